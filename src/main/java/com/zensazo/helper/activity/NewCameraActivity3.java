/*
 * A full-screen camera screen for taking one photo of a list item, then handing it to a preview
 * screen. onResume opens the back camera, and onPause or surfaceDestroyed releases it. The surface
 * callbacks and touches call initCamera, which picks a preview size and applies focus, format,
 * size and flash settings to the shared parameters before it starts the preview. A photo button
 * either takes the picture at once or, in update mode, first asks whether to replace a stored one.
 * MyPictureCallback writes the JPEG bytes to a timestamped file and starts NewShowPictureActivity3
 * with request code 250, passing the current item and counts.
 */
package com.zensazo.helper.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CameraParametersUtils;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.FileUtils;
import com.zensazo.helper.bean.PzImagesBeans;
import com.zensazo.helper.db.ImageDaos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class NewCameraActivity3 extends Activity{

    @InjectView(R.id.my_surfaceView)
    SurfaceView mySurfaceView;
    @InjectView(R.id.button_zuo)
    Button buttonZuo;
    @InjectView(R.id.button_paizhao2)
    Button buttonPaizhao2;
    @InjectView(R.id.iv_sgd)
    ImageView ivSgd;
    @InjectView(R.id.button_tcpz)
    Button buttonTcpz;
    @InjectView(R.id.button_paizhao)
    Button buttonPaizhao;
    @InjectView(R.id.button_you)
    Button buttonYou;
    @InjectView(R.id.tv_dqzp)
    TextView tvDqzp;
    @InjectView(R.id.button_qbzj)
    Button buttonQbzj;
    private Camera camera;
    private Boolean dirExists;
    private String filepath;
    /**
     * Flash toggle state, flipped by iv_sgd: 0 means off and 1 means torch.
     */
    private int sgd = 0;
    public int surfaceWidth,surfaceHeight,srcWidth,srcHeight;
    private int preWidth,preHeight;
    private int rotation = 0;
    AlertDialog.Builder builder;
    List<PzImagesBeans> images = new ArrayList<>();
    /**
     * Index into images of the item being photographed, parsed from the "postion" extra.
     */
    private int position;
    private int imgid = 0;
    private int toast1 = 0;
    private int toast2 = 0;
    private String post;
    private ImageDaos imageDao;
    private String PROJECT_ID;
    /**
     * Expected to be "insert" or "update"; with any other value the photo buttons do nothing.
     */
    private String insertORupdate="";
    private Camera.Parameters parameters;
    List<Camera.Size> previewSizes;
    /**
     * Stays null until the flash is first toggled, and while it is null initCamera leaves the
     * camera's flash mode as it is.
     */
    private String isOpenFlashMode;
    private int WIDTH,HEIGHT;
    private String dtlId = "";
    private CameraParametersUtils cameraParametersUtils;
    /**
     * Set by getCameraPreParameters when no preview size matches the source aspect ratio, so the
     * surface must be fitted inside the source area.
     */
    private boolean isShowBorder = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.inject(NewCameraActivity3.this);
        imageDao=new ImageDaos(NewCameraActivity3.this);
        initView();
        cameraParametersUtils = new  CameraParametersUtils(NewCameraActivity3.this);
        SurfaceHolder holder = mySurfaceView.getHolder();
        holder.setKeepScreenOn(true);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        MySurfaceCallback mySurfaceCallback = new MySurfaceCallback();
        holder.addCallback(mySurfaceCallback);
        mySurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch starts an autofocus, and the preview is reconfigured whether
                // focusing succeeds or not. Nothing happens while the camera is not open.
                if (camera == null) {
                    return false;
                }
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        initCamera();
                        // The camera here is the callback's argument, not the field; cancelling
                        // clears the focus state before the next touch.
                        camera.cancelAutoFocus();
                        return;
                    }
                });
                return false;
            }
        });
    }

    private void initView() {
        // Photos go to ImageSelector/Pictures on external storage; the result is kept so the
        // picture callback can retry creating the directory.
        filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ImageSelector/Pictures";
        dirExists = FileUtils.createOrExistsDir(filepath);
        builder = new AlertDialog.Builder(this);
        // The item extras are read only when PROJECT_ID is present and not empty; otherwise a
        // toast asks the user to leave and come back, and images stays the empty list.
        if(getIntent().getStringExtra("PROJECT_ID")!=null&& !getIntent().getStringExtra("PROJECT_ID").equals("")) {
            dtlId = getIntent().getStringExtra("dtlId");
            post = getIntent().getStringExtra("post");
            images = (List<PzImagesBeans>) getIntent().getSerializableExtra("allimage");
            PROJECT_ID=getIntent().getStringExtra("PROJECT_ID");
            insertORupdate=getIntent().getStringExtra("insertORupdate");
            String postion = getIntent().getStringExtra("postion");
            // The "postion" extra must hold a decimal integer, because parseInt throws on null or
            // other text.
            position = Integer.parseInt(postion);
            tvDqzp.setText(images.get(Integer.parseInt(postion)).getDatNm());
            tvDqzp.setTextColor(Color.GREEN);
        }else{
            Toast.makeText(this, "请退出本页面重新进入", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.button_tcpz, R.id.button_paizhao, R.id.button_paizhao2, R.id.button_qbzj, R.id.iv_sgd,R.id.button_zuo,R.id.button_you})
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.button_paizhao2:
        // Clicks that FaskClickUtil.isFastClick() flags are dropped before any picture is taken.
        if (FaskClickUtil.isFastClick()){
 return;
 }
            switch (insertORupdate) {
            case "insert":
            takepicture();
            break;
            case "update":
            String imgid = images.get(position).getImgid();
            // In update mode, a count above zero from selectIS for this project and item means a
            // photo is already stored, so the user must confirm replacing it first.
            int updateCount = imageDao.selectIS(PROJECT_ID, imgid);
            if (updateCount > 0) {
            // The one builder is shared by all dialogs, so its message, title and both buttons are
            // set again before each create.
            builder.setMessage("所拍照片已经存在，是否要替换？");
            builder.setTitle("温馨提示");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
           takepicture();
            }
            });
            builder.setCancelable(false);
            builder.create().show();
            } else {
            takepicture();
            }
            break;
            }
            break;
        case R.id.button_paizhao:
            // When position equals the list size there is no current item, so the main shutter
            // does nothing; the other shutter has no such check.
            if (position == images.size()) {
                return;
            }
            if (FaskClickUtil.isFastClick()){
                return;
            }
            switch (insertORupdate) {
            case "insert":
            takepicture();
            break;
            case "update":
            String imgid = images.get(position).getImgid();
            int updateCount = imageDao.selectIS(PROJECT_ID, imgid);
            if (updateCount > 0) {
            builder.setMessage("所拍照片已经存在，是否要替换？");
            builder.setTitle("温馨提示");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

            }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            takepicture();
            }
            });
            builder.setCancelable(false);
            builder.create().show();
            } else {
            takepicture();
            }
            break;
            }
            break;
            // Exiting always goes through a confirm dialog that cannot be cancelled by tapping
            // outside; only the confirm button calls finish().
            case R.id.button_tcpz:
            builder.setMessage("是否要退出拍照");
            builder.setTitle("温馨提示");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

            }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            finish();
            }
            });
            builder.setCancelable(false);
            builder.create().show();
            break;
            case R.id.iv_sgd:
            // Each tap flips between torch and off, and setIsOpenFlashMode applies the choice at
            // once.
            if (sgd == 0) {
            setIsOpenFlashMode(true);
            sgd = 1;
            } else if (sgd == 1) {
            setIsOpenFlashMode(false);
            sgd = 0;
            }
            break;
        }
    }

    private final class MyPictureCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            FileOutputStream out = null;
            String filename = null;
            try {
                // When the directory could not be created at start, it is created now; nothing is
                // saved only if that fails.
                if (!dirExists) {

                    File file = new File(filepath);
                    dirExists = file.mkdirs() || file.isDirectory();
                    if (!dirExists) {
                        return;
                    }
                }
                File filePhoto = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/ImageSelector/Pictures", System.currentTimeMillis() + ".jpg");
                // filename is set before the stream opens, so the next screen gets this path even
                // if the write fails; a write failure is only logged.
                filename = filePhoto.toString();
                out = new FileOutputStream(filePhoto);
                out.write(data);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            Intent intent = new Intent(NewCameraActivity3.this, NewShowPictureActivity3.class);
            intent.putExtra("filename", filename);
            // The item at position goes along with the current index and the list size as strings,
            // so the preview screen knows which item it handles.
            intent.putExtra("carpz", images.get(position));
            intent.putExtra("imgid", String.valueOf(imgid));
            intent.putExtra("dqsize", String.valueOf(position));
            intent.putExtra("qbsize", String.valueOf(images.size()));
            intent.putExtra("PROJECT_ID", PROJECT_ID);
            intent.putExtra("insertORupdate", insertORupdate);
            intent.putExtra("post", post);
            intent.putExtra("dtlId",dtlId);
            NewCameraActivity3.this.overridePendingTransition(0, 0);
            startActivityForResult(intent,250);
        }
    }

    private void takepicture() {
        try {
            // No shutter or raw callbacks are used; only the JPEG data reaches MyPictureCallback.
            // If the camera is not open or the call throws, the error is logged and no file is
            // written.
            camera.takePicture(null, null, new MyPictureCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final class MySurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // A surface change with no open camera is ignored, and the preview is rebuilt only
            // after a successful autofocus.
            if(camera==null){
                return;
            }
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        initCamera();
                        camera.cancelAutoFocus();
                    }
                }
            });
        }
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (camera != null) {
                // The same release also runs in onPause; both check for null and clear the field,
                // so whichever runs second does nothing.
                camera.release();
                camera = null;
            }
        }
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // Any failure while binding the preview releases the camera and clears the field,
                // so later calls see no camera.
                camera.setPreviewDisplay(mySurfaceView.getHolder());
                initCamera();
            } catch (Exception e) {
                e.printStackTrace();
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
            }
        }
    }

    private void initCamera() {
        try {
            // This must run first, because it assigns the parameters field that the next line
            // reads.
            getCameraPreParameters(camera);
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            cameraParametersUtils.getCameraPreParameters(camera,rotation,sizes);
            // The preview size comes from the helper's surfaceWidth and surfaceHeight after it has
            // been given the camera, rotation and supported sizes.
            WIDTH = cameraParametersUtils.surfaceWidth;
            HEIGHT = cameraParametersUtils.surfaceHeight;
            // Fresh parameters are fetched, so all settings below start from the camera's current
            // state.
            parameters = camera.getParameters();
            List<String> focus = parameters.getSupportedFocusModes();
            if (focus.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setExposureCompensation(0);
            parameters.setPreviewSize(WIDTH, HEIGHT);
            System.out.println("WIDTH:"+WIDTH+"---HEIGHT："+HEIGHT);
            // The picture size follows the preview size only up to 1920x1080; larger previews keep
            // the camera's picture size.
            if (WIDTH <= 1920 && HEIGHT <= 1080) {
                parameters.setPictureSize(WIDTH, HEIGHT);
            }
            camera.setPreviewDisplay(mySurfaceView.getHolder());
            List<String> flashModes = parameters.getSupportedFlashModes();
            // The flash mode is set only when one was chosen and the camera lists it, so devices
            // without a torch skip it.
            if (isOpenFlashMode != null && flashModes != null && flashModes.contains(isOpenFlashMode)) {
                parameters.setFlashMode(isOpenFlashMode);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(rotation);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure, including a null camera, is only logged, and the preview is left as it
            // was.
            e.printStackTrace();
        }
    }

    /**
     * 设置是否开启闪光灯
     *
     * @param isOpenFlashMode true 开启 false 关闭
     */
    public void setIsOpenFlashMode(boolean isOpenFlashMode) {
        if (isOpenFlashMode) {
            // Torch keeps the light on during the preview, not only during the shot.
            this.isOpenFlashMode = Camera.Parameters.FLASH_MODE_TORCH;
        } else {
            this.isOpenFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
        // initCamera applies the chosen flash mode to the parameters when the camera supports it.
        initCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                // Open failures, for example when another app holds the camera, are only logged,
                // so camera may stay null and the null checks elsewhere then skip camera work.
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            } else {
                camera = Camera.open();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are reported as not handled, and Activity's own onKeyDown is not called.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity reapplies the camera settings and restarts the
        // preview.
        initCamera();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Picks preWidth and preHeight from the supported preview sizes and, except on one device
     * model, sets surfaceWidth and surfaceHeight to match. It also sets the shared parameters
     * field that initCamera reads.
     */
    public void getCameraPreParameters(Camera camera) {
        isShowBorder = false;//此处默认false
        // This model gets a fixed 1920x1080 and returns early, so the surface size fields are not
        // changed.
        if ("PLK-TL01H".equals(Build.MODEL)) {
            preWidth = 1920;
            preHeight = 1080;
            parameters = camera.getParameters();
            return;
        } else {
            preWidth = 0;
            preHeight = 0;
            parameters = camera.getParameters();
            previewSizes = parameters.getSupportedPreviewSizes();
            // Sizes are matched by exact float equality of aspect ratio. For example 1920/1080 and
            // 1280/720 both give the same float.
            float find_previewXY = (float) srcWidth / srcHeight;
            for (int i = 0; i < previewSizes.size(); i++) {
                if (find_previewXY == (float) previewSizes.get(i).width / previewSizes.get(i).height) {
                    // A size is skipped only when it is below both 1280 wide and 720 high.
                    if (previewSizes.get(i).width < 1280 && previewSizes.get(i).height < 720) {
                        continue;
                    }
                    if (preWidth == 0 && preHeight == 0) {
                        preWidth = previewSizes.get(i).width;
                        preHeight = previewSizes.get(i).height;
                    }

                    // The first entry being wider than the last means the list runs large to
                    // small. For example, with 1920x1080, 1280x720 and 960x540 and a 16:9 source,
                    // 1920x1080 seeds the pick, 1280x720 replaces it and 960x540 is skipped, so
                    // the result is 1280x720.
                    if (previewSizes.get(0).width > previewSizes.get(previewSizes.size() - 1).width) {

                        if (preWidth > previewSizes.get(i).width || preHeight > previewSizes.get(i).height) {
                            preWidth = previewSizes.get(i).width;
                            preHeight = previewSizes.get(i).height;
                        }
                    } else {
                        if (preWidth >= previewSizes.get(i).width && preHeight >= previewSizes.get(i).height) {
                            continue;
                        }
                        // After the first match seeds the pick, it is never below both limits, so
                        // in an ascending list the first matching size is kept.
                        if (preWidth < 1280 && preHeight < 720) {
                            preWidth = previewSizes.get(i).width;
                            preHeight = previewSizes.get(i).height;
                        }
                    }
                }
            }
            // When no size matches the ratio, the border is shown and the pick starts at the first
            // entry. A descending list ends at the last entry at least 1280 wide that is not
            // larger than the pick in both dimensions. An ascending list takes the first entry at
            // least 1280 wide.
            if (preWidth == 0 || preHeight == 0) {
                isShowBorder = true;
                preWidth = previewSizes.get(0).width;
                preHeight = previewSizes.get(0).height;
                for (int i = 0; i < previewSizes.size(); i++) {
                    if (previewSizes.get(0).width > previewSizes.get(previewSizes.size() - 1).width) {
                        if (preWidth < previewSizes.get(i).width && preHeight < previewSizes.get(i).height || previewSizes.get(i).width < 1280) {
                            continue;
                        }
                        preWidth = previewSizes.get(i).width;
                        preHeight = previewSizes.get(i).height;
                    } else {
                        if ((preWidth <= previewSizes.get(i).width || preHeight <= previewSizes.get(i).height)
                                && preWidth < 1280 && preHeight < 720 && previewSizes.get(i).width >= 1280) {
                            preWidth = previewSizes.get(i).width;
                            preHeight = previewSizes.get(i).height;
                        }
                    }

                }
            }
            // A pick of 640 wide or 480 high, or smaller, is replaced by the largest entry, at
            // whichever end of the list that is.
            if (preWidth <= 640 || preHeight <= 480) {
                isShowBorder = true;
                if (previewSizes.get(0).width > previewSizes.get(previewSizes.size() - 1).width) {
                    preWidth = previewSizes.get(0).width;
                    preHeight = previewSizes.get(0).height;
                } else {
                    preWidth = previewSizes.get(previewSizes.size() - 1).width;
                    preHeight = previewSizes.get(previewSizes.size() - 1).height;
                }
            }
            if (isShowBorder) {
                // The surface is fitted inside the source area at the preview's ratio. For
                // example, with a 2160x1080 source (2.0) and a 1280x720 preview (about 1.78), the
                // width becomes (int)(1.7777778 * 1080) = 1920 and the height stays 1080.
                if (find_previewXY > (float) preWidth / preHeight) {
                    surfaceWidth = (int) ((float) preWidth / preHeight * srcHeight);
                    surfaceHeight = srcHeight;
                } else {
                    surfaceWidth = srcWidth;
                    surfaceHeight = (int) ((float) preHeight / preWidth * srcWidth);
                }
            } else {
                surfaceWidth = srcWidth;
                surfaceHeight = srcHeight;
            }
        }
    }

}
