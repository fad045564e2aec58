/*
 * Binds every view field of CheckCarInfoInputActivity from its inflated layout and attaches click
 * handling to three of them, as the ButterKnife Injector contract requires. inject runs when the
 * activity calls ButterKnife.inject after setContentView, looks each id up in source and casts the
 * view to the field's declared type. reset later sets the same fields back to null. The quoted
 * description strings only name the field or method in the error ButterKnife raises when a
 * required view is absent from the layout.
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

public class CheckCarInfoInputActivity$$ViewInjector<T extends CheckCarInfoInputActivity> implements ButterKnife.Injector<T> {
    /**
     * source is the object searched for views (the activity itself here) and target receives the
     * fields; both are final so the anonymous listeners below can capture target.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused only for the three views that need both a field and a listener, so the found view
        // is kept instead of being looked up twice.
        View view;
        // The description names both the field and onViewClicked because this one lookup serves
        // the field binding and the click binding.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        // The debouncing wrapper calls doClick once per tap burst, so a quick double tap on back
        // or save reaches onViewClicked only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                // All three listeners call the same onViewClicked, which tells the sources apart
                // by view id, so the ids here must match the cases in that switch.
                target.onViewClicked(p0);
            }
        });
        // Views without a listener use the single-expression form: find the required view, then
        // cast it to the field type at once.
        target.tvTitlebarLeft1 = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.rlOne = finder.castView(finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'");
        target.edtTitlebar = finder.castView(finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
        target.btnTitlebar = finder.castView(finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'");
        target.rlTitlebarSearch = finder.castView(finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.tvOut = finder.castView(finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'");
        target.edtSeacher1 = finder.castView(finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'");
        target.rlTitlebarSearch1 = finder.castView(finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.ivTitlebarRight = finder.castView(finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivSeacherOne = finder.castView(finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.tvTitlebarRight = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.rlAll = finder.castView(finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
        // Cast to Toolbar to match the field type; if the layout holds another view type under
        // this id, the cast fails while inject runs.
        target.titlebar = finder.castView(finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        target.inputCarNoEt = finder.castView(finder.findRequiredView(source, R.id.inputCarNoEt, "field 'inputCarNoEt'"), R.id.inputCarNoEt, "field 'inputCarNoEt'");
        target.inputVINTv = finder.castView(finder.findRequiredView(source, R.id.inputVINTv, "field 'inputVINTv'"), R.id.inputVINTv, "field 'inputVINTv'");
        // Same pattern as the back icon: the VIN scan icon is bound to a field and to
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.inputVINIv, "field 'inputVINIv' and method 'onViewClicked'");
        target.inputVINIv = finder.castView(view, R.id.inputVINIv, "field 'inputVINIv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputVinNoEt = finder.castView(finder.findRequiredView(source, R.id.inputVinNoEt, "field 'inputVinNoEt'"), R.id.inputVinNoEt, "field 'inputVinNoEt'");
        // The save button is the third and last view wired to onViewClicked.
        view = finder.findRequiredView(source, R.id.inputSaveBt, "field 'inputSaveBt' and method 'onViewClicked'");
        target.inputSaveBt = finder.castView(view, R.id.inputSaveBt, "field 'inputSaveBt'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls each of the 21 fields that inject assigned, so the activity no longer holds its views;
     * the click listeners set on the views are not removed here.
     */
    public void reset(T target) {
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
        target.inputCarNoEt = null;
        target.inputVINTv = null;
        target.inputVINIv = null;
        target.inputVinNoEt = null;
        target.inputSaveBt = null;
    }
}
