/*
 * ButterKnife binding for AddVedioActivity. It finds the add-video button and the recycler list by
 * id and casts them into the activity's fields; findRequiredView fails when a view is missing, and
 * reset nulls both fields. No click is wired here, because the activity sets the button's listener
 * in initView.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;

public class AddVedioActivity$$ViewInjector<T extends AddVedioActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zpsc, "field 'zpsc'");
    target.zpsc = finder.castView(view, R.id.zpsc, "field 'zpsc'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
  }

  @Override public void reset(T target) {
    target.zpsc = null;
    target.recycleview = null;
  }
}
