/*
 * Connects the views of a supplier list row to the matching fields of the adapter's ViewHolder.
 * ButterKnife calls inject with the row view as the source: each of the eleven fields is found by
 * resource id, cast to its declared widget type and stored on the target. reset later clears those
 * same fields. The fields written here have to stay in step with the @InjectView annotations in
 * SupplierListAdapter.ViewHolder.
 */
package com.helper.credit_management.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * Generic in the holder type, so it can be used for SupplierListAdapter.ViewHolder or any subclass
 * of it. The fields it writes are package-private in that holder, so this class must live in the
 * same package.
 */
public class SupplierListAdapter$ViewHolder$$ViewInjector<T extends SupplierListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. findRequiredView throws an exception naming the quoted field when
   * the id is absent from the inflated layout, and castView throws when the view has a different
   * type. A layout change therefore fails when the holder is created, not later as a null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_supplier_status_tv, "field 'itemSupplierStatusTv'");
    target.itemSupplierStatusTv = (TextView) finder.castView(view, R.id.item_supplier_status_tv, "field 'itemSupplierStatusTv'");
    view = finder.findRequiredView(source, R.id.item_supplier_name_tv, "field 'itemSupplierNameTv'");
    target.itemSupplierNameTv = (TextView) finder.castView(view, R.id.item_supplier_name_tv, "field 'itemSupplierNameTv'");
    view = finder.findRequiredView(source, R.id.item_supplier_arrow_iv, "field 'itemSupplierArrowIv'");
    target.itemSupplierArrowIv = (ImageView) finder.castView(view, R.id.item_supplier_arrow_iv, "field 'itemSupplierArrowIv'");
    view = finder.findRequiredView(source, R.id.item_supplier_type_tv, "field 'itemSupplierTypeTv'");
    target.itemSupplierTypeTv = (TextView) finder.castView(view, R.id.item_supplier_type_tv, "field 'itemSupplierTypeTv'");
    view = finder.findRequiredView(source, R.id.item_supplier_code_tv, "field 'itemSupplierCodeTv'");
    target.itemSupplierCodeTv = (TextView) finder.castView(view, R.id.item_supplier_code_tv, "field 'itemSupplierCodeTv'");
    view = finder.findRequiredView(source, R.id.item_supplier_amount_tv, "field 'itemSupplierAmountTv'");
    target.itemSupplierAmountTv = (TextView) finder.castView(view, R.id.item_supplier_amount_tv, "field 'itemSupplierAmountTv'");
    view = finder.findRequiredView(source, R.id.item_supplier_actions_ll, "field 'itemSupplierActionsLl'");
    target.itemSupplierActionsLl = (LinearLayout) finder.castView(view, R.id.item_supplier_actions_ll, "field 'itemSupplierActionsLl'");
    view = finder.findRequiredView(source, R.id.item_supplier_ll, "field 'itemSupplierLl'");
    target.itemSupplierLl = (LinearLayout) finder.castView(view, R.id.item_supplier_ll, "field 'itemSupplierLl'");
    view = finder.findRequiredView(source, R.id.item_supplier_actions_1_btn, "field 'itemSupplierActions1Btn'");
    target.itemSupplierActions1Btn = (Button) finder.castView(view, R.id.item_supplier_actions_1_btn, "field 'itemSupplierActions1Btn'");
    view = finder.findRequiredView(source, R.id.item_supplier_actions_2_btn, "field 'itemSupplierActions2Btn'");
    target.itemSupplierActions2Btn = (Button) finder.castView(view, R.id.item_supplier_actions_2_btn, "field 'itemSupplierActions2Btn'");
    view = finder.findRequiredView(source, R.id.item_supplier_actions_3_btn, "field 'itemSupplierActions3Btn'");
    target.itemSupplierActions3Btn = (Button) finder.castView(view, R.id.item_supplier_actions_3_btn, "field 'itemSupplierActions3Btn'");
  }

  /**
   * Nulls every field that inject set, so the holder no longer refers to the row's views.
   */
  @Override public void reset(T target) {
    target.itemSupplierStatusTv = null;
    target.itemSupplierNameTv = null;
    target.itemSupplierArrowIv = null;
    target.itemSupplierTypeTv = null;
    target.itemSupplierCodeTv = null;
    target.itemSupplierAmountTv = null;
    target.itemSupplierActionsLl = null;
    target.itemSupplierLl = null;
    target.itemSupplierActions1Btn = null;
    target.itemSupplierActions2Btn = null;
    target.itemSupplierActions3Btn = null;
  }
}
