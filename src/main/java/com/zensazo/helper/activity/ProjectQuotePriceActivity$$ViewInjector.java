/*
 * Binds the views of ProjectQuotePriceActivity's layout to the activity's fields and wires four
 * click targets to its onClick method. ButterKnife calls inject once the layout is in place; every
 * lookup goes through the Finder, which searches the given source for an id, casts the result to
 * the field's view type, and fails with the quoted field name if either step does not work. reset
 * is the reverse step: it nulls the same fields so the activity stops holding view references
 * after unbinding. The injector writes the fields directly, so each bound field in
 * ProjectQuotePriceActivity must be at least package-visible.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;

/**
 * The type bound T extends ProjectQuotePriceActivity lets the same injector serve the activity or
 * any subclass of it, since only fields and onClick declared on that class are used.
 */
public class ProjectQuotePriceActivity$$ViewInjector<T extends ProjectQuotePriceActivity> implements ButterKnife.Injector<T> {

    /**
     * target is declared final because the four anonymous click listeners below capture it. source
     * is whatever the Finder searches, so inject has to run after the layout has been inflated, or
     * the first required lookup fails.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each binding follows the same two steps. findRequiredView fails if the id is absent from
        // source, and castView fails if the view there is not a Spinner. The quoted string names
        // the field in either error message.
        target.infoSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_spinner, "field 'infoSpinner'"), R.id.quote_price_info_spinner, "field 'infoSpinner'");
        target.spinnerQuatsplitpct = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_spinner_quatSplitPct, "field 'spinnerQuatsplitpct'"), R.id.quote_price_info_spinner_quatSplitPct, "field 'spinnerQuatsplitpct'");
        target.spinnerZffs = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_spinner_zffs, "field 'spinnerZffs'"), R.id.quote_price_info_spinner_zffs, "field 'spinnerZffs'");
        target.bzjSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_bzj_spinner, "field 'bzjSpinner'"), R.id.quote_price_bzj_spinner, "field 'bzjSpinner'");
        // From here to the next group, the number fields are bound as EditText. A layout that
        // swaps any of these ids for a plain TextView breaks the cast at startup rather than later
        // in use.
        target.etHtze = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_htze, "field 'etHtze'"), R.id.quote_price_info_et_htze, "field 'etHtze'");
        target.etZlqs = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_zlqs, "field 'etZlqs'"), R.id.quote_price_info_et_zlqs, "field 'etZlqs'");
        target.etZlnll = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_zlnll, "field 'etZlnll'"), R.id.quote_price_info_et_zlnll, "field 'etZlnll'");
        target.etSqzjbl = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_sqzjbl, "field 'etSqzjbl'"), R.id.quote_price_info_et_sqzjbl, "field 'etSqzjbl'");
        target.etSqzj = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_sqzj, "field 'etSqzj'"), R.id.quote_price_info_et_sqzj, "field 'etSqzj'");
        target.etGpsfee = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_gpsfee, "field 'etGpsfee'"), R.id.quote_price_info_et_gpsfee, "field 'etGpsfee'");
        target.etZxf = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_zxf, "field 'etZxf'"), R.id.quote_price_info_et_zxf, "field 'etZxf'");
        target.etZxf2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_zxf2, "field 'etZxf2'"), R.id.quote_price_info_et_zxf2, "field 'etZxf2'");
        target.etBxbzj = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_bxbzj, "field 'etBxbzj'"), R.id.quote_price_info_et_bxbzj, "field 'etBxbzj'");
        target.etBzjbl = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_bzjbl, "field 'etBzjbl'"), R.id.quote_price_info_et_bzjbl, "field 'etBzjbl'");
        target.etBzj = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_bzj, "field 'etBzj'"), R.id.quote_price_info_et_bzj, "field 'etBzj'");
        target.etZxfbl = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_zxfbl, "field 'etZxfbl'"), R.id.quote_price_info_et_zxfbl, "field 'etZxfbl'");
        target.etZxf2bl = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_et_zxf2bl, "field 'etZxf2bl'"), R.id.quote_price_info_et_zxf2bl, "field 'etZxf2bl'");
        // The two RadioButtons are bound individually. Any grouping or mutual exclusion between
        // them comes from the layout or the activity, not from this injector.
        target.rbRze = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_rb_rze, "field 'rbRze'"), R.id.quote_price_info_rb_rze, "field 'rbRze'");
        target.rbSqk = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_rb_sqk, "field 'rbSqk'"), R.id.quote_price_info_rb_sqk, "field 'rbSqk'");
        target.tvHtzq = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_tv_htzq, "field 'tvHtzq'"), R.id.quote_price_info_tv_htzq, "field 'tvHtzq'");
        // Despite its tv prefix, this field is cast to EditText. Changing the view to a TextView
        // in the layout requires changing the field type and this cast together.
        target.tvLgj = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_tv_lgj, "field 'tvLgj'"), R.id.quote_price_info_tv_lgj, "field 'tvLgj'");
        // These four ids carry the quote_price_result prefix, unlike the info-prefixed ids above.
        // They are all bound as TextView.
        target.tvSqk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_result_tv_sqk, "field 'tvSqk'"), R.id.quote_price_result_tv_sqk, "field 'tvSqk'");
        target.tvMqzj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_result_tv_mqzj, "field 'tvMqzj'"), R.id.quote_price_result_tv_mqzj, "field 'tvMqzj'");
        target.tvIrr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_result_tv_irr, "field 'tvIrr'"), R.id.quote_price_result_tv_irr, "field 'tvIrr'");
        target.tvQs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_result_tv_qs, "field 'tvQs'"), R.id.quote_price_result_tv_qs, "field 'tvQs'");
        target.llLgj = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_lgj, "field 'llLgj'"), R.id.ll_lgj, "field 'llLgj'");
        // One local is reused for each of the four click-bound views. The listener is attached to
        // the found view itself, so it still works after the field assignment.
        View view;
        // This description names both the field and the method. A missing id therefore reports
        // that both the btnNext binding and its click hookup failed.
        view = (View) finder.findRequiredView(source, R.id.quote_price_info_btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = (Button) finder.castView(view, R.id.quote_price_info_btn_next, "field 'btnNext'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been released on the main thread. This guards onClick against double taps starting the
        // same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                // All four listeners call the same onClick with the clicked view. The view passed
                // in is the only thing that tells the callbacks apart.
                target.onClick(v);
            }
        });
        // The field is named btnSave, but the id is quote_price_result_btn_gen. Renaming either
        // side requires editing both the lookup id and the field assignment here.
        view = (View) finder.findRequiredView(source, R.id.quote_price_result_btn_gen, "field 'btnSave' and method 'onClick'");
        target.btnSave = (Button) finder.castView(view, R.id.quote_price_result_btn_gen, "field 'btnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The gysfl pair and its container are bound the same way as the other input rows. Hiding
        // or showing such a row is left to the activity's own code using these LinearLayout
        // references.
        target.caQuotePriceEtGysflbl = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ca_quote_price_et_gysflbl, "field 'caQuotePriceEtGysflbl'"), R.id.ca_quote_price_et_gysflbl, "field 'caQuotePriceEtGysflbl'");
        target.caQuotePriceEtGysfl = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ca_quote_price_et_gysfl, "field 'caQuotePriceEtGysfl'"), R.id.ca_quote_price_et_gysfl, "field 'caQuotePriceEtGysfl'");
        target.caQuotePriceLlGysfl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ca_quote_price_ll_gysfl, "field 'caQuotePriceLlGysfl'"), R.id.ca_quote_price_ll_gysfl, "field 'caQuotePriceLlGysfl'");
        target.tvTs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ts, "field 'tvTs'"), R.id.tv_ts, "field 'tvTs'");
        target.quotePriceLlSq = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_ll_sq, "field 'quotePriceLlSq'"), R.id.quote_price_ll_sq, "field 'quotePriceLlSq'");
        target.quotePriceLlBzj = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_ll_bzj, "field 'quotePriceLlBzj'"), R.id.quote_price_ll_bzj, "field 'quotePriceLlBzj'");
        target.quotePriceLlFl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_ll_fl, "field 'quotePriceLlFl'"), R.id.quote_price_ll_fl, "field 'quotePriceLlFl'");
        target.quotePriceLlZxf1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_ll_zxf1, "field 'quotePriceLlZxf1'"), R.id.quote_price_ll_zxf1, "field 'quotePriceLlZxf1'");
        target.quotePriceLlZxf2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_ll_zxf2, "field 'quotePriceLlZxf2'"), R.id.quote_price_ll_zxf2, "field 'quotePriceLlZxf2'");
        target.quotePriceLlBxbzj = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_ll_bxbzj, "field 'quotePriceLlBxbzj'"), R.id.quote_price_ll_bxbzj, "field 'quotePriceLlBxbzj'");
        // Bound as a plain TextView under the same id name as the field.
        target.ygzj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ygzj, "field 'ygzj'"), R.id.ygzj, "field 'ygzj'");
        target.quotePriceInfoLlEwdyfy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_ll_ewdyfy, "field 'quotePriceInfoLlEwdyfy'"), R.id.quote_price_info_ll_ewdyfy, "field 'quotePriceInfoLlEwdyfy'");
        // As with tvLgj, this Tv-named field is cast to EditText. The layout must therefore hold
        // an editable view for this id.
        target.quotePriceInfoTvEwdyfy = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_tv_ewdyfy, "field 'quotePriceInfoTvEwdyfy'"), R.id.quote_price_info_tv_ewdyfy, "field 'quotePriceInfoTvEwdyfy'");
        target.quotePriceInfoTvWk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_tv_wk, "field 'quotePriceInfoTvWk'"), R.id.quote_price_info_tv_wk, "field 'quotePriceInfoTvWk'");
        target.llWk = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_wk, "field 'llWk'"), R.id.ll_wk, "field 'llWk'");
        // The used-car spinner and its surrounding layout are bound as a pair. This lets the
        // activity toggle the whole row while still reading the spinner.
        target.spUsedCarPreRentPercent = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spUsedCarPreRentPercent, "field 'spUsedCarPreRentPercent'"), R.id.spUsedCarPreRentPercent, "field 'spUsedCarPreRentPercent'");
        target.layoutUsedCarPreRentPercent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layoutUsedCarPreRentPercent, "field 'layoutUsedCarPreRentPercent'"), R.id.layoutUsedCarPreRentPercent, "field 'layoutUsedCarPreRentPercent'");
        // The hint view must be the project's SpannableTextView, not just any TextView. Otherwise
        // castView fails, even though the next field beside it only needs TextView.
        target.tvIsContainsPlatePriceHint = (SpannableTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvIsContainsPlatePriceHint, "field 'tvIsContainsPlatePriceHint'"), R.id.tvIsContainsPlatePriceHint, "field 'tvIsContainsPlatePriceHint'");
        target.tvIsContainsPlatePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvIsContainsPlatePrice, "field 'tvIsContainsPlatePrice'"), R.id.tvIsContainsPlatePrice, "field 'tvIsContainsPlatePrice'");
        // The whole LinearLayout row is the click target here, not a button. A tap anywhere in the
        // row reaches onClick with this layout as the view.
        view = (View) finder.findRequiredView(source, R.id.layoutSelectIsContainsPlatePrice, "field 'layoutSelectIsContainsPlatePrice' and method 'onClick'");
        target.layoutSelectIsContainsPlatePrice = (LinearLayout) finder.castView(view, R.id.layoutSelectIsContainsPlatePrice, "field 'layoutSelectIsContainsPlatePrice'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCommercialInsAmountHint = (SpannableTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCommercialInsAmountHint, "field 'tvCommercialInsAmountHint'"), R.id.tvCommercialInsAmountHint, "field 'tvCommercialInsAmountHint'");
        target.tvCommercialInsAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCommercialInsAmount, "field 'tvCommercialInsAmount'"), R.id.tvCommercialInsAmount, "field 'tvCommercialInsAmount'");
        // This is the fourth and last click binding. It has the same shape as the plate-price row
        // above: a hint, a value TextView and a clickable row that forwards to onClick.
        view = (View) finder.findRequiredView(source, R.id.layoutSelectCommercialInsAmount, "field 'layoutSelectCommercialInsAmount' and method 'onClick'");
        target.layoutSelectCommercialInsAmount = (LinearLayout) finder.castView(view, R.id.layoutSelectCommercialInsAmount, "field 'layoutSelectCommercialInsAmount'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * reset sets each field assigned in inject back to null. It does not detach the click
     * listeners, which stay on the views and keep a reference to target through the captured
     * variable.
     */
    @Override public void reset(T target) {
        // Fields are cleared in the same order they were bound. A field added to inject therefore
        // needs a matching line here to be released on reset.
        target.infoSpinner = null;
        target.spinnerQuatsplitpct = null;
        target.spinnerZffs = null;
        target.bzjSpinner = null;
        target.etHtze = null;
        target.etZlqs = null;
        target.etZlnll = null;
        target.etSqzjbl = null;
        target.etSqzj = null;
        target.etGpsfee = null;
        target.etZxf = null;
        target.etZxf2 = null;
        target.etBxbzj = null;
        target.etBzjbl = null;
        target.etBzj = null;
        target.etZxfbl = null;
        target.etZxf2bl = null;
        target.rbRze = null;
        target.rbSqk = null;
        target.tvHtzq = null;
        target.tvLgj = null;
        target.tvSqk = null;
        target.tvMqzj = null;
        target.tvIrr = null;
        target.tvQs = null;
        target.llLgj = null;
        target.btnNext = null;
        target.btnSave = null;
        target.caQuotePriceEtGysflbl = null;
        target.caQuotePriceEtGysfl = null;
        target.caQuotePriceLlGysfl = null;
        target.tvTs = null;
        target.quotePriceLlSq = null;
        target.quotePriceLlBzj = null;
        target.quotePriceLlFl = null;
        target.quotePriceLlZxf1 = null;
        target.quotePriceLlZxf2 = null;
        target.quotePriceLlBxbzj = null;
        target.ygzj = null;
        target.quotePriceInfoLlEwdyfy = null;
        target.quotePriceInfoTvEwdyfy = null;
        target.quotePriceInfoTvWk = null;
        target.llWk = null;
        target.spUsedCarPreRentPercent = null;
        target.layoutUsedCarPreRentPercent = null;
        target.tvIsContainsPlatePriceHint = null;
        target.tvIsContainsPlatePrice = null;
        target.layoutSelectIsContainsPlatePrice = null;
        target.tvCommercialInsAmountHint = null;
        target.tvCommercialInsAmount = null;
        // The last clickable row is nulled like the others. After reset, any code in the activity
        // that touches these fields sees null until inject runs again.
        target.layoutSelectCommercialInsAmount = null;
    }
}
