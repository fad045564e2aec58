/*
 * Binds the camera screen's views to the fields of a CameraActivity and sends their clicks to its
 * one onClick method. inject looks up each view by id in the source and casts it to the field's
 * type. For every view except the SurfaceView and the TextView, it also installs a debouncing
 * listener that passes the clicked view on. reset nulls the same nine fields, so it undoes what
 * inject set.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class CameraActivity$$ViewInjector<T extends CameraActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView makes each id mandatory, so a layout missing any of these ids fails here
   * instead of leaving a field null. The description strings only name the field and method in the
   * finder's error message when a lookup or cast fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.my_surfaceView, "field 'mySurfaceView'");
    target.mySurfaceView = (SurfaceView) finder.castView(view, R.id.my_surfaceView, "field 'mySurfaceView'");
    view = (View) finder.findRequiredView(source, R.id.button_zuo, "field 'buttonZuo' and method 'onClick'");
    target.buttonZuo = (Button) finder.castView(view, R.id.button_zuo, "field 'buttonZuo'");
    // Each listener forwards to the same target.onClick, which tells the buttons apart by view id.
    // The debouncing base class drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.button_paizhao2, "field 'buttonPaizhao2' and method 'onClick'");
    target.buttonPaizhao2 = (Button) finder.castView(view, R.id.button_paizhao2, "field 'buttonPaizhao2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_sgd, "field 'ivSgd' and method 'onClick'");
    target.ivSgd = (ImageView) finder.castView(view, R.id.iv_sgd, "field 'ivSgd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.button_tcpz, "field 'buttonTcpz' and method 'onClick'");
    target.buttonTcpz = (Button) finder.castView(view, R.id.button_tcpz, "field 'buttonTcpz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.button_paizhao, "field 'buttonPaizhao' and method 'onClick'");
    target.buttonPaizhao = (Button) finder.castView(view, R.id.button_paizhao, "field 'buttonPaizhao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.button_you, "field 'buttonYou' and method 'onClick'");
    target.buttonYou = (Button) finder.castView(view, R.id.button_you, "field 'buttonYou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    // This TextView is only a label, so it is bound to its field with no click listener.
    view = (View) finder.findRequiredView(source, R.id.tv_dqzp, "field 'tvDqzp'");
    target.tvDqzp = (TextView) finder.castView(view, R.id.tv_dqzp, "field 'tvDqzp'");
    view = (View) finder.findRequiredView(source, R.id.button_qbzj, "field 'buttonQbzj' and method 'onClick'");
    target.buttonQbzj = (Button) finder.castView(view, R.id.button_qbzj, "field 'buttonQbzj'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Clears exactly the fields that inject assigned, so that the target stops holding views from
   * the old layout; the listeners set on those views are left in place.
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
