/*
 * Binds the views of a NewCameraActivity3 to its fields and routes their clicks to the activity's
 * single onClick method. ButterKnife.inject on the activity leads to inject here, which runs once
 * after the content view is set. reset undoes the field binding. For each view, inject finds it by
 * id, casts it to the field's type and stores it. Seven of the nine views also get a debouncing
 * click listener that forwards the clicked view to target.onClick, where a switch on the view id
 * picks the action.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class NewCameraActivity3$$ViewInjector<T extends com.zensazo.helper.activity.NewCameraActivity3> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids fails here with the
   * description string, before any listener is attached.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_surfaceView, "field 'mySurfaceView'");
    // castView turns the found View into the field's declared type, here the SurfaceView that
    // shows the camera preview.
    target.mySurfaceView = finder.castView(view, R.id.my_surfaceView, "field 'mySurfaceView'");
    view = finder.findRequiredView(source, R.id.button_zuo, "field 'buttonZuo' and method 'onClick'");
    target.buttonZuo = finder.castView(view, R.id.button_zuo, "field 'buttonZuo'");
    // DebouncingOnClickListener runs doClick only for the first of several clicks that come in
    // close together, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_paizhao2, "field 'buttonPaizhao2' and method 'onClick'");
    target.buttonPaizhao2 = finder.castView(view, R.id.button_paizhao2, "field 'buttonPaizhao2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_sgd, "field 'ivSgd' and method 'onClick'");
    target.ivSgd = finder.castView(view, R.id.iv_sgd, "field 'ivSgd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_tcpz, "field 'buttonTcpz' and method 'onClick'");
    target.buttonTcpz = finder.castView(view, R.id.button_tcpz, "field 'buttonTcpz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_paizhao, "field 'buttonPaizhao' and method 'onClick'");
    target.buttonPaizhao = finder.castView(view, R.id.button_paizhao, "field 'buttonPaizhao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_you, "field 'buttonYou' and method 'onClick'");
    target.buttonYou = finder.castView(view, R.id.button_you, "field 'buttonYou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The label only shows the current photo's name, so it gets no click listener.
    view = finder.findRequiredView(source, R.id.tv_dqzp, "field 'tvDqzp'");
    target.tvDqzp = finder.castView(view, R.id.tv_dqzp, "field 'tvDqzp'");
    view = finder.findRequiredView(source, R.id.button_qbzj, "field 'buttonQbzj' and method 'onClick'");
    target.buttonQbzj = finder.castView(view, R.id.button_qbzj, "field 'buttonQbzj'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same nine fields that inject sets, so the target no longer holds views after it is
   * reset; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.mySurfaceView = null;
    target.buttonZuo = null;
    target.buttonPaizhao2 = null;
    target.ivSgd = null;
    target.buttonTcpz = null;
    target.buttonPaizhao = null;
    target.buttonYou = null;
    target.tvDqzp = null;
    target.buttonQbzj = null;
  }
}
