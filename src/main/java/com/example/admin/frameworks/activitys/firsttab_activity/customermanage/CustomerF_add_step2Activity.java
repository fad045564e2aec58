/*
 * Builds the second step of adding a corporate customer: it loads the signed-in employee from the
 * local database, then posts the customer name and code held in the application object to the
 * server. The reply either reports that the customer already exists, setting an overdue tag when
 * needed, or fills in the customer number, name and credit code along with four option lists. Each
 * picker passes its list to a chooser activity, and onActivityResult turns the chosen label back
 * into the matching CODE. The save button validates the form in a fixed order, builds the JSON
 * body in getSaveParam, and posts it in saveFaren, which closes the screen once the server reports
 * success. The chooser lists are only filled by a successful first response, so pickers and result
 * handling depend on that response having arrived.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.FChooseActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.FHangyeChooseActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.FKindChooseActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.FMoneyChooseActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerF_Add_Bean;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.StatueBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.InputUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

public class CustomerF_add_step2Activity extends BaseActivity implements View.OnClickListener{
    ImageView iv_titlebar_left;
    TextView tv_titlebar_title;

    /*页面控件控件*/
    TextView customerf_add_khbh;// 客户编号
    TextView customerf_add_khjb;// 客户级别
    TextView customerf_add_hangye;// 客户行业
    TextView customerf_add_moneytype;//选择币种
    ImageView customerf_add_tag;// 逾期标识
    TextView customerf_add_type;//选择企业类型
    TextView customerf_add_yxq;//选择营业执照有效期
    EditText customerf_add_name;//客户名称
    EditText customerf_add_code;//征信代码
    EditText customerf_add_fr;//法人
    EditText customerf_add_frtel;//法人电话
    EditText customerf_add_yyzz;//营业执照号
    EditText customerf_add_ziben;//注册资金
    EditText customerf_add_zcdz;//注册地址
    /**
     * Save button; its click runs the network check, then validation, then the save request.
     */
    Button customerf_add_bcxg;
    /**
     * Holds the CODE of the chosen enterprise type, not its label; it stays null until a chooser
     * result with a matching label arrives.
     */
    String qiye;//企业类型
    String hangye;//所属行业
    /**
     * Currency CODE sent as MONEY_TYPE; it starts as "1", so that value is sent unless a currency
     * result replaces it.
     */
    String money="1";//注册资本币种
    String level;//客户级别

    /*DB查询*/
    DBDao dao;
    /**
     * Loaded once in initView from the local database; its EMPLOYEE_CODE is sent as a header on
     * both server requests, and its fields are copied into the save body.
     */
    EmployeeBean employeeBean;
    CustomerApplication application;



    /*企业类型*/
    List<CustomerF_Add_Bean.DatasEntity.QiyeTypeListEntity> qiyeList;
    /*客户级别*/
    List<CustomerF_Add_Bean.DatasEntity.CustLevelEntity> custLevel;
    /*所属行业*/
    List<CustomerF_Add_Bean.DatasEntity.TradeTypeListEntity> hangyeList;
    /*注册资本*/
    List<CustomerF_Add_Bean.DatasEntity.CurrencyListEntity> moneyList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_customerf_add_step2);
        initTitle();
        initView();
    }

    private void initTitle() {
        iv_titlebar_left = (ImageView) findViewById(R.id.iv_titlebar_left);
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("添加客户");
    }
    private void initView() {
        customerf_add_khbh = (TextView) findViewById(R.id.customerf_add_khbh);
        customerf_add_khjb = (TextView) findViewById(R.id.customerf_add_khjb);
        customerf_add_hangye = (TextView) findViewById(R.id.customerf_add_hangye);
        customerf_add_moneytype = (TextView) findViewById(R.id.customerf_add_moneytype);
        customerf_add_tag = (ImageView) findViewById(R.id.customerf_add_tag);
        customerf_add_type = (TextView) findViewById(R.id.customerf_add_type);
        customerf_add_yxq = (TextView) findViewById(R.id.customerf_add_yxq);
        customerf_add_name = (EditText) findViewById(R.id.customerf_add_name);
        customerf_add_code = (EditText) findViewById(R.id.customerf_add_code);
        customerf_add_fr = (EditText) findViewById(R.id.customerf_add_fr);
        customerf_add_frtel = (EditText) findViewById(R.id.customerf_add_frtel);
        customerf_add_yyzz = (EditText) findViewById(R.id.customerf_add_yyzz);
        customerf_add_ziben = (EditText) findViewById(R.id.customerf_add_ziben);
        customerf_add_zcdz = (EditText) findViewById(R.id.customerf_add_zcdz);
        customerf_add_bcxg = (Button) findViewById(R.id.customerf_add_bcxg);
        // DBDao.select() supplies the employee record that the department check below and both
        // requests read.
        dao=new DBDao(CustomerF_add_step2Activity.this);
        employeeBean=dao.select();
        application= (CustomerApplication) getApplication();
        // For the "CA" department the industry field is fixed: it gets preset text, a grey colour
        // and no click listener, so hangye is never set from a chooser in that case.
        if (employeeBean.getEMPLOYEE_ISDEPT().equals("CA")){
            customerf_add_hangye.setText("汽车金融事业部");
            customerf_add_hangye.setTextColor(getResources().getColor(R.color.gray));
            customerf_add_hangye.setClickable(false);
        }else{
            customerf_add_hangye.setOnClickListener(this);
        }
        // Starts the lookup request as soon as the views are bound; the option lists are filled
        // asynchronously when the reply arrives.
        String jsonString = getHeTongCode();
        parseAndsetAdapter(jsonString);
        customerf_add_bcxg.setOnClickListener(this);
        customerf_add_type.setOnClickListener(this);
        customerf_add_khjb.setOnClickListener(this);
        customerf_add_moneytype.setOnClickListener(this);
        customerf_add_yxq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customerf_add_bcxg:
                // Only saving needs the network; the pickers and the date dialog work offline.
                if (NetAvaliale.isNetworkAvailable(this)) {
                    try {
                        // A ParseException from reading the validity date in getSaveParam is only
                        // printed, so the user gets no message in that case.
                        inputJudge();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "网络未连接", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.customerf_add_type:
                // Each picker sends its current list as a Serializable extra; the request codes 1
                // to 4 are not read back, since onActivityResult dispatches on the result code
                // alone.
                Intent intent1=new Intent(CustomerF_add_step2Activity.this, FChooseActivity.class);
                intent1.putExtra("fkind", (Serializable) qiyeList);
                startActivityForResult(intent1,1);
                break;
            case R.id.customerf_add_khjb:
                Intent intent2=new Intent(CustomerF_add_step2Activity.this, FKindChooseActivity.class);
                intent2.putExtra("flevel", (Serializable) custLevel);
                startActivityForResult(intent2,2);
                break;
            case R.id.customerf_add_moneytype:
                Intent intent3=new Intent(CustomerF_add_step2Activity.this, FMoneyChooseActivity.class);
                intent3.putExtra("fmoney", (Serializable) moneyList);
                startActivityForResult(intent3,3);
                break;
            case R.id.customerf_add_hangye:
                Intent intent4=new Intent(CustomerF_add_step2Activity.this, FHangyeChooseActivity.class);
                intent4.putExtra("ghangye", (Serializable) hangyeList);
                startActivityForResult(intent4,4);
                break;
            case R.id.customerf_add_yxq:
                // The current time, in the same Chinese date pattern, seeds the picker, and the
                // dialog is given the validity text view to show the chosen date.
                String s1 = DateTimeS();
                DateTimePickDialogUtil dateTPicker = new DateTimePickDialogUtil(CustomerF_add_step2Activity.this, s1);
                dateTPicker.dateTimePicKDialog(customerf_add_yxq);
                break;
        }
    }

    /**
     * Formats now as four-digit year, 年, month, 月, day, 日, then hours and minutes; getSaveParam
     * later parses only the date part of such text.
     */
    private String DateTimeS() {// 获取现在的时间
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return formatter.format(calendar.getTime());
    }


    /**
     * Produces {"custinfo":{"CR_BECR_TYPE":2,"CR_BECR_NAME":…,"CR_PUB_CODE":…}}, taking name and
     * code from the application object that the earlier step filled; the type here is the number
     * 2, while the save body uses the string "2".
     */
    private String getHeTongCode() {
        application= (CustomerApplication) getApplication();
        Map map = new HashMap();
        map.put("CR_BECR_TYPE", 2);
        map.put("CR_BECR_NAME", application.getAddz_name());
        map.put("CR_PUB_CODE", application.getAddz_id());
        Map map2 = new HashMap();
        map2.put("custinfo",map);
        return new GsonBuilder().create().toJson(map2);
    }
    /**
     * Despite the name, this posts the lookup JSON and, on reply, either flags an existing
     * customer or stores the server data and option lists in fields; nothing is bound to an
     * adapter here.
     */
    private void parseAndsetAdapter(String jsonString) {
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/customer/corpnext")
                .addHeader("EMPLOYEE_CODE",employeeBean.getEMPLOYEE_CODE())
                                .content(jsonString)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e) {
                                        // The failure toast is shown only while the network is up,
                                        // so a request that fails while offline stays silent.
                                        if (NetAvaliale.isNetworkAvailable(CustomerF_add_step2Activity.this)) {
                                            Toast.makeText(CustomerF_add_step2Activity.this, "请求失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    @Override
                                    public void onResponse(String response) {
                                        Gson gson = new Gson();
                                       CustomerF_Add_Bean bean = gson.fromJson(response, CustomerF_Add_Bean.class);
                                        // An existing customer is detected by exact match on the
                                        // message text; in that branch the option lists stay unset
                                        // and only the overdue tag may change, when REM_PAY_COUNT
                                        // is above zero.
                                        if (bean.getMsg().equals("数据已存在[用户已存在]")) {
                                            Toast.makeText(CustomerF_add_step2Activity.this, "用户已存在", Toast.LENGTH_SHORT).show();
                                            if (bean.getDatas().getREM_PAY_COUNT() > 0) {
                                                customerf_add_tag.setBackgroundResource(R.drawable.tag_yuqi);
                                            }
                                        } else {
                                            // For a new customer the server supplies the customer
                                            // number and echoes name and credit code; the four
                                            // lists kept below are what the pickers later pass on
                                            // and what the result handler searches.
                                            customerf_add_khbh.setText(bean.getDatas().getCustinfo().getCR_BECR_CODE());
                                            customerf_add_name.setText(bean.getDatas().getCustinfo().getCR_BECR_NAME());
                                            customerf_add_code.setText(bean.getDatas().getCustinfo().getCR_CORP_ORAGNIZATION_CODE());
                                            qiyeList = bean.getDatas().getQiyeTypeList();
                                            custLevel = bean.getDatas().getCustLevel();
                                            hangyeList = bean.getDatas().getTradeTypeList();
                                            moneyList = bean.getDatas().getCurrencyList();
                                        }
                                    }
                                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, which carries which chooser answered: 2 enterprise type, 3
        // level, 4 currency, 5 industry; each case reads its own extra key.
        switch (resultCode) {
            case 2:
                String Fcustomerkind=data.getStringExtra("Fcustomerkind");
                customerf_add_type.setText(Fcustomerkind);
                // Finds the entry whose FLAG equals the chosen label and keeps its CODE; the loop
                // has no break, so with duplicate labels the last match wins, and with no match
                // the earlier value stays.
                for (int i=0;i<qiyeList.size();i++){
                    if (Fcustomerkind.equals(qiyeList.get(i).getFLAG())){
                        qiye=qiyeList.get(i).getCODE();
                    }
                }
                break;
            case 3:
                String Fcustomerlevel=data.getStringExtra("Fcustomerlevel");
                customerf_add_khjb.setText(Fcustomerlevel);
                for (int i=0;i<custLevel.size();i++){
                    if (Fcustomerlevel.equals(custLevel.get(i).getFLAG())){
                        level=custLevel.get(i).getCODE();
                    }
                }
                break;
            case 4:
                String Fcustomermoney=data.getStringExtra("Fcustomermoney");
                customerf_add_moneytype.setText(Fcustomermoney);
                for (int i=0;i<moneyList.size();i++){
                    if (Fcustomermoney.equals(moneyList.get(i).getFLAG())){
                        money=moneyList.get(i).getCODE();
                    }
                }
                break;
            case 5:
                String Fcustomerhangye=data.getStringExtra("Fcustomerhangye");
                customerf_add_hangye.setText(Fcustomerhangye);
                for (int i=0;i<hangyeList.size();i++){
                    if (Fcustomerhangye.equals(hangyeList.get(i).getFLAG())){
                        hangye=hangyeList.get(i).getCODE();
                    }
                }
                break;
        }
    }

    /**
     * Builds the save body: the employee fields at the top level, "custinfo" with the customer
     * fields, and "rmationinfo" with the legal person's name and phone; the codes come from the
     * chooser fields, and the rest is read straight from the views.
     */
    public String getSaveParam() throws ParseException {
        application= (CustomerApplication) getApplication();
        Map map = new HashMap();
        map.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        map.put("EMPLOYEE_NAME", employeeBean.getEMPLOYEE_NAME());
        map.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
        map.put("EMPLOYEE_ISDEPT", employeeBean.getEMPLOYEE_ISDEPT());
        SimpleDateFormat format0 = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        // format0 reads only the leading year-month-day part, and SimpleDateFormat.parse ignores
        // trailing text, so a value that also carries " HH:mm" still parses with the time dropped;
        // format1 then writes it as yyyy-MM-dd. The placeholder text would throw here, but
        // inputJudge rejects it first.
        Date date=format0.parse(customerf_add_yxq.getText().toString());
        Map map2=new HashMap();
        // The name is taken from the application object, not from the editable name field, so
        // edits to that field are not sent.
        map2.put("CR_BECR_NAME",application.getAddz_name());
        map2.put("CR_CORP_ENTERPRISES_PROPERTY",qiye);
        map2.put("CR_CORP_BUSINESS_LICENSE",customerf_add_yyzz.getText().toString());
        map2.put("CR_CORP_PERIOD_VALIDITY",format1.format(date));
        map2.put("CR_CORP_REGISTE_CAPITAL",customerf_add_ziben.getText().toString());
        map2.put("MONEY_TYPE",money);
        map2.put("CR_CORP_REGISTE_ADDRESS",customerf_add_zcdz.getText().toString());
        map2.put("CR_TRADE_TYPE",hangye);
        map2.put("CR_CUST_LEVEL",level);
        map2.put("CR_BECR_CODE",customerf_add_khbh.getText().toString());
        map2.put("CR_BECR_TYPE","2");
        map2.put("CR_CORP_ORAGNIZATION_CODE",customerf_add_code.getText().toString());
        // The legal person's details go in their own object, separate from custinfo.
        Map map3=new HashMap();
        map3.put("RMATION_NAME",customerf_add_fr.getText().toString());
        map3.put("RMATION_PHONE1",customerf_add_frtel.getText().toString());

        map.put("custinfo", map2);
        map.put("rmationinfo",map3);
        return new GsonBuilder().create().toJson(map);
    }


    /**
     * Posts the body built by getSaveParam to the save endpoint with the employee code header; the
     * result is reported only through toasts.
     */
    public void saveFaren(String content) {
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/customer/saveCorp")
                .addHeader("EMPLOYEE_CODE",employeeBean.getEMPLOYEE_CODE())
                .content(content)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Unlike the lookup request, a failed save always shows a message, telling
                        // a server error apart from a missing connection.
                        if (NetAvaliale.isNetworkAvailable(CustomerF_add_step2Activity.this)) {
                            Toast.makeText(CustomerF_add_step2Activity.this, "服务器连接异常", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CustomerF_add_step2Activity.this, "网络未连接", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        StatueBean statuebean = gson.fromJson(response, StatueBean.class);
                        // Only flag 1 counts as success and closes this screen; any other flag
                        // keeps the form open so the user can retry.
                        if (statuebean.getFlag() == 1) {
                            Toast.makeText(CustomerF_add_step2Activity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(CustomerF_add_step2Activity.this, "保存失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Checks the fields in a fixed order and shows a toast only for the first failure; the picker
     * checks compare the views' text with exact placeholder strings, so they rely on those strings
     * matching the layout's initial text.
     */
    private void inputJudge() throws ParseException {
        if (customerf_add_type.getText().toString().equals("请选择企业类型")) {
            Toast.makeText(this, "请选择企业类型", Toast.LENGTH_SHORT).show();
        } else if (customerf_add_khjb.getText().toString().equals("请选择客户级别")) {
            Toast.makeText(this, "请选择客户级别", Toast.LENGTH_SHORT).show();
        } else if (customerf_add_fr.getText().toString().equals("")) {
            Toast.makeText(this, "请输入法人代表", Toast.LENGTH_SHORT).show();
        } else if (customerf_add_frtel.getText().toString().equals("")) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else if (!InputUtil.isPhone(customerf_add_frtel.getText().toString())) {
            Toast.makeText(this, "输入手机号码有误", Toast.LENGTH_SHORT).show();
        } else if (customerf_add_yyzz.getText().toString().equals("")) {
            Toast.makeText(this, "请输入营业执照号", Toast.LENGTH_SHORT).show();
        } else if (customerf_add_yxq.getText().toString().equals("请选择有效期")) {
            Toast.makeText(this, "请选择有效期", Toast.LENGTH_SHORT).show();
        } else if (customerf_add_moneytype.getText().toString().equals("选择币种")) {
            Toast.makeText(this, "请选择币种", Toast.LENGTH_SHORT).show();
        } else if (customerf_add_ziben.getText().toString().equals("")) {
            Toast.makeText(this, "请输入注册资金", Toast.LENGTH_SHORT).show();
        }  else if (customerf_add_moneytype.getText().toString().equals("请选择资本类型")) {
            Toast.makeText(this, "请选择资本类型", Toast.LENGTH_SHORT).show();
        }  else if (customerf_add_zcdz.getText().toString().equals("")) {
            Toast.makeText(this, "请输入注册地址", Toast.LENGTH_SHORT).show();
        } else if (customerf_add_hangye.getText().toString().equals("选择事业部")) {
            Toast.makeText(this, "请选择所属行业", Toast.LENGTH_SHORT).show();
        } else {
               //保存法人资料
                String saveparam = getSaveParam();
                saveFaren(saveparam);
        }
    }
}
