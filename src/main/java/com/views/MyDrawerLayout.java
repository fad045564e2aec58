/*
 * A DrawerLayout whose measure step always passes the sizes it is given on as EXACTLY specs.
 */
package com.views;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * DrawerLayout 要求以 EXACTLY 测量；放在 wrap_content 的父布局里时，这里把给定的尺寸当作确定尺寸，
 * 以免测量时抛异常。
 */
public class MyDrawerLayout extends DrawerLayout {

    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(exactly(widthMeasureSpec), exactly(heightMeasureSpec));
    }

    /**
     * Keeps the size part of the spec and replaces only its mode, so an AT_MOST 500 px width
     * becomes an EXACTLY 500 px width.
     */
    private static int exactly(int measureSpec) {
        return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(measureSpec), MeasureSpec.EXACTLY);
    }
}
