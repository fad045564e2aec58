/*
 * Reads numbers from text and rounds money to two decimals.
 */
package com.utils;

import java.math.BigDecimal;

/**
 * Numbers from text and amounts rounded to fen.
 */
public class MathUtil {

    /**
     * The number in the text ("12.5" gives 12.5); 0 when it is empty or not a number.
     */
    public static double stringToDouble(String value) {
        if (value == null || value.trim().length() == 0) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Rounded half up to two decimals: 10.005 gives 10.01.
     */
    public static double round(double value) {
        // Going through Double.toString keeps the decimal text "10.005". new BigDecimal(10.005)
        // would see the binary value just below it and round to 10.00. Halves round away from
        // zero, so -1.005 gives -1.01.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
