/*
 * Binds twelve views from the activity's layout to the activity's package-private fields, and can
 * clear them again. inject looks up each id in the source, casts the view to the field's type and
 * stores it on the target. reset sets the same twelve fields back to null. The lookups search
 * views that are already inflated, so inject only works after the layout is set; the activity does
 * this by calling setContentView before ButterKnife.inject.
 */
package com.zensazo.helper.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded by the activity, so one injector also serves subclasses, because the fields are
 * reached through target.
 */
public class OverdueCommonActivity$$ViewInjector<T extends OverdueCommonActivity> implements ButterKnife.Injector<T> {

    /**
     * Every binding uses findRequiredView, so a single missing id stops injection rather than
     * leaving that field null.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A scratch holder reused for each lookup before the cast to the field's own type.
        View view;
        // The quoted field name does not affect the lookup; ButterKnife only uses it to label the
        // error for a missing id or a wrong view type.
        view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarLeft = (TextView) finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = (View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
        target.edtTitlebar = (EditText) finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
        view = (View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
        target.btnTitlebar = (Button) finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
        view = (View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.rlTitlebarSearch = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        view = (View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivTitlebarRight = (ImageView) finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // The field is the support v7 Toolbar, so the layout must use that class; a framework
        // Toolbar would fail the cast.
        view = (View) finder.findRequiredView(source, R.id.titlebar,  "field 'titlebar'");
        target.titlebar = (Toolbar) finder.castView(view,R.id.titlebar,  "field 'titlebar'");
        view = (View) finder.findRequiredView(source, R.id.overdue_common_rv, "field 'overdueCommonRv'");
        target.overdueCommonRv = (RecyclerView) finder.castView(view, R.id.overdue_common_rv, "field 'overdueCommonRv'");
        view = (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        // This is the list that all three requests in the activity fill.
        view = (View) finder.findRequiredView(source, R.id.overdue_common_rvNofresh, "field 'overdueCommonRvNofresh'");
        target.overdueCommonRvNofresh = (RecyclerView) finder.castView(view, R.id.overdue_common_rvNofresh, "field 'overdueCommonRvNofresh'");
    }

    /**
     * Clears exactly the fields that inject sets. Any binding added to inject needs a matching
     * line here, or the activity keeps a reference to that view.
     */
    @Override
    public void reset(T target) {
        target.ivTitlebarLeft = null;
        target.tvTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.edtTitlebar = null;
        target.btnTitlebar = null;
        target.rlTitlebarSearch = null;
        target.ivTitlebarRight = null;
        target.tvTitlebarRight = null;
        target.titlebar = null;
        target.overdueCommonRv = null;
        target.smartRefreshLayout = null;
        target.overdueCommonRvNofresh = null;
    }
}
