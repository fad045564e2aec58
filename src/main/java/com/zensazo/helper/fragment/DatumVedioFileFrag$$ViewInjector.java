/*
 * Binds DatumVedioFileFrag's recycleview and tvVedioUpload fields to the views with those ids in
 * source, failing if either is missing. reset nulls both fields so the views are no longer held.
 */
package com.zensazo.helper.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;

public class DatumVedioFileFrag$$ViewInjector<T extends DatumVedioFileFrag> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.recycleview = (EasyRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'"), R.id.recycleview, "field 'recycleview'");
    target.tvVedioUpload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.tvVedioUpload, "field 'tvVedioUpload'"), R.id.tvVedioUpload, "field 'tvVedioUpload'");
  }

  public void reset(T target) {
    target.recycleview = null;
    target.tvVedioUpload = null;
  }
}
