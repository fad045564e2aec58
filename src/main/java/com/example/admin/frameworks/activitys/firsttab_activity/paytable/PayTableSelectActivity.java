/*
 * Screen that asks the server for payment-table rows and lists them, with a text filter that
 * reruns the query. onCreate takes an optional client name from the launching intent as the first
 * filter. initData then posts a JSON request built from that name and the locally stored employee
 * record. The OkHttp callback parses the reply into Paytable objects and passes them through a
 * Handler message, whose handler installs a fresh ListViewAdapter and shows or hides the
 * empty-result label. Each row's two buttons open detail screens keyed by that row's PAY_ID or
 * PAYLIST_CODE.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paytable;

import android.content.Context;
import android.content.Intent;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.Paytable;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付款表查询
 */
public class PayTableSelectActivity extends BaseActivity {
    /**
     * Title bar views bound by ButterKnife.inject in onCreate; initView sets the title text and
     * back icon on them.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    /**
     * Employee record read from the local database in initView; initData reads EMPLOYEE_ID and
     * ORG_CHILDREN from it, so it must be non-null before the first request.
     */
    private EmployeeBean employeeBean;
    private DBDao dao;
    private ListView country_lvcountry;
    /**
     * Rows of the latest result; replaced by onResponse and the handler on each reply, and cleared
     * by the filter button before a new query.
     */
    private ArrayList<Paytable> paytables;
    private ListViewAdapter listViewAdapter;
    private Button pay_filter_button;
    private EditText pay_filter_editczr;
    /**
     * Label shown when a query returns no rows and hidden with INVISIBLE, which keeps its layout
     * space, when rows arrive.
     */
    private TextView paytable_noresults;
    /**
     * Current client-name filter sent as CR_BECR_NAME; starts empty, may be seeded from the
     * intent, and is overwritten by the filter text on each button press.
     */
    private String string = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_table_select);
        ButterKnife.inject(this);
        // initView must run first: it binds the views, seeds string from the intent and loads
        // employeeBean, all of which initData uses.
        initView();
        initData(string);
    }


    private void initView() {
        tvTitlebarTitle.setText("支付表查询");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        // Views other than the title bar are looked up directly with findViewById after the
        // ButterKnife injection.
        country_lvcountry = (ListView) findViewById(R.id.country_lvcountry);
        pay_filter_button = (Button) findViewById(R.id.pay_filter_button);
        pay_filter_editczr = (EditText) findViewById(R.id.pay_filter_editczr);
        paytable_noresults = (TextView) findViewById(R.id.paytable_noresults);

        // A caller can open this screen pre-filtered by passing a "clientname" extra; without it
        // the first query sends an empty name.
        Intent intent = getIntent();
        String clientName = intent.getStringExtra("clientname");
        if (clientName!=null){
            string = clientName;
        }

        dao = new DBDao(this);
        employeeBean = dao.select();
        pay_filter_button.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Before the first successful reply paytables can still be null, so it is created
                // here to allow clear().
                if (paytables == null)
                    paytables = new ArrayList<Paytable>();
                paytables.clear();

                // The typed filter replaces any name that came from the intent, for this query and
                // later ones.
                string = pay_filter_editczr.getText().toString();
                initData(string);
                // Installing an adapter over the just-cleared list empties the visible rows while
                // the new request is in flight. The handler installs another adapter when rows
                // arrive; on a zero-row reply it leaves this empty adapter in place.
                listViewAdapter = new ListViewAdapter(PayTableSelectActivity.this, paytables);
                country_lvcountry.setAdapter(listViewAdapter);
                listViewAdapter.notifyDataSetInvalidated();
            }
        });

    }


    /**
     * Sends one query for the given client name and delivers the outcome to the UI thread through
     * mHandler: what 1 carries the parsed list, what -1 means failure. The progress dialog opened
     * here is closed on every path, in the handler for both message kinds and directly in onError.
     */
    private void initData(String name) {
        showLoadingProgressDialog(PayTableSelectActivity.this);
        // One Message per call, filled in by the callback just before it is sent; each response
        // path sends it once.
        final Message msg = Message.obtain();
        // The no-argument Handler binds to the looper of the calling thread, here the UI thread,
        // because initData is called from onCreate and onClick; so handleMessage can touch views.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Unchecked cast; a what-1 message is sent only from onResponse with the
                        // ArrayList<Paytable> it built.
                        paytables = (ArrayList<Paytable>) msg.obj;
                        listViewAdapter = new ListViewAdapter(PayTableSelectActivity.this,paytables);
                        // A non-empty list gets the new adapter and hides the empty label. An
                        // empty one shows the label and keeps whatever adapter the list already
                        // has.
                        if (paytables.size() > 0) {
                            country_lvcountry.setAdapter(listViewAdapter);
                            listViewAdapter.notifyDataSetInvalidated();
                            paytable_noresults.setVisibility(View.INVISIBLE);
                            Toast toast = Toast.makeText(PayTableSelectActivity.this, "加载完成",
                                    Toast.LENGTH_SHORT);
                            toast.show();
                            // After being shown, the toast is also passed to VdsAgent when
                            // VdsAgent.isRightClass accepts the Toast.show signature; the same
                            // pair of calls follows every toast in this file.
                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast(toast);
                            }
                        } else {
                            Toast toast = Toast.makeText(PayTableSelectActivity.this, "暂无数据",
                                    Toast.LENGTH_SHORT);
                            toast.show();
                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast(toast);
                            }
                            paytable_noresults.setVisibility(View.VISIBLE);
                        }
                        dismissProgressDialog();
                        break;
                    // Failure from a flag other than "1" or from a parse error: close the dialog
                    // and toast; the list and the empty label are left as they were.
                    case -1:
                        dismissProgressDialog();
                        Toast failToast = Toast.makeText(PayTableSelectActivity.this, "请求失败",
                                Toast.LENGTH_SHORT);
                        failToast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(failToast);
                        }
                        break;
                }
            }
        };
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Transport errors bypass the handler: the dialog is closed here, and the failure
                // toast appears only when NetAvaliale reports a network connection, so an offline
                // device gets no toast.
                e.printStackTrace();
                dismissProgressDialog();
                if (NetAvaliale.isNetworkAvailable(PayTableSelectActivity.this)){
                    Toast toast = Toast.makeText(PayTableSelectActivity.this, "请求失败",
                            Toast.LENGTH_SHORT);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    // A fresh list for each reply, so a list already handed to an earlier adapter
                    // is not modified by this parse.
                    paytables = new ArrayList<Paytable>();
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a flag of "1" counts as success. Any other flag leads to message -1, as
                    // does a missing flag, datas or paytable key, because that throws the
                    // JSONException caught below.
                    if (jsonObject.getString("flag").equals("1")) {
                        JSONObject jsonObject1 = (JSONObject) jsonObject.get("datas");
                        JSONArray jsonArray = jsonObject1.getJSONArray("paytable");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            System.out.print(i);
                            Paytable paytable = new Paytable();
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            // Each field missing from a row becomes an empty string, except
                            // PAY_ID, CREATE_DATE and NUM, which default to a single space. A
                            // present key is read with getString, which also turns numbers into
                            // text.
                            if (jsonObject2.has("CLERK_NAME")){
                                paytable.setCLERK_NAME(jsonObject2.getString("CLERK_NAME"));
                            }else {
                                paytable.setCLERK_NAME("");
                            }
                            if (jsonObject2.has("PAY_ID")){
                                paytable.setPAY_ID(jsonObject2.getString("PAY_ID"));
                            }else {
                                paytable.setPAY_ID(" ");
                            }
                            if (jsonObject2.has("LEASE_CODE")){
                                paytable.setLEASE_CODE(jsonObject2.getString("LEASE_CODE"));
                            }else {
                                paytable.setLEASE_CODE("");
                            }
                            if (jsonObject2.has("PAYLIST_CODE")){
                                paytable.setPAYLIST_CODE(jsonObject2.getString("PAYLIST_CODE"));
                            }else {
                                paytable.setPAYLIST_CODE("");
                            }
                            if (jsonObject2.has("N_PAYSTATUS")){
                                paytable.setN_PAYSTATUS(jsonObject2.getString("N_PAYSTATUS"));
                            }else {
                                paytable.setN_PAYSTATUS("");
                            }
                            if (jsonObject2.has("LEASE_TERM")){
                                paytable.setLEASE_TERM(jsonObject2.getString("LEASE_TERM"));
                            }else {
                                paytable.setLEASE_TERM("");
                            }
                            if (jsonObject2.has("RENTER_NAME")){
                                paytable.setRENTER_NAME(jsonObject2.getString("RENTER_NAME"));
                            }else {
                                paytable.setRENTER_NAME("");
                            }
                            if (jsonObject2.has("CREATE_DATE")){
                                paytable.setCREATE_DATE(jsonObject2.getString("CREATE_DATE"));
                            }else {
                                paytable.setCREATE_DATE(" ");
                            }
                            if (jsonObject2.has("NUM")){
                                paytable.setNUM(jsonObject2.getString("NUM"));
                            }else {
                                paytable.setNUM(" ");
                            }
                            paytables.add(paytable);
                        }
                        msg.what = 1;
                        // The list reaches the UI thread as msg.obj, and the handler reassigns
                        // paytables from it.
                        msg.obj = paytables;
                        mHandler.sendMessage(msg);
                    } else {
                        msg.what = -1;
                        mHandler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    msg.what = -1;
                    mHandler.sendMessage(msg);
                }
            }
        };
        // Request body, serialized to JSON by Gson: a fixed window of rows 1 to 100, the name
        // filter, and the employee's EMPLOYEE_ID and ORG_CHILDREN. By default Gson leaves out map
        // entries whose value is null.
        Map<String, String> paymap = new HashMap<>();
        paymap.put("PAGE_BEGIN", "1");
        paymap.put("PAGE_END", "100");
        paymap.put("CR_BECR_NAME", name);
        paymap.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        paymap.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
        // The EMPLOYEE_CODE header comes from Utils.getEmployee rather than employeeBean. The
        // read, connect and write timeouts are each 20000 ms, that is 20 seconds.
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/paytable/paylist").addHeader("EMPLOYEE_CODE", Utils.getEmployee(PayTableSelectActivity.this).getEMPLOYEE_CODE()).content(new Gson().toJson(paymap)).build().readTimeOut(20000).connTimeOut(20000).writeTimeOut(20000).execute(callback);
}
    /**
     * 自定义想要适配的数据
     */
    class ListViewAdapter extends BaseAdapter{
        private Context context;
        private LayoutInflater layoutInflater;
        /**
         * The adapter keeps the list reference it was built with, so a later reassignment of the
         * activity's paytables field does not change what it shows.
         */
        private ArrayList<Paytable> paytables;


        private ListViewAdapter(Context context, ArrayList<Paytable> paytables) {
            this.context = context;
            this.paytables = paytables;
            this.layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
                    return paytables.size();

        }

        @Override
        public Object getItem(int position) {
            return paytables.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply the row positions.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Every call inflates a new row and ignores convertView, so rows are not recycled and
            // this ListItem lives only for the current call.
            ListItem listItem = new ListItem();
            convertView = layoutInflater.inflate(R.layout.activity_pay_table_select_item, null);
            listItem.textView1 = (TextView) convertView.findViewById(R.id.pay_textView_name);
            listItem.textView2 = (TextView) convertView.findViewById(R.id.pay_textView_zc);
            listItem.textView3 = (TextView) convertView.findViewById(R.id.pay_textView_sss);
            listItem.textView4 = (TextView) convertView.findViewById(R.id.pay_textView_sj);
            listItem.textView5 = (TextView) convertView.findViewById(R.id.pay_textView_khjl);
            listItem.button = (Button) convertView.findViewById(R.id.lookpaytable);
            listItem.button2 = (Button) convertView.findViewById(R.id.lookpaystate);
            // Row text comes from the item at this position: renter name, pay status, paylist
            // code, create date and clerk name.
            listItem.textView1.setText(paytables.get(position).getRENTER_NAME());
            listItem.textView2.setText(paytables.get(position).getN_PAYSTATUS());
            listItem.textView3.setText(paytables.get(position).getPAYLIST_CODE());
            listItem.textView4.setText(paytables.get(position).getCREATE_DATE());
            listItem.textView5.setText(paytables.get(position).getCLERK_NAME());

            // position is final so both listeners can capture it; each button looks up its row's
            // item at click time.
            listItem.button.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                       VdsAgent.onClick(this, v);
                       // Opens LookPayTableActivity with the row's PAY_ID under the extra "id"; a
                       // row parsed without PAY_ID passes a single space.
                       String id = paytables.get(position).getPAY_ID();
                       Intent intent = new Intent(PayTableSelectActivity.this,LookPayTableActivity.class);
                       intent.putExtra("id",id);
                       startActivity(intent);
                }
            });

            listItem.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens LookPayStateActivity keyed by PAYLIST_CODE, which is an empty string
                    // for rows that lacked it.
                    String PAYLIST_CODE = paytables.get(position).getPAYLIST_CODE();
                    Intent intent = new Intent(PayTableSelectActivity.this,LookPayStateActivity.class);
                    intent.putExtra("PAYLIST_CODE",PAYLIST_CODE);
                    startActivity(intent);
                }
            });

            return convertView;
        }

        /**
         * Holder for one row's views, filled and used only inside getView.
         */
        public final class ListItem{
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
            public TextView textView5;
            public Button button;
            public Button button2;
        }
    }
}
