/*
 * Collects form input and returns it to the activity that started this one. The user first picks a
 * supplier: tapping layout_xzjxs launches the picker, and onActivityResult stores the reply in
 * supplierByName. The radio groups set the sfsxc and sfcx flags, and sfsxc also shows or hides
 * linearLayout_escxx. Other-fee rows live in the QtfyAdapter list: the add button appends them as
 * placeholders, and replies to request 0x1020 rename them. Tapping the title-bar confirm text
 * validates the input, totals the fees, packs everything into a map and finishes with result code
 * 4103.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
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

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.QtfyAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.QtfyBean;
import com.example.admin.frameworks.bean.SupplierByName;
import com.example.admin.frameworks.myview.ScrollListView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Supervise_clxxActivity extends BaseActivity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    private LinearLayout layout_xzjxs;
    private TextView textView_jxs;
    private RadioGroup radiogroup_sfxc;
    private RadioButton radiogroup_sfxc_s, radiogroup_sfxc_f;
    /**
     * Flag sent as sfsxc. It is 1 (the default) while radiogroup_sfxc_s is checked and 0 while
     * radiogroup_sfxc_f is checked, and the confirm handler picks its validation branch from it.
     */
    private int sfsxc = 1;
    private Button btn_clxx_addqtfy;
    private QtfyAdapter adapter;
    private ScrollListView lv_clxx_list;
    private LinearLayout linearLayout_escxx;
    private TextView tv_titlebar_right;
    private EditText editText__clxx_qtpz;
    private EditText editText_clxx_csys;
    private RadioGroup radiogroup_sfcx;
    private RadioButton radiogroup_sfcx_s, radiogroup_sfcx_f;
    /**
     * Flag sent as sfcx: 1 (the default) for radiogroup_sfcx_s and 2 for radiogroup_sfcx_f. Only
     * the sfsxc == 0 branch sends this value; the other branch sends an empty string.
     */
    private int sfcx = 1;
    private EditText editText_clxx_lcs, editText_clxx_sysj, editText_clxx_spsj;
    /**
     * Running sum of all fee amounts. Confirm resets it to zero before summing, so repeated taps
     * never add onto an earlier total.
     */
    private BigDecimal OPTIONAL_TOTAL = BigDecimal.ZERO;
    /**
     * Null until a supplier comes back from request 0x1003, and confirm refuses to finish while it
     * is null.
     */
    private SupplierByName supplierByName;
    private String qtfy, fymc;
    private int index = 0;
    private String positionaa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervise_clxx);
        // Needs the content view already set, since the injector looks up the title-bar views by
        // ID and fails on any it cannot find.
        ButterKnife.inject(this);
        initView();
    }

    /**
     * Looks up every view first and then wires the listeners, which all read the fields set here.
     */
    private void initView() {
        tvTitlebarTitle.setText("设备信息");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_right = (TextView) findViewById(R.id.tv_titlebar_right);
        tv_titlebar_right.setText("确认");
        layout_xzjxs = (LinearLayout) findViewById(R.id.layout_xzjxs);
        textView_jxs = (TextView) findViewById(R.id.textView_jxs);
        radiogroup_sfxc = (RadioGroup) findViewById(R.id.radiogroup_sfxc);
        radiogroup_sfxc_s = (RadioButton) findViewById(R.id.radiogroup_sfxc_s);
        radiogroup_sfxc_f = (RadioButton) findViewById(R.id.radiogroup_sfxc_f);
        btn_clxx_addqtfy = (Button) findViewById(R.id.btn_clxx_addqtfy);
        linearLayout_escxx = (LinearLayout) findViewById(R.id.linearLayout_escxx);
        editText__clxx_qtpz = (EditText) findViewById(R.id.editText__clxx_qtpz);
        editText_clxx_csys = (EditText) findViewById(R.id.editText_clxx_csys);
        radiogroup_sfcx = (RadioGroup) findViewById(R.id.radiogroup_sfcx);
        radiogroup_sfcx_s = (RadioButton) findViewById(R.id.radiogroup_sfcx_s);
        radiogroup_sfcx_f = (RadioButton) findViewById(R.id.radiogroup_sfcx_f);
        editText_clxx_lcs = (EditText) findViewById(R.id.editText_clxx_lcs);
        editText_clxx_sysj = (EditText) findViewById(R.id.editText_clxx_sysj);
        editText_clxx_spsj = (EditText) findViewById(R.id.editText_clxx_spsj);

        // The adapter's data list is the only store of fee rows: the add button appends to it,
        // request 0x1020 renames rows in it, and confirm reads it.
        adapter = new QtfyAdapter(this);
        lv_clxx_list = (ScrollListView) findViewById(R.id.lv_clxx_list);
        lv_clxx_list.setAdapter(adapter);

        editText_clxx_spsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the current time from DateTimeS as its starting value, along
                // with both the spsj and sysj fields.
                DataDiagle datadiagle = new DataDiagle(Supervise_clxxActivity.this, DateTimeS());
                datadiagle.dateTimePicKDialog(editText_clxx_spsj, editText_clxx_sysj);
            }
        });

        btn_clxx_addqtfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new row starts with the placeholder name "请选择" and an empty amount. Confirm
                // rejects any row still in that state, so every added row must be filled in before
                // the form can be sent.
                QtfyBean mf = new QtfyBean("请选择", "");
                adapter.getData().add(mf);
                adapter.notifyDataSetChanged();
            }
        });

        radiogroup_sfcx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == radiogroup_sfcx_s.getId()) {
                    sfcx = 1;
                } else if (i == radiogroup_sfcx_f.getId()) {
                    sfcx = 2;
                }
            }
        });

        radiogroup_sfxc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checking radiogroup_sfxc_s sets sfsxc to 1 and hides linearLayout_escxx.
                // Checking radiogroup_sfxc_f sets it to 0 and shows the section.
                if (i == radiogroup_sfxc_s.getId()) {
                    sfsxc = 1;
                    linearLayout_escxx.setVisibility(View.GONE);
                } else if (i == radiogroup_sfxc_f.getId()) {
                    sfsxc = 0;
                    linearLayout_escxx.setVisibility(View.VISIBLE);
                }
            }
        });

        tv_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts are read before branching because both branches put them into the
                // result map.
                String qtpz = editText__clxx_qtpz.getText().toString();
                String csys = editText_clxx_csys.getText().toString();
                // Checks run in order: supplier first, then the branch chosen by sfsxc. Each
                // failed check shows a toast and leaves the activity open.
                if (supplierByName == null) {
                    //未选择经销商，直接返回，先选择经销商
                    Toast.makeText(Supervise_clxxActivity.this, "选择经销商", Toast.LENGTH_LONG).show();
                } else {
                    if (sfsxc == 1) {
                        //检测是否填写车辆颜色，其它字段不用判断
                        if (csys.equals("")) {
                            //检测车辆颜色是否填写
                            Toast.makeText(Supervise_clxxActivity.this, "填写车辆颜色", Toast.LENGTH_LONG).show();
                        } else {
                            // An empty qtpz is sent as "0" here, while the sfsxc == 0 branch sends
                            // it as typed, so there it can be an empty string.
                            if (qtpz.equals("")) {
                                qtpz = "0";
                            }
                            Map map = new HashMap();
                            Map optional = new HashMap();
                            Map optional_list = new HashMap();
                            // Fields that only the other branch fills are sent as empty strings,
                            // so the receiver finds the same nine keys either way. sfcx is an
                            // empty String here but an Integer in the other branch.
                            map.put("lcs", "");
                            map.put("spsj", "");
                            map.put("sysj", "");
                            map.put("qtpz", qtpz);
                            map.put("csys", csys);//车辆颜色
                            map.put("sfcx", "");
                            map.put("sfsxc", sfsxc);
                            List<Map> mList_optional = new ArrayList<Map>();
                            OPTIONAL_TOTAL = BigDecimal.ZERO;
                            if (adapter.getData().size() > 0) {
                                //有其它费用
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    //获取费用名称和金额
                                    optional.put(adapter.getData().get(i).getQTFYTYPE(), adapter.getData().get(i).getQTFYMONEY());
                                    // The first row with the placeholder name or an empty amount
                                    // ends the whole confirm through return. No result is set, and
                                    // rows already read are discarded.
                                    if (adapter.getData().get(i).getQTFYTYPE().equals("请选择") ||
                                            adapter.getData().get(i).getQTFYMONEY().equals("")) {
                                        Toast.makeText(Supervise_clxxActivity.this, "费用名称或金额为空", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        // Each valid row becomes a map with keys OPTIONAL_MONEY
                                        // and OPTIONAL_NAME, holding the strings as entered.
                                        Map mList_optional_item = new HashMap();
                                        mList_optional_item.put("OPTIONAL_MONEY", adapter.getData().get(i).getQTFYMONEY());
                                        mList_optional_item.put("OPTIONAL_NAME", adapter.getData().get(i).getQTFYTYPE());
                                        mList_optional.add(mList_optional_item);
                                        if (adapter.getData().get(i).getQTFYMONEY() != null) {
                                            // Amounts must parse as numbers, cents allowed; a
                                            // non-numeric value throws NumberFormatException.
                                            // Example: rows "100" and "250" give OPTIONAL_TOTAL
                                            // 350.
                                            OPTIONAL_TOTAL = OPTIONAL_TOTAL.add(new BigDecimal(adapter.getData().get(i).getQTFYMONEY()));
                                        }
                                    }
                                }
                            }
                            // All rows travel as one JSON string: an array of those row maps, or
                            // "[]" when the list is empty.
                            String s_optional = new Gson().toJson(mList_optional);
                            Log.e("fymc", OPTIONAL_TOTAL + "--" + s_optional);
                            // The total travels as its BigDecimal string, so rows "100" and "20.5"
                            // give "120.5".
                            map.put("OPTIONAL_TOTAL", "" + OPTIONAL_TOTAL);
                            map.put("list_optional", s_optional);
                            //传值
                            Intent intent = new Intent();
                            // The caller must check for result code 4103 and read the
                            // "supplierByName" and "map" extras. The cast to Serializable selects
                            // the matching putExtra overload, which works because HashMap is
                            // serializable.
                            intent.putExtra("supplierByName", supplierByName);
                            intent.putExtra("map", (Serializable) map);
                            setResult(4103, intent);
                            finish();
                        }
                    } else if (sfsxc == 0) {
                        String lcs = editText_clxx_lcs.getText().toString();
                        // Normalizes the picker text: 年 and 月 become dashes and 日 is dropped, so
                        // text in the form yyyy年MM月dd日 becomes yyyy-MM-dd.
                        String spsj = editText_clxx_spsj.getText().toString().replace("年", "-").replace("月", "-").replace("日", "");
                        String sysj = editText_clxx_sysj.getText().toString();
                        // spsj is checked before the other fields, so an empty spsj shows the
                        // select-time toast even when other fields are also empty.
                        if (spsj.equals("")) {
                            Toast.makeText(Supervise_clxxActivity.this, "请选择上牌时间", Toast.LENGTH_LONG).show();
                        } else {
                            // The remaining fields are checked with lcs first and sysj after it,
                            // and only the first empty one is reported.
                            if (lcs.equals("")) {
                                Toast.makeText(Supervise_clxxActivity.this, "请填写里成数", Toast.LENGTH_LONG).show();
                            } else if (spsj.equals("")) {
                                Toast.makeText(Supervise_clxxActivity.this, "请填写上牌时间", Toast.LENGTH_LONG).show();
                            } else if (sysj.equals("")) {
                                Toast.makeText(Supervise_clxxActivity.this, "请填写使用时间", Toast.LENGTH_LONG).show();
                            } else {
                                Map map = new HashMap();
                                Map optional = new HashMap();
                                List<Map> mList_optional = new ArrayList<Map>();
                                OPTIONAL_TOTAL = BigDecimal.ZERO;
                                // Same fee validation and totalling as in the sfsxc == 1 branch,
                                // including the early return on an incomplete row.
                                if (adapter.getData().size() > 0) {
                                    //有其它费用
                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                        //获取费用名称和金额
                                        optional.put(adapter.getData().get(i).getQTFYTYPE(), adapter.getData().get(i).getQTFYMONEY());
                                        if (adapter.getData().get(i).getQTFYTYPE().equals("请选择") ||
                                                adapter.getData().get(i).getQTFYMONEY().equals("")) {
                                            Toast.makeText(Supervise_clxxActivity.this, "费用名称或金额为空", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else {
                                            Map mList_optional_item = new HashMap();
                                            mList_optional_item.put("OPTIONAL_MONEY", adapter.getData().get(i).getQTFYMONEY());
                                            mList_optional_item.put("OPTIONAL_NAME", adapter.getData().get(i).getQTFYTYPE());
                                            mList_optional.add(mList_optional_item);
                                            if (adapter.getData().get(i).getQTFYMONEY() != null) {
                                                OPTIONAL_TOTAL = OPTIONAL_TOTAL.add(new BigDecimal(adapter.getData().get(i).getQTFYMONEY()));
                                            }
                                        }
                                    }
                                }
                                String s_optional = new Gson().toJson(mList_optional);
                                Log.e("fymc", OPTIONAL_TOTAL + "--" + s_optional);
                                map.put("OPTIONAL_TOTAL", "" + OPTIONAL_TOTAL);
                                map.put("list_optional", s_optional);
                                map.put("lcs", lcs);//里程数
                                map.put("spsj", spsj);//上牌时间
                                map.put("sysj", sysj);//使用时间
                                map.put("qtpz", qtpz);
                                map.put("csys", csys);//车辆颜色
                                // Unlike the other branch, this branch sends the chosen sfcx
                                // value, and qtpz is sent without the "0" default.
                                map.put("sfcx", sfcx);
                                map.put("sfsxc", sfsxc);

                                //传值
                                Intent intent = new Intent();
                                intent.putExtra("supplierByName", supplierByName);
                                intent.putExtra("map", (Serializable) map);
                                setResult(4103, intent);
                                finish();
                            }
                        }
                    }
                }
            }
        });

        layout_xzjxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the supplier picker with request code 0x1003, and its reply is handled in
                // onActivityResult.
                Intent intent = new Intent(Supervise_clxxActivity.this,
                        Supervise_clxx_xzjxsActivity.class);
                startActivityForResult(intent, 0x1003);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode is not checked. For 0x1003, any reply with an intent replaces the supplier
        // and updates textView_jxs, while a null intent keeps the previous choice.
        if (requestCode == 0x1003) {
            if (intent != null) {
                supplierByName = (SupplierByName) intent.getSerializableExtra("supplierByName");
                textView_jxs.setText(supplierByName.getSUPPLIERS_NAME());
            }
        }else if(requestCode==0x1020){
            // The reply carries a fee name in "qitfy" and a row index as a string in "postions",
            // and that row's name is replaced. A null intent, a non-numeric index or an index
            // outside the list throws; the exception is caught and printed, and the list stays
            // unchanged.
            try {
            if(intent.getStringExtra("qitfy")!=null&&intent.getStringExtra("postions")!=null){
                qtfy = intent.getStringExtra("qitfy");
                positionaa = intent.getStringExtra("postions");
                adapter.getData().get(Integer.parseInt(positionaa)).setQTFYTYPE(qtfy);
                adapter.notifyDataSetChanged();
            }} catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /*获取系统的当前时间*/
    private String DateTimeS() {
        // Formats the current local time with the pattern yyyy年MM月dd日 HH:mm to serve as the date
        // picker's starting value.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(c.getTime());
    }

    @Override
    public void onBackPressed() {
        // Going back finishes without setResult, so the caller receives RESULT_CANCELED with no
        // data and nothing entered here is returned.
        super.onBackPressed();
    }

}
