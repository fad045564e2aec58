/*
 * Reads an image file's pixel size from its header only.
 */
package com.utils;

import android.graphics.BitmapFactory;

/**
 * Facts about image files.
 */
public class ImageUtils {

    /**
     * Width and height in pixels of the image at path, read without loading it ({0, 0} when it is
     * not an image).
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A failed decode leaves outWidth and outHeight at -1, and Math.max turns that into 0.
        return new int[]{Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
    }
}
