/*
 * Lets a user review and complete bank-account details for a project and carry account opening
 * through a series of server calls. initView reads prjId and insCode from the intent. initData
 * then fetches the saved record, and setViewData fills the form and uses the record's mdFlag to
 * choose which buttons show. ID-card photos come from the camera or a picker, pass through
 * compressImage and setImageView, and are stored in fileFront or fileBack according to mIsFront.
 * Button clicks go through judgeInfo, which validates the form and then calls modifyPrjAccInfo or
 * crateAccSpd; a successful save for the code request locks the form and asks for an SMS code, and
 * its result reveals btnOpenAcc.
 */
package com.zensazo.helper.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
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

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.crm.activity.CRMSelectPrAndCityActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.kernal.bankcard.camera.ScanCamera;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.ZSBankInfoBean;
import com.zensazo.helper.bean.ZSBankInfoResponseBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.lling.photopicker.PhotoPickerActivity;
import com.telbelix.zensazo.modules.uploadfiles.PhotoUtils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.utils.ConstantEnum;
import com.utils.DialogUtil;
import com.utils.FileUtils;
import com.utils.ImageUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.shaohui.advancedluban.Luban;

/**
 * The lint suppression covers setText calls that build their text with String.format, such as the
 * region label in tvArea.
 */
@SuppressLint("SetTextI18n")
public class PfBankInfoActivity extends BaseActivity {

    /**
     * Field names and types must match the bindings in PfBankInfoActivity$$ViewInjector, which
     * assigns these package-private fields directly by id.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.tvAccName)
    TextView tvAccName;
    @InjectView(R.id.tvIdCarNm1)
    TextView tvIdCarNm1;
    @InjectView(R.id.tvIdCarNo)
    TextView tvIdCarNo;
    @InjectView(R.id.zs_bank_name_left_tv)
    TextView zsBankNameLeftTv;
    @InjectView(R.id.zs_bank_name_iv)
    ImageView zsBankNameIv;
    @InjectView(R.id.tvBankNm)
    TextView tvBankNm;
    @InjectView(R.id.layoutOpenBankAcc)
    RelativeLayout layoutOpenBankAcc;
    @InjectView(R.id.etBankNo)
    EditText etBankNo;
    @InjectView(R.id.btnScanBankCard)
    Button btnScanBankCard;
    @InjectView(R.id.etBankMpNo)
    EditText etBankMpNo;
    @InjectView(R.id.etBankMpCode)
    EditText etBankMpCode;
    @InjectView(R.id.etMonIncome)
    EditText etMonIncome;
    @InjectView(R.id.ivIdCardFront)
    ImageView ivIdCardFront;
    @InjectView(R.id.ivIdCardBack)
    ImageView ivIdCardBack;
    @InjectView(R.id.btnBankGetCode)
    Button btnBankGetCode;
    @InjectView(R.id.btnOpenAcc)
    Button btnOpenAcc;
    @InjectView(R.id.btnMdAreaAndInc)
    Button btnMdAreaAndInc;


    /**
     * Both come from the launching intent's extras and are passed unchanged to the server calls.
     * They stay null when the intent has no extras, and the requests are still sent.
     */
    private String prjId;
    private String insCode;
    /**
     * 是否正面
     */
    private boolean mIsFront;
    @InjectView(R.id.layoutArea)
    LinearLayout layoutArea;
    @InjectView(R.id.tvArea)
    TextView tvArea;

    /**
     * judgeInfo checks both region codes before any submit. setViewData copies them from the saved
     * record, and a requestCode 199 result replaces them together with the tvArea label.
     */
    private String rgnPrCd;
    private String rgnCyCd;

    /**
     * Bank code sent as BkCd. It is filled from the saved record and replaced by the BankNo extra
     * of any result whose resultCode is 0.
     */
    private String bankId;
    @InjectView(R.id.lLFailedTips)
    LinearLayout lLFailedTips;
    @InjectView(R.id.tvFailedTips)
    TextView tvFailedTips;
    @InjectView(R.id.tvFailedDetails)
    TextView tvFailedDetails;
    @InjectView(R.id.tvOpenStatus)
    TextView tvOpenStatus;

    private int clickTipsCount = 1;

