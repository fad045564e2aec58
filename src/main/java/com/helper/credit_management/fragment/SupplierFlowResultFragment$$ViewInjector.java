/*
 * Connects the five annotated view fields of SupplierFlowResultFragment to views found by id in
 * the given source, and later clears them. inject looks up each view with findRequiredView, which
 * fails when the id is missing, and then casts it to the field's declared type. reset sets the
 * same fields back to null so the fragment no longer holds its views.
 */
package com.helper.credit_management.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.helper.usedcar.view.MyScrollListView;

public class SupplierFlowResultFragment$$ViewInjector<T extends SupplierFlowResultFragment>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted strings name the target field for the failure messages that findRequiredView
        // and castView raise.
        view = finder.findRequiredView(source, R.id.supplier_detail_apply_bt, "field 'supplierDetailApplyBt'");
        target.supplierDetailApplyBt = finder.castView(view, R.id.supplier_detail_apply_bt, "field 'supplierDetailApplyBt'");
        view = finder.findRequiredView(source, R.id.supplier_detail_info_mlv, "field 'supplierDetailInfoMlv'");
        target.supplierDetailInfoMlv = finder.castView(view, R.id.supplier_detail_info_mlv, "field 'supplierDetailInfoMlv'");
        view = finder.findRequiredView(source, R.id.supplier_detail_result_title_tv, "field 'supplierDetailResultTitleTv'");
        target.supplierDetailResultTitleTv = finder.castView(view, R.id.supplier_detail_result_title_tv, "field 'supplierDetailResultTitleTv'");
        view = finder.findRequiredView(source, R.id.supplier_detail_result_mlv, "field 'supplierDetailResultMlv'");
        target.supplierDetailResultMlv = finder.castView(view, R.id.supplier_detail_result_mlv, "field 'supplierDetailResultMlv'");
        view = finder.findRequiredView(source, R.id.item_supplier_detail_remain_money_tv, "field 'itemSupplierDetailRemainMoneyTv'");
        target.itemSupplierDetailRemainMoneyTv = finder.castView(view, R.id.item_supplier_detail_remain_money_tv, "field 'itemSupplierDetailRemainMoneyTv'");
    }

    @Override
    public void reset(T target) {
        target.supplierDetailApplyBt = null;
        target.supplierDetailInfoMlv = null;
        target.supplierDetailResultTitleTv = null;
        target.supplierDetailResultMlv = null;
        target.itemSupplierDetailRemainMoneyTv = null;
    }
}
