/*
 * Every public method goes through toDate, which accepts a Date, a Number of milliseconds, or
 * text. The text forms are tried in a fixed order, and anything unrecognised yields null, which
 * callers turn into null, "" or true.
 */
package com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化。服务端的日期有三种样子：毫秒时间戳（数字或数字串，如 1526371200000）、8 位的
 * yyyyMMdd（如 20180524）和带 "-" 的文字（如 "2018-05-24" 或 "2018-05-24 10:30:00"），这里都认。
 */
public class DateUtil {
    /**
     * These formatter instances are shared by every caller.
     */
    public static final SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat yyyy_MM_dd_HHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static final SimpleDateFormat yyyy_MM = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    /**
     * 按 format 格式化 time（Date、毫秒数或上面说的日期文字）；null、空串或认不出时为 null。
     */
    public static String formatDate(SimpleDateFormat format, Object time) {
        Date date = toDate(time);
        return date == null ? null : format.format(date);
    }

    /** "y-M-d"（如 "2024-3-5"）补齐为 "yyyy-MM-dd"（"2024-03-05"）；认不出时原样返回 */
    public static String formatDate(String date) {
        try {
            // A single-letter pattern also reads multi-digit fields, so "2024-3-5" and
            // "2024-03-05" both parse.
            return yyyyMMdd.format(new SimpleDateFormat("y-M-d", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** 年月，如 "2018-05"；认不出时为 "" */
    public static String time2Month(Object time) {
        Date date = toDate(time);
        return date == null ? "" : yyyy_MM.format(date);
    }

    /** 年月，如 "2018-05"；认不出时为 "" */
    public static String getDateyyyy_MM(Object time) {
        return time2Month(time);
    }

    /** 按 format 解析日期文字，得毫秒时间戳的文字；空或认不出时为 "" */
    public static String dateToStamp(String date, SimpleDateFormat format) {
        if (date == null || date.trim().isEmpty()) {
            return "";
        }
        try {
            // Example: with yyyyMMdd, "2018-05-24" gives the milliseconds of midnight at the start
            // of that day in the device time zone.
            return String.valueOf(format.parse(date.trim()).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 开始日期不晚于结束日期时为 true（同一天也为 true）；两者按 yyyy-MM-dd 解析，任一解析不了时为 true。
     */
    public static boolean compareTime(String start, String end) {
        Date startDate = toDate(start);
        Date endDate = toDate(end);
        // Example: start "2018-05-24" and end "2018-05-23" gives false; equal dates give true.
        return startDate == null || endDate == null || !startDate.after(endDate);
    }

    /** 当前时间 "yyyy-MM-dd HH:mm:ss" */
    public static String getCurrentDateTimeyyyyMMddHHmmss() {
        return yyyy_MM_dd_HHmmss.format(new Date());
    }

    private static Date toDate(Object time) {
        if (time == null) {
            return null;
        }
        if (time instanceof Date) {
            return (Date) time;
        }
        if (time instanceof Number) {
            return new Date(((Number) time).longValue());
        }
        String text = time.toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // The 8-digit check must come before the general digit check, or 20180524 would be
            // read as milliseconds near 1970.
            if (text.matches("\\d{8}")) {
                return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(text);
            }
            if (text.matches("\\d+")) {
                return new Date(Long.parseLong(text));
            }
            // Text longer than "yyyy-MM-dd" is read as a date with a time; exactly 10 characters
            // is a date only.
            if (text.length() > 10) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
        } catch (ParseException | NumberFormatException e) {
            return null;
        }
    }
}
