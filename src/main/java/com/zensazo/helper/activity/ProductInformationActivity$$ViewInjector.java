/*
 * Connects ProductInformationActivity's three annotated view fields to views found in the inflated
 * layout, and routes clicks on activity_true to onViewClicked; reset clears those fields.
 * findRequiredView fails with the given description when an id is absent, so the layout must
 * contain all three.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductInformationActivity$$ViewInjector<T extends ProductInformationActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.activityLv = finder.castView((View) finder.findRequiredView(source, R.id.activity_lv, "field 'activityLv'"), R.id.activity_lv, "field 'activityLv'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.activity_true, "field 'activityTrue' and method 'onViewClicked'");
        target.activityTrue = finder.castView(view, R.id.activity_true, "field 'activityTrue'");
        // The debouncing listener drops a second click that arrives before the previous one has
        // been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.smartRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields stops the activity from holding view references after unbinding.
        target.activityLv = null;
        target.activityTrue = null;
        target.smartRefreshLayout = null;
    }
}
