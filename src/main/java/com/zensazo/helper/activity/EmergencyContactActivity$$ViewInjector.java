/*
 * Binds the activity's views and click handling. inject finds each required view in source through
 * the finder and casts the two field views into target. Clicks on the next button and on the
 * title-bar right icon both go through debouncing listeners to the same target.onClick. reset
 * clears the two fields.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.ScrollListView;

public class EmergencyContactActivity$$ViewInjector<T extends com.zensazo.helper.activity.EmergencyContactActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.emergency_contact_btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.emergency_contact_btn_next, "field 'btnNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.emergencyContactLv = finder.castView(finder.findRequiredView(source, R.id.emergency_contact_lv, "field 'emergencyContactLv'"), R.id.emergency_contact_lv, "field 'emergencyContactLv'");
    // The right icon is only looked up to attach its listener and is stored in no field, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.btnNext = null;
    target.emergencyContactLv = null;
  }
}
