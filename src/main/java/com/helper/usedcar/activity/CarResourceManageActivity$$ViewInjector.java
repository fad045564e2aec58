/*
 * Binds each view field of CarResourceManageActivity to its layout view through the ButterKnife
 * Finder, and wires the four list rows and the add-car button to the activity's single
 * onViewClicked handler. inject looks up every id with findRequiredView, so a layout that lacks
 * any of these ids fails during injection instead of leaving a null field; castView then casts the
 * view to the field's declared type. reset clears the same fields again. inject can only run after
 * the activity's content view is set, because the finder searches views that already exist.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class CarResourceManageActivity$$ViewInjector<T extends com.helper.usedcar.activity.CarResourceManageActivity> implements ButterKnife.Injector<T> {
  /**
   * The description passed with each id names the field, and the Finder uses it to describe the
   * binding when a view is absent or has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivTitlebarLeft = finder.castView(finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.tvTitlebarLeft1 = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    target.tvTitlebarLeft = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.rlOne = finder.castView(finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'");
    target.edtTitlebar = finder.castView(finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
    target.btnTitlebar = finder.castView(finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'");
    target.rlTitlebarSearch = finder.castView(finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    target.edtSeacher1 = finder.castView(finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'");
    target.tvOut = finder.castView(finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'");
    target.rlTitlebarSearch1 = finder.castView(finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    target.ivTitlebarRight = finder.castView(finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivSeacherOne = finder.castView(finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
    target.tvTitlebarRight = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.rlAll = finder.castView(finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
    target.titlebar = finder.castView(finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
    // One local view is reused for the five clickable entries, so the same found view is both cast
    // into the field and given the listener.
    View view;
    // The description names both the field and onViewClicked because this one lookup serves the
    // field binding and the click binding.
    view = finder.findRequiredView(source, R.id.car_resource_manage_ll_allCar, "field 'carResourceManageLlAllCar' and method 'onViewClicked'");
    target.carResourceManageLlAllCar = finder.castView(view, R.id.car_resource_manage_ll_allCar, "field 'carResourceManageLlAllCar'");
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs, so a rapid
    // double tap on an entry calls onViewClicked once and does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // All five listeners call the same onViewClicked, and the activity tells the entries apart
        // by view.getId().
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.car_resource_manage_ll_mySource, "field 'carResourceManageLlMySource' and method 'onViewClicked'");
    target.carResourceManageLlMySource = finder.castView(view, R.id.car_resource_manage_ll_mySource, "field 'carResourceManageLlMySource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.car_resource_manage_ll_draft, "field 'carResourceManageLlDraft' and method 'onViewClicked'");
    target.carResourceManageLlDraft = finder.castView(view, R.id.car_resource_manage_ll_draft, "field 'carResourceManageLlDraft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.car_resource_manage_ll_evalu, "field 'carResourceManageLlEvalu' and method 'onViewClicked'");
    target.carResourceManageLlEvalu = finder.castView(view, R.id.car_resource_manage_ll_evalu, "field 'carResourceManageLlEvalu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The add-car button is bound exactly like the four rows; the field is spelled
    // carResourceManageBtnAddcar while the id ends in addCar, so search for both spellings when
    // renaming.
    view = finder.findRequiredView(source, R.id.car_resource_manage_btn_addCar, "field 'carResourceManageBtnAddcar' and method 'onViewClicked'");
    target.carResourceManageBtnAddcar = finder.castView(view, R.id.car_resource_manage_btn_addCar, "field 'carResourceManageBtnAddcar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Nulls exactly the fields inject assigned, in the same order, so the target no longer holds
   * these views; the click listeners set in inject stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarLeft1 = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.rlOne = null;
    target.edtTitlebar = null;
    target.btnTitlebar = null;
    target.rlTitlebarSearch = null;
    target.edtSeacher1 = null;
    target.tvOut = null;
    target.rlTitlebarSearch1 = null;
    target.ivTitlebarRight = null;
    target.ivSeacherOne = null;
    target.tvTitlebarRight = null;
    target.rlAll = null;
    target.titlebar = null;
    // Clearing these five fields drops the activity's references only; the views keep their
    // DebouncingOnClickListener, which still points at target.
    target.carResourceManageLlAllCar = null;
    target.carResourceManageLlMySource = null;
    target.carResourceManageLlDraft = null;
    target.carResourceManageLlEvalu = null;
    target.carResourceManageBtnAddcar = null;
  }
}
