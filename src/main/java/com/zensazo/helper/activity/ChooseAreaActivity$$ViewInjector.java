/*
 * Binds the five views of ChooseAreaActivity to its fields by resource id. inject must run after
 * the layout is set: it looks up each required view in the source and casts it to the field's
 * type. reset sets every one of those fields back to null.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ChooseAreaActivity$$ViewInjector<T extends ChooseAreaActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is missing from the
        // layout, and castView does the same when the view has the wrong type.
        target.ivTitlebarLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_left,
                "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.tvTitlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title,
                "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right,
                "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.listviewQy = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView_qy,
                "field 'listviewQy'"), R.id.listView_qy, "field 'listviewQy'");
        target.listviewCity = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView_city,
                "field 'listviewCity'"), R.id.listView_city, "field 'listviewCity'");
    }

    @Override
    public void reset(T target) {
        // Releases the references, so the activity no longer holds its views after the reset.
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.tvTitlebarRight = null;
        target.listviewQy = null;
        target.listviewCity = null;
    }
}
