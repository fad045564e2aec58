/*
 * Draws a stretch of text as a rounded, colored label that shows the chip's own text in place of
 * the characters it covers. getSize reserves the width, and draw paints the background and the
 * text within that width.
 */
package com.views.chips;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * One chosen name in a ChipEditTextView, drawn as a rounded label over its text.
 */
public class DrawableChip extends ReplacementSpan {

    private final CharSequence text;
    private final int backgroundColor;
    private final int textColor;

    public DrawableChip(CharSequence text, int backgroundColor, int textColor) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    public int getSize(Paint paint, CharSequence s, int start, int end, Paint.FontMetricsInt fm) {
        // Text width plus one text size of padding: text 100 px wide at size 40 gives 140.
        return (int) (paint.measureText(text, 0, text.length()) + paint.getTextSize());
    }

    @Override
    public void draw(Canvas canvas, CharSequence s, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        float width = getSize(paint, s, start, end, null);
        paint.setColor(backgroundColor);
        float radius = (bottom - top) / 2f;
        // A radius of half the line height rounds the ends fully; the rect is inset 2 px at top
        // and bottom and 4 px on the right.
        canvas.drawRoundRect(new RectF(x, top + 2, x + width - 4, bottom - 2), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, 0, text.length(), x + paint.getTextSize() / 2 - 2, y, paint);
        // The paint is passed in and reused by the caller, so its color is put back.
        paint.setColor(oldColor);
    }
}
