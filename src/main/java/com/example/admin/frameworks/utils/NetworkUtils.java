/*
 * Classifies the device's current connection by querying ConnectivityManager in getNetType, which
 * returns a two-element array of string codes. isWifi, isMobile and isNetAvailable are thin
 * predicates over element 0 of that array. Wi-Fi is checked before mobile, so a device connected
 * to both reports "2".
 */
package com.example.admin.frameworks.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /** 判断是否是wifi */
    public static boolean isWifi(Context context){
        // Only code "2" gives true; "1" and "Unknown" both give false.
        if ("2".equals(getNetType(context)[0])){
            return true;
        }
        return false;
    }


    /** 判断是否是移动网络 */
    public static boolean isMobile(Context context){
        if ("1".equals(getNetType(context)[0])){
            return true;
        }
        return false;
    }


    /** 判断当前网络是否可用 */
    public static boolean isNetAvailable(Context context){
        // getNetType is called twice here, so each check queries the connectivity service again;
        // the result is false only when element 0 is "Unknown".
        if ("1".equals(getNetType(context)[0]) || "2".equals(getNetType(context)[0])){
            return true;
        }
        return false;
    }


    /**
     * 获取网络类型
     * @param context
     * @return [0]：网络类型 Unknown未知，1：移动网络，2：wifi
     * [1]：移动网络时为具体类型，其余情况为Unknown
     */
    public static String[] getNetType(Context context) {
        String[] result = { "Unknown", "Unknown" };
        ConnectivityManager connectivityManager = null;
        NetworkInfo info = null;
        // checkPermission returns PERMISSION_GRANTED, which is 0, when the app holds the
        // permission; any other result leaves both entries "Unknown" without touching the
        // connectivity service.
        int resultInt = context.getPackageManager().checkPermission(
                "android.permission.ACCESS_NETWORK_STATE",
                context.getPackageName());
        if (resultInt != 0) {
            result[0] = "Unknown";
        } else {
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                result[0] = "Unknown";
            } else {
                info = connectivityManager
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // Mobile is probed only when Wi-Fi is absent or not CONNECTED, so element 1 stays
                // "Unknown" whenever Wi-Fi wins.
                if (info != null
                        && info.getState() == NetworkInfo.State.CONNECTED) {
                    result[0] = "2";
                } else {
                    info = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if (info != null
                            && info.getState() == NetworkInfo.State.CONNECTED) {
                        result[0] = "1";
                        result[1] = info.getSubtypeName();
                    }
                }
            }
        }
        // With neither network connected the result is {"Unknown", "Unknown"}, the same as when
        // the permission is missing.
        return result;
    }
}
