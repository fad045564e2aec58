/*
 * Shows a searchable list of pay tables fetched from the server. onCreate binds the views, then
 * initData sends a GET with the employee's code and token and the current customer-name filter.
 * The StringCallback parses the JSON into PayTableBean items and passes them in a Handler message,
 * which attaches a new ListViewAdapter to the ListView. The filter button empties the current list
 * and repeats the request with the typed text. Each row has two buttons that open detail screens
 * for that item's id.
 */
package com.zensazo.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.Util;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.PayTableBean;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayTableListActivity extends BaseActivity {

    /**
     * ButterKnife.inject in onCreate fills in both title-bar views, so they are null before that
     * call; they stay package-visible so the injector can assign them.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    private DBDao dao;
    private EmployeeBean employeeBean;
    private ListViewAdapter listViewAdapter;
    /**
     * Current result list: null until a server response is first parsed, then replaced by a new
     * list on every response.
     */
    private ArrayList<PayTableBean> paytables;
    private ListView country_lvcountry;
    private Button pay_filter_button;
    private EditText pay_filter_editczr;
    /**
     * Sent as the cstNm parameter; it starts empty, so the first request sends an empty cstNm.
     */
    private String filterText = "";
    /**
     * Hidden once a response with at least one item arrives; nothing in this class makes it
     * visible again.
     */
    private TextView paytable_noresults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_table_select);
        // Injection must run before initView, which calls setText and setBackgroundResource on the
        // injected title-bar views.
        ButterKnife.inject(this);
        initView();
        // Loads the list at once with the initial empty filter; initData relies on the views that
        // initView has just looked up.
        initData(filterText);

    }

    @SuppressWarnings("deprecation")
	private void initView() {
        initTitleBar();
        tvTitlebarTitle.setText("支付表查询");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        country_lvcountry = (ListView) findViewById(R.id.country_lvcountry);
        pay_filter_button = (Button) findViewById(R.id.pay_filter_button);
        pay_filter_editczr = (EditText) findViewById(R.id.pay_filter_editczr);
        paytable_noresults = (TextView) findViewById(R.id.paytable_noresults);
        dao = new DBDao(PayTableListActivity.this);
        employeeBean = dao.select();
        pay_filter_button.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            	// paytables is null until a response has been parsed, so presses before then do
            	// nothing, and a request that ended in onError leaves it null as well.
            	if (paytables == null)
            		return;
                // The list is emptied in place and shown through a fresh adapter, so the screen
                // shows no rows while the asynchronous request runs; the response later swaps
                // paytables for a new list.
                paytables.clear();
                filterText = pay_filter_editczr.getText().toString();
                initData(filterText);
                listViewAdapter = new ListViewAdapter(PayTableListActivity.this, paytables);
                country_lvcountry.setAdapter(listViewAdapter);
                listViewAdapter.notifyDataSetInvalidated();
            }
        });
    }

    /**
     * Shows the progress dialog, sends the pay-table request for the given customer name and
     * routes the result through a Handler: what 1 carries the parsed list, -1 the server's info
     * text and 0 a JSON error string. Each of these paths, and onError, dismisses the dialog.
     */
    private void initData(String filterText) {
        showLoadingProgressDialog(this);
        // One Message is obtained per call, and onResponse sends it exactly once, on whichever
        // branch it takes.
        final Message message = Message.obtain();
        // Built without a Looper argument, so it is bound to the thread that calls initData, which
        // here is the UI thread, from onCreate or the click listener; handleMessage can therefore
        // update views.
        Handler mHandler = new Handler() {
            @SuppressWarnings("unchecked")
			@Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Server-reported failure: only the dialog is dismissed, and the info text is
                    // not shown.
                    case -1:
                        String cause = (String) msg.obj;
                        dismissProgressDialog();
                        break;
                    // JSON parse failure: handled like the case above, with no message to the
                    // user.
                    case 0:
                        dismissProgressDialog();
                        break;
                    case 1:
                        paytables = (ArrayList<PayTableBean>) msg.obj;
                        listViewAdapter = new ListViewAdapter(PayTableListActivity.this, paytables);
                        // With zero items no adapter is attached, so the ListView keeps whatever
                        // adapter it had and the no-results label keeps its current visibility.
                        if (paytables.size() > 0) {
                            country_lvcountry.setAdapter(listViewAdapter);
                            listViewAdapter.notifyDataSetInvalidated();
                            paytable_noresults.setVisibility(View.INVISIBLE);
                        }
                        dismissProgressDialog();
                        break;
                }

            }
        };
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Log.e("PAYTABLELIST_respnse", e.toString());
                dismissProgressDialog();
                // The failure toast appears only when the device reports a network connection;
                // otherwise only the log records the error.
                if (NetAvaliale.isNetworkAvailable(PayTableListActivity.this)) {
                    Toast toast = Toast.makeText(PayTableListActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }

            }

            @Override
            public void onResponse(String response) {
                try {
                    // A new list is made for each response, so the adapter that the click listener
                    // attached keeps the emptied old list until the handler sets one built from
                    // this list.
                    paytables = new ArrayList<>();
                    Log.e("PAYTABLELIST_respnse", response);
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when success or info is missing, which leads
                    // to what 0. Success requires the string 1; for example, success 1 with a data
                    // array of three objects yields three beans.
                    String success = jsonObject.getString("success");
                    String result_code = jsonObject.getString("info");
                    if (success.equals("1")) {
                        // A successful response without a data key still sends what 1, with an
                        // empty list.
                        if (jsonObject.has("data")) {
                            JSONArray array = jsonObject.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                PayTableBean payTableBean = new PayTableBean();
                                JSONObject jsonObject1 = array.getJSONObject(i);
                                // For this field and the five that follow, a missing key becomes
                                // an empty string rather than an exception.
                                if (jsonObject1.has("cstMgrNm")) {
                                    payTableBean.setCstMgrNm(jsonObject1.getString("cstMgrNm"));
                                } else {
                                    payTableBean.setCstMgrNm("");
                                }
                                if (jsonObject1.has("id")) {
                                    payTableBean.setId(jsonObject1.getString("id"));
                                } else {
                                    payTableBean.setId("");
                                }
                                if (jsonObject1.has("cstNm")) {
                                    payTableBean.setCstNm(jsonObject1.getString("cstNm"));
                                } else {
                                    payTableBean.setCstNm("");
                                }
                                if (jsonObject1.has("prdStsCdNm")) {
                                    payTableBean.setPrdStsCdNm(jsonObject1.getString("prdStsCdNm"));
                                } else {
                                    payTableBean.setPrdStsCdNm("");
                                }
                                if (jsonObject1.has("paySchNo")) {
                                    payTableBean.setPaySchNo(jsonObject1.getString("paySchNo"));
                                } else {
                                    payTableBean.setPaySchNo("");
                                }
                                if (jsonObject1.has("crtTm")) {
                                    payTableBean.setCrtTm(jsonObject1.getString("crtTm"));
                                } else {
                                    payTableBean.setCrtTm("");
                                }
                                paytables.add(payTableBean);
                            }
                        }
                        message.what = 1;
                        message.obj = paytables;
                        mHandler.sendMessage(message);
                    } else {
                        message.what = -1;
                        message.obj = result_code;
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

        // The employee code, app version and token go as headers; the request asks for page 1 with
        // a page size of 10000, and this screen makes no request for other pages.
        OkHttpUtils.get()
                .url(ConfigNew.PAYTABLELIST)
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .addHeader("VER_ID", Util.getVersioncode(this.getBaseContext()))
                .addHeader("TOKEN", Utils.getEmployee(this).getTOKEN())
                .addParams("cstNm", filterText)
                .addParams("pagesize", "10000")
                .addParams("page", "1")
                .build()
                .execute(callback);
    }

    /**
     * Holds the list it was built with, so reassigning the activity's paytables field does not
     * affect it; that is why each new result builds a new adapter.
     */
    class ListViewAdapter extends BaseAdapter {
        private Context context = null;
        private ArrayList<PayTableBean> paytables;
        private LayoutInflater layoutInflater;

        private ListViewAdapter(Context context, ArrayList<PayTableBean> paytables) {
            this.context = context;
            this.paytables = paytables;
            layoutInflater = LayoutInflater.from(this.context);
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
            // Row ids are simply the positions.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ListItem listItem = new ListItem();

            // A new row is inflated on every call and convertView is ignored, so ListItem only
            // groups this row's views locally and caches nothing.
            convertView = layoutInflater.inflate(R.layout.activity_pay_table_select_item, null);
            listItem.textView1 = (TextView) convertView.findViewById(R.id.pay_textView_name);
            listItem.textView2 = (TextView) convertView.findViewById(R.id.pay_textView_zc);
            listItem.textView3 = (TextView) convertView.findViewById(R.id.pay_textView_sss);
            listItem.textView4 = (TextView) convertView.findViewById(R.id.pay_textView_sj);
            listItem.textView5 = (TextView) convertView.findViewById(R.id.pay_textView_khjl);
            listItem.button = (Button) convertView.findViewById(R.id.lookpaytable);
            listItem.button2 = (Button) convertView.findViewById(R.id.lookpaystate);
            // The texts come from the item at this position in the adapter's own list.
            listItem.textView1.setText(paytables.get(position).getCstNm());
            listItem.textView2.setText(paytables.get(position).getPrdStsCdNm());
            listItem.textView3.setText(paytables.get(position).getPaySchNo());
            listItem.textView4.setText(paytables.get(position).getCrtTm());
            listItem.textView5.setText(paytables.get(position).getCstMgrNm());
            // The final position is captured, so this button acts on the item bound when the row
            // was built; it opens LookPayTablesActivity with that item's id under the extra key
            // id.
            listItem.button.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    String id = paytables.get(position).getId();
                    Intent intent = new Intent(PayTableListActivity.this, LookPayTablesActivity.class);
                    intent.putExtra("id", paytables.get(position).getId());
                    startActivity(intent);

                }
            });

            // Opens LookPayStatesActivity with the same item id under the extra key PAYLIST_CODE.
            listItem.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    String id = paytables.get(position).getId();
                    Intent intent = new Intent(PayTableListActivity.this, LookPayStatesActivity.class);
                    intent.putExtra("PAYLIST_CODE", id);
                    startActivity(intent);

                }
            });

            return convertView;
        }

        /**
         * Holder for one row's views, created anew in each getView call.
         */
        public final class ListItem {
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
