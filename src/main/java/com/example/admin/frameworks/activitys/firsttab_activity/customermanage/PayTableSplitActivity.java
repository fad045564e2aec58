/*
 * Lets the user pick a bank account for a customer project and send a request that splits the
 * project's payment table. On creation it reads PROJECT_ID and CONTRACT_ID from the launching
 * intent and shows a preset account held in bankInfoaa. It also posts PROJECT_ID to load the
 * project's accounts into bankInfos. Tapping the account row opens AlertPayActivity with that
 * list, and the chosen account comes back through onActivityResult and replaces bankInfoaa. The
 * split button posts employee fields, both ids and bankInfoaa. When the reply has flag "1", the
 * screen returns the new PAYPLAN_ID to its caller and closes. Each request parses its reply in an
 * OkHttp callback and passes the outcome to its own Handler through a single Message.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.AlertPayActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.BankInfo;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayTableSplitActivity extends BaseActivity {

    /**
     * These fields are bound by ButterKnife.inject in onCreate and are null before that call.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;


    /*银行信息布局，选择银行账户后显示*/
    private LinearLayout linearlayout_zhxx;

    /*银行信息*/
    private TextView zhxx_khh;
    private TextView zhxx_hm;
    private TextView zhxx_zh;

    /*拆分支付表按钮*/
    private Button cfzfb_button;

    private LinearLayout layout_cfzfb;

    /**
     * Assigned only inside cfzfbData, just before the employee fields are read from it.
     */
    CustomerApplication application;

    /*银行信息*/
    private ArrayList<BankInfo> bankInfos = new ArrayList<>();//银行信息集合
    /**
     * Holds the account most recently returned by AlertPayActivity.
     */
    private BankInfo bankInfo;
    /**
     * This is the account actually sent by cfzfbData. It starts as the preset filled in initView
     * and is replaced when the user picks another.
     */
    private BankInfo bankInfoaa = new BankInfo();

    /*客户项目ID*/
    private String PROJECT_ID;

    private String CONTRACT_ID;

    /*保存后返回的支付表ID*/
    private String PAYPLAN_ID = "";


    private CustomProgressDialog dialog;//请求网络等待的dialog


    /*选择银行账户*/
    @OnClick(R.id.layout_czrzhxx)
    void setLayoutczrzhxx() {
        // Request code 4105 must match the check in onActivityResult, or the chosen account is
        // never applied.
        Intent intent = new Intent(PayTableSplitActivity.this, AlertPayActivity.class);
        intent.putExtra("PROJECT_ID", PROJECT_ID);
        // If this runs before the initData reply arrives, the chooser gets an empty or partly
        // filled list.
        intent.putExtra("bankInfos", bankInfos);
        startActivityForResult(intent, 4105);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_table_split);
        //绑定butterkinfe框架
        ButterKnife.inject(PayTableSplitActivity.this);
        initView();
    }

    private void initView() {
        tvTitlebarTitle.setText("拆分支付表");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        /*获取银行信息的ID*/
        linearlayout_zhxx = (LinearLayout) findViewById(R.id.linearlayout_zhxx);
        /*获取银行名称，户名，账号的控件*/
        zhxx_khh = (TextView) findViewById(R.id.zhxx_khh);
        zhxx_hm = (TextView) findViewById(R.id.zhxx_hm);
        zhxx_zh = (TextView) findViewById(R.id.zhxx_zh);
        /*拆分支付表button*/
        cfzfb_button = (Button) findViewById(R.id.cfzfb_button);
        layout_cfzfb = (LinearLayout) findViewById(R.id.layout_cfzfb);
        /*传递过来的项目ID和合同ID*/
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID").toString();
        CONTRACT_ID = getIntent().getStringExtra("CONTRACT_ID").toString();
        /*默认银行账户*/
        bankInfoaa.setACCOUNT_NAME("示例账户名");
        bankInfoaa.setACCOUNT_NO("10000000000000");
        bankInfoaa.setBABA_ID("20261");
        bankInfoaa.setBANK_NAME("平安银行");
        zhxx_khh.setText("平安银行");
        zhxx_hm.setText("示例账户名");
        zhxx_zh.setText("10000000000000");
        /*银行信息网络请求*/
        initData(PROJECT_ID);
        /*拆分支付表*/
        cfzfb_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is shown for each accepted click, and cfzfbData cancels it on
                // success, a server error or a network error.
                if (!Utils.isFastClick()) {
                    dialog = new CustomProgressDialog(PayTableSplitActivity.this, "正在拆分...", R.drawable.frame);
                    dialog.show();
                    cfzfbData();
                    Log.e("bankinfoaa",bankInfoaa.toString());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 4105 is handled, and resultCode is not checked. When data is null, the
        // preset or earlier choice stays in place.
        if (requestCode == 4105) {
            if (data != null) {
                bankInfo = (BankInfo) data.getSerializableExtra("bankInfo");
                Log.e("bankinfo", bankInfo.toString());
                linearlayout_zhxx.setVisibility(View.VISIBLE);
                zhxx_khh.setText(bankInfo.getBANK_NAME());
                zhxx_hm.setText(bankInfo.getACCOUNT_NAME());
                zhxx_zh.setText(bankInfo.getACCOUNT_NO());
                // bankInfoaa now points to the returned object, so the next split sends the user's
                // choice.
                bankInfoaa = bankInfo;
            }
        }

    }

    /*初始化拆分银行信息*/
    private void initData(String PROJECT_ID) {
        // One Message is obtained for each call and sent at most once, from onResponse.
        final Message message = Message.obtain();
        // Because initData runs from onCreate, this Handler is bound to the main looper. It
        // reassigns bankInfos to the same list that onResponse has already filled.
        Handler mHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                if (msg.what == 1) {
                    bankInfos = (ArrayList<BankInfo>) msg.obj;
                }
            }
        };

        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // dialog can be null here because this request starts before any split click
                // creates it.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The failure toast appears only when a network is available, so errors while
                // offline pass silently.
                if (NetAvaliale.isNetworkAvailable(PayTableSplitActivity.this)) {
                    Toast.makeText(PayTableSplitActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    // A flag other than "1" is ignored, which leaves bankInfos unchanged.
                    if (flag.equals("1")) {
                        /*网络返回成功*/
                        /*取出数据*/
                        JSONObject datas = (JSONObject) jsonObject.get("datas");
                        final JSONArray bankInfo = datas.getJSONArray("bankInfo");
                        for (int i = 0; i < bankInfo.length(); i++) {
                            System.out.print(i);
                            BankInfo bankinfo = new BankInfo();
                            JSONObject data = bankInfo.getJSONObject(i);
                            // A missing key becomes an empty string, so each BankInfo field is set
                            // even for partial records.
                            if (data.has("BABA_ID")) {
                                bankinfo.setBABA_ID(data.getString("BABA_ID"));
                            } else {
                                bankinfo.setBABA_ID("");
                            }

                            if (data.has("ACCOUNT_NO")) {
                                bankinfo.setACCOUNT_NO(data.getString("ACCOUNT_NO"));
                            } else {
                                bankinfo.setACCOUNT_NO("");
                            }
                            if (data.has("ACCOUNT_NAME")) {
                                bankinfo.setACCOUNT_NAME(data.getString("ACCOUNT_NAME"));
                            } else {
                                bankinfo.setACCOUNT_NAME("");
                            }
                            if (data.has("BANK_NAME")) {
                                bankinfo.setBANK_NAME(data.getString("BANK_NAME"));

                            } else {
                                bankinfo.setBANK_NAME("");
                            }
                            // Records are appended to the field list, so each call adds to
                            // whatever the list already holds.
                            bankInfos.add(bankinfo);
                        }
                        message.what = 1;
                        message.obj = bankInfos;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        /*传递的json*/
        Map<String, String> map = new HashMap<String, String>();
        map.put("PROJECT_ID", PROJECT_ID);
        Gson gson = new Gson();
        // Posts a body such as {"PROJECT_ID":"P1"} and adds an EMPLOYEE_CODE header taken from the
        // helper's stored employee.
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/business/fundaccbank")
                .addHeader("EMPLOYEE_CODE", com.zensazo.helper.utils.Utils.getEmployee(PayTableSplitActivity.this).getEMPLOYEE_CODE())
                .content(gson.toJson(map))
                .build()
                .execute(stringCallback);
    }

    /*支付表数据*/
    private void cfzfbData() {
        final Message message = Message.obtain();
        // what 1 carries the new PAYPLAN_ID, and what -1 carries the server's message text.
        Handler mHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 1:
                        // The dialog is cancelled before finish so it does not outlive the
                        // activity window.
                        dialog.cancel();
                        PAYPLAN_ID = (String) msg.obj;
                        Intent intent = new Intent();
                        intent.putExtra("PAYPLAN_ID", PAYPLAN_ID);
                        // The caller receives result code 4116 with PAYPLAN_ID in the extras. For
                        // example, a reply of {"flag":"1","datas":{"PAYPLAN_ID":"77"}} returns
                        // "77".
                        setResult(4116, intent);
                        Toast toast = Toast.makeText(PayTableSplitActivity.this, "保存成功", Toast.LENGTH_LONG);
                        toast.show();
                        /*保存成功，关闭界面*/
                        finish();
                        break;
                    // The screen stays open on failure, so the user can change the account and try
                    // again.
                    case -1:
                        String msg1 = (String) msg.obj;
                        Toast toast1 = Toast.makeText(PayTableSplitActivity.this, "" + msg1, Toast.LENGTH_LONG);
                        toast1.show();
                        dialog.cancel();
                }
            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // dialog is never null here, because the click handler creates it before calling
                // cfzfbData.
                dialog.cancel();
                if (NetAvaliale.isNetworkAvailable(PayTableSplitActivity.this)) {
                    Toast toast = Toast.makeText(PayTableSplitActivity.this, "保存超时", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    if (flag.equals("1")) {
                        /*请求成功*/
                        JSONObject datas = (JSONObject) jsonObject.get("datas");
                        // If datas or PAYPLAN_ID is missing, a JSONException is thrown, caught
                        // below and only printed.
                        PAYPLAN_ID = datas.getString("PAYPLAN_ID");
                        message.what = 1;
                        message.obj = PAYPLAN_ID;
                        mHandler.sendMessage(message);
                    } else {
                        /*请求失败*/
                        String msg = jsonObject.getString("msg");
                        message.what = -1;
                        message.obj = msg;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        /*放置json*/
        application = (CustomerApplication) getApplication();
        /*传递的json*/
        Map<String, Object> map = new HashMap<String, Object>();
        // The body takes employee data from the application object, while the header takes it from
        // the helper's getEmployee.
        map.put("EMPLOYEE_CODE", application.getEmployee_code());
        map.put("EMPLOYEE_NAME", application.getEmployee_name());
        map.put("EMPLOYEE_ISDEPT", application.getEmployee_isdept());
        map.put("EMPLOYEE_ID", application.getEmployee_id());
        map.put("PROJECT_ID", PROJECT_ID);
        map.put("CONTRACT_ID", CONTRACT_ID);
        // Gson serializes bankInfoaa as a nested object under the key "bankInfo", using the field
        // names of BankInfo.
        map.put("bankInfo", bankInfoaa);

        Gson gson = new Gson();
         /*保存*/
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/business/savecycpayline")
                .addHeader("EMPLOYEE_CODE", com.zensazo.helper.utils.Utils.getEmployee(PayTableSplitActivity.this).getEMPLOYEE_CODE())
                .content(gson.toJson(map))
                .build()
                .connTimeOut(50000)
                .readTimeOut(50000)
                .writeTimeOut(50000)
                .execute(stringCallback);
    }

}
