/*
 * Shows the collection detail rows for one customer id passed in the intent, and opens a detail
 * screen for a row when it is tapped. onCreate loads the employee record, reads cstId through
 * initTitle, then initView issues a GET that carries the employee's token headers and the cstId.
 * The response callback parses the JSON with Gson and passes the outcome to mHandler as a Message.
 * The handler appends the rows to dataBean and attaches a new adapter, or shows the server message
 * as a toast. dataBean is the list shared between the handler, the adapter and onItemClicked.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.CollectionDetailAdpater;
import com.zensazo.helper.bean.CheckTheCollectionBean;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The adapter reports row taps through onItemClicked, which is why this activity registers itself
 * as the listener.
 */
public class CheckTheCollectionDetailsActivty extends BaseActivity implements CollectionDetailAdpater.OnItemClickLitener {

    @InjectView(R.id.rv_my_show)
    RecyclerView rvMyShow;

    private CollectionDetailAdpater adapter1;

    private CheckTheCollectionBean checkTheReyamentBean;
    private Handler mHandler;
    private String cstId;
    private EmployeeBean bean;
    /**
     * The handler appends to this list and never clears it, so each successful response adds rows
     * after any already present; onItemClicked indexes into the same list.
     */
    private List<CheckTheCollectionBean.DataBean.OvdListDtlBean> dataBean = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_detailss);
        ButterKnife.inject(this);

        // Must run before initView, because initData reads the token and employee code from this
        // record for the request headers.
        bean = Utils.getEmployee(this);
        initTitle();
        initView();
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        initData();
        // Created on the main thread during onCreate, so handleMessage runs there and can touch
        // the RecyclerView and show toasts.
        mHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // what 1 carries the parsed bean in obj; a fresh adapter is built around the
                    // shared dataBean each time and attached with a vertical LinearLayoutManager.
                    case 1:
                        checkTheReyamentBean = (CheckTheCollectionBean) msg.obj;
                        dataBean.addAll(checkTheReyamentBean.getData().getOvdListDtl());
                        adapter1 = new CollectionDetailAdpater(CheckTheCollectionDetailsActivty.this, dataBean);
                        adapter1.setOnItemClickLitener(CheckTheCollectionDetailsActivty.this);
                        rvMyShow.setLayoutManager(new LinearLayoutManager(CheckTheCollectionDetailsActivty.this));
                        rvMyShow.setHasFixedSize(true);
                        rvMyShow.setAdapter(adapter1);
                        adapter1.notifyDataSetChanged();
                        break;
                    // Handles what 0, which the callback uses for any code other than 1, 9 and 10;
                    // for 9 and 10 the message is still sent with what 0 and no obj, so this
                    // branch runs for them too.
                    default:
                        String obj = (String) msg.obj;
                        Toast.makeText(CheckTheCollectionDetailsActivty.this.getApplicationContext(), obj, Toast.LENGTH_SHORT).show();
                        break;
                }
                // Reached after either branch, so the loading dialog opened in initData closes
                // whatever the result.
                dismissProgressDialog();
            }

        };
    }


    /**
     * 初始化标题栏
     */
    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("催收明细");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read here, before initView runs initData, because initData sends it as the cstId query
        // parameter.
        cstId = getIntent().getStringExtra("cstId");
    }

    private void initData() {
        showLoadingProgressDialog(this);
        // GET to ConfigNew.CSDTAIL with the token, version code and employee code as headers and
        // cstId as a query parameter; the loading dialog stays up until the handler or onError
        // dismisses it.
        OkHttpUtils
                .get()
                .url(ConfigNew.CSDTAIL)
                .addHeader("token", bean.getTOKEN())//头
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())//头
                .addParams("cstId", cstId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        Toasty.normal(CheckTheCollectionDetailsActivty.this, "请求超时").show();
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.print(response);
                        // Message.obtain starts with what 0 and a null obj, which is what codes 9
                        // and 10 leave in place.
                        android.os.Message msg = android.os.Message.obtain();
                        Gson gson = new Gson();
                        CheckTheCollectionBean bean = gson.fromJson(response, CheckTheCollectionBean.class);
                        // Code 1 hands the whole bean to the handler; 9 shows a hint dialog with
                        // the info text, 10 passes the raw response string to forceUpdate, and any
                        // other code sends the info text to be shown as a toast.
                        int code = bean.getSuccess();
                        switch (code) {
                            case 1:
                                msg.what = 1;
                                msg.obj = bean;
                                break;
                            case 9:
                                Utils.showDialogHint(CheckTheCollectionDetailsActivty.this, bean.getInfo());
                                break;
                            case 10:
                                Utils.forceUpdate(CheckTheCollectionDetailsActivty.this, response);
                                break;
                            default:
                                msg.what = 0;
                                msg.obj = bean.getInfo();
                                break;
                        }
                        // Sent whatever the code, so the handler always runs and always dismisses
                        // the dialog.
                        mHandler.sendMessage(msg);
                    }
                });
    }

    @Override
    public void onItemClicked(View v, int id) {
        // id is the row position in dataBean, and that row is put into the intent whole, so the
        // row type must be Serializable or Parcelable.
        Intent intent = new Intent(this, CheckTheCollectionDetailsetailsActivity.class);
        intent.putExtra("cstId", cstId);
        intent.putExtra("dataBean", dataBean.get(id));
        startActivity(intent);

    }

}
