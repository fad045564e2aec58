/*
 * Shows the repayment list's RecyclerView and its SmartRefreshLayout in the activity's fields by
 * id. inject fails on a missing id or a mismatched view type, and reset nulls both fields.
 */
package com.zensazo.helper.activity;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CheckTheRepaymentRecordActvity$$ViewInjector<T extends com.zensazo.helper.activity.CheckTheRepaymentRecordActvity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.rvMyShow =finder.castView(finder.findRequiredView(source, R.id.rv_my_show, "field 'rvMyShow'"),R.id.rv_my_show,"field 'rvMyShow'");
    target.smartRefreshLayout =finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"),R.id.smartRefreshLayout,"field 'smartRefreshLayout'");
  }

  @Override
  public void reset(T target) {
    target.rvMyShow = null;
    target.smartRefreshLayout = null;

  }
}
