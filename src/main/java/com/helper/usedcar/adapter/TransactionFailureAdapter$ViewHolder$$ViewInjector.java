/*
 * Binds the check box with id cb_transcationFailure_checkBox to the holder field in inject,
 * failing with the quoted field name if the view is absent, and clears that field in reset.
 */
package com.helper.usedcar.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class TransactionFailureAdapter$ViewHolder$$ViewInjector<T extends TransactionFailureAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.cbTranscationFailureCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.cb_transcationFailure_checkBox, "field 'cbTranscationFailureCheckBox'"), R.id.cb_transcationFailure_checkBox, "field 'cbTranscationFailureCheckBox'");
  }

  @Override public void reset(T target) {
    target.cbTranscationFailureCheckBox = null;
  }
}
