/*
 * Shows and edits a customer's identity-card details, filling them from ID card recognition or
 * from a server lookup, then saves them or hands them on. A camera result, or an imported image
 * recognised through the bound RecogService in recogConn, ends in showInfo, which fills the form
 * and then calls initData. initData posts the lookup, and parseResponseData keeps the marital and
 * gender dictionaries and the customer and spouse records in fields. Those fields are later read
 * by judge and addOrUpdateCust. On confirm, judge validates the form and then either opens
 * ShowResultsMateActivity for a married status or posts the record.
 */
package com.zensazo.helper.activity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.AppManager;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.SharedPreferencesHelper;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.kernal.passportreader.sdk.CameraIdCardActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.MateInfoBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.DatePickUtils;
import com.utils.FileUtils;
import com.utils.StringUtils;
import com.utils.luban.CompressionPredicate;
import com.utils.luban.Luban;
import com.utils.luban.OnCompressListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kernal.idcard.android.RecogParameterMessage;
import kernal.idcard.android.RecogService;
import kernal.idcard.android.ResultMessage;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowResultsActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.tv_paizhao)
    TextView tvPaizhao;
    @InjectView(R.id.bd_ll_repeat_takePic)
    LinearLayout bdLlRepeatTakepic;
    @InjectView(R.id.bd_ll_info)
    LinearLayout bdLlInfo;
    @InjectView(R.id.bd_rl_hyzk)
    RelativeLayout bdRlHyzk;
    @InjectView(R.id.bd_et_name)
    EditText bdEtName;
    @InjectView(R.id.bd_et_sfz)
    EditText bdEtSfz;
    @InjectView(R.id.bd_et_xb)
    Spinner bdEtXb;
    @InjectView(R.id.bd_rl_csrq)
    RelativeLayout bdRlCsrq;
    @InjectView(R.id.bd_tv_csrq)
    TextView bdTvCsrq;
    @InjectView(R.id.bd_et_zz)
    EditText bdEtZz;
    @InjectView(R.id.bd_et_phone)
    EditText bdEtPhone;
    @InjectView(R.id.bd_et_txzz)
    EditText bdEtTxzz;
    @InjectView(R.id.bd_tv_hyzk)
    TextView bdTvHyzk;
    @InjectView(R.id.bd_btn_confirm)
    Button bdBtnConfirm;
    @InjectView(R.id.bd_iv_idcard)
    ImageView bdIvIdcard;
    @InjectView(R.id.bd_tv_start_date)
    TextView bdTvStartDate;
    @InjectView(R.id.bd_tv_end_date)
    TextView bdTvEndDate;
    /**
     * Read from the isFlow extra, or "" when the extra is absent. The value "1" makes
     * parseResponseData hide the confirm button when no spouse gender is known.
     */
    private String isFlow;
    /**
     * Marital-status dictionary of key/value pairs from the last lookup. It is null until a lookup
     * returns marStsCd, and while it is null, tapping the status row runs a lookup instead of
     * opening the chooser.
     */
    private List<DictionaryBean> dictionaryBeanList = null;
    /**
     * Gender dictionary from the last lookup. It turns the spinner text into a gender key and is
     * forwarded to the spouse screen.
     */
    private List<DictionaryBean> genderCdlist = null;
    private EmployeeBean employeeBean;
    /**
     * Customer record from the last lookup; null when the response had no cstBscInfo.
     */
    private CustBean custbean;
    /**
     * Spouse record from the last lookup. Keys missing from the response are null here, not "" as
     * in the customer record. It is passed to the spouse screen and decides whether isChangeNO is
     * forwarded.
     */
    private MateInfoBean mateInfoBean;
    /**
     * Holds the marital-status key, not the shown text. It is set from the customer record, then
     * replaced before saving by the key whose dictionary value matches bdTvHyzk.
     */
    private String marsts = "";
    /**
     * Comma-separated name:value pairs, which showInfo reads by their position.
     */
    private String recogResult = "";        //识别出的信息结果
    /**
     * Non-empty means the last recognition failed; showInfo then only shows it as a toast.
     */
    private String exception;
    /**
     * Info text of the last lookup response, shown for code "9" and used as the fallback toast.
     */
    private String errorInfo;

    private String devcode = Devcode.devcode;
    /**
     * When non-empty, this path is uploaded with the save and shown in place of the server's
     * certPic. findView clears it before the lookup it starts.
     */
    private String fullPagePath = "";        //全景大图地址
    /**
     * Starts as "me", but onCreate overwrites it with the type extra, which can be null. It is
     * passed to the camera and spouse screens, and "info" or "list" closes the screen after a
     * save.
     */
    private String type = "me";

    /**
     * Customer id sent with a save; empty means there is no existing record. A lookup replaces it
     * with the record's cstId, or clears it when no record comes back.
     */
    private String custId = "";
    /**
     * Relation type from the lookup's customer record, sent back unchanged with the save or to the
     * spouse screen.
     */
    private String cstRlTyp = "";
    private String addorupdate = "";
    private String phone = "";
    /**
     * Locks the form when true. It is a boxed Boolean that findView and onClick unbox, so onCreate
     * must assign it before findView runs. getBooleanExtra with a default never yields null.
     */
    private Boolean isChangeNO;
    /**
     * Filesystem path of the imported image. onActivityResult sets it before binding the service,
     * and recogConn reads it as the file to recognise.
     */
    private String selectPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_result_layout);
        // Fills the @InjectView fields. It must come after setContentView so the ids exist, and
        // before findView, which uses those fields.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        isChangeNO = intent.getBooleanExtra("isChangeNO", false);

        custId = intent.getStringExtra("cust_id");
        // When an optional extra is absent, its field keeps the "" it started with.
        if (intent.getStringExtra("addorupdate") != null)
            addorupdate = intent.getStringExtra("addorupdate");
        if (intent.getStringExtra("phone") != null)
            phone = intent.getStringExtra("phone");
        if (intent.getStringExtra("isFlow") != null) {
            isFlow = intent.getStringExtra("isFlow");
        } else {
            isFlow = "";
        }
        findView();
        AppManager.getAppManager().finishAllActivity();
    }


    private void findView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("客户信息");
        bdLlInfo.setVisibility(View.VISIBLE);
        bdLlRepeatTakepic.setOnClickListener(this);
        bdBtnConfirm.setOnClickListener(this);
        bdRlHyzk.setOnClickListener(this);
        bdRlCsrq.setOnClickListener(this);
        bdTvStartDate.setOnClickListener(this);
        bdTvEndDate.setOnClickListener(this);
        // Every request header takes the token and employee code from here, so this must come
        // before the initData call below.
        employeeBean = Utils.getEmployee(this);
        //不能更换客户，不让拍照
        if (isChangeNO) {
            // The name and ID fields are disabled, the other text fields only lose focusability,
            // and the picker rows and date views lose clickability. onClick blocks the
            // repeat-photo row separately.
            bdBtnConfirm.setVisibility(View.GONE);
            tvPaizhao.setVisibility(View.INVISIBLE);
            bdEtName.setEnabled(false);
            bdEtSfz.setEnabled(false);
            bdTvStartDate.setClickable(false);
            bdTvEndDate.setClickable(false);
            bdEtXb.setClickable(false);
            bdRlCsrq.setClickable(false);
            bdEtZz.setFocusable(false);
            bdEtZz.setFocusableInTouchMode(false);
            bdEtPhone.setFocusable(false);
            bdEtPhone.setFocusableInTouchMode(false);
            bdEtTxzz.setFocusable(false);
            bdEtTxzz.setFocusableInTouchMode(false);
            bdRlHyzk.setClickable(false);
        }
        //给spinner 选择器中加入适配器
        String[] xbdata = getResources().getStringArray(R.array.sex);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, xbdata);
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        // The order of R.array.sex matters: parseResponseData and showInfo select positions 0 and
        // 1 from the gender text.
        bdEtXb.setAdapter(adapter);
        //客户信息查询
        if (!TextUtils.isEmpty(custId)) {
            // Cleared so that parseResponseData shows the server's stored certificate picture
            // rather than a local scan.
            fullPagePath = "";
            Intent intent = getIntent();
            String cstNm = intent.getStringExtra("cstNm");
            String certNo = intent.getStringExtra("certNo");
            // The lookup arguments come from the cstNm and certNo extras, not from the form, which
            // is still empty at this point.
            initData(certNo, cstNm);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bd_btn_confirm:
                FaskClickUtil.disabledView(bdBtnConfirm);
                judge();
                break;
            case R.id.bd_ll_repeat_takePic:
                // A locked form cannot start a new capture, so the choice dialog is never shown
                // for it.
                if (isChangeNO)
                    return;
                showChooseDialog();
                break;
            case R.id.bd_rl_hyzk:
                // Without a dictionary the chooser has nothing to list, so a lookup runs instead,
                // and the user must tap again after it returns. Name and ID number are required
                // because they are the lookup's only parameters.
                if (dictionaryBeanList == null || dictionaryBeanList.size() <= 0) {
                    if (Util.toStringUtil(bdEtName).isEmpty()) {
                        ToastUtils.showSingleToast("请输入姓名");
                        return;
                    }
                    if (Util.toStringUtil(bdEtSfz).isEmpty()) {
                        ToastUtils.showSingleToast("请输入身份证号");
                        return;
                    }
                    initData(Util.toStringUtil(bdEtSfz), Util.toStringUtil(bdEtName));
                } else {
                    // ChooseActivity receives the dictionary, and its pick comes back in
                    // onActivityResult under request 18.
                    Intent intent = new Intent(this, ChooseActivity.class);
                    intent.putExtra("hyzk", (Serializable) dictionaryBeanList);
                    startActivityForResult(intent, 18);
                }
                break;
            case R.id.bd_rl_csrq:
                // Each tap re-registers the shared picker listener, so the picked date goes to the
                // field whose row was tapped last.
                DatePickUtils.initTimePiker(this, -100, 100);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView textView, Date date) {
                        bdTvCsrq.setText(parseDate(date));
                    }
                });
                break;
            case R.id.bd_tv_start_date:
                DatePickUtils.initTimePiker(this, -100, 100);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView textView, Date date) {
                        bdTvStartDate.setText(parseDate(date));
                    }
                });
                break;
            case R.id.bd_tv_end_date:
                DatePickUtils.initTimePiker(this, -100, 100);
                DatePickUtils.showPickView2();
                // The second picker variant also offers a long-term option. Choosing it writes the
                // long-term text instead of a date, and addOrUpdateCust sends that text as
                // certValidEDt as it stands.
                DatePickUtils.setOnDatepickedListner2(new DatePickUtils.onDatepickedListner2() {
                    @Override
                    public void datePickedlistner2(TextView textView, Date date, boolean isLongTerm) {
                        if (isLongTerm) {
                            bdTvEndDate.setText("长期");
                        } else
                            bdTvEndDate.setText(parseDate(date));
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * Formats as year-month-day. Three y letters still print a four-digit year in full, and month
     * and day are padded to two digits.
     */
    private String parseDate(Date date) {
        String result = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
        result = sdf.format(date);
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an import that returns RESULT_OK starts recognition here. The picked content URI is
        // resolved to a file path, which must be set before binding because recogConn reads it.
        if (requestCode == CameraIdCardActivity.REQUEST_IMPORT && resultCode == RESULT_OK) {
            Uri filePathUri = data.getData();
            selectPath = FileUtils.getPath(this, filePathUri);
            // nMainId falls back to 2 when it was never stored; recogConn reads the same
            // preference again when it builds its parameters.
            RecogService.nMainID = SharedPreferencesHelper.getInt(
                    getApplicationContext(), "nMainId", 2);
            // Binding is started from a background thread, but ServiceConnection callbacks arrive
            // on the main thread. That is where recogConn runs recognition and fills the form.
            new Thread() {
                public void run() {
                    RecogService.isRecogByPath = true;
                    Intent i = new Intent(mActivity, RecogService.class);
                    bindService(i, recogConn, Service.BIND_AUTO_CREATE);
                }
            }.start();
        }


        // The checks are independent, so one result can pass through several of them. This switch
        // looks only at the result code, whatever the request was.
        switch (resultCode) {
            // A child that ends with 0x1005 has that code passed up, and this screen closes as
            // well.
            case 0x1005:
                setResult(0x1005);
                finish();
                break;

            case CameraIdCardActivity.RESULT_RECOG:
                // Camera recognition returns the text result, any error text and the image path.
                // showInfo reads them from the fields set here.
                if (data != null) {
                    recogResult = data.getStringExtra("recogResult");
                    exception = data.getStringExtra("exception");
                    fullPagePath = data.getStringExtra("fullPagePath");

                    showInfo();
                }
                break;

            default:
                break;
        }


        // This switch looks only at the request code, whatever the result code was, and each case
        // acts only when data is non-null.
        switch (requestCode) {
            case 18:
                if (data != null) {
                    String key = data.getStringExtra("key");
                    String value = data.getStringExtra("value");
                    bdTvHyzk.setText(value);
                    // These four dictionary keys set the button label to the next-step text and
                    // all others to the save text. judge itself picks its path from the shown
                    // status text, not from this key.
                    if ("3".equals(key) || "21".equals(key) || "22".equals(key) || "23".equals(key)) {
                        bdBtnConfirm.setText("下一步");
                    } else {
                        bdBtnConfirm.setText("保存");
                    }
                }
                break;
            case 4113:
                // The spouse screen finished with data, so 4113 is reported to the caller and this
                // screen closes too.
                if (data != null) {
                    setResult(4113, new Intent());
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key, so no key reaches default handling. Back closes the screen
        // only on its first event, not on auto-repeats.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    finish();
                }
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Set while the recognition service is bound; cleared on disconnect.
     */
    public RecogService.recogBinder recogBinder;

    private void initData(String certNo, String cstNm) {
        // The dialog is dismissed on every path: in onError, and in the finally block of
        // onResponse.
        showLoadingProgressDialog(this);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("CHECK_CUSTresponse", response);
                    JSONObject json = new JSONObject(response);
                    // getString throws when success or info is missing; that lands in the
                    // JSONException catch, which toasts the exception text.
                    String successinfo = json.getString("success");
                    errorInfo = json.getString("info");
                    switch (successinfo) {
                        // Codes 1 and 3 both carry the data block. Code 9 shows info in a dialog,
                        // code 10 hands the whole response to the update check, and any other code
                        // toasts info or a generic failure text.
                        case "1":
                        case "3":
                            if (json.has("data")) {
                                Map<String, Object> map = new HashMap<>();
                                JSONObject data = json.getJSONObject("data");
                                // Both dictionaries are built the same way: each array element
                                // becomes a key/value bean in array order, with "" for a missing
                                // key or value.
                                if (data.has("marStsCd")) {
                                    JSONArray marStsCd = data.getJSONArray("marStsCd");
                                    List<DictionaryBean> listmarStsCd = new ArrayList<>();
                                    for (int i = 0; i < marStsCd.length(); i++) {
                                        DictionaryBean bean = new DictionaryBean();
                                        JSONObject obj = marStsCd.getJSONObject(i);
                                        if (obj.has("key")) {
                                            bean.setKey(obj.getString("key"));
                                        } else {
                                            bean.setKey("");
                                        }
                                        if (obj.has("value")) {
                                            bean.setValue(obj.getString("value"));
                                        } else {
                                            bean.setValue("");
                                        }
                                        listmarStsCd.add(bean);
                                    }
                                    map.put("marStsCd", listmarStsCd);
                                }
                                if (data.has("genderCd")) {
                                    JSONArray genderCd = data.getJSONArray("genderCd");
                                    List<DictionaryBean> listgenderCd = new ArrayList<>();
                                    for (int j = 0; j < genderCd.length(); j++) {
                                        DictionaryBean bean = new DictionaryBean();
                                        JSONObject obj = genderCd.getJSONObject(j);
                                        if (obj.has("key")) {
                                            bean.setKey(obj.getString("key"));
                                        } else {
                                            bean.setKey("");
                                        }
                                        if (obj.has("value")) {
                                            bean.setValue(obj.getString("value"));
                                        } else {
                                            bean.setValue("");
                                        }
                                        listgenderCd.add(bean);
                                    }
                                    map.put("genderCd", listgenderCd);
                                }
                                // Missing customer keys become "", not null, so
                                // parseResponseData's null checks let them through and the empty
                                // strings are written into the form.
                                if (data.has("cstBscInfo")) {
                                    JSONObject cstBscInfo = data.getJSONObject("cstBscInfo");
                                    CustBean bean = new CustBean();
                                    if (cstBscInfo.has("cstTypCd")) {
                                        bean.setCstTypCd(cstBscInfo.getString("cstTypCd"));
                                    } else {
                                        bean.setCstTypCd("");
                                    }
                                    if (cstBscInfo.has("cstNm")) {
                                        bean.setCstNm(cstBscInfo.getString("cstNm"));
                                    } else {
                                        bean.setCstNm("");
                                    }
                                    if (cstBscInfo.has("certNo")) {
                                        bean.setCertNo(cstBscInfo.getString("certNo"));
                                    } else {
                                        bean.setCertNo("");
                                    }
                                    if (cstBscInfo.has("cstId")) {
                                        bean.setCstId(cstBscInfo.getString("cstId"));
                                    } else {
                                        bean.setCstId("");
                                    }
                                    if (cstBscInfo.has("certPic")) {
                                        bean.setCertPic(cstBscInfo.getString("certPic"));
                                    } else {
                                        bean.setCertPic("");
                                    }
                                    if (cstBscInfo.has("genderCd")) {
                                        bean.setGenderCd(cstBscInfo.getString("genderCd"));
                                    } else {
                                        bean.setGenderCd("");
                                    }
                                    if (cstBscInfo.has("genderCdNm")) {
                                        bean.setGenderCdNm(cstBscInfo.getString("genderCdNm"));
                                    } else {
                                        bean.setGenderCdNm("");
                                    }
                                    if (cstBscInfo.has("birthday")) {
                                        bean.setBirthday(cstBscInfo.getString("birthday"));
                                    } else {
                                        bean.setBirthday("");
                                    }
                                    if (cstBscInfo.has("homeAddr")) {
                                        bean.setHomeAddr(cstBscInfo.getString("homeAddr"));
                                    } else {
                                        bean.setHomeAddr("");
                                    }
                                    if (cstBscInfo.has("mp1")) {
                                        bean.setMp1(cstBscInfo.getString("mp1"));
                                    } else {
                                        bean.setMp1("");
                                    }
                                    if (cstBscInfo.has("postAddr")) {
                                        bean.setPostAddr(cstBscInfo.getString("postAddr"));
                                    } else {
                                        bean.setPostAddr("");
                                    }
                                    if (cstBscInfo.has("marStsCd")) {
                                        bean.setMarStsCd(cstBscInfo.getString("marStsCd"));
                                    } else {
                                        bean.setMarStsCd("");
                                    }
                                    if (cstBscInfo.has("idAddr")) {
                                        bean.setIdAddr(cstBscInfo.getString("idAddr"));
                                    } else {
                                        bean.setIdAddr("");
                                    }
                                    // Besides the bean, the relation type also goes into the
                                    // cstRlTyp field, which judge and addOrUpdateCust send back.
                                    // When it is absent, the field keeps its earlier value.
                                    if (cstBscInfo.has("cstRlTyp")) {
                                        bean.setCstRlTyp(cstBscInfo.getString("cstRlTyp"));
                                        cstRlTyp = cstBscInfo.getString("cstRlTyp");
                                    } else {
                                        bean.setCstRlTyp("");
                                    }
                                    if (cstBscInfo.has("cstRlTypNm")) {
                                        bean.setCstRlTypNm(cstBscInfo.getString("cstRlTypNm"));
                                    } else {
                                        bean.setCstRlTypNm("");
                                    }
                                    if (cstBscInfo.has("workAddr")) {
                                        bean.setWorkAddr(cstBscInfo.getString("workAddr"));
                                    } else {
                                        bean.setWorkAddr("");
                                    }
                                    if (cstBscInfo.has("workPlc")) {
                                        bean.setWorkPlc(cstBscInfo.getString("workPlc"));
                                    } else {
                                        bean.setWorkPlc("");
                                    }
                                    // An empty validity date is stored as "", the same as a
                                    // missing one.
                                    if (cstBscInfo.has("certValidSDt") && !StringUtils.isEmpty(cstBscInfo.getString("certValidSDt"))) {
                                        bean.setCertValidSDt(cstBscInfo.getString("certValidSDt"));
                                    } else {
                                        bean.setCertValidSDt("");
                                    }
                                    if (cstBscInfo.has("certValidEDt") && !StringUtils.isEmpty(cstBscInfo.getString("certValidEDt"))) {
                                        bean.setCertValidEDt(cstBscInfo.getString("certValidEDt"));
                                    } else {
                                        bean.setCertValidEDt("");
                                    }
                                    map.put("cstBscInfo", bean);
                                }
                                // Unlike the customer record, missing spouse keys are stored as
                                // null. parseResponseData's gender check treats null the same as
                                // empty.
                                if (data.has("mateInfo")) {
                                    JSONObject mateInfo = data.getJSONObject("mateInfo");
                                    MateInfoBean bean = new MateInfoBean();
                                    if (mateInfo.has("certPic")) {
                                        bean.setCertPic(mateInfo.getString("certPic"));
                                    } else {
                                        bean.setCertPic(null);
                                    }
                                    if (mateInfo.has("mateId")) {
                                        bean.setMateId(mateInfo.getString("mateId"));
                                    } else {
                                        bean.setMateId(null);
                                    }
                                    if (mateInfo.has("certNo")) {
                                        bean.setCertNo(mateInfo.getString("certNo"));
                                    } else {
                                        bean.setCertNo(null);
                                    }
                                    if (mateInfo.has("workPlc")) {
                                        bean.setWorkPlc(mateInfo.getString("workPlc"));
                                    } else {
                                        bean.setWorkPlc(null);
                                    }
                                    if (mateInfo.has("rlNm")) {
                                        bean.setRlNm(mateInfo.getString("rlNm"));
                                    } else {
                                        bean.setRlNm(null);
                                    }
                                    if (mateInfo.has("genderCd")) {
                                        bean.setGenderCd(mateInfo.getString("genderCd"));
                                    } else {
                                        bean.setGenderCd(null);
                                    }
                                    if (mateInfo.has("genderCdNm")) {
                                        bean.setGenderCdNm(mateInfo.getString("genderCdNm"));
                                    } else {
                                        bean.setGenderCdNm(null);
                                    }
                                    if (mateInfo.has("birthday")) {
                                        bean.setBirthday(mateInfo.getString("birthday"));
                                    } else {
                                        bean.setBirthday(null);
                                    }
                                    if (mateInfo.has("mp")) {
                                        bean.setMp(mateInfo.getString("mp"));
                                    } else {
                                        bean.setMp(null);
                                    }
                                    if (mateInfo.has("idAddr")) {
                                        bean.setIdAddr(mateInfo.getString("idAddr"));
                                    } else {
                                        bean.setIdAddr(null);
                                    }
                                    if (mateInfo.has("workAddr")) {
                                        bean.setWorkAddr(mateInfo.getString("workAddr"));
                                    } else {
                                        bean.setWorkAddr(null);
                                    }
                                    map.put("mateInfo", bean);
                                }
                                // Any section absent from data is absent from the map too, so the
                                // matching field becomes null in parseResponseData.
                                parseResponseData(map, cstNm, certNo);
                            } else {
                                ToastUtils.showSingleToast("数据有误");
                            }
                            break;
                        case "9":
                            Utils.showDialogHint(ShowResultsActivity.this, errorInfo);
                            break;
                        case "10":
                            Utils.forceUpdate(ShowResultsActivity.this, response);
                            break;
                        default:
                            ToastUtils.showSingleToast(StringUtils.isEmpty(errorInfo) ? "请求失败" : errorInfo);
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        // The lookup is keyed by the pair of ID number and name. The staff token and code go into
        // headers taken from employeeBean.
        PostFormBuilder builder = OkHttpUtils.post().url(ConfigNew.CHECK_CUST)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("certNo", certNo)
                .addParams("cstNm", cstNm);
        builder.build().execute(callback);
    }

    private void parseResponseData(Map<String, Object> map, String cstNm, String certNo) {
        // Every call replaces all four fields, so a response without a section clears what an
        // earlier lookup left behind.
        dictionaryBeanList = (List<DictionaryBean>) map.get("marStsCd");
        genderCdlist = (List<DictionaryBean>) map.get("genderCd");
        custbean = (CustBean) map.get("cstBscInfo");
        mateInfoBean = (MateInfoBean) map.get("mateInfo");
        // In a flow, hides confirm when there is no spouse record or its gender is empty.
        // getGenderCd is null when the key was missing from the response, and counts as empty.
        if ("1".equals(isFlow)) {
            if (mateInfoBean == null || TextUtils.isEmpty(mateInfoBean.getGenderCd()))
                bdBtnConfirm.setVisibility(View.GONE);
        }
        if (custbean != null) {

            bdEtName.setText(custbean.getCstNm());

            bdEtSfz.setText(custbean.getCertNo());

            // Gender text other than these two literals leaves the spinner unchanged.
            String s = custbean.getGenderCdNm();
            if ("男".equals(s)) {
                bdEtXb.setSelection(0);
            }
            if ("女".equals(s)) {
                bdEtXb.setSelection(1);
            }
            if (custbean.getBirthday() != null) {
                bdTvCsrq.setText(custbean.getBirthday());
            }
            if (custbean.getIdAddr() != null) {
                bdEtZz.setText(custbean.getIdAddr());
            }
            if (custbean.getMp1() != null) {
                bdEtPhone.setText(custbean.getMp1());
            }
            if (custbean.getPostAddr() != null) {
                bdEtTxzz.setText(custbean.getPostAddr());
            }
            // The returned cstId replaces the id from the intent, so a later save updates this
            // record.
            if (custbean.getCstId() != null) {
                custId = custbean.getCstId();
            }
            if (!StringUtils.isEmpty(custbean.getCertValidSDt())) {
                bdTvStartDate.setText(custbean.getCertValidSDt());
            }
            if (!StringUtils.isEmpty(custbean.getCertValidEDt())) {
                bdTvEndDate.setText(custbean.getCertValidEDt());
            }
            marsts = custbean.getMarStsCd();
            // Needs the marital-status dictionary in the same response as cstBscInfo. If it was
            // absent the list is null and the status is left unshown.
            for (int i = 0; dictionaryBeanList != null && i < dictionaryBeanList.size(); i++) {
                // marsts gets back the key it already held; the visible effect is that the
                // matching dictionary value is shown as the status text.
                if (marsts.equals(dictionaryBeanList.get(i).getKey())) {
                    marsts = dictionaryBeanList.get(i).getKey();
                    bdTvHyzk.setText(dictionaryBeanList.get(i).getValue());
                }
            }

            // Glide starts only while the screen is alive. A non-empty fullPagePath means a fresh
            // scan, and the scan is shown instead of the stored certPic URL.
            if (mActivity != null && !mActivity.isFinishing() && bdIvIdcard != null) {
                if (TextUtils.isEmpty(fullPagePath)) {
                    if (!StringUtils.isEmpty(custbean.getCertPic())) {
                        Glide.with(mActivity)
                                .load(custbean.getCertPic())
                                .into(bdIvIdcard);
                    }
                }else{
                    Glide.with(mActivity)
                            .load(fullPagePath)
                            .into(bdIvIdcard);
                }
            }
        } else {
            // No record was found. The id is cleared so the save creates a customer, and the form
            // takes the lookup arguments, the phone extra, and a birthday that Utils.subStringDate
            // derives from the ID number.
            custId = "";
            bdEtName.setText(cstNm);
            bdEtSfz.setText(certNo);
            bdEtPhone.setText(phone);
            bdTvCsrq.setText(Utils.subStringDate(certNo));
        }
    }

    private void judge() {
        // Checks run in form order and stop at the first missing value with a toast naming it.
        if (Util.toStringUtil(bdEtName).isEmpty()) {
            ToastUtils.showSingleToast("请填写姓名");
            return;
        }
        if (Util.toStringUtil(bdEtSfz).isEmpty()) {
            ToastUtils.showSingleToast("请填写身份证号");
            return;
        }
        if (bdEtXb.getSelectedItem().toString().isEmpty()) {
            ToastUtils.showSingleToast("请选择性别");
            return;
        }
        // The birthday counts as unset while it still shows the placeholder text, not when it is
        // empty.
        if ("请选择".equals(Util.toStringUtil(bdTvCsrq.getText().toString()))) {
            ToastUtils.showSingleToast("请选择出生日期");
            return;
        }
        if (Util.toStringUtil(bdEtZz).isEmpty()) {
            ToastUtils.showSingleToast("请填写住址");
            return;
        }
        if (Util.toStringUtil(bdEtPhone).isEmpty()) {
            ToastUtils.showSingleToast("请填写手机号");
            return;
        }
        if (Util.toStringUtil(bdEtTxzz).isEmpty()) {
            ToastUtils.showSingleToast("请填写通讯住址");
            return;
        }
        // The path depends on the shown status text. Any of these four married words leads to the
        // spouse screen, and anything else is saved directly.
        if (bdTvHyzk.getText().toString().contains("已婚") ||
                bdTvHyzk.getText().toString().contains("初婚") ||
                bdTvHyzk.getText().toString().contains("再婚") ||
                bdTvHyzk.getText().toString().contains("复婚")) {
            CustBean bean = new CustBean();
            String genderCd = null;
            // Takes the key from the lookup's gender dictionary. If the lookup sent none, or the
            // text matches no entry, genderCd stays null.
            for (int i = 0; genderCdlist != null && i < genderCdlist.size(); i++) {
                if (genderCdlist.get(i).getValue().equals(bdEtXb.getSelectedItem().toString())) {
                    genderCd = genderCdlist.get(i).getKey();
                }
            }
            // marsts is replaced by the key whose value equals the shown text; with no match it
            // keeps the lookup's key.
            for (int i = 0; i < dictionaryBeanList.size(); i++) {
                if (bdTvHyzk.getText().toString().equals(dictionaryBeanList.get(i).getValue())) {
                    marsts = dictionaryBeanList.get(i).getKey();
                }
            }
            bean.setCstNm(Util.toStringUtil(bdEtName));
            bean.setCertNo(Util.toStringUtil(bdEtSfz));
            bean.setGenderCd(genderCd);
            bean.setBirthday(Util.toStringUtil(bdTvCsrq.getText().toString()));
            bean.setIdAddr(Util.toStringUtil(bdEtZz));
            bean.setLevel("C");
            bean.setMp1(Util.toStringUtil(bdEtPhone));
            bean.setPostAddr(Util.toStringUtil(bdEtTxzz));
            bean.setMarStsCd(marsts);
            bean.setCstRlTyp(cstRlTyp);
            bean.setCstId(custId);
            // The local scan path, not a URL, is sent as certPic; it is "" when nothing was
            // scanned on this screen.
            bean.setCertPic(fullPagePath);
            Intent intent = new Intent(this, ShowResultsMateActivity.class);
            intent.putExtra("CustInfoBean", bean);
            intent.putExtra("mateInfoBean", mateInfoBean);
            intent.putExtra("genderCdlist", (Serializable) genderCdlist);
            intent.putExtra("kind", type);
            intent.putExtra("addorupdate", addorupdate);
            intent.putExtra("isFlow", isFlow);
            //若有配偶信息，正常拿参数，没有就传默认值
            if (mateInfoBean == null || mateInfoBean != null && anet.channel.util.StringUtils.isBlank(mateInfoBean.getMateId())) {
                // No spouse on record, or one without a mateId: the spouse screen gets an unlocked
                // form even when this one is locked.
                intent.putExtra("isChangeNO", false);
            } else {
                intent.putExtra("isChangeNO", isChangeNO);
            }
            // The result comes back under 4113, and this screen closes when data returns.
            startActivityForResult(intent, 4113);
        } else {
            // Married statuses never reach this call; the current form values are posted directly.
            addOrUpdateCust(Util.toStringUtil(bdEtSfz), Util.toStringUtil(bdEtName));
        }
    }

    private void addOrUpdateCust(String certNo, String cstNm) {
        showLoadingProgressDialog(this);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String successinfo = json.getString("success");
                    String info = json.getString("info");
                    // id is read on every response, so a reply without it fails in the catch even
                    // when success is "1".
                    String id = json.getString("id");                //客户 id
                    switch (successinfo) {
                        case "1":
                            // Saving goes on only when a data key is present, though afterwards
                            // only id and certNo are used.
                            if (json.has("data")) {
                                parseDataForAddOrUpdateCust(id, certNo);
                            } else {
                                ToastUtils.showSingleToast("数据有误");
                            }
                            break;
                        case "9":
                            Utils.showDialogHint(ShowResultsActivity.this, info);
                            break;
                        case "10":
                            Utils.forceUpdate(ShowResultsActivity.this, response);
                            break;
                        default:
                            ToastUtils.showSingleToast(StringUtils.isEmpty(info) ? "请求失败" : info);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        String tOKEN = employeeBean.getTOKEN();
        String eMPLOYEE_CODE = employeeBean.getEMPLOYEE_CODE();
        // Falls back to key "1" when there is no gender dictionary or no value matches the spinner
        // text. If several values match, the last one wins.
        String genderCd = "1";
        if (genderCdlist != null) {
            for (int i = 0; i < genderCdlist.size(); i++) {
                if (genderCdlist.get(i).getValue().equals(bdEtXb.getSelectedItem().toString())) {
                    genderCd = genderCdlist.get(i).getKey();
                }
            }
        }
        // marsts changes only on a match; otherwise the lookup's key, or the one last chosen, is
        // sent.
        if (dictionaryBeanList != null) {
            for (int i = 0; i < dictionaryBeanList.size(); i++) {
                if (bdTvHyzk.getText().toString().equals(dictionaryBeanList.get(i).getValue())) {
                    marsts = dictionaryBeanList.get(i).getKey();
                }
            }
        }
        // Form values are sent as shown. The validity dates go as the views' text, which may be
        // the long-term label or the layout's initial text.
        PostFormBuilder builder = OkHttpUtils.post().url(ConfigNew.ADDORUPDATECUST)
                .addHeader("TOKEN", tOKEN)
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", eMPLOYEE_CODE)
                .addParams("certNo", certNo)
                .addParams("cstNm", cstNm)
                .addParams("cstId", custId)
                .addParams("genderCd", genderCd)
                .addParams("birthday", Util.toStringUtil(bdTvCsrq.getText().toString()))
                .addParams("idAddr", Util.toStringUtil(bdEtZz))
                .addParams("mp1", Util.toStringUtil(bdEtPhone))
                .addParams("postAddr", Util.toStringUtil(bdEtTxzz))
                .addParams("marStsCd", marsts)
                .addParams("cstRlTyp", cstRlTyp)
                .addParams("certValidSDt", bdTvStartDate.getText().toString())
                .addParams("certValidEDt", bdTvEndDate.getText().toString());
        // A scan from this screen is uploaded as a multipart file under files, and certPic names
        // it after the customer; a name N gives "N.jpg".
        if (!fullPagePath.isEmpty())
            builder.addFile("files", "certPic", new File(fullPagePath))
                    .addParams("certPic", cstNm + ".jpg");

        // Each timeout is 5 * 60 * 1000 = 300000 ms, which is five minutes.
        builder.build()
                .connTimeOut(5 * 60 * 1000)
                .readTimeOut(5 * 60 * 1000)
                .writeTimeOut(5 * 60 * 1000)
                .execute(callback);
    }

    private void parseDataForAddOrUpdateCust(String id, String certNo) {
        // For type "info" or "list" the screen only toasts and closes. Any other type, including
        // null because equals is called on the literal, opens the project screen with the returned
        // customer id. Its request 0x1004 has no case in onActivityResult, but a 0x1005 result
        // from it closes this screen.
        if ("info".equals(type) || "list".equals(type)) {
            ToastUtils.showSingleToast("修改成功");
            finish();
        } else {
            Intent intent = new Intent(this, ProjectBasicInfoActivity.class);
            intent.putExtra("entrance", "addorshowenrenace");
            intent.putExtra("cstNm", Util.toStringUtil(bdEtName));
            intent.putExtra("cstId", id);
            intent.putExtra("certNo", certNo);
            intent.putExtra("prjid", "");
            intent.putExtra("addorupdate", addorupdate);
            startActivityForResult(intent, 0x1004);
        }
    }

    private void showChooseDialog() {
        // Both items open the camera screen with this screen's type and differ only in recognition
        // mode. Their results come back through onActivityResult.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("扫描识别", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                CameraIdCardActivity.goActivity(mActivity, CameraIdCardActivity.RecogType.SCAN, type);
                            }
                        })
                .addSheetItem("导入识别", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                CameraIdCardActivity.goActivity(mActivity, CameraIdCardActivity.RecogType.IMPORT, type);
                            }
                        });
        dialog.show();
    }

    private void showInfo() {
        // A recognition error is only toasted. Parsing and compression are skipped, but the lookup
        // at the end still runs if name and ID are already filled.
        if (!TextUtils.isEmpty(exception)) {
            ToastUtils.showSingleToast(exception);
        } else {
            if (TextUtils.isEmpty(recogResult)){
                return;
            }else {
                // String.split drops trailing empty strings, so the trailing comma from recogConn
                // leaves no empty last pair. Pairs are read by index: 0 name, 1 gender, 3
                // birthday, 4 address, 5 ID number. Index 2 and any index from 6 on are ignored.
                String[] split = recogResult.split(",");
                for (int i = 0; i < split.length; i++) {
                    // Limit -1 keeps an empty value, so "x:" gives two parts and is skipped below.
                    // A pair with no colon gives one part and ends the method at once, skipping
                    // the image and the lookup.
                    String[] split1 = split[i].split(":", -1);
                    if(split1.length<=1){
                        return;
                    }
                    if (split1[1] == null || split1[1].isEmpty()) {
                        continue;
                    }
                    // Example: "A:n,B:男,C:x,D:d,E:a,F:i" sets name n, selects spinner item 0,
                    // ignores C, and sets birthday d, address a and ID number i.
                    switch (i) {
                        case 0:
                            bdEtName.setText(Util.toStringUtil(split1[1]));
                            break;

                        case 1:
                            if ("男".equals(split1[1])) {
                                bdEtXb.setSelection(0);
                            }
                            if ("女".equals(split1[1])) {
                                bdEtXb.setSelection(1);
                            }
                            break;
                        case 3:
                            bdTvCsrq.setText(Util.toStringUtil(split1[1]));
                            break;
                        case 4:
                            bdEtZz.setText(Util.toStringUtil(split1[1]));
                            break;
                        case 5:
                            bdEtSfz.setText(Util.toStringUtil(split1[1]));
                            break;
                        default:
                            break;
                    }
                }

                // The scan image is compressed first, and only the compressed file is shown. The
                // filter keeps empty paths and .gif files out of compression.
                if (!TextUtils.isEmpty(fullPagePath)) {
                    Luban.with(mActivity)
                            .load(fullPagePath)
                            .ignoreBy(100) // 忽略不压缩图片的大小
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Disk and memory caches are bypassed, so a new scan is drawn
                                    // even when it reuses a file path Glide has already loaded.
                                    if (mActivity != null && !mActivity.isFinishing()) {
                                        Glide.with(mActivity)
                                                .load(file)
                                                .placeholder(R.drawable.ic_photo_loading)
                                                .error(R.drawable.ic_error)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .into(bdIvIdcard);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtils.showToast(e.getMessage());
                                }
                            }).launch();
                }
            }
        }
        // Looks the customer up by the recognised or typed name and ID number. The lookup also
        // loads the dictionaries that the status row and the save need.
        if (!Util.toStringUtil(bdEtName).isEmpty() && !Util.toStringUtil(bdEtSfz).isEmpty()) {
            initData(Util.toStringUtil(bdEtSfz), Util.toStringUtil(bdEtName));
        }
    }

    /**
     * Runs one recognition per binding. onServiceConnected sends the imported file to the service,
     * stores the outcome in recogResult or exception, and unbinds in finally, so each import binds
     * again.
     */
    public ServiceConnection recogConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            recogBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName arg0, IBinder arg1) {
            recogBinder = (RecogService.recogBinder) arg1;

            if (recogBinder != null) {
                ResultMessage result = null;
                try {
                    RecogParameterMessage parameterMessage = new RecogParameterMessage();
                    parameterMessage.nTypeLoadImageToMemory = 0;

                    // The main ID comes from preferences with default 2. A stored 2 also turns on
                    // automatic classification limited to ID cards, and a stored 3000 is sent as
                    // 1034 instead.
                    parameterMessage.nMainID = SharedPreferencesHelper.getInt(
                            getApplicationContext(), "nMainId", 2);
                    parameterMessage.nSubID[0] = SharedPreferencesHelper.getInt(
                            getApplicationContext(), "nSubID", 0);
                    parameterMessage.GetSubID = true;
                    parameterMessage.GetVersionInfo = true;
                    parameterMessage.logo = "";
                    parameterMessage.userdata = "";
                    parameterMessage.sn = "";
                    parameterMessage.authfile = "";
                    parameterMessage.isCut = true;
                    parameterMessage.triggertype = 0;
                    parameterMessage.devcode = devcode;
                    parameterMessage.nProcessType = 7;
                    parameterMessage.nSetType = 1;
                    // The imported file named by selectPath, set in onActivityResult, is the image
                    // to recognise.
                    parameterMessage.lpFileName = selectPath;
                    parameterMessage.isSaveCut = true;
                    parameterMessage.cutSavePath = "";

                    if (SharedPreferencesHelper.getInt(
                            getApplicationContext(), "nMainId", 2) == 2) {
                        parameterMessage.isAutoClassify = true;
                        parameterMessage.isOnlyClassIDCard = true;
                    } else if (SharedPreferencesHelper.getInt(
                            getApplicationContext(), "nMainId", 2) == 3000) {
                        parameterMessage.nMainID = 1034;
                    }

                    result = recogBinder.getRecogResult(parameterMessage);

                    // Success needs the authority, init and load codes all at 0 and a positive
                    // recognition code. Otherwise the else branch reports the first stage that
                    // failed.
                    if (result.ReturnAuthority == 0 && result.ReturnInitIDCard == 0
                            && result.ReturnLoadImageToMemory == 0 && result.ReturnRecogIDCard > 0) {
                        String imageName = "";
                        String[] fieldName = result.GetFieldName;
                        String[] recogResult = result.GetRecogResult;
                        // Index 0 is skipped and null results are left out, so positions in the
                        // built string count only the kept fields, and showInfo reads fields by
                        // those positions. Each kept field adds "name:value,", which leaves a
                        // trailing comma.
                        for (int i = 1; i < fieldName.length; i++) {
                            if (recogResult[i] != null) {
                                if (!TextUtils.isEmpty(imageName)) {
                                    imageName += fieldName[i] + ":"
                                            + recogResult[i] + ",";
                                } else {
                                    imageName = fieldName[i] + ":"
                                            + recogResult[i] + ",";
                                }
                            }
                        }
                        String nullStringResult = imageName;
                        String imagePath = selectPath;
                        // When selectPath has no ".jpg", the whole path is used as the base.
                        int jpgIndex = imagePath.indexOf(".jpg");
                        String imagePath2 = (jpgIndex >= 0 ? selectPath.substring(0, jpgIndex) : selectPath) + "Cut.jpg";
                        // The selected file itself becomes fullPagePath, which is later uploaded
                        // and shown.
                        String fullPagePath = imagePath;
                        ShowResultsActivity.this.recogResult = nullStringResult;
                        exception = "";
                        ShowResultsActivity.this.fullPagePath = fullPagePath;
                        // Calling showInfo here fills the form and starts the follow-up lookup,
                        // the same as after a camera result.
                        showInfo();
                    } else {
                        String exception = "";

                        // -100000 is tested before the general non-zero authority case so it gets
                        // its own message. The chain then follows the stage order: authority,
                        // init, load, recognise.
                        if (result.ReturnAuthority == -100000) {
                            exception = getString(R.string.exception)
                                    + result.ReturnAuthority;
                        } else if (result.ReturnAuthority != 0) {
                            exception = getString(R.string.exception1)
                                    + result.ReturnAuthority;
                        } else if (result.ReturnInitIDCard != 0) {
                            exception = getString(R.string.exception2)
                                    + result.ReturnInitIDCard;
                        } else if (result.ReturnLoadImageToMemory != 0) {
                            if (result.ReturnLoadImageToMemory == 3) {
                                exception = getString(R.string.exception3)
                                        + result.ReturnLoadImageToMemory;
                            } else if (result.ReturnLoadImageToMemory == 1) {
                                exception = getString(R.string.exception4)
                                        + result.ReturnLoadImageToMemory;
                            } else {
                                exception = getString(R.string.exception5)
                                        + result.ReturnLoadImageToMemory;
                            }
                        } else if (result.ReturnRecogIDCard <= 0) {
                            // -6 gets a fixed message with no code; every other failure appends
                            // its code to the text.
                            if (result.ReturnRecogIDCard == -6) {
                                exception = getString(R.string.exception9);
                            } else {
                                exception = getString(R.string.exception6)
                                        + result.ReturnRecogIDCard;
                            }
                        }
                        // Only the error text is kept and toasted; the form is left untouched and
                        // no lookup starts.
                        ShowResultsActivity.this.exception = exception;
                        ToastUtils.showSingleToast(exception);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    // Unbinding in finally releases the service after success, failure or an
                    // exception alike.
                    if (recogBinder != null) {
                        unbindService(recogConn);
                    }
                }
            }
        }
    };
}
