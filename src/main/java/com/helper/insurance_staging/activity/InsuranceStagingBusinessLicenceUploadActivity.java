/*
 * Collects a company's business-licence details for an insurance instalment application: a licence
 * photo, company name, licence number and insured mobile, then uploads them. The launcher passes
 * isFromAdd and applyId, and in edit mode initView fetches the stored record and copies it into
 * the views and request bean. initData asks for camera and storage permissions, which sets the
 * shared photo path, and starts OCR token setup. Tapping the photo opens the camera to that path;
 * onActivityResult sends the file to recognition, and setBusinessInfo fills the fields and sets
 * firOrcSuccess. The commit button validates, attaches the photo and uploads, and on success posts
 * a close event and finishes.
 */
package com.helper.insurance_staging.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu_ocr.RecognizeService;
import com.baiduocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.admin.frameworks.R;
import com.google.gson.Gson;
import com.helper.insurance_staging.bean.BusinessLicenceInfoBean;
import com.helper.insurance_staging.bean.InsStagingBusinessInfoReqBean;
import com.helper.insurance_staging.bean.InsStagingBusinessInfoResBean;
import com.helper.insurance_staging.bean.UploadFileAttr;
import com.helper.insurance_staging.event.InsStagingCloseViewEvent;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.FileUtils;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.AppUtils;
import com.utils.GsonUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.utils.rxpermission.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 *  营业执照  保险分期
 */
public class InsuranceStagingBusinessLicenceUploadActivity extends BaseActivityNew {

    /**
     * Ties the camera launch to its result: goToCameraActivity and onActivityResult must use the
     * same code.
     */
    private static final int REQUEST_CODE_BUSINESS_LICENCE = 200;

    @InjectView(R.id.cardTypeOtherRb)
    RadioButton cardTypeOtherRb;
    @InjectView(R.id.cardTypeSelfRb)
    RadioButton cardTypeSelfRb;
    @InjectView(R.id.driveCompanyNameEt)
    EditText driveCompanyNameEt;
    @InjectView(R.id.cardBusinessCompanyLl)
    LinearLayout cardBusinessCompanyLl;
    @InjectView(R.id.cardTipsTv)
    TextView cardTipsTv;
    @InjectView(R.id.cardCompanyIv)
    ImageView cardCompanyIv;
    @InjectView(R.id.cardCompanyTv)
    TextView cardCompanyTv;
    @InjectView(R.id.cardPicCompanyLl)
    LinearLayout cardPicCompanyLl;
    @InjectView(R.id.stagingCardCommitBtn)
    Button stagingCardCommitBtn;
    @InjectView(R.id.driveCompanyNoEt)
    EditText driveCompanyNoEt;
    @InjectView(R.id.cardCarPhoneEt)
    EditText cardCarPhoneEt;


    /**
     * Defaults to true, so a launch without the extra is treated as adding and no stored record is
     * fetched.
     */
    private boolean isFromAdd = true;//是跳转来添加的还是修改的，传的值
    private String applyId;//订单编号，传的值
    /**
     * Created in initView right after the edit-mode fetch is issued; showBusinessInfoData2View
     * writes into it, so it expects that response to arrive after this assignment.
     */
    private InsStagingBusinessInfoReqBean businessReqBean;//请求参数 bean
    /**
     * Stays null until the edit-mode fetch succeeds with data; clickCommitButton then accepts its
     * stored photo URL in place of a new recognition.
     */
    private InsStagingBusinessInfoResBean businessInfoBean;//返回参数 bean

    /**
     * Set only by a successful OCR token request; while it is empty, tapping the photo shows a
     * failure toast instead of opening the camera.
     */
    private String orcToken;

    /**
     * Static, so one path is shared by every instance: the camera writes the photo here,
     * recognition reads it and the upload sends it.
     */
    private static String firPhoFilePath;
    /**
     * Also sent as the file name in the upload's file attributes, so the attribute and the file
     * path end in the same name.
     */
    private String firPhoFileName = "营业执照照片.png";//营业执照照片  上传图片名称
    private List<File> files = new ArrayList<>();
    /**
     * True only after a recognition yields both a company name and a licence number that pass the
     * checks in setBusinessInfo.
     */
    private boolean firOrcSuccess = false;//识别是否成功了

    public InsuranceStagingBusinessLicenceUploadActivity() {
    }

