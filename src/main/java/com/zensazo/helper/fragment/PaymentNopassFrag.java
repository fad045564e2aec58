/*
 * Shows a paged list of payment requests fetched with status code "4", and lets the user open one
 * or start a loan request through one of several flows. onResume and pull-to-refresh clear the
 * shared list and ask for page 1; load-more asks for the page after the last one reported.
 * getProjectList sends a GET, parses each JSON item into a PayRequestBean and passes the page
 * through a Handler that appends it to the list the adapter draws. The adapter's row buttons
 * either open SupplierRebateActivity or call requestLoan, and a successful request clears the list
 * and reloads page 1. flowKeyOf and flowKeyAt choose the flow key sent with each request.
 */
package com.zensazo.helper.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.RepaymentViewActivity;
import com.zensazo.helper.activity.SupplierRebateActivity;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.PayRequestChooseProcessActivity;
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

/**
 * 放款申请 - 数据
 *
 */
public class PaymentNopassFrag extends BaseFragment {

    /**
     * This same instance is handed to the adapter, so the fragment fills it, the adapter reads it,
     * and each change must be followed by notifyDataSetChanged.
     */
    private List<PayRequestBean> list = new ArrayList<>();
    private ListView project_list_xlv;
    private RepaymnetAdapter adapter;
    /**
     * Overwritten only when a list response carries hasNextPage; it decides whether load-more
     * sends a request or shows the end-of-list toast.
     */
    private boolean hasNextPage;//是否有下一页
    /**
     * Taken from the last list response that had currentPage; load-more asks for this plus one.
     */
    private int currentPage;//当前页数
    /**
     * Read once in initView; it supplies the buOrgCd parameter and the TOKEN and EMPLOYEE_CODE
     * headers, and the adapter passes it to LBUtils.userType to pick which buttons to show.
     */
    private EmployeeBean employeeBean;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        project_list_xlv = view.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Must run before any request, because getProjectList and requestLoan read employeeBean
        // without a null check.
        employeeBean = Utils.getEmployee(getActivity());

