// Stand-in for the Baidu OCR sample's RecognizeService (com.baidu_ocr): the cloud recogniser can't be had, so nothing on the picture is recognised and the listener gets the reason as text (not the JSON of a result), unless a test's own call (readNext, like a camera fed by the test) set the JSON the next picture reads.
package com.baidu_ocr;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    /** The JSON the next picture that decodes reads (once), as the cloud answers it; none by default. */
    private static String next;

    /** Sets the JSON the next picture that decodes reads; only a test calls this. */
    public static void readNext(String result) {
        next = result;
    }

    public static void recVehicleLicense(Context context, String filePath, ServiceListener listener) {
        answer(filePath, "未识别到行驶证", listener);
    }

    public static void recBusinessLicense(Context context, String filePath, ServiceListener listener) {
        answer(filePath, "未识别到营业执照", listener);
    }

    private static void answer(String filePath, String nothingFound, final ServiceListener listener) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (filePath != null && new File(filePath).isFile()) {
            BitmapFactory.decodeFile(filePath, bounds);
        }
        boolean decodes = bounds.outWidth > 0 && bounds.outHeight > 0;
        final String message = !decodes ? "图片不存在或无法读取" : next == null ? nothingFound : next;
        if (decodes) {
            next = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(message);
            }
        });
    }
}
