/*
 * Binds the VIN edit screen's views into an XgVinActivity. inject finds the edit text and the save
 * button in source, casts them into the target's fields, and gives the button a click listener
 * that calls the target's onClick. reset clears both fields.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class XgVinActivity$$ViewInjector<T extends XgVinActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editText, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.editText, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.cp_button_save, "field 'mCpButtonSave' and method 'onClick'");
    target.mCpButtonSave = finder.castView(view, R.id.cp_button_save, "field 'mCpButtonSave'");
    // The listener goes on the same view found for the save button, and DebouncingOnClickListener
    // drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.mEditText = null;
    target.mCpButtonSave = null;
  }
}
