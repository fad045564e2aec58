/*
 * Binds the grid and the upload button of UpImageActivity2 from the rv and zpsc view ids, failing
 * if either view is missing, and reset clears both fields.
 */
package com.zensazo.helper.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class UpImageActivity2$$ViewInjector<T extends UpImageActivity2> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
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
