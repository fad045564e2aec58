/*
 * Binds the title bar views and the cost-name ListView of a CostNameActivity to its fields, and
 * nulls them on reset. Every id is looked up with findRequiredView, so a layout without
 * listView_fymc or either title bar view fails at injection rather than later.
 */
package com.example.admin.frameworks.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CostNameActivity$$ViewInjector<T extends CostNameActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.listView_fymc, "field 'listViewFymc'");
    target.listViewFymc = finder.castView(view, R.id.listView_fymc, "field 'listViewFymc'");
  }

  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.listViewFymc = null;
  }
}
