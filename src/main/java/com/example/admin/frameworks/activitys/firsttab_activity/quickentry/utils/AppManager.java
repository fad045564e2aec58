/*
 * One lazily created instance keeps a stack of screens. Each addActivity first drops dead entries,
 * and finishAllActivity finishes every live entry and then empties the stack.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity 栈管理：识别用的相机界面加入这里，识别结果界面用 finishAllActivity() 把它们一并关闭。
 * 每个实例有自己的栈（银行卡识别的 com.kernal.bankcard.utils.AppManager 是另一个实例）。
 */
public class AppManager {
    private Stack<Activity> activityStack;
    private static AppManager instance;

    protected AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /** 添加 Activity 到栈 */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Entries that are already finishing or destroyed are pruned before each add, so the stack
        // does not keep holding closed screens.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity old = iterator.next();
            if (old == null || old.isFinishing() || old.isDestroyed()) {
                iterator.remove();
            }
        }
        // Adding the same activity twice stores it twice; finishAllActivity tolerates this because
        // it skips screens that are already finishing.
        activityStack.add(activity);
    }

    /** 结束栈中所有 Activity */
    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is cleared afterwards, so a second call does nothing until new screens are
        // added.
        activityStack.clear();
    }
}
