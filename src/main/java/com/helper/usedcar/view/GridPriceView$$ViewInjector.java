/*
 * Generated ButterKnife binder for GridPriceView. It assigns the price grid, confirm button, range
 * label and range seek bar, and routes button clicks to clickDone. Each lookup is required, so a
 * layout missing any of these ids fails during binding. reset drops every reference.
 */
package com.helper.usedcar.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class GridPriceView$$ViewInjector<T extends GridPriceView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerViewPrice, "field 'recyclerViewPrice'");
    target.recyclerViewPrice = finder.castView(view, R.id.recyclerViewPrice, "field 'recyclerViewPrice'");
    view = finder.findRequiredView(source, R.id.prc_filt_btn, "field 'prcFiltBtn' and method 'clickDone'");
    target.prcFiltBtn = finder.castView(view, R.id.prc_filt_btn, "field 'prcFiltBtn'");
    // Debounced, so rapid repeated taps on the confirm button trigger one clickDone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDone();
      }
    });
    view = finder.findRequiredView(source, R.id.prc_filt_tv, "field 'prcFiltTv'");
    target.prcFiltTv = finder.castView(view, R.id.prc_filt_tv, "field 'prcFiltTv'");
    view = finder.findRequiredView(source, R.id.prc_filt_seekBar, "field 'prcFiltSeekBar'");
    target.prcFiltSeekBar = finder.castView(view, R.id.prc_filt_seekBar, "field 'prcFiltSeekBar'");
  }

  /**
   * Clears the four view references when unbound.
   */
  @Override public void reset(T target) {
    target.recyclerViewPrice = null;
    target.prcFiltBtn = null;
    target.prcFiltTv = null;
    target.prcFiltSeekBar = null;
  }
}
