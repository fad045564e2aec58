/*
 * Lets the user pick one rebate bank account of a supplier from a list, then either hands that
 * choice back to the calling screen or, for type "1", submits a payment application with it.
 * onCreate injects the views and loads the employee whose token and codes go into every request
 * header. initTitle then reads the intent extras, sets the title, wires the confirm button and
 * calls initDataSpl, which fetches and filters the accounts into ListSupplierdapter. onItemClicked
 * keeps a single selection and records splBankId, accSplBackNo and splZhData, which the confirm
 * path reads. When a rebate is due, initData sends the rebate request first, and only its success
 * leads to requestLoan.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.ListSupplierdapter;
import com.zensazo.helper.bean.OverBackBean;
import com.zensazo.helper.bean.SplNmZhBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierRebateActivity extends BaseActivity implements ListSupplierdapter.OnItemClickLitener {
    /**
     * Result code passed to setResult on both exit paths that return an account.
     */
    private static final int RESULT_CODE = 4368;

    @InjectView(R.id.iv_titlebar_left)
    ImageView mIvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView mTvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @InjectView(R.id.edt_titlebar)
    EditText mEdtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button mBtnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout mRlTitlebarSearch;
    @InjectView(R.id.iv_titlebar_right)
    ImageView mIvTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView mTvTitlebarRight;
    @InjectView(R.id.cp_lv_pull_list)
    ListView mCpLvPullList;
    @InjectView(R.id.project_vehicle_configurations_btn_next)
    Button button;

    private SplNmZhBean splNmZhBean;
    private ArrayList<SplNmZhBean.DataBean> accountList;
    private ListSupplierdapter mListSplNmAdapter;
    /**
     * Starts from the intent extra and is replaced by onItemClicked; it drives both the
     * preselected row and the rebate request.
     */
    private String splBankId;
    //供应商账号
    private String accSplBackNo;
    private String splId;
    private String type;
    private SplNmZhBean.DataBean splZhData;

    private String id;
    private String payTypCd;
    private String rebateAmt;
    private String hasOrNotRebate;
    private String isFstCol;
    private String flowKey;
    /**
     * Read in onCreate before any request is built; the TOKEN, EMPLOYEE_CODE and buOrgCd values
     * come from it.
     */
    private EmployeeBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spl);
        // Injection must precede initTitle, which writes to mTvTitlebarTitle and sets a listener
        // on button.
        ButterKnife.inject(this);
        bean = Utils.getEmployee(this);
        initTitle();


    }
    private OverBackBean overBackBean;
    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        splId = getIntent().getStringExtra("splId");
        // A missing type becomes the empty string, so the later type.equals calls in the click
        // listener cannot hit a null type.
        type = getIntent().getStringExtra("type") != null ? getIntent().getStringExtra("type") : "";
        // Only type "3" maps to index 3 and the sales rebate title; "1", "2", an unknown or an
        // empty type all fall to the default dealer rebate title.
        int index = -1;
        switch (type != null ? type : "") {
            case "1":
                index = 0;
                break;
            case "2":
                index = 1;
                break;
            case "3":
                index = 3;
                break;
        }
        switch (index) {
            case 3:
                mTvTitlebarTitle.setText("请选择销售返利账户");
                break;
            default:
                mTvTitlebarTitle.setText("请选择经销商返利账户");
                break;
        }
        id = getIntent().getStringExtra("id");
        payTypCd = getIntent().getStringExtra("payTypCd");
        rebateAmt = getIntent().getStringExtra("rebateAmt");
        hasOrNotRebate = getIntent().getStringExtra("hasOrNotRebate");
        isFstCol = getIntent().getStringExtra("isFstCol");
        splBankId = getIntent().getStringExtra("splBankId");
        accSplBackNo = getIntent().getStringExtra("accSplBackNo");
        // flowKey may be null; requestLoan substitutes an empty string before sending it.
        flowKey = getIntent().getStringExtra("flowKey");

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" submits the payment application here; every other type just returns the
                // chosen account, its number, its bank id and the type to the caller without a
                // request.
                if (type.equals("1")) {
                    // When hasOrNotRebate is "1" a selected account is required and the rebate
                    // call runs first; otherwise the application is sent directly.
                    if (hasOrNotRebate.equals("1")) {
                        if (TextUtils.isEmpty(splBankId)) {
                            Toast toast = Toast.makeText(SupplierRebateActivity.this, "请选择供应商返利账号", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            initData();
                        }

                    } else {
                        requestLoan(id, payTypCd, isFstCol);
                    }

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("splZhData1", splZhData);
                    intent.putExtra("accSplBackNo", accSplBackNo);
                    intent.putExtra("splBankId", splBankId);
                    intent.putExtra("type", type);
                    setResult(RESULT_CODE, intent);
                    finish();
                }


            }
        });
        // The account list is loaded last, after the extras it filters and preselects by have been
        // read.
        initDataSpl(splId);
    }

    /**
     * Sends the rebate for the chosen account with purpose code "2" and the amount, defaulting to
     * "0" when rebateAmt is absent; a success value of 1 chains into requestLoan, and any other
     * outcome shows a message and stops.
     */
    private void initData() {
        showLoadingProgressDialog();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                boolean loanRequested = false;
                try {
                    // Gson returns null for an empty body, which the else branch reports;
                    // malformed JSON throws into the catch.
                    overBackBean = new Gson().fromJson(response, OverBackBean.class);
                    if (overBackBean != null) {
                        if (overBackBean.getSuccess() == 1) {
                            // The dialog is dismissed before requestLoan shows its own.
                            dismissProgressDialog();
                            loanRequested = true;
                            requestLoan(id, payTypCd, isFstCol);
                        } else {

                            ToastUtils.showSingleToast(overBackBean.getInfo());
                        }
                    } else {
                        ToastUtils.showSingleToast(R.string.common_server_error);
                    }
                } catch (Exception e) {
                    ToastUtils.showSingleToast(R.string.common_server_error);
                } finally {
                    // Once requestLoan has shown its own dialog, that request dismisses it.
                    if (!loanRequested) {
                        dismissProgressDialog();
                    }
                }
            }
        };
        OkHttpUtils.get().url(ConfigNew.GET_CREDIT_GYSFL)
                .addParams("id", id)
                .addParams("rebateBankAccId", splBankId)
                .addParams("purpCd", "2")
                .addParams("payAmt", rebateAmt != null ? rebateAmt : "0")
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(callback);

    }

    /**
     * Fetches the supplier's bank accounts in one page of up to 200 entries, keeps those whose
     * purpCd fits the type and shows them with any account matching splBankId preselected.
     */
    private void initDataSpl(String splId) {
        showLoadingProgressDialog(this);
        OkHttpUtils.get().url(ConfigNew.JXSBANKLIST)
                .addParams("page", "1")
                .addParams("pagesize", "200")
                .addParams("splId", splId)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                System.out.print(response);
                try {
                    SplNmZhBean splNmZhBean = new Gson().fromJson(response, SplNmZhBean.class);
                    if (splNmZhBean == null) {
                        ToastUtils.showSingleToast(R.string.common_server_error);

                    } else {
                        if (splNmZhBean.getSuccess() == 1) {
                            if (splNmZhBean.getData() != null && splNmZhBean.getData().size() > 0) {
                                accountList = new ArrayList<>();
                                for (int i = 0; i < splNmZhBean.getData().size(); i++) {
                                    // Matching is by substring: with type "3" a purpCd of "2,11"
                                    // is kept because it contains "11", and with any other type it
                                    // is kept because it contains "2"; a blank purpCd is skipped
                                    // either way.
                                    String purpCd = splNmZhBean.getData().get(i).getPurpCd();
                                    if (!StringUtils.isBlank(purpCd)) {
                                        if ("3".equals(type)) {
                                            if (purpCd.contains("11")) {
                                                accountList.add(splNmZhBean.getData().get(i));
                                            }
                                        } else if (purpCd.contains("2")) {
                                            accountList.add(splNmZhBean.getData().get(i));
                                        }
                                    }
                                }
                                // No adapter is set when nothing passes the filter, so the list
                                // stays empty and the confirm path works with the extras alone.
                                if (accountList.size() == 0) {
                                    ToastUtils.showSingleToast("暂无账户数据");
                                } else {
                                    mListSplNmAdapter = new ListSupplierdapter(SupplierRebateActivity.this, accountList);
                                    // Registering this activity routes checkbox clicks to
                                    // onItemClicked.
                                    mListSplNmAdapter.setOnItemClickLitener(SupplierRebateActivity.this);
                                    mCpLvPullList.setAdapter(mListSplNmAdapter);
                                    mListSplNmAdapter.initDate();
                                    // Preselection compares ids after the adapter's initDate call;
                                    // with splBankId "B7" only the row whose account id is "B7" is
                                    // marked, and a null splBankId marks none.
                                    for (int i = 0; i < accountList.size(); i++) {
                                        SparseBooleanArray mIsSelected = mListSplNmAdapter.getIsSelected();
                                        if (splBankId != null) {
                                            if (splBankId.equals(accountList.get(i).getSplBankId())) {
                                                mIsSelected.append(i, true);
                                            }
                                        }
                                    }
                                    mListSplNmAdapter.notifyDataSetChanged();
                                }

                            } else {
                                ToastUtils.showSingleToast("暂无账户数据");
                            }
                        } else {
                            ToastUtils.showSingleToast("请求失败");
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showSingleToast(R.string.common_server_error);
                } finally {
                    // Runs on every path of onResponse, including parse failures, so the dialog
                    // from the start of this method closes after any response.
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Title-bar button clicks reach this method through the injector's debouncing listener.
     */
    @Override
    @OnClick({R.id.btn_titlebar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_titlebar:
                break;
        }
    }

    @Override
    public void onItemClicked(CheckBox view, int position, boolean isChecked) {
        // Makes the selection single: every index below the selection map's current size except
        // position is cleared, then position is set true, so tapping row 2 after row 0 leaves only
        // row 2 checked.
        mListSplNmAdapter.initDate();
        for (int i = 0; i < mListSplNmAdapter.getIsSelected().size(); i++) {
            if (i != position) {
                mListSplNmAdapter.getIsSelected().put(i, false);
                mListSplNmAdapter.notifyDataSetChanged();
            }
        }
        SparseBooleanArray mIsSelected = mListSplNmAdapter.getIsSelected();
        mIsSelected.put(position, true);
        mListSplNmAdapter.notifyDataSetChanged();
        // The chosen account is stored even when one of its fields is null; the toast below only
        // warns, and the confirm button still returns or submits it.
        splZhData = accountList.get(position);
        splBankId = accountList.get(position).getSplBankId();
        accSplBackNo = accountList.get(position).getAccNo();
        if (splZhData.getBizTypCdNm() != null && splZhData.getAccNo() != null && splZhData.getBkNm() != null
                && splZhData.getBkNo() != null && splZhData.getRcptUnt() != null && splZhData.getSplBankId() != null) {

        } else {
            Toast toast = Toast.makeText(this, "请选择正确供应商账号", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * Sends the payment application for id with the pay type, the first-collection flag, the
     * employee's buOrgCd and flowKey, then branches on the success string of the JSON reply.
     */
    private void requestLoan(String id, String payTypCd, final String isFstCol) {
        showLoadingProgressDialog(this);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("PAYAPPLY_response", response);
                    JSONObject mvRmaApply = new JSONObject(response);
                    // getString throws when success or info is missing, which falls into the
                    // JSONException catch and shows the generic server error.
                    String success = mvRmaApply.getString("success");
                    String info = mvRmaApply.getString("info");
                    switch (success) {
                        // "10" hands the whole response to Utils.forceUpdate, "9" shows info in a
                        // dialog, and any unlisted code just toasts info.
                        case "10":
                            Utils.forceUpdate(SupplierRebateActivity.this, response);
                            break;
                        case "1":
                            // Success alone is not enough to leave: only a reply that also carries
                            // data returns splZhData to the caller and closes the screen.
                            if (mvRmaApply.has("data")) {
                                ToastUtils.showSingleToast(info);
                                Intent intent = new Intent();
                                intent.putExtra("splZhData1", splZhData);
                                setResult(RESULT_CODE, intent);
                                finish();
                            } else {
                                ToastUtils.showSingleToast(info);
                            }
                            break;
                        case "9":
                            Utils.showDialogHint(SupplierRebateActivity.this, info);
                            break;
                        default:
                            ToastUtils.showSingleToast(info);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(R.string.common_server_error);
                } finally {
                    // Closes the dialog opened at the start of requestLoan after any parsed or
                    // failed reply.
                    dismissProgressDialog();
                }
            }
        };
        OkHttpUtils.get().url(ConfigNew.PAYAPPLY)
                .addParams("id", id)
                .addParams("payTypCd", payTypCd)
                .addParams("isFstCol", isFstCol)
                .addParams("buOrgCd", bean.getBuOrgCd())
                .addParams("flowKey", flowKey != null ? flowKey : "")
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(callback);
    }
}
