/*
 * Binds three views of ReviewFlowFragment by id. inject finds each required view in `source` and
 * casts it to the target field's type. reset sets the same fields back to null.
 */
package com.helper.loan_by_car.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ReviewFlowFragment$$ViewInjector<T extends ReviewFlowFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout; the quoted field text
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.process_review_lv, "field 'listView'");
        target.listView = finder.castView(view, R.id.process_review_lv, "field 'listView'");
        view = finder.findRequiredView(source, R.id.process_review_ll, "field 'process_review_ll'");
        target.process_review_ll = finder.castView(view, R.id.process_review_ll, "field 'process_review_ll'");
        view = finder.findRequiredView(source, R.id.process_review_id, "field 'process_review_id'");
        target.process_review_id = finder.castView(view, R.id.process_review_id, "field 'process_review_id'");
    }

    @Override public void reset(T target) {
        target.listView = null;
        target.process_review_ll = null;
        target.process_review_id = null;
    }
}
