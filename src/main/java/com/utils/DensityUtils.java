/*
 * Converts dp to pixels using the screen density.
 */
package com.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    /** dp 转 px，四舍五入 */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Example at density 2.75: 10dp gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
