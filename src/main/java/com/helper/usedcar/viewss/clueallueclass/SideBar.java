/*
 * Draws nothing and handles no touch of its own. The three constructors only call View's, so it
 * shows just what its layout sets, such as a background.
 */
package com.helper.usedcar.viewss.clueallueclass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Letter index bar beside the salesmen list of the clue allot screen (ClueAllotActivity).
 */
public class SideBar extends View {

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
