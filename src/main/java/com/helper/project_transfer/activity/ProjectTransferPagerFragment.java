/*
 * Shows a paged list of project transfer items: the pending list when the "position" argument is 0
 * and the done list when it is 1. Resume and pull-to-refresh reset the page counter `start` to 1
 * and set `isRefresh`, so the response replaces the rows. Load-more increments `start` and appends
 * the next page. The row button opens a staff picker; `onActivityResult` takes the first person
 * picked and posts a transfer through `addTransferInfo`, using the row saved in `clickPos`.
 * Tapping a row opens the project view with that row's fields and the whole row as JSON.
 */
package com.helper.project_transfer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.admin.frameworks.R;
import com.google.gson.Gson;
import com.helper.project_transfer.adapter.ProjectTransferItemAdapter;
import com.helper.project_transfer.bean.ProjectTransferInfoBean;
import com.helper.usedcar.base.BaseRVFragment;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.activity.PeerStaffActivity;
import com.zensazo.helper.activity.ProjectViewActivity;
import com.zensazo.helper.bean.TreeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;

import java.util.List;
import com.zensazo.helper.ConfigNew;

public class ProjectTransferPagerFragment extends BaseRVFragment implements ProjectTransferItemAdapter.OnButtonClick {
    /**
     * Tab index from the arguments. `getListData` loads the pending list for 0 and the done list
     * for 1, and loads nothing for other values. `onItemClicked` treats every non-zero value as
     * the done tab.
     */
    private int positionArg;
    /**
     * Person chosen in the staff picker; `onActivityResult` sets it just before `addTransferInfo`
     * reads it.
     */
    private TreeBean treeBean;
    /**
     * True when the next list response should replace the rows and may swap in the empty or error
     * view. False when the response is appended as another page.
     */
    private boolean isRefresh = true;
    /**
     * 1-based page number sent with every list request; reset to 1 on resume, refresh and a
     * successful transfer, and incremented on load-more.
     */
    private int start = 1;
    /**
     * Adapter index of the row whose button was pressed, kept until the picker returns so
     * `addTransferInfo` can read that row.
     */
    private int clickPos;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_project_transfer;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (getArguments() != null) {
            // `Bundle.getInt` returns 0 when the key is absent, so a missing "position" selects
            // the pending tab, as does having no arguments at all.
            positionArg = bundle.getInt("position");
        }
    }

    @Override
    public void onResume() {
        // The list is reloaded from page 1 on every resume, including coming back from the project
        // view or the staff picker, so earlier pages are replaced rather than duplicated.
        super.onResume();

        start = 1;
        isRefresh = true;
        getListData();
    }

    @Override
    public void initData() {
        // The adapter must exist before the two calls below cast `mAdapter` to
        // `ProjectTransferItemAdapter`.
        initAdapter(ProjectTransferItemAdapter.class, true, true);
        ((ProjectTransferItemAdapter) mAdapter).setPos(positionArg);
        ((ProjectTransferItemAdapter) mAdapter).setOnButtonClick(this);

    }

    /**
     * Left empty; row taps open the detail screen through `onItemClicked` instead.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onButtonClicked(View view, int position) {
        // 项目转办

        this.clickPos = position;

        Intent intent = new Intent(mContext, PeerStaffActivity.class);
        intent.putExtra("CHOOSE_USER", 2);
        intent.putExtra("CHOOSE_LIMIT", 1);
        // Sends the id of the clicked row. The request code 0 is never checked in
        // `onActivityResult`, which looks only at the result code.
        intent.putExtra("prjId", ((ProjectTransferItemAdapter) mAdapter).getAllData().get(position).getId());
        startActivityForResult(intent, 0);
    }

    @Override
    public void onItemClicked(View view, int position) {
        List<ProjectTransferInfoBean> mList = ((ProjectTransferItemAdapter) mAdapter).getAllData();

        // The detail screen receives three identifiers and the customer id from the tapped row.
        Intent intent = new Intent(mActivity, ProjectViewActivity.class);
        intent.putExtra("id", mList.get(position).getId());
        intent.putExtra("prInsId", mList.get(position).getPInstId());
        intent.putExtra("prInsNo", mList.get(position).getPrInsNo());

        // 0：待办  其他：已办
        if (positionArg == 0) {
            // 1 marks the pending tab and 2 any other tab.
            intent.putExtra("isProjectTransfer", 1);
        } else {
            intent.putExtra("isProjectTransfer", 2);
        }
        intent.putExtra("cstId", mList.get(position).getCstId());

        // The whole row is serialized with Gson, so the receiving screen gets every field rather
        // than only the ids above.
        intent.putExtra("projectTransferData", new Gson().toJson(mList.get(position)));

        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Refresh restarts at page 1 and replaces the rows, matching what `onResume` does.
        isRefresh = true;
        start = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        isRefresh = false;
        // After the first page `start` is 1, so load-more requests page 2 and appends it because
        // `isRefresh` is false.
        start++;
        getListData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code decides; any activity returning `PEERSTAFFACTIVITY_RESULT_CODE`
        // with the extra triggers a transfer for the row in `clickPos`.
        if (resultCode == ConfigNew.PEERSTAFFACTIVITY_RESULT_CODE) {
            if (data != null) {
                if (data.hasExtra("peerstaffactivity_result")) {
                    List<TreeBean> treeBeans = (List<TreeBean>) data.getSerializableExtra("peerstaffactivity_result");
                    // Only the first selection is used; the picker was opened with `CHOOSE_LIMIT`
                    // 1.
                    treeBean = treeBeans.get(0);

                    addTransferInfo();
                }
            }
        }
    }

    /**
     * 添加用户转办信息
     */
    private void addTransferInfo() {
        // Sends the row's id and its current manager id, name and org code, then the chosen
        // person's id as a string, name and org code, and an empty final argument.
        HttpApi.addTransferInfo(((ProjectTransferItemAdapter) mAdapter).getAllData().get(clickPos).getId(), ((ProjectTransferItemAdapter) mAdapter).getAllData().get(clickPos).getCstMgrId(),
                ((ProjectTransferItemAdapter) mAdapter).getAllData().get(clickPos).getCstMgrNm(), ((ProjectTransferItemAdapter) mAdapter).getAllData().get(clickPos).getCstMgrOrgCd()
                , treeBean.getUsrId() + "", treeBean.getRlNm(), treeBean.getOrgCd(), "", new JsonCallback<BaseDataResponse>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse response) {
                        try {
                            if (response == null) {
                                ToastUtils.showToast(R.string.common_error_data);
                                return;
                            }

                            // Codes 9 and 10 are checked before the success flag: 9 shows the
                            // server message in a dialog, and 10 hands the whole response as JSON
                            // to `forceUpdate`.
                            if (response.success == 9) {
                                Utils.showDialogHint(mActivity, response.info);
                                return;
                            }

                            if (response.success == 10) {
                                Utils.forceUpdate(mActivity, new Gson().toJson(response));
                                return;
                            }

                            // Success needs both a code of 1 and non-null data; a code of 1 with
                            // null data is reported as bad data.
                            if (response.getSuccess() == 1) {
                                if (response.data != null) {
                                    ToastUtils.showToast("项目转办成功！");

                                    // After a transfer the pending list is reloaded from page 1,
                                    // whichever tab `positionArg` selects.
                                    start = 1;
                                    isRefresh = true;
                                    getUnDoneList();
                                } else {
                                    ToastUtils.showToast(R.string.common_error_data);
                                }
                            } else {
                                if (!TextUtils.isEmpty(response.info))
                                    ToastUtils.showLongToast(response.info);
                                else
                                    ToastUtils.showToast(R.string.common_server_error);
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                            LogUtils.e(e.toString());
                        } finally {
                            // The finally block runs on the early returns too, so the dialog
                            // opened in `handleStart` is closed on every success path.
                            dismissDialog();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showToast(R.string.common_server_error);
                    }
                });
    }

    /**
     * `onResume`, `onRefresh` and `onLoadMore` all go through here, so `positionArg` picks the
     * endpoint once for every paging action.
     */
    private void getListData() {
        // 0：待办  1：已办
        if (positionArg == 0) {
            getUnDoneList();
        } else if (positionArg == 1) {
            getDoneList();
        }
    }

    private void getUnDoneList() {
        // `limit` is the page size from the base fragment, sent with `start` and also used below
        // to detect the last page.
        HttpApi.getTransferUnDoneList(start, limit, new JsonCallback<BaseDataResponse<List<ProjectTransferInfoBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<ProjectTransferInfoBean>> response) {
                try {
                    // Called before any branch, so the early returns below still stop the loading
                    // state.
                    stopLoadingAndPauseMore();

                    if (response == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        // The error view replaces the list only on refresh. A failed load-more
                        // keeps the rows already shown.
                        if (isRefresh)
                            mRecyclerView.showError();
                        return;
                    }

                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    }

                    if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }

                    if (response.getSuccess() == 1) {
                        if (response.data != null) {
                            // Clearing only on refresh lets a load-more page be appended after the
                            // existing rows.
                            if (isRefresh)
                                mAdapter.clear();

                            mAdapter.addAll(response.getData());
                            mAdapter.notifyDataSetChanged();

                            // A short page is taken as the last one. For example, with a limit of
                            // 10 and 7 rows returned, `stopMore` ends further loading.
                            if (response.getData().size() < limit)
                                mAdapter.stopMore();
                        } else {
                            ToastUtils.showToast(R.string.common_error_data);
                            if (isRefresh)
                                mRecyclerView.showEmpty();
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info))
                            ToastUtils.showLongToast(response.info);
                        else
                            ToastUtils.showToast(R.string.common_server_error);

                        // A non-success code on refresh shows the error view, whereas
                        // `getDoneList` shows the empty view in this case.
                        if (isRefresh)
                            mRecyclerView.showError();
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (isRefresh)
                        mRecyclerView.showError();
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);

                stopLoadingAndPauseMore();

                // A transport failure on refresh shows the empty view here, while `getDoneList`
                // shows the error view for the same case.
                if (isRefresh)
                    mRecyclerView.showEmpty();
            }
        });
    }

    private void getDoneList() {
        HttpApi.getTransferDoneList(start, limit, new JsonCallback<BaseDataResponse<List<ProjectTransferInfoBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<ProjectTransferInfoBean>> response) {
                try {
                    // Same flow as `getUnDoneList`, against the done-list endpoint.
                    stopLoadingAndPauseMore();
                    if (response == null) {
                        ToastUtils.showToast(R.string.common_error_data);

                        if (isRefresh)
                            mRecyclerView.showError();

                        return;
                    }

                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    }

                    if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }

                    if (response.getSuccess() == 1) {
                        if (response.data != null) {
                            if (isRefresh)
                                mAdapter.clear();

                            mAdapter.addAll(response.getData());
                            mAdapter.notifyDataSetChanged();

                            if (response.getData().size() < limit)
                                mAdapter.stopMore();
                        } else {
                            ToastUtils.showToast(R.string.common_error_data);
                            // With null data, a refresh shows the empty view, while a load-more
                            // calls `pauseMore` so the existing rows stay.
                            if (isRefresh)
                                mRecyclerView.showEmpty();
                            else
                                mAdapter.pauseMore();
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info))
                            ToastUtils.showLongToast(response.info);
                        else
                            ToastUtils.showToast(R.string.common_server_error);

                        // A non-success code on refresh shows the empty view rather than the error
                        // view.
                        if (isRefresh)
                            mRecyclerView.showEmpty();
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());

                    if (isRefresh)
                        mRecyclerView.showError();
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                // The dialog is closed here because the finally block in `handleSuccess` does not
                // run on transport errors.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);

                stopLoadingAndPauseMore();

                if (isRefresh)
                    mRecyclerView.showError();
            }
        });
    }
}
