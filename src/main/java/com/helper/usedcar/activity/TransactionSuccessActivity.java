/*
 * Runs the deal-confirmation screen for the clueId passed in the intent. It loads a dictionary
 * list shown as checkable reasons, asks the server for a service fee based on the entered price,
 * and passes the entered figures to ChargeStatusActivity. Both network calls send the same role
 * and organisation parameters, taken from the employee's authority list, and they update the views
 * from their callbacks. Choices made by the user (cause, flnan_state, reason, sxfMoney) live in
 * activity fields and are read when the payment button is tapped.
 */
package com.helper.usedcar.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.ActivityTransformUtil;
import com.example.admin.frameworks.utils.StringUtil;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.NetTransactionSuccessEntry;
import com.helper.usedcar.bean.NetTranscationSuccessPriceEntry;
import com.helper.usedcar.viewss.CustomListView;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述  : 确认成交
 */


public class TransactionSuccessActivity extends BaseActivity implements View.OnClickListener {


    /**
     * This is an editable field despite its tv prefix. It holds the transaction price that both
     * the fee request and the payment step read.
     */
    @InjectView(R.id.tv_transcationSuccess_transactionPrice)
    EditText tvTranscationSuccessTransactionPrice;
    @InjectView(R.id.tv_transcationSuccess_calcBtn)
    TextView tvTranscationSuccessCalcBtn;
    @InjectView(R.id.tv_transcationSuccess_serviceCharge)
    TextView tvTranscationSuccessServiceCharge;
    @InjectView(R.id.cb_transcationSuccess_checkBox1)
    CheckBox cbTranscationSuccessCheckBox1;
    @InjectView(R.id.cb_transcationSuccess_checkBox2)
    CheckBox cbTranscationSuccessCheckBox2;
    @InjectView(R.id.cb_transcationSuccess_checkBox3)
    CheckBox cbTranscationSuccessCheckBox3;
    @InjectView(R.id.lv_transactionSuccess_listview)
    CustomListView lvTransactionSuccessListview;
    @InjectView(R.id.edt_transactionSuccess_records)
    EditText edtTransactionSuccessRecords;
    /**
     * On the payment tap, this field's text is read into sxfMoney and sent as tranAmount. That
     * replaces any value the fee response stored in sxfMoney.
     */
    @InjectView(R.id.edt_transcationSuccess_transactionPrice)
    EditText edtTransactionSuccessTransactionPrice;
    @InjectView(R.id.tv_transactionSuccess_getmoney_Btn)
    TextView tvTransactionSuccessGetmoneyBtn;
    /**
     * Visible only while the third financing option is checked; checking either of the other two
     * hides it.
     */
    @InjectView(R.id.linear_transactionSuccess_noHappyExcuse)
    LinearLayout linearTransactionSuccessNoHappyExcuse;
    TransactionSuccessAdapter successAdapter;
    /**
     * Shared with the adapter by reference. initData clears and refills this same list, so the
     * adapter shows the new rows after notifyDataSetChanged without being rebuilt.
     */
    List<NetTransactionSuccessEntry.DataBean> mlist = new ArrayList<>();
    NetTransactionSuccessEntry successEntry;
    String clueId;
    //员工信息
    private EmployeeBean employeeBean;
    /**
     * cause holds the label of the checked financing option and flnan_state its code. reason holds
     * the label of the last list checkbox touched, and sxfMoney the fee. All four stay null until
     * a listener, a response or the payment tap sets them.
     */
    String reason, cause, sxfMoney, flnan_state;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_success);
        // Injection has to follow setContentView and come before the init methods, since those
        // methods use the bound views.
        ButterKnife.inject(this);
        // getStringExtra gives null when the starter sent no such extra. The value goes to
        // ChargeStatusActivity unchanged.
        clueId = getIntent().getStringExtra("clueId");
        employeeBean = Utils.getEmployee(this);
        initView();
        initAdapter();
        initData();
        initOnclick();
    }

    private void initView() {
        initTitleBar();
        /** 标题*/
        tv_titlebar_title.setText("确认交易");
        /**返回*/
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);

    }


    private void initAdapter() {
        successAdapter = new TransactionSuccessAdapter(TransactionSuccessActivity.this, mlist);
        lvTransactionSuccessListview.setAdapter(successAdapter);
    }

    private void initOnclick() {
        tvTransactionSuccessGetmoneyBtn.setOnClickListener(this);
        tvTranscationSuccessCalcBtn.setOnClickListener(this);
        /*
         * 选择原因
		 */
        cbTranscationSuccessCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // Only a check acts. The uncheck events caused by setChecked(false) in a sibling's
                // listener fall through here, so flnan_state keeps the code of the box just
                // checked. Example: checking box 2 while box 1 is on enters box 2's branch, box 1
                // then fires with false and does nothing, and flnan_state ends as "1".
                if (isChecked) {
                    cause = buttonView.getText() + "";
                    cbTranscationSuccessCheckBox2.setChecked(false);
                    cbTranscationSuccessCheckBox3.setChecked(false);
                    linearTransactionSuccessNoHappyExcuse.setVisibility(View.GONE);
                    // The three boxes carry the codes "0", "1" and "2" in order. Unchecking a box
                    // by hand leaves the last code in place.
                    flnan_state = "0";
                }
            }
        });
        cbTranscationSuccessCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (isChecked) {
                    cause = buttonView.getText() + "";
                    cbTranscationSuccessCheckBox1.setChecked(false);
                    cbTranscationSuccessCheckBox3.setChecked(false);
                    linearTransactionSuccessNoHappyExcuse.setVisibility(View.GONE);
                    flnan_state = "1";
                }
            }
        });
        cbTranscationSuccessCheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (isChecked) {
                    cause = buttonView.getText() + "";
                    cbTranscationSuccessCheckBox1.setChecked(false);
                    cbTranscationSuccessCheckBox2.setChecked(false);
                    // Only this option reveals the extra explanation section.
                    linearTransactionSuccessNoHappyExcuse.setVisibility(View.VISIBLE);
                    flnan_state = "2";
                }
            }
        });
    }

    private void initData() {
        // The progress dialog opened here is closed in both onError and onResponse.
        showDialog();
        String orgId = "", roleId = "", roleName = "";
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean
                .getFunauthList();
        // Scans the whole authority list and keeps the last entry whose getIsdisusr is "1". If no
        // entry matches, the three values stay empty strings and are still sent.
        if (funauthList != null && funauthList.size() > 0) {
            for (EmployeeBean.FunauthEntity f : funauthList) {
                if (f.getIsdisusr() != null && "1".equals(f.getIsdisusr())) {
                    orgId = f.getOrgid();
                    roleId = f.getRoleid();
                    roleName = f.getRolename();
                }
            }
        }
        // Asks for dictionary group VEH0008 with the caller's role context. The reply fills the
        // reason list.
        OkHttpUtils.post().url(ConfigNew.GETDICTIONARYLIST)
                .tag(this)
                .addParams("roleName", roleName)
                .addParams("orgId", orgId)
                .addParams("userId",employeeBean.getEMPLOYEE_ID() )
                .addParams("roleId", roleId)
                .addParams("codeGrpCd", "VEH0008")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                        Log.e("onError","=============="+e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.json(response.toString());
                        successEntry = new Gson().fromJson(response, NetTransactionSuccessEntry.class);
                        // A response that parses to null leaves the list as it was. Otherwise the
                        // list is replaced in place rather than appended to.
                        if (successEntry != null) {
                            mlist.clear();
                            mlist.addAll(successEntry.getData());
                            successAdapter.notifyDataSetChanged();
                        }
                        dismissDialog();
                    }
                });


    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_transcationSuccess_calcBtn:
                initPoundageData();
                break;
            case R.id.tv_transactionSuccess_getmoney_Btn:
                String totalAmount=tvTranscationSuccessTransactionPrice.getText().toString().trim();
                String reason_txt=edtTransactionSuccessRecords.getText().toString().trim();
                sxfMoney = edtTransactionSuccessTransactionPrice.getText().toString().trim();
                // Checks run in the order price, fee, financing option. The first empty one shows
                // its toast and returns, so ChargeStatusActivity is not opened.
                if (!StringUtil.isValid(totalAmount)){
                    Toast("请输入金额");
                    return;
                }
                if (!StringUtil.isValid(sxfMoney)){
                    Toast("请输入手续费");
                    return;
                }
                if (!StringUtil.isValid(flnan_state)){
                    Toast("请选择金融状态");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("tranAmount",sxfMoney);
                bundle.putString("totalAmount",totalAmount);
                bundle.putString("clueId",clueId);
                bundle.putString("flnan_state",flnan_state);
                // reason is not checked first. If no list checkbox was ever touched, it is passed
                // as null.
                bundle.putString("reason",reason);
                bundle.putString("reason_txt",reason_txt);
                ActivityTransformUtil.startActivityByclassType(this, ChargeStatusActivity.class,bundle);
                break;
        }
    }

    /**
     * 计算手续费
     */
    private void initPoundageData() {
        showDialog();
        String orgId = "", roleId = "", roleName = "";
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean
                .getFunauthList();
        // Same role lookup as in initData: the last entry whose getIsdisusr is "1" wins, otherwise
        // empty strings.
        if (funauthList != null && funauthList.size() > 0) {
            for (EmployeeBean.FunauthEntity f : funauthList) {
                if (f.getIsdisusr() != null && "1".equals(f.getIsdisusr())) {
                    orgId = f.getOrgid();
                    roleId = f.getRoleid();
                    roleName = f.getRolename();
                }
            }
        }
        String money=tvTranscationSuccessTransactionPrice.getText().toString().trim();
        // The dialog opens before this check, so the early return has to dismiss it itself.
        if (!StringUtil.isValid(money)){
            Toast("请输入金额");
            dismissDialog();
            return;
        }
        // Posts the entered price as money, together with the same role parameters that initData
        // sends.
        OkHttpUtils.post().url(ConfigNew.GETCALCULATION)
                .tag(this)
                .addParams("roleName", roleName)
                .addParams("orgId", orgId)
                .addParams("userId",employeeBean.getEMPLOYEE_ID() )
                .addParams("roleId", roleId)
                .addParams("money", money)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                        Log.e("onError","=============="+e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.json(response.toString());
                        NetTranscationSuccessPriceEntry priceEntry = new Gson().fromJson(response, NetTranscationSuccessPriceEntry.class);
                        // Only a success value of 1 updates the fee. For any other value the label
                        // and sxfMoney keep their old contents and no toast appears, though the
                        // dialog still closes. Example: if getData returns 200, the label reads
                        // "200  元" and sxfMoney becomes "200".
                        if (priceEntry != null && priceEntry.getSuccess()==1) {
                            sxfMoney = String.valueOf(priceEntry.getData());
                            tvTranscationSuccessServiceCharge.setText(priceEntry.getData()+"  元");
                            Toast(priceEntry.getInfo());
                        }
                        dismissDialog();
                    }
                });
    }




    /**
     * 每一种原因的listview的适配器
     */
    public class TransactionSuccessAdapter extends BaseAdapter {

        private Context ctx;
        /**
         * The same list object as the activity's mlist, so refills done by initData show up here.
         */
        private List<NetTransactionSuccessEntry.DataBean> mlist;


        public TransactionSuccessAdapter(Context ctx, List<NetTransactionSuccessEntry.DataBean> mlist) {
            this.ctx = ctx;
            this.mlist = mlist;
        }

        @Override
        public int getCount() {

            // One row per entry of the shared list.
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {

            // Returns the entry one before position, so position 1 maps to entry 0. getView
            // indexes mlist directly and does not go through this method.
            return mlist.get(position - 1);
        }

        @Override
        public long getItemId(int position) {

            // Applies the same offset as getItem, so row 0 reports id -1.
            return position - 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated only when no recycled view is offered. The holder stored as its
            // tag lets a recycled row reuse its bound views.
            if (convertView == null) {
                convertView = View.inflate(ctx, R.layout.item_transcation_failure,
                        null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder = (ViewHolder) convertView.getTag();
            if (mlist!=null){
                // getView uses position unshifted, unlike getItem, so row 0 shows entry 0.
                NetTransactionSuccessEntry.DataBean dataBean = mlist.get(position);
                if (dataBean!=null){
                    holder.cbTranscationFailureCheckBox.setText(dataBean.getCodeNm());
                    // Each bind installs a new listener in place of the old one. Any change, check
                    // or uncheck, writes the row's label into the activity's reason field. So
                    // reason holds the label of the last box touched, even one that was just
                    // unchecked.
                    holder.cbTranscationFailureCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        @Instrumented
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                            reason=buttonView.getText().toString().trim();
                        }
                    });
                }
            }
            return convertView;
        }


        /**
         * 给view 绑定控件
         */
        class ViewHolder {
            @InjectView(R.id.cb_transcationFailure_checkBox)
            CheckBox cbTranscationFailureCheckBox;
            @InjectView(R.id.edt_transactionSuccess_records)
            EditText edtTransactionSuccessRecords;

            /**
             * Runs once per inflated row and binds both fields from that row through the generated
             * injector.
             */
            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }
}
