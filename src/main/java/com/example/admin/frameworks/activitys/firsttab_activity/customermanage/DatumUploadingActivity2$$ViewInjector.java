/*
 * Binds DatumUploadingActivity2's views to its fields and sends clicks on three of them to the
 * activity's onClick. inject looks up each view by id, casts it into the matching field, and wraps
 * the clickable ones in debouncing listeners. reset nulls the same five fields.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class DatumUploadingActivity2$$ViewInjector<T extends DatumUploadingActivity2> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout. The description string names
    // the field and method for that error, and this view is reused for both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onClick'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    // Each clickable view forwards the clicked view itself, so target.onClick can switch on its
    // id. The debouncing wrapper drops repeat clicks that arrive too close together.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title view is only bound to its field and gets no click listener.
    target.tvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onClick'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rv = finder.castView(finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.datum_button_save, "field 'datumButtonSave' and method 'onClick'");
    target.datumButtonSave = finder.castView(view, R.id.datum_button_save, "field 'datumButtonSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; listeners already set on the views are left in place.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarRight = null;
    target.rv = null;
    target.datumButtonSave = null;
  }
}
