/*
 * Provides a form to enter or edit a company's base information and save it to the server.
 * onCreate binds the views, initView reads the launch extras, and initData then loads the option
 * lists. When the lists arrive, the money-unit defaults are set and, if history was requested, the
 * saved record is fetched and written over the form. Choice lists, the area picker and the date
 * pickers feed the code fields and texts that submitData later collects. After a successful save
 * the screen either posts an AddBaseInfoEvent or returns the IDs as its activity result.
 */
package com.helper.credit_management.activity;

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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.google.gson.Gson;
import com.helper.credit_management.bean.CompanyBaseInfoHistoryBean;
import com.helper.credit_management.bean.CompanyBaseInfoInitBean;
import com.helper.credit_management.bean.CompanyBaseInfoSaveBean;
import com.helper.credit_management.bean.CompanyBaseInfoSaveReqBean;
import com.helper.credit_management.bean.PCBean;
import com.helper.credit_management.event.AddBaseInfoEvent;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.activity.ChooseActivity;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.DatePickUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.zensazo.helper.ConfigNew;

public class CompanyBaseInfoAddActivity extends BaseActivity {

	@InjectView(R.id.info_add_submit_bt)
	Button infoAddSubmitBt;
	@InjectView(R.id.info_add_type_left_ll)
	LinearLayout infoAddTypeLeftLl;
	@InjectView(R.id.info_add_type_iv)
	ImageView infoAddTypeIv;
	@InjectView(R.id.info_add_type_tv)
	TextView infoAddTypeTv;
	@InjectView(R.id.add_legal_name_ll)
	LinearLayout addLegalNameLl;
	@InjectView(R.id.add_legal_name_et)
	EditText addLegalNameEt;
	@InjectView(R.id.add_legal_setup_date_ll)
	LinearLayout addLegalSetupDateLl;
	@InjectView(R.id.add_legal_setup_date_iv)
	ImageView addLegalSetupDateIv;
	@InjectView(R.id.add_legal_setup_date_tv)
	TextView addLegalSetupDateTv;
	@InjectView(R.id.add_legal_register_money_ll)
	LinearLayout addLegalRegisterMoneyLl;
	@InjectView(R.id.add_legal_register_money_et)
	EditText addLegalRegisterMoneyEt;
	@InjectView(R.id.add_legal_register_deadline_ll)
	LinearLayout addLegalRegisterDeadlineLl;
	@InjectView(R.id.add_legal_register_deadline_iv)
	ImageView addLegalRegisterDeadlineIv;
	@InjectView(R.id.add_legal_area_ll)
	LinearLayout addLegalAreaLl;
	@InjectView(R.id.add_legal_area_iv)
	ImageView addLegalAreaIv;
	@InjectView(R.id.add_legal_area_tv)
	TextView addLegalAreaTv;
	@InjectView(R.id.add_legal_register_address_ll)
	LinearLayout addLegalRegisterAddressLl;
	@InjectView(R.id.add_legal_register_address_et)
	EditText addLegalRegisterAddressEt;
	@InjectView(R.id.add_legal_real_address_ll)
	LinearLayout addLegalRealAddressLl;
	@InjectView(R.id.add_legal_real_address_et)
	EditText addLegalRealAddressEt;
	@InjectView(R.id.add_legal_business_no_ll)
	LinearLayout addLegalBusinessNoLl;
	@InjectView(R.id.add_legal_business_no_et)
	EditText addLegalBusinessNoEt;
	@InjectView(R.id.add_legal_tax_ll)
	LinearLayout addLegalTaxLl;
	@InjectView(R.id.add_legal_tax_et)
	EditText addLegalTaxEt;
	@InjectView(R.id.add_legal_code_ll)
	LinearLayout addLegalCodeLl;
	@InjectView(R.id.add_legal_code_et)
	EditText addLegalCodeEt;
	@InjectView(R.id.add_legal_level_ll)
	LinearLayout addLegalLevelLl;
	@InjectView(R.id.add_legal_level_iv)
	ImageView addLegalLevelIv;
	@InjectView(R.id.add_legal_score_ll)
	LinearLayout addLegalScoreLl;
	@InjectView(R.id.add_legal_score_iv)
	ImageView addLegalScoreIv;
	@InjectView(R.id.add_legal_nature_ll)
	LinearLayout addLegalNatureLl;
	@InjectView(R.id.add_legal_nature_iv)
	ImageView addLegalNatureIv;
	@InjectView(R.id.add_legal_staff_ll)
	LinearLayout addLegalStaffLl;
	@InjectView(R.id.add_legal_range_ll)
	LinearLayout addLegalRangeLl;
	@InjectView(R.id.add_legal_range_et)
	EditText addLegalRangeEt;
	@InjectView(R.id.add_legal_return_money_month_ll)
	LinearLayout addLegalReturnMoneyMonthLl;
	@InjectView(R.id.add_legal_return_money_month_et)
	EditText addLegalReturnMoneyMonthEt;
	// 月销售额
	@InjectView(R.id.add_legal_sale_money_month_ll)
	LinearLayout addLegalSaleMoneyMonthLl;
	@InjectView(R.id.add_legal_sale_money_month_et)
	EditText addLegalSaleMoneyMonthEt;
	@InjectView(R.id.add_legal_other_ll)
	LinearLayout addLegalOtherLl;
	@InjectView(R.id.add_legal_other_et)
	EditText addLegalOtherEt;
	
