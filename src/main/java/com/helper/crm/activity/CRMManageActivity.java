/*
 * Shows the CRM home screen: four shortcut tiles, a history link in the toolbar, and a paged list
 * of dealers loaded through HttpApi.CRMInitSplList. The inherited page counter start, limit and
 * mAdapter are shared by getDealerList, onRefresh, onLoadMore, releaseCommonDealer and the
 * EventBus handler. Every full reload sets start to 1 and then calls getDealerList(true), while
 * load-more reuses the current start. Releasing a dealer from a row's more button goes through a
 * confirmation dialog, a release request, then a full reload. EventBus messages either patch one
 * row's isFlow value in place or trigger the same full reload.
 */
package com.helper.crm.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.ios.AlertDialog;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.crm.adapter.CRMManageAdapter;
import com.helper.crm.bean.eventbus.CRMRefreshManageListMessageEvent;
import com.helper.crm.bean.response.InitSplListResBean;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * CRM管理
 */
public class CRMManageActivity extends BaseRVActivity<InitSplListResBean.RowsBean> {

    /**
     * 新增经销商
     */
    @InjectView(R.id.layoutAddDealer)
    LinearLayout layoutAddDealer;
    /**
     * 拜访录入
     */
    @InjectView(R.id.layoutVisit)
    LinearLayout layoutVisit;
    /**
     * 常联系经销商
     */
    @InjectView(R.id.layoutCommonDealer)
    LinearLayout layoutCommonDealer;
    /**
     * 统计分析
     */
    @InjectView(R.id.layoutCountAnalysis)
    LinearLayout layoutCountAnalysis;

