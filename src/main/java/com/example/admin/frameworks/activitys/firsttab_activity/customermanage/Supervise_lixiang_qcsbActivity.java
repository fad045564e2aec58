/*
 * Shows the cars for a brand and series passed in by the caller, lets the user pick one, then
 * sends that choice through a second screen and returns the combined result. onCreate sets the
 * layout and calls initView, which reads SERIES and BRAND_NAME from the launching intent and then
 * calls initData. initData posts those two values as JSON from a worker thread, parses the CARS
 * array into CarBySeries objects, and hands the list to a main-thread Handler that installs a
 * ListAdapter. Tapping a row stores that car and starts Supervise_clxxActivity with request code
 * 4103. When that screen returns a supplier, onActivityResult returns the supplier, brand name,
 * stored car and map with result code 4102 and closes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CarBySeries;
import com.example.admin.frameworks.bean.SupplierByName;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Supervise_lixiang_qcsbActivity extends BaseActivity {

    @InjectView(R.id.listView_qcsb)
    ListView listViewQcsb;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;

    /**
     * Filled by the response callback in initData with one CarBySeries per element of CARS; the
     * adapter gets its list through the Handler message, not through this field.
     */
    private ArrayList<CarBySeries> carBySerieses;

    /**
     * Request filters read from the launching intent in initView before initData runs, so the
     * worker thread sees them when it builds the request body; each is null if the caller did not
     * supply that extra.
     */
    private String SERIES;
    private String BRAND_NAME;
    private SupplierByName supplierByName;
    /**
     * Row the user tapped; the click listener sets it before the second screen starts, and
     * onActivityResult reads it later so the result carries the car chosen before navigating away.
     */
    private CarBySeries carBySeries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervise_lixiang_qcsb);
        ButterKnife.inject(this);

        initView();

    }

    /**
     * 初始化view
     */
    private void initView() {
        tvTitlebarTitle.setText("选择品牌");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);

        // These extras must be read before initData, because the request body is built from them.
        Intent intent = getIntent();
        SERIES = intent.getStringExtra("SERIES");
        BRAND_NAME = intent.getStringExtra("BRAND_NAME");

        initData();


        listViewQcsb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // getItemAtPosition returns ListAdapter.getItem, so this cast holds for the
                // adapter installed by initData.
                carBySeries = (CarBySeries) listViewQcsb.getItemAtPosition(position);

                Intent intent = new Intent(Supervise_lixiang_qcsbActivity.this,Supervise_clxxActivity.class);
                // 4103 is the request code that onActivityResult matches to recognise this
                // screen's reply.
                startActivityForResult(intent, 4103);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with another request code or without data is ignored, and this screen stays
        // open.
        if (requestCode == 4103 && data != null) {

            supplierByName = (SupplierByName) data.getSerializableExtra("supplierByName");
            String qtpz = data.getStringExtra("qtpz");
            String csys = data.getStringExtra("csys");
            Map map = (Map) data.getSerializableExtra("map");
            // Without a supplier nothing is returned and the user stays on the list to pick again.
            if (supplierByName != null) {
                Intent intent = new Intent();
                intent.putExtra("supplierByName",supplierByName);
                intent.putExtra("BRAND_NAME",BRAND_NAME);
                intent.putExtra("carBySeries",carBySeries);
                intent.putExtra("map",(Serializable)map);
                // 4102 is the result code the caller of this screen receives; the map from the
                // second screen is forwarded under the same key.
                setResult(4102,intent);
                finish();
            }
        }
    }

    private void initData(){
        // The message is obtained once here and filled in by the response callback; what = 1 tells
        // the handler that obj holds the parsed list.
        final Message message = Message.obtain();
        // A no-argument Handler binds to the current thread's Looper; initData runs from onCreate
        // on the main thread, so handleMessage may safely set the adapter on listViewQcsb.
        Handler mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        ArrayList carBySerieses = (ArrayList) msg.obj;
                        ListAdapter listAdapter = new ListAdapter(Supervise_lixiang_qcsbActivity.this,carBySerieses);
                        listViewQcsb.setAdapter(listAdapter);
                        break;

                }

            }
        };

        // The request is started from a separate thread, and the parsed cars reach the list only
        // through mHandler.
        new Thread(){
            @Override
            public void run() {
                super.run();
                StringCallback callback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // The failure toast appears only when NetAvaliale reports a network;
                        // otherwise the failure just prints a stack trace.
                        if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_qcsbActivity.this)) {
                            Toast toast = Toast.makeText(Supervise_lixiang_qcsbActivity.this,"请求失败",Toast.LENGTH_SHORT);
                            toast.show();
                            // The same toast is also passed to the VdsAgent analytics hook when
                            // its class check matches.
                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast(toast);
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only flag "1" counts as success. Any other flag, or a missing key or
                            // malformed JSON that throws JSONException, leaves the list empty and
                            // sends no message.
                            if (jsonObject.getString("flag").equals("1")) {
                                jsonObject = (JSONObject) jsonObject.get("datas");
                                // datas must be an object holding a CARS array; an empty array
                                // gives an empty list, and the screen shows no rows.
                                JSONArray jsonArray = jsonObject.getJSONArray("CARS");
                                carBySerieses = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length();i++){
                                    System.out.print(i);
                                    CarBySeries carBySeries = new CarBySeries();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // A missing key becomes an empty string, so all five fields
                                    // are always set. For example, an element with only CARNAME
                                    // gets "" for price, product id, brand and series, and its row
                                    // shows just "￥" as the price.
                                    if (object.has("CARNAME")) {
                                        carBySeries.setCARNAME(object.getString("CARNAME"));
                                    } else {
                                        carBySeries.setCARNAME("");
                                    }
                                    if (object.has("NEWCARPRICE")) {
                                        carBySeries.setNEWCARPRICE(object.getString("NEWCARPRICE"));
                                    } else {
                                        carBySeries.setNEWCARPRICE("");
                                    }
                                    if (object.has("CY_PRODUCT_ID")) {
                                        carBySeries.setCY_PRODUCT_ID(object.getString("CY_PRODUCT_ID"));
                                    } else {
                                        carBySeries.setCY_PRODUCT_ID("");
                                    }
                                    if (object.has("BRAND_NAME")) {
                                        carBySeries.setBRAND_NAME(object.getString("BRAND_NAME"));
                                    } else {
                                        carBySeries.setBRAND_NAME("");
                                    }
                                    if (object.has("SERIES")) {
                                        carBySeries.setSERIES(object.getString("SERIES"));
                                    } else {
                                        carBySeries.setSERIES("");
                                    }
                                    carBySerieses.add(carBySeries);
                                }


                                message.what = 1;
                                message.obj = carBySerieses;
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                };

                // Gson turns this map into the body {"SERIES":…, "BRAND_NAME":…}; the
                // EMPLOYEE_CODE header comes from the stored employee record.
                Map map = new HashMap();
                map.put("SERIES",SERIES);
                map.put("BRAND_NAME",BRAND_NAME);
                OkHttpUtils.postJson()
                        .url("https://203.0.113.74:8080/appservice/foundproject/queryCarBySeries")
                        .addHeader("EMPLOYEE_CODE", com.zensazo.helper.utils.Utils.getEmployee(Supervise_lixiang_qcsbActivity.this).getEMPLOYEE_CODE())
                        .content(new Gson().toJson(map))
                        .build().execute(callback);

            }
        }.start();

    }

    /**
     * Adapter over the list it is given; each row shows brand, series, car name and price.
     */
    class ListAdapter extends BaseAdapter {
        /**
         * -1 matches no position, so no row is red until setSelect stores a valid index; the
         * change shows on the next getView for that row.
         */
        private int selectItem = -1;
        private Context context;
        private ArrayList<CarBySeries> carBySeries;
        private LayoutInflater layoutInflater;

        private ListAdapter(Context context, ArrayList<CarBySeries> carBySeries){
            this.context = context;
            this.carBySeries = carBySeries;
            this.layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return carBySeries.size();
        }

        @Override
        public Object getItem(int position) {
            return carBySeries.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A fresh row is inflated on every call instead of reusing the passed-in view, so this
            // holder only groups the lookups for this call.
            ListItem listItem = new ListItem();
            view = layoutInflater.inflate(R.layout.activity_supervise_lixiang_qcsb_item,null);

            listItem.textView1 = (TextView) view.findViewById(R.id.textView_pp);
            listItem.textView1.setText(carBySeries.get(position).getBRAND_NAME());

            listItem.textView2 = (TextView) view.findViewById(R.id.textView_cx);
            listItem.textView2.setText(carBySeries.get(position).getSERIES());

            listItem.textView3 = (TextView) view.findViewById(R.id.textView_mc);
            listItem.textView3.setText(carBySeries.get(position).getCARNAME());

            listItem.textView4 = (TextView) view.findViewById(R.id.textView_jg);
            // The price gets a ￥ prefix; an empty price shows only the sign.
            listItem.textView4.setText("￥" + carBySeries.get(position).getNEWCARPRICE());

            // The background is set on both branches because each row is newly inflated; the
            // selected row turns red and the others are transparent.
            if (position == selectItem) {
                view.setBackgroundColor(Color.RED);
            } else {
                view.setBackgroundColor(Color.TRANSPARENT);
            }

            return view;
        }

        /**
         * Stores the highlighted position; a later redraw shows it.
         */
        public void setSelect(int position) {
            selectItem = position;
        }

        /**
         * Groups the four text views of one row: brand, series, name and price.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
        }
    }

}
