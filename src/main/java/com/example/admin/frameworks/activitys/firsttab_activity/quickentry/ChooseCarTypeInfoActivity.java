/*
 * Shows the car models of one brand and series and hands the one the user taps back to the screen
 * that opened this activity. The brand and series arrive as the intent extras "name" and "SERIES".
 * queryCarBySeries posts them as JSON to the server. The response callback turns the CARS array
 * into CarBySeries rows, stores them in carBySerieses and passes that same list through a Handler
 * to a ListAdapter on car_country_lv_name. The click listener reads carBySerieses by position, so
 * the rows on screen and that field must stay the same list.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CarBySeries;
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

/**
 * 选择车型
 */

public class ChooseCarTypeInfoActivity extends BaseActivity  {

    /**
     * Hidden in initView together with car_country_lv_seriis; in this activity only
     * car_country_lv_name shows data.
     */
    private ListView sortListView;
    private ListView car_country_lv_seriis;
    private ListView car_country_lv_name;
    /**
     * Rows from the latest flag "1" response; the adapter gets this same list object through the
     * Message. It is null until a response has been parsed, and the click listener reads it by row
     * position.
     */
    private ArrayList<CarBySeries> carBySerieses;


    /**
     * Brand name and series from the launching intent; queryCarBySeries sends them as BRAND_NAME
     * and SERIES.
     */
    String name = "";
    String SERIES = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_type);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("选车型");
    }

    private void initView() {
        sortListView = ((ListView) findViewById(R.id.car_country_lvcountry));
        car_country_lv_seriis = ((ListView) findViewById(R.id.car_country_lv_seriis));
        car_country_lv_name = ((ListView) findViewById(R.id.car_country_lv_name));
        // Only car_country_lv_name stays visible, so the layout shows the model list alone.
        sortListView.setVisibility(View.GONE);
        car_country_lv_seriis.setVisibility(View.GONE);

        name = this.getIntent().getStringExtra("name");
        SERIES = this.getIntent().getStringExtra("SERIES");
        // The request is asynchronous, so the click listener below is in place before any rows can
        // appear.
        queryCarBySeries(name, SERIES);
        car_country_lv_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Position indexes carBySerieses directly because the adapter was built from that
                // same list, e.g. tapping the third row returns carBySerieses.get(2).
                intent.putExtra("carnamne", carBySerieses.get(position).getCARNAME());
                intent.putExtra("price", carBySerieses.get(position).getNEWCARPRICE());
                intent.putExtra("CY_PRODUCT_ID", carBySerieses.get(position).getCY_PRODUCT_ID());
                intent.putExtra("BRAND", carBySerieses.get(position).getBRAND_NAME());
                intent.putExtra("SERIES", carBySerieses.get(position).getSERIES());
                // Returns the car's name under the key "carnamne", plus its price, CY_PRODUCT_ID,
                // brand and series, with result code 4118; finish then closes this screen.
                setResult(4118, intent);
                finish();

            }
        });
    }

    private void queryCarBySeries(String name, String seriis) {
        // One Message is obtained for each query and filled in by the response callback before it
        // is sent.
        final Message message = Message.obtain();
        // A Handler built with no arguments binds to the Looper of the thread calling
        // queryCarBySeries (the main thread, via onCreate), so the adapter is set on that thread;
        // only what == 1 is handled.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                if (msg.what == 1) {
                    ArrayList<CarBySeries> list = (ArrayList<CarBySeries>) msg.obj;
                    ListAdapter listAdapter = new ListAdapter(ChooseCarTypeInfoActivity.this, list);
                    car_country_lv_name.setAdapter(listAdapter);
                }

            }
        };
        StringCallback callback = new StringCallback() {


            @Override
            public void onError(Call call, Exception e) {

                e.printStackTrace();
                // The failure toast appears only when a network is reported available, so a
                // request that fails while offline shows nothing.
                if (NetAvaliale.isNetworkAvailable(ChooseCarTypeInfoActivity.this)) {
                    Toast.makeText(ChooseCarTypeInfoActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onResponse(String s) {

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String flag = jsonObject.getString("flag");
                    // Only flag "1" fills the list; any other flag sends no message and the screen
                    // keeps what it showed before.
                    if (flag.equals("1")) {
                        // A missing "datas" object or "CARS" array throws JSONException here,
                        // before carBySerieses is replaced, and the catch below just logs it.
                        JSONObject js = (JSONObject) jsonObject.get("datas");
                        JSONArray cars = js.getJSONArray("CARS");
                        carBySerieses = new ArrayList<>();
                        for (int i = 0; i < cars.length(); i++) {
                            System.out.print(i);
                            CarBySeries carBySeries = new CarBySeries();
                            JSONObject jo = cars.getJSONObject(i);
                            // Each missing key becomes "", so the adapter and the result extras
                            // get an empty string for that field.
                            if (jo.has("CARNAME")) {
                                carBySeries.setCARNAME(jo.getString("CARNAME"));
                            } else {
                                carBySeries.setCARNAME("");
                            }
                            if (jo.has("NEWCARPRICE")) {
                                carBySeries.setNEWCARPRICE(jo.getString("NEWCARPRICE"));
                            } else {
                                carBySeries.setNEWCARPRICE("");
                            }
                            if (jo.has("CY_PRODUCT_ID")) {
                                carBySeries.setCY_PRODUCT_ID(jo.getString("CY_PRODUCT_ID"));
                            } else {
                                carBySeries.setCY_PRODUCT_ID("");
                            }
                            if (jo.has("BRAND_NAME")) {
                                carBySeries.setBRAND_NAME(jo.getString("BRAND_NAME"));
                            } else {
                                carBySeries.setBRAND_NAME("");
                            }
                            if (jo.has("SERIES")) {
                                carBySeries.setSERIES(jo.getString("SERIES"));
                            } else {
                                carBySeries.setSERIES("");
                            }
                            carBySerieses.add(carBySeries);
                        }
                        message.what = 1;
                        message.obj = carBySerieses;
                        // Hands the whole parsed list to the Handler, which builds a new
                        // ListAdapter around it.
                        mHandler.sendMessage(message);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        };

        // The body is the JSON form of this map, with the keys SERIES and BRAND_NAME; the
        // EMPLOYEE_CODE header comes from Utils.getEmployee for this context.
        Map<String, String> map = new HashMap<>();
        map.put("SERIES", seriis);
        map.put("BRAND_NAME", name);
        OkHttpUtils.postJson().url("https://203.0.113.1:8080/appservice/foundproject/queryCarBySeries").
                addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE()).
                content(new Gson().toJson(map)).build().execute(callback);

    }


    /**
     * Binds CarBySeries rows to list items that show brand, series, model name and price.
     */
    class ListAdapter extends BaseAdapter {
        private ArrayList<CarBySeries> carBySeries;
        private Context context;
        private LayoutInflater layoutInflater;
        /**
         * Index of the row drawn with a red background; the start value of -1 matches no position,
         * so every row is transparent until setSelect sets an index.
         */
        private int selectItem = -1;

        private ListAdapter(Context context, ArrayList<CarBySeries> carBySeries) {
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
            return position;
        }

        /**
         * Inflates a new row on every call and ignores convertView, then fills the four text views
         * from the CarBySeries at this position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;

            ListItem item = new ListItem();
            view = layoutInflater.inflate(R.layout.activity_supervise_lixiang_qcsb_item, null);

            item.textView1 = view.findViewById(R.id.textView_pp);
            item.textView1.setText(carBySeries.get(position).getBRAND_NAME());
            item.textView2 = view.findViewById(R.id.textView_cx);
            item.textView2.setText(carBySeries.get(position).getSERIES());
            item.textView3 = view.findViewById(R.id.textView_mc);
            item.textView3.setText(carBySeries.get(position).getCARNAME());
            item.textView4 = view.findViewById(R.id.textView_jg);
            // The price is shown as the ￥ sign followed by the raw string, e.g. "120000" becomes
            // "￥120000".
            item.textView4.setText("￥" + carBySeries.get(position).getNEWCARPRICE());


            // The background is set in both branches, so a row always shows the current selection
            // state.
            if (position == selectItem) {
                view.setBackgroundColor(Color.RED);
            } else {
                view.setBackgroundColor(Color.TRANSPARENT);
            }

            return view;

        }

        public void setSelect(int select) {
            selectItem = select;

        }

        /**
         * Holds the four text views of one row only while getView fills them; it is never stored
         * as a tag.
         */
        public final class ListItem {

            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;

        }
    }
}
