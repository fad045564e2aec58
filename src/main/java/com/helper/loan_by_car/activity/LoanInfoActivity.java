/*
 * Shows one car-loan project's mortgage record and, in edit mode, lets the user fill it in and
 * send it back. startSelf passes a mode flag and the project bean. initView groups titles, arrows,
 * value labels and rows into sets; initData applies the read-only or editable look to those sets
 * and requests the record. afterGetLoanInfo fills the labels, option lists and current selections,
 * which the shared option picker, the date picker and the office-selection result then update.
 * getUploadBean writes the on-screen values back into the loaded record, and saveLoanInfo sends it
 * and closes the screen on success.
 */
package com.helper.loan_by_car.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.admin.frameworks.R;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.bean.CarDetailBean;
import com.helper.loan_by_car.bean.KeyValueBean;
import com.helper.loan_by_car.bean.LoanBean;
import com.helper.loan_by_car.bean.LoanByCarProjectResponseBean;
import com.helper.loan_by_car.bean.LoanInfoBean;
import com.helper.loan_by_car.bean.OfficeResponseBean;
import com.helper.loan_by_car.bean.OrderInfoBean;
import com.helper.loan_by_car.utils.AppConstent;
import com.helper.loan_by_car.utils.TimeUtils;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.activity.ShowResultsActivity;
import com.zensazo.helper.utils.ToastUtils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *  抵押资料界面（查看 / 上传）
 */
public class LoanInfoActivity extends BaseActivityNew {
    @InjectView(R.id.tvClientName)
    TextView tvClientName;
    @InjectView(R.id.tvCarType)
    TextView tvCarType;
    @InjectView(R.id.tvVIN)
    TextView tvVIN;
    @InjectView(R.id.tvCapitalState)
    TextView tvCapitalState;
    @InjectView(R.id.tvClientBookingNo)
    TextView tvClientBookingNo;
    @InjectView(R.id.tvRegisterNoTitle)
    TextView tvRegisterNoTitle;
    @InjectView(R.id.tvGuaranteePersonTitle)
    TextView tvGuaranteePersonTitle;
    @InjectView(R.id.guaranteeGoodsTypeTitle)
    TextView guaranteeGoodsTypeTitle;
    @InjectView(R.id.tvGuaranteeDurationTitle)
    TextView tvGuaranteeDurationTitle;
    @InjectView(R.id.tvCreditorConfirmTitle)
    TextView tvCreditorConfirmTitle;
    @InjectView(R.id.tvGuaranteeTimeTitle)
    TextView tvGuaranteeTimeTitle;
    @InjectView(R.id.tvOwnerRightConfirmTitle)
    TextView tvOwnerRightConfirmTitle;
    @InjectView(R.id.tvDateTitle)
    TextView tvDateTitle;
    @InjectView(R.id.tvRegisterOfficeTitle)
    TextView tvRegisterOfficeTitle;
    @InjectView(R.id.tvUploadMortgateDataTitle)
    TextView tvUploadMortgateDataTitle;
    @InjectView(R.id.tvCreditorIsCompanyTitle)
    TextView tvCreditorIsCompanyTitle;
    /**
     * Every field title; setCanEdit and setReadOnly switch their selected state as one group so
     * the titles change look together.
     */
    Set<TextView> tvTitles = new HashSet<>();


    @InjectView(R.id.etRegisterNo)
    EditText etRegisterNo;

    @InjectView(R.id.tvGuaranteePersonType)
    TextView tvGuaranteePersonType;
    @InjectView(R.id.ivGuaranteePersonType)
    ImageView ivGuaranteePersonType;
    @InjectView(R.id.tvGuaranteeGoodsType)
    TextView tvGuaranteeGoodsType;
    @InjectView(R.id.ivGuaranteeGoodsType)
    ImageView ivGuaranteeGoodsType;
    @InjectView(R.id.tvGuaranteeDuration)
    TextView tvGuaranteeDuration;
    @InjectView(R.id.ivGuaranteeDuration)
    ImageView ivGuaranteeDuration;
    @InjectView(R.id.tvOwnerRightConfirm)//权益人
    TextView tvOwnerRightConfirm;
    @InjectView(R.id.tvCreditorIsCompany)
    TextView tvCreditorIsCompany;
    @InjectView(R.id.ivCreditorIsCompany)
    ImageView ivCreditorIsCompany;
    @InjectView(R.id.tvGuaranteeTime)
    TextView tvGuaranteeTime;
    @InjectView(R.id.ivGuaranteeTime)
    ImageView ivGuaranteeTime;
    @InjectView(R.id.tvLoanRightDate)
    TextView tvLoanRightDate;//债权确认时间
    @InjectView(R.id.ivLoanRightDate)
    ImageView ivLoanRightDate;
    @InjectView(R.id.tvRegisterOffice)
    TextView tvRegisterOffice;//登记机构
    @InjectView(R.id.ivRegisterOffice)
    ImageView ivRegisterOffice;
    /**
     * Arrow icons, shown only in edit mode. Each selectable item contributes one entry here, one
     * in tvContentsList and one in llList.
     */
    Set<ImageView> ivList = new HashSet<>();
    Set<TextView> tvContentsList = new HashSet<>();//可选择内容的textview

