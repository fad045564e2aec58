/*
 * Binds the search box of the dealer list screen to the activity's searchEditText field after the
 * base class has bound its own views, and reset nulls that field again after the base reset.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVActivity$$ViewInjector;
import com.views.SearchEditText;

public class MyCarDealerListActivity$$ViewInjector<T extends MyCarDealerListActivity> extends BaseRVActivity$$ViewInjector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        target.searchEditText = (SearchEditText) finder.castView(finder.<View>findRequiredView(source, R.id.searchEditText, "field 'searchEditText'"), R.id.searchEditText, "field 'searchEditText'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);

        target.searchEditText = null;


    }
}
