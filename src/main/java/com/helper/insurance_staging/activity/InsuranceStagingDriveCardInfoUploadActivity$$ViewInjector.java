/*
 * Binds the activity's view fields from a layout source and wires its click handling. inject looks
 * up each required view by id and casts it into the matching field on the target. For the two
 * photo views and the next button it also installs a debouncing click listener that passes the
 * clicked view to the target's onViewClicked, which then switches on the view id. reset clears
 * every field inject set, so the target holds no views once its layout is gone.
 */
package com.helper.insurance_staging.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class InsuranceStagingDriveCardInfoUploadActivity$$ViewInjector<T extends com.helper.insurance_staging.activity.InsuranceStagingDriveCardInfoUploadActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: if the source has no view with that id, the finder fails with the
   * description string. That string names the field and, for clickable views, the method too.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.driveTipsTv, "field 'driveTipsTv'");
    target.driveTipsTv = finder.castView(view, R.id.driveTipsTv, "field 'driveTipsTv'");
    view = finder.findRequiredView(source, R.id.driveNewCarLl, "field 'driveNewCarLl'");
    target.driveNewCarLl = finder.castView(view, R.id.driveNewCarLl, "field 'driveNewCarLl'");
    view = finder.findRequiredView(source, R.id.driveOldCarIv1, "field 'driveOldCarIv1' and method 'onViewClicked'");
    target.driveOldCarIv1 = finder.castView(view, R.id.driveOldCarIv1, "field 'driveOldCarIv1'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending. A
    // fast double tap therefore does not open the camera or send the request twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.driveOldCarIv2, "field 'driveOldCarIv2' and method 'onViewClicked'");
    target.driveOldCarIv2 = finder.castView(view, R.id.driveOldCarIv2, "field 'driveOldCarIv2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.driveOldCarNoEt, "field 'driveOldCarNoEt'");
    target.driveOldCarNoEt = finder.castView(view, R.id.driveOldCarNoEt, "field 'driveOldCarNoEt'");
    view = finder.findRequiredView(source, R.id.driveOldCarSBNoEt, "field 'driveOldCarSBNoEt'");
    target.driveOldCarSBNoEt = finder.castView(view, R.id.driveOldCarSBNoEt, "field 'driveOldCarSBNoEt'");
    view = finder.findRequiredView(source, R.id.driveOldCarLl, "field 'driveOldCarLl'");
    target.driveOldCarLl = finder.castView(view, R.id.driveOldCarLl, "field 'driveOldCarLl'");
    view = finder.findRequiredView(source, R.id.stagingDriveNextBtn, "field 'stagingDriveNextBtn' and method 'onViewClicked'");
    target.stagingDriveNextBtn = finder.castView(view, R.id.stagingDriveNextBtn, "field 'stagingDriveNextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.driveNewCarPicSLV, "field 'driveNewCarPicSLV'");
    target.driveNewCarPicSLV = finder.castView(view, R.id.driveNewCarPicSLV, "field 'driveNewCarPicSLV'");
  }

  /**
   * Nulls each of the nine fields that inject assigned. The click listeners are not removed here
   * and stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.driveTipsTv = null;
    target.driveNewCarLl = null;
    target.driveOldCarIv1 = null;
    target.driveOldCarIv2 = null;
    target.driveOldCarNoEt = null;
    target.driveOldCarSBNoEt = null;
    target.driveOldCarLl = null;
    target.stagingDriveNextBtn = null;
    target.driveNewCarPicSLV = null;
  }
}
