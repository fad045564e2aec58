/*
 * Binds the two views of a selected-filter row to the holder's fields. inject looks up
 * selected_filter_tv and selected_filter_iv in source and casts each one, failing with the quoted
 * field name when a view is missing, and reset sets both fields back to null.
 */
package com.helper.usedcar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class SelectedFilterAdapter$ViewHolder$$ViewInjector<T extends SelectedFilterAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.selectedFilterTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.selected_filter_tv, "field 'selectedFilterTv'"), R.id.selected_filter_tv, "field 'selectedFilterTv'");
    target.selectedFilterIv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.selected_filter_iv, "field 'selectedFilterIv'"), R.id.selected_filter_iv, "field 'selectedFilterIv'");
  }

  @Override public void reset(T target) {
    target.selectedFilterTv = null;
    target.selectedFilterIv = null;
  }
}
