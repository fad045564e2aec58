/*
 * Screen where an employee completes a customer's record and then moves on to vehicle selection.
 * On creation it loads the employee from the local database and posts the incoming customer JSON
 * to a detail endpoint, which fills in the name, ID card and marital status. Text watchers and a
 * shared focus listener keep three validity flags current, and the Next button checks them before
 * judgeInputInfo checks the required fields and saveCust posts everything to a save endpoint. The
 * spouse block is shown or hidden from the chosen marital code and from the mate values held on
 * the CustomerApplication object, which onResume reads each time the screen returns.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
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
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.ChooseCarActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.QuickEntryMateActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.QCUSTNEXTBean;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.NetUtils;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.InputUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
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

//信息补充的界面
public class ProcessInfoSupplyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * All view references are bound once in initView; the listeners and validation below read them
     * directly.
     */
    private TextView bd_info_supply_tv_name, bd_info_supply_tv_idcardno, bd_info_supply_tv_hyzk;
    private EditText bd_info_supply_et_phone, bd_info_supply_et_txzz, bd_info_supply_et_po_phone, bd_info_supply_et_po_gzdw, bd_info_supply_et_bankcard;
    private RadioGroup bd_info_supply_rg_level;
    private RadioButton bd_info_supply_rb_a, bd_info_supply_rb_b, bd_info_supply_rb_c;
    private RelativeLayout bd_info_supply_rl_hyzk;
    private TextView bd_info_supply_tv_po_name, bd_info_supply_tv_po_idcardno;
    private LinearLayout bd_info_supply_ll_poxx;
    private Button bd_info_supply_btn_next, bd_info_supply_btn_add;

    /**
     * Reassigned from getApplication() in onResume, onActivityResult and saveCust, so it is set
     * before any of them use it.
     */
    private CustomerApplication application;
    private DBDao dao;
    /**
     * Loaded once from DBDao in initView; supplies the EMPLOYEE_CODE header for the detail request
     * and the four employee fields in the save request.
     */
    private EmployeeBean employeeBean;

    /**
     * Stays null until the detail request succeeds; the marital chooser refuses to open while it
     * is null or empty.
     */
    List<CustomerZ_Add_Bean.DatasEntity.HyTypeListEntity> hyTypeList;
    /**
     * Also null until the detail request succeeds; the Next button refuses to proceed while it is
     * null, and saveCust reads CR_BECR_CODE from it.
     */
    CustomerZ_Add_Bean.DatasEntity.CustinfoEntity custinfoEntity;

    /**
     * Sent as CR_GRADE. It changes only when a grade radio button is clicked, so the default is
     * sent if the user never taps one.
     */
    private String level = "C级";
    /**
     * Marital code sent as CR_MARRIAGE_STATE. It starts at "1" and is overwritten by a match in
     * the detail response, by the chooser result, or by the request-code-6 reset.
     */
    private String hyzk = "1";
    /**
     * Taken from the launching intent and passed on unchanged as BECR_ID to ChooseCarActivity.
     */
    private String kehu_id;
    /**
     * These three are set only by the card-scan result, so they stay null when the card number is
     * typed by hand.
     */
    private String bankcard_no;
    private String bank_pic_path;
    private String bankcard_type;
    /**
     * All three start false. phoneflag must be true to continue, pophoneflag is checked only while
     * the spouse block is visible, and bankflag only when the card field is non-empty.
     */
    private boolean phoneflag, pophoneflag, bankflag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_supply);
        ((CustomerApplication) getApplication()).setMate_visible("");//上一个客户的配偶信息不带到本客户
        initTitle();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the user returns from the mate or chooser screens, so the spouse
        // block is refreshed from the application each time.
        application = (CustomerApplication) getApplication();
        if (application.getMate_visible() == null || application.getMate_visible().equals("")) {
            // INVISIBLE hides the spouse block but keeps its layout space. judgeInputInfo and the
            // Next checks use this visibility to decide whether spouse fields are required.
            bd_info_supply_ll_poxx.setVisibility(View.INVISIBLE);
        } else {
            bd_info_supply_ll_poxx.setVisibility(View.VISIBLE);
            bd_info_supply_tv_po_name.setText(application.getMate_name());
            bd_info_supply_tv_po_idcardno.setText(application.getMate_idcard());
        }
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

        dao = new DBDao(this);
        employeeBean = dao.select();

        Intent intent = getIntent();
        // The extra is sent unchanged as the body of the detail request.
        String json = intent.getStringExtra("CustomerZ");
        kehu_id = intent.getStringExtra("kehu_id");

        // The request is asynchronous, so the listeners below are attached before any server data
        // arrives.
        parseAndsetAdapter(json);

        bd_info_supply_rb_a.setOnClickListener(this);
        bd_info_supply_rb_b.setOnClickListener(this);
        bd_info_supply_rb_c.setOnClickListener(this);
        bd_info_supply_rl_hyzk.setOnClickListener(this);
        bd_info_supply_btn_next.setOnClickListener(this);
        bd_info_supply_btn_add.setOnClickListener(this);
        // Both phone fields and, further down, the bank field share one focus listener, which
        // switches on the view id.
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
                // Runs after every edit and silently recomputes the flag from the full text, so
                // the flag always matches the current contents; only the focus listener shows a
                // toast.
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
                // Only the length is checked, with a valid range of 16 to 19 inclusive: 15
                // characters gives false, and 16 or 19 gives true.
                if (Util.toStringUtil(bd_info_supply_et_bankcard).length() < 16 || Util.toStringUtil(bd_info_supply_et_bankcard).length() > 19) {
                    bankflag = false;
                } else {
                    bankflag = true;
                }
            }
        });
        bd_info_supply_et_bankcard.setOnFocusChangeListener(listener);
    }

    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.bd_info_supply_et_bankcard:
                    // An empty field returns early and leaves bankflag as the text watcher last
                    // set it. Next does not need the flag in that case.
                    if (bd_info_supply_et_bankcard.getText().toString().equals("")) {
                        return;
                    }
                    if (!Util.toStringUtil(bd_info_supply_et_bankcard).isEmpty()) {
                        if (Util.toStringUtil(bd_info_supply_et_bankcard).length() < 16 || Util.toStringUtil(bd_info_supply_et_bankcard).length() > 19) {
                            bankflag = false;
                        } else {
                            bankflag = true;
                        }
                    }
                    break;
                case R.id.bd_info_supply_et_phone:
                    if (bd_info_supply_et_phone.getText().toString().equals("")) {
                        return;
                    }
                    // hasFocus is not checked, so this validation and its toast run both when the
                    // field gains focus and when it loses it.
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
                    if (!InputUtil.isPhone(bd_info_supply_et_po_phone.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "配偶手机号格式有误", Toast.LENGTH_SHORT).show();
                        pophoneflag = false;
                    } else {
                        pophoneflag = true;
                    }
                    break;
            }
        }
    };

    private void initTitle() {

        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("快捷报单");
    }

    /**
     * Posts the customer JSON to the detail endpoint and fills the header fields and the marital
     * code from the reply. It is called only from initView.
     */
    public void parseAndsetAdapter(String json) {
        // Every path of the callback below dismisses this dialog: the error path, the flag-0
        // return and the normal end.
        showLoadingProgressDialog(this);
        String url = "https://203.0.113.10:8080/appservice/customer/custDetail";
        // The employee code goes in a header, and the body is exactly the JSON passed in.
        OkHttpUtils.postJson().url(url)
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgressDialog();

                // Network availability is checked again at failure time to choose between the "not
                // connected" toast and the "server error" toast.
                if (!NetAvaliale.isNetworkAvailable(ProcessInfoSupplyActivity.this)) {
                    Toast.makeText(ProcessInfoSupplyActivity.this, "网络未连接", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ProcessInfoSupplyActivity.this, "服务器连接异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Log.e("parse", response);
                CustomerZ_Add_Bean customerZ_add_bean = gson.fromJson(response, CustomerZ_Add_Bean.class);
                int i = customerZ_add_bean.getFlag();
                // A flag of exactly 0 is treated as failure. Any other value falls through and
                // reads getDatas().
                if (i == 0) {
                    Toast.makeText(ProcessInfoSupplyActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
                    dismissProgressDialog();
                    return;
                }

                hyTypeList = customerZ_add_bean.getDatas().getHyTypeList();
                custinfoEntity = customerZ_add_bean.getDatas().getCustinfo();

                // Each field is set only when the server sent it, so missing values leave the
                // layout's defaults in place.
                if (customerZ_add_bean.getDatas().getCustinfo() != null) {
                    if (custinfoEntity.getCR_BECR_NAME() != null) {
                        bd_info_supply_tv_name.setText(custinfoEntity.getCR_BECR_NAME());
                    }
                    if (custinfoEntity.getCR_NATU_IDCARD() != null) {
                        bd_info_supply_tv_idcardno.setText(custinfoEntity.getCR_NATU_IDCARD());
                    }
                    if (custinfoEntity.getCR_MARRIAGE_STATE() != null) {
                        // Matches the customer's marital code against each entry's CODE, shows
                        // that entry's FLAG text and stores its CODE in hyzk. If several match,
                        // the last one wins; if none match, hyzk stays "1".
                        for (int j = 0; j < hyTypeList.size(); j++) {
                            if (custinfoEntity.getCR_MARRIAGE_STATE().equals(hyTypeList.get(j).getCODE())) {
                                bd_info_supply_tv_hyzk.setText(hyTypeList.get(j).getFLAG());
                                hyzk = hyTypeList.get(j).getCODE();
                            }
                        }
                    }
                }
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            //星级
            case R.id.bd_info_supply_rb_a:
                // Each grade button writes a fixed label into level. Nothing reads the
                // RadioGroup's own checked state.
                level = "A级";
                break;
            case R.id.bd_info_supply_rb_b:
                level = "B级";
                break;
            case R.id.bd_info_supply_rb_c:
                level = "C级";
                break;
            //婚姻状况
            case R.id.bd_info_supply_rl_hyzk:
                // The chooser needs the code list, which exists only after a successful detail
                // response.
                if (hyTypeList == null || hyTypeList.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "数据有误，请重新进入页面", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(ProcessInfoSupplyActivity.this, ZChooseHYZKActivity.class);
                // The list is passed as a Serializable extra. The chooser's answer comes back
                // under request code 18 as a display label.
                intent.putExtra("hyzk", (Serializable) hyTypeList);
                startActivityForResult(intent, 18);
                break;
            case R.id.bd_info_supply_btn_add:
                intent = new Intent(ProcessInfoSupplyActivity.this, CardScanCamera.class);
                intent.putExtra("devCode", Devcode.devcode);
                intent.putExtra("CopyrightInfo", "");
                startActivityForResult(intent, 3);
                break;
            case R.id.bd_info_supply_btn_next:
                // The checks run in this order: data loaded, phone, bank card only if one was
                // entered, spouse phone only if the spouse block is visible. The first failure
                // shows a toast and stops.
                if (custinfoEntity == null) {
                    Toast.makeText(getApplicationContext(), "数据有误，请重新进入页面", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!phoneflag) {
                    Toast.makeText(getApplicationContext(), "手机号格式有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Util.toStringUtil(bd_info_supply_et_bankcard).isEmpty() && !bankflag) {
                    Toast.makeText(getApplicationContext(), "银行卡格式有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (bd_info_supply_ll_poxx.getVisibility() == View.VISIBLE) {
                    if (!pophoneflag) {
                        Toast.makeText(getApplicationContext(), "配偶手机号格式有误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The button goes to FaskClickUtil.disabledView before judgeInputInfo runs, so
                // this happens even when the required-field check then rejects the input.
                FaskClickUtil.disabledView(bd_info_supply_btn_next);
                judgeInputInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked in any branch; each case relies only on whether data is null.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //银行卡号
            case 3:
                // A null data intent, for example from backing out of the scanner, leaves the
                // earlier card values as they were.
                if (data != null) {
                    bankcard_no = data.getStringExtra("StringS");
                    bank_pic_path = data.getStringExtra("PicAll");
                    BankCardRecogUtils bankCardRecogUtils = new BankCardRecogUtils(ProcessInfoSupplyActivity.this);
                    // Looks up the scanned number with the same Devcode value. Element 3 of the
                    // returned array is kept as the bank type and later sent as CR_OPEN_BANK.
                    String[] bankinfo = bankCardRecogUtils.getBankInfo(Devcode.devcode, bankcard_no);
                    bankcard_type = bankinfo[3];
                    // setText fires the bank field's TextWatcher, so bankflag is recomputed for
                    // the scanned number.
                    bd_info_supply_et_bankcard.setText(Util.toStringUtil(bankcard_no));
                }
                break;
            //婚姻状况
            case 18:
                if (data != null) {
                    String zhgx_name = data.getStringExtra("customer_hy");
                    bd_info_supply_tv_hyzk.setText(zhgx_name);

                    // Reverse lookup from the returned label to its code. If no label matches,
                    // hyzk keeps its previous value, while the display already shows the new
                    // label.
                    for (int i = 0; i < hyTypeList.size(); i++) {
                        if (zhgx_name.equals(hyTypeList.get(i).getFLAG())) {
                            hyzk = hyTypeList.get(i).getCODE();
                        }
                    }
                    // These codes open the mate screen with plain startActivity, with no result
                    // expected, and show the spouse block at once. onResume then fills the name
                    // and ID card from the application when the user comes back.
                    if (hyzk.equals("21") || hyzk.equals("22") || hyzk.equals("23") || hyzk.equals("3")) {
                        //需要填写配偶信息
                        Intent intent = new Intent(ProcessInfoSupplyActivity.this, QuickEntryMateActivity.class);
                        startActivity(intent);
                        bd_info_supply_ll_poxx.setVisibility(View.VISIBLE);
                    } else {
                        //无需配偶信息，清空配偶栏
                        application = (CustomerApplication) getApplication();
                        application.setMate_visible("");
                        bd_info_supply_ll_poxx.setVisibility(View.INVISIBLE);
                        bd_info_supply_tv_po_name.setText("");
                        bd_info_supply_tv_po_idcardno.setText("");
                        bd_info_supply_et_po_phone.setText("");
                        bd_info_supply_et_po_gzdw.setText("");
                    }
                }
                break;
            case 6:
                // Request code 6 clears the spouse block in the same way, sets the marital label
                // to a fixed text and sets hyzk back to its default "1".
                bd_info_supply_ll_poxx.setVisibility(View.INVISIBLE);
                bd_info_supply_tv_po_name.setText("");
                bd_info_supply_tv_po_idcardno.setText("");
                bd_info_supply_et_po_phone.setText("");
                bd_info_supply_et_po_gzdw.setText("");
                bd_info_supply_tv_hyzk.setText("未婚");
                hyzk = "1";
                break;
        }
    }

    /**
     * Second-stage validation after the flag checks in onClick. Only when every required field is
     * filled does it call saveCust.
     */
    private void judgeInputInfo() {
        if (bd_info_supply_ll_poxx.getVisibility() == View.VISIBLE) {
            // Trimmed checks reject whitespace-only input. The marital label is compared untrimmed
            // against the literal 请选择 to detect that nothing was chosen.
            if (bd_info_supply_et_phone.getText().toString().trim().equals("")
                    || bd_info_supply_et_txzz.getText().toString().trim().equals("")
                    || bd_info_supply_tv_hyzk.getText().toString().equals("请选择")
                    || bd_info_supply_tv_po_name.getText().toString().trim().equals("")
                    || bd_info_supply_tv_po_idcardno.getText().toString().trim().equals("")
                    || bd_info_supply_et_po_phone.getText().toString().trim().equals("")
                    || bd_info_supply_et_po_gzdw.getText().toString().trim().equals("")) {
                Toast.makeText(this, "信息不全", Toast.LENGTH_SHORT).show();
            } else {
                saveCust();
            }
        } else {
            // Without the spouse block, only phone, mailing address and marital choice are
            // required.
            if (bd_info_supply_et_phone.getText().toString().trim().equals("")
                    || bd_info_supply_et_txzz.getText().toString().trim().equals("")
                    || bd_info_supply_tv_hyzk.getText().toString().equals("请选择")) {
                Toast.makeText(this, "信息不全", Toast.LENGTH_SHORT).show();
            } else {
                saveCust();
            }
        }
    }

    //保存客户
    public void saveCust() {
        // Builds the nested save payload and posts it. On success it opens the vehicle screen.
        showLoadingProgressDialog(this);
        Map<String, String> custinfo = new HashMap<>();
        // Name and ID card come from the TextViews filled by the detail response, not from
        // custinfoEntity directly.
        custinfo.put("CR_BECR_NAME", Util.toStringUtil(bd_info_supply_tv_name.getText().toString()));
        custinfo.put("CR_BECR_CODE", custinfoEntity.getCR_BECR_CODE());
        custinfo.put("CR_NATU_MAILING_ADDRESS", Util.toStringUtil(bd_info_supply_et_txzz));
        custinfo.put("CR_MARRIAGE_STATE", hyzk);
        custinfo.put("CR_NATU_MOBILE", Util.toStringUtil(bd_info_supply_et_phone));
        custinfo.put("CR_GRADE", level);
        custinfo.put("CR_NATU_IDCARD", Util.toStringUtil(bd_info_supply_tv_idcardno.getText().toString()));
        // Spouse keys are always present. When the block is hidden they carry whatever the fields
        // hold, which is empty after the clearing done in onActivityResult.
        custinfo.put("CR_NATU_MATE_NAME", Util.toStringUtil(bd_info_supply_tv_po_name.getText().toString()));
        custinfo.put("CR_NATU_MATE_IDCARD", Util.toStringUtil(bd_info_supply_tv_po_idcardno.getText().toString()));
        custinfo.put("CR_NATU_MATE_MOBILE", Util.toStringUtil(bd_info_supply_et_po_phone));
        custinfo.put("CR_NATU_MATE_WORK_UNITS", Util.toStringUtil(bd_info_supply_et_po_gzdw));
        // The customer level is always sent as the fixed value "1", separate from the A/B/C grade
        // in CR_GRADE.
        custinfo.put("CR_CUST_LEVEL", "1");

        Map<String, String> anycar = new HashMap<>();
        anycar.put("CR_OPEN_BANK", bankcard_type);
        anycar.put("CR_BANK_ACCOUNTS", Util.toStringUtil(bd_info_supply_et_bankcard));
        // The scan picture path is passed through Util.getstream, and its result is sent as
        // CR_BANK_PHOPO.
        anycar.put("CR_BANK_PHOPO", Util.getstream(bank_pic_path));

        application = (CustomerApplication) getApplication();
        Map<String, Object> map = new HashMap<>();
        map.put("custinfo", custinfo);
        map.put("anycar", anycar);
        // The employee fields sit at the top level next to the custinfo and anycar maps.
        map.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        map.put("EMPLOYEE_NAME", employeeBean.getEMPLOYEE_NAME());
        map.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
        map.put("EMPLOYEE_ISDEPT", employeeBean.getEMPLOYEE_ISDEPT());

        String json = new GsonBuilder().create().toJson(map);
        String url = "https://203.0.113.10:8080/appservice/customer/qsaveCust";
        // Unlike the detail request, this one sends no EMPLOYEE_CODE header and sets explicit
        // 20-second read, write and connect timeouts.
        OkHttpUtils.postJson().url(url).content(json).build()
                .readTimeOut(20 * 1000).writeTimeOut(20 * 1000).connTimeOut(20 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Any failure while the network is connected is reported as a timeout,
                        // whatever the actual exception was.
                        if (!NetUtils.isNetworkConnected(ProcessInfoSupplyActivity.this)) {
                            Toast.makeText(getApplicationContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "连接超时", Toast.LENGTH_SHORT).show();
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        QCUSTNEXTBean qcustnextBean = gson.fromJson(response, QCUSTNEXTBean.class);
                        int i = qcustnextBean.getFlag();

                        // The "user already exists" message text is checked before the flag, so it
                        // wins even if the flag is 1.
                        if (qcustnextBean.getMsg().contains("用户已存在")) {
                            Toast.makeText(getApplicationContext(), "用户已存在", Toast.LENGTH_SHORT).show();
                        } else {
                            if (i == 1) {
                                // This screen stays on the back stack after the vehicle screen
                                // opens. The customer name comes from the on-screen TextView and
                                // the id from the launching intent.
                                Intent intent = new Intent(ProcessInfoSupplyActivity.this, ChooseCarActivity.class);
                                intent.putExtra("BECR_NAME", bd_info_supply_tv_name.getText().toString());
                                intent.putExtra("BECR_ID", kehu_id);
                                startActivity(intent);
                            } else {
                                Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The dialog is dismissed after every response branch, including the
                        // "already exists" and failure cases.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * A first Back press finishes the screen directly. Repeated key events and all other keys go
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键时直接关闭页面
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
