/*
 * Runs a full-screen camera screen that photographs items from a list passed in by the launching
 * intent, then hands each saved photo to a preview screen. onCreate reads the intent and registers
 * a surface callback. onResume opens the camera, surfaceCreated configures it and starts the
 * preview, and onPause, onDestroy and surfaceDestroyed release it. The shared camera and
 * parameters fields stay null until those steps succeed, and several handlers return early while
 * they are. A shutter press checks the item's upload limit, applies the flash mode and captures a
 * JPEG, which is saved, compressed and optionally watermarked before the preview opens with the
 * same intent extras plus the file.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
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
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.FileUtils;
import com.zensazo.helper.utils.ToastUtils;
import com.telbelix.zensazo.base.LBBaseActivity;
import com.telbelix.zensazo.helper.db.UploadFilesDBManager;
import com.telbelix.zensazo.modules.uploadfiles.bean.UploadFilesBean;
import com.telbelix.zensazo.utils.ImageUtils;
import com.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/***
 * 拍照界面
 */
public class CustomCameraActivity extends LBBaseActivity {

    @InjectView(R.id.my_surfaceView)
    SurfaceView mySurfaceView;
    @InjectView(R.id.iv_sgd)
    ImageView ivSgd;
    @InjectView(R.id.button_tcpz)
    Button buttonTcpz;
    @InjectView(R.id.button_paizhao)
    Button buttonPaizhao;
    @InjectView(R.id.button_paizhao2)
    Button buttonPaizhao2;
    @InjectView(R.id.tv_dqzp)
    TextView tvDqzp;
    @InjectView(R.id.button_zuo)
    Button buttonZuo;
    @InjectView(R.id.button_you)
    Button buttonYou;

    public static final int CAMERA_FRONT = 1;// 前置摄像头
    public static final int CAMERA_BACK = 0;// 后置摄像头
    @InjectView(R.id.button_switch_camera)
    Button buttonSwitchCamera;//切换摄像头

    /**
     * Preview size chosen by CameraParametersUtils in initCamera; both stay 0 until it runs.
     */
    private int WIDTH;
    private int HEIGHT;

