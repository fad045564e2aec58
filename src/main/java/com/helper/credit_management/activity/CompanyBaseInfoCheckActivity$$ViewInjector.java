/*
 * Binds the views of CompanyBaseInfoCheckActivity's layout to its fields and wires three of them
 * to its click handler. inject looks up each id in source through the finder, casts the view to
 * the field's type and stores it on target. For the next button, the title-bar back icon and the
 * type row it also attaches a click listener that forwards to target.onViewClicked. reset nulls
 * every field inject set, so the activity keeps no view references after it. inject needs the
 * layout to be in place first, because every lookup is required.
 */
package com.helper.credit_management.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CompanyBaseInfoCheckActivity$$ViewInjector<T extends com.helper.credit_management.activity.CompanyBaseInfoCheckActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. findRequiredView throws an exception naming the quoted field when
   * the id is not in source, and castView fails if the view is not of the field's type. A layout
   * missing any of these 26 ids therefore stops binding at that point.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, and each listener is attached to whatever view it
    // holds at that moment. Each setOnClickListener must therefore stay directly after its own
    // lookup.
    View view;
    view = finder.findRequiredView(source, R.id.info_check_next_bt, "field 'infoCheckNextBt' and method 'onViewClicked'");
    target.infoCheckNextBt = finder.castView(view, R.id.info_check_next_bt, "field 'infoCheckNextBt'");
    // DebouncingOnClickListener drops further clicks while one is still pending, so a fast double
    // tap on the next button starts only one check. p0 is the clicked view, and onViewClicked
    // switches on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    // The back icon is forwarded the same way. onViewClicked tells the three clickable views apart
    // only by their ids.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The bindings from here on have no listener. Each view must still exist in the layout,
    // because findRequiredView is used for all of them.
    view = finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    target.tvTitlebarLeft1 = finder.castView(view, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'");
    target.rlOne = finder.castView(view, R.id.rl_one, "field 'rlOne'");
    view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
    target.edtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
    target.btnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    target.rlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    view = finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'");
    target.edtSeacher1 = finder.castView(view, R.id.edt_seacher1, "field 'edtSeacher1'");
    view = finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'");
    target.tvOut = finder.castView(view, R.id.tv_out, "field 'tvOut'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    target.rlTitlebarSearch1 = finder.castView(view, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    view = finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'");
    target.ivSeacherOne = finder.castView(view, R.id.iv_seacher_one, "field 'ivSeacherOne'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.info_check_type_left_ll, "field 'infoCheckTypeLeftLl'");
    target.infoCheckTypeLeftLl = finder.castView(view, R.id.info_check_type_left_ll, "field 'infoCheckTypeLeftLl'");
    view = finder.findRequiredView(source, R.id.info_check_type_iv, "field 'infoCheckTypeIv'");
    target.infoCheckTypeIv = finder.castView(view, R.id.info_check_type_iv, "field 'infoCheckTypeIv'");
    view = finder.findRequiredView(source, R.id.info_check_type_tv, "field 'infoCheckTypeTv'");
    target.infoCheckTypeTv = finder.castView(view, R.id.info_check_type_tv, "field 'infoCheckTypeTv'");
    view = finder.findRequiredView(source, R.id.info_check_name_ll, "field 'infoCheckNameLl'");
    target.infoCheckNameLl = finder.castView(view, R.id.info_check_name_ll, "field 'infoCheckNameLl'");
    view = finder.findRequiredView(source, R.id.info_check_name_et, "field 'infoCheckNameEt'");
    target.infoCheckNameEt = finder.castView(view, R.id.info_check_name_et, "field 'infoCheckNameEt'");
    view = finder.findRequiredView(source, R.id.info_check_business_no_ll, "field 'infoCheckBusinessNoLl'");
    target.infoCheckBusinessNoLl = finder.castView(view, R.id.info_check_business_no_ll, "field 'infoCheckBusinessNoLl'");
    view = finder.findRequiredView(source, R.id.info_check_business_no_et, "field 'infoCheckBusinessNoEt'");
    target.infoCheckBusinessNoEt = finder.castView(view, R.id.info_check_business_no_et, "field 'infoCheckBusinessNoEt'");
    // The type row opens the person-type chooser through onViewClicked. It is the third and last
    // view that gets a listener.
    view = finder.findRequiredView(source, R.id.info_check_type_rl, "field 'infoCheckTypeRl' and method 'onViewClicked'");
    target.infoCheckTypeRl = finder.castView(view, R.id.info_check_type_rl, "field 'infoCheckTypeRl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.info_check_hide_view, "field 'infoCheckHideView'");
    target.infoCheckHideView = finder.castView(view, R.id.info_check_hide_view, "field 'infoCheckHideView'");
  }

  /**
   * Clears exactly the 26 fields that inject assigned. The click listeners set on the views are
   * not removed here.
   */
  @Override public void reset(T target) {
    target.infoCheckNextBt = null;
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
    target.infoCheckTypeLeftLl = null;
    target.infoCheckTypeIv = null;
    target.infoCheckTypeTv = null;
    target.infoCheckNameLl = null;
    target.infoCheckNameEt = null;
    target.infoCheckBusinessNoLl = null;
    target.infoCheckBusinessNoEt = null;
    target.infoCheckTypeRl = null;
    target.infoCheckHideView = null;
  }
}
