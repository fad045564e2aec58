/*
 * Binds TransactionFailureActivity's reason list and free-text record box to the views with their
 * IDs when ButterKnife.inject(activity) runs, and clears both in reset. If either view is missing
 * from the layout, findRequiredView throws.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class TransactionFailureActivity$$ViewInjector<T extends com.helper.usedcar.activity.TransactionFailureActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is cast to the field's type, CustomListView, so the layout must use that class for
    // this ID.
    view = finder.findRequiredView(source, R.id.lv_transactionFailure_listview, "field 'lvTransactionFailureListview'");
    target.lvTransactionFailureListview = finder.castView(view, R.id.lv_transactionFailure_listview, "field 'lvTransactionFailureListview'");
    view = finder.findRequiredView(source, R.id.edt_transactionFailure_records, "field 'edtTransactionFailureRecords'");
    target.edtTransactionFailureRecords = finder.castView(view, R.id.edt_transactionFailure_records, "field 'edtTransactionFailureRecords'");
  }

  @Override public void reset(T target) {
    target.lvTransactionFailureListview = null;
    target.edtTransactionFailureRecords = null;
  }
}
