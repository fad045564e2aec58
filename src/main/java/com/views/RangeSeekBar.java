/*
 * A two-thumb slider over values 0 to 100 that draws itself and turns touches into values. xOf
 * maps a value to an x position, and valueAt maps an x back to a clamped value; both leave one
 * thumb radius of margin at each end. A press picks which thumb to drag. Each press or move then
 * sets that thumb without passing the other, redraws, and reports both values to the listener.
 */
package com.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 两端可拖的区间条，取值 0-100（价格筛选里 100 表示不限）。拖动任一端时调用
 * onRangeChanged(本控件, 左值, 右值, true)，按下与松手时 onStartTrackingTouch / onStopTrackingTouch；
 * 左值不会大于右值。
 */
public class RangeSeekBar extends View {
    static final float MIN = 0;
    static final float MAX = 100;

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

        void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 10 dp in pixels. It sets the thumb size and the track's end margins, and it gives the line
     * width (a third of it) and the default height (four times it).
     */
    private final float thumbRadius;
    private float leftValue = MIN;
    private float rightValue = MAX;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for four thumb radii of height, within what the parent allows, then measures with
        // that height fixed.
        int height = resolveSize((int) (thumbRadius * 4), heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float left = xOf(leftValue);
        float right = xOf(rightValue);
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(Color.parseColor("#1E88E5"));
        canvas.drawLine(left, y, right, y, paint);
        canvas.drawCircle(left, y, thumbRadius, paint);
        canvas.drawCircle(right, y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX(), getWidth(), thumbRadius);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is picked. On a tie, for example both thumbs at 30 and a touch
                // at 20, the left thumb is taken only when the touch lies left of it; otherwise
                // the right one is.
                draggingLeft = Math.abs(value - leftValue) < Math.abs(value - rightValue)
                        || (value < leftValue);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                // fall through: the thumb moves to the touch at once
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    // Clamping against the other thumb keeps leftValue from ever rising above
                    // rightValue.
                    leftValue = Math.min(value, rightValue);
                } else {
                    rightValue = Math.max(value, leftValue);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, leftValue, rightValue, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return true;
        }
    }

    private float xOf(float value) {
        return thumbRadius + (getWidth() - 2 * thumbRadius) * (value - MIN) / (MAX - MIN);
    }

    /** 触点 x 对应的值，限在 0-100 */
    static float valueAt(float x, int width, float padding) {
        // Example: width 220 and padding 10 give a track of 200, so x 110 maps to 50 and x 5 maps
        // to -2.5, which clamps to 0. Before layout, when the track has no length, the result is
        // 0.
        float track = width - 2 * padding;
        if (track <= 0) {
            return MIN;
        }
        float value = MIN + (x - padding) / track * (MAX - MIN);
        return Math.max(MIN, Math.min(MAX, value));
    }
}
