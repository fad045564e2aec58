/*
 * Connects the overdue-collection screen's fields to its layout. inject looks up each view by
 * resource id on the source through the Finder, casts it to the field's type and stores it on the
 * target. It also wires the search button to the target's onClick. reset clears the same eleven
 * fields, so inject must run after the layout is set.
 */
package com.zensazo.helper.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OverdueCollectionActivity$$ViewInjector<T extends OverdueCollectionActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // injection stops at that lookup instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.cp_lv_pull_list, "field 'mCpLvPullList'");
    // The cast goes to the declared field type; a view of another class fails here with the same
    // description.
    target.mCpLvPullList = finder.castView(view, R.id.cp_lv_pull_list, "field 'mCpLvPullList'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'mIvTitlebarLeft'");
    target.mIvTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'mIvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'mTvTitlebarLeft'");
    target.mTvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'mTvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'mEdtTitlebar'");
    target.mEdtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'mEdtTitlebar'");
    // The description names both the field and the method because this one view feeds mBtnTitlebar
    // and the click binding below.
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'mBtnTitlebar' and method 'onClick'");
    target.mBtnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'mBtnTitlebar'");
    // DebouncingOnClickListener drops further taps until its re-enable post runs, so a quick
    // double tap starts one search request, not two. The view argument is unused because onClick
    // takes no parameters.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'mRlTitlebarSearch'");
    target.mRlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'mRlTitlebarSearch'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'mIvTitlebarRight'");
    target.mIvTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'mIvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'mTvTitlebarRight'");
    target.mTvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'mTvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
  }

  /**
   * Nulls the same set of fields inject assigned, so the activity stops referencing its views; the
   * button's click listener is not removed here.
   */
  @Override public void reset(T target) {
    target.mCpLvPullList = null;
    target.smartRefreshLayout = null;
    target.mIvTitlebarLeft = null;
    target.mTvTitlebarLeft = null;
    target.mTvTitlebarTitle = null;
    target.mEdtTitlebar = null;
    target.mBtnTitlebar = null;
    target.mRlTitlebarSearch = null;
    target.mIvTitlebarRight = null;
    target.mTvTitlebarRight = null;
    target.textview = null;
  }
}
