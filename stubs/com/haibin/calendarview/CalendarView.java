// Stand-in for haibin CalendarView (com.haibin.calendarview): a month grid (months 1-12) that marks scheme days, reports taps on a day and moves by month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");

    private OnDateSelectedListener dateSelectedListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private final List<Calendar> schemes = new ArrayList<>();
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private final LinearLayout grid;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = selectedYear = curYear;
        shownMonth = selectedMonth = curMonth;
        selectedDay = curDay;
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            week.addView(cell(name), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        showMonth();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return curMonth;
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return curDay;
    }

    public void setSchemeDate(List<Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.addAll(schemeDates);
        }
        showMonth();
    }

    public void clearSchemeDate() {
        schemes.clear();
        showMonth();
    }

    /** Shows the month before. */
    public void scrollToPre() {
        moveMonth(-1);
    }

    /** Shows the month after. */
    public void scrollToNext() {
        moveMonth(1);
    }

    private void moveMonth(int step) {
        int oldYear = shownYear;
        // Paging has no year limits here, unlike the library's CalendarView, which stops at its
        // minimum and maximum year.
        int index = shownYear * 12 + (shownMonth - 1) + step;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        showMonth();
        if (shownYear != oldYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(shownYear);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    private void showMonth() {
        grid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        // Weeks always start on Sunday here; the library's CalendarView can be set to start them
        // on Monday or Saturday.
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            TextView cell;
            if (i < offset) {
                cell = cell("");
            } else {
                cell = dayCell(i - offset + 1);
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (int i = (offset + days) % 7; i > 0 && i < 7; i++) {
            row.addView(cell(""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private TextView dayCell(final int day) {
        SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day));
        for (Calendar scheme : schemes) {
            if (scheme.hasScheme() && scheme.isSameDay(shownYear, shownMonth, day)) {
                int start = text.length();
                text.append("\n•");
                text.setSpan(new ForegroundColorSpan(scheme.getSchemeColor()), start, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
        }
        TextView cell = cell("");
        cell.setText(text);
        if (shownYear == selectedYear && shownMonth == selectedMonth && day == selectedDay) {
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundColor(SELECTED_COLOR);
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedYear = shownYear;
                selectedMonth = shownMonth;
                selectedDay = day;
                showMonth();
                // Only a tap reports a date, always with isClick true; the library's CalendarView
                // also reports with isClick false when paging to another month selects a day
                // there.
                if (dateSelectedListener != null) {
                    Calendar calendar = new Calendar();
                    calendar.setYear(selectedYear);
                    calendar.setMonth(selectedMonth);
                    calendar.setDay(selectedDay);
                    dateSelectedListener.onDateSelected(calendar, true);
                }
            }
        });
        return cell;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        return cell;
    }
}
