/*
 * Shows and edits one financial-sector corporate customer. On start it posts the JSON handed in
 * through the Intent to the detail endpoint. It then fills the form from the response, turning
 * each stored code into its display label through the lookup lists that come in the same response.
 * The level, enterprise-type, trade-type and currency pickers are separate activities; their
 * results are mapped back to codes in onActivityResult. Saving runs the field checks in judge,
 * builds the update body in getParam from the form and the held codes, and posts it. The statement
 * button opens a statement screen for this customer.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChooseActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChooseHangyeActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChooseMoneytypeActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChooseQiYeTypeActivity;
import com.example.admin.frameworks.activitys.fourttab_activity.AccountTableXxdzhActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerFList;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.StatueBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.InputUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
* 客户管理 金融客户详情信息
*/
public class CustomerF_InfoActivity extends BaseActivity{

    /**
     * 上传保存金融客户修改的信息
     */
    Button customerf_btn_bcxg;
    /**
     * Hidden together with the statement button when the "str" extra equals "0".
     */
    Button customerf_btn_zfb;
    /**
     * Opens AccountTableXxdzhActivity with this customer's id, name and number, all read from
     * custinfoEntity.
     */
    Button customerf_btn_dzd;
    /**
     * Made visible only when the "yuqi" extra parses to an integer greater than zero; otherwise it
     * keeps its layout visibility.
     */
    ImageView customerf_info_tag;
    /**
     * Holds CR_BECR_CODE from the response and is sent back unchanged as CR_BECR_CODE on save.
     */
    TextView customerf_info_khbh;
    /**
     * Shows the FLAG label of the level; the matching code is kept in level, and judge refuses to
     * save while it still shows the level placeholder.
     */
    TextView customerf_info_khjb;
    /**
     * Trade-type label, with its code kept in hangye; for employees whose EMPLOYEE_ISDEPT is "CA"
     * it starts with a fixed text and is not clickable.
     */
    TextView customerf_info_hangye;
    /**
     * 企业类型
     */
    TextView customerf_info_type;
    // 币种
    TextView customerf_info_moneytype;
    // 有效期限
    TextView customerf_info_yxq;
    // 企业名称
    EditText customerf_info_name;
    // 统一编号
    EditText customerf_info_code;
    // 法人名字
    EditText customerf_info_fr;
    // 法人手机号
    EditText customerf_info_frtel;
    // 营业执照 输入框
    EditText customerf_info_yyzz;
    // 注册资本
    EditText customerf_info_ziben;
    // 注册地址
    EditText customerf_info_zcdz;
    // 获取客户类型客户级别 等相关数据
    private static final String MYACTIONURL = "https://203.0.113.1:8080/appservice/customer/custDetail";
    RelativeLayout customerf_info_syb;
    ImageView iv_titlebar_left;
    TextView tv_titlebar_title;

    // 选择的客户级别
    String level;

    // 选择的企业类型
    String qiyetype;

    /**
     * 选择的行业
     */
    String hangye;

    /**
     * 选择的币种
     */
    String fmoneytype;

    // 步骤1 连接数据库
    DBDao dao;

    // 步骤2 查询数据 得到对象
    EmployeeBean employeeBean;

    /**
     * Created on each detail load and cancelled in both the error callback and at the end of a
     * successful response.
     */
    private CustomProgressDialog dialog;

    /**
     * Copied from the response's custinfo EMPLOYEE_ID; getParam sends it inside custinfo, and it
     * becomes CLIENT_ID for the statement screen.
     */
    int id;

    /**
     * Stays null until the detail response arrives; the statement button reads its id, name and
     * code directly.
     */
    CustomerFList.DatasEntity.CustinfoEntity custinfoEntity;

    // 得到级别集合 企业属性集合 行业类型集合
    // 客户级别集合
    List<CustomerFList.DatasEntity.CustLevelEntity> custLevel;

