/*
 * Binds the province and city list fields of the selection activity to their layout views and
 * clears them again. inject looks up each required view by id and casts it to EasyRecyclerView,
 * and reset sets both fields to null.
 */
package com.helper.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;

public class CRMSelectPrAndCityActivity$$ViewInjector<T extends CRMSelectPrAndCityActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error that findRequiredView raises when the id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.recyclePro, "field 'recyclePro'");
    target.recyclePro = (EasyRecyclerView) finder.castView(view, R.id.recyclePro, "field 'recyclePro'");
    view = finder.findRequiredView(source, R.id.recycleCity, "field 'recycleCity'");
    target.recycleCity = (EasyRecyclerView) finder.castView(view, R.id.recycleCity, "field 'recycleCity'");
  }

  @Override public void reset(T target) {
    target.recyclePro = null;
    target.recycleCity = null;
  }
}
