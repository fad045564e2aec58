/*
 * Quote-calculation screen for one leasing scheme. It builds its fee rows and spinners from a
 * scheme bean passed in the intent, validates the visible inputs, and posts them to a quote or
 * save endpoint. initView shows only the fee rows that the scheme's config entries name, and it
 * wires focus listeners that attach each ratio or amount TextWatcher only while its field has
 * focus. That lets a ratio and its amount recompute each other without triggering one another.
 * judge checks the inputs and then calls quotePrice, which serializes the visible rows into a JSON
 * fee list and picks the URL from the employee's user type and the "quote" or "save" action. A
 * quote fills the result fields; a save opens ProjectQuotePriceInfoActivity, and request code 22
 * coming back finishes this screen with result 22.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.utils.DialogUtil;
import com.views.SelectDialogView;
import com.views.ShowListDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 报价测算
 */
public class ProjectQuotePriceActivity extends BaseActivity {

    /**
     * Scheme payload read from the "schmeBean" extra in initView; the watchers, getInfoByPeriod,
     * quotePrice and the select-dialog listener all read it, so none of them may run before
     * initView.
     */
    private SchmeBean.DataEntity dataEntity;
    /**
     * Logged-in employee; supplies the TOKEN and EMPLOYEE_CODE request headers and the
     * LBUtils.userType value that picks endpoints and decides which range checks run.
     */
    private EmployeeBean employeeBean;
    /**
     * Fee configuration rows of the scheme; they decide which fee rows are shown, give the min/max
     * bounds for fee types 01 and 08, and give the cntWayCd sent for consult fee 04.
     */
    private List<SchmeBean.DataEntity.CfgdArrayEntity> cfgdArray;
    @InjectView(R.id.quote_price_info_et_htze)
    EditText etHtze;
    @InjectView(R.id.quote_price_info_spinner)
    Spinner infoSpinner;
    @InjectView(R.id.quote_price_info_spinner_quatSplitPct)
    Spinner spinnerQuatsplitpct;
    @InjectView(R.id.quote_price_info_spinner_zffs)
    Spinner spinnerZffs;
    @InjectView(R.id.quote_price_info_et_zlqs)
    EditText etZlqs;//租赁期数
    @InjectView(R.id.quote_price_info_et_zlnll)
    EditText etZlnll;//租赁利率//年利率

    @InjectView(R.id.quote_price_info_et_sqzjbl)//首期
    EditText etSqzjbl;//首期
    @InjectView(R.id.quote_price_info_et_sqzj)//首期
    EditText etSqzj;//首期
    @InjectView(R.id.quote_price_ll_bzj)
    LinearLayout quotePriceLlBzj;//保证金
    @InjectView(R.id.quote_price_ll_fl)
    LinearLayout quotePriceLlFl;
    @InjectView(R.id.quote_price_ll_sq)
    LinearLayout quotePriceLlSq;//首期
    @InjectView(R.id.quote_price_info_et_bzjbl)
    EditText etBzjbl;
    @InjectView(R.id.quote_price_info_et_bzj)
    EditText etBzj;
    @InjectView(R.id.quote_price_bzj_spinner)
    Spinner bzjSpinner;//保证金计算基数
    @InjectView(R.id.quote_price_ll_zxf1)
    LinearLayout quotePriceLlZxf1;//咨询费
    @InjectView(R.id.quote_price_ll_zxf2)
    LinearLayout quotePriceLlZxf2;//咨询费
    @InjectView(R.id.quote_price_info_et_zxfbl)
    EditText etZxfbl;//咨询费
    @InjectView(R.id.quote_price_info_et_zxf)
    EditText etZxf;//咨询费
    @InjectView(R.id.quote_price_info_et_zxf2bl)
    EditText etZxf2bl;//咨询费
    @InjectView(R.id.quote_price_info_et_zxf2)
    EditText etZxf2;//咨询费
    /**
     * Months per lease period, set from the period-unit label (月 1, 双月 2, 季 3, 半年 6, 年 12); the
     * period watcher multiplies the entered count by it, so 12 periods with 季 show 36. The initial
     * 1 matches 月.
     */
    private int zlzq = 1;//租赁周期
    @InjectView(R.id.quote_price_info_btn_next)
    Button btnNext;//下一步
    @InjectView(R.id.quote_price_result_btn_gen)
    Button btnSave;//生成方案
    /**
     * Buy-back price; enabled only when entry is non-empty, and only then sent as fee type 07 in
     * quotePrice.
     */
    @InjectView(R.id.quote_price_info_tv_lgj)
    EditText tvLgj;//留购价
    @InjectView(R.id.ll_lgj)
    LinearLayout llLgj;//留购价
    @InjectView(R.id.quote_price_ll_bxbzj)
    LinearLayout quotePriceLlBxbzj;//保险保证金
    @InjectView(R.id.quote_price_info_et_bxbzj)
    EditText etBxbzj;//保险保证金
    @InjectView(R.id.quote_price_info_et_gpsfee)
    EditText etGpsfee;//GPS费用
    @InjectView(R.id.quote_price_info_tv_ewdyfy)//额外抵押费
            EditText quotePriceInfoTvEwdyfy;
    @InjectView(R.id.quote_price_info_ll_ewdyfy)//额外抵押费
            LinearLayout quotePriceInfoLlEwdyfy;

    //显示实际期数
    @InjectView(R.id.quote_price_info_tv_htzq)
    TextView tvHtzq;
    //首期款，每期租金，内部收益率，期数
    @InjectView(R.id.quote_price_result_tv_sqk)//首期款
            TextView tvSqk;
    @InjectView(R.id.quote_price_result_tv_mqzj)//每期租金
            TextView tvMqzj;
    @InjectView(R.id.quote_price_result_tv_irr)//内部收益率
            TextView tvIrr;
    @InjectView(R.id.quote_price_result_tv_qs)//期数
            TextView tvQs;

