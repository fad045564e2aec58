/*
 * Binds the three views the pay-table screen uses (the title-bar back icon, the title text and the
 * fee RecyclerView) from the inflated layout into the activity's fields. reset clears them again.
 * ButterKnife calls inject from ButterKnife.inject, after setContentView.
 */
package com.zensazo.helper.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class LookPayTablesActivity$$ViewInjector<T extends LookPayTablesActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up by id and cast to its field's type. A required view that the layout
   * lacks makes the lookup fail, and the error names the quoted field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.feeRv, "field 'feeRv'");
    target.feeRv = finder.castView(view, R.id.feeRv, "field 'feeRv'");
  }

  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.feeRv = null;
  }
}
