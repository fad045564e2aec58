/*
 * Shows a customer's overdue detail list. onCreate reads the employee from Utils and the cstId
 * extra, then initData sends a GET with the employee token and cstId. The string callback parses
 * the JSON with Gson and handles some success codes on the spot. A successful result goes to
 * mHandler as message 1, which appends the detail rows to the shared dataBean list and attaches a
 * fresh OverdueDetailsAdpater to rvMyShow. The loading dialog is shown when the request starts and
 * is dismissed on error, on code 0, and after each message the handler takes.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.OverdueDetailsAdpater;
import com.zensazo.helper.bean.LookAtTheOverdueDetailsBean;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description :查看逾期明细
 */
public class LookAtTheOverdueDetailsAcitivty extends BaseActivity {
    @InjectView(R.id.rv_my_show)
    RecyclerView rvMyShow;
    private Handler mHandler;
    private OverdueDetailsAdpater adapter1;
    /**
     * Rows shown by the adapter; the handler's case 1 appends to this list and nothing in this
     * class clears it.
     */
    private List<LookAtTheOverdueDetailsBean.DataBean.OvdListDtlBean> dataBean = new ArrayList<>();
    private LookAtTheOverdueDetailsBean lookAtTheOverdueDetailsBean;
    /**
     * Customer id from the "cstId" intent extra, sent as the request parameter.
     */
    private String cstId;
    /**
     * Logged-in employee from Utils.getEmployee; its token goes in the request header.
     */
    private EmployeeBean bean;


    public LookAtTheOverdueDetailsAcitivty() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_detailss);
        // Injection must come before initView, since the handler later uses rvMyShow.
        ButterKnife.inject(this);
        bean = Utils.getEmployee(this);
        // initTitle must run before initView because it sets cstId, which initData reads when it
        // builds the request.
        initTitle();
        initView();
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        // Closes any open dialog before initData shows the loading one.
        dismissProgressDialog();
        initData();
        // The handler is assigned here, after the request has been started, and only the response
        // callback sends messages to it.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what 0 means the server answered with a success code other than 0, 1, 9 or 10;
                // what 1 carries the parsed bean in obj.
                switch (msg.what) {
                    case 0: // 获取消息失败
                        dismissProgressDialog();
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        lookAtTheOverdueDetailsBean = (LookAtTheOverdueDetailsBean) msg.obj;
                        // Appends rather than replaces, so dataBean keeps any rows already in it.
                        dataBean.addAll(lookAtTheOverdueDetailsBean.getData().getOvdListDtl());
                        adapter1 = new OverdueDetailsAdpater(LookAtTheOverdueDetailsAcitivty.this, dataBean);
                        rvMyShow.setLayoutManager(new LinearLayoutManager(LookAtTheOverdueDetailsAcitivty.this));
                        rvMyShow.setHasFixedSize(true);
                        //设置adapter
                        rvMyShow.setAdapter(adapter1);
                        adapter1.notifyDataSetChanged();
                        break;
                }
                // Runs for every message, including unknown what values, so the loading dialog
                // closes once the handler is reached.
                dismissProgressDialog();
            }
        };

    }

    private void initTitle() {
        initTitleBar();
        cstId = getIntent().getStringExtra("cstId");
        tv_titlebar_title.setText("逾期明细");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        showLoadingProgressDialog(this);
        OkHttpUtils.get().url(ConfigNew.OVERTIMEDETAIL).addHeader("token", bean.getTOKEN())
                .addParams("cstId", cstId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                dismissProgressDialog();
                Toasty.normal(LookAtTheOverdueDetailsAcitivty.this, "请求超时").show();
            }

            @Override
            public void onResponse(String response) {
                System.out.print(response);
                LookAtTheOverdueDetailsBean bean;
                Message msg = Message.obtain();
                Gson gosn = new Gson();
                bean = gosn.fromJson(response, LookAtTheOverdueDetailsBean.class);
                // an empty body parses to null
                if (bean == null) {
                    return;
                }
                // Code 9 shows the server's info text in a hint dialog and code 10 passes the raw
                // response to Utils.forceUpdate; both stop here without messaging the handler.
                if (bean.getSuccess() == 9) {
                    Utils.showDialogHint(LookAtTheOverdueDetailsAcitivty.this, bean.getInfo());
                    return;
                }
                if (bean.getSuccess() == 10) {
                    Utils.forceUpdate(LookAtTheOverdueDetailsAcitivty.this, response);
                    return;
                }
                // Code 0 is handled here with the server's info text, so it never reaches the
                // handler's case 0.
                if (bean.getSuccess() == 0) { // 获取数据失败
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), bean.getInfo(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (bean != null) {
                    // Any other code, for example 5, becomes message 0, which shows a short toast.
                    if (bean.getSuccess() == 1) { // 获取数据成功
                        msg.what = 1;
                        msg.obj = bean;
                    } else {
                        msg.what = 0;
                    }
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

}
