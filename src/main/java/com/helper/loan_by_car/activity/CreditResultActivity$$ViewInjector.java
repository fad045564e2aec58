/*
 * Binds the credit-result screen's six text views for ButterKnife. inject finds each view by
 * layout id, casts it to TextView and stores it in the activity's field of that name, and reset
 * nulls the same six fields. Every view is required, so a layout missing one of these ids fails
 * during inject instead of leaving a null field for setData to hit later.
 */
package com.helper.loan_by_car.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CreditResultActivity$$ViewInjector<T extends CreditResultActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvCardId, "field 'tvCardId'");
    target.tvCardId = (TextView) finder.castView(view, R.id.tvCardId, "field 'tvCardId'");
    view = finder.findRequiredView(source, R.id.tvPhoneNO, "field 'tvPhoneNO'");
    target.tvPhoneNO = (TextView) finder.castView(view, R.id.tvPhoneNO, "field 'tvPhoneNO'");
    view = finder.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'");
    target.tvCreateTime = (TextView) finder.castView(view, R.id.tvCreateTime, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tvCreditLevel, "field 'tvCreditLevel'");
    target.tvCreditLevel = (TextView) finder.castView(view, R.id.tvCreditLevel, "field 'tvCreditLevel'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  @Override public void reset(T target) {
    target.tvName = null;
    target.tvCardId = null;
    target.tvPhoneNO = null;
    target.tvCreateTime = null;
    target.tvCreditLevel = null;
    target.tvContent = null;
  }
}