	/**
	 * Set to this in initView and used for intents and date pickers.
	 */
	private Context context;
	@InjectView(R.id.iv_titlebar_left)
	ImageView ivTitlebarLeft;
	@InjectView(R.id.tv_titlebar_left1)
	TextView tvTitlebarLeft1;
	@InjectView(R.id.tv_titlebar_left)
	TextView tvTitlebarLeft;
	@InjectView(R.id.tv_titlebar_title)
	TextView tvTitlebarTitle;
	@InjectView(R.id.rl_one)
	RelativeLayout rlOne;
	@InjectView(R.id.edt_titlebar)
	EditText edtTitlebar;
	@InjectView(R.id.btn_titlebar)
	Button btnTitlebar;
	@InjectView(R.id.rl_titlebar_search)
	RelativeLayout rlTitlebarSearch;
	@InjectView(R.id.edt_seacher1)
	EditText edtSeacher1;
	@InjectView(R.id.tv_out)
	TextView tvOut;
	@InjectView(R.id.rl_titlebar_search1)
	RelativeLayout rlTitlebarSearch1;
	@InjectView(R.id.iv_titlebar_right)
	ImageView ivTitlebarRight;
	@InjectView(R.id.iv_seacher_one)
	ImageView ivSeacherOne;
	@InjectView(R.id.tv_titlebar_right)
	TextView tvTitlebarRight;
	@InjectView(R.id.info_add_change_ll)
	LinearLayout infoAddChangeLl;
	@InjectView(R.id.add_legal_level_tv)
	TextView addLegalLevelTv;
	@InjectView(R.id.add_legal_score_et)
	EditText addLegalScoreTv;
	@InjectView(R.id.add_legal_nature_tv)
	TextView addLegalNatureTv;
	@InjectView(R.id.add_legal_staff_iv)
	ImageView addLegalStaffIv;
	@InjectView(R.id.add_legal_staff_tv)
	TextView addLegalStaffTv;
	@InjectView(R.id.add_legal_register_deadline_tv)
	TextView addLegalRegisterDeadlineTv;
	@InjectView(R.id.add_legal_register_money_unt_iv)
	ImageView addLegalRegisterMoneyUntIv;
	@InjectView(R.id.add_legal_register_money_unt_tv)
	TextView addLegalRegisterMoneyUntTv;
	@InjectView(R.id.add_legal_return_money_unt_iv)
	ImageView addLegalReturnMoneyUntIv;
	@InjectView(R.id.add_legal_return_money_unt_tv)
	TextView addLegalReturnMoneyUntTv;
	@InjectView(R.id.add_legal_sale_money_unt_iv)
	ImageView addLegalSaleMoneyUntIv;
	@InjectView(R.id.add_legal_sale_money_unt_tv)
	TextView addLegalSaleMoneyUntTv;
	@InjectView(R.id.rl_all)
	RelativeLayout rlAll;

	/**
	 * Read from the getHistory extra. When true, the saved record is fetched, but only after the
	 * init data has arrived.
	 */
	private boolean isGetHistory=false;

