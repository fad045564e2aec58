/*
 * Binds the required view with id recycleview, cast to EasyRecyclerView, into the activity's
 * recycleview field on inject. On reset it sets that field back to null, so the activity drops its
 * reference to the view.
 */
package com.helper.loan_by_car.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;

public class SelectBankCardActivity$$ViewInjector<T extends SelectBankCardActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.recycleview = (EasyRecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.recycleview, "field \'recycleview\'"), R.id.recycleview, "field \'recycleview\'");
    }

    @Override
    public void reset(T target) {
        target.recycleview = null;
    }
}
