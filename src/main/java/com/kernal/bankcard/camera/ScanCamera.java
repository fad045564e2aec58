/*
 * Runs a landscape camera screen that feeds preview frames to a bank-card recognition kernel and
 * either returns the recognized card number to the caller or, in manual mode, saves a still as
 * JPEG and opens ShowResult. goActivity launches it, directly or through PermissionActivity.
 * onCreate reads the screen size, and onStart binds the views and creates a fresh BankCardAPI
 * kernel. onResume opens the camera with a periodic autofocus timer, and surfaceCreated/initCamera
 * send the kernel its region of interest and start the preview with this class as frame callback.
 * surfaceChanged posts to the handler, which lays out the controls in findView. closeCamera
 * cancels the timers and releases the camera on pause, back key or surface loss; the camera,
 * parameters, api, isROI and tackData fields are shared across these callbacks.
 */
package com.kernal.bankcard.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.kernal.bankcard.BankCardRecogUtils;
import com.kernal.bankcard.utils.AppManager;
import com.kernal.bankcard.utils.CameraSetting;
import com.kernal.bankcard.utils.CheckPermission;
import com.kernal.bankcard.utils.Devcode;
import com.kernal.bankcard.utils.PermissionActivity;
import com.kernal.smartvision_bankCard.ShowResult;
import com.kernal.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kernal.bankcard.android.BankCardAPI;

/**
 * The surface callbacks drive camera setup and release, and the preview callback receives every
 * frame once initCamera registers this instance.
 */
