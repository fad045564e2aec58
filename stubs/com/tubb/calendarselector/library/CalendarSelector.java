// Stand-in for calendar-selector's CalendarSelector (com.tubb.calendarselector.library): keeps the picked span over a list of MonthViews and reports it to the SegmentSelectListener.
package com.tubb.calendarselector.library;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one span: a tap with no open span opens one, the next closes it in date order if neither
 * intercept hook refuses, and a repeat tap on the open start only calls selectedSameDay; accepted
 * taps redraw the adapter. The parcel holds mode, the months, then each end as a presence flag
 * plus year, month, day; the listener is dropped.
 */
public class CalendarSelector implements Parcelable {

    private final List<SCMonth> months;
    private final int mode;
    private SegmentSelectListener listener;
    private FullDay start;
    private FullDay end;

    /** mode 1 picks a span (start and end day), the only mode the callers use. */
    public CalendarSelector(List<SCMonth> months, int mode) {
        this.months = months;
        this.mode = mode;
    }

    public void setSegmentSelectListener(SegmentSelectListener listener) {
        this.listener = listener;
    }

    /** Lets the month view at this position show the span and report taps here. */
    public void bind(final RecyclerView recyclerView, MonthView monthView, int position) {
        monthView.bindSelector(this, recyclerView);
    }

    void onDayClick(FullDay day, RecyclerView recyclerView) {
        if (start != null && end == null && start.equals(day)) {
            if (listener != null) {
                listener.selectedSameDay(day);
            }
            return;
        }
        if (listener != null && listener.onInterceptSelect(day)) {
            return;
        }
        if (start == null || end != null) {
            start = day;
            end = null;
        } else {
            FullDay first = start.compareTo(day) <= 0 ? start : day;
            FullDay last = first == start ? day : start;
            if (listener != null && listener.onInterceptSelect(first, last)) {
                return;
            }
            start = first;
            end = last;
            if (listener != null) {
                listener.onSegmentSelect(first, last);
            }
        }
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    boolean isSelected(FullDay day) {
        if (start == null) {
            return false;
        }
        if (end == null) {
            return start.equals(day);
        }
        return start.compareTo(day) <= 0 && day.compareTo(end) <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeInt(months.size());
        for (SCMonth month : months) {
            dest.writeInt(month.getYear());
            dest.writeInt(month.getMonth());
        }
        writeDay(dest, start);
        writeDay(dest, end);
    }

    private static void writeDay(Parcel dest, FullDay day) {
        dest.writeInt(day != null ? 1 : 0);
        if (day != null) {
            dest.writeInt(day.getYear());
            dest.writeInt(day.getMonth());
            dest.writeInt(day.getDay());
        }
    }

    private static FullDay readDay(Parcel in) {
        return in.readInt() == 1 ? new FullDay(in.readInt(), in.readInt(), in.readInt()) : null;
    }

    public static final Creator<CalendarSelector> CREATOR = new Creator<CalendarSelector>() {
        @Override
        public CalendarSelector createFromParcel(Parcel in) {
            int mode = in.readInt();
            int count = in.readInt();
            List<SCMonth> months = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                months.add(new SCMonth(in.readInt(), in.readInt()));
            }
            CalendarSelector selector = new CalendarSelector(months, mode);
            selector.start = readDay(in);
            selector.end = readDay(in);
            return selector;
        }

        @Override
        public CalendarSelector[] newArray(int size) {
            return new CalendarSelector[size];
        }
    };
}