    @InjectView(R.id.llGuaranteePersonType)
    LinearLayout llGuaranteePerson;
    @InjectView(R.id.llGuaranteeGoodsType)
    LinearLayout llGuaranteeGoodsType;
    @InjectView(R.id.llGuaranteeDuration)
    LinearLayout llGuaranteeDuration;
    @InjectView(R.id.llCreditorIsCompany)
    LinearLayout llCreditorIsCompany;
    @InjectView(R.id.llGuaranteeTime)
    LinearLayout llGuaranteeTime;
    @InjectView(R.id.llLoanRightDate)
    LinearLayout llLoanRightDate;
    @InjectView(R.id.llRegisterOffice)
    LinearLayout llRegisterOffice;
    /**
     * Selectable rows whose clickability follows the mode. rlCarType, rlClientInfo and
     * rlDealLoanInfo are not in this set, so they stay tappable in both modes.
     */
    Set<LinearLayout> llList = new HashSet<>();

    @InjectView(R.id.btnConfirm)
    Button btnConfirm;//保存按钮
    @InjectView(R.id.rlDealLoanInfo)
    RelativeLayout rlDealLoanInfo;
    @InjectView(R.id.tvRegisterDateTitle)
    TextView tvRegisterDateTitle;
    @InjectView(R.id.llRegisterDate)
    LinearLayout llRegisterDate;
    @InjectView(R.id.tvRegisterDate)
    TextView tvRegisterDate;
    @InjectView(R.id.ivRegisterDate)
    ImageView ivRegisterDate;
    @InjectView(R.id.etCreditorConfirm)
    EditText etCreditorConfirm;

    /**
     * Values other than 0 and 1 apply neither mode, leaving the layout's own defaults. The value
     * is also passed on to the office selection screen.
     */
    private int type;//1 可编辑  0 不可编辑

    private List<KeyValueBean> goodsTypeList = new ArrayList<>();//担保物品类型
    private List<KeyValueBean> personTypeList = new ArrayList<>();//担保人类型
    /**
     * Starts as an empty bean so getUploadBean can read its key before any choice is made.
     * afterGetLoanInfo sets only its key; a picker choice replaces the whole object.
     */
    private KeyValueBean selectPersonType = new KeyValueBean();//当前选择的担保人类型
    private KeyValueBean selectGoodsType = new KeyValueBean();//当前选择的担保物品类型

    private List<KeyValueBean> yesNoList = new ArrayList<>();//是否列表
    /**
     * Holds the raw yes/no key from the record, or the list entry that matches it; its key decides
     * whether etCreditorConfirm is editable.
     */
    private KeyValueBean isCompanyBean = new KeyValueBean();//当前是否为关联公司
    /**
     * One picker serves three rows. The label passed to show comes back as v in onOptionsSelect,
     * and that is how a result is routed to its field.
     */
    private OptionsPickerView optionsPickerView;
    private LoanBean loanBean;
    /**
     * Starts empty so getUploadBean has an object to fill even if loading failed; replaced by the
     * response data on a successful load.
     */
    private LoanInfoBean loanInfoBean = new LoanInfoBean();
    private OfficeResponseBean officeResponseBean = new OfficeResponseBean ();//当前选择的登记机构
    /**
     * Set from the loaded record, then overwritten by the office chosen on the selection screen;
     * this id, not the shown name, is what gets saved.
     */
    private String licOrgId;//登记机构id
    private String customerId;//客户id
    private String customerName;//客户名称
    private String customerNo;//客户证件号
    private String projectId;//项目id
    private String carId;//车辆id
    /**
     * Needed to open the upload screen; set only when the record contains prjPrdMtg.
     */
    private String loanId;//抵押id
    /**
     * Region codes from the car details, passed to the office selection screen; null until the
     * record has loaded.
     */
    private String proCode;//省份编码
    private String cityCode;//城市编码
    /**
     * Written into the creditor field whenever the related-company answer is key "1".
     */
    private String companyName;//关联公司名称

