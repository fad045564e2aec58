/*
 * Lets a user adjust a lease scheme's first payment, deposit, management fee, term, period and GPS
 * fee, then run a server-side rent calculation or save the scheme. initView binds the views,
 * registers the listeners and calls initData. The load response fills the fields and sets SQZJBL
 * and scheme, which several later handlers and initcs read. The amount and percentage TextWatchers
 * are attached when their field gains focus and removed when it loses focus, and they convert
 * against the contract total. initcs validates and posts the inputs; a successful calculation
 * reveals the save button, most input handlers hide it again, and a successful save closes the
 * screen.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.LeaseSourselist;
import com.example.admin.frameworks.bean.ProjectManager;
import com.example.admin.frameworks.bean.Scheme;
import com.example.admin.frameworks.bean.SchemeList;
import com.example.admin.frameworks.bean.TheWayAtTheEnd;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.BaseUtil;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首付款保证金测算
 */

public class Supervise_lixiang_PriceActivity extends BaseActivity {
    /**
     * Contract total. Every amount/percentage conversion in the watchers and focus handlers
     * divides or multiplies by its parsed text, so it must hold a number before any of them run.
     */
    private TextView lixiang_et_htze;
    private TextView lixiang_et_sbze;
    private TextView lixiang_et_fjfy;
    private EditText lixiang_et_zlqs;
    private EditText lixiang_et_sqzj;
    private EditText lixiang_et_sqzj_bili;
    private EditText lixiang_et_bzj;
    private EditText lixiang_et_bzj_bili;
    private EditText lixiang_et_cz_bili;
    private EditText lixiang_et_cz;
    private EditText lixiang_et_glf_bili;
    private EditText lixiang_et_glf;
    private EditText lixiang_et_gps;
    private EditText lixiang_ed_sjrzzljz;
    private EditText lixiang_et_zjnll;
    private EditText lixiang_ed_lgj;
    private EditText lixiang_et_flf;
    private RadioGroup lixiang_rg_clfs;
    private RadioGroup lixiang_rg_gps;
    private RadioButton lixiang_rb_lg;//留购
    private RadioButton lixiang_rb_xz;//续租
    private RadioButton lixiang_rb_th;//退还
    private RadioButton lixiang_rg_gps_rze;
    private RadioButton lixiang_rg_gps_sqk;
    private TextView lixiang_et_zlzq;
    private TextView lixiang_et_zlzq_ny;

    private RadioGroup lixiang_radio_time;//时间周期
    private RadioButton lixiang_yue, lixiang_nian, lixiang_shuang, lixiang_ji, lixiang_ban;//月、年、双月、季、半年

    /**
     * Receives the float rate, both from the load handler and from the reply to initNll.
     */
    private EditText et_llsfbl;

    private TextView tv_titlebar_right, tv_titlebar_title;
    private Button lixaing_btn_save;
    private Button lixaing_btn_cs;

    /**
     * Parsed with Gson from the "scheme" string in the load response. initcs reads its
     * LEASE_TOPRIC, so calculating and saving depend on that load having completed.
     */
    private Scheme scheme;
    private SchemeList schemeList;
    private ProjectManager projectManager;
    /**
     * These values are copied from the load response in initData's callback before its Handler
     * fills the views from them.
     */
    private String PROJECT_ID;
    private String LEASE_BAIL;// 保证金
    private String LEASE_POUNDAGE;//管理费
    private String HEAD_HIRE;//首期租金
    private String LEASE_TERM;//租赁期数
    private String SCHEMETYPE;
    private String RZE;//融资额
    private String HIRE_PERCENT11;//首期租金比例
    private String SALVAGE_RATE11;//残值比例
    private String INTEREST_FLAG;
    private String LEASE_SUBFIRENT;
    private String ZLNLL;//租赁内部利率
    private String FLOAT_RATE;
    private String SUPPLIERS_NAME;
    private String CHEMETYPENAME;
    /**
     * Set from the loaded scheme's HIRE_PERCENT, which also becomes the starting percentage. It is
     * compared with the first-payment plus management-fee percentage in the GPS handlers and in
     * initcs, all of which pass it to Double.parseDouble.
     */
    private String SQZJBL;//首期租金比例最低值
    /**
     * Both lists are filled by appending in the load response and are not cleared, so each
     * successful load adds its entries after any already present.
     */
    private ArrayList<LeaseSourselist> leaseSourselists = new ArrayList<>();
    private ArrayList<TheWayAtTheEnd> theWayAtTheEnds = new ArrayList<>();

