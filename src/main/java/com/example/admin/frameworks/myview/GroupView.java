/*
 * Lays a list of bitmaps out as a near-square grid and stretches each one into its cell.
 * setImageBitmaps replaces the list and asks for both layout and redraw, because the measured size
 * depends on the bitmaps. onMeasure and onDraw both take the column count as the ceiling of the
 * square root of the count, so they agree on the grid.
 */
package com.example.admin.frameworks.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a group of photos in one square: the bitmaps are drawn side by side in a grid
 * (one, two by two, three by three...), each scaled into its cell.
 */
public class GroupView extends View {
    private final List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private final Rect cell = new Rect();
    private final Rect source = new Rect();

    public GroupView(Context context) {
        super(context);
    }

    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageBitmaps(List<Bitmap> list) {
        // Nulls are dropped so that measure and draw can read every bitmap's size.
        bitmaps.clear();
        if (list != null) {
            for (Bitmap bitmap : list) {
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * The square onDraw fills: as wide as the grid of the bitmaps at their own size (the cells are
     * as big as the largest one) or as the parent allows, and as high as it is wide.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, five bitmaps give a square root of about 2.24, so three columns.
        int columns = (int) Math.ceil(Math.sqrt(bitmaps.size()));
        int cell = 0;
        for (Bitmap bitmap : bitmaps) {
            cell = Math.max(cell, Math.max(bitmap.getWidth(), bitmap.getHeight()));
        }
        int width = resolveSize(columns * cell + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int side = width - getPaddingLeft() - getPaddingRight();
        // The height is the content width plus vertical padding, which keeps the content area
        // square when the parent allows it.
        setMeasuredDimension(width, resolveSize(side + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = bitmaps.size();
        if (count == 0) {
            return;
        }
        int columns = (int) Math.ceil(Math.sqrt(count));
        // Ceiling division: five bitmaps in three columns need two rows. In a 300 by 300 content
        // area each cell is then 100 wide and 150 high, and bitmap 4 lands at column 1, row 1.
        int rows = (count + columns - 1) / columns;
        int width = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        int height = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = bitmaps.get(i);
            int left = getPaddingLeft() + (i % columns) * width;
            int top = getPaddingTop() + (i / columns) * height;
            cell.set(left, top, left + width, top + height);
            // The whole bitmap is mapped onto the cell, so its aspect ratio is not kept.
            source.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, source, cell, null);
        }
    }
}
