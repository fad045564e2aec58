/*
 * Decodes photos at a reduced size and saves them as JPEG files, drawing a time-and-address
 * watermark first when one is asked for. All three public entry points share one path: size the
 * image with sampleSize, decode it (decode, or the inline byte-array version), then write, which
 * adds the mark through addWaterMask and compresses to disk. Each entry point calls the listener's
 * onStart, does all its work synchronously, and then calls onSuccess or onError. Any failure,
 * including a photo that cannot be decoded, ends up in onError. The watermark's address comes from
 * Constants.CURRENT_LOCATION_2, so it is whatever the location code stored last.
 */
package com.telbelix.zensazo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Prepares photos for upload: scaled down to at most MAX_SIDE pixels on the long side, saved as
 * JPEG into the app's material folder, with the time and the current location written in the
 * lower left corner when a watermark is asked for. The listener hears onStart, then onSuccess
 * or onError, on the calling thread.
 */
public class ImageUtils {

    /**
     * Upper bound for the longer side after sampling. Because sampling only halves, the result can
     * end up well under this, for example 1000 pixels instead of 1600.
     */
    private static final int MAX_SIDE = 1600;
    private static final int QUALITY = 80;

    public interface OnMyCompressListener {
        void onStart();

        void onSuccess(File file);

        void onError(Throwable e);
    }

    public interface OnMyMultCompressListener {
        void onStart();

        void onSuccess(List<File> files);

        void onError(Throwable e);
    }

    /**
     * Compresses the photo in source into target (watermarked when isWatermark is 1).
     */
    public static void compressImageFileAfterAddWaterMask(Context context, File source, File target, int isWatermark,
                                                          OnMyCompressListener listener) {
        listener.onStart();
        try {
            // The file path is decoded at reduced size. An unreadable path throws IOException
            // here, and that is reported through onError.
            Bitmap bitmap = decode(source.getAbsolutePath());
            write(bitmap, target, isWatermark == 1);
            listener.onSuccess(target);
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /**
     * Compresses a photo taken by the camera screen (its JPEG bytes) into target.
     */
    public static void compressImageFileAfterAddWaterMask(Context context, byte[] data, File target, boolean isWatermark,
                                                          OnMyCompressListener listener) {
        listener.onStart();
        try {
            // Two passes: the first reads only the dimensions, so that inSampleSize can be chosen
            // before any pixels are allocated. If the bytes are not an image, outWidth stays at
            // -1, sampleSize returns 1, and the second decode yields null, which write turns into
            // an IOException.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            write(bitmap, target, isWatermark);
            listener.onSuccess(target);
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /**
     * Compresses each picked photo into a new file of the material folder.
     */
    public static void savePics(Context context, List<String> paths, boolean isWatermark, OnMyMultCompressListener listener) {
        listener.onStart();
        try {
            List<File> files = new ArrayList<>();
            if (paths != null) {
                // Files go into a "material" folder under the app's private files directory. It is
                // created on first use.
                File dir = new File(context.getFilesDir(), "material");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                for (int i = 0; i < paths.size(); i++) {
                    // The index suffix keeps names distinct within one call even when several
                    // photos share the same millisecond. If one photo fails, the files already
                    // written stay on disk and the list is dropped in favour of onError. A null
                    // paths list gives onSuccess with an empty list.
                    File target = new File(dir, System.currentTimeMillis() + "_" + i);
                    write(decode(paths.get(i)), target, isWatermark);
                    files.add(target);
                }
            }
            listener.onSuccess(files);
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    private static Bitmap decode(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("无法读取图片：" + path);
        }
        return bitmap;
    }

    private static int sampleSize(int width, int height) {
        int size = 1;
        // The sample size is doubled until the longer side fits. Example: for 4000x3000, 4000/1
        // and 4000/2 are both over 1600, but 4000/4 = 1000 is not, so 4 is returned and the image
        // decodes at about 1000x750.
        while (Math.max(width, height) / size > MAX_SIDE) {
            size *= 2;
        }
        return size;
    }

    private static void write(Bitmap bitmap, File target, boolean isWatermark) throws IOException {
        if (bitmap == null) {
            throw new IOException("无法读取图片");
        }
        if (isWatermark) {
            bitmap = addWaterMask(bitmap);
        }
        // The stream is closed in finally, so it is released even if compress throws. A failure
        // partway can still leave a partial file at target.
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
        } finally {
            out.close();
        }
    }

    private static Bitmap addWaterMask(Bitmap source) {
        // The Canvas needs a mutable bitmap, so an immutable one is copied first and the copy is
        // what gets written.
        Bitmap bitmap = source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        // Text scales with the width, with a floor of 16px. Example: width 1200 gives 40px. With
        // height 900, the address is drawn at y=860 and the time at 860 - 52 = 808, both starting
        // 40px from the left.
        float textSize = Math.max(16f, bitmap.getWidth() / 30f);
        paint.setTextSize(textSize);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        float y = bitmap.getHeight() - textSize;
        // With no stored address, only the time line is drawn, at the lowest position.
        if (Constants.CURRENT_LOCATION_2 != null && Constants.CURRENT_LOCATION_2.length() > 0) {
            canvas.drawText(Constants.CURRENT_LOCATION_2, textSize, y, paint);
            y -= textSize * 1.3f;
        }
        canvas.drawText(time, textSize, y, paint);
        return bitmap;
    }
}
