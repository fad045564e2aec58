/*
 * Shows a paged, pull-to-refresh list of customers fetched from a server. The list is filtered by
 * a search string read from the hosting ProcessActivity and by a status picked with two radio
 * buttons. onResume, the radio listener, onRefresh and onLoadMore each set the shared page/end
 * window and then call completeCustomerList. That method posts the filter as JSON and adds the
 * returned rows to the shared list behind the adapter. Requests are tagged with the fragment and
 * cancelled in onDestroy, and context must be set by onAttach before any request or callback uses
 * it.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.CustomerListViewAdapter;
import com.example.admin.frameworks.bean.CustomerList;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.NetUtils;
import com.example.admin.frameworks.myview.XListView;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 完整客户的fragment
 */
@Instrumented
public class ChooseCarFragment extends Fragment implements XListView.IXListViewListener {
	/**
	 * Set in onAttach and cleared in onDetach; the progress dialog, the toasts and the adapter all
	 * use it, so a response arriving after detach would see null.
	 */
	private Context context;
	private RadioGroup process_search_addcust_rg;
	private RadioButton process_search_addcust_rb_yx,
			process_search_addcust_rb_zs;
	private ImageView process_search_choosecar_iv_addcust;
	private Handler handler, handler2;
	private XListView process_search_choosecar_xlv;
	private CustomerListViewAdapter adapter;
	/**
	 * Rows gathered across pages, and the adapter holds this same list; it is cleared before every
	 * first-page request and grows with each non-empty response.
	 */
	private List<CustomerList.DatasEntity.CrbecrlistEntity> list = new ArrayList<CustomerList.DatasEntity.CrbecrlistEntity>();
	/**
	 * Lookup lists handed to the adapter beside the rows; only onRefresh clears them, while every
	 * successful response appends to them.
	 */
	private List<CustomerList.DatasEntity.CustLevelEntity> levelEntityList = new ArrayList<CustomerList.DatasEntity.CustLevelEntity>();
	private List<CustomerList.DatasEntity.CustTypeEntity> typeEntityList = new ArrayList<CustomerList.DatasEntity.CustTypeEntity>();
	/**
	 * page and end form the inclusive row window sent as PAGE_BEGIN and PAGE_END: 1 to 10 at
	 * first, then 11 to 20 after one load-more.
	 */
	private int page = 1;
	private int end = 10;
	/**
	 * Stays 2, so every request carries YSE_COMPLETE and never NO_COMPLETE; the same value is also
	 * passed to the adapter.
	 */
	private int isiscomplete = 2;
	private DBDao dao;
	private EmployeeBean employeeBean;
	private CustomProgressDialog progress_dialog;
	CustomerApplication application;
	/**
	 * Sent as CSTATUS: "0" for the first radio button and "1" for the second; the choice survives
	 * across resumes.
	 */
	private String cstatus = "0";
	private String search;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.process_fragment_addcust,
				container,false);
		process_search_addcust_rg = (RadioGroup) view
				.findViewById(R.id.process_search_addcust_rg);
		process_search_addcust_rb_yx = (RadioButton) view
				.findViewById(R.id.process_search_addcust_rb_yx);
		process_search_addcust_rb_zs = (RadioButton) view
				.findViewById(R.id.process_search_addcust_rb_zs);
		process_search_choosecar_iv_addcust = (ImageView) view
				.findViewById(R.id.process_search_choosecar_iv_addcust);
		process_search_choosecar_xlv = (XListView) view
				.findViewById(R.id.process_search_choosecar_xlv);
		process_search_choosecar_iv_addcust.setVisibility(View.INVISIBLE);
		// The host must be a ProcessActivity or this cast throws; the search text is read only
		// when the view is created.
		search = ((ProcessActivity)getActivity()).getSearch();
		// Main-thread handler used by onRefresh and onLoadMore to delay their reloads.
		handler = new Handler();
		return view;
	}

	@Override
	public void onResume() {
		VdsAgent.onFragmentResume(this);
		super.onResume();
		process_search_choosecar_xlv.setPullLoadEnable(true);
		process_search_choosecar_xlv.setPullRefreshEnable(true);
		process_search_choosecar_xlv.setXListViewListener(this);
		SimpleDateFormat format = new SimpleDateFormat(
				"yyyy年MM月dd日    HH:mm:ss     ");
		Date date = new Date(System.currentTimeMillis());
		String strDate = format.format(date);
		process_search_choosecar_xlv.setRefreshTime("" + strDate);
		// Every resume restarts at the first window, so the list is cleared and reloaded rather
		// than appended to.
		page = 1;
		end = 10;

		// Loads only if one of the two buttons is checked; with neither checked, nothing is
		// fetched until the user picks one.
		if (process_search_addcust_rb_yx.isChecked()) {
			list.clear();
			completeCustomerList(cstatus, isiscomplete,search);
		} else if (process_search_addcust_rb_zs.isChecked()) {
			list.clear();
			completeCustomerList(cstatus, isiscomplete,search);
		}
		// Set again on each resume, replacing the earlier listener, so only one listener is active
		// at a time.
		process_search_addcust_rg
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Instrumented
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						VdsAgent.onCheckedChanged(this, group, checkedId);
						// Resetting the window sends the response down the page-1 path, where a
						// fresh adapter replaces the old one.
						page = 1;
						end = 10;
						switch (checkedId) {
						case R.id.process_search_addcust_rb_yx:
							cstatus = "0";
							list.clear();
							completeCustomerList(cstatus, isiscomplete,search);
							break;
						case R.id.process_search_addcust_rb_zs:
							cstatus = "1";
							list.clear();
							completeCustomerList(cstatus, isiscomplete,search);
							break;
						default:
							break;
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels requests still tagged with this fragment so that their callbacks do not reach a
		// destroyed view.
		OkHttpUtils.getInstance().cancelTag(this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		context = null;
	}

	@Override
	public void onRefresh() {
		page = 1;
		end = 10;
		list.clear();
		typeEntityList.clear();
		levelEntityList.clear();
		// Runs 100 ms later on the main thread; the request is asynchronous, so the notify that
		// follows it only redraws the list as it stands, here just cleared.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				process_search_choosecar_xlv.stopRefresh();
				if (process_search_addcust_rb_yx.isChecked()) {
					completeCustomerList(cstatus, isiscomplete,search);
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				} else if (process_search_addcust_rb_zs.isChecked()) {
					completeCustomerList(cstatus, isiscomplete,search);
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
			}
		}, 100);

	}

	@Override
	public void onLoadMore() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				process_search_choosecar_xlv.stopRefresh();
				// Moves the window forward by ten: after 1..10, page becomes 11 and end 20;
				// because page is no longer 1, the response appends to the existing adapter.
				page = end + 1;
				end += 10;
				if (process_search_addcust_rb_yx.isChecked()) {
					completeCustomerList(cstatus, isiscomplete,search);
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				} else if (process_search_addcust_rb_zs.isChecked()) {
					completeCustomerList(cstatus, isiscomplete,search);
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
			}
		}, 100);
	}

	/**
	 * 客户列表的网络请求
	 */
	private void completeCustomerList(String cstatus2, int isComplete,String search) {
		// The dialog is built once and reused; a failure to show it is only logged, so the request
		// still goes out.
		try {
			if (progress_dialog == null) {
				progress_dialog = new CustomProgressDialog(context, "正在加载...",
						R.drawable.frame);
			}
			progress_dialog.show();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		// The employee record is read from the local database on every request; its code goes into
		// both the body and a header.
		dao=new DBDao(getActivity().getApplicationContext());
		employeeBean = dao.select();
		application=(CustomerApplication) getActivity().getApplication();
		
		Map<String, Object> empinfo = new HashMap<String, Object>();
		Map<String, Object> mapTotal = new HashMap<String, Object>();
		empinfo.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
		empinfo.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
		empinfo.put("PAGE_BEGIN", page);
		empinfo.put("PAGE_END", end);
		empinfo.put("CSTATUS", cstatus2);
		empinfo.put("CR_BECR_NAME", search);
		// Only 1 and 2 add a completion flag; any other value sends neither flag.
		if (isComplete == 1) {
			empinfo.put("NO_COMPLETE", "1");
		}
		if (isComplete == 2) {
			empinfo.put("YSE_COMPLETE", "1");
		}
		mapTotal.put("empinfo", empinfo);

		// The body has the form {"empinfo": {...}}.
		String jsonString = new Gson().toJson(mapTotal);

		OkHttpUtils
				.postJson()
				.url("https://203.0.113.10:8080/appservice/customer/completeCustomerList")
				.tag(this)
				.addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
				.content(jsonString).build().connTimeOut(20000)
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						progress_dialog.dismiss();
						if (!NetUtils.isNetworkConnected(context)) {
							Toast.makeText(context, "网络不可用", Toast.LENGTH_SHORT)
									.show();
						} else {
							Toast.makeText(context, "请求超时", Toast.LENGTH_SHORT)
									.show();
						}
					}

					@Override
					public void onResponse(String response) {
						// A flag of 1 means success; any other flag only dismisses the dialog and
						// leaves the list unchanged.
						CustomerList bean = new Gson().fromJson(response,
								CustomerList.class);
						if (bean.getFlag() == 1) {
							if (bean.getDatas().getCustType() != null
									&& bean.getDatas().getCustType().size() > 0) {
								typeEntityList.addAll(bean.getDatas()
										.getCustType());
							}
							if (bean.getDatas().getCustLevel() != null
									&& bean.getDatas().getCustLevel().size() > 0) {
								levelEntityList.addAll(bean.getDatas()
										.getCustLevel());
							}

							if (bean.getDatas().getCrbecrlist() != null
									&& bean.getDatas().getCrbecrlist().size() > 0) {
								list.addAll(bean.getDatas().getCrbecrlist());
								// 第一页换上新的适配器；下一页加到已有的适配器里，列表停在原来滚到的位置
								if (page == 1) {
									adapter = new CustomerListViewAdapter(context,
											list, typeEntityList, levelEntityList,
											isiscomplete);
									process_search_choosecar_xlv.setAdapter(adapter);
								}
								adapter.notifyDataSetChanged();
								process_search_choosecar_xlv.stopLoadMore();
								process_search_choosecar_xlv
										.setPullLoadEnable(true);
								process_search_choosecar_xlv
										.setPullRefreshEnable(true);
								// 不足一页时关闭上拉加载
								if (bean.getDatas().getCrbecrlist().size() < 10) {
									// A short page means no more rows: 7 rows turns pull-up
									// loading off, but exactly 10 leaves it on, so the next load
									// may come back empty.
									process_search_choosecar_xlv
											.setPullLoadEnable(false);
								}
							} else {
								// An empty page redraws whatever is held, for example a list
								// cleared by refresh, and shows a "no data" toast.
								if (adapter != null) {
									adapter.notifyDataSetChanged();
								}
								Toast.makeText(context, "暂无数据",
										Toast.LENGTH_SHORT).show();
							}
							try {
								if (progress_dialog != null) {
									progress_dialog.dismiss();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else if (progress_dialog != null) {
							progress_dialog.dismiss();
						}
					}
				});
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Forwards the change to the analytics agent after the superclass has handled it, as
		// onPause and setUserVisibleHint below also do.
		VdsAgent.onFragmentHiddenChanged(this, hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		VdsAgent.onFragmentPause(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
	}
}
