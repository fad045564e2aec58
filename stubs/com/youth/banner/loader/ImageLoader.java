// Stand-in for youth banner's ImageLoader (com.youth.banner.loader): the caller's way of loading one picture of the banner.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Only displayImage is here; the library's ImageLoader also supplies createImageView, which makes
 * a plain ImageView for each page.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
