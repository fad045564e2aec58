/*
 * Binds the data-upload screen's tab strip and view pager for ButterKnife. inject finds both by
 * layout id, casts them to their declared types and stores them in the activity. reset nulls the
 * two fields again.
 */
package com.helper.loan_by_car.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

public class DataUploadActivity$$ViewInjector<T extends DataUploadActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (PagerSlidingTabStrip) finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void reset(T target) {
    target.tabs = null;
    target.viewPager = null;
  }
}
