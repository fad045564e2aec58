/*
 * Collects one project's vehicle configuration and submits it. initView reads product values from
 * the launching Intent and locks the form when prdTypCd is "022". It then starts two GET requests:
 * getPrjPrdInitDataByPrjId loads picker options, requirement flags and saved accounts, and
 * judgeExist keeps insCode and prjTypCd for the next screen. Depending on the "xzcp" extra, the
 * init-data callback either copies Intent values into the form or calls initSeach to load a saved
 * record. Pickers report back through onActivityResult, date and invoice edits feed getSecondData,
 * and initSave validates, posts and moves on to ProductInformationActivity.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.crm.bean.CommonSelectBean;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.NewProjectBean;
import com.zensazo.helper.bean.PrjVehicleBean;
import com.zensazo.helper.bean.SplNmBean;
import com.zensazo.helper.bean.SplNmZhBean;
import com.zensazo.helper.popupwindow.SplNmZhPopup;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;
import com.utils.MathUtil;
import com.utils.StringUtils;
import com.views.SelectDialogView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in plain String fields shared by the click handlers, onActivityResult and
 * several network callbacks. initSave reads these fields rather than asking the server again, so
 * whichever callback wrote a field last decides what is posted.
 */
public class ProjectVehicleConfigurationsActivity extends BaseActivity {

    /**
     * Request code for ChooseActivity. onActivityResult matches it against resultCode rather than
     * requestCode, so the "isNewList" and "fuelType" choices are applied only when ChooseActivity
     * finishes with result 18.
     */
    private final static int CHOOSE_CODE = 18;

    /**
     * Dealer chosen in SplNmActivity under request 4358, or rebuilt from the getSplInfoByPrjId
     * response. Once it is non-null, tapping the dealer row opens the account popup for that
     * dealer instead of the dealer picker.
     */
    private SplNmBean.DataBean splData;
    /**
     * Dealer account picked from the popup or returned together with splData; only its splBankId
     * is kept, in splAccNoId.
     */
    private SplNmZhBean.DataBean splZhData;

    @InjectView(R.id.project_vehicle_configurations_tv_name)
    TextView tvName;

    @InjectView(R.id.project_vehicle_configurations_tv_type)
    TextView tvType;

    @InjectView(R.id.project_vehicle_configurations_tv_number)
    TextView tvNumber;

    /**
     * Transaction price; initSave copies its text into guidePc and refuses to submit while it is
     * empty.
     */
    @InjectView(R.id.money)
    EditText money;

    /**
     * Reserve price, posted as rsrvPc. It is set to "0" and disabled when the init data's
     * isIcbcFlag is "1", which also disables the vehicle count.
     */
    @InjectView(R.id.et_lgj)
    EditText etLgj;

    @InjectView(R.id.et_fdjxh)
    EditText mFdjxh;

    @InjectView(R.id.size1)
    EditText etSize1;

    @InjectView(R.id.size2)
    EditText etSize2;

    /**
     * Shows 是 or 否 for isNewFlag; it is written by the init data, by initSeach and by the
     * ChooseActivity result.
     */
    @InjectView(R.id.cp_tv_isNew)
    TextView cpTvIsNew;
    @InjectView(R.id.cp_ll_isNew)
    LinearLayout cpLlIsNew;
    @InjectView(R.id.cp_tv_fuelType)
    TextView cpTvFuelType;
    @InjectView(R.id.cp_ll_fuelType)
    LinearLayout cpLlFuelType;
    @InjectView(R.id.prj_vehicle_tv_lifetime)
    TextView prjVehicleTvLifetime;
    @InjectView(R.id.prj_vehicle_tv_depreRate)
    TextView prjVehicleTvDepreRate;
    @InjectView(R.id.prj_vehicle_tv_depreAmt)
    TextView prjVehicleTvDepreAmt;
    /**
     * Production date, filled through DateTimePickDialogUtil; its watcher calls getSecondData once
     * coount is positive.
     */
    @InjectView(R.id.prj_vehicle_et_prdDate)
    EditText prjVehicleEtPrddate;
    /**
     * Invoice amount; each edit is debounced through delayRun before getSecondData runs.
     */
    @InjectView(R.id.prj_vehicle_et_invAmt)
    EditText prjVehicleEtInvAmt;
    /**
     * Block whose visibility decides whether initSave requires the production date and invoice
     * amount. It is shown when isNewFlag is "0" and hidden when the vehicle is marked new.
     */
    @InjectView(R.id.prj_vehicle_config_ll_Uc)
    LinearLayout prjVehicleConfigLlUc;

    /**
     * Fuel options from the init data. The list is null until that response arrives, so the fuel
     * row only toasts until then; initSeach also uses it to turn fuelTypCd into a display name.
     */
    private List<PrjVehicleBean.DataBean.FuelTypCdArrayBean> fuelList;

    @InjectView(R.id.beizhu1)
    EditText etBeizhu1;

    @InjectView(R.id.beizhu2)
    EditText etBeizhu2;

    @InjectView(R.id.cp_tv_flzh)
    TextView etFlzh;
    @InjectView(R.id.cp_ll_jxs)
    LinearLayout mCpLlJxs;
    @InjectView(R.id.cp_tv_jxs)
    TextView mCpTvJxs;

    @InjectView(R.id.cp_ll_flzh)
    LinearLayout cpLlFizh;

    @InjectView(R.id.project_vehicle_configurations_btn_next)
    Button btnNext;
    /**
     * Vehicle count, posted as prdQty; initSave rejects values of 200 or more.
     */
    @InjectView(R.id.et_number)
    EditText editText;

    // 处理延迟方法
    private Handler handler = new Handler();

    /**
     * Debounce task for the invoice field: it calls getSecondData with the current date and
     * amount, but only once coount2 exceeds 1.
     */
    private Runnable delayRun;

    private String prdTypCdNm = "";

    private String prdId = "";

    private String prdTypCd = "";

    private String brCdNm = "";

    /**
     * Saved record id posted as "id" by initSave; it stays empty unless the xzcp path or initSeach
     * fills it.
     */
    private String id = "";

    private String prdMdl = "";

    /**
     * Logged-in employee whose TOKEN and EMPLOYEE_CODE are sent with every request in this class;
     * it is loaded in onCreate before any request starts.
     */
    private EmployeeBean employeeBean;

    /**
     * Saved record from initSeach. When its data reports isPrjChk, the dealer row skips the dealer
     * picker and lists the accounts for its splId.
     */
    private NewProjectBean newProjectBean;

    @InjectView(R.id.prjLlSelRebateAcc)
    LinearLayout prjLlSelRebateAcc;

    @InjectView(R.id.prjTvSelRebateAcc)
    TextView prjTvSelRebateAcc;
    private String prdNm;
    /**
     * Dealer name, posted as splNm and shown in mCpTvJxs.
     */
    private String strNme;
    @InjectView(R.id.prj_vehicle_ll_prdDate)
    LinearLayout prjVehicleLlPrdDate;
    /**
     * Values for a vehicle whose isNewFlag is "0". certDt and invAmt are copied from the inputs,
     * and usedPd, deprRate and deprAmt come from getSecondData. These and fuelTypCd are reset to
     * "" whenever the vehicle is switched to new, so they are then posted empty.
     */
    private String certDt;
    private String invAmt;
    private String deprAmt;
    private String deprRate;
    private String fuelTypCd;
    private String usedPd;
    private String prdDtlId;
    /**
     * Key from the is-new options: "0" shows the extra blocks, "1" hides them, and initSave posts
     * the key as isNew.
     */
    private String isNewFlag;
    private String engMdl;
    private String num;
    /**
     * Taken from the chosen dealer or from the saved record and posted unchanged.
     */
    private String rcCstBscInfoId;
    /**
     * Dealer collection account id. It is posted on its own and again inside splAccNoList with
     * purpCd "1".
     */
    private String splAccNoId;
    private String mOthInfo;
    private String othInfo;
    private String actCntrSz;
    private String cntrSz;
    private String guidePc;
    /**
     * Account pair returned by SupplierRebateActivity for type "2"; shown in etFlzh and posted in
     * splAccNoList with purpCd "2".
     */
    private String accSplBackNo;
    private String splBankId;
    /**
     * Rebate account pair returned for type "3"; shown in prjTvSelRebateAcc and posted with purpCd
     * "11".
     */
    private String accSalBackNo;
    private String accSalBackId;
    /**
     * Counts opens of the date picker, plus one when initSeach echoes a saved date. The date
     * watcher calls getSecondData only while it is above 0, so writing the saved date before any
     * pick does not request a recalculation.
     */
    private int coount = 0;
    /**
     * Counts invoice-field edits, and delayRun acts only when it exceeds 1. initSeach's echo of
     * the saved amount brings it to 1 without a request, so the user's next edit, which makes it
     * 2, is the first to recalculate.
     */
    private int coount2 = 0;

