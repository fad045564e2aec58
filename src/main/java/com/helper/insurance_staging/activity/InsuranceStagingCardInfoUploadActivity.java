/*
 * Collects an insured person's name, ID number and mobile number, photographs both sides of the ID
 * card, reads the card through an OCR service, and uploads the data together with both photo
 * files. initView reads the launch extras and, when opened for an existing application, loads the
 * saved card data into the form. initData asks for camera and storage permissions, which set the
 * two local photo paths, and fetches an OCR access token. Tapping a card image opens the camera
 * screen for that side; onActivityResult passes the captured file to recIDCard, which fills the
 * form from the front side and sets a success flag per side. The commit button validates the
 * fields, then requires both flags or saved photo URLs before it builds the file attributes, the
 * file list and the request.
 */
package com.helper.insurance_staging.activity;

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
import android.widget.RadioButton;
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
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.insurance_staging.bean.InsStagingCardInfReqBean;
import com.helper.insurance_staging.bean.InsStagingCardInfResBean;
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
 * 保险分期的被保险人证件信息上传
 */
public class InsuranceStagingCardInfoUploadActivity extends BaseActivityNew {

    /**
     * Request code for the camera screen. Both card sides use it, and the contentType extra in the
     * result tells them apart.
     */
    private final static int REQUEST_CODE_CAMERA = 102;        //拍照
    /**
     * Results with this code and the next one carry an image URI in data, which is resolved to a
     * file path before recognition.
     */
    private final static int REQUEST_CODE_ID_CARD_ZM = 120;    //身份证正面
    private final static int REQUEST_CODE_ID_CARD_FM = 121;    //身份证反面

    /**
     * OCR access token. It stays empty until initAccessTokenWithAkSk succeeds, and while it is
     * empty the card image taps only show a toast.
     */
    private String orcToken;
    private String idName;
    private String idNo;
    /**
     * Fixed names, used both for the local photo files and as the names in the upload's file
     * attributes.
     */
    private String firPhoFileName = "身份证正面照片.png";
    private String secPhoFileName = "身份证副页照片.png";
    /**
     * Static, and assigned only in afterHavePermissons; the camera intents, recIDCard and getFiles
     * all read these paths.
     */
    private static String firPhoFilePath;
    private static String secPhoFilePath;
    /**
     * Rebuilt by getFiles just before each upload.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Per-side recognition flags set by recIDCard. The front counts only when both a name and a
     * number were read; the back counts on any OCR result.
     */
    private boolean firOrcSuccess = false;
    private boolean secOrcSuccess = false;
    /**
     * Created in initView. showCardInfoData2View, getFileAttrs and uploadCardInfoPicRequest fill
     * it in.
     */
    private InsStagingCardInfReqBean cardReqBean;
    /**
     * True, the default, for a new entry; false makes initView load the saved data for applyId.
     */
    private boolean isFromAdd = true;
    /**
     * Server data loaded when editing. Its two photo URLs let the commit pass without a new OCR of
     * either side.
     */
    private InsStagingCardInfResBean cardInfoBean;
    private String applyId;

    @InjectView(R.id.cardTypeOtherRb)
    RadioButton cardTypeOtherRb;
    @InjectView(R.id.cardTypeSelfRb)
    RadioButton cardTypeSelfRb;
    @InjectView(R.id.cardOldCarNameEt)
    EditText cardOldCarNameEt;
    @InjectView(R.id.cardOldCarPhoneEt)
    EditText cardOldCarPhoneEt;
    @InjectView(R.id.cardOldCarNoEt)
    EditText cardOldCarNoEt;
    @InjectView(R.id.cardInfoLl)
    LinearLayout cardInfoLl;
    @InjectView(R.id.cardTipsTv)
    TextView cardTipsTv;
    @InjectView(R.id.cardNewCarIv)
    ImageView cardNewCarIv;
    @InjectView(R.id.cardNewCarLl)
    LinearLayout cardNewCarLl;
    @InjectView(R.id.cardOldCarIv1)
    ImageView cardOldCarIv1;
    @InjectView(R.id.cardOldCarIv2)
    ImageView cardOldCarIv2;
    @InjectView(R.id.cardPicPersonLl)
    LinearLayout cardPicPersonLl;
    @InjectView(R.id.stagingCardCommitBtn)
    Button stagingCardCommitBtn;

