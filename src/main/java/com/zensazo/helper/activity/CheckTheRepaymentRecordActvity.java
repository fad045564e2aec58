/*
 * Shows a paged list of repayments for the customer whose id arrives as the "cstId" extra.
 * onCreate injects the views and reads the employee, whose token is sent in each request header.
 * It then reads cstId in initTitle, and initView attaches the adapter, loads page 1 and registers
 * pull-to-refresh and load-more. initData fetches 15 rows per page: page 1 replaces the shown rows
 * and later pages append to them. The last successful response is kept to work out the next page
 * number.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.RepaymentRecordAdpater;
import com.zensazo.helper.bean.CheckTheReyamentBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CheckTheRepaymentRecordActvity extends BaseActivity {
    @InjectView(R.id.rv_my_show)
    RecyclerView rvMyShow;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private Handler mHandler;
    private int page;
    private RepaymentRecordAdpater adapter1;
    private String cstId;
    /**
     * Shared by reference with the adapter and only changed in place, so notifyDataSetChanged
     * shows the new rows. Assigning a new list here would detach it from the adapter.
     */
    private List<CheckTheReyamentBean.DataBean> dataBean=new ArrayList<>();
    /**
     * The last successful page response. It stays null until a page loads, which makes load-more
     * stop with a toast instead of requesting anything.
     */
    private CheckTheReyamentBean checkTheReyamentBean;
    private EmployeeBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_details);
        ButterKnife.inject(this);
         bean = Utils.getEmployee(this);

        // initTitle must run first, because the first request in initView sends cstId.
        initTitle();

        initView();

    }

    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("还款明细");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cstId = getIntent().getStringExtra("cstId");

    }

    @SuppressLint("HandlerLeak")
    private void initView() {

        adapter1 = new RepaymentRecordAdpater(this, dataBean);
        rvMyShow.setLayoutManager(new LinearLayoutManager(this));
        rvMyShow.setHasFixedSize(true);
        rvMyShow.setAdapter(adapter1);

        // The first load starts before the refresh listener is set. Its callback still ends any
        // refresh or load-more state in its finally block.
        initData(1);

        initSmartRefreshLayout();
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // The next page comes from the stored response, so currentPage 2 requests page 3.
                // If nothing has loaded yet or there is no next page, the spinners stop and the
                // user is told the end was reached.
                if (checkTheReyamentBean != null && checkTheReyamentBean.isHasNextPage()) {
                    int currentPage = checkTheReyamentBean.getCurrentPage()+1;
                    initData(currentPage);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    Toasty.normal(getApplicationContext(),"已经到底了").show();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh requests page 1, which clears the list once its response succeeds.
                initData(1);

            }
        });
    }

    /**
     * oldPage is the page number requested. A value of 1 also tells the response handler to clear
     * the list before adding rows.
     */
    private void initData(final int oldPage) {
        showLoadingProgressDialog(this);
        OkHttpUtils.get().url(ConfigNew.REPAYDETAIL)
                .addHeader("TOKEN",bean.getTOKEN())
                .addParams("cstId", cstId)
                .addParams("page", String.valueOf(oldPage))
                .addParams("pagesize", "15")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    // Either a refresh or a load-more may be running, so both are ended along with
                    // the progress dialog.
                    e.printStackTrace();
                        dismissProgressDialog();
                        Toasty.normal(CheckTheRepaymentRecordActvity.this,"请求超时").show();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            CheckTheReyamentBean repaymentRecordBean = new Gson().fromJson(response, CheckTheReyamentBean.class);
                            // Success code 9 shows the server's info in a dialog, and 10 passes
                            // the raw response to forceUpdate. Neither changes the list. Code 1
                            // loads the rows, and any other code shows the info as a toast.
                            if (repaymentRecordBean != null && repaymentRecordBean.getSuccess() == 9) {
                                Utils.showDialogHint(CheckTheRepaymentRecordActvity.this, repaymentRecordBean.getInfo());
                            } else if (repaymentRecordBean != null && repaymentRecordBean.getSuccess() == 10) {
                                Utils.forceUpdate(CheckTheRepaymentRecordActvity.this, response);
                            } else {
                                if (repaymentRecordBean != null) {
                                    if (repaymentRecordBean.getSuccess() == 1) {

                                            if (dataBean != null && oldPage == 1) {
                                                // The list is cleared only when the first page
                                                // arrives; load-more appends to the rows already
                                                // shown.
                                                dataBean.clear();
                                            }
                                        // Stored only on success, so a failed page leaves paging
                                        // based on the last page that loaded.
                                        checkTheReyamentBean = repaymentRecordBean;

                                        // If getData() returns null, addAll throws a
                                        // NullPointerException, which the catch below turns into a
                                        // toast.
                                        dataBean.addAll(checkTheReyamentBean.getData());
                                        adapter1.notifyDataSetChanged();

                                    } else {
                                        ToastUtils.showToast(StringUtils.getString(repaymentRecordBean.getInfo()));
                                    }
                                } else {
                                    ToastUtils.showToast(R.string.common_no_data);
                                }
                            }
                        } catch (Exception e) {
                            // A malformed response or any error while handling it is logged and
                            // its message is shown as a toast.
                            LogUtils.e(e.toString());
                            ToastUtils.showToast(e.getMessage());
                        } finally {
                            // Runs on every path, including the 9 and 10 codes and exceptions, so
                            // the dialog and spinners never stay open after a response.
                            dismissProgressDialog();
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }
}
