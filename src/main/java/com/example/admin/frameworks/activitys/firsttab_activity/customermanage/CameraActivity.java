/*
 * Runs a capture screen that steps through a list of Image entries received in the launching
 * intent, shows the current entry's name, and photographs it with the back camera. onResume opens
 * the camera, and onPause or surface destruction releases it; the surface callback attaches the
 * preview, and initCamera sizes the preview and starts it. Shutter clicks call takepicture. Its
 * callback writes the JPEG bytes to a timestamped file and opens ShowPictureActivity with request
 * code 250, and onActivityResult then updates the counters or finishes with a result.
 * currentIndex, images, imgid and insertORupdate are the state shared across these steps.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CameraParametersUtils;
import com.example.admin.frameworks.bean.Image;
import com.example.admin.frameworks.dao.ImageDao;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraActivity extends Activity{
    @InjectView(R.id.my_surfaceView)
    SurfaceView mySurfaceView;
    /**
     * Null while the activity is paused or after a failed open; the touch listener and
     * surfaceChanged check for it, and the other callers rely on their catch blocks.
     */
    private Camera camera;
    private CameraParametersUtils cameraParametersUtils;
    /**
     * Filled by getCameraPreParameters, then replaced in initCamera by a fresh getParameters
     * before the settings are applied.
     */
    private Camera.Parameters parameters;
    /**
     * 0 means the torch is off and 1 means it is on; only the iv_sgd click toggles it.
     */
    private int flashState = 0;
    private int rotation = 0;
    private String filepath;
    Boolean dirExists;
    List<Camera.Size> list;
    /**
     * Latches so that the first-item and last-item toasts show once per run into the boundary; a
     * successful move resets the matching latch to 0.
     */
    private int toast1=0,toast2=0;
    /**
     * Either "insert" or "update" from the intent; "update" makes the shutter check the DAO before
     * shooting. It stays empty when PROJECT_ID is missing, and then neither shutter case matches.
     */
    private String insertORupdate="";
    private String PROJECT_ID,post;
    private String picid=null;
    private int currentIndex;//当前的位置
    /**
     * Replaced by the "allimage" extra; if PROJECT_ID is missing, it stays empty.
     */
    List<Image> images=new ArrayList<Image>();

    /**
     * surfaceWidth and surfaceHeight are the preview surface size that getCameraPreParameters
     * derives from srcWidth, srcHeight and the chosen preview size.
     */
    public int surfaceWidth,surfaceHeight,srcWidth,srcHeight;
    /**
     * Copied from cameraParametersUtils and used both as the preview size and, within 1920x1080,
     * as the picture size.
     */
    private int WIDTH,HEIGHT;
    /**
     * Preview size chosen by getCameraPreParameters and read only there to compute the surface
     * size.
     */
    private int preWidth,preHeight;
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
    /**
     * Null until the flash icon is first tapped, so until then initCamera leaves the camera's
     * flash mode unchanged.
     */
    private String isOpenFlashMode;
    AlertDialog.Builder builder;
    private boolean isShowBorder=false;
    @InjectView(R.id.button_qbzj)
    Button buttonQbzj;
    /**
     * Counter sent to ShowPictureActivity; incremented when that screen returns showpic "1" or
     * "2".
     */
    private int imgid=0;
    private ImageDao imageDao =new ImageDao(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Must run before initView, which writes to tvDqzp.
        ButterKnife.inject(this);
        initView();
        cameraParametersUtils = new CameraParametersUtils(this);

        SurfaceHolder surfaceHolder = mySurfaceView.getHolder();
        surfaceHolder.setKeepScreenOn(true);
        // Push buffers is the surface type the old camera preview needs on early platform
        // versions; later versions ignore the call.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(new MySurfaceCallback());
        // 触摸时自动聚焦
        mySurfaceView.setOnTouchListener(new SurfaceView.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 自动聚焦
                if (camera == null) {
                    return false;
                }
                // Refocuses on each touch whatever the result, then reapplies parameters and
                // restarts the preview. The touch is not consumed, because the listener returns
                // false.
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        initCamera();// 实现相机的参数初始化
                        camera.cancelAutoFocus();
                    }
                });
                return false;
            }

        });

    }


    private void initView() {

        // Photos go under external storage. dirExists records whether the directory could be
        // created, so that onPictureTaken can try again later.
        filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ImageSelector/Pictures";
        dirExists = FileUtils.createOrExistsDir(filepath);
        builder = new AlertDialog.Builder(CameraActivity.this);
        //判断传来的数据
        if(getIntent().getStringExtra("PROJECT_ID")==null||getIntent().getStringExtra("PROJECT_ID").equals("")){
            Toast.makeText(CameraActivity.this, "请退出本页面重新进入",Toast.LENGTH_SHORT).show();
        }else{
            post=getIntent().getStringExtra("post");
            images=(List<Image>) getIntent().getSerializableExtra("allimage");
            PROJECT_ID=getIntent().getStringExtra("PROJECT_ID");
            insertORupdate=getIntent().getStringExtra("insertORupdate");//判断是插入数据还是更新数据  insert  update
            picid=getIntent().getStringExtra("picid");

            //根据postion判断当前是第几张
            String postion=getIntent().getStringExtra("postion");
            if (postion!=null&&!postion.equals("")){
                // For example, postion "3" makes currentIndex 3; a non-numeric value makes
                // Integer.valueOf throw.
                currentIndex=Integer.valueOf(postion);
            }else{
                currentIndex=0;
            }
            // The name is shown in both cases; green marks an entry that already has a non-empty
            // path, white one that has none.
            if(images.get(currentIndex).getPath()!=null&&!images.get(currentIndex).getPath().equals("")){
                tvDqzp.setText(images.get(currentIndex).getName());
                tvDqzp.setTextColor(Color.GREEN);
            }else{
                tvDqzp.setText(images.get(currentIndex).getName());
                tvDqzp.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==250){
            if(data!=null&&data.getStringExtra("showpic").equals("1")){
                if(insertORupdate.equals("update")){
                    currentIndex++;
                }
                imgid++;
                tvDqzp.setText(images.get(currentIndex).getName());
            }else if(data!=null&&data.getStringExtra("showpic").equals("250")){
                Intent intent=new Intent();
                intent.putExtra("camera","1");
                if(post.equals("0")){
                    setResult(290,intent);
                }else{
                    setResult(291,intent);
                }
                finish();
            }else if(data!=null&&data.getStringExtra("showpic").equals("2")){
                imgid++;
            }
        }
    }

    @OnClick({R.id.button_qbzj,R.id.button_zuo, R.id.button_paizhao2, R.id.iv_sgd, R.id.button_tcpz, R.id.button_paizhao, R.id.button_you})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_qbzj:
                break;
            case R.id.button_zuo:
                // Backward moves stop at index 0, and also at index 1 when that entry's name
                // contains "身份证", so in that case entry 0 can't be reached by stepping back.
                if(currentIndex==0){
                    if(toast1== 0){
                        Toast.makeText(CameraActivity.this, "已经是第一张", Toast.LENGTH_SHORT).show();
                        toast1=1;
                    }
                    return;
                }else if(currentIndex == 1&&images.get(currentIndex).getName().contains("身份证")){
                    if(toast1== 0){
                        Toast.makeText(CameraActivity.this, "已经是第一张", Toast.LENGTH_SHORT).show();
                        toast1=1;
                    }
                    return;
                }else{
                    // Leaving the boundary re-arms the toast for the next time index 0 is hit.
                    toast1=0;
                }
                currentIndex--;
                if(images.get(currentIndex).getPath()!=null&&!images.get(currentIndex).getPath().equals("")){
                    tvDqzp.setText(images.get(currentIndex).getName());
                    tvDqzp.setTextColor(Color.GREEN);
                }else{
                    tvDqzp.setText(images.get(currentIndex).getName());
                    tvDqzp.setTextColor(Color.WHITE);
                }
                break;
            case R.id.button_paizhao2:
                    // An index equal to size is past the last entry, so there is nothing to
                    // photograph.
                    if (currentIndex==images.size()){
                        return;
                    }
                    if (FaskClickUtil.isFastClick()) {//防止快速多次点击
                        return;
                    }
                    // "insert" always shoots. "update" asks the DAO how many photos exist for this
                    // entry's code and project, and passes a null picid when the extra is the
                    // literal "picid". A count above zero asks before replacing.
                    switch (insertORupdate){
                        case "insert":
                            takepicture();
                            break;
                        case "update":
                            int code= images.get(currentIndex).getCode();
                            int count=0;
                            if(picid.equals("picid")){
                                count= imageDao.select(String.valueOf(code), PROJECT_ID, null);
                            }else{
                                count= imageDao.select(String.valueOf(code), PROJECT_ID, picid);
                            }
                            if (count>0){
                                // The shared builder is refilled with message, title and both
                                // buttons each time, so the exit dialog leaves nothing behind
                                // here.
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
                                // Not cancelable, so the user must pick one of the two buttons;
                                // only confirming takes the picture.
                                builder.setCancelable(false);
                                AlertDialog alertDialog=builder.create();
                                alertDialog.show();
                            }else{
                                takepicture();
                            }
                            break;
                    }
                break;
            case R.id.iv_sgd:
                if (flashState == 0) {
                    // setIsOpenFlashMode re-runs initCamera, so the torch changes at once rather
                    // than on the next setup.
                    setIsOpenFlashMode(true);
                    flashState = 1;
                } else if (flashState == 1) {
                    setIsOpenFlashMode(false);
                    flashState = 0;
                }
                break;
            case R.id.button_tcpz:
                // Confirming finishes the activity with no result set.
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
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
                break;
            case R.id.button_paizhao:
                // Same flow as button_paizhao2: bounds check, fast-click guard, then insert or
                // update handling.
                if (currentIndex==images.size()){
                    return;
                }
                if (FaskClickUtil.isFastClick()) {//防止快速多次点击
                    return;
                }
                switch (insertORupdate){
                    case "insert":
                        takepicture();
                        break;
                    case "update":
                        int code= images.get(currentIndex).getCode();
                        int count=0;
                        if(picid.equals("picid")){
                            count= imageDao.select(String.valueOf(code), PROJECT_ID, null);
                        }else{
                            count= imageDao.select(String.valueOf(code), PROJECT_ID, picid);
                        }
                        if (count>0){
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
                            AlertDialog replaceDialog=builder.create();
                            replaceDialog.show();
                        }else{
                            takepicture();
                        }
                        break;
                }
                break;
            case R.id.button_you:
                // The last reachable item is size minus one, so any index at or past it blocks
                // the move, including when images is empty.
                if(currentIndex>=images.size()-1){
                    if(toast2== 0){
                        Toast.makeText(CameraActivity.this, "已经是最后一张", Toast.LENGTH_SHORT).show();
                        toast2=1;
                    }
                    return;
                }else{
                    // Re-arms the last-item toast once a forward move succeeds.
                    toast2=0;
                }
                currentIndex++;
                if(images.get(currentIndex).getPath()!=null&&!images.get(currentIndex).getPath().equals("")){
                    tvDqzp.setText(images.get(currentIndex).getName());
                    tvDqzp.setTextColor(Color.GREEN);
                }else{
                    tvDqzp.setText(images.get(currentIndex).getName());
                    tvDqzp.setTextColor(Color.WHITE);
                }
                break;
        }
    }

    private void takepicture(){
        // Only the JPEG callback is given; shutter and raw callbacks are null. A null camera or a
        // call made while a capture is running throws, which is caught and printed, so nothing is
        // taken.
        try {
            camera.takePicture(null, null, new MyPictureCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 初试化, 开始拍摄
    private void initCamera() {
        try {
            getCameraPreParameters(camera);
            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            // 根据分辨率设置surface宽高
            cameraParametersUtils.getCameraPreParameters(camera, rotation, supportedPreviewSizes);
            WIDTH = cameraParametersUtils.surfaceWidth;
            HEIGHT = cameraParametersUtils.surfaceHeight;
            parameters = camera.getParameters(); // 获取各项参数
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO); // 设置自动对焦模式
            }
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setExposureCompensation(0);
            parameters.setPreviewSize(WIDTH, HEIGHT);
            System.out.println("WIDTH:"+WIDTH+"---HEIGHT："+HEIGHT);
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = wm.getDefaultDisplay();
            if (WIDTH <= 1920 && HEIGHT <= 1080) {
                parameters.setPictureSize(WIDTH, HEIGHT);  // 照片的宽高
            }
            camera.setPreviewDisplay(mySurfaceView.getHolder());
            // isOpenFlashMode is applied to parameters here when the camera supports it.
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (isOpenFlashMode != null && flashModes != null && flashModes.contains(isOpenFlashMode)) {
                parameters.setFlashMode(isOpenFlashMode);
            }
            // Flash and every other change reach the camera only through this single setParameters
            // call.
            camera.setParameters(parameters);
            camera.setDisplayOrientation(rotation);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 闪光灯模式
    public void setIsOpenFlashMode(boolean isOpen) {
        // Torch keeps the light on continuously rather than firing only at capture.
        if (isOpen) {
            isOpenFlashMode = Camera.Parameters.FLASH_MODE_TORCH;
        } else {
            isOpenFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
        initCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Camera.open(int) exists only from Gingerbread on; older versions use the no-argument
            // open. A failed open leaves camera null, since onPause already cleared it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK); // 后置摄像头
            } else {
                camera = Camera.open();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling the superclass, so the activity's default
        // key-down handling is skipped.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no view consumes reapplies the whole camera setup and is reported as
        // handled.
        initCamera();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            // Releasing frees the camera for other apps, and nulling it lets the null checks see
            // it is gone until onResume reopens it.
            camera.release();
            camera = null;
        }
    }

    /**
     * 有些设备特殊处理
     *
     * @param camera 当前打开的摄像头
     */
    public void getCameraPreParameters(Camera camera) {
      isShowBorder = false;
        if("PLK-TL01H".equals(Build.MODEL)){
            preWidth = 1920;
            preHeight = 1080;
            parameters = camera.getParameters();
            return;
        }
        preWidth = 0;
        preHeight = 0;
        parameters = camera.getParameters();
        list = parameters.getSupportedPreviewSizes();
        // The float comparison is exact. 1920x1080 and 1280x720 both reduce to 16/9, so they give
        // the same float and match a 16:9 screen.
        float fw = (float)srcWidth/srcHeight;   //获取手机的宽高分辨率
        for (int i = 0; i < list.size(); i++) {  //遍历摄像头支持的分辨率宽高  大于720P且宽高比一样的最小分辨率(即符合条件最小尺寸)
            if (fw == (float)list.get(i).width/list.get(i).height) {  //如果屏幕的宽高分辨率和摄像头的支持的分辨率宽高比一样
                if (list.get(i).width >= 1280 || list.get(i).height >= 720) {  //分辨率需达到720P
                    if (preWidth == 0 && preHeight == 0) {
                        preWidth = list.get(i).width;
                        preHeight = list.get(i).height;
                    }
                    // The list's order is inferred by comparing the first and last widths; a
                    // descending list keeps the smallest match, and an ascending one keeps growing
                    // while still below 1280x720.
                    if (list.get(0).width > list.get(list.size()-1).width) { // 支持的最大到最小分辨率排序
                        if ((preWidth > list.get(i).width || preHeight > list.get(i).height)) {   //符合条件的最小尺寸赋值
                            preWidth = list.get(i).width;
                            preHeight = list.get(i).height;
                        }
                    } else {
                        if ((preWidth < list.get(i).width || preHeight < list.get(i).height)&& preWidth < 1280  && preHeight < 720){  //符合条件的最小尺寸赋值
                            preWidth = list.get(i).width;
                            preHeight = list.get(i).height;
                        }
                    }
                }
            }
        }

        if (preWidth == 0 || preHeight == 0) { //如果没找到合适的宽或者高,说明支持的分辨率宽高比与屏幕不一致或最小分辨率没达标
            // Reaching here means the preview aspect differs from the screen, so the surface is
            // letterboxed below.
            isShowBorder = true;
            preWidth = list.get(0).width; //默认取第一个分辨率
            preHeight = list.get(0).height;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(0).width > list.get(list.size()-1).width) { // 支持的最大到最小分辨率排序
                    // In a descending list this ends at the smallest size that is at least 1280
                    // wide; if none is, the first, largest size stays.
                    if ((preWidth >= list.get(i).width || preHeight >= list.get(i).height)  && list.get(i).width >= 1280) {
                        preWidth = list.get(i).width;
                        preHeight = list.get(i).height;
                    }
                } else {
                    if ((preWidth <= list.get(i).width || preHeight <= list.get(i).height) && preWidth < 1280  && preHeight < 720 && list.get(i).width >= 1280) {
                        preWidth = list.get(i).width;
                        preHeight = list.get(i).height;
                    }
                }
            }
        }

        if (preWidth <= 640 || preHeight <= 480) {  //摄像头没有支持720P分辨率
            isShowBorder = true;
            // Falls back to whichever end of the list holds the largest size.
            if (list.get(0).width > list.get(list.size()-1).width) { // 支持从大到小分辨率排序
                preWidth = list.get(0).width;
                preHeight = list.get(0).height;
            } else {
                preWidth = list.get(list.size()-1).width;
                preHeight = list.get(list.size()-1).height;
            }
        }

        // 确定surface的宽高
        if (isShowBorder) {
            // For example, a 1920x1080 screen (ratio 1.78) with a 640x480 preview (1.33) takes the
            // first branch and gives a surface of 1440x1080.
            if (fw > (float)preWidth/preHeight) {  // 根据surface高，按预览比例重新计算宽
                surfaceWidth = (int)((float)preWidth/preHeight*srcHeight);
                surfaceHeight = srcHeight;
            } else {
                // For example, a 1920x1200 screen (1.6) with a 1280x720 preview (1.78) gives 1920
                // by 720/1280*1920 = 1080.
                surfaceWidth = srcWidth;
                surfaceHeight = (int)((float)preHeight/preWidth*srcWidth);
            }
        } else {
            surfaceWidth = srcWidth;
            surfaceHeight = srcHeight;
        }

    }


    /**
     * Ties the preview to the surface's life: creation attaches and initializes the camera, a
     * change refocuses, and destruction releases it.
     */
    private final class MySurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                camera.setPreviewDisplay(mySurfaceView.getHolder());
                initCamera();
            } catch (Exception e) {
                // A failed attach releases the camera, so it is not held while unusable; onResume
                // opens it again.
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
            // 自动聚焦
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // Unlike the touch listener, this reinitializes only after a successful focus.
                    if (success) {
                        initCamera();// 实现相机的参数初始化
                        camera.cancelAutoFocus();
                    }
                }

            });


        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }

    }

    /**
     * Saves the captured JPEG and hands it, with the current entry and counters, to
     * ShowPictureActivity for review.
     */
    private final class MyPictureCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            FileOutputStream outputStream = null;
            File picture = null;
            try {
                // When the directory was missing, this tries to create it and returns only if
                // that fails.
                if (!dirExists) {
                    File file = new File(filepath);
                    // isDirectory also covers the case where the directory appeared after the
                    // first check, so the capture still proceeds.
                    dirExists = file.mkdirs() || file.isDirectory();// 新建文件夹
                    if (!dirExists) {
                        return;
                    }
                }
                // Names the file by the current time in milliseconds, so each capture gets a new
                // file instead of overwriting one.
                picture = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/ImageSelector/Pictures", System.currentTimeMillis() + ".jpg");
                outputStream = new FileOutputStream(picture);
                outputStream.write(data); // 写入sd卡中
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the stream even when the write failed, so the file handle is not left
                // open.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The extras pass the file path, the current Image, imgid, currentIndex as dqsize and
            // images.size() as qbsize, along with the intent values received at start; the result
            // returns to onActivityResult under 250.
            Intent intent = new Intent(CameraActivity.this, ShowPictureActivity.class);
            intent.putExtra("filename", picture.toString());
            intent.putExtra("carpz", images.get(currentIndex));
            intent.putExtra("imgid", String.valueOf(imgid));
            intent.putExtra("dqsize", String.valueOf(currentIndex));
            intent.putExtra("qbsize", String.valueOf(images.size()));
            intent.putExtra("PROJECT_ID",PROJECT_ID);
            intent.putExtra("insertORupdate",insertORupdate);
            intent.putExtra("picid",picid);
            intent.putExtra("post",post);
            startActivityForResult(intent,250);
            // Zero animations make the switch to the review screen immediate.
            overridePendingTransition(0, 0);

        }
    }
}
