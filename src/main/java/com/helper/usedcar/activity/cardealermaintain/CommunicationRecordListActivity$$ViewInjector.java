/*
 * Binds the list view and submit button of the communication-record screen onto the activity's
 * fields, after the base class has bound its own views, and sends button clicks to the activity's
 * onClick; reset nulls the same fields.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVActivity$$ViewInjector;
import com.views.recyclerview.EasyRecyclerView;

public class CommunicationRecordListActivity$$ViewInjector<T extends CommunicationRecordListActivity> extends BaseRVActivity$$ViewInjector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        // Each lookup requires the id to exist in the layout; the quoted description appears in
        // the error the finder raises when the view is missing or cannot be cast.
        target.recyclerview = (EasyRecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        View btnCommit = finder.<View>findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = (Button) finder.castView(btnCommit, R.id.btnCommit, "field 'btnCommit'");
        btnCommit.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
    }

    @Override
    public void reset(T target) {
        super.reset(target);

        target.recyclerview = null;
        target.btnCommit = null;

    }
}
