/*
 * Shows a paged list of payment requests for the signed-in employee and lets the user act on each
 * row according to the user type and the row's status name. getProjectList fetches one page on a
 * worker thread, parses each JSON entry into a PayRequestBean with empty-string or -1 defaults,
 * and sends the page to a Handler that appends it to `list` and refreshes the adapter. The
 * fragment and RepaymnetAdapter share that one `list`. A reload clears it and refills it from page
 * 1, while load-more appends the page after `currentPage`. The adapter decides which row buttons
 * to show and what each click does: clicks open other screens, call requestLoan, or end a rejected
 * flow through reCommitFlow, and both network actions reload page 1 when they succeed.
 */
package com.zensazo.helper.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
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
import com.zensazo.helper.activity.SupplierRebateActivity;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.log.LBLog;
import com.telbelix.zensazo.modules.payrequest.PayRequestCarActivity;
import com.telbelix.zensazo.modules.payrequest.PayRequestChooseProcessActivity;
import com.telbelix.zensazo.modules.payrequest.PayRequestInputBDActivity;
import com.telbelix.zensazo.modules.payrequest.bean.DbTaskInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.PayRequestBean;
import com.telbelix.zensazo.modules.payrequest.bean.SupportFlowList;
import com.telbelix.zensazo.utils.LBUtils;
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

public class PaymentAllFrag extends BaseFragment {
    /**
     * Rows shown by the ListView. The adapter is built with this same object, so adding to or
     * clearing it and then calling notifyDataSetChanged is what updates the screen.
     */
    private List<PayRequestBean> list = new ArrayList<>();
    /**
     * Created once in initView. Its nested methods also reload the list, by calling back into
     * getProjectList.
     */
    private RepaymnetAdapter adapter;
    private ListView project_list_xlv;
    /**
     * Read once in initView. Supplies the TOKEN, EMPLOYEE_CODE and buOrgCd values sent with every
     * list and pay-apply request, and the user type that getView branches on.
     */
    private EmployeeBean employeeBean;
    /**
     * Pull-to-refresh and load-more container. Its listener is set in onViewCreated, after
     * onCreateView has found it.
     */
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Set from the server's "currentPage" on each response; a load-more request asks for the
     * page after it.
     */
    private int currentPage;
    /**
     * Copied from "hasNextPage" when a response carries it, and otherwise left at its last value.
     * It starts false, so a load-more before the first response only shows the end-of-list toast.
     */
    private boolean hasNextPage;
    private String key;

    /**
     * Inflates the layout and wires the list and adapter before returning the view. The listeners
     * are attached later, in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.project_fragment, container, false);
        initView(v);
        return v;
    }

    /**
     * Must run before onResume's first fetch, because handleMessage and the request builder read
     * `adapter` and `employeeBean`. The adapter gets `list` itself rather than a copy, which is
     * what makes the shared-list updates visible.
     */
    private void initView(View v) {
        project_list_xlv = v.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = v.findViewById(R.id.smartRefreshLayout);
        employeeBean = Utils.getEmployee(getActivity());
        adapter = new RepaymnetAdapter(getActivity(), list, "");
        project_list_xlv.setAdapter(adapter);
    }

