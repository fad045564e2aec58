/*
 * ViewGroup that wraps its children into rows. onMeasure and onLayout both delegate to the static
 * measureRows and layoutRows, which apply the same wrapping rule. Children must carry
 * MarginLayoutParams because both helpers cast to it, and the layout-params overrides guarantee
 * this for children added here. The static helpers can also serve another ViewGroup whose children
 * carry such params.
 */
package com.zensazo.helper.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new line when the next one does not fit.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        // With no width limit nothing wraps, so all children end up in one row.
        int maxWidth = unbounded ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int[] rows = measureRows(this, widthMeasureSpec, heightMeasureSpec, maxWidth, true);
        // Rows are measured without padding, so the padding is added back before resolveSize
        // clamps the size to the spec.
        int width = rows[0] + getPaddingLeft() + getPaddingRight();
        int height = rows[1] + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows wrap against the width actually given, r - l, rather than the measured one.
        layoutRows(this, r - l, true);
    }

    /**
     * Measures the children of parent with their margins (GONE ones left out if skipGone) and wraps them into
     * rows no wider than maxWidth, a row taking at least one child. Returns {widest row, sum of row heights},
     * without the parent's padding.
     */
    public static int[] measureRows(ViewGroup parent, int widthMeasureSpec, int heightMeasureSpec, int maxWidth,
                                    boolean skipGone) {
        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int height = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skipGone && child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Each child is measured against the parent's full spec minus padding and its own
            // margins, not against the space left in the current row.
            child.measure(getChildMeasureSpec(widthMeasureSpec,
                            parent.getPaddingLeft() + parent.getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(heightMeasureSpec,
                            parent.getPaddingTop() + parent.getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Comparing with maxWidth - lineWidth instead of summing avoids int overflow when
            // maxWidth is Integer.MAX_VALUE. lineWidth > 0 keeps a child wider than maxWidth on a
            // row of its own rather than leaving an empty row. Example: with maxWidth 300 and
            // children 120, 120 and 100 wide, the third needs 100 but only 60 remain, so it opens
            // row two and the result is {240, height1 + height2}.
            if (lineWidth > 0 && childWidth > maxWidth - lineWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            widest = Math.max(widest, lineWidth);
        }
        // The last row is never closed inside the loop, so its height is added here; with no
        // counted children the result is {0, 0}.
        return new int[]{widest, height + lineHeight};
    }

    /**
     * Places the measured children of parent (GONE ones left out if skipGone) row by row from its top-left
     * padding, starting a new row where the next child would pass the right padding of a parent width wide.
     */
    public static void layoutRows(ViewGroup parent, int width, boolean skipGone) {
        int maxRight = width - parent.getPaddingRight();
        int x = parent.getPaddingLeft();
        int y = parent.getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skipGone && child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > paddingLeft plays the part of lineWidth > 0 in measureRows, so the first child
            // of a row is never moved down.
            if (x + childWidth > maxRight && x > parent.getPaddingLeft()) {
                x = parent.getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // The margins shift the view inside its slot, while the slot width includes them.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams), so the casts in the helpers hold.
        return p instanceof MarginLayoutParams;
    }
}
