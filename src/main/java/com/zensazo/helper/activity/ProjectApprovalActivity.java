/*
 * Shows one project's entry checklist: a row per section (customer, basic project information,
 * vehicle, emergency contact, guarantor, quote scheme, materials, insurance instalment, info
 * collection, check car), each with a tick when the server reports it done. On each resume with a
 * known project id, it queries which sections exist and stores the returned flags in fields.
 * parseDataForJudgeEx then updates the ticks and entries and requests the customer's credit
 * assessment to show a grade hint. Row clicks and the submit button check those same flags, so
 * they reflect the last successful response. Child screens can hand back a new project id through
 * onActivityResult, and the following resume queries with it.
 */
package com.zensazo.helper.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.insurance_staging.activity.InsuranceStagingListActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.ImageBean;
import com.zensazo.helper.bean.MyCreditResult;
import com.zensazo.helper.bean.PrjInfoExistBean;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on inherited members for initTitleBar, the title bar views, the loading dialog and
 * mActivity. The view fields below are assigned by ProjectApprovalActivity$$ViewInjector, so they
 * must stay non-private.
 */
public class ProjectApprovalActivity extends BaseActivity {
	@InjectView(R.id.project_approval_ll_custinfo)
	LinearLayout			custinfo;
	@InjectView(R.id.project_approval_ll_proinfo)
	LinearLayout			proinfo;
	@InjectView(R.id.project_approval_ll_addcar)
	LinearLayout			addcar;
	@InjectView(R.id.project_approval_ll_emrge)
	LinearLayout			emrge;
	@InjectView(R.id.project_approval_ll_gurangtee)
	LinearLayout			gurangtee;
	@InjectView(R.id.project_approval_ll_schem)
	LinearLayout			schem;
	@InjectView(R.id.project_approval_ll_judgeinfo)
	LinearLayout			judgeinfo;
	/**
	 * sucess1 to sucess7 are the ticks for customer, basic info, vehicle, emergency contact,
	 * guarantor, quote scheme and materials, in that order, each shown only when its flag is "1".
	 */
	@InjectView(R.id.show_payment_request_iv_sucess1)
	ImageView				sucess1;
	@InjectView(R.id.show_payment_request_iv_sucess2)
	ImageView				sucess2;
	@InjectView(R.id.show_payment_request_iv_sucess3)
	ImageView				sucess3;
	@InjectView(R.id.show_payment_request_iv_sucess4)
	ImageView				sucess4;
	@InjectView(R.id.show_payment_request_iv_sucess5)
	ImageView				sucess5;
	@InjectView(R.id.show_payment_request_iv_sucess6)
	ImageView				sucess6;
	@InjectView(R.id.show_payment_request_iv_sucess7)
	ImageView				sucess7;
	@InjectView(R.id.show_payment_request_iv_sucess11)
	ImageView				sucess11;
	/**
	 * Submit button; its label changes to 保存 when the entry status is "4", and in that case
	 * submitting finishes this screen instead of opening the confirmation screen. When icbcFlag is
	 * "1", each response enables or disables it.
	 */
	@InjectView(R.id.button_next)
	Button					mButtonNext;
	/**
	 * Credit grade hint, filled by parseDataForNewAudInfo and tappable only for a B grade.
	 */
	@InjectView(R.id.tv_ts)
	TextView				tvTs;
	@InjectView(R.id.project_approval_tv_CrtCst)
	TextView				projectApprovalTvCrtCst;
	@InjectView(R.id.project_approval_ll_CrtCst)
	LinearLayout			projectApprovalLlCrtCst;
	@InjectView(R.id.project_approval_tv_CrtMate)
	TextView				projectApprovalTvCrtMate;
	@InjectView(R.id.project_approval_ll_CrtMate)
	LinearLayout			projectApprovalLlCrtMate;
	/**
	 * Credit result block, shown only when icbcFlag is "1" in the latest response.
	 */
	@InjectView(R.id.project_approval_ll_CreditRslt)
	LinearLayout			projectApprovalLlCreditRslt;
	/**
	 * 信息采集入口布局
	 */
	@InjectView(R.id.layoutInsInfoCollect)
	LinearLayout			layoutInsInfoCollect;
	/**
	 * 信息采集入口状态icon
	 */
	@InjectView(R.id.ivInsInfoCollect)
	ImageView				ivInsInfoCollect;
	/**
	 * 信息采集入口标题
	 */
	@InjectView(R.id.tvInsInfoCollect)
	TextView				tvInsInfoCollect;
	/**
	 * 保险分期状态图标
	 */
	@InjectView(R.id.show_payment_request_iv_success14)
	ImageView				showPaymentRequestIvSuccess14;
	/**
	 * Insurance instalment row; opening it needs a project, staging support, vehicle data and a
	 * quote scheme.
	 */
	@InjectView(R.id.project_approval_ll_insurance)
	LinearLayout			projectApprovalLlInsurance;
	/**
	 * 验车通入口图标
	 */
	@InjectView(R.id.show_payment_request_iv_success15)
	ImageView				showPaymentRequestIvSuccess15;
	/**
	 * 验车通入口布局
	 */
	@InjectView(R.id.project_approval_ll_check_car)
	LinearLayout			projectApprovalLlCheckCar;
	/**
	 * 验车通入口全局布局
	 */
	@InjectView(R.id.project_approval_ll_check_car_all)
	LinearLayout			projectApprovalLlCheckCarAll;
	/**
	 * 验车通入口底部提示
	 */
	@InjectView(R.id.project_approcal_check_car_tips_tv)
	TextView				projectApprocalCheckCarTipsTv;
	/**
	 * Section flags from the existence query: "1" shows the tick, and "0" blocks the rows and the
	 * submission that depend on it. They are null until the first response, and null matches
	 * neither "0" nor "1", so before then no tick shows and no check based on them refuses.
	 */
	private String			prdInfoFlag;
	/**
	 * Institution code from the response. The info collection row switches on it, and
	 * parseDataForJudgeEx shows that row only when this code is non-empty and matches a
	 * collectable entry.
	 */
	private String			insCode;
	private String			cstFlag;
	private String			bscInfoFlag;
	private String			urgertFlag;
	private String			guarFlag;
	private String			quatFlag;
	private String			imgFlag;

