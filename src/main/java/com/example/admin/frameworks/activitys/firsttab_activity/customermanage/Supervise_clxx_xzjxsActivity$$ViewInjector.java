/*
 * Binds the activity's five @InjectView fields to views from its layout. ButterKnife.inject(this)
 * in onCreate runs inject with the activity as both target and source, and reset clears the same
 * fields again.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class Supervise_clxx_xzjxsActivity$$ViewInjector<T extends Supervise_clxx_xzjxsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is found by id and then cast to its field's type. The quoted field name appears only
   * in the error raised when a required id is missing, so a missing view fails here instead of
   * surfacing later as a null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.button_clxx_xzjxs, "field 'buttonClxxXzjxs'");
    target.buttonClxxXzjxs = finder.castView(view, R.id.button_clxx_xzjxs, "field 'buttonClxxXzjxs'");
    view = finder.findRequiredView(source, R.id.listView_clxx_xzjxs, "field 'listViewClxxXzjxs'");
    target.listViewClxxXzjxs = finder.castView(view, R.id.listView_clxx_xzjxs, "field 'listViewClxxXzjxs'");
  }

  /**
   * Nulls every field set in inject, so the target no longer holds its views.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarRight = null;
    target.buttonClxxXzjxs = null;
    target.listViewClxxXzjxs = null;
  }
}
