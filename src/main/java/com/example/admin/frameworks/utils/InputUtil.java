/*
 * Regex checks for Chinese mobile, landline, postcode, email and ID card formats. Every check goes
 * through matches, which returns false for null and compiles the pattern again on each call.
 */
package com.example.admin.frameworks.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class InputUtil {

    /** 手机号：11 位，1 开头 */
    public static boolean isPhone(String phone) {
        return matches("^1\\d{10}$", phone);
    }

    /** 固定电话：区号 3-4 位（0 开头，可带 -）加 7-8 位号码，或不带区号的 7-8 位号码 */
    public static boolean isPhoneNumber(String number) {
        // "010-12345678" and "12345678" both match, but a local number that starts with 0 does
        // not.
        return matches("^(0\\d{2,3}-?)?[1-9]\\d{6,7}$", number);
    }

    /** 邮政编码：6 位数字 */
    public static boolean isZipNO(String zip) {
        return matches("^\\d{6}$", zip);
    }

    /** 邮箱 */
    public static boolean isEmail(String email) {
        return matches("^[\\w.-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /** 身份证号：15 位数字，或 17 位数字加一位数字或 X（小写 x 亦可） */
    public static boolean judgeIDCard(String idCard) {
        // Only the shape is checked, meaning length and digits. The embedded date and the check
        // digit are not verified.
        return idCard != null && matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)", idCard.toUpperCase());
    }

    private static boolean matches(String regex, String input) {
        return input != null && Pattern.compile(regex).matcher(input).matches();
    }
}
