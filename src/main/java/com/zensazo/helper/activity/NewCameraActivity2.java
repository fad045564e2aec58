/*
 * Camera capture screen that steps through a list of photo slots handed in by intent and shows the
 * current slot's name, green once the slot has a path and white before. The camera is opened in
 * onResume and released in onPause or when the surface is destroyed. The surface callback attaches
 * the preview and calls initCamera, which picks sizes through getCameraPreParameters and
 * CameraParametersUtils, then applies focus, format and flash and starts the preview. A shot is
 * written as a JPEG to external storage and opened in a preview screen under request code 250.
 * onActivityResult reads that screen's answer and then advances position and imgid or closes with
 * a result code.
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
import android.util.Log;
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

public class NewCameraActivity2 extends Activity {
    @InjectView(R.id.button_qbzj)
    Button buttonQbzj;
    //SurfaceView画布大小的比例
    public int surfaceWidth;
    public int surfaceHeight;
    //相机预览宽高
    private int preWidth;
    private int preHeight;

    /**
     * Preview size from CameraParametersUtils, also used as the picture size when it fits within
     * 1920x1080.
     */
    private int WIDTH;
    private int HEIGHT;

    public int srcWidth;
    public int srcHeight;
    private String PROJECT_ID;
    private String cstId;
    private String post;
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
    private int sgd = 0;//是否开启闪光灯
    private Camera camera;//相机

    /**
     * Null until the flash button is first pressed, then a torch or off mode; initCamera applies
     * it only when the camera lists it as supported.
     */
    private String isOpenFlashMode;
    /**
     * Filled by getCameraPreParameters and then fetched again from the camera inside initCamera
     * before settings are changed.
     */
    private Camera.Parameters parameters;
    /**
     * Passed both to CameraParametersUtils and to setDisplayOrientation; nothing shown changes it
     * from 0.
     */
    private int rotation = 0;


    /**
     * Slots from the "allimage" extra; position indexes this list, and every label and every shot
     * refers to images.get(position).
     */
    List<PzImagesBeans> images = new ArrayList<PzImagesBeans>();
    private int position;
    /**
     * Sequence number sent to the preview as "imgid"; it grows by one each time the preview
     * answers "1" or "2".
     */
    private int imgid = 0;
    /**
     * toast1 and toast2 make the first-slot and last-slot toasts appear once until the user moves
     * off that end.
     */
    private int toast1 = 0;
    private int toast2 = 0;
    /**
     * "insert" shoots straight away, "update" first checks the database for an existing photo, and
     * any other value makes the shutter buttons do nothing.
     */
    private String insertORupdate = "";


    private ImageDaos imageDao = new ImageDaos(this);
    private String filepath;
    /**
     * Result of creating the picture folder at start-up; the picture callback tries again when it
     * is false.
     */
    Boolean dirReady;

    private CameraParametersUtils cameraParametersUtils;


    AlertDialog.Builder builder;

    /**
     * Set when no preview size matches the screen ratio well enough, in which case the surface
     * size follows the preview's ratio instead of the screen's.
     */
    private boolean isShowBorder = false;
    List<Camera.Size> list;
    private String dtlId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Views must be injected before initView, which writes into tvDqzp.
        ButterKnife.inject(this);
        initView();


        cameraParametersUtils = new CameraParametersUtils(this);

        SurfaceHolder surfaceHolder = mySurfaceView.getHolder();
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.setType(3);//3代表：SURFACE_TYPE_PUSH_BUFFERS
        // The callback ties the camera to the surface's lifetime, so the preview starts only once
        // the surface exists.
        surfaceHolder.addCallback(new MySurfaceCallback());

        mySurfaceView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //触摸时手动对焦
                if (camera == null) {
                    return false;
                }
                // Tapping runs an autofocus pass; its callback reapplies all parameters through
                // initCamera and restarts the preview before cancelling the focus. Returning false
                // leaves the touch unconsumed.
                camera.autoFocus(new Camera.AutoFocusCallback() {

                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        initCamera();

                        camera.cancelAutoFocus();
                    }
                });
                return false;
            }
        });

    }

    private void initView() {
        //获取图片路径
        filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ImageSelector/Pictures";
        // A false result is kept in dirReady so that saving a shot can retry the folder creation.
        dirReady = FileUtils.createOrExistsDir(filepath);
        //先判断照片是否存在，如果存在提示是否替换，不存在直接拍照。
        builder = new AlertDialog.Builder(this);
        // Without a non-empty PROJECT_ID none of the extras are read, images stays empty and only
        // a toast asks the user to re-enter.
        if (getIntent().getStringExtra("PROJECT_ID") != null && !getIntent().getStringExtra("PROJECT_ID").equals("")) {
            dtlId = getIntent().getStringExtra("dtlId");
            post = getIntent().getStringExtra("post");
            images = (List<PzImagesBeans>) getIntent().getSerializableExtra("allimage");
            PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
            insertORupdate = getIntent().getStringExtra("insertORupdate");
            cstId = getIntent().getStringExtra("cstId");
            // The extra key is spelled "postion"; null or empty means slot 0, otherwise the text
            // is parsed, so "3" starts on the fourth slot.
            String postion = getIntent().getStringExtra("postion");
            if (postion == null || postion.equals("")) {
                position = 0;
            } else {
                position = Integer.valueOf(postion);
            }
            if (images.get(position).getPath() == null || images.get(position).getPath().equals("")) {
                tvDqzp.setText(images.get(position).getDatNm());
                tvDqzp.setTextColor(Color.WHITE);
            } else {
                tvDqzp.setText(images.get(position).getDatNm());
                tvDqzp.setTextColor(Color.GREEN);
            }

        } else {
            Toast.makeText(this, "请退出本页面重新进入", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 250 is the request code used by MyPictureCallback. The answer "1" keeps the shot and
            // moves to the next slot in update mode only, "250" closes this screen with result 290
            // when post is "0" and 291 otherwise, and "2" only bumps imgid.
            case 250://预览返回过来的
                if (data != null && data.getStringExtra("showpic").equals("1")) {
                    if (insertORupdate.equals("update")) {
                        position++;
                    }
                    imgid++;
                    // Only the text is refreshed here, so the label keeps the colour of the
                    // previous slot.
                    tvDqzp.setText(images.get(position).getDatNm());
                } else if (data != null && data.getStringExtra("showpic").equals("250")) {
                    Intent intent = new Intent();
                    intent.putExtra("camera", "1");
                    if (post.equals("0")) {
                        setResult(290, intent);
                    } else {
                        setResult(291, intent);
                    }
                    finish();
                } else if (data != null && data.getStringExtra("showpic").equals("2")) {
                    imgid++;
                }
                break;
            default:
                break;
        }
    }

    /**
     * A single handler serves all seven buttons, and the view injector routes the same clicks
     * here.
     */
    @OnClick({R.id.button_zuo, R.id.button_paizhao, R.id.button_paizhao2, R.id.iv_sgd, R.id.button_tcpz, R.id.button_you, R.id.button_qbzj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sgd:
                // sgd alternates 0 and 1, so each press flips the flash between torch and off.
                if (sgd == 0) {
                    setIsOpenFlashMode(true);
                    sgd = 1;
                } else if (sgd == 1) {
                    setIsOpenFlashMode(false);
                    sgd = 0;
                }
                break;
            case R.id.button_zuo:
                // At slot 0 the first-slot toast shows once; repeated presses stay silent until
                // the user moves right and back.
                if (position == 0) {
                    if (toast1 == 0) {
                        Toast.makeText(this, "已经是第一张", Toast.LENGTH_SHORT).show();
                        toast1 = 1;
                    }

                    return;
                }
                // Moving away from the first slot re-arms its toast.
                toast1 = 0;
                position--;
                if (images.get(position).getPath() == null || images.get(position).getPath().equals("")) {
                    tvDqzp.setText(images.get(position).getDatNm());
                    tvDqzp.setTextColor(Color.WHITE);
                } else {
                    tvDqzp.setText(images.get(position).getDatNm());
                    tvDqzp.setTextColor(Color.GREEN);
                }
                break;
            case R.id.button_paizhao:
                // Taking a picture needs a valid slot; the fast-click check then drops rapid
                // repeat presses so that only one capture starts.
                if (position == images.size()) {
                    return;
                }
                if (FaskClickUtil.isFastClick()) {
                    return;
                }
                switch (insertORupdate) {
                    case "insert":
                        takepicture();
                        break;
                    case "update":
                        // This button looks up an existing photo by the slot's sort number; slots
                        // whose config code is CST004 are keyed by cstId, all others by
                        // PROJECT_ID.
                        String cdimg = images.get(position).getSortNo();
                        String cfg = images.get(position).getCfgCd();
                        int count;
                        if (cfg.equals("CST004")) {
                            count = imageDao.select(String.valueOf(cdimg), cstId, null);
                        } else {
                            count = imageDao.select(String.valueOf(cdimg), PROJECT_ID, null);
                        }
                        // A count above zero means a photo is already stored, so the shot waits
                        // for the user to confirm the replacement.
                        if (count > 0) {
                            // The builder is shared by every dialog, so the message, title and
                            // both buttons are set again each time to drop the previous dialog's
                            // settings.
                            builder.setMessage("所拍照片已经存在，是否要替换？");
                            builder.setTitle("温馨提示");
                            builder.setNegativeButton("取消", new  DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton("确认", new  DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    takepicture();
                                }
                            });
                            builder.setCancelable(false);
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            takepicture();
                        }
                        break;
                    default:

                        break;
                }


                break;
            case R.id.button_paizhao2:

                if (position == images.size()) {
                    return;
                }
                if (FaskClickUtil.isFastClick()) {
                    return;
                }
                switch (insertORupdate) {
                    case "insert":
                        takepicture();
                        break;
                    case "update":

                        // Unlike button_paizhao, this button keys the lookup on the slot's org
                        // code rather than its sort number.
                        String sorgCd = images.get(position).getOrgCd();
                        String scfg = images.get(position).getCfgCd();
                        int count;
                        if (scfg.equals("CST004")) {
                            count = imageDao.select(String.valueOf(sorgCd), cstId, null);
                        } else {
                            count = imageDao.select(String.valueOf(sorgCd), PROJECT_ID, null);
                        }
                        if (count > 0) {
                            builder.setMessage("所拍照片已经存在，是否要替换？");
                            builder.setTitle("温馨提示");
                            builder.setNegativeButton("取消", new  DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton("确认", new  DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    takepicture();
                                }
                            });
                            builder.setCancelable(false);
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            takepicture();
                        }
                        break;
                    default:
                        break;
                }

                break;
            case R.id.button_tcpz:
                // Leaving asks for confirmation, and only the confirm button finishes the
                // activity.
                builder.setMessage("是否要退出拍照");
                builder.setTitle("温馨提示");
                builder.setNegativeButton("取消", new  DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确认", new  DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            case R.id.button_you:
                // With 5 slots, position 4 meets position >= 4, so the last-slot toast shows once
                // and position stays at 4.
                if (position >= images.size() - 1) {
                    if (toast2 == 0) {
                        Toast.makeText(this, "已经是最后一张", Toast.LENGTH_SHORT).show();
                        toast2 = 1;
                    }
                    return;
                }
                // Moving away from the last slot re-arms its toast.
                toast2 = 0;
                position++;
                if (images.get(position).getPath() == null || images.get(position).getPath().equals("")) {
                    tvDqzp.setText(images.get(position).getDatNm());
                    tvDqzp.setTextColor(Color.WHITE);
                } else {
                    tvDqzp.setText(images.get(position).getDatNm());
                    tvDqzp.setTextColor(Color.GREEN);
                }
                break;
            default:
                break;
        }
    }

    private void takepicture() {
        try {
            // Any failure here, including a camera that is still null, is only logged, so a press
            // can pass with no visible effect.
            camera.takePicture(null, null, new MyPictureCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final class MySurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The camera is released when the surface goes away, and onResume opens it again.
            if (camera != null) {
                camera.release();
                camera = null;
            }

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // This relies on onResume having opened the camera; if it did not, the exception
                // lands in the catch below and the camera is dropped.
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

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (camera == null) {
                return;
            }
            // Parameters are reapplied only after a successful focus; the callback's camera
            // parameter shadows the field.
            camera.autoFocus(new Camera.AutoFocusCallback() {

                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        initCamera();//实现相机的参数初始化
                        camera.cancelAutoFocus();
                    }
                }
            });


        }
    }

    /**
     * Saves the captured JPEG bytes, then opens the preview screen for the current slot, whether
     * or not the write succeeded.
     */
    private final class MyPictureCallback implements Camera.PictureCallback {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            File file = null;
            FileOutputStream outStream = null;
            try {
                // If the directory was not ready, it is created now; the shot is dropped only if
                // that fails.
                if (!dirReady) {//目录不存在则创建该目录
                    dirReady = new File(filepath).mkdirs() || new File(filepath).isDirectory();
                    if (!dirReady) {
                        return;
                    }
                }
                // The file name is the current time in milliseconds, so each shot gets its own
                // file in the picture folder.
                file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ImageSelector/Pictures", System.currentTimeMillis() + ".jpg");

                outStream = new FileOutputStream(file);
                outStream.write(data);
            } catch (Exception e) {
                // A failed write is only logged, and the preview screen is still opened with this
                // file name.
                e.printStackTrace();
            } finally {
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
            Intent intent = new Intent(NewCameraActivity2.this, com.zensazo.helper.activity.NewShowPictureActivity2.class);
            intent.putExtra("filename", file.toString());
            // "carpz" carries the current slot, and the extras after it give its sequence number,
            // its index, the slot count and the ids and mode needed by the preview.
            intent.putExtra("carpz", images.get(position));
            intent.putExtra("imgid", String.valueOf(imgid));//图片序号
            intent.putExtra("dqsize", String.valueOf(position));//当前位置
            intent.putExtra("qbsize", String.valueOf(images.size()));//总数量
            intent.putExtra("PROJECT_ID", PROJECT_ID);
            intent.putExtra("cstId", cstId);
            intent.putExtra("insertORupdate", NewCameraActivity2.this.insertORupdate);
            intent.putExtra("post", post);
            intent.putExtra("dtlId", dtlId);
            // Request code 250 is the one onActivityResult handles; overridePendingTransition(0,
            // 0) switches screens with no animation.
            startActivityForResult(intent, 250);
            overridePendingTransition(0, 0);
        }
    }

    private void initCamera() {
        try {

            // This must run first because it fills the parameters field that the next line reads
            // the supported sizes from.
            getCameraPreParameters(camera);//得到合适的相机宽高

            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            // CameraParametersUtils works out the preview size from the camera, the rotation and
            // the supported sizes, and exposes it through its surfaceWidth and surfaceHeight.
            cameraParametersUtils.getCameraPreParameters(camera, rotation, sizes);
            WIDTH = cameraParametersUtils.surfaceWidth;
            HEIGHT = cameraParametersUtils.surfaceHeight;

            // Parameters are fetched fresh so that the settings below start from the camera's
            // current state.
            parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            //设置自动聚焦
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }

            parameters.setPictureFormat(ImageFormat.JPEG);//图片格式

            parameters.setExposureCompensation(0);//曝光

            parameters.setPreviewSize(WIDTH, HEIGHT);
            System.out.println("WIDTH:" + WIDTH + "---HEIGHT：" + HEIGHT);
            //设置保存的图片尺寸
            if (WIDTH <= 1920 && HEIGHT <= 1080) {
                parameters.setPictureSize(WIDTH, HEIGHT);
            }

            camera.setPreviewDisplay(mySurfaceView.getHolder());
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (isOpenFlashMode != null && flashModes != null && flashModes.contains(isOpenFlashMode)) {
                parameters.setFlashMode(isOpenFlashMode);
            }
            // Parameters are applied before the preview starts. Any exception, a null camera
            // included, is only logged and leaves the preview as it was.
            camera.setParameters(parameters);
            camera.setDisplayOrientation(rotation);//预览旋转角度

            camera.startPreview();//预览开始
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 手机的闪光灯
    public void setIsOpenFlashMode(boolean isOpenFlashMode) {
        // The flash choice is stored here. initCamera applies isOpenFlashMode to the parameters
        // when the camera supports it.
        if (isOpenFlashMode) {
            // Torch mode keeps the light on the whole time, not just at the moment of capture.
            this.isOpenFlashMode = Camera.Parameters.FLASH_MODE_TORCH;
        } else {
            this.isOpenFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
        initCamera();
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d("CurrentActivityName", getClass().getName());
        try {
            // Camera.open(int) exists from Gingerbread on, and id 0 is the first camera. A failure
            // leaves camera null, and the later handlers either check for null or catch the error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                camera = Camera.open(0);
            } else {
                camera = Camera.open();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        initCamera();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here frees the camera whenever the screen leaves the foreground; onResume
        // opens it again.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void getCameraPreParameters(Camera camera) {
        // Computes the preview size and then the surface size. It prefers a supported size whose
        // ratio matches srcWidth/srcHeight exactly and that is at least 1280 wide or 720 high,
        // falls back to a size at least 1280 wide, and finally takes the largest size.
        isShowBorder = false;
        //该机型特殊处理，直接使用固定的预览尺寸
        if ("PLK-TL01H".equals(Build.MODEL)) {
            preWidth = 1920;
            preHeight = 1080;
            parameters = camera.getParameters();
            return;
        }
        preWidth = 0;
        preHeight = 0;
        parameters = camera.getParameters();
        list = parameters.getSupportedPreviewSizes();//获得相机支持的分辨率
        float m2 = (float) srcWidth / srcHeight;
        //获得当前比例下preWidth和preHeight
        for (int i = 0; i < list.size(); i++) {
            float m1 = (float) list.get(i).width / list.get(i).height;
            if (m2 == m1) {
                if (list.get(i).width >= 1280 || list.get(i).height >= 720) {
                    if (preWidth == 0 && preHeight == 0) {
                        preWidth = list.get(i).width;
                        preHeight = list.get(i).height;
                    }
                    // The list order is judged by comparing the first and last widths. A
                    // descending list keeps the smallest qualifying match, while an ascending list
                    // keeps moving to larger matches only while the current one is below 1280x720.
                    // For example, a descending 1920x1080, 1280x720, 640x360 list at ratio 16/9
                    // ends on 1280x720, since 640x360 fails the size test.
                    if (list.get(0).width > list.get(list.size() - 1).width) {
                        if (preWidth > list.get(i).width || preHeight > list.get(i).height) {
                            preWidth = list.get(i).width;
                            preHeight = list.get(i).height;
                        }
                    } else {
                        if (preWidth < list.get(i).width || preHeight < list.get(i).height)
                            if (preWidth < 1280 && preHeight < 720) {
                                preWidth = list.get(i).width;
                                preHeight = list.get(i).height;
                            }
                    }
                }
            }
        }
        // No exact ratio match, so the border is shown. Starting from the first size, only sizes
        // at least 1280 wide are taken: a descending list moves toward smaller ones, and an
        // ascending list takes one only while the current size is below 1280x720.
        if (preWidth == 0 || preHeight == 0) {
            isShowBorder = true;
            preWidth = list.get(0).width;
            preHeight = list.get(0).height;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(0).width > list.get(list.size() - 1).width) {
                    if (preWidth >= list.get(i).width || preHeight >= list.get(i).height) {
                        if (list.get(i).width >= 1280) {
                            preWidth = list.get(i).width;
                            preHeight = list.get(i).height;
                        }
                    }
                } else {
                    if (preWidth <= list.get(i).width || preHeight <= list.get(i).height) {
                        if (preWidth < 1280 && preHeight < 720) {
                            if (list.get(i).width >= 1280) {
                                preWidth = list.get(i).width;
                                preHeight = list.get(i).height;
                            }
                        }
                    }
                }
            }
        }
        // A result at or below 640x480 in either dimension is replaced by the largest size, which
        // is the first entry of a descending list or the last entry of an ascending one.
        if (preWidth <= 640 || preHeight <= 480) {
            isShowBorder = true;
            if (list.get(0).width > list.get(list.size() - 1).width) {
                preWidth = list.get(0).width;
                preHeight = list.get(0).height;
            } else {
                preWidth = list.get(list.size() - 1).width;
                preHeight = list.get(list.size() - 1).height;
            }
        }
        if (isShowBorder) {
            // In border mode the surface keeps the preview's ratio inside the source area. With a
            // 2000x1000 source (ratio 2.0) and a 1280x960 preview (about 1.33), the height stays
            // 1000 and the width becomes 1000 × 1.33 ≈ 1333.
            if (m2 > (float) preWidth / preHeight) {
                surfaceWidth = (int) (srcHeight * ((float) preWidth / preHeight));
                surfaceHeight = srcHeight;
            } else {
                surfaceWidth = srcWidth;
                surfaceHeight = (int) (srcWidth * ((float) preHeight / preWidth));
            }

        } else {
            surfaceWidth = srcWidth;
            surfaceHeight = srcHeight;
        }

        Log.e("TAG", "surfaceWidth1:" + surfaceWidth + "--surfaceHeight1:" + surfaceHeight);

    }
}
