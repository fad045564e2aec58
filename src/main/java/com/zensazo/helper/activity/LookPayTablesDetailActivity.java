/*
 * Shows one payment table, fetched from the server by the id passed in the launching Intent.
 * onCreate binds the views, and initData then posts a JSON request. onResponse parses the returned
 * "datas" object into beans and lists, adds up three running sums over the period rows, and hands
 * everything to a Handler in one map carried by a Message. The Handler fills the header text
 * views, attaches one adapter for the other-fee rows and one for the period rows, and stretches
 * both lists to full height before printing the sums. A flag other than "1" or a JSON error only
 * closes the progress dialog, and a request error also shows a toast when the network is up.
 */
package com.zensazo.helper.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.Leaseobj;
import com.example.admin.frameworks.bean.PayBankinfo;
import com.example.admin.frameworks.bean.PayDetails;
import com.example.admin.frameworks.bean.PayOtherdetail;
import com.example.admin.frameworks.bean.PayScheme;
import com.example.admin.frameworks.bean.PenaltyInterest;
import com.example.admin.frameworks.bean.TableHead;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Some views are injected by ButterKnife and the rest are found by hand in initView, so both kinds
 * are ready before initData starts the request.
 */
public class LookPayTablesDetailActivity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    private TextView textView_pay_czr;
    private TextView textView_pay_zlwj;
    private TextView textView_pay_zlmc;
    private TextView textView_pay_zlsb;
    private TextView textView_pay_zfbh;
    private TextView textView_pay_rzzlht;
    private TextView textView_pay_qs;
    private TextView textView_pay_zq;
    private TextView textView_pay_zxf;
    private TextView textView_pay_rfxl;
    private TextView textView_pay_sjrze;
    private TextView textView_pay_qmdebx;
    private TextView textView_pay_nll;
    private TextView textView_pay_llsfbl;
    private TextView textView_pay_jsfs;
    private TextView textView_pay_qzrq;
    private ListView listView_pay_qs;
    private TextView textView_pay_khh;
    private TextView textView_pay_hm;
    private TextView textView_pay_zh;
    private TextView textView_pay_ze;
    private TextView textView_pay_lgj;
    private TextView textView_pay_bzj;
    private TextView textView_lixiang_hj_bj;
    private TextView textView_lixiang_hj_zj;
    private TextView textView_lixiang_hj_sqk;
    private TextView textView_lixiang_hj_lx;
    private TextView textView_pay_fjf;
    private TextView textView_pay_hj;
    private TextView textView_pay_falx;
    private TextView textView_pay_cz;
    private TextView textView_pay_sqzj;
    private TextView textView_pay_cz_bl;
    private TextView textView_pay_sqzj_bl;
    private TextView textView_pay_gps;
    private TextView textView_pay_flf;
    private TextView textView_pay_zxf_bl;
    private TextView textView_pay_bzj_bl;
    private TextView textView_pay_cz_gpsclfs;
    private ListView listView;
    private ListViewAdapter listViewAdapter;
    private ListViewAdapter2 listViewAdapter2;
    /**
     * Created once with the activity and appended to by every successful response, unlike the
     * lists below, which onResponse replaces each time; ListViewAdapter gets this list through the
     * message map.
     */
    private ArrayList<PayOtherdetail> payOtherdetails=new ArrayList<PayOtherdetail>();
    /**
     * Assigned in onResponse; the Handler reads its own copies out of the message map, not these
     * fields.
     */
    private ArrayList<Leaseobj> leaseobjs;
    private ArrayList<PayDetails> payDetailses;
    private ArrayList<PenaltyInterest> penaltyInterests;
    /**
     * Running sums built in onResponse from the PAY_DETAILS rows: zj from MONTHPRICE, bj from
     * OWNPRICE and lx from RENPRICE. They start at 0 and are only added to, and the Handler prints
     * them rounded to two places.
     */
    private double zj=0;
    private double bj=0;
    private double lx=0;
    /**
     * Taken from the Intent extra "id" in initView and sent as the only field of the request body.
     */
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_table_look);
        // Must run before initView, which calls setText on the injected tvTitlebarTitle; without
        // the injection that field is still null.
        ButterKnife.inject(this);
        initView();
    }


    /**
     * Binds the views first, then reads the id, and only then starts loading, because initData
     * puts id into the request body.
     */
    private void initView(){
        tvTitlebarTitle.setText("支付表");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        textView_pay_czr=(TextView)findViewById(R.id.textView_pay_czr);
        textView_pay_zlwj=(TextView)findViewById(R.id.textView_pay_zlwj);
        textView_pay_zlmc=(TextView)findViewById(R.id.textView_pay_zlmc);
        textView_pay_zlsb=(TextView)findViewById(R.id.textView_pay_zlsb);
        textView_pay_zfbh=(TextView)findViewById(R.id.textView_pay_zfbh);
        textView_pay_rzzlht=(TextView)findViewById(R.id.textView_pay_rzzlht);
        textView_pay_qs=(TextView)findViewById(R.id.textView_pay_qs);
        textView_pay_zq=(TextView)findViewById(R.id.textView_pay_zq);
        textView_pay_zxf=(TextView)findViewById(R.id.textView_pay_zxf);
        textView_pay_rfxl=(TextView)findViewById(R.id.textView_pay_rfxl);
        textView_pay_sjrze=(TextView)findViewById(R.id.textView_pay_sjrze);
        textView_pay_qmdebx=(TextView)findViewById(R.id.textView_pay_qmdebx);
        textView_pay_nll=(TextView)findViewById(R.id.textView_pay_nll);
        textView_pay_llsfbl=(TextView)findViewById(R.id.textView_pay_llsfbl);
        textView_pay_jsfs=(TextView)findViewById(R.id.textView_pay_jsfs);
        textView_pay_qzrq=(TextView)findViewById(R.id.textView_pay_qzrq);
        textView_pay_khh=(TextView)findViewById(R.id.textView_pay_khh);
        textView_pay_hm=(TextView)findViewById(R.id.textView_pay_hm);
        textView_pay_zh=(TextView)findViewById(R.id.textView_pay_zh);
        textView_pay_ze=(TextView)findViewById(R.id.textView_pay_ze);
        textView_pay_lgj=(TextView)findViewById(R.id.textView_pay_lgj);
        textView_pay_bzj=(TextView)findViewById(R.id.textView_pay_bzj);
        listView=(ListView)findViewById(R.id.listView_lixiang_qtfy);
        listView_pay_qs=(ListView)findViewById(R.id.listView_pay_qs);
        textView_lixiang_hj_bj=(TextView)findViewById(R.id.textView_lixiang_hj_bj);
        textView_lixiang_hj_zj=(TextView)findViewById(R.id.textView_lixiang_hj_zj);
        textView_lixiang_hj_lx=(TextView)findViewById(R.id.textView_lixiang_hj_lx);
        textView_pay_fjf=(TextView)findViewById(R.id.textView_pay_fjf);
        textView_pay_hj=(TextView)findViewById(R.id.textView_pay_hj);
        textView_pay_falx=(TextView)findViewById(R.id.textView_pay_falx);
        textView_pay_cz=(TextView)findViewById(R.id.textView_pay_cz);
        textView_pay_cz_bl=(TextView)findViewById(R.id.textView_pay_cz_bl);
        textView_pay_gps=(TextView)findViewById(R.id.textView_pay_gps);
        textView_pay_cz_gpsclfs=(TextView)findViewById(R.id.textView_pay_cz_gpsclfs);
        textView_pay_flf=(TextView)findViewById(R.id.textView_pay_flf);
        textView_pay_sqzj=(TextView)findViewById(R.id.textView_pay_sqzj);
        textView_pay_sqzj_bl=(TextView)findViewById(R.id.textView_pay_sqzj_bl);
        textView_pay_bzj_bl=(TextView)findViewById(R.id.textView_pay_bzj_bl);
        textView_pay_zxf_bl=(TextView)findViewById(R.id.textView_pay_zxf_bl);
        textView_lixiang_hj_sqk=(TextView)findViewById(R.id.textView_lixiang_hj_sqk);
        id=getIntent().getStringExtra("id");
        initData();
    }
    /**
     * Shows the progress dialog and builds a Handler and an HTTP callback that share one Message,
     * then posts the request; every path through the callback ends by dismissing the dialog,
     * either directly or through the Handler.
     */
    private void initData() {
        showLoadingProgressDialog(LookPayTablesDetailActivity.this);
        // A single Message is obtained up front and filled by whichever branch of onResponse runs,
        // so each response sends it at most once.
        final Message message = Message.obtain();
        // Handler() with no Looper binds to the thread that calls initData, which is the UI thread
        // here because initData runs from onCreate, so handleMessage may touch the views.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // what 1 carries the parsed map in obj; what -1 carries nothing and only closes
                // the dialog.
                switch (msg.what) {
                    case 1:
                        HashMap hashMap = new HashMap();
                        // The keys read below are exactly the ones onResponse puts into its
                        // HashMap, including "CyScheme", which it always puts, as the value or as
                        // an empty string.
                        Map<String, Object> retMap = (Map<String, Object>) msg.obj;
                        PayBankinfo payBankinfo = (PayBankinfo) retMap.get("payBankinfo");
                        TableHead tableHead = (TableHead) retMap.get("tableHead");
                        PayScheme scheme = (PayScheme) retMap.get("scheme");
                        ArrayList<PenaltyInterest> penaltyInterests1 = (ArrayList<PenaltyInterest>) retMap.get("penaltyInterests");
                        ArrayList<Leaseobj> leaseobjs = (ArrayList<Leaseobj>) retMap.get("leaseobjs");
                        ArrayList<PayDetails> payDetailses1 = (ArrayList<PayDetails>) retMap.get("payDetailses");
                        ArrayList<PayOtherdetail> payOtherdetails1 = (ArrayList<PayOtherdetail>) retMap.get("payOtherdetails");
                        // With no lease object rows, the lease fields are cleared and the two
                        // price labels show 0; the total view textView_pay_hj is then left
                        // untouched.
                        if (leaseobjs.size() == 0) {
                            textView_pay_zlwj.setText("");
                            textView_pay_zlmc.setText("");
                            textView_pay_lgj.setText("留购价￥0");
                            textView_pay_fjf.setText("附加费￥0");
                            textView_pay_rfxl.setText("%");
                        } else {
                            textView_pay_zlwj.setText(leaseobjs.get(0).getLEASE_CODE());
                            textView_pay_zlmc.setText(leaseobjs.get(0).getTHING_NAME());
                            textView_pay_lgj.setText("留购价￥"+leaseobjs.get(0).getSTAYBUY_PRICE());
                            // The total price falls back to 0 only when the getter returns null;
                            // any other string goes straight to parseDouble.
                            double LEASE_TOPRIC=0;
                            if(tableHead.getLEASE_TOPRIC()!=null)
                            LEASE_TOPRIC=Double.parseDouble(tableHead.getLEASE_TOPRIC());
                            double OPTIONAL_TOTAL=0;
                            // onResponse stores " " when OPTIONAL_TOTAL is missing, so the
                            // trimmed-empty test is what turns that placeholder into 0 rather than
                            // a parse of a blank.
                            if(leaseobjs.get(0).getOPTIONAL_TOTAL()!=null&&!leaseobjs.get(0).getOPTIONAL_TOTAL().trim().equals(""))
                            OPTIONAL_TOTAL=Double.parseDouble(leaseobjs.get(0).getOPTIONAL_TOTAL());
                            // Example: a LEASE_TOPRIC of "120000" and an OPTIONAL_TOTAL of
                            // "3000.5" give a = 123000.5, shown after the label as 123000.5
                            // through double-to-string concatenation.
                            double a=LEASE_TOPRIC+OPTIONAL_TOTAL;
                            textView_pay_fjf.setText("附加费￥"+OPTIONAL_TOTAL);
                            textView_pay_hj.setText("合计 ￥ " + a);
                            // Only the first penalty row is used, with its SHORTNAME and CODE
                            // joined and a percent sign added, so SHORTNAME "A" and CODE "5" show
                            // "A5%"; with no rows, just "%" is shown.
                            textView_pay_rfxl.setText(penaltyInterests1.isEmpty() ? "%" : penaltyInterests1.get(0).getSHORTNAME() + penaltyInterests1.get(0).getCODE()+"%");
                        }
                        textView_pay_czr.setText(tableHead.getRENTER_NAME());
                        textView_pay_sqzj.setText(tableHead.getFIRSTRENT_VALUE());
                        textView_pay_sqzj_bl.setText(tableHead.getFIRSTRENT_RATE() + "%");
                        // Because onResponse stores "" when the key is absent, an empty value
                        // selects the fallback label; any other value is shown as is.
                        if (!retMap.get("CyScheme").toString().equals("") && retMap.get("CyScheme").toString() != null) {
                            textView_pay_falx.setText(retMap.get("CyScheme").toString());
                        } else {
                            textView_pay_falx.setText("无");
                        }
                        textView_pay_ze.setText("总价￥" + tableHead.getLEASE_TOPRIC());
                        // For each of the four scheme fields below, a null from the getter shows
                        // "0" (or "0%" for the rate) and otherwise the raw string.
                        if (scheme.getSALVAGE_VALUE() == null) {
                            textView_pay_cz.setText("0");
                        } else
                            textView_pay_cz.setText(scheme.getSALVAGE_VALUE());
                        if (scheme.getSALVAGE_RATE() == null) {
                            textView_pay_cz_bl.setText("0%");
                        } else
                            textView_pay_cz_bl.setText(scheme.getSALVAGE_RATE() + "%");
                        if (scheme.getGPS_FEE() == null) {
                            textView_pay_gps.setText("0");
                        } else
                            textView_pay_gps.setText(scheme.getGPS_FEE());
                        // An empty or null GPS_TYPE leaves the view's layout text unchanged; "0"
                        // picks the first label, and every other value picks the second.
                        if (scheme.getGPS_TYPE() == null || scheme.getGPS_TYPE().equals("")) {

                        } else {
                            if (scheme.getGPS_TYPE().equals("0")) {
                                textView_pay_cz_gpsclfs.setText("计入融资额");
                            } else {
                                textView_pay_cz_gpsclfs.setText("计入首期款");
                            }
                        }
                        if (scheme.getREBATES_PRICE() == null) {
                            textView_pay_flf.setText("0");
                        } else
                            textView_pay_flf.setText(scheme.getREBATES_PRICE());
                        textView_pay_zfbh.setText(tableHead.getPAYLIST_CODE());
                        textView_pay_rzzlht.setText(tableHead.getLEASE_CODE());
                        textView_pay_bzj.setText(tableHead.getDEPOSIT_VALUE());
                        textView_pay_qs.setText(tableHead.getLEASE_TERM());
                        textView_pay_bzj_bl.setText(tableHead.getDEPOSIT_RATE() + "%");
                        textView_pay_zq.setText(tableHead.getLEASE_PERIOD() + "月");
                        textView_pay_zxf_bl.setText(tableHead.getPOUNDAGE_RATE() + "%");
                        textView_pay_zxf.setText(tableHead.getPOUNDAGE_VALUE());
                        textView_pay_sjrze.setText(tableHead.getTOPRIC_SUBFIRENT());
                        textView_pay_qmdebx.setText(tableHead.getPAY_WAY());
                        textView_pay_nll.setText(tableHead.getYEAR_INTEREST() + "%");
                        if (tableHead.getINTER_UPRATE() == null) {
                            textView_pay_llsfbl.setText("0%");
                        } else
                            textView_pay_llsfbl.setText(tableHead.getINTER_UPRATE() + "%");
                        // Only the codes "1", "2" and "3" set a label; any other code leaves the
                        // view's layout text unchanged.
                        if (tableHead.getCALCULATE_WAY().equals("1")) {
                            textView_pay_jsfs.setText("PMT算法");
                        } else if (tableHead.getCALCULATE_WAY().equals("2")) {
                            textView_pay_jsfs.setText("IRR算法");
                        } else if (tableHead.getCALCULATE_WAY().equals("3")) {
                            textView_pay_jsfs.setText("单利算法");
                        }
                        textView_pay_qzrq.setText(tableHead.getSTART_DATE());
                        textView_pay_khh.setText(payBankinfo.getBANK_NAME());
                        textView_pay_hm.setText(payBankinfo.getACCOUNT_NAME());
                        textView_pay_zh.setText(payBankinfo.getACCOUNT_NO());
                        // The adapters must be set before fixListViewHeight, which returns without
                        // resizing when a list has no adapter.
                        listViewAdapter = new ListViewAdapter(LookPayTablesDetailActivity.this, payOtherdetails1);
                        listView.setAdapter(listViewAdapter);
                        fixListViewHeight(listView);
                        listViewAdapter2 = new ListViewAdapter2(LookPayTablesDetailActivity.this, payDetailses1);
                        listView_pay_qs.setAdapter(listViewAdapter2);
                        fixListViewHeight(listView_pay_qs);
                        // new BigDecimal(double) takes the exact binary value, and half-up
                        // rounding to scale 2 then works on that: a sum of 1234.5678 shows
                        // "￥1234.57". doubleValue drops trailing zeros, so 1200.00 shows
                        // "￥1200.0".
                        textView_lixiang_hj_bj.setText("￥" + new BigDecimal(bj).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        textView_lixiang_hj_zj.setText("￥" + new BigDecimal(zj).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        textView_lixiang_hj_lx.setText("￥" + new BigDecimal(lx).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        // Adds deposit, first rent and poundage through parseOrZero, so null or
                        // blank parts count as 0: "5000", "20000" and "" give 25000.0.
                        double b=parseOrZero(tableHead.getDEPOSIT_VALUE())+parseOrZero(tableHead.getFIRSTRENT_VALUE())+parseOrZero(tableHead.getPOUNDAGE_VALUE());
                        textView_lixiang_hj_sqk.setText("￥"+b);
                        // Closing the dialog only after every view is filled keeps it on screen
                        // for the whole update.
                        dismissProgressDialog();
                        break;
                    case -1:
                        dismissProgressDialog();
                        break;
                }
            }
        };

        // The request outcome reaches the screen only through mHandler, except for the error toast
        // shown in onError.
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The toast only appears when the network is available; either way the dialog is
                // dismissed.
                if(NetAvaliale.isNetworkAvailable(LookPayTablesDetailActivity.this)){
                    Toast toast = Toast.makeText(LookPayTablesDetailActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                    // The same toast is also passed to VdsAgent.showToast when its class check
                    // passes.
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only the string "1" counts as success; any other flag sends what = -1
                    // without reading "datas".
                    if(jsonObject.getString("flag").equals("1")){
                        HashMap<String, Object> hashMap = new HashMap<>();
                        // "datas" must be a JSON object holding PAYBANKINFO, TABLE_HEAD and scheme
                        // as nested JSON, which Gson maps field by field onto the beans.
                        JSONObject jsonObject1 = (JSONObject) jsonObject.get("datas");
                        String payBankinfo= jsonObject1.getString("PAYBANKINFO");
                        Gson gson=new Gson();
                        PayBankinfo payBankinfo1=gson.fromJson(payBankinfo,PayBankinfo.class);
                        hashMap.put("payBankinfo",payBankinfo1);
                        String tableHead= jsonObject1.getString("TABLE_HEAD");
                        TableHead tableHead1=gson.fromJson(tableHead,TableHead.class);
                        hashMap.put("tableHead",tableHead1);
                        String scheme= jsonObject1.getString("scheme");
                        PayScheme scheme1=gson.fromJson(scheme,PayScheme.class);
                        hashMap.put("scheme",scheme1);
                        // "CyScheme" is always put, so the Handler's toString on it cannot meet a
                        // missing key.
                        if(jsonObject1.has("CyScheme")){
                            hashMap.put("CyScheme",jsonObject1.getString("CyScheme"));
                        }else {
                            hashMap.put("CyScheme","");
                        }
                        // Each fee row gets " " for a missing ITEM_NAME or ITEM_MONEY, and the
                        // rows go into the field list created with the activity, not a fresh one.
                        JSONArray jsonArray = jsonObject1.getJSONArray("PAY_OTHERDETAIL");
                        System.out.print("111111111111111111111111111"+jsonArray);
                        for (int i=0;i<jsonArray.length();i++){
                            PayOtherdetail payOtherdetail=new PayOtherdetail();
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            if(jsonObject2.has("ITEM_NAME")){
                                payOtherdetail.setITEM_NAME(jsonObject2.getString("ITEM_NAME"));
                            }else {
                                payOtherdetail.setITEM_NAME(" ");
                            }

                            if(jsonObject2.has("ITEM_MONEY")){
                                payOtherdetail.setITEM_MONEY(jsonObject2.getString("ITEM_MONEY"));
                            }else {
                                payOtherdetail.setITEM_MONEY(" ");
                            }
                            payOtherdetails.add(payOtherdetail);
                        }
                        hashMap.put("payOtherdetails",payOtherdetails);
                        // PENALTY_INTEREST is required; a missing key throws JSONException and the
                        // whole response is treated as failed.
                        JSONArray jsonArray1 = jsonObject1.getJSONArray("PENALTY_INTEREST");
                        penaltyInterests=new ArrayList<>();
                        for (int i=0;i<jsonArray1.length();i++){
                            PenaltyInterest penaltyInterest=new PenaltyInterest();
                            JSONObject jsonObject3 = jsonArray1.getJSONObject(i);
                            if(jsonObject3.has("SHORTNAME")){
                                penaltyInterest.setSHORTNAME(jsonObject3.getString("SHORTNAME"));
                            }else {
                                penaltyInterest.setSHORTNAME(" ");
                            }
                            if(jsonObject3.has("CODE")){
                                penaltyInterest.setCODE(jsonObject3.getString("CODE"));
                            }else {
                                penaltyInterest.setCODE(" ");
                            }
                            penaltyInterests.add(penaltyInterest);
                        }
                        hashMap.put("penaltyInterests",penaltyInterests);
                        // Each LEASEOBJ row keeps six string fields, with " " for any that are
                        // absent; the Handler reads only the first row.
                        leaseobjs=new ArrayList<>();
                        JSONArray jsonArray2 = jsonObject1.getJSONArray("LEASEOBJ");
                        for (int i=0;i<jsonArray2.length();i++){
                            Leaseobj leaseobj=new Leaseobj();
                            JSONObject jsonObject4 = jsonArray2.getJSONObject(i);
                            if (jsonObject4.has("TOTAL")) {
                                leaseobj.setTOTAL(jsonObject4.getString("TOTAL"));
                            } else {
                                leaseobj.setTOTAL(" ");
                            }
                            if (jsonObject4.has("THING_NAME")) {
                                leaseobj.setTHING_NAME(jsonObject4.getString("THING_NAME"));
                            } else {
                                leaseobj.setTHING_NAME(" ");

                            }
                            if (jsonObject4.has("LEASE_CODE")) {
                                leaseobj.setLEASE_CODE(jsonObject4.getString("LEASE_CODE"));
                            } else {
                                leaseobj.setLEASE_CODE(" ");
                            }
                            if (jsonObject4.has("STAYBUY_PRICE")) {
                                leaseobj.setSTAYBUY_PRICE(jsonObject4.getString("STAYBUY_PRICE"));
                            } else {
                                leaseobj.setSTAYBUY_PRICE(" ");
                            }
                            if (jsonObject4.has("ISNEWCAR")) {
                                leaseobj.setISNEWCAR(jsonObject4.getString("ISNEWCAR"));
                            } else {
                                leaseobj.setISNEWCAR(" ");
                            }
                            if (jsonObject4.has("OPTIONAL_TOTAL")) {
                                leaseobj.setOPTIONAL_TOTAL(jsonObject4.getString("OPTIONAL_TOTAL"));
                            } else {
                                leaseobj.setOPTIONAL_TOTAL(" ");
                            }
                            leaseobjs.add(leaseobj);
                        }
                        hashMap.put("leaseobjs",leaseobjs);
                        // Each PAY_DETAILS row both adds to the running sums and becomes a
                        // PayDetails bean for ListViewAdapter2.
                        JSONArray jsonArray3 = jsonObject1.getJSONArray("PAY_DETAILS");
                        payDetailses=new ArrayList<>();
                        for (int i=0;i<jsonArray3.length();i++){
                            System.out.print(i);
                            PayDetails payDetails=new PayDetails();
                            JSONObject jsonObject5 = jsonArray3.getJSONObject(i);
                            // optString returns "" for a missing key and parseOrZero turns that
                            // into 0, so a row without OWNPRICE adds nothing: rows with "100.5"
                            // and "200" make bj 300.5.
                            bj=bj+parseOrZero(jsonObject5.optString("OWNPRICE"));
                            zj=zj+parseOrZero(jsonObject5.optString("MONTHPRICE"));
                            lx=lx+parseOrZero(jsonObject5.optString("RENPRICE"));
                            // Missing fields are stored as " " for display, separately from the
                            // numeric sums above.
                            if(jsonObject5.has("MONTHPRICE")){
                                payDetails.setMONTHPRICE(jsonObject5.getString("MONTHPRICE"));
                            }else {
                                payDetails.setMONTHPRICE(" ");
                            }
                            if(jsonObject5.has("LASTPRICE")){
                                payDetails.setLASTPRICE(jsonObject5.getString("LASTPRICE"));
                            }else {
                                payDetails.setLASTPRICE(" ");
                            }
                            if(jsonObject5.has("OWNPRICE")){
                                payDetails.setOWNPRICE(jsonObject5.getString("OWNPRICE"));
                            }else {
                                payDetails.setOWNPRICE(" ");
                            }
                            if(jsonObject5.has("PERIOD_NUM")){
                                payDetails.setPERIOD_NUM(jsonObject5.getString("PERIOD_NUM"));
                            }else {
                                payDetails.setPERIOD_NUM(" ");
                            }
                            if(jsonObject5.has("RENPRICE")){
                                payDetails.setRENPRICE(jsonObject5.getString("RENPRICE"));
                            }else {
                                payDetails.setRENPRICE(" ");
                            }
                            payDetailses.add(payDetails);
                        }
                        hashMap.put("payDetailses",payDetailses);
                        // The filled map goes out as what = 1, and the Handler then builds all
                        // views from it.
                        message.what = 1;
                        message.obj = hashMap;
                        mHandler.sendMessage(message);
                    } else {
                        message.what = -1;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    message.what = -1;
                    mHandler.sendMessage(message);
                }
            }
        };
        // The body is the JSON object with the single field "id", and the EMPLOYEE_CODE header
        // comes from the employee that Utils.getEmployee returns for this context.
        Map<String,Object> map=new HashMap<>();
        map.put("id", id);
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/paytable/payinfo")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(LookPayTablesDetailActivity.this).getEMPLOYEE_CODE())
                .content(new Gson().toJson(map))
                .build().execute(callback);
    }

    /**
     * Returns 0 for null or whitespace-only strings and otherwise defers to Double.parseDouble,
     * which ignores surrounding whitespace (" 12.5 " gives 12.5) and throws NumberFormatException
     * on text that is not a number.
     */
    private double parseOrZero(String value) {
        if (value == null || value.trim().equals("")) {
            return 0d;
        }
        return Double.parseDouble(value);
    }

    /**
     * Sets the ListView's height to the sum of all row heights plus dividers, so every row fits
     * without the list scrolling itself. Example: three rows measuring 60 px with a 2 px divider
     * give 3 × 60 + 2 × 2 = 184.
     */
    public void fixListViewHeight(ListView listView)
    {
        // 如果没有设置数据适配器，则ListView没有子项，返回。
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
        {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing null as convertView makes the adapter inflate a new row view for each
            // position, so each one is measured on its own.
            View listViewItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listViewItem.measure(0, 0);
            // 计算所有子项的高度和
            totalHeight += listViewItem.getMeasuredHeight();
        }

        // Changing params.height and setting the params back is what makes the list lay out again
        // at the new height.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符的高度
        // params.height设置ListView完全显示需要的高度
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);

    }
    /**
     * Feeds the other-fee list, one row per PayOtherdetail, showing the item name and its amount
     * prefixed with "￥ ".
     */
    class ListViewAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;

        private ArrayList<PayOtherdetail> pays;

        private Context context;

        private int selectItem = -1;

        @Override
        public int getCount() {
            return pays.size();
        }

        @Override
        public Object getItem(int position) {
            return pays.get(position);
        }

        /**
         * Keeps a reference to the given list rather than a copy, so getCount and getView read the
         * same list the activity built.
         */
        private ListViewAdapter(Context context, ArrayList<PayOtherdetail> pays) {
            this.context = context;
            this.pays = pays;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Text is bound only when a new row is inflated, and the holder is stored in the view's
         * tag; a passed-in convertView is returned with the views it already has.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItem listItem;
            if (convertView == null) {
                listItem = new ListItem();
                convertView = layoutInflater.inflate(R.layout.activity_listvew_lixiang_item, null);
                listItem.textView1 = (TextView) convertView.findViewById(R.id.textView_lixiang_item_1);
                listItem.textView2 = (TextView) convertView.findViewById(R.id.textView_lixiang_item_2);
                listItem.textView1.setText(pays.get(position).getITEM_NAME());
                listItem.textView2.setText("￥ " + pays.get(position).getITEM_MONEY());
                convertView.setTag(listItem);
            } else {
                listItem = (ListItem) convertView.getTag();
            }
            return convertView;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        /**
         * Row holder kept in the view tag.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;

        }
    }

    /**
     * Feeds the period list, one row per PayDetails, showing the period number and four amounts.
     */
    class ListViewAdapter2 extends BaseAdapter {
        private LayoutInflater layoutInflater;

        private ArrayList<PayDetails> payDetailses;

        private Context context;

        private int selectItem = -1;

        @Override
        public int getCount() {
            return payDetailses.size();
        }

        @Override
        public Object getItem(int position) {
            return payDetailses.get(position);
        }

        /**
         * Holds the list from the message map; getCount is its size, so an empty PAY_DETAILS array
         * gives an empty list.
         */
        private ListViewAdapter2(Context context, ArrayList<PayDetails> payDetailses) {
            this.context = context;
            this.payDetailses = payDetailses;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds the five row views when inflating: the period as "期数 " plus PERIOD_NUM, then
         * MONTHPRICE, OWNPRICE, RENPRICE and LASTPRICE each after "￥ ". Fields stored as " " show
         * as the prefix and a blank.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItem listItem;
            if (convertView == null) {
                listItem = new ListItem();
                convertView = layoutInflater.inflate(R.layout.activity_listview_lixiang_fq_item, null);
                listItem.textView1 = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_qs);
                listItem.textView2 = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_zj);
                listItem.textView3 = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_bj);
                listItem.textView4 = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_lx);
                listItem.textView5 = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_sybj);
                listItem.textView1.setText("期数 " + payDetailses.get(position).getPERIOD_NUM());
                listItem.textView2.setText("￥ " + payDetailses.get(position).getMONTHPRICE());
                listItem.textView3.setText("￥ " + payDetailses.get(position).getOWNPRICE());
                listItem.textView4.setText("￥ " + payDetailses.get(position).getRENPRICE());
                listItem.textView5.setText("￥ " + payDetailses.get(position).getLASTPRICE());
                convertView.setTag(listItem);
            } else {
                listItem = (ListItem) convertView.getTag();
            }
            return convertView;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        /**
         * Holder for the five row views, cached in the view tag.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
            public TextView textView5;
        }
    }
}
