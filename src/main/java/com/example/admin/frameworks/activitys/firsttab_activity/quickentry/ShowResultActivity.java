/*
 * Shows the fields read from a scanned ID card so they can be checked and edited, then submits
 * them as a new customer. onCreate reads the recognition text, an error message, a device code and
 * the full-page photo path from the launching intent. findView then wires the views, shows a
 * compressed copy of the photo and splits the comma-separated recognition text into the edit
 * fields. The confirm button validates the fields and calls addCust, which posts them with the
 * photo and the locally stored employee, and opens InfoSupplyActivity on success. Going back or
 * retaking deletes the photo file unless isSaveFullPic is set.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.ParamUtils;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.luban.CompressionPredicate;
import com.utils.luban.Luban;
import com.utils.luban.OnCompressListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

/**
 * 识别后的界面，返回一些信息，显示出来进行填写性别等信息
 */
public class ShowResultActivity extends BaseActivity implements View.OnClickListener {


    private EditText bd_et_name, bd_et_sfz, bd_et_xb, bd_et_csrq, bd_et_zz;
    private ImageView bd_iv_idcard;
    private Button bd_btn_confirm;
    private LinearLayout bd_ll_repeat_takePic;
    /**
     * Collects every recognised field, one per line; it is only written to the log after parsing.
     */
    private String result = "";
    private String recogResult = "";
    private String exception;
    private String devcode = "";
    private String fullPagePath = "";
    private String name = "";
    private String incardno = "";
    private String sex = "";
    /**
     * Pieces of recogResult split on commas; index 0 is the name, and indexes 1 to 5 feed the
     * other fields through the switch in findView.
     */
    private String[] splite_Result;

