/*
 * Binds the views of CreditResultActivity's layout to its fields, routes their clicks to the
 * activity's single onViewClicked handler, and clears the fields again. inject looks up each
 * required view by resource id in the source, casts it to the field's type and assigns it. Four
 * views also get a debouncing click listener that passes the clicked view on to
 * target.onViewClicked: the layout row, the two buttons and the title-bar right image. reset nulls
 * the same fourteen field references and does not touch the listeners. The activity calls
 * ButterKnife.inject(this) right after setContentView, so these lookups find views in the layout
 * it has just inflated.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Typed on T extends CreditResultActivity so that the same binder works for subclasses of the
 * activity, whose inherited fields it fills in.
 */
public class CreditResultActivity$$ViewInjector<T extends CreditResultActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the inflated layout, and castView
        // fails when the view is not of the cast type. The description string is only used in the
        // messages for those failures.
        target.creditResultIvResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_iv_result, "field 'creditResultIvResult'"), R.id.credit_result_iv_result, "field 'creditResultIvResult'");
        target.creditResultTvResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_tv_result, "field 'creditResultTvResult'"), R.id.credit_result_tv_result, "field 'creditResultTvResult'");
        target.creditResultTvResultDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_tv_result_desc, "field 'creditResultTvResultDesc'"), R.id.credit_result_tv_result_desc, "field 'creditResultTvResultDesc'");
        target.creditResultTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_tv_name, "field 'creditResultTvName'"), R.id.credit_result_tv_name, "field 'creditResultTvName'");
        target.creditResultTvLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_tv_level, "field 'creditResultTvLevel'"), R.id.credit_result_tv_level, "field 'creditResultTvLevel'");
        target.creditResultTvIdno = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_tv_idno, "field 'creditResultTvIdno'"), R.id.credit_result_tv_idno, "field 'creditResultTvIdno'");
        target.creditResultTvTxzz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_tv_txzz, "field 'creditResultTvTxzz'"), R.id.credit_result_tv_txzz, "field 'creditResultTvTxzz'");
        target.creditResultTvCredate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_tv_credate, "field 'creditResultTvCredate'"), R.id.credit_result_tv_credate, "field 'creditResultTvCredate'");
        target.creditResultTvJxs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_tv_jxs, "field 'creditResultTvJxs'"), R.id.credit_result_tv_jxs, "field 'creditResultTvJxs'");
        target.creditResultTvYwy = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_tv_ywy, "field 'creditResultTvYwy'"), R.id.credit_result_tv_ywy, "field 'creditResultTvYwy'");
        // One lookup serves both the field cast and the listener, so the field and the click
        // source are the same view object.
        View view = (View) finder.findRequiredView(source, R.id.credit_result_ll_ywy, "field 'creditResultLlYwy' and method 'onViewClicked'");
        target.creditResultLlYwy = (LinearLayout) finder.castView(view, R.id.credit_result_ll_ywy, "field 'creditResultLlYwy'");
        // The debouncing listener suppresses rapid repeat clicks before doClick runs, so a double
        // tap does not open two dialogs or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners forward to the same onViewClicked, which tells the sources
                // apart by view.getId().
                target.onViewClicked(v);
            }
        });
        // The local view variable is reused for each view that needs both a field and a listener.
        view = (View) finder.findRequiredView(source, R.id.credit_result_btn_dial, "field 'creditResultBtnDial' and method 'onViewClicked'");
        target.creditResultBtnDial = (Button) finder.castView(view, R.id.credit_result_btn_dial, "field 'creditResultBtnDial'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.credit_result_btn_approval, "field 'creditResultBtnApproval' and method 'onViewClicked'");
        target.creditResultBtnApproval = (Button) finder.castView(view, R.id.credit_result_btn_approval, "field 'creditResultBtnApproval'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This row only gets a field and no listener, because the activity only toggles its
        // visibility.
        target.creditResultLlOpt = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.credit_result_ll_opt, "field 'creditResultLlOpt'"), R.id.credit_result_ll_opt, "field 'creditResultLlOpt'");
        ((View) finder.findRequiredView(source, R.id.iv_titlebar_right, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The title-bar right image has no field here and gets only the click forwarding.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.creditResultIvResult = null;
        target.creditResultTvResult = null;
        target.creditResultTvResultDesc = null;
        target.creditResultTvName = null;
        target.creditResultTvLevel = null;
        target.creditResultTvIdno = null;
        target.creditResultTvTxzz = null;
        target.creditResultTvCredate = null;
        target.creditResultTvJxs = null;
        target.creditResultTvYwy = null;
        target.creditResultLlYwy = null;
        target.creditResultBtnDial = null;
        target.creditResultBtnApproval = null;
        target.creditResultLlOpt = null;
    }
}
