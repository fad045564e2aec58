/*
 * Binds XgGpsActivity's two edit texts and save button by id, following ButterKnife's Injector
 * contract, and routes debounced clicks on the button to target.onClick. reset sets the three
 * fields back to null but leaves the listener on the button view.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class XgGpsActivity$$ViewInjector<T extends XgGpsActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The local keeps the button's view so the listener can be attached to it after the cast.
        View view;
        target.mEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.editText, "field 'mEditText'"), R.id.editText, "field 'mEditText'");
        target.mEditText1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.editText1, "field 'mEditText1'"), R.id.editText1, "field 'mEditText1'");
        view = (View) finder.findRequiredView(source, R.id.cp_button_save, "field 'mCpButtonSave' and method 'onClick'");
        target.mCpButtonSave = (Button) finder.castView(view, R.id.cp_button_save, "field 'mCpButtonSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // onClick takes no argument, so the clicked view is not passed on.
                target.onClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mEditText = null;
        target.mEditText1 = null;
        target.mCpButtonSave = null;
    }
}
