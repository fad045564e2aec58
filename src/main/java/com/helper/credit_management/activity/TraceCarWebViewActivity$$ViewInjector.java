/*
 * Binds the activity's web view and title-bar widgets to its annotated fields, and clears them
 * again. inject looks up each resource id in the given source, casts the view it finds to the
 * field's declared type and stores it on the target. reset sets every one of those fields back to
 * null. Both methods cover the same seventeen fields, so adding or removing a field in the
 * activity means changing both methods, and each id here must match the one in that field's
 * annotation.
 */
package com.helper.credit_management.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.message.lib.R;

/**
 * The type bound T lets the same injector fill a subclass of the activity, because it only touches
 * fields declared on TraceCarWebViewActivity.
 */
public class TraceCarWebViewActivity$$ViewInjector<T extends TraceCarWebViewActivity> implements ButterKnife.Injector<T> {
    /**
     * source is whatever the finder searches, here the activity itself. The quoted strings are
     * used only to name the field in the error raised when a lookup or cast fails.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries each found view from its lookup to
        // its cast.
        View view;
        // The web view id comes from a different R class than all the other ids, matching the
        // resource named by the activity's annotation, so the two must be kept in step.
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        // castView converts the found view to the declared field type, here WebView. If the layout
        // holds a view of another class under this id, this step fails instead of leaving a
        // wrongly typed field.
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        // findRequiredView does not return null: a layout without this id makes inject fail. Every
        // title-bar id listed here must therefore exist in the inflated layout, even for widgets
        // the activity never touches.
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.ivTitlebarLeft = finder.castView(view, com.example.admin.frameworks.R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft1 = finder.castView(view, com.example.admin.frameworks.R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarLeft = finder.castView(view, com.example.admin.frameworks.R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = finder.castView(view, com.example.admin.frameworks.R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.rl_one, "field 'rlOne'");
        target.rlOne = finder.castView(view, com.example.admin.frameworks.R.id.rl_one, "field 'rlOne'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.edt_titlebar, "field 'edtTitlebar'");
        target.edtTitlebar = finder.castView(view, com.example.admin.frameworks.R.id.edt_titlebar, "field 'edtTitlebar'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.btn_titlebar, "field 'btnTitlebar'");
        target.btnTitlebar = finder.castView(view, com.example.admin.frameworks.R.id.btn_titlebar, "field 'btnTitlebar'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.rlTitlebarSearch = finder.castView(view, com.example.admin.frameworks.R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.tv_out, "field 'tvOut'");
        target.tvOut = finder.castView(view, com.example.admin.frameworks.R.id.tv_out, "field 'tvOut'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.edt_seacher1, "field 'edtSeacher1'");
        target.edtSeacher1 = finder.castView(view, com.example.admin.frameworks.R.id.edt_seacher1, "field 'edtSeacher1'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.rlTitlebarSearch1 = finder.castView(view, com.example.admin.frameworks.R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivTitlebarRight = finder.castView(view, com.example.admin.frameworks.R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.ivSeacherOne = finder.castView(view, com.example.admin.frameworks.R.id.iv_seacher_one, "field 'ivSeacherOne'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvTitlebarRight = finder.castView(view, com.example.admin.frameworks.R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.rl_all, "field 'rlAll'");
        target.rlAll = finder.castView(view, com.example.admin.frameworks.R.id.rl_all, "field 'rlAll'");
        view = finder.findRequiredView(source, com.example.admin.frameworks.R.id.titlebar, "field 'titlebar'");
        // The toolbar is bound last; the order only decides which missing view is reported first.
        target.titlebar = finder.castView(view, com.example.admin.frameworks.R.id.titlebar, "field 'titlebar'");
    }

    /**
     * Dropping these references lets the views be released; code that reads a field after reset
     * sees null.
     */
    @Override public void reset(T target) {
        target.webView = null;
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
    }
}
