/*
 * Binds the activity's layout views to its fields and connects three of them to the activity's
 * click handler. inject looks up each view by id in the source through the Finder, casts it to the
 * field's type and assigns it. reset nulls the same thirteen fields so the activity holds no view
 * references after unbinding.
 */
package com.helper.insurance_staging.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class InsuranceStagingCardInfoUploadActivity$$ViewInjector<T extends InsuranceStagingCardInfoUploadActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is missing from the source, so every id listed here must
   * exist in the inflated layout; the description string names the field, and the handler where
   * there is one, for that failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.cardTypeOtherRb = finder.castView(finder.findRequiredView(source, R.id.cardTypeOtherRb, "field 'cardTypeOtherRb'"), R.id.cardTypeOtherRb, "field 'cardTypeOtherRb'");
    target.cardTypeSelfRb = finder.castView(finder.findRequiredView(source, R.id.cardTypeSelfRb, "field 'cardTypeSelfRb'"), R.id.cardTypeSelfRb, "field 'cardTypeSelfRb'");
    target.cardOldCarNameEt = finder.castView(finder.findRequiredView(source, R.id.cardOldCarNameEt, "field 'cardOldCarNameEt'"), R.id.cardOldCarNameEt, "field 'cardOldCarNameEt'");
    target.cardOldCarPhoneEt = finder.castView(finder.findRequiredView(source, R.id.cardOldCarPhoneEt, "field 'cardOldCarPhoneEt'"), R.id.cardOldCarPhoneEt, "field 'cardOldCarPhoneEt'");
    target.cardInfoLl = finder.castView(finder.findRequiredView(source, R.id.cardInfoLl, "field 'cardInfoLl'"), R.id.cardInfoLl, "field 'cardInfoLl'");
    target.cardTipsTv = finder.castView(finder.findRequiredView(source, R.id.cardTipsTv, "field 'cardTipsTv'"), R.id.cardTipsTv, "field 'cardTipsTv'");
    target.cardNewCarIv = finder.castView(finder.findRequiredView(source, R.id.cardNewCarIv, "field 'cardNewCarIv'"), R.id.cardNewCarIv, "field 'cardNewCarIv'");
    target.cardNewCarLl = finder.castView(finder.findRequiredView(source, R.id.cardNewCarLl, "field 'cardNewCarLl'"), R.id.cardNewCarLl, "field 'cardNewCarLl'");
    // Views that also take a click listener are kept in the local variable, so the same instance
    // is both assigned to the field and given the listener.
    view = finder.findRequiredView(source, R.id.cardOldCarIv1, "field 'cardOldCarIv1' and method 'onViewClicked'");
    target.cardOldCarIv1 = finder.castView(view, R.id.cardOldCarIv1, "field 'cardOldCarIv1'");
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can branch on its id; the two card images and the commit button all share that
    // one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cardOldCarIv2, "field 'cardOldCarIv2' and method 'onViewClicked'");
    target.cardOldCarIv2 = finder.castView(view, R.id.cardOldCarIv2, "field 'cardOldCarIv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardPicPersonLl = finder.castView(finder.findRequiredView(source, R.id.cardPicPersonLl, "field 'cardPicPersonLl'"), R.id.cardPicPersonLl, "field 'cardPicPersonLl'");
    view = finder.findRequiredView(source, R.id.stagingCardCommitBtn, "field 'stagingCardCommitBtn' and method 'onViewClicked'");
    target.stagingCardCommitBtn = finder.castView(view, R.id.stagingCardCommitBtn, "field 'stagingCardCommitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardOldCarNoEt = finder.castView(finder.findRequiredView(source, R.id.cardOldCarNoEt, "field 'cardOldCarNoEt'"), R.id.cardOldCarNoEt, "field 'cardOldCarNoEt'");
  }

  /**
   * Nulls exactly the fields that inject assigned; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.cardTypeOtherRb = null;
    target.cardTypeSelfRb = null;
    target.cardOldCarNameEt = null;
    target.cardOldCarPhoneEt = null;
    target.cardInfoLl = null;
    target.cardTipsTv = null;
    target.cardNewCarIv = null;
    target.cardNewCarLl = null;
    target.cardOldCarIv1 = null;
    target.cardOldCarIv2 = null;
    target.cardPicPersonLl = null;
    target.stagingCardCommitBtn = null;
    target.cardOldCarNoEt = null;
  }
}
