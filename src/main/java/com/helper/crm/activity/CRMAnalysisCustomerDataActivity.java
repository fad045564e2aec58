/*
 * Shows a paged list of visit records for a date range and organisation code, and opens a record's
 * detail screen when one is tapped. The static launcher packs startDate, endDate and orgCd into
 * the Intent; initView reads them back, sets up the adapter and requests the first page.
 * getDataList sends the range, limit and current page to HttpApi.CRMCountCustomerList and, on
 * success, appends the rows and advances page. onRefresh resets page to 1 and reloads, while
 * onLoadMore requests the next page, so the shared page counter must stay in step with what the
 * adapter already holds.
 */
package com.helper.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.crm.adapter.CRMAnalysisCustomerAdapter;
import com.helper.crm.bean.response.CRMAnalysisCustomerResponse;
import com.helper.crm.bean.response.CRMAnalysisCustomerResponseItem;
import com.helper.crm.bean.response.InitVisitRecordListResBean;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * @description 拜访记录数据分析列表
 */

public class CRMAnalysisCustomerDataActivity extends BaseRVActivity {


    /**
     * Holds the next page to request, starting at 1. It advances only after a non-empty page
     * arrives, so a failed or empty load-more asks for the same page again.
     */
    private int page = 1;
    private String startDate;
    private String endDate;
    private String orgCd;
    /**
     * Holds only the latest page from the server and is replaced on each successful response; the
     * adapter keeps the accumulated rows.
     */
    private List<CRMAnalysisCustomerResponseItem> itemList;

    /**
     * 拜访记录数据分析列表
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param orgCd
     */
    public static void goToCRMAnalysisCustomerDataActivity(
            Context activity, String startDate, String endDate, String orgCd) {
        // These extra keys must match the ones read in initView. A null date or orgCd is carried
        // through and read back as null.
        Intent intent = new Intent(activity, CRMAnalysisCustomerDataActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("orgCd", orgCd);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("拜访记录列表");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before closing the screen.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_analysis_customer;
    }

    @Override
    public void initView() {
        // The extras are read before getDataList is called, because the request uses these three
        // values.
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        orgCd = getIntent().getStringExtra("orgCd");
        initAdapter(CRMAnalysisCustomerAdapter.class, true, true);
        getDataList(true);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //拜访记录明细
                final CRMAnalysisCustomerResponseItem mItemBean = (CRMAnalysisCustomerResponseItem) mAdapter.getAllData().get(position);
                // Copies the tapped item's fields into a VisitArrayBean, the form the detail
                // screen accepts. It then opens that screen in OPERATION_DETAIL mode, passing the
                // supplier id and name separately.
                InitVisitRecordListResBean.VisitArrayBean itemBean = new InitVisitRecordListResBean.VisitArrayBean();
                itemBean.crtUsrNm = mItemBean.getCrtUsrNm();
                itemBean.splNm = mItemBean.getSplNm();
                itemBean.visitDetail = mItemBean.getVisitDetail();
                itemBean.visitPurpNm = mItemBean.getVisitPurpNm();
                itemBean.curDay = mItemBean.getCurDay();
                itemBean.curMonth = mItemBean.getCurMonth();
                itemBean.curYear = mItemBean.getCurYear();
                itemBean.id = mItemBean.getId();
                itemBean.isFlow = "0";
                CRMAddVisitRecordActivity.goCRMAddVisitRecordActivity(mActivity,
                        CRMAddVisitRecordActivity.OPERATION_DETAIL, mItemBean.getSplId(), mItemBean.getSplNm(), itemBean, true);
            }
        });
    }


    private void getDataList(final boolean isRefresh) {
        HttpApi.CRMCountCustomerList(startDate, endDate, orgCd, limit, page, new JsonCallback<BaseDataResponse<CRMAnalysisCustomerResponse>>(mActivity) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CRMAnalysisCustomerResponse> baseDataResponse) {
                try {
                    // Loading indicators are stopped before the reply is inspected, so every
                    // success path leaves the list out of its loading state.
                    stopLoadingAndPauseMore();
                    if (baseDataResponse.getSuccess() == 1) {
                        if (baseDataResponse.getData() != null) {
                            itemList = baseDataResponse.getData().getResultList();

                            if (itemList != null && itemList.size() > 0) {
                                // Example: with limit 10 on page 1, a reply of 10 rows appends
                                // them and moves page to 2, leaving load-more on. A reply of 4
                                // rows also moves page to 2 but then calls stopMore.
                                page++;
                                if (isRefresh) {
                                    // Old rows are cleared only on refresh, and only once new rows
                                    // are in hand; a refresh that returns nothing shows the empty
                                    // view without clearing them here.
                                    mAdapter.clear();
                                }
                                mAdapter.addAll(itemList);

                                if (itemList.size() < limit) {
                                    mAdapter.stopMore();
                                }
                            } else {
                                if (isRefresh) {
                                    mRecyclerView.showEmpty();
                                } else {
                                    // For load-more, an empty list calls pauseMore, whereas a null
                                    // data object calls stopMore.
                                    mAdapter.pauseMore();
                                }
                            }
                        } else {
                            if (isRefresh) {
                                mRecyclerView.showEmpty();
                            } else {
                                mAdapter.stopMore();
                            }
                        }
                    } else {
                        // Any success value other than 1 counts as a failure. The server's info
                        // text is shown in both cases, but the error view is shown only on
                        // refresh.
                        if (isRefresh)
                            mRecyclerView.showError();
                        ToastUtils.showToast(baseDataResponse.getInfo());
                    }
                } catch (Exception e) {
                    // Catches any exception raised while handling the reply, including a null
                    // baseDataResponse, and reports it as a generic server error.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (isRefresh)
                        mRecyclerView.showError();
                } finally {
                    // Runs on every path through handleSuccess, so the dialog opened in
                    // handleStart is closed even when handling throws.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                // page is left unchanged here, so the next load-more retries the same page.
                LogUtils.e(throwable.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
                if (isRefresh) {
                    mRecyclerView.showError();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // page is reset before fetching, so the refresh requests the first page and passes
        // isRefresh true to replace the old rows.
        page = 1;
        getDataList(true);
    }

    @Override
    public void initData() {
    }

    /**
     * Item taps are handled by the listener set on mAdapter in initView, not here.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Uses page as it was left by the last successful load, without changing it first.
        getDataList(false);
    }
}
