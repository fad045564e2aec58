/*
 * Binds the title bar icon and title of PayTableSplitActivity's layout to its fields and sends
 * clicks on the account row to setLayoutczrzhxx, with quick repeat taps ignored. Every id is
 * required, so inject must run after the content view is set.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class PayTableSplitActivity$$ViewInjector<T extends com.example.admin.frameworks.activitys.firsttab_activity.customermanage.PayTableSplitActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    // This row is looked up only to attach the click listener, so no field keeps it and reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_czrzhxx, "method 'setLayoutczrzhxx'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.setLayoutczrzhxx();
        }
      });
  }

  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
  }
}
