/*
 * Shows a paged, pull-to-refresh list of payment requests filtered by a status from the fragment
 * arguments, and opens a detail screen when a row is tapped. onCreateView reads the status and
 * builds the views and adapter. onViewCreated attaches the refresh and click listeners. onResume
 * then loads page 1, so every return to the fragment reloads from the start. getProjectList sends
 * a GET request, and its callback turns each JSON row into a PayRequestBean, replacing the shared
 * list on page 1 and appending to it on later pages, while the server's currentPage and
 * hasNextPage values, kept in fields, decide what the next load-more gesture requests.
 */
package com.zensazo.helper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.RepaymentViewActivity;
import com.zensazo.helper.adapter.BasePayRequestAdapter;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.log.LBLog;
import com.telbelix.zensazo.modules.payrequest.bean.DbTaskInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.PayRequestBean;
import com.telbelix.zensazo.modules.payrequest.bean.SupportFlowList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uses mActivity, showLoadingProgressDialog and dismissProgressDialog from BaseFragment; every
 * network call shows the dialog and every callback path dismisses it.
 */
public class BasePayRequestFragment extends BaseFragment {
    private BasePayRequestAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so rows are changed here in place and
     * appear after notifyDataSetChanged; reassigning the field would detach it from the adapter.
     * Item clicks also index into it by position.
     */
    private List<PayRequestBean> list = new ArrayList<>();
    /**
     * Read in initView; its token, employee code and org code go on every request, so it must be
     * set before getProjectList first runs, which holds because the first call comes from
     * onResume.
     */
    private EmployeeBean employeeBean;
    private ListView projectListXlv;
    private SmartRefreshLayout smartRefreshLayout;
    private RelativeLayout rlEmptyView;
    /**
     * Sent as payStsCd on every request. It stays empty when the fragment has no arguments and
     * becomes null when arguments exist without a status key, since Bundle.getString returns null
     * then.
     */
    private String status = "";
    /**
     * Page number and more-pages flag from the last successful response; each is overwritten only
     * when the response carries its key, so a response lacking them leaves the earlier values in
     * force.
     */
    private int currentPage;
    private boolean hasNextPage;

    public BasePayRequestFragment() {
    }

