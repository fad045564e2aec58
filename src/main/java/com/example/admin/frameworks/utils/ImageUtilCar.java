/*
 * Shrinks a bitmap's pixel size by writing it out as JPEG and decoding those bytes again with a
 * sample size.
 */
package com.example.admin.frameworks.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片分辨率压缩
 */
public class ImageUtilCar {

    /**
     * Decodes the bitmap again with the given inSampleSize (4 gives a quarter of the width and
     * height); recycle frees the source bitmap. A null source gives null.
     */
    public static Bitmap compressBySampleSize(Bitmap src, int sampleSize, boolean recycle) {
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory treats 1 or less as 1 and rounds other values down to a power of two, so 3
        // acts as 2.
        options.inSampleSize = sampleSize;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG has no alpha, so transparent areas come back opaque. The bytes are taken before
        // recycling because a recycled source can no longer be read.
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
