// Stand-in for calendar-selector's MonthView (com.tubb.calendarselector.library): the day grid of one month; taps go to the CalendarSelector bound to it.
package com.tubb.calendarselector.library;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Draws one month as rows of seven cells, Sunday first, blank before day one and after the last
 * day to fill the row (a 30-day month starting Wednesday gives offset 3 and (3+30+6)/7*7 = 35
 * cells); each setSCMonth or bindSelector call rebuilds every cell, colouring selected days and
 * sending taps to the selector.
 */
public class MonthView extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");

    private SCMonth month;
    private CalendarSelector selector;
    private RecyclerView recyclerView;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSCMonth(SCMonth month) {
        this.month = month;
        showDays();
    }

    void bindSelector(CalendarSelector selector, RecyclerView recyclerView) {
        this.selector = selector;
        this.recyclerView = recyclerView;
        showDays();
    }

    private void showDays() {
        removeAllViews();
        if (month == null) {
            return;
        }
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(month.getYear(), month.getMonth() - 1, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cells = (offset + days + 6) / 7 * 7;
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            int day = i - offset + 1;
            row.addView(day >= 1 && day <= days ? dayCell(day) : cell(""),
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private TextView dayCell(int day) {
        final FullDay fullDay = new FullDay(month.getYear(), month.getMonth(), day);
        TextView cell = cell(String.valueOf(day));
        if (selector != null && selector.isSelected(fullDay)) {
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundColor(SELECTED_COLOR);
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selector != null) {
                    selector.onDayClick(fullDay, recyclerView);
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
