/*
 * Binds UploadFilesFragment's views for ButterKnife. inject looks up the required rv view into
 * target.recyclerView and routes clicks on zpsc, debounced, to target.onClick. reset clears the
 * field so the destroyed view is no longer held.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class UploadFilesFragment$$ViewInjector<T extends UploadFilesFragment> implements ButterKnife.Injector<T>{

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.zpsc, "method 'onClick'");
    ((android.view.View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Reached from the fragment's onDestroyView through ButterKnife.reset; the click listener stays
   * on the view.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
  }
}
