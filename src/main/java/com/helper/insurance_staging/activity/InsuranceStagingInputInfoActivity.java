/*
 * Runs the first step of an insurance application form. The user picks an applicant type, a
 * vehicle type, an insurer and one of its branch companies, where the branch also sets the city.
 * The user then fills an amount and a start date for each insurance row, the form is submitted,
 * and the reply decides which upload screen opens next. initView reads the launch extras,
 * registers on EventBus and loads the insurance row configuration; when an apply id and status are
 * given, it also loads a saved unsubmitted application into the form. Insurer and branch lists are
 * fetched on the first tap, cached, and shown through two SelectDialogView instances that share
 * one listener, with select_which telling it which list was tapped. A close event on EventBus
 * finishes this screen; the screen itself posts that event on toolbar back, and on back press when
 * not in add mode.
 */
package com.helper.insurance_staging.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.myview.ScrollListView;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.crm.bean.CommonSelectBean;
import com.helper.insurance_staging.adapter.InsStagingInsInfoAdapter;
import com.helper.insurance_staging.bean.InsStagingAddInfoResBean;
import com.helper.insurance_staging.bean.InsStagingCompanyResBean;
import com.helper.insurance_staging.bean.InsStagingInsConCommonResBean;
import com.helper.insurance_staging.bean.InsStagingInsConReqBean;
import com.helper.insurance_staging.bean.InsStagingInsConResBean;
import com.helper.insurance_staging.bean.InsStagingLicInfoResBean;
import com.helper.insurance_staging.bean.InsStagingUnSubmitResBean;
import com.helper.insurance_staging.event.InsStagingCloseViewEvent;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.views.SelectDialogView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceStagingInputInfoActivity extends BaseActivityNew {
    /**
     * Values stored in select_which so the shared dialog listener knows whether a chosen index
     * belongs to the insurer list or the branch list.
     */
    private static final int SELECT_COMPANY_ALL = 1;
    private static final int SELECT_COMPANY_SUB = 2;
    /**
     * Starts this screen with the extras that initView reads back. isAdd is stored under the key
     * isFromAdd, and applyId together with applyStsCd decides whether a saved draft is loaded.
     */
    public static void goToInsuranceStagingInputInfoActivity(Context context, boolean isAdd, String applyId, String applyStsCd, String prjPrdDtlId) {
        Intent intent = new Intent(context, InsuranceStagingInputInfoActivity.class);
        intent.putExtra("isFromAdd", isAdd);
        intent.putExtra("applyId", applyId);
        intent.putExtra("applyStsCd", applyStsCd);
        intent.putExtra("prjPrdDtlId", prjPrdDtlId);
        context.startActivity(intent);
    }

    /**
     * Filled by the generated ViewInjector after the layout is inflated; these fields are null
     * before injection and again after its reset.
     */
    @InjectView(R.id.infoTypePersonRb)
    RadioButton infoTypePersonRb;
    @InjectView(R.id.infoTypeCompanyRb)
    RadioButton infoTypeCompanyRb;
    @InjectView(R.id.infoInsTypeLl)
    LinearLayout infoInsTypeLl;
    @InjectView(R.id.infoInsCompanyTv)
    TextView infoInsCompanyTv;
    @InjectView(R.id.infoInsCompanyLl)
    LinearLayout infoInsCompanyLl;
    @InjectView(R.id.infoInsCompany2Tv)
    TextView infoInsCompany2Tv;
    @InjectView(R.id.infoInsCompany2Ll)
    LinearLayout infoInsCompany2Ll;
    @InjectView(R.id.infoInsCityTv)
    TextView infoInsCityTv;
    @InjectView(R.id.infoInsCityLl)
    LinearLayout infoInsCityLl;
    @InjectView(R.id.infoInsFeeLl)
    ScrollListView infoInsFeeLl;
    @InjectView(R.id.infoTypeNewRb)
    RadioButton infoTypeNewRb;
    @InjectView(R.id.infoTypeOldRb)
    RadioButton infoTypeOldRb;
    @InjectView(R.id.infoNewCarLl)
    LinearLayout infoNewCarLl;
    @InjectView(R.id.stagingInfoNextBtn)
    Button stagingInfoNextBtn;

    /**
     * Insurance row configuration from the server, sorted by numeric insId; checkAllData pairs
     * entry i with row i of the fee list.
     */
    private List<InsStagingInsConResBean> insConList = new ArrayList<InsStagingInsConResBean>();
    /**
     * Rebuilt on every submit attempt, with one entry per configuration row.
     */
    private List<InsStagingInsConReqBean> insConReqList = new ArrayList<InsStagingInsConReqBean>();

    /**
     * Insurer records and their id/name copies for the selection dialog; both are filled in the
     * same order, so a dialog index addresses the same insurer in each.
     */
    private List<InsStagingCompanyResBean> companyListAll = new ArrayList<>();
    private List<CommonSelectBean> companyListAllCommon = new ArrayList<>();
    /**
     * Chosen insurer; null until a dialog pick or a loaded draft sets it, and getInfoInsCompanySub
     * reads its id.
     */
    private InsStagingCompanyResBean selectCom;

    /**
     * Branch list for the current insurer; it is replaced with empty lists when a different
     * insurer is picked, so the next branch tap fetches again.
     */
    private List<InsStagingCompanyResBean> companyListSub = new ArrayList<>();
    private List<CommonSelectBean> companyListSubCommon = new ArrayList<>();
    private InsStagingCompanyResBean selectComSub;

    private String applyId;
    private String applyStsCd;
    private String prjPrdDtlId;
    private InsStagingInsInfoAdapter insInfoAdapter;

    /**
     * true for a new application; it becomes false after a successful submit, so a later submit
     * from this screen is sent as an edit.
     */
    private boolean isAdd = true;
    private InsStagingLicInfoResBean licInfoBean;

    private SelectDialogView selectDialogView;
    private SelectDialogView selectDialogViewSub;
    /**
     * Stays 0 until an insurer or branch row is tapped; with 0 the dialog listener's switch
     * matches no case and does nothing.
     */
    private int select_which = 0;

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle(getString(R.string.insurance_staging_inputInfo));
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
    }

    @Override
    public void initView() {
        // Missing string extras come back as null, and isAdd defaults to true.
        applyId = getIntent().getStringExtra("applyId");
        applyStsCd = getIntent().getStringExtra("applyStsCd");
        prjPrdDtlId = getIntent().getStringExtra("prjPrdDtlId");
        isAdd = getIntent().getBooleanExtra("isFromAdd", true);

        // Registers for close events; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // Posts a close event before finishing so that every screen subscribed to it closes as
        // well; this screen receives its own event too.
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventBus.getDefault().post(new InsStagingCloseViewEvent(true));
                finish();
            }
        });

        // Both dialogs report to the same listener; onViewClicked sets select_which before a
        // dialog opens, and that value tells the listener which list the index refers to.
        selectDialogView = new SelectDialogView(mActivity, onSelectDialogListener);
        selectDialogViewSub = new SelectDialogView(mActivity, onSelectDialogListener);

        // The adapter is built on the initial empty insConList; later loads refill the adapter's
        // own data list in place instead of swapping the list object.
        insInfoAdapter = new InsStagingInsInfoAdapter(mActivity, insConList);
        infoInsFeeLl.setAdapter(insInfoAdapter);

        // Both requests are issued here; showUnSubmitInfo reads isCheck flags from insConList, so
        // the flags it copies depend on the configuration reply having arrived first.
        getInsConfig();
        if (!StringUtils.isEmpty(applyId) && !StringUtils.isEmpty(applyStsCd)) {
            getInsInfoUnSubmit();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_staging_info;
    }

    @Override
    public void initData() {

    }

    /**
     * Each company case records select_which before opening or fetching a list, because the shared
     * listener reads it when an item is chosen.
     */
    @OnClick({R.id.infoInsCompanyLl, R.id.infoInsCompany2Ll, R.id.stagingInfoNextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.infoInsCompanyLl://保险公司
                select_which = SELECT_COMPANY_ALL;
                clickInsCompanyAll();
                break;
            case R.id.infoInsCompany2Ll://支公司
                select_which = SELECT_COMPANY_SUB;
                clickInsCompanySub();
                break;
            case R.id.stagingInfoNextBtn:
                checkAllData();
                break;
        }
    }

    /**
     * Checks insurer, branch and city in that order, then each insurance row, and stops with a
     * toast at the first gap; submitAllData runs only when every check passes.
     */
    private void checkAllData() {
        if (StringUtils.isEmpty(infoInsCompanyTv.getText().toString())) {
            ToastUtils.showLongToast("请选择保险公司");
            return;
        }
        if (StringUtils.isEmpty(infoInsCompany2Tv.getText().toString())) {
            ToastUtils.showLongToast("请选择保险支公司");
            return;
        }
        if (StringUtils.isEmpty(infoInsCityTv.getText().toString())) {
            ToastUtils.showLongToast("请选择投保城市");
            return;
        }

        // Cleared first so that an earlier attempt which stopped partway leaves no stale entries.
        insConReqList.clear();
        for (int i = 0; i < insConList.size(); i++) {
            InsStagingInsConResBean conBean = insConList.get(i);
            // Row i of the list view is paired with configuration entry i, so the list's child
            // order must match insConList.
            View view = infoInsFeeLl.getChildAt(i);
            TextView infoInsDeadlineTv = (TextView) view.findViewById(R.id.infoInsDeadlineTv);
            EditText infoInsAmountEt = (EditText) view.findViewById(R.id.infoInsAmountEt);

            String startEndDay = infoInsDeadlineTv.getText().toString();
            String isCheck = "0";//不用选
            if (conBean != null && !StringUtils.isEmpty(conBean.getIsCheck())) {
                isCheck = conBean.getIsCheck();
            }
            String insName = "";
            if (conBean != null && !StringUtils.isEmpty(conBean.getInsName())) {
                insName = conBean.getInsName();
            }

            // Rows flagged 1 need both an amount and a start date. Other rows need a start date
            // only when the typed amount is above zero: an amount of 0 with no date passes, while
            // an amount of 120 with no date stops with a toast.
            if ("1".equals(isCheck)) {//必选
                if (StringUtils.isEmpty(infoInsAmountEt.getText().toString())) {
                    ToastUtils.showLongToast("请填写" + insName + "金额");
                    return;
                }
                if (StringUtils.isEmpty(startEndDay)) {
                    ToastUtils.showLongToast("请选择" + insName + "起保日期");
                    return;
                }
            } else {
                if (!StringUtils.isEmpty(infoInsAmountEt.getText().toString())) {//输入了金额
                    // The typed text is parsed as a double, and a value of 0 or below counts as no
                    // premium.
                    double insAmount = Double.parseDouble(infoInsAmountEt.getText().toString());
                    if (insAmount > 0) {//有保费
                        if (StringUtils.isEmpty(startEndDay)) {
                            ToastUtils.showLongToast("请选择" + insName + "起保日期");
                            return;
                        }
                    }
                }
            }

            // Every row gets an end date, including optional rows with no start date; for those
            // the parse fails and the end date is counted from today.
            String endDate = calculateEndDate(startEndDay);
            // The type id falls back to an empty string when the configuration row or its id is
            // missing.
            InsStagingInsConReqBean req = new InsStagingInsConReqBean(conBean != null && !StringUtils.isEmpty(conBean.getInsTypeId()) ? conBean.getInsTypeId() : "",
                    insName,
                    infoInsAmountEt.getText().toString(),
                    startEndDay,
                    endDate);
            insConReqList.add(req);
        }

        submitAllData();
    }

    /**
     * 计算终保日期=起保日期加1年再减1天
     */
    private String calculateEndDate(String sdate) {
        //设置日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The Calendar starts at the current time, which stays as the start date when parsing
        // fails.
        java.util.Calendar ca = java.util.Calendar.getInstance();
        Date startDate = ca.getTime();


        // Worked example: a start on the first day of a month gives the last day of the previous
        // month, one year later. Calendar.add clamps the day, so a start on 29 February becomes 28
        // February of the next year and then 27 February.
        try {
            //将String转化为Date，解析失败时使用当前日期
            startDate = sdf.parse(sdate);
        } catch (Exception exception) {
        }
        ca.setTime(startDate);       //需要将date数据转移到Calender对象中操作
        ca.add(java.util.Calendar.YEAR, 1);//起保日期增加一年
        ca.add(java.util.Calendar.DAY_OF_YEAR, -1);//再减一天

        // The result uses the same yyyy-MM-dd pattern as the input.
        return sdf.format(ca.getTime());
    }


    /**
     * Shows the cached insurer list when it has entries; otherwise it fetches the list, and the
     * fetch reply calls this method again to open the dialog.
     */
    private void clickInsCompanyAll() {
        if (companyListAll.size() > 0) {
            selectDialogView.setDatas(companyListAllCommon);
            selectDialogView.showDialog();
        } else {
            getInfoInsCompanyAll();
        }
    }

    /**
     * An insurer must be shown first because the branch request uses selectCom's id; the rest
     * follows the same cache-or-fetch pattern as the insurer list.
     */
    private void clickInsCompanySub() {
        if (StringUtils.isEmpty(infoInsCompanyTv.getText().toString())) {
            ToastUtils.showLongToast("请选择保险公司");
            return;
        }
        if (companyListSub.size() > 0) {
            selectDialogViewSub.setDatas(companyListSubCommon);
            selectDialogViewSub.showDialog();
        } else {
            getInfoInsCompanySub();
        }
    }

    /**
     * Handles a pick from either dialog; index is a position in the list that dialog was given,
     * which lines up with the matching record list.
     */
    private SelectDialogView.OnSelectDialogListener onSelectDialogListener = new SelectDialogView.OnSelectDialogListener() {
        @Override
        public void select(int index) {
            switch (select_which) {
                case SELECT_COMPANY_ALL:
                    //保险公司
                    if (selectCom == null || selectCom.getCompId().equals(companyListAll.get(index).getCompId())) {

                    } else {//如果保险公司有改动，之前选中的支公司则无效，需要再次选择支公司
                        // Reached only when an insurer was already chosen and its id differs from
                        // the new pick. The branch, the city and the cached branch lists are
                        // dropped so that the next branch tap fetches branches for the new
                        // insurer.
                        selectComSub = null;
                        infoInsCompany2Tv.setText("");
                        infoInsCityTv.setText("");
                        companyListSub = new ArrayList<>();
                        companyListSubCommon = new ArrayList<>();
                    }
                    // Assigned after the comparison above, which needs the previous value.
                    selectCom = companyListAll.get(index);

                    infoInsCompanyTv.setText(selectCom.getCompName());
                    break;
                case SELECT_COMPANY_SUB:
                    //支公司
                    selectComSub = companyListSub.get(index);
                    // Picking a branch is the only way the city field gets filled, apart from a
                    // loaded draft.
                    infoInsCompany2Tv.setText(selectComSub.getCompName());
                    infoInsCityTv.setText(selectComSub.getCityName());
                    break;
            }
        }

        @Override
        public void close() {

        }
    };


    /**
     * 获取保险公司列表
     */
    private void getInfoInsCompanyAll() {
        // Reply codes: 9 shows the server message in a dialog, 10 hands the serialized reply to
        // the forced-update flow, and 1 means success; any other code toasts info or a generic
        // error. Every request in this class uses the same scheme, and the finally block dismisses
        // the progress dialog on each path through handleSuccess.
        HttpApi.InsStagingGetCompanyListAll(new JsonCallback<BaseDataResponse<List<InsStagingCompanyResBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<InsStagingCompanyResBean>> response) {
                try {
                    if (response.success == 9) {//服务器异常
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    } else if (response.success == 10) {//强制升级
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    } else if (response != null && response.success == 1) {//服务器正常响应
                        if (response.getData() == null || response.getData().size() == 0) {
                            ToastUtils.showToast(R.string.common_no_data);
                            return;
                        }

                        // The fetched list becomes the cache, and its id/name copies are appended
                        // in the same order so the indexes match.
                        companyListAll = response.getData();
                        for (int i = 0; i < response.getData().size(); i++) {
                            CommonSelectBean bean = new CommonSelectBean();
                            bean.setId(response.getData().get(i).getCompId());
                            bean.setValue(response.getData().get(i).getCompName());
                            companyListAllCommon.add(bean);
                        }
                        // Reopens through clickInsCompanyAll, which now finds a non-empty cache
                        // and shows the dialog.
                        clickInsCompanyAll();
                    } else { //接口访问失败
                        if (!StringUtils.isEmpty(response.info))
                            ToastUtils.showToast(response.info);
                        else
                            ToastUtils.showToast(R.string.common_server_error);
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    return;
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
     * 获取保险支公司列表
     */
    private void getInfoInsCompanySub() {
        // Sends the chosen insurer's id; the two empty strings are passed unchanged.
        HttpApi.InsStagingGetCompanyListSub(selectCom.getCompId(), "", "",
                new JsonCallback<BaseDataResponse<List<InsStagingCompanyResBean>>>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<List<InsStagingCompanyResBean>> response) {
                        try {
                            if (response.success == 9) {//服务器异常
                                Utils.showDialogHint(mActivity, response.info);
                                return;
                            } else if (response.success == 10) {//强制升级
                                Utils.forceUpdate(mActivity, new Gson().toJson(response));
                                return;
                            } else if (response != null && response.success == 1) {//服务器正常响应
                                if (response.getData() == null || response.getData().size() == 0) {
                                    ToastUtils.showToast(R.string.common_no_data);
                                    return;
                                }

                                companyListSub = response.getData();
                                for (int i = 0; i < response.getData().size(); i++) {
                                    CommonSelectBean bean = new CommonSelectBean();
                                    bean.setId(response.getData().get(i).getCompId());
                                    bean.setValue(response.getData().get(i).getCompName());
                                    companyListSubCommon.add(bean);
                                }
                                // Opens the branch dialog through clickInsCompanySub now that the
                                // cache is filled.
                                clickInsCompanySub();
                            } else { //接口访问失败
                                if (!StringUtils.isEmpty(response.info))
                                    ToastUtils.showToast(response.info);
                                else
                                    ToastUtils.showToast(R.string.common_server_error);
                                return;
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                            LogUtils.e(e.toString());
                            return;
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
     * 获取保险相关配置信息
     */
    public void getInsConfig() {
        // Requests the configuration with the argument "1"; on success the list is sorted by
        // numeric insId and copied into the adapter's list.
        HttpApi.InsStagingGetInsCon("1", new JsonCallback<BaseDataResponse<List<InsStagingInsConResBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<InsStagingInsConResBean>> response) {
                try {
                    if (response.success == 9) {//服务器异常
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    } else if (response.success == 10) {//强制升级
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    } else if (response != null && response.success == 1) {//服务器正常响应
                        // Replaces the field with the server list, so checkAllData later reads
                        // these sorted rows.
                        insConList = response.getData();
                        if (insConList.size() == 0) {
                            ToastUtils.showToast(R.string.common_server_error);
                        } else {
                            Collections.sort(insConList, new Comparator<InsStagingInsConResBean>() {
                                @Override
                                public int compare(InsStagingInsConResBean o1, InsStagingInsConResBean o2) {
                                    // insId is compared as a long, so 9 sorts before 10, which a
                                    // string comparison would reverse.
                                    if (Long.parseLong(o1.getInsId()) < Long.parseLong(o2.getInsId())) {
                                        return -1;
                                    } else if (Long.parseLong(o1.getInsId()) > Long.parseLong(o2.getInsId())) {
                                        return 1;
                                    } else {
                                        return 0;
                                    }
                                }
                            });
                            // Copies into the adapter's list rather than handing over insConList,
                            // because the adapter still holds the list it was built with.
                            insInfoAdapter.getDataBeen().clear();
                            insInfoAdapter.getDataBeen().addAll(insConList);
                            insInfoAdapter.notifyDataSetChanged();
                        }
                    } else { //接口访问失败
                        if (!StringUtils.isEmpty(response.info))
                            ToastUtils.showToast(response.info);
                        else
                            ToastUtils.showToast(R.string.common_server_error);
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    return;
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
     * 获取未提交申请的信息
     */
    public void getInsInfoUnSubmit() {
        // Loads a saved, unsubmitted application; a reply with no data falls through to the
        // failure branch.
        HttpApi.InsStagingGetInsInfoUnSubmit(applyId, applyStsCd, new JsonCallback<BaseDataResponse<InsStagingUnSubmitResBean>>(mActivity) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InsStagingUnSubmitResBean> response) {
                try {
                    if (response.success == 9) {//服务器异常
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    } else if (response.success == 10) {//强制升级
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    } else if (response != null && response.data != null && response.success == 1) {//服务器正常响应
                        showUnSubmitInfo(response.data);
                    } else { //接口访问失败
                        if (!StringUtils.isEmpty(response.info))
                            ToastUtils.showToast(response.info);
                        else
                            ToastUtils.showToast(R.string.common_server_error);
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    return;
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
     * Fills the form from a saved application: the radio buttons, the chosen insurer and branch,
     * the three text fields and the insurance rows.
     */
    private void showUnSubmitInfo(InsStagingUnSubmitResBean bean) {
        // Applicant type 1 checks the person button and any other non-empty value checks the
        // company button; an empty value leaves both buttons as they are.
        if(!StringUtils.isEmpty(bean.getInsPerType())){
            if(bean.getInsPerType().equals("1")){
                infoTypePersonRb.setChecked(true);
            }else{
                infoTypeCompanyRb.setChecked(true);
            }
        }


        // The vehicle type follows the same rule: 1 checks new, and any other non-empty value
        // checks old.
        if(!StringUtils.isEmpty(bean.getCarCertType())){
            if(bean.getCarCertType().equals("1")){
                infoTypeNewRb.setChecked(true);
            }else{
                infoTypeOldRb.setChecked(true);
            }
        }

        // selectCom and selectComSub are rebuilt from the saved ids and names, so a submit without
        // new picks still has both. The saved city and province are copied into each.
        selectCom = new InsStagingCompanyResBean();
        selectCom.setCompId(bean.getInsCompId());
        selectCom.setCompName(bean.getInsCompName());
        selectCom.setCityCd(bean.getInsCityCd());
        selectCom.setCityName(bean.getInsCityName());
        selectCom.setProCd(bean.getInsProCd());
        selectCom.setProName(bean.getInsProName());

        selectComSub = new InsStagingCompanyResBean();
        selectComSub.setCompId(bean.getInsCompSubId());
        selectComSub.setCompName(bean.getInsCompSubName());
        selectComSub.setCityCd(bean.getInsCityCd());
        selectComSub.setCityName(bean.getInsCityName());
        selectComSub.setProCd(bean.getInsProCd());
        selectComSub.setProName(bean.getInsProName());

        // Each text field changes only when its saved value is non-empty.
        showEmptyData2View(infoInsCompanyTv, bean.getInsCompName());
        showEmptyData2View(infoInsCompany2Tv, bean.getInsCompSubName());
        showEmptyData2View(infoInsCityTv, bean.getInsCityName());

        List<InsStagingInsConCommonResBean> ins = bean.getIns();
        List<InsStagingInsConResBean> newInsList = new ArrayList<>();
        for(int i=0; i<ins.size(); i++) {
            InsStagingInsConCommonResBean conCommonBean = ins.get(i);
            String isCheck = "0";//不用选

            // isCheck comes from the configuration entry at the same index, so saved row i takes
            // the required flag of configuration row i; the flag stays 0 when the configuration is
            // empty.
            if(insConList !=null && insConList.size() != 0 && insConList.get(i) != null && !StringUtils.isEmpty(insConList.get(i).getIsCheck())){
                isCheck = insConList.get(i).getIsCheck();
            }

            // The third constructor argument is passed as an empty string.
            InsStagingInsConResBean conResBean = new InsStagingInsConResBean(conCommonBean.getInsId(),
                    conCommonBean.getInsName(),
                    "",
                    conCommonBean.getInsAmt(),
                    conCommonBean.getInsBeginDt(),
                    conCommonBean.getInsEndDt(),
                    isCheck

            );
            newInsList.add(conResBean);
        }
        // Sorted by numeric insId, the same order used for the configuration list.
        Collections.sort(newInsList, new Comparator<InsStagingInsConResBean>() {
            @Override
            public int compare(InsStagingInsConResBean o1, InsStagingInsConResBean o2) {
                if (Long.parseLong(o1.getInsId()) < Long.parseLong(o2.getInsId())) {
                    return -1;
                } else if (Long.parseLong(o1.getInsId()) > Long.parseLong(o2.getInsId())) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        // The saved rows replace whatever the configuration load put in the adapter; insConList
        // itself is left unchanged, and checkAllData still pairs rows with it by index.
        insInfoAdapter.getDataBeen().clear();
        insInfoAdapter.getDataBeen().addAll(newInsList);
        insInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the view's existing text when StringUtils.isEmpty reports str as empty.
     */
    private void showEmptyData2View(TextView view, String str){
        if(!StringUtils.isEmpty(str)){
            view.setText(str);
        }
    }

    /**
     * Sends the whole form. Applicant type is 1 for person and 2 otherwise, and vehicle type is 1
     * for new and 0 otherwise. The insurer id and name come from selectCom; province, city and
     * branch come from selectComSub. The row requests are included, along with the employee id
     * from the application's employee bean.
     */
    private void submitAllData(){
        HttpApi.InsStagingAddOrEditInfo(isAdd, prjPrdDtlId, applyId, CustomerApplication.getInstance().getEmployeeBean().getEMPLOYEE_ID(),
                infoTypePersonRb.isChecked()?"1":"2",
                selectCom.getCompId(),
                selectCom.getCompName(),
                selectComSub.getProCd(),
                selectComSub.getProName(),
                selectComSub.getCityCd(),
                selectComSub.getCityName(),
                selectComSub.getCompId(),
                selectComSub.getCompName(),
                insConReqList,
                infoTypeNewRb.isChecked()?"1":"0",
         new JsonCallback<BaseDataResponse<InsStagingAddInfoResBean>>(mActivity) {

             @Override
             public void handleStart() {
                 showDialog();
             }

             @Override
             public void handleSuccess(BaseDataResponse<InsStagingAddInfoResBean> response) {
                 try {
                     if (response.success == 9) {//服务器异常
                         Utils.showDialogHint(mActivity, response.info);
                         return;
                     } else if (response.success == 10) {//强制升级
                         Utils.forceUpdate(mActivity, new Gson().toJson(response));
                         return;
                     } else if (response != null && response.success == 1 && response.getData() != null) {//服务器正常响应
                         // The server's apply id replaces the field, so later requests and screens
                         // use it.
                         applyId = response.getData().getApplyId();

                         // New vehicles go through getLicInfo to choose the next screen; otherwise
                         // the drive card upload screen opens with false and an empty string for
                         // its extra data.
                         if(infoTypeNewRb.isChecked()){
                             getLicInfo();
                         }else {
                             InsuranceStagingDriveCardInfoUploadActivity.goToInsuranceStagingDriveCardInfoUploadActivity(mActivity, applyId, false, isAdd, infoTypePersonRb.isChecked(), "");
                         }
                         // From here on, submits from this screen are sent as edits.
                         isAdd = false;
                     } else { //接口访问失败
                         if (!StringUtils.isEmpty(response.info))
                             ToastUtils.showToast(response.info);
                         else
                             ToastUtils.showToast(R.string.common_server_error);
                         return;
                     }
                 } catch (Exception e) {
                     ToastUtils.showToast(R.string.common_server_error);
                     LogUtils.e(e.toString());
                     return;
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
     * 车主信息证件图片
     */
    private void getLicInfo() {
        // Fetches the licence record for the apply id. If it already has file attributes, the
        // drive card upload screen opens with the record serialized to JSON. Otherwise a person
        // applicant goes to ID card upload and a company applicant goes to business licence
        // upload.
        HttpApi.InsStagingGetLicInfo(applyId, new JsonCallback<BaseDataResponse<InsStagingLicInfoResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InsStagingLicInfoResBean> response) {
                try {
                    if (response.success == 9) {//服务器异常
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    } else if (response.success == 10) {//强制升级
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    } else if (response != null && response.getData() != null && response.success == 1) {//服务器正常响应
                        licInfoBean = response.getData();
                        if(licInfoBean.getFileAttrsList() != null && licInfoBean.getFileAttrsList().size() != 0){
                            InsuranceStagingDriveCardInfoUploadActivity.goToInsuranceStagingDriveCardInfoUploadActivity(mActivity, applyId, true, isAdd, infoTypePersonRb.isChecked(), new Gson().toJson(licInfoBean));
                            return;
                        }

                        if(infoTypePersonRb.isChecked()){
                            InsuranceStagingCardInfoUploadActivity.goToInsuranceStagingCardInfoUploadActivity(mActivity, isAdd, applyId);
                        }else{
                            InsuranceStagingBusinessLicenceUploadActivity.goToInsuranceStagingBusinessLicenceUploadActivity(mActivity, isAdd, applyId);
                        }
                    } else { //接口访问失败
                        if (!StringUtils.isEmpty(response.info))
                            ToastUtils.showToast(response.info);
                        else
                            ToastUtils.showToast(R.string.common_server_error);
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    return;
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
     * EventBus处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(InsStagingCloseViewEvent response) {
        // Ignores null events; only an event whose isClose is true finishes this screen.
        if (response == null) {
            return;
        }

        if (response.isClose()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // In add mode no event is posted, so only this screen finishes and other subscribers stay
        // open.
        if(!isAdd){//非新增状态时通知关闭相关页面
            EventBus.getDefault().post(new InsStagingCloseViewEvent(true));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView; unregistering before super.onDestroy stops the
        // finishing activity from receiving further events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
