/*
 * Binds the five view fields of a ProductDetailsActivty to the views with matching resource ids,
 * and clears them again on reset, so the activity can use tvName, tvType, tvNumber, lvDetail and
 * smartRefreshLayout after inject has run.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ProductDetailsActivty$$ViewInjector<T extends com.zensazo.helper.activity.ProductDetailsActivty> implements ButterKnife.Injector<T> {
  /**
   * Each field is found with findRequiredView and then cast to the field's declared type; a
   * missing id makes the finder throw, and the "field '...'" text names the field in that error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvName = finder.castView((View) finder.findRequiredView(source, com.example.admin.frameworks.R.id.project_vehicle_configurations_tv_name, "field 'tvName'"), com.example.admin.frameworks.R.id.project_vehicle_configurations_tv_name, "field 'tvName'");
    target.tvType = finder.castView((View) finder.findRequiredView(source, com.example.admin.frameworks.R.id.project_vehicle_configurations_tv_type, "field 'tvType'"), com.example.admin.frameworks.R.id.project_vehicle_configurations_tv_type, "field 'tvType'");
    target.tvNumber = finder.castView((View) finder.findRequiredView(source, com.example.admin.frameworks.R.id.project_vehicle_configurations_tv_number, "field 'tvNumber'"), com.example.admin.frameworks.R.id.project_vehicle_configurations_tv_number, "field 'tvNumber'");
    target.lvDetail = finder.castView((View) finder.findRequiredView(source, com.example.admin.frameworks.R.id.lv_detail, "field 'lvDetail'"), com.example.admin.frameworks.R.id.lv_detail, "field 'lvDetail'");
    target.smartRefreshLayout = finder.castView((View) finder.findRequiredView(source, com.example.admin.frameworks.R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), com.example.admin.frameworks.R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  /**
   * Nulls every field that inject set, so the target holds no view references afterwards.
   */
  @Override public void reset(T target) {
    target.tvName = null;
    target.tvType = null;
    target.tvNumber = null;
    target.lvDetail = null;
    target.smartRefreshLayout = null;
  }
}
