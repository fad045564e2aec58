/*
 * Binds the views of the activity's layout to its fields and wires three of them to its
 * onViewClicked handler, following ButterKnife's injector contract. inject looks up each view by
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. reset clears exactly the fields that inject fills, so the activity stops holding its
 * views.
 */
package com.helper.insurance_staging.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.ScrollListView;

/**
 * Generic over T so the same binder also serves subclasses of the activity; ButterKnife finds this
 * class by the $$ViewInjector suffix on the activity's name.
 */
public class InsuranceStagingInputInfoActivity$$ViewInjector<T extends InsuranceStagingInputInfoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, so each click listener below must be
        // attached before the next lookup overwrites it.
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, and castView reports the same description when the view's type does not match
        // the field.
        view = (View) finder.findRequiredView(source, R.id.infoTypePersonRb, "field 'infoTypePersonRb'");
        target.infoTypePersonRb = (RadioButton) finder.castView(view, R.id.infoTypePersonRb, "field 'infoTypePersonRb'");
        view = (View) finder.findRequiredView(source, R.id.infoTypeCompanyRb, "field 'infoTypeCompanyRb'");
        target.infoTypeCompanyRb = (RadioButton) finder.castView(view, R.id.infoTypeCompanyRb, "field 'infoTypeCompanyRb'");
        view = (View) finder.findRequiredView(source, R.id.infoInsTypeLl, "field 'infoInsTypeLl'");
        target.infoInsTypeLl = (LinearLayout) finder.castView(view, R.id.infoInsTypeLl, "field 'infoInsTypeLl'");
        view = (View) finder.findRequiredView(source, R.id.infoInsCompanyTv, "field 'infoInsCompanyTv'");
        target.infoInsCompanyTv = (TextView) finder.castView(view, R.id.infoInsCompanyTv, "field 'infoInsCompanyTv'");
        // The description names both the field and the method because this view is bound as a
        // field and also as a click source.
        view = (View) finder.findRequiredView(source, R.id.infoInsCompanyLl, "field 'infoInsCompanyLl' and method 'onViewClicked'");
        target.infoInsCompanyLl = (LinearLayout) finder.castView(view, R.id.infoInsCompanyLl, "field 'infoInsCompanyLl'");
        // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeats, and
        // go to onViewClicked; that handler tells the three bound views apart by id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.infoInsCompany2Tv, "field 'infoInsCompany2Tv'");
        target.infoInsCompany2Tv = (TextView) finder.castView(view, R.id.infoInsCompany2Tv, "field 'infoInsCompany2Tv'");
        view = (View) finder.findRequiredView(source, R.id.infoInsCompany2Ll, "field 'infoInsCompany2Ll' and method 'onViewClicked'");
        target.infoInsCompany2Ll = (LinearLayout) finder.castView(view, R.id.infoInsCompany2Ll, "field 'infoInsCompany2Ll'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.infoInsCityTv, "field 'infoInsCityTv'");
        target.infoInsCityTv = (TextView) finder.castView(view, R.id.infoInsCityTv, "field 'infoInsCityTv'");
        view = (View) finder.findRequiredView(source, R.id.infoInsCityLl, "field 'infoInsCityLl'");
        target.infoInsCityLl = (LinearLayout) finder.castView(view, R.id.infoInsCityLl, "field 'infoInsCityLl'");
        view = (View) finder.findRequiredView(source, R.id.infoInsFeeLl, "field 'infoInsFeeLl'");
        target.infoInsFeeLl = (ScrollListView) finder.castView(view, R.id.infoInsFeeLl, "field 'infoInsFeeLl'");
        view = (View) finder.findRequiredView(source, R.id.infoTypeNewRb, "field 'infoTypeNewRb'");
        target.infoTypeNewRb = (RadioButton) finder.castView(view, R.id.infoTypeNewRb, "field 'infoTypeNewRb'");
        view = (View) finder.findRequiredView(source, R.id.infoTypeOldRb, "field 'infoTypeOldRb'");
        target.infoTypeOldRb = (RadioButton) finder.castView(view, R.id.infoTypeOldRb, "field 'infoTypeOldRb'");
        view = (View) finder.findRequiredView(source, R.id.infoNewCarLl, "field 'infoNewCarLl'");
        target.infoNewCarLl = (LinearLayout) finder.castView(view, R.id.infoNewCarLl, "field 'infoNewCarLl'");
        // The next button is the third view routed to onViewClicked; there it starts form
        // validation and submission.
        view = (View) finder.findRequiredView(source, R.id.stagingInfoNextBtn, "field 'stagingInfoNextBtn' and method 'onViewClicked'");
        target.stagingInfoNextBtn = (Button) finder.castView(view, R.id.stagingInfoNextBtn, "field 'stagingInfoNextBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Nulls every injected field so the activity drops its view references; the listeners set
        // in inject remain on the views themselves.
        target.infoTypePersonRb = null;
        target.infoTypeCompanyRb = null;
        target.infoInsTypeLl = null;
        target.infoInsCompanyTv = null;
        target.infoInsCompanyLl = null;
        target.infoInsCompany2Tv = null;
        target.infoInsCompany2Ll = null;
        target.infoInsCityTv = null;
        target.infoInsCityLl = null;
        target.infoInsFeeLl = null;
        target.infoTypeNewRb = null;
        target.infoTypeOldRb = null;
        target.infoNewCarLl = null;
        target.stagingInfoNextBtn = null;
    }
}
