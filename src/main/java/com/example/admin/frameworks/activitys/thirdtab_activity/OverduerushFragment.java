/*
 * Shows the overdue-collection list for the signed-in employee and opens a detail screen for the
 * tapped row. onCreateView reads the stored employee through DBDao, and initData posts a JSON
 * request built from that employee's fields. The StringCallback parses the response into
 * OverdueList beans and hands the list to a Handler through a Message. The Handler then installs a
 * ListViewAdapter and the item click listener. The overdueLists field is written by the callback
 * and again by the Handler, and the adapter keeps a reference to the same list; the four lifecycle
 * and visibility overrides call super and then report the event to VdsAgent.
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
import com.example.admin.frameworks.bean.OverdueList;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.utils.NetAvaliale;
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

/**
 * 租赁风险管控-账款列表-逾期催收
 */
@Instrumented
public class OverduerushFragment extends Fragment {

    /**
     * Filled by the response parser in initData and then reassigned from the Message in the
     * Handler; both assignments refer to the same list object, so the adapter shows exactly what
     * was parsed.
     */
    private ArrayList<OverdueList> overdueLists;
    private ListViewAdapter listViewAdapter;
    private ListView listView_over;
    /**
     * dao and employeeBean are set in onCreateView before initData runs, and initData reads
     * employeeBean for both the request body and the EMPLOYEE_CODE header, so initData must not be
     * called before them.
     */
    DBDao dao;
    EmployeeBean employeeBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the Fragment framework attaches the returned
        // view to the container itself.
        View view = inflater.inflate(R.layout.activity_fragment_over,container,false);

