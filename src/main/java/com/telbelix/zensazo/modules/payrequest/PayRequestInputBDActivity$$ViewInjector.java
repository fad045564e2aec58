/*
 * Binds the policy screen's views to the activity's fields and routes their clicks to one handler.
 * inject looks up each view by resource id in the source and casts it to the field's type. It
 * stores that view on the target and, for clickable views, adds a listener that calls
 * target.onViewClicked; the activity's handler tells the views apart by id. reset clears the
 * stored fields afterwards. The activity reaches this class through ButterKnife.inject(this) right
 * after setContentView, so the layout must already be inflated when inject runs.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Generic over the activity and its subclasses, so one injector serves them all. It writes the
 * fields directly, so they must stay non-private in the activity.
 */
public class PayRequestInputBDActivity$$ViewInjector<T extends PayRequestInputBDActivity> implements ButterKnife.Injector<T>
{
  /**
   * Every lookup uses findRequiredView, which throws with the given description if the id is
   * absent, so each id here must exist in the inflated layout, even ids that only carry a
   * listener. castView then checks the found view against the field's declared type and fails on a
   * mismatch.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bxxz, "field 'tvBxxz'");
    target.tvBxxz = finder.castView(view, R.id.tv_bxxz, "field 'tvBxxz'");
    view = finder.findRequiredView(source, R.id.tv_gmfs, "field 'tvGmfs'");
    target.tvGmfs = finder.castView(view, R.id.tv_gmfs, "field 'tvGmfs'");
    view = finder.findRequiredView(source, R.id.tv_bdxz, "field 'tvBdxz'");
    target.tvBdxz = finder.castView(view, R.id.tv_bdxz, "field 'tvBdxz'");
    view = finder.findRequiredView(source, R.id.tv_bxcplx, "field 'tvBxcplx'");
    target.tvBxcplx = finder.castView(view, R.id.tv_bxcplx, "field 'tvBxcplx'");
    view = finder.findRequiredView(source, R.id.tv_bxgssssf, "field 'tvBxgssssf'");
    target.tvBxgssssf = finder.castView(view, R.id.tv_bxgssssf, "field 'tvBxgssssf'");
    view = finder.findRequiredView(source, R.id.tv_bxgssscs, "field 'tvBxgssscs'");
    target.tvBxgssscs = finder.castView(view, R.id.tv_bxgssscs, "field 'tvBxgssscs'");
    view = finder.findRequiredView(source, R.id.tv_bxgs, "field 'tvBxgs'");
    target.tvBxgs = finder.castView(view, R.id.tv_bxgs, "field 'tvBxgs'");
    view = finder.findRequiredView(source, R.id.et_bxzgs, "field 'etBxzgs'");
    target.etBxzgs = finder.castView(view, R.id.et_bxzgs, "field 'etBxzgs'");
    view = finder.findRequiredView(source, R.id.et_bdh, "field 'etBdh'");
    target.etBdh = finder.castView(view, R.id.et_bdh, "field 'etBdh'");
    view = finder.findRequiredView(source, R.id.et_bfze, "field 'etBfze'");
    target.etBfze = finder.castView(view, R.id.et_bfze, "field 'etBfze'");
    view = finder.findRequiredView(source, R.id.tv_qbsj, "field 'tvQbsj'");
    target.tvQbsj = finder.castView(view, R.id.tv_qbsj, "field 'tvQbsj'");
    view = finder.findRequiredView(source, R.id.tv_zbsj, "field 'tvZbsj'");
    target.tvZbsj = finder.castView(view, R.id.tv_zbsj, "field 'tvZbsj'");
    view = finder.findRequiredView(source, R.id.et_bbxr, "field 'etBbxr'");
    target.etBbxr = finder.castView(view, R.id.et_bbxr, "field 'etBbxr'");
    view = finder.findRequiredView(source, R.id.et_bbxrsfzh, "field 'etBbxrsfzh'");
    target.etBbxrsfzh = finder.castView(view, R.id.et_bbxrsfzh, "field 'etBbxrsfzh'");
    view = finder.findRequiredView(source, R.id.et_dysyr, "field 'etDysyr'");
    target.etDysyr = finder.castView(view, R.id.et_dysyr, "field 'etDysyr'");
    view = finder.findRequiredView(source, R.id.et_tbsm, "field 'etTbsm'");
    target.etTbsm = finder.castView(view, R.id.et_tbsm, "field 'etTbsm'");
    // btn_save is stored and also gets a listener, so the description names both uses and a
    // missing view reports both.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // A DebouncingOnClickListener ignores further clicks, from this or any other debouncing
    // listener, until the main thread runs the re-enable step posted by the first click. A quick
    // double tap on save or on a picker row therefore calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // The province and city rows are kept as fields so the activity can hide them, and they are
    // also clickable pickers.
    view = finder.findRequiredView(source, R.id.ll_bxgssssf, "field 'llBxgssssf' and method 'onViewClicked'");
    target.llBxgssssf = finder.castView(view, R.id.ll_bxgssssf, "field 'llBxgssssf'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bxgssscs, "field 'llBxgssscs' and method 'onViewClicked'");
    target.llBxgssscs = finder.castView(view, R.id.ll_bxgssscs, "field 'llBxgssscs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bdh, "field 'llBdh'");
    target.llBdh = finder.castView(view, R.id.ll_bdh, "field 'llBdh'");
    view = finder.findRequiredView(source, R.id.tv_bxzgs_title, "field 'tvBxzgsTitle'");
    target.tvBxzgsTitle = finder.castView(view, R.id.tv_bxzgs_title, "field 'tvBxzgsTitle'");
    // This row and the six after it get no field. They are looked up only to attach the listener,
    // yet they are still required views.
    view = finder.findRequiredView(source, R.id.ll_gmfs, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bdxz, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bxcplx, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bxgs, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_qbsj, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_zbsj, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_scbxzp, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Nulls only the stored fields. The listeners stay on the views, and each one still holds the
   * target it closed over.
   */
  @Override public void reset(T target) {
    target.tvBxxz = null;
    target.tvGmfs = null;
    target.tvBdxz = null;
    target.tvBxcplx = null;
    target.tvBxgssssf = null;
    target.tvBxgssscs = null;
    target.tvBxgs = null;
    target.etBxzgs = null;
    target.etBdh = null;
    target.etBfze = null;
    target.tvQbsj = null;
    target.tvZbsj = null;
    target.etBbxr = null;
    target.etBbxrsfzh = null;
    target.etDysyr = null;
    target.etTbsm = null;
    target.btnSave = null;
    target.llBxgssssf = null;
    target.llBxgssscs = null;
    target.llBdh = null;
    target.tvBxzgsTitle = null;
  }
}
