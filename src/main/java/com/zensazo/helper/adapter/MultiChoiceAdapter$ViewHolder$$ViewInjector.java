/*
 * Connects MultiChoiceAdapter.ViewHolder to its row view: inject finds the required item_mc_cb and
 * ll views in the source and casts them into itemMcCb and ll, and reset sets both fields back to
 * null.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class MultiChoiceAdapter$ViewHolder$$ViewInjector<T extends MultiChoiceAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_mc_cb, "field 'itemMcCb'");
    target.itemMcCb = finder.castView(view, R.id.item_mc_cb, "field 'itemMcCb'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override public void reset(T target) {
    target.itemMcCb = null;
    target.ll = null;
  }
}
