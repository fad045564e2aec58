/*
 * Shows the car brands available to the employee in a list with a letter side bar; this is the
 * first step of a brand, series and model picker. The brand list is fetched once by GET, parsed
 * into a CarPPBean and handed to a Handler that installs a SortAdapter. Tapping a brand opens
 * ChooseCarCXActivity with request code 1040. When that screen returns a series and model, this
 * one adds the brand code, passes all three to its own caller with result code 1039, and finishes.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.zensazo.helper.adapter.SortAdapter;
import com.zensazo.helper.bean.CarPPBean;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.choosecar.SideBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChooseCarPZActivity extends BaseActivity {
    private SideBar sideBar;
    private ListView listView;

    /**
     * Null until the first non-empty successful reply; the side bar and item clicks both index
     * into it.
     */
    private List<CarPPBean.DataBean> dataBeanList;
    /**
     * Brand code of the last tapped row, kept so onActivityResult can add it to the forwarded
     * result.
     */
    private String carpp;
    private Handler handler;
    private EmployeeBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_pz);
        bean = Utils.getEmployee(this);

        initTitle();
        initView();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("选择品牌");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. A null intent, as when the series screen is left with
        // back, leaves this screen open.
        if (requestCode == 1040 && data != null) {
            Bundle bundle = data.getExtras();
            // Both series and model must be present before the result is forwarded.
            if (bundle.getString("carcxi") != null && bundle.getString("carcxing") != null) {
                Intent intent = new Intent();
                intent.putExtra("carcxi", bundle.getString("carcxi"));
                intent.putExtra("carcxing", bundle.getString("carcxing"));
                intent.putExtra("carpp", carpp);
                setResult(1039, intent);
                finish();
            }
        }
    }

    private void initView() {
        sideBar = (SideBar) findViewById(R.id.side_bar);
        listView = (ListView) findViewById(R.id.listView);

        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Letters tapped before the brands load are ignored.
                if (dataBeanList == null) {
                    return;
                }
                // Scrolls to the first brand whose first-character field equals the tapped letter,
                // ignoring case; for example, "b" jumps to the first entry marked "B". If nothing
                // matches, the list stays where it is.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (selectStr.equalsIgnoreCase(dataBeanList.get(i).getBrfstchar())) {
                        listView.setSelection(i);
                        return;
                    }
                }
            }
        });
        //获取车型品牌
        initData();

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                CarPPBean carPPBean = (CarPPBean) msg.obj;
                switch (msg.what) {
                    case 1:
                        // An empty successful reply leaves any earlier list and adapter in place.
                        if (carPPBean.getData().size() != 0) {
                            dataBeanList = new ArrayList<>();
                            dataBeanList = carPPBean.getData();
                            SortAdapter sortAdapter = new SortAdapter(ChooseCarPZActivity.this, dataBeanList);
                            listView.setAdapter(sortAdapter);
                        }
                        break;
                    case 0:
                        Toast.makeText(getApplicationContext(), carPPBean.getInfo(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carpp = dataBeanList.get(position).getBrcd();
                // A brand without a code is not opened; a toast asks the user to pick a brand.
                if (carpp != null && !carpp.equals("")) {
                    Intent intent = new Intent(ChooseCarPZActivity.this, ChooseCarCXActivity.class);
                    intent.putExtra("carpp", carpp);
                    startActivityForResult(intent, 1040);
                } else {
                    Toast.makeText(getApplicationContext(), "请选择品牌", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initData() {
        // Sends a GET to ConfigNew.CXPP with the employee id as cstmgrid, plus the token, version
        // code and employee code as headers. The series and model requests use the same scheme.
        String user_id = bean.getEMPLOYEE_ID();
        OkHttpUtils.get()
                .url(ConfigNew.CXPP)
                .addParams("cstmgrid", user_id)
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
                        if (response != null) {
                            Message message = Message.obtain();
                            CarPPBean carPPBean = new Gson().fromJson(response, CarPPBean.class);
                            // A success value of 1 means a brand list; anything else is posted as
                            // what 0 so its info is toasted.
                            if (carPPBean.getSuccess() == 1) {
                                message.obj = carPPBean;
                                message.what = 1;
                            } else {
                                message.obj = carPPBean;
                                message.what = 0;
                            }
                            handler.sendMessage(message);

                        } else {
                            Toast.makeText(getApplicationContext(), "请重新进入该页面", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
