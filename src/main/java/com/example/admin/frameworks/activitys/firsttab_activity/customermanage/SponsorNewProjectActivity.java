/*
 * Loads a leasing project's scheme, equipment, other fees and rent schedule from a remote service
 * and shows them read-only. From here the user can generate a financing contract, open the
 * payment-table split screen, or start a review. initView binds the views, reads the project and
 * customer ids from the launching Intent and calls initData. initData posts a request from a
 * worker thread, parses the JSON reply into beans and a map, and hands the map to a main-thread
 * Handler that fills the views and two list adapters. CONTRACT_ID and PAYPLAN come from that
 * reply, and later from createContract and onActivityResult; they decide which of the three action
 * buttons are visible.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.Equipment;
import com.example.admin.frameworks.bean.LeaseSourselist;
import com.example.admin.frameworks.bean.ListOther;
import com.example.admin.frameworks.bean.Payrent;
import com.example.admin.frameworks.bean.ProjectScheme;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.FaskClickUtil;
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

/**
 * Screen for starting new business on an existing project. Every network call runs on a new
 * Thread, and its result comes back through a Message to a Handler created on the main thread, so
 * only the handlers touch views.
 */
public class SponsorNewProjectActivity extends BaseActivity {

    private TextView tv_titlebar_title;
    private ImageView iv_titlebar_left;
    private LinearLayout relativLayout_fq;
    private CustomProgressDialog dialog;
    private TextView textView_pay_falx;//方案类型
    private TextView textView_pay_czr;//出租人名称
    private TextView textView_pay_zlwj;//租赁物件不用
    private TextView textView_pay_zlmc;//设备品牌
    private TextView textView_pay_zlsb;//设备名称
    private TextView textView_pay_zfbh;//增票不用
    private TextView textView_pay_rzzlht;//融租租金合同不用
    private TextView textView_pay_qs;//期数
    private TextView textView_pay_zq;//租期
    private TextView textView_pay_zxf;//租赁服务费
    private TextView textView_pay_rfxl;//日罚息利率
    private TextView textView_pay_sjrze;//实际融资金额
    private TextView textView_pay_qmdebx;//还款方式
    private TextView textView_pay_nll;//年利率
    private TextView textView_pay_llsfbl;//利率上浮比例
    private TextView textView_pay_jsfs;//结算方式不用
    private TextView textView_pay_qzrq;//起租日期
    private TextView textView_pay_khh;//出租方银行名称
    private TextView textView_pay_hm;//户名
    private TextView textView_pay_zh;//账号
    private TextView textView_pay_ze;//单价总额
    private TextView textView_pay_lgj;//留购价
    private TextView textView_pay_bzj;//保证金
    private TextView textView_pay_bzj_bl;//保证金比率
    private TextView textView_pay_fjf;//附加费
    private TextView textView_pay_hj;//合计
    private ImageView imageView3;//新车标识
    private TextView textView_pay_cz;//残值
    private TextView textView_pay_cz_bl;//残值比率
    private TextView textView_pay_gps;//GPS费用
    private TextView textView_pay_cz_gpsclfs;//GPS处理方式
    private TextView textView_pay_flf;//返利费
    private TextView textView_pay_sqzj;//首期租金
    private TextView textView_pay_sqzj_bl;//首期租金比例
    private TextView textView_pay_zxf_bl;//咨询服务比例
    private TextView textView_lixiang_hj_sqk;//首期款
    private TextView textView_lixiang_hj_bj;//本金
    private TextView textView_lixiang_hj_zj;//总计
    private TextView textView_lixiang_hj_lx;//利息
    private ListView listView;//其他费用列表
    private LinearLayout linearlayout_new_zfb;
    private LinearLayout linearlayout_jsfs;//结算方式
    private LinearLayout linearlayout_zcrzh;//租金专属账户
    private ListViewAdapter listViewAdapter;
    private ListViewAdapter2 listViewAdapter2;
    private ListView listView_pay_qs;
    private Button button_rzhtsc, button_fqps, button_cfzfb;
    /**
     * PROJECT_ID is read from the Intent and sent with both requests. CONTRACT_ID starts as "" so
     * the split button can compare it with equals before any reply arrives; "" means no contract
     * exists yet.
     */
    private String PROJECT_ID,CONTRACT_ID="";//详情ID,融租合同ID
    /**
     * Filled from the reply's "ProjectArea" value, or "" when that key is absent, and forwarded to
     * the review screen.
     */
    private String projectArea;
    /**
     * These four lists are filled by the response parser in initData and then put into the result
     * map. Each parsed reply appends to them; nothing clears them.
     */
    private ArrayList<Payrent> apayrents = new ArrayList<>();
    private ArrayList<Equipment> aequipments = new ArrayList<>();
    private ArrayList<LeaseSourselist> aleaseSourselists = new ArrayList<>();
    private ArrayList<ListOther> alistOthers = new ArrayList<>();
    CustomerApplication application;
    /**
     * Customer id from the launching Intent, forwarded unchanged to the review screen.
     */
    private String BECR_ID = "";//客户ID
    private String CR_BECR_NAME;
    /**
     * Payment-plan id written on the callback side of initData ("" when the reply lacks it). It is
     * what the split screen receives as PAYPLAN_ID.
     */
    String PAYPLAN;
    /**
     * Running totals over all rent rows: principal (OWN_PRICE), total payment (MONTH_PRICE_PMT)
     * and interest (REN_PRICE). The parser adds to them and the handler shows them rounded.
     */
    private double bj, zj, lx;
    /**
     * The same plan id as PAYPLAN, read back from the map inside the handler and used only to
     * choose which buttons to show.
     */
    private String PAYPLAN_ID;

