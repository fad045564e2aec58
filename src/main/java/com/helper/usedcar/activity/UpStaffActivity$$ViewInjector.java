/*
 * Binds UpStaffActivity's view fields to the views in its layout and wires the submit button.
 * inject finds each id through the Finder, casts the view to the field's type and stores it on the
 * target. reset clears the same five fields so the views are no longer held.
 */
package com.helper.usedcar.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class UpStaffActivity$$ViewInjector<T extends UpStaffActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is not in the layout, and
        // castView does the same when the view has the wrong type.
        target.carCheckRv = (RecyclerView) finder.castView(((View) finder.findRequiredView(source, R.id.car_check_rv, "field 'carCheckRv'")), R.id.car_check_rv, "field 'carCheckRv'");
        View view = (View) finder.findRequiredView(source, R.id.choose_btn, "field 'chooseBtn' and method 'onViewClicked'");
        target.chooseBtn = (Button) finder.castView(view, R.id.choose_btn, "field 'chooseBtn'");
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.carCheckEtNopass = (EditText) finder.castView(((View) finder.findRequiredView(source, R.id.car_check_et_nopass, "field 'carCheckEtNopass'")), R.id.car_check_et_nopass, "field 'carCheckEtNopass'");
        // The price EditText is bound from the car_check_tv_price id.
        target.carCheckEtPrice = (EditText) finder.castView(((View) finder.findRequiredView(source, R.id.car_check_tv_price, "field 'carCheckEtPrice'")), R.id.car_check_tv_price, "field 'carCheckEtPrice'");
        target.carCheckLlPrice = (LinearLayout) finder.castView(((View) finder.findRequiredView(source, R.id.car_check_ll_price, "field 'carCheckLlPrice'")), R.id.car_check_ll_price, "field 'carCheckLlPrice'");
    }

    @Override
    public void reset(T target) {
        target.carCheckRv = null;
        target.chooseBtn = null;
        target.carCheckEtNopass = null;
        target.carCheckEtPrice = null;
        target.carCheckLlPrice = null;
    }
}
