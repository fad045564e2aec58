/*
 * Runs the first step of adding a customer. It collects a name and an identifier for either a
 * natural person or a legal entity, checks them, and opens one of two step-two screens. For a
 * natural person, the name and ID card number must first pass the real-name check in checkUser.
 * Only a successful check enables the next button, shows the returned photo and stores the values
 * in the shared CustomerApplication. For a legal entity, the next button stores the values
 * directly. Either path then calls judgeExist, which reads the stored name and code back from
 * CustomerApplication, asks the server whether the customer exists, and opens the matching screen.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.base.IntentHelper;
import com.example.admin.frameworks.bean.CheckUserBean;
import com.example.admin.frameworks.bean.CustomerF_Add_Bean;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.InputUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class Customer_add_step1Activity extends BaseActivity {
    ImageView iv_titlebar_left;
    TextView tv_titlebar_title;
    Button step1_next;
    EditText customer_name;
    EditText customer_id;
    TextView customer_name_tv;
    TextView customer_id_tv;
    RadioGroup radiogroup_customer_addtype;
    RadioButton radiobutton_ziranren;
    RadioButton radiobutton_faren;
    Button step1_yanzhen_btn;//实名验证按钮
    EmployeeBean bean;
    DBDao dao;
    /**
     * Last name and identifier read from the input fields when a button was pressed; checkUser
     * receives its own copies as parameters, which shadow these fields.
     */
    String mname;
    String mid;
    ImageView cust_photo;
    /**
     * Shared application object, fetched again before each use; judgeExist reads the customer name
     * and code from it, so callers must set them first.
     */
    CustomerApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initTitle and initView, since findViewById returns null until the layout
        // is inflated.
        setContentView(R.layout.activity_customer_add_step1);
        initTitle();
        initView();
    }
    /**
     * 自定义titlebar
     */
    private void initTitle() {
        //标题
        iv_titlebar_left= (ImageView) findViewById(R.id.iv_titlebar_left);
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title=(TextView)findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("添加客户");
    }
    /**
     * 加载视图控件
     */
    private void initView() {
       //1.按钮下一步
        step1_yanzhen_btn= (Button) findViewById(R.id.step1_yanzhen_btn);
        step1_next = (Button) findViewById(R.id.step1_next);
        radiobutton_ziranren = (RadioButton) findViewById(R.id.radiobutton_ziranren);
        radiobutton_faren = (RadioButton) findViewById(R.id.radiobutton_faren);
        radiogroup_customer_addtype = (RadioGroup) findViewById(R.id.radiogroup_customer_addtype);
        customer_name_tv = (TextView) findViewById(R.id.customer_name_tv);
        customer_id_tv = (TextView) findViewById(R.id.customer_id_tv);
        customer_name = (EditText) findViewById(R.id.customer_name_edit);
        customer_id = (EditText) findViewById(R.id.customer_id_edit);
        cust_photo = (ImageView) findViewById(R.id.cust_photo);
        //进入页面时，默认选择自然人 ，客户名称+身份证号判断验证有无输入（输入清空验证码按钮不可点击）
        customer_name_tv.setText("客户名称");
        customer_id_tv.setText("身份证号");
        // Natural person is the default selection, so next starts disabled until a real-name check
        // succeeds.
        step1_next.setBackgroundResource(R.drawable.selector_btn_unclikable);
        step1_next.setClickable(false);
        dao = new DBDao(Customer_add_step1Activity.this);
        bean = dao.select();
        // Both fields share one watcher; while natural person is selected, any edit disables next
        // again, so a verified pair cannot be changed without checking it again.
        customer_name.addTextChangedListener(textWatcher);
        customer_id.addTextChangedListener(textWatcher);
        step1_yanzhen_btn.setVisibility(View.VISIBLE);
        step1_yanzhen_btn.setOnClickListener(listener);
        // The radio listener is registered only here, so the setup above repeats the
        // natural-person branch by hand for the first display.
        JudgeCustomerType();
    }
    /**
     * 判断客户添加的类型
     */
    private void JudgeCustomerType() {
        // The int argument is the view ID of the RadioButton that became checked.
        radiogroup_customer_addtype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radiobutton_ziranren) {
                    customer_name_tv.setText("客户名称");
                    customer_id_tv.setText("身份证号");
                    // Clearing the fields below fires the watcher, which keeps next disabled for
                    // this selection.
                    customer_name.addTextChangedListener(textWatcher);
                    customer_id.addTextChangedListener(textWatcher);
                    step1_next.setBackgroundResource(R.drawable.selector_btn_unclikable);
                    step1_next.setClickable(false);
                    customer_name.setText("");
                    customer_id.setText("");
                    step1_yanzhen_btn.setVisibility(View.VISIBLE);
                    step1_yanzhen_btn.setOnClickListener(listener);
                } else if (i == R.id.radiobutton_faren) {
                    customer_name_tv.setText("企业名称");
                    customer_id_tv.setText("组织机构代码");
                    // Setting a click listener below makes the Android view clickable again even
                    // if it was disabled earlier; the watcher leaves it alone here because natural
                    // person is no longer checked.
                    step1_next.setBackgroundResource(R.drawable.selector_btn_cesuan);
                    // Resets the picture to the default drawable, dropping any photo shown by an
                    // earlier natural-person check.
                    cust_photo.setImageResource(R.drawable.customer_add_pic);
                    step1_yanzhen_btn.setVisibility(View.GONE);
                    customer_name.setText("");
                    customer_id.setText("");
                    step1_next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mname = customer_name.getText().toString();
                            mid = customer_id.getText().toString();
                            // Only emptiness is tested here; unlike the ID card path, there is no
                            // format check.
                            if (mname.equals("") || mid.equals("")) {
                                Toast.makeText(Customer_add_step1Activity.this, "企业名称或组织机构代码为空", Toast
                                        .LENGTH_SHORT).show();
                            } else {
                                //添加一个判断是否存在的接口
                                //传入当前的type值
                                application = (CustomerApplication) getApplication();
                                // Stored before judgeExist because judgeExist reads these values
                                // from the application, not from the fields.
                                application.setAddz_id(mid);
                                application.setAddz_name(mname);
                                judgeExist(2, "https://203.0.113.10:8080/appservice/customer/corpnext");
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * 请求判断服务器是否存在此用户
     */
    private void judgeExist(final int type, String url) {
        application = (CustomerApplication) getApplication();
        Map<String, Object> cust_map = new HashMap<>();
        // Example body for type 2, name "A" and code "B":
        // {"custinfo":{"CR_BECR_TYPE":2,"CR_BECR_NAME":"A","CR_PUB_CODE":"B"}}; key order may vary
        // because HashMap is used.
        cust_map.put("CR_BECR_TYPE", type);
        cust_map.put("CR_BECR_NAME", application.getAddz_name());
        cust_map.put("CR_PUB_CODE", application.getAddz_id());
        Map<String, Map<String, Object>> map1 = new HashMap<>();
        map1.put("custinfo", cust_map);
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(map1);
        // The employee code is sent as a header, and the request completes asynchronously through
        // the callback below.
        OkHttpUtils.postJson().url(url).addHeader("EMPLOYEE_CODE", Utils.getEmployee
                (Customer_add_step1Activity.this).getEMPLOYEE_CODE()).content(json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Failure messages are chosen by checking connectivity when the error arrives, not
                // from the exception itself.
                if (!NetAvaliale.isNetworkAvailable(Customer_add_step1Activity.this)) {
                    Toast.makeText(Customer_add_step1Activity.this, "网络未连接", Toast
                            .LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Customer_add_step1Activity.this, "请求失败", Toast
                            .LENGTH_SHORT).show();
                }
            }
            @Override
            public void onResponse(String response) {
                // Only the msg field is inspected; any text other than the exact existing-user
                // message counts as "not found" and moves on.
                String mmsg = new Gson().fromJson(response, CustomerF_Add_Bean.class).getMsg();
                if (mmsg.equals("数据已存在[用户已存在]")) {
                    Toast.makeText(Customer_add_step1Activity.this, "用户已存在", Toast
                            .LENGTH_LONG).show();
                } else {
                    // Type 1 comes from the natural-person next click and opens CustomerZ step
                    // two; any other value opens CustomerF step two. finish removes this screen
                    // from the back stack.
                    if (type == 1) {
                        IntentHelper.intentHelper(Customer_add_step1Activity.this, CustomerZ_add_step2Activity.class);
                        finish();
                    } else {
                        IntentHelper.intentHelper(Customer_add_step1Activity.this, CustomerF_add_step2Activity.class);
                        finish();
                    }
                }
            }
        });
    }
    /**
     * 按钮点击监听 对自然人实名认证验证码按钮
     */
    View.OnClickListener listener = new View.OnClickListener() {
        // One listener serves both the verify button and next, dispatching on view ID; next
        // receives it only after a successful real-name check.
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.step1_yanzhen_btn:
                    application = (CustomerApplication) getApplication();
                    mname = customer_name.getText().toString();
                    mid = customer_id.getText().toString();
                    // Checks run in order: empty name or ID, then ID card format via
                    // InputUtil.judgeIDCard; the server is contacted only when both pass.
                    if (mname.equals("") || mid.equals("")) {
                        Toast.makeText(Customer_add_step1Activity.this, "客户名称或身份证号为空", Toast
                                .LENGTH_SHORT).show();
                    } else if (InputUtil.judgeIDCard(mid) == false) {
                        Toast.makeText(Customer_add_step1Activity.this, "身份证号格式错误", Toast
                                .LENGTH_SHORT).show();
                    } else {
                        checkUser(mname, mid);
                    }
                    break;
                // judgeExist sends the name and ID stored at the last successful check; the
                // watcher guarantees the fields have not been edited since.
                case R.id.step1_next:
                    //添加一个判断用户是否存在的接口
                    judgeExist(1, "https://203.0.113.10:8080/appservice/customer/custnext");
                    break;
            }
        }
    };
    /**
     * 输入框添加监听
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Acts only while natural person is selected, so typing never disables next for a
            // legal entity; the other two callbacks do nothing.
            if (radiobutton_ziranren.isChecked() == true) {
                step1_next.setBackgroundResource(R.drawable.selector_btn_unclikable);
                step1_next.setClickable(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
    /**
     * 客户添加--实名校验
     */
    private void checkUser(final String mname, final String mid) {
        // Example body for name "A" and ID "B": {"username":"A","identitycard":"B"} (key order may
        // vary).
        Map<String, Object> map = new HashMap<>();
        map.put("username", mname);
        map.put("identitycard", mid);
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(map);
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/id5checking/checkuser")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(Customer_add_step1Activity.this).getEMPLOYEE_CODE())
                .content(json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (!NetAvaliale.isNetworkAvailable(Customer_add_step1Activity.this)) {
                            Toast.makeText(Customer_add_step1Activity.this, "网络异常", Toast
                                    .LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Customer_add_step1Activity.this, "服务器异常", Toast
                                    .LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        // The top-level flag decides the outcome: 0 is a failure described by a
                        // code, 1 means the check ran and its result is in datas; any other value
                        // shows nothing.
                        CheckUserBean bean = new Gson().fromJson(response, CheckUserBean.class);
                        int mFlag = bean.getFlag();
                        if (mFlag == 0) {
                            String code = bean.getCode();
                            // Only this one code gets the "user already exists" toast; every other
                            // code with flag 0 shows a server error.
                            if (code.equals("E02001")) {
                                Toast.makeText(Customer_add_step1Activity.this, "用户已存在", Toast
                                        .LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(Customer_add_step1Activity.this, "服务器异常", Toast
                                        .LENGTH_SHORT).show();
                            }
                        } else if (mFlag == 1) {
                            CheckUserBean.DatasBean datasBean = bean.getDatas();
                            String flag = datasBean.getFlag();
                            // The inner flag is a string; values other than "true" or "false"
                            // produce no feedback.
                            if (flag.equals("true")) {
                                Toast.makeText(Customer_add_step1Activity.this, "校验成功", Toast
                                        .LENGTH_SHORT).show();
                                // Enables next and attaches the shared listener, so a click
                                // reaches the step1_next case.
                                step1_next.setBackgroundResource(R.drawable.selector_btn_cesuan);
                                step1_next.setClickable(true);
                                step1_next.setOnClickListener(listener);
                                //在此处显示返回的照片
                                String datasBean1 = datasBean.getPhoto();
                                // The photo can be absent; a null skips the image view but is
                                // still stored in the application below.
                                if (datasBean1 != null) {
                                    cust_photo.setImageBitmap(stringtoBitmap(datasBean1));
                                }
                                // Name, ID and photo are stored only on success, and judgeExist(1,
                                // ...) later reads them from here.
                                application = (CustomerApplication) getApplication();
                                application.setAddz_id(mid);
                                application.setAddz_name(mname);
                                application.setCust_photo(datasBean1);
                            } else if (flag.equals("false")) {
                                Toast.makeText(Customer_add_step1Activity.this, "客户名称和身份证号不匹配",
                                        Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }
    /**
     * 将图片解码成bitmap
     */
    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // Base64.decode throws on malformed text and BitmapFactory returns null for bytes that are
        // not an image, so either failure yields a null result.
        try {

            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when decoding failed, so callers receive no Bitmap rather than an
        // exception.
        return bitmap;
    }
}
