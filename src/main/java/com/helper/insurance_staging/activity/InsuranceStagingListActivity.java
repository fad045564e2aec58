/*
 * Shows the insurance installment records of one project in a refreshable list, and lets the user
 * add, open, edit or delete them. The project id arrives as the "prjId" extra and is read during
 * toolbar setup. The list request and the add screen both use it. getDataList replaces insList and
 * the adapter contents together, so positions from the row button callbacks index insList
 * directly. A delete is confirmed in a dialog, sent to the server, then followed by a full reload.
 * The same reload runs on an EventBus event while the activity is registered, from initView until
 * onDestroy.
 */
package com.helper.insurance_staging.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.ios.AlertDialog;
import com.google.gson.Gson;
import com.helper.insurance_staging.adapter.InsuranceStagingListAdapter;
import com.helper.insurance_staging.bean.InsStagingListResBean;
import com.helper.insurance_staging.event.InsStagingCloseViewEvent;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceStagingListActivity extends BaseRVActivity {

    /**
     * The id travels only in the "prjId" extra, which initToolBar reads back, so a null id here
     * becomes a null prjId in every request.
     */
    public static void goToInsuranceStagingListActivity(Context context, String prjId) {
        Intent intent = new Intent(context, InsuranceStagingListActivity.class);
        intent.putExtra("prjId", prjId);
        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle(getString(R.string.insurance_staging_list));
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setRightImageview(R.drawable.add_white);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // prjId is assigned here and nowhere else, so getDataList and the add button both use
        // whatever value is read at this point.
        prjId = getIntent().getStringExtra("prjId");
        mCommonToolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsuranceStagingProductSelectActivity.goToInsuranceStagingProductSelectActivity(mActivity, prjId);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_staging_list;
    }

    private String prjId;
    /**
     * Holds records in the same order as the adapter rows. Every button handler and the delete use
     * an adapter position as an index into it, so both must always be replaced together.
     */
    private List<InsStagingListResBean> insList = new ArrayList<InsStagingListResBean>();

    @Override
    public void initView() {
        // EventBus rejects registering the same subscriber twice, so this call must stay paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        initAdapter(InsuranceStagingListAdapter.class, true, false);
        // The empty view is shown at once, before the first response arrives. It is shown again
        // whenever a successful response carries no records.
        mRecyclerView.setEmptyView(R.layout.view_empty_insurance_staging);
        mRecyclerView.showEmpty();
        ((InsuranceStagingListAdapter) mAdapter).setOnClickButtonListener(new InsuranceStagingListAdapter.OnClickButtonListener() {
            @Override
            public void onClickPayDetailButton(int position) {
                goToStagingPayDetailView(position);
            }

            @Override
            public void onClickDetailButton(int position) {
                goToStagingDetailView(position);
            }

            @Override
            public void onClickDeleteButton(int position) {
                doDeleteActionBefore(position);
            }

            @Override
            public void onClickEditButton(int position) {
                goToStagingAddView(position);
            }
        });
    }

    @Override
    public void initData() {
        getDataList();
    }

    public void getDataList() {
        // The loading dialog opens in handleStart and closes either in finally or in handleError.
        // The early returns for codes 9 and 10 also pass through finally.
        HttpApi.InsStagingGetList(prjId, new JsonCallback<BaseDataResponse<List<InsStagingListResBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<InsStagingListResBean>> response) {
                try {
                    stopLoadingAndPauseMore();
                    // Codes 9 and 10 are checked before the normal success code. 9 shows the
                    // server info in a hint dialog. 10 hands the whole response, turned back into
                    // JSON with Gson, to Utils.forceUpdate. Neither touches the list.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    }
                    if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }
                    if (response.getSuccess() == 1) {
                        // Old rows are dropped before the new data is checked. A successful but
                        // empty response therefore leaves insList and the adapter empty rather
                        // than showing stale records.
                        insList.clear();
                        mAdapter.clear();
                        mAdapter.notifyDataSetChanged();
                        if (response.getData() != null && response.getData().size() > 0) {
                            // insList takes the response list, and the adapter gets the same
                            // items, so positions stay aligned. For example, with three records,
                            // position 2 in a callback names the third element of both.
                            insList = response.getData();
                            mAdapter.addAll(insList);
                        } else {
                            mRecyclerView.showEmpty();
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info)) ToastUtils.showToast(response.getInfo());
                        else ToastUtils.showToast(R.string.common_server_error);
                    }
                } catch (Exception e) {
                    // Any exception while applying the response is shown as the generic server
                    // error and logged. The finally block still closes the dialog.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The request carries only prjId, so each refresh fetches the project's complete list
        // again.
        super.onRefresh();
        getDataList();
    }

    /**
     * Whole-row taps are ignored; records are reached only through the row buttons.
     */
    @Override
    public void onItemClick(int position) {

    }

    // 查看详情
    private void goToStagingDetailView(int position) {
        // The detail, payment detail and edit screens are all keyed by the applyId read from
        // insList at the tapped position.
        InsuranceStagingDetailActivity.goToInsuranceStagingDetailActivity(mActivity, insList.get(position).getApplyId());
    }

    // 付款明细
    private void goToStagingPayDetailView(int position) {
        InsuranceStagingPayDetailActivity.goToInsuranceStagingPayDetailActivity(mActivity, insList.get(position).getApplyId());
    }

    // 编辑
    private void goToStagingAddView(int position) {
        // Passes false, the record's applyId and status code, and an empty string to the input
        // screen.
        InsuranceStagingInputInfoActivity.goToInsuranceStagingInputInfoActivity(mActivity, false, insList.get(position).getApplyId(), insList.get(position).getApplyStsCd(), "");
    }

    // 先提示删除信息
    private void doDeleteActionBefore(final int pos) {
        // The position is captured as final so that the positive button deletes the row that was
        // tapped. The negative button's listener does nothing.
        AlertDialog dialog = new AlertDialog(mActivity).builder();
        dialog.setTitle("提示");
        dialog.setMsg("确认删除吗？");
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDeleteAction(pos);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    // 删除一条记录
    private void doDeleteAction(final int position) {
        // Deletes by applyId. Codes 9 and 10 and the error path are handled the same way as in
        // getDataList.
        HttpApi.InsStagingListDel(insList.get(position).getApplyId(), new JsonCallback<BaseDataResponse>(mActivity) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    stopLoadingAndPauseMore();
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    }
                    if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    } else if (response.getSuccess() == 1) {
                        ToastUtils.showToast("删除成功");
                        // Instead of removing the row locally, this fetches the whole list again,
                        // which rebuilds insList and the adapter in step.
                        getDataList();
                    } else {
                        if (!TextUtils.isEmpty(response.info)) ToastUtils.showToast(response.getInfo());
                        else ToastUtils.showToast(R.string.common_server_error);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
            }
        });
    }

    // 收到刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(InsStagingCloseViewEvent event) {
        // Only an event whose isClose() is true reloads the list; null or false events are
        // ignored. ThreadMode.MAIN delivers the event on the main thread, so the adapter can be
        // updated directly.
        if (event != null && event.isClose()) {
            getDataList();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so that no refresh event is delivered to the
        // activity while it is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
