/*
 * A ListView whose height measurement ignores the limit set by its parent, while the width spec
 * passes through unchanged.
 */
package com.helper.usedcar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyScrollListView extends ListView {
    public MyScrollListView(Context context) {
        super(context);
    }

    public MyScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is a size that fits the
     * remaining bits. With AT_MOST and that bound, ListView sizes itself to the sum of its rows.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure at full content height so the list can be placed inside a scrolling parent
        int expandSpecs = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpecs);
    }
}
