/*
 * Maps each character to a letter using the charset's pinyin-ordered first level. The GB2312 code
 * of each boundary character is computed once. A character's code is then located between two
 * boundaries, and the lower boundary's letter is returned.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import java.nio.charset.Charset;

/**
 * 汉字转拼音：每个常用汉字（GB2312 一级字库，按拼音排列）换成它拼音的首字母（小写），其他字符原样保留。
 * 列表按返回值的第一个字母分组，如 "奥迪" -> "ad"，"Jeep" -> "Jeep"，生僻字与数字保持原样而归入 "#"。
 */
public class CharacterParser {
    private static final Charset GB2312 = Charset.forName("GB2312");
    /** 一级字库里每个声母的第一个字，依次对应 LETTERS；最后一个是一级字库的末字 */
    private static final String FIRST_CHARS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝座";
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    /**
     * This table holds one entry more than LETTERS; the last entry is only the upper bound checked
     * in initial.
     */
    private static final int[] FIRST_CODES = new int[FIRST_CHARS.length()];
    private static CharacterParser instance;

    static {
        for (int i = 0; i < FIRST_CHARS.length(); i++) {
            FIRST_CODES[i] = gbCode(FIRST_CHARS.charAt(i));
        }
    }

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /** 汉字转成拼音首字母；null 为 "" */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            // ASCII is kept as-is, so Latin names keep their case; any other character is handed
            // to initial.
            buffer.append(c < 0x80 ? c : initial(c));
        }
        return buffer.toString();
    }

    private static char initial(char c) {
        int code = gbCode(c);
        // Codes outside the first-level range, including -1, fall through, and the character is
        // returned unchanged.
        if (code >= FIRST_CODES[0] && code <= FIRST_CODES[FIRST_CODES.length - 1]) {
            // The search scans from the last letter down, and the first boundary at or below the
            // code gives the letter. A code equal to FIRST_CODES[0] maps to 'a'.
            for (int i = LETTERS.length() - 1; i >= 0; i--) {
                if (code >= FIRST_CODES[i]) {
                    return LETTERS.charAt(i);
                }
            }
        }
        return c;
    }

    /** GB2312 两字节编码，如 "啊" 为 0xB0A1；不在 GB2312 中时为 -1 */
    private static int gbCode(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        // Anything the charset does not encode as exactly two bytes yields -1.
        if (bytes.length != 2) {
            return -1;
        }
        // Masking with 0xff keeps the bytes unsigned before they are joined into one 16-bit code.
        return ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
    }
}
