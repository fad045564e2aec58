/*
 * Binds the 24 TextView fields of the product-details activity to views in its inflated layout,
 * and clears them again. inject looks up each view by resource id, casts it to the field's type
 * and writes it straight into the target's package-private field. reset nulls exactly the same
 * fields. A field added to inject must also be added to reset.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * The generic bound lets one injector serve the activity or any subclass of it. ButterKnife finds
 * this class by the target class name plus the $$ViewInjector suffix.
 */
public class ViewTheDetailsOfTheProjectProductActivity$$ViewInjector<T extends com.zensazo.helper.activity.ViewTheDetailsOfTheProjectProductActivity> implements ButterKnife.Injector<T> {
  /**
   * source is where the views are searched; for this activity it is the activity itself, passed by
   * ButterKnife.inject(this). finder hides how that search is done. Each field is resolved in two
   * steps, find then cast, reusing the single view local.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error. So a layout missing any of these ids makes injection fail at once
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_produt_name, "field 'tvProdutName'");
    // castView casts to the field's declared type, TextView here, and reports the same id and
    // field text if the view has another type.
    target.tvProdutName = finder.castView(view, R.id.tv_produt_name, "field 'tvProdutName'");
    view = finder.findRequiredView(source, R.id.tv_product_type, "field 'tvProductType'");
    target.tvProductType = finder.castView(view, R.id.tv_product_type, "field 'tvProductType'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_brand_type, "field 'tvBrandType'");
    target.tvBrandType = finder.castView(view, R.id.tv_brand_type, "field 'tvBrandType'");
    view = finder.findRequiredView(source, R.id.tv_vendor_name, "field 'tvVendorName'");
    target.tvVendorName = finder.castView(view, R.id.tv_vendor_name, "field 'tvVendorName'");
    // tv_product_types is a separate id from tv_product_type bound earlier, and the two become
    // distinct fields.
    view = finder.findRequiredView(source, R.id.tv_product_types, "field 'tvProductTypes'");
    target.tvProductTypes = finder.castView(view, R.id.tv_product_types, "field 'tvProductTypes'");
    view = finder.findRequiredView(source, R.id.tv_driving_form, "field 'tvDrivingForm'");
    target.tvDrivingForm = finder.castView(view, R.id.tv_driving_form, "field 'tvDrivingForm'");
    view = finder.findRequiredView(source, R.id.tv_horsepower, "field 'tvHorsepower'");
    target.tvHorsepower = finder.castView(view, R.id.tv_horsepower, "field 'tvHorsepower'");
    view = finder.findRequiredView(source, R.id.tv_main_car_engine_model, "field 'tvMainCarEngineModel'");
    target.tvMainCarEngineModel = finder.castView(view, R.id.tv_main_car_engine_model, "field 'tvMainCarEngineModel'");
    view = finder.findRequiredView(source, R.id.tv_main_car_cab_specification, "field 'tvMainCarCabSpecification'");
    target.tvMainCarCabSpecification = finder.castView(view, R.id.tv_main_car_cab_specification, "field 'tvMainCarCabSpecification'");
    view = finder.findRequiredView(source, R.id.tv_main_car_gearbox_model, "field 'tvMainCarGearboxModel'");
    target.tvMainCarGearboxModel = finder.castView(view, R.id.tv_main_car_gearbox_model, "field 'tvMainCarGearboxModel'");
    view = finder.findRequiredView(source, R.id.tv_rear_axle_of_main_car, "field 'tvRearAxleOfMainCar'");
    target.tvRearAxleOfMainCar = finder.castView(view, R.id.tv_rear_axle_of_main_car, "field 'tvRearAxleOfMainCar'");
    view = finder.findRequiredView(source, R.id.tv_main_car_tire_specification, "field 'tvMainCarTireSpecification'");
    target.tvMainCarTireSpecification = finder.castView(view, R.id.tv_main_car_tire_specification, "field 'tvMainCarTireSpecification'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_if_has, "field 'tvIfHas'");
    target.tvIfHas = finder.castView(view, R.id.tv_if_has, "field 'tvIfHas'");
    view = finder.findRequiredView(source, R.id.tv_others, "field 'tvOthers'");
    target.tvOthers = finder.castView(view, R.id.tv_others, "field 'tvOthers'");
    view = finder.findRequiredView(source, R.id.tv_if_new, "field 'tvIfNew'");
    target.tvIfNew = finder.castView(view, R.id.tv_if_new, "field 'tvIfNew'");
    view = finder.findRequiredView(source, R.id.tv_reference_price, "field 'tvReferencePrice'");
    target.tvReferencePrice = finder.castView(view, R.id.tv_reference_price, "field 'tvReferencePrice'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_total_number, "field 'tvTotalNumber'");
    target.tvTotalNumber = finder.castView(view, R.id.tv_total_number, "field 'tvTotalNumber'");
    view = finder.findRequiredView(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'");
    target.tvPurchasePrice = finder.castView(view, R.id.tv_purchase_price, "field 'tvPurchasePrice'");
    view = finder.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier'");
    target.tvSupplier = finder.castView(view, R.id.tv_supplier, "field 'tvSupplier'");
    view = finder.findRequiredView(source, R.id.tv_supplier_account_number, "field 'tvSupplierAccountNumber'");
    target.tvSupplierAccountNumber = finder.castView(view, R.id.tv_supplier_account_number, "field 'tvSupplierAccountNumber'");
  }

  /**
   * Undoes the binding by clearing only the field references; the views and their text are not
   * touched. Any use of these fields after reset and before another inject sees null.
   */
  @Override public void reset(T target) {
    target.tvProdutName = null;
    target.tvProductType = null;
    target.tvCarNumber = null;
    target.tvCarType = null;
    target.tvBrandType = null;
    target.tvVendorName = null;
    target.tvProductTypes = null;
    target.tvDrivingForm = null;
    target.tvHorsepower = null;
    target.tvMainCarEngineModel = null;
    target.tvMainCarCabSpecification = null;
    target.tvMainCarGearboxModel = null;
    target.tvRearAxleOfMainCar = null;
    target.tvMainCarTireSpecification = null;
    target.tvSize = null;
    target.tvIfHas = null;
    target.tvOthers = null;
    target.tvIfNew = null;
    target.tvReferencePrice = null;
    target.tvNumber = null;
    target.tvTotalNumber = null;
    target.tvPurchasePrice = null;
    target.tvSupplier = null;
    target.tvSupplierAccountNumber = null;
  }
}
