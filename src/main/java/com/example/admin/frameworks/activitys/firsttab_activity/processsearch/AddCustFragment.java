/*
 * Shows a paged list of customers fetched from a server, with a radio group switching between two
 * customer status tabs. onResume reads the logged-in employee from the local database, resets
 * paging to rows 1–10 and loads the checked tab. Tab changes, pull-to-refresh and load-more all
 * end in completeCustomerList, which builds the request from the shared fields page, end, cstatus
 * and search. Each response appends to the shared customer, type and level lists; the first page
 * installs a fresh adapter and later pages reuse it. Tapping a row opens a detail screen, but only
 * for rows whose type is "1".
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.SignWayActivity;
import com.example.admin.frameworks.adapter.CustomerListViewAdapter;
import com.example.admin.frameworks.bean.CustomerList;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.NetUtils;
import com.example.admin.frameworks.myview.XListView;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 客户列表
 */

public class AddCustFragment extends Fragment implements XListView.IXListViewListener {
    private ImageView process_search_choosecar_iv_addcust;
    private XListView process_search_choosecar_xlv;
    private RadioGroup process_search_addcust_rg;
    private RadioButton process_search_addcust_rb_yx ,process_search_addcust_rb_zs;
    private Handler handler;
    /**
     * page and end are the inclusive row bounds sent as PAGE_BEGIN and PAGE_END, a window of 10
     * rows: 1–10 first, then 11–20, and so on.
     */
    private int page = 1;
    private int end = 10;
    private String search;
    /**
     * No shown code reassigns this field, so every request from this fragment carries NO_COMPLETE.
     */
    private int isiscomplete=1;//1:未完善 2：已完善
    /**
     * Set in onAttach and cleared in onDetach; the dialog, toasts and intents all use it, so they
     * only work while the fragment is attached.
     */
    private Context context;
    /**
     * Loaded in onResume; completeCustomerList reads the employee code from it, so a load can only
     * run after onResume.
     */
    private EmployeeBean employeeBean;
    private DBDao dao;
    private CustomProgressDialog progress_dialog;
    CustomerApplication application;

