/*
 * Static factories for Toast objects. None of them shows the toast, so the caller must call show()
 * on the result.
 */
package com.example.admin.frameworks.myview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Makes the app's toasts. Each call returns the Toast; the caller shows it.
 */
public class Toasty {

    public static Toast normal(Context context, CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /**
     * With an icon, the default toast view is replaced by a LinearLayout holding a text view with
     * the icon on its left, centred vertically. Without an icon, the plain toast is returned.
     */
    public static Toast normal(Context context, CharSequence message, Drawable icon) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (icon != null) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            LinearLayout layout = new LinearLayout(context);
            layout.addView(text);
            toast.setView(layout);
        }
        return toast;
    }

    /**
     * Returns a plain Toast.makeText toast with the given duration, the same as normal with a
     * duration.
     */
    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
