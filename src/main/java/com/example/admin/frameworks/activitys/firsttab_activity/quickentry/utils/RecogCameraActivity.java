/*
 * Runs the shared camera flow. onResume opens the camera, sizes the preview through
 * CameraParametersUtils and the subclass's applyParameters, then starts the preview. onPause
 * releases the camera. The preview starts from onResume or surfaceCreated, whichever comes second,
 * because both the camera and the surface are needed. The take button writes the JPEG to a file
 * and hands its path to onPictureSaved, or the exception to onPictureFailed.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.example.admin.frameworks.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 识别用拍照界面（布局 activity_camera_idcard）的共同部分：预览相机，返回键关闭界面，点拍照键后把照片存到
 * 应用的外部文件夹，再由子类识别（onPictureSaved）。相机打不开时提示，拍照键停用。
 */
public abstract class RecogCameraActivity extends Activity implements SurfaceHolder.Callback {

    /**
     * The camera is held only between onResume and onPause; null means it is not open.
     */
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    protected TextView hintView;
    protected View takeView;

    /** 照片文件名的前缀，如 "vin_" */
    protected abstract String pictureNamePrefix();

    /** 按 utils 选出的尺寸改 parameters，并交给 camera */
    protected abstract void applyParameters(Camera camera, Camera.Parameters parameters, CameraParametersUtils utils);

    /** 照片已存到 path */
    protected abstract void onPictureSaved(String path);

    /** 照片没能存下 */
    protected abstract void onPictureFailed(IOException e);

    /** 在 setContentView 之后调用：找出提示、拍照键和预览，接上返回键和拍照键 */
    protected void initCameraViews() {
        hintView = (TextView) findViewById(R.id.camera_idcard_hint);
        takeView = findViewById(R.id.camera_idcard_take);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.camera_idcard_surface);
        surfaceHolder = surfaceView.getHolder();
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
        if (camera == null) {
            try {
                // Camera.open throws a RuntimeException when the camera is in use or access is
                // refused; that case is treated the same as having no camera.
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
        }
        if (camera == null) {
            // initCameraViews must have run before onResume, or hintView and takeView are still
            // null here.
            hintView.setText(R.string.common_camera_unavailable);
            takeView.setEnabled(false);
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        CameraParametersUtils utils = new CameraParametersUtils(this);
        // Rotation 0 keeps the preview in the camera's landscape orientation.
        utils.getCameraPreParameters(camera, 0, parameters.getSupportedPreviewSizes());
        applyParameters(camera, parameters, utils);
        // If the surface does not exist yet, this does nothing and surfaceCreated starts the
        // preview later.
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            // Releasing on pause frees the camera for other apps and lets the next onResume open
            // it again.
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
        // The button stays disabled after the shot, so a second tap cannot call takePicture while
        // one is pending; this class never re-enables it.
        takeView.setEnabled(false);
        hintView.setText(R.string.common_recognizing);
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                // The millisecond timestamp keeps file names distinct between shots, so earlier
                // pictures are not overwritten.
                File file = new File(getExternalFilesDir(null), pictureNamePrefix() + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    // On a write failure the method returns, so onPictureSaved is not called for a
                    // partial file.
                    onPictureFailed(e);
                    return;
                }
                onPictureSaved(file.getAbsolutePath());
            }
        });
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
