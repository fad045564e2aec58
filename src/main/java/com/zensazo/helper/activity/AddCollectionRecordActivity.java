/*
 * Lets an employee fill in and send one collection record for a customer. initData1 loads three
 * sorted code lists, ChooseActivity and PeerStaffActivity return the picked codes and staff, the
 * call-log popup fills the talk time and the Baidu location client fills the place and
 * coordinates. Both submit controls run through jude, which checks the required fields and then
 * calls initData for a new record or initData2 for an update. keyMethod, keyWay, keyResult, list3,
 * type and ids carry the chosen codes and save mode between these steps. The coordinates travel
 * through static fields of Constants.
 */
package com.zensazo.helper.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.CallLogAdapter;
import com.zensazo.helper.bean.AddBean;
import com.zensazo.helper.bean.CallLogInfo;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.Success1Bean;
import com.zensazo.helper.bean.TreeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.log.LBLog;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.Constants;
import com.telbelix.zensazo.utils.SerializableMap;
import com.telbelix.zensazo.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for adding one collection record for the customer named by the intent extras cstId, phone
 * and cstNm. The first save goes through initData (GET to ADDRECORD). Once a type 2 save has
 * stored the returned id in ids, the submit button and the ll_paishe row go through initData2
 * instead (POST to UPDATARECORD carrying that id).
 */
public class AddCollectionRecordActivity extends BaseActivity {

    @InjectView(R.id.tv_collecting_time)
    TextView tvCollectingTime;
    @InjectView(R.id.tv_overdue_user)
    TextView tvOverdueUser;
    @InjectView(R.id.tv_contacts)
    TextView tvContacts;
    @InjectView(R.id.tv_collection_method)
    TextView tvCollectionMethod;
    @InjectView(R.id.ll_collection_method)
    LinearLayout llCollectionMethod;
    @InjectView(R.id.tv_the_collector)
    TextView tvTheCollector;
    @InjectView(R.id.tv_the_reason_of_the_arrears)
    TextView tvTheReasonOfTheArrears;
    @InjectView(R.id.ll_the_reason_of_the_arrears)
    LinearLayout llTheReasonOfTheArrears;
    @InjectView(R.id.tv_harvest_results)
    TextView tvHarvestResults;
    @InjectView(R.id.ll_harvest_results)
    LinearLayout llHarvestResults;
    @InjectView(R.id.tv_cost_of_collecting)
    TextView tvCostOfCollecting;
    /**
     * This is the editable free-text note; its text is sent as collectRem.
     */
    @InjectView(R.id.tv_collection_record)
    EditText tvCollectionRecord;
    @InjectView(R.id.ll_paishe)
    LinearLayout llPaishe;
    @InjectView(R.id.ll_the_collector)
    LinearLayout llTheCollector;
    @InjectView(R.id.tv_lacation)
    TextView tvLacation;
    @InjectView(R.id.ll_lacation)
    LinearLayout llLacation;
    @InjectView(R.id.tv_talk_time)
    TextView tvTalkTime;
    @InjectView(R.id.ll_talk_time)
    LinearLayout llTalkTime;
    @InjectView(R.id.cp_button_fh)
    Button cpButtonFh;
    @InjectView(R.id.tv_peer_staff)
    TextView tvPeerStaff;
    @InjectView(R.id.ll_peer_staff)
    RelativeLayout llPeerStaff;
    /**
     * v1 and v2 are shown and hidden together with llPaishe when a collection method is picked.
     */
    @InjectView(R.id.v1)
    View v1;
    @InjectView(R.id.v2)
    View v2;
    /**
     * The logged-in employee from Utils.getEmployee. Every request uses its TOKEN as a header, and
     * its id and name are sent as the collector. It must be set before initView, which reads the
     * name.
     */
    private EmployeeBean bean;

    /**
     * Created in onCreate and configured by initLocation. It only starts when the ll_lacation row
     * is tapped, and mListener stops it again.
     */
    public LocationClient mLocationClient = null;
    /**
     * Request code used by getPersimmions when it asks for the location, storage and phone-state
     * permissions.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private String permissionInfo;

    /**
     * The three code lists from initData1, each sorted by numeric key. They stay null until the
     * response arrives, so onViewClicked checks for null and empty before opening ChooseActivity.
     */
    private List<DictionaryBean> collectRstCdMapBeans;
    private List<DictionaryBean> collectWayCdMapBeans;
    private List<DictionaryBean> reasonCdMapBeans;


    /**
     * Customer id from the intent. It is sent with every request and, after a type 2 save, passed
     * to the upload screen as both projectId and cstId.
     */
    private String cstId;
    private View contentView;
    private String id;
    /**
     * Built on the first showPop call and reused after that.
     */
    private PopupWindow popupWindow;
    /**
     * Filled from the tapped call-log row. time is the formatted duration whose tail is written
     * into tvTalkTime.
     */
    private String time;
    private String date;

    /**
     * Static, so it outlives this activity instance. getCallLog clears it before each load, and
     * onBackPressed clears it on leaving.
     */
    private static List<CallLogInfo> callLogList = new ArrayList<>();
    CallLogAdapter adapter;
    ListView CallLogLv;
    private LinearLayout ll_view;

