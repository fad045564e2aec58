/*
 * Shows and edits a vehicle's license registration record that belongs to a payment request. On
 * creation it reads ids and flags from the launching intent and decides whether the save button
 * and the car-owner row are visible. It then fetches the existing record to fill the organization,
 * date, plate number and owner fields. Taps open an organization picker, a date-time dialog or the
 * attachment uploader, or submit the form, which is validated and then posted. Each network call
 * builds its own Handler, and the response callback posts a Message to it so that handleMessage
 * updates the views and closes the progress dialog.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.activity.SearchAndListActivity;
import com.zensazo.helper.bean.LicenseOrgnizationBean;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.bean.LicenseBean;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.LBUrlConstants;
import com.telbelix.zensazo.utils.LBUtils;
import com.telbelix.zensazo.utils.SerializableMap;
import com.telbelix.zensazo.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上牌管理
 */
public class LicensingManagementActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.inject in onCreate; these are null before that call and after the
     * injector's reset.
     */
    @InjectView(R.id.licensing_management_tv_org)
    TextView licensingManagementTvOrg;
    @InjectView(R.id.licensing_management_ll_org)
    LinearLayout licensingManagementLlOrg;
    @InjectView(R.id.licensing_management_tv_spsj)
    TextView licensingManagementTvSpsj;
    @InjectView(R.id.licensing_management_ll_spsj)
    LinearLayout licensingManagementLlSpsj;
    @InjectView(R.id.licensing_management_tv_cphm)
    EditText licensingManagementTvCphm;
    @InjectView(R.id.licensing_management_iv_suc_photo)
    ImageView licensingManagementIvSucPhoto;
    @InjectView(R.id.licensing_management_ll_photo)
    LinearLayout licensingManagementLlPhoto;
    @InjectView(R.id.licensing_management_btn_save)
    Button licensingManagementBtnSave;
    @InjectView(R.id.licensing_management_tv_owner)
    EditText licensingManagementTvOwner;
    @InjectView(R.id.licensing_management_ll_owner)
    LinearLayout licensingManagementLlOwner;
    /**
     * The logged-in employee. Its token and employee code go into the headers of every request,
     * and its user type decides whether the owner field is shown and sent.
     */
    private EmployeeBean employeeBean;
    /**
     * Starts empty and is overwritten by the fetched record's organization id or by the picker's
     * result.
     */
    private String orgId = "";
    /**
     * Record id taken from the intent and replaced by the data value of a successful save
     * response. It is the key the uploader receives, so when it is blank the photo row saves the
     * form first to obtain one.
     */
    private String licId;
    private String paymentId;
    private String cstId;
    private String prjStsCd;
    private String dtlId;
    /**
     * Edit permission from the intent, -1 when the extra is absent; only the value 1 shows the
     * save button.
     */
    private int mdfFlag;
    /**
     * Becomes true only after the fetch returned success "1" and false on its failure branch;
     * while true, the save sends licId as id, otherwise an empty id.
     */
    private boolean addOrUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licensing_management);
        // Must run after setContentView so the injector can find the layout's views, and before
        // initView, which uses them.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("上牌管理");
        employeeBean = Utils.getEmployee(this);
        licId = getIntent().getStringExtra("licId");
        paymentId = getIntent().getStringExtra("paymentId");
        cstId = getIntent().getStringExtra("cstId");
        prjStsCd = getIntent().getStringExtra("prjStsCd");
        dtlId = getIntent().getStringExtra("dtlId");
        mdfFlag = getIntent().getIntExtra("mdfFlag", -1);
        if (mdfFlag == 1) {
            licensingManagementBtnSave.setVisibility(View.VISIBLE);
        } else {
            licensingManagementBtnSave.setVisibility(View.GONE);
        }

        // User type 2 is the only one that sees the owner row. addOrUpdateLicense reads this
        // visibility to decide whether the owner is required, and chooses its request variant by
        // the same user-type test.
        if (LBUtils.userType(employeeBean) != 2) {
            licensingManagementLlOwner.setVisibility(View.GONE);
        } else {
            licensingManagementLlOwner.setVisibility(View.VISIBLE);
        }

        // Always fetches on entry, using licId exactly as the intent supplied it.
        getLicenseInfo(licId);
    }

    /**
     * Supplies the picker's starting value: the current local time in the same year-month-day
     * hour:minute pattern. A new formatter is built on each call.
     */
    private String DateTimeS() {
        Calendar calendar;
        calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(calendar.getTime());

    }

    /**
     * Receives clicks from the four views that have listeners and dispatches on the view's id.
     */
    @OnClick({R.id.licensing_management_ll_org, R.id.licensing_management_ll_spsj,
            R.id.licensing_management_ll_photo, R.id.licensing_management_btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.licensing_management_ll_org:
                // 选取机构
                Intent intent = new Intent(this, SearchAndListActivity.class);
                intent.putExtra("entry", "licenseList");
                // Sent with request code 4099; onActivityResult recognises the picker's reply by
                // result code 4099.
                startActivityForResult(intent, 4099);
                break;
            case R.id.licensing_management_ll_spsj:
                // 上牌时间
                new DateTimePickDialogUtil(
                        LicensingManagementActivity.this, DateTimeS()).dateTimePicKDialog(licensingManagementTvSpsj);
                break;
            case R.id.licensing_management_ll_photo:
                // With no id yet, the form is saved first with type true, which on success opens
                // the uploader and closes this screen. With an id, the uploader opens directly and
                // this screen stays open.
                if (StringUtils.isBlank(licId)) {
                    addOrUpdateLicense(true);
                } else {
                    pushToUploadFilesActivity(false);
                }
                break;
            case R.id.licensing_management_btn_save:
                // type false: on success this shows the server's message and finishes.
                addOrUpdateLicense(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are matched on result code 4099 with non-null data. The name and id are
        // each copied only when present, so a partial bean leaves the other value unchanged.
        if (resultCode == 4099 && data != null) {
            LicenseOrgnizationBean orgnizationBean = (LicenseOrgnizationBean) data
                    .getSerializableExtra("OrgnizationBean");
            if (orgnizationBean != null) {
                if (orgnizationBean.getLicOrgNm() != null) {
                    licensingManagementTvOrg.setText(orgnizationBean.getLicOrgNm());
                }
                if (orgnizationBean.getId() != null) {
                    orgId = orgnizationBean.getId();
                }
            }
        }
        // The uploader reports success as result 10001 for request 10000, which reveals the
        // success icon. This only happens when the uploader was opened without finishing this
        // screen.
        if (requestCode == 10000 && resultCode == 10001) {
            licensingManagementIvSucPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads a license record by id and fills the form. The progress dialog shown here is dismissed
     * either by the handler or by onError.
     */
    private void getLicenseInfo(String id) {
        showLoadingProgressDialog(this);
        // A single Message is shared by the handler and the response callback below, and is
        // obtained fresh on each call.
        final Message message = Message.obtain();
        // The Handler binds to the looper of the calling thread, which is the main thread when
        // called from onCreate, so handleMessage updates the views there.
        final Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // 请求成功
                        LicenseBean licenseBean = (LicenseBean) msg.obj;
                        LicenseBean.DataBean dataBean = licenseBean.getData();
                        // Each value is copied only when non-null, so fields missing from the
                        // response keep their current text.
                        if (dataBean.getLicOrg() != null) {
                            if (dataBean.getLicOrg().getLicOrgNm() != null) {
                                licensingManagementTvOrg.setText(dataBean.getLicOrg().getLicOrgNm());
                            }
                            if (dataBean.getLicOrg().getId() != null) {
                                orgId = dataBean.getLicOrg().getId();
                            }
                        }
                        if (dataBean.getLicDt() != null) {
                            licensingManagementTvSpsj.setText(dataBean.getLicDt());
                        }

                        if (dataBean.getVehNo() != null) {
                            licensingManagementTvCphm.setText(dataBean.getVehNo());
                        }
                        if (dataBean.getCarOwner() != null) {
                            licensingManagementTvOwner.setText(dataBean.getCarOwner());
                        }
                        break;
                }
                // Runs for every message, including what -1, which otherwise changes nothing on
                // screen.
                dismissProgressDialog();
            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast toast = Toasty.normal(LicensingManagementActivity.this, getResources().getText(R.string.text_serverErr).toString());
                toast.show();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.e("GETORGCDLISTresponse", response);
                Gson gson = new Gson();
                LicenseBean licenseBean = gson.fromJson(response, LicenseBean.class);
                String info = licenseBean.getInfo();
                String success = licenseBean.getSuccess();
                // Status codes: 9 shows info in a dialog, 10 hands the whole response to the
                // forced-update flow, 1 is success, and anything else is failure. Only 1 and the
                // failure branch post to the handler.
                if (success.equals("9")) {
                    Utils.showDialogHint(LicensingManagementActivity.this, info);
                } else if (success.equals("10")) {
                    Utils.forceUpdate(LicensingManagementActivity.this, response);
                } else if (success.equals("1")) {
                    // Marks the record as loaded so that the next save sends licId as its id.
                    addOrUpdate = true;
                    // 请求成功
                    message.what = 1;
                    message.obj = licenseBean;
                    mHandler.sendMessage(message);
                } else {
                    addOrUpdate = false;
                    // 请求失败
                    message.what = -1;
                    message.obj = info;
                    mHandler.sendMessage(message);
                }
            }
        };
        OkHttpUtils.get()
                .url(LBUrlConstants.GETLICENSEINFO)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("id", id)
                .build()
                .execute(stringCallback);
    }

    /**
     * Validates and submits the form. type true means the save came from the photo row and should
     * continue to the uploader; false means it came from the save button. Each missing required
     * value stops with a toast before any request is sent.
     */
    private void addOrUpdateLicense(final boolean type) {
        String licDt = Util.toStringUtil(licensingManagementTvSpsj);
        if (licDt.isEmpty()) {
            Toast.makeText(getApplicationContext(), "请选择上牌时间", Toast.LENGTH_SHORT).show();
            return;
        }
        String vehNo = Util.toStringUtil(licensingManagementTvCphm);
        if (vehNo.isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入车牌号码", Toast.LENGTH_SHORT).show();
            return;
        }
        String carOwner = Util.toStringUtil(licensingManagementTvOwner);
        // The owner is required only when its row is visible, that is, for user type 2.
        if (licensingManagementLlOwner.getVisibility() == View.VISIBLE) {
            if (carOwner.isEmpty()) {
                Toast.makeText(getApplicationContext(), "请输入户主", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        showLoadingProgressDialog(this);
        final Message message = Message.obtain();
        final Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // 请求成功
                        dismissProgressDialog();
                        // With type true, pushToUploadFilesActivity(true) opens the uploader and
                        // then finishes this screen. With false, the server's info text is shown
                        // and then the screen finishes.
                        if (type) {
                            pushToUploadFilesActivity(true);
                        } else {
                            String message = (String) msg.obj;
                            Toast.makeText(LicensingManagementActivity.this, message, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        break;
                    // Covers what -1, a server failure whose obj is info, and what 0, a JSON parse
                    // error whose obj is the exception text.
                    default:
                        // 请求失败
                        String message = (String) msg.obj;
                        Toast.makeText(LicensingManagementActivity.this, message, Toast.LENGTH_SHORT).show();
                        break;
                }
                dismissProgressDialog();
            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast toast = Toasty.normal(LicensingManagementActivity.this, getResources().getText(R.string.text_serverErr).toString());
                toast.show();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                String info;
                try {
                    Log.e("GETORGCDLISTresponse", response);
                    JSONObject jsonResponse = new JSONObject(response);
                    // getString throws JSONException when success or info is missing, and the
                    // catch turns that into a what-0 message.
                    String success = jsonResponse.getString("success");
                    info = jsonResponse.getString("info");
                    if (success.equals("9")) {
                        Utils.showDialogHint(LicensingManagementActivity.this, info);
                    } else if (success.equals("10")) {
                        Utils.forceUpdate(LicensingManagementActivity.this, response);
                    } else if (success.equals("1") && jsonResponse.has("data")) {
                        licId = jsonResponse.getString("data");
                        // 请求成功
                        message.what = 1;
                        message.obj = info;
                        mHandler.sendMessage(message);
                    } else {
                        // 请求失败
                        message.what = -1;
                        message.obj = info;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // 解析出错
                    message.what = 0;
                    message.obj = e.toString();
                    mHandler.sendMessage(message);
                }
            }
        };
        // id stays empty unless the initial fetch succeeded, so a record that could not be loaded
        // is posted with an empty id.
        String id = "";
        if (addOrUpdate) {
            id = licId;
        }
        // Both branches post the same fields, and only user type 2 adds carOwner, which matches
        // the visibility rule set in initView.
        if (LBUtils.userType(employeeBean) != 2) {
            OkHttpUtils.post()
                    .url(LBUrlConstants.ADDORUPDATELICENSE)
                    .addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(this))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .addParams("id", id)
                    .addParams("dtlId", dtlId)
                    .addParams("licDt", licDt)
                    .addParams("vehNo", vehNo)
                    .build()
                    .execute(stringCallback);
        } else {
            OkHttpUtils.post()
                    .url(LBUrlConstants.ADDORUPDATELICENSE)
                    .addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(this))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .addParams("id", id)
                    .addParams("dtlId", dtlId)
                    .addParams("licDt", licDt)
                    .addParams("vehNo", vehNo)
                    .addParams("carOwner", carOwner)
                    .build()
                    .execute(stringCallback);
        }
    }

    /**
     * Opens the attachment uploader for this license. licId is passed both as the only entry of a
     * JSON array in dataIdList and as the value under the PRJ006 key of pkIdMap. PRJ006 is also
     * passed, wrapped in single quotes, as cfgCdList.
     */
    private void pushToUploadFilesActivity(boolean isSave) {
        List<String> dataIdList = new ArrayList<>();
        dataIdList.add(licId);
        Bundle dataBundles = new Bundle();
        SerializableMap serializableMap = new SerializableMap();
        Map<String, Object> map = new HashMap<>(16);
        map.put("PRJ006", licId);
        dataBundles.putString("cfgCdList", "'PRJ006'");
        dataBundles.putString("cfgDtlCd", "10");
        serializableMap.setMap(map);
        dataBundles.putSerializable("pkIdMap", serializableMap);
        // paymentId travels under the projectId key.
        dataBundles.putString("projectId", paymentId);
        dataBundles.putString("cstId", cstId);
        dataBundles.putString("prjStsCd", prjStsCd);
        dataBundles.putString("dataIdList", new Gson().toJson(dataIdList));
        Intent intent = new Intent(this, UploadFilesActivity.class);
        intent.putExtras(dataBundles);
        // Request 10000 pairs with the 10001 check in onActivityResult.
        startActivityForResult(intent, 10000);
        // After a first save this screen finishes right after the launch, so it does not receive
        // the uploader's result.
        if (isSave) {
            finish();
        }
    }
}
