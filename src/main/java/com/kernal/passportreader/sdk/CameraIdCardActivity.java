/*
 * Overrides the hooks of RecogCameraActivity (applyParameters, pictureNamePrefix, onPictureSaved,
 * onPictureFailed) and calls its initCameraViews; this class turns a saved photo into a result.
 * Recognition goes through a bound RecogService: recognize sets the service's static fields,
 * binds, asks once with parameters, unbinds and passes the outcome to finishWith. parameters,
 * exceptionOf and joinFields are static and keep no state, so other screens can build the same
 * request and read a result the same way.
 */
package com.kernal.passportreader.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.AppManager;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CameraParametersUtils;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.RecogCameraActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.SharedPreferencesHelper;

import java.io.File;
import java.io.IOException;

import kernal.idcard.android.RecogParameterMessage;
import kernal.idcard.android.RecogService;
import kernal.idcard.android.ResultMessage;

/**
 * 身份证识别。SCAN：本界面打开相机，拍下证件后交给识别核心，以结果码 RESULT_RECOG 返回：data 为照片，
 * 附带 recogResult（"字段:值," 依次排列，不含第 0 项）、exception（失败说明，成功时为空）和 fullPagePath
 * （照片路径）。IMPORT：让调用界面从相册选一张图（请求码 REQUEST_IMPORT），由调用界面自己识别。
 */
public class CameraIdCardActivity extends RecogCameraActivity {
    /**
     * The three codes differ, so a caller's onActivityResult can tell a scan request, an import
     * request and this screen's answer apart.
     */
    public static final int REQUEST_SCAN = 38183;
    public static final int REQUEST_IMPORT = 38184;
    public static final int RESULT_RECOG = 38185;

    public enum RecogType {
        SCAN, IMPORT
    }

    /**
     * Taken from the starting intent's "type" extra in onCreate and written back unchanged under
     * the same key in every result.
     */
    private String entry;

    /**
     * @param entry 调用方的入口标记，随识别结果原样带回（extra "type"）
     */
    public static void goActivity(Activity activity, RecogType recogType, String entry) {
        // IMPORT never opens this activity: the picker answers the caller directly under
        // REQUEST_IMPORT, and entry is not passed along.
        if (recogType == RecogType.IMPORT) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            try {
                activity.startActivityForResult(pick, REQUEST_IMPORT);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, R.string.common_no_gallery, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Intent intent = new Intent(activity, CameraIdCardActivity.class);
        intent.putExtra("type", entry);
        activity.startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_idcard);
        AppManager.getAppManager().addActivity(this);
        entry = getIntent().getStringExtra("type");
        initCameraViews();
    }

    @Override
    protected String pictureNamePrefix() {
        return "idcard_";
    }

    @Override
    protected void applyParameters(Camera camera, Camera.Parameters parameters, CameraParametersUtils utils) {
        utils.getCameraPicParameters(camera);
        // A size is applied only when both its sides are positive; otherwise the camera keeps its
        // current value for it.
        if (utils.surfaceWidth > 0 && utils.surfaceHeight > 0) {
            parameters.setPreviewSize(utils.surfaceWidth, utils.surfaceHeight);
        }
        if (utils.picWidth > 0 && utils.picHeight > 0) {
            parameters.setPictureSize(utils.picWidth, utils.picHeight);
        }
        camera.setParameters(parameters);
    }

    @Override
    protected void onPictureFailed(IOException e) {
        // A failed save returns no photo and no fields, only the message with the exception's text
        // appended.
        finishWith(null, "", getString(R.string.exception5) + e.getMessage());
    }

    @Override
    protected void onPictureSaved(String path) {
        recognize(path);
    }

