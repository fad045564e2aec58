/*
 * Binds the preview ImageView and the two buttons of NewShowPictureActivity2 from its inflated
 * layout into the activity's fields, and sends clicks on both buttons to the activity's single
 * onClick. The activity calls inject after setContentView, and reset drops all three references.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class NewShowPictureActivity2$$ViewInjector<T extends NewShowPictureActivity2> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field text when an id is absent, so
    // the layout must hold all three ids.
    view = finder.findRequiredView(source, R.id.iv_zp, "field 'ivZp'");
    target.ivZp = finder.castView(view, R.id.iv_zp, "field 'ivZp'");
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
