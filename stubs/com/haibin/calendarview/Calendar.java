// Stand-in for haibin CalendarView's Calendar (com.haibin.calendarview): one day (month 1-12) with its marks.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {

    /** One mark on a day. */
    public static class Scheme {
    }

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    int getSchemeColor() {
        return schemeColor;
    }

    /** Marked when it holds a Scheme or a scheme text. */
    boolean hasScheme() {
        return !schemes.isEmpty() || (scheme != null && scheme.length() > 0);
    }

    boolean isSameDay(int year, int month, int day) {
        return this.year == year && this.month == month && this.day == day;
    }

    @Override
    public String toString() {
        // Joins the fields with dashes and no padding, where the library pads month and day to two
        // digits and joins the fields with no separator, the form it uses as keys of its
        // scheme-date map.
        return year + "-" + month + "-" + day;
    }
}
