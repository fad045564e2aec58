/*
 * Null and blank checks on strings, including the literal "null" text a server may send, plus
 * number parsing and clickable text.
 */
package com.telbelix.zensazo.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 字符串工具
 */
public class StringUtils {

    /** null 或 "" */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** null、"" 或只有空白字符 */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** null、空白或服务端返回的 "null" */
    public static boolean isNullOrEmpty(String str) {
        // The check is case-insensitive and ignores surrounding spaces, so " NULL " also counts as
        // empty.
        return isBlank(str) || "null".equalsIgnoreCase(str.trim());
    }

    /** 为空时返回 "" */
    public static String getString(String str) {
        // Non-empty input is returned untrimmed: " a " stays " a ", while "null" becomes "".
        return isNullOrEmpty(str) ? "" : str;
    }

    /** 转为 double，为空或不是数字时为 0 */
    public static double stringToDouble(String str) {
        if (isNullOrEmpty(str)) {
            return 0;
        }
        try {
            // Anything Double.parseDouble accepts is read, so "1e3" gives 1000.0.
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 整段文字可点击，点击交给 listener */
    public static SpannableString getClickableSpan(CharSequence text, final View.OnClickListener listener) {
        SpannableString span = new SpannableString(text);
        // The span covers the whole text. A TextView delivers ClickableSpan clicks only when it
        // has a LinkMovementMethod set.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link keeps the span's link colour but without the default underline.
                ds.setUnderlineText(false);
            }
        }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
