/*
 * Binds every view field of GuranteeInfoSupplyActivity to its layout id and wires click handling
 * for it. inject looks each view up in the given source, casts it to the field's type and stores
 * it on the target. For the relation row, the file row and the save button it also installs a
 * debounced listener that forwards to target.onViewClicked. reset clears the same 22 fields.
 * inject needs the target's layout already in place, because every lookup is required.
 */
package com.helper.loanedmgt;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * T is bounded by the activity type so the body can assign its package-private fields directly;
 * this only compiles while the injector sits in the activity's package.
 */
public class GuranteeInfoSupplyActivity$$ViewInjector<T extends GuranteeInfoSupplyActivity> implements ButterKnife.Injector<T> {
  /**
   * source is whatever object the finder searches in, so one inject body serves each kind of
   * source. Because each lookup is required, a missing id stops injection with the quoted field
   * description in the error, instead of leaving a null field behind.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. After castView it still refers to the same view, which is why the
    // listeners below are set on view rather than on the typed field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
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
    view = finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'");
    target.tvOut = finder.castView(view, R.id.tv_out, "field 'tvOut'");
    view = finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'");
    target.edtSeacher1 = finder.castView(view, R.id.edt_seacher1, "field 'edtSeacher1'");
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
    view = finder.findRequiredView(source, R.id.gurInfoSuppTvNm, "field 'gurInfoSuppTvNm'");
    target.gurInfoSuppTvNm = finder.castView(view, R.id.gurInfoSuppTvNm, "field 'gurInfoSuppTvNm'");
    view = finder.findRequiredView(source, R.id.gurInfoSuppTvCstRela, "field 'gurInfoSuppTvCstRela'");
    target.gurInfoSuppTvCstRela = finder.castView(view, R.id.gurInfoSuppTvCstRela, "field 'gurInfoSuppTvCstRela'");
    // This description also names onViewClicked because the same view gets a listener; the cast on
    // the next line uses the shorter text that names only the field.
    view = finder.findRequiredView(source, R.id.gurInfoSuppLlCstRela, "field 'gurInfoSuppLlCstRela' and method 'onViewClicked'");
    target.gurInfoSuppLlCstRela = finder.castView(view, R.id.gurInfoSuppLlCstRela, "field 'gurInfoSuppLlCstRela'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap reaches onViewClicked once; target is final so the
    // anonymous listener can capture it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The clicked view is passed through unchanged, and onViewClicked tells the three sources
        // apart by its id.
        @Override public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    // Bound the same way as the relation row: the field is set, then a debounced listener forwards
    // to the shared onViewClicked.
    view = finder.findRequiredView(source, R.id.gurInfoSuppLlFile, "field 'gurInfoSuppLlFile' and method 'onViewClicked'");
    target.gurInfoSuppLlFile = finder.castView(view, R.id.gurInfoSuppLlFile, "field 'gurInfoSuppLlFile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.gurInfoSuppEtRec, "field 'gurInfoSuppEtRec'");
    target.gurInfoSuppEtRec = finder.castView(view, R.id.gurInfoSuppEtRec, "field 'gurInfoSuppEtRec'");
    // The save button is the last of the three views routed to onViewClicked; the others are the
    // relation row and the file row.
    view = finder.findRequiredView(source, R.id.gurInfoSuppBtnSave, "field 'gurInfoSuppBtnSave' and method 'onViewClicked'");
    target.gurInfoSuppBtnSave = finder.castView(view, R.id.gurInfoSuppBtnSave, "field 'gurInfoSuppBtnSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
  }

  /**
   * Nulls each field set by inject, in the same order. The listeners are not removed from the
   * views; only the target's references are cleared.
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
    target.tvOut = null;
    target.edtSeacher1 = null;
    target.rlTitlebarSearch1 = null;
    target.ivTitlebarRight = null;
    target.ivSeacherOne = null;
    target.tvTitlebarRight = null;
    target.rlAll = null;
    target.titlebar = null;
    target.gurInfoSuppTvNm = null;
    target.gurInfoSuppTvCstRela = null;
    target.gurInfoSuppLlCstRela = null;
    target.gurInfoSuppLlFile = null;
    target.gurInfoSuppEtRec = null;
    target.gurInfoSuppBtnSave = null;
  }
}
