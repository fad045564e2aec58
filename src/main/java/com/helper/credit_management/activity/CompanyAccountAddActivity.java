/*
 * Shows a form for adding, editing or viewing one bank account record and sends it to the server.
 * onCreate binds the views, then initView reads the mode, the id and the other id from the intent
 * and sets which inputs can be edited. getInitData loads the option lists for type and use; only
 * after it succeeds, and only if an id was passed, getHistoryData fills the form from the stored
 * record. Pickers for region and type return through onActivityResult, the multi-select dialog for
 * use returns through its listener, and saveData gathers the chosen codes and text fields into one
 * request. Saving with the picture label first creates the record and then opens the upload screen
 * with the new id.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.MultipleChoiceDialog;
import com.google.gson.Gson;
import com.helper.credit_management.bean.CompanyAccountAddInitBean;
import com.helper.credit_management.bean.CompanyAccountAddSaveBean;
import com.helper.credit_management.bean.CompanyAccountListBean;
import com.helper.credit_management.bean.PCBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.activity.ChooseActivity;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.MultiChoiceBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.zensazo.helper.ConfigNew;

/**
 * Holds the picked codes between the pickers and saveData in fields, so the order is: pick, then
 * save; the shown labels and the codes are stored separately and only the codes are sent.
 */
public class CompanyAccountAddActivity extends BaseActivity {

