/*
 * Shows a paged list of payment requests loaded from a remote endpoint, with pull-to-refresh and
 * load-more. The view setup binds an adapter to the shared list field, and onResume clears that
 * list and requests page 1. The refresh listener asks for page 1 or for the next page.
 * getProjectList sends a GET carrying the paging values, a status code and the employee's
 * credentials, then parses each returned JSON item into a PayRequestBean. Page 1 replaces the list
 * and later pages are appended to it; currentPage and hasNextPage are shared between the listener
 * and the callback.
 */
package com.zensazo.helper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.bean.DbTaskInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.PayRequestBean;
import com.telbelix.zensazo.modules.payrequest.bean.SupportFlowList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentLoaningFrag extends BaseFragment {
    /**
     * The same list instance is handed to the adapter, so each change made to it here is followed
     * by notifyDataSetChanged; it is created at declaration and never reassigned, so it is never
     * null.
     */
    private List<PayRequestBean> list = new ArrayList<>();
    private RepaymnetAdapter adapter;
    private EmployeeBean employeeBean;
    private ListView project_list_xlv;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Starts at 0. Load-more advances it, a failed request steps it back, and it is overwritten
     * whenever a response carries a currentPage value.
     */
    private int currentPage;
    /**
     * Stays false until a response carries hasNextPage, so a load-more gesture before any response
     * only shows the end-of-list toast.
     */
    private boolean hasNextPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        initView(view);
        return view;
    }

    /**
     * Must run before any request, because getProjectList reads employeeBean for the buOrgCd
     * parameter and the auth headers; onCreateView calls it before onResume can fire.
     */
    private void initView(View view) {
        project_list_xlv = (ListView) view.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        employeeBean = Utils.getEmployee(mActivity);
        adapter = new RepaymnetAdapter(mActivity, list, "2");
        project_list_xlv.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSmartRefreshLayout();
        setOnListViewItemClick();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Emptying the list first leaves the screen blank while the reload runs. This happens on
        // every resume, including a return from RepaymentViewActivity.
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }

        // Page 1 with a page size of 10; currentPage is not reset here and is taken from the
        // response instead.
        getProjectList(1, 10, "2");

    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPage is advanced before the request is sent. If the request fails,
                // onError steps the counter back, so the next load-more asks for that page again.
                if (hasNextPage) {
                    // Example: with hasNextPage true and currentPage 1, this sets 2 and requests
                    // page 2; if that fails, onError sets it back to 1, and on success the
                    // server's currentPage replaces it.
                    currentPage = currentPage + 1;
                    getProjectList(currentPage, 10, "2");
                } else {
                    Toasty.normal(mActivity, "已经到底了").show();
                    // Both finish calls are made so that whichever animation the layout is showing
                    // stops.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Always reloads page 1, which the callback treats as a full replacement of the
                // list.
                getProjectList(1, 10, "2");
            }
        });
    }

    private void setOnListViewItemClick() {
//        列表item点击,打开还款详情页面
        project_list_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, RepaymentViewActivity.class);
                // position is used directly as an index into list, which relies on the adapter
                // showing rows in list order.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("prInsId", list.get(position).getPrInsId());
                intent.putExtra("prInsNo", list.get(position).getPrInsNo());
                startActivity(intent);
            }
        });
    }

    /**
     * page is final so the callback can tell a first-page load from an append and can roll
     * currentPage back on error.
     */
    private void getProjectList(final int page, int pageSize, String payStsCd) {

        showLoadingProgressDialog(getContext());
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toasty.normal(mActivity, "请求超时").show();
                // A failed page-1 request leaves currentPage as it was; only later pages are
                // rolled back.
                if (page > 1) {
                    currentPage = page - 1;
                }
                dismissProgressDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("PAYMENTLIST1_response", response);
                    JSONObject json = new JSONObject(response);
                    // org.json's getString turns a number into its string form, so a numeric 1
                    // still matches "1". If success or info is missing it throws, and the outer
                    // catch shows that error as a toast.
                    String code = json.getString("success");
                    String msg = json.getString("info");
                    // The paging fields are read before the code is checked, so even a non-success
                    // response updates hasNextPage and currentPage.
                    if (json.has("hasNextPage")) {
                        hasNextPage = json.getBoolean("hasNextPage");
                    }
                    if (json.has("currentPage")) {
                        currentPage = json.getInt("currentPage");
                    }
                    if (code.equals("9")) {//登陆失败
                        Utils.showDialogHint(mActivity, msg);
                    } else if (code.equals("10")) {//版本是否需要更新
                        Utils.forceUpdate(mActivity, response);
                    } else if (code.equals("1")) {
                        // On a success code without data, the list is left unchanged and a no-data
                        // toast is shown.
                        if (json.has("data")) {
                            // Items go into a temporary list first, so if parsing fails partway
                            // through, the shown list keeps its old contents.
                            List<PayRequestBean> payRequestBeanList = new ArrayList<>();
                            JSONArray res = json.getJSONArray("data");
                            for (int i = 0; i < res.length(); i++) {
                                PayRequestBean payRequestBean = new PayRequestBean();
                                JSONObject requestJsonObject = res.getJSONObject(i);
                                // Missing string fields default to an empty string and missing int
                                // flags to -1. A present but non-numeric int flag makes getInt
                                // throw, which abandons the whole response through the outer
                                // catch.
                                if (requestJsonObject.has("id")) {
                                    payRequestBean.setId(requestJsonObject.getString("id"));
                                } else {
                                    payRequestBean.setId("");
                                }
                                if (requestJsonObject.has("cstNm")) {
                                    payRequestBean.setCstNm(requestJsonObject.getString("cstNm"));
                                } else {
                                    payRequestBean.setCstNm("");
                                }
                                if (requestJsonObject.has("payStsCdNm")) {
                                    payRequestBean.setPayStsCdNm(requestJsonObject.getString("payStsCdNm"));
                                } else {
                                    payRequestBean.setPayStsCdNm("");
                                }
                                if (requestJsonObject.has("payAmt")) {
                                    payRequestBean.setPayAmt(requestJsonObject.getString("payAmt"));
                                } else {
                                    payRequestBean.setPayAmt("");
                                }
                                if (requestJsonObject.has("contNo")) {
                                    payRequestBean.setContNo(requestJsonObject.getString("contNo"));
                                } else {
                                    payRequestBean.setContNo("");
                                }
                                if (requestJsonObject.has("paySchNo")) {
                                    payRequestBean.setPaySchNo(requestJsonObject.getString("paySchNo"));
                                } else {
                                    payRequestBean.setPaySchNo("");
                                }
                                if (requestJsonObject.has("actPayTm")) {
                                    payRequestBean.setActPayTm(requestJsonObject.getString("actPayTm"));
                                } else {
                                    payRequestBean.setActPayTm("");
                                }
                                if (requestJsonObject.has("cstMgrNm")) {
                                    payRequestBean.setCstMgrNm(requestJsonObject.getString("cstMgrNm"));
                                } else {
                                    payRequestBean.setCstMgrNm("");
                                }
                                if (requestJsonObject.has("prInsId")) {
                                    payRequestBean.setPrInsId(requestJsonObject.getString("prInsId"));
                                } else {
                                    payRequestBean.setPrInsId("");
                                }
                                if (requestJsonObject.has("prInsNo")) {
                                    payRequestBean.setPrInsNo(requestJsonObject.getString("prInsNo"));
                                } else {
                                    payRequestBean.setPrInsNo("");
                                }
                                if (requestJsonObject.has("isNew")) {
                                    payRequestBean.setIsNew(requestJsonObject.getInt("isNew"));
                                } else {
                                    payRequestBean.setIsNew(-1);
                                }
                                if (requestJsonObject.has("isInsured")) {
                                    payRequestBean.setIsInsured(requestJsonObject.getInt("isInsured"));
                                } else {
                                    payRequestBean.setIsInsured(-1);
                                }
                                if (requestJsonObject.has("isExistsCert")) {
                                    payRequestBean.setIsExistsCert(requestJsonObject.getInt("isExistsCert"));
                                } else {
                                    payRequestBean.setIsExistsCert(-1);
                                }
                                // Unlike the other fields, dbTaskInfo and supportFlowList get no
                                // fallback when absent; each is read as a JSON string and handed
                                // to Gson.
                                if (requestJsonObject.has("dbTaskInfo")) {
                                    String dbTaskString = requestJsonObject.getString("dbTaskInfo");
                                    DbTaskInfoBean dbTaskInfoBean = new Gson().fromJson(dbTaskString, DbTaskInfoBean.class);
                                    payRequestBean.setDbTaskInfoBean(dbTaskInfoBean);
                                }

                                if (requestJsonObject.has("hasOrNotRebate")) {
                                    payRequestBean.setHasOrNotRebate(requestJsonObject.getString("hasOrNotRebate"));
                                } else {
                                    payRequestBean.setHasOrNotRebate("");
                                }

                                if (requestJsonObject.has("rebateAmt")) {
                                    payRequestBean.setRebateAmt(requestJsonObject.getString("rebateAmt"));
                                } else {
                                    payRequestBean.setRebateAmt("");
                                }

                                if (requestJsonObject.has("supportFlowList")) {
                                    String sflStr = requestJsonObject.getString("supportFlowList");
                                    // The TypeToken subclass keeps the generic
                                    // List<SupportFlowList> type, which would otherwise be erased,
                                    // so Gson can build typed elements.
                                    List<SupportFlowList> flowLists = new Gson().fromJson(sflStr, new TypeToken<List<SupportFlowList>>() {
                                    }.getType());
                                    payRequestBean.setSupportFlowList(flowLists);
                                }
                                // This field has its own try, so a non-numeric value such as "A"
                                // only skips setInsAudStsCd and the item is still added to the
                                // batch.
                                try {
                                    if (requestJsonObject.has("insAudStsCd")) {
                                        String insAudStsCd = requestJsonObject.getString("insAudStsCd");

                                        payRequestBean.setInsAudStsCd(Integer.parseInt(insAudStsCd));

                                    } else {
                                        payRequestBean.setInsAudStsCd(-1);
                                    }
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }


                                payRequestBeanList.add(payRequestBean);
                            }
                            // Page 1 replaces the current rows and any later page is appended
                            // after them.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(payRequestBeanList);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(R.string.common_no_data);
                        }
                    } else {
                        // Any other code shows the server's info message.
                        ToastUtils.showToast(StringUtils.getString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    // Runs on every outcome of onResponse, so the progress dialog and both refresh
                    // animations are always closed, just as in onError.
                    dismissProgressDialog();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        };
        // Sends a GET to ConfigNew.PAYMENTLIST with pagesize, page, payStsCd and buOrgCd as query
        // parameters, and with the token, version code and employee code as headers.
        OkHttpUtils.get().url(ConfigNew.PAYMENTLIST).addParams("pagesize", String.valueOf(pageSize)).addParams("page", String.valueOf(page)).addParams("payStsCd", payStsCd)
                .addParams("buOrgCd", employeeBean.getBuOrgCd()).addHeader("TOKEN", employeeBean.getTOKEN()).addHeader("VER_ID", Util.getVersioncode(mActivity)).addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE()).build().execute(stringCallback);
    }
}