    /**
     * failedTips and openStatus fall back to the common_no_data_default string when the record's
     * values are empty.
     */
    private String failedTips;
    private String openStatus;
    /**
     * Stays null until initData succeeds with data. modifyPrjAccInfo copies the customer id, name
     * and certificate fields from this record rather than from the form.
     */
    private ZSBankInfoBean historyData;

    /**
     * fileUri is the file the camera writes to, and it is read back when request 161 returns.
     * imageUri is the form of that file handed to the camera app.
     */
    private File fileUri;
    private Uri imageUri;


    /**
     * setContentView must run before ButterKnife.inject, because injection looks up the ids in the
     * inflated layout and fails on any missing one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pf_info);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * initData is called last so that its request already sees prjId and insCode from the intent.
     */
    private void initView() {
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarTitle.setText(getString(R.string.pf_info_title));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            prjId = bundle.getString("prjId");
            insCode = bundle.getString("insCode");
        }
        initData();
    }

    private void initData() {
        // The callback shows a progress dialog on start and dismisses it either in the finally
        // block of handleSuccess or in handleError, so each path closes it.
        HttpApi.getThirdInsInfo(prjId, new JsonCallback<BaseDataResponse<ZSBankInfoBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ZSBankInfoBean> response) {
                try {
                    if (response != null) {
                        // Success codes 9 and 10 are checked before 1 and are handed to
                        // Utils.showDialogHint and Utils.forceUpdate. Any other value shows
                        // response.info, or a generic server error when info is empty.
                        if (9 == response.success) {
                            Utils.showDialogHint(mActivity, response.info);
                        } else if (10 == response.success) {
                            Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        } else if (response.getSuccess() == 1) {
                            if (response.getData() != null) {
                                // Only a non-null data object reaches setViewData, which is the
                                // only place historyData is assigned.
                                setViewData(response.getData());
                            } else {
                                ToastUtils.showToast(R.string.common_error_data);
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.info)) {
                                ToastUtils.showLongToast(response.info);
                            } else {
                                ToastUtils.showToast(R.string.common_server_error);
                            }
                        }
                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                }finally {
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
     * Runs two independent passes. The first switches on resultCode when data is present; the
     * second switches on requestCode when resultCode is RESULT_OK. A picker result with RESULT_OK
     * goes through both, and the first pass ignores it unless requestCode is 199.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                // resultCode 9528 carries the scanned number in the CardNum extra, which
                // overwrites the card-number field.
                case 9528:
                    Bundle b = data.getExtras();  //data为B中回传的Intent
                    String cardNum = b.getString("CardNum");
                    etBankNo.setText(cardNum);
                    break;
                // A resultCode of 0 with data is treated as a bank selection whatever the
                // requestCode: BankName fills the label and BankNo becomes bankId.
                case 0:
                    String bankName = data.getStringExtra("BankName");
                    String bankNameId = data.getStringExtra("BankNo");
                    tvBankNm.setText(bankName);
                    bankId = bankNameId;
                    break;
                case Activity.RESULT_OK:
                    // The area result is applied only when both beans are present, so the codes
                    // and the label change together. For example, values A and B give tvArea the
                    // text "A/B".
                    if (requestCode == 199) {
                        DictionaryBean proBean = (DictionaryBean) data.getSerializableExtra("proBean");
                        DictionaryBean cityBean = (DictionaryBean) data.getSerializableExtra("cityBean");
                        if (proBean != null && cityBean != null) {
                            rgnPrCd = proBean.getKey();
                            rgnCyCd = cityBean.getKey();
                            tvArea.setText(String.format("%s/%s", proBean.getValue(), cityBean.getValue()));
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The camera result is read from fileUri, not from data, so this branch runs even
                // when data is null. The try block keeps a failure here from escaping
                // onActivityResult.
                case 161:
                    try {
                        if (fileUri.exists()) {
                            compressImage(fileUri);
                        } else {
                            ToastUtils.showToast("获取拍照照片失败，请重试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3021:
                    if (data != null) {
                        // Only the first picked path is used. The extension is compared only with
                        // "jpg" and "png", so a file named photo.jpeg is rejected with the format
                        // dialog.
                        ArrayList<String> paths = data.getStringArrayListExtra("picker_result");
                        String filePath = paths.get(0);
                        String extensionName = FileUtils.getExtensionName(FileUtils.getFileName(filePath));
                        if (!"jpg".equalsIgnoreCase(extensionName) && !"png".equalsIgnoreCase(extensionName)) {
                            DialogUtil.showSingleBtnDialog(mActivity, "图片格式只支持JPG、PNG");
                        } else {
                            File file = new File(filePath);
                            compressImage(file);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Continues the capture that takephotosSystemCamera started when it had to request permissions
     * with requestCode 3. The capture steps here repeat those in that method, so a change to the
     * storage path or provider authority must be made in both places.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3) {
            // Only grantResults[0], the CAMERA entry of the request, decides the outcome; the
            // READ_EXTERNAL_STORAGE result is not checked.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (UploadFilesActivity.hasSdcard()) {
                    String URI = Environment.getExternalStorageDirectory()
                            .getPath() + "/material";
                    if (!com.example.admin.frameworks.utils.FileUtils.createOrExistsDir(URI)) {
                        File file = new File(URI);
                        file.mkdirs();
                    }

                    // The file name is the current time in milliseconds with no extension, so each
                    // capture gets a new file in the material directory.
                    fileUri = new File(URI,
                            System.currentTimeMillis() + "");
                    imageUri = Uri.fromFile(fileUri);
                    //为拍摄的图片指定一个存储的路径
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(PfBankInfoActivity.this, "com.example.admin.frameworks.fileprovider", fileUri);
                    }
                    // onActivityResult matches request code 161 to compress the file at fileUri.
                    PhotoUtils.takePicture(this, imageUri, 161);
                } else {
                    ToastUtils.showToast("你的手机没有SD卡！");
                }
            } else {
                ToastUtils.showToast("请允许打开相机！！");
            }
        }
    }


    /**
     * 拍照
     */
    private void takephotosSystemCamera() {
        // Both CAMERA and READ_EXTERNAL_STORAGE must be granted before capture. If either is
        // missing, the method requests both and returns, and onRequestPermissionsResult continues
        // the capture under code 3.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The toast only appears when the user has denied camera access before; the request is
            // made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showToast("您已经拒绝相机拍照权限 ");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 3);
            return;

        }
        // Same storage path setup as in onRequestPermissionsResult; the captured file is again
        // checked under request 161.
        if (UploadFilesActivity.hasSdcard()) {
            String URI = Environment.getExternalStorageDirectory()
                    .getPath() + "/material";
            if (!com.example.admin.frameworks.utils.FileUtils.createOrExistsDir(URI)) {
                File file = new File(URI);
                file.mkdirs();
            }

            fileUri = new File(URI,
                    System.currentTimeMillis() + "");
            imageUri = Uri.fromFile(fileUri);
            //为拍摄的图片指定一个存储的路径
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.example.admin.frameworks.fileprovider", fileUri);
            }
            PhotoUtils.takePicture(this, imageUri, 161);
        } else {
            ToastUtils.showToast("你的手机没有SD卡！");
        }
    }


    /**
     * One handler serves all nine bound click targets: the annotation lists their ids, and the
     * view injector forwards each click here.
     */
    @OnClick({R.id.btnOpenAcc, R.id.btnMdAreaAndInc, R.id.ivIdCardFront,
            R.id.ivIdCardBack, R.id.btnBankGetCode, R.id.btnScanBankCard, R.id.layoutOpenBankAcc, R.id.layoutArea, R.id.lLFailedTips})
    public void onViewClicked(View view) {
        // The failed-tips row only toggles tvFailedDetails between GONE and VISIBLE. It is handled
        // before FaskClickUtil.disabledView, so that call never runs for it.
        if (view.getId() == R.id.lLFailedTips) {
            if (tvFailedDetails.getVisibility() == View.GONE) {
                tvFailedDetails.setVisibility(View.VISIBLE);
            } else {
                tvFailedDetails.setVisibility(View.GONE);
            }
        } else {
            FaskClickUtil.disabledView(view);
            switch (view.getId()) {
                case R.id.ivIdCardFront:
                    // true and false tell setActionSheetDialog which side the next chosen photo
                    // fills.
                    setActionSheetDialog(true);
                    break;
                case R.id.ivIdCardBack:
                    setActionSheetDialog(false);
                    break;
                case R.id.layoutOpenBankAcc:
                    Bundle b = new Bundle();
                    b.putString("insCode", insCode);
                    // onActivityResult recognises the bank list result by resultCode 0, not by
                    // this request code 4100.
                    startActivityForResult(ZSBankListActivity.class, b, 4100);
                    break;
                case R.id.btnBankGetCode:
                    // All three action buttons go through judgeInfo, and the option decides which
                    // request it sends after validation.
                    judgeInfo(ConstantEnum.Pfoption.GETCODE);
                    break;
                case R.id.btnMdAreaAndInc:
                    judgeInfo(ConstantEnum.Pfoption.MODIFY_AREA_AND_INC);
                    break;
                case R.id.btnOpenAcc:
                    judgeInfo(ConstantEnum.Pfoption.CERTFICATION);
                    break;
                case R.id.layoutArea:
                    CRMSelectPrAndCityActivity.goCRMSelectPrAndCityActivity(mActivity);
                    break;
                case R.id.btnScanBankCard:
                    ScanCamera.goActivity(mActivity);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * @param option 判断参数
     *               校验输入内容
     */
    private void judgeInfo(ConstantEnum.Pfoption option) {
        // Checks run in a fixed order and stop at the first failure with a toast: region codes,
        // bank, card number, phone, loaded record, ID photos, photo size, and then the
        // verification code, for CERTFICATION only.
        if (TextUtils.isEmpty(rgnPrCd) || TextUtils.isEmpty(rgnCyCd)) {
            ToastUtils.showSingleToast("请选择区域");
            return;
        }

        if (TextUtils.isEmpty(bankId)) {
            ToastUtils.showSingleToast("请选择开户银行");
            return;
        }

        if (TextUtils.isEmpty(Utils.toStringUtil(etBankNo))) {
            ToastUtils.showSingleToast("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(Utils.toStringUtil(etBankMpNo))) {
            ToastUtils.showSingleToast("请输入手机号");
            return;
        }


        // historyData is null when the initial load failed, so the form is not sent.
        if (historyData == null) {
            ToastUtils.showToast(R.string.common_error_data);
            return;
        }
        // Passes when both new photos are set, or when the record holds both stored photo paths.
        // For example, a new front photo with no back photo still passes if certZPath and
        // certFPath are non-empty, and the map in modifyPrjAccInfo then holds null for the back
        // key.
        if ((fileFront == null || fileBack == null) && (TextUtils.isEmpty(historyData.certZPath) || TextUtils.isEmpty(historyData.certFPath))) {
            ToastUtils.showSingleToast("请先选择身份证照片");
            return;
        }
        //大于512K 当作非法数据不允许上传
        if ((fileFront != null && fileFront.length() / 1024 > 512) || (fileBack != null && fileBack.length() / 1024 > 512)) {
            // Sizes are compared in whole kilobytes after integer division. So 525,311 bytes gives
            // 512 and passes, while 525,312 bytes gives 513 and lands here.
            ToastUtils.showSingleToast("照片大于512k 请重新拍照或者选择图片");
            return;
        }

        // Read before the switch but checked only for CERTFICATION; the other options ignore it.
        String verifyCode = Utils.toStringUtil(etBankMpCode);

        // GETCODE goes to the default branch and saves the form just as MODIFY_AREA_AND_INC does;
        // the two differ only in how modifyPrjAccInfo handles the reply.
        switch (option) {
            case MODIFY_AREA_AND_INC:
                modifyPrjAccInfo(ConstantEnum.Pfoption.MODIFY_AREA_AND_INC);
                break;
            case CERTFICATION:
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showSingleToast("请输入短信验证码");
                    return;
                }
                crateAccSpd(verifyCode);
                break;
            default:
                modifyPrjAccInfo(ConstantEnum.Pfoption.GETCODE);
                break;
        }

    }

    /**
     * Relies on historyData being non-null, which judgeInfo ensures. Builds the request from the
     * record's ids plus the form's bank, card, phone, income and region values.
     */
    private void modifyPrjAccInfo(final ConstantEnum.Pfoption option) {
        ZSBankInfoBean info = new ZSBankInfoBean();
        info.setId(historyData.getId());
        info.setPrjId(prjId);
        info.setCstId(historyData.getCstId());
        info.setCstNm(historyData.getCstNm());
        // The bank name is read from the label, while the code comes from bankId. Both are set
        // together by setViewData and by the bank list result.
        info.setBkNm(tvBankNm.getText().toString());
        info.setBkCd(bankId);
        info.setAccNo(Util.toStringUtil(etBankNo));
        info.setMp(Util.toStringUtil(etBankMpNo));
        info.setCertNo(historyData.getCertNo());
        info.setCertTypCd(historyData.getCertTypCd());
        info.setMrInc(Util.toStringUtil(etMonIncome));
        info.setRgnPrCd(rgnPrCd);
        info.setRgnCyCd(rgnCyCd);

        // Keys are the record's photo ids, or the literal keys "10" and "11" when an id is null. A
        // value stays null when no new photo was picked for that side.
        Map<String, File> map = new HashMap<>();
        map.put(historyData.certZpicId == null ? "10" : historyData.certZpicId, fileFront);
        map.put(historyData.certFpicId == null ? "11" : historyData.certFpicId, fileBack);
        info.setAttrsFile(map);


        HttpApi.modifyPrjAccInfo(info, new JsonCallback<BaseDataResponse<ZSBankInfoResponseBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ZSBankInfoResponseBean> response) {
                try {
                    if (response != null) {
                        switch (response.success) {
                            case 1:
                                if (response.getData() != null) {
                                    // The final option chooses the follow-up. MODIFY_AREA_AND_INC
                                    // shows the result text and closes the screen when saveRstCd
                                    // is "1". GETCODE locks the form and requests the SMS code on
                                    // "1", and otherwise shows the text.
                                    switch (option) {
                                        case MODIFY_AREA_AND_INC:
                                            ToastUtils.showSingleToast(response.getData().getRstDesc());
                                            if ("1".equals(response.getData().getSaveRstCd())) {
                                                mActivity.finish();
                                            }
                                            break;
                                        default:
                                            // disableView(false) runs before the code request, so
                                            // the bank, card, phone and photo inputs are locked
                                            // once the save has succeeded.
                                            if ("1".equals(response.getData().getSaveRstCd())) {
                                                disableView(false);
                                                getVerifyCodeTriAssMgt();
                                            } else {
                                                ToastUtils.showSingleToast(response.getData().getRstDesc());
                                            }
                                            break;
                                    }
                                } else {
                                    ToastUtils.showSingleToast(R.string.common_no_data);
                                }
                                break;
                            case 9:
                                Utils.showDialogHint(mActivity, response.info);
                                break;
                            case 10:
                                Utils.forceUpdate(mActivity, new Gson().toJson(response));
                                break;
                            default:
                                ToastUtils.showLongToast(response.info);
                                break;
                        }

                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                }finally {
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
     * 获取短信验证码
     */
    private void getVerifyCodeTriAssMgt() {
        // Asks the server for the SMS code using prjId and insCode; this is called only after a
        // successful GETCODE save. btnOpenAcc is shown only when getGetVCodeRst is "1" and hidden
        // otherwise.
        HttpApi.getVerifyCodeTriAssMgt(prjId, insCode, new JsonCallback<BaseDataResponse<ZSBankInfoResponseBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ZSBankInfoResponseBean> response) {
                try {

                    switch (response.success) {
                        case 1:
                            if (response.data != null) {
                                ToastUtils.showSingleToast(response.data.getRstDesc());
                                if (String.valueOf(1).equals(response.data.getGetVCodeRst())) {
                                    btnOpenAcc.setVisibility(View.VISIBLE);
                                } else {
                                    btnOpenAcc.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.showSingleToast(R.string.common_no_data);
                            }
                            break;
                        case 9:
                            Utils.showDialogHint(mActivity, response.info);
                            break;
                        case 10:
                            Utils.forceUpdate(mActivity, new Gson().toJson(response));
                            break;
                        default:
                            ToastUtils.showLongToast(response.info);
                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.showSingleToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                dismissDialog();
                ToastUtils.showSingleToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 验证验证码
     */
    private void crateAccSpd(final String code) {
        // Submits the entered code with prjId and insCode. On success code 1 it shows
        // getCrtAccDesc and closes the screen only when getCrtAccRstCode is "1"; otherwise the
        // screen stays open.
        HttpApi.crateAccSpd(prjId, insCode, code, new JsonCallback<BaseDataResponse<ZSBankInfoResponseBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ZSBankInfoResponseBean> response) {
                try {
                    switch (response.success) {
                        case 1:
                            ToastUtils.showSingleToast(response.data.getCrtAccDesc());
                            if (response.data.getCrtAccRstCode().equals("1")) {
                                mActivity.finish();
                            }
                            break;
                        case 9:
                            Utils.showDialogHint(mActivity, response.info);
                            break;
                        case 10:
                            Utils.forceUpdate(mActivity, new Gson().toJson(response));
                            break;
                        default:
                            ToastUtils.showLongToast(response.info);
                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.showSingleToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable errro) {
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * Set only by setImageView, after compression and the resolution check. judgeInfo and
     * modifyPrjAccInfo read them, and each stays null for a side the user has not replaced.
     */
    private File fileFront;
    private File fileBack;

    /**
     * mIsFront is stored before the sheet opens and read much later in setImageView. The side is
     * therefore fixed by the last tapped ID image, even when the camera path waits on a permission
     * prompt.
     */
    private void setActionSheetDialog(boolean isFront) {
        this.mIsFront = isFront;
        ActionSheetDialog dialog = new ActionSheetDialog(mActivity).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true);
        try {

            dialog.addSheetItem("拍照",
                    ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            takephotosSystemCamera();
                        }
                    }).addSheetItem("从手机选择",
                    ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // The picker is launched with is_show_camera false and select_mode 0.
                            // Its result comes back under request code 3021 as the picker_result
                            // list.
                            Intent intent = new Intent(mActivity, PhotoPickerActivity.class);
                            // 不显示照相机.
                            intent.putExtra("is_show_camera", false);
                            // 选择模式
                            intent.putExtra("select_mode", 0);
                            startActivityForResult(intent, 3021);
                        }
                    });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Compresses with Luban toward 512 kb at gear 4 and then checks the output size again itself.
     * Only files whose size in whole kilobytes is at most 512 go on to setImageView; larger ones
     * get a retry dialog.
     */
    @SuppressLint("CheckResult")
    private void compressImage(File file) {
        //图片压缩
        Luban luban = Luban.compress(mActivity, file);//传入Activity或者Fragment来初始化
        luban.setMaxSize(512)//限制大小，单位kb
                .putGear(4)//压缩档位
                .asObservable()
                .subscribe(new Consumer<File>() {//异步返回File
                    @Override
                    public void accept(File file) throws Exception {
                        //压缩完毕
                        LogUtils.e("picSize", file.getAbsolutePath() + "尺寸" + file.length() / 1024f);
                        if (com.telbelix.zensazo.utils.FileUtils.getFileSize(file) / 1024 > 512) {
                            DialogUtil.showSingleBtnDialog(mActivity, "图片处理失败,请重新拍照或选择");
                        } else {
                            setImageView(file);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Compression errors are only printed, so the user gets no message and the
                        // image slot keeps its previous picture.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Passing false locks the bank selector, the card and phone fields and both ID images, and
     * hides btnScanBankCard and zsBankNameIv; true reverses this. etMonIncome and layoutArea are
     * not touched here, so they stay editable in every mode.
     */
    private void disableView(boolean isEnabled) {
        layoutOpenBankAcc.setClickable(isEnabled);
        etBankNo.setFocusable(isEnabled);
        etBankNo.setFocusableInTouchMode(isEnabled);
        etBankMpNo.setFocusable(isEnabled);
        etBankMpNo.setFocusableInTouchMode(isEnabled);
        ivIdCardFront.setClickable(isEnabled);
        ivIdCardBack.setClickable(isEnabled);


        btnScanBankCard.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        zsBankNameIv.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        zsBankNameIv.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs once per successful load. Besides filling the fields, it resets bankId and the region
     * codes from the record, replacing any earlier picks.
     */
    private void setViewData(ZSBankInfoBean zsBankInfoBean) {
        this.historyData = zsBankInfoBean;

        tvAccName.setText(historyData.getCstNm());//户名
        tvIdCarNo.setText(historyData.getCertNo());

        tvBankNm.setText(historyData.getBkNm());//开户银行名字
        etBankNo.setText(historyData.getAccNo());

        bankId = (historyData.getBkCd());//开户银行id
        etBankMpNo.setText(historyData.getMp());//手机号码
        etMonIncome.setText(historyData.getMrInc());//月收入

        rgnPrCd = historyData.getRgnPrCd();
        rgnCyCd = historyData.getRgnCyCd();

        failedTips = getString(R.string.common_no_data_default);
        if (!StringUtils.isEmpty(historyData.getThdaccrem())) {
            failedTips = historyData.getThdaccrem();
        }

        openStatus = getString(R.string.common_no_data_default);
        if (!StringUtils.isEmpty(historyData.getThdaccsts())) {
            openStatus = historyData.getThdaccsts();
        }
        tvOpenStatus.setText(openStatus);

        // The failure row appears only when the status equals "失败" exactly. Any other status,
        // including the default text, hides both the row and its details.
        if ("失败".equals(openStatus)) {
            lLFailedTips.setVisibility(View.VISIBLE);
            tvFailedDetails.setText(failedTips);
        } else {
            lLFailedTips.setVisibility(View.GONE);
            tvFailedDetails.setVisibility(View.GONE);
        }

        tvArea.setText(String.format("%s/%s", historyData.getRgnPrCdNm(), historyData.getRgnCyCdNm()));

        // 照片
        String urlZ = historyData.certZPath;
        // Stored photo URLs are loaded only for display, and fileFront and fileBack stay null. For
        // these sides judgeInfo relies on certZPath and certFPath instead.
        if (!TextUtils.isEmpty(urlZ)) {
            Glide.with(mActivity).load(urlZ).into(ivIdCardFront);
        }

        String urlF = historyData.certFPath;
        if (!TextUtils.isEmpty(urlF)) {
            Glide.with(mActivity).load(urlF).into(ivIdCardBack);
        }


        // mdFlag picks the mode. "1" locks the form and offers the code request. "2" locks it and
        // shows only btnMdAreaAndInc. "0" or any other value leaves the form editable with the
        // code request. In each mode btnOpenAcc stays hidden until a code is sent.
        switch (historyData.getMdFlag()) {
            case "1":
                disableView(false);
                btnBankGetCode.setVisibility(View.VISIBLE);
                btnOpenAcc.setVisibility(View.GONE);
                break;
            case "2":
                disableView(false);
                btnMdAreaAndInc.setVisibility(View.VISIBLE);
                btnBankGetCode.setVisibility(View.GONE);
                btnOpenAcc.setVisibility(View.GONE);
                break;
            case "0":
            default:
                disableView(true);

                btnBankGetCode.setVisibility(View.VISIBLE);
                btnOpenAcc.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Accepts the compressed file for the side chosen by mIsFront only if its shorter edge is at
     * least 400 and its longer edge at least 800. For example, 1080x720 becomes width 720 and
     * height 1080 and passes, while 700x600 becomes 600 by 700 and is refused.
     */
    private void setImageView(File file) {
        int[] width_height = ImageUtils.getImageWidthHeight(file.getAbsolutePath());
        int width = width_height[0];
        int height = width_height[1];

        // 较短边作宽，较长边作高
        if (width > height) {
            width = height;
            height = width_height[0];
        }


        LogUtils.e("picSize", "width：" + width + "|||" + "height：" + height);
        if (width >= 400 && height >= 800) {
            if (mIsFront) {
                fileFront = file;
                Glide.with(mActivity).load(fileFront).into(ivIdCardFront);
            } else {
                fileBack = file;
                Glide.with(mActivity).load(fileBack).into(ivIdCardBack);
            }
        } else {
            // A refusal leaves fileFront, fileBack and the displayed image unchanged, so the user
            // has to pick or shoot again.
            DialogUtil.showSingleBtnDialog(mActivity, "图像分辨率需大于480*800");
        }
    }
}
