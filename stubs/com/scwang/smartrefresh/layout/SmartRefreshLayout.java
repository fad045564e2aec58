// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a layout holding its content that calls the listener on refresh (pull down at the top) and load more (pull up at the bottom).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    /** 1 while pulling down for a refresh, -1 while pulling up for more, 0 otherwise. */
    private int pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = indicator(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = indicator(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar indicator(Context context, int gravity) {
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        bar.setVisibility(GONE);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        addView(bar, new LayoutParams(size, size, gravity));
        return bar;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh at once, as if the user had pulled down. */
    public boolean autoRefresh() {
        // Always starts and returns true, even while refreshing or with refresh disabled, unlike
        // the library's autoRefresh, which does nothing and returns false unless the layout is
        // idle with refresh enabled.
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        header.setVisibility(VISIBLE);
        header.bringToFront();
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        footer.setVisibility(VISIBLE);
        footer.bringToFront();
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /** The child the caller put in the layout (not one of the two indicators). */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void updatePulling(float dy) {
        View content = content();
        if (dy > touchSlop && enableRefresh && !refreshing
                && (content == null || !content.canScrollVertically(-1))) {
            pulling = 1;
        } else if (dy < -touchSlop && enableLoadMore && !loading && !refreshing
                && (content == null || !content.canScrollVertically(1))) {
            pulling = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                updatePulling(ev.getY() - downY);
                return pulling != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    updatePulling(ev.getY() - downY);
                }
                return pulling != 0;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                int pulled = pulling;
                pulling = 0;
                if (pulled > 0 && dy >= triggerDistance) {
                    startRefresh();
                } else if (pulled < 0 && -dy >= triggerDistance) {
                    startLoadMore();
                }
                return pulled != 0;
            case MotionEvent.ACTION_CANCEL:
                pulling = 0;
                return false;
            default:
                return false;
        }
    }
}
