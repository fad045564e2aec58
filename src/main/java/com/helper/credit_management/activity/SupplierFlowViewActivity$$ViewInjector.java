/*
 * Binds the tab strip and view pager of SupplierFlowViewActivity to its tabs and pager fields, and
 * throws if either id is missing from the layout. reset clears both fields.
 */
package com.helper.credit_management.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

public class SupplierFlowViewActivity$$ViewInjector<T extends SupplierFlowViewActivity> implements ButterKnife.Injector<T> {
  /**
   * Must run after the layout has been set, since both lookups are required.
   */
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.tabs = (PagerSlidingTabStrip) finder.castView((View) finder.findRequiredView(source, R.id.project_view_tabs, "field 'tabs'"), R.id.project_view_tabs, "field 'tabs'");
    target.pager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.project_view_pager, "field 'pager'"), R.id.project_view_pager, "field 'pager'");
  }

  @Override
  public void reset(T target) {
    target.tabs = null;
    target.pager = null;
  }
}
