/*
 * Binds the nine view fields of FqpsLiucPopup from a source view hierarchy through ButterKnife,
 * and clears them again. inject looks up each id in turn and casts the view to the field's
 * declared type. reset sets the same nine fields back to null so the popup no longer holds its
 * views.
 */
package com.zensazo.helper.popupwindow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class FqpsLiucPopup$$ViewInjector<T extends FqpsLiucPopup> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls finds a view by id in source and casts it to the target field's type.
   * findRequiredView fails with an error naming the quoted field when the id is absent, and
   * castView fails when the view has another type, so all nine ids must exist with matching widget
   * types.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'mIvTitlebarLeft'");
    target.mIvTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'mIvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'mTvTitlebarLeft'");
    target.mTvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'mTvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'mEdtTitlebar'");
    target.mEdtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'mEdtTitlebar'");
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'mBtnTitlebar'");
    target.mBtnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'mBtnTitlebar'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'mRlTitlebarSearch'");
    target.mRlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'mRlTitlebarSearch'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'mIvTitlebarRight'");
    target.mIvTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'mIvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'mTvTitlebarRight'");
    target.mTvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'mTvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.cp_lv_spl_zh, "field 'mCpLvSplZh'");
    target.mCpLvSplZh = finder.castView(view, R.id.cp_lv_spl_zh, "field 'mCpLvSplZh'");
  }

  /**
   * Nulls exactly the fields that inject assigned, in the same order, dropping every view
   * reference.
   */
  @Override public void reset(T target) {
    target.mIvTitlebarLeft = null;
    target.mTvTitlebarLeft = null;
    target.mTvTitlebarTitle = null;
    target.mEdtTitlebar = null;
    target.mBtnTitlebar = null;
    target.mRlTitlebarSearch = null;
    target.mIvTitlebarRight = null;
    target.mTvTitlebarRight = null;
    target.mCpLvSplZh = null;
  }
}
