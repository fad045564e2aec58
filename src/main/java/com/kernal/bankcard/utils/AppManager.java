/*
 * Adds only its own single instance to the quick-entry AppManager: getAppManager creates it on the
 * first call, without locking, and returns that same one afterwards.
 */
package com.kernal.bankcard.utils;

/**
 * 银行卡识别的界面栈：扫描界面加入这里，结果界面打开时用 finishAllActivity() 把扫描界面关掉。
 * 做法与快速录入的 AppManager 相同，只是栈另用一个，互不关闭对方的界面。
 */
public class AppManager extends com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.AppManager {
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }
}