    /**
     * Cached by initCamera and reused by takePicture to change the flash mode. It is null until
     * initCamera first succeeds, and takePicture checks for that.
     */
    private Camera.Parameters parameters;//相机参数
    private Camera camera;
    /**
     * Only a flag for the icon and for takePicture; toggling it does not change the camera until
     * the next shot.
     */
    private Boolean flashModeOpen = false;//闪光灯是否打开
    /**
     * Holds CAMERA_BACK or CAMERA_FRONT. switchCamera flips it, and isCameraCanUse and openCamera
     * open the camera with this id.
     */
    private int cameraId = CAMERA_BACK;  //摄像头ID
    private ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> cfgDtlList;
    /**
     * Index into cfgDtlList of the item being photographed. The arrow buttons move it; the label,
     * the save step and the preview read it.
     */
    private int currentPostion;
    private String projectId;
    /**
     * Set in initData from an extra that defaults to false, so it is never null when unboxed.
     */
    private Boolean isUpdate;//是否为修改模式
    private String cstId, cfgCdList, pkIdList;
    /**
     * Read from the intent only in update mode, otherwise -1. It is forwarded to the preview only
     * when updating.
     */
    private int imgCurrentPostion;//修改的图片index


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            //去掉标题栏
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //去掉信息栏,即全屏显示
            setContentView(R.layout.activity_camera);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Injection must follow setContentView, since it looks views up in the inflated layout.
        // initData must follow injection because it writes to tvDqzp and the arrow buttons.
        ButterKnife.inject(this);
        initData();
        SurfaceHolder surfaceHolder = mySurfaceView.getHolder();//获得句柄
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);//surfaceview不维护自己的缓冲区，等待屏幕的渲染引擎将内容推送到用户面前
        // The camera is configured from the callback, because the preview needs a created surface;
        // see surfaceCreated.
        surfaceHolder.addCallback(new MySurfaceCallback());//添加回调
        // Each touch on the surface requests one autofocus pass. Returning false leaves the event
        // unconsumed.
        mySurfaceView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // Touches before the camera opens or after it is released do nothing.
                    if(camera == null){
                        return false;
                    }
                    camera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                        }
                    });
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
                return false;
            }
        });

    }

    private void initData() {
        Intent intent = getIntent();
        // The list is required, because the label is set from it right away. currentPostion
        // defaults to -1 when its extra is absent, and get rejects that index.
        cfgDtlList = (ArrayList<UploadFilesBean.DataBean.CfgDtlListBean>) intent.getSerializableExtra("CfgDtlList");
        currentPostion = intent.getIntExtra("currentPostion", -1);
        projectId = intent.getStringExtra("projectId");
        cstId = intent.getStringExtra("cstId");
        isUpdate = intent.getBooleanExtra("isUpdate", false);
        cfgCdList = intent.getStringExtra("cfgCdList");
        pkIdList = intent.getStringExtra("pkIdList");
        tvDqzp.setText(cfgDtlList.get(currentPostion).getDatNm());
        tvDqzp.setTextColor(Color.WHITE);
        // In update mode the photo replaces one image of the current item. So the buttons that
        // change the item are hidden, and the image index is taken from the intent.
        if (isUpdate) {
            //如果要更新就不能切换图片了
            imgCurrentPostion = getIntent().getIntExtra("imgCurrentPostion", -1);
            buttonZuo.setVisibility(View.GONE);
            buttonYou.setVisibility(View.GONE);
        } else {
            imgCurrentPostion = -1;
            buttonZuo.setVisibility(View.VISIBLE);
            buttonYou.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opening here, not in onCreate, reopens the camera released in onPause each time the
        // screen returns.
        openCamera();
    }

    /**
     * 相机显示角度
     */
    public int getCameraDisplayOrientation() {
        // Always returns 0, so initCamera passes 0 degrees both to the size calculation and to
        // setDisplayOrientation.
        return 0;
    }

    /**
     * 打开相机
     */

    private void openCamera() {
        try {
            // When the probe fails, no camera is opened and only a toast is shown, so camera stays
            // null.
            if (isCameraCanUse()) {
                // Below Gingerbread, Camera.open takes no id and opens the first back-facing
                // camera, so cameraId has no effect there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {  // gingerbread
                    camera = Camera.open(cameraId);
                } else {
                    camera = Camera.open();
                }
                camera.setPreviewDisplay(mySurfaceView.getHolder());
            } else {
                Toast.makeText(this, "请检测APP是否打开拍照权限或其他APP占用相机",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception releases whatever was opened and records the failure through
            // autoCameraFailed.
            e.printStackTrace();
            releaseCamera();
            autoCameraFailed();
        }
    }

    /**
     * 判断相机是否可以使用
     *
     * @return 返回值
     */
    public boolean isCameraCanUse() {
        // Returns true only if the camera with cameraId can be opened at this moment; Camera.open
        // throws when it cannot connect to the device.
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open(cameraId);
            mCamera.setDisplayOrientation(90) ;//解决图像翻转90°角的问题
        } catch (Exception e) {
            canUse = false;
        }
        if (canUse) {
            // 释放用于检测的相机，否则之后无法再次打开
            mCamera.release();
        }
        return canUse;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the device while this screen is hidden; onResume opens it again.
        releaseCamera();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key asks to leave; repeat events are ignored.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            exitTakePictures();
        }
        // Returns true for every key, so no key reaches the default handling, including the
        // default finish on back.
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseCamera does nothing when camera is already null, so calling it again after
        // onPause has no further effect.
        releaseCamera();
        ButterKnife.reset(this);
    }

    /**
     * SurfaceHolder 的创建、修改、销毁回调.
     */
    private final class MySurfaceCallback implements SurfaceHolder.Callback {

        /**
         * Each size or format change of the surface requests an autofocus pass whose result is
         * ignored, unless no camera is open.
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            //如果相机不可用则不进行操作
            if (camera == null) {
                return;
            }
            //自动对焦
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                }
            });
        }

        /**
         * When the surface goes away the camera is released, since its preview display no longer
         * exists; onResume opens it again.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            //关闭预览并释放资源
            releaseCamera();
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // Binds the now-ready holder before initCamera starts the preview. If this throws,
                // for example with camera still null, whatever is open is released.
                camera.setPreviewDisplay(mySurfaceView.getHolder());//将完全初始化的SurfaceHolder传入到setPreviewDisplay（）中
                initCamera();
            } catch (Exception e) {
                e.printStackTrace();
                releaseCamera();
            }

        }

    }

    /**
     * 初始化相机参数
     */
    private void initCamera() {
        try {
            int degrees = getCameraDisplayOrientation();// 获取角度
            parameters = camera.getParameters(); // 获取各项参数
            //设置预览的宽和高
            CameraParametersUtils cameraUtils = new CameraParametersUtils(CustomCameraActivity.this);
            // The utility fills surfaceWidth and surfaceHeight from the supported preview sizes,
            // and getCameraPicParameters fills picWidth and picHeight. Both calls must come before
            // those fields are read below.
            cameraUtils.getCameraPreParameters(camera, degrees, parameters.getSupportedPreviewSizes());
            //获取拍摄尺寸
            cameraUtils.getCameraPicParameters(camera);
            WIDTH = cameraUtils.surfaceWidth;
            HEIGHT = cameraUtils.surfaceHeight;

            //设置自动对焦
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Focus mode is set only when supported, because Camera.setParameters throws on a
            // value the device rejects.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }

            parameters.setPictureFormat(ImageFormat.JPEG); // 设置图片格式
            parameters.setJpegQuality(100); // 设置照片质量
            parameters.setPreviewSize(WIDTH, HEIGHT);  // 设置预览大小
            int pictureW = cameraUtils.picWidth;
            int pictureH = cameraUtils.picHeight;
            // When either computed side is not positive, the picture size is left at the device
            // default.
            if (pictureW > 0 && pictureH > 0) {
                parameters.setPictureSize(pictureW, pictureH); //根据适配计算出来的图片尺寸设置
            }
            camera.setPreviewDisplay(mySurfaceView.getHolder());
            // Parameters are applied before startPreview, so the preview starts at the chosen
            // size.
            camera.setParameters(parameters);
            camera.setDisplayOrientation(degrees);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
            autoCameraFailed();
        }
    }

    /**
     * Every clickable view arrives here through the generated injector, and the view id picks the
     * action. Both shutter buttons do the same thing.
     */
    @OnClick({R.id.button_tcpz, R.id.iv_sgd, R.id.button_switch_camera, R.id.button_paizhao2, R.id.button_paizhao, R.id.button_zuo, R.id.button_you})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_switch_camera://切换摄像头
                switchCamera();
                break;
            case R.id.iv_sgd:
                openOrCloseLight();
                break;
            case R.id.button_tcpz://退出
                exitTakePictures();
                break;
            case R.id.button_paizhao://拍照
                takePicture();
                break;
            case R.id.button_paizhao2://拍照2
                takePicture();
                break;
            case R.id.button_zuo://切换到上一项
                otherProject(0);
                break;
            case R.id.button_you://切换到下一项
                otherProject(1);
                break;
        }
    }


    /**
     * 开关灯
     */
    private void openOrCloseLight() {
        // Only flips the flag and swaps the icon; the flag reaches the camera in takePicture.
        flashModeOpen = !flashModeOpen;
        if (flashModeOpen) {
            ivSgd.setImageResource(com.kernal.smartvision.R.drawable.flash_off);
        } else {
            ivSgd.setImageResource(com.kernal.smartvision.R.drawable.flash_on);
        }
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        // Flips between the two ids; any other value is left unchanged.
        if (cameraId == CAMERA_FRONT) {
            cameraId = CAMERA_BACK;
        } else if (cameraId == CAMERA_BACK) {
            cameraId = CAMERA_FRONT;
        }
        // The surface already exists, so initCamera is called directly instead of waiting for
        // surfaceCreated.
        releaseCamera();
        openCamera();
        initCamera();
    }


    /**
     * 退出拍照
     */
    private void exitTakePictures() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("是否要退出拍照");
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
                releaseCamera();
                finish();
            }
        });
        // Not cancelable, so only the two buttons close the dialog. Confirming releases the camera
        // before finishing.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 选中的项目跟着变化
     */
    private void otherProject(int action) {
        // Repeated taps within the fast-click window are dropped.
        if (FaskClickUtil.isFastClick()) {
            return;
        }
        // Action 0 moves left and any other value moves right. With 3 items, a left press at index
        // 0 only shows the first-item toast, a right press at index 2 only shows the last-item
        // toast, and otherwise the index moves by one and the label follows.
        if (action == 0) {
            //向左
            if (currentPostion == 0) {
                Toast.makeText(this, "已经是第一个项目", Toast.LENGTH_SHORT).show();
                return;
            }
            currentPostion--;
            tvDqzp.setText(cfgDtlList.get(currentPostion).getDatNm());
        } else {
            if (currentPostion == cfgDtlList.size() - 1) {
                Toast.makeText(this, "已经是最后一个项目", Toast.LENGTH_SHORT).show();
                return;
            }
            currentPostion++;
            tvDqzp.setText(cfgDtlList.get(currentPostion).getDatNm());
        }
    }

    /***
     * 判断当前图片是否可以添加
     *
     * @param currentPostion 当前图片的位置
     * @return -1表示不限数量，0表示已达上限，否则为还可上传的数量
     */
    private int maxUploadNumber(int currentPostion) {
        UploadFilesDBManager uploadFilesDBManager = new UploadFilesDBManager(this);
        UploadFilesBean.DataBean.CfgDtlListBean cfgDtlListBean = cfgDtlList.get(currentPostion);
        // Counts the images already stored for this project, customer, item id and the two list
        // strings.
        int num = uploadFilesDBManager.countCfgDtlImgList(projectId, cstId, cfgDtlListBean.getId(), cfgCdList, pkIdList);
        // A null maxNum counts as "0", meaning no limit. With maxNum "5", 3 stored images return
        // 2; 5 or more show a toast and return 0. maxNum null or "0" returns -1, and a non-numeric
        // value makes Integer.parseInt throw NumberFormatException.
        String maxNum = cfgDtlListBean.getMaxNum() == null ? "0" : cfgDtlListBean.getMaxNum();
        int maxNumInt = Integer.parseInt(maxNum);
        if (maxNumInt == 0) {
            return -1;
        }
        if (num >= maxNumInt) {
            Toast.makeText(this, cfgDtlListBean.getDatNm() + "，最多只能上传" + maxNum + "张资料", Toast.LENGTH_SHORT).show();
            return 0;
        }
        return maxNumInt - num;
    }


    /**
     * Stops on a fast repeat click, on an index past the list end, when the upload limit is
     * reached, or when the camera parameters were never obtained. The limit is checked only
     * outside update mode, because an update replaces an
     * existing image.
     */
    private void takePicture() {
        if (FaskClickUtil.isFastClick()){
            return;
        }
        if (currentPostion >= cfgDtlList.size()) {
            return;
        }
        if (!isUpdate && maxUploadNumber(currentPostion) == 0) {
            return;
        }
        if (parameters == null) {
            return;
        }
        // The mode written is the inverse of flashModeOpen: false writes FLASH_MODE_TORCH and true
        // writes FLASH_MODE_OFF.
        if (!flashModeOpen) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        } else {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
        try {
            // Applying the cached parameters also reapplies the preview and picture sizes chosen
            // in initCamera.
            camera.setParameters(parameters);
            //输出图片尺寸
            try {
                // Wrapped in its own catch, so a failure to read the size cannot stop the capture.
                Log.e("图片尺寸", parameters.getPictureSize().width + "|" + parameters.getPictureSize().height);
            }catch (Exception e){}

            //拍摄
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    savePreviewPic(data);
                }
            });
        } catch (Exception e) {
            // If setting parameters or capturing throws, the camera is released and the failure is
            // recorded. The preview stays stopped until onResume or a camera switch opens the
            // camera again.
            releaseCamera();
            autoCameraFailed();
        }
    }

    /**
     * 相机启动失败时提示并记录标志
     */
    private void autoCameraFailed() {
        Toast.makeText(CustomCameraActivity.this, "启动相机失败，请重试", Toast.LENGTH_LONG).show();
        // Besides the toast, writes 1 under UserSystemCamera in the private CameraException
        // preferences; commit writes synchronously.
        SharedPreferences sp = getSharedPreferences("CameraException", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("UserSystemCamera", 1);
        edit.commit();
    }

    /***
     * 保存拍摄的照片
     *
     * @param data 照片数据
     */
    private void savePreviewPic(byte[] data) {
        try {
            // Photos go to a material folder in app-private storage, each named by the current
            // time in milliseconds, with no extension.
            File file = new File(getApplicationContext().getFilesDir() + "/material");
            Boolean result = FileUtils.createOrExistsDir(file.getPath());
            if (!result) {//如果不存在此文件夹 则创建该文件夹
                file.mkdirs();
            }
            File photoFile = new File(file, System.currentTimeMillis() + "");
            // createNewFile returns false when the name already exists. Two shots in the same
            // millisecond keep the first file, and the second capture stops here.
            if (!photoFile.createNewFile()) {
                return;
            }
            if (data.length == 0) {
                return;
            }
            // A watermark is added only when the item's isWatermark is 1. Compression writes into
            // photoFile and reports back through the listener.
            int isWatermark = cfgDtlList.get(currentPostion).getIsWatermark();
            ImageUtils.compressImageFileAfterAddWaterMask(mActivity, data, photoFile, isWatermark == 1, new ImageUtils.OnMyCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // On success the preview screen opens with the compressed file. Errors only
                    // show their message.
                    System.gc();
                    previewPicture(file);
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(e.getMessage());
                }
            });
        } catch (Exception e) {
            // Exceptions thrown before compression starts, such as from creating the folder or
            // file, show a dialog asking to retry.
            e.printStackTrace();
            new AlertDialog.Builder(CustomCameraActivity.this).setMessage("照片保存失败，请重试")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    }).create().show();
        }
    }

    /**
     * 预览照片
     */
    private void previewPicture(File file) {
        // Forwards the extras this screen received, so the preview screen keeps the same item
        // list, position and mode.
        Intent intent = new Intent(this, PreviewPictureActivity.class);
        intent.putExtra("CfgDtlList", cfgDtlList);
        intent.putExtra("currentPostion", currentPostion);
        intent.putExtra("projectId", projectId);
        intent.putExtra("cstId", cstId);
        intent.putExtra("isUpdate", isUpdate);
        intent.putExtra("cfgCdList", cfgCdList);
        intent.putExtra("pkIdList", pkIdList);
        intent.putExtra("file", file);
        // In update mode this screen is finished before the preview starts. Otherwise it stays in
        // the back stack under the preview.
        if (isUpdate) {
            intent.putExtra("imgCurrentPostion", imgCurrentPostion);
            finish();
        }
        startActivity(intent);
        // Zero animations make the switch to the preview instant.
        overridePendingTransition(0, 0);

    }

    /***
     * 释放相机资源
     */
    private void releaseCamera() {
        // The null check makes repeated calls do nothing. Clearing the field lets the touch and
        // surface-change handlers see that no camera is open.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /***
     * 触摸屏幕时 不做设置焦点
     * @param event 触摸事件
     * @return 是否消费了事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that the surface listener leaves unconsumed end up here, and returning true
        // consumes every one of them.
        return true;
    }
}
