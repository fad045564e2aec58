/*
 * Fills GridPriceAdapter.ViewHolder.tabTextView, a plain TextView, with the tab_textView view from
 * source through ButterKnife's finder when the holder is injected. reset sets the field back to
 * null.
 */
package com.helper.usedcar.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class GridPriceAdapter$ViewHolder$$ViewInjector<T extends GridPriceAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_textView, "field 'tabTextView'");
    target.tabTextView = (TextView) finder.castView(view, R.id.tab_textView, "field 'tabTextView'");
  }

  @Override public void reset(T target) {
    target.tabTextView = null;
  }
}
