/*
 * A centred horizontal row with a small spinner and a line of text, used as a list footer to show
 * one of four load states. setState is the one place that sets visibility and text, and the
 * constructor calls it with Normal so the footer starts hidden.
 */
package com.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部的加载状态：Normal 不显示，Loading 转圈加“正在加载...”，TheEnd “已经到底了”，NetWorkError
 * “网络不给力，点击重试”（点击由调用方设置）。
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private State state = State.Normal;
    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // 12 dp in pixels, used for the top and bottom padding and for the gap before the text; at
        // density 2 this is 24 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        textView = new TextView(context);
        textView.setPadding(padding, 0, 0, 0);
        addView(textView);
        setState(State.Normal);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        // Normal hides the whole row with GONE so it takes no space. The spinner shows only while
        // Loading, and every other state shows just the text.
        setVisibility(state == State.Normal ? GONE : VISIBLE);
        progressBar.setVisibility(state == State.Loading ? VISIBLE : GONE);
        switch (state) {
            case Loading:
                textView.setText("正在加载...");
                break;
            case TheEnd:
                textView.setText("已经到底了");
                break;
            case NetWorkError:
                textView.setText("网络不给力，点击重试");
                break;
            default:
                textView.setText("");
                break;
        }
    }
}
