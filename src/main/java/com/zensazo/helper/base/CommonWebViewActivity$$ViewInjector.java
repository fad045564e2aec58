/*
 * Binds CommonWebViewActivity's two annotated view fields. inject finds each required id in source
 * through the Finder and casts it into the target field. reset sets both fields back to null.
 */
package com.zensazo.helper.base;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.ProgressWebView;

public class CommonWebViewActivity$$ViewInjector<T extends com.zensazo.helper.base.CommonWebViewActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description is used in the Finder's error message when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.progressWebView, "field 'progressWebView'");
    target.progressWebView = (ProgressWebView) finder.castView(view, R.id.progressWebView, "field 'progressWebView'");
    view = finder.findRequiredView(source, R.id.layoutContiner, "field 'layoutContiner'");
    target.layoutContiner = (LinearLayout) finder.castView(view, R.id.layoutContiner, "field 'layoutContiner'");
  }

  /**
   * Clearing the references lets the views be released once the target no longer needs them.
   */
  @Override public void reset(T target) {
    target.progressWebView = null;
    target.layoutContiner = null;
  }
}
