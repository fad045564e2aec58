/*
 * Loads the registration details for one piece of equipment from a server, shows them in a form,
 * and in edit mode lets the user change them, attach photos and send them back. The SHOWORUPLOAD
 * extra picks the mode: "UPLOAD" wires the pickers, radio buttons and save button, while "SHOW"
 * locks the form. initData fills powerlist, gpslist, CERTIFICATE_ID and type from the load
 * response, and the submit path depends on all of them, so the load must finish before saving.
 * judge validates the form, then insertorUpdateCertificateOneInfo turns display names back into
 * codes, Base64-encodes the photos from list, and posts to the insert or update endpoint.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChoooseGpsActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChoooseRyzlActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.CertificateBean;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.Bean;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//抵押登记页面
public class DYAddOrShowActivity extends BaseActivity {

    /**
     * Each field's text is sent under one request key: hgzno as CERTIFICATE_NO, cjh as CAR_SYMBOL,
     * clxh as EQUIPMENT_MODEL, clys as CARCOLOR, fdjxh as ENGINE_TYPE, fdjh as ENGINE_CODE, pl as
     * OUTVOLUME, gl as POWER, gpskh as GPS_URL and gpskh2 as GPS_URL1.
     */
    private EditText dyadd_et_hgzno, dyadd_et_cjh, dyadd_et_clxh, dyadd_et_clys, dyadd_et_fdjxh, dyadd_et_fdjh, dyadd_et_pl, dyadd_et_gl,dyadd_et_gpskh, dyadd_et_gpskh2;
    /**
     * ryzl, gpscj and gpscj2 show a FLAG display name rather than a code, and the submit maps that
     * text back to a CODE through powerlist or gpslist.
     */
    private TextView dyadd_tv_name, dyadd_tv_idcard, dyadd_tv_ryzl, dyadd_tv_dyzs, dyadd_tv_gpscj,dyadd_tv_gpscj2;
    private Button dyadd_btn_save;
    private LinearLayout dyadd_ll_ryzl, dyadd_ll_gpscj,dyadd_ll_gpscj2, dyadd_ll_info, dyadd_ll_dyzs;
    /**
     * yx and wx set GPS_TYPE to "1" or "2", and yx2 and wx2 do the same for GPS_TYPE1. The strings
     * are updated on click, not read from the checked state when saving.
     */
    private RadioButton dyadd_rg_yx, dyadd_rg_wx,dyadd_rg_yx2, dyadd_rg_wx2;
    private ImageView dyadd_iv_success;
    private View dyadd_view;
    /**
     * These come from the starting Intent. SHOWORUPLOAD must be present, because initView and
     * onClick call equals or switch on it.
     */
    String renter_name, renter_id_card, EQUIPMENT_ID, patable_id, BUY_ID, THING_NAME, SHOWORUPLOAD;
    /**
     * Starts at "1" and changes through the radio clicks or the loaded GPS_TYPE. It is sent as
     * GPS_TYPE on submit.
     */
    String GPS_TYPE = "1";//定义GPS的类型，1有线，2无线
    /**
     * Same rule as GPS_TYPE, but for the second GPS unit, and sent as GPS_TYPE1.
     */
    String GPS_TYPE1 = "1";
    /**
     * Overwritten by every response, both the initial load and each submit.
     */
    CertificateBean certificateBean;
    /**
     * Taken from the load response. It decides whether type is "save" or "update", and it is sent
     * in every submit body.
     */
    String CERTIFICATE_ID;
    /**
     * Code of the chosen fuel type. It is set when a picker result arrives and recomputed from the
     * label text at submit.
     */
    private String powertype;
    private EmployeeBean employeeBean;
    private DBDao dao;
    /**
     * Set only when a load response passes the flag/code check: "update" if it carried a non-empty
     * CERTIFICATE_ID, otherwise "save".
     */
    String type;//保存或者更改
    /**
     * Codes for the first and second GPS manufacturer, found by matching label text against
     * gpslist entries.
     */
    private String gpstype,gpstype1;
    /**
     * Code/name pairs from the load response. It stays null until that response arrives, or if the
     * response omits it.
     */
    List<CertificateBean.DatasEntity.PowerTypeEntity> powerlist = null;
    /**
     * Pairs of CODE and FLAG for GPS manufacturers. It is shared by both GPS rows and by the
     * submit lookup.
     */
    public List<CertificateBean.DatasEntity.List_GPSEntity> gpslist = null;
    /**
     * Photos returned by the certificate screen (request 23). getTitle is read as a file path and
     * getIconId is sent as FILE_NAME. judge refuses to submit while the list is empty.
     */
    List<Bean> list = new ArrayList<Bean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dyadd);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
    }

    private void initView() {
        //获得上一个页面传过来的数据
        renter_name = getIntent().getStringExtra("renter_name");
        renter_id_card = getIntent().getStringExtra("renter_id_card");
        EQUIPMENT_ID = getIntent().getStringExtra("EQUIPMENT_ID");
        patable_id = getIntent().getStringExtra("patable_id");
        BUY_ID = getIntent().getStringExtra("BUY_ID");
        THING_NAME = getIntent().getStringExtra("THING_NAME");
        SHOWORUPLOAD = getIntent().getStringExtra("SHOWORUPLOAD");

        dyadd_tv_name = (TextView) findViewById(R.id.dyadd_tv_name);
        dyadd_tv_idcard = (TextView) findViewById(R.id.dyadd_tv_idcard);
        dyadd_tv_ryzl = (TextView) findViewById(R.id.dyadd_tv_ryzl);
        dyadd_tv_gpscj = (TextView) findViewById(R.id.dyadd_tv_gpscj);
        dyadd_tv_gpscj2 = (TextView) findViewById(R.id.dyadd_tv_gpscj2);
        dyadd_tv_dyzs = (TextView) findViewById(R.id.dyadd_tv_dyzs);
        dyadd_iv_success = (ImageView) findViewById(R.id.dyadd_iv_success);
        dyadd_view = (View) findViewById(R.id.dyadd_view);

        dyadd_et_hgzno = (EditText) findViewById(R.id.dyadd_et_hgzno);
        dyadd_et_cjh = (EditText) findViewById(R.id.dyadd_et_cjh);
        dyadd_et_clxh = (EditText) findViewById(R.id.dyadd_et_clxh);
        dyadd_et_clys = (EditText) findViewById(R.id.dyadd_et_clys);
        dyadd_et_fdjxh = (EditText) findViewById(R.id.dyadd_et_fdjxh);
        dyadd_et_fdjh = (EditText) findViewById(R.id.dyadd_et_fdjh);
        dyadd_et_pl = (EditText) findViewById(R.id.dyadd_et_pl);
        dyadd_et_gl = (EditText) findViewById(R.id.dyadd_et_gl);
        dyadd_et_gpskh = (EditText) findViewById(R.id.dyadd_et_gpskh);
        dyadd_et_gpskh2 = (EditText) findViewById(R.id.dyadd_et_gpskh2);

        dyadd_ll_info = (LinearLayout) findViewById(R.id.dyadd_ll_info);
        dyadd_ll_ryzl = (LinearLayout) findViewById(R.id.dyadd_ll_ryzl);
        dyadd_ll_dyzs = (LinearLayout) findViewById(R.id.dyadd_ll_dyzs);
        dyadd_ll_gpscj = (LinearLayout) findViewById(R.id.dyadd_ll_gpscj);
        dyadd_ll_gpscj2 = (LinearLayout) findViewById(R.id.dyadd_ll_gpscj2);

        dyadd_btn_save = (Button) findViewById(R.id.dyadd_btn_save);

        dyadd_rg_yx = (RadioButton) findViewById(R.id.dyadd_rg_yx);
        dyadd_rg_yx2 = (RadioButton) findViewById(R.id.dyadd_rg_yx2);
        dyadd_rg_wx = (RadioButton) findViewById(R.id.dyadd_rg_wx);
        dyadd_rg_wx2 = (RadioButton) findViewById(R.id.dyadd_rg_wx2);

        //初始化数据
        dyadd_tv_name.setText(renter_name);
        dyadd_tv_idcard.setText(renter_id_card);

        //点击调转抵押证书页面
        dyadd_ll_dyzs.setOnClickListener(this);
        //实例化数据库的对象
        dao = new DBDao(this);
        // The employee stored locally supplies EMPLOYEE_CODE for every request header and
        // EMPLOYEE_NAME as USERNAME on save, so it must be loaded before initData runs.
        employeeBean = dao.select();

        // Only upload mode attaches listeners to the pickers, radio buttons and save button. The
        // certificate row gets its listener in both modes and branches on the mode itself.
        if (SHOWORUPLOAD.equals("UPLOAD")) {
            tv_titlebar_title.setText("添加抵押登记");
            dyadd_ll_ryzl.setOnClickListener(this);
            dyadd_ll_gpscj.setOnClickListener(this);
            dyadd_ll_gpscj2.setOnClickListener(this);
            dyadd_btn_save.setOnClickListener(this);
            //添加RadioGroup的点击事件
            dyadd_rg_yx.setOnClickListener(this);
            dyadd_rg_wx.setOnClickListener(this);
            dyadd_rg_yx2.setOnClickListener(this);
            dyadd_rg_wx2.setOnClickListener(this);
        } else if (SHOWORUPLOAD.equals("SHOW")) {
            dyadd_tv_dyzs.setText("查看证书");
            dyadd_view.setVisibility(View.VISIBLE);
            dyadd_rg_yx.setClickable(false);
            dyadd_rg_wx.setClickable(false);
            dyadd_rg_yx2.setClickable(false);
            dyadd_rg_wx2.setClickable(false);
            // Blocking focus for the info block's descendants keeps its edit texts from taking
            // focus, so loaded values cannot be typed over in show mode.
            dyadd_ll_info.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            tv_titlebar_title.setText("抵押登记");
            dyadd_btn_save.setVisibility(View.GONE);
        }

        //请求网络得到数据
        initData();
    }

    /**
     * Shows the loading dialog, then posts EQUIPMENT_ID, PAY_ID (from patable_id) and RENTER_NAME
     * as JSON. Both callbacks close the dialog: one fills the form, the other only reports the
     * error.
     */
    private void initData() {
        //添加等待框
        showLoadingProgressDialog(this);
        //子线程
        new Thread() {
            @Override
            public void run() {
                /**
                 * 得到网络的请求数据
                 */
                //请求 配置
                StringCallback stringCallback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        //判断网络是否连接
                        if (!NetAvaliale.isNetworkAvailable(getApplicationContext())) {
                            // A failure with no network is reported as not connected; any other
                            // failure with a network present is reported as a timeout.
                            Toast.makeText(getApplicationContext(), "网络未连接", Toast.LENGTH_SHORT).show();
                        } else {
                            //网络连接失败
                            Toast.makeText(getApplicationContext(), "请求超时", Toast.LENGTH_SHORT).show();
                        }
                        //关闭对话框
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        //得到网络返回的json数据
                        Gson gson = new Gson();
                        // Parses the reply into the shared certificateBean that later steps read
                        // from.
                        certificateBean = gson.fromJson(response, CertificateBean.class);

                        certificateBean.getDatas();
                        //判断code值
                        if (certificateBean.getFlag() == 1 || certificateBean.getCode().contains("S0")) {
                            // Reached when flag is 1 or the code contains "S0". For example, code
                            // "S00001" passes even when flag is 0. Any other reply leaves the form
                            // empty and type unset.
                            CERTIFICATE_ID = certificateBean.getDatas().getCERTIFICATE_ID();
                            //得到动力油种类型和GPS厂家的集合
                            gpslist = certificateBean.getDatas().getList_GPS() != null ? certificateBean.getDatas().getList_GPS() : null ;
                            powerlist = certificateBean.getDatas().getPowerType() != null ? certificateBean.getDatas().getPowerType() : null ;
                            //判断CERTIFICATE_ID是否为null,如果存在着走update方法
                            if (!(CERTIFICATE_ID == null || CERTIFICATE_ID.equals(""))) {
                                // A non-empty CERTIFICATE_ID means a record already exists, so the
                                // later submit goes to the update endpoint; otherwise it goes to
                                // insert.
                                type = "update";
                            } else {
                                //否则走save方法
                                type = "save";
                            }
                            //设置数据
                            CertificateBean.DatasEntity.CertificateInfoEntity certificateInfo = certificateBean.getDatas().getCertificateInfo();
                            // Each value is copied only when non-null, so absent fields keep
                            // whatever the layout already shows.
                            if (certificateInfo != null) {
                                if (certificateInfo.getCERTIFICATE_NO() != null) {
                                    dyadd_et_hgzno.setText(certificateInfo.getCERTIFICATE_NO());
                                }
                                if (certificateInfo.getEQUIPMENT_MODEL() != null) {
                                    dyadd_et_clxh.setText(certificateInfo.getEQUIPMENT_MODEL());
                                }
                                if (certificateInfo.getENGINE_TYPE() != null) {
                                    dyadd_et_fdjxh.setText(certificateInfo.getENGINE_TYPE());
                                }
                                if (certificateInfo.getENGINE_CODE() != null) {
                                    dyadd_et_fdjh.setText(certificateInfo.getENGINE_CODE());
                                }
                                //比对动力油种
                                if (certificateInfo.getFUEL_TYPE() != null) {
                                    // Turns the stored fuel code into its display name by scanning
                                    // powerlist. For example, FUEL_TYPE "A" against an entry {CODE
                                    // "A", FLAG "X"} shows "X". If nothing matches, the label is
                                    // unchanged; if several match, the last one wins.
                                    for (int i = 0; i < powerlist.size(); i++) {
                                        if (certificateInfo.getFUEL_TYPE().equals(powerlist.get(i).getCODE())) {
                                            dyadd_tv_ryzl.setText(powerlist.get(i).getFLAG());
                                        }
                                    }
                                }
                                if (certificateInfo.getOUTVOLUME() != null) {
                                    dyadd_et_pl.setText(certificateInfo.getOUTVOLUME());
                                }
                                if (certificateInfo.getPOWER() != null) {
                                    dyadd_et_gl.setText(certificateInfo.getPOWER());
                                }
                                //判断GPS_TYPE是否为null
                                if (certificateInfo.getGPS_TYPE() != null) {
                                    // Only "1" checks the wired button. Any other non-null value
                                    // checks wireless and stores "2", so "3" also becomes "2".
                                    if (certificateInfo.getGPS_TYPE().equals("1")) {
                                        //选择有线
                                        dyadd_rg_yx.setChecked(true);
                                        GPS_TYPE = "1";
                                    } else {
                                        dyadd_rg_wx.setChecked(true);
                                        GPS_TYPE = "2";
                                    }
                                }
                                // Same mapping as GPS_TYPE, applied to the second unit's buttons
                                // and to GPS_TYPE1.
                                if (certificateInfo.getGPS_TYPE1() != null) {
                                    if (certificateInfo.getGPS_TYPE1().equals("1")) {
                                        //选择有线
                                        dyadd_rg_yx2.setChecked(true);
                                        GPS_TYPE1 = "1";
                                    } else {
                                        dyadd_rg_wx2.setChecked(true);
                                        GPS_TYPE1 = "2";
                                    }
                                }
                                // Only the manufacturer names are shown here. gpstype and gpstype1
                                // stay unset until a picker result arrives or the submit matches
                                // these labels against gpslist.
                                if (certificateInfo.getGPS_MANUFACTOR_NAME() != null) {
                                    dyadd_tv_gpscj.setText(certificateInfo.getGPS_MANUFACTOR_NAME());
                                }
                                if (certificateInfo.getGPS_MANUFACTOR_NAME1() != null) {
                                    dyadd_tv_gpscj2.setText(certificateInfo.getGPS_MANUFACTOR_NAME1());
                                }
                            }
                            //设置装备信息
                            CertificateBean.DatasEntity.EqiupInfoEntity eqiupInfo = certificateBean.getDatas().getEqiupInfo();
                            if(eqiupInfo != null && !eqiupInfo.equals("")){
                                // Frame number, colour and both GPS card numbers come from the
                                // equipment block, not the certificate block.
                                if (eqiupInfo.getCAR_TECOGNITION_FRAME_CODE() != null){
                                    dyadd_et_cjh.setText(eqiupInfo.getCAR_TECOGNITION_FRAME_CODE());
                                }
                                if (eqiupInfo.getCARCOLOR() != null){
                                    dyadd_et_clys.setText(eqiupInfo.getCARCOLOR());
                                }
                                if (eqiupInfo.getGPS_URL() != null){
                                    dyadd_et_gpskh.setText(eqiupInfo.getGPS_URL());
                                }
                                if (eqiupInfo.getGPS_URL1() != null){
                                    dyadd_et_gpskh2.setText(eqiupInfo.getGPS_URL1());
                                }
                            }

                        }
                        //关闭对话框
                        dismissProgressDialog();
                    }
                };
                //封装数据
                Map<String,Object> map = new HashMap<>();
                // Body keys for the lookup. The server receives patable_id under the name PAY_ID.
                map.put("EQUIPMENT_ID",EQUIPMENT_ID);
                map.put("PAY_ID",patable_id);
                map.put("RENTER_NAME",renter_name);
                String json = new GsonBuilder().create().toJson(map);
                // A JSON POST with the employee code as a header and 20-second read, write and
                // connect timeouts. It is started from a worker thread.
                OkHttpUtils.postJson()
                        .url("https://203.0.113.74:8080/appservice/buyCertificate/certificateEntry")
                        .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                        .content(json)
                        .build()
                        .readTimeOut(20000)
                        .writeTimeOut(20000)
                        .connTimeOut(20000)
                        .execute(stringCallback);

            }
        }.start();
    }

    //上传照片和数据的请求
    private void insertorUpdateCertificateOneInfo(final String type) {
        //添加等待框
        showLoadingProgressDialog(this);
        //子线程
        new Thread() {
            // Builds the submit body from the form and the shared state on a worker thread, then
            // posts it to insert or update according to type. On success the callback returns
            // result 1 to the caller and closes this screen.
            @Override
            public void run() {
                //请求 配置
                StringCallback stringCallback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failure is toasted only while a network is available; without one,
                        // only the dialog is closed.
                        e.printStackTrace();
                        // 判断网络是否连接
                        if (NetAvaliale.isNetworkAvailable(getApplicationContext())) {
                            Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
                        }
                        //关闭对话框
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        //得到网络返回的json数据
                        Gson gson = new Gson();
                        // Replaces certificateBean with the submit reply. That reply is used only
                        // for its code and datas text.
                        certificateBean = gson.fromJson(response, CertificateBean.class);
                        //如果code为S00001
                        if (certificateBean.getCode().equals(("S00001"))) {
                            // Even with code S00001, datas text containing "修改失败" counts as a
                            // failure. The screen stays open, and the early return avoids the
                            // success path.
                            if (certificateBean.getDatas().toString().contains("修改失败")){
                                Toast.makeText(getApplicationContext(), "合格证信息修改失败", Toast.LENGTH_SHORT).show();
                                dismissProgressDialog();
                                return;
                            }
                            // The success message depends on whether this was a new record or a
                            // change.
                            if(type.equals("save")){
                                Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                            }
                            //回到上一个页面
                            Intent data = new Intent();
                            // Result code 1 with the "dyzsll" extra tells the calling screen that
                            // the record was stored, then this screen finishes.
                            data.putExtra("dyzsll", "dyzsll");
                            setResult(1, data);
                            finish();
                        } else {
                            // Any other code leaves the form as it is, so the user can press save
                            // again.
                            Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                        //关闭对话框
                        dismissProgressDialog();
                    }
                };

                Map<String, Object> map = new HashMap<String, Object>();
                //是保存就添加这个参数
                if (type.equals("save")) {
                    map.put("USERNAME", employeeBean.getEMPLOYEE_NAME());
                    map.put("PAY_ID", patable_id);
                    map.put("BUY_ID", BUY_ID);
                }
                map.put("CERTIFICATE_ID", CERTIFICATE_ID);
                map.put("CERTIFICATE_NO", dyadd_et_hgzno.getText().toString());
                map.put("EQUIPMENT_MODEL", dyadd_et_clxh.getText().toString());
                map.put("ENGINE_TYPE", dyadd_et_fdjxh.getText().toString());
                map.put("ENGINE_CODE", dyadd_et_fdjh.getText().toString());
                //通过动力油种的中文名称获得编码
                for (int i = 0; i < powerlist.size(); i++) {
                    // Reverse lookup from the shown fuel name to its CODE. If the label matches no
                    // entry, powertype keeps whatever value it already had; if several match, the
                    // last one wins.
                    if (powerlist.get(i).getFLAG().equals(dyadd_tv_ryzl.getText().toString())) {
                        powertype = powerlist.get(i).getCODE();
                    }
                }
                map.put("FUEL_TYPE", powertype);
                map.put("OUTVOLUME", dyadd_et_pl.getText().toString());
                map.put("POWER", dyadd_et_gl.getText().toString());
                //通过GPS厂家的中文名称获得编码
                for (int i = 0; i < gpslist.size(); i++) {
                    // The two GPS labels are matched separately against the same gpslist, so both
                    // units can share one manufacturer.
                    if (dyadd_tv_gpscj.getText().toString().equals(gpslist.get(i).getFLAG())) {
                        gpstype = gpslist.get(i).getCODE();
                    }
                }
                for (int i = 0; i < gpslist.size(); i++) {
                    if (dyadd_tv_gpscj2.getText().toString().equals(gpslist.get(i).getFLAG())) {
                        gpstype1 = gpslist.get(i).getCODE();
                    }
                }
                // The codes found above are sent, not the shown names.
                map.put("GPS_MANUFACTOR", gpstype);
                map.put("GPS_MANUFACTOR1", gpstype1);
                map.put("GPS_TYPE", GPS_TYPE);
                map.put("GPS_TYPE1", GPS_TYPE1);
                map.put("EQUIPMENT_ID", EQUIPMENT_ID);
                map.put("THING_NAME", THING_NAME);
                map.put("GPS_URL", dyadd_et_gpskh.getText().toString());
                map.put("GPS_URL1", dyadd_et_gpskh2.getText().toString());
                map.put("CARCOLOR", dyadd_et_clys.getText().toString());
                // The frame number is sent as CAR_SYMBOL, although it was loaded from
                // CAR_TECOGNITION_FRAME_CODE.
                map.put("CAR_SYMBOL", dyadd_et_cjh.getText().toString());
                //把list集合，集合到FILE_LIST集合中
                List<Map<String, Object>> maps = new ArrayList<Map<String, Object>>();
                // Each photo is read whole into memory, Base64-encoded with NO_WRAP so the string
                // has no line breaks, and paired with its FILE_NAME.
                for (int i = 0; i < list.size(); i++) {
                    ByteArrayOutputStream out = null;
                    //读取文件内容
                    try {
                        // getTitle on each Bean is taken as the file's path on the device.
                        File file = new File(list.get(i).getTitle());
                        boolean exists = file.exists();
                        System.out.println(exists);
                        FileInputStream fis = new FileInputStream(file);
                        out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;

                        // read returns -1 at end of file, which ends the loop. A read of 0 bytes
                        // writes nothing and reads again.
                        while ((len = fis.read(buffer)) >= 0) {
                            out.write(buffer, 0, len);
                        }
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //将文件的字节数组作Base64编码
                    if (out == null) {
                        // A file that cannot be opened leaves out null and is dropped from
                        // FILE_LIST, while the other photos are still sent.
                        continue;
                    }
                    String file = new String(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
                    Map<String, Object> objectMap = new HashMap<String, Object>();
                    objectMap.put("FILE_NAME", list.get(i).getIconId());
                    objectMap.put("FILE_BYTE", file);
                    maps.add(objectMap);
                }
                // FILE_LIST is a list of small maps, and Gson serializes it together with the
                // other fields into one JSON body.
                map.put("FILE_LIST", maps);
                //得到json数据
                String s = new GsonBuilder().create().toJson(map);
                //状态为save就是保存，update就为更改

                if (type.equals("save")) {
                    // A new record goes to the insert endpoint, with the same header and timeouts
                    // as the load.
                    OkHttpUtils.postJson()
                            .url("https://203.0.113.74:8080/appservice/buyCertificate/insertCertificateOneInfo")
                            .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                            .content(s)
                            .build()
                            .readTimeOut(20000)
                            .writeTimeOut(20000)
                            .connTimeOut(20000)
                            .execute(stringCallback);
                } else if (type.equals("update")) {
                    // An existing record, identified by CERTIFICATE_ID, goes to the update
                    // endpoint instead.
                    OkHttpUtils.postJson()
                            .url("https://203.0.113.74:8080/appservice/buyCertificate/updateCertificateInfo")
                            .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                            .content(s)
                            .build()
                            .readTimeOut(20000)
                            .writeTimeOut(20000)
                            .connTimeOut(20000)
                            .execute(stringCallback);
                }

            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dyadd_ll_ryzl:
                // The fuel picker opens only once the load has supplied a non-empty list. That
                // list is passed as a Serializable under "dwsshy" with request code 20.
                if (powerlist != null && !powerlist.isEmpty()) {
                    //跳转页面
                    Intent intent = new Intent(DYAddOrShowActivity.this, ChoooseRyzlActivity.class);
                    //传值
                    intent.putExtra("dwsshy", (Serializable) powerlist);
                    //跳转
                    startActivityForResult(intent, 20);
                } else {
                    Toasty.normal(this, "暂无燃油种类类型").show();
                }
                break;
            // Both GPS rows open the same picker with request 21. The "info" extra ("info1" or
            // "info2") comes back in the result and tells onActivityResult which row to fill.
            case R.id.dyadd_ll_gpscj:
                //判断GPS厂家是否为空
                if (gpslist.isEmpty()){
                    //为空时，弹吐司提示
                    Toasty.normal(this, "暂无GPS厂家").show();
                }else {
                    //跳转页面
                    Intent intent = new Intent(DYAddOrShowActivity.this, ChoooseGpsActivity.class);
                    //传值
                    intent.putExtra("brzw", (Serializable) gpslist);
                    //传递一个给对应的变量
                    intent.putExtra("info","info1");
                    //跳转
                    startActivityForResult(intent,21);
                }
                break;
            // Same picker as the first GPS row; "info2" routes its result to dyadd_tv_gpscj2 and
            // gpstype1.
            case R.id.dyadd_ll_gpscj2:
                //判断GPS厂家是否为空
                if (gpslist.isEmpty()){
                    //为空时，弹吐司提示
                    Toasty.normal(this, "暂无GPS厂家").show();
                }else {
                    //跳转页面
                    Intent intent = new Intent(DYAddOrShowActivity.this, ChoooseGpsActivity.class);
                    //传值
                    intent.putExtra("brzw", (Serializable) gpslist);
                    //传递一个给对应的变量
                    intent.putExtra("info","info2");
                    //跳转
                    startActivityForResult(intent,21);
                }
                break;
            case R.id.dyadd_ll_dyzs:
                // Upload mode opens the certificate screen with EQUIPMENT_ID as PROJECT_ID under
                // request 23; show mode only shows a toast.
                switch (SHOWORUPLOAD) {
                    case "UPLOAD":
                        Intent intent = new Intent(DYAddOrShowActivity.this, DyzsActivity.class);
                        intent.putExtra("PROJECT_ID", EQUIPMENT_ID);
                        startActivityForResult(intent, 23);
                        break;
                    case "SHOW":
                        Toasty.normal(this, "正在开发中...", getResources().getDrawable(R.drawable.ic_pets_white_48dp)).show();
                        break;
                }
                break;
            // These cases only fire in upload mode, since show mode attaches no listeners to the
            // radio buttons.
            case R.id.dyadd_rg_yx:
                GPS_TYPE = "1";
                break;
            case R.id.dyadd_rg_wx:
                GPS_TYPE = "2";
                break;
            case R.id.dyadd_rg_yx2:
                GPS_TYPE1 = "1";
                break;
            case R.id.dyadd_rg_wx2:
                GPS_TYPE1 = "2";
                break;
            // Save only reaches the server when every check in judge passes.
            case R.id.dyadd_btn_save:
                //调用提交的方法
                judge();
                break;
        }
    }

    //处理选择页面返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is by resultCode, so the picker and certificate screens must return 20, 21 or
        // 23 as their result code and supply data for these cases.
        switch (resultCode) {
            case 20:
                //获得燃油种类
                String customer_sshy = data.getStringExtra("customer_sshy");
                // Shows the chosen name. The code found below is recomputed from this text again
                // at submit.
                dyadd_tv_ryzl.setText(customer_sshy);
                //通过动力油种的中文名称获得编码
                for (int i = 0; i < powerlist.size(); i++) {
                    if (customer_sshy.equals(powerlist.get(i).getFLAG())) {
                        powertype = powerlist.get(i).getCODE();
                    }
                }
                break;
            case 21:
                // customer_zw is the chosen manufacturer name, and info names the row that opened
                // the picker.
                String customer_zw = data.getStringExtra("customer_zw");
                String info = data.getStringExtra("info");
                if (info.equals("info1")){
                    dyadd_tv_gpscj.setText(customer_zw);
                    //通过GPS厂家的中文名称获得编码
                    for (int i = 0; i < gpslist.size(); i++) {
                        if (customer_zw.equals(gpslist.get(i).getFLAG())) {
                            gpstype = gpslist.get(i).getCODE();
                        }
                    }
                }else if (info.equals("info2")){
                    dyadd_tv_gpscj2.setText(customer_zw);
                    //通过GPS厂家的中文名称获得编码
                    for (int i = 0; i < gpslist.size(); i++) {
                        if (customer_zw.equals(gpslist.get(i).getFLAG())) {
                            gpstype1 = gpslist.get(i).getCODE();
                        }
                    }
                }
                break;
            case 23:
                // Replaces the photo list as a whole instead of appending, and shows the success
                // icon.
                list = (List<Bean>) data.getSerializableExtra("filearray");
                dyadd_iv_success.setVisibility(View.VISIBLE);
                break;
        }
    }

    //提交判断的方法
    public void judge() {
        // Checks run in form order; the first failure shows a toast and stops. Text is trimmed
        // first, so "  " counts as empty.
        if (dyadd_et_hgzno.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入合格证编号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dyadd_et_cjh.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入车架号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dyadd_et_clxh.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入车辆型号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dyadd_et_clys.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入车辆颜色", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dyadd_et_fdjxh.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入发动机型号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dyadd_et_fdjh.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入发动机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // A picker label still showing "请选择" counts as not chosen.
        if (dyadd_tv_ryzl.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getApplicationContext(), "请选择燃油种类", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dyadd_et_pl.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入排量", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dyadd_et_gl.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入功率", Toast.LENGTH_SHORT).show();
            return;
        }
        // The first GPS manufacturer label is checked the same way as the fuel label.
        if (dyadd_tv_gpscj.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getApplicationContext(), "请选择GPS厂家", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dyadd_et_gpskh.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入GPS卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The second GPS unit is also required: both its manufacturer and its card number must be
        // filled.
        if (dyadd_tv_gpscj2.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getApplicationContext(), "请选择GPS2厂家", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dyadd_et_gpskh2.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入GPS2卡号", Toast.LENGTH_SHORT).show();
            return;
        }

        // At least one photo must have come back from the certificate screen.
        if (list.isEmpty()){
            Toast.makeText(getApplicationContext(), "请拍摄照片", Toast.LENGTH_SHORT).show();
            return;
        }

        //走到这一步说明一切都完美，走接口
        insertorUpdateCertificateOneInfo(type);
    }


}
