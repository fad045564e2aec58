/*
 * Shows and edits a customer's identity and contact details, then submits them. initView reads
 * fromType, isEdit and custId from the launching Intent, applies editability, requests camera and
 * storage permissions and obtains an OCR token. It then loads data through getCustomerSelectData
 * (fromType 0 with custId) or KR_Person_Get (fromType 1). An ID-card photo goes through
 * CameraActivity and onActivityResult into recIDCard, whose OCR result fills the form and marks
 * the photo for upload. The sex and marriage pickers share one SelectDialogView, told apart by
 * select_which. The chosen marriage key sets isSingleMen, which decides whether confirm ends here
 * or continues to CustomerMateInfoActivity.
 */
package com.helper.credit_management.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.credit_management.bean.CommonKeyValueBean;
import com.helper.credit_management.bean.CustomerChooseInfoBean;
import com.helper.credit_management.bean.CustomerInfoResponseBean;
import com.helper.credit_management.bean.PCBean;
import com.helper.credit_management.event.AddBaseInfoEvent;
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

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import com.zensazo.helper.ConfigNew;

public class CustomerInfoActivity extends BaseActivityNew {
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
    @InjectView(R.id.infoStartDateTv)
    TextView infoStartDateTv;
    @InjectView(R.id.infoEndDateTv)
    TextView infoEndDateTv;
    @InjectView(R.id.infoSexTv)
    TextView infoSexTv;
    @InjectView(R.id.infoBirthdayTv)
    TextView infoBirthdayTv;
    @InjectView(R.id.infoBirthdayLl)
    LinearLayout infoBirthdayLl;
    @InjectView(R.id.infoAddressEt)
    EditText infoAddressEt;
    @InjectView(R.id.infoAddressLl)
    LinearLayout infoAddressLl;
    @InjectView(R.id.infoPhoneEt)
    EditText infoPhoneEt;
    @InjectView(R.id.infoAddressContactEt)
    EditText infoAddressContactEt;
    @InjectView(R.id.infoMarriageTitleTv)
    TextView infoMarriageTitleTv;
    @InjectView(R.id.infoMarriageIv)
    ImageView infoMarriageIv;
    @InjectView(R.id.infoMarriageTv)
    TextView infoMarriageTv;
    @InjectView(R.id.infoMarriageLl)
    RelativeLayout infoMarriageLl;
    @InjectView(R.id.infoAreaTitleTv)
    TextView infoAreaTitleTv;
    @InjectView(R.id.infoAreaIv)
    ImageView infoAreaIv;
    @InjectView(R.id.infoAreaTv)
    TextView infoAreaTv;
    @InjectView(R.id.infoAreaLl)
    RelativeLayout infoAreaLl;
    @InjectView(R.id.infoOtherEt)
    EditText infoOtherEt;
    @InjectView(R.id.infoCreditLl)
    LinearLayout infoCreditLl;
    @InjectView(R.id.infoConfirmBt)
    Button infoConfirmBt;
    @InjectView(R.id.infoStartDateIv)
    ImageView infoStartDateIv;
    @InjectView(R.id.infoStartDateLl)
    LinearLayout infoStartDateLl;
    @InjectView(R.id.infoEndDateLl)
    LinearLayout infoEndDateLl;
    @InjectView(R.id.infoEndDateIv)
    ImageView infoEndDateIv;
    /**
     * File name for the ID-card photo. afterHavePermissons joins it to the app's private files
     * directory to form firPhoFilePath.
     */
    private String firPhoFileName = "身份证照片.png";
    /**
     * Null until afterHavePermissons runs after the permission grant. It is the camera output
     * path, the file handed to OCR, the image shown and the file uploaded on confirm.
     */
    private String firPhoFilePath;
    private Context mContext;
    /**
     * Request code for CameraActivity, distinct from 0 used for the mate page and 1 used for the
     * area picker.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Values for select_which. They tell the shared dialog's select callback which list the chosen
     * index refers to.
     */
    private static final int SELECT_SEX = 1;
    private static final int SELECT_MARRIAGE = 2;
    private String[] sexArray;
    /**
     * 1 shows the credit section and makes makeCustomerBean send region and remarks. 0 hides it
     * and loads through getCustomerSelectData. judgeInfo sends every value other than 0 through
     * KR_Person_Add.
     */
    private int fromType = 0;
    /**
     * Starts from the Intent. For fromType 1 it is replaced by the server's isFlow flag in
     * showHistoryData before changeShowView runs again.
     */
    private boolean isEdit = true;
    private SelectDialogView selectDialogView;
    /**
     * Set just before the dialog opens. It must match the list passed to setDatas, or the index in
     * select would be read from the wrong list.
     */
    private int select_which;
    /**
     * False when the chosen or loaded marriage key is 3, 21, 22 or 23. Confirm then routes through
     * CustomerMateInfoActivity, and makeCustomerBean sets level C.
     */
    private boolean isSingleMen = true;
    /**
     * Province and city from ChoosePCActivity or rebuilt from history. makeCustomerBean sends
     * their key and value only for fromType 1 and only when non-null.
     */
    private PCBean pBean;
    private PCBean cBean;
    private MateInfoBean mMateInfoBean;
    /**
     * Code/label pairs from the server, replaced only by non-empty lists, so an empty reply keeps
     * the previous list. An empty sexList makes the sex dialog fall back to the sexArray resource.
     */
    private List<CommonKeyValueBean> marriageList = new ArrayList<>();
    private List<CommonKeyValueBean> sexList = new ArrayList<>();
    /**
     * Upload list, rebuilt on each confirm. It holds the ID photo only when isTakePic is true.
     */
    private List<File> fileList = new ArrayList<>();
    /**
     * Set by both OCR callbacks, so a photo is uploaded even when recognition failed. A server
     * photo loaded by URL leaves it false.
     */
    private boolean isTakePic = false;
    /**
     * OCR access token. It stays null until initAccessTokenWithAkSk succeeds, and the camera will
     * not open while it is empty.
     */
    private String orcToken;
    /**
     * Customer id, sent as cstId. It comes from the Intent, is cleared when getCustomerSelectData
     * returns no basic info, and is replaced by the id from history or from a KR save.
     */
    private String custId;
    /**
     * Name and number read by OCR. They persist across shots, and the name is written to the form
     * only once both are known.
     */
    private String idName;
    private String idNo;

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("客户信息");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mContext = this;
        // Absent extras give fromType 0 and isEdit true.
        fromType = getIntent().getIntExtra("fromType", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        custId = getIntent().getStringExtra("custId");
        // Must follow the reads above, because changeShowView applies fromType and isEdit to the
        // views.
        changeShowView();
        sexArray = getResources().getStringArray(R.array.sex);
        // One dialog serves both pickers. onSelectDialogListener reads select_which to know which
        // list was on screen.
        selectDialogView = new SelectDialogView<>(mActivity, onSelectDialogListener);
        // Both requests complete asynchronously, so firPhoFilePath and orcToken can still be null
        // on the first taps. The photo click checks orcToken for this reason.
        requestCameraAndFilePermission();
        initAccessTokenWithAkSk();
        // In mode 0 an existing customer is looked up by the ID number and name passed in the
        // Intent. Mode 1 loads the stored record by custId.
        if (!TextUtils.isEmpty(custId) && fromType == 0) {
            String custNm = getIntent().getStringExtra("cstNm");
            String certNo = getIntent().getStringExtra("certNo");
            initData(certNo, custNm);
        } else if (fromType == 1) {
            getHistoryAndInitData();
        }
    }

