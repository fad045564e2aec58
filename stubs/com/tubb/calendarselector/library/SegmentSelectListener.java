// Stand-in for calendar-selector's SegmentSelectListener (com.tubb.calendarselector.library): the callbacks of a start-to-end day pick.
package com.tubb.calendarselector.library;

public abstract class SegmentSelectListener {

    /** Both ends picked, start not after end. */
    public abstract void onSegmentSelect(FullDay startDay, FullDay endDay);

    /** Called for every tapped day; true refuses the day. */
    public boolean onInterceptSelect(FullDay selectingDay) {
        return false;
    }

    /** Called before a span is taken; true refuses the span. */
    public boolean onInterceptSelect(FullDay selectingFirstDay, FullDay selectingLastDay) {
        return false;
    }

    /** The start day was tapped again. */
    public void selectedSameDay(FullDay sameDay) {
    }
}
