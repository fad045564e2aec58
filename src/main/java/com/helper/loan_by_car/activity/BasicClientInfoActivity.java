/*
 * Collects a customer's identity and contact data, or in a second mode the spouse's, and saves it
 * with form posts. In client mode, the name and ID number passed in are locked and checked by the
 * server. The reply fills the form, loads the marital and gender dictionaries, and picks a Save or
 * Next button by marital code. Next reopens this activity in spouse mode via startSelf, carrying
 * the client bean, spouse bean and gender list, and spouse mode saves both together. An ID photo
 * is scanned or imported, recognized through RecogService and parsed into the fields; fullPagePath
 * keeps the image that is uploaded.
 */
package com.helper.loan_by_car.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.SharedPreferencesHelper;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.helper.loan_by_car.bean.KeyValueBean;
import com.helper.loan_by_car.utils.TimeUtils;
import com.helper.usedcar.base.BaseActivityNew;
import com.kernal.passportreader.sdk.CameraIdCardActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.MateInfoBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kernal.idcard.android.RecogParameterMessage;
import kernal.idcard.android.RecogService;
import kernal.idcard.android.ResultMessage;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基个人本信息
 */
public class BasicClientInfoActivity extends BaseActivityNew {
    @InjectView(R.id.etName)
    EditText etName;
    @InjectView(R.id.etIdCardNo)
    EditText etIdCardNo;
    @InjectView(R.id.tvStartTime)
    TextView tvStartTime;
    @InjectView(R.id.tvEndTime)
    TextView tvEndTime;
    @InjectView(R.id.tvGender)
    TextView tvGender;
    @InjectView(R.id.tvBirthOfDate)
    TextView tvBirthOfDate;
    @InjectView(R.id.etLocation)
    EditText etLocation;
    @InjectView(R.id.etPhoneNo)
    EditText etPhoneNo;
    @InjectView(R.id.etMailingAddress)
    EditText etMailingAddress;
    @InjectView(R.id.tvMaritalStatus)
    TextView tvMaritalStatus;

    @InjectView(R.id.btnNextStep)
    Button btnNextStep;

    @InjectView(R.id.llStartTime)
    LinearLayout llStartTime;
    @InjectView(R.id.ivStartTime)
    ImageView ivStartTime;
    @InjectView(R.id.llEndTime)
    LinearLayout llEndTime;
    @InjectView(R.id.ivEndTime)
    ImageView ivEndTime;
    @InjectView(R.id.rlMaritalStatus)
    RelativeLayout rlMaritalStatus;
    @InjectView(R.id.llBirthDay)
    LinearLayout llBirthDay;

    /**
     * Filled in initView with the two ID-validity rows, their arrow icons and their date fields.
     * setCanEdit walks these sets to enable the rows together.
     */
    Set<TextView> tvTimeSet = new HashSet<>();
    Set<ImageView> ivSet = new HashSet<>();
    Set<LinearLayout> llSet = new HashSet<>();

