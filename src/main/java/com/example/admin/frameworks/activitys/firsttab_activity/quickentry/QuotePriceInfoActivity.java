/*
 * Builds a lease quote form, keeps its linked money fields in step while the user edits them, and
 * posts the result to the server either to calculate the monthly payment or to save the scheme and
 * open the credit submission screen. onCreate calls initView, which starts initData on a
 * background thread. When the server's defaults arrive, a Handler fills the form and only then
 * attaches the focus, text and selection listeners. initcs checks the form and posts it in mode 1
 * (calculate) or mode 2 (save). Fields such as zlzq, gpscl, minGPSFee, SQZJBL and ZLNLL are
 * shared: the listeners write them and initcs reads them. The save button becomes visible only
 * after a successful calculation, and most edits set it invisible again, so any change forces a
 * new calculation.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.AccountListEntity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.LeaseSourselist;
import com.example.admin.frameworks.bean.Scheme;
import com.example.admin.frameworks.bean.SchemeList;
import com.example.admin.frameworks.bean.TheWayAtTheEnd;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.BaseUtil;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for pricing one lease scheme. The scheme comes in through the intent extra "schemeLists",
 * with optional project, customer and supplier extras. The buttons and radio buttons register this
 * activity as their click listener, so their clicks reach onClick below.
 */
public class QuotePriceInfoActivity extends BaseActivity {


    private EditText bd_quote_price_info_et_htze, bd_quote_price_info_et_clzj;
    private TextView bd_quote_price_info_tv_htzq;
    private EditText bd_quote_price_info_tv_zlnll;
    private EditText bd_quote_price_info_et_flf, bd_quote_price_info_tv_sqzj;
    private TextView bd_quote_price_info_tv_zxf;
    private TextView bd_quote_price_result_tv_sqk;
    private TextView bd_quote_price_result_tv_mqzj;
    private TextView bd_quote_price_result_tv_qs;
    private EditText bd_quote_price_info_et_zlqs;
    private EditText bd_quote_price_info_et_sqzjbl;
    private EditText bd_quote_price_info_et_gpsfee;
    private EditText bd_quote_price_info_et_zxfbl;
    private EditText bd_quote_price_info_et_bzj;
    private RadioGroup bd_quote_price_info_rg_gps;
    private RadioButton bd_quote_price_info_rb_rze, bd_quote_price_info_rb_sqk;
    private Button bd_quote_price_info_btn_next, bd_quote_price_result_btn_gen;
    private Spinner bd_quote_price_info_spinner;
    private TextWatcher lixiang_et_sqzj_bili_listner;
    private TextWatcher lixiang_et_sqzj_listner;
    private TextWatcher lixiang_et_zlqs_listner;
    private CustomerApplication customerApplication;
    private DBDao dao;
    private EmployeeBean employeeBean;
    /**
     * Sent as GPS_TYPE in the calculation and save requests. It is written both by onClick and by
     * the radio group listener, and both write the same value for the same button.
     */
    private int gpscl = 0;//0为融资额，1为首期款
    /**
     * Number of months per lease period. The spinner sets it to 1, 2, 3, 6 or 12, and the
     * term-count watcher multiplies it by the count to show the contract length in months. It is
     * sent as LEASE_PERIOD, and initcs refuses to submit while it is 0.
     */
    private int zlzq = 1;//租赁周期，每期月数
    private Scheme scheme;
    private SchemeList schemeList;