    /**
     * Runs on every return to this screen, so the list is rebuilt from scratch each time rather
     * than kept from before.
     */
    @Override
    public void onResume() {
        super.onResume();
        //每次都加载第一页
        if (list != null) {
            // Clearing before the request is needed because handleMessage only appends. Without
            // it, page 1 would be added under the rows already shown.
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // Page 1, ten rows, and an empty string sent as payStsCd, so no status filter is applied
        // by this screen.
        getProjectList(1, 10, "");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSmartRefreshLayout();
        setOnItemClick();
    }

    /**
     * Opens the detail screen for the tapped row. Position indexes `list` directly, which matches
     * the adapter's rows because both use the same list.
     */
    private void setOnItemClick() {
        project_list_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RepaymentViewActivity.class);
                // The three extras are copied from the bean. Any of them that were missing from
                // the JSON arrive as empty strings because of the defaults set during parsing.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("prInsId", list.get(position).getPrInsId());
                intent.putExtra("prInsNo", list.get(position).getPrInsNo());
                startActivity(intent);
            }
        });
    }

    /**
     * Pull-down replaces the rows with page 1. Pull-up asks for the page after the last
     * `currentPage` the server reported.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPage is only as fresh as the last response.
                if (hasNextPage) {
                    // Example: after a response with currentPage 2 and hasNextPage true, this asks
                    // for page 3 with ten rows.
                    getProjectList(currentPage + 1, 10, "");
                } else {
                    Toast toast = Toasty.normal(getActivity(), "已经到底了");
                    toast.show();
                }
                // Called right after the request is started, not when it finishes, so the spinner
                // closes at once and the new rows appear later through the Handler.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same clear-then-load order as onResume, for the same reason: the Handler appends
                // rather than replaces.
                if (list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                getProjectList(1, 10, "");
                // Like finishLoadMore, this ends the pull animation without waiting for the
                // response.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Loads one page and appends it. pagesize and page go out as query parameters, and prjStsCd is
     * sent as payStsCd. The loading dialog opened here is closed by handleMessage after a message
     * arrives, or directly on the onError, "9" and "10" paths, which send none.
     */
    private void getProjectList(int page, int pagesize, String prjStsCd) {
        showLoadingProgressDialog(getContext());
        // One Message per call. Each response path below fills in `what` and `obj` and sends it at
        // most once.
        final Message message = Message.obtain();
        // The Handler is created on the calling thread, before the worker starts, so handleMessage
        // runs on that thread's looper. `what` selects the type of `obj`: 1 carries the parsed
        // List, 0 and -1 carry text to toast, and 2 only falls through to the dialog dismissal.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Returns early when the fragment is detached, so nothing is toasted or added to
                // the list after the screen has gone.
                if (getActivity() == null) {
                    return;
                }
                switch (msg.what) {
                    case 0: {
                        String hint = (String) msg.obj;
                        Toast toast = Toasty.normal(getActivity(), hint);
                        toast.show();
                        break;
                    }
                    case 1: {
                        // Unchecked cast. Only the what=1 path builds this message, and it always
                        // puts a List<PayRequestBean> in obj.
                        List<PayRequestBean> lists_requests = (List<PayRequestBean>) msg.obj;
                        // An empty page adds nothing and skips the redraw. The rows already shown
                        // stay as they are.
                        if (lists_requests.size() > 0) {
                            list.addAll(lists_requests);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                    case -1: {
                        String hint = (String) msg.obj;
                        Toast toast = Toasty.normal(getActivity(), hint);
                        toast.show();
                        break;
                    }
                    default:
                        break;
                }
                // Runs for every `what` value, including 2 and unknown ones, which is why the
                // what=2 path needs no case of its own.
                dismissProgressDialog();
                return;
            }

        };

        // The worker thread only builds the request and passes it to OkHttpUtils with the
        // callback. Parsing happens in onResponse, and the result reaches the UI only through
        // mHandler.
        new Thread() {
            @Override
            public void run() {
                String requestUrl = ConfigNew.PAYMENTLIST;
                // Turns the response into one Message for mHandler. onError skips the Handler
                // entirely, so a failed request leaves the current rows untouched.
                StringCallback stringCallback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // Toasts only while attached, but closes the loading dialog either way.
                        if (getActivity() != null) {
                            Toast toast = Toasty.normal(getActivity(), "请求超时");
                            toast.show();
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Logs the raw body before any parsing, so even a body that fails to
                            // parse is still logged.
                            LBLog.e(response);
                            JSONObject jsonResult = new JSONObject(response);
                            // Both keys are read with getString, so a body missing "success" or
                            // "info" throws JSONException and ends in the what=0 branch, which
                            // toasts the exception text.
                            String success = jsonResult.getString("success");
                            String info = jsonResult.getString("info");
                            // Paging state is updated before the status code is checked, so even a
                            // non-success body that carries these keys moves currentPage and
                            // hasNextPage.
                            if (jsonResult.has("hasNextPage")) {
                                hasNextPage = jsonResult.getBoolean("hasNextPage");
                            }
                            if (jsonResult.has("currentPage")) {
                                currentPage = jsonResult.getInt("currentPage");
                            }
                            // Status codes: "9" shows a server hint dialog, "10" forces an app
                            // update, and "1" means success. Anything else is an error whose text
                            // is in "info". Codes 9 and 10 send no message, so the loading dialog
                            // is dismissed on those paths directly.
                            if (success.equals("9")) {
                                dismissProgressDialog();
                                Utils.showDialogHint(getActivity(), info);
                            } else if (success.equals("10")) {//版本升级
                                dismissProgressDialog();
                                Utils.forceUpdate(getActivity(), response);
                            } else if (success.equals("1")) {
                                // A success body without "data" takes the else branch and sends
                                // what=2, which adds no rows.
                                if (jsonResult.has("data")) {
                                    List<PayRequestBean> lists_requests = new ArrayList<>();
                                    JSONArray jsonArray = jsonResult.getJSONArray("data");
                                    // Builds a fresh bean per entry, so one page becomes one list
                                    // of beans, kept in server order.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        PayRequestBean requestBean = new PayRequestBean();
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        // Each string field missing from the entry is set to an
                                        // empty string instead of being left unset. This lets
                                        // getView and the click handlers call equals and contains
                                        // on them, for example getPayStsCdNm, getPrjTypCd and
                                        // getHasOrNotRebate.
                                        if (jsonObject.has("id")) {
                                            requestBean.setId(jsonObject.getString("id"));
                                        } else {
                                            requestBean.setId("");
                                        }
                                        if (jsonObject.has("cstNm")) {
                                            requestBean.setCstNm(jsonObject.getString("cstNm"));
                                        } else {
                                            requestBean.setCstNm("");
                                        }
                                        if (jsonObject.has("payStsCdNm")) {
                                            requestBean.setPayStsCdNm(jsonObject.getString("payStsCdNm"));
                                        } else {
                                            requestBean.setPayStsCdNm("");
                                        }
                                        if (jsonObject.has("payAmt")) {
                                            requestBean.setPayAmt(jsonObject.getString("payAmt"));
                                        } else {
                                            requestBean.setPayAmt("");
                                        }
                                        if (jsonObject.has("payTypCd")) {
                                            requestBean.setPayTypCd(jsonObject.getString("payTypCd"));
                                        } else {
                                            requestBean.setPayTypCd("");
                                        }
                                        if (jsonObject.has("prjTypCd")) {
                                            requestBean.setPrjTypCd(jsonObject.getString("prjTypCd"));
                                        } else {
                                            requestBean.setPrjTypCd("");
                                        }
                                        if (jsonObject.has("prjTypCdNm")) {
                                            requestBean.setPrjTypCdNm(jsonObject.getString("prjTypCdNm"));
                                        } else {
                                            requestBean.setPrjTypCdNm("");
                                        }
                                        if (jsonObject.has("contNo")) {
                                            requestBean.setContNo(jsonObject.getString("contNo"));
                                        } else {
                                            requestBean.setContNo("");
                                        }
                                        if (jsonObject.has("paySchNo")) {
                                            requestBean.setPaySchNo(jsonObject.getString("paySchNo"));
                                        } else {
                                            requestBean.setPaySchNo("");
                                        }
                                        if (jsonObject.has("actPayTm")) {
                                            requestBean.setActPayTm(jsonObject.getString("actPayTm"));
                                        } else {
                                            requestBean.setActPayTm("");
                                        }
                                        if (jsonObject.has("cstMgrNm")) {
                                            requestBean.setCstMgrNm(jsonObject.getString("cstMgrNm"));
                                        } else {
                                            requestBean.setCstMgrNm("");
                                        }
                                        if (jsonObject.has("prInsId")) {
                                            requestBean.setPrInsId(jsonObject.getString("prInsId"));
                                        } else {
                                            requestBean.setPrInsId("");
                                        }
                                        if (jsonObject.has("prInsNo")) {
                                            requestBean.setPrInsNo(jsonObject.getString("prInsNo"));
                                        } else {
                                            requestBean.setPrInsNo("");
                                        }
                                        // The three int flags default to -1 when missing. Later
                                        // checks compare against 1, so a missing isInsured shows
                                        // the enter-policy label, and a missing isExistsCert makes
                                        // the click show the certificate toast.
                                        if (jsonObject.has("isNew")) {
                                            requestBean.setIsNew(jsonObject.getInt("isNew"));
                                        } else {
                                            requestBean.setIsNew(-1);
                                        }
                                        if (jsonObject.has("isInsured")) {
                                            requestBean.setIsInsured(jsonObject.getInt("isInsured"));
                                        } else {
                                            requestBean.setIsInsured(-1);
                                        }
                                        if (jsonObject.has("isExistsCert")) {
                                            requestBean.setIsExistsCert(jsonObject.getInt("isExistsCert"));
                                        } else {
                                            requestBean.setIsExistsCert(-1);
                                        }
                                        if (jsonObject.has("splId")) {
                                            requestBean.setSplId(jsonObject.getString("splId"));
                                        } else {
                                            requestBean.setSplId("");
                                        }
                                        if (jsonObject.has("splRebateBankAccId")) {
                                            requestBean.setSplRebateBankAccId(jsonObject.getString("splRebateBankAccId"));
                                        } else {
                                            requestBean.setSplRebateBankAccId("");
                                        }
                                        if (jsonObject.has("rebateAmt")) {
                                            requestBean.setRebateAmt(jsonObject.getString("rebateAmt"));
                                        } else {
                                            requestBean.setRebateAmt("");
                                        }
                                        if (jsonObject.has("hasOrNotRebate")) {
                                            requestBean.setHasOrNotRebate(jsonObject.getString("hasOrNotRebate"));
                                        } else {
                                            requestBean.setHasOrNotRebate("");
                                        }

                                        //设置流程数据
                                        if (jsonObject.has("dbTaskInfo")) {
                                            // getString on a nested object returns its JSON text,
                                            // which Gson then maps onto DbTaskInfoBean. Without
                                            // this key the bean's task info is left unset, and
                                            // getView treats that row as having no flow branches.
                                            String dbTaskInfoStr = jsonObject.getString("dbTaskInfo");
                                            DbTaskInfoBean dbTaskInfoBean = new Gson().fromJson(dbTaskInfoStr, DbTaskInfoBean.class);
                                            requestBean.setDbTaskInfoBean(dbTaskInfoBean);
                                        }

                                        if (jsonObject.has("supportFlowList")) {
                                            String supportFlowList = jsonObject.getString("supportFlowList");
                                            // The anonymous TypeToken subclass keeps the generic
                                            // List<SupportFlowList> type, which Gson needs to
                                            // build list elements of the right class.
                                            List<SupportFlowList> mSupportFlowList = new Gson().fromJson(supportFlowList, new TypeToken<List<SupportFlowList>>() {
                                            }.getType());
                                            requestBean.setSupportFlowList(mSupportFlowList);
                                        }

                                        // Own try block: a non-numeric insAudStsCd throws
                                        // NumberFormatException, which the outer catch
                                        // (JSONException only) would not handle. Here it is logged
                                        // and the row is still added, with that field left unset.
                                        try {
                                            if (jsonObject.has("insAudStsCd")) {
                                                String insAudStsCd = jsonObject.getString("insAudStsCd");
                                                requestBean.setInsAudStsCd(Integer.parseInt(insAudStsCd));
                                            } else {
                                                requestBean.setInsAudStsCd(-1);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        lists_requests.add(requestBean);
                                    }
                                    // The whole page is sent as a single message, so handleMessage
                                    // adds it with one addAll and one redraw.
                                    message.what = 1;
                                    message.obj = lists_requests;
                                    mHandler.sendMessage(message);
                                } else {//数据为空
                                    // optString yields an empty string for the missing key, and
                                    // what=2 only closes the progress dialog.
                                    String hint = jsonResult.optString("data");
                                    message.what = 2;
                                    message.obj = hint;
                                    mHandler.sendMessage(message);
                                }
                            } else {
                                // Any status other than 9, 10 or 1 is toasted with the server's
                                // info text through the what=-1 case.
                                message.what = -1;
                                message.obj = info;
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            //异常
                            message.what = 0;
                            message.obj = e.toString();
                            mHandler.sendMessage(message);
                        }
                    }
                };


                // GET with the page parameters, the employee's buOrgCd, and three identity
                // headers. getActivity is read on the worker thread to obtain the version code
                // header.
                OkHttpUtils
                        .get()
                        .url(requestUrl)
                        .addParams("pagesize", String.valueOf(pagesize))
                        .addParams("page", String.valueOf(page))
                        .addParams("payStsCd", prjStsCd)
                        .addHeader("TOKEN", employeeBean.getTOKEN())
                        .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                        .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                        .addParams("buOrgCd", employeeBean.getBuOrgCd())
                        .build()
                        .execute(stringCallback);

            }
        }.start();

    }

    /**
     * Renders payment rows and owns all row-button logic. It holds the fragment's `list` by
     * reference, so custBeanList and list are the same object, and list.get(position) inside the
     * click handlers returns the same bean as `bean`.
     */
    private class RepaymnetAdapter extends BaseAdapter {

        private List<PayRequestBean> custBeanList;
        Context mcontext;
        private String type;

        /**
         * mcontext must be an Activity, because the rebate clicks cast it to call
         * startActivityForResult.
         */
        RepaymnetAdapter(Context context, List<PayRequestBean> mcusBeans, String type) {
            mcontext = context;
            custBeanList = mcusBeans;
            this.type = type;
        }

        @Override
        public int getCount() {
            return custBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return custBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the row position as the id. OnItemClickListener receives the same value but
            // reads the bean from `list` by position instead.
            return position;
        }

        /**
         * Reuses a recycled row view and its Viewholder when one is given. It then rewrites the
         * text, colour, visibility and click listeners for the bean at `position`, so nothing from
         * the row that previously used the view is left behind.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            Viewholder holder;
            if (convertView == null) {
                holder = new Viewholder();
                // Inflated with a null parent, so the item layout is not attached to the ListView
                // here; the ListView adds it when getView returns.
                view = LayoutInflater.from(mcontext).inflate(R.layout.project_listview_item, null);
                holder.name = (TextView) view.findViewById(R.id.project_listview_tv_name);
                holder.statue = (TextView) view.findViewById(R.id.project_listview_tv_statue);
                holder.type = (TextView) view.findViewById(R.id.project_listview_tv_type);
                holder.platform = (TextView) view.findViewById(R.id.project_listview_tv_platform);
                holder.payscheno = (TextView) view.findViewById(R.id.project_listview_tv_payscheno);
                holder.contrno = (TextView) view.findViewById(R.id.project_listview_tv_contrno);
                holder.credate = (TextView) view.findViewById(R.id.project_listview_tv_credate);
                holder.manager = (TextView) view.findViewById(R.id.project_listview_tv_manager);
                holder.submit = (Button) view.findViewById(R.id.project_listview_btn_submit);
                holder.update = (Button) view.findViewById(R.id.project_listview_btn_update);
                holder.delete = (Button) view.findViewById(R.id.project_listview_btn_delete);
                holder.submitinfo = (Button) view.findViewById(R.id.project_listview_btn_submitinfo);
                holder.bt_xsp = view.findViewById(R.id.bt_xsp);
                // The holder is stored as the view's tag, and the else branch reads it back. This
                // avoids repeated findViewById calls on reused rows.
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (Viewholder) view.getTag();
            }
            final PayRequestBean bean = custBeanList.get(position);

            //项目名称
            holder.name.setText(bean.getCstNm());
            //设置状态（颜色）
            holder.statue.setText(bean.getPayStsCdNm());

            //放款金额
            holder.type.setText(String.format("放款金额：%s", bean.getPayAmt()));
            //合同编号
            holder.contrno.setText(String.format("合同号：%s", bean.getContNo()));
            // Forced visible on every bind, so a recycled view always shows the payment schedule
            // number.
            holder.payscheno.setVisibility(View.VISIBLE);
            holder.payscheno.setText(String.format("支付表号：%s", bean.getPaySchNo()));
            //付款时间
            holder.credate.setText(String.format("付款时间：%s", bean.getActPayTm()));
            //客户经理
            holder.manager.setText(String.format("客户经理：%s", bean.getCstMgrNm()));
            // Checks run in order and the first substring match wins, using the rules as written.
            // A status name with none of the five phrases gets the same dark colour as the
            // disbursed case.
            if (bean.getPayStsCdNm().contains("未申请")) {
                holder.statue.setTextColor(0xFFF5A51C);
            } else if (bean.getPayStsCdNm().contains("已放款")) {
                holder.statue.setTextColor(0xFF333333);
            } else if (bean.getPayStsCdNm().contains("申请中")) {
                holder.statue.setTextColor(0xFF275CEA);
            } else if (bean.getPayStsCdNm().contains("不通过")) {
                holder.statue.setTextColor(0xFFFF6632);
            } else if (bean.getPayStsCdNm().contains("已驳回")) {
                holder.statue.setTextColor(0xFFFE6E74);
            } else {
                holder.statue.setTextColor(0xFF333333);
            }

            // All four action buttons are hidden before the user-type switch, because a recycled
            // view may still show buttons made visible for another row. Each case then turns on
            // only what its status allows.
            holder.delete.setVisibility(View.GONE);
            holder.submitinfo.setVisibility(View.GONE);
            holder.submit.setVisibility(View.GONE);
            holder.update.setVisibility(View.GONE);
            /**
             * 显示按钮
             */
            //员工类型
            int usertype = LBUtils.userType(employeeBean);
            switch (usertype) {
                case 0: {
                    // For a rejected row the button tags store the index into flowBranch. With two
                    // or more branches, submit = branch 0 and update = branch 1. With fewer,
                    // update = branch 0. An empty branch list shows neither.
                    if (bean.getPayStsCdNm().equals("已驳回")) {
                        // The null check on the task info stops a row without dbTaskInfo from
                        // throwing here. A null branch list shows no buttons.
                        List<DbTaskInfoBean.FlowBranchBean> branchBeans = bean.getDbTaskInfoBean() == null ? null : bean.getDbTaskInfoBean().getFlowBranch();
                        //有两个分支流程
                        if (branchBeans != null) {
                            if (branchBeans.size() >= 2) {
                                holder.update.setVisibility(View.VISIBLE);
                                holder.update.setText(branchBeans.get(1).getBranchName());
                                holder.update.setTag(1);

                                holder.submit.setVisibility(View.VISIBLE);
                                holder.submit.setText(branchBeans.get(0).getBranchName());
                                holder.submit.setTag(0);
                            } else if (branchBeans.size() == 1) {
                                holder.update.setVisibility(View.VISIBLE);
                                holder.update.setTag(0);
                                holder.update.setText(branchBeans.get(0).getBranchName());
                            }
                        }
                    }

                    // Uses exact equals, unlike the colour logic, so a status name that merely
                    // contains the disbursed phrase does not get the button.
                    if (bean.getPayStsCdNm().equals("已放款")) {
                        holder.submitinfo.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 1: {
                    // Rows with either status get three buttons with fixed loan-type labels. Their
                    // clicks are routed by user type and row data in the listeners below.
                    if (bean.getPayStsCdNm().contains("未申请") || bean.getPayStsCdNm().contains("不通过")) {
                        holder.delete.setVisibility(View.GONE);
                        holder.submitinfo.setVisibility(View.VISIBLE);
                        holder.submit.setVisibility(View.VISIBLE);
                        holder.update.setVisibility(View.VISIBLE);
                        holder.submitinfo.setText("正常放款");
                        holder.submit.setText("提前放款");
                        holder.update.setText("特殊放款");
                    }
                    // The label depends on two flags. isInsured 1 and insAudStsCd 1 gives "modify
                    // policy"; isInsured 1 with any other audit code gives "view policy". Any
                    // other isInsured, including the -1 default, gives "enter policy".
                    if (bean.getPayStsCdNm().equals("申请中") || bean.getPayStsCdNm().equals("已放款")) {
                        holder.submitinfo.setVisibility(View.VISIBLE);
                        if (bean.getIsInsured() == 1) {
                            if (bean.getInsAudStsCd() == 1) {
                                holder.submitinfo.setText("修改保单");
                            } else {
                                holder.submitinfo.setText("查看保单");
                            }
                        } else {
                            holder.submitinfo.setText("录入保单");
                        }
                    }
                    break;
                }
                // Rejected rows use the same branch-to-button mapping as case 0, and the tags are
                // read back later by logic and reCommitFlow.
                case 2: {
                    if (bean.getPayStsCdNm().equals("已驳回")) {
                        List<DbTaskInfoBean.FlowBranchBean> branchBeans = bean.getDbTaskInfoBean() == null ? null : bean.getDbTaskInfoBean().getFlowBranch();
                        //有两个分支流程
                        if (branchBeans != null) {
                            if (branchBeans.size() >= 2) {
                                holder.update.setVisibility(View.VISIBLE);
                                holder.update.setText(branchBeans.get(1).getBranchName());
                                holder.update.setTag(1);

                                holder.submit.setVisibility(View.VISIBLE);
                                holder.submit.setText(branchBeans.get(0).getBranchName());
                                holder.submit.setTag(0);
                            } else if (branchBeans.size() == 1) {
                                holder.update.setVisibility(View.VISIBLE);
                                holder.update.setTag(0);
                                holder.update.setText(branchBeans.get(0).getBranchName());
                            }
                        }

                    }

                    // Exact match on the not-applied status shows only the update button,
                    // relabelled; its click opens the process chooser through the non-type-1 path
                    // in its listener.
                    if (bean.getPayStsCdNm().equals("未申请")) {
                        holder.update.setVisibility(View.VISIBLE);
                        holder.update.setText("发起付款");
                    }
                    // Both disbursed and completed rows get the upload button. Its click for type
                    // 2 opens PayRequestCarActivity.
                    if (bean.getPayStsCdNm().equals("已放款") || bean.getPayStsCdNm().equals("已完成")) {
                        holder.submitinfo.setVisibility(View.VISIBLE);
                        holder.submitinfo.setText("上传资料");
                    }

                    break;
                }
                default:
                    break;
            }

            //处理是否需要返利按钮的逻辑
            if (usertype == 1) {
                if (bean.getSupportFlowList() != null && !bean.getSupportFlowList().equals("")) {
                    // Joins every payTypCd by prepending, so the order is reversed. Example:
                    // entries with codes 1 then 4 give "4;1;".
                    String isOurResult = "";
                    for (int i = 0; i < bean.getSupportFlowList().size(); i++) {
                        SupportFlowList supportFlowList = bean.getSupportFlowList().get(i);
                        isOurResult = supportFlowList.getPayTypCd() + ";" + isOurResult;
                    }
                    // A substring check on the joined codes: "4;1;" shows the button, and "1;2;"
                    // hides it and makes it unclickable.
                    if (isOurResult.contains("4")){
                        holder.bt_xsp.setVisibility(View.VISIBLE);
                        holder.bt_xsp.setClickable(true);
                    }else {
                        holder.bt_xsp.setVisibility(View.GONE);
                        holder.bt_xsp.setClickable(false);
                    }
                    // The rebate button reads the flowKey of the entry whose payTypCd is "4".
                    holder.bt_xsp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Three tests for the rebate screen: type 1, prjTypCd not "CPYW", and
                            // hasOrNotRebate not "0". When all pass it opens
                            // SupplierRebateActivity; otherwise it calls requestLoan with code "4"
                            // and the same flowKey.
                            if (LBUtils.userType(employeeBean) == 1 && !list.get(position).getPrjTypCd().equals("CPYW") && !list.get(position).getHasOrNotRebate().equals("0")) {
                                Intent intent = new Intent(mcontext, SupplierRebateActivity.class);
                                intent.putExtra("id", bean.getId());
                                intent.putExtra("payTypCd", "4");
                                intent.putExtra("rebateAmt", bean.getRebateAmt());
                                intent.putExtra("hasOrNotRebate", bean.getHasOrNotRebate());
                                intent.putExtra("type", "1");
                                intent.putExtra("isFstCol", "");
                                intent.putExtra("flowKey", PaymentNopassFrag.flowKeyOf(bean.getSupportFlowList(), "4"));
                                intent.putExtra("splId", bean.getSplId());
                                intent.putExtra("splBankId", bean.getSplRebateBankAccId());
                                ((Activity) mcontext).startActivityForResult(intent, 0x1110);
                            } else {
                                requestLoan(bean.getId(), "4", "", PaymentNopassFrag.flowKeyOf(bean.getSupportFlowList(), "4"));
                            }
                        }
                    });
                }else {
                    // A type-1 row without supportFlowList also hides the buttons case 1 just
                    // showed. So for type 1, a row with no flow list has no actions at all.
                    holder.bt_xsp.setVisibility(View.GONE);
                    holder.submitinfo.setVisibility(View.GONE);
                    holder.submit.setVisibility(View.GONE);
                    holder.update.setVisibility(View.GONE);
                }
            }

            //提交资料
            holder.submitinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    switch (LBUtils.userType(employeeBean)) {
                        case 0:

                            break;
                        case 1:

                            if (bean.getPayStsCdNm().equals("申请中") || bean.getPayStsCdNm().equals("已放款")) {
                                // Insurance entry needs isExistsCert equal to 1. Any other value,
                                // including the -1 default, only shows a toast.
                                if (bean.getIsExistsCert() == 1) {
                                    Intent intent = new Intent(getActivity(), PayRequestInputBDActivity.class);
                                    intent.putExtra("paymentId", bean.getId());
                                    intent.putExtra("isInsured", bean.getIsInsured());
                                    intent.putExtra("insAudStsCd", bean.getInsAudStsCd());
                                    startActivity(intent);
                                } else {
                                    Toast toast = Toast.makeText(mcontext, "请先在PC端录入合格证", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else {

                                // Any other type-1 status goes down the rebate test. If it passes,
                                // the rebate screen opens with code "1"; if not, requestLoan runs
                                // directly. Both use the flowKey at index 0 when a flow list
                                // exists, and an empty key otherwise.
                                if (!list.get(position).getPrjTypCd().equals("CPYW") && !list.get(position).getHasOrNotRebate().equals("0")) {
                                    Intent intent = new Intent(mcontext, SupplierRebateActivity.class);
                                    intent.putExtra("id", bean.getId());
                                    intent.putExtra("payTypCd", "1");
                                    intent.putExtra("type", "1");
                                    if (bean.getSupportFlowList() != null && !bean.getSupportFlowList().equals("")) {
                                        intent.putExtra("flowKey", PaymentNopassFrag.flowKeyAt(bean.getSupportFlowList(), 0));
                                    }
                                    //保存已经选中了的返利信息
                                    intent.putExtra("hasOrNotRebate", bean.getHasOrNotRebate());
                                    intent.putExtra("rebateAmt", bean.getRebateAmt());
                                    intent.putExtra("isFstCol", "");
                                    intent.putExtra("splId", bean.getSplId());
                                    intent.putExtra("splBankId", bean.getSplRebateBankAccId());
                                    ((Activity) mcontext).startActivityForResult(intent, 0x1110);
                                } else {
                                    if (bean.getSupportFlowList() != null && !bean.getSupportFlowList().equals("")) {
                                        requestLoan(bean.getId(), "1", "", PaymentNopassFrag.flowKeyAt(bean.getSupportFlowList(), 0));
                                    } else {
                                        requestLoan(bean.getId(), "1", "", "");
                                    }
                                }
                            }

                            break;
                        case 2:
                            // The "paymentall" entry extra tells PayRequestCarActivity which list
                            // it was opened from. It is the only screen this button opens for type
                            // 2.
                            Intent intent = new Intent(mcontext, PayRequestCarActivity.class);
                            intent.putExtra("paymentId", bean.getId());
                            intent.putExtra("payTypCd", bean.getPayTypCd());
                            intent.putExtra("entry", "paymentall");
                            mcontext.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            });

            //提前放款
            holder.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (LBUtils.userType(employeeBean) == 1 && bean.getPayStsCdNm().equals("已驳回")) {
                        logic(v, holder.submit.getText().toString(), bean);
                    } else if (LBUtils.userType(employeeBean) == 1 && !list.get(position).getPrjTypCd().equals("CPYW") && !list.get(position).getHasOrNotRebate().equals("0")) {

                        Intent intent = new Intent(mcontext, SupplierRebateActivity.class);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("payTypCd", "2");
                        intent.putExtra("type", "1");
                        intent.putExtra("isFstCol", "");
                        if (bean.getSupportFlowList() != null && !bean.getSupportFlowList().equals("")) {
                            intent.putExtra("flowKey", PaymentNopassFrag.flowKeyAt(bean.getSupportFlowList(), 1));
                        }
                        //保存已经选中了的返利信息
                        intent.putExtra("hasOrNotRebate", bean.getHasOrNotRebate());
                        intent.putExtra("rebateAmt", bean.getRebateAmt());
                        intent.putExtra("splId", bean.getSplId());
                        intent.putExtra("splBankId", bean.getSplRebateBankAccId());
                        ((Activity) mcontext).startActivityForResult(intent, 0x1110);
                    } else {
                        if (bean.getSupportFlowList() != null && !bean.getSupportFlowList().equals("")) {
                            requestLoan(bean.getId(), "2", "", PaymentNopassFrag.flowKeyAt(bean.getSupportFlowList(), 1));
                        } else {
                            requestLoan(bean.getId(), "2", "", "");
                        }
                    }
                }
            });

            //特殊放款
            holder.update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int usertype = LBUtils.userType(Utils.getEmployee(getActivity()));
                    if (usertype == 1) {
                        if (!"CPYW".equals(list.get(position).getPrjTypCd())) {//仅城配业务显示特殊放款
                            Toast toast = Toast.makeText(mcontext, "非城配业务不能发起特殊放款流程", Toast.LENGTH_SHORT);
                            toast.show();
                            return;
                        }
                        if (bean.getSupportFlowList() != null && !bean.getSupportFlowList().equals("")) {
                            requestLoan(bean.getId(), "3", "", PaymentNopassFrag.flowKeyAt(bean.getSupportFlowList(), 2));
                        } else {
                            requestLoan(bean.getId(), "3", "", "");
                        }
                    } else {
                        if (bean.getPayStsCdNm().equals("已驳回")) {
                            logic(v, holder.update.getText().toString(), bean);
                        } else {
                            Intent intent = new Intent(getActivity(), PayRequestChooseProcessActivity.class);
                            // isNew is sent as text. A row without isNew in its JSON sends "-1".
                            intent.putExtra("cusromer_cartype", bean.getIsNew() + "");
                            intent.putExtra("paymentId", bean.getId());
                            startActivity(intent);
                        }
                    }
                }
            });

            return view;
        }


        /**
         * Chooses by the clicked button's label. The terminate label asks for confirmation and
         * then calls reCommitFlow; any other label opens PayRequestCarActivity on the branch
         * stored in the button's tag. The tag must be the Integer set in getView, because both
         * callees read it as a branch index.
         */
        private void logic(View v, String s, PayRequestBean bean) {
            if (s.equals("终止流程")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("温馨提示");
                builder.setMessage("确定终止付款流程？");
                builder.setNegativeButton(
                        "取消", new DialogInterface.OnClickListener() {

                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                dialog.dismiss();
                                reCommitFlow(bean, v);
                            }
                        });

                // Not cancelable, so the dialog closes only through one of its two buttons, and
                // termination runs only on the positive one.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();

            } else {
                pushToPayRequestCarActivity(v, bean);
            }
        }

        /**
         * Sends the task info to PayRequestCarActivity as JSON text made by Gson, together with
         * isChange true and the tag's branch index. The receiver can then rebuild the bean and
         * follow the selected branch.
         */
        private void pushToPayRequestCarActivity(View v, PayRequestBean bean) {
            Intent intent = new Intent(getActivity(), PayRequestCarActivity.class);
            intent.putExtra("paymentId", bean.getId());
            intent.putExtra("isChange", true);//isChange 标记为改变流程的入口
            intent.putExtra("dbTaskInfoBean", new Gson().toJson(bean.getDbTaskInfoBean()));
            //通过判断此标志位确定是哪一条流程路径
            intent.putExtra("viewTag", ((Integer) v.getTag()).intValue());
            startActivity(intent);
        }


        /**
         * Caches the row's views so that recycled rows skip the lookups. Stored in each row view's
         * tag.
         */
        class Viewholder {
            TextView name;
            TextView statue;
            TextView type;
            TextView platform;
            TextView payscheno;
            TextView contrno;
            TextView credate;
            TextView manager;
            Button submit;
            Button update;
            Button delete;
            Button submitinfo;
            Button bt_xsp;
        }

        /**
         * Posts the selected branch of a rejected flow to RECOMMITFLOW. The process fields come
         * from the row's DbTaskInfoBean, and the branch key and name come from flowBranch at the
         * button's tag. This needs a non-null task info and branch list, which holds here because
         * the buttons leading here are shown only when getFlowBranch was non-null.
         */
        private void reCommitFlow(PayRequestBean bean, View v) {

            showLoadingProgressDialog(getActivity());
            DbTaskInfoBean dbTaskInfoBean = bean.getDbTaskInfoBean();
            EmployeeBean employeeBean = Utils.getEmployee(getActivity());

            // Parses the tag's text form. Example: the update button on a row with two branches
            // carries tag 1, so branch 1's key and name are posted.
            int tag = Integer.parseInt(v.getTag().toString());

            OkHttpUtils.post().url(ConfigNew.RECOMMITFLOW)
                    .addParams("businessKey", dbTaskInfoBean.getBusinessKey())
                    .addParams("procDefId", dbTaskInfoBean.getProcDefId())
                    .addParams("procDefKey", dbTaskInfoBean.getProcDefKey())
                    .addParams("procInstId", dbTaskInfoBean.getProcInstId())
                    .addParams("taskDefKey", dbTaskInfoBean.getTaskDefKey())
                    .addParams("taskId", dbTaskInfoBean.getTaskId())
                    .addParams("branchKey", dbTaskInfoBean.getFlowBranch().get(tag).getBranchKey())
                    .addParams("branchName", dbTaskInfoBean.getFlowBranch().get(tag).getBranchName())
                    .addParams("businessType", dbTaskInfoBean.getBusinessType())
                    .addParams("businessBean", dbTaskInfoBean.getBusinessBean())
                    .addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(mcontext))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    if (getActivity() != null) {
                        Toast toast = Toasty.normal(getActivity(), "请求失败");
                        toast.show();
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String resposne) {
                    try {
                        JSONObject jsonObject = new JSONObject(resposne);
                        String success = jsonObject.getString("success");
                        String info = jsonObject.getString("info");
                        // Only "1" counts as success. Any other code shows the server's info text,
                        // and the rows stay as they are.
                        if (success.equals("1")) {
                            Toast toast = Toasty.normal(mcontext, "终止流程成功");
                            toast.show();
                            // Clears `list` before reloading page 1, so the reloaded rows
                            // replace the ones already shown.
                            list.clear();
                            notifyDataSetChanged();
                            getProjectList(1, 10, "");
                        } else {
                            Toast toast = Toasty.normal(mcontext, info);
                            toast.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast toast = Toasty.normal(mcontext, "终止流程失败");
                        toast.show();
                    }
                    // Runs after success, failure and parse errors, so the dialog opened at the
                    // start is closed on every onResponse path.
                    dismissProgressDialog();
                }
            });
        }

        /**
         * Starts a loan request of the given type. The callers pass a loan code "1" to "4", an
         * empty isFstCol, and a flowKey that may be null or empty. Like getProjectList, a worker
         * thread sends the request and a Handler on the calling thread shows the result.
         */
        private void requestLoan(final String id, final String type, final String isFstCol, final String key) {
            showLoadingProgressDialog(mcontext);
            final Message message = Message.obtain();
            Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0: {
                            String hint = (String) msg.obj;
                            Toast toast = Toasty.normal(mcontext, hint);
                            toast.show();
                            break;
                        }
                        // On success, shows the server's info text, then clears `list` and reloads
                        // page 1 so the row's new status appears.
                        case 1: {
                            String codeName = (String) msg.obj;
                            Toast toast = Toasty.normal(mcontext, codeName);
                            toast.show();
                            //刷新数据
                            if (list != null) {
                                list.clear();
                                notifyDataSetChanged();
                            }
                            //返回需要刷新页面
                            getProjectList(1, 10, "");
                            break;
                        }
                        case -1: {
                            String hint = (String) msg.obj;
                            Toast toast = Toasty.normal(mcontext, hint);
                            toast.show();
                            break;
                        }
                        default:
                            break;
                    }
                    // Runs for every `what`, including 2, which has no case of its own.
                    dismissProgressDialog();
                }
            };

            new Thread() {
                @Override
                public void run() {
                    String requestUrl = ConfigNew.PAYAPPLY;
                    StringCallback stringCallback = new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            e.printStackTrace();
                            // Shows a toast through mcontext and closes the dialog. No message is
                            // sent, so the list is not reloaded.
                            Toast toast = Toasty.normal(mcontext, "请求超时");
                            toast.show();
                            dismissProgressDialog();
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Log.e("PAYAPPLY_response", response);
                                JSONObject jsonResult = new JSONObject(response);
                                String success = jsonResult.getString("success");
                                String info = jsonResult.getString("info");
                                // Codes 9 and 10 are handed to the shared hint and force-update
                                // helpers rather than sent to the Handler.
                                if (success.equals("9")) {
                                    Utils.showDialogHint(getActivity(), info);
                                } else if (success.equals("10")) {//版本升级
                                    Utils.forceUpdate(getActivity(), response);
                                } else if (success.equals("1")) {
                                    // On success the Handler gets `info` as the toast text, not
                                    // the contents of "data". "data" only decides which `what` is
                                    // sent.
                                    if (jsonResult.has("data")) {
                                        message.what = 1;
                                        message.obj = info;
                                        mHandler.sendMessage(message);
                                    } else {
                                        String hint = jsonResult.getString("data");
                                        message.what = 2;
                                        message.obj = hint;
                                        mHandler.sendMessage(message);
                                    }
                                } else {
                                    message.what = -1;
                                    message.obj = info;
                                    mHandler.sendMessage(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                //异常
                                message.what = 0;
                                message.obj = e.toString();
                                mHandler.sendMessage(message);
                            }
                        }
                    };

                    // GET to PAYAPPLY. A null key is sent as an empty flowKey, so every request
                    // carries that parameter.
                    OkHttpUtils
                            .get()
                            .url(requestUrl)
                            .addParams("id", id)
                            .addParams("payTypCd", type)
                            .addParams("isFstCol", isFstCol)
                            .addParams("buOrgCd", employeeBean.getBuOrgCd())
                            .addParams("flowKey",key !=null ? key:"")
                            .addHeader("TOKEN", employeeBean.getTOKEN())
                            .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                            .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                            .build()
                            .execute(stringCallback);

                }
            }.start();

        }
    }
}
