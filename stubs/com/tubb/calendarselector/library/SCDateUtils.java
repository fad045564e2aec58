// Stand-in for calendar-selector's SCDateUtils (com.tubb.calendarselector.library): the month list and the length of a span.
package com.tubb.calendarselector.library;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SCDateUtils {

    /** The months from startMonth (1-12) of startYear to December of endYear, in order. */
    public static List<SCMonth> generateMonths(int startYear, int endYear, int startMonth) {
        List<SCMonth> months = new ArrayList<>();
        for (int year = startYear; year <= endYear; year++) {
            for (int month = year == startYear ? startMonth : 1; month <= 12; month++) {
                months.add(new SCMonth(year, month));
            }
        }
        return months;
    }

    /** Number of days from the first date to the second, both counted (months 1-12). */
    public static int countDays(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(startYear, startMonth - 1, startDay);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(endYear, endMonth - 1, endDay);
        long days = TimeUnit.MILLISECONDS.toDays(Math.abs(end.getTimeInMillis() - start.getTimeInMillis()) + TimeUnit.HOURS.toMillis(12));
        return (int) days + 1;
    }
}
