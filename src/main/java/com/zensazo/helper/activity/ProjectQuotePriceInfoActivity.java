/*
 * Shows one quote's detail, lets the user save fee changes, and opens the related plan and
 * payment-table screens. onCreate injects the views, and initView reads dataid and project_id from
 * the Intent, loads the employee and calls getProjectSearch. That response fills the header texts,
 * stores quotePriceInfoBean and prjPrdPayArray, and binds the RecyclerView to a
 * PaytableInfoAdapter whose item clicks go to getPayTableDetail. onClick sends the scheme row to
 * getPrjQuatByIdAndType, which needs the loaded bean, and the button to getUpdateFeeType, which
 * posts fee entries taken from prjPrdPayArray. Each request shows the loading dialog, and its
 * error path and its finally block dismiss it.
 */
package com.zensazo.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.PaytableInfoAdapter;
import com.zensazo.helper.bean.PayTableQuoteBean;
import com.zensazo.helper.bean.QuotePriceInfoBean;
import com.zensazo.helper.bean.QuotedPricePlanBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.DividerItemDecoration;
import com.telbelix.zensazo.utils.LBUtils;
import com.telbelix.zensazo.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 报价详情界面
 */
public class ProjectQuotePriceInfoActivity extends BaseActivity {

	
	@InjectView(R.id.quote_price_info_tv_name)
	TextView tvName;
	@InjectView(R.id.quote_price_info_tv_info)
	TextView tvInfo;
	@InjectView(R.id.quote_price_info_tv_fir)
	TextView tvFir;
	@InjectView(R.id.cquote_price_info_tv_sum)
	TextView tvSum;
	@InjectView(R.id.quote_price_info_lv)
	ListView infoLv;
	@InjectView(R.id.quote_price_info_btn)
	Button infoBtn;
	@InjectView(R.id.overdue_common_rvNofresh)
	RecyclerView overdueCommonRvNofresh;

	/**
	 * 传递过来的ID
	 */
	private String dataid;
	/**
	 * 项目ID
	 */
	private String project_id;

	/**
	 * Its TOKEN and EMPLOYEE_CODE go as headers on every request in this class, so initView must
	 * set it before the first request.
	 */
	private EmployeeBean employeeBean;
	/**
	 * The same list instance goes to PaytableInfoAdapter and is read again by getUpdateFeeType.
	 * Whatever fee amounts its entries hold when the button is pressed are what gets submitted.
	 */
	private List<QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity> prjPrdPayArray;
	@InjectView(R.id.chose_schme_ll)
	LinearLayout choseSchmeLl;
	/**
	 * Stays null until getProjectSearch parses a successful response. The scheme row refuses to
	 * proceed while it is null, and it is passed as an extra to the plan screen.
	 */
	private QuotePriceInfoBean quotePriceInfoBean = null;

	/**
	 * setContentView must come before ButterKnife.inject, because inject looks the views up in the
	 * content just set, and initView then uses those injected fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_quote_price_info);
		/* 注入View */
		ButterKnife.inject(this);