    /**
     * Set when RecogService connects and cleared on disconnect. The finally block of
     * onServiceConnected unbinds only while it is non-null.
     */
    RecogService.recogBinder recogBinder;
    static final String[] PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.INTERNET,
    };
    /**
     * Path of the imported or captured image. It is resolved in onActivityResult before binding
     * and handed to recognition as lpFileName.
     */
    private String selectPath;
    /**
     * Copied from selectPath only after a successful recognition. It is the file uploaded as the
     * photo, is passed on by btnNext as the client's certPic, and is deleted by goBack.
     */
    private String fullPagePath;
    /**
     * Comma-joined "name:value," pairs built from the recognition result and split again by
     * setClientData.
     */
    private String recogResult;
    /**
     * Reset to "" on each successful recognition. When it is non-empty, showInfo toasts it instead
     * of filling the form.
     */
    private String exception;
    private String devcode = Devcode.devcode;
    /**
     * Passed unchanged to CameraIdCardActivity.goActivity for both the scan and the import choice.
     */
    private String type = "me";
    private TimePickerView pvTime;
    private OptionsPickerView optionsPickerView;
    private List<KeyValueBean> sexList = new ArrayList<KeyValueBean>();//性别
    /**
     * Marital status dictionary from the customer check. The picker options are built from it in
     * list order, so a picker index is also an index into this list.
     */
    private List<DictionaryBean> dictionaryBeanList;
    /**
     * Gender dictionary, taken from the server in client mode or from the "sex_list" extra in
     * spouse mode. The gender row opens a picker only when this list is non-empty.
     */
    private List<DictionaryBean> genderCdlist = new ArrayList<>();
    private DictionaryBean selectMarSts;
    /**
     * Marital code sent as marStsCd. It is seeded from the server's record and replaced when the
     * user picks from the marital picker.
     */
    private String selectMarsStsCd;//选中的结婚状况
    /**
     * Starts as an empty bean. parseResponseData replaces it (with null when the reply has no
     * cstBscInfo), and so does the "intent_cust" extra in spouse mode. btnNext builds a new one
     * from the passed name and ID if it is null.
     */
    private CustBean custbean = new CustBean();
    /**
     * Set only when the customer check reply contains mateInfo. btnNext then forwards it to
     * prefill the spouse screen.
     */
    private MateInfoBean mateInfoBean;
    private EmployeeBean employeeBean;
    private String clientName;
    private String clientNo;
    /**
     * The server's cstId, or null; addOrUpdateCust sends it as cstId.
     */
    private String customerId;
    /**
     * Assigned only when the reply carries cstRlTyp; otherwise it keeps its earlier value.
     */
    private String cstRlTyp;
    /**
     * Chooses client mode (true) or spouse mode (false). It is read with a default of true.
     */
    private boolean isFirst;
    /**
     * Read from the "type" extra and passed on unchanged when btnNext opens the spouse screen.
     */
    private int intent_type;
    @InjectView(R.id.llMailAddrAndMaritalStatus)
    LinearLayout llMailAddrAndMaritalStatus;//邮寄地址,结婚状态
    @InjectView(R.id.flTakePhoto)
    FrameLayout flTakePhoto;
    @InjectView(R.id.ivIdCard)
    ImageView ivIdCard;
    @InjectView(R.id.ivTakePhoto)
    ImageView ivTakePhoto;
    @InjectView(R.id.tvTakePhoto)
    TextView tvTakePhoto;
    @InjectView(R.id.rlGender)
    RelativeLayout rlGender;
    @InjectView(R.id.llIDCardDuration)
    LinearLayout llIDCardDuration;

    @Override
    public void initToolBar() {
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        // The back arrow goes through goBack, so a recognized image file is deleted before the
        // activity finishes.
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

    }

    @Override
    public void initView() {
        // setCanEdit, called from initData, iterates these sets, so they must be filled first. The
        // two pickers built below are likewise needed by onViewClick and the picker callbacks.
        llSet.add(llStartTime);
        llSet.add(llEndTime);
        ivSet.add(ivStartTime);
        ivSet.add(ivEndTime);
        tvTimeSet.add(tvStartTime);
        tvTimeSet.add(tvEndTime);
        initTimePiker();
        initPickerOptonView();
    }

    @Override
    public void initData() {
        // Supplies the TOKEN and EMPLOYEE_CODE headers for the customer check and the client save.
        employeeBean = Utils.getEmployee(this);
        Intent intent = getIntent();
        isFirst = intent.getBooleanExtra("is_first", true);
        intent_type = intent.getIntExtra("type", 0);
        // Enables the date rows in both modes; in spouse mode the validity rows are hidden a few
        // lines later anyway.
        setCanEdit();
        // Client mode: the caller fixes the name and ID number, so both fields are disabled. The
        // server lookup runs only when both values are non-empty.
        if (isFirst) {
            clientName = intent.getStringExtra("client_name");
            clientNo = intent.getStringExtra("client_id");
            etName.setEnabled(false);
            etIdCardNo.setEnabled(false);
            etName.setText(clientName);
            etIdCardNo.setText(clientNo);
            mCommonToolbar.setCenterTitle("客户基础资料");
            if (!TextUtils.isEmpty(clientName) && !TextUtils.isEmpty(clientNo)) {
                getClientInfo(clientNo, clientName);
            }
        } else {
            mCommonToolbar.setCenterTitle("配偶信息");
            // Spouse mode: the client bean from the first screen replaces the default one. A
            // missing extra leaves custbean null.
            custbean = (CustBean) intent.getSerializableExtra("intent_cust");
            MateInfoBean mateInfo = (MateInfoBean) intent.getSerializableExtra("bundle_bean");
            genderCdlist = (List<DictionaryBean>) intent.getSerializableExtra("sex_list");
            // The ID-validity rows and the mailing-address and marital-status container are hidden
            // for the spouse. Name and ID number become editable, since the spouse's values are
            // typed here.
            llIDCardDuration.setVisibility(View.GONE);
            llMailAddrAndMaritalStatus.setVisibility(View.GONE);
            etName.setEnabled(true);
            etName.setHint(R.string.input_name);
            etIdCardNo.setEnabled(true);
            etIdCardNo.setHint(R.string.input_id_no);
            setMateInfoData(mateInfo);
            // Sets the Save listener even when the mate extra is null and setMateInfoData returns
            // early.
            btnSave();
        }
    }

    /**
     * Copies a prefetched spouse record into the form. Optional values are skipped when they are
     * empty or equal to the text "null", so those fields keep their hints. Name and ID number are
     * set as given.
     */
    private void setMateInfoData(MateInfoBean mateInfoBean) {
        if (mateInfoBean == null)
            return;
        etName.setText(mateInfoBean.getRlNm());
        etIdCardNo.setText(mateInfoBean.getCertNo());
        String genderCdNm = mateInfoBean.getGenderCdNm();
        if (!TextUtils.isEmpty(genderCdNm) && !TextUtils.equals("null", genderCdNm)) {
            tvGender.setText(genderCdNm);
        }
        String birthday = mateInfoBean.getBirthday();
        if (!TextUtils.isEmpty(birthday) && !TextUtils.equals("null", birthday)) {
            tvBirthOfDate.setText(birthday);
        }
        String idAddr = mateInfoBean.getIdAddr();
        if (!TextUtils.isEmpty(idAddr) && !TextUtils.equals("null", idAddr)) {
            etLocation.setText(idAddr);
        }
        String mp = mateInfoBean.getMp();
        if (!TextUtils.isEmpty(mp) && !TextUtils.equals("null", mp)) {
            etPhoneNo.setText(mateInfoBean.getMp());
        }
        // Shows the stored photo when certPic is non-empty, and otherwise the take-photo
        // placeholder.
        setPicImageView(mateInfoBean.getCertPic());
        btnSave();
    }

    /**
     * Switches between the loaded ID image and the take-photo placeholder; loadUrl sets the same
     * visibility itself as well.
     */
    private void setPicImageView(String certPic) {
        if (!TextUtils.isEmpty(certPic)) {
            ivIdCard.setVisibility(View.VISIBLE);
            ivTakePhoto.setVisibility(View.GONE);
            loadUrl(certPic);
        } else {
            ivIdCard.setVisibility(View.GONE);
            ivTakePhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the ID-validity rows tappable, shows their arrow icons and puts the "please select"
     * hint on both date fields.
     */
    private void setCanEdit() {
        String hintInfo = getString(R.string.please_select);
        for (LinearLayout ll : llSet) {
            ll.setClickable(true);
        }
        for (ImageView iv : ivSet) {
            iv.setVisibility(View.VISIBLE);
        }
        for (TextView tv : tvTimeSet) {
            tv.setHint(hintInfo);
        }
    }

    /**
     * Builds the launch intent for either mode. Client mode gets only the name and ID number;
     * spouse mode gets the spouse bean, client bean and gender list. Values needed only by the
     * other mode are not put.
     */
    public static void startSelf(Context context, int intent_type, String clientName, String clientID,
                                 boolean isFirst, MateInfoBean mateInfoBean, CustBean custBean, List<DictionaryBean> genderCdlist) {
        Intent intent = new Intent(context, BasicClientInfoActivity.class);
        intent.putExtra("type", intent_type);
        intent.putExtra("is_first", isFirst);
        if (isFirst) {
            intent.putExtra("client_name", clientName);
            intent.putExtra("client_id", clientID);
        } else {
            intent.putExtra("bundle_bean", mateInfoBean);
            intent.putExtra("intent_cust", custBean);
            // The cast succeeds only for a serializable list type such as the ArrayList built in
            // getClientInfo. The beans are read back with getSerializableExtra, so they must be
            // Serializable too.
            intent.putExtra("sex_list", (Serializable) genderCdlist);

        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_client_info;
    }

    // 初始化识别线程
    public ServiceConnection recogConn = new ServiceConnection() {
        // Runs one recognition as soon as the service binds, on the main thread where connection
        // callbacks arrive. It fills the request from shared preferences and selectPath. A
        // successful result becomes recogResult and goes to showInfo; a failure toasts the first
        // failing status. The service is unbound in every case.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            recogBinder = (RecogService.recogBinder) iBinder;

            RecogParameterMessage recogMessage = new RecogParameterMessage();
            recogMessage.nTypeLoadImageToMemory = 0;//不用动
            // The recognition type comes from the "nMainId" preference, defaulting to 2. The same
            // key is read again below to choose extra settings, and onActivityResult copies it
            // into RecogService.nMainID before binding.
            recogMessage.nMainID = SharedPreferencesHelper.getInt(getApplicationContext(),
                    "nMainId", 2);//识别类型id 不用改动
            recogMessage.nSubID = null;//暂时不用管
            recogMessage.GetSubID = true;//暂时不用动
            recogMessage.GetVersionInfo = true;//是否输出版本信息
            recogMessage.logo = "";//logo 不用动
            recogMessage.userdata = "";//用户数据	 不用动
            recogMessage.sn = "";//证件sn 不要动
            recogMessage.authfile = "";//不用管
            recogMessage.isCut = true;
            recogMessage.triggertype = 0;//不用动
            recogMessage.devcode = devcode;//设备code
            recogMessage.nProcessType = 7;
            recogMessage.nSetType = 1;
            recogMessage.lpFileName = selectPath;//待识别图片路径
            recogMessage.isSaveCut = false;
            // A stored 2 turns on automatic classification limited to ID cards. A stored 3000
            // replaces nMainID with 1034. Any other value keeps the preference value as read.
            if (SharedPreferencesHelper.getInt(getApplicationContext(),
                    "nMainId", 2) == 2) {
                recogMessage.isAutoClassify = true;//识别身份证是否开启自动识别
                recogMessage.isOnlyClassIDCard = true;//开启自动识别后 是否只识别身份证
            } else if (SharedPreferencesHelper.getInt(getApplicationContext(),
                    "nMainId", 2) == 3000) {
                recogMessage.nMainID = 1034;
            }
            try {
                ResultMessage result = recogBinder.getRecogResult(recogMessage);
                // Success needs the authority, init and image-load statuses all at zero and a
                // positive recognition status. Anything else falls to the message branch.
                if ((result.ReturnAuthority == 0)
                        && (result.ReturnInitIDCard == 0)
                        && (result.ReturnLoadImageToMemory == 0)
                        && (result.ReturnRecogIDCard > 0)) {
                    String[] name = result.GetFieldName;
                    String[] info = result.GetRecogResult;
                    String cardinfo = "";
                    // Index 0 is skipped and null values are left out entirely, so later fields
                    // move up in the string. Example: names [n0, n1, n2, n3] with values [v0, a,
                    // null, c] give "n1:a,n3:c,", and setClientData then finds n3's value at
                    // position 1.
                    for (int i = 1; i < name.length; i++) {
                        if (info[i] != null) {
                            if (!cardinfo.equals("")) {
                                cardinfo = cardinfo + name[i] + ":" + info[i] + ",";
                            } else {
                                cardinfo = name[i] + ":" + info[i] + ",";
                            }
                        }
                    }
                    recogResult = cardinfo;
                    exception = "";
                    // Only a successful recognition replaces fullPagePath, so a failed attempt
                    // keeps the earlier photo for upload.
                    fullPagePath = selectPath;
                    showInfo();
                } else {
                    // The message reports the first failing status, checked in the order
                    // authority, init, image load, recognition. Example: authority 0 and init 5
                    // give the exception2 text followed by "5". Authority -100000 has its own
                    // text, load statuses 3 and 1 have their own, and recognition -6 gets a text
                    // without the code.
                    String msg = "";
                    if (result.ReturnAuthority == -100000) {
                        msg = getString(R.string.exception) + result.ReturnAuthority;
                    } else if (result.ReturnAuthority != 0) {
                        msg = getString(R.string.exception1) + result.ReturnAuthority;
                    } else if (result.ReturnInitIDCard != 0) {
                        msg = getString(R.string.exception2) + result.ReturnInitIDCard;
                    } else if (result.ReturnLoadImageToMemory != 0) {
                        if (result.ReturnLoadImageToMemory == 3) {
                            msg = getString(R.string.exception3) + result.ReturnLoadImageToMemory;
                        } else if (result.ReturnLoadImageToMemory == 1) {
                            msg = getString(R.string.exception4) + result.ReturnLoadImageToMemory;
                        } else {
                            msg = getString(R.string.exception5) + result.ReturnLoadImageToMemory;
                        }
                    } else if (result.ReturnRecogIDCard <= 0) {
                        if (result.ReturnRecogIDCard == -6) {
                            msg = getString(R.string.exception9);
                        } else {
                            msg = getString(R.string.exception6) + result.ReturnRecogIDCard;
                        }
                    }
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                // Any exception from the binder call or the result handling ends in the generic
                // recognition-failed toast.
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.recognized_failed), Toast.LENGTH_SHORT).show();
            } finally {
                // Unbinding after each recognition means the next import binds the service again
                // and gets a new onServiceConnected call.
                if (recogBinder != null) {
                    mActivity.unbindService(recogConn);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the binder marks the connection as gone.
            recogBinder = null;
        }
    };

    // 获取识别的信息
    public void setClientData() {
        // String.split drops the empty piece after the trailing comma, so "a:x,b:y," yields two
        // entries.
        String record[] = recogResult.split(",");
        for (int i = 0; i < record.length; i++) {
            // The limit -1 keeps an empty value, so "b:" becomes ["b", ""] and is skipped by
            // continue. An entry without a colon ends the whole loop through break.
            String oneInfo[] = record[i].split(":", -1);
            if (oneInfo.length <= 1) {
                break;
            }
            if (oneInfo[1] == null || oneInfo[1].isEmpty()) {
                continue;
            }
            // Mapping by position: entry 1 fills the gender, 3 the birth date, 4 the ID address
            // and 5 the ID number. With no null fields, "a:x,b:y,c:z," splits into
            // ["a:x","b:y","c:z"], so case 1 reads "y".
            switch (i) {
                case 1:
                    // Gender is shown only when the recognized value is exactly 男 or 女; any other
                    // text leaves the field unchanged.
                    if ("男".equals(oneInfo[1])) {
                        tvGender.setText(oneInfo[1]);
                    }
                    if ("女".equals(oneInfo[1])) {
                        tvGender.setText(oneInfo[1]);
                    }
                    break;
                case 3:
                    tvBirthOfDate.setText(Util.toStringUtil(oneInfo[1]));
                    break;
                case 4:
                    etLocation.setText(Util.toStringUtil(oneInfo[1]));
                    break;
                case 5:
                    etIdCardNo.setText(Util.toStringUtil(oneInfo[1]));

                    break;
                default:
                    break;
            }
        }
    }

    // 退出activity，删除识别的图片
    private void goBack() {
        // Deletes the recognized image when leaving, so it does not stay on storage. A missing
        // file is skipped, and the result of delete is ignored.
        if (fullPagePath != null && !fullPagePath.equals("")) {
            File fullPage = new File(fullPagePath);
            if (fullPage.exists()) {
                fullPage.delete();
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and goBack then removes the recognized image
        // as well.
        super.onBackPressed();
        goBack();
    }

    /**
     * One handler for all six tappable rows, wired through the view injector. The three date rows
     * open the shared time picker with their TextView as target. The two option rows reuse one
     * options picker, reloading its items on each tap, and open it only when their dictionary is
     * non-empty. The photo row offers scan or import.
     */
    @OnClick({R.id.rlMaritalStatus, R.id.flTakePhoto, R.id.llEndTime, R.id.llStartTime, R.id.rlGender, R.id.llBirthDay})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.llEndTime://结束时间
                pvTime.show(tvEndTime);
                break;
            case R.id.llBirthDay://出生日期
                pvTime.show(tvBirthOfDate);
                break;
            case R.id.llStartTime://开始时间
                pvTime.show(tvStartTime);
                break;
            case R.id.rlGender://性别
                if (genderCdlist != null && genderCdlist.size() > 0) {
                    optionsPickerView.setPicker(genderCdlist);
                    optionsPickerView.show(tvGender);
                }
                break;
            case R.id.rlMaritalStatus://婚姻状态
                if (dictionaryBeanList != null && dictionaryBeanList.size() > 0) {
                    // Values are copied in dictionary order, so the index onOptionsSelect receives
                    // is valid in dictionaryBeanList.
                    List<String> maritalStatus = new ArrayList<>();
                    for (DictionaryBean dictionaryBean : dictionaryBeanList) {
                        maritalStatus.add(dictionaryBean.getValue());
                    }
                    optionsPickerView.setPicker(maritalStatus);
                    optionsPickerView.show(tvMaritalStatus);
                }
                break;
            case R.id.flTakePhoto://身份证照片
                showChooseDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Import flow: the picked URI is resolved with FileUtils.getPath, and the service is bound
        // from a new thread. The connection callback still arrives on the main thread.
        if (requestCode == CameraIdCardActivity.REQUEST_IMPORT && resultCode == RESULT_OK) {
            android.net.Uri uri_pick = data.getData();

            selectPath = com.utils.FileUtils.getPath(mActivity, uri_pick);
            // Stored before binding so it is already in place when the service is created.
            RecogService.nMainID = SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId", 2);

            new Thread() {
                @Override
                public void run() {

                    RecogService.isRecogByPath = true;
                    Intent serviceintent = new Intent(mActivity, RecogService.class);
                    bindService(serviceintent, recogConn, BIND_AUTO_CREATE);
                }
            }.start();
        }
        // Scan flow: matched by result code alone, whatever the request code. The path is resolved
        // by this class's getPath, and the service is bound directly.
        if (resultCode == CameraIdCardActivity.RESULT_RECOG) {
            android.net.Uri uri_pick = data.getData();
            selectPath = getPath(mActivity, uri_pick);
            RecogService.nMainID = SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId", 2);
            RecogService.isRecogByPath = true;
            Intent serviceintent = new Intent(mActivity, RecogService.class);
            mActivity.bindService(serviceintent, recogConn, BIND_AUTO_CREATE);
        }

        // A result for request code 4113 closes this screen, whatever its result code.
        if (requestCode == 4113) {
            finish();
        }
    }

    /**
     * Turns the button into Save, replacing any earlier listener. Client mode requires a photo
     * first, either a recognized image or a certPic already on the server record, then posts the
     * client. Spouse mode posts client and spouse together.
     */
    private void btnSave() {
        btnNextStep.setText("保存");
        btnNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFirst) {
                    if (TextUtils.isEmpty(fullPagePath) && (custbean == null || TextUtils.isEmpty(custbean.getCertPic()))) {
                        ToastUtils.showToast("请上传身份证照片");
                        return;
                    }
                    addOrUpdateCust();
                } else {
                    addOrUpdateCustWithMate();
                }

            }
        });
    }

    /**
     * Turns the button into Next, which opens a second instance in spouse mode and leaves this one
     * on the back stack. The client photo passed on is fullPagePath. When no image was recognized,
     * certPic becomes null and the spouse save attaches no client photo.
     */
    private void btnNext() {
        btnNextStep.setText("下一步");
        btnNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (custbean == null) {
                    custbean = new CustBean();
                    custbean.setCstNm(clientName);
                    custbean.setCertNo(clientNo);
                }
                custbean.setCertPic(fullPagePath);
                BasicClientInfoActivity.startSelf(BasicClientInfoActivity.this, intent_type, "", "", false, mateInfoBean, custbean, genderCdlist);
            }
        });
    }

    // 以下婚姻状态需继续填写配偶信息
    private void setBtnByMarStatus(String code) {
        // These four codes lead to the spouse step; any other code, null included, gives Save.
        // Example: "21" gives Next and "1" gives Save.
        if ("3".equals(code) || "21".equals(code) || "22".equals(code) || "23".equals(code)) {
            btnNext();
        } else {
            btnSave();
        }

    }

    /**
     * 对客户进行校验并在校验之后获取字典数据
     *
     * @param certNo 证件号
     * @param cstNm  客户名称
     */
    private void getClientInfo(String certNo, String cstNm) {
        // Posts the name and ID number to the customer check. The callback stops early for status
        // "9" (hint dialog) and "10" (forced update) and toasts any status other than "1" or "3".
        // Otherwise it parses the dictionaries, client record and spouse record into a map for
        // parseResponseData. The finally block closes the progress dialog on every response path,
        // including the early returns; onError closes it itself.
        showDialog();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast toast = Toasty.normal(mActivity, getResources()
                        .getText(R.string.text_serverErr).toString());
                toast.show();
                dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("CHECK_CUSTresponse", response);
                    JSONObject json = new JSONObject(response);
                    // getString throws JSONException when "success" or "info" is missing, which
                    // ends in the catch block's toast.
                    String success = json.getString("success");
                    String info = json.getString("info");
                    if (success.equals("9")) {
                        Utils.showDialogHint(BasicClientInfoActivity.this, info);
                        return;
                    }
                    if (success.equals("10")) {
                        Utils.forceUpdate(BasicClientInfoActivity.this, response);
                        return;
                    }
                    if (!success.equals("1") && !success.equals("3")) {
                        Toast toast = Toasty.normal(BasicClientInfoActivity.this, StringUtils.isEmpty(info) ? "请求失败" : info);
                        toast.show();
                        return;
                    }
                    // Only the sections present in data are put in the map; parseResponseData
                    // reads missing ones as null.
                    if (json.has("data")) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        JSONObject table = json.getJSONObject("data");
                        if (table.has("marStsCd")) {
                            JSONArray marStsCds = table.getJSONArray("marStsCd");
                            List<DictionaryBean> beanList = new ArrayList<>();
                            // Entries missing "key" or "value" get "" for it, so dictionary
                            // entries hold "" rather than null.
                            for (int i = 0; i < marStsCds.length(); i++) {
                                DictionaryBean marStsBean = new DictionaryBean();
                                JSONObject jsonObject = marStsCds.getJSONObject(i);
                                if (jsonObject.has("key")) {
                                    marStsBean.setKey(jsonObject.getString("key"));
                                } else {
                                    marStsBean.setKey("");
                                }
                                if (jsonObject.has("value")) {
                                    marStsBean.setValue(jsonObject.getString("value"));
                                } else {
                                    marStsBean.setValue("");
                                }
                                beanList.add(marStsBean);
                            }
                            map.put("marStsCd", beanList);
                        }

                        if (table.has("genderCd")) {
                            JSONArray genderCds = table.getJSONArray("genderCd");
                            List<DictionaryBean> genderCdBeanList = new ArrayList<>();
                            for (int i = 0; i < genderCds.length(); i++) {
                                DictionaryBean genderCdsBean = new DictionaryBean();
                                JSONObject jsonObject = genderCds.getJSONObject(i);
                                if (jsonObject.has("key")) {
                                    genderCdsBean.setKey(jsonObject.getString("key"));
                                } else {
                                    genderCdsBean.setKey("");
                                }
                                if (jsonObject.has("value")) {
                                    genderCdsBean.setValue(jsonObject.getString("value"));
                                } else {
                                    genderCdsBean.setValue("");
                                }
                                genderCdBeanList.add(genderCdsBean);
                            }
                            map.put("genderCd", genderCdBeanList);
                        }

                        if (table.has("cstBscInfo")) {
                            JSONObject cstBscInfo = table.getJSONObject("cstBscInfo");
                            CustBean custBean = new CustBean();
                            // Missing client fields are stored as "", so the later emptiness
                            // checks treat them as blank.
                            if (cstBscInfo.has("cstTypCd")) {
                                custBean.setCstTypCd(cstBscInfo.getString("cstTypCd"));
                            } else {
                                custBean.setCstTypCd("");
                            }

                            if (cstBscInfo.has("cstNm")) {
                                custBean.setCstNm(cstBscInfo.getString("cstNm"));
                            } else {
                                custBean.setCstNm("");
                            }
                            if (cstBscInfo.has("certNo")) {
                                custBean.setCertNo(cstBscInfo.getString("certNo"));
                            } else {
                                custBean.setCertNo("");
                            }
                            if (cstBscInfo.has("cstId")) {
                                custBean.setCstId(cstBscInfo.getString("cstId"));
                            } else {
                                custBean.setCstId("");
                            }
                            if (cstBscInfo.has("certPic")) {
                                custBean.setCertPic(cstBscInfo.getString("certPic"));
                            } else {
                                custBean.setCertPic("");
                            }
                            if (cstBscInfo.has("genderCd")) {
                                custBean.setGenderCd(cstBscInfo.getString("genderCd"));
                            } else {
                                custBean.setGenderCd("");
                            }
                            if (cstBscInfo.has("genderCdNm")) {
                                custBean.setGenderCdNm(cstBscInfo.getString("genderCdNm"));
                            } else {
                                custBean.setGenderCdNm("");
                            }
                            if (cstBscInfo.has("birthday")) {
                                custBean.setBirthday(cstBscInfo.getString("birthday"));
                            } else {
                                custBean.setBirthday("");
                            }
                            if (cstBscInfo.has("homeAddr")) {
                                custBean.setHomeAddr(cstBscInfo.getString("homeAddr"));
                            } else {
                                custBean.setHomeAddr("");
                            }
                            if (cstBscInfo.has("mp1")) {
                                custBean.setMp1(cstBscInfo.getString("mp1"));
                            } else {
                                custBean.setMp1("");
                            }
                            if (cstBscInfo.has("postAddr")) {
                                custBean.setPostAddr(cstBscInfo.getString("postAddr"));
                            } else {
                                custBean.setPostAddr("");
                            }
                            if (cstBscInfo.has("marStsCd")) {
                                custBean.setMarStsCd(cstBscInfo.getString("marStsCd"));
                            } else {
                                custBean.setMarStsCd("");
                            }
                            if (cstBscInfo.has("idAddr")) {
                                custBean.setIdAddr(cstBscInfo.getString("idAddr"));
                            } else {
                                custBean.setIdAddr("");
                            }
                            if (cstBscInfo.has("cstRlTyp")) {
                                custBean.setCstRlTyp(cstBscInfo.getString("cstRlTyp"));
                                // The field is updated only when the key is present, so an earlier
                                // value survives otherwise.
                                cstRlTyp = cstBscInfo.getString("cstRlTyp");
                            } else {
                                custBean.setCstRlTyp("");
                            }
                            if (cstBscInfo.has("cstRlTypNm")) {
                                custBean.setCstRlTypNm(cstBscInfo.getString("cstRlTypNm"));
                            } else {
                                custBean.setCstRlTypNm("");
                            }
                            if (cstBscInfo.has("workAddr")) {
                                custBean.setWorkAddr(cstBscInfo.getString("workAddr"));
                            } else {
                                custBean.setWorkAddr("");
                            }
                            if (cstBscInfo.has("workPlc")) {
                                custBean.setWorkPlc(cstBscInfo.getString("workPlc"));
                            } else {
                                custBean.setWorkPlc("");
                            }
                            // The validity dates also need a non-empty value; otherwise "" is
                            // stored.
                            if (cstBscInfo.has("certValidSDt") && !StringUtils.isEmpty(cstBscInfo.getString("certValidSDt"))) {
                                custBean.setCertValidSDt(cstBscInfo.getString("certValidSDt"));
                            } else {
                                custBean.setCertValidSDt("");
                            }
                            if (cstBscInfo.has("certValidEDt") && !StringUtils.isEmpty(cstBscInfo.getString("certValidEDt"))) {
                                custBean.setCertValidEDt(cstBscInfo.getString("certValidEDt"));
                            } else {
                                custBean.setCertValidEDt("");
                            }
                            map.put("cstBscInfo", custBean);
                        }

                        if (table.has("mateInfo")) {
                            JSONObject mateInfo = table.getJSONObject("mateInfo");
                            // Stored in the field as well as the map because btnNext forwards it.
                            // Missing spouse fields are null here, unlike the "" used for client
                            // fields.
                            mateInfoBean = new MateInfoBean();
                            if (mateInfo.has("certPic")) {
                                mateInfoBean.setCertPic(mateInfo.getString("certPic"));
                            } else {
                                mateInfoBean.setCertPic(null);
                            }
                            if (mateInfo.has("mateId")) {
                                mateInfoBean.setMateId(mateInfo.getString("mateId"));
                            } else {
                                mateInfoBean.setMateId(null);
                            }
                            if (mateInfo.has("certNo")) {
                                mateInfoBean.setCertNo(mateInfo.getString("certNo"));
                            } else {
                                mateInfoBean.setCertNo(null);
                            }
                            if (mateInfo.has("workPlc")) {
                                mateInfoBean.setWorkPlc(mateInfo.getString("workPlc"));
                            } else {
                                mateInfoBean.setWorkPlc(null);
                            }
                            if (mateInfo.has("rlNm")) {
                                mateInfoBean.setRlNm(mateInfo.getString("rlNm"));
                            } else {
                                mateInfoBean.setRlNm(null);
                            }
                            if (mateInfo.has("genderCd")) {
                                mateInfoBean.setGenderCd(mateInfo.getString("genderCd"));
                            } else {
                                mateInfoBean.setGenderCd(null);
                            }
                            if (mateInfo.has("genderCdNm")) {
                                mateInfoBean.setGenderCdNm(mateInfo.getString("genderCdNm"));
                            } else {
                                mateInfoBean.setGenderCdNm(null);
                            }
                            if (mateInfo.has("birthday")) {
                                mateInfoBean.setBirthday(mateInfo.getString("birthday"));
                            } else {
                                mateInfoBean.setBirthday(null);
                            }
                            if (mateInfo.has("mp")) {
                                mateInfoBean.setMp(mateInfo.getString("mp"));
                            } else {
                                mateInfoBean.setMp(null);
                            }
                            if (mateInfo.has("idAddr")) {
                                mateInfoBean.setIdAddr(mateInfo.getString("idAddr"));
                            } else {
                                mateInfoBean.setIdAddr(null);
                            }
                            if (mateInfo.has("workAddr")) {
                                mateInfoBean.setWorkAddr(mateInfo.getString("workAddr"));
                            } else {
                                mateInfoBean.setWorkAddr(null);
                            }
                            map.put("mateInfo", mateInfoBean);
                        }
                        parseResponseData(map, cstNm, certNo);
                    } else {
                        Toast toast = Toasty.normal(BasicClientInfoActivity.this, "数据有误");
                        toast.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast toast = Toasty.normal(BasicClientInfoActivity.this, e.toString());
                    toast.show();
                } finally {
                    dismissDialog();
                }
            }
        };
        // These headers identify the employee and the app version; both save requests send the
        // same headers.
        OkHttpUtils.post().url(ConfigNew.CHECK_CUST)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("certNo", certNo)
                .addParams("cstNm", cstNm)
                .build()
                .execute(callback);

    }

    /**
     * 解析校验客户返回的信息
     *
     * @param table  解析后的数据
     * @param cstNm  客户名称
     * @param certNo 身份证号码
     */
    private void parseResponseData(Map<String, Object> table, String cstNm, String certNo) {
        // Absent map keys read as null. Without "genderCd" the gender picker stays closed. Without
        // "cstBscInfo", custbean and customerId become null, so nothing is filled and no button
        // listener is set here.
        dictionaryBeanList = (List<DictionaryBean>) table.get("marStsCd");
        genderCdlist = (List<DictionaryBean>) table.get("genderCd");
        custbean = (CustBean) table.get("cstBscInfo");
        MateInfoBean mateInfo = (MateInfoBean) table.get("mateInfo");
        customerId = custbean != null ? custbean.getCstId() : null;
        if (custbean != null) {//拿到数据
            etName.setText(custbean.getCstNm());
            etIdCardNo.setText(custbean.getCertNo());
            String gender = custbean.getGenderCdNm();
            // Seeded so that a save made without using the marital picker still sends the stored
            // code.
            selectMarsStsCd = custbean.getMarStsCd();
            // Only 男 or 女 are shown; any other gender name leaves the field as it is.
            if ("男".equals(gender)) {
                tvGender.setText(gender);
            }
            if ("女".equals(gender)) {
                tvGender.setText(gender);
            }
            String birthday = custbean.getBirthday();
            if (!TextUtils.isEmpty(birthday) && !TextUtils.equals(birthday, "null")) {
                tvBirthOfDate.setText(birthday);
            }
            String idAddr = custbean.getIdAddr();
            if (!TextUtils.isEmpty(idAddr) && !TextUtils.equals(idAddr, "null")) {
                etLocation.setText(idAddr);
            }
            String mp1 = custbean.getMp1();
            if (!TextUtils.isEmpty(mp1) && !TextUtils.equals(mp1, "null")) {
                etPhoneNo.setText(mp1);
            }
            String postAddr = custbean.getPostAddr();
            if (!TextUtils.isEmpty(postAddr) && !TextUtils.equals(postAddr, "null")) {
                etMailingAddress.setText(postAddr);
            }
            if (custbean.getCstId() != null) {
                String cstId = custbean.getCstId();
            }
            String certValidSDt = custbean.getCertValidSDt();
            String certValidEDt = custbean.getCertValidEDt();
            if (!TextUtils.isEmpty(certValidSDt) && !TextUtils.equals("null", certValidSDt)) {
                tvStartTime.setText(certValidSDt);
            }
            if (!TextUtils.isEmpty(certValidEDt) && !TextUtils.equals("null", certValidEDt)) {
                tvEndTime.setText(certValidEDt);
            }
            String marStsCd = custbean.getMarStsCd();
            // The button is chosen from the stored code before the loop below resolves the code's
            // display name.
            setBtnByMarStatus(marStsCd);
            // Looks up the display name for the server's marital status code. Without a
            // "marStsCd" dictionary in the response the list is null and no name is shown.
            for (int i = 0; dictionaryBeanList != null && i < dictionaryBeanList.size(); i++) {
                if (marStsCd.equals(dictionaryBeanList.get(i).getKey())) {
                    marStsCd = dictionaryBeanList.get(i).getKey();
                    tvMaritalStatus.setText(dictionaryBeanList.get(i).getValue());
                }
            }
            setPicImageView(custbean.getCertPic());
        }

    }

    /**
     * 选择身份证识别方式
     */
    private void showChooseDialog() {
        // Both items open the ID camera screen, in scan or import mode. The chosen image comes
        // back through onActivityResult.
        new ActionSheetDialog(this).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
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
                        }).show();
    }

    /**
     * Turns a content or file URI into a filesystem path. Content URIs are queried for the "_data"
     * column, and file URIs return their path. Any other scheme, an empty cursor or a failed query
     * returns null.
     */
    public static String getPath(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * 显示识别的信息
     */
    private void showInfo() {

        // A non-empty exception message takes precedence over the result, and an empty result does
        // nothing. Otherwise the fields are filled and the image is compressed for display.
        if (exception != null && !exception.equals("")) {
            Toast toast = Toast.makeText(mActivity, exception, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            if (recogResult == null || recogResult.equals("")) {
                return;
            }

            setClientData();
            if (fullPagePath != null && !fullPagePath.equals("")) {
                com.utils.luban.Luban.with(mActivity)
                        .load(fullPagePath)
                        .ignoreBy(100)
                        .filter(new com.utils.luban.CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // GIF files and empty paths are left out of compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new com.utils.luban.OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File pathFile) {
                                // Only the preview uses the compressed file; uploads still send
                                // fullPagePath.
                                loadPic(pathFile);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToast(e.getMessage());
                            }
                        }).launch();
            }
        }
    }

    /**
     * 加载图片
     *
     * @param pathFile 压缩后的图片文件
     */
    private void loadPic(File pathFile) {
        // The compression callback can arrive after the screen has closed, so loading is skipped
        // then. Disk and memory caching are off, so an image at a reused path is read again rather
        // than taken from a cache.
        if (mActivity != null && !mActivity.isFinishing()) {
            ivIdCard.setVisibility(View.VISIBLE);
            ivTakePhoto.setVisibility(View.INVISIBLE);
            Glide.with(mActivity)
                    .load(pathFile)
                    .placeholder(R.drawable.ic_photo_loading)
                    .error(R.drawable.ic_photo_loading)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivIdCard);
        }
    }

    /**
     * Same display steps as loadPic, but for a stored photo URL from the server.
     */
    private void loadUrl(String url) {
        if (mActivity != null && !mActivity.isFinishing()) {
            ivIdCard.setVisibility(View.VISIBLE);
            ivTakePhoto.setVisibility(View.INVISIBLE);
            Glide.with(mActivity)
                    .load(url)
                    .placeholder(R.drawable.ic_photo_loading)
                    .error(R.drawable.ic_photo_loading)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivIdCard);
        }
    }

    /**
     * 添加或修改客户
     */
    private void addOrUpdateCust() {
        // Posts the client form. Name and ID number come from the intent values, the marital code
        // from selectMarsStsCd and the gender from the shown text. The photo file is attached only
        // when one was recognized. Status "10" forces an update, and any status other than "1",
        // "9" and "10" is toasted. json.getString("id") throws when "id" is missing, which ends in
        // the catch toast.
        showDialog();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String success = json.getString("success");
                    String info = json.getString("info");
                    String id = json.getString("id");
                    switch (success) {
                        case "1":
                            if (json.has("data")) {

                            } else {
                                ToastUtils.showSingleToast("数据有误");
                            }
                            break;
                        case "9":

                            break;
                        case "10":
                            Utils.forceUpdate(mActivity, response);
                            break;
                        default:
                            ToastUtils.showSingleToast(StringUtils.isEmpty(info) ? "请求失败" : info);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    dismissDialog();
                }
            }
        };
        String token = employeeBean.getTOKEN();
        String employeeId = employeeBean.getEMPLOYEE_CODE();
        // Gender maps 男 to "1" and 女 to "2"; an empty or other value keeps the default "1".
        String genderCode = "1";
        if (tvGender.getText().toString().equals("男")) {
            genderCode = "1";
        } else if (tvGender.getText().toString().equals("女")) {
            genderCode = "2";
        }

        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(ConfigNew.ADDORUPDATECUST)
                .addHeader("TOKEN", token)
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeId)
                .addParams("certNo", clientNo)
                .addParams("cstNm", clientName)
                .addParams("cstId", customerId)
                .addParams("genderCd", genderCode)
                .addParams("birthday", tvBirthOfDate.getText().toString())
                .addParams("idAddr", etLocation.getText().toString())
                .addParams("mp1", etPhoneNo.getText().toString())
                .addParams("postAddr", etMailingAddress.getText().toString())
                .addParams("marStsCd", selectMarsStsCd)
                .addParams("cstRlTyp", cstRlTyp)
                .addParams("certValidSDt", tvStartTime.getText().toString())
                .addParams("certValidEDt", tvEndTime.getText().toString());
        // The image is sent as a "files" part named certPic, together with a certPic parameter
        // holding the client name plus ".jpg".
        if (!TextUtils.isEmpty(fullPagePath)) {
            postFormBuilder.addFile("files", "certPic", new File(fullPagePath))
                    .addParams("certPic", clientName + ".jpg");
        }

        // 300000 ms is five minutes, applied to each of connect, read and write.
        postFormBuilder.build()
                .connTimeOut(300000)
                .readTimeOut(300000)
                .writeTimeOut(300000)
                .execute(callback);
    }

    /**
     * 添加客户配偶信息
     */
    private void addOrUpdateCustWithMate() {
        // Posts client and spouse in one form. Client fields come from custbean as passed from the
        // first screen; spouse fields come from this form under rl_ names, with the same gender
        // mapping. The employee is read again through Utils.getEmployee rather than from the
        // field.
        showDialog();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("mate_response", response);
                    JSONObject json = new JSONObject(response);
                    String success = json.getString("success");
                    String info = json.getString("info");
                    String id = json.getString("id");
                    switch (success) {
                        case "1":
                            if (json.has("data")) {

                            } else {
                                ToastUtils.showSingleToast("数据有误");
                            }
                            break;
                        case "9":
                            Utils.showDialogHint(BasicClientInfoActivity.this.mActivity, info);
                            break;
                        case "10":
                            Utils.forceUpdate(mActivity, response);
                            break;
                        default:
                            // Unlike the client save, this default case toasts info even when it
                            // is empty.
                            ToastUtils.showSingleToast(info);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                } finally {
                    dismissDialog();
                }
            }
        };
        EmployeeBean employee = Utils.getEmployee(mActivity);
        String token = employee.getTOKEN();
        String employeeId = employee.getEMPLOYEE_CODE();
        String genderCode = "1";
        if (tvGender.getText().toString().equals("男")) {
            genderCode = "1";
        } else if (tvGender.getText().toString().equals("女")) {
            genderCode = "2";
        }

        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(ConfigNew.ADDORUPDATECUST)
                .addHeader("TOKEN", token)
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", employeeId)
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
                .addParams("rl_rlNm", etName.getText().toString())
                .addParams("rl_certNo", etIdCardNo.getText().toString())
                .addParams("rl_genderCd", genderCode)
                .addParams("rl_birthday", tvBirthOfDate.getText().toString())
                .addParams("rl_idAddr", etLocation.getText().toString())
                .addParams("rl_mp", etPhoneNo.getText().toString())
                .addParams("rl_workPlc", etMailingAddress.getText().toString());
        // The client photo path is the fullPagePath that btnNext stored in custbean. The spouse
        // photo is this screen's own fullPagePath.
        if (!TextUtils.isEmpty(custbean.getCertPic())) {
            postFormBuilder.addFile("files", "certPic", new File(custbean.getCertPic()))
                    .addParams("certPic", custbean.getCstNm() + ".jpg");
        }

        if (!TextUtils.isEmpty(fullPagePath)) {
            postFormBuilder.addFile("files", "rl_certPic", new File(fullPagePath))
                    .addParams("rl_certPic", Util.toStringUtil(etName) + ".jpg");
        }

        postFormBuilder.build()
                .connTimeOut(300000)
                .readTimeOut(300000)
                .writeTimeOut(300000)
                .execute(callback);

    }

    /**
     * 初始化时间选择器
     */
    private void initTimePiker() {
        // Builds one date-only picker shared by the start, end and birth-date rows, preselected to
        // the current moment.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar nowDate = Calendar.getInstance();
        int curYear = nowDate.get(Calendar.YEAR);
        int curMonth = nowDate.get(Calendar.MONTH);
        int curDay = nowDate.get(Calendar.DATE);
        int curHour = nowDate.get(Calendar.HOUR_OF_DAY);
        int curMinute = nowDate.get(Calendar.MINUTE);
        Calendar startDate = Calendar.getInstance();
        startDate.set(curYear, curMonth, curDay, curHour, curMinute);
        // Dates can be picked from 100 years ago up to 100 years ahead, so a later ID end date
        // is in range.
        startDate.add(Calendar.YEAR, -100);
        Calendar endDate = Calendar.getInstance();
        endDate.set(curYear, curMonth, curDay, curHour, curMinute);
        endDate.add(Calendar.YEAR, 100);
        //时间选择器
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the TextView passed to pvTime.show, so the chosen date lands in whichever
                // field opened the picker. Example: picking 5 March 2030 writes "2030-03-05".
                String time = TimeUtils.getTime(date, "yyyy-MM-dd");
                ((TextView) v).setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(R.color.line_color)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * One options picker serves both marital status and gender. options1 is the row index in the
     * list last given to setPicker, and the view passed to show decides which dictionary that
     * index is read from.
     */
    private void initPickerOptonView() {
        //选项选择器
        optionsPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (v.getId()) {
                    case R.id.tvMaritalStatus://婚姻状态
                        // The index is valid here because the picker items were built from
                        // dictionaryBeanList in order. Picking also re-chooses Save or Next for
                        // the new code.
                        selectMarSts = dictionaryBeanList.get(options1);
                        selectMarsStsCd = selectMarSts.getKey();
                        tvMaritalStatus.setText(selectMarSts.getValue());
                        setBtnByMarStatus(selectMarSts.getKey());
                        break;
                    case R.id.tvGender:
                        // The gender picker received genderCdlist itself, so options1 indexes it
                        // directly and that entry's value is shown.
                        tvGender.setText(genderCdlist.get(options1).getValue());
                        break;
                }
            }
        }).build();
    }

}