    private String cstNm;
    private String phone;
    private String collectRem;

    /**
     * These are gathered from the screen right before each request in initData and initData2, and
     * are not kept in sync with the views in between.
     */
    private String geoPost;
    private String collectUsrId;
    private String collectUsrNm;
    private String collectCost;
    private String collectTm;
    private String commSec;
    /**
     * Codes returned by ChooseActivity for result, arrears reason and method, sent as
     * collectRstCd, ovdReasonCd and collectWayCd.
     */
    private String keyResult;
    private String keyWay;
    private String keyMethod;

    /**
     * Stays null until a save made with type 2 returns a record id. Once it is set, the submit
     * button and the ll_paishe row send an update instead of a new record.
     */
    private String ids;
    /**
     * The submit button sets 1 and the ll_paishe row sets 2. initData's success handler reads it:
     * 1 finishes the screen, and 2 keeps the new id and opens the upload screen.
     */
    private int type;
    private Success1Bean beans;

    /**
     * Staff picked in PeerStaffActivity, kept from the last result that had at least one entry.
     */
    private List<TreeBean> resultList;

    /**
     * One map per peer staff member with userNm and userId, serialized to JSON and sent as others.
     * Until staff are chosen it is null, and Gson turns that into the text "null".
     */
    private List<Map<String, Object>> list3;

    /**
     * "longitude,latitude" built from Constants at send time. Before any fix it holds whatever
     * Constants already contained.
     */
    private String logLat;

    private String others;
    private Success1Bean successBean;
    private AddBean addBean;

