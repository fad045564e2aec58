// Stand-in for Baidu OCR (com.baidu.ocr.sdk): the cloud recogniser can't be had, so a local session that recognises nothing: each picture comes back through the caller's error path, unless a test's own call (readNext, like a camera fed by the test) set what the next picture reads.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;
import java.util.UUID;

public class OCR {

    /** The picture holds no ID card this recogniser can read. */
    private static final int ERROR_NO_ID_CARD = 216633;
    /** No picture at the given path, or not one Android can decode. */
    private static final int ERROR_NO_PICTURE = -1;

    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AccessToken token;
    /** What the next picture that decodes reads; only a test's own call sets it, none by default. */
    private static IDCardResult next;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Opens a local session; refused without both keys. */
    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context,
                                        String ak, String sk) {
        if (TextUtils.isEmpty(ak) || TextUtils.isEmpty(sk)) {
            postError(listener, new OCRError(ERROR_NO_PICTURE, "AK/SK为空，无法初始化OCR"));
            return;
        }
        // The token is a random UUID made locally and never checked; Baidu's SDK gets its token
        // from its server with these keys.
        token = new AccessToken(UUID.randomUUID().toString());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    /** The result the next picture that decodes reads (once); only a test calls this. */
    public static void readNext(IDCardResult result) {
        next = result;
    }

    /** Reads the picture; nothing on it is recognised here unless readNext set what it reads. */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        // Unlike Baidu's SDK, nothing is sent to a recogniser and the token is unused: only the
        // picture's size is decoded, and any readable picture gets the readNext result or error
        // 216633.
        File file = params.getImageFile();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (file != null && file.isFile()) {
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            postError(listener, new OCRError(ERROR_NO_PICTURE, "图片不存在或无法读取"));
        } else if (next == null) {
            postError(listener, new OCRError(ERROR_NO_ID_CARD, "未识别到身份证"));
        } else {
            final IDCardResult result = next;
            next = null;
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(result);
                }
            });
        }
    }

    private <T> void postError(final OnResultListener<T> listener, final OCRError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