    private void changeShowView() {
        // Only fromType 0 and 1 change infoCreditLl. Any other value leaves the visibility set in
        // the layout.
        if (fromType == 0) {
            infoCreditLl.setVisibility(View.GONE);
        } else if (fromType == 1) {
            infoCreditLl.setVisibility(View.VISIBLE);
        }
        // Clickability is toggled on the views that drive the pickers and the camera. The input
        // fields are only enabled or disabled.
        infoTakePhotoTv.setVisibility(!isEdit ? View.GONE : View.VISIBLE);
        infoPhotoIv.setClickable(isEdit);
        infoNameEt.setEnabled(isEdit);
        infoIDEt.setEnabled(isEdit);
        infoStartDateLl.setClickable(isEdit);
        infoEndDateLl.setClickable(isEdit);
        infoSexTv.setClickable(isEdit);
        infoBirthdayLl.setClickable(isEdit);
        infoBirthdayTv.setClickable(isEdit);
        infoAddressEt.setEnabled(isEdit);
        infoPhoneEt.setEnabled(isEdit);
        infoAddressContactEt.setEnabled(isEdit);
        infoMarriageLl.setClickable(isEdit);
        infoAreaLl.setClickable(isEdit);
        infoAreaTv.setClickable(isEdit);
        infoOtherEt.setEnabled(isEdit);
    }

