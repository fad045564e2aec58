/*
 * Binds the client-details screen's views for ButterKnife. inject looks up each view by its layout
 * id, casts it and stores it in the matching field of the activity. reset sets those same fields
 * back to null. The activity's fields are package-private so this injector in the same package can
 * write them directly.
 */
package com.helper.loan_by_car.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * T is bounded by ClientDataActivity so the injector can reach that activity's fields without a
 * cast of the target.
 */
public class ClientDataActivity$$ViewInjector<T extends ClientDataActivity> implements ButterKnife.Injector<T> {
  /**
   * Each of the nine views is required, so a layout that lacks any of these ids fails here rather
   * than leaving a field null. The quoted field name only feeds the error message. castView checks
   * that the found view really is the declared widget type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhoneNO, "field 'tvPhoneNO'");
    target.tvPhoneNO = (TextView) finder.castView(view, R.id.tvPhoneNO, "field 'tvPhoneNO'");
    view = finder.findRequiredView(source, R.id.tvIdNO, "field 'tvIdNO'");
    target.tvIdNO = (TextView) finder.castView(view, R.id.tvIdNO, "field 'tvIdNO'");
    view = finder.findRequiredView(source, R.id.tvBankCardNO, "field 'tvBankCardNO'");
    target.tvBankCardNO = (TextView) finder.castView(view, R.id.tvBankCardNO, "field 'tvBankCardNO'");
    view = finder.findRequiredView(source, R.id.tvLocationCity, "field 'tvLocationCity'");
    target.tvLocationCity = (TextView) finder.castView(view, R.id.tvLocationCity, "field 'tvLocationCity'");
    view = finder.findRequiredView(source, R.id.tvLocationDetail, "field 'tvLocationDetail'");
    target.tvLocationDetail = (TextView) finder.castView(view, R.id.tvLocationDetail, "field 'tvLocationDetail'");
    view = finder.findRequiredView(source, R.id.tvSelectWorkState, "field 'tvSelectWorkState'");
    target.tvSelectWorkState = (TextView) finder.castView(view, R.id.tvSelectWorkState, "field 'tvSelectWorkState'");
    view = finder.findRequiredView(source, R.id.tvWorkCompany, "field 'tvWorkCompany'");
    target.tvWorkCompany = (TextView) finder.castView(view, R.id.tvWorkCompany, "field 'tvWorkCompany'");
    view = finder.findRequiredView(source, R.id.rlSeeData, "field 'rlSeeData'");
    target.rlSeeData = (RelativeLayout) finder.castView(view, R.id.rlSeeData, "field 'rlSeeData'");
  }

  /**
   * Nulls every field set by inject, in the same set, so the activity holds no view references
   * once views are released.
   */
  @Override public void reset(T target) {
    target.tvName = null;
    target.tvPhoneNO = null;
    target.tvIdNO = null;
    target.tvBankCardNO = null;
    target.tvLocationCity = null;
    target.tvLocationDetail = null;
    target.tvSelectWorkState = null;
    target.tvWorkCompany = null;
    target.rlSeeData = null;
  }
}
