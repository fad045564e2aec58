/*
 * Fills the four view fields of ItemAdapter.ViewHolder. For each id, inject finds the view in the
 * source through ButterKnife's finder, which fails if the id is missing, and casts it to the
 * field's type. reset sets the same four fields back to null.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ItemAdapter$ViewHolder$$ViewInjector<T extends com.zensazo.helper.adapter.ItemAdapter.ViewHolder> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the text the finder uses to identify the missing or mistyped field
    // when it fails.
    view = finder.findRequiredView(source, R.id.item_overdue_tv_Nm, "field 'itemOverdueTvNm'");
    target.itemOverdueTvNm = finder.castView(view, R.id.item_overdue_tv_Nm, "field 'itemOverdueTvNm'");
    view = finder.findRequiredView(source, R.id.item_overdue_tv_val, "field 'itemOverdueTvVal'");
    target.itemOverdueTvVal = finder.castView(view, R.id.item_overdue_tv_val, "field 'itemOverdueTvVal'");
    view = finder.findRequiredView(source, R.id.item_overdue_iv, "field 'itemOverdueIv'");
    target.itemOverdueIv = finder.castView(view, R.id.item_overdue_iv, "field 'itemOverdueIv'");
    view = finder.findRequiredView(source, R.id.item_overdue_ll, "field 'itemOverdueLl'");
    target.itemOverdueLl = finder.castView(view, R.id.item_overdue_ll, "field 'itemOverdueLl'");
  }

  /**
   * Clears each field set by inject, so the holder no longer references those views.
   */
  @Override public void reset(T target) {
    target.itemOverdueTvNm = null;
    target.itemOverdueTvVal = null;
    target.itemOverdueIv = null;
    target.itemOverdueLl = null;
  }
}
