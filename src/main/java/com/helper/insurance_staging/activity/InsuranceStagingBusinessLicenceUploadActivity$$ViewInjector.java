/*
 * Binds this activity's layout views to its fields and wires two click handlers. inject looks up
 * each view id in source through the finder, casts it to the field's type and stores it on target.
 * The licence photo image and the commit button both send their clicks to the target's
 * onViewClicked through a debouncing listener. reset sets every bound field back to null. inject
 * needs the layout already present in source.
 */
package com.helper.insurance_staging.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class InsuranceStagingBusinessLicenceUploadActivity$$ViewInjector<T extends InsuranceStagingBusinessLicenceUploadActivity>  implements ButterKnife.Injector<T>{
  /**
   * Each description string lets a failed lookup or cast name the field concerned;
   * findRequiredView fails rather than returning null when the id is absent.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardTypeOtherRb, "field 'cardTypeOtherRb'");
    target.cardTypeOtherRb = finder.castView(view, R.id.cardTypeOtherRb, "field 'cardTypeOtherRb'");
    view = finder.findRequiredView(source, R.id.cardTypeSelfRb, "field 'cardTypeSelfRb'");
    target.cardTypeSelfRb = finder.castView(view, R.id.cardTypeSelfRb, "field 'cardTypeSelfRb'");
    view = finder.findRequiredView(source, R.id.driveCompanyNameEt, "field 'driveCompanyNameEt'");
    target.driveCompanyNameEt = finder.castView(view, R.id.driveCompanyNameEt, "field 'driveCompanyNameEt'");
    view = finder.findRequiredView(source, R.id.cardBusinessCompanyLl, "field 'cardBusinessCompanyLl'");
    target.cardBusinessCompanyLl = finder.castView(view, R.id.cardBusinessCompanyLl, "field 'cardBusinessCompanyLl'");
    view = finder.findRequiredView(source, R.id.cardTipsTv, "field 'cardTipsTv'");
    target.cardTipsTv = finder.castView(view, R.id.cardTipsTv, "field 'cardTipsTv'");
    // This view is both a bound field and a click source, so its description names the field and
    // the handler.
    view = finder.findRequiredView(source, R.id.cardCompanyIv, "field 'cardCompanyIv' and method 'onViewClicked'");
    target.cardCompanyIv = finder.castView(view, R.id.cardCompanyIv, "field 'cardCompanyIv'");
    // The debouncing listener keeps a quick double tap from reaching the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The view is passed through because onViewClicked picks its action by switching on the
          // view id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cardCompanyTv, "field 'cardCompanyTv'");
    target.cardCompanyTv = finder.castView(view, R.id.cardCompanyTv, "field 'cardCompanyTv'");
    view = finder.findRequiredView(source, R.id.cardPicCompanyLl, "field 'cardPicCompanyLl'");
    target.cardPicCompanyLl = finder.castView(view, R.id.cardPicCompanyLl, "field 'cardPicCompanyLl'");
    // Same pattern as the photo image: the commit button is both stored and wired to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.stagingCardCommitBtn, "field 'stagingCardCommitBtn' and method 'onViewClicked'");
    target.stagingCardCommitBtn = finder.castView(view, R.id.stagingCardCommitBtn, "field 'stagingCardCommitBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.driveCompanyNoEt, "field 'driveCompanyNoEt'");
    target.driveCompanyNoEt = finder.castView(view, R.id.driveCompanyNoEt, "field 'driveCompanyNoEt'");
    view = finder.findRequiredView(source, R.id.cardCarPhoneEt, "field 'cardCarPhoneEt'");
    target.cardCarPhoneEt = finder.castView(view, R.id.cardCarPhoneEt, "field 'cardCarPhoneEt'");
  }

  /**
   * Clears exactly the eleven fields set in inject, so the target drops its references to the
   * views.
   */
  @Override public void reset(T target) {
    target.cardTypeOtherRb = null;
    target.cardTypeSelfRb = null;
    target.driveCompanyNameEt = null;
    target.cardBusinessCompanyLl = null;
    target.cardTipsTv = null;
    target.cardCompanyIv = null;
    target.cardCompanyTv = null;
    target.cardPicCompanyLl = null;
    target.stagingCardCommitBtn = null;
    target.driveCompanyNoEt = null;
    target.cardCarPhoneEt = null;
  }
}
