/*
 * Reports whether the device has an active network that is connected right now. It answers false
 * when the connectivity service or an active network is missing.
 */
package com.example.admin.frameworks.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络是否可用
 */
public class NetAvaliale {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // An active network alone is not enough; it must also report isConnected, so a network
        // that is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }
}
