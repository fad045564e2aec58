/*
 * Fills the four TextView fields of RepaymentRecordAdpater.RepaymentRecordHolder from an inflated
 * repayment row by way of ButterKnife's Injector contract, and clears them again on reset.
 */
package com.zensazo.helper.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class RepaymentRecordAdpater$RepaymentRecordHolder$$ViewInjector<T extends RepaymentRecordAdpater.RepaymentRecordHolder> implements ButterKnife.Injector<T> {
    /**
     * Each id is fetched with findRequiredView, which fails when the view is missing, and is then
     * cast to the field's type. The quoted field name only labels the failure message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_subsection_account, "field 'tvSubsectionAccount'");
        target.tvSubsectionAccount = finder.castView(view, R.id.tv_subsection_account, "field 'tvSubsectionAccount'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_receivable_account, "field 'tvReceivableAccount'");
        target.tvReceivableAccount = finder.castView(view, R.id.tv_receivable_account, "field 'tvReceivableAccount'");
    }

    /**
     * Reset nulls every field that inject set, so the holder stops referring to the row's views.
     */
    @Override public void reset(T target) {
        target.tvTime = null;
        target.tvSubsectionAccount = null;
        target.tvMoney = null;
        target.tvReceivableAccount = null;
    }
}
