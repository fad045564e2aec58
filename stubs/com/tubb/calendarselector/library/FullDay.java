// Stand-in for calendar-selector's FullDay (com.tubb.calendarselector.library): one picked day (month 1-12).
package com.tubb.calendarselector.library;

public class FullDay {

    private final int year;
    private final int month;
    private final int day;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Negative, zero or positive as this day is before, the same as or after the other. */
    int compareTo(FullDay other) {
        return (year * 12 + month) * 32 + day - ((other.year * 12 + other.month) * 32 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FullDay && compareTo((FullDay) o) == 0;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 32 + day;
    }
}
