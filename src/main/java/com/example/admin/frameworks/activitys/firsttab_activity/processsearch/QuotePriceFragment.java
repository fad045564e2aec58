/*
 * Shows a list of quote projects that is reloaded from the server each time the fragment resumes.
 * It also lets each row either open the car-choosing screen or fetch that project's quote schemes.
 * onResume passes the host's search text to projectQuote, which posts a JSON request; its callback
 * parses the reply into QuotePriceBean rows and hands them to a Handler that installs a
 * PaymentAdapter. A row's price button calls getProjectScheme, which posts a second request,
 * parses SchemeList entries and opens QuotedPriceSchemeActivity. Both requests share one lazily
 * built progress dialog, use the context captured in onAttach, and are tagged with this fragment
 * so onDestroy cancels them.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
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
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.QuotedPriceSchemeActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.SchemeList;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.NetUtils;
import com.example.admin.frameworks.myview.XListView;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//报价列表的Fragment
@Instrumented
public class QuotePriceFragment extends Fragment {
    /**
     * The result list. It is filled only by the what == 1 branch of projectQuote's Handler, which
     * replaces its adapter on every load.
     */
    private XListView process_search_choosecar_xlv;
    /**
     * Looked up once and hidden straight away in onCreateView; no other code here touches it.
     */
    private LinearLayout process_search_choosecar_ll;
    /**
     * Rebuilt on every projectQuote call, just before the request is built.
     */
    private DBDao dao;
    /**
     * Read from dao.select() on each list request; it supplies the ORG_CHILDREN body value and the
     * EMPLOYEE_CODE header for that request.
     */
    private EmployeeBean employeeBean;
    /**
     * Reassigned from the host activity in projectQuote and in the amend button's handler, which
     * stores the chosen row's BECR_ID on it.
     */
    CustomerApplication application;
    /**
     * The rows from the most recent successful list response, taken from Message.obj in the what
     * == 1 branch.
     */
    List<QuotePriceBean> paymentBeanList;
    /**
     * Set in onAttach and cleared in onDetach; it is used for the dialog, every toast, the
     * adapter's inflater and both Intents.
     */
    private Context context;//上下文
    /**
     * Built once on first use and shared by both requests, so whichever response arrives first
     * dismisses the same dialog instance.
     */
    private CustomProgressDialog progress_dialog;//LoadingDialog
    /**
     * Written from datas.SUPPLIERS_NAME in the scheme response before handler2 is messaged, so
     * case 1 of handler2 reads the value from the same response.
     */
    private String SUPPLIERS_NAME;//经销商名字
    /**
     * Holds the scheme list built in the scheme response; handler2 reassigns it from msg.obj,
     * which is the same list.
     */
    private ArrayList<SchemeList> schemeLists;

    /**
     * Inflates the layout, hides the extra panel and turns off both pull gestures, so rows only
     * ever come from the request made in onResume.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        //引用布局
         View view = inflater.inflate(R.layout.process_fragment_addcust,container,false);

        //找到控件并对其进行初始化
        process_search_choosecar_xlv = (XListView) view.findViewById(R.id.process_search_choosecar_xlv);
        process_search_choosecar_ll = (LinearLayout) view.findViewById(R.id.process_search_choosecar_ll);
        // Hidden here and never shown again by this class.
        process_search_choosecar_ll.setVisibility(View.GONE);
        //去掉上拉加载，下拉刷新
        process_search_choosecar_xlv.setPullLoadEnable(false);
        process_search_choosecar_xlv.setPullRefreshEnable(false);
        return view;
    }

    /**
     * The VdsAgent hook runs before super so the resume is recorded first. The reload then runs on
     * every resume, including a return from either activity started from a row.
     */
    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        //界面每次进入都刷新listview
        String crBecrName = ((ProcessActivity)getActivity()).getSearch();
        projectQuote(crBecrName);

    }
    /**
     * Both projectQuote and getProjectScheme tag their requests with this, so this single call
     * cancels whichever of them is still running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消网络请求
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * The Activity overload is used to capture the context that later toasts, dialogs and Intents
     * depend on.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //获取上下文
        context=activity;
    }

    /**
     * After this, context is null, so toasts and Intents built from it would no longer have a
     * context.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        //释放上下文
        context=null;
    }

    /**
     * Forwards the hidden-state change to VdsAgent after the normal handling.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    /**
     * Forwards the pause to VdsAgent after the framework's own handling.
     */
    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    /**
     * Reports visibility changes to VdsAgent as well as to the base class.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

//报价单列表的请求
    private void projectQuote(String crBecrName){
        //加载dialog
        try{
            // Created lazily on the first load and then reused, so a dialog still showing from
            // getProjectScheme is the same object.
            if(progress_dialog == null){
                progress_dialog = new CustomProgressDialog(context, "正在加载...",R.drawable.frame);
            }
            progress_dialog.show();
            //GrowingIO埋点
            boolean tracked = false;
            // The four isRightClass checks are chained through tracked, so at most one VdsAgent
            // show call is made for this single dialog.show().
            if (VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) progress_dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) progress_dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) progress_dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) progress_dialog);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // One Message serves the whole request. Each branch of onResponse sends it exactly once,
        // while onError never uses it.
        final Message message = Message.obtain();
        // Created on the thread running onResume, so handleMessage runs there. The what codes are
        // 0 for failure, 1 for a parsed list, and 2 for a server text shown as a toast.
        final Handler mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Reached when flag is not "1" or when the reply cannot be parsed; it shows a
                    // generic failure toast and closes the dialog.
                    case 0: {
                        Toast toast = Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                        toast.show();
                        // The toast is shown first and then reported to VdsAgent only when
                        // isRightClass matches.
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        try{
                            if(progress_dialog != null){
                                progress_dialog.dismiss();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                            break;

                    case 1: {
                        // msg.obj is the ArrayList built in onResponse. An empty PROJECT_LIST
                        // arrives here as a zero-length list and gives an empty view.
                        paymentBeanList = (ArrayList<QuotePriceBean>) msg.obj;
                        PaymentAdapter adapter = new PaymentAdapter(paymentBeanList,context);
                        process_search_choosecar_xlv.setAdapter(adapter);
                        // A new adapter is set on every load, replacing the previous one and its
                        // list.
                        adapter.notifyDataSetChanged();
                        try{
                            if(progress_dialog != null){
                                progress_dialog.dismiss();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                            break;
                    // msg.obj is the datas.data string, sent when the reply has flag "1" but no
                    // PROJECT_LIST.
                    case 2: {
                        Toast toast = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        try{
                            if(progress_dialog != null){
                                progress_dialog.dismiss();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                        break;
                }
            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast toast = Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                try{
                    if(progress_dialog != null){
                        progress_dialog.dismiss();
                    }
                }catch(Exception e1){
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                // Expects {"flag":..., "datas":{...}}. A missing flag, datas or data key throws
                // JSONException, which the catch below turns into what = 0.
                JSONObject js = null;
                try {
                    js=new JSONObject(response);
                    String flag=js.getString("flag");
                    if (flag.equals("1")) {
                        JSONObject datas=(JSONObject) js.get("datas");
                        // optJSONArray gives null instead of throwing when the key is absent; the
                        // has check below keeps that null from being iterated.
                        JSONArray array=datas.optJSONArray("PROJECT_LIST");
                        List<QuotePriceBean> orderLists=new ArrayList<QuotePriceBean>();
                        // Picks the branch. For example,
                        // {"flag":"1","datas":{"PROJECT_LIST":[...]}} sends what = 1 with rows,
                        // while {"flag":"1","datas":{"data":"..."}} sends what = 2 with that text.
                        if (datas.has("PROJECT_LIST")){
                            for(int i=0;i<array.length();i++){
                                 System.out.print(i);
                                QuotePriceBean orderList=new QuotePriceBean();
                                JSONObject object=array.getJSONObject(i);
                                // Missing PROJECT_NAME and PROJECT_ID default to "", while the
                                // other six fields default to a single space. The adapter strips
                                // spaces, so for example a missing CR_BECR_TYPE becomes "" there
                                // and matches none of its switch cases.
                                if(object.has("PROJECT_NAME")){
                                    orderList.setPROJECT_NAME(object.getString("PROJECT_NAME"));
                                }else{
                                    orderList.setPROJECT_NAME("");
                                }
                                if(object.has("PROJECT_ID")){
                                    orderList.setPROJECT_ID(object.getString("PROJECT_ID"));
                                }else{
                                    orderList.setPROJECT_ID("");
                                }
                                if(object.has("BECR_ID")){
                                    orderList.setBECR_ID(object.getString("BECR_ID"));
                                }else{
                                    orderList.setBECR_ID(" ");
                                }

                                if(object.has("CR_BECR_TYPE")){
                                    orderList.setCR_BECR_TYPE(object.getString("CR_BECR_TYPE"));
                                }else{
                                    orderList.setCR_BECR_TYPE(" ");
                                }
                                if(object.has("ISNEWCAR")){
                                    orderList.setISNEWCAR(object.getString("ISNEWCAR"));
                                }else{
                                    orderList.setISNEWCAR(" ");
                                }
                                if(object.has("CLERK_NAME")){
                                    orderList.setCLERK_NAME(object.getString("CLERK_NAME"));
                                }else{
                                    orderList.setCLERK_NAME(" ");
                                }
                                if(object.has("BECR_NAME")){
                                    orderList.setBECR_NAME(object.getString("BECR_NAME"));
                                }else{
                                    orderList.setBECR_NAME(" ");
                                }
                                if(object.has("SUPPLIERS_NAME")){
                                    orderList.setSUPPLIERS_NAME(object.getString("SUPPLIERS_NAME"));
                                }else{
                                    orderList.setSUPPLIERS_NAME(" ");
                                }
                                orderLists.add(orderList);
                            }
                            // Sent even when the array is empty, so an empty result still replaces
                            // the adapter and closes the dialog.
                            message.what=1;
                            message.obj=orderLists;
                            mHandler.sendMessage(message);
                        }else{
                            // getString throws when datas has neither PROJECT_LIST nor data, so
                            // that case ends in the catch with what = 0.
                            String date=datas.getString("data");
                            message.what=2;
                            message.obj=date;
                            mHandler.sendMessage(message);
                        }
                    }else{
                        //请求失败：
                        message.what=0;
                        mHandler.sendMessage(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    message.what=0;
                    mHandler.sendMessage(message);
                }

            }
        };
        // Employee details are read again on every request, so the body and header below use the
        // stored record current at call time.
        dao = new DBDao(getActivity().getApplicationContext());
        employeeBean = dao.select();
        application= (CustomerApplication) getActivity().getApplication();
        // Serialized by Gson into a two-key JSON object such as
        // {"ORG_CHILDREN":...,"CR_BECR_NAME":...}. crBecrName is the host's search text and may be
        // any string it returns.
        Map<String, Object> paramObject = new HashMap<>();
        paramObject.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
        paramObject.put("CR_BECR_NAME", crBecrName);
        String json=new GsonBuilder().create().toJson(paramObject);
        // Each of the read, write and connect timeouts is 20000 ms; the tag ties the call to this
        // fragment for cancelTag in onDestroy.
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/projectQuote")
                .tag(this)
                .addHeader("EMPLOYEE_CODE",employeeBean.getEMPLOYEE_CODE())
                .content(json)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(stringCallback);
    }

    //列表的适配器
    class PaymentAdapter extends BaseAdapter {
        /**
         * Used only to build the inflater for new rows.
         */
        private Context mContext;
        /**
         * Keeps the list reference passed in; getCount and getView read it directly.
         */
        List<QuotePriceBean> list;

        public PaymentAdapter(List<QuotePriceBean> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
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
            // The id is the position, so ids are stable only while the list stays unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.process_quoteprice_listview_item, null);
                viewHolder.process_quoteprice_listview_tv_name = (TextView) convertView.findViewById(R.id.process_quoteprice_listview_tv_name);
                viewHolder.process_quoteprice_listview_tv_kind = (TextView) convertView.findViewById(R.id.process_quoteprice_listview_tv_kind);
                viewHolder.process_quoteprice_listview_tv_carname = (TextView) convertView.findViewById(R.id.process_quoteprice_listview_tv_carname);
                viewHolder.process_quoteprice_listview_tv_jxs = (TextView) convertView.findViewById(R.id.process_quoteprice_listview_tv_jxs);
                viewHolder.process_quoteprice_listview_tv_manager = (TextView) convertView.findViewById(R.id.process_quoteprice_listview_tv_manager);

                viewHolder.process_quoteprice_listview_iv_car = (ImageView) convertView.findViewById(R.id.process_quoteprice_listview_iv_car);

                viewHolder.process_quoteprice_listview_btn_price=(Button) convertView.findViewById(R.id.process_quoteprice_listview_btn_price);
                viewHolder.process_quoteprice_listview_btn_amend=(Button) convertView.findViewById(R.id.process_quoteprice_listview_btn_amend);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Every field below is rebound for each position because recycled rows still carry the
            // previous row's content.
            final QuotePriceBean paymentBean= list.get(position);
            viewHolder.process_quoteprice_listview_tv_name.setText(paymentBean.getBECR_NAME());
            viewHolder.process_quoteprice_listview_tv_carname.setText(paymentBean.getPROJECT_NAME());

            // The dealer line appears only when the name has non-space characters. With the
            // parser's default " ", replaceAll gives "" and the line is blanked.
            if(paymentBean.getSUPPLIERS_NAME().replaceAll(" ","")!=null&&!paymentBean.getSUPPLIERS_NAME().replaceAll(" ","").equals("")){
                viewHolder.process_quoteprice_listview_tv_jxs.setText("经销商："+paymentBean.getSUPPLIERS_NAME());
            }else{
                viewHolder.process_quoteprice_listview_tv_jxs.setText("");
            }
            viewHolder.process_quoteprice_listview_tv_manager.setText("客户经理："+paymentBean.getCLERK_NAME());
            // Spaces are removed before matching, so " 2" shows the legal-person label. Only "1",
            // "2" and "3" set text; any other value leaves the label as it already is.
            switch(paymentBean.getCR_BECR_TYPE().replaceAll(" ","")){
                case "1":
                    viewHolder.process_quoteprice_listview_tv_kind.setText("自然人");
                    break;
                case "2":
                    viewHolder.process_quoteprice_listview_tv_kind.setText("法人");
                    break;
                case "3":
                    viewHolder.process_quoteprice_listview_tv_kind.setText("事业单位");
                    break;
            }
            // Only "0" selects the used-car image. Any other value, including the parser's default
            // " ", shows the new-car image.
            if(paymentBean.getISNEWCAR().replaceAll(" ","").equals("0")){
                viewHolder.process_quoteprice_listview_iv_car.setImageResource(R.drawable.repayment_old_car);
            }else{
                viewHolder.process_quoteprice_listview_iv_car.setImageResource(R.drawable.repayment_new_car);
            }

            // Listeners are set again on every bind so each closure captures this position's
            // paymentBean, not one from a recycled row.
            viewHolder.process_quoteprice_listview_btn_amend.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //启动选择车辆Activity
                    application= (CustomerApplication) getActivity().getApplication();
                    application.setBecr_id(paymentBean.getBECR_ID());
                    Intent intent=new Intent(context, ProcessChooseCarActivity.class);
                    intent.putExtra("BECR_NAME",paymentBean.getBECR_NAME());
                    intent.putExtra("BECR_ID",paymentBean.getBECR_ID());
                    intent.putExtra("PROJECT_ID",paymentBean.getPROJECT_ID());
                    startActivity(intent);
                }
            });
            // The row's BECR_ID is passed as getProjectScheme's first parameter, which that method
            // sends as EMPLOYEE_ID.
            viewHolder.process_quoteprice_listview_btn_price.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //获取报价方案
                    getProjectScheme(paymentBean.getBECR_ID(),paymentBean.getPROJECT_ID());
                }
            });
            return convertView;
        }
        /**
         * Caches one row's views so findViewById runs once per inflated row, not on every bind.
         */
        final class ViewHolder {
            TextView process_quoteprice_listview_tv_name;
            TextView process_quoteprice_listview_tv_carname;
            TextView process_quoteprice_listview_tv_manager;
            TextView process_quoteprice_listview_tv_jxs;
            TextView process_quoteprice_listview_tv_kind;
            ImageView process_quoteprice_listview_iv_car;
            Button process_quoteprice_listview_btn_amend;
            Button process_quoteprice_listview_btn_price;
        }
    }



    //获取报价方案列表
    private Handler handler2;
    /**
     * Shows the shared dialog, sets handler2, and posts EMPLOYEE_ID and PROJECT_ID. The reply is
     * turned into handler messages: 1 for a scheme list, 0 for the server's msg text, and -1 for a
     * parse error. Only a non-empty list opens QuotedPriceSchemeActivity. EMPLOYEEID receives the
     * row's BECR_ID.
     */
    private void getProjectScheme(final String EMPLOYEEID,final String PROJECT_ID ) {
        //加载dialog
        try{
            // Shares the dialog field with projectQuote, so this reuses the list's dialog when one
            // was already built.
            if(progress_dialog == null){
                progress_dialog = new CustomProgressDialog(context, "正在加载...",R.drawable.frame);
            }
            progress_dialog.show();
            //GrowingIO埋点
            boolean tracked = false;
            if (VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) progress_dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) progress_dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) progress_dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) progress_dialog);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // A new handler is built on each call and stored in the field, which the response callback
        // reads when it sends.
        handler2 = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // An empty SCHEME_LIST, for example "SCHEME_LIST":[], shows the no-scheme
                        // toast and returns before any Intent is built.
                        schemeLists= (ArrayList<SchemeList>) msg.obj;
                        if(schemeLists.size()==0){
                            Toast emptyToast = Toast.makeText(context, "暂无报价方案", Toast.LENGTH_SHORT);
                            emptyToast.show();
                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast(emptyToast);
                            }
                            if(progress_dialog != null){
                                progress_dialog.dismiss();
                            }
                            return;
                        }
                        //启动报价方案Activity
                        Intent intent=new Intent(context, QuotedPriceSchemeActivity.class);
                        // The list, both IDs and the dealer name from this same response are
                        // passed to the scheme screen; EMPLOYEEID goes out under the BECR_ID key.
                        intent.putExtra("schemeLists",schemeLists);
                        intent.putExtra("PROJECT_ID",PROJECT_ID);
                        intent.putExtra("BECR_ID",EMPLOYEEID);
                        intent.putExtra("SUPPLIERS_NAME",SUPPLIERS_NAME);
                        startActivity(intent);
                        // The dialog is closed after startActivity, on the same pass through the
                        // handler.
                        try{
                            if(progress_dialog != null){
                                progress_dialog.dismiss();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        break;
                    // msg.obj is the server's msg string, sent when flag is not "1".
                    case 0: {
                        try{
                            if(progress_dialog != null){
                                progress_dialog.dismiss();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        Toast toast = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                    }
                        break;
                    // msg.obj is the JSONException text, so the toast shows the raw parse error.
                    case -1: {
                        try{
                            if(progress_dialog != null){
                                progress_dialog.dismiss();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        Toast toast = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                    }
                        break;
                }
            }
        };
        // EMPLOYEE_ID carries the BECR_ID passed in from the row; PROJECT_ID is that row's
        // project.
        Map<String, Object> paramObject = new HashMap<>();
        paramObject.put("EMPLOYEE_ID", EMPLOYEEID);
        paramObject.put("PROJECT_ID",PROJECT_ID);
        Gson gson = new Gson();
        String json = gson.toJson(paramObject);
        // The header's employee code comes from Utils.getEmployee, not from the DBDao record used
        // by the list request. All three timeouts are again 20000 ms.
        OkHttpUtils
                .postJson()
                .tag(this)
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(getActivity()).getEMPLOYEE_CODE())
                .url("https://203.0.113.10:8080/appservice/foundproject/toAddProjectScheme")
                .content(json)
                .build()
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .connTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if(progress_dialog != null){
                            progress_dialog.dismiss();
                        }
                        if (!NetUtils.isNetworkConnected(context)) {
                            Toast toast = Toast.makeText(context, "网络未连接", Toast.LENGTH_SHORT);
                            toast.show();
                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast(toast);
                            }
                        } else {
                            Toast toast = Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT);
                            toast.show();
                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast(toast);
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        // A fresh Message is used for each response; every path below sends it
                        // once to handler2.
                        Message msg = Message.obtain();
                        // The full response body is logged at error level under the tag "respnse".
                        Log.e("respnse", response.toString());
                        try {
                            JSONObject json = new JSONObject(response);
                            String result = json.getString("flag");
                            if (result.equals("1")) {
                                // The field is replaced with a new list before parsing, and
                                // SUPPLIERS_NAME is set from the same datas object. getString and
                                // getJSONArray throw when those keys are missing, which sends what
                                // = -1.
                                schemeLists = new ArrayList<SchemeList>();
                                JSONObject datas = (JSONObject) json.get("datas");
                                SUPPLIERS_NAME = datas.getString("SUPPLIERS_NAME");

                                JSONArray schemes = datas.getJSONArray("SCHEME_LIST");
                                for (int i = 0; i < schemes.length(); i++) {
                                    SchemeList sl = new SchemeList();
                                    JSONObject oj = schemes.getJSONObject(i);
                                    // ID, FIRSTPAY_RATE, INTEREST and SCHEMETYPE default to "0"
                                    // and SCHEMETYPENAME to "". For example, {"ID":"7"} becomes ID
                                    // "7", rates "0", type "0" and an empty name.
                                    if (oj.has("ID")) {
                                        sl.setID(oj.getString("ID"));
                                    }else{
                                        sl.setID("0");
                                    }

                                    if (oj.has("SCHEMETYPENAME")) {
                                        sl.setSCHEMETYPENAME(oj.getString("SCHEMETYPENAME"));
                                    }else{
                                        sl.setSCHEMETYPENAME("");
                                    }
                                    if (oj.has("FIRSTPAY_RATE")) {
                                        sl.setFIRSTPAY_RATE(oj.getString("FIRSTPAY_RATE"));
                                    }else{
                                        sl.setFIRSTPAY_RATE("0");
                                    }
                                    if (oj.has("INTEREST")) {
                                        sl.setINTEREST(oj.getString("INTEREST"));
                                    }else{
                                        sl.setINTEREST("0");
                                    }
                                    if (oj.has("SCHEMETYPE")) {
                                        sl.setSCHEMETYPE(oj.getString("SCHEMETYPE"));
                                    }else{
                                        sl.setSCHEMETYPE("0");
                                    }
                                    schemeLists.add(sl);
                                }
                                // Sent even for zero schemes; handler2 then shows the empty-result
                                // toast instead of opening the scheme screen.
                                msg.what=1;
                                msg.obj = schemeLists;
                                handler2.sendMessage(msg);
                            }else{
                                // A missing msg key throws here and turns the reply into the what
                                // = -1 path.
                                msg.what=0;
                                msg.obj = json.getString("msg");
                                handler2.sendMessage(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            msg.what=-1;
                            msg.obj = e.toString();
                            handler2.sendMessage(msg);
                        }

                    }
                });
    }
}
