/*
 * Binds DatumJudgedActivity's views and click handlers when ButterKnife.inject runs on it. Each
 * view is looked up by id, the title-bar image and title text are stored in the activity's fields,
 * and the two upload rows get listeners that call zlsc and clsc. reset clears only the two stored
 * fields, so the click listeners stay attached to their views.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class DatumJudgedActivity$$ViewInjector<T extends com.example.admin.frameworks.activitys.firsttab_activity.customermanage.DatumJudgedActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.layout_zlsc, "method 'zlsc'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens only one upload screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.zlsc();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_clsc, "method 'clsc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clsc();
      }
    });
  }

  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
  }
}
