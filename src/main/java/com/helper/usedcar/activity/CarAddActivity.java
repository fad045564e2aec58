/*
 * Screen for creating or editing a used-car record. It collects vehicle, price, location, dealer,
 * date, owner and per-type configuration fields, checks them, and sends them to the server as a
 * JSON map. Data arrives three ways: an existing record loaded by the id in the launch extras
 * (getCarInfo), a VIN typed or scanned and resolved to styles by the server (getCarInfoByVIN), and
 * child pickers and screens whose results reach onActivityResult keyed by result code. carType
 * decides which rows are visible and which configuration views addAllConfigureView builds, while
 * setCarDes rebuilds the description from the chosen names. saveOrCheck validates and then routes
 * to addCar, modifyAfterAdd or modifyCar, based on whether id is still empty, which button was
 * pressed and the launch option.
 */
package com.helper.usedcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.GsonUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.activity.cardealermaintain.ChooseDealerActivity;
import com.helper.usedcar.bean.CheckBean;
import com.helper.usedcar.bean.VehSrcInfBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.SearchSplByListResBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.helper.usedcar.utils.DataUtil;
import com.helper.usedcar.view.VinInputView;
import com.kernal.smartvision.ocr.CameraActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.HiddenAnimUtils;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.DatePickUtils;
import com.utils.DateUtil;
import com.utils.DialogUtil;
import com.utils.KeyBoardUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.views.ConfigureView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CarAddActivity extends BaseActivity implements VinInputView.IVinCompleteListner {

    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.vinInputView)
    VinInputView vinInputView;
    @InjectView(R.id.car_add_et_vin)
    EditText carAddEtVin;
    @InjectView(R.id.car_add_ll_carImg)
    LinearLayout carAddLlCarimg;
    @InjectView(R.id.car_add_iv_carInfo)
    ImageView carAddIvCarinfo;
    @InjectView(R.id.car_add_ll_carInfo)
    LinearLayout carAddLlCarInfo;
    @InjectView(R.id.car_add_tv_carTyp)
    TextView carAddTvCarTyp;
    @InjectView(R.id.car_add_ll_carTyp)
    LinearLayout carAddLlCarTyp;
    @InjectView(R.id.car_add_tv_brand)
    TextView carAddTvBrand;
    @InjectView(R.id.car_add_ll_brand)
    LinearLayout carAddLlBrand;
    @InjectView(R.id.car_add_tv_series)
    TextView carAddTvSeries;
    @InjectView(R.id.car_add_ll_series)
    LinearLayout carAddLlSeries;
    @InjectView(R.id.car_add_tv_kind)
    TextView carAddTvKind;
    @InjectView(R.id.car_add_ll_kind)
    LinearLayout carAddLlKind;
    @InjectView(R.id.car_add_et_nakedPrc)
    EditText carAddEtNakedPrc;
    @InjectView(R.id.car_add_et_slPrc)
    EditText carAddEtSlPrc;
    @InjectView(R.id.car_add_tv_area)
    TextView carAddTvArea;
    @InjectView(R.id.car_add_ll_area)
    LinearLayout carAddLlArea;
    @InjectView(R.id.car_add_et_car_location)
    EditText carAddEtCarLocation;
    @InjectView(R.id.car_add_tv_dealer)
    TextView carAddTvDealer;
    @InjectView(R.id.car_add_tvCmmInsuDt)
    TextView carAddTvcmminsudt;
    @InjectView(R.id.car_add_ll_dealer)
    LinearLayout carAddLlDealer;
    @InjectView(R.id.car_add_ll_licTm)
    LinearLayout carAddLlLicTm;
    @InjectView(R.id.car_add_tv_licTm)
    TextView carAddTvLicTm;
    @InjectView(R.id.car_add_ll_registerTm)
    LinearLayout carAddLlRegisterTm;
    @InjectView(R.id.car_add_tv_registerTm)
    TextView carAddTvRegisterTm;
    @InjectView(R.id.car_add_llCmmInsuDt)
    LinearLayout carAddLlcmminsudt;
    @InjectView(R.id.car_add_tv_insure)
    TextView carAddTvInsure;
    @InjectView(R.id.car_add_ll_insure)
    LinearLayout carAddLlInsure;
    @InjectView(R.id.car_add_et_kil)
    EditText carAddEtKil;
    @InjectView(R.id.carAddLlCarBizTyp)
    LinearLayout carAddLlCarBizTyp;
    @InjectView(R.id.carAddTvCarBizTyp)
    TextView carAddTvCarBizTyp;
    @InjectView(R.id.carAddLlCarResource)
    LinearLayout carAddLlCarResource;
    @InjectView(R.id.carAddTvCarResource)
    TextView carAddTvCarResource;
    @InjectView(R.id.car_add_tv_transfer)
    TextView carAddTvTransfer;
    @InjectView(R.id.car_add_ll_transfer)
    LinearLayout carAddLlTransfer;
    @InjectView(R.id.car_add_et_carDes)
    EditText carAddEtCarDes;
    @InjectView(R.id.car_add_et_carMark)
    EditText carAddEtCarMark;
    @InjectView(R.id.car_add_ll_opt)
    LinearLayout carAddLlOpt;
    @InjectView(R.id.car_add_iv_carConfig)
    ImageView carAddIvCarconfig;
    @InjectView(R.id.car_add_ll_carConfig)
    LinearLayout carAddLlCarConfig;
    @InjectView(R.id.car_add_ll_carInfo_list)
    LinearLayout carAddLlCarInfoList;
    @InjectView(R.id.car_add_ll_carConfigContanier)
    LinearLayout carAddLlCarconfigcontanier;
    @InjectView(R.id.carAddTvBrandNm)
    TextView carAddTvBrandNm;
    @InjectView(R.id.car_add_btn_subChk)
    Button carAddBtnSubChk;
    @InjectView(R.id.car_add_btn_saveDraft)
    Button carAddBtnSaveDraft;
    @InjectView(R.id.car_add_iv_contactInfo)
    ImageView carAddIvContactInfo;
    @InjectView(R.id.car_add_ll_contactInfo)
    LinearLayout carAddLlContactInfo;
    @InjectView(R.id.car_add_et_ownerNm)
    EditText carAddEtOwnerNm;
    @InjectView(R.id.car_add_et_cardNo)
    EditText carAddEtCardNo;
    @InjectView(R.id.car_add_et_sale_consultant)
    EditText carAddEtSaleConsultant;
    @InjectView(R.id.car_add_et_sale_phone)
    EditText carAddEtSalePhone;
    @InjectView(R.id.car_add_et_ownerPhone)
    EditText carAddEtOwnerPhone;
    @InjectView(R.id.car_add_ll_contactInfo_list)
    LinearLayout carAddLlContactInfoList;
    @InjectView(R.id.car_add_et_searchViolation)
    EditText carAddEtSearchViolation;
    @InjectView(R.id.car_add_btn_vin)
    Button carAddBtnVin;
    @InjectView(R.id.car_add_et_licensePlateNumber)
    EditText carAddEtLicensePlateNumber;
    @InjectView(R.id.car_add_tv_releaseDate)
    TextView carAddTvReleaseDate;
    @InjectView(R.id.car_add_ll_releaseDate)
    LinearLayout carAddLlReleaseDate;
    @InjectView(R.id.car_add_tv_vehRegPlace)
    TextView carAddTvVehRegPlace;
    @InjectView(R.id.car_add_ll_vehRegPlace)
    LinearLayout carAddLlVehRegPlace;
    @InjectView(R.id.car_add_tv_asTm)
    TextView carAddTvAsTm;
    @InjectView(R.id.car_add_ll_asTm)
    LinearLayout carAddLlAsTm;
    @InjectView(R.id.car_add_et_transNum)
    EditText carAddEtTransNum;
    @InjectView(R.id.car_add_ll_isRefit)
    LinearLayout carAddLlIsRefit;
    @InjectView(R.id.car_add_tv_isRefit)
    TextView carAddTvIsRefit;
    @InjectView(R.id.car_add_ll_isDrivingLicense)
    LinearLayout carAddLlIsdrivinglicense;
    @InjectView(R.id.car_add_tv_isDrivingLicense)
    TextView carAddTvIsdrivinglicense;
    @InjectView(R.id.car_add_ll_censusRegister)
    LinearLayout carAddLlCensusregister;
    @InjectView(R.id.car_add_tv_censusRegister)
    TextView carAddTvCensusregister;
    @InjectView(R.id.layoutSelectFuelTypeId)
    LinearLayout layoutSelectFuelTypeId;
    @InjectView(R.id.tvSelectFuelTypeId)
    TextView tvSelectFuelTypeId;
    @InjectView(R.id.layoutKil)
    LinearLayout layoutKil;
    @InjectView(R.id.layoutCarDocumentImg)
    LinearLayout layoutCarDocumentImg;

    /**
     * Only "checker_modify" changes behaviour after layout: it makes the main button submit as
     * MODIFY and makes modifyCar post to usedCarCheckModify. A null or empty value from the extras
     * becomes "".
     */
    private String option;   //页面来源: "save"、"checker_modify"、"evalue_modify"
    /**
     * Server id of the record; empty means it has not been created yet. It comes from the extras
     * and is replaced by the id returned from addCar or modifyAfterAdd. Whether it is empty
     * decides between creating and modifying in saveOrCheck and in the image rows.
     */
    private String id = "";
    /**
     * Vehicle type key. Type "9" switches the brand label to the production-group text and hides
     * the series, fuel-type and mileage rows. The same value is passed as the code group when the
     * configuration list is requested.
     */
    private String carType = "";
    private String carTypeNm = "";
    /**
     * Brand id and name, kept next to productionGroupId and productionGroupName. The brand chooser
     * fills both pairs with the same values, the VIN style pick sets only this pair, and
     * saveOrCheck accepts either id.
     */
    private String brId = "";
    private String brIdNm = "";
    private String modelid = "";
    private String modelidNm = "";
    /**
     * Style id and name, paired with trailerParaId and trailerParaName in the same way as the
     * brand pair above.
     */
    private String paraId = "";
    private String paraIdNm = "";
    /**
     * Transfer code picked from code group VEH0017 or loaded from a record. saveOrCheck refuses to
     * continue while it is empty.
     */
    private String isTrans = "";
    /**
     * Set only from a loaded record; a new record sends "".
     */
    private String prvCode = "";
    private String cityCode = "";
    private String mfrId = "";
    private String mfrNm = "";
    /**
     * Set by the configuration views' change listener and read only by setCarDes when it builds
     * the description text.
     */
    private String driverName = "";
    private String emissionStandard = "";
    /**
     * Picker labels added in initView, so index 0 is "是" and index 1 is "否". saveOrCheck sends "1"
     * only when the row shows "是".
     */
    private List<String> isRefitDatas = new ArrayList<>();
    private String fuelTypeId = "";
    private String productionGroupName;
    private String productionGroupId;
    private String trailerParaId;
    private String trailerParaName;
    /**
     * Record state from the extras. It is sent as "state" when CHECK modifies an existing record,
     * and it is set to "1" once addCar or modifyAfterAdd creates a record.
     */
    private String state;
    private String vehSource;

    /**
     * One picker field shared by every picker on the screen. It is rebuilt each time a picker
     * opens, so it refers only to the most recent one.
     */
    private OptionsPickerView insCompOptionsPickerView;
    private String businessType;
    /**
     * Keys taken from the DataUtil lists by getDropDownList or from a loaded record; both this and
     * censusRegister are required by saveOrCheck.
     */
    private String isDrivingLicense;
    private String censusRegister;
    /**
     * Configuration views keyed by their code. It stays null until the first CARTYPE list arrives
     * and is replaced on each rebuild. saveOrCheck reads it to validate and send the values.
     */
    private Map<String, ConfigureView> configureViewMap;

    /**
     * TRUE makes saveOrCheck create the record through addCar and then open the upload screen for
     * one image code; FALSE is a plain save or submit.
     */
    public enum UploadImage {
        TRUE, FALSE;
    }

    /**
     * Combined with whether id is empty, this selects which request saveOrCheck sends.
     */
    public enum ButtonType {
        SAVE, CHECK, MODIFY;
    }

    /**
     * CARTYPE rebuilds the configuration views from the response; CONFIGUR shows a one-column
     * picker whose choice is routed by code group.
     */
    public enum DropDownMenu {
        CARTYPE, CONFIGUR
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, and injection must come before
        // initTitle and initView because both use bound views.
        setContentView(R.layout.activity_car_add);
        ButterKnife.inject(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
    }

    private void initView() {
        // Runs once per onCreate, which fixes the is-refit picker to exactly these two entries in
        // this order.
        isRefitDatas.add("是");
        isRefitDatas.add("否");

        // Without extras the screen starts blank as a new record. With extras, the option reshapes
        // buttons and locked fields and the record is loaded by id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            // 根据来源调整页面
            option = bundle.getString("option");
            if (StringUtils.isEmpty(option)) {
                option = "";
            }
        // Each known option hides the draft button and relabels the submit button.
        // "checker_modify" also locks the type, brand, series and style rows and the owner price.
        // "evalue_modify" locks the owner price and makes the licence-date and insurance rows
        // unclickable. Any other value keeps the default layout.
        switch (option) {
            case "save":
                carAddBtnSaveDraft.setVisibility(View.GONE);//隐藏保存草稿
                carAddBtnSubChk.setText("保存");

                break;
            case "checker_modify":
                carAddLlCarTyp.setEnabled(false);
                carAddLlBrand.setEnabled(false);
                carAddLlSeries.setEnabled(false);
                carAddLlKind.setEnabled(false);
                carAddEtNakedPrc.setEnabled(false);
                carAddEtNakedPrc.setFocusableInTouchMode(false);
                carAddBtnSaveDraft.setVisibility(View.GONE);
                carAddBtnSubChk.setText("保存");
                break;
            case "evalue_modify":
                carAddEtNakedPrc.setEnabled(false);
                carAddEtNakedPrc.setFocusableInTouchMode(false);
                carAddLlLicTm.setClickable(false);
                carAddLlInsure.setClickable(false);
                carAddBtnSaveDraft.setVisibility(View.GONE);//隐藏保存草稿
                carAddBtnSubChk.setText("保存");
                break;
        }
            // getCarInfo runs whenever extras are present, using the id exactly as delivered.
            state = bundle.getString("state");
            //查询车辆信息
            getCarInfo(id);
        }
        // Starts the VIN box empty and registers this activity, so a completed VIN triggers
        // vinComplete and the server lookup.
        vinInputView.setVin(null);
        vinInputView.setCompleteListner(this);
        // A null id from the extras is turned into "" here, after the load request has been sent.
        // Later isEmpty checks and params.put("id") then see an empty string, and the title
        // reflects whether a record is being edited.
        if (TextUtils.isEmpty(id)) {
            id = "";
            tv_titlebar_title.setText("新增车辆");
        } else {
            tv_titlebar_title.setText("编辑车辆");
        }
        Utils.setPricePoint(carAddEtKil, 2);
        Utils.setPricePoint(carAddEtNakedPrc, 2);
        // When the mileage field gains focus, the "--" placeholder is cleared so typing starts
        // from empty. Any other text is written back through Util.toStringUtil.
        carAddEtKil.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.equals(Util.toStringUtil(carAddEtKil), "--")) {
                        carAddEtKil.setText(null);
                    } else {
                        carAddEtKil.setText((Util.toStringUtil(carAddEtKil)));
                    }
                }
            }
        });
    }

    @OnClick({ R.id.car_add_llCmmInsuDt, R.id.car_add_ll_asTm, R.id.carAddLlCarBizTyp, R.id.carAddLlCarResource, R.id.car_add_ll_isRefit, R.id.car_add_ll_isDrivingLicense, R.id.car_add_ll_censusRegister, R.id.car_add_btn_vin, R.id.car_add_ll_carInfo, R.id.car_add_ll_area, R.id.car_add_ll_carConfig, R.id.car_add_ll_insure, R.id.car_add_ll_carTyp, R.id.car_add_ll_brand, R.id.car_add_ll_series, R.id.car_add_ll_kind, R.id.car_add_ll_contactInfo, R.id.car_add_ll_carImg, R.id.car_add_btn_saveDraft, R.id.car_add_btn_subChk, R.id.car_add_ll_equiImg, R.id.car_add_ll_licTm, R.id.car_add_ll_dealer, R.id.car_add_ll_vehRegPlace, R.id.car_add_ll_releaseDate, R.id.car_add_ll_registerTm,R.id.car_add_ll_transfer,R.id.layoutSelectFuelTypeId,R.id.layoutCarDocumentImg })
    public void onViewClicked(View view) {

        // Closes the soft keyboard before any picker or new screen opens, for every handled row
        // and button.
        KeyBoardUtils.hideSoftInput(view);

        switch (view.getId()) {
        case R.id.layoutSelectFuelTypeId:
            {
                //燃油类型
                getDropDownMenuList(DropDownMenu.CONFIGUR,"CVM0004",false,null);
            }
            break;
        case R.id.layoutCarDocumentImg:
            {
                //随车车证
                if (TextUtils.isEmpty(id)) {
                    // With no record yet, the whole form must pass saveOrCheck and be created by
                    // addCar, whose success opens the VEH002 upload. With an id, the upload screen
                    // opens directly.
                    saveOrCheck(ButtonType.SAVE,UploadImage.TRUE,"VEH002");
                } else {
                    List<String> cfgCds = new ArrayList<>();
                    cfgCds.add("VEH002");
                    pushToUploadFilesActivity(mActivity, id, cfgCds,false);
                }
            }
            break;
        case R.id.carAddLlCarBizTyp:
            // Business type (VEH0039) and vehicle source (VEH0044) use the generic picker, which
            // writes businessType and vehSource.
            getDropDownMenuList(DropDownMenu.CONFIGUR, "VEH0039", false, null);
            break;
        case R.id.carAddLlCarResource:
            getDropDownMenuList(DropDownMenu.CONFIGUR, "VEH0044", false, null);
            break;
        case R.id.car_add_llCmmInsuDt:
            //商业险
            DatePickUtils.initTimePiker(this);
            // Each date row re-initialises the shared DatePickUtils picker and registers a new
            // listener. The picked date therefore lands only in the row that opened it, formatted
            // with DateUtil.yyyyMMdd.
            DatePickUtils.showPickView();
            DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                @Override
                public void datePickedlistner(TextView tv, Date date) {
                    carAddTvcmminsudt.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, date));
                }
            });
            break;
            case R.id.car_add_ll_asTm:
                //年检到期日
                DatePickUtils.initTimePiker(this);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView tv, Date date) {
                        carAddTvAsTm.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, date));
                    }
                });
                break;
            case R.id.car_add_ll_releaseDate:
                //出厂日期
                DatePickUtils.initTimePiker(this);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView tv, Date date) {
                        carAddTvReleaseDate.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, date));
                    }
                });
                break;
            case R.id.car_add_ll_transfer:
                //是否过户
                getDropDownMenuList(DropDownMenu.CONFIGUR,"VEH0017",false,null);
                break;
            case R.id.car_add_ll_vehRegPlace:
                // The registration place returns with result code 4096 and two DictionaryBean
                // extras.
                UsedCarChooseAreaActivity.gotoActivity(mActivity);
                break;
            case R.id.car_add_ll_licTm:
                //上牌时间
                DatePickUtils.initTimePiker2Today(this);
                // The licence date uses initTimePiker2Today instead of the initTimePiker used by
                // the other date rows.
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView tv, Date date) {
                        carAddTvLicTm.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, date));
                    }
                });
                break;
            case R.id.car_add_ll_registerTm:
                //登记时间
                DatePickUtils.initTimePiker(this);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView tv, Date date) {
                        carAddTvRegisterTm.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, date));
                    }
                });
                break;
            case R.id.car_add_ll_dealer:
                //所属经销商
                Intent intent = new Intent(mActivity, ChooseDealerActivity.class);
                // The chosen dealer is handled in onActivityResult, which matches on the result
                // code ConfigNew.CHOOSE_DEALER, not on this request code.
                startActivityForResult(intent, 38185);
                break;
            case R.id.car_add_ll_insure:
                //保险
                DatePickUtils.initTimePiker(this);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView tv, Date date) {
                        carAddTvInsure.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, date));
                    }
                });
                break;
            case R.id.car_add_ll_isRefit:
                //是否改装
                insCompOptionsPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes isRefitDatas, so choosing 0 shows "是" and 1 shows "否";
                        // only the text is kept.
                        carAddTvIsRefit.setText(isRefitDatas.get(options1));
                    }
                }).isDialog(false).build();
                insCompOptionsPickerView.setPicker(isRefitDatas);
                insCompOptionsPickerView.show();

                break;
            case R.id.car_add_ll_isDrivingLicense:
                // Driving-licence and census-register choices come from local DataUtil lists, not
                // from the server.
                getDropDownList(R.id.car_add_ll_isDrivingLicense);
                break;
            case R.id.car_add_ll_censusRegister:
                getDropDownList(R.id.car_add_ll_censusRegister);
                break;
            // Vehicle types are loaded from the server each time. Choosing one resets brand,
            // series and style; see getVechileMakeList.
            case R.id.car_add_ll_carTyp:
                //车辆类型
                getVechileMakeList();
                break;
            case R.id.car_add_ll_carImg:
                //车辆图片
                String cfgCd = "";
                // Type "9" uploads under VEH007; any other or null type uploads under VEH001, so
                // carType "3" gives VEH001.
                switch (carType != null?carType:"") {
                    case "9":
                        cfgCd = "VEH007";
                        break;
                    default:
                        cfgCd = "VEH001";
                        break;
                }
                // Without an id, image upload first saves the form as a new record, so every
                // required field must already be valid.
                if (TextUtils.isEmpty(id)) {
                    saveOrCheck(ButtonType.SAVE, UploadImage.TRUE, cfgCd);
                } else {
                    List<String> cfgCds = new ArrayList<>();
                    cfgCds.add(cfgCd);
                    pushToUploadFilesActivity(mActivity, id, cfgCds,false);
                }
                break;
            case R.id.car_add_ll_equiImg:
                //设备图片
                String cfgCd2 = "";
                // Equipment images follow the same rule: "9" gives VEH009, anything else gives
                // VEH006.
                switch (carType != null?carType:"") {
                    case "9":
                        cfgCd2 = "VEH009";
                        break;
                    default:
                        cfgCd2 = "VEH006";
                        break;
                }
                if (TextUtils.isEmpty(id)) {
                    saveOrCheck(ButtonType.SAVE, UploadImage.TRUE, cfgCd2);
                } else {
                    List<String> cfgCds2 = new ArrayList<>();
                    cfgCds2.add(cfgCd2);
                    pushToUploadFilesActivity(mActivity, id, cfgCds2,false);
                }
                break;
            case R.id.car_add_ll_brand:

            // Brand, series and style rows fall through to one chooser opened with the current
            // carType. Its result arrives as CHOSE_FINISH.
            case R.id.car_add_ll_series:
            case R.id.car_add_ll_kind:
                //车型

                ChooseCarBrdSeriesStyleActivity.goActivity(mActivity, carType);
                break;
            // The chosen city returns as CITY_CHOSED and sets cityCode and the area text.
            case R.id.car_add_ll_area:
                //选择车辆停放地

                ChooseCityActivity.goChooseCityActivity(mActivity);
                break;
            case R.id.car_add_btn_saveDraft:
                //保存草稿
                saveOrCheck(ButtonType.SAVE, UploadImage.FALSE, null);
                break;
            case R.id.car_add_btn_subChk:
                //提交检测 保存
                if (!StringUtils.isEmpty(option) && "checker_modify".equals(option)) {
                    saveOrCheck(ButtonType.MODIFY, UploadImage.FALSE, null);
                } else {
                    saveOrCheck(ButtonType.CHECK, UploadImage.FALSE, null);
                }
                break;
            case R.id.car_add_ll_carInfo:
                //车辆信息
                if (carAddLlCarInfoList.getVisibility() == View.VISIBLE) {
                    HiddenAnimUtils.startAnimation(true, carAddIvCarinfo);
                    carAddLlCarInfoList.setVisibility(View.GONE);
                } else {
                    HiddenAnimUtils.startAnimation(false, carAddIvCarinfo);
                    carAddLlCarInfoList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.car_add_ll_carConfig:
                //配置信息
                int height = Utils.getViewWidthOrHeight(2, carAddLlCarconfigcontanier);
                HiddenAnimUtils.newInstance(this, carAddLlCarconfigcontanier, carAddIvCarconfig, height).toggle2();
                break;
            case R.id.car_add_ll_contactInfo:
                int height2 = Utils.getViewWidthOrHeight(2, carAddLlContactInfoList);
                HiddenAnimUtils.newInstance(mActivity, carAddLlContactInfoList, carAddIvContactInfo, height2).toggle2();

                break;
            case R.id.car_add_btn_vin:
                // The scanner's result is handled by the resultCode 3 branch of onActivityResult,
                // which reads recogResult.
                CameraActivity.goActivity(mActivity, CameraActivity.RecogType.SCAN);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Children that return without data are ignored. The others are told apart by resultCode,
        // not requestCode, so each child must finish with its own distinct code.
        if (data == null) {
            return;
        }
        String result;
        switch (resultCode) {
            case ChooseCarStyleByVinActivity.CHOOSE_FINIFSH:
            //车型
            VehSrcInfBean vehSrcInfBean = (VehSrcInfBean) data.getSerializableExtra("data");
            // Style chosen after a VIN lookup. Ids and names come from the bean, and
            // stylePurposeId becomes carType, which reruns the type-"9" layout switch.
            if (vehSrcInfBean != null) {
                brId = vehSrcInfBean.makeId;
                modelid = vehSrcInfBean.modelId;
                paraId = vehSrcInfBean.styleId;
                // The style id is copied into trailerParaId too, so either style check in
                // saveOrCheck passes. productionGroupId is not touched here.
                trailerParaId = vehSrcInfBean.styleId;

                brIdNm = vehSrcInfBean.getMakeName();
                carAddTvBrand.setText(brIdNm);

                modelidNm = vehSrcInfBean.getModelName();
                carAddTvSeries.setText(modelidNm);

                paraIdNm = vehSrcInfBean.styleName;
                carAddTvKind.setText(paraIdNm);
                carType = vehSrcInfBean.stylePurposeId;
                carTypeNm = vehSrcInfBean.stylePurposeName;
                carAddTvCarTyp.setText(StringUtils.getString(carTypeNm));
                switch (carType != null?carType:"") {
                    case "9":
                        carAddTvBrandNm.setText("生产集团");
                        carAddLlSeries.setVisibility(View.GONE);
                        layoutSelectFuelTypeId.setVisibility(View.GONE);
                        layoutKil.setVisibility(View.GONE);
                        break;
                    default:
                        carAddTvBrandNm.setText("品牌");
                        carAddLlSeries.setVisibility(View.VISIBLE);
                        layoutSelectFuelTypeId.setVisibility(View.VISIBLE);
                        layoutKil.setVisibility(View.VISIBLE);
                        break;
                }

                // Series id, name and text are cleared after being set from the bean, so this
                // branch leaves the series row showing its hint. The configuration views are then
                // rebuilt for the new carType without prefill.
                modelid = "";
                modelidNm = "";
                carAddTvSeries.setText(null);
                carAddTvSeries.setHint(R.string.text_view_hint);

                getDropDownMenuList(DropDownMenu.CARTYPE, carType, false, null);

                setCarDes();
            }
            break;
            case ConfigNew.CHOOSE_DEALER:
                //所属经销商
                SearchSplByListResBean dealerBean = (SearchSplByListResBean) data.getSerializableExtra("mfrId");

                // Dealer id and name are converted with String.valueOf. mfrId is required by
                // saveOrCheck.
                mfrId = String.valueOf(dealerBean.splId);
                mfrNm = String.valueOf(dealerBean.splNm);
                carAddTvDealer.setText(mfrNm);
                break;
            case ChooseCityActivity.CITY_CHOSED:
                //车辆所在地
                cityCode = data.getStringExtra("cityCd");
                String cityname = data.getStringExtra("cityNm");
                carAddTvArea.setText(cityname);
                break;
            case ChooseCarBrdSeriesStyleActivity.CHOSE_FINISH:
                //品牌
                brId = data.getStringExtra("brandId");
                productionGroupId = data.getStringExtra("brandId");
                brIdNm = data.getStringExtra("brandNm");
                productionGroupName = data.getStringExtra("brandNm");
                modelid = data.getStringExtra("modelId");
                modelidNm = data.getStringExtra("modelNm");
                paraId = data.getStringExtra("styleId");
                trailerParaId = data.getStringExtra("styleId");
                paraIdNm = data.getStringExtra("styleNm");
                trailerParaName = data.getStringExtra("styleNm");
                carAddTvBrand.setText(brIdNm);
                carAddTvSeries.setText(modelidNm);
                carAddTvKind.setText(paraIdNm);
                setCarDes();
                break;
            case 3:
                //VIN识别结果
                result = data.getExtras().getString("recogResult");
                vinInputView.setVin(Util.toStringUtil(result));
                getCarInfoByVIN(result);
                break;
            case 4096:
                //选择地区
                DictionaryBean pareaDict = (DictionaryBean) data.getSerializableExtra("pareaList");
                DictionaryBean pcityDict = (DictionaryBean) data.getSerializableExtra("pcityList");
                carAddTvVehRegPlace.setText(String.format("%s%s", pareaDict.getValue(), pcityDict.getValue()));
                break;

        }
    }

    /**
     * Loads vehicle types and shows them in the shared picker. A choice sets carType and switches
     * the type-"9" layout. It also clears brand, series and style together with both parallel
     * pairs, rebuilds the configuration views for the new type, and refreshes the description.
     */
    private void getVechileMakeList() {

        HttpApi.ucGetVechileMakeList(new JsonCallback<BaseDataResponse<List<DictionaryBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<DictionaryBean>> response) {
                try {
                    // Success 1 with a non-empty list opens the picker. A null or empty list shows
                    // a no-data toast, and any other code toasts the server info. The progress
                    // dialog closes in finally in every case.
                    if (response.getSuccess() == 1) {
                        if (response.data != null) {
                            final List<DictionaryBean> datas = response.getData();
                            if (datas.size() > 0) {

                                insCompOptionsPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                        //选择
                                        if (datas.get(options1) != null) {
                                            // A null entry empties carType and its name, which
                                            // sends the layout to its default branch.
                                            carType = datas.get(options1).getKey();
                                            carTypeNm = datas.get(options1).getValue();
                                            carAddTvCarTyp.setText(carTypeNm);
                                        } else {
                                            carType = "";
                                            carTypeNm = "";
                                            carAddTvCarTyp.setText(null);
                                        }
                                        switch (carType != null?carType:"") {
                                            case "9":
                                                carAddTvBrandNm.setText("生产集团");
                                                carAddLlSeries.setVisibility(View.GONE);
                                                layoutSelectFuelTypeId.setVisibility(View.GONE);
                                                layoutKil.setVisibility(View.GONE);
                                                break;
                                            default:
                                                carAddTvBrandNm.setText("品牌");
                                                carAddLlSeries.setVisibility(View.VISIBLE);
                                                layoutSelectFuelTypeId.setVisibility(View.VISIBLE);
                                                layoutKil.setVisibility(View.VISIBLE);
                                                break;
                                        }
                                        brId = "";
                                        brIdNm = "";
                                        productionGroupId = null;
                                        productionGroupName = null;
                                        carAddTvBrand.setText(null);
                                        carAddTvBrand.setHint(R.string.text_view_hint);

                                        modelid = "";
                                        modelidNm = "";
                                        carAddTvSeries.setText(null);
                                        carAddTvSeries.setHint(R.string.text_view_hint);

                                        paraId = "";
                                        paraIdNm = "";
                                        trailerParaId = null;
                                        trailerParaName = null;
                                        carAddTvKind.setText(null);
                                        carAddTvKind.setHint(R.string.text_view_hint);
                                        // carType doubles as the code group, so the configuration
                                        // views always match the selected type.
                                        getDropDownMenuList(DropDownMenu.CARTYPE, carType, false, null);
                                        setCarDes();
                                    }
                                }).isDialog(false).build();
                                insCompOptionsPickerView.setPicker(datas);
                                insCompOptionsPickerView.show();
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                        } else {
                            ToastUtils.showToast(R.string.common_no_data);
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * Builds the description from these parts, in order: brand, production group, series, the
     * first style token containing "马力", drive mode, type name and emission standard. Each part is
     * followed by a space and skipped when empty. For example, brand "A", series "B", style "2.0T
     * 150马力 X" and type "C" give "A B 150马力 C ". If every part is empty, the field keeps its
     * earlier text.
     */
    private void setCarDes() {
        StringBuffer stringBuffer = new StringBuffer();
        if (!StringUtils.isEmpty(brIdNm)) {
            stringBuffer.append(brIdNm);
            stringBuffer.append(" ");
        }
        if (!StringUtils.isEmpty(productionGroupName)) {
            stringBuffer.append(productionGroupName);
            stringBuffer.append(" ");
        }
        if (!StringUtils.isEmpty(modelidNm)) {
            stringBuffer.append(modelidNm);
            stringBuffer.append(" ");
        }
        if (!StringUtils.isEmpty(paraIdNm)) {
            // The style name is split on single spaces, and only the first token that matches is
            // added.
            String[] split = paraIdNm.split(" ");
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains("马力")) {
                        stringBuffer.append(split[i]);
                        stringBuffer.append(" ");
                        break;
                    }
                }
            }
        }

        if (!StringUtils.isEmpty(driverName)) {
            stringBuffer.append(driverName);
            stringBuffer.append(" ");
        }
        if (!StringUtils.isEmpty(carTypeNm)) {
            stringBuffer.append(carTypeNm);
            stringBuffer.append(" ");
        }
        if (!StringUtils.isEmpty(emissionStandard)) {
            stringBuffer.append(emissionStandard);
            stringBuffer.append(" ");
        }

        if (stringBuffer != null && !StringUtils.isEmpty(stringBuffer.toString())) {
            carAddEtCarDes.setText(stringBuffer.toString());
        }

    }

    /**
     * 获取下拉列表
     */
    public void getDropDownMenuList(DropDownMenu type, final String codeGrpCd, final boolean isLoadData ,final JSONObject jsonResult) {

        // A CARTYPE response becomes configuration views, prefilled from jsonResult when
        // isLoadData is set. Any other type shows the shared picker, and the pick is routed by
        // codeGrpCd to one id field and its label. A code group with no case below shows the
        // picker but stores nothing.
        HttpApi.ucGetDropDownMenuList(type, codeGrpCd, new JsonCallback<BaseDataResponse<List<CheckBean.DataBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<CheckBean.DataBean>> response) {
                try {
                    if (response.getSuccess() == 1) {
                        if (response.data != null) {
                            final List<CheckBean.DataBean> list = response.getData();
                            if (list.size() > 0) {
                                switch (type) {
                                    case CARTYPE:
                                        addAllConfigureView(list,isLoadData,jsonResult);
                                        break;
                                        default:
                                        insCompOptionsPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                                            @Override
                                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                                CheckBean.DataBean pickerBean = list.get(options1);
                                                if (pickerBean != null) {
                                                    // VEH0029 writes cityCode and the area text, the
                                                    // same fields the city chooser sets.
                                                    switch (codeGrpCd) {
                                                        case "VEH0029":
                                                            cityCode = pickerBean.getCode();
                                                            carAddTvArea.setText(pickerBean.getCodeNm());
                                                            break;
                                                        case "CVM0004":
                                                            fuelTypeId = pickerBean.getCode();
                                                            tvSelectFuelTypeId.setText(pickerBean.getCodeNm());
                                                            break;
                                                        case "VEH0017":
                                                            isTrans = pickerBean.getCode();
                                                            carAddTvTransfer.setText(pickerBean.getCodeNm());
                                                            break;
                                                        case "VEH0044":
                                                            vehSource = pickerBean.getCode();
                                                            carAddTvCarResource.setText(pickerBean.getCodeNm());
                                                            break;
                                                        case "VEH0039":
                                                            businessType = pickerBean.getCode();
                                                            carAddTvCarBizTyp.setText(pickerBean.getCodeNm());
                                                            break;
                                                    }
                                                }
                                            }
                                        }).isDialog(false).build();
                                        insCompOptionsPickerView.setPicker(list);
                                        insCompOptionsPickerView.show();
                                        break;
                                }
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                        } else {
                            ToastUtils.showToast(R.string.common_no_data);
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * Replaces all configuration views with one per list entry, keyed by code in a new
     * configureViewMap. The container is left hidden until the header is toggled. If two entries
     * share a code, both views appear but the map keeps the later one, so only that one is
     * validated and sent.
     */
    private void addAllConfigureView(List<CheckBean.DataBean> list, boolean isLoadData, JSONObject jsonResult) {
        carAddLlCarconfigcontanier.setVisibility(View.GONE);
        configureViewMap = new HashMap<>();
        carAddLlCarconfigcontanier.removeAllViews();
        for (CheckBean.DataBean bean : list) {
            ConfigureView configureView = new ConfigureView(mActivity, bean);
            configureView.setOnSelectChangeListener(new ConfigureView.OnSelectChangeListener() {
                @Override
                public void onSelectChangeListener(CheckBean.DataBean checkBeanSub, CheckBean.DataBean checkBeanSub1) {
                    // Drive-mode and emission-standard changes feed setCarDes; changes to other
                    // codes affect only their own view.
                    if ("styleDriveMode".equals(checkBeanSub.code)) {
                        driverName = checkBeanSub1.getCodeGrpNm();
                        setCarDes();
                    }
                    if ("emissionStandard".equals(checkBeanSub.code)) {
                        emissionStandard = checkBeanSub1.codeNm;
                        setCarDes();
                    }

                }
            });
            configureViewMap.put(bean.getCode(), configureView);
            carAddLlCarconfigcontanier.addView(configureView);

        }
        // Prefill runs only for a loaded record. Every map key present in jsonResult sets the
        // view's text, and sets its value where one is found.
        if (isLoadData) {
            if (jsonResult == null) return;
            for (Map.Entry<String, ConfigureView> entry : configureViewMap.entrySet()) {
                if (jsonResult.has(String.valueOf(entry.getKey()))) {
                    ConfigureView configureView = entry.getValue();
                    try {
                        // For basicIsair the raw code becomes the value and the text is mapped:
                        // "1" shows "否", "0" shows "是", and anything else is shown as is.
                        if (entry.getKey() != null && TextUtils.equals(entry.getKey().toString(),"basicIsair")) {
                            String string = jsonResult.getString(String.valueOf(entry.getKey()));
                            configureView.setValue(string);
                            switch (string != null?string:"") {
                                case "1":
                                    string = "否";
                                    break;
                                case "0":
                                    string = "是";
                                    break;
                            }
                            configureView.setText(string);
                        } else {
                            String string = jsonResult.getString(String.valueOf(entry.getKey()));
                            // The lightRepeat text is replaced by the matching DataUtil label;
                            // other keys show the raw JSON text.
                            if (entry.getKey().equals("lightRepeat")) {
                                for (DictionaryBean dictionaryBean : DataUtil.getLightRepeatList()) {
                                    if (TextUtils.equals(string, dictionaryBean.getKey())) {
                                        string = dictionaryBean.getValue();
                                    }
                                }
                            }
                            configureView.setText(string);
                            // The value comes from a sibling key with "Code" appended, so key
                            // "color" reads "colorCode". Without that key, the view keeps no value
                            // from the JSON.
                            String vlaue = String.valueOf(entry.getKey() + "Code");
                            if (jsonResult.has(vlaue)) {
                                configureView.setValue(jsonResult.getString(vlaue));
                            }
                        }
                    } catch (Exception e) {
                        // A failing entry is logged and toasted, and the loop goes on to the next
                        // key.
                        e.printStackTrace();
                        ToastUtils.showSingleToast(e.toString());
                    }
                }
            }
        }

    }

    /**
     * Runs two requests in sequence: judgeVinExist, then getCarInfoByVIN only on success 1. The
     * dialog opened by the outer start stays open through the inner call, whose handleStart does
     * nothing. It is closed by the inner callback, or by whichever outer branch ends the chain.
     */
    private void getCarInfoByVIN(final String vin) {
        HttpApi.judgeVinExist(vin, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    switch (response.success) {
                        case 1:
                            HttpApi.getCarInfoByVIN(vin, new JsonCallback<BaseDataResponse<List<VehSrcInfBean>>>(mActivity) {
                                @Override
                                public void handleStart() {

                                }

                                @Override
                                public void handleSuccess(BaseDataResponse<List<VehSrcInfBean>> response) {
                                    try {

                                        switch (response.success) {
                                            case 1:
                                                List<VehSrcInfBean> data = response.data;
                                                // One or more styles open
                                                // ChooseCarStyleByVinActivity, whose pick returns as
                                                // CHOOSE_FINIFSH. No styles shows a one-button
                                                // dialog.
                                                if (data != null && data.size() > 0) {
                                                    ChooseCarStyleByVinActivity.actionStart(mActivity, data, vin);
                                                } else {
                                                    DialogUtil.showSingleBtnDialog(mActivity, "通过该VIN未获取到对应车型");
                                                }
                                                break;
                                            case 9:
                                                Utils.showDialogHint(mActivity, response.getInfo());
                                                break;
                                            // Code 10 shows the whole response through toString
                                            // rather than its info text, here and in the outer
                                            // switch.
                                            case 10:
                                                Utils.showDialogHint(mActivity, response.toString());
                                                break;
                                            default: {
                                                DialogUtil.showSingleBtnDialog(mActivity, response.info);
                                            }
                                            break;
                                        }
                                    } catch (Exception e) {
                                        ToastUtils.showToast(R.string.common_server_error);

                                    } finally {
                                        dismissDialog();
                                    }
                                }

                                @Override
                                public void handleError(Throwable e) {
                                    ToastUtils.showToast(R.string.common_server_error);
                                    dismissDialog();
                                }
                            });

                            break;
                        case 9:
                            dismissDialog();
                            Utils.showDialogHint(mActivity, response.getInfo());
                            break;
                        case 10:
                            dismissDialog();
                            Utils.showDialogHint(mActivity, response.toString());
                            break;
                        default: {
                            dismissDialog();
                            DialogUtil.showSingleBtnDialog(mActivity, response.info);
                        }
                        break;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });

    }

    /**
     * VinInputView calls this when the VIN is complete. It starts the same lookup as a scanned
     * VIN.
     */
    @Override
    public void vinComplete(String vin) {
        getCarInfoByVIN(vin);
    }

    /**
     * Reads every field, stops at the first failed check with a toast, then builds the request map
     * and chooses the call. Checks run in a fixed order: phone and ID format, release date,
     * inspection date, type, VIN, brand, series, style, owner price, parking city, dealer, licence
     * date, transfer, fuel type, driving licence, census register, then required configuration
     * values.
     */
    private void saveOrCheck(final ButtonType type, final UploadImage uploadImage, final String cfgcd) {

        final String vin = vinInputView.getVin();
        final String nakedPrc = Util.toStringUtil(carAddEtNakedPrc);
        final String licTm = Util.toStringUtil(carAddTvLicTm);
        final String insure = Util.toStringUtil(carAddTvInsure);
        // Dashes are stripped from mileage, so the "--" placeholder is sent as "".
        final String mil = Util.toStringUtil(carAddEtKil).replaceAll("-", "");
        final String prdRem = Util.toStringUtil(carAddEtCarMark);
        final String prdNm = Util.toStringUtil(carAddEtCarDes);
        final String ownerNm = Util.toStringUtil(carAddEtOwnerNm);
        final String cardNo = Util.toStringUtil(carAddEtCardNo);
        final String ownerPhone = Util.toStringUtil(carAddEtOwnerPhone);
        final String searchViolation = Util.toStringUtil(carAddEtSearchViolation);
        final String licensePlateNumber = Util.toStringUtil(carAddEtLicensePlateNumber);
        final String releaseDate = carAddTvReleaseDate.getText().toString().trim();
        final String asTm = carAddTvAsTm.getText().toString().trim();
        final String vehRegPlace = Util.toStringUtil(carAddTvVehRegPlace);
        final String isRefit = carAddTvIsRefit.getText().toString().trim();
        // Phone and ID card are optional, but when filled they must pass StringUtils.isMobileNO
        // and isIDCard.
        if (!StringUtils.isEmpty(ownerPhone) && !StringUtils.isMobileNO(ownerPhone)) {
            ToastUtils.showToast("请输入正确手机号");
            return;
        }
        if(!StringUtils.isEmpty(cardNo)){
            if(!StringUtils.isIDCard(cardNo)){
                ToastUtils.showToast("请输入正确身份证号");
                return;
            }
        }

        if (StringUtils.isEmpty(releaseDate)) {
            ToastUtils.showSingleToast("出厂日期不能为空!");
            return;
        }

        if (StringUtils.isEmpty(asTm)) {
            ToastUtils.showSingleToast("年检到期日不能为空!");

            return;
        }

        if (TextUtils.isEmpty(carType)) {
            ToastUtils.showSingleToast("车辆类型不能为空!");
            return;
        }
        if (TextUtils.isEmpty(vin)) {
            ToastUtils.showSingleToast("VIN不能为空!");
            return;
        }
        // The VIN must be exactly 17 characters; 16 or 18 stop here.
        if (vin.length() != 17) {
            ToastUtils.showSingleToast("VIN应为17位");
            return;
        }
        // Either of the parallel brand ids satisfies this check, and either style id satisfies the
        // style check below.
        if (TextUtils.isEmpty(brId)&&TextUtils.isEmpty(productionGroupId)) {
            ToastUtils.showSingleToast("品牌不能为空!");
            return;
        }
        // Series and fuel type are required only while their rows are visible, so they are skipped
        // for type "9" once its layout has been applied.
        if (carAddLlSeries.getVisibility() == View.VISIBLE && TextUtils.isEmpty(modelid)) {
            ToastUtils.showSingleToast("车系不能为空!");
            return;
        }
        if (TextUtils.isEmpty(paraId)&&TextUtils.isEmpty(trailerParaId)) {
            ToastUtils.showSingleToast("车型不能为空!");
            return;
        }
        if (TextUtils.isEmpty(nakedPrc)) {
            ToastUtils.showSingleToast("车主报价不能为空!");

            return;
        }
        if (TextUtils.isEmpty(cityCode)) {
            ToastUtils.showSingleToast("车辆停放地不能为空!");

            return;
        }
        if (TextUtils.isEmpty(mfrId)) {
            ToastUtils.showSingleToast("所属车商不能为空!");

            return;
        }

        if (TextUtils.isEmpty(licTm)) {
            ToastUtils.showSingleToast("上牌时间不能为空!");

            return;
        }
        // isTrans, isDrivingLicense and censusRegister are set only by pickers or a loaded record,
        // so a new record needs all three chosen.
        if (TextUtils.isEmpty(isTrans)) {
            ToastUtils.showSingleToast("过户信息不能为空!");
            return;
        }
        if(layoutSelectFuelTypeId.getVisibility() == View.VISIBLE && TextUtils.isEmpty(fuelTypeId)) {
            ToastUtils.showSingleToast("燃油类型不能为空!");
            return;
        }

        if (TextUtils.isEmpty(isDrivingLicense)) {
            ToastUtils.showSingleToast("行驶证不能为空!");
            return;
        }

        if (TextUtils.isEmpty(censusRegister)) {
            ToastUtils.showSingleToast("户籍性质不能为空!");
            return;
        }

        // The map carries ids and names side by side. id is "" for a new record and is sent that
        // way.
        final Map<String, Object> params = new HashMap<>();

        params.put("id", id);
        params.put("carType", carType);
        params.put("carTypeNm", carTypeNm);
        params.put("vin", vin);
        params.put("brId", brId);
        params.put("brName", brIdNm);
        params.put("modelid", modelid);

        params.put("modelidName", modelidNm);
        params.put("paraId", paraId);
        params.put("paraName", paraIdNm);
        params.put("slPrice", nakedPrc);
        params.put("prvCode", prvCode);
        params.put("cityCode", cityCode);
        params.put("mfrId", mfrId);
        params.put("mfrNm", mfrNm);
        // Licence and insurance dates are sent as stamps from DateUtil.dateToStamp. Release date,
        // inspection date and commercial-insurance date go as displayed text.
        params.put("licDt", DateUtil.dateToStamp(licTm, DateUtil.yyyyMMdd));
        params.put("insExpDt", DateUtil.dateToStamp(insure, DateUtil.yyyyMMdd));
        params.put("mil", mil);
        params.put("isTrans", isTrans);
        params.put("prdRem", prdRem);
        params.put("prdNm", prdNm);
        params.put("ownerNm", ownerNm);
        params.put("ownerPhone", ownerPhone);

        params.put("cardNo", cardNo);
        params.put("licensePlateNumber", licensePlateNumber);
        params.put("releaseDate", releaseDate);
        params.put("vehRegPlace", vehRegPlace);
        params.put("asTm", asTm);
        params.put("searchViolation", searchViolation);
        // Only the text "是" sends "1"; "否" or an empty row sends "0".
        if (isRefit.equals("是")) {
            params.put("isRefit", "1");
        } else {
            params.put("isRefit", "0");
        }

        params.put("fuelTypeId", fuelTypeId);
        // Configuration values go under their own codes after the fixed fields, so a code equal to
        // an earlier key replaces it. Keys put after the loop replace any configuration value of
        // the same name. A required view (codeAttr1 "1") with no value aborts before any request
        // is sent.
        if (configureViewMap != null) {
            for (Map.Entry<String, ConfigureView> entry : configureViewMap.entrySet()) {
                ConfigureView value = entry.getValue();
                if (TextUtils.equals("1",value.getBean().codeAttr1)) {
                    if (TextUtils.isEmpty(value.getValue())) {
                        ToastUtils.showSingleToast("配置信息有未填项!");
                        return;
                    }
                }
                params.put(value.getCode(), value.getValue());
            }
        }

        params.put("productionGroupId", productionGroupId);
        params.put("productionGroupName", productionGroupName);
        params.put("trailerParaId", trailerParaId);
        params.put("trailerParaName", trailerParaName);
        params.put("vehSource", vehSource);
        params.put("businessType", businessType);
        params.put("isDrivingLicense", isDrivingLicense);
        params.put("censusRegister", censusRegister);
        params.put("commercialInsuranceDt",Util.toStringUtil(carAddTvcmminsudt));
        // TRUE calls addCar whether or not id is set. FALSE without an id: SAVE creates a draft,
        // CHECK creates and then modifies with state "1", and MODIFY modifies with "1". FALSE with
        // an id: SAVE modifies with "0", CHECK uses the current state, and MODIFY uses "1".
        switch (uploadImage) {
            case TRUE:
                addCar(new Gson().toJson(params), uploadImage, cfgcd);
                return;
            case FALSE:
                if (TextUtils.isEmpty(id)) {
                    switch (type) {
                        case SAVE:
                            addCar(new Gson().toJson(params), uploadImage, cfgcd);
                            break;
                        case CHECK:
                            modifyAfterAdd(params);
                            break;
                        case MODIFY:
                            modifyCar(params, "1");
                            break;
                    }
                } else {
                    switch (type) {
                        case SAVE:
                            modifyCar(params, "0");
                            break;
                        case CHECK:
                            modifyCar(params, state);
                            break;
                        case MODIFY:
                            modifyCar(params, "1");
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Creates the record, keeps the returned id, sets state "1", puts the id into the same map and
     * submits it through modifyCar with "1". On that path the dialog is left open for modifyCar's
     * callback to close; every other outcome closes it here.
     */
    private void modifyAfterAdd(final Map<String, Object> params) {

        HttpApi.ucAddCar(new Gson().toJson(params), new JsonCallback<BaseDataResponse<DictionaryBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<DictionaryBean> response) {
                try {
                    if (response.getSuccess() == 1) {
                        CarAddActivity.this.id = response.getId();

                        // An empty id in a success response ends the chain with a no-data toast,
                        // and no modify request is sent.
                        if (!TextUtils.isEmpty(id)) {
                            state = "1";
                            params.put("id", CarAddActivity.this.id);
                            modifyCar(params, "1");
                        } else {
                            ToastUtils.showToast(R.string.common_no_data);
                            dismissDialog();
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        dismissDialog();
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * Creates the record from a JSON string. On success the returned id is kept. With an image
     * pending, state becomes "1" and the upload screen opens for cfgcd while this screen stays
     * open, so later image taps skip creation. Otherwise the screen closes.
     */
    private void addCar(String paramsStr, final UploadImage uploadImage, final String cfgcd) {

        HttpApi.ucAddCar(paramsStr, new JsonCallback<BaseDataResponse<DictionaryBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<DictionaryBean> response) {
                try {
                    switch (response.success) {
                        case 10:
                            // Code 10 runs Utils.forceUpdate with response.data and then, having
                            // no break, continues into the success handling of case 1.
                            Utils.forceUpdate(mActivity, response.data.toString());
                            // 继续按成功处理
                        case 1:

                            CarAddActivity.this.id = response.getId();
                            switch (uploadImage) {
                                case TRUE:

                                    state = "1";
                                    List<String> cfgCds = new ArrayList<>();
                                    cfgCds.add(cfgcd);
                                    pushToUploadFilesActivity(mActivity, id, cfgCds,false);

                                    break;
                                case FALSE:

                                    mActivity.finish();
                                    break;
                            }
                            // The server info is toasted on both success branches, after the
                            // upload screen opens or the activity finishes.
                            ToastUtils.showToast(response.getInfo());
                            break;
                        case 9:
                            Utils.showDialogHint(mActivity, response.getInfo());
                            break;
                        default: {
                            ToastUtils.showToast(response.getInfo());

                        }
                        break;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * Puts state into the map and posts it to usedCarCheckModify for checker_modify, or to
     * ucModifyCar otherwise. On success 1, both return result 0x17 (23) to the caller and close
     * the screen. Code 9 shows the info and code 10 shows the whole response; other codes show the
     * info as a toast on the checker path or a one-button dialog on the other.
     */
    private void modifyCar(Map<String, Object> paramsMap, String state) {
        //根据option来请求修改接口
        if (!StringUtils.isEmpty(option) && "checker_modify".equals(option)) {

            paramsMap.put("state", state);


            String json = "";
            try {
                json = new Gson().toJson(paramsMap);
            } catch (Exception ex) {
                LogUtils.e(ex.toString());
            }
            HttpApi.usedCarCheckModify(json, new JsonCallback<BaseDataResponse>(mActivity) {
                @Override
                public void handleStart() {
                    showDialog();
                }

                @Override
                public void handleSuccess(BaseDataResponse response) {
                    try {

                        switch (response.success) {
                            case 1:
                                setResult(0x17);
                                mActivity.finish();
                                break;
                            case 9:
                                Utils.showDialogHint(mActivity, response.getInfo());
                                break;
                            case 10:
                                Utils.showDialogHint(mActivity, response.toString());
                                break;
                            default:
                                ToastUtils.showToast(response.getInfo());
                                break;
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast(R.string.common_server_error);
                    } finally {
                        dismissDialog();
                    }

                }

                @Override
                public void handleError(Throwable e) {
                    LogUtils.e(e.toString());
                    dismissDialog();
                    ToastUtils.showToast(R.string.common_server_error);
                }
            });

        } else {
            paramsMap.put("state", state);
            HttpApi.ucModifyCar(new Gson().toJson(paramsMap), new JsonCallback<BaseDataResponse<DictionaryBean>>(mActivity) {
                @Override
                public void handleStart() {
                    showDialog();
                }

                @Override
                public void handleSuccess(BaseDataResponse<DictionaryBean> response) {
                    try {

                        switch (response.success) {
                            case 1:
                                setResult(0x17);
                                mActivity.finish();
                                break;
                            case 9:
                                Utils.showDialogHint(mActivity, response.getInfo());
                                break;
                            case 10:
                                Utils.showDialogHint(mActivity, response.toString());
                                break;
                            default: {
                                DialogUtil.showSingleBtnDialog(mActivity, response.info);

                            }
                            break;
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast(R.string.common_server_error);
                    } finally {
                        dismissDialog();
                    }

                }

                @Override
                public void handleError(Throwable e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    dismissDialog();
                }
            });
        }
    }

    /**
     * 检测员修改后提交检测信息
     */
    private void checkerModifyData(Map<String, Object> params, String state) {
        params.put("state", state);

        HttpApi.usedCarCheckModify(GsonUtil.GsonString(params),
                new JsonCallback<BaseDataResponse>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse response) {
                        try {
                            ToastUtils.showToast(response.getInfo());
                            if (response.getSuccess() == 1) {
                                setResult(0x17);
                                mActivity.finish();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);

                        } finally {
                            dismissDialog();
                        }

                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.showToast(R.string.common_server_error);
                        dismissDialog();
                    }
                });
    }

    /**
     * Loads a record by id and fills every field and label. org.json parses the body for status,
     * info and the raw data object, and Gson maps the same data into VehSrcInfBean. The raw object
     * then goes to getDropDownMenuList with isLoadData true, to prefill the configuration views
     * for the loaded carType.
     */
    private void getCarInfo(final String carId) {

        HttpApi.ucGetCarDetaibyId(carId, new JsonCallback<String>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int success = jsonObject.getInt("success");
                    String info = jsonObject.getString("info");
                    switch (success) {
                        case 1:
                            if (jsonObject.has("data")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                VehSrcInfBean carVin = new Gson().fromJson(jsonObject.getString("data"), VehSrcInfBean.class);
                                if (carVin != null) {
                                    fuelTypeId = carVin.fuelTypeId;
                                    tvSelectFuelTypeId.setText(StringUtils.getString(carVin.fuelTypeNm));
                                    carType = carVin.getCarType();
                                    carTypeNm = carVin.getCarTypeNm();
                                    carAddTvCarTyp.setText(StringUtils.getString(carTypeNm));

                                    // The type-"9" layout switch runs before the brand and series
                                    // rows are filled, so the series and fuel checks in
                                    // saveOrCheck follow the loaded type.
                                    switch (carType != null?carType:"") {
                                        case "9":
                                            carAddTvBrandNm.setText("生产集团");
                                            carAddLlSeries.setVisibility(View.GONE);
                                            layoutSelectFuelTypeId.setVisibility(View.GONE);
                                            layoutKil.setVisibility(View.GONE);
                                            break;
                                        default:
                                            carAddTvBrandNm.setText("品牌");
                                            carAddLlSeries.setVisibility(View.VISIBLE);
                                            layoutSelectFuelTypeId.setVisibility(View.VISIBLE);
                                            layoutKil.setVisibility(View.VISIBLE);
                                            break;
                                    }

                                    vinInputView.setVin(carVin.getVin());

                                    brId = carVin.getBrId();
                                    brIdNm = carVin.getBrName();

                                    productionGroupId = carVin.getProductionGroupId();
                                    productionGroupName = carVin.getProductionGroupName();

                                    // When both are set, the production-group name wins over the
                                    // brand name in the brand row. The same holds below for
                                    // trailerParaName over paraIdNm in the style row.
                                    if (!TextUtils.isEmpty(brIdNm)) {
                                        carAddTvBrand.setText(brIdNm);
                                    }
                                    if(!TextUtils.isEmpty(productionGroupName)) {
                                        carAddTvBrand.setText(productionGroupName);
                                    }

                                    modelid = carVin.getModelid();
                                    modelidNm = carVin.getModelidName();
                                    carAddTvSeries.setText(StringUtils.getString(modelidNm));

                                    paraId = carVin.getParaId();
                                    paraIdNm = carVin.getParaName();
                                    trailerParaId = carVin.getTrailerParaId();
                                    trailerParaName = carVin.getTrailerParaName();
                                    if (!TextUtils.isEmpty(paraIdNm)) {
                                        carAddTvKind.setText(paraIdNm);
                                    }
                                    if (!TextUtils.isEmpty(trailerParaName)) {
                                        carAddTvKind.setText(trailerParaName);
                                    }
                                    carAddEtNakedPrc.setText(StringUtils.getString(carVin.getSlPrice()));
                                    prvCode = carVin.getPrvCode();
                                    cityCode = carVin.getCityCode();

                                    // The area text joins province and city with "/": "P" and "C"
                                    // give "P/C", a city alone gives "C", and a province alone
                                    // gives "P/".
                                    StringBuilder sb = new StringBuilder();
                                    if (carVin.getPrvName() != null) {
                                        sb.append(carVin.getPrvName());
                                        sb.append("/");
                                    }

                                    if (carVin.getCityName() != null) {
                                        sb.append(carVin.getCityName());
                                    }
                                    carAddTvArea.setText(sb.toString());
                                    mfrId = carVin.getMfrId();
                                    mfrNm = carVin.getMfrNm();
                                    carAddTvDealer.setText(StringUtils.getString(carVin.getMfrNm()));
                                    carAddTvLicTm.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, carVin.getLicDt()));
                                    carAddTvcmminsudt.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, carVin.commercialInsuranceDt));
                                    carAddTvInsure.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, carVin.getInsExpDt()));
                                    carAddEtKil.setText(carVin.getMil());
                                    isTrans = carVin.getIsTrans();
                                    carAddTvTransfer.setText(carVin.isTransNm);
                                    vehSource = carVin.vehSource;
                                    carAddTvCarResource.setText(carVin.vehSourceNm);
                                    businessType = carVin.businessType;
                                    carAddTvCarBizTyp.setText(carVin.businessTypeNm);

                                    carAddEtCarDes.setText(StringUtils.getString(carVin.getPrdNm()));
                                    carAddEtCarMark.setText(StringUtils.getString(carVin.getPrdRem()));

                                    carAddEtOwnerNm.setText(StringUtils.getString(carVin.ownerNm));
                                    carAddEtCardNo.setText(StringUtils.getString(carVin.cardNo));
                                    carAddEtOwnerPhone.setText(StringUtils.getString(carVin.ownerPhone));
                                    carAddEtSearchViolation.setText(StringUtils.getString(carVin.searchViolation));
                                    carAddEtLicensePlateNumber.setText(StringUtils.getString(carVin.licensePlateNumber));
                                    carAddTvReleaseDate.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, carVin.releaseDate));
                                    carAddTvAsTm.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, carVin.asTm));
                                    carAddTvVehRegPlace.setText(carVin.vehRegPlace);
                                    // Only "1" shows "是"; null, empty or any other value shows
                                    // "否".
                                    if (!StringUtils.isEmpty(carVin.isRefit) && "1".equals(carVin.isRefit)) {
                                        carAddTvIsRefit.setText("是");
                                    } else {
                                        carAddTvIsRefit.setText("否");
                                    }
                                    isDrivingLicense = carVin.isDrivingLicense;
                                    // Driving-licence and census keys are turned into labels from
                                    // the DataUtil lists. A key with no match leaves the label
                                    // unchanged, though the key itself is still stored.
                                    for (DictionaryBean dict : DataUtil.getDrivingLicenseList()) {
                                        if (TextUtils.equals(isDrivingLicense,dict.getKey())) {
                                            carAddTvIsdrivinglicense.setText(dict.getValue());
                                        }
                                    }

                                    censusRegister = carVin.censusRegister;
                                    for (DictionaryBean dict: DataUtil.getCensusRegisterList()) {
                                        if (TextUtils.equals(censusRegister,dict.getKey())) {
                                            carAddTvCensusregister.setText(dict.getValue());
                                        }
                                    }

                                    // 配置信息
                                    getDropDownMenuList(DropDownMenu.CARTYPE, carType, true, data);
                                } else {
                                    ToastUtils.showToast(R.string.common_no_data);
                                }
                            }
                            break;
                        case 9:
                            Utils.showDialogHint(mActivity, info);
                            break;
                        case 10:
                            // Code 10 passes the entire response body to Utils.forceUpdate.
                            Utils.forceUpdate(mActivity, body);
                            break;
                        default: {
                            ToastUtils.showToast(info);

                        }
                        break;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * Opens UploadFilesActivity for one record id and a list of image codes, with request code
     * 10000. Each code maps to projectId in pkIdMap, and cfgCdList holds the codes quoted and
     * comma-joined: codes VEH001 and VEH006 give "'VEH001','VEH006'", and one code gives
     * "'VEH001'". dataIdList is a JSON array holding only projectId, and cstId is the logged-in
     * employee id. Every caller on this screen passes onlyRead false.
     */
    public static void pushToUploadFilesActivity(Activity activity, String projectId, List<String> cfgCds,boolean onlyRead) {
        List<String> dataIds = new ArrayList<>();
        dataIds.add(projectId);

        Bundle bundle = new Bundle();

        SerializableMap SerializableMap = new SerializableMap();
        Map<String, String> map = new HashMap<>();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < cfgCds.size(); i++) {
            map.put(cfgCds.get(i), projectId);
            if (i < cfgCds.size() - 1) {
                sb.append("'" + cfgCds.get(i) + "',");
            } else {
                sb.append("'" + cfgCds.get(i) + "'");
            }
        }
        SerializableMap.setMap(map);
        bundle.putString("cfgCdList", sb.toString());
        SerializableMap.setMap(map);
        bundle.putSerializable("pkIdMap", SerializableMap);
        bundle.putString("projectId", projectId);
        bundle.putString("cstId", Utils.getEmployee().getEMPLOYEE_ID());
        bundle.putString("prjStsCd", "0");
        bundle.putString("trueUrl", ConfigNew.SECOND_HAND_CAR_URL_BASE);
        bundle.putString("dataIdList", new Gson().toJson(dataIds));
        bundle.putBoolean("onlyRead", onlyRead);
        Intent intent = new Intent(activity, UploadFilesActivity.class);

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * Shows a picker over a local DataUtil list chosen by row id. On a pick it stores the key in
     * isDrivingLicense or censusRegister and shows the label. Any other id gives an empty list, so
     * nothing can be picked.
     */
    private void getDropDownList(final int id) {
        List<DictionaryBean> itemList;
        switch (id) {
            case R.id.car_add_ll_isDrivingLicense:
                itemList = DataUtil.getDrivingLicenseList();
                break;
            case R.id.car_add_ll_censusRegister:
                itemList = DataUtil.getCensusRegisterList();
                break;
            default:
                itemList = new ArrayList<>();
                break;

        }
        insCompOptionsPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //选择
                if (itemList.get(options1) != null) {
                    switch (id) {
                        case R.id.car_add_ll_isDrivingLicense:
                            isDrivingLicense = itemList.get(options1).getKey();
                            carAddTvIsdrivinglicense.setText(itemList.get(options1).getValue());
                            break;
                        case R.id.car_add_ll_censusRegister:
                            censusRegister = itemList.get(options1).getKey();
                            carAddTvCensusregister.setText(itemList.get(options1).getValue());
                            break;
                    }
                }
            }
        }).isDialog(false).build();
        insCompOptionsPickerView.setPicker(itemList);
        insCompOptionsPickerView.show();
    }
}
