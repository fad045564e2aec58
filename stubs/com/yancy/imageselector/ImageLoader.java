// Stand-in for ImageSelector's ImageLoader (com.yancy.imageselector): the caller's way of showing one picture.
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Context context, String path, ImageView imageView);
}
