/*
 * Finds the two RecyclerViews of TwoLinkageView's inflated layout by id and stores them in its
 * fields; reset clears both references.
 */
package com.helper.usedcar.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class TwoLinkageView$$ViewInjector<T extends TwoLinkageView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here, naming the field, and does not leave twoLinkageRvLeft null for
    // build() to trip over.
    view = finder.findRequiredView(source, R.id.two_linkage_rv_left, "field 'twoLinkageRvLeft'");
    target.twoLinkageRvLeft = (RecyclerView) finder.castView(view, R.id.two_linkage_rv_left, "field 'twoLinkageRvLeft'");
    view = finder.findRequiredView(source, R.id.two_linkage_rv_right, "field 'twoLinkageRvRight'");
    target.twoLinkageRvRight = (RecyclerView) finder.castView(view, R.id.two_linkage_rv_right, "field 'twoLinkageRvRight'");
  }

  @Override public void reset(T target) {
    target.twoLinkageRvLeft = null;
    target.twoLinkageRvRight = null;
  }
}
