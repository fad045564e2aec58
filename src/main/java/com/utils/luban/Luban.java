/*
 * Builds a one-shot compression job through chained setters. launch then runs it on a new
 * background thread and reports start, success or error to the listener on the main thread.
 * compress reads the builder fields on that worker thread, so they are meant to be set before
 * launch. A missing file gives an error. A filtered or small file comes back as the source itself.
 * Any other image is decoded subsampled and written as a JPEG into the cache directory.
 */
package com.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：Luban.with(context).load(file).ignoreBy(100).filter(...).setCompressListener(...).launch()。
 * 在后台线程把图片缩到长边不超过 MAX_SIDE、以 JPEG 质量 QUALITY 存进缓存目录；小于 ignoreBy KB、
 * 或 filter 不要压缩的图片原样交回。
 */
public class Luban {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;

    private final Context context;
    private String path;
    private int ignoreKb = 100;
    private CompressionPredicate predicate;
    private OnCompressListener listener;
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread whichever thread
     * calls post.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Luban(Context context) {
        // Keeps only the application context, so a running job does not hold on to the calling
        // activity.
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.path = file == null ? null : file.getAbsolutePath();
        return this;
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    /** 不压缩的大小上限（KB） */
    public Luban ignoreBy(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        // onStart is posted before the worker thread starts, so it is queued ahead of the result
        // and the callbacks arrive in order.
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSuccess(result);
                            }
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private File compress() throws IOException {
        // Directories and null paths are rejected here too; launch turns the exception into
        // onError.
        if (path == null || !new File(path).isFile()) {
            throw new IOException("图片不存在：" + path);
        }
        File source = new File(path);
        // A false predicate, or a file at or below ignoreKb kilobytes, returns the original file
        // untouched. For example, ignoreBy(100) keeps a 102400-byte file but compresses one of
        // 102401 bytes. The long literal keeps the product from overflowing int.
        if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, with no pixel memory, so sampleSize can choose
        // the subsampling before the real decode. On an unreadable file the sizes are -1,
        // sampleSize returns 1, and the second decode yields null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("无法读取图片：" + path);
        }
        File target = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // Closing and recycling in finally release the stream and the bitmap even when
            // compress throws.
            out.close();
            bitmap.recycle();
        }
        return target;
    }

    /** 使长边不超过 MAX_SIDE 的最小 2 的幂，如 4000x3000 -> 4 */
    static int sampleSize(int width, int height) {
        int side = Math.max(width, height);
        int sample = 1;
        // Integer division against the long side. For 3000, 3000/2=1500 is still over, and
        // 3000/4=750 stops at 4. For 2560, 2560/2=1280 is not over, so the result is 2. Sides
        // already within MAX_SIDE keep 1.
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
