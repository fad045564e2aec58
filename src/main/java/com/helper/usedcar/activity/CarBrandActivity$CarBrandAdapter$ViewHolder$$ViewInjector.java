/*
 * Binds the brand-name text view in one list row to its holder's field, and clears it on reset.
 * The holder's constructor calls inject with the inflated row as the source, so the field is ready
 * before any bind.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CarBrandActivity$CarBrandAdapter$ViewHolder$$ViewInjector<T extends com.helper.usedcar.activity.CarBrandActivity.CarBrandAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_carBrand_name, "field 'tvCarBrandName'");
    target.tvCarBrandName = finder.castView(view, R.id.tv_carBrand_name, "field 'tvCarBrandName'");
  }

  @Override public void reset(T target) {
    target.tvCarBrandName = null;
  }
}
