/*
 * Generated ButterKnife binder for CityHeaderView. It assigns the location TextView and hot-city
 * grid and wires the location view's click to clickDone.
 */
package com.helper.usedcar.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.views.MGridView;

public class CityHeaderView$$ViewInjector<T extends CityHeaderView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chooseCyHeaderTvLoc, "field 'chooseCyHeaderTvLoc' and method 'clickDone'");
    target.chooseCyHeaderTvLoc = finder.castView(view, R.id.chooseCyHeaderTvLoc, "field 'chooseCyHeaderTvLoc'");
    // The debouncing listener ignores rapid repeat taps, so one burst of taps calls clickDone
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDone();
      }
    });
    view = finder.findRequiredView(source, R.id.gvHotcity, "field 'gvHotcity'");
    target.gvHotcity = finder.castView(view, R.id.gvHotcity, "field 'gvHotcity'");
  }

  /**
   * Clears both view references on unbind.
   */
  @Override public void reset(T target) {
    target.chooseCyHeaderTvLoc = null;
    target.gvHotcity = null;
  }
}
