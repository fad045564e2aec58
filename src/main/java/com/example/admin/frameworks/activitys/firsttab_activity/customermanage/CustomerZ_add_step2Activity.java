/*
 * Second step of adding a natural-person customer: the name and ID number held in
 * CustomerApplication are shown read-only, and the rest of the form is filled in and posted to
 * saveCust. onCreate reads the employee from DBDao, binds the views, then calls custnext for four
 * dictionary lists and the customer code. A chooser row opens only once its list has arrived, and
 * the label a chooser returns is mapped back to a code kept in hyzk, whcd, zy or dwsshy.
 * inputJudge checks the required fields before save sends everything, and the screen closes only
 * when the server answers flag 1.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseDWSSHYActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseHYZKActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseWHTypeActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseZYActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.StatueBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.InputUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 添加自然人客户第二步: 第一步核实过的姓名和身份证号 (存在 CustomerApplication 里) 之外, 填性别、
 * 客户级别、手机、婚姻状况、文化程度、职业、所属行业、工作单位和住址, 保存后关闭.
 * 字典 (婚姻、文化程度、职业、行业) 和客户编号由 custnext 给出.
 */
public class CustomerZ_add_step2Activity extends BaseActivity {

    private TextView customerz_add_name, customerz_add_id;
    private TextView customerz_add_tv_hyzk, customerz_add_tv_whcd, customerz_add_tv_brzy, customerz_add_tv_sshy;
    private RelativeLayout customerz_add_rl_hyzk, customerz_add_rl_whcd, customerz_add_rl_brzy, customerz_add_rl_sshy;
    private RadioButton customerz_add_nan, customerz_add_nv, customerz_add_a, customerz_add_b, customerz_add_c;
    private EditText customerz_add_et_sjh, customerz_add_et_gzdw, customerz_add_et_jtzz;
    private Button customerz_add_btn_bcxg;

    /**
     * Dictionary lists filled by loadDictionary. They stay null until custnext answers with datas,
     * and while null the matching chooser row ignores taps.
     */
    private List<CustomerZ_Add_Bean.DatasEntity.HyTypeListEntity> hyTypeList;
    private List<CustomerZ_Add_Bean.DatasEntity.WhTypeListEntity> whTypeList;
    private List<CustomerZ_Add_Bean.DatasEntity.OccupationEntity> zyTypeList;
    private List<CustomerZ_Add_Bean.DatasEntity.IndustryEntity> sshyTypeList;
    /**
     * Codes picked through the choosers plus the customer code from custnext. Each starts empty,
     * and save sends an empty string for any that was never set. Only hyzk is required by
     * inputJudge.
     */
    private String hyzk = "", whcd = "", zy = "", dwsshy = "", custCode = "";
    /**
     * Employee read once in onCreate; its EMPLOYEE_CODE goes into the header of both requests, and
     * save also sends its id, code and ISDEPT.
     */
    private EmployeeBean employeeBean;
    private CustomerApplication application;

    /**
     * Order matters: application and employeeBean must be set before initView reads the name and
     * ID and before loadDictionary builds its body and header.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerz_add_step2);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("添加客户");
        application = (CustomerApplication) getApplication();
        employeeBean = new DBDao(this).select();
        initView();
        loadDictionary();
    }

    /**
     * Binds every view and registers this activity as the click listener for the four chooser rows
     * and the save button, so all taps arrive in onClick.
     */
    private void initView() {
        customerz_add_name = (TextView) findViewById(R.id.customerz_add_name);
        customerz_add_id = (TextView) findViewById(R.id.customerz_add_id);
        customerz_add_tv_hyzk = (TextView) findViewById(R.id.customerz_add_tv_hyzk);
        customerz_add_tv_whcd = (TextView) findViewById(R.id.customerz_add_tv_whcd);
        customerz_add_tv_brzy = (TextView) findViewById(R.id.customerz_add_tv_brzy);
        customerz_add_tv_sshy = (TextView) findViewById(R.id.customerz_add_tv_sshy);
        customerz_add_rl_hyzk = (RelativeLayout) findViewById(R.id.customerz_add_rl_hyzk);
        customerz_add_rl_whcd = (RelativeLayout) findViewById(R.id.customerz_add_rl_whcd);
        customerz_add_rl_brzy = (RelativeLayout) findViewById(R.id.customerz_add_rl_brzy);
        customerz_add_rl_sshy = (RelativeLayout) findViewById(R.id.customerz_add_rl_sshy);
        customerz_add_nan = (RadioButton) findViewById(R.id.customerz_add_nan);
        customerz_add_nv = (RadioButton) findViewById(R.id.customerz_add_nv);
        customerz_add_a = (RadioButton) findViewById(R.id.customerz_add_a);
        customerz_add_b = (RadioButton) findViewById(R.id.customerz_add_b);
        customerz_add_c = (RadioButton) findViewById(R.id.customerz_add_c);
        customerz_add_et_sjh = (EditText) findViewById(R.id.customerz_add_et_sjh);
        customerz_add_et_gzdw = (EditText) findViewById(R.id.customerz_add_et_gzdw);
        customerz_add_et_jtzz = (EditText) findViewById(R.id.customerz_add_et_jtzz);
        customerz_add_btn_bcxg = (Button) findViewById(R.id.customerz_add_btn_bcxg);

        customerz_add_name.setText(application.getAddz_name());
        customerz_add_id.setText(application.getAddz_id());
        // These defaults mean save always has a gender and a grade: with nothing touched it sends
        // sex 1 and grade C级.
        customerz_add_nan.setChecked(true);
        customerz_add_c.setChecked(true);
        customerz_add_tv_hyzk.setText("请选择");
        customerz_add_tv_whcd.setText("请选择");
        customerz_add_tv_brzy.setText("请选择");
        customerz_add_tv_sshy.setText("请选择");
        customerz_add_rl_hyzk.setOnClickListener(this);
        customerz_add_rl_whcd.setOnClickListener(this);
        customerz_add_rl_brzy.setOnClickListener(this);
        customerz_add_rl_sshy.setOnClickListener(this);
        customerz_add_btn_bcxg.setOnClickListener(this);
    }

