/*
 * Binds the camera screen's views into the activity's fields and routes their clicks to the
 * activity's onClick method. inject finds each view by resource id in the given source, casts it
 * to the field's type and stores it on the target. Seven of the nine views also get a debouncing
 * click listener that passes the clicked View on, so the activity tells the buttons apart by id.
 * reset clears the same nine fields, so it belongs after inject, once the views are no longer
 * used.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CustomCameraActivity$$ViewInjector<T extends com.telbelix.zensazo.modules.uploadfiles.CustomCameraActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws, naming the quoted field and method, when an id is not in the layout.
   * So every id here must exist in the layout the activity inflates before injection.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_switch_camera, "field 'buttonSwitchCamera' and method 'onClick'");
    target.buttonSwitchCamera = finder.castView(view, R.id.button_switch_camera, "field 'buttonSwitchCamera'");
    // The listener passes the clicked view itself on to the target. The same pattern repeats for
    // each clickable view below, and all of them share one onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The surface view gets no click listener here; the activity attaches its own touch listener
    // to it.
    view = finder.findRequiredView(source, R.id.my_surfaceView, "field 'mySurfaceView'");
    target.mySurfaceView = finder.castView(view, R.id.my_surfaceView, "field 'mySurfaceView'");
    view = finder.findRequiredView(source, R.id.iv_sgd, "field 'ivSgd' and method 'onClick'");
    target.ivSgd = finder.castView(view, R.id.iv_sgd, "field 'ivSgd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_tcpz, "field 'buttonTcpz' and method 'onClick'");
    target.buttonTcpz = finder.castView(view, R.id.button_tcpz, "field 'buttonTcpz'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_paizhao, "field 'buttonPaizhao' and method 'onClick'");
    target.buttonPaizhao = finder.castView(view, R.id.button_paizhao, "field 'buttonPaizhao'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_paizhao2, "field 'buttonPaizhao2' and method 'onClick'");
    target.buttonPaizhao2 = finder.castView(view, R.id.button_paizhao2, "field 'buttonPaizhao2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_zuo, "field 'buttonZuo' and method 'onClick'");
    target.buttonZuo = finder.castView(view, R.id.button_zuo, "field 'buttonZuo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_you, "field 'buttonYou' and method 'onClick'");
    target.buttonYou = finder.castView(view, R.id.button_you, "field 'buttonYou'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The label that shows the current item's name is bound without a listener.
    view = finder.findRequiredView(source, R.id.tv_dqzp, "field 'tvDqzp'");
    target.tvDqzp = finder.castView(view, R.id.tv_dqzp, "field 'tvDqzp'");
  }

  /**
   * Nulls every field that inject set, so the target holds no view references; using any of them
   * again needs a fresh inject.
   */
  @Override public void reset(T target) {
    target.buttonSwitchCamera = null;
    target.mySurfaceView = null;
    target.ivSgd = null;
    target.buttonTcpz = null;
    target.buttonPaizhao = null;
    target.buttonPaizhao2 = null;
    target.buttonZuo = null;
    target.buttonYou = null;
    target.tvDqzp = null;
  }
}
