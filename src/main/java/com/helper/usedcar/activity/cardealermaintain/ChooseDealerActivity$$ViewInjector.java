/*
 * Adds the binding for ChooseDealerActivity's search box on top of the bindings made by
 * BaseRVActivity's injector. inject runs the parent first, then finds and casts searchEditText,
 * failing if the id is missing; reset clears the parent's fields first, then searchEditText.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.SearchEditText;

public class ChooseDealerActivity$$ViewInjector<T extends com.helper.usedcar.activity.cardealermaintain.ChooseDealerActivity> extends com.helper.usedcar.base.BaseRVActivity$$ViewInjector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
    target.searchEditText = (SearchEditText) finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
  }

  @Override 
  public void reset(T target) {
    super.reset(target);

    target.searchEditText = null;
  }
}