public class ScanCamera extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private ViewfinderView viewFinderView;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private ToneGenerator tone;
    private ImageButton flash;
    private ImageButton back;
    private ImageButton imBtnTakePic;
    private ImageButton imBtnEject;
    private ImageView helpWord;
    /**
     * Set to true only on a successful recognition in onPreviewFrame; the autofocus TimerTask then
     * returns without focusing.
     */
    protected boolean isStopAutoFocus;
    /**
     * Most recent preview frame (NV21, preview size), overwritten on every frame. picturecallback
     * converts it into the saved bitmap and then clears it.
     */
    private byte[] tackData;
    private Bitmap bitmap;
    /**
     * True once the ROI has been sent to the current kernel; onStart resets it whenever it creates
     * a new kernel.
     */
    private boolean isROI = false;
    /**
     * Starts from Devcode.devCode but onCreate overwrites it with the "devcode" intent extra,
     * which goActivity supplies.
     */
    private static String devcode = Devcode.devCode;
    private String filePath = null;
    private String sn = "";
    private boolean isShowBorder = false;
    private Timer time;
    private TimerTask timer;
    private Vibrator mVibrator;
    private Message msg;
    /**
     * Cleared on the first onPause. After that, startCamera calls initCamera itself on resume; on
     * the first resume only surfaceCreated does.
     */
    private boolean firstInfo = true;
    /**
     * Result code passed to setResult on a successful scan; SCAN_CODE is the request code used by
     * goActivity.
     */
    public static final int BANK_RECOG_RESULT = 9528;
    public static final int SCAN_CODE = 9527;
    /**
     * Permissions checked on API 23 and later before the scanner may be launched directly.
     */
    public static final String[] PERMISSION = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
            Manifest.permission.FLASHLIGHT};
    private int format = ImageFormat.NV21;
    private int quality = 100;
    private BankCardRecogUtils bankCardRecogUtils;
    /**
     * Preview size chosen by CameraSetting in initCamera; used for the ROI and to scale the
     * capture crop. findView declares its own local preHeight that hides this field.
     */
    private int preWidth, preHeight;

    /**
     * On API 23 and later, when CheckPermission.permissionSet reports true for PERMISSION, control
     * goes to PermissionActivity instead of this class. Otherwise this activity starts for result
     * with SCAN_CODE and the devcode extra that onCreate reads back.
     */
    public static void goActivity(Activity context) {
        // 指定启动哪个activity
        Intent intent = new Intent(context, ScanCamera.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CheckPermission mCheckPermission = new CheckPermission(context);
            if (mCheckPermission.permissionSet(PERMISSION)) {
                PermissionActivity.startActivityForResult(context, 0, 0, devcode, 0, 0, PERMISSION);
            } else {
                intent.putExtra("devcode", devcode);
                intent.putExtra("CopyrightInfo", "");
                context.startActivityForResult(intent, SCAN_CODE);
            }
        } else {
            intent.putExtra("devcode", devcode);
            intent.putExtra("CopyrightInfo", "");
            context.startActivityForResult(intent, SCAN_CODE);
        }
    }

    /**
     * Screen size copied from CameraSetting in onCreate. surfaceWidth and surfaceHeight are read
     * from CameraSetting in findView.
     */
    public int srcWidth;
    public int srcHeight;
    public int surfaceWidth;
    public int surfaceHeight;
    private BankCardAPI api;
    private int left;
    private int top;
    private int right;
    private int bottom;
    RelativeLayout.LayoutParams layoutParams;
    /**
     * True for a screen with an exact 4:3 ratio; it switches the ROI formula in initCamera and the
     * button margins in findView.
     */
    private boolean isFatty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置横屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // 无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 隐藏状态栏
        // 定义全屏参数
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // 设置当前窗体为全屏显示
        getWindow().setFlags(flag, flag);
        // 保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 根据layout文件获得相应view
        setContentView(getResources().getIdentifier("activity_scan_camera", "layout", this.getPackageName()));
        bankCardRecogUtils = new BankCardRecogUtils(this.getApplicationContext());
        CameraSetting.hiddenVirtualButtons(getWindow().getDecorView());
        // Must run before srcWidth and srcHeight are read, because they are copied from
        // CameraSetting's static fields.
        CameraSetting.setScreenSize(this);
        srcWidth = CameraSetting.srcWidth;
        srcHeight = CameraSetting.srcHeight;
        // Integer cross-multiplication avoids rounding, so 1024x768 gives 3072 == 3072 and is
        // fatty, while 1920x1080 gives 5760 vs 4320 and is not.
        isFatty = srcWidth * 3 == srcHeight * 4;
        Intent intent = getIntent();
        devcode = intent.getStringExtra("devcode");
        sn = intent.getStringExtra("sn");
        // 添加到Activity栈中管理
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 获取surfaceView
        surfaceView = (SurfaceView) this
                .findViewById(getResources().getIdentifier("surfaceViwe", "id", this.getPackageName()));
        helpWord = (ImageView) this.findViewById(getResources().getIdentifier("help_word", "id", this.getPackageName()));
        back = (ImageButton) this.findViewById(getResources().getIdentifier("back_camera", "id", this.getPackageName()));
        flash = (ImageButton) this.findViewById(getResources().getIdentifier("flash_camera", "id", this.getPackageName()));
        imBtnTakePic = (ImageButton) this.findViewById(getResources().getIdentifier("imbtn_takepic", "id", this.getPackageName()));
        imBtnEject = (ImageButton) this.findViewById(getResources().getIdentifier("imbtn_eject", "id", this.getPackageName()));
        viewFinderView = (ViewfinderView) this
                .findViewById(getResources().getIdentifier("viewfinder_view", "id", this.getPackageName()));
        // 获取Surface Holder
        surfaceHolder = surfaceView.getHolder();
        // 为了使摄像机工作，Surface View 类需要在它的surfaceCreated()方法中来设置摄像机，
        // 并且在surface Destroyed()方法中释放它。
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // onStart runs again after every stop, so any previous kernel is uninitialised before a
        // new one replaces it. isROI is then cleared so initCamera sends the ROI to the new
        // kernel.
        if (api != null) {
            api.WTUnInitCardKernal();
        }
        api = new BankCardAPI();
        api.WTInitCardKernal("", 0);
        isROI = false;
        System.out.println("核心版本号："+api.GetKernalVersion());
    }
    @Override
    protected void onRestart() {
        // Frees the bitmap from a previous manual capture before the screen is shown again, and
        // resets the fail counter.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        counterFail = 0;
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCamera();
    }

    /**
     * Does nothing while a camera is held. A new Timer runs the autofocus task 500 ms after
     * opening and then every 2500 ms. A TimerTask cannot be scheduled twice, so closeCamera and
     * the capture button null it and a fresh one is built here.
     */
    private void startCamera() {
        if (camera == null) {
            try {
                // 获得摄像机
                camera = Camera.open();
                time = new Timer();
                if (timer == null) {
                    timer = new TimerTask() {
                        @Override
                        public void run() {
                            if (isStopAutoFocus) {
                                return;
                            }
                            if (camera != null) {
                                try {
                                    // The focus result is ignored; the call only keeps the lens
                                    // refocusing while the user positions the card.
                                    camera.autoFocus(new Camera.AutoFocusCallback() {
                                        @Override
                                        public void onAutoFocus(boolean success, Camera camera) {
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                }
                time.schedule(timer, 500, 2500);

                // On the first start the surface does not exist yet, so setup waits for
                // surfaceCreated.
                if (!firstInfo) {
                    initCamera();
                }

            } catch (Exception e) {
                // Even when the camera cannot be opened, the handler still lays out the controls
                // so the back button works.
                msg = new Message();
                handler.sendMessage(msg);
                Toast toast = Toast.makeText(getApplicationContext(),
                        "Fail to open the camera! Please check the camera permission", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {// 在handleMessage方法中调用方法
            super.handleMessage(msg);
            findView();
        }
    };

    /**
     * 完成布局的组件的位置大小设置
     */
    private void findView() {
        // Manual capture starts hidden; only the eject button reveals it.
        imBtnTakePic.setVisibility(View.GONE);// GONE：控件不可见，并且不给该控件分配布局位置
        imBtnEject.setVisibility(View.GONE);

        surfaceWidth = CameraSetting.surfaceWidth;
        surfaceHeight = CameraSetting.surfaceHeight;

        if (srcWidth * 3 == srcHeight * 4) {
            isFatty = true;
        }
        // A surface as wide as the screen, or not yet measured (width 0), gets the full screen
        // height. A narrower one (for example 1800 px on a 1920x1080 screen) gets height
        // 1800*1080/1920 = 1012 and a top margin of (1080-1012)/2 = 34 to keep the 16:9 aspect
        // centered.
        if (srcWidth == surfaceView.getWidth() || surfaceView.getWidth() == 0) {// 不带虚拟按键
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, srcHeight);
            surfaceView.setLayoutParams(layoutParams);
            // imBtnTakePic
            layoutParams = new RelativeLayout.LayoutParams((int) (srcWidth * 0.1), (int) (srcWidth * 0.1));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.leftMargin = (int) (srcWidth * 0.89);
            imBtnTakePic.setLayoutParams(layoutParams);
        } else {// 带虚拟按键
            if (srcWidth > surfaceView.getWidth()) {
                int heightTemp = surfaceView.getWidth() * srcHeight / srcWidth;//按比例修改预览高度
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightTemp);
                layoutParams.topMargin = (srcHeight - heightTemp) / 2;
                surfaceView.setLayoutParams(layoutParams);
                // imBtnTakePic
                layoutParams = new RelativeLayout.LayoutParams((int) (srcWidth * 0.1), (int) (srcWidth * 0.1));
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.leftMargin = (int) (srcWidth * 0.83);
                imBtnTakePic.setLayoutParams(layoutParams);
            }

        }

        // back
        int hd= (int) (srcWidth*0.06);
        // Back and flash buttons are squares of 6% of the screen width, for example 115 px at 1920
        // wide.
        layoutParams = new RelativeLayout.LayoutParams(hd, hd*1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // On 4:3 screens the box width used for the margins is based on 75% of the screen height.
        int preHeight = srcHeight;
        if (isFatty){
            preHeight = (int)(srcHeight * 0.75);
        }
        // Centers the button in the strip left of a box preHeight*0.8*1.585 wide. At 1920x1080:
        // box 1369.4, strip (1920-1369.4)/2 = 275.3, minus 115 = 160.3, halved = 80 px.
        layoutParams.leftMargin = (int) (((srcWidth-preHeight*0.8*1.585)/2-hd*1)/2);
        layoutParams.bottomMargin = (int) (srcHeight * 0.07);
        back.setLayoutParams(layoutParams);

        // flash
        layoutParams = new RelativeLayout.LayoutParams(hd, hd*1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        if (isFatty){
            preHeight = (int)(srcHeight * 0.75);
        }
        // Same left margin as back, so flash sits at the top and back at the bottom of the same
        // column.
        layoutParams.leftMargin = (int) (((srcWidth-preHeight*0.8*1.585)/2-hd*1)/2);
        layoutParams.topMargin = (int) (srcHeight * 0.07);
        flash.setLayoutParams(layoutParams);

        // 帮助文字/tishi
        int pro = (int) (srcWidth * 0.474609375);
        // Hint image is scaled from screen width: at 1920 px, width 911 and height
        // (int)(911*0.0518...) = 47, centered on screen.
        layoutParams = new RelativeLayout.LayoutParams(pro, (int) (pro * 0.05185185185185185));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        helpWord.setLayoutParams(layoutParams);

        // eject
        int wi = (int) (srcWidth * 0.024453125);
        // At 1920 px wide the eject tab is 46 px wide and (int)(46*7.81) = 359 px high, centered
        // on the right edge.
        layoutParams = new RelativeLayout.LayoutParams(wi, (int) (wi * 7.8108108108108105));
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        imBtnEject.setLayoutParams(layoutParams);

        // When CameraSetting reports a surface smaller than the screen, that size replaces the
        // earlier surface layout and is centered. The capture button's margin then depends on
        // whether the screen is exactly 1280x800.
        if(surfaceWidth < srcWidth || surfaceHeight < srcHeight){
            System.out.println("surfaceWidth："+"++"+surfaceWidth+"surfaceHeight:"+"++"+surfaceHeight);
            layoutParams = new RelativeLayout.LayoutParams(surfaceWidth, surfaceHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            surfaceView.setLayoutParams(layoutParams);
            // imBtnTakePic
            layoutParams = new RelativeLayout.LayoutParams((int) (srcWidth * 0.1), (int) (srcWidth * 0.1));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            if(srcWidth == 1280 && srcHeight == 800){
                layoutParams.leftMargin = (int) (srcWidth * 0.85);
            }else {
                layoutParams.leftMargin = (int) (srcWidth * 0.885);
            }
            imBtnTakePic.setLayoutParams(layoutParams);
        }

        // 监听事件
        // back
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches to manual mode by swapping the eject tab for the capture button.
        imBtnEject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imBtnTakePic.setVisibility(View.VISIBLE);
                imBtnEject.setVisibility(View.GONE);
            }
        });
        // flash
        flash.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The toggle works on the parameters field filled by initCamera. Turning torch off
                // also resets exposure compensation to 0; turning it on sets it to -1.
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    Toast toast = Toast.makeText(ScanCamera.this,
                            getResources().getString(getResources().getIdentifier("no_flash" , "string", getPackageName())),
                            Toast.LENGTH_LONG);
                    toast.show();

                } else if (camera != null) {
                    if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                        flash.setBackgroundResource(
                                getResources().getIdentifier("flash_camera_on" , "drawable", getApplication().getPackageName()));
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        parameters.setExposureCompensation(0);
                    } else {
                        flash.setBackgroundResource(
                                getResources().getIdentifier("flash_camera_off" , "drawable", getApplication().getPackageName()));
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        parameters.setExposureCompensation(-1);
                    }

                    // If the driver rejects the parameters the no_flash message is shown, and the
                    // preview is restarted either way.
                    try {
                        camera.setParameters(parameters);
                    } catch (Exception e) {
                        Toast toast = Toast.makeText(ScanCamera.this, getResources().getString(getResources()
                                .getIdentifier("no_flash" , "string", ScanCamera.this.getPackageName())), Toast.LENGTH_LONG);
                        toast.show();
                    }
                    camera.startPreview();// 开始取景
                }
            }
        });

        //imBtnTakePic
        imBtnTakePic.setOnClickListener(new View.OnClickListener() {
            // Releases the kernel and nulls api, so onPreviewFrame only keeps storing frames in
            // tackData without recognizing them. The autofocus task is cancelled so it does not
            // compete with the capture's own autoFocus call. A kernel is created again only in
            // onStart.
            public void onClick(View v) {
                if (api != null) {
                    api.WTUnInitCardKernal();
                    api = null;
                }
                if(timer!=null){
                    timer.cancel();
                    timer = null;
                }
                if (camera != null) {
                    try {
                        isFocusTakePicture(camera);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Sets up the preview once the surface exists; on the first launch the camera was already
        // opened in onResume.
        initCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Each size change triggers a fresh layout pass through the handler.
        msg = new Message();
        handler.sendMessage(msg);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released together with its surface so it is not held in the background.
        closeCamera(camera);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Releases the camera before default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeCamera(camera);

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Marks that later resumes must call initCamera from startCamera.
        firstInfo = false;
        super.onPause();

        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        closeCamera(camera);
    }

    /**
     * Works on the camera field, not its argument. Timers are stopped before release so no
     * autofocus fires on a released camera. CameraSetting.closeCamera's return value is stored
     * back, and exceptions are swallowed.
     */
    private void closeCamera(Camera camera) {

        try {
            if (this.camera != null) {

                if (time != null) {
                    time.cancel();
                    time = null;
                }

                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                this.camera = CameraSetting.closeCamera(this.camera);
            }
        } catch (Exception e) {
        }
    }

    Camera.Parameters parameters;

    /**
     * CameraSetting.getCameraPreParameters picks the preview size and exposes it through static
     * fields read right after. The fetched Parameters are kept in a field for the flash toggle.
     */
    private void initCamera() {
        if (camera != null) {
            //设置预览界面尺寸，分辨率
            CameraSetting.getCameraPreParameters(camera);
            preWidth = CameraSetting.preWidth;
            preHeight = CameraSetting.preHeight;
            parameters = camera.getParameters();
            // The ROI is sent once per kernel instance. onStart clears isROI when it creates a new
            // kernel. The left, top, right and bottom fields mirror it.
            if (!isROI) {
                int heightBL = preHeight;
                // Default ROI spans 16%–85% of the preview width, with a vertical band
                // preWidth*0.41004673 tall centered on the preview. For 1920x1080: left 307, right
                // 1632, band 787.29, top (int)(292.7)/2 = 146, bottom (int)(1867.29)/2 = 933; the
                // cast applies before the halving.
                int leftWidth=(int)(preWidth*0.16);
                int topWidth=(int)(preHeight - preWidth * 0.41004673) / 2;
                int rightWidth=(int)(preWidth * 0.85);
                int bottomWidth=(int)(preHeight + preWidth * 0.41004673) / 2;
                // On 4:3 screens the box is built in screen pixels (top and bottom at one fifth
                // from each edge, width 1.585 times its height, centered) and divided by the
                // screen-to-preview width ratio for both axes. 1024x768 with a 1280x960 preview:
                // 153/615/145/879 become 191/768/181/1098.
                if (isFatty){
                    topWidth = srcHeight / 5;
                    bottomWidth = srcHeight - topWidth;
                    leftWidth = (int)(srcWidth - (bottomWidth - topWidth) * 1.585)/2 ;
                    rightWidth = srcWidth - leftWidth;
                    double rate = (double) srcWidth / preWidth;
                    topWidth = (int) (topWidth / rate);
                    leftWidth= (int) (leftWidth / rate);
                    rightWidth = (int) (rightWidth / rate);
                    bottomWidth = (int) (bottomWidth / rate);
                }
                int[] roi = new int[]{leftWidth,topWidth,rightWidth,bottomWidth};
                left = leftWidth;
                top = topWidth;
                right = rightWidth;
                bottom = bottomWidth;
                // The kernel gets the ROI together with the preview width and height it refers to.
                api.WTSetROI(roi, preWidth, heightBL);
                isROI = true;
            }
            parameters.setPictureFormat(PixelFormat.JPEG);
            parameters.setExposureCompensation(0); //曝光补偿
            parameters.setPreviewSize(preWidth, preHeight);

            // Focus mode is set to auto only when supported; the periodic autoFocus calls rely on
            // it.
            List<String> mFocusModes = parameters.getSupportedFocusModes();
            //自动模式
            if (mFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }

            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // From here each preview frame reaches onPreviewFrame.
            camera.setPreviewCallback(this);
            camera.setParameters(parameters);
            // On one device model the preview is shown rotated by 180 degrees.
            if ("Nexus 5X".equals(Build.MODEL)) {
                camera.setDisplayOrientation(180);
            }
            camera.startPreview();// 开始预览
        }
    }

    // 拍照
    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {

        @Override
        public void onShutter() {
            try {
                // The tone generator is created on the first shutter and reused.
                if (tone == null) {
                    // 发出提示用户的声音
                    tone = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MIN_VOLUME);
                }
                tone.startTone(ToneGenerator.TONE_PROP_BEEP);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * The JPEG bytes in data are not read. The saved image is rebuilt from the last preview frame
     * in tackData at preview resolution, so it matches the coordinates of the crop sent on.
     */
    private Camera.PictureCallback picturecallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // Stops frame delivery so tackData is not replaced while it is converted.
            if (camera != null) {
                camera.setPreviewCallback(null);
            }
            Camera.Parameters parameters = camera.getParameters();
            int width = parameters.getPreviewSize().width;
            int height = parameters.getPreviewSize().height;
            if (tackData != null) {
                int[] datas = Utils.convertYUV420_NV21toARGB8888(tackData, width, height);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inInputShareable = true;
                options.inPurgeable = true;
                bitmap = Bitmap.createBitmap(datas, width, height, Bitmap.Config.ARGB_8888);
            }
            if (bitmap != null) {
                // Crop box in screen pixels: 10% margins top and bottom, width 1.58577 times the
                // height, centered, then scaled to preview pixels by the width ratio. 1920x1080
                // screen and preview: t 108, h 864, l (1920-1370)/2 = 275, w 1370.
                int top = srcHeight / 10;
                int bottom = srcHeight - top;
                int left = (srcWidth-(int)((bottom-top)*1.58577)) / 2;
                int right = srcWidth - left;
                double rate = (double) srcWidth / preWidth;
                int topWidth = (int) (top / rate);
                int bottomWidth = (int) (bottom / rate);
                int leftWidth = (int) (left / rate);
                int rightWidth = (int) (right / rate);

                String path = savePicture(bitmap);
                tackData = null;
                camera.startPreview();

                // Flash is switched off and the preview stopped before ShowResult opens. This
                // activity is not finished, so returning from ShowResult comes back here through
                // onRestart.
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);// 关闭闪光灯
                camera.setParameters(parameters);
                camera.stopPreview();// 停止预览
                Intent intent = new Intent(ScanCamera.this, ShowResult.class);
                intent.putExtra("Success", 3);
                intent.putExtra("Path", path);
                intent.putExtra("devcode", devcode);
                intent.putExtra("l", leftWidth);
                intent.putExtra("t", topWidth);
                intent.putExtra("w", rightWidth - leftWidth);
                intent.putExtra("h", bottomWidth - topWidth);
                startActivity(intent);

            }
        }

    };

    // 存储路径
    private static final String PATH = Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera/";

    /**
     * 图片保存的方法，保存到DCIM/Camera目录
     *
     * @param bitmap 图片的实例
     * @return 图片所在路径
     */
    public String savePicture(Bitmap bitmap) {
        // Files go to DCIM/Camera under external storage as bankcard_<timestamp>.jpg at quality
        // 100. A file with the same name (same second) is deleted first so it is replaced. Write
        // errors are only printed, and the path is returned either way.
        String path = PATH + "bankcard_" + pictureName() + ".jpg";
        // 创建文件夹
        File file = new File(PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // 创建图片
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
        try {
            f.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * @return 以时间信息组成的图片名
     */
    public String pictureName() {
        // Builds year, two-digit month, two-digit day, an underscore, then two-digit hour, minute
        // and second. Time.month is 0-based, hence the +1.
        String str = "";
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int year = t.year;
        int month = t.month + 1;
        int date = t.monthDay;
        int hour = t.hour; // 0-23
        int minute = t.minute;
        int second = t.second;

        if (month < 10)
            str = String.valueOf(year) + "0" + String.valueOf(month);
        else
            str = String.valueOf(year) + String.valueOf(month);

        // The underscore is concatenated before String.valueOf, so it follows the day: day 7 gives
        // "07_".
        if (date < 10)
            str += "0" + String.valueOf(date + "_");
        else
            str += String.valueOf(date + "_");

        if (hour < 10)
            str += "0" + String.valueOf(hour);
        else
            str += String.valueOf(hour);

        if (minute < 10)
            str += "0" + String.valueOf(minute);
        else
            str += String.valueOf(minute);

        if (second < 10)
            str += "0" + String.valueOf(second);
        else
            str += String.valueOf(second);

        return str;
    }

    // 在setPreviewCallback()方法中实现对每一帧数据的处理
    @SuppressLint("NewApi")
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The frame is stored before the api check, so manual capture still gets the latest frame
        // after the kernel is released.
        tackData = data;
        if (api == null) {
            return;
        }
        Camera.Parameters p = camera.getParameters();
        final int[] pointInfo = new int[]{0, 0, 0, 0};
        // Recognition runs on every second frame only; counter alternates 1, 2→0.
        counter++;
        if (counter == 2) {
            counter = 0;
            final int[] result = new int[]{0};
            // Buffer filled by the recognizer and returned to the caller as PicNum.
            final int[] numberInfor = new int[32000];
            api.SetFilterInvalidCard(1);
            api.SetExpiryDateFlag(1);
            // Elements of numInfo as used here: [0] is parsed as an integer (Integer.valueOf
            // throws if it is not numeric), [1] is the card number, [2] a message code shown in a
            // toast, and [3] the expiry date.
            String[] numInfo = bankCardRecogUtils.getRecogResult(data, p.getPreviewSize().width,
                    p.getPreviewSize().height,pointInfo, result, numberInfor, bankCardRecogUtils.intiDevCode(devcode));
            int digit = Integer.valueOf(numInfo[0]);

            // Each pointInfo flag equal to 1 marks the matching viewfinder edge as detected, 0
            // clears it; the four edges are updated independently.
            if (pointInfo[0] == 1) {
                if(viewFinderView != null){
                    viewFinderView.setLeftLine(1);
                }
            } else {
                if(viewFinderView != null){
                    viewFinderView.setLeftLine(0);
                }
            }
            if (pointInfo[1] == 1) {
                if(viewFinderView != null){
                    viewFinderView.setTopLine(1);
                }
            } else {
                if(viewFinderView != null){
                    viewFinderView.setTopLine(0);
                }
            }
            if (pointInfo[2] == 1) {
                if(viewFinderView != null){
                    viewFinderView.setRightLine(1);
                }
            } else {
                if(viewFinderView != null){
                    viewFinderView.setRightLine(0);
                }
            }
            if (pointInfo[3] == 1) {
                if(viewFinderView != null){
                    viewFinderView.setBottomLine(1);
                }
            } else {
                if(viewFinderView != null){
                    viewFinderView.setBottomLine(0);
                }
            }
            // Success requires all four edges found, an empty [2], a non-empty [1] and a digit of
            // 0. If all edges are found but [2] is set, its code is toasted instead.
            if (pointInfo[0] == 1 && pointInfo[1] == 1 && pointInfo[2] == 1 && pointInfo[3] == 1) {
                if ((numInfo[2] == null || "".equals(numInfo[2])) && numInfo[1] != null
                        && !"".equals(numInfo[1])) {
                    if (digit == 0) {
                        // Order on success: stop autofocus, release the kernel, vibrate 100 ms,
                        // stop the preview and detach the callback so no further frame reaches the
                        // released kernel. Then the result is returned with BANK_RECOG_RESULT and
                        // the activity finishes.
                        isStopAutoFocus = true;
                        api.WTUnInitCardKernal();
                        mVibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
                        mVibrator.vibrate(100); // 震动
                        camera.stopPreview();
                        camera.setPreviewCallback(null);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("PicFull", filePath);
                        bundle.putIntArray("PicNum", numberInfor);
                        bundle.putString("CardNum", numInfo[1]);
                        bundle.putString("CardDate", numInfo[3]);
                        bundle.putString("devcode", devcode);
                        bundle.putInt("Success", 2);
                        intent.putExtras(bundle);
                        setResult(BANK_RECOG_RESULT, intent);
                        finish();

                    }
                } else {
                    if (numInfo[2] != null && !"".equals(numInfo[2])) {
                        Toast toast = Toast.makeText(getBaseContext(), getResources().getString(getResources()
                                .getIdentifier("toast_code" , "string", this.getPackageName())) + numInfo[2], Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }

            } else {
                // Counts frames without all four edges; every fifth such frame resets both
                // counterFail and counterCut.
                counterCut++;
                if (counterCut == 5) {
                    counterFail = 0;
                    counterCut = 0;
                }
            }
        }
    }

    /**
     * counter paces recognition to every second frame; counterFail and counterCut are reset in
     * onRestart and in the missing-edge branch.
     */
    private int counter = 0;
    private int counterFail = 0;
    private int counterCut = 0;

    @SuppressLint("NewApi")
    private void isFocusTakePicture(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        final boolean flashEnable = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (flashEnable) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
        }
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
            camera.stopPreview();// 停掉原来摄像头的预览

            camera.startPreview();
            camera.takePicture(shutterCallback, null, picturecallback);
        } else {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        camera.stopPreview();// 停掉原来摄像头的预览
                        camera.startPreview();
                        camera.takePicture(shutterCallback, null, picturecallback);
                        if (flashEnable) {
                            try {
                                camera.setParameters(parameters);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }

}
