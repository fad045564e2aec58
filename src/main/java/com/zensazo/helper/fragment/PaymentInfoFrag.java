/*
 * Shows the details of a single payment record, fetched from the server by an id that the host
 * activity supplies. onCreateView inflates the layout and binds its views, and initView then loads
 * the locally stored employee record and the id. initData opens a progress dialog and sends an
 * authenticated GET request. The response callback checks the success code, copies each field of
 * data into a PayInfoBean with empty strings for missing keys, and writes them into the bound
 * views. The employee record feeds both the request headers and the user-type check that can
 * reveal the rebate row.
 */
package com.zensazo.helper.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.utils.StringUtil;
import com.example.admin.frameworks.utils.Util;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.RepaymentViewActivity;
import com.zensazo.helper.bean.PayInfoBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.utils.LBUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Extends BaseFragment, whose showLoadingProgressDialog and dismissProgressDialog bracket the
 * single network request this fragment makes.
 */
public class PaymentInfoFrag extends BaseFragment{

    /**
     * The first three fields are EditText, and the rest are TextView or LinearLayout. The injector
     * casts each bound view to the declared type, so the widgets in payment_show_info must match
     * these types.
     */
    @InjectView(R.id.payment_show_info_tv_cstNm)
    EditText paymentShowInfoTvCstNm;//客户姓名
    @InjectView(R.id.payment_show_info_tv_contNo)
    EditText paymentShowInfoTvContNo;//合同号
    @InjectView(R.id.payment_show_info_tv_paySchNo)
    EditText paymentShowInfoTvPaySchNo;//付款协议号
    @InjectView(R.id.payment_show_info_tv_prjTypCdNm)
    TextView paymentShowInfoTvPrjTypCdNm;//项目类型
    @InjectView(R.id.payment_show_info_tv_buOrgCdNm)
    TextView paymentShowInfoTvBuOrgCdNm;//所属分公司
    @InjectView(R.id.payment_show_info_tv_isFstColNm)
    TextView paymentShowInfoTvIsFstColNm;//是否首次回款
    @InjectView(R.id.payment_show_info_tv_initPayAmt)
    TextView paymentShowInfoTvInitPayAmt;//首次需回款金额
    @InjectView(R.id.payment_show_info_tv_prdAmt)
    TextView paymentShowInfoTvPrdAmt;//产品金额（上缴总金额）
    @InjectView(R.id.payment_show_info_tv_jxsfl)
    TextView paymentShowInfoTvJxsfl;//经销商返利
    /**
     * Rebate row. It is made visible in initView when the user type is 2, or after a response
     * whose hasOrNotRebate value is positive. This class never hides it again.
     */
    @InjectView(R.id.payment_show_info_ll_jxsfl)
    LinearLayout paymentShowInfoLlJxsfl;
    @InjectView(R.id.payment_show_info_tv_prdLicInfo)
    TextView paymentShowInfoTvPrdLicInfo;//产品编码
    @InjectView(R.id.payment_show_info_tv_payeeTypCdNm)
    TextView paymentShowInfoTvPayeeTypCdNm;//收款人类型
    @InjectView(R.id.payment_show_info_tv_rcptUnt)
    TextView paymentShowInfoTvRcptUnt;//收款单位
    @InjectView(R.id.payment_show_info_tv_bkAccTypCdNm)
    TextView paymentShowInfoTvBkAccTypCdNm;//账户类型
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.payment_show_info_tv_payeeBkNm)
    TextView paymentShowInfoTvPayeeBkNm;//银行
    @InjectView(R.id.payment_show_info_tv_payeeBkNo)
    TextView paymentShowInfoTvPayeeBkNo;//收款银行账号
    @InjectView(R.id.payment_show_info_tv_accNo)
    TextView paymentShowInfoTvAccNo;//收款单位银行帐号
    @InjectView(R.id.payment_show_info_tv_payRem)
    TextView paymentShowInfoTvPayRem;//备注
    @InjectView(R.id.payment_show_info_tv_payAmt)
    TextView paymentShowInfoTvPayAmt;//本次收到金额
    @InjectView(R.id.payment_show_info_tv_actPayAmt)
    TextView paymentShowInfoTvActPayAmt;//累计实收金额
    @InjectView(R.id.payment_show_info_tv_payWayCdNm)
    TextView paymentShowInfoTvPayWayCdNm;//收款方式
    @InjectView(R.id.payment_show_info_tv_actPayTm)
    TextView paymentShowInfoTvActPayTm;//实际付款时间
    /**
     * Created from the view's context in initView and used there once to read the stored employee
     * record.
     */
    private DBDao dbDao;
    /**
     * Employee record from the local database. Its TOKEN and EMPLOYEE_CODE go into the request
     * headers, and it is the input for type.
     */
    private EmployeeBean bean;
    /**
     * Payment record id taken from RepaymentViewActivity and sent as the id query parameter.
     */
    private String ID;
    /**
     * Result of LBUtils.userType for the stored employee; only the value 2 changes anything in
     * this class.
     */
    private int type;//工号类型
    /**
     * ButterKnife.inject has to run before initView, because initView and the response callback
     * write to the injected fields; in the reverse order those fields would still be null. The
     * request starts from here, so each new view creation fetches the record again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_show_info, container, false);
        ButterKnife.inject(this, view);
        initView(view);
        return view;
    }

    /**
     * getActivity() is cast to RepaymentViewActivity, so only that activity can host this
     * fragment; any other host throws ClassCastException before the request is sent.
     */
    private void initView(View view) {
        dbDao = new DBDao(view.getContext());
        bean = dbDao.select();
        ID = ((RepaymentViewActivity) getActivity()).getID();
        /**
         * 工号类型
         */
        type = LBUtils.userType(bean);
        // Shows the rebate row for user type 2 before any data arrives, so for that type the row
        // stays visible even when the response carries no rebate. Its amount text is set only by
        // the response handler.
        if (type == 2){
            paymentShowInfoLlJxsfl.setVisibility(View.VISIBLE);
        }
        // initData's parameter shadows the field of the same name, and it is that parameter which
        // goes into the query.
        initData(ID);
    }

    /**
     * Fires one GET request, and results arrive only through the callback built here. Nothing in
     * this method waits for them.
     */
    private void initData(String ID) {
        // The dialog opened here is closed on each exit of the callback: directly in onError, and
        // in the finally block of onResponse.
        showLoadingProgressDialog(getContext());
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("请求超时");
                dismissProgressDialog();

            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("PAYINFO_response",response);
                    // getString throws JSONException when success or info is absent, which drops
                    // to the catch block. A numeric success such as 1 is still returned as the
                    // string "1", so the comparisons below work whether the server sends a number
                    // or a string.
                    JSONObject json = new JSONObject(response);
                    String success = json.getString("success");
                    String info = json.getString("info");
                    if (success.equals("9")) {
                        Utils.showDialogHint(getActivity(), info);
                    }else if (success.equals("10")){
                        Utils.forceUpdate(getActivity(), response);
                    }else if (success.equals("1")) {//1：成功  其它：失败
                        // A success response without data leaves every view untouched and only
                        // toasts info.
                        if (json.has("data")) {
                            PayInfoBean payInfoBean = new PayInfoBean();
                            JSONObject jsondata = json.getJSONObject("data");
                            // Every key below follows the same rule: a present key is read with
                            // getString, and an absent key becomes an empty string. So each setter
                            // here receives a non-null string.
                            if (jsondata.has("id")) {
                                payInfoBean.setId(jsondata.getString("id"));
                            } else {
                                payInfoBean.setId("");
                            }
                            if (jsondata.has("cstNm")) {
                                payInfoBean.setCstNm(jsondata.getString("cstNm"));
                            } else {
                                payInfoBean.setCstNm("");
                            }
                            if (jsondata.has("contNo")) {
                                payInfoBean.setContNo(jsondata.getString("contNo"));
                            } else {
                                payInfoBean.setContNo("");
                            }
                            if (jsondata.has("paySchNo")) {
                                payInfoBean.setPaySchNo(jsondata.getString("paySchNo"));
                            } else {
                                payInfoBean.setPaySchNo("");
                            }
                            if (jsondata.has("prjTypCdNm")) {
                                payInfoBean.setPrjTypCdNm(jsondata.getString("prjTypCdNm"));
                            } else {
                                payInfoBean.setPrjTypCdNm("");
                            }
                            if (jsondata.has("buOrgCdNm")) {
                                payInfoBean.setBuOrgCdNm(jsondata.getString("buOrgCdNm"));
                            } else {
                                payInfoBean.setBuOrgCdNm("");
                            }
                            if (jsondata.has("isFstColNm")) {
                                payInfoBean.setIsFstColNm(jsondata.getString("isFstColNm"));
                            } else {
                                payInfoBean.setIsFstColNm("");
                            }
                            if (jsondata.has("initPayAmt")) {
                                payInfoBean.setInitPayAmt(jsondata.getString("initPayAmt"));
                            } else {
                                payInfoBean.setInitPayAmt("");
                            }
                            if (jsondata.has("prdAmt")) {
                                payInfoBean.setPrdAmt(jsondata.getString("prdAmt"));
                            } else {
                                payInfoBean.setPrdAmt("");
                            }
                            if (jsondata.has("prdLicInfo")) {
                                payInfoBean.setPrdLicInfo(jsondata.getString("prdLicInfo"));
                            } else {
                                payInfoBean.setPrdLicInfo("");
                            }
                            if (jsondata.has("payeeTypCdNm")) {
                                payInfoBean.setPayeeTypCdNm(jsondata.getString("payeeTypCdNm"));
                            } else {
                                payInfoBean.setPayeeTypCdNm("");
                            }
                            if (jsondata.has("rcptUnt")) {
                                payInfoBean.setRcptUnt(jsondata.getString("rcptUnt"));
                            } else {
                                payInfoBean.setRcptUnt("");
                            }
                            if (jsondata.has("bkAccTypCdNm")) {
                                payInfoBean.setBkAccTypCdNm(jsondata.getString("bkAccTypCdNm"));
                            } else {
                                payInfoBean.setBkAccTypCdNm("");
                            }
                            if (jsondata.has("payeeBkNm")) {
                                payInfoBean.setPayeeBkNm(jsondata.getString("payeeBkNm"));
                            } else {
                                payInfoBean.setPayeeBkNm("");
                            }
                            if (jsondata.has("payeeBkNo")) {
                                payInfoBean.setPayeeBkNo(jsondata.getString("payeeBkNo"));
                            } else {
                                payInfoBean.setPayeeBkNo("");
                            }
                            if (jsondata.has("accNo")) {
                                payInfoBean.setAccNo(jsondata.getString("accNo"));
                            } else {
                                payInfoBean.setAccNo("");
                            }
                            if (jsondata.has("payRem")) {
                                payInfoBean.setPayRem(jsondata.getString("payRem"));
                            } else {
                                payInfoBean.setPayRem("");
                            }
                            if (jsondata.has("payAmt")) {
                                payInfoBean.setPayAmt(jsondata.getString("payAmt"));
                            } else {
                                payInfoBean.setPayAmt("");
                            }
                            if (jsondata.has("actPayAmt")) {
                                payInfoBean.setActPayAmt(jsondata.getString("actPayAmt"));
                            } else {
                                payInfoBean.setActPayAmt("");
                            }
                            if (jsondata.has("payWayCdNm")) {
                                payInfoBean.setPayWayCdNm(jsondata.getString("payWayCdNm"));
                            } else {
                                payInfoBean.setPayWayCdNm("");
                            }
                            if (jsondata.has("actPayTm")) {
                                payInfoBean.setActPayTm(jsondata.getString("actPayTm"));
                            } else {
                                payInfoBean.setActPayTm("");
                            }
                            // prInsId and prInsNo are stored on the bean but not written to any
                            // view in this callback.
                            if (jsondata.has("prInsId")) {
                                payInfoBean.setPrInsId(jsondata.getString("prInsId"));
                            } else {
                                payInfoBean.setPrInsId("");
                            }
                            if (jsondata.has("prInsNo")) {
                                payInfoBean.setPrInsNo(jsondata.getString("prInsNo"));
                            } else {
                                payInfoBean.setPrInsNo("");
                            }
                            // rebateAmt and hasOrNotRebate are not displayed directly; they feed
                            // the rebate check after the other views are filled.
                            if (jsondata.has("rebateAmt")) {
                                payInfoBean.setRebateAmt(jsondata.getString("rebateAmt"));
                            } else {
                                payInfoBean.setRebateAmt("");
                            }
                            if (jsondata.has("hasOrNotRebate")) {//是否有返利
                                payInfoBean.setHasOrNotRebate(jsondata.getString("hasOrNotRebate"));
                            } else {
                                payInfoBean.setHasOrNotRebate("");
                            }
                            // Text values pass through StringUtils.getString before display.
                            paymentShowInfoTvCstNm.setText(StringUtils.getString(payInfoBean.getCstNm()));
                            paymentShowInfoTvPrjTypCdNm.setText(StringUtils.getString(payInfoBean.getPrjTypCdNm()));
                            paymentShowInfoTvAccNo.setText(StringUtils.getString(payInfoBean.getAccNo()));
                            paymentShowInfoTvBkAccTypCdNm.setText(StringUtils.getString(payInfoBean.getBkAccTypCdNm()));
                            paymentShowInfoTvPaySchNo.setText(StringUtils.getString(payInfoBean.getPaySchNo()));
                            paymentShowInfoTvPayWayCdNm.setText(StringUtils.getString(payInfoBean.getPayWayCdNm()));
                            paymentShowInfoTvPayeeBkNm.setText(StringUtils.getString(payInfoBean.getPayeeBkNm()));
                            paymentShowInfoTvContNo.setText(StringUtils.getString(payInfoBean.getContNo()));
                            paymentShowInfoTvBuOrgCdNm.setText(StringUtils.getString(payInfoBean.getBuOrgCdNm()));
                            // Amounts get a ￥ prefix. The pay amount also passes through
                            // StringUtils.getString, while the product, accumulated and initial
                            // amounts below are concatenated as received; for example, a prdAmt of
                            // 1500.00 shows as ￥1500.00.
                            paymentShowInfoTvPayAmt.setText(payInfoBean.getPayAmt() != null ? "￥" + StringUtils.getString(payInfoBean.getPayAmt()) : "");
                            paymentShowInfoTvActPayTm.setText(StringUtils.getString(payInfoBean.getActPayTm()));
                            paymentShowInfoTvPayeeBkNo.setText(StringUtils.getString(payInfoBean.getPayeeBkNo()));
                            paymentShowInfoTvIsFstColNm.setText(StringUtils.getString(payInfoBean.getIsFstColNm()));
                            paymentShowInfoTvRcptUnt.setText(StringUtils.getString(payInfoBean.getRcptUnt()));
                            paymentShowInfoTvPrdAmt.setText(payInfoBean.getPrdAmt() != null ? "￥" + payInfoBean.getPrdAmt() : "");
                            paymentShowInfoTvActPayAmt.setText(payInfoBean.getActPayAmt() != null ? "￥" + payInfoBean.getActPayAmt() : "");
                            paymentShowInfoTvInitPayAmt.setText(payInfoBean.getInitPayAmt() != null ? "￥" + payInfoBean.getInitPayAmt() : "");
                            paymentShowInfoTvPayeeTypCdNm.setText(StringUtils.getString(payInfoBean.getPayeeTypCdNm()));
                            paymentShowInfoTvPrdLicInfo.setText(StringUtils.getString(payInfoBean.getPrdLicInfo()));
                            paymentShowInfoTvPayRem.setText(StringUtils.getString(payInfoBean.getPayRem()));
                            /**
                             * 有返利时显示经销商返利金额
                             */
                            if (!StringUtil.isSpace(payInfoBean.getHasOrNotRebate()) && StringUtils.stringToDouble(payInfoBean.getHasOrNotRebate()) >0 && (payInfoBean.getRebateAmt() != null)) {
                                // Reached only when three checks pass. hasOrNotRebate must not be
                                // blank according to StringUtil.isSpace, and it must convert
                                // through StringUtils.stringToDouble to more than zero; for
                                // example, 1 qualifies and 0 does not. rebateAmt must also be
                                // non-null.
                                paymentShowInfoLlJxsfl.setVisibility(View.VISIBLE);
                                // The rebate amount is formatted by Utils.formateNumber, then
                                // given the ￥ prefix through String.format.
                                paymentShowInfoTvJxsfl.setText(String.format("￥%s",Utils.formateNumber(payInfoBean.getRebateAmt())));
                            }
                        }else{
                            // success was 1 but the response has no data, so the server's info
                            // text is shown.
                            ToastUtils.showToast(info == null ? "" : info);
                        }
                    } else {
                        // Any success code other than 1, 9 or 10 lands here and shows info.
                        ToastUtils.showToast(info == null ? "" : info);
                    }
                } catch (Exception e) {
                    // Catches JSON errors and anything thrown while filling the views, and shows
                    // the exception message. Views already set before the failure keep their new
                    // text.
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                }finally {
                    // Runs on every path through onResponse, including the 9 and 10 branches, so
                    // the dialog does not stay open once a response has been handled.
                    dismissProgressDialog();
                }
            }
        };
        // Sends ID as the id query parameter to ConfigNew.PAYINFO, with the employee token, the
        // app version code and the employee code as headers. bean must already be loaded, which
        // initView does before it calls initData.
        OkHttpUtils.get()
                .url(ConfigNew.PAYINFO)
                .addParams("id",ID)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(callback);

    }


}
