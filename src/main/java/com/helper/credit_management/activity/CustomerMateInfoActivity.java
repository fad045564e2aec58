/*
 * Collects a spouse's identity details, partly by reading an ID-card photo with an OCR service,
 * and submits them. `initView` reads the intent extras, and `fromType` chooses the data source: 0
 * fills the form from a spouse JSON passed in, and 1 loads earlier data from the server using
 * `splId`. The photo flow needs two things prepared first: permissions, which set
 * `firPhoFilePath`, and an OCR token in `orcToken`. The camera screen then writes the image to
 * that path, and `onActivityResult` runs recognition, which fills fields and sets `isTakePic`. On
 * confirm, `judgeInfo` validates the fields, `makeDataBean` copies them into `mMateInfoBean` and
 * `fileList`, and a request chosen by `fromType` sends them. Success finishes the activity with
 * result code 100.
 */
package com.helper.credit_management.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baiduocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.credit_management.bean.CommonKeyValueBean;
import com.helper.credit_management.bean.GetMateInfoBean;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.MateInfoBean;
import com.zensazo.helper.utils.FileUtils;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.AppUtils;
import com.utils.DatePickUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.utils.rxpermission.RxPermissions;
import com.views.SelectDialogView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * Views are package-private fields so the injector in the same package can assign them.
 * `getLayoutId`, `initView` and `initToolBar` are the base class's hooks.
 */
public class CustomerMateInfoActivity extends BaseActivityNew {

    @InjectView(R.id.infoPhotoIv)
    ImageView infoPhotoIv;
    @InjectView(R.id.infoTakePhotoTv)
    TextView infoTakePhotoTv;
    @InjectView(R.id.infoPhotoLl)
    LinearLayout infoPhotoLl;
    @InjectView(R.id.infoNameEt)
    EditText infoNameEt;
    @InjectView(R.id.infoIDEt)
    EditText infoIDEt;
    @InjectView(R.id.infoSexTitleTv)
    TextView infoSexTitleTv;
    @InjectView(R.id.infoSexIv)
    ImageView infoSexIv;
    @InjectView(R.id.infoSexTv)
    TextView infoSexTv;
    @InjectView(R.id.infoBirthdayTitleTv)
    TextView infoBirthdayTitleTv;
    @InjectView(R.id.infoBirthdayIv)
    ImageView infoBirthdayIv;
    @InjectView(R.id.infoBirthdayTv)
    TextView infoBirthdayTv;
    @InjectView(R.id.infoBirthdayLl)
    RelativeLayout infoBirthdayLl;
    @InjectView(R.id.infoAddressEt)
    EditText infoAddressEt;
    @InjectView(R.id.infoAddressLl)
    LinearLayout infoAddressLl;
    @InjectView(R.id.infoAddressContactEt)
    EditText infoAddressContactEt;
    @InjectView(R.id.infoPhoneEt)
    EditText infoPhoneEt;
    @InjectView(R.id.infoConfirmBt)
    Button infoConfirmBt;

    /**
     * File name placed under the app's internal files directory. `afterHavePermissons` joins it to
     * that directory to build `firPhoFilePath`.
     */
    private String firPhoFileName = "身份证照片.png";
    /**
     * Stays null until the permission callback runs. The same path is given to the camera screen
     * and later read back for recognition and upload.
     */
    private String firPhoFilePath; //正面照路径
    /**
     * Empty until OCR initialisation succeeds. The photo click refuses to open the camera while it
     * is empty.
     */
    private String orcToken;
    private boolean isEdit = true;// 是否可编辑
    private Context mContext;
    /**
     * Set true only in the two OCR callbacks. `makeDataBean` attaches the photo file only when it
     * is set.
     */
    private boolean isTakePic = false;
    private static final int REQUEST_CODE_ID_CARD_ZM = 120;     //选取身份证正面照片
    private static final int REQUEST_CODE_CAMERA = 102;   //调用拍照页面的code

    /**
     * 0 prefills from `PARAM_MATE_INFO` and submits together with the customer bean. 1 loads
     * history and submits by `PARAM_KR_SPLID`.
     */
    public static final String PARAM_FROM_TYPE = "from_type"; //0 配偶历史信息  1 开融
    public static final String PARAM_MATE_INFO = "mateInfoBean"; //配偶历史信息
    public static final String PARAM_CUSTOMER_INFO = "CustInfoBean"; //客户信息
    public static final String PARAM_KR_SPLID = "kr_splId"; //开融
    public static final String PARAM_SEX_LIST = "sex_list"; //性别列表

