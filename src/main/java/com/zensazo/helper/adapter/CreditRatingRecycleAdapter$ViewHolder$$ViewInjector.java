/*
 * Connects a credit-rating row holder to the six TextViews of its item layout, and disconnects it
 * again. inject looks up each id in the source with findRequiredView and then casts the result
 * into the matching holder field. reset sets the same six fields back to null, so the holder no
 * longer refers to a view.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CreditRatingRecycleAdapter$ViewHolder$$ViewInjector<T extends CreditRatingRecycleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each field is filled in two steps: the finder looks up the id, labelled with the field name it
   * will report, and then castView converts the view to the field's declared type. Because
   * findRequiredView is used, a layout that lacks any of these ids causes inject to fail instead
   * of leaving that field null.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ovd_creRat_tv_time, "field 'ovdCreRatTvTime'");
    target.ovdCreRatTvTime = finder.castView(view, R.id.ovd_creRat_tv_time, "field 'ovdCreRatTvTime'");
    view = finder.findRequiredView(source, R.id.ovd_creRat_tv_Num, "field 'ovdCreRatTvNum'");
    target.ovdCreRatTvNum = finder.castView(view, R.id.ovd_creRat_tv_Num, "field 'ovdCreRatTvNum'");
    view = finder.findRequiredView(source, R.id.ovd_creRat_tv_money, "field 'ovdCreRatTvMoney'");
    target.ovdCreRatTvMoney = finder.castView(view, R.id.ovd_creRat_tv_money, "field 'ovdCreRatTvMoney'");
    view = finder.findRequiredView(source, R.id.ovd_creRat_tv_ContrNo, "field 'ovdCreRatTvContrNo'");
    target.ovdCreRatTvContrNo = finder.castView(view, R.id.ovd_creRat_tv_ContrNo, "field 'ovdCreRatTvContrNo'");
    view = finder.findRequiredView(source, R.id.item_overdue_tv_ovdDay, "field 'itemOverdueTvOvdDay'");
    target.itemOverdueTvOvdDay = finder.castView(view, R.id.item_overdue_tv_ovdDay, "field 'itemOverdueTvOvdDay'");
    view = finder.findRequiredView(source, R.id.ovd_creRat_tv_ovdAmt, "field 'ovdCreRatTvOvdAmt'");
    target.ovdCreRatTvOvdAmt = finder.castView(view, R.id.ovd_creRat_tv_ovdAmt, "field 'ovdCreRatTvOvdAmt'");
  }

  /**
   * This nulls exactly the fields that inject assigned, which lets the views be released once the
   * holder is reset.
   */
  @Override public void reset(T target) {
    target.ovdCreRatTvTime = null;
    target.ovdCreRatTvNum = null;
    target.ovdCreRatTvMoney = null;
    target.ovdCreRatTvContrNo = null;
    target.itemOverdueTvOvdDay = null;
    target.ovdCreRatTvOvdAmt = null;
  }
}
