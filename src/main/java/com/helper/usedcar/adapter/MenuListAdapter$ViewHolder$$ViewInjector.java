/*
 * Binds the tabTextView field of MenuListAdapter.ViewHolder to the row's tab_textView view, and
 * sets it back to null on reset.
 */
package com.helper.usedcar.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class MenuListAdapter$ViewHolder$$ViewInjector<T extends MenuListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the target field in the error raised when the required view is absent.
    view = finder.findRequiredView(source, R.id.tab_textView, "field 'tabTextView'");
    target.tabTextView = finder.castView(view, R.id.tab_textView, "field 'tabTextView'");
  }

  @Override public void reset(T target) {
    target.tabTextView = null;
  }
}
