/*
 * Fills the three TextView fields of PszpImageAdapter.ViewHolder from a row view through
 * ButterKnife's Injector contract. inject looks up each id and assigns the view, and reset clears
 * the fields again.
 */
package com.zensazo.helper.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class PszpImageAdapter$ViewHolder$$ViewInjector<T extends PszpImageAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails when an id is absent from source, and castView converts the view to
     * the field's type. The quoted field name is used only in the failure message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gurantee_add_listview_item_tv_name, "field 'mGuranteeAddListviewItemTvName'");
        target.mGuranteeAddListviewItemTvName = finder.castView(view, R.id.gurantee_add_listview_item_tv_name, "field 'mGuranteeAddListviewItemTvName'");
        view = finder.findRequiredView(source, R.id.gurantee_add_listview_item_tv_phone, "field 'mGuranteeAddListviewItemTvPhone'");
        target.mGuranteeAddListviewItemTvPhone = finder.castView(view, R.id.gurantee_add_listview_item_tv_phone, "field 'mGuranteeAddListviewItemTvPhone'");
        view = finder.findRequiredView(source, R.id.gurantee_add_listview_item_tv_idcard, "field 'mGuranteeAddListviewItemTvIdcard'");
        target.mGuranteeAddListviewItemTvIdcard = finder.castView(view, R.id.gurantee_add_listview_item_tv_idcard, "field 'mGuranteeAddListviewItemTvIdcard'");
    }

    /**
     * Nulling the three fields drops the holder's references to views of a row that is no longer
     * in use.
     */
    @Override public void reset(T target) {
        target.mGuranteeAddListviewItemTvName = null;
        target.mGuranteeAddListviewItemTvPhone = null;
        target.mGuranteeAddListviewItemTvIdcard = null;
    }
}
