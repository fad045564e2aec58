/*
 * A vertical strip that draws the 28 INDEX labels in equal slots and maps the touch height to one
 * of them. While the finger is down, each change of slot highlights the new slot, shows its label
 * in the optional overlay TextView and calls the listener. Any other action clears the highlight
 * and hides the overlay. current holds the highlighted slot, or -1 when there is none.
 */
package com.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引：“热”（热门城市）、A-Z、“#”。按住或滑过某个字母时调用
 * onIndexChanged(字母, 序号)，并在浮层 TextView 里大字显示该字母，松手后浮层隐藏。
 */
public class SideIndexBar extends View {
    static final String[] INDEX = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexTouchedChangedListener listener;
    private TextView overlay;
    private int current = -1;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 12 sp label size follow the user's font scale.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) getHeight() / INDEX.length;
        for (int i = 0; i < INDEX.length; i++) {
            paint.setColor(i == current ? Color.parseColor("#1E88E5") : Color.GRAY);
            // Each label's baseline sits three quarters of the way down its slot, which roughly
            // centres it vertically.
            canvas.drawText(INDEX[i], getWidth() / 2f, itemHeight * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = indexAt(event.getY(), getHeight());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reporting only on a change means a slide within one slot calls the listener
                // once. Resetting current to -1 on release lets the next press on the same letter
                // report again.
                if (index != current) {
                    current = index;
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(INDEX[index]);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(INDEX[index], index);
                    }
                    invalidate();
                }
                return true;
            default:
                current = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
    }

    /** 触点 y 所在的字母序号，超出上下边时取首尾 */
    static int indexAt(float y, int height) {
        if (height <= 0) {
            return 0;
        }
        // Example: height 560 and y 100 give 100 / 560 * 28 = 5, the label E. A y above the top or
        // below the bottom clamps to 0 or 27.
        int index = (int) (y / height * INDEX.length);
        return Math.max(0, Math.min(INDEX.length - 1, index));
    }
}
