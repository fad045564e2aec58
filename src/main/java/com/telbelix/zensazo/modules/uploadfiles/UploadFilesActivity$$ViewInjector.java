/*
 * Binds the upload screen's views by resource id. The list and the upload button are looked up as
 * required views and cast into the target's fields. Button clicks pass through a debouncing
 * listener to the target's onClick, and reset clears both fields again.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class UploadFilesActivity$$ViewInjector<T extends UploadFilesActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.zpsc, "field 'zpscButton' and method 'onClick'");
    target.zpscButton = (Button) finder.castView(view, R.id.zpsc, "field 'zpscButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void reset(T target) {
    target.recyclerView = null;
    target.zpscButton = null;
  }
}
