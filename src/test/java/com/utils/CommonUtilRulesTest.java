/*
 * Checks DateUtil date formatting across server input shapes, the start-not-after-end rule, and
 * FileUtils name and extension parsing.
 */
package com.utils;


import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Dates as the server sends them, the picked-date order check and file names. */
public class CommonUtilRulesTest {

    @Test
    public void serverDatesInEveryShape() {
        Calendar day = Calendar.getInstance();
        // clear() zeroes milliseconds and all other fields, so getTimeInMillis is exact for the
        // comparisons below.
        day.clear();
        day.set(2018, Calendar.MAY, 24, 10, 30, 0);
        // The same day arrives as compact text, epoch millis as a long, millis as a string, and a
        // Date, and all must format alike.
        assertEquals("2018-05-24", DateUtil.formatDate(DateUtil.yyyyMMdd, "20180524"));
        assertEquals("2018-05-24", DateUtil.formatDate(DateUtil.yyyyMMdd, day.getTimeInMillis()));
        assertEquals("2018-05-24", DateUtil.formatDate(DateUtil.yyyyMMdd, String.valueOf(day.getTimeInMillis())));
        assertEquals("2018-05-24 10:30:00", DateUtil.formatDate(DateUtil.yyyy_MM_dd_HHmmss, "2018-05-24 10:30:00"));
        assertEquals("2018-05-24", DateUtil.formatDate(DateUtil.yyyyMMdd, day.getTime()));
        // Empty or unparsable text yields null rather than an exception.
        assertNull(DateUtil.formatDate(DateUtil.yyyyMMdd, ""));
        assertNull(DateUtil.formatDate(DateUtil.yyyyMMdd, "明天"));
        assertEquals("2018-05", DateUtil.time2Month("20180524"));
        assertEquals("", DateUtil.getDateyyyy_MM(null));
        assertEquals("2024-03-05", DateUtil.formatDate("2024-3-5"));
        // dateToStamp parses only the day, so it gives midnight: 10h30m is 630 minutes × 60000 =
        // 37,800,000 ms before the calendar value.
        assertEquals(String.valueOf(day.getTimeInMillis() - (10 * 60 + 30) * 60000L),
                DateUtil.dateToStamp("2018-05-24", DateUtil.yyyyMMdd));
        // Empty input gives an empty string, not null.
        assertEquals("", DateUtil.dateToStamp("", DateUtil.yyyyMMdd));
    }

    @Test
    public void startMayNotBeAfterEnd() {
        assertTrue(DateUtil.compareTime("2020-01-01", "2030-01-01"));
        // Equal dates pass, so the rule is "not after", not "strictly before".
        assertTrue(DateUtil.compareTime("2020-01-01", "2020-01-01"));
        assertFalse(DateUtil.compareTime("2030-01-01", "2020-01-01"));
        // An empty start is accepted.
        assertTrue(DateUtil.compareTime("", "2020-01-01"));
    }

    @Test
    public void fileNameAndExtension() {
        assertEquals("c.JPG", FileUtils.getFileName("/a/b/c.JPG"));
        assertEquals("JPG", FileUtils.getExtensionName("c.JPG"));
        // No dot gives an empty extension, and the extension keeps its case ("JPG").
        assertEquals("", FileUtils.getExtensionName("noext"));
    }
}
