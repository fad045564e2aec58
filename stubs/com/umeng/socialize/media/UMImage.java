// Stand-in for the umeng share SDK's image (com.umeng.socialize.media.UMImage): a picture to share, by resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
