/*
 * Shows and edits a customer's spouse identity details, fills them from an ID-card recognition
 * result, and submits them together with the customer's own data. Input arrives three ways: from
 * the launching intent (CustBean, MateInfoBean and the gender dictionary), from a scan result
 * returned to onActivityResult, or from an imported image recognised by the RecogService bound
 * through recogConn. Both recognition paths leave their text in recogResult, any error in
 * exception and the image path in fullPagePath, and then call showInfo to spread them over the
 * form. Confirm runs judgeInfo, which gates addOrUpdateCust. Its response leads to
 * parseResponseData, which either finishes with a result or opens ProjectBasicInfoActivity.
 */
package com.zensazo.helper.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.AppManager;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.SharedPreferencesHelper;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.InputUtil;
import com.example.admin.frameworks.utils.Util;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.kernal.passportreader.sdk.CameraIdCardActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.MateInfoBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.FileUtils;
import com.utils.luban.CompressionPredicate;
import com.utils.luban.Luban;
import com.utils.luban.OnCompressListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import kernal.idcard.android.RecogParameterMessage;
import kernal.idcard.android.RecogService;
import kernal.idcard.android.ResultMessage;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the title bar's left icon and, through the view
 * binder, for the retake row, confirm button and birthday row. Every one of these clicks therefore
 * lands in onClick.
 */
