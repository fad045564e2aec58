/*
 * Submits a credit application for a project in two chained POST requests, after the user has
 * picked a receiving account. The intent supplies the project, credit, car-type and BECR ids and a
 * list of candidate accounts, and the local database supplies the employee. The account comes back
 * through onActivityResult. The submit button then calls saveCredit, whose success hands the
 * server-returned project id to startRevJbpm. If that second call succeeds, the activity opens
 * SuccessfulAcceptanceActivity and closes itself.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.customermanage.DatumUploadingActivity2;
import com.example.admin.frameworks.activitys.firsttab_activity.customermanage.DatumUploadingCarActivity2;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.ChooseOrShowCountActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.AccepterdBean;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.AccountListEntity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields: intent extras are read once in initView, and accountBean is filled
 * by onActivityResult. Both request methods read that state later, so the submit click must come
 * after initView and after an account has been returned.
 */
public class SubmittedCreditActivity extends BaseActivity {

    private Map map;
    private EmployeeBean employeeBean;

    /**
     * These empty defaults are replaced in initView by getStringExtra, which returns null for any
     * extra the caller did not put.
     */
    private String PROJECT_ID = "";
    private String CREDIT_ID = "";
    private String ISNEWCAR = "";
    private String BECR_ID = "";
    private String BECR_PHOTO_PATH = "";
    LinearLayout bd_quote_price_result_ll_ht;
    LinearLayout bd_quote_price_result_ll_xszl;
    LinearLayout bd_quote_price_result_ll_pgbg;
    LinearLayout bd_quote_price_result_ll_dbr;
    LinearLayout bd_quote_price_result_ll_skjxs;

    Button bd_quote_price_result_btn_submit;
    Button bd_quote_price_result_btn_dbr;
    RadioButton bd_quote_price_result_rb_dzht;
    RadioButton bd_quote_price_result_rb_zzht;
    private EditText bd_quote_price_result_et_reamrk;

