/*
 * Shows one payment request's details and lets the user complete its attachments, pick rebate
 * payee accounts, and either submit the request or resubmit a returned workflow task. onCreate
 * reads the mode and the workflow task from the intent, and onResume reloads the payment info each
 * time the screen becomes active. The mHandler built in initData fills the views and stores
 * dataBean, which most click branches need. Rebate rows fetch candidate accounts and record the
 * choice through changeAndAddPayeeList. getPayeeList() then turns the chosen or loaded payees into
 * the JSON that payApply or payinfoModify sends, and payinfoModify chains into reCommitFlow.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.ChooseOrShowCountActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.RequestCarBean;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.ScrollListView;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.StringUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.bean.DbTaskInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.PayInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.PayeeListBean;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.LBUrlConstants;
import com.telbelix.zensazo.utils.LBUtils;
import com.telbelix.zensazo.utils.SerializableMap;
import com.telbelix.zensazo.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付款申请详情
 */
public class PayRequestCarActivity extends BaseActivity {

    /**
     * These fields are assigned directly by PayRequestCarActivity$$ViewInjector when
     * ButterKnife.inject runs in onCreate, so they cannot be private; any read before that call
     * yields null.
     */
    @InjectView(R.id.show_payment_request_tv_name)
    TextView showPaymentRequestTvName;
    @InjectView(R.id.show_payment_request_tv_idno)
    TextView showPaymentRequestTvIdno;
    @InjectView(R.id.show_payment_request_tv_htno)
    TextView showPaymentRequestTvHtno;
    @InjectView(R.id.show_payment_request_tv_zfbno)
    TextView showPaymentRequestTvZfbno;
    @InjectView(R.id.textView68)
    TextView textView68;
    @InjectView(R.id.show_payment_request_iv_isnewcar)
    ImageView showPaymentRequestIvIsnewcar;
    @InjectView(R.id.show_payment_request_tv_cartype)
    TextView showPaymentRequestTvCartype;
    @InjectView(R.id.show_payment_request_tv_carprice)
    TextView showPaymentRequestTvCarprice;
    @InjectView(R.id.show_payment_request_tv_lgj)
    TextView showPaymentRequestTvLgj;
    @InjectView(R.id.show_payment_request_tv_jxs)
    TextView showPaymentRequestTvJxs;
    @InjectView(R.id.show_payment_request_ll_gpsfl_succ)
    ImageView showPaymentRequestLlGpsflSucc;
    @InjectView(R.id.show_payment_request_tv_gpsfl)
    TextView showPaymentRequestTvGpsfl;
    @InjectView(R.id.show_payment_request_ll_gpsfl)
    LinearLayout showPaymentRequestLlGpsfl;
    @InjectView(R.id.show_payment_request_ll_yzefl_succ)
    ImageView showPaymentRequestLlYzeflSucc;
    @InjectView(R.id.show_payment_request_tv_yzefl)
    TextView showPaymentRequestTvYzefl;
    @InjectView(R.id.show_payment_request_ll_yzefl)
    LinearLayout showPaymentRequestLlYzefl;
    @InjectView(R.id.show_payment_request_ll_info_ca)
    LinearLayout showPaymentRequestLlInfoCa;
    @InjectView(R.id.show_payment_request_lv)
    ScrollListView showPaymentRequestLv;
    @InjectView(R.id.show_payment_request_ll_info_zc)
    LinearLayout showPaymentRequestLlInfoZc;
    @InjectView(R.id.textView34)
    TextView textView34;
    @InjectView(R.id.show_payment_request_iv_bx_suc)
    ImageView showPaymentRequestIvBxSuc;
    @InjectView(R.id.show_payment_request_tv_bx)
    TextView showPaymentRequestTvBx;
    @InjectView(R.id.show_payment_request_ll_bx)
    LinearLayout showPaymentRequestLlBx;
    @InjectView(R.id.show_payment_request_tv_dyzs_name)
    TextView showPaymentRequestTvDyzsName;
    @InjectView(R.id.show_payment_request_iv_dy_suc)
    ImageView showPaymentRequestIvDySuc;
    @InjectView(R.id.show_payment_request_tv_dyzs)
    TextView showPaymentRequestTvDyzs;
    @InjectView(R.id.show_payment_request_ll_dyzs)
    LinearLayout showPaymentRequestLlDyzs;
    @InjectView(R.id.show_payment_request_iv_suc_sp)
    ImageView showPaymentRequestIvSucSp;
    @InjectView(R.id.show_payment_request_tv_spgl)
    TextView showPaymentRequestTvSpgl;
    @InjectView(R.id.show_payment_request_ll_spgl)
    LinearLayout showPaymentRequestLlSpgl;
    @InjectView(R.id.show_payment_request_iv_sucess1)
    ImageView showPaymentRequestIvSucess1;
    @InjectView(R.id.show_payment_request_tv_fkshzl)
    TextView showPaymentRequestTvFkshzl;
    @InjectView(R.id.show_payment_request_ll_fkshzl)
    LinearLayout showPaymentRequestLlFkshzl;
    @InjectView(R.id.show_payment_request_iv_sucess2)
    ImageView showPaymentRequestIvSucess2;
    @InjectView(R.id.show_payment_request_tv_skjxs)
    TextView showPaymentRequestTvSkjxs;
    @InjectView(R.id.show_payment_request_ll_skjxs)
    LinearLayout showPaymentRequestLlSkjxs;
    @InjectView(R.id.show_payment_request_btn_sqfk)
    Button showPaymentRequestBtnSqfk;
    @InjectView(R.id.cp_ll_fksq)
    LinearLayout cpLlFksq;
    //返利金额
    @InjectView(R.id.show_payment_request_tv_flje)
    TextView showPaymentRequestTvFlje;
    /**
     * Container for the rebate amount, made visible from the load handler only under the
     * positive-rebate rule.
     */
    @InjectView(R.id.show_payment_request_ll_flje)
    LinearLayout showPaymentRequestLlFlje;

