/*
 * Loads a project's bank account details by prjId, shows the customer name and account number, and
 * saves an edited account number back to the server. onCreate binds the views, sets up the title
 * bar, reads prjId from the intent and starts getInfoData. The loaded ZSBankInfoBean is kept in
 * historyData so that saveInfoData can copy its id, customer id and customer name into the save
 * request. Both requests show a dialog when they start, dismiss it on success or error, and branch
 * on the same response codes. A save with code 1 sets result 22 and finishes the screen.
 */
package com.zensazo.helper.activity;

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
import com.zensazo.helper.bean.ZSBankInfoBean;
import com.zensazo.helper.bean.ZSBankInfoResponseBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;
import com.utils.StringUtils;

public class WSBankInfoActivity extends BaseActivity {

    /**
     * These views are filled by ButterKnife.inject in onCreate. They are null before that call and
     * after the injector's reset.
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
    @InjectView(R.id.ws_info_name_tv)
    TextView wsInfoNameTv;
    @InjectView(R.id.ws_info_no_et)
    EditText wsInfoNoEt;
    @InjectView(R.id.ws_info_save_btn)
    Button wsInfoSaveBtn;

    /**
     * This is the record id sent with a save. It starts as null and is only ever set from
     * historyData, so when the loaded data has no id it stays null, or keeps the value from an
     * earlier save.
     */
    private String id;
    /**
     * This value comes from the "prjId" intent extra. It is null when the extra is missing and is
     * sent as it is to both requests.
     */
    private String prjId;
    /**
     * Holds the last data loaded by getInfoData. It stays null until a load returns code 1 with
     * non-null data.
     */
    private ZSBankInfoBean historyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ws_info);
        // inject must run after setContentView, because the views are looked up in that layout,
        // and before initView, which uses them.
        ButterKnife.inject(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitlebarTitle.setText(getString(R.string.ws_info_title));
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        setLeftImageViewMargins(mActivity, ivTitlebarLeft);
    }


    private void initData() {
        prjId = getIntent().getStringExtra("prjId");
        // The request is asynchronous, so the name and account fields stay as the layout defines
        // them until the response arrives.
        getInfoData();
    }


    @OnClick(R.id.ws_info_save_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ws_info_save_btn:
                saveInfoData();
                break;
        }
    }

    /**
     * Builds the save request from historyData and the typed account number. If nothing was
     * loaded, for example because historyData is null after a failed load, cstId and cstNm are
     * sent as "" and id keeps its current value.
     */
    private void saveInfoData() {
        // The defaults are empty strings, so these two fields are sent as "" and never null when
        // historyData lacks them.
        String cstId = "";
        String cstNm = "";
        if (historyData != null && !StringUtils.isEmpty(historyData.getCstId())) {
            cstId = historyData.getCstId();
        }
        if (historyData != null && !StringUtils.isEmpty(historyData.getCstNm())) {
            cstNm = historyData.getCstNm();
        }
        if (historyData != null && !StringUtils.isEmpty(historyData.getId())) {
            id = historyData.getId();
        }

        ZSBankInfoBean bankInfoBean = new ZSBankInfoBean();
        bankInfoBean.setId(id);
        bankInfoBean.setPrjId(prjId);
        bankInfoBean.setCstId(cstId);
        bankInfoBean.setCstNm(cstNm);
        bankInfoBean.setAccNo(Utils.toStringUtil(wsInfoNoEt));

        HttpApi.modifyPrjAccInfo(bankInfoBean, new JsonCallback<BaseDataResponse<ZSBankInfoResponseBean>>(mActivity) {
            @Override
            public void handleStart() {
                WSBankInfoActivity.this.showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ZSBankInfoResponseBean> response) {
                // The finally block dismisses the dialog even if a branch throws. Any exception
                // shows the generic server error toast and is logged.
                try {
                    if (response != null) {
                        // Code 9 shows the server's info in a dialog hint. Code 10 serializes the
                        // whole response to JSON and hands it to Utils.forceUpdate. Code 1 means
                        // the save succeeded. Any other code shows info if present, or otherwise
                        // the generic server error.
                        if (response.success == 9) {
                            Utils.showDialogHint(WSBankInfoActivity.this.mActivity, response.info);
                        } else if (response.success == 10) {
                            Gson gson = new Gson();
                            Utils.forceUpdate(WSBankInfoActivity.this.mActivity, gson.toJson(response));
                        } else if (response.getSuccess() == 1) {
                            if (!StringUtils.isEmpty(response.info)) {
                                ToastUtils.showLongToast(response.info);
                            }
                            // The caller receives result code 22 only on a code 1 response. Every
                            // other outcome leaves the screen open.
                            WSBankInfoActivity.this.setResult(22);
                            WSBankInfoActivity.this.finish();
                        } else if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showLongToast(response.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    WSBankInfoActivity.this.dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                // This path runs outside any try/finally, so it dismisses the dialog itself.
                WSBankInfoActivity.this.dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    public void getInfoData() {
        HttpApi.getThirdInsInfo(prjId, new JsonCallback<BaseDataResponse<ZSBankInfoBean>>(mActivity) {

            @Override
            public void handleStart() {
                WSBankInfoActivity.this.showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ZSBankInfoBean> response) {
                // Runs before the null check; a null response is logged as "null".
                LogUtils.e("WSBankInfo: " + response);
                try {
                    if (response != null) {
                        if (response.success == 9) {
                            Utils.showDialogHint(WSBankInfoActivity.this.mActivity, response.info);
                        } else if (response.success == 10) {
                            Gson gson = new Gson();
                            Utils.forceUpdate(WSBankInfoActivity.this.mActivity, gson.toJson(response));
                        } else if (response.getSuccess() == 1) {
                            // Code 1 without data is treated as bad data, and historyData keeps
                            // its previous value.
                            if (response.data != null) {
                                historyData = response.getData();
                                // showInitData reads historyData without a null check. The check
                                // on response.data above is what makes that safe.
                                showInitData();
                            } else {
                                ToastUtils.showToast(R.string.common_error_data);
                            }
                        } else if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showLongToast(response.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    WSBankInfoActivity.this.dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                WSBankInfoActivity.this.dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Only non-empty values overwrite the views, so an empty name or account number leaves
     * whatever the view already shows.
     */
    private void showInitData() {
        if (!StringUtils.isEmpty(historyData.getCstNm())) {
            wsInfoNameTv.setText(historyData.getCstNm());
        }
        if (!StringUtils.isEmpty(historyData.getAccNo())) {
            wsInfoNoEt.setText(historyData.getAccNo());
        }
    }
}
