// Stand-in for Advanced Luban (me.shaohui.advancedluban): compresses a picture with Android's Bitmap to JPEG under the size limit, as an RxJava 2 Observable answering on the main thread.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class Luban {

    /** Longest side the picture is first scaled down to. */
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final File file;
    private int maxSizeKb;

    private Luban(Context context, File file) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    /** Upper limit of the result in KB; 0 means no limit. */
    public Luban setMaxSize(int maxSizeKb) {
        // Here the limit applies whatever gear is chosen, whereas Advanced Luban uses the size
        // limit only with CUSTOM_GEAR.
        this.maxSizeKb = maxSizeKb;
        return this;
    }

    /** Accepted for the caller's chain: the stand-in has one way, scale to 1280 px then to the size limit. */
    public Luban putGear(int gear) {
        return this;
    }

    /** Emits the compressed file (in the cache folder) on the main thread, or the error. */
    public Observable<File> asObservable() {
        final Handler main = new Handler(Looper.getMainLooper());
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compressNow();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Executor() {
            @Override
            public void execute(Runnable command) {
                main.post(command);
            }
        }));
    }

    private File compressNow() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a picture: " + file);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("can't decode " + file);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        while (true) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (maxSizeKb <= 0 || out.size() <= maxSizeKb * 1024L) {
                break;
            }
            if (quality > 20) {
                quality -= 10;
            } else if (bitmap.getWidth() > 64 && bitmap.getHeight() > 64) {
                Bitmap smaller = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                bitmap.recycle();
                bitmap = smaller;
            } else {
                break;
            }
        }
        bitmap.recycle();
        File dir = new File(context.getCacheDir(), "luban");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        File result = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(result);
        try {
            out.writeTo(fos);
        } finally {
            fos.close();
        }
        return result;
    }
}
