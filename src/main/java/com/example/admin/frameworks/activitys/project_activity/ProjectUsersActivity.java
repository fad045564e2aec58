/*
 * Lets the user pick one manager from a server list that is filtered by the province and city the
 * caller passed in. initView reads the two Serializable extras and hands PROVINCE_ID and CITY to
 * initData. initData posts them as a JSON body with an employee-code header. The response callback
 * parses datas.userList into ProjectUsers objects and passes the list to a Handler, which builds
 * the adapter and the row click listener. Tapping a row highlights it, returns it to the caller
 * with result code 4098 and closes the screen.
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
import com.example.admin.frameworks.bean.ProjectUsers;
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

/**
 * Describe:选择客户经理
 */

public class ProjectUsersActivity extends BaseActivity{
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.listView_users)
    ListView listViewUsers;
    /**
     * Both of these come from the starting Intent under "pprovinceList" and "pcompList". The
     * caller must supply both, since initView reads their fields right away.
     */
    private ProvinceList provinceList;
    private CompList compList;
    /**
     * projectUserses is rebuilt from scratch on each successful response. pprojectUsers holds the
     * tapped row, which is the value handed back to the caller.
     */
    private  ArrayList<ProjectUsers> projectUserses;
    private ProjectUsers pprojectUsers;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_users);
        ButterKnife.inject(this);
        initView();
    }
    private void initView(){
        tvTitlebarTitle.setText("选择客户经理");
        provinceList = (ProvinceList) getIntent().getSerializableExtra("pprovinceList");
        compList = (CompList) getIntent().getSerializableExtra("pcompList");

        // toString is called on both fields, so PROVINCE_ID and CITY must be non-null or this line
        // throws before any request is made.
        initData(provinceList.getPROVINCE_ID().toString(),compList.getCITY().toString());
}
    private void initData(String pProvinceId,String pCity) {
        // One Message is obtained up front and captured by both anonymous classes. onResponse
        // fills it and sends it once, with what set to 1 and obj set to the parsed list.
        final Message message = Message.obtain();
        // The Handler is bound to the thread that runs initView, which is the UI thread reached
        // from onCreate, so handleMessage may build the adapter and touch views.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    final ArrayList<ProjectUsers> list = (ArrayList<ProjectUsers>) msg.obj;


                    //对listView进行初始化
                    final ListView listView = (ListView) findViewById(R.id.listView_users);
                    // A new adapter over the received list is installed each time a what==1
                    // message arrives.
                    final ProjectUserAdapter companyCityAdapter  = new ProjectUserAdapter(ProjectUsersActivity.this, list);
                    listView.setAdapter(companyCityAdapter);

                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // getItemAtPosition goes through the adapter's getItem, so
                                // position indexes the same list the adapter shows.
                                pprojectUsers = (ProjectUsers) listView.getItemAtPosition(position);
                                // setSelect followed by notifyDataSetInvalidated redraws the rows
                                // so the tapped one turns red just before the screen closes.
                                companyCityAdapter.setSelect(position);
                                companyCityAdapter.notifyDataSetInvalidated();
                                Intent intent = new Intent();
                            intent.putExtra("pprojectUsers", pprojectUsers);
                            // The caller gets result code 4098 with the chosen ProjectUsers under
                            // the "pprojectUsers" extra.
                            setResult(4098, intent);
                                finish();

                        }
                    });
                }

            }
        };
        StringCallback stringCallback = new StringCallback() {

            @Override

            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The failure toast appears only while a network is available. Offline, the error
                // is only printed.
                if (NetAvaliale.isNetworkAvailable(ProjectUsersActivity.this)) {
                    Toast.makeText(ProjectUsersActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    // Only a flag of "1" leads to parsing and display. Any other flag leaves the
                    // list empty with no message.
                    if (flag.equals("1")) {
                        JSONObject json0 = (JSONObject) jsonObject.get("datas");
                        JSONArray userList = json0.getJSONArray("userList");
                        projectUserses = new ArrayList<ProjectUsers>();
                        for (int i = 0; i < userList.length(); i++) {
                            System.out.print( i);

                            ProjectUsers projectUsers = new ProjectUsers();
                            JSONObject json1 = userList.getJSONObject(i);
                            // Each absent key defaults to a single space, so every setter gets a
                            // non-null string. For example, {"PROJECT_USERNAME":"A"} gives
                            // PROVINCE " " and CITY " ", with the name "A".
                            if (json1.has("PROVINCE")) {
                                projectUsers.setPROVINCE(json1.getString("PROVINCE"));
                            }else{
                                projectUsers.setPROVINCE(" ");
                            }
                            if (json1.has("PROJECT_USERCODE")) {
                                projectUsers.setPROJECT_USERCODE(json1.getString("PROJECT_USERCODE"));
                            }else{
                                projectUsers.setPROJECT_USERCODE(" ");
                            }
                            if (json1.has("PROJECT_USERID")) {
                                projectUsers.setPROJECT_USERID(json1.getString("PROJECT_USERID"));
                            }else{
                                projectUsers.setPROJECT_USERID(" ");
                            }
                            if (json1.has("PROJECT_USERNAME")) {
                                projectUsers.setPROJECT_USERNAME(json1.getString("PROJECT_USERNAME"));
                            }else{
                                projectUsers.setPROJECT_USERNAME(" ");
                            }
                            if (json1.has("CITY")) {
                                projectUsers.setCITY(json1.getString("CITY"));
                            }else{
                                projectUsers.setCITY(" ");
                            }

                            projectUserses.add(projectUsers);
                        }

                        message.what=1;
                        message.obj=projectUserses;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The body is a JSON object with the keys PROVINCE and CITY, produced by Gson from this
        // HashMap. The key order in the output is not fixed.
        Map<String,String> parm_map = new HashMap<>();
        parm_map.put("PROVINCE",pProvinceId);
        parm_map.put("CITY",pCity);
        String parm_json = new Gson().toJson(parm_map);

        // The header carries the logged-in employee's code, taken from Utils.getEmployee for this
        // context.
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/queryProjectUsers")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(ProjectUsersActivity.this).getEMPLOYEE_CODE())//添加头部数据
                .content(parm_json)
                .build()
                .execute(stringCallback);

    }
    /**
     * Backs the manager list. selectItem -1 means no row is highlighted until setSelect sets a
     * position.
     */
    class ProjectUserAdapter extends BaseAdapter {
        private ArrayList<ProjectUsers> projectUsers;
        private LayoutInflater layoutInflater;
        private Context context;
        private int selectItem = -1;

        /**
         * The context is kept only to obtain the LayoutInflater.
         */
        private ProjectUserAdapter(Context context, ArrayList<ProjectUsers> projectUsers) {
            this.context = context;
            this.projectUsers = projectUsers;
            layoutInflater = LayoutInflater.from(this.context);
        }


        @Override
        public int getCount() {
            return projectUsers.size();
        }

        @Override
        public Object getItem(int position) {
            return projectUsers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // getView inflates a new row on every call instead of reusing convertView. Only
            // textView1 is filled, with the user's PROJECT_USERNAME.
            ProjectUserAdapter.ListItem listItem = new ProjectUserAdapter.ListItem();
            convertView = layoutInflater.inflate(R.layout.activity_listview_item, null);
            listItem.textView1 = (TextView) convertView.findViewById(R.id.listView_item);

            listItem.textView1.setText(projectUsers.get(position).getPROJECT_USERNAME());

            // Only the row whose position equals selectItem gets a red background. Every other row
            // is reset to transparent, because the row views are new on each call.
            if (position == selectItem) {
                convertView.setBackgroundColor(Color.RED);
            } else {
                convertView.setBackgroundColor(Color.TRANSPARENT);
            }
            return convertView;
        }

        public void setSelect(int i){
            selectItem=i;
        }

        /**
         * Holds the views found in a row. Only textView1 is assigned in this adapter.
         */
        public final class ListItem {    //自定义控件集合
            public TextView textView1;
            public TextView textView2;

            public TextView textView3;
        }
    }
}