    private EmployeeBean employeeBean;
    private DBDao dao;
    private CustomerApplication application;
    /**
     * While false, going back, pressing the back key or retaking deletes the photo at
     * fullPagePath.
     */
    private boolean isSaveFullPic = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_result);
        Intent intent = getIntent();
        recogResult = intent.getStringExtra("recogResult");
        exception = intent.getStringExtra("exception");
        devcode = intent.getStringExtra("devcode");
        fullPagePath = intent.getStringExtra("fullPagePath");
        findView();
        AppManager.getAppManager().finishAllActivity();
    }

    private void findView() {

        // 标题页
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("快捷报单");
        bd_ll_repeat_takePic = (LinearLayout) findViewById(R.id.bd_ll_repeat_takePic);
        bd_et_name = (EditText) findViewById(R.id.bd_et_name);
        bd_et_sfz = (EditText) findViewById(R.id.bd_et_sfz);
        bd_et_xb = (EditText) findViewById(R.id.bd_et_xb);
        bd_et_csrq = (EditText) findViewById(R.id.bd_et_csrq);
        bd_et_zz = (EditText) findViewById(R.id.bd_et_zz);
        bd_iv_idcard = (ImageView) findViewById(R.id.bd_iv_idcard);
        bd_btn_confirm = (Button) findViewById(R.id.bd_btn_confirm);

        iv_titlebar_left.setOnClickListener(this);
        bd_ll_repeat_takePic.setOnClickListener(this);
        bd_btn_confirm.setOnClickListener(this);

        // The photo is compressed first and the compressed file is shown; an empty or null path
        // skips the preview entirely.
        if (fullPagePath != null && !fullPagePath.equals("")) {
            //显示图片
            Luban.with(mActivity)
                    .load(fullPagePath)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIF files are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Both the disk and the memory cache are skipped, so each load reads
                            // the freshly compressed file instead of a cached image.
                            Glide.with(mActivity).load(file)
                                    .placeholder(R.drawable.ic_photo_loading)
                                    .error(R.drawable.ic_photo_loading)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(bd_iv_idcard);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(e.getMessage());
                        }

                    })
                    .launch();
        }

        // A non-empty exception from the scanner is only toasted, leaving every field blank;
        // otherwise recogResult is expected to be non-null here.
        if (exception != null && !exception.equals("")) {
            Toast.makeText(this, exception, Toast.LENGTH_SHORT)
                    .show();
        } else {
            splite_Result = recogResult.split(",");
            for (int i = 0; i < splite_Result.length; i++) {
                if (result.equals("")) {
                    result = splite_Result[i] + "\n";
                    // The limit of -1 keeps a trailing empty piece, so a field like "key:" yields
                    // an empty value at index 1 instead of a one-element array.
                    String[] splite1 = result.split(":", -1);
                    bd_et_name.setText(splite1[1]);
                    name = splite1[1];
                } else {
                    result = result + splite_Result[i] + "\n";
                    String[] splite1 = splite_Result[i].split(":", -1);
                    // Cases fall through: index 1 writes bd_et_xb, bd_et_csrq and bd_et_zz,
                    // indexes 2 and 3 write bd_et_csrq and bd_et_zz, and index 4 writes bd_et_zz.
                    // With "a:v0,b:v1,c:v2,d:v3,e:v4,f:v5" this ends as name v0, bd_et_xb v1,
                    // bd_et_csrq v3, bd_et_zz v4 and bd_et_sfz v5. Empty values write nothing, so
                    // an earlier value stays.
                    switch (i) {
                        case 1://性别
                            if (splite1[1] != null && !splite1[1].equals("")) {
                                bd_et_xb.setText(splite1[1]);
                            }
                        case 2://民族
                        case 3:
                            if (splite1[1] != null && !splite1[1].equals("")) {
                                bd_et_csrq.setText(splite1[1]);
                            }
                        case 4:
                            if (splite1[1] != null && !splite1[1].equals("")) {
                                bd_et_zz.setText(splite1[1]);
                            }
                            break;
                        case 5://身份证
                            break;
                        default:
                            // Pieces past index 5 are skipped before the bd_et_sfz write below.
                            continue;
                    }
                    // 字段 1 到 5 都会写入身份证号，最后一个字段的值保留
                    if (splite1[1] != null && !splite1[1].equals("")) {
                        bd_et_sfz.setText(splite1[1]);
                    }
                    // Unlike the text field, incardno takes the value even when it is empty.
                    incardno = splite1[1];
                }
            }
            Log.e("qwertg", result);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.iv_titlebar_left:
                // The scanned photo is removed before leaving, so it does not remain on disk.
                if (!isSaveFullPic && !TextUtils.isEmpty(fullPagePath)) {
                    File file = new File(fullPagePath);

                    if (file.exists()) {
                        file.delete();
                    }
                }

                //返回按钮的逻辑
                finish();
                break;

            case R.id.bd_ll_repeat_takePic:
                if (!isSaveFullPic && !TextUtils.isEmpty(fullPagePath)) {
                    File file = new File(fullPagePath);

                    if (file.exists()) {
                        file.delete();
                    }
                }

                Intent intent = new Intent(this, WintonCameraActivity.class);
                // The camera reopens with the stored nMainId, defaulting to 2, and the same
                // devcode.
                intent.putExtra("nMainId", SharedPreferencesHelper.getInt(
                        this, "nMainId", 2));
                intent.putExtra("devcode", devcode);
                // This screen is finished before the camera starts, so returning from the camera
                // does not come back to this result.
                finish();
                startActivity(intent);
                break;

            case R.id.bd_btn_confirm:
                // All five fields must hold text after trimming before any submit is attempted.
                if (!bd_et_name.getText().toString().trim().equals("")
                        && !bd_et_sfz.getText().toString().trim().equals("")
                        && !bd_et_xb.getText().toString().trim().equals("")
                        && !bd_et_csrq.getText().toString().trim().equals("")
                        && !bd_et_zz.getText().toString().trim().equals("")) {
                    // Only a check for 男 or 女 anywhere in the text; addCust later maps sex by
                    // exact equality.
                    if (bd_et_xb.getText().toString().contains("男")
                            || bd_et_xb.getText().toString().contains("女")) {
                        //性别正确才行
                    } else {
                        Toast.makeText(this, "性别有误,请重拍", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    // Repeated quick taps are ignored so only one request is sent; the progress
                    // dialog is dismissed in both callbacks of addCust.
                    if (!FaskClickUtil.isFastClick()) {
                        showLoadingProgressDialog(this);
                        addCust(fullPagePath);
                    }
                } else {
                    Toast.makeText(this, "请把信息录全", Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event deletes the photo and finishes; held-key repeats do nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (!isSaveFullPic && !TextUtils.isEmpty(fullPagePath)) {
                File file = new File(fullPagePath);

                if (file.exists()) {
                    file.delete();
                }
            }

            finish();
        }

        // True is returned for every key, so no key reaches the default handling, including back.
        return true;
    }


    /**
     * 新增客户
     */
    public void addCust(String filePath) {
        // Exactly 男 gives "1" and exactly 女 gives "2"; any other text passing the confirm check,
        // such as "男性", leaves sex at its previous value, initially "".
        if (bd_et_xb.getText().toString().equals("男")) {
            sex = "1";
        } else if (bd_et_xb.getText().toString().equals("女")) {
            sex = "2";
        }

        application = (CustomerApplication) getApplication();
        // The employee sent with the request and its header is read from the local database.
        dao = new DBDao(this);
        //员工表
        employeeBean = dao.select();

        // The request body carries the edited name, bd_et_sfz, sex and bd_et_zz, the photo file
        // contents, the employee's id, name and department flag, and the application's sign way.
        String kjbdAddCusParam = ParamUtils.getKJBDAddCusParam(Util.toStringUtil(bd_et_name), Util.toStringUtil(bd_et_sfz), sex, Util.toStringUtil(bd_et_zz),
                FileUtils.readFile(filePath), employeeBean.getEMPLOYEE_ID(),
                employeeBean.getEMPLOYEE_NAME(), employeeBean.getEMPLOYEE_ISDEPT(),
                application.getCr_sign_way());

        // Read, write and connect timeouts are each 20000 ms; the employee code goes in a header.
        OkHttpUtils.postJson().url("https://203.0.113.74:8080/appservice/customer/qcustnext")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(kjbdAddCusParam).build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Any failure while the network is up is reported as a timeout.
                        if (!NetUtils.isNetworkConnected(ShowResultActivity.this)) {
                            Toast.makeText(ShowResultActivity.this, "网络不可用", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ShowResultActivity.this, "请求超时", Toast.LENGTH_SHORT).show();

                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String s) {

                        QCUSTNEXTBean qcustnextBean = new Gson().fromJson(s, QCUSTNEXTBean.class);
                        int flag = qcustnextBean.getFlag();

                        String msg = qcustnextBean.getMsg();
                        // The already-exists message is checked before flag, so it wins even when
                        // flag is 1.
                        if (msg.contains("用户已存在")) {
                            Toast.makeText(ShowResultActivity.this, "用户已存在", Toast.LENGTH_SHORT).show();
                        } else if (flag == 1) {
                            // The BECR_ID returned in the customer info is kept on the application
                            // object for later calls and also passed to InfoSupplyActivity with
                            // the whole response bean.
                            application = (CustomerApplication) getApplication();

                            //becr_id从这里拿到
                            String becr_id = qcustnextBean.getDatas().getCustinfo().getBECR_ID();

                            //存到类中，方便下面调用其他接口
                            application.setBecr_id(becr_id);

                            Intent intent = new Intent(ShowResultActivity.this, InfoSupplyActivity.class);
                            intent.putExtra("QCUSTNEXTBean", qcustnextBean);
                            intent.putExtra("BECR_ID", becr_id);
                            startActivity(intent);
                        } else {
                            // Other failures show the text between brackets; for "失败[原因]" the
                            // split gives ["失败", "原因"] and "原因" is shown.
                            String[] split = msg.split("\\[|\\]");
                            Toasty.error(getApplicationContext(), split[1], Toast.LENGTH_SHORT, true).show();
                        }
                        // Runs after every branch, so the dialog opened on confirm always closes
                        // once a response arrives.
                        dismissProgressDialog();

                    }
                });
    }

}
