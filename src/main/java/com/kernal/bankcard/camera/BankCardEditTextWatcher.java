/*
 * Does all its work in afterTextChanged. It rebuilds the text with format and writes it back only
 * when it differs. It then puts the cursor after the same number of non-space characters as
 * before. Writing back fires afterTextChanged again, and the formatting flag turns that call away.
 */
package com.kernal.bankcard.camera;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 手工输入卡号时每 4 位数字自动加一个空格，如 "6222021234567890123" 显示为 "6222 0212 3456 7890 123"；
 * 光标保持在原来那位数字之后。
 */
public class BankCardEditTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean formatting;

    /** The context is not needed: the watcher only reformats the field's text. */
    public BankCardEditTextWatcher(EditText editText, Context context) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        String formatted = format(text);
        if (formatted.equals(text)) {
            return;
        }
        int cursor = editText.getSelectionEnd();
        int digitsBeforeCursor = 0;
        // Counts the non-space characters in front of the cursor; typing a fifth digit into "1234"
        // gives "12345" with 5 before the cursor.
        for (int i = 0; i < cursor && i < text.length(); i++) {
            if (text.charAt(i) != ' ') {
                digitsBeforeCursor++;
            }
        }
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        int position = 0;
        int seen = 0;
        // Moves past the same number of non-space characters in the new text; in "1234 5" the walk
        // ends at 6, the end of the text.
        while (position < formatted.length() && seen < digitsBeforeCursor) {
            if (formatted.charAt(position) != ' ') {
                seen++;
            }
            position++;
        }
        // Clamped to the length actually in the field, since an input filter such as a maximum
        // length can shorten what replace wrote.
        editText.setSelection(Math.min(position, editText.getText().length()));
    }

    /** 去掉原有空格后每 4 位一组，以单个空格分开 */
    static String format(String text) {
        String digits = text.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Only spaces are removed, so any other character is kept and grouped too; 8
            // characters give "1234 5678" with no trailing space.
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
