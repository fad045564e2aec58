/*
 * Builds a lease quotation form from the SchmeBean in the launching Intent, shows only the fee
 * rows its fee configuration lists, and posts the form to the server as a quote calculation or as
 * a save. initView fills the fields and spinners, then wires TextWatchers that keep each
 * percentage and amount pair in step. Most watchers are attached by a focus listener only while
 * their own field has focus, so writing the partner field does not run the partner's watcher back.
 * Most watchers use getRze, contract total minus down payment, as their base. The buttons run
 * judge, which checks the visible rows before quotePrice sends them.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.BaseUtil;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.GsonUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.PrjPaySectionArrayBean;
import com.zensazo.helper.bean.SchmeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;
import com.telbelix.zensazo.utils.LBUtils;
import com.telbelix.zensazo.utils.StringUtils;
import com.utils.LogUtils;
import com.views.SelectDialogView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectQuotePriceGhkdActivity extends BaseActivity {
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_ts)
    TextView tvTs;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.quote_price_info_et_zlqs_szd)
    EditText quotePriceInfoEtZlqsSzd;
    @InjectView(R.id.quote_price_info_spinner_szd)
    Spinner quotePriceInfoSpinnerSzd;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.ca_quote_price_et_gysflbl)
    EditText caQuotePriceEtGysflbl;
    @InjectView(R.id.ca_quote_price_et_gysfl)
    EditText caQuotePriceEtGysfl;
    @InjectView(R.id.ll_lgj)
    LinearLayout llLgj;
    @InjectView(R.id.quote_price_bzj_spinner)
    Spinner bzjSpinner;
    @InjectView(R.id.quote_price_ll_bxbzj)
    LinearLayout quotePriceLlBxbzj;
    @InjectView(R.id.quote_price_info_et_bxbzj)
    EditText etBxbzj;
    @InjectView(R.id.quote_price_info_tv_ghflje)
    EditText quotePriceInfoTvGhflje;
    @InjectView(R.id.quote_price_info_tv_lgj)
    EditText tvLgj;
    @InjectView(R.id.quote_price_info_tv_htzq)
    TextView tvHtzq;
    @InjectView(R.id.quote_price_info_spinner)
    Spinner infoSpinner;
    @InjectView(R.id.quote_price_info_et_sbk)
    EditText quotePriceInfoEtSbk;
    @InjectView(R.id.quote_price_info_et_zlqs)
    EditText etZlqs;
    @InjectView(R.id.quote_price_info_et_zlnll)
    EditText etZlnll;
    @InjectView(R.id.quote_price_info_ll_ewdyfy)
    LinearLayout quotePriceInfoLlEwdyfy;
    @InjectView(R.id.quote_price_info_tv_ewdyfy)
    EditText quotePriceInfoTvEwdyfy;
    @InjectView(R.id.quote_price_info_spinner_zffs)
    Spinner spinnerZffs;
    @InjectView(R.id.quote_price_info_ll_ghflje)
    LinearLayout quotePriceInfoLlGhflje;
    @InjectView(R.id.quote_price_info_ll_zflje)
    LinearLayout quotePriceInfoLlZflje;
    @InjectView(R.id.quote_price_info_et_zflje)
    EditText quotePriceInfoEtZflje;
    @InjectView(R.id.ca_quote_price_ll_gysfl)
    LinearLayout caQuotePriceLlGysfl;
    @InjectView(R.id.ca_quote_price_ll_flze)
    LinearLayout caQuotePriceLlFlze;
    @InjectView(R.id.quote_price_info_btn_next)
    Button btnNext;
    @InjectView(R.id.quote_price_ll_fl)
    LinearLayout quotePriceLlFl;
    @InjectView(R.id.ca_quote_price_et_flze)
    EditText caQuotePriceEtFlze;
    @InjectView(R.id.quote_price_ll_bzj)
    LinearLayout quotePriceLlBzj;
    @InjectView(R.id.quote_price_info_et_bzjbl)
    EditText etBzjbl;
    @InjectView(R.id.quote_price_info_et_bzj)
    EditText etBzj;
    @InjectView(R.id.quote_price_ll_zxf2)
    LinearLayout quotePriceLlZxf2;
    @InjectView(R.id.zxfbldanw)
    TextView zxfbldanw;
    @InjectView(R.id.quote_price_info_et_zxf2bl)
    EditText etZxf2bl;
    @InjectView(R.id.quote_price_info_et_zxf2)
    EditText etZxf2;
    @InjectView(R.id.quote_price_ll_zxf1)
    LinearLayout quotePriceLlZxf1;
    @InjectView(R.id.ca_quote_price_et_flzebl)
    EditText caQuotePriceEtFlzebl;
    @InjectView(R.id.quote_price_info_et_zxfbl)
    EditText etZxfbl;
    @InjectView(R.id.quote_price_info_et_zxf)
    EditText etZxf;
    @InjectView(R.id.quote_price_ll_sq)
    LinearLayout quotePriceLlSq;
    @InjectView(R.id.quote_price_info_et_sqzj)
    EditText etSqzj;
    @InjectView(R.id.quote_price_info_et_sqzjbl)
    EditText etSqzjbl;
    @InjectView(R.id.quote_price_info_et_htze)
    EditText etHtze;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.quote_price_ll_sqSq)
    LinearLayout quotePriceLlSqSq;
    @InjectView(R.id.quote_price_info_et_sqSqzjbl)
    EditText quotePriceInfoEtSqSqzjbl;
    @InjectView(R.id.quote_price_info_et_sqSqzj)
    EditText quotePriceInfoEtSqSqzj;
    @InjectView(R.id.quote_price_info_rb_rze)
    RadioButton rbRze;
    @InjectView(R.id.quote_price_info_rb_sqk)
    RadioButton rbSqk;
    @InjectView(R.id.quote_price_result_tv_sqk)
    TextView tvSqk;
    @InjectView(R.id.quote_price_result_tv_mqzj)
    TextView tvMqzj;
    @InjectView(R.id.quote_price_result_tv_irr)
    TextView tvIrr;
    @InjectView(R.id.quote_price_result_tv_qs)
    TextView tvQs;
    @InjectView(R.id.quote_price_result_btn_gen)
    Button btnSave;
    @InjectView(R.id.quote_price_result_tv_ghRntAmt)
    TextView quotePriceResultTvGhRntAmt;
    @InjectView(R.id.quote_price_result_tv_szRntAmt)
    TextView quotePriceResultTvSzRntAmt;
    @InjectView(R.id.bd_quote_price_info_et_clzj)
    EditText bdQuotePriceInfoEtClzj;
    @InjectView(R.id.bd_quote_price_info_et_flf)
    EditText bdQuotePriceInfoEtFlf;
    @InjectView(R.id.bd_quote_price_info_rg_gps)
    RadioGroup bdQuotePriceInfoRgGps;
    @InjectView(R.id.quote_price_info_et_gpsfee)
    EditText etGpsfee;


    //选择框
    SelectDialogView mSelectDialogView;

    @InjectView(R.id.quote_price_info_spinner_quatSplitPct)
    Spinner spinnerQuatsplitpct;
    /**
     * Pay-way options from the scheme. Their values label spinnerZffs, and quotePrice maps the
     * selected label back to a key by comparing values, so if two entries share a label the last
     * one's key is sent.
     */
    private List<SchmeBean.DataEntity.PayWayCdArrayEntity> payWayCdArray;
    /**
     * Lease period unit options. Their values label both infoSpinner and quotePriceInfoSpinnerSzd
     * through one shared adapter, and quotePrice maps infoSpinner's label back to its key the same
     * way.
     */
    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> lsPdUntCdArray;
    /**
     * Fee configuration rows from the scheme. initView uses them to reveal and prefill fee rows.
     * The blur handler of etSqzjbl and the rebate-total watcher read their minimum and maximum
     * percentages, and quotePrice copies the cntWayCd of the "04" row.
     */
    private List<SchmeBean.DataEntity.CfgdArrayEntity> cfgdArray;
    /**
     * Deposit base options shown in bzjSpinner; quotePrice sends the key of the selected label as
     * the calBaseCd of the deposit row.
     */
    private List<SchmeBean.DataEntity.CalBaseCdArrayEntity> calBaseCdArray;
    /**
     * Watcher for the period count, added when etZlqs gains focus and removed when it loses focus.
     * It is assigned further down in initView, and the focus listener reads this field only when
     * focus changes, not when the listener is registered.
     */
    private TextWatcher lixiangEtZlqsListner;
    /**
     * Watchers for the down payment percentage and amount, each attached only while its own field
     * has focus. Each one recomputes the other field and then refreshes deposit, consulting fee 1
     * and dealer rebate from the new getRze value.
     */
    private TextWatcher lixiangEtSqzjBiliListner;
    private TextWatcher lixiangEtSqzjListner;
    /**
     * Logged-in employee. It supplies the TOKEN and EMPLOYEE_CODE headers of every request here,
     * and through LBUtils.userType it picks the endpoints and decides which percentage range
     * checks run.
     */
    private EmployeeBean employeeBean;
    /**
     * Scheme name and id plus the two permission flags taken from the Intent. prpsCfgNm also
     * titles the screen and is sent with both requests, while the other three are sent only with
     * the save request.
     */
    private String prpsCfgNm = "";
    private String prpsCfgId = "";
    private String isAllowAdd = "";
    private String isAllowChg = "";
    /**
     * Number of months per lease period, set by the infoSpinner listener from the unit label and
     * used to turn the period count into tvHtzq. It stays 1 until a known label is selected; for
     * example, 12 periods with the quarter unit gives zlzq 3 and a term of 36.
     */
    private int zlzq = 1;
    /**
     * Handler created with the activity on the main thread. It runs delayRun 800 ms after the last
     * qualifying edit of the period count.
     */
    private Handler handler = new Handler();
    /**
     * Consulting percentage from the last getInfoByPeriod reply, "0" until then. It can become
     * empty when the reply lacks the key. The rebate-total watcher adds it to the rebate-total
     * percentage to get the consulting fee 1 percentage.
     */
    private String consultPct = "0";
    /**
     * Period count text captured by the period watcher. delayRun reads it when it fires, so the
     * lookup uses the newest captured value, not the value at the time of posting.
     */
    private String editstring;
    /**
     * Scheme data unpacked from the Intent in initView; nearly every later step reads it. It is
     * assumed non-null once initView has run.
     */
    private SchmeBean.DataEntity dataEntity;
    /**
     * Watchers for the sale-price equity percentage and amount, attached only while their own
     * field has focus; the percentage watcher also refreshes quotePriceInfoEtZflje through
     * calFlze.
     */
    private TextWatcher sqSqZjBlListner;
    private TextWatcher sqSqZjListner;
    /**
     * Watchers for the deposit percentage and amount. Their base is the financing amount or the
     * contract total, depending on bzjSpinner.
     */
    private TextWatcher bzjblBiliListner;
    private TextWatcher bzjListner;
    /**
     * Watchers for the consulting fee 1 percentage and amount. Both fields are disabled in
     * initView, so their focus listeners cannot attach them, and the two fields change only
     * through other watchers and the period lookup.
     */
    private TextWatcher zxf1BiliListner;
    private TextWatcher zxf1Listner;
    /**
     * Watchers for the consulting fee 2 percentage and amount, attached while their own field has
     * focus.
     */
    private TextWatcher zxf2BiliListner;
    private TextWatcher zxf2Listner;
    /**
     * Project id from the Intent. It is sent as prjId in all three requests and passed as
     * project_id to the next screen after a save.
     */
    private String projectId;
    /**
     * Rebate percentage and amount watchers. Each is also attached to the matching rebate-total
     * field, and whichever field triggers it, the percentage watcher writes caQuotePriceEtFlze and
     * the amount watcher writes caQuotePriceEtFlzebl.
     */
    private TextWatcher caquotepriceetgysflblListner;
    private TextWatcher caquotepriceetgysListner;
    /**
     * Optional entry flag from the Intent. When it is non-empty the save button is hidden,
     * contract total, sale price and tvLgj become editable, the fee list gains a "07" row, and
     * user types 1 and 3 quote through CAL_QUOTE.
     */
    private String entry;


    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> yesNoArray = new ArrayList<>();//是否包牌价
    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> businessInsCdArray = new ArrayList<>();//商业保险集合
    /**
     * Key of the chosen plate-price option, empty until the user picks one. judge refuses to
     * submit while it is empty and isShowBp is "1", and both requests send it as isBp.
     */
    private String isBp = "";
    private String businessInsCd = "";  //商业险金额，包牌且CPYW时必填
    private String isShowBp = "2"; //包牌件控制，1=显示，2=不显示

    @InjectView(R.id.tvCommercialInsAmountHint)
    SpannableTextView tvCommercialInsAmountHint;
    @InjectView(R.id.layoutSelectIsContainsPlatePrice)
    LinearLayout layoutSelectIsContainsPlatePrice;
    @InjectView(R.id.layoutSelectCommercialInsAmount)
    LinearLayout layoutSelectCommercialInsAmount;
    @InjectView(R.id.tvIsContainsPlatePrice)
    TextView tvIsContainsPlatePrice;
    @InjectView(R.id.tvIsContainsPlatePriceHint)
    SpannableTextView tvIsContainsPlatePriceHint;
    @InjectView(R.id.tvCommercialInsAmount)
    TextView tvCommercialInsAmount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_quote_price_ghkd);
        // Binds the @InjectView fields and the @OnClick handler. It must run after setContentView,
        // because the views must exist, and before initView, which uses every bound field.
        ButterKnife.inject(this);
        initView();
    }

    /**
     * Sets up the whole screen in one pass. It fills values first, then sets adapters and
     * listeners. Text written before a field's watcher is registered, such as the sale price and
     * period count, does not trigger any recalculation when the screen opens.
     */
    private void initView() {
        initTitleBar();
        // Reads the scheme and the ids from the Intent. The scheme extra is dereferenced below
        // without a check, so callers must always put "schmeBean".
        Intent it = getIntent();
        SchmeBean schm = (SchmeBean) it.getSerializableExtra("schmeBean");
        projectId = (String) it.getSerializableExtra("prjId");
        prpsCfgId = (String) it.getSerializableExtra("prpsCfgId");
        isAllowAdd = (String) it.getSerializableExtra("isAllowAdd");
        isAllowChg = (String) it.getSerializableExtra("isAllowChg");
        entry = getIntent().getStringExtra("entry");
        employeeBean = Utils.getEmployee(this);
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);


        dataEntity = schm.getData();
        prpsCfgNm = dataEntity.getPrpsCfgNm();

        // Uses the scheme name as the title, falling back to "报价" (quote) when the name is null.
        if (dataEntity.getPrpsCfgNm() != null) {
            tv_titlebar_title.setText(prpsCfgNm);
        } else {
            tv_titlebar_title.setText("报价");
        }

        // The hint banner stays hidden unless the scheme carries a non-empty message.
        if (!TextUtils.isEmpty(dataEntity.getMsg())) {
            tvTs.setText(dataEntity.getMsg());
            tvTs.setVisibility(View.VISIBLE);
        }
        //咨询费disable
        etZxf.setEnabled(false);
        // A disabled field cannot take focus, so the focus listeners of the consulting fee 1 pair
        // never attach their watchers. The values come from the rebate and down payment cascades
        // and from the period lookup.
        etZxf.setFocusableInTouchMode(false);
        etZxfbl.setEnabled(false);
        etZxfbl.setFocusableInTouchMode(false);

        // 有entry时隐藏保存按钮，合同总额和售价可编辑
        if (!StringUtils.isNullOrEmpty(entry)) {
            //把保存按钮去掉
            btnSave.setVisibility(View.GONE);
            //合同总额，售价可编辑
            etHtze.setFocusable(true);
            // In entry mode the contract total and sale price accept focus, which lets the user
            // edit them; the pencil drawable marks them as editable.
            etHtze.setFocusableInTouchMode(true);
            etHtze.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.editable, 0);
            quotePriceInfoEtSbk.setFocusable(true);
            quotePriceInfoEtSbk.setFocusableInTouchMode(true);
            quotePriceInfoEtSbk.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.editable, 0);
            // tvLgj is enabled only here; its value reaches the server only as the "07" fee row,
            // which quotePrice adds in entry mode only.
            tvLgj.setEnabled(true);
            tvLgj.setHint(R.string.input_hint);
            tvLgj.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.editable, 0);

        } else {
            //售价不可编辑
            quotePriceInfoEtSbk.setFocusable(false);
            // Outside entry mode the sale price cannot take focus, so its always-attached watcher
            // reacts only to values set in code.
            quotePriceInfoEtSbk.setFocusableInTouchMode(false);
        }

        /* 赋值*/
        cfgdArray = dataEntity.getCfgdArray();
        //选择的付款方式
        String paywaycd = dataEntity.getPayWayCd();
        // Walks the fee configuration once to decide which fee rows appear and what they start
        // with. The visibility set here is what judge validates and quotePrice sends, so a row
        // left hidden is neither checked nor submitted.
        for (int i = 0; i < cfgdArray.size(); i++) {
            SchmeBean.DataEntity.CfgdArrayEntity cfgd = cfgdArray.get(i);
            // Null entries are skipped, and null percentage, amount and fixed amount default to
            // "0" so the prefills below never write "null".
            if (cfgd == null) continue;
            //百分比 和付款金额。
            String fp = cfgd.getFeePct() != null ? cfgd.getFeePct() : "0";
            String fa = cfgd.getFeeAmt() != null ? cfgd.getFeeAmt() : "0";
            String famax = cfgd.getFixedAmt() != null ? cfgd.getFixedAmt() : "0";
            int isFixedAmt = cfgd.getIsFixedAmt();
            // When the pay-way code is "4", the "08" row writes its percentage and amount into the
            // dealer rebate fields.
            if ("4".equals(paywaycd) && "08".equals(cfgd.getFeeTypCd())) {
                caQuotePriceEtGysflbl.setText(fp);
                caQuotePriceEtGysfl.setText(fa);
            }
            // A null fee type becomes "" because a switch on a null String throws a
            // NullPointerException.
            String regionCode = cfgd.getFeeTypCd() != null ? cfgd.getFeeTypCd() : "";
            // -1 means the fee type has no known code; such rows, and any index without a case
            // below, change nothing on screen.
            int xs = -1;//显示判断标志
            switch (regionCode) {
                case "01": // 首付
                    xs = 0;
                    break;
                case "02": // 保证金
                    xs = 1;
                    break;
                case "04": // 咨询费1
                    xs = 2;
                    break;
                case "05": // 咨询费2
                    xs = 3;
                    break;
                case "08":
                    xs = 4;
                    break;
                case "11": // 保险保证金
                    xs = 5;
                    break;
                case "56": //额外抵押费
                    xs = 6;
                    break;
                case "57":
                    xs = 7;
                    break;
                case "58":
                    xs = 8;
                    break;
                case "59":
                    xs = 9;
                    break;
                case "60":
                    xs = 10;
                    break;
                case "61":
                    xs = 11;
                    break;
            }
            // Maps the index to a row: most cases reveal a layout and some also prefill its fields
            // from the configured percentage and amount.
            switch (xs) {
                case 0:
                    quotePriceLlSq.setVisibility(View.VISIBLE);

                    // Down payment: both the percentage and the amount are prefilled from the
                    // configuration.
                    etSqzjbl.setText(fp);
                    etSqzj.setText(fa);
                    break;
                case 1:
                    quotePriceLlBzj.setVisibility(View.VISIBLE);
                    etBzjbl.setText(fp);
                    etBzj.setText(fa);
                    break;
                case 2:
                    quotePriceLlZxf1.setVisibility(View.VISIBLE);
                    etZxfbl.setText(fp);
                    etZxf.setText(fa);
                    break;
                case 3:
                    quotePriceLlZxf2.setVisibility(View.VISIBLE);
                    // Consulting fee 2 is prefilled from the fixed amount, not from feeAmt, and
                    // its percentage field is left as it is.
                    etZxf2.setText(famax);
                    break;
                case 4:
                    caQuotePriceEtGysflbl.setText(fp);
                    caQuotePriceEtGysfl.setText(fa);
                    // An isAllowChg of 0 on this configuration row makes both dealer rebate fields
                    // unfocusable, so the user cannot change them and their watchers are never
                    // attached.
                    if (cfgd.getIsAllowChg() == 0) {//0不可修改
                        caQuotePriceEtGysflbl.setFocusable(false);
                        caQuotePriceEtGysflbl.setFocusableInTouchMode(false);

                        caQuotePriceEtGysfl.setFocusable(false);
                        caQuotePriceEtGysfl.setFocusableInTouchMode(false);
                    }
                    break;
                case 5:
                    quotePriceLlBxbzj.setVisibility(View.VISIBLE);
                    etBxbzj.setText(famax);
                    break;
                case 6:
                    // The extra mortgage fee always starts at "0" and ignores the configured
                    // amount.
                    quotePriceInfoTvEwdyfy.setText("0");
                    quotePriceInfoLlEwdyfy.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    quotePriceInfoLlGhflje.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    caQuotePriceLlFlze.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    quotePriceLlSqSq.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    quotePriceInfoLlZflje.setVisibility(View.VISIBLE);
                    // When the configured amount is fixed, quotePriceInfoEtZflje is disabled, but
                    // calFlze still overwrites it in code.
                    if (isFixedAmt == 1) {
                        quotePriceInfoEtZflje.setEnabled(false);
                    }
                    break;
            }

        }

        //利率
        etZlnll.setEnabled(false);
        //限制小数位数
        Utils.setPricePoint(etZlnll, 10);
        // Percentage fields allow up to 10 decimal places and money fields allow 2, as set by
        // Utils.setPricePoint below.
        Utils.setPricePoint(etSqzjbl, 10);
        Utils.setPricePoint(etBzjbl, 10);
        Utils.setPricePoint(etZxfbl, 10);
        //限制小数点
        Utils.setPricePoint(etSqzj, 2);
        Utils.setPricePoint(etBzj, 2);
        Utils.setPricePoint(etZxf, 2);
        Utils.setPricePoint(etZxf2, 2);
        Utils.setPricePoint(etBxbzj, 2);
        Utils.setPricePoint(caQuotePriceEtGysfl, 2);
        Utils.setPricePoint(caQuotePriceEtFlze, 2);

        Utils.setPricePoint(caQuotePriceEtFlzebl, 10);
        Utils.setPricePoint(caQuotePriceEtGysflbl, 10);

        Utils.setPricePoint(tvLgj, 2);
        Utils.setPricePoint(quotePriceInfoTvEwdyfy, 2); //额外抵押费
        Utils.setPricePoint(quotePriceInfoEtZflje, 2);


        //赋值
        if (dataEntity.getContAmt() != null) {
            etHtze.setText(Utils.formateNumber(dataEntity.getContAmt()));
        }
        // The sale price watcher is registered further down, so this initial value does not
        // recompute the equity amount.
        quotePriceInfoEtSbk.setText(Utils.formateNumber(dataEntity.getTotLsItmAmt()));

        if (dataEntity.getLsPd() != null) {
            // The period count is written before its watcher exists, so opening the screen neither
            // updates tvHtzq nor starts a period lookup.
            etZlqs.setText(dataEntity.getLsPd());
        }
        if (dataEntity.getTotalRsrvPc() != null) {
            tvLgj.setText(dataEntity.getTotalRsrvPc());
        }

        // One adapter serves both period unit spinners, so both show the same options; only
        // infoSpinner has a listener and is sent as lsPdUntCd.
        if (dataEntity.getLsPdUntCdArray() != null) {
            //给周期选择下拉框赋值
            lsPdUntCdArray = dataEntity.getLsPdUntCdArray();
            List<String> lsPdUntStr = new ArrayList<>();
            for (int i = 0; i < lsPdUntCdArray.size(); i++) {
                lsPdUntStr.add(lsPdUntCdArray.get(i).getValue());
            }
            ArrayAdapter<String> lsPdUntarr = new ArrayAdapter<> //
                    (this, android.R.layout.simple_spinner_item, lsPdUntStr);
            lsPdUntarr.setDropDownViewResource(R.layout.spinner_drop_down_item);
            infoSpinner.setAdapter(lsPdUntarr);
            quotePriceInfoSpinnerSzd.setAdapter(lsPdUntarr);
        }

        //赋值上下游分配比例
        if (dataEntity.getQuatSplitPctArray() != null) {
            // Fills the upstream and downstream split spinner; quotePrice sends the selected label
            // with "%" removed.
            List<SchmeBean.DataEntity.QuatSplitPctArrayEntity> quatSplitPctArray = dataEntity.getQuatSplitPctArray();
            List<String> quatSplitPctStr = new ArrayList<>();
            for (int i = 0; i < quatSplitPctArray.size(); i++) {
                quatSplitPctStr.add(quatSplitPctArray.get(i).getValue());
            }
            ArrayAdapter<String> quatSplit //
                    = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, quatSplitPctStr);
            quatSplit.setDropDownViewResource(R.layout.spinner_drop_down_item);
            spinnerQuatsplitpct.setAdapter(quatSplit);
            //上下游分配比例默认选择6%
            for (int i = 0; i < quatSplitPctStr.size(); i++) {
                // Only an exact "6%" is selected. For labels ["3%", "16%", "6%"], "16%" passes
                // contains("6") but fails the equality, so index 2 is chosen. If nothing matches,
                // the spinner keeps its first item.
                if (quatSplitPctStr.get(i).contains("6")) {
                    if ("6%".equals(quatSplitPctStr.get(i))) {
                        spinnerQuatsplitpct.setSelection(i);
                    }
                }
            }
        }

        // Fills the pay-way spinner and preselects the entry whose label equals the scheme's
        // PayWayCdNm; if several labels match, the last match wins.
        if (dataEntity.getPayWayCdArray() != null) {
            payWayCdArray = dataEntity.getPayWayCdArray();
            List<String> payWayCdStr = new ArrayList<>();
            for (int i = 0; i < payWayCdArray.size(); i++) {
                payWayCdStr.add(payWayCdArray.get(i).getValue());
            }
            ArrayAdapter<String> payWayCds //
                    = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, payWayCdStr);
            payWayCds.setDropDownViewResource(R.layout.spinner_drop_down_item);
            spinnerZffs.setAdapter(payWayCds);
            if (dataEntity.getPayWayCdNm() != null) {
                for (int i = 0; i < payWayCdArray.size(); i++) {
                    String s = payWayCdArray.get(i).getValue();
                    String p = dataEntity.getPayWayCdNm();
                    if (p.equals(s)) {//如果相等
                        spinnerZffs.setSelection(i);//默认就是选择的付款方式
                    }
                }
            }

        }

        //赋值保证金比例-保证金额
        calBaseCdArray = dataEntity.getCalBaseCdArray();
        if (calBaseCdArray != null) {
            // This local variable points to the same list as the field and only shortens the
            // references in the loop.
            List<SchmeBean.DataEntity.CalBaseCdArrayEntity> calBaseCdArray = this.calBaseCdArray;
            List<String> calBaseCdStr = new ArrayList<>();
            for (int i = 0; i < calBaseCdArray.size(); i++) {
                calBaseCdStr.add(calBaseCdArray.get(i).getValue());
            }
            ArrayAdapter<String> calBaseCdStrSp //
                    = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, calBaseCdStr);
            calBaseCdStrSp.setDropDownViewResource(R.layout.spinner_drop_down_item);
            bzjSpinner.setAdapter(calBaseCdStrSp);

            if (calBaseCdStr.size() > 0) {
                for (int i = 0; i < calBaseCdStr.size(); i++) {
                    // Preselects the last option whose label contains "融资额" (financing amount).
                    // The bzjSpinner listener then runs for that initial selection once layout
                    // completes.
                    if (calBaseCdStr.get(i).contains("融资额")) {
                        bzjSpinner.setSelection(i);
                    }
                }
            }

        }



        //是否显示包牌价选择
        if (!com.utils.StringUtils.isEmpty(dataEntity.isShowBp)) {
            // A missing flag counts as "2", so the plate-price selector stays hidden unless the
            // scheme sends "1".
            isShowBp = dataEntity.isShowBp;
        } else {
            isShowBp = "2";
        }
        //是否包牌价、商业保险数据集合
        yesNoArray = dataEntity.yesNoArray;
        // Null lists from the scheme become empty lists, so the selector dialogs and the select
        // callback always have a list to check.
        if (yesNoArray == null) {
            yesNoArray = new ArrayList<>();
        }
        businessInsCdArray = dataEntity.businessInsCdArray;
        if (businessInsCdArray == null) {
            businessInsCdArray = new ArrayList<>();
        }

        // Only "1" shows the plate-price selector; "2" and any other value hide it.
        switch (isShowBp) {
            case "1":
                layoutSelectIsContainsPlatePrice.setVisibility(View.VISIBLE);
                break;
            case "2":
                layoutSelectIsContainsPlatePrice.setVisibility(View.GONE);
                break;
            default:
                layoutSelectIsContainsPlatePrice.setVisibility(View.GONE);
                break;
        }

        // The period count watcher lives only while etZlqs has focus. Because removal happens
        // after the blur writes "0" into an empty field, that "0" still runs the watcher once and
        // sets tvHtzq to 0.
        etZlqs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etZlqs);
                if (hasFocus) {
                    // On focus, a value equal to zero (such as "0" or "0.0") that passes
                    // BaseUtil.isNum is cleared, so typing does not produce "012".
                    if (!("".equals(string)) && BaseUtil.isNum(string) && Double.valueOf(string) == 0) {
                        etZlqs.setText("");
                    }
                    etZlqs.addTextChangedListener(lixiangEtZlqsListner);// 监听文字改变

                } else {
                    if ("".equals(string)) {
                        etZlqs.setText("0");
                    }
                    etZlqs.removeTextChangedListener(lixiangEtZlqsListner);
                }
            }
        });

        //售价改变时重新计算首期权益金额
        quotePriceInfoEtSbk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    String l = Util.toStringUtil(quotePriceInfoEtSqSqzjbl);
                    double sqSqzjbl = l.isEmpty() ? 0 : Double.parseDouble(l);
                    double money = sqSqzjbl / 100 * Double.parseDouble(s.toString());
                    quotePriceInfoEtSqSqzj.setText(Util.round(money, 2) + "");
                    calFlze();
                }
            }
        });
        // 对于租赁期数的监听
        lixiangEtZlqsListner = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Integer.parseInt is used here, so the period count is expected to be a whole
                // number.
                int qs = 0;
                String h = Util.toStringUtil(etZlqs);
                if (h.isEmpty()) {
                    tvHtzq.setText("0");
                } else {
                    qs = Integer.parseInt(h);
                    if (s.toString().isEmpty()) {
                        tvHtzq.setText("0");
                    } else {
                        int i = qs * zlzq;
                        tvHtzq.setText(String.valueOf(i));
                        // Each link of the chain is checked because the scheme may carry no
                        // project info or no institution code, in which case no lookup is
                        // scheduled.
                        if (dataEntity != null
                                && dataEntity.getPrjBscInfo() != null
                                && dataEntity.getPrjBscInfo().getInsCode() != null) {
                            if ("icbc".equalsIgnoreCase(dataEntity.getPrjBscInfo().getInsCode())) {
                                if (delayRun != null) {
                                    // Cancelling the pending run before reposting debounces
                                    // typing: entering "1" then "2" within 800 ms runs only one
                                    // lookup, for "12".
                                    handler.removeCallbacks(delayRun);
                                }
                                editstring = s.toString();
                                if (!StringUtils.isNullOrEmpty(editstring)) {
                                    handler.postDelayed(delayRun, 800);
                                }
                            }
                        }
                    }
                }
            }
        };

        // Turns the unit label into months per period and redraws the term. Known labels are month
        // 1, two-month 2, quarter 3, half-year 6 and year 12; any other label leaves zlzq and the
        // term unchanged. An empty period count shows 0.
        infoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @Instrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemSelected(this, parent, view, position, id);
                String str = Util.toStringUtil(etZlqs);
                int qs = 0;
                if (!str.isEmpty()) {
                    qs = Integer.parseInt(str);
                    String ll = infoSpinner.getSelectedItem().toString();
                    switch (ll) {
                        case "月":
                            zlzq = 1;
                            tvHtzq.setText(String.valueOf(qs));
                            break;
                        case "双月":
                            zlzq = 2;
                            tvHtzq.setText(String.valueOf(qs * 2));
                            break;
                        case "季":
                            zlzq = 3;
                            tvHtzq.setText(String.valueOf(qs * 3));
                            break;
                        case "半年":
                            zlzq = 6;
                            tvHtzq.setText(String.valueOf(qs * 6));
                            break;
                        case "年":
                            zlzq = 12;
                            tvHtzq.setText(String.valueOf(qs * 12));
                            break;
                    }
                } else {
                    tvHtzq.setText("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //保证金计算基数选择
        bzjSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @Instrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemSelected(this, parent, view, position, id);
                if (Util.toStringUtil(etBzjbl).isEmpty()) {
                    etBzjbl.setText("0");
                    etBzj.setText("0");
                } else {
                    String f = bzjSpinner.getSelectedItem().toString();
                    switch (f) {
                        // Financing-amount base: deposit = getRze() × percentage / 100. For
                        // example, a 200000 total with 50000 down gives 150000, and 5 percent of
                        // that is 7500.0. Both down payment fields must be filled, otherwise the
                        // user is asked for the down payment percentage.
                        case "融资额":// 按融资额计算
                            if (!Util.toStringUtil(etSqzjbl).isEmpty() && !Util.toStringUtil(etSqzj).isEmpty()) {
                                if (!Util.toStringUtil(etBzjbl).isEmpty()) {
                                    double rze = getRze();
                                    String s1 = Util.toStringUtil(etBzjbl);
                                    double bzjbl = Double.parseDouble(s1);
                                    Double money = rze * bzjbl / 100;
                                    etBzj.setText(String.valueOf(money));
                                }
                            } else {
                                ToastUtils.showSingleToast("请输入首付比例");
                            }
                            break;
                        // Any other base uses the contract total. It runs only when the down
                        // payment percentage is filled, for example 5 percent of 200000 gives
                        // 10000.0.
                        default:// 按合同总额计算
                            if (!Util.toStringUtil(etSqzjbl).isEmpty()) {
                                String p = Util.toStringUtil(etBzjbl);
                                double price = Double.parseDouble(p);
                                double htze = Double.parseDouble(Util.toStringUtil(etHtze));
                                double money = price / 100 * htze;
                                etBzj.setText(money + "");
                            }
                            break;
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Always attached. A new contract total re-derives the down payment and consulting fee 1
        // amounts from their percentages, with the total and each percentage rounded to 2 places
        // first. For example, 30 percent of 100000 gives 30000.0. An emptied total zeroes all four
        // fields.
        etHtze.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    String htzq = Util.toStringUtil(etHtze);
                    double s1 = Double.parseDouble(htzq);
                    double htzq1 = Util.round(s1, 2);

                    // Writing etSqzj here runs the down payment amount watcher only if that field
                    // has focus at that moment, so the deposit and rebate cascade does not
                    // normally follow a total change.
                    if (!TextUtils.isEmpty(Util.toStringUtil(etSqzjbl))) {
                        String sqzjd = Util.toStringUtil(etSqzjbl);
                        double sqzjdDouble = Util.round(Double.parseDouble(sqzjd), 2);
                        double money = htzq1 / 100 * sqzjdDouble;
                        etSqzj.setText(money + "");
                    }
                    if (!TextUtils.isEmpty(Util.toStringUtil(etZxfbl))) {
                        String sqzjd = Util.toStringUtil(etZxfbl);
                        double sqzjdDouble = Util.round(Double.parseDouble(sqzjd), 2);
                        double money = htzq1 / 100 * sqzjdDouble;
                        etZxf.setText(money + "");
                    }
                } else {
                    etSqzjbl.setText("0");
                    etSqzj.setText("0");
                    etZxfbl.setText("0");
                    etZxf.setText("0");
                }
            }
        });


        // The watcher is removed before the blur writes "0" into an empty field, so that write
        // does not recompute the down payment amount.
        etSqzjbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etSqzjbl).trim();
                if (hasFocus) {
                    etSqzjbl.addTextChangedListener(lixiangEtSqzjBiliListner);// 监听文字改变

                } else {
                    etSqzjbl.removeTextChangedListener(lixiangEtSqzjBiliListner);
                    if ("".equals(string)) {
                        etSqzjbl.setText("0");
                    }
                    String bi = Util.toStringUtil(etSqzjbl);
                    double sz = bi.isEmpty() ? 0 : Double.parseDouble(bi);

                    // 校验首付比例是否在配置范围内
                    if (LBUtils.userType(employeeBean) == 2) {
                        // For user type 2 the down payment percentage must lie within the "01"
                        // row's configured range. For example, with range 20–50 an entry of 10
                        // shows the range in a toast and resets both down payment fields to "0".
                        for (int i = 0; i < cfgdArray.size(); i++) {
                            if ("01".equals(cfgdArray.get(i).getFeeTypCd())) {
                                if (sz > cfgdArray.get(i).getFeePctMax() || sz < cfgdArray.get(i).getFeePctMin()) {
                                    ToastUtils.showSingleToast("请输入"
                                            + cfgdArray.get(i).getFeePctMin() + "-"
                                            + cfgdArray.get(i).getFeePctMax() + "之间的数值");
                                    etSqzjbl.setText("0");
                                    etSqzj.setText("0");
                                    return;
                                }
                            }
                        }
                    }


                }
            }
        });

        // On blur an empty amount becomes "0" while the watcher is still attached, so that write
        // runs the cascade once. The watcher is then removed and the percentage is worked back
        // from the contract total.
        etSqzj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etSqzj).trim();
                if (hasFocus) {
                    etSqzj.addTextChangedListener(lixiangEtSqzjListner);// 监听文字改变
                } else {
                    if ("".equals(string)) {
                        etSqzj.setText("0");
                    }
                    etSqzj.removeTextChangedListener(lixiangEtSqzjListner);
                    // The division runs only for a non-zero total. For example, 30000 / 100000 ×
                    // 100 gives 30.0; an empty or zero total clears the percentage instead.
                    if (!Util.toStringUtil(etHtze).isEmpty() && Double.parseDouble(Util.toStringUtil(etHtze)) != 0) {
                        double fl = Double.valueOf(Util.toStringUtil(etSqzj)) / Double.parseDouble(Util.toStringUtil(etHtze)) * 100;
                        etSqzjbl.setText(fl + "");
                    } else {//合同总额为0的时候
                        etSqzjbl.setText("");
                    }
                }

            }
        });

        // When the equity percentage loses focus, the amount is recomputed from the sale price
        // with 2 decimals and quotePriceInfoEtZflje is refreshed. An empty or zero sale price
        // clears the amount.
        quotePriceInfoEtSqSqzjbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (hasFocus) {
                    quotePriceInfoEtSqSqzjbl.addTextChangedListener(sqSqZjBlListner);// 监听文字改变
                } else {
                    quotePriceInfoEtSqSqzjbl.removeTextChangedListener(sqSqZjBlListner);
                    String sqBl = Util.toStringUtil(quotePriceInfoEtSqSqzjbl);
                    double bl = sqBl.isEmpty() ? 0 : Double.parseDouble(sqBl);
                    if (!Util.toStringUtil(quotePriceInfoEtSbk).isEmpty() && Double.parseDouble(Util.toStringUtil(quotePriceInfoEtSbk)) != 0) {
                        double money = bl / 100 * Double.parseDouble(Util.toStringUtil(quotePriceInfoEtSbk));
                        quotePriceInfoEtSqSqzj.setText(Util.round(money, 2) + "");
                        calFlze();

                    } else {
                        quotePriceInfoEtSqSqzj.setText("");
                    }
                }
            }
        });

        // When the equity amount loses focus, the percentage is worked back from the sale price.
        // For example, 20000 / 100000 × 100 gives 20.0. The percentage is cleared when the sale
        // price is empty or zero.
        quotePriceInfoEtSqSqzj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String money = Util.toStringUtil(quotePriceInfoEtSqSqzj).trim();
                if (hasFocus) {
                    quotePriceInfoEtSqSqzj.addTextChangedListener(sqSqZjListner);// 监听文字改变
                } else {
                    if ("".equals(money)) {
                        quotePriceInfoEtSqSqzj.setText("0");
                    }
                    quotePriceInfoEtSqSqzj.removeTextChangedListener(sqSqZjListner);
                    if (!Util.toStringUtil(quotePriceInfoEtSbk).isEmpty() && Double.parseDouble(Util.toStringUtil(quotePriceInfoEtSbk)) != 0) {
                        double fl = Double.valueOf(Util.toStringUtil(quotePriceInfoEtSqSqzj)) / Double.parseDouble(Util.toStringUtil(quotePriceInfoEtSbk)) * 100;
                        quotePriceInfoEtSqSqzjbl.setText(fl + "");
                    } else {//售价为0的时候
                        quotePriceInfoEtSqSqzjbl.setText("");
                    }
                }
            }
        });

        // Attaches the deposit percentage watcher on focus. On blur it turns an empty field into
        // "0" before detaching, so that "0" also sets the deposit amount to 0.
        etBzjbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etBzjbl);
                if (hasFocus) {
                    etBzjbl.addTextChangedListener(bzjblBiliListner);// 监听文字改变

                } else {
                    if ("".equals(string)) {
                        etBzjbl.setText("0");
                    }
                    etBzjbl.removeTextChangedListener(bzjblBiliListner);

                }
            }
        });

        // On blur, an empty deposit becomes "0" while its watcher is still attached. After the
        // watcher is removed, the percentage is recalculated against the chosen base, for example
        // 7500 / 150000 × 100 = 5.0. It is cleared when the base is 0.
        etBzj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etBzj);
                if (hasFocus) {
                    etBzj.addTextChangedListener(bzjListner);// 监听文字改变

                } else {
                    if ("".equals(string)) {
                        etBzj.setText("0");
                    }
                    etBzj.removeTextChangedListener(bzjListner);
                    // Works the deposit percentage back from the selected deposit base: the
                    // financing amount, or else the contract total.
                    double base = "融资额".equals(String.valueOf(bzjSpinner.getSelectedItem())) ? getRze()
                            : Util.toStringUtil(etHtze).isEmpty() ? 0 : Double.parseDouble(Util.toStringUtil(etHtze));
                    if (base != 0) {
                        double fl = Double.valueOf(Util.toStringUtil(etBzj)) / base * 100;
                        etBzjbl.setText(fl + "");
                    } else {//计算基数为0的时候
                        etBzjbl.setText("");
                    }
                }
            }
        });

        // Same focus pattern for the consulting fee 1 percentage. It has no effect while initView
        // keeps the field disabled.
        etZxfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etZxfbl);
                if (hasFocus) {
                    etZxfbl.addTextChangedListener(zxf1BiliListner);// 监听文字改变

                } else {
                    if ("".equals(string)) {
                        etZxfbl.setText("0");
                    }
                    etZxfbl.removeTextChangedListener(zxf1BiliListner);

                }
            }
        });

        // Same focus pattern for the consulting fee 1 amount. It likewise cannot fire while the
        // field is disabled.
        etZxf.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etZxf);
                if (hasFocus) {
                    etZxf.addTextChangedListener(zxf1Listner);// 监听文字改变

                } else {
                    if ("".equals(string)) {
                        etZxf.setText("0");
                    }
                    etZxf.removeTextChangedListener(zxf1Listner);

                }
            }
        });

        // Attaches the percentage watcher to the dealer rebate percentage while it has focus. A
        // blank becomes "0" before detaching, so caQuotePriceEtFlze is also set to 0.
        caQuotePriceEtGysflbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(caQuotePriceEtGysflbl);
                if (hasFocus) {
                    caQuotePriceEtGysflbl.addTextChangedListener(caquotepriceetgysflblListner);// 监听文字改变

                } else {
                    if ("".equals(string)) {
                        caQuotePriceEtGysflbl.setText("0");
                    }
                    caQuotePriceEtGysflbl.removeTextChangedListener(caquotepriceetgysflblListner);

                }
            }
        });

        // Attaches the amount watcher to the dealer rebate amount while it has focus. A blank
        // becomes "0" before detaching.
        caQuotePriceEtGysfl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(caQuotePriceEtGysfl);
                if (hasFocus) {
                    caQuotePriceEtGysfl.addTextChangedListener(caquotepriceetgysListner);// 监听文字改变
                } else {
                    if ("".equals(string)) {
                        caQuotePriceEtGysfl.setText("0");
                    }
                    caQuotePriceEtGysfl.removeTextChangedListener(caquotepriceetgysListner);
                }
            }
        });

        // The rebate-total percentage shares the watcher used by the dealer rebate percentage.
        // Edits here also write caQuotePriceEtFlze, and their value feeds the consulting fee 1
        // percentage.
        caQuotePriceEtFlzebl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(caQuotePriceEtFlzebl);
                if (hasFocus) {
                    caQuotePriceEtFlzebl.addTextChangedListener(caquotepriceetgysflblListner);// 监听文字改变
                } else {
                    if ("".equals(string)) {
                        caQuotePriceEtFlzebl.setText("0");
                    }
                    caQuotePriceEtFlzebl.removeTextChangedListener(caquotepriceetgysflblListner);
                }
            }
        });

        // The rebate-total amount shares the dealer rebate amount watcher, which writes the
        // rebate-total percentage back from getRze.
        caQuotePriceEtFlze.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(caQuotePriceEtFlze);
                if (hasFocus) {
                    caQuotePriceEtFlze.addTextChangedListener(caquotepriceetgysListner);// 监听文字改变

                } else {
                    if ("".equals(string)) {
                        caQuotePriceEtFlze.setText("0");
                    }
                    caQuotePriceEtFlze.removeTextChangedListener(caquotepriceetgysListner);

                }
            }
        });

        // Same focus pattern for the consulting fee 2 percentage.
        etZxf2bl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etZxf2bl);
                if (hasFocus) {
                    etZxf2bl.addTextChangedListener(zxf2BiliListner);// 监听文字改变

                } else {
                    if ("".equals(string)) {
                        etZxf2bl.setText("0");
                    }
                    etZxf2bl.removeTextChangedListener(zxf2BiliListner);

                }
            }
        });

        // Same focus pattern for the consulting fee 2 amount.
        etZxf2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etZxf2);
                if (hasFocus) {
                    etZxf2.addTextChangedListener(zxf2Listner);// 监听文字改变

                } else {
                    if ("".equals(string)) {
                        etZxf2.setText("0");
                    }
                    etZxf2.removeTextChangedListener(zxf2Listner);

                }
            }
        });


        // 监听首期款比例变化
        lixiangEtSqzjBiliListner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Down payment amount = contract total × percentage / 100, with an empty total read as
            // 0. Then deposit, consulting fee 1 and dealer rebate are re-derived from the new
            // financing amount. For example, 30 percent of 100000 gives 30000.0, which leaves
            // 70000, so a 5 percent deposit becomes 3500.0.
            @Override
            public void afterTextChanged(Editable s) {
                String htze = Util.toStringUtil(etHtze).isEmpty() ? "0" : Util.toStringUtil(etHtze);
                double sbk = Double.valueOf(htze);

                if (s.toString().isEmpty()) {
                    etSqzj.setText("0");
                } else {
                    // A lone "." cannot be parsed, so the watcher returns before any field is
                    // touched and waits for more input.
                    if (!".".equals(s.toString())) {
                        double money = sbk * Double.parseDouble(s.toString()) / 100;
                        etSqzj.setText(money + "");
                    } else {
                        return;
                    }
                }

                double rze = getRze(); // 融资额变化后联动保证金、咨询费1、经销商返利
                // 改变 保证金 的值
                if (!Util.toStringUtil(etBzjbl).isEmpty()) {
                    double bzbl = Double.parseDouble(Util.toStringUtil(etBzjbl));
                    double money = bzbl * rze / 100;
                    etBzj.setText(money + "");
                }

                // 改变咨询费(1) 的值
                if (!Util.toStringUtil(etZxfbl).isEmpty()) {
                    double bl = Double.parseDouble(Util.toStringUtil(etZxfbl));
                    double money = bl * rze / 100;
                    etZxf.setText(money + "");

                }

                // 经销商返利
                if (!Util.toStringUtil(caQuotePriceEtGysflbl).isEmpty()) {
                    double bl = Double.parseDouble(Util.toStringUtil(caQuotePriceEtGysflbl));
                    double money = bl * rze / 100;
                    caQuotePriceEtGysfl.setText(money + "");
                }

            }
        };

        //监听首期款改变
        lixiangEtSqzjListner = new TextWatcher() {

            // A lone "." is rewritten to "0." with the cursor after it. That write re-enters this
            // watcher with a parsable value.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (".".equals(s.toString().trim())) {
                    String s1 = "0" + s;
                    etSqzj.setText(s1);
                    etSqzj.setSelection(2);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Mirror of the percentage watcher: percentage = amount / contract total × 100, so
            // 30000 against 100000 gives 30.0. Then the same three dependent amounts are refreshed
            // from getRze.
            @Override
            public void afterTextChanged(Editable s) {
                String htze = Util.toStringUtil(etHtze).isEmpty() ? "0" : Util.toStringUtil(etHtze);
                double sbk = Double.valueOf(htze);
                if (s.toString().isEmpty()) {
                    etSqzjbl.setText("0");
                } else {
                    if (!".".equals(s.toString())) {
                        double blmoney = Double.parseDouble(s.toString()) / sbk * 100;
                        etSqzjbl.setText(blmoney + "");
                    } else {
                        return;
                    }
                }

                double rze = getRze(); // 融资额变化后联动保证金、咨询费1、经销商返利
                // 改变 保证金 的值
                if (!Util.toStringUtil(etBzjbl).isEmpty()) {
                    double bzbl = Double.parseDouble(Util.toStringUtil(etBzjbl));
                    double money = bzbl * rze / 100;
                    etBzj.setText(money + "");
                }

                // 改变咨询费(1) 的值
                if (!Util.toStringUtil(etZxfbl).isEmpty()) {
                    double bl = Double.parseDouble(Util.toStringUtil(etZxfbl));
                    double money = bl * rze / 100;
                    etZxf.setText(money + "");

                }

                if (!Util.toStringUtil(caQuotePriceEtGysflbl).isEmpty()) {
                    double bl = Double.parseDouble(Util.toStringUtil(caQuotePriceEtGysflbl));
                    double money = bl * rze / 100;
                    caQuotePriceEtGysfl.setText(money + "");
                }
            }
        };

        //售价首期权益比例发生变化执行
        sqSqZjBlListner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Equity amount = sale price × percentage / 100, with an empty sale price read as 0.
            // It ends with calFlze, which reads this percentage field, so the result follows the
            // new value.
            @Override
            public void afterTextChanged(Editable s) {
                String sbk = Util.toStringUtil(quotePriceInfoEtSbk).isEmpty() ? "0" : Util.toStringUtil(quotePriceInfoEtSbk);
                double sbkDouble = Double.valueOf(sbk);
                if (s.toString().isEmpty()) {
                    quotePriceInfoEtSqSqzj.setText("0");
                } else {
                    if (!".".equals(s.toString())) {
                        double money = sbkDouble * Double.parseDouble(s.toString()) / 100;
                        quotePriceInfoEtSqSqzj.setText(money + "");
                    } else {
                        return;
                    }
                }
                calFlze();
            }
        };

        //售价首期权益金额发生变化执行
        sqSqZjListner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Equity percentage = amount / sale price × 100; an empty amount sets the percentage
            // to "0".
            @Override
            public void afterTextChanged(Editable s) {
                String sbk = Util.toStringUtil(quotePriceInfoEtSbk).isEmpty() ? "0" : Util.toStringUtil(quotePriceInfoEtSbk);
                double sbkDouble = Double.valueOf(sbk);
                if (s.toString().isEmpty()) {
                    quotePriceInfoEtSqSqzjbl.setText("0");
                } else {
                    //改变
                    if (!".".equals(s.toString())) {
                        double money = Double.parseDouble(s.toString()) / sbkDouble * 100;
                        quotePriceInfoEtSqSqzjbl.setText(money + "");
                    } else {
                        return;
                    }
                }
            }
        };

        //保证金的监听，保证金比例变化
        bzjblBiliListner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Recomputes the deposit amount from the new percentage, rounded to 2 places. It uses
            // the financing amount when bzjSpinner shows "融资额" and the contract total otherwise.
            // An emptied percentage sets the amount to "0".
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    etBzj.setText("0");
                } else {
                    String htze = Util.toStringUtil(etHtze).isEmpty() ? "0" : Util.toStringUtil(etHtze);
                    double sbk = Double.valueOf(htze);

                    if (!Util.toStringUtil(etSqzj).isEmpty()) {
                        Double.parseDouble(Util.toStringUtil(etSqzj));
                    }
                    String f = bzjSpinner.getSelectedItem().toString();
                    switch (f) {
                        case "融资额": // 按融资额计算
                            // Financing base, for example a 150000 financing amount at 5 percent
                            // gives 7500.0.
                            double rze = getRze();

                            if (!Util.toStringUtil(etBzjbl).isEmpty()) {
                                double money = rze * Double.parseDouble(Util.toStringUtil(etBzjbl)) / 100;
                                String s1 = String.valueOf(Util.round(money, 2));
                                etBzj.setText(s1);
                            }
                            break;
                        default: // 按合同总额计算
                            // Contract-total base, with an empty total read as 0.
                            double money = sbk * Double.parseDouble(s.toString()) / 100;
                            String m = String.valueOf(Util.round(money, 2));
                            etBzj.setText(m);
                            break;

                    }
                }
            }
        };
        bzjListner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." is rewritten to "0." with the cursor after it, matching the down
                // payment amount field.
                if (".".equals(s.toString().trim())) {
                    String s1 = "0" + s;
                    etBzj.setText(s1);
                    etBzj.setSelection(2);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Deposit percentage = amount / base × 100, with the base chosen as in the percentage
            // watcher, so 7500 over a 150000 financing amount gives 5.0.
            @Override
            public void afterTextChanged(Editable s) {
                String htze = Util.toStringUtil(etHtze).isEmpty() ? "0" : Util.toStringUtil(etHtze);
                double sbk = Double.valueOf(htze);

                if (s.toString().isEmpty()) {
                    etBzjbl.setText("0");
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    } else {
                        // Works the percentage back from the selected deposit base: the financing
                        // amount, or else the contract total.
                        if ("融资额".equals(String.valueOf(bzjSpinner.getSelectedItem()))) {
                            sbk = getRze();
                        }
                        // sbk still holds the contract total here unless the financing base
                        // replaced it above.
                        double blmoney = Double.parseDouble(s.toString()) / sbk * 100;
                        etBzjbl.setText(blmoney + "");
                    }
                }
            }
        };


        //咨询费1比例
        zxf1BiliListner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Consulting fee 1 amount = percentage × financing amount / 100, rounded to 2 places.
            // For pay-way "13" with a split list, the part of the percentage above the first split
            // value becomes the dealer rebate.
            @Override
            public void afterTextChanged(Editable s) {
                double htze;
                double sqzj;
                if (s.toString().isEmpty()) {
                    etZxf.setText("0");
                } else {

                    htze = Double.valueOf(Util.toStringUtil(etHtze).isEmpty() ? "0" : Util.toStringUtil(etHtze));
                    sqzj = Double.valueOf(Util.toStringUtil(etSqzj).isEmpty() ? "0" : Util.toStringUtil(etSqzj));

                    double rze = getRze();
                    if (".".equals(s.toString())) {
                        return;
                    } else {
                        double blmoney = Double.parseDouble(s.toString()) * rze / 100;
                        etZxf.setText(Util.round(blmoney, 2) + "");

                        if ("13".equals(dataEntity.getPayWayCd())
                                && dataEntity.getPrjConsSplitPctArray() != null
                                && dataEntity.getPrjConsSplitPctArray().size() > 0) {
                            String qyf = dataEntity.getPrjConsSplitPctArray().get(0).getValue();
                            double xs = Double.parseDouble(qyf);
                            // For example, percentage 5 with split value 3 and financing 70000
                            // gives a rebate percentage of 2.0 and a rebate of 1400.0. At or below
                            // 3 both rebate fields become "0".
                            if (Double.parseDouble(s.toString()) > xs) {
                                double s1 = Double.parseDouble(s.toString()) - xs;
                                caQuotePriceEtGysflbl.setText(String.valueOf(s1));
                                caQuotePriceEtGysfl.setText(String.valueOf(rze * s1 / 100));
                            } else {
                                caQuotePriceEtGysflbl.setText("0");
                                caQuotePriceEtGysfl.setText("0");
                            }
                        }
                    }
                }

            }
        };

        // 咨询费1金额
        zxf1Listner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reverse direction: percentage = amount / financing amount × 100, so 3500 over 70000
            // gives 5.0. The same pay-way "13" split then moves any excess over the first split
            // value into the dealer rebate.
            @Override
            public void afterTextChanged(Editable s) {
                double htze = Double.valueOf(Util.toStringUtil(etHtze).isEmpty() ? "0" : Util.toStringUtil(etHtze));
                double sqzj = Double.valueOf(Util.toStringUtil(etSqzj).isEmpty() ? "0" : Util.toStringUtil(etSqzj));

                double rze = getRze();

                if (s.toString().isEmpty()) {
                    etZxfbl.setText("0");
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    } else {
                        double blmoney = Double.parseDouble(s.toString()) / rze * 100;
                        etZxfbl.setText(blmoney + "");

                        if ("13".equals(dataEntity.getPayWayCd())
                                && dataEntity.getPrjConsSplitPctArray() != null
                                && dataEntity.getPrjConsSplitPctArray().size() > 0) {
                            String qyf = dataEntity.getPrjConsSplitPctArray().get(0).getValue();
                            double xs = Double.parseDouble(qyf);
                            if (blmoney > xs) {
                                double s1 = blmoney - xs;
                                caQuotePriceEtGysflbl.setText(String.valueOf(s1));
                                caQuotePriceEtGysfl.setText(String.valueOf(rze * s1 / 100));
                            } else {
                                caQuotePriceEtGysflbl.setText("0");
                                caQuotePriceEtGysfl.setText("0");
                            }
                        }
                    }
                }
                // Puts the cursor at the start of the percentage field after each update.
                etZxfbl.setSelection(0);
            }
        };


        zxf2BiliListner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Consulting fee 2 amount = percentage × financing amount / 100, unrounded; an emptied
            // percentage sets it to "0".
            @Override
            public void afterTextChanged(Editable s) {
                double htze = Double.valueOf(Util.toStringUtil(etHtze).isEmpty() ? "0" : Util.toStringUtil(etHtze));
                double sqzj = Double.valueOf(Util.toStringUtil(etSqzj).isEmpty() ? "0" : Util.toStringUtil(etSqzj));

                double rze = getRze();

                if (s.toString().isEmpty()) {
                    etZxf2.setText("0");

                } else {
                    if (".".equals(s.toString())) {
                        return;
                    } else {
                        double blmoney = Double.parseDouble(s.toString()) * rze / 100;
                        etZxf2.setText(blmoney + "");

                    }
                }
            }
        };

        zxf2Listner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double htze = Double.valueOf(Util.toStringUtil(etHtze).isEmpty() ? "0" : Util.toStringUtil(etHtze));
                double sqzj = Double.valueOf(Util.toStringUtil(etSqzj).isEmpty() ? "0" : Util.toStringUtil(etSqzj));
            }
        };

        caquotepriceetgysflblListner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            // Serves both rebate percentage fields. It writes the rebate-total amount (percentage
            // × financing / 100) and then recomputes consulting fee 1. For example, a consultPct
            // of "2" and a rebate-total of 1.5 give 3.5 percent, which on 70000 is 2450.0.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    caQuotePriceEtFlze.setText("0");
                } else {

                    double rze = getRze();
                    if (".".equals(s.toString())) {
                        return;
                    } else {
                        double money = Double.parseDouble(s.toString()) * rze / 100;
                        caQuotePriceEtFlze.setText(money + "");
                    }
                }

                // The consulting percentage reads the rebate-total field, not the text that
                // triggered the watcher, so dealer rebate edits change it only through what that
                // field already holds.
                String ztrs = Util.toStringUtil(caQuotePriceEtFlzebl);
                double ztr = ztrs.isEmpty() ? 0 : Double.parseDouble(ztrs);

                double xzfbl = Double.parseDouble(consultPct.isEmpty() ? "0" : consultPct) + ztr;
                etZxfbl.setText(xzfbl + "");
                //根据比例计算费用
                double xzf = xzfbl * getRze() / 100;
                etZxf.setText(xzf + "");
                // For user types 1 and 3, the rebate-total percentage must lie within the "08"
                // row's range. Out of range, both rebate-total fields are reset to "0" and the
                // method returns before calFlze.
                if (LBUtils.userType(employeeBean) == 1 || LBUtils.userType(employeeBean) == 3) {
                    for (int i = 0; i < cfgdArray.size(); i++) {
                        if ("08".equals(cfgdArray.get(i).getFeeTypCd())) {
                            if (ztr > cfgdArray.get(i).getFeePctMax() || ztr < cfgdArray.get(i).getFeePctMin()) {
                                ToastUtils.showSingleToast("请输入"
                                        + cfgdArray.get(i).getFeePctMin() + "-"
                                        + cfgdArray.get(i).getFeePctMax() + "之间的数值");
                                caQuotePriceEtFlzebl.setText("0");
                                caQuotePriceEtFlze.setText("0");
                                return;
                            }

                        }
                    }
                }
                calFlze();
            }
        };

        // Serves both rebate amount fields. It writes the rebate-total percentage as amount /
        // financing × 100, so 1400 over 70000 gives 2.0, then moves the cursor to its start and
        // refreshes quotePriceInfoEtZflje.
        caquotepriceetgysListner = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double rze = getRze();
                if (s.toString().isEmpty()) {
                    caQuotePriceEtFlzebl.setText("0");
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    } else {
                        double blmoney = Double.parseDouble(s.toString()) / rze * 100;
                        caQuotePriceEtFlzebl.setText(blmoney + "");
                    }
                }
                caQuotePriceEtFlzebl.setSelection(0);
                calFlze();
            }
        };
    }

    /**
     * Save and quote both go through judge, whose type argument tells quotePrice which endpoint to
     * call and how to read the reply. The two selector rows open a SelectDialogView whose listener
     * records which row was tapped.
     */
    @Override
    @OnClick({R.id.quote_price_result_btn_gen, R.id.quote_price_info_btn_next, R.id.layoutSelectIsContainsPlatePrice, R.id.layoutSelectCommercialInsAmount})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.quote_price_result_btn_gen) {//保存
            FaskClickUtil.disabledView(btnSave);
            judge("save");
        } else if (id == R.id.quote_price_info_btn_next) {//测算报价
            FaskClickUtil.disabledView(btnNext);
            judge("quote");
        } else if (id == R.id.layoutSelectIsContainsPlatePrice) {//是否包牌价选择
            // The dialog is shown only when the yes/no list has entries; otherwise the tap does
            // nothing.
            mSelectDialogView = new SelectDialogView(mActivity, new MySelectDialogListener(view.getId()));
            if (yesNoArray != null && yesNoArray.size() > 0) {
                mSelectDialogView.setDatas(yesNoArray);
                mSelectDialogView.showDialog();
            }
        } else if (id == R.id.layoutSelectCommercialInsAmount) {//商业保险
            mSelectDialogView = new SelectDialogView(mActivity, new MySelectDialogListener(view.getId()));
            if (businessInsCdArray != null && businessInsCdArray.size() > 0) {
                mSelectDialogView.setDatas(businessInsCdArray);
                mSelectDialogView.showDialog();
            }
        }
    }

    /**
     * Request code 22 belongs to the info screen started after a save. Whatever that screen
     * returns, this screen passes 22 back to its own caller and finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22) {
            Intent intent = new Intent();
            setResult(22, intent);
            this.finish();
        }
    }

    /**
     * 校验必填项后提交
     */
    private void judge(String type) {
        // Checks run in a fixed order, and the first failure shows a toast and stops the submit.
        // Fee rows are checked only when visible, so the configuration read in initView decides
        // which of them are required.
        if (Util.toStringUtil(etZlqs).isEmpty()) {
            ToastUtils.showSingleToast("请填写租赁期数");
            return;
        }
        // The rate field is disabled and written only by the period lookup, so no request can be
        // sent until a lookup has filled it.
        if (Util.toStringUtil(etZlnll).isEmpty()) {
            ToastUtils.showSingleToast("请填写租赁年利率");
            return;
        }
        //首付
        if (quotePriceLlSq.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(etSqzjbl).isEmpty()) {
                ToastUtils.showSingleToast("请填写首付比例");
                return;
            }
            if (Util.toStringUtil(etSqzj).isEmpty()) {
                ToastUtils.showSingleToast("请填写首付");
                return;
            }
        }
        //保证金
        if (quotePriceLlBzj.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(etBzjbl).isEmpty()) {
                ToastUtils.showSingleToast("请填写保证金比例");
                return;
            }
            if (Util.toStringUtil(etBzj).isEmpty()) {
                ToastUtils.showSingleToast("请填写保证金");
                return;
            }
        }
        //咨询费1
        if (quotePriceLlZxf1.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(etZxfbl).isEmpty()) {
                ToastUtils.showSingleToast("请填写咨询费1比例");
                return;
            }

            if (Util.toStringUtil(etZxf).isEmpty()) {
                ToastUtils.showSingleToast("请填写咨询费1");
                return;
            }
        }
        //咨询费2
        if (quotePriceLlZxf2.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(etZxf2).isEmpty()) {
                ToastUtils.showSingleToast("请填写咨询费2");
                return;
            }

        }

        //经销商返利
        if (caQuotePriceLlGysfl.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(caQuotePriceEtGysfl).isEmpty()) {
                ToastUtils.showSingleToast("请填经销商写返利比例");
                return;
            }
        }
        //保险保证金
        if (quotePriceLlBxbzj.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(etBxbzj).isEmpty()) {
                ToastUtils.showSingleToast("请填写保险保证金");
                return;
            }
        }
        //额外抵押费
        if (quotePriceInfoLlEwdyfy.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(quotePriceInfoTvEwdyfy).isEmpty()) {
                ToastUtils.showSingleToast("请填写额外上牌抵押费");
                return;
            }
        }

        //判断商业保险 是否包牌件
        if (!com.utils.StringUtils.isEmpty(dataEntity.isShowBp) && "1".equals(dataEntity.isShowBp)) {
            if (com.utils.StringUtils.isEmpty(isBp)) {
                ToastUtils.showToast("请选择是否包牌价");
                return;
            } else {
                //包牌且CPYW时商业险金额必填
                if ("1".equals(com.utils.StringUtils.getString(isBp)) && "CPYW".equals(dataEntity.prjTypCd)) {
                    if (com.utils.StringUtils.isEmpty(businessInsCd)) {
                        ToastUtils.showToast("请选择商业险金额");
                        return;
                    }
                }
            }
        }

        quotePrice(type);
    }

    /**
     * 测算报价或保存报价
     */
    private void quotePrice(final String type) {
        // Shows the progress dialog; the callback hides it in onError or in the finally block of
        // onResponse.
        showLoadingProgressDialog(this);
        StringCallback callback = new StringCallback() {//本地json数据自己解析
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                // The reply's success code picks the branch: "9" shows info in a dialog, "10"
                // hands the whole reply to Utils.forceUpdate, "1" processes data, and anything
                // else shows info in a toast. A missing success or info key throws, and the catch
                // block shows the exception message.
                String success = "";
                try {
                    JSONObject object = new JSONObject(response);
                    success = object.getString("success");
                    String info = object.getString("info");
                    if ("9".equals(success)) {
                        Utils.showDialogHint(ProjectQuotePriceGhkdActivity.this, info);
                    } else if ("10".equals(success)) {
                        Utils.forceUpdate(ProjectQuotePriceGhkdActivity.this, response);
                    } else if ("1".equals(success)) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (object.has("data")) {
                            // Each result key missing from the reply is stored as "", so the
                            // toString calls below always have a value. A pay-section list that
                            // fails to parse is logged and left empty.
                            if ("quote".equals(type)) {
                                JSONObject ja = object.getJSONObject("data");
                                List<PrjPaySectionArrayBean> prjPaySectionArray = new ArrayList<PrjPaySectionArrayBean>();
                                if (ja.has("prjPaySectionArray")) {
                                    String ps = ja.getString("prjPaySectionArray");
                                    try {
                                        prjPaySectionArray = GsonUtil.GsonToList(ps, PrjPaySectionArrayBean.class);
                                    } catch (Exception e) {
                                        LogUtils.e(e.toString());
                                    }
                                    map.put("prjPaySectionArray", prjPaySectionArray);
                                } else {

                                    map.put("prjPaySectionArray", prjPaySectionArray);
                                }

                                if (ja.has("eachEstRntAmt")) {
                                    map.put("eachEstRntAmt", ja.getString("eachEstRntAmt"));
                                } else {
                                    map.put("eachEstRntAmt", "");
                                }
                                if (ja.has("firstTotalAmt")) {
                                    map.put("firstTotalAmt", ja.getString("firstTotalAmt"));
                                } else {
                                    map.put("firstTotalAmt", "");
                                }

                                if (ja.has("irrPct")) {
                                    map.put("irrPct", ja.getString("irrPct"));
                                } else {
                                    map.put("irrPct", "");
                                }

                                if (ja.has("ghRntAmt")) {
                                    map.put("ghRntAmt", ja.getString("ghRntAmt"));
                                } else {
                                    map.put("ghRntAmt", "");
                                }

                                if (ja.has("szRntAmt")) {
                                    map.put("szRntAmt", ja.getString("szRntAmt"));
                                } else {
                                    map.put("szRntAmt", "");
                                }
                            }
                            // For a save, data holds the id of the saved quote, which is handed to
                            // ProjectQuotePriceInfoActivity together with the project id.
                            if ("save".equals(type)) {
                                map.put("data", object.getString("data"));
                            }
                            if ("quote".equals(type)) {
                                String eachEstRntAmt = map.get("eachEstRntAmt").toString();
                                String firstTotalAmt = map.get("firstTotalAmt").toString();
                                String irrPct = map.get("irrPct").toString();
                                String ghRntAmt = map.get("ghRntAmt").toString();
                                String szRntAmt = map.get("szRntAmt").toString();
                                tvSqk.setText(firstTotalAmt);
                                tvMqzj.setText(eachEstRntAmt);
                                tvIrr.setText(irrPct);
                                // The period count shown in the results is copied from the
                                // computed term in tvHtzq.
                                tvQs.setText(Util.toStringUtil(tvHtzq.getText().toString()));
                                quotePriceResultTvGhRntAmt.setText(ghRntAmt);
                                quotePriceResultTvSzRntAmt.setText(szRntAmt);
                            }
                            if ("save".equals(type)) {
                                String dataId = map.get("data").toString();
                                Intent i = new Intent(ProjectQuotePriceGhkdActivity.this, ProjectQuotePriceInfoActivity.class);
                                i.putExtra("dataid", dataId);
                                i.putExtra("project_id", projectId);
                                startActivityForResult(i, 22);
                            }
                        }
                    } else {
                        ToastUtils.showToast(info == null ? "" : info);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage() == null ? "" : e.getMessage());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        // 付款方式
        payWayCdArray = dataEntity.getPayWayCdArray();
        // Maps the selected pay-way and period unit labels back to keys. If a label has no match,
        // the key stays null, and if several match, the last one is used.
        String paycd = null;
        for (int i = 0; i < payWayCdArray.size(); i++) {
            if (spinnerZffs.getSelectedItem().toString().equals(payWayCdArray.get(i).getValue())) {
                paycd = payWayCdArray.get(i).getKey();
            }
        }
        String szd = null;
        lsPdUntCdArray = dataEntity.getLsPdUntCdArray();
        for (int i = 0; i < lsPdUntCdArray.size(); i++) {
            if (infoSpinner.getSelectedItem().toString().equals(lsPdUntCdArray.get(i).getValue())) {
                szd = lsPdUntCdArray.get(i).getKey();
            }
        }
        // Builds one map per fee row, each with the same nine keys. Rows are added in a fixed
        // order, most only when their layout is visible. The "07" row depends on entry, and the
        // "57" and "58" rows are always added.
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        list.clear();
        if (quotePriceLlSq.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "01");
            map.put("calBaseCd", "1");
            map.put("cntWayCd", "1");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "1");
            map.put("isDel", "0");
            map.put("isFixedAmt", "0");
            map.put("feePct", Util.toStringUtil(etSqzjbl));
            map.put("feeAmt", Util.toStringUtil(etSqzj));
            list.add(map);
        }
        //首期权益
        if (quotePriceLlSqSq.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "60");
            map.put("calBaseCd", "3");
            map.put("cntWayCd", "3");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "1");
            map.put("isDel", "0");
            map.put("isFixedAmt", "0");
            map.put("feePct", Util.toStringUtil(quotePriceInfoEtSqSqzjbl));
            map.put("feeAmt", Util.toStringUtil(quotePriceInfoEtSqSqzj));
            list.add(map);
        }
        // The deposit row's calBaseCd is the key of the base currently selected in bzjSpinner; if
        // the label matches nothing it stays null.
        if (quotePriceLlBzj.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<String, String>(10);
            String string = null;
            for (int i = 0; i < calBaseCdArray.size(); i++) {
                if (bzjSpinner.getSelectedItem().toString().equals(calBaseCdArray.get(i).getValue())) {
                    string = calBaseCdArray.get(i).getKey();
                }
            }
            map.put("feeTypCd", "02");
            map.put("calBaseCd", string);//保证金计算基数
            map.put("cntWayCd", "1");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "1");
            map.put("isDel", "0");
            map.put("isFixedAmt", "0");
            map.put("feePct", Util.toStringUtil(etBzjbl));
            map.put("feeAmt", Util.toStringUtil(etBzj));
            list.add(map);
        }
        if (quotePriceLlZxf1.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "04");
            map.put("calBaseCd", "2");
            map.put("cntWayCd", "1");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "1");
            map.put("isDel", "0");
            map.put("isFixedAmt", "0");
            map.put("feePct", Util.toStringUtil(etZxfbl));
            map.put("feeAmt", Util.toStringUtil(etZxf));
            // If the configuration has a "04" row, its cntWayCd replaces the default "1".
            for (int i = 0; i < cfgdArray.size(); i++) {
                SchmeBean.DataEntity.CfgdArrayEntity cfgdArrayEntity = cfgdArray.get(i);
                if (cfgdArrayEntity.getFeeTypCd() != null && cfgdArrayEntity.getFeeTypCd().equals("04")) {
                    map.put("cntWayCd", cfgdArrayEntity.getCntWayCd());
                }

            }
            list.add(map);
        }
        if (quotePriceLlZxf2.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "05");
            map.put("calBaseCd", "2");
            map.put("cntWayCd", "1");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "1");
            map.put("isDel", "0");
            map.put("isFixedAmt", "1");
            map.put("feePct", "");//无比例
            map.put("feeAmt", Util.toStringUtil(etZxf2));
            list.add(map);
        }

        if (quotePriceLlBxbzj.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "11");
            map.put("calBaseCd", "");
            map.put("cntWayCd", "1");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "1");
            map.put("isDel", "0");
            map.put("isFixedAmt", "1");
            map.put("feePct", "");//无比例
            map.put("feeAmt", Util.toStringUtil(etBxbzj));
            list.add(map);

        }
        // This row is added only in entry mode and sends tvLgj, with an empty value sent as "0".
        if (!StringUtils.isNullOrEmpty(entry)) {
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "07");
            map.put("calBaseCd", "");
            map.put("cntWayCd", "1");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "0");
            map.put("isDel", "0");
            map.put("isFixedAmt", "1");
            map.put("feePct", "");//无比例
            if (Util.toStringUtil(tvLgj).isEmpty()) {
                map.put("feeAmt", "0");
            } else {
                map.put("feeAmt", Util.toStringUtil(tvLgj));
            }
            list.add(map);

        }

        // If either rebate field is empty, both are sent as "0" so the percentage and amount stay
        // consistent.
        if (caQuotePriceLlGysfl.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "08");
            map.put("calBaseCd", "2");
            map.put("cntWayCd", "3");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "1");
            map.put("isDel", "0");
            map.put("isFixedAmt", "0");
            if (!Util.toStringUtil(caQuotePriceEtGysfl).isEmpty() && !Util.toStringUtil(caQuotePriceEtGysflbl).isEmpty()) {
                map.put("feePct", Util.toStringUtil(caQuotePriceEtGysflbl));
                map.put("feeAmt", Util.toStringUtil(caQuotePriceEtGysfl));
            } else {
                map.put("feePct", "0");
                map.put("feeAmt", "0");
            }
            list.add(map);

        }
        if (caQuotePriceLlFlze.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "59");
            map.put("calBaseCd", "2");
            map.put("cntWayCd", "3");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "1");
            map.put("isDel", "0");
            map.put("isFixedAmt", "0");
            if (!Util.toStringUtil(caQuotePriceEtFlze).isEmpty() && !Util.toStringUtil(caQuotePriceEtFlzebl).isEmpty()) {
                map.put("feePct", Util.toStringUtil(caQuotePriceEtFlzebl));
                map.put("feeAmt", Util.toStringUtil(caQuotePriceEtFlze));
            } else {
                map.put("feePct", "0");
                map.put("feeAmt", "0");
            }
            list.add(map);

        }

        //额外抵押费
        if (quotePriceInfoLlEwdyfy.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "56");
            map.put("calBaseCd", "");
            map.put("cntWayCd", "1");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "1");
            map.put("isDel", "0");
            map.put("isFixedAmt", "1");
            map.put("feePct", "");//无比例
            map.put("feeAmt", Util.toStringUtil(quotePriceInfoTvEwdyfy));
            list.add(map);

        }

        if (quotePriceInfoLlZflje.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "61");
            map.put("calBaseCd", "");
            map.put("cntWayCd", "3");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "0");
            map.put("isDel", "0");
            map.put("isFixedAmt", "1");
            map.put("feePct", "");//无比例
            map.put("feeAmt", Util.toStringUtil(quotePriceInfoEtZflje));
            list.add(map);

        }
        {
            // Sent on every request whatever its layout's visibility, with the amount taken from
            // quotePriceInfoTvGhflje.
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "57");
            map.put("calBaseCd", "");
            map.put("cntWayCd", "3");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "0");
            map.put("isDel", "0");
            map.put("isFixedAmt", "1");
            map.put("feePct", "");//无比例
            map.put("feeAmt", Util.toStringUtil(quotePriceInfoTvGhflje));
            list.add(map);

        }
        {// 金额固定为0
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("feeTypCd", "58");
            map.put("calBaseCd", "");
            map.put("cntWayCd", "3");
            map.put("isSysDef", "1");
            map.put("isAllowChg", "0");
            map.put("isDel", "0");
            map.put("isFixedAmt", "1");
            map.put("feePct", "");//无比例
            map.put("feeAmt", "0");
            list.add(map);
        }

        Gson gson = new Gson();
        //费用集合
        String feedetail = gson.toJson(list);
        Log.e("quotepriceparam", feedetail);
        //上下游分配比例
        String pceSpinner = spinnerQuatsplitpct.getSelectedItem() == null ? "" : spinnerQuatsplitpct.getSelectedItem().toString();
        // Removes "%" so the split is sent as a bare number, for example "6%" becomes "6".
        pceSpinner = pceSpinner.replaceAll("%", "");

        // Quote endpoint by user type: type 2 uses CAQUOTEPRICE, and types 1 and 3 use CAL_QUOTE
        // in entry mode and QUOTEPRICE otherwise.
        if ("quote".equals(type)) {
            String url = "";
            switch (LBUtils.userType(employeeBean)) {
                case 1:
                    if (!StringUtils.isNullOrEmpty(entry)) {
                        url = ConfigNew.CAL_QUOTE;
                    } else {
                        url = ConfigNew.QUOTEPRICE;
                    }
                    break;
                case 2:
                    url = ConfigNew.CAQUOTEPRICE;
                    break;
                case 3:
                    if (!StringUtils.isNullOrEmpty(entry)) {
                        url = ConfigNew.CAL_QUOTE;
                    } else {
                        url = ConfigNew.QUOTEPRICE;
                    }
                    break;
            }
            // Both requests send the same quote fields and headers, each with 30000 ms read, write
            // and connect timeouts. The save request also sends prpsCfgId, isAllowAdd and
            // isAllowChg.
            OkHttpUtils.post().url(url)
                    .addParams("isBp", isBp)
                    .addParams("businessInsCd", businessInsCd)
                    .addParams("annIntRatePct", Util.toStringUtil(etZlnll)) // 年利率
                    .addParams("contAmt", Util.toStringUtil(etHtze)) // 合同总额
                    .addParams("expHdlWayCd", "1")
                    .addParams("feeDetailList", feedetail) // 费用集合
                    .addParams("intRateWayCd", "1")
                    .addParams("lsCalWayCd", "1")
                    .addParams("quatSplitPct", pceSpinner) // 上下游分配比例
                    .addParams("dpstHdlWayCd", "1")
                    .addParams("lsPd", Util.toStringUtil(etZlqs)) //租赁期数
                    .addParams("lsPd2", Util.toStringUtil(quotePriceInfoEtZlqsSzd))
                    .addParams("lsPdUntCd", szd)//期数单位
                    .addParams("payWayCd", paycd)//付款方式
                    .addParams("prjId", projectId)//项目id
                    .addParams("prpsCfgNm", prpsCfgNm)//测算报价title
                    .addParams("totLsItmAmt", Util.toStringUtil(quotePriceInfoEtSbk))//售价总额
                    .addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .build()
                    .readTimeOut(30000)
                    .writeTimeOut(30000)
                    .connTimeOut(30000)
                    .execute(callback);
        }
        // Save endpoint by user type: type 2 uses CAQUOTEPRICEADD, and types 1 and 3 use
        // QUOTEPRICEADD.
        if ("save".equals(type)) { //点击保存时候
            String url = "";
            switch (LBUtils.userType(employeeBean)) {
                case 1:
                    url = ConfigNew.QUOTEPRICEADD;
                    break;
                case 2:
                    url = ConfigNew.CAQUOTEPRICEADD;
                    break;
                case 3:
                    url = ConfigNew.QUOTEPRICEADD;
                    break;
            }
            OkHttpUtils.post().url(url)
                    //商业险
                    .addParams("isBp", isBp)
                    .addParams("businessInsCd", businessInsCd)
                    .addParams("annIntRatePct", Util.toStringUtil(etZlnll)) // 年利率
                    .addParams("contAmt", Util.toStringUtil(etHtze)) // 合同总额
                    .addParams("expHdlWayCd", "1")
                    .addParams("feeDetailList", feedetail) // 费用集合
                    .addParams("intRateWayCd", "1")
                    .addParams("lsCalWayCd", "1")
                    .addParams("quatSplitPct", pceSpinner) // 上下游分配比例
                    .addParams("dpstHdlWayCd", "1")
                    .addParams("lsPd", Util.toStringUtil(etZlqs)) //租赁期数
                    .addParams("lsPd2", Util.toStringUtil(quotePriceInfoEtZlqsSzd))
                    .addParams("lsPdUntCd", szd)//期数单位
                    .addParams("payWayCd", paycd)//付款方式
                    .addParams("prjId", projectId)//项目id
                    .addParams("prpsCfgNm", prpsCfgNm)
                    .addParams("prpsCfgId", prpsCfgId)
                    .addParams("isAllowAdd", isAllowAdd)
                    .addParams("isAllowChg", isAllowChg)
                    .addParams("totLsItmAmt", Util.toStringUtil(quotePriceInfoEtSbk))//售价总额
                    .addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .build()
                    .readTimeOut(30000)
                    .writeTimeOut(30000)
                    .connTimeOut(30000)
                    .execute(callback);
        }
    }

    /**
     * 根据周期去查相关的数据
     */
    private Runnable delayRun = new Runnable() {

        // Posted by the period watcher and cancelled on each new edit, so it runs only after 800
        // ms without a further change.
        @Override
        public void run() {
            getInfoByPeriod(editstring);
        }
    };

    /**
     * Asks the server for the rate and consulting percentage that belong to a period count. The
     * reply is handed to a main-thread handler through one Message, and that handler applies it to
     * the form.
     */
    private void getInfoByPeriod(String lsPd) {

        showLoadingProgressDialog(this);
        // One Message is obtained per lookup, and each response carrying a result or an error sends
        // it exactly once to the main-thread handler. That handler applies the results and
        // dismisses the progress dialog.
        final Message message = Message.obtain();
        // Created inside a method that runs on the main thread through delayRun, so the Handler
        // binds to the main Looper and can update views.
        final Handler mHandler = new Handler() {
            private double zxfbl;
            private double gysfl;

            @Override
            public void handleMessage(Message msg) {
                // what 1 carries the result map; -1 carries the server's info text, and 0 carries
                // the JSON error text, both shown in a dialog.
                switch (msg.what) {
                    case 1:
                        Map<String, Object> map = (Map<String, Object>) msg.obj;
                        consultPct = map.get("consultPct").toString();
                        String annIntRatePct = map.get("annIntRatePct").toString();
                        // When consultPct is blank, the rate and the consulting fee are left
                        // unchanged. Otherwise the consulting percentage = consultPct plus the
                        // rebate-total percentage field, and the rate comes from the response.
                        if (!StringUtils.isBlank(consultPct)) {
                            if (!StringUtils.isBlank(Util.toStringUtil(caQuotePriceEtFlzebl)))
                                gysfl = Double.parseDouble(Util.toStringUtil
                                        (caQuotePriceEtFlzebl));
                            else {
                                gysfl = 0;
                            }
                            // For example, a rebate-total of 1.5 and consultPct "2" give 3.5
                            // percent; with a 70000 financing amount the consulting fee becomes
                            // 2450.0.
                            zxfbl = gysfl + Double.parseDouble(consultPct);
                            etZxfbl.setText(zxfbl + "");
                            etZlnll.setText(annIntRatePct);

                            double rze = getRze();
                            double xzf = zxfbl * rze / 100;
                            etZxf.setText(xzf + "");
                        }
                        break;
                    case -1:
                        String msg1 = (String) msg.obj;
                        Util.showDialogHint(ProjectQuotePriceGhkdActivity.this, msg1, true, null);
                        break;
                    case 0:
                        String es = (String) msg.obj;
                        Util.showDialogHint(ProjectQuotePriceGhkdActivity.this, es, true, null);
                        break;
                }
                // The dialog is dismissed after every message, which covers the paths that do not
                // dismiss it themselves.
                dismissProgressDialog();
            }
        };
        StringCallback callback = new StringCallback() {//本地json数据自己解析
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                // Codes "9" and "10" and a "1" reply without data dismiss the dialog directly; the
                // other outcomes reach the handler, which dismisses it. A missing key is stored as
                // "", and a blank consultPct makes the handler leave the form unchanged.
                String success = "";
                try {
                    JSONObject json = new JSONObject(response);
                    success = json.getString("success");
                    String info = json.getString("info");
                    if ("9".equals(success)) {
                        dismissProgressDialog();
                        Utils.showDialogHint(ProjectQuotePriceGhkdActivity.this, info);
                    } else if ("10".equals(success)) {
                        dismissProgressDialog();
                        Utils.forceUpdate(ProjectQuotePriceGhkdActivity.this, response);
                    } else if ("1".equals(success)) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (json.has("data")) {
                            JSONObject jaob = json.getJSONObject("data");
                            if (jaob.has("consultPct")) {
                                map.put("consultPct", jaob.getString("consultPct"));
                            } else {
                                map.put("consultPct", "");
                            }
                            if (jaob.has("annIntRatePct")) {
                                map.put("annIntRatePct", jaob.getString("annIntRatePct"));
                            } else {
                                map.put("annIntRatePct", "");
                            }

                            message.what = 1;
                            message.obj = map;
                            mHandler.sendMessage(message);
                        } else {
                            dismissProgressDialog();
                        }
                    } else {
                        message.what = -1;
                        message.obj = info;
                        mHandler.sendMessage(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    message.what = 0;
                    message.obj = e.toString();
                    mHandler.sendMessage(message);
                }
            }
        };

        // Identifies the lookup by the scheme's id, the period count and the project id (empty if
        // none); payWayCdNm is filled from the scheme name.
        OkHttpUtils.post().url(ConfigNew.GET_INFO_BYPERIOD)
                .addParams("quatId", dataEntity.getId())
                .addParams("lsPd", lsPd)
                .addParams("prjId", projectId != null ? projectId : "")
                .addParams("payWayCdNm", dataEntity.getPrpsCfgNm())

                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build()
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .connTimeOut(30000)
                .execute(callback);
    }

    /**
     * Financing amount = contract total − down payment, for example 100000 − 30000 = 70000. If
     * either field is empty it shows a toast and returns 0, so every amount derived from it
     * becomes 0.
     */
    private double getRze() {
        double sz = 0;
        {// 融资额 = 合同总额 - 首付
            String htze = Util.toStringUtil(etHtze);
            String sqzj = Util.toStringUtil(etSqzj);

            if (TextUtils.isEmpty(htze)) {
                ToastUtils.showSingleToast("发票额不能为空");
            } else if (TextUtils.isEmpty(sqzj)) {
                ToastUtils.showSingleToast("首期费用不能为空");
            } else {
                sz = Double.parseDouble(htze) - Double.parseDouble(sqzj);
            }
        }
        return sz;
    }

    /**
     * Equity-adjusted rebate amount = sale price × (1 − equity percentage / 100) × rebate-total
     * percentage / 100. For example, 100000 with 20 percent equity and 1.5 percent gives 1200.
     */
    private void calFlze() {
        double zfje = 0;

        String je = Util.toStringUtil(quotePriceInfoEtSbk);
        String sq = Util.toStringUtil(quotePriceInfoEtSqSqzjbl);
        String fl = Util.toStringUtil(caQuotePriceEtFlzebl);

        if (TextUtils.isEmpty(je)) {
            ToastUtils.showSingleToast("发票额不能为空");
        } else if (TextUtils.isEmpty(sq)) {
            ToastUtils.showSingleToast("首期费用不能为空");
        } else if (TextUtils.isEmpty(fl)) {
            ToastUtils.showSingleToast("返利比例不能为空");
        } else {
            zfje = Double.parseDouble(je) * (1 - Double.parseDouble(sq) / 100) * Double.parseDouble(fl) / 100;
        }

        // Each empty-input branch shows a toast but still falls through, so the field is set to
        // zero.
        quotePriceInfoEtZflje.setText(Util.round(zfje, 2) + "");
    }

    /**
     * 下拉框事件、
     * -包牌件相关
     */
    public class MySelectDialogListener implements SelectDialogView.OnSelectDialogListener {
        //触发选择的控件id
        private int viewID;

        public int getViewID() {
            return viewID;
        }

        public void setViewID(int viewID) {
            this.viewID = viewID;
        }

        /**
         * Stores the id of the row that opened the dialog, so select knows which list the chosen
         * position indexes.
         */
        public MySelectDialogListener(int id) {
            viewID = id;
        }

        @Override
        public void select(int position) {
            // Plate-price choice: shows the label and stores its key in isBp.
            if (viewID == R.id.layoutSelectIsContainsPlatePrice) {
                SchmeBean.DataEntity.LsPdUntCdArrayEntity lsPdUntCdArrayEntity = yesNoArray.get(position);
                if (lsPdUntCdArrayEntity != null) {
                    tvIsContainsPlatePrice.setText(lsPdUntCdArrayEntity.value);
                    isBp = lsPdUntCdArrayEntity.key;
                    // The insurance row appears only when the plate price is chosen (key "1") and
                    // the project type is "CPYW".
                    if ("1".equals(lsPdUntCdArrayEntity.key)) {
                        if ("CPYW".equals(com.utils.StringUtils.getString(dataEntity.prjTypCd))) {
                            //CPYW且包牌时可以选择商业保险 否则隐藏
                            layoutSelectCommercialInsAmount.setVisibility(View.VISIBLE);
                        } else {
                            layoutSelectCommercialInsAmount.setVisibility(View.GONE);
                        }
                    } else {
                        //清空商业保险的数据信息，并且隐藏
                        layoutSelectCommercialInsAmount.setVisibility(View.GONE);
                        // Any other answer hides the insurance row and clears businessInsCd, so a
                        // previous choice is not sent with the request.
                        businessInsCd = "";
                    }
                }
            } else if (viewID == R.id.layoutSelectCommercialInsAmount) {
                // Insurance choice: its key is stored in businessInsCd, which both requests send
                // and judge requires in the plate-price "CPYW" case.
                SchmeBean.DataEntity.LsPdUntCdArrayEntity businessInsCdEntity = businessInsCdArray.get(position);
                if (businessInsCdEntity != null) {
                    businessInsCd = businessInsCdEntity.key;
                    tvCommercialInsAmount.setText(businessInsCdEntity.value);
                }
            }
        }

        @Override
        public void close() {

        }
    }
}
