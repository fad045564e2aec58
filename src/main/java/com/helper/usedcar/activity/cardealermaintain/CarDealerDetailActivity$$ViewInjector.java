/*
 * Binds six views from the dealer detail layout to the matching fields of a
 * CarDealerDetailActivity, after the base injector has bound its own fields. inject has to run
 * before the activity touches these fields. reset first clears the base bindings, then sets the
 * six fields back to null.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.example.admin.frameworks.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.helper.usedcar.base.BaseRVActivity$$ViewInjector;

public class CarDealerDetailActivity$$ViewInjector<T extends CarDealerDetailActivity> extends BaseRVActivity$$ViewInjector<T> {
    public CarDealerDetailActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The base class bindings run first, so this class only adds the views that its own layout
        // declares.
        super.inject(finder, target, source);
        // Every lookup is required: findRequiredView reports a missing id using the given field
        // description, and castView checks that the view has the declared type before it is
        // assigned.
        target.sutvDealerName = (SuperTextView)finder.castView((View)finder.findRequiredView(source, R.id.sutvDealerName, "field 'sutvDealerName'"), R.id.sutvDealerName, "field 'sutvDealerName'");
        target.layoutContactContiner = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layoutContactContiner, "field 'layoutContactContiner'"), R.id.layoutContactContiner, "field 'layoutContactContiner'");
        target.sutvCommicationRecord = (SuperTextView)finder.castView((View)finder.findRequiredView(source, R.id.sutvCommicationRecord, "field 'sutvCommicationRecord'"), R.id.sutvCommicationRecord, "field 'sutvCommicationRecord'");
        target.segmentTabLayout = (SegmentTabLayout)finder.castView((View)finder.findRequiredView(source, R.id.segmentTabLayout, "field 'segmentTabLayout'"), R.id.segmentTabLayout, "field 'segmentTabLayout'");
        target.viewPager = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        target.layoutCarList = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layoutCarList, "field 'layoutCarList'"), R.id.layoutCarList, "field 'layoutCarList'");
    }

    @Override
    public void reset(T target) {
        // Setting the fields to null after the base reset means the activity no longer holds views
        // from a detached layout.
        super.reset(target);
        target.sutvDealerName = null;
        target.layoutContactContiner = null;
        target.sutvCommicationRecord = null;
        target.segmentTabLayout = null;
        target.viewPager = null;
        target.layoutCarList = null;
    }
}