    /**
     * Restores full window opacity after the call-log popup closes, undoing the 0.5 alpha set in
     * showPop.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * The order matters. setContentView must run before inject so the ids exist. initTitle reads
     * the intent extras that initView displays. bean must be loaded before initView reads the
     * employee name and initData1 reads the token.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment);
        ButterKnife.inject(this);
        bean = Utils.getEmployee(this);
        initTitle();
        initView();
        //声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        // Needs mLocationClient from the line above; only the options are set here, and nothing
        // starts yet.
        initLocation();
    }

    /**
     * Sets up the title bar and copies cstId, phone and cstNm from the intent. Any missing extra
     * stays null, and the screen shows an empty text for it.
     */
    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("添加催收记录");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cstId = getIntent().getStringExtra("cstId");
        phone = getIntent().getStringExtra("phone");
        cstNm = getIntent().getStringExtra("cstNm");
    }

    /**
     * Fills the read-only header rows and then starts the code-list request. The collecting time
     * is the moment the screen opened, not the moment of submit.
     */
    @SuppressLint("HandlerLeak")
    private void initView() {
        tvContacts.setText(phone);
        tvOverdueUser.setText(cstNm);
        tvCollectingTime.setText(getTime());
        tvTheCollector.setText(bean.getEMPLOYEE_NAME());

        initData1();
    }

    /**
     * Loads the three code lists for this customer. Until the response arrives, the three picker
     * rows show their "none" toast, and a loading dialog is shown meanwhile.
     */
    private void initData1() {
        showLoadingProgressDialog(this);
        OkHttpUtils.get().url(ConfigNew.BEGINDATA)
                .addHeader("TOKEN", bean.getTOKEN())
                .addParams("cstId", cstId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        ToastUtils.showLongToast("请求超时");
                    }

                    @Override
                    public void onResponse(String response) {
                        // The body is parsed twice. The BaseDataResponse bean supplies the success
                        // code and info, and the raw JSONObject below supplies the code lists.
                        // Code 9 shows the server's message and code 10 goes to the forced-update
                        // flow.
                        System.out.print(response);
                        try {
                            BaseDataResponse result = new Gson().fromJson(response, BaseDataResponse.class);
                            if (result.getSuccess() == 9) {
                                Utils.showDialogHint(AddCollectionRecordActivity.this, result.getInfo());
                            } else if (result.getSuccess() == 10) {
                                Utils.forceUpdate(AddCollectionRecordActivity.this, response);
                            } else if (result.getSuccess() == 1) {
                                if (result != null) {

                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.has("data")) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        // Each of the three arrays is parsed the same way. A
                                        // missing value or key becomes "", and a missing isHide
                                        // becomes false. An array that is absent from data leaves
                                        // its list null.
                                        if (data.has("reasonCdMap")) {
                                            JSONArray reasonCdMapArray = data.getJSONArray("reasonCdMap");
                                            reasonCdMapBeans = new ArrayList<>();
                                            for (int i = 0; i < reasonCdMapArray.length(); i++) {
                                                DictionaryBean dictionaryBean = new DictionaryBean();
                                                JSONObject object = reasonCdMapArray.getJSONObject(i);
                                                if (object.has("value")) {
                                                    dictionaryBean.setValue(object.getString("value"));
                                                } else {
                                                    dictionaryBean.setValue("");
                                                }
                                                if (object.has("key")) {
                                                    dictionaryBean.setKey(object.getString("key"));
                                                } else {
                                                    dictionaryBean.setKey("");
                                                }
                                                if (object.has("isHide")) {
                                                    dictionaryBean.setHide(object.getBoolean("isHide"));
                                                } else {
                                                    dictionaryBean.setHide(false);
                                                }
                                                reasonCdMapBeans.add(dictionaryBean);
                                            }
                                            // 按 key 的数值排序
                                            Collections.sort(reasonCdMapBeans, new Comparator<DictionaryBean>() {
                                                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                @Override
                                                public int compare(DictionaryBean lhs, DictionaryBean rhs) {
                                                    // Keys are compared as integers, so "10", "2" and
                                                    // "1" sort as 1, 2, 10 rather than in text order. A
                                                    // key that is empty or not numeric throws
                                                    // NumberFormatException, which the catch below turns
                                                    // into the data-error toast. The list stays assigned
                                                    // but unsorted.
                                                    return Integer.compare(Integer.valueOf(lhs.getKey()), Integer.valueOf(rhs.getKey()));
                                                }
                                            });
                                        }
                                        if (data.has("collectWayCdMap")) {
                                            JSONArray reasonCdMapArray = data.getJSONArray("collectWayCdMap");
                                            collectWayCdMapBeans = new ArrayList<>();
                                            for (int i = 0; i < reasonCdMapArray.length(); i++) {
                                                DictionaryBean dictionaryBean = new DictionaryBean();
                                                JSONObject object = reasonCdMapArray.getJSONObject(i);
                                                if (object.has("value")) {
                                                    dictionaryBean.setValue(object.getString("value"));
                                                } else {
                                                    dictionaryBean.setValue("");
                                                }
                                                if (object.has("key")) {
                                                    dictionaryBean.setKey(object.getString("key"));
                                                } else {
                                                    dictionaryBean.setKey("");
                                                }
                                                if (object.has("isHide")) {
                                                    dictionaryBean.setHide(object.getBoolean("isHide"));
                                                } else {
                                                    dictionaryBean.setHide(false);
                                                }
                                                collectWayCdMapBeans.add(dictionaryBean);
                                            }
                                            // 按 key 的数值排序
                                            Collections.sort(collectWayCdMapBeans, new Comparator<DictionaryBean>() {
                                                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                @Override
                                                public int compare(DictionaryBean lhs, DictionaryBean rhs) {
                                                    return Integer.compare(Integer.valueOf(lhs.getKey()), Integer.valueOf(rhs.getKey()));
                                                }
                                            });
                                        }
                                        if (data.has("collectRstCdMap")) {
                                            JSONArray reasonCdMapArray = data.getJSONArray("collectRstCdMap");
                                            collectRstCdMapBeans = new ArrayList<>();
                                            for (int i = 0; i < reasonCdMapArray.length(); i++) {
                                                DictionaryBean dictionaryBean = new DictionaryBean();
                                                JSONObject object = reasonCdMapArray.getJSONObject(i);
                                                if (object.has("value")) {
                                                    dictionaryBean.setValue(object.getString("value"));
                                                } else {
                                                    dictionaryBean.setValue("");
                                                }
                                                if (object.has("key")) {
                                                    dictionaryBean.setKey(object.getString("key"));
                                                } else {
                                                    dictionaryBean.setKey("");
                                                }
                                                if (object.has("isHide")) {
                                                    dictionaryBean.setHide(object.getBoolean("isHide"));
                                                } else {
                                                    dictionaryBean.setHide(false);
                                                }
                                                collectRstCdMapBeans.add(dictionaryBean);
                                            }
                                            // 按 key 的数值排序
                                            Collections.sort(collectRstCdMapBeans, new Comparator<DictionaryBean>() {
                                                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                @Override
                                                public int compare(DictionaryBean lhs, DictionaryBean rhs) {
                                                    return Integer.compare(Integer.valueOf(lhs.getKey()), Integer.valueOf(rhs.getKey()));
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    ToastUtils.showLongToast(getString(R.string.common_error_data));
                                }
                            } else {
                                if (com.utils.StringUtils.isEmpty(result.getInfo())) {
                                    ToastUtils.showLongToast(result.getInfo());
                                } else {
                                    ToastUtils.showLongToast(getString(R.string.common_server_error));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLongToast(getString(R.string.common_error_data));
                        } finally {
                            dismissProgressDialog();
                        }
                    }
                });
    }

    /**
     * Sends a new record with a GET to ADDRECORD. What happens on success depends on type, so type
     * must be set before the response arrives.
     */
    private void initData() {
        // list3 is serialized at send time, so the latest peer-staff choice is sent.
        String gsonData = new Gson().toJson(list3);
        collectCost = tvCostOfCollecting.getText().toString();
        collectTm = tvCollectingTime.getText().toString();
        // Talk time is stored as text such as "1时2分5秒". Parsing it in UTC makes the resulting
        // epoch millis equal to the duration, so 1h 2m 5s gives 3725 seconds. With a local zone,
        // the result would be shifted by the zone offset.
        SimpleDateFormat sdf = new SimpleDateFormat("H时m分s秒");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Text that does not match, such as the missed-call marker or an empty field, throws
            // ParseException. commSec then keeps its previous value, or is sent as "" if it was
            // never set.
            commSec = String.valueOf(sdf.parse(tvTalkTime.getText().toString()).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        collectRem = tvCollectionRecord.getText().toString();
        geoPost = tvLacation.getText().toString();
        collectUsrId = bean.getEMPLOYEE_ID();
        collectUsrNm = bean.getEMPLOYEE_NAME();
        // The coordinates come from the static fields that mListener writes, not from tvLacation.
        logLat = Constants.CURRENT_LOCATION_LONGITUDE + "," + Constants.CURRENT_LOCATION_LATITUDE;
        showLoadingProgressDialog(this);
        // Null-checked values go out as "". keyMethod, keyWay and keyResult are sent as they are;
        // jude only lets a request through once their TextViews are filled, and onActivityResult
        // sets each key together with its text.
        OkHttpUtils.get()
                .url(ConfigNew.ADDRECORD)
                .addHeader("TOKEN", bean.getTOKEN())
                .addParams("cstId", cstId)
                .addParams("cstNm", cstNm)
                .addParams("collectWayCd", keyMethod)
                .addParams("ovdReasonCd", keyWay)
                .addParams("collectRstCd", keyResult)
                .addParams("collectCost", collectCost == null ? "" : collectCost)
                .addParams("collectTm", collectTm == null ? "" : collectTm)
                .addParams("commSec", commSec == null ? "" : commSec)
                .addParams("collectUsrId", collectUsrId == null ? "" : collectUsrId)
                .addParams("collectUsrNm", collectUsrNm == null ? "" : collectUsrNm)
                .addParams("lkMan", cstNm)
                .addParams("collectRem", collectRem == null ? "" : collectRem)
                .addParams("lkPhone", phone == null ? "" : phone)
                .addParams("others", gsonData == null ? "" : gsonData)
                .addParams("geoPost", geoPost == null ? "" : geoPost)
                .addParams("logLat", logLat)
                .addParams("recFileUrl", "")

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        ToastUtils.showLongToast("请求超时");
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        System.out.print(response);

                        try {
                            // Kept in a field; its getData is the new record's id, which the type
                            // 2 branch needs.
                            successBean = new Gson().fromJson(response, Success1Bean.class);
                            if (successBean.getSuccess() == 9) {
                                Utils.showDialogHint(AddCollectionRecordActivity.this, successBean.getInfo());
                            } else if (successBean.getSuccess() == 10) {
                                Utils.forceUpdate(AddCollectionRecordActivity.this, response);
                            } else if (successBean.getSuccess() == 1) {
                                if (successBean != null) {
                                    String data = successBean.getData();
                                    // On a normal submit the record is complete, so the screen
                                    // closes.
                                    if (type == 1) {
                                        ToastUtils.showLongToast("新增催收记录成功！");
                                        finish();
                                    } else if (type == 2) {
                                        // Keeping the returned id makes the next submit or
                                        // ll_paishe press call initData2 to update this record
                                        // rather than add another.
                                        ids = data;
                                        // The new id goes to UploadFilesActivity in three forms:
                                        // as the value in pkIdMap under the "RSK002" key, as a
                                        // one-element JSON array in dataIdList (an id abc gives
                                        // ["abc"]), and with cfgCdList repeating the same code in
                                        // single quotes. This screen stays open, so a later submit
                                        // updates the record through initData2.
                                        if (data != null && cstId != null) {
                                            ArrayList<String> dataIdList = new ArrayList<>();
                                            dataIdList.add(data);
                                            SerializableMap serializableMap = new SerializableMap();
                                            Map<String, Object> pkIdMap = new HashMap<>();
                                            pkIdMap.put("RSK002", data);
                                            serializableMap.setMap(pkIdMap);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("pkIdMap", serializableMap);
                                            bundle.putString("projectId", cstId);
                                            bundle.putString("cstId", cstId);
                                            bundle.putString("prjStsCd", "0");
                                            bundle.putString("cfgCdList", "'RSK002'");
                                            bundle.putString("dataIdList", new Gson().toJson(dataIdList));
                                            Intent intent = new Intent(AddCollectionRecordActivity.this, UploadFilesActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    ToastUtils.showLongToast(getString(R.string.common_error_data));
                                }
                            } else {
                                if (com.utils.StringUtils.isEmpty(successBean.getInfo())) {
                                    ToastUtils.showLongToast(successBean.getInfo());
                                } else {
                                    ToastUtils.showLongToast(getString(R.string.common_server_error));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLongToast(getString(R.string.common_error_data));
                        } finally {
                            dismissProgressDialog();
                        }
                    }
                });

    }

    /**
     * All three pickers use request code 18 and tell their results apart by the type extra
     * ("csfs", "qkyy", "csjg"), which onActivityResult switches on.
     */
    @SuppressLint("HandlerLeak")
    @OnClick({R.id.ll_collection_method, R.id.ll_the_reason_of_the_arrears, R.id.ll_harvest_results, R.id.cp_button_fh, R.id.ll_lacation,R.id.ll_talk_time, R.id.ll_paishe, R.id.ll_peer_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_collection_method:
                // With no codes loaded yet, or an empty list from the server, only a toast is
                // shown.
                if (collectWayCdMapBeans != null && collectWayCdMapBeans.size() > 0) {
                    Intent intent = new Intent(AddCollectionRecordActivity.this, ChooseActivity.class);
                    intent.putExtra("hyzk", (Serializable) collectWayCdMapBeans);
                    intent.putExtra("type", "csfs");

                    startActivityForResult(intent, 18);
                } else {
                    ToastUtils.showLongToast("暂无催收方式");
                }
                break;
            case R.id.ll_the_reason_of_the_arrears:
                if (reasonCdMapBeans != null && reasonCdMapBeans.size() > 0) {
                    Intent intent = new Intent(AddCollectionRecordActivity.this, ChooseActivity.class);
                    intent.putExtra("hyzk", (Serializable) reasonCdMapBeans);
                    intent.putExtra("type", "qkyy");
                    startActivityForResult(intent, 18);
                } else {
                    ToastUtils.showLongToast("暂无催收方式");
                }
                break;
            case R.id.ll_harvest_results:
                if (collectRstCdMapBeans != null && collectRstCdMapBeans.size() > 0) {
                    Intent intent = new Intent(AddCollectionRecordActivity.this, ChooseActivity.class);
                    intent.putExtra("hyzk", (Serializable) collectRstCdMapBeans);
                    intent.putExtra("type", "csjg");
                    startActivityForResult(intent, 18);
                } else {
                    ToastUtils.showLongToast("暂无催收方式");
                }
                break;
            // An existing id from a type 2 save makes the button update that record. Otherwise it
            // creates a new record and marks type 1, so the screen closes on success.
            case R.id.cp_button_fh:
                if (ids != null) {
                    jude("2");
                } else {
                    jude("1");
                    type = 1;
                }
                break;
            // Shows a loading dialog and starts location. mListener dismisses the dialog and stops
            // the client once a fix arrives.
            case R.id.ll_lacation:
                showLoadingProgressDialog(this);
                //注册监听
                mLocationClient.registerLocationListener(mListener);
                //开始定位
                mLocationClient.start();
                break;
            // Saves first with type 2 so the returned record id can be handed to the upload
            // screen. Once that record exists (ids set), it is updated like the submit button does.
            case R.id.ll_paishe:
                type = 2;
                jude(ids != null ? "2" : "1");

                break;
            // The result is matched in onActivityResult by
            // ConfigNew.PEERSTAFFACTIVITY_RESULT_CODE, not by this request code.
            case R.id.ll_peer_staff:
                startActivityForResult(new Intent(this, PeerStaffActivity.class), 38183);
                break;
            case R.id.ll_talk_time:

                // Only READ_CONTACTS is checked here. If it is missing, both contacts and call-log
                // permissions are requested with code 2, and onRequestPermissionsResult opens the
                // popup after a grant.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG}, 2);
                } else {
                    showPop();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first missing one with a short
     * toast. Only then does num choose between creating (initData) and updating (initData2).
     */
    private void jude(String num) {
        // Each common check compares the full view text with "". A TextView with only spaces
        // passes.
        if ((tvCollectionMethod.getText().toString()).equals("")) {
            Toast toast = Toast.makeText(getApplicationContext(), "请选择催收方式", Toast.LENGTH_SHORT);
            toast.show();
            return;
        } else if ((tvTheReasonOfTheArrears.getText().toString()).equals("")) {
            Toast toast = Toast.makeText(getApplicationContext(), "请选择欠款原因", Toast.LENGTH_SHORT);
            toast.show();
            return;
        } else if ((tvHarvestResults.getText().toString()).equals("")) {
            Toast toast = Toast.makeText(getApplicationContext(), "请选择催收结果", Toast.LENGTH_SHORT);
            toast.show();
            return;
        } else if ((tvCostOfCollecting.getText().toString()).equals("")) {
            Toast toast = Toast.makeText(getApplicationContext(), "请填写催收成本", Toast.LENGTH_SHORT);
            toast.show();
            return;
        } else if ("上门催收".equals(tvCollectionMethod.getText().toString())) {
            if ("获取位置".equals(tvLacation.getText().toString())) {
                Toast toast = Toast.makeText(getApplicationContext(), "请定位您的当前位置！", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
        } else if ("电话催收".equals(tvCollectionMethod.getText().toString())) {
            if ((tvTalkTime.getText().toString()).equals("")) {
                Toast toast = Toast.makeText(getApplicationContext(), "请选择通话时长", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
        }

        // Only "1" creates a record; any other value updates the record in ids.
        if (num.equals("1")) {
            initData();
        } else {
            initData2();
        }

    }

    /**
     * Same field gathering as initData, but sent as a POST to UPDATARECORD with ids as id. On
     * success the screen closes whatever type holds.
     */
    private void initData2() {

        String gsonData = new Gson().toJson(list3);
        collectCost = tvCostOfCollecting.getText().toString();
        collectTm = tvCollectingTime.getText().toString();
        SimpleDateFormat sdf = new SimpleDateFormat("H时m分s秒");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            commSec = String.valueOf(sdf.parse(tvTalkTime.getText().toString()).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        collectRem = tvCollectionRecord.getText().toString();
        geoPost = tvLacation.getText().toString();
        collectUsrId = bean.getEMPLOYEE_ID();
        collectUsrNm = bean.getEMPLOYEE_NAME();
        logLat = Constants.CURRENT_LOCATION_LONGITUDE + "," + Constants.CURRENT_LOCATION_LATITUDE;
        showLoadingProgressDialog(this);
        OkHttpUtils.post().url(ConfigNew.UPDATARECORD)

                .addHeader("TOKEN", bean.getTOKEN())
                .addParams("cstId", cstId)
                .addParams("id", ids == null ? "" : ids)
                .addParams("cstNm", cstNm)
                .addParams("collectWayCd", keyMethod)
                .addParams("ovdReasonCd", keyWay)
                .addParams("collectRstCd", keyResult)
                .addParams("collectCost", collectCost == null ? "" : collectCost)
                .addParams("collectTm", collectTm == null ? "" : collectTm)
                .addParams("commSec", commSec == null ? "" : commSec)
                .addParams("collectUsrId", collectUsrId == null ? "" : collectUsrId)
                .addParams("collectUsrNm", collectUsrNm == null ? "" : collectUsrNm)
                .addParams("lkMan", cstNm)
                .addParams("collectRem", collectRem == null ? "" : collectRem)
                .addParams("lkPhone", phone == null ? "" : phone)
                .addParams("others", gsonData == null ? "" : gsonData)
                .addParams("geoPost", geoPost == null ? "" : geoPost)
                .addParams("logLat", logLat)
                .addParams("recFileUrl", "")

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        ToastUtils.showLongToast("请求超时");
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        System.out.print(response);

                        try {
                            Success1Bean success1Bean = new Gson().fromJson(response, Success1Bean.class);
                            if (success1Bean.getSuccess() == 9) {
                                Utils.showDialogHint(AddCollectionRecordActivity.this, success1Bean.getInfo());
                            } else if (success1Bean.getSuccess() == 10) {
                                Utils.forceUpdate(AddCollectionRecordActivity.this, response);
                            } else if (success1Bean.getSuccess() == 1) {
                                if (success1Bean != null) {
                                    ToastUtils.showLongToast("新增催收记录成功");
                                    finish();
                                } else {
                                    ToastUtils.showLongToast(getString(R.string.common_error_data));
                                }
                            } else {
                                if (com.utils.StringUtils.isEmpty(success1Bean.getInfo())) {
                                    ToastUtils.showLongToast(success1Bean.getInfo());
                                } else {
                                    ToastUtils.showLongToast(getString(R.string.common_server_error));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLongToast(getString(R.string.common_error_data));
                        } finally {
                            dismissProgressDialog();
                        }
                    }
                });

    }


    /**
     * Handles two kinds of result, told apart by resultCode: 18 from ChooseActivity and the
     * peer-staff code. Anything else is ignored, including a cancelled picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 18) {
            if (data != null) {
                String key = data.getStringExtra("key");
                String value = data.getStringExtra("value");
                // This local type is the picker's extra and hides the type field, so the save mode
                // is not changed here.
                String type = data.getStringExtra("type");
                DictionaryBean beans = (DictionaryBean) data.getSerializableExtra("bean");
                switch (type) {
                    case "csfs":
                        tvCollectionMethod.setText(value);
                        keyMethod = key;
                        // Together with the next two blocks this gives, for key "1": talk time
                        // shown, location hidden, peer staff hidden, photo row shown. For key "3":
                        // talk time hidden, location shown, peer staff shown, photo row shown. For
                        // any other key, all four rows are hidden.
                        if (key.equals("1")) {
                            llTalkTime.setVisibility(View.VISIBLE);
                            llLacation.setVisibility(View.GONE);
                        } else {
                            llTalkTime.setVisibility(View.GONE);
                            llLacation.setVisibility(View.VISIBLE);
                        }
                        // This block sets llLacation again and overrides the block above, so
                        // location is visible only for key "3".
                        if (key.equals("3")) {
                            llPeerStaff.setVisibility(View.VISIBLE);
                            llLacation.setVisibility(View.VISIBLE);
                        } else {
                            llPeerStaff.setVisibility(View.GONE);
                            llLacation.setVisibility(View.GONE);

                        }

                        if (key.equals("3") || key.equals("1")) {
                            v1.setVisibility(View.VISIBLE);
                            v2.setVisibility(View.VISIBLE);
                            llPaishe.setVisibility(View.VISIBLE);

                        } else {
                            v1.setVisibility(View.GONE);
                            v2.setVisibility(View.GONE);
                            llPaishe.setVisibility(View.GONE);
                        }

                        break;

                    case "qkyy":
                        tvTheReasonOfTheArrears.setText(value);
                        keyWay = key;
                        break;

                    case "csjg":
                        tvHarvestResults.setText(value);
                        keyResult = key;
                        break;
                }
            }
        } else if (resultCode == ConfigNew.PEERSTAFFACTIVITY_RESULT_CODE) {
            if (data != null) {
                resultList = (List<TreeBean>) data.getSerializableExtra("peerstaffactivity_result");
                if (resultList != null && resultList.size() > 0) {

                    List<Map<String, Object>> list = new ArrayList<>();
                    String name = "";
                    for (int i = 0; i < resultList.size(); i++) {
                        Map<String, Object> map4 = new HashMap<>();
                        map4.clear();
                        // Names are joined with a trailing comma; a null name is written as "null"
                        // in the label but sent as "" in the map.
                        name = name + resultList.get(i).getRlNm() + ",";
                        map4.put("userNm", resultList.get(i).getRlNm() != null ? resultList.get(i).getRlNm() : "");
                        map4.put("userId", resultList.get(i).getUsrId());

                        list.add(map4);

                    }
                    // The list is non-empty, so at least one comma exists; "A,B," becomes "A,B".
                    name = name.substring(0, name.length() - 1);
                    tvPeerStaff.setText(name);

                    // Replaces the earlier selection instead of adding to it.
                    list3 = new ArrayList<>();
                    list3.addAll(list);
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 2 comes from the ll_talk_time row. Only the first result, READ_CONTACTS, is
            // checked; getCallLog checks READ_CALL_LOG again and loads nothing if it is missing.
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPop();
                } else {
                    Toast toast = Toast.makeText(this, "获取联系人的权限申请失败", Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Reloads the call log for this phone every time it opens. An empty list shows the ll_view
     * placeholder and sets no adapter. The popup is built only once, at full width and 800 pixels
     * high.
     */
    private void showPop() {
        // Refills the static callLogList before the list view is set up, so the popup reflects
        // calls made since it was last opened.
        getCallLog();
        contentView = LayoutInflater.from(AddCollectionRecordActivity.this).inflate(R.layout.pop, null);
        CallLogLv = (ListView) this.contentView.findViewById(R.id.CallLogLv);
        ll_view = ((LinearLayout) this.contentView.findViewById(R.id.ll_view));
        TextView tv_exit = (TextView) this.contentView.findViewById(R.id.tv_exit);
        //设置可以点选
        CallLogLv.setChoiceMode(CallLogLv.CHOICE_MODE_SINGLE);
        // With no rows, the placeholder is shown and no adapter or item listener is attached.
        if (callLogList.size() == 0 || callLogList.equals("")) {
            ll_view.setVisibility(View.VISIBLE);
        } else {
            ll_view.setVisibility(View.GONE);
            adapter = new CallLogAdapter(callLogList, this);
            CallLogLv.setAdapter(adapter);
            CallLogLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    time = callLogList.get(position).getTime();
                    date = callLogList.get(position).getDate();
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // timeChange prefixes the duration with the four characters "通话时长". Cutting
                    // them off leaves "0时2分5秒", which initData parses to 125 seconds. The shorter
                    // missed-call marker "未接" is written unchanged.
                    if (time != null && time.length() >= 4) {
                        tvTalkTime.setText(time.substring(4));
                    } else {
                        tvTalkTime.setText(time);
                    }
                }
            });

        }
        // Whatever the focus state, the window is created only while popupWindow is still null.
        if (hasWindowFocus() || null == popupWindow) {
            if (null == popupWindow) {
                popupWindow = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        800);
            }
        }
        popupWindow.setFocusable(true);
        // The background drawable together with setOutsideTouchable lets a tap outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity while the popup is up; poponDismissListener restores it on every
        // dismissal, including the exit text and outside taps.
        backgroundAlpha(0.5f);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // tvHarvestResults only supplies the window to attach to; the popup sits at the bottom of
        // the screen.
        popupWindow.showAtLocation(tvHarvestResults, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new poponDismissListener());
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The alpha applies to the whole activity window, not to a single view.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Local date and time with a 24-hour clock, such as 2000-01-02 13:04:05. It is shown once in
     * initView and sent back as collectTm.
     */
    public String getTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return sdf.format(curDate);
    }

    /**
     * @return
     * @Title: getCallLog
     * @Description:获取通话记录时长-集合版
     */
    public String getCallLog() {
        // Clearing first means repeated openings do not pile up duplicate rows.
        callLogList.clear();
        String[] CALL_LOG_PROJECTION = new String[]{
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.NUMBER,
                CallLog.Calls.TYPE,
                CallLog.Calls.DURATION,
                CallLog.Calls.DATE
        };

        try {
            Uri allCalls = CallLog.Calls.CONTENT_URI;
            ContentResolver resolver = this.getContentResolver();

            String sortOrder = CallLog.Calls.DATE + " DESC";


            // Without READ_CALL_LOG the list stays empty, and showPop shows its placeholder. The
            // return value is not used by showPop.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                return sortOrder;
            }
            // Only rows whose NUMBER equals phone exactly are returned, so the same number stored
            // in another format is not listed.
            Cursor call = resolver.query(allCalls, CALL_LOG_PROJECTION, "number=?", new String[]{phone}, "");
            while (call.moveToNext()) {
                String name = call.getString(call.getColumnIndex(CallLog.Calls.CACHED_NAME));
                if (name == null) {
                    name = "未知号码";
                }
                String num = call.getString(call.getColumnIndex(CallLog.Calls.NUMBER));// 获取通话号码
                String dateTime = call.getString(call.getColumnIndex(CallLog.Calls.DATE));//时间
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd hh:mm:ss");
                // DATE holds milliseconds since the epoch.
                Date date = new Date(Long.parseLong(dateTime));
                dateTime = dateFormat.format(date);// 通话时间
                int type = call.getInt(call.getColumnIndex(CallLog.Calls.TYPE));// 1来电 2拨出 其余按未接处理
                String typeName = type == 1 ? "来电" : (type == 2 ? "拨出" : "未接");
                int duration = call.getInt(call.getColumnIndex(CallLog.Calls.DURATION));
                // Missed calls carry the marker "未接" instead of a duration. Picking one leaves the
                // talk time unparseable in initData.
                String durationTime = typeName == "未接" ? "未接" : timeChange(duration);

                CallLogInfo callLogInfo = new CallLogInfo(name, num, dateTime, type, durationTime);
                callLogList.add(callLogInfo);

            }
            call.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * @param duration 通话秒数
     * @return 格式化的时间
     * @Description:秒数转换成**小时**分钟**秒
     */
    private static String timeChange(int duration) {
        // Splits seconds into hours, minutes and seconds: 3725 becomes "通话时长1时2分5秒" and 125
        // becomes "通话时长0时2分5秒". The fixed four-character prefix is what showPop strips off.
        if (duration >= 3600) {
            int dh = duration / 3600;
            int rest = duration % 3600;
            int dm = rest / 60;
            int ds = rest % 60;
            return "通话时长"+dh + "时" + dm + "分" + ds + "秒";
        } else {
            int dm = duration / 60;
            int ds = duration % 60;
            return "通话时长"+0 + "时" + dm + "分" + ds + "秒";
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the static list so call rows for this customer do not stay in memory after
        // leaving.
        callLogList.clear();
        super.onBackPressed();
    }
    /**
     * With a 1000 ms scan span, the client keeps delivering fixes every second until mListener
     * stops it.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("gcj02");//返回的定位结果坐标系
        int span = 1000;
        option.setScanSpan(span);//发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//gps有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);//需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }
    /**
     * 显示请求字符串
     *
     * @param str
     */
    private void logMsg(String str) {
        // Shows the place description from a fix in the location row. jude compares this text with
        // the "获取位置" prompt.
        try {
            tvLacation.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 实现实位回调监听
     */
    private BDLocationListener mListener = new BDLocationListener() {

        // Ignores null fixes and server errors; in those cases the loading dialog stays and the
        // client keeps running. For any other fix the dialog closes, the description is shown, the
        // client stops and the coordinates are published to Constants for the next save.
        @SuppressLint("HandlerLeak")
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location != null) {
                if (location.getLocType() != BDLocation.TypeServerError) {
                    // The buffer is only written to the log and does not affect what is shown or
                    // sent.
                    StringBuffer sb = new StringBuffer(256);
                    sb.append("time : ");
                    sb.append(location.getTime());
                    sb.append("\nlocType : ");// 定位类型
                    sb.append(location.getLocType());
                    sb.append("\nlocType description : ");
                    sb.append(location.getLocTypeDescription());
                    sb.append("\nlatitude : ");// 纬度
                    sb.append(location.getLatitude());
                    sb.append("\nlontitude : ");// 经度
                    sb.append(location.getLongitude());
                    sb.append("\nradius : ");// 半径
                    sb.append(location.getRadius());
                    sb.append("\nCountryCode : ");// 国家码
                    sb.append(location.getCountryCode());
                    sb.append("\nCountry : ");// 国家名称
                    sb.append(location.getCountry());
                    sb.append("\ncitycode : ");// 城市编码
                    sb.append(location.getCityCode());
                    sb.append("\ncity : ");// 城市
                    sb.append(location.getCity());
                    sb.append("\nDistrict : ");// 区
                    sb.append(location.getDistrict());
                    sb.append("\nStreet : ");// 街道
                    sb.append(location.getStreet());
                    sb.append("\naddr : ");// 地址信息
                    sb.append(location.getAddrStr());
                    sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
                    sb.append(location.getUserIndoorState());
                    sb.append("\nDirection(not all devices have value): ");
                    sb.append(location.getDirection());// 方向
                    sb.append("\nlocationdescribe: ");
                    sb.append(location.getLocationDescribe());// 位置语义化信息
                    sb.append("\nPoi: ");// POI信息

                    dismissProgressDialog();
                    logMsg(location.getLocationDescribe());
                    LBLog.e("baidugps", sb.toString());
                    mLocationClient.stop();
                    // initData and initData2 read these statics into logLat, so the coordinates
                    // sent are those of the last accepted fix.
                    Constants.CURRENT_LOCATION_LONGITUDE = String.valueOf(location.getLongitude());
                    Constants.CURRENT_LOCATION_LATITUDE = String.valueOf(location.getLatitude());
                    Constants.CURRENT_LOCATION_2 = location.getAddrStr() + location.getLocationDescribe();
                    // A blank address restarts the client for another fix, and LOCATION_SUCCESS is
                    // set only once a fix includes an address.
                    if (StringUtils.isBlank(location.getAddrStr())) {
                        Constants.CURRENT_LOCATION_2 = "示例公司";
                        mLocationClient.start();
                    }else {
                        //定位成功
                        Constants.LOCATION_SUCCESS = true;
                    }
                }


            }
        }

        @Override
        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {

        }

    };
    /**
     * @param
     * @return
     * @说明 动态获取权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Collects the location permissions that are not yet granted, plus storage and phone state
        // through addPermission, and asks for all of them in one request with
        // SDK_PERMISSION_REQUEST.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }

            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }
    /**
     * Queues the permission and returns false only when it is missing and no rationale is due. It
     * returns true both when the permission is already granted and when a rationale should be
     * shown, and the caller then adds a deny note to permissionInfo.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return true;
        }
    }


}
