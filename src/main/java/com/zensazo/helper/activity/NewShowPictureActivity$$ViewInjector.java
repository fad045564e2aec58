/*
 * Wires the photo preview screen's image view and its save and retake buttons to the activity's
 * fields. Both buttons get a debouncing listener that calls the activity's onClick with the
 * clicked view, and reset nulls the three fields while leaving the listeners in place.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class NewShowPictureActivity$$ViewInjector<T extends com.zensazo.helper.activity.NewShowPictureActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.ivZp = finder.castView((View) finder.findRequiredView(source, R.id.iv_zp, "field 'ivZp'"), R.id.iv_zp, "field 'ivZp'");
        // The view is looked up once and reused for both the cast and the listener, so both refer
        // to the same button.
        view = finder.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
        target.buttonSave = finder.castView(view, R.id.button_save, "field 'buttonSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_cp, "field 'buttonCp' and method 'onClick'");
        target.buttonCp = finder.castView(view, R.id.button_cp, "field 'buttonCp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void reset(T target) {
        target.ivZp = null;
        target.buttonSave = null;
        target.buttonCp = null;
    }
}