	/**
	 * Status passed in by the caller, handed to the guarantor screen under the key prjStsCd.
	 */
	private String			oldPrjStsCd;
	/**
	 * Entry status from the intent, "" when absent; "4" relabels the submit button and makes
	 * submitting just finish.
	 */
	private String			prjStsCd;
	/***进入方式：add 或 update***/
	private String			addorupdate	= "";
	/**
	 * Passed unchanged to the customer, basic info and confirmation screens; "" when the extra is
	 * missing.
	 */
	private String			isFlow;

	/**
	 * Empty until the project exists; most rows and the submit button refuse to act while it is
	 * empty. A missing intent extra keeps this default.
	 */
	private String			prjId		= "";

	/**
	 * cstId, cstNm, certNo and type are overwritten from the intent without a null check, so a
	 * missing extra leaves null rather than the "" default.
	 */
	private String			cstId		= "";
	private String			cstNm		= "";
	private String			certNo		= "";
	private String			prjPrdDtlId;
	private String			type		= "";
	/**
	 * 保险分期完成标识
	 */
	private String			insInstallment;
	/**
	 * 信息采集是否完成
	 */
	private String			isAccInfo;
	/**
	 * Product category keys joined with ";", rebuilt on every resume with the last key first.
	 */
	private String			type1;
	/**
	 * Popup shown by showPop; a vehicle result closes it when it exists.
	 */
	private PopupWindow		window;
	/**
	 * Logged-in employee; supplies the token, employee code, org code and product categories.
	 */
	private EmployeeBean	bean;
	/**
	 * Project type from the response, sent to the credit query and to the product information
	 * screen.
	 */
	private String			prjTypCd;
	/**
	 * 是否工行配置
	 **/
	private String			icbcFlag;
	/**
	 * 征信评估结果
	 **/
	private MyCreditResult	myCreditResult;
	/**
	 * 为1时需完成信息采集才能提交
	 */
	private String			insCanStartFlowFlag;
	/**
	 * 保险分期标识
	 */
	private String			insStagingFlag	= "0";

