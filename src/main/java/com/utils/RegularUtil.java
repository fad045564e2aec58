/*
 * Checks text against a URL pattern after trimming it.
 */
package com.utils;

import java.util.regex.Pattern;

/**
 * Checks of text against patterns.
 */
public class RegularUtil {

    private static final Pattern URL = Pattern.compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]$");

    /**
     * Whether the text is a web address (http, https, ftp or file).
     */
    public static boolean isUrl(String url) {
        return url != null && URL.matcher(url.trim()).matches();
    }
}
