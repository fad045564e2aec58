/*
 * Tracks which parts of a company or personal base-information record are already on file, leads
 * the user to the screen for each part, and finally submits the record. onCreate reads the ids
 * from the launching Intent, and when splId is present initData fetches status flags that
 * parseInitView turns into done markers and row clickability. onViewClicked sends each row to a
 * child screen started for a result. When a child returns result code 100, or an AddBaseInfoEvent
 * with status 1 arrives, the ids are refreshed and the status is fetched again. settingBean, splId
 * and cstAndOrgId are shared state read by the click branches.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.google.gson.Gson;
import com.helper.credit_management.bean.CompanyBaseInfoCheckSettingBean;
import com.helper.credit_management.event.AddBaseInfoEvent;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 企业/个人基本信息备案
 */
public class CompanyBaseInfoActivity extends BaseActivity {
    /**
     * Key names for the launching Intent's extras. initView reads the extras with identical
     * literal strings, so callers using these constants reach the same values.
     */
    public static final String PARAMS_SPLID = "splId";
    public static final String PARAMS_CSTANDORG = "cstAndOrgId";
    public static final String PARAMS_MODIFY = "modify";
    public static final String PARAMS_GET_HISTORY = "getHistory";
    public static final String PARAMS_CHECK = "check";
    public static final String PARAMS_SHOW_COMMIT = "showCommit";

    /**
     * Set to this in initView and used wherever an Intent needs a Context.
     */
    private Context context;

    /**
     * Each annotated field is filled by ButterKnife.inject in onCreate from the id in its
     * annotation. All of them are null before that call.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    /**
     * Shown or hidden once in onCreate, depending on the showCommit extra.
     */
    @InjectView(R.id.baseinfo_submit_bt)
    Button baseinfoSubmitBt;
    @InjectView(R.id.baseinfo_setting_iv)
    ImageView baseinfoSettingIv;
    @InjectView(R.id.baseinfo_setting_done_iv)
    ImageView baseinfoSettingDoneIv;
    @InjectView(R.id.baseinfo_setting_rl)
    RelativeLayout baseinfoSettingRl;
    @InjectView(R.id.baseinfo_contact_iv)
    ImageView baseinfoContactIv;
    @InjectView(R.id.baseinfo_contact_done_iv)
    ImageView baseinfoContactDoneIv;
    @InjectView(R.id.baseinfo_contact_rl)
    RelativeLayout baseinfoContactRl;
    @InjectView(R.id.baseinfo_account_iv)
    ImageView baseinfoAccountIv;
    @InjectView(R.id.baseinfo_account_done_iv)
    ImageView baseinfoAccountDoneIv;
    @InjectView(R.id.baseinfo_account_rl)
    RelativeLayout baseinfoAccountRl;
    @InjectView(R.id.baseinfo_amount_iv)
    ImageView baseinfoAmountIv;
    @InjectView(R.id.baseinfo_amount_done_iv)
    ImageView baseinfoAmountDoneIv;
    @InjectView(R.id.baseinfo_amount_rl)
    RelativeLayout baseinfoAmountRl;
    @InjectView(R.id.baseinfo_uploader_iv)
    ImageView baseinfoUploaderIv;
    /**
     * Its visibility is decided only in onCreate, from whether cstAndOrgId was known at that
     * moment; later loads do not change it.
     */
    @InjectView(R.id.baseinfo_uploader_done_tv)
    TextView baseinfoUploaderDoneTv;
    @InjectView(R.id.baseinfo_uploader_rl)
    RelativeLayout baseinfoUploaderRl;

    /**
     * Holds the last status loaded by initData. It stays null until the first successful response
     * that carries data, and each row branch of onViewClicked checks it for null before reading
     * flags.
     */
    private CompanyBaseInfoCheckSettingBean settingBean;