	/**
	 * Server option lists. This stays null until initData succeeds, and while it is null
	 * onViewClicked shows an error toast instead of opening a choice list.
	 */
	private CompanyBaseInfoInitBean infoInitBean;
	/**
	 * These hold the codes (keys) sent to the server, while the matching text views show only the
	 * labels. The three unit codes start from the default entry chosen in setInitDefaultSetting.
	 */
	private String levelCode,natureCode,staffCode,registerUn,returnUn,saleUn;
	/**
	 * Request codes for chooseOneType. onActivityResult maps each one back to the code field and
	 * text view it fills.
	 */
	private static final int CHOOSE_LEVEL=1,CHOOSE_NATURE=2,CHOOSE_STAFF=3,CHOOSE_UNIT_REGISTER_MONEY=4,CHOOSE_UNIT_RETURN_MONEY=5,CHOOSE_UNIT_SALE_MONEY=6;
	/**
	 * Result code that goBackLastActivity returns to the caller.
	 */
	private static final int EDIT_OK=100;
	/**
	 * Read from the from extra. It is 0 when the extra is missing, since Bundle.getInt defaults to
	 * 0, and 0 selects the post-event-and-finish path after a save.
	 */
	private int fromType;
	/**
	 * Both come from the launch extras. splId keys the history fetch and is put into the save
	 * request, and cstAndOrgId is passed alongside it.
	 */
	private String cstAndOrgId,splId;
	/**
	 * Read from the modify extra. Together with a non-empty cstAndOrgId it decides the boolean
	 * passed to the save call.
	 */
	private boolean isModify=false;
	/**
	 * Gates whether goBackLastActivity adds the IDs to the result. It starts true and is set true
	 * again after a successful save.
	 */
	private boolean isCallCheckForLast=true;
	/**
	 * Extra keys for a prefilled company name, a prefilled code and the caller type read into
	 * fromType.
	 */
	public static final String STRING_CODE = "getCode";
	public static final String STRING_NAME = "getName";
	public static final String STRING_FROM = "from";
	/**
	 * Province and city, set from the area picker's result or rebuilt from history. When rebuilt
	 * from history, only the key is filled in, since that is all submitData sends.
	 */
	private PCBean pBean;
	private PCBean cBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: the layout must exist before ButterKnife.inject binds views, and
		// initView uses bound views before initData starts the request.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_baseinfo_add);
		ButterKnife.inject(this);
		initView();
		initData();
	}

	/**
	 * Called only from initData's success path, so history values are written after, and over, the
	 * default units.
	 */
	private void getHistoryData(){
		if(isGetHistory){
			getDataById();
		}
	}

	/**
	 * Fetches the option lists. handleStart shows the progress dialog, and both the success and
	 * error paths dismiss it.
	 */
	private void initData(){
		HttpApi.initSupplierCompanyBaseInfo(new JsonCallback<BaseDataResponse<CompanyBaseInfoInitBean>>(mActivity) {
			@Override
			public void handleStart() {
				CompanyBaseInfoAddActivity.this.showDialog();
			}

			@Override
			public void handleSuccess(BaseDataResponse<CompanyBaseInfoInitBean> response) {
				try {
					// success 9 shows the server's info text in a dialog and stops, leaving
					// infoInitBean null.
					if (response.success == 9) {
						Utils.showDialogHint(mActivity, response.info);
						return;
					}
					// success 10 hands the whole response, serialized back to JSON by Gson, to
					// Utils.forceUpdate.
					if (response.success == 10) {
						String responseJson = new Gson().toJson(response);
						Utils.forceUpdate(mActivity, responseJson);
						return;
					}
					if (response.data == null) {
						ToastUtils.showToast(R.string.common_error_data);
						return;
					} else {
						// Stored first, because setInitDefaultSetting reads it and getHistoryData
						// must run after the defaults so that history overrides them.
						infoInitBean=response.data;
						setInitDefaultSetting();
						getHistoryData();
					}
				} catch (Exception e) {
					// Any exception in the steps above, including one from setInitDefaultSetting
					// or from starting the history request, ends in a generic error toast; finally
					// still closes the dialog.
					ToastUtils.showToast(R.string.common_server_error);
					LogUtils.e(e.toString());
				} finally {
					CompanyBaseInfoAddActivity.this.dismissDialog();
				}
			}

			@Override
			public void handleError(Throwable ex) {
				CompanyBaseInfoAddActivity.this.dismissDialog();
				ToastUtils.showToast(R.string.common_server_error);
			}
		});
	}
	/**
	 * Picks one unit entry and applies it to all three money amounts. With a single entry that
	 * entry is used. Otherwise getIndexForList looks for the entry whose value equals the literal
	 * and falls back to index 0 when none matches. An empty key leaves the unit codes null, and an
	 * empty value leaves the unit labels unchanged.
	 */
	private void setInitDefaultSetting() {
		if(infoInitBean.getCapUntCdList()!=null&&infoInitBean.getCapUntCdList().size()!=0){
			String key="";
			String value="";
			CompanyBaseInfoInitBean.CompanyListBean companyListBean=null;
			if(infoInitBean.getCapUntCdList().size()==1){
				companyListBean =infoInitBean.getCapUntCdList().get(0);
			}else{
				companyListBean =infoInitBean.getCapUntCdList().get(getIndexForList(infoInitBean.getCapUntCdList(),"万元"));
			}
			if(companyListBean!=null){
				key = companyListBean.getKey();
				value = companyListBean.getValue();
			}
			if(!TextUtils.isEmpty(key)){
				saleUn=key;
				returnUn=key;
				registerUn=key;
			}
			if(!TextUtils.isEmpty(value)){
				addLegalRegisterMoneyUntTv.setText(value);
				addLegalReturnMoneyUntTv.setText(value);
				addLegalSaleMoneyUntTv.setText(value);
			}
		}
	}

	/**
	 * 获取集合里面value值的Index
	 *
	 * @param list
	 * @param value
	 * @return
	 */
	private int getIndexForList(List<CompanyBaseInfoInitBean.CompanyListBean> list, String value) {
		// Linear scan that returns the first index whose value equals the argument, or 0 when none
		// matches. For values [A, B], a search for B gives 1 and a search for C gives 0. value
		// must be non-null, since equals is called on it.
		int temIndex = 0;
		for (int i = 0; i < list.size(); i++) {
			if (value.equals(list.get(i).getValue())) {
				temIndex = i;
				break;
			}
		}
		return temIndex;
	}

	private void initView() {
		// Sets up the title bar with the back icon, then reads the launch extras.
		context = this;
		tvTitlebarTitle.setText(getString(R.string.base_info_add_title));
		ivTitlebarLeft.setVisibility(View.VISIBLE);
		setLeftImageViewMargins(context,ivTitlebarLeft);
		ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
		// Without extras, splId and cstAndOrgId stay null, the flags stay false and fromType stays
		// 0. No history is then loaded, and a save takes the event path.
		if(getIntent().getExtras()!=null){
			splId=getIntent().getExtras().getString("splId");
			cstAndOrgId=getIntent().getExtras().getString("cstAndOrgId");
			isGetHistory=getIntent().getExtras().getBoolean("getHistory");
			isModify = getIntent().getExtras().getBoolean("modify");
			String name = getIntent().getExtras().getString(STRING_NAME);
			String code = getIntent().getExtras().getString(STRING_CODE);
			fromType=getIntent().getExtras().getInt(STRING_FROM);
			// A prefilled name or code is written only when non-empty, and showDataView later
			// replaces or clears it if history is loaded.
			if(!StringUtils.isEmpty(name)) {
				addLegalNameEt.setText(name);
			}
			if(!StringUtils.isEmpty(code)) {
				addLegalBusinessNoEt.setText(code);
			}
		}
	}

	/**
	 * Each ID listed here also gets a listener in the generated injector. The first switch handles
	 * actions that need no server data, and the second handles the choice lists built from
	 * infoInitBean.
	 */
	@OnClick({R.id.iv_titlebar_left, R.id.add_legal_area_tv,R.id.add_legal_register_deadline_tv, R.id.add_legal_register_deadline_ll, R.id.add_legal_setup_date_tv,R.id.info_add_submit_bt,R.id.add_legal_level_tv,R.id.add_legal_nature_tv,R.id.add_legal_staff_tv,R.id.add_legal_register_money_unt_tv,R.id.add_legal_return_money_unt_tv,R.id.add_legal_sale_money_unt_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.info_add_submit_bt:
				submitData();
				break;
			case R.id.add_legal_area_tv:
				// requestCode 0 is not checked on return. onActivityResult recognises the area
				// result by resultCode ConfigNew.CHOOSE_PC.
				Intent intent=new Intent(context,ChoosePCActivity.class);
				startActivityForResult(intent, 0);
				break;
			case R.id.iv_titlebar_left:
				goBackLastActivity(splId,cstAndOrgId);
				break;
			case R.id.add_legal_register_deadline_tv:
				//选择注册到期日期
				DatePickUtils.initTimePiker(context,-100,100);
				DatePickUtils.showPickView();
				// The callback writes the date formatted by parseDate into the deadline text, and
				// submitData later sends that text as it is.
				DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
					@Override
					public void datePickedlistner(TextView textView, Date date) {
						addLegalRegisterDeadlineTv.setText(parseDate(date));
					}
				});
				break;
			case R.id.add_legal_setup_date_tv:
				//选择成立日期
				DatePickUtils.initTimePiker(context,-100,100);
				DatePickUtils.showPickView();
				// Same picker flow as the deadline, writing into the setup-date text instead.
				DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
					@Override
					public void datePickedlistner(TextView textView, Date date) {
						addLegalSetupDateTv.setText(parseDate(date));
					}
				});
				break;
			default:
				break;
		}
		// This check runs after the first switch for every click. While infoInitBean is null, any
		// click on the listed views also shows the data-error toast.
		if(infoInitBean!=null){
			switch (view.getId()){
				case R.id.add_legal_level_tv:
					chooseOneType(infoInitBean.getLvlList(),CHOOSE_LEVEL);
					break;
				case R.id.add_legal_staff_tv:
					chooseOneType(infoInitBean.getEmpQtyCdList(),CHOOSE_STAFF);
					break;
				case R.id.add_legal_nature_tv:
					chooseOneType(infoInitBean.getGrpChlTypeCdList(),CHOOSE_NATURE);
					break;
				case R.id.add_legal_register_money_unt_tv:
					// All three unit pickers use getCapUntCdList(), and only the request code
					// tells onActivityResult which unit to update.
					chooseOneType(infoInitBean.getCapUntCdList(),CHOOSE_UNIT_REGISTER_MONEY);
					break;
				case R.id.add_legal_return_money_unt_tv:
					chooseOneType(infoInitBean.getCapUntCdList(),CHOOSE_UNIT_RETURN_MONEY);
					break;
				case R.id.add_legal_sale_money_unt_tv:
					chooseOneType(infoInitBean.getCapUntCdList(),CHOOSE_UNIT_SALE_MONEY);
					break;
			}
		}else{
			ToastUtils.showToast(R.string.common_error_data);
		}
	}

	/**
	 * Converts the option entries into DictionaryBean items (value, key and hide flag) and opens
	 * ChooseActivity for a result under requestCode. A null or empty list shows the data-error
	 * toast instead. onActivityResult reads the answer only when resultCode is 18, taking the key
	 * and value extras.
	 */
	private void chooseOneType(List<CompanyBaseInfoInitBean.CompanyListBean> listBeanList,int requestCode) {
		if(listBeanList!=null&&listBeanList.size()!=0){
			List<DictionaryBean> list=new ArrayList<>();
			for(int i=0;i<listBeanList.size();i++){
				list.add(new DictionaryBean(listBeanList.get(i).getValue(),listBeanList.get(i).getKey(),listBeanList.get(i).isIsHide()));
			}
			Intent intent = new Intent(this, ChooseActivity.class);
			// The list travels as a Serializable extra under hyzk, along with type csfs. These are
			// the keys and values ChooseActivity receives.
			intent.putExtra("hyzk", (Serializable)list);
			intent.putExtra("type", "csfs");
			startActivityForResult(intent, requestCode);
		}else{
			ToastUtils.showToast(R.string.common_error_data);
		}

	}

	private void submitData() {
		// Copies each form field into the request bean as raw text, with no validation here. Codes
		// picked from lists come from the code fields. The unit codes and region keys are set only
		// when present, so an unset one leaves the bean's own default.
		CompanyBaseInfoSaveReqBean companyBaseInfoSaveReqBean=new CompanyBaseInfoSaveReqBean();
		//公司名称
		companyBaseInfoSaveReqBean.setSplNm(addLegalNameEt.getText().toString());
		//成立日期
		companyBaseInfoSaveReqBean.setRegDt(addLegalSetupDateTv.getText().toString());
		//注册资本金额
		companyBaseInfoSaveReqBean.setRegCapAmt(addLegalRegisterMoneyEt.getText().toString());
		//注册资本单位
		if(!TextUtils.isEmpty(registerUn)){
			companyBaseInfoSaveReqBean.setRegCapUntCd(registerUn);
		}
		//注册到期日期
		companyBaseInfoSaveReqBean.setExpDt(addLegalRegisterDeadlineTv.getText().toString());
		//注册地址：省
		if(pBean!=null){
			companyBaseInfoSaveReqBean.setRgnPrCd(pBean.getKey());
		}
		//注册地址：市
		if(cBean!=null){
			companyBaseInfoSaveReqBean.setRgnCyCd(cBean.getKey());
		}
		//注册地址：详细地址
		companyBaseInfoSaveReqBean.setRegAddr(addLegalRegisterAddressEt.getText().toString());
		//实际经营地址
		companyBaseInfoSaveReqBean.setRealyAddr(addLegalRealAddressEt.getText().toString());
		//营业执照
		companyBaseInfoSaveReqBean.setSucc(addLegalBusinessNoEt.getText().toString());
		//等级
		companyBaseInfoSaveReqBean.setLvl(levelCode);
		//信用等级公司评分
		companyBaseInfoSaveReqBean.setScore(addLegalScoreTv.getText().toString());
		//渠道类型
		companyBaseInfoSaveReqBean.setChlPerCd(natureCode);
		//公司规模
		companyBaseInfoSaveReqBean.setEmpQtyCd(staffCode);
		//经营范围
		companyBaseInfoSaveReqBean.setBizScope(addLegalRangeEt.getText().toString());
		//月利润额
		companyBaseInfoSaveReqBean.setMonthProfitAmt(addLegalReturnMoneyMonthEt.getText().toString());
		//月利润额单位
		if(!TextUtils.isEmpty(returnUn)){
			companyBaseInfoSaveReqBean.setMonthProfitUntCd(returnUn);
		}
		//月销售额
		companyBaseInfoSaveReqBean.setMonthSalesAmt(addLegalSaleMoneyMonthEt.getText().toString());
		//月销售额单位
		if(!TextUtils.isEmpty(saleUn)){
			companyBaseInfoSaveReqBean.setMonthSalesUntCd(saleUn);
		}
		//其他信息
		companyBaseInfoSaveReqBean.setOthInfoCd(addLegalOtherEt.getText().toString());
		companyBaseInfoSaveReqBean.setSplId(splId);
		// The first argument is true when the screen was opened with the modify flag or with a
		// non-empty cstAndOrgId, and cstAndOrgId is passed next to the request bean.
		HttpApi.saveSupplierCompanyBaseInfo(isModify||!StringUtils.isEmpty(cstAndOrgId), companyBaseInfoSaveReqBean,cstAndOrgId,new JsonCallback<BaseDataResponse<CompanyBaseInfoSaveBean>>(mActivity) {
			@Override
			public void handleStart() {
				CompanyBaseInfoAddActivity.this.showDialog();
			}

			@Override
			public void handleSuccess(BaseDataResponse<CompanyBaseInfoSaveBean> response) {
				try {
					if (response == null) {
						ToastUtils.showToast(R.string.common_error_data);
						return;
					}
					if (response.success == 9) {
						Utils.showDialogHint(mActivity, response.info);
						return;
					}
					if (response.success == 10) {
						String responseJson = new Gson().toJson(response);
						Utils.forceUpdate(mActivity, responseJson);
						return;
					}
					// The server's info text is toasted for every response that gets this far,
					// success or not. With no info, a generic error toast appears even on success.
					if(!TextUtils.isEmpty(response.info)){
						ToastUtils.showLongToast(response.info);
					}else{
						ToastUtils.showToast(R.string.common_server_error);
					}

					// Only success 1 ends the screen; other values leave the form open for another
					// attempt.
					if(response.getSuccess() ==1){
						isCallCheckForLast = true;
						// fromType 0 reports the saved IDs in an EventBus AddBaseInfoEvent with
						// status 1 and finishes without setting a result. Any other fromType
						// returns the IDs through goBackLastActivity.
						if(fromType==0){
							AddBaseInfoEvent event=new AddBaseInfoEvent();
							event.splId = response.data.getSplId();
							event.cstAndOrgId = response.data.getCstAndOrgId();
							event.status = 1;
							EventBus.getDefault().post(event);
							finish();
						}else{
							goBackLastActivity(response.data.getSplId(),response.data.getCstAndOrgId());
						}
					}
				} catch (Exception e) {
					ToastUtils.showToast(R.string.common_server_error);
					LogUtils.e(e.toString());
				} finally {
					CompanyBaseInfoAddActivity.this.dismissDialog();
				}
			}

			@Override
			public void handleError(Throwable ex) {
				CompanyBaseInfoAddActivity.this.dismissDialog();
				ToastUtils.showToast(R.string.common_server_error);
			}
		});
	}


	/**
	 * Reuses the launch intent as the result, so the caller gets its own extras back. splId and
	 * cstAndOrgId are overwritten only when non-empty and the flag allows it, and the check extra
	 * always carries isCallCheckForLast. The result code is EDIT_OK, then the screen finishes.
	 */
	private void goBackLastActivity(String splId,String cstAndOrgId) {
		Intent intent = getIntent();
		if (!TextUtils.isEmpty(splId)&&isCallCheckForLast) {
			intent.putExtra("splId", splId);
		}
		if (!TextUtils.isEmpty(cstAndOrgId)&&isCallCheckForLast) {
			intent.putExtra("cstAndOrgId", cstAndOrgId);
		}
		// 标记动作
		intent.putExtra("check", isCallCheckForLast);
		setResult(EDIT_OK, intent);
		finish();
	}


	private void getDataById() {
		// Loads the saved record for splId and fills the form through showDataView. success values
		// other than 1, 9 and 10 do nothing beyond closing the dialog.
		HttpApi.getSupplierCompanyBaseInfo(splId, new JsonCallback<BaseDataResponse<CompanyBaseInfoHistoryBean>>(mActivity) {
			@Override
			public void handleStart() {
				CompanyBaseInfoAddActivity.this.showDialog();
			}

			@Override
			public void handleSuccess(BaseDataResponse<CompanyBaseInfoHistoryBean> response) {
				try {
					if (response == null) {
						ToastUtils.showToast(R.string.common_error_data);
						return;
					}
					if (response.success == 9) {
						Utils.showDialogHint(mActivity, response.info);
						return;
					}
					if (response.success == 10) {
						String responseJson = new Gson().toJson(response);
						Utils.forceUpdate(mActivity, responseJson);
						return;
					}
					if(response.getSuccess() ==1) {
						if (response.data != null) {
							// A successful response with no data shows the info text or a generic
							// error, and leaves the form as it was.
							showDataView(response.data);
						} else {
							//提示错误信息
							if(!TextUtils.isEmpty(response.info)){
								ToastUtils.showLongToast(response.info);
							}else{
								ToastUtils.showToast(R.string.common_server_error);
							}
						}
					}
				} catch (Exception e) {
					ToastUtils.showToast(R.string.common_server_error);
					LogUtils.e(e.toString());
				} finally {
					CompanyBaseInfoAddActivity.this.dismissDialog();
				}
			}
			@Override
			public void handleError(Throwable ex) {
				CompanyBaseInfoAddActivity.this.dismissDialog();
				ToastUtils.showToast(R.string.common_server_error);
			}
		});
	}

	/**
	 * Each display field is set to the history value or cleared to empty, so prefilled text is
	 * replaced. Code fields are overwritten only when the history code is non-empty. A missing
	 * code therefore keeps the earlier value, such as the default unit from setInitDefaultSetting,
	 * even though its label is cleared.
	 */
	private void showDataView(CompanyBaseInfoHistoryBean companyBaseInfoHistoryBean) {
		//添加数据后，更新UI
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getSplNm())){
			addLegalNameEt.setText(companyBaseInfoHistoryBean.getSplNm());
		}else{
			addLegalNameEt.setText("");
		}
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getRegDt())){
			// Dates arrive as epoch milliseconds in string form. Long.parseLong throws on any
			// other text; handleSuccess catches it and shows a server error, and every field after
			// this one stays unfilled.
			addLegalSetupDateTv.setText(parseDate(new Date(Long.parseLong(companyBaseInfoHistoryBean.getRegDt()))));
		}else{
			addLegalSetupDateTv.setText("");
		}
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getRegCapAmt())){
			addLegalRegisterMoneyEt.setText(companyBaseInfoHistoryBean.getRegCapAmt());
		}else{
			addLegalRegisterMoneyEt.setText("");
		}
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getRegCapUntCdNm())){
			addLegalRegisterMoneyUntTv.setText(companyBaseInfoHistoryBean.getRegCapUntCdNm());
		}else{
			addLegalRegisterMoneyUntTv.setText("");
		}
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getRegCapUntCd())){
			registerUn=companyBaseInfoHistoryBean.getRegCapUntCd();
		}
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getExpDt())){
			addLegalRegisterDeadlineTv.setText(parseDate(new Date(Long.parseLong(companyBaseInfoHistoryBean.getExpDt()))));
		}else{
			addLegalRegisterDeadlineTv.setText("");
		}
		setTextView(addLegalAreaTv,companyBaseInfoHistoryBean.getRgnNms());
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getRgnPrCd())){
			// Only the keys are restored, in fresh PCBean objects. The area label itself comes
			// from getRgnNms.
			pBean=new PCBean();
			pBean.setKey(companyBaseInfoHistoryBean.getRgnPrCd());
		}
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getRgnCyCd())){
			cBean=new PCBean();
			cBean.setKey(companyBaseInfoHistoryBean.getRgnCyCd());
		}
		setTextView(addLegalRegisterAddressEt,companyBaseInfoHistoryBean.getRegAddr());
		setTextView(addLegalRealAddressEt,companyBaseInfoHistoryBean.getRealyAddr());
		setTextView(addLegalBusinessNoEt,companyBaseInfoHistoryBean.getSucc());
		setTextView(addLegalLevelTv,companyBaseInfoHistoryBean.getLvlNm());
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getLvl())){
			levelCode=companyBaseInfoHistoryBean.getLvl();
		}
		setTextView(addLegalScoreTv,companyBaseInfoHistoryBean.getScore());
		setTextView(addLegalNatureTv,companyBaseInfoHistoryBean.getChlPerCdNm());
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getChlPerCd())){
			natureCode=companyBaseInfoHistoryBean.getChlPerCd();
		}
		setTextView(addLegalStaffTv,companyBaseInfoHistoryBean.getEmpQtyCdNm());
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getEmpQtyCd())){
			staffCode=companyBaseInfoHistoryBean.getEmpQtyCd();
		}
		setTextView(addLegalRangeEt,companyBaseInfoHistoryBean.getBizScope());
		setTextView(addLegalReturnMoneyMonthEt,companyBaseInfoHistoryBean.getMonthProfitAmt());
		setTextView(addLegalSaleMoneyMonthEt,companyBaseInfoHistoryBean.getMonthSalesAmt());
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getMonthProfitUntCd())){
			returnUn=companyBaseInfoHistoryBean.getMonthProfitUntCd();
		}
		setTextView(addLegalReturnMoneyUntTv,companyBaseInfoHistoryBean.getMonthProfitUntCdNm());
		setTextView(addLegalOtherEt,companyBaseInfoHistoryBean.getOthInfoCd());
		if(!TextUtils.isEmpty(companyBaseInfoHistoryBean.getMonthSalesUntCd())){
			saleUn=companyBaseInfoHistoryBean.getMonthSalesUntCd();
		}
		setTextView(addLegalSaleMoneyUntTv,companyBaseInfoHistoryBean.getMonthSalesUntCdNm());

	}
	/**
	 * A new SimpleDateFormat is built on each call. Its pattern decides the date text that is both
	 * shown and submitted.
	 */
	private String parseDate(Date date){
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyy-MM-dd");
		return simpleDateFormat.format(date);
	}

	/**
	 * Both overloads set the text, or clear it for null or empty input. Overload resolution picks
	 * the EditText version for EditText arguments, since EditText extends TextView.
	 */
	private void setTextView(TextView view, String s) {
		if(!TextUtils.isEmpty(s)){
			view.setText(s);
		}else{
			view.setText("");
		}
	}
	private void setTextView(EditText view, String s) {
		if(!TextUtils.isEmpty(s)){
			view.setText(s);
		}else{
			view.setText("");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 18) {// 进行数据的回传
			if(data!=null){
				String key = data.getStringExtra("key");
				String value = data.getStringExtra("value");
				String type = data.getStringExtra("type");
				if(requestCode==CHOOSE_LEVEL){
					levelCode=key;
					addLegalLevelTv.setText(value);
				}else if(requestCode==CHOOSE_NATURE){
					natureCode=key;
					addLegalNatureTv.setText(value);
				}else if(requestCode==CHOOSE_STAFF){
					staffCode=key;
					addLegalStaffTv.setText(value);
				}else if(requestCode==CHOOSE_UNIT_REGISTER_MONEY){
					registerUn=key;
					// Unit labels are shown trimmed, while level, nature and staff labels are
					// shown as received.
					addLegalRegisterMoneyUntTv.setText(value.trim());
				}else if(requestCode==CHOOSE_UNIT_RETURN_MONEY){
					returnUn=key;
					addLegalReturnMoneyUntTv.setText(value.trim());
				}else if(requestCode==CHOOSE_UNIT_SALE_MONEY){
					saleUn=key;
					addLegalSaleMoneyUntTv.setText(value.trim());
				}
			}

		} else if (resultCode == ConfigNew.CHOOSE_PC) {// 进行数据的回传
			if (data != null) {
				String pbeanJson = data.getStringExtra("pBean");
				String cbeanJson = data.getStringExtra("cBean");
				// Both beans are replaced on every area result. A missing extra yields a null
				// bean, since Gson returns null for null input, and submitData then leaves out
				// that code.
				pBean = new Gson().fromJson(pbeanJson, PCBean.class);
				cBean = new Gson().fromJson(cbeanJson, PCBean.class);
				// The label is updated only when both parts parsed, shown as the province value, a
				// dash, then the city value.
				if (pBean != null && cBean != null) {
					addLegalAreaTv.setText(pBean.getValue() + "-"
							+ cBean.getValue());
				}
			}
		}
	}
	@Override
	public void onBackPressed() {
		// Back always goes through goBackLastActivity, so the caller gets EDIT_OK with the current
		// IDs rather than a canceled result; super.onBackPressed is not called.
		goBackLastActivity(splId,cstAndOrgId);
	}
}
