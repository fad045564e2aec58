/*
 * Binds each view field of PayRequestAddDYActivity to its widget in the inflated layout, and
 * connects the clickable widgets to the activity's single click handler. inject works through a
 * fixed list of resource ids. For each id it looks the view up in source, casts it to the field's
 * declared type and stores it on the target. For nine of these ids it also attaches a click
 * listener that passes the clicked view to onViewClicked. reset later drops the stored references
 * by setting each field back to null, and inject must run after the layout is set because every
 * lookup searches views already present in source.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * The class is generic over the activity type so that a subclass of PayRequestAddDYActivity can
 * reuse the same bindings, and because each field is written directly on the target, none of the
 * bound fields can be private.
 */
public class PayRequestAddDYActivity$$ViewInjector<T extends PayRequestAddDYActivity> implements ButterKnife.Injector<T> {
  /**
   * One local view variable is reused for every lookup; each pair of lines finds a view and then
   * casts and stores it, and a listener is always attached to whichever view was just found.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted description when the id is absent
    // from source, so a layout missing any of these ids stops the whole injection instead of
    // leaving a null field; castView likewise fails when the widget is not of the field's type.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
    target.edtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
    target.btnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    target.rlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.dyadd_et_cjh, "field 'dyaddEtCjh'");
    target.dyaddEtCjh = finder.castView(view, R.id.dyadd_et_cjh, "field 'dyaddEtCjh'");
    view = finder.findRequiredView(source, R.id.dyadd_et_clxh, "field 'dyaddEtClxh'");
    target.dyaddEtClxh = finder.castView(view, R.id.dyadd_et_clxh, "field 'dyaddEtClxh'");
    view = finder.findRequiredView(source, R.id.dyadd_et_fdjh, "field 'dyaddEtFdjh'");
    target.dyaddEtFdjh = finder.castView(view, R.id.dyadd_et_fdjh, "field 'dyaddEtFdjh'");
    view = finder.findRequiredView(source, R.id.dyadd_tv_gpscj, "field 'dyaddTvGpscj'");
    target.dyaddTvGpscj = finder.castView(view, R.id.dyadd_tv_gpscj, "field 'dyaddTvGpscj'");
    // The description mentions both the field and the method because this id is bound twice, once
    // stored as dyaddLlGpscj and once used as a click source for onViewClicked.
    view = finder.findRequiredView(source, R.id.dyadd_ll_gpscj, "field 'dyaddLlGpscj' and method 'onViewClicked'");
    target.dyaddLlGpscj = finder.castView(view, R.id.dyadd_ll_gpscj, "field 'dyaddLlGpscj'");
    // After one click, DebouncingOnClickListener ignores further debounced clicks from any view
    // until the main thread runs its posted re-enable, so a fast double tap on this row reaches
    // onViewClicked once; the handler receives the clicked view and tells the sources apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.add_jb, "field 'addJb'");
    target.addJb = finder.castView(view, R.id.add_jb, "field 'addJb'");
    view = finder.findRequiredView(source, R.id.dyadd_tv_adddy, "field 'dyadd_tv_adddy'");
    target.dyadd_tv_adddy = finder.castView(view, R.id.dyadd_tv_adddy, "field 'dyadd_tv_adddy'");
    // The radio buttons get a plain click listener, not a checked-change listener, so
    // onViewClicked sees only user taps; a setChecked call made in code does not run this handler.
    view = finder.findRequiredView(source, R.id.dyadd_rg_yx, "field 'dyaddRgYx' and method 'onViewClicked'");
    target.dyaddRgYx = finder.castView(view, R.id.dyadd_rg_yx, "field 'dyaddRgYx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.dyadd_rg_wx, "field 'dyaddRgWx' and method 'onViewClicked'");
    target.dyaddRgWx = finder.castView(view, R.id.dyadd_rg_wx, "field 'dyaddRgWx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    // The radio groups that hold the two pairs of radio buttons are bound as fields only, with no
    // listener, because clicks reach the activity through the buttons themselves.
    view = finder.findRequiredView(source, R.id.bd_info_supply_rg_level, "field 'bdInfoSupplyRgLevel'");
    target.bdInfoSupplyRgLevel = finder.castView(view, R.id.bd_info_supply_rg_level, "field 'bdInfoSupplyRgLevel'");
    view = finder.findRequiredView(source, R.id.dyadd_et_gpskh, "field 'dyaddEtGpskh'");
    target.dyaddEtGpskh = finder.castView(view, R.id.dyadd_et_gpskh, "field 'dyaddEtGpskh'");
    view = finder.findRequiredView(source, R.id.dyadd_tv_gpscj2, "field 'dyaddTvGpscj2'");
    target.dyaddTvGpscj2 = finder.castView(view, R.id.dyadd_tv_gpscj2, "field 'dyaddTvGpscj2'");
    view = finder.findRequiredView(source, R.id.dyadd_ll_gpscj2, "field 'dyaddLlGpscj2' and method 'onViewClicked'");
    target.dyaddLlGpscj2 = finder.castView(view, R.id.dyadd_ll_gpscj2, "field 'dyaddLlGpscj2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.add_jb2, "field 'addJb2'");
    target.addJb2 = finder.castView(view, R.id.add_jb2, "field 'addJb2'");
    view = finder.findRequiredView(source, R.id.dyadd_rg_yx2, "field 'dyaddRgYx2' and method 'onViewClicked'");
    target.dyaddRgYx2 = finder.castView(view, R.id.dyadd_rg_yx2, "field 'dyaddRgYx2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.dyadd_rg_wx2, "field 'dyaddRgWx2' and method 'onViewClicked'");
    target.dyaddRgWx2 = finder.castView(view, R.id.dyadd_rg_wx2, "field 'dyaddRgWx2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.bd_info_supply_rg_level2, "field 'bdInfoSupplyRgLevel2'");
    target.bdInfoSupplyRgLevel2 = finder.castView(view, R.id.bd_info_supply_rg_level2, "field 'bdInfoSupplyRgLevel2'");
    view = finder.findRequiredView(source, R.id.dyadd_et_gpskh2, "field 'dyaddEtGpskh2'");
    target.dyaddEtGpskh2 = finder.castView(view, R.id.dyadd_et_gpskh2, "field 'dyaddEtGpskh2'");
    view = finder.findRequiredView(source, R.id.dyadd_ll_info, "field 'dyaddLlInfo' and method 'onViewClicked'");
    target.dyaddLlInfo = finder.castView(view, R.id.dyadd_ll_info, "field 'dyaddLlInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    // dyaddView is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.dyadd_view, "field 'dyaddView'");
    target.dyaddView = view;
    view = finder.findRequiredView(source, R.id.dyadd_iv_success, "field 'dyaddIvSuccess'");
    target.dyaddIvSuccess = finder.castView(view, R.id.dyadd_iv_success, "field 'dyaddIvSuccess'");
    view = finder.findRequiredView(source, R.id.dyadd_tv_dyzs, "field 'dyaddTvDyzs'");
    target.dyaddTvDyzs = finder.castView(view, R.id.dyadd_tv_dyzs, "field 'dyaddTvDyzs'");
    view = finder.findRequiredView(source, R.id.dyadd_ll_dyzs, "field 'dyaddLlDyzs' and method 'onViewClicked'");
    target.dyaddLlDyzs = finder.castView(view, R.id.dyadd_ll_dyzs, "field 'dyaddLlDyzs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    // The save button is wired even when the activity later sets it to GONE, and a gone view
    // cannot be tapped, so this listener fires only while the button is shown.
    view = finder.findRequiredView(source, R.id.dyadd_btn_save, "field 'dyaddBtnSave' and method 'onViewClicked'");
    target.dyaddBtnSave = finder.castView(view, R.id.dyadd_btn_save, "field 'dyaddBtnSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
  }

  /**
   * reset sets each field injected above to null so the target no longer holds views once it is
   * torn down; the click listeners stay on the views themselves, and any field added to inject
   * needs a matching line here.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.edtTitlebar = null;
    target.btnTitlebar = null;
    target.rlTitlebarSearch = null;
    target.ivTitlebarRight = null;
    target.tvTitlebarRight = null;
    target.dyaddEtCjh = null;
    target.dyaddEtClxh = null;
    target.dyaddEtFdjh = null;
    target.dyaddTvGpscj = null;
    target.dyaddLlGpscj = null;
    target.addJb = null;
    target.dyadd_tv_adddy = null;
    target.dyaddRgYx = null;
    target.dyaddRgWx = null;
    target.bdInfoSupplyRgLevel = null;
    target.dyaddEtGpskh = null;
    target.dyaddTvGpscj2 = null;
    target.dyaddLlGpscj2 = null;
    target.addJb2 = null;
    target.dyaddRgYx2 = null;
    target.dyaddRgWx2 = null;
    target.bdInfoSupplyRgLevel2 = null;
    target.dyaddEtGpskh2 = null;
    target.dyaddLlInfo = null;
    target.dyaddView = null;
    target.dyaddIvSuccess = null;
    target.dyaddTvDyzs = null;
    target.dyaddLlDyzs = null;
    target.dyaddBtnSave = null;
  }
}
