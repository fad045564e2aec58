/*
 * Shows the detail of one used-car listing whose id comes from the launching intent, and offers
 * actions that depend on the listing's state and on whether the screen was opened in evaluator
 * mode. On each onResume the detail is requested through HttpApi. The success handler fills the
 * bound views, builds the image banner and picks an action panel in loadViewByState. It then
 * requests the configuration options for the car type and fills one ConfigureView per option from
 * the same detail JSON. Actions continue in other activities or in direct delete and check
 * requests; result codes 23 and 4101 close or reload the screen, and carType and state, written by
 * each load, are read later by click handlers.
 */
package com.helper.usedcar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.activity.carvaluation.UsedCarValuationOnlineActivity;
import com.helper.usedcar.bean.CarResourceBean;
import com.helper.usedcar.bean.CheckBean;
import com.helper.usedcar.bean.VehSrcInfBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.helper.usedcar.utils.DataUtil;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.HiddenAnimUtils;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.DateUtil;
import com.utils.StringUtils;
import com.views.ConfigureView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Implements DataUtil.OnDataLoadFinished so that the option list started by upStaffCar can come
 * back here through onDataLoaede.
 */
public class CarResourceDetailActivity extends BaseActivity implements DataUtil.OnDataLoadFinished {

    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.car_detail_tv_carNo)
    TextView carDetailTvCarNo;
    @InjectView(R.id.car_detail_tv_prdNm)
    TextView carDetailTvPrdNm;
    @InjectView(R.id.car_detail_tv_slPc)
    TextView carDetailTvSlPc;
    @InjectView(R.id.car_detail_tv_licDt)
    TextView carDetailTvLicDt;
    @InjectView(R.id.car_detail_tv_mil)
    TextView carDetailTvMil;
    @InjectView(R.id.car_detail_tv_prvCode)
    TextView carDetailTvPrvCode;
    @InjectView(R.id.car_detail_tv_transNum)
    TextView carDetailTvTransNum;
    @InjectView(R.id.car_detail_tv_prdRem)
    TextView carDetailTvPrdRem;
    /**
     * car_detail_ll_pic, car_detail_ll_carInfo and layoutCarDocumentPic are the three views whose
     * clicks reach onViewClicked.
     */
    @InjectView(R.id.car_detail_ll_pic)
    LinearLayout carDetailLlPic;
    @InjectView(R.id.car_detail_ll_carInfo)
    LinearLayout carDetailLlCarInfo;
    @InjectView(R.id.car_detail_iv_carInfo)
    ImageView carDetailIvCarinfo;
    @InjectView(R.id.car_detail_tv_reasonNm)
    TextView carDetailTvReasonNm;
    @InjectView(R.id.car_detail_tv_reasonInfo)
    TextView carDetailTvReasonInfo;
    @InjectView(R.id.car_detail_ll_reason)
    LinearLayout carDetailLlReason;
    @InjectView(org.litepal.R.id.scrollView)
    ScrollView scrollView;
    /**
     * Slot for the state-dependent action panel; loadViewByState either clears it and adds one
     * inflated layout, hides it, or leaves it as it was.
     */
    @InjectView(R.id.car_detail_view)
    FrameLayout carDetailView;
    @InjectView(R.id.car_add_tv_carTyp)
    TextView carAddTvCarTyp;
    @InjectView(R.id.car_add_tv_vin)
    TextView carAddTvVin;
    @InjectView(R.id.car_add_tv_brand)
    TextView carAddTvBrand;
    @InjectView(R.id.car_add_tv_series)
    TextView carAddTvSeries;
    @InjectView(R.id.car_add_tv_kind)
    TextView carAddTvKind;
    @InjectView(R.id.car_add_tv_nakedPrc)
    TextView carAddTvNakedPrc;
    @InjectView(R.id.car_add_tv_slPrc)
    TextView carAddTvSlPrc;
    @InjectView(R.id.car_add_tv_area)
    TextView carAddTvArea;
    @InjectView(R.id.car_add_tv_dealer)
    TextView carAddTvDealer;
    @InjectView(R.id.car_add_tv_licTm)
    TextView carAddTvLicTm;
    @InjectView(R.id.car_add_tv_insure)
    TextView carAddTvInsure;
    @InjectView(R.id.car_add_tv_kil)
    TextView carAddTvKil;
    @InjectView(R.id.car_add_tv_transfer)
    TextView carAddTvTransfer;
    //车源配置
    @InjectView(R.id.car_add_ll_carConfigContanier)
    LinearLayout carAddLlCarConfigContanier;
    @InjectView(R.id.layout_car_resouce_detail_info_Container)
    LinearLayout layoutCarResouceDetailInfoContainer;
    @InjectView(R.id.car_add_tv_gerrboxBrand)
    TextView carAddTvGerrboxBrand;
    @InjectView(R.id.layoutCarDocumentPic)
    LinearLayout layoutCarDocumentPic;

    @InjectView(R.id.tvLicensePlateNumber)
    TextView tvLicensePlateNumber;
    @InjectView(R.id.car_add_tv_releaseDate)
    TextView carAddTvReleaseDate;
    @InjectView(R.id.car_add_tv_asTm)
    TextView carAddTvAsTm;
    @InjectView(R.id.tvSelectFuelTypeId)
    TextView tvSelectFuelTypeId;
    @InjectView(R.id.car_add_tv_isRefit)
    TextView carAddTvIsRefit;
    @InjectView(R.id.car_add_et_sale_consultant)
    TextView carAddEtSaleConsultant;
    @InjectView(R.id.car_add_et_sale_phone)
    TextView carAddEtSalePhone;
    @InjectView(R.id.car_add_et_car_location)
    TextView carAddEtCarLocation;
    //系列
    @InjectView(R.id.layoutLlSerires)
    LinearLayout layoutLlSerires;
    @InjectView(R.id.tvBrNm)
    TextView tvBrNm;
    //车源渠道
    @InjectView(R.id.carAddTvCarResource)
    TextView carAddTvCarResource;
    //车源交易类型
    @InjectView(R.id.carAddTvCarBizTyp)
    TextView carAddTvCarBizTyp;
    //燃油方式
    @InjectView(R.id.layoutSelectFuelTypeId)
    LinearLayout layoutSelectFuelTypeId;
    @InjectView(R.id.layoutKil)
    LinearLayout layoutKil;
    //户口
    @InjectView(R.id.car_add_tv_censusRegister)
    TextView carAddTvCensusregister;
    //行驶证
    @InjectView(R.id.car_add_tv_isDrivingLicense)
    TextView carAddTvIsdrivinglicense;
    //商业保险
    @InjectView(R.id.car_add_tvCmmInsuDt)
    TextView carAddTvcmminsudt;
    /**
     * Listing id from the intent extras, sent with the detail request, the uploads and the
     * evaluator edit; it stays null when the intent carried no extras.
     */
    private String id;
    /**
     * Car type code from the last detail response; "9" relabels the brand row, hides three rows
     * and selects the other pair of upload codes.
     */
    private String carType;
    /**
     * Listing state from the last detail response, handed to loadViewByState.
     */
    private String state;
    /**
     * Signed-in employee read in initView; deleteCar takes its TOKEN and EMPLOYEE_CODE headers
     * from it.
     */
    private EmployeeBean employeeBean;
    /**
     * Entry mode from the extras. Only the exact value evalu selects the evaluator branch of
     * loadViewByState. Extras without that key set this to null, which falls to the car-resource
     * branch like the default empty string.
     */
    private String entry = "";

    /**
     * Selects the path passCar takes: CAR_RESOURCE opens the valuation screen directly, EVALUE
     * first sends a check request and opens it only on success.
     */
    public enum Entrance {
        CAR_RESOURCE,
        EVALUE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_resource_detail);
        // Binding must follow setContentView because the finder searches the content view;
        // initTitle and initView rely on the bound fields.
        ButterKnife.inject(this);
        initTitle();
        initView();
    }


    private void initTitle() {
        // The base class sets up the title bar first, then its left icon is swapped for the back
        // arrow.
        initTitleBar();
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
    }

    private void initView() {
        // The listener is registered before any click can reach upStaffCar. id and entry are read
        // once here; the detail itself is loaded in onResume, not here.
        DataUtil.setOnDataLoadFinished(this);
        employeeBean = Utils.getEmployee(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            entry = extras.getString("entry");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after returning from edit, check, upload
        // or listing screens; each reload rebuilds the action panel and the configuration views.
        getCarDetail(id);
    }

    /**
     * 初始化图片
     *
     * @param list
     */
    private void initBanner(final List<VehSrcInfBean.ImageBean> list) {
        // A null file path becomes an empty string so the banner still gets one slot per image;
        // three images with the second lacking a path give [p1, "", p3].
        List<String> imgList = new ArrayList<>();
        for (VehSrcInfBean.ImageBean bean : list) {
            if (bean.getFilePath() != null) {
                imgList.add(bean.getFilePath());
            } else {
                imgList.add("");
            }
        }
        //设置banner样式
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide loads whatever the banner passes as path, which here is one of the strings
                // collected above.
                Glide.with(context).load(path).into(imageView);
            }
        });
        banner.setImages(imgList);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    /**
     * 车源信息
     */
    private void getCarDetail(String id) {
        // id may be null when the intent had no extras and is passed on as is. The loading dialog
        // shown in handleStart is dismissed in the finally block of handleSuccess or in
        // handleError, so every outcome closes it.
        HttpApi.ucGetCarDetaibyId(id, new JsonCallback<String>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    // success selects the outcome: 1 fills the screen, 9 shows info in a hint
                    // dialog, 10 hands the whole raw JSON to forceUpdate, and anything else toasts
                    // info. getInt and getString throw on a missing key, which lands in the catch
                    // and shows the server-error toast.
                    int success = object.getInt("success");
                    String Info = object.getString("info");
                    switch (success) {
                        case 1:
                            // A success without data stops quietly; the finally block still
                            // dismisses the dialog.
                            if (!object.has("data")) {
                                return;
                            }
                            // The data object is kept as a JSONObject because addAllConfigureView
                            // reads configuration values from it by key, while Gson parses the
                            // same data as text into the bean.
                            JSONObject jsonObject = object.getJSONObject("data");

                            String data = object.getString("data");
                            //解析车源解析车源详情
                            VehSrcInfBean dataBean = new Gson().fromJson(data, VehSrcInfBean.class);
                            if (dataBean != null) {
                                carType = dataBean.getCarType();
                                carDetailTvCarNo.setText(String.format("车源号：%s", StringUtils.getString(dataBean.getCarNo())));
                                carDetailTvPrdNm.setText(StringUtils.getString(dataBean.getPrdNm()));
                                carDetailTvSlPc.setText(StringUtils.getString(dataBean.slPrice));
                                carDetailTvLicDt.setText(DateUtil.getDateyyyy_MM(dataBean.getLicDt()));
                                if (dataBean.getMil() != null) {
                                    // A mileage of 3.5 shows as 3.5万里; a null mileage shows ---.
                                    carDetailTvMil.setText(String.format("%s万里", dataBean.getMil()));
                                } else {
                                    carDetailTvMil.setText("---");
                                }
                                // prvCode prefers the city name and falls back to the province
                                // name; it stays empty when both are empty.
                                String prvCode = "";
                                if (!TextUtils.isEmpty(dataBean.getCityName())) {
                                    prvCode = dataBean.getCityName();
                                } else if (!TextUtils.isEmpty(dataBean.getPrvName())) {
                                    prvCode = dataBean.getPrvName();
                                }
                                carDetailTvPrvCode.setText(prvCode);
                                carDetailTvTransNum.setText(dataBean.isTransNm);
                                carAddTvTransfer.setText(dataBean.isTransNm);
                                // initBanner loops over the image list directly, so a null list
                                // throws here and ends in the server-error toast.
                                initBanner(dataBean.getImgList());
                                carDetailTvPrdRem.setText(StringUtils.getString(dataBean.getPrdRem()));
                                // state is stored before loadViewByState, so later click handlers
                                // read the same value the panel was built from.
                                state = dataBean.getCarState();
                                loadViewByState(state, dataBean);

                                /*车源信息*/

                                //车源类型
                                carAddTvCarTyp.setText(StringUtils.getString(dataBean.getCarTypeNm()));
                                //车源渠道
                                carAddTvCarResource.setText(dataBean.vehSourceNm);
                                //车源交易类型
                                carAddTvCarBizTyp.setText(dataBean.businessTypeNm);
                                //VIN码
                                carAddTvVin.setText(StringUtils.getString(dataBean.getVin()));
                                //品牌
                                switch (carType == null ? "" : carType) {
                                    case "9":
                                        tvBrNm.setText("生产集团");
                                        layoutLlSerires.setVisibility(View.GONE);
                                        /*在网约车中没有系列*/
                                        layoutSelectFuelTypeId.setVisibility(View.GONE);
                                        layoutKil.setVisibility(View.GONE);
                                        break;
                                    default:
                                        tvBrNm.setText("品牌");
                                        layoutLlSerires.setVisibility(View.VISIBLE);
                                        layoutSelectFuelTypeId.setVisibility(View.VISIBLE);
                                        layoutKil.setVisibility(View.VISIBLE);
                                        break;
                                }
                                carAddTvBrand.setText(dataBean.getBrName());
                                //系列
                                carAddTvSeries.setText(StringUtils.getString(dataBean.getModelidName()));
                                //款式
                                carAddTvKind.setText(dataBean.getParaName());
                                //裸车价格
                                carAddTvNakedPrc.setText(StringUtils.getString(dataBean.getSlPrice()));
                                //车源区域
                                carAddTvArea.setText(prvCode);
                                //4S店
                                carAddTvDealer.setText(StringUtils.getString(dataBean.getMfrNm()));
                                //上牌时间
                                carAddTvLicTm.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, dataBean.getLicDt()));
                                //寿险到期时间
                                carAddTvInsure.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, dataBean.getInsExpDt()));
                                //商业保险到期日
                                carAddTvcmminsudt.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, dataBean.commercialInsuranceDt));
                                //公里数
                                carAddTvKil.setText(StringUtils.getString(dataBean.getMil()));
                                //变速箱
                                carAddTvGerrboxBrand.setText(StringUtils.getString(dataBean.gerrboxBrand));
                                //车牌号
                                tvLicensePlateNumber.setText(StringUtils.getString(dataBean.licensePlateNumber));
                                //出厂日期
                                carAddTvReleaseDate.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, dataBean.releaseDate));
                                //到期时间（商业险）（天）
                                carAddTvAsTm.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, dataBean.asTm));
                                //燃油方式
                                tvSelectFuelTypeId.setText(StringUtils.getString(dataBean.fuelTypeNm));

                                //是否改装
                                if (TextUtils.equals(dataBean.isRefit, "1")) {
                                    carAddTvIsRefit.setText("是");
                                } else {
                                    carAddTvIsRefit.setText("否");
                                }
                                //行驶证
                                String isDrivingLicense = dataBean.isDrivingLicense;
                                // The driving-licence code is looked up in the DataUtil
                                // dictionary. When no key matches, the view keeps whatever it
                                // showed before; with duplicate keys the last match wins.
                                List<DictionaryBean> drivingLicenseList = DataUtil.getDrivingLicenseList();
                                for (DictionaryBean bean : drivingLicenseList) {
                                    if (TextUtils.equals(isDrivingLicense, bean.getKey())) {
                                        carAddTvIsdrivinglicense.setText(bean.getValue());
                                    }
                                }
                                // Census register uses the same lookup rule, with the same
                                // keep-old-text behaviour when nothing matches.
                                String censusRegister = dataBean.censusRegister;
                                List<DictionaryBean> censusRegisterList = DataUtil.getCensusRegisterList();
                                for (DictionaryBean bean : censusRegisterList) {
                                    if (TextUtils.equals(censusRegister, bean.getKey())) {
                                        carAddTvCensusregister.setText(bean.getValue());
                                    }
                                }

                                // The area text joins province and city: province A with city B
                                // gives A/B, province only gives A/, city only gives B, and both
                                // empty give an empty string.
                                StringBuilder stringBuilder = new StringBuilder();
                                if (!StringUtils.isEmpty(dataBean.getPrvName())) {
                                    stringBuilder.append(dataBean.getPrvName());
                                    stringBuilder.append("/");
                                }
                                if (!StringUtils.isEmpty(dataBean.getCityName())) {
                                    stringBuilder.append(dataBean.getCityName());
                                }
                                carAddTvArea.setText(stringBuilder.toString());

                                //车源配置
                                getDropDownMenuList(CarAddActivity.DropDownMenu.CARTYPE, dataBean.getCarType(), true, jsonObject);
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                            break;
                        case 9:
                            Utils.showDialogHint(mActivity, Info);
                            break;
                        case 10:
                            Utils.forceUpdate(mActivity, json);
                            break;
                        default:
                            ToastUtils.showToast(Info);
                            break;
                    }
                    // Returning from inside the try still runs finally, so the dialog is dismissed
                    // for every handled code.
                    return;
                } catch (Exception e) {
                    // Any exception while parsing or filling views ends here with the server-error
                    // toast.
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }


            }

            @Override
            public void handleError(Throwable error) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }


    //根据状态加载布局
    private void loadViewByState(String state, final VehSrcInfBean dataBean) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Any entry other than exactly evalu, including null, takes the car-resource branch.
        if (!"evalu".equals(entry)) {
            // 车源
            if (TextUtils.isEmpty(state))
                return;
            switch (state) {
                case "2":
                    // State "2" shows the evaluator's listing action in both branches, subject to
                    // the role check in evaluAtorOption.
                    evaluAtorOption(inflater, dataBean);
                    break;
                case "3":
                // States 3 and 7 share the reason row and the no-pass panel. 7 shows the off-shelf
                // reason and hides the check text and close icon. 3 shows the no-pass reason, or
                // 暂无 when it is empty.
                case "7":
                    //未通过或已下架，显示原因
                    carDetailLlReason.setVisibility(View.VISIBLE);
                    carDetailView.setVisibility(View.VISIBLE);
                    if (state.equals("7")) {
                        carDetailTvReasonNm.setText("下架原因");
                        carDetailTvReasonInfo.setText(dataBean.getClsRsnCd());
                    } else {
                        carDetailTvReasonNm.setText("未通过原因");
                        if (TextUtils.isEmpty(dataBean.getNoPass())) {
                            carDetailTvReasonInfo.setText("暂无");
                        } else {
                            carDetailTvReasonInfo.setText(dataBean.getNoPass());
                        }
                    }
                    // Inflated with a null parent so it can be added to carDetailView below; in
                    // that case layout attributes on the XML root are not applied.
                    LinearLayout carNoPass = (LinearLayout) inflater.inflate(R.layout.layout_used_car_check_nopass, null);
                    TextView tvReason = (TextView) carNoPass.findViewById(R.id.used_car_tv_Reason);
                    TextView tvCheck = (TextView) carNoPass.findViewById(R.id.used_car_tv_check);
                    ImageView ivClose = (ImageView) carNoPass.findViewById(R.id.used_car_iv_close);
                    Button btnDel = (Button) carNoPass.findViewById(R.id.used_car_btn_del);
                    Button btnModify = (Button) carNoPass.findViewById(R.id.used_car_btn_modify);
                    tvCheck.setVisibility(View.VISIBLE);
                    ivClose.setVisibility(View.VISIBLE);
                    if (state.equals("7")) {
                        tvCheck.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                    }
                    btnDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteCar(dataBean.getId());
                        }
                    });
                    btnModify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", dataBean.getId());
                            // Edit opens CarAddActivity in save mode with state 1 for the same id.
                            // onActivityResult acts on the result code, so request code 4100 does
                            // not change what happens on return.
                            bundle.putString("option", "save");
                            bundle.putString("state", "1");
                            startActivityForResult(CarAddActivity.class, bundle, 4100);
                        }
                    });
                    // Clearing first keeps exactly one panel in the slot, since this runs on every
                    // reload.
                    carDetailView.removeAllViews();
                    carDetailView.addView(carNoPass);
                    break;
                case "4":
                    // State 4 shows the on-sale panel; its button starts upStaffCar, whose option
                    // list returns through onDataLoaede.
                    carDetailView.setVisibility(View.VISIBLE);
                    LinearLayout carIsSold = (LinearLayout) inflater.inflate(R.layout.layout_used_car_is_selling, null);
                    Button used_car_btn_unsell = (Button) carIsSold.findViewById(R.id.used_car_btn_unsell);
                    used_car_btn_unsell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            upStaffCar(dataBean.getId());
                        }
                    });
                    carDetailView.removeAllViews();
                    carDetailView.addView(carIsSold);
                    break;
                default:
                    // Any other state hides the action slot.
                    carDetailView.setVisibility(View.GONE);
                    break;
            }
        } else {
            //评估师选项
            switch (TextUtils.isEmpty(state) ? "" : state) {
                case "2":
                    evaluAtorOption(inflater, dataBean);
                    break;
                case "1":
                    // In evaluator mode, state 1 shows both check buttons. Fail opens
                    // CarCheckActivity with flag 3 and isSetResult false. Pass asks for
                    // confirmation and then runs passCar with EVALUE.
                    carDetailView.setVisibility(View.VISIBLE);

                    LinearLayout llUsedCarCheking = (LinearLayout) inflater.inflate(R.layout.layout_used_car_cheking, null);
                    Button btnNopass = (Button) llUsedCarCheking.findViewById(R.id.used_car_cheking_btn_Nopass);
                    Button btnPass = (Button) llUsedCarCheking.findViewById(R.id.used_car_cheking_btn_pass);

                    btnNopass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("flag", "3");
                            bundle.putString("id", dataBean.getId());
                            bundle.putBoolean("isSetResult", false);
                            startActivityForResult(CarCheckActivity.class, bundle, 4100);
                        }
                    });
                    btnPass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.showDialog(mActivity, "", "是否确认审核通过？", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //1.评估车源，直接进评估界面
                                    passCar(Entrance.EVALUE, dataBean);
                                }
                            }, null);

                        }
                    });

                    carDetailView.removeAllViews();
                    carDetailView.addView(llUsedCarCheking);

                    // Only in this case does the title-bar right text become an edit action. It
                    // opens CarAddActivity in evalue_modify mode with the id field and this call's
                    // state, through startActivity rather than startActivityForResult.
                    tvTitlebarRight.setText("编辑");
                    tvTitlebarRight.setTextColor(Color.parseColor("#3175e3"));
                    tvTitlebarRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            bundle.putString("state", state);
                            bundle.putString("option", "evalue_modify");
                            startActivity(CarAddActivity.class, bundle);
                        }
                    });
                    break;
                default:
                    // In evaluator mode other states leave carDetailView unchanged.
                    break;
            }
        }
    }

    /**
     * Fetches the option definitions for a menu and type. Only CARTYPE is acted on, which builds
     * the configuration views; isLoadData and carDetail decide whether their values are filled
     * from the detail JSON.
     */
    public void getDropDownMenuList(final CarAddActivity.DropDownMenu menu, String type, final boolean isLoadData, final JSONObject carDetail) {
        HttpApi.ucGetDropDownMenuList(menu, type, new JsonCallback<BaseDataResponse<List<CheckBean.DataBean>>>(mActivity) {

            // No dialog is shown for this request, yet the finally block below still calls
            // dismissDialog.
            @Override
            public void handleStart() {
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<CheckBean.DataBean>> response) {
                try {
                    if (response.getSuccess() == 1) {
                        if (response.data != null) {
                            //成功
                            List<CheckBean.DataBean> data = response.getData();
                            // An empty list is reported as no data and leaves the existing
                            // configuration views in place, since addAllConfigureView is not
                            // reached.
                            if (data.size() > 0) {
                                switch (menu) {
                                    case CARTYPE:
                                        addAllConfigureView(data, isLoadData, carDetail);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                        } else {
                            ToastUtils.showToast(R.string.common_no_data);
                        }
                    } else {
                        //失败
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }

            }

            @Override
            public void handleError(Throwable error) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }


    @OnClick({R.id.car_detail_ll_pic, R.id.car_detail_ll_carInfo, R.id.layoutCarDocumentPic})
    public void onViewClicked(View view) {
        // The ids here are the three in the @OnClick list, delivered through the injector's
        // debouncing listeners.
        switch (view.getId()) {
            case R.id.car_detail_ll_pic:
                List<String> pics = new ArrayList<>();
                // Upload codes depend on carType from the last detail load. "9" sends one pair of
                // codes; any other value, including a null carType before the first load, sends
                // the other pair. The codes are passed on unchanged.
                switch (carType == null ? "" : carType) {
                    case "9":
                        pics.add("VEH007");
                        pics.add("VEH009");
                        break;
                    default:
                        pics.add("VEH001");
                        pics.add("VEH006");
                        break;
                }
                CarAddActivity.pushToUploadFilesActivity(this, id, pics, true);
                break;
            case R.id.car_detail_ll_carInfo:
                // The panel height is measured at click time and handed to HiddenAnimUtils
                // together with the arrow image, so toggle2 can expand or collapse the panel.
                int detailHeight = Utils.getViewWidthOrHeight(2, layoutCarResouceDetailInfoContainer);
                HiddenAnimUtils.newInstance(this, layoutCarResouceDetailInfoContainer, carDetailIvCarinfo, detailHeight).toggle2();
                break;
            case R.id.layoutCarDocumentPic:
                List<String> rightPic = new ArrayList<>();
                // The document area uploads under a single code, whatever the car type.
                rightPic.add("VEH002");
                CarAddActivity.pushToUploadFilesActivity(this, id, rightPic, true);
                break;
        }
    }

    /**
     * 配置信息
     *
     * @param list
     */
    private void addAllConfigureView(final List<CheckBean.DataBean> list, boolean isLoadData, JSONObject carDetail) {
        // Views are keyed by option code so values can be matched to the detail JSON. With
        // duplicate codes both views are shown, but the map keeps only the later one, and only
        // that one gets filled.
        Map<String, ConfigureView> views = new HashMap<>();
        // Old views are removed first because this runs on every reload.
        carAddLlCarConfigContanier.removeAllViews();
        for (CheckBean.DataBean data : list) {
            ConfigureView configureView = new ConfigureView(mActivity, data, false);
            views.put(data.getCode(), configureView);
            carAddLlCarConfigContanier.addView(configureView);
        }
        // Values are filled only when requested and a detail object exists; otherwise the views
        // stay as constructed.
        if (isLoadData && carDetail != null) {
            Set<Map.Entry<String, ConfigureView>> entries = views.entrySet();
            for (Map.Entry<String, ConfigureView> entry : entries) {
                // Only codes present as keys in the data object are filled; other views keep their
                // constructed text.
                if (carDetail.has(String.valueOf(entry.getKey()))) {
                    ConfigureView configureView = entry.getValue();
                    String text = "";
                    try {
                        text = carDetail.getString(String.valueOf(entry.getKey()));
                        // lightRepeat holds a dictionary key and is translated through
                        // DataUtil.getLightRepeatList; an unknown key leaves the raw value shown.
                        if (entry.getKey().equals("lightRepeat")) {
                            List<DictionaryBean> lightRepeatList = DataUtil.getLightRepeatList();
                            for (DictionaryBean bean : lightRepeatList) {
                                if (TextUtils.equals(text, bean.getKey())) {
                                    text = bean.getValue();
                                }
                            }
                        }
                        if (entry.getKey().equals("basicIsair")) {
                            // basicIsair maps "1" to 否 and "0" to 是; any other value is shown as
                            // received.
                            switch (text == null ? "" : text) {
                                case "1":
                                    text = "否";
                                    break;
                                case "0":
                                    text = "是";
                                    break;
                                default:
                                    break;
                            }
                        }
                        configureView.setText(text);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showSingleToast(e.toString());
                    }
                }
            }
        }
    }

    private void deleteCar(String id) {
        // The progress dialog opened here is closed on every branch of the callback below.
        showLoadingProgressDialog(this);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showSingleToast(getResources().getText(R.string.text_serverErr).toString());
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                CarResourceBean bean = gson.fromJson(response, CarResourceBean.class);
                int success = bean.getSuccess();
                // Success 1 finishes the activity and still falls through to the info toast. 9 and
                // 10 return early after their dialog. Other codes only toast info.
                switch (success) {
                    case 1:
                        finish();
                        break;
                    case 9:
                        Utils.showDialogHint(CarResourceDetailActivity.this, bean.getInfo());
                        dismissProgressDialog();
                        return;
                    case 10:
                        Utils.forceUpdate(CarResourceDetailActivity.this, response);
                        dismissProgressDialog();
                        return;
                    default:
                        break;
                }
                Toast.makeText(CarResourceDetailActivity.this, bean.getInfo(), Toast.LENGTH_SHORT).show();
                dismissProgressDialog();
            }
        };
        // The request carries the employee's token, the version code and the employee code as
        // headers, with the listing id as its only parameter; employeeBean must have been loaded
        // in initView.
        OkHttpUtils.post().url(ConfigNew.CAR_DELETE).addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("id", id)
                .build().execute(callback);
    }

    private void upStaffCar(String id) {
        // Hands the option code VEH0014 and the listing id to DataUtil; this activity is
        // DataUtil's registered OnDataLoadFinished listener from initView.
        DataUtil.getDownMenuData(this, "VEH0014", id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on resultCode only: any launch returning 23 closes this screen and any returning
        // 4101 reloads the detail. onResume also runs on return and requests the detail again.
        switch (resultCode) {
            case 23:
                //带回值
                finish();
                break;
            case 4101:
                //加载数据
                getCarDetail(id);
                break;
            default:
                break;
        }

    }

    //车源上架的车辆状态回调
    @Override
    public void onDataLoaede(List<CheckBean.DataBean> dataList, String id) {
        Bundle bundle = new Bundle();
        // The cast to Serializable throws if the list passed in does not implement it.
        bundle.putSerializable("list", (Serializable) dataList);
        bundle.putString("id", id);
        // UpStaffActivity's outcome is handled by result code in onActivityResult, like the other
        // launches.
        startActivityForResult(UpStaffActivity.class, bundle, 4100);
    }

    //评估师--->车源编辑，评估上架！
    private void evaluAtorOption(LayoutInflater inflater, final VehSrcInfBean dataBean) {
        // The panel appears only when a current role exists and its name contains 评估师; otherwise
        // nothing is added, and carDetailView keeps its previous content and visibility.
        EmployeeBean.FunauthEntity currentRole = Utils.getCurrentRole();
        if (currentRole != null) {
            if (currentRole.getRolename().contains("评估师")) {
                carDetailView.setVisibility(View.VISIBLE);

                // Reuses the check layout: the fail button is hidden and the pass button,
                // relabelled 评估上架, opens the valuation screen directly through passCar with
                // CAR_RESOURCE.
                LinearLayout llUsedCarCheking = (LinearLayout) inflater.inflate(R.layout.layout_used_car_cheking, null);
                Button btnNopass = (Button) llUsedCarCheking.findViewById(R.id.used_car_cheking_btn_Nopass);
                Button btnPass = (Button) llUsedCarCheking.findViewById(R.id.used_car_cheking_btn_pass);

                btnNopass.setVisibility(View.GONE);

                btnPass.setText("评估上架");
                btnPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //1.评估车源，直接进评估界面
                        passCar(Entrance.CAR_RESOURCE, dataBean);
                    }
                });

                carDetailView.removeAllViews();
                carDetailView.addView(llUsedCarCheking);

            }
        }
    }

    private void passCar(Entrance entrance, final VehSrcInfBean dataBean) {
        // CAR_RESOURCE opens UsedCarValuationOnlineActivity at once with a last argument of false.
        // EVALUE first sends checkModify with code "2" and opens the same screen with true only
        // when the response success is 1.
        switch (entrance) {
            case CAR_RESOURCE:
                UsedCarValuationOnlineActivity.goActivity(mActivity, dataBean.getId(), dataBean.getParaId(), dataBean.getModelid(), dataBean.getModelidName(), false);
                break;
            case EVALUE:
                HttpApi.checkModify(dataBean.getId(), "2", "", "", "", "", "", "", "", new JsonCallback<BaseDataResponse<DictionaryBean>>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<DictionaryBean> response) {
                        try {
                            // On 1 the valuation screen opens and the info toast still shows after
                            // the break. 9 shows info in a hint and 10 shows the response's
                            // toString in a hint, both returning before the toast. Any other code
                            // only toasts info. finally closes the dialog in every case.
                            switch (response.success) {
                                case 1:
                                    UsedCarValuationOnlineActivity.goActivity(mActivity, dataBean.getId(), dataBean.getParaId(), dataBean.getModelid(), dataBean.getModelidName(), true);
                                    break;
                                case 9:
                                    Utils.showDialogHint(mActivity, response.getInfo());
                                    return;
                                case 10:
                                    Utils.showDialogHint(mActivity, response.toString());
                                    return;
                            }
                            ToastUtils.showToast(response.getInfo());
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                        } finally {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void handleError(Throwable error) {
                        ToastUtils.showToast(R.string.common_server_error);
                        dismissDialog();
                    }
                });
                break;
        }
    }
}
