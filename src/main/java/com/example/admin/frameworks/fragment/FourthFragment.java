/*
 * Shows the signed-in employee's customers, each with a button that opens that customer's account
 * statement, and lets the user filter the list by customer name. onCreateView fills datamap with
 * rows 0 to 100 and the employee fields, then calls incall, which posts the map as JSON and swaps
 * the result into clientList. Scrolling to the end calls requestData, which asks for the next ten
 * rows and appends them. Both network paths hand a message to handler, which refreshes the adapter
 * that reads clientList. The lifecycle overrides forward each event to the analytics agent.
 */
package com.example.admin.frameworks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.fourttab_activity.AccountTableXxdzhActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询
 */
@Instrumented
public class FourthFragment extends Fragment {

    private TextView tiele;
    private EditText filter_edit;
    private Button filter_button;
    private EmployeeBean employeeBean;
    /**
     * Holds one map per customer, built from the server's JSON rows; the adapter and both requests
     * share this list.
     */
    List<Map<String, Object>> clientList = new ArrayList<>();
    private String TAG = "FourthFragment";
    /**
     * Shown when clientList is empty; it is toggled in the adapter's getCount and in handler.
     */
    private TextView noresult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_bill_select, container, false);
        ButterKnife.inject(this, view);
        tiele = (TextView) view.findViewById(R.id.tv_titlebar_title);
        tiele.setText("客户对账单");
        //设置搜索
        filter_edit = (EditText) view.findViewById(R.id.filter_editb);
        filter_button = (Button) view.findViewById(R.id.querybtn);
        listv = (ListView) view.findViewById(R.id.clientlistv);
        noresult = (TextView) view.findViewById(R.id.noresult);
        // Every request below reads this employee for its body fields and the EMPLOYEE_CODE
        // header, so it must be set before incall runs.
        employeeBean = Utils.getEmployee();
        // The first load asks for rows 0 to 100 and sends no CLIENT_NAME key, so the server sees
        // no name filter; statrow and endrow mirror the range so the first scroll page starts at
        // 101.
        datamap.put("PAGE_BEGIN", "0");
        datamap.put("PAGE_END", "100");
        statrow = 0;
        endrow = 100;
        datamap.put("EMPLOYEE_NAME", employeeBean.getEMPLOYEE_NAME());
        datamap.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        datamap.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
        datamap.put("SYSUSERFLAG", employeeBean.getSYSUSERFLAG());
        incall(datamap);
        filter_button.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A search widens the first page to 0 to 200; the next scroll page is then rows
                // 201 to 210.
                datamap.put("PAGE_BEGIN", "0");
                datamap.put("PAGE_END", "200");
                statrow = 0;
                endrow = 200;
                datamap.put("EMPLOYEE_NAME", employeeBean.getEMPLOYEE_NAME());
                datamap.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
                datamap.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
                datamap.put("SYSUSERFLAG", employeeBean.getSYSUSERFLAG());
                String inputIf = filter_edit.getText().toString();
                // CLIENT_NAME stays in datamap after this, so later full reloads keep the last
                // typed filter, empty text included.
                datamap.put("CLIENT_NAME", inputIf);
                incall(datamap);
            }
        });
        // The scroll listener and adapter are attached after incall has started, and the adapter
        // only reads clientList, so rows appear once handler reports the response.
        listv.setOnScrollListener(new ScrollListener());
        listv.setAdapter(customerAdapter);
        return view;


    }

    /**
     * Replaces clientList with the first page for the given request map; the handler message is
     * sent only when the response flag is "1".
     */
    public void incall(Map map) {
        final Message msg = Message.obtain();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                JSONObject jso;
                try {
                    jso = new JSONObject(response);
                    // If the flag is anything other than "1", or parsing throws, the current list
                    // and screen stay as they were.
                    if (jso.getString("flag").equals("1")) {
                        JSONObject result = (JSONObject) jso.get("datas");
                        JSONArray riskRuleArray = result.getJSONArray("custmerlist");
                        // The list is cleared only after a good response has been parsed this far,
                        // so a fresh search replaces the rows instead of adding to them.
                        clientList.clear();
                        for (int i = 0; i < riskRuleArray.length(); i++) {
                            HashMap map1 = toHashMap(riskRuleArray.getJSONObject(i));
                            clientList.add(map1);
                        }
                        msg.what = 1;
                        msg.obj = clientList;
                        handler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/custaccdetail/getCustacclist")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(new Gson().toJson(map))
                .build()
                .execute(callback);
    }

    /**
     * Request body reused by the first load and by searches; requestData builds its own map
     * instead.
     */
    private Map<String, Object> datamap = new HashMap<>();
    ListView listv = null;

    private class DataAdapter extends BaseAdapter {

        /**
         * Besides giving the row count, this switches the empty-result text, so it follows each
         * notifyDataSetChanged.
         */
        @Override
        public int getCount() {
            if (clientList.size() == 0) {
                noresult.setVisibility(View.VISIBLE);
            } else {
                noresult.setVisibility(View.GONE);
            }
            return clientList.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A new row view is inflated for every call; the recycled view passed in is not used.
            View viewa = View.inflate(getActivity().getApplicationContext(), R.layout.activity_bill_item, null);
            TextView tv1 = (TextView) viewa.findViewById(R.id.client_phone);
            TextView tv2 = (TextView) viewa.findViewById(R.id.client_names);
            TextView tv3 = (TextView) viewa.findViewById(R.id.client_no);
            Button button3 = (Button) viewa.findViewById(R.id.accountbtn);
            String CLIENT_MOBILE;
            String CLIENT_NAME;
            String CLIENT_CODE;
            // Absent values are shown as empty text rather than the string "null".
            if (clientList.get(position).get("CLIENT_MOBILE") != null) {
                CLIENT_MOBILE = clientList.get(position).get("CLIENT_MOBILE").toString();
            } else {
                CLIENT_MOBILE = "";
            }
            if (clientList.get(position).get("CLIENT_NAME") != null) {
                CLIENT_NAME = clientList.get(position).get("CLIENT_NAME").toString();
            } else {
                CLIENT_NAME = "";
            }
            if (clientList.get(position).get("CLIENT_CODE") != null) {
                CLIENT_CODE = clientList.get(position).get("CLIENT_CODE").toString();
            } else {
                CLIENT_CODE = "";
            }
            tv1.setText(CLIENT_MOBILE);
            tv2.setText(CLIENT_NAME);
            tv3.setText(CLIENT_CODE);
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Intent intent = new Intent(getActivity().getApplicationContext(), AccountTableXxdzhActivity.class);
                    // The extras are taken from the row at the moment of the click, using the
                    // position this row was built for.
                    intent.putExtra("CLIENT_ID", clientList.get(position).get("CLIENT_ID").toString());
                    intent.putExtra("CLIENT_NAME", clientList.get(position).get("CLIENT_NAME").toString());
                    intent.putExtra("CLIENT_CODE", clientList.get(position).get("CLIENT_CODE").toString());
                    startActivity(intent);
                }
            });
            return viewa;
        }
    }

    private FourthFragment.DataAdapter customerAdapter = new FourthFragment.DataAdapter();
    /**
     * Message 1 means clientList has changed; the adapter refresh makes getCount re-run and redraw
     * the rows.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (clientList.size() == 0) {
                        noresult.setVisibility(View.VISIBLE);
                    }
                    customerAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Inclusive row range of the last page asked for; onCreateView and the search button reset it
     * before requestData moves it forward.
     */
    private int statrow = 1;
    private int endrow = 10;

    /**
     * 加载下一页数据
     */
    private void requestData() {
        final Message mgs = Message.obtain();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                JSONObject jso;
                try {
                    jso = new JSONObject(response);
                    if (jso.getString("flag").equals("1")) {
                        JSONObject result = (JSONObject) jso.get("datas");
                        JSONArray riskRuleArray = result.getJSONArray("custmerlist");
                        for (int i = 0; i < riskRuleArray.length(); i++) {
                            HashMap map1 = toHashMap(riskRuleArray.getJSONObject(i));
                            clientList.add(map1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mgs.obj = clientList;
                mgs.what = 1;
                handler.sendMessage(mgs);
            }
        };
        // Moves the window forward by ten: after a first load ending at 100 this asks for 101 to
        // 110, then 111 to 120.
        statrow = endrow + 1;
        endrow = endrow + 10;
        Map map = new HashMap();
        map.put("PAGE_BEGIN", String.valueOf(statrow));
        map.put("PAGE_END", String.valueOf(endrow));
        // The filter is read from the text field at scroll time, not from datamap, so text typed
        // but not yet searched is sent with the next page.
        String inputIf = filter_edit.getText().toString();
        map.put("CLIENT_NAME", inputIf);
        map.put("EMPLOYEE_NAME", employeeBean.getEMPLOYEE_NAME());
        map.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        map.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
        map.put("SYSUSERFLAG", employeeBean.getSYSUSERFLAG());
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/custaccdetail/getCustacclist")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(new Gson().toJson(map))
                .build()
                .execute(callback);
    }

    /**
     * Copies each top-level key of a JSON row into a map; nested objects and arrays are kept as
     * org.json values, and JSON null arrives as JSONObject.NULL, which is not Java null.
     */
    private static HashMap<String, Object> toHashMap(JSONObject jo) {
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator it = jo.keys(); it.hasNext(); ) {
            String key = String.valueOf(it.next());
            Object value = null;
            try {
                // get can only fail here if the key vanished, so the key is kept with a null value
                // in that case.
                value = jo.get(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Loads the next page when the user stops scrolling while the last row is in view.
     */
    private final class ScrollListener implements AbsListView.OnScrollListener {
        /**
         * Set in onScroll and only cleared after a page request fires from onScrollStateChanged.
         */
        boolean isLastRow = false;

        @Override
        public void onScrollStateChanged(AbsListView recyclerView, int newState) {
            // Waiting for the idle state means a single fling past the end asks for one page, not
            // one per scroll callback.
            if (isLastRow && newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                //在滑到底部的时候，执行方法
                requestData();
                isLastRow = false;
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // With 20 rows and 8 visible starting at row 12, 12 + 8 equals 20, so the end is
            // reached; an empty list never counts as the end.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastRow = true;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these overrides keeps the framework call first and then reports the same event
        // to the analytics agent.
        VdsAgent.onFragmentHiddenChanged(this,hidden);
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
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }
}
