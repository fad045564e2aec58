/*
 * Binds the review screen's price field, both reason lists, their two containers, the remark field
 * and the submit button to the activity's fields by id. It also routes the button's click to
 * onViewClicked. Every lookup is required, so the layout must hold all seven ids, or inject fails.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class CarCheckActivity$$ViewInjector<T extends com.helper.usedcar.activity.CarCheckActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car_check_et_Price, "field 'carCheckEtPrice'");
    target.carCheckEtPrice = finder.castView(view, R.id.car_check_et_Price, "field 'carCheckEtPrice'");
    view = finder.findRequiredView(source, R.id.car_check_erv_pass, "field 'carCheckErvPass'");
    target.carCheckErvPass = finder.castView(view, R.id.car_check_erv_pass, "field 'carCheckErvPass'");
    view = finder.findRequiredView(source, R.id.car_check_et_ll_pass, "field 'carCheckEtLlPass'");
    target.carCheckEtLlPass = finder.castView(view, R.id.car_check_et_ll_pass, "field 'carCheckEtLlPass'");
    view = finder.findRequiredView(source, R.id.car_check_erv_nopass, "field 'carCheckErvNopass'");
    target.carCheckErvNopass = finder.castView(view, R.id.car_check_erv_nopass, "field 'carCheckErvNopass'");
    view = finder.findRequiredView(source, R.id.car_check_et_nopass, "field 'carCheckEtNopass'");
    target.carCheckEtNopass = finder.castView(view, R.id.car_check_et_nopass, "field 'carCheckEtNopass'");
    view = finder.findRequiredView(source, R.id.car_check_et_ll_nopass, "field 'carCheckEtLlNopass'");
    target.carCheckEtLlNopass = finder.castView(view, R.id.car_check_et_ll_nopass, "field 'carCheckEtLlNopass'");
    view = finder.findRequiredView(source, R.id.car_check_btn_commit, "field 'carCheckBtnCommit' and method 'onViewClicked'");
    target.carCheckBtnCommit = finder.castView(view, R.id.car_check_btn_commit, "field 'carCheckBtnCommit'");
    // The debouncing listener ignores a click that comes before the last one has been handled, so
    // a fast double tap on submit calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener stays on the button view.
   */
  @Override public void reset(T target) {
    target.carCheckEtPrice = null;
    target.carCheckErvPass = null;
    target.carCheckEtLlPass = null;
    target.carCheckErvNopass = null;
    target.carCheckEtNopass = null;
    target.carCheckEtLlNopass = null;
    target.carCheckBtnCommit = null;
  }
}
