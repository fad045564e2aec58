/*
 * Shows the fee rows of one payment list inside LookPayStatesActivity. On view creation it reads
 * the list code from the host activity, opens a loading dialog and starts a GET request. The
 * response callback turns each fee record into a Payfkqk, appends it to payfkqks and posts that
 * list to mHandle with what=1. A request error or a success flag other than "1" posts what=-1
 * instead. On the main thread the handler binds a new ListViewAdapter or shows a network-error
 * toast, then closes the dialog.
 */
package com.zensazo.helper.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.Payfkqk;
import com.example.admin.frameworks.utils.Util;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.LookPayStatesActivity;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentListFrag extends BaseFragment {

    /**
     * Payment list id sent as the id query parameter of the request.
     */
    private String PAYLIST_CODE;

    private Handler mHandle;
    private ListView listView;
    /**
     * Filled by the response callback and then sent as the message payload; the handler assigns
     * that same list object back here before building the adapter.
     */
    private ArrayList<Payfkqk> payfkqks = new ArrayList<>();
    private ListViewAdapter listViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pay_table_state_fkqd, container, false);
        listView = view.findViewById(R.id.list_fkqk_item);
        // The cast means this fragment only works when hosted by LookPayStatesActivity; any other
        // host throws ClassCastException here.
        PAYLIST_CODE = ((LookPayStatesActivity) getActivity()).getPAYLIST_CODE();
        showLoadingProgressDialog(getContext());
        initData();
        // Handler on the main looper that receives what=1 with the parsed list, or what=-1 for a
        // transport error or a rejected response.
        mHandle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The fragment may be detached by the time the response arrives, and with no
                // activity there is no context for the adapter or the toast, so the message is
                // dropped and the dialog is left as is.
                if (getActivity() == null) {
                    return;
                }
                switch (msg.what) {
                    case 1:
                        payfkqks = (ArrayList<Payfkqk>) msg.obj;
                        listViewAdapter = new ListViewAdapter(getActivity(), payfkqks);
                        listView.setAdapter(listViewAdapter);
                        break;
                    case -1:
                        Toast toast = Toast.makeText(getActivity(), "网络错误!", Toast.LENGTH_LONG);
                        toast.show();
                        break;
                }
                // Runs after both codes, so the dialog closes on success and on failure alike.
                dismissProgressDialog();
            }
        };
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);// 释放ButterKnife
    }


    private void initData() {
        // One Message serves whichever branch runs, and each path sends it at most once.
        final Message message = Message.obtain();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // Transport failures use the same code as a rejected response, so the user sees
                // the same toast for both.
                message.what = -1;
                mHandle.sendMessage(message);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // If the JSON fails to parse, no message is sent, and the loading dialog
                    // stays open.
                    if (object.getString("success").equals("1")) {
                        JSONArray array = object.getJSONArray("data");
                        // Example: a data array of two objects gives two Payfkqk rows appended in
                        // server order; a record lacking paidUpAmt gets the placeholder string in
                        // BEGINNING_NUM.
                        for (int i = 0; i < array.length(); i++) {
                            System.out.print(i);
                            Payfkqk payfkqk = new Payfkqk();
                            JSONObject list = array.getJSONObject(i);
                            // Setter names differ from the JSON keys: feeAmt goes to
                            // BEGINNING_MONEY, paidUpAmt to BEGINNING_NUM and feeTypCdNm to
                            // FUND_RECEIVE_MONEY, and the adapter reads them back through the
                            // matching getters.
                            if (list.has("feeAmt")) {
                                payfkqk.setBEGINNING_MONEY(list.getString("feeAmt"));
                            } else {
                                payfkqk.setBEGINNING_MONEY("空");
                            }
                            if (list.has("paidUpAmt")) {
                                payfkqk.setBEGINNING_NUM((list.getString("paidUpAmt")));
                            } else {
                                payfkqk.setBEGINNING_NUM("空");
                            }
                            if (list.has("feeTypCdNm")) {
                                payfkqk.setFUND_RECEIVE_MONEY(list.getString("feeTypCdNm"));
                            } else {
                                payfkqk.setFUND_RECEIVE_MONEY("空");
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
        // Identity headers come from the stored employee plus the app version code, and the list
        // id travels as the id query parameter.
        OkHttpUtils.get().addHeader("EMPLOYEE_CODE", Utils.getEmployee(getActivity()).getEMPLOYEE_CODE())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addHeader("TOKEN", Utils.getEmployee(getActivity()).getTOKEN())
                .url(ConfigNew.PAYTABLESTATUE).addParams("id", PAYLIST_CODE).build().execute(callback);

    }

    /**
     * Maps the Payfkqk list to rows; it keeps the list reference it is given, so its count and
     * rows follow that list.
     */
    class ListViewAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater listContainer;// 视图容器

        private ArrayList<Payfkqk> payfkqks;

        public ListViewAdapter(Context context, ArrayList<Payfkqk> payfkqks) {//构造函数
            this.context = context;
            this.payfkqks = payfkqks;
            this.listContainer = LayoutInflater.from(this.context);//创建视图容器并设置上下文

        }

        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
        }

        @Override
        public int getCount() {
            return payfkqks.size();
        }

        @Override
        public Object getItem(int position) {
            return payfkqks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row layout is inflated on every call; the fee type name goes into the first
            // text view, the fee amount into the second and the paid amount into the third.
            ListItem listItem = new ListItem();
            convertView = listContainer.inflate(R.layout.activity_pay_table_state_fkqd_item, null);
            listItem.textView1 = convertView.findViewById(R.id.textView_fkqd_name);
            listItem.textView2 = convertView.findViewById(R.id.textView_fuqkbzjy);
            listItem.textView3 = convertView.findViewById(R.id.textView_fuqkbzjs);
            listItem.textView4 = convertView.findViewById(R.id.textView_fuqkbzjsdate);
            listItem.textView1.setText(payfkqks.get(position).getFUND_RECEIVE_MONEY());
            listItem.textView2.setText(payfkqks.get(position).getBEGINNING_MONEY());
            listItem.textView3.setText(payfkqks.get(position).getBEGINNING_NUM());
            return convertView;
        }

    }
}
