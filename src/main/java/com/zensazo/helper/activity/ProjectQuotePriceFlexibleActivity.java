/*
 * Builds a lease-quote screen from a SchmeBean and project ids passed in the launching Intent,
 * then posts the entered terms to a server endpoint to compute a preview or to save the quote.
 * initView runs once from onCreate and fills the spinners, the fee rows (through CfgAdapter) and
 * the inputs. Spinner and dialog picks then update shared fields such as peiod, payWayCd,
 * prjPreRntPct, isBp, businessInsCd and zlzq, which quotePrice sends later. onClick routes taps to
 * judge, which validates the input and only then calls quotePrice; a QUOTE reply fills the result
 * views, while SAVE opens ProjectQuotePriceInfoActivity. In isGhkd mode, editing the period count
 * triggers a debounced getInfoByPeriod call that rewrites the rate and fee row "04".
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.CfgAdapter;
import com.zensazo.helper.bean.PrjPaySectionArrayBean;
import com.zensazo.helper.bean.QuoteResultBean;
import com.zensazo.helper.bean.SchmeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;
import com.telbelix.zensazo.utils.LBUtils;
import com.telbelix.zensazo.utils.StringUtils;
import com.utils.DialogUtil;
import com.utils.GsonUtils;
import com.utils.MathUtil;
import com.views.DividerItemDecoration;
import com.views.SelectDialogView;
import com.views.ShowListDialog;
import com.views.recyclerview.EasyRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Registered with cfgAdapter through setICfgGetFeeListener, so the adapter can ask this screen for
 * the current amount fields and the additional-fee list through the three overrides below.
 */
public class ProjectQuotePriceFlexibleActivity extends BaseActivity implements CfgAdapter.ICfgGetFee {


    @InjectView(R.id.quote_price_info_spinner)
    Spinner infoSpinner;
    @InjectView(R.id.quote_price_info_spinner_quatSplitPct)
    Spinner spinnerQuatsplitpct;
    @InjectView(R.id.quote_price_info_spinner_zffs)
    Spinner spinnerZffs;
    // 必填的总入账总和
    @InjectView(R.id.quote_price_info_et_htze)
    EditText etHtze;

    // 租赁期数
    @InjectView(R.id.quote_price_info_et_zlqs)
    EditText etZlqs;

    // 租赁年利率
    @InjectView(R.id.quote_price_info_et_zlnll)
    EditText etZlnll;

    // 合同周期
    @InjectView(R.id.quote_price_info_tv_htzq)
    TextView tvHtzq;

    // 首期付款(期初租金_含手续费)
    @InjectView(R.id.quote_price_result_tv_sqk)
    TextView tvSqk;

    // 每期租金
    @InjectView(R.id.quote_price_result_tv_mqzj)
    TextView tvMqzj;

    // IRR率
    @InjectView(R.id.quote_price_result_tv_irr)
    TextView tvIrr;

    // 期数
    @InjectView(R.id.quote_price_result_tv_qs)
    TextView tvQs;

    @InjectView(R.id.ygzj)
    TextView ygzj;

    @InjectView(R.id.quote_price_info_btn_next)
    Button btnNext;
    @InjectView(R.id.quote_price_result_btn_gen)
    Button btnSave;
    @InjectView(R.id.tv_ts)
    TextView tvTs;

    @InjectView(R.id.spUsedCarPreRentPercent)
    Spinner spUsedCarPreRentPercent;
    @InjectView(R.id.layoutUsedCarPreRentPercent)
    LinearLayout layoutUsedCarPreRentPercent;
    @InjectView(R.id.tvIsContainsPlatePriceHint)
    SpannableTextView tvIsContainsPlatePriceHint;
    @InjectView(R.id.tvIsContainsPlatePrice)
    TextView tvIsContainsPlatePrice;
    @InjectView(R.id.layoutSelectIsContainsPlatePrice)
    LinearLayout layoutSelectIsContainsPlatePrice;
    @InjectView(R.id.tvCommercialInsAmountHint)
    SpannableTextView tvCommercialInsAmountHint;
    @InjectView(R.id.tvCommercialInsAmount)
    TextView tvCommercialInsAmount;
    @InjectView(R.id.layoutSelectCommercialInsAmount)
    LinearLayout layoutSelectCommercialInsAmount;
    @InjectView(R.id.recyclerview)
    EasyRecyclerView recyclerview;
    @InjectView(R.id.tvHtzeNm)
    TextView tvHtzeNm;
    @InjectView(R.id.quotePrcRltTvGhRntAmt)
    TextView quotePrcRltTvGhRntAmt;
    @InjectView(R.id.quotePrcRltTvSzRntAmt)
    TextView quotePrcRltTvSzRntAmt;
    @InjectView(R.id.llInvAmt)
    LinearLayout llInvAmt;
    @InjectView(R.id.quotePrcRltLlGhRntAmt)
    LinearLayout quotePrcRltLlGhRntAmt;
    @InjectView(R.id.quotePrcRltLlSzRntAmt)
    LinearLayout quotePrcRltLlSzRntAmt;
    @InjectView(R.id.etInvAmt)
    EditText etInvAmt;
    @InjectView(R.id.llSzdPeriod)
    LinearLayout llSzdPeriod;
    @InjectView(R.id.etSzdPeriod)
    EditText etSzdPeriod;
    @InjectView(R.id.etContAmt)
    EditText etContAmt;
    @InjectView(R.id.layoutConAmt)
    LinearLayout layoutConAmt;
    @InjectView(R.id.layoutAddAmt)
    LinearLayout layoutAddAmt;
    @InjectView(R.id.tvAddAmt)
    TextView tvAddAmt;

    private List<SchmeBean.DataEntity.PayWayCdArrayEntity> payWayCdArray = new ArrayList<>();
    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> lsPdUntCdArray = new ArrayList<>();
    /**
     * Stays null unless dataEntity carries a prjPreRntPctArray. Its keys map one-to-one, by
     * position, onto the spUsedCarPreRentPercent labels.
     */
    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> prjPreRntPctArray;//自定义首付租金比例
    private String prpsCfgNm = "";
    private String prpsCfgId = "";
    private String isAllowAdd = "";
    private String isAllowChg = "";
    /**
     * Multiplier taken from the period-unit spinner label: 2, 3, 6 or 12, else 1. Both the spinner
     * listener and the text watcher multiply the entered period count by it to fill tvHtzq.
     */
    private int zlzq = 1;
    /**
     * Created with the activity on the main thread. Its only use is to post and cancel delayRun
     * for the period-count debounce.
     */
    private Handler handler = new Handler();
    /**
     * Overwritten by each successful getInfoByPeriod response. An empty value skips the row "04"
     * recalculation.
     */
    private String consultPct = "0";//联动咨询费
    /**
     * Replaced by every successful QUOTE response. It is read later by the tvMqzj click handler,
     * so that dialog always shows the latest preview's sections.
     */
    private List<PrjPaySectionArrayBean> tempPrjPaySectionArrayBean = new ArrayList<>();

