// Stand-in for calendar-selector's SCMonth (com.tubb.calendarselector.library): one month of the list (month 1-12).
package com.tubb.calendarselector.library;

public class SCMonth {

    private final int year;
    private final int month;

    public SCMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