    /**
     * Starts the screen with the two extras that initView reads; passing isFromAdd as false makes
     * it prefill the form from the server.
     */
    public static void goToInsuranceStagingCardInfoUploadActivity(Context context, boolean isFromAdd, String applyId) {
        Intent intent = new Intent(context, InsuranceStagingCardInfoUploadActivity.class);
        intent.putExtra("isFromAdd", isFromAdd);
        intent.putExtra("applyId", applyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through the generated injector; the
        // view fields are null until this runs.
        ButterKnife.inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle(getString(R.string.insurance_staging_card));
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
    public void initView() {
        // applyId stays null when the extra is absent. It is used both to load the saved data and
        // in the upload request.
        if (getIntent().hasExtra("applyId")) {
            applyId = getIntent().getStringExtra("applyId");
        }
        isFromAdd = getIntent().getBooleanExtra("isFromAdd",true);
        // Editing an existing application: fetch the saved card info so the form and the photos
        // are prefilled.
        if(!isFromAdd)
        {
            getCardInfoData();
        }

        cardReqBean = new InsStagingCardInfReqBean();
    }

    @Override
    public void initData() {
        // The permission request and the token fetch run independently. The photo paths are only
        // set once permission is granted.
        requestCameraAndFilePermission();
        initAccessTokenWithAkSk();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_staging_card;
    }

    @OnClick({R.id.cardOldCarIv1, R.id.cardOldCarIv2, R.id.stagingCardCommitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardOldCarIv1:
                if (StringUtils.isEmpty(orcToken)) {
                    ToastUtils.showToast("初始化OCR失败");
                    return;
                }
                Intent intent = new Intent(mActivity, CameraActivity.class);
                intent.putExtra("outputFilePath", firPhoFilePath);
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.cardOldCarIv2:
                if (StringUtils.isEmpty(orcToken)) {
                    ToastUtils.showToast("初始化OCR失败");
                    return;
                }
                Intent intent2 = new Intent(mActivity, CameraActivity.class);
                intent2.putExtra("outputFilePath", secPhoFilePath);
                intent2.putExtra("contentType", "IDCardBack");
                startActivityForResult(intent2, REQUEST_CODE_CAMERA);
                break;
            case R.id.stagingCardCommitBtn: // 点击确认提交按钮
                clickCommitButton();
                break;
            default:
                break;
        }
    }

    /**
     * 检查是否已完成填写
     */
    private void clickCommitButton() {
        // The checks run in order: name, ID present, ID format, phone present, phone format. The
        // first failure shows its toast and stops the commit.
        if (StringUtils.isEmpty(cardOldCarNameEt.getText().toString())) {
            ToastUtils.showLongToast("请输入被保险人姓名");
            return;
        }
        if (StringUtils.isEmpty(cardOldCarNoEt.getText().toString())) {
            ToastUtils.showLongToast("请输入被保险人身份证号");
            return;
        }
        if (!StringUtils.isIDCard(cardOldCarNoEt.getText().toString())) {
            ToastUtils.showLongToast("请输入正确的被保险人身份证号");
            return;
        }
        if (StringUtils.isEmpty(cardOldCarPhoneEt.getText().toString())) {
            ToastUtils.showLongToast("请输入被保险人手机号");
            return;
        }
        if (!StringUtils.isMobileNO(cardOldCarPhoneEt.getText().toString())) {
            ToastUtils.showLongToast("请输入正确的手机号");
            return;
        }
        // Both sides recognised is enough; a loaded entry with both saved photo URLs also passes,
        // whatever the OCR flags say.
        if ((firOrcSuccess && secOrcSuccess) || (cardInfoBean != null && !StringUtils.isEmpty(cardInfoBean.getIdenFirPho()) && !StringUtils.isEmpty(cardInfoBean.getIdenSecPho()))) {
            // Order matters: the attributes must be set on cardReqBean and the file list rebuilt
            // before the request reads both.
            getFileAttrs();
            getFiles();
            uploadCardInfoPicRequest();
        } else {
            ToastUtils.showLongToast("请上身份证照片");
        }
    }

    /**
     * 请求上传证件照
     */
    private void uploadCardInfoPicRequest() {
        // The form's current text is sent rather than the OCR values, so manual edits made after
        // recognition take effect.
        cardReqBean.setApplyId(applyId);
        cardReqBean.setBusType("3");
        cardReqBean.setCertNm(cardOldCarNameEt.getText().toString());
        cardReqBean.setCertNo(cardOldCarNoEt.getText().toString());
        cardReqBean.setInsPerMobile(cardOldCarPhoneEt.getText().toString());
        // A checked "other" radio maps to "1" and anything else to "2". showCardInfoData2View
        // applies the same mapping in reverse.
        cardReqBean.setInsPerSubType(cardTypeOtherRb.isChecked() ? "1" : "2");

        HttpApi.InsStagingUploadCardInfo(cardReqBean, files, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    // Codes 9 and 10 are handled before the generic check: 9 shows the server
                    // message in a dialog, and 10 hands the serialized response to the
                    // forced-update flow.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }

                    if (response != null) {
                        if (response.success == 1) {
                            // On success a close event carrying true is posted for subscribers,
                            // and then this screen finishes.
                            EventBus.getDefault().post(new InsStagingCloseViewEvent(true));
                            finish();
                        } else {
                            if (!StringUtils.isEmpty(response.info)) {
                                ToastUtils.showToast(response.info);
                            } else {
                                ToastUtils.showToast(R.string.common_server_error);
                            }
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    // The finally block dismisses the dialog on every path, including the early
                    // returns for codes 9 and 10.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                // The error path must close the dialog opened in handleStart itself, because
                // handleSuccess is not called.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }


    // 调用摄像头开始和结束返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery-style results resolve the returned URI to a file path, while camera results use
        // the path the camera was told to write for the side named by contentType.
        if (requestCode == REQUEST_CODE_ID_CARD_ZM && resultCode == Activity.RESULT_OK) {
            recIDCard("front", getRealPathFromURI(data.getData()));
        }

        if (requestCode == REQUEST_CODE_ID_CARD_FM && resultCode == Activity.RESULT_OK) {
            recIDCard("back", getRealPathFromURI(data.getData()));
        }

        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // A result without data or without a contentType is ignored, and neither flag changes.
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", firPhoFilePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", secPhoFilePath);
                    }
                }
            }
        }
    }

