// Stand-in for haibin CalendarView's CalendarLayout (com.haibin.calendarview): the vertical layout that holds the CalendarView and the content under it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only stacks its children; the library's CalendarLayout also lets the month fold into a
        // week.
        setOrientation(VERTICAL);
    }
}
