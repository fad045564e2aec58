/*
 * Lets the user pick a province from a list passed in with the launching intent, then a city of
 * that province fetched from a remote service, and returns both picks. A province tap stores the
 * AreaList, drops any earlier city and calls initData. initData posts the province id as JSON; the
 * response callback parses the cities into CityList beans and passes them in a Handler message,
 * whose handler installs a city adapter and tap listener. The confirm button finishes with result
 * code 4096 only while both a province and a city are held. Each adapter tracks one highlighted
 * row by index.
 */
package com.example.admin.frameworks.activitys.project_activity;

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
import com.example.admin.frameworks.bean.AreaList;
import com.example.admin.frameworks.bean.CityList;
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

public class ProjectCityActivity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    /**
     * Kept as a field so the province tap listener can move its highlight and repaint the rows.
     */
    private ListViewAdapter listViewAdapter;
    /**
     * Set on each province tap. Picking a new province also clears the earlier city choice
     * (pcityList), so a city is never paired with a different province.
     */
    private AreaList pareaList;
    /**
     * City picked from the currently shown city list; it stays null until a city row is tapped
     * after the latest province tap.
     */
    private CityList pcityList;
    /**
     * Replaced by a new list on each successful response and handed to the handler as the message
     * payload.
     */
    private ArrayList<CityList> cityLists;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_city);
        // Binding must happen before initView, because initView dereferences the injected
        // title-bar fields right away.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tvTitlebarTitle.setText("选择区域");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarRight.setText("确定");
        // The confirm button checks the province first, then the city, so with nothing picked only
        // the province prompt shows.
        tvTitlebarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回结果至上一界面
                if (pareaList == null) {
                    Toast.makeText(ProjectCityActivity.this, "选择省份", Toast.LENGTH_SHORT).show();
                } else if (pcityList == null) {
                    Toast.makeText(ProjectCityActivity.this, "选择市", Toast.LENGTH_SHORT).show();
                } else {
                    // The result carries both beans as extras under their field names; the company
                    // picker in this package returns 4097 instead, so the two answers can be told
                    // apart.
                    Intent intent = new Intent();
                    intent.putExtra("pareaList", pareaList);
                    intent.putExtra("pcityList", pcityList);
                    setResult(4096, intent);
                    finish();
                }
            }
        });

        //显示省级
        ArrayList<AreaList> listobj = (ArrayList<AreaList>) getIntent().getSerializableExtra("listobj");
        // The launching intent must carry the "listobj" extra, since the adapter calls size() on
        // the list it is given.
        final ListView listView = (ListView) findViewById(R.id.listView_qy);
        listViewAdapter = new ListViewAdapter(this, listobj);
        listView.setAdapter(listViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's getItem result, so the cast to AreaList
                // matches ListViewAdapter's data.
                pareaList = (AreaList) listView.getItemAtPosition(position); //获取选中的条目
                pcityList = null;
                String area_id = pareaList.getAREA_ID();
                //选中的背景
                listViewAdapter.setSelectItem(position);
                // Invalidating makes the list rebind every visible row, so getView paints the new
                // index dark blue and the old one white.
                listViewAdapter.notifyDataSetInvalidated();

                //调用查询市级的接口
                initData(area_id);
            }
        });
    }

    /**
     * Posts {"AREA_ID": area_id} to the city query endpoint with the employee code header. On flag
     * "1" it turns datas.cityList into CityList beans and shows them in the city list. For
     * example, a response with two entries, the second lacking PROJECT_CITY_ID, yields two rows,
     * the second holding id " ".
     */
    private void initData(String area_id) {

        // One message per call; onResponse runs once per request, so the message is sent at most
        // once and never reused.
        final Message message = Message.obtain();
        // The handler is created inside initData, which runs from a click listener, so it binds to
        // the UI thread's looper and the city list is updated on that thread.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // 1 is the only what value sent, marking a parsed city list in obj.
                if (msg.what == 1) {
                    final ArrayList<CityList> cityList = (ArrayList<CityList>) msg.obj;
                    final ListView listView = (ListView) findViewById(R.id.listView_city);
                    // The city adapter is rebuilt on every response, which resets the highlighted
                    // city to none.
                    final CityAdapter cityAdapter = new CityAdapter(ProjectCityActivity.this, cityList);
                    listView.setAdapter(cityAdapter);
                    // Each response installs a new listener tied to that response's adapter, so
                    // taps highlight rows in the list currently shown.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            cityAdapter.setSelect(position);
                            cityAdapter.notifyDataSetInvalidated();
                            // The tapped city is what the confirm button returns; it pairs with
                            // pareaList, which was set by the province tap that led to this list.
                            pcityList = (CityList) listView.getItemAtPosition(position); //获取选中的条目
                        }
                    });
                }
            }
        };

        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                boolean networkAvailable = NetAvaliale.isNetworkAvailable(ProjectCityActivity.this);
                if (networkAvailable == true) {
                    Toast.makeText(ProjectCityActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response) {
                // A missing flag, datas or cityList key, or malformed JSON, raises JSONException,
                // which is printed here, and the city list keeps its earlier contents.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    // Any flag other than "1" is dropped without feedback to the user.
                    if (flag.equals("1")) {
                        JSONObject datas = (JSONObject) jsonObject.get("datas");
                        JSONArray cityList = datas.getJSONArray("cityList");
                        // A new list per response, so the list held by an earlier adapter is not
                        // altered.
                        cityLists = new ArrayList<CityList>();
                        for (int i = 0; i < cityList.length(); i++) {
                            System.out.print(i);
                            CityList cityList1 = new CityList();
                            JSONObject object = cityList.getJSONObject(i);
                            // Absent keys become a single space rather than null, so each bean
                            // holds both values and getView never sets null text.
                            if (object.has("PROJECT_CITY")) {
                                String city_name = object.getString("PROJECT_CITY");
                                cityList1.setPROJECT_CITY(city_name);
                            } else {
                                cityList1.setPROJECT_CITY(" ");
                            }
                            if (object.has("PROJECT_CITY_ID")) {
                                String city_id = object.getString("PROJECT_CITY_ID");
                                cityList1.setPROJECT_CITY_ID(city_id);
                            } else {
                                cityList1.setPROJECT_CITY_ID(" ");
                            }
                            cityLists.add(cityList1);
                        }
                        // Delivery goes through the handler so that adapter and listener setup
                        // happen on the handler's looper.
                        message.what = 1;
                        message.obj = cityLists;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Gson serialises this map to the single-key JSON body of the request.
        Map<Object, Object> paramsMap = new HashMap<>();
        paramsMap.put("AREA_ID", area_id);
        // The employee code header comes from the record Utils.getEmployee returns; execute sends
        // the request and reports to stringCallback through onResponse or onError.
        OkHttpUtils
                .postJson()
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(ProjectCityActivity.this).getEMPLOYEE_CODE())
                .url("https://203.0.113.10:8080/appservice/foundproject/queryProjectCity")
                .content(new Gson().toJson(paramsMap))
                .build()
                .execute(stringCallback);
    }

    /**
     * Shows each province's AREA_NAME and paints the row at selectItem dark blue with white text;
     * all other rows get a white background.
     */
    class ListViewAdapter extends BaseAdapter {

        // 填充数据的list
        private ArrayList<AreaList> areaLists;
        // 上下文
        private Context context;
        // 用来导入布局
        private LayoutInflater layoutInflater;
        /**
         * -1 matches no position, so no row is highlighted until the first tap.
         */
        private int selectItem = -1;

        // 构造器
        private ListViewAdapter(Context context, ArrayList<AreaList> areaLists) {
            this.context = context;
            this.areaLists = areaLists;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return this.areaLists.size();
        }

        @Override
        public Object getItem(int position) {
            return this.areaLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItem listItem = new ListItem();
            convertView = layoutInflater.inflate(R.layout.activity_listview_item, null);
            listItem.textView1 = (TextView)convertView.findViewById(R.id.listView_item);
            listItem.textView1.setText((areaLists.get(position).getAREA_NAME()));
            //选中背景
            if (position == selectItem) {
                convertView.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
                listItem.textView1.setTextColor(Color.WHITE);
            } else {
                convertView.setBackgroundColor(Color.WHITE);
            }
            return convertView;
        }
        /**
         * Only textView1 is assigned here.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
        }

        /**
         * Takes effect on the next rebind, which is why the caller invalidates the list right
         * after.
         */
        public void setSelectItem(int i) {
            selectItem = i;
        }
    }

    /**
     * Same scheme as ListViewAdapter, showing each city's PROJECT_CITY and highlighting the row at
     * selectItem.
     */
    class CityAdapter extends BaseAdapter {

        // 填充数据的list
        private ArrayList<CityList> cityList;
        // 上下文
        private Context context;
        // 用来导入布局
        private LayoutInflater layoutInflater;
        /**
         * -1 means no city is highlighted, which is the state of each new adapter.
         */
        private int selectItem = -1;

        // 构造器
        private CityAdapter(Context context, ArrayList<CityList> cityList) {
            this.context = context;
            this.cityList = cityList;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return this.cityList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.cityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItem listItem = new ListItem();
            // Inflating anew on every call keeps the default text colour on rows that are not
            // highlighted.
            convertView = layoutInflater.inflate(R.layout.activity_listview_item, null);
            listItem.textView1 = (TextView) convertView.findViewById(R.id.listView_item);
            listItem.textView1.setText((cityList.get(position).getPROJECT_CITY()));
            //选中背景
            if (position == selectItem) {
                convertView.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
                listItem.textView1.setTextColor(Color.WHITE);
            } else {
                convertView.setBackgroundColor(Color.WHITE);
            }
            return convertView;
        }

        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
        }

        /**
         * The caller invalidates the list right after, so the new highlight is painted at once.
         */
        public void setSelect(int selectItem) {
            this.selectItem = selectItem;
        }
    }
}
