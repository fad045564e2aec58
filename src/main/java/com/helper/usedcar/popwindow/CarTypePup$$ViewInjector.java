/*
 * Generated ButterKnife binder for CarTypePup. It assigns lvChoose from the lv_choose view and
 * fails if that view is missing.
 */
package com.helper.usedcar.popwindow;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CarTypePup$$ViewInjector<T extends CarTypePup> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_choose, "field 'lvChoose'");
    target.lvChoose = finder.castView(view, R.id.lv_choose, "field 'lvChoose'");
  }

  @Override public void reset(T target) {
    // Drops the reference so the popup no longer holds the list view after unbinding.
    target.lvChoose = null;
  }
}
