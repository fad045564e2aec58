/*
 * Binds the views and click handlers of ChooseCarStyleByVinActivity. inject looks up each required
 * view in source by resource id, casts it into the matching target field, and wires the cancel and
 * confirm buttons to the target's onViewClicked. reset nulls the same four fields, so the activity
 * stops holding its views.
 */
package com.helper.usedcar.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class ChooseCarStyleByVinActivity$$ViewInjector<T extends ChooseCarStyleByVinActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // A required lookup fails when the id is missing from source, so inject can only run once the
    // layout has been set.
    target.tvVin = finder.castView(finder.findRequiredView(source, R.id.tvVin, "field 'tvVin'"), R.id.tvVin, "field 'tvVin'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    // Both buttons share one handler, which tells them apart by view id. The debouncing listener
    // drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvVin = null;
    target.recyclerView = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