    /**
     * Holds "0" or "1" for the checked tab and is sent as CSTATUS.
     */
    private String cstatus="0";
    private CustomerListViewAdapter adapter;
    /**
     * The adapter is built on this same list object, so clear and addAll here change what the list
     * view shows once notifyDataSetChanged is called.
     */
    private  List<CustomerList.DatasEntity.CrbecrlistEntity> list=new ArrayList<>();
    /**
     * Lookup data from the response, handed to the adapter together with typeEntityList.
     */
    private List<CustomerList.DatasEntity.CustLevelEntity> levelEntityList=new ArrayList<>();
    private List<CustomerList.DatasEntity.CustTypeEntity> typeEntityList=new ArrayList<>();
    private Handler handler2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.process_fragment_addcust, container, false);
        process_search_addcust_rg = (RadioGroup) view.findViewById(R.id.process_search_addcust_rg);
        process_search_addcust_rb_yx= (RadioButton) view.findViewById(R.id.process_search_addcust_rb_yx);
        process_search_addcust_rb_zs = (RadioButton) view.findViewById(R.id.process_search_addcust_rb_zs);
        process_search_choosecar_iv_addcust = (ImageView) view.findViewById(R.id.process_search_choosecar_iv_addcust);
        process_search_choosecar_xlv = (XListView) view.findViewById(R.id.process_search_choosecar_xlv);
        // The hosting activity must be a ProcessActivity, or this cast throws; the search text is
        // read once each time the view is created.
        search = ((ProcessActivity) this.getActivity()).getSearch();
        handler = new Handler();

        process_search_choosecar_iv_addcust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SignWayActivity.class);
                startActivity(intent);
            }
        });
        // XListView counts its pull-down header as position 0, so the first customer arrives as
        // position 1.
        process_search_choosecar_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public  void  onItemClick(AdapterView<?> parent, View view, int position, final long id) {
                //列表带有下拉头部,位置减一
                intentInfo(position - 1);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list listener is set on every resume; this fragment receives both onRefresh and
        // onLoadMore.
        process_search_choosecar_xlv.setPullLoadEnable(true);//允许加载更多
        process_search_choosecar_xlv.setPullRefreshEnable(true);
        process_search_choosecar_xlv.setXListViewListener(this);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss     ");
        Date date = new Date(System.currentTimeMillis());//使用现在的时间
        process_search_choosecar_xlv.setRefreshTime(format.format(date) + "");

        // The employee is read from the database again on each resume, so a change of login is
        // picked up before the reload.
        dao = new DBDao(getContext());
        employeeBean = dao.select();
        // Paging restarts so the reload below fetches the first window again.
        page = 1;
        end = 10;

        // Both branches are identical because cstatus already tracks the tab; when neither button
        // is checked, nothing is loaded.
        if (process_search_addcust_rb_yx.isChecked()) {
            list.clear();
            completeCustomerList(cstatus, isiscomplete, search);//客户列表
        } else if (process_search_addcust_rb_zs.isChecked()) {
            list.clear();
            completeCustomerList(cstatus, isiscomplete, search);//客户列表
        }
        // Registering again on each resume replaces the earlier listener, so a tab change still
        // triggers only one load.
        process_search_addcust_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tab switch restarts paging, so the new status is fetched from row 1 and a new
                // adapter is built.
                page = 1;
                end = 10;

                switch (checkedId) {
                    case R.id.process_search_addcust_rb_yx://意向客户
                        cstatus = "0";
                        list.clear();
                        completeCustomerList(cstatus, isiscomplete, search);
                        break;
                    case R.id.process_search_addcust_rb_zs://准时客户
                        cstatus = "1";
                        list.clear();
                        completeCustomerList(cstatus, isiscomplete, search);
                        break;

                }
            }

        });
    }


    //跳转到个人详情信息
    private void intentInfo(int position) {
        // The key fields of the tapped customer are serialized to JSON and passed to the detail
        // screen as the "CustomerZ" extra.
        Map map = new HashMap<>();
        map.put("EMPLOYEE_ID", list.get(position).getEMPLOYEE_ID());
        map.put("CR_BECR_CODE", list.get(position).getCR_BECR_CODE());
        map.put("CR_BECR_TYPE", list.get(position).getCR_BECR_TYPE());
        String CustomerZ = new GsonBuilder().create().toJson(map);
        application = (CustomerApplication) getActivity().getApplication();
        application.setBecr_id(list.get(position).getEMPLOYEE_ID()+"");
        // Rows of any other type are stored in the application as above but do not navigate.
        if(list.get(position).getCR_BECR_TYPE().equals("1")){

            Intent intent = new Intent(context, ProcessInfoSupplyActivity.class);
            intent.putExtra("CustomerZ", CustomerZ);
            intent.putExtra("kehu_id", list.get(position).getEMPLOYEE_ID());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight, since every request is tagged with this fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    public void onAttach(Activity acvitity) {
        super.onAttach(acvitity);
        context = acvitity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onRefresh() {
        // A refresh clears the type and level lists as well, so the page-1 response rebuilds all
        // three lists without duplicates.
        page = 1;
        end = 10;
        list.clear();
        typeEntityList.clear();
        levelEntityList.clear();
        // The reload runs 100 ms later on the handler created in onCreateView, which is on the
        // main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                process_search_choosecar_xlv.stopRefresh();
                if (process_search_addcust_rb_yx.isChecked()) {
                    completeCustomerList(cstatus, isiscomplete, search);
                    if (adapter != null) {
                        // Notifying right after the request starts shows the cleared list at once;
                        // the response notifies again when data arrives.
                        adapter.notifyDataSetChanged();
                    }
                } else if (process_search_addcust_rb_zs.isChecked()) {
                    completeCustomerList(cstatus, isiscomplete, search);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, 100);

    }

    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                process_search_choosecar_xlv.stopRefresh();
                // Worked example: after the first window end is 10, so this moves to page 11 and
                // end 20; the next load asks for rows 21–30.
                page = end + 1;//下一次开始
                end = end + 10;
                if (process_search_addcust_rb_yx.isChecked()) {
                    completeCustomerList(cstatus, isiscomplete, search);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                } else if (process_search_addcust_rb_zs.isChecked()) {
                    completeCustomerList(cstatus, isiscomplete, search);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        }, 100);

    }

    //客户列表
    private void completeCustomerList(String cstatus, int isiscomplete, String search) {
        // The dialog is created once and then reused; a failure to show it is only printed, and
        // the request goes ahead.
        try {
            if (progress_dialog == null) {
                progress_dialog = new CustomProgressDialog(context, "正在加载...", R.drawable.frame);
            }
            progress_dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

        application = (CustomerApplication) getActivity().getApplication();
        final Map map = new HashMap<>();
        final Map map1 = new HashMap<>();
        // The body is sent as {"empinfo": {EMPLOYEE_CODE, ORG_CHILDREN, PAGE_BEGIN, PAGE_END,
        // CSTATUS, CR_BECR_NAME, ...}}.
        map.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());//查询条件赋值
        map.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
        map.put("PAGE_BEGIN", page);
        map.put("PAGE_END", end);
        map.put("CSTATUS", cstatus);//状态,按,大意向0,准时1
        map.put("CR_BECR_NAME", search);

        // A value of 1 adds NO_COMPLETE, 2 adds YSE_COMPLETE, and any other value adds neither
        // filter.
        if (isiscomplete == 1) {//查询未进行信息完善的数据
            map.put("NO_COMPLETE", "1");
        }
        if (isiscomplete == 2) {//查询已经信息完善的数据
            map.put("YSE_COMPLETE", "1");
        }

        map1.put("empinfo", map);
        String s = new Gson().toJson(map1);
        //请求客户列表
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/customer/completeCustomerList")
                .tag(this)
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(s)
                .build().connTimeOut(20000)
                .execute(new StringCallback() {
                    // Any failure, including the 20-second connect timeout set above, ends here;
                    // with no network the toast says the network is unavailable, otherwise it
                    // reports a timeout.
                    @Override
                    public void onError(Call call, Exception e) {
                        progress_dialog.dismiss();
                        if (!NetUtils.isNetworkConnected(context)) {
                            Toast.makeText(context, "网络不可用", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "请求超时", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // A flag of 1 marks success; any other flag only closes the dialog, with
                        // no message.
                        CustomerList list1 = gson.fromJson(response, CustomerList.class);

                        if (list1.getFlag() == 1) {
                            // Type and level entries are appended only when the response carries a
                            // non-empty list.
                            if (list1.getDatas().getCustType() != null && list1.getDatas().getCustType().size() > 0) {
                                typeEntityList.addAll(list1.getDatas().getCustType());//客户类型
                            }
                            if (list1.getDatas().getCustLevel() != null && list1.getDatas().getCustLevel().size() > 0) {
                                levelEntityList.addAll(list1.getDatas().getCustLevel());
                            }
                            if (list1.getDatas().getCrbecrlist() != null && list1.getDatas().getCrbecrlist().size() > 0) {
                                list.addAll(list1.getDatas().getCrbecrlist());
                                // 第一页换上新的适配器；下一页加到已有的适配器里，列表停在原来滚到的位置
                                if (page == 1) {
                                    // The new adapter holds references to the shared lists, so
                                    // later pages only need notifyDataSetChanged.
                                    adapter = new CustomerListViewAdapter(context, list, typeEntityList, levelEntityList, isiscomplete);
                                    process_search_choosecar_xlv.setAdapter(adapter);
                                }
                                adapter.notifyDataSetChanged();
                                process_search_choosecar_xlv.stopLoadMore();
                                process_search_choosecar_xlv.setPullLoadEnable(true);//允许加载更多
                                process_search_choosecar_xlv.setPullRefreshEnable(true);
                                // A short page means the last rows have been reached; for example,
                                // 7 rows returned turns load-more off until the next refresh or
                                // tab switch.
                                if (list1.getDatas().getCrbecrlist().size() < 10) {
                                    process_search_choosecar_xlv.setPullLoadEnable(false);//不允许加载更多
                                }
                            } else {
                                // An empty page leaves the list as it is, refreshes what is shown
                                // and tells the user there is no data.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                Toast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
                            }
                            // The dialog is closed after every successful response, whether or not
                            // rows came back.
                            try {
                                if (progress_dialog != null) {
                                    progress_dialog.dismiss();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        } else if (progress_dialog != null) {
                            progress_dialog.dismiss();
                        }
                    }
                });
    }

}
