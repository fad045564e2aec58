/*
 * Binds the two view fields of CarDetailWebViewActivity to views in its layout by id, and clears
 * them again. inject finds each view with findRequiredView, which fails with the given field
 * description if the id is absent, then casts it to the field's type.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.ProgressWebView;

public class CarDetailWebViewActivity$$ViewInjector<T extends com.helper.usedcar.activity.cardealermaintain.CarDetailWebViewActivity> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressWebView, "field 'progressWebView'");
    target.progressWebView = (ProgressWebView) finder.castView(view, R.id.progressWebView, "field 'progressWebView'");
    view = finder.findRequiredView(source, R.id.layoutContiner, "field 'layoutContiner'");
    target.layoutContiner = (LinearLayout) finder.castView(view, R.id.layoutContiner, "field 'layoutContiner'");
  }

  @Override 
  public void reset(T target) {
    // Nulls both fields so the activity no longer refers to the views after reset.
    target.progressWebView = null;
    target.layoutContiner = null;
  }
}
