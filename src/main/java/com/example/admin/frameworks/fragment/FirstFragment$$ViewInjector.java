/*
 * Binds the views of FirstFragment's inflated layout to its fields, routes their clicks to the
 * fragment, and later clears those fields again. inject runs once for each inflation. For each id
 * it looks up the view in source, casts it to the field's type and stores it on target. Ten of the
 * views also get a listener that forwards to target.onViewClicked. reset sets all eighteen fields
 * back to null, so it belongs after inject, once the layout is released.
 */
package com.example.admin.frameworks.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class FirstFragment$$ViewInjector<T extends com.example.admin.frameworks.fragment.FirstFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup goes through findRequiredView, which fails with the quoted description when the
   * id is absent from source. A layout lacking any of these ids therefore stops injection at that
   * point. target is final because the anonymous listeners capture it. The local view is reused
   * for every id and only matters until its listener is set.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings serve only as text in the error raised when a view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.iv_notify_new, "field 'ivNotifyNew'");
    target.ivNotifyNew = finder.castView(view, R.id.iv_notify_new, "field 'ivNotifyNew'");
    view = finder.findRequiredView(source, R.id.ll_notification, "field 'llNotification' and method 'onViewClicked'");
    target.llNotification = finder.castView(view, R.id.ll_notification, "field 'llNotification'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending. It
    // hands each accepted click to onViewClicked, which tells the ten views apart by their ids.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_no, "field 'userNo'");
    target.userNo = finder.castView(view, R.id.user_no, "field 'userNo'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.first_settings, "field 'firstSettings'");
    target.firstSettings = finder.castView(view, R.id.first_settings, "field 'firstSettings'");
    view = finder.findRequiredView(source, R.id.img_newversion, "field 'imgNewversion'");
    target.imgNewversion = finder.castView(view, R.id.img_newversion, "field 'imgNewversion'");
    view = finder.findRequiredView(source, R.id.rl_settings, "field 'rlSettings' and method 'onViewClicked'");
    target.rlSettings = finder.castView(view, R.id.rl_settings, "field 'rlSettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linearlayout_kjbd, "field 'linearlayoutKjbd' and method 'onViewClicked'");
    target.linearlayoutKjbd = finder.castView(view, R.id.linearlayout_kjbd, "field 'linearlayoutKjbd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linearlayout_fksq, "field 'linearlayoutFksq' and method 'onViewClicked'");
    target.linearlayoutFksq = finder.castView(view, R.id.linearlayout_fksq, "field 'linearlayoutFksq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linearlayout_khgl, "field 'linearlayoutKhgl' and method 'onViewClicked'");
    target.linearlayoutKhgl = finder.castView(view, R.id.linearlayout_khgl, "field 'linearlayoutKhgl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linearlayout_jdcx, "field 'linearlayoutJdcx' and method 'onViewClicked'");
    target.linearlayoutJdcx = finder.castView(view, R.id.linearlayout_jdcx, "field 'linearlayoutJdcx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linearlayout_zfbcx, "field 'linearlayoutZfbcx' and method 'onViewClicked'");
    target.linearlayoutZfbcx = finder.castView(view, R.id.linearlayout_zfbcx, "field 'linearlayoutZfbcx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linearlayout_xmcx, "field 'linearlayoutXmcx' and method 'onViewClicked'");
    target.linearlayoutXmcx = finder.castView(view, R.id.linearlayout_xmcx, "field 'linearlayoutXmcx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.first_view, "field 'firstView' and method 'onViewClicked'");
    // There is no castView here because the field is declared as a plain View, so any view class
    // with this id is accepted.
    target.firstView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_first_rl, "field 'fragmentFirstRl'");
    target.fragmentFirstRl = finder.castView(view, R.id.fragment_first_rl, "field 'fragmentFirstRl'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // This TextView field is named view, the same as the local variable. Here the left side is the
    // field on target, while the right side is the local lookup result.
    target.view = finder.castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.tv_ts, "field 'tvTs' and method 'onViewClicked'");
    target.tvTs = finder.castView(view, R.id.tv_ts, "field 'tvTs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    // The grid is cast to EasyRecyclerView, the type the fragment needs for its layout manager,
    // adapter and pull-to-refresh calls.
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  /**
   * Only the fields are nulled. Listeners set in inject stay on the views and keep holding target
   * until those views themselves are dropped.
   */
  @Override public void reset(T target) {
    target.ivNotifyNew = null;
    target.llNotification = null;
    target.userNo = null;
    target.userName = null;
    target.firstSettings = null;
    target.imgNewversion = null;
    target.rlSettings = null;
    target.linearlayoutKjbd = null;
    target.linearlayoutFksq = null;
    target.linearlayoutKhgl = null;
    target.linearlayoutJdcx = null;
    target.linearlayoutZfbcx = null;
    target.linearlayoutXmcx = null;
    target.firstView = null;
    target.fragmentFirstRl = null;
    target.view = null;
    target.tvTs = null;
    target.recyclerview = null;
  }
}
