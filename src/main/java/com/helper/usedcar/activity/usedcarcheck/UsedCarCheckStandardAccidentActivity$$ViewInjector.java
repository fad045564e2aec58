/*
 * Wires the activity's commit button after the base class has bound its own views. inject finds
 * the required view btnCommit and sends its clicks to saveData through a debouncing listener.
 * reset only defers to the base class.
 */
package com.helper.usedcar.activity.usedcarcheck;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVActivity$$ViewInjector;

public class UsedCarCheckStandardAccidentActivity$$ViewInjector<T extends com.helper.usedcar.activity.usedcarcheck
        .UsedCarCheckStandardAccidentActivity>
        extends BaseRVActivity$$ViewInjector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the views that BaseRVActivity declares are bound before this subclass adds
        // its own.
        super.inject(finder, target, source);

        View view;
        // findRequiredView fails if the layout lacks btnCommit, and the description names saveData
        // as the method that needed it.
        view = finder.findRequiredView(source, R.id.btnCommit, "method 'saveData'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.saveData();
                    }
                });
    }

    @Override
    public void reset(T target) {
        super.reset(target);

    }
}
