/*
 * A camera screen that steps through a list of ImageBean items passed in the Intent and takes one
 * photo at a time for the current item. Its label shows the item's name, green when the item
 * already has a path. The camera is opened in onResume and released in onPause or when the surface
 * is destroyed. Surface callbacks, touches and flash toggles call initCamera, which picks a
 * preview size and applies the parameters. A shot is written to a timestamped JPEG file and handed
 * to NewShowPictureActivity with request code 250. That activity's result either moves to the next
 * item, counts the shot, or ends this screen with result 290 or 291.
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
import com.zensazo.helper.bean.ImageBean;
import com.zensazo.helper.db.ImageDaos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewCameraActivity extends Activity {
    /**
     * srcWidth and srcHeight are the aspect ratio that getCameraPreParameters tries to match.
     * surfaceWidth and surfaceHeight are what it computes.
     */
    public int srcWidth;
    public int srcHeight;
    public int surfaceWidth;
    public int surfaceHeight;

    private CameraParametersUtils cameraParametersUtils;
    @InjectView(R.id.my_surfaceView) SurfaceView mySurfaceView;
    @InjectView(R.id.button_zuo) Button buttonZuo;
    @InjectView(R.id.button_paizhao2) Button buttonPaizhao2;
    @InjectView(R.id.iv_sgd) ImageView ivSgd;
    @InjectView(R.id.button_tcpz) Button buttonTcpz;
    @InjectView(R.id.button_paizhao) Button buttonPaizhao;
    @InjectView(R.id.button_you) Button buttonYou;
    @InjectView(R.id.tv_dqzp) TextView tvDqzp;
    @InjectView(R.id.button_qbzj) Button buttonQbzj;

    private Camera camera;
    /**
     * Flash toggle state: 0 means off and 1 means torch. Each tap of ivSgd flips it.
     */
    private int sgd=0;//闪光灯
    private int rotation =0;//默认旋转角度;
    private int WIDTH;//相机预览图片的宽度
    private int HEIGHT;//相机预览图片的高度
    Boolean dirReady;
    private Camera.Parameters parameters;
    private String filepath;
    /**
     * Replaced by the "allimage" extra when a PROJECT_ID is present, otherwise it stays empty.
     */
    List<ImageBean> images = new ArrayList<>();
    /**
     * Counts shots confirmed by the preview screen ("1" or "2" results) and is passed back to it
     * as a string.
     */
    private int imgid = 0;
    private int position;//当前照片
    /**
     * One-shot flags, so the first-item and last-item toasts appear once per streak of blocked
     * moves. A successful move in that direction clears the flag.
     */
    private int toast1 = 0;
    private int toast2= 0;
    /**
     * "insert" or "update" selects how the shutter buttons behave. Any other value, including this
     * empty default, matches no case, so the shutter does nothing.
     */
    private String insertORupdate = "";
    /**
     * Null until the flash is first toggled. While it is null, initCamera leaves the camera's
     * flash mode unchanged.
     */
    private String isOpenFlashMode;
    AlertDialog.Builder builder;
    private String PROJECT_ID;//项目ID
    private String post;
    /**
     * Built during field initialisation, before onCreate runs, with this activity as its argument.
     */
    private ImageDaos imageDao = new ImageDaos(this);//图片数据库操作类

    /**
     * The order matters. The layout must be set and the views injected before initView writes to
     * tvDqzp, and before the holder is taken from mySurfaceView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.inject(this);

        initView();
        cameraParametersUtils = new CameraParametersUtils(this);

        SurfaceHolder holder = mySurfaceView.getHolder();
        holder.setKeepScreenOn(true);// 屏幕常亮
        // Push buffers are needed for camera preview on very old platform versions. Newer versions
        // ignore the call.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);// 类型设置，是否有缓冲
        holder.addCallback(new MySurfaceCallback());


        //点击摄像区域自动对焦
        mySurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches before the camera is opened, or after it is released, are ignored.
                if (camera == null) {
                    return false;
                }
                // Returning false leaves the touch unconsumed, so the activity's onTouchEvent can
                // also get it and call initCamera. Here initCamera runs after focusing whether or
                // not focus succeeded.
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera Camera) {
                        initCamera();//实现相机的参数初始化
                        Camera.cancelAutoFocus();//结束本次对焦
                    }
                });
                return false;
            }
        });
    }

    /**
     * With a PROJECT_ID, "allimage" must hold a non-empty list and the starting position must
     * index into it, or images.get throws. Without one, only a toast is shown: images stays empty,
     * position stays 0 and insertORupdate stays "".
     */
    private void initView() {
        //创建照片保存目录
        filepath =Environment.getExternalStorageDirectory().getAbsolutePath()+"/ImageSelector/Pictures";
        // The result is checked again in MyPictureCallback, which tries to create it once more.
        dirReady = FileUtils.createOrExistsDir(filepath);
        builder = new AlertDialog.Builder(this);

        //有项目ID时读取传入的照片列表
        if (getIntent().getStringExtra("PROJECT_ID") != null && !getIntent().getStringExtra("PROJECT_ID").equals("")) {

            post = getIntent().getStringExtra("post");
            images = (List<ImageBean>) getIntent().getSerializableExtra("allimage");
            PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
            insertORupdate = getIntent().getStringExtra("insertORupdate");

            // The extra key is read with this exact spelling. A missing or empty value starts at
            // item 0. Otherwise the text must be an integer, e.g. "3" gives position 3, or
            // Integer.valueOf throws.
            String getposition =getIntent().getStringExtra("postion");
            if (getposition != null&&!getposition.equals(""))
            {
                position = Integer.valueOf(getposition);
            }else {
                position = 0;
            }
            //已有照片的显示为绿色
            if (images.get(position).getPath() != null && !images.get(position).getPath().equals(""))
            {
                tvDqzp.setText(images.get(position).getDatNm());
                tvDqzp.setTextColor(Color.GREEN);
            }else {
                tvDqzp.setText(images.get(position).getDatNm());
                tvDqzp.setTextColor(Color.WHITE);
            }
        }else
        {
            //没有项目ID,不进行照片拍摄操作
            Toast.makeText(this, "请退出本页面重新进入", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the reply from NewShowPictureActivity (request 250). When data is present it must
     * carry "showpic", or the equals call throws.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==250){
            if( data!=null && data.getStringExtra("showpic").equals("1"))
            {
                // In update mode a confirmed shot moves on to the next item. In insert mode the
                // position stays where it is and only imgid grows.
                if (insertORupdate.equals("update")) {
                    position++;
                }
                imgid++;
                tvDqzp.setText(images.get(position).getDatNm());

            }else if (data!=null && data.getStringExtra("showpic").equals("250")){
                Intent resultIntent2 = new Intent();
                resultIntent2.putExtra("camera", "1");
                if (post.equals("0")) {
                    setResult(290, resultIntent2);
                }else {
                    setResult(291, resultIntent2);
                }
                finish();
            }else if (data!=null && data.getStringExtra("showpic").equals("2"))
            {
                imgid++;
            }
        }
    }

    /**
     * Dispatches by view id. The single AlertDialog.Builder is shared, so each dialog branch
     * resets the message, title and both buttons before create().
     */
    @OnClick({R.id.button_tcpz,R.id.button_paizhao,R.id.button_paizhao2,R.id.iv_sgd,R.id.button_you,R.id.button_zuo,R.id.button_qbzj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_tcpz://退出拍照
                builder.setMessage("是否要退出拍照");
                builder.setTitle("温馨提示");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();//点击取消,返回拍照界面
                    }
                });

                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();//点击确认,结束拍照界面
                       finish();
                    }
                });
                // Not cancelable, so the dialog only closes through one of its two buttons.
                builder.setCancelable(false);
                builder.create().show();
                break;
            case R.id.iv_sgd://闪光灯开关
                if (sgd == 0) {
                    // Each toggle stores the new mode and re-runs initCamera, which applies it to
                    // the camera.
                    setIsOpenFlashMode(true);
                    sgd = 1;
                }else if (sgd ==1)
                {
                    setIsOpenFlashMode(false);
                    sgd = 0;
                }
                break;
            case R.id.button_paizhao2://单击拍照
                // No item at this position, so there is nothing to photograph. The fast-click
                // check then drops taps that come too close to the previous one.
                if (position == images.size())
                {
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
                        // Update mode asks the database whether this item already has a record for
                        // the project. A count above 0 shows a replace confirmation, and
                        // takepicture runs only on "确认". A count of 0 shoots at once.
                        final String orcd = images.get(position).getOrgCd();
                        int sycheckpz = imageDao.select(String.valueOf(orcd),PROJECT_ID,null);
                        if (sycheckpz>0)//存在，提醒是否替换
                        {
                            builder.setMessage("所拍照片已经存在，是否要替换？");
                            builder.setTitle("温馨提示");
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();//点击取消,返回拍照界面
                                }
                            });

                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();//点击确认,重新拍照
                                    takepicture();
                                }
                            });
                            builder.setCancelable(false);
                            builder.create().show();
                        }else {
                            takepicture();
                        }
                        break;
                }
                break;
            case R.id.button_paizhao://单击拍照
                if (position == images.size())
                {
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
                        // Same flow as the other shutter button, except the database lookup uses
                        // the item's sort number instead of its org code.
                        final String ordw = images.get(position).getSortNo();
                        int sycheck = imageDao.select(String.valueOf(ordw),PROJECT_ID,null);
                        if (sycheck>0)//存在，提醒是否替换
                        {
                            builder.setMessage("所拍照片已经存在，是否要替换？");
                            builder.setTitle("温馨提示");
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();//点击取消,返回拍照界面
                                }
                            });

                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();//点击确认,重新拍照
                                    takepicture();
                                }
                            });
                            builder.setCancelable(false);
                            builder.create().show();
                        }else {
                            takepicture();
                        }
                        break;
                }
                break;
            case R.id.button_zuo://上一张
                // Example: at position 0, pressing twice shows the toast once. After a successful
                // left move toast1 is 0 again.
                if (position == 0) {
                    if (toast1 == 0) {
                        Toast.makeText(this, "已经是第一张", Toast.LENGTH_SHORT).show();
                        toast1 = 1;
                    }
                    return;
                }
                toast1 = 0;
                position--;
                if (images.get(position).getPath() != null&& !images.get(position).getPath().equals(""))
                {
                    tvDqzp.setText(images.get(position).getDatNm());
                    tvDqzp.setTextColor(Color.GREEN);
                }else {
                    tvDqzp.setText(images.get(position).getDatNm());
                    tvDqzp.setTextColor(Color.WHITE);
                }
                break;
            case R.id.button_you://下一张
                // The last reachable item is size minus one, so any index at or past it blocks
                // the move, including when images is empty.
                if (position >= images.size() - 1) {
                    // The toast is shown once until a right move succeeds and clears toast2.
                    if (toast2 == 0) {
                        Toast.makeText(this, "已经是最后一张", Toast.LENGTH_SHORT).show();
                        toast2 = 1;
                    }
                    return;
                }
                toast2 = 0;
                position++;
                if (images.get(position).getPath() != null&& !images.get(position).getPath().equals(""))
                {
                    tvDqzp.setText(images.get(position).getDatNm());
                    tvDqzp.setTextColor(Color.GREEN);
                }else {
                    tvDqzp.setText(images.get(position).getDatNm());
                    tvDqzp.setTextColor(Color.WHITE);
                }

                break;
        }
    }

    /**
     * The capture is asynchronous: MyPictureCallback receives the JPEG bytes later. Any failure,
     * such as a null camera, is printed and the tap has no effect.
     */
    private void takepicture()
    {
        try {
                camera.takePicture(null, null, new MyPictureCallback());
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * 相机参数设置
     */
    private void initCamera() {
        // getCameraPreParameters runs first because it loads this.parameters, whose supported
        // sizes feed CameraParametersUtils. The parameters are then fetched again, so the settings
        // below start from the camera's current state. Any exception, for example from a null or
        // released camera, is printed and the preview is left as it was.
        try {
            //SurfaceView模式设置预览尺寸
            getCameraPreParameters(camera);
            List<Camera.Size> mySupportedPreviewSizes = parameters.getSupportedPreviewSizes();
            cameraParametersUtils.getCameraPreParameters(camera, rotation, mySupportedPreviewSizes);
            WIDTH = cameraParametersUtils.surfaceWidth;
            HEIGHT = cameraParametersUtils.surfaceHeight;
            parameters = camera.getParameters();

            List<String> focusModes = parameters.getSupportedFocusModes();
            // Auto focus is set only if the camera lists it, so setParameters is not handed a
            // focus mode the camera does not list.
            if(focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)){
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setExposureCompensation(0);	//设置曝光强度

            parameters.setPreviewSize(WIDTH, HEIGHT);
            System.out.println("WIDTH:" + WIDTH + "---HEIGHT：" + HEIGHT);

            // The picture size follows the preview size only up to 1920x1080. For example, a
            // preview of 2560x1440 leaves the camera's current picture size unchanged, while
            // 1280x720 sets the picture to 1280x720 too.
            if (WIDTH>1920||HEIGHT>1080){
            }else{
                parameters.setPictureSize(WIDTH, HEIGHT);
            }
            camera.setPreviewDisplay(mySurfaceView.getHolder());//mSurfaceView获取到图片，并在手机上预览
            List<String> flashModes = parameters.getSupportedFlashModes();
            // The flash mode is applied only when one has been chosen and the camera reports it as
            // supported. A camera without flash returns null here and is skipped.
            if (isOpenFlashMode != null && flashModes != null && flashModes.contains(isOpenFlashMode)) {
                parameters.setFlashMode(isOpenFlashMode);
            }
            // All settings are written in a single setParameters call before the preview starts.
            // The display is rotated by rotation degrees, 0 unless changed.
            camera.setParameters(parameters);// 将Camera.Parameters设置到摄像头
            camera.setDisplayOrientation(rotation);// 设置PreviewDisplay的方向，效果就是将捕获的画面旋转多少度显示

            camera.startPreview();// 启动摄像头预览
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method records the mode string and re-initialises the camera, which applies
     * isOpenFlashMode when the camera supports it.
     */
    public void setIsOpenFlashMode(boolean isOpenFlashMode) {
        // The torch keeps the lamp lit continuously, so it also lights the preview, not just the
        // moment of capture.
        if (isOpenFlashMode) {
            this.isOpenFlashMode = Camera.Parameters.FLASH_MODE_TORCH;
        }else{
            this.isOpenFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
        initCamera();
    }

    /**
     * Camera id 0 is opened on API 9 and later, and the no-argument open() before that. If opening
     * throws, for example because the camera is busy, camera stays null and every handler that
     * checks for null skips its work.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)// 版本号大于等于9
            {
                camera = Camera.open(0);// 打开指定摄像头（参数代表：后置摄像头）
            } else {
                camera = Camera.open();// 默认打开后置摄像头
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any touch that no view consumed re-applies the camera parameters, and the touch is reported
     * as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        initCamera();
        return true;
    }
    /**
     * Returns false for every key without calling super, so Activity's default key handling,
     * including Back, does not run. Leaving goes through the exit dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return  false;
    }
    /**
     * Releases the camera whenever the screen leaves the foreground so other apps can open it.
     * Nulling the field lets surfaceDestroyed and the other checks skip a second release.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
    /**
     * Attached to the SurfaceView holder in onCreate. It starts and stops camera use as the
     * preview surface appears, changes size and goes away.
     */
    private final class MySurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
            // On a size change the camera focuses first and re-applies its parameters only if
            // focusing succeeded.
            if (camera == null) {
                return;
            }
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera Camera) {
                    if (success) {
                        initCamera();//实现相机的参数初始化
                        Camera.cancelAutoFocus();//结束本次对焦
                    }
                }
            });
        }
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The null check prevents a second release when onPause has already released the
            // camera.
            if (camera != null) {
                camera.release();// 释放摄像头
                camera = null;
            }
        }
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // With a null camera the first call throws and lands in the catch, where there is
            // nothing to release. Any other failure here releases the camera.
            try {
                camera.setPreviewDisplay(mySurfaceView.getHolder());//mSurfaceView获取到图片，并在手机上预览
                initCamera();//实现相机的参数初始化
            } catch (Exception e) {
                e.printStackTrace();
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
            }

        }
    }

    //选取合适的预览尺寸
    private boolean isShowBorder = false;//false不带黑框模式
    /**
     * The supported preview sizes from the latest run, reused by every selection pass below.
     */
    List<Camera.Size> previewSizes;
    private int preWidth;
    private int preHeight;
    /**
     * Loads this.parameters and picks a preview size in up to three passes, then sizes the
     * surface. Pass 1 looks for sizes with exactly the src aspect ratio that are at least 1280
     * wide or 720 tall, and keeps the smallest of them whether the list is sorted up or down.
     * Example: with s = 16/9 and sizes 1920x1080, 1280x720 and 960x540, it picks 1280x720. For the
     * listed device model the size is fixed at 1920x1080 and the method returns early, so the
     * surface size keeps its previous values.
     */
    public void getCameraPreParameters(Camera camera){

        isShowBorder = false;
        if ("PLK-TL01H".equals(Build.MODEL)){
            preWidth = 1920;
            preHeight = 1080;
            parameters = camera.getParameters();
            return;
        }

        preWidth = 0;
        preHeight = 0;
        parameters = camera.getParameters();
        previewSizes = parameters.getSupportedPreviewSizes();
        float s = (float)srcWidth / srcHeight ;
        for(int i=0;i< previewSizes.size();i++){
            if(s == (float)previewSizes.get(i).width / previewSizes.get(i).height){
                if((previewSizes.get(i).width >= 1280 || previewSizes.get(i).height >= 720)){	//过滤太小的模式
                    if(preWidth == 0 && preHeight == 0){
                        preWidth = previewSizes.get(i).width;
                        preHeight = previewSizes.get(i).height;
                    }
                    // The list order is judged by comparing the first and last widths. A larger
                    // first width means the sizes run from large to small.
                    if(previewSizes.get(0).width > previewSizes.get(previewSizes.size()-1).width){
                        if(preWidth > previewSizes.get(i).width || preHeight > previewSizes.get(i).height){
                            preWidth = previewSizes.get(i).width;
                            preHeight = previewSizes.get(i).height;
                        }
                    }else {
                        if((preWidth < previewSizes.get(i).width || preHeight < previewSizes.get(i).height)){
                            if(preWidth < 1280 && preHeight < 720){
                                preWidth = previewSizes.get(i).width;
                                preHeight = previewSizes.get(i).height;
                            }
                        }
                    }
                }
            }
        }
        //没有找到比例一致的模式时，改选其他模式并显示黑边
        if((preWidth== 0 || preHeight == 0)){
            isShowBorder = true;	//显示黑边
                preWidth = previewSizes.get(0).width;
                preHeight = previewSizes.get(0).height;
            for(int i=0;i< previewSizes.size();i++){
                if(previewSizes.get(0).width > previewSizes.get(previewSizes.size()-1).width){
                    if(preWidth >= previewSizes.get(i).width || preHeight >= previewSizes.get(i).height ){
                        if(previewSizes.get(i).width >= 1280){
                            preWidth = previewSizes.get(i).width;
                            preHeight = previewSizes.get(i).height;
                        }
                    }
                }else {
                    if(preWidth <= previewSizes.get(i).width || preHeight <= previewSizes.get(i).height ){
                        if(preWidth < 1280 && preHeight < 720 && previewSizes.get(i).width >= 1280){
                            preWidth = previewSizes.get(i).width;
                            preHeight = previewSizes.get(i).height;
                        }
                    }
                }
            }
        }
        //预览尺寸不超过640*480时，改用最大的模式进行强制拉伸
        if (preWidth <= 640 || preHeight <= 480){
            isShowBorder = true;	//显示黑边
            if(previewSizes.get(0).width > previewSizes.get(previewSizes.size()-1).width){
                preWidth = previewSizes.get(0).width;
                preHeight = previewSizes.get(0).height;
            }else {
                preWidth = previewSizes.get(previewSizes.size()-1).width;
                preHeight = previewSizes.get(previewSizes.size()-1).height;
            }
        }
        // 根据屏幕进行缩放
        if(isShowBorder){
            if(s > (float)preWidth / preHeight){
                surfaceWidth = (int)((float)preWidth / preHeight * srcHeight);
                surfaceHeight = srcHeight;
            }else {
                surfaceWidth = srcWidth;
                surfaceHeight = (int)((float)preHeight / preWidth * srcWidth);
            }
        }else {
            surfaceWidth = srcWidth;
            surfaceHeight = srcHeight;
        }
    }
    /**
     * Gets the JPEG bytes from takepicture, saves them, and opens the preview screen for the
     * current item.
     */
    private final class MyPictureCallback implements Camera.PictureCallback {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            FileOutputStream outStream = null;
            File file = null;
            // If the directory was not ready, this tries to create it and discards the shot only
            // if that fails.
            if(!dirReady){
                // mkdirs returns false when the folder already exists, so isDirectory is also
                // checked. The shot is dropped only when the folder truly cannot be made.
                dirReady = new File(filepath).mkdirs() || new File(filepath).isDirectory();
                if (!dirReady) {
                    return;
                }
            }
            try {
                // 照片命名
                file = new File(Environment.getExternalStorageDirectory()
                        .getAbsolutePath()+"/ImageSelector/Pictures", System.currentTimeMillis() + ".jpg");
                // The same folder as filepath. The millisecond timestamp gives each shot its own
                // file name.
                outStream = new FileOutputStream(file);
                /** 照片实例化 ， outStream为文件流*/
                outStream.write(data);
            } catch (Exception e) {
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
            // Every count is sent as a string: imgid, the current position and the list size.
            // Request code 250 routes the reply to onActivityResult, and
            // overridePendingTransition(0, 0) turns off the switch animation.
            Intent intent = new Intent(NewCameraActivity.this, NewShowPictureActivity.class);
            intent.putExtra("filename",file.toString());
            intent.putExtra("carpz",images.get(position));
            intent.putExtra("imgid",String.valueOf(imgid));
            intent.putExtra("dqsize",String.valueOf(position));
            intent.putExtra("qbsize",String.valueOf(images.size()));
            intent.putExtra("PROJECT_ID",PROJECT_ID);
            intent.putExtra("insertORupdate",insertORupdate);
            intent.putExtra("post",post);
            startActivityForResult(intent,250);
            overridePendingTransition(0, 0);
        }
    }
}
