/*
 * Adds no behavior of its own: it is an AppCompatCheckedTextView under its own name, and the three
 * constructors only forward to the matching superclass ones.
 */
package com.views;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

/**
 * 筛选菜单里的一项：可勾选的文字，选中状态（checked）可驱动背景与文字颜色的选择器。
 */
public class FilterCheckedTextView extends AppCompatCheckedTextView {

    public FilterCheckedTextView(Context context) {
        super(context);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
