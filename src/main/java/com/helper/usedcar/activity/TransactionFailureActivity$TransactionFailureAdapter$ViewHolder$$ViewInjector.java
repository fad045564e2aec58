/*
 * Binds the single check box of one failure-reason row to its ViewHolder field, and clears it in
 * reset. ViewHolder's constructor runs this on each newly inflated row view, and a row layout
 * without that ID makes findRequiredView throw.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class TransactionFailureActivity$TransactionFailureAdapter$ViewHolder$$ViewInjector<T extends com.helper.usedcar.activity.TransactionFailureActivity.TransactionFailureAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_transcationFailure_checkBox, "field 'cbTranscationFailureCheckBox'");
    target.cbTranscationFailureCheckBox = finder.castView(view, R.id.cb_transcationFailure_checkBox, "field 'cbTranscationFailureCheckBox'");
  }

  @Override public void reset(T target) {
    target.cbTranscationFailureCheckBox = null;
  }
}