		initView();
	}

	private void initView() {
		initTitleBar();
		iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
		tv_titlebar_title.setText("报价详情");

		// getStringExtra returns null when an extra is absent, and that value is passed on
		// unchanged to getProjectSearch.
		dataid = getIntent().getStringExtra("dataid");
		project_id = getIntent().getStringExtra("project_id");
		employeeBean = Utils.getEmployee(this);
		// Argument order is prjId first, then the passed-in id.
		getProjectSearch(this.project_id, this.dataid);
	}

	@OnClick({ R.id.chose_schme_ll, R.id.quote_price_info_btn })
	@Override
	@Instrumented
	public void onClick(View v) {
		// The click is reported to VdsAgent before the activity's own handling runs.
		VdsAgent.onClick(this, v);
		super.onClick(v);
		switch (v.getId()) {
		case R.id.quote_price_info_btn:
			FaskClickUtil.disabledView(infoBtn);
			getUpdateFeeType();
			break;
		case R.id.chose_schme_ll:
			// The bean is missing while the detail load is still running or after it failed. In
			// that case a toast is shown and no request is made.
			if(quotePriceInfoBean ==null || StringUtils.isBlank(quotePriceInfoBean.toString())){
				ToastUtils.showSingleToast("数据错误");
				return;
			}
			// Only the first data entry is used, the same one getProjectSearch shows in the
			// header.
			QuotePriceInfoBean.DataEntity dataEntity = quotePriceInfoBean.getData().get(0);
			getPrjQuatByIdAndType(dataEntity.getPrjId(), dataEntity.getId(), "1");
			break;
		}
	}

	/**
	 * 重新选择方案
	 */
	private void getPrjQuatByIdAndType(String prjId, String id, String type) {
		// Sends id, prjId and type as query parameters with the employee headers. A success code
		// of "1" opens QuotedPricePlanActivity. Any other code shows the server's info text.
		showLoadingProgressDialog(this);
		OkHttpUtils.get().url(ConfigNew.PROJECTINFO).addHeader("TOKEN", employeeBean.getTOKEN())
				.addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
				.addParams("id", id)
				.addParams("prjId", prjId)
				.addParams("type", type)
				.build()
				.execute(new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						e.printStackTrace();
						ToastUtils.showSingleToast(R.string.common_server_error);
						dismissProgressDialog();
					}

					@Override
					public void onResponse(String response) {
						try {
							// Gson parses the whole body; a malformed body throws, and the catch
							// shows the exception message.
							QuotedPricePlanBean qPricePlanBean = new Gson().fromJson(response,
									QuotedPricePlanBean.class);
							// Gson returns null for an empty body. In that case neither branch
							// runs and only the finally block dismisses the dialog.
							if (qPricePlanBean != null) {
								if ("1".equals(qPricePlanBean.getSuccess())) {
									Intent intent = new Intent(ProjectQuotePriceInfoActivity.this, QuotedPricePlanActivity.class);
									// Both beans travel as Intent extras, so their types must
									// match a putExtra overload, such as Serializable or
									// Parcelable.
									intent.putExtra("qPricePlanBean", qPricePlanBean);
                                    intent.putExtra("QuotePriceInfoBean",quotePriceInfoBean);
									startActivity(intent);
								}else {
									ToastUtils.showToast(qPricePlanBean.getInfo() == null ? "" : qPricePlanBean.getInfo());
								}
							}

						} catch (Exception e) {
							e.printStackTrace();
							ToastUtils.showToast(e.getMessage() == null ? "" : e.getMessage());
						} finally {
							dismissProgressDialog();
						}
					}
				});
	}

	/**
	 * 获取报价详情
	 */
	private void getProjectSearch(String prjId, String id) {
		showLoadingProgressDialog(this);
		// Connect, read and write timeouts are each 30000 ms, unlike the scheme request, which
		// sets none.
		OkHttpUtils.get().url(ConfigNew.QUOTEPRICEDETAIL).addHeader("TOKEN", employeeBean.getTOKEN())
				.addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
				.addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE()).addParams("id", id)
				.addParams("prjId", prjId).build().connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000)
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						e.printStackTrace();
						ToastUtils.showToast(R.string.common_error_data);
						// After a network error the save button is made unclickable, so no fee
						// update is sent without a loaded quote.
						infoBtn.setClickable(false);
						dismissProgressDialog();
					}

					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							// getString throws JSONException when a key is missing; the catch
							// below handles it and also disables the button.
							String success = jsonObject.getString("success");
							String info = jsonObject.getString("info");
							// The "9" and "10" checks do not return. For code "9" the hint dialog
							// shows, then the final else also toasts info and disables the button.
							if (success.equals("9")) {
								Utils.showDialogHint(ProjectQuotePriceInfoActivity.this, info);
							}
							if (success.equals("10")) {
								Utils.forceUpdate(ProjectQuotePriceInfoActivity.this, response);
							}
							// Both conditions must hold: code "1" with info that lacks 成功 is
							// treated as a failure.
							if (success.equals("1") && info.contains("成功")) {
								quotePriceInfoBean = new Gson().fromJson(response, QuotePriceInfoBean.class);
								if (quotePriceInfoBean != null) {
									QuotePriceInfoBean.DataEntity data = quotePriceInfoBean.getData().get(0);
									if (data != null) {
										tvName.setText(data.getPrpsCfgNm());

										String payWayCdNm = "";
										if (data.getPayWayCdNm() != null) {
                                            payWayCdNm = data.getPayWayCdNm();
										}
										String lsPd = "";
										if (data.getLsPd() != null) {
                                            lsPd = data.getLsPd() + "期";
										}
										String lsCoe = "";
										if (data.getLsCoe() != null) {
                                            lsCoe = data.getLsCoe();
										}
										// Missing parts become empty strings. For example,
										// payWayCdNm "A", a null lsPd and lsCoe "0.5" give
										// "A//0.5", while an lsPd of "12" becomes "12期".
										tvInfo.setText(String.format("%s/%s/%s", payWayCdNm, lsPd, lsCoe));
										if (data.getFirstTotalAmt() != null) {
                                            // The amount goes through Utils.formateNumber; a null
                                            // amount clears the text instead.
                                            tvFir.setText(Utils.formateNumber(data.getFirstTotalAmt()));
										} else {
											tvFir.setText(null);
										}
										if (data.getContAmt() != null) {
											tvSum.setText(Utils.formateNumber(data.getContAmt()));
										} else {
                                            tvSum.setText(null);
										}

										// When the pay array is null, prjPrdPayArray keeps its
										// previous value and the list is not rebound.
										if (data.getPrjPrdPayArray() != null) {
											prjPrdPayArray = data.getPrjPrdPayArray();
											PaytableInfoAdapter paytableInfoAdapter = new PaytableInfoAdapter(ProjectQuotePriceInfoActivity.this, prjPrdPayArray,quotePriceInfoBean,employeeBean);
											overdueCommonRvNofresh.setLayoutManager(new LinearLayoutManager(ProjectQuotePriceInfoActivity.this));
											overdueCommonRvNofresh.setHasFixedSize(true);
											overdueCommonRvNofresh.setAdapter(paytableInfoAdapter);
											// Each call adds another decoration. Here it runs once
											// per successful load, and getProjectSearch is called
											// only from initView.
											overdueCommonRvNofresh.addItemDecoration(new DividerItemDecoration(ProjectQuotePriceInfoActivity.this,1));

											paytableInfoAdapter.setOnItemClicked(new PaytableInfoAdapter.onItemClicked() {
												@Override
												public void onItemClick(PayType payType, String id) {
                                                    // The adapter supplies the pay type and id, and
                                                    // getPayTableDetail picks the endpoint from the
                                                    // type.
                                                    getPayTableDetail(payType,id);
												}
											});
										}
									}
								}
							} else {
								ToastUtils.showToast(info == null ? "" : info);
								infoBtn.setClickable(false);
							}

						} catch (Exception e) {
							// Any failure in parsing or binding ends here, including an empty data
							// list at get(0), and it disables the button.
							ToastUtils.showToast(e.getMessage() == null ? "" : e.getMessage());
							infoBtn.setClickable(false);
						} finally {
							dismissProgressDialog();
						}
					}
				});
	}

	/**
	 * 修改报价方案接口
	 */
	private void getUpdateFeeType() {
		// The callback is built first. The fee entries are then collected and posted as a JSON
		// array in the detailList form field.
		showLoadingProgressDialog(this);
		StringCallback callback = new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				ToastUtils.showSingleToast(R.string.common_server_error);
				dismissProgressDialog();
			}

			@Override
			public void onResponse(String str) {
				try {
					JSONObject jsonObject = new JSONObject(str);
					String success = jsonObject.getString("success");
					String info = jsonObject.getString("info");
					// Unlike the detail load, codes "9" and "10" return at once; the finally block
					// still dismisses the dialog.
					if (success.equals("9")) {
						Utils.showDialogHint(ProjectQuotePriceInfoActivity.this, info);
						return;
					}
					if (success.equals("10")) {
						Utils.forceUpdate(ProjectQuotePriceInfoActivity.this, str);
						return;
					}
					if (success.equals("1") && info.contains("成功")) {
						ToastUtils.showToast("修改成功!");
						Intent i = new Intent();
						// Result code 22 with an empty Intent is set before finish, so a caller
						// that started this screen for a result receives it in onActivityResult.
						setResult(22, i);
						finish();

					} else {
						ToastUtils.showToast(info == null ? "" : info);
					}

				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showToast(e.getMessage());
				} finally {
					dismissProgressDialog();
				}
			}
		};
		List<Map<String, Object>> list = new ArrayList<>();
		// prjPrdPayArray is only set after a successful detail load, and it may still be null here.
		// The button is made unclickable after most failed loads.
		if (prjPrdPayArray != null && prjPrdPayArray.size() > 0) {
			// Walks every fee of every pay entry and keeps only fee codes "11", "04" and "05".
			// Each kept fee becomes one map with the same keys. For example, entries with fee
			// codes [11, 02] and [04, 05] produce three maps.
			for (int i = 0; i < prjPrdPayArray.size(); i++) {
				List<QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity.FeeArrayEntity> feeArray = prjPrdPayArray.get(i)
						.getFeeArray();
				for (int j = 0; j < feeArray.size(); j++) {
					QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity.FeeArrayEntity feeArrayEntity = feeArray.get(j);
					// The three checks are independent, but a code can equal only one literal, so
					// each fee adds at most one map.
					if (feeArrayEntity.getFeeTypCd().equals("11")) {
						Map<String, Object> map = new HashMap<>();
						map.put("id", feeArrayEntity.getId());
						map.put("paySchId", feeArrayEntity.getPaySchId());
						map.put("feeTypCd", feeArrayEntity.getFeeTypCd());
						map.put("calBaseCd", feeArrayEntity.getCalBaseCd());
						map.put("capFlow", feeArrayEntity.getCapFlow());
						map.put("cntWayCd", feeArrayEntity.getCntWayCd());

						map.put("isSysDef", feeArrayEntity.getIsSysDef());
						// isAllowChg is always sent as "1", whatever the entity holds.
						map.put("isAllowChg", "1");
						map.put("feeClsCd", feeArrayEntity.getFeeClsCd());
						map.put("isDel", feeArrayEntity.getIsDel());
						map.put("isFixedAmt", feeArrayEntity.getIsFixedAmt());
						map.put("payPd", feeArrayEntity.getPayPd());
						map.put("feePct", feeArrayEntity.getFeePct());
						map.put("feeAmt", feeArrayEntity.getFeeAmt());
						list.add(map);
					}
					if (feeArrayEntity.getFeeTypCd().equals("04")) {
						Map<String, Object> map = new HashMap<>();
						map.put("id", feeArrayEntity.getId());
						map.put("paySchId", feeArrayEntity.getPaySchId());
						map.put("feeTypCd", feeArrayEntity.getFeeTypCd());
						map.put("calBaseCd", feeArrayEntity.getCalBaseCd());
						map.put("capFlow", feeArrayEntity.getCapFlow());
						map.put("cntWayCd", feeArrayEntity.getCntWayCd());
						map.put("isSysDef", feeArrayEntity.getIsSysDef());
						map.put("isAllowChg", "1");
						map.put("feeClsCd", feeArrayEntity.getFeeClsCd());
						map.put("isDel", feeArrayEntity.getIsDel());
						map.put("isFixedAmt", feeArrayEntity.getIsFixedAmt());
						map.put("payPd", feeArrayEntity.getPayPd());
						map.put("feePct", feeArrayEntity.getFeePct());
						map.put("feeAmt", feeArrayEntity.getFeeAmt());
						list.add(map);
					}
					if (feeArrayEntity.getFeeTypCd().equals("05")) {
						Map<String, Object> map = new HashMap<>();
						map.put("id", feeArrayEntity.getId());
						map.put("paySchId", feeArrayEntity.getPaySchId());
						map.put("feeTypCd", feeArrayEntity.getFeeTypCd());
						map.put("calBaseCd", feeArrayEntity.getCalBaseCd());
						map.put("capFlow", feeArrayEntity.getCapFlow());
						map.put("cntWayCd", feeArrayEntity.getCntWayCd());

						map.put("isSysDef", feeArrayEntity.getIsSysDef());
						map.put("isAllowChg", "1");
						map.put("feeClsCd", feeArrayEntity.getFeeClsCd());
						map.put("isDel", feeArrayEntity.getIsDel());
						map.put("isFixedAmt", feeArrayEntity.getIsFixedAmt());
						map.put("payPd", feeArrayEntity.getPayPd());
						map.put("feePct", feeArrayEntity.getFeePct());
						map.put("feeAmt", feeArrayEntity.getFeeAmt());
						list.add(map);
					}
				}

			}
		}

		// With nothing matched, or prjPrdPayArray null, Gson turns the empty list into "[]", which
		// is still posted.
		String detailList = new Gson().toJson(list);
		Log.e("123456",detailList);
		OkHttpUtils.post().url(ConfigNew.QUOTEPRICEMODIFY).addHeader("TOKEN", employeeBean.getTOKEN())
				.addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
				.addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE()).addParams("detailList", detailList).build()
				.connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000).execute(callback);
	}



	private void getPayTableDetail(PayType payType,String id){
		showLoadingProgressDialog(this);
		// One callback serves both endpoints. On code "1" with 成功 in info, it opens
		// LookPayTablesActivity with the parsed PayTableQuoteBean.
		StringCallback stringCallback = new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				ToastUtils.showSingleToast(R.string.common_error_data);
				dismissProgressDialog();
			}

			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					String success = jsonObject.getString("success");
					String info = jsonObject.getString("info");
					if ("1".equals(success) && info.contains("成功")){
						PayTableQuoteBean payTableQuoteBean = new Gson().fromJson(response, PayTableQuoteBean.class);
						Intent intent = new Intent(ProjectQuotePriceInfoActivity.this, LookPayTablesActivity.class);
						intent.putExtra("payTableQuoteBean",payTableQuoteBean);
						startActivity(intent);
					} else {
						ToastUtils.showToast(info == null ? "" : info);
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showToast(e.getMessage() == null ? "" : e.getMessage());
				}finally {
					dismissProgressDialog();
				}
			}
		};

        // TEST uses the PAYTABLEQUOTE URL and RELEASE uses PAYTABLEOFFICAL. An enum value matches
        // only one of the two checks, so a non-null payType sends exactly one request.
        if (payType.equals(PayType.TEST)){
            OkHttpUtils.get().url(ConfigNew.PAYTABLEQUOTE).addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
					.addParams("id",id)
                    .build().connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000).execute(stringCallback);
        }

		if (payType.equals(PayType.RELEASE)){
            OkHttpUtils.get().url(ConfigNew.PAYTABLEOFFICAL).addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
					.addParams("id",id)
                    .build().connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000).execute(stringCallback);
        }
	}

	/**
	 * A ListView adapter over the pay entries with editable fee fields. MyTextWatcher writes typed
	 * amounts back into the entities of the same list.
	 */
	private class MyAdpter extends BaseAdapter {

		Context mcontext;
		List<QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity> list;

		MyAdpter(Context context, List<QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity> list) {
			this.mcontext = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int i) {
			return list.get(i);
		}

		@Override
		public long getItemId(int i) {
			// The position itself serves as the item id.
			return i;
		}

		@Override
		public View getView(final int i, View view, ViewGroup viewGroup) {
			Viewholder vh;
			// A new row inflates and creates its watchers and touch listeners once. A recycled row
			// only gets its tags set to the new position, and the existing watchers then read that
			// tag.
			if (view == null) {
				vh = new Viewholder();
				view = LayoutInflater.from(mcontext).inflate(R.layout.paytable_style_item, null);

				vh.paytableStyleLlZxf = (LinearLayout) view.findViewById(R.id.paytable_style_ll_zxf);
				vh.tvContrno = (TextView) view.findViewById(R.id.paytable_style_tv_contrno);
				vh.tvInfo = (TextView) view.findViewById(R.id.paytable_style_tv_info);

				vh.paytableStyleTvBxbzj = (TextView) view.findViewById(R.id.paytable_style_tv_bxbzj);
				vh.paytableStyleTvZxf = (TextView) view.findViewById(R.id.paytable_style_tv_zxf);
				vh.paytableStyleTvZxf2 = (TextView) view.findViewById(R.id.paytable_style_tv_zxf2);

				vh.etBxbzj = (EditText) view.findViewById(R.id.paytable_style_et_bxbzj);
				vh.etZxf = (EditText) view.findViewById(R.id.paytable_style_et_zxf);
				vh.etZxf2 = (EditText) view.findViewById(R.id.paytable_style_et_zxf2);

				// Each EditText's tag holds its row position; MyTextWatcher uses it to pick the
				// entry to update, and MyOnTouchListener uses it to record the row.
				vh.etBxbzj.setTag(i);
				vh.etZxf.setTag(i);
				vh.etZxf2.setTag(i);

				// Types 1, 2 and 3 stand for fee codes "11", "04" and "05" in afterTextChanged.
				vh.etBxbzj.addTextChangedListener(new MyTextWatcher(vh.etBxbzj, 1));
				vh.etZxf.addTextChangedListener(new MyTextWatcher(vh.etZxf, 2));
				vh.etZxf2.addTextChangedListener(new MyTextWatcher(vh.etZxf2, 3));

				vh.etBxbzj.setOnTouchListener(new MyOnTouchListener());
				vh.etZxf.setOnTouchListener(new MyOnTouchListener());
				vh.etZxf2.setOnTouchListener(new MyOnTouchListener());
				view.setTag(vh);
			} else {
				vh = (Viewholder) view.getTag();
				vh.etBxbzj.setTag(i);
				vh.etZxf.setTag(i);
				vh.etZxf2.setTag(i);
			}

			final QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity entity = list.get(i);
			RelativeLayout rlItem = (RelativeLayout) view.findViewById(R.id.rl_item);
			// The listener is set again on every bind so that it captures this position's entity.
			// It opens the RELEASE pay table for the first fee's paySchId.
			rlItem.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					String id = entity.getFeeArray().get(0).getPaySchId();
					getPayTableDetail(PayType.RELEASE,id);
				}
			});

			// When insCode equals the fixed code (ignoring case) and LBUtils.userType is 1, the
			// amounts show in read-only TextViews. Otherwise the EditTexts show. If data or
			// insCode is missing, only the container is hidden and the other visibilities stay as
			// before.
			if (quotePriceInfoBean != null && quotePriceInfoBean.getData()!=null){
				QuotePriceInfoBean.DataEntity data = quotePriceInfoBean.getData().get(0);
				if (data!=null  && data.getPrjBscInfo()!=null && data.getPrjBscInfo().getInsCode()!=null){
					String insCode = data.getPrjBscInfo().getInsCode();
					if ("icbc".equalsIgnoreCase(insCode) && LBUtils.userType(employeeBean) == 1){
						vh.paytableStyleLlZxf.setVisibility(View.VISIBLE);

						vh.etBxbzj.setVisibility(View.GONE);
						vh.etZxf.setVisibility(View.GONE);
						vh.etZxf2.setVisibility(View.GONE);

						vh.paytableStyleTvBxbzj.setVisibility(View.VISIBLE);
						vh.paytableStyleTvZxf.setVisibility(View.VISIBLE);
						vh.paytableStyleTvZxf2.setVisibility(View.VISIBLE);
					} else {
                        vh.paytableStyleLlZxf.setVisibility(View.GONE);

						vh.etBxbzj.setVisibility(View.VISIBLE);
						vh.etZxf.setVisibility(View.VISIBLE);
						vh.etZxf2.setVisibility(View.VISIBLE);

						vh.paytableStyleTvBxbzj.setVisibility(View.GONE);
						vh.paytableStyleTvZxf.setVisibility(View.GONE);
						vh.paytableStyleTvZxf2.setVisibility(View.GONE);
					}
				}else {
					vh.paytableStyleLlZxf.setVisibility(View.GONE);
				}
			}


			vh.tvContrno.setText(entity.getPaySchNo());

			// The pattern always gives at least one integer digit and two decimals with no
			// grouping, so 1234.5 becomes "1234.50" and 0.256 becomes "0.26".
			DecimalFormat format = new DecimalFormat("######0.00");
			String amt = format.format(entity.getContAmt());
			String prdTypCdNm = "";
			if (entity.getPrdTypCdNm() != null){
				prdTypCdNm = entity.getPrdTypCdNm();
			}
			String prdMdl = "";
			if (entity.getPrdMdl()!=null){
				prdMdl = entity.getPrdMdl();
			}
			// For example, "￥1234.50/name/model", with a missing name or model left empty.
			vh.tvInfo.setText("￥" + amt + "/" + prdTypCdNm + "/" + prdMdl);

			if (entity.getFeeArray() != null) {
				List<QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity.FeeArrayEntity> feeArray = entity.getFeeArray();
				// setText fires this row's watchers. Because the tags were already updated, each
				// loaded amount is written back into the entity at this position, not the row's
				// old one.
				for (int j = 0; j < feeArray.size(); j++) {

					if ("04".equals(feeArray.get(j).getFeeTypCd())) {
						vh.etZxf.setText(feeArray.get(j).getFeeAmt());

						vh.paytableStyleTvZxf.setText(feeArray.get(j).getFeeAmt());
					}
					if ("05".equals(feeArray.get(j).getFeeTypCd())) {
						vh.etZxf2.setText(feeArray.get(j).getFeeAmt());

						vh.paytableStyleTvZxf2.setText(feeArray.get(j).getFeeAmt());
					}
					if ("11".equals(feeArray.get(j).getFeeTypCd())) {
						vh.etBxbzj.setText(feeArray.get(j).getFeeAmt());

						vh.paytableStyleTvBxbzj.setText(feeArray.get(j).getFeeAmt());
					}

				}
			}

			// restore focus to the field last touched in this row
			if (index != -1 && index == i) {
				indexView.requestFocus();
			}

			return view;
		}

		class Viewholder {
			LinearLayout paytableStyleLlZxf;
			TextView tvContrno;
			TextView tvInfo;

			TextView paytableStyleTvBxbzj;
			TextView paytableStyleTvZxf;
			TextView paytableStyleTvZxf2;

			EditText etBxbzj;
			EditText etZxf;
			EditText etZxf2;
		}

		/**
		 * Only afterTextChanged does any work. Empty text is ignored, so clearing a field leaves
		 * the previous amount in the entity.
		 */
		class MyTextWatcher implements TextWatcher {

			private int types;
			private View views;

			public MyTextWatcher(View v, int type) {
				this.views = v;
				this.types = type;
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (editable == null || "".equals(editable.toString())) {
					return;
				}
				// The position is read from the tag when the text changes, not stored when the
				// watcher is created, so a recycled view updates its current row.
				int position = (Integer) views.getTag();
				Log.e("position:", position + "");

				Log.e("Editable:", editable.toString() + "");

				List<QuotePriceInfoBean.DataEntity.PrjPrdPayArrayEntity.FeeArrayEntity> feeArray = list.get(position)
						.getFeeArray();

				// Every fee with the matching code in the row is set, so duplicate codes all get
				// the same amount.
				for (int j = 0; j < feeArray.size(); j++) {
					if (types == 1) {
						if (feeArray.get(j).getFeeTypCd().equals("11")) {
							Log.e("feeArray11:", feeArray.get(j).getFeeAmt() + "");
							feeArray.get(j).setFeeAmt(editable.toString());
						}
					} else if (types == 2) {
						if (feeArray.get(j).getFeeTypCd().equals("04")) {
							Log.e("feeArray04:", feeArray.get(j).getFeeAmt() + "");
							feeArray.get(j).setFeeAmt(editable.toString());
						}
					} else if (types == 3) {
						if (feeArray.get(j).getFeeTypCd().equals("05")) {
							Log.e("feeArray05:", feeArray.get(j).getFeeAmt() + "");
							feeArray.get(j).setFeeAmt(editable.toString());
						}
					}
				}
			}
		}
	}

	/**
	 * On finger-up it stores the row position and the view for getView to refocus. It returns
	 * false so the EditText still handles the touch and takes focus.
	 */
	class MyOnTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				index = (Integer) v.getTag();
				indexView = v;
			}
			return false;
		}
	}

	/**
	 * -1 means no field has been touched yet, so getView restores no focus.
	 */
	private Integer index = -1;
	private View indexView = null;

	/**
	 * Selects which pay-table endpoint getPayTableDetail calls.
	 */
	public enum PayType {
		RELEASE,TEST
	}

}
