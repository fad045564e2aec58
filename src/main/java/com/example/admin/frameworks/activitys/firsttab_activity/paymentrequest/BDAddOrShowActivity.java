/*
 * Shows one vehicle's insurance policy read-only. The renter name, ID and payment-list code come
 * straight from the Intent extras, while EQUIPMENT_ID and patable_code are posted to
 * insuranceEntry. The reply fills in the company, buy mode, date range and commercial amount, and
 * lists each insurance type as a "name：amount" row. A loading dialog covers the request and is
 * dismissed first in both callbacks.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.DyBean;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 付款申请里查看一台车的保单: 承租人 (renter_name、renter_no)、支付表号 (patable_code),
 * 按设备 (EQUIPMENT_ID) 取保单, 显示保险公司、投保方式、起止日期、商业险金额和各险种保额.
 * 调用方以 SHOWORUPLOAD 为 "SHOW" 打开.
 */
public class BDAddOrShowActivity extends BaseActivity {

    private TextView bdshow_tv_name, bdshow_tv_idcard, bdshow_tv_paylist, bdshow_tv_company,
            bdshow_tv_buymode, bdshow_tv_date, bdshow_tv_money;
    private ListView bdshow_lv_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bd_add_or_show);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("保单信息");
        bdshow_tv_name = (TextView) findViewById(R.id.bdshow_tv_name);
        bdshow_tv_idcard = (TextView) findViewById(R.id.bdshow_tv_idcard);
        bdshow_tv_paylist = (TextView) findViewById(R.id.bdshow_tv_paylist);
        bdshow_tv_company = (TextView) findViewById(R.id.bdshow_tv_company);
        bdshow_tv_buymode = (TextView) findViewById(R.id.bdshow_tv_buymode);
        bdshow_tv_date = (TextView) findViewById(R.id.bdshow_tv_date);
        bdshow_tv_money = (TextView) findViewById(R.id.bdshow_tv_money);
        bdshow_lv_type = (ListView) findViewById(R.id.bdshow_lv_type);
        bdshow_tv_name.setText(getIntent().getStringExtra("renter_name"));
        bdshow_tv_idcard.setText(getIntent().getStringExtra("renter_no"));
        bdshow_tv_paylist.setText(getIntent().getStringExtra("patable_code"));
        // patable_code is used twice: it is displayed in bdshow_tv_paylist and also sent as
        // PAYLIST_CODE.
        loadInsurance(getIntent().getStringExtra("EQUIPMENT_ID"), getIntent().getStringExtra("patable_code"));
    }

    private void loadInsurance(String equipmentId, String paylistCode) {
        // Shown before the request starts; both callbacks dismiss it before doing anything else,
        // so neither outcome leaves it on screen.
        showLoadingProgressDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("EQUIPMENT_ID", equipmentId);
        map.put("PAYLIST_CODE", paylistCode);
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/insurance/insuranceEntry")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(new Gson().toJson(map)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissProgressDialog();
                        // The connection is checked when the failure arrives, which lets the toast
                        // tell 网络未连接 apart from a server or parse failure.
                        Toast.makeText(BDAddOrShowActivity.this,
                                NetAvaliale.isNetworkAvailable(BDAddOrShowActivity.this) ? "请求失败" : "网络未连接",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        DyBean bean = new Gson().fromJson(response, DyBean.class);
                        // A flag other than 1, a missing datas, or a missing insuMap all count as
                        // having no policy. The server msg is shown when it is non-empty;
                        // otherwise the toast says 暂无保单信息.
                        if (bean.getFlag() != 1 || bean.getDatas() == null || bean.getDatas().getInsuMap() == null) {
                            Toast.makeText(BDAddOrShowActivity.this,
                                    bean.getMsg() == null || bean.getMsg().isEmpty() ? "暂无保单信息" : bean.getMsg(),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        DyBean.DatasEntity.InsuMapEntity insu = bean.getDatas().getInsuMap();
                        bdshow_tv_company.setText(insu.getINCP_NAME());
                        bdshow_tv_buymode.setText(insu.getINSU_BUY_MODE());
                        // The start and end dates are joined into one line as "start 至 end".
                        bdshow_tv_date.setText(insu.getINSU_START_DATE() + " 至 " + insu.getINSU_END_DATE());
                        bdshow_tv_money.setText(insu.getINSU_COMMERCIAL_MONEY());
                        List<String> rows = new ArrayList<>();
                        // The type list is optional. When insuTypeMap is null, rows stays empty
                        // and the adapter is still set, so the ListView shows nothing.
                        if (bean.getDatas().getInsuTypeMap() != null) {
                            for (DyBean.DatasEntity.InsuTypeMapEntity t : bean.getDatas().getInsuTypeMap()) {
                                rows.add(t.getINTP_NAME() + "：" + t.getINSURE_MONEY());
                            }
                        }
                        bdshow_lv_type.setAdapter(new ArrayAdapter<>(BDAddOrShowActivity.this,
                                R.layout.choose_layout, R.id.choose_textview, rows));
                    }
                });
    }
}
