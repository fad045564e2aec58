/*
 * Thin logging helpers: error messages, and debug output of JSON text pretty-printed when it
 * parses.
 */
package com.telbelix.zensazo.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志输出
 */
public class LBLog {

    private static final String TAG = "LBLog";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into "null" instead of passing null to Log.
        Log.e(tag, String.valueOf(msg));
    }

    /** 以缩进格式输出 json 字符串，不是 json 时原样输出 */
    public static void json(String json) {
        // A null argument becomes the text "null", which is neither object nor array, so it is
        // logged as is.
        String text = String.valueOf(json);
        try {
            String trimmed = text.trim();
            if (trimmed.startsWith("{")) {
                // toString(2) indents nested levels by two spaces. If parsing fails, text keeps
                // its untrimmed original value.
                text = new JSONObject(trimmed).toString(2);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException e) {
            // 不是 json，原样输出
        }
        Log.d(TAG, text);
    }
}
