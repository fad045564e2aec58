/*
 * Edits the vehicle part of an existing project. initView reads the project and basis ids from the
 * launching Intent, loads the signed-in employee from the local database and calls initData.
 * initData fetches the project, fills the form, builds the fee list adapter and collects the
 * region list. Tapping a row opens a region, dealer, car-type or date picker, and each picker
 * writes its choice back through onActivityResult into the same fields that saveProject later
 * sends. When the VIN field reaches 17 characters, searchVehVin fills the brand, series, model,
 * year, name, price and colour fields. Save runs judge, which validates the form and builds
 * list_optional and OPTIONAL_TOTAL, then saveProject posts the whole map. Both judge and
 * saveProject depend on initData having succeeded first.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.customermanage.Supervise_clxx_xzjxsActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.ChooseCarTypeActivity;
import com.example.admin.frameworks.activitys.project_activity.ProjectCityActivity;
import com.example.admin.frameworks.adapter.ChooseCarQtfyAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.AddProjectBean;
import com.example.admin.frameworks.bean.AreaList;
import com.example.admin.frameworks.bean.CityList;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.QtfyBean;
import com.example.admin.frameworks.bean.SchemeList;
import com.example.admin.frameworks.bean.SupplierByName;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.NetUtils;
import com.example.admin.frameworks.myview.ScrollListView;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快捷报单、选车
 */
public class ProcessChooseCarActivity extends BaseActivity implements View.OnClickListener {

    //控件
    private LinearLayout bd_choose_car_ll_qy, bd_choose_car_ll_jxs, bd_choose_car_ll_cx, bd_choose_car_ll_csys, bd_choose_car_ll_spsj;
    private TextView bd_choose_car_tv_qy, bd_choose_car_tv_jxs, bd_choose_car_tv_cx, bd_choose_car_tv_spsj;
    private RadioGroup bd_choose_car_rg_sfxc, bd_choose_car_rg_sfcx, bd_choose_car_rg_ywlx;
    private RadioButton bd_choose_car_rb_cx_s, bd_choose_car_rb_cx_f, bd_choose_car_rb_hz, bd_choose_car_rb_zz, bd_choose_car_rb_s, bd_choose_car_rb_f;
    private Spinner bd_choose_car_spinner_csys;
    private Button bd_choose_car_btn_vinserch, bd_choose_car_btn_qtfy, bd_choose_car_btn_next;
    private ScrollListView bd_choose_car_lv_qtfy;
    private EditText bd_choose_car_et_vin, bd_choose_car_et_km, bd_choose_car_et_cljg, bd_choose_car_et_lgj, bd_choose_car_et_color;
    private LinearLayout bd_choose_car_ll_isnewcar, bd_choose_car_ll_color;


    //存放地址的集合
    private ArrayList<AreaList> areaLists;
    //省市
    private AreaList pareaList;
    private CityList pcityList;
    //配置方案集合
    private ArrayList<SchemeList> schemeLists;
    //备选方案集合
    private ArrayList<AddProjectBean.DatasEntity.DicOptionalEntity> optionalLists;
    /**
     * ywlx and sfcx hold the codes "1" or "2" chosen by the radio buttons or sent by the server.
     * PROJECT_CITY_ID and PROJECT_CITY come from the loaded project or from the region picker.
     */
    private String ywlx = "1", sfcx = "1",PROJECT_CITY_ID,PROJECT_CITY;
    /**
     * CY_PRODUCT_ID is set by the equipment record or the car-type picker. list_optional is the
     * JSON array of fee rows that judge rebuilds before each save.
     */
    private String CY_PRODUCT_ID = "", list_optional = "";
    /**
     * Set only by the dealer picker result. Its id and name are copied into SUPPLIERS_ID and
     * SUPPLIERS_NAME.
     */
    private SupplierByName supplierByName;
    /**
     * Read from the local database in initView. Every request sends its EMPLOYEE_CODE as a header,
     * so it must exist before initData runs.
     */
    private EmployeeBean employeeBean;
    private DBDao dao;
    /**
     * Short area name, taken from the loaded project or from the SHORT_NAME of the picked area.
     */
    private String PROJECT_AREA;//区域
    /**
     * Stays null until initData gets flag "1". saveProject refuses to post while it is null,
     * because the payload reads the project owner fields from it.
     */
    private AmendProjectBean amendProjectBean;
    /**
     * The first equipment record of the loaded project, used to fill the form.
     */
    private AmendEquipBean amendEquipBean;
    /**
     * 1 when rb_s is picked or ISNEWCAR is "1", otherwise 0. It is sent as the integer ISNEWCAR.
     */
    private int sfsxc = 1;
    private String SUPPLIERS_ID;      //经销商id
    /**
     * All three come from the launching Intent and are null if the extras are missing. PROJECT_ID
     * identifies the project for both the load and the save.
     */
    private String PROJECT_ID, BECR_ID, BECR_NAME;
    /**
     * These start empty. The load, the car-type picker and the VIN lookup overwrite them. CARMDL
     * and PRDYR are filled only by the VIN lookup.
     */
    private String SERIES = "",
            CARCOLOR = "",
            BRAND = "",
            CARMDL = "",
            PRDYR = "",
            PRDNM = "",
            UNIT_PRICE = "",
            VIN = "";
    /**
     * Created only when initData succeeds. The fee button and judge touch it only after checking
     * optionalLists, which is assigned in the same callback just before the adapter is built.
     */
    private ChooseCarQtfyAdapter adapter;
    /**
     * Fee name and row position as strings, returned by the fee-name picker under request code
     * 4128.
     */
    private String qtfy, positionaa;
    /**
     * True while the VIN field holds exactly 17 characters. judge rejects a non-empty VIN while it
     * is false.
     */
    private boolean VinFlag;
    /**
     * Sum of the fee amounts. judge resets it to zero and sums it again on every save attempt.
     */
    private double OPTIONAL_TOTAL; //备选费用总和
    /**
     * Default to empty strings so that the save payload still carries the keys when the server
     * sends no province or city.
     */
    private String PROVINCE="";
    private String CITY="";
    private String SUPPLIERS_NAME;
    CustomerApplication application;

