/*
 * Collects the extra customer details needed for a quick order and saves them to the server. The
 * incoming QCUSTNEXTBean supplies the name, ID number and marital-status list, and the user fills
 * in phone, address, grade, spouse data and a typed or scanned bank card. Text watchers and one
 * shared focus listener keep phoneflag, pophoneflag and bankflag current. The Next tap checks
 * those flags, then judgeInputInfo checks required fields, then saveCust posts JSON and opens
 * ChooseCarActivity on flag 1. The spouse panel's visibility is driven by the marital-status
 * result and by the mate data that CustomerApplication holds, which onResume reads.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.cameraocr.CardScanCamera;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseHYZKActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.QCUSTNEXTBean;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.AppManager;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.NetUtils;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.InputUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kernal.bankcard.BankCardRecogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 信息补充界面
 */

public class InfoSupplyActivity extends BaseActivity implements View.OnClickListener {
    private TextView bd_info_supply_tv_name;//姓名
    private TextView bd_info_supply_tv_idcardno;//身份证号
    private EditText bd_info_supply_et_phone;//客户用户手机
    private EditText bd_info_supply_et_txzz;//通讯常住地址
    private RelativeLayout bd_info_supply_rl_hyzk;//婚姻状况
    private LinearLayout bd_info_supply_ll_poxx;//配偶信息
    private TextView bd_info_supply_tv_po_name;//配偶姓名
    private TextView bd_info_supply_tv_po_idcardno;//配偶身份证号
    private EditText bd_info_supply_et_po_phone;//配偶手机号
    private EditText bd_info_supply_et_po_gzdw;//配偶工作单位
    private EditText bd_info_supply_et_bankcard;//银行卡卡号
    private RadioGroup bd_info_supply_rg_level;
    private RadioButton bd_info_supply_rb_a;
    private RadioButton bd_info_supply_rb_b;
    private RadioButton bd_info_supply_rb_c;
    private Button bd_info_supply_btn_next;
    private Button bd_info_supply_btn_add;
    private TextView bd_info_supply_tv_hyzk;
    /**
     * Set only by the three radio-button clicks and sent as CR_GRADE; stays "C级" if the user never
     * taps one.
     */
    private String level = "C级";//客户级别
    /**
     * Replaced only when a marital-status result matches an entry in hyTypeList; sent unchanged as
     * CR_MARRIAGE_STATE.
     */
    private String hyzk = "1";//婚姻状况
    private QCUSTNEXTBean qcustnextBean;
    private EmployeeBean employeeBean;
    private DBDao dao;
    private CustomerApplication application;
    /**
     * Starts false, so Next is refused until the phone field has held a valid number at least
     * once.
     */
    private boolean phoneflag;
    /**
     * Checked only while the spouse panel is visible, so an unmarried customer is never blocked by
     * it.
     */
    private boolean pophoneflag;
    /**
     * True when the card text is 16 to 19 characters long; Next checks it only when the card field
     * is non-empty.
     */
    private boolean bankflag;
    /**
     * Set from the card-scan result. bankcard_type stays null unless a scan returned, and
     * bank_pic_path is later passed to Util.getstream.
     */
    private String bankcard_no;
    private String bank_pic_path;
    private String bankcard_type;
    /**
     * Read from the intent in initView; the ID forwarded to ChooseCarActivity is taken from
     * qcustnextBean instead.
     */
    private String BECR_ID = "";//客户ID
    /**
     * Passed to the marital-status chooser and used afterwards to map the returned label to its
     * code.
     */
    List<CustomerZ_Add_Bean.DatasEntity.HyTypeListEntity> hyTypeList;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_info_supply);
        ((CustomerApplication) getApplication()).setMate_visible("");//上一个客户的配偶信息不带到本客户
        initTitle();
        initView();
        // Runs after this screen's own setup and asks AppManager to finish the activities it
        // tracks.
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        application = (CustomerApplication) this.getApplication();
        // Checked every time the screen returns, so spouse name and ID stored by
        // QuickEntryMateActivity appear here. Because onCreate cleared mate_visible, the first
        // resume always hides the panel.
        if (application.getMate_visible() == null || application.getMate_visible().equals("")) {
            bd_info_supply_ll_poxx.setVisibility(View.GONE);
        } else {
            bd_info_supply_ll_poxx.setVisibility(View.VISIBLE);
            bd_info_supply_tv_po_name.setText(application.getMate_name());
            bd_info_supply_tv_po_idcardno.setText(application.getMate_idcard());
        }
        // Re-enables Next when the user comes back, for example from ChooseCarActivity after a
        // successful save that left the button unclickable.
        bd_info_supply_btn_next.setClickable(true);
    }

    private void initView() {
        bd_info_supply_tv_name = (TextView) findViewById(R.id.bd_info_supply_tv_name);
        bd_info_supply_tv_idcardno = (TextView) findViewById(R.id.bd_info_supply_tv_idcardno);
        bd_info_supply_tv_hyzk = (TextView) findViewById(R.id.bd_info_supply_tv_hyzk);
        bd_info_supply_tv_po_name = (TextView) findViewById(R.id.bd_info_supply_tv_po_name);
        bd_info_supply_tv_po_idcardno = (TextView) findViewById(R.id.bd_info_supply_tv_po_idcardno);
        bd_info_supply_et_phone = (EditText) findViewById(R.id.bd_info_supply_et_phone);
        bd_info_supply_et_txzz = (EditText) findViewById(R.id.bd_info_supply_et_txzz);
        bd_info_supply_et_po_phone = (EditText) findViewById(R.id.bd_info_supply_et_po_phone);
        bd_info_supply_et_po_gzdw = (EditText) findViewById(R.id.bd_info_supply_et_po_gzdw);
        bd_info_supply_et_bankcard = (EditText) findViewById(R.id.bd_info_supply_et_bankcard);
        bd_info_supply_rg_level = (RadioGroup) findViewById(R.id.bd_info_supply_rg_level);
        bd_info_supply_rb_a = (RadioButton) findViewById(R.id.bd_info_supply_rb_a);
        bd_info_supply_rb_b = (RadioButton) findViewById(R.id.bd_info_supply_rb_b);
        bd_info_supply_rb_c = (RadioButton) findViewById(R.id.bd_info_supply_rb_c);
        bd_info_supply_rl_hyzk = (RelativeLayout) findViewById(R.id.bd_info_supply_rl_hyzk);
        bd_info_supply_ll_poxx = (LinearLayout) findViewById(R.id.bd_info_supply_ll_poxx);
        bd_info_supply_btn_next = (Button) findViewById(R.id.bd_info_supply_btn_next);
        bd_info_supply_btn_add = (Button) findViewById(R.id.bd_info_supply_btn_add);
        bd_info_supply_rb_a.setOnClickListener(this);
        bd_info_supply_rb_b.setOnClickListener(this);
        bd_info_supply_rb_c.setOnClickListener(this);
        bd_info_supply_rl_hyzk.setOnClickListener(this);
        bd_info_supply_btn_next.setOnClickListener(this);
        bd_info_supply_btn_add.setOnClickListener(this);

        //获取传递过来的数据
        qcustnextBean = (QCUSTNEXTBean) getIntent().getSerializableExtra("QCUSTNEXTBean");
        BECR_ID = getIntent().getStringExtra("BECR_ID");
        // With no bean, the name and ID views keep their layout text and hyTypeList stays null.
        if (qcustnextBean != null) {
            if (qcustnextBean.getDatas().getCustinfo().getCR_BECR_NAME() != null) {
                bd_info_supply_tv_name.setText(qcustnextBean.getDatas().getCustinfo().getCR_BECR_NAME());
            }
            if (qcustnextBean.getDatas().getCustinfo().getCR_NATU_IDCARD() != null) {
                bd_info_supply_tv_idcardno.setText(qcustnextBean.getDatas().getCustinfo().getCR_NATU_IDCARD());
            }
            hyTypeList = qcustnextBean.getDatas().getHyTypeList();
        }

        // One listener serves all three fields and branches on the view id.
        bd_info_supply_et_phone.setOnFocusChangeListener(listener);
        bd_info_supply_et_po_phone.setOnFocusChangeListener(listener);
        bd_info_supply_et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit, so the flag matches the current text even if focus
                // never leaves the field.
                if (!InputUtil.isPhone(bd_info_supply_et_phone.getText().toString())) {
                    phoneflag = false;
                } else {
                    phoneflag = true;
                }
            }
        });
        bd_info_supply_et_po_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!InputUtil.isPhone(bd_info_supply_et_po_phone.getText().toString())) {
                    pophoneflag = false;
                } else {
                    pophoneflag = true;
                }
            }
        });
        bd_info_supply_et_bankcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is tested. For example, 15 characters gives false, 16 or 19 give
                // true, and 20 gives false.
                if (Util.toStringUtil(bd_info_supply_et_bankcard).length() < 16 || Util.toStringUtil(bd_info_supply_et_bankcard).length() > 19) {
                    bankflag = false;
                } else {
                    bankflag = true;
                }
            }
        });
        bd_info_supply_et_bankcard.setOnFocusChangeListener(listener);
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("快捷报单");
    }

    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.bd_info_supply_et_phone:
                    // An empty field returns with no toast and leaves phoneflag as the text
                    // watcher last set it.
                    if (bd_info_supply_et_phone.getText().toString().equals("")) {
                        return;
                    }
                    if (!InputUtil.isPhone(bd_info_supply_et_phone.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "手机号格式有误", Toast.LENGTH_SHORT).show();
                        phoneflag = false;
                    } else {
                        phoneflag = true;
                    }
                    break;
                case R.id.bd_info_supply_et_po_phone:
                    if (bd_info_supply_et_po_phone.getText().toString().equals("")) {
                        return;
                    }
                    // Unlike the text watcher, a focus change also shows a toast when the format
                    // is wrong.
                    if (!InputUtil.isPhone(bd_info_supply_et_po_phone.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "配偶手机号格式有误", Toast.LENGTH_SHORT).show();
                        pophoneflag = false;
                    } else {
                        pophoneflag = true;
                    }
                    break;
                case R.id.bd_info_supply_et_bankcard:
                    if (bd_info_supply_et_bankcard.getText().toString().equals("")) {
                        return;
                    }
                    // Repeats the length rule of the card watcher but shows no toast; the error
                    // only appears when Next is tapped.
                    if (!Util.toStringUtil(bd_info_supply_et_bankcard).isEmpty()) {
                        if (Util.toStringUtil(bd_info_supply_et_bankcard).length() < 16 || Util.toStringUtil(bd_info_supply_et_bankcard).length() > 19) {
                            bankflag = false;
                        } else {
                            bankflag = true;
                        }
                    }
                    break;
            }
        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The buttons set level directly on click, so a programmatic check change would not
            // update it.
            case R.id.bd_info_supply_rb_a:
                level = "A级";
                break;
            case R.id.bd_info_supply_rb_b:
                level = "B级";
                break;
            case R.id.bd_info_supply_rb_c:
                level = "C级";
                break;
            case R.id.bd_info_supply_rl_hyzk:
                // Opens the chooser with request code 18 only when the bean carries a list;
                // onActivityResult handles the reply.
                if (qcustnextBean.getDatas().getHyTypeList() != null) {
                    Intent intent1 = new Intent(this, ZChooseHYZKActivity.class);
                    intent1.putExtra("hyzk", (Serializable) hyTypeList);
                    startActivityForResult(intent1, 18);
                }
                break;
            case R.id.bd_info_supply_btn_next:
                //按钮防抖动
                FaskClickUtil.disabledView(bd_info_supply_btn_next);
                if (FaskClickUtil.isFastClick()) {
                    return;
                }
                // Checks run in order: phone, then the card only when one was typed, then the
                // spouse phone only when its panel is visible. An empty card field therefore
                // passes even though bankflag is false.
                if (!phoneflag) {
                    Toast.makeText(getApplicationContext(), "手机号格式有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Util.toStringUtil(bd_info_supply_et_bankcard).isEmpty() && !bankflag) {
                    Toast.makeText(getApplicationContext(), "银行卡格式有误", Toast.LENGTH_SHORT).show();
                    return;
                } else if (bd_info_supply_ll_poxx.getVisibility() == View.VISIBLE && !pophoneflag) {
                    Toast.makeText(getApplicationContext(), "配偶手机号格式有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Blocks double submission. Every failure path in judgeInputInfo and in the
                // request callbacks sets it back to clickable.
                bd_info_supply_btn_next.setClickable(false);
                judgeInputInfo();
                break;
            case R.id.bd_info_supply_btn_add:
                // Request code 3 routes the scan result to onActivityResult, which receives the
                // devCode that the recogniser library needs.
                Intent intent2 = new Intent(this, CardScanCamera.class);//识别银行卡
                intent2.putExtra("devCode", Devcode.devcode);
                intent2.putExtra("CopyrightInfo", "");//版权信息
                startActivityForResult(intent2, 3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                // A null result leaves the card fields unchanged. Otherwise the fourth entry of
                // the lookup array becomes the card type, and setting the text fires the card
                // watcher, which recomputes bankflag.
                if (data != null) {
                    bankcard_no = data.getStringExtra("StringS");
                    bank_pic_path = data.getStringExtra("PicAll");
                    String[] bankinfo = new BankCardRecogUtils(this).getBankInfo(Devcode.devcode, bankcard_no);
                    bankcard_type = bankinfo[3];
                    bd_info_supply_et_bankcard.setText(Util.toStringUtil(bankcard_no));
                }
                break;
            case 18:
                if (data != null) {
                    String customer_hy = data.getStringExtra("customer_hy");
                    bd_info_supply_tv_hyzk.setText(customer_hy);
                    // Compares the returned label with each entry's FLAG. If several entries
                    // match, the last one wins; if none match, hyzk keeps its previous code.
                    for (int i = 0; i < hyTypeList.size(); i++) {
                        if (customer_hy.equals(hyTypeList.get(i).getFLAG())) {
                            hyzk = hyTypeList.get(i).getCODE();
                        }
                    }
                    //婚姻状况为配偶为已婚，要求录入配偶信息，其它情况配偶字段不需要录入
                    if (hyzk.equals("21") || hyzk.equals("22") || hyzk.equals("23") || hyzk.equals("3")) {
                        bd_info_supply_ll_poxx.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(this, QuickEntryMateActivity.class);
                        startActivity(intent);
                    } else {
                        // Clearing mate_visible keeps onResume from re-showing the panel. Emptying
                        // the spouse views makes saveCust send blank spouse fields rather than
                        // stale ones.
                        application.setMate_visible("");
                        bd_info_supply_ll_poxx.setVisibility(View.INVISIBLE);
                        //清空配偶控件的信息
                        bd_info_supply_tv_po_name.setText("");
                        bd_info_supply_tv_po_idcardno.setText("");
                        bd_info_supply_et_po_phone.setText("");
                        bd_info_supply_et_po_gzdw.setText("");
                    }
                }
                break;
        }
    }

    /**
     * 判断输入信息是否完整
     */
    private void judgeInputInfo(){
        // The required-field set depends on the panel. When it is visible, the four spouse fields
        // are added to phone, address and a chosen marital status, and "请选择" is the label that
        // means no status was picked.
        if(bd_info_supply_ll_poxx.getVisibility()==View.VISIBLE){
            //配偶信息显示
            if(!bd_info_supply_et_phone.getText().toString().trim().equals("")&&!bd_info_supply_et_txzz.getText().toString().trim().equals("")&&!bd_info_supply_tv_hyzk.getText().toString().equals("请选择")&&
                    !bd_info_supply_tv_po_name.getText().toString().trim().equals("")&&!bd_info_supply_tv_po_idcardno.getText().toString().trim().equals("")&&!bd_info_supply_et_po_phone.getText().toString().trim().equals("")&&!bd_info_supply_et_po_gzdw.getText().toString().trim().equals("")){
                saveCust();
            }else {
                // Restores the button that onClick disabled, so the user can correct the fields
                // and try again.
                bd_info_supply_btn_next.setClickable(true);
                Toast.makeText(this, "请把信息填写完整", Toast.LENGTH_SHORT).show();
            }
        }else {
            //配偶信息隐藏
            if(!bd_info_supply_et_phone.getText().toString().trim().equals("")&&!bd_info_supply_et_txzz.getText().toString().trim().equals("")&& !bd_info_supply_tv_hyzk.getText().toString().equals("请选择")){
                saveCust();
            }else {
                bd_info_supply_btn_next.setClickable(true);
                Toast.makeText(this, "请把信息填写完整", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * 保存数据接口请求参数
     */
    public void saveCust() {
        // The loading dialog is dismissed in both callbacks below, whichever outcome occurs.
        showLoadingProgressDialog(this);
        //查看当前登录人
        dao = new DBDao(this);
        // The logged-in employee is read from the local database and supplies the header and the
        // EMPLOYEE_* body fields.
        employeeBean = dao.select();
        application = (CustomerApplication) InfoSupplyActivity.this.getApplication();
        // Spouse keys are always put into this map. When no spouse was entered they carry the
        // empty view texts.
        Map<String, Object> custinfo = new HashMap<>(); //客户信息map
        custinfo.put("CR_BECR_NAME", Util.toStringUtil(bd_info_supply_tv_name.getText().toString()));//姓名
        custinfo.put("CR_BECR_CODE",qcustnextBean.getDatas().getCustinfo().getCR_BECR_CODE());// 客户编号
        custinfo.put("CR_NATU_MAILING_ADDRESS",Util.toStringUtil(bd_info_supply_et_txzz));//通讯地址
        custinfo.put("CR_MARRIAGE_STATE", hyzk);//婚姻状态
        custinfo.put("CR_NATU_MOBILE", Util.toStringUtil(bd_info_supply_et_phone));
        custinfo.put("CR_GRADE", level);//客户级别
        custinfo.put("CR_NATU_IDCARD",Util.toStringUtil(bd_info_supply_tv_idcardno.getText().toString()));//身份证号
        custinfo.put("CR_NATU_MATE_NAME",Util.toStringUtil(bd_info_supply_tv_po_name.getText().toString()));//配偶姓名
        custinfo.put("CR_NATU_MATE_IDCARD", Util.toStringUtil(bd_info_supply_tv_po_idcardno.getText().toString()));
        custinfo.put("CR_NATU_MATE_MOBILE", Util.toStringUtil(bd_info_supply_et_po_phone));
        custinfo.put("CR_NATU_MATE_WORK_UNITS", Util.toStringUtil(bd_info_supply_et_po_gzdw));
        custinfo.put("CR_CUST_LEVEL","1");
        custinfo.put("CR_SIGN_WAY",application.getCr_sign_way());//签名方式
        // Card data goes in a separate map under "anycar". If no scan happened, the type and
        // picture path are still null at this point.
        Map<String, Object> anycar = new HashMap<>(); //银行卡信息map
        anycar.put("CR_OPEN_BANK", bankcard_type);//银行卡种类
        anycar.put("CR_BANK_ACCOUNTS", Util.toStringUtil(bd_info_supply_et_bankcard));//银行卡卡号
        anycar.put("CR_BANK_PHOPO", Util.getstream(bank_pic_path));//银行卡转流
        // The request body nests custinfo and anycar beside the employee fields. Gson's default
        // settings drop entries whose value is null, so an unscanned card type is omitted.
        Map<String, Object> userinfo = new HashMap<String, Object>();//发送对象
        userinfo.put("custinfo",custinfo);
        userinfo.put("anycar",anycar);
        userinfo.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        userinfo.put("EMPLOYEE_NAME", employeeBean.getEMPLOYEE_NAME());
        userinfo.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
        userinfo.put("EMPLOYEE_ISDEPT", employeeBean.getEMPLOYEE_ISDEPT());
        String gson = new GsonBuilder().create().toJson(userinfo);
        // Posts the JSON with 20-second read, write and connect timeouts and sends the employee
        // code as a header as well.
        OkHttpUtils//
                .postJson()//
                .url("https://203.0.113.1:8080/appservice/customer/qsaveCust")//
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(gson)//
                .build()//
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Tells a missing network apart from any other error; every other
                        // exception is reported as a timeout.
                        if (!NetUtils.isNetworkConnected(InfoSupplyActivity.this)) {
                            Toast.makeText(getApplicationContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "连接超时", Toast.LENGTH_SHORT).show();
                        }
                        dismissProgressDialog();
                        bd_info_supply_btn_next.setClickable(true);
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        QCUSTNEXTBean bean = gson.fromJson(response, QCUSTNEXTBean.class);
                        // The "用户已存在" message is checked before the flag, so that toast wins even
                        // when flag is 1.
                        int flag=bean.getFlag();
                        if(bean.getMsg().contains("用户已存在")){
                            Toast.makeText(getApplicationContext(), "用户已存在", Toast.LENGTH_SHORT).show();
                        }else if(flag==1){
                            //获取到数据进行跳页
                            Intent intent = new Intent(InfoSupplyActivity.this, ChooseCarActivity.class);
                            intent.putExtra("BECR_NAME", bd_info_supply_tv_name.getText().toString());
                            intent.putExtra("BECR_ID", qcustnextBean.getDatas().getCustinfo().getBECR_ID());
                            startActivity(intent);
                        }else {
                            // Any other flag re-enables Next so the user can submit again.
                            bd_info_supply_btn_next.setClickable(true);
                            Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after each of the three branches, closing the dialog opened in
                        // saveCust.
                        dismissProgressDialog();
                    }
                });
    }
}
