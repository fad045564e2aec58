/*
 * Shows a customer list fetched from a remote service. The list is filtered by one of two status
 * radio buttons, sent as "0" or "1", and supports pull-to-refresh, load-more, name search and
 * tapping through to a detail screen. onResume loads the employee record from the local DB, resets
 * the row range and issues the first request through parseAndsetAdapter. That method fills the
 * shared list in place, and the adapter reads the same list, so a notify redraws it.
 * showSearchResult instead fetches up to 200 matching rows at once, swaps in fresh lists and a new
 * adapter, and turns both pull gestures off. A tapped row's ids, status and count go as extras to
 * one of two detail activities, chosen by CR_BECR_TYPE.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.SignWayActivity;
import com.example.admin.frameworks.adapter.CustomerListViewAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerList;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.views.XListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CustomerManagementActivity extends BaseActivity
        implements View.OnClickListener, XListView.IXListViewListener {

    private ImageView iv_titlebar_left;
    private TextView tv_titlebar_title;
    private Button customer_srarch;
    private LinearLayout ll_kehu_add;
    private RadioGroup cust_RadioGroup;
    private RadioButton cust_radio_yxkh, cust_radio_zskh;
    /**
     * Rows shown by the adapter. parseAndsetAdapter clears and appends to this same instance so
     * the adapter sees the change, while showSearchResult points the field at the response's list
     * instead.
     */
    private List<CustomerList.DatasEntity.CrbecrlistEntity> list = new ArrayList<>();
    /**
     * Lookup list handed to the adapter beside the rows; filled from the same responses as list.
     */
    private List<CustomerList.DatasEntity.CustLevelEntity> levelEntityList = new ArrayList<>();
    private List<CustomerList.DatasEntity.CustTypeEntity> typeEntityList = new ArrayList<>();
    /**
     * Inclusive row range sent as PAGE_BEGIN and PAGE_END; it starts at 1..10 and each load-more
     * moves it forward by 10, e.g. 1..10 then 11..20.
     */
    private int page = 1;
    private int end = 10;
    private CustomerListViewAdapter adapter;
    private XListView custlist;
    private EditText edt_operator_name;
    /**
     * Created in initView on the UI thread, so the refresh and load-more runnables posted to it
     * run on that thread.
     */
    private Handler handler;
    /**
     * Source of employeeBean, which supplies the EMPLOYEE_CODE header and body fields, so onResume
     * must load it before any request is built.
     */
    DBDao dao ;
    EmployeeBean employeeBean ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_management);
        initTitle();
        initView();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Closes a loading dialog left open by a request still in flight when the screen goes to
        // the background.
        dismissProgressDialog();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Both gestures are re-enabled on every resume because showing search results turns them
        // off.
        custlist.setPullLoadEnable(true);//开启上拉加载
        custlist.setPullRefreshEnable(true);//开启下拉刷新
        custlist.setXListViewListener(this);//设置监听
        // The employee record is read again on each resume and replaces the previous one.
        dao = new DBDao(this);
        employeeBean = dao.select();
        // Builds the label shown as the last-refresh time from the current clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss     ");
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        String time = format.format(date);
        custlist.setRefreshTime(time + "");

        // Each resume starts again from rows 1..10, so coming back from a detail screen reloads
        // the first range for the checked status.
        page = 1;
        end = 10;
        if (cust_radio_yxkh.isChecked()) {

            parseAndsetAdapter("0");
        } else if (cust_radio_zskh.isChecked()) {
            parseAndsetAdapter("1");
        }

        // The new adapter holds the field lists, so the response to the request above fills it
        // through addAll and notifyDataSetChanged.
        adapter = new CustomerListViewAdapter(this, list, typeEntityList, levelEntityList);


        custlist.setAdapter(adapter);
        custlist.setOnItemClickListener(listner);
        // A status switch resets the range. With search text present it reruns the search for the
        // new status; otherwise it clears the rows and fetches the first range. Status 0 maps to
        // cust_radio_yxkh and 1 to cust_radio_zskh everywhere in this class.
        cust_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                page = 1;
                end = 10;
                String trim = edt_operator_name.getText().toString().trim();
                switch (checkId) {
                    case R.id.cust_radio_yxkh:
                        if (!trim.equals("")) {
                            showSearchResult(0);
                            adapter.notifyDataSetChanged();

                        } else {
                            list.clear();
                            parseAndsetAdapter("0");
                            adapter.notifyDataSetChanged();
                        }


                        break;
                    case R.id.cust_radio_zskh:
                        if (!trim.equals("")) {
                            showSearchResult(1);
                            adapter.notifyDataSetChanged();
                        } else {
                            list.clear();
                            parseAndsetAdapter("1");
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    default:
                        break;
                }
            }
        });

    }

    private void initTitle() {
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("客户管理");
        iv_titlebar_left = (ImageView) findViewById(R.id.iv_titlebar_left);
        iv_titlebar_left.setImageResource(R.drawable.backtohome);
    }

    private void initView() {
        edt_operator_name = (EditText) this.findViewById(R.id.edt_operator_name);
        customer_srarch = (Button) findViewById(R.id.customer_srarch);
        ll_kehu_add = (LinearLayout) findViewById(R.id.ll_kehu_add);
        cust_RadioGroup = (RadioGroup) findViewById(R.id.cust_RadioGroup);
        cust_radio_yxkh = (RadioButton) findViewById(R.id.cust_radio_yxkh);
        cust_radio_zskh = (RadioButton) findViewById(R.id.cust_radio_zskh);
        custlist = (XListView) findViewById(R.id.custlist);
        // The handler's looper is fixed here, in onCreate.
        handler = new Handler();
        customer_srarch.setOnClickListener(this);
        ll_kehu_add.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The search button shows the dialog and searches with the checked button's status, and
        // does nothing if neither is checked; ll_kehu_add opens SignWayActivity.
        switch (v.getId()) {
            case R.id.customer_srarch:
                if (cust_radio_yxkh.isChecked()) {

                    showLoadingProgressDialog(CustomerManagementActivity.this);
                    adapter.notifyDataSetChanged();
                    showSearchResult(0);
                } else if (cust_radio_zskh.isChecked()) {
                    showLoadingProgressDialog(CustomerManagementActivity.this);
                    adapter.notifyDataSetChanged();
                    showSearchResult(1);
                }
                break;
            case R.id.ll_kehu_add:
                Intent intent = new Intent(CustomerManagementActivity.this, SignWayActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * 搜索按钮点击搜索
     *
     * @param status 状态
     */
    private void showSearchResult(int status) {
        // The old rows are cleared before the request; the response then replaces the list
        // reference itself.
        list.clear();
        CustomerApplication ca = (CustomerApplication) getApplication();

        /**
         * 封装搜索json数据
         */
        Map<Object, Object> params = new HashMap<>();
        Map<Object, Object> empinfo = new HashMap<>();
        // The body takes the employee code and org from the application object, while the header
        // below takes the code from employeeBean.
        empinfo.put("EMPLOYEE_CODE", ca.getEmployee_code());
        empinfo.put("ORG_CHILDREN", ca.getOrg_children());
        // Fixed range 1..200, so a search is one request with no later pages.
        empinfo.put("PAGE_BEGIN", "1");
        empinfo.put("PAGE_END", "200");
        // Status is sent as an int here but as a string by parseAndsetAdapter.
        empinfo.put("CSTATUS", status);
        empinfo.put("CR_BECR_NAME", edt_operator_name.getText().toString());
        params.put("empinfo", empinfo);


        Gson gson = new GsonBuilder().create();
        String postinfo = gson.toJson(params);

        /**
         * post
         */
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/customer/customerMainList")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(postinfo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissProgressDialog();
                        if (!NetAvaliale.isNetworkAvailable(CustomerManagementActivity.this)) {
                            Toast.makeText(CustomerManagementActivity.this, "网络未连接", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CustomerManagementActivity.this, "服务器错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        CustomerList customerList1 = new Gson().fromJson(response, CustomerList.class);
                        // On an empty result it notifies and returns before any adapter or lookup
                        // list is replaced.
                        list = customerList1.getDatas().getCrbecrlist();
                        if (list.size() == 0) {
                            adapter.notifyDataSetChanged();
                            Toast.makeText(CustomerManagementActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();
                            return;
                        }
                        typeEntityList = customerList1.getDatas().getCustType();
                        levelEntityList = customerList1.getDatas().getCustLevel();
                        // A new adapter is built over the replaced lists so the view shows the
                        // search rows rather than the older list instance.
                        adapter = new CustomerListViewAdapter(CustomerManagementActivity.this, list, typeEntityList, levelEntityList);
                        custlist.setAdapter(adapter);
                        // Pull gestures stay off while search results are shown; onResume turns
                        // them back on.
                        custlist.setPullLoadEnable(false);
                        custlist.setPullRefreshEnable(false);
                        dismissProgressDialog();

                        // Replaces the default listner for the search rows. It builds the same
                        // JSON and extras as intentInfo but adds no kehu_id extra.
                        custlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                                /**
                                 * 封装客户详细信息json数据
                                 */
                                Map<Object, Object> params = new HashMap<>();
                                // The tap position is shifted down by one before indexing: a tap
                                // at position 1 reads list index 0.
                                params.put("EMPLOYEE_ID",
                                        list.get(position - 1).getEMPLOYEE_ID());
                                params.put("CR_BECR_CODE",
                                        list.get(position - 1).getCR_BECR_CODE());
                                params.put("CR_BECR_TYPE",
                                        list.get(position - 1).getCR_BECR_TYPE());
                                Gson gson = new GsonBuilder().create();
                                String customerZ_Info = gson.toJson(params);


                                /**
                                 * 取出客户状态
                                 */
                                int cstatus_ = list.get(position - 1).getCSTATUS();
                                String str = String.valueOf(cstatus_);


                                /**
                                 * 取出逾期次数
                                 */
                                int yuqi_ = list.get(position - 1).getREM_PAY_COUNT();
                                String yuqi = String.valueOf(yuqi_);


                                // Type "1" opens CustomerZ_InfoActivity under key "CustomerZ"; any
                                // other value opens CustomerF_InfoActivity under key "CustomerF".
                                if (list.get(position - 1).getCR_BECR_TYPE().equals("1")) {
                                    Intent intent = new Intent(CustomerManagementActivity.this, CustomerZ_InfoActivity.class);
                                    intent.putExtra("CustomerZ", customerZ_Info);
                                    intent.putExtra("str", str);
                                    intent.putExtra("yuqi", yuqi);
                                    startActivity(intent);

                                } else {
                                    Intent intent = new Intent(CustomerManagementActivity.this, CustomerF_InfoActivity.class);
                                    intent.putExtra("CustomerF", customerZ_Info);
                                    intent.putExtra("yuqi", yuqi);
                                    intent.putExtra("str", str);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                });

    }


    /**
     * 展示客户列表
     *
     * @param cstatus 客户状态
     */
    public void parseAndsetAdapter(String cstatus) {

        CustomerApplication ca = (CustomerApplication) getApplication();

        /**
         * 初始化 客户list页面
         */
        Map<Object, Object> params = new HashMap<>();
        Map<Object, Object> empinfo = new HashMap<>();
        // Both the body and the header use employeeBean here, so it must not be null when this
        // runs.
        empinfo.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
        empinfo.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
        // Range bounds go as strings; after one load-more this sends "11" and "20".
        empinfo.put("PAGE_BEGIN", page + "");
        empinfo.put("PAGE_END", end + "");
        empinfo.put("CSTATUS", cstatus);
        params.put("empinfo", empinfo);
        Gson gson = new GsonBuilder().create();
        String postinfo = gson.toJson(params);


        // The dialog is shown before the request, and each of the two callbacks dismisses it.
        showLoadingProgressDialog(CustomerManagementActivity.this);
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/customer/customerMainList")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(postinfo)
                .build()
                .readTimeOut(20000)
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        if (!NetAvaliale.isNetworkAvailable(CustomerManagementActivity.this)) {
                            Toast.makeText(CustomerManagementActivity.this, "网络未连接", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CustomerManagementActivity.this, "服务器有误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        CustomerList customerList = new Gson().fromJson(response, CustomerList.class);
                        // The first range replaces the rows; any later range is appended after the
                        // rows already held.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(customerList.getDatas().getCrbecrlist());
                        // Type and level entries from each response are appended to the lists the
                        // adapter holds.
                        typeEntityList.addAll(customerList.getDatas().getCustType());
                        levelEntityList.addAll(customerList.getDatas().getCustLevel());
                        adapter.notifyDataSetChanged();
                        dismissProgressDialog();
                        // Ends the load-more indicator and re-enables both gestures after every
                        // successful page.
                        custlist.stopLoadMore();
                        custlist.setPullLoadEnable(true);
                        custlist.setPullRefreshEnable(true);
                        // A short page is taken to mean no more rows. If 7 rows come back for
                        // 11..20, load-more is turned off; exactly 10 leaves it on.
                        if (customerList.getDatas().getCrbecrlist().size() < 10) {
                            custlist.setPullLoadEnable(false);
                        }
                    }
                });
    }


    /**
     * adapter条目点击事件
     */
    AdapterView.OnItemClickListener listner = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            intentInfo(position - 1);
        }
    };


    /**
     * 点击跳转Info信息
     *
     * @param position 指定列表条目序号
     */
    private void intentInfo(int position) {
        /**
         * 封装客户详细信息json数据
         */
        Map<Object, Object> params = new HashMap<>();
        // The position must be a valid index into list. The JSON holds EMPLOYEE_ID, CR_BECR_CODE
        // and CR_BECR_TYPE of that row.
        params.put("EMPLOYEE_ID",
                list.get(position).getEMPLOYEE_ID());
        params.put("CR_BECR_CODE",
                list.get(position).getCR_BECR_CODE());
        params.put("CR_BECR_TYPE",
                list.get(position).getCR_BECR_TYPE());
        Gson gson = new GsonBuilder().create();
        String customerZ_Info = gson.toJson(params);


        /**
         * 取出客户状态
         */
        int cstatus_ = list.get(position).getCSTATUS();
        // Status and remaining-pay count go to the detail screen as strings under keys "str" and
        // "yuqi".
        String str = String.valueOf(cstatus_);


        /**
         * 取出逾期次数
         */
        int yuqi_ = list.get(position).getREM_PAY_COUNT();
        String yuqi = String.valueOf(yuqi_);


        // Type "1" opens CustomerZ_InfoActivity, which also gets the row's EMPLOYEE_ID as
        // "kehu_id"; any other type opens CustomerF_InfoActivity under key "CustomerF".
        if (list.get(position).getCR_BECR_TYPE().equals("1")) {
            Intent intent = new Intent(CustomerManagementActivity.this, CustomerZ_InfoActivity.class);
            intent.putExtra("CustomerZ", customerZ_Info);
            intent.putExtra("kehu_id", list.get(position).getEMPLOYEE_ID());
            intent.putExtra("str", str);
            intent.putExtra("yuqi", yuqi);
            startActivity(intent);

        } else {
            Intent intent = new Intent(CustomerManagementActivity.this, CustomerF_InfoActivity.class);
            intent.putExtra("CustomerF", customerZ_Info);
            intent.putExtra("str", str);
            intent.putExtra("yuqi", yuqi);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {

        // The range is reset and all three lists are emptied at once so the view clears. After 500
        // ms the refresh indicator stops and the first range is fetched for the checked status.
        page = 1;
        end = 10;
        list.clear();
        typeEntityList.clear();
        levelEntityList.clear();
        adapter.notifyDataSetChanged();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                custlist.stopRefresh();
                if (cust_radio_yxkh.isChecked()) {
                    parseAndsetAdapter("0");
                    adapter.notifyDataSetChanged();
                } else if (cust_radio_zskh.isChecked()) {
                    parseAndsetAdapter("1");
                    adapter.notifyDataSetChanged();
                }
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // After 500 ms the range moves forward by 10 and the next page is fetched; because page is
        // no longer 1, parseAndsetAdapter appends rather than replaces.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                custlist.stopRefresh();
                // page must be computed from the old end before end grows: from 1..10 this gives
                // page 11, then end 20.
                page = end + 1;
                end = end + 10;
                if (cust_radio_yxkh.isChecked()) {
                    parseAndsetAdapter("0");
                    adapter.notifyDataSetChanged();
                } else if (cust_radio_zskh.isChecked()) {
                    parseAndsetAdapter("1");
                    adapter.notifyDataSetChanged();
                }
            }
        }, 500);
    }

}
