/*
 * Binds the eleven views of a supplier list row into the fields of
 * SupplierListAdapterNew.ViewHolder, and clears them again. The holder's constructor calls
 * ButterKnife.inject, which finds this class and calls inject with the row view as source. Each
 * field is filled by looking up its R.id in that view and casting the result to the field's
 * declared type. reset nulls the same fields, so inject and reset must list exactly the same
 * members.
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
 * ButterKnife注入
 */
public class SupplierListAdapterNew$ViewHolder$$ViewInjector<T extends SupplierListAdapterNew.ViewHolder>
        implements ButterKnife.Injector<T> {

    /**
     * source is the inflated row view. The quoted description names the field and is the text
     * ButterKnife reports if a required id is missing or its view has the wrong type. When a field
     * is renamed, its description should change with it so that such errors still point at the
     * right member.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.itemSupplierStatusTv = (TextView) finder
                .castView(
                        (View) finder.findRequiredView(source, R.id.item_supplier_status_tv, "field 'itemSupplierStatusTv'"),
                        R.id.item_supplier_status_tv, "field 'itemSupplierStatusTv'");
        target.itemSupplierNameTv = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.item_supplier_name_tv, "field 'itemSupplierNameTv'"),
                R.id.item_supplier_name_tv, "field 'itemSupplierNameTv'");
        target.itemSupplierArrowIv = (ImageView) finder
                .castView(
                        (View) finder.findRequiredView(source, R.id.item_supplier_arrow_iv, "field 'itemSupplierArrowIv'"),
                        R.id.item_supplier_arrow_iv, "field 'itemSupplierArrowIv'");
        target.itemSupplierTypeTv = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.item_supplier_type_tv, "field 'itemSupplierTypeTv'"),
                R.id.item_supplier_type_tv, "field 'itemSupplierTypeTv'");
        target.itemSupplierCodeTv = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.item_supplier_code_tv, "field 'itemSupplierCodeTv'"),
                R.id.item_supplier_code_tv, "field 'itemSupplierCodeTv'");
        target.itemSupplierAmountTv = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.item_supplier_amount_tv, "field 'itemSupplierAmountTv'"),
                R.id.item_supplier_amount_tv, "field 'itemSupplierAmountTv'");
        // Both the action bar and the row container are LinearLayouts. The adapter hides the
        // action bar when a row has no buttons, and uses the row container as the tap target that
        // opens the detail screen.
        target.itemSupplierActionsLl = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.item_supplier_actions_ll, "field 'itemSupplierActionsLl'"),
                R.id.item_supplier_actions_ll, "field 'itemSupplierActionsLl'");
        target.itemSupplierLl = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.item_supplier_ll, "field 'itemSupplierLl'"),
                R.id.item_supplier_ll, "field 'itemSupplierLl'");
        // The three action slots are plain Buttons. The adapter sets their visibility, text and
        // tag on every bind, depending on how many buttons the row has.
        target.itemSupplierActions1Btn = (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.item_supplier_actions_1_btn, "field 'itemSupplierActions1Btn'"),
                R.id.item_supplier_actions_1_btn, "field 'itemSupplierActions1Btn'");
        target.itemSupplierActions2Btn = (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.item_supplier_actions_2_btn, "field 'itemSupplierActions2Btn'"),
                R.id.item_supplier_actions_2_btn, "field 'itemSupplierActions2Btn'");
        target.itemSupplierActions3Btn = (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.item_supplier_actions_3_btn, "field 'itemSupplierActions3Btn'"),
                R.id.item_supplier_actions_3_btn, "field 'itemSupplierActions3Btn'");
    }

    /**
     * Undoes inject by setting every field that inject assigned back to null, so the holder no
     * longer refers to its views afterwards. Any field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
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