    //厂商
    @InjectView(R.id.prjTvManufacturer)
    TextView prjTvManufacturer;
    /**
     * Dealer id; both account pickers refuse to open while it is empty.
     */
    private String splId;

    private String styleId;
    @InjectView(R.id.prjLlManufacturer)
    LinearLayout prjLlManufacturer;
    /**
     * Manufacturer from the 38193 result branch or from the saved record, posted as mfrId and
     * mfrNm.
     */
    private String mfrId;
    private String mfrNm;
    private String prjId;
    /**
     * Both come from judgeExist and are handed to ProductInformationActivity after a successful
     * save; they stay "" if that request fails or has not returned yet.
     */
    private String prjTypCd = "";
    private String insCode = "";

    @InjectView(R.id.tvSelectProjectHint)
    TextView tvSelectProjectHint;

    /**
     * Product code from the Intent, passed with prjId to the init-data request and posted by
     * initSave.
     */
    private String prdCd = "";

    @InjectView(R.id.layoutSelectCarCardNum)
    LinearLayout layoutSelectCarCardNum;
    @InjectView(R.id.tvCarCardNum)
    TextView tvCarCardNum;
    @InjectView(R.id.tvCarCardNumHint)
    SpannableTextView tvCarCardNumHint;
    @InjectView(R.id.layoutSelectDriveType)
    LinearLayout layoutSelectDriveType;
    @InjectView(R.id.tvCarDriveType)
    TextView tvCarDriveType;
    @InjectView(R.id.tvCarDriveTypeHint)
    SpannableTextView tvCarDriveTypeHint;
    @InjectView(R.id.layoutSelectCarHorsepower)
    LinearLayout layoutSelectCarHorsepower;
    @InjectView(R.id.tvCarHorsepower)
    TextView tvCarHorsepower;
    @InjectView(R.id.tvCarHorsepowerHint)
    SpannableTextView tvCarHorsepowerHint;

    private String licenseCd = "";
    /**
     * A licenseCdFlag of "1" shows the plate picker and makes licenseCd required.
     */
    private String licenseCdFlag = "";
    private String drvTyp = "";
    private String hp = "";
    /**
     * A drvTypReqFlag of "1" makes a drive type required; hpReqDrvTypValue is the drive-type
     * display value that also makes horsepower required.
     */
    private String drvTypReqFlag = "";
    private String hpReqDrvTypValue = "";
    /**
     * Picker options. They start empty but are replaced by the server's lists, which may be null,
     * so each picker checks for null before opening.
     */
    private List<CommonSelectBean> licenseCdArray = new ArrayList<>();
    private List<CommonSelectBean> hpArray = new ArrayList<>();
    private List<CommonSelectBean> drvTypArray = new ArrayList<>();
    /**
     * Rebuilt on each picker tap, with a listener that remembers which row opened it.
     */
    private SelectDialogView mSelectDialogView;

    @InjectView(R.id.tvGuideMsg)
    TextView tvGuideMsg;

    private SplNmZhPopup mSplNmZhPopup;

