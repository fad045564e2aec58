/*
 * A loan quotation calculator screen: a form whose paired amount and percentage fields keep each
 * other in step, which is then posted as JSON so the server's monthly payment and related figures
 * can be shown. Text watchers for a pair are attached to a field only while it holds focus, so
 * typing in one field drives its counterpart in one direction only. The spinner and two radio
 * groups store zlzq, sfcf and gpscl, which initcs reads when it builds the request. The response
 * is parsed in a StringCallback and handed to a Handler as what 1 (success, carrying a string map)
 * or what 0 (failure); the handler fills the result views and dismisses the progress dialog. clear
 * resets the form for a new calculation.
 */
package com.example.admin.frameworks.fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.BaseUtil;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.utils.MathUtil;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views found in the inflated layout plus three integer choices made by the user. Every
 * callback and lifecycle method also passes its event to VdsAgent alongside the normal handling.
 */
@Instrumented
public class SecondFragment extends Fragment {

    /**
     * Written only by formateRate: the digits after the first decimal point of the last value it
     * formatted.
     */
    String afterData;
    private EditText et_htze;
    private EditText et_sbze;
    private EditText et_zlqs;
    private EditText et_sqzj_bili;
    private EditText et_glf_bili;
    private EditText et_zjnll;
    private TextView et_sqk;
    private TextView et_mqygzj;
    private EditText et_gps;
    private TextView tv_sqzj;
    private TextView tv_glf;
    private Spinner bd_quote_price_info_spinner;
    private TextView tv_zlzq;
    /**
     * Months per payment period, set from the spinner position (0 to 4 map to 1, 2, 3, 6, 12). It
     * multiplies the period count shown in tv_zlzq and is sent as LEASE_PERIOD; the default 1
     * matches spinner position 0.
     */
    private int zlzq = 1;
    /**
     * 1 while rb_sqzj_cf is checked and 0 for rb_sqzj_bcf. It is sent as splitFlag, and after a
     * successful calculation the server's values replace the input fields only while it is 1.
     */
    private int sfcf = 1;
    /**
     * 0 for the bd_quote_price_info_rb_rze button and 1 for bd_quote_price_info_rb_sqk; sent
     * unchanged as GPS_TYPE.
     */
    private int gpscl = 0;
    /**
     * These watchers are assigned further down in initView, after the focus listeners that use
     * them. That order works because each focus listener reads the field when focus actually
     * changes, which happens after initView has finished.
     */
    private TextWatcher lixiang_et_sqzj_listner, lixiang_et_zlqs_listner, lixiang_et_sqzj_bili_listner, lixiang_et_glf_listner, lixiang_et_glf_bili_listner;
    /**
     * Created anew for every calculation in initcs and dismissed either by the handler or by
     * onError.
     */
    private CustomProgressDialog dialog;
    private EditText ed_sjrzzljz;
    private TextView et_sjsyl;
    private EditText et_bzj_bili;
    private EditText tv_bzj;
    RadioGroup rg_cf, rg_gps;
    RadioButton rb_sqzj_cf, rb_sqzj_bcf, rg_gps_sqk, rg_gps_rze;
    Button btn_reset, start_cs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's returned view is added to the container by
        // the fragment manager.
        View view = inflater.inflate(R.layout.framework_layout_fragment_second, container, false);
        TextView tv_titlebar_title = (TextView) view.findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("融资报价计算器");
        // initView runs before the view is returned, so every listener is in place before the user
        // can touch the form.
        initView(view);
        return view;
    }

    private void initView(View view) {
        et_htze = (EditText) view.findViewById(R.id.bd_quote_price_info_et_htze);
        et_sbze = (EditText) view.findViewById(R.id.bd_quote_price_info_et_clzj);
        et_zlqs = (EditText) view.findViewById(R.id.bd_quote_price_info_et_zlqs);
        et_sqzj_bili = (EditText) view.findViewById(R.id.bd_quote_price_info_et_sqzjbl);
        et_glf_bili = (EditText) view.findViewById(R.id.bd_quote_price_info_et_zxfbl);
        et_zjnll = (EditText) view.findViewById(R.id.bd_quote_price_info_tv_zlnll);
        et_sqk = (TextView) view.findViewById(R.id.bd_quote_price_result_tv_sqk);
        et_mqygzj = (TextView) view.findViewById(R.id.bd_quote_price_result_tv_mqzj);
        et_gps = (EditText) view.findViewById(R.id.bd_quote_price_info_et_gpsfee);
        tv_sqzj = (TextView) view.findViewById(R.id.bd_quote_price_info_tv_sqzj);
        tv_glf = (TextView) view.findViewById(R.id.bd_quote_price_info_tv_zxf);
        rg_cf = (RadioGroup) view.findViewById(R.id.rg_cf);
        rg_gps = (RadioGroup) view.findViewById(R.id.bd_quote_price_info_rg_gps);
        rg_gps_rze = (RadioButton) view.findViewById(R.id.bd_quote_price_info_rb_rze);
        rg_gps_sqk = (RadioButton) view.findViewById(R.id.bd_quote_price_info_rb_sqk);
        rb_sqzj_cf = (RadioButton) view.findViewById(R.id.rb_sqzj_cf);
        rb_sqzj_bcf = (RadioButton) view.findViewById(R.id.rb_sqzj_bcf);
        bd_quote_price_info_spinner = (Spinner) view.findViewById(R.id.bd_quote_price_info_spinner);
        tv_zlzq = (TextView) view.findViewById(R.id.bd_quote_price_info_tv_htzq);
        btn_reset = (Button) view.findViewById(R.id.btn_reset);
        start_cs = (Button) view.findViewById(R.id.start_cs);
        // The fee amount and fee ratio fields are made non-focusable, so the user cannot focus
        // them by touch; their values change through the amount watcher, the "0" resets in the
        // first-rent focus listeners, the server write-back and clear.
        tv_glf.setFocusable(false);
        tv_glf.setFocusableInTouchMode(false);
        et_glf_bili.setFocusable(false);
        et_glf_bili.setFocusableInTouchMode(false);
        //设置租期选中事件监听
        final String[] zhouqis = getResources().getStringArray(R.array.zhouqi);
        ArrayAdapter ad = new ArrayAdapter(view.getContext(), android.R.layout.simple_spinner_item, zhouqis);
        //下拉样式
        ad.setDropDownViewResource(R.layout.spinner_drop_down_item);
        bd_quote_price_info_spinner.setAdapter(ad);
        bd_quote_price_info_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @Instrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemSelected(this, parent, view, position, id);
                // With a count entered, the chosen multiplier is stored and tv_zlzq shows count
                // times multiplier, e.g. count 12 at position 2 gives zlzq 3 and shows 36. The
                // count text must parse as an int here.
                if (!et_zlqs.getText().toString().equals("")) {
                    int cont1 = Integer.parseInt(et_zlqs.getText().toString());
                    switch (position) {
                        case 0:
                            zlzq = 1;
                            tv_zlzq.setText(cont1 * zlzq + "");
                            break;
                        case 1:
                            zlzq = 2;
                            int cont = cont1 * zlzq;
                            tv_zlzq.setText("" + cont);

                            break;
                        case 2:
                            zlzq = 3;
                            tv_zlzq.setText(cont1 * zlzq + "");

                            break;
                        case 3:
                            zlzq = 6;
                            tv_zlzq.setText(cont1 * zlzq + "");

                            break;
                        case 4:
                            zlzq = 12;
                            tv_zlzq.setText(cont1 * zlzq + "");

                            break;
                    }
                } else {
                    // With no count, the multiplier is still stored (positions past the five
                    // entries are ignored) and the count is set to "0"; the count watcher reacts
                    // to that only while it is attached.
                    int[] periods = {1, 2, 3, 6, 12};
                    if (position < periods.length) zlzq = periods[position];
                    et_zlqs.setText("0");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //首期租金获得焦点时将之前输入的值删除
        tv_sqzj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                // With no amount entered, a toast asks for it and the watcher is neither added nor
                // removed.
                if (et_htze.getText().toString().trim().equals("")) {
                    Toast hintToast = Toast.makeText(getActivity(), "请输入合同金额", Toast.LENGTH_SHORT);
                    hintToast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(hintToast);
                    }
                } else {
                    String tv_bzj = tv_sqzj.getText().toString().trim();
                    // On focus gain a zero value is blanked before the watcher is added, so that
                    // blanking does not recompute the ratio. On focus loss an empty field becomes
                    // "0.0" before the watcher is removed, so the watcher still fires and sets the
                    // ratio to 0.0 / amount * 100 = 0.0.
                    if (hasFocus) {
                        if (!"".equals(tv_bzj) && BaseUtil.isNum(tv_bzj)) {
                            double d = Double.valueOf(tv_bzj);
                            if (d == 0) {
                                tv_sqzj.setText("");
                            }
                        }
                        tv_sqzj.addTextChangedListener(lixiang_et_sqzj_listner);
                    } else {
                        if ("".equals(tv_bzj)) {
                            tv_sqzj.setText("0.0");
                        }
                        tv_sqzj.removeTextChangedListener(lixiang_et_sqzj_listner);

                    }
                }
                // Any focus gain here resets the fee amount and fee ratio to "0", whether or not
                // an amount is entered.
                if (hasFocus) {
                    tv_glf.setText("0");
                    et_glf_bili.setText("0");
                }

            }
        });
        //首期租金比例获得焦点时将之前输入的值删除
        et_sqzj_bili.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                // Unlike the first-rent amount field, an empty amount here shows no toast and
                // leaves the watcher state unchanged.
                if (et_htze.getText().toString().trim().equals("")) {

                } else {
                    String et_sqzj_bili = SecondFragment.this.et_sqzj_bili.getText().toString().trim();
                    // Same focus pattern as the first-rent amount field. On focus loss an empty
                    // ratio becomes "0.0" while its watcher is still attached, so the first rent
                    // is recomputed as amount * 0 / 100 = 0.00.
                    if (hasFocus) {
                        if (!"".equals(et_sqzj_bili) && BaseUtil.isNum(et_sqzj_bili)) {
                            double d = Double.valueOf(et_sqzj_bili);

                            if (d == 0) {

                                SecondFragment.this.et_sqzj_bili.setText("");
                            }
                        }
                        SecondFragment.this.et_sqzj_bili.addTextChangedListener(lixiang_et_sqzj_bili_listner);
                    } else {
                        if ("".equals(et_sqzj_bili)) {
                            SecondFragment.this.et_sqzj_bili.setText("0.0");
                        }
                        SecondFragment.this.et_sqzj_bili.removeTextChangedListener(lixiang_et_sqzj_bili_listner);
                    }
                }
                if (hasFocus) {
                    tv_glf.setText("0");
                    et_glf_bili.setText("0");
                }
            }
        });
        et_htze.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s1) {
                // Recomputes the first rent and the fee amount from their stored percentages
                // whenever the amount changes. For example, amount 100000 with ratio 20 gives
                // 100000 * 20 / 100 = 20000.00, rounded half-up to two decimals. An empty
                // percentage field leaves its amount untouched.
                String amoutstr = et_htze.getText().toString().trim();
                if (!amoutstr.equals("")) {
                    BigDecimal amoutdouble = BigDecimal.valueOf(MathUtil.stringToDouble(amoutstr));
                    String a = et_sqzj_bili.getText().toString().trim();
                    String a1 = et_glf_bili.getText().toString().trim();
                    if (!a.equals("")) {
                        BigDecimal a_bd = BigDecimal.valueOf(MathUtil.stringToDouble(a));
                        BigDecimal a_result = amoutdouble.multiply(a_bd).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                        tv_sqzj.setText(a_result + "");
                    }
                    if (!a1.equals("")) {
                        // The fee ratio is parsed with Double.parseDouble, so its text must be a
                        // plain number.
                        BigDecimal a_bd2 = BigDecimal.valueOf(Double.parseDouble(a1));
                        BigDecimal a_result2 = amoutdouble.multiply(a_bd2).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                        tv_glf.setText(a_result2 + "");
                    }
                }
                // The raw amount is mirrored into et_sbze on every change, including an empty one,
                // so blanking the amount also blanks et_sbze.
                et_sbze.setText(amoutstr);
            }
        });
        // Repeats the amount watcher's calculation on every focus gain and loss of the amount
        // field, so the derived amounts are refreshed even when the text itself did not change.
        et_htze.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                String amoutstr = et_htze.getText().toString().trim();
                if (!amoutstr.equals("")) {
                    BigDecimal amoutdouble = BigDecimal.valueOf(MathUtil.stringToDouble(amoutstr));
                    String a = et_sqzj_bili.getText().toString().trim();
                    String a1 = et_glf_bili.getText().toString().trim();
                    if (!a.equals("")) {
                        BigDecimal a_bd = BigDecimal.valueOf(MathUtil.stringToDouble(a));
                        BigDecimal a_result = amoutdouble.multiply(a_bd).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                        tv_sqzj.setText(a_result + "");
                    }
                    if (!a1.equals("")) {
                        BigDecimal a_bd2 = BigDecimal.valueOf(Double.parseDouble(a1));
                        BigDecimal a_result2 = amoutdouble.multiply(a_bd2).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                        tv_glf.setText(a_result2 + "");
                    }
                }
                et_sbze.setText(amoutstr);
            }
        });
        //租赁期数获得焦点时显示租赁期限
        et_zlqs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                // On focus gain a zero count is blanked and the count watcher is attached. On
                // focus loss an empty count becomes "0" while the watcher is still attached, so
                // tv_zlzq shows 0 * zlzq = 0.
                String zujinQishu = et_zlqs.getText().toString();
                if (hasFocus) { // 此处为得到焦点时的处理内容
                    if (!"".equals(zujinQishu) && BaseUtil.isNum(zujinQishu)) {
                        double d = Double.valueOf(zujinQishu);

                        if (d == 0) {
                            et_zlqs.setText("");
                        }
                    }
                    et_zlqs.addTextChangedListener(lixiang_et_zlqs_listner);
                } else {
                    if ("".equals(zujinQishu)) {
                        et_zlqs.setText("0");
                    }
                    et_zlqs.removeTextChangedListener(lixiang_et_zlqs_listner);
                }
            }
        });
        //期数与期限显示监听事件
        lixiang_et_zlqs_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field text and the Editable hold the same text. An empty count shows "0";
                // otherwise tv_zlzq shows count times zlzq, e.g. 24 * 1 = 24.
                String cont = et_zlqs.getText().toString();
                if (cont.equals("")) {
                    tv_zlzq.setText("0");
                } else {
                    int cont1 = Integer.parseInt(cont);
                    String etstr = s.toString();
                    if (etstr.equals("")) {
                        tv_zlzq.setText("0");
                    } else {
                        int c = cont1 * zlzq;
                        tv_zlzq.setText("" + c);
                    }
                }
            }
        };
        //是否拆分监听
        rg_cf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Only the two known button ids change sfcf; any other checkedId, such as -1 when
                // the group is cleared, leaves it unchanged.
                switch (checkedId) {
                    case R.id.rb_sqzj_bcf: {
                        sfcf = 0;
                        break;
                    }
                    case R.id.rb_sqzj_cf: {
                        sfcf = 1;
                        break;
                    }
                }
            }
        });
        rg_gps.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Same rule as the split group: ids other than the two buttons leave gpscl
                // unchanged.
                switch (checkedId) {
                    case R.id.bd_quote_price_info_rb_rze: {
                        gpscl = 0;
                        break;
                    }
                    case R.id.bd_quote_price_info_rb_sqk: {
                        gpscl = 1;
                        break;
                    }
                }
            }
        });
        //按租金计算比例
        lixiang_et_sqzj_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Derives the percentage from a typed first-rent amount: 20000 of 100000 gives
                // 20000 / 100000 * 100 = 20.0. The result is written unrounded as a double string.
                // Blank input blanks the ratio field, and with no amount only a toast appears. The
                // ratio's own watcher is attached only while that field has focus, so this write
                // does not feed back into tv_sqzj.
                String amoutstr = et_htze.getText().toString();
                String input = s.toString();
                if (input.equals("")) {
                    et_sqzj_bili.setText("");
                } else {
                    if (amoutstr.equals("")) {
                        Toast hintToast = Toast.makeText(getActivity(), "请输入合同金额", Toast.LENGTH_SHORT);
                        hintToast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(hintToast);
                        }
                    } else {
                        double amoutdouble = MathUtil.stringToDouble(amoutstr);
                        double c = MathUtil.stringToDouble(s.toString());
                        double result = c / amoutdouble * 100;
                        et_sqzj_bili.setText("" + result);
                    }
                }
            }
        };
        //按比例计算租金
        lixiang_et_sqzj_bili_listner = new TextWatcher() {
            String beforestr = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Reverse direction of the first-rent watcher: ratio 20 of amount 100000 gives
                // 20000.00, using two-decimal half-up rounding. An empty amount becomes zero for
                // the BigDecimal, but the later empty-text check shows the toast instead of
                // writing a result.
                String amoutstr = et_htze.getText().toString();
                BigDecimal amoutdouble;
                if (amoutstr == null || amoutstr.equals("")) {
                    amoutdouble = BigDecimal.valueOf(0);
                } else {
                    amoutdouble = BigDecimal.valueOf(MathUtil.stringToDouble(amoutstr));
                }
                String input = s.toString();
                if (input.equals("")) {
                    tv_sqzj.setText("");
                } else {
                    if (amoutstr.equals("")) {
                        Toast hintToast = Toast.makeText(getActivity(), "请输入合同金额", Toast.LENGTH_SHORT);
                        hintToast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(hintToast);
                        }
                    } else {
                        Double c = MathUtil.stringToDouble(s.toString());
                        BigDecimal bd_c = BigDecimal.valueOf(c);
                        BigDecimal result = amoutdouble.multiply(bd_c).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                        tv_sqzj.setText(result + "");
                    }
                }
            }
        };
        // Applies the same focus pattern to the fee amount field, attaching lixiang_et_glf_listner
        // on focus gain and removing it on focus loss.
        tv_glf.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (et_htze.getText().toString().trim().equals("")) {
                    Toast hintToast = Toast.makeText(getActivity(), "请输入合同金额", Toast.LENGTH_SHORT);
                    hintToast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(hintToast);
                    }
                } else {
                    String tv_bzj = SecondFragment.this.tv_bzj.getText().toString().trim();
                    if (hasFocus) {
                        if (!"".equals(tv_bzj) && BaseUtil.isNum(tv_bzj)) {
                            double d = Double.valueOf(tv_bzj);
                            if (d == 0) {
                                tv_glf.setText("");
                            }
                        }
                        tv_glf.addTextChangedListener(lixiang_et_glf_listner);
                    } else {
                        if ("".equals(tv_bzj)) {
                            tv_glf.setText("0.0");
                        }
                        tv_glf.removeTextChangedListener(lixiang_et_glf_listner);

                    }
                }
            }
        });
        lixiang_et_glf_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Derives the fee percentage from a typed fee amount, e.g. 3000 of 100000 gives
                // 3000 / 100000 * 100 = 3.0, written unrounded; blank input blanks the fee ratio.
                String amoutstr = et_htze.getText().toString();
                double amoutdouble = Double.valueOf(amoutstr);
                String input = s.toString();
                if (input.equals("")) {
                    et_glf_bili.setText("");
                } else {
                    if (amoutstr.equals("")) {
                        Toast hintToast = Toast.makeText(getActivity(), "请输入合同金额", Toast.LENGTH_SHORT);
                        hintToast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(hintToast);
                        }
                    } else {
                        double c = Double.parseDouble(s.toString());
                        double result = c / amoutdouble * 100;
                        et_glf_bili.setText("" + result);
                    }
                }
            }
        };
        lixiang_et_glf_bili_listner = new TextWatcher() {
            String beforestr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beforestr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty amount is replaced with "0" before parsing, so the later empty check on
                // it never matches and the percentage is applied to zero, giving 0.00. For a real
                // amount, ratio 2.5 of 100000 gives 2500.00.
                String sb = et_htze.getText().toString();
                sb=sb.equals("")?"0":sb;
                BigDecimal sbr_db = BigDecimal.valueOf(Double.valueOf(sb));
                String input = s.toString();
                if (input.equals("")) {
                    tv_glf.setText("");
                } else {
                    if (sb.equals("")) {
                        Toast hintToast = Toast.makeText(getActivity(), "请输入合同金额", Toast.LENGTH_SHORT);
                        hintToast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(hintToast);
                        }
                    } else {
                        Double c = Double.parseDouble(s.toString());
                        BigDecimal bd_c = BigDecimal.valueOf(c);
                        BigDecimal amout = sbr_db.multiply(bd_c).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                        tv_glf.setText(amout + "");
                    }
                }
            }
        };
        // Applies the same focus pattern to the fee ratio field, attaching
        // lixiang_et_glf_bili_listner on focus gain and removing it on focus loss.
        et_glf_bili.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (et_htze.getText().toString().trim().equals("")) {

                } else {
                    String setText = et_bzj_bili.getText().toString().trim();
                    if (hasFocus) {
                        if (!"".equals(setText) && BaseUtil.isNum(setText)) {
                            double d = Double.valueOf(setText);

                            if (d == 0) {

                                et_glf_bili.setText("");
                            }
                        }
                        et_glf_bili.addTextChangedListener(lixiang_et_glf_bili_listner);
                    } else {
                        if ("".equals(setText)) {
                            et_glf_bili.setText("0.0");
                        }
                        et_glf_bili.removeTextChangedListener(lixiang_et_glf_bili_listner);
                    }
                }

            }
        });
        // Both buttons share one listener, which picks the action by view id.
        start_cs.setOnClickListener(listener);
        btn_reset.setOnClickListener(listener);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.start_cs:
                    initcs();
                    break;
                case R.id.btn_reset:
                    clear();
                    break;
            }
        }
    };

    private void initcs() {
        // Checks the amount, count, first-rent ratio, GPS fee and yearly rate, in that order; the
        // first failing check shows its own toast and stops. Amount, count and GPS fee reject both
        // empty text and exactly "0", while the ratio and rate reject only empty text, so a zero
        // ratio or rate is sent to the server.
        if (et_htze.getText().toString().equals("") || et_htze.getText().toString().equals("0")) {
            Toast hintToast = Toast.makeText(getContext(), "请填写合同总额", Toast.LENGTH_SHORT);
            hintToast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(hintToast);
            }
        } else {
            if (et_zlqs.getText().toString().equals("") || et_zlqs.getText().toString().equals("0")) {
                Toast hintToast = Toast.makeText(getContext(), "请填写租赁期数", Toast.LENGTH_SHORT);
                hintToast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(hintToast);
                }
            } else {
                if (et_sqzj_bili.getText().toString().equals("")) {
                    Toast hintToast = Toast.makeText(getContext(), "请填写首期租金比例", Toast.LENGTH_SHORT);
                    hintToast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(hintToast);
                    }
                } else {
                    if (et_gps.getText().toString().equals("") || et_gps.getText().toString().equals("0")) {
                        Toast hintToast = Toast.makeText(getContext(), "请填写GPS金额", Toast.LENGTH_SHORT);
                        hintToast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(hintToast);
                        }
                    } else {
                        if (et_zjnll.getText().toString().equals("")) {
                            Toast hintToast = Toast.makeText(getContext(), "请填写年利率", Toast.LENGTH_SHORT);
                            hintToast.show();
                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast(hintToast);
                            }
                        } else {
                            // A new progress dialog is shown for each calculation and made
                            // non-cancelable, so it stays up until the handler or onError
                            // dismisses it.
                            dialog = new CustomProgressDialog(this.getContext(), "正在加载...", R.drawable.frame);
                            dialog.show();
                            // The shown flag stops the later isRightClass checks once one of them
                            // has matched, so the dialog is passed to VdsAgent at most once.
                            boolean shown = false;
                            if (VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                                    "android/app/Dialog")) {
                                VdsAgent.showDialog((Dialog) dialog);
                                shown = true;
                            }
                            if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog",
                                    "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast((Toast) (Object) dialog);
                                shown = true;
                            }
                            if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog",
                                    "show", "()V", "android/app/TimePickerDialog")) {
                                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                                shown = true;
                            }
                            if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog",
                                    "show", "()V", "android/widget/PopupMenu")) {
                                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
                            }
                            dialog.setCancelable(false);
                            // One Message is obtained up front and captured by the callback, which
                            // sets what (and obj on success) before sending it to mHandler.
                            final Message message = Message.obtain();
                            // A Handler built without a Looper argument binds to the looper of the
                            // calling thread. initcs runs from a click, so that is the main
                            // thread, and handleMessage can update views.
                            final Handler mHandler = new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    switch (msg.what) {
                                        // Failure path, used for a flag other than "1" or a JSON
                                        // error: shows a toast and closes the dialog, leaving the
                                        // result views as they were.
                                        case 0: {
                                            Toast failToast = Toast.makeText(getContext(), "测算失败", Toast.LENGTH_SHORT);
                                            failToast.show();
                                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                                VdsAgent.showToast(failToast);
                                            }
                                            dialog.dismiss();
                                            break;
                                        }
                                        case 1: {
                                            // onResponse fills every key it reads here, so the
                                            // lookups below find a value; numeric keys default to
                                            // "0".
                                            Map<String, String> resultmap = (Map<String, String>) msg.obj;
                                            //测算成功
                                            String s = resultmap.get("MONTH_PRICE").toString();
                                            String value = formateRate(s);
                                            String sqk = resultmap.get("RZE");
                                            String zoulv = resultmap.get("irrrate");
                                            String is_cf = resultmap.get("Message_Cf").toString();
                                            String zjnll = resultmap.get("YEAR_INTEREST").toString();
                                            String sqzjbl = resultmap.get("HIRE_PERCENT").toString();
                                            String sqzj = resultmap.get("HEAD_HIRE").toString();
                                            String zxfbl = resultmap.get("POUNDAGE_RATE").toString();
                                            String zxf = resultmap.get("LEASE_POUNDAGE").toString();
                                            String zjsl = resultmap.get("LEASE_SUBFIRENT").toString();
                                            // If the split message contains "不支持拆分", or the rate,
                                            // first-rent ratio or first rent is negative, a toast
                                            // is shown and no inputs are overwritten. Otherwise
                                            // the server's values replace the inputs only when
                                            // sfcf is 1. In every case the code goes on to show
                                            // the monthly payment and RZE.
                                            if (is_cf.contains("不支持拆分")) {
                                                Toast hintToast = Toast.makeText(getContext(), "咨询费拆分后利率小于0，该单无需拆分", Toast.LENGTH_SHORT);
                                                hintToast.show();
                                                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                                    VdsAgent.showToast(hintToast);
                                                }
                                            } else {
                                                if (Double.valueOf(zjnll) < 0 || Double.valueOf(sqzjbl) < 0 || Double.valueOf(sqzj) < 0) {
                                                    Toast hintToast = Toast.makeText(getContext(), "咨询费拆分后利率小于0，该单无需拆分", Toast.LENGTH_SHORT);
                                                    hintToast.show();
                                                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                                        VdsAgent.showToast(hintToast);
                                                    }
                                                } else {
                                                    if (sfcf == 1) {
                                                        et_zjnll.setText(zjnll);
                                                        et_sqzj_bili.setText(sqzjbl);
                                                        tv_sqzj.setText(sqzj);
                                                        et_glf_bili.setText(zxfbl);
                                                        tv_glf.setText(zxf);
                                                    }
                                                }
                                            }
                                            // The truncated string is rounded half-up to two
                                            // decimals and shown as a double, so 1234.50 displays
                                            // as 1234.5.
                                            BigDecimal t_result = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
                                            double t_value = t_result.doubleValue();
                                            et_mqygzj.setText("" + t_value);
                                            et_sqk.setText(sqk);
                                            //测算成功
                                            Toast successToast = Toast.makeText(getContext(), "测算成功", Toast.LENGTH_SHORT);
                                            successToast.show();
                                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                                VdsAgent.showToast(successToast);
                                            }
                                            dialog.dismiss();
                                            break;
                                        }
                                    }
                                }
                            };
                            //请求返回的数据
                            StringCallback resposecallback = new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e) {
                                    e.printStackTrace();
                                    dialog.dismiss();
                                    if (!NetAvaliale.isNetworkAvailable(getContext())) {
                                        Toast errorToast = Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT);
                                        errorToast.show();
                                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                            VdsAgent.showToast(errorToast);
                                        }
                                    } else {
                                        Toast errorToast = Toast.makeText(getContext(), "请求失败", Toast.LENGTH_SHORT);
                                        errorToast.show();
                                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                            VdsAgent.showToast(errorToast);
                                        }
                                    }
                                }
                                @Override
                                public void onResponse(String response) {
                                    // Success requires flag to equal "1", and datas must then be a
                                    // JSON object. Every result key is filled, with missing ones
                                    // defaulting to "0", or to "" for irrrate, RZE and Message_Cf.
                                    // A JSONException or any other flag sends what 0.
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String flag = jsonObject.getString("flag");
                                        if (flag.equals("1")) {
                                            JSONObject datas = (JSONObject) jsonObject.get("datas");
                                            Map<String, String> resultmap = new HashMap<String, String>();
                                            resultmap.put("MONTH_PRICE", datas.has("MONTH_PRICE") ? datas.get("MONTH_PRICE").toString() : "0");
                                            resultmap.put("irrrate", datas.has("irrrate") ? datas.get("irrrate").toString() : "");
                                            resultmap.put("RZE", datas.has("RZE") ? datas.get("RZE").toString() : "");
                                            resultmap.put("Message_Cf", datas.has("Message_Cf") ? datas.get("Message_Cf").toString() : "");
                                            resultmap.put("YEAR_INTEREST", datas.has("YEAR_INTEREST") ? datas.get("YEAR_INTEREST").toString() : "0");
                                            resultmap.put("HIRE_PERCENT", datas.has("HIRE_PERCENT") ? datas.get("HIRE_PERCENT").toString() : "0");
                                            resultmap.put("HEAD_HIRE", datas.has("HEAD_HIRE") ? datas.get("HEAD_HIRE").toString() : "0");
                                            resultmap.put("POUNDAGE_RATE", datas.has("POUNDAGE_RATE") ? datas.get("POUNDAGE_RATE").toString() : "0");
                                            resultmap.put("LEASE_POUNDAGE", datas.has("LEASE_POUNDAGE") ? datas.get("LEASE_POUNDAGE").toString() : "0");
                                            resultmap.put("LEASE_SUBFIRENT", datas.has("LEASE_SUBFIRENT") ? datas.get("LEASE_SUBFIRENT").toString() : "0");
                                            message.what = 1;
                                            message.obj = resultmap;
                                            mHandler.sendMessage(message);
                                        } else {
                                            message.what = 0;
                                            mHandler.sendMessage(message);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        message.what = 0;
                                        mHandler.sendMessage(message);
                                    }
                                }
                            };
                            //处理传递的JSON参数
                            Map<String, Object> mapParams = new HashMap<String, Object>();
                            String sqzj_bili = et_sqzj_bili.getText().toString();
                            String sqzj = tv_sqzj.getText().toString();
                            String zxf_bili = et_glf_bili.getText().toString();
                            String zxf = tv_glf.getText().toString();
                            String zlqishu = et_zlqs.getText().toString();
                            String zjnll = et_zjnll.getText().toString();
                            mapParams.put("LEASE_SUBFIRENT", ((MathUtil.stringToDouble(et_htze.getText().toString())) - (MathUtil.stringToDouble(sqzj))) + "");
                            mapParams.put("LEASE_TOPRIC", et_htze.getText().toString());
                            mapParams.put("BAIL_PERCENT", "0");
                            mapParams.put("LEASE_BAIL", "0");
                            mapParams.put("HIRE_PERCENT", sqzj_bili);
                            mapParams.put("HEAD_HIRE", sqzj);
                            mapParams.put("POUNDAGE_RATE", zxf_bili);
                            mapParams.put("LEASE_POUNDAGE", zxf);
                            // LEASE_PERIOD carries the months-per-period multiplier and LEASE_TERM
                            // the raw count, so the server receives both parts of tv_zlzq's
                            // product.
                            mapParams.put("LEASE_PERIOD", String.valueOf(zlzq));
                            mapParams.put("LEASE_TERM", zlqishu);
                            mapParams.put("YEAR_INTEREST", zjnll);
                            mapParams.put("PAY_WAY", "期末等额本息支付");
                            mapParams.put("BAIL_TYPE", "hte");
                            mapParams.put("POUNDAGE_TYPE", "hte");
                            mapParams.put("POUNDAGE_WAY", "3");
                            // splitFlag and GPS_TYPE are put as ints, so Gson writes them as JSON
                            // numbers, while every other value is written as a string.
                            mapParams.put("splitFlag", sfcf);
                            if (et_gps.getText().toString().equals("")) {
                                mapParams.put("GPS_FEE", "0");
                            } else {
                                mapParams.put("GPS_FEE", et_gps.getText().toString());
                            }
                            mapParams.put("GPS_TYPE", gpscl);
                            // Gson turns the map into a JSON object body, which is logged before
                            // the request is sent.
                            String param = new Gson().toJson(mapParams);
                            Log.e("baojiaparam", param);
                            //配置EMPLOYEE_CODE
                            OkHttpUtils
                                    .postJson()
                                    .url("https://203.0.113.10:8080/appservice/foundproject/projectQuotationPMTTest")
                                    .addHeader("EMPLOYEE_CODE", Utils.getEmployee(getActivity()).getEMPLOYEE_CODE())
                                    .content(param)
                                    .build()
                                    .execute(resposecallback);
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps exactly three digits after the first decimal point, padding short fractions with "00"
     * before cutting and truncating without rounding. "12.5" gives s1 "12.", afterData "5", digits
     * "500" and returns "12.500"; "12.34567" returns "12.345". A value without a dot skips this
     * trimming.
     */
    public String formateRate(String value) {
        if (value.contains(".")) {
            int pos = value.indexOf(".");
            String s1 = value.substring(0, pos + 1);
            afterData = value.replace(s1, "");
            String digits = afterData.length() < 3 ? afterData + "00" : afterData;
            value = value.substring(0, pos) + "." + digits.substring(0, 3);
            return value;
        } else {
            if (value == "1") {
                return "100";
            }
            return value;
        }
    }

    /**
     * Blanks the inputs and results, but resets the fee ratio and fee amount to "0" rather than
     * blank. Blanking the amount fires its watcher, which with empty text only blanks et_sbze. The
     * ratio and amount pairs are written only when not already empty. The spinner and radio
     * choices (zlzq, sfcf, gpscl) keep their values.
     */
    private void clear() {
        et_htze.setText("");
        et_zlqs.setText("");
        et_zjnll.setText("");
        et_sqk.setText("");
        et_mqygzj.setText("");
        tv_zlzq.setText("");
        et_sbze.setText("");
        et_gps.setText("");
        if (!et_sqzj_bili.getText().toString().equals("")) {
            et_sqzj_bili.setText("");
        }
        if (!et_glf_bili.getText().toString().equals("")) {
            et_glf_bili.setText("0");
        }
        if (!tv_sqzj.getText().toString().equals("")) {
            tv_sqzj.setText("");
        }
        if (!tv_glf.getText().toString().equals("")) {
            tv_glf.setText("0");
        }
    }

    /**
     * This and the other lifecycle overrides below call super first, then pass the same event to
     * VdsAgent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
