/*
 * Two-step area and city picker. The areas come from the caller in the "listobj" extra and fill
 * the left list. Tapping an area highlights it, clears any city choice and posts its AREA_ID as
 * JSON to the city query service. A successful reply is parsed into CityList objects and sent to a
 * Handler, which fills the city list with a new CityAdapter whose taps set pcityList. The
 * title-bar confirm button returns both choices with result code 4096 only when an area and a city
 * are both set.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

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
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.DyBean;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CityList;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe：选择区域弹出框
 **/
public class BD_qyActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.inject in onCreate, and null before that call.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;


    private ListViewAdapter listViewAdapter;
    /**
     * Area last tapped; it stays null until the first tap, and confirm will not finish while it is
     * null.
     */
    private DyBean.DatasEntity.AreasListEntity pareaList;
    /**
     * City last tapped; it is reset to null on each area tap, so confirm needs a city tap after
     * every area change.
     */
    private CityList pcityList;
    /**
     * Rebuilt by each successful city reply, then handed to the Handler inside the Message.
     */
    private ArrayList<CityList> cityLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_city);
        // Injection must run before initView, which dereferences the title-bar fields.
        ButterKnife.inject(this);
        initView();

    }

    /**
     * 功能：UI加载
     */
    private void initView() {
        tvTitlebarTitle.setText("选择区域");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarRight.setText("确定");
        tvTitlebarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Confirm checks the area first, then the city. For the first one that is missing
                // it shows a toast and leaves the screen open.
                if (pareaList == null) {
                    Toast toast = Toast.makeText(BD_qyActivity.this, "选择省份", Toast.LENGTH_SHORT);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                    return;
                }
                if (pcityList == null) {
                    Toast toast = Toast.makeText(BD_qyActivity.this, "选择市", Toast.LENGTH_SHORT);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                    return;
                }
                Intent intent = new Intent();
                // putExtra only accepts Serializable or Parcelable objects, so both bean types
                // must be one of these.
                intent.putExtra("pareaList", pareaList);
                intent.putExtra("pcityList", pcityList);
                // The caller tells this result apart by code 4096 and reads the extras under
                // pareaList and pcityList.
                setResult(4096, intent);
                finish();
            }
        });


        // The caller must supply the area list under listobj, because ListViewAdapter calls size()
        // on it without a null check.
        List<DyBean.DatasEntity.AreasListEntity> areaLists = (List<DyBean.DatasEntity.AreasListEntity>) getIntent().getSerializableExtra("listobj");
        // Declared final so the item listener below can read the tapped row through
        // getItemAtPosition.
        final ListView listView = (ListView) this.findViewById(R.id.listView_qy);
        listViewAdapter = new ListViewAdapter(this, areaLists);
        listView.setAdapter(listViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // Each area tap stores the area, clears the earlier city choice, moves the
                // highlight and requests that area's cities.
                pareaList = (DyBean.DatasEntity.AreasListEntity) listView.getItemAtPosition(i);
                pcityList = null;
                String area_ID = pareaList.getAREA_ID();
                // The new position is stored before invalidation so the redraw moves the
                // highlight. For example, tapping row 2 after row 0 repaints row 2 dark blue and
                // row 0 white.
                listViewAdapter.setSelectItem(i);
                listViewAdapter.notifyDataSetInvalidated();
                initData(area_ID);
            }
        });

    }

    /**
     * Fetches the cities of one area and installs them in the city list. The request is
     * asynchronous: this method returns at once, and the list changes only when onResponse posts
     * the parsed result to mHandler.
     */
    private void initData(String area_id) {
        // One Message per call, sent at most once, on a reply whose flag is 1.
        final Message message = Message.obtain();
        // The Handler is created on the thread that calls initData, which here is the UI thread
        // because an item click calls it, so handleMessage may touch views.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 1 is the only what code set in this method, and it marks a parsed city list in
                // obj.
                if (msg.what == 1) {

                    ArrayList<CityList> cityLists = (ArrayList<CityList>) msg.obj;
                    final ListView listView = (ListView) BD_qyActivity.this.findViewById(R.id.listView_city);
                    // Each reply gets a new adapter that starts with selectItem -1, so no city is
                    // highlighted after an area change.
                    final CityAdapter cityAdapter = new CityAdapter(BD_qyActivity.this,cityLists);
                    listView.setAdapter(cityAdapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        @Instrumented
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            VdsAgent.onItemClick(this, adapterView, view, i, l);
                            // The highlight and the stored city are updated together, so the
                            // marked row is the one confirm will return.
                            cityAdapter.setSelect(i);
                            cityAdapter.notifyDataSetInvalidated();
                            pcityList = (CityList) listView.getItemAtPosition(i);
                        }
                    });
                }
            }
        };

        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The failure toast appears only while NetAvaliale reports the network as
                // available; otherwise only the stack trace is printed.
                e.printStackTrace();
                if (NetAvaliale.isNetworkAvailable(BD_qyActivity.this)) {
                    Toast toast = Toast.makeText(BD_qyActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when flag is missing, and the catch below
                    // absorbs it. Any flag other than "1" is ignored, so the city list stays
                    // unchanged.
                    String flag = jsonObject.getString("flag");
                    if (flag.equals("1")) {
                        // The expected reply shape is {"flag":"1","datas":{"cityList":[...]}}. A
                        // datas value that is not an object fails this cast with
                        // ClassCastException, which the JSONException catch does not take.
                        JSONObject obj = (JSONObject) jsonObject.get("datas");
                        JSONArray jsonArray = obj.getJSONArray("cityList");
                        cityLists = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            System.out.print(i);
                            CityList cityList = new CityList();
                            JSONObject areaList = jsonArray.getJSONObject(i);
                            // Missing keys become a single space rather than null; for example
                            // {"PROJECT_CITY_ID":"12"} yields name " " and id "12".
                            if (areaList.has("PROJECT_CITY")) {
                                cityList.setPROJECT_CITY(areaList.getString("PROJECT_CITY"));
                            } else {
                                cityList.setPROJECT_CITY(" ");
                            }
                            if (areaList.has("PROJECT_CITY_ID")) {
                                cityList.setPROJECT_CITY_ID(areaList.getString("PROJECT_CITY_ID"));
                            } else {
                                cityList.setPROJECT_CITY_ID(" ");
                            }
                            cityLists.add(cityList);
                        }
                        message.what = 1;
                        message.obj = cityLists;
                        // Handing the list off through the Handler keeps all view updates inside
                        // handleMessage.
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The body is a single JSON object; for example, area_id "310000" gives
        // {"AREA_ID":"310000"}.
        Map<String, String> maps = new HashMap<>();
        maps.put("AREA_ID", area_id);
        // POSTs the JSON body with the employee code from Utils.getEmployee as the EMPLOYEE_CODE
        // header. execute delivers the result to stringCallback.
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/queryProjectCity")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(new Gson().toJson(maps))
                .build()
                .execute(stringCallback);



    }

    /**
     * Adapter for the city list. It shows each PROJECT_CITY and paints the row at selectItem dark
     * blue with white text; -1 means no row is marked.
     */
    class CityAdapter extends BaseAdapter {
        private ArrayList<CityList> cityList;
        private LayoutInflater layoutInflater;
        private Context context;
        private int selectItem = -1;

        private CityAdapter(Context context, ArrayList<CityList> cityList) {
            this.context = context;
            this.cityList = cityList;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return cityList.size();
        }

        @Override
        public Object getItem(int i) {
            return cityList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ListItem listItem = new ListItem();
            // A new row is inflated on every call and the recycled view is ignored. So an
            // unselected row keeps the layout's own text color, and only its background needs
            // setting.
            view = layoutInflater.inflate(R.layout.activity_listview_item, null);
            listItem.textView1 = (TextView) view.findViewById(R.id.listView_item);
            listItem.textView1.setText(cityList.get(position).getPROJECT_CITY());

            if (position == selectItem) {
                view.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
                listItem.textView1.setTextColor(Color.WHITE);
            } else {
                view.setBackgroundColor(Color.WHITE);
            }
            return view;
        }

        /**
         * Only stores the index; the caller must notify the adapter before the rows repaint.
         */
        public void setSelect(int selectItem) {
            this.selectItem = selectItem;
        }

        /**
         * A new holder is made on each getView call and is not kept; getView fills only textView1.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
        }
    }

    /**
     * Draws rows the same way as CityAdapter, but over the area list and showing getNAME. The
     * caller calls setSelectItem and then notifies the adapter to move the highlight.
     */
    class ListViewAdapter extends BaseAdapter {
        private List<DyBean.DatasEntity.AreasListEntity> areaLists;
        private LayoutInflater layoutInflater;
        private Context context;
        private int selectItem = -1;

        private ListViewAdapter(Context context, List<DyBean.DatasEntity.AreasListEntity> areaLists) {
            this.context = context;
            this.areaLists = areaLists;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return areaLists.size();
        }

        @Override
        public Object getItem(int i) {
            return areaLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ListItem listItem = new ListItem();
            view = layoutInflater.inflate(R.layout.activity_listview_item, null);
            listItem.textView1 = (TextView) view.findViewById(R.id.listView_item);
            listItem.textView1.setText(areaLists.get(position).getNAME());

            if (position == selectItem) {
                view.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
                listItem.textView1.setTextColor(Color.WHITE);
            } else {
                view.setBackgroundColor(Color.WHITE);
            }
            return view;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
        }
    }
}
