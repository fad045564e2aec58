/*
 * Shows the payment request list for customers whose name matches the search keyword of the
 * hosting ProcessActivity, loading it again each time the fragment resumes. initData shows a
 * progress dialog, posts a JSON query with the employee's ID and code, and parses the reply in a
 * StringCallback. The callback hands the parsed list or an error to a Handler, which fills the
 * XListView through PaymentAdapter and dismisses the dialog. PaymentAdapter draws each row from
 * the application state and payment date. Its button opens one of two activities, passing the
 * row's car type and ID taken from the shared paymentBeanList.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.PaymentShowCarActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.PaymentBean;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.ProjectSelect;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.XListView;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.telbelix.zensazo.modules.payrequest.PayRequestChooseProcessActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付款申请列表Fragment
 */
@Instrumented
public class RequestMoneyFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach; the dialog, toasts, adapter and intents all use it,
     * so they depend on the fragment being attached.
     */
    private Context context;
    private XListView process_search_choosecar_xlv;
    private Handler handler2;
    //自定义  进度条dialog
    private CustomProgressDialog progress_dialog;
    /**
     * Created again on every initData call; only its select() result is used, to read the
     * logged-in employee's ID and code.
     */
    private DBDao dao;
    /**
     * The employee record read from the local database; its ID goes into the request body and its
     * code into the EMPLOYEE_CODE header.
     */
    private EmployeeBean employeeBean;
    CustomerApplication application;
    private ArrayList<ProjectSelect> projectLists;
    /**
     * The list last delivered by the handler. The adapter gets this same list, and the row click
     * listeners read the car type and ID for their intents from it by position.
     */
    List<PaymentBean> paymentBeanList;
    /**
     * Hidden in onCreateView and not shown again anywhere in this class.
     */
    private LinearLayout process_search_choosecar_ll;

    /**
     * Inflates the list layout and turns off both pull-to-refresh and load-more, so the list is
     * only filled by the request made in onResume.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.process_fragment_addcust, container, false);
        process_search_choosecar_xlv = (XListView) view.findViewById(R.id.process_search_choosecar_xlv);
        process_search_choosecar_ll = (LinearLayout) view.findViewById(R.id.process_search_choosecar_ll);
        process_search_choosecar_ll.setVisibility(View.GONE);
        //上拉加载不可以
        process_search_choosecar_xlv.setPullLoadEnable(false);
        //下拉刷新不可以
        process_search_choosecar_xlv.setPullRefreshEnable(false);
        return view;
    }

    /**
     * Reloads on every resume, so returning from the detail or request screens shows fresh states.
     * The cast means the fragment must be hosted by ProcessActivity, whose getSearch() gives the
     * customer name keyword.
     */
    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        initData(((ProcessActivity) getActivity()).getSearch());
    }

    /**
     * Cancels any request still in flight; it matches the tag(this) set on the request in
     * initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);

    }

    /**
     * Keeps the activity as the context used everywhere else in the fragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * 网络请求
     *
     * @param keyword
     */
    private void initData(final String keyword) {
        //进度条
        try {
            // The dialog is built once and reused, so repeated resumes do not stack new dialogs.
            if (progress_dialog == null) {
                progress_dialog = new CustomProgressDialog(context, "正在加载...", R.drawable.frame);
            }
            //显示进度条
            progress_dialog.show();
            // The dialog is shown directly first, then passed to the matching VdsAgent show
            // method. The checks run in order (Dialog, Toast, TimePickerDialog, PopupMenu), and
            // shown stops the later checks once one matches.
            boolean shown = false;
            if (VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                    "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) progress_dialog);
                shown = true;
            }
            if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show",
                    "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) progress_dialog);
                shown = true;
            }
            if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show",
                    "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) progress_dialog);
                shown = true;
            }
            if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show",
                    "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) progress_dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One Message is obtained per request, and each branch of onResponse sends it at most
        // once, so it is used a single time.
        final Message message = Message.obtain();

        // Built with no Looper argument, so it uses the looper of the thread running initData;
        // onResume calls it on the UI thread, so the list and toasts are updated there. The what
        // codes are 0 for server failure, 1 for a parsed list and 2 for a server message to show.
        final Handler mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: {
                        Toast toast = Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        try {
                            if (progress_dialog != null) {
                                progress_dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    // Replaces the whole list with a new adapter on each load instead of merging
                    // with old rows; the same list is kept in paymentBeanList for the row click
                    // handlers.
                    case 1:
                        paymentBeanList = (ArrayList<PaymentBean>) msg.obj;
                        PaymentAdapter adapter = new PaymentAdapter(paymentBeanList, context);
                        process_search_choosecar_xlv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        try {
                            if (progress_dialog != null) {
                                progress_dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Shows the text the server returned in datas.data when the reply has no
                    // paymentList.
                    case 2: {
                        Toast toast = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        try {
                            if (progress_dialog != null) {
                                progress_dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
        };

        // Errors are handled here directly; parsed replies go through mHandler. Both paths end by
        // dismissing the progress dialog.
        final StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The failure toast only appears when the network is available; with no network
                // only the dialog is dismissed.
                if (NetAvaliale.isNetworkAvailable(context)) {
                    Toast toast = Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }
                try {
                    if (progress_dialog != null) {
                        progress_dialog.dismiss();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Expects a JSON object with a string flag. With flag "1" it reads the datas object,
            // with "0" it sends code 0. Any other flag sends no message. A JSONException is only
            // printed.
            @Override
            public void onResponse(String responseData) {
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    //flag返回1为成功，请求到数据;返回0为失败
                    String result = jsonObject.getString("flag");
                    if (result.equals("1")) {//请求成功
                        // datas must be an object, because get() returns Object and the cast to
                        // JSONObject would fail on any other type.
                        JSONObject personnel_management_json_object = (JSONObject) jsonObject.get("datas");

                        List<PaymentBean> list = new ArrayList<PaymentBean>();
                        // Whether paymentList is present decides between a list result (code 1)
                        // and a server message (code 2); an empty array still gives code 1 with an
                        // empty list.
                        if (personnel_management_json_object.has("paymentList")) {
                            JSONArray paymentList_array = personnel_management_json_object.getJSONArray("paymentList");

                            //有数据
                            for (int i = 0; i < paymentList_array.length(); i++) {
                                System.out.print(i);
                                PaymentBean paymentBean = new PaymentBean();
                                JSONObject jsonObject2 = paymentList_array.getJSONObject(i);
                                //ID 内部ID
                                if (jsonObject2.has("ID")) {
                                    paymentBean.setID(jsonObject2.getString("ID"));
                                } else {
                                    // Missing ID, PAY_AMOUNT, REAL_DATE and ISNEWCAR fall back to
                                    // an empty string, while missing state, lease code, project ID
                                    // and name fall back to a single space.
                                    paymentBean.setID("");
                                }
                                //PAY_AMOUNT
                                if (jsonObject2.has("PAY_AMOUNT")) {
                                    paymentBean.setPAY_AMOUNT(jsonObject2.getString("PAY_AMOUNT"));
                                } else {
                                    paymentBean.setPAY_AMOUNT("");
                                }
                                //APPLICATION_STATE
                                if (jsonObject2.has("APPLICATION_STATE")) {
                                    paymentBean.setAPPLICATION_STATE(jsonObject2.getString("APPLICATION_STATE"));
                                } else {
                                    // A single space matches none of the state cases in getView
                                    // and neither branch of the button click.
                                    paymentBean.setAPPLICATION_STATE(" ");
                                }
                                //0：未申请，1：已申请，2：审核通过，3：审核不通过
                                //LEASE_CODE  合同号
                                if (jsonObject2.has("LEASE_CODE")) {

                                    paymentBean.setLEASE_CODE(jsonObject2.getString("LEASE_CODE"));
                                } else {
                                    paymentBean.setLEASE_CODE(" ");
                                }
                                //PROJECT_ID  项目ID
                                if (jsonObject2.has("PROJECT_ID")) {

                                    paymentBean.setPROJECT_ID(jsonObject2.getString("PROJECT_ID"));
                                } else {
                                    paymentBean.setPROJECT_ID(" ");
                                }
                                //RENTER_NAME    客户姓名
                                if (jsonObject2.has("RENTER_NAME")) {

                                    paymentBean.setRENTER_NAME(jsonObject2.getString("RENTER_NAME"));
                                } else {
                                    paymentBean.setRENTER_NAME(" ");
                                }
                                //REAL_DATE     实际付款时间
                                if (jsonObject2.has("REAL_DATE")) {
                                    paymentBean.setREAL_DATE(jsonObject2.getString("REAL_DATE"));
                                } else {
                                    // An empty REAL_DATE is what getView reads as unpaid, so a
                                    // missing date shows the row as unpaid.
                                    paymentBean.setREAL_DATE("");
                                }
                                //ISNEWCAR
                                if (jsonObject2.has("ISNEWCAR")) {
                                    paymentBean.setISNEWCAR(jsonObject2.getString("ISNEWCAR"));
                                } else {
                                    paymentBean.setISNEWCAR("");
                                }
                                list.add(paymentBean);
                            }
                            // The list is only handed over after every element has parsed; an
                            // exception partway through sends nothing.
                            message.what = 1;
                            message.obj = list;
                            mHandler.sendMessage(message);

                        } else {
                            // Read with getString, so a reply that lacks both paymentList and data
                            // throws and is caught below.
                            String errcode = personnel_management_json_object.getString("data");
                            message.what = 2;
                            message.obj = errcode;
                            mHandler.sendMessage(message);
                        }
                    } else if (result.equals("0")) {
                        // Code 0 shows the generic failure toast and dismisses the dialog.
                        message.what = 0;
                        mHandler.sendMessage(message);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The employee is looked up on each request, so whoever is logged in at the time the
        // request is made is the one used.
        dao = new DBDao(getActivity().getApplicationContext());
        employeeBean = dao.select();
        application = (CustomerApplication) getActivity().getApplication();
        //传递的参数
        HashMap<String, Object> mhashmap = new HashMap<>();
        // For example, keyword "Li" gives a body with two keys, EMPLOYEE_ID and RENTER_NAME set to
        // "Li"; HashMap does not fix the key order in the JSON.
        mhashmap.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());//用户ID必须传递
        mhashmap.put("RENTER_NAME", keyword);//客户姓名
        Gson gson = new GsonBuilder().create();
        //将map转成Json，方便请求中添加
        String json = gson.toJson(mhashmap);
        // The read, write and connect timeouts are each 20000 ms. The tag lets onDestroy cancel
        // this call, and the JSON text built above is sent as the body.
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/payment/queryPaymentManager")
                .tag(this)
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(json)
                .build().readTimeOut(20000).writeTimeOut(20000).connTimeOut(20000)
                .execute(callback);

    }

    /**
     * Each of these overrides calls super and forwards the event to VdsAgent; they add no
     * behaviour of their own.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    /*付款
     *
     **/
    class PaymentAdapter extends BaseAdapter {

        private List<PaymentBean> list;
        private Context mContext;

        /**
         * Keeps a reference to the list it is given, not a copy, so it shares the list with
         * paymentBeanList.
         */
        public PaymentAdapter(List<PaymentBean> list, Context context) {
            this.list = list;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position itself as the row ID, because the beans carry no numeric key here.
            return position;
        }

        /**
         * Reuses recycled rows through the ViewHolder kept in the view's tag. Every field and the
         * click listener are set again on each call, so a recycled row never keeps the previous
         * position's listener.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated with a null parent, so the row is not attached to the list here; the
                // adapter view adds it.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.pament_request_listview_item, null);
                holder.fk_payment_request_tv_name = (TextView) convertView.findViewById(R.id.fk_payment_request_tv_name);
                holder.fk_payment_request_tv_statue = (TextView) convertView.findViewById(R.id.fk_payment_request_tv_statue);
                holder.fk_payment_request_tv_money = (TextView) convertView.findViewById(R.id.fk_payment_request_tv_money);
                holder.fk_payment_request_tv_hth = (TextView) convertView.findViewById(R.id.fk_payment_request_tv_hth);
                holder.fk_payment_request_tv_fkzt = (TextView) convertView.findViewById(R.id.fk_payment_request_tv_fkzt);
                holder.fk_payment_request_tv_fksj = (TextView) convertView.findViewById(R.id.fk_payment_request_tv_fksj);
                holder.fk_payment_request_iv_statue = (ImageView) convertView.findViewById(R.id.fk_payment_request_iv_statue);
                holder.fk_payment_request_btn_ope = (Button) convertView.findViewById(R.id.fk_payment_request_btn_ope);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PaymentBean paymentBean = list.get(position);
            holder.fk_payment_request_tv_name.setText(paymentBean.getRENTER_NAME());
            // Maps state to label, icon, text color and button text. For "0", not applied, the row
            // shows yellow with the start-payment label. For "1", applied, and "2", approved, it
            // shows blue with the view label. For "3", rejected, it shows red with the
            // start-payment label again.
            switch (paymentBean.getAPPLICATION_STATE()) {
                case "0"://未申请 黄色
                    holder.fk_payment_request_tv_statue.setText("未申请");
                    holder.fk_payment_request_iv_statue.setImageResource(R.drawable.wh_yellow);
                    holder.fk_payment_request_tv_statue.setTextColor(Color.rgb(254, 189, 0));
                    holder.fk_payment_request_btn_ope.setText("发起付款");
                    break;
                case "1"://已申请  蓝色
                    holder.fk_payment_request_tv_statue.setText("已申请");
                    holder.fk_payment_request_iv_statue.setImageResource(R.drawable.wh);
                    holder.fk_payment_request_tv_statue.setTextColor(Color.rgb(4, 149, 214));
                    holder.fk_payment_request_btn_ope.setText("查看");
                    break;
                case "2"://审核通过  蓝色
                    holder.fk_payment_request_tv_statue.setText("审核通过");
                    holder.fk_payment_request_iv_statue.setImageResource(R.drawable.dh);
                    holder.fk_payment_request_tv_statue.setTextColor(Color.rgb(4, 149, 214));
                    holder.fk_payment_request_btn_ope.setText("查看");
                    break;
                case "3"://审核不通过
                    holder.fk_payment_request_tv_statue.setText("审核不通过");
                    holder.fk_payment_request_iv_statue.setImageResource(R.drawable.xh);
                    holder.fk_payment_request_tv_statue.setTextColor(Color.rgb(255, 0, 24));
                    holder.fk_payment_request_btn_ope.setText("发起付款");
                    break;
            }
            // The payment date alone decides the payment label. For example, REAL_DATE "" shows an
            // empty time with the unpaid label in red, while a non-empty date shows the time after
            // its prefix with the paid label in blue.
            if (paymentBean.getREAL_DATE().equals("") || paymentBean.getREAL_DATE() == null) {
                holder.fk_payment_request_tv_fksj.setText("");
                holder.fk_payment_request_tv_fkzt.setText("未付款");
                holder.fk_payment_request_tv_fkzt.setTextColor(Color.rgb(255, 0, 24));
            } else {
                holder.fk_payment_request_tv_fksj.setText("付款时间：" + paymentBean.getREAL_DATE());
                holder.fk_payment_request_tv_fkzt.setText("已付款");
                holder.fk_payment_request_tv_fkzt.setTextColor(Color.rgb(4, 149, 214));
            }

            holder.fk_payment_request_tv_money.setText(paymentBean.getPAY_AMOUNT());
            holder.fk_payment_request_tv_hth.setText(paymentBean.getLEASE_CODE());
            // The click target follows the same state split as the labels. The extras are read
            // from paymentBeanList at the captured position, which is the same list this adapter
            // draws from.
            holder.fk_payment_request_btn_ope.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //发起付款申请
                    if (paymentBean.getAPPLICATION_STATE().equals("1") || paymentBean.getAPPLICATION_STATE().equals("2")) {
                        Intent intent = new Intent(context, PaymentShowCarActivity.class);
                        intent.putExtra("cusromer_cartype", paymentBeanList.get(position).getISNEWCAR());
                        intent.putExtra("cusromer_id", paymentBeanList.get(position).getID());
                        startActivity(intent);
                    } else if (paymentBean.getAPPLICATION_STATE().equals("0") || paymentBean.getAPPLICATION_STATE().equals("3")) {
                        Intent intent = new Intent(context, PayRequestChooseProcessActivity.class);
                        intent.putExtra("cusromer_cartype", paymentBeanList.get(position).getISNEWCAR());
                        intent.putExtra("cusromer_id", paymentBeanList.get(position).getID());
                        startActivity(intent);
                    }
                }
            });

            return convertView;
        }

        /**
         * Caches the row's eight views after the first findViewById lookups, so recycled rows skip
         * those lookups.
         */
        final class ViewHolder {
            TextView fk_payment_request_tv_name;//客户姓名
            TextView fk_payment_request_tv_statue;//申请状态
            TextView fk_payment_request_tv_money;//金额
            TextView fk_payment_request_tv_hth;//合同号
            TextView fk_payment_request_tv_fkzt;//付款状态
            TextView fk_payment_request_tv_fksj;//付款时间
            ImageView fk_payment_request_iv_statue;//申请状态
            Button fk_payment_request_btn_ope;//操作
        }
    }

}
