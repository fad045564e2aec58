/*
 * Binds the twenty-four views of one overdue payment-table row, one Button and twenty-three
 * TextViews, to the fields of OverduePaytableAdapter.ViewHolder. inject looks up each id in the
 * row view, casts it to the field's declared type and assigns it. reset later sets every one of
 * those fields back to null. ButterKnife.inject in the holder's constructor is what runs inject,
 * so every id here has to exist in item_overdue_paytable and match the @InjectView annotation on
 * the field it fills.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * T is bounded by the holder type so the direct writes to its package-visible fields compile. Any
 * subclass of that ViewHolder is bound with the same lookups.
 */
public class OverduePaytableAdapter$ViewHolder$$ViewInjector<T extends OverduePaytableAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * source is the row view handed to ButterKnife.inject, and finder is what searches it for each
   * id.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines is one binding. findRequiredView stops with an error naming the quoted
    // field if the id is missing, and castView does the same if the view has the wrong type. One
    // bad id therefore fails the whole row rather than leaving a null field behind.
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_tbNm, "field 'overduePaytableTvTbNm'");
    target.overduePaytableTvTbNm = finder.castView(view, R.id.overdue_paytable_tv_tbNm, "field 'overduePaytableTvTbNm'");
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_sts, "field 'overduePaytableTvSts'");
    target.overduePaytableTvSts = finder.castView(view, R.id.overdue_paytable_tv_sts, "field 'overduePaytableTvSts'");
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_ptbsts, "field 'overduePaytableTvPtbsts'");
    target.overduePaytableTvPtbsts = finder.castView(view, R.id.overdue_paytable_tv_ptbsts, "field 'overduePaytableTvPtbsts'");
    // This field is a Button, so castView returns it as a Button. The adapter attaches a click
    // listener to it on every bind.
    view = finder.findRequiredView(source, R.id.overdue_paytable_bt_trace_car, "field 'overduePaytableBtTraceCar'");
    target.overduePaytableBtTraceCar = finder.castView(view, R.id.overdue_paytable_bt_trace_car, "field 'overduePaytableBtTraceCar'");
    // The numbered text views are bound with the same lookup and cast as the named fields.
    view = finder.findRequiredView(source, R.id.textView74, "field 'textView74'");
    target.textView74 = finder.castView(view, R.id.textView74, "field 'textView74'");
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_emr, "field 'overduePaytableTvEmr'");
    target.overduePaytableTvEmr = finder.castView(view, R.id.overdue_paytable_tv_emr, "field 'overduePaytableTvEmr'");
    view = finder.findRequiredView(source, R.id.textView79, "field 'textView79'");
    target.textView79 = finder.castView(view, R.id.textView79, "field 'textView79'");
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_date, "field 'overduePaytableTvDate'");
    target.overduePaytableTvDate = finder.castView(view, R.id.overdue_paytable_tv_date, "field 'overduePaytableTvDate'");
    view = finder.findRequiredView(source, R.id.textView80, "field 'textView80'");
    target.textView80 = finder.castView(view, R.id.textView80, "field 'textView80'");
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_overAmt, "field 'overduePaytableTvOverAmt'");
    target.overduePaytableTvOverAmt = finder.castView(view, R.id.overdue_paytable_tv_overAmt, "field 'overduePaytableTvOverAmt'");
    view = finder.findRequiredView(source, R.id.textView82, "field 'textView82'");
    target.textView82 = finder.castView(view, R.id.textView82, "field 'textView82'");
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_fineAmt, "field 'overduePaytableTvFineAmt'");
    target.overduePaytableTvFineAmt = finder.castView(view, R.id.overdue_paytable_tv_fineAmt, "field 'overduePaytableTvFineAmt'");
    view = finder.findRequiredView(source, R.id.textView83, "field 'textView83'");
    target.textView83 = finder.castView(view, R.id.textView83, "field 'textView83'");
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_recAmt, "field 'overduePaytableTvRecAmt'");
    target.overduePaytableTvRecAmt = finder.castView(view, R.id.overdue_paytable_tv_recAmt, "field 'overduePaytableTvRecAmt'");
    view = finder.findRequiredView(source, R.id.textView84, "field 'textView84'");
    target.textView84 = finder.castView(view, R.id.textView84, "field 'textView84'");
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_lice, "field 'overduePaytableTvLice'");
    target.overduePaytableTvLice = finder.castView(view, R.id.overdue_paytable_tv_lice, "field 'overduePaytableTvLice'");
    view = finder.findRequiredView(source, R.id.textView85, "field 'textView85'");
    target.textView85 = finder.castView(view, R.id.textView85, "field 'textView85'");
    // The VIN view bound here is only for display: the trace-car click reads the VIN from the
    // row's bean, not from this TextView.
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_vin, "field 'overduePaytableTvVin'");
    target.overduePaytableTvVin = finder.castView(view, R.id.overdue_paytable_tv_vin, "field 'overduePaytableTvVin'");
    view = finder.findRequiredView(source, R.id.textView86, "field 'textView86'");
    target.textView86 = finder.castView(view, R.id.textView86, "field 'textView86'");
    // The three GPS views each receive a separate bean value in the adapter, so each needs its own
    // id and field here.
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_gps1, "field 'overduePaytableTvGps1'");
    target.overduePaytableTvGps1 = finder.castView(view, R.id.overdue_paytable_tv_gps1, "field 'overduePaytableTvGps1'");
    view = finder.findRequiredView(source, R.id.textView76, "field 'textView76'");
    target.textView76 = finder.castView(view, R.id.textView76, "field 'textView76'");
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_gps2, "field 'overduePaytableTvGps2'");
    target.overduePaytableTvGps2 = finder.castView(view, R.id.overdue_paytable_tv_gps2, "field 'overduePaytableTvGps2'");
    view = finder.findRequiredView(source, R.id.textView77, "field 'textView77'");
    target.textView77 = finder.castView(view, R.id.textView77, "field 'textView77'");
    view = finder.findRequiredView(source, R.id.overdue_paytable_tv_gps3, "field 'overduePaytableTvGps3'");
    target.overduePaytableTvGps3 = finder.castView(view, R.id.overdue_paytable_tv_gps3, "field 'overduePaytableTvGps3'");
  }

  /**
   * Clears all twenty-four fields that inject set, the Button included, so the holder keeps no
   * references to the row's views.
   */
  @Override public void reset(T target) {
    target.overduePaytableTvTbNm = null;
    target.overduePaytableTvSts = null;
    target.overduePaytableTvPtbsts = null;
    target.overduePaytableBtTraceCar = null;
    target.textView74 = null;
    target.overduePaytableTvEmr = null;
    target.textView79 = null;
    target.overduePaytableTvDate = null;
    target.textView80 = null;
    target.overduePaytableTvOverAmt = null;
    target.textView82 = null;
    target.overduePaytableTvFineAmt = null;
    target.textView83 = null;
    target.overduePaytableTvRecAmt = null;
    target.textView84 = null;
    target.overduePaytableTvLice = null;
    target.textView85 = null;
    target.overduePaytableTvVin = null;
    target.textView86 = null;
    target.overduePaytableTvGps1 = null;
    target.textView76 = null;
    target.overduePaytableTvGps2 = null;
    target.textView77 = null;
    target.overduePaytableTvGps3 = null;
  }
}
