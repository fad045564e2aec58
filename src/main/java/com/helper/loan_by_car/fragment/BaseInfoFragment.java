/*
 * Displays and edits one car-loan project. It loads the project detail from the server, then the
 * credit result, and fills the client, bank card, car, shop and loan amount/term views. The type
 * argument picks read-only mode (0) or editable mode (1). In editable mode the user can reopen the
 * amount/term block, save a new amount through the loan amount/term request, or submit booking
 * time, card, VIN and remark through the project update request, after which the activity closes.
 * Values taken from the detail response are kept in fields and read later by clicks, the pickers
 * and the requests. The fragment stays registered on EventBus for VIN updates until it is
 * destroyed.
 */
package com.helper.loan_by_car.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.helper.loan_by_car.activity.CarDetailActivity;
import com.helper.loan_by_car.activity.ContactActivity;
import com.helper.loan_by_car.activity.CreditResultActivity;
import com.helper.loan_by_car.activity.GPSActivity;
import com.helper.loan_by_car.activity.LoanInfoActivity;
import com.helper.loan_by_car.activity.SelectBankCardActivity;
import com.helper.loan_by_car.bean.BankBean;
import com.helper.loan_by_car.bean.CarDetailBean;
import com.helper.loan_by_car.bean.CreditResultBean;
import com.helper.loan_by_car.bean.LoanByCarProjectResponseBean;
import com.helper.loan_by_car.bean.LoanMoneyAndTimeBean;
import com.helper.loan_by_car.bean.PeriodDataBean;
import com.helper.loan_by_car.bean.ProjectMoneyResBean;
import com.helper.loan_by_car.bean.ShopResBean;
import com.helper.loan_by_car.bean.VinBean;
import com.helper.loan_by_car.utils.AppConstent;
import com.helper.loan_by_car.utils.MoneyLimitEdittext;
import com.helper.loan_by_car.utils.TimeUtils;
import com.helper.usedcar.base.BaseFragmentNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.kernal.smartvision.ocr.CameraActivity;
import com.zensazo.helper.activity.ShowResultsActivity;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseInfoFragment extends BaseFragmentNew {
    @InjectView(R.id.rlClientInfo)
    RelativeLayout rlClientInfo;
    @InjectView(R.id.tvClientName)
    TextView tvClientName;
    @InjectView(R.id.tvClientBookingNo)
    TextView tvClientBookingNo;
    @InjectView(R.id.rlCreditResult)
    RelativeLayout rlCreditResult;
    @InjectView(R.id.tvCreditResult)
    TextView tvCreditResult;
    @InjectView(R.id.tvBookingTime)
    TextView tvBookingTime;
    @InjectView(R.id.tvBankCardNO)
    TextView tvBankCardNO;
    @InjectView(R.id.rlEmergencyContact)
    RelativeLayout rlEmergencyContact;
    @InjectView(R.id.rlGPS)
    RelativeLayout rlGPS;
    @InjectView(R.id.rlLoanInfo)
    RelativeLayout rlLoanInfo;
    @InjectView(R.id.rlBankCard)
    RelativeLayout rlBankCard;
    @InjectView(R.id.etLoanByCarMoney)
    EditText etLoanByCarMoney;
    @InjectView(R.id.ivDelete)
    ImageView ivDelete;
    @InjectView(R.id.tvLoanAmountDuration)
    TextView tvLoanAmountDuration;
    @InjectView(R.id.tvRepaymentEveryTime)
    TextView tvRepaymentEveryTime;
    @InjectView(R.id.tvCarType)
    TextView tvCarType;
    @InjectView(R.id.tvLicenceCity)
    TextView tvLicenceCity;
    @InjectView(R.id.tvCarDistance)
    TextView tvCarDistance;
    @InjectView(R.id.tvLicenceTime)
    TextView tvLicenceTime;
    @InjectView(R.id.tvShopLocation)
    TextView tvShopLocation;
    @InjectView(R.id.tvShopName)
    TextView tvShopName;
    @InjectView(R.id.etMessage)
    EditText etMessage;
    @InjectView(R.id.btnConfirm)
    Button btnConfirm;
    @InjectView(R.id.tvConfirm)
    TextView tvConfirm;
    @InjectView(R.id.tvModify)
    TextView tvModify;
    @InjectView(R.id.ivmMoneyDurationArrow)
    ImageView ivmMoneyDurationArrow;
    @InjectView(R.id.llLoanAmountDuration)
    LinearLayout llLoanAmountDuration;
    @InjectView(R.id.etVin)
    EditText etVin;
    @InjectView(R.id.tvGPS)
    TextView tvGPS;
    @InjectView(R.id.tvLoanInfo)
    TextView tvLoanInfo;
    @InjectView(R.id.rlBookingTime)
    RelativeLayout rlBookingTime;
    @InjectView(R.id.ivScan)
    ImageView ivScan;
    @InjectView(R.id.rlMax)
    RelativeLayout rlMax;
    @InjectView(R.id.tvMaxLoanMoney)
    TextView tvMaxLoanMoney;
    @InjectView(R.id.llBookingTime)
    LinearLayout llBookingTime;
    @InjectView(R.id.ivbookingTime)
    ImageView ivbookingTime;
    @InjectView(R.id.llDelete)
    LinearLayout llDelete;
    /**
     * Built once in initView and shown for the booking time row. It writes the picked date
     * straight into whichever TextView is passed to show.
     */
    private TimePickerView pvTime;
    /**
     * Its option list is only set right before it is shown, from listPeride, so it never shows
     * items from an earlier list.
     */
    private OptionsPickerView optionsPickerView;
    private LoanByCarProjectResponseBean loanByCarProjectResponseBean;
    /**
     * Term choices from the amount/term response. An empty response list leaves the previous one
     * in place, and while this is null the term picker does not open.
     */
    private List<String> listPeride;
    private String projectId;
    /**
     * The amount/term record ID from the project detail. Both fetching and saving the amount
     * depend on it.
     */
    private String moneyProjectId;
    private String carId;
    /**
     * timeUnit is the display name of the term unit, used only in labels. unitCd is the unit code
     * from periodData, sent to the server when saving.
     */
    private String timeUnit;
    private String unitCd;
    private String bankCardUserId;
    /**
     * Starts as the card on the project and is replaced when a card is chosen in onActivityResult.
     * modifyProject sends whichever value it holds at that moment.
     */
    private String bankCardId;
    private String customerName;
    private String customerNo;
    private String selectDuration;
    /**
     * Filled only by afterGetMoneyProject. Until then it is 0.0, so any positive amount would fail
     * the maximum check.
     */
    private double maxLoanMoney;
    private EmployeeBean employeeBean;
    private double loanMoneyEt;
    private CreditResultBean creditResultBean;
    private String customerId;
    /**
     * 0 means read-only and 1 means editable. It is also passed on to the contact, GPS, loan info
     * and bank card screens.
     */
    private int type;
    private String unit;

    /**
     * Stores the three arguments under fixed keys that initData reads back, so the key strings
     * must stay the same in both places.
     */
    public static BaseInfoFragment getInstance(String projectId, int type, int status) {
        BaseInfoFragment baseInfoFragment = new BaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("project_id", projectId);
        bundle.putInt("type", type);
        bundle.putInt("status", status);
        baseInfoFragment.setArguments(bundle);
        return baseInfoFragment;
    }

    /**
     * Both pickers are built here so they already exist when viewClicked first shows one of them.
     */
    @Override
    public void initView() {
        initPickerOptonView();
        initTimePiker(true, true);
    }

    /**
     * Reads the arguments and starts the detail request, which finishes later through a callback.
     * Everything below runs before any server data arrives.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        projectId = bundle.getString("project_id");
        getProjectDetail(projectId);
        type = bundle.getInt("type");
        int status = bundle.getInt("status");
        // Statuses above 7 show the GPS and mortgage rows, and anything else hides them. For
        // example, 8 shows them and 7 hides them.
        if (status > 7) {
            rlGPS.setVisibility(View.VISIBLE);
            rlLoanInfo.setVisibility(View.VISIBLE);
        } else {
            rlGPS.setVisibility(View.GONE);
            rlLoanInfo.setVisibility(View.GONE);
        }
        // A type other than 0 or 1 takes neither branch, leaving the views as the layout inflated
        // them.
        if (type == 0) {
            setReadOnly(status);
        } else if (1 == type) {
            setCanEdit(status);
        }
        employeeBean = Utils.getEmployee();
        // EventBus throws when the same subscriber registers twice, so the check keeps this call
        // safe if initData runs again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Opens the editable controls. The loan amount block itself stays locked until tvModify
     * fetches the amount/term data.
     */
    private void setCanEdit(int status) {
        if (status > 7) {
            tvGPS.setText(R.string.upload_gps);
            tvLoanInfo.setText(R.string.upload_mortgate_data);
        }
        etMessage.setVisibility(View.VISIBLE);
        btnConfirm.setVisibility(View.VISIBLE);
        etLoanByCarMoney.setEnabled(true);
        tvModify.setVisibility(View.VISIBLE);
        rlBookingTime.setClickable(true);
        ivbookingTime.setVisibility(View.VISIBLE);
        llLoanAmountDuration.setClickable(true);
        ivScan.setVisibility(View.VISIBLE);
        etVin.setEnabled(true);
        // Lets the remark box scroll its own text when it sits inside a scrolling parent.
        etMessage.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // On touch down or move the parent is told not to take over the gesture, so drags
                // scroll the EditText.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // When the finger lifts, the parent gets interception back so the rest of the page
                // scrolls normally again.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so the EditText still handles
                // focus, the cursor and scrolling itself.
                return false;
            }
        });
    }

    /**
     * Disables every input and hides every action, so the only clicks left open screens that show
     * data.
     */
    private void setReadOnly(int status) {
        etLoanByCarMoney.setEnabled(false);
        tvModify.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        llDelete.setVisibility(View.GONE);
        etMessage.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.GONE);
        llLoanAmountDuration.setClickable(false);
        rlBookingTime.setClickable(false);
        ivbookingTime.setVisibility(View.GONE);
        if (status > 7) {
            tvGPS.setText(R.string.gps_info);
            tvLoanInfo.setText(R.string.mortgage_info);
        }
        ivScan.setVisibility(View.GONE);
        etVin.setEnabled(false);
        // Clearing the hint leaves an empty VIN field blank instead of showing an input prompt.
        etVin.setHint("");
    }

    @OnClick({R.id.rlClientInfo, R.id.rlEmergencyContact, R.id.rlGPS, R.id.rlLoanInfo, R.id.rlBankCard, R.id.rlCreditResult,
            R.id.llLoanAmountDuration, R.id.btnConfirm, R.id.rlBookingTime, R.id.ivScan, R.id.llDelete,
            R.id.rlSeeDataCust, R.id.rlSeeDataMaterial, R.id.tvConfirm, R.id.rlCarInfo, R.id.tvModify, R.id.rlSeeDataMPrj})
    void viewClicked(View view) {
        // Each case needs its ID in the @OnClick list above. IDs missing from the switch are
        // ignored.
        switch (view.getId()) {
            // 客户信息
            case R.id.rlClientInfo:
                // Both values come from the detail response. Before it arrives, or if they are
                // empty, tapping the row does nothing.
                if (TextUtils.isEmpty(customerName) || TextUtils.isEmpty(customerNo)) {
                    break;
                }
                Intent intentClientInfo = new Intent(mActivity, ShowResultsActivity.class);
                intentClientInfo.putExtra("cstNm", customerName);
                intentClientInfo.putExtra("certNo", customerNo);
                intentClientInfo.putExtra("cust_id", customerId);
                intentClientInfo.putExtra("type", "list");
                intentClientInfo.putExtra("isChangeNO", false);
                startActivity(intentClientInfo);
                break;
            // 资信评估
            case R.id.rlCreditResult:
                // creditResultBean is set only after the credit request succeeds, so the row does
                // nothing until then.
                if (creditResultBean != null)
                    CreditResultActivity.startSelf(mActivity, creditResultBean);
                break;
            case R.id.rlBookingTime:
                // Passing tvBookingTime makes it the view in onTimeSelect, which is where the
                // picked date gets written.
                pvTime.show(tvBookingTime);
                break;
            case R.id.rlEmergencyContact:
                ContactActivity.startSelf(mActivity, type, projectId);
                break;
            case R.id.rlGPS:
                // The GPS screen needs the car record ID, so it opens only after the detail has
                // loaded with car info.
                if (loanByCarProjectResponseBean != null && loanByCarProjectResponseBean.odrPrdBscInfoVO != null) {
                    String operationId = loanByCarProjectResponseBean.odrPrdBscInfoVO.id;
                    GPSActivity.startSelf(mActivity, type, operationId);
                }
                break;
            case R.id.rlLoanInfo:
                LoanInfoActivity.startSelf(mActivity, type, loanByCarProjectResponseBean);
                break;
            case R.id.rlBankCard:
                if (TextUtils.isEmpty(bankCardUserId))
                    ToastUtils.showToast("用户信息获取失败");
                // Started with the fragment as the caller, so the selected card comes back through
                // this fragment's onActivityResult.
                SelectBankCardActivity.startSelf(this, type, bankCardUserId);
                break;
            case R.id.ivScan:
                // The scan result is not returned here. A new VIN arrives as a VinBean through
                // getVin.
                CameraActivity.goActivity(mActivity, CameraActivity.RecogType.SCAN);
                break;
            // 贷款金额清除按钮
            case R.id.llDelete:
                // Clearing the text also triggers the text watcher, whose parse fails on the empty
                // string, so loanMoneyEt keeps its last value.
                etLoanByCarMoney.setText("");
                etLoanByCarMoney.setHint("请输入贷款金额");
                break;
            // 金额/期限
            case R.id.llLoanAmountDuration:
                // Opens the term picker only once a term list has been loaded by getMoneyProject.
                if (listPeride != null && listPeride.size() > 0) {
                    optionsPickerView.setPicker(listPeride);
                    optionsPickerView.show(tvLoanAmountDuration);
                }
                break;
            case R.id.btnConfirm:
                modifyProject();
                break;
            case R.id.tvConfirm:
                clickConfirm();
                break;
            case R.id.tvModify:
                clickModify();
                break;
            // 车:详情
            case R.id.rlCarInfo:
                // Returns when carId is empty, meaning the detail has no car info or has not
                // loaded yet.
                if (TextUtils.isEmpty(carId))
                    return;
                CarDetailActivity.startSelf(mActivity, carId);
                break;
            // 客户资料 上传及修改页面
            case R.id.rlSeeDataCust:
                // All three upload cases need the project, car and customer IDs, even though each
                // one sends only one of them as the record key.
                if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(carId) || TextUtils.isEmpty(customerId)) {
                    ToastUtils.showToast(R.string.data_exection);
                    return;
                }
                // The three upload screens differ only in their config code and key. The customer
                // screen uses customerId, PRJ022 uses projectId and PRJ023 uses carId.
                pushToUploadFilesActivity("CST004", customerId);
                break;
            case R.id.rlSeeDataMPrj:
                if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(carId) || TextUtils.isEmpty(customerId)) {
                    ToastUtils.showToast(R.string.data_exection);
                    return;
                }
                pushToUploadFilesActivity("PRJ022", projectId);
                break;
            // 物品资料
            case R.id.rlSeeDataMaterial:
                if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(carId) || TextUtils.isEmpty(customerId)) {
                    ToastUtils.showToast(R.string.data_exection);
                    return;
                }
                pushToUploadFilesActivity("PRJ023", carId);
                break;
        }
    }

    /**
     * Packs one config code and one record ID in the forms the upload screen reads. For example,
     * cfgCd "PRJ023" with pkId "88" gives cfgCdList "'PRJ023'", pkIdMap {PRJ023=88} and dataIdList
     * ["88"].
     */
    private void pushToUploadFilesActivity(String cfgCd, String pkId) {
        List<String> dataIdList = new ArrayList();
        dataIdList.add(pkId);
        Bundle bundle = new Bundle();

        SerializableMap serializableMap = new SerializableMap();
        Map<String, Object> qDataMap = new HashMap<>();
        qDataMap.put(cfgCd, pkId);
        // The code is wrapped in single quotes to form a quoted list entry, not a plain string.
        bundle.putString("cfgCdList", "'" + cfgCd + "'");
        serializableMap.setMap(qDataMap);
        // Bundle cannot hold a plain Map, so the map travels inside SerializableMap.
        bundle.putSerializable("pkIdMap", serializableMap);

        bundle.putString("projectId", projectId);
        bundle.putString("cstId", customerId);
        // Status code "0" is always sent, whatever the project's real status is.
        bundle.putString("prjStsCd", "0");
        Gson gson = new Gson();
        // Gson turns the one-item list into a JSON array string such as ["88"].
        String dataId = gson.toJson(dataIdList);
        bundle.putString("dataIdList", dataId);
        Intent intentCst14 = new Intent(mActivity, UploadFilesActivity.class);
        intentCst14.putExtras(bundle);
        startActivity(intentCst14);
    }

    /**
     * With both flags true, the range runs from 100 years before now to 100 years after now, and
     * the picker opens on the current date.
     */
    private void initTimePiker(boolean showBefore100, boolean showAfter100) {
        Calendar selectCalendar = Calendar.getInstance();
        Calendar currentCalender = Calendar.getInstance();
        int year = currentCalender.get(Calendar.YEAR);
        int month = currentCalender.get(Calendar.MONTH);
        int day = currentCalender.get(Calendar.DAY_OF_MONTH);
        int hour = currentCalender.get(Calendar.HOUR_OF_DAY);
        int minute = currentCalender.get(Calendar.MINUTE);
        Calendar startCalender = Calendar.getInstance();
        // The start is set to the current minute, which drops seconds, before the optional shift
        // back by 100 years.
        startCalender.set(year, month, day, hour, minute);
        // The else branch sets the same values again, so with a false flag the range starts at the
        // current minute.
        if (showBefore100)
            startCalender.add(Calendar.YEAR, -100);
        else
            startCalender.set(year, month, day, hour, minute);
        Calendar endCalender = Calendar.getInstance();
        // With a false flag the end is pinned to now, so no future dates can be picked.
        if (showAfter100)
            endCalender.add(Calendar.YEAR, 100);
        else
            endCalender.set(year, month, day, hour, minute);

        // Only year, month and day wheels are shown, so the picked Date has no meaningful time
        // part.
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView
                .OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the picked date as yyyy-MM-dd. modifyProject later sends that text
                // unchanged as the booking time.
                String time = TimeUtils.getTime(date, "yyyy-MM-dd");
                // v is the view passed to show, and the cast assumes every caller passes a
                // TextView.
                TextView textView = (TextView) v;
                textView.setText(time);
            }
        })//年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(R.color.line_color)
                .setDate(selectCalendar)
                .setRangDate(startCalender, endCalender)
                .setDecorView(null)
                .build();
    }

    private void clickConfirm() {
        modifyMoneyProject();
    }

    /**
     * Loads the amount/term options and the maximum amount. A true flag, from tvModify, unlocks
     * editing, and a false flag, after a save, locks the block again.
     */
    private void getMoneyProject(final boolean beforChange) {
        // Silently does nothing until the detail response has supplied both IDs.
        if (TextUtils.isEmpty(moneyProjectId) || TextUtils.isEmpty(carId))
            return;
        HttpApi.getLoanByCarMoneyProject(carId, moneyProjectId, new JsonCallback<BaseDataResponse<ProjectMoneyResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ProjectMoneyResBean> response) {
                try {
                    // A success value of 1 marks a good response. Any other value shows the
                    // server's info text if there is one.
                    if (1 == response.success) {
                        ProjectMoneyResBean projectMoneyResBean = response.getData();
                        if (projectMoneyResBean != null) {
                            // A null payload skips the UI update, and the finally block still
                            // closes the dialog.
                            afterGetMoneyProject(projectMoneyResBean, beforChange);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info))
                            ToastUtils.showToast(response.info);
                    }
                } catch (Exception e) {
                    LogUtils.d("exception", e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                dismissDialog();
            }
        });
    }

    /**
     * Updates the repayment, maximum and term list from the response, then switches the amount
     * block into edit or read mode.
     */
    private void afterGetMoneyProject(ProjectMoneyResBean projectMoneyResBean, boolean beforeChange) {
        LoanMoneyAndTimeBean odrQuatPrpsVO = projectMoneyResBean.odrQuatPrpsVO;
        tvRepaymentEveryTime.setText(odrQuatPrpsVO.eachPayAmtD);
        if (projectMoneyResBean != null) {
            maxLoanMoney = projectMoneyResBean.maxPrdAmt;
            tvMaxLoanMoney.setText("" + maxLoanMoney);
        }
        PeriodDataBean periodDataBean = projectMoneyResBean.periodData;
        // An empty or missing list keeps the previous listPeride, so the term picker keeps its old
        // options.
        if (periodDataBean.list != null && periodDataBean.list.size() > 0) {
            listPeride = periodDataBean.list;
        }
        // unitCd is refreshed every time, and modifyMoneyProject sends it with the chosen term.
        unitCd = periodDataBean.unitCd;
        // In edit mode the maximum row and the confirm action appear. In read mode they hide and
        // the modify action comes back.
        if (beforeChange) {
            rlMax.setVisibility(View.VISIBLE);
            tvModify.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.VISIBLE);
            moneyProjectCanEdit(true);
            llLoanAmountDuration.setClickable(true);
        } else {
            etLoanByCarMoney.setHint("");
            rlMax.setVisibility(View.GONE);
            moneyProjectCanEdit(false);
            tvModify.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
            llLoanAmountDuration.setClickable(false);
        }
    }

    /**
     * Toggles the amount field, its clear control and the amount/term arrow together.
     */
    private void moneyProjectCanEdit(boolean editable) {
        if (editable) {
            llDelete.setVisibility(View.VISIBLE);
            etLoanByCarMoney.setEnabled(true);
            // A new watcher is added on every call with editable true. Each one parses the text
            // into loanMoneyEt.
            etLoanByCarMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String str = s.toString();
                    try {
                        MoneyLimitEdittext.limitInput(etLoanByCarMoney, str);
                        // Text that does not parse, such as "" or ".", throws and is caught,
                        // leaving loanMoneyEt at its last good value.
                        loanMoneyEt = Double.parseDouble(str);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            ivmMoneyDurationArrow.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
            etLoanByCarMoney.setEnabled(false);
            ivmMoneyDurationArrow.setVisibility(View.GONE);
        }
    }

    private void clickModify() {
        getMoneyProject(true);
    }

    /**
     * Loads the whole project and hands it to afterGetProjectDetail. That step fills the fields
     * other features depend on and starts the credit request.
     */
    private void getProjectDetail(String projectId) {
        HttpApi.getProjectDetail(projectId, new JsonCallback<BaseDataResponse<LoanByCarProjectResponseBean>>
                (mActivity) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<LoanByCarProjectResponseBean> response) {
                try {
                    if (1 == response.success) {
                        // The response is stored before the null check, so a null payload also
                        // clears the saved project.
                        loanByCarProjectResponseBean = response.getData();
                        if (loanByCarProjectResponseBean == null) {
                            return;
                        }
                        afterGetProjectDetail();
                    } else {
                        if (!TextUtils.isEmpty(response.info))
                            ToastUtils.showToast(response.info);
                    }
                } catch (Exception e) {
                    LogUtils.d("exception", e.toString());
                } finally {
                    // finally runs even on the early return, so the loading dialog always closes.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                dismissDialog();
            }
        });
    }

    /**
     * Copies IDs into fields and text into views in a fixed order. An exception partway through
     * skips the rest, including getCreditResult, and is only logged by the caller.
     */
    private void afterGetProjectDetail() {

        customerId = loanByCarProjectResponseBean.cstId;
        customerName = loanByCarProjectResponseBean.cstNm;
        customerNo = loanByCarProjectResponseBean.certNo;
        bankCardUserId = loanByCarProjectResponseBean.usrId;
        bankCardId = loanByCarProjectResponseBean.cstBankId;
        tvClientName.setText(loanByCarProjectResponseBean.cstNm);
        tvClientBookingNo.setText(loanByCarProjectResponseBean.odrNo);
        //预约时间
        if (!TextUtils.isEmpty(loanByCarProjectResponseBean.odrDt)) {
            // odrDt must be a numeric string. Anything else throws and stops the steps that
            // follow.
            String time = TimeUtils.getTime(Long.valueOf(Long.parseLong
                    (loanByCarProjectResponseBean.odrDt)), "yyyy-MM-dd");
            tvBookingTime.setText(time);
        }
        //银行卡信息
        String accNo = loanByCarProjectResponseBean.accNo;
        StringBuilder bankCardNo = new StringBuilder();
        if (!TextUtils.isEmpty(loanByCarProjectResponseBean.bkNm)) {
            bankCardNo.append(loanByCarProjectResponseBean.bkNm);
        }
        // Only numbers longer than four characters are masked. For example, "6222000012345678"
        // shows as the bank name plus " 5678", and a four-character number shows only the bank
        // name.
        if (!TextUtils.isEmpty(accNo) && accNo.length() > 4) {
            // 取后四位
            String lastStr = accNo.substring(accNo.length() - 4);
            bankCardNo.append(" ");
            bankCardNo.append(lastStr);
        }
        tvBankCardNO.setText(bankCardNo);

        CarDetailBean carDetailBean = loanByCarProjectResponseBean.odrPrdBscInfoVO;
        if (carDetailBean != null) {
            carId = carDetailBean.id;
            StringBuilder sb = new StringBuilder();
            // The three parts are joined with no separator between them.
            sb.append(carDetailBean.brCd);
            sb.append(carDetailBean.prdSeries);
            sb.append(carDetailBean.prdTyp);
            tvCarType.setText(sb.toString());
            // licDt is parsed as a number with no empty check, so a blank value throws and skips
            // the shop, loan and credit steps.
            String timeStr = TimeUtils.getTime(Long.parseLong(carDetailBean.licDt), "yyyy/MM");
            tvLicenceTime.setText(timeStr);
            tvCarDistance.setText(carDetailBean.tvlMil);
            etVin.setText(carDetailBean.vin);
            tvLicenceCity.setText(carDetailBean.rgnPrNm + carDetailBean.rgnCyNm);
        }
        ShopResBean shopDetailBean = loanByCarProjectResponseBean.odrShopBscInfoVO;
        if (shopDetailBean != null) {
            tvShopName.setText(shopDetailBean.shopNm);
            // An empty shop address falls back to the province name followed by the city name.
            if (TextUtils.isEmpty(shopDetailBean.shopAddr))
                tvShopLocation.setText(shopDetailBean.rgnPrNm + shopDetailBean.rgnCyNm);
            else
                tvShopLocation.setText(shopDetailBean.shopAddr);
        }

        LoanMoneyAndTimeBean loanMoneyAndTimeBean = loanByCarProjectResponseBean.odrQuatPrpsVO;
        if (loanMoneyAndTimeBean != null) {
            // Sets moneyProjectId, which getMoneyProject and modifyMoneyProject need. Without loan
            // data here, the modify action stays a no-op.
            moneyProjectId = loanMoneyAndTimeBean.id;
            etLoanByCarMoney.setText(loanMoneyAndTimeBean.contAmtD);
            timeUnit = loanMoneyAndTimeBean.lsPdUntCdNm;
            // The term and unit name are joined with the Chinese measure word "个", for example
            // "12" and "月" become "12个月". The picker builds its label the same way.
            tvLoanAmountDuration.setText(loanMoneyAndTimeBean.lsPd
                    + "个" + loanMoneyAndTimeBean.lsPdUntCdNm);
            selectDuration = loanMoneyAndTimeBean.lsPd;
            tvRepaymentEveryTime.setText(loanMoneyAndTimeBean.eachPayAmtD);
        }
        etMessage.setText(loanByCarProjectResponseBean.odrRem);
        // The credit request starts only after the detail is applied, because it reads creditRcdId
        // from the stored project.
        getCreditResult();

    }

    /**
     * options1 indexes listPeride, which viewClicked passed to setPicker right before showing, so
     * the index matches the current list.
     */
    private void initPickerOptonView() {
        optionsPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectDuration = listPeride.get(options1);
                // The label uses timeUnit from the detail response, while saving sends unitCd from
                // the amount/term response.
                tvLoanAmountDuration.setText(selectDuration + "个" + timeUnit);
            }
        }).build();
    }


    /**
     * Checks the typed amount against maxLoanMoney, then saves it with the currently selected term
     * and unit code.
     */
    private void modifyMoneyProject() {
        String loanMoneyStr = etLoanByCarMoney.getText().toString();
        // The amount goes out in cents. Math.round fixes floating-point error, so 19.99 gives
        // 1998.9999999999998 after multiplying and is sent as 1999.
        double money = 0;
        try {
            // Empty or non-numeric text throws here and shows the invalid-amount toast. An amount
            // equal to the maximum passes.
            money = Double.parseDouble(loanMoneyStr);
            if (maxLoanMoney < money) {
                ToastUtils.showToast("可贷金额不能超过最高可贷金额");
                return;
            }
        } catch (Exception e) {
            ToastUtils.showToast("请输入合法的金额");
            return;
        }

        // 金额以分为单位提交
        HttpApi.modifyLoanByCarProject(moneyProjectId, "" + Math.round(money * 100), selectDuration,
                unitCd, new JsonCallback<BaseDataResponse>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse response) {
                        try {
                            if (1 == response.success) {
                                // Requests the amount/term data again in read mode, which hides
                                // the edit controls and shows the saved repayment.
                                afterModifyMoneyProject();
                            } else {
                                if (!TextUtils.isEmpty(response.info))
                                    ToastUtils.showToast(response.info);
                            }
                        } catch (Exception e) {
                            LogUtils.d("exception", e.toString());
                        } finally {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void handleError(Throwable error) {
                        dismissDialog();
                    }
                });
    }

    /**
     * Passing false makes afterGetMoneyProject lock the amount block again.
     */
    private void afterModifyMoneyProject() {
        getMoneyProject(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the bank card request code is handled. Other results fall through
        // to the superclass alone.
        if (resultCode == Activity.RESULT_OK && requestCode == AppConstent.REQUEST_CODE_BANK) {//替换银行卡
            BankBean bankBeanData = (BankBean) data.getSerializableExtra("intent_bean");
            if (bankBeanData == null)
                return;
            // The name and last four digits are joined with no space, unlike the spaced form
            // afterGetProjectDetail builds.
            String bankCardNo = bankBeanData.bk_nm + bankBeanData.lastFour;
            bankCardId = bankBeanData.id;
            tvBankCardNO.setText(bankCardNo);
        }
    }

    /**
     * Sends the booking date text, the current card ID, the project and car IDs, the VIN and the
     * remark together in one request.
     */
    private void modifyProject() {
        String bookingTimeStr = tvBookingTime.getText().toString();
        String vin = etVin.getText().toString();
        String remark = etMessage.getText().toString();
        HttpApi.modifyProject(bookingTimeStr, bankCardId, projectId, carId, vin, remark, new JsonCallback<BaseDataResponse>
                (mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {

                    // A success shows the server's message, if any, before the activity closes.
                    if (1 == response.success) {
                        if (!TextUtils.isEmpty(response.info))
                            ToastUtils.showToast(response.info);
                        // Closing the host activity ends this screen after a successful submit.
                        afterModifyProject();
                    } else {
                        if (!TextUtils.isEmpty(response.info))
                            ToastUtils.showToast(response.info);
                    }
                } catch (Exception e) {
                    LogUtils.d("exception", e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                dismissDialog();
            }
        });
    }

    private void afterModifyProject() {
        mActivity.finish();
    }

    /**
     * Must run after loanByCarProjectResponseBean is set, because it reads creditRcdId from it.
     */
    private void getCreditResult() {
        String id = loanByCarProjectResponseBean.creditRcdId;
        HttpApi.getCreditResult(id, new JsonCallback<BaseDataResponse<CreditResultBean>>(mActivity) {
            @Override
            public void handleSuccess(BaseDataResponse<CreditResultBean> response) {
                try {
                    if (1 == response.success) {
                        creditResultBean = response.getData();
                        if (creditResultBean != null)
                            afterGetCreditResult(creditResultBean);
                    } else {
                        if (!TextUtils.isEmpty(response.info))
                            ToastUtils.showToast(response.info);
                    }
                } catch (Exception e) {
                    LogUtils.d("exception", e.toString());
                } finally {
                    // This request never shows a dialog, because handleStart is empty, but it
                    // still calls dismissDialog like the others.
                    dismissDialog();
                }
            }

            // Network errors are ignored, so the credit row simply stays empty.
            @Override
            public void handleError(Throwable error) {

            }

            @Override
            public void handleStart() {

            }
        });
    }

    /**
     * EventBus delivers this on the main thread, so the VIN can be written to the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVin(VinBean vinBean) {
        etVin.setText(vinBean.vin);
    }

    private void afterGetCreditResult(CreditResultBean creditResultBean) {
        tvCreditResult.setText(creditResultBean.rskLvlCdNm);
    }

    /**
     * Unregisters so EventBus no longer holds this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This layout must contain every ID the ViewInjector looks up, or binding throws.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_info;
    }
}
