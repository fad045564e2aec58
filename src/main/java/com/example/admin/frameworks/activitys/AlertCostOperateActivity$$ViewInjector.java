/*
 * Binds the views of AlertCostOperateActivity once its layout is set. inject looks up each
 * required view by id, casts it into the matching target field, and attaches debouncing click
 * listeners to the two option labels that call the activity's handlers. reset nulls the same four
 * fields.
 */
package com.example.admin.frameworks.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class AlertCostOperateActivity$$ViewInjector<T extends com.example.admin.frameworks.activitys.AlertCostOperateActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.tv_jrsqk, "field 'tvJrsqk' and method 'setTvJrsqk'");
        target.tvJrsqk = finder.castView(view, R.id.tv_jrsqk, "field 'tvJrsqk'");
        // The listener goes on the same view that was just cast into tvJrsqk, so a tap on tv_jrsqk
        // ends in setTvJrsqk, with rapid repeat taps suppressed by the debouncing base class.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.setTvJrsqk(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_jrrze, "field 'tvJrrze' and method 'setTvJrrze'");
        target.tvJrrze = finder.castView(view, R.id.tv_jrrze, "field 'tvJrrze'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.setTvJrrze(p0);
          }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in inject stay attached to
     * the views.
     */
    @Override public void reset(T target) {
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.tvJrsqk = null;
        target.tvJrrze = null;
    }
}
