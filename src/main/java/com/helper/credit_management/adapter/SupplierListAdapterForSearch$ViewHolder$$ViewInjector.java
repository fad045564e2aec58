/*
 * Connects each field of a supplier search row holder to its view inside a row layout, looked up
 * by resource id. The inject method runs the same two steps for every field: it finds the required
 * view under the source, then casts it to the field's declared type. The reset method clears those
 * same fields so the holder no longer points at the views.
 */
package com.helper.credit_management.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class SupplierListAdapterForSearch$ViewHolder$$ViewInjector<T extends SupplierListAdapterForSearch.ViewHolder> implements ButterKnife.Injector<T>
{
  /**
   * The description string passed with each lookup names the field. Finder can use it in its error
   * when the id is missing or the cast fails, so every id listed here must exist in the row
   * layout. The order of the pairs has no effect because each field is looked up on its own.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.item_supplier_status_tv, "field 'itemSupplierStatusTv'");
    target.itemSupplierStatusTv = finder.castView(view, R.id.item_supplier_status_tv, "field 'itemSupplierStatusTv'");
    view = finder.findRequiredView(source, R.id.item_supplier_name_tv, "field 'itemSupplierNameTv'");
    target.itemSupplierNameTv = finder.castView(view, R.id.item_supplier_name_tv, "field 'itemSupplierNameTv'");
    view = finder.findRequiredView(source, R.id.item_supplier_arrow_iv, "field 'itemSupplierArrowIv'");
    target.itemSupplierArrowIv = finder.castView(view, R.id.item_supplier_arrow_iv, "field 'itemSupplierArrowIv'");
    view = finder.findRequiredView(source, R.id.item_supplier_type_tv, "field 'itemSupplierTypeTv'");
    target.itemSupplierTypeTv = finder.castView(view, R.id.item_supplier_type_tv, "field 'itemSupplierTypeTv'");
    view = finder.findRequiredView(source, R.id.item_supplier_code_tv, "field 'itemSupplierCodeTv'");
    target.itemSupplierCodeTv = finder.castView(view, R.id.item_supplier_code_tv, "field 'itemSupplierCodeTv'");
    view = finder.findRequiredView(source, R.id.item_supplier_amount_tv, "field 'itemSupplierAmountTv'");
    target.itemSupplierAmountTv = finder.castView(view, R.id.item_supplier_amount_tv, "field 'itemSupplierAmountTv'");
    view = finder.findRequiredView(source, R.id.item_supplier_actions_1_btn, "field 'itemSupplierActions1Btn'");
    target.itemSupplierActions1Btn = finder.castView(view, R.id.item_supplier_actions_1_btn, "field 'itemSupplierActions1Btn'");
    view = finder.findRequiredView(source, R.id.item_supplier_actions_2_btn, "field 'itemSupplierActions2Btn'");
    target.itemSupplierActions2Btn = finder.castView(view, R.id.item_supplier_actions_2_btn, "field 'itemSupplierActions2Btn'");
    view = finder.findRequiredView(source, R.id.item_supplier_actions_3_btn, "field 'itemSupplierActions3Btn'");
    target.itemSupplierActions3Btn = finder.castView(view, R.id.item_supplier_actions_3_btn, "field 'itemSupplierActions3Btn'");
    view = finder.findRequiredView(source, R.id.item_supplier_actions_ll, "field 'itemSupplierActionsLl'");
    target.itemSupplierActionsLl = finder.castView(view, R.id.item_supplier_actions_ll, "field 'itemSupplierActionsLl'");
    view = finder.findRequiredView(source, R.id.item_supplier_ll, "field 'itemSupplierLl'");
    target.itemSupplierLl = finder.castView(view, R.id.item_supplier_ll, "field 'itemSupplierLl'");
  }

  /**
   * Sets to null exactly the eleven fields that inject fills. A field added to inject must also be
   * cleared here, or the holder keeps a reference to a view after reset.
   */
  @Override public void reset(T target)
  {
    target.itemSupplierStatusTv = null;
    target.itemSupplierNameTv = null;
    target.itemSupplierArrowIv = null;
    target.itemSupplierTypeTv = null;
    target.itemSupplierCodeTv = null;
    target.itemSupplierAmountTv = null;
    target.itemSupplierActions1Btn = null;
    target.itemSupplierActions2Btn = null;
    target.itemSupplierActions3Btn = null;
    target.itemSupplierActionsLl = null;
    target.itemSupplierLl = null;
  }
}
