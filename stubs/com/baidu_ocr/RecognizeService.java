// Stand-in for the Baidu OCR sample's RecognizeService (com.baidu_ocr): the cloud recogniser can't be had, so nothing on the picture is recognised; the listener gets the reason as text (not the JSON of a result).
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
        final String message = bounds.outWidth > 0 && bounds.outHeight > 0 ? nothingFound : "图片不存在或无法读取";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(message);
            }
        });
    }
}