    /**
     * Starts the screen from any Context with no extras, since the list itself is fetched from the
     * server in initData.
     */
    public static void goCRMManageActivity(Context context) {
        Intent intent = new Intent(context, CRMManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_manage;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("CRM管理");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        mCommonToolbar.setRightTextviewText("历史记录");
        mCommonToolbar.setRightTextviewColor(com.allen.library.R.color.white);
        mCommonToolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CRMVisitRecordActivity.goCRMVisitRecordActivity(mActivity, "", "0", true, "1");
            }
        });
    }

    @Override
    public void initView() {
        // The adapter is cast to CRMManageAdapter right below, so the class passed here must stay
        // CRMManageAdapter.
        initAdapter(CRMManageAdapter.class, true, true);
        ((CRMManageAdapter) mAdapter).setOnClickMoreButtonListener(new CRMManageAdapter.onClickMoreButtonListener() {
            @Override
            public void onClickMore(final String splId) {
                // splId is final so the positive-button listener can capture it; the dealer is
                // released only after the user confirms.
                AlertDialog alertDialog = new AlertDialog(mActivity).builder();
                alertDialog.setTitle("温馨提示");
                alertDialog.setMsg("释放后3天内不可再次认领该经销商？");
                alertDialog.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // 释放
                        {
                            releaseCommonDealer(splId);
                        }
                    }
                });
                // Cancel only reports the tap to the analytics agent and never calls
                // releaseCommonDealer.
                alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                    }
                });
                // The dialog is shown only while the activity is not finishing, since showing a
                // window for a finishing activity can fail.
                if (alertDialog != null && !mActivity.isFinishing()) {
                    alertDialog.show();
                    // 统计埋点：按实际类型上报弹窗显示
                    boolean tracked = false;
                    // The class checks run in order, and the tracked flag stops the chain at the
                    // first match, so the show is reported at most once.
                    if (VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                            "android/app/Dialog")) {
                        VdsAgent.showDialog((Dialog) (Object) alertDialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                            "android/widget/Toast")) {
                        VdsAgent.showToast((Toast) (Object) alertDialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                            "android/app/TimePickerDialog")) {
                        VdsAgent.showDialog((TimePickerDialog) (Object) alertDialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                            "android/widget/PopupMenu")) {
                        VdsAgent.showPopupMenu((PopupMenu) (Object) alertDialog);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Resetting start to 1 makes the request fetch the first page; the EventBus handler also
        // reuses this method for full reloads.
        start = 1;
        getDealerList(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取经销商列表
     *
     * @param isRefresh 是否刷新 true 刷新，false：加载更多
     */
    private void getDealerList(final boolean isRefresh) {
        // start is the page number sent to the server and advances only when a page comes back
        // with rows, so an empty or failed response keeps the same page for the next load-more.
        HttpApi.CRMInitSplList(start, limit, new JsonCallback<BaseDataResponse<InitSplListResBean>>(mActivity) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InitSplListResBean> bean) {
                try {
                    // Called before any branch so the refresh or load-more state is settled for
                    // every successful response, including one that later throws.
                    stopLoadingAndPauseMore();
                    if (bean.getSuccess() == 1) {
                        // The analysis tile's visibility is set only when data is present: 0 hides
                        // it, 1 shows it, and any other value leaves it unchanged.
                        if (bean.getData() != null) {
                            List<InitSplListResBean.RowsBean> list = bean.getData().rows;
                            // 有数据
                            if (null != list && list.size() > 0) {
                                // Example with limit 20: a first page of 20 rows moves start from
                                // 1 to 2 and leaves load-more enabled; a later page of 7 rows
                                // moves it to 3, and stopMore then ends paging.
                                start++;
                                // Only a refresh clears the old rows, so a load-more page is
                                // appended after them.
                                if (isRefresh) {
                                    // 刷新清除数据
                                    mAdapter.clear();
                                }
                                mAdapter.addAll(list);

                                // 返回数目小于每页加载数目（说明没有更多数据了）
                                if (list.size() < limit) {
                                    mAdapter.stopMore();
                                }
                            } else {
                                // 没有数据
                                if (isRefresh) {
                                    // 刷新显示空布局
                                    mRecyclerView.showEmpty();
                                } else {
                                    // An empty load-more page pauses paging, whereas the null-data
                                    // case below stops it.
                                    mAdapter.pauseMore();
                                }
                            }
                            // 是否显示统计分析
                            if (bean.getData().isShowDataAnalysis == 0) {
                                // 隐藏
                                layoutCountAnalysis.setVisibility(View.GONE);
                            } else if (bean.getData().isShowDataAnalysis == 1) {
                                // 显示
                                layoutCountAnalysis.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // 没有数据
                            if (isRefresh) {
                                // 刷新显示空布局
                                mRecyclerView.showEmpty();
                            } else {
                                mAdapter.stopMore();
                            }
                        }
                    } else {
                        // A failed status shows the error view only on refresh, so rows already on
                        // screen stay during load-more; the server's info text is toasted either
                        // way.
                        if (isRefresh) {
                            mRecyclerView.showError();
                        }
                        ToastUtils.showToast(bean.getInfo());
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a null body, is reported
                    // as a generic server error instead of crashing the screen.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (isRefresh) {
                        mRecyclerView.showError();
                    }
                } finally {
                    // dismissDialog sits in finally so the progress dialog opened in handleStart
                    // closes on every success-path outcome.
                    dismissDialog();
                }


            }

            @Override
            public void handleError(Throwable e) {
                // Network or parse failures close the dialog and settle paging as a success does,
                // then show the error view only when refreshing.
                LogUtils.e(e.toString());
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
    public void onItemClick(int position) {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Paging restarts from the first page before the refresh request is sent.
        start = 1;
        getDealerList(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Uses the current start, which already points past the last non-empty page received.
        getDealerList(false);
    }


    @OnClick({R.id.layoutAddDealer, R.id.layoutVisit, R.id.layoutCommonDealer, R.id.layoutCountAnalysis})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // All four tiles share this handler and are told apart by view id; the add-dealer and
        // visit screens are opened in add mode with empty ids.
        switch (view.getId()) {
            // 新增经销商
            case R.id.layoutAddDealer:
                CRMAddOrModifyDealerActivity.goCRMAddOrModifyDealerActivity(mActivity, "", "", "0", CRMAddOrModifyDealerActivity.OPERATION_ADD);
                break;
            // 拜访录入
            case R.id.layoutVisit:
                // 新增
                CRMAddVisitRecordActivity.goCRMAddVisitRecordActivity(mActivity, CRMAddVisitRecordActivity.OPERATION_ADD, "", "", null, false);
                break;
            // 常联系经销商
            case R.id.layoutCommonDealer:
                CRMCommonDealerActivity.goCRMCommonDealerListActivity(mActivity);
                break;
            // 统计分析
            case R.id.layoutCountAnalysis:
                CRMCountAndAnalysisActivity.goCRMCountAndAnalysisActivity(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the four tile fields and their click listeners to this activity.
        ButterKnife.inject(this);
        // The isRegistered check keeps EventBus from throwing if this instance is registered a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so a destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler changes adapter data and notifies the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(CRMRefreshManageListMessageEvent event) {
        // A follow change updates only the first row whose splId equals the event's and redraws
        // that single row; if no row matches, nothing changes. Any other event reloads page 1
        // through initData.
        if (!event.isRefresh) {
            LogUtils.e(event.splId);
            // 关注或者取消关注
            try {
                for (int i = 0; i < mAdapter.getAllData().size(); i++) {
                    if (mAdapter.getAllData().get(i).splId.equals(event.splId)) {
                        mAdapter.getAllData().get(i).isFlow = event.isFlow;
                        mAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            } catch (Exception e) {
                // An exception while scanning, such as a row with a null splId, is only logged,
                // and the list stays as it was.
                LogUtils.e(e.toString());
            }
        } else {
            // 刷新页面
            initData();
        }
    }

    /**
     * 释放常联系经销商
     *
     * @param splId 经销商id
     */
    private void releaseCommonDealer(final String splId) {
        // Uses the activity's progress dialog; on success the list is reloaded from page 1 so the
        // rows match the server after the release.
        HttpApi.releaseCRMCommonDealer(splId, new JsonCallback<BaseDataResponse>(mActivity) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse bean) {
                try {
                    if (bean.getSuccess() == 1) {
                        // The server's info text is preferred, and the fixed message is used only
                        // when that text is empty.
                        if (!StringUtils.isEmpty(bean.getInfo())) {
                            ToastUtils.showToast(bean.getInfo());
                        } else {
                            ToastUtils.showToast("成功释放供应商");
                        }
                        // 刷新列表
                        start = 1;
                        // getDealerList opens its own progress dialog in handleStart, while this
                        // request's dialog is closed in finally.
                        getDealerList(true);
                    } else {
                        if (!StringUtils.isEmpty(bean.getInfo())) {
                            ToastUtils.showToast(bean.getInfo());
                        } else {
                            ToastUtils.showToast("释放供应商失败");
                        }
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
                // A failed request leaves the list untouched and only reports a generic server
                // error.
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }
}