    /**
     * Rebuilt on every date-row tap, so each row gets its own allowed range.
     */
    private TimePickerView pvTime;

    @Override
    public void initToolBar() {
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener(){

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_info;
    }

    /**
     * setCanEdit and setReadOnly act only on views already in these sets, and clickView needs
     * optionsPickerView, so this grouping must be done before the mode is applied or any row is
     * tapped.
     */
    @Override
    public void initView() {
        initPickerOptonView();//界面加载前，数据加载前，把选择工具加载完毕
        initTitleList();//把title加载进去，统一控制变色
        initArrowList();//箭头，统一控制显示
        initSelectTvList();//可选择内容的系列页面
        initLL();//可以点击的线性布局
    }

    /**
     * The same eight selectable items appear in this method, initSelectTvList and initArrowList,
     * so a new selectable row must be added to all three.
     */
    private void initLL() {
        llList.add(llGuaranteePerson);
        llList.add(llGuaranteeGoodsType);
        llList.add(llGuaranteeDuration);
        llList.add(llCreditorIsCompany);
        llList.add(llGuaranteeTime);
        llList.add(llLoanRightDate);
        llList.add(llRegisterOffice);
        llList.add(llRegisterDate);
    }

    private void initSelectTvList() {
        tvContentsList.add(tvGuaranteePersonType);
        tvContentsList.add(tvGuaranteeGoodsType);
        tvContentsList.add(tvGuaranteeDuration);
        tvContentsList.add(tvCreditorIsCompany);
        tvContentsList.add(tvGuaranteeTime);
        tvContentsList.add(tvLoanRightDate);
        tvContentsList.add(tvRegisterOffice);
        tvContentsList.add(tvRegisterDate);
    }

    private void initArrowList() {
        ivList.add(ivGuaranteePersonType);
        ivList.add(ivGuaranteeGoodsType);
        ivList.add(ivGuaranteeDuration);
        ivList.add(ivCreditorIsCompany);
        ivList.add(ivGuaranteeTime);
        ivList.add(ivLoanRightDate);
        ivList.add(ivRegisterOffice);
        ivList.add(ivRegisterDate);
    }

    /**
     * Includes tvUploadMortgateDataTitle, whose text also changes with the mode.
     */
    private void initTitleList() {
        tvTitles.add(tvRegisterNoTitle);
        tvTitles.add(tvGuaranteePersonTitle);
        tvTitles.add(guaranteeGoodsTypeTitle);
        tvTitles.add(tvGuaranteeDurationTitle);
        tvTitles.add(tvCreditorConfirmTitle);
        tvTitles.add(tvGuaranteeTimeTitle);
        tvTitles.add(tvOwnerRightConfirmTitle);
        tvTitles.add(tvDateTitle);
        tvTitles.add(tvRegisterOfficeTitle);
        tvTitles.add(tvUploadMortgateDataTitle);
        tvTitles.add(tvCreditorIsCompanyTitle);
        tvTitles.add(tvRegisterDateTitle);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, so the screen opens read-only.
        type = intent.getIntExtra("type", 0);
        // startSelf stores the bean under this key. The lines below read it without a null check,
        // so callers must always supply it.
        LoanByCarProjectResponseBean bean = (LoanByCarProjectResponseBean) intent.getSerializableExtra("intent_bean");
        if(type == 0){
            setReadOnly();
        }else if(type == 1){
            setCanEdit();
        }
        customerId = bean.cstId;
        projectId = bean.id;
        customerName = bean.cstNm;
        customerNo = bean.certNo;
        // The record loads after the mode is applied, so setEditConfirm can still enable or
        // disable etCreditorConfirm afterwards based on the loaded yes/no value.
        getLoanInfo(bean);
    }

    /**
     * etCreditorConfirm is not enabled here; whether it is editable is left to setEditConfirm and
     * the related-company answer.
     */
    private void setCanEdit() {
        mCommonToolbar.setCenterTitle("上传抵押资料");
        btnConfirm.setVisibility(View.VISIBLE);
        tvUploadMortgateDataTitle.setText(R.string.upload_mortgate_data);
        String personHint = getString(R.string.please_select);
        String editHint = getString(R.string.et_please_edit);
        etRegisterNo.setEnabled(true);
        etRegisterNo.setHint(editHint);
        for (ImageView iv : ivList) {
            iv.setVisibility(View.VISIBLE);
        }
        for (TextView tv : tvContentsList) {
            // These hints show only while a label is empty, so they disappear once the record or a
            // picker fills in a value.
            tv.setHint(personHint);
        }
        for (TextView tv : tvTitles) {
            tv.setSelected(true);
        }
        for (LinearLayout ll : llList) {
            ll.setClickable(true);
        }
    }

    /**
     * Hides the save button and arrows, disables both text inputs and makes the selectable rows
     * unclickable, so values can only be viewed.
     */
    private void setReadOnly() {
        btnConfirm.setVisibility(View.GONE);
        tvUploadMortgateDataTitle.setText(R.string.see_mortgate_data);
        mCommonToolbar.setCenterTitle("抵押信息");
        etRegisterNo.setEnabled(false);
        etCreditorConfirm.setHint("");//去除占位符
        etCreditorConfirm.setEnabled(false);
        for (ImageView iv : ivList) {
            iv.setVisibility(View.GONE);
        }
        for (TextView tv : tvTitles) {
            tv.setSelected(false);
        }
        for (LinearLayout ll : llList) {
            ll.setClickable(false);
        }
    }

    public static void startSelf(Context context, int type, LoanByCarProjectResponseBean bean){
        Intent intent = new Intent(context, LoanInfoActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("intent_bean",bean);
        context.startActivity(intent);
    }

    @OnClick({R.id.llGuaranteePersonType, R.id.llGuaranteeGoodsType, R.id.llGuaranteeDuration, R.id.llCreditorIsCompany,
            R.id.llGuaranteeTime, R.id.llLoanRightDate, R.id.llRegisterOffice, R.id.btnConfirm, R.id.rlDealLoanInfo,
            R.id.llRegisterDate, R.id.rlCarType, R.id.rlClientInfo})
    void clickView(View v){
        switch (v.getId()){
            case R.id.btnConfirm:
                saveLoanInfo();
                break;
            case R.id.llCreditorIsCompany:
                //是否为关联公司
                if(yesNoList != null && yesNoList.size() > 0){
                    List<String> list = new ArrayList<>();
                    for (KeyValueBean bean : yesNoList) {
                        list.add(bean.value);
                    }
                    // setPicker replaces the shared picker's options on each tap, so the indexes
                    // it reports match the list built just above.
                    optionsPickerView.setPicker(list);
                    optionsPickerView.show(tvCreditorIsCompany);
                }
                break;
            case R.id.llGuaranteeDuration:
                //抵押期限
                initTimePiker(false, true);
                pvTime.show(tvGuaranteeDuration);
                break;
            case R.id.llGuaranteeGoodsType:
                //担保物品类型
                if(goodsTypeList != null && goodsTypeList.size() > 0){
                    ArrayList<String> list = new ArrayList<>();
                    for (KeyValueBean bean : goodsTypeList) {
                        list.add(bean.value);
                    }
                    optionsPickerView.setPicker(list);
                    optionsPickerView.show(tvGuaranteeGoodsType);
                }else{
                    ToastUtils.showToast("抵押物种类获取失败，请稍后重试");
                }
                break;
            case R.id.llGuaranteePersonType:
                //担保人类型
                if(personTypeList != null && personTypeList.size() > 0){
                    List<String> list = new ArrayList<>();
                    for (KeyValueBean bean : personTypeList) {
                        list.add(bean.value);
                    }
                    optionsPickerView.setPicker(list);
                    optionsPickerView.show(tvGuaranteePersonType);
                }else{
                    ToastUtils.showToast("抵押人种类获取失败，请稍后重试");
                }
                break;
            case R.id.llGuaranteeTime://担保时间
                // With both flags true, any date from 100 years back to 100 years ahead can be
                // picked; the picker opens on today.
                initTimePiker(true, true);
                pvTime.show(tvGuaranteeTime);
                break;
            case R.id.llLoanRightDate://权益时间
                initTimePiker(true, true);
                pvTime.show(tvLoanRightDate);
                break;
            case R.id.llRegisterDate://登记时间
                initTimePiker(true, true);
                pvTime.show(tvRegisterDate);
                break;
            case R.id.llRegisterOffice://登记机构
                //跳转到选择机构列表界面

                SelectRegisterOfficeActivity.startSelf(LoanInfoActivity.this, type, proCode, cityCode, AppConstent.REQUEST_CODE_OFFICE);
                break;
            case R.id.rlClientInfo:
                //跳转到客户信息详情
                if(!TextUtils.isEmpty(customerName) && !TextUtils.isEmpty(customerNo)){
                    Intent intent = new Intent(mActivity, ShowResultsActivity.class);
                    intent.putExtra("cstNm",customerName);
                    intent.putExtra("certNo",customerNo);
                    intent.putExtra("cust_id",customerId);
                    intent.putExtra("type","list");
                    intent.putExtra("isChangeNO",false);
                    startActivity(intent);
                }
                break;
            case R.id.rlCarType:
                //跳转车辆详情界面
                CarDetailActivity.startSelf(LoanInfoActivity.this, carId);
                break;
            case R.id.rlDealLoanInfo:
                // loanId is set only when the loaded record contained prjPrdMtg, so before that
                // this tap shows an error toast and stops.
                if(TextUtils.isEmpty(projectId) || TextUtils.isEmpty(loanId)){
                    ToastUtils.showToast(R.string.data_exection);
                    return;
                }
                pushToUploadFilesActivity();
                break;
        }
    }

    /**
     * 上传文件界面
     */
    private void pushToUploadFilesActivity() {
        // The same loanId goes into three places: as the only element of a JSON array, as the
        // value under key "PRJ007", and implicitly through cfgCdList, which carries that key
        // wrapped in single quotes.
        List<String> dataIdList = new ArrayList<>();
        dataIdList.add(loanId);
        Bundle bundle = new Bundle();
        SerializableMap serializableMap = new SerializableMap();
        Map<String, Object> map = new HashMap<>();
        map.put("PRJ007", loanId);
        bundle.putString("cfgCdList", "'PRJ007'");
        serializableMap.setMap(map);
        bundle.putSerializable("pkIdMap", serializableMap);
        bundle.putString("projectId", projectId);
        bundle.putString("cstId", customerId);
        bundle.putString("prjStsCd", "0");
        bundle.putString("dataIdList", new Gson().toJson(dataIdList));
        Intent intent = new Intent(mActivity, UploadFilesActivity.class);
        intent.putExtras(bundle);
        // onActivityResult below reacts only to the office request code, so nothing here changes
        // when the upload screen returns.
        startActivityForResult(intent, 10000);
    }

    /**
     * 获取抵押信息
     */
    private void getLoanInfo(LoanByCarProjectResponseBean bean){
        // The second argument is the product record's id, or an empty string when odrPrdBscInfoVO
        // is absent.
        HttpApi.getLoanInfo(bean.id, bean.odrPrdBscInfoVO != null ? bean.odrPrdBscInfoVO.id : "", new JsonCallback<BaseDataResponse<LoanInfoBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<LoanInfoBean> response) {
                try{
                    // success must equal 1. A success with null data leaves the screen as it is; a
                    // failure shows info only when the server sent some.
                    if(1 == response.success){
                        LoanInfoBean data = response.getData();
                        if(data != null){
                            loanInfoBean = data;
                            afterGetLoanInfo(loanInfoBean);
                        }
                    }else if(!TextUtils.isEmpty(response.info)){
                        ToastUtils.showToast(response.info);
                    }
                }catch (Exception e){
                    LogUtils.d("exception",e.toString());
                }finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                // On a network error only the dialog closes, so the labels keep their empty hints.
                dismissDialog();
            }
        });
    }

