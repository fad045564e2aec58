/*
 * Binds the activity's layout views to its fields and sends clicks from seven of them to the
 * activity's single onClick method. inject runs once with the layout already set and fills nine
 * fields: mySurfaceView and tvDqzp get no click listener. reset clears the same nine fields so the
 * activity no longer holds the views.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class NewCameraActivity$$ViewInjector<T extends NewCameraActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up, then cast to the field's type. findRequiredView fails when the id is
   * not in the layout, and the quoted text names the field or method in that failure message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_surfaceView, "field 'mySurfaceView'");
    target.mySurfaceView = finder.castView(view, R.id.my_surfaceView, "field 'mySurfaceView'");
    view = finder.findRequiredView(source, R.id.button_zuo, "field 'buttonZuo' and method 'onClick'");
    target.buttonZuo = finder.castView(view, R.id.button_zuo, "field 'buttonZuo'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // handling the previous one. Every listener here forwards the same View, so onClick must tell
    // the buttons apart by view id.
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
    // This label is only written by the activity, so it gets no listener.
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
   * Nulls exactly the fields that inject assigned, in the same order, so the views can be freed.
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
