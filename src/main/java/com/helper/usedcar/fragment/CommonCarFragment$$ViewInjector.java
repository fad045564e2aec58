/*
 * Binds the list view of CommonCarFragment for ButterKnife. The superclass binder runs first, then
 * R.id.recyclerview is cast into easyRecyclerView, and reset clears that field again.
 */
package com.helper.usedcar.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVFragment$$ViewInjector;
import com.views.recyclerview.EasyRecyclerView;

public class CommonCarFragment$$ViewInjector<T extends CommonCarFragment> extends BaseRVFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with an exception naming the field if the layout lacks
    // R.id.recyclerview.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'easyRecyclerView'");
    target.easyRecyclerView = finder.castView(view, R.id.recyclerview, "field 'easyRecyclerView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Cleared after the superclass reset, so the fragment must null-check the view in callbacks
    // that arrive after its view is gone.
    target.easyRecyclerView = null;
  }
}