    private ImageView bd_quote_price_result_iv_success;
    private DBDao dao;
    /**
     * Filled only by a successful startRevJbpm response and passed on to
     * SuccessfulAcceptanceActivity.
     */
    AccepterdBean accepterdBean;
    /**
     * The candidate accounts from the launching intent, passed unchanged to the account chooser;
     * null or empty means the chooser is not opened.
     */
    private List<AccountListEntity> accountBeanList = null;
    /**
     * The account the user chose, and the source of every SELLER_ and ACCOUNT_ parameter in
     * startRevJbpm; it stays null until a chooser result arrives.
     */
    private AccountListEntity accountBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_price_result);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("\u63d0\u4ea4\u8d44\u4fe1");
    }

    /**
     * Binds the views and reads the extras before wiring the listeners, so no click can run with
     * unset ids or view fields.
     */
    private void initView() {

        bd_quote_price_result_btn_submit = (Button) findViewById(R.id.bd_quote_price_result_btn_submit);
        bd_quote_price_result_btn_dbr = (Button) findViewById(R.id.bd_quote_price_result_btn_dbr);
        bd_quote_price_result_ll_ht = (LinearLayout) findViewById(R.id.bd_quote_price_result_ll_ht);
        bd_quote_price_result_ll_xszl = (LinearLayout) findViewById(R.id.bd_quote_price_result_ll_xszl);
        bd_quote_price_result_ll_pgbg = (LinearLayout) findViewById(R.id.bd_quote_price_result_ll_pgbg);
        bd_quote_price_result_ll_dbr = (LinearLayout) findViewById(R.id.bd_quote_price_result_ll_dbr);
        bd_quote_price_result_ll_skjxs = (LinearLayout) findViewById(R.id.bd_quote_price_result_ll_skjxs);
        bd_quote_price_result_iv_success = (ImageView) findViewById(R.id.bd_quote_price_result_iv_success);
        bd_quote_price_result_rb_dzht = (RadioButton) findViewById(R.id.bd_quote_price_result_rb_dzht);
        bd_quote_price_result_rb_zzht = (RadioButton) findViewById(R.id.bd_quote_price_result_rb_zzht);
        bd_quote_price_result_et_reamrk = (EditText) findViewById(R.id.bd_quote_price_result_et_reamrk);

        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        CREDIT_ID = getIntent().getStringExtra("CREDIT_ID");
        ISNEWCAR = getIntent().getStringExtra("ISNEWCAR");
        BECR_ID = getIntent().getStringExtra("BECR_ID");

        // The unchecked cast relies on the caller having put a Serializable List of
        // AccountListEntity under this key.
        accountBeanList = (List<AccountListEntity>) getIntent().getSerializableExtra("accountBeanList");

        // The evaluation report entry is only shown for ISNEWCAR "0"
        switch (ISNEWCAR) {
            case "0":
                bd_quote_price_result_ll_pgbg.setVisibility(View.VISIBLE);
                break;
            // Any ISNEWCAR value other than "0" or "1" matches no case and leaves the layout's own
            // visibility in place.
            case "1":
                bd_quote_price_result_ll_pgbg.setVisibility(View.GONE);
                break;
        }
        // Passing this compiles only because the activity is a View.OnClickListener, so every
        // registered view is routed to onClick below.
        bd_quote_price_result_btn_submit.setOnClickListener(this);
        bd_quote_price_result_btn_dbr.setOnClickListener(this);
        bd_quote_price_result_ll_ht.setOnClickListener(this);
        bd_quote_price_result_ll_xszl.setOnClickListener(this);
        bd_quote_price_result_ll_pgbg.setOnClickListener(this);
        bd_quote_price_result_ll_dbr.setOnClickListener(this);
        bd_quote_price_result_ll_skjxs.setOnClickListener(this);
        dao = new DBDao(this);
        // The employee record supplies the clerk and employee fields sent by both saveCredit and
        // startRevJbpm.
        employeeBean = dao.select();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onClick(this, v);
        Intent intent;
        switch (v.getId()) {
            case R.id.bd_quote_price_result_ll_ht:
                // The contract row is registered for clicks but does nothing here.
                break;
            case R.id.bd_quote_price_result_ll_xszl:
                intent = new Intent(this, DatumUploadingActivity2.class);
                intent.putExtra("PROJECT_ID", PROJECT_ID);
                // None of these request codes is checked in onActivityResult, which branches on
                // the result code alone.
                startActivityForResult(intent, 0x1013);
                break;
            case R.id.bd_quote_price_result_btn_submit:
                // The submit button is passed to FaskClickUtil.disabledView before the account
                // check runs, so this happens on both branches.
                FaskClickUtil.disabledView(bd_quote_price_result_btn_submit);
                // Submission requires both the visible check mark and a non-null accountBean,
                // because onActivityResult can show the mark without setting an account when data
                // is null.
                if (bd_quote_price_result_iv_success.getVisibility() == View.VISIBLE && accountBean != null && (!accountBean.equals(""))) {
                    saveCredit(PROJECT_ID);

                } else {
                    Toast toast = Toasty.normal(this, "\u8bf7\u9009\u62e9\u8d26\u6237", getResources().getDrawable(R.drawable.ic_pets_white_48dp));
                    toast.show();
                    // Each toast is shown directly and then also passed to VdsAgent.showToast when
                    // isRightClass matches; the same pattern repeats for every toast in the file.
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                    return;
                }
                break;
            // The guarantor button and the guarantor row start the same screen with the same
            // extras and request code.
            case R.id.bd_quote_price_result_btn_dbr:
                intent = new Intent(this, GuarantorAddActivity.class);
                intent.putExtra("PROJECT_ID", PROJECT_ID);
                intent.putExtra("CREDIT_ID", CREDIT_ID);
                startActivityForResult(intent, 0x1016);
                break;

            case R.id.bd_quote_price_result_ll_pgbg:
                intent = new Intent(this, DatumUploadingCarActivity2.class);
                intent.putExtra("PROJECT_ID", PROJECT_ID);
                startActivityForResult(intent, 0x1014);
                break;
            case R.id.bd_quote_price_result_ll_dbr:
                intent = new Intent(this, GuarantorAddActivity.class);
                intent.putExtra("PROJECT_ID", PROJECT_ID);
                intent.putExtra("CREDIT_ID", CREDIT_ID);
                startActivityForResult(intent, 0x1016);
                break;
            case R.id.bd_quote_price_result_ll_skjxs:
                if (accountBeanList != null && !accountBeanList.isEmpty()) {
                    intent = new Intent(getApplicationContext(), ChooseOrShowCountActivity.class);
                    intent.putExtra("accountBeanList", (Serializable) accountBeanList);
                    intent.putExtra("SHOWORCHOOSE", "CHOOSE");
                    // The request code 0x0010 is 16 in decimal; the chooser is only launched when
                    // there is at least one account to offer.
                    startActivityForResult(intent, 0x0010);
                } else {
                    Toast toast = Toasty.normal(this, "\u6682\u65e0\u8d26\u6237\u6570\u636e", getResources().getDrawable(R.drawable.ic_pets_white_48dp));
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                    return;
                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 8 is the only one handled, whatever request started the child screen, so
        // returning from the upload or guarantor screens with code 8 would also pass through here.
        if (resultCode == 8) {
            // Account chosen in ChooseOrShowCountActivity
            if (data != null) {
                // A null data keeps whatever account was chosen earlier, or null if none was.
                accountBean = (AccountListEntity) data.getSerializableExtra("customer_wh");
            }
            bd_quote_price_result_iv_success.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Saves the credit data, then starts the review workflow with the returned project id.
     *
     * @param projectID
     */

    private void saveCredit(final String projectID) {
	        // The dialog shown here is dismissed on a failure of this request, or by
	        // startRevJbpm's own callbacks on success.
	        showLoadingProgressDialog(SubmittedCreditActivity.this);
		// One Message is obtained up front, filled inside the callback and sent at most once.
		final Message message = Message.obtain();

		// The no-argument Handler binds to the looper of the calling thread, which is the UI
		// thread here because onClick calls this method, so startRevJbpm runs on that thread.
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				if (msg.what == 1) {
					// This reads the captured message rather than msg, but they are the same
					// object because that instance is the one sent.
					String obj = (String) message.obj;

                    startRevJbpm(obj);

                }
			}
		};

		StringCallback callback = new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				// The timeout toast appears only when the network is up; with no network the error
				// is silent apart from the stack trace and the dismissed dialog.
				if (NetAvaliale.isNetworkAvailable(SubmittedCreditActivity.this)) {
                    Toast toast = Toast.makeText(SubmittedCreditActivity.this,"\u8bf7\u6c42\u8d85\u65f6", Toast.LENGTH_SHORT);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }
				dismissProgressDialog();
			}

			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					// A missing flag or datas key throws JSONException, which is only printed, so
					// the loading dialog stays up in that case.
					String flag = jsonObject.getString("flag");
					if (flag.equals("1")) {
						JSONObject data = (JSONObject) jsonObject.get("datas");
						// This shadows the method's projectID parameter, so the next step uses the
						// id returned by the server, not the one sent.
						String projectID = data.getString("PROJECT_ID");
						message.what = 1;
						message.obj = projectID;
						mHandler.sendMessage(message);
                    } else {
                        // On a non-"1" flag the dialog is dismissed first and the server's msg is
                        // shown; optString gives an empty string if msg is absent.
                        dismissProgressDialog();
                        Toast toast = Toast.makeText(SubmittedCreditActivity.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                    }
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		Map<String, String> param = new HashMap<>();
		// LEASE_LOCATION is always sent as an empty string.
		param.put("LEASE_LOCATION","");
		param.put("REMARK", Util.toStringUtil(bd_quote_price_result_et_reamrk));
		param.put("PROJECT_ID", projectID);
		param.put("CLERK_NAME", employeeBean.getEMPLOYEE_NAME());
		param.put("CLERK_CODE", employeeBean.getEMPLOYEE_CODE());

        // The header's employee code comes from Utils.getEmployee, while the body fields come from
        // the employeeBean read from the database.
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/business/saveCredit")
				.addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(new Gson().toJson(param)).build().execute(callback);
    }

	/**
	 * Starts the review workflow for the project with the chosen account.
	 *
	 * @param projectID
	 */

	private void startRevJbpm(final String projectID) {
		// The same single-use Message pattern as in saveCredit; what selects one of three
		// outcomes: 1 success, 2 a server notice, -1 a server error.
		final Message message = Message.obtain();
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message message) {

				switch (message.what) {

				case 1:
                    // The bean is built in onResponse below and is also stored in the
                    // accepterdBean field.
                    AccepterdBean bean = (AccepterdBean) message.obj;
                    Intent intent = new Intent(SubmittedCreditActivity.this, SuccessfulAcceptanceActivity.class);
                    intent.putExtra("AccepterdBean", bean);
                    startActivity(intent);
                    dismissProgressDialog();
                    // finish removes this screen after the success screen is started, so back
                    // navigation does not return to the submit form.
                    finish();
                    break;

                // What 2 means the server reported success but put a "data" text in datas, which
                // is shown as a long toast instead of moving on.
                case 2:
                    Toast toast1 = Toast.makeText(SubmittedCreditActivity.this, message.obj + "", Toast.LENGTH_LONG);
                    toast1.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast1);
                    }
                    dismissProgressDialog();
                    break;

                case -1:
                    Toast toast = Toast.makeText(SubmittedCreditActivity.this, message.obj + "", Toast.LENGTH_LONG);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                    dismissProgressDialog();
                    break;
            }

            }
        };

		StringCallback callback = new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				dismissProgressDialog();
				// Unlike saveCredit, a failure here always shows a toast: one message when
				// offline, another when the network is up.
				if (!NetAvaliale.isNetworkAvailable(SubmittedCreditActivity.this)) {
                    Toast toast = Toast.makeText(SubmittedCreditActivity.this, "\u7f51\u7edc\u672a\u8fde\u63a5", Toast.LENGTH_SHORT);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                } else {
                    Toast toast = Toast.makeText(SubmittedCreditActivity.this, "\u8bf7\u6c42\u8d85\u65f6", Toast.LENGTH_SHORT);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    // msg is read with getString even on success, so a response without it throws
                    // and skips every branch.
                    String msg = jsonObject.getString("msg");
                    if (flag.equals("1")) {
                        JSONObject data = (JSONObject) jsonObject.get("datas");
                        // A "data" key inside datas takes priority over the acceptance fields, so
                        // a response carrying both shows only the message.
                        if (data.has("data")) {
                            String msgg = data.getString("data");
                            message.what = 2;
                            message.obj = msgg;
                            mHandler.sendMessage(message);
                        } else {
                            accepterdBean = new AccepterdBean();
                            // Each optional key defaults to an empty string. For example, a datas
                            // of only {"jbpmid":"7"} yields a bean with jbpmid "7" and every other
                            // field "".
                            String respomsg = "";
                            if (data.has("respomsg")) {
                                respomsg = data.getString("respomsg");
                            }
                            String UNIT_PRICE = "";
                            if (data.has("UNIT_PRICE")) {
                                UNIT_PRICE = data.getString("UNIT_PRICE");
                            }
                            String PLATFORM = "";
                            if (data.has("PLATFORM")) {
                                PLATFORM = data.getString("PLATFORM");
                            }
                            String PROJECT_TRADE = "";
                            if (data.has("PROJECT_TRADE")) {
                                PROJECT_TRADE = data.getString("PROJECT_TRADE");
                            }
                            String jbpmid = "";
                            if (data.has("jbpmid")) {
                                jbpmid = data.getString("jbpmid");
                            }
                            String PROJECT_NAME = "";
                            if (data.has("PROJECT_NAME")) {
                                PROJECT_NAME = data.getString("PROJECT_NAME");
                            }
                            accepterdBean.setJbpmid(jbpmid);
                            accepterdBean.setPLATFORM(PLATFORM);
                            accepterdBean.setUNIT_PRICE(UNIT_PRICE);
                            accepterdBean.setPROJECT_TRADE(PROJECT_TRADE);
                            // The server's PROJECT_NAME is stored under THING_NAME in the bean.
                            accepterdBean.setTHING_NAME(PROJECT_NAME);
                            accepterdBean.setRespomsg(respomsg);
                            message.what = 1;
                            message.obj = accepterdBean;
                            mHandler.sendMessage(message);
                        }
                    } else {
                        message.what = -1;
                        message.obj = msg;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs after every parsed response and after a JSONException, so the dialog
                // is dismissed even when no message was sent.
                dismissProgressDialog();
            }
        };

        // The employee fields come from the database record, and the seller and account fields
        // from the account chosen earlier.
        Map<String, String> param = new HashMap<>();
        param.put("EMPLOYEE_CODE",employeeBean.getEMPLOYEE_CODE());
        param.put("EMPLOYEE_NAME", employeeBean.getEMPLOYEE_NAME());
        param.put("EMPLOYEE_ISDEPT", employeeBean.getEMPLOYEE_ISDEPT());
        param.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        param.put("PROJECT_ID", projectID);
        param.put("BECR_ID", BECR_ID);
        // accountBean is non-null here because the submit check requires it before saveCredit can
        // start this chain.
        param.put("SELLER_UNIT_NAME", accountBean.getACCOUNT_NAME());
        param.put("SELLER_BANK_ACCO", accountBean.getBANK_OF_DEPOSIT());
        param.put("OPEN_ACCOUNT", accountBean.getOPEN_ACCOUNT());
        param.put("SELLER_ACCOUNT", accountBean.getNUMBER_OF_ACCOUNT());
        param.put("ACCOUNT_PROPERTIES", accountBean.getACCOUNT_PROPERTIES());

        String json = new Gson().toJson(param);
        // This request uses the database employee code in its header, unlike saveCredit, which
        // uses Utils.getEmployee.
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/business/startRevJbpm").addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE()).content(json).build().execute(callback);
    }


}
