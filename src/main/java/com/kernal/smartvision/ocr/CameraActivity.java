/*
 * Photographs a vehicle's VIN and reads it with the native recognition core. The base camera
 * activity calls onPictureSaved or onPictureFailed, and recognize then runs the engine in a fixed
 * order: init, load image, recognize, get results, uninit. A trimmed VIN goes back to the caller
 * under RESULT_VIN. Any failure shows a toast and finishes without setting a result, so the caller
 * sees the default RESULT_CANCELED.
 */
package com.kernal.smartvision.ocr;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CameraParametersUtils;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.RecogCameraActivity;
import com.kernal.smartvision.smartvisionAPI;

import java.io.IOException;

/**
 * VIN 码识别：拍下车架号后交给识别核心（smartvisionAPI），识别出的 VIN 以结果码 RESULT_VIN 返回
 * （extra "recogResult"）。核心无法加载、不接受授权码或识别不出时提示原因，不返回结果。
 */
public class CameraActivity extends RecogCameraActivity {
    public static final int REQUEST_SCAN = 38186;
    public static final int RESULT_VIN = 3;

    public enum RecogType {
        SCAN
    }

    /**
     * recogType is not passed on. The caller's onActivityResult must match REQUEST_SCAN, then read
     * the VIN when resultCode is RESULT_VIN.
     */
    public static void goActivity(Activity activity, RecogType recogType) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), REQUEST_SCAN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_idcard);
        initCameraViews();
        hintView.setText(R.string.common_vin_hint);
    }

    @Override
    protected String pictureNamePrefix() {
        return "vin_";
    }

    @Override
    protected void applyParameters(Camera camera, Camera.Parameters parameters, CameraParametersUtils utils) {
        // The preview size is only changed once the surface has a measured size. Before that the
        // camera keeps its current parameters.
        if (utils.surfaceWidth > 0 && utils.surfaceHeight > 0) {
            parameters.setPreviewSize(utils.surfaceWidth, utils.surfaceHeight);
            camera.setParameters(parameters);
        }
    }

    @Override
    protected void onPictureFailed(IOException e) {
        fail(getString(R.string.common_vin_failed) + e.getMessage());
    }

    @Override
    protected void onPictureSaved(String path) {
        recognize(path);
    }

    /** 识别 path 处的照片：成功时带着 VIN 返回，否则提示原因并结束 */
    void recognize(String path) {
        // init stays in scope after the try so its return code can be checked. Zero means the
        // engine accepted the files directory and the authorization code.
        smartvisionAPI api;
        int init;
        try {
            api = new smartvisionAPI();
            init = api.svInitOcrEngine(getFilesDir().getAbsolutePath(), Devcode.devcode);
        } catch (LinkageError e) {
            // The native recognition library is not on this device.
            fail(getString(R.string.common_vin_kernel_missing));
            return;
        }
        // Uninit is not reached on this path because the engine never started.
        if (init != 0) {
            fail(getString(R.string.exception) + init);
            return;
        }
        try {
            int load = api.svLoadImageFile(path);
            // Each step runs only if the one before returned 0; otherwise the earlier code is
            // carried forward. For example, if load returns 5, recog becomes 5, vin stays null and
            // the toast ends with 5.
            int recog = load == 0 ? api.svRecognize() : load;
            // One-element out parameter that svGetResults fills with its own error code.
            int[] error = new int[1];
            String vin = recog == 0 ? api.svGetResults(error) : null;
            if (vin == null || vin.trim().isEmpty() || error[0] != 0) {
                // The recognize or load code is shown when nonzero; otherwise the results error. A
                // blank VIN with both codes 0 shows 0.
                fail(getString(R.string.common_vin_failed) + (recog != 0 ? recog : error[0]));
                return;
            }
            setResult(RESULT_VIN, new Intent().putExtra("recogResult", vin.trim()));
            finish();
        } finally {
            // Runs after every successful init, even if a later engine call throws, so the engine
            // is always released before the activity finishes.
            api.svUninitOcrEngine();
        }
    }

    /**
     * Finishes without setResult, so every failure path reaches the caller as a cancel.
     */
    private void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }
}
