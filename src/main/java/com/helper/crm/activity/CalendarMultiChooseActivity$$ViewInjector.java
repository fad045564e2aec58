/*
 * Butter Knife binder for the calendar screen: inject looks up the view with id recyclerview,
 * failing if absent, and stores it in the activity's mRecyclerView field.
 */
package com.helper.crm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CalendarMultiChooseActivity$$ViewInjector<T extends com.helper.crm.activity.CalendarMultiChooseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void reset(T target) {
    // Reset only clears that reference, so the view is no longer held by the activity.
    target.mRecyclerView = null;
  }
}