    /**
     * Each chooser row hands its dictionary list to the chooser as a Serializable extra. A tap
     * before custnext has answered finds a null list and does nothing, with no message.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.customerz_add_rl_hyzk:
                if (hyTypeList != null) {
                    intent = new Intent(this, ZChooseHYZKActivity.class);
                    intent.putExtra("hyzk", (Serializable) hyTypeList);
                    startActivityForResult(intent, 18);
                }
                break;
            case R.id.customerz_add_rl_whcd:
                if (whTypeList != null) {
                    intent = new Intent(this, ZChooseWHTypeActivity.class);
                    intent.putExtra("whcd", (Serializable) whTypeList);
                    startActivityForResult(intent, 8);
                }
                break;
            case R.id.customerz_add_rl_brzy:
                if (zyTypeList != null) {
                    intent = new Intent(this, ZChooseZYActivity.class);
                    intent.putExtra("brzy", (Serializable) zyTypeList);
                    startActivityForResult(intent, 19);
                }
                break;
            case R.id.customerz_add_rl_sshy:
                if (sshyTypeList != null) {
                    intent = new Intent(this, ZChooseDWSSHYActivity.class);
                    intent.putExtra("dwsshy", (Serializable) sshyTypeList);
                    startActivityForResult(intent, 20);
                }
                break;
            // The save button always goes through inputJudge, never straight to save.
            case R.id.customerz_add_btn_bcxg:
                inputJudge();
                break;
        }
    }

    /**
     * Returns early when the chooser sends back no Intent. The switch reads resultCode, not
     * requestCode, so a branch runs only when the chooser finishes with 18, 8, 19 or 20 as its
     * result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String ts;
        switch (resultCode) {
            case 18:
                // The chooser returns the shown text, which is matched against each entry's FLAG,
                // and that entry's CODE is kept. With no match the label still changes but hyzk
                // keeps its old value; with two entries sharing a FLAG, the later one wins.
                ts = data.getStringExtra("customer_hy");
                customerz_add_tv_hyzk.setText(ts);
                for (CustomerZ_Add_Bean.DatasEntity.HyTypeListEntity e : hyTypeList) {
                    if (e.getFLAG().equals(ts)) {
                        hyzk = e.getCODE();
                    }
                }
                break;
            case 8:
                // Same label-to-code lookup as above, filling whcd from the returned customer_wh
                // text.
                ts = data.getStringExtra("customer_wh");
                customerz_add_tv_whcd.setText(ts);
                for (CustomerZ_Add_Bean.DatasEntity.WhTypeListEntity e : whTypeList) {
                    if (e.getFLAG().equals(ts)) {
                        whcd = e.getCODE();
                    }
                }
                break;
            case 19:
                // Same lookup again, filling zy from customer_zy.
                ts = data.getStringExtra("customer_zy");
                customerz_add_tv_brzy.setText(ts);
                for (CustomerZ_Add_Bean.DatasEntity.OccupationEntity e : zyTypeList) {
                    if (e.getFLAG().equals(ts)) {
                        zy = e.getCODE();
                    }
                }
                break;
            case 20:
                // Same lookup again, filling dwsshy from customer_sshy.
                ts = data.getStringExtra("customer_sshy");
                customerz_add_tv_sshy.setText(ts);
                for (CustomerZ_Add_Bean.DatasEntity.IndustryEntity e : sshyTypeList) {
                    if (e.getFLAG().equals(ts)) {
                        dwsshy = e.getCODE();
                    }
                }
                break;
        }
    }

    /** 取字典和客户编号. */
    private void loadDictionary() {
        // Sends type 1 with the step-one name and ID, wrapped under custinfo; the server answers
        // with the dictionaries and, when it has one, the customer record.
        Map<String, Object> cust = new HashMap<>();
        cust.put("CR_BECR_TYPE", 1);
        cust.put("CR_BECR_NAME", application.getAddz_name());
        cust.put("CR_PUB_CODE", application.getAddz_id());
        Map<String, Object> map = new HashMap<>();
        map.put("custinfo", cust);
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/customer/custnext")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(new Gson().toJson(map)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The failure toast shows only while the device reports a connection, so a
                        // failure while offline is silent.
                        if (NetAvaliale.isNetworkAvailable(CustomerZ_add_step2Activity.this)) {
                            Toast.makeText(CustomerZ_add_step2Activity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        CustomerZ_Add_Bean bean = new Gson().fromJson(response, CustomerZ_Add_Bean.class);
                        // With no datas, all four lists stay null. The chooser rows then do
                        // nothing and hyzk can never be set, so inputJudge blocks the save.
                        if (bean.getDatas() == null) {
                            Toast.makeText(CustomerZ_add_step2Activity.this, "请求失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        hyTypeList = bean.getDatas().getHyTypeList();
                        whTypeList = bean.getDatas().getWhTypeList();
                        zyTypeList = bean.getDatas().getOccupation();
                        sshyTypeList = bean.getDatas().getIndustry();
                        // custCode stays empty when custinfo is absent, and save then sends an
                        // empty CR_BECR_CODE.
                        if (bean.getDatas().getCustinfo() != null) {
                            custCode = bean.getDatas().getCustinfo().getCR_BECR_CODE();
                        }
                    }
                });
    }

    /**
     * Checks run in order, and only the first failure is shown: phone given, phone format by
     * InputUtil.isPhone, marriage code chosen, home address given, network up. Work unit and the
     * other three dictionary codes are optional.
     */
    private void inputJudge() {
        String phone = customerz_add_et_sjh.getText().toString();
        if (phone.equals("")) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else if (!InputUtil.isPhone(phone)) {
            Toast.makeText(this, "输入手机号码有误", Toast.LENGTH_SHORT).show();
        } else if (hyzk.equals("")) {
            Toast.makeText(this, "请选择婚姻状况", Toast.LENGTH_SHORT).show();
        } else if (customerz_add_et_jtzz.getText().toString().equals("")) {
            Toast.makeText(this, "请输入家庭住址", Toast.LENGTH_SHORT).show();
        } else if (!NetAvaliale.isNetworkAvailable(this)) {
            Toast.makeText(this, "网络未连接", Toast.LENGTH_SHORT).show();
        } else {
            save();
        }
    }

    /**
     * Employee fields sit at the top level of the body and the customer fields under custinfo, the
     * same wrapping loadDictionary uses.
     */
    private void save() {
        Map<String, Object> map = new HashMap<>();
        map.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        map.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
        map.put("EMPLOYEE_ISDEPT", employeeBean.getEMPLOYEE_ISDEPT());
        Map<String, Object> info = new HashMap<>();
        info.put("CR_BECR_TYPE", "1");
        info.put("CR_BECR_CODE", custCode);
        info.put("CR_BECR_NAME", application.getAddz_name());
        info.put("CR_NATU_IDCARD", application.getAddz_id());
        // Sex is 1 when nan is checked and otherwise 2. Grade tests a, then b, and falls through
        // to C级.
        info.put("CR_NATU_SEX", customerz_add_nan.isChecked() ? 1 : 2);
        info.put("CR_GRADE", customerz_add_a.isChecked() ? "A级" : customerz_add_b.isChecked() ? "B级" : "C级");
        info.put("CR_NATU_MOBILE", customerz_add_et_sjh.getText().toString());
        info.put("CR_MARRIAGE_STATE", hyzk);
        info.put("CR_EDUCATION", whcd);
        info.put("CR_NATU_OCCUPATION", zy);
        info.put("CR_NATU_INDUSTRY", dwsshy);
        info.put("CR_NATU_WORK_UNITS", customerz_add_et_gzdw.getText().toString());
        info.put("CR_NATU_HOME_ADDRESS", customerz_add_et_jtzz.getText().toString());
        // The photo is sent as whatever the application object holds at this moment.
        info.put("photo", application.getCust_photo());
        map.put("custinfo", info);
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/customer/saveCust")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(new GsonBuilder().create().toJson(map)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(CustomerZ_add_step2Activity.this, "服务器连接异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        StatueBean statueBean = new Gson().fromJson(response, StatueBean.class);
                        // Only flag 1 closes the screen. Any other flag keeps the form filled so
                        // the user can try again.
                        if (statueBean.getFlag() == 1) {
                            Toast.makeText(CustomerZ_add_step2Activity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(CustomerZ_add_step2Activity.this, "保存失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
