/*
 * Loads, measures, saves and compresses photos, and can stamp the current date and time in the
 * lower right corner. The compress methods decode with a power-of-two sample size from sampleSize
 * to keep the long side near MAX_SIDE. finish or the savePics loop then adds the watermark if
 * asked and writes JPEG at QUALITY through save. Listener calls run synchronously on the caller's
 * thread: onStart first, then exactly one onSuccess or onError.
 */
package com.example.admin.frameworks.photos;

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
 * 照片的读取、保存、压缩和加水印 (拍摄时间, 写在右下角).
 * 压缩: 长边缩到不超过 1280 像素, JPEG 质量 80.
 */
public class ImageUtils {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /** 单张压缩的回调. */
    public interface OnMyCompressListener {
        void onStart();

        void onSuccess(File file);

        void onError(Throwable e);
    }

    /** 多张压缩的回调, 成功时按原顺序给出压缩后的文件. */
    public interface OnMyMultCompressListener {
        void onStart();

        void onSuccess(List<File> files);

        void onError(Throwable e);
    }

    /** 读取图片文件, 读不了时为 null. */
    public static Bitmap getBitmapByFile(String path) {
        if (path == null) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /** 图片的宽和高 (只读文件头), 读不了时为 {0, 0}. */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A failed decode leaves outWidth and outHeight at -1, which the max turns into 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /** 把图片按格式存到 path (需要时建目录), 成功为 true. */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // QUALITY affects only lossy formats. try-with-resources closes the stream whether or
            // not compress succeeds, and a file that can't be opened returns false.
            return bitmap.compress(format, QUALITY, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** 压缩照片文件 source 存入 target; isWatermark 为 1 时先加水印. */
    public static void compressImageFileAfterAddWaterMask(Context context, File source, File target, int isWatermark,
                                                          OnMyCompressListener listener) {
        // The listener is called before any check, so it must not be null; target must not be null
        // either, because finish reads its path.
        listener.onStart();
        Bitmap bitmap = source == null ? null : decodeScaled(source.getAbsolutePath());
        finish(bitmap, target, isWatermark == 1, listener);
    }

    /** 压缩相机给的 JPEG 数据存入 target; watermark 为 true 时先加水印. */
    public static void compressImageFileAfterAddWaterMask(Context context, byte[] data, File target, boolean watermark,
                                                          OnMyCompressListener listener) {
        listener.onStart();
        Bitmap bitmap = null;
        if (data != null && data.length > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The first pass reads only the size, so the sample size is chosen before the full
            // decode allocates pixels.
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        finish(bitmap, target, watermark, listener);
    }

    /** 依次压缩多张照片 (路径), 存进应用的图片目录. */
    public static void savePics(Context context, List<String> paths, boolean watermark, OnMyMultCompressListener listener) {
        listener.onStart();
        List<File> files = new ArrayList<>();
        if (paths == null) {
            listener.onSuccess(files);
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is used instead; save creates the folder if needed.
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        // Stops at the first photo that can't be read or saved; files already written stay on disk
        // and the partial list is not reported.
        for (int i = 0; i < paths.size(); i++) {
            Bitmap bitmap = decodeScaled(paths.get(i));
            if (bitmap == null) {
                listener.onError(new IOException("无法读取图片: " + paths.get(i)));
                return;
            }
            if (watermark) {
                bitmap = addWaterMark(bitmap);
            }
            // The index keeps names distinct when several photos are saved in the same
            // millisecond.
            File target = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
            if (!save(bitmap, target.getAbsolutePath(), Bitmap.CompressFormat.JPEG)) {
                listener.onError(new IOException("无法保存图片: " + target.getAbsolutePath()));
                return;
            }
            files.add(target);
        }
        listener.onSuccess(files);
    }

    private static void finish(Bitmap bitmap, File target, boolean watermark, OnMyCompressListener listener) {
        if (bitmap == null) {
            listener.onError(new IOException("无法读取图片"));
            return;
        }
        if (watermark) {
            bitmap = addWaterMark(bitmap);
        }
        if (save(bitmap, target.getAbsolutePath(), Bitmap.CompressFormat.JPEG)) {
            listener.onSuccess(target);
        } else {
            listener.onError(new IOException("无法保存图片: " + target.getAbsolutePath()));
        }
    }

    private static Bitmap decodeScaled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** 让长边不超过 MAX_SIDE 的 2 的幂次缩小倍数. */
    static int sampleSize(int width, int height) {
        int size = 1;
        // For example, 4000 by 3000: 4000 exceeds 1280, so 2; 2000 still exceeds it, so 4; 1000
        // fits, giving 4. Unreadable sizes of -1 give 1.
        while (Math.max(width, height) / size > MAX_SIDE) {
            size *= 2;
        }
        return size;
    }

    /** 在图片右下角写上当前时间. */
    private static Bitmap addWaterMark(Bitmap source) {
        // Decoded bitmaps are immutable and a Canvas needs a mutable one, so the stamp is drawn on
        // an ARGB_8888 copy.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.YELLOW);
        // For example, a 1280-wide photo gets text about 42.7 pixels high; the 16-pixel floor
        // keeps the stamp readable on small images.
        paint.setTextSize(Math.max(16, bitmap.getWidth() / 30f));
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Right-aligned with a 16-pixel margin; x is clamped to 0 when the text is wider than the
        // image.
        float x = bitmap.getWidth() - paint.measureText(text) - 16;
        float y = bitmap.getHeight() - 16;
        canvas.drawText(text, Math.max(x, 0), y, paint);
        return bitmap;
    }
}
