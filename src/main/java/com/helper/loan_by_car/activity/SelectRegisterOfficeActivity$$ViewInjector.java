/*
 * Extends the base list activity's binding. After the parent binds its own views, the required
 * EditText with id etKeyWord is bound into etKeyWord. reset clears the parent's views first, then
 * nulls etKeyWord.
 */
package com.helper.loan_by_car.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVActivity$$ViewInjector;

public class SelectRegisterOfficeActivity$$ViewInjector<T extends SelectRegisterOfficeActivity> extends BaseRVActivity$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);
        target.etKeyWord = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.etKeyWord, "field \'etKeyWord\'"), R.id.etKeyWord, "field \'etKeyWord\'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);
        target.etKeyWord = null;
    }
}