    /**
     * 获取抵押信息成功之后，赋值
     * @param bean
     */
    private void afterGetLoanInfo(LoanInfoBean bean){
        // These replace the lists wholesale and may be null; clickView checks for null and for an
        // empty list before building a picker.
        goodsTypeList = bean.guarTypCdList;
        personTypeList = bean.mtgPsnTypCdList;
        yesNoList = bean.yesNoCdList;
        OrderInfoBean orderInfoBean = bean.odrInfo;
        if (orderInfoBean != null) {
            tvClientName.setText(orderInfoBean.cstNm);
            tvClientBookingNo.setText(orderInfoBean.paySchNo);
        }
        CarDetailBean carDetailBean = bean.odrPrdInfo;
        if (carDetailBean != null) {
            carId = carDetailBean.id;
            // Brand, series and type are joined with no separator.
            tvCarType.setText(carDetailBean.brCd + carDetailBean.prdSeries + carDetailBean.prdTyp);
            proCode = carDetailBean.rgnPrCd;
            cityCode = carDetailBean.rgnCyCd;
            tvVIN.setText(carDetailBean.prdMdl);
            tvCapitalState.setText("资产状况：" + carDetailBean.prdStsCdNm);
        }
        loanBean = bean.prjPrdMtg;
        if(loanBean != null){
            //登记番号、权益人、担保人种类、担保物品类型、抵押期限、债权确认时间、担保时间、登记机构、登记时间
            if(goodsTypeList != null){
                for (KeyValueBean keyValueBean : goodsTypeList) {
                    if(TextUtils.equals(keyValueBean.key, loanBean.guarTypCd)){
                        tvGuaranteeGoodsType.setText(keyValueBean.value);
                        selectGoodsType.key = loanBean.guarTypCd;
                    }
                }
            }
            if(personTypeList != null){
                for (KeyValueBean keyValueBean : personTypeList) {
                    if(TextUtils.equals(keyValueBean.key, loanBean.mtgPsnTypCd)){
                        tvGuaranteePersonType.setText(keyValueBean.value);
                        selectPersonType.key = loanBean.mtgPsnTypCd;
                    }
                }
            }
            loanId = loanBean.dtlId;
            etRegisterNo.setText(loanBean.recNo);//登记番号
            etCreditorConfirm.setText(loanBean.pledgorNm);//抵押人名称
            tvGuaranteeTime.setText(loanBean.pledgorSignDt);//担保日期
            tvOwnerRightConfirm.setText(loanBean.pledgeeNm);//权益人
            tvRegisterOffice.setText(loanBean.licOrgNm);//登记机构名称
            licOrgId = loanBean.licOrgId;//登记机构id
            tvRegisterDate.setText(loanBean.regAuthSignDt);//登记日期
            tvLoanRightDate.setText(loanBean.pledgeeSignDt);
            tvGuaranteeDuration.setText(loanBean.mtgDeadline);
            // The raw key is stored first, so it survives even when no yes/no entry matches; a
            // match then replaces the whole bean with that entry.
            isCompanyBean.key = loanBean.isPrjLnkComp;
            companyName = loanBean.lnkCompNm;
            if(yesNoList != null){
                for (KeyValueBean keyValueBean : yesNoList) {
                    if(TextUtils.equals(keyValueBean.key,loanBean.isPrjLnkComp)){
                        isCompanyBean = keyValueBean;
                        tvCreditorIsCompany.setText(keyValueBean.value);
                    }
                }
                // Runs only when yesNoList is present. For example, key "1" locks the field and
                // shows lnkCompNm in place of pledgorNm.
                setEditConfirm(loanBean.isPrjLnkComp,loanBean.lnkCompNm);
            }
        }
    }