    /**
     * Sets the layout and leaves all view binding, Intent reading and loading to initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_table_look);
        initView();

    }

    /**
     * Binds every view and reads the Intent extras before initData runs, because the request and
     * the button handlers read PROJECT_ID and BECR_ID. It then shows the progress dialog, starts
     * loading and wires the three buttons.
     */
    private void initView() {
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        iv_titlebar_left = (ImageView) findViewById(R.id.iv_titlebar_left);
        tv_titlebar_title.setText("发起新业务");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        textView_pay_sqzj = (TextView) findViewById(R.id.textView_pay_sqzj);
        textView_pay_sqzj_bl = (TextView) findViewById(R.id.textView_pay_sqzj_bl);
        textView_pay_bzj_bl = (TextView) findViewById(R.id.textView_pay_bzj_bl);
        textView_pay_zxf_bl = (TextView) findViewById(R.id.textView_pay_zxf_bl);
        textView_lixiang_hj_sqk = (TextView) findViewById(R.id.textView_lixiang_hj_sqk);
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
        textView_pay_fjf = (TextView) findViewById(R.id.textView_pay_fjf);
        textView_pay_hj = (TextView) findViewById(R.id.textView_pay_hj);
        textView_pay_falx = (TextView) findViewById(R.id.textView_pay_falx);
        textView_pay_cz = (TextView) findViewById(R.id.textView_pay_cz);
        textView_pay_cz_bl = (TextView) findViewById(R.id.textView_pay_cz_bl);
        textView_pay_gps = (TextView) findViewById(R.id.textView_pay_gps);
        textView_pay_cz_gpsclfs = (TextView) findViewById(R.id.textView_pay_cz_gpsclfs);
        textView_pay_flf = (TextView) findViewById(R.id.textView_pay_flf);
        textView_lixiang_hj_bj = (TextView) findViewById(R.id.textView_lixiang_hj_bj);
        textView_lixiang_hj_zj = (TextView) findViewById(R.id.textView_lixiang_hj_zj);
        textView_lixiang_hj_lx = (TextView) findViewById(R.id.textView_lixiang_hj_lx);
        imageView3 = (ImageView) findViewById(R.id.imageView3);
        /*
            本页面不用
         */
        linearlayout_new_zfb = (LinearLayout) findViewById(R.id.linearlayout_new_zfb);
        linearlayout_new_zfb.setVisibility(View.GONE);
        linearlayout_jsfs = (LinearLayout) findViewById(R.id.linearlayout_jsfs);
        linearlayout_jsfs.setVisibility(View.GONE);
        linearlayout_zcrzh = (LinearLayout) findViewById(R.id.linearlayout_zcrzh);
        linearlayout_zcrzh.setVisibility(View.GONE);
        relativLayout_fq = (LinearLayout) findViewById(R.id.relativLayout_fq);
        // The panel holding the contract, split and review buttons is forced visible on this
        // screen; which buttons inside it show is decided later by the loaded ids.
        relativLayout_fq.setVisibility(View.VISIBLE);
        listView = (ListView) findViewById(R.id.listView_lixiang_qtfy);
        listView_pay_qs = (ListView) findViewById(R.id.listView_pay_qs);
        button_rzhtsc = (Button) findViewById(R.id.button_rzhtsc);
        button_fqps = (Button) findViewById(R.id.button_fqps);
        button_cfzfb = (Button) findViewById(R.id.button_cfzfb);
        // Extras must be supplied by the caller under these exact keys; the customer name arrives
        // under "BECR_NAME", not "CR_BECR_NAME".
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        BECR_ID = getIntent().getStringExtra("BECR_ID");
        CR_BECR_NAME = getIntent().getStringExtra("BECR_NAME");
        dialog = new CustomProgressDialog(SponsorNewProjectActivity.this, "正在加载...", R.drawable.frame);
        // The dialog stays up until the load handler cancels it on success or failure, or until
        // onError dismisses it.
        dialog.show();
        // Returns right away; the views are filled later, when the worker thread's reply reaches
        // the handler.
        initData();
        button_rzhtsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when isFastClick returns true; otherwise asks the server to create
                // a contract for the current PROJECT_ID.
                if (FaskClickUtil.isFastClick()){
                    return;
                }
                createContract(PROJECT_ID);
            }
        });
        button_cfzfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A contract must exist before splitting. CONTRACT_ID becomes non-empty either
                // from the load reply or from a successful createContract.
                if (CONTRACT_ID.equals("")) {
                    Toast toast = Toast.makeText(SponsorNewProjectActivity.this, "请先生成融资合同", Toast.LENGTH_LONG);
                    toast.show();
                } else {
                    Intent intent = new Intent(SponsorNewProjectActivity.this, PayTableSplitActivity.class);
                    intent.putExtra("PROJECT_ID", PROJECT_ID);
                    intent.putExtra("CONTRACT_ID", CONTRACT_ID);
                    // The extra key is PAYPLAN_ID, but the value is the PAYPLAN field set during
                    // loading, which is "" when no plan exists yet. Request code 4116 matches the
                    // result branch in onActivityResult.
                    intent.putExtra("PAYPLAN_ID",PAYPLAN);
                    startActivityForResult(intent,4116);
                }
            }
        });
        button_fqps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the review screen with project, customer and area. A result code of 4114
                // from it makes this screen finish (see onActivityResult).
                Intent intent = new Intent(SponsorNewProjectActivity.this, DatumJudgedActivity.class);
                intent.putExtra("PROJECT_ID", PROJECT_ID);
                intent.putExtra("BECR_ID",BECR_ID);
                intent.putExtra("projectArea",projectArea);
                startActivityForResult(intent,4114);
            }
        });
    }

    /**
     * Builds one Message and a Handler, then starts a thread that posts the project id and
     * employee fields as JSON. The Handler is created here, on the main thread during onCreate, so
     * handleMessage runs on the main thread. what 1 carries the parsed map and what -1 carries the
     * server's error text. The Message is obtained once and sent at most once, since each reply
     * takes exactly one branch.
     */
    private void initData() {
        final Message message = Message.obtain();
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Case 1 expects the map built in onResponse, with keys CyScheme, CR_BECR_NAME,
                // aequipments, projectScheme, aleaseSourselists, alistOthers, apayrents,
                // CONTRACT_ID, PAYPLAN_ID and projectArea.
                switch (msg.what) {
                    case 1:
                        Map<String, Object> map = (Map<String, Object>) msg.obj;
                        textView_pay_falx.setText(map.get("CyScheme").toString());
                        textView_pay_czr.setText(map.get("CR_BECR_NAME").toString());
                        ArrayList<Equipment> aequipments1 = (ArrayList<Equipment>) map.get("aequipments");
                        // Only the first equipment row is shown, so the reply must contain at
                        // least one equipment entry or get(0) throws.
                        textView_pay_zlmc.setText(aequipments1.get(0).getBRAND());
                        textView_pay_zlsb.setText(aequipments1.get(0).getTHING_NAME());
                        // The new-car badge appears only for ISNEWCAR "1"; a missing field was
                        // stored as "" and leaves the image unchanged.
                        if (aequipments1.get(0).getISNEWCAR().equals("1")) {
                            imageView3.setBackgroundResource(R.drawable.zfb_x);
                        }
                        textView_pay_ze.setText("￥ " + aequipments1.get(0).getUNIT_PRICE());
                        if (aequipments1.get(0).getSTAYBUY_PRICE() != null) {
                            textView_pay_lgj.setText("留购价 ￥ " + aequipments1.get(0).getSTAYBUY_PRICE());
                        } else {
                            textView_pay_lgj.setText("留购价 ￥ 0");
                        }
                        textView_pay_fjf.setText("附加费 ￥ " + aequipments1.get(0).getOPTIONAL_TOTAL());
                        BigDecimal unit_price = BigDecimal.ZERO;
                        BigDecimal option_total = BigDecimal.ZERO;
                        // 缺失的字段在解析时被置为空串，按 0 计
                        if (aequipments1.get(0).getUNIT_PRICE() != null && !aequipments1.get(0).getUNIT_PRICE().isEmpty()) {
                            unit_price = new BigDecimal(aequipments1.get(0).getUNIT_PRICE());
                        }
                        if (aequipments1.get(0).getOPTIONAL_TOTAL() != null && !aequipments1.get(0).getOPTIONAL_TOTAL().isEmpty()) {
                            option_total = new BigDecimal(aequipments1.get(0).getOPTIONAL_TOTAL());
                        }
                        // Total is unit price plus optional total in exact decimal arithmetic, and
                        // the scale is the larger of the two. For example "150000.00" + "2000.5"
                        // gives 152000.50. A non-numeric string throws NumberFormatException in
                        // the BigDecimal constructor.
                        BigDecimal hj = unit_price.add(option_total);
                        textView_pay_hj.setText("合计 ￥ " + hj);
                        ProjectScheme projectScheme = (ProjectScheme) map.get("projectScheme");
                        textView_pay_bzj.setText(projectScheme.getLEASE_BAIL());
                        textView_pay_bzj_bl.setText(projectScheme.getBAIL_PERCENT() + "%");
                        textView_pay_qs.setText(projectScheme.getLEASE_TERM());
                        ArrayList<LeaseSourselist> aleaseSourselists1 = (ArrayList<LeaseSourselist>) map.get("aleaseSourselists");
                        String zq = "";
                        // Maps the scheme's LEASE_COURSE code to its display label by scanning
                        // every entry. When codes repeat, the last match wins; with no match the
                        // label stays "".
                        for (int i = 0; i < aleaseSourselists1.size(); i++) {
                            if (projectScheme.getLEASE_COURSE().equals(aleaseSourselists1.get(i).getCODE())) {
                                zq = aleaseSourselists1.get(i).getFLAG();
                            }
                        }
                        textView_pay_zq.setText(zq);
                        textView_pay_zxf.setText(projectScheme.getLEASE_POUNDAGE());
                        textView_pay_zxf_bl.setText(projectScheme.getPOUNDAGE_RATE() + "%");
                        textView_pay_rfxl.setText(projectScheme.getDAY_PUACCRATE());
                        textView_pay_sjrze.setText(projectScheme.getTOPRIC_SUBFIRENT());
                        textView_pay_qmdebx.setText(projectScheme.getPAY_WAY());
                        textView_pay_nll.setText(projectScheme.getYEAR_INTEREST() + "%");
                        textView_pay_sqzj.setText(projectScheme.getHEAD_HIRE());
                        textView_pay_sqzj_bl.setText(projectScheme.getHIRE_PERCENT() + "%");
                        // The down-payment total is computed from the texts just set rather than
                        // from the scheme. Empty text counts as 0, and TextView stores a null
                        // value as "". Example: bail "10000", first rent "20000", service fee
                        // "1500" gives sqk 31500.0, shown as "￥31500.0". Non-numeric text throws
                        // NumberFormatException.
                        double bzj = 0;
                        if (textView_pay_bzj.getText().toString().equals("")) {
                            bzj = 0;
                        } else {
                            bzj = Double.parseDouble(textView_pay_bzj.getText().toString());
                        }
                        double sqzj = 0;
                        if (textView_pay_sqzj.getText().toString().equals("")) {
                            sqzj = 0;
                        } else {
                            sqzj = Double.parseDouble(textView_pay_sqzj.getText().toString());
                        }
                        double zxf = 0;
                        if (!textView_pay_zxf.getText().toString().equals("")) {
                            zxf = Double.parseDouble(textView_pay_zxf.getText().toString());
                        }
                        double sqk = bzj + sqzj + zxf;
                        textView_lixiang_hj_sqk.setText("￥" + sqk);
                        // Optional scheme values that are null are shown as 0 (with "%" for rates)
                        // instead of being passed to setText.
                        if (projectScheme.getFLOAT_RATE() == null) {
                            textView_pay_llsfbl.setText("0%");
                        } else {
                            textView_pay_llsfbl.setText(projectScheme.getFLOAT_RATE() + "%");
                        }

                        if (projectScheme.getSALVAGE_VALUE() == null) {
                            textView_pay_cz.setText("0");
                        } else {
                            textView_pay_cz.setText(projectScheme.getSALVAGE_VALUE());
                        }
                        if (projectScheme.getSALVAGE_RATE() == null) {
                            textView_pay_cz_bl.setText("0%");
                        } else {
                            textView_pay_cz_bl.setText(projectScheme.getSALVAGE_RATE() + "%");
                        }
                        if (projectScheme.getGPS_FEE() == null) {
                            textView_pay_gps.setText("0");
                        } else {
                            textView_pay_gps.setText(projectScheme.getGPS_FEE());
                        }
                        // GPS_TYPE "0" means the GPS fee is counted into the financed amount; any
                        // other value, including null, is shown as counted into the first payment.
                        if ("0".equals(projectScheme.getGPS_TYPE())) {
                            textView_pay_cz_gpsclfs.setText("计入融资额");
                        } else {
                            textView_pay_cz_gpsclfs.setText("计入首期款");
                        }
                        if (projectScheme.getREBATES_PRICE() == null) {
                            textView_pay_flf.setText("0");
                        } else {
                            textView_pay_flf.setText(projectScheme.getREBATES_PRICE());
                        }
                        // The parser stores the string "0" instead of a list when there are no
                        // other fees, so equals("0") tells the two cases apart. In the "0" case
                        // the fee list gets no adapter and fixListViewHeight is not called.
                        if (!map.get("alistOthers").equals("0")) {
                            ArrayList<ListOther> listOthers = (ArrayList<ListOther>) map.get("alistOthers");
                            listViewAdapter = new ListViewAdapter(SponsorNewProjectActivity.this, listOthers);
                            listView.setAdapter(listViewAdapter);
                            fixListViewHeight(listView);
                        }
                        ArrayList<Payrent> payrents = (ArrayList<Payrent>) map.get("apayrents");
                        listViewAdapter2 = new ListViewAdapter2(SponsorNewProjectActivity.this, payrents);
                        listView_pay_qs.setAdapter(listViewAdapter2);
                        // Must run after setAdapter, because fixListViewHeight reads the adapter
                        // to sum the row heights.
                        fixListViewHeight(listView_pay_qs);
                        // Totals are rounded half-up to two places and converted back to double,
                        // so trailing zeros drop. For example 12345.678 shows as "￥12345.68", and
                        // 100 shows as "￥100.0".
                        textView_lixiang_hj_bj.setText("￥" + new BigDecimal(bj).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
                        textView_lixiang_hj_zj.setText("￥" + new BigDecimal(zj).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
                        textView_lixiang_hj_lx.setText("￥" + new BigDecimal(lx).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
                        // The map always holds a String here ("" when the reply had no contract).
                        // An existing contract hides the generate-contract button.
                        CONTRACT_ID = (String) map.get("CONTRACT_ID");
                        if (!CONTRACT_ID.equals("")) {
                            button_rzhtsc.setVisibility(View.GONE);
                        } else {
                            button_rzhtsc.setVisibility(View.VISIBLE);
                        }
                        PAYPLAN_ID = (String) map.get("PAYPLAN_ID");
                        // When a payment plan already exists, splitting is done, so the split
                        // button is hidden and review is offered. Otherwise split is offered and
                        // review is hidden.
                        if (!PAYPLAN_ID.equals("")){
                            button_cfzfb.setVisibility(View.GONE);
                            button_fqps.setVisibility(View.VISIBLE);
                        }else {
                            button_cfzfb.setVisibility(View.VISIBLE);
                            button_fqps.setVisibility(View.GONE);
                        }
                        projectArea = (String) map.get("projectArea");
                        // The dialog is cancelled only after every view is filled, so it covers
                        // the whole rendering.
                        dialog.cancel();

                        break;
                    // Shows the server's msg text when the flag was not "1", then closes the
                    // dialog.
                    case -1:
                        Toast toast = Toast.makeText(SponsorNewProjectActivity.this, "" + msg.obj, Toast.LENGTH_LONG);
                        toast.show();
                        dialog.cancel();
                        break;
                }
            }
        };
        // The worker thread only builds the callback and fires the request. The parsed result
        // reaches the screen solely through mHandler.
        Thread thread = new Thread() {

            @Override
            public void run() {
                StringCallback stringCallback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();

                        if (NetAvaliale.isNetworkAvailable(SponsorNewProjectActivity.this)) {
                            Toast toast = Toast.makeText(SponsorNewProjectActivity.this, "请求失败", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }

                    @Override
                    public void onResponse(final String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String state = jsonObject.getString("flag");
                            if (state.equals("1")) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                JSONObject jsonObject1=(JSONObject) jsonObject.get("datas");
                                //租金计划列表
                                JSONArray jsonArray_payrent=jsonObject1.getJSONArray("payrent");
                                for (int i = 0; i < jsonArray_payrent.length(); i++) {
                                    Payrent payrent = new Payrent();
                                    JSONObject jsonObject2 = jsonArray_payrent.getJSONObject(i);
                                    // The totals are summed before the has checks, so every rent
                                    // row must carry OWN_PRICE, MONTH_PRICE_PMT and REN_PRICE.
                                    // getString throws JSONException when a key is missing, and
                                    // parseDouble throws NumberFormatException on non-numeric
                                    // text.
                                    bj+=Double.parseDouble(jsonObject2.getString("OWN_PRICE"));
                                    zj+=Double.parseDouble(jsonObject2.getString("MONTH_PRICE_PMT"));
                                    lx+=Double.parseDouble(jsonObject2.getString("REN_PRICE"));
                                    if (jsonObject2.has("ID")) {
                                        payrent.setID(jsonObject2.getString("ID"));
                                    } else {
                                        payrent.setID("");
                                    }
                                    if (jsonObject2.has("REN_PRICE")) {
                                        payrent.setREN_PRICE(jsonObject2.getString("REN_PRICE"));
                                    } else {
                                        payrent.setREN_PRICE("");
                                    }
                                    if (jsonObject2.has("PERIOD_NUM")) {
                                        payrent.setPERIOD_NUM(jsonObject2.getString("PERIOD_NUM"));
                                    } else {
                                        payrent.setPERIOD_NUM("");
                                    }
                                    if (jsonObject2.has("MONTH_PRICE_PMT")) {
                                        payrent.setMONTH_PRICE_PMT(jsonObject2.getString("MONTH_PRICE_PMT"));
                                    } else {
                                        payrent.setMONTH_PRICE_PMT("");
                                    }
                                    if (jsonObject2.has("OWN_PRICE")) {
                                        payrent.setOWN_PRICE(jsonObject2.getString("OWN_PRICE"));
                                    } else {
                                        payrent.setOWN_PRICE("");
                                    }
                                    if (jsonObject2.has("LAST_PRICE")) {
                                        payrent.setLAST_PRICE(jsonObject2.getString("LAST_PRICE"));
                                    } else {
                                        // LAST_PRICE falls back to "0", while the other rent
                                        // fields fall back to "", so the remaining-principal
                                        // column always shows a number.
                                        payrent.setLAST_PRICE("0");
                                    }
                                    apayrents.add(payrent);
                                }
                                map.put("apayrents",apayrents);
                                //方案
                                String s=jsonObject1.getString("projectScheme");
                                // The whole projectScheme object is mapped onto the bean by Gson
                                // from its string form. Fields absent in the JSON stay null, and
                                // the handler checks several of them for null.
                                ProjectScheme projectScheme = new Gson().fromJson(s, ProjectScheme.class);
                                map.put("projectScheme",projectScheme);
                                //设备
                                JSONArray jsonArray_equipment=jsonObject1.getJSONArray("equipment");
                                for (int i = 0; i < jsonArray_equipment.length(); i++) {
                                    Equipment equipment = new Equipment();
                                    JSONObject jsonObject2 = jsonArray_equipment.getJSONObject(i);
                                    // Missing equipment fields become "". The handler relies on
                                    // this when it treats empty price strings as zero.
                                    if(jsonObject2.has("ID")){
                                        equipment.setID(jsonObject2.getString("ID"));
                                    }else {
                                        equipment.setID("");
                                    }
                                    if(jsonObject2.has("UNIT_PRICE")){
                                        equipment.setUNIT_PRICE(jsonObject2.getString("UNIT_PRICE"));
                                    }else {
                                        equipment.setUNIT_PRICE("");
                                    }
                                    if(jsonObject2.has("STAYBUY_PRICE")){
                                        equipment.setSTAYBUY_PRICE(jsonObject2.getString("STAYBUY_PRICE"));
                                    }else {
                                        equipment.setSTAYBUY_PRICE("");
                                    }
                                    if(jsonObject2.has("SERIES")){
                                        equipment.setSERIES(jsonObject2.getString("SERIES"));
                                    }else {
                                        equipment.setSERIES("");
                                    }
                                    if(jsonObject2.has("TOTAL")){
                                        equipment.setTOTAL(jsonObject2.getString("TOTAL"));
                                    }else {
                                        equipment.setTOTAL("");
                                    }
                                    if(jsonObject2.has("THING_NAME")){
                                        equipment.setTHING_NAME(jsonObject2.getString("THING_NAME"));
                                    }else {
                                        equipment.setTHING_NAME("");
                                    }
                                    if(jsonObject2.has("AMOUNT")){
                                        equipment.setAMOUNT(jsonObject2.getString("AMOUNT"));
                                    }else {
                                        equipment.setAMOUNT("");
                                    }
                                    if(jsonObject2.has("BRAND")){
                                        equipment.setBRAND(jsonObject2.getString("BRAND"));
                                    }else {
                                        equipment.setBRAND("");
                                    }
                                    if(jsonObject2.has("ISNEWCAR")){
                                        equipment.setISNEWCAR(jsonObject2.getString("ISNEWCAR"));
                                    }else {
                                        equipment.setISNEWCAR("");
                                    }
                                    if(jsonObject2.has("OPTIONAL_TOTAL")){
                                        equipment.setOPTIONAL_TOTAL(jsonObject2.getString("OPTIONAL_TOTAL"));
                                    }else {
                                        equipment.setOPTIONAL_TOTAL("");
                                    }
                                    aequipments.add(equipment);
                                }
                                map.put("aequipments",aequipments);
                                //租期
                                JSONArray jsonArray_leaseSourselist=jsonObject1.getJSONArray("leaseSourselist");
                                for (int i = 0; i < jsonArray_leaseSourselist.length(); i++) {
                                    LeaseSourselist leaseSourselist = new LeaseSourselist();
                                    JSONObject jsonObject2 = jsonArray_leaseSourselist.getJSONObject(i);
                                    // Lease-course entries default to a single space rather than
                                    // "", so a missing CODE never equals a real scheme code.
                                    if(jsonObject2.has("FLAG")){
                                        leaseSourselist.setFLAG(jsonObject2.getString("FLAG"));
                                    }else {
                                        leaseSourselist.setFLAG(" ");
                                    }
                                    if(jsonObject2.has("CODE")){
                                        leaseSourselist.setCODE(jsonObject2.getString("CODE"));
                                    }else {
                                        leaseSourselist.setCODE(" ");
                                    }
                                    aleaseSourselists.add(leaseSourselist);
                                }
                                map.put("aleaseSourselists",aleaseSourselists);
                                //其他费用
                                JSONArray jsonArray_list_other=jsonObject1.getJSONArray("list_other");
                                // An empty fee array is stored as the string "0"; the handler
                                // checks for this value before it casts to a list.
                                if(jsonArray_list_other.length()>0){
                                    for (int i = 0; i < jsonArray_list_other.length(); i++) {
                                        ListOther listOther = new ListOther();
                                        JSONObject jsonObject2 = jsonArray_list_other.getJSONObject(i);
                                        if(jsonObject2.has("ID")){
                                            listOther.setID(jsonObject2.getString("ID"));
                                        }else {
                                            listOther.setID(" ");
                                        }
                                        if(jsonObject2.has("OTHER_NAME")){
                                            listOther.setOTHER_NAME(jsonObject2.getString("OTHER_NAME"));
                                        }else {
                                            listOther.setOTHER_NAME(" ");
                                        }
                                        if(jsonObject2.has("OTHER_MONEY")){
                                            listOther.setOTHER_MONEY(jsonObject2.getString("OTHER_MONEY"));
                                        }else {
                                            listOther.setOTHER_MONEY(" ");
                                        }
                                        alistOthers.add(listOther);
                                    }
                                    map.put("alistOthers",alistOthers);
                                }else {
                                    map.put("alistOthers","0");
                                }
                               // PAYPLAN is written here on the callback side and also put in the
                               // map. The field keeps the value for the split button, and the map
                               // copy drives the visibility logic.
                               if(jsonObject1.has("PAYPLAN_ID")){
                                   PAYPLAN=jsonObject1.getString("PAYPLAN_ID");
                               }else {
                                   PAYPLAN="";
                               }
                               map.put("PAYPLAN_ID",PAYPLAN);
                               if(jsonObject1.has("CR_BECR_NAME")){
                                   map.put("CR_BECR_NAME",jsonObject1.getString("CR_BECR_NAME"));
                               }else {
                                   map.put("CR_BECR_NAME","");
                               }
                                if(jsonObject1.has("CONTRACT_ID")){
                                    map.put("CONTRACT_ID",jsonObject1.getString("CONTRACT_ID"));
                                }else {
                                    map.put("CONTRACT_ID","");
                                }
                                // The server key "ProjectArea" is stored under "projectArea", the
                                // key the handler reads.
                                if(jsonObject1.has("ProjectArea")){
                                    map.put("projectArea",jsonObject1.getString("ProjectArea"));
                                }else {
                                    map.put("projectArea","");
                                }
                                if(jsonObject1.has("CyScheme")){
                                    map.put("CyScheme",jsonObject1.getString("CyScheme"));
                                }else {
                                    map.put("CyScheme","");
                                }
                                // The map is handed to the main thread because the parsing here
                                // must not touch views.
                                message.what = 1;
                                message.obj = map;
                                mHandler.sendMessage(message);
                            } else {
                                String str = jsonObject.getString("msg");
                                message.what = -1;
                                message.obj = str;
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // The request identifies the employee through fields held by the application
                // object. The header value comes separately from Utils.getEmployee.
                application = (CustomerApplication) getApplication();
                Map<String, Object> parameterMap = new HashMap<String, Object>();
                parameterMap.put("EMPLOYEE_ID", application.getEmployee_id());
                parameterMap.put("EMPLOYEE_NAME", application.getEmployee_name());
                parameterMap.put("EMPLOYEE_CODE", application.getEmployee_code());
                parameterMap.put("EMPLOYEE_ISDEPT", application.getEmployee_isdept());
                parameterMap.put("PROJECT_ID", PROJECT_ID);
                // Posts the parameter map as a JSON body, and the reply is delivered to
                // stringCallback above.
                OkHttpUtils
                        .postJson()
                        .url("https://203.0.113.10:8080/appservice/business/showbusiness")
                        .addHeader("EMPLOYEE_CODE", Utils.getEmployee(SponsorNewProjectActivity.this).getEMPLOYEE_CODE())
                        .content(new Gson().toJson(parameterMap))
                        .build()
                        .execute(stringCallback);
            }
        };
        // Starting the thread is the last step. The handler and message it uses are already built,
        // so a fast reply cannot arrive before they exist.
        thread.start();
    }


    //适配器
    class ListViewAdapter2 extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private Context context;
        private ArrayList<Payrent> payrents;
        private int selectItem = -1;

        /**
         * Adapter for the rent schedule; it holds the payrent list by reference and inflates one
         * row per period.
         */
        private ListViewAdapter2(Context context, ArrayList<Payrent> payrents) {
            this.context = context;
            this.payrents = payrents;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            // One row per rent period, so fixListViewHeight sizes the schedule list to exactly
            // this many rows.
            return payrents.size();
        }

        @Override
        public Object getItem(int i) {
            return payrents.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a row, fills its five columns and stores the holder in the tag.
         * fixListViewHeight calls this with a null view for every index so that it can measure
         * each row.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ListItem listItem = null;
            if (view == null) {
                listItem = new ListItem();
                view = layoutInflater.inflate(R.layout.activity_listview_lixiang_fq_item, null);
                listItem.textView1 = (TextView) view.findViewById(R.id.textView_lixiang_fq_qs);
                listItem.textView2 = (TextView) view.findViewById(R.id.textView_lixiang_fq_zj);
                listItem.textView3 = (TextView) view.findViewById(R.id.textView_lixiang_fq_bj);
                listItem.textView4 = (TextView) view.findViewById(R.id.textView_lixiang_fq_lx);
                listItem.textView5 = (TextView) view.findViewById(R.id.textView_lixiang_fq_sybj);
                // Columns are, in order: period number, period payment, principal, interest and
                // remaining principal, each taken from the same Payrent.
                listItem.textView1.setText("期数 " + payrents.get(i).getPERIOD_NUM());
                listItem.textView2.setText("￥ " + payrents.get(i).getMONTH_PRICE_PMT());
                listItem.textView3.setText("￥ " + payrents.get(i).getOWN_PRICE());
                listItem.textView4.setText("￥ " + payrents.get(i).getREN_PRICE());
                listItem.textView5.setText("￥ " + payrents.get(i).getLAST_PRICE());
                view.setTag(listItem);
            } else {
                listItem = (ListItem) view.getTag();
            }
            return view;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        /**
         * View holder kept in the row's tag so a recycled row can reach its text views without
         * calling findViewById.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
            public TextView textView5;
        }
    }


    class ListViewAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private Context context;
        private ArrayList<ListOther> listOther;
        private int selectItem = -1;

        /**
         * Adapter for the other-fees list; each ListOther becomes one row with a name and an
         * amount.
         */
        private ListViewAdapter(Context context, ArrayList<ListOther> listOther) {
            this.context = context;
            this.listOther = listOther;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return listOther.size();
        }

        @Override
        public Object getItem(int i) {
            return listOther.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ListItem listItem = null;
            if (view == null) {
                listItem = new ListItem();
                view = layoutInflater.inflate(R.layout.activity_listvew_lixiang_item, null);
                listItem.textView1 = (TextView) view.findViewById(R.id.textView_lixiang_item_1);
                listItem.textView2 = (TextView) view.findViewById(R.id.textView_lixiang_item_2);
                // A fee missing from the reply shows " " for the name and "￥  " for the amount,
                // because the parser's default is a single space.
                listItem.textView1.setText(listOther.get(i).getOTHER_NAME());
                listItem.textView2.setText("￥ " + listOther.get(i).getOTHER_MONEY());
                view.setTag(listItem);
            } else {
                listItem = (ListItem) view.getTag();
            }
            return view;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
        }
    }

    /**
     * Lets a ListView show all of its rows, for example inside an outer scrolling layout. It sets
     * the view's height to the sum of each row's measured height plus the dividers between rows.
     * measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height. Example:
     * three rows of 120px with a 2px divider give 360 + 2 × 2 = 364.
     */
    public void fixListViewHeight(ListView listView) {
        // 如果没有设置数据适配器，则ListView没有子项，返回。
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int index = 0, len = listAdapter.getCount(); index < len; index++) {
            View listViewItem = listAdapter.getView(index, null, listView);
            // 计算子项View 的宽高
            listViewItem.measure(0, 0);
            // 计算所有子项的高度和
            totalHeight += listViewItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
    /**
     * Asks the server to create a financing contract for the project. On flag "1" it reads
     * datas.CONTRACT_ID and sends it as what 1; any other flag sends what -1. The handler is
     * created on the main thread because this runs from a click, so the UI changes happen there.
     */
    private void createContract(String PROJECT_ID) {
        final Message message=Message.obtain();
        final Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case -1:
                        Toast toast=Toast.makeText(SponsorNewProjectActivity.this,"生成失败，联系开发人员",Toast.LENGTH_LONG);
                        toast.show();
                        break;
                    case 1:
                        // An empty id returned with flag "1" is still reported as a failure. Only
                        // a non-empty id hides the generate button and reveals the split button.
                        CONTRACT_ID=String.valueOf(msg.obj);
                        if(!CONTRACT_ID.equals("")){
                            button_rzhtsc.setVisibility(View.GONE);
                            button_cfzfb.setVisibility(View.VISIBLE);
                            Toast toast1=Toast.makeText(SponsorNewProjectActivity.this,"融资合同生成成功",Toast.LENGTH_LONG);
                            toast1.show();
                        }else {
                            Toast toast2=Toast.makeText(SponsorNewProjectActivity.this,"融资合同生成失败",Toast.LENGTH_LONG);
                            toast2.show();
                        }
                        break;
                }
            }
        };
        new Thread(){
            @Override
            public void run() {
               StringCallback stringCallback=new StringCallback() {
                   @Override
                   public void onError(Call call, Exception e) {
                       e.printStackTrace();
                       // Same failure handling as the load request: dismiss the dialog and toast
                       // only when a network is available.
                       dialog.dismiss();
                       if (NetAvaliale.isNetworkAvailable(SponsorNewProjectActivity.this)) {
                           Toast toast = Toast.makeText(SponsorNewProjectActivity.this, "请求失败", Toast.LENGTH_SHORT);
                           toast.show();
                       }
                   }

                   @Override
                   public void onResponse(String response) {
                       try {
                           JSONObject jsonObject=new JSONObject(response);
                           String flag=jsonObject.getString("flag");
                           if(flag.equals("1")){
                               JSONObject jsonObject1=(JSONObject) jsonObject.get("datas");
                               // The reply must include CONTRACT_ID under datas; if it does not,
                               // getString throws and the catch only prints, so no message is
                               // sent.
                               String content_id=jsonObject1.getString("CONTRACT_ID");
                               message.what=1;
                               message.obj=content_id;
                               handler.sendMessage(message);
                           }else {
                               message.what=-1;
                               handler.sendMessage(message);
                           }
                       } catch (JSONException e) {
                           e.printStackTrace();
                       }
                   }
               };
               Map<String,Object> parameter=new HashMap<>();
               parameter.put("PROJECT_ID",PROJECT_ID);
                OkHttpUtils
                        .postJson()
                        .url("https://203.0.113.10:8080/appservice/business/createContract")
                        .addHeader("EMPLOYEE_CODE", Utils.getEmployee(SponsorNewProjectActivity.this).getEMPLOYEE_CODE())
                        .content(new Gson().toJson(parameter))
                        .build()
                        .execute(stringCallback);
            }
        }.start();


    }
    /**
     * Branches on the result code returned by the child screen, not on the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            // Result 4114 from the review screen ends this screen as well and reports 4117 to its
            // own caller.
            case 4114:
                setResult(4117,new Intent());
                finish();
                break;
            case 4116:
                // The split screen's result Intent must carry PAYPLAN_ID. An empty value keeps
                // splitting available; a non-empty value hides the split button and offers review.
                String payplans=data.getStringExtra("PAYPLAN_ID");
                if(payplans.equals("")){
                    button_cfzfb.setVisibility(View.VISIBLE);
                }else {
                    button_cfzfb.setVisibility(View.GONE);
                    button_fqps.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
