/*
 * Shows a searchable, paged list of guarantors fetched from the server and passes the one the user
 * picks on to the project given in the intent. onCreate loads the signed-in employee and builds
 * the title bar; initView then reads the extras, wraps mDataBeanList in the adapter and requests
 * page 1. Each initData request asks for 10 rows filtered by mSearch and stores the parsed reply
 * in guaranteeBean, which onLoadMore reads to pick the next page number. The search button stores
 * the typed text and triggers a refresh that reloads from page 1, and the add icon opens
 * GuaranteeActivity and closes this screen.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.http.HttpApi;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.ListGuaranteeAdapter;
import com.zensazo.helper.bean.GuaranteeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.MathUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The adapter calls itemChoosed on this activity once it is registered in initView.
 */
public class GuaranteeListActivity extends BaseActivity implements ListGuaranteeAdapter.OnClickedListner {

    @InjectView(R.id.cp_lv_pull_list)
    ListView mCpLvPullList;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private ListGuaranteeAdapter mListGuaranteeAdapter;
    /**
     * The same list object is handed to the adapter, and a first-page reply clears it.
     */
    private List<GuaranteeBean.DataBean> mDataBeanList = new ArrayList<GuaranteeBean.DataBean>();
    /**
     * Empty until the search button is pressed; it is sent as cstNm with every request, load-more
     * included, so later pages keep the current filter.
     */
    private String mSearch = "";
    /**
     * Supplies the TOKEN and EMPLOYEE_CODE headers; initData reads it, so it must be set before
     * the first load.
     */
    private EmployeeBean bean;
    /**
     * Replaced by the intent extra, which is null when the caller did not supply it; it is
     * forwarded to GuaranteeActivity and to the selection call.
     */
    private String prjId = "";
    private String cstId = "";
    private String cstNm = "";
    /**
     * Replaced by every parsed reply, whatever its success code, and still null before the first
     * reply.
     */
    private GuaranteeBean guaranteeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guarantee_list);
        // Must run before initTitle, because initView uses the injected list view and refresh
        // layout.
        ButterKnife.inject(this);
        // Read before initTitle because initTitle leads through initView to initData, which needs
        // the employee's headers.
        bean = Utils.getEmployee(this);
        initTitle();

    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("担保人列表");
        iv_titlebar_right.setImageResource(R.drawable.add_white);
        iv_titlebar_right.setVisibility(View.VISIBLE);
        // The search bar's edit text is what the btn_titlebar click reads into mSearch.
        rl_titlebar_search.setVisibility(View.VISIBLE);
        initView();
    }

    private void initView() {
        initSmartRefreshLayout();
        prjId = getIntent().getStringExtra("prjId");
        cstId = getIntent().getStringExtra("cstId");
        cstNm = getIntent().getStringExtra("cstNm");
        // The adapter wraps mDataBeanList itself, so clearing that list also affects what the
        // adapter holds.
        mListGuaranteeAdapter = new ListGuaranteeAdapter(this, mDataBeanList);
        mCpLvPullList.setAdapter(mListGuaranteeAdapter);
        mListGuaranteeAdapter.setOnClickedListner(this);
        // Pages are passed as strings; onResponse parses the value back to a number to spot the
        // first page.
        initData("1");
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Nothing is requested before the first response has been parsed, because
                // guaranteeBean is still null.
                if (guaranteeBean == null) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                if(guaranteeBean.isHasNextPage()){
                    // For example, a reply with currentPage 2 and a next page leads to a request
                    // for page "3".
                    int currentPage = guaranteeBean.getCurrentPage()+1;
                    initData(String.valueOf(currentPage));
                }else {
                    ToastUtils.showSingleToast("已经到底了");
                }
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reloading page 1 replaces the rows once the reply succeeds, because page 1
                // clears the list.
                initData("1");
                refreshlayout.finishRefresh();
            }
        });
    }

    private void initData(final String page) {
        // The dialog is dismissed in onError and in the finally block of onResponse.
        showLoadingProgressDialog();
        OkHttpUtils.get().url(ConfigNew.XZXMDBRLISTXZ)
                .addParams("page", page)
                .addParams("pagesize", "10")
                .addParams("cstNm", mSearch)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On failure the rows shown stay as they are; both indicators are stopped because
                // the callback does not know which gesture started the request.
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                System.out.print(response);
                try {
                    // Gson returns null for an empty body, which leads to the no-data toast;
                    // malformed JSON throws and ends in the catch block.
                    guaranteeBean = new Gson().fromJson(response, GuaranteeBean.class);
                    if (guaranteeBean == null) {
                        ToastUtils.showSingleToast(R.string.common_no_data);
                    } else {
                        // Code 1 carries rows, 10 hands the raw reply to Utils.forceUpdate, 9
                        // shows info in a dialog, and any other code shows info as a toast.
                        switch (guaranteeBean.getSuccess()) {
                            case 1:
                                List<GuaranteeBean.DataBean> data = guaranteeBean.getData();
                                // "1" parses to 1.0 and clears the list, while "3" parses to 3.0,
                                // so the new rows are added after the rows already shown.
                                if (MathUtil.stringToDouble(page) == 1 && mDataBeanList != null){
                                    mDataBeanList.clear();
                                }
                                mListGuaranteeAdapter.addNewsItem(data);

                                // Only an empty list after this page shows the hint dialog, for
                                // example a search that matches nothing.
                                if (mDataBeanList.size() > 0) {

                                } else {
                                    Util.showDialogHint(GuaranteeListActivity.this, "没有符合查询条件的担保人", false);
                                }
                                break;
                            case 10:
                                Utils.forceUpdate(GuaranteeListActivity.this,response);
                                break;
                            case 9:
                                Utils.showDialogHint(GuaranteeListActivity.this, guaranteeBean.getInfo());
                                break;
                            default:
                                ToastUtils.showSingleToast(guaranteeBean.getInfo());
                                break;
                        }
                    }

                } catch (Exception e) {
                    // Parsing or UI errors are shown as the exception's text.
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    // Runs after every branch above, so the dialog and both indicators are always
                    // closed.
                    dismissProgressDialog();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.btn_titlebar, R.id.iv_titlebar_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_right:
                Intent intent = new Intent(this, GuaranteeActivity.class);
                intent.putExtra("prjId", prjId);
                startActivity(intent);
                // This list is closed after the new screen starts, so going back from
                // GuaranteeActivity does not return here.
                finish();
                break;
            case R.id.btn_titlebar:
                mSearch = Util.toStringUtil(edt_titlebar);
                // autoRefresh plays the refresh animation and calls onRefresh, which requests page
                // 1 with the new filter.
                smartRefreshLayout.autoRefresh();
                break;

        }
    }

    @Override
    public void itemChoosed(GuaranteeBean.DataBean dataBean) {
        // Sends the project id with the chosen guarantor's id, name and certificate number.
        HttpApi.addSelectPrjCstBscInfo(mActivity, prjId, dataBean.getCstId(), dataBean.getCstNm(), dataBean.getCertNo());
    }
}
