/*
 * Holds date pattern strings and static helpers that move between millisecond values, Date,
 * Calendar and formatted text. Each helper builds a new SimpleDateFormat from the pattern it is
 * given. The today, tomorrow and current-time helpers set the process-wide default time zone to
 * GMT+8, which then affects every later default-zone date call in the app.
 */
package com.helper.loan_by_car.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    public static final String MONTH_DAY = "MM月dd日";
    public static final String MONTH_DAY_HOUR = "MM月dd日HH时";
    public static final String DAY_HOUR = "dd日HH时";
    public static final String YEAR_MONTH = "yyyy/MM";
    public static final String YEAR_MONTH_DAY = "yyyy-MM-dd";
    public static final String YEAR_MONTH_DAY_HOUR_MIN_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String YEAR_MONTH_DAY_HOUR_MIN_SECOND_NEW = "yyyy/MM/dd  HH:mm:ss";
    public static final String HOUR_MIN = "HH:mm";
    public static final String MONTH_DAY_HOUR_MIN = "MM月dd日 HH:mm";
    public static final String HOUR = "HH";

    /**
     * 判断时间是否位于今天
     */
    public static boolean isToday(Calendar calendar) {
        // Changes the default zone for the whole process, not just this call.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar now = Calendar.getInstance(Locale.CHINA);
        // Compares only the day-of-year fields of the two calendars.
        return now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }
    /**
     * 判断时间是否位于明天
     */
    public static boolean isTomorrow(Calendar calendar) {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar now = Calendar.getInstance(Locale.CHINA);
        // Day of year plus 1; the year is not compared.
        return (now.get(Calendar.DAY_OF_YEAR) + 1) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 判断时间是否位于后天
     */
    public static boolean isTomorrowTomorrow(Calendar calendar) {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar now = Calendar.getInstance(Locale.CHINA);
        return (now.get(Calendar.DAY_OF_YEAR) + 2) == calendar.get(Calendar.DAY_OF_YEAR);
    }
    /**
     * 获取date的周几,传如日期
     */
    public static String getWeek(Date date) {
        // "EEE" gives a short weekday name in the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("EEE");
        return format.format(date);
    }

    public static Date getDate(String time, String format) {
        Date d = new Date();
        SimpleDateFormat sf = new SimpleDateFormat(format);
        // If parsing fails, the result is the current time from the line above.
        try {
            d = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 获取时间 milliseconds转calendar
     */
    public static Calendar getCalendar(long milliseconds) {
        Calendar compliteDate = Calendar.getInstance();
        compliteDate.setTimeInMillis(milliseconds);
        return compliteDate;
    }

    /**
     * 从时间获取long值
     */
    public static long getTime(String time, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        try {
            return sf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 signals that the text did not match the pattern.
        return -1;
    }

    /**
     * 格式换时间
     */
    public static String getTime(Date date, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        // A null date formats as the current time.
        return sf.format(date == null ? new Date() : date);
    }

    public static String getTime(long time, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(new Date(time));
    }

    /**
     * @return 获取当前北京时间
     */
    public static long getCurrentTime() {
        Calendar cd = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINA);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        // Gives the current instant in epoch milliseconds; the GMT+8 zone affects only field
        // values, not this number.
        return cd == null ? Calendar.getInstance(Locale.CHINA).getTimeInMillis() : cd.getTimeInMillis();
    }

    /**
     * @return 当前时间与预期时间差距，为负时返回0
     */
    public static int getTimeDiff(long future, long current) {
        // For example, future minus current = 90,000,000 ms gives 1 day, because the fraction is
        // dropped.
        long diff = future - current;
        if (diff >= 0) {
            // Divides by one day in milliseconds, so the result is the number of whole days.
            return (int) (diff / ((long)24 * 3600 * 1000));
        } else {
            return 0;
        }
    }

}
