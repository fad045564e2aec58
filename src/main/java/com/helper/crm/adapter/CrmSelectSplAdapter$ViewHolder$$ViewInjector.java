/*
 * Binds the two fields of CrmSelectSplAdapter.ViewHolder. inject finds tv_cp_spl_item and
 * layoutSplItem in the source view, casts them and assigns them, and reset sets both fields back
 * to null.
 */
package com.helper.crm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CrmSelectSplAdapter$ViewHolder$$ViewInjector<T extends CrmSelectSplAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description is used in the error message when the id is not found in
        // the source view.
        view = finder.findRequiredView(source, R.id.tv_cp_spl_item, "field 'mTvCpSplItem'");
        target.mTvCpSplItem = finder.castView(view, R.id.tv_cp_spl_item, "field 'mTvCpSplItem'");
        view = finder.findRequiredView(source, R.id.layoutSplItem, "field 'layoutSplItem'");
        target.layoutSplItem = finder.castView(view, R.id.layoutSplItem, "field 'layoutSplItem'");
    }

    @Override public void reset(T target) {
        target.mTvCpSplItem = null;
        target.layoutSplItem = null;
    }
}