    private void initAccessTokenWithAkSk() {
        // Requests the token asynchronously. If it fails, orcToken stays null and later photo taps
        // show a toast instead of opening the camera.
        OCR.getInstance(mActivity).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                orcToken = result.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtils.e(error.toString());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    private void requestCameraAndFilePermission() {
        // Requests all three permissions at once. RxPermissions emits true only when every one is
        // granted; otherwise the app's settings page opens and firPhoFilePath stays null.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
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

    private void afterHavePermissons() {
        // The photo path is assigned only here, after permissions are granted.
        firPhoFilePath = mActivity.getFilesDir() + "/" + firPhoFileName;
        File file = new File(firPhoFilePath);
        // A file left from an earlier session is deleted and recreated, so the previous photo does
        // not stay at that path. createFile's returned path replaces firPhoFilePath.
        if (file.exists()) {
            try {
                FileUtils.deleteFile(file);
                firPhoFilePath = FileUtils.createFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private CustBean makeCustomerBean() {
        CustBean bean = new CustBean();
        bean.setCstId(custId);
        bean.setCstNm(infoNameEt.getText().toString());
        bean.setCertNo(infoIDEt.getText().toString());
        // The sex code starts from the tag set by history, server data or the sexList dialog. Any
        // sexList entry whose label equals the shown text then overrides it, with the last match
        // winning; this covers text set without a tag by OCR or by the sexArray fallback. For
        // example, shown text V with an entry {K, V} yields K. With no match the tag is sent, null
        // if none was set.
        String sexKey = (String) infoSexTv.getTag();
        if (sexList != null && sexList.size() != 0) {
            for (int i = 0; i < sexList.size(); i++) {
                if (sexList.get(i).getValue().equals(infoSexTv.getText().toString())) {
                    sexKey = sexList.get(i).getKey();
                }
            }
        }
        bean.setGenderCd(sexKey);
        bean.setBirthday(infoBirthdayTv.getText().toString());
        bean.setHomeAddr(infoAddressEt.getText().toString());
        bean.setMp1(infoPhoneEt.getText().toString());
        bean.setPostAddr(infoAddressContactEt.getText().toString());
        // The marriage code comes only from the tag; the shown label is never matched back to a
        // key.
        bean.setMarStsCd((String) infoMarriageTv.getTag());
        bean.setCertValidSDt(infoStartDateTv.getText().toString());
        bean.setCertValidEDt(infoEndDateTv.getText().toString());
        // Region and remarks are sent only in mode 1, and province or city only once chosen.
        if (fromType == 1) {    // kr
            if (pBean != null) {
                bean.setRgnPrCd(pBean.getKey());
                bean.setRgnPrCdNm(pBean.getValue());
            }
            if (cBean != null) {
                bean.setRgnCyCd(cBean.getKey());
                bean.setRgnCyCdNm(cBean.getValue());
            }
            bean.setOtherMsg(infoOtherEt.getText().toString());
        }
        // Level C marks a customer whose marriage key requires mate details.
        if (!isSingleMen) {
            bean.setLevel("C");
        }
        return bean;
    }

    @OnClick({R.id.infoPhotoIv, R.id.infoTakePhotoTv, R.id.infoSexTv, R.id.infoBirthdayTv, R.id.infoMarriageLl, R.id.infoAreaTv, R.id.infoConfirmBt, R.id.infoStartDateLl, R.id.infoEndDateLl})
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped view. Each case either opens a picker or screen, or
        // starts validation.
        switch (view.getId()) {
            case R.id.infoPhotoIv:
            case R.id.infoTakePhotoTv:
                // Both photo views open the ID-card front camera, which writes to firPhoFilePath.
                // The capture returns to onActivityResult under REQUEST_CODE_CAMERA.
                if (StringUtils.isEmpty(orcToken)) {
                    ToastUtils.showToast("初始化OCR失败");
                    return;
                }
                Intent intent = new Intent(mActivity, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        firPhoFilePath);
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.infoSexTv: //选择性别
                // Marks the pick as sex before showing the dialog, so select reads sexList or
                // sexArray to match.
                select_which = SELECT_SEX;
                if (sexList != null && sexList.size() != 0) {
                    selectDialogView.setDatas(sexList);
                } else {
                    selectDialogView.setDatas(Arrays.asList(sexArray));
                }
                selectDialogView.showDialog();
                break;
            case R.id.infoBirthdayTv://选择日期

                // Each date row re-initialises the shared picker and registers its own listener,
                // so the picked date is written to the field that was tapped, formatted by
                // parseDate.
                DatePickUtils.initTimePiker(this, -100, 100);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView view, Date date) {
                        infoBirthdayTv.setText(parseDate(date));
                    }
                });

                break;
            case R.id.infoEndDateLl:

                DatePickUtils.initTimePiker(this, -100, 100);
                DatePickUtils.showPickView2();
                DatePickUtils.setOnDatepickedListner2(new DatePickUtils.onDatepickedListner2() {
                    @Override
                    public void datePickedlistner2(TextView view, Date date, boolean isChecked) {
                        // When the picker's check option is set, the end date is stored as a fixed
                        // text instead of a formatted date.
                        if (isChecked) {
                            infoEndDateTv.setText("长期");
                        } else {
                            infoEndDateTv.setText(parseDate(date));
                        }
                    }
                });

                break;
            case R.id.infoStartDateLl://选择开始日期

                DatePickUtils.initTimePiker(this, -100, 100);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView view, Date date) {
                        infoStartDateTv.setText(parseDate(date));
                    }
                });

