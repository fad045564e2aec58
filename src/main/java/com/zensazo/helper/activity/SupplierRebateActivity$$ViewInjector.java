/*
 * Binds SupplierRebateActivity's title-bar views, its account list and its confirm button from the
 * layout into the activity's fields, and hooks the title-bar button to the activity's onClick.
 * inject fills every field from a required view, so each id must exist in the layout. reset sets
 * the same ten fields back to null so the activity no longer holds the views.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class SupplierRebateActivity$$ViewInjector<T extends SupplierRebateActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'mIvTitlebarLeft'");
    target.mIvTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'mIvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'mTvTitlebarLeft'");
    target.mTvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'mTvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'mEdtTitlebar'");
    target.mEdtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'mEdtTitlebar'");
    // One lookup serves both the field and the click binding, which is why the description names
    // the method too.
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'mBtnTitlebar' and method 'onClick'");
    target.mBtnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'mBtnTitlebar'");
    // DebouncingOnClickListener debounces repeated clicks, and doClick forwards each click it lets
    // through, with the clicked view, to target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'mRlTitlebarSearch'");
    target.mRlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'mRlTitlebarSearch'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'mIvTitlebarRight'");
    target.mIvTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'mIvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'mTvTitlebarRight'");
    target.mTvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'mTvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.cp_lv_pull_list, "field 'mCpLvPullList'");
    target.mCpLvPullList = finder.castView(view, R.id.cp_lv_pull_list, "field 'mCpLvPullList'");
    // The confirm button gets no listener here; the activity attaches its own in initTitle.
    view = finder.findRequiredView(source, R.id.project_vehicle_configurations_btn_next, "field 'button'");
    target.button = finder.castView(view, R.id.project_vehicle_configurations_btn_next, "field 'button'");
  }

  /**
   * Only fields are cleared; the click listener set on the title-bar button stays on the view.
   */
  @Override public void reset(T target) {
    target.mIvTitlebarLeft = null;
    target.mTvTitlebarLeft = null;
    target.mTvTitlebarTitle = null;
    target.mEdtTitlebar = null;
    target.mBtnTitlebar = null;
    target.mRlTitlebarSearch = null;
    target.mIvTitlebarRight = null;
    target.mTvTitlebarRight = null;
    target.mCpLvPullList = null;
    target.button = null;
  }
}