    /**
     * Queries the content resolver. With no cursor it falls back to the URI's own path; otherwise
     * it reads the media DATA column of the first row and closes the cursor.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String res = null;
        Cursor cursor = mActivity.getContentResolver().query(contentUri, null, null, null, null);
        if (null == cursor) {
            res = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
            cursor.close();
        }
        return res;
    }


    /**
     * 请求拍照回来的图片识别
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        if (StringUtils.isEmpty(orcToken)) {
            ToastUtils.showToast("ocr识别还未准备好，请稍后");
        }
        // The image is sent with direction detection turned on and the image quality set to 20.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        param.setImageQuality(20);
        OCR.getInstance(mActivity).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                LogUtils.e(result.toString());
                // The back side needs only a successful result: its photo is shown and its flag
                // set, and no fields are read from it.
                if ("back".equals(idCardSide)) {
                    setIdentityImageSecond(filePath);
                    secOrcSuccess = true;
                } else {
                    // idName and idNo are fields, so a value from an earlier front scan is kept
                    // when a later scan returns an empty word. For example, if the first scan read
                    // both values and a rescan reads only the number, the old name is still used
                    // and the flag becomes true.
                    if (!StringUtils.isEmpty(result.getName().getWords())) {
                        idName = result.getName().getWords();
                    }
                    if (!StringUtils.isEmpty(result.getIdNumber().getWords())) {
                        idNo = result.getIdNumber().getWords();
                        // The number goes into the form as soon as it is read, even if this scan
                        // then fails because no name was found.
                        cardOldCarNoEt.setText(idNo);
                    }

                    if (!TextUtils.isEmpty(idName) && !TextUtils.isEmpty(idNo)) {
                        firOrcSuccess = true;
                        setIdentityImageFirst(filePath);
                        cardOldCarNameEt.setText(idName);
                    } else {
                        firOrcSuccess = false;
                        ToastUtils.showToast("识别身份证失败，请重试");
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // Clearing the flag on error means a failed rescan also cancels a side that was
                // recognised earlier.
                if ("back".equals(idCardSide)) {
                    secOrcSuccess = false;
                } else {
                    firOrcSuccess = false;
                }

                // Certain error codes get fixed messages; any other code shows the SDK's own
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
     * 照片赋值显示
     */
    private void setIdentityImageFirst(String filePath) {
        // Memory and disk caching are skipped because each capture rewrites the same file path, so
        // a cached bitmap would show the previous photo. The drawable is set by hand through the
        // SimpleTarget.
        Glide.with(mActivity).load(filePath).placeholder(R.drawable.icon_take_pic_id_1).error(R.drawable.ic_error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                cardOldCarIv1.setImageDrawable(glideDrawable);
            }
        });
    }


    /**
     * 照片赋值显示
     */
    private void setIdentityImageSecond(String filePath) {
        // Same loading as the front side, with the back-side placeholder, into the second image
        // view.
        Glide.with(mActivity).load(filePath).placeholder(R.drawable.icon_take_pic_id_2).error(R.drawable.ic_error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                cardOldCarIv2.setImageDrawable(glideDrawable);
            }
        });
    }


    /**
     * 用AK/SK初始化OCR的AccessToken
     */
    private void initAccessTokenWithAkSk() {
        // Stores the token on success. On failure it only logs, so orcToken stays empty and the
        // image taps keep showing a toast.
        OCR.getInstance(mActivity).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                orcToken = accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtils.e(error.toString());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * 唤醒权限确认页面
     */
    private void requestCameraAndFilePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The subscriber receives one combined result, true only when all three permissions are
        // granted; otherwise the user is sent to the app's detail settings.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    afterHavePermissons();
                } else {
                    ToastUtils.showToast("请打开app权限");
                    AppUtils.getAppDetailSettingIntent(mActivity);
                }
            }
        });
    }

    /**
     * 同意权限后继续的步骤
     */
    private void afterHavePermissons() {
        // The paths point into the app's internal files directory. Only when a front photo already
        // exists are both files deleted and recreated, and the paths replaced by what createFile
        // returns; otherwise the paths are simply set.
        firPhoFilePath = mActivity.getFilesDir() + "/" + firPhoFileName;
        secPhoFilePath = mActivity.getFilesDir() + "/" + secPhoFileName;
        File firstFile = new File(firPhoFilePath);
        File secFile = new File(secPhoFilePath);
        if (firstFile.exists()) {
            try {
                FileUtils.deleteFile(firstFile);
                if (secFile.exists()) {
                    FileUtils.deleteFile(secFile);
                }
                firPhoFilePath = FileUtils.createFile(firstFile);
                secPhoFilePath = FileUtils.createFile(secFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取文件参数
     */
    private void getFiles() {
        // The front comes first and the back second, matching the order of attributes built in
        // getFileAttrs.
        File firFile = new File(firPhoFilePath);
        File secFile = new File(secPhoFilePath);
        files = new ArrayList<>();
        files.add(firFile);
        files.add(secFile);
    }

    /**
     * 获取对应的文件属性
     */
    private void getFileAttrs() {
        // Pairs each fixed file name with a code, "10" for the front and "20" for the back, in the
        // same order as getFiles.
        List<UploadFileAttr> attrs = new ArrayList<>();
        UploadFileAttr attr1 = new UploadFileAttr();
        attr1.name = firPhoFileName;
        attr1.code = "10";
        attrs.add(attr1);
        UploadFileAttr attr2 = new UploadFileAttr();
        attr2.name = secPhoFileName;
        attr2.code = "20";
        attrs.add(attr2);
        cardReqBean.setFileAttrs(attrs);
    }


    /**
     * 获取证件信息
     */
    public void getCardInfoData() {
        // Uses the same 9 and 10 handling as the upload. Only a success of 1 with data fills the
        // view; a success of 1 without data shows a no-data toast, and any other code shows
        // nothing.
        HttpApi.InsStagingGetCardInfo(applyId, new JsonCallback<BaseDataResponse<InsStagingCardInfResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InsStagingCardInfResBean> response) {
                try {
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }

                    if (response != null && response.success == 1) {
                        if (response.getData() != null) {
                            cardInfoBean = response.getData();
                            showCardInfoData2View();
                        } else {
                            ToastUtils.showToast(R.string.common_no_data);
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
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 页面显示对应内容
     */
    private void showCardInfoData2View() {
        // A non-empty subtype other than "1" checks the self radio; an empty one leaves the radios
        // as they are in the layout.
        if (!StringUtils.isEmpty(cardInfoBean.getInsPerSubType())) {
            if ("1".equals(cardInfoBean.getInsPerSubType())) {
                cardTypeOtherRb.setChecked(true);
            } else {
                cardTypeSelfRb.setChecked(true);
            }
        }

        if (!StringUtils.isEmpty(cardInfoBean.getCertNm())) {
            cardOldCarNameEt.setText(cardInfoBean.getCertNm());
            // The values are also copied into cardReqBean, though the upload overwrites them from
            // the form fields.
            cardReqBean.setCertNm(cardInfoBean.getCertNm());
        }
        if (!StringUtils.isEmpty(cardInfoBean.getCertNo())) {
            cardOldCarNoEt.setText(cardInfoBean.getCertNo());
            cardReqBean.setCertNo(cardInfoBean.getCertNo());
        }
        if (!StringUtils.isEmpty(cardInfoBean.getInsPerMobile())) {
            cardOldCarPhoneEt.setText(cardInfoBean.getInsPerMobile());
            cardReqBean.setInsPerMobile(cardInfoBean.getInsPerMobile());
        }

        // Saved photos load straight from the server URLs into the image views, with caching
        // skipped as for local captures. They set no OCR flag, so commit relies on cardInfoBean's
        // URLs instead.
        Glide.with(mActivity).load(cardInfoBean.getIdenFirPho()).placeholder(R.drawable.icon_take_pic_id_1).error(R.drawable.ic_error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(cardOldCarIv1);
        Glide.with(mActivity).load(cardInfoBean.getIdenSecPho()).placeholder(R.drawable.icon_take_pic_id_2).error(R.drawable.ic_error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(cardOldCarIv2);

    }
}
