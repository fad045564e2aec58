/*
 * Lets the user change a record's VIN and send it to the server. onCreate reads a
 * PrjCpListBean.DataBean from the launching intent's "prjlistbean" extra, fills the edit text with
 * its VIN and keeps its two GPS card numbers and linked company id and name. A save click sends a
 * GET with the edited VIN, those stored fields and the record id, using the signed-in employee's
 * token and code as headers. A reply with success 1 shows its info and closes the screen; any
 * other value only shows the info.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.PrjCpListBean;
import com.zensazo.helper.bean.SuccessBean;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * description: vin修改
 **/
public class XgVinActivity extends BaseActivity {

    /**
     * Employee from Utils.getEmployee, read once in onCreate; onClick takes its TOKEN and
     * EMPLOYEE_CODE for the request headers.
     */
    private EmployeeBean bean;
    private PrjCpListBean.DataBean prjlistbean;
    /**
     * These four values are copied from the record in onCreate and sent back unchanged with the
     * new VIN. The user cannot edit them on this screen.
     */
    private String gps1;
    private String gps2;
    private String lnkCompId;
    private String lnkCompNm;
    @InjectView(R.id.editText)
    EditText mEditText;
    @InjectView(R.id.cp_button_save)
    Button mCpButtonSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xg_vin);
        ButterKnife.inject(this);
        initTitleBar();
        tv_titlebar_title.setText("VIN修改");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        bean = Utils.getEmployee(this);
        Intent intent = getIntent();
        // Every field set below is copied from this record, so the record must be read before the
        // views are filled.
        prjlistbean = (PrjCpListBean.DataBean) intent.getSerializableExtra("prjlistbean");
        mEditText.setText(prjlistbean.getVin());
        gps1=prjlistbean.getGpsCardNo();
        gps2=prjlistbean.getGpsCardNo2();
        lnkCompId=prjlistbean.getLnkCompId();
        lnkCompNm=prjlistbean.getLnkCompNm();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the save button's window token, so the keyboard closes for whichever field in this
        // window has focus. onClick, the success path and onPause all call this.
        manager.hideSoftInputFromWindow(mCpButtonSave.getWindowToken(), 0);
    }


    @OnClick(R.id.cp_button_save)
    public void onClick() {
        hideSoftKeyboard();
        // A blank field stops here with a prompt, and no request is sent.
        String vin = mEditText.getText().toString();
        if(vin==null||vin.isEmpty()){
            Toast.makeText(this, "请填写VIN", Toast.LENGTH_SHORT).show();
            return;
        }
        if(prjlistbean==null){
            Toast.makeText(this, "请退出重新进入", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each null stored value is sent as an empty string, so all six query parameters are
        // always present. For example, a record with no second GPS card sends gpsCardNo2 as an
        // empty value.
        OkHttpUtils.get()
                .url(ConfigNew.XGVIN)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("dtlId", prjlistbean.getId())
                .addParams("vin", vin)
                .addParams("gpsCardNo",gps1!=null?gps1:"")
                .addParams("gpsCardNo2",gps2!=null?gps2:"")
                .addParams("lnkCompId",lnkCompId!=null?lnkCompId:"")
                .addParams("lnkCompNm",lnkCompNm!=null?lnkCompNm:"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure is only logged. The user sees no message and stays on
                        // the screen, so they can press save again.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.print(response);
                        Gson gson = new Gson();
                        // A body that is not valid JSON, or an empty body that gives a null
                        // result, is only logged and leaves the user on the screen.
                        SuccessBean resultBean;
                        try {
                            resultBean = gson.fromJson(response, SuccessBean.class);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            return;
                        }
                        if (resultBean == null) {
                            return;
                        }
                        // Example: a reply with success 1 shows its info, hides the keyboard and
                        // finishes the activity. Success 0 shows the same toast but keeps the
                        // screen open for another try. The toast uses the application context
                        // because the activity is finished right after it.
                        if (resultBean.getSuccess() == 1) {
                            Toast.makeText(getApplicationContext(), resultBean.getInfo(), Toast.LENGTH_SHORT).show();
                            hideSoftKeyboard();
                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), resultBean.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideSoftKeyboard();
    }
}
