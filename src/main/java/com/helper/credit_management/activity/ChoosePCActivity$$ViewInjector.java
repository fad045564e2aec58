/*
 * Binds ChoosePCActivity's views to its fields by resource id, wires two click handlers, and later
 * clears those fields. inject looks up each view in the source through the Finder, casts it to the
 * field's type and stores it on the target. The back icon and the right title-bar text each also
 * get a DebouncingOnClickListener that forwards to the target's onViewClicked. reset nulls the
 * same fields that inject set, so the target keeps none of the views bound here.
 */
package com.helper.credit_management.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Typed on ChoosePCActivity or a subclass, so each assignment reaches the activity's
 * package-private fields directly.
 */
public class ChoosePCActivity$$ViewInjector<T extends com.helper.credit_management.activity.ChoosePCActivity> implements ButterKnife.Injector<T> {

  /**
   * source is what the views are searched in, here the activity passed to ButterKnife.inject. The
   * string on each lookup names the field, or the field and method, that a failed lookup or cast
   * reports.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a lookup only where both a field and a click listener need the same view.
    View view;
    // Looked up once and kept, because both the field and the click listener below use it.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    // The debouncing listener ignores a click that follows too closely on one already handled, so
    // a double tap runs onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          // The clicked view is passed on so that onViewClicked can switch on its id.
          target.onViewClicked(clickedView);
        }
      });
    // findRequiredView fails when the layout lacks the id, and castView fails when the view's type
    // does not match the field, so every field listed here must exist in the layout.
    target.tvTitlebarLeft1 = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    target.tvTitlebarLeft = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.rlOne = finder.castView(finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'");
    target.edtTitlebar = finder.castView(finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
    target.btnTitlebar = finder.castView(finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'");
    target.rlTitlebarSearch = finder.castView(finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    target.edtSeacher1 = finder.castView(finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'");
    target.tvOut = finder.castView(finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'");
    target.rlTitlebarSearch1 = finder.castView(finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    target.ivTitlebarRight = finder.castView(finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivSeacherOne = finder.castView(finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
    // Uses the same pattern as the back icon: the confirm text is both stored and made clickable.
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onViewClicked'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    target.rlAll = finder.castView(finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
    target.titlebar = finder.castView(finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
    // These two RecyclerViews and their containers hold the province and city lists that the
    // activity fills.
    target.choosePcProvinceRlv = finder.castView(finder.findRequiredView(source, R.id.choose_pc_province_rlv, "field 'choosePcProvinceRlv'"), R.id.choose_pc_province_rlv, "field 'choosePcProvinceRlv'");
    target.choosePcProvinceLl = finder.castView(finder.findRequiredView(source, R.id.choose_pc_province_ll, "field 'choosePcProvinceLl'"), R.id.choose_pc_province_ll, "field 'choosePcProvinceLl'");
    target.choosePcCityRlv = finder.castView(finder.findRequiredView(source, R.id.choose_pc_city_rlv, "field 'choosePcCityRlv'"), R.id.choose_pc_city_rlv, "field 'choosePcCityRlv'");
    target.choosePcCityLl = finder.castView(finder.findRequiredView(source, R.id.choose_pc_city_ll, "field 'choosePcCityLl'"), R.id.choose_pc_city_ll, "field 'choosePcCityLl'");
    target.choosePcDataLl = finder.castView(finder.findRequiredView(source, R.id.choose_pc_data_ll, "field 'choosePcDataLl'"), R.id.choose_pc_data_ll, "field 'choosePcDataLl'");
  }

  /**
   * Only the fields are cleared; the listeners set in inject stay attached to their views.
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
    target.edtSeacher1 = null;
    target.tvOut = null;
    target.rlTitlebarSearch1 = null;
    target.ivTitlebarRight = null;
    target.ivSeacherOne = null;
    target.tvTitlebarRight = null;
    target.rlAll = null;
    target.titlebar = null;
    target.choosePcProvinceRlv = null;
    target.choosePcProvinceLl = null;
    target.choosePcCityRlv = null;
    target.choosePcCityLl = null;
    target.choosePcDataLl = null;
  }
}
