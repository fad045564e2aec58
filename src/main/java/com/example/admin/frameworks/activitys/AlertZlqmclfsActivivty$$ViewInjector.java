/*
 * Binds the views of an AlertZlqmclfsActivivty to its fields, routes taps on its three option
 * labels to the matching handlers, and clears the fields again on reset. inject looks up each id
 * in the given source with findRequiredView, so a layout without any one of the five ids fails at
 * injection instead of leaving a null field. castView then narrows each found view to the field's
 * declared type.
 */
package com.example.admin.frameworks.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class AlertZlqmclfsActivivty$$ViewInjector<T extends AlertZlqmclfsActivivty> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_lg, "field 'tvLg' and method 'setTvLg'");
    target.tvLg = finder.castView(view, R.id.tv_lg, "field 'tvLg'");
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap on an option runs setTvLg once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setTvLg();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_th, "field 'tvTh' and method 'setTvTh'");
    target.tvTh = finder.castView(view, R.id.tv_th, "field 'tvTh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setTvTh(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xz, "field 'tvXz' and method 'setTvXz'");
    target.tvXz = finder.castView(view, R.id.tv_xz, "field 'tvXz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setTvXz(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in inject stay attached to
   * the views.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.tvLg = null;
    target.tvTh = null;
    target.tvXz = null;
  }
}
