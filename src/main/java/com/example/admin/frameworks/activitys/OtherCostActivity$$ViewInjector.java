/*
 * Binds the title bar, the add and delete labels and the row container of an OtherCostActivity to
 * its fields. It also routes taps on the add label, the delete label and the confirm button to
 * addC, delC and btnqtfyqd. Each view is found with findRequiredView, so all six ids must be in
 * the layout. The confirm button gets only a listener and no field.
 */
package com.example.admin.frameworks.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class OtherCostActivity$$ViewInjector<T extends OtherCostActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.add_othercost, "field 'addOthercost' and method 'addC'");
    target.addOthercost = finder.castView(view, R.id.add_othercost, "field 'addOthercost'");
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // fast double tap on the add label adds one row, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addC(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_othercost, "field 'lvOthercost'");
    target.lvOthercost = finder.castView(view, R.id.lv_othercost, "field 'lvOthercost'");
    view = finder.findRequiredView(source, R.id.del_othercost, "field 'delOthercost' and method 'delC'");
    target.delOthercost = finder.castView(view, R.id.del_othercost, "field 'delOthercost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.delC(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_qtfy_qd, "method 'btnqtfyqd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnqtfyqd(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.addOthercost = null;
    target.lvOthercost = null;
    target.delOthercost = null;
  }
}