    /**
     * 控制抵押人是否可以编辑
     * @param key
     * @param name
     */
    private void setEditConfirm(String key, String name) {
        // Key "1" locks the field and fills in name. Key "0" unlocks it but keeps whatever text is
        // there, so switching from "1" to "0" leaves the company name in place for editing. Any
        // other key, null included, changes nothing.
        if(TextUtils.equals("1", key)){
            etCreditorConfirm.setEnabled(false);
            etCreditorConfirm.setText(name);
        }else if(TextUtils.equals("0",key)){
            etCreditorConfirm.setEnabled(true);
        }
    }
    /**
     * timeLeft chooses the earliest allowed date and timeRight the latest: true means 100 years
     * before or after now, false means the current date and time.
     */
    private void initTimePiker(boolean timeLeft, boolean timeRight) {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar nowDate = Calendar.getInstance();
        int year = nowDate.get(Calendar.YEAR);
        int month = nowDate.get(Calendar.MONTH);
        int day = nowDate.get(Calendar.DAY_OF_MONTH);
        int hour = nowDate.get(Calendar.HOUR_OF_DAY);
        int min = nowDate.get(Calendar.MINUTE);
        Calendar startDate = Calendar.getInstance();
        if(timeLeft){
            startDate.add(Calendar.YEAR,-100);
        }else{
            startDate.set(year, month, day, hour, min);
        }
        Calendar endDate = Calendar.getInstance();
        if(timeRight){
            endDate.add(Calendar.YEAR,100);
        }else{
            endDate.set(year, month, day, hour, min);
        }

        //时间选择器
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // v is the label passed to pvTime.show, so the chosen date is written as
                // yyyy-MM-dd into whichever row was tapped.
                String time = TimeUtils.getTime(date, "yyyy-MM-dd");
                ((TextView) v).setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(R.color.line_color)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match. data is then read without a null
        // check, so the selection screen must return an intent with that result.
        if(requestCode == AppConstent.REQUEST_CODE_OFFICE && resultCode == AppConstent.RESUULT_CODE_OFFICE){
            officeResponseBean = (OfficeResponseBean)data.getSerializableExtra("intent_bean");
            if(officeResponseBean != null){
                // Replaces the saved office id, so the next save sends the newly chosen office.
                licOrgId = officeResponseBean.id;
                tvRegisterOffice.setText(officeResponseBean.licOrgNm);
            }
        }
    }

