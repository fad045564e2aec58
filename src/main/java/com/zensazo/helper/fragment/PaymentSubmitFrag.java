/*
 * Shows a paged list of payment requests with payStsCd "1" and lets the user start a payment flow
 * for any row. onResume and pull-to-refresh clear the shared list and request page 1 from
 * ConfigNew.PAYMENTLIST, while load-more asks for currentPage + 1 as long as the server reports
 * hasNextPage. Each request shows a progress dialog and starts the HTTP call from a new thread.
 * The JSON is parsed into PayRequestBean objects and posted through a Handler that appends them to
 * the list the adapter reads. The adapter chooses buttons from the user type and each row's
 * supportFlowList, and its buttons either open the supplier rebate screen or call requestLoan,
 * which posts to ConfigNew.PAYAPPLY and reloads page 1 on success.
 */
package com.zensazo.helper.fragment;

import android.app.Activity;
import android.content.Context;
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

public class PaymentSubmitFrag extends BaseFragment {
    private ListView project_list_xlv;
    /**
     * 下拉刷新
     */
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * The same list instance is handed to the adapter in initView, so appending here and calling
     * notifyDataSetChanged is how rows reach the screen. Every page-1 load clears it first;
     * otherwise the same rows would be appended a second time.
     */
    private List<PayRequestBean> list = new ArrayList<>();
    private RepaymnetAdapter adapter;
    /**
     * Read once in initView. It supplies buOrgCd, TOKEN and EMPLOYEE_CODE for the list request,
     * and the user type that getView uses to decide which row buttons appear.
     */
    private EmployeeBean employeeBean;
    /**
     * Page number last reported by the server; load-more requests currentPage + 1, so after a
     * response carrying currentPage 2 the next request is for page 3. It starts at 0 and keeps its
     * old value when a response omits the key.
     */
    private int currentPage;
    /**
     * Server-reported flag that gates load-more. It is false until a response sets it, so pulling
     * up before any page has been parsed only shows the bottom-reached toast.
     */
    private boolean hasNextPage;
    private String key;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain project_list_xlv and smartRefreshLayout, because
        // initView and onViewCreated look both up and use them without null checks.
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        project_list_xlv = view.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // employeeBean must be set before any getProjectList call, because the request builder
        // dereferences it; the first load comes from onResume, which runs after onCreateView.
        employeeBean = Utils.getEmployee(getActivity());
        // The adapter is built with type "1", the only value this class passes, which makes
        // getView choose its buttons by user type.
        adapter = new RepaymnetAdapter(getActivity(), list, "1");
        project_list_xlv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the page-1 reload means that coming back from the detail, rebate or
        // process screens shows fresh data instead of appending the same rows again.
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // Same arguments as pull-to-refresh: page 1, page size 10, status "1".
        getProjectList(1, 10, "1");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both listeners are attached after onCreateView, because they rely on the view fields
        // that initView filled.
        initSmartRefreshLayout();
        setOnItemClick();
    }

    /**
     * listview item点击事件
     */
    private void setOnItemClick() {
        project_list_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes straight into list. This holds rows in the order
                // pages were appended, which is the adapter's row order, so it matches the tapped
                // row.
                Intent intent = new Intent(getActivity(), RepaymentViewActivity.class);
                intent.putExtra("id", list.get(i).getId());
                intent.putExtra("prInsId", list.get(i).getPrInsId());
                intent.putExtra("prInsNo", list.get(i).getPrInsNo());
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the paging state written by the most recently parsed response; with
                // hasNextPage false no request is made.
                if (hasNextPage) {
                    getProjectList(currentPage + 1, 10, "1");
                } else {
                    Toasty.normal(getActivity(), "已经到底了").show();
                }
                // The footer animation is finished at once rather than when the response arrives;
                // the progress dialog shown by getProjectList covers the wait.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }

                // Refresh drops all loaded pages and restarts from page 1 with size 10, the same
                // as onResume.
                getProjectList(1, 10, "1");
                // Like load-more, the refresh header is closed immediately and the loading dialog
                // shows progress instead.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Fetches one page of payment requests and appends it. prjStsCd is sent as the payStsCd
     * parameter. Results never replace existing rows, so callers clear list first when they want
     * page 1 alone.
     */
    private void getProjectList(final int page, final int pagesize, final String prjStsCd) {
        showLoadingProgressDialog(getActivity());
        // One Message per request; each response path fills it and sends it at most once, so it is
        // never reused across calls.
        final Message message = Message.obtain();
        // The Handler binds to the calling thread's looper. Every caller here runs on the UI
        // thread, so handleMessage also runs there and may change list and the adapter.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // When the fragment is detached the message is dropped: no toast, no list change,
                // and the dismiss at the end is skipped as well.
                if (getActivity() == null) {
                    return;
                }
                // what 0 carries a JSON error text, 1 a parsed page and -1 the server's info text.
                // The what 2 message, sent when data is absent, matches no case and only reaches
                // the dismiss below.
                switch (msg.what) {
                    case 0:
                        String str = (String) msg.obj;
                        Toasty.normal(getActivity(), str).show();
                        break;
                    case 1:
                        List<PayRequestBean> payRequestList = (List<PayRequestBean>) msg.obj;
                        // Appending, not replacing, is what lets load-more pages accumulate below
                        // earlier ones.
                        list.addAll(payRequestList);
                        adapter.notifyDataSetChanged();
                        break;
                    case -1:
                        String fail = (String) msg.obj;
                        Toasty.normal(getActivity(), fail).show();
                        break;
                }
                // Runs for every message that gets past the attachment check, including what 2, so
                // each sent message closes the dialog once.
                dismissProgressDialog();
            }
        };
        // The request is started from a new thread. Results reach the UI through mHandler, except
        // on the onError, "9" and "10" paths, which act directly.
        new Thread() {
            @Override
            public void run() {
                StringCallback callback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // A network failure or timeout shows a toast only while the fragment is
                        // attached, and leaves list and the paging fields unchanged.
                        if (getActivity() != null) {
                            Toasty.normal(getActivity(), "请求超时").show();
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.e("PAYMENTLIST1_response", response);
                            JSONObject obj = new JSONObject(response);
                            // getString throws when success or info is missing. The catch below
                            // then posts what 0 with the exception text, so both keys are required
                            // in every response.
                            String success = obj.getString("success");
                            String info = obj.getString("info");

                            // Both paging keys are optional, and a missing key leaves the previous
                            // value in place. These fields are written here in the response
                            // callback and read by the load-more listener.
                            if (obj.has("hasNextPage")) {
                                hasNextPage = obj.getBoolean("hasNextPage");
                            }
                            if (obj.has("currentPage")) {
                                currentPage = obj.getInt("currentPage");
                            }

                            // Code "9" shows info in a dialog, and "10" hands the whole response
                            // to the force-update flow. Neither of them sends a message, so each
                            // path dismisses the dialog itself.
                            if (success.equals("9")) {
                                dismissProgressDialog();
                                Utils.showDialogHint(getActivity(), info);
                            } else if (success.equals("10")) {
                                dismissProgressDialog();
                                Utils.forceUpdate(getActivity(), response);//强制版本更新
                            } else if (success.equals("1")) {
                                // If "data" is absent, the else branch sends a what 2 message
                                // with an empty string.
                                if (obj.has("data")) {
                                    List<PayRequestBean> payRequestList = new ArrayList<>();
                                    JSONArray dataArray = obj.getJSONArray("data");
                                    PayRequestBean bean;
                                    // Each item becomes one bean. A missing string field defaults
                                    // to "" and a missing int flag to -1, so the adapter's equals
                                    // calls on prjTypCd and hasOrNotRebate still get a string when
                                    // the key was absent.
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        bean = new PayRequestBean();
                                        JSONObject payObj = dataArray.getJSONObject(i);
                                        if (payObj.has("id")) {
                                            bean.setId(payObj.getString("id"));
                                        } else {
                                            bean.setId("");
                                        }

                                        if (payObj.has("cstNm")) {
                                            bean.setCstNm(payObj.getString("cstNm"));
                                        } else {
                                            bean.setCstNm("");
                                        }

                                        if (payObj.has("payStsCdNm")) {
                                            bean.setPayStsCdNm(payObj.getString("payStsCdNm"));
                                        } else {
                                            bean.setPayStsCdNm("");
                                        }

                                        if (payObj.has("payAmt")) {
                                            bean.setPayAmt(payObj.getString("payAmt"));
                                        } else {
                                            bean.setPayAmt("");
                                        }

                                        if (payObj.has("contNo")) {
                                            bean.setContNo(payObj.getString("contNo"));
                                        } else {
                                            bean.setContNo("");
                                        }

                                        if (payObj.has("prjTypCd")) {
                                            bean.setPrjTypCd(payObj.getString("prjTypCd"));
                                        } else {
                                            bean.setPrjTypCd("");
                                        }

                                        if (payObj.has("prjTypCdNm")) {
                                            bean.setPrjTypCdNm(payObj.getString("prjTypCdNm"));
                                        } else {
                                            bean.setPrjTypCdNm("");
                                        }

                                        if (payObj.has("paySchNo")) {
                                            bean.setPaySchNo(payObj.getString("paySchNo"));
                                        } else {
                                            bean.setPaySchNo("");
                                        }

                                        if (payObj.has("actPayTm")) {
                                            bean.setActPayTm(payObj.getString("actPayTm"));
                                        } else {
                                            bean.setActPayTm("");
                                        }

                                        if (payObj.has("cstMgrNm")) {
                                            bean.setCstMgrNm(payObj.getString("cstMgrNm"));
                                        } else {
                                            bean.setCstMgrNm("");
                                        }

                                        if (payObj.has("prInsId")) {
                                            bean.setPrInsId(payObj.getString("prInsId"));
                                        } else {
                                            bean.setPrInsId("");
                                        }

                                        if (payObj.has("prInsNo")) {
                                            bean.setPrInsNo(payObj.getString("prInsNo"));
                                        } else {
                                            bean.setPrInsNo("");
                                        }

                                        if (payObj.has("isNew")) {
                                            // getInt accepts a number or a numeric string.
                                            // Anything else throws JSONException, which abandons
                                            // the whole page and posts what 0 instead of a partial
                                            // list.
                                            bean.setIsNew(payObj.getInt("isNew"));
                                        } else {
                                            bean.setIsNew(-1);
                                        }

                                        if (payObj.has("isInsured")) {
                                            bean.setIsInsured(payObj.getInt("isInsured"));
                                        } else {
                                            bean.setIsInsured(-1);
                                        }

                                        if (payObj.has("isExistsCert")) {
                                            bean.setIsExistsCert(payObj.getInt("isExistsCert"));
                                        } else {
                                            bean.setIsExistsCert(-1);
                                        }

                                        if (payObj.has("splId")) {
                                            bean.setSplId(payObj.getString("splId"));
                                        } else {
                                            bean.setSplId("");
                                        }

                                        if (payObj.has("splRebateBankAccId")) {
                                            bean.setSplRebateBankAccId(payObj.getString("splRebateBankAccId"));
                                        } else {
                                            bean.setSplRebateBankAccId("");
                                        }

                                        if (payObj.has("rebateAmt")) {
                                            bean.setRebateAmt(payObj.getString("rebateAmt"));
                                        } else {
                                            bean.setRebateAmt("");
                                        }

                                        if (payObj.has("hasOrNotRebate")) {
                                            bean.setHasOrNotRebate(payObj.getString("hasOrNotRebate"));
                                        } else {
                                            bean.setHasOrNotRebate("");
                                        }

                                        if (payObj.has("dbTaskInfo")) {
                                            // getString returns the nested object as JSON text,
                                            // which Gson then maps onto DbTaskInfoBean; when the
                                            // key is absent the bean's field is never set.
                                            String parameter = payObj.getString("dbTaskInfo");
                                            Gson gson = new Gson();
                                            DbTaskInfoBean bean2 = gson.fromJson(parameter, DbTaskInfoBean.class);
                                            bean.setDbTaskInfoBean(bean2);
                                        }

                                        // The order of this list matters. The buttons read flowKey
                                        // from index 0 (payTypCd 1), 1 (2) and 2 (3); payTypCd 4
                                        // is looked up by code. If the key is absent, the list is
                                        // left unset.
                                        if (payObj.has("supportFlowList")) {
                                            String parameter3 = payObj.getString("supportFlowList");

                                            Gson gson2 = new Gson();
                                            // The TypeToken gives Gson the generic element type,
                                            // so each array element becomes a SupportFlowList
                                            // rather than a generic map.
                                            List<SupportFlowList> supportflowlistbean = gson2.fromJson(parameter3, new TypeToken<List<SupportFlowList>>() {
                                            }.getType());
                                            bean.setSupportFlowList(supportflowlistbean);
                                        }
                                        // This parse has its own try, so a non-numeric insAudStsCd
                                        // such as "A1" only prints a trace and leaves the field
                                        // unset instead of failing the page.
                                        try {
                                            if (payObj.has("insAudStsCd")) {
                                                bean.setInsAudStsCd(Integer.parseInt(payObj.getString("insAudStsCd")));
                                            } else {
                                                bean.setInsAudStsCd(-1);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Items keep the server's order, which is the order the
                                        // list view shows and click positions index.
                                        payRequestList.add(bean);
                                    }

                                    // The whole page goes to the UI thread as one list, so list
                                    // itself is changed only in handleMessage and the UI-thread
                                    // callbacks.
                                    message.what = 1;
                                    message.obj = payRequestList;
                                    mHandler.sendMessage(message);
                                } else {
                                    String data = obj.optString("data");
                                    message.what = 2;
                                    message.obj = data;
                                    mHandler.sendMessage(message);
                                }
                            } else {
                                // Any other success code, for example "0", shows the server's info
                                // text through the what -1 case.
                                message.what = -1;
                                message.obj = info;
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Malformed JSON or a missing required key turns into a toast with the
                            // exception text, and the list keeps its earlier rows.
                            message.what = 0;
                            message.obj = e.toString();
                            mHandler.sendMessage(message);
                        }
                    }
                };
                // The query carries page size, page, status and the business org code; the headers
                // carry the employee token, the app version code and the employee code.
                OkHttpUtils.get().url(ConfigNew.PAYMENTLIST)
                        .addParams("pagesize", String.valueOf(pagesize))
                        .addParams("page", String.valueOf(page))
                        .addParams("payStsCd", prjStsCd)
                        .addParams("buOrgCd", employeeBean.getBuOrgCd())
                        .addHeader("TOKEN", employeeBean.getTOKEN())
                        .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                        .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                        .build().execute(callback);
            }
        }.start();
    }

    /**
     * Adapter over the fragment's own list. Besides rendering rows it wires the payment-start
     * buttons and the requestLoan call they trigger, and it reads employeeBean and list from the
     * enclosing fragment.
     */
    private class RepaymnetAdapter extends BaseAdapter {
        Context mcontext;
        /**
         * Chooses between the user-type button layout for "1" and the all-hidden layout for any
         * other value.
         */
        private String type;
        /**
         * Same object as the fragment's list field, not a copy, so changes made there show after
         * notifyDataSetChanged.
         */
        private List<PayRequestBean> custBeanList;

        RepaymnetAdapter(Context mcontext, List<PayRequestBean> custBeanList, String type) {
            this.mcontext = mcontext;
            this.custBeanList = custBeanList;
            this.type = type;
        }

        @Override
        public int getCount() {
            // Reads the size from the shared list on every call, so clearing it plus
            // notifyDataSetChanged empties the view at once.
            return custBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return custBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they shift whenever the list is cleared and reloaded.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Viewholder holder;
            // Rows are recycled through the tag, so a reused row keeps the visibility and text set
            // for its previous bean until they are set again below.
            if (convertView == null) {
                holder = new Viewholder();
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.project_listview_item, null);
                holder.name = (TextView) convertView.findViewById(R.id.project_listview_tv_name);
                holder.statue = (TextView) convertView.findViewById(R.id.project_listview_tv_statue);
                holder.type = (TextView) convertView.findViewById(R.id.project_listview_tv_type);
                holder.platform = (TextView) convertView.findViewById(R.id.project_listview_tv_platform);
                holder.payscheno = (TextView) convertView.findViewById(R.id.project_listview_tv_payscheno);
                holder.contrno = (TextView) convertView.findViewById(R.id.project_listview_tv_contrno);
                holder.credate = (TextView) convertView.findViewById(R.id.project_listview_tv_credate);
                holder.manager = (TextView) convertView.findViewById(R.id.project_listview_tv_manager);
                holder.submit = (Button) convertView.findViewById(R.id.project_listview_btn_submit);
                holder.update = (Button) convertView.findViewById(R.id.project_listview_btn_update);
                holder.delete = (Button) convertView.findViewById(R.id.project_listview_btn_delete);
                holder.submitinfo = (Button) convertView.findViewById(R.id.project_listview_btn_submitinfo);
                holder.bt_xsp = (Button) convertView.findViewById(R.id.bt_xsp);
                convertView.setTag(holder);
            } else {
                holder = (Viewholder) convertView.getTag();
            }

            // The status colour is reset on every bind, so it stays the same on recycled rows.
            holder.statue.setTextColor(0xFFF5A51C);
            final PayRequestBean bean = custBeanList.get(position);
            holder.name.setText(bean.getCstNm());
            holder.statue.setText(bean.getPayStsCdNm());
            holder.type.setText(String.format("放款金额：%s", bean.getPayAmt()));
            holder.contrno.setText(String.format("合同号：%s", bean.getContNo()));
            holder.payscheno.setVisibility(View.VISIBLE);
            holder.payscheno.setText(String.format("支付表号：%s", bean.getPaySchNo()));
            holder.credate.setText(String.format("付款时间：%s", bean.getActPayTm()));
            holder.manager.setText(String.format("客户经理：%s", bean.getCstMgrNm()));

            // The only instance uses type "1", so the else branch hides everything only if another
            // type is passed in.
            if (type.equals("1")) {
                // User type 1 gets three payment buttons (normal, early and special); type 2 gets
                // only the update button, relabelled to start a payment. Any other value changes
                // no visibility, so a recycled row keeps what its last bean set.
                switch (LBUtils.userType(employeeBean)) {
                    case 1:
                        holder.delete.setVisibility(View.GONE);
                        holder.submitinfo.setVisibility(View.VISIBLE);
                        holder.submit.setVisibility(View.VISIBLE);
                        holder.update.setVisibility(View.VISIBLE);
                        holder.submitinfo.setText("正常放款");
                        holder.submit.setText("提前放款");
                        holder.update.setText("特殊放款");
                        break;
                    case 2:
                        holder.delete.setVisibility(View.GONE);
                        holder.submitinfo.setVisibility(View.GONE);
                        holder.submit.setVisibility(View.GONE);
                        holder.update.setVisibility(View.VISIBLE);
                        holder.update.setText("发起付款");
                        break;
                }
            } else {
                holder.delete.setVisibility(View.GONE);
                holder.submitinfo.setVisibility(View.GONE);
                holder.submit.setVisibility(View.GONE);
                holder.update.setVisibility(View.GONE);
                holder.bt_xsp.setVisibility(View.GONE);
            }

            // For type-1 users the flow list has the final say: an absent or empty list hides all
            // four payment buttons, overriding what the switch above made visible.
            if (LBUtils.userType(employeeBean) == 1) {
                if ((bean.getSupportFlowList() == null) || (bean.getSupportFlowList().isEmpty())) {
                    holder.bt_xsp.setVisibility(View.GONE);
                    holder.submitinfo.setVisibility(View.GONE);
                    holder.submit.setVisibility(View.GONE);
                    holder.update.setVisibility(View.GONE);
                } else {
                    String temp = "";
                    // Builds a ";"-joined string of payTypCd values in reverse order; for example
                    // codes 1, 2 and 4 give "4;2;1;". The check below is a substring test on that
                    // string.
                    for (int i = 0; i < bean.getSupportFlowList().size(); i++) {
                        temp = bean.getSupportFlowList().get(i).getPayTypCd() + ";" + temp;
                    }
                    // 支持的付款类型中含有 "4" 时才显示该按钮
                    if (temp.contains("4")) {
                        holder.bt_xsp.setVisibility(View.VISIBLE);
                        holder.bt_xsp.setClickable(true);
                    } else {
                        holder.bt_xsp.setVisibility(View.GONE);
                        holder.bt_xsp.setClickable(false);
                    }

                    // The listener is attached whenever the flow list is non-empty, even when the
                    // button was just hidden.
                    holder.bt_xsp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type-1 users with a non-"CPYW" project and a rebate flag other than
                            // "0" go to the rebate screen. Everyone else posts the request
                            // directly. Both paths read the flowKey of the entry whose payTypCd
                            // is "4".
                            if (LBUtils.userType(employeeBean) == 1
                                    && !list.get(position).getPrjTypCd().equals("CPYW")
                                    && !list.get(position).getHasOrNotRebate().equals("0")) {
                                // The result goes to the hosting Activity with request code
                                // 0x1110, not to this fragment; the list is reloaded by onResume
                                // when the user returns.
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
                                // The direct path sends isFstCol as an empty string, and a
                                // successful reply reloads page 1 through requestLoan's handler.
                                requestLoan(bean.getId(), "4", "", PaymentNopassFrag.flowKeyOf(bean.getSupportFlowList(), "4"));
                            }
                        }
                    });
                }

            }

            //按钮控制
            holder.submitinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rebate test as the "4" button. prjTypCd and hasOrNotRebate are read
                    // from list at the bound position, which is the bound bean as long as the list
                    // has not changed since this row was drawn.
                    if (LBUtils.userType(employeeBean) == 1
                            && !list.get(position).getPrjTypCd().equals("CPYW")
                            && !list.get(position).getHasOrNotRebate().equals("0")) {
                        Intent intent = new Intent(mcontext, SupplierRebateActivity.class);
                        intent.putExtra("id", bean.getId());
                        // Normal payment is payTypCd "1" and takes its flowKey from index 0; early
                        // payment uses "2" with index 1, and special payment uses "3" with index
                        // 2.
                        intent.putExtra("payTypCd", "1");
                        intent.putExtra("rebateAmt", bean.getRebateAmt());
                        intent.putExtra("hasOrNotRebate", bean.getHasOrNotRebate());
                        intent.putExtra("type", "1");
                        intent.putExtra("isFstCol", "");
                        // Only the rebate path checks for a null list. The direct path below sends
                        // an empty key when none is found.
                        if ((bean.getSupportFlowList() != null) && (!bean.getSupportFlowList().equals(""))) {
                            intent.putExtra("flowKey", PaymentNopassFrag.flowKeyAt(bean.getSupportFlowList(), 0));
                        }


                        intent.putExtra("splId", bean.getSplId());
                        intent.putExtra("splBankId", bean.getSplRebateBankAccId());
                        ((Activity) mcontext).startActivityForResult(intent, 0x1110);

                    } else {
                        // Without the rebate screen, the normal payment is posted at once with the
                        // flowKey from index 0.
                        requestLoan(bean.getId(), "1", "", PaymentNopassFrag.flowKeyAt(bean.getSupportFlowList(), 0));
                    }

                }
            });

            holder.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LBUtils.userType(employeeBean) == 1
                            && !list.get(position).getPrjTypCd().equals("CPYW")
                            && !list.get(position).getHasOrNotRebate().equals("0")) {
                        Intent intent = new Intent(mcontext, SupplierRebateActivity.class);
                        intent.putExtra("id", bean.getId());
                        // Early payment follows the same split as normal payment, but with
                        // payTypCd "2".
                        intent.putExtra("payTypCd", "2");
                        intent.putExtra("type", "1");
                        intent.putExtra("rebateAmt", bean.getRebateAmt());
                        intent.putExtra("hasOrNotRebate", bean.getHasOrNotRebate());
                        intent.putExtra("isFstCol", "");
                        if ((bean.getSupportFlowList() != null) && (!bean.getSupportFlowList().equals(""))) {
                            intent.putExtra("flowKey", PaymentNopassFrag.flowKeyAt(bean.getSupportFlowList(), 1));
                        }
                        intent.putExtra("splId", bean.getSplId());
                        intent.putExtra("splBankId", bean.getSplRebateBankAccId());
                        ((Activity) mcontext).startActivityForResult(intent, 0x1110);

                    } else {
                        // Direct early payment with the flowKey from index 1 of supportFlowList.
                        requestLoan(bean.getId(), "2", "", PaymentNopassFrag.flowKeyAt(bean.getSupportFlowList(), 1));
                    }
                }
            });

            holder.update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This check reads the employee again through Utils.getEmployee instead of
                    // using the cached employeeBean.
                    if (LBUtils.userType(Utils.getEmployee(getActivity())) == 1) {
                        // For type-1 users, special payment is allowed only for "CPYW" projects;
                        // any other project gets a toast and no request.
                        if (!bean.getPrjTypCd().equals("CPYW")) {
                            Toast.makeText(mcontext, "非城配业务不能发起特殊放款流程", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        requestLoan(bean.getId(), "3", "", PaymentNopassFrag.flowKeyAt(bean.getSupportFlowList(), 2));
                    } else {
                        // Other users choose a process on a separate screen. isNew is passed as
                        // text, so a missing flag arrives as "-1".
                        Intent intent = new Intent(getActivity(), PayRequestChooseProcessActivity.class);
                        intent.putExtra("cusromer_cartype", bean.getIsNew() + "");//判断是否是新车
                        intent.putExtra("paymentId", bean.getId());//支付申请id
                        startActivity(intent);
                    }
                }
            });

            return convertView;
        }


        /**
         * Holds each row's views so findViewById runs once per inflated row rather than on every
         * bind.
         */
        class Viewholder {
            TextView name;
            TextView statue;
            TextView type;
            TextView platform;
            TextView contrno;
            TextView payscheno;
            TextView credate;
            TextView manager;
            Button submit;
            Button update;
            Button delete;
            Button submitinfo;
            Button bt_xsp;
        }

        /**
         * Starts one payment flow for a request. The server gets id, payTypCd, isFstCol, buOrgCd
         * and flowKey, with a null key sent as "". On success the fragment's list is cleared and
         * page 1 is fetched again so the row's new status shows.
         */
        private void requestLoan(final String id, final String payTypCd, final String isFstCol, final String key) {
            showLoadingProgressDialog(mcontext);
            final Message message = Message.obtain();
            // As in getProjectList, the Handler binds to the calling UI thread, so the list reload
            // in case 1 runs where list may be changed.
            final Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Toasts here use mcontext, the Activity captured when the adapter was built,
                    // rather than getActivity.
                    switch (msg.what) {
                        case 0:
                            String str = (String) msg.obj;
                            Toasty.normal(mcontext, str).show();
                            break;
                        case 1:
                            String result = (String) msg.obj;
                            Toasty.normal(mcontext, result).show();
                            if (list != null) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }

                            // The reload uses the same page-1 arguments as onResume and
                            // pull-to-refresh.
                            getProjectList(1, 10, "1");
                            break;
                        case -1:
                            String fail = (String) msg.obj;
                            Toasty.normal(mcontext, fail).show();
                            break;
                    }
                    dismissProgressDialog();
                }
            };
            new Thread() {
                @Override
                public void run() {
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
                                JSONObject obj = new JSONObject(response);
                                String success = obj.getString("success");
                                String info = obj.getString("info");
                                // Codes "9" and "10" hand off to the hint dialog or the
                                // force-update flow and send no message.
                                if (success.equals("9")) {
                                    Utils.showDialogHint(getActivity(), info);
                                } else if (success.equals("10")) {
                                    Utils.forceUpdate(getActivity(), response);//强制版本更新
                                } else if (success.equals("1")) {
                                    if (obj.has("data")) {
                                        // The data value must be a JSON object, or getJSONObject
                                        // throws and the catch posts what 0. Its content is not
                                        // used: only info is shown.
                                        obj.getJSONObject("data");
                                        message.what = 1;
                                        message.obj = info;
                                        mHandler.sendMessage(message);
                                    } else {
                                        String data = obj.getString("data");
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
                    // Credentials for this call come from the local database through DBDao on
                    // every call, not from the fragment's employeeBean.
                    DBDao dao = new DBDao(mcontext);
                    OkHttpUtils.get().url(ConfigNew.PAYAPPLY)
                            .addParams("id", id)
                            .addParams("payTypCd", payTypCd)
                            .addParams("isFstCol", isFstCol)
                            .addParams("buOrgCd", dao.select().getBuOrgCd())
                            .addParams("flowKey", key != null ? key : "")
                            .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                            .addHeader("TOKEN", dao.select().getTOKEN())
                            .addHeader("EMPLOYEE_CODE", dao.select().getEMPLOYEE_CODE())
                            .build().execute(callback);
                }
            }.start();
        }
    }
}