                break;
            case R.id.infoMarriageLl:
                select_which = SELECT_MARRIAGE;
                // With codes already loaded, the dialog opens at once. Otherwise the tap only
                // fetches them (requiring name and ID in mode 0), and a later tap opens the dialog
                // once marriageList is filled.
                if (marriageList != null && marriageList.size() > 0) {
                    selectDialogView.setDatas(marriageList);
                    selectDialogView.showDialog();
                    return;
                }
                if (fromType == 0) {
                    if (Util.toStringUtil(infoNameEt).isEmpty()) {
                        ToastUtils.showLongToast("请输入姓名");
                        return;
                    } else if (Util.toStringUtil(infoIDEt).isEmpty()) {
                        ToastUtils.showLongToast("请输入身份证号");
                        return;
                    }
                    initData(Util.toStringUtil(infoIDEt), Util.toStringUtil(infoNameEt));
                } else if (fromType == 1) {
                    getHistoryAndInitData();
                }
                break;
            case R.id.infoAreaTv:
                // Request code 1. The area result is recognised in onActivityResult by resultCode
                // ConfigNew.CHOOSE_PC.
                Intent choosePCIntent = new Intent(mContext, ChoosePCActivity.class);
                startActivityForResult(choosePCIntent, 1);
                break;
            case R.id.infoConfirmBt:
                FaskClickUtil.disabledView(infoConfirmBt);
                judgeInfo();
                break;
        }
    }

    /**
     * Checks the required fields in order and stops at the first empty or invalid one with its own
     * toast. The area is required only in mode 1 while the credit section is visible. It then
     * routes: mode 0 and single saves through addCustomerInfo, mode 0 and not single moves to the
     * mate page with an empty id and no save, and any other mode saves through KR_Person_Add
     * first.
     */
    private void judgeInfo() {
        if (Util.toStringUtil(infoNameEt).isEmpty()) {
            ToastUtils.showLongToast("请填写姓名");
            return;
        } else if (Util.toStringUtil(infoIDEt).isEmpty()) {
            ToastUtils.showLongToast("请填写身份证号");
            return;
        } else if (Util.toStringUtil(infoSexTv.getText().toString()).isEmpty()) {
            ToastUtils.showLongToast("请选择性别");
            return;
        } else if (Util.toStringUtil(infoBirthdayTv.getText().toString()).isEmpty()) {
            ToastUtils.showLongToast("请选择出生日期");
            return;
        } else if (Util.toStringUtil(infoAddressEt).isEmpty()) {
            ToastUtils.showLongToast("请填写住址");
            return;
        } else if (Util.toStringUtil(infoPhoneEt).isEmpty()) {
            ToastUtils.showLongToast("请填写手机号");
            return;
        } else if (!StringUtils.isMobileNO(infoPhoneEt.getText().toString())) {
            ToastUtils.showLongToast("请输入11位手机号");
            return;
        } else if (Util.toStringUtil(infoAddressContactEt).isEmpty()) {
            ToastUtils.showLongToast("请填写通讯住址");
            return;
        } else if (Util.toStringUtil(infoMarriageTv).isEmpty()) {
            ToastUtils.showLongToast("请选择婚姻状况");
            return;
        } else if (fromType == 1 && infoCreditLl.getVisibility() == View.VISIBLE && Util.toStringUtil(infoAreaTv).isEmpty()) {
            ToastUtils.showLongToast("请选择区域");
            return;
        }
        if (fromType == 0) {
            if (isSingleMen) {
                doConfirmRequest_Default();
            } else {
                goNextPage("");
            }
        } else {
            doConfirmRequest_KR();
        }
    }

    /**
     * Hands the form to CustomerMateInfoActivity as Gson JSON strings: the customer bean, sexList,
     * mMateInfoBean (null when none was loaded), the mode, and the id from a KR save. Request code
     * 0 lets onActivityResult close this page when that activity returns 100.
     */
    private void goNextPage(String kr_splId) {
        CustBean bean = makeCustomerBean();
        Intent intent = new Intent(mContext, CustomerMateInfoActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("sex_list", new Gson().toJson(sexList));
        intent.putExtra("CustInfoBean", new Gson().toJson(bean));
        intent.putExtra("mateInfoBean", new Gson().toJson(mMateInfoBean));
        intent.putExtra("from_type", fromType);
        intent.putExtra("kr_splId", kr_splId);
        startActivityForResult(intent, 0);
    }

    private void doConfirmRequest_Default() {
        // fileList is refilled on every confirm, so a repeated confirm sends the photo once.
        fileList.clear();
        // The photo is uploaded only if one was taken this session; otherwise only the fields are
        // sent.
        if (isTakePic) {
            File idFile = new File(firPhoFilePath);
            fileList.add(idFile);
        }
        // The loading dialog opens in handleStart and closes in finally or in handleError, so both
        // outcomes dismiss it.
        HttpApi.addCustomerInfo(makeCustomerBean(), fileList, new JsonCallback<BaseDataResponse>(mContext) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse baseDataResponse) {
                try {
                    // Only success 1 closes the page. Other codes show the server's info, or a
                    // generic toast, and leave the form open for another try.
                    if (baseDataResponse.getSuccess() == 1) {// 成功
                        finish();
                    } else {
                        if (!StringUtils.isEmpty(baseDataResponse.getInfo())) {
                            ToastUtils.showToast(baseDataResponse.getInfo());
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
            public void handleError(Throwable error) {
                LogUtils.e(error.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }



    //kr
    private void doConfirmRequest_KR() {
        fileList.clear();
        if (isTakePic) {
            File idFile = new File(firPhoFilePath);
            fileList.add(idFile);
        }
        // Same upload rules as doConfirmRequest_Default. The reply carries the new customer id as
        // a string.
        HttpApi.KR_Person_Add(makeCustomerBean(), fileList, new JsonCallback<BaseDataResponse<String>>(mContext) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<String> baseDataResponse) {
                try {
                    if (baseDataResponse.getSuccess() == 1) {// 成功
                        // A success without a non-empty id counts as bad data, and the page stays
                        // open.
                        if (baseDataResponse.getData() != null) {
                            if (!StringUtils.isEmpty(baseDataResponse.getData())) {
                                // The returned id becomes custId and is posted in an
                                // AddBaseInfoEvent with status 1 before finishing or moving on, so
                                // listeners learn of the save even when the mate page follows.
                                custId = baseDataResponse.getData();
                                AddBaseInfoEvent event = new AddBaseInfoEvent();
                                event.status = 1;
                                event.splId = baseDataResponse.getData();
                                EventBus.getDefault().post(event);
                                if (isSingleMen) {
                                    finish();
                                } else {
                                    goNextPage(baseDataResponse.getData());
                                }
                            } else {
                                ToastUtils.showToast("数据有误");
                            }
                        } else {
                            ToastUtils.showToast("数据有误");
                        }
                    } else {
                        if (!StringUtils.isEmpty(baseDataResponse.getInfo())) {
                            ToastUtils.showToast(baseDataResponse.getInfo());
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
            public void handleError(Throwable error) {
                LogUtils.e(error.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    private void initData(final String certNo, final String cstNm) {
        // Fetches the code lists, mate info and any stored record for this ID number and name.
        // parseResponseData applies the reply.
        HttpApi.getCustomerSelectData(certNo, cstNm, new JsonCallback<BaseDataResponse<CustomerChooseInfoBean>>(mContext) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CustomerChooseInfoBean> result) {
                try {
                    // Codes 1 and 3 both count as success. Any other code shows the server's info
                    // or a generic toast.
                    if (result.getSuccess() == 1 || result.getSuccess() == 3) {// 如果success返回1，或者3，表示成功
                        if (result.getData() != null) {
                            parseResponseData(result.getData(), certNo, cstNm);
                        } else {
                            ToastUtils.showToast("数据有误");
                        }
                    } else {
                        if (!StringUtils.isEmpty(result.getInfo())) {
                            ToastUtils.showToast(result.getInfo());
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
            public void handleError(Throwable error) {
                LogUtils.e(error.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Replaces the code lists and mate info only with non-empty server values, then fills only the
     * fields whose server value is non-empty, so text already present survives blanks. With no
     * basic info the customer is treated as new: custId is cleared, the typed name and ID are
     * echoed back, and the birthday is derived from the ID number by Utils.subStringDate.
     */
    private void parseResponseData(CustomerChooseInfoBean data, String certNo, String cstNm) {
        if (data.getGenderCd() != null && data.getGenderCd().size() != 0) {
            sexList = data.getGenderCd();
        }
        if (data.getMarStsCd() != null && data.getMarStsCd().size() != 0) {
            marriageList = data.getMarStsCd();
        }
        if (data.getMateInfo() != null) {
            mMateInfoBean = data.getMateInfo();
        }
        if (data.getCstBscInfo() != null) {
            CustBean infoBean = data.getCstBscInfo();
            if (!StringUtils.isEmpty(infoBean.getCstNm())) {
                infoNameEt.setText(infoBean.getCstNm());
            }
            if (!StringUtils.isEmpty(infoBean.getCertNo())) {
                infoIDEt.setText(infoBean.getCertNo());
            }
            if (!StringUtils.isEmpty(infoBean.getGenderCdNm())) {
                infoSexTv.setText(infoBean.getGenderCdNm());
            }
            if (!StringUtils.isEmpty(infoBean.getGenderCd())) {
                infoSexTv.setTag(infoBean.getGenderCd());
            }
            if (!StringUtils.isEmpty(infoBean.getBirthday())) {
                infoBirthdayTv.setText(infoBean.getBirthday());
            }
            if (!StringUtils.isEmpty(infoBean.getIdAddr())) {
                infoAddressEt.setText(infoBean.getIdAddr());
            }
            if (!StringUtils.isEmpty(infoBean.getMp1())) {
                infoPhoneEt.setText(infoBean.getMp1());
            }
            if (!StringUtils.isEmpty(infoBean.getPostAddr())) {
                infoAddressContactEt.setText(infoBean.getPostAddr());
            }
            // The label is found by key in marriageList, which was refreshed above. If no entry
            // matches, only the tag is set and the label keeps its old text.
            if (!StringUtils.isEmpty(infoBean.getMarStsCd())) {
                infoMarriageTv.setTag(infoBean.getMarStsCd());
                for (int i = 0; i < marriageList.size(); i++) {
                    if (infoBean.getMarStsCd().equals(marriageList.get(i).getKey())) {
                        infoMarriageTv.setText(marriageList.get(i).getValue());
                    }
                }
            }
            // A local photo path takes precedence over the server picture. firPhoFilePath is set
            // as soon as permissions are granted, so the server picture loads only while that path
            // is still empty.
            if (!TextUtils.isEmpty(firPhoFilePath)) {
                Glide.with(mActivity).load(firPhoFilePath).into(infoPhotoIv);
            } else {
                if (infoBean != null && !StringUtils.isEmpty(infoBean.getCertPic())) {
                    Glide.with(mActivity).load(infoBean.getCertPic()).into(infoPhotoIv);
                }
            }
        } else {
            custId = "";
            infoNameEt.setText(cstNm);
            infoIDEt.setText(certNo);
            infoBirthdayTv.setText(Utils.subStringDate(certNo));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a front-side ID capture returned with RESULT_OK triggers OCR; a cancelled capture
        // changes nothing.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, firPhoFilePath);
                    }
                }
            }
        }
        // The mate page returned 100. In mode 1 an AddBaseInfoEvent is posted with the splId it
        // returned, falling back to custId. This page finishes in every mode.
        if (requestCode == 0 && resultCode == 100) {// 从客户信息完善页面跳转回来
            if (fromType == 1) {
                AddBaseInfoEvent event = new AddBaseInfoEvent();
                event.status = 1;
                String splId = custId;
                if (data != null && !StringUtils.isEmpty(data.getStringExtra("splId"))) {
                    splId = data.getStringExtra("splId");
                }
                event.splId = splId;
                EventBus.getDefault().post(event);
            }
            this.finish();
        }

        // Checked on resultCode alone, whatever the request code. Both beans are parsed from JSON,
        // and the label changes only when both parse: values P and C show as P-C.
        if (resultCode == ConfigNew.CHOOSE_PC) {   // 成功获取区域信息
            if (data != null) {
                String pro = data.getStringExtra("pBean");
                String city = data.getStringExtra("cBean");
                pBean = new Gson().fromJson(pro, PCBean.class);
                cBean = new Gson().fromJson(city, PCBean.class);
                if (pBean != null && cBean != null) {
                    infoAreaTv.setText(pBean.getValue() + "-" + cBean.getValue());    // 更改显示
                }
            }
        }
    }

    private String getRealPathFromURI(Uri contentUri) {
        String path = null;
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
     * Sends the photo at filePath to the OCR service for the given side, with direction detection
     * and quality 20. Both callbacks mark the photo as taken and display it before handling the
     * outcome.
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        if (StringUtils.isEmpty(orcToken)) {
            ToastUtils.showToast("ocr识别还未准备好，请稍后");
        }
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // The callbacks update the views directly, so they are expected to arrive on the main
        // thread.
        OCR.getInstance(mActivity).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                LogUtils.e(result.toString());
                isTakePic = true;// 已经重新拍照
                setIdentityImageFirst(filePath);// 显示照片
                // The ID number is written as soon as it is read. The name is held in idName until
                // a number is known too.
                if (!StringUtils.isEmpty(result.getName().getWords())) {// 识别出名字
                    idName = result.getName().getWords();
                }
                if (!StringUtils.isEmpty(result.getIdNumber().getWords())) {
                    idNo = result.getIdNumber().getWords();
                    infoIDEt.setText(idNo);
                }
                if (result.getGender() != null && !StringUtils.isEmpty(result.getGender().getWords())) {// 存在性别
                    infoSexTv.setText(result.getGender().getWords());
                }
                if (result.getBirthday() != null && !StringUtils.isEmpty(result.getBirthday().getWords())) {// 生日
                    infoBirthdayTv.setText(result.getBirthday().getWords());
                }
                if (result.getAddress() != null && !StringUtils.isEmpty(result.getAddress().getWords())) {// 地址
                    infoAddressEt.setText(result.getAddress().getWords());
                }
                // Both name and number must be known, from this or an earlier shot, before the
                // name field is overwritten.
                if (TextUtils.isEmpty(idName) || TextUtils.isEmpty(idNo)) {
                    ToastUtils.showToast("识别身份证失败，请重试");
                } else {
                    infoNameEt.setText(idName);// 只有识别身份证成功时，才显示名字，避免证号跟名字不一致
                }
            }

            @Override
            public void onError(OCRError error) {
                // A failed recognition still marks the photo as taken, so it is shown and uploaded
                // on confirm.
                isTakePic = true;// 已经重新拍照
                setIdentityImageFirst(filePath);
                // Each listed error code gets its own toast. Any other code shows the service's
                // message.
                if (error.getErrorCode() == 216633) {
                    ToastUtils.showToast("识别身份证错误（通常为检测不到身份证）");
                } else if (error.getErrorCode() == 216630) {
                    ToastUtils.showToast("识别错误");
                } else if (error.getErrorCode() == 216601) {
                    ToastUtils.showToast("身份证的ID和名字不匹配");
                } else if (error.getErrorCode() == 216600) {
                    ToastUtils.showToast("身份证的ID格式错误");
                } else if (error.getErrorCode() == 216111) {
                    ToastUtils.showToast("非法用户ID");
                } else {
                    ToastUtils.showToast(error.getMessage());
                }
            }
        });
    }

    /**
     * Loads the local photo into infoPhotoIv. Memory and disk caches are skipped because every
     * shot is written to the same path, and a cached copy would show the previous image. The
     * placeholder and error drawables cover loading and failure.
     */
    private void setIdentityImageFirst(final String imagePath) {
        //用Glide加载图片
        Glide.with(mActivity)
                .load(imagePath)
                .placeholder(R.drawable.icon_take_pic_id_1)
                .error(R.drawable.ic_error)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        infoPhotoIv.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Shared callback for the dialog. which indexes the list passed to setDatas for the current
     * select_which.
     */
    private SelectDialogView.OnSelectDialogListener onSelectDialogListener = new SelectDialogView.OnSelectDialogListener() {

        @Override
        public void select(int which) {
            switch (select_which) {
                case SELECT_SEX:
                    // When the dialog showed sexList, the label and key come from that entry by
                    // index. Otherwise the label comes from sexArray.
                    if (sexList != null && sexList.size() != 0) {
                        infoSexTv.setText(sexList.get(which).getValue());
                        infoSexTv.setTag(sexList.get(which).getKey());
                    } else {
                        infoSexTv.setText(sexArray[which]);
                    }
                    break;
                case SELECT_MARRIAGE:
                    // Ignores the pick when the list is empty or the entry is null or unlabelled,
                    // leaving the field and isSingleMen unchanged.
                    if (marriageList == null || marriageList.size() == 0) {
                        return;
                    }
                    if (marriageList.get(which) == null) {
                        return;
                    }
                    if (StringUtils.isEmpty(marriageList.get(which).getValue())) {
                        return;
                    }
                    infoMarriageTv.setText(marriageList.get(which).getValue());
                    infoMarriageTv.setTag(marriageList.get(which).getKey());// 保存婚姻状态数值
                    String key = marriageList.get(which).getKey();
                    // Keys 3, 21, 22 and 23 set isSingleMen false and switch the button label, so
                    // judgeInfo routes through goNextPage. Any other key restores single mode.
                    // showHistoryData applies the same rule to loaded data.
                    if ("3".equals(key) || "21".equals(key) || "22".equals(key) || "23".equals(key)) {
                        isSingleMen = false;
                        infoConfirmBt.setText("下一步");
                    } else {
                        isSingleMen = true;
                        infoConfirmBt.setText("确认");
                    }
                    break;
            }
        }

        @Override
        public void close() {

        }
    };

    /**
     * Pads month and day to two digits. The three-letter year pattern prints the full year for any
     * year of three or more digits.
     */
    private String parseDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
        String format = sdf.format(date);
        return format;
    }

    /**
     * Loads the stored record by custId for mode 1. Success 9 shows the server's hint, 10 passes
     * the whole reply as JSON to Utils.forceUpdate, and 1 refreshes the code lists before
     * showHistoryData fills the form.
     */
    public void getHistoryAndInitData() {
        HttpApi.KR_Person_Get(custId, new JsonCallback<BaseDataResponse<CustomerInfoResponseBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CustomerInfoResponseBean> baseresponse) {
                try {
                    // A null reply shows a data-error toast; the finally block still dismisses the
                    // dialog.
                    if (baseresponse == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    if (baseresponse.success == 9) {
                        Utils.showDialogHint(mActivity, baseresponse.info);
                        return;
                    }
                    if (baseresponse.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(baseresponse));
                        return;
                    }
                    if (baseresponse.getSuccess() == 1) {//成功
                        if (baseresponse.getData() != null) {
                            // Code lists are replaced only by non-empty ones, as in
                            // parseResponseData.
                            if (baseresponse.getData().getMarriageCds() != null && baseresponse.getData().getMarriageCds().size() != 0) {
                                marriageList = baseresponse.getData().getMarriageCds();
                            }
                            if (baseresponse.getData().getGenderCds() != null && baseresponse.getData().getGenderCds().size() != 0) {
                                sexList = baseresponse.getData().getGenderCds();
                            }
                            showHistoryData(baseresponse.getData());
                        } else {
                            ToastUtils.showLongToast(getString(R.string.common_error_data));
                        }
                    } else {
                        if (!TextUtils.isEmpty(baseresponse.info)) {
                            ToastUtils.showLongToast(baseresponse.info);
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
            public void handleError(Throwable error) {
                LogUtils.e(error.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    private void showHistoryData(CustomerInfoResponseBean data) {
        // 是否可编辑
        if (!StringUtils.isEmpty(data.getIsFlow())) {
            // isFlow 1 makes the form editable, and any other non-empty value makes it read-only.
            // An empty value keeps the Intent's isEdit. changeShowView reapplies the result, and
            // showText receives !isEdit.
            isEdit = "1".equals(data.getIsFlow());
        }
        changeShowView();
        // 用户id
        if (!StringUtils.isEmpty(data.getSplId())) {
            // Later saves send this server id as cstId.
            custId = data.getSplId();
        }
        //图片
        if (!StringUtils.isEmpty(data.getUrlPath())) {
            // The server photo is only displayed. isTakePic stays false, so confirm does not
            // upload it again.
            Glide.with(mContext).load(data.getUrlPath()).into(infoPhotoIv);
        }
        // 用户名
        showText(infoNameEt, data.getSplNm(), !isEdit);
        // 证件号
        showText(infoIDEt, data.getCertNo(), !isEdit);
        // 证件有效期起始日
        showText(infoStartDateTv, data.getCertValidSDt(), !isEdit);
        // 证件有效期截至日
        showText(infoEndDateTv, data.getCertValidEDt(), !isEdit);
        // 性别
        if (!StringUtils.isEmpty(data.getGenderCd())) {
            // makeCustomerBean falls back to this tag when the shown label matches no sexList
            // entry.
            infoSexTv.setTag(data.getGenderCd());
        }
        showText(infoSexTv, data.getGenderCdNm(), !isEdit);
        // 出生日期
        showText(infoBirthdayTv, data.getBirthday(), !isEdit);
        // 身份证地址
        showText(infoAddressEt, data.getRegAddr(), !isEdit);
        // 手机号
        showText(infoPhoneEt, data.getMp(), !isEdit);
        // 通讯地址
        showText(infoAddressContactEt, data.getPostAddr(), !isEdit);
        // 婚姻状态
        if (!StringUtils.isEmpty(data.getMarStsCd())) {
            // Same key rule as the marriage dialog, so a loaded record that requires mate details
            // also routes confirm through the mate page.
            infoMarriageTv.setTag(data.getMarStsCd());
            String key = data.getMarStsCd();
            if ("3".equals(key) || "21".equals(key) || "22".equals(key) || "23".equals(key)) {
                isSingleMen = false;
                infoConfirmBt.setText("下一步");
            } else {
                isSingleMen = true;
                infoConfirmBt.setText("确认");
            }
        }
        showText(infoMarriageTv, data.getMarStsCdNm(), !isEdit);
        // 区域
        String rgn = "";
        // Each bean is rebuilt only when both name and code are present. The label joins them with
        // an underscore: P and C give P_C, only a city C gives _C, and neither gives an empty
        // string, which shows the placeholder in read-only mode.
        if (!StringUtils.isEmpty(data.getRgnPrCdNm()) && !StringUtils.isEmpty(data.getRgnPrCd())) {
            pBean = new PCBean(data.getRgnPrCdNm(), data.getRgnPrCd());
            rgn = data.getRgnPrCdNm();
        }
        if (!StringUtils.isEmpty(data.getRgnCyCdNm()) && !StringUtils.isEmpty(data.getRgnCyCd())) {
            cBean = new PCBean(data.getRgnCyCdNm(), data.getRgnCyCd());
            rgn = rgn + "_" + data.getRgnCyCdNm();
        }
        showText(infoAreaTv, rgn, !isEdit);
        // 备注
        showText(infoOtherEt, data.getOtherMsg(), !isEdit);
    }

    // 只有未编辑情况显示默认值，编辑情况不动TextView
    private void showText(TextView view, String content, boolean isShow) {
        // A blank value overwrites the view only in read-only mode. For example, a blank phone
        // shows the no-data text when read-only, but keeps the typed or OCR text while editing.
        if (!StringUtils.isEmpty(content)) {
            view.setText(content);
        } else if (isShow) {
            view.setText(getString(R.string.common_no_data_default));
        }
    }

    // 只有未编辑情况显示默认值，编辑情况不动EditText
    private void showText(EditText view, String content, boolean isShow) {
        // EditText arguments bind to this overload as the more specific type. Its behaviour
        // matches the TextView version.
        if (!StringUtils.isEmpty(content)) {
            view.setText(content);
        } else if (isShow) {
            view.setText(getString(R.string.common_no_data_default));
        }
    }
}
