/*
 * Butter Knife-generated binder for the collection detail row. inject looks up six required views
 * and stores them in the holder's fields. The tv_result id comes from com.kernal.smartvision.R
 * rather than the app's R, matching the holder's annotation. reset sets all six fields back to
 * null.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class CollectionDetailAdpater$CollectionDetailHolder$$ViewInjector<T extends com.zensazo.helper.adapter.CollectionDetailAdpater.CollectionDetailHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_way, "field 'tvWay'");
    target.tvWay = (TextView) finder.castView(view, R.id.tv_way, "field 'tvWay'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = (TextView) finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_resoure, "field 'tvResoure'");
    target.tvResoure = (TextView) finder.castView(view, R.id.tv_resoure, "field 'tvResoure'");
    // This id is resolved from com.kernal.smartvision.R, the same class the holder's @InjectView
    // names.
    view = finder.findRequiredView(source, com.kernal.smartvision.R.id.tv_result, "field 'tvResult'");
    target.tvResult = (TextView) finder.castView(view, com.kernal.smartvision.R.id.tv_result, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Clears every field that inject set.
   */
  @Override public void reset(T target) {
    target.tvTime = null;
    target.tvWay = null;
    target.tvPerson = null;
    target.tvResoure = null;
    target.tvResult = null;
    target.ll = null;
  }
}
