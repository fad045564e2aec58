/*
 * Binds the car-detail screen's web view and progress bar to the activity's fields by id before
 * any page loads, and clears both references on reset.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CarDetailH5Activity$$ViewInjector<T extends com.helper.usedcar.activity.CarDetailH5Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv, "field 'webView'");
    target.webView = finder.castView(view, R.id.wv, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
  }

  @Override public void reset(T target) {
    target.webView = null;
    target.progressbar = null;
  }
}