    /**
     * The layout must be set before initTitle and initView, because both look up views in it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car);
        initTitle();
        initView();
    }

    /**
     * initTitleBar runs first so that the inherited title-bar views used on the next two lines are
     * ready.
     */
    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("快捷报单");
    }

    /**
     * Binds views, reads the Intent extras, prepares the colour spinner, starts the project load
     * and attaches every listener. The order matters: employeeBean must be loaded before initData
     * builds its request header.
     */
    private void initView() {
        bd_choose_car_ll_qy = (LinearLayout) findViewById(R.id.bd_choose_car_ll_qy);
        bd_choose_car_ll_jxs = (LinearLayout) findViewById(R.id.bd_choose_car_ll_jxs);
        bd_choose_car_ll_cx = (LinearLayout) findViewById(R.id.bd_choose_car_ll_cx);
        bd_choose_car_ll_csys = (LinearLayout) findViewById(R.id.bd_choose_car_ll_csys);
        bd_choose_car_ll_spsj = (LinearLayout) findViewById(R.id.bd_choose_car_ll_spsj);
        bd_choose_car_ll_isnewcar = (LinearLayout) findViewById(R.id.bd_choose_car_ll_isnewcar);
        bd_choose_car_ll_color = (LinearLayout) findViewById(R.id.bd_choose_car_ll_color);

        bd_choose_car_tv_qy = (TextView) findViewById(R.id.bd_choose_car_tv_qy);
        bd_choose_car_tv_jxs = (TextView) findViewById(R.id.bd_choose_car_tv_jxs);
        bd_choose_car_tv_cx = (TextView) findViewById(R.id.bd_choose_car_tv_cx);
        bd_choose_car_tv_spsj = (TextView) findViewById(R.id.bd_choose_car_tv_spsj);

        bd_choose_car_rg_ywlx = (RadioGroup) findViewById(R.id.bd_choose_car_rg_ywlx);
        bd_choose_car_rg_sfxc = (RadioGroup) findViewById(R.id.bd_choose_car_rg_sfxc);
        bd_choose_car_rg_sfcx = (RadioGroup) findViewById(R.id.bd_choose_car_rg_sfcx);

        bd_choose_car_rb_hz = (RadioButton) findViewById(R.id.bd_choose_car_rb_hz);
        bd_choose_car_rb_zz = (RadioButton) findViewById(R.id.bd_choose_car_rb_zz);
        bd_choose_car_rb_s = (RadioButton) findViewById(R.id.bd_choose_car_rb_s);
        bd_choose_car_rb_f = (RadioButton) findViewById(R.id.bd_choose_car_rb_f);
        bd_choose_car_rb_cx_s = (RadioButton) findViewById(R.id.bd_choose_car_rb_cx_s);
        bd_choose_car_rb_cx_f = (RadioButton) findViewById(R.id.bd_choose_car_rb_cx_f);

        bd_choose_car_spinner_csys = (Spinner) findViewById(R.id.bd_choose_car_spinner_csys);

        bd_choose_car_et_vin = (EditText) findViewById(R.id.bd_choose_car_et_vin);
        bd_choose_car_et_km = (EditText) findViewById(R.id.bd_choose_car_et_km);
        bd_choose_car_et_cljg = (EditText) findViewById(R.id.bd_choose_car_et_cljg);
        bd_choose_car_et_lgj = (EditText) findViewById(R.id.bd_choose_car_et_lgj);
        bd_choose_car_et_color = (EditText) findViewById(R.id.bd_choose_car_et_color);

        bd_choose_car_btn_vinserch = (Button) findViewById(R.id.bd_choose_car_btn_vinserch);
        bd_choose_car_btn_qtfy = (Button) findViewById(R.id.bd_choose_car_btn_qtfy);
        bd_choose_car_btn_next = (Button) findViewById(R.id.bd_choose_car_btn_next);

        // The shared layout's button is relabelled as save, because this screen updates an
        // existing project.
        bd_choose_car_btn_next.setText("保存");
        Intent intent = getIntent();
        BECR_ID = intent.getStringExtra("BECR_ID");
        BECR_NAME = intent.getStringExtra("BECR_NAME");
        PROJECT_ID = intent.getStringExtra("PROJECT_ID");

        // dao.select supplies the current employee. Its code and id are used in all three
        // requests.
        dao = new DBDao(this);
        employeeBean = dao.select();

        // Default colour choices from resources. Later a colour list from the server, the VIN
        // lookup or a reset after the car-type picker replaces them.
        String[] cars = getResources().getStringArray(R.array.carcolr);
        ArrayAdapter<String> carAdapater = new ArrayAdapter<>(ProcessChooseCarActivity.this, android.R.layout.simple_spinner_item, cars);
        carAdapater.setDropDownViewResource(R.layout.spinner_drop_down_item);
        bd_choose_car_spinner_csys.setAdapter(carAdapater);
        // Selecting "其他" shows the free-text colour row, and any other entry hides it. judge and
        // saveProject read that row's visibility to decide which colour to validate and send.
        bd_choose_car_spinner_csys.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String string = bd_choose_car_spinner_csys.getSelectedItem().toString();
                switch (string) {
                    case "其他":
                        bd_choose_car_ll_color.setVisibility(View.VISIBLE);
                        break;

                    default:
                        bd_choose_car_ll_color.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The load is asynchronous and its callback runs after initView returns, so the fee list
        // view bound just below is ready when the response sets its adapter.
        initData(PROJECT_ID);
        bd_choose_car_lv_qtfy = (ScrollListView) findViewById(R.id.bd_choose_car_lv_qtfy);

        // Every clickable row, radio button and button goes to onClick, which dispatches on the
        // view id.
        bd_choose_car_ll_qy.setOnClickListener(this);
        bd_choose_car_ll_jxs.setOnClickListener(this);
        bd_choose_car_ll_cx.setOnClickListener(this);
        bd_choose_car_ll_csys.setOnClickListener(this);
        bd_choose_car_ll_spsj.setOnClickListener(this);
        bd_choose_car_rb_hz.setOnClickListener(this);
        bd_choose_car_rb_zz.setOnClickListener(this);
        bd_choose_car_rb_s.setOnClickListener(this);
        bd_choose_car_rb_f.setOnClickListener(this);
        bd_choose_car_rb_cx_s.setOnClickListener(this);
        bd_choose_car_rb_cx_f.setOnClickListener(this);

        bd_choose_car_btn_vinserch.setOnClickListener(this);
        bd_choose_car_btn_qtfy.setOnClickListener(this);
        bd_choose_car_btn_next.setOnClickListener(this);

        //车辆vin码长度为17时查询车辆信息
        bd_choose_car_et_vin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length test uses the raw text, so surrounding spaces count toward the 17.
                if (s.toString().length() == 17) {
                    searchVehVin(s.toString());
                    VinFlag = true;
                } else {
                    VinFlag = false;
                }
            }
        });
        //焦点变化时校验VIN
        bd_choose_car_et_vin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (Util.toStringUtil(bd_choose_car_et_vin).isEmpty()) {

                } else {
                    if (Util.toStringUtil(bd_choose_car_et_vin).length() != 17) {
                        Toast toast = Toasty.normal(getApplicationContext(), "VIN格式有误");
                        toast.show();
                        VinFlag = false;
                    } else {
                        VinFlag = true;
                    }
                }
            }
        });

    }

    /**
     * Rows open pickers with fixed request codes, which onActivityResult matches later. Radio
     * buttons only record codes. The buttons add a fee row or start validation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bd_choose_car_ll_qy:
                // Passes the area list built by initData. It is null if the load has not finished
                // or has failed.
                Intent intent = new Intent(this, ProjectCityActivity.class);
                intent.putExtra("listobj", areaLists);
                startActivityForResult(intent, 4096);
                break;
            case R.id.bd_choose_car_ll_jxs:
                Intent jxsintent = new Intent(this, Supervise_clxx_xzjxsActivity.class);
                startActivityForResult(jxsintent, 4099);
                break;
            case R.id.bd_choose_car_ll_cx:
                Intent carintent = new Intent(this, ChooseCarTypeActivity.class);
                startActivityForResult(carintent, 4118);
                break;
            case R.id.bd_choose_car_ll_spsj:
                // The picker starts from the current time given by DateTimeS and writes the chosen
                // value straight into the registration-date label.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, DateTimeS());
                dateTimePicKDialog.dateTimePicKDialog(bd_choose_car_tv_spsj);
                break;
            // ywlx and sfcx store the codes "1" and "2" as strings. sfsxc stores the int 1 or 0.
            // saveProject sends these values unchanged.
            case R.id.bd_choose_car_rb_hz:
                ywlx = "1";
                break;
            case R.id.bd_choose_car_rb_zz:
                ywlx = "2";
                break;
            case R.id.bd_choose_car_rb_cx_s:
                sfcx = "1";
                break;
            case R.id.bd_choose_car_rb_cx_f:
                sfcx = "2";
                break;
            case R.id.bd_choose_car_rb_s:
                sfsxc = 1;
                break;
            case R.id.bd_choose_car_rb_f:
                sfsxc = 0;
                break;
            // Adds a row with the placeholder "请选择" and an empty amount, but only when the server
            // sent at least one optional-fee entry. judge refuses to save while any row still
            // holds the placeholder or an empty amount.
            case R.id.bd_choose_car_btn_qtfy:
                if (optionalLists != null && optionalLists.size() > 0) {
                    if (!optionalLists.equals("")) {
                        // Once the adapter already shows 4 rows, no further row is added. The
                        // toast shows the number of available options.
                        if (adapter.getCount() == 4) {
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_pets_white_48dp);
                            Toast toast1 = Toasty.normal(this, "最多添加" + optionalLists.size() + "项", drawable);
                            toast1.show();
                            return;
                        }
                        QtfyBean qtfyBean = new QtfyBean("请选择", "");
                        adapter.getData().add(qtfyBean);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.bd_choose_car_btn_next:    //保存
                judge();
                break;


        }
    }

    /**
     * Dispatches on the request code alone, without checking resultCode. A cancelled picker is
     * recognised only by a null data Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4099) {
            if (data != null) {
                // Updates the dealer label and the id and name that the save payload uses.
                supplierByName = (SupplierByName) data.getSerializableExtra("supplierByName");
                bd_choose_car_tv_jxs.setText(supplierByName.getSUPPLIERS_NAME());
                SUPPLIERS_ID = supplierByName.getSUPPLIERS_ID();
                     SUPPLIERS_NAME=supplierByName.getSUPPLIERS_NAME();
            }
        } else if (requestCode == 4096) {
            if (data != null) {
                // Stores the area short name, city id and city name, and shows them as "area >
                // city". PROVINCE and CITY keep the values from the loaded project.
                pareaList = (AreaList) data.getSerializableExtra("pareaList");
                pcityList = (CityList) data.getSerializableExtra("pcityList");
                PROJECT_AREA = pareaList.getSHORT_NAME();
                PROJECT_CITY_ID=pcityList.getPROJECT_CITY_ID();
                PROJECT_CITY=pcityList.getPROJECT_CITY();
                bd_choose_car_tv_qy.setText(pareaList.getAREA_NAME() + " > " + pcityList.getPROJECT_CITY());
            }
        } else if (requestCode == 4118) {
            if (data != null) {
                // Replaces the product id, brand, name, price and series with the picked car type.
                CY_PRODUCT_ID = data.getStringExtra("CY_PRODUCT_ID");
                BRAND = data.getStringExtra("BRAND");
                PRDNM = data.getStringExtra("carnamne");
                UNIT_PRICE = data.getStringExtra("price");
                SERIES = data.getStringExtra("SERIES");
                // A name that already contains "-" is shown as it is. Otherwise the label is
                // joined, for example brand "A", series "B" and name "C" give "A-B-C".
                if (PRDNM.contains("-")) {
                    bd_choose_car_tv_cx.setText(PRDNM);
                } else {
                    bd_choose_car_tv_cx.setText(BRAND + "-" + SERIES + "-" + PRDNM);
                }
                bd_choose_car_et_cljg.setText(UNIT_PRICE);
                // Resets the spinner to the resource colours, dropping any list that came from the
                // server or the VIN lookup.
                String[] cars = getResources().getStringArray(R.array.carcolr);
                ArrayAdapter<String> carAdapater = new ArrayAdapter<String>(ProcessChooseCarActivity.this, android.R.layout.simple_spinner_item, cars);
                carAdapater.setDropDownViewResource(R.layout.spinner_drop_down_item);
                bd_choose_car_spinner_csys.setAdapter(carAdapater);
            }
        } else if (requestCode == 23) {
            if (data != null) {
                // The scanner returns strings in "label:value" form. Only the part after the first
                // colon of the first entry is used, so "label:ABC" puts "ABC" in the field. That
                // triggers the watcher and, at 17 characters, a lookup.
                ArrayList<String> vins = data.getStringArrayListExtra("vincode");
                String[] split = vins.get(0).split(":");
                bd_choose_car_et_vin.setText(split[1]);
            }
        } else {
            // Request code 4128 renames one fee row. Any exception here is printed and ignored, so
            // the row stays unchanged: a null Intent, a bad position string or an index outside
            // the list.
            try {
                if (requestCode == 4128 && data.getStringExtra("qitfy") != null && data.getStringExtra("postions") != null) {
                    qtfy = data.getStringExtra("qitfy");
                    positionaa = data.getStringExtra("postions");
                    // positionaa is parsed as an index into the adapter's rows, and the row at
                    // that index gets the picked fee name.
                    QtfyBean qtfyBean = (QtfyBean) adapter.getData().get(Integer.parseInt(positionaa));
                    qtfyBean.setQTFYTYPE(qtfy);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks run in a fixed order. The first one that fails shows a toast and stops the save.
     * Labels are compared literally with the layout placeholder text, so a label filled by the
     * load or a picker passes.
     */
    private void judge() {   //判断信息是否填写

        if (bd_choose_car_tv_qy.getText().toString().equals("请选择 >省份 城市")) {
            Toast toast = Toast.makeText(getApplicationContext(), "请选择区域", Toast.LENGTH_SHORT);
            toast.show();
            return;
        } else if (bd_choose_car_tv_jxs.getText().toString().equals("请选择")) {
            Toast toast = Toast.makeText(getApplicationContext(), "请选择经销商", Toast.LENGTH_SHORT);
            toast.show();
            return;
        } else if (!Util.toStringUtil(bd_choose_car_et_vin).isEmpty() && !VinFlag) {
            Toast toast = Toasty.normal(getApplicationContext(), "VIN格式有误");
            toast.show();
            return;
        } else if (bd_choose_car_tv_cx.getText().toString().equals("请选择")) {
            Toast toast = Toast.makeText(getApplicationContext(), "请选择车型", Toast.LENGTH_SHORT);
            toast.show();
            return;
        } else if (bd_choose_car_spinner_csys.getSelectedItem().toString().equals("请选择")) {
            Toast toast = Toast.makeText(getApplicationContext(), "请选择车身颜色", Toast.LENGTH_SHORT);
            toast.show();
            return;
        } else if (bd_choose_car_ll_color.getVisibility() == View.VISIBLE && bd_choose_car_et_color.getText().toString().isEmpty()) {
            Toast toast = Toasty.normal(getApplicationContext(), "请输入车身颜色");
            toast.show();
            return;
        } else if (bd_choose_car_et_cljg.getText().toString().equals("")) {
            Toast toast = Toast.makeText(getApplicationContext(), "请输入车辆价格", Toast.LENGTH_SHORT);
            toast.show();
            return;
        } else if (bd_choose_car_et_lgj.getText().toString().equals("")) {
            Toast toast = Toast.makeText(getApplicationContext(), "请输入留购价", Toast.LENGTH_SHORT);
            toast.show();
            return;
        } else {
            //备选方案部分信息
            HashMap<String, String> hahsMap = new HashMap<String, String>();
            List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
            //每次保存重新累计备选费用
            OPTIONAL_TOTAL = 0;
            // Each row with a chosen name and an amount becomes an object with OPTIONAL_MONEY and
            // OPTIONAL_NAME, and its amount is added as a double. For example, rows of 100 and
            // 250.5 give OPTIONAL_TOTAL 350.5 and a two-object array.
            if (optionalLists != null && !optionalLists.isEmpty() && optionalLists.size() > 0) {
                if (!optionalLists.equals("") && adapter.getData().size() > 0) {
                    for (int j = 0; j < adapter.getData().size(); j++) {
                        hahsMap.put(adapter.getData().get(j).getQTFYTYPE(), adapter.getData().get(j).getQTFYMONEY());
                        if (adapter.getData().get(j).getQTFYTYPE().equals("请选择") || adapter.getData().get(j).getQTFYMONEY().equals("")) {
                            Toast toast = Toast.makeText(getApplicationContext(), "费用名称或金额为空", Toast.LENGTH_SHORT);
                            toast.show();
                            return;
                        } else {
                            HashMap<String, String> getmap = new HashMap<String, String>();
                            getmap.put("OPTIONAL_MONEY", adapter.getData().get(j).getQTFYMONEY());
                            getmap.put("OPTIONAL_NAME", adapter.getData().get(j).getQTFYTYPE());
                            list.add(getmap);
                            if (adapter.getData().get(j).getQTFYMONEY() != null) {
                                OPTIONAL_TOTAL += Double.parseDouble(adapter.getData().get(j).getQTFYMONEY());
                            }
                        }
                    }
                }
            }
            // With no option list or no rows, list_optional becomes the empty JSON array "[]".
            Gson gson = new Gson();
            list_optional = gson.toJson(list);

            // The VIN becomes required when rb_f is checked (sfsxc 0). Otherwise the save goes
            // ahead with whatever VIN is present, including none.
            if (bd_choose_car_rb_f.isChecked()) {
                if (bd_choose_car_et_vin.getText().toString().equals("")) {
                    Toast toast = Toast.makeText(getApplicationContext(), "请输入VIN码", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else {
                    saveProject();
                }
            } else {
                saveProject();
            }
        }

    }

    /**
     * Posts {"PROJECT_ID": Id} with the employee code header and a 20 s connect timeout. A
     * progress dialog is shown first and dismissed in both callbacks.
     */
    private void initData(String Id) {
        showLoadingProgressDialog(ProcessChooseCarActivity.this);
        HashMap<String, String> paramap = new HashMap<String, String>();
        paramap.put("PROJECT_ID", Id); //传入项目id

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(paramap);
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/qloadProjectPage")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(json)
                .build()
                .connTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Connectivity decides the message. Offline shows "网络不可用", and any other
                        // failure is reported as a timeout.
                        if (!NetUtils.isNetworkConnected(ProcessChooseCarActivity.this)) {
                            Toast toast = Toast.makeText(ProcessChooseCarActivity.this, "网络不可用", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(ProcessChooseCarActivity.this, "请求超时", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing flag or msg key throws JSONException, which the catch at
                            // the end handles. Only flag "1" fills the form.
                            String flag = jsonObject.getString("flag");
                            String msg = jsonObject.getString("msg");

                            if (flag.equals("1")) {
                                JSONObject datas = (JSONObject) jsonObject.get("datas");
                                Gson gson = new Gson();
                                // ProjectObj arrives as a JSON string, which Gson maps into the
                                // project bean.
                                amendProjectBean = gson.fromJson(datas.getString("ProjectObj"), AmendProjectBean.class);
                                // The region label is set only when both province name and city
                                // are present. It is joined with ">" without spaces, while the
                                // region picker uses " > ".
                                if (amendProjectBean.getAREA_PROVINEC_NAME() != null) {
                                    if (amendProjectBean.getPROJECT_CITY() != null) {
                                        bd_choose_car_tv_qy.setText(amendProjectBean.getAREA_PROVINEC_NAME() + ">" + amendProjectBean.getPROJECT_CITY());
                                        PROJECT_CITY = amendProjectBean.getPROJECT_CITY();
                                        PROJECT_AREA = amendProjectBean.getPROJECT_AREA();
                                    }
                                }
                                if(amendProjectBean.getPROVINCE()!=null){
                                    PROVINCE=amendProjectBean.getPROVINCE();
                                }
                                if(amendProjectBean.getCITY()!=null){
                                    CITY=amendProjectBean.getCITY();
                                }

                                // Business type "1" checks rb_hz. Any other non-null value checks
                                // rb_zz and sets the code to "2".
                                if (amendProjectBean.getCY_BUSINESS_TYPE() != null) {
                                    if (amendProjectBean.getCY_BUSINESS_TYPE().equals("1")) {
                                        bd_choose_car_rb_hz.setChecked(true);
                                        ywlx = "1";
                                    } else {
                                        bd_choose_car_rb_zz.setChecked(true);
                                        ywlx = "2";
                                    }
                                }
                                if(amendProjectBean.getPROJECT_CITY_ID()!=null){
                                   PROJECT_CITY_ID= amendProjectBean.getPROJECT_CITY_ID();
                                }
                                //备选方案
                                optionalLists = new ArrayList<>();
                                if (datas.has("dicOptional")) {
                                    JSONArray dicOption = datas.getJSONArray("dicOptional");
                                    for (int i = 0; i < dicOption.length(); i++) {
                                        System.out.print(i);   //通过角标取出json数组里的条目：
                                        AddProjectBean.DatasEntity.DicOptionalEntity beans = new AddProjectBean.DatasEntity.DicOptionalEntity();
                                        JSONObject objectii = (JSONObject) dicOption.getJSONObject(i);
                                        // Keys missing from an option entry are stored as empty
                                        // strings.
                                        if (objectii.has("DATA_ID")) {
                                            String DATA_or = objectii.getString("DATA_ID");
                                            beans.setDATA_ID(DATA_or);
                                        } else {
                                            beans.setDATA_ID("");
                                        }
                                        if (objectii.has("SHORTNAME")) {
                                            String SHORTNAME_or = objectii.getString("SHORTNAME");
                                            beans.setSHORTNAME(SHORTNAME_or);
                                        } else {
                                            beans.setSHORTNAME("");
                                        }
                                        if (objectii.has("FLAG")) {
                                            String DATA_or = objectii.getString("FLAG");
                                            beans.setFLAG(DATA_or);
                                        } else {
                                            beans.setFLAG("");
                                        }
                                        if (objectii.has("CODE")) {
                                            String CODES = objectii.getString("CODE");
                                            beans.setCODE(CODES);
                                        } else {
                                            beans.setCODE("");
                                        }
                                        optionalLists.add(beans);
                                    }

                                }
                                // The adapter gets the option list and the "process" mode string.
                                // The fee rows edited by the user live in its data list.
                                adapter = new ChooseCarQtfyAdapter(ProcessChooseCarActivity.this, optionalLists, "process");
                                bd_choose_car_lv_qtfy.setAdapter(adapter);

                                //获取省市集合数据
                                areaLists = new ArrayList<>();
                                if (datas.has("AreaList")) {
                                    JSONArray AreaList = datas.getJSONArray("AreaList");
                                    for (int i = 0; i < AreaList.length(); i++) {
                                        System.out.print(i);   //通过角标取出json数组里的条目：
                                        AreaList areaLists2 = new AreaList();
                                        JSONObject objectii = (JSONObject) AreaList.getJSONObject(i);
                                        if (objectii.has("AREA_ID")) {
                                            String AREA_ID = objectii.getString("AREA_ID");
                                            areaLists2.setAREA_ID(AREA_ID);
                                        } else {
                                            areaLists2.setAREA_ID(" ");
                                        }
                                        if (objectii.has("AREA_NAME")) {
                                            String AREA_NAME = objectii.getString("AREA_NAME");
                                            areaLists2.setAREA_NAME(AREA_NAME);
                                        } else {
                                            areaLists2.setAREA_NAME(" ");
                                        }
                                        if (objectii.has("SHORT_NAME")) {
                                            String SHORT_NAME = objectii.getString("SHORT_NAME");
                                            areaLists2.setSHORT_NAME(SHORT_NAME);
                                        } else {
                                            areaLists2.setSHORT_NAME(" ");
                                        }
                                        areaLists.add(areaLists2);
                                    }
                                }
                                //车型部分的设备信息
                                JSONArray EquipObj = datas.getJSONArray("EquipObj");
                                List<AmendEquipBean> EquipObjsa = new ArrayList<AmendEquipBean>();
                                if (datas.has("EquipObj")) {
                                    for (int i = 0; i < EquipObj.length(); i++) {
                                        System.out.print(i);   //通过角标取出json数组里的条目：
                                        AmendEquipBean beans = new AmendEquipBean();
                                        JSONObject objectii = (JSONObject) EquipObj.getJSONObject(i);
                                        // Each present key is copied into the bean, and several
                                        // are also copied into activity fields. With more than one
                                        // record, those fields end up with the last record's
                                        // values, while the form below is filled from the first
                                        // record.
                                        if (objectii.has("CY_PRODUCT_ID")) {   //判断点内有没有此字段
                                            String CY_PRODUCT_ID = objectii.getString("CY_PRODUCT_ID");
                                            beans.setCY_PRODUCT_ID(CY_PRODUCT_ID);
                                            ProcessChooseCarActivity.this.CY_PRODUCT_ID = objectii.getString("CY_PRODUCT_ID"); //购车车辆id
                                        } else {
                                            beans.setCY_PRODUCT_ID("");
                                        }
                                        if (objectii.has("UNIT_PRICE")) {
                                            String UNIT_PRICE = objectii.getString("UNIT_PRICE");
                                            beans.setUNIT_PRICE(UNIT_PRICE);
                                            ProcessChooseCarActivity.this.UNIT_PRICE = objectii.getString("UNIT_PRICE");   //车辆价格
                                        } else {
                                            beans.setUNIT_PRICE("");
                                        }

                                        if (objectii.has("SUPPLIERS_NAME")) {
                                            String SUPPLIERS_NAME = objectii.getString("SUPPLIERS_NAME");
                                            beans.setSUPPLIERS_NAME(SUPPLIERS_NAME);
                                            ProcessChooseCarActivity.this.SUPPLIERS_NAME = objectii.getString("SUPPLIERS_NAME");   //经销商名字
                                        } else {
                                            beans.setSUPPLIERS_NAME("");
                                        }
                                        if (objectii.has("VIN")) {
                                            String VIN = objectii.getString("VIN");
                                            beans.setVIN(VIN);
                                            ProcessChooseCarActivity.this.VIN = objectii.getString("VIN");   //VIN号
                                        } else {
                                            beans.setVIN("");
                                        }
                                        if (objectii.has("SERIES")) {
                                            String SERIES = objectii.getString("SERIES");
                                            beans.setSERIES(SERIES);
                                            ProcessChooseCarActivity.this.SERIES = objectii.getString("SERIES");   //车系
                                        } else {
                                            beans.setSERIES("");
                                        }
                                        if (objectii.has("CyEq_id")) {
                                            String CyEq_id = objectii.getString("CyEq_id");
                                            beans.setCyEq_id(CyEq_id);
                                        } else {
                                            beans.setCyEq_id(" ");
                                        }
                                        if (objectii.has("TOTAL")) {
                                            String TOTAL = objectii.getString("TOTAL");
                                            beans.setTOTAL(TOTAL);
                                        } else {
                                            beans.setTOTAL("");
                                        }
                                        if (objectii.has("CARCOLOR")) {
                                            String CARCOLOR = objectii.getString("CARCOLOR");
                                            beans.setCARCOLOR(CARCOLOR);
                                            ProcessChooseCarActivity.this.CARCOLOR = objectii.getString("CARCOLOR"); //颜色
                                        } else {
                                            beans.setCARCOLOR("");
                                        }
                                        if (objectii.has("ISNEWCAR")) {
                                            String ISNEWCAR = objectii.getString("ISNEWCAR");
                                            beans.setISNEWCAR(ISNEWCAR);
                                        } else {
                                            beans.setISNEWCAR("");
                                        }

                                        if (objectii.has("STAYBUY_PRICE")) {
                                            String STAYBUY_PRICE = objectii.getString("STAYBUY_PRICE");
                                            beans.setSTAYBUY_PRICE(STAYBUY_PRICE);
                                        } else {
                                            beans.setSTAYBUY_PRICE("");
                                        }
                                        if (objectii.has("ID")) {
                                            String ID = objectii.getString("ID");
                                            beans.setID(ID);
                                        } else {
                                            beans.setID("");
                                        }
                                        if (objectii.has("SUPPLIERS_ID")) {
                                            String SUPPLIERS_ID = objectii.getString("SUPPLIERS_ID");
                                            beans.setSUPPLIERS_ID(SUPPLIERS_ID);
                                            ProcessChooseCarActivity.this.SUPPLIERS_ID = objectii.getString("SUPPLIERS_ID");  //经销商id
                                        } else {
                                            beans.setSUPPLIERS_ID("");
                                        }
                                        if (objectii.has("SUPPLIERS_NAME")) {
                                            String SUPPLIERS_NAME = objectii.getString("SUPPLIERS_NAME");
                                            beans.setSUPPLIERS_NAME(SUPPLIERS_NAME);
                                            ProcessChooseCarActivity.this.SUPPLIERS_NAME = objectii.getString("SUPPLIERS_NAME");  //经销商名字
                                        } else {
                                            beans.setSUPPLIERS_NAME("");
                                        }
                                        if (objectii.has("THING_NAME")) {
                                            String THING_NAME = objectii.getString("THING_NAME");
                                            beans.setTHING_NAME(THING_NAME);
                                            ProcessChooseCarActivity.this.PRDNM = objectii.getString("THING_NAME");  //车名
                                        } else {
                                            beans.setTHING_NAME("");
                                        }
                                        if (objectii.has("OUTDANGER")) {
                                            String OUTDANGER = objectii.getString("OUTDANGER");
                                            beans.setOUTDANGER(OUTDANGER);
                                            // The raw OUTDANGER value becomes sfcx directly, so
                                            // whatever code the server sends is posted back on
                                            // save.
                                            ProcessChooseCarActivity.this.sfcx = objectii.getString("OUTDANGER");  //是否出险
                                        } else {
                                            beans.setOUTDANGER("");
                                        }
                                        if (objectii.has("BRAND")) {
                                            String BRAND = objectii.getString("BRAND");
                                            beans.setBRAND(BRAND);
                                            ProcessChooseCarActivity.this.BRAND = objectii.getString("BRAND");  //品牌
                                        } else {
                                            beans.setBRAND("");
                                        }

                                        if (objectii.has("REGISTRATION_TIME")) {
                                            String REGISTRATION_TIME = objectii.getString("REGISTRATION_TIME");
                                            beans.setREGISTRATION_TIME(REGISTRATION_TIME);
                                        } else {
                                            beans.setREGISTRATION_TIME("");
                                        }
                                        if (objectii.has("MILEAGE")) {
                                            String MILEAGE = objectii.getString("MILEAGE");
                                            beans.setMILEAGE(MILEAGE);
                                        } else {
                                            beans.setMILEAGE("");
                                        }

                                        EquipObjsa.add(beans);
                                    }
                                    // The form is filled only when at least one equipment record
                                    // exists, always from the first one.
                                    if (EquipObjsa.size() > 0) {
                                        amendEquipBean = EquipObjsa.get(0);

                                        if (amendEquipBean.getSUPPLIERS_NAME() != null) {
                                            bd_choose_car_tv_jxs.setText(amendEquipBean.getSUPPLIERS_NAME());                 //经销商
                                        }
                                        if (amendEquipBean.getISNEWCAR() != null) {
                                            // ISNEWCAR "1" checks rb_s and sets sfsxc to 1. Any
                                            // other non-null value checks rb_f, shows the isnewcar
                                            // row and sets sfsxc to 0.
                                            if (amendEquipBean.getISNEWCAR().equals("1")) {       //是否上牌
                                                bd_choose_car_rb_s.setChecked(true);
                                                sfsxc = 1;
                                            } else {
                                                bd_choose_car_rb_f.setChecked(true);
                                                bd_choose_car_ll_isnewcar.setVisibility(View.VISIBLE);
                                                sfsxc = 0;
                                            }
                                        }

                                        // PRDYR and CARMDL are still empty unless a lookup has
                                        // already run. Brand "X", series "Y" and name "Z"
                                        // therefore give "-X-Y--Z". When all five are empty the
                                        // string is "----" and the label is cleared.
                                        String str = PRDYR + "-" + BRAND + "-" + SERIES + "-" + CARMDL + "-" + PRDNM;
                                        if (str.equals("----")) {
                                            bd_choose_car_tv_cx.setText("");
                                        } else {
                                            bd_choose_car_tv_cx.setText(str);//年款 + 品牌 + 车系 + 车型 + 车名
                                        }

                                        // The server colour list looks like a JSON array in a
                                        // string. Brackets and quotes are stripped and the rest is
                                        // split on commas, so ["红","白"] becomes two entries. No
                                        // "其他" entry is added here.
                                        if (CARCOLOR != null && !CARCOLOR.equals("")) {
                                            String[] cars = CARCOLOR.replaceAll("\\[|\\]|\"", "").split(",");
                                            ArrayAdapter<String> carAdapater = new ArrayAdapter<>(ProcessChooseCarActivity.this, android.R.layout.simple_spinner_item, cars);
                                            carAdapater.setDropDownViewResource(R.layout.spinner_drop_down_item);
                                            bd_choose_car_spinner_csys.setAdapter(carAdapater);//颜色
                                        }
                                        if (amendEquipBean.getVIN() != null) {
                                            // Setting the text fires the VIN watcher. A
                                            // 17-character VIN therefore starts a lookup that
                                            // overwrites SERIES, BRAND, PRDNM, UNIT_PRICE and the
                                            // model label.
                                            bd_choose_car_et_vin.setText(amendEquipBean.getVIN());          //VIN
                                        }

                                        if (amendEquipBean.getUNIT_PRICE() != null) {
                                            bd_choose_car_et_cljg.setText(amendEquipBean.getUNIT_PRICE());  //车辆价格
                                        }
                                        if (amendEquipBean.getSTAYBUY_PRICE() != null) {
                                            bd_choose_car_et_lgj.setText(amendEquipBean.getSTAYBUY_PRICE());  ///留购价格
                                        }
                                        // The server date uses the yyyy-MM-dd pattern and is shown
                                        // as yyyy年MM月dd日. If parsing fails, the stack trace is
                                        // printed and the label keeps its previous text.
                                        if (amendEquipBean.getREGISTRATION_TIME() != null) {

                                            SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");//显示格式
                                            SimpleDateFormat sdf = new SimpleDateFormat(
                                                    "yyyy-MM-dd");
                                            Date date = null;
                                            try {
                                                date = sdf.parse(amendEquipBean.getREGISTRATION_TIME());
                                                bd_choose_car_tv_spsj.setText(sf.format(date));//上牌时间
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        if (amendEquipBean.getMILEAGE() != null) {
                                            bd_choose_car_et_km.setText(amendEquipBean.getMILEAGE());  //公里数
                                        }

                                        // Outcome "1" checks rb_cx_s and anything else checks
                                        // rb_cx_f. sfcx was already set from the raw value above.
                                        if (amendEquipBean.getOUTDANGER() != null) {
                                            if (amendEquipBean.getOUTDANGER().equals("1")) {
                                                bd_choose_car_rb_cx_s.setChecked(true);            //车险
                                            } else {
                                                bd_choose_car_rb_cx_f.setChecked(true);
                                            }
                                        }
                                    }

                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Reached after a successful fill, after a flag other than "1" and after a
                        // JSON exception alike, so the dialog always closes.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Posts the edited project. The network callback only fills a Message. A Handler created here
     * runs the toasts, the dialog dismissal and finish() on the thread that called saveProject.
     */
    private void saveProject(){      //保存项目
        if (amendProjectBean == null) {
            Toast toast = Toast.makeText(getApplicationContext(), "项目信息加载失败", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        showLoadingProgressDialog(ProcessChooseCarActivity.this);
        final Message message = Message.obtain();
        // Case 0 tells the "数据已存在" server message apart from a generic failure. Case 1 toasts
        // success and closes the screen. Case 2 shows msg.obj as text.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        String obj = (String) msg.obj;
                        if (obj.contains("数据已存在")) {
                            Toast toast = Toast.makeText(getApplicationContext(), "数据已存在", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                        dismissProgressDialog();
                        break;
                    case 1:
                        Toast toast = Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT);
                        toast.show();
                        finish();
                        dismissProgressDialog();
                        break;
                    case 2:
                        Toast toast2 = Toast.makeText(getApplicationContext(), msg.obj.toString(), Toast.LENGTH_SHORT);
                        toast2.show();
                        dismissProgressDialog();
                        break;
                }
            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (NetAvaliale.isNetworkAvailable(getApplicationContext())) {
                    Toast toast = Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                }
                dismissProgressDialog();

            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    String msg = jsonObject.getString("msg");

                    // Success needs both flag "1" and a msg containing "成功". Any other reply goes
                    // to case 0 with the server message, which the handler inspects.
                    if (flag.equals("1") && msg.contains("成功")) {
                        message.what = 1;
                        message.obj = schemeLists;
                        mHandler.sendMessage(message);
                    } else {
                        message.what = 0;
                        message.obj = msg;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    message.what = -1;
                    mHandler.sendMessage(message);
                }
            }
        };
        application= (CustomerApplication) getApplication();
        // The payload mixes the project owner fields from the loaded project, the employee's id
        // and name, values picked earlier, and the current text of the form fields.
        HashMap<String,Object> manmap=new HashMap<>();
        manmap.put("PROJECT_USERNAME",amendProjectBean.getPROJECT_USERNAME());
        manmap.put("PROJECT_USERCODE",amendProjectBean.getPROJECT_USERCODE());
        manmap.put("PROJECT_ID",PROJECT_ID);
        manmap.put("PROJECT_USERID",employeeBean.getEMPLOYEE_ID());
        manmap.put("SUPPLIERS_ID", SUPPLIERS_ID);
        manmap.put("LEASE_TOPRIC", bd_choose_car_et_cljg.getText().toString());
        manmap.put("PROJECT_AREA",PROJECT_AREA);
        manmap.put("PROJECT_CITY_ID",PROJECT_CITY_ID);
        manmap.put("PROJECT_CITY", PROJECT_CITY);
        manmap.put("PROVINCE",PROVINCE);
        manmap.put("CITY", CITY);
        manmap.put("BECR_ID", BECR_ID);
        manmap.put("BECR_NAME", BECR_NAME);
        manmap.put("CY_DEALERTYPE","自己");
        manmap.put("CY_BUSINESS_TYPE",ywlx);
        manmap.put("CLERK_ID", employeeBean.getEMPLOYEE_ID());
        manmap.put("CLERK_NAME", employeeBean.getEMPLOYEE_NAME());
        manmap.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        manmap.put("CAR_NAME",bd_choose_car_tv_cx.getText().toString());
        manmap.put("CY_PRODUCT_ID",CY_PRODUCT_ID);  //供应链产品Id
        manmap.put("REMARK","");
        manmap.put("SERIES",SERIES);//车系
        // The colour comes from the free-text field while the "其他" row is visible, and from the
        // spinner's selected entry otherwise.
        if(bd_choose_car_ll_color.getVisibility()== View.VISIBLE){
            manmap.put("CARCOLOR",Util.toStringUtil(bd_choose_car_et_color));  //颜色
        }else {
            manmap.put("CARCOLOR", bd_choose_car_spinner_csys.getSelectedItem().toString());  //颜色
        }
        manmap.put("BRAND",BRAND);//品牌
        manmap.put("SUPPLIERS_ID", SUPPLIERS_ID);   //经销商
        manmap.put("SUPPLIERS_NAME",SUPPLIERS_NAME);  //经销商名称
        manmap.put("THING_NAME",bd_choose_car_tv_cx.getText().toString());
        manmap.put("STAYBUY_PRICE", bd_choose_car_et_lgj.getText().toString());  //留购价格
        manmap.put("UNIT_PRICE", bd_choose_car_et_cljg.getText().toString());  //车辆价格
        // sfsxc is an int, so it is written as a JSON number. The other values are strings.
        manmap.put("ISNEWCAR", sfsxc);   //是否已上牌
        manmap.put("BUSINESS_TYPE", "21"); //业务类型
        manmap.put("VIN", Util.toStringUtil(bd_choose_car_et_vin));//VIN码
        // String.valueOf gives decimal text, for example 350.5 becomes "350.5" and zero becomes
        // "0.0".
        manmap.put("OPTIONAL_TOTAL",String.valueOf(OPTIONAL_TOTAL));
        manmap.put("list_optional", list_optional);         //备选方案

        // A default Gson drops map entries whose value is null. A SUPPLIERS_ID never loaded or
        // picked is therefore absent from the JSON instead of null.
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(manmap);
        // Connect, read and write timeouts are each 20 s. The response goes to stringCallback,
        // which hands the result to the handler.
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/qupdateProject")
                .addHeader("EMPLOYEE_CODE",employeeBean.getEMPLOYEE_CODE())
                .content(json)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(stringCallback);
    }

    /**
     * Looks up a 17-character VIN on the server. On success the parsed fields go into the
     * activity's vehicle fields, and the handler then rebuilds the model label, the price and the
     * colour choices.
     */
    private void searchVehVin(String vin) {

        final Message message = Message.obtain();
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        Toast toast = Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT);
                        toast.show();
                        dismissProgressDialog();
                        break;
                    case 1:
                        String newSERIES = "";
                        //车型
                        if(CARMDL.contains(SERIES)){
                            newSERIES=CARMDL;
                        }else {
                             newSERIES = SERIES + "-" + CARMDL;
                        }
                        // The label is brand, model, year with "款" appended, and name, joined by
                        // "-".
                        bd_choose_car_tv_cx.setText(String.format("%s-%s-%s-%s", BRAND, newSERIES, PRDYR + "款", PRDNM));
                        //车辆价格
                        bd_choose_car_et_cljg.setText(UNIT_PRICE);

                        //颜色
                        if (!CARCOLOR.isEmpty() && !CARCOLOR.trim().equals("")) {
                            // "其他" is appended to the server colours so that a free-text colour is
                            // still possible. ["红","白"] becomes 红, 白, 其他.
                            String[] cars = (CARCOLOR.replaceAll("\\[|\\]|\"", "") + "," + "其他").split(",");
                            ArrayAdapter<String> carAdapater = new ArrayAdapter<>(ProcessChooseCarActivity.this, android.R.layout.simple_spinner_item, cars);
                            carAdapater.setDropDownViewResource(R.layout.spinner_drop_down_item);
                            bd_choose_car_spinner_csys.setAdapter(carAdapater);
                        }

                        break;
                    case 2:
                        Toast toast2 = Toast.makeText(getApplicationContext(), msg.obj.toString(), Toast.LENGTH_SHORT);
                        toast2.show();
                        dismissProgressDialog();
                        break;
                }
            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception errors) {
                errors.printStackTrace();
                if (NetAvaliale.isNetworkAvailable(getApplicationContext())) {
                    Toast toast = Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                }
                dismissProgressDialog();

            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");

                    // Only flag "1" stores the result. Any other flag sends case 0, which shows
                    // "请求失败".
                    if (flag.equals("1")) {
                        JSONObject datas = (JSONObject) jsonObject.get("datas");
                        // getString throws for a missing key, so one absent field sends the whole
                        // reply down the JSONException path and none of the later fields are
                        // stored.
                        SERIES = datas.getString("SERIES") == null ? "" : datas.getString("SERIES"); //车系
                        CARCOLOR = datas.getString("CARCOLOR") == null ? "" : datas.getString("CARCOLOR"); //颜色
                        BRAND = datas.getString("BRAND") == null ? "" : datas.getString("BRAND");  //品牌
                        CARMDL = datas.getString("CARMDL") == null ? "" : datas.getString("CARMDL");  //车型
                        PRDYR = datas.getString("PRDYR") == null ? "" : datas.getString("PRDYR");  //款型号
                        PRDNM = datas.getString("PRDNM") == null ? "" : datas.getString("PRDNM");  //车名
                        UNIT_PRICE = datas.getString("UNIT_PRICE") == null ? "" : datas.getString("UNIT_PRICE");  //车辆价格

                        message.what = 1;
                        mHandler.sendMessage(message);
                    } else {
                        message.what = 0;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    message.what = -1;
                    mHandler.sendMessage(message);
                }

            }
        };

        // The request body is the single key VIN holding the typed code.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("VIN", vin);
        Gson gson = new Gson();
        String json = gson.toJson(hashMap);
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/searchVehVin")
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(json)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(stringCallback);
    }

    /**
     * Formats the current time in the yyyy年MM月dd日 HH:mm pattern as the date picker's starting
     * value, using the device's default locale and time zone.
     */
    private String DateTimeS() {
        String strPattern = "yyyy年MM月dd日 HH:mm";
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(strPattern);
        return sdf.format(c.getTime());
    }

}
