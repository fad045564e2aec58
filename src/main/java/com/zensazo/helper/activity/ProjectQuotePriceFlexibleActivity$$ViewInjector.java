/*
 * Binds each view field of ProjectQuotePriceFlexibleActivity to its view in the layout, and can
 * release those fields again. inject looks up each id through the ButterKnife Finder, casts the
 * view to the field's declared type and stores it on the target. For the five clickable views it
 * also attaches a debouncing listener that forwards to target.onClick. reset nulls the same
 * fields. inject has to run after the layout is in place on the source, because findRequiredView
 * throws for an id it cannot find.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * T is bounded by the activity type, so one binder serves the activity and any subclass of it. The
 * fields it assigns directly must therefore be visible from this package, which is why the
 * activity declares them without private.
 */
public class ProjectQuotePriceFlexibleActivity$$ViewInjector<T extends ProjectQuotePriceFlexibleActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup. Each pair of lines finds the view, then casts
        // and stores it. The quoted text is only used to build the error message when the id is
        // absent or the view has the wrong type.
        View view;
        // Spinners come first, then edit texts and result text views. The order of the pairs does
        // not matter to the activity because inject completes before initView reads any field.
        view = finder.findRequiredView(source, R.id.quote_price_info_spinner, "field 'infoSpinner'");
        // castView infers its target type from the assigned field, here a Spinner. If the view in
        // the layout is of another type, it throws with the quoted description.
        target.infoSpinner = finder.castView(view, R.id.quote_price_info_spinner, "field 'infoSpinner'");
        view = finder.findRequiredView(source, R.id.quote_price_info_spinner_quatSplitPct, "field 'spinnerQuatsplitpct'");
        target.spinnerQuatsplitpct = finder.castView(view, R.id.quote_price_info_spinner_quatSplitPct, "field 'spinnerQuatsplitpct'");
        view = finder.findRequiredView(source, R.id.quote_price_info_spinner_zffs, "field 'spinnerZffs'");
        target.spinnerZffs = finder.castView(view, R.id.quote_price_info_spinner_zffs, "field 'spinnerZffs'");
        view = finder.findRequiredView(source, R.id.quote_price_info_et_htze, "field 'etHtze'");
        target.etHtze = finder.castView(view, R.id.quote_price_info_et_htze, "field 'etHtze'");
        view = finder.findRequiredView(source, R.id.quote_price_info_et_zlqs, "field 'etZlqs'");
        target.etZlqs = finder.castView(view, R.id.quote_price_info_et_zlqs, "field 'etZlqs'");
        view = finder.findRequiredView(source, R.id.quote_price_info_et_zlnll, "field 'etZlnll'");
        target.etZlnll = finder.castView(view, R.id.quote_price_info_et_zlnll, "field 'etZlnll'");
        view = finder.findRequiredView(source, R.id.quote_price_info_tv_htzq, "field 'tvHtzq'");
        target.tvHtzq = finder.castView(view, R.id.quote_price_info_tv_htzq, "field 'tvHtzq'");
        view = finder.findRequiredView(source, R.id.quote_price_result_tv_sqk, "field 'tvSqk'");
        target.tvSqk = finder.castView(view, R.id.quote_price_result_tv_sqk, "field 'tvSqk'");
        view = finder.findRequiredView(source, R.id.quote_price_result_tv_mqzj, "field 'tvMqzj'");
        target.tvMqzj = finder.castView(view, R.id.quote_price_result_tv_mqzj, "field 'tvMqzj'");
        view = finder.findRequiredView(source, R.id.quote_price_result_tv_irr, "field 'tvIrr'");
        target.tvIrr = finder.castView(view, R.id.quote_price_result_tv_irr, "field 'tvIrr'");
        view = finder.findRequiredView(source, R.id.quote_price_result_tv_qs, "field 'tvQs'");
        target.tvQs = finder.castView(view, R.id.quote_price_result_tv_qs, "field 'tvQs'");
        // ygzj keeps its odd name as the field name. Its visibility is toggled by the activity
        // when a quote result arrives.
        view = finder.findRequiredView(source, R.id.ygzj, "field 'ygzj'");
        target.ygzj = finder.castView(view, R.id.ygzj, "field 'ygzj'");
        // The description names both the field and the onClick method, so a failed lookup reports
        // both uses of this id.
        view = finder.findRequiredView(source, R.id.quote_price_info_btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = finder.castView(view, R.id.quote_price_info_btn_next, "field 'btnNext'");
        // DebouncingOnClickListener lets only the first of several rapid taps through to doClick.
        // A double tap on the button therefore starts at most one request.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v
                    ) {
                        // Every clickable view forwards to the same target.onClick. That method
                        // switches on v.getId(), so the view passed here is the only thing that
                        // tells the five actions apart.
                        target.onClick(v);
                    }
                });
        // The save button is bound the same way. The activity hides it in calculator mode, but it
        // is still looked up and wired.
        view = finder.findRequiredView(source, R.id.quote_price_result_btn_gen, "field 'btnSave' and method 'onClick'");
        target.btnSave = finder.castView(view, R.id.quote_price_result_btn_gen, "field 'btnSave'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_ts, "field 'tvTs'");
        target.tvTs = finder.castView(view, R.id.tv_ts, "field 'tvTs'");
        view = finder.findRequiredView(source, R.id.spUsedCarPreRentPercent, "field 'spUsedCarPreRentPercent'");
        target.spUsedCarPreRentPercent = finder.castView(view, R.id.spUsedCarPreRentPercent, "field 'spUsedCarPreRentPercent'");
        view = finder.findRequiredView(source, R.id.layoutUsedCarPreRentPercent, "field 'layoutUsedCarPreRentPercent'");
        target.layoutUsedCarPreRentPercent = finder.castView(view, R.id.layoutUsedCarPreRentPercent, "field 'layoutUsedCarPreRentPercent'");
        view = finder.findRequiredView(source, R.id.tvIsContainsPlatePriceHint, "field 'tvIsContainsPlatePriceHint'");
        target.tvIsContainsPlatePriceHint = finder.castView(view, R.id.tvIsContainsPlatePriceHint, "field 'tvIsContainsPlatePriceHint'");
        view = finder.findRequiredView(source, R.id.tvIsContainsPlatePrice, "field 'tvIsContainsPlatePrice'");
        target.tvIsContainsPlatePrice = finder.castView(view, R.id.tvIsContainsPlatePrice, "field 'tvIsContainsPlatePrice'");
        // The plate-price row is a clickable layout, not a button. The activity may later call
        // setClickable(false) on it, which stops this listener from receiving taps.
        view = finder.findRequiredView(source, R.id.layoutSelectIsContainsPlatePrice, "field 'layoutSelectIsContainsPlatePrice' and method 'onClick'");
        target.layoutSelectIsContainsPlatePrice = finder.castView(view, R.id.layoutSelectIsContainsPlatePrice, "field 'layoutSelectIsContainsPlatePrice'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvCommercialInsAmountHint, "field 'tvCommercialInsAmountHint'");
        target.tvCommercialInsAmountHint = finder.castView(view, R.id.tvCommercialInsAmountHint, "field 'tvCommercialInsAmountHint'");
        view = finder.findRequiredView(source, R.id.tvCommercialInsAmount, "field 'tvCommercialInsAmount'");
        target.tvCommercialInsAmount = finder.castView(view, R.id.tvCommercialInsAmount, "field 'tvCommercialInsAmount'");
        // The commercial-insurance row is wired here even though the activity starts it as GONE
        // and only shows it after a particular plate-price choice.
        view = finder.findRequiredView(source, R.id.layoutSelectCommercialInsAmount, "field 'layoutSelectCommercialInsAmount' and method 'onClick'");
        target.layoutSelectCommercialInsAmount = finder.castView(view, R.id.layoutSelectCommercialInsAmount, "field 'layoutSelectCommercialInsAmount'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        // The recycler view is cast to the activity's EasyRecyclerView field type, so the layout
        // must contain that class under this id.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.tvHtzeNm, "field 'tvHtzeNm'");
        target.tvHtzeNm = finder.castView(view, R.id.tvHtzeNm, "field 'tvHtzeNm'");
        view = finder.findRequiredView(source, R.id.quotePrcRltTvGhRntAmt, "field 'quotePrcRltTvGhRntAmt'");
        target.quotePrcRltTvGhRntAmt = finder.castView(view, R.id.quotePrcRltTvGhRntAmt, "field 'quotePrcRltTvGhRntAmt'");
        view = finder.findRequiredView(source, R.id.quotePrcRltTvSzRntAmt, "field 'quotePrcRltTvSzRntAmt'");
        target.quotePrcRltTvSzRntAmt = finder.castView(view, R.id.quotePrcRltTvSzRntAmt, "field 'quotePrcRltTvSzRntAmt'");
        view = finder.findRequiredView(source, R.id.llInvAmt, "field 'llInvAmt'");
        target.llInvAmt = finder.castView(view, R.id.llInvAmt, "field 'llInvAmt'");
        view = finder.findRequiredView(source, R.id.quotePrcRltLlGhRntAmt, "field 'quotePrcRltLlGhRntAmt'");
        target.quotePrcRltLlGhRntAmt = finder.castView(view, R.id.quotePrcRltLlGhRntAmt, "field 'quotePrcRltLlGhRntAmt'");
        view = finder.findRequiredView(source, R.id.quotePrcRltLlSzRntAmt, "field 'quotePrcRltLlSzRntAmt'");
        target.quotePrcRltLlSzRntAmt = finder.castView(view, R.id.quotePrcRltLlSzRntAmt, "field 'quotePrcRltLlSzRntAmt'");
        view = finder.findRequiredView(source, R.id.etInvAmt, "field 'etInvAmt'");
        target.etInvAmt = finder.castView(view, R.id.etInvAmt, "field 'etInvAmt'");
        view = finder.findRequiredView(source, R.id.llSzdPeriod, "field 'llSzdPeriod'");
        target.llSzdPeriod = finder.castView(view, R.id.llSzdPeriod, "field 'llSzdPeriod'");
        view = finder.findRequiredView(source, R.id.etSzdPeriod, "field 'etSzdPeriod'");
        target.etSzdPeriod = finder.castView(view, R.id.etSzdPeriod, "field 'etSzdPeriod'");
        view = finder.findRequiredView(source, R.id.etContAmt, "field 'etContAmt'");
        target.etContAmt = finder.castView(view, R.id.etContAmt, "field 'etContAmt'");
        view = finder.findRequiredView(source, R.id.layoutConAmt, "field 'layoutConAmt'");
        target.layoutConAmt = finder.castView(view, R.id.layoutConAmt, "field 'layoutConAmt'");
        // The add-amount row is the last clickable view. Its tap opens the additional-fee screen,
        // whose result the activity handles in onActivityResult.
        view = finder.findRequiredView(source, R.id.layoutAddAmt, "field 'layoutAddAmt' and method 'onClick'");
        target.layoutAddAmt = finder.castView(view, R.id.layoutAddAmt, "field 'layoutAddAmt'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvAddAmt, "field 'tvAddAmt'");
        target.tvAddAmt = finder.castView(view, R.id.tvAddAmt, "field 'tvAddAmt'");
    }

    /**
     * Nulls every field that inject assigned, in the same order, so the target keeps no view
     * references afterwards. Click listeners set on the views are not removed here; they stay on
     * the views themselves.
     */
    @Override public void reset(T target) {
        target.infoSpinner = null;
        target.spinnerQuatsplitpct = null;
        target.spinnerZffs = null;
        target.etHtze = null;
        target.etZlqs = null;
        target.etZlnll = null;
        target.tvHtzq = null;
        target.tvSqk = null;
        target.tvMqzj = null;
        target.tvIrr = null;
        target.tvQs = null;
        target.ygzj = null;
        target.btnNext = null;
        target.btnSave = null;
        target.tvTs = null;
        target.spUsedCarPreRentPercent = null;
        target.layoutUsedCarPreRentPercent = null;
        target.tvIsContainsPlatePriceHint = null;
        target.tvIsContainsPlatePrice = null;
        target.layoutSelectIsContainsPlatePrice = null;
        target.tvCommercialInsAmountHint = null;
        target.tvCommercialInsAmount = null;
        target.layoutSelectCommercialInsAmount = null;
        target.recyclerview = null;
        target.tvHtzeNm = null;
        target.quotePrcRltTvGhRntAmt = null;
        target.quotePrcRltTvSzRntAmt = null;
        target.llInvAmt = null;
        target.quotePrcRltLlGhRntAmt = null;
        target.quotePrcRltLlSzRntAmt = null;
        target.etInvAmt = null;
        target.llSzdPeriod = null;
        target.etSzdPeriod = null;
        target.etContAmt = null;
        target.layoutConAmt = null;
        target.layoutAddAmt = null;
        target.tvAddAmt = null;
    }
}
