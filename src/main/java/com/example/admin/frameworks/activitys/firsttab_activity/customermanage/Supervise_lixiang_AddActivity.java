/*
 * Builds the screen that creates a new project. The user fills it by opening child screens for
 * area, company, project manager, business subtype and purchase intent. Each reply comes back
 * through onActivityResult, keyed on the child's result code, and is stored in selection fields.
 * Price edits recompute the subtotal and total. Save checks those fields and posts them as one
 * JSON body. The four list loaders post the same clerk body to one endpoint and read different
 * arrays from its "datas" object. initdicOptional runs during creation and can close the screen
 * before the user does anything.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChooseYwzlActivity;
import com.example.admin.frameworks.activitys.project_activity.ProjectCityActivity;
import com.example.admin.frameworks.activitys.project_activity.ProjectCompanyCityActivity;
import com.example.admin.frameworks.activitys.project_activity.ProjectUsersActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.AddProjectBean;
import com.example.admin.frameworks.bean.AreaList;
import com.example.admin.frameworks.bean.BusinessList;
import com.example.admin.frameworks.bean.CarBySeries;
import com.example.admin.frameworks.bean.CityList;
import com.example.admin.frameworks.bean.CompList;
import com.example.admin.frameworks.bean.ProjectUsers;
import com.example.admin.frameworks.bean.ProvinceList;
import com.example.admin.frameworks.bean.SupplierByName;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增项目
 */
