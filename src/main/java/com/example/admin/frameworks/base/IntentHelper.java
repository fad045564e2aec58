/*
 * Static helpers that start an activity of a given class from any Context, either plainly or on a
 * cleared task.
 */
package com.example.admin.frameworks.base;

import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public class IntentHelper {

    /**
     * 打开页面
     */
    public static void intentHelper(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * 清空任务栈后打开页面（退出登录回到登录页）
     */
    public static void IntentClearTask(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // FLAG_ACTIVITY_CLEAR_TASK works only together with FLAG_ACTIVITY_NEW_TASK. The pair
        // removes every activity already in the task, so pressing back from the new screen leaves
        // the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
