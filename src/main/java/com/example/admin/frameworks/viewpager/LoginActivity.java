/*
 * Login screen: it restores remembered credentials, keeps the login button enabled only while both
 * fields hold text, and on click requests runtime permissions before posting a JSON login request.
 * The password is encrypted with DESPlus and sent with the device id, app version and push
 * registration id. A reply must carry flag "1" and a datas object with a buOrgCd to count as
 * success. Then the employee record replaces the local database copy and is set on the application
 * and the analytics profile, credentials are remembered or not per the checkbox, and the main
 * screen opens.
 */
package com.example.admin.frameworks.viewpager;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.myview.ClearEditText;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.DESPlus;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.log.LBLog;
import com.telbelix.zensazo.utils.StringUtils;
import com.umeng.message.PushAgent;
import com.utils.AppUtils;
import com.utils.DialogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * desc   : 登录页
 */

public class LoginActivity extends BaseActivity {
    /**
     * Requested on every resume and again on each login click; the subscriber receives a single
     * Boolean, true only when all five are granted.
     */
    private static final String[] PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};
    @InjectView(R.id.login_activity_name)
    ClearEditText loginNameText;
    @InjectView(R.id.login_activity_password)
    ClearEditText loginPasswordText;
    @InjectView(R.id.login_activity_checkbox)
    CheckBox loginCheckbox;
    @InjectView(R.id.login_activity_button)
    Button loginButton;
    /**
     * Trimmed field values, set in onClick just before login() reads them; onCreate also fills
     * them from remembered preferences.
     */
    String nameValue, pwdValue;
    private String isnewsystem = "";
    CustomerApplication application;
    DBDao dbDao;
    /**
     * Same preferences file that WelcomeActivity opens to read isMemory.
     */
    private String FILE = "saveUserNamePwd";
    private String FINANCELEASE = "IS_FINANCELEASE";
    private SharedPreferences sp = null;
    private SharedPreferences preferences = null;
    /**
     * Holds the last encrypted password; if encryption throws, login() sends whatever this held
     * before, which is null on the first attempt.
     */
    String DESpwd;
    /**
     * Both watchers are built at the end of onCreate, after the focus listeners that refer to
     * them; those listeners read the fields only when focus changes, by which point they are set.
     */
    private TextWatcher pwdWatcher;
    private TextWatcher nameWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        sp = this.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        preferences = this.getSharedPreferences(FINANCELEASE, Context.MODE_PRIVATE);
        // isMemory becomes "YES" only in remember(), after a successful login with the checkbox
        // ticked.
        String isMemory = sp.getString("isMemory", "NO");
        loginButton.setEnabled(false);
        if (isMemory.equals("YES")) {
            nameValue = sp.getString("name", "");
            pwdValue = sp.getString("password", "");
            loginNameText.setText(nameValue);
            loginPasswordText.setText(pwdValue);
            loginNameText.setSelection(loginNameText.length());
            loginPasswordText.setSelection(loginPasswordText.length());
            loginCheckbox.setChecked(true);
            // Enabled without checking the restored text, since remember() stores name and
            // password only after a login that required both to be non-empty.
            loginButton.setEnabled(true);
        } else {
            loginCheckbox.setChecked(false);
            loginButton.setEnabled(false);
        }
        // Watchers are attached only while a field has focus, so text set in code without focus,
        // such as the restored values above, never runs them; the remembered branch sets the
        // button state itself.
        loginNameText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (hasFocus) {
                    loginNameText.addTextChangedListener(nameWatcher);
                } else {
                    loginNameText.removeTextChangedListener(nameWatcher);
                }
            }
        });
        loginPasswordText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (hasFocus) {
                    loginPasswordText.addTextChangedListener(pwdWatcher);
                } else {
                    loginPasswordText.removeTextChangedListener(pwdWatcher);
                }
            }
        });
        nameWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables the button only when this field is non-empty and the password passes the
                // StringUtils.isBlank check. This field uses plain isEmpty, so a name of only
                // spaces can enable the button; onClick then trims it and shows the empty-field
                // toast instead of logging in.
                if (editable.toString().isEmpty() || StringUtils.isBlank(Utils.toStringUtil(loginPasswordText))) {
                    loginButton.setEnabled(false);
                } else {
                    loginButton.setEnabled(true);
                }
            }
        };

        pwdWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirror of the name watcher: this field by isEmpty, the name field by
                // StringUtils.isBlank.
                if (editable.toString().isEmpty() || StringUtils.isBlank(Utils.toStringUtil(loginNameText))) {
                    loginButton.setEnabled(false);
                } else {
                    loginButton.setEnabled(true);
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from the settings page checks again; a denial shows a
        // dialog whose button opens this app's settings page.
        rxPermissions.request(PERMISSION)
                .subscribe((Action1<Boolean>) granted -> {
                    if (!granted) {
                        DialogUtil.showSingleBtnDialog(mActivity, "请检查app权限", () -> {
                            AppUtils.getAppDetailSettingIntent(mActivity);
                        });
                    }
                });
    }

    /**
     * 登录接口
     */
    private void login() {
        // The progress dialog is closed on every path of the callback: onError directly,
        // onResponse in its finally block.
        showLoadingProgressDialog(this);
        StringCallback callback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                LBLog.json(response);
                try {
                    JSONObject json = new JSONObject(response);
                    // getString throws when flag or msg is missing, which lands in the catch below
                    // and shows the generic server error toast.
                    String flag = json.getString("flag");
                    String msg = json.getString("msg");
                    if ("1".equals(flag)) {
                        String datas = json.getString("datas");
                        Gson gson = new Gson();
                        // A null bean or a missing buOrgCd falls to the bare return, so the user
                        // stays on this screen with no toast; finally still closes the dialog.
                        EmployeeBean empListBean = gson.fromJson(datas, EmployeeBean.class);
                        /**将login接口返回的数据set给app*/
                        if (empListBean != null && empListBean.getBuOrgCd() != null) {
                            // 把登录信息保存在本地
                            dbDao = new DBDao(LoginActivity.this);
                            // Old local rows are deleted before saving, so the database holds only
                            // this login's datas string; WelcomeActivity checks its select()
                            // result to skip the login screen on the next start.
                            dbDao.deleteInfo();// 登录成功后先删除本地的用数据
                            dbDao = new DBDao(LoginActivity.this);
                            dbDao.save(datas);
                            application = (CustomerApplication) getApplication();
                            application.setEmployeeBean(empListBean);
                            // 第三方统计工具
                            GrowingIO gIO = GrowingIO.getInstance();
                            gIO.setPeopleVariable("user_name", empListBean.getEMPLOYEE_NAME());
                            gIO.setPeopleVariable("user_buOrgCd", empListBean.getBuOrgCd());
                            gIO.setPeopleVariable("user_code", empListBean.getEMPLOYEE_CODE());
                            gIO.setPeopleVariable("user_id", empListBean.getEMPLOYEE_ID());
                            GrowingIO.getInstance().setUserId(empListBean.getEMPLOYEE_CODE());
                            // remember() runs before finish(), reading the checkbox and the fields
                            // as they are when the response arrives.
                            remember();
                            startActivity(FragmentMainActivity.class);
                            ToastUtils.showSingleToast("登录成功");
                            finish();
                        } else {
                            return;
                        }
                    } else {
                        ToastUtils.showSingleToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(R.string.common_server_error);
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        try {
            // 明文密码加密
            DESpwd = new DESPlus().encrypt(pwdValue);
        } catch (Exception e) {
            Log.e("jiami", e + "");
        }
        // A null registration id is sent as an empty string.
        String pushid = PushAgent.getInstance(this).getRegistrationId();
        Map<String, Object> param = new HashMap<>();
        // Both credentials come from onClick's trimmed values, not from the widgets directly.
        param.put("EMPLOYEE_CODE", nameValue);
        param.put("EMPLOYEE_PWD", DESpwd);
        param.put("EN", Util.getDeviceID(this));
        param.put("VER_ID", Util.getVersioncode(this));//版本号id
        param.put("VER_NO", Util.getVersionName(this));//版本号
        param.put("appFlag", 1);
        param.put("sysCd", "11002");
        param.put("pushId", pushid == null ? "" : pushid);
        // The map becomes one JSON object posted as the request body; the callback above handles
        // the result.
        String loginparam = new GsonBuilder().create().toJson(param);
        /** 获取数据的方法 */
        OkHttpUtils.postJson()
                .url(ConfigNew.LOGIN_URL)
                .content(loginparam)
                .build()
                .execute(callback);
    }

    /**
     * 记住密码
     */
    public void remember() {
        // Ticked: store name, password as typed (untrimmed) and isMemory "YES". Unticked: only
        // isMemory is set to "NO", leaving older name and password entries in the file, which
        // onCreate ignores because it reads them only under "YES".
        if (loginCheckbox.isChecked()) {// 保存用户名和密码
            // sp is set in onCreate, so this fallback applies only if remember() runs without it.
            if (null == sp) {
                sp = this.getSharedPreferences(FILE, Context.MODE_PRIVATE);
            }
            Editor editor = sp.edit();
            editor.putString("name", loginNameText.getText().toString());
            editor.putString("password", loginPasswordText.getText().toString());
            editor.putString("isMemory", "YES");
            editor.apply();
        } else {// 记住密码按钮未开启
            if (null == sp) {
                sp = this.getSharedPreferences(FILE, Context.MODE_PRIVATE);
            }
            Editor editor = sp.edit();
            editor.putString("isMemory", "NO");
            editor.apply();
        }
    }

    private long mPressedTime = 0L;//按两次退出的按下的时间

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取本次按键时间
        // mPressedTime starts at 0, so the first press always shows the toast. Example: a press at
        // t, then another at t+1500 gives 1500, not over 2000, and the process exits; at t+2500
        // the toast shows again and t+2500 becomes the new start.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            ToastUtils.showSingleToast("再按一次退出程序");
            mPressedTime = mNowTime;
        } else {//退出程序
            // Ends the whole process, not only this activity.
            System.exit(0);
        }
    }

    @OnClick({R.id.login_activity_button})
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        FaskClickUtil.disabledView(v);
        switch (v.getId()) {
            case R.id.login_activity_button:
                // Permissions are requested on every click; only when all are granted are the
                // fields read, trimmed and checked, and an empty value stops here with a toast and
                // no request.
                rxPermissions.request(PERMISSION)
                        .subscribe((Action1<Boolean>) granted -> {
                            if (granted) {
                                nameValue = loginNameText.getText().toString().trim();// 获取用户名
                                pwdValue = loginPasswordText.getText().toString().trim();// 获取密码
                                if (nameValue.isEmpty() || pwdValue.isEmpty()) {
                                    ToastUtils.showSingleToast("用户名或密码不能为空");
                                    return;
                                }
                                login();// 登录
                            } else {
                                // 未获得授权
                                DialogUtil.showSingleBtnDialog(mActivity, "请检查app权限", () -> {
                                    AppUtils.getAppDetailSettingIntent(mActivity);
                                });
                            }
                        });
                break;
            default:
                break;
        }
    }
}
