/*
 * Connects OverdueCollectionAdapter.OverdueCollectionHolder to its row view: inject looks up each
 * required id in the source and casts the view into the matching holder field, and reset sets all
 * seven fields back to null. castView converts each view to the field's declared type, so the view
 * with id tv_call has to be an ImageView for ivCall, and ll_call a LinearLayout for llCall.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class OverdueCollectionAdapter$OverdueCollectionHolder$$ViewInjector<T extends OverdueCollectionAdapter.OverdueCollectionHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.tv_days, "field 'tvDays'");
    view = finder.findRequiredView(source, R.id.tv_call, "field 'ivCall'");
    target.ivCall = finder.castView(view, R.id.tv_call, "field 'ivCall'");
    view = finder.findRequiredView(source, R.id.tv_should_pay, "field 'tvShouldPay'");
    target.tvShouldPay = finder.castView(view, R.id.tv_should_pay, "field 'tvShouldPay'");
    view = finder.findRequiredView(source, R.id.tv_overtime_money, "field 'tvOvertimeMoney'");
    target.tvOvertimeMoney = finder.castView(view, R.id.tv_overtime_money, "field 'tvOvertimeMoney'");
    view = finder.findRequiredView(source, R.id.tv_more_pay, "field 'tvMorePay'");
    target.tvMorePay = finder.castView(view, R.id.tv_more_pay, "field 'tvMorePay'");
    view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
    target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views, covering the same set
   * that inject filled.
   */
  @Override public void reset(T target) {
    target.tvName = null;
    target.tvDays = null;
    target.ivCall = null;
    target.tvShouldPay = null;
    target.tvOvertimeMoney = null;
    target.tvMorePay = null;
    target.llCall = null;
  }
}