    //radiobutton融资额,申请款
    @InjectView(R.id.quote_price_info_rb_rze)
    RadioButton rbRze;
    @InjectView(R.id.quote_price_info_rb_sqk)
    RadioButton rbSqk;
    //整备空车价
    @InjectView(R.id.quote_price_info_tv_wk)
    TextView quotePriceInfoTvWk;
    @InjectView(R.id.ll_wk)
    LinearLayout llWk;
    @InjectView(R.id.ca_quote_price_ll_gysfl)
            LinearLayout caQuotePriceLlGysfl;//经销商返利
    @InjectView(R.id.ca_quote_price_et_gysflbl)
            EditText caQuotePriceEtGysflbl;//经销商返利
    @InjectView(R.id.ca_quote_price_et_gysfl)
            EditText caQuotePriceEtGysfl;//经销商返利
    @InjectView(R.id.ygzj)
    TextView ygzj;
    @InjectView(R.id.tv_ts)
    TextView tvTs;
    //首付租金比
    @InjectView(R.id.layoutUsedCarPreRentPercent)
    LinearLayout layoutUsedCarPreRentPercent;
    @InjectView(R.id.spUsedCarPreRentPercent)
    Spinner spUsedCarPreRentPercent;
    //商业险金额
    @InjectView(R.id.layoutSelectCommercialInsAmount)
    LinearLayout layoutSelectCommercialInsAmount;
    @InjectView(R.id.tvCommercialInsAmount)
    TextView tvCommercialInsAmount;
    @InjectView(R.id.tvCommercialInsAmountHint)
    SpannableTextView tvCommercialInsAmountHint;
    //是否包牌价
    @InjectView(R.id.layoutSelectIsContainsPlatePrice)
    LinearLayout layoutSelectIsContainsPlatePrice;
    @InjectView(R.id.tvIsContainsPlatePrice)
    TextView tvIsContainsPlatePrice;
    @InjectView(R.id.tvIsContainsPlatePriceHint)
    SpannableTextView tvIsContainsPlatePriceHint;
    /**
     * Attached to etZlqs only while that field has focus, so setText calls made during initView
     * never start a period lookup.
     */
    private TextWatcher lixiangEtZlqsListner;//租赁期数
    /**
     * Period text captured by the watcher just before the delayed lookup is posted; delayRun reads
     * it 800 ms later.
     */
    private String editstring;//租赁期数
    /**
     * Main-thread handler used only to debounce the period lookup through delayRun.
     */
    private Handler handler = new Handler();
    //期数输入停止后获取对应的咨询费比例和年利率
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Because the watcher removes any pending delayRun before it posts a new one, only the
            // last edit inside an 800 ms pause reaches getInfoByPeriod.
            getInfoByPeriod(editstring);
        }
    };
    /**
     * Project id from the "prjId" extra; getInfoByPeriod sends "" in place of null, while
     * quotePrice passes the field as it is.
     */
    private String projectId;
    /**
     * A non-empty entry marks a screen opened from scheme details: the contract amount and
     * buy-back price become editable, the save button is hidden, fee 07 is added, and user types 1
     * and 3 quote against CAL_QUOTE.
     */
    private String entry;
    //整备空车
    private boolean isShowWK = false;
    /**
     * Pay-way code list behind spinnerZffs; quotePrice reloads it from dataEntity to map the
     * selected label back to its key.
     */
    private List<SchmeBean.DataEntity.PayWayCdArrayEntity> payWayCdArray = new ArrayList<>();
    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> lsPdUntCdArray = new ArrayList<>();
    private List<SchmeBean.DataEntity.CalBaseCdArrayEntity> calBaseCdArray = new ArrayList<>();
    /**
     * Scheme name, sent as prpsCfgNm and used as the title when present.
     */
    private String prpsCfgNm = "";
    private String prpsCfgId = "";
    //是否需要"+"和"编辑"
    private String isAllowAdd = "";
    private String isAllowChg = "";
    /**
     * Consult ratio returned by the last successful period lookup; "0" until then, and overwritten
     * with "" when the response has no consultPct.
     */
    private String consultPct = "0";
    /**
     * Pay-section rows parsed from the last quote response; the 详情 dialog for pay way 9 shows
     * them, and a parse failure leaves an empty list so the dialog path shows a toast instead.
     */
    private List<PrjPaySectionArrayBean> tempPrjPaySectionArrayBean = new ArrayList<>();

    //首付租金比key
    private String prjPreRntPct = "";
    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> prjPreRntPctArray;

    //付款方式
    private String payWayCd = "";
    //租赁周期单位
    private String peiod = null;

    //是否包牌价
    private String isBp = "";
    //商业险
    private String businessInsCd = "";
    /**
     * "1" shows the plate-price row; any other value hides it. initView falls back to "2" when the
     * scheme value is empty.
     */
    private String isShowBp = "2";
    //选择弹出框
    SelectDialogView mSelectDialogView;

    /**
     * Period counts allowed for pay way 9; judge compares them by exact string with the etZlqs
     * text, so "012" does not match "12".
     */
    private List<String> ycPdList;//方案支持的期次

    /**
     * ButterKnife.inject must run after setContentView and before initView, because initView uses
     * the injected views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_quote_price);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * 用车贷展示首付租金比
     *
     * @param payWayCd
     */
    private boolean isShowUsedCarPreRentPercent(String payWayCd) {
        boolean isUseCarLease = false;
        if ("9".equals(payWayCd)) {
            layoutUsedCarPreRentPercent.setVisibility(View.VISIBLE);
            isUseCarLease = true;
        } else {
            layoutUsedCarPreRentPercent.setVisibility(View.GONE);
            isUseCarLease = false;
        }
        return isUseCarLease;
    }

    /**
     * Reads the intent extras, shows the fee rows the scheme configures, fills the spinners with
     * their defaults, and installs every focus and selection listener. It must finish before any
     * user input, since the listeners depend on the fields it sets.
     */
    private void initView() {
        initTitleBar();
        // The scheme bean extra is required; its getData() result becomes dataEntity right below.
        SchmeBean schmeBean = (SchmeBean) getIntent().getSerializableExtra("schmeBean");
        projectId = (String) getIntent().getSerializableExtra("prjId");
        prpsCfgId = (String) getIntent().getSerializableExtra("prpsCfgId");
        isShowWK = getIntent().getBooleanExtra("isShowWK", false);
        isAllowAdd = (String) getIntent().getSerializableExtra("isAllowAdd");
        isAllowChg = (String) getIntent().getSerializableExtra("isAllowChg");
        entry = getIntent().getStringExtra("entry");
        employeeBean = Utils.getEmployee(this);

        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);

        // Every later step reads dataEntity, so the scheme data must be present here.
        dataEntity = schmeBean.getData();
        prpsCfgNm = dataEntity.getPrpsCfgNm();
        //方案名
        if (dataEntity.getPrpsCfgNm() != null) {
            tv_titlebar_title.setText(prpsCfgNm);
        } else {
            tv_titlebar_title.setText("报价");
        }
        //提交警示内容
        if (!TextUtils.isEmpty(dataEntity.getMsg())) {
            tvTs.setText(dataEntity.getMsg());
            tvTs.setVisibility(View.VISIBLE);
        }
        //页面状态，方案详情带过来的
        if (StringUtils.isNullOrEmpty(entry)) {
            etHtze.setFocusable(false);
            etHtze.setFocusableInTouchMode(false);
            tvLgj.setEnabled(false);
        } else {
            btnSave.setVisibility(View.GONE);//隐藏新增
            etHtze.setFocusable(true);
            etHtze.setFocusableInTouchMode(true);
            etHtze.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.editable, 0);
            tvLgj.setEnabled(true);
            tvLgj.setHint(R.string.input_hint);
            tvLgj.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.editable, 0);
        }
        cfgdArray = dataEntity.getCfgdArray();
        //付款方式排版坐在第几块-新增配置
        String payWayCd = dataEntity.getPayWayCd();
        // Each config row maps its fee type code to a column index, then to a row that is made
        // visible and prefilled. Unknown codes leave the index at -1, which no case matches. Null
        // pct, amount and fixed amount become "0".
        for (int i = 0; i < cfgdArray.size(); i++) {
            SchmeBean.DataEntity.CfgdArrayEntity cfgdArrayEntity = cfgdArray.get(i);
            if (cfgdArrayEntity != null) {
                String feePct = cfgdArrayEntity.getFeePct() != null ? cfgdArrayEntity.getFeePct() : "0";
                String feeAmt = cfgdArrayEntity.getFeeAmt() != null ? cfgdArrayEntity.getFeeAmt() : "0";
                String fixedAmt = cfgdArrayEntity.getFixedAmt() != null ? cfgdArrayEntity.getFixedAmt() : "0";
                if ("4".equals(payWayCd)) {
                    caQuotePriceLlGysfl.setVisibility(View.VISIBLE);
                }
                String feeTypCd = cfgdArrayEntity.getFeeTypCd() != null ? cfgdArrayEntity.getFeeTypCd() : "";
                // The two-step switch keeps the code-to-row mapping apart from the row set-up; to
                // add a fee type, add a code case and a column case.
                int columnIndex = -1;
                switch (feeTypCd) {
                    case "01":
                        columnIndex = 0;//首期款
                        break;
                    case "02":
                        columnIndex = 1;//保证金
                        break;
                    case "04":
                        columnIndex = 2;//咨询费一
                        break;
                    case "05":
                        columnIndex = 3;//咨询费二
                        break;
                    case "08":
                        columnIndex = 4;//经销商费率
                        break;
                    case "11":
                        columnIndex = 5;//保险保证金
                        break;
                    case "56":
                        columnIndex = 6;//额外抵押费
                        break;
                    case "62":
                        columnIndex = 7;//空车高报
                        break;
                }
                switch (columnIndex) {
                    case 0:
                        //首期款
                        quotePriceLlSq.setVisibility(View.VISIBLE);
                        etSqzjbl.setText(feePct);
                        etSqzj.setText(feeAmt);
                        break;
                    case 1:
                        //保证金
                        quotePriceLlBzj.setVisibility(View.VISIBLE);
                        etBzjbl.setText(feePct);
                        etBzj.setText(feeAmt);
                        break;
                    case 2:
                        //咨询费1
                        quotePriceLlZxf1.setVisibility(View.VISIBLE);
                        etZxfbl.setText(feePct);
                        etZxf.setText(feeAmt);
                        break;
                    case 3:
                        //咨询费2
                        quotePriceLlZxf2.setVisibility(View.VISIBLE);
                        etZxf2.setText(fixedAmt);
                        break;
                    case 4:
                        //经销商返利
                        caQuotePriceLlGysfl.setVisibility(View.VISIBLE);
                        caQuotePriceEtGysflbl.setText(feePct);
                        caQuotePriceEtGysfl.setText(feeAmt);
                        // When the config row forbids change (getIsAllowChg() == 0), both rebate
                        // fields lose focusability, so their focus watchers never attach.
                        if (cfgdArrayEntity.getIsAllowChg() == 0) {
                            caQuotePriceEtGysflbl.setFocusable(false);
                            caQuotePriceEtGysflbl.setFocusableInTouchMode(false);
                            caQuotePriceEtGysfl.setFocusable(false);
                            caQuotePriceEtGysfl.setFocusableInTouchMode(false);
                        }
                        break;
                    case 5:
                        //保险保证金
                        quotePriceLlBxbzj.setVisibility(View.VISIBLE);
                        etBxbzj.setText(fixedAmt);
                        break;
                    case 6:
                        //额外抵押费
                        quotePriceInfoTvEwdyfy.setText("0");//显示默认值
                        quotePriceInfoLlEwdyfy.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        //空车核价
                        if (isShowWK && dataEntity != null && !com.utils.StringUtils.isEmpty(fixedAmt)) {
                            llWk.setVisibility(View.VISIBLE);
                            quotePriceInfoTvWk.setText((Float.parseFloat(fixedAmt) * dataEntity.getPrdNum()) + "");
                        }
                        break;
                }
            }
        }
        // Ratio fields get the second argument 10 and amount fields get 2, which follows the
        // two-decimal rule for amounts noted below.
        Utils.setPricePoint(etZlnll, 10);
        Utils.setPricePoint(etSqzjbl, 10);
        Utils.setPricePoint(etBzjbl, 10);
        Utils.setPricePoint(etZxfbl, 10);
        //金额保留两位
        Utils.setPricePoint(etSqzj, 2);
        Utils.setPricePoint(etBzj, 2);
        Utils.setPricePoint(etZxf, 2);
        Utils.setPricePoint(etZxf2, 2);
        Utils.setPricePoint(etBxbzj, 2);
        Utils.setPricePoint(caQuotePriceEtGysfl, 2);//经销商厂家
        Utils.setPricePoint(caQuotePriceEtGysflbl, 10);
        Utils.setPricePoint(tvLgj, 2);
        Utils.setPricePoint(quotePriceInfoTvEwdyfy, 2);

        //购买车价格
        if (dataEntity.getContAmt() != null) {
            etHtze.setText(Utils.formateNumber(dataEntity.getContAmt()));
        }
        //期数
        if (dataEntity.getLsPd() != null) {
            etZlqs.setText(dataEntity.getLsPd());
        }
        //留购价格
        if (dataEntity.getTotalRsrvPc() != null) {
            tvLgj.setText(dataEntity.getTotalRsrvPc());
        }
        //周期spinner
        if (dataEntity.getLsPdUntCdArray() != null) {
            lsPdUntCdArray = dataEntity.getLsPdUntCdArray();
            List<String> spinlist = new ArrayList<>();
            for (int i = 0; i < lsPdUntCdArray.size(); i++) {
                spinlist.add(lsPdUntCdArray.get(i).getValue());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(ProjectQuotePriceActivity.this,
                    android.R.layout.simple_spinner_item, spinlist);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            infoSpinner.setAdapter(adapter);
            infoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                @Instrumented
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemSelected(this, parent, view, position, id);
                    // The size check keeps a position past the list end from throwing; peiod then
                    // keeps its previous key.
                    if (lsPdUntCdArray != null && (lsPdUntCdArray.size() - 1) >= position) {
                        peiod = lsPdUntCdArray.get(position).getKey();
                    }
                    if (!Util.toStringUtil(etZlqs).isEmpty()) {
                        int zqs = Integer.parseInt(Util.toStringUtil(etZlqs));
                        // The switch matches the displayed label, so it relies on the server
                        // labels being exactly these words; any other label leaves zlzq and tvHtzq
                        // unchanged. For example, 12 with 双月 sets zlzq 2 and shows 24.
                        switch (infoSpinner.getSelectedItem().toString()) {
                            case "月":
                                zlzq = 1;
                                tvHtzq.setText(String.valueOf(zqs));
                                break;
                            case "双月":
                                zlzq = 2;
                                tvHtzq.setText(String.valueOf(zqs * 2));
                                break;
                            case "季":
                                zlzq = 3;
                                tvHtzq.setText(String.valueOf(zqs * 3));
                                break;
                            case "半年":
                                zlzq = 6;
                                tvHtzq.setText(String.valueOf(zqs * 6));
                                break;
                            case "年":
                                zlzq = 12;
                                tvHtzq.setText(String.valueOf(zqs * 12));
                                break;
                        }
                    } else {
                        // With no period count entered, the shown total falls back to 0.
                        tvHtzq.setText("0");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        //用车贷特有字段继承下来的然后赋值
        if (dataEntity.prjPreRntPctArray != null) {
            prjPreRntPctArray = dataEntity.prjPreRntPctArray;
            List<String> perRentlist = new ArrayList<>();
            for (int i = 0; i < prjPreRntPctArray.size(); i++) {
                perRentlist.add(prjPreRntPctArray.get(i).getValue());
            }
            ArrayAdapter<String> perRentadapter = new ArrayAdapter<>(ProjectQuotePriceActivity.this,
                    android.R.layout.simple_spinner_item, perRentlist);
            perRentadapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            spUsedCarPreRentPercent.setAdapter(perRentadapter);

            if (prjPreRntPctArray != null && prjPreRntPctArray.size() > 0) {
                spUsedCarPreRentPercent.setSelection(0);
                prjPreRntPct = prjPreRntPctArray.get(0).getKey();
            }
            spUsedCarPreRentPercent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                @Instrumented
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemSelected(this, parent, view, position, id);
                    if (prjPreRntPctArray != null && (prjPreRntPctArray.size() - 1) >= position) {
                        prjPreRntPct = prjPreRntPctArray.get(position).getKey();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        if (dataEntity.ycPdList != null) {
            ycPdList = dataEntity.ycPdList;

        }
        //商业险是否包牌价
        layoutSelectCommercialInsAmount.setVisibility(View.GONE);
        isShowBp = !com.utils.StringUtils.isEmpty(dataEntity.isShowBp) ? dataEntity.isShowBp : "2";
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
        //是否包牌价的下拉数据源
        yesNoArray = dataEntity.yesNoArray;
        if (yesNoArray == null) {
            yesNoArray = new ArrayList<>();
        }
        //商业险的下拉数据源
        businessInsCdArray = dataEntity.businessInsCdArray;
        if (businessInsCdArray == null) {
            businessInsCdArray = new ArrayList<>();
        }
        //手续费率spinner
        if (dataEntity.getQuatSplitPctArray() != null) {
            List<SchmeBean.DataEntity.QuatSplitPctArrayEntity> quatSplitPctArrayEntities = dataEntity.getQuatSplitPctArray();
            List<String> spinlist = new ArrayList<>();
            for (int i = 0; i < quatSplitPctArrayEntities.size(); i++) {
                spinlist.add(quatSplitPctArrayEntities.get(i).getValue());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(ProjectQuotePriceActivity.this,
                    android.R.layout.simple_spinner_item, spinlist);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            spinnerQuatsplitpct.setAdapter(adapter);
            //默认为6%
            for (int i = 0; i < spinlist.size(); i++) {
                if (spinlist.get(i).contains("6") && "6%".equals(spinlist.get(i))) {
                    spinnerQuatsplitpct.setSelection(i);
                }
            }
        }

        //付款方式spinner
        if (dataEntity.getPayWayCdArray() != null) {
            payWayCdArray = dataEntity.getPayWayCdArray();
            List<String> spinlist = new ArrayList<>();
            for (int i = 0; i < payWayCdArray.size(); i++) {
                spinlist.add(payWayCdArray.get(i).getValue());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(ProjectQuotePriceActivity.this,
                    android.R.layout.simple_spinner_item, spinlist);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            spinnerZffs.setAdapter(adapter);
            spinnerZffs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                @Instrumented
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemSelected(this, parent, view, position, id);
                    if (payWayCdArray != null && (payWayCdArray.size() - 1) >= position) {
                        ProjectQuotePriceActivity.this.payWayCd = payWayCdArray.get(position).getKey();
                        isShowUsedCarPreRentPercent(ProjectQuotePriceActivity.this.payWayCd);//如果是"9"用车贷展示首付租金比


                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Preselects the entry whose label equals the scheme's pay-way name and sets the field
            // and the pre-rent row at once, so judge sees the right pay way even before the
            // listener fires.
            if (dataEntity.getPayWayCdNm() != null) {
                for (int i = 0; i < payWayCdArray.size(); i++) {
                    if (dataEntity.getPayWayCdNm().equals(payWayCdArray.get(i).getValue())) {
                        spinnerZffs.setSelection(i);
                        payWayCd = payWayCdArray.get(i).getKey();
                        isShowUsedCarPreRentPercent(payWayCd);//如果是"9"用车贷展示首付租金比
                    }
                }
            }
        }
        //保证金的spinner
        calBaseCdArray = dataEntity.getCalBaseCdArray();
        if (calBaseCdArray != null) {
            List<SchmeBean.DataEntity.CalBaseCdArrayEntity> calBaseCdArrayEntities = calBaseCdArray;
            List<String> spinlist = new ArrayList<>();
            for (int i = 0; i < calBaseCdArrayEntities.size(); i++) {
                spinlist.add(calBaseCdArrayEntities.get(i).getValue());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(ProjectQuotePriceActivity.this,
                    android.R.layout.simple_spinner_item, spinlist);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            bzjSpinner.setAdapter(adapter);
            if (spinlist.size() > 0) {
                for (int i = 0; i < spinlist.size(); i++) {
                    if (spinlist.get(i).contains("融资额")) {
                        bzjSpinner.setSelection(i);
                    }
                }
            }
        }

        // Period field focus: on gaining focus a value of zero is cleared so typing starts fresh,
        // and the watcher is attached; on losing focus an empty field becomes "0" and the watcher
        // is detached.
        etZlqs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String etZlqsString = Util.toStringUtil(etZlqs);
                if (hasFocus) {
                    if (!"".equals(etZlqsString) && BaseUtil.isNum(etZlqsString)) {
                        double etZlqsDouble = Double.valueOf(etZlqsString);
                        if (etZlqsDouble == 0) {
                            etZlqs.setText("");
                        }
                    }
                    etZlqs.addTextChangedListener(lixiangEtZlqsListner);
                } else {
                    if ("".equals(etZlqsString)) {
                        etZlqs.setText("0");
                    }
                    etZlqs.removeTextChangedListener(lixiangEtZlqsListner);
                }

            }
        });
        // Shows periods times zlzq. For schemes whose project insCode matches the literal checked
        // below, it also debounces a server lookup of the consult ratio and annual rate and locks
        // the consult fields; for all other schemes it unlocks them.
        lixiangEtZlqsListner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String etZlqsString = Util.toStringUtil(etZlqs);
                if (etZlqsString.isEmpty()) {
                    tvHtzq.setText("0");
                } else {
                    int zqs = Integer.parseInt(etZlqsString);
                    // s is the same text as etZlqsString here, so this empty check repeats the one
                    // above.
                    String etZlzjbl = s.toString();
                    if (etZlzjbl.isEmpty()) {
                        tvHtzq.setText("0");
                    } else {
                        // For example, 24 periods with zlzq 3 gives 72.
                        int sqk = zqs * zlzq;
                        tvHtzq.setText(String.valueOf(sqk));
                        //icbc的方案：期数变化后延迟获取咨询费比例和年利率，咨询费不可编辑
                        if (dataEntity != null && dataEntity.getPrjBscInfo() != null && dataEntity.getPrjBscInfo().getInsCode() != null && "icbc".equalsIgnoreCase(dataEntity.getPrjBscInfo().getInsCode())) {
                            if (delayRun != null) {
                                //每次editText有变化的时候，则移除上次发出的延迟线程
                                handler.removeCallbacks(delayRun);
                            }
                            editstring = s.toString();
                            if (!StringUtils.isNullOrEmpty(editstring)) {
                                handler.postDelayed(delayRun, 800);
                            }
                            //咨询费
                            etZxf.setEnabled(false);
                            etZxf.setFocusableInTouchMode(false);
                            etZxfbl.setEnabled(false);
                            etZxfbl.setFocusableInTouchMode(false);
                        } else {
                            etZxf.setEnabled(true);
                            etZxf.setFocusableInTouchMode(true);
                            etZxfbl.setEnabled(true);
                            etZxfbl.setFocusableInTouchMode(true);
                        }
                    }
                }
            }
        };
        //保证金计算基数切换
        bzjSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @Instrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemSelected(this, parent, view, position, id);
                String bzjbl = Util.toStringUtil(etBzjbl);
                if (bzjbl.isEmpty()) {
                    etBzjbl.setText("0");
                    etBzj.setText("0");
                } else {
                    switch (bzjSpinner.getSelectedItem().toString()) {
                        // On the financing base, the deposit is (contract - down payment amount) ×
                        // ratio / 100; for example 100000, 20000 and 5 give 4000.0. Without a down
                        // payment ratio and amount it only shows the 请输入首付比例 toast.
                        case "融资额":
                            String sqzj = Util.toStringUtil(etSqzjbl);
                            String bzjbll = Util.toStringUtil(etBzjbl);
                            if (!sqzj.isEmpty() && !Util.toStringUtil(etSqzj).isEmpty()) {
                                //保证金 = (合同总金额-首期金额) * 保证金比例/100;
                                if (!bzjbll.isEmpty()) {
                                    //（首期金额）
                                    double sqzjDouble = com.utils.StringUtils.stringToDouble(Util.toStringUtil(etSqzj));

                                    //（合同总金额）
                                    String string = Util.toStringUtil(etHtze);
                                    String htzzje = string.isEmpty() ? "0" : Util.toStringUtil(etHtze);
                                    double htzzjeDouble = com.utils.StringUtils.stringToDouble(htzzje);

                                    double rzeDouble = htzzjeDouble - sqzjDouble;

                                    //( 融资额)
                                    if (!Util.toStringUtil(etBzjbl).isEmpty()) {

                                        double bzjDouble = rzeDouble * com.utils.StringUtils.stringToDouble(Util.toStringUtil(etBzjbl)) / 100;
                                        etBzj.setText(String.valueOf(bzjDouble));
                                    }
                                }
                            } else {
                                ToastUtils.showSingleToast("请输入首付比例");
                            }
                            break;
                        // Any other base uses the full contract: ratio 5 on 100000 gives 5000.0.
                        // This runs only while the down payment ratio field is non-empty.
                        default:
                            if (!Util.toStringUtil(etSqzjbl).isEmpty()) {
                                double htzjDouble = com.utils.StringUtils.stringToDouble(Util.toStringUtil(etBzjbl));
                                htzjDouble = htzjDouble / 100 * com.utils.StringUtils.stringToDouble(Util.toStringUtil(etHtze));
                                etBzj.setText("" + htzjDouble);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //首期款比例的焦点事件
        etSqzjbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String sqzjbl = Util.toStringUtil(etSqzjbl).trim();
                if (hasFocus) {
                    etSqzjbl.addTextChangedListener(lixiangEtSqzjBiliListner);
                } else {
                    etSqzjbl.removeTextChangedListener(lixiangEtSqzjBiliListner);
                    if ("".equals(sqzjbl)) {
                        etSqzjbl.setText("0");
                    }
                    String biliString = Util.toStringUtil(etSqzjbl);
                    double biliDouble = 0;
                    if (!biliString.isEmpty())
                        biliDouble = com.utils.StringUtils.stringToDouble(biliString);
                    //校验首付比例
                    if (LBUtils.userType(employeeBean) == 2) {
                        for (int i = 0; i < cfgdArray.size(); i++) {
                            if ("01".equals(cfgdArray.get(i).getFeeTypCd())) {
                                if (biliDouble > cfgdArray.get(i).getFeePctMax() || biliDouble < cfgdArray.get(i).getFeePctMin()) {
                                    ToastUtils.showSingleToast("请输入" + cfgdArray.get(i).getFeePctMin() + "-" + cfgdArray.get(i).getFeePctMax() + "之间的数值");
                                    etSqzjbl.setText("0");
                                    etSqzj.setText("0");
                                    return;
                                }
                            }
                        }
                    }
                    String edzeString = Util.toStringUtil(etHtze);
                    double edzeDouble = com.utils.StringUtils.stringToDouble(edzeString);

                    // A zero contract amount clears the amount rather than computing one;
                    // otherwise ratio 30 on 150000 gives 45000.0, rounded to two places.
                    if (edzeDouble == 0) {
                        etSqzj.setText("");
                    } else {
                        etSqzj.setText(Util.round(biliDouble / 100 * edzeDouble, 2) + "");
                    }

                }
            }
        });
        //首期款的焦点事件
        etSqzj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String sqzjbl = Util.toStringUtil(etSqzj).trim();
                if (hasFocus) {
                    etSqzj.addTextChangedListener(lixiangEtSqzjListner);
                } else {
                    if ("".equals(sqzjbl)) {
                        etSqzj.setText("0");
                    }
                    etSqzj.removeTextChangedListener(lixiangEtSqzjListner);
                    double house = com.utils.StringUtils.stringToDouble(Util.toStringUtil(etHtze));

                    if (house != 0) {
                        String budget = Util.toStringUtil(etSqzj);
                        double baliss = Double.valueOf(budget) / com.utils.StringUtils.stringToDouble(Util.toStringUtil(etHtze)) * 100;
                        etSqzjbl.setText(baliss + "");
                    } else {
                        etSqzjbl.setText("");
                    }

                }
            }
        });
        // Same focus pattern as the other fee fields: attach the watcher on focus, and on blur put
        // "0" in an empty field and detach. Only the field the user is editing reacts to text
        // changes, so setText on its partner field triggers nothing.
        etBzjbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String sgtoStringUtil = Util.toStringUtil(etBzjbl);
                if (hasFocus) {
                    etBzjbl.addTextChangedListener(bzjblBiliListner);
                } else {
                    if ("".equals(sgtoStringUtil)) {
                        etBzjbl.setText("0");
                    }
                    etBzjbl.removeTextChangedListener(bzjblBiliListner);
                }
            }
        });
        // Deposit amount focus: the watcher derives the ratio while typing, and on blur the ratio
        // is computed once more against the current base.
        etBzj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etBzj);
                if (hasFocus) {
                    etBzj.addTextChangedListener(bzjListner);
                } else {
                    if ("".equals(string)) {
                        etBzj.setText("0");
                    }
                    etBzj.removeTextChangedListener(bzjListner);
                    // Deposit amount back to ratio against the base the spinner shows: the
                    // financing amount (contract amount - down payment), or else the full contract
                    // amount. For example, 8000 on 100000 gives 8.0.
                    double edzeDouble = com.utils.StringUtils.stringToDouble(Util.toStringUtil(etHtze));
                    if ("融资额".equals(String.valueOf(bzjSpinner.getSelectedItem()))) {
                        edzeDouble -= com.utils.StringUtils.stringToDouble(Util.toStringUtil(etSqzj));
                    }
                    if (edzeDouble != 0) {
                        double baliss = com.utils.StringUtils.stringToDouble(Util.toStringUtil(etBzj)) / edzeDouble * 100;
                        etBzjbl.setText("" + baliss);
                    } else {
                        etBzjbl.setText("");
                    }
                }
            }
        });

        // Consult fee 1 ratio focus; its watcher sets the amount and, for pay way 13 schemes, the
        // dealer rebate.
        etZxfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String sgtoStringUtil = Util.toStringUtil(etZxfbl);
                if (hasFocus) {
                    etZxfbl.addTextChangedListener(zxf1BiliListner);
                } else {
                    if ("".equals(sgtoStringUtil)) {
                        etZxfbl.setText("0");
                    }
                    etZxfbl.removeTextChangedListener(zxf1BiliListner);

                }
            }
        });
        // Consult fee 1 amount focus; its watcher derives the ratio back from the financing
        // amount.
        etZxf.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etZxf);
                if (hasFocus) {
                    etZxf.addTextChangedListener(zxf1Listner);
                } else {
                    if ("".equals(string)) {
                        etZxf.setText("0");
                    }
                    etZxf.removeTextChangedListener(zxf1Listner);

                }
            }
        });
        // Dealer rebate ratio focus; its watcher also enforces the 08 config bounds for user types
        // 1 and 3.
        caQuotePriceEtGysflbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String sgtoStringUtil = Util.toStringUtil(caQuotePriceEtGysflbl);
                if (hasFocus) {
                    caQuotePriceEtGysflbl.addTextChangedListener(caquotepriceetgysflblListner);
                } else {
                    if ("".equals(sgtoStringUtil)) {
                        caQuotePriceEtGysflbl.setText("0");
                    }
                    caQuotePriceEtGysflbl.removeTextChangedListener(caquotepriceetgysflblListner);
                }
            }
        });
        // Dealer rebate amount focus; its watcher derives the rebate ratio.
        caQuotePriceEtGysfl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(caQuotePriceEtGysfl);
                if (hasFocus) {
                    caQuotePriceEtGysfl.addTextChangedListener(caquotepriceetgysListner);
                } else {
                    if ("".equals(string)) {
                        caQuotePriceEtGysfl.setText("0");
                    }
                    caQuotePriceEtGysfl.removeTextChangedListener(caquotepriceetgysListner);
                }
            }
        });

        // Consult fee 2 ratio focus; its watcher derives the consult fee 2 amount from the
        // financing amount.
        etZxf2bl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String sgtoStringUtil = Util.toStringUtil(etZxf2bl);
                if (hasFocus) {
                    etZxf2bl.addTextChangedListener(zxf2BiliListner);
                } else {
                    if ("".equals(sgtoStringUtil)) {
                        etZxf2bl.setText("0");
                    }
                    etZxf2bl.removeTextChangedListener(zxf2BiliListner);
                }
            }
        });

        // Consult fee 2 amount focus.
        etZxf2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String string = Util.toStringUtil(etZxf2);
                if (hasFocus) {
                    etZxf2.addTextChangedListener(zxf2Listner);
                } else {
                    if ("".equals(string)) {
                        etZxf2.setText("0");
                    }
                    etZxf2.removeTextChangedListener(zxf2Listner);

                }
            }
        });
    }

    /**
     * Period lookup posted by delayRun. It sends the scheme id, period count and project id, with
     * the scheme name in payWayCdNm. On success "1" it sets the consult ratio, the annual rate and
     * the consult fee amount. "9" shows a hint dialog, "10" forces an update, and any other code
     * toasts the info text.
     */
    private void getInfoByPeriod(String s) {
        showLoadingProgressDialog(ProjectQuotePriceActivity.this);
        StringCallback stringCallback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // A network error only toasts and closes the progress dialog; fields keep their
                // values.
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // getString throws when success or info is missing; the catch below turns that
                    // into a toast of the message.
                    String success = json.getString("success");
                    String info = json.getString("info");
                    if (success.equals("9")) {
                        Utils.showDialogHint(ProjectQuotePriceActivity.this, info);
                    } else if (success.equals("10")) {
                        Utils.forceUpdate(ProjectQuotePriceActivity.this, response);
                    } else if (success.equals("1")) {

                        Map<String, Object> map = new HashMap<>();

                        if (json.has("data")) {
                            JSONObject jsonData = json.getJSONObject("data");

                            if (jsonData.has("consultPct")) {
                                map.put("consultPct", jsonData.getString("consultPct"));
                            } else {
                                map.put("consultPct", "");
                            }

                            if (jsonData.has("annIntRatePct")) {
                                map.put("annIntRatePct", jsonData.getString("annIntRatePct"));
                            } else {
                                map.put("annIntRatePct", "");
                            }

                            consultPct = map.get("consultPct").toString();

                            String annIntRatePct = map.get("annIntRatePct").toString();

                            //咨询费比例 = 经销商返利比例 + 接口返回的比例
                            if (!StringUtils.isBlank(consultPct)) {
                                double allinstevalueString = StringUtils.isBlank(Util.toStringUtil(caQuotePriceEtGysflbl)) ? 0 : com.utils.StringUtils.stringToDouble(Util.toStringUtil(caQuotePriceEtGysflbl));
                                double allinstevalue = allinstevalueString + com.utils.StringUtils.stringToDouble(consultPct);

                                //咨询费
                                etZxfbl.setText(allinstevalue + "");
                                etZlnll.setText(annIntRatePct);
                                //咨询费
                                double etZxfDouble = allinstevalue * (Double.valueOf((Util.toStringUtil(etHtze).isEmpty() ? "0" : Util.toStringUtil(etHtze))) - Double.valueOf((Util.toStringUtil(etSqzj).isEmpty() ? "0" : Util.toStringUtil(etSqzj)))) / 100;
                                etZxf.setText(etZxfDouble + "");

                            }
                        }
                    } else {
                        ToastUtils.showToast(info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage() == null ? "" : e.getMessage());
                    // Returning from catch still runs finally, so the progress dialog is dismissed
                    // on every response path.
                    return;
                } finally {
                    dismissProgressDialog();
                }

            }
        };

        // The scheme id is sent as quatId, and the scheme name, not the pay-way label, goes in
        // payWayCdNm.
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(ConfigNew.GET_INFO_BYPERIOD)
                .addParams("quatId", dataEntity.getId())
                .addParams("lsPd", s)
                .addParams("prjId", projectId != null ? projectId : "")
                .addParams("payWayCdNm", dataEntity.getPrpsCfgNm());//付款名称

        // All requests here carry TOKEN, VER_ID and EMPLOYEE_CODE headers and 30-second read,
        // write and connect timeouts.
        postFormBuilder.addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build()
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .connTimeOut(30000)
                .execute(stringCallback);
    }

    /**
     * Checks inputs in screen order and stops at the first failure with a toast. Only visible rows
     * are checked, and the dealer rebate row checks only its amount. After the pay-way-9 and
     * plate-price rules pass, it calls quotePrice with the same type ("quote" or "save").
     */
    private void judge(String type) {
        if (Util.toStringUtil(etZlqs).isEmpty()) {
            ToastUtils.showSingleToast("请填写租赁期数");
            return;
        }
        if (Util.toStringUtil(etZlnll).isEmpty()) {
            ToastUtils.showSingleToast("请填写租赁年利率");
            return;
        }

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

        if (quotePriceLlZxf2.getVisibility() == View.VISIBLE) {

            if (Util.toStringUtil(etZxf2).isEmpty()) {
                ToastUtils.showSingleToast("请填写咨询费2");
                return;
            }
        }

        if (caQuotePriceLlGysfl.getVisibility() == View.VISIBLE) {


            if (Util.toStringUtil(caQuotePriceEtGysfl).isEmpty()) {
                ToastUtils.showSingleToast("请填经销商写返利比例");
                return;
            }
        }

        if (quotePriceLlBxbzj.getVisibility() == View.VISIBLE) {

            if (Util.toStringUtil(etBxbzj).isEmpty()) {
                ToastUtils.showSingleToast("请填写保险保证金");
                return;
            }
        }

        if (quotePriceInfoLlEwdyfy.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(quotePriceInfoTvEwdyfy).isEmpty()) {
                ToastUtils.showSingleToast("请填写额外上牌抵押费");
                return;
            }
        }

        /**
         * 1.如果"9"用车贷展示首付租金比
         */
        if (isShowUsedCarPreRentPercent(payWayCd)) {
            if (StringUtils.isNullOrEmpty(prjPreRntPct)) {
                ToastUtils.showToast("请选择首付租金比");
                return;
            }

            String zlqs = Util.toStringUtil(etZlqs);
            boolean contain = false;
            if (ycPdList != null && ycPdList.size() > 0) {
                for (String s : ycPdList) {
                    if (s.equals(zlqs)) {
                        contain = true;
                        break;
                    }
                }
            }
            if (!contain) {

                // The dialog lists each allowed period once, in first-seen order: [12, 24, 12, 36]
                // produces "…12 24 36 ".
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("此方案不支持该期次,只支持");
                List<String> strings = new ArrayList<>();
                for (int i = 0; ycPdList != null && i < ycPdList.size(); i++) {
                    if (!strings.contains(ycPdList.get(i))) {
                        strings.add(ycPdList.get(i));
                        stringBuffer.append(ycPdList.get(i));
                        stringBuffer.append(" ");
                    }
                }

                DialogUtil.showConfirmDialog(mActivity, "温馨提示", stringBuffer.toString());
                return;
            }

        }
        // When the plate-price row is shown, an answer is required. Answer "1" on a CPYW project
        // also requires a commercial-insurance choice.
        if (!com.utils.StringUtils.isEmpty(dataEntity.isShowBp) && "1".equals(dataEntity.isShowBp)) {
            if (com.utils.StringUtils.isEmpty(isBp)) {
                ToastUtils.showToast("请选择是否包牌价");
                return;
            } else {
                if ("1".equals(com.utils.StringUtils.getString(isBp))) {
                    //购车&融资
                    if ("CPYW".equals(dataEntity.prjTypCd)) {
                        //商业险校验
                        if (com.utils.StringUtils.isEmpty(businessInsCd)) {
                            ToastUtils.showToast("请选择商业险金额");
                            return;
                        }
                    }
                }
            }
        }
        quotePrice(type);
    }

    /**
     * Builds the response callback, resolves the pay-way and period-unit keys from the spinner
     * labels, and builds one fee map per visible row. It posts to the endpoint chosen by user type
     * and type. A quote fills the result fields; a save opens the detail screen with the returned
     * id.
     */
    private void quotePrice(final String type) {
        showLoadingProgressDialog(ProjectQuotePriceActivity.this);
        final StringCallback stringCallback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String success = json.getString("success");
                    // Response codes mean the same as in getInfoByPeriod: 9 hint dialog, 10 forced
                    // update, 1 data, anything else toasts info.
                    String info = json.getString("info") == null ? "" : json.getString("info");
                    if (success.equals("9")) {
                        Utils.showDialogHint(ProjectQuotePriceActivity.this, info);
                    } else if (success.equals("10")) {
                        Utils.forceUpdate(ProjectQuotePriceActivity.this, response);
                    } else if (success.equals("1")) {

                        Map<String, Object> map = new HashMap<>();

                        if (json.has("data")) {

                            // For a quote, missing result keys become "" and a missing or
                            // unparsable prjPaySectionArray becomes an empty list, so the fields
                            // below always get a string.
                            if ("quote".equals(type)) {
                                JSONObject jsonData = json.getJSONObject("data");
                                if (jsonData.has("prjPaySectionArray")) {
                                    String json1 = jsonData.getString("prjPaySectionArray");
                                    try {
                                        // Gson needs the TypeToken to keep the element type of the
                                        // list; any parse error falls back to an empty list.
                                        tempPrjPaySectionArrayBean = new Gson().fromJson(json1, new TypeToken<List<PrjPaySectionArrayBean>>() {
                                        }.getType());
                                    } catch (Exception e) {
                                        tempPrjPaySectionArrayBean = new ArrayList<>();
                                    }
                                    map.put("prjPaySectionArray", tempPrjPaySectionArrayBean);
                                } else {
                                    map.put("prjPaySectionArray", new ArrayList<>());
                                }
                                if (jsonData.has("eachEstRntAmt")) {
                                    map.put("eachEstRntAmt", jsonData.getString("eachEstRntAmt"));
                                } else {
                                    map.put("eachEstRntAmt", "");
                                }
                                if (jsonData.has("firstTotalAmt")) {
                                    String firstTotalAmt = jsonData.getString("firstTotalAmt");
                                    map.put("firstTotalAmt", firstTotalAmt);
                                } else {
                                    map.put("firstTotalAmt", "");
                                }
                                if (jsonData.has("irrPct")) {
                                    String irrPct = jsonData.getString("irrPct");
                                    map.put("irrPct", irrPct);
                                } else {
                                    map.put("irrPct", "");
                                }
                            }
                            // A save returns the new record id as the raw data string, which is
                            // passed on as the dataid extra.
                            if ("save".equals(type)) {
                                String data = json.getString("data");
                                map.put("data", data);
                            }
                            if ("quote".equals(type)) {

                                String eachEstRntAmt = map.get("eachEstRntAmt").toString();

                                String firstTotalAmt = map.get("firstTotalAmt").toString();
                                String irrPct = map.get("irrPct").toString();
                                tvSqk.setText(firstTotalAmt);
                                // For pay way 9 the per-period rent is replaced by a blue 详情 link
                                // that opens the parsed pay sections. Other pay ways show
                                // eachEstRntAmt and install a do-nothing click listener, so a link
                                // set by an earlier pay-way-9 quote stops working.
                                if (isShowUsedCarPreRentPercent(payWayCd)) {
                                    /** 1.如果"9"用车贷每期租金展示详情*/
                                    ygzj.setVisibility(View.INVISIBLE);
                                    tvMqzj.setText("详情");
                                    tvMqzj.setTextColor(mActivity.getResources().getColor(R.color.common_text_blue));
                                    tvMqzj.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        @Instrumented
                                        public void onClick(View v) {
                                            VdsAgent.onClick(this, v);
                                            if (tempPrjPaySectionArrayBean != null && tempPrjPaySectionArrayBean.size() > 0) {
                                                ShowListDialog<PrjPaySectionArrayBean> showListDialog = new ShowListDialog<>(mActivity);
                                                showListDialog.setDatas(tempPrjPaySectionArrayBean);
                                                showListDialog.showDialog();
                                            } else {
                                                ToastUtils.showToast("获取每期租金数据失败，请重新测算");
                                            }
                                        }
                                    });
                                } else {
                                    tvMqzj.setTextColor(mActivity.getResources().getColor(com.yancy.imageselector.R.color.text_black));
                                    tvMqzj.setText(eachEstRntAmt);
                                    tvMqzj.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        @Instrumented
                                        public void onClick(View v) {
                                            VdsAgent.onClick(this, v);
                                        }
                                    });
                                    ygzj.setVisibility(View.VISIBLE);
                                }
                                tvIrr.setText(irrPct);
                                // The result period count copies the computed total (periods ×
                                // zlzq), not the raw input.
                                tvQs.setText(Util.toStringUtil(tvHtzq.getText().toString()));

                            }
                            if ("save".equals(type)) {
                                String data = map.get("data").toString();

                                Intent intent = new Intent(ProjectQuotePriceActivity.this, ProjectQuotePriceInfoActivity.class);
                                intent.putExtra("dataid", data);
                                intent.putExtra("project_id", projectId);
                                // Request code 22 lets onActivityResult close this screen when the
                                // detail screen returns.
                                startActivityForResult(intent, 22);
                            }
                        }
                    } else {
                        ToastUtils.showToast(info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage() == null ? "" : e.getMessage());
                    return;
                } finally {
                    dismissProgressDialog();
                }

            }
        };


        // Maps the selected labels back to keys; if two entries share a label, the last match
        // wins.
        payWayCdArray = dataEntity.getPayWayCdArray();
        for (int i = 0; i < payWayCdArray.size(); i++) {
            if (spinnerZffs.getSelectedItem().toString().equals(payWayCdArray.get(i).getValue())) {
                payWayCd = payWayCdArray.get(i).getKey();
            }
        }

        lsPdUntCdArray = dataEntity.getLsPdUntCdArray();
        for (int i = 0; i < lsPdUntCdArray.size(); i++) {
            if (infoSpinner.getSelectedItem().toString().equals(lsPdUntCdArray.get(i).getValue())) {
                peiod = lsPdUntCdArray.get(i).getKey();
            }
        }
        //费用明细
        List<Map<String, Object>> feeDetailList = new ArrayList<>();
        feeDetailList.clear();
        if (quotePriceLlSq.getVisibility() == View.VISIBLE) {
            Map<String, Object> map1 = new HashMap<>(10);
            map1.put("feeTypCd", "01");
            map1.put("calBaseCd", "1");
            map1.put("cntWayCd", "1");
            map1.put("isSysDef", "1");
            map1.put("isAllowChg", "1");
            map1.put("isDel", "0");
            map1.put("isFixedAmt", "0");
            map1.put("feePct", Util.toStringUtil(etSqzjbl));
            map1.put("feeAmt", Util.toStringUtil(etSqzj));
            feeDetailList.add(map1);
        }
        if (quotePriceLlBzj.getVisibility() == View.VISIBLE) {
            Map<String, Object> map2 = new HashMap<>(10);
            // The deposit's calBaseCd is the key whose value matches the spinner label; with no
            // match it stays null.
            String calBaseCd = null;
            for (int i = 0; i < calBaseCdArray.size(); i++) {
                if (bzjSpinner.getSelectedItem().toString().equals(calBaseCdArray.get(i).getValue())) {
                    calBaseCd = calBaseCdArray.get(i).getKey();
                }
            }
            map2.put("feeTypCd", "02");
            map2.put("calBaseCd", calBaseCd);//按所选基数收取
            map2.put("cntWayCd", "1");
            map2.put("isSysDef", "1");
            map2.put("isAllowChg", "1");
            map2.put("isDel", "0");
            map2.put("isFixedAmt", "0");
            map2.put("feePct", Util.toStringUtil(etBzjbl));
            map2.put("feeAmt", Util.toStringUtil(etBzj));
            feeDetailList.add(map2);
        }
        if (quotePriceLlZxf1.getVisibility() == View.VISIBLE) {
            Map<String, Object> map4 = new HashMap<>(10);
            map4.put("feeTypCd", "04");
            map4.put("calBaseCd", "2");
            map4.put("isSysDef", "1");
            map4.put("isAllowChg", "1");
            map4.put("isDel", "0");
            map4.put("isFixedAmt", "0");
            map4.put("feePct", Util.toStringUtil(etZxfbl));
            map4.put("feeAmt", Util.toStringUtil(etZxf));
            // cntWayCd for consult fee 04 comes from the last config row of that type; with none,
            // the key is not put in the map.
            for (int i = 0; i < cfgdArray.size(); i++) {
                if (cfgdArray.get(i).getFeeTypCd() != null && cfgdArray.get(i).getFeeTypCd().equals("04")) {
                    String string = cfgdArray.get(i).getCntWayCd();
                    map4.put("cntWayCd", string);
                }
            }
            feeDetailList.add(map4);
        }
        if (quotePriceLlZxf2.getVisibility() == View.VISIBLE) {
            Map<String, Object> map5 = new HashMap<>(10);
            map5.put("feeTypCd", "05");
            map5.put("calBaseCd", "2");
            map5.put("cntWayCd", "1");
            map5.put("isSysDef", "1");
            map5.put("isAllowChg", "1");
            map5.put("isDel", "0");
            map5.put("isFixedAmt", "1");
            map5.put("feePct", "");
            map5.put("feeAmt", Util.toStringUtil(etZxf2));
            feeDetailList.add(map5);
        }
        if (quotePriceLlBxbzj.getVisibility() == View.VISIBLE) {
            Map<String, Object> map6 = new HashMap<>(10);
            map6.put("feeTypCd", "11");
            map6.put("calBaseCd", "");
            map6.put("cntWayCd", "1");
            map6.put("isSysDef", "1");
            map6.put("isAllowChg", "1");
            map6.put("isDel", "0");
            map6.put("isFixedAmt", "1");
            map6.put("feePct", "");
            map6.put("feeAmt", Util.toStringUtil(etBxbzj));
            feeDetailList.add(map6);
        }
        // Buy-back fee 07 is sent only for the details entry, and its amount defaults to "0" when
        // empty.
        if (!StringUtils.isNullOrEmpty(entry)) {
            Map<String, Object> map7 = new HashMap<>(10);
            map7.put("feeTypCd", "07");
            map7.put("calBaseCd", "");
            map7.put("cntWayCd", "1");
            map7.put("isSysDef", "1");
            map7.put("isAllowChg", "0");
            map7.put("isDel", "0");
            map7.put("isFixedAmt", "1");
            map7.put("feePct", "");
            if (Util.toStringUtil(tvLgj).isEmpty()) {
                map7.put("feeAmt", "0");
            } else {
                map7.put("feeAmt", Util.toStringUtil(tvLgj));
            }
            feeDetailList.add(map7);
        }
        if (caQuotePriceLlGysfl.getVisibility() == View.VISIBLE) {
            Map<String, Object> map8 = new HashMap<>(10);
            map8.put("feeTypCd", "08");
            map8.put("calBaseCd", "2");
            map8.put("cntWayCd", "3");
            map8.put("isSysDef", "1");
            map8.put("isAllowChg", "1");
            map8.put("isDel", "0");
            map8.put("isFixedAmt", "0");
            // The rebate sends its ratio and amount only when both are filled; otherwise both go
            // out as "0".
            if (!Util.toStringUtil(caQuotePriceEtGysfl).isEmpty() && !Util.toStringUtil(caQuotePriceEtGysflbl).isEmpty()) {
                map8.put("feePct", Util.toStringUtil(caQuotePriceEtGysflbl));
                map8.put("feeAmt", Util.toStringUtil(caQuotePriceEtGysfl));
            } else {
                map8.put("feePct", "0");
                map8.put("feeAmt", "0");
            }
            feeDetailList.add(map8);
        }
        /**
         * 额外抵押费
         */
        if (quotePriceInfoLlEwdyfy.getVisibility() == View.VISIBLE) {
            Map<String, Object> map7 = new HashMap<>(10);
            map7.put("feeTypCd", "56");
            map7.put("calBaseCd", "");
            map7.put("cntWayCd", "1");
            map7.put("isSysDef", "1");
            map7.put("isAllowChg", "1");
            map7.put("isDel", "0");
            map7.put("isFixedAmt", "1");
            map7.put("feePct", "");
            map7.put("feeAmt", Util.toStringUtil(quotePriceInfoTvEwdyfy));
            feeDetailList.add(map7);
        }

        /**
         * 空车高报
         */
        if (llWk.getVisibility() == View.VISIBLE && isShowWK) {
            Map<String, Object> map7 = new HashMap<>(10);
            map7.put("feeTypCd", "62");
            map7.put("calBaseCd", "");
            map7.put("cntWayCd", "5");
            map7.put("isSysDef", "1");
            map7.put("isAllowChg", "0");
            map7.put("isDel", "0");
            map7.put("isFixedAmt", "1");
            map7.put("feePct", "");
            map7.put("feeAmt", Util.toStringUtil(quotePriceInfoTvWk.getText().toString()));
            feeDetailList.add(map7);
        }

        Gson gson = new Gson();
        String feeDetailListString = gson.toJson(feeDetailList);

        Log.e("quotepriceparam", feeDetailListString);
        // "6%" becomes "6"; a spinner with no selection sends "".
        String quatSplitPct = spinnerQuatsplitpct.getSelectedItem() == null ? "" : spinnerQuatsplitpct.getSelectedItem().toString().replaceAll("%", "");
        if ("quote".equals(type)) {

            String postUrl = "";
            // User types 1 and 3 quote against CAL_QUOTE when entry is set and QUOTEPRICE
            // otherwise; type 2 uses CAQUOTEPRICE. Any other type leaves the URL empty, shows a
            // toast and sends nothing.
            switch (LBUtils.userType(employeeBean)) {
                case 1:
                    if (!StringUtils.isNullOrEmpty(entry)) {
                        postUrl = ConfigNew.CAL_QUOTE;//重新测算
                    } else {
                        postUrl = ConfigNew.QUOTEPRICE;
                    }
                    break;
                case 2:
                    postUrl = ConfigNew.CAQUOTEPRICE;
                    break;
                case 3:
                    if (!StringUtils.isNullOrEmpty(entry)) {
                        postUrl = ConfigNew.CAL_QUOTE;//重新测算
                    } else {
                        postUrl = ConfigNew.QUOTEPRICE;
                    }
                    break;
            }
            if (com.utils.StringUtils.isEmpty(postUrl)) {
                ToastUtils.showToast("服务器地址错误，请返回重试");
                return;
            }

            PostFormBuilder postFormBuilder = OkHttpUtils.post()
                    .url(postUrl);
            // prpsCfgId is sent only with the QUOTEPRICE endpoint.
            if (postUrl.equals(ConfigNew.QUOTEPRICE)) {
                postFormBuilder.addParams("prpsCfgId", prpsCfgId);
            }
            postFormBuilder.addParams("preRntPct", prjPreRntPct);
            postFormBuilder.addParams("isBp", isBp);
            postFormBuilder.addParams("businessInsCd", businessInsCd);//商业险key
            postFormBuilder.addParams("annIntRatePct", Util.toStringUtil(etZlnll))//租赁利率
                    .addParams("contAmt", Util.toStringUtil(etHtze))//设备总额
                    .addParams("expHdlWayCd", "1")//期满处理方式
                    .addParams("feeDetailList", feeDetailListString)//费用
                    .addParams("intRateWayCd", "1")
                    .addParams("lsCalWayCd", "1")//租金计算方式
                    .addParams("quatSplitPct", quatSplitPct)//咨询费保证金手续费
                    .addParams("dpstHdlWayCd", "1")//保证金处理方式
                    .addParams("lsPd", Util.toStringUtil(etZlqs))//租赁期
                    .addParams("lsPdUntCd", peiod)//周期单位
                    .addParams("payWayCd", payWayCd)
                    .addParams("prjId", projectId)//项目id
                    .addParams("prpsCfgNm", prpsCfgNm)//方案名
                    .addParams("totLsItmAmt", Util.toStringUtil(etHtze))//融资金额（合同总额）
                    .addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .build()
                    .readTimeOut(30000)
                    .writeTimeOut(30000)
                    .connTimeOut(30000)
                    .execute(stringCallback);
        }
        // Save uses CAQUOTEPRICEADD for user type 2 and QUOTEPRICEADD for types 1 and 3; any other
        // type is refused with a toast.
        if ("save".equals(type)) {
            String postUrl = "";
            switch (LBUtils.userType(employeeBean)) {
                case 1:
                    postUrl = ConfigNew.QUOTEPRICEADD;
                    break;
                case 2:
                    postUrl = ConfigNew.CAQUOTEPRICEADD;
                    break;
                case 3:
                    postUrl = ConfigNew.QUOTEPRICEADD;

                    break;
            }
            if (com.utils.StringUtils.isEmpty(postUrl)) {
                ToastUtils.showToast("服务器地址错误，请返回重试");
                return;
            }

            // Unlike the quote, the save always sends prpsCfgId plus the isAllowAdd and isAllowChg
            // flags from the intent.
            PostFormBuilder savePostFormBuilder = OkHttpUtils.post()
                    .url(postUrl)
                    .addParams("preRntPct", prjPreRntPct)//首付租金比的key
                    .addParams("isBp", isBp)//是否包牌价
                    .addParams("businessInsCd", businessInsCd)//商业险类型
                    .addParams("annIntRatePct", Util.toStringUtil(etZlnll))//租赁利率
                    .addParams("contAmt", Util.toStringUtil(etHtze))//设备总额
                    .addParams("expHdlWayCd", "1")//期满处理方式
                    .addParams("feeDetailList", feeDetailListString)//费用
                    .addParams("intRateWayCd", "1")
                    .addParams("lsCalWayCd", "1")//租金计算方式
                    .addParams("quatSplitPct", quatSplitPct)//咨询费保证金手续费
                    .addParams("dpstHdlWayCd", "1")//保证金处理方式
                    .addParams("lsPd", Util.toStringUtil(etZlqs))//租赁期
                    .addParams("lsPdUntCd", peiod)//周期单位
                    .addParams("payWayCd", payWayCd)
                    .addParams("prjId", projectId)//项目id
                    .addParams("prpsCfgNm", prpsCfgNm)//方案名
                    .addParams("prpsCfgId", prpsCfgId)//方案id
                    .addParams("isAllowAdd", isAllowAdd)//是否需要"+"
                    .addParams("isAllowChg", isAllowChg)//是否需要"编辑"
                    .addParams("totLsItmAmt", Util.toStringUtil(etHtze));//融资金额

            savePostFormBuilder.addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .build()
                    .readTimeOut(30000)
                    .writeTimeOut(30000)
                    .connTimeOut(30000)
                    .execute(stringCallback);
        }
    }

    /**
     * The watcher fields are assigned in the instance initializer blocks below. Those run during
     * construction, before onCreate, so the focus listeners in initView always find them set.
     */
    private TextWatcher lixiangEtSqzjBiliListner;
    private TextWatcher lixiangEtSqzjListner;

    private TextWatcher bzjblBiliListner;

    private TextWatcher bzjListner;

    private TextWatcher zxf1BiliListner;

    private TextWatcher zxf1Listner;

    private TextWatcher zxf2Listner;

    private TextWatcher zxf2BiliListner;

    private TextWatcher caquotepriceetgysflblListner;

    private TextWatcher caquotepriceetgysListner;

    //  首期款比例实时监听事件
    {
        // While the down payment ratio is typed: amount = contract × ratio / 100, then the
        // deposit, consult fee 1 and rebate are recomputed from their ratios on contract minus
        // that amount. Contract 100000 with ratio 20 gives 20000.0, and a deposit ratio of 5 then
        // gives 4000.0.
        lixiangEtSqzjBiliListner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //融资额 = 合同总金额-首期金额
                String string = Util.toStringUtil(etHtze);
                String htzzje = string.isEmpty() ? "0" : Util.toStringUtil(etHtze);
                double htzzjeDouble = com.utils.StringUtils.stringToDouble(htzzje);

                double sqk1 = 0;
                // An empty ratio shows amount "0" and keeps sqk1 at 0, so the dependents use the
                // full contract. A lone "." returns early and changes nothing.
                if (s.toString().isEmpty()) {
                    etSqzj.setText("0");
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    }
                    sqk1 = htzzjeDouble * com.utils.StringUtils.stringToDouble(s.toString()) / 100.00000000;
                    etSqzj.setText("" + sqk1);
                }

                //融资额 = (合同总金额-首期金额)
                double rze = htzzjeDouble - sqk1;

                //融资额 * 保证金比例 /100
                String string1 = Util.toStringUtil(etBzjbl);
                if (!string1.isEmpty()) {
                    double b1 = com.utils.StringUtils.stringToDouble(Util.toStringUtil(etBzjbl));
                    double rzbzj = rze * b1 / 100.00000000;
                    etBzj.setText("" + rzbzj);
                }
                //融资额 * 咨询费比例 / 100
                String string2 = Util.toStringUtil(etZxfbl);
                if (!string2.isEmpty()) {
                    double b1 = com.utils.StringUtils.stringToDouble(Util.toStringUtil(etZxfbl));
                    double rzbzj = rze * b1 / 100.00000000;
                    etZxf.setText("" + rzbzj);
                }
                //融资额 * 经销商返利比例 / 100
                String string4 = Util.toStringUtil(caQuotePriceEtGysflbl);
                if (!string4.isEmpty()) {
                    double b1 = com.utils.StringUtils.stringToDouble(Util.toStringUtil(caQuotePriceEtGysflbl));
                    double rzbzj = rze * b1 / 100.00000000;
                    caQuotePriceEtGysfl.setText("" + rzbzj);
                }

            }
        };
    }

    //  首期款实时监听事件
    {
        // While the down payment amount is typed, its ratio is derived, and the deposit, consult
        // fee 1 and rebate are recomputed on contract minus amount. Setting etSqzjbl here does not
        // start the ratio watcher, because that watcher is attached only while etSqzjbl has focus.
        lixiangEtSqzjListner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." is rewritten to "0." with the cursor after it, so the parse below
                // never sees a bare dot.
                if (".".equals(s.toString().trim())) {
                    String string1 = "0" + s;
                    etSqzj.setText(string1);
                    etSqzj.setSelection(2);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                //融资额 = （合同总金额-首期金额)

                String string = Util.toStringUtil(etHtze);

                String htzzje = string.isEmpty() ? "" : Util.toStringUtil(etHtze);
                double htzzjeDouble = com.utils.StringUtils.stringToDouble(htzzje);

                if (s.toString().isEmpty()) {
                    etSqzjbl.setText("0");
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    }
                    double sqk1 = com.utils.StringUtils.stringToDouble(s.toString());
                    // Ratio = amount / contract × 100, so 30000 on 150000 gives 20.0.
                    double a = sqk1 / htzzjeDouble;
                    double rzde = a * 100;
                    etSqzjbl.setText("" + rzde);
                }
                double d1 = com.utils.StringUtils.stringToDouble(s.toString());
                double a1 = htzzjeDouble - d1;
                //( 融资额)* 保证金比例 /100
                String string1 = Util.toStringUtil(etBzjbl);
                if (!string1.isEmpty()) {
                    double b1 = com.utils.StringUtils.stringToDouble(Util.toStringUtil(etBzjbl));
                    double bzj = a1 * b1 / 100;
                    etBzj.setText("" + bzj);
                }
                //融资额 * 咨询费比例 / 100
                String string2 = Util.toStringUtil(etZxfbl);
                if (!string2.isEmpty()) {
                    double b1 = com.utils.StringUtils.stringToDouble(Util.toStringUtil(etZxfbl));
                    double zxf = a1 * b1 / 100;
                    etZxf.setText("" + zxf);
                }
                //融资额 * 经销商返利比例 / 100
                String string4 = Util.toStringUtil(caQuotePriceEtGysflbl);
                if (!string4.isEmpty()) {
                    double b1 = com.utils.StringUtils.stringToDouble(Util.toStringUtil(caQuotePriceEtGysflbl));
                    double rzbzj = a1 * b1 / 100;
                    caQuotePriceEtGysfl.setText("" + rzbzj);
                }
            }
        };
    }

    //保证金比例实时监听
    {
        // While the deposit ratio is typed, the deposit amount follows the selected base, rounded
        // to two places: on the financing base, 5 on (100000 - 20000) gives 4000.0; on any other
        // base, 5 on 100000 gives 5000.0. An empty ratio shows "0".
        bzjblBiliListner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                if (s.toString().isEmpty()) {
                    etBzj.setText("0");
                } else {
                    //融资额 = 合同总金额 - 首期款
                    String string = Util.toStringUtil(etHtze);
                    String htzzje = string.isEmpty() ? "0" : Util.toStringUtil(etHtze);
                    double htzzjeDouble = Double.valueOf(htzzje);

                    String string2 = Util.toStringUtil(etSqzj);
                    double sqkDouble = 0;
                    String sqk = string2.isEmpty() ? "" : Util.toStringUtil(etSqzj);
                    if (!string2.isEmpty()) {
                        sqkDouble = com.utils.StringUtils.stringToDouble(sqk);
                    }

                    switch (bzjSpinner.getSelectedItem().toString()) {
                        case "融资额":
                            //融资额 = （合同总金额-首期金额)
                            double d1 = htzzjeDouble - sqkDouble;

                            //融资额* 保证金比例 /100
                            if (!Util.toStringUtil(etBzjbl).isEmpty()) {
                                double b1 = com.utils.StringUtils.stringToDouble(Util.toStringUtil(etBzjbl));
                                Double zxf = d1 * b1 / 100;
                                etBzj.setText("" + Util.round(zxf, 2));
                            }
                            break;
                        default:
                            //合同总金额 * 保证金比例 /100
                            double rzde = htzzjeDouble * (com.utils.StringUtils.stringToDouble(s.toString())) / 100;
                            etBzj.setText("" + Util.round(rzde, 2));
                            break;
                    }
                }
            }
        };
    }

    //保证金实时监听
    {
        // While the deposit amount is typed, the ratio is amount / base × 100, with the base
        // lowered by the down payment when 融资额 is selected: 4000 on 80000 gives 5.0.
        bzjListner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same "." to "0." rewrite as the down payment amount watcher.
                if (".".equals(s.toString().trim())) {
                    String string1 = "0" + s;
                    etBzj.setText(string1);
                    etBzj.setSelection(2);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string3 = Util.toStringUtil(etHtze);
                double htzzje = Double.valueOf(string3.isEmpty() ? "0" : Util.toStringUtil(etHtze));

                if (s.toString().isEmpty()) {
                    etBzjbl.setText("0");
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    }
                    if ("融资额".equals(String.valueOf(bzjSpinner.getSelectedItem()))) {
                        //融资额 = 合同总金额 - 首期款
                        htzzje -= com.utils.StringUtils.stringToDouble(Util.toStringUtil(etSqzj));
                    }
                    double b1 = com.utils.StringUtils.stringToDouble(s.toString());
                    htzzje = b1 / htzzje * 100;
                    etBzjbl.setText("" + htzzje);
                }
            }
        };
    }
    //咨询费1比例
    {
        // While the consult fee 1 ratio is typed: fee = (contract - down payment) × ratio / 100,
        // rounded to two places. For schemes with pay way "13" and a split array, the rebate ratio
        // becomes ratio minus the first split value, or 0 when the ratio is not above it.
        zxf1BiliListner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    etZxf.setText("0");
                } else {
                    //融资额 = （合同总金额-首期金额）
                    String string3 = Util.toStringUtil(etHtze);
                    String htzzje = string3.isEmpty() ? "0" : Util.toStringUtil(etHtze);
                    double htzzjeDouble = Double.valueOf(htzzje);

                    String string2 = Util.toStringUtil(etSqzj);
                    String sqk = string2.isEmpty() ? "0" : Util.toStringUtil(etSqzj);
                    double sqkDouble = Double.valueOf(sqk);

                    double rzde = htzzjeDouble - sqkDouble;
                    double b1 = 0;
                    if (".".equals(s.toString())) {
                        return;
                    }
                    b1 = com.utils.StringUtils.stringToDouble(s.toString());
                    Double zxf1 = (rzde * b1) / 100.000000000;
                    etZxf.setText("" + Util.round(zxf1, 2));
                    if ("13".equals(dataEntity.getPayWayCd())) {
                        if (dataEntity.getPrjConsSplitPctArray() != null && dataEntity.getPrjConsSplitPctArray().size() > 0) {
                            SchmeBean.DataEntity.PrjConsSplitPctArrayEntity prjConsSplitPctArrayEntity = dataEntity.getPrjConsSplitPctArray().get(0);
                            double oemSplitPerc = com.utils.StringUtils.stringToDouble(prjConsSplitPctArrayEntity.getValue());
                            // For example, ratio 4 with split 3 on a financing amount of 80000
                            // gives rebate ratio 1.0 and rebate amount 800.0.
                            if (com.utils.StringUtils.stringToDouble(s.toString()) > oemSplitPerc) {//咨询费比例大于分成比例，经销商返利比例等于咨询费比例减去分成比例
                                double gysflbl = com.utils.StringUtils.stringToDouble(s.toString()) - oemSplitPerc;
                                caQuotePriceEtGysflbl.setText(String.valueOf(gysflbl));
                                caQuotePriceEtGysfl.setText(String.valueOf(rzde * gysflbl / 100));
                            } else {
                                caQuotePriceEtGysflbl.setText("0");
                                caQuotePriceEtGysfl.setText("0");
                            }
                        }
                    }
                }
            }
        };
    }

    //咨询费1
    {
        // While the consult fee 1 amount is typed, the ratio is amount / (contract - down payment)
        // × 100: 2400 on 80000 gives 3.0. Pay way 13 schemes then apply the same split rule to
        // that derived ratio.
        zxf1Listner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string3 = Util.toStringUtil(etHtze);
                String htzzje = string3.isEmpty() ? "0" : Util.toStringUtil(etHtze);
                double htzzjeDouble = Double.valueOf(htzzje);

                String string2 = Util.toStringUtil(etSqzj);
                String sqk = string2.isEmpty() ? "0" : Util.toStringUtil(etSqzj);
                double sqkDouble = Double.valueOf(sqk);

                double rzde = htzzjeDouble - sqkDouble;

                if (s.toString().isEmpty()) {
                    etZxfbl.setText("0");
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    }
                    double b1 = com.utils.StringUtils.stringToDouble(s.toString());
                    Double zxf1 = b1 / rzde * 100;
                    etZxfbl.setText("" + zxf1);
                    if ("13".equals(dataEntity.getPayWayCd())) {
                        if (dataEntity.getPrjConsSplitPctArray() != null && dataEntity.getPrjConsSplitPctArray().size() > 0) {
                            SchmeBean.DataEntity.PrjConsSplitPctArrayEntity prjConsSplitPctArrayEntity = dataEntity.getPrjConsSplitPctArray().get(0);
                            double oemSplitPerc = com.utils.StringUtils.stringToDouble(prjConsSplitPctArrayEntity.getValue());
                            if (zxf1 > oemSplitPerc) {//咨询费比例大于分成比例，经销商返利比例等于咨询费比例减去分成比例
                                double gysflbl = zxf1 - oemSplitPerc;
                                caQuotePriceEtGysflbl.setText(String.valueOf(gysflbl));
                                caQuotePriceEtGysfl.setText(String.valueOf(rzde * gysflbl / 100));
                            } else {
                                caQuotePriceEtGysflbl.setText("0");
                                caQuotePriceEtGysfl.setText("0");
                            }
                        }
                    }
                }
                // Moves the ratio field's cursor to its start after the ratio is rewritten.
                etZxfbl.setSelection(0);
            }
        };
    }

    //咨询费2实时监听
    {
        zxf2Listner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string3 = Util.toStringUtil(etHtze);
                double htzzje = Double.valueOf(string3.isEmpty() ? "0" : Util.toStringUtil(etHtze));

                String string2 = Util.toStringUtil(etSqzj);
                double sqk = Double.valueOf(string2.isEmpty() ? "0" : Util.toStringUtil(etSqzj));
            }
        };
    }
    //咨询费2比例实时监听
    {
        // While the consult fee 2 ratio is typed: amount = (contract - down payment) × ratio /
        // 100. An empty ratio shows "0" and a lone "." is ignored.
        zxf2BiliListner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //融资额=（合同总金额 - 首期款）

                String string3 = Util.toStringUtil(etHtze);
                double htzzje = Double.valueOf(string3.isEmpty() ? "0" : Util.toStringUtil(etHtze));

                String string2 = Util.toStringUtil(etSqzj);
                double sqk = Double.valueOf(string2.isEmpty() ? "0" : Util.toStringUtil(etSqzj));

                if (s.toString().isEmpty()) {
                    etZxf2.setText("0");
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    }
                    double zxf = com.utils.StringUtils.stringToDouble(s.toString());
                    double zxf2 = (htzzje - sqk) * zxf / 100;
                    etZxf2.setText("" + zxf2);
                }
            }
        };
    }

    /**
     * 经销商返利比例输入实时监听
     */
    {
        // While the rebate ratio is typed: amount = (contract - down payment) × ratio / 100. User
        // types 1 and 3 then check the ratio against the 08 config bounds; out of range, a toast
        // names them and both rebate fields reset to "0".
        caquotepriceetgysflblListner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double zxf = 0;
                if (s.toString().isEmpty()) {
                    caQuotePriceEtGysfl.setText("0");
                } else {
                    String string3 = Util.toStringUtil(etHtze);
                    double htzzje = Double.valueOf(string3.isEmpty() ? "0" : Util.toStringUtil(etHtze));

                    String string2 = Util.toStringUtil(etSqzj);
                    double sqk = Double.valueOf(string2.isEmpty() ? "0" : Util.toStringUtil(etSqzj));

                    if (".".equals(s.toString())) {
                        return;
                    }
                    zxf = (htzzje - sqk) * com.utils.StringUtils.stringToDouble(s.toString()) / 100;
                    caQuotePriceEtGysfl.setText("" + zxf);
                }
                String caQuotePriceEtGysflblstring = Util.toStringUtil(caQuotePriceEtGysflbl);
                double caQuotePriceEtGysflblstringDouble = 0;

                if (!caQuotePriceEtGysflblstring.isEmpty()) {
                    caQuotePriceEtGysflblstringDouble = com.utils.StringUtils.stringToDouble(caQuotePriceEtGysflblstring);
                }

                if (LBUtils.userType(employeeBean) == 1 || LBUtils.userType(employeeBean) == 3) {
                    for (int i = 0; i < cfgdArray.size(); i++) {
                        if ("08".equals(cfgdArray.get(i).getFeeTypCd())) {//经销商返利比例
                            if (caQuotePriceEtGysflblstringDouble > cfgdArray.get(i).getFeePctMax() || caQuotePriceEtGysflblstringDouble < cfgdArray.get(i).getFeePctMin()) {
                                ToastUtils.showSingleToast("请输入" + cfgdArray.get(i).getFeePctMin() + "-" + cfgdArray.get(i).getFeePctMax() + "之间的数值");
                                caQuotePriceEtGysflbl.setText("0");
                                caQuotePriceEtGysfl.setText("0");
                                return;
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * 经销商返利输入实时监听
     */
    {
        // While the rebate amount is typed, the ratio is amount / (contract - down payment) × 100:
        // 800 on 80000 gives 1.0. The ratio field's cursor then moves to its start.
        caquotepriceetgysListner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string3 = Util.toStringUtil(etHtze);
                double htzzje = Double.valueOf(string3.isEmpty() ? "0" : Util.toStringUtil(etHtze));

                String string2 = Util.toStringUtil(etSqzj);
                double sqk = Double.valueOf(string2.isEmpty() ? "0" : Util.toStringUtil(etSqzj));

                double zxf2 = 0;
                if (s.toString().isEmpty()) {
                    caQuotePriceEtGysflbl.setText("0");
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    }
                    zxf2 = com.utils.StringUtils.stringToDouble(s.toString()) / (htzzje - sqk) * 100;
                    caQuotePriceEtGysflbl.setText("" + zxf2);
                }
                caQuotePriceEtGysflbl.setSelection(0);
            }
        };
    }

    /**
     * 按钮与选择框点击监听
     *
     * @param view
     */
    @Override
    @OnClick({R.id.quote_price_info_btn_next, R.id.quote_price_result_btn_gen, R.id.layoutSelectCommercialInsAmount, R.id.layoutSelectIsContainsPlatePrice})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.quote_price_info_btn_next:
                FaskClickUtil.disabledView(btnNext);
                judge("quote");
                break;
            case R.id.quote_price_result_btn_gen:
                FaskClickUtil.disabledView(btnSave);
                judge("save");
                break;
            case R.id.layoutSelectCommercialInsAmount:
                mSelectDialogView = new SelectDialogView<>(mActivity, new MySelectDialogListener(view.getId()));
                if (businessInsCdArray != null && businessInsCdArray.size() > 0) {
                    mSelectDialogView.setDatas(businessInsCdArray);
                    mSelectDialogView.showDialog();
                }
                break;
            case R.id.layoutSelectIsContainsPlatePrice:
                mSelectDialogView = new SelectDialogView<>(mActivity, new MySelectDialogListener(view.getId()));
                if (yesNoArray != null && yesNoArray.size() > 0) {
                    mSelectDialogView.setDatas(yesNoArray);
                    mSelectDialogView.showDialog();
                }
                break;
        }

    }

    /**
     * Any return for request 22, whatever its resultCode, passes result 22 up and closes this
     * screen, so a completed save ends the quote flow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22) {
            Intent intent = new Intent();
            setResult(22, intent);
            finish();

        }
    }

    //下拉数据源
    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> yesNoArray = new ArrayList<>();
    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> businessInsCdArray = new ArrayList<>();

    //选择下拉的监听事件
    public class MySelectDialogListener implements SelectDialogView.OnSelectDialogListener {
        private int viewID;

        public int getViewID() {
            return viewID;
        }

        public void setViewID(int viewID) {
            this.viewID = viewID;
        }

        public MySelectDialogListener(int viewID) {

            this.viewID = viewID;
        }

        @Override
        public void select(int selectedItem) {

            switch (viewID) {
                case R.id.layoutSelectIsContainsPlatePrice:
                    // Stores the plate-price key and label. Key "1" shows the insurance row only
                    // for CPYW projects. Any other key hides it and clears businessInsCd, so an
                    // earlier insurance choice is not sent; key "1" on a non-CPYW project keeps
                    // any earlier insurance key.
                    SchmeBean.DataEntity.LsPdUntCdArrayEntity yesNoEntity = yesNoArray.get(selectedItem);
                    if (yesNoEntity != null) {
                        tvIsContainsPlatePrice.setText(yesNoEntity.value);
                        isBp = yesNoEntity.key;
                        if ("1".equals(yesNoEntity.key)) {
                            //是
                            if ("CPYW".equals(com.utils.StringUtils.getString(dataEntity.prjTypCd))) {
                                //购车&融资
                                layoutSelectCommercialInsAmount.setVisibility(View.VISIBLE);
                            } else {
                                layoutSelectCommercialInsAmount.setVisibility(View.GONE);
                            }
                        } else {
                            //否
                            layoutSelectCommercialInsAmount.setVisibility(View.GONE);
                            businessInsCd = "";
                        }
                    }
                    break;
                case R.id.layoutSelectCommercialInsAmount:
                    // Stores the chosen insurance key for the request and shows its label.
                    SchmeBean.DataEntity.LsPdUntCdArrayEntity businessInsCdArrayEntity = businessInsCdArray.get(selectedItem);
                    if (businessInsCdArrayEntity != null) {
                        businessInsCd = businessInsCdArrayEntity.key;
                        tvCommercialInsAmount.setText(businessInsCdArrayEntity.value);
                    }
                    break;
            }
        }

        /**
         * Closing the dialog changes nothing; the previous selections stay.
         */
        @Override
        public void close() {
        }
    }


}
