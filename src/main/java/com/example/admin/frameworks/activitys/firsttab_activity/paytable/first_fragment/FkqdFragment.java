/*
 * Loads and lists payment records for the pay list code held by LookPayStateActivity. onCreateView
 * reads that code, shows a progress dialog, starts the JSON POST in initData and creates a
 * main-thread Handler. The network callback parses the "paydata" array into Payfkqk objects and
 * posts a message with what 1 (the list) or -1 (an error flag or a transport failure). The Handler
 * then either binds ListViewAdapter to the ListView or shows a toast, and it cancels the dialog in
 * both cases. The payfkqks list is shared: the callback clears and refills it, and the adapter
 * shows that same list.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paytable.first_fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.LookPayStateActivity;
import com.example.admin.frameworks.bean.Payfkqk;
import com.example.admin.frameworks.utils.CustomProgressDialog;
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

@Instrumented
public class FkqdFragment extends Fragment {
    /**
     * The callback fills this list and passes this same instance to the Handler and the adapter,
     * so it is cleared before each parse rather than appended to.
     */
    private ArrayList<Payfkqk> payfkqks = new ArrayList<>();
    private ListViewAdapter listViewAdapter;
    private ListView listView;
    /**
     * Shown in onCreateView and cancelled by the Handler on both the success and the error
     * message.
     */
    private CustomProgressDialog dialog;
    /**
     * Created in onCreateView on the main thread, so handleMessage runs there and may touch views;
     * the request callback posts its single result message to it.
     */
    private Handler mHandle;
    /**
     * Request key read from the host activity, and the cast there requires the host to be
     * LookPayStateActivity, or a ClassCastException is thrown.
     */
    private String PAYLIST_CODE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pay_table_state_fkqd,container,false);
        listView = (ListView) view.findViewById(R.id.list_fkqk_item);
        PAYLIST_CODE = ((LookPayStateActivity)getActivity()).getPAYLIST_CODE();
        dialog = new CustomProgressDialog(getActivity(),"正在加载...", R.drawable.frame);
        dialog.show();
        // GrowingIO 埋点：按实际类型上报显示事件
        boolean shown = false;
        // Each check asks the agent whether the dialog's show() matches the named type, and the
        // shown flag lets at most one branch report the display.
        if (VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }

        initData();
        mHandle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Drops a result that arrives after the fragment is detached, because makeText and
                // the adapter both need a Context.
                if (getActivity() == null) {
                    return;
                }
                switch (msg.what){
                    case 1:
                        // msg.obj is the payfkqks list itself, so this assignment keeps the same
                        // reference the callback filled.
                        payfkqks = (ArrayList<Payfkqk>) msg.obj;
                        listViewAdapter = new ListViewAdapter(getActivity(),payfkqks);
                        listView.setAdapter(listViewAdapter);
                        dialog.cancel();
                        break;
                    case -1:
                        // Reached both when the request fails and when the response flag is
                        // anything other than "1".
                        Toast toast = Toast.makeText(getActivity(),"网络错误!", Toast.LENGTH_LONG);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        dialog.cancel();
                        break;
                }
            }
        };

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears any ButterKnife bindings held for this fragment when its view is torn down.
        ButterKnife.reset(this);
    }

    /**
     * 网络请求
     */
    private void initData() {
        // One Message per request: only one of onError and onResponse runs, and each sends it at
        // most once; a JSONException is only printed and sends no message, so neither Handler
        // branch runs.
        final Message message = Message.obtain();

        StringCallback stringCallback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                message.what = -1;
                mHandle.sendMessage(message);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    String str = jsonObject.getString("flag");
                    // Only the string "1" counts as success; any other value, for example "0",
                    // sends what -1.
                    if (str.equals("1")) {

                        // "datas" must be a JSON object holding a "paydata" array; if the array is
                        // missing, getJSONArray throws JSONException, which the catch below
                        // handles.
                        JSONObject object = (JSONObject) jsonObject.get("datas");
                        JSONArray jsonArray = object.getJSONArray("paydata");
                        payfkqks.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            System.out.print(i);
                            Payfkqk payfkqk = new Payfkqk();

                            JSONObject object1 = jsonArray.getJSONObject(i);

                            // Each absent key gets the placeholder "空", so the adapter never shows
                            // null. Present keys are read with getString, which turns numbers into
                            // text, so 1200 becomes "1200". PAYLIST_CODE and BEGINNING_NUM are
                            // stored but not shown in the rows.
                            if(object1.has("PAYLIST_CODE")){
                                payfkqk.setPAYLIST_CODE(object1.getString("PAYLIST_CODE"));
                            }else{
                                payfkqk.setPAYLIST_CODE("空");
                            }
                            if(object1.has("ZJ")){
                                payfkqk.setZJ(object1.getString("ZJ"));
                            }else{
                                payfkqk.setZJ("空");
                            }
                            if(object1.has("BEGINNING_MONEY")){
                                payfkqk.setBEGINNING_MONEY(object1.getString("BEGINNING_MONEY"));
                            }else{
                                payfkqk.setBEGINNING_MONEY("空");
                            }
                            if(object1.has("BEGINNING_NUM")){
                                payfkqk.setBEGINNING_NUM(object1.getString("BEGINNING_NUM"));
                            }else{
                                payfkqk.setBEGINNING_NUM("空");
                            }
                            if(object1.has("FUND_RECEIVE_MONEY")){
                                payfkqk.setFUND_RECEIVE_MONEY(object1.getString("FUND_RECEIVE_MONEY"));
                            }else{
                                payfkqk.setFUND_RECEIVE_MONEY("空");
                            }
                            if(object1.has("BEGINNING_RECEIVE_DATA")){
                                payfkqk.setBEGINNING_RECEIVE_DATA(object1.getString("BEGINNING_RECEIVE_DATA"));
                            }else{
                                payfkqk.setBEGINNING_RECEIVE_DATA("空");
                            }
                            payfkqks.add(payfkqk);
                        }
                        message.what = 1;
                        message.obj = payfkqks;
                        mHandle.sendMessage(message);
                    } else {
                        message.what = -1;
                        mHandle.sendMessage(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // The body is the JSON object {"PAYLIST_CODE": code} built by Gson. The EMPLOYEE_CODE
        // header comes from the employee that Utils returns for the current activity.
        Map<String,String> map = new HashMap<>();
        map.put("PAYLIST_CODE", PAYLIST_CODE);
        OkHttpUtils
                .postJson()
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(getActivity()).getEMPLOYEE_CODE())
                .url("https://203.0.113.10:8080/appservice/paytable/payqueryone")
                .content(new Gson().toJson(map))
                .build()
                .execute(stringCallback);
    }

    /**
     * Each lifecycle and visibility override calls super first and then forwards the event to the
     * GrowingIO agent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

//    接收数据适配器
    class ListViewAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<Payfkqk> payfkqks;
        private LayoutInflater listContainer; // 视图容器

        public ListViewAdapter(Context context,ArrayList<Payfkqk> payfkqks){
            super();
            this.context = context;
            this.payfkqks = payfkqks;
            this.listContainer = LayoutInflater.from(this.context);   //创建视图容器并设置上下文
        }

        @Override
        public int getCount() {
            return payfkqks.size();
        }

        @Override
        public Object getItem(int i) {
            return payfkqks.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as its id.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // Every call inflates a new row and fills a fresh ListItem; neither convertView nor
            // the holder is kept between calls.
            ListItem listItem = new ListItem();
            View v = listContainer.inflate(R.layout.activity_pay_table_state_fkqd_item,null);
            listItem.textView1 = (TextView) v.findViewById(R.id.textView_fkqd_name);
            listItem.textView2 = (TextView) v.findViewById(R.id.textView_fuqkbzjy);
            listItem.textView3 = (TextView) v.findViewById(R.id.textView_fuqkbzjs);
            listItem.textView4 = (TextView) v.findViewById(R.id.textView_fuqkbzjsdate);

            listItem.textView1.setText(payfkqks.get(i).getZJ());
            listItem.textView2.setText(payfkqks.get(i).getBEGINNING_MONEY());
            listItem.textView3.setText(payfkqks.get(i).getFUND_RECEIVE_MONEY());
            listItem.textView4.setText(payfkqks.get(i).getBEGINNING_RECEIVE_DATA());

            return v;
        }

        /**
         * Holds the four row text views in the order they are filled below.
         */
        public final class ListItem{
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
        }
    }


}