    /** 交给识别核心识别 path 处的照片，结果经 finishWith 带回 */
    void recognize(final String path) {
        // The service is configured through static fields, so they are set again on every call.
        // The main type comes from the saved "nMainId" value, with 2 as the default given, and
        // recognition goes by file path.
        RecogService.nMainID = SharedPreferencesHelper.getInt(this, "nMainId", 2);
        RecogService.isRecogByPath = true;
        bindService(new Intent(this, RecogService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ResultMessage result;
                // unbindService sits in finally, so the binding is released even when
                // getRecogResult throws.
                try {
                    result = ((RecogService.recogBinder) service).getRecogResult(parameters(CameraIdCardActivity.this, path));
                } finally {
                    unbindService(this);
                }
                String exception = exceptionOf(CameraIdCardActivity.this, result);
                // Fields are joined only when there is no exception text; otherwise recogResult is
                // empty and exception carries the message.
                finishWith(path, exception.isEmpty() ? joinFields(result) : "", exception);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, BIND_AUTO_CREATE);
    }

    /** What the recognition of the picture at path is asked with (also used by the quick entry's import). */
    public static RecogParameterMessage parameters(Context context, String path) {
        RecogParameterMessage message = new RecogParameterMessage();
        message.nMainID = SharedPreferencesHelper.getInt(context, "nMainId", 2);
        message.nSubID[0] = SharedPreferencesHelper.getInt(context, "nSubID", 0);
        message.GetSubID = true;
        message.GetVersionInfo = true;
        message.logo = "";
        message.userdata = "";
        message.sn = "";
        message.authfile = "";
        message.isCut = true;
        message.triggertype = 0;
        message.devcode = Devcode.devcode;
        message.nProcessType = 7;
        message.nSetType = 1;
        message.lpFileName = path;
        message.isSaveCut = true;
        message.cutSavePath = "";
        // Only main type 2 sets isAutoClassify and isOnlyClassIDCard; other types leave both as
        // the message starts them.
        if (message.nMainID == 2) {
            message.isAutoClassify = true;
            message.isOnlyClassIDCard = true;
        }
        return message;
    }

    /** 失败说明：授权、初始化、读图、识别各阶段的状态码依次检查；全部成功时为 "" */
    public static String exceptionOf(Context context, ResultMessage result) {
        // Stages are checked in order and the first failing one decides. -100000 is tested before
        // any other non-zero authority code, so it gets its own message.
        if (result.ReturnAuthority == -100000) {
            return context.getString(R.string.exception) + result.ReturnAuthority;
        } else if (result.ReturnAuthority != 0) {
            return context.getString(R.string.exception1) + result.ReturnAuthority;
        } else if (result.ReturnInitIDCard != 0) {
            return context.getString(R.string.exception2) + result.ReturnInitIDCard;
        } else if (result.ReturnLoadImageToMemory == 3) {
            return context.getString(R.string.exception3) + result.ReturnLoadImageToMemory;
        } else if (result.ReturnLoadImageToMemory == 1) {
            return context.getString(R.string.exception4) + result.ReturnLoadImageToMemory;
        } else if (result.ReturnLoadImageToMemory != 0) {
            return context.getString(R.string.exception5) + result.ReturnLoadImageToMemory;
        } else if (result.ReturnRecogIDCard == -6) {
            return context.getString(R.string.exception9);
        } else if (result.ReturnRecogIDCard <= 0) {
            return context.getString(R.string.exception6) + result.ReturnRecogIDCard;
        }
        return "";
    }

    /** "字段:值," 依次排列，跳过第 0 项与空值，如 "姓名:张三,性别:男," */
    public static String joinFields(ResultMessage result) {
        StringBuilder builder = new StringBuilder();
        String[] names = result.GetFieldName;
        String[] values = result.GetRecogResult;
        // Starts at 1 to leave out entry 0 and stops at the shorter array; names {"ID", "Name",
        // "Sex"} with values {"0", "A", null} give "Name:A,".
        for (int i = 1; i < names.length && i < values.length; i++) {
            if (values[i] != null) {
                builder.append(names[i]).append(':').append(values[i]).append(',');
            }
        }
        return builder.toString();
    }

    private void finishWith(String path, String recogResult, String exception) {
        Intent data = new Intent();
        // The photo Uri is set only when there is a path, so after a failed save getData() is
        // null.
        if (!TextUtils.isEmpty(path)) {
            data.setData(Uri.fromFile(new File(path)));
        }
        data.putExtra("recogResult", recogResult);
        data.putExtra("exception", exception);
        data.putExtra("fullPagePath", path == null ? "" : path);
        data.putExtra("type", entry);
        // RESULT_RECOG is used for success and failure alike; a caller tells them apart by whether
        // exception is empty.
        setResult(RESULT_RECOG, data);
        finish();
    }
}
