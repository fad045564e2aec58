/*
 * Binds the activity's view fields to the views in its layout and unbinds them again. inject looks
 * up each id in source through the Finder, casts the found view to the declared field type and
 * stores it on target; reset sets the same fields back to null. inject has to run after the layout
 * is in place, because every lookup is required, and the fields are only usable between inject and
 * reset. Description strings such as "field 'payNoTv'" name the field in the error raised when a
 * lookup or cast fails.
 */
package com.helper.insurance_staging.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.ScrollListView;

/**
 * Typed on the activity so the assignments can write its package-private fields directly, which is
 * also why the class lives in the same package.
 */
public class InsuranceStagingPayDetailActivity$$ViewInjector<T extends InsuranceStagingPayDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls follows one pattern: findRequiredView fails if the id is absent from
   * source, and castView fails if the view is not of the field's type. A layout that lacks any of
   * these 28 ids, or holds a different widget type, stops injection at that field, while fields
   * assigned before it keep their values. The single local view is reused for every lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Title bar views come first: left image and texts, title, search boxes, right-side controls
    // and the toolbar itself. The payment summary views start at rentPeopleTv.
    view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    target.tvTitlebarLeft1 = (TextView) finder.castView(view, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = (TextView) finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'");
    target.rlOne = (RelativeLayout) finder.castView(view, R.id.rl_one, "field 'rlOne'");
    view = (View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
    target.edtTitlebar = (EditText) finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
    view = (View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
    target.btnTitlebar = (Button) finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
    view = (View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    target.rlTitlebarSearch = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'");
    target.tvOut = (TextView) finder.castView(view, R.id.tv_out, "field 'tvOut'");
    view = (View) finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'");
    target.edtSeacher1 = (EditText) finder.castView(view, R.id.edt_seacher1, "field 'edtSeacher1'");
    view = (View) finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    target.rlTitlebarSearch1 = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    view = (View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivTitlebarRight = (ImageView) finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    view = (View) finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'");
    target.ivSeacherOne = (ImageView) finder.castView(view, R.id.iv_seacher_one, "field 'ivSeacherOne'");
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'");
    // Cast to the support-library Toolbar, so the layout must use that class, not the framework
    // Toolbar.
    view = (View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = (Toolbar) finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = (View) finder.findRequiredView(source, R.id.rentPeopleTv, "field 'rentPeopleTv'");
    target.rentPeopleTv = (TextView) finder.castView(view, R.id.rentPeopleTv, "field 'rentPeopleTv'");
    view = (View) finder.findRequiredView(source, R.id.payNoTv, "field 'payNoTv'");
    target.payNoTv = (TextView) finder.castView(view, R.id.payNoTv, "field 'payNoTv'");
    view = (View) finder.findRequiredView(source, R.id.paySQZFTv, "field 'paySQZFTv'");
    target.paySQZFTv = (TextView) finder.castView(view, R.id.paySQZFTv, "field 'paySQZFTv'");
    view = (View) finder.findRequiredView(source, R.id.paySQZFScaleTv, "field 'paySQZFScaleTv'");
    target.paySQZFScaleTv = (TextView) finder.castView(view, R.id.paySQZFScaleTv, "field 'paySQZFScaleTv'");
    view = (View) finder.findRequiredView(source, R.id.payBZJTv, "field 'payBZJTv'");
    target.payBZJTv = (TextView) finder.castView(view, R.id.payBZJTv, "field 'payBZJTv'");
    view = (View) finder.findRequiredView(source, R.id.payBZJScaleTv, "field 'payBZJScaleTv'");
    target.payBZJScaleTv = (TextView) finder.castView(view, R.id.payBZJScaleTv, "field 'payBZJScaleTv'");
    view = (View) finder.findRequiredView(source, R.id.payZXFTv, "field 'payZXFTv'");
    target.payZXFTv = (TextView) finder.castView(view, R.id.payZXFTv, "field 'payZXFTv'");
    view = (View) finder.findRequiredView(source, R.id.payZXFScaleTv, "field 'payZXFScaleTv'");
    target.payZXFScaleTv = (TextView) finder.castView(view, R.id.payZXFScaleTv, "field 'payZXFScaleTv'");
    view = (View) finder.findRequiredView(source, R.id.paySJRZETv, "field 'paySJRZETv'");
    target.paySJRZETv = (TextView) finder.castView(view, R.id.paySJRZETv, "field 'paySJRZETv'");
    view = (View) finder.findRequiredView(source, R.id.payNLLScaleTv, "field 'payNLLScaleTv'");
    target.payNLLScaleTv = (TextView) finder.castView(view, R.id.payNLLScaleTv, "field 'payNLLScaleTv'");
    // The activity later attaches its repayment-row adapter to this view, so the layout widget
    // must be a ScrollListView or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.payDetailListLv, "field 'payDetailListLv'");
    target.payDetailListLv = (ScrollListView) finder.castView(view, R.id.payDetailListLv, "field 'payDetailListLv'");
    view = (View) finder.findRequiredView(source, R.id.payDetailSlv, "field 'payDetailSlv'");
    target.payDetailSlv = (ScrollView) finder.castView(view, R.id.payDetailSlv, "field 'payDetailSlv'");
  }

  /**
   * Clears the 28 fields set in inject, one for one, so target keeps no references to the views. A
   * field added to inject needs a matching line here.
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
    target.rentPeopleTv = null;
    target.payNoTv = null;
    target.paySQZFTv = null;
    target.paySQZFScaleTv = null;
    target.payBZJTv = null;
    target.payBZJScaleTv = null;
    target.payZXFTv = null;
    target.payZXFScaleTv = null;
    target.paySJRZETv = null;
    target.payNLLScaleTv = null;
    target.payDetailListLv = null;
    target.payDetailSlv = null;
  }
}