public class ShowResultsMateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Customer being edited, read from the "CustInfoBean" extra. It must be present, because
     * findView and addOrUpdateCust call its getters without a null check.
     */
    private CustBean custbean;
    @InjectView(R.id.project_show_result_mate_ll_retake)
    LinearLayout llRetake;
    @InjectView(R.id.project_show_result_mate_iv)
    ImageView mateIv;
    @InjectView(R.id.project_show_result_mate_et_name)
    EditText etName;
    @InjectView(R.id.project_show_result_mate_et_sfz)
    EditText etSfz;
    @InjectView(R.id.project_show_result_mate_et_sex)
    Spinner spinnnerSex;
     @InjectView(R.id.project_show_result_mate_tv_birthday)
    TextView tvBirthday;
    @InjectView(R.id.project_show_result_mate_et_add)
    EditText etAdd;
    @InjectView(R.id.project_show_result_mate_et_workplc)
    EditText etWorkplc;
    @InjectView(R.id.project_show_result_mate_et_phone)
    EditText etPhone;
    @InjectView(R.id.project_show_result_mate_btn_confirm)
    Button btnConfirm;
    @InjectView(R.id. tv_paizhao)
    TextView tvPaizhao;
    @InjectView(R.id. project_show_result_mate_rl_birth)
    RelativeLayout rlBirth;
    private List<DictionaryBean>genderCdlist;
    /**
     * When true the form is read-only: findView locks the inputs and onClick ignores the retake
     * row.
     */
    private boolean isChangeNO;
    /**
     * Last recognition error text. Whenever it is non-empty, showInfo toasts it instead of filling
     * the form.
     */
    private String exception;

    /**
     * 扫描结果
     */
    private String recogResult = "";
    private String devcode = Devcode.devcode;
    /**
     * Path of the recognised card image. When non-empty, showInfo compresses it into mateIv and
     * addOrUpdateCust uploads it as rl_certPic.
     */
    private String fullPagePath = "";

    /**
     * Passed to CameraIdCardActivity.goActivity when a scan or import starts. It is replaced by
     * the "type" extra of a returned scan result, so the next scan uses that value.
     */
    private String type = "mate";
    /**
     * Compared with "info" and "list" in parseResponseData to choose between finishing with a
     * result and opening ProjectBasicInfoActivity.
     */
    private String kind = "";
    /**
     * Forwarded unchanged to ProjectBasicInfoActivity.
     */
    private String addorupdate = "";

    /**
     * Filesystem path of the image picked for import. recogConn reads it as the file to recognise.
     */
    private String selectPath = "";
    private MateInfoBean mateInfoBean;
    /**
     * Whether etPhone currently holds a number accepted by InputUtil.isPhone. The text watcher and
     * the focus listener keep it current, and judgeInfo refuses to submit while it is false.
     */
    private boolean phoneflag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_show_result_mate);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        custbean = (CustBean) intent.getSerializableExtra("CustInfoBean");
        isChangeNO=intent.getBooleanExtra("isChangeNO",false);
        kind=intent.getStringExtra("kind");
        // Optional. When present, findView pre-fills the form and the photo from it.
        mateInfoBean= (MateInfoBean) intent.getSerializableExtra("mateInfoBean");
        // Null when the customer's lookup sent no gender dictionary; addOrUpdateCust then sends
        // the spouse's gender as "1".
        genderCdlist= (List<DictionaryBean>) intent.getSerializableExtra("genderCdlist");
      // Assigned only when the extra exists, so addorupdate stays the empty string instead of
      // becoming null.
      if (intent.getStringExtra("addorupdate")!=null){
          addorupdate=intent.getStringExtra("addorupdate");
      }

        // An isFlow extra of "1" hides confirm, leaving the page view-only. isChangeNO in findView
        // can hide it as well.
        if (intent.getStringExtra("isFlow")!=null && "1".equals(intent.getStringExtra("isFlow"))) {
            btnConfirm.setVisibility(View.GONE);
        }

        // findView reads custbean, mateInfoBean and isChangeNO, so it must follow the extra reads
        // above.
        findView();
        AppManager.getAppManager().finishAllActivity();
    }

    private void findView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.close);
        tv_titlebar_title.setText("配偶身份信息");
  // Read-only mode. INVISIBLE keeps tvPaizhao's space in the layout. The text inputs are either
  // disabled or made unfocusable, so they still show their values but cannot be edited.
  if (isChangeNO) {
      btnConfirm.setVisibility(View.GONE);
      tvPaizhao.setVisibility(View.INVISIBLE);
      etName.setEnabled(false);
      etSfz.setEnabled(false);
      spinnnerSex.setClickable(false);
      rlBirth.setClickable(false);
      etAdd.setFocusable(false);
      etAdd.setFocusableInTouchMode(false);
      etWorkplc.setFocusable(false);
      etWorkplc.setFocusableInTouchMode(false);
      etPhone.setFocusable(false);
      etPhone.setFocusableInTouchMode(false);
  }
        iv_titlebar_left.setOnClickListener(this);
        etPhone.setOnFocusChangeListener( listeners);
        // Registered before the pre-fill below, so setting etPhone from mateInfoBean already
        // updates phoneflag. A stored valid number therefore passes judgeInfo without being
        // retyped.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneflag=InputUtil.isPhone(Util.toStringUtil(etPhone));
            }
        });
        // Spinner positions follow the order of R.array.sex. The index selections below and in
        // showInfo refer to these positions.
        String[]sex= getResources().getStringArray(R.array.sex);
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,sex);
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        spinnnerSex.setAdapter(adapter);
        if (mateInfoBean!=null){
            etName.setText(mateInfoBean.getRlNm());
            etSfz.setText(mateInfoBean.getCertNo());
            tvBirthday.setText(mateInfoBean.getBirthday());
            etAdd.setText(mateInfoBean.getIdAddr());
            etPhone.setText(mateInfoBean.getMp());
            etWorkplc.setText(mateInfoBean.getWorkPlc());
            // Loads the stored certificate picture from mateInfoBean, with a placeholder while
            // loading and an error image on failure.
            Glide.with(mActivity).load(mateInfoBean.getCertPic()).placeholder(R.mipmap.ic_uesd_car_pic_empty).error(R.drawable.ic_error).into(mateIv);
        }
        // The preset uses the customer's own gender code, not the spouse's. "1" selects index 1,
        // "2" selects index 0, and any other value or null keeps the spinner's first item.
        if (custbean.getGenderCd()!=null) {
            if ("1".equals(custbean.getGenderCd())) {
                spinnnerSex.setSelection(1);
            } else if ("2".equals(custbean.getGenderCd())) {
                spinnnerSex.setSelection(0);
            }
        }



    }

    /**
     * Validates the phone when etPhone's focus changes. An empty field returns early, so a blank
     * number shows no toast and leaves phoneflag as the text watcher set it.
     */
    View.OnFocusChangeListener listeners = new View.OnFocusChangeListener() {
        @Override
        @Instrumented
        public void onFocusChange(View v, boolean hasFocus) {
            VdsAgent.onFocusChange(this, v, hasFocus);
            if (v.getId() == R.id.project_show_result_mate_et_phone) {
                if (Util.toStringUtil(etPhone).isEmpty()) {
                    return;
                }
                if (!InputUtil.isPhone(Util.toStringUtil(etPhone))) {
                    ToastUtils.showSingleToast("手机号格式有误");
                    phoneflag = false;
                }else {
                    phoneflag = true;
                }
            }
        }
    };

    /**
     * super.onClick runs first for every view. The switch then handles only the three bound ids,
     * so any other view, such as the title bar icon, is left to the base class.
     */
    @Override
    @OnClick({R.id.project_show_result_mate_ll_retake, R.id.project_show_result_mate_btn_confirm,R.id. project_show_result_mate_rl_birth})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
        switch (view.getId()) {
            // The retake row does nothing in read-only mode. Otherwise it offers a choice between
            // scanning and importing.
            case R.id.project_show_result_mate_ll_retake:
                if (isChangeNO) {
                    return;
                }
                showChooseDialog();
                break;
            case R.id.project_show_result_mate_btn_confirm://确认
                // The button is passed to FaskClickUtil.disabledView before validation runs,
                // whether or not validation then passes.
                FaskClickUtil.disabledView(btnConfirm);
                judgeInfo();
                break;
            case  R.id. project_show_result_mate_rl_birth:
                // The picker is built with Utils.DateTimeS() and handed tvBirthday as its target
                // view.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this,
                        Utils.DateTimeS());
                dateTimePicKDialog.dateTimePicKDialog(tvBirthday);
                break;
            default:
                break;
        }
    }
    /**
     * 获取ocr结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Import path: the picked image's Uri is resolved to a file path and the saved "nMainId"
        // is stored on RecogService. The service is then bound from a new thread, and recognition
        // continues in recogConn.onServiceConnected.
        if (requestCode == CameraIdCardActivity.REQUEST_IMPORT && resultCode == RESULT_OK) {// 从相册导入
            Uri uri = data.getData();
            selectPath = FileUtils.getPath(mActivity, uri);
            RecogService.nMainID=SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId", 2);
            new Thread() {
                @Override
                public void run() {
                    RecogService.isRecogByPath = true;
                    Intent intent = new Intent(mActivity, RecogService.class);
                    bindService(intent, recogConn, BIND_AUTO_CREATE);
                }
            }.start();
        }

        // Tested on every return, whatever the request code. A 4101 result from any launched
        // screen, including ProjectBasicInfoActivity, is therefore passed on to this screen's
        // caller and the screen closes.
        if (resultCode == 4101) {
            this.setResult(4101);
            finish();
        } else if (resultCode == CameraIdCardActivity.RESULT_RECOG && data != null) {
            recogResult = data.getStringExtra("recogResult");
            exception = data.getStringExtra("exception");
            type = data.getStringExtra("type");
            fullPagePath = data.getStringExtra("fullPagePath");
            showInfo();
        }
    }

    /**
     * 识别服务
     */
    public RecogService.recogBinder recogBinder;
    /**
     * Recognises selectPath once the service connects. The finally block unbinds on every exit,
     * including the early return after an error.
     */
    public ServiceConnection recogConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            recogBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            recogBinder = (RecogService.recogBinder) service;
            if (recogBinder != null) {
                RecogParameterMessage parameter = new RecogParameterMessage();
                parameter.nTypeLoadImageToMemory = 0;
                // The main id comes from the "nMainId" preference (default 2) and the first sub id
                // from "nSubID" (default 0).
                parameter.nMainID = SharedPreferencesHelper.getInt( getApplicationContext(), "nMainId", 2);
                parameter.nSubID[0] = SharedPreferencesHelper.getInt(getApplicationContext(), "nSubID", 0);
                parameter.GetSubID = true;
                parameter.GetVersionInfo = true;
                parameter.logo = "";
                parameter.userdata = "";
                parameter.sn = "";
                parameter.authfile = "";
                parameter.isCut = true;
                parameter.triggertype = 0;
                parameter.devcode = devcode;
                parameter.nProcessType = 7;
                parameter.nSetType = 1;
                parameter.lpFileName = selectPath;
                parameter.isSaveCut = true;
                parameter.cutSavePath = "";
                // A stored main id of 2 turns on auto classification limited to ID cards. A stored
                // 3000 sends 1034 instead. Any other value is sent as stored.
                if (SharedPreferencesHelper.getInt( getApplicationContext(), "nMainId", 2) == 2) {
                    parameter.isAutoClassify = true;
                    parameter.isOnlyClassIDCard = true;
                } else if (SharedPreferencesHelper.getInt( getApplicationContext(), "nMainId", 2) == 3000) {
                    parameter.nMainID = 1034;
                }
                try {
                    ResultMessage result = recogBinder.getRecogResult(parameter);
                    
                    
                    // Success needs the first three return codes to be 0 and ReturnRecogIDCard to
                    // be positive. Otherwise a single message is built from the first failing
                    // code, checked in this order.
                    if (result.ReturnAuthority != 0
                            || result.ReturnInitIDCard != 0
                            || result.ReturnLoadImageToMemory != 0
                            || result.ReturnRecogIDCard <= 0) {
                        
                        String exception = "";
                        // Most messages append the failing code; for example, a ReturnAuthority of
                        // 5 gives the exception1 text followed by 5. A ReturnRecogIDCard of -6 is
                        // the only case that shows exception9 with no code appended.
                        if (result.ReturnAuthority == -100000) {
                            exception = getString(R.string.exception) + result.ReturnAuthority;
                        } else if (result.ReturnAuthority != 0) {
                            exception = getString(R.string.exception1)+ result.ReturnAuthority;
                        } else if (result.ReturnInitIDCard != 0) {
                            exception = getString(R.string.exception2) + result.ReturnInitIDCard;
                        } else if (result.ReturnLoadImageToMemory != 0) {
                            if (result.ReturnLoadImageToMemory == 3) {
                                exception = getString(R.string.exception3) + result.ReturnLoadImageToMemory;
                            } else if (result.ReturnLoadImageToMemory == 1) {
                                exception = getString(R.string.exception4) + result.ReturnLoadImageToMemory;
                            } else {
                                exception = getString(R.string.exception5) + result.ReturnLoadImageToMemory;
                            }
                        } else if (result.ReturnRecogIDCard <= 0) {
                            if (result.ReturnRecogIDCard == -6) {
                                exception = getString(R.string.exception9);
                            } else {
                                exception = getString(R.string.exception6) + result.ReturnRecogIDCard;
                            }
                        }
                        // The local variable shadows the field, so the field is assigned through
                        // the outer instance.
                        ShowResultsMateActivity.this.exception = exception;
                        // The error is stored and toasted, but showInfo is not called, so the form
                        // keeps its previous contents.
                        ToastUtils.showSingleToast(exception);
                        
                        return;
                    }
                    // Joins each non-null field as "name:value," starting at index 1, so index 0
                    // never appears. For names N0..N3 with values v0, v1, null, v3, the text
                    // becomes "N1:v1,N3:v3,".
                    String[] fieldNames = result.GetFieldName;
                    String[] fieldValues = result.GetRecogResult;
                    String resultText = "";
                    for (int j = 1; j < fieldNames.length; j++) {
                        if (fieldValues[j] != null) {
                            if(!TextUtils.isEmpty(resultText)){
                                resultText += fieldNames[j] + ":"
                                        + fieldValues[j] + ",";
                            }else {
                                resultText = fieldNames[j] + ":"
                                        + fieldValues[j] + ",";
                            }
                        }
                    }
                    String firstPath = selectPath;
                    // When the path has no ".jpg", the whole path is used as the base. The
                    // resulting value is never used.
                    int jpgIndex = firstPath.indexOf(".jpg");
                    String cutPath = (jpgIndex >= 0 ? firstPath.substring(0, jpgIndex) : firstPath) + "Cut.jpg";
                    // The text, a cleared error and the imported path are set the same way a scan
                    // result sets them, so showInfo treats both sources alike.
                    recogResult = resultText;
                    exception = "";
                    fullPagePath = selectPath;
                    showInfo();

                } catch (Exception e) {
                    // Any exception during recognition is printed and its text toasted. finally
                    // still unbinds.
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    if (recogBinder != null)
                        unbindService(this);
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key code, so no key reaches the default handling. Back closes the
        // screen only on its first event and ignores held-key repeats.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    finish();
                }
                break;
        }
        return true;
    }
    /**
     * Checks the form in display order and stops at the first problem with a toast.
     * addOrUpdateCust runs only when every check passes.
     */
    private void judgeInfo() {
        if (Util.toStringUtil(etName).isEmpty()) {
            ToastUtils.showSingleToast("请填写配偶姓名");
            return;
        }
        if (Util.toStringUtil(etSfz).isEmpty()) {
            ToastUtils.showSingleToast("请填写配偶身份证号");
            return;
        }
        if (spinnnerSex.getSelectedItem().toString().isEmpty()) {
            ToastUtils.showSingleToast("请填写配偶性别");
            return;
        }
        // An unchosen birthday is recognised only by the literal placeholder "请选择", so any other
        // text passes this check.
        if ("请选择".equals(Util.toStringUtil(tvBirthday))) {
            ToastUtils.showSingleToast("请选择配偶出生日期");
            return;
        }
        if (Util.toStringUtil(etAdd).isEmpty()) {
            ToastUtils.showSingleToast("请填写配偶住址");
            return;
        }
        if (Util.toStringUtil(etWorkplc).isEmpty()) {
            ToastUtils.showSingleToast("请填写配偶工作单位");
            return;
        }
        if (Util.toStringUtil(etPhone).isEmpty()) {
            ToastUtils.showSingleToast("请填写配偶手机号");
            return;
        }
        // Validity is decided by phoneflag rather than a fresh check, so it reflects what the text
        // watcher and focus listener last computed.
        if (!phoneflag){
            ToastUtils.showSingleToast("配偶手机号格式有误");
            return;
        }

        addOrUpdateCust();
    }

    /**
     * 发送网络请求，新增/修改客户
     */
    private void addOrUpdateCust() {
        // The callback dismisses this progress dialog on a network error, and through finally
        // after every response it handles.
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
                    Log.e("mate_response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when success, info or id is missing. A reply
                    // lacking any of them ends in the catch with the exception text toasted.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    String id = jsonObject.getString("id");
                    // For success "1" only the presence of "data" is checked; its content is not
                    // read, and parseResponseData receives the id field. The returns for "9" and
                    // "10" still pass through finally, so the dialog is dismissed then too.
                    switch (success) {
                        case "1":
                            if (jsonObject.has("data")) {
                                parseResponseData(id);
                            } else {
                                ToastUtils.showSingleToast("数据有误");
                            }
                            break;
                        case "9":
                            Utils.showDialogHint(ShowResultsMateActivity.this, info);
                            return;
                        case "10":
                            Utils.forceUpdate(ShowResultsMateActivity.this, response);
                            return;
                        default:
                            ToastUtils.showSingleToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    dismissProgressDialog();
                }
            }
        };

        EmployeeBean employeeBean = Utils.getEmployee(ShowResultsMateActivity.this);
        String TOKEN = employeeBean.getTOKEN();
        String EMPLOYEE_CODE = employeeBean.getEMPLOYEE_CODE();
        String  genderCode = "1";
        // Matches the spinner's displayed text against each dictionary value and sends the key of
        // the last match. With no match the default "1" stays; for example, an entry whose value
        // equals the selected text and whose key is "2" sends "2".
        for (int i = 0; genderCdlist != null && i < genderCdlist.size(); i++) {
            if (genderCdlist.get(i).getValue().equals(spinnnerSex.getSelectedItem().toString())) {
                genderCode = genderCdlist.get(i).getKey();
            }
        }
        // Customer fields are sent straight from custbean, while the rl_ fields carry the spouse's
        // form values.
        PostFormBuilder build = OkHttpUtils.post().url(ConfigNew.ADDORUPDATECUST)
                .addHeader("TOKEN", TOKEN)
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", EMPLOYEE_CODE)
                .addParams("certNo", custbean.getCertNo())
                .addParams("cstNm", custbean.getCstNm())
                .addParams("cstId", custbean.getCstId())
                .addParams("genderCd", custbean.getGenderCd())
                .addParams("birthday", custbean.getBirthday())
                .addParams("idAddr", custbean.getIdAddr())
                .addParams("mp1", custbean.getMp1())
                .addParams("postAddr", custbean.getPostAddr())
                .addParams("marStsCd", custbean.getMarStsCd())
                .addParams("cstRlTyp", custbean.getCstRlTyp())
                .addParams("rl_rlNm",Util.toStringUtil(etName))
                .addParams("rl_certNo",Util.toStringUtil(etSfz))
                .addParams("rl_genderCd",genderCode)
                .addParams("rl_birthday",Util.toStringUtil(tvBirthday.getText().toString()))
                .addParams("rl_idAddr",Util.toStringUtil(etAdd))
                .addParams("rl_mp",Util.toStringUtil(etPhone))
                .addParams("rl_workPlc",Util.toStringUtil(etWorkplc));
        // Each image is attached under the "files" part only when its path is non-empty. A
        // matching name parameter is built from the person's name plus ".jpg".
        if (!TextUtils.isEmpty(custbean.getCertPic())) {
            build.addFile("files", "certPic", new File(custbean.getCertPic())).addParams("certPic", custbean.getCstNm()+".jpg");
        }
        if (!TextUtils.isEmpty(fullPagePath)) {
            build.addFile("files", "rl_certPic", new File(fullPagePath)).addParams("rl_certPic",Util.toStringUtil(etName)+".jpg");
        }
        // All three timeouts are 5 * 60 * 1000 = 300000 ms, that is, five minutes.
        build.build().connTimeOut(5* 60 * 1000).readTimeOut(5* 60 * 1000).writeTimeOut(5* 60 * 1000).execute(callback);
    }

    private void parseResponseData(String id) {
        // For kind "info" or "list" the screen ends with result 4113 and a success toast.
        // Otherwise it opens ProjectBasicInfoActivity with the returned id as both cstId and id.
        if ("info".equals(kind)||"list".equals(kind)){
            setResult(4113,new Intent());
            finish();
            ToastUtils.showSingleToast("修改成功");
        }else {
            Intent intent = new Intent(this, ProjectBasicInfoActivity.class);
            intent.putExtra("entrance", "addorshowenrenace");
            intent.putExtra("cstNm",custbean.getCstNm());
            intent.putExtra("cstId",id);
            intent.putExtra("prjid","");
            intent.putExtra("certNo",custbean.getCertNo());
            intent.putExtra("id",id);
            intent.putExtra("addorupdate",addorupdate);
            // onActivityResult does not check request code 4100; only a 4101 result code from that
            // screen is acted on, and it is forwarded.
            startActivityForResult(intent, 4100);
        }
    }

    private void showChooseDialog() {
        // Offers scan or import. Both start CameraIdCardActivity with the current type, and their
        // results come back through onActivityResult.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        ActionSheetDialog sheetDialog = actionSheetDialog.setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("扫描识别",
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                CameraIdCardActivity.goActivity(mActivity, CameraIdCardActivity.RecogType.SCAN, type);
                            }
                        })
                .addSheetItem("导入识别",
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                CameraIdCardActivity.goActivity(mActivity, CameraIdCardActivity.RecogType.IMPORT, type);
                            }
                        });
        sheetDialog.show();
        // 埋点统计：按实际类型上报显示事件
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) (Object) sheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) sheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) sheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) sheetDialog);
        }
    }

    private void showInfo() {
        // An error takes precedence: when exception is non-empty, only it is shown and the form is
        // left untouched.
        if(!TextUtils.isEmpty(exception)){
            ToastUtils.showSingleToast(exception);
        }else if(!TextUtils.isEmpty(recogResult)){
           
            // Fields are placed by position, not by name: index 0 is the name, 1 the sex, 3 the
            // birthday, 4 the address and 5 the card number, and index 2 is ignored. A null field
            // skipped in recogConn shifts every later field to a lower position. The trailing
            // comma yields no empty entry, because split drops trailing empty strings.
            String[] values = recogResult.split(",");
            for (int i = 0; i < values.length; i++) {
                // The -1 limit keeps an empty value after the colon, which is then skipped. An
                // entry with no colon ends the whole method, so the image step below is skipped as
                // well.
                String[] valueInField = values[i].split(":", -1);
                if (valueInField.length <= 1) {
                    return;
                } else if(TextUtils.isEmpty(valueInField[1])){
                    continue;
                }
                switch (i) {
                    case 0://姓名
                        etName.setText(Util.toStringUtil(valueInField[1]));
                        break;
                    case 1://性别
                        // 男 selects index 0 and 女 selects index 1. Any other text leaves the
                        // selection unchanged.
                        if( "男".equals(valueInField[1]) ){
                            spinnnerSex.setSelection(0);
                        }
                        if( "女".equals(valueInField[1]) ){
                            spinnnerSex.setSelection(1);
                        }
                        break;
                    case 3://出生日期
                        tvBirthday.setText(Util.toStringUtil(valueInField[1]));
                        break;
                    case 4://地址
                        etAdd.setText(Util.toStringUtil(valueInField[1]));
                        break;
                    case 5://身份证号
                        etSfz.setText(Util.toStringUtil(valueInField[1]));
                        break;

                }
            }
            // The card image is compressed and then shown in mateIv. The filter leaves out empty
            // paths and GIFs.
            if(!TextUtils.isEmpty(fullPagePath)){
                Luban.with(mActivity)
                        .load(fullPagePath)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onSuccess(File file) {
                        // The compressed file arrives asynchronously, so the activity is checked
                        // before loading. With both Glide caches off, every load reads the file
                        // anew.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            Glide.with(mActivity)
                                    .load( file)
                                    .placeholder(R.drawable.ic_photo_loading)
                                    .error(R.drawable.ic_photo_loading)
                                    .diskCacheStrategy( DiskCacheStrategy.NONE  )
                                    .skipMemoryCache( true )
                                    .into(mateIv);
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
}
