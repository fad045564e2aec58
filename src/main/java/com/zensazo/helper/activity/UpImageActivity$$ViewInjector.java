/*
 * Binds the activity's two view fields to views found by id in the source, casting each one to the
 * field's type. reset sets both fields back to null so the activity no longer holds the views.
 */
package com.zensazo.helper.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class UpImageActivity$$ViewInjector<T extends UpImageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.zpsc, "field 'mZpsc'");
    target.mZpsc = finder.castView(view, R.id.zpsc, "field 'mZpsc'");
  }

  @Override public void reset(T target) {
    target.rv = null;
    target.mZpsc = null;
  }
}
