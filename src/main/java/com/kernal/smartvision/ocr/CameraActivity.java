package com.kernal.smartvision.ocr;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CameraParametersUtils;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.kernal.smartvision.smartvisionAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * VIN 码识别：拍下车架号后交给识别核心（smartvisionAPI），识别出的 VIN 以结果码 RESULT_VIN 返回
 * （extra "recogResult"）。核心无法加载、不接受授权码或识别不出时提示原因，不返回结果。
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    public static final int REQUEST_SCAN = 38186;
    public static final int RESULT_VIN = 3;

    public enum RecogType {
        SCAN
    }

    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private TextView hintView;
    private View takeView;

    public static void goActivity(Activity activity, RecogType recogType) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), REQUEST_SCAN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_idcard);
        hintView = (TextView) findViewById(R.id.camera_idcard_hint);
        hintView.setText(R.string.common_vin_hint);
        takeView = findViewById(R.id.camera_idcard_take);
        surfaceHolder = ((SurfaceView) findViewById(R.id.camera_idcard_surface)).getHolder();
        surfaceHolder.addCallback(this);
        findViewById(R.id.camera_idcard_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        takeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            hintView.setText(R.string.common_camera_unavailable);
            takeView.setEnabled(false);
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        CameraParametersUtils utils = new CameraParametersUtils(this);
        utils.getCameraPreParameters(camera, 0, parameters.getSupportedPreviewSizes());
        if (utils.surfaceWidth > 0 && utils.surfaceHeight > 0) {
            parameters.setPreviewSize(utils.surfaceWidth, utils.surfaceHeight);
            camera.setParameters(parameters);
        }
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        if (camera == null || surfaceHolder.getSurface() == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void takePicture() {
        if (camera == null) {
            return;
        }
        takeView.setEnabled(false);
        hintView.setText(R.string.common_recognizing);
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                File file = new File(getExternalFilesDir(null), "vin_" + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    fail(getString(R.string.common_vin_failed) + e.getMessage());
                    return;
                }
                recognize(file.getAbsolutePath());
            }
        });
    }

    /** 识别 path 处的照片：成功时带着 VIN 返回，否则提示原因并结束 */
    void recognize(String path) {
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
        if (init != 0) {
            fail(getString(R.string.exception) + init);
            return;
        }
        try {
            int load = api.svLoadImageFile(path);
            int recog = load == 0 ? api.svRecognize() : load;
            int[] error = new int[1];
            String vin = recog == 0 ? api.svGetResults(error) : null;
            if (vin == null || vin.trim().isEmpty() || error[0] != 0) {
                fail(getString(R.string.common_vin_failed) + (recog != 0 ? recog : error[0]));
                return;
            }
            setResult(RESULT_VIN, new Intent().putExtra("recogResult", vin.trim()));
            finish();
        } finally {
            api.svUninitOcrEngine();
        }
    }

    private void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
