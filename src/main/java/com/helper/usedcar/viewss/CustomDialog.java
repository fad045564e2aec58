/*
 * Sets the content view and then the window size in the constructor, so the size is in place
 * before show. width and height take pixels or LayoutParams constants such as MATCH_PARENT.
 */
package com.helper.usedcar.viewss;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog showing a given view, at the given width and height (pixels), with the given style.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            window.setAttributes(params);
        }
    }
}
