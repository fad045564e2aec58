/*
 * Binds ShowPictureActivity's views when inject runs. Each required view is looked up by id, cast
 * and stored on the target. Both buttons get a listener that forwards clicks to the target's
 * onClick. reset sets the three fields back to null.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ShowPictureActivity$$ViewInjector<T extends ShowPictureActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_zp, "field 'ivZp'");
    target.ivZp = finder.castView(view, R.id.iv_zp, "field 'ivZp'");
    view = finder.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = finder.castView(view, R.id.button_save, "field 'buttonSave'");
    // findRequiredView throws with the given description if the id is missing from the layout. The
    // debouncing listener ignores rapid repeat clicks before it calls onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_cp, "field 'buttonCp' and method 'onClick'");
    target.buttonCp = finder.castView(view, R.id.button_cp, "field 'buttonCp'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.ivZp = null;
    target.buttonSave = null;
    target.buttonCp = null;
  }
}