    /**
     * `initView` replaces this list with the parsed `PARAM_SEX_LIST` extra, which is null when the
     * extra is absent. Every reader therefore checks for null and emptiness and falls back to
     * `sexArray`.
     */
    private List<CommonKeyValueBean> sexList = new ArrayList<>(); //性别列表
    private static final int SELECT_SEX = 1;
    private String[] sexArray;
    private SelectDialogView selectDialogView;
    private List<File> fileList = new ArrayList<File>();
    private CustBean mCustBean;//客户信息
    private MateInfoBean mMateInfoBean; //配偶历史信息
    private String splId;  //开融
    private String mateId; //开融
    /**
     * Starts at 0, so the dialog listener ignores selections until the sex field has been tapped
     * and sets it to `SELECT_SEX`.
     */
    private int select_which = 0;
    private int fromType = 0;
    /**
     * The position indexes whichever list `onViewClicked` handed to the dialog. The same
     * null-or-empty test picks the list on both sides, so the index lines up with it.
     */
    private SelectDialogView.OnSelectDialogListener onSelectDialogListener = new SelectDialogView.OnSelectDialogListener() {
        @Override
        public void select(int position) {
            if (select_which == SELECT_SEX) {
                if (sexList == null || sexList.size() == 0) {
                    // The fallback array holds names only, so the tag keeps its earlier value.
                    // `makeDataBean` may still map this text to a key if `sexList` later holds a
                    // match.
                    infoSexTv.setText(sexArray[position]);
                    return;
                } else {
                    // The dialog shows sexList entries, so the position indexes sexList directly.
                    infoSexTv.setText(sexList.get(position).getValue());
                    // For example, choosing position 1 shows the second entry's value and stores
                    // its key as the tag, which `makeDataBean` sends as the gender code.
                    infoSexTv.setTag(sexList.get(position).getKey());
                }
            }

        }

        @Override
        public void close() {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_mate_info;
    }

    @Override
    public void initView() {
        mContext = this;
        // Missing extra means editable. `changeShowView` applies this flag, and the history
        // display uses it to choose placeholder text.
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        splId = getIntent().getStringExtra(PARAM_KR_SPLID);
        fromType = getIntent().getIntExtra(PARAM_FROM_TYPE, 0);
        String customerInfo = getIntent().getStringExtra(PARAM_CUSTOMER_INFO);
        if (!StringUtils.isEmpty(customerInfo)) {
            // Without the extra `mCustBean` stays null. Customer gender is then not prefilled, and
            // the default submit receives null.
            mCustBean = new Gson().fromJson(customerInfo, CustBean.class);
        }

        // Any `fromType` other than 0 or 1 loads no spouse data here and sends nothing on confirm.
        if (fromType == 0) {
            String mateInfo = getIntent().getStringExtra(PARAM_MATE_INFO);
            if (!StringUtils.isEmpty(mateInfo)) {
                mMateInfoBean = new Gson().fromJson(mateInfo, MateInfoBean.class);
            }
        } else if (fromType == 1) {
            getMateInfoForKR();
        }

        // Overwrites `sexList` whether or not the extra exists. Gson returns null for a null
        // string, which the later null checks handle.
        sexList = new Gson().fromJson(getIntent().getStringExtra(PARAM_SEX_LIST), new TypeToken<List<CommonKeyValueBean>>() {
        }.getType());

        // The permission result sets the photo path, while the OCR token request runs separately.
        // The camera click needs both to have completed.
        requestCameraAndFilePermission();
        initAccessTokenWithAkSk();

        // Names from resources, used as picker entries whenever `sexList` is null or empty.
        sexArray = getResources().getStringArray(R.array.sex);
        selectDialogView = new SelectDialogView(mActivity, onSelectDialogListener);
        changeShowView();
        fullData2View();
    }

    /**
     * 开融获取历史信息
     */
    private void getMateInfoForKR() {
        // `handleStart` shows the progress dialog. Every success path closes it in `finally`, and
        // `handleError` closes it directly.
        HttpApi.KR_Person_Get_Mate(splId, new JsonCallback<BaseDataResponse<GetMateInfoBean>>(mContext) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<GetMateInfoBean> response) {
                try {
                    if (response == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    // Codes 9 and 10 are checked before the normal success code 1 and end handling
                    // early. 9 shows the server message in a dialog, and 10 passes the whole
                    // response as JSON to `Utils.forceUpdate`.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }
                    if (response.getSuccess() == 1) {
                        if (response.getData() != null) {
                            // Server gender codes replace the intent list only when non-empty.
                            // From then on, both the picker and `makeDataBean` use the server's
                            // key/value pairs.
                            if (response.getData().getGenderCds() != null && response.getData().getGenderCds().size() != 0) {
                                sexList = response.getData().getGenderCds();
                            }
                            showHistoryDataForKR(response.getData());
                        } else {
                            ToastUtils.showLongToast(getString(R.string.common_error_data));
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showLongToast(response.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 显示开融历史信息
     *
     * @param beanForKR
     */
    private void showHistoryDataForKR(GetMateInfoBean beanForKR) {
        if (!StringUtils.isEmpty(beanForKR.getRlId())) {
            // Stored for `makeDataBean`, which sets it as the mate id only when `fromType` is 1.
            mateId = beanForKR.getRlId();
        }
        if (!StringUtils.isEmpty(beanForKR.getUrlPath())) {
            Glide.with(mContext).load(beanForKR.getUrlPath()).into(infoPhotoIv);
        }
        // Passing `!isEdit` means: in read-only mode an empty value shows the no-data string, and
        // in edit mode the field keeps its current content.
        showText(infoNameEt, beanForKR.getRlNm(), !isEdit);
        showText(infoIDEt, beanForKR.getCertNo(), !isEdit);
        showText(infoSexTv, beanForKR.getGenderCdNm(), !isEdit);
        showText(infoBirthdayTv, beanForKR.getBirthday(), !isEdit);
        showText(infoAddressEt, beanForKR.getHomeAddr(), !isEdit);
        showText(infoPhoneEt, beanForKR.getMp(), !isEdit);
        showText(infoAddressContactEt, beanForKR.getWorkPlc(), !isEdit);
    }

    /**
     * Copies the spouse bean passed in the intent into the form. Gender text and tag come from the
     * customer bean instead of the spouse bean.
     */
    private void fullData2View() {
        if (mMateInfoBean != null) {
            infoNameEt.setText(mMateInfoBean.getRlNm());
            infoIDEt.setText(mMateInfoBean.getCertNo());
            infoIDEt.setTag(mMateInfoBean.getGenderCd());
            infoBirthdayTv.setText(mMateInfoBean.getBirthday());
            infoAddressEt.setText(mMateInfoBean.getIdAddr());
            infoPhoneEt.setText(mMateInfoBean.getMp());
            infoAddressContactEt.setText(mMateInfoBean.getWorkPlc());
            // The image loads only when the certificate picture address is non-empty. The
            // placeholder shows while loading, and the error drawable shows if loading fails.
            if (!StringUtils.isEmpty(mMateInfoBean.getCertPic())) {
                Glide.with(mActivity)
                        .load(mMateInfoBean.getCertPic())
                        .placeholder(R.mipmap.ic_uesd_car_pic_empty)
                        .error(R.drawable.ic_error)
                        .into(infoPhotoIv);
            }
        }

        // Tag and text are set independently, each only when non-empty, so a customer with a code
        // but no name keeps the current sex text.
        if (mCustBean != null) {
            if (!StringUtils.isEmpty(mCustBean.getGenderCd())) {
                infoSexTv.setTag(mCustBean.getGenderCd());
            }
            if (!StringUtils.isEmpty(mCustBean.getGenderCdNm())) {
                infoSexTv.setText(mCustBean.getGenderCdNm());
            }
        }

    }

    /**
     * In read-only mode, hides the take-photo text and the arrow icons, disables the edit texts
     * and makes the pickers non-clickable. In edit mode it does the reverse.
     */
    private void changeShowView() {
        infoTakePhotoTv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        infoPhotoIv.setClickable(isEdit);
        infoSexIv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        infoBirthdayIv.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        infoSexIv.setClickable(isEdit);
        infoBirthdayIv.setClickable(isEdit);
        infoNameEt.setEnabled(isEdit);
        infoIDEt.setEnabled(isEdit);
        infoSexTv.setClickable(isEdit);
        infoBirthdayLl.setClickable(isEdit);
        infoBirthdayTv.setClickable(isEdit);
        infoAddressEt.setEnabled(isEdit);
        infoPhoneEt.setEnabled(isEdit);
        infoAddressContactEt.setEnabled(isEdit);
    }

    /**
     * Success stores the token string. Failure only logs, leaving `orcToken` null, so the photo
     * click later shows the OCR-init failure toast.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(mActivity).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                orcToken = accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
                LogUtils.e(ocrError.toString());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * 动态获取权限
     */
    private void requestCameraAndFilePermission() {
        final RxPermissions rxPermissions = new RxPermissions(this);
        // `request` with several permissions emits one combined boolean. False leads to a toast
        // and the app's settings screen.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            afterHavePermissons();
                        } else {
                            ToastUtils.showToast("请打开app权限");
                            AppUtils.getAppDetailSettingIntent(mActivity);
                        }
                    }
                });
    }

    /**
     * 获取权限之后
     */
    private void afterHavePermissons() {
        // An existing file at this path, such as a photo from an earlier visit, is deleted and
        // recreated through `FileUtils`, whose return value becomes the new path. If no file
        // exists, only the path is set.
        firPhoFilePath = mActivity.getFilesDir() + "/" + firPhoFileName;
        File file = new File(firPhoFilePath);
        if (file.exists()) {
            try {
                FileUtils.deleteFile(file);
                firPhoFilePath = FileUtils.createFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 出生日期
     */
    private void selectTime() {
        // The chosen date is written to the birthday field in the pattern from `parseDate`. The
        // listener is registered after the picker is shown.
        DatePickUtils.initTimePiker(this, -100, 100);
        DatePickUtils.showPickView();
        DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
            @Override
            public void datePickedlistner(TextView pickedView, Date date) {
                infoBirthdayTv.setText(parseDate(date));
            }
        });

    }

    /**
     * Receives the five clicks registered by the injector and dispatches on view id.
     */
    @OnClick({R.id.infoBirthdayTv, R.id.infoSexTv, R.id.infoTakePhotoTv, R.id.infoPhotoIv, R.id.infoConfirmBt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.infoBirthdayTv:
                selectTime();
                break;
            case R.id.infoConfirmBt:
                // The button is disabled before validation starts, so a fast second tap cannot
                // start a second submission.
                FaskClickUtil.disabledView(infoConfirmBt);
                judgeInfo();
                break;
            case R.id.infoSexTv: // 选择性别
                select_which = SELECT_SEX;
                // Same emptiness test as the dialog listener, so the listener indexes the same
                // list that is shown here.
                if (sexList != null && sexList.size() != 0) {
                    selectDialogView.setDatas(sexList);
                } else {
                    selectDialogView.setDatas(Arrays.asList(sexArray));
                }
                selectDialogView.showDialog();
                break;

            case R.id.infoTakePhotoTv:
            case R.id.infoPhotoIv:
                // The camera is opened only after the OCR token exists. `outputFilePath` tells the
                // camera screen where to write, and `contentType` is returned in the result so
                // `onActivityResult` knows it was an ID-card front capture.
                if (StringUtils.isEmpty(orcToken)) {
                    ToastUtils.showToast("初始化OCR失败");
                    return;
                }
                Intent intent = new Intent(mActivity, CameraActivity.class);
                intent.putExtra("outputFilePath", firPhoFilePath);
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, so the user sees one message at a time.
     * The phone is first checked for emptiness, then by `StringUtils.isMobileNO`.
     */
    private void judgeInfo() {
        if (Util.toStringUtil(infoNameEt).isEmpty()) {
            ToastUtils.showSingleToast("请填写姓名");
            return;
        }
        if (Util.toStringUtil(infoIDEt).isEmpty()) {
            ToastUtils.showSingleToast("请填写身份证号");
            return;
        }
        if (Util.toStringUtil(infoSexTv.getText().toString()).isEmpty()) {
            ToastUtils.showSingleToast("请选择性别");
            return;
        }
        if (Util.toStringUtil(infoBirthdayTv.getText().toString()).isEmpty()) {
            ToastUtils.showSingleToast("请选择出生日期");
            return;
        }
        if (Util.toStringUtil(infoAddressEt).isEmpty()) {
            ToastUtils.showSingleToast("请填写住址");
            return;
        }
        if (Util.toStringUtil(infoAddressContactEt).isEmpty()) {
            ToastUtils.showSingleToast("请填写工作单位");
            return;
        }
        if (Util.toStringUtil(infoPhoneEt).isEmpty()) {
            ToastUtils.showSingleToast("请填写手机号");
            return;
        }
        if (!StringUtils.isMobileNO(infoPhoneEt.getText().toString())) {
            ToastUtils.showLongToast("请输入11位手机号");
            return;
        }
        // Must run before either submit, because both send `mMateInfoBean` and `fileList`, which
        // this call fills from the current form.
        makeDataBean();
        if (fromType == 0) {
            commitMateInfo_Default();
        } else if (fromType == 1) {
            commitMateInfo_KR();
        }
    }

    /**
     * 开融提交配偶信息
     */
    private void commitMateInfo_KR() {
        // Sends `splId`, the filled bean and the optional photo file.
        HttpApi.KR_Person_Add_Mate(splId, mMateInfoBean, fileList, new JsonCallback<BaseDataResponse>(mContext) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response.getSuccess() == 1) {
                        // `splId` is added to this activity's own launch intent, so the caller
                        // gets its original extras plus `splId` with result code 100.
                        getIntent().putExtra("splId", splId);  // 本人ID
                        setResult(100, getIntent());
                        finish();
                    } else {
                        if (!StringUtils.isEmpty(response.getInfo())) {
                            ToastUtils.showToast(response.getInfo());
                        } else {
                            ToastUtils.showToast("请求失败");
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }


    /**
     * 客户提交配偶信息
     */
    private void commitMateInfo_Default() {
        HttpApi.addCustomerMateInfo(mCustBean, mMateInfoBean, fileList, new JsonCallback<BaseDataResponse>(mContext) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response.getSuccess() == 1) {
                        // Result code 100 without data marks a successful save for the caller.
                        setResult(100);
                        finish();
                    } else {
                        if (!StringUtils.isEmpty(response.getInfo())) {
                            ToastUtils.showToast(response.getInfo());
                        } else {
                            ToastUtils.showToast("请求失败");
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Copies the form into `mMateInfoBean`, creating the bean if it is null.
     */
    private void makeDataBean() {

        // Cleared on every call, so repeated confirm attempts never attach the same photo twice.
        fileList.clear();
        if (isTakePic) {
            File file = new File(firPhoFilePath);
            fileList.add(file);
        }

        if (mMateInfoBean == null) {
            mMateInfoBean = new MateInfoBean();
        }
        if (fromType == 1) {
            mMateInfoBean.setMateId(mateId);
        }
        mMateInfoBean.setRlNm(infoNameEt.getText().toString());
        mMateInfoBean.setCertNo(infoIDEt.getText().toString());
        // The code starts from the tag set by the picker or the customer bean. It is then replaced
        // by the key of any `sexList` entry whose value equals the shown text, and if several
        // match, the last one wins. For example, OCR writes only text, so text that matches an
        // entry still gets that entry's key. If nothing matches, the tag value is sent as is.
        String genderCd = (String) infoSexTv.getTag();
        if (sexList != null && sexList.size() != 0) {
            for (int i = 0; i < sexList.size(); i++) {
                if (sexList.get(i).getValue().equals(infoSexTv.getText().toString())) {
                    genderCd = sexList.get(i).getKey();
                }
            }
        }
        mMateInfoBean.setGenderCd(genderCd);
        mMateInfoBean.setGenderCdNm(infoSexTv.getText().toString());
        mMateInfoBean.setBirthday(infoBirthdayTv.getText().toString());
        mMateInfoBean.setIdAddr(infoAddressEt.getText().toString());
        mMateInfoBean.setWorkPlc(infoAddressContactEt.getText().toString());
        mMateInfoBean.setMp(infoPhoneEt.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ID_CARD_ZM && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String filePath = getRealPathFromURI(uri); //本地照片地址
            recIDCard("front", filePath);
        }
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", firPhoFilePath); //身份证路径
                    }
                }
            }
        }
    }

    /**
     * A null cursor falls back to the Uri's own path. Otherwise the image `DATA` column of the
     * first row is returned.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String path;
        Cursor cursor = mActivity.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            path = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            path = cursor.getString(index);
            cursor.close();
        }
        return path;
    }

    /**
     * `line` is passed as the card side. Direction detection is enabled and image quality is set
     * to 20 before the OCR call.
     */
    private void recIDCard(String line, final String filepath) {
        if (StringUtils.isEmpty(orcToken)) {
            ToastUtils.showToast("ocr识别还未准备好，请稍后");
        }
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filepath));
        param.setIdCardSide(line);
        param.setDetectDirection(true);
        param.setImageQuality(20);

        OCR.getInstance(mActivity).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult idcardResult) {
                LogUtils.e(idcardResult.toString());
                // Both callbacks mark the photo as taken and display it, so the image is attached
                // on submit even when recognition fails.
                isTakePic = true;
                setIdentityImageFirst(filepath);
                String name = "";
                String IDNumb = "";
                if (!StringUtils.isEmpty(idcardResult.getName().getWords())) {
                    name = idcardResult.getName().getWords();
                }
                if (!StringUtils.isEmpty(idcardResult.getIdNumber().getWords())) {
                    IDNumb = idcardResult.getIdNumber().getWords();
                    // The ID number is written as soon as it is read, but the name only if both
                    // name and ID were read. For example, if the name is read but the ID is empty,
                    // the form gets gender, birthday and address, the name is not written, and a
                    // retry toast appears.
                    infoIDEt.setText(IDNumb);
                }
                if (idcardResult.getGender() != null && !StringUtils.isEmpty(idcardResult.getGender().getWords())) {
                    infoSexTv.setText(idcardResult.getGender().getWords());
                }
                if (idcardResult.getBirthday() != null && !StringUtils.isEmpty(idcardResult.getBirthday().getWords())) {
                    infoBirthdayTv.setText(idcardResult.getBirthday().getWords());
                }

                if (idcardResult.getAddress() != null && !StringUtils.isEmpty(idcardResult.getAddress().getWords())) {
                    infoAddressEt.setText(idcardResult.getAddress().getWords());
                }
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(IDNumb)) {
                    ToastUtils.showToast("识别身份证失败，请重试");
                } else {
                    infoNameEt.setText(name);
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                isTakePic = true;
                setIdentityImageFirst(filepath);
                // Five specific error codes each map to their own toast. Any other code shows the
                // SDK's message.
                if (ocrError.getErrorCode() == 216633) {
                    ToastUtils.showToast("识别身份证错误（通常为检测不到身份证）");
                } else if (ocrError.getErrorCode() == 216630) {
                    ToastUtils.showToast("识别错误");
                } else if (ocrError.getErrorCode() == 216601) {
                    ToastUtils.showToast("身份证的ID和名字不匹配");
                } else if (ocrError.getErrorCode() == 216600) {
                    ToastUtils.showToast("身份证的ID格式错误");
                } else if (ocrError.getErrorCode() == 216111) {
                    ToastUtils.showToast("非法用户ID");
                } else {
                    ToastUtils.showToast(ocrError.getMessage());
                }
            }
        });
    }

    /**
     * 设置身份证正面照片
     *
     * @param strPath 本地路径
     */
    private void setIdentityImageFirst(String strPath) {
        // Memory and disk caching are off, so each load reads the file again. Every capture reuses
        // the same path, so a cached copy would show the previous photo.
        Glide.with(mActivity)
                .load(strPath)
                .placeholder(R.drawable.icon_take_pic_id_1)
                .error(R.drawable.ic_error)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        infoPhotoIv.setImageDrawable(resource);
                    }
                });
    }


    private String parseDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * Non-empty text replaces the field's content. Empty text sets the no-data string only when
     * `nullShowNA` is true, and otherwise leaves the field unchanged.
     */
    private void showText(TextView tv, String text, boolean nullShowNA) {
        if (!StringUtils.isEmpty(text)) {
            tv.setText(text);
        } else {
            if (nullShowNA) {
                tv.setText(getString(R.string.common_no_data_default));
            }
        }
    }

    /**
     * For an `EditText` argument, Java picks this more specific overload. Its behaviour matches
     * the `TextView` version.
     */
    private void showText(EditText et, String text, boolean nullShowNA) {
        if (!StringUtils.isEmpty(text)) {
            et.setText(text);
        } else {
            if (nullShowNA) {
                et.setText(getString(R.string.common_no_data_default));
            }
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initToolBar() {
        // The back icon just finishes the activity, with no result set, so the caller sees a
        // cancelled result.
        mCommonToolbar.setCenterTitle("配偶身份信息");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after `super.onCreate`. It calls the injector, which fills the view fields and
        // registers the five click listeners.
        ButterKnife.inject(this);
    }
}
