/*
 * Binds the four shortcut layouts of CRMManageActivity on top of what the base activity's injector
 * binds, and tears them down again. inject looks each view up by id, stores it in the activity's
 * field, and attaches a debouncing click listener. That listener forwards to the activity's single
 * onClick, which tells the views apart by id. reset clears the same four fields after the base
 * reset, so inject and reset must be changed together whenever a bound view is added or removed.
 */
package com.helper.crm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVActivity$$ViewInjector;

public class CRMManageActivity$$ViewInjector<T extends com.helper.crm.activity.CRMManageActivity> extends com.helper.usedcar.base.BaseRVActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The base injector runs first so the inherited list views are bound before the shortcut
    // tiles; a tile missing from the layout makes findRequiredView fail rather than leave a null
    // field.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.layoutAddDealer, "field 'layoutAddDealer' and method 'onClick'");
    target.layoutAddDealer = finder.castView(view, R.id.layoutAddDealer, "field 'layoutAddDealer'");
    // DebouncingOnClickListener suppresses repeated taps that arrive in quick succession, so a
    // double tap on a tile opens its screen only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.layoutVisit, "field 'layoutVisit' and method 'onClick'");
    target.layoutVisit = finder.castView(view, R.id.layoutVisit, "field 'layoutVisit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.layoutCommonDealer, "field 'layoutCommonDealer' and method 'onClick'");
    target.layoutCommonDealer = finder.castView(view, R.id.layoutCommonDealer, "field 'layoutCommonDealer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.layoutCountAnalysis, "field 'layoutCountAnalysis' and method 'onClick'");
    target.layoutCountAnalysis = finder.castView(view, R.id.layoutCountAnalysis, "field 'layoutCountAnalysis'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  @Override public void reset(T target) {
    // The four fields are nulled after the base reset so the activity keeps no references to views
    // once it is unbound.
    super.reset(target);

    target.layoutAddDealer = null;
    target.layoutVisit = null;
    target.layoutCommonDealer = null;
    target.layoutCountAnalysis = null;
  }
}
