/*
 * Lets the user pick a provincial company from a list passed in with the launching intent, then a
 * branch under it fetched from a remote service, and returns both picks. A province tap stores the
 * ProvinceList, drops any branch already picked and calls initData. initData posts the province id
 * as JSON; the response callback parses datas.compList into CompList beans and passes them in a
 * Handler message, whose handler installs a branch adapter and tap listener. The confirm button
 * finishes with result code 4097 only while both picks are held. Each adapter tracks one
 * highlighted row by index.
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
import com.example.admin.frameworks.bean.CompList;
import com.example.admin.frameworks.bean.ProvinceList;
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

public class ProjectCompanyCityActivity extends BaseActivity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    /**
     * Tapping another province clears pcompList, so a branch must be picked again.
     */
    private ProvinceList pprovinceList;
    /**
     * Kept as a field so the province tap listener can move its highlight and repaint the rows.
     */
    private ListViewAdapter listViewAdapter;
    /**
     * Branch picked from the currently shown list; it stays null until a branch row is tapped
     * after the latest province tap.
     */
    private CompList pcompList;
    /**
     * Replaced by a new list on each successful response and handed to the handler as the message
     * payload.
     */
    private ArrayList<CompList> compLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_company_city);
        // Binding must happen before initView, because initView dereferences the injected
        // title-bar fields right away.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tvTitlebarTitle.setText("选择公司");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarRight.setText("确定");
        // The province is checked first, then the branch, so with nothing picked only the province
        // prompt shows.
        tvTitlebarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (pprovinceList == null) {
                    Toast.makeText(ProjectCompanyCityActivity.this, "请选择省公司", Toast.LENGTH_SHORT).show();
                } else if (pcompList == null) {
                    Toast.makeText(ProjectCompanyCityActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                } else {
                    // The result carries both beans as extras under their field names; 4097 tells
                    // this answer apart from the area picker's 4096.
                    intent.putExtra("pcompList", pcompList);
                    intent.putExtra("pprovinceList", pprovinceList);
                    setResult(4097, intent);
                    finish();
                }
            }
        });

        //显示省级
        ArrayList<ProvinceList> listobj = (ArrayList<ProvinceList>) getIntent().getSerializableExtra("listobjCompany");
        // The launching intent must carry the "listobjCompany" extra, since the adapter calls
        // size() on the list it is given.
        final ListView listView = (ListView) findViewById(R.id.listView_company_qy);
        listViewAdapter = new ListViewAdapter(this, listobj);
        listView.setAdapter(listViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's getItem result, so the cast to
                // ProvinceList matches ListViewAdapter's data.
                pprovinceList = (ProvinceList) listView.getItemAtPosition(position); //获取选中的条目
                pcompList = null;
                String province_id = pprovinceList.getPROVINCE_ID();
                //选中的背景
                listViewAdapter.setSelectItem(position);
                // Invalidating makes the list rebind every visible row, so getView paints the new
                // index dark blue and the old one white.
                listViewAdapter.notifyDataSetInvalidated();
                //调用查询市级的接口
                initData(province_id);
            }
        });
    }

    /**
     * Posts {"PROVINCE": province_id} to the company-city query endpoint with the employee code
     * header. On flag "1" it turns datas.compList into CompList beans whose CITY_NAME fills the
     * second list. For example, an entry with only CITY becomes a bean with that CITY and a
     * CITY_NAME of " ".
     */
    private void initData(String province_id) {

        // One message per call; onResponse runs once per request, so the message is sent at most
        // once and never reused.
        final Message message = Message.obtain();
        // The handler is created inside initData, which runs from a click listener, so it binds to
        // the UI thread's looper and the second list is updated on that thread.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 1 is the only what value sent, marking a parsed branch list in obj.
                if (msg.what == 1) {
                    final ArrayList<CompList> compList = (ArrayList<CompList>) msg.obj;
                    final ListView listView = (ListView) findViewById(R.id.listView_company_city);
                    // The adapter is replaced per response, so the highlight resets.
                    final CompanyCityAdapter companyCityAdapter = new CompanyCityAdapter(ProjectCompanyCityActivity.this, compList);
                    listView.setAdapter(companyCityAdapter);
                    // Each response installs a new listener tied to that response's adapter, so
                    // taps highlight rows in the list currently shown.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The stored bean is what the confirm button returns, paired with the
                            // province whose tap produced this list.
                            pcompList = (CompList) listView.getItemAtPosition(position);
                            companyCityAdapter.setSelect(position);
                            companyCityAdapter.notifyDataSetInvalidated();
                        }
                    });
                }
            }
        };

        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                boolean networkAvailable = NetAvaliale.isNetworkAvailable(ProjectCompanyCityActivity.this);
                if (networkAvailable == true) {
                    Toast.makeText(ProjectCompanyCityActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response) {
                // A missing flag, datas or compList key, or malformed JSON, raises JSONException,
                // which is printed here, and the second list keeps its earlier contents.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    // Any flag other than "1" is dropped without feedback to the user.
                    if (flag.equals("1")) {
                        JSONObject datas = (JSONObject) jsonObject.get("datas");
                        JSONArray compList = datas.getJSONArray("compList");
                        compLists = new ArrayList<CompList>();
                        for (int i = 0; i < compList.length(); i++) {
                            System.out.print(i);
                            CompList compList1 = new CompList();
                            JSONObject object = compList.getJSONObject(i);
                            // Absent keys become a single space rather than null, so each bean
                            // holds both values and getView never sets null text.
                            if (object.has("CITY")) {
                                String city_id = object.getString("CITY");
                                compList1.setCITY(city_id);
                            } else {
                                compList1.setCITY(" ");
                            }
                            if (object.has("CITY_NAME")) {
                                String city_name = object.getString("CITY_NAME");
                                compList1.setCITY_NAME(city_name);
                            } else {
                                compList1.setCITY_NAME(" ");
                            }
                            compLists.add(compList1);
                        }
                        // Delivery goes through the handler so that adapter and listener setup
                        // happen on the handler's looper.
                        message.what = 1;
                        message.obj = compLists;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Gson serialises this map to the single-key JSON body; the key is PROVINCE, not the
        // AREA_ID used by the area picker.
        Map<Object, Object> paramsMap = new HashMap<>();
        paramsMap.put("PROVINCE", province_id);
        // The employee code header comes from the record Utils.getEmployee returns; execute sends
        // the request and reports to stringCallback through onResponse or onError.
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/queryProjectCompanyCity")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(ProjectCompanyCityActivity.this).getEMPLOYEE_CODE())
                .content(new Gson().toJson(paramsMap))
                .build()
                .execute(stringCallback);
    }

    /**
     * Shows each entry's PROVINCE_NAME and paints the row at selectItem dark blue with white text;
     * all other rows get a white background.
     */
    class ListViewAdapter extends BaseAdapter {

        // 填充数据的list
        private ArrayList<ProvinceList> provinceList;
        // 上下文
        private Context context;
        // 用来导入布局
        private LayoutInflater layoutInflater;
        /**
         * -1 matches no position, so no row is highlighted until the first tap.
         */
        private int selectItem = -1;

        // 构造器
        private ListViewAdapter(Context context, ArrayList<ProvinceList> provinceList) {
            this.context = context;
            this.provinceList = provinceList;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return this.provinceList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.provinceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItem listItem = new ListItem();
            convertView = layoutInflater.inflate(R.layout.activity_listview_item, null);
            listItem.textView1 = (TextView) convertView.findViewById(R.id.listView_item);
            listItem.textView1.setText((provinceList.get(position).getPROVINCE_NAME()));
            //添加设置Tag
            convertView.setTag(listItem);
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
     * Same scheme as ListViewAdapter, showing each entry's CITY_NAME and highlighting the row at
     * selectItem.
     */
    class CompanyCityAdapter extends BaseAdapter {

        // 填充数据的list
        private ArrayList<CompList> compList;
        // 上下文
        private Context context;
        // 用来导入布局
        private LayoutInflater layoutInflater;
        /**
         * -1 means no branch is highlighted, which is the state of each new adapter.
         */
        private int selectItem = -1;


        // 构造器
        private CompanyCityAdapter(Context context, ArrayList<CompList> compList) {
            this.context = context;
            this.compList = compList;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return this.compList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.compList.get(position);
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
            listItem.textView1.setText((compList.get(position).getCITY_NAME()));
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
        public void setSelect(int i) {
            selectItem = i;
        }
    }
}
