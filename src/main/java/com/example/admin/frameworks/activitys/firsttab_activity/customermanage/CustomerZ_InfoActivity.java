/*
 * Shows one customer's details, lets staff edit and save them, and links on to account, payment
 * and project screens. On start, initView reads the intent extras and loads the employee from the
 * local database. It then posts the customer JSON to the detail service, and the response fills
 * the option lists, the custinfoEntity and bank fields, and every widget. Clicking a row opens a
 * chooser screen seeded with one option list, and onActivityResult turns the picked label back
 * into a code kept in one of the string fields. Save checks the phone and ID flags, then
 * judgeInputAndSave checks required fields, and saveAndUpate posts the JSON built by getParams_2.
 * Clicks that read custinfoEntity or the option lists assume the detail response has already
 * arrived.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseBankActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseDKZHActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseDWSSHYActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseHYZKActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseJZZKActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseKHActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseWHTypeActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseXLActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseZCActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseZWActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseZYActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.PayTableSelectActivity;
import com.example.admin.frameworks.activitys.fourttab_activity.AccountTableXxdzhActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CheckUserBean;
import com.example.admin.frameworks.bean.CustomerZList;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.StatueBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.InputUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Extends BaseActivity, whose showLoadingProgressDialog and dismissProgressDialog bracket each of
 * the three network calls in this screen.
 */
public class CustomerZ_InfoActivity extends BaseActivity {
    /**
     * The save button (bcxg) and the project button (lx) share one click listener; lx is hidden in
     * initView but still gets the listener.
     */
    Button customerz_add_btn_bcxg;
    Button customerz_add_btn_lx;
    private TextView customerz_add_name;
    private TextView customerz_add_id;
    private TextView customerz_add_tv_hyzk;
    private TextView customerz_add_tv_whcd;
    private TextView customerz_add_tv_brzy;
    private TextView customerz_add_tv_sshy;
    private TextView customerz_add_tv_brzw;
    private TextView customerz_add_tv_zc;
    private TextView customerz_add_tv_xl;
    private TextView customerz_add_tv_jzzk;
    private TextView customerz_add_tv_gznf;
    private TextView customerz_add_yhmc;
    private TextView customerz_add_dkzhlx;
    private TextView customerz_add_khzj;
    /**
     * Visibility of this layout is the single switch for spouse handling: save validation,
     * required-field checks and getParams_2 all test whether it is VISIBLE before touching the
     * spouse fields.
     */
    private LinearLayout customerz_add_ll_poxx;
    /**
     * When this layout is GONE, getParams_2 sends the six bank detail keys as empty strings
     * instead of reading the bank EditTexts.
     */
    private LinearLayout customerz_add_ll_bankinfo;
    private RadioButton customerz_add_nan;
    private RadioButton customerz_add_nv;
    private RadioButton customerz_add_a;
    private RadioButton customerz_add_b;
    private RadioButton customerz_add_c;
    private EditText customerz_add_et_sjh;
    private EditText customerz_add_et_poxm;
    private EditText customerz_add_et_posfzhm;
    private EditText customerz_add_et_posjhm;
    private EditText customerz_add_et_pogzdw;
    private EditText customerz_add_et_yx;
    private EditText customerz_add_et_dwdh;
    private EditText customerz_add_et_jtdh;
    private EditText customerz_add_et_gzdw;
    private EditText customerz_add_et_sfzdz;
    private EditText customerz_add_et_jtzz;
    private EditText customerz_add_et_txzz;
    private EditText customerz_add_et_dwdz;
    private EditText customerz_add_et_nsr;
    private EditText customerz_add_et_dwyb;
    private EditText customerz_add_et_jzdyb;
    private EditText customerz_add_et_txddyb;
    private EditText customerz_add_khhmc;
    private EditText customerz_add_yhzhmc;
    private EditText customerz_add_zjhm;
    private EditText customerz_add_zh;
    /**
     * Clickable row containers; each opens a chooser screen or, for gznf, a date picker, through
     * the shared listener.
     */
    RelativeLayout customerz_add_rl_whcd;
    RelativeLayout customerz_add_rl_hyzk;
    RelativeLayout customerz_add_rl_brzy;
    RelativeLayout customerz_add_rl_sshy;
    RelativeLayout customerz_add_rl_brzw;
    RelativeLayout customerz_add_rl_brzc;
    RelativeLayout customerz_add_rl_zgxl;
    RelativeLayout customerz_add_rl_jzzk;
    RelativeLayout customerz_add_rl_gznf;
    /**
     * Shown only when the "yuqi" extra parses to a number above zero.
     */
    ImageView customerz_info_tag;
    Button customerz_info_btn_zfb;
    Button customerz_info_btn_dzd;

