/*
 * Binds DatumActivity's title-bar back icon and title text to their layout views by id;
 * findRequiredView fails if either view is absent from the layout.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class DatumActivity$$ViewInjector<T extends com.zensazo.helper.activity.DatumActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
  }

  /**
   * Nulls the same two fields that inject set, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
  }
}
