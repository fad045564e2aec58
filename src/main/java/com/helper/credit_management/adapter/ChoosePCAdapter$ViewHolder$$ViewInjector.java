/*
 * Binds a list row's check box, text view and clickable container to the fields of
 * ChoosePCAdapter.ViewHolder, and nulls the same fields in reset. Binding runs from the holder's
 * constructor and fails if the row layout lacks any of the three ids.
 */
package com.helper.credit_management.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ChoosePCAdapter$ViewHolder$$ViewInjector<T extends ChoosePCAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = finder.findRequiredView(source, R.id.bussin, "field 'bussin'");
        target.bussin = finder.castView(view, R.id.bussin, "field 'bussin'");
        view = finder.findRequiredView(source, R.id.ll_chose, "field 'llChose'");
        target.llChose = finder.castView(view, R.id.ll_chose, "field 'llChose'");
    }

    @Override public void reset(T target) {
        target.iv = null;
        target.bussin = null;
        target.llChose = null;
    }
}
