/*
 * Collects a guarantor's name, ID number, phone and two addresses for a project and posts them to
 * the server, optionally filling the form by recognising an ID card image. Tapping the image opens
 * a sheet that starts CameraIdCardActivity to scan or import. An imported image comes back through
 * onActivityResult, which binds RecogService, and recogConn runs recognition and passes the
 * resulting text to showInfo; a scan result arrives with its text and image path already in the
 * intent. showInfo fills three fields and shows the compressed card image, and the save button
 * validates the form and calls initAddDbr, which uploads it with the image at fullPagePath. The
 * fields exception, fullPagePath and selectPath carry state between these steps.
 */
package com.zensazo.helper.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.AppManager;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.SharedPreferencesHelper;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.http.HttpApi;
import com.kernal.passportreader.sdk.CameraIdCardActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.SuccessBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.utils.StringUtils;
import com.utils.FileUtils;
import com.utils.luban.CompressionPredicate;
import com.utils.luban.Luban;
import com.utils.luban.OnCompressListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import kernal.idcard.android.RecogParameterMessage;
import kernal.idcard.android.RecogService;
import kernal.idcard.android.ResultMessage;

import okhttp3.Call;

/**
 * 添加担保人
 */
public class GuaranteeActivity extends BaseActivity {
    /**
     * Set when RecogService connects and cleared on disconnect; recogConn checks it before
     * unbinding.
     */
    public RecogService.recogBinder recogBinder;
    private String devcode = Devcode.devcode;
    @InjectView(R.id.bd_iv_idcard)
    ImageView mBdIvIdcard;
    @InjectView(R.id.cp_add_gute_save)
    Button mCpAddGuteSave;
    @InjectView(R.id.bd_et_name)
    EditText mBdEtName;
    @InjectView(R.id.bd_et_sfz)
    EditText mBdEtSfz;
    @InjectView(R.id.bd_et_phone)
    EditText mBdEtPhone;
    @InjectView(R.id.bd_et_dz)
    EditText mBdEtDz;
    @InjectView(R.id.bd_et_zz)
    EditText mBdEtZz;
    /**
     * Project id read from the launching intent in initTitle; after a successful save it is sent
     * with the new customer id.
     */
    private String prjId = "";
    private String addr;
    private String sex;
    private String sr;
    private String mz;
    private EmployeeBean bean;
    /**
     * Local path of an imported image; recogConn hands it to the recognition service and, on
     * success, copies it to fullPagePath.
     */
    private String selectPath = "";
    /**
     * Last recognition error message. showInfo fills the form only while this is empty, so
     * recogConn clears it after a successful run.
     */
    private String exception;
    /**
     * Path of the card image that is shown and uploaded. It is set from a scan result's extras or
     * from selectPath after an import, and stays null until one of those happens.
     */
    private String fullPagePath;
    /**
     * Recognition text split at commas by showInfo, whose entries are then read by position.
     */
    private String[] spliteResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guarantee);
        // Injection comes after setContentView because the injector looks the views up in the
        // inflated layout.
        ButterKnife.inject(this);
        // The employee record supplies the TOKEN and EMPLOYEE_CODE headers of the save request.
        bean = Utils.getEmployee(this);
        initTitle();
        AppManager.getAppManager().finishAllActivity();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("添加担保人");
        Intent intent = getIntent();
        // Replaces the empty default with the extra, which is null when the intent carries no
        // prjId.
        prjId = intent.getStringExtra("prjId");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles an imported image. Its path is resolved and recognition starts by binding
        // RecogService; the recognised text does not come in this intent but through recogConn.
        if (requestCode == CameraIdCardActivity.REQUEST_IMPORT && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            selectPath = FileUtils.getPath(mActivity, uri);
            // The main type is read from preferences, 2 when none is saved, and stored in
            // RecogService's static field before binding.
            RecogService.nMainID = SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId", 2);//获取主类型
            // isRecogByPath is set before bindService is called on a new thread; Android still
            // delivers onServiceConnected on the main thread.
            new Thread() {
                @Override
                public void run() {
                    RecogService.isRecogByPath = true;
                    Intent bindIntent = new Intent(mActivity, RecogService.class);
                    bindService(bindIntent, recogConn, BIND_AUTO_CREATE);
                }
            }.start();

        }

        // This switch looks only at resultCode, whatever the requestCode, so it also runs after
        // the import branch above.
        switch (resultCode) {
            // A result code of 4101 is passed on to this activity's caller, and then the screen
            // closes.
            case 4101:
                setResult(4101);
                finish();
                break;
            // A scan result carries the recognised text, any error message and the image path in
            // its extras. exception is stored before showInfo is called because showInfo checks
            // it.
            case CameraIdCardActivity.RESULT_RECOG:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    exception = data.getStringExtra("exception");
                    String recogResult = bundle.getString("recogResult");
                    fullPagePath = bundle.getString("fullPagePath");
                    showInfo(recogResult);
                }
                break;
        }
    }

    @OnClick({R.id.bd_iv_idcard, R.id.cp_add_gute_save})
    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bd_iv_idcard:
                showChooseDialog();
                break;
            case R.id.cp_add_gute_save:
                String trim = Util.toStringUtil(mBdEtPhone);
                String name = Util.toStringUtil(mBdEtName);
                String sfz = Util.toStringUtil(mBdEtSfz);
                String dz = Util.toStringUtil(mBdEtDz);//通讯地址
                String zzdz = Util.toStringUtil(mBdEtZz);//住址地址
                // Checks run in order: ID address, then postal address, then name, ID number and
                // phone together. The first failure shows its toast and stops, so with both
                // addresses empty only the ID-address message appears.
                if (TextUtils.isEmpty(zzdz)) {
                    ToastUtils.showSingleToast("请输入身份证住址");
                    return;
                }
                if (TextUtils.isEmpty(dz)) {
                    ToastUtils.showSingleToast("请输入通讯地址");
                    return;
                }
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(sfz) && !TextUtils.isEmpty(trim)) {
                    // fullPagePath is the image to upload; it stays null when no card was
                    // recognised.
                    initAddDbr(fullPagePath, name, sfz, trim, sex, sr, dz, zzdz);
                } else {
                    ToastUtils.showSingleToast("请把信息填写完整");
                }
                break;
        }
    }

    /**
     * 添加担保人
     */
    private void initAddDbr(String imagepath, String cstNm, String certNo, String tel, String gender, String birthday, String addr, String idaddr) {
        // Each showDialog here is matched by a dismissDialog: onError calls it directly and
        // onResponse calls it in finally, so it closes on success, on server error codes and on
        // parse failures alike.
        showDialog();
        PostFormBuilder builder = OkHttpUtils.post().url(ConfigNew.ADDDBRKH)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("cstId", "")//客户ID,新增情况下无
                .addParams("certNo", certNo)//证件号码
                .addParams("cstNm", cstNm)//客户姓名
                .addParams("genderCd", "")//性别
                .addParams("birthday", "")//生日
                .addParams("mp1", tel)//手机号
                .addParams("postAddr", addr)//通信地址
                .addParams("idAddr", idaddr)//身份证地址
                .addParams("cstRlTyp", "");
        // The picture is attached only when isBlank rejects the path. certPic is set to the
        // customer name plus ".jpg", and the file goes in the form part named "files".
        if (!StringUtils.isBlank(imagepath)) {
            File file = new File(imagepath);
            builder.addParams("certPic", cstNm + ".jpg")
                    .addFile("files", "certPic", file);
        }
        // Each timeout is 1000 * 60 * 5 = 300000 ms, which is five minutes.
        builder
                .build()
                .connTimeOut(1000 * 60 * 5)
                .readTimeOut(1000 * 60 * 5)
                .writeTimeOut(1000 * 60 * 5)
                .execute(new StringCallback() {
                    // A network or HTTP failure is logged and shown as the generic server error,
                    // and then the progress dialog closes.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showSingleToast(R.string.common_server_error);
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            SuccessBean success = new Gson().fromJson(response, SuccessBean.class);
                            // Code 1 links the returned customer id to the project through
                            // HttpApi, together with the name and ID number. Code 9 shows the
                            // server's info in a dialog, code 10 hands the raw response to
                            // forceUpdate, and any other code shows info as a toast. A response
                            // that cannot be read ends in the catch and is shown as text.
                            switch (success.getSuccess()) {
                                case 1://成功
                                    String id = success.getId();
                                    HttpApi.addSelectPrjCstBscInfo(mActivity, prjId, id, cstNm, certNo);
                                    break;
                                case 9:
                                    Utils.showDialogHint(mActivity, success.getInfo());
                                    break;
                                case 10:
                                    Utils.forceUpdate(mActivity, response);
                                    break;
                                default:
                                    ToastUtils.showSingleToast(success.getInfo());
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.showSingleToast(e.toString());
                        } finally {
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * 加载相应的dialog
     */
    private void showChooseDialog() {
        // Both items start CameraIdCardActivity, one in SCAN mode and one in IMPORT mode; their
        // results come back through onActivityResult.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("扫描识别", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                CameraIdCardActivity.goActivity(mActivity, CameraIdCardActivity.RecogType.SCAN, null);
                            }
                        })
                .addSheetItem("导入识别", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //图片导入识别
                                CameraIdCardActivity.goActivity(mActivity, CameraIdCardActivity.RecogType.IMPORT, null);
                            }
                        });
        actionSheetDialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // The dialog is reported to GrowingIO as the first of Dialog, Toast, TimePickerDialog or
        // PopupMenu that isRightClass accepts. tracked skips the later checks once one matches, so
        // at most one report is made.
        if (VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) (Object) actionSheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) actionSheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) actionSheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) actionSheetDialog);
        }
    }

    /**
     * A non-empty exception takes priority and is shown instead of the text. When both are empty,
     * nothing happens.
     */
    private void showInfo(String result) {
        if (!TextUtils.isEmpty(exception)) {
            ToastUtils.showSingleToast(exception);
        } else if (!TextUtils.isEmpty(result)) {
            // Entries have the form name:value and are joined by commas. Because split drops
            // trailing empty strings, "a:1,b:2," gives two entries.
            spliteResult = result.split(",");
            for (int i = 0; i < spliteResult.length; i++) {
                // The -1 limit keeps an empty value, so "a:" splits into "a" and "". It passes the
                // length check and is then skipped as empty.
                String[] oneName = spliteResult[i].split(":", -1);
                if (oneName.length > 1) {
                    if (!TextUtils.isEmpty(oneName[1])) {
                        // Fields are chosen by position: entry 0 fills the name, entry 4 the ID
                        // address and entry 5 the ID number. Positions count only values that
                        // recogConn kept, since it drops null ones.
                        switch (i) {
                            case 0:
                                mBdEtName.setText(Util.toStringUtil(oneName[1]));
                                break;
                            case 4:
                                mBdEtZz.setText(Util.toStringUtil(oneName[1]));
                                break;
                            case 5:
                                mBdEtSfz.setText(Util.toStringUtil(oneName[1]));
                                break;
                        }
                    }
                } else {
                    // An entry with no colon ends the whole method, so later entries and the image
                    // step below are skipped.
                    return;
                }
            }
            // The card image is compressed with Luban, and the output file is shown in the image
            // view.
            if (!TextUtils.isEmpty(fullPagePath)) {
                Luban.with(mActivity)
                        .load(fullPagePath)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Only non-empty paths are compressed, and not those ending in
                                // .gif. The path is lowercased first, so ".GIF" is excluded too.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {

                                // Both the disk cache and the memory cache are bypassed, so the
                                // file is decoded afresh on every load.
                                Glide.with(mActivity)
                                        .load(file)
                                        .placeholder(R.drawable.ic_photo_loading)
                                        .error(R.drawable.ic_photo_loading)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .into(mBdIvIdcard);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToast(e.getMessage());
                            }
                        }).launch();
            }
        }
    }

    /**
     * Runs recognition once the service is bound. It builds the request, calls getRecogResult,
     * turns the result into either text or an error message, and unbinds in finally.
     */
    public ServiceConnection recogConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            recogBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            recogBinder = (RecogService.recogBinder) service;
            if (recogBinder != null) {
                RecogParameterMessage recogParameterMessage = new RecogParameterMessage();
                recogParameterMessage.nTypeLoadImageToMemory = 0;
                // Main type and subtype are read from preferences, defaulting to 2 and 0.
                recogParameterMessage.nMainID = SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId", 2);//获取主类型
                recogParameterMessage.nSubID[0] = SharedPreferencesHelper.getInt(getApplicationContext(), "nSubID", 0);//获取当前的识别子类型
                recogParameterMessage.GetSubID = true;
                recogParameterMessage.GetVersionInfo = true;
                recogParameterMessage.logo = "";//水印
                recogParameterMessage.userdata = "";
                recogParameterMessage.sn = "";
                recogParameterMessage.authfile = "";
                recogParameterMessage.isCut = true;
                recogParameterMessage.triggertype = 0;
                recogParameterMessage.devcode = devcode;
                recogParameterMessage.nProcessType = 7;
                recogParameterMessage.nSetType = 1;
                // The image to recognise is the imported path that onActivityResult resolved.
                recogParameterMessage.lpFileName = selectPath;
                recogParameterMessage.isSaveCut = true;
                recogParameterMessage.cutSavePath = "";
                // A stored main type of 2 turns on automatic classification limited to ID cards. A
                // stored 3000 replaces the main ID sent with 1034, and any other value is sent as
                // read.
                if (SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId", 2) == 2) {
                    recogParameterMessage.isAutoClassify = true;
                    recogParameterMessage.isOnlyClassIDCard = true;
                } else if (SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId", 2) == 3000) {
                    recogParameterMessage.nMainID = 1034;
                }
                try {
                    ResultMessage result = recogBinder.getRecogResult(recogParameterMessage);
                    String recogResult = "";
                    // A non-zero authority, init or image-load code, or a recognition code of zero
                    // or less, counts as failure.
                    if (result.ReturnAuthority != 0
                            || result.ReturnInitIDCard != 0
                            || result.ReturnLoadImageToMemory != 0
                            || result.ReturnRecogIDCard <= 0) {//识别错误

                        String exception = "";
                        // The message comes from the first failing stage in that order. For
                        // example, authority 0, init 0 and load 3 give exception3 followed by 3.
                        // Authority -100000 and recognition -6 get their own messages, and the -6
                        // message has no code appended.
                        if (result.ReturnAuthority == -100000) {
                            exception = getString(R.string.exception) + result.ReturnAuthority;
                        } else if (result.ReturnAuthority != 0) {
                            exception = getString(R.string.exception1) + result.ReturnAuthority;
                        } else if (result.ReturnInitIDCard != 0) {
                            exception = getString(R.string.exception2) + result.ReturnInitIDCard;
                        } else if (result.ReturnLoadImageToMemory != 0) {
                            if (result.ReturnLoadImageToMemory == 3) {
                                exception = getString(R.string.exception3) + result.ReturnLoadImageToMemory;
                            } else if (result.ReturnLoadImageToMemory == 1) {
                                exception = getString(R.string.exception4) + result.ReturnLoadImageToMemory;
                            } else {
                                exception = getString(R.string.exception5) + result.ReturnLoadImageToMemory;
                            }
                        } else if (result.ReturnRecogIDCard <= 0) {
                            if (result.ReturnRecogIDCard == -6) {
                                exception = getString(R.string.exception9);
                            } else {
                                exception = getString(R.string.exception6) + result.ReturnRecogIDCard;
                            }
                        }

                        // The local exception hides the field, so the field is set through
                        // GuaranteeActivity.this; showInfo is not called on failure.
                        GuaranteeActivity.this.exception = exception;
                        ToastUtils.showSingleToast(exception);
                    } else {

                        String[] fieldNameList = result.GetFieldName;
                        String[] recogResults = result.GetRecogResult;

                        // The loop starts at 1, so field 0 is left out. Each non-null value adds
                        // name:value and a comma: with names n0, n1, n2 and values v0, null, v2
                        // the text is "n2:v2,", which becomes entry 0 in showInfo.
                        for (int i = 1; i < fieldNameList.length; i++) {
                            if (recogResults[i] != null) {
                                if (!TextUtils.isEmpty(recogResult)) {
                                    recogResult += fieldNameList[i] + ":" + recogResults[i] + ",";
                                } else {
                                    recogResult = fieldNameList[i] + ":" + recogResults[i] + ",";
                                }
                            }

                        }

                        // When selectPath has no ".jpg", the whole path is used as the base.
                        int jpgIndex = selectPath.indexOf(".jpg");
                        String cutImagePath = (jpgIndex >= 0 ? selectPath.substring(0, jpgIndex) : selectPath) + "Cut.jpg";
                        // Clears any earlier error, which would otherwise make showInfo ignore
                        // this text. The imported image then becomes the one shown and uploaded.
                        exception = "";
                        fullPagePath = selectPath;

                        showInfo(recogResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    // Unbinds after every attempt, success or failure, so each import binds the
                    // service afresh.
                    if (recogBinder != null) {
                        unbindService(recogConn);
                    }
                }
            }

        }
    };

}
