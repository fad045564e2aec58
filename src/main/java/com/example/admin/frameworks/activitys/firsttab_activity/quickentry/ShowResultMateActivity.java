/*
 * Shows the recognised fields of a spouse's ID card, lets the user correct them and uploads them.
 * onCreate reads the recognition text, error message, device code and image path from the
 * launching Intent. findView then wires the views, compresses and displays the card image, and
 * splits the text into the edit fields. The confirm button validates the fields and calls
 * saveMate, which posts them with the image as JSON and, on success, stores the name and ID number
 * in the application object before closing. Leaving by the title bar, the retake row or the back
 * key deletes the image file while isSaveFullPic is false, then reopens the camera screen.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.NetUtils;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.luban.CompressionPredicate;
import com.utils.luban.Luban;
import com.utils.luban.OnCompressListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ShowResultMateActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout bd_ll_repeat_takePic;
    private EditText bd_et_name;
    private EditText bd_et_sfz;
    private EditText bd_et_xb;
    private EditText bd_et_csrq;
    private EditText bd_et_zz;
    private ImageView bd_iv_idcard;
    private Button bd_btn_confirm;

    /**
     * Filled in onCreate; its pixel size is copied into srcWidth and srcHeight.
     */
    private DisplayMetrics displayMetrics=new DisplayMetrics();
    private int srcWidth, srcHeight;
    /**
     * recogResult is a comma-separated list of label:value entries from the Intent; result
     * rebuilds it with one entry per line for logging.
     */
    private String recogResult="";
    private String result="";
    private String exception;
    private String [] splite_Result;
    private String devcode="";
    private String fullPagePath="";
    private CustomerApplication application;
    private String name="";
    private String incardno = "";
    private String sex = "";
    /**
     * Checked on all three exit paths: while false, the file at fullPagePath is deleted before
     * returning to the camera.
     */
    private boolean isSaveFullPic=false;//是否保存全景图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        srcWidth = displayMetrics.widthPixels;
        srcHeight = displayMetrics.heightPixels;
        setContentView(R.layout.activity_show_result);
        // Any extra may be absent; findView checks fullPagePath and exception for null and splits
        // recogResult only when exception is null or empty.
        Intent intent=getIntent();
        recogResult= intent.getStringExtra("recogResult");
        exception = intent.getStringExtra("exception");
        devcode=intent.getStringExtra("devcode");
        fullPagePath=intent.getStringExtra("fullPagePath");
        findView();
        AppManager.getAppManager().finishAllActivity();
    }

    private void findView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("配偶身份信息");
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

        if (fullPagePath!=null && !fullPagePath.equals("")){
            // Luban compresses in the background; ignoreBy(100) is its size threshold, and the
            // filter drops empty paths and GIF files.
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
                        public void onStart() { }

                        @Override
                        public void onSuccess(File file) {
                            // Disk and memory caching are off, so a copy cached from an earlier
                            // capture at a reused path is not shown instead of the new file.
                            Glide.with(mActivity)
                                    .load(file)
                                    .placeholder(R.drawable.ic_photo_loading)
                                    .error(R.drawable.ic_photo_loading)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                                    .skipMemoryCache(true)
                                    .into(bd_iv_idcard);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure only shows a toast; the image view stays empty
                            // and the upload still reads the uncompressed path.
                            ToastUtils.showToast(e.getMessage());
                        }
                    }).launch();
        }
        // A recognition error skips parsing entirely, so the fields stay empty and confirm refuses
        // to save.
        if(exception!=null && !exception.equals("")){
            Toast.makeText(ShowResultMateActivity.this, exception, Toast.LENGTH_SHORT).show();
        }else{
            // Example: "N:a,S:b" gives entries "N:a" and "S:b"; at i = 0 result is "N:a\n", which
            // splits at ':' into "N" and "a\n", and "a\n" becomes the name.
            splite_Result=recogResult.split(",");
            for (int i = 0; i < splite_Result.length; i++) {
                if(result.equals("")){//第一条
                    result = splite_Result[i]+"\n";
                    String[] name = result.split(":");
                    bd_et_name.setText(name[1]);
                    this.name = name[1];

                }else{//多条
                    result = result + splite_Result[i]+"\n";
                    // A limit of -1 keeps trailing empty strings, so "S:" yields "S" and "", and
                    // the empty-value checks below skip setText.
                    String[] splite = splite_Result[i].split(":", -1);

                    switch(i){
                        case 1://性别
                            if(splite[1]!=null && !splite[1].equals("")){
                                bd_et_xb.setText(splite[1]);
                            }
                        case 2://出生日期
                        case 3:
                            if(splite[1]!=null && !splite[1].equals("")){
                                bd_et_csrq.setText(splite[1]);
                            }
                        case 4://住址
                            if(splite[1]!=null && !splite[1].equals("")){
                                bd_et_zz.setText(splite[1]);
                            }
                        case 5://身份证号
                            if(splite[1]!=null && !splite[1].equals("")){
                                bd_et_sfz.setText(splite[1]);
                            }
                            // incardno takes the value of this entry even when it is empty.
                            incardno = splite[1];
                    }
                }
            }
            Log.e("qwertg", result);
        }
    }

    /**
     * The two exit buttons differ only in extras: the title-bar back reopens the camera with none,
     * while retake passes nMainId and devcode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                // Same cleanup as the retake row and the back key: the image is removed unless it
                // is meant to be kept.
                if(!isSaveFullPic && fullPagePath!=null && !fullPagePath.equals("")){
                    File fullPagePathFile = new File(fullPagePath);
                    if (fullPagePathFile.exists()) {
                        fullPagePathFile.delete();
                    }
                }
                Intent intent1 = new Intent(this, WintonCameraMateActivity.class);
                finish();
                startActivity(intent1);
                break;
            case R.id.bd_ll_repeat_takePic://返回继续拍照
                if(!isSaveFullPic && fullPagePath!=null && !fullPagePath.equals("")){
                    File fullPagePathFile = new File(fullPagePath);
                    if (fullPagePathFile.exists()) {
                        fullPagePathFile.delete();
                    }
                }
                Intent intent = new Intent(this, WintonCameraMateActivity.class);
                // nMainId comes from shared preferences and defaults to 2 when nothing was stored.
                intent.putExtra("nMainId", SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId",2));
                intent.putExtra("devcode", devcode);
                finish();
                startActivity(intent);
                break;
            case R.id.bd_btn_confirm://确认

                // All five fields must be non-blank after trimming; the name, ID number and
                // address checked here are also the values saveMate sends.
                if (bd_et_name.getText().toString().trim().equals("") || bd_et_sfz.getText().toString().trim().equals("")
                        || bd_et_xb.getText().toString().trim().equals("") || bd_et_csrq.getText().toString().trim().equals("")
                        || bd_et_zz.getText().toString().trim().equals("")) {
                    Toast.makeText(ShowResultMateActivity.this, "请把信息录全", Toast.LENGTH_SHORT).show();
                } else {
                    // The gender text must match exactly with no trimming, so a value with a stray
                    // space gets the retake message.
                    if (bd_et_xb.getText().toString().equals("男") || bd_et_xb.getText().toString().equals("女")) {
                        // isFastClick blocks quick repeat taps from posting twice; the loading
                        // dialog shown here is dismissed by either saveMate callback.
                        if(!FaskClickUtil.isFastClick()){
                            showLoadingProgressDialog(ShowResultMateActivity.this);
                            saveMate(fullPagePath);//保存配偶证件信息
                        }
                    } else {
                        Toast.makeText(ShowResultMateActivity.this, "性别有误,请重拍", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }

    }

    /**点击手机返回按钮时销毁Activity*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every path returns true, so all keys are consumed here; a back event with a repeat count
        // above zero is swallowed, so holding the key acts once.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //点击返回按钮，走该条件
                if (event.getRepeatCount() == 0) {
                    if(!isSaveFullPic && fullPagePath!=null && !fullPagePath.equals("")){
                        File fullPagePathFile = new File(fullPagePath);
                        if (fullPagePathFile.exists()) {
                            fullPagePathFile.delete();
                        }
                    }
                    Intent intent1 = new Intent(this, WintonCameraMateActivity.class);
                    finish();
                    startActivity(intent1);

                    return true;
                } else {
                    return true;
                }
            default:
                break;
        }
        return true;
    }

    /**
     * 保存配偶证件信息
     */
    public void saveMate(String path) {
        // Sends the name, ID number, address and file content of path, keyed by the employee id
        // held in the application object.
        application = (CustomerApplication) getApplication();
        Map map = new HashMap();
        map.put("EMPLOYEE_ID", application.getBecr_id());//客户id
        map.put("CR_NATU_MATE_NAME", Util.toStringUtil(bd_et_name));//配偶姓名
        map.put("CR_NATU_MATE_IDCARD", Util.toStringUtil(bd_et_sfz));//配偶身份证号码
        // path is fullPagePath, so the photo read here is the original capture, not the Luban
        // output shown on screen.
        map.put("CR_NATU_MATE_PHOTP", FileUtils.readFile(path));//配偶身份证照片
        map.put("CR_NATU_MATE_IDCARD_ADDRESS", Util.toStringUtil(bd_et_zz));//配偶身份证地址

        Gson gson_obj = new GsonBuilder().create();
        // The map becomes the raw JSON request body.
        String content = gson_obj.toJson(map);
        // The employee code goes in a header; read, write and connect timeouts are 20000 ms each.
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/customer/qsavemate")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(ShowResultMateActivity.this).getEMPLOYEE_CODE())
                .content(content)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The message depends only on connectivity, so any failure while the
                        // network is up, not just a timeout, is shown as a timeout.
                        if (!NetUtils.isNetworkConnected(ShowResultMateActivity.this)) {
                            Toast.makeText(ShowResultMateActivity.this, "网络不可用", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(ShowResultMateActivity.this, "请求超时", Toast.LENGTH_SHORT).show();
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        QCUSTNEXTBean bean = new Gson().fromJson(response, QCUSTNEXTBean.class);
                        // Only code "S00001" counts as success; the name, ID number and visible
                        // flag are kept in the application object, and finish returns to the
                        // previous screen.
                        if (bean.getCode().equals("S00001")) {//成功,更新Application数据,然后关闭Activity
                            application = (CustomerApplication) getApplication();
                            application.setMate_name(Util.toStringUtil(bd_et_name));
                            application.setMate_idcard(Util.toStringUtil(bd_et_sfz));
                            application.setMate_visible("visible");
                            finish();
                        } else {
                            // On any other code the screen stays open so the user can retry.
                            Toast.makeText(ShowResultMateActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                        }
                        // Dismissed after both branches, so the dialog from confirm never stays up
                        // after a response.
                        dismissProgressDialog();
                    }
                });
    }
}
