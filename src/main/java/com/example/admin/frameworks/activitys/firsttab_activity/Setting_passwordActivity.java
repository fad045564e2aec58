/*
 * Changes the logged-in employee's password. A tap on confirm briefly disables the button and
 * calls JudgePWD. JudgePWD stores the three inputs in fields and checks that they are filled and
 * that the new password matches the confirmation. UpdatePWD then posts the JSON from
 * getUpdatePWDParam, which DES-encrypts the old and new values. The three value fields are the
 * state shared between validation and building the parameters, so JudgePWD must run first. A
 * pwdflag other than 0 or 2 counts as success: the saved login is blanked in the preferences and
 * the app restarts at LoginActivity in a fresh task.
 */
package com.example.admin.frameworks.activitys.firsttab_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.UpdatePWDBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.utils.DESPlus;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.viewpager.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class Setting_passwordActivity extends BaseActivity implements View.OnClickListener {
    private EditText old_password;//旧密码的编辑框
    private EditText new_password;//新密码
    private EditText confirm_password;//确认密码
    private Button confirm;

    /**
     * Set by JudgePWD and read later by getUpdatePWDParam; they hold plain text until they are
     * encrypted there.
     */
    String old_passwordvalue;
    String new_passwordvalue;
    String confirm_passwordvalue;
    /**
     * Name of the preferences file that holds the saved login name, password and remember flag,
     * which are reset on success.
     */
    private String FILE = "saveUserNamePwd";
    /**
     * Stays null until a successful response fetches the preferences.
     */
    private SharedPreferences sp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        initTitle();//初始化标题栏
        initView();
    }
    //初始化标题栏
    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);//设置返回标志图片
        tv_titlebar_title.setText("修改密码");
    }
    //控件初始化
    private void initView() {
        confirm = (Button) findViewById(R.id.btn_password_confirm);
        old_password = (EditText) findViewById(R.id.old_password);
        new_password = (EditText) findViewById(R.id.new_password);
        confirm_password = (EditText) findViewById(R.id.confirm_password);
        confirm.setOnClickListener(this);
    }
    //控件点击事件
    @Override
    @Instrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_password_confirm:
                // The button is disabled before validation, so repeated taps cannot start parallel
                // checks or requests.
                FaskClickUtil.disabledView(confirm);//将按钮暂时屏蔽，过后恢复
                JudgePWD();
                break;
        }
    }
    //检验密码
    private  void JudgePWD() {
        old_passwordvalue = old_password.getText().toString();
        new_passwordvalue = new_password.getText().toString();
        confirm_passwordvalue = confirm_password.getText().toString();
        // The checks run in order and the first failure shows its toast and stops. Example: old
        // "a", new "b", confirm "c" passes the empty checks but fails the match, so no request is
        // sent.
        if (old_passwordvalue.equals("")) {
            Toast.makeText(Setting_passwordActivity.this, "请输入旧密码", Toast.LENGTH_SHORT).show();
        } else if (new_passwordvalue.equals("")) {
            Toast.makeText(Setting_passwordActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
        } else if (confirm_passwordvalue.equals("")) {
            Toast.makeText(Setting_passwordActivity.this, "请输入确认密码", Toast.LENGTH_SHORT).show();
        } else if (!confirm_passwordvalue.equals(new_passwordvalue)){
            Toast.makeText(Setting_passwordActivity.this, "新密码与确认密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            UpdatePWD();
        }
    }
    //获取更新密码接口的参数
    private String getUpdatePWDParam() {
        DBDao dao = new DBDao(this);
        EmployeeBean employeeBean = dao.select();

        String old_pwd_value = null, new_pwd_value = null;

        //密码加密
        try {
            // The same DESPlus instance encrypts both the old and the new password.
            DESPlus des = new DESPlus();
            old_pwd_value = des.encrypt(old_passwordvalue);
            new_pwd_value = des.encrypt(new_passwordvalue);
        }catch (Exception e)
        {
            Log.e("jiami", "" + e);
        }
        //传参到后台接口
        Map<String, String> map = new HashMap<>();
        map.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
        map.put("EMPLOYEE_PWD", old_pwd_value);
        map.put("NEW_PWD", new_pwd_value);
        map.put("appFlag", "1");
        Gson gson = new GsonBuilder().create();
        //将Map转为json字符串
        return gson.toJson(map);
    }
    private void UpdatePWD() {
        DBDao dao = new DBDao(this);
        // Queried again here, apart from getUpdatePWDParam, to supply the header code.
        EmployeeBean employeeBean = dao.select();

        String url = "https://203.0.113.1:8080/appservice/login/updatePwd";//后台接口地址
        OkHttpUtils.postJson().url(url)
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(getUpdatePWDParam()).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // Network availability is checked again to tell "not connected" apart from
                        // other failures, which are reported as a timeout.
                        if (!NetAvaliale.isNetworkAvailable(Setting_passwordActivity.this)){
                            Toast.makeText(Setting_passwordActivity.this, "网络未连接", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Setting_passwordActivity.this, "连接超时", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UpdatePWDBean updatePWDBean =  new Gson().fromJson(response, UpdatePWDBean.class);
                        int  pwdflag = updatePWDBean.getDatas().getPwdflag();
                        // A pwdflag of 2 means a wrong old password and 0 means failure; any other
                        // value, for example 1, falls through to the success branch.
                        if (pwdflag == 2) {
                            Toast.makeText(Setting_passwordActivity.this, "原密码错误", Toast.LENGTH_SHORT).show();
                        } else if (pwdflag == 0) {
                            Toast.makeText(Setting_passwordActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                        } else {
                            sp = getSharedPreferences(FILE, MODE_PRIVATE);
                            //清除保存的登录信息
                            SharedPreferences.Editor editor = sp.edit();
                            // The saved entries are overwritten with empty strings and isMemory is
                            // set to "NO" instead of removing the keys.
                            editor.putString("name", "");
                            editor.putString("password","");
                            editor.putString("isMemory","NO");
                            // commit writes synchronously, so the cleared values are stored before
                            // the login screen starts.
                            editor.commit();
                            Toast.makeText(Setting_passwordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            //取消以此回调为标记的请求
                            OkHttpUtils.getInstance().cancelTag(this);
                            Intent intent = new Intent(Setting_passwordActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes the existing back stack,
                            // this screen included, so Back cannot return to it after the password
                            // is changed.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }
                });
    }
}
