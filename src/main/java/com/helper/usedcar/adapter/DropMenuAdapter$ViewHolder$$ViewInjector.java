/*
 * Fills DropMenuAdapter.ViewHolder.tabTextView with the tab_textView view from source through
 * ButterKnife's finder when the holder constructor calls ButterKnife.inject. reset sets the field
 * back to null.
 */
package com.helper.usedcar.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.FilterCheckedTextView;

public class DropMenuAdapter$ViewHolder$$ViewInjector<T extends DropMenuAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_textView, "field 'tabTextView'");
    target.tabTextView = (FilterCheckedTextView) finder.castView(view, R.id.tab_textView, "field 'tabTextView'");
  }

  @Override public void reset(T target) {
    target.tabTextView = null;
  }
}
