/*
 * Lists price schemes page by page, either for one project or, when an entry extra is present,
 * across all schemes, and opens a follow-up screen for the one picked. initView reads the prjId
 * and entry extras and ties the adapter to the shared list field. onResume and pull-to-refresh
 * load page 1 through getQuoteSchem, and load-more asks for the next page while hasNextPage holds.
 * Each list response refills or extends list and may fill the chosen-scheme panel. Tapping a row
 * calls chooseSchme, whose response opens ProjectQuotePriceFlexibleActivity; a returned result
 * code 22 closes this screen as well.
 */
package com.zensazo.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.PriceSchemBean;
import com.zensazo.helper.bean.SchmeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectPriceSchemeActivity extends BaseActivity {
	@InjectView(R.id.chose_schme_tv_name)
	TextView choseSchmeTvName;
	@InjectView(R.id.chose_schme_tv_info)
	TextView choseSchmeTvInfo;
	@InjectView(R.id.chose_schme_tv_fir)
	TextView choseSchmeTvFir;
	@InjectView(R.id.chose_schme_tv_sum)
	TextView choseSchmeTvSum;
	@InjectView(R.id.chose_schme_ll)
	LinearLayout choseSchmeLl;
	@InjectView(R.id.project_list_xlv)
	ListView projectListXlv;
	@InjectView(R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	/**
	 * Set only when a list response carries hasNextPage; it stays false until then, so a load-more
	 * before the first answer just ends the gesture with a toast.
	 */
	private boolean hasNextPage;
	/**
	 * One-based index of the last requested page, incremented before each load-more request.
	 */
	private int page = 1;
	private EmployeeBean employeeBean;
	private String projectId;
	private PocessAdapter adapter;
	/**
	 * The same instance is handed to PocessAdapter, so it must be cleared and filled in place,
	 * never reassigned, or the adapter would keep showing the old rows.
	 */
	private List<PriceSchemBean> list = new ArrayList<PriceSchemBean>();
	/**
	 * When non-empty, the chosen-scheme panel starts hidden and both requests go to the alternate
	 * endpoints.
	 */
	private String entry;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_price_schem);
		// Must follow setContentView, since injection looks the annotated ids up in the inflated
		// layout; initView then relies on the injected fields.
		ButterKnife.inject(this);
		initView();
	}

	private void initView() {
		initTitleBar();
		iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
		tv_titlebar_title.setText("选择报价方案");
		projectId = getIntent().getStringExtra("prjId");
		entry = getIntent().getStringExtra("entry");
		if(!StringUtils.isNullOrEmpty(entry)){
			choseSchmeLl.setVisibility(View.GONE);
		}
		// Supplies the TOKEN and EMPLOYEE_CODE headers of every request, so it has to be set
		// before onResume fires the first load.
		employeeBean = Utils.getEmployee(this);
		initRefresh();
		adapter = new PocessAdapter(this, list);
		projectListXlv.setAdapter(adapter);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume from the first page, so returning from a detail screen replaces
		// the list rather than appending the current page again.
		page = 1;
		getQuoteSchem(page, projectId);
	}

	private void initRefresh() {
		smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// When no request is sent, the refresh and load-more indicators are stopped here
				// because no callback will do it.
				if (hasNextPage) {
					page = page + 1;
					getQuoteSchem(page, projectId);
				} else {
					smartRefreshLayout.finishRefresh();
					smartRefreshLayout.finishLoadMore();
					ToastUtils.showSingleToast("已经到底了");
				}
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				page = 1;
				getQuoteSchem(page, projectId);
			}
		});
		projectListXlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// Every tap takes the FIANCE path of chooseSchme and passes the row bean so its
				// isAllowAdd and isAllowChg flags can be forwarded.
				chooseSchme(projectId,list.get(position).getId(),QuoteType.FIANCE,list.get(position));
			}
		});
	}

	/**
	 * 选择方案返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both launched screens use request code 22, but only the result code is checked; a 22 is
		// forwarded with an empty Intent and this screen closes, so the result travels back down
		// the stack.
		if(resultCode == 22){
			setResult(22,new Intent());
			finish();
		}

	}

	/**
	 * The page argument shadows the field, so the callback's page check uses the value this
	 * request was made with, not whatever the field holds when the answer arrives.
	 */
	private void getQuoteSchem(final int page, final String prjId) {
		showLoadingProgressDialog(ProjectPriceSchemeActivity.this);
		StringCallback callback = new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				ToastUtils.showSingleToast(R.string.text_serverErr);
				dismissProgressDialog();
				smartRefreshLayout.finishRefresh();
				smartRefreshLayout.finishLoadMore();
			}
			@Override
			public void onResponse(String response) {
				try {
					// A missing success or info key throws here and lands in the catch block; the
					// finally block still stops the indicators and closes the dialog.
					JSONObject json = new JSONObject(response);
					String success = json.getString("success");
					String info = json.getString("info");
					// Codes 9 and 10 hand the info text or the whole response to Utils dialogs,
					// only 1 touches the list, and any other code toasts the info.
					switch (success) {
					case "9":
						Utils.showDialogHint(ProjectPriceSchemeActivity.this, info);
						break;
					case "10":
						Utils.forceUpdate(ProjectPriceSchemeActivity.this, response);
						break;
					case "1":
						Map<String, Object> map = new HashMap<>();
						if(json.has("data")){
							JSONObject data = json.getJSONObject("data");
							if(data.has("cfgArray")){
								JSONArray array = data.getJSONArray("cfgArray");
								// This local list shadows the field only inside this block; the
								// clear and addAll further down act on the field again.
								List<PriceSchemBean> list = new ArrayList<>();
								// Each absent key is passed to its setter as an empty string
								// rather than left unset.
								for (int i = 0; i < array.length(); i++) {
									PriceSchemBean bean = new PriceSchemBean();
									JSONObject object = array.getJSONObject(i);
									if(object.has("id")){
										bean.setId(object.getString("id"));
									}else{
										bean.setId("");
									}
									if(object.has("prpsCfgNm")){
										bean.setPrpsCfgNm(object.getString("prpsCfgNm"));
									}else{
										bean.setPrpsCfgNm("");
									}
									if(object.has("payWayCd")){
										bean.setPayWayCd(object.getString("payWayCd"));
									}else{
										bean.setPayWayCd("");
									}
									if(object.has("payWayCdNm")){
										bean.setPayWayCdNm(object.getString("payWayCdNm"));
									}else{
										bean.setPayWayCdNm("");
									}
									if(object.has("lsPd")){
										bean.setLsPd(object.getString("lsPd"));
									}else{
										bean.setLsPd("");
									}
									if(object.has("isAllowAdd")){
										bean.setIsAllowAdd(object.getString("isAllowAdd"));
									}else{
										bean.setIsAllowAdd("");
									}
									if(object.has("isAllowChg")){
										bean.setIsAllowChg(object.getString("isAllowChg"));
									}else{
										bean.setIsAllowChg("");
									}
									if(object.has("isSysDef")){
										bean.setIsSysDef(object.getString("isSysDef"));
									}else{
										bean.setIsSysDef("");
									}
									if(object.has("lsCoe")){
										bean.setLsCoe(object.getString("lsCoe"));
									}else{
										bean.setLsCoe("");
									}
									list.add(bean);
								}
								map.put("list",list);
							}

							// prpsObj describes the scheme already chosen for the project; its id
							// decides below whether the summary panel is filled.
							if(data.has("prpsObj")){
								JSONObject obj = data.getJSONObject("prpsObj");
								PriceSchemBean bean = new PriceSchemBean();
								if(obj.has("prpsCfgNm")){
									bean.setPrpsCfgNm(obj.getString("prpsCfgNm"));
								}else{
									bean.setPrpsCfgNm("");
								}
								if(obj.has("id")){
									bean.setId(obj.getString("id"));
								}else{
									bean.setId("");
								}
								if(obj.has("lsPd")){
									bean.setLsPd(obj.getString("lsPd"));
								}else{
									bean.setLsPd("");
								}
								if(obj.has("payWayCd")){
									bean.setPayWayCd(obj.getString("payWayCd"));
								}else{
									bean.setPayWayCd("");
								}
								if(obj.has("payWayCdNm")){
									bean.setPayWayCdNm(obj.getString("payWayCdNm"));
								}else{
									bean.setPayWayCdNm("");
								}
								if(obj.has("contAmt")){
									bean.setContAmt(obj.getString("contAmt"));
								}else{
									bean.setContAmt("");
								}
								if(obj.has("firstTotalAmt")){
									bean.setFirstTotalAmt(obj.getString("firstTotalAmt"));
								}else{
									bean.setFirstTotalAmt("");
								}
								map.put("choosebean",bean);
							}

						}
						// If the key is absent, the previous hasNextPage value stays in effect.
						if (json.has("hasNextPage")) {
							hasNextPage = json.getBoolean("hasNextPage");
						}

						// Page 1 replaces the rows: after a refresh returning 10 items, list holds
						// those 10, and a following page 2 with 10 more makes it 20.
						if (page <= 1) {
							list.clear();
						}
						// With no data or no cfgArray, presentList is null and no rows are added.
						List<PriceSchemBean> presentList = (List<PriceSchemBean>) map.get("list");
						if (presentList != null) {
							list.addAll(presentList);
						}
						adapter.notifyDataSetChanged();

						// Parsing fills a missing id with an empty string, so the isEmpty test is
						// what skips an unset scheme; the panel is only ever made visible here,
						// never hidden.
						final PriceSchemBean bean = (PriceSchemBean) map.get("choosebean");
						if(bean != null && bean.getId() != null && !bean.getId().isEmpty()){
							choseSchmeLl.setVisibility(View.VISIBLE);
							choseSchmeTvName.setText(bean.getPrpsCfgNm());
							choseSchmeTvInfo.setText(String.format("%s\t%s期",bean.getPayWayCdNm(),bean.getLsPd()));
							// formateNumber is applied only to the two amounts; name, pay way and
							// period are shown as received.
							choseSchmeTvFir.setText(String.format("首付:%s",Utils.formateNumber(bean.getFirstTotalAmt())));
							choseSchmeTvSum.setText(String.format("总价:%s", Utils.formateNumber(bean.getContAmt())));
							choseSchmeLl.setOnClickListener(new View.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View v) {
									VdsAgent.onClick(this, v);
									Intent intent = new Intent(ProjectPriceSchemeActivity.this, ProjectQuotePriceInfoActivity.class);
									intent.putExtra("dataid", bean.getId());
									intent.putExtra("project_id", prjId);
									// The detail screen reports back through onActivityResult,
									// where result code 22 closes this screen too.
									startActivityForResult(intent,22);
								}
							});
						}


						break;
					default:
						ToastUtils.showToast(com.utils.StringUtils.getString(info));
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showToast(e.getMessage());
				} finally {
					smartRefreshLayout.finishRefresh();
					smartRefreshLayout.finishLoadMore();
					dismissProgressDialog();
				}
			}
		};
		// With entry set, all schemes are requested 50 per page without prjId; otherwise ten per
		// page for this project, with 30-second read and connect timeouts.
		if(!StringUtils.isNullOrEmpty(entry)){
			OkHttpUtils.get()
					.url(ConfigNew.CAL_GET_ALL_SCHEM)
					.addParams("page", String.valueOf(page))
					.addParams("pagesize", "50")
					.addHeader("TOKEN", employeeBean.getTOKEN())
					.addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
					.addHeader("EMPLOYEE_CODE",
							employeeBean.getEMPLOYEE_CODE()).build().execute(callback);
		} else {
			OkHttpUtils.get()
					.url(ConfigNew.QUOTEPRICECHEME)
					.addParams("page", String.valueOf(page))
					.addParams("pagesize", "10")
					.addParams("prjId", prjId)
					.addHeader("TOKEN", employeeBean.getTOKEN())
					.addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
					.addHeader("EMPLOYEE_CODE",
							employeeBean.getEMPLOYEE_CODE()).build().readTimeOut(30000L).connTimeOut(30000L).execute(callback);
		}

	}

	private enum QuoteType{
		FIANCE,SCHEME
	}
	/**
	 * type selects both the endpoint and what a success response leads to; the only caller passes
	 * FIANCE.
	 */
	private void chooseSchme(final String prjId, final String id  , final QuoteType type, final PriceSchemBean bean) {
		showLoadingProgressDialog(ProjectPriceSchemeActivity.this);
		StringCallback callback = new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				ToastUtils.showSingleToast(R.string.text_serverErr);
				// Unlike the list request, nothing here touches the refresh layout, since this
				// request is started by a tap, not a gesture.
				dismissProgressDialog();
			}

			@Override
			public void onResponse(String response) {
				try {
					JSONObject json = new JSONObject(response);
					String success = json.getString("success");
					String info = json.getString("info");
					switch (success) {
					case "9":
						Utils.showDialogHint(ProjectPriceSchemeActivity.this,info);
						break;
					case "10":
						Utils.forceUpdate(ProjectPriceSchemeActivity.this, response);
						break;
					case "1":
						Gson gson= new Gson();
						// The whole response body, not only its data part, is mapped onto
						// SchmeBean and passed on as an Intent extra.
						SchmeBean schmeBean= gson.fromJson(response, SchmeBean.class);
						// A null type is treated as FIANCE here, and SCHEME leads to no screen.
						switch(type != null ? type : QuoteType.FIANCE){
							case SCHEME:
							break;

							default:
								// bean is the tapped row, so isAllowAdd and isAllowChg come from
								// the list response while the scheme details come from this
								// response.
								Intent intent = new Intent(ProjectPriceSchemeActivity.this.mActivity,ProjectQuotePriceFlexibleActivity.class);
								intent.putExtra("schmeBean", schmeBean);
								intent.putExtra("prjId", prjId);
								intent.putExtra("prpsCfgId", id);
								intent.putExtra("isAllowAdd",bean.getIsAllowAdd());
								intent.putExtra("isAllowChg",bean.getIsAllowChg());
								intent.putExtra("entry",entry);
								startActivityForResult(intent,22);
								break;
						}
						break;
					default:
						ToastUtils.showToast(info == null ? "" : info);
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showToast(e.toString());
				} finally {
					dismissProgressDialog();
				}
			}
		};
		String url;
		// This switch runs before any request, and a switch on a null enum throws, so type must be
		// non-null when the method is called.
		switch (type){
			case SCHEME:
				url = ConfigNew.PROJECTSCHMEINFO;
				break;
			default:
				// For the default type, the entry extra picks CAL_CHOOSE_SCHME over FINACEINFO,
				// matching the endpoint choice in getQuoteSchem.
				url = !StringUtils.isBlank(entry) ? ConfigNew.CAL_CHOOSE_SCHME : ConfigNew.FINACEINFO;

				break;
		}
		OkHttpUtils.get()
				.url(url )
				.addParams("prjId", prjId)
				.addParams("id", id)
				.addHeader("TOKEN", employeeBean.getTOKEN())
				.addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
				.addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
				.build().execute(callback);
	}

	private class PocessAdapter extends BaseAdapter{
		List<PriceSchemBean> list;
		private Context mcontext;

		/**
		 * Holds the activity's list by reference, so notifyDataSetChanged after changing that list
		 * is enough to refresh the rows.
		 */
		PocessAdapter(Context mcontext,List<PriceSchemBean> list){
			this.mcontext = mcontext;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are just positions, so they change whenever the list is refilled.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Viewholder holder;
			// Recycled rows keep their Viewholder in the view tag, so the two findViewById lookups
			// happen once per inflated row.
			if(convertView == null){
				holder = new Viewholder();
				convertView = LayoutInflater.from(mcontext).inflate(R.layout.quoteprice_layout_item,null);
				holder.tvName = (TextView) convertView.findViewById(R.id.quoteprice_layout_item_tv_name);
				holder.tvValue = (TextView) convertView.findViewById(R.id.quoteprice_layout_item_tv_value);
				convertView.setTag(holder);
			}else{
				holder = (Viewholder) convertView.getTag();
			}
			PriceSchemBean bean = list.get(position);
			holder.tvName.setText(bean.getPrpsCfgNm());
			// A non-blank pay-way name gets two tabs after it and a non-blank period gets the
			// period suffix; for pay-way "A" and period "12" the row reads "A\t\t12期", and parts
			// that isBlank reports blank drop out.
			String payWay = !StringUtils.isBlank(bean.getPayWayCdNm()) ? bean.getPayWayCdNm()+"\t\t":"";
			String pd = !StringUtils.isBlank(bean.getLsPd()) ? bean.getLsPd()+"期":"";

			holder.tvValue.setText(String.format("%s%s",payWay,pd));
			return convertView;
		}

		class Viewholder{
			TextView tvName;
			TextView tvValue;
		}
	}
}
