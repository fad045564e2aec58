/*
 * Binds the eleven views of the deal-confirmation screen to fields of TransactionSuccessActivity,
 * and clears them again. ButterKnife.inject(this) in the activity's onCreate runs inject, which
 * looks up each view id under the source and casts it to the field's declared type. reset sets the
 * same eleven fields back to null. Both methods have to name the same fields, so that every
 * reference taken by inject is dropped by reset.
 */
package com.helper.usedcar.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.helper.usedcar.viewss.CustomListView;

/**
 * This class uses the ButterKnife library to generate field and method bindings for Activities.
 */
public class TransactionSuccessActivity$$ViewInjector<T extends com.helper.usedcar.activity.TransactionSuccessActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls first requires the view to exist under source and then casts it.
   * findRequiredView fails, naming the quoted field, when an id is missing. So a layout that lacks
   * any of these ids makes inject throw before the later fields are set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The activity declares this field as an EditText, so castView yields an EditText despite the
    // tv prefix. The price typed here is read both by the fee request and by the payment step.
    view = finder.findRequiredView(source, R.id.tv_transcationSuccess_transactionPrice, "field 'tvTranscationSuccessTransactionPrice'");
    target.tvTranscationSuccessTransactionPrice = finder.castView(view, R.id.tv_transcationSuccess_transactionPrice, "field 'tvTranscationSuccessTransactionPrice'");
    view = finder.findRequiredView(source, R.id.tv_transcationSuccess_calcBtn, "field 'tvTranscationSuccessCalcBtn'");
    target.tvTranscationSuccessCalcBtn = finder.castView(view, R.id.tv_transcationSuccess_calcBtn, "field 'tvTranscationSuccessCalcBtn'");
    view = finder.findRequiredView(source, R.id.tv_transcationSuccess_serviceCharge, "field 'tvTranscationSuccessServiceCharge'");
    target.tvTranscationSuccessServiceCharge = finder.castView(view, R.id.tv_transcationSuccess_serviceCharge, "field 'tvTranscationSuccessServiceCharge'");
    view = finder.findRequiredView(source, R.id.cb_transcationSuccess_checkBox1, "field 'cbTranscationSuccessCheckBox1'");
    target.cbTranscationSuccessCheckBox1 = finder.castView(view, R.id.cb_transcationSuccess_checkBox1, "field 'cbTranscationSuccessCheckBox1'");
    view = finder.findRequiredView(source, R.id.cb_transcationSuccess_checkBox2, "field 'cbTranscationSuccessCheckBox2'");
    target.cbTranscationSuccessCheckBox2 = finder.castView(view, R.id.cb_transcationSuccess_checkBox2, "field 'cbTranscationSuccessCheckBox2'");
    view = finder.findRequiredView(source, R.id.cb_transcationSuccess_checkBox3, "field 'cbTranscationSuccessCheckBox3'");
    target.cbTranscationSuccessCheckBox3 = finder.castView(view, R.id.cb_transcationSuccess_checkBox3, "field 'cbTranscationSuccessCheckBox3'");
    // The field's type is CustomListView, so castView fails if the layout holds some other view
    // type at this id.
    view = finder.findRequiredView(source, R.id.lv_transactionSuccess_listview, "field 'lvTransactionSuccessListview'");
    target.lvTransactionSuccessListview = finder.castView(view, R.id.lv_transactionSuccess_listview, "field 'lvTransactionSuccessListview'");
    view = finder.findRequiredView(source, R.id.edt_transactionSuccess_records, "field 'edtTransactionSuccessRecords'");
    target.edtTransactionSuccessRecords = finder.castView(view, R.id.edt_transactionSuccess_records, "field 'edtTransactionSuccessRecords'");
    // The id and the field spell the word differently (transcation and transaction). This line is
    // the only place they are paired, so renaming either side means editing it here.
    view = finder.findRequiredView(source, R.id.edt_transcationSuccess_transactionPrice, "field 'edtTransactionSuccessTransactionPrice'");
    target.edtTransactionSuccessTransactionPrice = finder.castView(view, R.id.edt_transcationSuccess_transactionPrice, "field 'edtTransactionSuccessTransactionPrice'");
    view = finder.findRequiredView(source, R.id.tv_transactionSuccess_getmoney_Btn, "field 'tvTransactionSuccessGetmoneyBtn'");
    target.tvTransactionSuccessGetmoneyBtn = finder.castView(view, R.id.tv_transactionSuccess_getmoney_Btn, "field 'tvTransactionSuccessGetmoneyBtn'");
    view = finder.findRequiredView(source, R.id.linear_transactionSuccess_noHappyExcuse, "field 'linearTransactionSuccessNoHappyExcuse'");
    target.linearTransactionSuccessNoHappyExcuse = finder.castView(view, R.id.linear_transactionSuccess_noHappyExcuse, "field 'linearTransactionSuccessNoHappyExcuse'");
  }

  /**
   * Nulls only the view fields. Listeners and the adapter that the activity attached to those
   * views are left as they are.
   */
  @Override public void reset(T target) {
    target.tvTranscationSuccessTransactionPrice = null;
    target.tvTranscationSuccessCalcBtn = null;
    target.tvTranscationSuccessServiceCharge = null;
    target.cbTranscationSuccessCheckBox1 = null;
    target.cbTranscationSuccessCheckBox2 = null;
    target.cbTranscationSuccessCheckBox3 = null;
    target.lvTransactionSuccessListview = null;
    target.edtTransactionSuccessRecords = null;
    target.edtTransactionSuccessTransactionPrice = null;
    target.tvTransactionSuccessGetmoneyBtn = null;
    target.linearTransactionSuccessNoHappyExcuse = null;
  }
}
