/*
 * Builds an explicit Intent for CustomCameraActivity; the caller starts it, for example for a
 * result.
 */
package com.telbelix.zensazo.utils;

import android.app.Activity;
import android.content.Intent;

import com.telbelix.zensazo.modules.uploadfiles.CustomCameraActivity;

/**
 * Opens the app's own camera screen for the upload pages.
 */
public class Camera2Utils {

    public static Intent getCameraIntent(Activity activity) {
        return new Intent(activity, CustomCameraActivity.class);
    }
}