public class Supervise_lixiang_AddActivity extends BaseActivity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.linearLayout_qy)
    LinearLayout linearLayoutQy;
    private Button button_xzxm_qx;
    private Button button_xzxm_save;
    private LinearLayout linearlayout_lixiang_add;
    private TextView textView_lixiang_pp;
    private TextView textView_lixiang_sbmc;
    private EditText textView_lixiang_jg;
    private EditText textView_lixiang_lg;
    private RadioGroup radiogroup_jxslx;
    private RadioButton radiogroup_jxslx_sp;
    private RadioButton radiogroup_jxslx_zj;
    private TextView textView_lixiang_xj;
    private TextView textView_lixiang_hj;
    @InjectView(R.id.linearLayout_gs)
    LinearLayout linearLayoutGs;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.layout_xmssjl)
    LinearLayout layoutXmssjl;
    @InjectView(R.id.layout_ywzlxf)
    LinearLayout layoutywzlxf;
    @InjectView(R.id.layout_khgmyx)
    LinearLayout layout_khgmyx;
    @InjectView(R.id.textView_qy)
    TextView textViewQy;
    @InjectView(R.id.textView_gs)
    TextView textViewGs;
    @InjectView(R.id.textView_khjj)
    TextView textViewKhjj;
    @InjectView(R.id.textView_ywzl)
    TextView textViewywzl;
    @InjectView(R.id.textView_lixiang_jzfy)
    TextView textView_lixiang_jzfy;
    @InjectView(R.id.textView_lixiang_jxs)
    TextView textViewLixiangJxs;
    @InjectView(R.id.radiogroup_jxslx_sp)
    RadioButton radiogroupJxslxSp;
    @InjectView(R.id.radiogroup_jxslx_zj)
    RadioButton radiogroupJxslxZj;
    @InjectView(R.id.radiogroup_jxslx)
    RadioGroup radiogroupJxslx;
    private RadioGroup radiogroup_ywlx;
    private RadioButton radiogroup_ywlx_hz;
    private RadioButton radiogroup_ywlx_zz;
    @InjectView(R.id.radiogroup_ywlx_hz)
    RadioButton radiogroupYwlxHz;
    @InjectView(R.id.radiogroup_ywlx_zz)
    RadioButton radiogroupYwlxZz;
    @InjectView(R.id.radiogroup_ywlx)
    RadioGroup radiogroupYwlx;
    /**
     * Re-read from getApplication() before each request; it supplies the current employee's id,
     * name and code for request bodies and headers.
     */
    CustomerApplication application;
    /**
     * Car chosen on the purchase-intent screen; it is null until a 4101 result arrives, and
     * initSave refuses to post while it is null.
     */
    private CarBySeries carBySeries;
    /**
     * Sent as CY_DEALERTYPE; the radio listener switches it between this initial value and "SP".
     */
    private String jxslx = "自己";
    /**
     * Sent as CY_BUSINESS_TYPE; the radio listener sets 1 or 2, and it stays 1 until the user
     * changes the selection.
     */
    private int ywlx = 1;

    /**
     * These strings stay empty until a 4101 result fills them from the returned map, and initSave
     * sends them as they are, so an unfilled intent posts empty values.
     */
    private String spsj = "";
    private String qtpz = "";
    private String lcs = "";
    private String csys = "";
    private String sfcx = "";
    private String sysj = "";
    private String sfsxc = "";
    private String ywzlxf = "";
    private String total = "";
    private String fyxx = "";
    /**
     * Raw map returned by the purchase-intent screen; each of its keys is copied into the string
     * fields above.
     */
    private Map mapss;

    /**
     * Sum of the optional items parsed from OPTIONAL_TOTAL; it is added to the car price to give
     * the total, and it is zero when the total is empty.
     */
    private BigDecimal jzfy = BigDecimal.ZERO;
    //区域
    private AreaList pareaList;
    /**
     * Set together with pareaList in the same 4096 result, so a non-null city also means the area
     * is set, which initSave relies on.
     */
    private CityList pcityList;
    //公司
    private ProvinceList pprovinceList;
    /**
     * Set together with pprovinceList in the 4097 result; the project-manager picker and initSave
     * both check only this one for null.
     */
    private CompList pcompList;
    //项目经理
    private ProjectUsers pprojectUsers;
    //经销商
    private SupplierByName psupplierByName;
    private Handler mHandle;
    private ArrayList<ProvinceList> provinceLists;//所属公司
    private ArrayList<AreaList> areaLists;//所属区域
    private ArrayList<BusinessList> busLists;//业务种类
    private ArrayList<AddProjectBean.DatasEntity.DicOptionalEntity> optionalLists;
    private List<AddProjectBean.DatasEntity.DicOptionalEntity> optionalEntityList;
    private List<AddProjectBean.DatasEntity.BusinessEntity> businessEntityList;
    private AddProjectBean datas;

    /**
     * Read from the launching intent and sent in every request body, so the caller must supply it
     * before any request runs.
     */
    private String BECR_ID;
    private String BECR_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be injected before initView runs, because initView sets listeners and text on
        // the injected views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervise_lixiang_add);
        ButterKnife.inject(this);
        initView();
    }

    @OnClick(R.id.layout_khgmyx)
    void layout_kxgmyx() {
        Intent intent = new Intent(Supervise_lixiang_AddActivity.this, Supervise_lixiang_Add_XzsbActivity.class);
        startActivityForResult(intent, 4101);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode, so each child screen must return the matching
        // code through setResult. A cancelled child returns a code that matches no case and
        // changes nothing.
        switch (resultCode) {
            // Company picker reply: it stores the company and province together and shows them as
            // "province > city".
            case 4097:
                pcompList = (CompList) data.getSerializableExtra("pcompList");
                pprovinceList = (ProvinceList) data.getSerializableExtra("pprovinceList");
                textViewGs.setText(pprovinceList.getPROVINCE_NAME() + " > " + pcompList.getCITY_NAME());
                break;
            // Purchase-intent reply. Every key read below must be present in the map, because each
            // value is dereferenced with equals before the empty check.
            case 4101:
                psupplierByName = (SupplierByName) data.getSerializableExtra("supplierByName");
                mapss = (Map) data.getSerializableExtra("map");
                if (mapss.get("spsj").equals("")) {
                    spsj = "";
                } else {
                    spsj = mapss.get("spsj").toString();
                }
                if (mapss.get("qtpz").equals("")) {
                    qtpz = "";
                } else {
                    qtpz = mapss.get("qtpz").toString();
                }
                if (mapss.get("lcs").equals("")) {
                    lcs = "";
                } else {
                    lcs = mapss.get("lcs").toString();
                }
                if (mapss.get("csys").equals("")) {
                    csys = "";
                } else {
                    csys = mapss.get("csys").toString();
                }
                if (mapss.get("sfcx").equals("")) {
                    sfcx = "";
                } else {
                    sfcx = mapss.get("sfcx").toString();
                }
                if (mapss.get("sysj").equals("")) {
                    sysj = "";
                } else {
                    sysj = mapss.get("sysj").toString();
                }
                if (mapss.get("sfsxc").equals("")) {
                    sfsxc = "";
                } else {
                    sfsxc = mapss.get("sfsxc").toString();

                }
                // An empty total resets jzfy to zero. Otherwise the text must parse as a
                // BigDecimal, or the constructor throws NumberFormatException.
                if (mapss.get("OPTIONAL_TOTAL").equals("")) {
                    total = "";
                    jzfy = BigDecimal.ZERO;
                } else {
                    total = mapss.get("OPTIONAL_TOTAL").toString();
                    jzfy = new BigDecimal(total);
                }
                if (mapss.get("list_optional").equals("")) {
                    fyxx = "";
                } else {
                    fyxx = mapss.get("list_optional").toString();
                }
                textViewLixiangJxs.setText(psupplierByName.getSUPPLIERS_NAME());
                // Reveals the item section, which stays hidden until a purchase intent has been
                // chosen.
                linearlayout_lixiang_add.setVisibility(View.VISIBLE);
                textView_lixiang_pp.setText(data.getStringExtra("BRAND_NAME"));
                carBySeries = (CarBySeries) data.getSerializableExtra("carBySeries");

                textView_lixiang_sbmc.setText(carBySeries.getCARNAME());
                textView_lixiang_jg.setText(carBySeries.getNEWCARPRICE());
                textView_lixiang_jzfy.setText(jzfy + "");
                textView_lixiang_xj.setText(carBySeries.getNEWCARPRICE());
                textView_lixiang_lg.getText().toString();
                // An empty price counts as zero. For example, a price of "100000" with a total of
                // "2500" gives a shown total of 102500.
                BigDecimal pri = BigDecimal.ZERO;
                if (!carBySeries.getNEWCARPRICE().equals("")) {
                    pri = new BigDecimal(carBySeries.getNEWCARPRICE());
                }
                BigDecimal zong = pri.add(jzfy);
                textView_lixiang_hj.setText(zong + "");
                break;
            // Business-subtype reply. The chosen text is matched against each FLAG in busLists,
            // which initbusiness filled, and the last match's CODE becomes ywzlxf. If nothing
            // matches, ywzlxf keeps its earlier value.
            case 4121:
                String ywzl = data.getStringExtra("ywzl");
                textViewywzl.setText(ywzl);
                for (int i = 0; i < busLists.size(); i++) {
                    if (ywzl.equals(busLists.get(i).getFLAG())) {
                        ywzlxf = busLists.get(i).getCODE();
                    }
                }
                break;
            // Project-manager reply. When this never arrives, initSave falls back to the logged-in
            // employee as the project user.
            case 4098:
                pprojectUsers = (ProjectUsers) data.getSerializableExtra("pprojectUsers");
                textViewKhjj.setText(pprojectUsers.getPROJECT_USERNAME());
                break;
            // Area picker reply: it stores the area and city pair and shows "area > city".
            case 4096:
                pareaList = (AreaList) data.getSerializableExtra("pareaList");
                pcityList = (CityList) data.getSerializableExtra("pcityList");
                textViewQy.setText(pareaList.getAREA_NAME() + " > " + pcityList.getPROJECT_CITY());
                break;

        }
    }

    /**
     * Binds views, reads the launch extras, starts the optional-items load and wires every click,
     * text and radio listener. It runs once from onCreate.
     */
    private void initView() {
        tvTitlebarTitle.setText("新增项目");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        textView_lixiang_pp = (TextView) findViewById(R.id.textView_lixiang_pp);
        textView_lixiang_sbmc = (TextView) findViewById(R.id.textView_lixiang_sbmc);
        textView_lixiang_jg = (EditText) findViewById(R.id.textView_lixiang_jg);
        textView_lixiang_lg = (EditText) findViewById(R.id.textView_lixiang_lg);
        linearlayout_lixiang_add = (LinearLayout) findViewById(R.id.linearlayout_lixiang_add);
        radiogroup_jxslx = (RadioGroup) findViewById(R.id.radiogroup_jxslx);
        radiogroup_ywlx = (RadioGroup) findViewById(R.id.radiogroup_ywlx);
        radiogroup_jxslx_sp = (RadioButton) findViewById(R.id.radiogroup_jxslx_sp);
        radiogroup_jxslx_zj = (RadioButton) findViewById(R.id.radiogroup_jxslx_zj);
        radiogroup_ywlx_hz = (RadioButton) findViewById(R.id.radiogroup_ywlx_hz);
        radiogroup_ywlx_zz = (RadioButton) findViewById(R.id.radiogroup_ywlx_zz);
        textView_lixiang_xj = (TextView) findViewById(R.id.textView_lixiang_xj);
        textView_lixiang_hj = (TextView) findViewById(R.id.textView_lixiang_hj);
        button_xzxm_qx = (Button) findViewById(R.id.button_xzxm_qx);
        button_xzxm_qx.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();

            }
        });
        BECR_ID = getIntent().getStringExtra("BECR_ID");
        BECR_NAME = getIntent().getStringExtra("BECR_NAME");
        linearLayoutQy = (LinearLayout) findViewById(R.id.linearLayout_qy);
        layout_khgmyx = (LinearLayout) findViewById(R.id.layout_khgmyx);
        initdicOptional();

        // Each tap on the area row sends a new request, and the picker opens only after the
        // response arrives.
        linearLayoutQy.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                initData();
            }
        });

        // Each tap on the company row sends a new request, and the company picker opens when the
        // response arrives.
        linearLayoutGs.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                initDatas();
            }
        });
        //客户经理
        application = (CustomerApplication) getApplication();
        // Shows the logged-in employee's name as a default until a project manager is picked.
        textViewKhjj.setText(application.getEmployee_name());

        //项目经理
        layoutXmssjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager picker needs the chosen company and province as extras, so it is
                // blocked with a toast until a 4097 result has set them.
                if (pcompList == null) {
                    Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "请选择公司", Toast.LENGTH_LONG);
                    toast.show();
                } else {
                    Intent intent = new Intent(Supervise_lixiang_AddActivity.this, ProjectUsersActivity.class);
                    intent.putExtra("pprovinceList", pprovinceList);
                    intent.putExtra("pcompList", pcompList);
                    startActivityForResult(intent, 4098);
                }

            }
        });

        //业务种类细分
        layoutywzlxf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the business subtypes from the server on every tap, then opens the chooser
                // from the response handler.
                initbusiness();
            }
        });

        //监听价格变化，更新小计与合计
        textView_lixiang_jg.addTextChangedListener(new TextWatcher() {
            String beforestr = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Recomputes the subtotal as the typed price and the total as price plus the shown
            // optional-fee text. Both texts must parse as BigDecimal when they are not empty; an
            // empty text counts as zero.
            @Override
            public void afterTextChanged(Editable s) {
                String fys = textView_lixiang_jzfy.getText().toString();
                BigDecimal jzfy = BigDecimal.ZERO;
                BigDecimal jg = BigDecimal.ZERO;
                if (!fys.equals("")) {
                    jzfy = new BigDecimal(fys);
                }
                if (!s.toString().equals("")) {
                    jg = new BigDecimal(s.toString());
                }
                // For example, a typed price of "80000" and a fee text of "1500" show a subtotal
                // of 80000 and a total of 81500.
                BigDecimal zong = jzfy.add(jg);
                textView_lixiang_xj.setText(jg + "");
                textView_lixiang_hj.setText(zong + "");
            }
        });
        //保存
        button_xzxm_save = (Button) findViewById(R.id.button_xzxm_save);
        // The save button posts the form; the cancel button above just finishes the screen without
        // a result.
        button_xzxm_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped whenever FaskClickUtil.isFastClick() returns true, so initSave
                // runs only for taps it lets through.
                if (FaskClickUtil.isFastClick()) {
                    return;
                }
                initSave();
            }
        });

        // Maps the checked dealer-type button to the jxslx string; checked ids that match neither
        // button leave the value unchanged.
        radiogroup_jxslx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radiogroup_jxslx_sp.getId()) {
                    jxslx = "SP";
                } else if (checkedId == radiogroup_jxslx_zj.getId()) {
                    jxslx = "自己";
                }
            }
        });
        // Maps the checked business-type button to 1 or 2 for ywlx.
        radiogroup_ywlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radiogroup_ywlx_hz.getId()) {
                    ywlx = 1;
                } else if (checkedId == radiogroup_ywlx_zz.getId()) {
                    ywlx = 2;
                }
            }
        });
    }

    /**
     * Checks the required selections in a fixed order and stops at the first one that is missing,
     * with a toast. It then builds the request map from the fields and views and posts it. The
     * server's flag decides whether the screen closes.
     */
    private void initSave() {
        if (pcompList == null) {
            Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "请选择公司", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        if (pcityList == null) {

            Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "请选择区域", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // The subtype row still shows its placeholder text until a 4121 result replaces it, so
        // comparing the text detects that nothing was chosen.
        if (textViewywzl.getText().toString().equals("请选择")) {
            Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "请选择业务种类细分", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // Both the supplier and the car come from the same 4101 result, and both are dereferenced
        // below.
        if (psupplierByName == null || carBySeries == null) {
            Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "请选择客户购买意向", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        // One Message is obtained per save and sent at most once, from whichever flag branch runs.
        final Message message = Message.obtain();
        // The Handler binds to the looper of the thread that runs initSave, which is the click
        // thread here, so the toasts, setResult and finish in handleMessage run on that looper.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "保存成功", Toast.LENGTH_SHORT);
                        toast.show();
                        Intent intent = new Intent();
                        // Returns result code 4104 to the caller as the success signal, then
                        // closes the screen.
                        setResult(4104, intent);
                        finish();
                        break;
                    // A flag of "0" keeps the screen open so the user can try again. Any flag
                    // other than "1" or "0" sends no message, and nothing is shown.
                    case 0:
                        Toast toa = Toast.makeText(Supervise_lixiang_AddActivity.this, "保存失败", Toast.LENGTH_SHORT);
                        toa.show();
                        break;
                    default:
                        break;
                }
            }
        };
        // onError shows a toast only when NetAvaliale reports that a network is available;
        // otherwise the failure is only printed.
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_AddActivity.this)) {
                    Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    // The flag is compared as a string, so a response whose flag is not a string
                    // must still give "1" or "0" from getString for either branch to run.
                    if (flag.equals("1")) {
                        message.what = 1;
                        mHandler.sendMessage(message);
                    } else if (flag.equals("0")) {
                        message.what = 0;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        application = (CustomerApplication) getApplication();
        Map map = new HashMap();
        // Empty price fields are sent as "0" instead of an empty string.
        String ls = textView_lixiang_jg.getText().toString();
        if (ls.equals("")) {
            ls = "0";
        }
        String lg = textView_lixiang_lg.getText().toString();
        if (lg.equals("")) {
            lg = "0";
        }
        // When no manager was picked, the logged-in employee's name, code and id are sent as the
        // project user.
        if (pprojectUsers == null) {
            map.put("PROJECT_USERNAME", application.getEmployee_name());
            map.put("PROJECT_USERCODE", application.getEmployee_code());
            map.put("PROJECT_USERID", application.getEmployee_id());
        } else {
            map.put("PROJECT_USERNAME", pprojectUsers.getPROJECT_USERNAME());
            map.put("PROJECT_USERCODE", pprojectUsers.getPROJECT_USERCODE());
            map.put("PROJECT_USERID", pprojectUsers.getPROJECT_USERID());
        }


        map.put("SUPPLIERS_ID", psupplierByName.getSUPPLIERS_ID());
        // LEASE_TOPRIC takes the car's listed price, while UNIT_PRICE further down takes the
        // possibly edited price field.
        map.put("LEASE_TOPRIC", carBySeries.getNEWCARPRICE());

        // The area is sent by its SHORT_NAME, and the city by both its id and its name.
        map.put("PROJECT_AREA", pareaList.getSHORT_NAME());
        map.put("PROJECT_CITY_ID", pcityList.getPROJECT_CITY_ID());
        map.put("PROJECT_CITY", pcityList.getPROJECT_CITY());
        map.put("PROVINCE", pprovinceList.getPROVINCE_ID());
        map.put("CITY", pcompList.getCITY());

        map.put("BECR_ID", BECR_ID);
        map.put("BECR_NAME", BECR_NAME);

        // REMARK carries the qtpz value from the purchase-intent map.
        map.put("REMARK", qtpz);
        map.put("CY_DEALERTYPE", jxslx);
        // ywlx is boxed as an Integer, so Gson writes it as a JSON number, unlike the string
        // fields.
        map.put("CY_BUSINESS_TYPE", ywlx);
        map.put("BUSINESS_TYPE", ywzlxf);

        map.put("CLERK_ID", application.getEmployee_id());
        map.put("CLERK_NAME", application.getEmployee_name());
        map.put("EMPLOYEE_ID", application.getEmployee_id());
        map.put("CAR_NAME", carBySeries.getCARNAME());
        map.put("CY_PRODUCT_ID", carBySeries.getCY_PRODUCT_ID());
        map.put("REGISTRATION_TIME", spsj);
        map.put("VEHICLE_USE_PERIOD", sysj);
        map.put("MILEAGE", lcs);
        map.put("OUTDANGER", sfcx);
        map.put("SERIES", carBySeries.getSERIES());
        map.put("CARCOLOR", csys);
        map.put("BRAND", carBySeries.getBRAND_NAME());

        // SUPPLIERS_ID and BUSINESS_TYPE are put a second time with the same values; a HashMap
        // keeps one entry per key, so the JSON holds each key once.
        map.put("SUPPLIERS_ID", psupplierByName.getSUPPLIERS_ID());
        map.put("SUPPLIERS_NAME", psupplierByName.getSUPPLIERS_NAME());
        map.put("THING_NAME", carBySeries.getCARNAME());
        map.put("STAYBUY_PRICE", lg);
        map.put("UNIT_PRICE", ls);
        map.put("ISNEWCAR", sfsxc);
        map.put("BUSINESS_TYPE", ywzlxf);
        // These are sent as raw strings from the 4101 map, so the optional-item list is sent as
        // whatever text that map held.
        map.put("OPTIONAL_TOTAL", total);
        map.put("list_optional", fyxx);
        // Gson turns the raw HashMap into a flat JSON object, and that string is posted as the
        // request body.
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.e("saveproject", json);
        // The EMPLOYEE_CODE header comes from Utils.getEmployee(this) here, while the loaders
        // below take it from the application object.
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/saveProject")
                .addHeader("EMPLOYEE_CODE", com.zensazo.helper.utils.Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(json)
                .build()
                .execute(callback);
    }

    /**
     * 所属区域
     */
    private void initData() {
        // The Message is final so that the anonymous callback below can fill it and send it.
        final Message message = Message.obtain();
        // The handler runs the picker launch and the error toast on the looper that called
        // initData.
        final Handler mHandle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // what 1 carries the parsed areas; the area picker opens with request code
                    // 4096, and that code must also come back as its result code.
                    case 1:
                        ArrayList<AreaList> areaLists = (ArrayList<AreaList>) msg.obj;
                        Intent intent = new Intent(Supervise_lixiang_AddActivity.this, ProjectCityActivity.class);
                        intent.putExtra("listobj", areaLists);
                        startActivityForResult(intent, 4096);
                        break;
                    // what 2 carries the server's datas.data text, shown as a toast when the
                    // response has no AreaList.
                    case 2:
                        String ma = (String) msg.obj;
                        Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, ma, Toast.LENGTH_SHORT);
                        toast.show();
                        break;
                }
            }
        };
        // The callback parses the same clerk-request response that the other loaders use, but
        // reads only the AreaList array.
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_AddActivity.this)) {
                    Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    // Only flag "1" is handled; any other flag leaves the screen unchanged with no
                    // message.
                    if (flag.equals("1")) {
                        areaLists = new ArrayList<AreaList>();
                        // The cast requires "datas" to be a JSON object; other types throw
                        // ClassCastException, which the JSONException catch does not handle.
                        JSONObject dataObj = (JSONObject) jsonObject.get("datas");
                        if (dataObj.has("AreaList")) {
                            JSONArray areaListArray = dataObj.getJSONArray("AreaList");
                            for (int i = 0; i < areaListArray.length(); ++i) {
                                System.out.print(i);
                                AreaList areaList = new AreaList();
                                JSONObject areaListObject = areaListArray.getJSONObject(i);
                                // A missing key is stored as a single space rather than an empty
                                // string, and the same holds for the other two fields.
                                if (areaListObject.has("AREA_ID")) {
                                    areaList.setAREA_ID(areaListObject.getString("AREA_ID"));
                                } else {
                                    areaList.setAREA_ID(" ");
                                }

                                if (areaListObject.has("AREA_NAME")) {
                                    areaList.setAREA_NAME(areaListObject.getString("AREA_NAME"));
                                } else {
                                    areaList.setAREA_NAME(" ");
                                }
                                if (areaListObject.has("SHORT_NAME")) {
                                    areaList.setSHORT_NAME(areaListObject.getString("SHORT_NAME"));
                                } else {
                                    areaList.setSHORT_NAME(" ");
                                }
                                areaLists.add(areaList);
                            }
                            // The areaLists field is replaced on every response, and the handler
                            // receives that same list through msg.obj.
                            message.what = 1;
                            message.obj = areaLists;
                            mHandle.sendMessage(message);
                        } else {
                            String data = dataObj.getString("data");
                            message.what = 2;
                            message.obj = data;
                            mHandle.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    // The parse failure sends what -1, which no handler case matches, so the
                    // failure is only printed.
                    e.printStackTrace();
                    message.what = -1;
                    mHandle.sendMessage(message);
                }
            }
        };
        // The body holds BECR_ID plus the clerk id, name and employee id, each turned into a
        // string with String.valueOf.
        application = (CustomerApplication) getApplication();
        Map map = new HashMap();
        map.put("BECR_ID", BECR_ID);
        map.put("CLERK_ID", String.valueOf(application.getEmployee_id()));
        map.put("CLERK_NAME", String.valueOf(application.getEmployee_name()));
        map.put("EMPLOYEE_ID", String.valueOf(application.getEmployee_id()));
        Log.e("mapp", map.toString());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The same endpoint serves all four loaders; each one picks a different array out of the
        // response's datas.
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/addProject")
                .addHeader("EMPLOYEE_CODE", application.getEmployee_code())
                .content(json)
                .build()
                .execute(callback);
    }

    /**
     * 所属公司
     */
    private void initDatas() {
        // Loads the company list the same way as initData; the Message is effectively final, so
        // the callback can still use it.
        Message message = Message.obtain();
        final Handler mHandle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Opens the company picker with request code 4097, whose reply sets both
                    // pprovinceList and pcompList.
                    case 1:
                        ArrayList<ProvinceList> provinceLists = (ArrayList<ProvinceList>) msg.obj;
                        Intent intent = new Intent(Supervise_lixiang_AddActivity.this, ProjectCompanyCityActivity.class);
                        intent.putExtra("listobjCompany", provinceLists);
                        startActivityForResult(intent, 4097);
                        break;
                    case 2:
                        String ma = (String) msg.obj;
                        Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, ma, Toast.LENGTH_SHORT);
                        toast.show();
                        break;
                }
            }
        };
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_AddActivity.this)) {
                    Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

            @Override
            public void onResponse(String response) {
                Log.e("addpro", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");

                    // Only flag "1" is handled; other flags produce no message and no toast.
                    if (flag.equals("1")) {
                        provinceLists = new ArrayList<ProvinceList>();
                        JSONObject dataObj = (JSONObject) jsonObject.get("datas");
                        if (dataObj.has("ProvinceList")) {
                            JSONArray provinceListArray = dataObj.getJSONArray("ProvinceList");
                            for (int i = 0; i < provinceListArray.length(); ++i) {
                                System.out.print(i);
                                ProvinceList provinceList = new ProvinceList();
                                JSONObject provinceListObject = provinceListArray.getJSONObject(i);
                                // Missing province fields default to an empty string here, unlike
                                // the single space used for areas.
                                if (provinceListObject.has("PROVINCE_ID")) {
                                    provinceList.setPROVINCE_ID(provinceListObject.getString("PROVINCE_ID"));
                                } else {
                                    provinceList.setPROVINCE_ID("");
                                }

                                if (provinceListObject.has("PROVINCE_NAME")) {
                                    provinceList.setPROVINCE_NAME(provinceListObject.getString("PROVINCE_NAME"));
                                } else {
                                    provinceList.setPROVINCE_NAME("");
                                }
                                provinceLists.add(provinceList);
                            }
                            message.what = 1;
                            message.obj = provinceLists;
                            mHandle.sendMessage(message);
                        } else {
                            String data = dataObj.getString("data");
                            message.what = 2;
                            message.obj = data;
                            mHandle.sendMessage(message);
                        }
                    }

                } catch (JSONException e) {
                    // Here a parse failure is only printed, and no message is sent.
                    e.printStackTrace();
                }
            }
        };
        application = (CustomerApplication) getApplication();
        Map map = new HashMap();
        map.put("BECR_ID", BECR_ID);
        map.put("CLERK_ID", String.valueOf(application.getEmployee_id()));
        map.put("CLERK_NAME", application.getEmployee_name());
        map.put("EMPLOYEE_ID", String.valueOf(application.getEmployee_id()));
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.e("addpro", json);
        // Uses the same request body and endpoint as initData, except that CLERK_NAME is put
        // without String.valueOf.
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/addProject")
                .addHeader("EMPLOYEE_CODE", application.getEmployee_code())
                .content(json)
                .build()
                .execute(callback);
    }

    /**
     * 业务种类
     */
    private void initbusiness() {
        // Loads the business subtypes; the list is kept in busLists so the 4121 result can map the
        // chosen FLAG back to its CODE.
        Message message = Message.obtain();
        final Handler mHandle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Opens the subtype chooser with request code 4121, and its chosen text is
                    // matched by FLAG in onActivityResult.
                    case 1:
                        ArrayList<BusinessList> busLists = (ArrayList<BusinessList>) msg.obj;
                        Intent intent = new Intent(Supervise_lixiang_AddActivity.this, ChooseYwzlActivity.class);
                        intent.putExtra("ywzllist", busLists);
                        startActivityForResult(intent, 4121);
                        break;
                    case 2:
                        String ma = (String) msg.obj;
                        Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, ma, Toast.LENGTH_SHORT);
                        toast.show();
                        break;
                }
            }
        };
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_AddActivity.this)) {
                    Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    if (flag.equals("1")) {
                        // The busLists field is replaced on every load, so a 4121 result is
                        // matched against the most recently loaded list.
                        busLists = new ArrayList<BusinessList>();
                        JSONObject dataObj = (JSONObject) jsonObject.get("datas");
                        if (dataObj.has("business")) {
                            JSONArray busListArray = dataObj.getJSONArray("business");
                            for (int i = 0; i < busListArray.length(); ++i) {
                                System.out.print(i);
                                BusinessList businessList = new BusinessList();
                                JSONObject businessListObject = busListArray.getJSONObject(i);
                                // DATA_ID defaults to an empty string, while CODE, SHORTNAME and
                                // FLAG default to a single space when missing.
                                if (businessListObject.has("DATA_ID")) {
                                    businessList.setDATA_ID(businessListObject.getString("DATA_ID"));
                                } else {
                                    businessList.setDATA_ID("");
                                }

                                if (businessListObject.has("CODE")) {
                                    businessList.setCODE(businessListObject.getString("CODE"));
                                } else {
                                    businessList.setCODE(" ");
                                }
                                if (businessListObject.has("SHORTNAME")) {
                                    businessList.setSHORTNAME(businessListObject.getString("SHORTNAME"));
                                } else {
                                    businessList.setSHORTNAME(" ");
                                }
                                if (businessListObject.has("FLAG")) {
                                    businessList.setFLAG(businessListObject.getString("FLAG"));
                                } else {
                                    businessList.setFLAG(" ");
                                }
                                busLists.add(businessList);
                            }
                            // The list is sent after the whole array is parsed; a bad element
                            // throws JSONException, and nothing is sent.
                            message.what = 1;
                            message.obj = busLists;
                            mHandle.sendMessage(message);
                        } else {
                            // Without a business array, the server's "data" text is shown as a
                            // toast.
                            String data = dataObj.getString("data");
                            message.what = 2;
                            message.obj = data;
                            mHandle.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        application = (CustomerApplication) getApplication();
        Map map = new HashMap();
        map.put("BECR_ID", BECR_ID);
        map.put("CLERK_ID", String.valueOf(application.getEmployee_id()));
        map.put("CLERK_NAME", String.valueOf(application.getEmployee_name()));
        map.put("EMPLOYEE_ID", String.valueOf(application.getEmployee_id()));
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // This request body matches the other loaders'; only the response array that is read
        // differs.
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/addProject")
                .addHeader("EMPLOYEE_CODE", application.getEmployee_code())
                .content(json)
                .build()
                .execute(callback);
    }

    /**
     * Called from initView when the screen is created. It loads the optional items and stores them
     * in the application, and if the server gives no list it closes this screen.
     */
    private void initdicOptional() {
        Message message = Message.obtain();
        // The handler has no case for what 1 or 2 beyond the two shown; other values do nothing.
        final Handler mHandle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // The parsed items go to application.setOptionalEntityList, so they are kept
                    // beyond this activity's own fields.
                    case 1:
                        ArrayList<AddProjectBean.DatasEntity.DicOptionalEntity> optionalLists = (ArrayList<AddProjectBean.DatasEntity.DicOptionalEntity>) msg.obj;
                        application = (CustomerApplication) getApplication();
                        application.setOptionalEntityList(optionalLists);
                        break;
                    // A response with no dicOptional array shows the server text, disables the
                    // purchase-intent row and finishes the activity, so the whole add screen
                    // closes.
                    case 2:
                        String ma = (String) msg.obj;
                        Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, ma, Toast.LENGTH_SHORT);
                        toast.show();
                        layout_khgmyx.setClickable(false);
                        finish();
                        break;
                }
            }
        };
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_AddActivity.this)) {
                    Toast toast = Toast.makeText(Supervise_lixiang_AddActivity.this, "请求失败", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");

                    if (flag.equals("1")) {
                        // The optionalLists field is replaced on every response, and the same list
                        // is handed to the handler.
                        optionalLists = new ArrayList<>();
                        JSONObject dataObj = (JSONObject) jsonObject.get("datas");
                        // Parsing mirrors initbusiness: DATA_ID defaults to an empty string, and
                        // CODE, SHORTNAME and FLAG default to a single space.
                        if (dataObj.has("dicOptional")) {
                            JSONArray optionalArray = dataObj.getJSONArray("dicOptional");
                            for (int i = 0; i < optionalArray.length(); ++i) {
                                System.out.print(i);
                                AddProjectBean.DatasEntity.DicOptionalEntity dicOptionalEntity = new AddProjectBean.DatasEntity.DicOptionalEntity();
                                JSONObject businessListObject = optionalArray.getJSONObject(i);
                                if (businessListObject.has("DATA_ID")) {
                                    dicOptionalEntity.setDATA_ID(businessListObject.getString("DATA_ID"));
                                } else {
                                    dicOptionalEntity.setDATA_ID("");
                                }

                                if (businessListObject.has("CODE")) {
                                    dicOptionalEntity.setCODE(businessListObject.getString("CODE"));
                                } else {
                                    dicOptionalEntity.setCODE(" ");
                                }
                                if (businessListObject.has("SHORTNAME")) {
                                    dicOptionalEntity.setSHORTNAME(businessListObject.getString("SHORTNAME"));
                                } else {
                                    dicOptionalEntity.setSHORTNAME(" ");
                                }
                                if (businessListObject.has("FLAG")) {
                                    dicOptionalEntity.setFLAG(businessListObject.getString("FLAG"));
                                } else {
                                    dicOptionalEntity.setFLAG(" ");
                                }
                                optionalLists.add(dicOptionalEntity);
                            }
                            // The full list is sent only after every element has parsed; a
                            // JSONException is only printed, and nothing is stored.
                            message.what = 1;
                            message.obj = optionalLists;
                            mHandle.sendMessage(message);
                        } else {
                            // The message text is read from datas.data; it must be present, or
                            // JSONException stops the close path.
                            String data = dataObj.getString("data");
                            message.what = 2;
                            message.obj = data;
                            mHandle.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Sends the same clerk body as the other loaders; BECR_ID is already set because initView
        // read it before calling this method.
        application = (CustomerApplication) getApplication();
        Map map = new HashMap();
        map.put("BECR_ID", BECR_ID);
        map.put("CLERK_ID", String.valueOf(application.getEmployee_id()));
        map.put("CLERK_NAME", String.valueOf(application.getEmployee_name()));
        map.put("EMPLOYEE_ID", String.valueOf(application.getEmployee_id()));
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.e("sssssssss", json);
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/foundproject/addProject")
                .addHeader("EMPLOYEE_CODE", application.getEmployee_code())
                .content(json)
                .build()
                .execute(callback);
    }

}
