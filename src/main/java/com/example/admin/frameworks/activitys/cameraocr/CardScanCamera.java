/*
 * Runs bank-card recognition over camera preview frames. surfaceCreated opens the camera and
 * starts the preview with this activity as the frame callback. onPreviewFrame passes every second
 * frame to BankCardRecogUtils and finishes the activity once the core returns an error status or a
 * card number. The done flag makes frames already queued before the camera stops do nothing. The
 * camera field is shared by surfaceDestroyed and onDestroy; releaseCamera nulls it, so whichever
 * of those runs second does nothing.
 */
package com.example.admin.frameworks.activitys.cameraocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.kernal.bankcard.BankCardRecogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 银行卡识别: 相机预览, 每两帧交给识别核心一次. 识别出卡号后把卡号放在 "StringS"、
 * 卡面照片路径放在 "PicAll" 里以 RESULT_OK 返回. 识别核心报错 (如授权不通过) 时提示错误码,
 * 不带数据返回. 调用方在 extra "devCode" 里给授权码.
 */
public class CardScanCamera extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView card_scan_surface;
    private Camera camera;
    private BankCardRecogUtils bankCardRecogUtils;
    private String devcode;
    /**
     * Counts every preview frame, and only even counts are recognised. After 2^31 frames the
     * counter wraps negative; an odd negative value gives -1 from %, so frames still alternate.
     */
    private int counter = 0;
    /**
     * Set once a result or an error has been handled, so frames delivered before the camera stops
     * are ignored and finish runs only once.
     */
    private boolean done = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_scan_camera);
        // Goes through intiDevCode on every recognised frame; it is null if the caller gave no
        // such extra.
        devcode = getIntent().getStringExtra("devCode");
        bankCardRecogUtils = new BankCardRecogUtils(getApplicationContext());
        card_scan_surface = (SurfaceView) findViewById(R.id.card_scan_surface);
        card_scan_surface.getHolder().addCallback(this);
        Button card_scan_back = (Button) findViewById(R.id.card_scan_back);
        card_scan_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Camera.open throws RuntimeException when the camera is in use or access is refused, and
        // that case is handled the same way as a null camera.
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // setPreviewDisplay can throw IOException; the activity then finishes and onDestroy
        // releases the camera that was opened.
        try {
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        counter++;
        if (done || counter % 2 != 0) {
            return;
        }
        // The preview size is read from the camera each time, so width and height match the buffer
        // of this frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // These output buffers are handed to getRecogResult; their contents are not read here.
        int[] pointInfo = new int[]{0, 0, 0, 0};
        int[] result = new int[]{0};
        int[] numberInfor = new int[32000];
        String[] numInfo = bankCardRecogUtils.getRecogResult(data, size.width, size.height, pointInfo, result,
                numberInfor, bankCardRecogUtils.intiDevCode(devcode));
        int code;
        try {
            // numInfo[0] is a status where 0 means the core ran; any non-numeric status becomes -1
            // and takes the error path, e.g. "abc" -> -1 -> error toast and finish.
            code = Integer.parseInt(numInfo[0]);
        } catch (NumberFormatException e) {
            code = -1;
        }
        if (code != 0) {
            // 识别核心不可用, 例如授权码不通过: 提示错误码后返回
            done = true;
            Toast.makeText(this, "银行卡识别失败，错误码：" + numInfo[0], Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // A status of 0 with no number in numInfo[1] returns quietly and waits for the next even
        // frame.
        if (numInfo.length > 1 && numInfo[1] != null && !numInfo[1].isEmpty()) {
            done = true;
            Intent intent = new Intent();
            intent.putExtra("StringS", numInfo[1]);
            // The JPEG is written on the preview callback before finishing; the path is an empty
            // string if the write failed.
            intent.putExtra("PicAll", savePicture(data, size.width, size.height));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /** 把这一帧存成 JPEG, 返回路径; 存不了时为空串. */
    private String savePicture(byte[] data, int width, int height) {
        // Prefers the external cache and falls back to the internal one; the millisecond timestamp
        // gives each scan its own file.
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "bankcard_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Treats the frame as NV21, the default preview format, since setPreviewFormat is
            // never called here.
            new YuvImage(data, ImageFormat.NV21, width, height, null)
                    .compressToJpeg(new Rect(0, 0, width, height), 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so onPreviewFrame cannot run against a
            // camera that is being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