    private String HEAD_HIRE;//默认首期租金
    private String LEASE_SUBFIRENT;
    private String LEASE_BAIL;//默认保证金
    private String LEASE_POUNDAGE;//默认手续费
    private String SCHEMETYPE;//方案类别
    private String RZE;//融资额
    /**
     * Minimum GPS fee for the current financing amount. Only the last branch of cacaulGPSandFLF
     * sets it, so it stays 0 until that branch runs, and while it is 0 the minimum check in initcs
     * passes any positive fee.
     */
    private double minGPSFee;
    private String PROJECT_ID = "";//项目id
    private String FLOAT_RATE;//浮动利率
    private String INTEREST_FLAG;//是否可以改动内涵利率
    /**
     * BECR_ID comes from the intent and is forwarded to the credit screen after a save. The
     * handler in initcs reads CREDIT_ID from the response into a local variable of the same name.
     */
    private String CREDIT_ID = "",BECR_ID = "";//申请单id,客户id
    private String HIRE_PERCENT11;//首期付款百分比
    private String SALVAGE_RATE11;//残值比例
    private String LEASE_TERM;//租赁期数
    /**
     * ZLNLL holds the interest rate from the loaded scheme. Most edit listeners write it back into
     * the rate field, which discards any split rate that a calculation put there.
     */
    private String ZLNLL, CHEMETYPENAME, SUPPLIERS_NAME;
    /**
     * Minimum down-payment ratio, copied from the scheme when the form is filled. It stays null
     * until the load handler runs, and both the GPS focus check and initcs parse it as a number.
     */
    private String SQZJBL;//最低首期比例
    /**
     * Written by formateRate with the digits that follow the decimal point of its last input.
     */
    String afterData;
    /**
     * Filled from "leasetermList" on each successful load and passed through the message map.
     * Items are appended and the list is never cleared, so a second load would add duplicates.
     */
    private ArrayList<LeaseSourselist> leaseSourselists = new ArrayList<>();//租赁期数
    private ArrayList<TheWayAtTheEnd> theWayAtTheEnds = new ArrayList<>();//期末方式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_price_info);
        initView();

    }

    /**
     * The intent extras are read first because the title, the editability rules and the load
     * request all need them. The employee record from the local database must be set before the
     * background request in initData reads its ID. judgeEdtitable runs synchronously after
     * initData has only started, so the GPS fee it sets is in place before the GPS text watcher is
     * attached in the load handler and does not trigger it.
     */
    private void initView() {
        initTitleBar();
        schemeList = (SchemeList) getIntent().getSerializableExtra("schemeLists");
        SUPPLIERS_NAME = getIntent().getStringExtra("SUPPLIERS_NAME");
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        BECR_ID = getIntent().getStringExtra("BECR_ID");
        // schemeList must be present in the intent. Its type name drives the title, judgeEdtitable
        // and cacaulGPSandFLF.
        CHEMETYPENAME = schemeList.getSCHEMETYPENAME();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText(schemeList.getSCHEMETYPENAME());
        //询价界面
        bd_quote_price_info_et_htze = (EditText) findViewById(R.id.bd_quote_price_info_et_htze);
        bd_quote_price_info_et_clzj = (EditText) findViewById(R.id.bd_quote_price_info_et_clzj);
        bd_quote_price_info_tv_htzq = (TextView) findViewById(R.id.bd_quote_price_info_tv_htzq);

        bd_quote_price_info_tv_zlnll = (EditText) findViewById(R.id.bd_quote_price_info_tv_zlnll);
        bd_quote_price_info_et_flf = (EditText) findViewById(R.id.bd_quote_price_info_et_flf);
        bd_quote_price_info_tv_sqzj = (EditText) findViewById(R.id.bd_quote_price_info_tv_sqzj);
        bd_quote_price_info_tv_zxf = (TextView) findViewById(R.id.bd_quote_price_info_tv_zxf);
        // The rebate field starts out locked. Only the small-business financing scheme branches of
        // judgeEdtitable and cacaulGPSandFLF make it focusable again.
        bd_quote_price_info_et_flf.setFocusable(false);
        bd_quote_price_info_et_flf.setFocusableInTouchMode(false);

        //结果界面
        bd_quote_price_result_tv_sqk = (TextView) findViewById(R.id.bd_quote_price_result_tv_sqk);
        bd_quote_price_result_tv_mqzj = (TextView) findViewById(R.id.bd_quote_price_result_tv_mqzj);
        bd_quote_price_result_tv_qs = (TextView) findViewById(R.id.bd_quote_price_result_tv_qs);
        bd_quote_price_info_et_zlqs = (EditText) findViewById(R.id.bd_quote_price_info_et_zlqs);
        bd_quote_price_info_et_sqzjbl = (EditText) findViewById(R.id.bd_quote_price_info_et_sqzjbl);
        bd_quote_price_info_et_gpsfee = (EditText) findViewById(R.id.bd_quote_price_info_et_gpsfee);
        bd_quote_price_info_et_zxfbl = (EditText) findViewById(R.id.bd_quote_price_info_et_zxfbl);
        bd_quote_price_info_et_bzj = (EditText) findViewById(R.id.bd_quote_price_info_et_bzj);
        bd_quote_price_info_rb_rze = (RadioButton) findViewById(R.id.bd_quote_price_info_rb_rze);
        bd_quote_price_info_rb_sqk = (RadioButton) findViewById(R.id.bd_quote_price_info_rb_sqk);
        bd_quote_price_info_btn_next = (Button) findViewById(R.id.bd_quote_price_info_btn_next);
        bd_quote_price_result_btn_gen = (Button) findViewById(R.id.bd_quote_price_result_btn_gen);
        bd_quote_price_info_rg_gps = (RadioGroup) findViewById(R.id.bd_quote_price_info_rg_gps);
        bd_quote_price_info_spinner = (Spinner) findViewById(R.id.bd_quote_price_info_spinner);
        dao = new DBDao(this);
        employeeBean = dao.select();
        initData();

        //按方案和供应商设置GPS费用与返利费是否可编辑
        judgeEdtitable(CHEMETYPENAME, SUPPLIERS_NAME);


        // The spinner listener maps positions 0 to 4 to 1, 2, 3, 6 and 12 months, so the entries
        // in R.array.zhouqi must stay in that order.
        String[] strings = getResources().getStringArray(R.array.zhouqi);
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, strings);
        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        bd_quote_price_info_spinner.setAdapter(stringArrayAdapter);

        bd_quote_price_info_btn_next.setOnClickListener(this);
        bd_quote_price_result_btn_gen.setOnClickListener(this);
        bd_quote_price_info_rb_rze.setOnClickListener(this);
        bd_quote_price_info_rb_sqk.setOnClickListener(this);


    }

    /**
     * The radio buttons only record the GPS handling mode. The next button runs a calculation
     * (mode 1) and the generate button saves the scheme (mode 2). Both buttons go through
     * FaskClickUtil.disabledView before initcs runs.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        switch (v.getId()) {
            case R.id.bd_quote_price_info_rb_rze:
                gpscl = 0;
                break;
            case R.id.bd_quote_price_info_rb_sqk:
                gpscl = 1;
                break;
            case R.id.bd_quote_price_info_btn_next:
                FaskClickUtil.disabledView(bd_quote_price_info_btn_next);
                initcs(1);
                break;
            case R.id.bd_quote_price_result_btn_gen:
                FaskClickUtil.disabledView(bd_quote_price_result_btn_gen);
                initcs(2);
                break;
        }
    }


    /**
     * Shows the progress dialog, creates a Message and a Handler on the main thread, and then
     * posts EMPLOYEEID, PROJECT_ID, ID and SUPPLIERS_NAME from a background thread. A response
     * with flag "1" sets the configuration fields and sends message 1, whose handler fills the
     * form and attaches every edit listener. Any other flag, or a parse error, dismisses the
     * dialog and shows a server-error toast. The form therefore does not react to edits until a
     * load has succeeded.
     */
    private void initData() {
        //handler传输数据loading
        showLoadingProgressDialog(this);
        final Message message = Message.obtain();
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                // The form is filled from the parsed Scheme and from the fields HEAD_HIRE,
                // LEASE_POUNDAGE and LEASE_TERM. The response callback set those fields before it
                // sent this message, so they are ready when it is handled.
                if (what == 1) {
                    Map map = (Map) msg.obj;
                    Scheme scheme = (Scheme) map.get("scheme");
                    Map map1 = (Map) map.get("map1");
                    //设置
                    bd_quote_price_info_et_htze.setText(scheme.getLEASE_TOPRIC());
                    bd_quote_price_info_et_clzj.setText(scheme.getALL_CAR_PRICE());
                    bd_quote_price_info_tv_sqzj.setText(HEAD_HIRE);
                    bd_quote_price_info_et_zlqs.setText(LEASE_TERM);
                    bd_quote_price_info_tv_htzq.setText(LEASE_TERM);
                    // Puts the cursor after the loaded down-payment amount so that typing appends
                    // to it.
                    bd_quote_price_info_tv_sqzj.setSelection(bd_quote_price_info_tv_sqzj.length());
                    // The scheme's down-payment ratio is kept as the floor that the GPS focus
                    // check and initcs enforce later.
                    SQZJBL = scheme.getHIRE_PERCENT();
                    bd_quote_price_info_et_sqzjbl.setText(SQZJBL);
                    bd_quote_price_info_et_zxfbl.setText(scheme.getPOUNDAGE_RATE());
                    bd_quote_price_info_tv_zxf.setText(LEASE_POUNDAGE);
                    ZLNLL = scheme.getP_INTEREST();
                    bd_quote_price_info_tv_zlnll.setText(ZLNLL);
                    bd_quote_price_info_et_bzj.setText(scheme.getSTAYBUY_PRICE());
                    //租赁期数获得/失去焦点
                    bd_quote_price_info_et_zlqs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        @Instrumented
                        public void onFocusChange(View v, boolean hasFocus) {
                            VdsAgent.onFocusChange(this,v,hasFocus);
                            String zlqs = bd_quote_price_info_et_zlqs.getText().toString();
                            if (hasFocus) {
                                // Only a numeric zero such as "0" or "0.0" is cleared on focus, so
                                // the user types over it. BaseUtil.isNum guards Double.valueOf, so
                                // non-numeric text is left alone.
                                if (!"".equals(zlqs) && BaseUtil.isNum(zlqs) && (Double.valueOf(zlqs) == 0) ){
                                    bd_quote_price_info_et_zlqs.setText("");
                                }
                                bd_quote_price_info_et_zlqs.addTextChangedListener(lixiang_et_zlqs_listner);
                            }else{
                                if ("".equals(zlqs)) {
                                    bd_quote_price_info_et_zlqs.setText("0");
                                }
                                bd_quote_price_info_et_zlqs.removeTextChangedListener(lixiang_et_zlqs_listner);
                            }
                        }
                    });
                    // Recomputes the contract length as term count × months per period; for
                    // example, 12 periods on a 3-month cycle shows 36. It then adds the fee ratio
                    // into the down-payment ratio and recalculates the down-payment amount from
                    // the contract total. For example, ratio 20 plus fee ratio 2 on a total of
                    // 100000 gives 22.0 and 22000.0. Finally it zeroes the fee fields so the fee
                    // is not counted twice, restores the scheme rate and hides the save button.
                    lixiang_et_zlqs_listner = new TextWatcher() {
                        String beforestr = "";

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            beforestr = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String zlqs = bd_quote_price_info_et_zlqs.getText().toString();
                            //租赁期数
                            if (zlqs.equals("")) {
                                bd_quote_price_info_tv_htzq.setText("0");
                            } else {
                                // Integer.parseInt accepts only whole numbers, so text such as
                                // "1.5" throws NumberFormatException here.
                                int qs = Integer.parseInt(zlqs);
                                if (s.toString().equals("")) {
                                    bd_quote_price_info_tv_htzq.setText("0");
                                } else {
                                     int htzq= qs*zlzq;
                                    bd_quote_price_info_tv_htzq.setText(htzq+"");
                                }
                            }
                            //首期比例加上手续费比例
                            double sqzjbl = !bd_quote_price_info_et_sqzjbl.getText().toString().equals("") ? Double.parseDouble(bd_quote_price_info_et_sqzjbl.getText().toString()) : 0;
                            double zxfbl = !bd_quote_price_info_et_zxfbl.getText().toString().equals("") ? Double.parseDouble(bd_quote_price_info_et_zxfbl.getText().toString()) : 0;
                            sqzjbl = sqzjbl + zxfbl;
                            bd_quote_price_info_et_sqzjbl.setText(sqzjbl + "");
                            // Double.parseDouble needs numeric text in the contract-total field;
                            // an empty total throws NumberFormatException instead of giving 0.
                            double sqzj = sqzjbl / 100 * Double.parseDouble(bd_quote_price_info_et_htze.getText().toString());
                            bd_quote_price_info_tv_sqzj.setText(sqzj + "");
                            bd_quote_price_info_tv_zxf.setText("0");//手续费置为0
                            bd_quote_price_info_et_zxfbl.setText("0");//手续费比例置为0

                            bd_quote_price_info_tv_zlnll.setText(ZLNLL);
                            bd_quote_price_result_btn_gen.setVisibility(View.INVISIBLE);


                        }
                    };
                    //手动输入首期比例，失去焦点计算
                    bd_quote_price_info_et_sqzjbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        @Instrumented
                        public void onFocusChange(View v, boolean hasFocus) {
                            VdsAgent.onFocusChange(this,v,hasFocus);
                            String sqzjbl = bd_quote_price_info_et_sqzjbl.getText().toString().trim();
                            if (hasFocus) {
                                bd_quote_price_info_et_sqzjbl.setText("0");
                                bd_quote_price_info_tv_sqzj.setText("0");
                                bd_quote_price_info_tv_zxf.setText("0");
                                bd_quote_price_info_et_zxfbl.setText("0");
                                bd_quote_price_info_et_flf.setText("0");
                                switch (SUPPLIERS_NAME) {
                                    case "供应商乙":
                                        bd_quote_price_info_et_gpsfee.setText("1500");
                                        break;
                                    case "供应商甲":
                                        bd_quote_price_info_et_gpsfee.setText("3000");
                                        break;
                                    default:
                                        bd_quote_price_info_et_gpsfee.setText("0");
                                        break;
                                }
                                // The ratio watcher is attached only while this field has focus,
                                // and the amount watcher only while the amount field has focus.
                                // Only one view holds focus at a time, so the two watchers never
                                // feed each other in a loop.
                                bd_quote_price_info_et_sqzjbl.addTextChangedListener(lixiang_et_sqzj_bili_listner);
                            } else {
                                // The watcher is still attached when the empty text is replaced
                                // with "0", so the amount is also set to "0".
                                if ("".equals(sqzjbl)) {
                                    bd_quote_price_info_et_sqzjbl.setText("0");
                                }
                                bd_quote_price_info_et_sqzjbl.removeTextChangedListener(lixiang_et_sqzj_bili_listner);
                                // Adds the fee ratio back into the ratio and derives the amount as
                                // ratio / 100 × contract total. For example, ratio 25 on a total
                                // of 120000 gives 30000.0. An empty total counts as 0.
                                String zxfbl = bd_quote_price_info_et_sqzjbl.getText().toString();
                                double zxfbl1 = zxfbl.equals("") ? 0 : Double.parseDouble(zxfbl);
                                zxfbl1 = zxfbl1 +Double.parseDouble(bd_quote_price_info_et_zxfbl.getText().toString());
                                if (!bd_quote_price_info_et_sqzjbl.toString().equals(String.valueOf(zxfbl1))){
                                    bd_quote_price_info_et_sqzjbl.setText(zxfbl1+"");
                                }
                                double htzq = !bd_quote_price_info_et_htze.getText().toString().equals("") ? Double.valueOf(bd_quote_price_info_et_htze.getText().toString()) : 0;
                                double sqzj = zxfbl1 / 100 * htzq;
                                bd_quote_price_info_tv_sqzj.setText(sqzj + "");
                                bd_quote_price_info_tv_zxf.setText("0");
                                bd_quote_price_info_et_zxfbl.setText("0");
                                bd_quote_price_info_tv_zlnll.setText(ZLNLL);
                                bd_quote_price_result_btn_gen.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                    // Mirrors the ratio field in reverse. Focus gets the same reset and supplier
                    // GPS defaults and attaches the amount watcher. Focus loss fills in "0" for
                    // empty text, detaches the watcher and recomputes the ratio from the amount.
                    bd_quote_price_info_tv_sqzj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        @Instrumented
                        public void onFocusChange(View v, boolean hasFocus) {
                            VdsAgent.onFocusChange(this,v,hasFocus);
                            String sqzj = bd_quote_price_info_tv_sqzj.getText().toString().trim();
                            if (hasFocus) {
                                bd_quote_price_info_et_sqzjbl.setText("0");
                                bd_quote_price_info_tv_sqzj.setText("0");
                                bd_quote_price_info_tv_zxf.setText("0");
                                bd_quote_price_info_et_zxfbl.setText("0");
                                bd_quote_price_info_et_flf.setText("0");
                                switch (SUPPLIERS_NAME) {
                                    case "供应商乙":
                                        bd_quote_price_info_et_gpsfee.setText("1500");
                                        break;
                                    case "供应商甲":
                                        bd_quote_price_info_et_gpsfee.setText("3000");
                                        break;
                                    default:
                                        bd_quote_price_info_et_gpsfee.setText("0");
                                        break;
                                }
                                bd_quote_price_info_tv_sqzj.addTextChangedListener(lixiang_et_sqzj_listner);
                            } else {
                                if ("".equals(sqzj)) {
                                    bd_quote_price_info_tv_sqzj.setText("0");
                                }
                                bd_quote_price_info_tv_sqzj.removeTextChangedListener(lixiang_et_sqzj_listner);
                                //首期租金
                                String sqzj1 = bd_quote_price_info_tv_sqzj.getText().toString();
                                double sqzj2 = sqzj1.equals("") ? 0 : Double.parseDouble(sqzj1);
                                sqzj2 = sqzj2 + Double.parseDouble(bd_quote_price_info_et_zxfbl.getText().toString());
                                if (!bd_quote_price_info_tv_sqzj.toString().equals(String.valueOf(sqzj2))){
                                    bd_quote_price_info_tv_sqzj.setText(sqzj2 + "");
                                }
                                double htzq = !bd_quote_price_info_et_htze.getText().toString().equals("") ? Double.valueOf(bd_quote_price_info_et_htze.getText().toString()) : 0;
                                // Ratio = amount / total × 100; for example, 30000 on 120000 gives
                                // 25.0. A zero or empty total gives 0 so that nothing is divided
                                // by zero.
                                double Sqzjbl = htzq == 0 ? 0 : Double.valueOf(bd_quote_price_info_tv_sqzj.getText().toString()) / htzq * 100;
                                bd_quote_price_info_et_sqzjbl.setText(Sqzjbl + "");
                                bd_quote_price_info_tv_zxf.setText("0");
                                bd_quote_price_info_et_zxfbl.setText("0");
                                bd_quote_price_info_tv_zlnll.setText(ZLNLL);
                                bd_quote_price_result_btn_gen.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                    //手动输入首期比例，动态算出首期金额
                    lixiang_et_sqzj_bili_listner = new TextWatcher() {
                        String beforestr = "";

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            if (s.toString().equals("")) {
                                beforestr = "0";
                            } else {
                                beforestr = s.toString();
                            }
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            double htzq = !bd_quote_price_info_et_htze.getText().toString().equals("") ? Double.valueOf(bd_quote_price_info_et_htze.getText().toString()) : 0;
                            if (s.toString().equals("")) {
                                bd_quote_price_info_tv_sqzj.setText("0");
                            } else {
                                double sqzj = htzq * Double.parseDouble(s.toString()) / 100;
                                bd_quote_price_info_tv_sqzj.setText(sqzj + "");
                            }
                        }
                    };
                    //手动输入首期金额，动态算出首期比例
                    lixiang_et_sqzj_listner = new TextWatcher() {
                        String beforestr = "";

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            if (s.toString().equals("")) {
                                beforestr = "0";
                            } else {
                                beforestr = s.toString();
                            }
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            double htzq = !bd_quote_price_info_et_htze.getText().toString().equals("") ? Double.valueOf(bd_quote_price_info_et_htze.getText().toString()) : 0;
                            if (s.toString().equals("") || htzq == 0) {
                                bd_quote_price_info_et_sqzjbl.setText("0");
                            } else {
                                Double sqzjbl = Double.parseDouble(s.toString()) / htzq * 100;
                                bd_quote_price_info_et_sqzjbl.setText(sqzjbl + "");
                            }
                        }
                    };
                    // Stays attached for the life of the form. The rebate and minimum fee are
                    // recalculated only when the GPS text is longer than three characters, so a
                    // partial entry such as "150" does not trigger minimum-fee toasts. Every
                    // change, long or short, clears the fee fields, restores the scheme rate and
                    // hides the save button.
                    bd_quote_price_info_et_gpsfee.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.toString() != null && s.toString().length() > 3) {
                                double sqzj = bd_quote_price_info_tv_sqzj.getText().toString() != null && !bd_quote_price_info_tv_sqzj.getText().toString().equals("") ? Double.parseDouble(bd_quote_price_info_tv_sqzj.getText().toString()) : 0;
                                double htze = bd_quote_price_info_et_htze.getText().toString() != null && !bd_quote_price_info_et_htze.getText().toString().equals("") ? Double.parseDouble(bd_quote_price_info_et_htze.getText().toString()) : 0;
                                double zxf = bd_quote_price_info_tv_zxf.getText().toString() != null && !bd_quote_price_info_tv_zxf.getText().toString().equals("") ? Double.parseDouble(bd_quote_price_info_tv_zxf.getText().toString()) : 0;
                                // The financing amount is the contract total minus the down
                                // payment and the fee; for example, 150000 − 30000 − 0 = 120000.
                                double rze = htze - sqzj - zxf;
                                cacaulGPSandFLF(rze);
                            }
                            //清空手续费
                            bd_quote_price_info_tv_zxf.setText("0");
                            bd_quote_price_info_et_zxfbl.setText("0");
                            bd_quote_price_info_tv_zlnll.setText(ZLNLL);
                            bd_quote_price_result_btn_gen.setVisibility(View.INVISIBLE);
                        }
                    });
                    // Runs on both focus gain and focus loss. It recalculates the rebate, then
                    // checks the fee against the band for the financing amount. The fee must be at
                    // least 1500 from 50000 up, at least 1200 from 40000 to below 50000, and at
                    // least 1000 below 40000, and at most 6000 in every band. For example, a
                    // financing amount of 45000 with a fee of 1100 clears the field and asks for a
                    // new amount.
                    bd_quote_price_info_et_gpsfee.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                        @Override
                        @Instrumented
                        public void onFocusChange(View v, boolean hasFocus) {
                            VdsAgent.onFocusChange(this,v,hasFocus);
                            double sqzj = Double.parseDouble(Util.toStringUtil(bd_quote_price_info_tv_sqzj));
                            double htze = Double.parseDouble(Util.toStringUtil(bd_quote_price_info_et_htze));
                            double zxf = Double.parseDouble(Util.toStringUtil(bd_quote_price_info_tv_zxf.getText().toString()));
                            double rze = htze - sqzj - zxf;
                            cacaulGPSandFLF(rze);
                            if (!Util.toStringUtil(bd_quote_price_info_et_gpsfee).isEmpty() && Util.toStringUtil(bd_quote_price_info_et_gpsfee).length() > 0) {
                                //GPS费用按融资额区间有最低值，最高为6000
                                double gpsfee = Double.parseDouble(Util.toStringUtil(bd_quote_price_info_et_gpsfee));
                                if (rze >= 50000) {
                                    if (gpsfee < 1500 || gpsfee > 6000) {
                                        bd_quote_price_info_et_gpsfee.setText("");
                                        Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "请重新输入金额");
                                        toast.show();
                                    }
                                } else if (rze >= 40000 && rze < 50000) {
                                    if (gpsfee < 1200 || gpsfee > 6000) {
                                        bd_quote_price_info_et_gpsfee.setText("");
                                        Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "请重新输入金额");
                                        toast.show();
                                    }
                                } else if (rze < 40000) {
                                    if (gpsfee < 1000 || gpsfee > 6000) {
                                        bd_quote_price_info_et_gpsfee.setText("");
                                        Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "请重新输入金额");
                                        toast.show();
                                    }
                                }
                            }
                            // The ratio plus the fee ratio must reach the scheme minimum;
                            // otherwise the amount and the ratio are both reset to 0. For example,
                            // a minimum of 20 against 15 + 2 = 17 fails.
                            if (!bd_quote_price_info_et_sqzjbl.getText().toString().equals("") && !bd_quote_price_info_et_zxfbl.getText().toString().equals("")) {
                                double zxfbl = Double.parseDouble(bd_quote_price_info_et_sqzjbl.getText().toString()) + Double.parseDouble(bd_quote_price_info_et_zxfbl.getText().toString());
                                if (Double.parseDouble(SQZJBL) > zxfbl) {
                                    Toast toast = Toast.makeText(QuotePriceInfoActivity.this, "最低比例为"
                                            + Double.parseDouble(SQZJBL), Toast.LENGTH_SHORT);
                                    toast.show();
                                    bd_quote_price_info_tv_sqzj.setText("0");
                                    bd_quote_price_info_et_sqzjbl.setText("0");
                                }
                            }

                        }
                    });

                    // Changing the GPS mode also adds the fee ratio into the ratio, recomputes the
                    // amount, zeroes the fee fields, restores the scheme rate and hides the save
                    // button, like the other edits.
                    bd_quote_price_info_rg_gps.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        @Instrumented
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            VdsAgent.onCheckedChanged(this,group,checkedId);
                            if (checkedId == bd_quote_price_info_rb_rze.getId()) {
                                gpscl = 0;
                            } else if (checkedId == bd_quote_price_info_rb_sqk.getId()) {
                                gpscl = 1;
                            }
                            if (!bd_quote_price_info_et_sqzjbl.getText().toString().equals("") && !bd_quote_price_info_et_zxfbl.getText().toString().equals("")) {
                                double sqzjbl = Double.parseDouble(bd_quote_price_info_et_sqzjbl.getText().toString()) + Double.parseDouble(bd_quote_price_info_et_zxfbl.getText().toString());
                                bd_quote_price_info_et_sqzjbl.setText(sqzjbl + "");
                                double sqzj = sqzjbl / 100 * Double.parseDouble(bd_quote_price_info_et_htze.getText().toString());
                                bd_quote_price_info_tv_sqzj.setText(sqzj + "");
                            }
                            bd_quote_price_info_tv_zxf.setText("0");
                            bd_quote_price_info_et_zxfbl.setText("0");
                            bd_quote_price_info_tv_zlnll.setText(ZLNLL);
                            bd_quote_price_result_btn_gen.setVisibility(View.INVISIBLE);
                        }
                    });

                    // Maps the spinner position to months per period and shows the contract length
                    // as months × term count; for example, position 3 with 10 periods gives 60. An
                    // empty term count becomes "0" and zlzq is left unchanged. After that, the
                    // same fold-in of the fee ratio and the same reset as the other edits follow.
                    bd_quote_price_info_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        @Instrumented
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            VdsAgent.onItemSelected(this,parent,view,position,id);
                            if (!bd_quote_price_info_et_zlqs.getText().toString().equals("")) {
                                int zlqs = Integer.parseInt(bd_quote_price_info_et_zlqs.getText().toString());
                                switch (position) {
                                    case 0:
                                        zlzq = 1;
                                        bd_quote_price_info_tv_htzq.setText(1*zlqs+"");
                                        break;
                                    case 1:
                                        zlzq = 2;
                                        bd_quote_price_info_tv_htzq.setText(2*zlqs+"");
                                        break;
                                    case 2:
                                        zlzq = 3;
                                        bd_quote_price_info_tv_htzq.setText(3*zlqs+"");
                                        break;
                                    case 3:
                                        zlzq = 6;
                                        bd_quote_price_info_tv_htzq.setText(6*zlqs+"");
                                        break;
                                    case 4:
                                        zlzq = 12;
                                        bd_quote_price_info_tv_htzq.setText(12*zlqs+"");
                                        break;
                                }
                            }else {
                                // The term watcher is attached only while the term field has
                                // focus, so writing "0" here normally does not fire it.
                                bd_quote_price_info_et_zlqs.setText("0");
                            }
                            //改变首期比例
                            double sqzjbl = !bd_quote_price_info_et_sqzjbl.getText().toString().equals("") ? Double.parseDouble(bd_quote_price_info_et_sqzjbl.getText().toString()) : 0;
                            double zxfbl = !bd_quote_price_info_et_zxfbl.getText().toString().equals("") ? Double.parseDouble(bd_quote_price_info_et_zxfbl.getText().toString()) : 0;
                            sqzjbl = sqzjbl + zxfbl;
                            bd_quote_price_info_et_sqzjbl.setText(sqzjbl + "");
                            //改变首期金额
                            double sqzj = sqzjbl / 100 * Double.parseDouble(bd_quote_price_info_et_htze.getText().toString());
                            bd_quote_price_info_tv_sqzj.setText(sqzj + "");
                            //改变手续费
                            bd_quote_price_info_tv_zxf.setText("0");
                            bd_quote_price_info_et_zxfbl.setText("0");
                            //改变内涵利率
                            bd_quote_price_info_tv_zlnll.setText(ZLNLL);
                            //隐藏下一部按钮
                            bd_quote_price_result_btn_gen.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // The dialog is dismissed only after every listener is in place, so the user
                    // cannot edit a half-wired form.
                    dismissProgressDialog();
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                StringCallback stringCallback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        // Failures are reported only when a network connection exists; offline
                        // failures just dismiss the dialog.
                        if (NetAvaliale.isNetworkAvailable(getApplicationContext())) {
                            Toast toast = Toast.makeText(getApplicationContext(), "服务器错误", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String flag = jsonObject.getString("flag");
                            if (flag.equals("1")) {
                                // Both arrays are read but not used. A missing key still throws
                                // JSONException, which reaches the catch below and shows the error
                                // toast.
                                JSONObject Data = (JSONObject) jsonObject.get("datas");
                                JSONArray dicType = Data.getJSONArray("dicList");
                                JSONArray dicList = Data.getJSONArray("dicTypeList");

                                Map map = new HashMap();
                                Map map1 = new HashMap();
                                //配置信息
                                HEAD_HIRE = Data.getString("HEAD_HIRE");
                                map1.put("HEAD_HIRE", HEAD_HIRE);
                                LEASE_SUBFIRENT = Data.getString("LEASE_SUBFIRENT");
                                map1.put("LEASE_SUBFIRENT", LEASE_SUBFIRENT);
                                LEASE_BAIL = Data.getString("LEASE_BAIL");
                                map1.put("LEASE_BAIL", LEASE_BAIL);
                                LEASE_POUNDAGE = Data.getString("LEASE_POUNDAGE");
                                map1.put("LEASE_POUNDAGE", LEASE_POUNDAGE);
                                SCHEMETYPE = Data.getString("SCHEMETYPE");
                                map1.put("SCHEMETYPE", SCHEMETYPE);
                                RZE = Data.getString("RZE");
                                map1.put("RZE", RZE);
                                PROJECT_ID = Data.getString("PROJECT_ID");
                                map1.put("PROJECT_ID", PROJECT_ID);

                                INTEREST_FLAG = Data.getString("INTEREST_FLAG");
                                map1.put("INTEREST_FLAG", INTEREST_FLAG);
                                // A flag of "1" removes the rate field's key listener, which makes
                                // the interest rate read-only.
                                if (INTEREST_FLAG.equals("1")) {
                                    bd_quote_price_info_tv_zlnll.setKeyListener(null);
                                }
                                HIRE_PERCENT11 = Data.getString("HIRE_PERCENT11");
                                map1.put("HIRE_PERCENT11", HIRE_PERCENT11);
                                SALVAGE_RATE11 = Data.getString("SALVAGE_RATE11");
                                map1.put("SALVAGE_RATE11", SALVAGE_RATE11);

                                LEASE_TERM = Data.getString("LEASE_TERM");
                                map1.put("LEASE_TERM", LEASE_TERM);
                                map.put("map1", map1);

                                //解析方案数据
                                String schem = Data.getString("scheme");
                                Gson gson = new Gson();
                                // The "scheme" value is a JSON string that is parsed again with
                                // Gson. The same object is kept in the field, because initcs later
                                // reads its contract total, STAYBUY_PRICE and ALL_CAR_PRICE.
                                scheme = gson.fromJson(schem, Scheme.class);
                                //将方案数据加入到Map
                                map.put("scheme", scheme);
                                //租赁期数解析
                                JSONArray leasetermList = Data.getJSONArray("leasetermList");
                                // Entries without CODE or FLAG get empty strings, so later readers
                                // never see null for these fields.
                                for (int i = 0; i < leasetermList.length(); i++) {
                                    System.out.print(i);
                                    LeaseSourselist leaseSourselist = new LeaseSourselist();
                                    JSONObject jsonObject1 = leasetermList.getJSONObject(i);
                                    if (jsonObject1.has("CODE")) {
                                        leaseSourselist.setCODE(jsonObject1.getString("CODE"));
                                    } else {
                                        leaseSourselist.setCODE("");
                                    }
                                    if (jsonObject1.has("FLAG")) {
                                        leaseSourselist.setFLAG(jsonObject1.getString("FLAG"));
                                    } else {
                                        leaseSourselist.setFLAG("");
                                    }
                                    leaseSourselists.add(leaseSourselist);

                                }
                                map.put("leaseSourselists", leaseSourselists);
                                //期末方式
                                JSONArray theWayatTHeEnd = Data.getJSONArray("theWayAtTheEnd");
                                for (int i = 0; i < theWayatTHeEnd.length(); i++) {
                                    System.out.print(i);
                                    TheWayAtTheEnd theWayAtTheEnd = new TheWayAtTheEnd();
                                    JSONObject jsonObject1 = theWayatTHeEnd.getJSONObject(i);
                                    if (jsonObject1.has("CODE")) {
                                        theWayAtTheEnd.setCODE(jsonObject1.getString("CODE"));
                                    } else {
                                        theWayAtTheEnd.setCODE("");
                                    }
                                    if (jsonObject1.has("FLAG")) {
                                        theWayAtTheEnd.setFLAG(jsonObject1.getString("FLAG"));
                                    } else {
                                        theWayAtTheEnd.setFLAG("");
                                    }
                                    theWayAtTheEnds.add(theWayAtTheEnd);
                                }
                                map.put("theWayAtTheEnds", theWayAtTheEnds);
                                // The Message created on the main thread before the thread started
                                // is sent at most once per load, from this callback.
                                message.what = 1;
                                message.obj = map;
                                mHandler.sendMessage(message);

                            } else {
                                dismissProgressDialog();
                                Toast.makeText(getApplicationContext(), "服务器错误", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                            Toast.makeText(getApplicationContext(), "服务器错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                customerApplication = (CustomerApplication) getApplication();
                // Request body for loading the scheme defaults. A missing supplier name is sent as
                // an empty string.
                Map map = new HashMap();
                map.put("EMPLOYEEID", employeeBean.getEMPLOYEE_ID());
                map.put("PROJECT_ID", PROJECT_ID);
                map.put("ID", schemeList.getID());
                if (SUPPLIERS_NAME != null) {
                    map.put("SUPPLIERS_NAME", SUPPLIERS_NAME);
                }else {
                    map.put("SUPPLIERS_NAME", "");
                }


                String params = new Gson().toJson(map);
                Log.e("params", params);
                OkHttpUtils
                        .postJson()
                        .url("https://203.0.113.10:8080/appservice/foundproject/toProjectSchemePrice")
                        .addHeader("EMPLOYEE_CODE", Utils.getEmployee(QuotePriceInfoActivity.this).getEMPLOYEE_CODE())
                        .content(params)
                        .build()
                        .execute(stringCallback);


            }
        }.start();

    }


    /**
     * Runs the checks in order and stops at the first failure with a toast, sending nothing: term
     * count, months per period, ratio, the ratio minimum (mode 1 only), GPS fee present, nonzero
     * and at least minGPSFee, and GPS fee within its band. Only then does it show the dialog and
     * post from a background thread. Mode 1 calculates; mode 2 saves and opens the credit screen.
     */
    private void initcs(final int type) {
        if (Util.toStringUtil(bd_quote_price_info_et_zlqs).equals("")) {
            Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "请填写租赁期数");
            toast.show();
            return;
        }
        if (zlzq==0) {
            Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "选择租赁周期");
            toast.show();
            return;
        }
        if (Util.toStringUtil(bd_quote_price_info_et_sqzjbl).equals("")) {
            Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "请填写首期比例");
            toast.show();
            return;
        }
        // Only a calculation enforces the ratio floor. For example, a floor of "20" against a
        // ratio of "18" shows the floor as 20.0 and stops. A save (mode 2) skips this check.
        if (type == 1) {
            if (Double.parseDouble(SQZJBL) > Double.parseDouble(bd_quote_price_info_et_sqzjbl.getText().toString())) {
                Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "首期比例最低为"
                        + Double.parseDouble(SQZJBL));
                toast.show();
                return;
            }
        }
        if (bd_quote_price_info_et_gpsfee.getText().toString().trim().equals("") || bd_quote_price_info_et_gpsfee.getText().toString().trim().equals("0")) {
            Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "请填写GPS费用");
            toast.show();
            return;
        } else {
            // minGPSFee reflects the last run of cacaulGPSandFLF. For the small-business scheme,
            // the named schemes and the listed suppliers, it is never raised above its earlier
            // value.
            if (minGPSFee > Double.parseDouble(bd_quote_price_info_et_gpsfee.getText().toString())) {
                Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "GPS最低为" + minGPSFee);
                toast.show();
                return;
            }
        }
        // No field holds the financing amount, so it is computed again here with the same band
        // rules as the GPS focus listener. For example, 150000 − 30000 − 0 = 120000, which allows
        // fees from 1500 to 6000.
        double sqzj = Double.parseDouble(Util.toStringUtil(bd_quote_price_info_tv_sqzj));
        double htze = Double.parseDouble(Util.toStringUtil(bd_quote_price_info_et_htze));
        double zxf = Double.parseDouble(Util.toStringUtil(bd_quote_price_info_tv_zxf.getText().toString()));
        double rze = htze - sqzj - zxf;
        if (!Util.toStringUtil(bd_quote_price_info_et_gpsfee).isEmpty() && Util.toStringUtil(bd_quote_price_info_et_gpsfee).length() > 0) {
            double gpsfee = Double.parseDouble(Util.toStringUtil(bd_quote_price_info_et_gpsfee));
            if (rze >= 50000) {
                if (gpsfee < 1500 || gpsfee > 6000) {
                    bd_quote_price_info_et_gpsfee.setText("");
                    Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "请重新输入金额");
                    toast.show();
                    return;
                }
            } else if (rze >= 40000 && rze < 50000) {
                if (gpsfee < 1200 || gpsfee > 6000) {
                    bd_quote_price_info_et_gpsfee.setText("");
                    Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "请重新输入金额");
                    toast.show();
                    return;
                }
            } else if (rze < 40000) {
                if (gpsfee < 1000|| gpsfee > 6000) {
                    bd_quote_price_info_et_gpsfee.setText("");
                    Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "请重新输入金额");
                    toast.show();
                    return;
                }
            }
        }

        //加载动画
        showLoadingProgressDialog(this);
        //handler数据传输
        final Message message = Message.obtain();
        // what 1 means success with a data map, and what 0 means the server returned flag "0",
        // with its message as obj. The type captured from initcs decides how each case is handled.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        Map map = (Map) msg.obj;
                        //对于计算返回的数据进行展示界面切换

                        if (type == 1) {
                            // MONTH_PRICE is cut to three decimals by formateRate and then rounded
                            // half-up to two. For example, "1234.5678" becomes "1234.567" and then
                            // 1234.57.
                            String MONTH_PRICE = map.get("MONTH_PRICE").toString();
                            String mqzj = formateRate(MONTH_PRICE);
                            String sqk = (String) map.get("RZE");
                            String irrrate = (String) map.get("irrrate");
                            String MessageCf = map.get("Message_Cf").toString();
                            String year_interest = map.get("YEAR_INTEREST").toString();
                            String HIRE_PERCENT = map.get("HIRE_PERCENT").toString();
                            String HEAD_HIRE = map.get("HEAD_HIRE").toString();
                            String POUNDAGE_RATE = map.get("POUNDAGE_RATE").toString();
                            String LEASE_POUNDAGE = map.get("LEASE_POUNDAGE").toString();
                            String LEASE_SUBFIRENT = map.get("LEASE_SUBFIRENT").toString();
                            final String splitFlag = map.get("splitFlag").toString();
                            // The server's split message takes priority. Only without it does
                            // splitFlag "1" overwrite the rate, ratio, amount, fee ratio and fee
                            // with the split values, which a following save then sends.
                            if (MessageCf.contains("系统不支持拆分")) {
                                Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "咨询费拆分后利率小于0，该单无需拆分");
                                toast.show();
                            } else {
                                if (splitFlag.equals("1")) {
                                    //改变表单值为拆分后值
                                    bd_quote_price_info_tv_zlnll.setText(year_interest);
                                    bd_quote_price_info_et_sqzjbl.setText(HIRE_PERCENT);
                                    bd_quote_price_info_tv_sqzj.setText(HEAD_HIRE);
                                    bd_quote_price_info_et_zxfbl.setText(POUNDAGE_RATE);
                                    bd_quote_price_info_tv_zxf.setText(LEASE_POUNDAGE);
                                }
                            }
                            BigDecimal bigDecimal = new BigDecimal(mqzj);
                            double rate = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            bd_quote_price_result_tv_mqzj.setText(rate + "");
                            bd_quote_price_result_tv_sqk.setText(sqk);
                            // The period count shown is the contract length in months from the
                            // form, not the raw term count.
                            bd_quote_price_result_tv_qs.setText(bd_quote_price_info_tv_htzq.getText().toString());
                            Toast toast = Toast.makeText(QuotePriceInfoActivity.this, "测算成功", Toast.LENGTH_SHORT);
                            toast.show();
                            // Saving becomes possible only here. Later edits set this button
                            // invisible again.
                            bd_quote_price_result_btn_gen.setVisibility(View.VISIBLE);

                        }
                        if (type == 2) {
                            // CREDIT_ID always has a value because the response parser defaults it
                            // to "0". accountBeanList is null when the response had no
                            // accountList.
                            String CREDIT_ID = map.get("CREDIT_ID").toString();
                            String ISNEWCAR = map.get("ISNEWCAR").toString();
                            String becr_photo_clob = map.get("BECR_PHOTO_CLOB").toString();
                            List<AccountListEntity> accountBeanList = (List<AccountListEntity>) map.get("accountBeanList");

                            Intent intent = new Intent(getApplicationContext(), SubmittedCreditActivity.class);
                            intent.putExtra("PROJECT_ID", PROJECT_ID);
                            intent.putExtra("CREDIT_ID", CREDIT_ID);
                            intent.putExtra("BECR_ID", BECR_ID);
                            intent.putExtra("ISNEWCAR", ISNEWCAR);
                            intent.putExtra("accountBeanList", (Serializable) accountBeanList);
                            startActivity(intent);
                            finish();
                        }
                        dismissProgressDialog();
                        break;
                    // In save mode, a failure toast appears only when the server message says the
                    // contract already exists; other save failures just close the dialog.
                    case 0:
                        if (type == 1) {
                            Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "测算失败");
                            toast.show();
                        } else {
                            String msg1 = (String) msg.obj;
                            if (msg1.contains("已经生成")) {
                                Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "合同已经生成");
                                toast.show();
                            }
                        }
                        dismissProgressDialog();
                        break;
                    case -1:
                        dismissProgressDialog();
                        break;
                }
            }
        };
        //网络请求测算
        new Thread() {
            @Override
            public void run() {
                // Request failures report a timeout only when a network connection exists. Flag
                // "1" sends the data map, flag "0" sends the message text, and other flags send
                // nothing.
                StringCallback stringCallback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        if (NetAvaliale.isNetworkAvailable(QuotePriceInfoActivity.this)) {
                            Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "请求超时");
                            toast.show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String flag = jsonObject.getString("flag");
                            String msg = jsonObject.getString("msg");
                            if (flag.equals("1")) {
                                JSONObject Data = (JSONObject) jsonObject.get("datas");
                                Map map = new HashMap();
                                //服务器数据传输给handler
                                String mouthQuote = Data.has("MONTH_PRICE") ? Data.get("MONTH_PRICE").toString() : "0";
                                map.put("MONTH_PRICE", mouthQuote);
                                String irrrate = Data.has("irrrate") ? Data.get("irrrate").toString() : "";
                                map.put("irrrate", irrrate);
                                String splitFlag = Data.has("splitFlag") ? Data.get("splitFlag").toString() : "";
                                map.put("splitFlag", splitFlag);
                                String sqk = Data.has("RZE") ? Data.get("RZE").toString() : "";
                                map.put("RZE", sqk);
                                String Message_Cf = Data.has("Message_Cf") ? Data.get("Message_Cf").toString() : "";
                                map.put("Message_Cf", Message_Cf);
                                String YEAR_INTEREST = Data.has("YEAR_INTEREST") ? Data.get("YEAR_INTEREST").toString() : "0";
                                map.put("YEAR_INTEREST", YEAR_INTEREST);
                                String HIRE_PERCENT = Data.has("HIRE_PERCENT") ? Data.get("HIRE_PERCENT").toString() : "0";
                                map.put("HIRE_PERCENT", HIRE_PERCENT);
                                String HEAD_HIRE = Data.has("HEAD_HIRE") ? Data.get("HEAD_HIRE").toString() : "0";
                                map.put("HEAD_HIRE", HEAD_HIRE);
                                String POUNDAGE_RATE = Data.has("POUNDAGE_RATE") ? Data.get("POUNDAGE_RATE").toString() : "0";
                                map.put("POUNDAGE_RATE", POUNDAGE_RATE);
                                String LEASE_POUNDAGE = Data.has("LEASE_POUNDAGE") ? Data.get("LEASE_POUNDAGE").toString() : "0";
                                map.put("LEASE_POUNDAGE", LEASE_POUNDAGE);

                                String LEASE_SUBFIRENT = Data.has("LEASE_SUBFIRENT") ? Data.get("LEASE_SUBFIRENT").toString() : "0";
                                map.put("LEASE_SUBFIRENT", LEASE_SUBFIRENT);
                                String credit_id = Data.has("CREDIT_ID") ? Data.get("CREDIT_ID").toString() : "0";
                                map.put("CREDIT_ID", credit_id);
                                String becr_photo_clob = Data.has("BECR_PHOTO_CLOB") ? Data.get("BECR_PHOTO_CLOB").toString() : "";
                                map.put("BECR_PHOTO_CLOB", becr_photo_clob);
                                customerApplication=(CustomerApplication)getApplication();
                                // The photo data is also stored on the application object so that
                                // other screens can read it.
                                customerApplication.setBecr_photo_clob(becr_photo_clob);
                                String becR_MATE_PHOTO_PATH = Data.has("BECR_MATE_PHOTO_PATH") ? Data.get("BECR_MATE_PHOTO_PATH").toString() : "";
                                map.put("BECR_MATE_PHOTO_PATH", becR_MATE_PHOTO_PATH);
                                // Each account entry gets empty strings for missing keys. The list
                                // is added to the map only when the response has accountList.
                                if (Data.has("accountList")) {
                                    JSONArray accountList = Data.getJSONArray("accountList");
                                    List<AccountListEntity> list = new ArrayList<>();
                                    for (int i = 0; i < accountList.length(); i++) {
                                        AccountListEntity accountListEntity = new AccountListEntity();
                                        JSONObject jsonObject1 = accountList.getJSONObject(i);
                                        if (jsonObject1.has("BANK_OF_DEPOSIT")) {
                                            accountListEntity.setBANK_OF_DEPOSIT(jsonObject1.getString("BANK_OF_DEPOSIT"));
                                        } else {
                                            accountListEntity.setBANK_OF_DEPOSIT("");
                                        }
                                        if (jsonObject1.has("ACCOUNT_NAME")) {
                                            accountListEntity.setACCOUNT_NAME(jsonObject1.getString("ACCOUNT_NAME"));
                                        } else {
                                            accountListEntity.setACCOUNT_NAME("");
                                        }
                                        if (jsonObject1.has("T_ID")) {
                                            accountListEntity.setT_ID(jsonObject1.getString("T_ID"));
                                        } else {
                                            accountListEntity.setT_ID("");
                                        }
                                        if (jsonObject1.has("OPEN_STATUS")) {
                                            accountListEntity.setOPEN_STATUS(jsonObject1.getString("OPEN_STATUS"));
                                        } else {
                                            accountListEntity.setOPEN_STATUS("");
                                        }
                                        if (jsonObject1.has("OPEN_PROVINCE")) {
                                            accountListEntity.setOPEN_PROVINCE(jsonObject1.getString("OPEN_PROVINCE"));
                                        } else {
                                            accountListEntity.setOPEN_PROVINCE("");
                                        }
                                        if (jsonObject1.has("OPEN_ACCOUNT")) {
                                            accountListEntity.setOPEN_ACCOUNT(jsonObject1.getString("OPEN_ACCOUNT"));
                                        } else {
                                            accountListEntity.setOPEN_ACCOUNT("");
                                        }
                                        if (jsonObject1.has("ACCOUNT_PROPERTIES")) {
                                            accountListEntity.setACCOUNT_PROPERTIES(jsonObject1.getString("ACCOUNT_PROPERTIES"));
                                        } else {
                                            accountListEntity.setACCOUNT_PROPERTIES("");
                                        }
                                        if (jsonObject1.has("NUMBER_OF_ACCOUNT")) {
                                            accountListEntity.setNUMBER_OF_ACCOUNT(jsonObject1.getString("NUMBER_OF_ACCOUNT"));
                                        } else {
                                            accountListEntity.setNUMBER_OF_ACCOUNT("");
                                        }
                                        if (jsonObject1.has("OPEN_CITIES")) {
                                            accountListEntity.setOPEN_CITIES(jsonObject1.getString("OPEN_CITIES"));
                                        } else {
                                            accountListEntity.setOPEN_CITIES("");
                                        }
                                        list.add(accountListEntity);
                                    }
                                    map.put("accountBeanList", list);
                                }
                                String ISNEWCAR = Data.has("ISNEWCAR") ? Data.get("ISNEWCAR").toString() : "";
                                map.put("ISNEWCAR", ISNEWCAR);
                                message.what = 1;
                                message.obj = map;
                                mHandler.sendMessage(message);
                            } else if (flag.equals("0")) {
                                message.what = 0;
                                message.obj = msg;
                                mHandler.sendMessage(message);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };

                // The request body takes every value as the text currently in the form, except
                // GPS_TYPE, which is sent as the integer gpscl. Calculation and save use the same
                // body.
                customerApplication = (CustomerApplication) getApplication();
                Map map = new HashMap();
                String sqzjbl = bd_quote_price_info_et_sqzjbl.getText().toString();
                String sqzj = bd_quote_price_info_tv_sqzj.getText().toString();
                String zxfbl = bd_quote_price_info_et_zxfbl.getText().toString();
                String zxf = bd_quote_price_info_tv_zxf.getText().toString();
                String ldqs = bd_quote_price_info_et_zlqs.getText().toString();
                String zlnll = bd_quote_price_info_tv_zlnll.getText().toString();
                map.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
                map.put("GPS_FEE", bd_quote_price_info_et_gpsfee.getText().toString());
                map.put("GPS_TYPE", gpscl);
                map.put("HEAD_HIRE", sqzj);
                map.put("HIRE_PERCENT", sqzjbl);
                map.put("LEASE_PERIOD", zlzq + "");
                map.put("POUNDAGE_RATE", zxfbl);
                map.put("LEASE_POUNDAGE", zxf);
                map.put("LEASE_TERM", ldqs);
                map.put("LEASE_TOPRIC", scheme.getLEASE_TOPRIC());
                map.put("PAY_WAY", "期末等额本息支付");
                map.put("SCHEMETYPE", SCHEMETYPE);
                map.put("PROJECT_ID", PROJECT_ID);
                map.put("YEAR_INTEREST", zlnll);
                //返利费
                String flf = Util.toStringUtil(bd_quote_price_info_et_flf);
                map.put("REBATES_PRICE", flf);

                map.put("STAYBUY_PRICE", scheme.getSTAYBUY_PRICE());
                // Salvage value = rate / 100 × full car price; for example, "10" on 200000 gives
                // "20000.0". Both salvage keys are left out when the rate is null or empty.
                if (SALVAGE_RATE11 != null && !SALVAGE_RATE11.equals("")) {
                    map.put("SALVAGE_VALUE", String.valueOf((Double.parseDouble(SALVAGE_RATE11) / 100) * Double.parseDouble(scheme.getALL_CAR_PRICE())));
                    map.put("SALVAGE_RATE", SALVAGE_RATE11);
                }
                String params = new Gson().toJson(map);
                Log.e("priceparam", params);
                //进行测算
                if (type == 1) {
                    OkHttpUtils
                            .postJson()
                            .url("https://203.0.113.10:8080/appservice/foundproject/toTestPayCalculationPMT")
                            .addHeader("EMPLOYEE_CODE", Utils.getEmployee(QuotePriceInfoActivity.this).getEMPLOYEE_CODE())
                            .content(params)
                            .build()
                            .execute(stringCallback);
                } else {
                    OkHttpUtils
                            .postJson()
                            .url("https://203.0.113.10:8080/appservice/business/saveSchemeContractPay")
                            .addHeader("EMPLOYEE_CODE", Utils.getEmployee(QuotePriceInfoActivity.this).getEMPLOYEE_CODE())
                            .content(params)
                            .build()
                            .execute(stringCallback);

                }

            }
        }.start();
    }


    /**
     * Truncates, without rounding, to three decimal places and pads a short fraction with zeros.
     * For example, "12.3" gives "12.300", "12.34" gives "12.340" and "5.12345" gives "5.123". Text
     * without a decimal point comes back unchanged.
     */
    public String formateRate(String irrrate) {
        if (irrrate.contains(".")) {
            int i = irrrate.indexOf(".");
            afterData = irrrate.replace(irrrate.substring(0, i + 1), "");
            String padded = afterData.length() < 3 ? afterData + "00" : afterData;
            String substring = padded.substring(0, 3);
            String replace = irrrate.substring(0, i);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(replace);
            stringBuffer.append(".");
            stringBuffer.append(substring);
            return stringBuffer.toString();
        }
        if (irrrate == "1") {
            return "100";
        }
        return irrrate;

    }

    /**
     * Three cases. For the three named scheme types or the four listed suppliers, the rebate is
     * locked at 0. For the small-business financing scheme, the rebate is unlocked and minGPSFee
     * is left as it is. For everything else, minGPSFee is set from the financing band and rebate =
     * (fee − minimum) / 100 × 94; for example, amount 60000 with fee 3000 gives (3000 − 1500) /
     * 100 × 94 = 1410.0.
     */
    private void cacaulGPSandFLF(double rze) {
        if (CHEMETYPENAME.equals("舒心融-A(带残值)") || CHEMETYPENAME.equals("舒心融-B(无残值)") || CHEMETYPENAME.equals("试乘试驾车方案")
                || SUPPLIERS_NAME.equals("供应商甲")
                || SUPPLIERS_NAME.equals("供应商乙")
                || SUPPLIERS_NAME.equals("供应商丙")
                || SUPPLIERS_NAME.equals("供应商丁")) {
            bd_quote_price_info_et_flf.setText("0");
            bd_quote_price_info_et_flf.setFocusable(false);
            bd_quote_price_info_et_flf.setFocusableInTouchMode(false);
        } else if (CHEMETYPENAME.equals("小企业融资方案")) {
            bd_quote_price_info_et_flf.setFocusableInTouchMode(true);
            bd_quote_price_info_et_flf.setFocusable(true);
        } else {
            if (rze >= 50000) {
                minGPSFee = 1500;
            } else if (rze >= 40000 && rze < 50000) {
                minGPSFee = 1200;
            } else if (rze < 40000) {
                minGPSFee = 1000;
            } else {
                minGPSFee=0;
            }
            double gpsfee = bd_quote_price_info_et_gpsfee.getText().toString().equals("") ? 0 : Double.parseDouble(bd_quote_price_info_et_gpsfee.getText().toString());
            // A fee below the minimum only shows a toast and leaves the rebate field as it was.
            if (gpsfee < minGPSFee) {
                Toast toast = Toasty.normal(QuotePriceInfoActivity.this, "GPS费最低为" + minGPSFee + "元");
                toast.show();
            } else {
                if (!Util.toStringUtil(bd_quote_price_info_et_gpsfee).isEmpty()) {
                    double flf = (Double.parseDouble(Util.toStringUtil(bd_quote_price_info_et_gpsfee)) - minGPSFee) / 100 * 94;
                    bd_quote_price_info_et_flf.setText(String.valueOf(flf));
                }
            }
        }
    }

    /**
     * Runs once during setup. For scheme types other than the four named ones, the supplier name
     * sets the GPS fee: the first two names lock the field at 3000 and 1500, the third sets 500
     * and the fourth sets 0, and those last two stay editable. Then the rebate is locked at 0 for
     * the three named scheme types or the four suppliers, and unlocked only for the small-business
     * financing scheme.
     */
    private void judgeEdtitable(String s, String supName) {
        if (!(s.equals("舒心融-A(带残值)") || s.equals("舒心融-B(无残值)") || s.equals("试乘试驾车方案") || s.equals("小企业融资方案")))
        {
            if (supName.equals("供应商甲")) {
                bd_quote_price_info_et_gpsfee.setText("3000");
                bd_quote_price_info_et_gpsfee.setFocusable(false);
                bd_quote_price_info_et_gpsfee.setFocusableInTouchMode(false);
            } else if (supName.equals("供应商乙")) {
                bd_quote_price_info_et_gpsfee.setText("1500");
                bd_quote_price_info_et_gpsfee.setFocusable(false);
                bd_quote_price_info_et_gpsfee.setFocusableInTouchMode(false);
            }else if (supName.equals("供应商丙")) {
                bd_quote_price_info_et_gpsfee.setText("500");
            }else if (supName.equals("供应商丁")) {
                bd_quote_price_info_et_gpsfee.setText("0");
            }
        }
        if (s.equals("舒心融-A(带残值)") || s.equals("舒心融-B(无残值)") || s.equals("试乘试驾车方案")||supName.equals("供应商甲")
                || supName.equals("供应商乙")|| supName.equals("供应商丙")|| supName.equals("供应商丁")) {
            bd_quote_price_info_et_flf.setText("0");
            bd_quote_price_info_et_flf.setFocusable(false);
            bd_quote_price_info_et_flf.setFocusableInTouchMode(false);
        } else{
            if (s.equals("小企业融资方案")) {
                bd_quote_price_info_et_flf.setFocusableInTouchMode(true);
                bd_quote_price_info_et_flf.setFocusable(true);
            }
        }
    }

}
