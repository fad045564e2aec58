/*
 * Loads one product detail record by id, lets the user edit its VIN, two GPS card numbers and
 * linked company, and saves the edits to the server. onCreate binds the views and loads the
 * employee credentials. initView then fills the header labels from Intent extras, and initSeach
 * fetches the record, caches its values in fields and writes them into the inputs. A company
 * picked in AnchoredActivity or a scanned VIN comes back through onActivityResult. The save button
 * copies the inputs back into the fields, checks the VIN length and calls initSave, which sends
 * them and closes the screen on success.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.kernal.smartvision.ocr.CameraActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.AnchoredBean;
import com.zensazo.helper.bean.NewProductBean;
import com.zensazo.helper.bean.SuccessBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ProductDetailSmodifyActivry extends BaseActivity {

    @InjectView(R.id.tv_num)
    TextView tvNum; //id
    @InjectView(R.id.project_vehicle_configurations_tv_name)
    TextView tvName;  //品牌
    @InjectView(R.id.project_vehicle_configurations_tv_type)
    TextView tvType;    //品种
    @InjectView(R.id.project_vehicle_configurations_tv_number)
    TextView tvNumber;  //mdl
    @InjectView(R.id.project_vehicle_configurations_btn_next)
    Button projectVehicleConfigurationsBtnNext;
    @InjectView(R.id.cp_tv_gkgs)
    TextView cpTvGkgs;




    @InjectView(R.id.cp_ll_gkgs)
    LinearLayout cpLlGkgs;
    @InjectView(R.id.gps1)
    EditText gps1;
    @InjectView(R.id.gps2)
    EditText gps2;
    @InjectView(R.id.et_vin)
    EditText etVin;
    @InjectView(R.id.cp_iv_camera)
    ImageView cpIvCamera;


    /**
     * Holds the TOKEN and EMPLOYEE_CODE used in every request header, and is set in onCreate
     * before any request is built.
     */
    private EmployeeBean employeeBean;
    private String id;
    private NewProductBean newProjectBean;
    /**
     * These fields are shared by the load callback, the click handler, onActivityResult and
     * initSave. Each step overwrites them, and initSave sends whatever they hold last.
     */
    private String vin,lnkCompNm,lnkCompId;
    private String gpsCardNo;
    private String gpsCardNo2;
    /**
     * The company picked in AnchoredActivity; when it is non-null it overrides lnkCompId and
     * lnkCompNm in initSave.
     */
    private AnchoredBean.DataBean anchData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, and employeeBean must be loaded before
        // initView, because initSeach inside it reads the employee's token and code.
        setContentView(R.layout.activity_product_detail_smodify);
        ButterKnife.inject(this);
        employeeBean = Utils.getEmployee(this);
        initView();
    }
    @SuppressLint("HandlerLeak")
    private void initView() {

        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("产品明细");
       tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
            finish();
           }
       });
       // id stays null when the extra is missing, and that null is then passed as the id parameter
       // of initSeach.
       if(getIntent().getStringExtra("id")!=null){
           id =getIntent().getStringExtra("id");
       }
        // String.format turns a missing extra into the text "null", while the three lines below
        // show an empty string instead.
        tvNum.setText(String.format("%s",getIntent().getStringExtra("id")));
        tvName.setText(getIntent().getStringExtra("brCd")!=null?getIntent().getStringExtra("brCd"):"");
        tvType.setText(getIntent().getStringExtra("prdTypCdNm")!=null?getIntent().getStringExtra("prdTypCdNm"):"");
        tvNumber.setText(getIntent().getStringExtra("prdMdl")!=null?getIntent().getStringExtra("prdMdl"):"");
        initSeach();

    }


    //提示
    private void showDialogHint() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("内容尚未保存，确定返回");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定",null);
        builder.show();
    }

    private void initSeach() {

        // Fetches the record by id. The lnkCompId cached by this callback is what initSave sends
        // when no company is picked in this session.
        OkHttpUtils.get()
                .url(ConfigNew.CPMX)
                .addParams("id",id)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast toast = Toasty.normal(ProductDetailSmodifyActivry.this,getResources().getText(R.string.text_serverErr).toString());
                        toast.show();

                    }

                    @Override
                    public void onResponse(String response) {

                        System.out.print(response);
                        try {
                            Gson gson = new Gson();
                            newProjectBean = gson.fromJson(response, NewProductBean.class);

                                if (newProjectBean != null) {

                                    // success is compared as a string. "1" fills the form, "9"
                                    // shows the server's info in a dialog, and "10" hands the raw
                                    // response to Utils.forceUpdate. Any other value shows info as
                                    // a toast, or the fixed failure text when info is empty.
                                    switch (newProjectBean.getSuccess()) {
                                        case "1":
                                            NewProductBean.DataBean data = newProjectBean.getData();
                                            vin = data.getVin();
                                            lnkCompNm = data.getLnkCompNm();
                                            lnkCompId = data.getLnkCompId();
                                            // The server's id replaces the one from the Intent and
                                            // is later sent as dtlId by initSave.
                                            id = data.getId();
                                            gpsCardNo = data.getGpsCardNo();
                                            gpsCardNo2 = data.getGpsCardNo2();

                                     //工况公司
                                            etVin.setText(vin != null ? vin : "");
                                            cpTvGkgs.setText(lnkCompNm != null ? lnkCompNm : "");
                                            gps1.setText(gpsCardNo != null ? gpsCardNo : "");
                                            gps2.setText(gpsCardNo2 != null ? gpsCardNo2 : "");


                                            break;
                                        case "9":
                                            Utils.showDialogHint(ProductDetailSmodifyActivry.this, newProjectBean.getInfo());
                                            break;
                                        case "10":
                                            Utils.forceUpdate(getApplicationContext(), response);

                                            break;
                                        default:
                                            Toast toast = Toast.makeText(getApplicationContext(), StringUtils.isEmpty(newProjectBean.getInfo()) ? "请求失败" : newProjectBean.getInfo(), Toast.LENGTH_SHORT);
                                            toast.show();
                                            break;

                                    }
                                }
                           } catch(Exception e){
                                // Any exception from parsing or from filling the form ends here,
                                // including a null pointer when getData returns null, and its text
                                // is shown as a toast.
                                Toast toast = Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT);
                                toast.show();
                            }


                    }

                });

    }
    /**
     * 请求保存
     */
    private void initSave() {
        // The progress dialog is dismissed in both onError and onResponse.
        showLoadingProgressDialog(this);
        // A company chosen in this session wins over the one loaded from the server; without one,
        // a null lnkCompId is sent as an empty string.
        if(anchData!=null){
            lnkCompId = anchData.getId();
            lnkCompNm = anchData.getLnkCompNm();
        }
        else {
            lnkCompId = lnkCompId != null ? lnkCompId : "";
        }
        OkHttpUtils.get()
                .url(ConfigNew.XGVIN)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addParams("dtlId",id)
                .addParams("vin", vin!=null?vin:"")
                .addParams("gpsCardNo", gpsCardNo)
                .addParams("gpsCardNo2", gpsCardNo2)
                .addParams("lnkCompId", lnkCompId)
                .addParams("lnkCompNm", lnkCompNm)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast toast = Toasty.normal(ProductDetailSmodifyActivry.this,getResources().getText(R.string.text_serverErr).toString());
                        toast.show();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        SuccessBean successBean = new Gson().fromJson(response, SuccessBean.class);
                        // success is an int here, unlike the string compared in initSeach. A value
                        // of 1 shows info and closes the screen; any other value shows info and
                        // keeps the screen open.
                        if (successBean.getSuccess() == 1) {
                            Toast toast = Toast.makeText(getApplicationContext(), successBean.getInfo(), Toast.LENGTH_SHORT);
                            toast.show();
                            finish();
                        } else {

                            Toast toast = Toast.makeText(getApplicationContext(), successBean.getInfo(), Toast.LENGTH_SHORT);
                            toast.show();
                        }


                    }

                });
    }





    @OnClick({R.id.project_vehicle_configurations_btn_next, R.id.cp_ll_gkgs, R.id.cp_iv_camera})
    public void onViewClicked(View view) {
        // The three ids match the listeners bound in the view injector; any other view falls
        // through with no action.
        switch (view.getId()) {
            case R.id.project_vehicle_configurations_btn_next://保存

                FaskClickUtil.disabledView(projectVehicleConfigurationsBtnNext);
                // The inputs are copied into the fields before validation, so a rejected VIN still
                // leaves these fields updated.
                vin = etVin.getText().toString();
                gpsCardNo = gps1.getText().toString();
                gpsCardNo2 = gps2.getText().toString();
                lnkCompNm  = cpTvGkgs.getText().toString();

                // Only a non-empty VIN shorter than 17 characters is rejected. An empty field or a
                // 17-character value passes, while "ABC123" (6 characters) shows the toast and
                // returns without saving. Values longer than 17 characters are not checked here.
                if (Util.toStringUtil(etVin).length() < 17&&!Util.toStringUtil(etVin).isEmpty()) {
                    Toast toast = Toast.makeText(getApplicationContext(), "VIN格式有误", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                initSave();
                break;
            case R.id.cp_ll_gkgs://工况公司
                Intent intent = new Intent(ProductDetailSmodifyActivry.this, AnchoredActivity.class);
                // 4359 is the request code that onActivityResult checks to read back the chosen
                // company.
                startActivityForResult(intent, 4359);
                break;
            case R.id.cp_iv_camera://vin扫码设置

                CameraActivity.goActivity(mActivity, CameraActivity.RecogType.SCAN);

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent skips both branches below.
        if (data == null) {
            return;
        }
         // result code 3 carries the scanned VIN
         if (resultCode == 3) {
             // The scanned text is only put into etVin here; vin itself is updated from etVin when
             // save is pressed.
             String idInfo = data.getExtras().getString("recogResult");
             System.out.print(idInfo);
             etVin.setText(idInfo);
              ToastUtils.showSingleToast(idInfo);
        }

         if (requestCode == 4359) {
              // Stored for initSave, which takes the company id and name from it. The label set
              // below is for display, and onViewClicked also copies it into lnkCompNm.
              anchData = (AnchoredBean.DataBean) data.getExtras().getSerializable("anchData");
             cpTvGkgs.setText(anchData.getLnkCompNm()!= null?anchData.getLnkCompNm():"");

        }

    }

}