    /**
     * ButterKnife.inject has to run before initView because initView uses the injected views, and
     * employeeBean has to be set first because initView's requests read its headers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_vehicle_configurations);
        ButterKnife.inject(this);
        employeeBean = Utils.getEmployee(this);
        initView();
    }

    /**
     * prdTypCd has to be read from the Intent before setViewEnable checks it. The two watchers and
     * delayRun are set up before the requests whose callbacks write into the watched fields.
     */
    @SuppressLint("HandlerLeak")
    private void initView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.close);
        tv_titlebar_title.setText("车辆配置");
        // Only prdCd goes through StringUtils.getString; the other extras are read raw and are
        // null when absent.
        prdCd = StringUtils.getString(getIntent().getStringExtra("prdCd"));
        prdTypCd = getIntent().getStringExtra("prdTypCd");
        styleId = getIntent().getStringExtra("styleId");
        prjId = getIntent().getStringExtra("prjId");
        brCdNm = getIntent().getStringExtra("brCdNm");
        prdNm = getIntent().getStringExtra("prdNm");
        prdTypCdNm = getIntent().getStringExtra("prdTypCdNm");
        prdMdl = getIntent().getStringExtra("prdMdl");
        prdId = getIntent().getStringExtra("prdId");
        engMdl = getIntent().getStringExtra("engMdl");
        cntrSz = getIntent().getStringExtra("cntrSz");
        actCntrSz = getIntent().getStringExtra("actCntrSz");
        guidePc = getIntent().getStringExtra("guidePc");
        prdDtlId = getIntent().getStringExtra("prdDtlId");
        num = getIntent().getStringExtra("num");
        hp = getIntent().getStringExtra("hp");
        drvTyp = getIntent().getStringExtra("drvTypCd");
        setViewEnable();

        Utils.setPricePoint(money, 2);
        Utils.setPricePoint(prjVehicleEtInvAmt, 2); //发票

        // Asks for a new depreciation calculation whenever the date text changes, but only after
        // the picker has been opened at least once (coount > 0).
        prjVehicleEtPrddate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (coount > 0) {
                    getSecondData(Util.toStringUtil(prjVehicleEtPrddate), Util.toStringUtil(prjVehicleEtInvAmt));
                }
            }
        });

        prjVehicleEtInvAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending calculation and schedules a fresh one 500 ms
                // later. Typing "8000" key by key therefore yields one request, 500 ms after the
                // last key.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                //移除计算操作
                handler.postDelayed(delayRun, 500);  //传入计算
                coount2++;
            }
        });

        delayRun = new Runnable() {

            @Override
            public void run() {
                // The first counted edit is ignored: with coount2 at 1 nothing is sent, and at 2
                // or more the request goes out.
                if(coount2 > 1) {
                    getSecondData(Util.toStringUtil(prjVehicleEtPrddate), Util.toStringUtil(prjVehicleEtInvAmt));
                }
            }
        };

        // The two requests run in parallel; each shows the progress dialog when it starts and
        // dismisses it in its own callback.
        getPrjPrdInitDataByPrjId(prjId);

        judgeExist(prjId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends here, so neither the requestCode switch nor the resultCode switch
        // runs for it.
        if (data == null) {
            return;
        }
        // requestCode and resultCode are checked in two separate switches, so one result can be
        // handled by both.
        switch (requestCode) {
            // Request 4368 comes from both account rows, and the returned "type" tells them apart:
            // "3" is the rebate account, anything else is the dealer payment account.
            case 4368: {
                Bundle extras = data.getExtras();
                String backNo = extras.getString("accSplBackNo");
                String bankId = extras.getString("splBankId");
                String type = extras.getString("type");
                if ("3".equals(type)) {
                    // 返利账户
                    accSalBackId = bankId;
                    accSalBackNo = backNo;
                    prjTvSelRebateAcc.setText(accSalBackNo);
                } else {
                    splBankId = bankId;
                    accSplBackNo = backNo;
                    etFlzh.setText(accSplBackNo);
                }
                break;
            }
            // Passes the returned prjId back with result 4357 and closes this screen.
            case 4357: {
                Intent intent = new Intent();
                intent.putExtra("prjId", data.getStringExtra("prjId"));
                this.setResult(4357, intent);
                mActivity.finish();
                break;
            }
            // Result of the dealer picker. It stores the dealer and its account, then
            // getSplInfoByPrjId reloads the project's dealer, and that response replaces splId and
            // strNme again.
            case 4358: {
                Bundle extras = data.getExtras();
                splData = (SplNmBean.DataBean) extras.getSerializable("splData");
                splZhData = (SplNmZhBean.DataBean) extras.getSerializable("splZhData");
                if (splData != null) {
                    splId = splData.getSplId();
                    strNme = splData.getSplNm();
                    rcCstBscInfoId = splData.getRcCstBscInfoId();
                    mCpTvJxs.setText(strNme);
                }
                if (splZhData != null) {
                    splAccNoId = splZhData.getSplBankId();
                }
                getSplInfoByPrjId(prjId);
                break;
            }
        }

        // ChooseActivity's "type" extra echoes the one sent in onClick and is mapped below to 0
        // for is-new and 1 for fuel. Unknown types map to -1 and change nothing.
        switch (resultCode) {
            case CHOOSE_CODE: //选择页面，增加几个选项
                String key = data.getStringExtra("key");
                String value = data.getStringExtra("value");
                int index;//0 是否是新车 1燃料类型
                String type = data.getStringExtra("type");
                DictionaryBean bean = (DictionaryBean) data.getSerializableExtra("bean");

                switch (type) {
                    case "isNewList":
                        index = 0;
                        break;
                    case "fuelType":
                        index = 1;
                        break;
                    default:
                        index = -1;
                        break;
                }
                switch (index) {
                    case 0:
                        cpTvIsNew.setText(value);
                        isNewFlag = key;
                        int state = -1;
                        // Only keys "0" and "1" change visibility; any other key leaves both
                        // blocks as they were while still updating isNewFlag.
                        switch (key) {
                            case "0":
                                state = 0;
                                break;
                            case "1":
                                state = 1;
                                break;
                        }
                        switch (state) {
                            case 0:
                                prjVehicleConfigLlUc.setVisibility(View.VISIBLE);
                                cpLlFuelType.setVisibility(View.VISIBLE);
                                break;
                            // Switching to new hides both blocks and clears the fuel and
                            // depreciation values, so earlier used-vehicle data is not posted.
                            case 1:
                                prjVehicleConfigLlUc.setVisibility(View.GONE);
                                cpLlFuelType.setVisibility(View.GONE);
                                fuelTypCd = "";
                                usedPd = "";
                                certDt = "";
                                invAmt = "";
                                deprRate = "";
                                deprAmt = "";
                                break;
                        }
                        break;
                    case 1:
                        cpTvFuelType.setText(value);
                        fuelTypCd = key;
                        break;
                }
                break;
            // A 38193 result carries the chosen DictionaryBean under "manufacturer"; its key
            // becomes mfrId and its value mfrNm.
            case 38193:
                DictionaryBean dictionaryBean = (DictionaryBean) data.getSerializableExtra("manufacturer");
                mfrId = dictionaryBean.getKey();
                mfrNm = dictionaryBean.getValue();
                prjTvManufacturer.setText(mfrNm);
                break;
        }
    }


    /**
     * Each tap is passed to VdsAgent first and then dispatched by view id. List pickers open only
     * when their options have arrived; otherwise they toast.
     */
    @Override
    @OnClick({R.id.cp_ll_isNew, R.id.cp_ll_fuelType, R.id.project_vehicle_configurations_btn_next, R.id.prj_vehicle_ll_prdDate, R.id.prj_vehicle_et_prdDate, R.id.cp_ll_flzh, R.id.cp_ll_jxs, R.id.prjLlManufacturer, R.id.prjLlSelRebateAcc, R.id.layoutSelectCarCardNum, R.id.layoutSelectDriveType, R.id.layoutSelectCarHorsepower})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            //是否新车
            case R.id.cp_ll_isNew:
                // isNewList arrives with the init data; before that, or when it is empty, only a
                // toast is shown.
                if (isNewList != null && isNewList.size() > 0) {
                    Intent intentIsNew = new Intent(this, ChooseActivity.class);
                    intentIsNew.putExtra("hyzk", (Serializable) isNewList);
                    intentIsNew.putExtra("type", "isNewList");
                    startActivityForResult(intentIsNew, CHOOSE_CODE);
                } else {
                    ToastUtils.showToast(R.string.common_no_data);
                }
                break;
            // Needs a dealer first. It opens SupplierRebateActivity with type "2" and the current
            // payment account, and the reply lands in the 4368 case.
            case R.id.cp_ll_flzh: {
                if (TextUtils.isEmpty(splId)) {
                    ToastUtils.showSingleToast("请选择经销商");
                    return;
                }
                Intent intent = new Intent(this, SupplierRebateActivity.class);
                intent.putExtra("splId", splId);
                intent.putExtra("type", "2");
                intent.putExtra("splBankId", splBankId);
                intent.putExtra("accSplBackNo", accSplBackNo);
                startActivityForResult(intent, 4368);
                break;
            }
            //燃料类型
            case R.id.cp_ll_fuelType:
                if (fuelList != null && fuelList.size() > 0) {
                    Intent intent1 = new Intent(this, ChooseActivity.class);
                    intent1.putExtra("hyzk", (Serializable) fuelList);
                    intent1.putExtra("type", "fuelType");
                    startActivityForResult(intent1, CHOOSE_CODE);
                } else {
                    ToastUtils.showSingleToast("暂无燃料类型");
                }
                break;

            // Next validates and saves; btnNext is passed to FaskClickUtil.disabledView before
            // initSave runs.
            case R.id.project_vehicle_configurations_btn_next://点击下一步生成新车配置申请单
                FaskClickUtil.disabledView(btnNext);
                initSave();
                break;

            // The row and the field both open the same picker. coount is raised before the dialog,
            // so the date written into the field triggers getSecondData.
            case R.id.prj_vehicle_ll_prdDate://生产日期
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(this, Utils.DateTimeS());
                coount++;
                dateTimePickDialogUtil.dateTimePicKDialog(prjVehicleEtPrddate);
                break;

            case R.id.prj_vehicle_et_prdDate://生产日期
                DateTimePickDialogUtil dateTimePickDialogUtil1 = new DateTimePickDialogUtil(this, Utils.DateTimeS());
                coount++;
                dateTimePickDialogUtil1.dateTimePicKDialog(prjVehicleEtPrddate);
                break;

            // With a known dealer (from the picker or the server) or a checked saved record, the
            // dealer picker is skipped and accounts are listed directly. splData takes priority
            // over the saved record's splId, and an empty splId is used when neither has one.
            case R.id.cp_ll_jxs:
                if (splData != null
                        || (newProjectBean != null && newProjectBean.getData() != null && newProjectBean.getData().isPrjChk())) {
                    if (splData != null) {
                        splId = splData.getSplId();
                        strNme = splData.getSplNm();
                        rcCstBscInfoId = splData.getRcCstBscInfoId();
                    } else if (newProjectBean.getData().getSplId() != null) {
                        splId = newProjectBean.getData().getSplId();
                        strNme = newProjectBean.getData().getSplNm();
                    } else {
                        splId = "";
                    }
                    initDataSpl(splId);
                } else {
                    // Otherwise the dealer is chosen in SplNmActivity under request 4358.
                    Intent intent = new Intent(this, SplNmActivity.class);
                    intent.putExtra("prjId", prjId);
                    startActivityForResult(intent, 4358);
                }
                break;
            case R.id.prjLlManufacturer:
                SplNmActivity.goActivity(mActivity, "", SplNmActivity.Type.MANUFACTURER);

                break;
            // Same picker as the payment account, but with type "3" and prefilled with the rebate
            // account; both reply under 4368.
            case R.id.prjLlSelRebateAcc:
                if (TextUtils.isEmpty(splId)) {
                    ToastUtils.showSingleToast("请选择经销商");
                    return;
                }
                Intent intent = new Intent(this, SupplierRebateActivity.class);
                intent.putExtra("splId", splId);
                intent.putExtra("type", "3");
                intent.putExtra("splBankId", accSalBackId);
                intent.putExtra("accSplBackNo", accSalBackNo);
                startActivityForResult(intent, 4368);

                break;

            // The three pickers share one pattern: check the options, build a SelectDialogView
            // with a listener bound to this row's id, load the list and show it.
            case R.id.layoutSelectCarCardNum:
                if (licenseCdArray != null && licenseCdArray.size() > 0) {
                    mSelectDialogView = new SelectDialogView(mActivity, new MySelectDialogListener(view.getId()));
                    mSelectDialogView.setDatas(licenseCdArray);
                    mSelectDialogView.showDialog();
                } else {
                    ToastUtils.showToast(R.string.common_no_data);
                }
                break;
            case R.id.layoutSelectDriveType:
                if (drvTypArray != null && drvTypArray.size() > 0) {
                    mSelectDialogView = new SelectDialogView(mActivity, new MySelectDialogListener(view.getId()));
                    mSelectDialogView.setDatas(drvTypArray);
                    mSelectDialogView.showDialog();
                } else {
                    ToastUtils.showToast(R.string.common_no_data);
                }
                break;
            case R.id.layoutSelectCarHorsepower:
                if (hpArray != null && hpArray.size() > 0) {
                    mSelectDialogView = new SelectDialogView(mActivity, new MySelectDialogListener(view.getId()));
                    mSelectDialogView.setDatas(hpArray);
                    mSelectDialogView.showDialog();
                } else {
                    ToastUtils.showToast(R.string.common_no_data);
                }
                break;
        }
    }

    /**
     * Routes a picker choice back by the id of the row that opened it. The chosen
     * CommonSelectBean's key goes into the field that initSave posts, and its value goes into the
     * row's label.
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
        public void select(int position) {
            switch (viewID) {
                case R.id.layoutSelectCarCardNum:
                    // position indexes the same list that was handed to setDatas for this row;
                    // null entries are skipped.
                    CommonSelectBean licenseCdCommonSelectBean = licenseCdArray.get(position);
                    if (licenseCdCommonSelectBean != null) {
                        licenseCd = licenseCdCommonSelectBean.key;
                        tvCarCardNum.setText(licenseCdCommonSelectBean.value);
                    }
                    break;
                case R.id.layoutSelectCarHorsepower:
                    CommonSelectBean hpCommonSelectBean = hpArray.get(position);
                    if (hpCommonSelectBean != null) {
                        hp = hpCommonSelectBean.key;
                        tvCarHorsepower.setText(hpCommonSelectBean.value);
                    }
                    break;
                case R.id.layoutSelectDriveType:
                    CommonSelectBean drvTypCommonSelectBean = drvTypArray.get(position);
                    if (drvTypCommonSelectBean != null) {
                        drvTyp = drvTypCommonSelectBean.key;
                        tvCarDriveType.setText(drvTypCommonSelectBean.value);
                    }
                    break;
            }
        }

        @Override
        public void close() {

        }
    }

    //新车配置确认
    private void initSave() {
        // Screen values are copied into the fields before any check, so those fields are updated
        // even when validation stops the save.
        guidePc = money.getText().toString();
        engMdl = mFdjxh.getText().toString();
        cntrSz = etSize1.getText().toString();
        mOthInfo = etBeizhu1.getText().toString();
        actCntrSz = etSize2.getText().toString();
        othInfo = etBeizhu2.getText().toString();
        num = editText.getText().toString();
        String store = Util.toStringUtil(etLgj);
        // Checks run in a fixed order: dealer, price, reserve price, count, fuel, date, invoice,
        // plate, drive type, horsepower. The first failure toasts and returns without sending a
        // request.
        if (Util.toStringUtil(mCpTvJxs).isEmpty()) {
            ToastUtils.showSingleToast("请选择经销商");
            return;
        }
        if (Utils.toStringUtil(money).isEmpty()) {
            ToastUtils.showSingleToast("请输入成交价");
            return;
        }

        if (TextUtils.isEmpty(store)) {
            ToastUtils.showSingleToast("请输入留购价");
            return;
        }

        // 车辆数量限制
        if (!TextUtils.isEmpty(num) && Integer.parseInt(num) >= 200) {
            // Reached when the count parses to 200 or more: "199" passes and "200" stops here. An
            // empty count skips the check.
            ToastUtils.showSingleToast("车辆数量不能大于200辆");
            return;
        }
        // Fuel, date and invoice are required only while their blocks are visible. A label that
        // still contains the 请选择 prompt counts as unset.
        if (cpLlFuelType.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(cpTvFuelType).contains("请选择") || TextUtils.isEmpty(Util.toStringUtil(cpTvFuelType))) {
                ToastUtils.showSingleToast("请选择燃料类型");
                return;
            }
        }
        if (prjVehicleConfigLlUc.getVisibility() == View.VISIBLE) {
            if (Util.toStringUtil(prjVehicleEtPrddate).contains("请选择") || TextUtils.isEmpty(Util.toStringUtil(prjVehicleEtPrddate))) {
                ToastUtils.showSingleToast("请选择生产日期");
                return;
            }
            if (TextUtils.isEmpty(Util.toStringUtil(prjVehicleEtInvAmt))) {
                ToastUtils.showSingleToast("请输入发票金额");
                return;
            }
        }

        // Plate type is required only when the server's licenseCdFlag is "1".
        if ("1".equals(licenseCdFlag) && StringUtils.isEmpty(licenseCd)) {
            ToastUtils.showToast("请选择牌照类型");
            return;
        }

        if (!StringUtils.isEmpty(drvTypReqFlag) && "1".equals(drvTypReqFlag) && StringUtils.isEmpty(drvTyp)) {
            ToastUtils.showToast("请选择驱动形式");
            return;
        }

        // Horsepower is required for one drive type only. The chosen key is mapped to its display
        // value through drvTypArray and compared with hpReqDrvTypValue. Example: drvTypArray holds
        // key "2" with value "X", hpReqDrvTypValue is "X", drvTyp is "2" and hp is empty, so the
        // save stops here.
        if (!StringUtils.isEmpty(hpReqDrvTypValue) && drvTypArray != null && !StringUtils.isEmpty(drvTyp)) {
            String drvTypStr = "";
            for (CommonSelectBean item : drvTypArray) {
                if (drvTyp.equals(item.key)) {
                    drvTypStr = item.value;
                    break;
                }
            }
            if (hpReqDrvTypValue.equals(drvTypStr) && StringUtils.isEmpty(hp)) {
                ToastUtils.showToast("请选择马力");
                return;
            }
        }

        showLoadingProgressDialog(this);
        // splAccNoList bundles three accounts, each as a map of splAccNoId and purpCd: payment
        // splBankId with "2", collection splAccNoId with "1", and rebate accSalBackId with "11". A
        // null id is sent as "", so all three entries are present.
        Map<String, String> fkkpMap = new HashMap<>(2);
        fkkpMap.put("splAccNoId", splBankId == null ? "" : splBankId);
        fkkpMap.put("purpCd", "2");

        Map<String, String> skMap = new HashMap<>(2);
        skMap.put("splAccNoId", splAccNoId == null ? "" : splAccNoId);
        skMap.put("purpCd", "1");

        Map<String, String> fldkMap = new HashMap<>(2);
        fldkMap.put("splAccNoId", accSalBackId == null ? "" : accSalBackId);
        fldkMap.put("purpCd", "11");


        List<Map<String, String>> splAccNoList = new ArrayList<>();
        splAccNoList.add(fkkpMap);
        splAccNoList.add(skMap);
        splAccNoList.add(fldkMap);
        // Gson turns the list into a JSON array string, which is posted as the single splAccNoList
        // parameter.
        String json = new Gson().toJson(splAccNoList);
        // Posts the whole form with 30-second connect, read and write timeouts. Used-vehicle
        // values are "" after a switch to new.
        OkHttpUtils.post().url(ConfigNew.PROTECCONFIGURE)
                .addParams("licenseCd", licenseCd)
                .addParams("drvTyp", drvTyp)
                .addParams("hp", hp)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("prjId", prjId) //项目id
                .addParams("id", id)//id
                .addParams("prdId", prdId)//prdId
                .addParams("prdTypCd", prdTypCd)//prdTypCd
                .addParams("prdCd", prdCd)//prdCd
                .addParams("styleId", styleId)//styleId
                .addParams("mfrId", mfrId)
                .addParams("mfrNm", mfrNm)
                .addParams("splId", splId)//供应商id
                .addParams("rcCstBscInfoId", rcCstBscInfoId)//rcCstBscInfoId
                .addParams("splNm", strNme)//供应商名称（经销商）
                .addParams("splAccNoId", splAccNoId)//经销商收款账户id
                .addParams("guidePc", guidePc)//成交价
                .addParams("cntrSz", cntrSz)
                .addParams("mOthInfo", mOthInfo)
                .addParams("actCntrSz", actCntrSz)
                .addParams("othInfo", othInfo)
                .addParams("prdMdl", prdMdl)
                .addParams("engMdl", engMdl)
                .addParams("prdQty", num)
                .addParams("rsrvPc", Util.toStringUtil(etLgj))
                .addParams("prdDtlId", prdDtlId)
                .addParams("splAccNoList", json)
                .addParams("fuelTypCd", fuelTypCd)
                .addParams("usedPd", usedPd)
                .addParams("certDt", certDt)
                .addParams("invAmt", invAmt)
                .addParams("deprRate", deprRate)
                .addParams("deprAmt", deprAmt)
                .addParams("isNew", isNewFlag)
                .build().connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    if (success.equals("1") && info.contains("成功")) {
                        jsonObject.getString("data");
                        Intent intent1 = new Intent(mActivity, ProductInformationActivity.class);
                        intent1.putExtra("prjId", prjId);
                        intent1.putExtra("xz", "0");
                        intent1.putExtra("insCode", insCode);
                        intent1.putExtra("prjTypCd", prjTypCd);
                        startActivityForResult(intent1, 4361);
                        finish();
                    } else {
                        ToastUtils.showToast(StringUtils.getString(info));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    // The finally block dismisses the dialog on each path through onResponse,
                    // including a JSON parse failure.
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * 根据项目ID获取项目供应信息
     *
     * @param prjId
     */
    private void getSplInfoByPrjId(String prjId) {
        // Fetches the project's dealer. The JSONObject handlers here (this one, judgeExist,
        // getPrjPrdInitDataByPrjId and getSecondData) map success the same way: "1" processes
        // data, "9" shows info in a dialog, "10" hands the response to Utils.forceUpdate, and
        // anything else toasts info.
        showLoadingProgressDialog(ProjectVehicleConfigurationsActivity.this);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonRet = new JSONObject(response);
                    String success = jsonRet.getString("success");
                    String info = jsonRet.getString("info");
                    int index;
                    switch (success) {
                        case "10":
                            index = 1;
                            break;
                        case "1":
                            index = 2;
                            break;
                        case "9":
                            index = 0;
                            break;
                        default:
                            index = -1;
                            break;
                    }
                    switch (index) {
                        case 1:
                            Utils.forceUpdate(mActivity, response);
                            break;
                        case 2:
                            // Rebuilds splData from data, so later dealer taps go straight to the
                            // account list; a missing splId or splNm becomes "". rcCstBscInfoId
                            // keeps its earlier value.
                            if (jsonRet.has("data") && !StringUtils.isEmpty(jsonRet.get("data").toString())) {
                                JSONObject data = jsonRet.getJSONObject("data");
                                splData = new SplNmBean.DataBean();
                                if (data.has("splId")) {
                                    splData.setSplId(data.getString("splId"));
                                } else {
                                    splData.setSplId("");
                                }
                                if (data.has("splNm")) {
                                    splData.setSplNm(data.getString("splNm"));
                                } else {
                                    splData.setSplNm("");
                                }
                                splId = splData.getSplId();
                                strNme = splData.getSplNm();
                                mCpTvJxs.setText(strNme);
                            }
                            break;
                        case 0:
                            Utils.showDialogHint(mActivity, info);
                            break;
                        default:
                            ToastUtils.showToast(StringUtils.getString(info));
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
        OkHttpUtils.get().url(ConfigNew.GET_SPL_INFO_BY_PRJID)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addParams("prjId", prjId).build().execute(callback);
    }

    //供应商经销商
    private void initDataSpl(String splId) {
        // Lists the first page (12 rows) of the dealer's accounts and shows the collection
        // accounts in a bottom popup; picking one sets splAccNoId.
        showLoadingProgressDialog(this);
        OkHttpUtils.get().url(ConfigNew.JXSBANKLIST)
                .addParams("page", "1")
                .addParams("pagesize", "12")
                .addParams("splId", splId)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    SplNmZhBean splNmZhBean = new Gson().fromJson(response, SplNmZhBean.class);
                    if (splNmZhBean == null) {
                        ToastUtils.showToast(R.string.common_no_data);
                        return;
                    }
                    // A null parse result toasts no-data, and a success other than 1 toasts info;
                    // neither opens the popup.
                    if (splNmZhBean.getSuccess() != 1) {
                        ToastUtils.showToast(StringUtils.getString(splNmZhBean.getInfo()));
                        return;
                    }
                    if (splNmZhBean.getData() != null && splNmZhBean.getData().size() > 0) {
                        List<SplNmZhBean.DataBean> tempList = new ArrayList<>();
                        for (int i = 0; i < splNmZhBean.getData().size(); i++) {
                            // Filtering uses contains("1") on purpCd, so "1" matches and so do
                            // "11" or "21"; an empty purpCd is dropped.
                            if (!StringUtils.isEmpty(splNmZhBean.getData().get(i).getPurpCd()) &&
                                    splNmZhBean.getData().get(i).getPurpCd().contains("1")) {
                                tempList.add(splNmZhBean.getData().get(i));
                            }
                        }
                        mSplNmZhPopup = new SplNmZhPopup(mActivity, tempList, new AdapterView.OnItemClickListener() {
                            @Override
                            @Instrumented
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                VdsAgent.onItemClick(this, parent, view, position, id);
                                splZhData = tempList.get(position);
                                // A row is accepted only when all six account fields are present;
                                // otherwise the popup stays open with a toast.
                                if (splZhData.getBizTypCdNm() == null || splZhData.getAccNo() == null
                                        || splZhData.getBkNm() == null || splZhData.getBkNo() == null
                                        || splZhData.getRcptUnt() == null || splZhData.getSplBankId() == null) {
                                    ToastUtils.showSingleToast("请选择正确供应商账号");
                                    return;
                                }
                                splAccNoId = splZhData.getSplBankId();
                                mSplNmZhPopup.dismiss();
                            }
                        });
                        // The popup is anchored to the dealer row and placed at the bottom centre
                        // of the window.
                        View anchor = findViewById(R.id.cp_ll_jxs);
                        mSplNmZhPopup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        if (VdsAgent.isRightClass("com/zensazo/helper/popupwindow/SplNmZhPopup", "showAtLocation",
                                "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
                            VdsAgent.showAtLocation((PopupWindow) mSplNmZhPopup, anchor,
                                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    } else {
                        ToastUtils.showSingleToast("暂无经销商收款账户");
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * 根据projectId判断这个车辆是否存在
     *
     * @param prjId
     */
    private void judgeExist(String prjId) {
        // Loads project details and keeps only insCode and prjTypCd, each "" when absent; nothing
        // on screen changes. Only JSONException is caught here, whereas the other handlers catch
        // Exception.
        showLoadingProgressDialog(this);
        OkHttpUtils.get().url(ConfigNew.PROJECTINFOEXIST)
                .addParams("prjId", prjId)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addHeader("VER_ID", "" + Util.getVersioncode(mActivity))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonRet = new JSONObject(response);
                    String success = jsonRet.getString("success");
                    String info = jsonRet.getString("info");
                    int value = -1;
                    switch (success) {
                        case "9":
                            value = 0;
                            break;
                        case "10":
                            value = 1;
                            break;
                        case "1":
                            value = 2;
                            break;
                    }
                    switch (value) {
                        case 0:
                            Utils.showDialogHint(mActivity, info);
                            break;
                        case 1:
                            Utils.forceUpdate(mActivity, response);
                            break;
                        case 2:
                            // A success reply without data leaves insCode and prjTypCd at their
                            // previous values.
                            if (jsonRet.has("data")) {

                                HashMap<String, String> selectMap = new HashMap<>();
                                JSONObject dataObject = jsonRet.getJSONObject("data");
                                if (dataObject.has("insCode")) {
                                    insCode = dataObject.getString("insCode");
                                } else {
                                    insCode = "";
                                }
                                if (dataObject.has("prjTypCd")) {
                                    prjTypCd = dataObject.getString("prjTypCd");
                                } else {
                                    prjTypCd = "";
                                }
                            }
                            break;
                        default:
                            ToastUtils.showSingleToast(info);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(R.string.common_server_error);
                } finally {
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Is-new options from the init data, sent to ChooseActivity under "hyzk".
     */
    private List<PrjVehicleBean.DataBean.IsNewTypCdArrayBean> isNewList;

    /**
     * 新车扩展信息
     *
     * @param prjId
     */
    private void getPrjPrdInitDataByPrjId(String prjId) {
        // Loads picker options, requirement flags and the project's saved accounts for prjId and
        // prdCd, then sets visibility, lock state and labels. It also decides, from the "xzcp"
        // extra, how the rest of the form is filled.
        showLoadingProgressDialog(this);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    PrjVehicleBean prjVehicleBean;
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    int value = -1;
                    switch (success) {
                        case "9":
                            value = 0;
                            break;
                        case "10":
                            value = 1;
                            break;
                        case "1":
                            value = 2;
                            break;
                    }
                    switch (value) {
                        case 0:
                            Utils.showDialogHint(mActivity, info);
                            break;
                        case 1:
                            Utils.forceUpdate(mActivity, response);
                            break;
                        case 2:
                            prjVehicleBean = new Gson().fromJson(response, PrjVehicleBean.class);
                            // 新车配置选车按钮
                            if (getIntent().getStringExtra("xzcp") != null) {
                                // An xzcp of "1" fills the form from Intent values; any other
                                // non-null value loads the saved record by its "id" extra; without
                                // the extra, neither happens.
                                if (getIntent().getStringExtra("xzcp").equals("1")) {//老版本选车跳转
                                    // The Intent price is scaled by 10000 before display. If it
                                    // parses to 12.5, the field shows "125000.0", because
                                    // String.valueOf of a double keeps the decimal part.
                                    guidePc = String.valueOf(MathUtil.stringToDouble(guidePc) * 10000);
                                    money.setText(guidePc);
                                    tvName.setText(brCdNm);
                                    tvType.setText(prdNm);
                                    tvNumber.setText(prdMdl);
                                    mFdjxh.setText(engMdl);
                                    etSize1.setText(cntrSz);
                                    etSize2.setText(actCntrSz);
                                    editText.setText(num);
                                    editText.setSelection(editText.getText().length());
                                    tvCarHorsepower.setText(hp);
                                    tvCarDriveType.setText(drvTyp);
                                    getSplInfoByPrjId(ProjectVehicleConfigurationsActivity.this.prjId);
                                    // Raising coount2 here means the next invoice edit already
                                    // reaches 2 and triggers a calculation.
                                    coount2++;
                                } else {//新版本选车调整(选属于自己项目的车辆，跳转也由选车层次跳转)
                                    // initSeach's reply is handled in a later callback, after this
                                    // one has stored fuelList below, so the saved fuel code can be
                                    // matched to its name.
                                    ProjectVehicleConfigurationsActivity.this.prjId = getIntent().getStringExtra("prjId");
                                    id = getIntent().getStringExtra("id");
                                    initSeach("1", id);
                                }
                            }

                            if (prjVehicleBean != null && prjVehicleBean.getData() != null) {
                                PrjVehicleBean.DataBean newCarDataBean = prjVehicleBean.getData();
                                // isNewFlag from the init data drives visibility below. The
                                // default branch treats every value other than "0" as new and
                                // clears the used-vehicle values.
                                isNewFlag = newCarDataBean.getIsNewFlag(); //是否是新车
                                fuelList = newCarDataBean.getFuelTypCdArray();
                                isNewList = newCarDataBean.getIsNewTypCdArray();
                                if ("1".equals(newCarDataBean.getIsIcbcFlag())) { //留购价为0，留购价和数量不可编辑
                                    etLgj.setText("0");
                                    etLgj.setEnabled(false);
                                    editText.setEnabled(false);
                                }
                                switch (isNewFlag) {
                                    case "0":
                                        prjVehicleConfigLlUc.setVisibility(View.VISIBLE);
                                        cpLlFuelType.setVisibility(View.VISIBLE);
                                        cpTvIsNew.setText("否");
                                        break;
                                    default:
                                        prjVehicleConfigLlUc.setVisibility(View.GONE);
                                        cpLlFuelType.setVisibility(View.GONE);
                                        cpTvIsNew.setText("是");
                                        fuelTypCd = "";
                                        usedPd = "";
                                        certDt = "";
                                        invAmt = "";
                                        deprRate = "";
                                        deprAmt = "";
                                        break;
                                }

                                licenseCdFlag = StringUtils.getString(newCarDataBean.licenseCdFlag); //牌照类型下拉框是否显示标记
                                if ("1".equals(licenseCdFlag)) {
                                    layoutSelectCarCardNum.setVisibility(View.VISIBLE);
                                } else {
                                    layoutSelectCarCardNum.setVisibility(View.GONE);
                                }
                                licenseCdArray = newCarDataBean.licenseCdArray;//牌照类型下拉项
                                drvTypReqFlag = StringUtils.getString(newCarDataBean.drvTypReqFlag);//驱动形式是否必须填写标记
                                hpReqDrvTypValue = StringUtils.getString(newCarDataBean.hpReqDrvTypValue);//马力为必填的驱动类型取值
                                hpArray = newCarDataBean.hpArray;//马力值 下拉项
                                drvTypArray = newCarDataBean.drvTypArray;// 驱动类型 下拉项

                                //指导价提示文字
                                String guidePcMsgFlag = newCarDataBean.getGuidePcMsgFlag();
                                // A guidePcMsgFlag of "1" shows tvGuideMsg; any other value, null
                                // included, hides it.
                                if (String.valueOf(1).equals(guidePcMsgFlag)) {
                                    tvGuideMsg.setVisibility(View.VISIBLE);
                                } else {
                                    tvGuideMsg.setVisibility(View.GONE);
                                }

                                Drawable drawable = getResources().getDrawable(R.drawable.nextstep);
                                // / 这一步必须要做,否则不会显示.//设定图片的大小
                                int w = drawable.getIntrinsicWidth();
                                // setCompoundDrawables draws a drawable at its current bounds, so
                                // the arrow is given its intrinsic size before it is attached.
                                int h = drawable.getMinimumHeight();
                                drawable.setBounds(0, 0, w, h);
                                accSalBackId = newCarDataBean.getAccSalBackId();
                                // A HasBackNoFlag of "1" locks both account rows and removes their
                                // arrows; otherwise the rows are clickable and show the arrow.
                                if (String.valueOf(1).equals(newCarDataBean.getHasBackNoFlag())) {
                                    cpLlFizh.setClickable(false);
                                    prjLlSelRebateAcc.setClickable(false);
                                    etFlzh.setCompoundDrawables(null, null, null, null);
                                    prjTvSelRebateAcc.setCompoundDrawables(null, null, null, null);
                                } else {
                                    cpLlFizh.setClickable(true);
                                    prjLlSelRebateAcc.setClickable(true);
                                    etFlzh.setCompoundDrawables(null, null, drawable, null);
                                    prjTvSelRebateAcc.setCompoundDrawables(null, null, drawable, null);
                                }

                                // A HasAccNoFlag of "1" locks the dealer row in the same way.
                                if (String.valueOf(1).equals(newCarDataBean.getHasAccNoFlag())) {
                                    mCpLlJxs.setClickable(false);
                                    mCpTvJxs.setCompoundDrawables(null, null, null, null);
                                } else {
                                    mCpLlJxs.setClickable(true);
                                    mCpTvJxs.setCompoundDrawables(null, null, drawable, null);
                                }
                                // Accounts and dealer from the init data are shown at once. A
                                // later getSplInfoByPrjId or initSeach reply overwrites them, so
                                // the last reply to arrive decides what is posted.
                                accSalBackNo = newCarDataBean.getAccSalBackNo();
                                prjTvSelRebateAcc.setText(accSalBackNo);

                                splBankId = newCarDataBean.getAccSplBackId();
                                accSplBackNo = newCarDataBean.getAccSplBackNo();
                                etFlzh.setText(accSplBackNo);

                                splAccNoId = newCarDataBean.getAccSplId();
                                splId = newCarDataBean.getSplId();
                                strNme = newCarDataBean.getSplNm();
                                mCpTvJxs.setText(strNme);
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                            break;
                        default:
                            ToastUtils.showToast(StringUtils.getString(info));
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
        OkHttpUtils.get().url(ConfigNew.PRJ_PRD_INIT_DATA)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addParams("prjId", prjId)
                .addParams("prdCd", prdCd)
                .build().execute(stringCallback);
    }

    /**
     * Loads a saved record by id with the given page and a pagesize of 10, copies it into the
     * fields and views, and echoes plate, drive type and horsepower by looking up their keys in
     * the option lists. TOKEN is sent as a query parameter here, while the other requests send it
     * as a header.
     */
    private void initSeach(String page, String id) {
        showLoadingProgressDialog(this);
        OkHttpUtils.get().url(ConfigNew.SEACHER)
                .addParams("page", page)
                .addParams("pagesize", "10")
                .addParams("id", id)
                .addParams("TOKEN", employeeBean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    // The response replaces newProjectBean, which the dealer row consults for
                    // isPrjChk and splId.
                    newProjectBean = new Gson().fromJson(response, NewProjectBean.class);
                    if (newProjectBean != null) {
                        if (newProjectBean.getSuccess() == 1) {
                            NewProjectBean.DataBean data = newProjectBean.getData();
                            if (data != null) {
                                prdId = data.getPrdId();
                                brCdNm = data.getBrCd();
                                strNme = data.getSplNm();
                                prdTypCd = data.getPrdTypCd();
                                splId = data.getSplId(); //供应商
                                rcCstBscInfoId = data.getRcCstBscInfoId();
                                splAccNoId = data.getSplAccNoId();//供应商账号id
                                // id is taken from the record, so initSave posts the record's own
                                // id.
                                ProjectVehicleConfigurationsActivity.this.id = data.getId();
                                mOthInfo = data.getMOthInfo();//备注
                                othInfo = data.getOthInfo(); //备注
                                actCntrSz = data.getActCntrSz(); //实际尺寸
                                cntrSz = data.getCntrSz();//合同尺寸

                                prdMdl = data.getPrdMdl();
                                prdNm = data.getPrdNm();
                                engMdl = data.getEngMdl();//引擎型号
                                num = data.getPrdQty(); //车辆数量

                                accSplBackNo = data.getAccSplBackNo();
                                splBankId = data.getAccSplBackId();
                                fuelTypCd = data.getFuelTypCd();

                                usedPd = data.getUsedPd();
                                certDt = data.getCertDt();
                                invAmt = data.getInvAmt();
                                deprRate = data.getDeprRate();
                                deprAmt = data.getDeprAmt();
                                isNewFlag = data.getIsNew();

                                mfrId = data.getMfrId();
                                mfrNm = data.getMfrNm();

                                Drawable drawable = getResources().getDrawable(R.drawable.nextstep);
                                // / 这一步必须要做,否则不会显示.//设定图片的大小
                                int w = drawable.getIntrinsicWidth();
                                int h = drawable.getMinimumHeight();
                                drawable.setBounds(0, 0, w, h);

                                accSalBackId = data.getAccSalBackId();
                                // Same account-row locking as in the init-data handler, driven
                                // here by the saved record's flags.
                                if (String.valueOf(1).equals(data.getHasBackNoFlag())) {
                                    cpLlFizh.setClickable(false);
                                    prjLlSelRebateAcc.setClickable(false);
                                    etFlzh.setCompoundDrawables(null, null, null, null);
                                    prjTvSelRebateAcc.setCompoundDrawables(null, null, null, null);
                                } else {
                                    cpLlFizh.setClickable(true);
                                    prjLlSelRebateAcc.setClickable(true);
                                    etFlzh.setCompoundDrawables(null, null, drawable, null);
                                    prjTvSelRebateAcc.setCompoundDrawables(null, null, drawable, null);
                                }

                                if (String.valueOf(1).equals(data.getHasAccNoFlag())) {
                                    mCpLlJxs.setClickable(false);
                                    mCpTvJxs.setCompoundDrawables(null, null, null, null);
                                } else {
                                    mCpLlJxs.setClickable(true);
                                    mCpTvJxs.setCompoundDrawables(null, null, drawable, null);
                                }

                                accSalBackNo = data.getAccSalBackNo();
                                prjTvSelRebateAcc.setText(accSalBackNo);


                                switch (isNewFlag) {
                                    case "0":
                                        prjVehicleConfigLlUc.setVisibility(View.VISIBLE);
                                        cpLlFuelType.setVisibility(View.VISIBLE);
                                        cpTvIsNew.setText("否");

                                        // The fuel code is turned into its label by scanning
                                        // fuelList. The loop does not stop at a hit, so the last
                                        // matching entry wins.
                                        if (fuelList != null && fuelList.size() > 0) {
                                            for (int i = 0; i < fuelList.size(); i++) {
                                                if (fuelTypCd.equals(fuelList.get(i).getKey())) {
                                                    cpTvFuelType.setText(fuelList.get(i).getValue());
                                                }
                                            }
                                        }
                                        // The saved date is written before coount is raised, so
                                        // unless the picker was already opened, its watcher does
                                        // not recalculate; later changes do.
                                        prjVehicleEtPrddate.setText(certDt);
                                        coount++;
                                        // Writing the saved amount counts as the first invoice
                                        // edit (coount2 becomes 1), which delayRun ignores.
                                        prjVehicleEtInvAmt.setText(invAmt);
                                        prjVehicleTvLifetime.setText(usedPd);
                                        prjVehicleTvDepreAmt.setText(deprAmt);
                                        prjVehicleTvDepreRate.setText(deprRate);
                                        break;
                                    default:
                                        prjVehicleConfigLlUc.setVisibility(View.GONE);
                                        cpLlFuelType.setVisibility(View.GONE);
                                        cpTvIsNew.setText("是");
                                        break;
                                }
                                etFlzh.setText(accSplBackNo);
                                prjTvManufacturer.setText(mfrNm);//厂家
                                // Count, engine, brand and the other text fields fall back to ""
                                // when the record lacks them; the cursor then moves to the end of
                                // the count.
                                editText.setText(data.getPrdQty() != null ? data.getPrdQty() : "");  // 数量
                                mFdjxh.setText(engMdl != null ? engMdl : "");//引擎
                                tvName.setText(brCdNm != null ? brCdNm : "");//品牌
                                tvType.setText(data.getPrdNm() != null ? data.getPrdNm() : "");//车型
                                tvNumber.setText(data.getPrdMdl() != null ? data.getPrdMdl() : "");//款型
                                //成交价
                                String gudie = "";
                                // The price is shown through Utils.formateNumber only when
                                // present; an empty price leaves the field blank.
                                if (!StringUtils.isEmpty(data.getGuidePc())) {
                                    gudie = Utils.formateNumber(data.getGuidePc() != null ? data.getGuidePc() : "0");
                                }
                                money.setText(gudie);
                                mCpTvJxs.setText(strNme);
                                etBeizhu1.setText(data.getMOthInfo() != null ? data.getMOthInfo() : "");
                                etBeizhu2.setText(data.getOthInfo() != null ? data.getOthInfo() : "");
                                etSize2.setText(data.getActCntrSz() != null ? data.getActCntrSz() : "");
                                etSize1.setText(data.getCntrSz() != null ? data.getCntrSz() : "");
                                etLgj.setText(data.getRsrvPc() != null ? data.getRsrvPc() : "");
                                editText.setSelection(editText.getText().length());

                                //处理牌照类型，驱动形式，马力
                                licenseCdArray = data.licenseCdArray;
                                licenseCdFlag = StringUtils.getString(data.licenseCdFlag); //牌照类型下拉框是否显示标记
                                if ("1".equals(licenseCdFlag)) {
                                    layoutSelectCarCardNum.setVisibility(View.VISIBLE);
                                } else {
                                    layoutSelectCarCardNum.setVisibility(View.GONE);
                                }

                                licenseCd = StringUtils.getString(data.licenseCd);  //车牌
                                drvTyp = StringUtils.getString(data.drvTyp);        //驱动方式
                                hp = StringUtils.getString(data.hp);                //马力
                                drvTypReqFlag = StringUtils.getString(data.drvTypReqFlag);//驱动形式是否必须填写标记
                                hpReqDrvTypValue = StringUtils.getString(data.hpReqDrvTypValue);//马力为必填的驱动类型取值
                                hpArray = data.hpArray;//马力值 下拉项
                                drvTypArray = data.drvTypArray;// 驱动类型 下拉项


                                //回显 车牌，驱动方式，马力
                                if (!StringUtils.isEmpty(licenseCd) && licenseCdArray != null) {
                                    // Saved keys are echoed by looking them up in their option
                                    // lists; a key with no match leaves the label unchanged.
                                    for (int i = 0; i < licenseCdArray.size(); i++) {
                                        if (licenseCd.equals(licenseCdArray.get(i).key)) {
                                            tvCarCardNum.setText(StringUtils.getString(licenseCdArray.get(i).value));
                                            break;
                                        }
                                    }
                                }
                                if (!StringUtils.isEmpty(drvTyp) && drvTypArray != null) {
                                    for (int i = 0; i < drvTypArray.size(); i++) {
                                        if (drvTyp.equals(drvTypArray.get(i).key)) {
                                            tvCarDriveType.setText(StringUtils.getString(drvTypArray.get(i).value));
                                            break;
                                        }
                                    }
                                }
                                if (!StringUtils.isEmpty(hp) && hpArray != null) {
                                    for (int i = 0; i < hpArray.size(); i++) {
                                        // Horsepower is compared as numbers from
                                        // StringUtils.stringToDouble rather than as text, so keys
                                        // that differ only in format can match. A saved value that
                                        // converts to 0 is never matched.
                                        double dbhp = StringUtils.stringToDouble(hp);
                                        if (dbhp != 0 && dbhp == StringUtils.stringToDouble(hpArray.get(i).key)) {
                                            tvCarHorsepower.setText(StringUtils.getString(hpArray.get(i).value));
                                            break;
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                        } else {
                            ToastUtils.showToast(StringUtils.getString(newProjectBean.getInfo()));
                        }
                    } else {
                        ToastUtils.showToast(R.string.common_no_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * 获取计算的值 //处理延迟方法
     *
     * @param prddate
     * @param invamt
     */
    private void getSecondData(String prddate, String invamt) {
        // Asks the server for lifetime and depreciation from the date and invoice amount. The
        // guard reads the two inputs directly: a missing or placeholder date toasts first, then an
        // empty amount, and either one stops the request.
        if (!TextUtils.isEmpty(Util.toStringUtil(prjVehicleEtPrddate)) && !Util.toStringUtil(prjVehicleEtPrddate).contains("请选择")) {
            if (TextUtils.isEmpty(Util.toStringUtil(prjVehicleEtInvAmt))) {
                ToastUtils.showSingleToast("请输入发票金额");
                return;
            }
        } else {
            ToastUtils.showSingleToast("请选择生产日期");
            return;
        }
        showLoadingProgressDialog(this);
        StringCallback stringCallback;
        stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonRet = new JSONObject(response);
                    String success = jsonRet.getString("success");
                    String info = jsonRet.getString("info");
                    int value = -1;
                    switch (success) {
                        case "9":
                            value = 0;
                            break;
                        case "10":
                            value = 1;
                            break;
                        case "1":
                            value = 2;
                            break;
                    }
                    switch (value) {
                        case 0:
                            Utils.showDialogHint(mActivity, info);
                            break;
                        case 1:
                            Utils.forceUpdate(mActivity, response);
                            break;
                        case 2:
                            // On success, usedPd, deprRate and deprAmt come from data ("" when
                            // missing). certDt and invAmt are re-read from the inputs at reply
                            // time, so the posted values belong with what is shown.
                            if (jsonRet.has("data")) {
                                JSONObject dataObject = jsonRet.getJSONObject("data");
                                if (dataObject.has("usedPd")) {
                                    usedPd = dataObject.getString("usedPd");
                                } else {
                                    usedPd = "";
                                }
                                if (dataObject.has("deprRate")) {
                                    deprRate = dataObject.getString("deprRate");
                                } else {
                                    deprRate = "";
                                }
                                if (dataObject.has("deprAmt")) {
                                    deprAmt = dataObject.getString("deprAmt");
                                } else {
                                    deprAmt = "";
                                }
                                certDt = Util.toStringUtil(prjVehicleEtPrddate);
                                invAmt = Util.toStringUtil(prjVehicleEtInvAmt);
                                prjVehicleTvLifetime.setText(usedPd);
                                prjVehicleTvDepreRate.setText(deprRate);
                                prjVehicleTvDepreAmt.setText(deprAmt);
                            } else {
                                ToastUtils.showToast(StringUtils.getString(info));
                            }
                            break;
                        default:
                            ToastUtils.showToast(StringUtils.getString(info));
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

        OkHttpUtils.post().url(ConfigNew.GET_SECOND_DATA)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addParams("certDt", prddate)
                .addParams("invAmt", invamt)
                .build().execute(stringCallback);

    }


    /**
     * Hides the project hint. For prdTypCd "022" it makes the dealer, manufacturer and
     * payment-account rows unclickable, makes every text input unfocusable and hides Next; any
     * other type just shows Next. The is-new, fuel, date-row, rebate and picker rows are not
     * changed here.
     */
    private void setViewEnable() {
        tvSelectProjectHint.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(prdTypCd) && "022".equals(prdTypCd)) {
            //产品类型为022时，车辆配置选项控件不可编辑
            mCpLlJxs.setClickable(false);
            prjLlManufacturer.setClickable(false);
            cpLlFizh.setClickable(false);
            money.setFocusable(false);
            money.setFocusableInTouchMode(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            etLgj.setFocusable(false);
            etLgj.setFocusableInTouchMode(false);
            mFdjxh.setFocusable(false);
            mFdjxh.setFocusableInTouchMode(false);
            etSize1.setFocusable(false);
            etSize1.setFocusableInTouchMode(false);
            etSize2.setFocusable(false);
            etSize2.setFocusableInTouchMode(false);
            etBeizhu1.setFocusable(false);
            etBeizhu1.setFocusableInTouchMode(false);
            etBeizhu2.setFocusable(false);
            etBeizhu2.setFocusableInTouchMode(false);
            prjVehicleEtPrddate.setFocusable(false);
            prjVehicleEtPrddate.setFocusableInTouchMode(false);
            prjVehicleEtInvAmt.setFocusable(false);
            prjVehicleEtInvAmt.setFocusableInTouchMode(false);

            //隐藏下一步按钮
            btnNext.setVisibility(View.GONE);
        } else {
            //显示下一步按钮
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets each of the three picker labels to black text followed by a red asterisk, using
     * StringUtils.setHintSlice.
     */
    private void initHint() {
        StringUtils.setHintSlice(tvCarCardNumHint, "车牌类型 ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        StringUtils.setHintSlice(tvCarDriveTypeHint, "驱动方式 ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        StringUtils.setHintSlice(tvCarHorsepowerHint, "马力 ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
    }
}
