/*
 * Tells whether a string is a plain decimal number, using one regex compiled once and shared by
 * every call.
 */
package com.example.admin.frameworks.utils;

import java.util.regex.Pattern;

public class BaseUtil {

    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /**
     * 是否为数字：整数或小数，如 "12"、"0.5"、"-3"；空串、null 与其他文字不是。
     */
    public static boolean isNum(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }
}
