/*
 * Shows a paged list of dealer rows from the server. The list reloads from page 1 each time the
 * screen resumes or is pulled down, and the next page is appended on load-more. Every load goes
 * through getOpenSeaList, whose refresh flag decides what happens on an empty or failed response:
 * the list is replaced by the empty or error view, or paging simply stops. The paging counters
 * start and limit come from the base list activity and are shared with its refresh and load-more
 * hooks.
 */
package com.helper.crm.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.crm.adapter.CRMCommonDealerAdapter;
import com.helper.crm.bean.response.CommonDealerResponseBean;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;

import java.util.List;

public class CRMCommonDealerActivity extends BaseRVActivity {
    /**
     * Started with request code 0, but this class never sets a result of its own.
     */
    public static void goCRMCommonDealerListActivity(Activity context) {
        Intent intent = new Intent(context, CRMCommonDealerActivity.class);
        context.startActivityForResult(intent, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_common_dealer;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle(getString(R.string.crm_common_dealer_list_title));
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the instrumentation agent, then closes the screen.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        initAdapter(CRMCommonDealerAdapter.class, true, true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets to page 1 so the success handler clears the adapter before adding rows; start is
        // advanced only when a page actually returns rows.
        start = 1;
        getOpenSeaList(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // There is no reset here, so start still points at the page after the last one that
        // returned rows.
        getOpenSeaList(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because initData loads nothing, this resume-time reload also provides the first display,
        // and it refreshes the list on return from any other screen.
        start = 1;
        getOpenSeaList(true);
    }

    /***
     * 获取公海池列表
     * @param refresh 是否为刷新（否则为加载更多）
     */
    public void getOpenSeaList(final boolean refresh) {
        // The dialog opened in handleStart is closed in finally, so it goes away on every success
        // path, including thrown exceptions.
        HttpApi.requestCRMCommonDealerList(start, limit, new JsonCallback<BaseDataResponse<CommonDealerResponseBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CommonDealerResponseBean> bean) {
                try {
                    stopLoadingAndPauseMore();
                    if (bean.getSuccess() == 1) {
                        // If the data is null, a refresh shows the empty view, while a load-more
                        // just stops further paging.
                        if (bean.getData() == null) {
                            if (refresh) {
                                mRecyclerView.showEmpty();
                            } else {
                                mAdapter.stopMore();
                            }
                        } else {
                            List<CommonDealerResponseBean.RowsBean> rows = bean.getData().getRows();
                            if (rows != null && rows.size() > 0) {
                                // For example, with limit 10, a page of 10 rows advances start and
                                // leaves load-more on; a page of 4 rows is appended and then
                                // load-more is stopped.
                                start++;
                                if (refresh) {
                                    mAdapter.clear();
                                }
                                mAdapter.addAll(rows);
                                if (rows.size() < limit) {
                                    mAdapter.stopMore();
                                }
                            } else {//没有数据
                                // An empty row list on load-more pauses paging rather than
                                // stopping it, unlike the null-data case above.
                                if (refresh) {
                                    mRecyclerView.showEmpty();
                                } else {
                                    mAdapter.pauseMore();
                                }
                            }
                        }
                    } else {
                        // On a non-success status the error view replaces the list only on
                        // refresh; on load-more the existing rows stay and only the server message
                        // is toasted.
                        if (refresh) {
                            mRecyclerView.showError();
                        }
                        ToastUtils.showToast(bean.getInfo());
                    }
                } catch (Exception e) {
                    // Any exception raised while applying the response, such as a null bean or
                    // null rows container, falls back to a generic server-error toast.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (refresh) {
                        mRecyclerView.showError();
                    }
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                // Mirrors the catch branch above and also stops the loading indicators, so a
                // failed load-more does not keep spinning.
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
                if (refresh) {
                    mRecyclerView.showError();
                }
            }
        });

    }
}
