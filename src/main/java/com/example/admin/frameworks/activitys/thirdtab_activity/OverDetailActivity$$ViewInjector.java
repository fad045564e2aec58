/*
 * Binds the OverDetailActivity title-bar image and title text fields to their views by id, and
 * clears them on reset. The activity calls ButterKnife.inject(this) after setContentView.
 */
package com.example.admin.frameworks.activitys.thirdtab_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class OverDetailActivity$$ViewInjector<T extends com.example.admin.frameworks.activitys.thirdtab_activity.OverDetailActivity>
    implements ButterKnife.Injector<T> {

  /**
   * Each view must exist in source, or findRequiredView fails and names the field; castView casts
   * it to the field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
  }

  /**
   * Nulls both bound fields.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
  }
}
