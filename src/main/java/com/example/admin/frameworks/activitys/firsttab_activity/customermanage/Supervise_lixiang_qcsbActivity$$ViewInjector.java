/*
 * Binds the four view fields of the brand-selection activity from its layout and clears them
 * again. inject must run after the layout is set, because each lookup is required and fails,
 * naming the quoted field, when the id is absent.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class Supervise_lixiang_qcsbActivity$$ViewInjector<T extends Supervise_lixiang_qcsbActivity>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is found first and then cast to the field's type, so a wrong widget type in
        // the layout is reported against the same field description.
        view = (View) finder.findRequiredView(source, R.id.listView_qcsb, "field 'listViewQcsb'");
        target.listViewQcsb = (ListView) finder.castView(view, R.id.listView_qcsb, "field 'listViewQcsb'");

        view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the activity's references to the views once they are unbound.
        target.listViewQcsb = null;
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.tvTitlebarRight = null;
    }
}
