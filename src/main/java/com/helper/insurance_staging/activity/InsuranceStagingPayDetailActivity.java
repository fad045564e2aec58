/*
 * Shows the repayment details of one application, identified by an applyId passed in the launching
 * Intent. onCreate inflates the layout, injects the views and reads applyId in initMyView, and
 * only then requests the details, because the request uses that id. The response callback stores
 * the bean in mDetailResBean and calls showPaymentDetail2View. That method fills the summary text
 * views, falling back to defaults for empty values, and builds the list of repayment rows for the
 * adapter. A progress dialog is shown when the request starts and dismissed on success, error or
 * exception.
 */
package com.helper.insurance_staging.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.myview.ScrollListView;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.insurance_staging.adapter.InsStagingPayDetailAdapter;
import com.helper.insurance_staging.bean.InsStagingPayDetailResBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 还款详情
 */

public class InsuranceStagingPayDetailActivity extends BaseActivity {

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
    @InjectView(R.id.rentPeopleTv)
    TextView rentPeopleTv;
    @InjectView(R.id.payNoTv)
    TextView payNoTv;
    @InjectView(R.id.paySQZFTv)
    TextView paySQZFTv;
    @InjectView(R.id.paySQZFScaleTv)
    TextView paySQZFScaleTv;
    @InjectView(R.id.payBZJTv)
    TextView payBZJTv;
    @InjectView(R.id.payBZJScaleTv)
    TextView payBZJScaleTv;
    @InjectView(R.id.payZXFTv)
    TextView payZXFTv;
    @InjectView(R.id.payZXFScaleTv)
    TextView payZXFScaleTv;
    @InjectView(R.id.paySJRZETv)
    TextView paySJRZETv;
    @InjectView(R.id.payNLLScaleTv)
    TextView payNLLScaleTv;
    @InjectView(R.id.payDetailListLv)
    ScrollListView payDetailListLv;
    @InjectView(R.id.payDetailSlv)
    ScrollView payDetailSlv;

    /**
     * Set to this activity in initMyView and later passed to the adapter; null before that.
     */
    private Context context;

    /**
     * Last successful response data. showPaymentDetail2View reads every field from it, so it must
     * be set before that call.
     */
    private InsStagingPayDetailResBean mDetailResBean;

    private InsStagingPayDetailAdapter mAdapter;
    /**
     * Rows handed to the adapter: one first-period row built locally, followed by the server's
     * per-period rows. It is cleared before each fill so a second response does not append
     * duplicates.
     */
    private List<InsStagingPayDetailResBean.InsUserPayDetailVOListBean> allDetailList=new ArrayList<>();

