/*
 * Static toast helpers that always use the application instance from CustomerApplication, so
 * callers need no context of their own. The plain methods create a fresh Toast on each call. The
 * single-toast methods keep one shared Toast in static fields.
 */
package com.zensazo.helper.utils;

import android.content.Context;
import android.widget.Toast;

import com.example.admin.frameworks.myview.CustomerApplication;

/**
 * Toasts from anywhere, on the application's context. showSingleToast reuses one toast, so a new
 * message replaces the one still showing instead of queueing behind it.
 */
public class ToastUtils {

    /**
     * The shared toast and the context it was made with; both are written only by
     * showSingleToast(String).
     */
    private static Toast singleToast;
    private static Context singleToastContext;

    private static Context context() {
        return CustomerApplication.getInstance();
    }

    public static void showToast(String msg) {
        Toast.makeText(context(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(context(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(context(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(int resId) {
        Toast.makeText(context(), resId, Toast.LENGTH_LONG).show();
    }

    public static void showSingleToast(String msg) {
        // A new application (the process restarted it) gets a toast of its own.
        if (singleToast == null || singleToastContext != context()) {
            // The context is compared by reference, so only a different application object
            // triggers a rebuild.
            singleToastContext = context();
            singleToast = Toast.makeText(singleToastContext, msg, Toast.LENGTH_SHORT);
        } else {
            singleToast.setText(msg);
        }
        singleToast.show();
    }

    public static void showSingleToast(int resId) {
        // Resolves the resource to text first, so the reuse path, which only takes a string,
        // serves both overloads.
        showSingleToast(context().getString(resId));
    }
}
