/*
 * Binds the tab strip and view pager of a LoanByCarListActivity to its fields by id; reset nulls
 * both so the activity stops holding them.
 */
package com.helper.loan_by_car.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class LoanByCarListActivity$$ViewInjector<T extends LoanByCarListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void reset(T target) {
    target.tabs = null;
    target.viewPager = null;
  }
}
