/*
 * Butter Knife-generated binder: inject finds tab_textView in the source, casts it to
 * FilterCheckedTextView and stores it in the holder's tabTextView. reset clears that field.
 */
package com.zensazo.helper.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.FilterCheckedTextView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ChooseCarUsageAdapter$ViewHolder$$ViewInjector<T extends com.zensazo.helper.adapter.ChooseCarUsageAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the view is absent.
    view = finder.findRequiredView(source, R.id.tab_textView, "field 'tabTextView'");
    target.tabTextView = (FilterCheckedTextView) finder.castView(view, R.id.tab_textView, "field 'tabTextView'");
  }

  @Override public void reset(T target) {
    target.tabTextView = null;
  }
}