    private RadioGroup bj_clfs;
    private RadioButton bj_pj, bj_qmdc, bj_qmth;//保证金处理方式：平均、期末抵充、期末退还
    private TextView textView_bj_sjsyl, textView_bj_sqk, textView_bj_mqygzj;
    CustomerApplication customerApplication;
    private CustomProgressDialog dialog;
    /**
     * Each of these watchers is added in its field's focus-gain branch and removed on focus loss.
     * As a result, setText calls that other handlers make on an unfocused field do not set off
     * conversions back and forth between the two fields of a pair.
     */
    private TextWatcher lixiang_et_zlqs_listner;
    private TextWatcher lixiang_et_sqzj_bili_listner;
    private TextWatcher lixiang_et_sqzj_listner;
    private TextWatcher lixiang_et_gps_listner;
    private TextWatcher lixiang_et_bzj_listner;
    private TextWatcher lixiang_et_bzj_bili_listner;
    private TextWatcher lixiang_et_glf_listner;
    private TextWatcher lixiang_et_glf_bili_listner;
    /**
     * Scratch value written by formateRate with the digits after the first decimal point.
     */
    String afterData;
    /**
     * Sent as DEAL_MODE in initcs. It is boxed as an Integer, so Gson writes it as a JSON number,
     * unlike most other request values, which are strings.
     */
    private int zlqmclfs = 1;//租金期末处理方式:1：留购;2:退还;3:续租
    /**
     * Multiplier from terms to months. The term-count watcher and the period radio group compute
     * total months as term count times this value, and initcs sends it as LEASE_PERIOD.
     */
    private int zlzq = 1;//租金周期 :1：月，2：双月，3：季，6：半年，12：年
    /**
     * Sent as POUNDAGE_WAY. It is changed only by the bj_clfs radio group, which recalculates
     * nothing.
     */
    private int bzjclfs = 3;//保证金处理方式:1:平均;2:期末抵租;3:期末退还
    /**
     * Sent as GPS_TYPE. After a calculation it also decides whether the GPS fee is added to the
     * displayed net financing amount.
     */
    private int gpscl = 0;//GPS处理方式  0:融资额;1:首期款
    /**
     * Stays 0 until the general branch of cacaulGPSandFLF assigns a tier. initcs refuses a GPS fee
     * below it, so while it is 0, any non-zero fee passes that check.
     */
    double minGPSFee;//最低GPS费
    /**
     * Target folder, under the external storage root, for the spreadsheet downloaded by
     * intentExcel.
     */
    String excelDir = Environment.getExternalStorageDirectory() + "/updatedemo/sqexcel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervise_lixiang_price);
        initView();
    }

    /**
     * Reads the scheme list entry, project and supplier name from the launching Intent, binds
     * views, locks the derived fields, registers all listeners and starts the initial load.
     * schemeList and SUPPLIERS_NAME are dereferenced here and in judgeEdtitable, so the launching
     * screen must pass them.
     */
    private void initView() {
        schemeList = (SchemeList) getIntent().getSerializableExtra("schemeLists");
        projectManager = (ProjectManager) getIntent().getSerializableExtra("projectManager");
        tv_titlebar_right = (TextView) findViewById(R.id.tv_titlebar_right);
        ImageView iv_titlebar_left = (ImageView) findViewById(R.id.iv_titlebar_left);
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        lixiang_et_htze = (TextView) findViewById(R.id.lixiang_et_htze);
        lixiang_et_sbze = (TextView) findViewById(R.id.lixiang_et_sbze);
        lixiang_et_fjfy = (TextView) findViewById(R.id.lixiang_et_fjfy);
        lixiang_et_zlqs = (EditText) findViewById(R.id.lixiang_et_zlqs);
        lixiang_et_sqzj_bili = (EditText) findViewById(R.id.lixiang_et_sqzj_bili);
        lixiang_et_sqzj = (EditText) findViewById(R.id.lixiang_et_sqzj);
        lixiang_et_bzj_bili = (EditText) findViewById(R.id.lixiang_et_bzj_bili);
        lixiang_et_bzj = (EditText) findViewById(R.id.lixiang_et_bzj);
        lixiang_et_glf_bili = (EditText) findViewById(R.id.lixiang_et_glf_bili);
        lixiang_et_glf = (EditText) findViewById(R.id.lixiang_et_glf);
        lixiang_et_cz_bili = (EditText) findViewById(R.id.lixiang_et_cz_bili);
        lixiang_et_cz = (EditText) findViewById(R.id.lixiang_et_cz);
        lixiang_et_gps = (EditText) findViewById(R.id.lixiang_et_gps);
        lixiang_et_flf = (EditText) findViewById(R.id.lixiang_et_flf);
        CHEMETYPENAME = schemeList.getSCHEMETYPENAME();
        tv_titlebar_title.setText(CHEMETYPENAME);
        SUPPLIERS_NAME = getIntent().getStringExtra("SUPPLIERS_NAME");
        // The rebate field starts read-only. judgeEdtitable and cacaulGPSandFLF make it editable
        // again only for one scheme type name.
        lixiang_et_flf.setFocusable(false);
        lixiang_et_flf.setFocusableInTouchMode(false);
        // Called before the GPS TextWatcher below is added, so a GPS fee preset written here does
        // not run that watcher's recalculation while the amount fields are still empty.
        judgeEdtitable(CHEMETYPENAME, SUPPLIERS_NAME);
        // The residual value, deposit and management-fee fields cannot be typed into. Their values
        // come from the load response and from the recalculations in the handlers below.
        lixiang_et_cz.setFocusable(false);
        lixiang_et_cz.setFocusableInTouchMode(false);
        lixiang_et_cz_bili.setFocusable(false);
        lixiang_et_cz_bili.setFocusableInTouchMode(false);

        lixiang_et_bzj.setFocusable(false);
        lixiang_et_bzj.setFocusableInTouchMode(false);
        lixiang_et_bzj_bili.setFocusable(false);
        lixiang_et_bzj_bili.setFocusableInTouchMode(false);
        lixiang_et_glf.setFocusable(false);
        lixiang_et_glf.setFocusableInTouchMode(false);
        lixiang_et_glf_bili.setFocusable(false);
        lixiang_et_glf_bili.setFocusableInTouchMode(false);
        //留购价
        lixiang_ed_sjrzzljz = (EditText) findViewById(R.id.lixiang_ed_sjrzzljz);
        lixiang_et_zjnll = (EditText) findViewById(R.id.lixiang_et_zjnll);
        lixiang_ed_lgj = (EditText) findViewById(R.id.lixiang_ed_lgj);
        //处理方式
        lixiang_rg_clfs = (RadioGroup) findViewById(R.id.lixiang_rg_clfs);
        lixiang_rg_gps = (RadioGroup) findViewById(R.id.lixiang_rg_gps);
        lixiang_rb_lg = (RadioButton) findViewById(R.id.lixiang_rb_lg);
        lixiang_rb_xz = (RadioButton) findViewById(R.id.lixiang_rb_xz);
        lixiang_rb_th = (RadioButton) findViewById(R.id.lixiang_rb_th);
        lixiang_rg_gps_rze = (RadioButton) findViewById(R.id.lixiang_rg_gps_rze);
        lixiang_rg_gps_sqk = (RadioButton) findViewById(R.id.lixiang_rg_gps_sqk);
        //周期
        lixiang_et_zlzq = (TextView) findViewById(R.id.lixiang_et_zlzq);
        lixiang_et_zlzq_ny = (TextView) findViewById(R.id.lixiang_et_zlzq_ny);
        lixiang_radio_time = (RadioGroup) findViewById(R.id.lixiang_radio_time);
        lixiang_yue = (RadioButton) findViewById(R.id.lixiang_yue);
        lixiang_nian = (RadioButton) findViewById(R.id.lixiang_nian);
        lixiang_shuang = (RadioButton) findViewById(R.id.lixiang_shuang);
        lixiang_ji = (RadioButton) findViewById(R.id.lixiang_ji);
        lixiang_ban = (RadioButton) findViewById(R.id.lixiang_ban);
        lixaing_btn_save = (Button) findViewById(R.id.lixaing_btn_save);
        lixaing_btn_cs = (Button) findViewById(R.id.lixiang_bt_cs);

        bj_clfs = (RadioGroup) findViewById(R.id.bj_clfs);
        bj_pj = (RadioButton) findViewById(R.id.bj_pj);
        bj_qmdc = (RadioButton) findViewById(R.id.bj_qmdc);
        bj_qmth = (RadioButton) findViewById(R.id.bj_qmth);

        textView_bj_sjsyl = (TextView) findViewById(R.id.textView_bj_sjsyl);//实际使用利率
        textView_bj_sqk = (TextView) findViewById(R.id.textView_bj_sqk);//首期款
        textView_bj_mqygzj = (TextView) findViewById(R.id.textView_bj_mqygzj);
        et_llsfbl = (EditText) findViewById(R.id.et_llsfbl);

        //根据gps费算公司分成
        lixiang_et_gps.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every change of the GPS field, whether typed or written by the first-payment
            // focus handlers. A value of four or more characters, such as "1500", first recomputes
            // the GPS minimum and rebate from contract total minus first payment minus management
            // fee. The management-fee percentage is then folded into the first payment: with a
            // total of 100000, 20 and 2 percent give 22, a first payment of 22000.0 and net
            // financing of 78000.0.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null && s.toString().length() > 3) {
                    double sqzj = Double.parseDouble(lixiang_et_sqzj.getText().toString());
                    double zjze = Double.parseDouble(lixiang_et_htze.getText().toString());
                    double zjzz = zjze - sqzj - Double.parseDouble(lixiang_et_glf.getText().toString());
                    cacaulGPSandFLF(zjzz);
                }
                double bl = 0;
                if (lixiang_et_sqzj_bili.getText().toString() != null && !lixiang_et_sqzj_bili.getText().toString().equals("")) {
                    bl = Double.parseDouble(lixiang_et_sqzj_bili.getText().toString());
                }
                if (lixiang_et_glf_bili.getText().toString() != null && !lixiang_et_glf_bili.getText().toString().equals("")) {
                    bl = bl + Double.parseDouble(lixiang_et_glf_bili.getText().toString());
                }
                // When the combined percentage is below the minimum, the first payment becomes 0
                // and net financing equals the whole contract total.
                if (Double.parseDouble(SQZJBL) > bl) {
                    lixiang_et_sqzj.setText("0");
                    lixiang_et_sqzj_bili.setText("0");
                    lixiang_ed_sjrzzljz.setText(lixiang_et_htze.getText().toString());
                } else {
                    lixiang_et_sqzj_bili.setText(bl + "");
                    double sqzj = bl / 100 * Double.parseDouble(lixiang_et_htze.getText().toString());
                    lixiang_et_sqzj.setText(sqzj + "");
                    double sjrzzljz = Double.parseDouble(lixiang_et_htze.getText().toString()) - sqzj;
                    lixiang_ed_sjrzzljz.setText(sjrzzljz + "");
                }
                // After the fold the fee fields are zeroed, so a later fold adds nothing further
                // for the fee.
                lixiang_et_glf.setText("0");
                lixiang_et_glf_bili.setText("0");
                // Restores the rate loaded with the scheme, replacing any rate a calculation
                // wrote. It also hides save, so a fresh calculation is needed first; the
                // calculation handler shows save again on success.
                lixiang_et_zjnll.setText(ZLNLL);
                lixaing_btn_save.setVisibility(View.INVISIBLE);
            }
        });
        //根据gps费算公司分成
        lixiang_et_gps.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Runs on both focus gain and focus loss. Empty amount fields count as 0, so with a
            // total of 100000 the remainder passed on is 100000 - 0 - 0 = 100000, which lands in
            // the 1500 tier. If the first-payment plus fee percentage is under SQZJBL, a toast
            // shows the minimum and both first-payment fields are cleared.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String sqzjhaje = lixiang_et_sqzj.getText().toString().equals("") ? "0" : lixiang_et_sqzj.getText().toString();
                String htzje = lixiang_et_htze.getText().toString().equals("") ? "0" : lixiang_et_htze.getText().toString();
                String glf = lixiang_et_glf.getText().toString().equals("") ? "0" : lixiang_et_glf.getText().toString();
                double sqzj = Double.parseDouble(sqzjhaje);
                double zjze = Double.parseDouble(htzje);
                double glfjg = Double.parseDouble(glf);
                double zjzz = zjze - sqzj - glfjg;
                cacaulGPSandFLF(zjzz);
                double bl = 0;
                bl = Double.parseDouble(lixiang_et_sqzj_bili.getText().toString()) + Double.parseDouble(lixiang_et_glf_bili.getText().toString());
                if (Double.parseDouble(SQZJBL) > bl) {
                    Toast.makeText(Supervise_lixiang_PriceActivity.this, "最低比例为" + Double.parseDouble(SQZJBL), Toast.LENGTH_SHORT).show();
                    lixiang_et_sqzj.setText("");
                    lixiang_et_sqzj_bili.setText("");
                }
            }
        });
        // Shown before initData starts. The load Handler cancels it on success, and the load error
        // callback dismisses it.
        dialog = new CustomProgressDialog(this, "正在加载...", R.drawable.frame);

        dialog.show();
        initData();
        // On gaining focus, a value of 0 is cleared so typing starts fresh; this happens before
        // the watcher is added, so it triggers nothing. On losing focus, an empty field gets "0"
        // while the watcher is still attached, so the watcher runs once more, showing 0 total
        // months and repeating the fold, and is then removed.
        lixiang_et_zlqs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String trim = lixiang_et_zlqs.getText().toString();
                if (hasFocus) {
                    if (!"".equals(trim) && BaseUtil.isNum(trim)) {
                        if (Double.valueOf(trim) == 0) {
                            lixiang_et_zlqs.setText("");
                        }
                    }

                    lixiang_et_zlqs.addTextChangedListener(lixiang_et_zlqs_listner);

                } else {
                    if ("".equals(trim)) {
                        lixiang_et_zlqs.setText("0");
                    }
                    lixiang_et_zlqs.removeTextChangedListener(lixiang_et_zlqs_listner);
                }

            }
        });
        lixiang_et_zlqs_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Total months are the term count times the period multiplier: 12 terms with a
                // quarterly period (3) give 36, and an empty field shows 0. The local zlzq
                // declared below shadows the field, which is why the multiplication reads the
                // field through the qualified name.
                String trim = lixiang_et_zlqs.getText().toString();
                if (trim.equals("")) {
                    lixiang_et_zlzq.setText("0");
                } else {
                    int zlqs = Integer.parseInt(trim);
                    if (s.toString().equals("")) {
                        lixiang_et_zlzq.setText("0");
                    } else {
                        int zlzq = zlqs * Supervise_lixiang_PriceActivity.this.zlzq;
                        lixiang_et_zlzq.setText(zlzq + "");
                    }
                }

                // Same fold as in the GPS watcher. First-payment and management-fee percentages
                // are summed into the first payment, its amount and net financing are recomputed
                // from the contract total, the fee fields are zeroed, the loaded rate is restored
                // and save is hidden.
                double bl = 0;
                bl = Double.parseDouble(lixiang_et_sqzj_bili.getText().toString()) + Double.parseDouble(lixiang_et_glf_bili.getText().toString());
                lixiang_et_sqzj_bili.setText(bl + "");
                double sqzj = bl / 100 * Double.parseDouble(lixiang_et_htze.getText().toString());
                lixiang_et_sqzj.setText(sqzj + "");
                double sjrzzljz = Double.parseDouble(lixiang_et_htze.getText().toString()) - sqzj;
                lixiang_ed_sjrzzljz.setText(sjrzzljz + "");
                lixiang_et_glf.setText("0");
                lixiang_et_glf_bili.setText("0");
                lixiang_et_zjnll.setText(ZLNLL);
                lixaing_btn_save.setVisibility(View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };

        lixiang_et_sqzj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, the first payment, management fee and rebate are reset to 0,
                // and the GPS fee is set to a default: 1500 or 3000 for two supplier names,
                // otherwise 0. Writing the GPS field runs its watcher, which repeats its checks on
                // these zeroed values. The amount watcher is added only after these writes, so
                // they are not converted.
                String trim = lixiang_et_sqzj.getText().toString().trim();
                if (hasFocus) {
                    lixiang_et_sqzj_bili.setText("0");
                    lixiang_et_sqzj.setText("0");
                    lixiang_et_glf.setText("0");
                    lixiang_et_glf_bili.setText("0");
                    lixiang_et_flf.setText("0");
                    switch (SUPPLIERS_NAME) {
                        case "北京阳光第一车网科技有限公司": {
                            lixiang_et_gps.setText("1500");
                            break;
                        }
                        case "小牛优车（北京）汽车服务有限公司": {
                            lixiang_et_gps.setText("3000");
                            break;
                        }
                        default: {
                            lixiang_et_gps.setText("0");
                            break;
                        }
                    }
                    lixiang_et_sqzj.addTextChangedListener(lixiang_et_sqzj_listner);

                } else {
                    // On losing focus, an empty amount becomes "0.0" while the watcher is still
                    // attached, which gives 0.0 percent. The watcher is then removed and the
                    // amount is recomputed from the percentage plus the fee percentage. Typing
                    // 25000 on a total of 100000 gives 25.0 percent, so the amount is written back
                    // as 25000.0 and net financing as 75000.0.
                    if ("".equals(trim)) {
                        lixiang_et_sqzj.setText("0.0");
                    }
                    lixiang_et_sqzj.removeTextChangedListener(lixiang_et_sqzj_listner);
                    double bl = 0;
                    String str = lixiang_et_sqzj_bili.getText().toString();
                    if (!str.equals("")) {
                        bl = Double.parseDouble(str);
                    }
                    bl = bl + Double.parseDouble(lixiang_et_glf_bili.getText().toString());
                    if (!lixiang_et_sqzj_bili.toString().equals(String.valueOf(bl))) {
                        lixiang_et_sqzj_bili.setText(bl + "");
                    }
                    double sqzj = bl / 100 * Double.parseDouble(lixiang_et_htze.getText().toString());
                    lixiang_et_sqzj.setText(sqzj + "");
                    double sjrzzljz = Double.parseDouble(lixiang_et_htze.getText().toString()) - sqzj;
                    lixiang_ed_sjrzzljz.setText(sjrzzljz + "");
                    lixiang_et_glf.setText("0");
                    lixiang_et_glf_bili.setText("0");
                    lixiang_et_zjnll.setText(ZLNLL);
                    lixaing_btn_save.setVisibility(View.INVISIBLE);
                }
            }
        });
        lixiang_et_sqzj_bili.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus gain applies the same resets as the amount field and adds the percentage
                // watcher. On focus loss the watcher is removed, an empty percentage counts as 0,
                // and the amount is recomputed from the percentage plus the fee percentage: 30
                // percent of 100000 gives 30000.0 and net financing of 70000.0.
                String trim = lixiang_et_sqzj_bili.getText().toString().trim();
                if (hasFocus) {
                    lixiang_et_sqzj_bili.setText("0");
                    lixiang_et_sqzj.setText("0");
                    lixiang_et_glf.setText("0");
                    lixiang_et_glf_bili.setText("0");
                    lixiang_et_flf.setText("0");
                    switch (SUPPLIERS_NAME) {
                        case "北京阳光第一车网科技有限公司": {
                            lixiang_et_gps.setText("1500");
                            break;
                        }
                        case "小牛优车（北京）汽车服务有限公司": {
                            lixiang_et_gps.setText("3000");
                            break;
                        }
                        default: {
                            lixiang_et_gps.setText("0");
                            break;
                        }
                    }
                    lixiang_et_sqzj_bili.addTextChangedListener(lixiang_et_sqzj_bili_listner);

                } else {
                    if ("".equals(trim)) {
                        lixiang_et_sqzj_bili.setText("");
                    }
                    lixiang_et_sqzj_bili.removeTextChangedListener(lixiang_et_sqzj_bili_listner);
                    double bl = 0;
                    String str = lixiang_et_sqzj_bili.getText().toString();
                    if (!str.equals("")) {
                        bl = Double.parseDouble(str);
                    }
                    bl = bl + Double.parseDouble(lixiang_et_glf_bili.getText().toString());
                    if (!lixiang_et_sqzj_bili.toString().equals(String.valueOf(bl))) {
                        lixiang_et_sqzj_bili.setText(bl + "");
                    }
                    double sqzj = bl / 100 * Double.parseDouble(lixiang_et_htze.getText().toString());
                    lixiang_et_sqzj.setText(sqzj + "");
                    double sjrzzljz = Double.parseDouble(lixiang_et_htze.getText().toString()) - sqzj;
                    lixiang_ed_sjrzzljz.setText(sjrzzljz + "");
                    lixiang_et_glf.setText("0");
                    lixiang_et_glf_bili.setText("0");
                    lixiang_et_zjnll.setText(ZLNLL);
                    lixaing_btn_save.setVisibility(View.INVISIBLE);
                }
            }
        });

        lixiang_et_sqzj_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Converts the typed first-payment amount into a percentage of the contract total:
                // 20000 on 100000 gives 20.0 percent and net financing of 80000.0. Clearing the
                // amount clears the percentage. A contract total of 0 makes the double division
                // give Infinity or NaN rather than throw.
                double htze = Double.valueOf(lixiang_et_htze.getText().toString());

                if (s.toString().equals("")) {
                    lixiang_et_sqzj_bili.setText("");

                } else {
                    double bl = Double.parseDouble(s.toString()) / htze * 100;
                    lixiang_et_sqzj_bili.setText(bl + "");
                    double zjzz = htze - (bl / 100) * htze;
                    lixiang_ed_sjrzzljz.setText(zjzz + "");
                    double sqzjze = Double.valueOf(lixiang_et_sqzj.getText().toString());
                    double sbze = Double.valueOf(lixiang_et_sbze.getText().toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };
        lixiang_et_gps_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    lixiang_et_flf.setText("0");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };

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
                // Inverse of the amount watcher: the amount is percentage times total over 100, so
                // 15 percent of 100000 gives 15000.0 and net financing of 85000.0. Clearing the
                // percentage writes an amount of "0".
                double htze = Double.valueOf(lixiang_et_htze.getText().toString());
                if (s.toString().equals("")) {
                    lixiang_et_sqzj.setText("0");

                } else {
                    double bl = Double.parseDouble(s.toString()) * htze / 100;
                    lixiang_et_sqzj.setText(bl + "");
                    double zjzz = htze - bl;
                    lixiang_ed_sjrzzljz.setText(zjzz + "");
                }
            }
        };

        lixiang_et_bzj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The deposit amount follows the same focus pattern as the term field. A 0 is
                // cleared on gain before the watcher is added. On loss, an empty field becomes
                // "0.0" while the watcher is still attached, so the percentage is recomputed as
                // 0.0 before the watcher is removed.
                String trim = lixiang_et_bzj.getText().toString().trim();
                if (hasFocus) {
                    if (!"".equals(trim) && BaseUtil.isNum(trim)) {
                        if (Double.valueOf(trim) == 0) {
                            lixiang_et_bzj.setText("");
                        }
                    }

                    lixiang_et_bzj.addTextChangedListener(lixiang_et_bzj_listner);

                } else {
                    if ("".equals(trim)) {
                        lixiang_et_bzj.setText("0.0");
                    }
                    lixiang_et_bzj.removeTextChangedListener(lixiang_et_bzj_listner);
                }
            }
        });
        lixiang_et_bzj_bili.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, the deposit percentage follows the same clear-then-attach
                // pattern; on losing focus its watcher is removed.
                String trim = lixiang_et_bzj_bili.getText().toString().trim();
                if (hasFocus) {
                    if (!"".equals(trim) && BaseUtil.isNum(trim)) {
                        if (Double.valueOf(trim) == 0) {
                            lixiang_et_bzj_bili.setText("");
                        }
                    }

                    lixiang_et_bzj_bili.addTextChangedListener(lixiang_et_bzj_bili_listner);

                } else {
                    if ("".equals(trim)) {
                        lixiang_et_sqzj_bili.setText("0.0");
                    }
                    lixiang_et_bzj_bili.removeTextChangedListener(lixiang_et_bzj_bili_listner);
                }
            }
        });
        lixiang_et_bzj_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The deposit percentage is the amount over the contract total times 100, so 5000
                // on 100000 gives 5.0. Clearing the amount clears the percentage.
                double htze = Double.valueOf(lixiang_et_htze.getText().toString());

                if (s.toString().equals("")) {
                    lixiang_et_bzj_bili.setText("");

                } else {
                    double bl = Double.parseDouble(s.toString()) / htze * 100;
                    lixiang_et_bzj_bili.setText(bl + "");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };
        lixiang_et_bzj_bili_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The deposit amount is total times percentage over 100, so 3 percent of 100000
                // gives 3000.0. Clearing the percentage clears the amount.
                double htze = Double.valueOf(lixiang_et_htze.getText().toString());

                if (s.toString().equals("")) {
                    lixiang_et_bzj.setText("");

                } else {
                    double bl = htze * Double.parseDouble(s.toString()) / 100;
                    lixiang_et_bzj.setText(bl + "");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };

        lixiang_et_glf.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String trim = lixiang_et_bzj.getText().toString().trim();
                if (hasFocus) {
                    if (!"".equals(trim) && BaseUtil.isNum(trim)) {
                        if (Double.valueOf(trim) == 0) {
                            lixiang_et_glf.setText("");
                        }
                    }

                    // The management-fee amount watcher is added only while this field has focus
                    // and removed on loss, like the other pairs.
                    lixiang_et_glf.addTextChangedListener(lixiang_et_glf_listner);

                } else {
                    if ("".equals(trim)) {
                        lixiang_et_glf.setText("0.0");
                    }
                    lixiang_et_glf.removeTextChangedListener(lixiang_et_glf_listner);
                }
            }
        });
        lixiang_et_glf_bili.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String trim = lixiang_et_bzj_bili.getText().toString().trim();
                if (hasFocus) {
                    if (!"".equals(trim) && BaseUtil.isNum(trim)) {
                        if (Double.valueOf(trim) == 0) {
                            lixiang_et_glf_bili.setText("");
                        }
                    }

                    // Same add-on-gain, remove-on-loss pattern for the management-fee percentage
                    // watcher.
                    lixiang_et_glf_bili.addTextChangedListener(lixiang_et_glf_bili_listner);

                } else {
                    if ("".equals(trim)) {
                        lixiang_et_glf_bili.setText("0.0");
                    }
                    lixiang_et_glf_bili.removeTextChangedListener(lixiang_et_glf_bili_listner);
                }
            }
        });
        lixiang_et_glf_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fee percentage from amount: 2000 on 100000 gives 2.0.
                double htze = Double.valueOf(lixiang_et_htze.getText().toString());

                if (s.toString().equals("")) {
                    lixiang_et_glf_bili.setText("");

                } else {
                    double bl = Double.parseDouble(s.toString()) / htze * 100;
                    lixiang_et_glf_bili.setText(bl + "");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };
        lixiang_et_glf_bili_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fee amount from percentage: 2 percent of 100000 gives 2000.0.
                double htze = Double.valueOf(lixiang_et_htze.getText().toString());

                if (s.toString().equals("")) {
                    lixiang_et_glf.setText("");

                } else {
                    double bl = htze * Double.parseDouble(s.toString()) / 100;
                    lixiang_et_glf.setText(bl + "");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };
        bj_clfs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only records the deposit handling mode; nothing is recalculated until the next
                // request.
                if (checkedId == bj_pj.getId()) {
                    bzjclfs = 1;
                } else if (checkedId == bj_qmdc.getId()) {
                    bzjclfs = 2;
                } else if (checkedId == bj_qmth.getId()) {
                    bzjclfs = 3;
                }
            }
        });

        lixiang_rg_gps.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Records whether the GPS fee is taken into the financed amount (0) or the first
                // payment (1). It then runs the same percentage fold as the other handlers and
                // hides save, because a change here makes the last calculation out of date.
                if (checkedId == lixiang_rg_gps_rze.getId()) {
                    gpscl = 0;
                } else if (checkedId == lixiang_rg_gps_sqk.getId()) {
                    gpscl = 1;
                }
                double bl;
                bl = Double.parseDouble(lixiang_et_sqzj_bili.getText().toString()) + Double.parseDouble(lixiang_et_glf_bili.getText().toString());
                lixiang_et_sqzj_bili.setText(bl + "");
                double sqzj = bl / 100 * Double.parseDouble(lixiang_et_htze.getText().toString());
                lixiang_et_sqzj.setText(sqzj + "");
                double sjrzzljz = Double.parseDouble(lixiang_et_htze.getText().toString()) - sqzj;
                lixiang_ed_sjrzzljz.setText(sjrzzljz + "");
                lixiang_et_glf.setText("0");
                lixiang_et_glf_bili.setText("0");
                lixiang_et_zjnll.setText(ZLNLL);
                lixaing_btn_save.setVisibility(View.INVISIBLE);
            }
        });

        lixiang_rg_clfs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Maps buy-back, return and renewal to 1, 2 and 3 for DEAL_MODE. Unlike the other
                // groups, it leaves the save button as it is.
                if (checkedId == R.id.lixiang_rb_lg) {
                    lixiang_rb_lg.setChecked(true);
                    zlqmclfs = 1;
                } else if (checkedId == R.id.lixiang_rb_th) {
                    lixiang_rb_th.setChecked(true);
                    zlqmclfs = 2;
                } else if (checkedId == R.id.lixiang_rb_xz) {
                    lixiang_rb_xz.setChecked(true);
                    zlqmclfs = 3;
                }
            }
        });

        lixiang_radio_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Total months are the term count times the chosen multiplier: 12 terms bi-monthly
                // give 24, and 3 yearly terms give 36. The multiplier is kept in zlzq for the term
                // watcher and the request, after which the usual fold runs and save is hidden.
                int z = Integer.parseInt(lixiang_et_zlqs.getText().toString());
                if (checkedId == lixiang_yue.getId()) {
                    zlzq = 1;
                    lixiang_et_zlzq.setText(z * 1 + "");
                } else if (checkedId == lixiang_nian.getId()) {
                    zlzq = 12;
                    lixiang_et_zlzq.setText(z * 12 + "");
                } else if (checkedId == lixiang_shuang.getId()) {
                    zlzq = 2;
                    lixiang_et_zlzq.setText(z * 2 + "");
                } else if (checkedId == lixiang_ji.getId()) {
                    zlzq = 3;
                    lixiang_et_zlzq.setText(z * 3 + "");
                } else if (checkedId == lixiang_ban.getId()) {
                    zlzq = 6;
                    lixiang_et_zlzq.setText(z * 6 + "");
                }
                double bl;
                bl = Double.parseDouble(lixiang_et_sqzj_bili.getText().toString()) + Double.parseDouble(lixiang_et_glf_bili.getText().toString());
                lixiang_et_sqzj_bili.setText(bl + "");
                double sqzj = bl / 100 * Double.parseDouble(lixiang_et_htze.getText().toString());
                lixiang_et_sqzj.setText(sqzj + "");
                double sjrzzljz = Double.parseDouble(lixiang_et_htze.getText().toString()) - sqzj;
                lixiang_ed_sjrzzljz.setText(sjrzzljz + "");
                lixiang_et_glf.setText("0");
                lixiang_et_glf_bili.setText("0");
                lixiang_et_zjnll.setText(ZLNLL);
                lixaing_btn_save.setVisibility(View.INVISIBLE);
            }
        });

        lixaing_btn_cs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 runs a calculation and, on success, fills the result views.
                initcs(1);
            }
        });
        lixaing_btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 2 sends the same parameters to the save endpoint and closes the screen on
                // success.
                initcs(2);
            }
        });
    }

    /**
     * Validates the inputs, then builds the request on a new thread and posts it to the
     * calculation endpoint when i is 1, or the save endpoint otherwise. The response callback
     * turns the reply into a Message for the Handler created here. That Handler updates the views
     * after a calculation or returns to the caller after a save.
     */
    private void initcs(final int i) {
        if (zlzq == 0) {
            Toast.makeText(this, "选择租赁期数", Toast.LENGTH_SHORT).show();
            return;
        }
        if (zlqmclfs == 0) {
            Toast.makeText(this, "选择租赁期满处理方式", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bzjclfs == 0) {
            Toast.makeText(this, "选择保证金处理方式", Toast.LENGTH_SHORT).show();
            return;
        }
        // The minimum first-payment percentage is enforced only before calculating, not before
        // saving.
        if (i == 1) {
            if (Double.parseDouble(SQZJBL) > Double.parseDouble(lixiang_et_sqzj_bili.getText().toString())) {
                Toast.makeText(this, "首期比例最低为" + Double.parseDouble(SQZJBL), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The GPS fee must be present, not "0", and not below minGPSFee. With a minimum of 1200, a
        // fee of 1000 is refused with a toast.
        if (!lixiang_et_gps.getText().toString().trim().equals("") && !lixiang_et_gps.getText().toString().trim().equals("0")) {
            if (minGPSFee > Double.parseDouble(lixiang_et_gps.getText().toString())) {
                Toast.makeText(Supervise_lixiang_PriceActivity.this, "GPS最低为" + minGPSFee, Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            Toast.makeText(Supervise_lixiang_PriceActivity.this, "请填写GPS费用", Toast.LENGTH_SHORT).show();
            return;
        }


        // One Message is obtained per request and filled by the response callback, which sends it
        // at most once.
        final Message message = Message.obtain();
        // Created on the thread that runs initcs, which is the main thread when called from the
        // button listeners, so handleMessage can update views.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        Toast.makeText(Supervise_lixiang_PriceActivity.this, "测算失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        // Reads the calculation results. If the server message contains the
                        // split-not-supported text, only a toast is shown. Otherwise, a splitFlag
                        // of "1" replaces the rate, first-payment and fee fields with the server's
                        // values. Net financing is recomputed further down in either case.
                        if (i == 1) {
                            Map map = (Map) msg.obj;
                            String MONTH_PRICE = map.get("MONTH_PRICE").toString();
                            String month_price = formateRate(MONTH_PRICE);
                            String RZE = (String) map.get("RZE");
                            String irrrate = (String) map.get("irrrate");
                            String Message_Cf = map.get("Message_Cf").toString();
                            String YEAR_INTEREST = map.get("YEAR_INTEREST").toString();
                            String HIRE_PERCENT = map.get("HIRE_PERCENT").toString();
                            String HEAD_HIRE = map.get("HEAD_HIRE").toString();
                            String POUNDAGE_RATE = map.get("POUNDAGE_RATE").toString();
                            String LEASE_POUNDAGE = map.get("LEASE_POUNDAGE").toString();
                            String LEASE_SUBFIRENT = map.get("LEASE_SUBFIRENT").toString();
                            String splitFlag = map.get("splitFlag").toString();
                            if (Message_Cf.contains("系统不支持拆分")) {
                                Toast.makeText(Supervise_lixiang_PriceActivity.this, "咨询费拆分后利率小于0，该单无需拆分", Toast.LENGTH_SHORT).show();
                            } else if (splitFlag.equals("1")) {
                                lixiang_et_zjnll.setText(YEAR_INTEREST);
                                lixiang_et_sqzj_bili.setText(HIRE_PERCENT);
                                lixiang_et_sqzj.setText(HEAD_HIRE);
                                lixiang_et_glf_bili.setText(POUNDAGE_RATE);
                                lixiang_et_glf.setText(LEASE_POUNDAGE);
                                lixiang_ed_sjrzzljz.setText(LEASE_SUBFIRENT);
                            }


                            // The month price is first cut to three decimals by formateRate and
                            // then rounded half-up to two, so "3456.7891" becomes "3456.789" and
                            // then 3456.79.
                            textView_bj_mqygzj.setText(new BigDecimal(month_price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                            textView_bj_sqk.setText(RZE);
                            // With gpscl 0 the GPS fee is financed and added to net financing:
                            // 100000 - 20000 + 1500 = 81500.0. With gpscl 1 it is left out, giving
                            // 80000.0.
                            if (gpscl == 0) {
                                if (lixiang_et_gps.getText().toString().trim() != null) {
                                    double sjrzzljz = Double.parseDouble(lixiang_et_htze.getText().toString().trim()) - Double.parseDouble(lixiang_et_sqzj.getText().toString().trim()) + Double.parseDouble(lixiang_et_gps.getText().toString());
                                    lixiang_ed_sjrzzljz.setText(sjrzzljz + "");
                                }
                            } else if (gpscl == 1) {
                                double sjrzzljz = Double.parseDouble(lixiang_et_htze.getText().toString().trim()) - Double.parseDouble(lixiang_et_sqzj.getText().toString().trim());
                                lixiang_ed_sjrzzljz.setText(sjrzzljz + "");
                            }
                            textView_bj_sjsyl.setText(irrrate);
                            Toast.makeText(Supervise_lixiang_PriceActivity.this, "测算成功", Toast.LENGTH_SHORT).show();
                            // Save becomes visible only here, after a successful calculation; most
                            // input handlers hide it again.
                            lixaing_btn_save.setVisibility(View.VISIBLE);
                        }
                        // After a save, the screen returns result code 4115 with an empty Intent
                        // and closes.
                        if (i == 2) {
                            Toast.makeText(Supervise_lixiang_PriceActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            setResult(4115, intent);
                            finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // The request is built on a worker thread and sent asynchronously through OkHttpUtils;
        // every reply goes through the callback below.
        new Thread() {
            public void run() {
                StringCallback callback = new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure, the stack trace is printed and the dialog dismissed; a toast
                        // is shown only when a network is available.
                        e.printStackTrace();
                        dialog.dismiss();
                        if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_PriceActivity.this)) {
                            Toast.makeText(Supervise_lixiang_PriceActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        // A flag of "1" is copied into a map, with defaults for missing keys ("0"
                        // for numbers, "" for text), and sent as what 1. A flag of "0" sends what
                        // 0. Any other flag, or a JSONException, produces no message and no
                        // feedback.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String flag = jsonObject.getString("flag");
                            if (flag.equals("1")) {
                                JSONObject datas = (JSONObject) jsonObject.get("datas");
                                Map map = new HashMap();
                                map.put("MONTH_PRICE", datas.has("MONTH_PRICE") ? datas.get("MONTH_PRICE").toString() : "0");
                                map.put("irrrate", datas.has("irrrate") ? datas.get("irrrate").toString() : "");
                                map.put("splitFlag", datas.has("splitFlag") ? datas.get("splitFlag").toString() : "");
                                map.put("RZE", datas.has("RZE") ? datas.get("RZE").toString() : "");
                                map.put("Message_Cf", datas.has("Message_Cf") ? datas.get("Message_Cf").toString() : "");
                                map.put("YEAR_INTEREST", datas.has("YEAR_INTEREST") ? datas.get("YEAR_INTEREST").toString() : "0");
                                map.put("HIRE_PERCENT", datas.has("HIRE_PERCENT") ? datas.get("HIRE_PERCENT").toString() : "0");
                                map.put("HEAD_HIRE", datas.has("HEAD_HIRE") ? datas.get("HEAD_HIRE").toString() : "0");
                                map.put("POUNDAGE_RATE", datas.has("POUNDAGE_RATE") ? datas.get("POUNDAGE_RATE").toString() : "0");
                                map.put("LEASE_POUNDAGE", datas.has("LEASE_POUNDAGE") ? datas.get("LEASE_POUNDAGE").toString() : "0");
                                map.put("LEASE_SUBFIRENT", datas.has("LEASE_SUBFIRENT") ? datas.get("LEASE_SUBFIRENT").toString() : "0");
                                message.what = 1;
                                message.obj = map;
                                mHandler.sendMessage(message);

                            } else if (flag.equals("0")) {
                                message.what = 0;
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // The application object supplies the employee id for the request.
                customerApplication = (CustomerApplication) getApplication();
                Map map = new HashMap<>();
                String bjbl = lixiang_et_bzj_bili.getText().toString();     //保证金比例
                String bzj = lixiang_et_bzj.getText().toString();           //保证金
                String sqzjbl = lixiang_et_sqzj_bili.getText().toString();  //首期租金比例
                String sqzj = lixiang_et_sqzj.getText().toString();         //首期租金
                String glfbl = lixiang_et_glf_bili.getText().toString();    //管理费比例
                String glf = lixiang_et_glf.getText().toString();           //管理费
                String zlqs = lixiang_et_zlqs.getText().toString();         //租赁期数
                String zlnll = lixiang_et_zjnll.getText().toString();       //租赁内部利率
                String sjrzzljz = lixiang_ed_sjrzzljz.getText().toString(); //实际融资租赁净值
                // The financed remainder is contract total minus first-payment amount, written as
                // a double string: "80000.0" for 100000 and 20000. It is computed here rather than
                // read from the net financing field.
                String leaseSubfirent = String.valueOf(Double.valueOf(lixiang_et_htze.getText().toString()) - Double.parseDouble(sqzj));
                map.put("LEASE_SUBFIRENT", leaseSubfirent);
                map.put("EMPLOYEE_ID", customerApplication.getEmployee_id());
                map.put("SCHEMETYPE", schemeList.getSCHEMETYPE());
                map.put("PROJECT_ID", projectManager.getPROJECT_ID());
                map.put("LEASE_TOPRIC", scheme.getLEASE_TOPRIC());
                map.put("BAIL_PERCENT", bjbl);
                map.put("LEASE_BAIL", bzj);
                map.put("HIRE_PERCENT", sqzjbl);
                map.put("HEAD_HIRE", sqzj);
                map.put("POUNDAGE_RATE", glfbl);
                map.put("LEASE_POUNDAGE", glf);
                // LEASE_PERIOD is sent as a string, while DEAL_MODE and GPS_TYPE below are put as
                // Integers, so the JSON mixes quoted and unquoted values.
                map.put("LEASE_PERIOD", String.valueOf(zlzq));
                map.put("LEASE_TERM", zlqs);
                map.put("YEAR_INTEREST", zlnll);
                // The payment method, deposit and fee bases, buy-back price and residual values
                // are fixed here, not taken from the screen.
                map.put("PAY_WAY", "期末等额本息支付");
                map.put("BAIL_TYPE", "hte");
                map.put("POUNDAGE_TYPE", "hte");
                map.put("POUNDAGE_WAY", String.valueOf(bzjclfs));
                map.put("STAYBUY_PRICE", "100");
                map.put("STAYBUY_TYPE", "other");
                map.put("DEAL_MODE", zlqmclfs);
                map.put("SALVAGE_VALUE", "0");
                map.put("SALVAGE_RATE", "0");
                map.put("REBATES_PRICE", lixiang_et_flf.getText().toString());
                map.put("GPS_FEE", lixiang_et_gps.getText().toString());
                map.put("GPS_TYPE", gpscl);
                String params = new Gson().toJson(map);
                Log.e("priceparam", params);
                // 1：测算，其他：保存方案
                if (i == 1) {
                    // Both endpoints receive the same JSON body, callback and employee code
                    // header; only the path differs.
                    OkHttpUtils
                            .postJson()
                            .url("https://203.0.113.10:8080/appservice/foundproject/toTestPayCalculationPMT")
                            .addHeader("EMPLOYEE_CODE", Utils.getEmployee(Supervise_lixiang_PriceActivity.this).getEMPLOYEE_CODE())
                            .content(params)
                            .build()
                            .execute(callback);
                } else {
                    OkHttpUtils
                            .postJson()
                            .url("https://203.0.113.10:8080/appservice/foundproject/saveProjectScheme")
                            .addHeader("EMPLOYEE_CODE", Utils.getEmployee(Supervise_lixiang_PriceActivity.this).getEMPLOYEE_CODE())
                            .content(params)
                            .build()
                            .execute(callback);
                }
            }
        }.start();
    }

    /**
     * Downloads a spreadsheet into excelDir under a fixed file name, creating the folder first if
     * it is missing. It then opens the file with any app that handles a VIEW Intent for the
     * spreadsheet MIME type. The progress dialog is shown on each progress update and cancelled on
     * error, on success, or when no app can open the file, in which case a toast is shown.
     */
    private void intentExcel() {
        File folder = new File(excelDir);
        if (!folder.exists()) {
            folder.mkdir();
        }

        OkHttpUtils.get()
                .url("https://203.0.113.10/appdown/zfbjq.xlsx")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(Supervise_lixiang_PriceActivity.this).getEMPLOYEE_CODE())
                .build()
                .execute(new FileCallBack(excelDir, "乘用车支付表结清.xlsx") {
                    @Override
                    public void inProgress(float progress) {
                        dialog.show();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dialog.cancel();
                    }

                    @Override
                    public void onResponse(final File response) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The Uri is rebuilt from excelDir and the fixed file name, the same
                        // location the FileCallBack wrote to.
                        Uri uri = Uri.fromFile(new File(excelDir + "/乘用车支付表结清.xlsx"));
                        String type = "application/vnd.ms-excel";
                        intent.setDataAndType(uri, type);
                        try {
                            startActivity(intent);
                            dialog.cancel();
                        } catch (ActivityNotFoundException e) {
                            dialog.cancel();
                            Toast.makeText(Supervise_lixiang_PriceActivity.this, "尚未安装wps Office的apk程序,请先下载安装", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Returns true only when the folder did not exist and mkdir created it. An existing folder and
     * a failed mkdir both return false.
     */
    private boolean isFolderExists(String strFolder) {
        File file = new File(strFolder);

        if (!file.exists()) {
            if (file.mkdir()) {
                return true;
            } else
                return false;
        }
        return false;
    }

    /**
     * 保留三位小数
     *
     * @param MONTH_PRICE
     */
    public String formateRate(String MONTH_PRICE) {
        // Cuts the fraction to exactly three digits without rounding: "12.5" gives "12.500" and
        // "3456.78912" gives "3456.789". Padding with "00" when fewer than three digits follow the
        // point keeps substring(0, 3) in range, so "7.45" becomes "7.4500" and then "7.450".
        if (MONTH_PRICE.contains(".")) {
            int xIndex = MONTH_PRICE.indexOf(".");
            // afterData is the text after the first point, so "12.5" gives "5".
            afterData = MONTH_PRICE.replace(MONTH_PRICE.substring(0, xIndex + 1), "");
            String decimals = afterData.length() < 3 ? afterData + "00" : afterData;
            return MONTH_PRICE.substring(0, xIndex) + "." + decimals.substring(0, 3);
        } else {
            if (MONTH_PRICE == "1") {
                return "100";
            } else {
                return MONTH_PRICE;
            }
        }
    }

    /**
     * 根据租赁期数、租金周期和年利率查询浮动利率
     */
    private void initNll(String yearInterest) {
        // Asks the server for a float rate for the current term count, period multiplier and a
        // given yearly rate; leasePeriod is sent as a JSON number. On flag "1", the FLOAT_RATE
        // value fills et_llsfbl; any other flag leaves the field unchanged.
        Map map = new HashMap<>();
        map.put("lease_term", lixiang_et_zlqs.getText().toString());
        map.put("leasePeriod", zlzq);
        map.put("year_interest", yearInterest);
        String params = new Gson().toJson(map);
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/planFloatRate")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(Supervise_lixiang_PriceActivity.this).getEMPLOYEE_CODE())
                .content(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_PriceActivity.this)) {
                            Toast.makeText(Supervise_lixiang_PriceActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String flag = jsonObject.getString("flag");
                            if (flag.equals("1")) {
                                JSONObject datas = (JSONObject) jsonObject.get("datas");
                                String floatRate = datas.getString("FLOAT_RATE");
                                et_llsfbl.setText(floatRate);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the scheme's pricing on a worker thread. The response stores first payment, deposit,
     * fee, term and other values in fields, parses the scheme, appends the option lists and sends
     * one message. The Handler, created on the calling main thread, then fills the views from
     * those fields and the scheme and closes the dialog.
     */
    private void initData() {
        final Message message = Message.obtain();
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Views are filled only for what 1, using the activity fields set in the callback
                // and the parsed scheme.
                if (msg.what == 1) {
                    Map map = (Map) msg.obj;
                    Scheme scheme = (Scheme) map.get("scheme");
                    Map map1 = (Map) map.get("map1");
                    lixiang_et_htze.setText(scheme.getLEASE_TOPRIC());//合同总额
                    lixiang_et_sbze.setText(scheme.getALL_CAR_PRICE());//设备总额
                    lixiang_et_fjfy.setText(scheme.getALL_OPTIONAL_TOTAL());//附加费用
                    lixiang_et_sqzj.setText(HEAD_HIRE);//首期租金
                    lixiang_et_zlqs.setText(LEASE_TERM);//租赁期数
                    // The total-months view starts equal to the term count because zlzq starts at
                    // 1, the monthly multiplier.
                    lixiang_et_zlzq.setText(LEASE_TERM);//租赁周期

                    // The minimum and the starting percentage come from the same scheme value, so
                    // the starting percentage sits exactly at the minimum.
                    SQZJBL = scheme.getHIRE_PERCENT();//首期租金比例最低值
                    lixiang_et_sqzj_bili.setText(SQZJBL);//首期租金比例
                    lixiang_et_bzj_bili.setText(scheme.getBAIL_PERCENT());//保证金比例
                    lixiang_et_bzj.setText(LEASE_BAIL);//保证金
                    lixiang_et_glf_bili.setText(scheme.getPOUNDAGE_RATE());//管理费比例
                    lixiang_et_glf.setText(LEASE_POUNDAGE);//管理费
                    lixiang_ed_sjrzzljz.setText(LEASE_SUBFIRENT);//实际融资租赁净值
                    // Removing the key listener stops typing into net financing, while setText
                    // from the handlers still updates it.
                    lixiang_ed_sjrzzljz.setKeyListener(null);
                    ZLNLL = scheme.getP_INTEREST();
                    lixiang_et_zjnll.setText(ZLNLL);//租赁内部利率
                    lixiang_ed_lgj.setText(scheme.getSTAYBUY_PRICE());//留购价

                    et_llsfbl.setText(FLOAT_RATE);
                    // The dialog is closed only on this success path; the error callback dismisses
                    // it separately.
                    dialog.cancel();
                }
            }
        };

        new Thread() {
            public void run() {
                StringCallback callback = new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        // A load failure shows its toast only when a network is available;
                        // otherwise it only prints the trace and closes the dialog.
                        if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_PriceActivity.this)) {
                            Toast toast = Toast.makeText(Supervise_lixiang_PriceActivity.this, "服务器错误", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Every key read with getString or getJSONArray is required. A missing
                            // one throws JSONException, which is only printed, so no message is
                            // sent and the views stay unfilled. A flag other than "1" also sends
                            // nothing.
                            String flag = jsonObject.getString("flag");
                            if (flag.equals("1")) {
                                JSONObject datas = (JSONObject) jsonObject.get("datas");
                                JSONArray dicList = datas.getJSONArray("dicList");
                                JSONArray projectScheme = datas.getJSONArray("dicTypeList");
                                Map map2 = new HashMap();
                                Map map1 = new HashMap();
                                HEAD_HIRE = datas.getString("HEAD_HIRE");
                                map1.put("HEAD_HIRE", HEAD_HIRE);//首期租金
                                LEASE_SUBFIRENT = datas.getString("LEASE_SUBFIRENT");
                                map1.put("LEASE_SUBFIRENT", LEASE_SUBFIRENT);
                                LEASE_BAIL = datas.getString("LEASE_BAIL");
                                map1.put("LEASE_BAIL", LEASE_BAIL);//保证金
                                LEASE_POUNDAGE = datas.getString("LEASE_POUNDAGE");
                                map1.put("LEASE_POUNDAGE", LEASE_POUNDAGE);
                                SCHEMETYPE = datas.getString("SCHEMETYPE");
                                map1.put("SCHEMETYPE", SCHEMETYPE);
                                RZE = datas.getString("RZE");
                                map1.put("RZE", RZE);
                                PROJECT_ID = datas.getString("PROJECT_ID");
                                map1.put("PROJECT_ID", PROJECT_ID);
                                INTEREST_FLAG = datas.getString("INTEREST_FLAG");
                                map1.put("INTEREST_FLAG", INTEREST_FLAG);//租赁内部利率标志
                                // An INTEREST_FLAG of "1" makes the rate field impossible to type
                                // into for the rest of the screen's life.
                                if (INTEREST_FLAG.equals("1")) {
                                    lixiang_et_zjnll.setKeyListener(null);
                                }
                                HIRE_PERCENT11 = datas.getString("HIRE_PERCENT11");
                                map1.put("HIRE_PERCENT11", HIRE_PERCENT11);
                                SALVAGE_RATE11 = datas.getString("SALVAGE_RATE11");
                                map1.put("SALVAGE_RATE11", SALVAGE_RATE11);
                                LEASE_TERM = datas.getString("LEASE_TERM");
                                map1.put("LEASE_TERM", LEASE_TERM);
                                map2.put("map1", map1);
                                // The scheme arrives as a JSON string inside datas and is parsed
                                // with Gson into the scheme field that initcs later reads.
                                String scheme = datas.getString("scheme");
                                Gson gson = new Gson();
                                Supervise_lixiang_PriceActivity.this.scheme = gson.fromJson(scheme, Scheme.class);
                                map2.put("scheme", Supervise_lixiang_PriceActivity.this.scheme);
                                JSONArray leasetermList = datas.getJSONArray("leasetermList");
                                // Each term entry becomes a LeaseSourselist with CODE and FLAG,
                                // using "" for a missing key.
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
                                map2.put("leaseSourselists", leaseSourselists);
                                // End-of-term options are copied the same way, with "" for missing
                                // keys, into theWayAtTheEnds.
                                JSONArray theWayAtTheEnd = datas.getJSONArray("theWayAtTheEnd");
                                for (int i = 0; i < theWayAtTheEnd.length(); i++) {
                                    System.out.print(i);
                                    TheWayAtTheEnd theWayAtTheEnd1 = new TheWayAtTheEnd();
                                    JSONObject jsonObject2 = theWayAtTheEnd.getJSONObject(i);
                                    if (jsonObject2.has("CODE")) {
                                        theWayAtTheEnd1.setCODE(jsonObject2.getString("CODE"));
                                    } else {
                                        theWayAtTheEnd1.setCODE("");
                                    }
                                    if (jsonObject2.has("FLAG")) {
                                        theWayAtTheEnd1.setFLAG(jsonObject2.getString("FLAG"));
                                    } else {
                                        theWayAtTheEnd1.setFLAG("");
                                    }
                                    theWayAtTheEnds.add(theWayAtTheEnd1);
                                }
                                map2.put("theWayAtTheEnds", theWayAtTheEnds);
                                message.what = 1;
                                message.obj = map2;
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };
                customerApplication = (CustomerApplication) getApplication();
                Map map = new HashMap<>();
                // The request carries the employee id, project id, scheme list id and supplier
                // name.
                map.put("EMPLOYEEID", customerApplication.getEmployee_id());
                map.put("PROJECT_ID", projectManager.getPROJECT_ID());
                map.put("ID", schemeList.getID());
                // A missing supplier name is sent as "".
                if (SUPPLIERS_NAME != null) {
                    map.put("SUPPLIERS_NAME", SUPPLIERS_NAME);
                } else {
                    map.put("SUPPLIERS_NAME", "");
                }
                String params = new Gson().toJson(map);
                Log.e("params", params);
                OkHttpUtils
                        .postJson()
                        .url("https://203.0.113.10:8080/appservice/foundproject/toProjectSchemePrice")
                        .addHeader("EMPLOYEE_CODE", Utils.getEmployee(Supervise_lixiang_PriceActivity.this).getEMPLOYEE_CODE())
                        .content(params)
                        .build()
                        .execute(callback);
            }
        }.start();
    }

    /**
     * 计算最低GPS费用并判断GPS费用是否需要分成
     *
     * @param zjzz
     */
    private void cacaulGPSandFLF(double zjzz) {
        // Sets the rebate and GPS minimum from the financed remainder zjzz. The listed scheme and
        // supplier names get a locked rebate of 0 and leave minGPSFee unchanged. The one scheme
        // name in the next branch gets an editable rebate and no GPS check.
        if (CHEMETYPENAME.equals("舒心融-A(带残值)") || CHEMETYPENAME.equals("舒心融-B(无残值)")
                || CHEMETYPENAME.equals("试乘试驾车方案") || SUPPLIERS_NAME.equals("小牛优车（北京）汽车服务有限公司")
                || SUPPLIERS_NAME.equals("北京阳光第一车网科技有限公司") || SUPPLIERS_NAME.equals("北京善义善美科技有限公司")
                || SUPPLIERS_NAME.equals("信租会（北京）网络技术有限公司")) {
            lixiang_et_flf.setText("0");
            lixiang_et_flf.setFocusable(false);
            lixiang_et_flf.setFocusableInTouchMode(false);
        } else if (CHEMETYPENAME.equals("小企业融资方案")) {//不用判断GPS费和公司分成
            lixiang_et_flf.setFocusableInTouchMode(true);
            lixiang_et_flf.setFocusable(true);
        } else {
            // Tiers: zjzz of at least 50000 gives 1500, 40000 up to 50000 gives 1200, and below
            // 40000 gives 1000. The rebate then depends on how far the GPS fee exceeds the
            // minimum. With zjzz 45000 the minimum is 1200, so fees up to 1699 give 0, up to 2199
            // give 300, up to 2699 give 600 and above that 1000; a fee of 2000 gives 300.
            minGPSFee = 0;
            if (zjzz >= 50000) {
                minGPSFee = 1500.0;
            } else if (zjzz >= 40000 && zjzz < 50000) {
                minGPSFee = 1200.0;
            } else if (zjzz < 40000) {
                minGPSFee = 1000.0;
            }
            double gpsFee = 0.0;//GPS费用
            if (!lixiang_et_gps.getText().toString().equals("")) {
                gpsFee = Double.parseDouble(lixiang_et_gps.getText().toString());
            }
            // A fee under the minimum only shows a toast and leaves the rebate unchanged; initcs
            // is what refuses it.
            if (gpsFee < minGPSFee) {
                Toast.makeText(this, "GPS费最低为" + minGPSFee + "元", Toast.LENGTH_SHORT).show();
            } else if (gpsFee <= (minGPSFee + 499)) {
                lixiang_et_flf.setText("0");
            } else if (gpsFee <= (minGPSFee + 999) && gpsFee > (minGPSFee + 499)) {
                lixiang_et_flf.setText("300");
            } else if (gpsFee <= (minGPSFee + 1499) && gpsFee > (minGPSFee + 999)) {
                lixiang_et_flf.setText("600");
            } else {
                lixiang_et_flf.setText("1000");
            }
        }
    }

    /**
     * 判断各框是否可输入
     *
     * @param CHEMETYPENAME
     * @param SUPPLIERS_NAME
     */
    private void judgeEdtitable(String CHEMETYPENAME, String SUPPLIERS_NAME) {
        // Presets the GPS fee by supplier only when the scheme type is none of the four listed
        // names; the empty first branch leaves those schemes alone. Two supplier names get a fixed
        // 3000 or 1500 and a locked GPS field. Two others get an editable preset of 500 or 0.
        if (CHEMETYPENAME.equals("舒心融-A(带残值)") || CHEMETYPENAME.equals("舒心融-B(无残值)")
                || CHEMETYPENAME.equals("试乘试驾车方案") || CHEMETYPENAME.equals("小企业融资方案")) {
        } else {
            if (SUPPLIERS_NAME.equals("小牛优车（北京）汽车服务有限公司")) {
                lixiang_et_gps.setText("3000");
                lixiang_et_gps.setFocusable(false);
                lixiang_et_gps.setFocusableInTouchMode(false);
            } else if (SUPPLIERS_NAME.equals("北京阳光第一车网科技有限公司")) {
                lixiang_et_gps.setText("1500");
                lixiang_et_gps.setFocusable(false);
                lixiang_et_gps.setFocusableInTouchMode(false);
            } else if (SUPPLIERS_NAME.equals("北京善义善美科技有限公司")) {
                lixiang_et_gps.setText("500");
            } else if (SUPPLIERS_NAME.equals("信租会（北京）网络技术有限公司")) {
                lixiang_et_gps.setText("0");
            }
        }
        // Applies the same rule as the first two branches of cacaulGPSandFLF once at start, so the
        // rebate field is locked or opened before any GPS change.
        if (CHEMETYPENAME.equals("舒心融-A(带残值)") || CHEMETYPENAME.equals("舒心融-B(无残值)")
                || CHEMETYPENAME.equals("试乘试驾车方案") || SUPPLIERS_NAME.equals("小牛优车（北京）汽车服务有限公司")
                || SUPPLIERS_NAME.equals("北京阳光第一车网科技有限公司") || SUPPLIERS_NAME.equals("北京善义善美科技有限公司")
                || SUPPLIERS_NAME.equals("信租会（北京）网络技术有限公司")) {
            lixiang_et_flf.setText("0");
            lixiang_et_flf.setFocusable(false);
            lixiang_et_flf.setFocusableInTouchMode(false);
        } else if (CHEMETYPENAME.equals("小企业融资方案")) {
            lixiang_et_flf.setFocusableInTouchMode(true);
            lixiang_et_flf.setFocusable(true);
        }
    }
}