    //跳转信息页面
    public static void goToInsuranceStagingBusinessLicenceUploadActivity(Context context, boolean isFromAdd, String applyId) {
        // The extra keys "isFromAdd" and "applyId" must match those read in initView.
        Intent intent = new Intent(context, InsuranceStagingBusinessLicenceUploadActivity.class);
        intent.putExtra("isFromAdd", isFromAdd);
        intent.putExtra("applyId", applyId);
        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle(getString(R.string.insurance_staging_business));
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Without the extra, applyId stays null and is sent that way in both the fetch and the
        // upload.
        if (getIntent().hasExtra("applyId")) {
            applyId = getIntent().getStringExtra("applyId");
        }
        isFromAdd = getIntent().getBooleanExtra("isFromAdd", true);
        // Editing loads the stored record so the form starts filled and an already uploaded photo
        // counts toward commit.
        if (!isFromAdd) {//如果是编辑，需获取数据
            getBusinessInfoData();
        }
        businessReqBean = new InsStagingBusinessInfoReqBean();
    }

    /**
     * Both steps finish asynchronously; the photo tap checks orcToken itself rather than relying
     * on their order.
     */
    @Override
    public void initData() {
        //请求权限
        requestCameraAndFilePermission();
        //初始化百度ocr
        initAccessTokenWithAkSk();
    }

