/*
 * Lists the guarantors for the PROJECT_ID and CREDIT_ID passed in the intent, and lets the user
 * add guarantors (up to a limit of three) or delete one. guaranteeList posts both ids to the
 * server and shows a loading dialog. Its callback parses guaranteeList into PaymentBean rows and
 * sends a Message with a code (0 failure, 1 list, 2 server text) to a Handler, which shows a toast
 * or sets a new GuarantorAddAdapter. The title bar's add icon opens QuickEntryGuranteeActivity,
 * and onRestart reloads the list when this screen returns to view. Each row's delete button calls
 * deleteGuarantor, which posts a delete request and, when the server reports success, clears the
 * list and queries it again.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.PaymentBean;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.QCUSTNEXTBean;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 添加担保人
 * */
public class GuarantorAddActivity extends BaseActivity {

    private ImageView bd_qoute_price_iv;
    private TextView bd_qoute_price_tv_hint;
    private ListView bd_qoute_price_lv;
    /**
     * The last list the Handler received; it stays null until a flag "1" response arrives, and
     * onClick compares its size with the limit of three.
     */
    ArrayList<PaymentBean> list;

    /**
     * Read once from the intent in initView and reused by every reload, by the add screen and by
     * deletions.
     */
    String PROJECT_ID = "";
    String CREDIT_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quoted_price);
        initTitle();
        initView();
    }

    /**
     * Reloads whenever the activity comes back from the stopped state, e.g. after the add screen
     * closes, so a newly saved guarantor shows up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        guaranteeList(PROJECT_ID, CREDIT_ID);
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        iv_titlebar_right.setImageResource(R.drawable.add_white);
        iv_titlebar_right.setVisibility(View.VISIBLE);
        // Routes taps on the add icon to this activity's onClick.
        iv_titlebar_right.setOnClickListener(this);
        tv_titlebar_title.setText("添加担保人");
    }

    private void initView() {
        bd_qoute_price_iv = findViewById(R.id.bd_qoute_price_iv);
        // The image view is hidden and the hint text is shown in this use of the shared
        // price-quote layout.
        bd_qoute_price_iv.setVisibility(View.GONE);
        bd_qoute_price_tv_hint = findViewById(R.id.bd_qoute_price_tv_hint);
        bd_qoute_price_tv_hint.setVisibility(View.VISIBLE);
        bd_qoute_price_lv = findViewById(R.id.bd_qoute_price_lv);
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        CREDIT_ID = getIntent().getStringExtra("CREDIT_ID");
        guaranteeList(PROJECT_ID, CREDIT_ID);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_titlebar_right) {
            // A loaded list of three shows the limit toast. Otherwise the add screen opens with
            // both ids, and this includes the case where no list has loaded yet (list is null).
            if (list != null && list.size() == 3) {
                Toast.makeText(this, "最多添加三个担保人", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, QuickEntryGuranteeActivity.class);
                intent.putExtra("PROJECT_ID", PROJECT_ID);
                intent.putExtra("CREDIT_ID", CREDIT_ID);
                // Request code 4118; the new entry appears through the onRestart reload when this
                // screen comes back.
                startActivityForResult(intent, 4118);
            }
        }
    }

    /*
    担保人列表
     */
    private void guaranteeList(String PROJECT_ID, String CREDIT_ID) {
        // The Handler's branches and onError dismiss this dialog. A flag other than "0" or "1",
        // and a JSONException, leave it open.
        showLoadingProgressDialog(this);
        final Message msg = Message.obtain();
        // what 0 is a flag "0" response, 1 carries the parsed List of PaymentBean, and 2 carries
        // the server's "data" text, which is shown as a toast.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: {
                        Toast.makeText(GuarantorAddActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                        break;
                    }
                    case 1: {
                        list = (ArrayList<PaymentBean>) msg.obj;
                        // With an empty list only a toast appears and no adapter is set, so the
                        // list view keeps its earlier adapter if it had one.
                        if (list.size() < 1) {
                            Toast.makeText(GuarantorAddActivity.this, "暂无担保人信息", Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();
                        } else {
                            // A new adapter wraps each loaded list; the adpter field keeps it so
                            // deleteGuarantor can refresh it.
                            adpter = new GuarantorAddAdapter(GuarantorAddActivity.this, list);
                            bd_qoute_price_lv.setAdapter(adpter);
                            adpter.notifyDataSetChanged();
                            dismissProgressDialog();
                        }
                        break;
                    }
                    case 2: {
                        Toast.makeText(GuarantorAddActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                        break;
                    }
                }
            }
        };
        StringCallback callback = new StringCallback() {

            @Override
            public void onError(okhttp3.Call call, Exception e) {
                e.printStackTrace();
                // The failure toast appears only when a network is reported available; the dialog
                // is dismissed in either case.
                if (NetAvaliale.isNetworkAvailable(GuarantorAddActivity.this)) {
                    Toast.makeText(GuarantorAddActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    if (flag.equals("1")) {
                        JSONObject js = (JSONObject) jsonObject.get("datas");
                        List<PaymentBean> listData = new ArrayList<>();
                        // Without a guaranteeList array, datas must hold a "data" string, which is
                        // sent as code 2; if neither is present, JSONException is thrown and the
                        // catch only logs it.
                        if (js.has("guaranteeList")) {
                            JSONArray guaranteeList = js.getJSONArray("guaranteeList");
                            for (int i = 0; i < guaranteeList.length(); i++) {
                                PaymentBean paymentBean = new PaymentBean();
                                JSONObject jo = guaranteeList.getJSONObject(i);
                                // Each missing field becomes "". The adapter shows UNIT_NAME,
                                // NATU_MOBILE and ORGANIZATION_CODE, and delete uses CREDIT_ID and
                                // ID.
                                if (jo.has("UNIT_NAME")) {
                                    paymentBean.setUNIT_NAME(jo.getString("UNIT_NAME"));
                                } else {
                                    paymentBean.setUNIT_NAME("");
                                }
                                if (jo.has("ORGANIZATION_CODE")) {
                                    paymentBean.setORGANIZATION_CODE(jo.getString("ORGANIZATION_CODE"));
                                } else {
                                    paymentBean.setORGANIZATION_CODE("");
                                }
                                if (jo.has("NATU_MOBILE")) {
                                    paymentBean.setNATU_MOBILE(jo.getString("NATU_MOBILE"));
                                } else {
                                    paymentBean.setNATU_MOBILE("");
                                }

                                if (jo.has("ID")) {
                                    paymentBean.setID(jo.getString("ID"));
                                } else {
                                    paymentBean.setID("");
                                }
                                if (jo.has("CREDIT_ID")) {
                                    paymentBean.setCREDIT_ID(jo.getString("CREDIT_ID"));
                                } else {
                                    paymentBean.setCREDIT_ID("");
                                }
                                if (jo.has("ID")) {
                                    paymentBean.setID(jo.getString("ID"));
                                } else {
                                    paymentBean.setID("");
                                }
                                listData.add(paymentBean);
                            }
                            msg.what = 1;
                            msg.obj = listData;
                            handler.sendMessage(msg);
                        } else {
                            String data = js.getString("data");
                            msg.what = 2;
                            msg.obj = data;
                            handler.sendMessage(msg);
                        }

                    } else if (flag.equals("0")) {
                        // Only "0" is reported as a failure; any other flag value sends no
                        // message.
                        msg.what = 0;
                        handler.sendMessage(msg);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        Map<String, String> map = new HashMap<>();
        map.put("PROJECT_ID", PROJECT_ID);
        map.put("CREDIT_ID", CREDIT_ID);
        // The body is the JSON of the two ids; read, write and connect timeouts are each 20000 ms.
        String json = new GsonBuilder().create().toJson(map);
        OkHttpUtils.postJson().url("https://203.0.113.1:8080/appservice/customer/guaranteeList")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(json)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(callback);
    }

    //删除担保人
    public void deleteGuarantor(String CREDIT_ID, String ID, String PROJECT_ID) {
        // Posts CREDIT_ID, ID and PROJECT_ID to the delete endpoint under a loading dialog. On
        // flag 1 it empties the shown list and starts a fresh guaranteeList query, which replaces
        // the adapter when its result arrives.
        showLoadingProgressDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("CREDIT_ID", CREDIT_ID);
        map.put("ID", ID);
        map.put("PROJECT_ID", PROJECT_ID);
        String json = new GsonBuilder().create().toJson(map);
        // This request takes the EMPLOYEE_CODE header from the local record returned by
        // DBDao.select, not from Utils.getEmployee as guaranteeList does.
        OkHttpUtils.postJson().url("https://203.0.113.1:8080/appservice/customer/deleteGuarantor")
                .addHeader("EMPLOYEE_CODE", new DBDao(this).select().getEMPLOYEE_CODE())
                .content(json)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        // A failed delete only closes the dialog; no message is shown.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // The response is mapped to QCUSTNEXTBean, and only flag 1 counts as
                        // success; any other flag just closes the dialog.
                        QCUSTNEXTBean qcustnextBean = gson.fromJson(response, QCUSTNEXTBean.class);
                        if (qcustnextBean.getFlag() == 1) {
                            Toast.makeText(GuarantorAddActivity.this, "作废成功", Toast.LENGTH_SHORT).show();
                            // Clearing the shared list empties the current adapter's data, so the
                            // rows disappear before the reload finishes.
                            list.clear();
                            guaranteeList(PROJECT_ID, CREDIT_ID);
                            adpter.notifyDataSetChanged();
                        }
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Set by the Handler only when a non-empty list loads, and read by deleteGuarantor after a
     * successful delete.
     */
    GuarantorAddAdapter adpter;

    /**
     * Shows one row per guarantor, with name, phone and ID-number fields and a delete button.
     */
    class GuarantorAddAdapter extends BaseAdapter {
        Context mcontext;
        ArrayList<PaymentBean> list;

        public GuarantorAddAdapter(Context mcontext, ArrayList<PaymentBean> list) {
            this.mcontext = mcontext;
            this.list = list;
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
            return position;
        }

        /**
         * Reuses convertView and its Viewholder tag when given one, and inflates a new row only
         * when convertView is null.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Viewholder viewholder;
            View view;
            if (convertView == null) {
                viewholder = new Viewholder();
                view = LayoutInflater.from(mcontext).inflate(R.layout.gurantee_add_listview_item, null);
                viewholder.gurantee_add_listview_item_tv_idcard = view.findViewById(R.id.gurantee_add_listview_item_tv_idcard);
                viewholder.gurantee_add_listview_item_tv_name = view.findViewById(R.id.gurantee_add_listview_item_tv_name);
                viewholder.gurantee_add_listview_item_tv_phone = view.findViewById(R.id.gurantee_add_listview_item_tv_phone);
                viewholder.gurantee_add_listview_item_btn_del = view.findViewById(R.id.gurantee_add_listview_item_btn_del);
                view.setTag(viewholder);
            } else {
                view = convertView;
                viewholder = (Viewholder) convertView.getTag();
            }
            // The name field shows UNIT_NAME, the phone field shows NATU_MOBILE and the ID-card
            // field shows ORGANIZATION_CODE.
            viewholder.gurantee_add_listview_item_tv_name.setText(list.get(position).getUNIT_NAME());
            viewholder.gurantee_add_listview_item_tv_phone.setText(list.get(position).getNATU_MOBILE());
            viewholder.gurantee_add_listview_item_tv_idcard.setText(list.get(position).getORGANIZATION_CODE());
            // The listener is set again on every bind, so a recycled row's button always acts on
            // the position it now shows.
            viewholder.gurantee_add_listview_item_btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the row's own CREDIT_ID and ID together with the activity's
                    // PROJECT_ID.
                    deleteGuarantor(list.get(position).getCREDIT_ID(), list.get(position).getID(), PROJECT_ID);
                }
            });
            return view;
        }

        /**
         * Caches the row's four views in the view tag, so recycled rows skip the findViewById
         * lookups.
         */
        class Viewholder {
            TextView gurantee_add_listview_item_tv_name;
            TextView gurantee_add_listview_item_tv_phone;
            TextView gurantee_add_listview_item_tv_idcard;
            Button gurantee_add_listview_item_btn_del;
        }
    }
}
