/*
 * Binds the fourteen text views of CarDetailActivity for ButterKnife. inject looks up each id in
 * source with findRequiredView, casts it with castView and stores it in the matching field of
 * target; reset sets every one of those fields back to null. No click listeners are attached here.
 */
package com.helper.loan_by_car.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CarDetailActivity$$ViewInjector<T extends CarDetailActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single view variable is reused for every lookup, since each result is needed only
        // until castView has stored it.
        View view;
        // findRequiredView uses the third argument to describe the binding in its failure message,
        // so an id missing from the layout is reported by field name rather than left as a null
        // field.
        view = finder.findRequiredView(source, R.id.tvCarName, "field 'tvCarName'");
        target.tvCarName = finder.castView(view, R.id.tvCarName, "field 'tvCarName'");
        view = finder.findRequiredView(source, R.id.tvBrandCarType, "field 'tvBrandCarType'");
        target.tvBrandCarType = finder.castView(view, R.id.tvBrandCarType, "field 'tvBrandCarType'");
        view = finder.findRequiredView(source, R.id.tvLicenceTime, "field 'tvLicenceTime'");
        target.tvLicenceTime = finder.castView(view, R.id.tvLicenceTime, "field 'tvLicenceTime'");
        view = finder.findRequiredView(source, R.id.tvLicenceProCity, "field 'tvLicenceProCity'");
        target.tvLicenceProCity = finder.castView(view, R.id.tvLicenceProCity, "field 'tvLicenceProCity'");
        view = finder.findRequiredView(source, R.id.tvDrivingDistance, "field 'tvDrivingDistance'");
        target.tvDrivingDistance = finder.castView(view, R.id.tvDrivingDistance, "field 'tvDrivingDistance'");
        view = finder.findRequiredView(source, R.id.tvCarLevel, "field 'tvCarLevel'");
        target.tvCarLevel = finder.castView(view, R.id.tvCarLevel, "field 'tvCarLevel'");
        // The plate number is bound here in layout order, though the activity fills it last.
        view = finder.findRequiredView(source, R.id.tvCarPlateNo, "field 'tvCarPlateNo'");
        target.tvCarPlateNo = finder.castView(view, R.id.tvCarPlateNo, "field 'tvCarPlateNo'");
        view = finder.findRequiredView(source, R.id.tvBuyCarPrice, "field 'tvBuyCarPrice'");
        target.tvBuyCarPrice = finder.castView(view, R.id.tvBuyCarPrice, "field 'tvBuyCarPrice'");
        view = finder.findRequiredView(source, R.id.tvIsRetainBill, "field 'tvIsRetainBill'");
        target.tvIsRetainBill = finder.castView(view, R.id.tvIsRetainBill, "field 'tvIsRetainBill'");
        view = finder.findRequiredView(source, R.id.tvChangeSpeedBox, "field 'tvChangeSpeedBox'");
        target.tvChangeSpeedBox = finder.castView(view, R.id.tvChangeSpeedBox, "field 'tvChangeSpeedBox'");
        view = finder.findRequiredView(source, R.id.tvEmissionStandard, "field 'tvEmissionStandard'");
        target.tvEmissionStandard = finder.castView(view, R.id.tvEmissionStandard, "field 'tvEmissionStandard'");
        view = finder.findRequiredView(source, R.id.tvEngineType, "field 'tvEngineType'");
        target.tvEngineType = finder.castView(view, R.id.tvEngineType, "field 'tvEngineType'");
        // The view id and the activity field both use the name tvCarHorseower; the injector, the
        // field and the layout id must change together.
        view = finder.findRequiredView(source, R.id.tvCarHorseower, "field 'tvCarHorseower'");
        target.tvCarHorseower = finder.castView(view, R.id.tvCarHorseower, "field 'tvCarHorseower'");
        view = finder.findRequiredView(source, R.id.tvAfterBridge, "field 'tvAfterBridge'");
        target.tvAfterBridge = finder.castView(view, R.id.tvAfterBridge, "field 'tvAfterBridge'");
    }

    /**
     * Clears the same fourteen fields that inject set, dropping the view references; the views
     * themselves are not touched.
     */
    @Override public void reset(T target) {
        target.tvCarName = null;
        target.tvBrandCarType = null;
        target.tvLicenceTime = null;
        target.tvLicenceProCity = null;
        target.tvDrivingDistance = null;
        target.tvCarLevel = null;
        target.tvCarPlateNo = null;
        target.tvBuyCarPrice = null;
        target.tvIsRetainBill = null;
        target.tvChangeSpeedBox = null;
        target.tvEmissionStandard = null;
        target.tvEngineType = null;
        target.tvCarHorseower = null;
        target.tvAfterBridge = null;
    }
}
