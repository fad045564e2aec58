/*
 * Connects each annotated view field of SplNmActivity to its view in the inflated layout and
 * clears those fields again on reset. inject looks up every view id in source through the Finder,
 * casts it to the field's declared widget type and assigns it on the target. Only the titlebar
 * button also gets a click listener, which passes clicks back to the activity's onClick. inject
 * must run after the layout holding these ids exists, and reset undoes exactly the assignments
 * inject made.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SplNmActivity$$ViewInjector<T extends com.zensazo.helper.activity.SplNmActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mIvTitlebarLeft = finder.<ImageView>castView((View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'mIvTitlebarLeft'"), R.id.iv_titlebar_left, "field 'mIvTitlebarLeft'");
    target.mTvTitlebarLeft = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'mTvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'mTvTitlebarLeft'");
    target.mTvTitlebarTitle = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mEdtTitlebar = finder.<EditText>castView((View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'mEdtTitlebar'"), R.id.edt_titlebar, "field 'mEdtTitlebar'");
    View view;
    // The description names both the field and the onClick method, so a missing titlebar button is
    // reported against both bindings. The view is kept in a local because it is used for the cast
    // and for the listener.
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'mBtnTitlebar' and method 'onClick'");
    target.mBtnTitlebar = finder.<Button>castView(view, R.id.btn_titlebar, "field 'mBtnTitlebar'");
    // A debouncing listener drops taps that arrive in quick succession, so a burst of presses on
    // the search button reaches target.onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRlTitlebarSearch = finder.<RelativeLayout>castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'mRlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'mRlTitlebarSearch'");
    target.mIvTitlebarRight = finder.<ImageView>castView((View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'mIvTitlebarRight'"), R.id.iv_titlebar_right, "field 'mIvTitlebarRight'");
    target.mTvTitlebarRight = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'mTvTitlebarRight'"), R.id.tv_titlebar_right, "field 'mTvTitlebarRight'");
    target.mCpLvPullList = finder.<ListView>castView((View) finder.findRequiredView(source, R.id.cp_lv_pull_list, "field 'mCpLvPullList'"), R.id.cp_lv_pull_list, "field 'mCpLvPullList'");
    target.smartRefreshLayout = finder.<SmartRefreshLayout>castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  /**
   * Nulls the same ten fields inject assigned, so the activity no longer holds references to the
   * released views.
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
    target.smartRefreshLayout = null;
  }
}
