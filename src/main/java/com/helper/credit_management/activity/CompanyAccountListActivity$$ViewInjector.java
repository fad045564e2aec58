/*
 * Binds this activity's layout views to its fields and wires two of them to its click handler.
 * inject looks up each view by resource id in source through finder, casts it to the field's type
 * and stores it on target. For the back icon and the right-hand title text it also installs a
 * debouncing click listener that forwards the clicked view to target.onViewClicked. reset sets
 * every bound field back to null. inject has to run after the layout exists, because every lookup
 * is required.
 */
package com.helper.credit_management.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

/**
 * T is bounded to CompanyAccountListActivity so the field assignments and the onViewClicked calls
 * compile against that class. The fields must not be private.
 */
public class CompanyAccountListActivity$$ViewInjector<T extends com.helper.credit_management.activity.CompanyAccountListActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup uses findRequiredView, so a missing id fails right here instead of leaving a
     * null field for later code to trip on. The description strings name the field, and the method
     * where there is one, for the resulting error. The order of the lookups has no effect beyond
     * which missing view is reported first.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup is kept in the shared local so that the same view is used both for the field
        // and for the listener below.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        // DebouncingOnClickListener drops a repeat click that comes in before the previous one has
        // been handled. A double tap on the back icon therefore calls onViewClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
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
        // The view local is reused here. onViewClicked tells this view apart from the back icon by
        // its id.
        view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onViewClicked'");
        target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        target.rlAll = finder.castView(finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
        target.titlebar = finder.castView(finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        target.accountListRlv = finder.castView(finder.findRequiredView(source, R.id.account_list_rlv, "field 'accountListRlv'"), R.id.account_list_rlv, "field 'accountListRlv'");
        target.smartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.ivEmptyView = finder.castView(finder.findRequiredView(source, R.id.ivEmptyView, "field 'ivEmptyView'"), R.id.ivEmptyView, "field 'ivEmptyView'");
        target.tvEmptyView = finder.castView(finder.findRequiredView(source, R.id.tvEmptyView, "field 'tvEmptyView'"), R.id.tvEmptyView, "field 'tvEmptyView'");
        target.rlEmptyView = finder.castView(finder.findRequiredView(source, R.id.rl_empty_view, "field 'rlEmptyView'"), R.id.rl_empty_view, "field 'rlEmptyView'");
    }

    /**
     * Clears all 21 bound fields so the activity no longer holds its views. The click listeners
     * set in inject are not removed here, so they stay on the views themselves.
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
        target.accountListRlv = null;
        target.smartRefreshLayout = null;
        target.ivEmptyView = null;
        target.tvEmptyView = null;
        target.rlEmptyView = null;
    }
}
