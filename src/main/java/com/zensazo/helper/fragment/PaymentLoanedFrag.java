/*
 * Lists payment requests with status code "3" in a pull-to-refresh list, ten per page. Each resume
 * and each pull-down clears the list and loads page 1, while pulling up loads the next page only
 * after the server has reported hasNextPage. getProjectList shows a loading dialog, builds a
 * Handler for that request and issues the GET. Its callback parses each record into a
 * PayRequestBean and posts a message whose what code selects append, toast or nothing, after which
 * the handler closes the dialog. Tapping a row opens RepaymentViewActivity with that row's ids.
 */
package com.zensazo.helper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.RepaymentViewActivity;
import com.zensazo.helper.adapter.RepaymnetAdapter;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.bean.DbTaskInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.PayRequestBean;
import com.telbelix.zensazo.modules.payrequest.bean.SupportFlowList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentLoanedFrag extends BaseFragment {
    private ListView project_list_xlv;
    private RepaymnetAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page last requested or reported: it starts at 0, is set from the response's currentPage when
     * present, is incremented by load-more, and is rolled back by one when a request for that page
     * fails.
     */
    private int currentPage;
    /**
     * Starts false, so load-more only shows the end-of-list toast until a response reports
     * hasNextPage as true.
     */
    private boolean hasNextPage;
    /**
     * Rows shown by the list; the same object is given to the adapter, clicks index into it, and
     * each successful page is appended to it.
     */
    private List<PayRequestBean> list = new ArrayList<>();
    /**
     * Read once when the view is built; it supplies the token, employee code and business org code
     * for every request.
     */
    private EmployeeBean employeeBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        project_list_xlv = (ListView) view.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        employeeBean = Utils.getEmployee(getActivity());
        // The "3" matches the payStsCd that every request from this fragment sends.
        adapter = new RepaymnetAdapter(getActivity(), list, "3");
        project_list_xlv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Responses only ever append, so the list is cleared before page 1 is reloaded; otherwise
        // rows would be duplicated each time the fragment returns to the foreground.
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        getProjectList(1, 10, "3");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here because initView, called from onCreateView, has already
        // found the list and refresh views.
        setOnListViewItemClick();
        initSmartRefreshLayout();
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: after a response with currentPage 2 and hasNextPage true, this requests
                // page 3; if that request fails, onError sets currentPage back to 2.
                if (hasNextPage) {
                    currentPage = currentPage + 1;
                    getProjectList(currentPage, 10, "3");
                } else {
                    Toast normal = Toasty.normal(getActivity(), "已经到底了");
                    normal.show();
                }
                // Called right after the request is sent, so the footer closes before the response
                // arrives while the loading dialog covers the wait.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (null != list) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                // A pull-down always restarts from page 1; the server's currentPage in the
                // response then resets the paging state.
                getProjectList(1, 10, "3");
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void setOnListViewItemClick() {
        project_list_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the fragment's list, which holds the rows of every loaded page
                // in the order they were appended.
                Intent intent = new Intent(getActivity(), RepaymentViewActivity.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("prInsId", list.get(position).getPrInsId());
                intent.putExtra("prInsNo", list.get(position).getPrInsNo());
                startActivity(intent);
            }
        });
    }

    private void getProjectList(int page, int pagesize, String payStsCd) {
        // Closed by the handler after any message, by onError, or directly for codes 9 and 10.
        showLoadingProgressDialog(getContext());
        Message message = Message.obtain();
        // A new handler for each request: what=1 appends the parsed page, -1 toasts the server's
        // info, 0 toasts the JSON error text and 2 does nothing, and every code then closes the
        // dialog.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        List<PayRequestBean> obj = (List<PayRequestBean>) msg.obj;
                        list.addAll(obj);
                        adapter.notifyDataSetChanged();
                        break;
                    case -1:
                        String info1 = (String) msg.obj;
                        // The fragment may be detached when the response lands, so each toast
                        // needs a live activity.
                        if (getActivity() != null) {
                            Toast normal = Toasty.normal(getActivity(), info1);
                            normal.show();
                        }
                        break;
                    case 0:
                        String info0 = (String) msg.obj;
                        if (getActivity() != null) {
                            Toast normal0 = Toasty.normal(getActivity(), info0);
                            normal0.show();
                        }
                        break;
                    case 2:
                        break;
                }
                dismissProgressDialog();
            }
        };

        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // Rolls back only if currentPage still equals the failed page; for example, a
                // failed page-1 refresh with currentPage 1 sets it to 0.
                if (currentPage == page) {
                    currentPage = page - 1;
                }
                if (getActivity() != null) {
                    Toast normal = Toasty.normal(getActivity(), "请求超时");
                    normal.show();
                }
                // onError does not go through the handler, so it closes the dialog itself.
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                JSONObject object;
                try {
                    Log.e("PAYMENTLIST1_response", response);
                    object = new JSONObject(response);
                    String success = object.getString("success");
                    String info = object.getString("info");
                    // Paging fields are taken from the server before any success code is checked,
                    // and they override the value that load-more set.
                    if (object.has("hasNextPage")) {
                        hasNextPage = object.getBoolean("hasNextPage");
                    }
                    if (object.has("currentPage")) {
                        currentPage = object.getInt("currentPage");
                    }
                    // Codes handled: "9" shows the server's hint, "10" forces an app upgrade, and
                    // "1" carries data. Any other code shows info as a toast. For "9" and "10" no
                    // message is sent, so the loading dialog is dismissed here directly.
                    if (success.equals("9")) {
                        dismissProgressDialog();
                        Utils.showDialogHint(getActivity(), info);
                    } else if (success.equals("10")) {//成功返回10就强制升级
                        dismissProgressDialog();
                        Utils.forceUpdate(getActivity(), response);
                    } else if (success.equals("1")) {
                        if (object.has("data")) {
                            // Rows are collected in a separate list and handed over in one
                            // message, so the fragment's list is changed only inside
                            // handleMessage.
                            List<PayRequestBean> listDatas = new ArrayList<>();//临时LIST
                            JSONArray data = object.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                PayRequestBean bean = new PayRequestBean();
                                JSONObject jsonObject = data.getJSONObject(i);
                                // A missing text field defaults to an empty string, and a missing
                                // isNew, isInsured or isExistsCert defaults to -1.
                                if (jsonObject.has("id")) {
                                    bean.setId(jsonObject.getString("id"));
                                } else {
                                    bean.setId("");
                                }
                                if (jsonObject.has("cstNm")) {
                                    bean.setCstNm(jsonObject.getString("cstNm"));
                                } else {
                                    bean.setCstNm("");
                                }
                                if (jsonObject.has("payStsCdNm")) {
                                    bean.setPayStsCdNm(jsonObject.getString("payStsCdNm"));
                                } else {
                                    bean.setPayStsCdNm("");
                                }
                                if (jsonObject.has("payAmt")) {
                                    bean.setPayAmt(jsonObject.getString("payAmt"));
                                } else {
                                    bean.setPayAmt("");
                                }
                                if (jsonObject.has("payTypCd")) {
                                    bean.setPayTypCd(jsonObject.getString("payTypCd"));
                                } else {
                                    bean.setPayTypCd("");
                                }
                                if (jsonObject.has("contNo")) {
                                    bean.setContNo(jsonObject.getString("contNo"));
                                } else {
                                    bean.setContNo("");
                                }
                                if (jsonObject.has("paySchNo")) {
                                    bean.setPaySchNo(jsonObject.getString("paySchNo"));
                                } else {
                                    bean.setPaySchNo("");
                                }
                                if (jsonObject.has("actPayTm")) {
                                    bean.setActPayTm(jsonObject.getString("actPayTm"));
                                } else {
                                    bean.setActPayTm("");
                                }
                                if (jsonObject.has("cstMgrNm")) {
                                    bean.setCstMgrNm(jsonObject.getString("cstMgrNm"));
                                } else {
                                    bean.setCstMgrNm("");
                                }
                                if (jsonObject.has("prInsId")) {
                                    bean.setPrInsId(jsonObject.getString("prInsId"));
                                } else {
                                    bean.setPrInsId("");
                                }
                                if (jsonObject.has("prInsNo")) {
                                    bean.setPrInsNo(jsonObject.getString("prInsNo"));
                                } else {
                                    bean.setPrInsNo("");
                                }
                                if (jsonObject.has("isNew")) {
                                    bean.setIsNew(jsonObject.getInt("isNew"));
                                } else {
                                    bean.setIsNew(-1);
                                }
                                if (jsonObject.has("isInsured")) {
                                    bean.setIsInsured(jsonObject.getInt("isInsured"));
                                } else {
                                    bean.setIsInsured(-1);
                                }
                                if (jsonObject.has("isExistsCert")) {
                                    bean.setIsExistsCert(jsonObject.getInt("isExistsCert"));
                                } else {
                                    bean.setIsExistsCert(-1);
                                }
                                // Nested values are read as JSON text and mapped by Gson; when the
                                // key is absent, the setter is not called at all.
                                if (jsonObject.has("dbTaskInfo")) {
                                    String dbTaskInfo = jsonObject.getString("dbTaskInfo");
                                    Gson gson = new Gson();
                                    DbTaskInfoBean dbTaskInfoBean = gson.fromJson(dbTaskInfo, DbTaskInfoBean.class);
                                    bean.setDbTaskInfoBean(dbTaskInfoBean);
                                }
                                if (jsonObject.has("hasOrNotRebate")) {
                                    bean.setHasOrNotRebate(jsonObject.getString("hasOrNotRebate"));
                                } else {
                                    bean.setHasOrNotRebate("");
                                }
                                if (jsonObject.has("rebateAmt")) {
                                    bean.setRebateAmt(jsonObject.getString("rebateAmt"));
                                } else {
                                    bean.setRebateAmt("");
                                }
                                if (jsonObject.has("supportFlowList")) {
                                    String supportFlowList = jsonObject.getString("supportFlowList");
                                    Gson gson = new Gson();
                                    // This local list of flow entries shadows the fragment's list
                                    // field within this block.
                                    List<SupportFlowList> list = gson.fromJson(supportFlowList, new TypeToken<List<SupportFlowList>>() {
                                    }.getType());
                                    bean.setSupportFlowList(list);
                                }
                                // insAudStsCd arrives as a string, and a non-numeric value such as
                                // "A" throws NumberFormatException; it is caught, so the row is
                                // still added with that field unset.
                                try {
                                    if (jsonObject.has("insAudStsCd")) {
                                        bean.setInsAudStsCd(Integer.parseInt(jsonObject.getString("insAudStsCd")));
                                    } else {
                                        bean.setInsAudStsCd(-1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                listDatas.add(bean);
                            }
                            message.what = 1;
                            message.obj = listDatas;
                            mHandler.sendMessage(message);
                        } else {
                            // This branch runs when success is "1" but "data" is missing, so
                            // optString("data") yields an empty string and a what=2 message is
                            // sent.
                            String msg = object.optString("data");
                            message.what = 2;//当前没有数据
                            message.obj = msg;
                            mHandler.sendMessage(message);
                        }
                    } else {
                        // Any other success code, such as "0", shows the server's info text
                        // through the handler.
                        message.what = -1;
                        message.obj = info;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed body, or a missing success or info key, which makes getString
                    // throw, also lands here, so the dialog still closes through code 0.
                    message.what = 0;
                    message.obj = e.toString();
                    mHandler.sendMessage(message);
                }
            }
        };

        // Sends page, page size, payStsCd and the org code as query parameters, with token,
        // version and employee code as headers; the response goes to the callback above.
        OkHttpUtils.get().url(ConfigNew.PAYMENTLIST).
                addParams("pagesize", String.valueOf(pagesize))
                .addParams("page", String.valueOf(page))
                .addParams("payStsCd", payStsCd)
                .addParams("buOrgCd", employeeBean.getBuOrgCd())
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("buOrgCd", employeeBean.getBuOrgCd())
                .build().execute(callback);
    }
}
