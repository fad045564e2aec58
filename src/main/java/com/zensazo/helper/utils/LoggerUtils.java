/*
 * Writes error-level messages to Logcat under one fixed tag, only when ConfigNew.DEBUG is true; a
 * null message prints as null.
 */
package com.zensazo.helper.utils;

import android.util.Log;

import com.zensazo.helper.ConfigNew;

/**
 * Error logging, printed only while ConfigNew.DEBUG is on.
 */
public class LoggerUtils {

    private static final String TAG = "zensazo";

    public static void e(String msg) {
        if (ConfigNew.DEBUG) {
            Log.e(TAG, msg == null ? "null" : msg);
        }
    }
}
