/*
 * Holds the application Context after init, and opens this app's system settings page.
 */
package com.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;

/**
 * 应用级工具：全局 Context、资源、应用详情设置页
 */
public class AppUtils {

    private static Context appContext;

    /** 由 Application.onCreate 调用一次 */
    public static void init(Application application) {
        // The application context is stored so that later callers never hold on to an Activity.
        appContext = application.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Resources getResource() {
        // init must run first; before that appContext is null and this throws
        // NullPointerException.
        return appContext.getResources();
    }

    /**
     * 打开本应用的详情设置页，用户在那里开启被拒绝的权限
     */
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
