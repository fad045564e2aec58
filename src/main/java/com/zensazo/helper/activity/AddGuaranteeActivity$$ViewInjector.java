/*
 * ButterKnife binding for AddGuaranteeActivity. inject finds the guarantor list and the back
 * button by id, casts them into the activity's fields and wires the button to the activity's
 * onClick. reset clears both fields. findRequiredView fails if either id is missing from the
 * layout.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class AddGuaranteeActivity$$ViewInjector<T extends AddGuaranteeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cp_lv_add_gute, "field 'mCpLvAddGute'");
    target.mCpLvAddGute = finder.castView(view, R.id.cp_lv_add_gute, "field 'mCpLvAddGute'");
    view = finder.findRequiredView(source, R.id.cp_button_fh, "field 'mCpButtonFh' and method 'onClick'");
    target.mCpButtonFh = finder.castView(view, R.id.cp_button_fh, "field 'mCpButtonFh'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // runs onClick, and with it finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.mCpLvAddGute = null;
    target.mCpButtonFh = null;
  }
}
