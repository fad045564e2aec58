// Stand-in for the umeng push SDK's PushAgent (com.umeng.message.PushAgent): push is not rebuilt, the device never registers.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /** The device's push registration id: null, as no registration takes place. */
    public String getRegistrationId() {
        // Always null in this stub; the umeng SDK returns the device token once registration has
        // succeeded.
        return null;
    }
}
