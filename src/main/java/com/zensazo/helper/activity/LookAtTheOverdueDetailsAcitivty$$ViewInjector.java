/*
 * Binds the activity's rv_my_show RecyclerView into its rvMyShow field when inject runs, and nulls
 * that field in reset.
 */
package com.zensazo.helper.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class LookAtTheOverdueDetailsAcitivty$$ViewInjector<T extends com.zensazo.helper.activity.LookAtTheOverdueDetailsAcitivty>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the field, if the layout lacks rv_my_show, and castView
        // checks that the view is a RecyclerView.
        target.rvMyShow = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_my_show, "field 'rvMyShow'"), R.id.rv_my_show, "field 'rvMyShow'");
    }

    @Override
    public void reset(T target) {
        target.rvMyShow = null;
    }
}