    // 行业类型集合
    List<CustomerFList.DatasEntity.TradeTypeListEntity> tradeType;

    // 企业属性类型集合
    List<CustomerFList.DatasEntity.QiyeTypeListEntity> qiyeType;

    /**
     * 币种类型
     */
    List<CustomerFList.DatasEntity.CurrencyListEntity> moneyTypelist;

    /**
     * 法人id;
     */
    String fid;

    CustomerApplication application;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android needs the window feature to be requested before content is set, so this call
        // must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activityf_customer_info);
        // Both setup methods call findViewById, so they run only after the layout has been
        // inflated.
        initTitle();
        initView();
    }

    /**
     * Binds the views, reads the launch extras, loads the current employee from the local database
     * and starts the detail request. The employee must be loaded before parseAndsetAdapter,
     * because the request header uses its code.
     */
    private void initView() {
        customerf_info_tag = (ImageView) findViewById(R.id.customerf_info_tag);
        customerf_info_khbh = (TextView) findViewById(R.id.customerf_info_khbh);
        customerf_info_khjb = (TextView) findViewById(R.id.customerf_info_khjb);
        customerf_info_hangye = (TextView) findViewById(R.id.customerf_info_hangye);
        customerf_info_moneytype = (TextView) findViewById(R.id.customerf_info_moneytype);
        customerf_info_yxq = (TextView) findViewById(R.id.customerf_info_yxq);
        customerf_info_name = (EditText) findViewById(R.id.customerf_info_name);
        customerf_info_code = (EditText) findViewById(R.id.customerf_info_code);
        customerf_info_type = (TextView) findViewById(R.id.customerf_info_type);
        customerf_info_fr = (EditText) findViewById(R.id.customerf_info_fr);
        customerf_info_frtel = (EditText) findViewById(R.id.customerf_info_frtel);
        customerf_info_yyzz = (EditText) findViewById(R.id.customerf_info_yyzz);
        customerf_info_ziben = (EditText) findViewById(R.id.customerf_info_ziben);
        customerf_info_zcdz = (EditText) findViewById(R.id.customerf_info_zcdz);
        customerf_info_syb = (RelativeLayout) findViewById(R.id.customerf_info_syb);
        customerf_btn_bcxg = (Button) findViewById(R.id.customerf_btn_bcxg);
        customerf_btn_zfb = (Button) findViewById(R.id.customerf_btn_zfb);
        customerf_btn_dzd = (Button) findViewById(R.id.customerf_btn_dzd);
        Intent intent = getIntent();
        // Raw JSON body passed straight through as the detail request content; this screen does
        // not read it.
        String json = intent.getStringExtra("CustomerF");
        String str = intent.getStringExtra("str");
        String yuqi = intent.getStringExtra("yuqi");
        // Any value other than "0" keeps the Alipay and statement buttons visible.
        if (str.equals("0")) {
            customerf_btn_zfb.setVisibility(View.GONE);
            customerf_btn_dzd.setVisibility(View.GONE);
        }
        // The extra must hold a decimal integer string; a value such as "3" shows the tag, while
        // "0" or a negative number leaves it as laid out.
        if (Integer.parseInt(yuqi) > 0) {
            customerf_info_tag.setVisibility(View.VISIBLE);
        }
        /** 步骤1 创建DBDao */
        dao = new DBDao(this);
        /** 步骤2 查询 */
        employeeBean = dao.select();

        // The application object is fetched here and again in getParam; neither method reads it
        // afterwards.
        application = (CustomerApplication) getApplication();

        // In the "CA" department the trade type is shown as a fixed label and cannot be picked.
        // The response handler still overwrites this text if the customer's trade code matches an
        // entry in the trade list, but the view stays unclickable.
        if (employeeBean.getEMPLOYEE_ISDEPT().equals("CA")) {
            customerf_info_hangye.setText("汽车金融事业部");
            customerf_info_hangye
                    .setTextColor(getResources().getColor(R.color.gray));
            customerf_info_hangye.setClickable(false);
        } else {
            customerf_info_hangye.setOnClickListener(onClickListener);
        }
        try {
            // Only starts the asynchronous request; the form is filled later in onResponse, so the
            // listeners below are attached before any data arrives.
            parseAndsetAdapter(json);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The picker listeners read the lookup lists; until the response sets them, those fields
        // are still null.
        customerf_info_khjb.setOnClickListener(onClickListener);
        customerf_info_yxq.setOnClickListener(onClickListener);

        customerf_info_type.setOnClickListener(onClickListener);
        customerf_info_moneytype.setOnClickListener(onClickListener);
        customerf_btn_zfb.setOnClickListener(onClickListener);
        customerf_btn_dzd.setOnClickListener(onClickListener);
        customerf_btn_bcxg.setOnClickListener(onClickListener);
    }
    /**
     * Sets the back icon and the fixed screen title in the shared title bar layout.
     */
    private void initTitle() {
        iv_titlebar_left = (ImageView) this.findViewById(R.id.iv_titlebar_left);
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title = (TextView) this.findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("客户详情");
    }

    /**
     * Posts the detail request and, in its callback, stores the customer's codes and the four
     * lookup lists, then writes every form field. Nothing after dialog.show() blocks, so this
     * method returns before any data is present.
     */
    public void parseAndsetAdapter(String json) throws ParseException {
        dialog = new CustomProgressDialog(this, "正在加载...", R.drawable.frame);
        dialog.show();
        // The employee code goes in a header and the caller-supplied JSON is the body; the
        // response is parsed into CustomerFList.
        OkHttpUtils
                .postJson()
                .url(MYACTIONURL)
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(json)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dialog.cancel();
                // Chooses the message by a fresh connectivity check: with a network the request
                // itself failed, without one the user is told the network is not connected.
                if (NetAvaliale.isNetworkAvailable(CustomerF_InfoActivity.this)) {
                    Toast.makeText(CustomerF_InfoActivity.this, "请求失败",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(CustomerF_InfoActivity.this, "网络未连接",
                            Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                CustomerFList customerFList = gson.fromJson(response,
                        CustomerFList.class);
                // Holds the entity so the statement button can later read its id, name and code.
                custinfoEntity = customerFList.getDatas().getCustinfo();

                // These four codes are the values getParam sends back; the pickers replace them
                // only when the user chooses a new label.
                id = custinfoEntity.getEMPLOYEE_ID();

                fid = custinfoEntity.getRMATION_ID();

                // level, qiyetype, fmoneytype and hangye keep raw codes, not the labels that are
                // shown.
                level = custinfoEntity.getCR_CUST_LEVEL();
                qiyetype = custinfoEntity.getCR_CORP_ENTERPRISES_PROPERTY();
                fmoneytype = custinfoEntity.getMONEY_TYPE();
                hangye = custinfoEntity.getCR_TRADE_TYPE();

                // 客户级别集合
                custLevel = customerFList.getDatas().getCustLevel();
                // 行业类型集合
                tradeType = customerFList.getDatas().getTradeTypeList();
                // 企业属性类型集合
                qiyeType = customerFList.getDatas().getQiyeTypeList();
                // 币种集合
                moneyTypelist = customerFList.getDatas().getCurrencyList();
                // 填写数据
                customerf_info_name.setText(custinfoEntity.getCR_BECR_NAME());
                customerf_info_code.setText(custinfoEntity
                        .getCR_CORP_ORAGNIZATION_CODE());
                customerf_info_khbh.setText(custinfoEntity.getCR_BECR_CODE());
                String levelString = custinfoEntity.getCR_CUST_LEVEL();
                // Code-to-label lookup. A null code leaves the layout placeholder in place. The
                // loop does not break, so if two entries share a code the last one's FLAG is
                // shown, and with no match the placeholder also stays.
                if (levelString != null) {
                    for (int i = 0; i < custLevel.size(); i++) {
                        if (custinfoEntity.getCR_CUST_LEVEL().equals(
                                custLevel.get(i).getCODE())) {
                            customerf_info_khjb.setText(custLevel.get(i)
                                    .getFLAG());
                        }
                    }
                }
                // Same code-to-label lookup as for level, with the same null, no-match and
                // last-match behaviour.
                if (custinfoEntity.getCR_CORP_ENTERPRISES_PROPERTY() != null) {
                    for (int i = 0; i < qiyeType.size(); i++) {
                        if (custinfoEntity.getCR_CORP_ENTERPRISES_PROPERTY()
                                .equals(qiyeType.get(i).getCODE())) {
                            customerf_info_type.setText(qiyeType.get(i)
                                    .getFLAG());

                        }
                    }
                }
                // Null guards keep the layout's default text for any field the server leaves out.
                if (custinfoEntity.getRMATION_NAME() != null) {
                    customerf_info_fr.setText(custinfoEntity.getRMATION_NAME());
                }
                if (custinfoEntity.getRMATION_PHONE1() != null) {
                    customerf_info_frtel.setText(custinfoEntity
                            .getRMATION_PHONE1());
                }
                if (custinfoEntity.getCR_CORP_BUSINESS_LICENSE() != null) {
                    customerf_info_yyzz.setText(custinfoEntity
                            .getCR_CORP_BUSINESS_LICENSE());
                }
                // The server sends the validity date as year-month-day with hyphens; it is
                // reparsed and shown with the 年, 月 and 日 markers, the form getParam expects. If
                // parsing fails the field keeps its placeholder.
                if (custinfoEntity.getCR_CORP_PERIOD_VALIDITY() != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                            "yyyy年MM月dd日");
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(
                            "yyyy-MM-dd");
                    Date date;
                    try {
                        date = simpleDateFormat1.parse(custinfoEntity
                                .getCR_CORP_PERIOD_VALIDITY());
                        customerf_info_yxq.setText(simpleDateFormat
                                .format(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                if (custinfoEntity.getCR_CORP_REGISTE_CAPITAL() != null) {
                    customerf_info_ziben.setText(custinfoEntity
                            .getCR_CORP_REGISTE_CAPITAL());
                }
                if (custinfoEntity.getCR_CORP_REGISTE_ADDRESS() != null) {
                    customerf_info_zcdz.setText(custinfoEntity
                            .getCR_CORP_REGISTE_ADDRESS());
                }
                if (custinfoEntity.getMONEY_TYPE() != null) {
                    // Currency and trade type use the same code-to-label lookup; for the "CA"
                    // department the trade label set earlier is replaced only when a code matches.
                    for (int i = 0; i < moneyTypelist.size(); i++) {
                        if (custinfoEntity.getMONEY_TYPE().equals(
                                moneyTypelist.get(i).getCODE())) {
                            customerf_info_moneytype.setText(moneyTypelist
                                    .get(i).getFLAG());
                        }
                    }
                }
                if (custinfoEntity.getCR_TRADE_TYPE() != null) {
                    for (int i = 0; i < tradeType.size(); i++) {
                        if (custinfoEntity.getCR_TRADE_TYPE().equals(
                                tradeType.get(i).getCODE())) {
                            customerf_info_hangye.setText(tradeType.get(i)
                                    .getFLAG());
                        }
                    }
                }
                // The loading dialog is closed only after every field has been written; an
                // exception earlier in this method would leave it open.
                dialog.cancel();
            }
        });

    }

    /**
     * 点击编辑后 点击保存 修改信息
     */

    // 获取保存后改变的信息
    public String getParam() throws ParseException {

        // Builds the update body. The top level holds the employee's id, code and department,
        // "custinfo" holds the corporate fields and "rmationinfo" holds the legal person's id,
        // name and phone. Label fields are sent as codes from the held fields, while text fields
        // are read from the form as they stand.
        String laststr = "";

        application = (CustomerApplication) getApplication();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        param.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
        param.put("EMPLOYEE_ISDEPT", employeeBean.getEMPLOYEE_ISDEPT());
        // 日期格式转换
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        // Parses the displayed validity text with the marker format. DateFormat.parse reads from
        // the start and ignores trailing characters, so any time part after the day marker is
        // dropped. A placeholder or other unmatched text throws ParseException, which is why judge
        // checks the placeholder first.
        Date date = simpleDateFormat.parse(customerf_info_yxq.getText()
                .toString());
        // 子对象Map
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("CR_BECR_NAME", customerf_info_name.getText().toString());
        subMap.put("CR_CORP_ENTERPRISES_PROPERTY", qiyetype);
        subMap.put("CR_CORP_BUSINESS_LICENSE", customerf_info_yyzz.getText()
                .toString());
        // Converts back to the hyphenated form that the detail response used.
        subMap.put("CR_CORP_PERIOD_VALIDITY", simpleDateFormat1.format(date));
        subMap.put("CR_CORP_REGISTE_CAPITAL", customerf_info_ziben.getText()
                .toString());
        subMap.put("MONEY_TYPE", fmoneytype);
        subMap.put("CR_CORP_REGISTE_ADDRESS", customerf_info_zcdz.getText()
                .toString());
        subMap.put("CR_TRADE_TYPE", hangye);
        // level holds the server's original code unless the level picker returned a label that
        // matches an entry's FLAG.
        subMap.put("CR_CUST_LEVEL", level);
        subMap.put("CR_BECR_CODE", customerf_info_khbh.getText().toString());
        subMap.put("EMPLOYEE_ID", id);
        subMap.put("CR_CORP_ORAGNIZATION_CODE", customerf_info_code.getText()
                .toString());

        // 法人信息
        Map<String, Object> fr = new HashMap<String, Object>();
        // fid is the legal-person id from the detail response, so the update refers to the same
        // legal-person record.
        fr.put("RMATION_ID", fid);
        fr.put("RMATION_NAME", customerf_info_fr.getText().toString());
        fr.put("RMATION_PHONE1", customerf_info_frtel.getText().toString());
        param.put("custinfo", subMap);
        param.put("rmationinfo", fr);
        GsonBuilder gBuilder = new GsonBuilder();
        Gson gson = gBuilder.create();
        laststr = gson.toJson(param);
        return laststr;
    }

    /**
     * Posts the edited customer to the alter endpoint with the employee code header.
     */
    private void saveAndUpate() {

        try {
            // getParam runs while the request is being built. If the date cannot be parsed,
            // control jumps to the catch before anything is sent, and the user sees no message.
            OkHttpUtils.postJson().url("https://203.0.113.1:8080/appservice/customer/alterCorp")
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .content(getParam())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            StatueBean statueBean = gson.fromJson(response, StatueBean.class);
                            // Only flag 1 produces feedback; any other flag is silently ignored.
                            if (statueBean.getFlag() == 1) {
                                Toast.makeText(CustomerF_InfoActivity.this, "保存成功",
                                        Toast.LENGTH_LONG).show();
                            }
                        }

                        // Failures here produce no message and no retry.
                        @Override
                        public void onError(Call call, Exception e) {

                        }
                    });
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    // 保存前校验 (说明信息都不能为空)
    private void judge() {

        // Checks run in a fixed order, and only the first failure is reported before returning;
        // save proceeds only when all pass. Pickers are tested against their exact placeholder
        // text and text inputs against the empty string, so whitespace-only input passes. Customer
        // name and code are not checked.
        if (customerf_info_type.getText().toString().equals("请选择企业类型")) {
            Toast.makeText(CustomerF_InfoActivity.this, "请选择企业类型",
                    Toast.LENGTH_SHORT).show();
        } else if (customerf_info_khjb.getText().toString()
                .equals("请选择客户级别")) {
            Toast.makeText(CustomerF_InfoActivity.this, "请选择客户级别",
                    Toast.LENGTH_SHORT).show();
        } else if (customerf_info_fr.getText().toString().equals("")) {
            Toast.makeText(CustomerF_InfoActivity.this, "请输入法人名字",
                    Toast.LENGTH_SHORT).show();
        } else if (customerf_info_frtel.getText().toString().equals("")) {
            Toast.makeText(CustomerF_InfoActivity.this, "请输入法人联系方式",
                    Toast.LENGTH_SHORT).show();
        } else if (InputUtil.isPhone(customerf_info_frtel.getText().toString()) == false) {
            Toast.makeText(CustomerF_InfoActivity.this, "手机号输入有误",
                    Toast.LENGTH_SHORT).show();
        } else if (customerf_info_yyzz.getText().toString().equals("")) {
            Toast.makeText(CustomerF_InfoActivity.this, "请输入法营业执照号",
                    Toast.LENGTH_SHORT).show();
        } else if (customerf_info_yxq.getText().toString().equals("请选择有效期")) {
            Toast.makeText(CustomerF_InfoActivity.this, "请选择有效期",
                    Toast.LENGTH_SHORT).show();
        } else if (customerf_info_ziben.getText().toString().equals("")) {
            Toast.makeText(CustomerF_InfoActivity.this, "请输入注册资本",
                    Toast.LENGTH_SHORT).show();
        } else if (customerf_info_moneytype.getText().toString()
                .equals("请选择资本类型")) {
            Toast.makeText(CustomerF_InfoActivity.this, "请选择资本类型",
                    Toast.LENGTH_SHORT).show();
        } else if (customerf_info_zcdz.getText().toString().equals("")) {
            Toast.makeText(CustomerF_InfoActivity.this, "请输入注册地址",
                    Toast.LENGTH_SHORT).show();
        } else if (customerf_info_hangye.getText().toString()
                .equals("请选择事业部")) {
            Toast.makeText(CustomerF_InfoActivity.this, "请选择事业部",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Reached only when every check above has passed; the network state was already
            // checked by the caller.
            saveAndUpate();
        }

    }

    // 当前时间，作为时间选择控件的初始值
    private String DateTimeS() {
        // Gives the picker its starting value as the current local date and time, including hours
        // and minutes.
        Calendar ca = Calendar.getInstance();
        // 获取年月日 时分
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(ca.getTime());
    }

    /**
     * A single listener for every clickable field and button, dispatched by view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View view) {
            // Reports the click to VdsAgent before the switch; buttons without a case below fall
            // through to default and do nothing else.
            VdsAgent.onClick(this, view);
            Intent intent;
            switch (view.getId()) {
                // 客户级别选择
                case R.id.customerf_info_khjb:
                    intent = new Intent(CustomerF_InfoActivity.this,
                            ChooseActivity.class);
                    // The lookup list is passed to the chooser as a Serializable extra. Request
                    // codes 12 to 15 are set per chooser, but onActivityResult selects its branch
                    // by result code instead.
                    intent.putExtra("nnn", (Serializable) custLevel);
                    startActivityForResult(intent, 13);

                    break;
                // 选择所在事业部
                case R.id.customerf_info_hangye:
                    intent = new Intent(CustomerF_InfoActivity.this,
                            ChooseHangyeActivity.class);
                    intent.putExtra("hangye", (Serializable) tradeType);
                    startActivityForResult(intent, 14);
                    break;

                // 有效期限
                case R.id.customerf_info_yxq:
                    // The picker writes its choice straight into the validity TextView, so nothing
                    // for it reaches onActivityResult.
                    DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                            CustomerF_InfoActivity.this, DateTimeS());

                    dateTimePicKDialog.dateTimePicKDialog(customerf_info_yxq);

                    break;

                case R.id.customerf_info_type:
                    intent = new Intent(CustomerF_InfoActivity.this,
                            ChooseQiYeTypeActivity.class);
                    intent.putExtra("qiyetype", (Serializable) qiyeType);
                    startActivityForResult(intent, 12);
                    break;
                case R.id.customerf_info_moneytype:
                    intent = new Intent(CustomerF_InfoActivity.this,
                            ChooseMoneytypeActivity.class);
                    intent.putExtra("moneytype", (Serializable) moneyTypelist);
                    startActivityForResult(intent, 15);
                    break;
                // 保存 并修改信息
                case R.id.customerf_btn_bcxg:
                    // Checks connectivity before validation, so an offline user gets the network
                    // message even when fields are invalid.
                    if (!NetAvaliale.isNetworkAvailable(CustomerF_InfoActivity.this)) {
                        Toast.makeText(CustomerF_InfoActivity.this, "网络未连接",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        judge();
                    }
                    break;
                // 对账单
                case R.id.customerf_btn_dzd:
                    Intent intent2 = new Intent(CustomerF_InfoActivity.this,
                            AccountTableXxdzhActivity.class);

                    // Taken from the loaded entity, so this click needs a completed detail
                    // response.
                    String CLIENT_ID = String.valueOf(custinfoEntity.getEMPLOYEE_ID());
                    String CLIENT_NAME = custinfoEntity.getCR_BECR_NAME();
                    String CLIENT_CODE = custinfoEntity.getCR_BECR_CODE();

                    intent2.putExtra("CLIENT_ID", CLIENT_ID);
                    intent2.putExtra("CLIENT_NAME", CLIENT_NAME);
                    intent2.putExtra("CLIENT_CODE", CLIENT_CODE);

                    startActivity(intent2);

                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code each chooser returns (22, 7, 6 and 4), not on the request
        // code, so any result carrying one of these codes updates that field.
        switch (resultCode) {
            // 企业类型
            case 22:
                // The chooser returns a display label, not a code; the label is shown at once.
                String qiyetypeString = data.getStringExtra("qiye_type");
                customerf_info_type.setText(qiyetypeString);
                // Reverse lookup from label to code. The last matching FLAG wins, and with no
                // match qiyetype keeps its previous code while the new label is still shown.
                for (int i = 0; i < qiyeType.size(); i++) {
                    if (qiyetypeString.equals(qiyeType.get(i).getFLAG())) {
                        qiyetype = qiyeType.get(i).getCODE();
                    }
                }

                break;
            // 行业类型
            case 7:
                String hangyetypeString = data.getStringExtra("customer_hangye");
                customerf_info_hangye.setText(hangyetypeString);
                // Same reverse lookup; it sets hangye, which getParam sends as CR_TRADE_TYPE.
                for (int i = 0; i < tradeType.size(); i++) {
                    if (hangyetypeString.equals(tradeType.get(i).getFLAG())) {
                        hangye = tradeType.get(i).getCODE();
                    }
                }
                break;
            // 客户级别
            case 6:
                String customerlevelString = data.getStringExtra("customerlevel");
                customerf_info_khjb.setText(customerlevelString);
                // Maps the chosen label back into level; with no match the old code is kept.
                for (int i = 0; i < custLevel.size(); i++) {
                    if (customerlevelString.equals(custLevel.get(i).getFLAG())) {
                        level = custLevel.get(i).getCODE();
                    }
                }
                break;
            // 币种类型
            case 4:
                String moneytypeString = data.getStringExtra("money");
                customerf_info_moneytype.setText(moneytypeString);
                // Maps the chosen currency label back into fmoneytype, sent as MONEY_TYPE; with no
                // match the old code is kept.
                for (int i = 0; i < moneyTypelist.size(); i++) {
                    if (moneytypeString.equals(moneyTypelist.get(i).getFLAG())) {
                        fmoneytype = moneyTypelist.get(i).getCODE();
                    }
                }
                break;

            default:
                break;
        }
    }
}
