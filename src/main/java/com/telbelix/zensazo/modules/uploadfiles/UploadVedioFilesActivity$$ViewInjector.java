/*
 * Binds and releases the activity's recycleview field. inject looks up the view with id
 * recycleview in source, fails if it is missing, casts it to EasyRecyclerView and stores it. reset
 * sets the field back to null.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;

public class UploadVedioFilesActivity$$ViewInjector<T extends com.telbelix.zensazo.modules.uploadfiles.UploadVedioFilesActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = (EasyRecyclerView) finder.castView(view, R.id.recycleview, "field 'recycleview'");
  }

  @Override public void reset(T target) {
    target.recycleview = null;
  }
}