    private String prjPreRntPct = "";//自定义首付租金比例
    /**
     * Empty until the payment spinner selects something or initView preselects from getPayWayCdNm.
     * The key "9" switches on the pre-rent percent row and its extra validation.
     */
    private String payWayCd = "";
    /**
     * Key of the selected period unit, sent as lsPdUntCd. It stays null until infoSpinner reports
     * a selection.
     */
    private String peiod = null;
    /**
     * Fee rows used for validation and recalculation. For user type 4, initView narrows it to rows
     * without cntWayCd "4". An "spdbank" QUOTE response replaces it with the server's list.
     */
    private List<SchmeBean.DataEntity.CfgdArrayEntity> cfgdArray;

    /**
     * Non-null only after the user-type-4 split in initView or after QuotePriceDicoptionActivity
     * returns. While it is null, the add-fee row shows a toast and contFeeDetailList is posted as
     * an empty string.
     */
    private List<SchmeBean.DataEntity.CfgdArrayEntity> contFeeDetailList;//附加费用集合
    /**
     * Set to "0" in initView only for user type 1, so for other users it is still empty when sent
     * as isBp.
     */
    private String isBp = "";//是否包牌价 0-否 1-是
    private String businessInsCd = "";//商业险金额
    private String isEditableBp = "";//是否包牌价是否可编辑 0-不可编辑 1-可编辑
    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> yesNoArray = new ArrayList<>();
    private List<SchmeBean.DataEntity.LsPdUntCdArrayEntity> businessInsCdArray = new ArrayList<>();
    private SchmeBean.DataEntity dataEntity;
    private EmployeeBean employeeBean;
    private CfgAdapter cfgAdapter;
    private List<String> ycPdList;
    private String projectId;
    private String prjTypCd;
    private String entry;
    /**
     * A new dialog is built on every tap. MySelectDialogListener's stored view id decides which
     * field a pick updates.
     */
    SelectDialogView mSelectDialogView;
    /**
     * Chosen once in initView. It controls which rows are visible, whether the rate field is
     * editable, what getContAmt returns and whether period edits call getInfoByPeriod.
     */
    private boolean isGhkd;
    /**
     * Text last seen by the period watcher. delayRun reads this field when it runs rather than
     * capturing a value, so it always posts the newest text.
     */
    private String editstring;
    private String insCode;
    /**
     * True when the entry extra is non-empty. It hides save, keeps "07" fee rows in the request
     * and selects the CAL_QUOTE endpoint.
     */
    private boolean isCalcaulator;
    /**
     * Assigned near the end of initView, after the focus listener that adds and removes it is
     * registered. Focus events only arrive later, so the field is already set when they use it.
     */
    private TextWatcher lixiangEtZlqsListner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.inject so the injector can find every bound
        // id, and injection must precede initView, which uses those fields at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_quote_price_flexible);
        ButterKnife.inject(this);
        initView();

    }

    /**
     * Also shows or hides the pre-rent percent row as a side effect. judge and the QUOTE handler
     * call it both to test payWayCd and to keep that row in sync with it.
     */
    private boolean isShowUsedCarPreRentPercent(String payWayCd) {
        if ("9".equals(payWayCd)) {//是否是自定义首付租金比例
            layoutUsedCarPreRentPercent.setVisibility(View.VISIBLE);
            return true;
        } else {
            layoutUsedCarPreRentPercent.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * All setup happens here. Later handlers rely on fields this method fills (dataEntity,
     * cfgdArray, cfgAdapter, employeeBean, insCode), so the early return below leaves them unset.
     */
    private void initView() {
        initTitleBar();
        SchmeBean schmeBean = (SchmeBean) getIntent().getSerializableExtra("schmeBean");
        projectId = (String) getIntent().getSerializableExtra("prjId");
        prpsCfgId = (String) getIntent().getSerializableExtra("prpsCfgId");
        isAllowAdd = (String) getIntent().getSerializableExtra("isAllowAdd");
        isAllowChg = (String) getIntent().getSerializableExtra("isAllowChg");
        entry = getIntent().getStringExtra("entry");
        employeeBean = Utils.getEmployee(this);
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        dataEntity = schmeBean.getData();
        // On bad data, a dialog is shown and setup stops. The activity only finishes when the user
        // confirms.
        if (dataEntity == null || dataEntity.getCfgdArray() == null) {
            DialogUtil.showSingleBtnDialog(this, "数据有误", new DialogUtil.OnButtonConfirmListener() {
                @Override
                public void onBtnConfirm() {
                    mActivity.finish();
                }
            });
            return;
        }
        prjTypCd = dataEntity.prjTypCd;
        if(dataEntity.getPrjBscInfo()!= null){
            insCode = dataEntity.getPrjBscInfo().getInsCode();
        }
        prpsCfgNm = dataEntity.getPrpsCfgNm();
        tv_titlebar_title.setText(prpsCfgNm);
        cfgdArray = dataEntity.getCfgdArray();
        // && binds tighter than ||. Card-loan mode therefore applies either when insCode is "icbc"
        // and the user type is 1, or when entry is non-empty and the scheme name contains "工行卡贷".
        if (!TextUtils.isEmpty(insCode) && "icbc".equals(insCode) && (LBUtils.userType(employeeBean) == 1) ||
        !StringUtils.isNullOrEmpty(entry) && prpsCfgNm.contains("工行卡贷")) {//工行卡贷
            isGhkd = true;
            tvHtzeNm.setText("设备款");
            llInvAmt.setVisibility(View.VISIBLE);
            llSzdPeriod.setVisibility(View.VISIBLE);
            // The rate field is made read-only in this mode because getInfoByPeriod writes the
            // annual rate into it from the server.
            etZlnll.setFocusable(false);
            etZlnll.setFocusableInTouchMode(false);
            quotePrcRltLlGhRntAmt.setVisibility(View.VISIBLE);
            quotePrcRltLlSzRntAmt.setVisibility(View.VISIBLE);
            layoutConAmt.setVisibility(View.GONE);
            layoutAddAmt.setVisibility(View.GONE);
        } else {
            isGhkd = false;
            llInvAmt.setVisibility(View.GONE);
            llSzdPeriod.setVisibility(View.GONE);
            etZlnll.setFocusable(true);
            etZlnll.setFocusableInTouchMode(true);
            quotePrcRltLlGhRntAmt.setVisibility(View.GONE);
            quotePrcRltLlSzRntAmt.setVisibility(View.GONE);

            // Only user type 4 gets the contract-amount and add-fee rows. For that user, cfgdArray
            // is split by cntWayCd: given rows with "4", "1" and "4", two go to contFeeDetailList
            // and one stays as an adapter row.
            if (LBUtils.userType(employeeBean) != 4) {
                tvHtzeNm.setText(R.string.htze);
                layoutConAmt.setVisibility(View.GONE);
                layoutAddAmt.setVisibility(View.GONE);
            } else {
                tvHtzeNm.setText("设备款");
                layoutConAmt.setVisibility(View.VISIBLE);
                layoutAddAmt.setVisibility(View.VISIBLE);
                etContAmt.setText(dataEntity.getContAmt());
                List<SchmeBean.DataEntity.CfgdArrayEntity> contDicArray = new ArrayList<>();
                List<SchmeBean.DataEntity.CfgdArrayEntity> contFeeList = new ArrayList<>();
                for (SchmeBean.DataEntity.CfgdArrayEntity feeEntity : cfgdArray) {
                    if (TextUtils.equals(feeEntity.getCntWayCd(), "4")) {//是否合同内4:附加费用合同
                        contFeeList.add(feeEntity);
                    } else {
                        contDicArray.add(feeEntity);
                    }
                }
                cfgdArray = contDicArray;
                contFeeDetailList = contFeeList;
            }

        }
        if (!TextUtils.isEmpty(dataEntity.getMsg())) {
            tvTs.setText(dataEntity.getMsg());
            tvTs.setVisibility(View.VISIBLE);
        }
        // A non-empty entry means calculator mode. Both amount fields become editable and get the
        // edit icon, while in normal mode they are locked to the values from dataEntity.
        if (!StringUtils.isNullOrEmpty(entry)) {//如果是计算器过来的，保存按钮不显示，只可以计算
            isCalcaulator = true;
            btnSave.setVisibility(View.GONE);
            etHtze.setFocusable(true);
            etHtze.setFocusableInTouchMode(true);
            etHtze.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.editable, 0);
            etContAmt.setFocusable(true);
            etContAmt.setFocusableInTouchMode(true);
            etContAmt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.editable, 0);
        } else {
            isCalcaulator = false;
            etHtze.setFocusable(false);
            etHtze.setFocusableInTouchMode(false);
            etContAmt.setFocusable(false);
            etContAmt.setFocusableInTouchMode(false);
        }
        // Each "07" row receives getTotalRsrvPc as its fixed amount. quotePrice later submits a
        // non-zero fixed amount as the fee amount, and it drops "07" rows entirely outside
        // calculator mode.
        for (SchmeBean.DataEntity.CfgdArrayEntity entity1 : cfgdArray) {
            if ("07".equals(entity1.getFeeTypCd())) {
                entity1.setFixedAmt(dataEntity.getTotalRsrvPc());
            }
        }
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mActivity);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        cfgAdapter = new CfgAdapter(mActivity, dataEntity, employeeBean);
        recyclerview.setLayoutManager(linearLayoutManager1);
        recyclerview.setAdapter(cfgAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        // The listener is set before rows are added, so the adapter can already query getContAmt
        // and the other callbacks while binding the first rows.
        cfgAdapter.setICfgGetFeeListener(this);

        cfgAdapter.addAll(cfgdArray);

        // The amount fields are seeded from the scheme. In card-loan mode, etInvAmt holds
        // getContAmt and is what getContAmt reports back and what getInfoByPeriod uses.
        etHtze.setText(dataEntity.getTotLsItmAmt());
        etInvAmt.setText(dataEntity.getContAmt());
        if (dataEntity.getLsPd() != null) {
            etZlqs.setText(dataEntity.getLsPd());
        }
        if (dataEntity.getLsPdUntCdArray() != null) {
            lsPdUntCdArray = dataEntity.getLsPdUntCdArray();
            final List<String> nameList = new ArrayList<>();
            // Labels are taken from the values in list order, so a spinner position maps straight
            // back to the entry holding its key.
            for (int i = 0; i < lsPdUntCdArray.size(); i++) {
                nameList.add(lsPdUntCdArray.get(i).getValue());
            }
            //制定载体
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item,
                    nameList);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            infoSpinner.setAdapter(adapter);
            infoSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // The bound check keeps a position beyond the list from throwing. In that case
                    // peiod keeps its previous value.
                    if (lsPdUntCdArray != null && lsPdUntCdArray.size() - 1 >= position) {
                        peiod = lsPdUntCdArray.get(position).getKey();
                    }
                    // The selection also recomputes tvHtzq. For example, etZlqs "12" with label
                    // "季" sets zlzq to 3 and shows "36". The text is parsed with Integer.parseInt,
                    // so only whole numbers pass.
                    if (!Util.toStringUtil(etZlqs).isEmpty()) {
                        int zlqs = Integer.parseInt(Util.toStringUtil(etZlqs));
                        switch (infoSpinner.getSelectedItem().toString()) {
                            case "双月":
                                zlzq = 2;
                                zlqs *= 2;
                                break;
                            case "季":
                                zlzq = 3;
                                zlqs *= 3;
                                break;
                            case "半年":
                                zlzq = 6;
                                zlqs *= 6;
                                break;
                            case "年":
                                zlzq = 12;
                                zlqs *= 12;
                                break;
                            // Any other label, including a monthly one, resets zlzq to 1 and
                            // leaves the count unmultiplied.
                            default:
                                zlzq = 1;
                        }

                        tvHtzq.setText(String.valueOf(zlqs));
                    } else {
                        tvHtzq.setText("0");
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }


        if (dataEntity.prjPreRntPctArray != null) {
            prjPreRntPctArray = dataEntity.prjPreRntPctArray;
            List<String> nameList1 = new ArrayList<>();
            for (int i = 0; i < prjPreRntPctArray.size(); i++) {
                nameList1.add(prjPreRntPctArray.get(i).getValue());
            }
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item,
                    nameList1);
            adapter1.setDropDownViewResource(R.layout.spinner_drop_down_item);
            spUsedCarPreRentPercent.setAdapter(adapter1);

            // The first percent is preselected and its key stored directly, so prjPreRntPct is
            // non-empty even before the spinner reports a selection.
            if (prjPreRntPctArray != null && prjPreRntPctArray.size() > 0) {
                spUsedCarPreRentPercent.setSelection(0);
                prjPreRntPct = prjPreRntPctArray.get(0).getKey();
            }
            spUsedCarPreRentPercent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (prjPreRntPctArray != null && prjPreRntPctArray.size() - 1 >= position) {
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

        // Hidden at start. Only a plate-price pick of "1" on a CPYW project shows it again.
        layoutSelectCommercialInsAmount.setVisibility(View.GONE);
        if (!com.utils.StringUtils.isEmpty(dataEntity.isShowBp)) {
            isEditableBp = dataEntity.isShowBp;
        }
        // For user type 1, the plate-price row is shown with "0" as the default. Fee rows "30" and
        // "67" become editable when insCode is present and locked otherwise. The dialog's "0"
        // branch applies the same rule again.
        if (LBUtils.userType(employeeBean) == 1) {//内部员工才显示,客户不显示
            layoutSelectIsContainsPlatePrice.setVisibility(View.VISIBLE);
            tvIsContainsPlatePrice.setText("否");//默认是 否
            isBp = "0";//默认是 否
            businessInsCd = "";//默认是 空
            if(TextUtils.isEmpty(insCode)) {
                for (SchmeBean.DataEntity.CfgdArrayEntity entity : cfgdArray) {
                    if ("30".equals(entity.getFeeTypCd())) {
                        entity.setIsAllowChg(0);
                    }
                    if ("67".equals(entity.getFeeTypCd())) {
                        entity.setIsAllowChg(0);
                    }
                }
            }else {
                for (SchmeBean.DataEntity.CfgdArrayEntity entity : cfgdArray) {
                    if ("30".equals(entity.getFeeTypCd())) {
                        entity.setIsAllowChg(1);
                    }
                    if ("67".equals(entity.getFeeTypCd())) {
                        entity.setIsAllowChg(1);
                    }
                }
            }
            // When plate price is not editable, the row ignores taps and loses its arrow icon.
            // judge then skips both plate-price checks.
            if ("0".equals(isEditableBp)) {//包牌价不可编辑
                layoutSelectIsContainsPlatePrice.setClickable(false);
                tvIsContainsPlatePrice.setCompoundDrawables(null, null, null, null);
            }
        } else {
            layoutSelectIsContainsPlatePrice.setVisibility(View.GONE);
        }

        // Null arrays become empty lists, so onClick's size checks simply skip showing the dialog.
        yesNoArray = dataEntity.isBpArray;
        if (yesNoArray == null) {
            yesNoArray = new ArrayList<>();
        }
        businessInsCdArray = dataEntity.businessInsCdArray;
        if (businessInsCdArray == null) {
            businessInsCdArray = new ArrayList<>();
        }

        if (dataEntity.getQuatSplitPctArray() != null) {
            List<SchmeBean.DataEntity.QuatSplitPctArrayEntity> quatSplitPctArray = dataEntity.getQuatSplitPctArray();
            List<String> quatSplitPct = new ArrayList<String>();
            for (int i = 0; i < quatSplitPctArray.size(); i++) {
                quatSplitPct.add(quatSplitPctArray.get(i).getValue());
            }
            ArrayAdapter<String> quatSplitPctAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, quatSplitPct);
            quatSplitPctAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            spinnerQuatsplitpct.setAdapter(quatSplitPctAdapter);
            // Only an entry exactly equal to "6%" is selected. "16%" passes the contains check but
            // fails the equality, so it is not chosen.
            for (int i = 0; i < quatSplitPct.size(); i++) {
                if (quatSplitPct.get(i).contains("6")) {//默认选择%6
                    if ("6%".equals(quatSplitPct.get(i))) {
                        spinnerQuatsplitpct.setSelection(i);
                    }
                }
            }
        }
        if (dataEntity.getPayWayCdArray() != null) {
            payWayCdArray = dataEntity.getPayWayCdArray();
            List<String> payWayCdNm = new ArrayList<String>();
            for (int i = 0; i < payWayCdArray.size(); i++) {
                payWayCdNm.add(payWayCdArray.get(i).getValue());
            }
            ArrayAdapter<String> payWayCdNmAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, payWayCdNm);
            payWayCdNmAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            spinnerZffs.setAdapter(payWayCdNmAdapter);
            // Each selection stores the payment key and toggles the pre-rent row. The bound check
            // mirrors the one on the period spinner.
            spinnerZffs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (payWayCdArray != null && payWayCdArray.size() - 1 >= position) {
                        payWayCd = payWayCdArray.get(position).getKey();
                        isShowUsedCarPreRentPercent(payWayCd);//是否是自定义首付租金比例
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The scheme's current payment name preselects its entry. payWayCd is assigned at once
            // instead of waiting for the listener to fire.
            if (dataEntity.getPayWayCdNm() != null) {
                for (int i = 0; i < payWayCdArray.size(); i++) {
                    if (dataEntity.getPayWayCdNm().equals(payWayCdArray.get(i).getValue())) {
                        spinnerZffs.setSelection(i);
                        payWayCd = payWayCdArray.get(i).getKey();
                        isShowUsedCarPreRentPercent(payWayCd);//是否是自定义首付租金比例
                    }
                }
            }
        }


        // Gaining focus clears a zero value so typing starts fresh, then attaches the watcher.
        // Adding on focus gain and removing on focus loss keeps at most one copy of the watcher
        // attached.
        etZlqs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String editstring = Util.toStringUtil(etZlqs);
                if (hasFocus) {
                    if (!("").equals(editstring)) {
                        if (BaseUtil.isNum(editstring) && Double.valueOf(editstring) == 0) {
                            etZlqs.setText("");
                        }
                    }
                    etZlqs.addTextChangedListener(lixiangEtZlqsListner);
                } else {
                    // An empty field gets "0" before the watcher is removed, so the watcher runs
                    // once with "0". tvHtzq becomes "0" and, in card-loan mode, a request for
                    // period "0" is scheduled.
                    if (("").equals(editstring)) {
                        etZlqs.setText("0");
                    }
                    etZlqs.removeTextChangedListener(lixiangEtZlqsListner);
                }
            }
        });

        lixiangEtZlqsListner = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field text and s hold the same content here. Empty input zeroes tvHtzq and
                // skips both the multiplication and the server call.
                String zlqstem = Util.toStringUtil(etZlqs);
                if (zlqstem.isEmpty()) {
                    tvHtzq.setText("0");
                    return;
                }
                int zlqs = Integer.parseInt(zlqstem);
                if (s.toString().isEmpty()) {
                    tvHtzq.setText("0");
                    return;
                }
                // The count is scaled by the unit multiplier. For example, "6" with zlzq 2 shows
                // "12".
                zlqs *= zlzq;
                tvHtzq.setText(String.valueOf(zlqs));
                // 如果是工行卡贷，输入租赁期数，根据接口getInfoByPeriod获取咨询费率
                if (isGhkd) {
                    // delayRun is always non-null because it is a field initializer. Removing it
                    // cancels any request still waiting from the previous keystroke.
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    // The text is stored in the field that delayRun reads, so the value sent is
                    // the one present when the 800 ms delay ends.
                    editstring = s.toString();
                    //延迟800ms，如果不再输入字符，则执行该线程的runnable
                    if (!StringUtils.isNullOrEmpty(editstring))
                        handler.postDelayed(delayRun, 800);
                }

            }

        };
    }

    /**
     * Reports the current etHtze text. quotePrice sends the same value as totLsItmAmt.
     */
    @Override
    public String getTotLsItmAmt() {
        return Util.toStringUtil(etHtze);
    }

    /**
     * In card-loan mode this returns the investment amount field; otherwise it returns etHtze. The
     * separate etContAmt field is never read here.
     */
    @Override
    public String getContAmt() {
        if(isGhkd){
            return Util.toStringUtil(etInvAmt);
        }
        return Util.toStringUtil(etHtze);
    }

    /**
     * May return null when no additional-fee list was ever set.
     */
    @Override
    public List<SchmeBean.DataEntity.CfgdArrayEntity> getDicList() {
        return contFeeDetailList;
    }

    /**
     * super.onClick runs first and FaskClickUtil.disabledView is applied to every tapped view
     * before the switch dispatches on its id.
     */
    @Override
    @OnClick({R.id.layoutSelectIsContainsPlatePrice, R.id.quote_price_info_btn_next, R.id.quote_price_result_btn_gen,R.id.layoutSelectCommercialInsAmount,R.id.layoutAddAmt})
    public void onClick(View v) {
        super.onClick(v);
        FaskClickUtil.disabledView(v);
        switch (v.getId()) {
            case R.id.quote_price_info_btn_next://检测
                judge(Type.QUOTE);
                break;
            case R.id.quote_price_result_btn_gen://保存
                judge(Type.SAVE);
                break;
            case R.id.layoutSelectCommercialInsAmount://商业险
                // The dialog is bound to this view's id, so its select callback updates the
                // insurance fields. It opens only when the list has entries.
                mSelectDialogView = new SelectDialogView<SchmeBean.DataEntity.LsPdUntCdArrayEntity>(mActivity, new MySelectDialogListener(v.getId()));
                if (businessInsCdArray != null && businessInsCdArray.size() > 0) {
                    mSelectDialogView.setDatas(businessInsCdArray);
                    mSelectDialogView.showDialog();
                }
                break;
            case R.id.layoutSelectIsContainsPlatePrice://包牌价
                mSelectDialogView = new SelectDialogView<SchmeBean.DataEntity.LsPdUntCdArrayEntity>(mActivity, new MySelectDialogListener(v.getId()));
                if (yesNoArray != null && yesNoArray.size() > 0) {
                    mSelectDialogView.setDatas(yesNoArray);
                    mSelectDialogView.showDialog();
                }
                break;
            case R.id.layoutAddAmt://添加费用
                // Without an additional-fee list, a toast is shown and nothing opens.
                if(contFeeDetailList == null){
                    ToastUtils.showSingleToast("暂无附加费用");
                    return;
                }
                // The chosen fees come back through onActivityResult under
                // QuotePriceDicoptionActivity.RESULT_CODE.
                QuotePriceDicoptionActivity.gotoSelf(mActivity, dataEntity,contFeeDetailList);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 22 comes back from the info screen opened after a save. It is passed on to
        // this screen's caller with an empty Intent, and this screen closes.
        if (resultCode == 22) {
            setResult(22, new Intent());
            mActivity.finish();
        } else if (resultCode == QuotePriceDicoptionActivity.RESULT_CODE && data != null) {
            contFeeDetailList = (List<SchmeBean.DataEntity.CfgdArrayEntity>) data.getSerializableExtra("contFeeDetailList");
            String dicAmt = data.getStringExtra("dicAmt");
            tvAddAmt.setText(dicAmt);
            //总合同金额=设备款+附加费用
            double childApproveAmounts =  MathUtil.stringToDouble(Util.toStringUtil(etHtze));
            double allMny = childApproveAmounts + MathUtil.stringToDouble(dicAmt);
            etContAmt.setText(String.format("%s", allMny));
            // Redraws the fee rows after the amounts they may query through the callbacks have
            // changed.
            cfgAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Remembers which row opened the dialog. select uses that id to index into the same list that
     * was passed to setDatas for that row.
     */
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
        public void select(int index) {
            switch (viewID) {
                case R.id.layoutSelectCommercialInsAmount:
                    // get(index) assumes the dialog reports an index inside businessInsCdArray,
                    // since that list populated it.
                    SchmeBean.DataEntity.LsPdUntCdArrayEntity lsPdUntCdArrayEntity = businessInsCdArray.get(index);
                    if (lsPdUntCdArrayEntity != null) {
                        businessInsCd = lsPdUntCdArrayEntity.key;
                        tvCommercialInsAmount.setText(lsPdUntCdArrayEntity.value);
                    }
                    break;
                case R.id.layoutSelectIsContainsPlatePrice:
                    SchmeBean.DataEntity.LsPdUntCdArrayEntity lsPdUntCdArrayEntity2 = yesNoArray.get(index);
                    if (lsPdUntCdArrayEntity2 != null) {
                        tvIsContainsPlatePrice.setText(lsPdUntCdArrayEntity2.value);
                        isBp = lsPdUntCdArrayEntity2.key;
                        // The plate-price key drives the fee-row edit flags. "1" makes row "30"
                        // editable, locks row "67" and shows the insurance row for CPYW projects
                        // only. "2" makes both rows editable and clears the insurance choice. "0"
                        // or any other key applies initView's insCode rule.
                        switch (isBp) {
                            case "1"://1-是
                                if ("CPYW".equals(com.utils.StringUtils.getString(dataEntity.prjTypCd))) {
                                    layoutSelectCommercialInsAmount.setVisibility(View.VISIBLE);//方案的项目类型为常品业务才能显示出来
                                } else {
                                    layoutSelectCommercialInsAmount.setVisibility(View.GONE);
                                }
                                for (SchmeBean.DataEntity.CfgdArrayEntity entity : cfgdArray) {
                                    if ("30".equals(entity.getFeeTypCd())) {//服务费
                                        entity.setIsAllowChg(1);
                                    }
                                    if ("67".equals(entity.getFeeTypCd())) {//手续费
                                        entity.setIsAllowChg(0);
                                    }
                                }


                                break;
                            case "2":
                                layoutSelectCommercialInsAmount.setVisibility(View.GONE);
                                businessInsCd = "";
                                for (SchmeBean.DataEntity.CfgdArrayEntity entity : cfgdArray) {
                                    if ("30".equals(entity.getFeeTypCd())) {//服务费
                                        entity.setIsAllowChg(1);
                                    }
                                    if ("67".equals(entity.getFeeTypCd())) {//手续费
                                        entity.setIsAllowChg(1);
                                    }
                                }
                                break;
                            case "0":
                            default:

                                layoutSelectCommercialInsAmount.setVisibility(View.GONE);
                                businessInsCd = "";
                                if(TextUtils.isEmpty(insCode)) {
                                    for (SchmeBean.DataEntity.CfgdArrayEntity entity : cfgdArray) {
                                        if ("30".equals(entity.getFeeTypCd())) {
                                            entity.setIsAllowChg(0);
                                        }
                                        if ("67".equals(entity.getFeeTypCd())) {
                                            entity.setIsAllowChg(0);
                                        }
                                    }
                                }else {
                                    for (SchmeBean.DataEntity.CfgdArrayEntity entity : cfgdArray) {
                                        if ("30".equals(entity.getFeeTypCd())) {
                                            entity.setIsAllowChg(1);
                                        }
                                        if ("67".equals(entity.getFeeTypCd())) {
                                            entity.setIsAllowChg(1);
                                        }
                                    }
                                }
                                break;
                        }
                        // Without this call, the rows would keep showing their old isAllowChg
                        // state.
                        cfgAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void close() {

        }
    }

    //	延迟提交租赁期数
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            getInfoByPeriod(editstring);
        }
    };

    /**
     * Selects both the endpoint and how the response is handled: QUOTE fills the result views,
     * SAVE opens the info screen.
     */
    private enum Type {
        QUOTE, SAVE;
    }

    /**
     * Checks run in a fixed order and return at the first failure with a toast or dialog.
     * quotePrice runs only when every check passes.
     */
    private void judge(final Type type) {
        //是否为内部员工包牌价(包牌价，商业险要选择)
        if (LBUtils.userType(employeeBean) == 1 && !"0".equals(isEditableBp)) {//0-不可编辑 1-可编辑

            // Plate-price checks apply to user type 1 only, and only when the setting is editable.
            // The insurance amount is required only when isBp is "1" on a CPYW project.
            if (com.utils.StringUtils.isEmpty(isBp)) {
                ToastUtils.showToast("请选择是否包牌价");
                return;
            }
            if ("1".equals(com.utils.StringUtils.getString(isBp)) && "CPYW".equals(dataEntity.prjTypCd)) {//方案的项目类型为常品业务
                if (com.utils.StringUtils.isEmpty(businessInsCd)) {
                    ToastUtils.showToast("请选择商业险金额");
                    return;
                }
            }
        }
        if (Util.toStringUtil(etZlqs).isEmpty()) {
            ToastUtils.showSingleToast("请填写租赁期数");
            return;
        }


        // Only in card-loan mode. When the project has an upper structure ("1"), a non-zero period
        // is required. Otherwise an empty field is filled with "0", so lsPd2 is sent as "0".
        if (llSzdPeriod.getVisibility() == View.VISIBLE) {//工行卡贷-上装贷期数
            String szdPeriod = Util.toStringUtil(etSzdPeriod);
            //有上装时必须填写上装贷期数，否则未填时默认为0
            if(dataEntity.getPrjBscInfo() != null && dataEntity.getPrjBscInfo().getIsHaveUpStruct() != null
                    && "1".equals(dataEntity.getPrjBscInfo().getIsHaveUpStruct())){//项目信息选择了是否有上装，选择是
                if(MathUtil.stringToDouble(szdPeriod) == 0){
                    ToastUtils.showSingleToast("请填写上装贷期数");
                    return;
                }
            }else {
                if(TextUtils.isEmpty(szdPeriod)){
                    etSzdPeriod.setText("0");
                }
            }
        }
        if (Util.toStringUtil(etZlnll).isEmpty()) {
            ToastUtils.showSingleToast("请填写租赁年利率");
            return;
        }
        // Payment way "9" requires a percent and a period count listed in ycPdList. For ycPdList
        // ["12","24","12"] and input "36", the dialog lists "12 24 " once each.
        if (isShowUsedCarPreRentPercent(payWayCd)) {
            if (StringUtils.isNullOrEmpty(prjPreRntPct)) {
                ToastUtils.showToast("请选择首付租金比");
                return;
            }
            String zlqs = Util.toStringUtil(etZlqs);

            boolean findISPT = false;
            if (ycPdList != null && ycPdList.size() > 0) {
                for (String qs : ycPdList) {
                    if (qs.equals(zlqs)) {
                        findISPT = true;
                        break;
                    }
                }
            }

            if (!findISPT) {
                StringBuilder msg = new StringBuilder();
                msg.append("此方案不支持该期次,只支持");
                List<String> needSalectNames = new ArrayList<>();
                for (int i = 0; ycPdList != null && i < ycPdList.size(); i++) {
                    if (!needSalectNames.contains(ycPdList.get(i))) {
                        needSalectNames.add(ycPdList.get(i));
                        msg.append(ycPdList.get(i) + " ");
                    }
                }
                DialogUtil.showSingleBtnDialog(mActivity, msg.toString());
                return;
            }
        }
        // Redraws the rows so each one shows its current values before they are checked.
        cfgAdapter.notifyDataSetChanged();
        double fix71 = 0d, fix72 = 0d, fix05 = 0d;
        for (SchmeBean.DataEntity.CfgdArrayEntity entity : cfgdArray) {
            // Only rows with both bounds non-zero are checked. The lower bound always applies,
            // while the upper bound is skipped for rows whose isFixedAmt is 1. Example: min 1, max
            // 5, percent 6, isFixedAmt 0 is rejected.
            if (entity.getFeePctMax() != 0 && entity.getFeePctMin() != 0) {
                double feePct = MathUtil.stringToDouble(entity.getFeePct());
                if ((entity.getIsFixedAmt() != 1 && feePct > MathUtil.stringToDouble("" + entity.getFeePctMax())) || feePct < MathUtil.stringToDouble("" + entity.getFeePctMin())) {
                    ToastUtils.showSingleToast(entity.getFeeTypCdNm() + "请输入" + entity.getFeePctMin() + "-" + entity.getFeePctMax() + "之间的数值");
                    return;
                }
            }

            //内部员工验证 咨询费(供返) + 咨询费(销返) <= 咨询费2费用金额
            if (LBUtils.userType(employeeBean) == 1) {
                if ((!TextUtils.isEmpty(insCode) && !"icbc".equals(insCode)) ||(TextUtils.isEmpty(insCode) && !"CSYWCP".equals(prjTypCd) || !"CSYWCT".equals(prjTypCd))) {
                    String feeTypCd = entity.getFeeTypCd();
                    // The amounts of rows "71", "72" and "05" are collected. If several rows share
                    // a type, the later row wins.
                    switch (feeTypCd) {
                        case "71":
                            fix71 = MathUtil.stringToDouble(entity.getFeeAmt());
                            break;
                        case "72":
                            fix72 = MathUtil.stringToDouble(entity.getFeeAmt());
                            break;
                        case "05"://咨询费2费用（固定金额元）
                            fix05 = MathUtil.stringToDouble(entity.getFeeAmt());
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // The sums start at 0, so when no amounts were collected the check passes. Example: 300 +
        // 300 against 500 is rejected.
        if (fix71 + fix72 > fix05) {
            ToastUtils.showSingleToast("咨询费(供返)与咨询费(销返)之和不能大于咨询费2的金额");
            return;
        }

        quotePrice(type);
    }

    /**
     * 提交保存报价方案和加载方案信息
     *
     * @param type
     */
    @SuppressWarnings("unchecked")
    private void quotePrice(final Type type) {
        // The callback is built first and used at the end. onError and every onResponse path
        // dismiss the progress dialog that is shown just before the request.
        StringCallback stringCallback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only success 1 proceeds. 10 forces an update, 9 shows a hint dialog and
                    // other values show info; all of them return early.
                    int jsonSuccess = jsonObject.getInt("success");
                    String tempInfo = "";
                    if (jsonObject.getString("info") == null) {
                        tempInfo = "";
                    } else {
                        tempInfo = jsonObject.getString("info");
                    }
                    if (jsonSuccess != 1) {
                        switch (jsonSuccess) {
                            case 10:
                                Utils.forceUpdate(mActivity, response);
                                break;
                            case 9:
                                Utils.showDialogHint(mActivity, tempInfo);
                                break;
                            default:
                                ToastUtils.showToast(tempInfo);
                                break;
                        }
                        return;
                    }
                    switch (type) {
                        case SAVE:
                            // The data string is the new record id. The info screen is opened with
                            // request code 22, and its result code 22 later closes this screen as
                            // well.
                            Map<String, Object> dataMap = new HashMap<String, Object>();
                            dataMap.put("data", jsonObject.getString("data"));
                            String dataId = dataMap.get("data").toString();
                            Intent infoIntent = new Intent(mActivity, ProjectQuotePriceInfoActivity.class);
                            infoIntent.putExtra("dataid", dataId);
                            infoIntent.putExtra("project_id", projectId);
                            startActivityForResult(infoIntent, 22);

                            break;
                        case QUOTE://报价方案检测
                            Gson gson = new Gson();
                            // The full response is parsed again with Gson to read the computed
                            // figures and the payment sections.
                            QuoteResultBean quoteResult = gson.fromJson(response, QuoteResultBean.class);
                            QuoteResultBean.DataEntity data = quoteResult.getData();
                            tempPrjPaySectionArrayBean = data.getPrjPaySectionArray();

                            // For "spdbank", the server's fee list replaces the rows in the
                            // adapter, in cfgdArray and in dataEntity, so the next submission
                            // sends the server's rows.
                            if ("spdbank".equals(insCode)) {
                                if (data.getPrjQuatPrps() != null) {
                                    cfgAdapter.clear();
                                    cfgdArray = data.getPrjQuatPrps().getPrjQuatPrpsFeelist();
                                    dataEntity.setCfgdArray(cfgdArray);
                                    cfgAdapter.addAll(cfgdArray);
                                }
                            }

                            String eachEstRntAmt = data.getEachEstRntAmt();
                            String firstTotalAmt = data.getFirstTotalAmt();
                            String irrPct = data.getIrrPct();
                            String ghRntAmt = data.getGhRntAmt();
                            String szRntAmt = data.getSzRntAmt();

                            tvSqk.setText(firstTotalAmt);

                            // With payment way "9", tvMqzj becomes a "详情" link that opens the
                            // section list. Otherwise it shows the single amount, and its listener
                            // is cleared so an earlier link stops working.
                            if (isShowUsedCarPreRentPercent(payWayCd)) {
                                ygzj.setVisibility(View.INVISIBLE);
                                tvMqzj.setText("详情");
                                tvMqzj.setTextColor(mActivity.getResources().getColor(R.color.common_text_blue));
                                tvMqzj.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tempPrjPaySectionArrayBean != null && tempPrjPaySectionArrayBean.size() > 0) {
                                            ShowListDialog showListDialog = new ShowListDialog<PrjPaySectionArrayBean>(mActivity);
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
                                tvMqzj.setOnClickListener(null);
                                ygzj.setVisibility(View.VISIBLE);
                            }

                            tvIrr.setText(irrPct);
                            // tvQs copies tvHtzq, which is the period count multiplied by zlzq,
                            // not the raw etZlqs input.
                            tvQs.setText(Util.toStringUtil(tvHtzq.getText().toString()));

                            quotePrcRltTvGhRntAmt.setText(ghRntAmt);
                            quotePrcRltTvSzRntAmt.setText(szRntAmt);

                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        // 去掉%
        String quatSplitPct = spinnerQuatsplitpct.getSelectedItem() == null ? "" : spinnerQuatsplitpct.getSelectedItem().toString()
                .replaceAll("%", "");
        // ArrayList.addAll copies references, so removing "07" rows leaves the adapter's list
        // intact. The entities themselves are shared, though, so the defaults set below also
        // change what the adapter shows.
        List<SchmeBean.DataEntity.CfgdArrayEntity> totalList = new ArrayList<>();
        totalList.addAll(cfgAdapter.getAllData());
        for (Iterator<SchmeBean.DataEntity.CfgdArrayEntity> ite = totalList.iterator(); ite.hasNext(); ) {
            SchmeBean.DataEntity.CfgdArrayEntity entity = ite.next();
            if (!isCalcaulator) {
                if ("07".equals(entity.getFeeTypCd())) {
                    ite.remove();
                }
            }
            if (StringUtils.isBlank(entity.getFeePct())) {
                entity.setFeePct("0");
            }
            if (StringUtils.isBlank(entity.getFeeAmt())) {
                entity.setFeeAmt("0");
            }
            // A non-zero fixed amount overrides the fee amount. For example, fixedAmt "2000" with
            // feeAmt "1500" is sent as 2000.
            if (MathUtil.stringToDouble(entity.getFixedAmt()) == 0) {
                entity.setFixedAmt("0");
            } else {//有固定金额时作为费用金额提交
                entity.setFeeAmt(entity.getFixedAmt());
            }
        }

        // Both lists are sent as JSON strings. contFeeDetailList becomes "" when it is null.
        String feeDetailList = GsonUtils.GsonString(totalList);
        String jsonStr ="";
        if(contFeeDetailList != null){
            jsonStr = new Gson().toJson(contFeeDetailList);
        }
        PostFormBuilder builder = OkHttpUtils.post();
        String url = "";
        if (Type.QUOTE.equals(type)) {//提交报价方案检测
            // User type 2 uses the CA endpoints for both actions. Other users use CAL_QUOTE or
            // QUOTEPRICE for a preview, depending on calculator mode, and QUOTEPRICEADD for
            // saving.
            url = LBUtils.userType(employeeBean) != 2 ? (isCalcaulator ? ConfigNew.CAL_QUOTE : ConfigNew.QUOTEPRICE) : ConfigNew.CAQUOTEPRICE;
        } else if (Type.SAVE.equals(type)) {//提交报价方案保存
            url = LBUtils.userType(employeeBean) != 2 ? ConfigNew.QUOTEPRICEADD : ConfigNew.CAQUOTEPRICEADD;
        }
        showLoadingProgressDialog(this);
        builder.url(url);
        // lsPd2 is added only while the period row is visible, that is, in card-loan mode.
        if (llSzdPeriod.getVisibility() == View.VISIBLE) {//上装贷期数
            builder.addParams("lsPd2", Util.toStringUtil(etSzdPeriod));
        }
        // quatSplitPct is the selected label with "%" removed ("6%" becomes "6"), or empty when
        // nothing is selected. The remaining fields are sent with the fixed value "1" where shown,
        // and all three timeouts are 30 seconds.
        builder.addParams("prjId", projectId)
                .addParams("prpsCfgId", prpsCfgId)
                .addParams("prpsCfgNm", prpsCfgNm)
                .addParams("payWayCd", payWayCd)
                .addParams("totLsItmAmt", getTotLsItmAmt())
                .addParams("contAmt", getContAmt())
                .addParams("lsPd", Util.toStringUtil(etZlqs))
                .addParams("lsPdUntCd", peiod)
                .addParams("annIntRatePct", Util.toStringUtil(etZlnll))
                .addParams("lsCalWayCd","1")
                .addParams("isAllowAdd", isAllowAdd)
                .addParams("isAllowChg", isAllowChg)
                .addParams("isBp",isBp)
                .addParams("intRateWayCd", "1")
                .addParams("dpstHdlWayCd", "1")
                .addParams("expHdlWayCd", "1")
                .addParams("preRntPct", prjPreRntPct)//自定义首付租金比例
                .addParams("quatSplitPct", quatSplitPct)
                .addParams("businessInsCd",businessInsCd)//商业险金额
                .addParams("feeDetailList", feeDetailList)
                .addParams("contFeeDetailList", jsonStr)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", "302").addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build()
                .readTimeOut(30000).writeTimeOut(30000).connTimeOut(30000)
                .execute(stringCallback);
    }

    /**
     * 根据租赁期数进行并请求接口更新 联动咨询费(现在只有工行卡贷才用到这个接口)
     *
     * @param period
     */
    private void getInfoByPeriod(final String period) {
        // The progress dialog is shown before the callback is built. Both onError and the finally
        // block in onResponse dismiss it.
        showLoadingProgressDialog(this);
        StringCallback stringCallback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // success is read as a string here, so "1", "9" and "10" are matched as text.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    switch (success) {
                        case "10":
                            Utils.forceUpdate(mActivity, response);
                            break;
                        case "9":
                            Utils.showDialogHint(mActivity, info);
                            break;
                        case "1":
                            Map<String, Object> dataMap = new HashMap<String, Object>();
                            // Missing keys become empty strings. The rate field is then cleared,
                            // and an empty consultPct skips the row "04" update.
                            if (jsonObject.has("data")) {
                                JSONObject jsonObject2 = jsonObject.getJSONObject("data");

                                if (jsonObject2.has("consultPct")) {
                                    dataMap.put("consultPct",
                                            jsonObject2.getString("consultPct"));
                                } else {
                                    dataMap.put("consultPct", "");
                                }
                                if (jsonObject2.has("annIntRatePct")) {
                                    dataMap.put("annIntRatePct", jsonObject2.getString("annIntRatePct"));
                                } else {
                                    dataMap.put("annIntRatePct", "");
                                }
                                consultPct = dataMap.get("consultPct").toString();
                                String annIntRatePct = dataMap.get("annIntRatePct").toString();
                                etZlnll.setText(annIntRatePct);

                                if (!StringUtils.isBlank(consultPct)) {
                                    // Row "04" is recalculated: combined percent = row "08" feePct
                                    // + consultPct, and amount = (etInvAmt − row "01" feePct) ×
                                    // combined / 100. For example, 1 + 2 = 3 and (100000 − 0) × 3
                                    // / 100 = 3000.
                                    double fix01 = 0d, fix08 = 0d, taoxhhj = 0d, syhhk = 0d, szfuwgfc = 0d;
                                    for (SchmeBean.DataEntity.CfgdArrayEntity entity : cfgdArray) {
                                        if ("08".equals(entity.getFeeTypCd())) {
                                            fix08 = MathUtil.stringToDouble(entity.getFeePct());
                                        }
                                    }
                                    taoxhhj = fix08 + MathUtil.stringToDouble(consultPct);
                                    syhhk = MathUtil.stringToDouble(Util.toStringUtil(etInvAmt));
                                    for (SchmeBean.DataEntity.CfgdArrayEntity entity : cfgdArray) {
                                        if ("01".equals(entity.getFeeTypCd())) {
                                            fix01 = MathUtil.stringToDouble(entity.getFeePct());
                                        }
                                    }
                                    szfuwgfc = (syhhk - fix01) * taoxhhj / 100;
                                    for (SchmeBean.DataEntity.CfgdArrayEntity entity : cfgdArray) {
                                        if ("04".equals(entity.getFeeTypCd())) {
                                            // 费用比例(%)
                                            entity.setFeePct("" + taoxhhj);
                                            //原始费用(期初)
                                            entity.setFeeAmt("" + szfuwgfc);
                                            // The same combined percent is written as both feePct
                                            // and prePct.
                                            entity.setPrePct("" + taoxhhj);
                                        }
                                    }
                                    // Redraws the rows so the updated row "04" values appear.
                                    cfgAdapter.notifyDataSetChanged();
                                }
                            }

                            break;
                        default:
                            ToastUtils.showToast(info);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any JSON error is reported with a fixed message instead of the exception
                    // text.
                    ToastUtils.showToast("数据解析异常");
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        // Sends the quote id, the period text, the project id (empty when null) and the scheme
        // name under payWayCdNm. VER_ID here is the app's version code.
        OkHttpUtils.post()
                .url(ConfigNew.GET_INFO_BYPERIOD)
                .addParams("quatId", dataEntity.getId())
                .addParams("lsPd", period)
                .addParams("prjId", projectId != null ? projectId : "")
                .addParams("payWayCdNm", dataEntity.getPrpsCfgNm())
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build()
                .readTimeOut(30000).writeTimeOut(30000).connTimeOut(30000)
                .execute(stringCallback);
    }

}
