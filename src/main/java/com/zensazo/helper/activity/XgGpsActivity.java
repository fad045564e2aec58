/*
 * Lets the user edit the two GPS card numbers of the project entry passed in the intent as the
 * serializable extra "prjlistbean". onCreate binds the views, sets the title bar, loads the
 * employee, and fills the fields and the vin, company id and company name from that entry. Saving
 * sends a GET to ConfigNew.XGVIN with the employee's TOKEN and EMPLOYEE_CODE headers and the
 * entry's values as parameters, then parses the reply as a SuccessBean. Code 1 shows the info and
 * finishes; any other code shows the info and keeps the screen open.
 */
package com.zensazo.helper.activity;

import android.content.Context;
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

public class XgGpsActivity extends BaseActivity {

    @InjectView(R.id.editText)
    EditText mEditText;
    @InjectView(R.id.editText1)
    EditText mEditText1;
    @InjectView(R.id.cp_button_save)
    Button mCpButtonSave;

    private EmployeeBean bean;
    private PrjCpListBean.DataBean prjlistbean;

    private String vin;
    private String lnkCompId;
    private String lnkCompNm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xg_gps);
        ButterKnife.inject(this);
        initTitleBar();
        tv_titlebar_title.setText("GPS修改");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        // The employee's token and code read here become the request headers in onClick.
        bean = Utils.getEmployee(this);

        //拿到传递的对象
        Intent intent = getIntent();
        // This is null when the extra is missing. In that case the fields stay empty and onClick
        // sends nothing.
        prjlistbean = (PrjCpListBean.DataBean) intent.getSerializableExtra("prjlistbean");
        if (prjlistbean != null) {
            vin = prjlistbean.getVin();
            mEditText.setText(prjlistbean.getGpsCardNo());
            mEditText1.setText(prjlistbean.getGpsCardNo2());
            lnkCompId = prjlistbean.getLnkCompId();
            lnkCompNm = prjlistbean.getLnkCompNm();
        }
    }

    //收软键盘
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding the keyboard needs a window token, and the save button's token serves because the
        // button is in this activity's window.
        imm.hideSoftInputFromWindow(mCpButtonSave.getWindowToken(), 0);
    }


    // activity页面失去焦点收起键盘
    @Override
    protected void onPause() {
        super.onPause();
        //收软键盘
        hideSoftKeyboard();
    }

    @OnClick(R.id.cp_button_save)
    public void onClick() {
        hideSoftKeyboard();
        // The texts are sent exactly as typed, so empty fields send empty card numbers.
        String gpsCardNo = mEditText.getText().toString();
        String gpsCardNo2 = mEditText1.getText().toString();
        // Without the entry there is no dtlId to send, so a short toast is shown and no request is
        // made.
        if (prjlistbean==null){
            Toast toast = Toast.makeText(this, "请退出重新进入", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        // Null vin, lnkCompId or lnkCompNm values are replaced by "", while the entry's id is
        // passed as it is.
        OkHttpUtils.get()
                .url(ConfigNew.XGVIN)
                .addHeader("TOKEN",bean.getTOKEN())
                .addHeader("EMPLOYEE_CODE",bean.getEMPLOYEE_CODE())
                .addParams("dtlId",prjlistbean.getId())
                .addParams("vin",vin!=null?vin:"")
                .addParams("gpsCardNo",gpsCardNo)
                .addParams("gpsCardNo2",gpsCardNo2)
                .addParams("lnkCompId",lnkCompId!=null?lnkCompId:"")
                .addParams("lnkCompNm",lnkCompNm!=null?lnkCompNm:"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed request only prints the stack trace. The user sees no message and the
                // screen stays open.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                System.out.print(response);
                Gson gson = new Gson();
                SuccessBean succesredata;
                try {
                    succesredata = gson.fromJson(response, SuccessBean.class);
                } catch (JsonParseException e) {
                    succesredata = null;
                }
                // A non-JSON or empty body gives no result, and nothing more is done.
                if (succesredata == null) {
                    return;
                }
                // finish is called without setResult, so the caller gets the default cancelled
                // result even when the save succeeds.
                if (succesredata.getSuccess()==1) {
                    Toast toast = Toast.makeText(getApplicationContext(), succesredata.getInfo(), Toast.LENGTH_SHORT);
                    toast.show();
                    hideSoftKeyboard();
                    finish();
                }else {
                    Toast toast = Toast.makeText(getApplicationContext(), succesredata.getInfo(), Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
    }
}
