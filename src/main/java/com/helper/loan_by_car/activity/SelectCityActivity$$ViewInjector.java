/*
 * Binds two required EasyRecyclerView views into the city picker: the province list and the city
 * list, each looked up by its own id and cast. reset nulls both fields, so the activity no longer
 * holds either view.
 */
package com.helper.loan_by_car.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;

public class SelectCityActivity$$ViewInjector<T extends SelectCityActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.easyRecycleViewProvince = (EasyRecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.easyRecycleViewProvince, "field \'easyRecycleViewProvince\'"), R.id.easyRecycleViewProvince, "field \'easyRecycleViewProvince\'");
        target.easyRecycleViewCity = (EasyRecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.easyRecycleViewCity, "field \'easyRecycleViewCity\'"), R.id.easyRecycleViewCity, "field \'easyRecycleViewCity\'");
    }

    @Override
    public void reset(T target) {
        target.easyRecycleViewProvince = null;
        target.easyRecycleViewCity = null;
    }
}
