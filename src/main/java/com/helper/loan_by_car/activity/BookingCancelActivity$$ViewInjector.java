/*
 * Binds BookingCancelActivity's views for ButterKnife: inject looks up the content field and the
 * cancel button in source, and reset clears the stored field.
 */
package com.helper.loan_by_car.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class BookingCancelActivity$$ViewInjector<T extends BookingCancelActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
        // The cancel button is only wired to a debouncing listener that forwards clicks to
        // onViewClick; no field keeps it, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btnCancel, "method 'onViewClick'");
        ((View)view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
                ) {
                target.onViewClick(p0);
            }
        });
    }

    @Override public void reset(T target) {
        target.etContent = null;
    }
}
