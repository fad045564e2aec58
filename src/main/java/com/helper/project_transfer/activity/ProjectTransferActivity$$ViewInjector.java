/*
 * Binds the views of a ProjectTransferActivity layout to the activity's fields, and clears them
 * again. inject finds each id in source with the ButterKnife Finder, casts the view to the field's
 * type and stores it in target. The left title-bar image is the only view that also gets a
 * listener; it forwards taps to target.onClick. reset nulls all eighteen bound fields. The
 * activity must set its content view before calling inject, since a missing id makes
 * findRequiredView report an error that names the field.
 */
package com.helper.project_transfer.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class ProjectTransferActivity$$ViewInjector<T extends ProjectTransferActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions both the field and onClick because this view is bound and also
    // given the click listener below.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onClick'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    // The listener must be added while 'view' still refers to the left image, before the next
    // lookup overwrites the variable. Debouncing drops quick repeat taps, so a double tap does not
    // call finish twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          // The tapped view is handed over as it is, and onClick decides what to do from its id.
          target.onClick(clickedView);
        }
      });
    // From here on, each view is only looked up, cast and assigned; none of them gets a listener.
    view = finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    target.tvTitlebarLeft1 = finder.castView(view, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'");
    target.rlOne = finder.castView(view, R.id.rl_one, "field 'rlOne'");
    view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
    target.edtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
    target.btnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    target.rlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    view = finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'");
    target.tvOut = finder.castView(view, R.id.tv_out, "field 'tvOut'");
    view = finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'");
    target.edtSeacher1 = finder.castView(view, R.id.edt_seacher1, "field 'edtSeacher1'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    target.rlTitlebarSearch1 = finder.castView(view, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    // The right title-bar image is bound without a click handler in this screen; the activity only
    // hides it.
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    view = finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'");
    target.ivSeacherOne = finder.castView(view, R.id.iv_seacher_one, "field 'ivSeacherOne'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    // The tab strip and the pager are bound as separate fields; the activity links them once the
    // pager has its adapter.
    view = finder.findRequiredView(source, R.id.transferTabs, "field 'transferTabs'");
    target.transferTabs = finder.castView(view, R.id.transferTabs, "field 'transferTabs'");
    view = finder.findRequiredView(source, R.id.transferPager, "field 'transferPager'");
    target.transferPager = finder.castView(view, R.id.transferPager, "field 'transferPager'");
  }

  /**
   * Nulls the fields in the same order as inject assigns them, so the activity holds no views
   * after unbinding. The click listener on the left image is left in place.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarLeft1 = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.rlOne = null;
    target.edtTitlebar = null;
    target.btnTitlebar = null;
    target.rlTitlebarSearch = null;
    target.tvOut = null;
    target.edtSeacher1 = null;
    target.rlTitlebarSearch1 = null;
    target.ivTitlebarRight = null;
    target.ivSeacherOne = null;
    target.tvTitlebarRight = null;
    target.rlAll = null;
    target.titlebar = null;
    target.transferTabs = null;
    target.transferPager = null;
  }
}
