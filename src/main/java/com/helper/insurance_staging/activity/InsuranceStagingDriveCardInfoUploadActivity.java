/*
 * Collects vehicle licence data for a staged insurance application, in one of two modes chosen by
 * the launching intent. For a non-new car the user photographs two licence pages. The first page
 * is run through OCR, its fields are copied into a request bean and two edit texts, and the next
 * button uploads the bean with both photo files. For a new car, a file-list record is shown in a
 * list and the next button only saves it by id. Either mode opens a person or business screen once
 * the server answers success, and the screen closes when a close event arrives on the event bus.
 */
package com.helper.insurance_staging.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.ScrollListView;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.insurance_staging.adapter.InsStagingLicPicAdapter;
import com.helper.insurance_staging.bean.DrivingCardInfoBean;
import com.helper.insurance_staging.bean.InsStagingDriveCardInfoReqBean;
import com.helper.insurance_staging.bean.InsStagingDriveCardInfoResBean;
import com.helper.insurance_staging.bean.InsStagingLicInfoResBean;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class InsuranceStagingDriveCardInfoUploadActivity extends BaseActivityNew {
    /**
     * Starts the screen with the application id, the mode flags and, for new cars, an optional
     * JSON file list. initView parses that JSON to skip a network fetch.
     */
    public static void goToInsuranceStagingDriveCardInfoUploadActivity(Context context, String applyId, boolean isNewCar, boolean isAdd, boolean isPerson, String licInfoList) {
        Intent intent = new Intent(context, InsuranceStagingDriveCardInfoUploadActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("isNewCar", isNewCar);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("isPerson", isPerson);
        intent.putExtra("licInfoList", licInfoList);
        context.startActivity(intent);
    }

    /**
     * Request codes that tell onActivityResult which page the camera just captured: the first for
     * driveOldCarIv1 and the second for driveOldCarIv2.
     */
    private static final int REQUEST_CODE_DRIVE_ZM = 110;
    private static final int REQUEST_CODE_DRIVE_FM = 111;

    @InjectView(R.id.driveTipsTv)
    TextView driveTipsTv;
    @InjectView(R.id.driveNewCarLl)
    LinearLayout driveNewCarLl;
    //非新车上传行驶证
    @InjectView(R.id.driveOldCarIv1)
    ImageView driveOldCarIv1;
    @InjectView(R.id.driveOldCarIv2)
    ImageView driveOldCarIv2;
    @InjectView(R.id.driveOldCarNoEt)
    EditText driveOldCarNoEt;
    @InjectView(R.id.driveOldCarSBNoEt)
    EditText driveOldCarSBNoEt;
    @InjectView(R.id.driveOldCarLl)
    LinearLayout driveOldCarLl;
    @InjectView(R.id.stagingDriveNextBtn)
    Button stagingDriveNextBtn;
    //新车上传[车辆文件清单]listview
    @InjectView(R.id.driveNewCarPicSLV)
    ScrollListView driveNewCarPicSLV;

    /**
     * These are static, so every instance shares the same paths. They stay null until
     * afterHavePermissons sets them, and that runs only after the permission request is granted.
     */
    private static String firPhoFilePath;
    private static String secPhoFilePath;
    /**
     * These names serve both as the on-disk file names under the app files directory and as the
     * names sent in the file attributes, so the two uses stay in step.
     */
    private String firPhoFileName = "行驶证正面照片.png";
    private String secPhoFileName = "行驶证副页照片.png";

    private String applyId;
    /**
     * Holds the OCR access token. It stays null when initialisation fails, and while it is empty
     * both camera buttons refuse to open.
     */
    private String orcToken;
    /**
     * Set by setDrivingCardData for each captured page. Both start false, so a fresh screen counts
     * no page as recognised.
     */
    private boolean firOrcSuccess = false;
    private boolean secOrcSuccess = false;
    /**
     * This is true only while both pages are recognised in this session. checkInfo needs it
     * before a non-new car can continue.
     */
    private boolean isUpdatePhoto = false;
    /**
     * This list stays empty unless both OCR flags are true when checkInfo runs.
     */
    private List<File> files = new ArrayList<>();
    private InsStagingDriveCardInfoReqBean driveCardInfoReqBean;
    /**
     * Record fetched in edit mode for a non-new car; it remains null in every other mode.
     */
    private InsStagingDriveCardInfoResBean infoResBean;
    /**
     * initView overwrites these three flags from the intent, falling back to true when an extra is
     * absent.
     */
    private boolean isNewCar = true;
    private boolean isAdd = true;
    private boolean isPerson = true;
    /**
     * Created in initView only when isNewCar is true, so only new-car paths may touch it.
     */
    private InsStagingLicPicAdapter mLicPicAdapter;
    /**
     * Comes either from the intent JSON or from getLicInfo; saveLicInfo needs its licInfoId to
     * proceed.
     */
    private InsStagingLicInfoResBean licInfoBean;

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle(getString(R.string.insurance_staging_drive));
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        // The back button finishes the screen without saving anything entered or recognised.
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
        return R.layout.activity_insurance_staging_drive;
    }

    @Override
    public void initView() {
        // applyId stays null when the extra is missing, and every request sends it as it is.
        if (getIntent().hasExtra("applyId")) {
            applyId = getIntent().getStringExtra("applyId");
        }
        isNewCar = getIntent().getBooleanExtra("isNewCar", true);
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        isPerson = getIntent().getBooleanExtra("isPerson", true);
        String licInfoList = getIntent().getStringExtra("licInfoList");
        // Registered here and unregistered in onDestroy, so the close-event subscription spans the
        // activity's life.
        EventBus.getDefault().register(this);
        // Visibility is switched before any data loads, so only the layout for the current mode is
        // ever shown.
        changeViewByCarType();
        // A fresh request bean; OCR results and a fetched record both write into this same object.
        driveCardInfoReqBean = new InsStagingDriveCardInfoReqBean();
        if (isNewCar) {
            mLicPicAdapter = new InsStagingLicPicAdapter(mActivity, new ArrayList<>());
            driveNewCarPicSLV.setAdapter(mLicPicAdapter);
            // A non-empty JSON string from the intent saves a fetch. If the parsed list turns out
            // empty, showLicInfo2View still falls back to getLicInfo.
            if (!StringUtils.isEmpty(licInfoList)) {
                licInfoBean = new Gson().fromJson(licInfoList, InsStagingLicInfoResBean.class);
                showLicInfo2View();
            } else {
                getLicInfo();
            }
        } else {
            // Edit mode loads the saved record into the view; add mode starts with blank fields.
            if (!isAdd) {
                getDriveCardInfo();
            }
        }
    }

    private void changeViewByCarType() {
        // Example: isNewCar true shows the file-list layout, hides the photo layout and picks the
        // second tips string.
        driveNewCarLl.setVisibility(isNewCar ? View.VISIBLE : View.GONE);
        driveOldCarLl.setVisibility(isNewCar ? View.GONE : View.VISIBLE);
        driveTipsTv.setText(!isNewCar ? getString(R.string.insurance_staging_drive_tips) : getString(R.string.insurance_staging_drive_tips2));
    }

    @Override
    public void initData() {
        // The permission request and OCR initialisation start together, neither waits for the
        // other, and both complete asynchronously.
        requestCameraAndFilePermission();
        initAccessTokenWithAkSk();
    }

    @OnClick({R.id.driveOldCarIv1, R.id.driveOldCarIv2, R.id.stagingDriveNextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.driveOldCarIv1:
                // An empty token means OCR never initialised, so capturing would produce a photo
                // that could not be recognised.
                if (StringUtils.isEmpty(orcToken)) {
                    ToastUtils.showToast("初始化OCR失败");
                    return;
                }
                Intent intent2 = new Intent(mActivity, CameraActivity.class);
                // The capture's target is passed as outputFilePath, and onActivityResult later
                // reads the same static path for recognition.
                intent2.putExtra("outputFilePath", firPhoFilePath);
                intent2.putExtra("contentType", "general");
                startActivityForResult(intent2, REQUEST_CODE_DRIVE_ZM);
                break;
            case R.id.driveOldCarIv2:
                if (StringUtils.isEmpty(orcToken)) {
                    ToastUtils.showToast("初始化OCR失败");
                    return;
                }
                Intent intent3 = new Intent(mActivity, CameraActivity.class);
                intent3.putExtra("outputFilePath", secPhoFilePath);
                intent3.putExtra("contentType", "general");
                startActivityForResult(intent3, REQUEST_CODE_DRIVE_FM);
                break;
            case R.id.stagingDriveNextBtn:
                // checkInfo handles both modes, validating old-car input or saving the new-car
                // file list.
                checkInfo();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is processed, so a cancelled capture leaves the flags and images as
        // they were. The two request codes differ, so at most one of these blocks runs.
        if (requestCode == REQUEST_CODE_DRIVE_ZM && resultCode == Activity.RESULT_OK) {
            // The dialog stays up until the recognition listener answers, and it is dismissed
            // before the result is parsed.
            showDialog("识别中");
            RecognizeService.recVehicleLicense(mActivity, firPhoFilePath,
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            dismissDialog();
                            // true marks the first page, which is the only page whose result is
                            // parsed.
                            setDrivingCardData(result, true);
                        }
                    });
        }
        if (requestCode == REQUEST_CODE_DRIVE_FM && resultCode == Activity.RESULT_OK) {
            showDialog("识别中");
            RecognizeService.recVehicleLicense(mActivity, secPhoFilePath,
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            dismissDialog();
                            setDrivingCardData(result, false);
                        }
                    });
        }
    }

    /**
     * 以AK/SK方式初始化OCR并获取token
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(mActivity).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // The token is stored only on success; onError just logs, leaving the token null.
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
        RxPermissions rxPermissions = new RxPermissions(this);
        // All three permissions go in one request, and onNext receives a single Boolean that is
        // true only when every one was granted. A refusal opens the app's settings page.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            afterHavePermissons();
                        } else {
                            ToastUtils.showToast("请打开app权限");
                            AppUtils.getAppDetailSettingIntent(mActivity);
                        }
                    }
                });
    }

    private void afterHavePermissons() {
        // The paths are always rebuilt under the files directory: for example, the files directory
        // plus "/" plus firPhoFileName.
        firPhoFilePath = mActivity.getFilesDir() + "/" + firPhoFileName;
        secPhoFilePath = mActivity.getFilesDir() + "/" + secPhoFileName;
        File firPhoFile = new File(firPhoFilePath);
        File secPhoFile = new File(secPhoFilePath);
        // Old captures are deleted and recreated only when the first-page file exists, and the
        // value createFile returns replaces each path. An IOException is only printed, so any path
        // not yet reassigned keeps the value built above.
        if (firPhoFile.exists()) {
            try {
                FileUtils.deleteFile(firPhoFile);
                if (secPhoFile.exists()) {
                    FileUtils.deleteFile(secPhoFile);
                }
                firPhoFilePath = FileUtils.createFile(firPhoFile);
                secPhoFilePath = FileUtils.createFile(secPhoFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void setDrivingCardData(String result, boolean isFirst) {
        if (isFirst) {
            try {
                DrivingCardInfoBean cardInfo = GsonUtils.GsonToBean(result, DrivingCardInfoBean.class);
                // A null parse result or a null words_result leaves firOrcSuccess unchanged and
                // shows no toast.
                if (cardInfo != null && cardInfo.getWords_result() != null) {
                    boolean success = setEtAndUploadInfo(cardInfo.getWords_result());
                    if (success) {
                        firOrcSuccess = true;
                        // The photo appears in the view only after its fields were recognised.
                        setDrivingCardFirst(firPhoFilePath);
                    } else {
                        ToastUtils.showToast("识别失败，请重试");
                        firOrcSuccess = false;
                    }
                }
            } catch(Exception e) {
                ToastUtils.showToast("识别失败，请重试");
                firOrcSuccess = false;
            }
        } else {
            // The second page's result text is not read: any completed recognition marks it as
            // done and shows the photo.
            secOrcSuccess = true;
            setDrivingCardSecond(secPhoFilePath);
        }
        // Example: the first page succeeds, then the second completes, so this becomes true. A
        // later failed retake of the first page turns it false again, and checkInfo blocks until
        // the page is retaken successfully.
        isUpdatePhoto = firOrcSuccess && secOrcSuccess;
    }

    /**
     * Copies each recognised non-empty field into the request bean. Only the fields that feed
     * setPlateNo and setVin also fill the edit texts and count toward the result. Example: a
     * result with 号牌号码 but no 车辆识别代号 returns false, yet the plate already sits in the bean and in
     * driveOldCarNoEt.
     */
    private boolean setEtAndUploadInfo(DrivingCardInfoBean.WordsResultBean resultBean) {
        boolean saveInfo1 = false;
        boolean saveInfo2 = false;
        // Each check guards both null and empty, so a field the OCR missed keeps whatever the bean
        // held before, such as a value copied from the fetched record.
        if (null != resultBean.品牌型号 && !StringUtils.isEmpty(resultBean.品牌型号.getWords())) {
            driveCardInfoReqBean.setModel(resultBean.品牌型号.words);
        }
        if (null != resultBean.号牌号码 && !TextUtils.isEmpty(resultBean.号牌号码.getWords())) {
            driveCardInfoReqBean.setPlateNo(resultBean.号牌号码.words);
            driveOldCarNoEt.setText(resultBean.号牌号码.getWords());
            saveInfo1 = true;
        }
        if (null != resultBean.发证日期 && !StringUtils.isEmpty(resultBean.发证日期.getWords())) {
            driveCardInfoReqBean.setIssueDt(resultBean.发证日期.words);
        }
        if (null != resultBean.使用性质 && !StringUtils.isEmpty(resultBean.使用性质.getWords())) {
            driveCardInfoReqBean.setUsePurpose(resultBean.使用性质.words);
        }
        if (null != resultBean.所有人 && !StringUtils.isEmpty(resultBean.所有人.getWords())) {
            driveCardInfoReqBean.setOwner(resultBean.所有人.words);
        }
        if (null != resultBean.住址 && !StringUtils.isEmpty(resultBean.住址.getWords())) {
            driveCardInfoReqBean.setVehAddress(resultBean.住址.words);
        }
        if (null != resultBean.注册日期 && !StringUtils.isEmpty(resultBean.注册日期.getWords())) {
            driveCardInfoReqBean.setRegDt(resultBean.注册日期.words);
        }
        if (null != resultBean.车架号 && !StringUtils.isEmpty(resultBean.车架号.getWords())) {

        }
        if (null != resultBean.车辆识别代号 && !StringUtils.isEmpty(resultBean.车辆识别代号.getWords())) {
            driveCardInfoReqBean.setVin(resultBean.车辆识别代号.words);
            driveOldCarSBNoEt.setText(resultBean.车辆识别代号.words);
            saveInfo2 = true;
        }
        if (null != resultBean.车辆类型 && !StringUtils.isEmpty(resultBean.车辆类型.getWords())) {
            driveCardInfoReqBean.setVehicleType(resultBean.车辆类型.words);
        }
        if (null != resultBean.总质量 && !StringUtils.isEmpty(resultBean.总质量.getWords())) {
            driveCardInfoReqBean.setGrossMass(resultBean.总质量.words);
        }
        if (null != resultBean.登记日期 && !StringUtils.isEmpty(resultBean.登记日期.getWords())) {

        }
        if (null != resultBean.车主 && !StringUtils.isEmpty(resultBean.车主.getWords())) {

        }
        if (null != resultBean.厂牌型号 && !StringUtils.isEmpty(resultBean.厂牌型号.getWords())) {

        }
        if (null != resultBean.核定载质量 && !StringUtils.isEmpty(resultBean.核定载质量.getWords())) {
            driveCardInfoReqBean.setApprovedLoad(resultBean.核定载质量.words);
        }
        if (null != resultBean.发动机号码 && !StringUtils.isEmpty(resultBean.发动机号码.getWords())) {
            driveCardInfoReqBean.setEngineNo(resultBean.发动机号码.words);
        }
        if (null != resultBean.驾驶室前排共乘 && !StringUtils.isEmpty(resultBean.驾驶室前排共乘.getWords())) {

        }
        if (null != resultBean.核定载客 && !StringUtils.isEmpty(resultBean.核定载客.getWords())) {
            driveCardInfoReqBean.setApproPassCapacity(resultBean.核定载客.words);
        }
        return saveInfo1 && saveInfo2;
    }

    private void setDrivingCardFirst(String imgUrl) {
        // Caching is off because every capture reuses the same file path; a cache keyed by that
        // path could show the previous photo instead of the new one.
        Glide.with(mActivity).load(imgUrl).placeholder(R.drawable.icon_take_pic_drive_1)
                .error(R.drawable.ic_error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(driveOldCarIv1);
    }

    private void setDrivingCardSecond(String imgUrl) {
        Glide.with(mActivity).load(imgUrl).placeholder(R.drawable.icon_take_pic_drive_2)
                .error(R.drawable.ic_error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(driveOldCarIv2);
    }

    private void getFiles() {
        File firPhoFile = new File(firPhoFilePath);
        File secPhoFile = new File(secPhoFilePath);
        // A new list on each call keeps repeated submits from piling up duplicate files. Files are
        // added first page then second, the same order getFileAttrs uses.
        files = new ArrayList<>();
        files.add(firPhoFile);
        files.add(secPhoFile);
    }

    private void getFileAttrs() {
        // Pairs each file name with its code, first page then second, matching the order in which
        // getFiles adds the files.
        List<UploadFileAttr> attrs = new ArrayList<>();
        UploadFileAttr fileAttr = new UploadFileAttr();
        fileAttr.name = firPhoFileName;
        fileAttr.code = "10";
        attrs.add(fileAttr);
        fileAttr = new UploadFileAttr();
        fileAttr.name = secPhoFileName;
        fileAttr.code = "20";
        attrs.add(fileAttr);
        driveCardInfoReqBean.setFileAttrs(attrs);
    }

    private void checkInfo() {
        // Old cars go through this validation chain; new cars skip straight to saveLicInfo.
        if (!isNewCar) {
            // This check applies in edit mode as well, so saved server photos alone do not let the
            // user continue; both pages must be recaptured.
            if (!isUpdatePhoto) {
                ToastUtils.showLongToast("请上传行驶证照片");
                return;
            }
            // In edit mode, this also blocks when the server record has no photo for either page
            // and no new photos were taken.
            if (!isAdd && !isUpdatePhoto && (infoResBean != null && (StringUtils.isEmpty(infoResBean.getDriFirPho()) || StringUtils.isEmpty(infoResBean.getDriSecPho())))) {
                ToastUtils.showLongToast("请上传行驶证照片");
                return;
            }
            // The plate and VIN fields can be edited after OCR; only emptiness is checked here,
            // not the format.
            if (StringUtils.isEmpty(driveOldCarNoEt.getText().toString())) {
                ToastUtils.showLongToast("请输入车牌号码");
                return;
            }
            if (StringUtils.isEmpty(driveOldCarSBNoEt.getText().toString())) {
                ToastUtils.showLongToast("请输入车牌识别代号");
                return;
            }
            // isUpdatePhoto always equals the AND of these two flags, so once the check above
            // passed both are set, and the file attributes and files are attached.
            if (firOrcSuccess && secOrcSuccess) {
                getFileAttrs();
                getFiles();
            }
            driveCardInfoReqBean.setApplyId(applyId);
            // The user id comes from the app-wide employee bean and is sent with the application
            // id.
            driveCardInfoReqBean.setUsrId(CustomerApplication.getInstance().getEmployeeBean().getEMPLOYEE_ID());
            if (!isAdd) {
                if (TextUtils.equals(driveCardInfoReqBean.getPlateNo(), driveOldCarNoEt.getText().toString())
                        && TextUtils.equals(driveCardInfoReqBean.getVin(), driveOldCarSBNoEt.getText().toString())
                        && !isUpdatePhoto) {
                    goToNextPage();
                } else {
                    addOrModifyDriveCardInfoRequest();
                }
            } else { //新增
                // New records always send the add-or-modify request.
                addOrModifyDriveCardInfoRequest();
            }
        } else {
            saveLicInfo();
        }
    }

    /**
     * 上传行驶证照片及行驶证信息
     */
    private void addOrModifyDriveCardInfoRequest() {
        // The typed values override any OCR or fetched values, so the user's edits are what gets
        // uploaded.
        driveCardInfoReqBean.setPlateNo(driveOldCarNoEt.getText().toString());
        driveCardInfoReqBean.setVin(driveOldCarSBNoEt.getText().toString());
        // Sends the bean together with the files list built in checkInfo, and passes isAdd along
        // with them.
        HttpApi.InsStagingAddOrEditDriveCardInfo(isAdd, driveCardInfoReqBean, files, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse msg) {
                try {
                    // Returning inside the try still runs the finally block, so the loading dialog
                    // is dismissed on every path.
                    if (msg.success == 9) {
                        Utils.showDialogHint(mActivity, msg.info);
                        return;
                    }
                    if (msg.success == 10) { //强制更新
                        Utils.forceUpdate(mActivity, new Gson().toJson(msg));
                        return;
                    }
                    // Only success code 1 moves on. Any other code shows the server's info text,
                    // or a generic error when that text is empty.
                    if (msg != null && msg.success == 1) {
                        goToNextPage();
                    } else {
                        if (!StringUtils.isEmpty(msg.info)) {
                            ToastUtils.showToast(msg.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch(Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable ex) {
                // A network or parse failure closes the dialog and shows the generic server error.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 获取行驶证信息
     * */
    private void getDriveCardInfo() {
        // Fetches the saved record for edit mode. Only success code 1 fills the view; other codes
        // change nothing on screen.
        HttpApi.InsStagingGetDriveCardInfo(applyId, new JsonCallback<BaseDataResponse<InsStagingDriveCardInfoResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InsStagingDriveCardInfoResBean> msg) {
                try {
                    if (msg.success == 9) {
                        Utils.showDialogHint(mActivity, msg.info);
                        return;
                    }
                    if (msg.success == 10) { //强制更新
                        Utils.forceUpdate(mActivity, new Gson().toJson(msg));
                        return;
                    }
                    if (msg != null && msg.success == 1) {
                        infoResBean = msg.getData();
                        showDriveCardInfo2View();
                    }
                } catch(Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable ex) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 新车获取车辆文件清单数据
     * */
    private void getLicInfo() {
        // Fetches the new-car file list when none came with the intent or the one that came was
        // empty.
        HttpApi.InsStagingGetLicInfo(applyId, new JsonCallback<BaseDataResponse<InsStagingLicInfoResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InsStagingLicInfoResBean> msg) {
                try {
                    if (msg.success == 9) {
                        Utils.showDialogHint(mActivity, msg.info);
                        return;
                    }
                    if (msg.success == 10) { //强制更新
                        Utils.forceUpdate(mActivity, new Gson().toJson(msg));
                        return;
                    }
                    if (msg != null && msg.getData() != null && msg.success == 1) {
                        licInfoBean = msg.getData();
                        // The view is filled only for a non-empty list. Otherwise showLicInfo2View
                        // would call getLicInfo again and the two would keep fetching in a loop.
                        if (licInfoBean.getFileAttrsList() != null && licInfoBean.getFileAttrsList().size() > 0) {
                            showLicInfo2View();
                        }
                    } else {
                        if (!StringUtils.isEmpty(msg.info)) {
                            ToastUtils.showToast(msg.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch(Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable ex) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 保存车辆文件清单
     * */
    private void saveLicInfo() {
        // The id must come from the intent JSON or a successful fetch; without it nothing is sent.
        if (licInfoBean == null || StringUtils.isEmpty(licInfoBean.getLicInfoId())) {
            ToastUtils.showLongToast("数据有误");
            return;
        }
        String licInfoId = licInfoBean.getLicInfoId();
        // Only applyId and the licInfoId are sent; the list itself is not uploaded from this
        // screen.
        HttpApi.InsStagingSaveLicInfo(applyId, licInfoId, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse msg) {
                try {
                    if (msg.success == 9) {
                        Utils.showDialogHint(mActivity, msg.info);
                        return;
                    }
                    if (msg.success == 10) { //强制更新
                        Utils.forceUpdate(mActivity, new Gson().toJson(msg));
                        return;
                    }
                    if (msg != null && msg.success == 1) {
                        goToNextPage();
                    } else {
                        if (!StringUtils.isEmpty(msg.info)) {
                            ToastUtils.showToast(msg.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch(Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable ex) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 进入下一步操作
     * */
    private void goToNextPage() {
        // isPerson chooses the next screen. This activity is not finished here and stays open
        // until a close event arrives.
        if (isPerson) {
            InsuranceStagingCardInfoUploadActivity.goToInsuranceStagingCardInfoUploadActivity(mActivity, isAdd, applyId);
        } else {
            InsuranceStagingBusinessLicenceUploadActivity.goToInsuranceStagingBusinessLicenceUploadActivity(mActivity, isAdd, applyId);
        }
    }

    /**
     * [车辆文件清单]列表数据
     * */
    private void showLicInfo2View() {
        // An empty or missing list triggers a fetch, and a successful fetch comes back here only
        // when it returned a non-empty list.
        if (licInfoBean == null || licInfoBean.getFileAttrsList() == null || licInfoBean.getFileAttrsList().size() == 0) {
            getLicInfo();
            return;
        }
        // The adapter's own list is cleared and refilled in place. The adapter exists only in
        // new-car mode, and this method is reached only from new-car paths.
        mLicPicAdapter.getDataBeen().clear();
        mLicPicAdapter.getDataBeen().addAll(licInfoBean.getFileAttrsList());
        mLicPicAdapter.notifyDataSetChanged();
    }

    private void showDriveCardInfo2View() {
        // A missing plate or VIN shows the default no-data string instead of leaving the field
        // blank.
        if (!StringUtils.isEmpty(infoResBean.getPlateNo())) {
            driveOldCarNoEt.setText(infoResBean.getPlateNo());
        } else {
            driveOldCarNoEt.setText(getString(R.string.common_no_data_default));
        }
        if (!StringUtils.isEmpty(infoResBean.getVin())) {
            driveOldCarSBNoEt.setText(infoResBean.getVin());
        } else {
            driveOldCarSBNoEt.setText(getString(R.string.common_no_data_default));
        }

        // The placeholder and the error image are the same capture prompt, so a missing or broken
        // URL looks like an untaken photo.
        Glide.with(mActivity).load(infoResBean.getDriFirPho()).placeholder(R.drawable.icon_take_pic_drive_1)
                .error(R.drawable.icon_take_pic_drive_1).into(driveOldCarIv1);
        Glide.with(mActivity).load(infoResBean.getDriSecPho()).placeholder(R.drawable.icon_take_pic_drive_2)
                .error(R.drawable.icon_take_pic_drive_2).into(driveOldCarIv2);
        // The bean keeps the raw server values. When the server had no plate or VIN, the bean
        // holds that missing value while the field shows the default text.
        driveCardInfoReqBean.setPlateNo(infoResBean.getPlateNo());
        driveCardInfoReqBean.setVin(infoResBean.getVin());
        driveCardInfoReqBean.setEngineNo(infoResBean.getEngineNo());
        driveCardInfoReqBean.setModel(infoResBean.getModel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(InsStagingCloseViewEvent event) {
        // Null events and events whose isClose is false are ignored. MAIN thread mode makes finish
        // run on the UI thread.
        if (event != null && event.isClose()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering drops the event bus's reference to this activity, so a destroyed screen no
        // longer receives close events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
