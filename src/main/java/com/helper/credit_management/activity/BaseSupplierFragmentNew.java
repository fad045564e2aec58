/*
 * Shows the supplier records for one status as a paged list with pull-to-refresh and load-more,
 * and runs row actions (edit, submit for review, view flow, restart flow) from row buttons or a
 * popup menu. onCreateView reads the status argument, binds the views, builds the adapter and
 * popup, and loads page 1. getSupplierList is the single loader that refresh, load-more,
 * successful actions and an activity result of 100 all call again. A row button first stores its
 * position in currentItemPosition, and each action then reads that row from adapter.getList(). The
 * popup's showing state is mirrored to the host, which the code casts to SupplierListActivity.
 */
package com.helper.credit_management.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.ios.AlertDialog;
import com.google.gson.Gson;
import com.helper.credit_management.adapter.SupplierListAdapterNew;
import com.helper.credit_management.adapter.SupplierPopAdapter;
import com.helper.credit_management.bean.SupplierListBean;
import com.helper.credit_management.bean.SupplierListBeanNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.DensityUtils;
import com.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseSupplierFragmentNew extends BaseFragment {

    /**
     * Filled by the generated injector in onCreateView and nulled by ButterKnife.reset in
     * onDestroyView, so network callbacks that arrive later check smartRefreshLayout for null
     * before touching views.
     */
    @InjectView(R.id.fragment_supplier_rlv)
    RecyclerView fragmentSupplierRlv;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.ivEmptyView)
    ImageView ivEmptyView;
    @InjectView(R.id.tvEmptyView)
    TextView tvEmptyView;
    @InjectView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;

    /**
     * Page size sent as a string with each list request.
     */
    private static final int PAGE_COUNT = 10;

    /**
     * Read from the "status" argument, sent with every list request, passed to the adapter, and
     * compared with "0" in editSupplierActivity, which calls equals on it and so needs it non-null
     * there.
     */
    private String status;

    private SupplierListAdapterNew adapter;
    private PopupWindow window;
    private SupplierPopAdapter popAdapter;

    /**
     * Row index of the last tapped button, set before any action runs and used as an index into
     * adapter.getList().
     */
    private int currentItemPosition;
    /**
     * currentPage and hasNextPage are copied from each successful response; load-more increments
     * currentPage before requesting, and a failed load-more moves it back.
     */
    private int currentPage;
    private boolean hasNextPage;

    /**
     * Replaced by the response data rather than appended to; its size decides whether the empty
     * view shows.
     */
    private List<SupplierListBeanNew> list = new ArrayList<>();
    /**
     * Shared with popAdapter: buttonMagicMore refills it in place, and the popup's item click
     * reads it by position.
     */
    private List<SupplierListBean.ResultListBean.SupplierListButton> popList = new ArrayList<>();
    /**
     * Taken from the first row of the latest non-empty response and handed to the flow view screen
     * as JSON.
     */
    private SupplierListBean.FlowHisObj flowHisObj;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplier_list, container, false);
        // Must run before initView, which uses the injected views.
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        // Without arguments, status stays null.
        if (getArguments() != null) {
            status = arguments.getString("status");
        }
        initView();
        getSupplierList(1);
        return view;
    }

    private void initView() {
        fragmentSupplierRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentSupplierRlv.setHasFixedSize(true);
        adapter = new SupplierListAdapterNew(getContext(), list, status);
        fragmentSupplierRlv.setAdapter(adapter);
        // Built before the button listener is set, because that listener calls isShowing, which
        // reads window.
        initPop();
        adapter.setMoreListener(new SupplierListAdapterNew.OnClickMoreListener() {
            @Override
            public void onClickMore(Button buttonTwo, int position, SupplierListBean.ResultListBean.SupplierListButton button, boolean onlyOne, List<SupplierListBean.ResultListBean.SupplierListButton> list) {
                currentItemPosition = position;
                // If the popup is already up or onlyOne is false, the second button runs an action
                // directly. Its label text is matched against each button's value to pick which
                // action runs. Otherwise the second button opens the popup listing the row's
                // buttons.
                if (isShowing() || !onlyOne) {//全部不展示 或者 展示部分 点击更多
                    int oneIndex = getOneIndex(list, buttonTwo.getText().toString());
                    buttonMagicNormal(list.get(oneIndex));
                } else {//只展示第二个按钮 可以弹出
                    buttonMagicMore(buttonTwo, list);
                }
            }

            @Override
            public void onClick(Button buttonOne, int position, SupplierListBean.ResultListBean.SupplierListButton button) {
                currentItemPosition = position;
                buttonMagicNormal(button);
            }
        });
        initSmartRefreshLayout();
    }

    //只展示一个按钮的时候 用index查
    private int getOneIndex(List<SupplierListBean.ResultListBean.SupplierListButton> list, String key) {
        // Falls back to 0 when no value equals key, so the first button's action runs; for
        // example, values ["Edit","Submit"] with key "Submit" give 1, and an unmatched key gives
        // 0.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equals(key)) {
                index = i;
                break;
            }
        }
        return index;
    }


    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With no next page, no request is made, so the spinners are stopped here instead
                // of in a callback.
                if (hasNextPage) {
                    currentPage++;
                    getSupplierList(currentPage);
                } else {
                    ToastUtils.showToast("已经到底了");
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh reloads page 1, which the success branch treats as a reset.
                getSupplierList(1);
            }
        });
    }

    private void buttonMagicMore(Button buttonTwo, List<SupplierListBean.ResultListBean.SupplierListButton> list) {
        // Window coordinates of the button's top-left corner. The popup is placed at the same x
        // and 80dp higher, the popup's own height, so it sits just above the button; at density 2,
        // a button at y=600px puts the popup at y=440px.
        int[] location = new int[2];
        buttonTwo.getLocationInWindow(location); //根据View 获取坐标
        int x = location[0];
        int y = location[1];

        // Cleared and refilled rather than replaced, because the popup's item click reads popList
        // by position.
        popList.clear();
        popList.addAll(list);
        popAdapter.setBeanList(popList);
        ((SupplierListActivity) getActivity()).setPopShowing(true);
        window.showAtLocation(buttonTwo, Gravity.TOP | Gravity.START, x,
                y - DensityUtils.dip2px(getContext(), 80));
    }

    private void buttonMagicNormal(SupplierListBean.ResultListBean.SupplierListButton button) {
        // The null check matters because a switch on a null string throws. Actions are chosen by
        // getKey, while getOneIndex matches on getValue.
        if (button != null) {
            switch (button.getKey()) {
                case "edit":
                    editSupplierActivity(currentItemPosition);
                    break;


                case "addFlow":
                    // The row is read when the user confirms, not when the dialog opens, so
                    // currentItemPosition must still point at the same row then.
                    AlertDialog builderAddFlow = new AlertDialog(mActivity).builder();
                    builderAddFlow.setTitle("提示");
                    builderAddFlow.setMsg("确认提交审核？");
                    builderAddFlow.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addFlowRequest(adapter.getList().get(currentItemPosition).getSplId());
                        }
                    });
                    // Cancel only closes the dialog.
                    builderAddFlow.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    builderAddFlow.show();
                    break;

                case "delete":
                    // "delete" does the same as any unknown key: a toast and nothing else.
                    ToastUtils.showToast("暂无操作");
                    break;

                case "showFlow":
                    showFlowActivity(currentItemPosition);
                    break;


                //外更内 操作 只现实一个 重新发起
                case "againAddFlow":
                    // Same confirm flow as "addFlow"; confirming calls againAddFlow.
                    AlertDialog builderAgainAddFlow = new AlertDialog(mActivity).builder();
                    builderAgainAddFlow.setTitle("提示");
                    builderAgainAddFlow.setMsg("确认再次发起流程？");
                    builderAgainAddFlow.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            againAddFlow();
                        }
                    });
                    builderAgainAddFlow.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    builderAgainAddFlow.show();
                    break;


                default:
                    ToastUtils.showToast("暂无操作");
                    break;
            }
        }
    }

    private void againAddFlow() {
        // Like the other actions, this reads the row from adapter.getList().
        HttpApi.againAddFlowRequestForKR(adapter.getList().get(currentItemPosition).getFlowMyTask(), new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse baseResponse) {
                try {
                    // Codes are checked in order. 9 shows info in a hint dialog; 10 passes the
                    // whole response as JSON to the forced-update flow; 1 toasts info and reloads
                    // page 1. Any other code toasts info if present, else a generic server error.
                    // The early returns still run finally, so the progress dialog is dismissed.
                    if (baseResponse.success == 9) {
                        Utils.showDialogHint(getActivity(),
                                baseResponse.info);
                        return;
                    } else if (baseResponse.success == 10) {
                        Utils.forceUpdate(getActivity(),
                                new Gson().toJson(baseResponse));
                        return;
                    } else if (baseResponse.success == 1) {
                        ToastUtils.showLongToast(baseResponse.info);
                        getSupplierList(1);
                    } else if (!TextUtils.isEmpty(baseResponse.info)) {
                        ToastUtils.showLongToast(baseResponse.info);
                    } else {
                        ToastUtils.showToast(R.string.common_server_error);
                    }
                } catch (Exception e) {
                    // Any exception while handling the response ends in the generic error toast
                    // plus a log line.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                // On transport failure the dialog is closed and the list is left as it was.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    private void editSupplierActivity(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), CompanyBaseInfoActivity.class);
        // Both extras carry the same getSplId value.
        intent.putExtra("splId", adapter.getList().get(position).getSplId());
        intent.putExtra("cstAndOrgId", adapter.getList().get(position).getSplId());
        intent.putExtra("modify", true);
        // showCommit is true only when status is "0".
        boolean isDraft = status.equals("0") ? true : false;
        intent.putExtra("showCommit", isDraft);
        // onActivityResult ignores the request code and reloads page 1 only for result code 100.
        startActivityForResult(intent, 0);
    }

    private void showFlowActivity(int position) {
        Intent intent = new Intent(getContext(), SupplierFlowViewActivity.class);
        intent.putExtra("cstOrgRId", adapter.getList().get(position).getSplId());
        intent.putExtra("splId", adapter.getList().get(position).getSplId());
        // flowHisObj is null until a non-empty page has loaded, and then the extra is left out.
        if (flowHisObj != null) {
            intent.putExtra("flowHisObj", new Gson().toJson(flowHisObj));
        }
        startActivity(intent);
    }

    private void addFlowRequest(String splId) {
        // Same response handling as againAddFlow, but the row id comes from the caller.
        HttpApi.addFlowRequestForKR(splId, new JsonCallback<BaseDataResponse>(getActivity()) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse baseResponse) {
                try {
                    if (baseResponse.success == 9) {
                        Utils.showDialogHint(getActivity(),
                                baseResponse.info);
                        return;
                    } else if (baseResponse.success == 10) {
                        Utils.forceUpdate(getActivity(),
                                new Gson().toJson(baseResponse));
                        return;
                    } else if (baseResponse.success == 1) {
                        ToastUtils.showLongToast(baseResponse.info);
                        getSupplierList(1);
                    } else if (!TextUtils.isEmpty(baseResponse.info)) {
                        ToastUtils.showLongToast(baseResponse.info);
                    } else {
                        ToastUtils.showToast(R.string.common_server_error);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    public boolean isShowing() {
        // window exists only after initPop, so this must not be called before initView.
        return window.isShowing();
    }

    private void initPop() {
        window = new PopupWindow();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_pop_window, null);
        window.setContentView(view);
        ListView listView = (ListView) window.getContentView().findViewById(R.id.pop_lv);
        // Fixed 100dp by 80dp size; the 80dp height is the offset buttonMagicMore uses to place
        // the popup above a button.
        window.setWidth(DensityUtils.dip2px(getContext(), 100));
        window.setHeight(DensityUtils.dip2px(getContext(), 80));
        window.setOutsideTouchable(false);
        popAdapter = new SupplierPopAdapter(getContext(), popList);
        listView.setAdapter(popAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Runs the picked button's action on currentItemPosition, which was already set
                // when the popup opened, then clears the host flag and closes the popup.
                buttonMagicNormal(popList.get(position));
                ((SupplierListActivity) getActivity()).setPopShowing(false);
                window.dismiss();
            }
        });
    }

    public void getSupplierList(final int page) {
        // Page and size go as decimal strings, e.g. page 2 sends "2" and "10".
        HttpApi.getSupplierListByStatusNew(status, page + "", PAGE_COUNT + "", "", new JsonCallback<BaseDataResponse<List<SupplierListBeanNew>>>(getActivity()) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<SupplierListBeanNew>> response) {
                try {
                    if (response.success == 9) {
                        Utils.showDialogHint(getActivity(), response.info);
                        return;
                    } else if (response.success == 10) {
                        Utils.forceUpdate(getActivity(), new Gson().toJson(response));
                        return;
                    } else if (response.success != 1 || response.data == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                    } else {
                        // currentPage is taken from the server, not from the requested page.
                        hasNextPage = response.hasNextPage;
                        currentPage = response.currentPage;
                        if (response.data != null && !response.data.isEmpty()) {
                            // Only the first row's flowHisObj is kept, replacing any earlier
                            // value.
                            flowHisObj = response.data.get(0).getFlowHisObj();
                        }
                        // An empty load-more page does not clear list. A refresh that returns no
                        // rows clears it and shows the empty view.
                        if (response.data != null && (page == 1 || response.data.size() != 0)) {
                            list = response.data;
                        }
                        // Page 1 is passed as a reset flag and any other page as an append of the
                        // rows just received.
                        adapter.refreshData(page == 1 ? true : false, response.data);

                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    // This runs on every outcome, including the early returns for codes 9 and 10,
                    // so both spinners always stop after a response while the view exists.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (list.size() != 0) {
                            rlEmptyView.setVisibility(View.GONE);
                        } else {
                            rlEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                // The value was incremented before a load-more request; for example, a failed load
                // of page 3 sets it back to 2, so the next load-more asks for page 3 again.
                if (page != 1) {
                    currentPage = page - 1;
                }
                // Views may already be reset when the failure arrives.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views; the null checks on smartRefreshLayout in the callbacks rely on
        // this.
        ButterKnife.reset(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 from the edit screen triggers a full reload from page 1.
        if (resultCode == 100) {
            getSupplierList(1);
        }
    }


}
