/*
 * Binds the title bar image and title text of AlertPayActivity into its fields. The account list
 * is looked up by the activity itself, and no click handlers are wired here.
 */
package com.example.admin.frameworks.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class AlertPayActivity$$ViewInjector<T extends com.example.admin.frameworks.activitys.AlertPayActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    }

    /**
     * Clears the two references so the activity no longer holds the title bar views.
     */
    @Override public void reset(T target) {
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
    }
}
