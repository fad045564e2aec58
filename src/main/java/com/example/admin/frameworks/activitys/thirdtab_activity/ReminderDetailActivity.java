/*
 * Shows payment-reminder details for one renter, and lets each row open that payment's table or
 * its payment state. onCreate injects the title bar views with ButterKnife. initView then reads
 * the RemoneyList extra, shows a progress dialog and calls initData, which posts the renter's name
 * and code as JSON. The response callback parses the remList array into RemList beans and sends
 * them through a Message to a Handler. The Handler sets the adapter and cancels the dialog, and a
 * request error or a flag other than 1 cancels the dialog as well.
 */
package com.example.admin.frameworks.activitys.thirdtab_activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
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
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.LookPayStateActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.LookPayTableActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.RemList;
import com.example.admin.frameworks.bean.RemoneyList;
import com.example.admin.frameworks.utils.CustomProgressDialog;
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

public class ReminderDetailActivity extends BaseActivity {

    /**
     * Written by the parser and again from the Message; both refer to the same list, which the
     * adapter also holds.
     */
    private ArrayList<RemList> remLists;
    private ListViewAdapter listViewAdapter;
    private ListView listView_reminder;
    //titlebar
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    /**
     * Shown in initView before the request. It is cancelled by the Handler on success, by the else
     * branch for a flag other than 1, and by onError.
     */
    CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_feturnmoney_reminder);
        // inject must run after setContentView so the annotated views can be found, and before
        // initView, which uses them.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tvTitlebarTitle.setText("提醒明细");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        listView_reminder = (ListView) this.findViewById(R.id.listView_reminder);
        //获取传递参数
        Intent intent = getIntent();
        // The starting Intent must carry this extra, because initData reads the renter name and
        // code from it.
        RemoneyList remoneyList = (RemoneyList) intent.getSerializableExtra("remoneyList");
        //显示等待进度条
        dialog = new CustomProgressDialog(this, "正在加载...", R.drawable.frame);
        // Shown before the request starts; the connect, write and read timeouts below are each
        // 20000 ms.
        dialog.show();
        // GrowingIO 的弹窗展示统计
        boolean tracked = false;
        // Reports the dialog's show to VdsAgent at most once. The checks test in turn whether
        // CustomProgressDialog.show matches the Dialog, Toast, TimePickerDialog or PopupMenu
        // signature, and the tracked flag skips the rest after one matches.
        if (VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                "android/widget/Toast")) {
            // Casting through Object lets the compiler accept this cast whatever
            // CustomProgressDialog's type is; this line is reached only when isRightClass matched
            // that type.
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
        //联网获取数据
        initData(remoneyList);
    }

    /**
     * Each call obtains its own Message and Handler; the callback sends the Message only when the
     * flag is 1.
     */
    private void initData(RemoneyList remoneyList) {

        final Message message = Message.obtain();
        // Created on the main thread during onCreate, so handleMessage runs there and can touch
        // the ListView and the dialog.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    remLists = (ArrayList<RemList>) msg.obj;
                    listViewAdapter = new ListViewAdapter(ReminderDetailActivity.this, remLists);
                    listView_reminder.setAdapter(listViewAdapter);

                    // The progress dialog is dismissed only after the adapter is in place.
                    dialog.cancel();
                }
            }
        };
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The dialog is cancelled first, so it does not stay up after a failed request.
                dialog.cancel();
                boolean available = NetAvaliale.isNetworkAvailable(ReminderDetailActivity.this);
                // The 请求失败 toast is shown only when isNetworkAvailable returns true; otherwise
                // nothing more is done here.
                if (available) {
                    Toast toast = Toast.makeText(ReminderDetailActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                    // Reports the toast to VdsAgent after it has been shown.
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }
            }

            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String flag = jsonObject.getString("flag");

                    // Any flag other than "1" only cancels the dialog, and no list is set.
                    if (flag.equals("1")) {
                        JSONObject jsonObject1 = (JSONObject) jsonObject.get("datas");
                        // Rows come from datas.remList; a missing key throws JSONException into
                        // the catch.
                        JSONArray jsonArray = jsonObject1.getJSONArray("remList");
                        remLists = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            System.out.print(i);

                            RemList remList = new RemList();
                            JSONObject obj = jsonArray.getJSONObject(i);
                            // Absent keys default to an empty string, except CURR_PRICE, which
                            // defaults to a single space. RENTER_CODE and CURR_SUM_MONEY are
                            // stored, but no row view displays them.
                            if (obj.has("RENTER_NAME")) {
                                remList.setRENTER_NAME(obj.getString("RENTER_NAME"));
                            } else {
                                remList.setRENTER_NAME("");
                            }
                            if (obj.has("RENTER_CODE")) {
                                remList.setRENTER_CODE(obj.getString("RENTER_CODE"));
                            } else {
                                remList.setRENTER_CODE("");
                            }
                            if (obj.has("PAYLIST_CODE")) {
                                remList.setPAYLIST_CODE(obj.getString("PAYLIST_CODE"));
                            } else {
                                remList.setPAYLIST_CODE("");
                            }
                            // A missing PAY_ID becomes an empty string, which the pay-table button
                            // then passes on as its id extra.
                            if (obj.has("PAY_ID")) {
                                remList.setPAY_ID(obj.getString("PAY_ID"));
                            } else {
                                remList.setPAY_ID("");
                            }
                            if (obj.has("CURR_PRICE")) {
                                remList.setCURR_PRICE(obj.getString("CURR_PRICE"));
                            } else {
                                remList.setCURR_PRICE(" ");
                            }

                            if (obj.has("CURR_ARD")) {
                                remList.setCURR_ARD(obj.getString("CURR_ARD"));
                            } else {
                                remList.setCURR_ARD("");
                            }

                            if (obj.has("CURR_SUM_MONEY")) {
                                remList.setCURR_SUM_MONEY(obj.getString("CURR_SUM_MONEY"));
                            } else {
                                remList.setCURR_SUM_MONEY("");
                            }
                            if (obj.has("CURR_PERIOD_NUM")) {
                                remList.setCURR_PERIOD_NUM(obj.getString("CURR_PERIOD_NUM"));
                            } else {
                                remList.setCURR_PERIOD_NUM("");
                            }
                            if (obj.has("CURR_DATE")) {
                                remList.setCURR_DATE(obj.getString("CURR_DATE"));
                            } else {
                                remList.setCURR_DATE("");
                            }

                            remLists.add(remList);
                        }
                        // Hands the parsed list to the Handler, which installs it on the main
                        // thread.
                        message.what = 1;
                        message.obj = remLists;
                        mHandler.sendMessage(message);
                    } else {
                        dialog.cancel();
                    }

                } catch (JSONException e) {
                    // A malformed body is printed here, and no message is sent.
                    e.printStackTrace();
                }
            }
        };
        //请求参数
        Map<String, String> parmars = new HashMap<>();
        // The renter name and code from the RemoneyList extra are the only body fields. The
        // EMPLOYEE_CODE header comes from Utils.getEmployee, not from a database lookup.
        parmars.put("RENTER_NAME", remoneyList.getRENTER_NAME());
        parmars.put("RENTER_CODE", remoneyList.getRENTER_CODE());

        //联网获取所有信息
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/risk/reminderDetail")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(new Gson().toJson(parmars))
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(callback);

    }
    //========================List视图相关处理========================

    class ListViewAdapter extends BaseAdapter {

        //DATA
        private Context context;
        /**
         * Created once in the constructor and reused for every row.
         */
        private LayoutInflater layoutInflater;
        private ArrayList<RemList> remLists;
        /**
         * -1 highlights no row until setSelectItem is called with a real position.
         */
        private int selectItem = -1;

        /**
         * Keeps the caller's list by reference instead of copying it.
         */
        private ListViewAdapter(Context context, ArrayList<RemList> remLists) {
            this.context = context;
            this.remLists = remLists;
            this.layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            // The row count is the list size, so an empty remList array shows no rows.
            return remLists.size();
        }

        @Override
        public Object getItem(int i) {
            return remLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id.
            return i;
        }

        @Override
        public View getView(final int p, View view, ViewGroup viewGroup) {
            ListItem listItem = new ListItem();
            // A new row is inflated on every call, so each returned view gets fresh listeners
            // bound to its own position p.
            view = layoutInflater.inflate(R.layout.activity_fragment_feturnmoney_reminder_item, null);
            listItem.textView1 = ((TextView) view.findViewById(R.id.textView_fet_item_name));
            listItem.textView2 = ((TextView) view.findViewById(R.id.textView_fet_item_zjqs));
            listItem.textView3 = ((TextView) view.findViewById(R.id.textView_fet_item_zfh));
            listItem.textView4 = ((TextView) view.findViewById(R.id.textView_item_ys));
            listItem.textView5 = ((TextView) view.findViewById(R.id.textView_item_ss));
            listItem.textView6 = ((TextView) view.findViewById(R.id.textView_item_date));
            listItem.button = ((Button) view.findViewById(R.id.button_item_lookpaytable));
            listItem.button2 = ((Button) view.findViewById(R.id.button_item_lookpaystate));
            // 设置控件的数据
            listItem.textView1.setText(remLists.get(p).getRENTER_NAME());
            // Period number, pay list code, price, CURR_ARD and date are shown as raw strings,
            // with no unit or currency added.
            listItem.textView2.setText(remLists.get(p).getCURR_PERIOD_NUM());
            listItem.textView3.setText(remLists.get(p).getPAYLIST_CODE());
            listItem.textView4.setText(remLists.get(p).getCURR_PRICE());
            listItem.textView5.setText(remLists.get(p).getCURR_ARD());
            listItem.textView6.setText(remLists.get(p).getCURR_DATE());
            //设置button的监听
            listItem.button.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    // p is final so the listener can read it; PAY_ID is looked up when the button
                    // is clicked, so it reflects the list at that moment.
                    VdsAgent.onClick(this, view);
                    //查看支付表
                    String payid = remLists.get(p).getPAY_ID();
                    Intent intent = new Intent(ReminderDetailActivity.this, LookPayTableActivity.class);
                    //填充数据
                    intent.putExtra("id", payid);
                    //启动意图
                    startActivity(intent);
                }
            });
            listItem.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    //查看支付明细
                    String paylist_code = remLists.get(p).getPAYLIST_CODE();
                    Intent intent = new Intent(ReminderDetailActivity.this, LookPayStateActivity.class);
                    // This button passes PAYLIST_CODE under the key "PAYLIST_CODE", while the
                    // first button passes PAY_ID under "id".
                    intent.putExtra("PAYLIST_CODE", paylist_code);
                    //启动意图
                    startActivity(intent);
                }
            });
            // Red marks the selected position; 0 gives every other row a fully transparent
            // background.
            if (p == selectItem) {
                view.setBackgroundColor(Color.RED);
            } else {
                view.setBackgroundColor(0);
            }
            return view;
        }

        /**
         * 封装控件
         */
        public final class ListItem {
            /**
             * View slots for one row: six text fields, plus the pay-table and pay-state buttons.
             */
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
            public TextView textView5;
            public TextView textView6;
            public Button button;
            public Button button2;
        }

        /**
         * Takes effect only on the next redraw; nothing here calls notifyDataSetChanged.
         */
        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }
    }
}
