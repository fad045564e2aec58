/*
 * Injector for AddRecordsActivity. Each of its four views is found by id in source and cast into
 * the matching field, and the lookup fails if an id is missing. It attaches no click listeners,
 * because AddRecordsActivity registers those itself in initView and initTitle. reset sets all four
 * fields back to null.
 */
package com.helper.usedcar.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class AddRecordsActivity$$ViewInjector<T extends AddRecordsActivity> implements ButterKnife.Injector<T> {
  @Override @SuppressWarnings("unchecked")
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line pairs findRequiredView with castView on the same id. A view of the wrong class
    // therefore fails with the field name in the message instead of a bare cast error.
    target.tvAddRecordsTalkTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_addRecords_talkTime, "field 'tvAddRecordsTalkTime'"), R.id.tv_addRecords_talkTime, "field 'tvAddRecordsTalkTime'");
    target.relaAddRecordsTalkTime = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rela_addRecords_talkTime, "field 'relaAddRecordsTalkTime'"), R.id.rela_addRecords_talkTime, "field 'relaAddRecordsTalkTime'");
    target.relaAddRecordsTalkRecords = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rela_addRecords_talkRecords, "field 'relaAddRecordsTalkRecords'"), R.id.rela_addRecords_talkRecords, "field 'relaAddRecordsTalkRecords'");
    target.edtAddRecordsRecords = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_addRecords_records, "field 'edtAddRecordsRecords'"), R.id.edt_addRecords_records, "field 'edtAddRecordsRecords'");
  }

  /**
   * Nulling the fields drops the references to the views held by the target.
   */
  @Override public void reset(T target) {
    target.tvAddRecordsTalkTime = null;
    target.relaAddRecordsTalkTime = null;
    target.relaAddRecordsTalkRecords = null;
    target.edtAddRecordsRecords = null;
  }
}
