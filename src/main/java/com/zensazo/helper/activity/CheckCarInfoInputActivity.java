/*
 * Screen for entering a vehicle's plate number and an optional VIN for one project id, loading any
 * saved values from the server and saving edits back. onCreate inflates the layout, binds the
 * views, then initView reads the project id and, unless the caller passes false for PARAMS_ISGET,
 * calls getInfoRequest, whose result reaches the fields through showInfo. onViewClicked routes
 * three taps: back closes the screen, the VIN icon opens the camera scanner whose text comes back
 * through onActivityResult into the VIN field, and save runs judgeInfo2Save, which calls
 * saveRequest only when the input passes. Both requests show a progress dialog on start and
 * dismiss it on success or error.
 */
package com.zensazo.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.google.gson.Gson;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.kernal.smartvision.ocr.CameraActivity;
import com.zensazo.helper.bean.CheckCarInfoBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;
import com.utils.StringUtils;

/**
 * @描述 验车信息录入
 */

public class CheckCarInfoInputActivity extends BaseActivity {
    /**
     * Each field is filled by the matching ViewInjector using the same ids, so renaming a field
     * here means renaming it there too.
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
    @InjectView(R.id.inputCarNoEt)
    EditText inputCarNoEt;
    @InjectView(R.id.inputVINTv)
    TextView inputVINTv;
    @InjectView(R.id.inputVINIv)
    ImageView inputVINIv;
    @InjectView(R.id.inputVinNoEt)
    EditText inputVinNoEt;
    @InjectView(R.id.inputSaveBt)
    Button inputSaveBt;
    /**
     * Set to this in initView and used only to hand this activity to setLeftImageViewMargins.
     */
    private Context context;
    /**
     * Read once from the launching intent; it stays null if the caller omits PARAMS_PRJID and is
     * passed unchanged to both requests.
     */
    private String prjId;
    /**
     * 外部调用时需要传递此参数的key
     */
    public static final String PARAMS_PRJID = "params_prjId";
    /**
     * Read with a default of true, so callers that leave this extra out get the saved values
     * loaded; only an explicit false skips the fetch.
     */
    public static final String PARAMS_ISGET = "params_isGet";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because inject looks every required
        // view up in it and fails if none is there.
        setContentView(R.layout.activity_check_car_info_input);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarTitle.setText(getString(R.string.check_car_input_title));
        context = this;
        setLeftImageViewMargins(context, ivTitlebarLeft);
        prjId = getIntent().getStringExtra(PARAMS_PRJID);
        // Example: an intent with only PARAMS_PRJID gives isGet true and runs getInfoRequest,
        // while putting false under PARAMS_ISGET leaves both inputs empty.
        boolean isGet = getIntent().getBooleanExtra(PARAMS_ISGET, true);
        if (isGet) {
            getInfoRequest();
        }
    }

    /**
     * These three ids are the same ones the ViewInjector wires to this method, and each case below
     * matches one of them.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.inputVINIv, R.id.inputSaveBt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                this.finish();
                break;
            case R.id.inputVINIv: //VIN图标
                //扫描识别VIN
                CameraActivity.goActivity(mActivity, CameraActivity.RecogType.SCAN);
                break;
            case R.id.inputSaveBt: // 保存
                judgeInfo2Save();
                break;
        }
    }

    /**
     * @方法说明：判断录入信息是否满足保存条件
     */
    private void judgeInfo2Save() {
        // The plate number is required, so an empty field stops the save with a hint toast before
        // any request is made.
        if (StringUtils.isEmpty(inputCarNoEt.getText().toString())) {
            ToastUtils.showLongToast(getString(R.string.check_car_input_no_hint));
            return;
        }
        // The VIN is optional but, when given, must be exactly 17 characters: an empty field
        // passes, 16 or 18 characters show the tip and return, and 17 go on to save.
        if (!StringUtils.isEmpty(inputVinNoEt.getText().toString()) && inputVinNoEt.getText().toString().length() != 17) {
            ToastUtils.showLongToast(getString(R.string.check_car_input_vin_tips));
            return;
        }
        saveRequest();
    }

    /**
     * @方法说明：保存验车信息
     */
    private void saveRequest() {
        // Both values are sent as typed, so an empty VIN goes to the server as an empty string.
        String vehNo = inputCarNoEt.getText().toString();
        String vin = inputVinNoEt.getText().toString();
        // The callback shows the dialog in handleStart, then either handleSuccess or handleError
        // dismisses it.
        HttpApi.saveCheckCarVinAndVeh(prjId, vin, vehNo, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                CheckCarInfoInputActivity.this.showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    // Codes 9 and 10 are checked before the normal outcome: 9 shows response.info
                    // in a hint dialog, and 10 re-serialises the whole response with Gson and
                    // hands it to Utils.forceUpdate.
                    if (response.success == 9) {
                        Utils.showDialogHint(CheckCarInfoInputActivity.this.mActivity, response.info);
                    } else if (response.success == 10) {
                        Utils.forceUpdate(CheckCarInfoInputActivity.this.mActivity, new Gson().toJson(response));
                    } else {
                        // Among the other codes only 1 counts as saved; it shows the server
                        // message or a default text and then closes the screen, while any other
                        // code leaves the screen open with an error message.
                        if (response.getSuccess() == 1) {
                            if (!TextUtils.isEmpty(response.info)) {
                                ToastUtils.showLongToast(response.info);
                            } else {
                                ToastUtils.showLongToast("保存成功！");
                            }
                            //保存成功,则关闭当前页面
                            CheckCarInfoInputActivity.this.finish();
                        } else {
                            if (!TextUtils.isEmpty(response.info)) {
                                ToastUtils.showLongToast(response.info);
                            } else {
                                ToastUtils.showToast(R.string.common_server_error);
                            }
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    // Runs on every path, including the early return for a null response, so the
                    // dialog never stays on screen after a reply.
                    CheckCarInfoInputActivity.this.dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                LogUtils.e(throwable.toString());
                // handleSuccess is not called on this path, so its finally block does not run and
                // the dialog has to be dismissed here.
                CheckCarInfoInputActivity.this.dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * @方法说明：获取验车信息
     */
    private void getInfoRequest() {
        // Same response handling as saveRequest, except that the payload is typed as
        // CheckCarInfoBean and is shown rather than leading to finish.
        HttpApi.getCheckCarVinAndVeh(prjId, new JsonCallback<BaseDataResponse<CheckCarInfoBean>>(mActivity) {
            @Override
            public void handleStart() {
                CheckCarInfoInputActivity.this.showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CheckCarInfoBean> response) {
                try {
                    if (response == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    if (response.success == 9) {
                        Utils.showDialogHint(CheckCarInfoInputActivity.this.mActivity, response.info);
                    } else if (response.success == 10) {
                        Utils.forceUpdate(CheckCarInfoInputActivity.this.mActivity, new Gson().toJson(response));
                    } else {
                        if (response.getSuccess() == 1) {
                            // A success code with no data is treated as bad data, so nothing in
                            // the form changes.
                            if (null != response.getData()) {
                                CheckCarInfoInputActivity.this.showInfo(response.getData());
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
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    CheckCarInfoInputActivity.this.dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                LogUtils.e(throwable.toString());
                CheckCarInfoInputActivity.this.dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * @方法说明：展示获取到的信息
     */
    private void showInfo(CheckCarInfoBean bean) {
        // Only non-empty server values are written, so a blank plate or VIN from the server leaves
        // whatever the field already holds.
        if (!StringUtils.isEmpty(bean.getVehNo())) {
            inputCarNoEt.setText(bean.getVehNo());
        }
        if (!StringUtils.isEmpty(bean.getVin())) {
            inputVinNoEt.setText(bean.getVin());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent, for example when the scanner was cancelled, there is nothing to
        // read, so the VIN field stays as it is.
        if (data == null) {
            return;
        }
        // Only resultCode 3 is taken as a VIN result and requestCode is not checked, so any
        // returning screen that sends code 3 with data fills this field.
        if (resultCode == 3) { //VIN识别成功返回
            String recogResult = data.getExtras().getString("recogResult");
            System.out.print(recogResult);
            // Replaces any typed VIN without checking its length; the 17-character rule is checked
            // only when the user saves.
            inputVinNoEt.setText(recogResult);
        }
    }

}
