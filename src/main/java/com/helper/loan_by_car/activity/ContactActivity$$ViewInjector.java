package com.helper.loan_by_car.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVActivity$$ViewInjector;

/**
 * Binds the parent's views first through super, then adds tvOperate.
 */
public class ContactActivity$$ViewInjector<T extends ContactActivity> extends BaseRVActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds its own views here, so mRecyclerView and the rest are ready before this
    // screen uses them.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvOperate, "field 'tvOperate'");
    target.tvOperate = (TextView) finder.castView(view, R.id.tvOperate, "field 'tvOperate'");
  }

  @Override public void reset(T target) {
    // Base fields are cleared by super before this class clears its own.
    super.reset(target);

    target.tvOperate = null;
  }
}
