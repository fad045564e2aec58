/*
 * Binds the valuation activity's annotated view fields to the views found in an inflated layout,
 * and clears those fields again. inject looks up each id in the source through the finder and
 * casts the result to the field's type. The description string passed with each lookup names the
 * field in the error raised when an id is missing or has the wrong type. reset nulls the same set
 * of fields, so the two methods must list identical members.
 */
package com.helper.usedcar.activity.carvaluation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;
import com.views.DelEditText;
import com.views.FlowTagLayout.FlowTagLayout;

/**
 * Typed on the activity or a subclass of it. It writes the target's package-private fields
 * directly, so it has to live in the activity's package.
 */
public class UsedCarValuationOnlineActivity$$ViewInjector<T extends com.helper.usedcar.activity.carvaluation.UsedCarValuationOnlineActivity> implements ButterKnife.Injector<T> {
    /**
     * Each binding is a lookup followed by a cast into one field. A required view that is absent
     * makes the whole inject fail, rather than leaving a null field for later code to trip over.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The flow tag layout is bound first, but the order here has no effect; every field is set
        // before inject returns.
        view = finder.findRequiredView(source, R.id.flowTagLayout, "field 'flowTagLayout'");
        target.flowTagLayout = finder.castView(view, R.id.flowTagLayout, "field 'flowTagLayout'");
        view = finder.findRequiredView(source, R.id.recyclerViewAnalysis, "field 'recyclerViewAnalysis'");
        target.recyclerViewAnalysis = finder.castView(view, R.id.recyclerViewAnalysis, "field 'recyclerViewAnalysis'");
        view = finder.findRequiredView(source, R.id.tvEstPurpricec, "field 'tvEstPurpricec'");
        target.tvEstPurpricec = finder.castView(view, R.id.tvEstPurpricec, "field 'tvEstPurpricec'");
        view = finder.findRequiredView(source, R.id.tvEstRetailpricec, "field 'tvEstRetailpricec'");
        target.tvEstRetailpricec = finder.castView(view, R.id.tvEstRetailpricec, "field 'tvEstRetailpricec'");
        view = finder.findRequiredView(source, R.id.tvEstPurpriceb, "field 'tvEstPurpriceb'");
        target.tvEstPurpriceb = finder.castView(view, R.id.tvEstPurpriceb, "field 'tvEstPurpriceb'");
        view = finder.findRequiredView(source, R.id.tvEstRetailpriceb, "field 'tvEstRetailpriceb'");
        target.tvEstRetailpriceb = finder.castView(view, R.id.tvEstRetailpriceb, "field 'tvEstRetailpriceb'");
        view = finder.findRequiredView(source, R.id.tvEstPurpricea, "field 'tvEstPurpricea'");
        target.tvEstPurpricea = finder.castView(view, R.id.tvEstPurpricea, "field 'tvEstPurpricea'");
        view = finder.findRequiredView(source, R.id.tvEstRetailpricea, "field 'tvEstRetailpricea'");
        target.tvEstRetailpricea = finder.castView(view, R.id.tvEstRetailpricea, "field 'tvEstRetailpricea'");
        view = finder.findRequiredView(source, R.id.recyclerViewMktRecord, "field 'recyclerViewMktRecord'");
        target.recyclerViewMktRecord = finder.castView(view, R.id.recyclerViewMktRecord, "field 'recyclerViewMktRecord'");
        view = finder.findRequiredView(source, R.id.recyclerViewCarTranRecord, "field 'recyclerViewCarTranRecord'");
        target.recyclerViewCarTranRecord = finder.castView(view, R.id.recyclerViewCarTranRecord, "field 'recyclerViewCarTranRecord'");
        // The two price inputs are DelEditText fields; the save handler reads their text, so they
        // must exist in the layout.
        view = finder.findRequiredView(source, R.id.etEvaOfPrice, "field 'etEvaOfPrice'");
        target.etEvaOfPrice = finder.castView(view, R.id.etEvaOfPrice, "field 'etEvaOfPrice'");
        view = finder.findRequiredView(source, R.id.etPurchasingPrice, "field 'etPurchasingPrice'");
        target.etPurchasingPrice = finder.castView(view, R.id.etPurchasingPrice, "field 'etPurchasingPrice'");
        view = finder.findRequiredView(source, R.id.stvVehCondition, "field 'stvVehCondition'");
        target.stvVehCondition = finder.castView(view, R.id.stvVehCondition, "field 'stvVehCondition'");
        view = finder.findRequiredView(source, R.id.stvEvaOfPriceHint, "field 'stvEvaOfPriceHint'");
        target.stvEvaOfPriceHint = finder.castView(view, R.id.stvEvaOfPriceHint, "field 'stvEvaOfPriceHint'");
        view = finder.findRequiredView(source, R.id.stvPurchasingPrice, "field 'stvPurchasingPrice'");
        target.stvPurchasingPrice = finder.castView(view, R.id.stvPurchasingPrice, "field 'stvPurchasingPrice'");
        view = finder.findRequiredView(source, R.id.layoutCarTranRecord, "field 'layoutCarTranRecord'");
        target.layoutCarTranRecord = finder.castView(view, R.id.layoutCarTranRecord, "field 'layoutCarTranRecord'");
        view = finder.findRequiredView(source, R.id.layoutMktRecord, "field 'layoutMktRecord'");
        target.layoutMktRecord = finder.castView(view, R.id.layoutMktRecord, "field 'layoutMktRecord'");
        // The dropdown list is read by the activity's setup code, so inject must have run before
        // that code touches it.
        view = finder.findRequiredView(source, R.id.recyclerviewGetDownMenuData, "field 'recyclerviewGetDownMenuData'");
        target.recyclerviewGetDownMenuData = finder.castView(view, R.id.recyclerviewGetDownMenuData, "field 'recyclerviewGetDownMenuData'");
    }

    /**
     * Nulls every field that inject assigns, dropping the references to the views. When a binding
     * is added to or removed from inject, the matching line here must change with it.
     */
    @Override public void reset(T target) {
        target.flowTagLayout = null;
        target.recyclerViewAnalysis = null;
        target.tvEstPurpricec = null;
        target.tvEstRetailpricec = null;
        target.tvEstPurpriceb = null;
        target.tvEstRetailpriceb = null;
        target.tvEstPurpricea = null;
        target.tvEstRetailpricea = null;
        target.recyclerViewMktRecord = null;
        target.recyclerViewCarTranRecord = null;
        target.etEvaOfPrice = null;
        target.etPurchasingPrice = null;
        target.stvVehCondition = null;
        target.stvEvaOfPriceHint = null;
        target.stvPurchasingPrice = null;
        target.layoutCarTranRecord = null;
        target.layoutMktRecord = null;
        target.recyclerviewGetDownMenuData = null;
    }
}
