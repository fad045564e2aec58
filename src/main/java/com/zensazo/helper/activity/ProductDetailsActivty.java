/*
 * Shows a product's detail screen: the three header texts come from intent extras, and the list
 * comes from an HTTP GET to ConfigNew.XG carrying the employee's token headers and the prjId and
 * prjPrdId params. initView reads the extras, starts the request, fills the header, and wires
 * pull-to-refresh and the back button; it runs from onCreate and again from every onResume. A
 * successful response replaces mDataBeen and installs a new adapter, and item clicks open
 * ProductDetailSmodifyActivry for the clicked row. Pull-to-refresh repeats the request, while
 * load-more only reports the end of the list.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.ProjectDtailsListAdapters;
import com.zensazo.helper.bean.PrjCpListBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * describe 产品明细
 */
public class ProductDetailsActivty extends BaseActivity implements ProjectDtailsListAdapters.OnItemClickLitener{
    @InjectView(R.id.project_vehicle_configurations_tv_name)
    TextView tvName;
    @InjectView(R.id.project_vehicle_configurations_tv_type)
    TextView tvType;
    @InjectView(R.id.project_vehicle_configurations_tv_number)
    TextView tvNumber;
    @InjectView(R.id.lv_detail)
    ListView lvDetail;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private ProjectDtailsListAdapters adapters;
    /**
     * Rows from the last successful response; onItemClick indexes it by position, which lines up
     * because the adapter is built on this same list.
     */
    private List<PrjCpListBean.DataBean> mDataBeen;
    /**
     * Supplies the TOKEN and EMPLOYEE_CODE headers; it must be set before initView, because
     * initData dereferences it.
     */
    private EmployeeBean employeeBean;
    /**
     * prjId and prjPrdId are sent as request params; prdTypCd is handed to the adapter.
     */
    private String prjId, prjPrdId,prdTypCd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.inject(this);
        // Loaded before initView, since the request built there reads the employee's token and
        // code.
        employeeBean = Utils.getEmployee(this);
        initView();
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("产品明细");

        prjId = getIntent().getStringExtra("prjId");
        prjPrdId = getIntent().getStringExtra("id");
        // An absent extra becomes "", so the adapter never receives null.
        prdTypCd = getIntent().getStringExtra("prdTypCd")!=null?getIntent().getStringExtra("prdTypCd"):"";

        // Only queues the asynchronous request, so the header texts and listeners below are set
        // before any response arrives.
        initData();
        // Each header TextView shows its extra, or "" when that extra is missing.
        tvName.setText(getIntent().getStringExtra("brCd")!=null?getIntent().getStringExtra("brCd"):"");
        tvType.setText(getIntent().getStringExtra("prdTypCdNm")!=null?getIntent().getStringExtra("prdTypCdNm"):"");
        tvNumber.setText(getIntent().getStringExtra("prdMdl")!=null?getIntent().getStringExtra("prdMdl"):"");

        initRefresh();
        //--------------------------回退
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    private void initData() {
        // Both callbacks dismiss this dialog, whether the request succeeds, fails or the parse
        // throws.
        showLoadingProgressDialog();
        OkHttpUtils.get().url(ConfigNew.XG).addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addParams("prjId", prjId)
                .addParams("prjPrdId", prjPrdId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                        dismissProgressDialog();
                        // Ends both the refresh and the load-more indicators, because either
                        // gesture can have started this request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    @Override
                    public void onResponse(String response) {
                        System.out.print(response);
                        try {
                            PrjCpListBean bean = new Gson().fromJson(response , PrjCpListBean.class);
                            if (bean != null) {
                                // Success is the string "1"; a null success field throws here and
                                // falls into the catch, which toasts the exception text.
                                if (bean.getSuccess().equals("1")){
                                    mDataBeen = bean.getData();
                                    // A new adapter is built on each success and replaces the old
                                    // one, carrying prdTypCd and this activity as the click
                                    // listener.
                                    adapters = new ProjectDtailsListAdapters(ProductDetailsActivty.this,mDataBeen,prdTypCd);
                                    adapters.setOnItemClickLitener(ProductDetailsActivty.this);
                                    lvDetail.setAdapter(adapters);
                                    dismissProgressDialog();

                                }else {
                                    // Shows the server's info text, or a fallback when it is
                                    // empty; the list already shown is left unchanged.
                                    ToastUtils.showSingleToast(StringUtils.isEmpty(bean.getInfo())?"请求失败":bean.getInfo());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showSingleToast(e.toString());
                        }finally {
                            // Runs on every response path, including parse failures, so the dialog
                            // and both indicators are always cleared.
                            dismissProgressDialog();
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(ProductDetailsActivty.this, ProductDetailSmodifyActivry.class);
        // Position indexes mDataBeen, the list the current adapter shows; the header extras are
        // passed on unchanged.
        intent.putExtra("id", mDataBeen.get(position).getId());
        intent.putExtra("brCd", getIntent().getStringExtra("brCd"));
        intent.putExtra("prdTypCdNm", getIntent().getStringExtra("prdTypCdNm"));
        intent.putExtra("prdMdl", getIntent().getStringExtra("prdMdl"));
        dismissProgressDialog();
        startActivity(intent);
    }
    private void initRefresh() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No request is made: the whole list arrives in one response, so load-more only
                // toasts and closes its indicator.
                ToastUtils.showSingleToast("已经到底了");
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed at once without waiting for the response; the callbacks
                // call finishRefresh again when the response arrives.
                initData();
                refreshLayout.finishRefresh();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs initView, so every return to this screen reloads the list and rebinds the
        // listeners.
        initView();
    }
}
