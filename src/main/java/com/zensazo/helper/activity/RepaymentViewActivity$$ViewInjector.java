/*
 * Binds RepaymentViewActivity's tab strip and pager from the layout into its fields, and reset
 * clears both fields again.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class RepaymentViewActivity$$ViewInjector<T extends RepaymentViewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so both views
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.project_view_tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.project_view_tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.project_view_pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.project_view_pager, "field 'pager'");
  }

  @Override public void reset(T target) {
    target.tabs = null;
    target.pager = null;
  }
}
