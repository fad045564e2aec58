/*
 * Static helpers for an Android app. They keep an employee record cached on the application object
 * and refill it from a local database, tear down the session and return to the login screen, and
 * show dialogs whose display is reported to an analytics agent. They also run an HTTP version
 * check that may launch an updater, plus small text, date, view and hashing helpers. The
 * getEmployee overloads and getCurrentRole share the static bean and dbDao fields: they read the
 * application cache first and fall back to DBDao.select(). The getNewVersion callback routes
 * server status codes to showDialogHint, forceUpdate or the updater, and showDialogHint's confirm
 * button ends in quitAPP.
 */
package com.zensazo.helper.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.base.IntentHelper;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.UpdateNewVersion;
import com.example.admin.frameworks.utils.Util;
import com.example.admin.frameworks.viewpager.LoginActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.VersionBean;
import com.telbelix.zensazo.utils.StringUtils;
import com.utils.AppUtils;
import com.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 特殊的需求处理
 * 
 */
public class Utils {

	/**
	 * Holds whatever record the latest getEmployee or getCurrentRole call loaded; every such call
	 * overwrites it.
	 */
	private static EmployeeBean bean;
	/**
	 * Replaced by a new DBDao each time a method falls back to the database or deletes stored
	 * login data.
	 */
	private static DBDao dbDao;

	/**
	 * 获取缓存对象
	 * 
	 * @param activity
	 * @return
	 */
	public static EmployeeBean getEmployee(Activity activity) {
		// The cast requires the app's Application class to be CustomerApplication; otherwise it
		// throws ClassCastException.
		CustomerApplication app = (CustomerApplication) activity.getApplication();
		bean = app.getEmployeeBean();
		// A cached record with no employee id or no token counts as empty, so the stored row is
		// reloaded and written back into the application cache.
		if (isEmptyEmployeeBean(bean)) {
			dbDao = new DBDao(activity);
			bean = dbDao.select();
			app.setEmployeeBean(bean);
		}

		// Unlike the other two overloads, this one never returns null: if select() yields null it
		// returns a fresh EmployeeBean, while the application cache keeps the null.
		if (bean != null) {
			return bean;
		} else {
			return new EmployeeBean();
		}
	}

	/**
	 * 获取缓存对象
	 * 
	 * @param context
	 * @return
	 */
	public static EmployeeBean getEmployee(Context context) {
		// Goes through getApplicationContext(), so any Context works as long as the application
		// object is a CustomerApplication.
		CustomerApplication app = (CustomerApplication) context.getApplicationContext();
		bean = app.getEmployeeBean();
		if (isEmptyEmployeeBean(bean)) {
			dbDao = new DBDao(context);
			bean = dbDao.select();
			app.setEmployeeBean(bean);
		}
		// May return null when the database has no stored row.
		return bean;
	}

	/**
	 * 获取缓存对象
	 * 
	 * @return
	 */
	public static EmployeeBean getEmployee() {
		// Uses the application singleton, so it needs no Context from the caller.
		bean = CustomerApplication.getInstance().getEmployeeBean();
		if (isEmptyEmployeeBean(bean)) {
			dbDao = new DBDao(AppUtils.getAppContext());
			bean = dbDao.select();
			CustomerApplication.getInstance().setEmployeeBean(bean);
		}
		return bean;
	}

	/**
	 * 判断bean是否为null和""
	 * 
	 * @param bean
	 * @return
	 */
	private static boolean isEmptyEmployeeBean(EmployeeBean bean) {
		try {
			// Returns true for a null bean, a missing employee id or a missing token. If a getter
			// or toString throws, the exception is logged and false is returned, so the bean is
			// treated as usable.
			if (bean == null || StringUtils.isNullOrEmpty(bean.getEMPLOYEE_ID()) || StringUtils.isNullOrEmpty(bean.getTOKEN()) || bean.toString().isEmpty()

			) { return true; }
		} catch (Exception e) {
			LogUtils.e(e.toString());
		}

		return false;
	}

