/*
 * Shows the result of an ID-card scan for a guarantor, lets the user correct it, and posts it to a
 * remote service. onCreate reads the recognition string, photo path and project and credit ids
 * from the launching Intent, then findView binds the views and fills them. findView also shows a
 * compressed copy of the photo. onClick and onKeyDown either delete the unsaved photo and leave or
 * go back to WintonCameraGuranteeActivity, or validate the form and call saveGuarantee.
 * saveGuarantee turns the form into a JSON POST, and the activity closes only when the server
 * reports success.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.QCUSTNEXTBean;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.AppManager;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.SharedPreferencesHelper;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.NetUtils;
import com.example.admin.frameworks.utils.InputUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.luban.CompressionPredicate;
import com.utils.luban.Luban;
import com.utils.luban.OnCompressListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 身份证信息界面(担保人)
 */
public class ShowResultGuranteeActivity extends BaseActivity implements View.OnClickListener {
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    private int srcWidth;
    private int srcHeight;
    private String recogResult = "";

    /**
     * Built up one "key:value" entry per line while recogResult is parsed; it starts empty so the
     * first pass of the loop in findView knows it holds the name entry.
     */
    private String result = "";
    private String devcode = "";
    private String fullPagePath = "";
    private String exception;
    /**
     * The comma-separated pieces of recogResult; the index of each piece picks which field it
     * fills.
     */
    private String[] splite_Result;

    private String name = "";       //名字
    private String incardno = "";   //身份证号码
    private String sex = "";        //性别
    /**
     * Together with CREDIT_ID, passed on to the camera screen on a retake and sent with the
     * guarantor record on save.
     */
    private String PROJECT_ID = ""; //项目Id

    private EmployeeBean employeeBean;
    private DBDao dao;
    private CustomerApplication application;

    private LinearLayout bd_ll_repeat_takePic;

    private TextView bd_tv_sex;
    private RelativeLayout bd_rl_csrq;
    private RelativeLayout bd_rl_zz;

    private EditText bd_et_name;            //名字
    private EditText bd_et_sfz;             //身份证号
    private EditText bd_et_xb;              //性别---现在改为手机号码
    private EditText bd_et_csrq;            //出生日期
    private EditText bd_et_zz;              //住址

    private ImageView bd_iv_idcard;         //身份证图片
    private ImageView bd_iv_process;        //process图片

    private Button bd_btn_confirm;          //确认添加

    private String SEX = "";                //性别
    /**
     * Guards each deletion of the photo at fullPagePath on leaving the screen; while it is false,
     * back and retake delete the file.
     */
    private boolean isSaveFullPic =false;   //是否保存身份证图片

    private String CREDIT_ID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // define view's width and height
        srcWidth = displayMetrics.widthPixels;
        srcHeight = displayMetrics.heightPixels;
        setContentView(R.layout.activity_show_result);

        // Every value comes from the launching Intent and may be null if the caller left it out;
        // fullPagePath and exception are null-checked before use.
        Intent intent = this.getIntent();
        recogResult = intent.getStringExtra("recogResult");
        exception = intent.getStringExtra("exception");
        devcode = intent.getStringExtra("devcode");
        fullPagePath = intent.getStringExtra("fullPagePath");
        PROJECT_ID = intent.getStringExtra("PROJECT_ID");
        CREDIT_ID = intent.getStringExtra("CREDIT_ID");

        findView();

