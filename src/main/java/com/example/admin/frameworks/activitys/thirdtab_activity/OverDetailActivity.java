/*
 * Shows the overdue payment rows for one renter, picked by the OverdueList passed under the "over"
 * extra. initView sets the title and back icon, shows a progress dialog and calls initData.
 * initData posts the renter name and code as JSON with an employee-code header. The response
 * callback parses datas.overList into OverList objects and sends them through a Handler, which
 * installs ListViewAdapter and closes the dialog. Each row shows seven fields and a button that
 * opens LookPayStateActivity for that row's PAYLIST_CODE.
 */
package com.example.admin.frameworks.activitys.thirdtab_activity;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.LookPayStateActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.OverList;
import com.example.admin.frameworks.bean.OverdueList;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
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

public class OverDetailActivity extends BaseActivity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    /**
     * This field is first assigned the list built in onResponse, then reassigned in handleMessage
     * from msg.obj. Both assignments refer to the same list.
     */
    private ArrayList<OverList> overLists;

    private ListViewAdapter listViewAdapter;
    /**
     * This ListView is looked up with findViewById in initView rather than injected, so it is null
     * until initView runs.
     */
    private ListView listView_reminder;
    /**
     * Shown in initView before the request is sent. It is cancelled in handleMessage on success,
     * in onError, and when the flag is not "1".
     */
    CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_feturnmoney_reminder);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tvTitlebarTitle.setText("逾期明细");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        listView_reminder = (ListView) findViewById(R.id.listView_reminder);

        // The "over" extra must be present, because its RENTER_NAME and RENTER_CODE become the
        // request parameters in initData.
        OverdueList overdueList = (OverdueList) getIntent().getSerializableExtra("over");


        // The dialog is shown before initData so the spinner covers the whole request until one of
        // the callbacks cancels it.
        dialog = new CustomProgressDialog(this, "正在加载...", R.drawable.frame);
        dialog.show();

        initData(overdueList);

    }

    private void initData(OverdueList overdueList) {
        // One Message is obtained here and shared by the callback and the Handler. It is sent at
        // most once, with what set to 1 and the parsed list as obj.
        final Message message = Message.obtain();
        // Created on the UI thread from onCreate, so handleMessage runs there and can set the
        // adapter and close the dialog.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    overLists = (ArrayList<OverList>) msg.obj;


                    // A new adapter is built over the received list for each what==1 message.
                    listViewAdapter = new ListViewAdapter(OverDetailActivity.this, overLists);

                    listView_reminder.setAdapter(listViewAdapter);

                    //弹出框消失
                    dialog.cancel();
                }

            }
        };
        StringCallback stringCallback = new StringCallback() {

            @Override

            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The dialog is closed first so the spinner goes away whether or not the toast is
                // shown. The toast appears only when a network is available.
                dialog.cancel();
                if (NetAvaliale.isNetworkAvailable(OverDetailActivity.this)) {
                    Toast.makeText(OverDetailActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    // A flag of "1" leads to parsing and the Handler. Any other flag goes to the
                    // else branch, which closes the dialog and shows "请求失败".
                    if (flag.equals("1")) {
                        JSONObject json0 = (JSONObject) jsonObject.get("datas");
                        JSONArray overList = json0.getJSONArray("overList");
                        overLists = new ArrayList<OverList>();
                        for (int i = 0; i < overList.length(); i++) {
                            System.out.print(i);
                            OverList overList1 = new OverList();
                            JSONObject json1 = overList.getJSONObject(i);
                            // Absent keys default to the empty string, except SUM_FINE, which
                            // defaults to a single space. For example, an entry with only
                            // RENTER_NAME "X" yields RENTER_NAME "X", SUM_FINE " ", and "" for the
                            // other six fields.
                            if (json1.has("RENTER_NAME")) {
                                overList1.setRENTER_NAME(json1.getString("RENTER_NAME"));
                            } else {
                                overList1.setRENTER_NAME("");
                            }
                            if (json1.has("RENTER_CODE")) {
                                overList1.setRENTER_CODE(json1.getString("RENTER_CODE"));
                            } else {
                                overList1.setRENTER_CODE("");
                            }
                            if (json1.has("CURR_SUM_MONEY")) {
                                overList1.setCURR_SUM_MONEY(json1.getString("CURR_SUM_MONEY"));
                            } else {
                                overList1.setCURR_SUM_MONEY("");
                            }
                            if (json1.has("CURR_OVERDUN_PRICE")) {
                                overList1.setCURR_OVERDUN_PRICE(json1.getString("CURR_OVERDUN_PRICE"));
                            } else {
                                overList1.setCURR_OVERDUN_PRICE("");
                            }
                            if (json1.has("SUM_FINE")) {
                                overList1.setSUM_FINE(json1.getString("SUM_FINE"));
                            } else {
                                overList1.setSUM_FINE(" ");
                            }
                            if (json1.has("DUNDAY")) {
                                overList1.setDUNDAY(json1.getString("DUNDAY"));
                            } else {
                                overList1.setDUNDAY("");
                            }
                            if (json1.has("BEGINNING_RECEIVE_DATA")) {
                                overList1.setBEGINNING_RECEIVE_DATA(json1.getString("BEGINNING_RECEIVE_DATA"));
                            } else {
                                overList1.setBEGINNING_RECEIVE_DATA("");
                            }
                            if (json1.has("PAYLIST_CODE")) {
                                overList1.setPAYLIST_CODE(json1.getString("PAYLIST_CODE"));
                            } else {
                                overList1.setPAYLIST_CODE("");
                            }
                            // Rows are appended in the server's array order, which becomes the
                            // display order of the list.
                            overLists.add(overList1);
                        }

                        message.what = 1;
                        message.obj = overLists;
                        mHandler.sendMessage(message);
                    } else {
                        dialog.cancel();
                        Toast.makeText(OverDetailActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };


        //设置请求参数
        Map<String, String> parm_map = new HashMap<>();
        // The body is the JSON object with the keys RENTER_NAME and RENTER_CODE, taken from the
        // passed-in OverdueList and serialised by Gson.
        parm_map.put("RENTER_NAME", overdueList.getRENTER_NAME());
        parm_map.put("RENTER_CODE", overdueList.getRENTER_CODE());
        String parm_json = new Gson().toJson(parm_map);

        // The header adds the current employee's code from Utils.getEmployee. The result reaches
        // stringCallback above.
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/risk/overdueDetail")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(OverDetailActivity.this).getEMPLOYEE_CODE())//添加头部数据
                .content(parm_json)
                .build()
                .execute(stringCallback);
    }

    /**
     * Adapter for the overdue rows. selectItem -1 means no row is highlighted. setSelectItem is
     * the only way to change it.
     */
    class ListViewAdapter extends BaseAdapter {
        private ArrayList<OverList> overLists;
        private LayoutInflater layoutInflater;
        private Context context;
        private int selectItem = -1;

        /**
         * The context is kept only to create the LayoutInflater.
         */
        private ListViewAdapter(Context context, ArrayList<OverList> overLists) {
            this.context = context;
            this.overLists = overLists;
            layoutInflater = LayoutInflater.from(this.context);
        }


        @Override
        public int getCount() {
            return overLists.size();
        }

        @Override
        public Object getItem(int position) {
            return overLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row layout is inflated on every call, ignoring convertView, so each returned
            // view gets new bindings and a new listener.
            ListItem listItem = new ListItem();
            convertView = layoutInflater.inflate(R.layout.activity_fragment_over_item, null);
            listItem.textView1 = (TextView) convertView.findViewById(R.id.textView_over_item_name);
            listItem.textView2 = (TextView) convertView.findViewById(R.id.textView_over_item_yq);
            listItem.textView3 = (TextView) convertView.findViewById(R.id.textView_over_item_zfh);
            listItem.textView4 = (TextView) convertView.findViewById(R.id.textView_over_item_ts);
            listItem.textView5 = (TextView) convertView.findViewById(R.id.textView_over_item_ys);
            listItem.textView6 = (TextView) convertView.findViewById(R.id.textView_over_item_ss);
            listItem.textView7 = (TextView) convertView.findViewById(R.id.textView_over_item_date);

            listItem.button = (Button) convertView.findViewById(R.id.button_over_item_lookpaystate);

            // textView1 shows RENTER_NAME, textView2 CURR_OVERDUN_PRICE, textView3 PAYLIST_CODE,
            // textView4 DUNDAY, textView5 CURR_SUM_MONEY, textView6 SUM_FINE and textView7
            // BEGINNING_RECEIVE_DATA.
            listItem.textView1.setText(overLists.get(position).getRENTER_NAME());
            listItem.textView2.setText(overLists.get(position).getCURR_OVERDUN_PRICE());
            listItem.textView3.setText(overLists.get(position).getPAYLIST_CODE());
            listItem.textView4.setText(overLists.get(position).getDUNDAY());
            listItem.textView5.setText(overLists.get(position).getCURR_SUM_MONEY());
            listItem.textView6.setText(overLists.get(position).getSUM_FINE());
            listItem.textView7.setText(overLists.get(position).getBEGINNING_RECEIVE_DATA());


            // The listener captures the final position, so each row's button opens
            // LookPayStateActivity for that row's own PAYLIST_CODE. The code is read from
            // overLists at click time.
            listItem.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String payCode=overLists.get(position).getPAYLIST_CODE();
                    Intent intent = new Intent(OverDetailActivity.this,
                            LookPayStateActivity.class);
                    intent.putExtra("PAYLIST_CODE",payCode);
                    startActivity(intent);
                }
            });

            // The row matching selectItem is drawn red. The others are set transparent, so stale
            // highlights never carry over.
            if (position == selectItem) {
                convertView.setBackgroundColor(Color.RED);
            } else {
                convertView.setBackgroundColor(Color.TRANSPARENT);
            }
            return convertView;
        }


        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        /**
         * Groups the views looked up from one row layout. It is created new inside each getView
         * call.
         */
        public final class ListItem {    //自定义控件集合
            public TextView textView1;
            public TextView textView2;

            public TextView textView3;
            public TextView textView4;
            public TextView textView5;
            public TextView textView6;
            public TextView textView7;
            public Button button;
            public Button button2;
        }
    }
}
