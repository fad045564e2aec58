/*
 * Looks up the activity's two EditText fields and its ListView by resource id, casts each one to
 * its field's type and stores it on the activity. It also routes clicks on the title bar's right
 * icon to the activity's onViewClicked. reset sets the three fields back to null.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class PayRequestBDZcActivity$$ViewInjector<T extends com.telbelix.zensazo.modules.payrequest.PayRequestBDZcActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws when no view with this id exists in the source, and
    // the quoted string names the field in that error message.
    view = finder.findRequiredView(source, R.id.zc_bd_et_bbr, "field 'zcBdEtBbr'");
    target.zcBdEtBbr = finder.castView(view, R.id.zc_bd_et_bbr, "field 'zcBdEtBbr'");
    view = finder.findRequiredView(source, R.id.zc_bd_et_bbrsfz, "field 'zcBdEtBbrsfz'");
    target.zcBdEtBbrsfz = finder.castView(view, R.id.zc_bd_et_bbrsfz, "field 'zcBdEtBbrsfz'");
    view = finder.findRequiredView(source, R.id.zc_bd_lv, "field 'zcBdLv'");
    target.zcBdLv = finder.castView(view, R.id.zc_bd_lv, "field 'zcBdLv'");
    // The right icon gets no field, only a click binding, and DebouncingOnClickListener ignores
    // clicks that come in too quickly after one it has just handled.
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
  }

  @Override public void reset(T target) {
    target.zcBdEtBbr = null;
    target.zcBdEtBbrsfz = null;
    target.zcBdLv = null;
  }
}
