/*
 * Wires SupplierListActivity's layout views into its fields and routes three title-bar clicks to
 * its onViewClicked handler, using ButterKnife's finder against the given source. inject looks up
 * each view by resource id, casts it to the field's declared type and assigns it, attaching click
 * listeners along the way; reset later clears the same fields. The finder only sees views that
 * already exist, so inject has to run after the source's layout has been inflated.
 */
package com.helper.credit_management.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * The type parameter lets this injector serve SupplierListActivity or any subclass of it, since it
 * writes only package-visible fields and calls only onViewClicked.
 */
public class SupplierListActivity$$ViewInjector<T extends SupplierListActivity> implements ButterKnife.Injector<T> {
  /**
   * A missing id makes findRequiredView fail instead of returning null, and the description string
   * goes into that error. So a layout lacking any of these eighteen views stops injection at that
   * point.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in a local because it is needed twice: once cast into the field and
    // once to receive the click listener.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. All three
    // debounced views share the single handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in one expression. castView fails if the
    // layout's view is not of the field's declared type.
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
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSeacherOne = finder.castView(finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onViewClicked'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAll = finder.castView(finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
    target.titlebar = finder.castView(finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
    target.supplierListTabs = finder.castView(finder.findRequiredView(source, R.id.supplier_list_tabs, "field 'supplierListTabs'"), R.id.supplier_list_tabs, "field 'supplierListTabs'");
    target.supplierListVp = finder.castView(finder.findRequiredView(source, R.id.supplier_list_vp, "field 'supplierListVp'"), R.id.supplier_list_vp, "field 'supplierListVp'");
  }

  /**
   * Nulls exactly the eighteen fields inject assigns, so the activity stops holding view
   * references. The click listeners stay on the views themselves.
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
    target.supplierListTabs = null;
    target.supplierListVp = null;
  }
}
