/*
 * Carries a single boolean close flag, set when the event is built and changeable afterward
 * through setClose.
 */
package com.helper.insurance_staging.event;

public class InsStagingCloseViewEvent {

    private boolean isClose = false;

    public InsStagingCloseViewEvent(boolean isClose) {
        this.isClose = isClose;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
}
