/*
 * Binds DialogPicShowActivity's zoomable image view and progress bar by id, taking the bar's id
 * from the library's R class; findRequiredView fails if either view is missing.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class DialogPicShowActivity$$ViewInjector<T extends com.zensazo.helper.activity.DialogPicShowActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pinchIV, "field 'pinchIV'");
    target.pinchIV = finder.castView(view, R.id.pinchIV, "field 'pinchIV'");
    view = finder.findRequiredView(source, com.umeng.message.lib.R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, com.umeng.message.lib.R.id.progressBar, "field 'progressBar'");
  }

  /**
   * Clears both bound fields so the activity drops its view references.
   */
  @Override public void reset(T target) {
    target.pinchIV = null;
    target.progressBar = null;
  }
}
