/*
 * Lets the user search car brands, pick a device series from the results, and pass the details
 * chosen on the next screen back to whoever opened this one. At startup it loads the brand list
 * into dbData on a background thread and requests series with a null brand. Auto-complete filters
 * dbData's FLAG values locally without a request. Each search posts the typed text as BRAND_NAME
 * and refills resultData through a main-thread Handler, with searchSeq making sure only the latest
 * request's rows are shown. Tapping a row opens Supervise_lixiang_qcsbActivity with request code
 * 4102, and onActivityResult forwards what it returns with result code 4101.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.SearchAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.BrandList;
import com.example.admin.frameworks.bean.CarByBrand;
import com.example.admin.frameworks.bean.SupplierByName;
import com.example.admin.frameworks.myview.SearchView;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择设备
 */

public class Supervise_lixiang_Add_XzsbActivity extends BaseActivity implements SearchView.SearchViewListener {

    private SearchView searchView;

    /**
     * Default cap for the size of the hint and auto-complete lists.
     */
    private static int DEFAULT_HINT_SIZE = 8;

    private ArrayAdapter<String> hintAdapter;

    private ArrayAdapter<String> autoCompleteAdapter;

    private SearchAdapter resultAdapter;

    private List<String> hintData;

    private List<String> autoCompleteData;

    /**
     * Brand rows parsed from queryCarBrand; stays null until that response arrives, which
     * getAutoCompleteData tolerates.
     */
    private List<BrandList> dbData;

    /**
     * The list SearchAdapter is built on; it is cleared and refilled in place so the adapter keeps
     * seeing the same list object.
     */
    private ArrayList<CarByBrand> resultData = new ArrayList<>();

    /**
     * Incremented by every series request; the result handler compares against it to drop
     * responses that are no longer the latest.
     */
    private int searchSeq = 0;

    private ListView lvResults;

    private SupplierByName supplierByName;

    /**
     * Series of the tapped row, passed to the next screen.
     */
    private String SERIES = null;

    /**
     * Text of the last search, passed on when a row is tapped; null until the first search.
     */
    private String BRAND_NAME = null;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    /**
     * Writes the static hintSize shared by all instances; getAutoCompleteData reads it on every
     * call, so later filtering uses the new cap.
     */
    public static void setHintSize(int hintSize) {
        Supervise_lixiang_Add_XzsbActivity.hintSize = hintSize;
    }

