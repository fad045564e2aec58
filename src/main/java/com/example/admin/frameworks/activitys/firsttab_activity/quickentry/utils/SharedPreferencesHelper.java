/*
 * Reads integer recognition settings from the private "recog_settings" preferences file, returning
 * the default for keys never stored.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import android.content.Context;

/**
 * 识别设置（如 nMainId 证件主类型、nSubID 子类型）的存取。
 */
public class SharedPreferencesHelper {
    private static final String FILE_NAME = "recog_settings";

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