        // The adapter receives the fragment's own list, not a copy, and type "4", which matches
        // the status code this fragment always requests.
        adapter = new RepaymnetAdapter(getActivity(), list, "4");
        project_list_xlv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both listeners are set again on every resume, each call replacing the one set before.
        initSmartRefreshLayout();
        setOnListViewItemClick();
        // list is created with the fragment, so this check always passes; clearing first keeps the
        // page-1 reload from being appended after rows already shown.
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // Always starts at page 1 with 10 rows and status code "4"; later pages come only through
        // load-more.
        getProjectList(1, 10, "4");
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    // After a response reporting currentPage 2 with hasNextPage true, this asks
                    // for page 3, and its rows are appended below the first two pages.
                    getProjectList(currentPage + 1, 10, "4");
                } else {
                    Toasty.normal(getActivity(), "已经到底了").show();
                }
                // Ends the load-more animation at once, without waiting for the request; the
                // loading dialog from getProjectList shows progress instead.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (list != null) {
                    // Rows are dropped before page 1 is requested, because the Handler appends and
                    // would otherwise repeat the first page.
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                getProjectList(1, 10, "4");
                // Like load-more, the refresh animation is ended before the response arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void setOnListViewItemClick() {
        project_list_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RepaymentViewActivity.class);
                // position indexes the shared list directly, so this relies on the ListView having
                // no header rows; id, prInsId and prInsNo are the extras RepaymentViewActivity
                // receives.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("prInsId", list.get(position).getPrInsId());
                intent.putExtra("prInsNo", list.get(position).getPrInsNo());
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the loading dialog, sends the GET, and turns the JSON reply into one Message: what 1
     * with a parsed page, -1 with the server's info text, 0 with a parse error, or 2 when success
     * is "1" but data is missing.
     */
    private void getProjectList(int page, int pageSize, final String payStsCd) {
        showLoadingProgressDialog(getContext());
        // A single Message is made per call and is sent at most once, from whichever branch of
        // onResponse is reached.
        final Message message = Message.obtain();
        // The Handler binds to the looper of the thread calling getProjectList, so list changes
        // and toasts happen on that thread.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                // A detached fragment has no Activity for toasts; this return also comes before
                // dismissProgressDialog, so the dialog is left as it is.
                if (getActivity() == null) {
                    return;
                }
                switch (msg.what) {
                    case 1:
                        List<PayRequestBean> newlist = (List<PayRequestBean>) msg.obj;
                        // Pages add up in arrival order; any caller wanting a fresh list must
                        // clear it first, as onResume, onRefresh and requestLoan do.
                        list.addAll(newlist);
                        adapter.notifyDataSetChanged();
                        break;
                    case -1:
                            //请求失败
                        String hint1 = (String) msg.obj;
                        Toasty.normal(getActivity(),hint1).show();
                        break;
                    case 0:
                            //数据解析失败
                        String hint2 = (String) msg.obj;
                        Toasty.normal(getActivity(),hint2).show();
                        break;
                }
                // Runs for every what, including 2, which has no case and so only closes the
                // dialog.
                dismissProgressDialog();
            }
        };
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The Activity may be gone if the fragment left the screen while the request was
                // in flight, so the toast is skipped then.
                if (getActivity() != null) {
                    Toasty.normal(getActivity(), "请求超时").show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("PAYMENTLIST1_response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when success or info is missing, which sends
                    // what 0 with the exception text.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // Codes 9 and 10 return before a message is sent, so the Handler never runs
                    // and the loading dialog is dismissed here directly.
                    if (success.equals("9")) {
                        dismissProgressDialog();
                        Utils.showDialogHint(getActivity(), info);
                        return;
                    } else if (success.equals("10")) {
                        dismissProgressDialog();
                        Utils.forceUpdate(getActivity(), response);
                        return;
                    }

                    //是否有下一页
                    if (jsonObject.has("hasNextPage")) {
                        // hasNextPage and currentPage are taken before success is checked, so they
                        // also update from a failure reply that carries them.
                        hasNextPage = jsonObject.getBoolean("hasNextPage");
                    }
                    //当前页数
                    if (jsonObject.has("currentPage")) {
                        currentPage = jsonObject.getInt("currentPage");
                    }
                    // Any success other than "1", "9" or "10" is treated as a failure and shows
                    // info.
                    if (success.equals("1")) {
                        if (jsonObject.has("data")) {
                            List<PayRequestBean> newlist = new ArrayList<>();
                            JSONArray array = jsonObject.getJSONArray("data");
                            // Builds a bean per array item; the whole page goes to the Handler in
                            // one message only after every item parses.
                            for (int i = 0; i < array.length(); i++) {
                                PayRequestBean payRequestBean = new PayRequestBean();
                                JSONObject object = array.getJSONObject(i);
                                // Each optional string field falls back to an empty string, so the
                                // adapter's setText and String.format calls never receive null for
                                // a missing key.
                                if (object.has("id")) {
                                    payRequestBean.setId(object.getString("id"));
                                } else {
                                    payRequestBean.setId("");
                                }
                                if (object.has("cstNm")) {
                                    payRequestBean.setCstNm(object.getString("cstNm"));
                                } else {
                                    payRequestBean.setCstNm("");
                                }
                                if (object.has("payStsCdNm")) {
                                    payRequestBean.setPayStsCdNm(object.getString("payStsCdNm"));
                                } else {
                                    payRequestBean.setPayStsCdNm("");
                                }
                                if (object.has("payAmt")) {
                                    payRequestBean.setPayAmt(object.getString("payAmt"));
                                } else {
                                    payRequestBean.setPayAmt("");
                                }
                                if (object.has("contNo")) {
                                    payRequestBean.setContNo(object.getString("contNo"));
                                } else {
                                    payRequestBean.setContNo("");
                                }
                                if (object.has("paySchNo")) {
                                    payRequestBean.setPaySchNo(object.getString("paySchNo"));
                                } else {
                                    payRequestBean.setPaySchNo("");
                                }
                                if (object.has("actPayTm")) {
                                    payRequestBean.setActPayTm(object.getString("actPayTm"));
                                } else {
                                    payRequestBean.setActPayTm("");
                                }
                                if (object.has("prjTypCd")) {
                                    payRequestBean.setPrjTypCd(object.getString("prjTypCd"));
                                } else {
                                    payRequestBean.setPrjTypCd("");
                                }

                                if (object.has("prjTypCdNm")) {
                                    payRequestBean.setPrjTypCdNm(object.getString("prjTypCdNm"));
                                } else {
                                    payRequestBean.setPrjTypCdNm("");
                                }
                                if (object.has("cstMgrNm")) {
                                    payRequestBean.setCstMgrNm(object.getString("cstMgrNm"));
                                } else {
                                    payRequestBean.setCstMgrNm("");
                                }
                                if (object.has("prInsId")) {
                                    payRequestBean.setPrInsId(object.getString("prInsId"));
                                } else {
                                    payRequestBean.setPrInsId("");
                                }
                                if (object.has("prInsNo")) {
                                    payRequestBean.setPrInsNo(object.getString("prInsNo"));
                                } else {
                                    payRequestBean.setPrInsNo("");
                                }
                                if (object.has("isNew")) {
                                    // getInt throws JSONException for a value that is not a
                                    // number, and that discards the whole page with what 0.
                                    payRequestBean.setIsNew(object.getInt("isNew"));
                                } else {
                                    // Integer flags fall back to -1 when absent; isNew is later
                                    // sent as the cusromer_cartype extra, so an absent value
                                    // arrives as "-1".
                                    payRequestBean.setIsNew(-1);
                                }
                                if (object.has("isInsured")) {
                                    payRequestBean.setIsInsured(object.getInt("isInsured"));
                                } else {
                                    payRequestBean.setIsInsured(-1);
                                }
                                if (object.has("isExistsCert")) {
                                    payRequestBean.setIsExistsCert(object.getInt("isExistsCert"));
                                } else {
                                    payRequestBean.setIsExistsCert(-1);
                                }
                                //供应商返利需要的字段
                                if (object.has("splId")) {
                                    payRequestBean.setSplId(object.getString("splId"));
                                } else {
                                    payRequestBean.setSplId("");
                                }
                                if (object.has("splRebateBankAccId")) {
                                    payRequestBean.setSplRebateBankAccId(object.getString("splRebateBankAccId"));
                                } else {
                                    payRequestBean.setSplRebateBankAccId("");
                                }
                                if (object.has("hasOrNotRebate")) {
                                    payRequestBean.setHasOrNotRebate(object.getString("hasOrNotRebate"));
                                } else {
                                    payRequestBean.setHasOrNotRebate("");
                                }
                                if (object.has("rebateAmt")) {
                                    payRequestBean.setRebateAmt(object.getString("rebateAmt"));
                                } else {
                                    payRequestBean.setRebateAmt("");
                                }
                                //DbTaskInfo的解析
                                if (object.has("dbTaskInfo")) {
                                    // getString on a nested object returns its JSON text, which
                                    // Gson then maps onto DbTaskInfoBean.
                                    String dbtaskinfo = object.getString("dbTaskInfo");
                                    Gson gson = new Gson();
                                    DbTaskInfoBean dbTaskInfoBean = gson.fromJson(dbtaskinfo, DbTaskInfoBean.class);
                                    payRequestBean.setDbTaskInfoBean(dbTaskInfoBean);
                                }
                                //supportFlowList的解析
                                if (object.has("supportFlowList")) {
                                    String supportFlowList = object.getString("supportFlowList");
                                    Gson gson = new Gson();
                                    // The TypeToken keeps the List element type that erasure would
                                    // lose, so Gson builds SupportFlowList objects, not maps; this
                                    // list later drives the flow keys and the visibility of
                                    // bt_xsp.
                                    List<SupportFlowList> supportFlowLists = gson.fromJson(supportFlowList, new TypeToken<List<SupportFlowList>>() {
                                    }.getType());
                                    payRequestBean.setSupportFlowList(supportFlowLists);
                                }

                                // -1 is stored when the key is absent; a present but non-numeric
                                // value such as "abc" makes parseInt throw, the catch prints it,
                                // and setInsAudStsCd is never called for that bean.
                                int insAudStsCd = -1;
                                try {
                                    if (object.has("insAudStsCd")) {
                                        String cd = object.getString("insAudStsCd");
                                        insAudStsCd = Integer.parseInt(cd);
                                        payRequestBean.setInsAudStsCd(insAudStsCd);
                                    } else {
                                        payRequestBean.setInsAudStsCd(insAudStsCd);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                newlist.add(payRequestBean);
                            }
                            // Reached only after every item parsed; the Handler receives the whole
                            // page list as obj.
                            message.what = 1;
                            message.obj = newlist;
                            mHandler.sendMessage(message);
                        } else {
                            // Reached only when success is "1" without data; optString then yields
                            // an empty string and what 2 is sent.
                            String data = jsonObject.optString("data");
                            message.what = 2;
                            message.obj = data;
                            mHandler.sendMessage(message);
                        }


                    } else {
                        // info was read earlier and is what the Handler shows in its toast.
                        message.what = -1;
                        message.obj = info;
                        mHandler.sendMessage(message);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // e.toString() includes the exception class name, and that full text is what
                    // the user sees in the toast.
                    message.what = 0;
                    message.obj = e.toString();
                    mHandler.sendMessage(message);
                }
            }
        };
        // page and pagesize select the slice of rows to return, and payStsCd filters them; the
        // token and employee code travel as headers, not as query parameters.
        OkHttpUtils.get()
                .url(ConfigNew.PAYMENTLIST)
                .addParams("pagesize", String.valueOf(pageSize))
                .addParams("page", String.valueOf(page))
                .addParams("payStsCd", payStsCd)
                .addParams("buOrgCd", employeeBean.getBuOrgCd())
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build()
                .execute(callback);
    }

    /**
     * Draws one row per PayRequestBean from the list it is given and wires the row buttons to the
     * loan flows; it reads the outer fragment's list, employeeBean and adapter directly.
     */
    private class RepaymnetAdapter extends BaseAdapter {


        private List<PayRequestBean> custBeanList;
        Context mcontext;
        private String type;

        /**
         * type decides whether the three loan buttons can appear at all; only "4" enables them.
         */
        RepaymnetAdapter(Context context, List<PayRequestBean> list, String type) {
            super();
            this.mcontext = context;
            this.custBeanList = list;
            this.type = type;
        }

        @Override
        public int getCount() {
            return custBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return custBeanList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id, because beans carry no numeric key.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            View view;
            Viewholder viewholder;
            // The holder is made and tagged only when a row is first inflated; a recycled row
            // returns it through getTag, avoiding repeated findViewById.
            if (convertView == null) {
                viewholder = new Viewholder();
                view = LayoutInflater.from(mcontext).inflate(R.layout.project_listview_item, null);
                viewholder.name = view.findViewById(R.id.project_listview_tv_name);
                viewholder.statue = view.findViewById(R.id.project_listview_tv_statue);
                viewholder.type = view.findViewById(R.id.project_listview_tv_type);
                viewholder.platform = view.findViewById(R.id.project_listview_tv_platform);
                viewholder.payscheno = view.findViewById(R.id.project_listview_tv_payscheno);//支付号
                viewholder.contrno = view.findViewById(R.id.project_listview_tv_contrno);                //合同号
                viewholder.credate = view.findViewById(R.id.project_listview_tv_credate);                //付款时间
                viewholder.manager = view.findViewById(R.id.project_listview_tv_manager);                //客户经理
                viewholder.submit = view.findViewById(R.id.project_listview_btn_submit);
                viewholder.update = view.findViewById(R.id.project_listview_btn_update);
                viewholder.delete = view.findViewById(R.id.project_listview_btn_delete);//判断按钮显示
                viewholder.submitinfo = view.findViewById(R.id.project_listview_btn_submitinfo);//判断按钮显示
                viewholder.bt_xsp = view.findViewById(R.id.bt_xsp);//判断按钮显示
                view.setTag(viewholder);
            } else {
                view = convertView;
                viewholder = (Viewholder) view.getTag();
            }
            // bean is fixed when the row is bound, while the click handlers also read
            // list.get(position) when clicked; both name the same item while the list is
            // unchanged.
            final PayRequestBean bean = custBeanList.get(position);
            viewholder.name.setText(bean.getCstNm());//客户名称
            viewholder.statue.setText(bean.getPayStsCdNm());//付款状态名称
            // Each label joins a fixed Chinese prefix with the bean value; a missing value shows
            // as the bare prefix, since parsing stored an empty string.
            viewholder.type.setText(String.format("放款金额：%s", bean.getPayAmt()));//付款金额
            viewholder.contrno.setText(String.format("合同号：%s", bean.getContNo()));//合同号
            viewholder.payscheno.setVisibility(View.VISIBLE);
            viewholder.payscheno.setText(String.format("支付表号：%s", bean.getPaySchNo()));//支付表号
            viewholder.credate.setText(String.format("付款时间：%s", bean.getActPayTm()));//付款时间
            viewholder.manager.setText(String.format("客户经理：%s", bean.getCstMgrNm()));//客户经理名
            // 0xFFFF6632 is a fully opaque ARGB colour applied to every status text.
            viewholder.statue.setTextColor(0xFFFF6632);
            if (type.equals("4")) {
                //设置按钮
                if (LBUtils.userType(employeeBean) == 1) {
                    viewholder.delete.setVisibility(View.GONE);
                    viewholder.submitinfo.setVisibility(View.VISIBLE);
                    viewholder.submit.setVisibility(View.VISIBLE);
                    viewholder.update.setVisibility(View.VISIBLE);
                    viewholder.submitinfo.setText("正常放款");
                    viewholder.submit.setText("提前放款");
                    viewholder.update.setText("特殊放款");
                } else {
                    viewholder.delete.setVisibility(View.GONE);
                    viewholder.submitinfo.setVisibility(View.GONE);
                    viewholder.submit.setVisibility(View.GONE);
                    viewholder.update.setVisibility(View.VISIBLE);
                    viewholder.update.setText("发起付款");
                }

            } else {
                // With any type other than "4" all four action buttons are hidden.
                viewholder.delete.setVisibility(View.GONE);
                viewholder.submitinfo.setVisibility(View.GONE);
                viewholder.submit.setVisibility(View.GONE);
                viewholder.update.setVisibility(View.GONE);
            }
            //放款申请,业务经理没有放款申请Btn
            if (LBUtils.userType(employeeBean) == 1) {
                if (bean.getSupportFlowList() != null && !bean.getSupportFlowList().equals("")) {
                    String payTypCdString = "";
                    // Joins the pay type codes of all flows, newest first: codes 1, 2 and 4 give
                    // "4;2;1;".
                    for (int i = 0; i < bean.getSupportFlowList().size(); i++) {
                        payTypCdString = bean.getSupportFlowList().get(i).getPayTypCd() + ";" + payTypCdString;
                    }
                    //支持的流程含payTypCd 4时显示按钮
                    if (payTypCdString.contains("4")) {
                        viewholder.bt_xsp.setVisibility(View.VISIBLE);
                        viewholder.bt_xsp.setClickable(true);
                    } else {
                        viewholder.bt_xsp.setVisibility(View.GONE);
                        viewholder.bt_xsp.setClickable(false);
                    }
                    //bt_xsp的点击事件,payTypCd为4
                    viewholder.bt_xsp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Rows not of project type CPYW whose hasOrNotRebate is not "0" go
                            // through SupplierRebateActivity first; every other row sends the loan
                            // request directly.
                            if ((LBUtils.userType(employeeBean) == 1) && !(list.get(position).getPrjTypCd().equals("CPYW"))&&(!list.get(position).getHasOrNotRebate().equals("0"))) {
                                Intent intent = new Intent(mcontext, SupplierRebateActivity.class);
                                intent.putExtra("id", bean.getId());
                                intent.putExtra("payTypCd", "4");
                                intent.putExtra("rebateAmt", bean.getRebateAmt());
                                intent.putExtra("hasOrNotRebate", bean.getHasOrNotRebate());
                                intent.putExtra("type", "1");
                                intent.putExtra("isFstCol", "");
                                // Flow keys of the other buttons are taken by fixed index: 0
                                // normal, 1 early, 2 special; this button's key is found by
                                // payTypCd 4.
                                intent.putExtra("flowKey", flowKeyOf(bean.getSupportFlowList(), "4"));
                                intent.putExtra("splId", bean.getSplId());
                                intent.putExtra("splBankId", bean.getSplRebateBankAccId());
                                ((Activity) mcontext).startActivityForResult(intent, 4368);
                            } else {
                                // Both calls of flowKeyOf sit inside the branch that checked the
                                // flow list for null, so its loop always has a list.
                                requestLoan(bean.getId(), "4", "", flowKeyOf(bean.getSupportFlowList(), "4"));
                            }
                        }
                    });
                } else {
                    // A type 1 user with no flow list sees no loan buttons at all, overriding the
                    // visibility set just above.
                    viewholder.bt_xsp.setVisibility(View.GONE);
                    viewholder.submitinfo.setVisibility(View.GONE);
                    viewholder.submit.setVisibility(View.GONE);
                    viewholder.update.setVisibility(View.GONE);
                }
            }
            //正常放款
            viewholder.submitinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same gate as bt_xsp, with payTypCd "1"; the flow key is taken from the first
                    // flow list entry, whatever pay type it holds.
                    if (LBUtils.userType(employeeBean) == 1 && !(list.get(position).getPrjTypCd().equals("CPYW")) && (!list.get(position).getHasOrNotRebate().equals("0"))) {
                        Intent intent = new Intent(mcontext, SupplierRebateActivity.class);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("payTypCd", "1");
                        intent.putExtra("rebateAmt", bean.getRebateAmt());
                        intent.putExtra("hasOrNotRebate", bean.getHasOrNotRebate());
                        intent.putExtra("type", "1");
                        intent.putExtra("isFstCol", "");
                        // flowKey is added only when a flow list exists; the direct requestLoan
                        // path below sends an empty key when none is found.
                        if (bean.getSupportFlowList() != null && !bean.getSupportFlowList().equals("")) {
                            intent.putExtra("flowKey", flowKeyAt(bean.getSupportFlowList(), 0));
                        }
                        intent.putExtra("splId", bean.getSplId());
                        intent.putExtra("splBankId", bean.getSplRebateBankAccId());
                        ((Activity) mcontext).startActivityForResult(intent, 4368);
                    } else {
                        // flowKeyAt returns null for a missing list or too short a list, and
                        // requestLoan then sends an empty flowKey.
                        requestLoan(bean.getId(), "1", "", flowKeyAt(bean.getSupportFlowList(), 0));
                    }
                }//申请
            });
            //提前放款
            viewholder.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LBUtils.userType(employeeBean) == 1 && !(list.get(position).getPrjTypCd().equals("CPYW")) && (!list.get(position).getHasOrNotRebate().equals("0"))) {
                        Intent intent = new Intent(mcontext, SupplierRebateActivity.class);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("payTypCd", "2");
                        intent.putExtra("type", "1");
                        intent.putExtra("rebateAmt", bean.getRebateAmt());
                        intent.putExtra("hasOrNotRebate", bean.getHasOrNotRebate());
                        intent.putExtra("isFstCol", "");
                        if (bean.getSupportFlowList() != null && !bean.getSupportFlowList().equals("")) {
                            // Index 1 is used for the early loan, so a list with one entry leaves
                            // the extra out.
                            intent.putExtra("flowKey", flowKeyAt(bean.getSupportFlowList(), 1));
                        }
                        intent.putExtra("splId", bean.getSplId());
                        intent.putExtra("splBankId", bean.getSplRebateBankAccId());
                        ((Activity) mcontext).startActivityForResult(intent, 4368);
                    } else {
                        // With fewer than two flows this sends payTypCd "2" with an empty flowKey.
                        requestLoan(bean.getId(), "2", "", flowKeyAt(bean.getSupportFlowList(), 1));
                    }
                }//申请
            });
            //特殊放款(仅城配业务) / 其他用户发起付款
            viewholder.update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The employee is read again from Utils here instead of from the employeeBean
                    // field.
                    if (LBUtils.userType(Utils.getEmployee(getActivity())) == 1) {
                        if (list.get(position).getPrjTypCd() == null){
                            // Parsing stores an empty string for a missing prjTypCd, so null is
                            // reached only when a bean got its value some other way.
                            Toast.makeText(mcontext, "非城配业务控制为空，无法判断能否放款，请询问后台", Toast.LENGTH_SHORT).show();
                        } else if (!list.get(position).getPrjTypCd().equals("CPYW")) {
                            Toast.makeText(mcontext, "非城配业务不能发起特殊放款流程", Toast.LENGTH_SHORT).show();
                        } else {
                            // The special loan skips SupplierRebateActivity and always uses index
                            // 2, so fewer than three flows means an empty flowKey.
                            requestLoan(bean.getId(), "3", "", flowKeyAt(bean.getSupportFlowList(), 2));
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), PayRequestChooseProcessActivity.class);
                        // The int isNew becomes text by string joining, so a missing value is
                        // passed as "-1".
                        intent.putExtra("cusromer_cartype", bean.getIsNew()+"");
                        intent.putExtra("paymentId", bean.getId());
                        startActivity(intent);
                    }
                }//申请
            });
            return view;
        }

        /**
         * Sends a GET to PAYAPPLY for one payment with the given pay type and flow key; on success
         * it shows info and reloads page 1 of the list, and otherwise shows the error text.
         */
        private void requestLoan(String id, final String payTypCd, final String isFstCol, final String flowKey) {
            showLoadingProgressDialog(mcontext);
            final Message message = Message.obtain();
            final Handler mHandler = new Handler() {
                @Override
                public void handleMessage(android.os.Message msg) {
                    switch (msg.what) {
                        case 1:
                            String newlist = (String) msg.obj;
                            Toasty.normal(mcontext, newlist).show();
                            // The list is cleared before getProjectList because that method
                            // appends; this leaves the updated rows alone on screen.
                            if (list != null) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            getProjectList(1, 10, "4");
                            break;
                        case -1:
                            //请求失败
                            String hint1 = (String) msg.obj;
                            Toasty.normal(mcontext, hint1).show();
                            break;
                        case 0:
                            //数据解析失败
                            String hint2 = (String) msg.obj;
                            Toasty.normal(mcontext, hint2).show();
                            break;
                    }
                    // Runs for every message type after the switch.
                    dismissProgressDialog();
                }
            };
            StringCallback callback = new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    Toasty.normal(mcontext, "请求超时").show();
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Log.e("PAYAPPLY_response", response);
                        JSONObject jsonObject = new JSONObject(response);
                        String success = jsonObject.getString("success");
                        String info = jsonObject.getString("info");
                        // Codes 9 and 10 hand the reply to Utils and return without sending a
                        // message.
                        if (success.equals("9")) {
                            Utils.showDialogHint(getActivity(), info);
                            return;
                        } else if (success.equals("10")) {
                            Utils.forceUpdate(getActivity(), response);
                            return;
                        }
                        if (success.equals("1")) {
                            if (jsonObject.has("data")) {
                                // The value is read only to demand that data is a JSON object;
                                // anything else throws and is reported as what 0.
                                jsonObject.getJSONObject("data");
                                message.what = 1;
                                message.obj = info;
                                mHandler.sendMessage(message);
                            } else {
                                String data = jsonObject.getString("data");
                                message.what = 2;
                                message.obj = data;
                                mHandler.sendMessage(message);
                            }

                        } else {
                            message.what = -1;
                            message.obj = info;
                            mHandler.sendMessage(message);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        message.what = 0;
                        message.obj = e.toString();
                        mHandler.sendMessage(message);
                    }
                }
            };
            // The TOKEN header for this call comes from the record DBDao.select returns, while the
            // list request takes it from employeeBean.
            DBDao dao = new DBDao(mcontext);
            OkHttpUtils.get()
                    .url(ConfigNew.PAYAPPLY)
                    .addParams("id", id)
                    .addParams("payTypCd", payTypCd)
                    .addParams("isFstCol", isFstCol)
                    .addParams("flowKey", flowKey == null ? "" : flowKey)
                    .addParams("buOrgCd", employeeBean.getBuOrgCd())
                    .addHeader("TOKEN", dao.select().getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .build()
                    .execute(callback);
        }

        /**
         * Caches the views of one inflated row; platform is looked up but never filled in getView.
         */
        class Viewholder {
            TextView name, statue, type, platform, payscheno, contrno, credate, manager;
            Button submit, delete, update, submitinfo, bt_xsp;
        }
    }

    /** The flow key of the entry of that pay type code, or null when none has it. */
    static String flowKeyOf(List<SupportFlowList> flows, String payTypCd) {
        // The codes are compared as text through String.valueOf: with codes 1, 2 and 4 and
        // payTypCd "4", the third entry's flowKey is returned.
        for (SupportFlowList flow : flows) {
            if (payTypCd.equals(String.valueOf(flow.getPayTypCd()))) {
                return flow.getFlowKey();
            }
        }
        return null;
    }

    /** The flow key of the entry at index, or null past the list's end. */
    static String flowKeyAt(List<SupportFlowList> flows, int index) {
        // Guards both a null list and an index at or past the end: a two-entry list with index 2
        // gives null, which the special loan then sends as an empty flowKey.
        return flows != null && index < flows.size() ? flows.get(index).getFlowKey() : null;
    }
}