    /**
     * Package-private so the generated view injector can assign it; injection happens in onCreate,
     * so these are null before that call.
     */
    @InjectView(R.id.account_save_bt)
    Button accountSaveBt;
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
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.account_accept_ll)
    LinearLayout accountAcceptLl;
    @InjectView(R.id.account_accept_et)
    EditText accountAcceptEt;
    @InjectView(R.id.account_accept_no_ll)
    LinearLayout accountAcceptNoLl;
    @InjectView(R.id.account_accept_no_et)
    EditText accountAcceptNoEt;
    @InjectView(R.id.account_bank_name_ll)
    LinearLayout accountBankNameLl;
    @InjectView(R.id.account_bank_name_et)
    EditText accountBankNameEt;
    @InjectView(R.id.account_bank_no_ll)
    LinearLayout accountBankNoLl;
    @InjectView(R.id.account_bank_no_et)
    EditText accountBankNoEt;
    @InjectView(R.id.account_area_ll)
    LinearLayout accountAreaLl;
    @InjectView(R.id.account_area_iv)
    ImageView accountAreaIv;
    @InjectView(R.id.account_area_tv)
    TextView accountAreaTv;
    @InjectView(R.id.account_type_ll)
    LinearLayout accountTypeLl;
    @InjectView(R.id.account_type_iv)
    ImageView accountTypeIv;
    @InjectView(R.id.account_type_tv)
    TextView accountTypeTv;
    @InjectView(R.id.account_use_ll)
    LinearLayout accountUseLl;
    @InjectView(R.id.account_use_iv)
    ImageView accountUseIv;
    @InjectView(R.id.account_use_tv)
    TextView accountUseTv;
    @InjectView(R.id.account_phone_ll)
    LinearLayout accountPhoneLl;
    @InjectView(R.id.account_phone_et)
    EditText accountPhoneEt;
    @InjectView(R.id.account_remark_ll)
    LinearLayout accountRemarkLl;
    @InjectView(R.id.account_remark_et)
    EditText accountRemarkEt;
    @InjectView(R.id.account_pics_ll)
    LinearLayout accountPicsLl;
    @InjectView(R.id.account_pics_iv)
    ImageView accountPicsIv;
    @InjectView(R.id.account_pics_tv)
    TextView accountPicsTv;
    @InjectView(R.id.account_pics_left_iv)
    ImageView accountPicsLeftIv;
    @InjectView(R.id.account_pics_tips_iv)
    ImageView accountPicsTipsIv;

    /**
     * Request code for the type picker; onActivityResult checks it before accepting a type choice,
     * while the region picker uses request code 0.
     */
    private static final int CHOOSE_TYPE = 1;

    /**
     * Option lists from the init request; null until that request succeeds, and the type and use
     * clicks show an error toast while it is null.
     */
    private CompanyAccountAddInitBean initBean;

    private Context context;
    /**
     * Both come from the intent; id is also overwritten with the server's new id after the first
     * save made to reach the picture screen.
     */
    private String splId, id;
    /**
     * Codes sent by saveData: the type code is a single key from the picker, the use code is
     * several keys joined by semicolons.
     */
    private String chooseTypeCode, chooseUseCode;

    /**
     * Codes currently selected in the use dialog, passed back in to pre-select them; created in
     * initView, so it must exist before any detail data is loaded.
     */
    private List<String> chooseCodeList;
    /**
     * Province and city picked in the region picker; both stay null until a pick returns, and
     * saveData then leaves the region codes unset.
     */
    private PCBean pBean, cBean;

    public static final String PARAMS_FROM = "params_from";
    public static final String PARAMS_ID = "Id";
    /**
     * Read from the intent in initView: 0 selects the add title, 1 the edit title, 2 the read-only
     * detail title; any other value keeps isModify at its default.
     */
    private int fromType;
    /**
     * Drives which inputs are enabled, whether the pickers show their arrow icons and the save
     * button, and whether empty values display as the default no-data text.
     */
    private boolean isModify = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_add);
        // Must run before initView, which reads the injected title bar and form views.
        ButterKnife.inject(this);
        initView();
        // Called after initView so that id and chooseCodeList are already set when the init
        // callback decides whether to load the record.
        getInitData();
    }

    /**
     * Loads one stored record by id and fills the form; called only from the init callback, so
     * initBean is already set when the user can open the pickers.
     */
    private void getHistoryData(){
        HttpApi.getCompanyAccountDetail(id, new JsonCallback<BaseDataResponse<CompanyAccountListBean.ResultListBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CompanyAccountListBean.ResultListBean> response) {
                try {
                    // Status 9 shows the server's message in a dialog, 10 passes the whole
                    // response as JSON to forceUpdate, and 1 is the normal success path; any other
                    // status shows the server's info or a generic error.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                    } else if (response.success == 1) {
                        // A success status with no data is treated as a data error rather than an
                        // empty form.
                        if (response.data != null) {
                            showHistoryData(response.data);
                        } else {
                            ToastUtils.showToast(R.string.common_error_data);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showLongToast(response.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    // In finally so the progress dialog closes even if filling the form throws.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Plain input fields go through the EditText overload and the three picker labels through the
     * TextView overload, which also adjusts the picture marker icon.
     */
    private void showHistoryData(CompanyAccountListBean.ResultListBean bean) {
        showTextViewShow(accountAcceptEt, bean.getRcptUnt());
        showTextViewShow(accountAcceptNoEt, bean.getAccNo());
        showTextViewShow(accountBankNameEt, bean.getBkNm());
        showTextViewShow(accountBankNoEt, bean.getBkNo());
        showTextViewShow(accountPhoneEt, bean.getContTel());
        showTextViewShow(accountRemarkEt, bean.getBkRem());

        // The region label shows the stored names only; pBean and cBean stay null, so saving
        // without picking the region again sends no region codes.
        showTextViewShow(accountAreaTv, bean.getRgnNms());
        showTextViewShow(accountTypeTv, bean.getBizTypCdNm());
        showTextViewShow(accountUseTv, bean.getPurpCdNm());

        // An empty stored code leaves any code already picked in place instead of clearing it.
        if (!TextUtils.isEmpty(bean.getBizTypCd())) {
            chooseTypeCode = bean.getBizTypCd();
        }

        // The stored use code is split on semicolons to pre-select the dialog, the same separator
        // chooseMultiType uses when joining. For example "A;B" becomes the list [A, B].
        if (!TextUtils.isEmpty(bean.getPurpCd())) {
            chooseUseCode = bean.getPurpCd();
            String[] mCodes = (bean.getPurpCd()).split(";");
            chooseCodeList.addAll(Arrays.asList(mCodes));
        }
    }

    /**
     * Chosen over the TextView overload for EditText arguments because it is the more specific
     * type. In read-only mode an empty value shows the default no-data text; in editable modes it
     * shows an empty field, so the user does not have to delete placeholder text.
     */
    private void showTextViewShow(EditText editText, String show) {
        if (!TextUtils.isEmpty(show)) {
            editText.setText(show);
        } else {
            if (!isModify) {
                editText.setText(getString(R.string.common_no_data_default));
            } else {
                editText.setText("");
            }
        }
    }

    /**
     * Same empty-value rule as the EditText overload, but a non-empty value is also passed to
     * changeTypeShow; only the type label can match the two fixed texts, so region and use labels
     * leave the icon unchanged.
     */
    private void showTextViewShow(TextView textView, String show) {
        if (!TextUtils.isEmpty(show)) {
            textView.setText(show);
            changeTypeShow(show);
        } else {
            if (!isModify) {
                textView.setText(getString(R.string.common_no_data_default));
            } else {
                textView.setText("");
            }
        }
    }

    /**
     * Fetches the option lists for the type and use pickers; the stored record is requested only
     * after this succeeds, so a failure here also leaves the edit form empty.
     */
    private void getInitData(){
        HttpApi.initCompanyAccountAdd(new JsonCallback<BaseDataResponse<CompanyAccountAddInitBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CompanyAccountAddInitBean> response) {
                try {
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                    } else if (response.success == 1) {
                        if (response.data != null) {
                            initBean = response.data;
                            // Add mode passes no id, so only the option lists are loaded.
                            if (!TextUtils.isEmpty(id)) {
                                getHistoryData();
                            }
                        } else {
                            ToastUtils.showToast(R.string.common_error_data);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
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
            public void handleError(Throwable error) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Sets fromType before changeEditableView, which depends on it; splId and id are read
     * afterwards and are not used by that call.
     */
    private void initView() {
        context = this;
        fromType = getIntent().getIntExtra(PARAMS_FROM, 0);
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        // setLeftImageViewMargins comes from BaseActivity and takes the context assigned just
        // above.
        setLeftImageViewMargins(context, ivTitlebarLeft);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        changeEditableView();
        // Created here rather than at declaration, before the detail request can add codes to it.
        chooseCodeList = new ArrayList<>();
        splId = getIntent().getStringExtra("splId");
        id = getIntent().getStringExtra(PARAMS_ID);
    }

    /**
     * Sets the title and the picture label text by mode, then enables or disables every input from
     * isModify. Mode 0 leaves the picture label empty, while modes 1 and 2 show a fixed label on
     * it.
     */
    private void changeEditableView() {
        switch (fromType) {
            case 0:
                tvTitlebarTitle.setText(getString(R.string.account_add_title));
                accountPicsTv.setText("");
                isModify = true;
                break;
            case 1:
                tvTitlebarTitle.setText(getString(R.string.account_edit_title));
                accountPicsTv.setText("查看");
                isModify = true;
                break;
            case 2:
                tvTitlebarTitle.setText(getString(R.string.account_detail_title));
                accountPicsTv.setText("查看");
                isModify = false;
                break;
            default:
                break;
        }
        // Disabled inputs still show their values; read-only mode also hides the save button, so
        // saveData can only be reached through the picture label.
        accountAcceptEt.setEnabled(isModify);
        accountAcceptNoEt.setEnabled(isModify);
        accountBankNameEt.setEnabled(isModify);
        accountBankNoEt.setEnabled(isModify);
        accountPhoneEt.setEnabled(isModify);
        accountRemarkEt.setEnabled(isModify);
        accountAreaTv.setClickable(isModify);
        accountTypeTv.setClickable(isModify);
        accountAreaIv.setVisibility(isModify ? View.VISIBLE : View.GONE);
        accountTypeIv.setVisibility(isModify ? View.VISIBLE : View.GONE);
        accountSaveBt.setVisibility(isModify ? View.VISIBLE : View.GONE);
    }

    /**
     * One handler for every clickable view; the injector forwards all seven listener views here,
     * and the view id picks the case.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.account_area_tv, R.id.account_pics_tips_iv, R.id.account_pics_tv, R.id.account_save_bt, R.id.account_type_tv, R.id.account_use_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both this back icon and the system back key set the refresh result, so the list
            // refreshes whether or not anything was saved.
            case R.id.iv_titlebar_left:
                setResult(CompanyAccountListActivity.RESULT_REFRESH);
                finish();
                break;
            case R.id.account_area_tv:
                // The region picker's answer is recognised in onActivityResult by its result code
                // ConfigNew.CHOOSE_PC, not by this request code.
                startActivityForResult(new Intent(context, ChoosePCActivity.class), 0);
                break;
            case R.id.account_pics_tips_iv:
                ToastUtils.showLongToast("对公账号需要上传企业营业执照");
                break;
            // Pictures are attached to a saved record, so without an id the form is saved first
            // with isFinish false; the save callback then opens the upload screen with the
            // returned id.
            case R.id.account_pics_tv:
                if (!TextUtils.isEmpty(id)) {
                    goToChoosePics(id);
                } else {
                    saveData(false);
                }
                break;
            case R.id.account_save_bt:
                saveData(true);
                break;
            // Needs the option lists from the init request; until they arrive, the click only
            // shows a data error toast.
            case R.id.account_type_tv:
                if (initBean != null) {
                    chooseOneType(initBean.getBizTypCdList(), CHOOSE_TYPE);
                } else {
                    ToastUtils.showToast(R.string.common_error_data);
                }
                break;
            case R.id.account_use_tv:
                if (initBean != null) {
                    chooseMultiType(initBean.getPurpCdList());
                } else {
                    ToastUtils.showToast(R.string.common_error_data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the upload screen for one record. The same id is used as the project id, as the only
     * entry in the key map under the fixed config code, and as the only entry of the data id list.
     */
    private void goToChoosePics(String id) {
        List<String> picIds = new ArrayList<>();
        picIds.add(id);

        SerializableMap pkMap = new SerializableMap();
        Map<String, Object> map = new HashMap<>();
        map.put("KCRZBANK001", id);
        pkMap.setMap(map);

        Bundle bundle = new Bundle();
        bundle.putSerializable("pkIdMap", pkMap);
        bundle.putString("projectId", id);
        // Utils.getEmployee() supplies the current employee id sent as cstId.
        bundle.putString("cstId", Utils.getEmployee().getEMPLOYEE_ID());
        bundle.putString("prjStsCd", "0");
        // The config code list is sent wrapped in single quotes, unlike the plain key used in the
        // map above.
        bundle.putString("cfgCdList", "'KCRZBANK001'");
        // Gson turns the one-element list into a JSON array string, for example an id abc becomes
        // ["abc"].
        bundle.putString("dataIdList", new Gson().toJson(picIds));
        // Only detail mode (2) opens the upload screen as read-only; add and edit modes allow
        // uploads.
        bundle.putBoolean("onlyRead", fromType == 2 ? true : false);
        Intent intent = new Intent(context, UploadFilesActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Turns each option into a dialog entry with its key as the code and its value as the shown
     * text; the option's isIsHide flag is copied as the entry's chosen flag.
     */
    private void chooseMultiType(List<CompanyAccountAddInitBean.AccountInitBean> data) {
        List<MultiChoiceBean> multiChoiceDatas = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MultiChoiceBean bean = new MultiChoiceBean();
            bean.setCode(data.get(i).getKey());
            bean.setContent(data.get(i).getValue());
            bean.setChoosed(data.get(i).isIsHide());
            multiChoiceDatas.add(bean);
        }
        MultipleChoiceDialog dialog = new MultipleChoiceDialog();
        // Passes chooseCodeList so earlier choices, including those loaded from the stored record,
        // start out selected.
        dialog.show(context, "请选择账户用途", false, false, isModify, "", multiChoiceDatas, chooseCodeList, new MultipleChoiceDialog.OnSelectItemListener() {
            @Override
            public void onSelect(List<String> contents, List<String> codes, String status) {
                // Keeps the dialog's code list as the new selection, so reopening the dialog shows
                // the latest choice.
                chooseCodeList = codes;
                String content = "";
                String code = "";

                // Labels are joined with commas for display and codes with semicolons for saving,
                // each with a trailing separator removed below. For example labels [X, Y] and
                // codes [A, B] give "X,Y" and "A;B".
                for (String a : contents) {
                    content = content + a + ",";
                }
                for (String a : codes) {
                    code = code + a + ";";
                }

                if (content.length() != 0) {
                    content = content.substring(0, content.length() - 1);
                }
                // If nothing is selected, chooseUseCode is cleared along with the label.
                if (code.length() != 0) {
                    chooseUseCode = code.substring(0, code.length() - 1);
                } else {
                    chooseUseCode = "";
                }

                accountUseTv.setText(content);
            }
        });
    }

    /**
     * Builds the request from the current text fields and the picked codes. isFinish true closes
     * the screen after success; false keeps the screen open and moves on to the upload screen with
     * the id the server returns.
     */
    private void saveData(boolean isFinish) {
        CompanyAccountAddSaveBean mBean = new CompanyAccountAddSaveBean();
        mBean.setRcptUnt(accountAcceptEt.getText().toString());
        mBean.setAccNo(accountAcceptNoEt.getText().toString());
        mBean.setBkNm(accountBankNameEt.getText().toString());
        mBean.setBkNo(accountBankNoEt.getText().toString());
        // Region codes are set only when the region picker has returned both beans; otherwise they
        // are left unset on the request.
        if (pBean != null) {
            mBean.setRgnPrCd(pBean.getKey());
        }
        if (cBean != null) {
            mBean.setRgnCyCd(cBean.getKey());
        }
        mBean.setBizTypCd(chooseTypeCode);
        mBean.setPurpCd(chooseUseCode);
        mBean.setContTel(accountPhoneEt.getText().toString());
        mBean.setBkRem(accountRemarkEt.getText().toString());
        mBean.setSplId(splId);
        // id is null in add mode until a first save for the pictures sets it from the server
        // response.
        mBean.setId(id);

        // The second argument is true only while fromType is still 0; after a save for pictures
        // sets fromType to 1, later saves send false together with the returned id.
        HttpApi.saveCompanyAccountAdd(isFinish, fromType == 0, mBean, new JsonCallback<BaseDataResponse<String>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<String> response) {
                try {
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                    } else if (response.success == 1) {
                        // The server's info text is shown as the success message; an empty info
                        // still shows the generic server error text before the screen closes with
                        // the refresh result.
                        if (isFinish) {
                            if (!TextUtils.isEmpty(response.info)) {
                                ToastUtils.showLongToast(response.info);
                            } else {
                                ToastUtils.showToast(R.string.common_server_error);
                            }
                            setResult(CompanyAccountListActivity.RESULT_REFRESH);
                            finish();
                        } else {
                            // The response data is taken as the new record id, so a repeated save
                            // with the picture label opens the upload screen directly instead of
                            // creating another record.
                            id = response.data;
                            fromType = 1;
                            goToChoosePics(response.data);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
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
            public void handleError(Throwable error) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Rejects a null or empty list with a toast before starting the chooser, so the chooser never
     * opens without options.
     */
    private void chooseOneType(List<CompanyAccountAddInitBean.AccountInitBean> data, int type) {
        if (data == null || data.size() == 0) {
            ToastUtils.showToast(R.string.common_error_data);
            return;
        }

        List<DictionaryBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Each option becomes a DictionaryBean built from its value, its key and its hidden
            // flag, in that order.
            list.add(new DictionaryBean(data.get(i).getValue(), data.get(i).getKey(), data.get(i).isIsHide()));
        }
        Intent intent = new Intent(this, ChooseActivity.class);
        intent.putExtra("hyzk", (Serializable) list);
        intent.putExtra("type", "csfs");
        // type is used as the request code, so onActivityResult can tell this picker's answer
        // apart from other pickers that return the same result code.
        startActivityForResult(intent, type);
    }

    /**
     * Branches on resultCode first: the region picker's result carries both beans as JSON, and the
     * chooser's result code 18 carries a key and a value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case ConfigNew.CHOOSE_PC:
                if (data != null) {
                    String pB = data.getStringExtra("pBean");
                    String cB = data.getStringExtra("cBean");
                    // Gson returns null for a null JSON string, so a missing extra leaves the bean
                    // null and the label is not updated.
                    pBean = new Gson().fromJson(pB, PCBean.class);
                    cBean = new Gson().fromJson(cB, PCBean.class);
                    if (pBean != null && cBean != null) {
                        // The label shows province and city names joined by a hyphen, for example
                        // names P and C give "P-C".
                        accountAreaTv.setText(pBean.getValue() + "-" + cBean.getValue());
                    }

                }
                break;
            case 18:
                if (data != null) {
                    String key = data.getStringExtra("key");
                    String value = data.getStringExtra("value");
                    data.getStringExtra("type");
                    // Only the type picker's request code is accepted, so result code 18 from any
                    // other request is ignored.
                    if (requestCode == CHOOSE_TYPE) {
                        chooseTypeCode = key;
                        accountTypeTv.setText(value);
                        // Called here as well as when stored data is shown, so the picture marker
                        // icon follows both a loaded type and a newly picked one.
                        changeTypeShow(value);
                    }
                }
                break;
        }
    }

    /**
     * Shows the marker icon for one fixed type label and hides it for the other; any other text,
     * including an empty one, leaves the icon as it was. A null value would throw here, since
     * equals is called on it.
     */
    private void changeTypeShow(String value) {
        if (value.equals("对公")) {
            accountPicsLeftIv.setVisibility(View.VISIBLE);
        } else if (value.equals("对私")) {
            accountPicsLeftIv.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the refresh result before the default back handling finishes the activity, matching the
     * title-bar back icon.
     */
    @Override
    public void onBackPressed() {
        setResult(CompanyAccountListActivity.RESULT_REFRESH);
        super.onBackPressed();
    }
}
