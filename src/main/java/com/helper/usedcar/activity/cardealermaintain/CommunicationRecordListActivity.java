/*
 * Shows the communication records of one dealer in a pull-to-refresh list.
 * goCommunicationRecordListActivity packs the dealer id and two lists into the intent, initView
 * unpacks them, and initData then fetches the dealer detail from the server, whose record list
 * replaces the adapter contents. The same fetch runs again on pull-to-refresh and when the
 * add-record screen returns RESULT_OK with its request code, so newly added records appear. The
 * person list is not displayed here; it is only handed on to the add-record screen.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.adapter.cardealermaintain.CommunicationListAdapter;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.GetDealerDetailByIdResBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.views.recyclerview.EasyRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:沟通记录list
 */

public class CommunicationRecordListActivity extends BaseRVActivity<GetDealerDetailByIdResBean.RecordListBean> {

    @InjectView(R.id.recyclerview)
    EasyRecyclerView recyclerview;
    @InjectView(R.id.btnCommit)
    Button btnCommit;

    /**
     * Starts as the list passed in the intent; each successful fetch replaces it with the server's
     * record list, which is what the adapter shows.
     */
    private List<GetDealerDetailByIdResBean.RecordListBean> recordListBeans;
    /**
     * Passed on unchanged to the add-record screen when the submit button is pressed.
     */
    private List<GetDealerDetailByIdResBean.RlPsnListBean> rlPsnListBeans;
    private String splId;

    public static void goCommunicationRecordListActivity(Context context
            , String splId
            , List<GetDealerDetailByIdResBean.RecordListBean> recordListBeans
            , List<GetDealerDetailByIdResBean.RlPsnListBean> rlPsnListBeans) {
        // Null lists become empty ones so the receiving screen reads a list back from both extras;
        // the casts to Serializable rely on the passed list types being serializable, as ArrayList
        // is.
        if (recordListBeans == null) recordListBeans = new ArrayList<>();
        if (rlPsnListBeans == null) rlPsnListBeans = new ArrayList<>();
        Intent intent = new Intent(context, CommunicationRecordListActivity.class);
        intent.putExtra("RecordListBean", (Serializable) recordListBeans);
        intent.putExtra("RlPsnListBean", (Serializable) rlPsnListBeans);
        intent.putExtra("splId", splId);
        context.startActivity(intent);

    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("沟通记录");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        recordListBeans = (List<GetDealerDetailByIdResBean.RecordListBean>) getIntent().getSerializableExtra("RecordListBean");
        rlPsnListBeans = (List<GetDealerDetailByIdResBean.RlPsnListBean>) getIntent().getSerializableExtra("RlPsnListBean");
        splId = getIntent().getStringExtra("splId");
        initAdapter(CommunicationListAdapter.class, true, false);
    }

    @Override
    public void initData() {
        getDealerDetailById();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_communication_record_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void onItemClick(int position) {

    }

    @OnClick(R.id.btnCommit)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.btnCommit) {
            AddCommunicationRecordActivity.goAddCommunicationRecordActivity(mActivity, splId, rlPsnListBeans);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-record screen, recognised by its request code,
        // triggers a reload; a cancelled return leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == AddCommunicationRecordActivity.addCommunicationRecordReqCode) {
            getDealerDetailById();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getDealerDetailById();
    }

    /**
     * Fetches the dealer detail by splId and rebuilds the list from its recordList: an empty list
     * shows the empty view, a success flag other than 1 or any exception shows the error view, and
     * null data only shows the message. The finally block ends the refresh and load-more state and
     * closes the dialog on every success path, including when parsing throws.
     */
    private void getDealerDetailById() {
        HttpApi.getDealerDetailById(String.valueOf(splId)
                , new JsonCallback<BaseDataResponse<GetDealerDetailByIdResBean>>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<GetDealerDetailByIdResBean> response) {
                        try {
                            if (response.getSuccess() == 1) {
                                GetDealerDetailByIdResBean data = response.getData();
                                if (data != null) {
                                    recordListBeans = data.recordList;
                                    if (recordListBeans == null) recordListBeans = new ArrayList<>();
                                    // The adapter is cleared before refilling, so a reload
                                    // replaces rather than appends the records.
                                    mAdapter.clear();
                                    if (recordListBeans.size() > 0) {
                                        mAdapter.addAll(recordListBeans);
                                    } else {
                                        mRecyclerView.showEmpty();
                                    }
                                } else {
                                    // With no data the previous list contents stay on screen and
                                    // only the server message is shown.
                                    ToastUtils.showToast(response.getInfo());
                                }
                            } else {
                                ToastUtils.showToast(response.getInfo());
                                mRecyclerView.showError();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                            LogUtils.e(e.toString());
                            mRecyclerView.showError();
                        } finally {
                            stopLoadingAndPauseMore();
                            dismissDialog();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Failures reaching here get the same cleanup as the success path's
                        // finally block, plus a generic server-error toast and the error view.
                        LogUtils.e(e.toString());
                        dismissDialog();
                        stopLoadingAndPauseMore();
                        ToastUtils.showToast(R.string.common_server_error);
                        mRecyclerView.showError();
                    }
                });

    }
}
