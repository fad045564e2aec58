/*
 * Binds AlertRzHteActivity. The title bar image and text go into fields, while the views
 * tv_alert_htze and tv_alert_rze are looked up only to attach debouncing listeners that call
 * setTvAlertHtze and setTvAlertRze. Those two option views are never stored, so reset nulls just
 * the two title bar fields.
 */
package com.example.admin.frameworks.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class AlertRzHteActivity$$ViewInjector<T extends com.example.admin.frameworks.activitys.AlertRzHteActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        // The description names only a method because no field takes this view, but a missing id
        // still makes injection throw.
        view = finder.findRequiredView(source, R.id.tv_alert_htze, "method 'setTvAlertHtze'");
        // Rapid repeat taps are suppressed, so one tap yields one setTvAlertHtze call and one
        // result.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.setTvAlertHtze(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_alert_rze, "method 'setTvAlertRze'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.setTvAlertRze(p0);
          }
        });
    }

    /**
     * There are no option fields to clear; their listeners stay attached to the views.
     */
    @Override public void reset(T target) {
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
    }
}