        AppManager.getAppManager().finishAllActivity();

    }

    /**
     * Binds and configures the views, starts loading the photo, then fills the form from the
     * recognition result unless an exception message was passed.
     */
    private void findView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);     //返回
        tv_titlebar_title.setText("投保人身份信息");

        bd_ll_repeat_takePic = (LinearLayout) findViewById(R.id.bd_ll_repeat_takePic);

        bd_tv_sex = (TextView) findViewById(R.id.bd_tv_sex);
        // The gender row is used for the mobile number, so its label is changed and bd_et_xb holds
        // the phone number that saveGuarantee sends as NATU_MOBILE.
        bd_tv_sex.setText("手机号");
        bd_rl_csrq = (RelativeLayout) findViewById(R.id.bd_rl_csrq);
        bd_rl_zz = (RelativeLayout) findViewById(R.id.bd_rl_zz);

        bd_et_name = (EditText) findViewById(R.id.bd_et_name);
        bd_et_sfz = (EditText) findViewById(R.id.bd_et_sfz);
        bd_et_xb = (EditText) findViewById(R.id.bd_et_xb);
        bd_et_csrq = (EditText) findViewById(R.id.bd_et_csrq);
        bd_et_zz = (EditText) findViewById(R.id.bd_et_zz);

        bd_iv_idcard = (ImageView) findViewById(R.id.bd_iv_idcard);
        bd_iv_process = (ImageView) findViewById(R.id.bd_iv_process);

        bd_btn_confirm = (Button) findViewById(R.id.bd_btn_confirm);

        bd_iv_process.setVisibility(View.GONE);
        bd_rl_csrq.setVisibility(View.GONE);         //先把出生日期隐藏，用手机号填充
        bd_et_xb.setFocusable(true);
        bd_et_xb.setFocusableInTouchMode(true);

        iv_titlebar_left.setOnClickListener(this);

        bd_ll_repeat_takePic.setOnClickListener(this);
        bd_btn_confirm.setOnClickListener(this);

        if (fullPagePath != null && !fullPagePath.equals("")) {
            // The photo is compressed in the background before display; the filter leaves empty
            // paths and ".gif" files out of compression.
            Luban.with(mActivity)
                    .load(fullPagePath)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Caching is turned off in both Glide's disk and memory caches, so the
                            // view always shows the file that was just produced, not an earlier
                            // image.
                            Glide.with(mActivity).load(file).placeholder(R.drawable.ic_photo_loading)
                                    .error(R.drawable.ic_photo_loading).
                                    diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(bd_iv_idcard);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(e.getMessage());
                        }
                    }).launch();
        }

        // A recognition error only shows a toast; the form then stays empty for manual entry and
        // recogResult is not parsed.
        if (exception != null && !exception.equals("")) {
            Toast toast = Toast.makeText(this, exception, Toast.LENGTH_SHORT);
            toast.show();

        } else {

            splite_Result = recogResult.split(",");

            for (int i = 0; i < splite_Result.length; i++) {
                // Only the first piece sees an empty result, so it is always read as the name. For
                // "姓名:X", result becomes "姓名:X\n" and name[1] is "X\n"; the field shows that value
                // and this.name keeps it with the newline removed.
                if (result.equals("")) {

                    result += splite_Result[i] + "\n";
                    String[] name = result.split(":");

                    bd_et_name.setText(name[1]);                //设置名字
                    this.name = name[1].replaceAll("\\n", "");  //设置名字
                } else {
                    result = result + splite_Result[i] + "\n";
                    // The -1 limit keeps trailing empty strings, so a piece like "民族:" splits to
                    // ["民族", ""] and keyValue[1] exists; without it the array would have length 1
                    // and index 1 would throw.
                    String[] keyValue = splite_Result[i].split(":", -1);
                    switch (i) {
                        case 1://性别:男
                            if (keyValue[1] != null && !keyValue[1].equals("")) {
                                this.SEX = keyValue[1];
                            }

                        case 2://民族
                        case 3://出生
                            if (keyValue[1] != null && !keyValue[1].equals("")) {
                                bd_et_csrq.setText(keyValue[1]);
                            }

                        case 4://住址
                            if (keyValue[1] != null && !keyValue[1].equals("")) {
                                bd_et_zz.setText(keyValue[1]);
                            }

                        case 5://身份证号码
                            if (keyValue[1] != null && !keyValue[1].equals("")) {
                                bd_et_sfz.setText(keyValue[1]);
                            }

                            this.incardno = keyValue[1];//身份证号码
                            break;
                        default:
                            break;
                    }


                }
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {

        // Each of the three clickable views has its own case; the back and retake cases both
        // delete the unsaved photo first.
        switch (v.getId()) {
            case R.id.iv_titlebar_left: //返回

                //未保存时删除身份证照片
                if (!isSaveFullPic) {

                    if (fullPagePath != null && !fullPagePath.equals("")) {
                        File file = new File(fullPagePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }

                finish();

                break;

            case R.id.bd_ll_repeat_takePic: //重新拍摄按钮

                //未保存时删除身份证照片
                if (!isSaveFullPic) {

                    if (fullPagePath != null && !fullPagePath.equals("")) {
                        File file = new File(fullPagePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }

                // The retake Intent carries nMainId from shared preferences (2 when none is
                // stored) along with devcode and both ids, so the camera screen can be started
                // again in the same context.
                Intent intent = new Intent(ShowResultGuranteeActivity.this, WintonCameraGuranteeActivity.class);

                intent.putExtra("nMainId", SharedPreferencesHelper.getInt(this, "nMainId", 2));
                intent.putExtra("devcode", devcode);
                intent.putExtra("PROJECT_ID", PROJECT_ID);
                intent.putExtra("CREDIT_ID", CREDIT_ID);
                // This screen is finished before the camera screen starts, so going back from the
                // new camera screen does not return here.
                finish();
                startActivity(intent);
                break;

            case R.id.bd_btn_confirm:   //确认添加

                // The name, ID number and phone are checked after trimming, the address without
                // trimming; the phone format check only runs once every field is filled, and the
                // request is only sent when both checks pass.
                if (bd_et_name.getText().toString().trim().equals("") || bd_et_sfz.getText().toString().trim().equals("")
                        || bd_et_xb.getText().toString().trim().equals("") || bd_et_zz.getText().toString().equals("")) {
                    Toast toast = Toast.makeText(ShowResultGuranteeActivity.this, "请把信息补充完整", Toast.LENGTH_SHORT);
                    toast.show();
                }else if(!InputUtil.isPhone(bd_et_xb.getText().toString())){
                    Toast toast = Toast.makeText(ShowResultGuranteeActivity.this, "手机号格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }else{
                    saveGuarantee();
                }

                break;


        }
    }

    //手机自带的返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of the back key is handled (repeat count 0); holding the key does
        // not delete the file or start the camera screen again.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            if (!isSaveFullPic) {
                if (fullPagePath != null && !fullPagePath.equals("")) {
                    File file = new File(fullPagePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }

            // Unlike the retake button, this Intent passes only the project and credit ids.
            Intent intent = new Intent(ShowResultGuranteeActivity.this, WintonCameraGuranteeActivity.class);

            finish();
            intent.putExtra("PROJECT_ID", PROJECT_ID);
            intent.putExtra("CREDIT_ID", CREDIT_ID);
            startActivity(intent);


        }


        // Returning true marks the key event as handled, so the default back behaviour does not
        // also run.
        return true;
    }

    /*
     * 保存担保人
     * */
    public void saveGuarantee() {
        // The loading dialog shown here is dismissed in both the error and the response callbacks,
        // so every finished request closes it.
        showLoadingProgressDialog(this);

        //性别判断
        if (SEX.equals("男")) {
            sex = "1";
        } else if (SEX.equals("女")) {
            sex = "2";
        }

        dao = new DBDao(this);
        // The stored employee record supplies USERNAME, CR_TRADE_TYPE and the EMPLOYEE_CODE
        // request header.
        employeeBean = dao.select();

        application = (CustomerApplication) getApplication();

        // The guarantor is sent as a natural person: the ID number goes under both
        // ORGANIZATION_CODE and NATU_IDCARD, and the name goes under UNIT_NAME.
        Map<String, Object> params = new HashMap<>();

        params.put("UNIT_NAME", Util.toStringUtil(bd_et_name));
        params.put("ORGANIZATION_CODE", Util.toStringUtil(bd_et_sfz));//身份证号
        params.put("USERNAME", employeeBean.getEMPLOYEE_NAME());
        params.put("CREDIT_ID", CREDIT_ID);
        params.put("CR_TRADE_TYPE", employeeBean.getEMPLOYEE_ISDEPT());
        params.put("GUARANTOR_TYPE", "1");
        params.put("GUARANTOR_WAY", "1");
        params.put("NATU_MOBILE", Util.toStringUtil(bd_et_xb));
        params.put("ID_CARD_TYPE", "1");
        params.put("NATU_IDCARD", Util.toStringUtil(bd_et_sfz));//身份证号
        params.put("NATU_SEX", sex);
        params.put("GUARANTORTYPE", "自然人");
        params.put("PROJECT_ID", PROJECT_ID);
        params.put("NATU_IDCARD_ADDRESS", bd_et_zz.getText().toString());

        // Gson turns the map into a JSON object whose keys are the map keys, and that object is
        // the request body.
        Gson gson = new GsonBuilder().create();

        String str = gson.toJson(params);

        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/customer/saveGuarantee")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(str)
                .build()
                .readTimeOut(1000 * 20)
                .writeTimeOut(1000 * 20)
                .connTimeOut(1000 * 20)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The toast text depends only on whether the device is connected right
                        // now: no connection shows "network unavailable", anything else is
                        // reported as a timeout.
                        if (!NetUtils.isNetworkConnected(ShowResultGuranteeActivity.this)) {
                            Toast toast = Toast.makeText(ShowResultGuranteeActivity.this, "网络不可用", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(ShowResultGuranteeActivity.this, "连接超时", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        QCUSTNEXTBean qcustnextBean = new Gson().fromJson(response, QCUSTNEXTBean.class);
                        // A save counts as done only when flag is 1 and msg contains "成功"; the
                        // screen closes only then, and on any other result it stays open so the
                        // user can try again.
                        if (qcustnextBean.getFlag() == 1 && qcustnextBean.getMsg().contains("成功")) {
                            Toast toast = Toast.makeText(ShowResultGuranteeActivity.this, "添加成功", Toast.LENGTH_SHORT);
                            toast.show();
                            finish();

                        } else {
                            Toast toast = Toast.makeText(ShowResultGuranteeActivity.this, "添加失败", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                        dismissProgressDialog();

                    }
                });


    }
}
