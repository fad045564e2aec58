/*
 * Binds the five view fields of BaseSupplierFragment from its layout by resource id, and clears
 * them again. inject finds each required view in source and casts it to its field's type. The
 * quoted text names the field in the error that ButterKnife raises when the view is missing or has
 * the wrong type. reset sets the same five fields to null, so the fragment must not use them after
 * it runs.
 */
package com.helper.credit_management.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseSupplierFragment$$ViewInjector<T extends BaseSupplierFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.fragment_supplier_rlv, "field 'fragmentSupplierRlv'");
        target.fragmentSupplierRlv = (RecyclerView) finder.castView(view, R.id.fragment_supplier_rlv, "field 'fragmentSupplierRlv'");
        view = (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.ivEmptyView, "field 'ivEmptyView'");
        target.ivEmptyView = (ImageView) finder.castView(view, R.id.ivEmptyView, "field 'ivEmptyView'");
        view = (View) finder.findRequiredView(source, R.id.tvEmptyView, "field 'tvEmptyView'");
        target.tvEmptyView = (TextView) finder.castView(view, R.id.tvEmptyView, "field 'tvEmptyView'");
        view = (View) finder.findRequiredView(source, R.id.rl_empty_view, "field 'rlEmptyView'");
        target.rlEmptyView = (RelativeLayout) finder.castView(view, R.id.rl_empty_view, "field 'rlEmptyView'");
    }

    @Override
    public void reset(T target) {
        // The fragment reaches this through ButterKnife.reset in its onDestroyView.
        target.fragmentSupplierRlv = null;
        target.smartRefreshLayout = null;
        target.ivEmptyView = null;
        target.tvEmptyView = null;
        target.rlEmptyView = null;
    }
}
