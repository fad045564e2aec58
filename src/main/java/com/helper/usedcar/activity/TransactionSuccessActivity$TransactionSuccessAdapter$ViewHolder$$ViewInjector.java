/*
 * Binds the checkbox and the text field of one list row to a TransactionSuccessAdapter.ViewHolder,
 * with the inflated row as source; reset nulls both fields. It runs from the holder's constructor
 * through ButterKnife.inject(this, view).
 */
package com.helper.usedcar.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * This class uses the ButterKnife library to generate field bindings for the list item view holder.
 */
public class TransactionSuccessActivity$TransactionSuccessAdapter$ViewHolder$$ViewInjector<T extends com.helper.usedcar.activity.TransactionSuccessActivity.TransactionSuccessAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Both lookups are required, so the row layout must contain both ids, or creating the holder
   * throws.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_transcationFailure_checkBox, "field 'cbTranscationFailureCheckBox'");
    target.cbTranscationFailureCheckBox = finder.castView(view, R.id.cb_transcationFailure_checkBox, "field 'cbTranscationFailureCheckBox'");
    view = finder.findRequiredView(source, R.id.edt_transactionSuccess_records, "field 'edtTransactionSuccessRecords'");
    target.edtTransactionSuccessRecords = finder.castView(view, R.id.edt_transactionSuccess_records, "field 'edtTransactionSuccessRecords'");
  }

  @Override public void reset(T target) {
    target.cbTranscationFailureCheckBox = null;
    target.edtTransactionSuccessRecords = null;
  }
}
