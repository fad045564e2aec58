/*
 * Shows and edits one project's bank-account and ID-card details, then saves them to the server.
 * initView reads prjId, insCode and a title from the launching intent and shows or hides form
 * sections by insCode. It then calls initData, which loads the stored record, and showInitData
 * copies that record into the views and private fields. Clicks arrive through onViewClicked: date
 * pickers, a bank list and a card scanner whose results return in onActivityResult, and an area
 * picker that loads regions level by level. checkData builds a new bean from the views and the
 * loaded record, posts it, and closes the screen when the server reports a pass.
 */
package com.zensazo.helper.activity;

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
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.kernal.bankcard.camera.ScanCamera;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.ZSBankInfoBean;
import com.zensazo.helper.bean.ZSBankInfoResponseBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.ConstantEnum;
import com.utils.DatePickUtils;
import com.utils.DateUtil;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.views.AddressPickerDialog;
import com.views.addrpickview.AddressPickerView;

import java.util.Date;
import java.util.List;

/**
 * mActivity, showDialog/dismissDialog and the startActivityForResult overload that takes a class,
 * a bundle and a request code are inherited from BaseActivity.
 */
public class InsInfoCollectActivity extends BaseActivity {

    public static final int RETURN_REFRESH = 0;
    /**
     * prjId and insCode come only from the launch extras. Without extras both stay null: the
     * layout switch matches no case and the load is sent with a null id.
     */
    private String prjId;
    /**
     * The record returned by the load. Submit reuses its id and cstId and refuses to run while it
     * is null.
     */
    private ZSBankInfoBean historyData;
    /**
     * Bank code, set from the loaded record and replaced when a bank is picked from the list. It
     * is sent as bkCd.
     */
    private String bankId;
    /**
     * certNo and certTypCd are taken from the loaded record and sent back unchanged, since no view
     * edits them.
     */
    private String certNo;
    private String certTypCd;
    private String insCode;

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.zs_account_name_tv)
    TextView zsAccountNameTv;
    @InjectView(R.id.zs_bank_name_left_tv)
    TextView zsBankNameLeftTv;
    @InjectView(R.id.zs_bank_name_iv)
    ImageView zsBankNameIv;
    @InjectView(R.id.zs_bank_name_tv)
    TextView zsBankNameTv;
    @InjectView(R.id.zs_bank_no_et)
    EditText zsBankNoEt;
    @InjectView(R.id.zs_bank_phone_et)
    EditText zsBankPhoneEt;
    @InjectView(R.id.zs_info_between_line_tv)
    TextView zsInfoBetweenLineTv;
    @InjectView(R.id.zs_date_start_tv)
    TextView zsDateStartTv;
    @InjectView(R.id.zs_date_end_tv)
    TextView zsDateEndTv;
    @InjectView(R.id.zs_info_next_btn)
    Button zsInfoNextBtn;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.tvAccNo)
    TextView tvAccNo;
    @InjectView(R.id.tvMainInfo)
    TextView tvMainInfo;
    @InjectView(R.id.tvIdCarNo)
    TextView tvIdCarNo;
    @InjectView(R.id.tvArea)
    TextView tvArea;
    @InjectView(R.id.layoutMobilePhone)
    LinearLayout layoutMobilePhone;
    @InjectView(R.id.layoutIdInfo)
    LinearLayout layoutIdInfo;
    @InjectView(R.id.layoutAccInfo)
    LinearLayout layoutAccInfo;
    @InjectView(R.id.etOpenAccNo)
    EditText etOpenAccNo;
    @InjectView(R.id.etMonIncome)
    EditText etMonIncome;
    @InjectView(R.id.layoutOpenAccNo)
    LinearLayout layoutOpenAccNo;
    @InjectView(R.id.layoutCstAccNm)
    LinearLayout layoutCstAccNm;
    @InjectView(R.id.layoutOpenBank)
    RelativeLayout layoutOpenBank;
    @InjectView(R.id.layoutBankCardNo)
    LinearLayout layoutBankCardNo;
    @InjectView(R.id.layoutIncome)
    LinearLayout layoutIncome;
    @InjectView(R.id.layoutArea)
    LinearLayout layoutArea;
    @InjectView(R.id.layoutCstIdNo)
    LinearLayout layoutCstIdNo;
    @InjectView(R.id.tvAreaNm)
    TextView tvAreaNm;
    /**
     * Region codes and names for province, city and county. They are filled from the loaded
     * record, overwritten together by the address picker, and all sent on submit.
     */
    private String rgnPrCd;
    private String rgnPrCdNm;
    private String rgnCyCd;
    private String rgnCyCdNm;
    private String rgnCountyCd;
    private String rgnCountyCdNm;
    /**
     * The current address picker. It is kept so region replies from getCityList can be pushed into
     * it and so the confirm callback can dismiss it.
     */
    private AddressPickerDialog dialog;

    /**
     * Injection must follow setContentView because the binder looks views up in the inflated
     * layout. initView must follow injection because it uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zs_info);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            prjId = bundle.getString("prjId");
            insCode = bundle.getString("insCode");
            String title = bundle.getString("title");
            tvTitlebarTitle.setText(title);
        }
        // A null insCode is mapped to an empty string because switching on a null String throws
        // NullPointerException. The empty string matches no case, so the layout keeps its inflated
        // visibilities.
        switch (insCode != null ? insCode : "") {
            // Each case sets only the sections it names, and the rest keep what the layout file
            // gives them. For example, zbbank never touches layoutOpenAccNo or layoutCstAccNm.
            case "czbank":
                layoutIdInfo.setVisibility(View.VISIBLE);
                layoutAccInfo.setVisibility(View.GONE);
                layoutOpenAccNo.setVisibility(View.GONE);
                layoutCstIdNo.setVisibility(View.GONE);
                layoutCstAccNm.setVisibility(View.GONE);
                break;
            case "snbank":
                layoutIdInfo.setVisibility(View.GONE);
                layoutAccInfo.setVisibility(View.VISIBLE);
                layoutOpenAccNo.setVisibility(View.GONE);
                layoutCstIdNo.setVisibility(View.GONE);
                layoutCstAccNm.setVisibility(View.GONE);
                break;
            case "zyfl":
                layoutCstAccNm.setVisibility(View.GONE);
                layoutAccInfo.setVisibility(View.GONE);
                layoutCstIdNo.setVisibility(View.GONE);
                layoutIdInfo.setVisibility(View.VISIBLE);
                layoutOpenAccNo.setVisibility(View.VISIBLE);
                layoutIncome.setVisibility(View.VISIBLE);
                break;
            case "zbbank":
                layoutAccInfo.setVisibility(View.GONE);
                layoutCstIdNo.setVisibility(View.GONE);
                layoutIdInfo.setVisibility(View.VISIBLE);
                layoutIncome.setVisibility(View.VISIBLE);
                layoutArea.setVisibility(View.VISIBLE);
                // zbbank reuses the area row with its own label text.
                tvAreaNm.setText("上牌城市");
                break;
            case "psbc":
                layoutAccInfo.setVisibility(View.GONE);
                layoutArea.setVisibility(View.GONE);
                layoutOpenAccNo.setVisibility(View.GONE);
                layoutIdInfo.setVisibility(View.VISIBLE);
                layoutIncome.setVisibility(View.VISIBLE);
                layoutCstIdNo.setVisibility(View.VISIBLE);
                // psbc locks the bank choice: the disabled row stops firing its click listener,
                // and the icon is hidden but still takes its space.
                layoutOpenBank.setEnabled(false);
                zsBankNameIv.setVisibility(View.INVISIBLE);
                break;
        }

        // The load runs after the visibility switch. showInitData fills hidden sections as well as
        // visible ones.
        initData();
    }

    /**
     * Fetches the stored record for prjId. The reply follows the status convention used by every
     * call in this class: 9 shows info in a dialog, 10 hands the whole response as JSON to the
     * forced-update flow, 1 is success, and anything else toasts info or a generic error.
     */
    private void initData() {

        HttpApi.getThirdInsInfo(prjId, new JsonCallback<BaseDataResponse<ZSBankInfoBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ZSBankInfoBean> response) {
                // Any exception while applying the reply becomes a generic toast and a log line.
                // finally closes the progress dialog opened in handleStart on every path.
                try {
                    if (response != null) {
                        if (response.success == 9) {
                            Utils.showDialogHint(mActivity, response.info);

                        } else if (response.success == 10) {
                            Utils.forceUpdate(mActivity, new Gson().toJson(response));

                        } else if (response.getSuccess() == 1) {
                            // A success with null data leaves historyData null, which later blocks
                            // submit with the same error toast.
                            historyData = response.getData();
                            if (historyData != null) {
                                showInitData(historyData);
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
                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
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
                // Failures reach handleError instead of handleSuccess, so the progress dialog has
                // to be closed here too.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Text values go straight into views. The bank code, certificate type and region codes go only
     * into fields, because no view shows them as codes.
     */
    private void showInitData(ZSBankInfoBean bean) {
        zsAccountNameTv.setText(bean.getCstNm());
        zsBankNameTv.setText(bean.getBkNm());
        zsBankNoEt.setText(bean.getAccNo());
        bankId = bean.getBkCd();
        zsBankPhoneEt.setText(bean.getMp());
        zsDateStartTv.setText(bean.getCertValidSDt());
        zsDateEndTv.setText(bean.getCertValidEDt());
        certTypCd = bean.getCertTypCd();
        certNo = bean.getCertNo();

        tvAccNo.setText(bean.getInsAccNo());
        etOpenAccNo.setText(bean.getBkNo());
        etMonIncome.setText(bean.getMrInc());

        rgnPrCd = bean.getRgnPrCd();
        rgnCyCd = bean.getRgnCyCd();
        rgnCountyCd = bean.getRgnCountyCd();
        rgnPrCdNm = bean.getRgnPrCdNm();
        rgnCyCdNm = bean.getRgnCyCdNm();
        rgnCountyCdNm = bean.getRgnCountyCdNm();

        tvIdCarNo.setText(certNo);
        // The area shows the province, city and county names joined with no separator. A null name
        // prints as the text null through String.format.
        tvArea.setText(String.format("%s%s%s", rgnPrCdNm, rgnCyCdNm, rgnCountyCdNm));

        // Only for snbank does mdFlag decide editability. The value "1" hides the next button and
        // calls disableView(false), which makes the bank name unclickable and the card and phone
        // fields unfocusable. Any other value shows the button and turns them back on.
        if ("snbank".equals(insCode)) {
            if (String.valueOf(1).equals(bean.getMdFlag())) {
                zsInfoNextBtn.setVisibility(View.GONE);
                disableView(false);
            } else {
                zsInfoNextBtn.setVisibility(View.VISIBLE);
                disableView(true);
            }
        }
    }

    /**
     * One handler for the six views the injector wires. This id list has to match those listener
     * registrations.
     */
    @OnClick({R.id.zs_date_start_tv, R.id.zs_date_end_tv, R.id.zs_info_next_btn,
            R.id.layoutOpenBank, R.id.layoutArea, R.id.btnScanBankCard
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnScanBankCard:
                // Opens the card scanner. onActivityResult puts a CardNum extra that comes back
                // under result code 9528 into the card number field.
                ScanCamera.goActivity(mActivity);
                break;
            case R.id.layoutArea:
                getProvicesList();
                break;
            case R.id.layoutOpenBank:
                // The bank list receives insCode. Its BankName and BankNo come back under result
                // code 0 in onActivityResult, which does not check the 4100 request code.
                Bundle bundle = new Bundle();
                bundle.putString("insCode", insCode);
                startActivityForResult(ZSBankListActivity.class, bundle, 4100);
                break;
            case R.id.zs_date_start_tv:
                // DatePickUtils is used through static calls, so the picker is re-initialised and
                // its listener replaced on every click. The start and end fields use separate show
                // methods and listener types.
                DatePickUtils.initTimePiker(this, -100, 100);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView textView, Date date) {
                        // The start date is written in the DateUtil.yyyyMMdd format, and the
                        // end-date check below reads this text back.
                        zsDateStartTv.setText(DateUtil.yyyyMMdd.format(date));
                    }
                });
                break;
            case R.id.zs_date_end_tv:
                DatePickUtils.initTimePiker(this, -100, 100);
                DatePickUtils.showPickView2();
                DatePickUtils.setOnDatepickedListner2(new DatePickUtils.onDatepickedListner2() {
                    @Override
                    public void datePickedlistner2(TextView textView, Date date, boolean isChecked) {
                        // A checked flag from the second picker means an open-ended end date. It
                        // is written as fixed text and is not compared with the start date.
                        if (isChecked) {
                            zsDateEndTv.setText("长期");
                        } else {
                            String zsDateStartTvText = Util.toStringUtil(zsDateStartTv);
                            String datePickedText = DateUtil.yyyyMMdd.format(date);
                            // The chosen end date is compared with the start text. When
                            // compareTime returns false, the end field is cleared and a toast says
                            // the start date must not be later than the expiry date.
                            if (!DateUtil.compareTime(zsDateStartTvText, datePickedText)) {
                                ToastUtils.showLongToast("身份证起效日期不得大于失效日期");
                                zsDateEndTv.setText(null);
                            } else {
                                zsDateEndTv.setText(datePickedText);
                            }
                        }
                    }
                });
                break;
            case R.id.zs_info_next_btn:
                checkData();
                break;
        }

    }

    /**
     * Date checks apply only while layoutIdInfo is visible. For snbank, which hides it, empty
     * dates pass and are sent as they are.
     */
    private void checkData() {
        String certValidSDt = Util.toStringUtil(zsDateStartTv);
        String certValidEDt = Util.toStringUtil(zsDateEndTv);
        if (layoutIdInfo.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(certValidSDt)) {
                ToastUtils.showSingleToast("请选择身份证起效日期");
                return;
            }
            if (StringUtils.isEmpty(certValidEDt)) {
                ToastUtils.showSingleToast("请选择身份证失效日期");
                return;
            }
        }

        // This check comes after the date checks, so a missing date is reported first even when
        // the load failed.
        if (historyData == null) {
            ToastUtils.showToast(R.string.common_error_data);
            return;
        }
        // A fresh bean is built instead of editing historyData, so only the fields set below are
        // sent. From the record itself only id and cstId are read, and everything else comes from
        // views or the private fields.
        ZSBankInfoBean zsBankInfoBean = new ZSBankInfoBean();
        // historyData is null when the initial load failed, so submit stops above with a toast.
        zsBankInfoBean.setId(historyData.getId());
        zsBankInfoBean.setPrjId(prjId);
        zsBankInfoBean.setCstId(historyData.getCstId());
        zsBankInfoBean.setCstNm(Util.toStringUtil(zsAccountNameTv));
        zsBankInfoBean.setBkNm(Util.toStringUtil(zsBankNameTv));
        zsBankInfoBean.setBkCd(bankId);
        // Values are read from views even when their section is hidden, so a hidden field still
        // sends whatever showInitData put there.
        zsBankInfoBean.setBkNo(Util.toStringUtil(etOpenAccNo));
        zsBankInfoBean.setAccNo(Util.toStringUtil(zsBankNoEt));
        zsBankInfoBean.setMp(Util.toStringUtil(zsBankPhoneEt));
        zsBankInfoBean.setCertValidSDt(certValidSDt);
        zsBankInfoBean.setCertValidEDt(certValidEDt);
        zsBankInfoBean.setCertNo(certNo);
        zsBankInfoBean.setCertTypCd(certTypCd);
        zsBankInfoBean.setMrInc(Util.toStringUtil(etMonIncome));

        zsBankInfoBean.setRgnPrCd(rgnPrCd);
        zsBankInfoBean.setRgnPrCdNm(rgnPrCdNm);
        zsBankInfoBean.setRgnCyCd(rgnCyCd);
        zsBankInfoBean.setRgnCyCdNm(rgnCyCdNm);
        zsBankInfoBean.setRgnCountyCd(rgnCountyCd);
        zsBankInfoBean.setRgnCountyCdNm(rgnCountyCdNm);

        // Save reply: it uses the same status handling as the load. On success, a non-empty
        // rstDesc is toasted first.
        HttpApi.modifyPrjAccInfo(zsBankInfoBean, new JsonCallback<BaseDataResponse<ZSBankInfoResponseBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ZSBankInfoResponseBean> response) {
                try {
                    if (response != null) {
                        if (response.success == 9) {
                            Utils.showDialogHint(mActivity, response.info);

                        } else if (response.success == 10) {
                            Utils.forceUpdate(mActivity, new Gson().toJson(response));

                        } else if (response.getSuccess() == 1) {
                            if (response.data != null) {
                                if (!StringUtils.isEmpty(response.data.getRstDesc())) {
                                    ToastUtils.showSingleToast(response.data.getRstDesc());
                                }

                                // The screen closes when either chkRstCd or saveRstCd equals "1".
                                // Otherwise it stays open after the toast.
                                if (String.valueOf(1).equals(response.data.getChkRstCd())
                                        || String.valueOf(1).equals(response.data.getSaveRstCd())) {
                                    mActivity.finish();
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
                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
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
     * Dispatches on the result code, not the request code, and ignores any result without data.
     * Code 0 takes BankName for display and BankNo as bankId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 0:
                    String bankName = data.getStringExtra("BankName");
                    String bankNo = data.getStringExtra("BankNo");
                    zsBankNameTv.setText(bankName);
                    bankId = bankNo;
                    break;
                // The CardNum extra fills the card number field, which checkData later reads as
                // accNo.
                case 9528:
                    String cardNum = data.getExtras().getString("CardNum");
                    zsBankNoEt.setText(cardNum);
                    break;
            }
        }
    }

    /**
     * true makes the bank name clickable and both edit fields focusable, including by touch; false
     * reverses all three. Only snbank calls this, from showInitData.
     */
    private void disableView(boolean isEnable) {
        zsBankNameTv.setClickable(isEnable);
        zsBankNoEt.setFocusable(isEnable);
        zsBankNoEt.setFocusableInTouchMode(isEnable);
        zsBankPhoneEt.setFocusable(isEnable);
        zsBankPhoneEt.setFocusableInTouchMode(isEnable);
    }

    // 获取省份列表
    private void getProvicesList() {
        // First level of the address picker. On success with data it builds and shows a new
        // picker; a null list only toasts, so no picker opens.
        HttpApi.searchProvinceRegion(new JsonCallback<BaseDataResponse<List<DictionaryBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<DictionaryBean>> response) {
                try {
                    if (response != null) {
                        switch (response.success) {
                            case 1:
                                if (response.getData() != null) {
                                    showAddressPickerPop(response.getData());
                                } else {
                                    ToastUtils.showSingleToast(R.string.common_no_data);
                                }
                                break;
                            case 9:
                                Utils.showDialogHint(mActivity, response.info);
                                break;
                            case 10:
                                Utils.forceUpdate(mActivity, new Gson().toJson(response));
                                break;
                            default:
                                ToastUtils.showLongToast(response.info);
                                break;
                        }

                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
                    }

                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable ex) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * Loads the children of rgnPid for one level and pushes them into the open picker. A null
     * list, other statuses, a null reply and exceptions each pass null to notifyCityByRegon.
     * Statuses 9 and 10 and handleError do not call the picker.
     */
    private void getCityList(final ConstantEnum.Region region, String rgnPid) {
        HttpApi.searchRegionByRgnPid(rgnPid, new JsonCallback<BaseDataResponse<List<DictionaryBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<DictionaryBean>> response) {
                try {
                    if (response != null) {
                        switch (response.success) {
                            case 1:
                                if (response.data != null) {
                                    // dialog is null until showAddressPickerPop has run once; the
                                    // reply is then dropped.
                                    if (dialog != null) {
                                        dialog.notifyCityByRegon(region, response.data);
                                    }

                                } else {
                                    ToastUtils.showSingleToast(R.string.common_no_data);
                                    if (dialog != null) {
                                        dialog.notifyCityByRegon(region, null);
                                    }
                                }
                                break;
                            case 9:
                                Utils.showDialogHint(mActivity, response.info);
                                break;
                            case 10:
                                Utils.forceUpdate(mActivity, new Gson().toJson(response));
                                break;
                            default:
                                ToastUtils.showLongToast(response.info);
                                if (dialog != null) {
                                    dialog.notifyCityByRegon(region, null);
                                }
                                break;
                        }

                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
                        if (dialog != null) {
                            dialog.notifyCityByRegon(region, null);
                        }
                    }

                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    if (dialog != null) {
                        dialog.notifyCityByRegon(region, null);
                    }
                } finally {
                    dismissDialog();
                }
            }


            @Override
            public void handleError(Throwable ex) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * Each call replaces the dialog field with a new picker seeded with the province list. The
     * picker asks for deeper levels through getRegionList, and the reply from getCityList comes
     * back into this same instance.
     */
    private void showAddressPickerPop(List<DictionaryBean> resultsBeans) {
        dialog = new AddressPickerDialog(mActivity, new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(DictionaryBean province, DictionaryBean city, DictionaryBean county) {
                // Confirm stores the keys and values of all three levels at once. province, city
                // and county are used without null checks, so the picker must pass all three.
                rgnPrCd = province.getKey();
                rgnPrCdNm = province.getValue();
                rgnCyCd = city.getKey();
                rgnCyCdNm = city.getValue();
                rgnCountyCd = county.getKey();
                rgnCountyCdNm = county.getValue();
                dialog.dismiss();
                // Uses the same format as showInitData, so a reloaded and a picked area look
                // alike.
                tvArea.setText(String.format("%s%s%s", rgnPrCdNm, rgnCyCdNm, rgnCountyCdNm));
            }

            @Override
            public void getRegionList(ConstantEnum.Region region, String rgnPid) {
                getCityList(region, rgnPid);
            }
        });
        dialog.initData(resultsBeans);
        dialog.show();
    }


}
