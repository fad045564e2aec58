/*
 * Binds the seven TextViews of one overdue-details list row to the fields of
 * OverdueDetailsAdpater.OverdueDetailsHolder. inject looks up each id in the row view, casts it
 * and stores it in the matching field, and reset clears the same seven fields. ButterKnife.inject
 * in the holder's constructor is what runs inject, so every id here must exist in
 * item_overdue_details and match the @InjectView annotation on the field it fills.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class OverdueDetailsAdpater$OverdueDetailsHolder$$ViewInjector<T extends OverdueDetailsAdpater.OverdueDetailsHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops with an error naming the quoted field if the id is missing from the
    // row. castView does the same if the view is not a TextView, so a bad id fails the whole bind
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_payment_table_number, "field 'tvPaymentTableNumber'");
    target.tvPaymentTableNumber = finder.castView(view, R.id.tv_payment_table_number, "field 'tvPaymentTableNumber'");
    view = finder.findRequiredView(source, R.id.tv_number_of_periods, "field 'tvNumberOfPeriods'");
    target.tvNumberOfPeriods = finder.castView(view, R.id.tv_number_of_periods, "field 'tvNumberOfPeriods'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_should_pay_day, "field 'tvShouldPayDay'");
    target.tvShouldPayDay = finder.castView(view, R.id.tv_should_pay_day, "field 'tvShouldPayDay'");
    view = finder.findRequiredView(source, R.id.tv_overdue_amount, "field 'tvOverdueAmount'");
    target.tvOverdueAmount = finder.castView(view, R.id.tv_overdue_amount, "field 'tvOverdueAmount'");
    view = finder.findRequiredView(source, R.id.tv_penalty_amount, "field 'tvPenaltyAmount'");
    target.tvPenaltyAmount = finder.castView(view, R.id.tv_penalty_amount, "field 'tvPenaltyAmount'");
    view = finder.findRequiredView(source, R.id.tv_shoule_get_account, "field 'tvShouleGetAccount'");
    target.tvShouleGetAccount = finder.castView(view, R.id.tv_shoule_get_account, "field 'tvShouleGetAccount'");
  }

  /**
   * Drops every view reference that inject set, leaving all seven holder fields null.
   */
  @Override public void reset(T target) {
    target.tvPaymentTableNumber = null;
    target.tvNumberOfPeriods = null;
    target.tvState = null;
    target.tvShouldPayDay = null;
    target.tvOverdueAmount = null;
    target.tvPenaltyAmount = null;
    target.tvShouleGetAccount = null;
  }
}
