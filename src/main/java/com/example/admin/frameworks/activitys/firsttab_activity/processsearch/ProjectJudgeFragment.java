/*
 * Shows a list of projects matching a search keyword and lets the user discard a project or
 * continue to credit submission. It reloads each time the fragment resumes. onResume reads the
 * keyword from the hosting ProcessActivity and calls projectReview, which posts it with the stored
 * employee's ORG_CHILDREN and hands the parsed ProjectSelect list to handler2 to build a
 * projectReviewAdapter. Each row has two buttons: one confirms and calls fqoption, which posts
 * PROJECT_ID and CONTRACT_ID and reloads the list on success; the other calls getAccountList,
 * whose result reaches handler and opens SubmittedCreditActivity. All three requests are tagged
 * with this fragment so onDestroy can cancel them, and all share one progress_dialog.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.SubmittedCreditActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.AccountListEntity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.ProjectSelect;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.myview.XListView;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked for VdsAgent instrumentation; the lifecycle overrides below forward resume, pause, hidden
 * and visibility changes to VdsAgent.
 */
@Instrumented
public class ProjectJudgeFragment extends Fragment {
	/**
	 * Set in onAttach and cleared in onDetach; every network callback checks it for null and
	 * returns early once the fragment is detached.
	 */
	private Context context;
	/**
	 * Receives getAccountList results; it is only assigned inside the edit button's click
	 * listener, after getAccountList has already started its request.
	 */
	private Handler handler;
	/**
	 * Receives projectReview results; a new instance is created on every projectReview call.
	 */
	private Handler handler2;
	/**
	 * Created in projectReview; employeeBean read from it there is reused by fqoption and
	 * getAccountList for the EMPLOYEE_CODE header, so projectReview must have run before either of
	 * them.
	 */
	private DBDao dao;
	private EmployeeBean employeeBean;
	/**
	 * Hidden in onCreateView and never made visible again in this class.
	 */
	private LinearLayout process_search_choosecar_ll;
	private XListView process_search_choosecar_xlv;
	/**
	 * Current rows; replaced by the projectReview response and read back by handler2 on success.
	 */
	private ArrayList<ProjectSelect> projectLists;
	/**
	 * Rebuilt on every successful load rather than updated in place.
	 */
	projectReviewAdapter projectReviewAdapter;
	/**
	 * Keyword taken from ProcessActivity in onResume and reused when fqoption reloads after a
	 * discard.
	 */
	String search;

	/**
	 * Cast from the activity's Application to pass BECR_PHOTO_CLOB and BECR_ID on to the next
	 * screen.
	 */
	CustomerApplication application;

