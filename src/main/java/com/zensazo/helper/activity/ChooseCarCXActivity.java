/*
 * Lets the user pick a car series, then a model, within the brand code received in the "carpp"
 * extra, and returns both to the caller. The brand code drives a GET that fills the series list.
 * Tapping a series clears the model list and issues a second GET keyed by brand and series. Each
 * reply is parsed with Gson into a CarXXBean and posted to a Handler, which either builds a new
 * adapter or toasts the server's info text. Tapping a model sends the series and model back with
 * result code 1040 and closes the screen.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.CarXXAdapter;
import com.zensazo.helper.bean.CarXXBean;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChooseCarCXActivity extends BaseActivity {
    /**
     * lv_car_cxi lists the series of the brand; lv_car_cxing lists the models of the tapped
     * series.
     */
    private ListView lv_car_cxing, lv_car_cxi;

    private CarXXAdapter carXXAdapter;
    private CarXXAdapter carXXAdapter2;
    /**
     * carcx backs the series list and carcxing the model list. Each is replaced, not appended,
     * when a reply arrives, so a clicked position indexes into the latest reply.
     */
    private List<String> carcx = new ArrayList<>();
    private List<String> carcxing = new ArrayList<>();
    /**
     * carpp is the brand code from the launching intent and carcxi the series last tapped. Both
     * are sent as request parameters, and carcxi is also returned in the result.
     */
    private String carpp;
    private String carcxi;
    /**
     * handler receives series replies and handler2 model replies. what 1 carries a successful
     * CarXXBean; what 0 carries a failed one whose info is toasted.
     */
    private Handler handler;
    private Handler handler2;
    private EmployeeBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_cx);
        // The employee record supplies the id, token and code sent with every request, so it is
        // loaded before initView starts the first request.
        bean = Utils.getEmployee(this);

        initTitle();
        initView();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("选择车系");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
    }

    private void initView() {
        lv_car_cxing = (ListView) findViewById(R.id.lv_car_cxing);
        lv_car_cxi = (ListView) findViewById(R.id.lv_car_cxi);

        // The brand code is read once here and reused by the model request in initData2.
        carpp = getIntent().getStringExtra("carpp");
        initData(carpp);

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                CarXXBean cxcxiBean = (CarXXBean) msg.obj;
                switch (msg.what) {
                    case 1:
                        carcx = cxcxiBean.getData();
                        carXXAdapter = new CarXXAdapter(ChooseCarCXActivity.this, carcx);
                        lv_car_cxi.setAdapter(carXXAdapter);
                        break;
                    case 0:
                        Toast.makeText(getApplicationContext(), cxcxiBean.getInfo(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };

        lv_car_cxi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlight the tapped row, then record its series so the model request and the
                // late-reply check in initData2 both see the new value.
                carXXAdapter.setSelectItem(position);
                carXXAdapter.notifyDataSetChanged();
                carcxi = carcx.get(position);
                // Removing the model adapter first means no model rows from the previous series
                // can be tapped while the new request is pending.
                lv_car_cxing.setAdapter(null);
                initData2(carcxi);
                // A fresh Handler is made on each series tap; it rebuilds the model adapter from
                // whichever reply passes the check in initData2.
                handler2 = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        CarXXBean cxcxingBean = (CarXXBean) msg.obj;
                        switch (msg.what) {
                            case 1:
                                // The model list is replaced on each successful reply for the
                                // currently selected series; replies for earlier series are dropped.
                                carcxing = cxcxingBean.getData();
                                carXXAdapter2 = new CarXXAdapter(ChooseCarCXActivity.this, carcxing);
                                lv_car_cxing.setAdapter(carXXAdapter2);
                                break;
                            case 0:
                                Toast.makeText(getApplicationContext(), cxcxingBean.getInfo(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                };
            }
        });

        lv_car_cxing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen model is read from carcxing by position, so the model list on screen
                // and this adapter must come from the same reply.
                carXXAdapter2.setSelectItem(position);
                Intent intent = new Intent();
                intent.putExtra("carcxi", carcxi);
                intent.putExtra("carcxing", carcxing.get(position));
                // ChooseCarPZActivity launches this screen with request code 1040 and reads the
                // carcxi and carcxing extras from this intent.
                setResult(1040, intent);
                finish();
            }
        });
    }

    //获取所选车系下的车型
    private void initData2(final String carcxi) {
        String user_id = bean.getEMPLOYEE_ID();
        OkHttpUtils.get()
                .url(ConfigNew.CXCXING)
                .addParams("cstmgrid", user_id)
                .addParams("brcd", carpp)
                .addParams("prdmdl", carcxi)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("choose", response);
                        // Example: the user taps series A, then series B before A's reply returns.
                        // A's reply then finds the field holding B, so it stops here and never
                        // reaches handler2.
                        if (!TextUtils.equals(carcxi, ChooseCarCXActivity.this.carcxi)) {
                            return;
                        }
                        if (response != null) {
                            Message message = Message.obtain();
                            // A success value of 1 marks a usable list; any other value is sent as
                            // what 0 so the handler shows the info text.
                            CarXXBean bean = new Gson().fromJson(response, CarXXBean.class);
                            if (bean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = bean;
                            } else {
                                message.what = 0;
                                message.obj = bean;
                            }
                            handler2.sendMessage(message);
                        } else {
                            Toast.makeText(getApplicationContext(), "请退出该页重新进入", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //根据品牌编号获取车系
    private void initData(String carpp) {
        String user_id = bean.getEMPLOYEE_ID();
        OkHttpUtils.get()
                .url(ConfigNew.CXCXI)
                .addParams("cstmgrid", user_id)
                .addParams("brcd", carpp)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("choose", response);

                        if (response != null) {
                            Message message = Message.obtain();
                            CarXXBean bean = new Gson().fromJson(response, CarXXBean.class);
                            if (bean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = bean;
                            } else {
                                message.what = 0;
                                message.obj = bean;
                            }
                            handler.sendMessage(message);
                        } else {
                            Toast.makeText(getApplicationContext(), "请退出该页重新进入", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
