/*
 * Loads one detail record named by the dtlId extra, fills a form with its VIN, model, engine model
 * and two GPS manufacturer, card and type entries, lets the user edit them and posts them back.
 * onCreate reads the extras, injects the views and calls initTitle, which leads into initView.
 * initView starts the GET in initData and builds the handler that the network callback posts the
 * parsed reply to, and that handler fills the fields and the manufacturer list. onViewClicked
 * handles taps: it records the two GPS type choices, opens the manufacturer chooser for either
 * slot, opens the file upload screen, or saves through judge; onActivityResult brings the chosen
 * manufacturer name and the upload outcome back. GPS_TYPE, GPS_TYPE2, gpsMfrArrayBeen and
 * mAddDYBean are the state shared between these paths.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.log.LBLog;
import com.telbelix.zensazo.modules.payrequest.bean.AddDYBean2;
import com.telbelix.zensazo.modules.payrequest.bean.SuncessBean;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.LBUrlConstants;
import com.telbelix.zensazo.utils.SerializableMap;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PayRequestAddDYActivity extends BaseActivity {


    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.dyadd_et_cjh)
    EditText dyaddEtCjh;
    @InjectView(R.id.dyadd_et_clxh)
    EditText dyaddEtClxh;
    @InjectView(R.id.dyadd_et_fdjh)
    EditText dyaddEtFdjh;
    @InjectView(R.id.dyadd_tv_gpscj)
    TextView dyaddTvGpscj;
    @InjectView(R.id.dyadd_ll_gpscj)
    LinearLayout dyaddLlGpscj;
    @InjectView(R.id.add_jb)
    TextView addJb;
    @InjectView(R.id.dyadd_tv_adddy)
    TextView dyadd_tv_adddy;
    @InjectView(R.id.dyadd_rg_yx)
    RadioButton dyaddRgYx;
    @InjectView(R.id.dyadd_rg_wx)
    RadioButton dyaddRgWx;
    @InjectView(R.id.bd_info_supply_rg_level)
    RadioGroup bdInfoSupplyRgLevel;
    @InjectView(R.id.dyadd_et_gpskh)
    EditText dyaddEtGpskh;
    /**
     * Read in onCreate and used for the TOKEN and EMPLOYEE_CODE headers of both the load and the
     * save request.
     */
    EmployeeBean employeeBean;
    /**
     * Sent by judge as gpsTypCd; it starts at "1", so a save sends "1" when neither the loaded
     * record nor a tap chose a type.
     */
    private String GPS_TYPE = "1";//1有线，2无线
    /**
     * Same role as GPS_TYPE for the second slot, and judge sends it as gpsTypCd2.
     */
    private String GPS_TYPE2 = "1";//1有线，2无线
    @InjectView(R.id.dyadd_tv_gpscj2)
    TextView dyaddTvGpscj2;

    /**
     * Holds the manufacturer choices for both GPS slots; it is empty until a successful load
     * replaces it, and while it is empty the two chooser rows ignore taps.
     */
    private List<AddDYBean2.DataBean.GpsMfrArrayBean> gpsMfrArrayBeen = new ArrayList<>();
    private String EQUIPMENT_ID;
    @InjectView(R.id.add_jb2)
    TextView addJb2;
    @InjectView(R.id.dyadd_rg_yx2)
    RadioButton dyaddRgYx2;
    @InjectView(R.id.dyadd_rg_wx2)
    RadioButton dyaddRgWx2;
    @InjectView(R.id.bd_info_supply_rg_level2)
    RadioGroup bdInfoSupplyRgLevel2;
    @InjectView(R.id.dyadd_et_gpskh2)
    EditText dyaddEtGpskh2;
    @InjectView(R.id.dyadd_ll_info)
    LinearLayout dyaddLlInfo;
    @InjectView(R.id.dyadd_view)
    View dyaddView;

    @InjectView(R.id.dyadd_ll_gpscj2)
    LinearLayout dyaddLlGpscj2;
    @InjectView(R.id.dyadd_iv_success)
    ImageView dyaddIvSuccess;
    private String paymentId;
    private String cstId;
    private String prjStsCd;
    private String dtlId;
    /**
     * Holds the last parsed load reply whether or not it succeeded, and pushToUploadFilesActivity
     * reads the detail id from it.
     */
    private AddDYBean2 mAddDYBean;
    @InjectView(R.id.dyadd_tv_dyzs)
    TextView dyaddTvDyzs;

    @InjectView(R.id.dyadd_ll_dyzs)
    LinearLayout dyaddLlDyzs;

    @InjectView(R.id.dyadd_btn_save)
    Button dyaddBtnSave;
    /**
     * Created in initView only when dtlId is present; the load callback sends the parsed reply to
     * it.
     */
    private Handler handler;
    /**
     * Chooses the title and label texts and the file category given to the upload screen; any
     * value other than 0 takes the PRJ015 path in pushToUploadFilesActivity.
     */
    private int isNew;
    /**
     * Only the value 1 shows the save button; the default -1 and every other value hide it, so
     * saving is impossible on this screen.
     */
    private int mdfFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dyadd2);
        // Must follow setContentView because the injector finds views in the inflated layout, and
        // every injected field is null before this call.
        ButterKnife.inject(this);
        this.employeeBean = Utils.getEmployee(this);
        paymentId = getIntent().getStringExtra("paymentId");
        cstId = getIntent().getStringExtra("cstId");
        prjStsCd = getIntent().getStringExtra("prjStsCd");
        dtlId = getIntent().getStringExtra("dtlId");
        isNew = getIntent().getIntExtra("isNew", -1);//-1什么都错 0代表抵押 1代表合格证
        mdfFlag = getIntent().getIntExtra("mdfFlag", -1);
        if (mdfFlag == 1) {
            dyaddBtnSave.setVisibility(View.VISIBLE);
        } else {
            dyaddBtnSave.setVisibility(View.GONE);
        }
        // initTitle continues into initView, which starts the load, so the request is already
        // issued while onCreate runs.
        initTitle();

        // isNew values other than 0 and 1 leave the label as the layout defines it.
        if (isNew == 0) {
            dyadd_tv_adddy.setText("上传抵押登记证书");
        } else if (isNew == 1) {
            dyadd_tv_adddy.setText("上传合格证");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the back icon and, depending on isNew, a title; with isNew neither 0 nor 1 the title
     * text is left unchanged. It then continues into initView.
     */
    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        if (isNew == 0) {
            tv_titlebar_title.setText("添加抵押");
        } else if (isNew == 1) {
            tv_titlebar_title.setText("添加合格证");
        }

        initView();
    }

    /**
     * When dtlId is null, nothing is loaded and no handler is created, so the form stays empty and
     * the chooser rows stay inert because the manufacturer list stays empty.
     */
    private void initView() {
        EQUIPMENT_ID = getIntent().getStringExtra("EQUIPMENT_ID");
        Log.e("zqx", dtlId + "zqx");
        if (dtlId != null) {
            initData(dtlId);
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Both message kinds carry the parsed reply in obj, so this cast holds for
                    // what 0 and what 1.
                    AddDYBean2 addDYBean = (AddDYBean2) msg.obj;
                    switch (msg.what) {
                        // what 0 means the reply's success flag was not 1, and the reply's info
                        // text is shown instead of filling the form.
                        case 0:
                            Toast toast = Toasty.normal(PayRequestAddDYActivity.this, addDYBean.getInfo());
                            toast.show();
                            break;
                        case 1:

                            // A successful reply without data changes nothing; each text field
                            // gets the server value, or an empty string when that value is null,
                            // so an earlier entry is cleared rather than kept.
                            if (addDYBean.getData() != null) {
                                gpsMfrArrayBeen = addDYBean.getData().getGpsMfrArray();
                                dyaddEtCjh.setText(addDYBean.getData().getPrjPrdDtl().getVin() != null ? addDYBean.getData().getPrjPrdDtl().getVin() : "");
                                dyaddEtClxh.setText(addDYBean.getData().getPrjPrdDtl().getPrdMdl() != null ? addDYBean.getData().getPrjPrdDtl().getPrdMdl() : "");
                                dyaddEtFdjh.setText(addDYBean.getData().getPrjPrdDtl().getEngMdl() != null ? addDYBean.getData().getPrjPrdDtl().getEngMdl() : "");
                                dyaddTvGpscj.setText(addDYBean.getData().getPrjPrdDtl().getGpsMfr() != null ? addDYBean.getData().getPrjPrdDtl().getGpsMfr() : "");
                                dyaddEtGpskh.setText(addDYBean.getData().getPrjPrdDtl().getGpsCardNo() != null ? addDYBean.getData().getPrjPrdDtl().getGpsCardNo() : "");
                                dyaddTvGpscj2.setText(addDYBean.getData().getPrjPrdDtl().getGpsMfr2() != null ? addDYBean.getData().getPrjPrdDtl().getGpsMfr2() : "");
                                dyaddEtGpskh2.setText(addDYBean.getData().getPrjPrdDtl().getGpsCardNo2() != null ? addDYBean.getData().getPrjPrdDtl().getGpsCardNo2() : "");
                                // The type string is set here as well because setChecked does not
                                // fire the click handler that otherwise updates it. For example,
                                // gpsTypCd "2" checks dyaddRgWx and sets GPS_TYPE to "2", and
                                // judge sends that value unless the user taps the other button; a
                                // null code or any other code leaves both the buttons and GPS_TYPE
                                // unchanged.
                                if (addDYBean.getData().getPrjPrdDtl().getGpsTypCd() != null && addDYBean.getData().getPrjPrdDtl().getGpsTypCd().equals("1")) {
                                    dyaddRgYx.setChecked(true);
                                    GPS_TYPE = "1";
                                } else if (addDYBean.getData().getPrjPrdDtl().getGpsTypCd() != null && addDYBean.getData().getPrjPrdDtl().getGpsTypCd().equals("2")) {
                                    dyaddRgWx.setChecked(true);
                                    GPS_TYPE = "2";
                                }
                                if (addDYBean.getData().getPrjPrdDtl().getGpsTypCd2() != null && addDYBean.getData().getPrjPrdDtl().getGpsTypCd2().equals("1")) {
                                    dyaddRgYx2.setChecked(true);
                                    GPS_TYPE2 = "1";
                                } else if (addDYBean.getData().getPrjPrdDtl().getGpsTypCd2() != null && addDYBean.getData().getPrjPrdDtl().getGpsTypCd2().equals("2")) {
                                    dyaddRgWx2.setChecked(true);
                                    GPS_TYPE2 = "2";
                                }
                            }
                            break;
                    }


                }
            };
        }

    }

    /**
     * GETs the detail by id with the employee token, version code and employee code as headers and
     * read, write and connect timeouts of 20000 ms each. onError shows a generic error toast.
     * onResponse parses the body into AddDYBean2, stores it in mAddDYBean and sends it to the
     * handler as what 1 when success is 1 and as what 0 otherwise; a null body shows a toast
     * instead.
     */
    private void initData(final String detailId) {
        String url = LBUrlConstants.project_prjprddtl_getById;
        OkHttpUtils.get().url(url)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("dtlId", detailId)
                .build()
                .readTimeOut(20000L)
                .writeTimeOut(20000L)
                .connTimeOut(20000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast toast = Toasty.normal(PayRequestAddDYActivity.this, "请求出错");
                        toast.show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LBLog.e("zqx", response);
                        if (response != null) {
                            Gson gson = new Gson();
                            mAddDYBean = gson.fromJson(response, AddDYBean2.class);
                            Message message = Message.obtain();
                            if (mAddDYBean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = mAddDYBean;
                            } else {
                                message.what = 0;
                                message.obj = mAddDYBean;
                            }
                            handler.sendMessage(message);
                        } else {
                            Toast toast = Toasty.normal(PayRequestAddDYActivity.this, "请求重新进入该页面");
                            toast.show();
                        }
                    }
                });
    }

    /**
     * Two request codes come back here: 1045 from the manufacturer chooser and 10000 from the
     * upload screen. For 1045, only data carrying both gpsname and pos changes anything, and pos
     * picks the slot; for example, pos "2" with gpsname X writes X into dyaddTvGpscj2. The name is
     * kept only in the text view, and judge reads it back from there when saving.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1045) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle.getString("gpsname") != null && bundle.getString("pos") != null) {
                    if (bundle.getString("pos").equals("1")) {
                        dyaddTvGpscj.setText(bundle.getString("gpsname"));
                    }
                    if (bundle.getString("pos").equals("2")) {
                        dyaddTvGpscj2.setText(bundle.getString("gpsname"));
                    }
                }
            }
        }
        // Only result code 10001 from the upload screen shows the success icon; any other result
        // leaves the icon as it was.
        if (requestCode == 10000 && resultCode == 10001) {
            dyaddIvSuccess.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A single handler serves all nine wired views and dispatches by id. The radio taps only
     * update the type string that judge sends. The chooser rows pass the whole manufacturer list
     * and the slot number as pos, and onActivityResult uses the returned pos to pick the slot. A
     * tap on dyadd_ll_info matches a case with no action.
     */
    @OnClick({R.id.dyadd_rg_yx, R.id.dyadd_rg_wx, R.id.dyadd_rg_wx2, R.id.dyadd_rg_yx2, R.id.dyadd_ll_gpscj, R.id.dyadd_ll_gpscj2, R.id.dyadd_ll_info, R.id.dyadd_ll_dyzs, R.id.dyadd_btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dyadd_rg_yx:
                GPS_TYPE = "1";
                break;
            case R.id.dyadd_rg_wx:
                GPS_TYPE = "2";
                break;
            case R.id.dyadd_rg_yx2:
                GPS_TYPE2 = "1";
                break;
            case R.id.dyadd_rg_wx2:
                GPS_TYPE2 = "2";
                break;
            case R.id.dyadd_ll_gpscj:
                // The list is empty until a successful load fills it, so a tap made before the
                // data arrives is ignored.
                if (gpsMfrArrayBeen.size() != 0) {
                    Intent intent = new Intent(PayRequestAddDYActivity.this, PayRequestChoooseGpsActivity.class);
                    // The list is cast to Serializable so it can go in as an extra, which requires
                    // both the runtime list and its elements to be serializable.
                    intent.putExtra("arrayBeen", (Serializable) gpsMfrArrayBeen);
                    intent.putExtra("pos", "1");
                    startActivityForResult(intent, 1045);
                }
                break;
            case R.id.dyadd_ll_gpscj2:
                if (gpsMfrArrayBeen.size() != 0) {
                    Intent intent1 = new Intent(PayRequestAddDYActivity.this, PayRequestChoooseGpsActivity.class);
                    intent1.putExtra("arrayBeen", (Serializable) gpsMfrArrayBeen);
                    intent1.putExtra("pos", "2");
                    startActivityForResult(intent1, 1045);
                }

                break;
            case R.id.dyadd_ll_info:
                break;
            case R.id.dyadd_btn_save:
                judge();
                break;
            case R.id.dyadd_ll_dyzs:
                pushToUploadFilesActivity();
                break;
        }
    }

    /**
     * Posts the current form as the saved detail, using the same headers and timeouts as the load.
     * Fields are read as displayed, so empty text is sent as an empty string, and the manufacturer
     * values come from the text views that the chooser filled. On success 1 it shows the server
     * info, sets the result and finishes; on any other success value it shows the info and stays
     * on the screen.
     */
    private void judge() {
        //发动机型号
        final String fdjh = dyaddEtFdjh.getText().toString();
        //车辆型号
        final String clxh = dyaddEtClxh.getText().toString();
        //GPS卡号
        final String gpskh = dyaddEtGpskh.getText().toString();
        //GPS厂家
        final String gpscj = dyaddTvGpscj.getText().toString();
        //GPS卡号2
        final String gpskh2 = dyaddEtGpskh2.getText().toString();
        //GPS厂家2
        final String gpscj2 = dyaddTvGpscj2.getText().toString();

        final String cjh = dyaddEtCjh.getText().toString();
        String url = LBUrlConstants.project_prjprddtl_add;
        // Each form field maps to one parameter, for example dyaddEtCjh to vin and dyaddTvGpscj2
        // to gpsMfr2, while dtlId is the id taken from the intent in onCreate.
        OkHttpUtils.post().url(url)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(PayRequestAddDYActivity.this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("vin", cjh)
                .addParams("dtlId", dtlId)
                .addParams("prdMdl", clxh)
                .addParams("engMdl", fdjh)
                .addParams("gpsCardNo", gpskh)
                .addParams("gpsTypCd", GPS_TYPE)
                .addParams("gpsMfr", gpscj)
                .addParams("gpsCardNo2", gpskh2)
                .addParams("gpsTypCd2", GPS_TYPE2)
                .addParams("gpsMfr2", gpscj2)
                .build()
                .readTimeOut(20000L)
                .writeTimeOut(20000L)
                .connTimeOut(20000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast toast = Toasty.normal(getApplicationContext(), "数据出错,稍后重试");
                        toast.show();
                        Log.e("zqx", e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("zqx", response);
                        if (response != null) {
                            Gson gson = new Gson();
                            SuncessBean suncessBean = gson.fromJson(response, SuncessBean.class);
                            if (suncessBean.getSuccess() == 1) {
                                Toast toast = Toasty.normal(getApplicationContext(), suncessBean.getInfo());
                                toast.show();
                                // The calling screen receives 10003 as the result code, and the
                                // finish right after it means a successful save closes this
                                // screen.
                                setResult(10003);
                                finish();
                            } else {
                                Toast toast = Toasty.normal(getApplicationContext(), suncessBean.getInfo());
                                toast.show();
                            }
                        } else {
                            Toast toast = Toasty.normal(getApplicationContext(), "重新保存");
                            toast.show();
                        }

                    }
                });
    }

    /**
     * Opens UploadFilesActivity for the loaded detail record, keyed by its id. The file category
     * depends on isNew: 0 uses PRJ007, and every other value uses PRJ015 plus a cfgDtlCd of 90.
     * Request code 10000 brings the outcome back to onActivityResult.
     */
    private void pushToUploadFilesActivity() {
        // A tap made before the load has returned a detail record shows a retry toast and stops
        // here.
        if (mAddDYBean == null || mAddDYBean.getData() == null || mAddDYBean.getData().getPrjPrdDtl() == null) {
            Toast toast = Toast.makeText(this, "请稍后再试", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // The stored response carries data and a product detail here. A failed response
        // (success != 1) is still stored in mAddDYBean, but without them it is turned away above.
        String id = mAddDYBean.getData().getPrjPrdDtl().getId();
        // The list holds only this one id and is sent as JSON text, so an id of abc becomes
        // ["abc"].
        List<String> dataIdList = new ArrayList<>();
        dataIdList.add(id);

        Bundle bundle = new Bundle();
        SerializableMap pkIdMap = new SerializableMap();
        Map<String, Object> map = new HashMap<String, Object>();
        if (isNew == 0) {
            map.put("PRJ007", id);
            // The category code is sent wrapped in single quotes, as 'PRJ007', while the map key
            // is the bare code.
            bundle.putString("cfgCdList", "'PRJ007'");
        } else {
//            cfgCdList: [‘PRJ015’]，属于哪个cfgCdList 就传哪个。cfgDtlCd传90
            map.put("PRJ015", id);
            bundle.putString("cfgCdList", "'PRJ015'");
            bundle.putString("cfgDtlCd", "90");
        }
        // pkIdMap wraps the map so that the link from the category code to the detail id can
        // travel in the bundle as a Serializable.
        pkIdMap.setMap(map);
        bundle.putSerializable("pkIdMap", pkIdMap);
        // paymentId is sent under the name projectId, and cstId and prjStsCd are passed on exactly
        // as onCreate received them.
        bundle.putString("projectId", paymentId);
        bundle.putString("cstId", cstId);
        bundle.putString("prjStsCd", prjStsCd);
        bundle.putString("dataIdList", new Gson().toJson(dataIdList));
        Intent intent = new Intent(this, UploadFilesActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 10000);
    }
}
