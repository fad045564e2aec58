/*
 * Connects each view field of BusToConfigureActivity to its layout view and routes taps on five
 * views to the activity's onViewClicked. ButterKnife calls inject once the layout has been set,
 * passing a Finder and a source to search in. Each lookup goes through findRequiredView and then
 * castView, which cast the found view to the field's declared type. reset sets every field that
 * inject assigned back to null, so the activity no longer holds references to its views.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * The type bound T extends BusToConfigureActivity, so the fields assigned below are the activity's
 * package-private view fields. Those fields can be reached from here only because this class is in
 * the same package.
 */
public class BusToConfigureActivity$$ViewInjector<T extends BusToConfigureActivity> implements ButterKnife.Injector<T> {
  /**
   * Assigns the fields one at a time in this order. findRequiredView fails as soon as an id is
   * missing from the source, which stops inject at that point. The quoted description strings
   * appear only in that failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts the found view to the field's declared type, such as TextView here, and fails
    // if the view is of another class.
    target.tvCpmc = finder.castView((View) finder.findRequiredView(source, R.id.tv_cpmc, "field 'tvCpmc'"), R.id.tv_cpmc, "field 'tvCpmc'");
    target.tvCplx = finder.castView((View) finder.findRequiredView(source, R.id.tv_cplx, "field 'tvCplx'"), R.id.tv_cplx, "field 'tvCplx'");
    target.tvCpxh = finder.castView((View) finder.findRequiredView(source, R.id.tv_cpxh, "field 'tvCpxh'"), R.id.tv_cpxh, "field 'tvCpxh'");
    target.tvCppp = finder.castView((View) finder.findRequiredView(source, R.id.tv_cppp, "field 'tvCppp'"), R.id.tv_cppp, "field 'tvCppp'");
    // The field named tvCscd is bound to the id et_cscd, not to a tv_ id.
    target.tvCscd = finder.castView((View) finder.findRequiredView(source, R.id.et_cscd, "field 'tvCscd'"), R.id.et_cscd, "field 'tvCscd'");
    target.tvDlfs = finder.castView((View) finder.findRequiredView(source, R.id.tv_dlfs, "field 'tvDlfs'"), R.id.tv_dlfs, "field 'tvDlfs'");
    target.llDonglifangshi = finder.castView((View) finder.findRequiredView(source, R.id.ll_donglifangshi, "field 'llDonglifangshi'"), R.id.ll_donglifangshi, "field 'llDonglifangshi'");
    target.tvPfbz = finder.castView((View) finder.findRequiredView(source, R.id.tv_pfbz, "field 'tvPfbz'"), R.id.tv_pfbz, "field 'tvPfbz'");
    target.llPaifangbiaozhun = finder.castView((View) finder.findRequiredView(source, R.id.ll_paifangbiaozhun, "field 'llPaifangbiaozhun'"), R.id.ll_paifangbiaozhun, "field 'llPaifangbiaozhun'");
    // One local is reused for each view that needs both a field and a click listener, so the
    // lookup happens only once for that view.
    View view;
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_btn_next, "field 'bdChooseCarBtnNext' and method 'onViewClicked'");
    target.bdChooseCarBtnNext = finder.castView(view, R.id.bd_choose_car_btn_next, "field 'bdChooseCarBtnNext'");
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession before calling
    // doClick. Each of these listeners passes the tapped view to onViewClicked, which switches on
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCjj = finder.castView((View) finder.findRequiredView(source, R.id.tv_cjj, "field 'tvCjj'"), R.id.tv_cjj, "field 'tvCjj'");
    target.jxs = finder.castView((View) finder.findRequiredView(source, R.id.cp_tv_jxs, "field 'jxs'"), R.id.cp_tv_jxs, "field 'jxs'");
    view = (View) finder.findRequiredView(source, R.id.cp_ll_jxs, "field 'lljxs' and method 'onViewClicked'");
    target.lljxs = finder.castView(view, R.id.cp_ll_jxs, "field 'lljxs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    target.etLgj = finder.castView((View) finder.findRequiredView(source, R.id.et_lgj, "field 'etLgj'"), R.id.et_lgj, "field 'etLgj'");
    target.editText = finder.castView((View) finder.findRequiredView(source, R.id.et_number, "field 'editText'"), R.id.et_number, "field 'editText'");
    target.tvCarCardNumHint = finder.castView((View) finder.findRequiredView(source, R.id.tvCarCardNumHint, "field 'tvCarCardNumHint'"), R.id.tvCarCardNumHint, "field 'tvCarCardNumHint'");
    target.tvCarCardNum = finder.castView((View) finder.findRequiredView(source, R.id.tvCarCardNum, "field 'tvCarCardNum'"), R.id.tvCarCardNum, "field 'tvCarCardNum'");
    view = (View) finder.findRequiredView(source, R.id.layoutSelectCarCardNum, "field 'layoutSelectCarCardNum' and method 'onViewClicked'");
    target.layoutSelectCarCardNum = finder.castView(view, R.id.layoutSelectCarCardNum, "field 'layoutSelectCarCardNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCarDriveTypeHint = finder.castView((View) finder.findRequiredView(source, R.id.tvCarDriveTypeHint, "field 'tvCarDriveTypeHint'"), R.id.tvCarDriveTypeHint, "field 'tvCarDriveTypeHint'");
    target.tvCarDriveType = finder.castView((View) finder.findRequiredView(source, R.id.tvCarDriveType, "field 'tvCarDriveType'"), R.id.tvCarDriveType, "field 'tvCarDriveType'");
    // layoutSelectDriveType and layoutSelectCarHorsepower are only stored as fields; no click
    // listener is attached to them here.
    target.layoutSelectDriveType = finder.castView((View) finder.findRequiredView(source, R.id.layoutSelectDriveType, "field 'layoutSelectDriveType'"), R.id.layoutSelectDriveType, "field 'layoutSelectDriveType'");
    target.tvCarHorsepowerHint = finder.castView((View) finder.findRequiredView(source, R.id.tvCarHorsepowerHint, "field 'tvCarHorsepowerHint'"), R.id.tvCarHorsepowerHint, "field 'tvCarHorsepowerHint'");
    target.tvCarHorsepower = finder.castView((View) finder.findRequiredView(source, R.id.tvCarHorsepower, "field 'tvCarHorsepower'"), R.id.tvCarHorsepower, "field 'tvCarHorsepower'");
    target.layoutSelectCarHorsepower = finder.castView((View) finder.findRequiredView(source, R.id.layoutSelectCarHorsepower, "field 'layoutSelectCarHorsepower'"), R.id.layoutSelectCarHorsepower, "field 'layoutSelectCarHorsepower'");
    target.prjTvManufacturer = finder.castView((View) finder.findRequiredView(source, R.id.prjTvManufacturer, "field 'prjTvManufacturer'"), R.id.prjTvManufacturer, "field 'prjTvManufacturer'");
    view = (View) finder.findRequiredView(source, R.id.prjLlManufacturer, "field 'prjLlManufacturer' and method 'onViewClicked'");
    target.prjLlManufacturer = finder.castView(view, R.id.prjLlManufacturer, "field 'prjLlManufacturer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // The title-bar back view is not stored in any field here. It only gets the listener that
    // sends its taps to onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Sets to null each of the 26 fields that inject assigned, and only those. The click listeners
   * stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.tvCpmc = null;
    target.tvCplx = null;
    target.tvCpxh = null;
    target.tvCppp = null;
    target.tvCscd = null;
    target.tvDlfs = null;
    target.llDonglifangshi = null;
    target.tvPfbz = null;
    target.llPaifangbiaozhun = null;
    target.bdChooseCarBtnNext = null;
    target.tvCjj = null;
    target.jxs = null;
    target.lljxs = null;
    target.etLgj = null;
    target.editText = null;
    target.tvCarCardNumHint = null;
    target.tvCarCardNum = null;
    target.layoutSelectCarCardNum = null;
    target.tvCarDriveTypeHint = null;
    target.tvCarDriveType = null;
    target.layoutSelectDriveType = null;
    target.tvCarHorsepowerHint = null;
    target.tvCarHorsepower = null;
    target.layoutSelectCarHorsepower = null;
    target.prjTvManufacturer = null;
    target.prjLlManufacturer = null;
  }
}
