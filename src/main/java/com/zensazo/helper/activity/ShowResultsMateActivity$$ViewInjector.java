/*
 * Binds the twelve annotated view fields of ShowResultsMateActivity to views looked up by id in
 * the given source, and clears them again. inject must run after the activity's layout is set,
 * because every lookup is required. reset undoes it by nulling the same fields. The retake row,
 * confirm button and birthday row each get a debouncing listener, and all three route into the
 * activity's single onClick, which tells them apart by view id.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Generic over the activity type, so a subclass of ShowResultsMateActivity is bound by the same
 * code.
 */
public class ShowResultsMateActivity$$ViewInjector<T extends com.zensazo.helper.activity.ShowResultsMateActivity>
    implements ButterKnife.Injector<T> {
  /**
   * Each view is fetched with findRequiredView, which fails with the given description when the id
   * is absent from source. castView then converts the view to the field's declared type. The local
   * view variable is reused for every lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_ll_retake, "field 'llRetake' and method 'onClick'");
    target.llRetake = (LinearLayout) finder.castView(view, R.id.project_show_result_mate_ll_retake, "field 'llRetake'");
    // Clicks on the retake row reach target.onClick through a debouncing listener, which drops
    // rapid repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_iv, "field 'mateIv'");
    target.mateIv = (ImageView) finder.castView(view, R.id.project_show_result_mate_iv, "field 'mateIv'");
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_et_name, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.project_show_result_mate_et_name, "field 'etName'");
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_et_sfz, "field 'etSfz'");
    target.etSfz = (EditText) finder.castView(view, R.id.project_show_result_mate_et_sfz, "field 'etSfz'");
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_et_sex, "field 'spinnnerSex'");
    target.spinnnerSex = (Spinner) finder.castView(view, R.id.project_show_result_mate_et_sex, "field 'spinnnerSex'");
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = (TextView) finder.castView(view, R.id.project_show_result_mate_tv_birthday, "field 'tvBirthday'");
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_et_add, "field 'etAdd'");
    target.etAdd = (EditText) finder.castView(view, R.id.project_show_result_mate_et_add, "field 'etAdd'");
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_et_workplc, "field 'etWorkplc'");
    target.etWorkplc = (EditText) finder.castView(view, R.id.project_show_result_mate_et_workplc, "field 'etWorkplc'");
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.project_show_result_mate_et_phone, "field 'etPhone'");
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) finder.castView(view, R.id.project_show_result_mate_btn_confirm, "field 'btnConfirm'");
    // The same forwarding is used for confirm, so its clicks reach target.onClick under its own
    // id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_paizhao, "field 'tvPaizhao'");
    target.tvPaizhao = (TextView) finder.castView(view, R.id.tv_paizhao, "field 'tvPaizhao'");
    view = (View) finder.findRequiredView(source, R.id.project_show_result_mate_rl_birth, "field 'rlBirth' and method 'onClick'");
    target.rlBirth = (RelativeLayout) finder.castView(view, R.id.project_show_result_mate_rl_birth, "field 'rlBirth'");
    // The birthday row is the third and last view that forwards clicks. Every other bound view
    // only gets its field assigned.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Nulls exactly the twelve fields that inject assigned. The click listeners set on the views are
   * not removed here.
   */
  @Override public void reset(T target) {
    target.llRetake = null;
    target.mateIv = null;
    target.etName = null;
    target.etSfz = null;
    target.spinnnerSex = null;
    target.tvBirthday = null;
    target.etAdd = null;
    target.etWorkplc = null;
    target.etPhone = null;
    target.btnConfirm = null;
    target.tvPaizhao = null;
    target.rlBirth = null;
  }
}
