/*
 * Checks that MathUtil.stringToDouble trims spaces and turns empty, null or non-numeric text into
 * 0, and that round gives two decimals.
 */
package com.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Amounts of the quote screens: text that is not a number counts as 0, results round half up to fen.
 */
public class MathUtilTest {

    @Test
    public void emptyOrBadTextIsZero_andRoundingIsHalfUpToFen() {
        assertEquals(12.5, MathUtil.stringToDouble(" 12.5 "), 0);
        assertEquals(0, MathUtil.stringToDouble(""), 0);
        assertEquals(0, MathUtil.stringToDouble("12元"), 0);
        assertEquals(0, MathUtil.stringToDouble(null), 0);
        // 10.005 has no exact double value, yet it must still round up to 10.01; 10/3 rounds down
        // to 3.33.
        assertEquals(10.01, MathUtil.round(10.005), 0);
        assertEquals(3.33, MathUtil.round(10.0 / 3), 0);
    }
}
