/*
 * Single static helper that converts dp to pixels.
 */
package com.helper.loan_by_car.utils;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the screen's density.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds the result: 10 dp at density 2.75 gives 27.5 +
        // 0.5, which is 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