    /**
     * Each of these strings holds the server CODE of the current pick for one option list, not the
     * label shown on screen. They start as "", so a field never matched or picked is sent to the
     * server as an empty string.
     */
    private String whcd = "";
    private String yhmc = "";
    private String dkzh = "";
    private String khzj = "";
    private String hyzk = "";
    private String zy = "";
    private String dwsshy = "";
    private String zw = "";
    private String zc = "";
    private String xl = "";
    private String jzzk = "";
    /**
     * Bank record id taken from the detail response's bankinfo; it stays "" when bankinfo is
     * absent or has an empty TBB_ID, and is echoed back under bankinfo in getParams_2.
     */
    private String TBB_ID = "";
    DBDao dao;
    /**
     * Read once from DBDao in initView; its EMPLOYEE_CODE is sent as a header on every request,
     * and its EMPLOYEE_ISDEPT gates the project button.
     */
    EmployeeBean employeeBean;
    private CustomerApplication application;
    /**
     * Null until the detail response arrives with a non-zero flag; getParams_2 and the account,
     * payment and project clicks read it directly.
     */
    CustomerZ_Add_Bean.DatasEntity.CustinfoEntity custinfoEntity = null;
    /**
     * Option lists copied from the detail response. Each may stay null if the response omits it;
     * the click handlers check null or empty before opening a chooser, and onActivityResult
     * searches them by label.
     */
    List<CustomerZ_Add_Bean.DatasEntity.HyTypeListEntity> hyTypeList = null;
    List<CustomerZ_Add_Bean.DatasEntity.WhTypeListEntity> whTypeList = null;
    List<CustomerZ_Add_Bean.DatasEntity.OccupationEntity> zyTypeList = null;
    List<CustomerZ_Add_Bean.DatasEntity.IndustryEntity> sshyTypeList = null;
    List<CustomerZ_Add_Bean.DatasEntity.DutyEntity> zwTypeList = null;
    List<CustomerZ_Add_Bean.DatasEntity.CasteEntity> zcTypeList = null;
    List<CustomerZ_Add_Bean.DatasEntity.HighedudegreeEntity> xlTypeList = null;
    List<CustomerZ_Add_Bean.DatasEntity.ResidentialEntity> jzzkTypeList = null;
    List<CustomerZ_Add_Bean.DatasEntity.BankListEntity> bankList = null;
    List<CustomerZ_Add_Bean.DatasEntity.AccountTypeListEntity> accountTypeList = null;
    List<CustomerZ_Add_Bean.DatasEntity.CertificateTypeListEntity> certificateTypeList = null;//客户证件集合
    /**
     * Bank data from the detail response; only consulted when its TBB_ID is non-empty.
     */
    CustomerZList.DatasEntity.BankinfoEntity bankinfo;
    /**
     * Validity flags kept current by the text watchers without toasts, and by the focus listener
     * with toasts. The save path reads only sjhflag, posjhflag and posfzflag, and it recomputes
     * posfzflag from the text before testing it.
     */
    private boolean yxflag;//邮箱标签
    private boolean sjhflag;//手机号
    private boolean posjhflag;
    private boolean posfzflag;
    private boolean dwdhflag;
    private boolean jtdhflag;
    private boolean dwybflag;
    private boolean jzdybflag;
    private boolean txdzflag;
    /**
     * Customer level list stored from the detail response; null when the response omits it.
     */
    List<CustomerZ_Add_Bean.DatasEntity.CustLevelEntity> ZcustLevel = null;
    private List<CustomerZ_Add_Bean.DatasEntity.CustLevelEntity> custList;
    private TextView customerz_add_level;
    private TextView customerz_add_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, since every findViewById there depends on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerz_add_step2);
        initTitle();
        initView();
    }


    /**
     * Titlebar setup: back icon on the left and a fixed title meaning "customer details".
     */
    private void initTitle() {
        ImageView leftBtn = (ImageView) findViewById(R.id.iv_titlebar_left);
        leftBtn.setBackgroundResource(R.drawable.titlebar_back);
        TextView title = (TextView) findViewById(R.id.tv_titlebar_title);
        title.setText("客户详情");
    }

    /**
     * Binds every view, reads the launch extras, starts the detail request, and attaches the
     * click, focus and text listeners. The watchers are attached before the response arrives, so
     * the setText calls made when the response fills the form also fire them and set the flags for
     * prefilled values.
     */
    private void initView() {
        customerz_add_name = (TextView) findViewById(R.id.customerz_add_name);
        customerz_add_id = (TextView) findViewById(R.id.customerz_add_id);
        customerz_add_tv_hyzk = (TextView) findViewById(R.id.customerz_add_tv_hyzk);
        customerz_add_tv_whcd = (TextView) findViewById(R.id.customerz_add_tv_whcd);
        customerz_add_tv_brzy = (TextView) findViewById(R.id.customerz_add_tv_brzy);
        customerz_add_tv_sshy = (TextView) findViewById(R.id.customerz_add_tv_sshy);
        customerz_add_tv_brzw = (TextView) findViewById(R.id.customerz_add_tv_brzw);
        customerz_add_tv_zc = (TextView) findViewById(R.id.customerz_add_tv_zc);
        customerz_add_tv_xl = (TextView) findViewById(R.id.customerz_add_tv_xl);
        customerz_add_tv_jzzk = (TextView) findViewById(R.id.customerz_add_tv_jzzk);
        customerz_add_tv_gznf = (TextView) findViewById(R.id.customerz_add_tv_gznf);
        customerz_add_yhmc = (TextView) findViewById(R.id.customerz_add_yhmc);
        customerz_add_dkzhlx = (TextView) findViewById(R.id.customerz_add_dkzhlx);
        customerz_add_khzj = (TextView) findViewById(R.id.customerz_add_khzj);

        customerz_add_ll_poxx = (LinearLayout) findViewById(R.id.customerz_add_ll_poxx);
        customerz_add_ll_bankinfo = (LinearLayout) findViewById(R.id.customerz_add_ll_bankinfo);
        customerz_add_nan = (RadioButton) findViewById(R.id.customerz_add_nan);
        customerz_add_nv = (RadioButton) findViewById(R.id.customerz_add_nv);
        customerz_add_a = (RadioButton) findViewById(R.id.customerz_add_a);
        customerz_add_b = (RadioButton) findViewById(R.id.customerz_add_b);
        customerz_add_c = (RadioButton) findViewById(R.id.customerz_add_c);
        customerz_add_et_sjh = (EditText) findViewById(R.id.customerz_add_et_sjh);
        customerz_add_et_poxm = (EditText) findViewById(R.id.customerz_add_et_poxm);
        customerz_add_et_posfzhm = (EditText) findViewById(R.id.customerz_add_et_posfzhm);
        customerz_add_et_posjhm = (EditText) findViewById(R.id.customerz_add_et_posjhm);
        customerz_add_et_pogzdw = (EditText) findViewById(R.id.customerz_add_et_pogzdw);
        customerz_add_et_yx = (EditText) findViewById(R.id.customerz_add_et_yx);
        customerz_add_et_dwdh = (EditText) findViewById(R.id.customerz_add_et_dwdh);
        customerz_add_et_jtdh = (EditText) findViewById(R.id.customerz_add_et_jtdh);
        customerz_add_et_gzdw = (EditText) findViewById(R.id.customerz_add_et_gzdw);
        customerz_add_et_sfzdz = (EditText) findViewById(R.id.customerz_add_et_sfzdz);
        customerz_add_et_jtzz = (EditText) findViewById(R.id.customerz_add_et_jtzz);
        customerz_add_et_txzz = (EditText) findViewById(R.id.customerz_add_et_txzz);
        customerz_add_et_dwdz = (EditText) findViewById(R.id.customerz_add_et_dwdz);
        customerz_add_et_nsr = (EditText) findViewById(R.id.customerz_add_et_nsr);
        customerz_add_et_dwyb = (EditText) findViewById(R.id.customerz_add_et_dwyb);
        customerz_add_et_jzdyb = (EditText) findViewById(R.id.customerz_add_et_jzdyb);
        customerz_add_et_txddyb = (EditText) findViewById(R.id.customerz_add_et_txddyb);

        customerz_add_khhmc = (EditText) findViewById(R.id.customerz_add_khhmc);
        customerz_add_yhzhmc = (EditText) findViewById(R.id.customerz_add_yhzhmc);
        customerz_add_zjhm = (EditText) findViewById(R.id.customerz_add_zjhm);
        customerz_add_zh = (EditText) findViewById(R.id.customerz_add_zh);
        customerz_add_rl_whcd = (RelativeLayout) findViewById(R.id.customerz_add_rl_whcd);
        customerz_add_rl_hyzk = (RelativeLayout) findViewById(R.id.customerz_add_rl_hyzk);
        customerz_add_rl_brzy = (RelativeLayout) findViewById(R.id.customerz_add_rl_brzy);
        customerz_add_rl_sshy = (RelativeLayout) findViewById(R.id.customerz_add_rl_sshy);
        customerz_add_rl_brzw = (RelativeLayout) findViewById(R.id.customerz_add_rl_brzw);
        customerz_add_rl_brzc = (RelativeLayout) findViewById(R.id.customerz_add_rl_brzc);
        customerz_add_rl_zgxl = (RelativeLayout) findViewById(R.id.customerz_add_rl_zgxl);
        customerz_add_rl_jzzk = (RelativeLayout) findViewById(R.id.customerz_add_rl_jzzk);
        customerz_add_rl_gznf = (RelativeLayout) findViewById(R.id.customerz_add_rl_gznf);
        customerz_info_tag = (ImageView) findViewById(R.id.customerz_info_tag);
        customerz_add_btn_bcxg = (Button) findViewById(R.id.customerz_add_btn_bcxg);
        customerz_add_btn_lx = (Button) findViewById(R.id.customerz_add_btn_lx);
        customerz_info_btn_zfb = (Button) findViewById(R.id.customerz_info_btn_zfb);
        customerz_info_btn_dzd = (Button) findViewById(R.id.customerz_info_btn_dzd);

        //取出客户ID和信息
        Intent intent = getIntent();
        // Request body for the detail service; it is passed unchanged to parseAndsetAdapter and
        // also logged.
        String result = intent.getStringExtra("CustomerZ");
        String kehu_id = intent.getStringExtra("kehu_id");
        // Both "str" and "yuqi" must be present: str.equals throws on null, and Integer.parseInt
        // throws on null or non-numeric text.
        String str = intent.getStringExtra("str");
        String yuqi = intent.getStringExtra("yuqi");

        application = (CustomerApplication) getApplication();
        // Temporarily stores the kehu_id extra as the application's customer id. A successful
        // detail response later replaces it with custinfo's EMPLOYEE_ID, which getParams_2 sends
        // back.
        application.setCustomer_id(kehu_id);
        // Any value other than "0", for example "1", reveals the payment and account buttons; "0"
        // leaves them with their layout visibility.
        if (!str.equals("0")) {
            customerz_info_btn_zfb.setVisibility(View.VISIBLE);
            customerz_info_btn_dzd.setVisibility(View.VISIBLE);
        }
        // A value such as "2" parses above zero and shows the tag image; "0" or a negative number
        // leaves it as laid out.
        if (Integer.parseInt(yuqi) > 0) {
            customerz_info_tag.setVisibility(View.VISIBLE);
        }
        // The employee must be loaded before parseAndsetAdapter, because that request reads
        // employeeBean.getEMPLOYEE_CODE() for its header.
        dao = new DBDao(this);
        employeeBean = dao.select();
        // The request is asynchronous, so the form stays empty and custinfoEntity stays null until
        // onResponse runs on the callback.
        parseAndsetAdapter(result);
        Log.e("initcustomerinfo", result);
        application = (CustomerApplication) getApplication();

        // The project button is hidden here; its listener is still attached so the lixiang path
        // works if the button is shown.
        customerz_add_btn_lx.setVisibility(View.GONE);
        customerz_add_btn_bcxg.setOnClickListener(listner);
        customerz_add_btn_lx.setOnClickListener(listner);
        customerz_info_btn_zfb.setOnClickListener(listner);
        customerz_info_btn_dzd.setOnClickListener(listner);

        customerz_add_rl_hyzk.setOnClickListener(listner);
        customerz_add_rl_whcd.setOnClickListener(listner);
        customerz_add_rl_brzy.setOnClickListener(listner);
        customerz_add_rl_sshy.setOnClickListener(listner);
        customerz_add_rl_brzw.setOnClickListener(listner);
        customerz_add_rl_brzc.setOnClickListener(listner);
        customerz_add_rl_zgxl.setOnClickListener(listner);
        customerz_add_rl_jzzk.setOnClickListener(listner);
        customerz_add_rl_gznf.setOnClickListener(listner);
        customerz_add_yhmc.setOnClickListener(listner);
        customerz_add_dkzhlx.setOnClickListener(listner);
        customerz_add_khzj.setOnClickListener(listner);
        customerz_add_nan.setOnClickListener(listner);
        customerz_add_nv.setOnClickListener(listner);
        customerz_add_a.setOnClickListener(listner);
        customerz_add_b.setOnClickListener(listner);
        customerz_add_c.setOnClickListener(listner);
        // Focus listeners validate a field and toast on a bad format whenever it gains or loses
        // focus, but skip empty fields.
        customerz_add_et_posfzhm.setOnFocusChangeListener(listeners);
        customerz_add_et_posjhm.setOnFocusChangeListener(listeners);
        customerz_add_et_sjh.setOnFocusChangeListener(listeners);
        customerz_add_et_yx.setOnFocusChangeListener(listeners);
        customerz_add_et_dwdh.setOnFocusChangeListener(listeners);
        customerz_add_et_jtdh.setOnFocusChangeListener(listeners);
        customerz_add_et_dwyb.setOnFocusChangeListener(listeners);
        customerz_add_et_jzdyb.setOnFocusChangeListener(listeners);
        customerz_add_et_txddyb.setOnFocusChangeListener(listeners);
        // Recomputes posjhflag after every edit, including programmatic setText, so the flag
        // always reflects the current spouse mobile text with no toast.
        customerz_add_et_posjhm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (InputUtil.isPhone(customerz_add_et_posjhm.getText().toString())) {
                    posjhflag = true;
                } else {
                    posjhflag = false;
                }
            }
        });
        // Keeps sjhflag in step with the mobile field. Because the server value is set through
        // setText, a valid prefilled mobile leaves sjhflag true without user input.
        customerz_add_et_sjh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (InputUtil.isPhone(customerz_add_et_sjh.getText().toString())) {
                    sjhflag = true;
                } else {
                    sjhflag = false;
                }
            }
        });

        // Tracks email validity in yxflag via InputUtil.isEmail.
        customerz_add_et_yx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (InputUtil.isEmail(customerz_add_et_yx.getText().toString())) {
                    yxflag = true;
                } else {
                    yxflag = false;
                }
            }
        });
        // Work phone and home phone use InputUtil.isPhoneNumber, the landline-style check, rather
        // than isPhone, which is used for mobiles.
        customerz_add_et_dwdh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (InputUtil.isPhoneNumber(customerz_add_et_dwdh.getText().toString())) {
                    dwdhflag = true;
                } else {
                    dwdhflag = false;
                }
            }
        });
        customerz_add_et_jtdh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (InputUtil.isPhoneNumber(customerz_add_et_jtdh.getText().toString())) {
                    jtdhflag = true;
                } else {
                    jtdhflag = false;
                }
            }
        });
        // The three postcode fields share InputUtil.isZipNO and each keeps its own flag.
        customerz_add_et_dwyb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (InputUtil.isZipNO(customerz_add_et_dwyb.getText().toString())) {
                    dwybflag = true;
                } else {
                    dwybflag = false;
                }
            }
        });
        customerz_add_et_jzdyb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (InputUtil.isZipNO(customerz_add_et_jzdyb.getText().toString())) {
                    jzdybflag = true;
                } else {
                    jzdybflag = false;
                }
            }
        });
        customerz_add_et_txddyb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (InputUtil.isZipNO(customerz_add_et_txddyb.getText().toString())) {
                    txdzflag = true;
                } else {
                    txdzflag = false;
                }
            }
        });


    }

    /**
     * Single click handler for buttons, chooser rows and radio buttons, dispatched on view id.
     * Radio clicks fall to default and only change the checked state that judgeSEX and judgeGrade
     * read later. Each chooser request code here matches the result code that onActivityResult
     * expects back.
     */
    View.OnClickListener listner = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent;
            Toast toast;
            switch (v.getId()) {
                case R.id.customerz_add_btn_bcxg://保存
                    // The button is passed to disabledView first; if isFastClick then reports a
                    // repeated click, the handler returns before any validation or request.
                    FaskClickUtil.disabledView(customerz_add_btn_bcxg);
                    if (FaskClickUtil.isFastClick()) {
                        return;
                    }
                    // The spouse ID is re-validated from the current text here rather than
                    // trusting posfzflag. The spouse mobile relies on posjhflag, which the watcher
                    // keeps current.
                    if (customerz_add_ll_poxx.getVisibility() == View.VISIBLE) {
                        posfzflag = InputUtil.judgeIDCard(customerz_add_et_posfzhm.getText().toString());
                        if (!posfzflag) {
                            toast = Toasty.normal(getBaseContext(), "配偶身份证格式有误");
                            toast.show();
                            return;
                        }
                        if (!posjhflag) {
                            toast = Toasty.normal(getBaseContext(), "配偶手机号格式有误");
                            toast.show();
                            return;
                        }
                    }
                    // sjhflag starts false, so if the server sent no mobile and the user typed
                    // none, save stops here with the mobile-format toast.
                    if (!sjhflag) {
                        toast = Toasty.normal(getBaseContext(), "手机号格式有误");

                        toast.show();
                        return;
                    }
                    // Mode "save" makes judgeInputAndSave call saveAndUpate once required fields
                    // are filled.
                    judgeInputAndSave("save");
                    break;
                case R.id.customerz_add_btn_lx://立项

                    // Only an employee whose EMPLOYEE_ISDEPT equals "CA" can start a project;
                    // anyone else gets a refusal toast. This path checks the spouse ID and mobile
                    // directly with InputUtil instead of reading the flags.
                    if (employeeBean.getEMPLOYEE_ISDEPT().equals("CA")) {
                        if (String.valueOf(custinfoEntity.getEMPLOYEE_ID()) != null) {
                            if (customerz_add_ll_poxx.getVisibility() == View.VISIBLE) {
                                if (InputUtil.judgeIDCard(customerz_add_et_posfzhm.getText().toString())) {
                                    if (InputUtil.isPhone(customerz_add_et_posjhm.getText().toString())) {
                                        // Any mode other than "save" makes judgeInputAndSave open
                                        // Supervise_lixiangActivity instead of saving.
                                        judgeInputAndSave("sss");
                                    } else {
                                        Toast ss = Toast.makeText(CustomerZ_InfoActivity.this, "配偶手机号码错误", Toast.LENGTH_LONG);
                                        ss.show();
                                    }
                                } else {
                                    Toast ss = Toast.makeText(CustomerZ_InfoActivity.this, "配偶身份证号码错误", Toast.LENGTH_LONG);
                                    ss.show();
                                }
                            } else {
                                judgeInputAndSave("sss");
                            }
                        } else {
                            Toast ss = Toast.makeText(CustomerZ_InfoActivity.this, "数据有问题，请重新进入", Toast.LENGTH_LONG);
                            ss.show();
                        }
                    } else {
                        Toast ss = Toast.makeText(CustomerZ_InfoActivity.this, "非汽车金融不能立项", Toast.LENGTH_LONG);
                        ss.show();
                    }
                    break;
                case R.id.customerz_info_btn_dzd://账户信息
                    // Passes EMPLOYEE_ID from the detail response as CLIENT_ID, together with the
                    // name and CR_BECR_CODE, to the account statement screen; custinfoEntity must
                    // already be loaded.
                    String bianma = String.valueOf(custinfoEntity.getEMPLOYEE_ID());
                    String name = custinfoEntity.getCR_BECR_NAME();
                    String card = custinfoEntity.getCR_BECR_CODE();

                    intent = new Intent(CustomerZ_InfoActivity.this, AccountTableXxdzhActivity.class);

                    intent.putExtra("CLIENT_ID", bianma);
                    intent.putExtra("CLIENT_NAME", name);
                    intent.putExtra("CLIENT_CODE", card);

                    startActivity(intent);
                    break;
                case R.id.customerz_info_btn_zfb://配款
                    // The payment screen receives the customer's CR_BECR_CODE under custz_info_zfb
                    // and the name under clientname.
                    String card1 = custinfoEntity.getCR_BECR_CODE();
                    String name1 = custinfoEntity.getCR_BECR_NAME();
                    intent = new Intent(CustomerZ_InfoActivity.this, PayTableSelectActivity.class);
                    intent.putExtra("custz_info_zfb", card1);
                    intent.putExtra("clientname", name1);
                    startActivity(intent);
                    break;
                case R.id.customerz_add_rl_brzc:
                    // Each chooser row follows the same pattern: if its list is null or empty,
                    // toast "no data" and stop. Otherwise pass the list as a Serializable extra
                    // and start the chooser for a result with a per-field request code (here 22).
                    // The cast works at runtime because Gson builds List fields as ArrayList.
                    if (zcTypeList != null && !zcTypeList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseZCActivity.class);
                        intent.putExtra("brzc", (Serializable) zcTypeList);
                        startActivityForResult(intent, 22);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                case R.id.customerz_add_rl_brzw:
                    if (zwTypeList != null && !zwTypeList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseZWActivity.class);
                        intent.putExtra("brzw", (Serializable) zwTypeList);
                        startActivityForResult(intent, 21);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                case R.id.customerz_add_rl_brzy:
                    if (zyTypeList != null && !zyTypeList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseZYActivity.class);
                        intent.putExtra("brzy", (Serializable) zyTypeList);
                        startActivityForResult(intent, 19);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                case R.id.customerz_add_rl_gznf:
                    // The date picker is seeded with the current time formatted by DateTimeS and
                    // writes the chosen text into tv_gznf. getParams_2 later keeps only its first
                    // four characters.
                    DateTimePickDialogUtil dialogUtil = new DateTimePickDialogUtil(CustomerZ_InfoActivity.this, DateTimeS());
                    dialogUtil.dateTimePicKDialog(customerz_add_tv_gznf);
                    break;
                case R.id.customerz_add_rl_hyzk:
                    if (hyTypeList != null && !hyTypeList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseHYZKActivity.class);
                        intent.putExtra("hyzk", (Serializable) hyTypeList);
                        startActivityForResult(intent, 18);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                case R.id.customerz_add_rl_jzzk:
                    if (jzzkTypeList != null && !jzzkTypeList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseJZZKActivity.class);
                        intent.putExtra("jzzk", (Serializable) jzzkTypeList);
                        startActivityForResult(intent, 24);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                case R.id.customerz_add_rl_sshy:
                    if (sshyTypeList != null && !sshyTypeList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseDWSSHYActivity.class);
                        intent.putExtra("dwsshy", (Serializable) sshyTypeList);
                        startActivityForResult(intent, 20);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                case R.id.customerz_add_rl_whcd:
                    if (whTypeList != null && !whTypeList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseWHTypeActivity.class);
                        intent.putExtra("whcd", (Serializable) whTypeList);
                        // Request code 8 pairs with the education case in onActivityResult.
                        startActivityForResult(intent, 8);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                case R.id.customerz_add_rl_zgxl:
                    if (xlTypeList != null && !xlTypeList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseXLActivity.class);
                        intent.putExtra("xueli", (Serializable) xlTypeList);
                        startActivityForResult(intent, 23);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                case R.id.customerz_add_khzj:
                    if (certificateTypeList != null && !certificateTypeList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseKHActivity.class);
                        intent.putExtra("khzj", (Serializable) certificateTypeList);
                        startActivityForResult(intent, 17);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                case R.id.customerz_add_dkzhlx:
                    if (accountTypeList != null && !accountTypeList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseDKZHActivity.class);
                        intent.putExtra("dkzh", (Serializable) accountTypeList);
                        startActivityForResult(intent, 16);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                case R.id.customerz_add_yhmc:
                    if (bankList != null && !bankList.isEmpty()) {
                        intent = new Intent(CustomerZ_InfoActivity.this, ZChooseBankActivity.class);
                        intent.putExtra("yhmc", (Serializable) bankList);
                        // Request code 9 opens the bank chooser; in onActivityResult the returned
                        // bank code also decides whether the bank detail panel is shown.
                        startActivityForResult(intent, 9);
                    } else {
                        toast = Toasty.normal(CustomerZ_InfoActivity.this, "暂无数据");
                        toast.show();
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Posts the JSON passed in as CustomerZ to the detail service with the employee code header,
     * then fills the whole form from the reply. A progress dialog covers the request and is
     * dismissed on every path of both callbacks.
     */
    public void parseAndsetAdapter(String CustomerZ) {
        showLoadingProgressDialog(CustomerZ_InfoActivity.this);
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/customer/custDetail")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(CustomerZ)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast toast;
                        dismissProgressDialog();
                        // Network state chooses the message: offline shows "network not
                        // connected", otherwise the failure is reported as a timeout.
                        if (!NetAvaliale.isNetworkAvailable(CustomerZ_InfoActivity.this)) {
                            toast = Toast.makeText(CustomerZ_InfoActivity.this, "网络未连接", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            toast = Toast.makeText(CustomerZ_InfoActivity.this, "连接超时", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Toast toast;
                        // A flag of 0 is treated as an error; any other flag value is handled as
                        // success.
                        CustomerZ_Add_Bean cus_zlist = new Gson().fromJson(response, CustomerZ_Add_Bean.class);
                        if (cus_zlist.getFlag() == 0) {
                            toast = Toast.makeText(CustomerZ_InfoActivity.this, "数据错误", Toast.LENGTH_SHORT);
                            toast.show();
                            dismissProgressDialog();
                            return;
                        } else {
                            // The conditional assignments below are equivalent to plain copies:
                            // each list becomes whatever the response holds, null included. The
                            // lookup loops further down call size() on a list whenever the
                            // matching customer field is non-null, so they expect that list to be
                            // present.
                            custinfoEntity = cus_zlist.getDatas().getCustinfo();
                            bankList = (cus_zlist.getDatas().getBankList() != null) ? cus_zlist.getDatas().getBankList() : null;
                            hyTypeList = (cus_zlist.getDatas().getHyTypeList() != null) ? cus_zlist.getDatas().getHyTypeList() : null;
                            whTypeList = (cus_zlist.getDatas().getWhTypeList() != null) ? cus_zlist.getDatas().getWhTypeList() : null;
                            zyTypeList = (cus_zlist.getDatas().getOccupation() != null) ? cus_zlist.getDatas().getOccupation() : null;
                            sshyTypeList = (cus_zlist.getDatas().getIndustry() != null) ? cus_zlist.getDatas().getIndustry() : null;
                            zwTypeList = (cus_zlist.getDatas().getDuty() != null) ? cus_zlist.getDatas().getDuty() : null;
                            zcTypeList = (cus_zlist.getDatas().getCaste() != null) ? cus_zlist.getDatas().getCaste() : null;
                            xlTypeList = (cus_zlist.getDatas().getHighedudegree() != null) ? cus_zlist.getDatas().getHighedudegree() : null;
                            jzzkTypeList = (cus_zlist.getDatas().getResidential() != null) ? cus_zlist.getDatas().getResidential() : null;
                            accountTypeList = (cus_zlist.getDatas().getAccountTypeList() != null) ? cus_zlist.getDatas().getAccountTypeList() : null;
                            certificateTypeList = (cus_zlist.getDatas().getCertificateTypeList() != null) ? cus_zlist.getDatas().getCertificateTypeList() : null;
                            ZcustLevel = (cus_zlist.getDatas().getCustLevel() != null) ? cus_zlist.getDatas().getCustLevel() : null;

                            customerz_add_name.setText(custinfoEntity.getCR_BECR_NAME());
                            customerz_add_id.setText(custinfoEntity.getCR_NATU_IDCARD());

                            //性别男1,女2.
                            if (custinfoEntity.getCR_NATU_SEX() != null) {
                                if (custinfoEntity.getCR_NATU_SEX().equals("1")) {
                                    customerz_add_nan.setChecked(true);
                                } else {
                                    customerz_add_nv.setChecked(true);
                                }
                            }

                            // Status "0" freezes most personal fields. Text turns light gray,
                            // setKeyListener(null) stops typing in each EditText, the marriage row
                            // stops responding to clicks, and the sex and grade radios are
                            // disabled. The other chooser rows and the bank fields are not locked
                            // here.
                            if (custinfoEntity.getCA_CUST_STATUS() != null && custinfoEntity.getCA_CUST_STATUS().equals("0")) {
                                customerz_add_name.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_sjh.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_sjh.setKeyListener(null);
                                customerz_add_tv_hyzk.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_tv_hyzk.setKeyListener(null);
                                customerz_add_rl_hyzk.setClickable(false);//婚姻不能改
                                customerz_add_et_jtdh.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_jtdh.setKeyListener(null);
                                customerz_add_id.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_dwdh.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_dwdh.setKeyListener(null);
                                customerz_add_et_gzdw.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_gzdw.setKeyListener(null);
                                customerz_add_et_sfzdz.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_sfzdz.setKeyListener(null);
                                customerz_add_et_jtzz.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_jtzz.setKeyListener(null);
                                customerz_add_et_txzz.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_txzz.setKeyListener(null);
                                customerz_add_et_dwdz.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_dwdz.setKeyListener(null);
                                customerz_add_et_poxm.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_poxm.setKeyListener(null);
                                customerz_add_et_posfzhm.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_posfzhm.setKeyListener(null);
                                customerz_add_et_posjhm.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_posjhm.setKeyListener(null);
                                customerz_add_et_pogzdw.setTextColor(getResources().getColor(R.color.text_light_gray));
                                customerz_add_et_pogzdw.setKeyListener(null);
                                customerz_add_nan.setEnabled(false);
                                customerz_add_nv.setEnabled(false);
                                customerz_add_a.setEnabled(false);
                                customerz_add_b.setEnabled(false);
                                customerz_add_c.setEnabled(false);
                            }

                            // Finds the option whose CODE equals the stored value, shows its FLAG
                            // label and keeps the code in hyzk. With no match, hyzk stays "" and
                            // the label keeps its layout text, which the required-field check
                            // compares against the placeholder.
                            if (custinfoEntity.getCR_MARRIAGE_STATE() != null) {
                                for (int i = 0; i < hyTypeList.size(); i++) {
                                    if (custinfoEntity.getCR_MARRIAGE_STATE().equals(hyTypeList.get(i).getCODE())) {
                                        customerz_add_tv_hyzk.setText(hyTypeList.get(i).getFLAG());
                                        hyzk = custinfoEntity.getCR_MARRIAGE_STATE();
                                    }
                                }
                                // Only codes "21", "22", "23" and "3" reveal the spouse section
                                // and prefill it; any other code leaves it hidden, so spouse data
                                // is neither validated nor sent. The same four codes are tested
                                // again when a marriage status is picked in onActivityResult.
                                if (custinfoEntity.getCR_MARRIAGE_STATE().equals("21") || custinfoEntity.getCR_MARRIAGE_STATE().equals("22") || custinfoEntity.getCR_MARRIAGE_STATE().equals("23") || custinfoEntity.getCR_MARRIAGE_STATE().equals("3")) {
                                    customerz_add_ll_poxx.setVisibility(View.VISIBLE);
                                    if (custinfoEntity.getCR_NATU_MATE_NAME() != null) {
                                        customerz_add_et_poxm.setText(custinfoEntity.getCR_NATU_MATE_NAME());
                                    }
                                    if (custinfoEntity.getCR_NATU_MATE_IDCARD() != null) {
                                        customerz_add_et_posfzhm.setText(custinfoEntity.getCR_NATU_MATE_IDCARD());
                                    }
                                    if (custinfoEntity.getCR_NATU_MATE_MOBILE() != null) {
                                        customerz_add_et_posjhm.setText(custinfoEntity.getCR_NATU_MATE_MOBILE());
                                    }
                                    if (custinfoEntity.getCR_NATU_MATE_WORK_UNITS() != null) {
                                        customerz_add_et_pogzdw.setText(custinfoEntity.getCR_NATU_MATE_WORK_UNITS());
                                    }
                                    // Recomputed after the spouse ID is filled, because posfzflag
                                    // has no text watcher. posjhflag needs no such step, since its
                                    // watcher already ran on setText.
                                    posfzflag = InputUtil.judgeIDCard(customerz_add_et_posfzhm.getText().toString());
                                }
                            }
                            if (custinfoEntity.getCR_NATU_MOBILE() != null) {
                                customerz_add_et_sjh.setText(custinfoEntity.getCR_NATU_MOBILE());
                            }
                            // The remaining option fields use the same CODE-to-label lookup as
                            // marriage: the last matching entry sets both the label and the kept
                            // code, and a missing match leaves the code "".
                            if (custinfoEntity.getCR_EDUCATION() != null) {
                                for (int i = 0; i < whTypeList.size(); i++) {
                                    if (custinfoEntity.getCR_EDUCATION().equals(whTypeList.get(i).getCODE())) {
                                        customerz_add_tv_whcd.setText(whTypeList.get(i).getFLAG());
                                        whcd = custinfoEntity.getCR_EDUCATION();
                                    }
                                }
                            }
                            if (custinfoEntity.getCR_NATU_OCCUPATION() != null) {
                                for (int i = 0; i < zyTypeList.size(); i++) {
                                    if (custinfoEntity.getCR_NATU_OCCUPATION().equals(zyTypeList.get(i).getCODE())) {
                                        customerz_add_tv_brzy.setText(zyTypeList.get(i).getFLAG());
                                        zy = custinfoEntity.getCR_NATU_OCCUPATION();
                                    }
                                }
                            }
                            if (custinfoEntity.getCR_NATU_INDUSTRY() != null) {
                                for (int i = 0; i < sshyTypeList.size(); i++) {
                                    if (custinfoEntity.getCR_NATU_INDUSTRY().equals(sshyTypeList.get(i).getCODE())) {
                                        customerz_add_tv_sshy.setText(sshyTypeList.get(i).getFLAG());
                                        dwsshy = custinfoEntity.getCR_NATU_INDUSTRY();
                                    }
                                }
                            }
                            if (custinfoEntity.getCR_NATU_DUTY() != null) {
                                for (int i = 0; i < zwTypeList.size(); i++) {
                                    if (custinfoEntity.getCR_NATU_DUTY().equals(zwTypeList.get(i).getCODE())) {
                                        customerz_add_tv_brzw.setText(zwTypeList.get(i).getFLAG());
                                        zw = custinfoEntity.getCR_NATU_DUTY();
                                    }
                                }
                            }
                            if (custinfoEntity.getCR_NATU_CASTE() != null) {
                                for (int i = 0; i < zcTypeList.size(); i++) {
                                    if (custinfoEntity.getCR_NATU_CASTE().equals(zcTypeList.get(i).getCODE())) {
                                        customerz_add_tv_zc.setText(zcTypeList.get(i).getFLAG());
                                        zc = custinfoEntity.getCR_NATU_CASTE();
                                    }
                                }
                            }
                            if (custinfoEntity.getCR_NATU_EDUDEGREE() != null) {
                                for (int i = 0; i < xlTypeList.size(); i++) {
                                    if (custinfoEntity.getCR_NATU_EDUDEGREE().equals(xlTypeList.get(i).getCODE())) {
                                        customerz_add_tv_xl.setText(xlTypeList.get(i).getFLAG());
                                        xl = custinfoEntity.getCR_NATU_EDUDEGREE();
                                    }
                                }
                            }
                            if (custinfoEntity.getCR_NATU_QK() != null) {
                                for (int i = 0; i < jzzkTypeList.size(); i++) {
                                    if (custinfoEntity.getCR_NATU_QK().equals(jzzkTypeList.get(i).getCODE())) {
                                        customerz_add_tv_jzzk.setText(jzzkTypeList.get(i).getFLAG());
                                        jzzk = custinfoEntity.getCR_NATU_QK();
                                    }
                                }
                            }
                            if (custinfoEntity.getCR_NATU_EMAIL() != null) {
                                customerz_add_et_yx.setText(custinfoEntity.getCR_NATU_EMAIL());
                            }
                            if (custinfoEntity.getCR_NATU_WORK_PHONE() != null) {
                                customerz_add_et_dwdh.setText(custinfoEntity.getCR_NATU_WORK_PHONE());
                            }
                            if (custinfoEntity.getCR_NATU_PHONE() != null) {
                                customerz_add_et_jtdh.setText(custinfoEntity.getCR_NATU_PHONE());
                            }
                            // The grade string picks a radio: "A级" and "B级" map to their buttons,
                            // and any other non-null value checks C. A null grade leaves all three
                            // unchecked, and judgeGrade then returns "C级".
                            if (custinfoEntity.getCR_GRADE() != null) {
                                switch (custinfoEntity.getCR_GRADE()) {
                                    case "A级":
                                        customerz_add_a.setChecked(true);
                                        break;
                                    case "B级":
                                        customerz_add_b.setChecked(true);
                                        break;
                                    default:
                                        customerz_add_c.setChecked(true);
                                        break;
                                }
                            }
                            if (custinfoEntity.getCR_NATU_WORK_UNITS() != null) {
                                customerz_add_et_gzdw.setText(custinfoEntity.getCR_NATU_WORK_UNITS());
                            }
                            if (custinfoEntity.getCR_NATU_IDCARD_ADDRESS() != null) {
                                customerz_add_et_sfzdz.setText(custinfoEntity.getCR_NATU_IDCARD_ADDRESS());
                            }
                            if (custinfoEntity.getCR_NATU_HOME_ADDRESS() != null) {
                                customerz_add_et_jtzz.setText(custinfoEntity.getCR_NATU_HOME_ADDRESS());
                            }
                            if (custinfoEntity.getCR_NATU_MAILING_ADDRESS() != null) {
                                customerz_add_et_txzz.setText(custinfoEntity.getCR_NATU_MAILING_ADDRESS());
                            }
                            if (custinfoEntity.getCR_NATU_WORK_ADDRESS() != null) {
                                customerz_add_et_dwdz.setText(custinfoEntity.getCR_NATU_WORK_ADDRESS());
                            }
                            if (custinfoEntity.getCR_FAMILY_INCOME() != null) {
                                customerz_add_et_nsr.setText(custinfoEntity.getCR_FAMILY_INCOME());
                            }
                            if (custinfoEntity.getCR_NATU_WORK_CODE() != null) {
                                customerz_add_et_dwyb.setText(custinfoEntity.getCR_NATU_WORK_CODE());
                            }
                            // The work year is shown exactly as stored. getParams_2 sends back its
                            // first four characters, so a four-digit value round-trips unchanged.
                            if (custinfoEntity.getCR_NATU_WORK_S_YEAR() != null) {
                                customerz_add_tv_gznf.setText(custinfoEntity.getCR_NATU_WORK_S_YEAR());
                            }
                            if (custinfoEntity.getCR_NATU_ZIP() != null) {
                                customerz_add_et_jzdyb.setText(custinfoEntity.getCR_NATU_ZIP());
                            }
                            if (custinfoEntity.getCR_NATU_TEL_ZIP() != null) {
                                customerz_add_et_txddyb.setText(custinfoEntity.getCR_NATU_TEL_ZIP());
                            }
                            // Replaces the application's customer id, set from the kehu_id extra,
                            // with this EMPLOYEE_ID; getParams_2 sends it as custinfo's
                            // EMPLOYEE_ID.
                            String employeeid = custinfoEntity.getEMPLOYEE_ID();
                            application = (CustomerApplication) getApplication();
                            application.setCustomer_id(employeeid);


                            bankinfo = cus_zlist.getDatas().getBankinfo();
                            // Bank data is applied only when bankinfo exists and carries a
                            // non-empty TBB_ID. Otherwise TBB_ID and the bank codes stay "", and
                            // the bank fields keep their layout state.
                            if (bankinfo != null && !TextUtils.isEmpty(bankinfo.getTBB_ID())) {
                                TBB_ID = bankinfo.getTBB_ID();
                                // IS_MODIFY "0" locks the bank name, account type and ID type
                                // pickers and makes the bank EditTexts uneditable, all shown in
                                // light gray.
                                if (bankinfo.getIS_MODIFY().equals("0")) {//不可修改
                                    customerz_add_yhmc.setClickable(false);
                                    customerz_add_yhmc.setTextColor(getResources().getColor(R.color.text_light_gray));
                                    customerz_add_khhmc.setKeyListener(null);
                                    customerz_add_khhmc.setTextColor(getResources().getColor(R.color.text_light_gray));
                                    customerz_add_yhzhmc.setKeyListener(null);
                                    customerz_add_yhzhmc.setTextColor(getResources().getColor(R.color.text_light_gray));
                                    customerz_add_dkzhlx.setClickable(false);
                                    customerz_add_dkzhlx.setTextColor(getResources().getColor(R.color.text_light_gray));
                                    customerz_add_khzj.setClickable(false);
                                    customerz_add_khzj.setTextColor(getResources().getColor(R.color.text_light_gray));
                                    customerz_add_zjhm.setKeyListener(null);
                                    customerz_add_zjhm.setTextColor(getResources().getColor(R.color.text_light_gray));
                                    customerz_add_zh.setKeyListener(null);
                                    customerz_add_zh.setTextColor(getResources().getColor(R.color.text_light_gray));
                                }
                                if (bankinfo.getBANK_ID() != null) {
                                    // The bank code is numeric or otherwise non-string in the
                                    // list, so it is compared through String.valueOf against
                                    // BANK_ID.
                                    for (int i = 0; i < bankList.size(); i++) {
                                        if (bankinfo.getBANK_ID().equals(String.valueOf(bankList.get(i).getCODE()))) {
                                            customerz_add_yhmc.setText(bankList.get(i).getFLAG());
                                            yhmc = bankinfo.getBANK_ID();
                                        }
                                    }
                                    // A BANK_ID containing "SQ" hides the bank detail panel and
                                    // skips filling it; getParams_2 then sends those six keys
                                    // empty. onActivityResult applies the same rule when a bank is
                                    // picked.
                                    if (bankinfo.getBANK_ID().contains("SQ")) {
                                        customerz_add_ll_bankinfo.setVisibility(View.GONE);
                                    } else {
                                        customerz_add_ll_bankinfo.setVisibility(View.VISIBLE);
                                        if (bankinfo.getOPENACCDEPT() != null) {
                                            customerz_add_khhmc.setText(bankinfo.getOPENACCDEPT());
                                        }
                                        if (bankinfo.getBANKACCTNAME() != null) {
                                            customerz_add_yhzhmc.setText(bankinfo.getBANKACCTNAME());
                                        }
                                        if (bankinfo.getACC_TYPE() != null) {
                                            for (int i = 0; i < accountTypeList.size(); i++) {
                                                if (bankinfo.getACC_TYPE().equals(accountTypeList.get(i).getCODE())) {
                                                    customerz_add_dkzhlx.setText(accountTypeList.get(i).getFLAG());
                                                    dkzh = bankinfo.getACC_TYPE();
                                                }
                                            }
                                        }
                                        if (bankinfo.getIDTYPE() != null) {
                                            for (int i = 0; i < certificateTypeList.size(); i++) {
                                                if (bankinfo.getIDTYPE().equals(certificateTypeList.get(i).getCODE())) {
                                                    customerz_add_khzj.setText(certificateTypeList.get(i).getFLAG());
                                                    khzj = bankinfo.getIDTYPE();
                                                }
                                            }
                                        }
                                        if (bankinfo.getIDCODE() != null) {
                                            customerz_add_zjhm.setText(bankinfo.getIDCODE());
                                        }
                                        if (bankinfo.getBANKACCTID() != null) {
                                            customerz_add_zh.setText(bankinfo.getBANKACCTID());
                                        }
                                        application = (CustomerApplication) getApplication();
                                        // Resets the application's tbbid to 0 once the bank
                                        // details are filled.
                                        application.setTbbid(0);
                                    }
                                }
                            }
                        }
                        // Reached only on the success path; the flag-0 branch dismisses the dialog
                        // itself before returning.
                        dismissProgressDialog();
                        return;
                    }
                });


    }

    /**
     * Builds the save request body as JSON. The top level holds three employee keys plus two
     * nested objects: "custinfo", made from the form and the stored codes, and "bankinfo". Name,
     * code and ID number come from custinfoEntity, not the form, so the detail response must have
     * arrived.
     */
    public String getParams_2() {
        application = (CustomerApplication) getApplication();
        Map<String, Object> map_customer = new HashMap<String, Object>();
        map_customer.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        map_customer.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
        map_customer.put("EMPLOYEE_ISDEPT", employeeBean.getEMPLOYEE_ISDEPT());

        Map<String, Object> map_customerinfo = new HashMap<String, Object>();
        map_customerinfo.put("CR_BECR_NAME", custinfoEntity.getCR_BECR_NAME());
        map_customerinfo.put("CR_BECR_CODE", custinfoEntity.getCR_BECR_CODE());
        map_customerinfo.put("CR_MARRIAGE_STATE",hyzk);//婚姻状况
        map_customerinfo.put("CR_NATU_MOBILE", customerz_add_et_sjh.getText().toString());//手机
        map_customerinfo.put("CR_EDUCATION", whcd);//文化程度
        map_customerinfo.put("CR_NATU_OCCUPATION", zy);//职业
        map_customerinfo.put("CR_NATU_INDUSTRY",dwsshy);//所属行业
        map_customerinfo.put("CR_NATU_DUTY", zw);//职务
        map_customerinfo.put("CR_NATU_CASTE", zc);//职称
        map_customerinfo.put("CR_NATU_EDUDEGREE",xl);//学历
        map_customerinfo.put("CR_NATU_QK",jzzk);//居住状况
        map_customerinfo.put("CR_NATU_EMAIL", customerz_add_et_yx.getText().toString());//邮箱
        map_customerinfo.put("CR_NATU_WORK_PHONE", customerz_add_et_dwdh.getText().toString());//单位电话
        map_customerinfo.put("CR_NATU_PHONE", customerz_add_et_jtdh.getText().toString());//家庭电话
        // The level is always sent as "1", while the grade radios feed CR_GRADE separately.
        map_customerinfo.put("CR_CUST_LEVEL", "1");//客户级别
        map_customerinfo.put("CR_GRADE",judgeGrade());//客户级别
        map_customerinfo.put("CR_NATU_WORK_UNITS",customerz_add_et_gzdw.getText().toString());//工作单位
        map_customerinfo.put("CR_NATU_IDCARD_ADDRESS", customerz_add_et_sfzdz.getText().toString());//身份证地址
        map_customerinfo.put("CR_NATU_HOME_ADDRESS", customerz_add_et_jtzz.getText().toString());//家庭住址
        map_customerinfo.put("CR_NATU_MAILING_ADDRESS", customerz_add_et_txzz.getText().toString());//通讯址
        map_customerinfo.put("CR_NATU_WORK_ADDRESS", customerz_add_et_dwdz.getText().toString());//单位地址
        map_customerinfo.put("CR_NATU_IDCARD", custinfoEntity.getCR_NATU_IDCARD());//身份证号
        map_customerinfo.put("CR_NATU_SEX", judgeSEX());//性别
        // Uses the application's customer id, which a successful detail response has set to
        // custinfo's EMPLOYEE_ID.
        map_customerinfo.put("EMPLOYEE_ID", application.getCustomer_id());
        // The photo comes from application state as it stands; nothing in this screen sets it.
        map_customerinfo.put("photo", application.getCust_photo());
        map_customerinfo.put("CR_FAMILY_INCOME", customerz_add_et_nsr.getText().toString());//月收入
        map_customerinfo.put("CR_NATU_WORK_CODE", customerz_add_et_dwyb.getText().toString());//单位邮编
        String ts = customerz_add_tv_gznf.getText().toString();
        // The placeholder "请选择" means no year was chosen, so the key is omitted. Otherwise the
        // first four characters are kept: a picker text in the form "yyyy年MM月dd日 HH:mm" becomes
        // "yyyy". The text must have at least four characters.
        if (!ts.equals("请选择")) {
            map_customerinfo.put("CR_NATU_WORK_S_YEAR", ts.substring(0, 4));//工作年份
        }
        map_customerinfo.put("CR_NATU_ZIP", customerz_add_et_jzdyb.getText().toString());//居住地邮编；
        map_customerinfo.put("CR_NATU_TEL_ZIP", customerz_add_et_txddyb.getText().toString());//通讯地邮编
        //配偶信息
        if (customerz_add_ll_poxx.getVisibility() == View.VISIBLE) {
            map_customerinfo.put("CR_NATU_MATE_NAME", customerz_add_et_poxm.getText().toString());
            map_customerinfo.put("CR_NATU_MATE_IDCARD", customerz_add_et_posfzhm.getText().toString());
            map_customerinfo.put("CR_NATU_MATE_MOBILE", customerz_add_et_posjhm.getText().toString());
            map_customerinfo.put("CR_NATU_MATE_WORK_UNITS", customerz_add_et_pogzdw.getText().toString());
        } else {
            map_customerinfo.put("CR_NATU_MATE_NAME", "");
            map_customerinfo.put("CR_NATU_MATE_IDCARD", "");
            map_customerinfo.put("CR_NATU_MATE_MOBILE", "");
            map_customerinfo.put("CR_NATU_MATE_WORK_UNITS", "");
        }

        map_customer.put("custinfo", map_customerinfo);

        Map<String, Object> map_bankinfo = new HashMap<String, Object>();
        // BANK_ID and TBB_ID are always sent; the other bank keys depend on whether the detail
        // panel is visible.
        map_bankinfo.put("BANK_ID", yhmc);
        map_bankinfo.put("TBB_ID", TBB_ID);
        if (customerz_add_ll_bankinfo.getVisibility() == View.VISIBLE) {
            map_bankinfo.put("OPENACCDEPT", customerz_add_khhmc.getText().toString());
            map_bankinfo.put("BANKACCTNAME", customerz_add_yhzhmc.getText().toString());
            map_bankinfo.put("ACC_TYPE", dkzh);
            map_bankinfo.put("IDTYPE", khzj);
            map_bankinfo.put("IDCODE", customerz_add_zjhm.getText().toString());
            map_bankinfo.put("BANKACCTID", customerz_add_zh.getText().toString());
        } else {
            map_bankinfo.put("OPENACCDEPT", "");
            map_bankinfo.put("BANKACCTNAME", "");
            map_bankinfo.put("ACC_TYPE", "");
            map_bankinfo.put("IDTYPE", "");
            map_bankinfo.put("IDCODE", "");
            map_bankinfo.put("BANKACCTID", "");
        }
        map_customer.put("bankinfo", map_bankinfo);

        // HashMap key order is not fixed, so the order of keys in the JSON can vary between runs.
        String jsonCus = new GsonBuilder().create().toJson(map_customer);
        Log.e("savecus", "length: " + jsonCus.length());
        return jsonCus;
    }

    /**
     * Returns 1 only when the first radio is checked; both an explicit second choice and no choice
     * at all give 2.
     */
    private int judgeSEX() {
        if (customerz_add_nan.isChecked()) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Falls through to "C级" whenever neither A nor B is checked, including when no grade was ever
     * set.
     */
    private String judgeGrade() {
        if (customerz_add_a.isChecked()) {
            return "A级";
        } else if (customerz_add_b.isChecked()) {
            return "B级";
        } else {
            return "C级";
        }
    }


    //保存
    private void judgeInputAndSave(String weidu) {
        // Required-field check before saving or starting a project. With the spouse section
        // visible it needs a chosen marriage label, four non-empty spouse fields, mobile, work
        // unit, ID address, mailing address and work address. Otherwise only the non-spouse ones
        // are required. Home address, email, phones and postcodes are never required. For example,
        // an empty work address with mode "save" gives the "incomplete, please fill in" toast.
        if (customerz_add_ll_poxx.getVisibility() == View.VISIBLE) {
            if (!customerz_add_tv_hyzk.getText().toString().equals("请选择") && !customerz_add_et_poxm.getText().toString().equals("")
                    && !customerz_add_et_posfzhm.getText().toString().equals("") && !customerz_add_et_posjhm.getText().toString().equals("")
                    && !customerz_add_et_pogzdw.getText().toString().equals("") && !customerz_add_et_sjh.getText().toString().equals("")
                    && !customerz_add_et_gzdw.getText().toString().equals("") && !customerz_add_et_sfzdz.getText().toString().equals("")
                    && !customerz_add_et_txzz.getText().toString().equals("") && !customerz_add_et_dwdz.getText().toString().equals("")) {
                if (weidu.equals("save")) {
                    saveAndUpate();
                } else {
                    Intent intent = new Intent(CustomerZ_InfoActivity.this, Supervise_lixiangActivity.class);
                    // The project screen receives the customer's EMPLOYEE_ID as BECR_ID.
                    intent.putExtra("BECR_ID", String.valueOf(custinfoEntity.getEMPLOYEE_ID()));
                    startActivity(intent);
                }
            } else {
                if (weidu.equals("save")) {
                    Toast toast = Toasty.normal(CustomerZ_InfoActivity.this, "信息不全,请填写完整");

                    toast.show();
                } else {
                    Toast toast = Toasty.normal(CustomerZ_InfoActivity.this, "信息不全,无法立项");
                    toast.show();
                }
            }
        } else {
            if (!customerz_add_tv_hyzk.getText().toString().equals("请选择") && !customerz_add_et_sjh.getText().toString().equals("")
                    && !customerz_add_et_gzdw.getText().toString().equals("") && !customerz_add_et_sfzdz.getText().toString().equals("")
                    && !customerz_add_et_txzz.getText().toString().equals("") && !customerz_add_et_dwdz.getText().toString().equals("")) {
                if (weidu.equals("save")) {
                    saveAndUpate();
                } else {
                    Intent intent = new Intent(CustomerZ_InfoActivity.this, Supervise_lixiangActivity.class);
                    intent.putExtra("BECR_ID", String.valueOf(custinfoEntity.getEMPLOYEE_ID()));
                    startActivity(intent);
                }
            } else {
                if (weidu.equals("save")) {
                    Toast toast = Toasty.normal(CustomerZ_InfoActivity.this, "信息不全,请填写完整");
                    toast.show();
                } else {
                    Toast toast = Toasty.normal(CustomerZ_InfoActivity.this, "信息不全,无法立项");
                    toast.show();
                }
            }
        }
    }

    /**
     * Posts the body from getParams_2 to the alter service. The reply's flag 1 means success. Flag
     * 0 with code "E02003" shows "user info cannot be modified", and flag 0 with any other code
     * shows "save failed". Any other flag value only dismisses the dialog.
     */
    private void saveAndUpate() {
        showLoadingProgressDialog(CustomerZ_InfoActivity.this);
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/customer/alterCust")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(getParams_2())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast toast;
                        dismissProgressDialog();
                        // Shows "request timeout" only when the network is up; when offline the
                        // dialog closes with no message.
                        if (NetAvaliale.isNetworkAvailable(CustomerZ_InfoActivity.this)) {
                            toast = Toast.makeText(CustomerZ_InfoActivity.this, "请求超时", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Toast toast;
                        StatueBean state = new Gson().fromJson(response, StatueBean.class);
                        Log.e("saveandupdate", response);
                        if (state.getFlag() == 1) {
                            toast = Toast.makeText(CustomerZ_InfoActivity.this, "保存成功", Toast.LENGTH_SHORT);
                            toast.show();
                        } else if (state.getFlag() == 0) {
                            if (state.getCode().equals("E02003")) {
                                toast = Toast.makeText(CustomerZ_InfoActivity.this, "用户信息不可修改", Toast.LENGTH_SHORT);
                                toast.show();
                            } else {
                                toast = Toast.makeText(CustomerZ_InfoActivity.this, "保存失败", Toast.LENGTH_SHORT);
                                toast.show();
                            }
                        }
                        dismissProgressDialog();
                        return;
                    }
                });


    }

    /**
     * Runs on both focus gain and loss, so a bad value toasts on entering the field as well as on
     * leaving it. Empty text returns early and leaves the flag as the text watcher last set it.
     */
    View.OnFocusChangeListener listeners = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Toast toast;
            switch (v.getId()) {
                case R.id.customerz_add_et_dwyb:
                    if (customerz_add_et_dwyb.getText().toString().equals("")) {
                        return;
                    }
                    if (!InputUtil.isZipNO(customerz_add_et_dwyb.getText().toString())) {
                        toast = Toasty.normal(getApplicationContext(), "单位邮编格式有误");
                        toast.show();
                        dwybflag = false;
                    } else {
                        dwybflag = true;
                    }
                    break;
                case R.id.customerz_add_et_jzdyb:
                    if (customerz_add_et_jzdyb.getText().toString().equals("")) {
                        return;
                    }
                    if (!InputUtil.isZipNO(customerz_add_et_jzdyb.getText().toString())) {
                        toast = Toasty.normal(getApplicationContext(), "居住地邮编格式有误");
                        toast.show();
                        jzdybflag = false;
                    } else {
                        jzdybflag = true;
                    }
                    break;
                case R.id.customerz_add_et_txddyb:
                    if (customerz_add_et_txddyb.getText().toString().equals("")) {
                        return;
                    }
                    if (!InputUtil.isZipNO(customerz_add_et_txddyb.getText().toString())) {
                        toast = Toasty.normal(getApplicationContext(), "通讯地址邮编格式有误");
                        toast.show();
                        txdzflag = false;
                    } else {
                        txdzflag = true;
                    }
                    break;
                case R.id.customerz_add_et_posfzhm:
                    if (customerz_add_et_posfzhm.getText().toString().equals("")) {
                        return;
                    }
                    // Spouse ID uses InputUtil.judgeIDCard, the same check applied when saving and
                    // when starting a project.
                    if (!InputUtil.judgeIDCard(customerz_add_et_posfzhm.getText().toString())) {
                        toast = Toasty.normal(getApplicationContext(), "配偶身份证格式有误");
                        toast.show();
                        posfzflag = false;
                    } else {
                        posfzflag = true;
                    }
                    break;
                case R.id.customerz_add_et_posjhm:
                    if (customerz_add_et_posjhm.getText().toString().equals("")) {
                        return;
                    }
                    if (!InputUtil.isPhone(customerz_add_et_posjhm.getText().toString())) {
                        toast = Toasty.normal(getApplicationContext(), "配偶手机号格式有误");
                        toast.show();
                        posjhflag = false;
                    } else {
                        posjhflag = true;
                    }
                    break;
                case R.id.customerz_add_et_dwdh:
                    if (customerz_add_et_dwdh.getText().toString().equals("")) {
                        return;
                    }
                    if (!InputUtil.isPhoneNumber(customerz_add_et_dwdh.getText().toString())) {
                        toast = Toasty.normal(getApplicationContext(), "单位电话格式有误");
                        toast.show();
                        dwdhflag = false;
                    } else {
                        dwdhflag = true;
                    }
                    break;

                case R.id.customerz_add_et_jtdh:
                    if (customerz_add_et_jtdh.getText().toString().equals("")) {
                        return;
                    }
                    if (!InputUtil.isPhoneNumber(customerz_add_et_jtdh.getText().toString())) {
                        toast = Toasty.normal(getApplicationContext(), "家庭电话格式有误");
                        toast.show();
                        jtdhflag = false;
                    } else {
                        jtdhflag = true;
                    }
                    break;
                case R.id.customerz_add_et_sjh:
                    if (customerz_add_et_sjh.getText().toString().equals("")) {
                        return;
                    }
                    if (!InputUtil.isPhone(customerz_add_et_sjh.getText().toString())) {
                        toast = Toasty.normal(getApplicationContext(), "手机号格式有误");
                        toast.show();
                        sjhflag = false;
                    } else {
                        sjhflag = true;
                    }
                    break;
                case R.id.customerz_add_et_yx:
                    if (customerz_add_et_yx.getText().toString().equals("")) {
                        return;
                    }
                    if (!InputUtil.isEmail(customerz_add_et_yx.getText().toString())) {
                        toast = Toasty.normal(getApplicationContext(), "邮箱格式有误");
                        toast.show();
                        yxflag = false;
                    } else {
                        yxflag = true;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //证件验证
    private void idIdentify(final String name, final String idCard) {
        // Sends the spouse name and ID number to the ID check service. When the reply's flag is 1
        // and its inner flag is "true", the two spouse fields turn gray and lose focusability.
        // "false" shows a mismatch toast, and any other value shows nothing. Only the marriage
        // case of onActivityResult calls this, via the watchers it adds.
        showLoadingProgressDialog(CustomerZ_InfoActivity.this);
        Map<String, Object> mmp = new HashMap<String, Object>();
        mmp.put("username", name);
        mmp.put("identitycard", idCard);
        String jsonCid = new GsonBuilder().create().toJson(mmp);

        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/id5checking/checkuser")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(jsonCid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast toast;
                        dismissProgressDialog();
                        // Network state chooses between "server error" and "network not
                        // connected".
                        if (NetAvaliale.isNetworkAvailable(CustomerZ_InfoActivity.this)) {
                            toast = Toast.makeText(CustomerZ_InfoActivity.this, "服务器异常", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            toast = Toast.makeText(CustomerZ_InfoActivity.this, "网络未连接", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Toast toast;
                        CheckUserBean cus = new Gson().fromJson(response, CheckUserBean.class);
                        // Only a reply flag of 1 is inspected; any other value just closes the
                        // dialog.
                        if (cus.getFlag() == 1) {
                            String check = cus.getDatas().getFlag();
                            if (check.equals("true")) {
                                toast = Toast.makeText(CustomerZ_InfoActivity.this, "校验成功", Toast.LENGTH_SHORT);
                                toast.show();
                                customerz_add_et_poxm.setTextColor(getResources().getColor(R.color.text_gray));
                                // setFocusable(false) blocks further editing until a later
                                // marriage pick runs onActivityResult, which restores
                                // focusability.
                                customerz_add_et_poxm.setFocusable(false);
                                customerz_add_et_posfzhm.setTextColor(getResources().getColor(R.color.text_gray));
                                customerz_add_et_posfzhm.setFocusable(false);
                            } else if (check.equals("false")) {
                                toast = Toast.makeText(CustomerZ_InfoActivity.this, "客户名称和身份证号不匹配", Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }
                        dismissProgressDialog();
                        return;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String ts;
        switch (resultCode) {
            case 17://证件类型
                ts = data.getStringExtra("customer_khzj");
                customerz_add_khzj.setText(ts);
                for (int i = 0; i < certificateTypeList.size(); i++) {
                    if (ts.equals(certificateTypeList.get(i).getFLAG())) {
                        khzj = certificateTypeList.get(i).getCODE();
                    }
                }
                break;
            case 16://账户类型
                ts = data.getStringExtra("customer_dkzh");
                customerz_add_dkzhlx.setText(ts);
                for (int i = 0; i < accountTypeList.size(); i++) {
                    if (ts.equals(accountTypeList.get(i).getFLAG())) {
                        dkzh = accountTypeList.get(i).getCODE();
                    }
                }
                break;
            case 9://银行名称
                ts = data.getStringExtra("customer_bank");
                customerz_add_yhmc.setText(ts);
                for (int i = 0; i < bankList.size(); i++) {
                    if (ts.equals(bankList.get(i).getFLAG())) {
                        yhmc = bankList.get(i).getCODE();
                    }
                }
                // Applies the same "SQ" rule as the detail response, hiding or showing the bank
                // detail panel from the picked bank's code.
                if (yhmc.contains("SQ")) {
                    customerz_add_ll_bankinfo.setVisibility(View.GONE);
                } else {
                    customerz_add_ll_bankinfo.setVisibility(View.VISIBLE);
                }
                break;
            case 20://所属行业
                ts = data.getStringExtra("customer_sshy");
                customerz_add_tv_sshy.setText(ts);
                for (int i = 0; i < sshyTypeList.size(); i++) {
                    if (ts.equals(sshyTypeList.get(i).getFLAG())) {
                        dwsshy = sshyTypeList.get(i).getCODE();
                    }
                }
                break;
            case 19://职业
                ts = data.getStringExtra("customer_zy");
                customerz_add_tv_brzy.setText(ts);
                for (int i = 0; i < zyTypeList.size(); i++) {
                    if (ts.equals(zyTypeList.get(i).getFLAG())) {
                        zy = zyTypeList.get(i).getCODE();
                    }
                }
                break;
            case 22://职称
                ts = data.getStringExtra("customer_zc");
                customerz_add_tv_zc.setText(ts);
                for (int i = 0; i < zcTypeList.size(); i++) {
                    if (ts.equals(zcTypeList.get(i).getFLAG())) {
                        zc = zcTypeList.get(i).getCODE();
                    }
                }
                break;
            case 21://职务
                ts = data.getStringExtra("customer_zw");
                customerz_add_tv_brzw.setText(ts);
                for (int i = 0; i < zwTypeList.size(); i++) {
                    if (ts.equals(zwTypeList.get(i).getFLAG())) {
                        zw = zwTypeList.get(i).getCODE();
                    }
                }
                break;
            case 23://学历
                ts = data.getStringExtra("customer_xl");
                customerz_add_tv_xl.setText(ts);
                for (int i = 0; i < xlTypeList.size(); i++) {
                    if (ts.equals(xlTypeList.get(i).getFLAG())) {
                        xl = xlTypeList.get(i).getCODE();
                    }
                }
                break;
            case 24://居住状况
                ts = data.getStringExtra("customer_jzzk");
                customerz_add_tv_jzzk.setText(ts);
                for (int i = 0; i < jzzkTypeList.size(); i++) {
                    if (ts.equals(jzzkTypeList.get(i).getFLAG())) {
                        jzzk = jzzkTypeList.get(i).getCODE();
                    }
                }
                break;
            case 18://婚姻
                ts = data.getStringExtra("customer_hy");
                customerz_add_tv_hyzk.setText(ts);
                for (int i = 0; i < hyTypeList.size(); i++) {
                    if (ts.equals(hyTypeList.get(i).getFLAG())) {
                        hyzk = hyTypeList.get(i).getCODE();
                    }
                }
                // A picked code of "21", "22", "23" or "3" shows the spouse section and adds two
                // more text watchers. Each qualifying pick adds another pair, and every attached
                // watcher runs on later edits.
                if (hyzk.equals("21") || hyzk.equals("22") || hyzk.equals("23") || hyzk.equals("3")) {
                    customerz_add_ll_poxx.setVisibility(View.VISIBLE);
                    customerz_add_et_posfzhm.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            //只要身份证号码达到18位，就核对
                            if (s.toString().length() == 18) {
                                if (!(customerz_add_et_poxm.getText().toString().equals(""))) {
                                    idIdentify(customerz_add_et_poxm.getText().toString(), customerz_add_et_posfzhm.getText().toString());
                                }
                            }
                        }
                    });
                    customerz_add_et_poxm.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // This watcher sits on the name field but tests the length of the name
                            // text itself, so it calls idIdentify only when the name is exactly 18
                            // characters long.
                            if (s.toString().length() == 18) {
                                if (!(customerz_add_et_poxm.getText().toString().equals(""))) {
                                    idIdentify(customerz_add_et_poxm.getText().toString(), customerz_add_et_posfzhm.getText().toString());
                                }
                            }
                        }
                    });
                } else {
                    // Any other marriage code hides the spouse section and clears the four fields.
                    // The clearing fires the spouse mobile watcher, which sets posjhflag false.
                    customerz_add_ll_poxx.setVisibility(View.GONE);
                    customerz_add_et_poxm.setText("");
                    customerz_add_et_posfzhm.setText("");
                    customerz_add_et_posjhm.setText("");
                    customerz_add_et_pogzdw.setText("");
                }
                // Restores black text and focusability on the spouse name and ID after idIdentify
                // may have disabled them. setKeyListener is given each field's current listener,
                // so a listener nulled by the status-"0" lock stays null.
                customerz_add_et_poxm.setTextColor(getResources().getColor(R.color.black));//修改字体颜色为黑色
                customerz_add_et_poxm.setKeyListener(customerz_add_et_poxm.getKeyListener());//给EditText设置KeyListener
                customerz_add_et_poxm.setFocusableInTouchMode(true);      //获得焦点
                customerz_add_et_poxm.setFocusable(true);
                customerz_add_et_posfzhm.setTextColor(getResources().getColor(R.color.black));
                customerz_add_et_posfzhm.setKeyListener(customerz_add_et_posfzhm.getKeyListener());
                customerz_add_et_posfzhm.setFocusableInTouchMode(true);      //获得焦点
                customerz_add_et_posfzhm.setFocusable(true);
                break;
            case 8://文化
                // Result code 8 is the education pick launched from the whcd row.
                ts = data.getStringExtra("customer_wh");
                customerz_add_tv_whcd.setText(ts);
                for (int i = 0; i < whTypeList.size(); i++) {
                    if (ts.equals(whTypeList.get(i).getFLAG())) {
                        whcd = whTypeList.get(i).getCODE();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Formats the current time as "yyyy年MM月dd日 HH:mm" in the default locale, as the starting value
     * for the work-year date picker.
     */
    private String DateTimeS() {
        String pattern = "yyyy年MM月dd日 HH:mm";
        SimpleDateFormat sf = null;
        Calendar calendar = Calendar.getInstance();
        sf = new SimpleDateFormat(pattern);
        return sf.format(calendar.getTime());
    }
}
