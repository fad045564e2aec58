/*
 * Guards against repeated taps in two ways. isFastClick keeps one process-wide timestamp shared by
 * every caller, so an accepted tap on any view starts the one-second pause for all views.
 * disabledView greys out just one view for the same second.
 */
package com.example.admin.frameworks.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止快速多次点击
 */
public class FaskClickUtil {
    /** 两次点击间隔小于此值视为快速点击 */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * -1 means no click has been accepted yet. elapsedRealtime is never negative, so the first
     * call always passes.
     */
    private static long lastClickTime = -1;

    /**
     * True when the previous accepted click was less than a second ago (and not in the same
     * millisecond: that is one and the same tap reaching two handlers); the first click, and any
     * click after the pause, is accepted (false) and starts a new pause.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now > lastClickTime && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 将按钮暂时屏蔽，过后恢复
     */
    public static void disabledView(final View view) {
        view.setEnabled(false);
        // The view is re-enabled after MIN_CLICK_DELAY_TIME on its own message queue, independent
        // of isFastClick's timestamp.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, MIN_CLICK_DELAY_TIME);
    }
}
