/*
 * Binds the five view fields of BaseSupplierFragmentNew from a layout source: inject finds each id
 * through the ButterKnife finder and casts it to the field's type. reset nulls the same five
 * fields so the fragment stops holding its old views.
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

public class BaseSupplierFragmentNew$$ViewInjector<T extends BaseSupplierFragmentNew> implements ButterKnife.Injector<T> {
  /**
   * Each view is required, so a missing id or a view of the wrong type fails here with the quoted
   * description naming the field, not later as a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_supplier_rlv, "field 'fragmentSupplierRlv'");
    target.fragmentSupplierRlv = finder.castView(view, R.id.fragment_supplier_rlv, "field 'fragmentSupplierRlv'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ivEmptyView, "field 'ivEmptyView'");
    target.ivEmptyView = finder.castView(view, R.id.ivEmptyView, "field 'ivEmptyView'");
    view = finder.findRequiredView(source, R.id.tvEmptyView, "field 'tvEmptyView'");
    target.tvEmptyView = finder.castView(view, R.id.tvEmptyView, "field 'tvEmptyView'");
    view = finder.findRequiredView(source, R.id.rl_empty_view, "field 'rlEmptyView'");
    target.rlEmptyView = finder.castView(view, R.id.rl_empty_view, "field 'rlEmptyView'");
  }

  /**
   * Must clear exactly the fields that inject sets; ButterKnife.reset in the fragment's
   * onDestroyView reaches this method.
   */
  @Override public void reset(T target) {
    target.fragmentSupplierRlv = null;
    target.smartRefreshLayout = null;
    target.ivEmptyView = null;
    target.tvEmptyView = null;
    target.rlEmptyView = null;
  }
}
