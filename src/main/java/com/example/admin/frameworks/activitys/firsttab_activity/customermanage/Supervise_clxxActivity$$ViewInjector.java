/*
 * Binds the activity's two title-bar views by ID. inject looks up each required view in the
 * source, casts it, and stores it on the target's fields. reset sets the same two fields back to
 * null.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class Supervise_clxxActivity$$ViewInjector<T extends Supervise_clxxActivity> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the ID is missing, and the quoted field name goes into that
        // failure message.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    }

    @Override public void reset(T target) {
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
    }
}
