/*
 * Binds the views of a GPSActivity (or subclass) to its fields and routes clicks on the upload
 * button and the company row to its onViewClick method; reset undoes the field binding. inject
 * looks up each id in the source, casts the view to the field's type and assigns it. The quoted
 * description names the field, and the method where there is one, in the failure message when a
 * view cannot be found. reset nulls the same thirteen fields that inject sets, so inject must be
 * called again before the activity touches any of them.
 */
package com.helper.loan_by_car.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class GPSActivity$$ViewInjector<T extends GPSActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCarType, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tvCarType, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tvLicenceTime, "field 'tvLicenceTime'");
    target.tvLicenceTime = finder.castView(view, R.id.tvLicenceTime, "field 'tvLicenceTime'");
    view = finder.findRequiredView(source, R.id.tvCarDistance, "field 'tvCarDistance'");
    target.tvCarDistance = finder.castView(view, R.id.tvCarDistance, "field 'tvCarDistance'");
    view = finder.findRequiredView(source, R.id.tvLicenceCity, "field 'tvLicenceCity'");
    target.tvLicenceCity = finder.castView(view, R.id.tvLicenceCity, "field 'tvLicenceCity'");
    view = finder.findRequiredView(source, R.id.tvCompanyTitle, "field 'tvCompanyTitle'");
    target.tvCompanyTitle = finder.castView(view, R.id.tvCompanyTitle, "field 'tvCompanyTitle'");
    view = finder.findRequiredView(source, R.id.tvGPSTitle1, "field 'tvGPSTitle1'");
    target.tvGPSTitle1 = finder.castView(view, R.id.tvGPSTitle1, "field 'tvGPSTitle1'");
    view = finder.findRequiredView(source, R.id.tvGPSTitle2, "field 'tvGPSTitle2'");
    target.tvGPSTitle2 = finder.castView(view, R.id.tvGPSTitle2, "field 'tvGPSTitle2'");
    view = finder.findRequiredView(source, R.id.etGPS1, "field 'etGPS1'");
    target.etGPS1 = finder.castView(view, R.id.etGPS1, "field 'etGPS1'");
    view = finder.findRequiredView(source, R.id.etGPS2, "field 'etGPS2'");
    target.etGPS2 = finder.castView(view, R.id.etGPS2, "field 'etGPS2'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
    // This view feeds both a field and a click handler, so one lookup serves both, and the
    // description names both.
    view = finder.findRequiredView(source, R.id.btnConfirmUpload, "field 'btnConfirmUpload' and method 'onViewClick'");
    target.btnConfirmUpload = finder.castView(view, R.id.btnConfirmUpload, "field 'btnConfirmUpload'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap on the upload button sends one request, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    // The company row reuses the same onViewClick entry point, which tells the two sources apart
    // by view id.
    view = finder.findRequiredView(source, R.id.llCompany, "field 'llCompany' and method 'onViewClick'");
    target.llCompany = finder.castView(view, R.id.llCompany, "field 'llCompany'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Runs when the views are unbound; dropping the references keeps the activity from holding a
   * detached view tree.
   */
  @Override public void reset(T target) {
    target.tvCarType = null;
    target.tvLicenceTime = null;
    target.tvCarDistance = null;
    target.tvLicenceCity = null;
    target.tvCompanyTitle = null;
    target.tvGPSTitle1 = null;
    target.tvGPSTitle2 = null;
    target.etGPS1 = null;
    target.etGPS2 = null;
    target.ivArrow = null;
    target.tvCompany = null;
    target.btnConfirmUpload = null;
    target.llCompany = null;
  }
}