    /**
     * Starts the activity for one application. The extra key "applyId" must match the key read in
     * initMyView, or applyId there is null.
     */
    public static void goToInsuranceStagingPayDetailActivity(Context context,String applyId){
        Intent intent=new Intent(context,InsuranceStagingPayDetailActivity.class);
        intent.putExtra("applyId",applyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_staging_pay_detail);
        // Views must be injected after setContentView and before initMyView, which writes to the
        // title bar views.
        ButterKnife.inject(this);
        initMyView();

        // Runs after initMyView because the request needs the applyId taken from the Intent.
        getPaymentDetail();
    }
    private String applyId;
    /**
     * 根据订单号查看还款详情
     */
    private void getPaymentDetail() {
        // Posts the request with applyId. The callback is bound to mActivity from BaseActivity,
        // and all view updates happen in its handlers.
        HttpApi.InsStagingGetPaymentDetail(applyId,new JsonCallback<BaseDataResponse<InsStagingPayDetailResBean>>(mActivity){

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InsStagingPayDetailResBean> response) {
                try{
                    // Success codes are checked in order. Code 9 shows the server's info text in a
                    // hint dialog, and 10 passes the whole response as JSON to Utils.forceUpdate.
                    // Code 1 with data fills the screen, while 1 without data shows
                    // common_error_data. Any other code shows info, or common_server_error when
                    // info is empty.
                    if(response.success == 9){
                        Utils.showDialogHint(mActivity, response.info);
                    }else if(response.success == 10){
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                    }else {
                        if(response != null && response.success == 1){
                            if(response.getData() != null){
                                mDetailResBean= response.getData();
                                showPaymentDetail2View();

                            }else {
                                ToastUtils.showToast(R.string.common_error_data);
                            }
                        }else {
                            if(!StringUtils.isEmpty(response.info)){
                                ToastUtils.showToast(response.info);
                            }else{
                                ToastUtils.showToast(R.string.common_server_error);
                            }
                        }

                    }
                } catch(Exception e) {
                    // Any exception from the branches above ends here as the generic server-error
                    // toast plus a log line. This includes exceptions thrown while filling views
                    // in showPaymentDetail2View. The finally block still dismisses the dialog.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }

            }

            @Override
            public void handleError(Throwable error) {
                // Closes the dialog opened in handleStart and shows the generic server error.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });


    }

    /**
     * 还款详情回显
     */
    private void showPaymentDetail2View() {
        //承租人
        if(!StringUtils.isEmpty(mDetailResBean.getPerNm())){
            // Text fields fall back to common_no_data_default when StringUtils.isEmpty reports the
            // value empty. The amount fields below fall back to "0", and the rate fields to "0%".
            rentPeopleTv.setText(mDetailResBean.getPerNm());
        }else {
            rentPeopleTv.setText(getString(R.string.common_no_data_default));
        }
        //支付单号
        if(!StringUtils.isEmpty(mDetailResBean.getPayNo())){
            payNoTv.setText(mDetailResBean.getPayNo());
        }else {
            payNoTv.setText(getString(R.string.common_no_data_default));
        }
        //首期租金金额
        if(!StringUtils.isEmpty(mDetailResBean.getFirstRentAmt())){
            paySQZFTv.setText(mDetailResBean.getFirstRentAmt());
        }else {
            paySQZFTv.setText("0");
        }
        //首期租金比例
        if(!StringUtils.isEmpty(mDetailResBean.getFirstRentalPct())){
            paySQZFScaleTv.setText(mDetailResBean.getFirstRentalPct());
        }else {
            paySQZFScaleTv.setText("0%");
        }
        //保证金金额
        if(!StringUtils.isEmpty(mDetailResBean.getDepositAmt())){
            payBZJTv.setText(mDetailResBean.getDepositAmt());
        }else {
            payBZJTv.setText("0");
        }
        //保证金比例
        if(!StringUtils.isEmpty(mDetailResBean.getDepositPct())){
            payBZJScaleTv.setText(mDetailResBean.getDepositPct());
        }else {
            payBZJScaleTv.setText("0%");
        }
        //顾问费用金额
        if(!StringUtils.isEmpty(mDetailResBean.getConsultingFeeAmt())){
            payZXFTv.setText(mDetailResBean.getConsultingFeeAmt());
        }else {
            payZXFTv.setText("0");
        }
        //顾问费用点数
        if(!StringUtils.isEmpty(mDetailResBean.getConsultingFeePct())){
            payZXFScaleTv.setText(mDetailResBean.getConsultingFeePct());
        }else {
            payZXFScaleTv.setText("0%");
        }

        //实际融资额
        if(!StringUtils.isEmpty(mDetailResBean.getInsAmt())){
            paySJRZETv.setText(mDetailResBean.getInsAmt());
        }else {
            paySJRZETv.setText("0");
        }
        //年利率
        if(!StringUtils.isEmpty(mDetailResBean.getAnnualRate())){
            payNLLScaleTv.setText(mDetailResBean.getAnnualRate());
        }else {
            payNLLScaleTv.setText("0%");
        }
        //加载还款明细
        //先将首期数据放到数据集合中
        InsStagingPayDetailResBean.InsUserPayDetailVOListBean uBean = new InsStagingPayDetailResBean.InsUserPayDetailVOListBean();
        // The first-period row is built from summary-level values of the response, not from the
        // per-period list. It is inserted at index 0 so it is shown first.
        uBean.setRenAmt(mDetailResBean.getFirstAmt());//交租总金额
        uBean.setPrincipalAmt(mDetailResBean.getInsRentAmt());//本金
        uBean.setInterestAmt(mDetailResBean.getInsAmt());//利息
        uBean.setRemainRepayTotalAmt(mDetailResBean.getInsInterestAmt());//剩余应还

        allDetailList.clear();
        // Example: a response with 12 entries in getInsUserPayDetailVOList gives 13 adapter rows,
        // the built row plus the 12 from the server.
        allDetailList.add(uBean);
        //将其他数据添加到集合中
        allDetailList.addAll(mDetailResBean.getInsUserPayDetailVOList());

        // A new adapter is created on every fill, over the same list instance.
        mAdapter=new InsStagingPayDetailAdapter(context,allDetailList);
        payDetailListLv.setAdapter(mAdapter);
        payDetailSlv.smoothScrollBy(0,0);

    }

    private void initMyView() {
        context = this;
        // Sets up the title bar: the title text, a visible back image with margins from
        // BaseActivity's setLeftImageViewMargins, and a click handler that finishes the activity.
        tvTitlebarTitle.setText(getString(R.string.insurance_staging_pay_detail));
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        setLeftImageViewMargins(context, ivTitlebarLeft);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        ivTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before closing the screen.
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // Reads the id put in by goToInsuranceStagingPayDetailActivity, and is null when the
        // activity starts without that extra. It is read here so it is set before getPaymentDetail
        // runs.
        applyId=getIntent().getStringExtra("applyId");

    }

}
