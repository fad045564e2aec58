/*
 * A fragment that lists records fetched from a server for the employee stored in the local
 * database, and opens a detail screen when a row is tapped. On view creation it loads the employee
 * through DBDao and calls initData, which posts a JSON request. The response callback parses the
 * returned array into RemoneyList objects and passes them to a Handler in a Message. The Handler
 * then builds a ListViewAdapter and binds it to the ListView. The employee must be loaded before
 * initData runs, because the request body and header read from it.
 */
package com.example.admin.frameworks.activitys.thirdtab_activity;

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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.RemoneyList;
import com.example.admin.frameworks.db.DBDao;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class ReturnmoneyFragment extends Fragment {
    /**
     * Set once from dao.select() in onCreateView; initData dereferences it, so it must be non-null
     * before the request is built.
     */
    EmployeeBean employeeBean;
    DBDao dao;
    private ListView frament_listview_feturn;
    /**
     * Written by the response callback and then reassigned by the handler to the same list carried
     * in the message.
     */
    private ArrayList<RemoneyList> remoneyLists;
    private ListViewAdapter listViewAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fragment_feturnmoney, container, false);
        frament_listview_feturn = (ListView) view.findViewById(R.id.frament_listview_feturn);
        // The DAO and employee lookup must come before initData, which reads employeeBean to build
        // the request.
        dao = new DBDao(view.getContext());
        employeeBean = dao.select();
        initData("");

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消OKHttp请求
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden state to the analytics agent, as the other lifecycle overrides below
        // do.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    private void initData(String initData) {
        // A single Message is obtained here and captured by the callback; it is sent at most once,
        // and only when the response flag is "1".
        final Message message = Message.obtain();
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only what == 1 is handled, which is the value the callback sets just before
                // sending.
                if (msg.what == 1) {
                    remoneyLists = (ArrayList<RemoneyList>) msg.obj;
                    // getActivity() is null once the fragment is detached, for example if the
                    // response arrives after the user leaves; returning early avoids building an
                    // adapter without a context.
                    if (getActivity() == null) {
                        return;
                    }
                    listViewAdapter = new ListViewAdapter(getActivity(), remoneyLists);
                    frament_listview_feturn.setAdapter(listViewAdapter);
                    frament_listview_feturn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        @Instrumented
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            VdsAgent.onItemClick(this, parent, view, position, id);
                            // The item is read back from the ListView, so the position resolves
                            // against the list held by the bound adapter.
                            RemoneyList item = (RemoneyList) frament_listview_feturn.getItemAtPosition(position);
                            Intent intent = new Intent(getActivity(), ReminderDetailActivity.class);
                            // Passing the RemoneyList as an extra requires the bean to be
                            // Serializable or Parcelable.
                            intent.putExtra("remoneyList", item);
                            startActivity(intent);
                        }
                    });
                }
            }

        };

        StringCallback callback = new StringCallback() {


            @Override
            public void onError(Call call, Exception e) {
                // On a network error the failure is only printed, no message is sent, and the list
                // keeps whatever adapter it had before, or none.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws JSONException if "flag" is absent, and the catch below
                    // handles that. Any flag other than "1" leaves the list unchanged.
                    String flag = object.getString("flag");
                    if (flag.equals("1")) {

                        // Assumes "datas" is a JSON object that holds a "remoneylist" array.
                        JSONObject datas = (JSONObject) object.get("datas");
                        JSONArray array = datas.getJSONArray("remoneylist");
                        remoneyLists = new ArrayList<RemoneyList>();
                        for (int i = 0; i < array.length(); i++) {
                            System.out.print(i);
                            RemoneyList remoneyList = new RemoneyList();
                            JSONObject remoneylistObject = array.getJSONObject(i);
                            // Each of the six fields falls back to "" when its key is missing. For
                            // example, {"RENTER_NAME":"A"} gives the name "A" and empty strings
                            // for the other five fields.
                            if (remoneylistObject.has("RENTER_NAME")) {
                                remoneyList.setRENTER_NAME(remoneylistObject.getString("RENTER_NAME"));
                            } else {
                                remoneyList.setRENTER_NAME("");
                            }
                            if (remoneylistObject.has("RENTER_CODE")) {
                                remoneyList.setRENTER_CODE(remoneylistObject.getString("RENTER_CODE"));
                            } else {
                                remoneyList.setRENTER_CODE("");
                            }
                            if (remoneylistObject.has("PAY_CODE_COUNT")) {
                                remoneyList.setPAY_CODE_COUNT(remoneylistObject.getString("PAY_CODE_COUNT"));
                            } else {
                                remoneyList.setPAY_CODE_COUNT("");
                            }
                            if (remoneylistObject.has("CURR_PRICE")) {
                                remoneyList.setCURR_PRICE(remoneylistObject.getString("CURR_PRICE"));
                            } else {
                                remoneyList.setCURR_PRICE("");
                            }
                            if (remoneylistObject.has("CURR_SUM_MONEY")) {
                                remoneyList.setCURR_SUM_MONEY(remoneylistObject.getString("CURR_SUM_MONEY"));
                            } else {
                                remoneyList.setCURR_SUM_MONEY("");
                            }
                            if (remoneylistObject.has("CURR_DATE")) {
                                remoneyList.setCURR_DATE(remoneylistObject.getString("CURR_DATE"));
                            } else {
                                remoneyList.setCURR_DATE("");
                            }
                            remoneyLists.add(remoneyList);
                        }
                        // Sending through the Handler moves the UI binding into handleMessage,
                        // away from the network callback.
                        message.what = 1;
                        message.obj = remoneyLists;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // The body asks for a fixed page range of 1 to 100, plus the employee's id, code and
        // ORG_CHILDREN value.
        Map<String, String> map = new HashMap<>();
        map.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        map.put("PAGE_BEGIN", "1");
        map.put("PAGE_END", "100");
        map.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
        map.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
        // The map is serialised with Gson and posted as JSON, with the employee code also sent as
        // a header; the connect, read and write timeouts are each 50000 ms.
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/risk/returnmoney")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(new Gson().toJson(map))
                .build()
                .connTimeOut(50000)
                .readTimeOut(50000)
                .writeTimeOut(50000)
                .execute(callback);
    }


    /**
     * Holds its own reference to the list passed in, so getCount and getView reflect that list
     * object.
     */
    class ListViewAdapter extends BaseAdapter {
        private Context context;

        private LayoutInflater layoutInflater;
        private ArrayList<RemoneyList> remoneyLists;

        private ListViewAdapter(Context context, ArrayList<RemoneyList> list) {
            this.context = context;
            this.remoneyLists = list;
            this.layoutInflater = LayoutInflater.from(this.context);


        }


        @Override
        public int getCount() {
            return this.remoneyLists.size();
        }


        @Override
        public Object getItem(int position) {
            return this.remoneyLists.get(position);
        }


        @Override
        public long getItemId(int position) {
            // The row id is just the position, so ids are not stable if the list contents change.
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and looks up its four text views before filling them
            // from the item at this position.
            final ListItem listItem = new ListItem();
            View view = layoutInflater.inflate(R.layout.activity_fragment_feturnmoney_item, null);
            listItem.textView1 = (TextView) view.findViewById(R.id.textView_fet_name);
            listItem.textView2 = (TextView) view.findViewById(R.id.textView_fet_date);
            listItem.textView3 = (TextView) view.findViewById(R.id.textView_fet_zfbs);
            listItem.textView4 = (TextView) view.findViewById(R.id.textView_fet_ysje);


            listItem.textView1.setText(remoneyLists.get(position).getRENTER_NAME());
            listItem.textView2.setText(remoneyLists.get(position).getCURR_DATE());
            // The pay count is wrapped in a label, so "3" shows as the label followed by "（3）"; a
            // missing count shows empty parentheses.
            listItem.textView3.setText("支付表数（" + remoneyLists.get(position).getPAY_CODE_COUNT() + "）");
            // The price is prefixed with a currency sign, so "1200" displays as "￥1200".
            listItem.textView4.setText("￥" + remoneyLists.get(position).getCURR_PRICE());
            // Only the row whose position equals selectItem is painted red. The default of -1
            // matches no row, so every row stays transparent.
            if (position == selectItem) {
                view.setBackgroundColor(Color.RED);
            } else {
                //如果不是就设置为透明（默认）
                view.setBackgroundColor(Color.TRANSPARENT);
            }
            return view;
        }

        private int selectItem = -1;

        /**
         * Only stores the index; rows pick up the new colour the next time getView is called for
         * them.
         */
        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        /**
         * Holds the four text views of one row while getView fills them.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports visibility changes to the analytics agent after the framework updates its own
        // state.
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }


    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }
}
