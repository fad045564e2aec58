/*
 * Collects one vehicle configuration for a project and posts it to the server: dealer, new-or-not
 * flag, VIN, model, body colour, price and retention price. With zt equal to "0" the form starts
 * nearly blank. Otherwise initSeach loads the saved record, and its handler fills the boxes and
 * starts a VIN or model lookup. A 17-character VIN, a scan or the model picker fills the product
 * ids and the color list that showPop offers, and judge then validates the form before saveProject
 * sends it. Each request reports back through a Message to a Handler field; saveProject assigns
 * its handler before sending, the lookups after.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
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
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.kernal.smartvision.ocr.CameraActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.CarXQBean;
import com.zensazo.helper.bean.NewCYCProjectBean;
import com.zensazo.helper.bean.SeacherVinBean;
import com.zensazo.helper.bean.SplNmBean;
import com.zensazo.helper.bean.SplNmZhBean;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseActivity, which supplies the title bar views, mActivity and the progress dialog
 * helpers used below, since none of them is declared in this class.
 */
public class VehicleconfigurationActivty2 extends BaseActivity {

    /**
     * The fifteen view fields stay null until ButterKnife.inject in onCreate fills them. They are
     * package-private so the generated injector can write them.
     */
    @InjectView(R.id.bd_choose_car_tv_jxs)
    TextView bdChooseCarTvJxs;
    @InjectView(R.id.bd_choose_car_ll_jxs)
    LinearLayout bdChooseCarLlJxs;
    @InjectView(R.id.bd_choose_car_rb_s)
    RadioButton bdChooseCarRbS;
    @InjectView(R.id.bd_choose_car_rb_f)
    RadioButton bdChooseCarRbF;
    @InjectView(R.id.bd_choose_car_rg_sfxc)
    RadioGroup bdChooseCarRgSfxc;
    @InjectView(R.id.et_vin)
    EditText etVin;
    @InjectView(R.id.bd_choose_car_btn_vinserch)
    ImageView bdChooseCarBtnVinserch;
    @InjectView(R.id.bd_choose_car_tv_cx)
    TextView bdChooseCarTvCx;
    @InjectView(R.id.imageView5)
    ImageView imageView5;
    @InjectView(R.id.bd_choose_car_ll_cx)
    LinearLayout bdChooseCarLlCx;
    @InjectView(R.id.bd_choose_car_et_color)
    TextView bdChooseCarEtColor;
    @InjectView(R.id.bd_choose_car_ll_color)
    LinearLayout bdChooseCarLlColor;
    @InjectView(R.id.bd_choose_car_et_cljg)
    EditText bdChooseCarEtCljg;
    @InjectView(R.id.bd_choose_car_et_lgj)
    EditText bdChooseCarEtLgj;
    @InjectView(R.id.bd_choose_car_btn_next)
    Button bdChooseCarBtnNext;
    /**
     * Session values copied from the logged-in employee in onCreate and sent as headers or query
     * parameters on every request.
     */
    private String token;
    private String employeeCode;
    private String employeeId;
    private String vin, guidePc, carCl, prdNm;
    private String rsrvPc;
    /**
     * prjId, id, dtlId, prdTypCd and zt come from the launching intent. Of these, id is later
     * replaced by the loaded record, and prdTypCd by the record or by any lookup.
     */
    private String prjId, id, dtlId, prdTypCd, zt;
    private SeacherVinBean seacherVinBean;
    private String strNme;
    /**
     * Sent as isNew: "1" while the first radio button is chosen and "0" for the second. It starts
     * as "1", and a loaded record may replace it.
     */
    private String sfsxc = "1";
    /**
     * Product ids sent with the save. Only the loaded record, a VIN lookup or a model lookup sets
     * them.
     */
    private String prdId;
    private String splId;
    private String splAccNoId;
    private String prdDtlId;
    /**
     * Colour entries from the last VIN lookup and the last model lookup. Only their keys are
     * copied into color.
     */
    ArrayList<SeacherVinBean.DataBean.ListCarCalBean> carCalList;
    ArrayList<CarXQBean.DataBean.ListCarCalBean> carXqCalList;
    /**
     * Names offered by showPop. Most lookups clear and refill it, but the VIN lookup started for a
     * loaded record appends to it.
     */
    ArrayList<String> color = new ArrayList<>();
    /**
     * mHandler1 receives the loaded record, mHandler the VIN lookups, mHandler4 the model searches
     * and mHandler2 the save result. The last three are replaced each time their request starts
     * again.
     */
    private Handler mHandler2, mHandler1, mHandler4;
    /**
     * Set to 1 when a VIN lookup starts and to 0 when a model search starts.
     */
    private int Flag;
    private Handler mHandler;
    private NewCYCProjectBean newProjectBean;
    /**
     * Dealer and dealer-account choices returned by SplNmActivity. When set, saveProject takes
     * splId, splNm and splAccNoId from them instead of the values from the loaded record.
     */
    private SplNmBean.DataBean splData;
    private SplNmZhBean.DataBean splZhData;
    private String brCdNm;
    private String prdMdl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car2);
        ButterKnife.inject(this);
        // The employee is read before initView because initSeach, started from there, already
        // sends token and employeeCode.
        EmployeeBean employee = Utils.getEmployee();
        token = employee.getTOKEN();
        employeeCode = employee.getEMPLOYEE_CODE();
        employeeId = employee.getEMPLOYEE_ID();

        initView();
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("车辆配置");

        // All five extras are read as strings. zt then decides below whether the page starts blank
        // or loads a saved record.
        prjId = getIntent().getStringExtra("prjId");
        id = getIntent().getStringExtra("id");
        dtlId = getIntent().getStringExtra("dtlId");
        prdTypCd = getIntent().getStringExtra("prdTypCd");
        zt = getIntent().getStringExtra("zt");

        // For a new entry, vin, guidePc, carCl and strNme have not been assigned yet. Their boxes
        // therefore start empty, and only the retention price starts with 100.
        if (zt.equals("0")) {
            bdChooseCarEtCljg.setText(guidePc != null ? guidePc : "");
            etVin.setText(vin != null ? vin : "");
            bdChooseCarEtColor.setText(carCl != null ? carCl : "");
            bdChooseCarEtLgj.setText("100");
            bdChooseCarTvJxs.setText(strNme != null ? strNme : "");
            bdChooseCarTvCx.setText(brCdNm != null ? brCdNm : "" + prdMdl != null ? prdMdl : "" + prdNm != null ? prdNm : "");
            // The upper-casing watcher and the 17-character auto lookup are attached here for a
            // new entry, or once the saved record has arrived in the other branch.
            initVin();
        } else {
            // Requests the saved record. The response is posted to mHandler1, which is created on
            // the next line.
            initSeach(id, dtlId);
            mHandler1 = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // what 1 carries the parsed NewCYCProjectBean. what 0 means the server's
                    // success flag was not 1.
                    switch (msg.what) {
                        case 0:
                            Toast toast = Toast.makeText(getApplicationContext(), "数据有误", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                            break;
                        case 1:
                            NewCYCProjectBean newProjectBean = (NewCYCProjectBean) msg.obj;
                            NewCYCProjectBean.DataBean data = newProjectBean.getData();
                            // Copies the saved record into the fields that saveProject sends. An
                            // untouched form therefore re-sends the same ids and values.
                            prdId = data.getPrdId();
                            strNme = data.getSplNm();
                            prdTypCd = data.getPrdTypCd();
                            splId = data.getSplId();
                            splAccNoId = data.getSplAccNoId();
                            id = data.getId();
                            prdDtlId = data.getPrdDtlId();

                            vin = data.getVin();
                            guidePc = data.getGuidePc();
                            carCl = data.getCarCl();
                            sfsxc = data.getIsNew();
                            rsrvPc = data.getRsrvPc();
                            brCdNm = data.getBrCd();
                            prdMdl = data.getPrdMdl();
                            prdNm = data.getPrdNm();
                            // Only the product name is shown in the model box, although brand and
                            // model are stored too.
                            bdChooseCarTvCx.setText(prdNm);
                            // When the record has a guide price, the box shows the formatted
                            // prdAmt instead of it. With no guide price, guidePc stays null and
                            // the box is emptied.
                            if (data.getGuidePc() != null) {
                                guidePc = Utils.formateNumber(data.getPrdAmt());
                            }
                            bdChooseCarEtCljg.setText(guidePc != null ? guidePc : "");
                            // The retention price is shown exactly as stored, without formatting.
                            bdChooseCarEtLgj.setText(data.getRsrvPc() != null ? data.getRsrvPc() : "");
                            bdChooseCarTvJxs.setText(strNme != null ? strNme : "");
                            bdChooseCarEtColor.setText(data.getCarCl() != null ? data.getCarCl() : "");
                            etVin.setText(data.getVin() != null ? data.getVin() : "");

                            // The watcher is attached only after the VIN box was filled on the
                            // line above. Loading the record therefore does not fire the watcher's
                            // 17-character lookup a second time.
                            initVin();
                            // An isNew of "1" checks the first radio button; any other non-null
                            // value checks the second.
                            if (sfsxc.equals("1")) {
                                bdChooseCarRbS.setChecked(true);
                                bdChooseCarRbF.setChecked(false);
                            } else {
                                bdChooseCarRbF.setChecked(true);
                                bdChooseCarRbS.setChecked(false);
                            }

                            // This branch runs searchVehVin when the VIN box is filled and a model
                            // search when it is empty. In both branches the handler is assigned
                            // only after the request has been sent.
                            if (!TextUtils.isEmpty(etVin.getText().toString())) {
                                // For a loaded record with a VIN, the lookup is used for its
                                // colour list. The handler below reads nothing else, so the
                                // record's product ids are kept.
                                searchVehVin(etVin.getText().toString());
                                Flag = 1;
                                mHandler = new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        switch (msg.what) {
                                            case 0:
                                                Toast toast = Toast.makeText(getApplicationContext(), "查询失败,请重新扫描", Toast.LENGTH_SHORT);
                                                toast.show();
                                                VdsAgent.showToast(toast);
                                                dismissProgressDialog();
                                                break;
                                            case 1:
                                                SeacherVinBean seacherVinBean = (SeacherVinBean) msg.obj;
                                                // Only colour keys are taken from this answer, and
                                                // they are appended to color without clearing it
                                                // first. A null bean, null data or a null colour
                                                // list all show the same toast.
                                                if (seacherVinBean != null && seacherVinBean.getData() != null) {
                                                    SeacherVinBean.DataBean data = seacherVinBean.getData();
                                                    if (data.getListCarCal() != null) {
                                                        carCalList = (ArrayList<SeacherVinBean.DataBean.ListCarCalBean>) data.getListCarCal();
                                                        for (int i = 0; i < carCalList.size(); i++) {
                                                            color.add(carCalList.get(i).getKey());
                                                        }
                                                    } else {

                                                        Toast toast2 = Toast.makeText(getApplicationContext(), "暂无此VIN信息", Toast.LENGTH_SHORT);
                                                        toast2.show();
                                                        VdsAgent.showToast(toast2);
                                                    }
                                                } else {

                                                    Toast toast2 = Toast.makeText(getApplicationContext(), "暂无此VIN信息", Toast.LENGTH_SHORT);
                                                    toast2.show();
                                                    VdsAgent.showToast(toast2);
                                                }
                                                dismissProgressDialog();
                                                break;
                                            default:
                                                break;
                                        }

                                    }
                                };
                            } else {
                                // For a loaded record without a VIN, a search by brand, model and
                                // name still provides colours to offer.
                                initData3(brCdNm, prdMdl, prdNm);
                                Flag = 0;
                                mHandler4 = new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);
                                        switch (msg.what) {
                                            case 0:
                                                Toast toast = Toast.makeText(getApplicationContext(), "查询失败，请重新选车查询", Toast.LENGTH_SHORT);
                                                toast.show();
                                                VdsAgent.showToast(toast);
                                                break;
                                            case 1:
                                                CarXQBean carXQBean = (CarXQBean) msg.obj;
                                                // A null data block shows the same message as a
                                                // refused query.
                                                if (carXQBean.getData() != null) {
                                                    color.clear();
                                                    carXqCalList = (ArrayList<CarXQBean.DataBean.ListCarCalBean>) carXQBean.getData().getListCarCal();
                                                    for (int i = 0; i < carXqCalList.size(); i++) {
                                                        color.add(carXqCalList.get(i).getKey());
                                                    }
                                                } else {
                                                    Toast toast2 = Toast.makeText(getApplicationContext(), "查询失败，请重新选车查询", Toast.LENGTH_SHORT);
                                                    toast2.show();
                                                    VdsAgent.showToast(toast2);
                                                }
                                                break;
                                        }
                                    }
                                };
                            }
                            break;
                    }
                }
            };
        }
        // Warns on every focus change, gained or lost, while the box holds text whose length is
        // not 17. An empty box is left alone; for example, 16 characters give the warning and 17
        // do not.
        etVin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (!Util.toStringUtil(etVin).isEmpty() && Util.toStringUtil(etVin).length() != 17) {
                    Toast toast = Toasty.normal(getApplicationContext(), "VIN格式有误");
                    toast.show();
                    VdsAgent.showToast(toast);
                }
            }
        });
    }

    /**
     * Attaches the watcher that keeps the VIN box upper-case and starts a lookup at exactly 17
     * characters. Each call adds one more watcher to the box.
     */
    private void initVin() {

        etVin.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The watcher is removed before setText and added back afterwards. Otherwise
                // setText would call onTextChanged again and recurse without end.
                etVin.removeTextChangedListener(this);
                etVin.setText(s.toString().toUpperCase());//输入英文大写
                //定位光标位置
                etVin.setSelection(s.toString().length());
                etVin.addTextChangedListener(this);
                // vin follows every edit, trimmed, so it is current even before judge reads the
                // box again.
                vin = etVin.getText().toString().trim();
            }

            @SuppressLint("HandlerLeak")
            @Override
            public void afterTextChanged(Editable s) {
                String tscstr = s.toString();
                // Only an exact length of 17 starts a lookup. Pasting 18 characters or deleting
                // back to 16 does nothing, and every edit that leaves 17 characters starts a new
                // request.
                if (tscstr.length() == 17) {
                    searchVehVin(s.toString());
                    Flag = 1;
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            switch (msg.what) {
                                case 0:
                                    Toast toast = Toast.makeText(getApplicationContext(), "查询失败,请重新扫描", Toast.LENGTH_SHORT);
                                    toast.show();
                                    VdsAgent.showToast(toast);
                                    dismissProgressDialog();
                                    break;
                                case 1:

                                    SeacherVinBean seacherVinBean = (SeacherVinBean) msg.obj;
                                    if (seacherVinBean.getData() != null) {
                                        SeacherVinBean.DataBean data = seacherVinBean.getData();
                                        // A VIN hit replaces the model name, brand, type, model
                                        // and both product ids, so the save sends the identified
                                        // product. guidePc is not read from this answer; the price
                                        // box keeps guidePc's current value.
                                        prdNm = data.getPrdNm();
                                        brCdNm = data.getBrCd();
                                        prdTypCd = data.getPrdTypCd();
                                        prdMdl = data.getPrdMdl();
                                        prdId = data.getPrdBscId();
                                        prdDtlId = data.getPrdCarInfoId();
                                        bdChooseCarTvCx.setText(prdNm);
                                        bdChooseCarEtCljg.setText(guidePc != null ? guidePc : "");
                                        if (data.getListCarCal() != null) {
                                            // Cleared first so only this vehicle's colours are
                                            // offered.
                                            color.clear();
                                            carCalList = (ArrayList<SeacherVinBean.DataBean.ListCarCalBean>) data.getListCarCal();
                                            for (int i = 0; i < carCalList.size(); i++) {
                                                color.add(carCalList.get(i).getKey());
                                            }
                                        } else {
                                            Toast toast2 = Toast.makeText(getApplicationContext(), "暂无此VIN信息", Toast.LENGTH_SHORT);
                                            toast2.show();
                                            VdsAgent.showToast(toast2);
                                        }

                                    } else {
                                        Toast toast2 = Toast.makeText(getApplicationContext(), "车辆信息有误", Toast.LENGTH_SHORT);
                                        toast2.show();
                                        VdsAgent.showToast(toast2);
                                    }
                                    dismissProgressDialog();
                                    break;
                                default:
                                    break;
                            }

                        }
                    };

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });


    }


    /**
     * The first argument is sent as the id parameter and the second as dtlId; initView passes the
     * intent's id and dtlId. TOKEN goes as a query parameter here, while the other calls send it
     * as a header.
     */
    private void initSeach(String prjId, String id) {

        System.out.print(prjId);
        OkHttpUtils.get()
                .url(ConfigNew.CYCCZ)
                .addParams("id", prjId)
                .addParams("dtlId", id)
                .addParams("TOKEN", token)
                .addHeader("EMPLOYEE_CODE", employeeCode)

                .build()
                .execute(new StringCallback() {
                    // A transport error is only printed. mHandler1 gets no message, so the form
                    // stays as it is.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Message message = Message.obtain();
                        System.out.print(response);
                        // Gson returns null for an empty body, and then no message is sent. A body
                        // that is not valid JSON makes fromJson throw here.
                        newProjectBean = new Gson().fromJson(response, NewCYCProjectBean.class);
                        if (newProjectBean != null) {
                            // success is compared as a number here. Any value other than 1 becomes
                            // what 0 and shows the data error toast.
                            if (newProjectBean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = newProjectBean;
                            } else {
                                message.what = 0;
                            }
                            mHandler1.sendMessage(message);
                        }
                    }

                });
    }


    /**
     * Looks up a VIN and shows the progress dialog. The handler dismisses it on an answer, and
     * onError on a transport error.
     */
    private void searchVehVin(String data) {
        System.out.print(data);
        showLoadingProgressDialog(this);


        // Sends the VIN with the employee id as cstmgrid, and TOKEN and EMPLOYEE_CODE as headers.
        // The parsed answer is also kept in the seacherVinBean field.
        OkHttpUtils.get()
                .url(ConfigNew.CXVIN)
                .addHeader("TOKEN", token)
                .addHeader("EMPLOYEE_CODE", employeeCode)
                .addParams("cstmgrid", employeeId)
                .addParams("vin", data)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Message message = Message.obtain();
                        System.out.print(response);
                        seacherVinBean = new Gson().fromJson(response, SeacherVinBean.class);
                        if (seacherVinBean != null) {
                            if (seacherVinBean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = seacherVinBean;
                            } else {
                                message.what = 0;
                            }
                            // The answer goes to whatever mHandler holds when it arrives, which is
                            // the handler set by the most recent VIN lookup.
                            mHandler.sendMessage(message);
                        }
                    }

                });
    }


    /**
     * Thirteen ids are bound, but only seven have a case below. Taps on the radio group, the VIN
     * box, imageView5 and the colour, price and retention price boxes reach the switch and do
     * nothing.
     */
    @OnClick({R.id.bd_choose_car_ll_jxs, R.id.bd_choose_car_rb_s, R.id.bd_choose_car_rb_f, R.id.bd_choose_car_btn_vinserch, R.id.bd_choose_car_ll_cx, R.id.bd_choose_car_ll_color, R.id.bd_choose_car_btn_next, R.id.bd_choose_car_rg_sfxc, R.id.et_vin, R.id.imageView5, R.id.bd_choose_car_et_color, R.id.bd_choose_car_et_cljg, R.id.bd_choose_car_et_lgj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bd_choose_car_ll_jxs:
                Intent intent = new Intent(VehicleconfigurationActivty2.this, SplNmActivity.class);
                // onActivityResult matches request code 4358 to read the chosen dealer and dealer
                // account.
                startActivityForResult(intent, 4358);
                break;
            case R.id.bd_choose_car_rb_s:
                // The radio buttons only set the value sent as isNew. judge reads the button state
                // itself when deciding whether a VIN is required.
                sfsxc = "1";
                break;
            case R.id.bd_choose_car_rb_f:
                sfsxc = "0";
                break;
            case R.id.bd_choose_car_ll_cx:
                Intent intent2 = new Intent(VehicleconfigurationActivty2.this, ChooseCarPZActivity.class);
                // onActivityResult matches request code 1039 to read the chosen brand, model and
                // name, then starts the model search.
                startActivityForResult(intent2, 1039);

                break;
            case R.id.bd_choose_car_btn_vinserch:
                // The scanner's answer is picked up in onActivityResult by its result code, not by
                // a request code.
                CameraActivity.goActivity(mActivity, CameraActivity.RecogType.SCAN);
                break;
            case R.id.bd_choose_car_ll_color:
                // Offers the colours gathered by the last VIN or model lookup.
                showPop();
                break;
            case R.id.bd_choose_car_btn_next:
                judge();
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are dropped, because every branch below reads extras from it.
        if (data == null) {
            return;
        }

        // result code 3 carries the scanned VIN
        if (resultCode == 3) {
            // The recognised text is put into the VIN box and is also looked up directly from
            // here.
            String vincode = data.getExtras().getString("recogResult");
            System.out.print(vincode);
            etVin.setText(vincode);
            Flag = 1;
            searchVehVin(vincode);
            mHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            // A refused scan lookup only closes the dialog and shows no message.
                            dismissProgressDialog();
                            break;
                        case 1:

                            SeacherVinBean seacherVinBean = (SeacherVinBean) msg.obj;
                            SeacherVinBean.DataBean data = seacherVinBean.getData();
                            if (data == null) {
                                Toast toast2 = Toast.makeText(getApplicationContext(), "车辆信息有误", Toast.LENGTH_SHORT);
                                toast2.show();
                                VdsAgent.showToast(toast2);
                                dismissProgressDialog();
                                break;
                            }
                            prdNm = data.getPrdNm();
                            brCdNm = data.getBrCd();
                            // Unlike the typed-VIN path, the scan path also takes guidePc from the
                            // answer and shows it in the price box.
                            guidePc = data.getGuidePc();
                            prdTypCd = data.getPrdTypCd();
                            prdMdl = data.getPrdMdl();
                            prdId = data.getPrdBscId();
                            prdDtlId = data.getPrdCarInfoId();
                            bdChooseCarTvCx.setText(prdNm);
                            bdChooseCarEtCljg.setText(guidePc != null ? guidePc : "");
                            if (data.getListCarCal() != null) {
                                color.clear();
                                carCalList = (ArrayList<SeacherVinBean.DataBean.ListCarCalBean>) data.getListCarCal();
                                for (int i = 0; i < carCalList.size(); i++) {
                                    color.add(carCalList.get(i).getKey());
                                }
                            } else {
                                Toast toast = Toasty.normal(getApplication(), "VIN有误，请重新扫描VIN");
                                toast.show();
                                VdsAgent.showToast(toast);
                            }

                            dismissProgressDialog();
                            break;
                        default:
                            break;
                    }

                }
            };

        }


        // Picker results are told apart by the request code they were started with.
        switch (requestCode) {
            case 1039:
                Bundle extras = data.getExtras();
                // The three picker extras become brCdNm, prdMdl and prdNm. They are sent with the
                // search now and with the save later.
                brCdNm = extras.getString("carpp");
                prdMdl = extras.getString("carcxi");
                prdNm = extras.getString("carcxing");
                bdChooseCarTvCx.setText(prdNm);
                Flag = 0;
                initData3(brCdNm, prdMdl, prdNm);
                mHandler4 = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // The bean is cast before the switch because initData3 attaches it to both
                        // outcomes.
                        CarXQBean carXQBean = (CarXQBean) msg.obj;
                        switch (msg.what) {
                            case 0:
                                // On what 0, initData3 hands on the refusal, whose info is shown.
                                Toast toast = Toast.makeText(getApplicationContext(), carXQBean.getInfo(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                                break;
                            case 1:

                                if (carXQBean.getData() != null) {
                                    CarXQBean.DataBean data = carXQBean.getData();

                                    // A model hit replaces the type, both product ids and the
                                    // colour list. Unlike the VIN paths, it leaves guidePc alone.
                                    prdTypCd = data.getPrdTypCd();
                                    prdId = data.getPrdBscId();
                                    prdDtlId = data.getPrdCarInfoId();
                                    color.clear();
                                    carXqCalList = (ArrayList<CarXQBean.DataBean.ListCarCalBean>) carXQBean.getData().getListCarCal();
                                    for (int i = 0; i < carXqCalList.size(); i++) {
                                        color.add(carXqCalList.get(i).getKey());
                                    }
                                } else {
                                    Toast toast1 = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
                                    toast1.show();
                                    VdsAgent.showToast(toast1);
                                }
                                break;
                        }
                    }
                };
                break;
            case 4358:


                Bundle extras2 = data.getExtras();
                // Both extras are cast to their bean types. splData's name is shown now, and
                // saveProject later reads ids from both.
                splData = (SplNmBean.DataBean) extras2.getSerializable("splData");
                splZhData = (SplNmZhBean.DataBean) extras2.getSerializable("splZhData");
                bdChooseCarTvJxs.setText(splData.getSplNm() != null ? splData.getSplNm() : "");

                break;
        }

    }

    /**
     * Runs the checks in order and stops at the first failure, so a tap shows at most one toast.
     * saveProject is called only when every check passes.
     */
    private void judge() {

        // FaskClickUtil receives the next button before any check runs, so this also happens on
        // taps that fail validation.
        FaskClickUtil.disabledView(bdChooseCarBtnNext);
        guidePc = bdChooseCarEtCljg.getText().toString();
        vin = etVin.getText().toString();
        carCl = bdChooseCarEtColor.getText().toString();
        rsrvPc = bdChooseCarEtLgj.getText().toString();
        strNme = bdChooseCarTvJxs.getText().toString();
        // The dealer label is set from the picker's splData or from the saved record.
        if (strNme.equals("")) {

            Toast toast = Toast.makeText(getApplicationContext(), "请选择经销商", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } else if (bdChooseCarTvCx.getText().toString().equals("请选择")) {

            // The model and colour checks compare against the same placeholder text, so a box
            // still showing it counts as not chosen.
            Toast toast = Toast.makeText(getApplicationContext(), "请选择车型", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } else if (bdChooseCarEtColor.getText().toString().equals("请选择")) {

            Toast toast = Toast.makeText(getApplicationContext(), "请选择车身颜色", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } else if (bdChooseCarLlColor.getVisibility() == View.VISIBLE && bdChooseCarEtColor.getText().toString().isEmpty()) {
            // This second colour check applies only while the colour row is visible. It catches a
            // box left blank rather than one still on the placeholder.
            Toast toast = Toasty.normal(getApplicationContext(), "请输入车身颜色");
            toast.show();
            VdsAgent.showToast(toast);
        } else if (bdChooseCarEtCljg.getText().toString().equals("")) {

            Toast toast = Toast.makeText(getApplicationContext(), "请输入车辆价格", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } else if (bdChooseCarEtLgj.getText().toString().equals("")) {

            Toast toast = Toast.makeText(getApplicationContext(), "请输入留购价", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } else {
            // A VIN is required only when the second radio button is checked. With the first
            // checked, the save proceeds with whatever vin holds, even an empty string.
            if (bdChooseCarRbF.isChecked()) {
                if (etVin.getText().toString().equals("")) {

                    Toast toast = Toast.makeText(getApplicationContext(), "请输入VIN码", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                } else {
                    saveProject(vin);
                }

            } else {
                saveProject(vin);
            }
        }

    }

    private void saveProject(String vinchula) {
        showLoadingProgressDialog(this);
        // One Message is obtained up front and sent once, from whichever branch of onResponse
        // runs. onError sends none and only closes the dialog.
        Message message = Message.obtain();
        // The handler is assigned before the request starts, so it exists by the time the answer
        // arrives.
        mHandler2 = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // On success, the product information page opens with the project id and
                        // this page finishes.
                        Intent intent16 = new Intent(getApplicationContext(), ProductInformationActivity.class);
                        intent16.putExtra("prjId", prjId);
                        startActivityForResult(intent16, 4361);
                        VehicleconfigurationActivty2.this.finish();
                        dismissProgressDialog();
                        break;
                    case 0:
                        Toast toast1 = Toast.makeText(getApplicationContext(), msg.obj.toString(), Toast.LENGTH_SHORT);
                        toast1.show();
                        VdsAgent.showToast(toast1);
                        dismissProgressDialog();
                        break;
                    case -1:
                        // what -1 carries the server's info text. If it contains the duplicate
                        // marker, a short duplicate toast is shown; any other refusal gets a
                        // generic failure toast.
                        if (msg.obj.toString().contains("数据已存在")) {
                            Toast toast = Toast.makeText(getApplicationContext(), "数据已存在", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        } else {
                            Toast toast = Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                        dismissProgressDialog();
                        break;


                }
            }
        };
        // A dealer picked in this session overrides splId and the dealer name read from the label.
        // splZhData likewise supplies the account id when present.
        if (splData != null) {
            splId = splData.getSplId();
            strNme = splData.getSplNm();
        }
        if (splZhData != null) {
            splAccNoId = splZhData.getSplBankId();
        }

        // Posts the form with the same headers as the VIN lookup. id, splId and dtlId go out as an
        // empty string when null, prdQty is always "1", and connect, read and write each time out
        // after 30000 ms.
        OkHttpUtils.post()
                .url(ConfigNew.CYCBCCL)
                .addHeader("TOKEN", token)
                .addHeader("EMPLOYEE_CODE", employeeCode)
                .addParams("prjId", prjId)
                .addParams("id", id != null ? id : "")
                .addParams("prdId", prdId)
                .addParams("prdTypCd", prdTypCd)
                .addParams("splId", splId != null ? splId : "")
                .addParams("splNm", strNme)
                .addParams("splAccNoId", splAccNoId)
                .addParams("prdDtlId", prdDtlId)
                .addParams("dtlId", dtlId != null ? dtlId : "")
                .addParams("vin", vinchula)
                .addParams("guidePc", guidePc)
                .addParams("carCl", carCl)
                .addParams("isNew", sfsxc)
                .addParams("rsrvPc", rsrvPc)
                .addParams("prdQty", "1")
                .addParams("prdMdl", prdMdl)
                .addParams("brCd", brCdNm)
                .addParams("prdNm", prdNm)
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.print(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String info = jsonObject.getString("info");

                            // Success needs both a flag of "1" and an info text containing the
                            // success word. getString turns a numeric flag of 1 into "1", so
                            // either form passes. For example, success 1 with matching info gives
                            // what 1, and success 1 with other info gives what -1.
                            if (success.equals("1") && info.contains("成功")) {

                                message.what = 1;
                                message.obj = jsonObject.getString("data");
                                mHandler2.sendMessage(message);
                            } else {
                                message.what = -1;
                                message.obj = info;
                                mHandler2.sendMessage(message);
                            }

                        } catch (JSONException e) {
                            // A body that is not JSON, or that lacks success or info, ends up here
                            // and is reported as what 0 with the exception text.
                            e.printStackTrace();
                            message.what = 0;
                            message.obj = e.toString();
                            mHandler2.sendMessage(message);
                        }

                    }

                });
    }


    private void showPop() {

        // color holds entries only after a VIN or model lookup has answered. Before that, a hint
        // dialog is shown instead.
        if (color.size() > 0) {

            // The colour tapped in the lookup's colours is shown in the colour box, which judge
            // reads as carCl.
            new AlertDialog.Builder(this).setItems(color.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    // which is the index of the tapped row, in the same order as color.
                    carCl = color.get(which);
                    bdChooseCarEtColor.setText(carCl);
                }
            }).show();
        } else {
            Util.showDialogHint(this, "暂无车辆颜色信息，请先选择车型或输入VIN", false);
        }
    }


    /**
     * Searches products by brand, model and name and posts the parsed CarXQBean to mHandler4.
     * Among the calls here, only this one also sends the VER_ID header.
     */
    private void initData3(String cardBrand, String cardModel, String cardName) {

        OkHttpUtils
                .get()
                .url(ConfigNew.CXCPXX)
                .addParams("cstmgrid", employeeId)
                .addParams("brcd", cardBrand)
                .addParams("prdmdl", cardModel)
                .addParams("prdnm", cardName)
                .addHeader("TOKEN", token)
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeCode)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("choose", response);
                        System.out.print(response);
                        // Both outcomes carry the bean, so the what 0 handler can show the
                        // server's info text.
                        if (response != null) {
                            CarXQBean carXQBean = new Gson().fromJson(response, CarXQBean.class);
                            Message message = Message.obtain();
                            // Here success is a string and is compared with "1".
                            if (carXQBean.getSuccess().equals("1")) {
                                message.what = 1;
                                message.obj = carXQBean;
                            } else {
                                message.what = 0;
                                message.obj = carXQBean;
                            }
                            mHandler4.sendMessage(message);
                        } else {
                            Toast toast = Toast.makeText(getApplicationContext(), "请退出该页重新进入", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }


                    }
                });
    }
}
