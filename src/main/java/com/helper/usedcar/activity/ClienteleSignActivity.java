/*
 * onCreate reads the clue id and customer phone from the Intent, shows the phone, and wires two
 * buttons that both go through send with different endpoints. send posts clueId, customerPhone and
 * the logged-in employee's id, and shows a progress dialog until the answer arrives. The server's
 * info is always shown. Only success 1 closes the screen, so a failure leaves the user free to try
 * again.
 */
package com.helper.usedcar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.helper.usedcar.bean.NetClienSignBtnEntry;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Customer check-in for a clue (客户签到), opened from the clue lists and the clue's details with
 * clueId and customerPhone: the salesman confirms the customer's visit (cusSign) or skips it
 * (skipSign). The details screen reloads on resume, so nothing is passed back.
 */
public class ClienteleSignActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvClienteleSignPhone;
    private EmployeeBean employeeBean;
    private String clueId;
    private String customerPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clientele_sign);
        // Read before any click, since send needs the employee's id for every request.
        employeeBean = Utils.getEmployee(this);
        clueId = getIntent().getStringExtra("clueId");
        customerPhone = getIntent().getStringExtra("customerPhone");
        initTitleBar();
        tv_titlebar_title.setText("客户签到");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        tvClienteleSignPhone = (TextView) findViewById(R.id.tv_clienteleSign_phone);
        tvClienteleSignPhone.setText(customerPhone);
        findViewById(R.id.tv_clienteleSign_signBtn).setOnClickListener(this);
        findViewById(R.id.tv_clienteleSign_skipBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_clienteleSign_signBtn) {
            send(ConfigNew.CUSSIGN);
        } else if (v.getId() == R.id.tv_clienteleSign_skipBtn) {
            send(ConfigNew.SKIPSIGN);
        }
    }

    private void send(String url) {
        showDialog();
        OkHttpUtils.post()
                .url(url)
                .tag(this)
                .addParams("clueId", clueId + "")
                .addParams("customerPhone", customerPhone + "")
                .addParams("userId", employeeBean.getEMPLOYEE_ID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        dismissDialog();
                        // An empty body makes Gson return null, and the handler then returns
                        // silently after closing the dialog.
                        NetClienSignBtnEntry entry = new Gson().fromJson(response, NetClienSignBtnEntry.class);
                        if (entry == null) {
                            return;
                        }
                        Toast(entry.getInfo());
                        if (entry.getSuccess() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        // A failure shows one generic message, and the screen stays open.
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                    }
                });
    }
}
