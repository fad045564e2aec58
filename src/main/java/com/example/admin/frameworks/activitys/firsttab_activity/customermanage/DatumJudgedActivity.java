/*
 * Submits a customer remark for review in two chained HTTP steps, and opens two photo-upload
 * screens for the same project. The submit button checks that the remark is not empty, shows a
 * progress dialog and posts it to saveCredit. If the reply's flag is "1", the PROJECT_ID it
 * returns goes through a main-thread Handler to initDatas, which posts it with the clerk's details
 * and BECR_ID to startRevJbpm. The shared dialog field stays open until one of these callbacks
 * cancels it. Results from either upload screen update the shared map, which is then passed to the
 * next upload screen that opens.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资料提交
 */

public class DatumJudgedActivity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    private Button button_datum_faps;
    private EditText datum_khqkbz;

    private  String projectArea;
    /**
     * Starts at "-1" and is replaced only by the "intSB" extra that an upload screen returns.
     */
    private  String intSB = "-1";
    private EditText datum_zlwszcs;
    /**
     * The empty default is overwritten in initView by the intent extra, which becomes null if the
     * caller did not supply it. The value is sent as BECR_ID to startRevJbpm.
     */
    private  String BECR_ID = "";
    CustomProgressDialog dialog;
    // 项目id
    private String PROJECT_ID;
    CustomerApplication application;
    /**
     * Null until an upload screen returns a map. After that, the latest map returned by either
     * screen is handed to whichever screen opens next.
     */
    private Map map;

    @OnClick(R.id.layout_zlsc)
    void zlsc() {
        // Both upload screens use request code 0x1016, so onActivityResult handles their results
        // the same way.
        Intent intent = new Intent(DatumJudgedActivity.this, DatumUploadingActivity2.class);
        intent.putExtra("PROJECT_ID",PROJECT_ID);
        if(map != null){
            // The cast selects the Serializable overload of putExtra.
            intent.putExtra("map", (Serializable) map);
        }

        startActivityForResult(intent, 0x1016);
    }


    @OnClick(R.id.layout_clsc)
    void clsc() {
        Intent intent = new Intent(DatumJudgedActivity.this, DatumUploadingCarActivity2.class);
        intent.putExtra("PROJECT_ID",PROJECT_ID);
        if(map != null){
            intent.putExtra("map", (Serializable) map);
        }

        startActivityForResult(intent, 0x1016);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_judged);
        ButterKnife.inject(this);
        initView();

    }
    private void initView() {

        tvTitlebarTitle.setText("资料信息提交");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        button_datum_faps = (Button) findViewById(R.id.button_datum_faps);
        datum_khqkbz = (EditText) findViewById(R.id.datum_khqkbz);
        datum_zlwszcs = (EditText) findViewById(R.id.datum_zlwszcs);
        // 获取项目id
        Intent intent = getIntent();
        // Each extra is read once. An absent extra gives null, and that null is later sent as is.
        PROJECT_ID = intent.getStringExtra("PROJECT_ID");
        BECR_ID = intent.getStringExtra("BECR_ID");
        projectArea = intent.getStringExtra("projectArea");

        button_datum_faps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // 客户备注
                final String customer = datum_khqkbz.getText().toString();
                // Only an exactly empty remark is rejected. Whitespace-only text passes because it
                // is not trimmed.
                if (customer.equals("")) {
                    Toast toast = Toast.makeText(DatumJudgedActivity.this, "请输入客户备注！", Toast.LENGTH_LONG);
                    toast.show();
                    return;
                }
                // A new dialog is created for each submit and stored in the field, so whichever
                // callback ends the chain cancels the current one.
                dialog = new CustomProgressDialog(DatumJudgedActivity.this, "正在发起评审...", R.drawable.frame);
                dialog.show();
                // 项目id
                final String PROJECT_ID = DatumJudgedActivity.this.PROJECT_ID;
                initData(PROJECT_ID,customer,projectArea);


            }
        });
    }


    /**
     * First request of the chain: saves the remark, area and clerk against the project, and on
     * success hands the returned PROJECT_ID to initDatas.
     */
    private void initData(final String PROJECT_ID,final String customer,final String projectArea) {
        // The callback fills and sends this one Message, so handleMessage reads message.obj, which
        // is the same object as msg.
        final Message message = Message.obtain();
        // A Handler built without a Looper binds to the creating thread. That is the UI thread
        // here, because initData runs from a click listener, so initDatas is started there.
        @SuppressLint("HandlerLeak") final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String data = (String) message.obj;
                        initDatas(data);
                        break;
                }
            }
        };
        application = (CustomerApplication) getApplication();
        // This local map is the request body and hides the map field.
        Map map = new HashMap();
        map.put("LEASE_LOCATION", projectArea);
        map.put("REMARK",customer);
        map.put("PROJECT_ID",PROJECT_ID);
        map.put("CLERK_NAME", application.getEmployee_name());
        map.put("CLERK_CODE", application.getEmployee_code());
        String json = new Gson().toJson(map);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                dialog.cancel();
                // The failure toast appears only while a network is available. Without a network,
                // the dialog just closes.
                if (NetAvaliale.isNetworkAvailable(DatumJudgedActivity.this)) {
                    Toast toast = Toast.makeText(DatumJudgedActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();

                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json=new JSONObject(response);
                    String flag = json.getString("flag");//是否成功访问
                    // For example, {"flag":"1","datas":{"PROJECT_ID":"P7"}} leads to
                    // initDatas("P7"). Any other flag closes the dialog and shows a failure toast.
                    if (flag.equals("1")){  // 成功

                        JSONObject datas = (JSONObject) json.get("datas");
                        String PROJECT_ID = datas.getString("PROJECT_ID");
                        message.what = 1;
                        message.obj = PROJECT_ID;
                        mHandler.sendMessage(message);
                    } else {
                        dialog.cancel();
                        Toast.makeText(DatumJudgedActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/business/saveCredit")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(json)
                .build()
                .execute(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any result carrying data overwrites map and intSB. A
        // null data, such as when the user leaves without a result, keeps the previous values.
        if (requestCode == 0x1016 && data != null){
            map =  (Map) data.getSerializableExtra("map");
            intSB =  data.getStringExtra("intSB");
        }

    }


    /**
     * Second request: starts the review process for the project returned by saveCredit. The
     * server's text is then shown, and whether the screen closes depends on the reply's shape.
     */
    private void initDatas(final String PROJECT_ID) {
        final Message message = Message.obtain();
        @SuppressLint("HandlerLeak") final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:

                        Toast toast = Toast.makeText(DatumJudgedActivity.this, msg.obj + "", Toast.LENGTH_LONG);
                        toast.show();
                        Intent intent = new Intent();
                        setResult(0x1012, intent);
                        dialog.cancel();
                        finish();
                        break;

                    // Reached when the reply has "data": shows that text and leaves the screen
                    // open.
                    case 2:
                        Toast toast1 = Toast.makeText(DatumJudgedActivity.this, msg.obj + "", Toast.LENGTH_LONG);
                        toast1.show();
                        dialog.cancel();

                        break;
                }
            }
        };
        application = (CustomerApplication) getApplication();
        Map map = new HashMap();
        map.put("EMPLOYEE_CODE", application.getEmployee_code());
        map.put("EMPLOYEE_NAME", application.getEmployee_name());
        map.put("EMPLOYEE_ISDEPT", application.getEmployee_isdept());
        map.put("EMPLOYEE_ID", application.getEmployee_id());
        map.put("PROJECT_ID",PROJECT_ID);
        map.put("BECR_ID",BECR_ID);
        String json = new Gson().toJson(map);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                dialog.cancel();
                if (NetAvaliale.isNetworkAvailable(DatumJudgedActivity.this)) {
                    Toast toast = Toast.makeText(DatumJudgedActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();

                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json=new JSONObject(response);
                    String flag = json.getString("flag");//是否成功访问
                    if (flag.equals("1")){  // 成功
                        JSONObject datas = (JSONObject) json.get("datas");
                            // The presence of the "data" key picks the case. For example,
                            // {"data":"x"} sends what=2 with "x", while {"respomsg":"ok"} sends
                            // what=1 with "ok".
                            if(datas.has("data")){
                                // Despite its name, this local holds the server's message text,
                                // not a project id.
                                String PROJECT_ID = datas.getString("data");
                                message.what = 2;
                                message.obj = PROJECT_ID;
                                mHandler.sendMessage(message);

                            }else{
                                String PROJECT_ID = datas.getString("respomsg");
                                message.what = 1;
                                message.obj = PROJECT_ID;
                                mHandler.sendMessage(message);
                            }
                    } else {
                        dialog.cancel();
                        Toast.makeText(DatumJudgedActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike initData, a malformed reply here also closes the dialog and shows the
                    // failure toast.
                    dialog.cancel();
                    Toast.makeText(DatumJudgedActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }


            }
        };
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/business/startRevJbpm")
                .addHeader("EMPLOYEE_CODE", application.getEmployee_code())
                .content(json)
                .build()
                .execute(callback);
    }


}
