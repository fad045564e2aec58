/*
 * Connects ListSplNmAdapter.ViewHolder to its row view: inject finds the required tv_cp_spl_item
 * view in the source and casts it into mTvCpSplItem, and reset sets that field back to null.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ListSplNmAdapter$ViewHolder$$ViewInjector<T extends ListSplNmAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cp_spl_item, "field 'mTvCpSplItem'");
    target.mTvCpSplItem = finder.castView(view, R.id.tv_cp_spl_item, "field 'mTvCpSplItem'");
  }

  @Override public void reset(T target) {
    target.mTvCpSplItem = null;
  }
}
