/*
 * Binds the preview activity's views. inject looks up the image view and both buttons by resource
 * id in source and casts each into its field on the target. Both buttons get a debouncing listener
 * that forwards to target.onClick, where the view id picks the action; reset clears the three
 * fields again.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class NewShowPictureActivity3$$ViewInjector<T extends NewShowPictureActivity3> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivZp = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_zp, "field 'ivZp'"), R.id.iv_zp, "field 'ivZp'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
        target.buttonSave = (Button) finder.castView(view, R.id.button_save, "field 'buttonSave'");
        // The debouncing listener ignores further clicks until the re-enable runnable it posts on
        // the view has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.button_cp, "field 'buttonCp' and method 'onClick'");
        target.buttonCp = (Button) finder.castView(view, R.id.button_cp, "field 'buttonCp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.ivZp = null;
        target.buttonSave = null;
        target.buttonCp = null;
    }
}
