/*
 * Binds the checkbox, two labels and edit text of one inflated cost row to an
 * OtherCostActivity.ViewHolder. Here the source is the row view rather than an activity, so ids
 * are looked up only inside that row. Each id must be present there or injection fails, and reset
 * nulls the four references.
 */
package com.example.admin.frameworks.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class OtherCostActivity$ViewHolder$$ViewInjector<T extends OtherCostActivity.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_othercost_cb, "field 'lvOthercostCb'");
    target.lvOthercostCb = finder.castView(view, R.id.lv_othercost_cb, "field 'lvOthercostCb'");
    view = finder.findRequiredView(source, R.id.lv_othercost_tv1, "field 'lvOthercostTv1'");
    target.lvOthercostTv1 = finder.castView(view, R.id.lv_othercost_tv1, "field 'lvOthercostTv1'");
    view = finder.findRequiredView(source, R.id.lv_othercost_et, "field 'lvOthercostEt'");
    target.lvOthercostEt = finder.castView(view, R.id.lv_othercost_et, "field 'lvOthercostEt'");
    view = finder.findRequiredView(source, R.id.lv_othercost_tv2, "field 'lvOthercostTv2'");
    target.lvOthercostTv2 = finder.castView(view, R.id.lv_othercost_tv2, "field 'lvOthercostTv2'");
  }

  @Override public void reset(T target) {
    target.lvOthercostCb = null;
    target.lvOthercostTv1 = null;
    target.lvOthercostEt = null;
    target.lvOthercostTv2 = null;
  }
}
