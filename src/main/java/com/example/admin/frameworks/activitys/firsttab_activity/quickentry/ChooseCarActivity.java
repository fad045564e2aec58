/*
 * Quick-entry car selection for one customer. onCreate reads BECR_ID and BECR_NAME from the
 * Intent, sets up the form and calls addProject to get the areas and the optional fee names. Area,
 * dealer and car model come back from chooser screens through onActivityResult, and the radio
 * buttons set ywlx and sfsxc directly. The next button runs judge, which checks the required
 * fields and turns the fee rows into a JSON list with their total. saveProject then posts the
 * project, and on success loadSchemes fetches the schemes for the new PROJECT_ID, opens
 * QuotedPriceSchemeActivity and finishes this screen.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.customermanage.Supervise_clxx_xzjxsActivity;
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
import com.example.admin.frameworks.myview.ScrollListView;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 快捷报单选车: 为客户 (BECR_ID, BECR_NAME) 选区域、经销商、车型、颜色, 填价格、留购价和其他费用,
 * 保存成项目后取这个项目可用的报价方案, 打开报价方案页.
 */
public class ChooseCarActivity extends BaseActivity {

    private static final String SAVE_URL = "https://203.0.113.10:8080/appservice/foundproject/saveProject";
    /**
     * Despite its name, ADD_URL is used only by loadOptional, to fetch the area list and the
     * optional fee names.
     */
    private static final String ADD_URL = "https://203.0.113.10:8080/appservice/foundproject/addProject";
    private static final String SCHEME_URL = "https://203.0.113.10:8080/appservice/foundproject/toAddProjectScheme";

    private LinearLayout bd_choose_car_ll_qy, bd_choose_car_ll_jxs, bd_choose_car_ll_cx, bd_choose_car_ll_color;
    private TextView bd_choose_car_tv_qy, bd_choose_car_tv_jxs, bd_choose_car_tv_cx;
    private RadioButton bd_choose_car_rb_hz, bd_choose_car_rb_zz, bd_choose_car_rb_s, bd_choose_car_rb_f;
    private Spinner bd_choose_car_spinner_csys;
    private EditText bd_choose_car_et_vin, bd_choose_car_et_cljg, bd_choose_car_et_lgj, bd_choose_car_et_color;
    private Button bd_choose_car_btn_qtfy, bd_choose_car_btn_next;
    private ScrollListView bd_choose_car_lv_qtfy;

    private ChooseCarQtfyAdapter adapter;
    /**
     * loadOptional clears and refills this list in place, so it remains the same object that
     * initView passed to the adapter. onClick also reads it to decide whether fee rows can be
     * added.
     */
    private ArrayList<AddProjectBean.DatasEntity.DicOptionalEntity> optionalLists = new ArrayList<>();
    /**
     * Passed to the area chooser. It stays empty until loadOptional answers with AreaList.
     */
    private ArrayList<AreaList> areaLists = new ArrayList<>();
    private String BECR_ID, BECR_NAME;
    /**
     * pareaList, pcityList and supplierByName stay null until their chooser returns; judge treats
     * null as "not chosen", and saveProject reads them only after judge has passed.
     */
    private AreaList pareaList;
    private CityList pcityList;
    private SupplierByName supplierByName;
    /**
     * Filled from the model chooser. judge tests CY_PRODUCT_ID for emptiness to know whether a
     * model was picked.
     */
    private String CY_PRODUCT_ID = "", BRAND = "", SERIES = "";
    /**
     * ywlx is sent as CY_BUSINESS_TYPE: "1" for the hz button, "2" for zz. The default matches hz,
     * which initView checks.
     */
    private String ywlx = "1";
    /**
     * sfsxc is sent as ISNEWCAR: 1 for the s button, 0 for f. At 0, judge requires a VIN. The
     * default matches s, which initView checks.
     */
    private int sfsxc = 1;
    private EmployeeBean employeeBean;

