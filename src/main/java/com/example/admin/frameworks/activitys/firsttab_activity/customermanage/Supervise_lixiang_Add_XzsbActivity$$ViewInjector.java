/*
 * Binds the three title bar views of Supervise_lixiang_Add_XzsbActivity from its layout into that
 * activity's fields. inject looks up each view by ID and casts it to the field's type, and reset
 * clears the same fields to null.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class Supervise_lixiang_Add_XzsbActivity$$ViewInjector<T extends com.example.admin.frameworks.activitys.firsttab_activity.customermanage.Supervise_lixiang_Add_XzsbActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the target field in the error ButterKnife raises when the view is
        // missing from the layout or cannot be cast.
        view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    }

    /**
     * Nulls exactly the fields inject set, so the activity drops its view references.
     */
    @Override
    public void reset(T target) {
        target.tvTitlebarRight = null;
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
    }
}
