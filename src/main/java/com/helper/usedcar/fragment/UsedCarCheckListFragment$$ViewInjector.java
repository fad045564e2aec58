/*
 * Binds and unbinds the fragment's tvType view: inject lets the superclass bind its own views
 * first, then finds R.id.tvType as a required view and casts it, and reset clears that field after
 * the superclass reset.
 */
package com.helper.usedcar.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVFragment$$ViewInjector;

public class UsedCarCheckListFragment$$ViewInjector<T extends UsedCarCheckListFragment> extends BaseRVFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.tvType = null;
  }
}
