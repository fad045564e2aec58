/*
 * Binds the guarantor list activity's list view and refresh layout from the given source into its
 * fields, and routes clicks on the title-bar button and the right title-bar icon to the activity's
 * onClick. reset clears the two view fields.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuaranteeListActivity$$ViewInjector<T extends GuaranteeListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is not
    // found, so a layout without this view fails here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.cp_lv_pull_list, "field 'mCpLvPullList'");
    target.mCpLvPullList = finder.castView(view, R.id.cp_lv_pull_list, "field 'mCpLvPullList'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    // ButterKnife's DebouncingOnClickListener drops a click that comes right after another one, so
    // one fast double tap starts only one search or navigation.
    view = finder.findRequiredView(source, R.id.btn_titlebar, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    // Both listeners call the same onClick, which tells the two views apart by id.
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  /**
   * Only the view fields are cleared; nothing here removes the click listeners set in inject.
   */
  @Override public void reset(T target) {
    target.mCpLvPullList = null;
    target.smartRefreshLayout = null;
  }
}
