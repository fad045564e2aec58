/*
 * Binds the four title-bar views of a ProcessActivity by resource id. inject looks each id up in
 * source through the Finder and casts the view to its field's type, and reset clears the same four
 * fields. ButterKnife.inject in ProcessActivity.onCreate reaches this class after setContentView,
 * so every id must already be in the inflated layout.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ProcessActivity$$ViewInjector<T extends ProcessActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only a description, used in the Finder's error if the view is
    // absent or of another type.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarright'");
    target.ivTitlebarright = (ImageView) finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarright'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rl_titlebar_search'");
    target.rl_titlebar_search = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_search, "field 'rl_titlebar_search'");
  }

  /**
   * Nulls every bound field; inject must run again before the activity touches these views.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.ivTitlebarright = null;
    target.tvTitlebarTitle = null;
    target.rl_titlebar_search = null;
  }
}