    /**
     * The extras must be read before loadOptional, because that request sends BECR_ID, and
     * employeeBean must be set before it for the ids and the header.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("快捷报单");
        BECR_ID = getIntent().getStringExtra("BECR_ID");
        BECR_NAME = getIntent().getStringExtra("BECR_NAME");
        employeeBean = Utils.getEmployee(this);
        initView();
        loadOptional();
    }

    private void initView() {
        bd_choose_car_ll_qy = (LinearLayout) findViewById(R.id.bd_choose_car_ll_qy);
        bd_choose_car_ll_jxs = (LinearLayout) findViewById(R.id.bd_choose_car_ll_jxs);
        bd_choose_car_ll_cx = (LinearLayout) findViewById(R.id.bd_choose_car_ll_cx);
        bd_choose_car_ll_color = (LinearLayout) findViewById(R.id.bd_choose_car_ll_color);
        bd_choose_car_tv_qy = (TextView) findViewById(R.id.bd_choose_car_tv_qy);
        bd_choose_car_tv_jxs = (TextView) findViewById(R.id.bd_choose_car_tv_jxs);
        bd_choose_car_tv_cx = (TextView) findViewById(R.id.bd_choose_car_tv_cx);
        bd_choose_car_rb_hz = (RadioButton) findViewById(R.id.bd_choose_car_rb_hz);
        bd_choose_car_rb_zz = (RadioButton) findViewById(R.id.bd_choose_car_rb_zz);
        bd_choose_car_rb_s = (RadioButton) findViewById(R.id.bd_choose_car_rb_s);
        bd_choose_car_rb_f = (RadioButton) findViewById(R.id.bd_choose_car_rb_f);
        bd_choose_car_spinner_csys = (Spinner) findViewById(R.id.bd_choose_car_spinner_csys);
        bd_choose_car_et_vin = (EditText) findViewById(R.id.bd_choose_car_et_vin);
        bd_choose_car_et_cljg = (EditText) findViewById(R.id.bd_choose_car_et_cljg);
        bd_choose_car_et_lgj = (EditText) findViewById(R.id.bd_choose_car_et_lgj);
        bd_choose_car_et_color = (EditText) findViewById(R.id.bd_choose_car_et_color);
        bd_choose_car_btn_qtfy = (Button) findViewById(R.id.bd_choose_car_btn_qtfy);
        bd_choose_car_btn_next = (Button) findViewById(R.id.bd_choose_car_btn_next);
        bd_choose_car_lv_qtfy = (ScrollListView) findViewById(R.id.bd_choose_car_lv_qtfy);

        bd_choose_car_tv_qy.setText("请选择 >省份 城市");
        bd_choose_car_tv_jxs.setText("请选择");
        bd_choose_car_tv_cx.setText("请选择");
        // The checked buttons match the field defaults ywlx "1" and sfsxc 1, since the fields
        // change only when a button is clicked.
        bd_choose_car_rb_hz.setChecked(true);
        bd_choose_car_rb_s.setChecked(true);
        // The free-text colour row stays hidden until the spinner selects 其他. judge reads the
        // visibility of this row to choose which colour source to use.
        bd_choose_car_ll_color.setVisibility(View.GONE);
        ArrayAdapter<String> carAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.carcolr));
        carAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        bd_choose_car_spinner_csys.setAdapter(carAdapter);
        bd_choose_car_spinner_csys.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // The selected text is compared with 其他, not the position, so the check follows
                // the carcolr array wherever that entry sits.
                boolean other = "其他".equals(bd_choose_car_spinner_csys.getSelectedItem().toString());
                bd_choose_car_ll_color.setVisibility(other ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        adapter = new ChooseCarQtfyAdapter(this, optionalLists, "chose");
        bd_choose_car_lv_qtfy.setAdapter(adapter);

        bd_choose_car_ll_qy.setOnClickListener(this);
        bd_choose_car_ll_jxs.setOnClickListener(this);
        bd_choose_car_ll_cx.setOnClickListener(this);
        bd_choose_car_rb_hz.setOnClickListener(this);
        bd_choose_car_rb_zz.setOnClickListener(this);
        bd_choose_car_rb_s.setOnClickListener(this);
        bd_choose_car_rb_f.setOnClickListener(this);
        bd_choose_car_btn_qtfy.setOnClickListener(this);
        bd_choose_car_btn_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The area chooser receives areaLists as it is at the moment of the tap, which is
            // empty if loadOptional has not answered yet.
            case R.id.bd_choose_car_ll_qy:
                Intent area = new Intent(this, ProjectCityActivity.class);
                area.putExtra("listobj", areaLists);
                startActivityForResult(area, 4096);
                break;
            case R.id.bd_choose_car_ll_jxs:
                startActivityForResult(new Intent(this, Supervise_clxx_xzjxsActivity.class), 4099);
                break;
            case R.id.bd_choose_car_ll_cx:
                startActivityForResult(new Intent(this, ChooseCarTypeActivity.class), 4118);
                break;
            case R.id.bd_choose_car_rb_hz:
                ywlx = "1";
                break;
            case R.id.bd_choose_car_rb_zz:
                ywlx = "2";
                break;
            case R.id.bd_choose_car_rb_s:
                sfsxc = 1;
                break;
            case R.id.bd_choose_car_rb_f:
                sfsxc = 0;
                break;
            // Adds a blank fee row with type 请选择 and an empty amount. judge refuses to save until
            // every such row has both a type and an amount. No row can be added when the server
            // sent no optional fees.
            case R.id.bd_choose_car_btn_qtfy:
                if (optionalLists.isEmpty()) {
                    Toast.makeText(this, "暂无可选费用", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.getData().add(new QtfyBean("请选择", ""));
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.bd_choose_car_btn_next:
                judge();
                break;
        }
    }

    /**
     * Each branch checks requestCode together with its expected extra, so a chooser that returns
     * without a choice leaves the earlier selection as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 4096 && data.getSerializableExtra("pareaList") != null) {
            pareaList = (AreaList) data.getSerializableExtra("pareaList");
            pcityList = (CityList) data.getSerializableExtra("pcityList");
            // Shown as "area > city", using the area's AREA_NAME and the city's PROJECT_CITY.
            bd_choose_car_tv_qy.setText(pareaList.getAREA_NAME() + " > " + pcityList.getPROJECT_CITY());
        } else if (requestCode == 4099 && data.getSerializableExtra("supplierByName") != null) {
            supplierByName = (SupplierByName) data.getSerializableExtra("supplierByName");
            bd_choose_car_tv_jxs.setText(supplierByName.getSUPPLIERS_NAME());
        } else if (requestCode == 4118 && data.getStringExtra("carnamne") != null) {
            CY_PRODUCT_ID = data.getStringExtra("CY_PRODUCT_ID");
            BRAND = data.getStringExtra("BRAND");
            SERIES = data.getStringExtra("SERIES");
            String name = data.getStringExtra("carnamne");
            // A model name that already contains "-" is shown as it is. Otherwise BRAND and SERIES
            // are put in front: BRAND A, SERIES B and name C show as "A-B-C". The price field is
            // overwritten with the chooser's price.
            bd_choose_car_tv_cx.setText(name.contains("-") ? name : BRAND + "-" + SERIES + "-" + name);
            bd_choose_car_et_cljg.setText(data.getStringExtra("price"));
        } else if (requestCode == 4128 && data.getStringExtra("qitfy") != null && data.getStringExtra("postions") != null) {
            int row = Integer.parseInt(data.getStringExtra("postions"));
            if (row < adapter.getData().size()) {
                adapter.getData().get(row).setQTFYTYPE(data.getStringExtra("qitfy"));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** 必填项检查, 通过后保存. */
    private void judge() {
        // The colour comes from the text field when its row is visible, which happens when the
        // spinner is on 其他, and from the spinner text otherwise. The checks then stop at the first
        // failure, and the VIN is required only when sfsxc is 0.
        String color = bd_choose_car_ll_color.getVisibility() == View.VISIBLE
                ? Util.toStringUtil(bd_choose_car_et_color) : bd_choose_car_spinner_csys.getSelectedItem().toString();
        if (pareaList == null) {
            Toast.makeText(this, "请选择区域", Toast.LENGTH_SHORT).show();
        } else if (supplierByName == null) {
            Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
        } else if (CY_PRODUCT_ID.isEmpty()) {
            Toast.makeText(this, "请选择车型", Toast.LENGTH_SHORT).show();
        } else if (color.isEmpty()) {
            Toast.makeText(this, "请输入车身颜色", Toast.LENGTH_SHORT).show();
        } else if (Util.toStringUtil(bd_choose_car_et_cljg).isEmpty()) {
            Toast.makeText(this, "请输入车辆价格", Toast.LENGTH_SHORT).show();
        } else if (Util.toStringUtil(bd_choose_car_et_lgj).isEmpty()) {
            Toast.makeText(this, "请输入留购价", Toast.LENGTH_SHORT).show();
        } else if (sfsxc == 0 && Util.toStringUtil(bd_choose_car_et_vin).isEmpty()) {
            Toast.makeText(this, "请输入VIN码", Toast.LENGTH_SHORT).show();
        } else {
            // Each fee row becomes an {OPTIONAL_MONEY, OPTIONAL_NAME} map, and one incomplete row
            // stops the whole save. The total adds up the parsed amounts: rows of 100 and 250.5
            // give 350.5. With no rows, the list is "[]" and the total is 0. A non-numeric amount
            // makes parseDouble throw.
            List<Map<String, String>> list = new ArrayList<>();
            double total = 0;
            for (QtfyBean bean : adapter.getData()) {
                if (bean.getQTFYTYPE().equals("请选择") || bean.getQTFYMONEY().equals("")) {
                    Toast.makeText(this, "费用名称或金额为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> fee = new HashMap<>();
                fee.put("OPTIONAL_MONEY", bean.getQTFYMONEY());
                fee.put("OPTIONAL_NAME", bean.getQTFYTYPE());
                list.add(fee);
                total += Double.parseDouble(bean.getQTFYMONEY());
            }
            // The fee list is passed as a JSON string, so list_optional reaches the server as a
            // string value inside the outer JSON, not as a nested array.
            saveProject(color, new Gson().toJson(list), total);
        }
    }

    /** 取可选的区域和其他费用. */
    private void loadOptional() {
        // Failures are dropped without a message; areaLists and optionalLists then stay empty,
        // which blocks adding fee rows and leaves the area chooser with nothing to show.
        Map<String, String> map = new HashMap<>();
        map.put("BECR_ID", BECR_ID);
        map.put("CLERK_ID", employeeBean.getEMPLOYEE_ID());
        map.put("CLERK_NAME", employeeBean.getEMPLOYEE_NAME());
        map.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        OkHttpUtils.postJson().url(ADD_URL)
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(new Gson().toJson(map)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject datas = jsonObject.optJSONObject("datas");
                            // optString turns a numeric flag 1 into "1", so either form passes.
                            // Each list is cleared only when its key is present, so a reply
                            // missing one key keeps that list's old items.
                            if ("1".equals(jsonObject.optString("flag")) && datas != null && datas.has("AreaList")) {
                                JSONArray areas = datas.getJSONArray("AreaList");
                                areaLists.clear();
                                for (int i = 0; i < areas.length(); i++) {
                                    JSONObject o = areas.getJSONObject(i);
                                    AreaList area = new AreaList();
                                    area.setAREA_ID(o.optString("AREA_ID"));
                                    area.setAREA_NAME(o.optString("AREA_NAME"));
                                    area.setSHORT_NAME(o.optString("SHORT_NAME"));
                                    areaLists.add(area);
                                }
                            }
                            if ("1".equals(jsonObject.optString("flag")) && datas != null && datas.has("dicOptional")) {
                                JSONArray array = datas.getJSONArray("dicOptional");
                                optionalLists.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject o = array.getJSONObject(i);
                                    // Fields are copied one at a time with optString, so a missing
                                    // key becomes an empty string instead of throwing.
                                    AddProjectBean.DatasEntity.DicOptionalEntity entity = new AddProjectBean.DatasEntity.DicOptionalEntity();
                                    entity.setDATA_ID(o.optString("DATA_ID"));
                                    entity.setCODE(o.optString("CODE"));
                                    entity.setSHORTNAME(o.optString("SHORTNAME"));
                                    entity.setFLAG(o.optString("FLAG"));
                                    optionalLists.add(entity);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The dialog shown here stays open on the success path and is dismissed by loadSchemes. The
     * save callbacks dismiss it themselves only when they stop early.
     */
    private void saveProject(String color, String listOptional, double total) {
        showLoadingProgressDialog(this);
        Map<String, Object> map = new HashMap<>();
        map.put("PROJECT_USERNAME", employeeBean.getEMPLOYEE_NAME());
        map.put("PROJECT_USERCODE", employeeBean.getEMPLOYEE_CODE());
        map.put("PROJECT_USERID", employeeBean.getEMPLOYEE_ID());
        map.put("SUPPLIERS_ID", supplierByName.getSUPPLIERS_ID());
        map.put("SUPPLIERS_NAME", supplierByName.getSUPPLIERS_NAME());
        // The car price field is sent twice, as LEASE_TOPRIC and as UNIT_PRICE.
        map.put("LEASE_TOPRIC", Util.toStringUtil(bd_choose_car_et_cljg));
        map.put("PROJECT_AREA", pareaList.getSHORT_NAME());
        map.put("PROJECT_CITY_ID", pcityList.getPROJECT_CITY_ID());
        map.put("PROJECT_CITY", pcityList.getPROJECT_CITY());
        map.put("BECR_ID", BECR_ID);
        map.put("BECR_NAME", BECR_NAME);
        map.put("CY_DEALERTYPE", "自己");
        map.put("CY_BUSINESS_TYPE", ywlx);
        map.put("BUSINESS_TYPE", "21");
        map.put("CLERK_ID", employeeBean.getEMPLOYEE_ID());
        map.put("CLERK_NAME", employeeBean.getEMPLOYEE_NAME());
        map.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        // CAR_NAME and THING_NAME both carry the displayed model text, including any BRAND-SERIES
        // prefix added in onActivityResult.
        map.put("CAR_NAME", bd_choose_car_tv_cx.getText().toString());
        map.put("THING_NAME", bd_choose_car_tv_cx.getText().toString());
        map.put("CY_PRODUCT_ID", CY_PRODUCT_ID);
        map.put("BRAND", BRAND);
        map.put("SERIES", SERIES);
        map.put("CARCOLOR", color);
        map.put("REMARK", "");
        map.put("STAYBUY_PRICE", Util.toStringUtil(bd_choose_car_et_lgj));
        map.put("UNIT_PRICE", Util.toStringUtil(bd_choose_car_et_cljg));
        map.put("ISNEWCAR", sfsxc);
        // The VIN is sent even when it is empty, which judge allows when sfsxc is 1.
        map.put("VIN", Util.toStringUtil(bd_choose_car_et_vin));
        // String.valueOf of a double always has a decimal part: 350.5 is sent as "350.5" and a
        // zero total as "0.0".
        map.put("OPTIONAL_TOTAL", String.valueOf(total));
        map.put("list_optional", listOptional);
        OkHttpUtils.postJson().url(SAVE_URL)
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(new Gson().toJson(map)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissProgressDialog();
                        Toast.makeText(ChooseCarActivity.this,
                                NetAvaliale.isNetworkAvailable(ChooseCarActivity.this) ? "请求失败" : "网络未连接",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject datas = jsonObject.optJSONObject("datas");
                            // getString throws when PROJECT_ID is missing, and that lands in the
                            // catch below as 保存失败.
                            if ("1".equals(jsonObject.optString("flag")) && datas != null) {
                                loadSchemes(datas.getString("PROJECT_ID"));
                            } else {
                                dismissProgressDialog();
                                String msg = jsonObject.optString("msg");
                                // Only a server message containing 数据已存在 is shown in that form;
                                // every other rejection shows as 保存失败.
                                Toast.makeText(ChooseCarActivity.this, msg.contains("数据已存在") ? "数据已存在" : "保存失败",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            dismissProgressDialog();
                            Toast.makeText(ChooseCarActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /** 取项目的报价方案, 有则打开报价方案页. */
    private void loadSchemes(final String projectId) {
        // Both callbacks dismiss the dialog opened in saveProject, which ends the loading state
        // for the whole save-then-load chain.
        Map<String, Object> map = new HashMap<>();
        map.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        map.put("PROJECT_ID", projectId);
        OkHttpUtils.postJson().url(SCHEME_URL)
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(new Gson().toJson(map)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissProgressDialog();
                        Toast.makeText(ChooseCarActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject datas = jsonObject.optJSONObject("datas");
                            if (!"1".equals(jsonObject.optString("flag")) || datas == null) {
                                // The fallback 请求失败 is used only when msg is absent; a present but
                                // empty msg gives an empty toast.
                                Toast.makeText(ChooseCarActivity.this, jsonObject.optString("msg", "请求失败"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // A missing SCHEME_LIST is parsed as "[]", so it ends in the 暂无报价方案
                            // toast rather than a null list.
                            ArrayList<SchemeList> schemeLists = new Gson().fromJson(
                                    datas.optJSONArray("SCHEME_LIST") == null ? "[]" : datas.getJSONArray("SCHEME_LIST").toString(),
                                    new TypeToken<ArrayList<SchemeList>>() {
                                    }.getType());
                            if (schemeLists.isEmpty()) {
                                Toast.makeText(ChooseCarActivity.this, "暂无报价方案", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(ChooseCarActivity.this, QuotedPriceSchemeActivity.class);
                            intent.putExtra("schemeLists", schemeLists);
                            intent.putExtra("PROJECT_ID", projectId);
                            intent.putExtra("BECR_ID", BECR_ID);
                            intent.putExtra("SUPPLIERS_NAME", datas.optString("SUPPLIERS_NAME"));
                            startActivity(intent);
                            // This screen finishes after opening the scheme page, so going back
                            // from that page skips the car form.
                            finish();
                        } catch (JSONException e) {
                            Toast.makeText(ChooseCarActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