	/**
	 * The order is needed: the layout must exist before inject can find the ids, and inject must
	 * finish before initView, which may set the submit button's text.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_approval);
		ButterKnife.inject(this);
		initView();
	}

	private void initView() {
		initTitleBar();
		// These title bar views are prepared by initTitleBar, so it has to run first.
		iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
		tv_titlebar_title.setText("快捷报单");
		prjPrdDtlId = getIntent().getStringExtra("prjPrdDtlId");
		// Only a non-null extra replaces prjId, so it stays "" rather than null and every isEmpty
		// check can call it directly.
		if (getIntent().getStringExtra("prjId") != null) {
			prjId = getIntent().getStringExtra("prjId");
		}
		cstId = getIntent().getStringExtra("cstId");
		cstNm = getIntent().getStringExtra("cstNm");
		certNo = getIntent().getStringExtra("certNo");
		type = getIntent().getStringExtra("type");
		oldPrjStsCd = getIntent().getStringExtra("oldPrjStsCd");
		// The intent value is provisional: each successful existence response overwrites icbcFlag.
		icbcFlag = getIntent().getStringExtra("icbcFlag");
		if (getIntent().getStringExtra("prjStsCd") != null) {
			prjStsCd = getIntent().getStringExtra("prjStsCd");
			if ("4".equals(prjStsCd)) {
				mButtonNext.setText("保存");
			}
		} else {
			prjStsCd = "";
		}
		if (getIntent().getStringExtra("addorupdate") != null) {
			addorupdate = getIntent().getStringExtra("addorupdate");
		}
		if (getIntent().getStringExtra("isFlow") != null) {
			isFlow = getIntent().getStringExtra("isFlow");
		} else {
			isFlow = "";
		}
		// Dereferenced without a null check by onResume and by every request.
		bean = com.zensazo.helper.utils.Utils.getEmployee(this);
	}

	/**
	 * Runs after onCreate and after every return from a section screen, so the ticks pick up
	 * changes made there. onActivityResult runs before it, so a project id just returned is
	 * already used here.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (!prjId.isEmpty()) {
			judgeExist(this, prjId);
		}
		// Each key is put in front of the previous string: keys "001" then "002" give "001;" and
		// then "002;001;".
		type1 = "";
		for (int i = 0; i < bean.getPrdTypCateList().size(); i++) {
			type1 = bean.getPrdTypCateList().get(i).getKey() + ";" + type1;
		}
	}

	/**
	 * 查询客户征信评估结果
	 */
	private void getNewAudInfo(final String prjTypCd) {
		// Called only at the end of parseDataForJudgeEx, so it runs as a second request after a
		// successful existence response. Its loading dialog is dismissed in onError or in the
		// finally block.
		showLoadingProgressDialog();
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
					// Success 1 fills the hint, 9 shows the server's info in a dialog, and 10
					// hands the raw response to the forced update handler; any other code is
					// dropped without a message.
					myCreditResult = new Gson().fromJson(response, MyCreditResult.class);
					if (myCreditResult != null) {
						switch (myCreditResult.getSuccess()) {
						case 1:
							parseDataForNewAudInfo();
							break;
						case 9:
							com.zensazo.helper.utils.Utils.showDialogHint(
									ProjectApprovalActivity.this, myCreditResult.getInfo());
							break;
						case 10:
							com.zensazo.helper.utils.Utils.forceUpdate(
									ProjectApprovalActivity.this, response);
							break;
						}
					}
				} catch (Exception e) {
					// Also catches exceptions from parseDataForNewAudInfo, such as a null
					// dataStatus in its string switch, and shows their text.
					ToastUtils.showSingleToast(e.toString());
				} finally {
					dismissProgressDialog();
				}
			}
		};
		// Unlike initCfgList, this request sends the token and employee code as headers.
		OkHttpUtils.get().url(ConfigNew.GET_CREDIT_ZXJG).addParams("certNo", certNo)
				.addParams("buOrgCd", bean.getBuOrgCd()).addParams("prjTypCd", prjTypCd)
				.addHeader("TOKEN", bean.getTOKEN()).addHeader("VER_ID", "302").addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE()).build().execute(callback);
	}

	/**
	 * 根据评估状态和风险等级显示提示
	 */
	private void parseDataForNewAudInfo() {
		// Only the data's status and risk level name are used.
		if (myCreditResult.getData() != null) {
			String dataStatus = myCreditResult.getData().getDataStatus();
			String rskLvlCdNm = myCreditResult.getData().getRskLvlCdNm();
			switch (dataStatus) {
			// Status "2" grades by letter, testing "A" before "B". A level name containing "A"
			// gets the plain hint even if it also contains "B". A non-null name with neither
			// letter leaves tvTs as it was.
			case "2":
				if (rskLvlCdNm != null && rskLvlCdNm.contains("A")) {
					tvTs.setVisibility(View.VISIBLE);
					tvTs.setText("该客户征信评级为A级,可进行报单。");
					tvTs.setClickable(false);
				} else if (rskLvlCdNm != null && rskLvlCdNm.contains("B")) {
					tvTs.setVisibility(View.VISIBLE);
					tvTs.setText("该客户征信评级为B级，存在风险，可进行有条件报单。查看条件详情->>");
					// Clickable only here, so a tap reaches onClick and opens the conditions
					// dialog.
					tvTs.setClickable(true);
				} else if (rskLvlCdNm == null) {
					tvTs.setVisibility(View.GONE);
				}
				break;
			// Statuses "3", "-1" and "-2" show fixed text that cannot be tapped; any other status
			// leaves tvTs unchanged.
			case "3":
				tvTs.setVisibility(View.VISIBLE);
				tvTs.setText("该客户征信评级为C级，征信未通过，不可报单。");
				tvTs.setClickable(false);
				break;
			case "-1":
				tvTs.setVisibility(View.VISIBLE);
				tvTs.setText("该客户未进行评估，请先评估后报单。");
				tvTs.setClickable(false);
				break;
			case "-2":
				tvTs.setVisibility(View.VISIBLE);
				tvTs.setText("该客户评估信息已过期，请重新评估后报单。");
				tvTs.setClickable(false);
				break;
			}
		} else {
			ToastUtils.showSingleToast("数据有误");
		}
	}

	@OnClick({ R.id.project_approval_ll_custinfo, R.id.project_approval_ll_proinfo,
			R.id.project_approval_ll_addcar, R.id.project_approval_ll_emrge,
			R.id.project_approval_ll_gurangtee, R.id.project_approval_ll_schem,
			R.id.project_approval_ll_judgeinfo, R.id.iv_titlebar_left, R.id.tv_ts,
			R.id.layoutInsInfoCollect, R.id.project_approval_ll_insurance,
			R.id.project_approval_ll_check_car, R.id.project_approval_ll_bzly })
	@Override
	@Instrumented
	public void onClick(View v) {
		// Reports the click to the GrowingIO agent and then to BaseActivity before the id switch.
		VdsAgent.onClick(this, v);
		super.onClick(v);
		Intent intent;
		switch (v.getId()) {
		// Same rule as onBackPressed: "add" returns result 4101 and finishes, "update" keeps the
		// screen open, and anything else just finishes.
		case R.id.iv_titlebar_left:// 根据进入方式返回
			switch (addorupdate) {
			case "add":
				setResult(4101); // 返回正常数据
				finish();
				break;
			case "update":
				break;
			default:
				finish();
				break;
			}
			break;
		// Reachable only when the hint is clickable, which parseDataForNewAudInfo sets for a B
		// grade.
		case R.id.tv_ts:
			showPopWindow();
			break;

		// Needs no project, so the customer screen can be opened before the project exists.
		case R.id.project_approval_ll_custinfo:
			intent = new Intent(this, ShowResultsActivity.class);
			intent.putExtra("cstNm", cstNm);
			intent.putExtra("certNo", certNo);
			intent.putExtra("cust_id", cstId);
			intent.putExtra("type", type);
			intent.putExtra("isFlow", isFlow);
			startActivity(intent);
			break;
		// Uses request code 19, but onActivityResult switches on the result code; result 16
		// carries the new project id.
		case R.id.project_approval_ll_proinfo:
			intent = new Intent(this, ProjectBasicInfoActivity.class);
			intent.putExtra("entrance", "projectentrance");
			intent.putExtra("cstNm", cstNm);
			intent.putExtra("cstId", cstId);
			intent.putExtra("prjid", prjId);
			intent.putExtra("addorupdate", addorupdate);
			intent.putExtra("isFlow", isFlow);
			startActivityForResult(intent, 19);
			break;
		case R.id.project_approval_ll_addcar:
			if (prjId.isEmpty()) {
				ToastUtils.showSingleToast("请先添加项目基础信息");
				return;
			}
			// A vehicle flag of "0" starts a car type selection. Otherwise, including while the
			// flag is still null, the product information screen opens with request 4357.
			if ("0".equals(prdInfoFlag)) {
				ProjectChooseCarTypeNewActivity.goActivity(mActivity, prjId);
			} else {
				intent = new Intent(this, ProductInformationActivity.class);
				intent.putExtra("prjId", prjId);
				intent.putExtra("insCode", insCode);
				intent.putExtra("prjTypCd", prjTypCd);
				startActivityForResult(intent, 4357);
			}
			break;
		case R.id.project_approval_ll_emrge:
			if (prjId.isEmpty()) {
				ToastUtils.showSingleToast("请先添加项目基础信息");
				return;
			}
			intent = new Intent(this, EmergencyContactActivity.class);
			intent.putExtra("prjId", prjId);
			startActivityForResult(intent, 4356);
			break;
		// Passes oldPrjStsCd, not prjStsCd, under the key prjStsCd.
		case R.id.project_approval_ll_gurangtee:
			if (prjId.isEmpty()) {
				ToastUtils.showSingleToast("请先添加项目基础信息");
				return;
			}
			intent = new Intent(this, AddGuaranteeActivity.class);
			intent.putExtra("prjId", prjId);
			intent.putExtra("cstId", cstId);
			intent.putExtra("cstNm", cstNm);
			intent.putExtra("prjStsCd", oldPrjStsCd);
			startActivityForResult(intent, 4355);
			break;
		case R.id.project_approval_ll_schem:
			if (prjId.isEmpty()) {
				ToastUtils.showSingleToast("请先添加项目基础信息");
				return;
			}
			if ("0".equals(prdInfoFlag)) {
				ToastUtils.showSingleToast("请添加车辆信息");
				return;
			}
			intent = new Intent(this, ProjectPriceSchemeActivity.class);
			intent.putExtra("prjId", prjId);
			startActivityForResult(intent, 22);
			break;
		// Checks run in this order, so the toast names the first missing step. insStagingFlag
		// starts as "0", so this row refuses until a response sets the flag.
		case R.id.project_approval_ll_insurance:
			if (prjId.isEmpty()) {
				ToastUtils.showSingleToast("请先添加项目基础信息");
				return;
			}
			if ("0".equals(insStagingFlag)) {
				ToastUtils.showSingleToast("所选业务不支持保险分期");
				return;
			}
			if ("0".equals(prdInfoFlag)) {
				ToastUtils.showSingleToast("请添加车辆信息");
				return;
			}
			if ("0".equals(quatFlag)) {
				ToastUtils.showSingleToast("请添加报价方案");
				return;
			}
			InsuranceStagingListActivity.goToInsuranceStagingListActivity(this, prjId);
			break;
		case R.id.project_approval_ll_judgeinfo:
			// The fast click guard comes first, so a repeated tap is dropped silently before any
			// toast.
			if (FaskClickUtil.isFastClick())
				return;
			if (prjId.isEmpty()) {
				ToastUtils.showSingleToast("请先添加项目基础信息");
				return;
			}
			// Projects with icbcFlag "1" ask for three config groups, others for two. The ids are
			// sent as List.toString, so prjId "P1" and cstId "C1" give "[P1, C1]".
			if (TextUtils.equals("1", icbcFlag)) { // 如果是工行客户
				List<String> prjIdList = new ArrayList<>();
				prjIdList.add(prjId);
				prjIdList.add(cstId);
				initCfgList("['PRJ019','PRJ020','CST004']", prjIdList.toString());
			} else {
				List<String> prjIdList = new ArrayList<>();
				prjIdList.add(prjId);
				prjIdList.add(cstId);
				initCfgList("['PRJ016','CST004']", prjIdList.toString());
			}
			break;
		case R.id.layoutInsInfoCollect:
			if (prjId.isEmpty()) {
				ToastUtils.showSingleToast("请先添加项目基础信息");
				return;
			}
			intent = null;
			// A null insCode makes this string switch throw. Codes not listed, including "jxbank",
			// which has a display name, fall through to the unsupported toast.
			switch (insCode) {
			case "czbank":// 浙商
			case "snbank":// 苏宁
			case "psbc":// 邮储
				intent = new Intent(this, InsInfoCollectActivity.class);
				break;
			case "spdbank":// 浦发
				intent = new Intent(this, PfBankInfoActivity.class);
				break;
			case "alipay":// 网商
				intent = new Intent(this, WSBankInfoActivity.class);
				break;
			case "zyfl":// 浙银金租
			case "zbbank":// 众邦
				intent = new Intent(this, InsInfoCollectActivity.class);
				break;
			}
			if (intent != null) {
				intent.putExtra("prjId", prjId);
				Bundle mBundle = new Bundle();
				mBundle.putString("insCode", insCode);
				mBundle.putString("prjId", prjId);
				// The next screen's title is this row's current text, built in
				// parseDataForJudgeEx.
				mBundle.putString("title", Util.toStringUtil(tvInsInfoCollect));
				intent.putExtras(mBundle);
				startActivityForResult(intent, 4361);
			} else {
				ToastUtils.showSingleToast("暂不支持该业务");
			}
			break;
		case R.id.project_approval_ll_check_car:
			if (prjId.isEmpty()) {
				ToastUtils.showSingleToast("请先添加项目基础信息");
				return;
			}
			if ("0".equals(prdInfoFlag)) {
				ToastUtils.showSingleToast("请先添加产品信息，再录入验车信息");
				return;
			}

			intent = new Intent(this, CheckCarInfoInputActivity.class);
			intent.putExtra("params_prjId", prjId);
			// Set to true when the registration tick is visible, that is, when the last response
			// had registrationCd "1".
			boolean get = false;
			if (showPaymentRequestIvSuccess15.getVisibility() == View.VISIBLE) {
				get = true;
			}
			intent.putExtra("params_isGet", get);
			startActivity(intent);
			break;
		// Has no project check; an empty prjId is passed as is.
		case R.id.project_approval_ll_bzly:
			intent = new Intent(this, ProjectBzLyActivity.class);
			intent.putExtra("prjId", prjId);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 弹出征信评估条件详情
	 */
	private void showPopWindow() {
		// A new dialog is built on each tap; when the result has no description, the layout's own
		// text is kept.
		View view = LayoutInflater.from(this).inflate(R.layout.pop_log, null);
		final Dialog dialog = new Dialog(this, R.style.dialog_topic);
		TextView text = (TextView) view.findViewById(R.id.tv_tishi);
		Button button_next = (Button) view.findViewById(R.id.button_next);
		if(myCreditResult!=null && myCreditResult.getData()!=null &&
				!StringUtils.isEmpty(myCreditResult.getData().getAudStsDesc())){
			text.setText(com.zensazo.helper.utils.Utils.stripHtml(myCreditResult.getData().getAudStsDesc()));
		}
		button_next.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// Also reports the already shown dialog to the analytics agent.
		if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
			VdsAgent.showDialog(dialog);
		}
	}

	/***
	 * 判断项目下的信息是否存在
	 * 
	 * @param context
	 * @param prjId
	 */
	private void judgeExist(final Context context, String prjId) {
		// Started on every resume with a project; dismissed in onError or in the finally block.
		showLoadingProgressDialog(this);
		OkHttpUtils.get().url(ConfigNew.PROJECTINFOEXIST).addParams("prjId", prjId)
				.addHeader("TOKEN", bean.getTOKEN()).addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
				.addHeader("VER_ID", "302").build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						e.printStackTrace();
						ToastUtils.showSingleToast(R.string.text_serverErr);
						dismissProgressDialog();
					}

					@Override
					public void onResponse(String response) {
						try {
							// This local bean shadows the employee field inside the callback.
							PrjInfoExistBean bean = new Gson().fromJson(response,
									PrjInfoExistBean.class);
							// Unlike the credit query, an unknown code shows the server's info, or
							// 请求失败 when that info is empty.
							switch (bean.getSuccess()) {
								case 1:
									if (bean.getData() != null) {
										parseDataForJudgeEx(bean.getData());
									} else {
										ToastUtils.showSingleToast("数据有误");
									}
									break;
								case 9:
									com.zensazo.helper.utils.Utils.showDialogHint(
											ProjectApprovalActivity.this, bean.getInfo());
									break;
								case 10:
									com.zensazo.helper.utils.Utils.forceUpdate(
											ProjectApprovalActivity.this, response);
									break;
								default:
									ToastUtils.showSingleToast(
											StringUtils.isEmpty(bean.getInfo()) ? "请求失败"
													: bean.getInfo());
									break;
							}
						} catch (Exception e) {
							e.printStackTrace();
							ToastUtils.showSingleToast(e.toString());
						} finally {
							dismissProgressDialog();
						}
					}
				});
	}

	/***
	 * 解析数据
	 * 
	 * @param data
	 */
	private void parseDataForJudgeEx(final PrjInfoExistBean.DataBean data) {
		// Overwrites every flag, including icbcFlag from the intent, so later clicks use the
		// server's values.
		insCode = data.getInsCode();
		cstFlag = data.getCstFlag();
		bscInfoFlag = data.getBscInfoFlag();
		prdInfoFlag = data.getPrdInfoFlag();
		urgertFlag = data.getUrgertFlag();// 紧急联系人信息是否填写
		guarFlag = data.getGuarFlag(); // 担保人信息是否填写
		quatFlag = data.getQuatFlag();// 报价方案
		imgFlag = data.getImgFlag();// 资料信息
		prjTypCd = data.getPrjTypCd();
		icbcFlag = data.getIcbcFlag();
		isAccInfo = data.getAccInfoFlag();
		insCanStartFlowFlag = data.getInsCanStartFlowFlag();
		insInstallment = data.getInsInstallment();
		insStagingFlag = data.getInsStagingFlag();
		// 根据可采集的集合是否包含当前选中的insCode进行判定
		// 如果包含且可采集,则显示信息采集入口,否则不显示
		String insName = "";
		boolean isCollect = false;
		// The row's visibility and title come from the first entry whose code equals insCode. With
		// insCode "psbc" and that entry's flag "1", the row shows with the title 邮储银行信息采集. If no
		// entry matches, the row hides and the title becomes 信息采集. With an empty code or list, the
		// title is left alone and the row hides.
		if (!TextUtils.isEmpty(insCode) && data.getFlagArray().size() != 0) {
			for (PrjInfoExistBean.DataBean.InsInfoBean insInfoBean : data.getFlagArray()) {
				if (insCode.equals(insInfoBean.getInsCode())) {
					isCollect = TextUtils.equals("1", insInfoBean.getFlag());
					// 转换成对应的中文名称显示
					switch (insInfoBean.getInsCode()) {
					case "zbbank":
						insName = "众邦银行";
						break;
					case "spdbank":
						insName = "浦发银行";
						break;
					case "snbank":
						insName = "苏宁";
						break;
					case "czbank":
						insName = "浙商银行";
						break;
					case "alipay":
						insName = "网商银行";
						break;
					case "zyfl":
						insName = "浙银金租";
						break;
					case "jxbank":
						insName = "江西银行";
						break;
					case "psbc":
						insName = "邮储银行";
						break;
					}
					// Stops at the first matching entry.
					break;
				}
			}
			tvInsInfoCollect.setText(String.format("%s信息采集", insName));
		}
		// 根据是否能够采集,进行入口显示或隐藏
		layoutInsInfoCollect.setVisibility(isCollect ? View.VISIBLE : View.GONE);
		// The info collection tick follows accInfoFlag, separately from whether the row itself is
		// shown.
		ivInsInfoCollect.setVisibility(TextUtils.equals("1", isAccInfo) ? View.VISIBLE : View.GONE);

		sucess1.setVisibility(
				TextUtils.equals("1", cstFlag) ? View.VISIBLE : View.GONE);
		sucess2.setVisibility(TextUtils.equals("1", bscInfoFlag) ? View.VISIBLE : View.GONE);
		sucess3.setVisibility(TextUtils.equals("1", prdInfoFlag) ? View.VISIBLE : View.GONE);
		sucess4.setVisibility(TextUtils.equals("1", urgertFlag) ? View.VISIBLE : View.GONE);
		sucess5.setVisibility(TextUtils.equals("1", guarFlag) ? View.VISIBLE : View.GONE);
		sucess6.setVisibility(TextUtils.equals("1", quatFlag) ? View.VISIBLE : View.GONE);
		sucess7.setVisibility(TextUtils.equals("1", imgFlag) ? View.VISIBLE : View.GONE);
		// The check car entry is shown only when whetherShow is "1".
		projectApprovalLlCheckCarAll.setVisibility(TextUtils.equals("1", data.getWhetherShow()) ? View.VISIBLE : View.GONE);//验车通入口

		//验车通注册状态
		showPaymentRequestIvSuccess15.setVisibility(TextUtils.equals("1", data.getRegistrationCd()) ? View.VISIBLE : View.GONE);
		// The tip needs the entry shown and non-empty text; otherwise it hides.
		if(!StringUtils.isEmpty(data.getWhetherShow()) && "1".equals(data.getWhetherShow()) && !StringUtils.isEmpty(data.getValidationCar())){
			projectApprocalCheckCarTipsTv.setVisibility(View.VISIBLE);
			projectApprocalCheckCarTipsTv.setText(data.getValidationCar());
		}else{
			projectApprocalCheckCarTipsTv.setVisibility(View.GONE);
		}
		//保险分期判断
		showPaymentRequestIvSuccess14.setVisibility(TextUtils.equals("1", insInstallment) ? View.VISIBLE : View.GONE);

		// 工行配置时显示征信结果入口，否则隐藏
		if (TextUtils.equals("1", icbcFlag)) {
			projectApprovalLlCreditRslt.setVisibility(View.VISIBLE);
			projectApprovalTvCrtCst.setText(data.getCstNm());
			projectApprovalTvCrtMate.setText(data.getRlNm());
			// isChkFlag为1时启用报单按钮，否则禁用
			if (!"1".equals(data.getIsChkFlag())) {
				// Only this branch touches the button, so when icbcFlag is not "1" it keeps
				// whatever state an earlier response left.
				mButtonNext.setEnabled(false);
				mButtonNext.setClickable(false);
			} else {
				mButtonNext.setEnabled(true);
				mButtonNext.setClickable(true);
			}
			// Each response replaces this listener, so it reads the latest data's list; an empty
			// list does nothing.
			projectApprovalLlCrtCst.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					List<CustBean> rcCstBscInfoList = data.getRcCstBscInfoList();
					if (rcCstBscInfoList.size() > 0) {
						Intent intent = new Intent(ProjectApprovalActivity.this, SearchAndListActivity.class);
						intent.putExtra("entry", "credit");
						intent.putExtra("rcCstBscInfoList", (Serializable) rcCstBscInfoList);
						intent.putExtra("isModi", false);
						startActivity(intent);
					}
				}
			});
			projectApprovalLlCrtMate.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					List<CustBean> rlRcCstBscInfoList = data.getRlRcCstBscInfoList();
					if (rlRcCstBscInfoList.size() > 0) {
						Intent intent = new Intent(ProjectApprovalActivity.this, SearchAndListActivity.class);
						intent.putExtra("entry", "credit");
						intent.putExtra("rlRcCstBscInfoList", (Serializable) rlRcCstBscInfoList);
						intent.putExtra("isModi", false);
						startActivity(intent);
					}
				}
			});
		} else {
			projectApprovalLlCreditRslt.setVisibility(View.GONE);
		}
		// Chains the credit query after the flags are in place, so each resume makes two requests
		// in sequence.
		getNewAudInfo(prjTypCd);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on the result code the child returns, not on the request code.
		switch (resultCode) {
		case 16: // 基础信息
			// Result 16 marks the basic info tick and adopts the returned project id; the resume
			// that follows queries with it.
			if (data != null && data.getExtras().getString("prjId") != null) {
				sucess2.setVisibility(View.VISIBLE);
				prjId = data.getStringExtra("prjId");
			}
			break;
		case 4357: // 车型信息
			if (data != null) {
				if (data.getExtras().getString("prjId") != null) {
					prjId = data.getStringExtra("prjId");
				}
				if (window != null) {
					window.dismiss();
				}
			}
			break;
		case 20:// 担保人
			// Result 20 shows the guarantor tick without looking at the data; the next resume sets
			// it again from the server.
			sucess5.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Does not call super, so only these cases close the screen; in "update" mode the back key
		// does nothing.
		switch (addorupdate) {
		case "add":
			setResult(4101); // 返回正常数据
			finish();
			break;
		case "update":
			break;
		default:
			finish();
			break;
		}
	}

	/**
	 * 获取资料配置列表
	 */
	private void initCfgList(String cfgCdList, String dataIdList) {
		// Triggered from the materials row; on success it goes straight to the materials screen
		// with the parsed list.
		showLoadingProgressDialog();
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
					// getString throws when success or info is missing, and the catch below shows
					// that as a toast.
					JSONObject object = new JSONObject(response);
					String success = object.getString("success");
					String info = object.getString("info");
					if ("1".equals(success)) {
						if (object.has("data")) {
							List<ImageBean> pictureList = new ArrayList<>();
							JSONArray jsonArray = object.getJSONArray("data");
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject obj_ = jsonArray.getJSONObject(i);
								// The group name and code default to "" when absent and are copied
								// onto every item of the group.
								String cfgName = "";
								String cfgNo = "";
								if (obj_.has("cfgNm")) cfgName = obj_.getString("cfgNm");
								if (obj_.has("cfgCd")) cfgNo = obj_.getString("cfgCd");
								if (obj_.has("cfgDtlList")) {
									JSONArray jsonArray2 = obj_.getJSONArray("cfgDtlList");
									for (int j = 0; j < jsonArray2.length(); j++) {
										ImageBean imageBean = new ImageBean();
										JSONObject jsonObject = jsonArray2.getJSONObject(j);
										imageBean.setCfgNm(cfgName);
										// This group code is replaced just below by the item's own
										// cfgCd, or by "" when the item has none.
										imageBean.setCfgCd(cfgNo);
										if (jsonObject.has("id"))
											imageBean.setId(jsonObject.getString("id"));
										else
											imageBean.setId("");
										if (jsonObject.has("orgCd"))
											imageBean.setOrgCd(jsonObject.getString("orgCd"));
										else
											imageBean.setOrgCd("");
										if (jsonObject.has("cfgCd"))
											imageBean.setCfgCd(jsonObject.getString("cfgCd"));
										else
											imageBean.setCfgCd("");
										if (jsonObject.has("cfgDtlCd"))
											imageBean.setCfgDtlCd(jsonObject.getString("cfgDtlCd"));
										else
											imageBean.setCfgDtlCd("");
										if (jsonObject.has("sortNo"))
											imageBean.setSortNo(jsonObject.getString("sortNo"));
										else
											imageBean.setSortNo("");
										if (jsonObject.has("datNm"))
											imageBean.setDatNm(jsonObject.getString("datNm"));
										else
											imageBean.setDatNm("");
										if (jsonObject.has("isMust"))
											imageBean.setIsMust(jsonObject.getString("isMust"));
										else
											imageBean.setIsMust("");
										if (jsonObject.has("isAuth"))
											imageBean.setIsAuth(jsonObject.getString("isAuth"));
										else
											imageBean.setIsAuth("");
										if (jsonObject.has("datDesc"))
											imageBean.setDatDesc(jsonObject.getString("datDesc"));
										else
											imageBean.setDatDesc("");
										if (jsonObject.has("sampleUrl"))
											imageBean.setSampleUrl(jsonObject.getString("sampleUrl"));
										else
											imageBean.setSampleUrl("");
										if (jsonObject.has("recId"))
											imageBean.setRecId(jsonObject.getString("recId"));
										else
											imageBean.setRecId("");
										if (jsonObject.has("recAudStsCd"))
											imageBean.setRecAudStsCd(jsonObject.getString("recAudStsCd"));
										else
											imageBean.setRecAudStsCd("");
										if (jsonObject.has("filePath"))
											imageBean.setFilePath(jsonObject.getString("filePath"));
										else
											imageBean.setFilePath("");
										pictureList.add(imageBean);
									}
								}
							}

							// A data array with no items still opens the materials screen, with an
							// empty list.
							parseDataForInitCfgList(pictureList);
						} else {
							ToastUtils.showSingleToast("数据有误");
						}
					} else {
						ToastUtils.showSingleToast(StringUtils.isEmpty(info) ? "请求失败" : info);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtils.showSingleToast(e.toString());
				} finally {
					dismissProgressDialog();
				}
			}
		};
		// Here the token and employee code go as query parameters, not as headers.
		OkHttpUtils.get().url(ConfigNew.INITCFGLISTBYID).addParams("cfgCdList", cfgCdList)
				.addParams("dataIdList", dataIdList).addParams("TOKEN", bean.getTOKEN())
				.addHeader("VER_ID", "302").addParams("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE()).build().execute(callback);
	}

	/**
	 * 进入资料信息页面
	 */
	private void parseDataForInitCfgList(List<ImageBean> pictureList) {
		// Passes the parsed list together with the project, customer, status and icbcFlag values.
		Intent intent = new Intent(this, DatumActivity.class);
		intent.putExtra("PROJECT_ID", prjId);
			intent.putExtra("imagelist", (Serializable) pictureList);
			intent.putExtra("cstId", cstId);
			intent.putExtra("prjStsCd", prjStsCd);
			intent.putExtra("icbcFlag", icbcFlag);
			startActivity(intent);
	}

	private void showPop() {
		LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = factory.inflate(R.layout.selectdevicetype_popwindow, null);
		window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		window.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0xf7f7f7f7);
		window.setBackgroundDrawable(dw);
		window.setAnimationStyle(R.style.take_photo_anim);
		window.showAtLocation(iv_titlebar_left, Gravity.CENTER, 0, 0);
		if (VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V",
				"android/widget/PopupWindow")) {
			VdsAgent.showAtLocation(window, iv_titlebar_left, Gravity.CENTER, 0, 0);
		}
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				System.out.println("popWindow消失");
			}
		});

		TextView text_using_car = (TextView) view.findViewById(R.id.text_using_car);// 乘用车
		TextView text_commercial_car = (TextView) view.findViewById(R.id.text_commercial_car);// 商用车
		TextView text_passenger_car = (TextView) view.findViewById(R.id.text_passenger_car);// 客车

		TextView text1 = (TextView) view.findViewById(R.id.text1);
		TextView text2 = (TextView) view.findViewById(R.id.text2);
		TextView text3 = (TextView) view.findViewById(R.id.text3);

		ImageView iv_titlebar_left1 = (ImageView) view.findViewById(R.id.iv_titlebar_left);
		iv_titlebar_left1.setBackgroundResource(R.drawable.close);

		if (type1.contains("001")) {
			text_commercial_car.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					Intent intent = new Intent(ProjectApprovalActivity.this, ProjectChooseCarTypeActivity.class);
					intent.putExtra("prdCateCd", "001");
					intent.putExtra("prjId", prjId);
					startActivityForResult(intent, 4361);
					window.dismiss();
				}
			});
			text2.setVisibility(View.VISIBLE);
		} else {
			text_commercial_car.setVisibility(View.GONE);
			text2.setVisibility(View.GONE);
		}
		if (type1.contains("002")) {
			text_using_car.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					Intent intent = new Intent(ProjectApprovalActivity.this, VehicleconfigurationActivty2.class);
					intent.putExtra("prdCateCd", "002");
					intent.putExtra("prjId", prjId);
					intent.putExtra("zt", "0");
					startActivityForResult(intent, 4361);
					window.dismiss();
				}
			});
			text_using_car.setBackgroundResource(R.drawable.chengyong);
			text_using_car.setEnabled(true);
			text1.setVisibility(View.VISIBLE);
		} else {
			text_using_car.setVisibility(View.GONE);
			text1.setVisibility(View.GONE);
		}
		if (type1.contains("007") || type1.contains("003")) {
			text_passenger_car.setBackgroundResource(R.drawable.keche1);
			text_passenger_car.setEnabled(false);
			text3.setVisibility(View.VISIBLE);
		} else {
			text_passenger_car.setVisibility(View.GONE);
			text3.setVisibility(View.GONE);
		}
		iv_titlebar_left1.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				window.dismiss();
			}
		});
	}

	/**
	 * Submit checks run in this order, and the first failing one toasts and returns. A flag counts
	 * as missing only when it is exactly "0", so null from an absent field passes. With prjStsCd
	 * "4", passing all checks just finishes; otherwise the confirmation screen opens.
	 */
	@OnClick(R.id.button_next)
	public void onClick() {
		if (prjId.isEmpty()) {
			ToastUtils.showSingleToast("请填写信息");
			return;
		}
		if (TextUtils.equals("0", cstFlag)) {
			ToastUtils.showSingleToast("请录入客户信息");
			return;
		}
		if (TextUtils.equals("0", bscInfoFlag)) {
			ToastUtils.showSingleToast("请录入项目基础信息");
			return;
		}
		if (TextUtils.equals("0", prdInfoFlag)) {
			ToastUtils.showSingleToast("请录入车辆信息");
			return;
		}
		if (TextUtils.equals("0", quatFlag)) {
			ToastUtils.showSingleToast("请录入报价方案");
			return;
		}
		if (TextUtils.equals("0", imgFlag)) {
			ToastUtils.showSingleToast("请录入资料信息");
			return;
		}
		// 需要信息采集但尚未采集完成时不能提交
		if (TextUtils.equals("1", insCanStartFlowFlag) && !TextUtils.equals("1", isAccInfo)) {
			// The prompt reuses the row's title, for example 邮储银行信息采集信息不全.
			ToastUtils.showSingleToast(Util.toStringUtil(tvInsInfoCollect) + "信息不全");
			return;
		}
		if ("4".equals(prjStsCd)) {
			finish();
		} else {
			Intent intent = new Intent(this, CommitConfirmActivity.class);
			intent.putExtra("prjId", prjId);
			intent.putExtra("isFlow", isFlow);
			startActivity(intent);
		}
	}
}