	@Nullable
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Both pull-to-refresh and load-more are disabled, so loading only happens from onResume
		// and after a successful discard.
		View view = inflater.inflate(R.layout.process_fragment_addcust, container, false);
		process_search_choosecar_xlv = (XListView) view.findViewById(R.id.process_search_choosecar_xlv);
		process_search_choosecar_ll = (LinearLayout) view.findViewById(R.id.process_search_choosecar_ll);
		process_search_choosecar_ll.setVisibility(View.GONE);
		process_search_choosecar_xlv.setPullLoadEnable(false);
		process_search_choosecar_xlv.setPullRefreshEnable(false);
		return view;
	}@Override
 public void onResume() {
	VdsAgent.onFragmentResume(this);
		super.onResume();
		// The host activity must be a ProcessActivity, otherwise this cast throws
		// ClassCastException.
		ProcessActivity ProcessActivity = (ProcessActivity) getActivity();
		search = ProcessActivity.getSearch();
		// Because this runs on every resume, returning from SubmittedCreditActivity also reloads
		// the list.
		projectReview(search);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels all in-flight requests tagged with this fragment.
		OkHttpUtils.getInstance().cancelTag(this);//取消网络请求
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for toasts, dialogs and the adapter until onDetach clears it.
		context = activity;
	}
 @Override
 public void onDetach() {
 	super.onDetach();
  // Nulling here lets late network callbacks detect detachment and return early.
  context = null;
 }

	/**
	 * 项目复议信息
	 */
	private void projectReview(final String search) {
		// The dialog is built only when null, so later calls reuse the same instance and the text
		// it was first built with.
		try {
			if(progress_dialog==null){
				progress_dialog = new CustomProgressDialog(context,
						"正在加载...",R.drawable.frame);
			}
			progress_dialog.show();
			// GrowingIO instrumentation hooks
			boolean shown = false;
			// VdsAgent.isRightClass selects the hook that matches the dialog's type; the shown
			// flag lets at most one of the four hooks fire.
			if (VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/app/Dialog")) {
				VdsAgent.showDialog((Dialog) progress_dialog);
				shown = true;
			}
			if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/widget/Toast")) {
				VdsAgent.showToast((Toast) (Object) progress_dialog);
				shown = true;
			}
			if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/app/TimePickerDialog")) {
				VdsAgent.showDialog((TimePickerDialog) (Object) progress_dialog);
				shown = true;
			}
			if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/widget/PopupMenu")) {
				VdsAgent.showPopupMenu((PopupMenu) (Object) progress_dialog);
			}
		} catch (Exception e) {
			// A failure while showing the dialog is only logged, so the request below is still
			// sent.
			e.printStackTrace();
		}
		// Codes used here: what 1 carries the parsed list, 0 means the server flag was not "1",
		// and -1 means the JSON could not be parsed.
		handler2=new Handler(){
			@Override
			public void handleMessage( Message msg) {
				super.handleMessage(msg);
				switch (msg.what){
					// Both failure codes only dismiss the dialog; the list already on screen stays
					// and no message is shown.
					case -1://异常
						try{
							if (progress_dialog != null) {
								progress_dialog.dismiss();
							}}catch (Exception e){
							e.printStackTrace();
						}
						break;
					case 0://失败
						try{
							if (progress_dialog != null) {
								progress_dialog.dismiss();
							}}catch (Exception e){
							e.printStackTrace();
						}
						break;
					case 1://成功
						// Unchecked cast; the sender puts an ArrayList of ProjectSelect in obj for
						// what 1.
						projectLists = (ArrayList<ProjectSelect>) msg.obj;
						// An empty result still gets a new adapter, so rows from an earlier search
						// are cleared along with the toast.
						if (projectLists.size()==0){
							Toast toast= Toast.makeText(context, "暂无项目", Toast.LENGTH_SHORT);
							toast.show();
							projectReviewAdapter = new projectReviewAdapter(projectLists, context);
							process_search_choosecar_xlv.setAdapter(projectReviewAdapter);
							// The empty if-branch means VdsAgent is told about the toast only when
							// isRightClass returns true; the same pattern follows every toast
							// below.
							if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
							}else{
								VdsAgent.showToast(toast);
							}
						}else{
							projectReviewAdapter = new projectReviewAdapter(
									projectLists, context);
							process_search_choosecar_xlv
									.setAdapter(projectReviewAdapter);
							projectReviewAdapter.notifyDataSetChanged();
						}
						// Dismissed after the adapter is set, for both empty and non-empty
						// results.
						try {
							if (progress_dialog != null) {
								progress_dialog.dismiss();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				}

			}
		};
		// Request body: ORG_CHILDREN from the stored employee record and CR_BECR_NAME set to the
		// keyword, serialized with Gson into a JSON object with those two keys.
		Map map = new HashMap();
		dao = new DBDao(getContext());
		// Cached in the field so fqoption and getAccountList can read EMPLOYEE_CODE later.
		employeeBean = dao.select();
		map.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
		map.put("CR_BECR_NAME", search);//查询的关键字
		String s = new Gson().toJson(map);
		// Posts JSON with the EMPLOYEE_CODE header and a limit of 20000 on connect, read and
		// write; tag(this) ties the request to cancelTag in onDestroy.
		OkHttpUtils
				.postJson()
				.url("https://203.0.113.10:8080/appservice/foundproject/projectReview")
				.tag(this)
						.addHeader("EMPLOYEE_CODE", employeeBean
								.getEMPLOYEE_CODE())
				.content(s).build().writeTimeOut(20000)
				.readTimeOut(20000).connTimeOut(20000)
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						// Returns before any toast or dismissal once the fragment is detached.
						if (context == null) return;
						// Separates having no connectivity from any other failure, which is always
						// reported as a timeout.
						if (!NetAvaliale.isNetworkAvailable(context)) {
							Toast toast = Toast.makeText(context, "网络未连接", Toast.LENGTH_SHORT);
							toast.show();
							if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
							}else{
								VdsAgent.showToast(toast);
							}
						} else {
							Toast toast= Toast.makeText(context, "请求超时", Toast.LENGTH_SHORT);
							toast.show();
							if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
							}else{
								VdsAgent.showToast(toast);
							}
						}
						// Dismissed here directly because errors do not go through handler2.
						try {
							if (progress_dialog != null) {
								progress_dialog.dismiss();
							}
						} catch (Exception ee) {
							ee.printStackTrace();
						}
					}

					@Override
					public void onResponse( String response) {
						// When detached nothing is sent to handler2, so the list is not rebuilt.
						if (context == null) return;
						// Sent below with what 1, 0 or -1 depending on the flag and on whether
						// parsing succeeds.
						Message msg=Message.obtain();
						Log.e("projectReview",response);
						JSONObject object = null;
						try {
							object = new JSONObject(response);
							String flag = object.getString("flag");
							// Only flag "1" counts as success; any other value sends what 0 with
							// no message text.
							if (flag.equals("1")) {
								// The field is replaced here, and the same list goes out in
								// msg.obj, so handler2 reassigns the field to the same instance.
								projectLists = new ArrayList<>();

								// datas must hold a PROJECT_LIST array; if either key is missing,
								// org.json throws JSONException and what -1 is sent.
								JSONObject obj = (JSONObject) object.get("datas");
								JSONArray array = obj
										.getJSONArray("PROJECT_LIST");
								for (int i = 0; i < array.length(); i++) {
									ProjectSelect projectSelect = new ProjectSelect();
									JSONObject jsonObject = array.getJSONObject(i);//利用for循环进行取对象数组中对象的值
									// Missing keys get defaults: CLERK_NAME and CONTRACT_ID become
									// empty strings, and every other field becomes "0".
									if(jsonObject.has("CLERK_NAME")){
										projectSelect.setCLERK_NAME(jsonObject.getString("CLERK_NAME"));
									}else{
										projectSelect.setCLERK_NAME("");
									}
									if(jsonObject.has("CONTRACT_ID")){
										projectSelect.setCONTRACT_ID(jsonObject.getString("CONTRACT_ID"));
									}else{
										projectSelect.setCONTRACT_ID("");
									}
									if(jsonObject.has("CA_NATU_PERSON_TYPE")){
										projectSelect.setCA_NATU_PERSON_TYPE(jsonObject.getString("CA_NATU_PERSON_TYPE"));
									}else{
										projectSelect.setCA_NATU_PERSON_TYPE("0");
									}
									if(jsonObject.has("CLERK_ID")){
										projectSelect.setCLERK_ID(jsonObject.getString("CLERK_ID"));
									}else{
										projectSelect.setCLERK_ID("0");
									}
									if(jsonObject.has("SUPPLIERS_NAME")){
										projectSelect.setSUPPLIERS_NAME(jsonObject.getString("SUPPLIERS_NAME"));
									}else{
										projectSelect.setSUPPLIERS_NAME("0");
									}
									if(jsonObject.has("BECR_NAME")){
										projectSelect.setBECR_NAME(jsonObject.getString("BECR_NAME"));
									}else{
										projectSelect.setBECR_NAME("0");
									}
									if(jsonObject.has("ISNEWCAR")){
										projectSelect.setISNEWCAR(jsonObject.getString("ISNEWCAR"));
									}else{
										projectSelect.setISNEWCAR("0");
									}
									if(jsonObject.has("CR_BECR_TYPE")){
										projectSelect.setCR_BECR_TYPE(jsonObject.getString("CR_BECR_TYPE"));
									}else{
										// A missing CR_BECR_TYPE becomes "0", which matches none
										// of the type cases in the adapter.
										projectSelect.setCR_BECR_TYPE("0");
									}
									if(jsonObject.has("JBPM_ID")){
										projectSelect.setJBPM_ID(jsonObject.getString("JBPM_ID"));
									}else{
										projectSelect.setJBPM_ID("0");
									}
									if(jsonObject.has("PLATFORM")){
										projectSelect.setPLATFORM(jsonObject.getString("PLATFORM"));
									}else{
										// A missing PLATFORM becomes "0", which the adapter shows
										// as 直接融资租赁.
										projectSelect.setPLATFORM("0");
									}
									if(jsonObject.has("PROJECT_ID")){
										projectSelect.setPROJECT_ID(jsonObject.getString("PROJECT_ID"));
									}else{
										projectSelect.setPROJECT_ID("0");
									}
									if(jsonObject.has("PROJECT_NAME")){
										projectSelect.setPROJECT_NAME(jsonObject.getString("PROJECT_NAME"));
									}else{
										projectSelect.setPROJECT_NAME("0");
									}
									if(jsonObject.has("BECR_CODE")){
										projectSelect.setBECR_CODE(jsonObject.getString("BECR_CODE"));
									}else{
										projectSelect.setBECR_CODE("0");
									}
									if(jsonObject.has("BECR_ID")){
										projectSelect.setBECR_ID(jsonObject.getString("BECR_ID"));
									}else{
										projectSelect.setBECR_ID("0");
									}
									if(jsonObject.has("CREDIT_ID")){
										projectSelect.setCREDIT_ID(jsonObject.getString("CREDIT_ID"));
									}else{
										projectSelect.setCREDIT_ID("0");
									}
									projectLists.add(projectSelect);
								}
								msg.what=1;
								msg.obj=projectLists;
								handler2.sendMessage(msg);
							} else {
								msg.what=0;
								handler2.sendMessage(msg);
							}

						} catch (JSONException e) {
							e.printStackTrace();
							// Parse errors go out as what -1, which handler2 handles like a failed
							// flag by dismissing the dialog.
							msg.what=-1;
							handler2.sendMessage(msg);
						}
					}
				});

	}

	/**
	 * 废弃
	 */
	private void fqoption(String PROJECT_ID, String CONTRACT_ID){
		// Body holds only PROJECT_ID and CONTRACT_ID; the header reads employeeBean, which
		// projectReview has to have loaded first.
		Map map=new HashMap();
		map.put("PROJECT_ID",PROJECT_ID);
		map.put("CONTRACT_ID",CONTRACT_ID);
		try {
			// If a dialog already exists it is reused, and its original loading text stays instead
			// of the discard text.
			if(progress_dialog==null){
				progress_dialog = new CustomProgressDialog(context,
						"正在废弃...",R.drawable.frame);
			}
			progress_dialog.show();
			// GrowingIO instrumentation hooks
			boolean shown = false;
			if (VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/app/Dialog")) {
				VdsAgent.showDialog((Dialog) progress_dialog);
				shown = true;
			}
			if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/widget/Toast")) {
				VdsAgent.showToast((Toast) (Object) progress_dialog);
				shown = true;
			}
			if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/app/TimePickerDialog")) {
				VdsAgent.showDialog((TimePickerDialog) (Object) progress_dialog);
				shown = true;
			}
			if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/widget/PopupMenu")) {
				VdsAgent.showPopupMenu((PopupMenu) (Object) progress_dialog);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Gson gson=new Gson();
		String s = gson.toJson(map);
		OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/foundproject/qdeleteProject").tag(this).addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE()).content(s)
				.build().writeTimeOut(20000).readTimeOut(20000).connTimeOut(20000).execute(new StringCallback() {
			@Override
			public void onError( Call call, Exception e) {
				// The stack trace is logged even when the fragment is detached; the toast and the
				// dismissal are skipped in that case.
				e.printStackTrace();
				if (context == null) return;
				Toast toast=Toast.makeText(context, "请求异常", Toast.LENGTH_SHORT);
				toast.show();
				if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
				}else{
					VdsAgent.showToast(toast);
				}
				try{
					if(progress_dialog!=null){
						progress_dialog.dismiss();
					}
				}catch (Exception ee){
					ee.printStackTrace();
				}
			}

			@Override
			public void onResponse( String response) {
				if (context == null) return;
				JSONObject object;
				try {
					object = new JSONObject(response);
					String flag = object.getString("flag");
					// On success the list is cleared and projectReview is called again with the
					// same keyword, which builds a new adapter when its response arrives.
					if(flag.equals("1")){
						Toast toast=Toast.makeText(context, "废弃成功", Toast.LENGTH_SHORT);
						toast.show();
						if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
						}else{
							VdsAgent.showToast(toast);
						}
						// The current adapter holds this same list, so clearing it empties the
						// rows on screen until the reload delivers a new adapter.
						projectLists.clear();
						projectReview(search);
						// Makes the list view redraw empty while the reload is still pending.
						projectReviewAdapter.notifyDataSetChanged();
						try {
							if (progress_dialog!=null){
								progress_dialog.dismiss();}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else{
						Toast toast=Toast.makeText(context, "废弃失败", Toast.LENGTH_SHORT);
						toast.show();
						if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
						}else{
							VdsAgent.showToast(toast);
						}
						try {
							if (progress_dialog!=null){
								progress_dialog.dismiss();}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Loads the payment accounts and BECR_PHOTO_CLOB for one project before the credit submission
	 * screen opens; results go to the handler field set by the edit button.
	 */
	private void getAccountList(String PROJECT_ID,String CREDIT_ID,String ISNEWCAR,String BECR_ID) {
		try {
			if(progress_dialog==null){
				progress_dialog = new CustomProgressDialog(context,
						"正在加载...",R.drawable.frame);
			}
			progress_dialog.show();
			// GrowingIO instrumentation hooks
			boolean shown = false;
			if (VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/app/Dialog")) {
				VdsAgent.showDialog((Dialog) progress_dialog);
				shown = true;
			}
			if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/widget/Toast")) {
				VdsAgent.showToast((Toast) (Object) progress_dialog);
				shown = true;
			}
			if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/app/TimePickerDialog")) {
				VdsAgent.showDialog((TimePickerDialog) (Object) progress_dialog);
				shown = true;
			}
			if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V", "android/widget/PopupMenu")) {
				VdsAgent.showPopupMenu((PopupMenu) (Object) progress_dialog);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Body: CREDIT_ID, PROJECT_ID, ISNEWCAR and BECR_ID from the clicked row, logged before
		// sending.
		Map map = new HashMap();
		map.put("CREDIT_ID", CREDIT_ID);
		map.put("PROJECT_ID", PROJECT_ID);
		map.put("ISNEWCAR", ISNEWCAR);
		map.put("BECR_ID", BECR_ID);
		Gson gson = new Gson();
		String s = gson.toJson(map);
		Log.e("getAccountList",s);
		OkHttpUtils
				.postJson()
				.url("https://203.0.113.10:8080/appservice/foundproject/getPaymentAccount")
				.tag(this)
				.addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
				.content(s).build().writeTimeOut(20000).readTimeOut(20000)
				.connTimeOut(20000).execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						if (context == null) return;
						// Same split as in projectReview, but shown with Toasty warning and error
						// styles.
						if (!NetAvaliale.isNetworkAvailable(context)) {
							Toast toast=Toasty.warning(context, "网络未连接", Toast.LENGTH_SHORT, true);
							toast.show();
							if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
							}else{
								VdsAgent.showToast(toast);
							}
						} else {
							Toast toast=Toasty.error(context, "请求超时", Toast.LENGTH_SHORT, true);
							toast.show();
							if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
							}else{
								VdsAgent.showToast(toast);
							}
						}
						try {
							if (progress_dialog != null) {
								progress_dialog.dismiss();
							}
						} catch (Exception ee) {
							ee.printStackTrace();
						}
					}

					@Override
					public void onResponse(String response) {
						// Also requires getActivity() because the success path reads the
						// Application from it.
						if (context == null || getActivity() == null) return;
						Message msg=Message.obtain();
						Log.e("respnse", response.toString());
						JSONObject object = null;
						try {
							object = new JSONObject(response);
							String flag = object.getString("flag");
							// msg is read before the flag check, so a response without it throws
							// and is reported as what -1 even when flag is "1".
							String msgs = object.getString("msg");
							if (flag.equals("1")) {
								String becr_photo_clob = "";
								JSONObject obj = (JSONObject) object.get("datas");
								// Stays an empty string when absent; toString keeps non-string
								// JSON values too, and the result is stored on the Application for
								// the next screen.
								if (obj.has("BECR_PHOTO_CLOB")) {
									becr_photo_clob = obj.get("BECR_PHOTO_CLOB").toString();	
								}
								
								application = (CustomerApplication) (getActivity()).getApplication();
								application.setBecr_photo_clob(becr_photo_clob);
								// Stays empty unless accountList is present and non-empty; the
								// handler treats an empty map as having no account info.
								Map map = new HashMap<>();
								if (obj.has("accountList")) {
									// Only a non-empty accountList fills accountBeanList; an empty
									// array leaves the map empty.
									if (obj.getJSONArray("accountList") != null
											&& obj.getJSONArray("accountList")
													.length() > 0) {
										AccountListEntity accountBean = null;
										JSONArray array = obj
												.getJSONArray("accountList");
										List<AccountListEntity> list = new ArrayList<>();
										for (int i = 0; i < array.length(); i++) {
											accountBean = new AccountListEntity();
											// Each account field that is missing defaults to an
											// empty string.
											JSONObject objs = array.getJSONObject(i);
											if (objs.has("BANK_OF_DEPOSIT")) {
												accountBean.setBANK_OF_DEPOSIT(objs.getString("BANK_OF_DEPOSIT"));
											}else{
												accountBean.setBANK_OF_DEPOSIT("");
											}
											
											if (objs.has("ACCOUNT_NAME")) {
												accountBean.setACCOUNT_NAME(objs.getString("ACCOUNT_NAME"));
											}else{
												accountBean.setACCOUNT_NAME("");
											}
											
											if (objs.has("T_ID")) {
												accountBean.setT_ID(objs.getString("T_ID"));
											}else{
												accountBean.setT_ID("");
											}
											
											if (objs.has("OPEN_STATUS")) {
												accountBean.setOPEN_STATUS(objs.getString("OPEN_STATUS"));
											}else{
												accountBean.setOPEN_STATUS("");
											}
											
											if (objs.has("OPEN_PROVINCE")) {
												accountBean.setOPEN_PROVINCE(objs.getString("OPEN_PROVINCE"));
											}else{
												accountBean.setOPEN_PROVINCE("");
											}
											
											if (objs.has("OPEN_ACCOUNT")) {
												accountBean.setOPEN_ACCOUNT(objs.getString("OPEN_ACCOUNT"));
											}else{
												accountBean.setOPEN_ACCOUNT("");
											}
											
											if (objs.has("ACCOUNT_PROPERTIES")) {
												accountBean.setACCOUNT_PROPERTIES(objs.getString("ACCOUNT_PROPERTIES"));
											}else{
												accountBean.setACCOUNT_PROPERTIES("");
											}
											
											if (objs.has("NUMBER_OF_ACCOUNT")) {
												accountBean.setNUMBER_OF_ACCOUNT(objs.getString("NUMBER_OF_ACCOUNT"));
											}else{
												accountBean.setNUMBER_OF_ACCOUNT("");
											}
											
											if (objs.has("OPEN_CITIES")) {
												accountBean.setOPEN_CITIES((objs.getString("OPEN_CITIES")));	
											}else{
												accountBean.setOPEN_CITIES("");
											}
											list.add(accountBean);
										}
										// The handler reads this same key back to put the list
										// into the Intent.
										map.put("accountBeanList", list);
									}
								}
								msg.what=1;
								msg.obj=map;
								// Delivered through the handler field, which the click listener
								// assigns after this request starts.
								handler.sendMessage(msg);
							} else {
								msg.what=0;
								// The server's msg text is sent as obj so the handler can show it
								// in a toast.
								msg.obj=msgs;
								handler.sendMessage(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							msg.what=-1;
							// For parse errors the exception text itself is what the user sees.
							msg.obj=e.toString();
							handler.sendMessage(msg);
						}
					}

				});

	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Keeps VdsAgent's view of fragment visibility in step with show and hide calls.
		VdsAgent.onFragmentHiddenChanged(this, hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Reports the pause to VdsAgent after the framework call, mirroring onResume.
		VdsAgent.onFragmentPause(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Forwards pager visibility hints to VdsAgent.
		VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
	}
	
	/**
	 * One dialog instance is shared by all three requests and by every handler case that dismisses
	 * it.
	 */
	private CustomProgressDialog progress_dialog;
	/**
	 * 项目结果审复议列表的adpter
	 */
	class projectReviewAdapter extends BaseAdapter {
		/**
		 * Used to inflate rows and build the confirm dialog; the list is kept by reference, so
		 * clearing it in fqoption also empties this adapter.
		 */
		private Context mContext;
		ArrayList<ProjectSelect> list;

		public projectReviewAdapter(ArrayList<ProjectSelect> list, Context mContext) {
			this.list = list;
			this.mContext = mContext;
		}

		@Override
		public int getCount() {
			// Reads the held list each time, so a list cleared elsewhere gives 0 on the next
			// redraw.
			return list.size();
		}

		@Override
		public Object getItem( int position) {
			return list.get(position);
		}

		@Override
		public long getItemId( int position) {
			// The row position also serves as the id.
			return position;
		}

		@Override
		public View getView( int position, View convertView, ViewGroup parent) {
			View view;
			ViewHolder holder;
			// ViewHolder reuse: a new row is inflated and its views are cached in the tag,
			// otherwise the recycled row's holder is taken back.
			if (convertView == null) {
				holder = new ViewHolder();
				view = LayoutInflater.from(mContext).inflate(R.layout.process_projectreview_listview_item, null);
				holder.process_projectreview_tv_name = (TextView) view.findViewById(R.id.process_projectreview_tv_name);
				holder.process_projectreview_tv_type = (TextView) view.findViewById(R.id.process_projectreview_tv_type);
				holder.process_projectreview_tv_kind = (TextView) view.findViewById(R.id.process_projectreview_tv_kind);
				holder.process_projectreview_tv_carname = (TextView) view.findViewById(R.id.process_projectreview_tv_carname);
				holder.process_projectreview_tv_jxs = (TextView) view.findViewById(R.id.process_projectreview_tv_jxs);
				holder.process_projectreview_tv_manager = (TextView) view.findViewById(R.id.process_projectreview_tv_manager);
				holder.process_projectreview_btn_fq = (Button) view.findViewById(R.id.process_projectreview_btn_fq);
				holder.process_projectreview_btn_bj = (Button) view.findViewById(R.id.process_projectreview_btn_bj);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}
			// Final so the click listeners created below capture this row's project.
			final ProjectSelect paymentBean = list.get(position);
			holder.process_projectreview_tv_name.setText(paymentBean.getBECR_NAME());
			holder.process_projectreview_tv_carname.setText(paymentBean.getPROJECT_NAME());
			// The dealer prefix is dropped only when the name is null.
			if (paymentBean.getSUPPLIERS_NAME() != null) {
				holder.process_projectreview_tv_jxs.setText(String.format("经销商：%s", paymentBean.getSUPPLIERS_NAME()));
			} else {
				holder.process_projectreview_tv_jxs.setText("");
			}
			holder.process_projectreview_tv_manager.setText(String.format("客户经理：%s", paymentBean.getCLERK_NAME()));

			// A String switch throws NullPointerException on null; values other than "1", "2" and
			// "3" set no text.
			switch (paymentBean.getCR_BECR_TYPE()) {
			case "1":
				holder.process_projectreview_tv_type.setText("自然人");
				break;
			case "2":
				holder.process_projectreview_tv_type.setText("法人");
				break;
			case "3":
				holder.process_projectreview_tv_type.setText("事业单位");
				break;
			}
			// PLATFORM codes 0, 1, 2, 3, 9 and 11 map to lease kinds; any other code clears the
			// text, so "5", for example, shows nothing.
			String platform = paymentBean.getPLATFORM();
			switch (platform){
				case "0"://"直接融资租赁"
					holder.process_projectreview_tv_kind.setText("直接融资租赁");
					break;
				case"1"://"标准售后回租"
					holder.process_projectreview_tv_kind.setText("标准售后回租");
					break;
				case"2"://"形式售后回租"
					holder.process_projectreview_tv_kind.setText("形式售后回租");
					break;
				case"3"://"经营租赁"
					holder.process_projectreview_tv_kind.setText("经营租赁");
					break;
				case"9"://"视同直租租赁业务"
					holder.process_projectreview_tv_kind.setText("视同直租租赁业务");
					break;
				case"11"://"抵押贷业务"
					holder.process_projectreview_tv_kind.setText("抵押贷业务");
					break;
				default:
					holder.process_projectreview_tv_kind.setText("");
			}
			
			// New listeners are attached on every getView and replace those of the recycled row,
			// so clicks act on the current paymentBean.
			holder.process_projectreview_btn_fq.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// A discard only goes ahead through the confirm button; cancel does nothing
					// beyond the VdsAgent click hook.
					final AlertDialog extraTransactionDialog = new AlertDialog(mContext).builder();
					extraTransactionDialog.setTitle("提示");
					extraTransactionDialog.setMsg("确认废弃该项目？");
					extraTransactionDialog.setPositiveButton("确认", new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							// Discards this row's project; fqoption reloads the list only if the
							// server returns flag "1".
							fqoption(paymentBean.getPROJECT_ID(),paymentBean.getCONTRACT_ID());
						}
					});
					extraTransactionDialog.setNegativeButton("取消", new View.OnClickListener() {

						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
						}
					});
					extraTransactionDialog.show();
					// GrowingIO instrumentation hooks
					boolean shown = false;
					// Same VdsAgent dispatch as for the progress dialog, keyed on the custom
					// AlertDialog class.
					if (VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/app/Dialog")) {
						VdsAgent.showDialog((Dialog) (Object) extraTransactionDialog);
						shown = true;
					}
					if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/widget/Toast")) {
						VdsAgent.showToast((Toast) (Object) extraTransactionDialog);
						shown = true;
					}
					if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/app/TimePickerDialog")) {
						VdsAgent.showDialog((TimePickerDialog) (Object) extraTransactionDialog);
						shown = true;
					}
					if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/widget/PopupMenu")) {
						VdsAgent.showPopupMenu((PopupMenu) (Object) extraTransactionDialog);
					}
				}
			});
			holder.process_projectreview_btn_bj.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// The request starts before handler is assigned below; its result goes to
					// whatever handler holds when the response is handled.
					getAccountList(paymentBean.getPROJECT_ID(),paymentBean.getCREDIT_ID(),paymentBean.getISNEWCAR(),paymentBean.getBECR_ID());
					// Shows the text in obj as a toast for what -1 and 0, and opens
					// SubmittedCreditActivity for what 1.
					handler = new Handler() {
						@Override
						public void handleMessage( Message msg) {
							super.handleMessage(msg);
							switch (msg.what) {
							case -1:
								String msgs = (String) msg.obj;
								Toast toast=Toasty.normal(context, msgs, Toast.LENGTH_SHORT);
								toast.show();
								if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
								}else{
									VdsAgent.showToast(toast);
								}
								try {
									if (progress_dialog != null) {
										progress_dialog.dismiss();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								break;

							case 0:
								String msgss = (String) msg.obj;
								Toast toasts=Toasty.normal(context, msgss, Toast.LENGTH_SHORT);
								toasts.show();
								if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
								}else{
									VdsAgent.showToast(toasts);
								}
								try {
									if (progress_dialog != null) {
										progress_dialog.dismiss();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								break;

							case 1:
								// Dismissed first, so the dialog closes whether or not any
								// accounts came back.
								try {
									if (progress_dialog != null) {
										progress_dialog.dismiss();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								Map map = (Map) msg.obj;
								// An empty map means no non-empty accountList came back, so the
								// user is told there are no accounts and nothing opens.
								if (map.size()<=0) {
									Toast toasto=Toasty.normal(getContext(), "暂无账户信息");
									toasto.show();
									if (!(VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast"))) {
									}else{
										VdsAgent.showToast(toasto);
									}
									
									return;
								}
								// Not null here, because the only key ever put into the map is
								// accountBeanList.
								List list = (List) map.get("accountBeanList");
								application = (CustomerApplication) (getActivity()).getApplication();
								Intent intent=new Intent(context,SubmittedCreditActivity.class);
								intent.putExtra("PROJECT_ID", paymentBean.getPROJECT_ID());
								intent.putExtra("CREDIT_ID", paymentBean.getCREDIT_ID());
								intent.putExtra("ISNEWCAR", paymentBean.getISNEWCAR());
								intent.putExtra("BECR_ID", paymentBean.getBECR_ID());
								// The list built in getAccountList is an ArrayList, which is cast
								// to Serializable for putExtra.
								intent.putExtra("accountBeanList", (Serializable) list);
								// Stores BECR_ID on the Application next to the photo data saved
								// in getAccountList.
								application.setBecr_id(paymentBean.getBECR_ID());
								// Started from the fragment, so the result comes back here;
								// onResume reloads the list when the user returns.
								startActivityForResult(intent, 4118);
								break;
							}
						}
					};
				}
			});
			return view;
		}

		/**
		 * Holds a row's views so getView looks them up only once for each inflated row.
		 */
		final class ViewHolder {
			TextView process_projectreview_tv_name;
			TextView process_projectreview_tv_type;
			TextView process_projectreview_tv_kind;
			TextView process_projectreview_tv_carname;
			TextView process_projectreview_tv_jxs;
			TextView process_projectreview_tv_manager;
			Button process_projectreview_btn_fq;
			Button process_projectreview_btn_bj;
		}
	}

}
