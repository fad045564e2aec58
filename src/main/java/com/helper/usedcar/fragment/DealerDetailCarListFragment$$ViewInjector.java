/*
 * Binds the tvType text view of DealerDetailCarListFragment for ButterKnife. It runs the
 * superclass binding first and nulls tvType in reset.
 */
package com.helper.usedcar.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVFragment$$ViewInjector;

public class DealerDetailCarListFragment$$ViewInjector<T extends DealerDetailCarListFragment> extends BaseRVFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with an exception naming tvType if the layout does not contain
    // R.id.tvType.
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.tvType = null;
  }
}
