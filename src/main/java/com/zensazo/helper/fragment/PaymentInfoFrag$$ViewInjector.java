/*
 * Binds the views of the payment detail layout to the fields of a PaymentInfoFrag and lets them go
 * again. inject resolves each view id against the given source through the ButterKnife Finder,
 * casts the view to the field's declared type and stores it on the target. reset sets the same
 * fields back to null. Both methods cover the same 23 fields in the same order, so a field added
 * to the fragment with @InjectView needs an entry in each. inject must have run before the
 * fragment reads any of these fields.
 */
package com.zensazo.helper.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * Implements ButterKnife.Injector for PaymentInfoFrag and any subclass of it, since T is bounded
 * by that class. It writes straight into the fragment's package-private fields, which is why it
 * has to sit in the same package.
 */
public class PaymentInfoFrag$$ViewInjector<T extends PaymentInfoFrag> implements ButterKnife.Injector<T> {
  /**
   * source is the root view handed to ButterKnife.inject, and finder decides how ids are resolved
   * against it. Every lookup reuses the one local view variable, and there is no early return. So
   * the first id missing from the inflated layout ends the method with an exception and leaves
   * every later field unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field rather than returning null.
    // castView then checks the view against the field's type; for example, an EditText field bound
    // to a view that is only a TextView fails at this point.
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_cstNm, "field 'paymentShowInfoTvCstNm'");
    target.paymentShowInfoTvCstNm = finder.castView(view, R.id.payment_show_info_tv_cstNm, "field 'paymentShowInfoTvCstNm'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_contNo, "field 'paymentShowInfoTvContNo'");
    target.paymentShowInfoTvContNo = finder.castView(view, R.id.payment_show_info_tv_contNo, "field 'paymentShowInfoTvContNo'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_paySchNo, "field 'paymentShowInfoTvPaySchNo'");
    target.paymentShowInfoTvPaySchNo = finder.castView(view, R.id.payment_show_info_tv_paySchNo, "field 'paymentShowInfoTvPaySchNo'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_prjTypCdNm, "field 'paymentShowInfoTvPrjTypCdNm'");
    target.paymentShowInfoTvPrjTypCdNm = finder.castView(view, R.id.payment_show_info_tv_prjTypCdNm, "field 'paymentShowInfoTvPrjTypCdNm'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_buOrgCdNm, "field 'paymentShowInfoTvBuOrgCdNm'");
    target.paymentShowInfoTvBuOrgCdNm = finder.castView(view, R.id.payment_show_info_tv_buOrgCdNm, "field 'paymentShowInfoTvBuOrgCdNm'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_isFstColNm, "field 'paymentShowInfoTvIsFstColNm'");
    target.paymentShowInfoTvIsFstColNm = finder.castView(view, R.id.payment_show_info_tv_isFstColNm, "field 'paymentShowInfoTvIsFstColNm'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_initPayAmt, "field 'paymentShowInfoTvInitPayAmt'");
    target.paymentShowInfoTvInitPayAmt = finder.castView(view, R.id.payment_show_info_tv_initPayAmt, "field 'paymentShowInfoTvInitPayAmt'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_prdAmt, "field 'paymentShowInfoTvPrdAmt'");
    target.paymentShowInfoTvPrdAmt = finder.castView(view, R.id.payment_show_info_tv_prdAmt, "field 'paymentShowInfoTvPrdAmt'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_jxsfl, "field 'paymentShowInfoTvJxsfl'");
    target.paymentShowInfoTvJxsfl = finder.castView(view, R.id.payment_show_info_tv_jxsfl, "field 'paymentShowInfoTvJxsfl'");
    // Unlike most fields here, which hold text widgets, this one is a LinearLayout row. The
    // fragment changes its visibility, while the rebate amount itself goes into
    // paymentShowInfoTvJxsfl above.
    view = finder.findRequiredView(source, R.id.payment_show_info_ll_jxsfl, "field 'paymentShowInfoLlJxsfl'");
    target.paymentShowInfoLlJxsfl = finder.castView(view, R.id.payment_show_info_ll_jxsfl, "field 'paymentShowInfoLlJxsfl'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_prdLicInfo, "field 'paymentShowInfoTvPrdLicInfo'");
    target.paymentShowInfoTvPrdLicInfo = finder.castView(view, R.id.payment_show_info_tv_prdLicInfo, "field 'paymentShowInfoTvPrdLicInfo'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_payeeTypCdNm, "field 'paymentShowInfoTvPayeeTypCdNm'");
    target.paymentShowInfoTvPayeeTypCdNm = finder.castView(view, R.id.payment_show_info_tv_payeeTypCdNm, "field 'paymentShowInfoTvPayeeTypCdNm'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_rcptUnt, "field 'paymentShowInfoTvRcptUnt'");
    target.paymentShowInfoTvRcptUnt = finder.castView(view, R.id.payment_show_info_tv_rcptUnt, "field 'paymentShowInfoTvRcptUnt'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_bkAccTypCdNm, "field 'paymentShowInfoTvBkAccTypCdNm'");
    target.paymentShowInfoTvBkAccTypCdNm = finder.castView(view, R.id.payment_show_info_tv_bkAccTypCdNm, "field 'paymentShowInfoTvBkAccTypCdNm'");
    // Uses the layout id literally named linearLayout, so the field name follows that id rather
    // than the payment_show_info_ prefix the other ids share.
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_payeeBkNm, "field 'paymentShowInfoTvPayeeBkNm'");
    target.paymentShowInfoTvPayeeBkNm = finder.castView(view, R.id.payment_show_info_tv_payeeBkNm, "field 'paymentShowInfoTvPayeeBkNm'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_payeeBkNo, "field 'paymentShowInfoTvPayeeBkNo'");
    target.paymentShowInfoTvPayeeBkNo = finder.castView(view, R.id.payment_show_info_tv_payeeBkNo, "field 'paymentShowInfoTvPayeeBkNo'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_accNo, "field 'paymentShowInfoTvAccNo'");
    target.paymentShowInfoTvAccNo = finder.castView(view, R.id.payment_show_info_tv_accNo, "field 'paymentShowInfoTvAccNo'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_payRem, "field 'paymentShowInfoTvPayRem'");
    target.paymentShowInfoTvPayRem = finder.castView(view, R.id.payment_show_info_tv_payRem, "field 'paymentShowInfoTvPayRem'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_payAmt, "field 'paymentShowInfoTvPayAmt'");
    target.paymentShowInfoTvPayAmt = finder.castView(view, R.id.payment_show_info_tv_payAmt, "field 'paymentShowInfoTvPayAmt'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_actPayAmt, "field 'paymentShowInfoTvActPayAmt'");
    target.paymentShowInfoTvActPayAmt = finder.castView(view, R.id.payment_show_info_tv_actPayAmt, "field 'paymentShowInfoTvActPayAmt'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_payWayCdNm, "field 'paymentShowInfoTvPayWayCdNm'");
    target.paymentShowInfoTvPayWayCdNm = finder.castView(view, R.id.payment_show_info_tv_payWayCdNm, "field 'paymentShowInfoTvPayWayCdNm'");
    view = finder.findRequiredView(source, R.id.payment_show_info_tv_actPayTm, "field 'paymentShowInfoTvActPayTm'");
    target.paymentShowInfoTvActPayTm = finder.castView(view, R.id.payment_show_info_tv_actPayTm, "field 'paymentShowInfoTvActPayTm'");
  }

  /**
   * Nulls every field that inject set, in the same order, so the fragment stops referencing the
   * views of a layout it no longer uses. Calling it before inject does no harm, since it only
   * writes nulls.
   */
  @Override public void reset(T target) {
    target.paymentShowInfoTvCstNm = null;
    target.paymentShowInfoTvContNo = null;
    target.paymentShowInfoTvPaySchNo = null;
    target.paymentShowInfoTvPrjTypCdNm = null;
    target.paymentShowInfoTvBuOrgCdNm = null;
    target.paymentShowInfoTvIsFstColNm = null;
    target.paymentShowInfoTvInitPayAmt = null;
    target.paymentShowInfoTvPrdAmt = null;
    target.paymentShowInfoTvJxsfl = null;
    target.paymentShowInfoLlJxsfl = null;
    target.paymentShowInfoTvPrdLicInfo = null;
    target.paymentShowInfoTvPayeeTypCdNm = null;
    target.paymentShowInfoTvRcptUnt = null;
    target.paymentShowInfoTvBkAccTypCdNm = null;
    target.linearLayout = null;
    target.paymentShowInfoTvPayeeBkNm = null;
    target.paymentShowInfoTvPayeeBkNo = null;
    target.paymentShowInfoTvAccNo = null;
    target.paymentShowInfoTvPayRem = null;
    target.paymentShowInfoTvPayAmt = null;
    target.paymentShowInfoTvActPayAmt = null;
    target.paymentShowInfoTvPayWayCdNm = null;
    target.paymentShowInfoTvActPayTm = null;
  }
}