    /**
     * A non-empty value is what allows initData to run. It can be replaced by a child screen's
     * result or by an AddBaseInfoEvent.
     */
    private String splId;
    /**
     * Passed to the child screens and to the upload screen. It is overwritten with
     * settingBean.getSplId() on each successful load, and the submit button only works once it is
     * non-empty.
     */
    private String cstAndOrgId;
    /**
     * Passed as the modify flag to the base-info, contact and account screens. It defaults to
     * false when the extra is absent.
     */
    private boolean isModify = false;
    /**
     * Defaults to true, so the submit button shows unless the caller explicitly passes false.
     */
    private boolean isShowCommit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_baseinfo);
        // Must come after setContentView so the views exist, and before initView, which writes to
        // the title views.
        ButterKnife.inject(this);
        // initView fills splId, cstAndOrgId and the flags from the Intent, so every check below
        // depends on it having run first.
        initView();
        // Without splId nothing is queried and settingBean stays null. The settings row then opens
        // the check screen, while the other rows only show the add-base-info-first hint.
        if(!TextUtils.isEmpty(splId)) {
            initData();
        }

        if(isShowCommit) {
            baseinfoSubmitBt.setVisibility(View.VISIBLE);
        } else {
            baseinfoSubmitBt.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(cstAndOrgId)) {
            baseinfoUploaderDoneTv.setVisibility(View.VISIBLE);
        } else {
            baseinfoUploaderDoneTv.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the title bar and copies the launch arguments into fields. It must run after
     * injection and before anything reads splId or cstAndOrgId.
     */
    private void initView() {
        this.context = this;
        tvTitlebarTitle.setText(getString(R.string.supplier_base_info_title));
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        setLeftImageViewMargins(context, ivTitlebarLeft);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);

        // A missing string extra gives null, which TextUtils.isEmpty treats the same as an empty
        // string in later checks.
        splId = getIntent().getStringExtra("splId");
        cstAndOrgId = getIntent().getStringExtra("cstAndOrgId");
        isModify = getIntent().getBooleanExtra("modify", false);
        isShowCommit = getIntent().getBooleanExtra("showCommit", true);

        // Paired with the unregister in onDestroy. EventBus requires the @Subscribe method below
        // for this registration to succeed.
        EventBus.getDefault().register(this);
    }

    /**
     * Fetches the status for the current splId and cstAndOrgId. The callback shows a progress
     * dialog when the request starts and dismisses it on both the success and error paths.
     */
    private void initData() {
        HttpApi.initBaseInfoSettingCheck(splId, cstAndOrgId, new JsonCallback<BaseDataResponse<CompanyBaseInfoCheckSettingBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CompanyBaseInfoCheckSettingBean> response) {
                try {
                    // The server status code picks the branch. 9 shows the server message in a
                    // dialog, and 10 passes the whole response, re-serialised with Gson, to
                    // Utils.forceUpdate. 1 means success. Any other code shows info as a toast, or
                    // a generic error if info is empty.
                    if(response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                    } else if(response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                    } else if(response.success == 1) {
                        // A success without data counts as bad data and leaves the previous
                        // settingBean in place.
                        if(response.data != null) {
                            settingBean = response.data;
                            parseInitView();
                        } else {
                            ToastUtils.showToast(R.string.common_error_data);
                        }
                    } else {
                        if(!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showLongToast(response.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Turns the loaded flags into the screen's state. Does nothing when settingBean is null.
     */
    private void parseInitView() {
        if(settingBean != null) {
            // The four done markers follow isInfo, isPsn, isBank and isLimInfo, in that order.
            baseinfoSettingDoneIv.setVisibility(settingBean.isInfo() ? View.VISIBLE : View.GONE);
            baseinfoContactDoneIv.setVisibility(settingBean.isPsn() ? View.VISIBLE : View.GONE);
            baseinfoAccountDoneIv.setVisibility(settingBean.isBank() ? View.VISIBLE : View.GONE);
            baseinfoAmountDoneIv.setVisibility(settingBean.isLimInfo() ? View.VISIBLE : View.GONE);

            //选择了基本信息后，其他选项可点击；
            baseinfoContactRl.setClickable(settingBean.isInfo());
            // The settings row is not included, so it stays clickable and a user without base info
            // can still reach the check screen from it.
            baseinfoAccountRl.setClickable(settingBean.isInfo());
            baseinfoAmountRl.setClickable(settingBean.isInfo());
            baseinfoUploaderRl.setClickable(settingBean.isInfo());

            // Replaces cstAndOrgId with the server's id on every load. Later child screens and
            // uploads receive that value even if the Intent carried a different one.
            cstAndOrgId = settingBean.getSplId();
        }
    }

    /**
     * One handler for every clickable view, chosen by id. The row branches re-check
     * settingBean.isInfo(), because clickability alone does not cover the case where settingBean
     * is still null.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.baseinfo_submit_bt, R.id.baseinfo_setting_rl, R.id.baseinfo_contact_rl, R.id.baseinfo_account_rl, R.id.baseinfo_amount_rl, R.id.baseinfo_uploader_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                // Result 100 is the same code that onBackPressed and a successful submit return.
                this.setResult(100);
                finish();
                break;
            case R.id.baseinfo_submit_bt:
                // cstAndOrgId can come from the Intent, a load, a child result or an event. Until
                // one of them supplies it, submitting only shows the hint.
                if (!TextUtils.isEmpty(cstAndOrgId)) {
                    addFlowRequest();
                } else {
                    ToastUtils.showLongToast("请先添加基本信息备案");
                }
                break;
            case R.id.baseinfo_setting_rl:
                // Once base info exists, attrCd picks the editor. "2" opens
                // CompanyBaseInfoAddActivity with history loading on (request 0), and "1" opens
                // CustomerInfoActivity in edit mode for splId (request 4). Any other non-empty
                // attrCd does nothing.
                if(settingBean != null && settingBean.isInfo()) {
                    if(!StringUtils.isEmpty(settingBean.getAttrCd())) {
                        if("2".equals(settingBean.getAttrCd())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("splId", splId);
                            bundle.putBoolean("modify", isModify);
                            bundle.putString("cstAndOrgId", cstAndOrgId);
                            bundle.putBoolean("getHistory", true);
                            bundle.putInt("from", 1);
                            startActivityForResult(CompanyBaseInfoAddActivity.class, bundle, 0);
                        } else if("1".equals(settingBean.getAttrCd())){
                            Intent intent = new Intent(context, CustomerInfoActivity.class);
                            intent.putExtra("fromType", 1);
                            intent.putExtra("isEdit", true);
                            intent.putExtra("custId", splId);
                            startActivityForResult(intent, 4);
                        }
                    } else {
                        ToastUtils.showLongToast(getString(R.string.common_error_data));
                    }
                } else {
                    // Started without a result, so coming back from the check screen does not
                    // trigger the reload in onActivityResult.
                    startActivity(new Intent(context, CompanyBaseInfoCheckActivity.class));
                }
                break;
            case R.id.baseinfo_contact_rl:
                if(settingBean != null && settingBean.isInfo()) {
                    if(!StringUtils.isEmpty(settingBean.getAttrCd())) {
                        // For attrCd "2", getHistory follows isPsn, so the contact screen loads
                        // existing contacts only when they are already on file. attrCd "1" opens
                        // PersonContactAddActivity with only splId (request 5).
                        if("2".equals(settingBean.getAttrCd())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("splId", splId);
                            bundle.putBoolean("modify", isModify);
                            bundle.putString("cstAndOrgId", cstAndOrgId);
                            if(settingBean != null) {
                                bundle.putBoolean("getHistory", settingBean.isPsn());
                            } else {
                                bundle.putBoolean("getHistory", false);
                            }
                            startActivityForResult(CompanyContactAddActivity.class, bundle, 1);
                        } else if("1".equals(settingBean.getAttrCd())){
                            Bundle bundle = new Bundle();
                            bundle.putString("splId", splId);
                            startActivityForResult(PersonContactAddActivity.class, bundle, 5);
                        }
                    } else {
                        ToastUtils.showLongToast(getString(R.string.common_error_data));
                    }
                } else {
                    ToastUtils.showLongToast("请先添加基本信息备案");
                }
                break;
            case R.id.baseinfo_account_rl:
                if(settingBean != null && settingBean.isInfo()) {
                    Bundle bundle = new Bundle();
                    // An empty splId is sent as "-1" rather than left out.
                    if(!TextUtils.isEmpty(splId)) {
                        bundle.putString("splId", splId);
                    } else {
                        bundle.putString("splId", "-1");
                    }
                    bundle.putBoolean("modify", isModify);
                    bundle.putString("cstAndOrgId", cstAndOrgId);
                    startActivityForResult(CompanyAccountListActivity.class, bundle, 2);
                } else {
                    ToastUtils.showLongToast("请先添加基本信息备案");
                }
                break;
            case R.id.baseinfo_amount_rl:
                if(settingBean != null && settingBean.isInfo()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cstAndOrgId", cstAndOrgId);
                    bundle.putString("splId", splId);
                    // Here modify comes from isLimInfo, not from the modify extra, so the amount
                    // screen edits only when a limit is already on file.
                    bundle.putBoolean("modify", settingBean.isLimInfo());
                    startActivityForResult(CompanyApplyAmountActivity.class, bundle, 3);
                } else {
                    ToastUtils.showLongToast("请先添加基本信息备案");
                }
                break;
            case R.id.baseinfo_uploader_rl:
                if(settingBean != null && settingBean.isInfo()) {
                    // Reached only with settingBean non-null, which goToChoosePics relies on
                    // without checking.
                    goToChoosePics();
                } else {
                    ToastUtils.showLongToast("请先添加基本信息备案");
                }
                break;
        }
    }

    /**
     * Submits the record for splId. On code 1 it shows the server message and closes with result
     * 100. The other codes, the exception handling and the dialog handling match initData.
     */
    private void addFlowRequest() {
        HttpApi.addFlowRequestForKR(splId, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse baseDataResponse) {
                try {
                    if(baseDataResponse.success == 9) {
                        Utils.showDialogHint(mActivity, baseDataResponse.info);
                    } else if(baseDataResponse.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(baseDataResponse));
                    } else if(baseDataResponse.success == 1) {
                        ToastUtils.showLongToast(baseDataResponse.info);
                        setResult(100);
                        finish();
                    } else {
                        if(!TextUtils.isEmpty(baseDataResponse.info)) {
                            ToastUtils.showLongToast(baseDataResponse.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Builds the upload screen's arguments. cfgCdList is a comma-separated list of single-quoted
     * codes, and pkIdMap maps each code to cstAndOrgId. dataIdList is a JSON array holding
     * cstAndOrgId; for example, the id A1 gives ["A1"].
     */
    private void goToChoosePics() {
        // An empty attrCd, or a value other than "1" or "2", opens nothing and shows no message.
        if(!StringUtils.isEmpty(settingBean.getAttrCd())) {
            if("2".equals(settingBean.getAttrCd())) {
                ArrayList<String> dataIds = new ArrayList<>();
                dataIds.add(cstAndOrgId);
                String configCodes = "'SPL005'";
                SerializableMap serializableMap = new SerializableMap();
                Map<String, Object> pkIdMap = new HashMap<>();
                pkIdMap.put("SPL005", cstAndOrgId);//CFG_CODE->基本信息备案的CFG_CODE
                serializableMap.setMap(pkIdMap);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pkIdMap", serializableMap);
                bundle.putString("projectId", cstAndOrgId);
                // cstId is taken from the employee returned by Utils.getEmployee(), not from
                // splId.
                bundle.putString("cstId", Utils.getEmployee().getEMPLOYEE_ID());
                bundle.putString("prjStsCd", "0");
                bundle.putString("cfgCdList", configCodes);
                bundle.putString("dataIdList", new Gson().toJson(dataIds));
                Intent intent = new Intent(context, UploadFilesActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if("1".equals(settingBean.getAttrCd())){
                ArrayList<String> dataIds = new ArrayList<>();
                dataIds.add(cstAndOrgId);
                String configCodes = "'SPL017'";
                SerializableMap serializableMap = new SerializableMap();
                Map<String, Object> pkIdMap = new HashMap<>();
                pkIdMap.put("SPL017", cstAndOrgId);
                // When isMarried is true, a second code is added to both the list and the map. The
                // list becomes "'SPL017','SPL018'", with both codes mapped to the same id.
                if(settingBean.isMarried()) {
                    configCodes = "'SPL017','SPL018'";
                    pkIdMap.put("SPL018", cstAndOrgId);
                }
                serializableMap.setMap(pkIdMap);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pkIdMap", serializableMap);
                bundle.putString("projectId", cstAndOrgId);
                bundle.putString("cstId", Utils.getEmployee().getEMPLOYEE_ID());
                bundle.putString("prjStsCd", "0");
                bundle.putString("cfgCdList", configCodes);
                bundle.putString("dataIdList", new Gson().toJson(dataIds));
                Intent intent = new Intent(context, UploadFilesActivity.class);
                intent.putExtras(bundle);
                // Started without a result, so finishing an upload does not reload the status
                // here.
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled, whatever the request code. An extra that is missing or
        // empty keeps the current id.
        if(resultCode == 100) {
            if(data != null) {
                if(!TextUtils.isEmpty(data.getStringExtra("splId"))) {
                    splId = data.getStringExtra("splId");
                }
                if(!TextUtils.isEmpty(data.getStringExtra("cstAndOrgId"))) {
                    cstAndOrgId = data.getStringExtra("cstAndOrgId");
                }
            }
            // Reloads the status only if there is a splId to query. A child that returned only
            // cstAndOrgId while splId is still empty causes no reload.
            if(!TextUtils.isEmpty(splId)) {
                initData();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Returns 100, like the title bar back button, before the normal back handling finishes
        // the activity.
        this.setResult(100);
        super.onBackPressed();
    }

    //基本信息保存成功后，更新ID并重新加载备案状态；
    @Subscribe
    public void onEventMainThread(AddBaseInfoEvent event) {
        // Only status 1 is acted on. Empty ids in the event keep the current values, and the
        // reload needs a non-empty splId, as in onActivityResult.
        if(event.status == 1) {
            if(!StringUtils.isEmpty(event.splId)) {
                splId = event.splId;
            }
            if(!StringUtils.isEmpty(event.cstAndOrgId)) {
                cstAndOrgId = event.cstAndOrgId;
            }
            if(!TextUtils.isEmpty(splId)) {
                initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no event is delivered to this activity once it is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
