/*
 * Binds ChargeStatusActivity's picture, two result texts and its button-like text view to their
 * layout ids. Any missing id fails during inject, and reset nulls the four fields again.
 */
package com.helper.usedcar.activity;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ChargeStatusActivity$$ViewInjector<T extends com.helper.usedcar.activity.ChargeStatusActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivChargeStatusPic = finder.castView(finder.findRequiredView(source, R.id.iv_chargeStatus_Pic, "field 'ivChargeStatusPic'"), R.id.iv_chargeStatus_Pic, "field 'ivChargeStatusPic'");
    target.tvChargeStatusResult = finder.castView(finder.findRequiredView(source, R.id.tv_chargeStatus_result, "field 'tvChargeStatusResult'"), R.id.tv_chargeStatus_result, "field 'tvChargeStatusResult'");
    target.tvChargeStatusExcuse = finder.castView(finder.findRequiredView(source, R.id.tv_chargeStatus_excuse, "field 'tvChargeStatusExcuse'"), R.id.tv_chargeStatus_excuse, "field 'tvChargeStatusExcuse'");
    target.tvChargeStatusBtn = finder.castView(finder.findRequiredView(source, R.id.tv_chargeStatus_btn, "field 'tvChargeStatusBtn'"), R.id.tv_chargeStatus_btn, "field 'tvChargeStatusBtn'");
  }

  /**
   * Clears the same four fields inject set, so the activity stops holding these views.
   */
  @Override public void reset(T target) {
    target.ivChargeStatusPic = null;
    target.tvChargeStatusResult = null;
    target.tvChargeStatusExcuse = null;
    target.tvChargeStatusBtn = null;
  }
}
