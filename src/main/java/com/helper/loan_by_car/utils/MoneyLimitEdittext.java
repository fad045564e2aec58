/*
 * Cleans up a money amount typed into an EditText by rewriting the field's text and cursor.
 */
package com.helper.loan_by_car.utils;

import android.widget.EditText;

/**
 * Describe: 输入框限制金额输入不能输入两个小数
 *
 */
public class MoneyLimitEdittext {
    public static void limitInput(final EditText editText, String str){
        // A leading zero not followed by a dot keeps only the zero, for example "05" becomes "0".
        if (str.startsWith("0")
                && str.length() > 1 && !str.substring(1, 2).equals(".")) {
            editText.setText(str.substring(0, 1));
            editText.setSelection(1);
            return;
        }
        // 小数点后最多保留两位
        if (str.contains(".") && str.length() - 1 - str.indexOf(".") > 2) {
            // Keeps the dot plus two digits, for example "0.123" becomes "0.12".
            str = str.substring(0, str.indexOf(".") + 3);
            editText.setText(str);
            editText.setSelection(str.length());
        }

        // 第一个字符是"."时，补一个0
        if (".".equals(str.substring(0))) {
            str = "0" + str;
            editText.setText(str);
            editText.setSelection(2);
        }

    }
}
