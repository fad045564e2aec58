/*
 * Static helper that starts the system dialer through an implicit intent sent from the given
 * activity.
 */
package com.zensazo.helper.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens other apps: the dialer with a number filled in.
 */
public class IntentUtils {

    public static void call(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call. Surrounding spaces are trimmed, and a null phone gives a bare tel: URI.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone.trim())));
        activity.startActivity(intent);
    }
}
