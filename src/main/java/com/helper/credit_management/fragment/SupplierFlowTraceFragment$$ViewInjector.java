/*
 * Binds the four view fields of SupplierFlowTraceFragment from an inflated layout, and reset
 * clears them again. inject looks up each id on the source and casts the view to the field's type.
 */
package com.helper.credit_management.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class SupplierFlowTraceFragment$$ViewInjector<T extends SupplierFlowTraceFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails here, with the quoted
   * field name in the error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.processReviewId = finder.castView((View) finder.findRequiredView(source, R.id.process_review_id, "field 'processReviewId'"), R.id.process_review_id, "field 'processReviewId'");
    target.imageView8 = finder.castView((View) finder.findRequiredView(source, R.id.imageView8, "field 'imageView8'"), R.id.imageView8, "field 'imageView8'");
    target.processReviewLl = finder.castView((View) finder.findRequiredView(source, R.id.process_review_ll, "field 'processReviewLl'"), R.id.process_review_ll, "field 'processReviewLl'");
    target.processReviewLv = finder.castView((View) finder.findRequiredView(source, R.id.process_review_lv, "field 'processReviewLv'"), R.id.process_review_lv, "field 'processReviewLv'");
  }

  /**
   * The fragment checks processReviewId for null to tell that its views are gone.
   */
  @Override public void reset(T target) {
    target.processReviewId = null;
    target.imageView8 = null;
    target.processReviewLl = null;
    target.processReviewLv = null;
  }
}
