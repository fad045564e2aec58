/*
 * Binds the row's check box and records EditText to the two holder fields. inject finds each view
 * by id in source and casts it, failing with the quoted field name when the layout lacks it, and
 * reset nulls both fields. Both ids must therefore exist in whatever layout the holder is built
 * on.
 */
package com.helper.usedcar.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class TransactionSuccessAdapter$ViewHolder$$ViewInjector<T extends TransactionSuccessAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.cbTranscationFailureCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.cb_transcationFailure_checkBox, "field 'cbTranscationFailureCheckBox'"), R.id.cb_transcationFailure_checkBox, "field 'cbTranscationFailureCheckBox'");
    target.edtTransactionSuccessRecords = (EditText) finder.castView(finder.findRequiredView(source, R.id.edt_transactionSuccess_records, "field 'edtTransactionSuccessRecords'"), R.id.edt_transactionSuccess_records, "field 'edtTransactionSuccessRecords'");
  }

  @Override public void reset(T target) {
    target.cbTranscationFailureCheckBox = null;
    target.edtTransactionSuccessRecords = null;
  }
}
