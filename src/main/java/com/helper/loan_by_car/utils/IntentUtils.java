/*
 * Builds and launches system Intents for picking an image from the gallery and for calling a phone
 * number through the dialer.
 */
package com.helper.loan_by_car.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class IntentUtils {

    //创建打开相册的意图
    public static Intent createAlbumIntent(){
        Intent openAlbumIntent = new Intent();
        openAlbumIntent.setAction(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        // A null chooser title lets the system pick its default heading.
        return Intent.createChooser(openAlbumIntent, null);
    }

    public static void dialPhone(Context context, String telephoneNumber) {
        dialPhone(context, telephoneNumber, true);
    }

    /**
     * @param isDial 是否只是跳拨号的ui(否是直接拨出),默认是
     */
    public static void dialPhone(Context context, String telephoneNumber, boolean isDial) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission; ACTION_DIAL only opens
        // the dialer with the number filled in.
        String action = Intent.ACTION_CALL;
        if (isDial) {
            action = Intent.ACTION_DIAL;
        }
        // An empty or null number returns without starting anything.
        if (TextUtils.isEmpty(telephoneNumber)) return;
        Intent intent = new Intent(action, Uri.parse("tel:" + telephoneNumber));
        // NEW_TASK lets a Context that is not an Activity start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
