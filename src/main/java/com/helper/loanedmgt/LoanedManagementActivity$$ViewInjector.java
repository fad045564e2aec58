/*
 * Binds the views of a LoanedManagementActivity layout to the activity's fields, and clears them
 * again. inject looks up each id in source through the ButterKnife Finder, casts the view to the
 * field's declared type and assigns it. Only the right title-bar image also gets a click listener,
 * which forwards to target.onClick. reset nulls the same thirteen fields. inject has to run after
 * the activity has set its content view, because findRequiredView reports an error for any id it
 * cannot find.
 */
package com.helper.loanedmgt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class LoanedManagementActivity$$ViewInjector<T extends LoanedManagementActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used to name the field in the error raised when the id is
    // absent from source.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    // The description names both the field and onClick because this one lookup serves the field
    // binding and the listener below.
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarright' and method 'onClick'");
    target.ivTitlebarright = finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarright'");
    // The listener must be attached here, while 'view' still holds the right image; 'view' is
    // reassigned at the next lookup. A debouncing listener ignores quick repeat taps, so one burst
    // of taps starts the search screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          // The tapped view is passed on so that onClick can switch on its id.
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    target.rlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
    target.edtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
    target.btnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_prj_hint, "field 'tvPrjHint'");
    target.tvPrjHint = finder.castView(view, R.id.tv_prj_hint, "field 'tvPrjHint'");
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.btn_addcar, "field 'btnAddcar'");
    target.btnAddcar = finder.castView(view, R.id.btn_addcar, "field 'btnAddcar'");
  }

  /**
   * Every field set in inject is nulled here, so the activity keeps no references to its old views
   * after unbinding.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.ivTitlebarright = null;
    target.tvTitlebarTitle = null;
    target.rlTitlebarSearch = null;
    target.tvTitlebarLeft = null;
    target.edtTitlebar = null;
    target.btnTitlebar = null;
    target.tvTitlebarRight = null;
    target.tvPrjHint = null;
    target.titlebar = null;
    target.tabs = null;
    target.pager = null;
    target.btnAddcar = null;
  }
}
