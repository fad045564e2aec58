/*
 * Two blank-string tests that use different ideas of blank, so they are not exact opposites.
 */
package com.example.admin.frameworks.utils;

public class StringUtil {

    /**
     * 有内容：不为 null，去掉首尾空白后不为空。
     */
    public static boolean isValid(String str) {
        // trim removes only characters up to U+0020, so the full-width space U+3000 counts as
        // content here but as blank in isSpace.
        return str != null && str.trim().length() > 0;
    }

    /**
     * 为 null 或只含空白。
     */
    public static boolean isSpace(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
