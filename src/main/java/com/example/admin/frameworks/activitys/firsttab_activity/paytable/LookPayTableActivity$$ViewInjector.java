/*
 * Binds the pay-table screen's title-bar views and connects its two buttons to the activity's
 * click methods. inject looks up each required view in source. reset clears only the two view
 * fields and leaves the click listeners attached.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paytable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class LookPayTableActivity$$ViewInjector<T extends LookPayTableActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails when the id is absent from the inflated layout, and the quoted field
     * or method name appears in the error, so the activity's layout must contain all four ids.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.ivTitlebarLeft = finder.castView(finder.findRequiredView(
        source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.tvTitlebarTitle = finder.castView(finder.findRequiredView(
        source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.button_rzhtsc, "method 'setButtonrzhesc'");
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // been handled, so one press opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setButtonrzhesc(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_fqps, "method 'setbuttonfqps'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setbuttonfqps(p0);
      }
    });
    }

    @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    }
}
