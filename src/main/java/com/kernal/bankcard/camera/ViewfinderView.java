/*
 * The setters store each edge's state and call postInvalidate, which works off the UI thread, so a
 * recognition thread can update the frame directly. onDraw works the frame out again from the
 * current view size on every draw, so a resize needs no extra step.
 */
package com.kernal.bankcard.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫描取景框：居中画出银行卡比例（宽:高 = 1.585:1，高为界面的 80%）的框，四条边对齐卡片时（setXxxLine(1)）
 * 变为绿色，框外加一层半透明遮罩。
 */
public class ViewfinderView extends View {
    private static final float CARD_RATIO = 1.585f;
    private static final int ALIGNED = 0xFF00C853;
    private static final int NOT_ALIGNED = Color.WHITE;
    private static final int MASK = 0x60000000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * An edge is drawn in the aligned colour only when its value is exactly 1; 0 (the starting
     * value) and any other number draw it white.
     */
    private int leftLine, topLine, rightLine, bottomLine;

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftLine(int leftLine) {
        this.leftLine = leftLine;
        postInvalidate();
    }

    public void setTopLine(int topLine) {
        this.topLine = topLine;
        postInvalidate();
    }

    public void setRightLine(int rightLine) {
        this.rightLine = rightLine;
        postInvalidate();
    }

    public void setBottomLine(int bottomLine) {
        this.bottomLine = bottomLine;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float frameHeight = height * 0.8f;
        // The width is capped at the view's width: a 1920x1080 view gives a 1369.44 x 864 frame,
        // but in a 1000x1080 view the width stops at 1000.
        float frameWidth = Math.min(width, frameHeight * CARD_RATIO);
        float left = (width - frameWidth) / 2;
        // Centred: for 1920x1080, left = (1920 - 1369.44) / 2 = 275.28 and top = (1080 - 864) / 2
        // = 108.
        float top = (height - frameHeight) / 2;
        float right = left + frameWidth;
        float bottom = top + frameHeight;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK);
        // The four rectangles cover the areas above, below, left and right of the frame without
        // overlap, so the mask is equally dark all around it.
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, bottom, width, height, paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, width, bottom, paint);

        // The stroke is 1/120 of the view height but at least 4 pixels; a height of 1080 gives 9.
        paint.setStrokeWidth(Math.max(4, height / 120f));
        paint.setColor(leftLine == 1 ? ALIGNED : NOT_ALIGNED);
        canvas.drawLine(left, top, left, bottom, paint);
        paint.setColor(topLine == 1 ? ALIGNED : NOT_ALIGNED);
        canvas.drawLine(left, top, right, top, paint);
        paint.setColor(rightLine == 1 ? ALIGNED : NOT_ALIGNED);
        canvas.drawLine(right, top, right, bottom, paint);
        paint.setColor(bottomLine == 1 ? ALIGNED : NOT_ALIGNED);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
