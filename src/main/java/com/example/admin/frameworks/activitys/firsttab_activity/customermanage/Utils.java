/*
 * Debounces clicks with one shared timestamp: isFastClick returns true within 1200 ms of the last
 * accepted click, and only a false result records the time.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

class Utils {
    private static long lastClickTime;
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // With the last accepted click at 10,000 ms, a call at 11,000 returns true, and a call at
        // 12,000 returns false.
        if (time - lastClickTime < 1200) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
