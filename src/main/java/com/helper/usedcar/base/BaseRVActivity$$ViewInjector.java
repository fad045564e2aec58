// Generated code from Butter Knife. Do not modify!
package com.helper.usedcar.base;

import android.view.View;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class BaseRVActivity$$ViewInjector<T extends com.helper.usedcar.base.BaseRVActivity> implements Injector<T> {
  /**
   * Finds R.id.recyclerview in the source and stores it in mRecyclerView. findRequiredView fails
   * when the layout lacks that id, so every subclass layout must contain it.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, com.example.admin.frameworks.R.id.recyclerview, "field 'mRecyclerView'");
  }

  /**
   * Clears the field on reset.
   */
  @Override public void reset(T target) {
    target.mRecyclerView = null;
  }
}
