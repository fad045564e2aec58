/*
 * Binds the views of WSBankInfoActivity's layout to the activity's fields and sends the save
 * button's clicks to its onViewClicked method, following ButterKnife's Injector contract. inject
 * looks up each view by id in source with findRequiredView, casts it to the field's type with
 * castView, and assigns it to target. reset sets the same fields back to null. The text passed
 * with each lookup names the field, and the method where there is one, for the error ButterKnife
 * raises when a view is absent or has another type.
 */
package com.zensazo.helper.activity;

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

/**
 * T is bounded by WSBankInfoActivity so the injector can write that activity's package-private
 * fields and call its onViewClicked directly.
 */
public class WSBankInfoActivity$$ViewInjector<T extends WSBankInfoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The save button's view is held in this local because it is used twice: once to fill the
        // field and once to attach the click listener.
        View view;
        // The description names both the field and the method, because a missing save button
        // breaks both the binding and the click handling.
        view = (View) finder.findRequiredView(source, R.id.ws_info_save_btn, "field 'wsInfoSaveBtn' and method 'onViewClicked'");
        target.wsInfoSaveBtn = (Button) finder.castView(view, R.id.ws_info_save_btn, "field 'wsInfoSaveBtn'");
        // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double
        // tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on because onViewClicked picks its action by
                // switching on the view's id.
                target.onViewClicked(clickedView);
            }
        });
        // Each remaining field follows the same find, cast and assign pattern, and no binding
        // depends on another. The fields can therefore be reordered, but every id must exist in
        // the layout that is current when inject runs.
        target.ivTitlebarLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.tvTitlebarLeft1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.rlOne = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'");
        target.edtTitlebar = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
        target.btnTitlebar = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'");
        target.rlTitlebarSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.tvOut = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'");
        target.edtSeacher1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'");
        target.rlTitlebarSearch1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.ivTitlebarRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivSeacherOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.tvTitlebarRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.rlAll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
        // This is the support library Toolbar, so the layout must use that class at this id, or
        // castView fails.
        target.titlebar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        target.wsInfoNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ws_info_name_tv, "field 'wsInfoNameTv'"), R.id.ws_info_name_tv, "field 'wsInfoNameTv'");
        target.wsInfoNoEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ws_info_no_et, "field 'wsInfoNoEt'"), R.id.ws_info_no_et, "field 'wsInfoNoEt'");
    }

    /**
     * reset clears all nineteen fields that inject sets. It leaves the click listener on the
     * button view, and that listener still holds target.
     */
    @Override
    public void reset(T target) {
        target.wsInfoSaveBtn = null;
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
        target.wsInfoNameTv = null;
        target.wsInfoNoEt = null;
    }
}
