/*
 * Static checks on the active network that ConnectivityManager reports. Every method goes through
 * activeInfo and treats a missing service or a missing active network as not connected.
 */
package com.example.admin.frameworks.myview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态: 是否联网, 是否 WiFi / 移动网络, 当前连接类型.
 */
public class NetUtils {

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is unavailable or no network is active, so every caller checks for
        // it.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** 当前有可用的网络连接. */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** 当前连的是 WiFi. */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        // Needs both a finished connection and the right type, so a WiFi network that is still
        // connecting gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** 当前连的是移动网络. */
    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** 当前连接的类型 (ConnectivityManager.TYPE_*), 没有连接时为 -1. */
    public static int getConnectedType(Context context) {
        NetworkInfo info = activeInfo(context);
        // For example, a connected WiFi network returns TYPE_WIFI, while no network or one still
        // connecting gives -1.
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
