/*
 * Shows one customer's overdue contracts as an expandable list, each group opened to its project
 * products, loaded 15 per page with pull-to-refresh and load-more. onCreate loads the employee and
 * reads cstId in initTitle, then initView requests page 1 and attaches the refresh listener. A
 * successful reply is kept in dataBean, whose page fields drive load-more, and its rows are added
 * to overdueDataList, after which a new adapter over the whole list is set. Tapping a product
 * opens its detail screen with that product's prjPrdId, while taps on a group are consumed.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.ExpandableAdapter1;
import com.zensazo.helper.bean.OverTimeBean;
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

public class LookAtTheOverdueContractActivity extends BaseActivity {
    @InjectView(R.id.expand_listview)
    ExpandableListView expandListview;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the rows of every loaded page; the child click listener reads it by group and child
     * position.
     */
    private List<OverTimeBean.DataBean> overdueDataList = new ArrayList<>();
    /**
     * Replaced only by a reply with success 1, so codes 9, 10 and 0 leave load-more on the last
     * good page.
     */
    private OverTimeBean dataBean;
    private ExpandableAdapter1 adapter1;
    private String cstId;
    /**
     * Supplies the TOKEN header; the local bean in onResponse hides this field inside that method.
     */
    private EmployeeBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_details);
        ButterKnife.inject(this);
        bean = Utils.getEmployee(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        // Read before initView so the first request already carries the customer id;
        // getStringExtra returns null when the extra is absent.
        cstId = getIntent().getStringExtra("cstId");
        initTitleBar();
        tv_titlebar_title.setText("逾期合同");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        expandListview.setVisibility(View.VISIBLE);
        initData(1);
        initSmartRefreshLayout();
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Before the first successful response dataBean is still null, and load-more
                // ends straight away as on the last page.
                if (dataBean != null && dataBean.isHasNextPage()) {
                    int currentPage = dataBean.getCurrentPage() + 1;
                    initData(currentPage);
                } else {
                    // No request follows here, so both indicators are stopped now instead of in a
                    // callback.
                    Toast toast = Toasty.normal(getApplicationContext(), "已经到底了");
                    toast.show();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh indicator is stopped in the callback's finally block.
                initData(1);
            }
        });
    }
    private void initData(final int page) {
        showLoadingProgressDialog(this);
        // Sends the customer id, the page number and a page size of 15, with the employee's TOKEN
        // header.
        OkHttpUtils.get().url(ConfigNew.OVERTIME)
                .addHeader("TOKEN", bean.getTOKEN())
                .addParams("cstId", cstId)
                .addParams("page", String.valueOf(page))
                .addParams("pagesize", "15")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                dismissProgressDialog();
                Toast toast = Toasty.normal(LookAtTheOverdueContractActivity.this, "请求超时");
                toast.show();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                try {
                    System.out.print(response);
                    OverTimeBean bean = new Gson().fromJson(response, OverTimeBean.class);
                    // The early returns still run the finally block, so the indicators and dialog
                    // are closed for codes 9 and 10 too.
                    if(bean != null && bean.getSuccess() == 9){
                        Utils.showDialogHint(LookAtTheOverdueContractActivity.this, bean.getInfo());
                        return;
                    }
                    if (bean != null && bean.getSuccess() == 10) {
                        Utils.forceUpdate(LookAtTheOverdueContractActivity.this, response);
                        return;
                    }
                    if (bean != null) {
                        if (bean.getSuccess() == 1) {
                            dataBean = bean;
                            // Page 1 drops earlier rows; other pages append, so page 2 with 15
                            // rows after page 1 with 15 rows gives 30 groups.
                            if (page == 1) {
                                overdueDataList.clear();
                            }
                            overdueDataList.addAll(dataBean.getData());
                            if (overdueDataList != null && overdueDataList.size() > 0) {
                                int count = overdueDataList.size();
                                // A new adapter over the whole list is set each time, so every
                                // page shown so far is rebuilt and then expanded.
                                ExpandableAdapter1 adapter = new ExpandableAdapter1(getApplicationContext(), overdueDataList);
                                expandListview.setAdapter(adapter);
                                for (int i = 0; i < count; i++) {
                                    // Groups with no product list stay collapsed.
                                    if (overdueDataList.get(i).getPrjPrdList() != null) {
                                        expandListview.expandGroup(i);
                                    }
                                }
                            } else {
                                // An empty first page: the contracts shown before go.
                                expandListview.setAdapter(new ExpandableAdapter1(getApplicationContext(), overdueDataList));
                            }
                            // These settings and listeners are applied again after each successful
                            // reply.
                            expandListview.setDividerHeight(4);
                            expandListview.setFooterDividersEnabled(false);
                            expandListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                                @Override
                                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                                    // Returning true marks the tap as handled, so groups cannot be
                                    // collapsed or expanded by tapping them.
                                    return true;
                                }
                            });
                            expandListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                                @Override
                                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                                    Intent intent = new Intent(LookAtTheOverdueContractActivity.this, ViewTheDetailsOfTheProjectProductActivity.class);
                                    // The tapped child is looked up in that group's product list
                                    // to find the prjPrdId passed on.
                                    intent.putExtra("prjPrdId", overdueDataList.get(groupPosition).getPrjPrdList().get(childPosition).getPrjPrdId());
                                    startActivity(intent);
                                    return true;
                                }
                            });

                        } else if (bean.getSuccess() == 0) {
                            // Codes other than 0, 1, 9 and 10 leave the list unchanged without a
                            // message.
                            ToastUtils.showToast(StringUtils.getString(bean.getInfo()));
                        }
                    } else {
                        ToastUtils.showToast(R.string.common_no_data);
                    }
                } catch (Exception e) {
                    // Parsing or UI errors are logged and their message is shown as a toast.
                    LogUtils.e(e.toString());
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    // Runs for every outcome, early returns included.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    dismissProgressDialog();
                }
            }
        });
    }
}
