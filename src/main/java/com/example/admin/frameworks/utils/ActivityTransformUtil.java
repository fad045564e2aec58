/*
 * One helper that starts an activity of a given class from any Context.
 */
package com.example.admin.frameworks.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class ActivityTransformUtil {

    /**
     * Opens the screen of the given class, with the bundle (may be null) as its extras.
     */
    public static void startActivityByclassType(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            // The platform rejects starting an activity from a non-Activity context unless the
            // new-task flag is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
