/*
 * Shows a summary of one customer's overdue record. On start it reads a phone number and a cstId
 * from the launching intent's extras. It then requests the record for that cstId, sending the
 * signed-in employee's headers, and fills seven TextViews from the reply. The success code in the
 * JSON decides between filling the screen, a hint dialog, a forced update and a toast. Clicks on
 * the rows and buttons either open follow-up screens, each handed the same cstId, or open a dial
 * dialog for the phone. dataBean is only set after a successful reply, so click code that reads it
 * has to allow for null.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.OvdCstDtlBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OverdueDetailsActivity extends BaseActivity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.textView69)
    TextView textView69;
    @InjectView(R.id.imageView10)
    ImageView imageView10;
    @InjectView(R.id.overdue_detail_rl_custNm)
    RelativeLayout overdueDetailRlCustNm;
    @InjectView(R.id.textView70)
    TextView textView70;
    @InjectView(R.id.imageView11)
    ImageView imageView11;
    @InjectView(R.id.overdue_detail_rl_contrNo)
    RelativeLayout overdueDetailRlContrNo;
    @InjectView(R.id.textView71)
    TextView textView71;
    @InjectView(R.id.imageView12)
    ImageView imageView12;
    @InjectView(R.id.overdue_detail_rl_patableNo)
    RelativeLayout overdueDetailRlPatableNo;
    @InjectView(R.id.textView72)
    TextView textView72;
    @InjectView(R.id.textView73)
    TextView textView73;
    @InjectView(R.id.textView74)
    TextView textView74;
    @InjectView(R.id.textView75)
    TextView textView75;
    @InjectView(R.id.textView76)
    TextView textView76;
    @InjectView(R.id.overdue_detail_rl_payInfo)
    RelativeLayout overdueDetailRlPayInfo;
    @InjectView(R.id.textView77)
    TextView textView77;
    @InjectView(R.id.overdue_detail_rl_overdueInfo)
    RelativeLayout overdueDetailRlOverdueInfo;
    @InjectView(R.id.textView78)
    TextView textView78;
    @InjectView(R.id.overdue_detail_rl_collInfo)
    RelativeLayout overdueDetailRlCollInfo;
    @InjectView(R.id.overdue_detail_btn_contact)
    Button overdueDetailBtnContact;
    @InjectView(R.id.overdue_detail_btn_add_colle_recoed)
    Button overdueDetailBtnAddColleRecoed;
    @InjectView(R.id.overdue_detail_tv_custNm)
    TextView overdueDetailTvCustNm;
    @InjectView(R.id.overdue_detail_tv_contrNo)
    TextView overdueDetailTvContrNo;
    @InjectView(R.id.overdue_detail_tv_patableNo)
    TextView overdueDetailTvPatableNo;
    @InjectView(R.id.overdue_detail_tv_day)
    TextView overdueDetailTvDay;
    @InjectView(R.id.overdue_detail_tv_recevi)
    TextView overdueDetailTvRecevi;
    @InjectView(R.id.overdue_detail_tv_overdue)
    TextView overdueDetailTvOverdue;
    @InjectView(R.id.overdue_detail_tv_pently)
    TextView overdueDetailTvPently;

    /**
     * The record from the last successful reply. It stays null until onResponse handles success
     * code 1 with data present, and the add-record click checks for that.
     */
    private OvdCstDtlBean.DataBean dataBean;
    private OvdCstDtlBean ovdCstDtlBean;
    /**
     * Taken from the intent extras and passed unchanged to the add-record screen and the dial
     * dialog. Bundle.getString returns null when the key is missing, so phone can be null.
     */
    private String phone;
    /**
     * The signed-in employee, loaded in onCreate. initData reads its TOKEN and EMPLOYEE_CODE for
     * the request headers, so it must be set before initTitle runs.
     */
    EmployeeBean bean;
    /**
     * Starts as an empty string. initTitle overwrites it with the extra whenever extras exist,
     * which makes it null if that key is absent.
     */
    private String cstId = "";

    /**
     * Order matters here. The layout must be set before ButterKnife.inject can find the views, and
     * bean must be loaded before initTitle, because initTitle starts the request that reads bean.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_detail);
        ButterKnife.inject(this);
        bean = Utils.getEmployee(this);
        initTitle();
    }

    /**
     * Sets up the title bar, then reads the extras and starts the load. The request is therefore
     * sent once each time the activity is created.
     */
    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("详情");
        // Extras are optional. Without them, phone stays null, cstId keeps its empty default, and
        // the request is still sent.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            phone = extras.getString("phone");
            cstId = extras.getString("cstId");
        }
        initData(cstId);
    }

    /**
     * Shows a progress dialog, then sends an asynchronous GET with TOKEN, VER_ID and EMPLOYEE_CODE
     * headers and cstId as a query parameter. Each callback closes the dialog on its own path:
     * onError closes it directly, and onResponse closes it in its finally block. The dialog
     * therefore does not stay open whether parsing succeeds or throws.
     */
    private void initData(String cstId) {
        showLoadingProgressDialog(this);
        OkHttpUtils
                .get()
                .url(ConfigNew.GET_OVD_CST_DTL)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("cstId", cstId)
                .build()
                .execute(new StringCallback() {
                    // Every failure from the call, whatever its cause, is shown with the same
                    // fixed toast text; the exception itself only goes to the stack trace.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toasty.normal(OverdueDetailsActivity.this, "请求超时").show();
                        dismissProgressDialog();
                    }

                    // Parses the body with Gson and branches on its success code. For example, a
                    // body with success 1, cstNm set and ovdDays null fills the customer-name
                    // TextView. The days TextView keeps whatever text it already had.
                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            Gson gson = new Gson();
                            OvdCstDtlBean ovdCstDtlBean = gson.fromJson(response, OvdCstDtlBean.class);
                            int success = ovdCstDtlBean.getSuccess();

                            // Code 1 means data to show. Code 9 shows the reply's info text in a
                            // dialog, and code 10 hands the raw response to Utils.forceUpdate. Any
                            // other code shows info as a toast.
                            switch (success) {
                                case 1:
                                    dataBean = ovdCstDtlBean.getData();
                                    // A success reply can still carry no data. In that case the
                                    // common no-data toast is shown and none of the TextViews are
                                    // changed.
                                    if (null != dataBean) {
                                        // Each value is checked on its own, so a missing one
                                        // leaves that TextView's earlier text in place rather than
                                        // clearing it.
                                        if (null != dataBean.getCstNm()) {
                                            overdueDetailTvCustNm.setText(dataBean.getCstNm());
                                        }
                                        if (null != dataBean.getOvdCntQty()) {
                                            overdueDetailTvContrNo.setText(dataBean.getOvdCntQty());
                                        }
                                        if (null != dataBean.getOvdPayQty()) {
                                            overdueDetailTvPatableNo.setText(dataBean.getOvdPayQty());
                                        }
                                        if (null != dataBean.getOvdDays()) {
                                            overdueDetailTvDay.setText(dataBean.getOvdDays());
                                        }
                                        if (null != dataBean.getArAmt()) {
                                            overdueDetailTvRecevi.setText(dataBean.getArAmt());
                                        }
                                        if (null != dataBean.getOvdAmt()) {
                                            overdueDetailTvOverdue.setText(dataBean.getOvdAmt());
                                        }
                                        if (null != dataBean.getFineAmt()) {
                                            overdueDetailTvPently.setText(dataBean.getFineAmt());
                                        }

                                    } else {
                                        ToastUtils.showToast(R.string.common_no_data);
                                    }
                                    break;
                                case 9:
                                    Utils.showDialogHint(OverdueDetailsActivity.this, ovdCstDtlBean.getInfo());
                                    break;
                                case 10:
                                    // Receives the raw response string rather than the parsed
                                    // bean.
                                    Utils.forceUpdate(OverdueDetailsActivity.this, response);
                                    break;
                                default:
                                    Toasty.normal(OverdueDetailsActivity.this, ovdCstDtlBean.getInfo()).show();
                                    break;
                            }

                        } catch (Exception e) {
                            // A body Gson cannot map, or any exception raised while filling the
                            // views, ends here. The exception message is shown as a toast, and the
                            // finally block still closes the progress dialog.
                            LogUtils.e(e.toString());
                            ToastUtils.showToast(e.getMessage());
                        } finally {
                            dismissProgressDialog();
                        }

                    }
                });
    }


    /**
     * Handles the eight ids bound in the injector, telling them apart by getId. Every target
     * screen gets the current cstId, so these clicks work even before the request returns.
     * dataBean is checked only in the one case that reads it.
     */
    @OnClick({R.id.overdue_detail_rl_collInfo, R.id.overdue_detail_rl_overdueInfo, R.id.overdue_detail_rl_payInfo, R.id.overdue_detail_btn_add_colle_recoed, R.id.overdue_detail_btn_contact, R.id.overdue_detail_rl_patableNo, R.id.overdue_detail_rl_contrNo, R.id.overdue_detail_rl_custNm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the customer screen through the inherited startActivity(Class, Bundle), with
            // cstId as the only extra.
            case R.id.overdue_detail_rl_custNm:
                Bundle bundle = new Bundle();
                bundle.putString("cstId", cstId);
                startActivity(OverdueCustDetailsActivity.class, bundle);
                break;
            // Goes through the same Bundle-based startActivity, adding the type extra paytableNum
            // alongside cstId.
            case R.id.overdue_detail_rl_patableNo:
                Bundle patable = new Bundle();
                patable.putString("type", "paytableNum");
                patable.putString("cstId", cstId);
                startActivity(OverdueCommonActivity.class, patable);
                break;
            // This and the remaining rows build an Intent directly and put cstId on it as an
            // extra.
            case R.id.overdue_detail_rl_contrNo:
                Intent intent1 = new Intent(OverdueDetailsActivity.this, LookAtTheOverdueContractActivity.class);
                intent1.putExtra("cstId", cstId);
                startActivity(intent1);
                break;
            case R.id.overdue_detail_rl_payInfo:
                Intent intent2 = new Intent(OverdueDetailsActivity.this, CheckTheRepaymentRecordActvity.class);
                intent2.putExtra("cstId", cstId);
                startActivity(intent2);
                break;
            // Also forwards phone and the customer name. Before a successful load dataBean is
            // null, so an empty cstNm is sent instead of risking a null dereference.
            case R.id.overdue_detail_btn_add_colle_recoed:
                Intent intent3 = new Intent(OverdueDetailsActivity.this, AddCollectionRecordActivity.class);
                intent3.putExtra("cstId", cstId);
                intent3.putExtra("phone", phone);
                if (null != dataBean) {
                    intent3.putExtra("cstNm", dataBean.getCstNm());
                } else {
                    intent3.putExtra("cstNm", "");
                }
                startActivity(intent3);
                break;
            case R.id.overdue_detail_rl_collInfo:
                Intent intent4 = new Intent(OverdueDetailsActivity.this, CheckTheCollectionDetailsActivty.class);
                intent4.putExtra("cstId", cstId);
                startActivity(intent4);
                break;
            case R.id.overdue_detail_rl_overdueInfo:
                Intent intent = new Intent(OverdueDetailsActivity.this, LookAtTheOverdueDetailsAcitivty.class);
                intent.putExtra("cstId", cstId);
                startActivity(intent);
                break;
            // Opens the dial dialog with the phone taken from the extras, not with anything from
            // the loaded record.
            case R.id.overdue_detail_btn_contact:
                Util.showDialDialog(this, phone);
                break;
        }
    }


}
