/*
 * Binds the guarantor screen's views for ButterKnife. inject finds each required view by resource
 * id in the source, casts it and stores it in the matching field of the target activity, and reset
 * clears those fields again. The image view and the save button also get click listeners that
 * forward to the activity's onClick.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class GuaranteeActivity$$ViewInjector<T extends GuaranteeActivity> implements ButterKnife.Injector<T> {
  /**
   * The description strings passed to findRequiredView and castView name the field, and where one
   * exists the method, tied to each id. They are used in the finder's error messages. The single
   * View local is reused for each lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bd_iv_idcard, "field 'mBdIvIdcard' and method 'onClick'");
    target.mBdIvIdcard = (ImageView) finder.castView(view, R.id.bd_iv_idcard, "field 'mBdIvIdcard'");
    // DebouncingOnClickListener hands each accepted tap to doClick, which passes the view to
    // target.onClick; onClick tells the two views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cp_add_gute_save, "field 'mCpAddGuteSave' and method 'onClick'");
    target.mCpAddGuteSave = (Button) finder.castView(view, R.id.cp_add_gute_save, "field 'mCpAddGuteSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The five text fields take no listener, so each is found and cast in one step.
    target.mBdEtName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bd_et_name, "field 'mBdEtName'"), R.id.bd_et_name, "field 'mBdEtName'");
    target.mBdEtSfz = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bd_et_sfz, "field 'mBdEtSfz'"), R.id.bd_et_sfz, "field 'mBdEtSfz'");
    target.mBdEtPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bd_et_phone, "field 'mBdEtPhone'"), R.id.bd_et_phone, "field 'mBdEtPhone'");
    target.mBdEtDz = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bd_et_dz, "field 'mBdEtDz'"), R.id.bd_et_dz, "field 'mBdEtDz'");
    target.mBdEtZz = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bd_et_zz, "field 'mBdEtZz'"), R.id.bd_et_zz, "field 'mBdEtZz'");
  }

  /**
   * Sets every field that inject filled back to null, so the target no longer holds those views.
   */
  @Override public void reset(T target) {
    target.mBdIvIdcard = null;
    target.mCpAddGuteSave = null;
    target.mBdEtName = null;
    target.mBdEtSfz = null;
    target.mBdEtPhone = null;
    target.mBdEtDz = null;
    target.mBdEtZz = null;
  }
}