        listView_over = (ListView) view.findViewById(R.id.listView_over);
        //获取数据库对象
        dao = new DBDao(view.getContext());
        //获取存储的员工信息
        employeeBean = dao.select();
        //联网获取数据
        initData("");
        return view;
    }


    /**
     * The parameter s is not read; the request is fully determined by employeeBean. Each call
     * builds a fresh Message, Handler and callback, so the Message is sent at most once per call.
     */
    private void initData(String s) {
        // Obtained once and captured by the callback, which fills in what and obj only when the
        // flag is 1.
        final Message message = Message.obtain();

        // Created without an explicit Looper, so it binds to the thread that ran onCreateView and
        // handleMessage runs there; that is where the adapter and listener are installed.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // Only what == 1 is handled, and that is the only value the callback ever sets.
                if (msg.what == 1) {
                    overdueLists = (ArrayList<OverdueList>) msg.obj;
                    // getActivity() supplies the Context the adapter inflates rows with; each
                    // successful response replaces any earlier adapter.
                    listViewAdapter = new ListViewAdapter(getActivity(), overdueLists);
                    listView_over.setAdapter(listViewAdapter);
                    listView_over.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        @Instrumented
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Reports the click to VdsAgent before the row is handled.
                            VdsAgent.onItemClick(this, parent, view, position, id);
                            //获取item信息
                            OverdueList overdueList = (OverdueList) listView_over.getItemAtPosition(position);
                            //跳转新页面传递数据
                            Intent intent = new Intent(getActivity(), OverDetailActivity.class);
                            // getItemAtPosition returns this adapter's OverdueList for the row,
                            // and it is passed whole as the "over" extra; this putExtra overload
                            // applies only because OverdueList is Serializable or Parcelable.
                            intent.putExtra("over", overdueList);
                            startActivity(intent);
                        }
                    });
                }
            }
        };
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a failed request the stack trace is printed and isNetworkAvailable is called
                // with the Activity; its result is ignored and no list is shown.
                e.printStackTrace();
                NetAvaliale.isNetworkAvailable(getActivity());
            }

            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException when flag is absent; that lands in the catch
                    // below and nothing is sent to the Handler.
                    String flag = jsonObject.getString("flag");

                    // Only a flag of "1" produces a list; any other value leaves the fragment
                    // without an adapter.
                    if (flag.equals("1")) {
                        JSONObject jsonObject1 = (JSONObject) jsonObject.get("datas");
                        // datas must hold an overduelist array; a missing key throws JSONException
                        // into the catch.
                        JSONArray jsonArray = jsonObject1.getJSONArray("overduelist");
                        // A new list on every response, so rows never pile up across calls.
                        overdueLists = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Only writes the index to standard output; parsing does not depend on
                            // it.
                            System.out.print(i);

                            OverdueList overdueList = new OverdueList();
                            JSONObject obj = jsonArray.getJSONObject(i);
                            // Each key falls back to a default when absent, so the adapter never
                            // sets null text. Names, codes and pay counts default to an empty
                            // string, while CURR_SUM_MONEY and DUNDAY default to a single space.
                            // For example, an entry with only RENTER_NAME renders its day cell as
                            // "  天" and its amount as "￥ ".
                            if (obj.has("RENTER_NAME")) {
                                overdueList.setRENTER_NAME(obj.getString("RENTER_NAME"));
                            } else {
                                overdueList.setRENTER_NAME("");
                            }
                            if (obj.has("RENTER_CODE")) {
                                overdueList.setRENTER_CODE(obj.getString("RENTER_CODE"));
                            } else {
                                overdueList.setRENTER_CODE("");
                            }
                            if (obj.has("PAY_COUNT")) {
                                overdueList.setPAY_COUNT(obj.getString("PAY_COUNT"));
                            } else {
                                overdueList.setPAY_COUNT("");
                            }
                            if (obj.has("CURR_SUM_MONEY")) {
                                overdueList.setCURR_SUM_MONEY(obj.getString("CURR_SUM_MONEY"));
                            } else {
                                overdueList.setCURR_SUM_MONEY(" ");
                            }
                            if (obj.has("DUNDAY")) {
                                overdueList.setDUNDAY(obj.getString("DUNDAY"));
                            } else {
                                overdueList.setDUNDAY(" ");
                            }

                            overdueLists.add(overdueList);
                        }
                        // what = 1 tells the Handler to install the list carried in obj.
                        message.what = 1;
                        message.obj = overdueLists;
                        mHandler.sendMessage(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        //  json参数
        Map<String, String> parmars = new HashMap<>();
        // These getters require that onCreateView found a stored employee.
        parmars.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        // Asks for the fixed row range 1 to 100; no later page is ever requested here.
        parmars.put("PAGE_BEGIN", "1");
        parmars.put("PAGE_END", "100");
        parmars.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
        // EMPLOYEE_CODE is sent both in the JSON body and as a request header.
        parmars.put("EMPLOYEE_CODE",employeeBean.getEMPLOYEE_CODE());
        //联网获取所有信息
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/risk/overduerush")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(new Gson().toJson(parmars))
                .build()
                .execute(callback);

    }
    //========================List视图相关处理========================

    class ListViewAdapter extends BaseAdapter {

        //DATA
        private Context context;
        /**
         * Reassigned from context on each getView call.
         */
        private LayoutInflater layoutInflater;
        private ArrayList<OverdueList> overdueLists;
        /**
         * Row index drawn with a red background; -1 matches no position, so every row stays
         * transparent until setSelectItem is called.
         */
        private int selectItem = -1;

        /**
         * Keeps the caller's list by reference, so changes to that list appear on the next redraw.
         */
        private ListViewAdapter(Context context, ArrayList<OverdueList> overdueLists) {
            this.context = context;
            this.overdueLists = overdueLists;
        }

        @Override
        public int getCount() {
            // The row count is the list size, so an empty overduelist array yields an empty
            // ListView.
            return overdueLists.size();
        }

        @Override
        public Object getItem(int i) {
            return overdueLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id.
            return i;
        }

        @Override
        public View getView(final int p, View view, ViewGroup parent) {
            // A new row is inflated for every position and the recycled view argument is
            // overwritten, so no row view is reused; the ListItem holder is filled but not
            // attached to the view.
            ListItem listItem = new ListItem();
            layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(R.layout.activity_fragment_feturnmoney_item, null);
            listItem.textView1 = ((TextView) view.findViewById(R.id.textView_fet_name));
            listItem.textView2 = ((TextView) view.findViewById(R.id.textView_fet_date));
            listItem.textView3 = ((TextView) view.findViewById(R.id.textView_fet_zfbs));
            listItem.textView4 = ((TextView) view.findViewById(R.id.textView_fet_ysje));
            // 设置控件的数据
            listItem.textView1.setText(overdueLists.get(p).getRENTER_NAME());
            // Formats for display. For example, DUNDAY "12" becomes "12 天", PAY_COUNT "3" becomes
            // "支付表数（3）", and CURR_SUM_MONEY "500" becomes "￥500".
            listItem.textView2.setText(overdueLists.get(p).getDUNDAY() + " 天");
            listItem.textView3.setText("支付表数（" + overdueLists.get(p).getPAY_COUNT() + "）");
            listItem.textView4.setText("￥" + overdueLists.get(p).getCURR_SUM_MONEY());

            // Both branches set the colour explicitly; 0 is a fully transparent background.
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
             * Holds one row's four TextViews: name, overdue days, pay count and amount, in that
             * order.
             */
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
        }

        /**
         * Stores the highlighted position; it takes effect only when rows are redrawn, and nothing
         * here calls notifyDataSetChanged.
         */
        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each lifecycle override calls super first and then reports the same event to VdsAgent.
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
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
