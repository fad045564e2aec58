/*
 * Binds the views of AddCommunicationRecordActivity. Each view is looked up by id in source and
 * cast into the activity's field. Clicks on the two LinearLayout rows and on the right title-bar
 * view all go to the single onViewClicked handler. reset clears the three fields, so they hold
 * views only between inject and reset.
 */
package com.helper.usedcar.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class AddCommunicationRecordActivity$$ViewInjector<T extends AddCommunicationRecordActivity> implements ButterKnife.Injector<T> {
  @Override @SuppressWarnings("unchecked")
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and its message names both the
    // field and the method so a failure points back to the annotation. The local view is reused
    // for the listener below.
    view = (View) finder.findRequiredView(source, R.id.recoed_add_ll_time, "field 'recoedAddLlTime' and method 'onViewClicked'");
    target.recoedAddLlTime = (LinearLayout) finder.castView(view, R.id.recoed_add_ll_time, "field 'recoedAddLlTime'");
    // DebouncingOnClickListener passes a click on to doClick, which hands the view to
    // onViewClicked so the handler can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.recoed_add_ll_man, "field 'recoedAddLlMan' and method 'onViewClicked'");
    target.recoedAddLlMan = (LinearLayout) finder.castView(view, R.id.recoed_add_ll_man, "field 'recoedAddLlMan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The note field gets no listener, so it is found and cast in one expression without touching
    // the shared local.
    target.recoedAddEtNote = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.recoed_add_et_note, "field 'recoedAddEtNote'"), R.id.recoed_add_et_note, "field 'recoedAddEtNote'");
    // This view is only wired for clicks and is not stored in a field, so reset has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_right, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.recoedAddLlTime = null;
    target.recoedAddLlMan = null;
    target.recoedAddEtNote = null;
  }
}
