/*
 * Fills the eight widget fields of DealerContactsView.ViewHolder from a source view and clears
 * them again. ButterKnife.inject, called in the holder's constructor, finds this class by its name
 * and calls inject; reset reverses it.
 */
package com.helper.crm.views;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class DealerContactsView$ViewHolder$$ViewInjector<T extends DealerContactsView.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each id is fetched with findRequiredView, which fails when the view is absent, and then cast
     * to the field's declared type. The quoted field name identifies the field in any error, and
     * the order of lookups has no effect on the result.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etRlNm, "field 'etRlNm'");
        target.etRlNm = finder.castView(view, R.id.etRlNm, "field 'etRlNm'");
        view = finder.findRequiredView(source, R.id.tvRlTypNm, "field 'tvRlTypNm'");
        target.tvRlTypNm = finder.castView(view, R.id.tvRlTypNm, "field 'tvRlTypNm'");
        view = finder.findRequiredView(source, R.id.layoutRlTypNm, "field 'layoutRlTypNm'");
        target.layoutRlTypNm = finder.castView(view, R.id.layoutRlTypNm, "field 'layoutRlTypNm'");
        view = finder.findRequiredView(source, R.id.tvRelshipMaker, "field 'tvRelshipMaker'");
        target.tvRelshipMaker = finder.castView(view, R.id.tvRelshipMaker, "field 'tvRelshipMaker'");
        view = finder.findRequiredView(source, R.id.layoutRelshipMaker, "field 'layoutRelshipMaker'");
        target.layoutRelshipMaker = finder.castView(view, R.id.layoutRelshipMaker, "field 'layoutRelshipMaker'");
        view = finder.findRequiredView(source, R.id.etTel, "field 'etTel'");
        target.etTel = finder.castView(view, R.id.etTel, "field 'etTel'");
        view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
        target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
        view = finder.findRequiredView(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'");
        target.swipeMenuLayout = finder.castView(view, R.id.swipeMenuLayout, "field 'swipeMenuLayout'");
    }

    /**
     * Sets every field that inject filled back to null, so the holder stops referencing the views.
     */
    @Override public void reset(T target) {
        target.etRlNm = null;
        target.tvRlTypNm = null;
        target.layoutRlTypNm = null;
        target.tvRelshipMaker = null;
        target.layoutRelshipMaker = null;
        target.etTel = null;
        target.btnDelete = null;
        target.swipeMenuLayout = null;
    }
}
