/*
 * Binds the brand list and its pull-to-refresh container from the activity's layout into its
 * fields by id, and clears both on reset. inject must run after the content view is set, because
 * findRequiredView looks each view up in the source and fails if the id is missing.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CarBrandActivity$$ViewInjector<T extends com.helper.usedcar.activity.CarBrandActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_carBrand_listview, "field 'lvCarBrandListview'");
    target.lvCarBrandListview = finder.castView(view, R.id.lv_carBrand_listview, "field 'lvCarBrandListview'");
    view = finder.findRequiredView(source, R.id.carBrand_swiperefreshlayout, "field 'carBrandSwiperefreshlayout'");
    target.carBrandSwiperefreshlayout = finder.castView(view, R.id.carBrand_swiperefreshlayout, "field 'carBrandSwiperefreshlayout'");
  }

  /**
   * Drops both view references so the activity no longer holds them.
   */
  @Override public void reset(T target) {
    target.lvCarBrandListview = null;
    target.carBrandSwiperefreshlayout = null;
  }
}
