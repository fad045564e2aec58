/*
 * Assigns the list screen's tab strip, search box and pager from source into the activity's
 * fields, and clears them again on reset. findRequiredView fails with the quoted field name when
 * an id is missing, and castView fails the same way when the view is not of the field's type.
 */
package com.helper.usedcar.activity.usedcarcheck;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.views.SearchEditText;

public class UsedCarCheckListActivity$$ViewInjector<T extends UsedCarCheckListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.slidingTabLayout, "field 'slidingTabLayout'");
    target.slidingTabLayout = finder.castView(view, R.id.slidingTabLayout, "field 'slidingTabLayout'");
    view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Nulling the fields lets the views be collected once the activity drops its layout.
   */
  @Override public void reset(T target) {
    target.slidingTabLayout = null;
    target.searchEditText = null;
    target.viewPager = null;
  }
}