    //打开拍照页面
    private void goToCameraActivity() {
        Intent intent = new Intent(mActivity, CameraActivity.class);
        // The camera screen saves its shot to this path, the same file onActivityResult later
        // recognises and getFileAttrs uploads.
        intent.putExtra("outputFilePath", firPhoFilePath);
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_CODE_BUSINESS_LICENCE);
    }

    @OnClick({R.id.cardCompanyIv, R.id.stagingCardCommitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardCompanyIv:
                // Recognition needs the OCR token, so the camera is blocked until
                // initAccessTokenWithAkSk has stored one.
                if (StringUtils.isEmpty(orcToken)) {
                    ToastUtils.showToast("初始化OCR失败");
                    return;
                }
                goToCameraActivity();
                break;
            case R.id.stagingCardCommitBtn:
                // Validation and upload both live in clickCommitButton; a failed check stops with
                // a toast before any request.
                clickCommitButton();
                break;
        }
    }

    //点击确认按钮
    private void clickCommitButton() {
        // A successful recognition is enough; without one, the stored record must already have a
        // licence photo URL.
        if (!firOrcSuccess && (businessInfoBean == null || StringUtils.isEmpty(businessInfoBean.getBusiFirPho()))) {
            // Checks run in screen order and stop at the first failure, so only one toast shows
            // per tap.
            ToastUtils.showLongToast("请上营业执照照片");
            return;
        }
        if (StringUtils.isEmpty(cardCarPhoneEt.getText().toString())) {
            ToastUtils.showLongToast("请输入被保人手机号");
            return;
        }
        // The format check runs only after the empty check, so an empty field gets the more
        // specific prompt.
        if (!StringUtils.isMobileNO(cardCarPhoneEt.getText().toString())) {
            ToastUtils.showLongToast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(driveCompanyNameEt.getText().toString())) {
            ToastUtils.showLongToast("请输入企业名称");
            return;
        }
        if (StringUtils.isEmpty(driveCompanyNoEt.getText().toString())) {
            ToastUtils.showLongToast("请输入营业执照号");
            return;
        }
        // Must run before the upload, because it rebuilds files and sets the file attributes on
        // businessReqBean.
        getFileAttrs();
        uploadBusinessInfoRequest();
    }

    //请求上传 业务信息
    private void uploadBusinessInfoRequest() {
        businessReqBean.setApplyId(applyId);
        businessReqBean.setBusType("3");
        // The form's radio buttons map to the sub-type code: the "other" button sends "1",
        // otherwise "2" is sent.
        businessReqBean.setInsPerSubType(cardTypeOtherRb.isChecked() ? "1" : "2");//1非本人 2本人
        businessReqBean.setInsPerMobile(cardCarPhoneEt.getText().toString());//被保人手机号
        businessReqBean.setBlCompNm(driveCompanyNameEt.getText().toString());//营业执照名称
        businessReqBean.setBlNo(driveCompanyNoEt.getText().toString());//营业执照号
        // Sends the request bean together with the photo file list in one call.
        HttpApi.InsStagingUploadBusinessInfo(businessReqBean, files, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    // Codes 9 and 10 are handled first: 9 shows the server's info as a hint
                    // dialog, and 10 hands the whole response, serialised to JSON, to forceUpdate.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }
                    if (response != null && response.success == 1) {
                        // Other screens subscribed to InsStagingCloseViewEvent are told to close
                        // before this one finishes.
                        EventBus.getDefault().post(new InsStagingCloseViewEvent(true));
                        finish();
                        return;
                    }
                    // Any other outcome shows the server's message if present, otherwise a generic
                    // server-error text.
                    if (!StringUtils.isEmpty(response.info)) {
                        ToastUtils.showToast(response.info);
                        return;
                    }
                    ToastUtils.showToast(R.string.common_server_error);
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    // Runs on every path, including the early returns, so the progress dialog
                    // never stays open after a response.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera leaves the form and firOrcSuccess as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_BUSINESS_LICENCE) {
            // The progress dialog is dismissed in onResult, before the result is parsed.
            showDialog("识别中");
            // Recognition reads the photo at firPhoFilePath and hands back its raw JSON text.
            RecognizeService.recBusinessLicense(mActivity, firPhoFilePath,
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            LogUtils.e(TAG, result);
                            dismissDialog();
                            setBusinessInfo(result);
                        }
                    });
        }
    }

    /**
     * Kept across recognitions: a later scan that yields no usable value leaves the earlier one in
     * place.
     */
    private String companyName;//营业执照名称
    private String licenceId;//营业执照号

    private void setBusinessInfo(String result) {
        try {
            // Parse failures fall to the catch below, which clears firOrcSuccess and asks for a
            // retry.
            BusinessLicenceInfoBean infoBean = GsonUtils.GsonToBean(result, BusinessLicenceInfoBean.class);
            // Without words_result nothing changes: no toast, and firOrcSuccess keeps its earlier
            // value.
            if (infoBean != null && infoBean.words_result != null) {
                BusinessLicenceInfoBean.WordsResultBean resultBean = infoBean.words_result;
                if (resultBean.单位名称 != null && !TextUtils.isEmpty(resultBean.单位名称.words)) {
                    companyName = resultBean.单位名称.words;
                }
                // Prefers the social credit code and falls back to the certificate number; "无"
                // counts as absent. Example: a credit code of "无" with a certificate number of
                // "A123" gives licenceId "A123".
                if (resultBean.社会信用代码 != null && !TextUtils.isEmpty(resultBean.社会信用代码.words) && !"无".equals(resultBean.社会信用代码.words)) {
                    licenceId = resultBean.社会信用代码.words;
                } else if (resultBean.证件编号 != null && !TextUtils.isEmpty(resultBean.证件编号.words) && !"无".equals(resultBean.证件编号.words)) {
                    licenceId = resultBean.证件编号.words;
                }
                // Both values are required before the photo counts as recognised.
                if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(licenceId)) {
                    firOrcSuccess = false;
                    ToastUtils.showToast("识别失败，请重试");
                    return;
                }
                // The name was stored without the "无" check, so it is rejected here; this path
                // leaves firOrcSuccess unchanged.
                if ("无".equals(companyName) || "无".equals(licenceId)) {
                    ToastUtils.showToast("识别失败，请重试");
                    return;
                }
                // The flag is set before the fields are filled; the user can still edit both
                // fields before committing.
                firOrcSuccess = true;
                setImageView(firPhoFilePath);
                driveCompanyNameEt.setText(companyName);
                driveCompanyNoEt.setText(licenceId);
            }
        } catch (Exception ex) {
            firOrcSuccess = false;
            ToastUtils.showToast("识别失败，请重试");
        }
    }

    //设置图片
    private void setImageView(String filePath) {
        // Both caches are skipped because every new shot reuses the same path, so a cached image
        // would show the previous photo.
        Glide.with(mActivity)
                .load(filePath).placeholder(R.drawable.icon_take_pic_yyzz)
                .error(R.drawable.ic_error)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(cardCompanyIv);
    }

    //baiduOcr初始化
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(mActivity).initAccessTokenWithAkSk(
                new OnResultListener<AccessToken>() {
                    @Override
                    public void onResult(AccessToken result) {
                        // Arrives on a callback, so the camera stays blocked until this runs.
                        orcToken = result.getAccessToken();
                    }

                    @Override
                    public void onError(OCRError error) {
                        // On failure orcToken stays empty and tapping the photo shows the OCR
                        // failure toast.
                        error.printStackTrace();
                        LogUtils.e(error.toString());
                    }
                }, getApplicationContext(), //传入的内容是mActivity上下文或获取全局context-this.getApplicationContext()
                "YOUR_BAIDU_OCR_API_KEY", "YOUR_BAIDU_OCR_SECRET_KEY");
    }


    /***
     * 请求相机和存储权限，拒绝时跳转到应用设置页
     */
    private void requestCameraAndFilePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The subscriber receives a single result, true only when all three permissions are
        // granted.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            afterHavePermissons();
                        } else {
                            ToastUtils.showToast("请打开app权限");
                            // Denial opens the app's settings screen, and the photo path stays
                            // unset.
                            AppUtils.getAppDetailSettingIntent(mActivity);
                        }
                    }
                });
    }

    /**
     * 权限都具备之后，初始化照片存储路径
     */
    private void afterHavePermissons() {
        // The photo lives in the app's internal files directory under firPhoFileName.
        firPhoFilePath = mActivity.getFilesDir() + "/" + firPhoFileName;
        File file = new File(firPhoFilePath);
        // A photo left from an earlier session is deleted and the path is replaced by what
        // FileUtils.createFile returns; if no file exists, the camera creates it later.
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
     * 获取上传照片（营业执照照片）的属性信息
     **/
    private void getFileAttrs() {
        List<UploadFileAttr> fileAttrs = new ArrayList<>();
        UploadFileAttr fileAttr = new UploadFileAttr();
        // One attribute with code "10" describes the single licence photo by name.
        fileAttr.code = "10";
        fileAttr.name = firPhoFileName;
        fileAttrs.add(fileAttr);
        businessReqBean.setFileAttrs(fileAttrs);
        // A new list on each commit keeps repeated taps from sending the same file twice.
        files = new ArrayList<>();
        File file = new File(firPhoFilePath);
        // The file is added even in edit mode without a new recognition, using the same path.
        files.add(file);
    }

    /***
     * 如果是修改的话，需查询保险录单--营业执照信息，显示到view上
     */
    public void getBusinessInfoData() {
        // Fills businessInfoBean, which both the form and the commit check depend on.
        HttpApi.InsStagingGetBusinessInfo(applyId, new JsonCallback<BaseDataResponse<InsStagingBusinessInfoResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InsStagingBusinessInfoResBean> response) {
                try {
                    // Same handling of codes 9 and 10 as in the upload callback.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }
                    // Success without data shows a no-data toast; other codes show nothing.
                    if (response != null && response.success == 1) {
                        if (response.getData() != null) {
                            businessInfoBean = response.getData();
                            showBusinessInfoData2View();
                        } else {
                            ToastUtils.showLongToast(R.string.common_no_data);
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
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    //显示营业执照信息
    private void showBusinessInfoData2View() {
        // Any non-empty value other than "1" checks the self button; an empty value leaves the
        // radio group as it is.
        if (!StringUtils.isEmpty(businessInfoBean.getInsPerSubType())) {//1非本人 2本人
            if ("1".equals(businessInfoBean.getInsPerSubType())) {
                cardTypeOtherRb.setChecked(true);
            } else {
                cardTypeSelfRb.setChecked(true);
            }
        }
        // Each stored value goes to both the view and the request bean, and only when non-empty.
        if (!StringUtils.isEmpty(businessInfoBean.getInsPerMobile())) {
            cardCarPhoneEt.setText(businessInfoBean.getInsPerMobile());
            businessReqBean.setInsPerMobile(businessInfoBean.getInsPerMobile());
        }

        if (!StringUtils.isEmpty(businessInfoBean.getBlCompNm())) {
            driveCompanyNameEt.setText(businessInfoBean.getBlCompNm());
            businessReqBean.setBlCompNm(businessInfoBean.getBlCompNm());
        }
        if (!StringUtils.isEmpty(businessInfoBean.getBlNo())) {
            driveCompanyNoEt.setText(businessInfoBean.getBlNo());
            businessReqBean.setBlNo(businessInfoBean.getBlNo());
        }
        // The stored photo URL is loaded without an empty check, with caching off as in
        // setImageView.
        Glide.with(mActivity)
                .load(businessInfoBean.getBusiFirPho())
                .placeholder(R.drawable.icon_take_pic_yyzz)
                .error(R.drawable.ic_error)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(cardCompanyIv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject looks up views in this activity, so it needs the layout already set by the base
        // class.
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        // The base activity uses this layout for the screen whose views inject binds.
        return R.layout.activity_insurance_staging_business;
    }
}
