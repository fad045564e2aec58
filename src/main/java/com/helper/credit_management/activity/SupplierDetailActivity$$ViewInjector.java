/*
 * Binds the views of SupplierDetailActivity's layout to its fields and wires its two click
 * handlers. inject looks up each id in source through the Finder, casts the view to the field's
 * type and stores it on target. The apply button and the back icon also get a debouncing listener
 * that forwards to target.onViewClicked. reset sets every field back to null so the activity stops
 * holding the views. inject must run after the layout has been set on source, because every lookup
 * is required.
 */
package com.helper.credit_management.activity;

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
import com.helper.usedcar.view.MyScrollListView;

/**
 * Each field named here must exist on SupplierDetailActivity with at least package access and a
 * type that matches its cast, since the fields are assigned directly.
 */
public class SupplierDetailActivity$$ViewInjector<T extends SupplierDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Binds all views in one pass. A missing id makes findRequiredView throw, and a view of the
     * wrong type makes castView throw; the quoted field description appears in the error message.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Reused holder for the two views that need both a field and a click listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.supplier_detail_apply_bt, "field 'supplierDetailApplyBt' and method 'onViewClicked'");
        target.supplierDetailApplyBt = (Button) finder.castView(view, R.id.supplier_detail_apply_bt, "field 'supplierDetailApplyBt'");
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled
        // the previous one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both listeners call the same handler, and onViewClicked tells them apart by view
                // id.
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The remaining views are bound for field access only and get no listener.
        target.tvTitlebarLeft1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.rlOne = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'");
        target.edtTitlebar = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
        target.btnTitlebar = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'");
        target.rlTitlebarSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.edtSeacher1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'");
        target.tvOut = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'");
        target.rlTitlebarSearch1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.ivTitlebarRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivSeacherOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.tvTitlebarRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.rlAll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
        // This is the support-library Toolbar, so the layout must use that class for the cast to
        // succeed.
        target.titlebar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        // The layout view must be a MyScrollListView or a subclass of it, or castView throws.
        target.supplierDetailInfoMlv = (MyScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.supplier_detail_info_mlv, "field 'supplierDetailInfoMlv'"), R.id.supplier_detail_info_mlv, "field 'supplierDetailInfoMlv'");
        target.supplierDetailResultTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.supplier_detail_result_title_tv, "field 'supplierDetailResultTitleTv'"), R.id.supplier_detail_result_title_tv, "field 'supplierDetailResultTitleTv'");
        target.supplierDetailResultMlv = (MyScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.supplier_detail_result_mlv, "field 'supplierDetailResultMlv'"), R.id.supplier_detail_result_mlv, "field 'supplierDetailResultMlv'");
        // This is the view whose text getDetailData sets to the remaining amount from the
        // response.
        target.itemSupplierDetailRemainMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_supplier_detail_remain_money_tv, "field 'itemSupplierDetailRemainMoneyTv'"), R.id.item_supplier_detail_remain_money_tv, "field 'itemSupplierDetailRemainMoneyTv'");
    }

    /**
     * Undoes inject by nulling every field. The click listeners already set on the views are not
     * removed here.
     */
    @Override
    public void reset(T target) {
        target.supplierDetailApplyBt = null;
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
        target.supplierDetailInfoMlv = null;
        target.supplierDetailResultTitleTv = null;
        target.supplierDetailResultMlv = null;
        target.itemSupplierDetailRemainMoneyTv = null;
    }
}