    private void initPickerOptonView() {
        optionsPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // v is the label given to show, and options1 indexes the list that clickView used
                // to build the options. Both were built in the same order from the same list, so
                // the index picks the matching bean.
                switch (v.getId()){
                    case R.id.tvGuaranteePersonType:
                        selectPersonType = personTypeList.get(options1);
                        tvGuaranteePersonType.setText(selectPersonType.value);
                        break;
                    case R.id.tvCreditorIsCompany:
                        isCompanyBean = yesNoList.get(options1);
                        // Applies the new answer at once, so choosing "1" locks etCreditorConfirm
                        // and fills in the loaded companyName.
                        setEditConfirm(isCompanyBean.key,companyName);
                        tvCreditorIsCompany.setText(isCompanyBean.value);
                        break;
                    case R.id.tvGuaranteeGoodsType:
                        selectGoodsType = goodsTypeList.get(options1);
                        tvGuaranteeGoodsType.setText(selectGoodsType.value);
                        break;
                }
            }
        }).build();
    }
    private void saveLoanInfo(){
        // On success the screen closes. On failure the server's info is shown and the screen stays
        // open with its values. Either way the dialog closes.
        HttpApi.modifyLoanInfo(getUploadBean(), new JsonCallback<BaseDataResponse>(this) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try{
                    if(1 == response.success){
                        ToastUtils.showToast("修改成功");
                        finish();
                    }else if(!TextUtils.isEmpty(response.info)){
                        ToastUtils.showToast(response.info);
                    }
                }catch (Exception e){
                    LogUtils.d("exception",e.toString());
                }finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
            }
        });

    }

    /**
     * Edits loanInfoBean in place and returns the whole object, including the loaded lists and
     * order data. If the record never loaded, an empty bean gets a new LoanBean here. Labels that
     * were never filled send an empty string, because getText returns the text and not the hint.
     * The office is sent only as licOrgId, and pledgeeNm is sent back as it was loaded, since no
     * picker changes it.
     */
    private LoanInfoBean getUploadBean() {
        LoanBean bean = loanInfoBean.prjPrdMtg;
        if (bean == null) {
            bean = new LoanBean();
            loanInfoBean.prjPrdMtg = bean;
        }
        bean.recNo = etRegisterNo.getText().toString();
        bean.mtgPsnTypCd = selectPersonType.key;
        bean.guarTypCd = selectGoodsType.key;
        bean.pledgeeNm = tvOwnerRightConfirm.getText().toString();
        bean.pledgorNm = etCreditorConfirm.getText().toString();
        bean.isPrjLnkComp = isCompanyBean.key;
        bean.licOrgId = licOrgId;//登记机构id
        bean.mtgDeadline = tvGuaranteeDuration.getText().toString();
        bean.pledgorSignDt = tvGuaranteeTime.getText().toString();
        bean.pledgeeSignDt = tvLoanRightDate.getText().toString();
        bean.regAuthSignDt = tvRegisterDate.getText().toString();
        return loanInfoBean;
    }
}
