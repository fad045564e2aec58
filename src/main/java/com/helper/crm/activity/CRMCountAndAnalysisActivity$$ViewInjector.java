/*
 * Binds the date label, date row and list views of CRMCountAndAnalysisActivity after the base list
 * activity's views are bound. Butterknife's required lookups throw if a view id is missing from
 * the layout. The date row gets a debounced click listener that forwards to onViewClicked, and
 * reset clears the same three fields again.
 */
package com.helper.crm.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVActivity$$ViewInjector;
import com.views.recyclerview.EasyRecyclerView;

public class CRMCountAndAnalysisActivity$$ViewInjector<T extends CRMCountAndAnalysisActivity> extends BaseRVActivity$$ViewInjector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binding runs first, so the base class fields are set before this class's
        // fields.
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.count_date_tv, "field 'countDateTv'");
        target.countDateTv = (TextView) finder.castView(view, R.id.count_date_tv, "field 'countDateTv'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (EasyRecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.count_date_ll, "field 'countDateLl' and method 'onViewClicked'");
        target.countDateLl = (RelativeLayout) finder.castView(view, R.id.count_date_ll, "field 'countDateLl'");
        // The debouncing listener drops clicks that arrive right after one another, so the
        // calendar screen is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Nulling the fields means the activity holds no view references once reset has run.
        super.reset(target);

        target.countDateTv = null;
        target.recyclerview = null;
        target.countDateLl = null;
    }
}
