/*
 * Binds the three TextView fields of a BzlyAdapter.ViewHolder to views found by id in the given
 * source, and clears them again in reset. Each field is filled in two steps: the Finder locates
 * the required view, then castView returns it typed as the field.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class BzlyAdapter$ViewHolder$$ViewInjector<T extends BzlyAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The quoted field name is what ButterKnife reports in its error when no view with this id
        // exists in the source.
        view = finder.findRequiredView(source, R.id.tv_name_bzly, "field 'tv_name_bzly'");
        target.tv_name_bzly = finder.castView(view, R.id.tv_name_bzly, "field 'tv_name_bzly'");
        view = finder.findRequiredView(source, R.id.tv_time_bzly, "field 'tv_time_bzly'");
        target.tv_time_bzly = finder.castView(view, R.id.tv_time_bzly, "field 'tv_time_bzly'");
        view = finder.findRequiredView(source, R.id.tv_ly, "field 'tv_ly'");
        target.tv_ly = finder.castView(view, R.id.tv_ly, "field 'tv_ly'");
    }
    
    @Override
    public void reset(T target) {
        // Dropping every reference leaves the holder with no views after reset.
        target.tv_name_bzly = null;
        target.tv_time_bzly = null;
        target.tv_ly = null;
    }
}
