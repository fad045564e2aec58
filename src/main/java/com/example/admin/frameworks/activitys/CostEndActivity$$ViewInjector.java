/*
 * Binds the title bar icon, the title text and the result list of a CostEndActivity to its fields,
 * and nulls them on reset. Each id must be in the source layout, since findRequiredView fails on a
 * missing view instead of returning null. castView then narrows the found views to ImageView,
 * TextView and ListView.
 */
package com.example.admin.frameworks.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CostEndActivity$$ViewInjector<T extends CostEndActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.othercost_list, "field 'othercostList'");
    target.othercostList = finder.castView(view, R.id.othercost_list, "field 'othercostList'");
  }

  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.othercostList = null;
  }
}
