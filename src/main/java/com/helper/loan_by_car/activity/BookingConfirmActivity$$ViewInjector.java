/*
 * Binds BookingConfirmActivity's views for ButterKnife: inject finds each required id in source,
 * casts it and stores it in the activity's field, and hooks rlTime and btnConfirm to debouncing
 * listeners; reset sets all four fields back to null.
 */
package com.helper.loan_by_car.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class BookingConfirmActivity$$ViewInjector<T extends BookingConfirmActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.rlTime, "field 'rlTime' and method 'onViewClick'");
        target.rlTime = finder.castView(view, R.id.rlTime, "field 'rlTime'");
        // Both the time row and the confirm button forward to the same onViewClick, which tells
        // them apart by view id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
                ) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClick'");
        target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
                ) {
                target.onViewClick(p0);
            }
        });
        // tvTime is bound after the listeners are set; the picker callback writes the chosen date
        // into it, and confirmBooking reads it later.
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    }

    @Override public void reset(T target) {
        target.etContent = null;
        target.rlTime = null;
        target.btnConfirm = null;
        target.tvTime = null;
    }
}
