/*
 * Binds the two title-bar views of PayTableListActivity to their layout ids. inject looks up each
 * required view in the source, casts it and stores it in the target's field, and fails with that
 * field's name if the view is absent. reset sets both fields back to null.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class PayTableListActivity$$ViewInjector<T extends PayTableListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
  }

  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
  }
}
