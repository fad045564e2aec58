/*
 * Shows one payment table fetched by the id passed in the launching Intent. initData posts that id
 * as JSON to the server. The async callback parses the reply into bean objects and a map, and a
 * Handler then fills the TextViews and two ListViews from that map on the main thread. The
 * callback and the Handler share the list fields and the running totals bj, zj and lx: the
 * callback writes them before sending its message, and the Handler reads them. initView must bind
 * every view before initData starts the request, because the Handler writes into those views.
 * fixListViewHeight stretches each list to its full content height.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paytable;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.customermanage.DatumJudgedActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.customermanage.PayTableSplitActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.base.IntentHelper;
import com.example.admin.frameworks.bean.Leaseobj;
import com.example.admin.frameworks.bean.PayBankinfo;
import com.example.admin.frameworks.bean.PayDetails;
import com.example.admin.frameworks.bean.PayOtherdetail;
import com.example.admin.frameworks.bean.PayScheme;
import com.example.admin.frameworks.bean.PenaltyInterest;
import com.example.admin.frameworks.bean.TableHead;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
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

public class LookPayTableActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.inject in onCreate; it stays null until then.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    /**
     * This and the other private TextViews below are looked up by findViewById in initView and are
     * written only by the Handler in initData.
     */
    private TextView textView_pay_czr;
    private TextView textView_pay_zlwj;
    private TextView textView_pay_hj;
    private TextView textView_pay_ze;
    private TextView textView_pay_lgj;
    private TextView textView_pay_fjf;
    private TextView textView_pay_falx;
    private TextView textView_pay_zlmc;
    private TextView textView_pay_zlsb;
    private TextView textView_pay_zfbh;
    private TextView textView_pay_rzzlht;
    private TextView textView_pay_qs;
    private TextView textView_pay_bzj;
    private TextView textView_pay_zq;
    private TextView textView_pay_zxf;
    private TextView textView_pay_sjrze;
    private TextView textView_pay_qmdebx;
    private TextView textView_pay_nll;
    private TextView textView_pay_llsfbl;
    private TextView textView_pay_jsfs;
    private TextView textView_pay_qzrq;
    private TextView textView_pay_khh;
    private TextView textView_pay_hm;
    private TextView textView_pay_zh;
    private ListView listView;
    private ListView listView_pay_qs;
    private ListViewAdapter listViewAdapter;
    private ListViewAdapter2 listViewAdapter2;
    /**
     * Read from the "id" Intent extra in initView; it is the only parameter sent in the request
     * body.
     */
    private String id;
    /**
     * Replaced with a new list on each successful response, then handed both to the result map and
     * to ListViewAdapter2.
     */
    private ArrayList<PayDetails> payDetailses;
    /**
     * Reassigned in onResponse and read back through the result map by the Handler.
     */
    private ArrayList<PenaltyInterest> penaltyInterests;
    private TextView textView_pay_cz;
    private TextView textView_pay_cz_bl;
    private TextView textView_pay_gps;
    private TextView textView_pay_cz_gpsclfs;
    private TextView textView_pay_flf;
    private TextView textView_pay_sqzj;
    private TextView textView_pay_sqzj_bl;
    private TextView textView_pay_bzj_bl;
    private TextView textView_pay_zxf_bl;
    private TextView textView_lixiang_hj_bj;
    private TextView textView_lixiang_hj_zj;
    private TextView textView_lixiang_hj_lx;
    private TextView textView_lixiang_hj_sqk;
    private TextView textView_pay_rfxl;

    /**
     * Opens PayTableSplitActivity through IntentHelper, passing only the target class; the table
     * id is not handed on here.
     */
    @OnClick(R.id.button_rzhtsc)
    void setButtonrzhesc(View view) {
        IntentHelper.intentHelper(LookPayTableActivity.this, PayTableSplitActivity.class);
    }

    /**
     * Opens DatumJudgedActivity the same way, again with only the target class.
     */
    @OnClick(R.id.button_fqps)
    void setbuttonfqps(View view) {
        IntentHelper.intentHelper(LookPayTableActivity.this, DatumJudgedActivity.class);
    }

    /**
     * Created once with the activity and appended to by every successful response; the same list
     * object goes into the result map and then to ListViewAdapter.
     */
    private ArrayList<PayOtherdetail> payOtherdetails = new ArrayList<>();
    /**
     * Replaced with a fresh list in onResponse before the LEASEOBJ array is parsed.
     */
    private ArrayList<Leaseobj> leaseobjs;
    /**
     * Running sums over the PAY_DETAILS rows: zj adds MONTHPRICE, bj adds OWNPRICE and lx adds
     * RENPRICE. They are built in onResponse and shown rounded by the Handler. For example,
     * OWNPRICE values "100.5" and "200" leave bj at 300.5.
     */
    private double zj = 0d;
    private double bj = 0d;
    private double lx = 0d;

    /**
     * setContentView must come before ButterKnife.inject, because injection finds views in the
     * inflated layout, and injection must come before initView, which uses tvTitlebarTitle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_table_look);
        ButterKnife.inject(this);//初始化注解
        initView();
    }

    /**
     * Sets the title bar, binds every remaining view, then reads the id extra and starts loading.
     * initData depends on both the bound views and the id.
     */
    private void initView() {
        tvTitlebarTitle.setText("支付表");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        textView_pay_czr = (TextView) findViewById(R.id.textView_pay_czr);
        textView_pay_zlwj = (TextView) findViewById(R.id.textView_pay_zlwj);
        textView_pay_zlmc = (TextView) findViewById(R.id.textView_pay_zlmc);
        textView_pay_zlsb = (TextView) findViewById(R.id.textView_pay_zlsb);
        textView_pay_zfbh = (TextView) findViewById(R.id.textView_pay_zfbh);
        textView_pay_rzzlht = (TextView) findViewById(R.id.textView_pay_rzzlht);
        textView_pay_qs = (TextView) findViewById(R.id.textView_pay_qs);
        textView_pay_zq = (TextView) findViewById(R.id.textView_pay_zq);
        textView_pay_zxf = (TextView) findViewById(R.id.textView_pay_zxf);
        textView_pay_rfxl = (TextView) findViewById(R.id.textView_pay_rfxl);
        textView_pay_sjrze = (TextView) findViewById(R.id.textView_pay_sjrze);
        textView_pay_qmdebx = (TextView) findViewById(R.id.textView_pay_qmdebx);
        textView_pay_nll = (TextView) findViewById(R.id.textView_pay_nll);
        textView_pay_llsfbl = (TextView) findViewById(R.id.textView_pay_llsfbl);
        textView_pay_jsfs = (TextView) findViewById(R.id.textView_pay_jsfs);
        textView_pay_qzrq = (TextView) findViewById(R.id.textView_pay_qzrq);
        textView_pay_khh = (TextView) findViewById(R.id.textView_pay_khh);
        textView_pay_hm = (TextView) findViewById(R.id.textView_pay_hm);
        textView_pay_zh = (TextView) findViewById(R.id.textView_pay_zh);
        textView_pay_ze = (TextView) findViewById(R.id.textView_pay_ze);
        textView_pay_lgj = (TextView) findViewById(R.id.textView_pay_lgj);
        textView_pay_bzj = (TextView) findViewById(R.id.textView_pay_bzj);
        listView = (ListView) findViewById(R.id.listView_lixiang_qtfy);
        listView_pay_qs = (ListView) findViewById(R.id.listView_pay_qs);
        textView_lixiang_hj_bj = (TextView) findViewById(R.id.textView_lixiang_hj_bj);
        textView_lixiang_hj_zj = (TextView) findViewById(R.id.textView_lixiang_hj_zj);
        textView_lixiang_hj_lx = (TextView) findViewById(R.id.textView_lixiang_hj_lx);
        textView_pay_fjf = (TextView) findViewById(R.id.textView_pay_fjf);
        textView_pay_hj = (TextView) findViewById(R.id.textView_pay_hj);
        textView_pay_falx = (TextView) findViewById(R.id.textView_pay_falx);
        textView_pay_cz = (TextView) findViewById(R.id.textView_pay_cz);
        textView_pay_cz_bl = (TextView) findViewById(R.id.textView_pay_cz_bl);
        textView_pay_gps = (TextView) findViewById(R.id.textView_pay_gps);
        textView_pay_cz_gpsclfs = (TextView) findViewById(R.id.textView_pay_cz_gpsclfs);
        textView_pay_flf = (TextView) findViewById(R.id.textView_pay_flf);
        textView_pay_sqzj = (TextView) findViewById(R.id.textView_pay_sqzj);
        textView_pay_sqzj_bl = (TextView) findViewById(R.id.textView_pay_sqzj_bl);
        textView_pay_bzj_bl = (TextView) findViewById(R.id.textView_pay_bzj_bl);
        textView_pay_zxf_bl = (TextView) findViewById(R.id.textView_pay_zxf_bl);
        textView_lixiang_hj_sqk = (TextView) findViewById(R.id.textView_lixiang_hj_sqk);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        initData();
    }

    /**
     * Shows the loading dialog, builds a single Message, the Handler and the callback, then fires
     * the request. Exactly one branch of the callback sends the Message, and the Handler or
     * onError closes the dialog.
     */
    private void initData() {
        showLoadingProgressDialog(LookPayTableActivity.this);
        final Message message = Message.obtain();
        // Built from onCreate on the main thread, so handleMessage runs there and may touch views.
        // what 1 carries the result map; -1 only closes the dialog.
        final Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
                        // The keys read below are the ones onResponse puts into the map.
                        Map<String, Object> result = (Map<String, Object>) msg.obj;
                        PayBankinfo payBankinfo = (PayBankinfo) result.get("payBankinfo");
                        TableHead tableHead = (TableHead) result.get("tableHead");
                        PayScheme scheme = (PayScheme) result.get("scheme");
                        // These locals shadow the fields of the same names but point to the same
                        // list objects that onResponse stored.
                        ArrayList<PenaltyInterest> penaltyInterests = (ArrayList<PenaltyInterest>) result.get("penaltyInterests");
                        ArrayList<Leaseobj> leaseobjs = (ArrayList<Leaseobj>) result.get("leaseobjs");
                        ArrayList<PayDetails> payDetailses = (ArrayList<PayDetails>) result.get("payDetailses");
                        ArrayList<PayOtherdetail> payOtherdetails = (ArrayList<PayOtherdetail>) result.get("payOtherdetails");
                        // With no lease object, the code and name fields are cleared, fixed zero
                        // buy-back and surcharge texts are shown, the rate label is a bare "%",
                        // and the total label is not set.
                        if (leaseobjs.size() == 0) {
                            textView_pay_zlwj.setText("");
                            textView_pay_zlmc.setText("");
                            textView_pay_lgj.setText("留购价￥0");
                            textView_pay_fjf.setText("附加费￥0");
                            textView_pay_rfxl.setText("%");
                        } else {
                            textView_pay_zlwj.setText(leaseobjs.get(0).getLEASE_CODE());
                            textView_pay_zlmc.setText(leaseobjs.get(0).getTHING_NAME());
                            textView_pay_lgj.setText("留购价￥" + leaseobjs.get(0).getSTAYBUY_PRICE());
                            // The total is LEASE_TOPRIC plus OPTIONAL_TOTAL of the first lease
                            // object; for example, "150000" and "3000.5" show "合计 ￥ 153000.5".
                            double leasetopric = 0d;
                            if (tableHead.getLEASE_TOPRIC() != null) {
                                leasetopric = Double.parseDouble(tableHead.getLEASE_TOPRIC());
                            }
                            double optional = 0d;
                            // A missing OPTIONAL_TOTAL was stored as " ", so the trim check turns
                            // it into 0 instead of parsing a blank.
                            if (leaseobjs.get(0).getOPTIONAL_TOTAL() != null && !leaseobjs.get(0).getOPTIONAL_TOTAL().trim().equals("")) {
                                optional = Double.parseDouble(leaseobjs.get(0).getOPTIONAL_TOTAL());
                            }
                            double hedji = leasetopric + optional;
                            textView_pay_fjf.setText("附加费￥" + optional);
                            textView_pay_hj.setText("合计 ￥ " + hedji);
                            // Only the first penalty entry is shown: SHORTNAME and CODE are joined
                            // and followed by "%", so "A" and "0.05" give "A0.05%".
                            if (penaltyInterests.isEmpty()) {
                                textView_pay_rfxl.setText("%");
                            } else {
                                textView_pay_rfxl.setText(penaltyInterests.get(0).getSHORTNAME() + penaltyInterests.get(0).getCODE() + "%");
                            }
                        }
                        textView_pay_czr.setText(tableHead.getRENTER_NAME());
                        textView_pay_sqzj.setText(tableHead.getFIRSTRENT_VALUE());
                        textView_pay_sqzj_bl.setText(tableHead.getFIRSTRENT_RATE() + "%");
                        // onResponse stores "" when CyScheme is absent, and that case shows "无".
                        if (!result.get("CyScheme").toString().equals("") && result.get("CyScheme").toString() != null) {
                            textView_pay_falx.setText(result.get("CyScheme").toString());
                        } else {
                            textView_pay_falx.setText("无");
                        }
                        textView_pay_ze.setText("总价￥" + tableHead.getLEASE_TOPRIC());
                        // Each nullable scheme value below falls back to "0", or to "0%" for
                        // rates.
                        if (scheme.getSALVAGE_VALUE() == null) {
                            textView_pay_cz.setText("0");
                        } else {
                            textView_pay_cz.setText(scheme.getSALVAGE_VALUE());
                        }
                        if (scheme.getSALVAGE_RATE() == null) {
                            textView_pay_cz_bl.setText("0%");
                        } else {
                            textView_pay_cz_bl.setText(scheme.getSALVAGE_RATE() + "%");
                        }
                        if (scheme.getGPS_FEE() == null) {
                            textView_pay_gps.setText("0");
                        } else {
                            textView_pay_gps.setText(scheme.getGPS_FEE());
                        }
                        // A null or empty GPS_TYPE leaves the label as the layout set it. "0"
                        // selects the 计入融资额 text, and any other value selects 计入首期款.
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
                        } else {
                            textView_pay_flf.setText(scheme.getREBATES_PRICE());
                        }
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
                        // A null INTER_UPRATE shows "0%".
                        if (tableHead.getINTER_UPRATE() == null) {
                            textView_pay_llsfbl.setText("0%");
                        } else {
                            textView_pay_llsfbl.setText(tableHead.getINTER_UPRATE() + "%");
                        }

                        // Codes "1", "2" and "3" map to the PMT, IRR and 单利 method labels; any
                        // other code leaves the label unchanged.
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

                        // The adapters wrap the same lists that onResponse filled. Each
                        // fixListViewHeight call comes after its setAdapter, because it reads
                        // getAdapter and returns early when there is none.
                        listViewAdapter = new ListViewAdapter(LookPayTableActivity.this,
                                payOtherdetails);// 创建Adapter
                        listView.setAdapter(listViewAdapter);
                        fixListViewHeight(listView);
                        listViewAdapter2 = new ListViewAdapter2(LookPayTableActivity.this,
                                payDetailses);// 创建Adapter
                        listView_pay_qs.setAdapter(listViewAdapter2);
                        fixListViewHeight(listView_pay_qs);
                        // Totals are rounded half-up to two places and turned back into a double,
                        // so 300.456 shows "￥300.46" and 300.5 shows "￥300.5" with no trailing
                        // zero.
                        textView_lixiang_hj_bj.setText("￥" + new BigDecimal(bj).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        textView_lixiang_hj_zj.setText("￥" + new BigDecimal(zj).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        textView_lixiang_hj_lx.setText("￥" + new BigDecimal(lx).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        // The first payment is deposit plus first rent plus fee, with blank values
                        // counted as 0; "5000", "20000" and "" show "￥25000.0". This sum is not
                        // rounded.
                        double sqk = parseOrZero(tableHead.getDEPOSIT_VALUE()) + parseOrZero(tableHead.getFIRSTRENT_VALUE()) + parseOrZero(tableHead.getPOUNDAGE_VALUE());
                        textView_lixiang_hj_sqk.setText("￥" + sqk);
                        // The dialog is closed only after every view and list has been filled.
                        dismissProgressDialog();
                        break;
                    // Sent when the response flag is not "1" or when the JSON cannot be parsed.
                    case -1:
                        dismissProgressDialog();
                        break;
                }
            }
        };
        //请求回调
        final StringCallback callback = new StringCallback() {
            // The stack trace is always printed, but the toast appears only while the device
            // reports a network. In both cases the dialog is closed.
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (NetAvaliale.isNetworkAvailable(LookPayTableActivity.this)) {
                    Toast.makeText(LookPayTableActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("flag").equals("1")) {
                        Map<String, Object> result = new HashMap<String, Object>();
                        JSONObject datas = (JSONObject) object.get("datas");
                        String payBankinfo = datas.getString("PAYBANKINFO");
                        Gson gson = new Gson();
                        PayBankinfo pay = gson.fromJson(payBankinfo, PayBankinfo.class);
                        result.put("payBankinfo", pay);

                        String tableHead = datas.getString("TABLE_HEAD");
                        TableHead tableHead1 = gson.fromJson(tableHead, TableHead.class);
                        result.put("tableHead", tableHead1);

                        String scheme = datas.getString("scheme");
                        PayScheme payScheme = gson.fromJson(scheme, PayScheme.class);
                        result.put("scheme", payScheme);

                        // CyScheme is optional, so "" is stored in its place, which keeps the
                        // Handler's toString call working on a non-null value.
                        if (datas.has("CyScheme")) {
                            result.put("CyScheme", datas.getString("CyScheme"));
                        } else {
                            result.put("CyScheme", "");
                        }


                        // In every array loop, a key missing from an element is stored as a single
                        // space instead of null, so the adapters print a blank and parseOrZero
                        // reads it as 0.
                        JSONArray payOtherdetail = datas.getJSONArray("PAY_OTHERDETAIL");
                        // Debug printing of the raw array to standard output.
                        System.out.print("111111111111111111111111111" + payOtherdetail);
                        for (int j = 0; j < payOtherdetail.length(); j++) {
                            PayOtherdetail payOtherdetail1 = new PayOtherdetail();
                            JSONObject dataobject = payOtherdetail.getJSONObject(j);
                            if (dataobject.has("ITEM_NAME")) {
                                payOtherdetail1.setITEM_NAME(dataobject.getString("ITEM_NAME"));
                            } else {
                                payOtherdetail1.setITEM_NAME(" ");
                            }
                            if (dataobject.has("ITEM_MONEY")) {
                                payOtherdetail1.setITEM_MONEY(dataobject.getString("ITEM_MONEY"));
                            } else {
                                payOtherdetail1.setITEM_MONEY(" ");
                            }
                            payOtherdetails.add(payOtherdetail1);
                        }
                        result.put("payOtherdetails", payOtherdetails);


                        // Unlike payOtherdetails, this field gets a fresh list on every response.
                        JSONArray penaltyInterest = datas.getJSONArray("PENALTY_INTEREST");
                        penaltyInterests = new ArrayList<PenaltyInterest>();
                        for (int j = 0; j < penaltyInterest.length(); j++) {
                            PenaltyInterest penaltyInterest1 = new PenaltyInterest();
                            JSONObject dataobject = penaltyInterest.getJSONObject(j);
                            if (dataobject.has("SHORTNAME")) {
                                penaltyInterest1.setSHORTNAME(dataobject.getString("SHORTNAME"));
                            } else {
                                penaltyInterest1.setSHORTNAME(" ");
                            }
                            if (dataobject.has("CODE")) {
                                penaltyInterest1.setCODE(dataobject.getString("CODE"));
                            } else {
                                penaltyInterest1.setCODE(" ");
                            }
                            penaltyInterests.add(penaltyInterest1);
                        }
                        result.put("penaltyInterests", penaltyInterests);


                        // Every field of each lease element is copied, but the Handler reads only
                        // the first element.
                        leaseobjs = new ArrayList<Leaseobj>();
                        JSONArray leaseobj = datas.getJSONArray("LEASEOBJ");
                        for (int j = 0; j < leaseobj.length(); j++) {
                            Leaseobj leaseobj1 = new Leaseobj();
                            JSONObject dataobject = leaseobj.getJSONObject(j);
                            if (dataobject.has("TOTAL")) {
                                leaseobj1.setTOTAL(dataobject.getString("TOTAL"));
                            } else {
                                leaseobj1.setTOTAL(" ");
                            }
                            if (dataobject.has("THING_NAME")) {
                                leaseobj1.setTHING_NAME(dataobject.getString("THING_NAME"));
                            } else {
                                leaseobj1.setTHING_NAME(" ");
                            }
                            if (dataobject.has("LEASE_CODE")) {
                                leaseobj1.setLEASE_CODE(dataobject.getString("LEASE_CODE"));
                            } else {
                                leaseobj1.setLEASE_CODE(" ");
                            }
                            if (dataobject.has("STAYBUY_PRICE")) {
                                leaseobj1.setSTAYBUY_PRICE(dataobject.getString("STAYBUY_PRICE"));
                            } else {
                                leaseobj1.setSTAYBUY_PRICE(" ");
                            }
                            if (dataobject.has("ISNEWCAR")) {
                                leaseobj1.setISNEWCAR(dataobject.getString("ISNEWCAR"));
                            } else {
                                leaseobj1.setISNEWCAR(" ");
                            }
                            if (dataobject.has("OPTIONAL_TOTAL")) {
                                leaseobj1.setOPTIONAL_TOTAL(dataobject.getString("OPTIONAL_TOTAL"));
                            } else {
                                leaseobj1.setOPTIONAL_TOTAL(" ");
                            }
                            leaseobjs.add(leaseobj1);
                        }
                        result.put("leaseobjs", leaseobjs);


                        JSONArray payDetails = datas.getJSONArray("PAY_DETAILS");
                        payDetailses = new ArrayList<PayDetails>();
                        for (int j = 0; j < payDetails.length(); j++) {
                            // Debug printing of the row index to standard output.
                            System.out.print(j);
                            PayDetails payDetails1 = new PayDetails();
                            JSONObject dataobject = payDetails.getJSONObject(j);
                            // optString returns "" for a missing key, which parseOrZero counts as
                            // 0. The totals therefore grow even for rows that lack some prices.
                            bj += parseOrZero(dataobject.optString("OWNPRICE"));
                            zj += parseOrZero(dataobject.optString("MONTHPRICE"));
                            lx += parseOrZero(dataobject.optString("RENPRICE"));
                            if (dataobject.has("MONTHPRICE")) {
                                payDetails1.setMONTHPRICE(dataobject.getString("MONTHPRICE"));
                            } else {
                                payDetails1.setMONTHPRICE(" ");
                            }
                            if (dataobject.has("LASTPRICE")) {
                                payDetails1.setLASTPRICE(dataobject.getString("LASTPRICE"));
                            } else {
                                payDetails1.setLASTPRICE(" ");
                            }
                            if (dataobject.has("OWNPRICE")) {
                                payDetails1.setOWNPRICE(dataobject.getString("OWNPRICE"));
                            } else {
                                payDetails1.setOWNPRICE(" ");
                            }
                            if (dataobject.has("PERIOD_NUM")) {
                                payDetails1.setPERIOD_NUM(dataobject.getString("PERIOD_NUM"));
                            } else {
                                payDetails1.setPERIOD_NUM(" ");
                            }
                            if (dataobject.has("RENPRICE")) {
                                payDetails1.setRENPRICE(dataobject.getString("RENPRICE"));
                            } else {
                                payDetails1.setRENPRICE(" ");
                            }
                            payDetailses.add(payDetails1);
                        }
                        result.put("payDetailses", payDetailses);
                        // The message is sent only after all four lists and the totals are
                        // complete, because the Handler reads them as soon as it runs.
                        message.what = 1;
                        message.obj = result;
                        mHandler.sendMessage(message);

                    } else {
                        // 请求未成功时关闭加载框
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
        // The body is a JSON object holding only "id". The EMPLOYEE_CODE header comes from the
        // signed-in employee that Utils returns. execute runs the call asynchronously and reports
        // to the callback.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/paytable/payinfo").addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE()).content(new Gson().toJson(params)).build().execute(callback);
    }


    /**
     * Null, empty or whitespace-only text gives 0. Anything else goes to Double.parseDouble, which
     * ignores surrounding whitespace, so " 12.5 " gives 12.5.
     */
    private double parseOrZero(String value) {
        if (value == null || value.trim().equals("")) {
            return 0d;
        }
        return Double.parseDouble(value);
    }

    /**
     * Sums the height of every row plus the dividers between rows and sets that as the ListView
     * height. For example, three rows of 60px with a 2px divider give 180 + 2 * 2 = 184.
     */
    public void fixListViewHeight(ListView listView) {
        // 如果没有设置数据适配器，则ListView没有子项，返回。
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int index = 0, len = listAdapter.getCount(); index < len; index++) {
            // Passing a null convertView makes the adapter inflate a new row each time, so
            // measuring does not reuse the list's own rows.
            View listViewItem = listAdapter.getView(index, null, listView);
            // 计算子项View 的宽高
            listViewItem.measure(0, 0);
            // 计算所有子项的高度和
            totalHeight += listViewItem.getMeasuredHeight();
        }
        // The ListView must already have layout params from the inflated layout, because its
        // height is overwritten in place and then set back.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight()
                * (listAdapter.getCount() - 1);
        //        listView.getDividerHeight()获取子项间分隔符占用的高度
        //        params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * View holder for a ListViewAdapter row, kept as the row's tag so a supplied row need not look
     * up its views again.
     */
    final class ListItem {
        public TextView textView1;
        public TextView textView2;
        public TextView textView3;
    }

    /**
     * Lists the PAY_OTHERDETAIL items as a name and an amount. It keeps the list reference it was
     * given rather than a copy, so getCount follows that list's current size.
     */
    class ListViewAdapter extends BaseAdapter {
        private ArrayList<PayOtherdetail> pays;
        private LayoutInflater layoutInflater; // 视图容器
        private Context context;
        /**
         * Stored by setSelectItem and starts at -1.
         */
        private int selectItem = -1;

        private ListViewAdapter(Context context, ArrayList<PayOtherdetail> pays) {
            this.context = context;
            this.pays = pays;
            layoutInflater = LayoutInflater.from(this.context); // 创建视图容器并设置上下文
        }

        @Override
        public int getCount() {
            return pays.size();
        }

        @Override
        public Object getItem(int position) {
            return pays.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ListItem assetsListItem;//自定义内部类
            if (convertView == null) {
                assetsListItem = new ListItem();
                // 获取子项布局文件的视图
                convertView = layoutInflater.inflate(R.layout.activity_listvew_lixiang_item, null);


                // 获取控件对象
                assetsListItem.textView1 = (TextView) convertView.findViewById(R.id.textView_lixiang_item_1);
                assetsListItem.textView2 = (TextView) convertView.findViewById(R.id.textView_lixiang_item_2);

                assetsListItem.textView1.setText(pays.get(position).getITEM_NAME());
                assetsListItem.textView2.setText("￥ " + pays.get(position).getITEM_MONEY());
                // 设置控件集到convertView
                convertView.setTag(assetsListItem);
            } else {
                assetsListItem = (ListItem) convertView.getTag();
            }


            return convertView;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }
    }

    /**
     * View holder for one ListViewAdapter2 row, with one TextView per column.
     */
    final class ListView2 {
        public TextView textView_lixiang_fq_qs;
        public TextView textView_lixiang_fq_zj;
        public TextView textView_lixiang_fq_bj;
        public TextView textView_lixiang_fq_lx;
        public TextView textView_lixiang_fq_sybj;
    }

    /**
     * Lists the payment schedule with one row per PayDetails entry, showing PERIOD_NUM,
     * MONTHPRICE, OWNPRICE, RENPRICE and LASTPRICE. It holds the list that onResponse built for
     * the same response.
     */
    class ListViewAdapter2 extends BaseAdapter {
        private ArrayList<PayDetails> payDetailses;
        private LayoutInflater layoutInflater; // 视图容器
        private Context context;
        private int selectItem = -1;

        private ListViewAdapter2(Context context, ArrayList<PayDetails> payDetailses) {
            this.context = context;
            this.payDetailses = payDetailses;
            layoutInflater = LayoutInflater.from(this.context); // 创建视图容器并设置上下文
        }

        @Override
        public int getCount() {
            return payDetailses.size();
        }

        @Override
        public Object getItem(int position) {
            return payDetailses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ListView2 assetsListItem;//自定义内部类
            if (convertView == null) {
                assetsListItem = new ListView2();
                // 获取子项布局文件的视图
                convertView = layoutInflater.inflate(R.layout.activity_listview_lixiang_fq_item, null);


                // 获取控件对象
                assetsListItem.textView_lixiang_fq_qs = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_qs);
                assetsListItem.textView_lixiang_fq_zj = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_zj);
                assetsListItem.textView_lixiang_fq_bj = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_bj);

                assetsListItem.textView_lixiang_fq_lx = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_lx);
                assetsListItem.textView_lixiang_fq_sybj = (TextView) convertView.findViewById(R.id.textView_lixiang_fq_sybj);

                // Missing values were stored as " ", so these lines print the prefix followed by a
                // blank instead of "null".
                assetsListItem.textView_lixiang_fq_qs.setText("期数 " + payDetailses.get(position).getPERIOD_NUM());
                assetsListItem.textView_lixiang_fq_zj.setText("￥ " + payDetailses.get(position).getMONTHPRICE());
                assetsListItem.textView_lixiang_fq_bj.setText("￥ " + payDetailses.get(position).getOWNPRICE());
                assetsListItem.textView_lixiang_fq_lx.setText("￥ " + payDetailses.get(position).getRENPRICE());
                assetsListItem.textView_lixiang_fq_sybj.setText("￥ " + payDetailses.get(position).getLASTPRICE());
                // 设置控件集到convertView
                convertView.setTag(assetsListItem);
            } else {
                assetsListItem = (ListView2) convertView.getTag();
            }


            return convertView;
        }

        /**
         * Records the given position in selectItem, in the same way as ListViewAdapter.
         */
        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }
    }
}
