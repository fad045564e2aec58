/*
 * Shows the suppliers for one status in a paged, pull-to-refresh RecyclerView and runs the action
 * buttons on each row. The status comes from the fragment arguments and is sent with every page
 * request. getSupplierList fills list, hasNextPage, currentPage and flowHisObj, and the refresh
 * listener and row actions read them later. A row button stores its position in
 * currentItemPosition before buttonMagicNormal dispatches on the button key. Extra buttons open in
 * a PopupWindow above the pressed button, and item clicks there go through the same dispatch.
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
import com.google.gson.Gson;
import com.helper.credit_management.adapter.SupplierListAdapter;
import com.helper.credit_management.adapter.SupplierPopAdapter;
import com.helper.credit_management.bean.SupplierListBean;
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

public class BaseSupplierFragment extends BaseFragment {

    @InjectView(R.id.fragment_supplier_rlv)
    RecyclerView fragmentSupplierRlv;
    /**
     * Holds the rows of the last page that getSupplierList accepted. Each accepted page replaces
     * the reference rather than adding to it, while the adapter keeps the rows already shown.
     */
    private List<SupplierListBean.ResultListBean> list = new ArrayList<>();
    private SupplierListAdapter adapter;
    private SupplierPopAdapter popAdapter;
    /**
     * Backing list shared with popAdapter. buttonMagicMore refills it in place, and popup item
     * clicks index into it.
     */
    private List<SupplierListBean.ResultListBean.SupplierListButton> popList = new ArrayList<>();
    private PopupWindow window;
    /**
     * hasNextPage and currentPage are copied from the server pager on each successful load.
     * onLoadMore asks for currentPage + 1 only while hasNextPage is true.
     */
    private boolean hasNextPage;
    /**
     * Page size, sent as a string in every list request.
     */
    private static final int PAGE_COUNT = 10;
    private int currentPage;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.ivEmptyView)
    ImageView ivEmptyView;
    @InjectView(R.id.tvEmptyView)
    TextView tvEmptyView;
    @InjectView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    /**
     * Read once from the "status" argument and null when there are no arguments. It filters the
     * request, is given to the adapter, and sets showCommit on edit.
     */
    private String status;
    /**
     * Row index of the last pressed row button. The actions use it to pick the row from
     * adapter.getList().
     */
    private int currentItemPosition;
    /**
     * Taken from the last response that carried one and kept through later responses without it.
     * It is passed as JSON to the flow screen.
     */
    private SupplierListBean.FlowHisObj flowHisObj;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplier_list, container, false);
        // Injection must come before initView, which uses fragmentSupplierRlv and
        // smartRefreshLayout.
        ButterKnife.inject(this, view);
        Bundle bundle = getArguments();
        if (getArguments() != null) {
            status = bundle.getString("status");
        }
        initView();
        // Loads the first page at once; the callback fills the adapter later.
        getSupplierList(1);
        return view;
    }

    private void initView() {
        fragmentSupplierRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentSupplierRlv.setHasFixedSize(true);
        // The adapter wraps the still-empty list, and initPop runs next, so popAdapter and window
        // exist before any row click can reach them.
        adapter = new SupplierListAdapter(getContext(), list,status);
        fragmentSupplierRlv.setAdapter(adapter);
        initPop();
        adapter.setMoreListener(new SupplierListAdapter.OnClickMoreListener() {
            @Override
            public void onClickMore(Button button, int position, SupplierListBean.ResultListBean.SupplierListButton clickBtn, boolean more, List<SupplierListBean.ResultListBean.SupplierListButton> list) {
                // The position is stored first because the dispatched actions read it.
                currentItemPosition = position;
                // If the popup is closed and more is true, the popup opens with the full button
                // list. Otherwise the button whose value matches the pressed button's text runs;
                // with no match getOneIndex gives 0, so the first button's action runs.
                if (!isShowing() && more) {
                    buttonMagicMore(button, list);
                } else {
                    buttonMagicNormal(list.get(getOneIndex(list, button.getText().toString())));
                }
            }

            @Override
            public void onClick(Button button, int position, SupplierListBean.ResultListBean.SupplierListButton clickBtn) {
                currentItemPosition = position;
                buttonMagicNormal(clickBtn);
            }
        });
        initSmartRefreshLayout();
    }

    /*按按钮文字查找对应按钮的下标，找不到时返回0 */
    private int getOneIndex(List<SupplierListBean.ResultListBean.SupplierListButton> list, String value) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            // The first match wins: for values ["A","B","B"] and "B" the result is 1.
            if (list.get(i).getValue().equals(value)) {
                index = i;
                break;
            }
        }
        return index;
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A pull-down reloads page 1. A pull-up loads the next page or, at the end, shows
                // a toast and stops both spinners here, because no request callback will stop
                // them.
                if (hasNextPage) {
                    getSupplierList(currentPage + 1);
                } else {
                    ToastUtils.showToast("已经到底了");
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSupplierList(1);
            }
        });
    }

    /**
     * 在按钮上方弹出更多按钮的pop
     */
    private void buttonMagicMore(Button button, List<SupplierListBean.ResultListBean.SupplierListButton> list) {
        int[] location = new int[2];
        button.getLocationInWindow(location);
        // The popup opens at the button's window x, 80 dp above its top, and its height is also 80
        // dp, so it ends at the button's top edge. If 80 dp converts to 160 px, a button at (40,
        // 600) puts the popup at (40, 440).
        int xOff = location[0];
        int yOff = location[1] - DensityUtils.dip2px(getContext(), 80);
        // popList is refilled in place before it goes to popAdapter.
        popList.clear();
        popList.addAll(list);
        popAdapter.setBeanList(popList);
        ((SupplierListActivity) getActivity()).setPopShowing(true);
        window.showAtLocation(button, Gravity.START | Gravity.TOP, xOff, yOff);
    }

    /**
     * 按钮点击执行对应事项
     */
    private void buttonMagicNormal(SupplierListBean.ResultListBean.SupplierListButton bean) {
        if (bean != null) {
            // Dispatches on the button key. "delete" and unknown keys only show a toast, and a
            // null bean does nothing.
            switch (bean.getKey()) {
                case "showFlow":
                    showFlowActivity(currentItemPosition);
                    break;
                case "edit":
                    editSupplierActivity(currentItemPosition);
                    break;
                case "delete":
                    ToastUtils.showToast("暂无操作");
                    break;
                case "addFlow":
                    // Sends the row's getId, while edit and the flow screen use getCstId and
                    // getCstAndOrgId.
                    addFlowRequest(adapter.getList().get(currentItemPosition).getId());
                    break;
                default:
                    ToastUtils.showToast("暂无操作");
                    break;
            }
        }
    }

    //编辑供应商
    private void editSupplierActivity(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), CompanyBaseInfoActivity.class);
        intent.putExtra("splId", adapter.getList().get(position).getCstId());
        intent.putExtra("cstAndOrgId", adapter.getList().get(position).getCstAndOrgId());
        intent.putExtra("modify", true);
        // showCommit is true only in the list for status "0".
        intent.putExtra("showCommit", status.equals("0"));
        // Started for a result; onActivityResult reloads page 1 when the result code is 100.
        startActivityForResult(intent, 0);
    }

    //查看审批历史
    private void showFlowActivity(int position) {
        Intent intent = new Intent(getContext(), SupplierFlowViewActivity.class);
        intent.putExtra("cstOrgRId", adapter.getList().get(position).getCstAndOrgId());
        intent.putExtra("splId", adapter.getList().get(position).getCstId());
        // flowHisObj is added only once some loaded page has supplied one.
        if (flowHisObj != null) {
            intent.putExtra("flowHisObj", new Gson().toJson(flowHisObj));
        }
        startActivity(intent);
    }

    //新增供应商审批流程接口
    private void addFlowRequest(String orgCstId) {
        HttpApi.addFlowRequestForKR(orgCstId, new JsonCallback<BaseDataResponse>(getActivity()) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    // success 9 shows info in a hint dialog, and 10 passes the serialized response
                    // to Utils.forceUpdate. 1 toasts info and reloads page 1. Any other code
                    // toasts info, or the generic server error when info is empty.
                    if (response.success == 9) {
                        Utils.showDialogHint(getActivity(), response.info);
                    } else if (response.success == 10) {
                        Utils.forceUpdate(getActivity(), new Gson().toJson(response));
                    } else if (response.success == 1) {
                        ToastUtils.showLongToast(response.info);
                        getSupplierList(1);
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showLongToast(response.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    // Closes the dialog opened in handleStart on every outcome, exceptions
                    // included.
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

    public boolean isShowing() {
        // window is created in initPop, so this works only after initView has run.
        return window.isShowing();
    }

    private void initPop() {
        window = new PopupWindow();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The content is inflated without a parent; the popup's size comes from the explicit 100
        // by 80 dp set below.
        window.setContentView(inflater.inflate(R.layout.view_pop_window, null));
        ListView listView = (ListView) window.getContentView().findViewById(R.id.pop_lv);
        window.setWidth(DensityUtils.dip2px(getContext(), 100));
        window.setHeight(DensityUtils.dip2px(getContext(), 80));
        // Outside touches are not set to dismiss the popup.
        window.setOutsideTouchable(false);
        popAdapter = new SupplierPopAdapter(getContext(), popList);
        listView.setAdapter(popAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An item click runs that button's action, clears the host's popup flag and closes
                // the popup.
                buttonMagicNormal(popList.get(position));
                ((SupplierListActivity) getActivity()).setPopShowing(false);
                window.dismiss();
            }
        });
    }

    public void getSupplierList(final int page) {
        // Sends status, page and PAGE_COUNT as strings, plus an empty string as the fourth
        // argument. With currentPage 2 and hasNextPage true, a pull-up requests page "3" with size
        // "10".
        HttpApi.getSupplierListByStatus(status, page + "", PAGE_COUNT + "","", new JsonCallback<BaseDataResponse<SupplierListBean>>(getActivity()) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<SupplierListBean> response) {
                // loaded marks that this response replaced list; only then does a page after the
                // first reach the adapter.
                boolean loaded = false;
                try {
                    if (response.success == 9) {
                        Utils.showDialogHint(getActivity(), response.info);
                    } else if (response.success == 10) {
                        Utils.forceUpdate(getActivity(), new Gson().toJson(response));
                    } else if (response.success == 1 && response.data != null) {
                        // The pager state is read before the row check, so even an empty load-more
                        // page updates hasNextPage and currentPage.
                        hasNextPage = response.data.getPager().isHasNextPage();
                        currentPage = response.data.getPager().getCurrentPage();
                        if (response.data.getFlowHisObj() != null) {
                            flowHisObj = response.data.getFlowHisObj();
                        }
                        // An empty or null load-more page keeps the old list; an empty page 1
                        // clears it and shows the empty view.
                        if (response.data.getPager().getResultList() != null && (page == 1 || response.data.getPager().getResultList().size() != 0)) {
                            list = response.data.getPager().getResultList();
                            loaded = true;
                        }
                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    // Done in finally so spinners, empty view and adapter update even after a
                    // failed parse, while the view exists. The empty view depends only on whether
                    // the kept list is empty.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (list.size() != 0) {
                            rlEmptyView.setVisibility(View.GONE);
                        } else {
                            rlEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Page 1 replaces the rows, any other page appends only newly loaded rows.
                    if (page == 1 || loaded) {
                        adapter.refreshData(page == 1, list);
                    }
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                // On failure list and the adapter stay as they were. Only the dialog and, while
                // the view exists, both spinners are stopped.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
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
        // Sets the injected views to null; callbacks that arrive afterwards see smartRefreshLayout
        // as null.
        ButterKnife.reset(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Only result code 100 reloads page 1, and any other code,
        // including a cancel, leaves the list as it is.
        if (resultCode == 100) {
            getSupplierList(1);
        }
    }
}
