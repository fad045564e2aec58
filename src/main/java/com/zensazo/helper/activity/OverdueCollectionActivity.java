/*
 * Lists the employee's overdue customer accounts page by page and lets the user filter them by
 * customer name. onCreate injects the views and loads the employee, then initTitle sets up the
 * title bar and initView binds the adapter to dataBean and requests page 1 with an empty name. The
 * search button, pull-to-refresh and load-more all go through initData. Its callback replaces
 * overdueCollectionBean, fills or appends dataBean, and switches between the list and the
 * empty-state text. A tapped row opens the details screen for that customer.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.OverdueCollectionAdapter;
import com.zensazo.helper.bean.OverdueCollectionBean;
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

public class OverdueCollectionActivity extends BaseActivity implements OverdueCollectionAdapter.OnItemClickLitener {

    /**
     * Holds the term of the last page-1 request, from the search button or pull-to-refresh.
     * Paging reads it, so later pages always match the query whose rows are shown.
     */
    private String mSearch = "";
    /**
     * Loaded in onCreate; every request reads its token, employee code and org code from it, so it
     * must be set before initData first runs.
     */
    private EmployeeBean bean;
    /**
     * Records how the shown list was requested: "0" for the first load in initView, "1" after a
     * search or pull-to-refresh. It only picks which empty-state message textview shows.
     */
    private String type;

    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.cp_lv_pull_list)
    RecyclerView mCpLvPullList;
    @InjectView(R.id.iv_titlebar_left)
    ImageView mIvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView mTvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @InjectView(R.id.edt_titlebar)
    EditText mEdtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button mBtnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout mRlTitlebarSearch;
    @InjectView(R.id.iv_titlebar_right)
    ImageView mIvTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView mTvTitlebarRight;
    @InjectView(R.id.textview)
    TextView textview;

    /**
     * Passed to adapter1 at creation. initData clears it on page 1 and appends later pages before
     * notifying the adapter, and onItemClicked indexes it by position.
     */
    private List<OverdueCollectionBean.DataBean> dataBean = new ArrayList<>();
    private OverdueCollectionAdapter adapter1;
    /**
     * Last parsed reply for any page. Load-more reads its current page and next-page flag, so
     * replies whose success code is not 1 also replace it.
     */
    private OverdueCollectionBean overdueCollectionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_collection);
        ButterKnife.inject(this);
        bean=Utils.getEmployee(this);
        initTitle();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("逾期账户");
        mRlTitlebarSearch.setVisibility(View.VISIBLE);
        mEdtTitlebar.setHint("请输入客户姓名");
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        adapter1 = new OverdueCollectionAdapter(this, dataBean);
        mCpLvPullList.setLayoutManager(new LinearLayoutManager(this));
        mCpLvPullList.setHasFixedSize(true);
        adapter1.setOnItemClickLitener(this);
        mCpLvPullList.setAdapter(adapter1);

        initSmartRefreshLayout();
        // An empty first page then shows the no-customers message rather than the no-results one.
        type="0";
        initData(1, mSearch);
    }

    private void initSmartRefreshLayout() {
        //刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more stops when no reply has arrived yet or the last reply has no next
                // page. Both finish calls run so whichever animation is active ends.
                if (overdueCollectionBean == null || !overdueCollectionBean.isHasNextPage()) {
                    // 提示
                    final Toast toast = Toasty.normal(getApplicationContext(), "已经到底了");
                    toast.show();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } else {
                    //请求网络  加载下一页
                    int currentPage = overdueCollectionBean.getCurrentPage() + 1;
                    initData(currentPage, mSearch);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh re-reads the title bar's text field, stores the term and
                // restarts at page 1.
                type = "1";
                mSearch = Util.toStringUtil(edt_titlebar);
                initData(1, mSearch);
            }
        });
    }

    /**
     * Sends one GET for the given 1-based page of 15 rows filtered by customer name. The mSearch
     * parameter shadows the field, so this method never changes the stored term. The loading
     * dialog opened here is closed in both callbacks.
     */
    private void initData(final int currentPage, String mSearch) {
        showLoadingProgressDialog(this);
        OkHttpUtils.get().url(ConfigNew.YQCS)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("page", String.valueOf(currentPage))
                .addParams("pagesize", "15")
                .addParams("cstNm", mSearch)
                .addParams("queryType", "1")
                .addParams("buOrgCd", bean.getBuOrgCd())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // 提示
                        final Toast toast = Toasty.normal(OverdueCollectionActivity.this, "请求超时");
                        toast.show();
                        dismissProgressDialog();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            // Gson returns null for an empty body. The early returns below still
                            // pass through finally, which closes the dialog and ends the
                            // animations.
                            overdueCollectionBean = new Gson().fromJson(response, OverdueCollectionBean.class);
                            if (overdueCollectionBean == null) {
                                ToastUtils.showToast(R.string.common_server_error);
                                return;
                            }
                            // Codes 9 and 10 are checked before 1. Code 9 shows the server's info
                            // in a dialog and 10 hands the raw reply to the update flow; neither
                            // touches the list.
                            if (overdueCollectionBean.getSuccess() == 9) {
                                Utils.showDialogHint(OverdueCollectionActivity.this, overdueCollectionBean.getInfo());
                                return;
                            }
                            if (overdueCollectionBean.getSuccess() == 10) {// 强制更新
                                Utils.forceUpdate(OverdueCollectionActivity.this, response);
                                return;
                            }
                            if (overdueCollectionBean.getSuccess() == 1) {
                                // Page 1 replaces the rows and higher pages append: a page-1 reply
                                // with 15 rows leaves exactly those 15, and a page-2 reply adds up
                                // to 15 more.
                                if (currentPage == 1) {
                                    dataBean.clear();
                                }
                                if (overdueCollectionBean.getData() != null) {
                                    dataBean.addAll(overdueCollectionBean.getData());
                                }
                                adapter1.notifyDataSetChanged();
                                // The empty state needs a missing or empty data list and a total
                                // count of zero. A later page with no rows while the total is
                                // nonzero keeps the list visible.
                                if ((overdueCollectionBean.getData() == null || overdueCollectionBean.getData().size() == 0) && overdueCollectionBean.getTotalCount() == 0) {
                                    mCpLvPullList.setVisibility(View.GONE);
                                    if (type.equals("0")) {
                                        textview.setVisibility(View.VISIBLE);
                                        textview.setText("目前没有逾期客户");
                                    } else if(type.equals("1")){
                                        textview.setVisibility(View.VISIBLE);
                                        textview.setText("未查询到逾期客户");
                                    }
                                } else {
                                    textview.setVisibility(View.GONE);
                                    mCpLvPullList.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // 提示信息
                                ToastUtils.showToast(StringUtils.getString(overdueCollectionBean.getInfo()));
                            }

                        } catch (Exception e) {
                            // Any exception in parsing or binding is shown by its message and
                            // logged.
                            ToastUtils.showToast(e.getMessage());
                            LogUtils.e(e.toString());
                        } finally {
                            // Runs after every branch, including the early returns, so no dialog
                            // or refresh animation stays open once a reply arrives.
                            dismissProgressDialog();
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @OnClick({R.id.btn_titlebar})
    public void onClick() {
        // Reads mEdtTitlebar, marks the request as a search and restarts at page 1 so the reply
        // replaces the previous rows.
        mSearch = Util.toStringUtil(mEdtTitlebar);
        type = "1";
        initData(1, mSearch);
    }

    @Override
    public void onItemClicked(View view, int position) {
        Bundle bundle = new Bundle();
        // position is used directly as an index into dataBean, so it must come from the adapter
        // built over this list.
        bundle.putString("phone", dataBean.get(position).getUsrPhone());
        bundle.putString("cstId", dataBean.get(position).getCstId());
        startActivity(OverdueDetailsActivity.class, bundle);
    }
}