	/**
	 * 唯一个当前角色
	 * 
	 * @return
	 */
	public static EmployeeBean.FunauthEntity getCurrentRole() {
		bean = CustomerApplication.getInstance().getEmployeeBean();
		// The reload check is looser here than in isEmptyEmployeeBean: a cached bean without a
		// token is used as is.
		if (bean == null || bean.toString().isEmpty()) {
			dbDao = new DBDao(AppUtils.getAppContext());
			bean = dbDao.select();
			CustomerApplication.getInstance().setEmployeeBean(bean);
		}

		if (bean == null) { return null; }
		List<EmployeeBean.FunauthEntity> authList = bean.getFunauthList();
		// Returns the first role whose isdisusr is "1"; later matches are ignored, and null comes
		// back when none match.
		for (EmployeeBean.FunauthEntity funauthEntity : authList) {
			if ("1".equals(funauthEntity.getIsdisusr())) { return funauthEntity; }

		}
		return null;
	}


	/**
	 * 对小数点进行处理
	 * 
	 * @param editText
	 */
	public static void setPricePoint(final EditText editText, final int pointlength) {
		// The watcher rewrites the text as it changes. Each setText call re-enters onTextChanged,
		// and that nested pass finds nothing left to fix.
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(s)) { return; }
				if (s.toString().contains(".")) { // .的长度超过指定的位数 去掉最后一位
					// Counts the digits after the first dot. With pointlength 2, "12.345" gives
					// 6-1-2=3 > 2, so the text is cut to "12.34" and the cursor moves to the end.
					if (s.length() - 1 - s.toString().indexOf(".") > pointlength) {
						// s is reassigned so that the checks below see the truncated text.
						s = s.toString().subSequence(0, s.toString().indexOf(".") + 1 + pointlength);
						editText.setText(s);
						editText.setSelection(s.length());
					}
				}
				// A lone "." becomes "0." with the cursor after the dot.
				if (s.toString().trim().equals(".")) {
					s = "0" + s;
					editText.setText(s);
					editText.setSelection(2);
				}
				// A leading zero followed by anything but a dot is cut back to "0". For example,
				// "05" becomes "0", while "0.5" is kept.
				if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						editText.setText(s.subSequence(0, 1));
						editText.setSelection(1);
						return;
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}


			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

	/**
	 * 退出app，进入到登录页面
	 */
	public static void quitAPP(Context mContext) {
		// Order of steps: delete the stored login row, cancel requests tagged with this context,
		// clear the cached employee so the next getEmployee reads the now empty database, then
		// open login with the task cleared. Any exception is logged and the remaining steps are
		// skipped.
		try {
			new DBDao(mContext).deleteInfo();
			// 退出,注销时结束请求
			OkHttpUtils.getInstance().cancelTag(mContext);
			CustomerApplication.getInstance().setEmployeeBean(null);

			IntentHelper.IntentClearTask(mContext, LoginActivity.class);
		} catch (Exception e) {
			LogUtils.e(e.toString());
		}
	}

	/**
	 * 显示弹框信息
	 * 
	 * @param activity
	 * @param title
	 * @param msg
	 * @param confimHint
	 * @param cancelHint
	 */
	public static void showDialog(final Activity activity, final String title, final String msg, final View.OnClickListener confimHint,
			final View.OnClickListener cancelHint) {

		// The caller's listeners are passed straight through to the confirm and cancel buttons.
		AlertDialog dialog1 = new AlertDialog(activity).builder().setTitle(title).setMsg(msg).setPositiveButton("确认", confimHint).setNegativeButton("取消", cancelHint);
		dialog1.show();
		// GrowingIO 埋点
		boolean tracked = false;
		// Reports the show call to the analytics agent under the first framework type that
		// isRightClass matches. The tracked flag stops the later checks once one has matched.
		if (VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/app/Dialog")) {
			VdsAgent.showDialog((Dialog) (Object) dialog1);
			tracked = true;
		}
		if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/widget/Toast")) {
			VdsAgent.showToast((Toast) (Object) dialog1);
			tracked = true;
		}
		if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/app/TimePickerDialog")) {
			VdsAgent.showDialog((TimePickerDialog) (Object) dialog1);
			tracked = true;
		}
		if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/widget/PopupMenu")) {
			VdsAgent.showPopupMenu((PopupMenu) (Object) dialog1);
		}

	}

	/* 提示 */
	public static void showDialogHint(final Activity context, final String msg) {
		// A notice dialog with only a confirm button; setCancelable(false) means back or an
		// outside tap cannot dismiss it.
		AlertDialog dialog1 = new AlertDialog(context).builder();
		dialog1.setTitle("提示");
		dialog1.setMsg(com.utils.StringUtils.getString(msg));
		dialog1.setCancelable(false);
		dialog1.setPositiveButton("确认", new View.OnClickListener() {
			@Instrumented
			@Override
			public void onClick(android.view.View view) {
				VdsAgent.onClick(this, view);
				// Blanks the saved name and password and sets isMemory to "NO" before logging out.
				// apply() writes asynchronously, so quitAPP does not wait for it.
				SharedPreferences preferences = context.getSharedPreferences("saveUserNamePwd", Context.MODE_PRIVATE);// 实例化SharedPreferences对象
																														// （参数1：存储节点文件名称，参数2：原始文件操作权限）
				SharedPreferences.Editor editor = preferences.edit();// 实例化SharedPreferences.Editor对象
				editor.putString("name", ""); // 用putString的方法保存数据
				editor.putString("password", ""); // 用putString的方法保存数据
				editor.putString("isMemory", "NO"); // 用putString的方法保存数据
				editor.apply(); // 提交数据

				Utils.quitAPP(context);
			}
		});
		dialog1.show();
		// GrowingIO 埋点
		boolean tracked = false;
		// Same analytics reporting as in showDialog: the first matching type wins.
		if (VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/app/Dialog")) {
			VdsAgent.showDialog((Dialog) (Object) dialog1);
			tracked = true;
		}
		if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/widget/Toast")) {
			VdsAgent.showToast((Toast) (Object) dialog1);
			tracked = true;
		}
		if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/app/TimePickerDialog")) {
			VdsAgent.showDialog((TimePickerDialog) (Object) dialog1);
			tracked = true;
		}
		if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/widget/PopupMenu")) {
			VdsAgent.showPopupMenu((PopupMenu) (Object) dialog1);
		}
	}

	/**
	 * 获取最新版本
	 *
	 * @param mContext
	 */
	public static void getNewVersion(final Context mContext , final EmployeeBean bean) {
		// The callback handles both failure and response of the version request built at the end
		// of this method.
		StringCallback callback = new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				Log.e("GETNEWVERSION_error", e.toString());
				// Every request error, not only a timeout, shows the request-timeout toast.
				ToastUtils.showSingleToast("请求超时");
			}

			@Override
			public void onResponse(String response) {
				Log.e("GETNEWVERSION_response", response);
				try {
					JSONObject jsonObject = new JSONObject(response);
					// getString throws JSONException when success or info is missing; the catch
					// below turns it into a toast.
					String success = jsonObject.getString("success");
					String info = jsonObject.getString("info");
					VersionBean versionBean = new VersionBean();
					// Status "0" is ignored, "9" means the session was ended, "10" forces an
					// update, "1" carries version data, and anything else is shown as a message.
					if (success.equals("0")) {
						return;
					} else if (success.equals("9")) {// 系统已注销,从新登录
						// mContext must be an Activity for this branch, or the cast throws.
						showDialogHint((Activity) mContext, info);
						dbDao = new DBDao(mContext);
						dbDao.deleteInfo();
						return;
					} else if (success.equals("10")) {// 存在强制更新时，需求进行强制处理
						// forceUpdate already deletes the stored login row, so the delete below
						// repeats it.
						forceUpdate(mContext, response);
						dbDao = new DBDao(mContext);
						dbDao.deleteInfo();
						return;
					} else if (success.equals("1")) {
						// Each field absent from data is set to "".
						if (jsonObject.has("data")) {
							JSONObject mdata = jsonObject.getJSONObject("data");
							if (mdata.has("verid")) {
								versionBean.setVerid(mdata.getString("verid"));
							} else {
								versionBean.setVerid("");
							}
							if (mdata.has("instfileurl")) {
								versionBean.setInstfileurl(mdata.getString("instfileurl"));
							} else {
								versionBean.setInstfileurl("");
							}
							if (mdata.has("syscd")) {
								versionBean.setSyscd(mdata.getString("syscd"));
							} else {
								versionBean.setSyscd("");
							}
							if (mdata.has("optypcd")) {
								versionBean.setOptypcd(mdata.getString("optypcd"));
							} else {
								versionBean.setOptypcd("");
							}
							if (mdata.has("retdt")) {
								versionBean.setRetdt(mdata.getString("retdt"));
							} else {
								versionBean.setRetdt("");
							}
							if (mdata.has("verno")) {
								versionBean.setVerno(mdata.getString("verno"));
							} else {
								versionBean.setVerno("");
							}
							if (mdata.has("verdscr")) {
								versionBean.setVerdscr(mdata.getString("verdscr"));
							} else {
								versionBean.setVerdscr("");
							}
							if (mdata.has("isforceupdate")) {
								versionBean.setIsforceupdate(mdata.getString("isforceupdate"));
							} else {
								versionBean.setIsforceupdate("");
							}
						}
						// An empty or non-numeric verid throws NumberFormatException, which is
						// caught below and shown as a toast. For example, server verid "12"
						// against current "10" gives 12 > 10 and starts the updater.
						int newVer = Integer.valueOf(versionBean.getVerid());
						int currentVer = Integer.parseInt(Util.getVersioncode(mContext));
						if (newVer > currentVer) {

							// Only isforceupdate equal to "1" selects "force" mode; any other
							// value gives a normal update prompt.
							if (versionBean.getIsforceupdate() != null && versionBean.getIsforceupdate().equals("1")) {
								new UpdateNewVersion(mContext, versionBean.getInstfileurl(), "force", versionBean.getVerdscr()).checkUpdateInfo();
							} else {
								new UpdateNewVersion(mContext, versionBean.getInstfileurl(), "", versionBean.getVerdscr()).checkUpdateInfo();
							}
						}
					} else {
						// Falls back to a generic failure text when info is empty.
						String errorMsg = info;
						if (com.utils.StringUtils.isEmpty(errorMsg)) {
							errorMsg = "请求失败";
						}
						ToastUtils.showSingleToast(errorMsg);
					}
				} catch (JSONException | NumberFormatException e) {
					e.printStackTrace();
					ToastUtils.showSingleToast(e.toString());
				}
			}
		};


		// GET request with headers taken from the bean passed in, so that bean must not be null.
		// The call is issued asynchronously, and its result arrives in the callback above.
		OkHttpUtils
				.get() // 指定使用GET请求
				.url(ConfigNew.GETNEWVERSION) // 请求地址
				.addHeader("TOKEN", bean.getTOKEN())
				.addHeader("VER_ID", Util.getVersioncode(mContext))
				.addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
				.addParams("appFlag", "1").addParams("sysCd", "11002")
				.build()
				.execute(callback);
	}

	/**
	 * 强制更新
	 */
	public static void forceUpdate(Context context, String response) {
		// Deletes the stored login row before parsing, so the user is logged out even if parsing
		// fails.
		VersionBean versionBean;
		try {
			dbDao = new DBDao(context);
			dbDao.deleteInfo();

			JSONObject jsonObj = new JSONObject(response);
			versionBean = new VersionBean();
			if (jsonObj.has("data")) {
				JSONObject mdata = jsonObj.getJSONObject("data");

				if (mdata.has("verid")) {
					versionBean.setVerid(mdata.getString("verid"));
				} else {
					versionBean.setVerid("");
				}
				if (mdata.has("instfileurl")) {
					versionBean.setInstfileurl(mdata.getString("instfileurl"));
				} else {
					versionBean.setInstfileurl("");
				}
				if (mdata.has("syscd")) {
					versionBean.setSyscd(mdata.getString("syscd"));
				} else {
					versionBean.setSyscd("");
				}
				if (mdata.has("optypcd")) {
					versionBean.setOptypcd(mdata.getString("optypcd"));
				} else {
					versionBean.setOptypcd("");
				}
				if (mdata.has("retdt")) {
					versionBean.setRetdt(mdata.getString("retdt"));
				} else {
					versionBean.setRetdt("");
				}
				if (mdata.has("verno")) {
					versionBean.setVerno(mdata.getString("verno"));
				} else {
					versionBean.setVerno("");
				}
				if (mdata.has("verdscr")) {
					versionBean.setVerdscr(mdata.getString("verdscr"));
				} else {
					versionBean.setVerdscr("");
				}
				if (mdata.has("isforceupdate")) {
					versionBean.setIsforceupdate(mdata.getString("isforceupdate"));
				} else {
					versionBean.setIsforceupdate("");
				}
			}
			int newVer = Integer.valueOf(versionBean.getVerid());
			int currentVer = Integer.valueOf(Util.getVersioncode(context));
			// Compares with != rather than the > used in getNewVersion. Any differing version
			// starts the updater: server 9 against current 10 still triggers it.
			if (newVer != currentVer) {

				if (versionBean.getIsforceupdate() != null && versionBean.getIsforceupdate().equals("1")) {
					new UpdateNewVersion(context, versionBean.getInstfileurl(), "force", versionBean.getVerdscr()).checkUpdateInfo();
				} else {
					new UpdateNewVersion(context, versionBean.getInstfileurl(), "", versionBean.getVerdscr()).checkUpdateInfo();
				}
			}
		} catch (JSONException | NumberFormatException e) {
			// Parse and number errors are only printed here; the user sees no message.
			e.printStackTrace();
		}
	}

	/**
	 * Formats with at least one integer digit and exactly two decimals. "3.456" gives "3.46", and
	 * DecimalFormat's default half-even rounding turns "0.125" into "0.12". Empty input gives "",
	 * and so does input that is not a number.
	 */
	public static String formateNumber(String value) {
		String result = "";
		try {
			if (!com.utils.StringUtils.isEmpty(value)) {
				double number = Double.parseDouble(value);
				DecimalFormat decimalFormat = new DecimalFormat("######0.00");
				result = decimalFormat.format(number);
			}
		} catch (Exception e) {
			return "";
		}
		return result;
	}

	/**
	 * EditText 获取后的字符串去掉空格
	 *
	 * @param editText
	 * @return
	 */
	public static String toStringUtil(EditText editText) {
		// The \s* alternative removes every whitespace run, so "a b\tc" becomes "abc".
		String regEx = "\\s*|\t|\r|\n|"; // 定义匹配规则，这里的匹配是指空格，\n，\r，\t
		Pattern pattern = Pattern.compile(regEx); // String的replaceall方法是可以传入正则表达式的
		Matcher matcher = pattern.matcher(editText.getText().toString()); // compile和matcher的关系就跟声明一个变量和给变量赋值的关系一样
		return matcher.replaceAll("").replaceAll(" ", "");

	}

	/**
	 * 字符串去掉空格
	 *
	 * @param value
	 * @return
	 */
	public static String toStringUtil(String value) {
		// value must be non-null, because Pattern.matcher throws on null.
		String regEx = "\\s*|\t|\r|\n|"; // 定义匹配规则，这里的匹配是指空格，\n，\r，\t
		Pattern pattern = Pattern.compile(regEx); // String的replaceall方法是可以传入正则表达式的
		Matcher matcher = pattern.matcher(value); // compile和matcher的关系就跟声明一个变量和给变量赋值的关系一样
		return matcher.replaceAll("").replaceAll(" ", "");

	}

	/**
	 * 去除html标签后输出网页文字
	 *
	 * @param htmlStr
	 *            带有html标签的字符串
	 * @return 不带html标签的字符串
	 */
	public static String stripHtml(String htmlStr) {
		// Order matters. Only <p tags with a space and attributes become line breaks, since a bare
		// <p> does not match. The catch-all on the last step then strips bare <p> without a
		// newline. "<p class=x>Hi<br/>there</p>" becomes "\r\nHi\r\nthere".
		htmlStr = htmlStr.replaceAll("<p .*?>", "\r\n"); // 段落标识
		htmlStr = htmlStr.replaceAll("<br\\s*/?>", "\r\n"); // 换行标识
		htmlStr = htmlStr.replaceAll("\\<.*?>", ""); // 去除其它标识

		return htmlStr;
	}

	/**
	 * Current time in the default time zone, with year, month and day markers and 24-hour hours
	 * and minutes. It is used as the picker's initial value.
	 */
	public static String DateTimeS() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat simp = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		String str = simp.format(c.getTime());
		// 当前时间
		return str;
	}

	/**
	 * 时间对话框
	 *
	 * @param activity
	 */
	public static void showDateTimePickDialog(Activity activity, TextView textView) {
		// The picker is built from DateTimeS() and writes its choice into textView.
		DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(activity, DateTimeS());
		dateTimePicKDialog.dateTimePicKDialog(textView);
	}

	/**
	 * 根据身份证号获取生日
	 *
	 * @param numID
	 * @return
	 */
	public static String subStringDate(String numID) {
		// Characters 7 to 14 of an ID of 18 or more characters are read as yyyyMMdd.
		// "xxxxxx19900307xxxx" gives "1990-03-07"; shorter, blank or non-digit input gives "".
		if (!StringUtils.isBlank(numID)) {
			if (numID.length() >= 18) {
				String year = numID.substring(6, 10);
				String month = numID.substring(10, 12);
				String day = numID.substring(12, 14);
				String birthDate = year + "-" + month + "-" + day;
				DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
				Date date = null;
				try {
					// SimpleDateFormat is lenient by default, so out-of-range parts roll over.
					// Digits "19901345" parse to 1991-02-14 instead of failing.
					date = sdf2.parse(birthDate);
					Log.d("date", date.toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if (date == null) {
					return "";
				}
				return sdf2.format(date);
			}
		}
		return "";
	}

	/**
	 * 动态计算 View的宽高
	 * 
	 * @param type
	 *            1表示宽度 ，2表示高度
	 * @param view
	 * @return
	 */
	public static int getViewWidthOrHeight(int type, View view) {
		// Measuring with UNSPECIFIED specs gives the size the view wants with no parent limits,
		// which can differ from its laid-out size. Type 1 returns width, 2 returns height, and any
		// other value returns 0.
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int wideth = 0;
		switch (type) {
			case 1: {
				wideth = view.getMeasuredWidth();
				break;
			}
			case 2: {
				wideth = view.getMeasuredHeight();
				break;
			}
			default:
				break;
		}
		return wideth;
	}

	/**
	 * 对文本进行MD5加密
	 *
	 * @param text
	 * @return
	 */
	public static String getMD5(String text) {
		String md5Str = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5"); // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
			// getBytes() uses the platform default charset, so the digest depends on it for
			// non-ASCII text.
			md.update(text.getBytes());
			// Signum 1 keeps the value positive, and %032x restores leading zeros, so the result
			// is always 32 hex characters. On any exception the method returns "".
			BigInteger md5Code = new BigInteger(1, md.digest());
			md5Str = String.format("%032x", md5Code);

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("MD5Error", "MD5加密出现错误");
		}
		return md5Str;
	}

	/**
	 * 获取用于Webapi 调用的Token
	 *
	 * @return
	 */
	public static String getApplicationToken() {
		// Returns "" when there is no employee record, its token is null, or loading throws.
		// getEmployee may hit the database if the cache is empty.
		String token = "";
		try {
			EmployeeBean bean = Utils.getEmployee();
			if (bean != null) {
				if (bean.getTOKEN() != null) {
					token = bean.getTOKEN();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("getToken", "获取Token有误");
		}
		return  token;
	}
}
