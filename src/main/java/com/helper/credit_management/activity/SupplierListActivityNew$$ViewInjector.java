/*
 * Binds the views of SupplierListActivityNew's layout into its fields and wires its click
 * handling, as the ButterKnife injector for that activity. inject looks up each view by id in the
 * source, casts it to the field's type and stores it on the target; three of the views also get a
 * debounced listener that forwards to target.onViewClicked. reset sets the same eighteen fields
 * back to null. inject must therefore run before any of these fields is read, and reset undoes it.
 */
package com.helper.credit_management.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Generic over T so that a subclass of the activity can reuse this injector. ButterKnife finds it
 * by the $$ViewInjector suffix on the class name.
 */
public class SupplierListActivityNew$$ViewInjector<T extends SupplierListActivityNew> implements ButterKnife.Injector<T> {
    /**
     * source is where the finder searches for views: the activity itself when
     * ButterKnife.inject(this) is called. The single view local is reused for each lookup, so each
     * listener is attached to the view found just before it.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is not in the inflated
        // layout, so every id used here must exist there. The text names both a field and a method
        // because this view feeds both.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        // The listener captures target, not view, and passes the clicked view on so that
        // onViewClicked can switch on its id. The debouncing base class drops further clicks until
        // it re-enables itself on a later main-thread turn.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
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
        // Wired the same way as the left icon: this is the second of the three views routed to
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.ivSeacherOne = finder.castView(view, R.id.iv_seacher_one, "field 'ivSeacherOne'");
        // Third and last view routed to onViewClicked; the remaining lookups only fill fields.
        view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onViewClicked'");
        target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
        target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
        view = finder.findRequiredView(source, R.id.supplier_list_tabs, "field 'supplierListTabs'");
        target.supplierListTabs = finder.castView(view, R.id.supplier_list_tabs, "field 'supplierListTabs'");
        view = finder.findRequiredView(source, R.id.supplier_list_vp, "field 'supplierListVp'");
        target.supplierListVp = finder.castView(view, R.id.supplier_list_vp, "field 'supplierListVp'");
    }

    /**
     * Drops every reference that inject set, so the activity no longer holds its views. The click
     * listeners stay attached to the views themselves.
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
        target.supplierListTabs = null;
        target.supplierListVp = null;
    }
}
