/*
 * Copies the four title-bar views of a PayRequestActivity's layout into its fields. inject looks
 * up each view by id in the given source and casts it to the field's type. reset sets the same
 * four fields to null so the activity no longer holds those views.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class PayRequestActivity$$ViewInjector<T extends PayRequestActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the field if the id is absent, so every one of
    // these four ids must exist in the activity's content view.
    target.ivTitlebarLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarright = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarright'"), R.id.iv_titlebar_right, "field 'ivTitlebarright'");
    target.tvTitlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.rlTitlebarSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
  }

  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.ivTitlebarright = null;
    target.tvTitlebarTitle = null;
    target.rlTitlebarSearch = null;
  }
}