    /**
     * Static initializers run in textual order and DEFAULT_HINT_SIZE is declared above, so this
     * starts at 8.
     */
    private static int hintSize = DEFAULT_HINT_SIZE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervise_lixiang_add_xzsb_searchview);
        // Must run before initViews, which uses the injected title bar views.
        ButterKnife.inject(this);
        // initData runs first because it creates autoCompleteAdapter, which initViews hands to the
        // search view.
        initData();
        initViews();
    }

    /*
    * 回调
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4102 is the request code used when a series row opens the next screen.
        if (requestCode == 4102) {
            if (data != null) {
                supplierByName = (SupplierByName) data.getSerializableExtra("supplierByName");
                Map<String, String> map = (Map<String, String>) data.getSerializableExtra("map");
                // Only a returned supplier closes this screen; without one the user stays here and
                // can pick again.
                if (supplierByName != null) {
                    Intent intent = new Intent();
                    intent.putExtra("supplierByName", supplierByName);
                    intent.putExtra("BRAND_NAME", data.getStringExtra("BRAND_NAME"));
                    intent.putExtra("carBySeries", data.getSerializableExtra("carBySeries"));
                    intent.putExtra("map", (Serializable) map);
                    // The brand name forwarded is the one the child returned, not this screen's
                    // BRAND_NAME field.
                    setResult(4101, intent);
                    finish();
                }
            }
        }
    }
    private void initViews() {
        lvResults = (ListView) findViewById(R.id.main_lv_search_results);
        searchView = (SearchView) findViewById(R.id.main_search_layout);
        tvTitlebarTitle.setText("选择设备");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        searchView.setSearchViewListener(this);
        searchView.setTipsHintAdapter(hintAdapter);
        searchView.setAutoCompleteAdapter(autoCompleteAdapter);
        /*
        * 设置设备
        * */
        lvResults.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                VdsAgent.onItemClick(this, adapterView, view, i, id);
                // Position i indexes resultData directly because SearchAdapter is bound to that
                // same list.
                SERIES = resultData.get(i).getSERIES().toString();
                Intent intent = new Intent(Supervise_lixiang_Add_XzsbActivity.this, Supervise_lixiang_qcsbActivity.class);
                intent.putExtra("SERIES", SERIES);
                intent.putExtra("BRAND_NAME", BRAND_NAME);
                startActivityForResult(intent, 4102);
            }
        });
    }

    private void initData() {
        // Startup loads the brand list, sets up an empty auto-complete list, and requests series
        // with no brand text.
        getDbData();
        // autoCompleteData is still null here, so this call only allocates the list and adapter
        // and never touches the null text.
        getAutoCompleteData(null);
        // resultData is already non-null from its declaration, so this clears it and requests
        // series with a null brand.
        getResultData(null);
    }

    private void getDbData() {
        final Message message = Message.obtain();

        // Created during onCreate on the main thread, so handleMessage runs on the main thread.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        dbData = (List) msg.obj;
                        break;
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                StringCallback setNumberCall = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // Failures are shown as a toast only while a network is available; offline
                        // they are just printed.
                        if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_Add_XzsbActivity.this)) {
                            Toast toast = Toast.makeText(Supervise_lixiang_Add_XzsbActivity.this, "请求失败", Toast.LENGTH_SHORT);
                            toast.show();
                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast(toast);
                            }
                        }
                    }

                    @Override
                    public void onResponse(String s) {

                        try {
                            JSONObject r = new JSONObject(s);
                            // Any flag other than "1" leaves dbData unchanged and sends no
                            // message.
                            if (r.getString("flag").equals("1")) {
                                JSONArray tList = ((JSONObject) r.get("datas")).getJSONArray("BRAND_LIST");
                                dbData = new ArrayList<>();
                                for (int i = 0; i < tList.length(); i++) {
                                    System.out.print(i);
                                    BrandList brandList = new BrandList();
                                    JSONObject object = tList.getJSONObject(i);
                                    // Missing CODE or FLAG become a single space, so the later
                                    // getFLAG().contains call never sees null.
                                    if (object.has("CODE")) {
                                        brandList.setCODE(object.getString("CODE"));
                                    } else {
                                        brandList.setCODE(" ");
                                    }
                                    if (object.has("FLAG")) {
                                        brandList.setFLAG(object.getString("FLAG"));
                                    } else {
                                        brandList.setFLAG(" ");
                                    }
                                    dbData.add(brandList);
                                }
                                message.what = 1;
                                message.obj = dbData;
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };
                Map<String, String> numberMap1 = new HashMap<>();
                numberMap1.put("BRAND_NAME", "");
                OkHttpUtils
                        .postJson()
                        .url("https://203.0.113.10:8080/appservice/foundproject/queryCarBrand")
                        .addHeader("EMPLOYEE_CODE", com.zensazo.helper.utils.Utils.getEmployee(Supervise_lixiang_Add_XzsbActivity.this).getEMPLOYEE_CODE())
                        .content(new Gson().toJson(numberMap1))
                        .build()
                        .execute(setNumberCall);
            }
        }.start();
    }

    /**
     * 获取热搜版数据
     */
    private void getHintData() {
        // With the default hintSize of 8 this yields eight placeholder entries numbered 1 to 8.
        hintData = new ArrayList<>(hintSize);

        for (int i = 1; i <= hintSize; i++) {
            hintData.add("热搜版" + i);
        }
        hintAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, hintData);
    }

    /**
     * 获取自动补全数据
     */
    private void getAutoCompleteData(String hintText) {
        // On the first call the list is only allocated; filtering starts with the next call.
        if (autoCompleteData == null) {
            autoCompleteData = new ArrayList<>(hintSize);
        } else {
            autoCompleteData.clear();
            int length = 0;
            // Stops at the end of dbData or after hintSize matches; a null dbData adds nothing.
            for (int i = 0; dbData != null && i < dbData.size()&&length<hintSize; i++) {
                // Substring match on the trimmed text: with hintSize 8 and 20 matching brands,
                // only the first 8 in dbData order are kept, and empty text matches every FLAG.
                if (dbData.get(i).getFLAG().contains(hintText.trim())) {
                    autoCompleteData.add(dbData.get(i).getFLAG());
                    length++;
                }

            }
        }

        // The adapter wraps the same list, so later calls refill it and just notify.
        if (autoCompleteAdapter == null) {
            autoCompleteAdapter = new ArrayAdapter<>(this,
                    R.layout.framework_layout_item, R.id.framework_textView_item, autoCompleteData);
        } else {
            autoCompleteAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 获取搜索结果数据
     */
    private void getResultData(String hintText) {
        if (resultData == null) {
            resultData = new ArrayList<>();
        } else {
            // The old rows are cleared at once, before the new response arrives.
            resultData.clear();
            initData(hintText);
        }
    }

    private void initData(final String hintText) {
        //创建Message，message用来存放主线程更新UI的信息
        final Message message = Message.obtain();
        // Example: searching "A" sets seq 1, then "B" sets seq 2; if A's reply arrives last, 1 !=
        // 2 and it is ignored.
        final int seq = ++searchSeq;

        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        if (seq != searchSeq) {
                            break;
                        }
                        // Copies into the existing list instead of replacing it, so the adapter
                        // bound to resultData shows the new rows.
                        resultData.clear();
                        resultData.addAll((ArrayList<CarByBrand>) msg.obj);
                        // lvResults is assigned in initViews, after initData. A main-thread
                        // Handler message is processed only after onCreate returns, so lvResults
                        // is set by the time this runs.
                        if (resultAdapter == null) {
                            resultAdapter = new SearchAdapter(Supervise_lixiang_Add_XzsbActivity.this, resultData);
                            lvResults.setAdapter(resultAdapter);
                        } else {
                            resultAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                StringCallback setNumberCall = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String s) {

                        try {
                            JSONObject r = new JSONObject(s);
                            if (r.getString("flag").equals("1")) {
                                JSONArray tList = ((JSONObject) r.get("datas")).getJSONArray("CARSERIES");
                                ArrayList<CarByBrand> list = new ArrayList<>();
                                for (int i = 0; i < tList.length(); i++) {
                                    System.out.print(i);
                                    CarByBrand carByBrand = new CarByBrand();
                                    JSONObject object = tList.getJSONObject(i);
                                    if (object.has("SERIES_NUM")) {
                                        carByBrand.setSERIES_NUM(object.getString("SERIES_NUM"));
                                    } else {
                                        carByBrand.setSERIES_NUM(" ");
                                    }
                                    if (object.has("SERIES")) {
                                        carByBrand.setSERIES(object.getString("SERIES"));
                                    } else {
                                        carByBrand.setSERIES(" ");
                                    }
                                    list.add(carByBrand);
                                }
                                message.what = 1;
                                message.obj = list;
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };
                Map<String, String> numberMap1 = new HashMap<>();
                // The search text goes out as BRAND_NAME; it is null for the startup request.
                numberMap1.put("BRAND_NAME", hintText);
                OkHttpUtils
                        .postJson()
                        .url("https://203.0.113.10:8080/appservice/foundproject/queryCarByBrand")
                        .addHeader("EMPLOYEE_CODE", com.zensazo.helper.utils.Utils.getEmployee(Supervise_lixiang_Add_XzsbActivity.this).getEMPLOYEE_CODE())
                        .content(new Gson().toJson(numberMap1))
                        .build()
                        .execute(setNumberCall);
            }
        }.start();
    }

    @Override
    public void onRefreshAutoComplete(String text) {
        //更新数据
        getAutoCompleteData(text);
    }

    @Override
    public void onSearch(String text) {
        //更新result数据
        getResultData(text);
        // Remembered so a later row tap can pass the searched brand on.
        BRAND_NAME = text;
        lvResults.setVisibility(View.VISIBLE);
        //第一次获取结果 还未配置适配器
        if (lvResults.getAdapter() == null) {
            //获取搜索数据 设置适配器
            lvResults.setAdapter(resultAdapter);
        } else {
            //更新搜索数据
            resultAdapter.notifyDataSetChanged();
        }
        // Shown right away, before the search response has arrived.
        Toast toast = Toast.makeText(this, "完成搜索", Toast.LENGTH_SHORT);
        toast.show();
        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast(toast);
        }
    }
}
