/*
 * An empty full-width LinearLayout 8 dp tall, used as fixed spacing at the top of a list.
 */
package com.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 列表顶部留出的一小段空白，把第一项与标题栏隔开。
 */
public class SampleHeader extends LinearLayout {

    public SampleHeader(Context context) {
        this(context, null);
    }

    public SampleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) (8 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        // With no children, a wrap_content measure would give it no height; the minimum keeps the
        // 8 dp whatever layout params the list assigns.
        setMinimumHeight(height);
    }
}
