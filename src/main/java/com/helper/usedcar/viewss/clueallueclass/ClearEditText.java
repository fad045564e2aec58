/*
 * Adds no behaviour to EditText: all three constructors pass straight to the parent, so it acts as
 * a plain EditText that layouts can name by class.
 */
package com.helper.usedcar.viewss.clueallueclass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Search box of the clue allot screen (ClueAllotActivity).
 */
public class ClearEditText extends EditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
