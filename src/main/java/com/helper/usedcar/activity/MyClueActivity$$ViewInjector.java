/*
 * Binds the nine view fields of MyClueActivity to views found by ID, and clears them again.
 * ButterKnife.inject(activity) reaches inject. For each field, inject looks up the required view
 * in source, casts it to the field's declared type and assigns it. reset sets the same nine fields
 * back to null. Each ID and description pair must match the activity's @InjectView annotations,
 * because the description string is what ButterKnife reports when a view is missing or has the
 * wrong type.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class MyClueActivity$$ViewInjector<T extends com.helper.usedcar.activity.MyClueActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an ID is absent from source, so a layout lacking any of these
   * nine views fails here, before the activity's own setup code runs. castView also fails if a
   * view is not of the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_myClue_search, "field 'edtMyClueSearch'");
    target.edtMyClueSearch = finder.castView(view, R.id.edt_myClue_search, "field 'edtMyClueSearch'");
    view = finder.findRequiredView(source, R.id.tab_myClue_tabLayout, "field 'tabMyClueTabLayout'");
    target.tabMyClueTabLayout = finder.castView(view, R.id.tab_myClue_tabLayout, "field 'tabMyClueTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_myClue_viewpager, "field 'vpMyClueViewpager'");
    target.vpMyClueViewpager = finder.castView(view, R.id.vp_myClue_viewpager, "field 'vpMyClueViewpager'");
    view = finder.findRequiredView(source, R.id.my_clue_act, "field 'myClueAct'");
    target.myClueAct = finder.castView(view, R.id.my_clue_act, "field 'myClueAct'");
    view = finder.findRequiredView(source, R.id.iv_myClue_search, "field 'ivMyClueSearch'");
    target.ivMyClueSearch = finder.castView(view, R.id.iv_myClue_search, "field 'ivMyClueSearch'");
    // The three title-bar views are looked up here as well, so the layout given to setContentView
    // must contain the title-bar IDs.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
  }

  /**
   * Writes null into each reference that inject set, so the target no longer holds its views.
   */
  @Override public void reset(T target) {
    target.edtMyClueSearch = null;
    target.tabMyClueTabLayout = null;
    target.vpMyClueViewpager = null;
    target.myClueAct = null;
    target.ivMyClueSearch = null;
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarRight = null;
    target.rlAll = null;
  }
}