    /**
     * When this is null or empty, the account row shows a no-account toast instead of opening the
     * account chooser.
     */
    private List<RequestCarBean.DatasEntity.AccountListEntity> accountBeanList = null;
    /**
     * Receives the outcome of the payment-info request. initData reassigns it on every call, and
     * the request callbacks read whichever handler is current when they fire.
     */
    private Handler mHandler;
    private EmployeeBean employeeBean;
    private String paymentId;
    /**
     * Payment info from the last successful load. It stays null until then, and that is what
     * onViewClicked and uploadFile check. Rebate selections edit its payee list.
     */
    private PayInfoBean.DataBean dataBean;
    private String payTypCd;
    /**
     * The open payee chooser, kept in a field so that its own item listener can dismiss it.
     */
    private PayRequestPopupView popup;
    /**
     * Receives the payee-account request outcome, following the same what-code scheme as mHandler.
     */
    private Handler mHandler2;
    private String cusromer_type;
    private boolean fullAccount;
    /**
     * Holds the payee list after a rebate selection. getPayeeList() prefers it over dataBean's
     * list whenever it has entries.
     */
    private ArrayList<PayInfoBean.DataBean.PayeeListBean> newPayeeList;
    private String payway;
    /**
     * True when the screen reopens a returned workflow task. It switches both the button label and
     * the submit path.
     */
    private Boolean isChange;
    /**
     * Workflow task parsed from the intent's JSON extra. It is only set when isChange is true and
     * is read only by reCommitFlow.
     */
    private DbTaskInfoBean dbTaskInfoBean;
    /**
     * Index into the task's flow branches used when resubmitting. It is -1 when the extra is
     * absent or when not in change mode.
     */
    private int viewTag;
    /**
     * When this is non-blank, initView hides the apply button.
     */
    private  String entry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_payment_request);
        // inject has to follow setContentView because it looks up the views in the inflated
        // layout.
        ButterKnife.inject(this);

        // isChange is read before initView, which picks the button label from it.
        isChange = getIntent().getBooleanExtra("isChange", false);
        if (isChange) {
            String stringExtra = getIntent().getStringExtra("dbTaskInfoBean");
            dbTaskInfoBean = new Gson().fromJson(stringExtra, DbTaskInfoBean.class);
            // In normal apply mode, dbTaskInfoBean stays null and viewTag stays 0, since neither
            // extra is read.
            viewTag = getIntent().getIntExtra("viewTag", -1);
        }
        initTitle();
        initView();
    }

    /**
     * The title-bar views come from BaseActivity and are used right after initTitleBar.
     */
    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("付款申请");
    }

    /**
     * paymentId, read here, keys every server request. employeeBean supplies the auth headers and
     * the org code for those requests.
     */
    private void initView() {

        cusromer_type = getIntent().getStringExtra("cusromer_type");
        payTypCd = getIntent().getStringExtra("payTypCd");
        paymentId = getIntent().getStringExtra("paymentId");
        payway = getIntent().getStringExtra("payway");
        entry = getIntent().getStringExtra("entry");

        employeeBean = Utils.getEmployee(this);

        // The button is first made visible and labelled, then hidden again below only when entry
        // is non-blank.
        showPaymentRequestBtnSqfk.setVisibility(View.VISIBLE);
        if (isChange) {
            showPaymentRequestBtnSqfk.setText("再次提交");
        } else {
            showPaymentRequestBtnSqfk.setText("申请付款");
        }

        showPaymentRequestLlInfoCa.setVisibility(View.VISIBLE);
        //有入口标识时隐藏申请按钮
        if(!StringUtils.isBlank(entry)){
            showPaymentRequestBtnSqfk.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after onCreate and again on each return from a child screen, so the details and status
     * icons are refetched each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoadingProgressDialog(this);
        // The progress dialog shown above is dismissed by mHandler once the load finishes,
        // whatever the result.
        initData();
    }

    /**
     * A single handler serves the nine clickable ids; the injector's debounced listeners call it
     * with the clicked view.
     */
    @OnClick({R.id.show_payment_request_ll_fkshzl,R.id.show_payment_request_ll_bx, R.id.show_payment_request_ll_dyzs, R.id.show_payment_request_ll_spgl,
            R.id.show_payment_request_ll_gpsfl, R.id.show_payment_request_ll_yzefl,
            R.id.cp_ll_fksq, R.id.show_payment_request_ll_skjxs,R.id.show_payment_request_btn_sqfk})
    public void onViewClicked(View view) {
        Intent intent;
        // Until the first load has stored dataBean, every action except the account row and
        // cp_ll_fksq stops here with a retry toast, because the other branches read dataBean
        // fields.
        if (dataBean == null && view.getId() != R.id.show_payment_request_ll_skjxs
                && view.getId() != R.id.cp_ll_fksq) {
            Toast toast = Toast.makeText(this, "请稍后再试", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        switch (view.getId()) {
            case R.id.show_payment_request_ll_bx:
                intent = new Intent(getApplicationContext(), PayRequestBDZcActivity.class);
                intent.putExtra("bean", dataBean);
                intent.putExtra("SHOWORUPLOAD", "UPLOAD");
                intent.putExtra("paymentId", paymentId);
                intent.putExtra("cstId", dataBean.getCstId());
                intent.putExtra("prjStsCd", dataBean.getAudStsCd());
                intent.putExtra("plcInfo", dataBean.getPlcInfo());
                intent.putExtra("mdfFlag", dataBean.getMdfFlag());
                // The child screens opened here all use FLAG_REQUESTCODE, and onActivityResult
                // maps their result codes to status icons.
                startActivityForResult(intent, FLAG_REQUESTCODE);
                break;
            case R.id.show_payment_request_ll_fkshzl:
                uploadFile();
                break;
            case R.id.show_payment_request_ll_dyzs:
                 intent = new Intent(getApplicationContext(), PayRequestAddDYActivity.class);
                intent.putExtra("SHOWORUPLOAD", "UPLOAD");
                intent.putExtra("dtlId", dataBean.getPrjPrdDtlId());
                intent.putExtra("paymentId", paymentId);
                intent.putExtra("cstId", dataBean.getCstId());
                intent.putExtra("isNew", dataBean.getIsNew());
                intent.putExtra("prjStsCd", dataBean.getAudStsCd());
                intent.putExtra("mdfFlag", dataBean.getMdfFlag());
                startActivityForResult(intent, FLAG_REQUESTCODE);
                break;
            case R.id.show_payment_request_ll_spgl:
                intent = new Intent(getApplicationContext(), LicensingManagementActivity.class);
                // A null licId is sent as an empty string.
                String licId = dataBean.getLicId() != null ? dataBean.getLicId() : "";
                intent.putExtra("licId", licId);
                intent.putExtra("dtlId", dataBean.getPrjPrdDtlId());
                intent.putExtra("paymentId", paymentId);
                intent.putExtra("cstId", dataBean.getCstId());
                intent.putExtra("prjStsCd", dataBean.getAudStsCd());
                intent.putExtra("mdfFlag", dataBean.getMdfFlag());
                startActivityForResult(intent, FLAG_REQUESTCODE);
                break;
            case R.id.show_payment_request_ll_gpsfl:
                // An mdfFlag of 0 blocks the rebate chooser with a toast. The same flag also
                // decides the resubmit path further down.
                if (dataBean.getMdfFlag() == 0) {
                    Toast toast = Toast.makeText(this, "不支持修改项目信息", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                // Requests GPS rebate accounts (purpCd 3) with payee type 1; the financing rebate
                // branch below differs only in purpCd 2.
                getPayeeList(3, 1);
                break;
            case R.id.show_payment_request_ll_yzefl:
                if (dataBean.getMdfFlag() == 0) {
                    Toast toast = Toast.makeText(this, "不支持修改项目信息", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                getPayeeList(2, 1);
                break;
            case R.id.cp_ll_fksq:
                break;
            case R.id.show_payment_request_ll_skjxs:
                // The account chooser only opens when there is at least one account to show.
                if (accountBeanList != null && !accountBeanList.isEmpty()) {
                    intent = new Intent(getApplicationContext(), ChooseOrShowCountActivity.class);
                    intent.putExtra("accountBeanList", (Serializable) accountBeanList);
                    intent.putExtra("SHOWORCHOOSE", "CHOOSE");
                    startActivityForResult(intent, 16);
                } else {
                    Toast toast = Toasty.normal(this, "暂无账户数据", getResources().getDrawable(R.drawable.ic_pets_white_48dp));
                    toast.show();
                }

                break;
            case R.id.show_payment_request_btn_sqfk://申请付款
                FaskClickUtil.disabledView(showPaymentRequestBtnSqfk);
                // There are three submit paths. A new request goes to payApply. A resubmit with
                // mdfFlag 0 goes straight to reCommitFlow, which shows its own dialog. A resubmit
                // that allows changes goes to payinfoModify, which saves the payee list first and
                // then calls reCommitFlow(false).
                if (isChange) {
                    if (dataBean.getMdfFlag() == 0) {
                        reCommitFlow(true);
                    } else {
                        payinfoModify();
                    }
                } else {
                    payApply();
                }
                break;
        }
    }

    /**
     * Opens the upload screen for two document groups, keyed by the config codes PRJ015 (product
     * detail id) and PRJ016 (project id). The same pairing is sent three ways, as a map, a quoted
     * code list and a JSON id list, in matching order.
     */
    private void uploadFile() {
        // Repeats onViewClicked's check so that a direct call also refuses to run before the data
        // has loaded.
        if (dataBean == null) {
            Toast toast = Toast.makeText(this, "请稍后再试", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        String prjPrdDtlId = dataBean.getPrjPrdDtlId();
        String prjId = dataBean.getPrjId();
        List<String> dataIdList = new ArrayList<>();
        dataIdList.add(prjPrdDtlId);
        dataIdList.add(prjId);
        SerializableMap list = new SerializableMap();
        // Only two entries are stored, so the capacity of 6 is just a sizing hint.
        Map<String, Object> map = new HashMap<>(6);
        map.put("PRJ015", prjPrdDtlId);
        map.put("PRJ016", prjId);
        list.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pkIdMap", list);
        bundle.putString("projectId", dataBean.getId());
        bundle.putString("cstId", dataBean.getCstId());
        bundle.putString("prjStsCd", dataBean.getAudStsCd());
        // The codes are quoted and comma-separated in the same order as dataIdList, so
        // 'PRJ015','PRJ016' lines up with [prjPrdDtlId, prjId].
        bundle.putString("cfgCdList", "'PRJ015','PRJ016'");
        bundle.putString("dataIdList", new Gson().toJson(dataIdList));
        Intent intent = new Intent(this, UploadFilesActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, FLAG_REQUESTCODE);
    }

    /**
     * Fetches the payment info for paymentId and renders it through mHandler. The callback only
     * packs the outcome into a Message: what 1 carries the data, 0 the server's info text and -1
     * the exception. mHandler is assigned after the request is queued, and the callbacks read the
     * field when they fire.
     */
    @SuppressLint("HandlerLeak")
    private void initData() {


        OkHttpUtils.get().url(LBUrlConstants.capital_payinfo_getPayInfo).addParams("id", paymentId)
                .addParams("buOrgCd", employeeBean.getBuOrgCd())
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build()
                .readTimeOut(20000).writeTimeOut(20000).connTimeOut(20000)
                .execute(new StringCallback() {

                    // Each callback object obtains its own Message once, at construction, and
                    // exactly one callback path fills and sends it.
                    Message message;

                    {
                        message = Message.obtain();

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        message.what = -1;
                        message.obj = e;
                        mHandler.sendMessage(message);
                        // The error path dismisses the dialog here, and the handler dismisses it
                        // again after its toast.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            PayInfoBean payInfoBean = new Gson().fromJson(response, PayInfoBean.class);
                            // success is compared with the int 1. Any other value counts as a
                            // server-side refusal, and its info text is shown.
                            if (payInfoBean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = payInfoBean.getData();
                                mHandler.sendMessage(message);
                            } else {
                                message.what = 0;
                                message.obj = payInfoBean.getInfo();
                                mHandler.sendMessage(message);
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON is reported in the same way as a network failure,
                            // with what -1.
                            e.printStackTrace();
                            message.what = -1;
                            message.obj = e;
                            mHandler.sendMessage(message);
                        }
                    }
                });

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case 1:
                        // Storing dataBean here is what lifts the check on clicks in
                        // onViewClicked.
                        dataBean = (PayInfoBean.DataBean) msg.obj;
                        showPaymentRequestTvName.setText(dataBean.getCstNm());
                        showPaymentRequestTvIdno.setText(dataBean.getCertNo());
                        showPaymentRequestTvHtno.setText(dataBean.getLsCntNo());
                        showPaymentRequestTvZfbno.setText(dataBean.getPaySchNo());
                        showPaymentRequestTvJxs.setText(dataBean.getSplNm());
                        showPaymentRequestTvCartype.setText(dataBean.getPrdNm());
                        showPaymentRequestTvCarprice.setText(dataBean.getPrdAmt() + " 元");

                        // When rsrvPc is null, only the unit suffix is shown.
                        showPaymentRequestTvLgj.setText(dataBean.getRsrvPc() != null ? dataBean.getRsrvPc() : " 元");

                        // isNew 0 shows the existing-car image and labels the document row as the
                        // mortgage registration certificate. isNew 1 shows the new-car image and
                        // labels it as the certificate of conformity. Any other value leaves both
                        // unchanged.
                        switch (dataBean.getIsNew()) {
                            case 0://存量车
                                showPaymentRequestIvIsnewcar.setImageResource(R.drawable.repayment_old_car);
                                showPaymentRequestTvDyzsName.setText("抵押登记证书");
                                break;
                            case 1://新车
                                showPaymentRequestIvIsnewcar.setImageResource(R.drawable.repayment_new_car);
                                showPaymentRequestTvDyzsName.setText("合\t格\t证");
                                break;
                        }

                        //抵押证书
                        if (dataBean.getPrdCert() == 1) {
                            // Status icons are only ever switched on here, never hidden, so a flag
                            // that is not 1 leaves whatever the layout or onActivityResult already
                            // set.
                            showPaymentRequestIvDySuc.setVisibility(View.VISIBLE);
                        }
                        //付款审核资料
                        if (dataBean.getUlPrdFile() == 1) {
                            showPaymentRequestIvSucess1.setVisibility(View.VISIBLE);
                        }
                        //商品管理
                        if (dataBean.getPrdLicInfo() == 1) {
                            showPaymentRequestIvSucSp.setVisibility(View.VISIBLE);
                        }

                        ArrayList<PayInfoBean.DataBean.PayeeListBean> payeeList = dataBean.getPayeeList();

                        // A null list skips all payee rendering. Each entry is checked against
                        // every rule below, so one entry can both fill a rebate label and reveal a
                        // row.
                        if (payeeList != null) {
                            for (int i = 0; i < payeeList.size(); i++) {
                                PayInfoBean.DataBean.PayeeListBean payeeListBean = payeeList.get(i);
                                // payeeTypCd 4 puts the receiving unit into the GPS rebate label,
                                // and 5 (next check) does the same for the financing rebate label.
                                if (payeeListBean.getPayeeTypCd().equals("4")) {
                                    //GPS返利
                                    showPaymentRequestLlGpsflSucc.setVisibility(View.GONE);
                                    showPaymentRequestTvGpsfl.setText(payeeListBean.getRcptUnt());
                                }
                                if (payeeListBean.getPayeeTypCd().equals("5")) {
                                    //融资额返利
                                    showPaymentRequestLlYzeflSucc.setVisibility(View.GONE);
                                    showPaymentRequestTvYzefl.setText(payeeListBean.getRcptUnt());
                                }
                                //返利金额
                                if (payeeListBean.getPurpCd().equals("2")) {
                                    // purpCd 2 reveals the financing rebate row. The amount row
                                    // appears as well only when hasOrNotRebate parses to a number
                                    // above 0 and this entry has a payAmt.
                                    showPaymentRequestLlYzefl.setVisibility(View.VISIBLE);
                                    //返利大于0且有付款金额时才显示返利金额
                                    if (!StringUtil.isSpace(dataBean.getHasOrNotRebate())
                                            && Double.parseDouble(dataBean.getHasOrNotRebate()) > 0) {
                                        if(dataBean.getPayeeList().get(i).getPayAmt()!=null){
                                        showPaymentRequestLlFlje.setVisibility(View.VISIBLE);
                                        // The amount is divided by 100 before display, so payAmt
                                        // "12345" gives 12345 / 100 = 123.45, which is shown as
                                        // "123.45".
                                        showPaymentRequestTvFlje.setText(Double.parseDouble(dataBean.getPayeeList().get(i).getPayAmt())/100 + "");
                          }
                                    }
                                }
                                if (payeeListBean.getPurpCd().equals("3")) {
                                    //GPS返利展示
                                    showPaymentRequestLlGpsfl.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // The insurance icon needs both userType 0 and a plcInfo that carries an
                        // id.
                        if (LBUtils.userType(employeeBean) == 0) {
                            //保险资料
                            if (dataBean.getPlcInfo() != null && dataBean.getPlcInfo().getId() != null) {
                                showPaymentRequestIvBxSuc.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 0:
                        Toast infoToast = Toast.makeText(getApplicationContext(), (String) msg.obj, Toast.LENGTH_SHORT);
                        infoToast.show();
                        break;
                    case -1:
                        Toast errorToast = Toast.makeText(getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT);
                        errorToast.show();
                        break;
                    default:
                        break;
                }
                // The dialog is dismissed for every outcome, including what values not handled
                // above.
                dismissProgressDialog();
            }
        };
    }

    /**
     * GPS返利/融资额返利
     *
     * @param purpCd     3 GPS返利/2 融资额返利
     * @param payeeTypCd 收款方类型
     */
    @SuppressLint("HandlerLeak")
    private void getPayeeList(final int purpCd, final int payeeTypCd) {
        // Asks the server for payee accounts matching purpCd and payeeTypCd for this payment and
        // lets the user pick one in a bottom popup. It uses the same Message scheme as initData,
        // but through mHandler2.
        showLoadingProgressDialog(this);
        // This local shadows the employeeBean field with a freshly read copy that is used for this
        // request.
        final EmployeeBean employeeBean = Utils.getEmployee(this);
        OkHttpUtils.get().url(LBUrlConstants.capital_payinfo_getPayeeList).addParams("id", paymentId)
                .addParams("purpCd", purpCd + "")
                .addParams("payeeTypCd", payeeTypCd + "")
                .addParams("TOKEN", employeeBean.getTOKEN())
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build()
                .readTimeOut(20000).writeTimeOut(20000).connTimeOut(20000)
                .execute(new StringCallback() {

                    Message message;

                    {
                        message = Message.obtain();

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        message.what = -1;
                        message.obj = e;
                        // Unlike initData, the error path leaves closing the dialog to the
                        // handler.
                        mHandler2.sendMessage(message);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            PayeeListBean payeeListBean = new Gson().fromJson(response, PayeeListBean.class);
                            if (payeeListBean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = payeeListBean.getData();
                                mHandler2.sendMessage(message);
                            } else {
                                message.what = 0;
                                message.obj = payeeListBean.getInfo();
                                mHandler2.sendMessage(message);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            message.what = -1;
                            message.obj = e;
                            mHandler2.sendMessage(message);
                        }
                    }
                });

        mHandler2 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String hintTxt = "";
                switch (msg.what) {
                    case 1:
                        final ArrayList<PayeeListBean.DataBean> dataList = (ArrayList<PayeeListBean.DataBean>) msg.obj;
                        // An empty list opens no popup; the handler just closes the dialog.
                        if (dataList.size() > 0) {
                            // The hint is chosen from the first item's purpCd alone; any other
                            // purpCd leaves it empty.
                            if (dataList.get(0).getPurpCd().equals("3")) {//GPS返利
                                hintTxt = "请选择GPS返利账户";
                            } else if (dataList.get(0).getPurpCd().equals("2")) {//融资额返利
                                hintTxt = "请选择融资额返利账户";
                            }
                            popup = new PayRequestPopupView(PayRequestCarActivity.this, dataList, hintTxt, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // This local dataBean is the chosen account and shadows the
                                    // field. The field is updated through changeAndAddPayeeList.
                                    PayeeListBean.DataBean dataBean = dataList.get(position);
                                    String txt = dataBean.getRcptUnt();
                                    if (dataBean.getPurpCd().equals("3")) {//GPS返利
                                        showPaymentRequestTvGpsfl.setText(txt);
                                        showPaymentRequestLlGpsflSucc.setVisibility(View.GONE);
                                        changeAndAddPayeeList(dataBean, "3");
                                    } else if (dataBean.getPurpCd().equals("2")) {//融资额返利
                                        showPaymentRequestTvYzefl.setText(txt);
                                        showPaymentRequestLlYzeflSucc.setVisibility(View.GONE);
                                        changeAndAddPayeeList(dataBean, "2");
                                    }
                                    popup.dismiss();
                                }
                            });
                            // The popup is placed at the bottom centre of the window; cp_ll_fksq
                            // only serves as the parent view that locates the window.
                            popup.showAtLocation((View) findViewById(R.id.cp_ll_fksq),
                                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                        break;
                    case 0:
                        Toast infoToast = Toast.makeText(getApplicationContext(), (String) msg.obj, Toast.LENGTH_SHORT);
                        infoToast.show();
                        break;
                    case -1:
                        Toast errorToast = Toast.makeText(getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT);
                        errorToast.show();
                        break;
                    default:
                        break;
                }
                dismissProgressDialog();
            }
        };
    }

    /**
     * Records a chosen rebate account in dataBean's payee list. Every entry whose purpCd equals
     * the given one gets the account's bkId, purpCd and payeeTypCd, and if none matched, a new
     * entry with those three values is appended. For example, [purpCd 2] plus a GPS pick (purpCd
     * 3) becomes [2, 3], and a second GPS pick overwrites that entry. It needs a loaded dataBean
     * with a non-null payee list.
     */
    private void changeAndAddPayeeList(PayeeListBean.DataBean selectedPayee, String purpCd) {
        Boolean flag = false;
        for (int i = 0; i < dataBean.getPayeeList().size(); i++) {
            PayInfoBean.DataBean.PayeeListBean payeeListBean = dataBean.getPayeeList().get(i);
            // The loop does not stop at the first match, so duplicate entries for the same purpCd
            // are all updated. Matched entries keep their existing id.
            if (payeeListBean.getPurpCd() != null && payeeListBean.getPurpCd().equals(purpCd)) {
                payeeListBean.setBkId(selectedPayee.getBkId());
                payeeListBean.setPurpCd(selectedPayee.getPurpCd());
                payeeListBean.setPayeeTypCd(selectedPayee.getPayeeTypCd());
                dataBean.getPayeeList().set(i, payeeListBean);
                flag = true;
            }
        }
        // An appended entry has no id, so getPayeeList() sends an empty id for it.
        if (!flag) {
            PayInfoBean.DataBean.PayeeListBean payeeListBean = new PayInfoBean.DataBean.PayeeListBean();
            payeeListBean.setBkId(selectedPayee.getBkId());
            payeeListBean.setPurpCd(selectedPayee.getPurpCd());
            payeeListBean.setPayeeTypCd(selectedPayee.getPayeeTypCd());
            dataBean.getPayeeList().add(payeeListBean);
        }
        // Setting newPayeeList makes getPayeeList() use this list on the next submit.
        newPayeeList = dataBean.getPayeeList();
    }

    /**
     * Used both as the upload request code and as the request code passed to the other child
     * screens, so all four result codes arrive under this one value.
     */
    public static final int FLAG_REQUESTCODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only FLAG_REQUESTCODE results are handled. Each result code switches on one completion
        // icon: 10001 the upload-documents icon, 10002 insurance, 10003 the certificate row and
        // 10004 licensing. Other codes change nothing.
        if (FLAG_REQUESTCODE == requestCode) {
            switch (resultCode) {
                case 10001:
                    showPaymentRequestIvSucess1.setVisibility(View.VISIBLE);
                    break;
                case 10002:
                    showPaymentRequestIvBxSuc.setVisibility(View.VISIBLE);
                    break;
                case 10003:
                    showPaymentRequestIvDySuc.setVisibility(View.VISIBLE);
                    break;
                case 10004:
                    showPaymentRequestIvSucSp.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }


    /**
     * 申请付款
     */
    private void payApply() {
        // With a null dataBean and no selection in newPayeeList, getPayeeList returns an empty
        // array.
        JSONArray payeeList = getPayeeList();
        showLoadingProgressDialog(this);
        // Posts the request together with the payee JSON. A success of "1" closes the screen;
        // anything else shows the server's info text.
        OkHttpUtils.post().url(LBUrlConstants.capital_payinfo_payApply)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("id", paymentId)
                .addParams("payTypCd", payTypCd)
                .addParams("payeeList", payeeList.toString())
                .addParams("buOrgCd", employeeBean.getBuOrgCd())
                .build()
                .readTimeOut(20000).writeTimeOut(20000).connTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast toast = Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT);
                        toast.show();
                        dismissProgressDialog();

                    }

                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            // success is read as a string here. A missing key throws
                            // JSONException, which ends in the network-failure toast.
                            if (jsonObject.getString("success").equals("1")) {
                                Toast toast = Toast.makeText(getApplicationContext(), "付款申请成功", Toast.LENGTH_SHORT);
                                toast.show();
                                finish();
                            } else {
                                Toast toast = Toast.makeText(getApplicationContext(), jsonObject.getString("info"), Toast.LENGTH_SHORT);
                                toast.show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast toast = Toast.makeText(getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                        // The dialog is dismissed after every branch, including the parse failure.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Builds the payee array sent to the server from newPayeeList when it has entries, otherwise
     * from the loaded dataBean, otherwise from an empty list. Each object carries bkId, id,
     * payeeTypCd and purpCd.
     */
    @NonNull
    private JSONArray getPayeeList() {
        JSONArray payeeList = null;
        try {
            payeeList = new JSONArray();
            List<PayInfoBean.DataBean.PayeeListBean> payeeListb = new ArrayList<>();
            if (newPayeeList != null && newPayeeList.size() > 0) {
                payeeListb = newPayeeList;
            } else if (dataBean != null) {
                payeeListb = dataBean.getPayeeList();
            }
            for (int i = 0; i < payeeListb.size(); i++) {
                JSONObject payeeJson = new JSONObject();
                PayInfoBean.DataBean.PayeeListBean payeeListBean = payeeListb.get(i);
                payeeJson.put("bkId", payeeListBean.getBkId());
                // A blank or null id is sent as an empty string so that the key is always present.
                payeeJson.put("id", StringUtils.isBlank(payeeListBean.getId()) ? "" : payeeListBean.getId());
                payeeJson.put("payeeTypCd", payeeListBean.getPayeeTypCd());
                payeeJson.put("purpCd", payeeListBean.getPurpCd());
                payeeList.put(payeeJson);
            }
        } catch (JSONException e) {
            // A failing put leaves the array with the entries added before it, and the method
            // still returns a non-null array, matching @NonNull.
            e.printStackTrace();
        }
        return payeeList;
    }

    /**
     * showProgress is false when called from payinfoModify, whose progress dialog is already showing.
     */
    private void reCommitFlow(Boolean showProgress) {
        if (showProgress) {
            showLoadingProgressDialog(this);
        }
        EmployeeBean employeeBean = Utils.getEmployee(this);
        // Resubmits the workflow task described by dbTaskInfoBean, taking branchKey and branchName
        // from the flow branch at viewTag. viewTag has to be a valid index into that branch list.
        OkHttpUtils.post().url(ConfigNew.RECOMMITFLOW)
                .addParams("businessKey", dbTaskInfoBean.getBusinessKey())
                .addParams("procDefId", dbTaskInfoBean.getProcDefId())
                .addParams("procDefKey", dbTaskInfoBean.getProcDefKey())
                .addParams("procInstId", dbTaskInfoBean.getProcInstId())
                .addParams("taskDefKey", dbTaskInfoBean.getTaskDefKey())
                .addParams("taskId", dbTaskInfoBean.getTaskId())
                .addParams("buOrgCd", employeeBean.getBuOrgCd())
                .addParams("branchKey", dbTaskInfoBean.getFlowBranch().get(viewTag).getBranchKey())
                .addParams("branchName", dbTaskInfoBean.getFlowBranch().get(viewTag).getBranchName())
                .addParams("businessType", dbTaskInfoBean.getBusinessType())
                .addParams("businessBean", dbTaskInfoBean.getBusinessBean())
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast toast = Toasty.normal(PayRequestCarActivity.this, "请求失败");
                        toast.show();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String info = jsonObject.getString("info");
                            // Any exception, including a missing info key, ends in the
                            // resubmit-failed toast.
                            if (success.equals("1")) {
                                Toast toast = Toasty.normal(PayRequestCarActivity.this, "再次提交成功");
                                toast.show();
                                finish();
                            } else {
                                Toast toast = Toasty.normal(PayRequestCarActivity.this, info);
                                toast.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast toast = Toasty.normal(PayRequestCarActivity.this, "再次提交失败");
                            toast.show();
                        }

                        dismissProgressDialog();
                    }
                });
    }


    //修改收款信息，成功后再次提交流程
    private void payinfoModify() {
        // Saves the current payee list first. Only when success is "1" does it call
        // reCommitFlow(false), which reuses this dialog and dismisses it when the resubmission
        // finishes.
        showLoadingProgressDialog(this);
        JSONArray payeeList = getPayeeList();

        OkHttpUtils.post().url(LBUrlConstants.capital_payinfo_modify).addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("id", paymentId)
                .addParams("buOrgCd", employeeBean.getBuOrgCd())
                .addParams("payeeList", payeeList.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast toast = Toasty.normal(PayRequestCarActivity.this, "请求失败");
                toast.show();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    if (success.equals("1")) {
                        // false stops reCommitFlow from opening a second dialog over the one shown
                        // above.
                        reCommitFlow(false);
                    } else {
                        Toast toast = Toasty.normal(PayRequestCarActivity.this, info);
                        toast.show();
                        // Each failure branch closes the dialog itself, because reCommitFlow will
                        // not run.
                        dismissProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast toast = Toasty.normal(PayRequestCarActivity.this, "请求失败");
                    toast.show();
                    dismissProgressDialog();

                }
            }
        });
    }


}
