/*
 * Settings screen that opens the password and help pages, checks the server for a newer version
 * and logs out. onCreate shows the installed version name and a new-version marker driven by the
 * isShowUpdateContent preference, and sets RESULT_REFRESH up front. The version check reads the
 * stored employee for its token and code, calls GETNEWVERSION, and hands the outcome to
 * UpdateNewVersion. changeStatus is public and not called in this file; it hides the marker and
 * marks the version text. Logout wipes the database login and the remembered credentials, then
 * clears the task to the login page.
 */
package com.example.admin.frameworks.activitys.firsttab_activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.base.IntentHelper;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.UpdateNewVersion;
import com.example.admin.frameworks.utils.Util;
import com.example.admin.frameworks.viewpager.LoginActivity;
import com.zensazo.helper.ConfigNew;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * 设置: 修改密码, 帮助与反馈, 版本信息与检查更新, 退出登录.
 * 首页以请求码 38184 打开本页并按结果码 38184 刷新权限, 所以本页总以 38184 返回.
 */
public class Framwwork_setting_Activity extends BaseActivity {

    /** 首页等的结果码: 回到首页时重新取权限. */
    public static final int RESULT_REFRESH = 38184;

    private LinearLayout ll_setting_password;
    private LinearLayout ll_setting_help;
    private LinearLayout ll_setting_version;
    private TextView tv_setting_version;
    private ImageView iv_setting_newversion;
    private Button btn_setting_logout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framwwork_setting);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("设置");
        ll_setting_password = (LinearLayout) findViewById(R.id.ll_setting_password);
        ll_setting_help = (LinearLayout) findViewById(R.id.ll_setting_help);
        ll_setting_version = (LinearLayout) findViewById(R.id.ll_setting_version);
        tv_setting_version = (TextView) findViewById(R.id.tv_setting_version);
        iv_setting_newversion = (ImageView) findViewById(R.id.iv_setting_newversion);
        btn_setting_logout = (Button) findViewById(R.id.btn_setting_logout);
        ll_setting_password.setOnClickListener(this);
        ll_setting_help.setOnClickListener(this);
        ll_setting_version.setOnClickListener(this);
        btn_setting_logout.setOnClickListener(this);
        tv_setting_version.setText("V" + Util.getVersionName(this));
        // 没有看过更新内容时显示新版本标记, 与首页的标记一致
        boolean isShowUpdateContent = getSharedPreferences("com.shiqiao", Context.MODE_PRIVATE)
                .getBoolean("isShowUpdateContent", false);
        // The preference defaults to false, so the marker shows until something stores true.
        iv_setting_newversion.setVisibility(isShowUpdateContent ? View.GONE : View.VISIBLE);
        // Set once here rather than at each exit, so a back press, the title-bar back and finish
        // calls all deliver this code.
        setResult(RESULT_REFRESH);
    }

    @Override
    public void onClick(View v) {
        // Lets BaseActivity handle its own views before the cases below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_setting_password:
                startActivity(new Intent(this, Setting_passwordActivity.class));
                break;
            case R.id.ll_setting_help:
                startActivity(new Intent(this, Setting_helpfeedbackActivity.class));
                break;
            case R.id.ll_setting_version:
                checkVersion();
                break;
            case R.id.btn_setting_logout:
                // Logout runs only from the positive button; the negative listener does nothing.
                new AlertDialog(this).builder()
                        .setTitle("退出登录")
                        .setMsg("确定退出当前账号吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                logout();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * 已是最新版本的提示点了确定: 去掉新版本标记.
     */
    public void changeStatus() {
        iv_setting_newversion.setVisibility(View.GONE);
        tv_setting_version.setText("V" + Util.getVersionName(this) + "（已是最新版本）");
    }

    /**
     * 退出登录: 清掉保存的登录 (数据库里的员工和记住的账号密码), 回到登录页.
     */
    private void logout() {
        // The database login is cleared first, then the remembered name and password; commit
        // writes synchronously, so they are on disk before the login page is started.
        new DBDao(this).deleteInfo();
        SharedPreferences.Editor editor = getSharedPreferences("saveUserNamePwd", MODE_PRIVATE).edit();
        editor.putString("name", "");
        editor.putString("password", "");
        editor.putString("isMemory", "NO");
        editor.commit();
        OkHttpUtils.getInstance().cancelTag(this);
        // Clears the employee held in memory by the application object as well as the stored one.
        CustomerApplication.getInstance().setEmployeeBean(null);
        IntentHelper.IntentClearTask(this, LoginActivity.class);
        finish();
    }

    /**
     * 向服务器取最新版本: 比当前新则提示下载 (强制更新不可取消), 否则提示已是最新版本.
     */
    private void checkVersion() {
        // With no stored employee there is no token to send, so the check does nothing and shows
        // nothing.
        EmployeeBean bean = new DBDao(this).select();
        if (bean == null) {
            return;
        }
        // Every callback path below dismisses this dialog first.
        showLoadingProgressDialog(this);
        // Sends the token, the installed version code and the employee code as headers; appFlag
        // and sysCd are fixed parameters.
        OkHttpUtils.get()
                .url(ConfigNew.GETNEWVERSION)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("appFlag", "1").addParams("sysCd", "11002")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissProgressDialog();
                        // An offline device is reported as such; any other failure is reported as
                        // a timeout.
                        if (!NetAvaliale.isNetworkAvailable(Framwwork_setting_Activity.this)) {
                            Toast.makeText(Framwwork_setting_Activity.this, "网络未连接", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Framwwork_setting_Activity.this, "请求超时", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.optString("success");
                            // Only success "1" counts; otherwise the server's info text is shown,
                            // or a generic message when info is empty.
                            if (!"1".equals(success)) {
                                String info = jsonObject.optString("info");
                                Toast.makeText(Framwwork_setting_Activity.this, info.isEmpty() ? "请求失败" : info, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONObject data = jsonObject.optJSONObject("data");
                            // A missing data object or verid gives 0, which is never newer than
                            // the installed version. A non-numeric verid throws
                            // NumberFormatException and ends in the parse-failure toast.
                            int newVer = data == null ? 0 : Integer.parseInt(data.optString("verid", "0"));
                            // Versions compare as integers: server 12 against installed 11 offers
                            // the download, while equal or lower counts as up to date.
                            int currentVer = Integer.parseInt(Util.getVersioncode(Framwwork_setting_Activity.this));
                            if (newVer > currentVer) {
                                // isforceupdate "1" passes "force", the non-cancellable prompt;
                                // any other value passes an empty string.
                                String force = "1".equals(data.optString("isforceupdate")) ? "force" : "";
                                new UpdateNewVersion(Framwwork_setting_Activity.this, data.optString("instfileurl"),
                                        force, data.optString("verdscr")).checkUpdateInfo();
                            } else {
                                // The form with an empty URL and a trailing flag shows the
                                // up-to-date notice with the current version name.
                                new UpdateNewVersion(Framwwork_setting_Activity.this, "", "",
                                        "当前版本 V" + Util.getVersionName(Framwwork_setting_Activity.this), true).checkUpdateInfo();
                            }
                        } catch (JSONException | NumberFormatException e) {
                            Toast.makeText(Framwwork_setting_Activity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
