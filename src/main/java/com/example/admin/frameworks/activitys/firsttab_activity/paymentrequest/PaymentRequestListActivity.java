/*
 * Shows a searchable list of payment requests for the logged-in employee and sends each row to
 * either a view screen or a start-payment screen. initData posts the employee id and the typed
 * renter name as JSON. Its callback parses the reply and hands a result code, plus either the
 * parsed list or a server message, to a Handler created in the same call. That Handler swaps in a
 * new PaymentAdapter and closes the progress dialog. The list is reloaded in onResume and on each
 * search-button press. paymentBeanList is shared between the Handler, the search click and the row
 * buttons.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.PaymentBean;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.XListView;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telbelix.zensazo.modules.payrequest.PayRequestChooseProcessActivity;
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

public class PaymentRequestListActivity extends BaseActivity {
    /**
     * Its text is sent as RENTER_NAME, and it is read both on resume and on search, so a reload
     * keeps whatever filter is currently typed.
     */
    private EditText fk_payment_request_et_info;
    private Button fk_payment_request_btn_search;
    /**
     * Pull-to-refresh and load-more are both switched off in initView, so the only reload paths
     * are onResume and the search button.
     */
    private XListView fk_payment_request_rv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_request);
        initTitle();
        initView();
    }
    private void initTitle(){
        // initTitleBar has to run before the two title bar views are used on the next lines, since
        // they are only set up by it.
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("付款申请");
    }

    private void initView() {
        fk_payment_request_et_info=(EditText)findViewById(R.id.fk_payment_request_et_info);
        fk_payment_request_btn_search= (Button) findViewById(R.id.fk_payment_request_btn_search);
        fk_payment_request_rv=(XListView)findViewById(R.id.fk_payment_request_rv);
        fk_payment_request_rv.setPullLoadEnable(false);
        fk_payment_request_rv.setPullRefreshEnable(false);
        // The activity itself is the listener; onClick below picks out this button by its id.
        fk_payment_request_btn_search.setOnClickListener(this);
   }
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first start, right after onCreate, when the box is empty, and again
        // each time the screen comes back to the foreground, such as after returning from a detail
        // screen, so the list reflects any state changes made there.
        String str=fk_payment_request_et_info.getText().toString();
        initData(str);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fk_payment_request_btn_search) {
            // paymentBeanList is null until the first successful reply; clearing it and setting an
            // adapter over the empty list blanks the rows while the new request runs.
            if (paymentBeanList != null) {
                paymentBeanList.clear();
                fk_payment_request_rv.setAdapter(new PaymentAdapter(paymentBeanList, getApplicationContext()));
            }
            initData(fk_payment_request_et_info.getText().toString());
        }
    }
    /**
     * Holds the rows of the last successful reply; it is set by the Handler, cleared on search and
     * read by position from the row buttons.
     */
    List<PaymentBean> paymentBeanList;
    private  void initData(String Renter_name){
        showLoadingProgressDialog(this);
        // One Message is obtained per request, and each path through the callback sends it at most
        // once.
        final Message message=Message.obtain();

        // Created with no Looper argument, it binds to the thread calling initData, which is the
        // main thread here because onResume and onClick call it. Code 0 is a server failure flag,
        // 1 carries the parsed list in obj, and 2 carries a server message string in obj.
        final Handler mHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 0:
                        Toast.makeText(getApplicationContext(),"请求失败",Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                        break;
                    case 1:
                        // The new list replaces the field, so later searches and the row buttons
                        // work on these rows.
                        paymentBeanList=(List<PaymentBean> )msg.obj;
                        final PaymentAdapter adapter=new PaymentAdapter(paymentBeanList,getApplicationContext());
                        fk_payment_request_rv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        dismissProgressDialog();
                        break;
                    case 2:
                        Toast.makeText(getApplicationContext(),msg.obj.toString(),Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                        break;
                }
            }
        };
        StringCallback stringCallback=new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The timeout toast is shown only when the device reports a network; without one,
                // the error just closes the dialog.
                if (NetAvaliale.isNetworkAvailable(getApplicationContext())){
                    Toast.makeText(getApplicationContext(),"请求超时",Toast.LENGTH_SHORT).show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject ob=new JSONObject(response);
                    // flag "1" means success with a datas object and "0" means failure; any other
                    // value sends no message to the Handler.
                    String flag=ob.getString("flag");
                    if(flag.equals("1")){
                        JSONObject obs=(JSONObject) ob.get("datas");
                        List<PaymentBean> paymentBeanList=new ArrayList<>();
                        // When datas has no paymentList, the server's text is read from data
                        // instead and shown as a toast through code 2.
                        if (obs.has("paymentList")){
                            JSONArray jsonArray=obs.getJSONArray("paymentList");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                System.out.print(i);
                                PaymentBean paymentBean=new PaymentBean();
                                JSONObject object=jsonArray.getJSONObject(i);
                                // Every missing field gets a default, so the getters used in
                                // getView return a string. ID, PAY_AMOUNT, REAL_DATE and ISNEWCAR
                                // default to an empty string, while APPLICATION_STATE, LEASE_CODE,
                                // PROJECT_ID and RENTER_NAME default to a single space.
                                if(object.has("ID")){
                                    paymentBean.setID(object.getString("ID"));
                                }else {
                                    paymentBean.setID("");
                                }
                                if(object.has("PAY_AMOUNT")){
                        paymentBean.setPAY_AMOUNT(object.getString("PAY_AMOUNT"));
                    }else {
                        paymentBean.setPAY_AMOUNT("");
                    }
                                if(object.has("APPLICATION_STATE")){
                        paymentBean.setAPPLICATION_STATE(object.getString("APPLICATION_STATE"));
                    }else {
                        // A single space matches none of the state cases in getView, so such a row
                        // gets no status text or button label from the switch.
                        paymentBean.setAPPLICATION_STATE(" ");
                    }
                                if(object.has("LEASE_CODE")){
                        paymentBean.setLEASE_CODE(object.getString("LEASE_CODE"));
                    }else {
                        paymentBean.setLEASE_CODE(" ");
                    }
                                if(object.has("PROJECT_ID")){
                        paymentBean.setPROJECT_ID(object.getString("PROJECT_ID"));
                    }else {
                        paymentBean.setPROJECT_ID(" ");
                    }
                                if(object.has("RENTER_NAME")){
                        paymentBean.setRENTER_NAME(object.getString("RENTER_NAME"));
                    }else {
                        paymentBean.setRENTER_NAME(" ");
                    }
                                if(object.has("REAL_DATE")){
                        paymentBean.setREAL_DATE(object.getString("REAL_DATE"));
                    }else {
                        // An empty REAL_DATE is what getView treats as not yet paid.
                        paymentBean.setREAL_DATE("");
                    }
                                if(object.has("ISNEWCAR")){
                        paymentBean.setISNEWCAR(object.getString("ISNEWCAR"));
                    }else {
                        paymentBean.setISNEWCAR("");
                    }
                                paymentBeanList.add(paymentBean);
                }
                            // The list is handed to the Handler instead of being bound here, so
                            // the adapter is replaced on the Handler's thread.
                            message.what=1;
                            message.obj=paymentBeanList;
                            mHandler.sendMessage(message);
            }else {

                            String data=obs.getString("data");
                            message.what=2;
                            message.obj=data;
                            mHandler.sendMessage(message);
                        }

                }else if(flag.equals("0")){
                        // The failure code carries no obj; the Handler shows a fixed
                        // request-failed toast for it.
                        message.what=0;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                }
        };
        // These three fields are refreshed on every request; employeeBean supplies both the body's
        // EMPLOYEE_ID and the EMPLOYEE_CODE header.
        application = (CustomerApplication) getApplication();
        dao = new DBDao(this);
        employeeBean = dao.select();

        Map<String, String> parms = new HashMap<>();
        parms.put("EMPLOYEE_ID",employeeBean.getEMPLOYEE_ID());
        // The search text is sent as is, so an empty box still adds RENTER_NAME with an empty
        // string alongside EMPLOYEE_ID.
        parms.put("RENTER_NAME",Renter_name);
        /**
         * 将java转为json
         */
        Gson gson=new GsonBuilder().create();
        // Gson turns the map into one flat JSON object with the two keys as string members, which
        // becomes the POST body.
        String content=gson.toJson(parms);
        //自己的请求
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/payment/queryPaymentManager")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(content)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(stringCallback);
    }
    /**
     *自定义的适配器
     */
    class PaymentAdapter extends BaseAdapter{
        private Context mContext;
        private List<PaymentBean> list;
        /**
         * Keeps the given list itself, not a copy, so clearing paymentBeanList in onClick also
         * empties this adapter.
         */
        public PaymentAdapter(List<PaymentBean>  list,Context context){
            this.list = list;
            this.mContext = context;
        }
        //返回条目的数量
        @Override
        public int getCount() {
            return list.size();
        }
        //返回每个条目的对象
        @Override
        public Object getItem(int i) {
            return list.get(i);
        }
        //返回每个条目的id
        @Override
        public long getItemId(int i) {
            // The row id is simply the position, since beans are looked up by index.
            return i;
        }
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder ;
            //设置缓存
            if (view == null) {
                holder =  new ViewHolder();
                //得到一个转化器，从xml的文件到view对象
                view  = LayoutInflater.from(mContext).inflate(R.layout.pament_request_listview_item,null);

                holder.fk_payment_request_tv_name=(TextView)view.findViewById(R.id.fk_payment_request_tv_name);
                holder.fk_payment_request_tv_statue=(TextView)view.findViewById(R.id.fk_payment_request_tv_statue);
                holder.fk_payment_request_tv_money=(TextView)view.findViewById(R.id.fk_payment_request_tv_money);
                holder.fk_payment_request_tv_hth=(TextView)view.findViewById(R.id.fk_payment_request_tv_hth);
                holder.fk_payment_request_tv_fkzt=(TextView)view.findViewById(R.id.fk_payment_request_tv_fkzt);
                holder.fk_payment_request_tv_fksj=(TextView)view.findViewById(R.id.fk_payment_request_tv_fksj);
                holder.fk_payment_request_iv_statue=(ImageView)view.findViewById(R.id.fk_payment_request_iv_statue);
                holder.fk_payment_request_btn_ope=(Button) view.findViewById(R.id.fk_payment_request_btn_ope);
                view.setTag(holder);
            } else {
                //获得试图的标记
                holder = (ViewHolder) view.getTag();

            }
            final PaymentBean paymentBean=list.get(position);

            holder.fk_payment_request_tv_name.setText(paymentBean.getRENTER_NAME());

            // Maps the state code to a label, icon, colour and button text. 0 (not applied) and 3
            // (rejected) offer starting a payment, while 1 (applied) and 2 (approved) offer
            // viewing. Any other value leaves these four views as they were.
            switch (paymentBean.getAPPLICATION_STATE()){
                case "0":
                    holder.fk_payment_request_tv_statue.setText("未申请");
                    holder.fk_payment_request_iv_statue.setImageResource(R.drawable.wh_yellow);
                    holder.fk_payment_request_tv_statue.setTextColor(Color.rgb(254,189,0));
                    holder.fk_payment_request_btn_ope.setText("发起付款");
                    break;
                case "1":
                    holder.fk_payment_request_tv_statue.setText("已申请");
                    holder.fk_payment_request_iv_statue.setImageResource(R.drawable.wh);
                    holder.fk_payment_request_tv_statue.setTextColor(Color.rgb(4,149,214));
                    holder.fk_payment_request_btn_ope.setText("查看");
                    break;
                case "2":
                    holder.fk_payment_request_tv_statue.setText("审核通过");
                    holder.fk_payment_request_iv_statue.setImageResource(R.drawable.dh);
                    holder.fk_payment_request_tv_statue.setTextColor(Color.rgb(4,149,214));
                    holder.fk_payment_request_btn_ope.setText("查看");
                    break;
                case "3":
                    holder.fk_payment_request_tv_statue.setText("审核不通过");
                    holder.fk_payment_request_iv_statue.setImageResource(R.drawable.xh);
                    holder.fk_payment_request_tv_statue.setTextColor(Color.rgb(255,0,24));
                    holder.fk_payment_request_btn_ope.setText("发起付款");
                    break;
            }

            // Any non-empty REAL_DATE counts as paid and is shown after the payment-time label in
            // blue; an empty one shows unpaid in red with no time.
            if(paymentBean.getREAL_DATE().equals("")||paymentBean.getREAL_DATE()==null){
                holder.fk_payment_request_tv_fksj.setText("");
                holder.fk_payment_request_tv_fkzt.setText("未付款");
                holder.fk_payment_request_tv_fkzt.setTextColor(Color.rgb(255,0,24));
            }else {
                holder.fk_payment_request_tv_fksj.setText("付款时间："+paymentBean.getREAL_DATE());
                holder.fk_payment_request_tv_fkzt.setText("已付款");
                holder.fk_payment_request_tv_fkzt.setTextColor(Color.rgb(4,149,214));
            }

            holder.fk_payment_request_tv_money.setText(paymentBean.getPAY_AMOUNT());
            holder.fk_payment_request_tv_hth.setText(paymentBean.getLEASE_CODE());



            // A new listener is set on each bind, replacing the one a recycled row carried, and it
            // captures this position and its bean.
            holder.fk_payment_request_btn_ope.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // States 1 and 2 open PaymentShowCarActivity and states 0 and 3 open
                    // PayRequestChooseProcessActivity. Both pass the row's ISNEWCAR and ID under
                    // the keys cusromer_cartype and cusromer_id. These are read from
                    // paymentBeanList, which after a successful load is the same list this adapter
                    // holds.
                    if(paymentBean.getAPPLICATION_STATE().equals("1")||paymentBean.getAPPLICATION_STATE().equals("2")){
                        Intent intent=new Intent(getApplicationContext(),PaymentShowCarActivity.class);
                        intent.putExtra("cusromer_cartype",paymentBeanList.get(position).getISNEWCAR());
                        intent.putExtra("cusromer_id",paymentBeanList.get(position).getID());
                        startActivity(intent);
                    }else if(paymentBean.getAPPLICATION_STATE().equals("0")||paymentBean.getAPPLICATION_STATE().equals("3")){
                        Intent intent=new Intent(getApplicationContext(),PayRequestChooseProcessActivity.class);
                        intent.putExtra("cusromer_cartype",paymentBeanList.get(position).getISNEWCAR());
                        intent.putExtra("cusromer_id",paymentBeanList.get(position).getID());
                        startActivity(intent);
                    }
                }
            });
            return view;

        }

        //自定义内部类
        final class ViewHolder {
            /**
             * Each field caches one view of the inflated row so rebinding only sets text, colours
             * and the listener.
             */
            TextView fk_payment_request_tv_name;
            TextView fk_payment_request_tv_statue;
            TextView fk_payment_request_tv_money;
            TextView fk_payment_request_tv_hth;
            TextView fk_payment_request_tv_fkzt;
            TextView fk_payment_request_tv_fksj;
            ImageView fk_payment_request_iv_statue;
            Button fk_payment_request_btn_ope;
        }
    }

    /**
     * These three are set at the start of each request in initData and are not read before it.
     */
    private CustomerApplication application;
    private DBDao dao;
    private EmployeeBean employeeBean;

}
