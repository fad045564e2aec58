/*
 * Binds the customer list screen. inject finds the list view and refresh layout by id in the
 * source and casts them into the activity's fields. It also sends clicks on the title-bar search
 * button and the right icon to the activity's single onClick, which tells them apart by view id.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerManageActivity$$ViewInjector<T extends com.zensazo.helper.activity.CustomerManageActivity> implements ButterKnife.Injector<T> {
  

  @Override @SuppressWarnings("unchecked") public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a wrong widget class stops binding with an error that names the quoted
    // field.
    view = finder.findRequiredView(source, R.id.cp_lv_pull_list, "field 'mCpLvPullList'");
    target.mCpLvPullList = (ListView) finder.castView(view, R.id.cp_lv_pull_list, "field 'mCpLvPullList'");
    target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    // The debouncing wrapper ignores rapid repeat clicks, so one tap starts one search or one add
    // screen.
    view = finder.findRequiredView(source, R.id.btn_titlebar, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the two field references are cleared; the click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.mCpLvPullList = null;
    target.smartRefreshLayout = null;
  }
}
