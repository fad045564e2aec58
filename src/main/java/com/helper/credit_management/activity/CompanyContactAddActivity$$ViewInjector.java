/*
 * Binds the contact-entry screen's views to the activity's fields and routes clicks on three of
 * them to its onViewClicked method. inject looks up each view by resource id in the given source,
 * casts it to the field's type, assigns it to the target, and for the save button, the left
 * title-bar image and the right title-bar text also attaches a click listener. reset nulls the
 * same nineteen fields, so the target no longer holds the views after it runs.
 */
package com.helper.credit_management.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Implements ButterKnife's Injector for any CompanyContactAddActivity subtype, so
 * ButterKnife.inject(this) in the activity reaches this class.
 */
public class CompanyContactAddActivity$$ViewInjector<T extends com.helper.credit_management.activity.CompanyContactAddActivity> implements ButterKnife.Injector<T> {

    /**
     * The finder abstracts where views are searched (the activity here), and source is the object
     * passed to it. The quoted description strings are only used to name the field or method in
     * the error raised when a required view is absent.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is kept in a local because it is needed twice: once for the field and once for
        // the click listener.
        view = finder.findRequiredView(source, R.id.contact_save_bt, "field 'contactSaveBt' and method 'onViewClicked'");
        target.contactSaveBt = finder.castView(view, R.id.contact_save_bt, "field 'contactSaveBt'");
        // DebouncingOnClickListener collapses rapid repeat taps into one doClick, so a double tap
        // on save does not call onViewClicked twice in a row.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Views without click handling are found, cast and assigned in one expression with no
        // local variable.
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
        // The right title-bar text is the third clickable view; onViewClicked tells the three
        // apart by view id.
        view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onViewClicked'");
        target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.rlAll = finder.castView(finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
        target.titlebar = finder.castView(finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        target.contactOtherLl = finder.castView(finder.findRequiredView(source, R.id.contact_other_ll, "field 'contactOtherLl'"), R.id.contact_other_ll, "field 'contactOtherLl'");
        target.contactControlSv = finder.castView(finder.findRequiredView(source, R.id.contact_control_sv, "field 'contactControlSv'"), R.id.contact_control_sv, "field 'contactControlSv'");
    }

    /**
     * Clears every field set by inject, including the three clickable ones; the listeners stay
     * attached to the views themselves.
     */
    public void reset(T target) {
        target.contactSaveBt = null;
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
        target.contactOtherLl = null;
        target.contactControlSv = null;
    }
}
