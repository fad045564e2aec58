/*
 * Runs the screen where a credit limit is requested for a customer, either as a new application or
 * as a display of an existing one. onCreate sets up the views and reads three extras; initData
 * then loads the option lists into initBean. Only after that succeeds do parseData and
 * getHistoryData run. Choices come back through onActivityResult: request codes 1 to 3 with result
 * code 18 fill the code fields, and the staff picker fills treeBean. saveData posts these with the
 * dates and amount, and on success returns result 100 and closes.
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
import com.example.admin.frameworks.myview.CustomerApplication;
import com.google.gson.Gson;
import com.helper.credit_management.bean.ApplyAmountDetailBean;
import com.helper.credit_management.bean.ApplyAmountInitBean;
import com.helper.credit_management.bean.ApplyAmountSaveBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.activity.ChooseActivity;
import com.zensazo.helper.activity.PeerStaffActivity;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.TreeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.DatePickUtils;
import com.utils.LogUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.zensazo.helper.ConfigNew;

/**
 * Form state lives in fields rather than in the views. The text views show names, while
 * busniessTypeCode, moneyTypeCode, amountTypeCode and treeBean hold the values that saveData
 * sends.
 */
public class CompanyApplyAmountActivity extends BaseActivity {


    /**
     * Hidden by getHistoryData when the screen shows an existing record, so saving is only offered
     * for new applications.
     */
    @InjectView(R.id.amount_save_bt)
    Button amountSaveBt;
    /**
     * Back arrow. onViewClicked finishes the activity without setting a result.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    //标题
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    //一级页面
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    //标题bar的搜索框
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    //标题bar搜索按钮
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    //标题bar的搜索框布局
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    //搜索框的编辑
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    //搜索框的的取消按钮
    @InjectView(R.id.tv_out)
    TextView tvOut;
    //搜索的布局
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    //标题栏右边
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    //标题bar
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    /**
     * The *_tv views in the form rows show chosen names and open the pickers. The matching *_iv
     * icons are hidden when a saved record is shown.
     */
    @InjectView(R.id.amount_business_type_ll)
    LinearLayout amountBusinessTypeLl;
    @InjectView(R.id.amount_business_type_iv)
    ImageView amountBusinessTypeIv;
    @InjectView(R.id.amount_business_type_tv)
    TextView amountBusinessTypeTv;
    @InjectView(R.id.amount_star_date_ll)
    LinearLayout amountStarDateLl;
    @InjectView(R.id.amount_star_date_iv)
    ImageView amountStarDateIv;
    /**
     * Holds the picked start date as yyy-MM-dd text, which saveData sends unchanged.
     */
    @InjectView(R.id.amount_star_date_tv)
    TextView amountStarDateTv;
    @InjectView(R.id.amount_end_date_ll)
    LinearLayout amountEndDateLl;
    @InjectView(R.id.amount_end_date_iv)
    ImageView amountEndDateIv;
    @InjectView(R.id.amount_end_date_tv)
    TextView amountEndDateTv;
    @InjectView(R.id.amount_chart_ll)
    LinearLayout amountChartLl;
    @InjectView(R.id.amount_chart_iv)
    ImageView amountChartIv;
    @InjectView(R.id.amount_chart_tv)
    TextView amountChartTv;
    @InjectView(R.id.amount_money_ll)
    LinearLayout amountMoneyLl;
    @InjectView(R.id.amount_money_iv)
    ImageView amountMoneyIv;
    /**
     * parseData presets this text from initBean when the server supplies an asset type, and then
     * makes the view unclickable.
     */
    @InjectView(R.id.amount_money_tv)
    TextView amountMoneyTv;
    @InjectView(R.id.amount_apply_type_ll)
    LinearLayout amountApplyTypeLl;
    @InjectView(R.id.amount_apply_type_iv)
    ImageView amountApplyTypeIv;
    @InjectView(R.id.amount_apply_type_tv)
    TextView amountApplyTypeTv;
    /**
     * The amount is entered in units of ten thousand; saveData multiplies it out. The field is
     * disabled when a saved record is shown.
     */
    @InjectView(R.id.amount_apply_amount_et)
    EditText amountApplyAmountEt;
    //初始化参数
    private ApplyAmountInitBean initBean;
    //跳转到业务类型
    private static final int CHOOSE_BUS = 1;
    //跳转到类金额种类
    private static final int CHOOSE_MONEY = 2;
    //跳转到申请种类
    private static final int CHOOSE_APPLY = 3;
    /**
     * The activity itself. It is set in initView and used as the Context for the date picker and
     * the staff picker intent.
     */
    private Context context;
    /**
     * Read from the splId extra; saveData sends it as the customer id.
     */
    private String cstId;
    //人员选择返回的结果
    private TreeBean treeBean;
    //业务类型CODE
    private String busniessTypeCode;
    //金钱类型编号
    private String moneyTypeCode;
    //选择的信贷类型
    private String amountTypeCode;
    //店舗和供应商信息
    private String cstAndOrgId;
    //是否有历史记录，如果有，只能看到数据
    private boolean isHaveHistory = false;
    /**
     * initView must run first: it sets the layout, binds the views and reads the extras that
     * initData's callback later relies on through getHistoryData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    /**
     * 如果有历史记录
     */
    private void getHistoryData() {
        // Called only from initData's success path. The saved record is therefore fetched after
        // the options have loaded, and its names overwrite any preset from parseData.
        if (isHaveHistory) {
            amountSaveBt.setVisibility(View.GONE);
            // The history request needs cstAndOrgId. Without it a data error toast appears, and
            // the save button stays hidden anyway.
            if (!TextUtils.isEmpty(cstAndOrgId)) {
                getHistoryRequest();
            } else {
                ToastUtils.showLongToast("数据异常");
            }
        } else {
            amountSaveBt.setVisibility(View.VISIBLE);
        }
    }
    //解析数据问题
    private void parseData() {
        // Both the code and the name must be present; with only one of them, the user still has to
        // choose the asset type. When the value is preset, setClickable(false) blocks the injected
        // click listener so it cannot be changed.
        if (!TextUtils.isEmpty(initBean.getAssTypCd()) && !TextUtils.isEmpty(initBean.getAssTypCdNm())) {
            amountMoneyTv.setText(initBean.getAssTypCdNm());
            moneyTypeCode = initBean.getAssTypCd();
            amountMoneyTv.setClickable(false);
        } else {
            amountMoneyTv.setClickable(true);
        }

    }
    private void initView() {
        // setContentView has to come before ButterKnife.inject, because the injector looks the
        // views up in this content.
        setContentView(R.layout.activity_apply_amount);
        ButterKnife.inject(this);
        context = CompanyApplyAmountActivity.this;
        tvTitlebarTitle.setText(getString(R.string.amount_title));
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        setLeftImageViewMargins(context,ivTitlebarLeft);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        // Without extras, cstId and cstAndOrgId stay null and isHaveHistory stays false, so the
        // screen opens as a new application.
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            cstId = b.getString("splId");
            cstAndOrgId = b.getString("cstAndOrgId");
            // getBoolean returns false when the modify key is absent.
            isHaveHistory = b.getBoolean("modify");

        }
    }

    @OnClick({R.id.iv_titlebar_left, R.id.amount_business_type_tv, R.id.amount_star_date_tv, R.id.amount_end_date_tv, R.id.amount_chart_tv, R.id.amount_money_tv, R.id.amount_apply_type_tv, R.id.amount_save_bt})
    public void onViewClicked(View view) {
        // Clicks come from the eight views bound by the injector. Every picker branch and the save
        // branch first check initBean, which stays null until initData succeeds.
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.amount_business_type_tv:
                if (initBean != null) {
                    chooseType(initBean.getBizModelCdList(), CHOOSE_BUS);
                }else{
                    ToastUtils.showToast(getString(R.string.common_error_data));
                }

                break;
            case R.id.amount_star_date_tv:
                // Each tap sets up the picker and registers a new listener that writes only to the
                // start date field.
                DatePickUtils.initTimePiker(context, -100, 100);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView tvTime, Date date) {
                        // Three y letters format the full year as digits, the same as yyyy; only
                        // exactly two letters would shorten it.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
                        amountStarDateTv.setText(sdf.format(date));
                    }
                });
                break;
            case R.id.amount_end_date_tv:
                DatePickUtils.initTimePiker(context, -100, 100);
                DatePickUtils.showPickView();
                DatePickUtils.setOnDatepickedListner(new DatePickUtils.onDatepickedListner() {
                    @Override
                    public void datePickedlistner(TextView tvTime, Date date) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
                        amountEndDateTv.setText(sdf.format(date));
                    }
                });
                break;
            case R.id.amount_chart_tv:
                // onActivityResult matches the staff picker's answer by its result code, not by
                // the request code 38183 passed here.
                Intent intent = new Intent(context, PeerStaffActivity.class);
                intent.putExtra("CHOOSE_USER", 1);
                startActivityForResult(intent, 38183);
                break;
            case R.id.amount_money_tv:
                if (initBean != null) {
                    chooseType(initBean.getAssTypCdList(), CHOOSE_MONEY);
                }else{
                    ToastUtils.showToast(getString(R.string.common_error_data));
                }
                break;
            case R.id.amount_apply_type_tv:
                if (initBean != null) {
                    chooseType(initBean.getCrTypCdList(), CHOOSE_APPLY);
                }else{
                    ToastUtils.showToast(getString(R.string.common_error_data));
                }
                break;
            case R.id.amount_save_bt:
                if (initBean != null) {
                    saveData();
                }else{
                    ToastUtils.showToast(getString(R.string.common_error_data));
                }
                break;
        }
    }
    /**
     * 进行数据初始化
     */
    private void initData() {

        // Loads the option lists for the form. Codes 9 and 10 are checked on the raw success field
        // before the data null check, so a hint dialog or a forced update takes priority even when
        // data is missing.
        HttpApi.initSupplierApplyAccount(new JsonCallback<BaseDataResponse<ApplyAmountInitBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ApplyAmountInitBean> response) {
                try {
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                    } else if (response.success == 10) {
                        // The whole response is turned back into JSON with Gson and handed to the
                        // forced update handler.
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                    } else {
                        if (response.data != null) {
                            if (response.getSuccess() == 1) {
                                // initBean is assigned before parseData, which reads it. From this
                                // point on, the picker and save clicks stop showing the data error
                                // toast.
                                initBean = response.data;
                                parseData();
                                getHistoryData();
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
                    }

                } catch (Exception e) {
                    // Any exception thrown above, including one from parseData or getHistoryData,
                    // ends in a generic server error toast. The finally block closes the progress
                    // dialog in every case.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                // Network failures end here and close the dialog themselves, because handleSuccess
                // and its finally block do not run.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 获取历史数据问题
     */
    private void getHistoryRequest() {
        // Fetches the saved applications for cstAndOrgId.
        HttpApi.getSupplierApplyAccount(cstAndOrgId,new JsonCallback<BaseDataResponse<List<ApplyAmountDetailBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<ApplyAmountDetailBean>> response) {
               try{if (response == null) {
                   ToastUtils.showToast(R.string.common_error_data);
               } else {
                   if (response.success == 9) {
                       Utils.showDialogHint(mActivity, response.info);
                   } else if (response.success == 10) {
                       Utils.forceUpdate(mActivity, new Gson().toJson(response));
                   } else {
                       if (response.getSuccess() == 1) {
                           // Only the first entry is shown; a null or empty list counts as a data
                           // error.
                           if(response.data!=null&&response.data.size()!=0){
                               parseHistoryData(response.data.get(0));
                           }else{
                               ToastUtils.showToast(R.string.common_error_data);
                           }
                       } else {
                           if (!TextUtils.isEmpty(response.info)) {
                               ToastUtils.showLongToast(response.info);
                           } else {
                               ToastUtils.showToast(R.string.common_server_error);
                           }
                       }

                   }
               }}catch (Exception e){
                   ToastUtils.showToast(R.string.common_server_error);
                   LogUtils.e(e.toString());
                }finally {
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
    //解析历史记录数据
    private void parseHistoryData(ApplyAmountDetailBean bean) {
        // Hides the arrow icons and disables the amount field. The row text views keep their click
        // listeners.
        amountBusinessTypeIv.setVisibility(View.GONE);
        amountStarDateIv.setVisibility(View.GONE);
        amountEndDateIv.setVisibility(View.GONE);
        amountChartIv.setVisibility(View.GONE);
        amountMoneyIv.setVisibility(View.GONE);
        amountApplyTypeIv.setVisibility(View.GONE);
        amountApplyAmountEt.setEnabled(false);
        showTextViewShow(amountBusinessTypeTv, bean.getBizTypCdNm());
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        // startDt and endDt arrive as epoch milliseconds in a string. A null or non-numeric value
        // makes Long.parseLong throw; the catch in getHistoryRequest turns that into a server
        // error toast and leaves the remaining rows unfilled.
        showTextViewShow(amountStarDateTv, sdf1.format(new Date(Long.parseLong(bean.getStartDt()))));
        showTextViewShow(amountEndDateTv, sdf1.format(new Date(Long.parseLong(bean.getEndDt()))));
        showTextViewShow(amountChartTv, bean.getOrgDispNm());
        showTextViewShow(amountMoneyTv, bean.getAssTypCdNm());
        showTextViewShow(amountApplyTypeTv, bean.getCrTypCdNm());
        // The stored amount is in yuan and is shown in units of ten thousand, matching the input;
        // 1250000 shows as 125, and 15000 as 1.5.
        showTextViewShow(amountApplyAmountEt, BigDecimal.valueOf(bean.getCrLimAmtD(), 4).stripTrailingZeros().toPlainString());
    }
    //显示编辑
    private void showTextViewShow(EditText amountApplyAmountEt, String string) {
        // Java picks this overload for EditText arguments because EditText is the more specific
        // type. Like the TextView version, it shows the default placeholder for null or empty
        // text.
        if (!TextUtils.isEmpty(string)) {
            amountApplyAmountEt.setText(string);
        } else {
            amountApplyAmountEt.setText(getString(R.string.common_no_data_default));
        }

    }

    //显示文本
    private void showTextViewShow(TextView view, String string) {
        // Null or empty names show the common no-data text instead of a blank.
        if (!TextUtils.isEmpty(string)) {
            view.setText(string);
        } else {
            view.setText(getString(R.string.common_no_data_default));
        }

    }

    //保存数据
    private void saveData() {
        // Dates and amount are set only when their text is non-empty, so unpicked ones stay unset
        // in the bean. The chosen codes below are set even when null.
        ApplyAmountSaveBean saveBean = new ApplyAmountSaveBean();
        saveBean.setCstId(CustomerApplication.getEmployeeCode());
        if (!TextUtils.isEmpty(amountStarDateTv.getText().toString())) {
            saveBean.setStartDt(amountStarDateTv.getText().toString());
        }
        if (!TextUtils.isEmpty(amountEndDateTv.getText().toString())) {
            saveBean.setEndDt(amountEndDateTv.getText().toString());
        }
        if (!TextUtils.isEmpty(amountApplyAmountEt.getText().toString())) {//输入以万为单位
            // Input is in units of ten thousand; typing 50 sends 500000. Non-numeric input shows
            // a data error toast, and no request is made.
            BigDecimal inputResult;
            try {
                inputResult = new BigDecimal(amountApplyAmountEt.getText().toString().trim()).multiply(BigDecimal.valueOf(10000L));
            } catch (NumberFormatException e) {
                ToastUtils.showToast(getString(R.string.common_error_data));
                return;
            }
            // stripTrailingZeros followed by toPlainString gives a plain integer string. Input 1.5
            // becomes 15000.0, then 1.5E+4, and is sent as 15000.
            saveBean.setCrLimAmt(inputResult.stripTrailingZeros().toPlainString());
        }
        // The organisation fields are filled only when the staff picker has returned a TreeBean.
        if (treeBean != null) {
            saveBean.setOrgCd(treeBean.getOrgCd());
            saveBean.setOrgDispNm(treeBean.getOrgDispNm());
        }
        saveBean.setBizTypCd(busniessTypeCode);
        saveBean.setAssTypCd(moneyTypeCode);
        saveBean.setCrTypCd(amountTypeCode);
        // cstAndOrgId comes from the extra read in initView.
        saveBean.setCstOrgRId(cstAndOrgId);
        // This replaces the employee code set at the start of the method, so the request carries
        // the splId extra.
        saveBean.setCstId(cstId);
        // For any result other than 9 or 10, the info message is toasted before success is
        // checked. Only success 1 returns result code 100 and closes the screen; otherwise the
        // form stays open so the user can try again.
        HttpApi.saveSupplierApplyAccount(saveBean, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                    } else {
                        if (response.success == 9) {
                            Utils.showDialogHint(mActivity, response.info);
                        } else if (response.success == 10) {
                            Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        } else {
                            if (!TextUtils.isEmpty(response.info)) {
                                ToastUtils.showLongToast(response.info);
                            } else {
                                ToastUtils.showToast(R.string.common_server_error);
                            }
                            if ((response.getSuccess() == 1)) {
                                setResult(100);
                                finish();
                            }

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
     * 开始选择分类
     */
    private void chooseType(List<ApplyAmountInitBean.ChooseListBean> cbList, int Type) {
        // A null or empty option list shows a data error and launches nothing.
        if (cbList != null&&cbList.size()!=0) {
            List<DictionaryBean> cList = new ArrayList<>();
            for (int i = 0; i < cbList.size(); i++) {
                // Each DictionaryBean gets the option's value first and its key second, followed
                // by its hide flag.
                cList.add(new DictionaryBean(cbList.get(i).getValue(), cbList.get(i).getKey(), cbList.get(i).isIsHide()));
            }
            Intent intent = new Intent(this, ChooseActivity.class);
            intent.putExtra("hyzk", (Serializable) cList);
            intent.putExtra("type", "csfs");
            // Type is used as the request code, so onActivityResult can tell which field the
            // choice belongs to.
            startActivityForResult(intent, Type);
        }else{
            ToastUtils.showToast(getString(R.string.common_error_data));
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on resultCode: 18 carries a key and a value from ChooseActivity, and
        // requestCode then picks the field. For example, choosing a business type uses request
        // code 1, so the key goes to busniessTypeCode and the value to amountBusinessTypeTv.
        // Result codes other than these two change nothing.
        switch (resultCode) {
            case 18:
                if (data != null) {

                    String key = data.getStringExtra("key");
                    String value = data.getStringExtra("value");

                    if (requestCode == CHOOSE_BUS) {
                        busniessTypeCode = key;
                        amountBusinessTypeTv.setText(value);

                    } else if (requestCode == CHOOSE_MONEY) {

                        moneyTypeCode = key;
                        amountMoneyTv.setText(value);

                    } else if (requestCode == CHOOSE_APPLY) {
                        amountTypeCode = key;
                        amountApplyTypeTv.setText(value);

                    }
                }
                break;
            // The staff picker's TreeBean is kept for saveData, and its display name is shown in
            // the chart row.
            case ConfigNew.PEERSTAFFACTIVITY_RESULT_CODE:
                if (data != null) {
                    if (data.hasExtra("peerstaffactivity_result")) {
                        treeBean = (TreeBean) data.getSerializableExtra("peerstaffactivity_result");
                        amountChartTv.setText(treeBean.getOrgDispNm());
                    }
                }
                break;

        }

    }
}
