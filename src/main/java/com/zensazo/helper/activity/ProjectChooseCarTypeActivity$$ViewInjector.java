/*
 * Binds the views of the car-type choosing screen to the activity's fields after its layout is
 * set, and resets them to null. Each lookup uses findRequiredView, so a layout without one of
 * these IDs fails here with a message naming the field. The title button and both filter labels
 * all send their clicks to the same onViewClicked method.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class ProjectChooseCarTypeActivity$$ViewInjector<T extends ProjectChooseCarTypeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
    target.edtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar' and method 'onViewClicked'");
    target.btnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textview_type, "field 'textviewType' and method 'onViewClicked'");
    target.textviewType = finder.castView(view, R.id.textview_type, "field 'textviewType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textview_brand, "field 'textviewBrand' and method 'onViewClicked'");
    target.textviewBrand = finder.castView(view, R.id.textview_brand, "field 'textviewBrand'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_choose_list, "field 'activityXlLv'");
    target.activityXlLv = finder.castView(view, R.id.lv_choose_list, "field 'activityXlLv'");
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    // The field is typed as a plain View, so no cast is needed.
    target.mView = view;
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  /**
   * Clears every bound field so the activity no longer holds its views once unbound.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.edtTitlebar = null;
    target.btnTitlebar = null;
    target.textviewType = null;
    target.textviewBrand = null;
    target.activityXlLv = null;
    target.mView = null;
    target.smartRefreshLayout = null;
  }
}
