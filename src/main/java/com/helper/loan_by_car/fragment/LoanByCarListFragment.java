/*
 * Shows a paged list of loan-by-car projects for the signed-in employee, filtered by a status
 * string. getLoanByCarList fetches one page through HttpApi using the base class's `start` page
 * counter and `limit` page size. The callback appends the rows to the adapter, moves `start`
 * forward, and detects the last page. Pull-to-refresh, a status event and the adapter's refresh
 * listener all reset `start` to 1. The `refresh` flag decides whether old rows are cleared and
 * whether the error view is shown. Status changes arrive as EventBus String events; the fragment
 * registers in onResume and unregisters in onDestroy.
 */
package com.helper.loan_by_car.fragment;

import android.os.Bundle;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.helper.loan_by_car.adapter.LoanByCarAdapter;
import com.helper.loan_by_car.bean.LoanByCarProjectResponseBean;
import com.helper.usedcar.base.BaseRVFragment;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoanByCarListFragment extends BaseRVFragment<LoanByCarProjectResponseBean> {
    private EmployeeBean user;
    private String userId;
    /**
     * Filter sent with every request. It is first read from the "status" argument and later
     * replaced by getListByStatus.
     */
    private String status;
    private boolean isNeedRefresh = false;


    @Override
    public void onItemClick(int position) {

    }

    /**
     * Reads the status argument, or toasts and finishes the activity when there are no arguments.
     * It then takes the employee id, builds the adapter and loads page 1.
     */
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            status = arguments.getString("status");
        } else {
            ToastUtils.showToast("数据异常");
            getActivity().finish();
        }
        user = Utils.getEmployee(mActivity);

        userId = user.getEMPLOYEE_ID();
        initAdapter(LoanByCarAdapter.class, true, true, false);
        ((LoanByCarAdapter) mAdapter).setOnRefreshDataListener(() -> {
            start = 1;
            getLoanByCarList(start, false);
        });

        start = 1;
        getLoanByCarList(start, false);
    }

    /**
     * Receives every String posted on the default EventBus while the fragment is registered, on
     * the main thread. It swaps the filter and reloads page 1 with refresh true, so the old rows
     * are replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getListByStatus(String status) {
        this.status = status;
        start = 1;
        getLoanByCarList(start, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the fragment comes back. EventBus rejects a second registration
        // of the same subscriber, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * `start` here is the page number requested. The page size is sent as text.
     */
    private void getLoanByCarList(int start, boolean refresh) {
        HttpApi.getLoanByCarList(userId, start, "" +limit, status, new JsonCallback<BaseDataResponse<List<LoanByCarProjectResponseBean>>>(getActivity()) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<LoanByCarProjectResponseBean>> response) {
                try {
                    // Loading indicators are stopped before any branch, so they stop on every
                    // outcome.
                    stopLoadingAndPauseMore();
                    if (response.getSuccess() == 1) {
                        List<LoanByCarProjectResponseBean> data = response.getData();
                        if (null != data && data.size() > 0) {
                            // Advances the field, not the parameter, so the next onLoadMore asks
                            // for the following page. For example, a full page 1 leaves `start` at
                            // 2.
                            LoanByCarListFragment.this.start++;

                            if (refresh) {
                                mAdapter.clear();
                            }
                            // A short page is the last one. With limit 10 and 7 rows returned,
                            // further loading stops and the footer is removed.
                            if (data.size() < limit) {
                                mAdapter.stopMore();
                                mAdapter.removeAllFooter();
                            }
                            mAdapter.addAll(data);
                        } else {
                            // No rows on page 1 means the list is empty. No rows on a later page
                            // only pauses loading more.
                            if (LoanByCarListFragment.this.start == 1) {
                                if (refresh) {
                                    mAdapter.clear();
                                }
                                mRecyclerView.showEmpty();
                            } else {
                                mAdapter.pauseMore();
                            }
                        }
                    } else {
                        // success other than 1 is a server-side failure. The error view replaces
                        // the list only on a refresh; the server's info text is always toasted.
                        if (refresh) {
                            mRecyclerView.showError();
                        }
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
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
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
                if (refresh) {
                    mRecyclerView.showError();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        start = 1;
        getLoanByCarList(start, true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getLoanByCarList(start, false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_loan_by_car_list;
    }

    @Override
    public void initView() {

    }
}