    /**
     * Inflates the layout, takes the status filter from the arguments and builds the views; no
     * data is requested here, that waits for onResume.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        Bundle arguments = getArguments();
        if (getArguments() != null) {
            status = arguments.getString("status");
        }
        initView(view);
        return view;
    }

    /**
     * Finds the list, empty view and refresh layout and binds the adapter to the shared list. The
     * adapter's refresh callback reloads page 1 of 10 rows with the current status, so an action
     * inside a row can make the whole list start over.
     */
    private void initView(View view) {
        projectListXlv = (ListView) view.findViewById(R.id.project_list_xlv);
        rlEmptyView = (RelativeLayout) view.findViewById(R.id.rl_empty_view);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        employeeBean = Utils.getEmployee(mActivity);

        adapter = new BasePayRequestAdapter(mActivity, list, employeeBean);
        adapter.setOnRefreshDataListener(new BasePayRequestAdapter.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                getProjectList(1, 10, status);
            }
        });
        projectListXlv.setAdapter(adapter);
    }

    /********************************************分页加载************************************************/
    /**
     * 获取付款申请列表
     */
    public void getProjectList(final int page, int pageSize, String payStsCd) {
        // The loading dialog shows before the request; both callback paths dismiss it and stop the
        // refresh and load-more animations, whichever gesture started the call.
        showLoadingProgressDialog(getContext());
        StringCallback stringCallback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                // On a network or HTTP failure the empty view replaces the list, but the rows
                // already in list are kept in memory and the adapter is not notified.
                e.printStackTrace();
                ToastUtils.showToast(R.string.text_serverErr);
                dismissProgressDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                rlEmptyView.setVisibility(View.VISIBLE);
                projectListXlv.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String strResponse) {

                try {
                    LBLog.e(strResponse);
                    // A missing success or info key makes getString throw, which the outer catch
                    // turns into a toast and the empty view.
                    JSONObject jsonResponse = new JSONObject(strResponse);
                    final String success = jsonResponse.getString("success");
                    final String info = jsonResponse.getString("info");
                    // For example, a response with currentPage 2 and hasNextPage true makes the
                    // next load-more ask for page 3.
                    if (jsonResponse.has("hasNextPage")) {
                        hasNextPage = jsonResponse.getBoolean("hasNextPage");
                    }
                    if (jsonResponse.has("currentPage")) {
                        currentPage = jsonResponse.getInt("currentPage");
                    }
                    switch (success) {
                        case "1":
                            //"1"成功
                            if (jsonResponse.has("data")) {
                                // Rows are gathered in a temporary list first, so a parse error
                                // midway throws before the shared list is cleared or extended.
                                List<PayRequestBean> contractListTemp = new ArrayList<>();
                                JSONArray jsonArray2 = jsonResponse.getJSONArray("data");
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    PayRequestBean projectBean = new PayRequestBean();
                                    JSONObject jsonObject2 = jsonArray2.getJSONObject(i);

                                    // Each string field falls back to an empty string when its key
                                    // is absent, so the adapter and click handler get an empty id
                                    // or number rather than null for a missing key.
                                    if (jsonObject2.has("id")) {
                                        projectBean.setId(jsonObject2.getString("id"));
                                    } else {
                                        projectBean.setId("");
                                    }

                                    if (jsonObject2.has("cstNm")) {
                                        projectBean.setCstNm(jsonObject2.getString("cstNm"));
                                    } else {
                                        projectBean.setCstNm("");
                                    }

                                    if (jsonObject2.has("payStsCdNm")) {
                                        projectBean.setPayStsCdNm(jsonObject2.getString("payStsCdNm"));
                                    } else {
                                        projectBean.setPayStsCdNm("");
                                    }

                                    if (jsonObject2.has("payStsCd")) {
                                        projectBean.setPayStsCd(jsonObject2.getString("payStsCd"));
                                    } else {
                                        projectBean.setPayStsCd("");
                                    }

                                    if (jsonObject2.has("payAmt")) {
                                        projectBean.setPayAmt(jsonObject2.getString("payAmt"));
                                    } else {
                                        projectBean.setPayAmt("");
                                    }

                                    if (jsonObject2.has("payTypCd")) {
                                        projectBean.setPayTypCd(jsonObject2.getString("payTypCd"));
                                    } else {
                                        projectBean.setPayTypCd("");
                                    }

                                    if (jsonObject2.has("prjTypCd")) {
                                        projectBean.setPrjTypCd(jsonObject2.getString("prjTypCd"));
                                    } else {
                                        projectBean.setPrjTypCd("");
                                    }

                                    if (jsonObject2.has("prjTypCdNm")) {
                                        projectBean.setPrjTypCdNm(jsonObject2.getString("prjTypCdNm"));
                                    } else {
                                        projectBean.setPrjTypCdNm("");
                                    }

                                    if (jsonObject2.has("contNo")) {
                                        projectBean.setContNo(jsonObject2.getString("contNo"));
                                    } else {
                                        projectBean.setContNo("");
                                    }

                                    if (jsonObject2.has("paySchNo")) {
                                        projectBean.setPaySchNo(jsonObject2.getString("paySchNo"));
                                    } else {
                                        projectBean.setPaySchNo("");
                                    }

                                    if (jsonObject2.has("actPayTm")) {
                                        projectBean.setActPayTm(jsonObject2.getString("actPayTm"));
                                    } else {
                                        projectBean.setActPayTm("");
                                    }

                                    if (jsonObject2.has("cstMgrNm")) {
                                        projectBean.setCstMgrNm(jsonObject2.getString("cstMgrNm"));
                                    } else {
                                        projectBean.setCstMgrNm("");
                                    }

                                    if (jsonObject2.has("prInsId")) {
                                        projectBean.setPrInsId(jsonObject2.getString("prInsId"));
                                    } else {
                                        projectBean.setPrInsId("");
                                    }

                                    if (jsonObject2.has("prInsNo")) {
                                        projectBean.setPrInsNo(jsonObject2.getString("prInsNo"));
                                    } else {
                                        projectBean.setPrInsNo("");
                                    }

                                    // The int flags use -1 when their key is absent; getInt throws
                                    // on a value that is not numeric, which aborts the whole page
                                    // through the outer catch.
                                    if (jsonObject2.has("isNew")) {
                                        projectBean.setIsNew(jsonObject2.getInt("isNew"));
                                    } else {
                                        projectBean.setIsNew(-1);
                                    }

                                    if (jsonObject2.has("isInsured")) {
                                        projectBean.setIsInsured(jsonObject2.getInt("isInsured"));
                                    } else {
                                        projectBean.setIsInsured(-1);
                                    }

                                    if (jsonObject2.has("isExistsCert")) {
                                        projectBean.setIsExistsCert(jsonObject2.getInt("isExistsCert"));
                                    } else {
                                        projectBean.setIsExistsCert(-1);
                                    }

                                    if (jsonObject2.has("splId")) {
                                        projectBean.setSplId(jsonObject2.getString("splId"));
                                    } else {
                                        projectBean.setSplId("");
                                    }

                                    if (jsonObject2.has("splRebateBankAccId")) {
                                        projectBean.setSplRebateBankAccId(jsonObject2.getString("splRebateBankAccId"));
                                    } else {
                                        projectBean.setSplRebateBankAccId("");
                                    }

                                    if (jsonObject2.has("rebateAmt")) {
                                        projectBean.setRebateAmt(jsonObject2.getString("rebateAmt"));
                                    } else {
                                        projectBean.setRebateAmt("");
                                    }
                                    if (jsonObject2.has("hasOrNotRebate")) {
                                        projectBean.setHasOrNotRebate(jsonObject2.getString("hasOrNotRebate"));
                                    } else {
                                        projectBean.setHasOrNotRebate("");
                                    }
                                    if (jsonObject2.has("prjPrdDtlId")) {
                                        projectBean.setPrjPrdDtlId(jsonObject2.getString("prjPrdDtlId"));
                                    } else {
                                        projectBean.setPrjPrdDtlId("");
                                    }
                                    // getString on a nested object or array returns its JSON text,
                                    // which Gson then maps into the bean; when the key is absent
                                    // the setter is skipped and the bean keeps its own default.
                                    if (jsonObject2.has("dbTaskInfo")) {
                                        String jsonDbTaskInfo = jsonObject2.getString("dbTaskInfo");
                                        Gson gson = new Gson();
                                        DbTaskInfoBean dbTaskInfoBean = gson.fromJson(jsonDbTaskInfo, DbTaskInfoBean.class);
                                        projectBean.setDbTaskInfoBean(dbTaskInfoBean);
                                    }

                                    if (jsonObject2.has("supportFlowList")) {
                                        String jsonSupportFlowList = jsonObject2.getString("supportFlowList");
                                        Gson gson = new Gson();
                                        // The anonymous TypeToken subclass keeps the generic
                                        // List<SupportFlowList> type at runtime, so Gson builds a
                                        // list of that element type instead of generic maps.
                                        Type type = new TypeToken<List<SupportFlowList>>() {
                                        }.getType();
                                        List<SupportFlowList> stuList = gson.fromJson(jsonSupportFlowList, type);
                                        projectBean.setSupportFlowList(stuList);
                                    }
                                    // insAudStsCd is read as text and parsed, so "3" becomes 3; a
                                    // non-numeric value throws here, is only logged, and leaves
                                    // the field at the bean default without dropping the row.
                                    try {
                                        if (jsonObject2.has("insAudStsCd")) {
                                            projectBean.setInsAudStsCd(Integer.parseInt(jsonObject2.getString("insAudStsCd")));
                                        } else {
                                            projectBean.setInsAudStsCd(-1);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    contractListTemp.add(projectBean);
                                }
                                // Page 1 means a fresh load, so old rows are discarded only now,
                                // after the whole page has parsed; later pages append to what is
                                // there.
                                if (page == 1) {
                                    list.clear();
                                }
                                // If a page comes back with no rows and no rows are loaded, the
                                // empty view is shown and the list hidden. Rows already loaded
                                // stay visible.
                                if (contractListTemp.size() != 0) {
                                    list.addAll(contractListTemp);
                                    rlEmptyView.setVisibility(View.GONE);
                                    projectListXlv.setVisibility(View.VISIBLE);
                                } else if (list.isEmpty()) {
                                    rlEmptyView.setVisibility(View.VISIBLE);
                                    projectListXlv.setVisibility(View.GONE);
                                }
                                // Called even when nothing was added, so a list cleared on page 1
                                // is redrawn.
                                adapter.notifyDataSetChanged();
                            } else {
                                // A success without a data key only shows the info text; the list
                                // and the views are left as they were.
                                ToastUtils.showToast(StringUtils.getString(info));
                            }
                            break;
                        case "10"://强制更新
                            // The whole raw response goes to Utils.forceUpdate, while code 9 shows
                            // info in a dialog; neither branch changes the list or the views.
                            Utils.forceUpdate(mActivity, strResponse);
                            break;
                        case "9":
                            Utils.showDialogHint(mActivity, info);
                            break;
                        default://失败
                            // Any other success code counts as failure: info is shown and the
                            // empty view replaces the list, while the rows stay in memory.
                            ToastUtils.showToast(StringUtils.getString(info));
                            rlEmptyView.setVisibility(View.VISIBLE);
                            projectListXlv.setVisibility(View.GONE);
                            break;
                    }
                } catch (Exception e) {
                    // Catches parse errors and anything thrown while handling the response,
                    // including from the calls in the switch; the exception message becomes the
                    // toast.
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                    rlEmptyView.setVisibility(View.VISIBLE);
                    projectListXlv.setVisibility(View.GONE);
                } finally {
                    // Runs for every outcome, so the spinner and both refresh indicators stop even
                    // after an exception.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    dismissProgressDialog();
                }
            }
        };
        // The page size, page number, status filter and org code go as query parameters, and the
        // token, app version code and employee code as headers; all except the version come from
        // employeeBean.
        OkHttpUtils
                .get()
                .url(ConfigNew.PAYMENTLIST)
                .addParams("pagesize", String.valueOf(pageSize))
                .addParams("page", String.valueOf(page))
                .addParams("payStsCd", payStsCd)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("buOrgCd", employeeBean.getBuOrgCd())
                .build()
                .execute(stringCallback);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Listeners are attached here, after onCreateView has filled the view fields they use.
        super.onViewCreated(view, savedInstanceState);
        initSmartRefreshLayout();
        initListViewItemClick();
    }

    @Override
    public void onResume() {
        // Reloads page 1 on every resume, including the first display and each return from the
        // detail screen, so pagination restarts at the top.
        super.onResume();
        getProjectList(1, 10, status);
    }

    private void initListViewItemClick() {
        // Opens RepaymentViewActivity for the tapped row, passing its id, prInsId and prInsNo;
        // position indexes the shared list that the adapter also reads.
        projectListXlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the click to VdsAgent before the fragment's own handling.
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent intent = new Intent(mActivity, RepaymentViewActivity.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("prInsId", list.get(position).getPrInsId());
                intent.putExtra("prInsNo", list.get(position).getPrInsNo());
                startActivity(intent);
            }
        });
    }

    private void initSmartRefreshLayout() {
        // Pull-down reloads page 1; pull-up asks for the page after currentPage only while the
        // last response said more pages exist.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    getProjectList(currentPage + 1, 10, status);
                } else {
                    // With no further page no request is made and no callback will run, so the
                    // indicators are stopped here or the load-more footer would keep spinning.
                    ToastUtils.showToast("已经到底了");
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getProjectList(1, 10, status);
            }
        });
    }
}
