/*
 * Lets the user choose whether the new customer is a legal person or a natural person. For a legal
 * person, it checks the entered name and business number with the server before opening the add
 * screen. The chosen index lives in chooseType, which the selection dialog sets and changeTypeView
 * and the next button read. A successful check fills splId, cstAndOrgId and isShowHistory;
 * goToNextActivity packs these into a Bundle and then resets them. An AddBaseInfoEvent with status
 * 1 closes the screen.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.google.gson.Gson;
import com.helper.credit_management.bean.SupplierCheckBean;
import com.helper.credit_management.event.AddBaseInfoEvent;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;
import com.views.SelectDialogView;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 检测信息
 */
public class CompanyBaseInfoCheckActivity extends BaseActivity {

    @InjectView(R.id.info_check_next_bt)
    Button infoCheckNextBt;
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
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.tv_out)
    TextView tvOut;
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
    @InjectView(R.id.info_check_type_left_ll)
    LinearLayout infoCheckTypeLeftLl;
    @InjectView(R.id.info_check_type_iv)
    ImageView infoCheckTypeIv;
    @InjectView(R.id.info_check_type_tv)
    TextView infoCheckTypeTv;
    @InjectView(R.id.info_check_name_ll)
    LinearLayout infoCheckNameLl;
    @InjectView(R.id.info_check_name_et)
    EditText infoCheckNameEt;
    @InjectView(R.id.info_check_business_no_ll)
    LinearLayout infoCheckBusinessNoLl;
    @InjectView(R.id.info_check_business_no_et)
    EditText infoCheckBusinessNoEt;
    @InjectView(R.id.info_check_type_rl)
    RelativeLayout infoCheckTypeRl;

    @InjectView(R.id.info_check_hide_view)
    LinearLayout infoCheckHideView;

    /**
     * Positions match chooseType: 0 is the legal-person path with the server check, and 1 is the
     * natural-person path.
     */
    private String[] typeArray = {"法人", "自然人"};
    private SelectDialogView selectDialogView;
    /**
     * Becomes true only when a successful check returns data, and is passed on as getHistory.
     * goToNextActivity sets it back to false.
     */
    private boolean isShowHistory = false;
    /**
     * Starts at 0, so the screen opens on the first entry with infoCheckHideView shown.
     */
    private int chooseType = 0;
    /**
     * splId and cstAndOrgId stay null until a check returns data. After the first navigation they
     * are reset to empty strings instead.
     */
    private String splId;
    private String cstAndOrgId;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_baseinfo_check);
        ButterKnife.inject(this);
        // Registered so AddBaseInfoEvent can close this screen; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        context = this;
        tvTitlebarTitle.setText(getString(R.string.base_info_check_title));
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        setLeftImageViewMargins(context, ivTitlebarLeft);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        // Built once and reused. Its entries are set again each time the type row is tapped.
        selectDialogView = new SelectDialogView<>(mActivity, onSelectDialogListener);
        // Brings the label and the hidden section in line with the initial chooseType before any
        // user input.
        changeTypeView();
    }

    private void changeTypeView() {
        // chooseType must be 0 or 1. Any other value makes this array access throw.
        infoCheckTypeTv.setText(typeArray[chooseType]);
        // Only index 0 shows the section. Other values use GONE, so the section takes no layout
        // space.
        infoCheckHideView.setVisibility(chooseType == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_titlebar_left,
            R.id.info_check_next_bt,
            R.id.info_check_type_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.info_check_next_bt:
                // For a legal person, the entered name and number are sent with flag "2". Any
                // chooseType other than 0 or 1 makes this tap do nothing.
                if (chooseType == 0) {
                    //判断是否存在己有的客户
                    checkName("2", infoCheckNameEt.getText().toString(), infoCheckBusinessNoEt.getText().toString());
                } else if (chooseType == 1) {
                    // The natural-person path skips the server check entirely.
                    goToAddPersonActivity();
                }
                break;
            case R.id.info_check_type_rl:
                // The list is set on every open, so the dialog always shows both entries of
                // typeArray.
                selectDialogView.setDatas(Arrays.asList(typeArray));
                selectDialogView.showDialog();
                break;
        }
    }

    /**
     * 检查供应商
     */
    private void checkName(String flag, String conName, String conCode) {
        // Each outcome ends in dismissDialog, either in the finally block or in handleError, so
        // the progress dialog opened in handleStart is closed on every path shown.
        HttpApi.checkSupplierCompanyBaseInfo(flag, conName, conCode, new JsonCallback<BaseDataResponse<SupplierCheckBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<SupplierCheckBean> response) {
                try {
                    // This return still runs the finally block, so the dialog is dismissed.
                    if (response == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    // Codes are tested in the order 9, 10, 1. Any other code shows the server's
                    // info text, or a generic error when info is empty.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    } else if (response.success == 10) {
                        // The whole response is serialised to JSON with Gson and passed to
                        // Utils.forceUpdate.
                        Utils.forceUpdate(mActivity, (new Gson().toJson(response)));
                        return;
                    } else if (response.getSuccess() == 1) {
                        // Only this branch moves on to the add screen.
                        actionCheckData(response);
                        return;
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showLongToast(response.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the result is reported as a server error and
                    // logged. This includes an exception from actionCheckData or from launching
                    // the next screen.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    private void actionCheckData(BaseDataResponse<SupplierCheckBean> response) {
        // A success with no data still continues. The fields keep their earlier values, so the add
        // screen receives getHistory false and no ids.
        if (response != null && response.data != null) {
            splId = response.data.getSplId();
            cstAndOrgId = response.data.getCstAndOrgId();
            isShowHistory = true;
        }
        goToNextActivity();
    }

    /**
     * 切换选择
     */
    private SelectDialogView.OnSelectDialogListener onSelectDialogListener = new SelectDialogView.OnSelectDialogListener() {

        @Override
        public void select(int position) {
            // position is stored without a range check. changeTypeView then uses it as an index
            // into typeArray.
            chooseType = position;
            changeTypeView();
        }

        @Override
        public void close() {

        }
    };

    /**
     * For example, a check that returns data sends getHistory true together with both ids. If the
     * user comes back and a later check returns no data, the reset below makes that bundle carry
     * empty ids and getHistory false.
     */
    private void goToNextActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("splId", splId);
        bundle.putBoolean("modify", false);
        bundle.putString("cstAndOrgId", cstAndOrgId);
        bundle.putBoolean("getHistory", isShowHistory);
        bundle.putInt("from", 0);
        // The name and number are read from the fields again at launch time, not taken from the
        // values that were sent to the server.
        bundle.putString("getName", infoCheckNameEt.getText().toString());
        bundle.putString("getCode", infoCheckBusinessNoEt.getText().toString());
        startActivity(CompanyBaseInfoAddActivity.class, bundle);
        // Reset after launching, so ids from one check are not carried into the next.
        splId = "";
        cstAndOrgId = "";
        isShowHistory = false;
    }

    private void goToAddPersonActivity() {
        Intent intent = new Intent(context, CustomerInfoActivity.class);
        intent.putExtra("fromType",1);
        startActivity(intent);
        // Finishing removes this screen, so pressing back from CustomerInfoActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no further AddBaseInfoEvent reaches this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(AddBaseInfoEvent event) {
        // Any other status is ignored, and the screen stays open.
        if (event.status == 1) {
            finish();
        }
    }
}
