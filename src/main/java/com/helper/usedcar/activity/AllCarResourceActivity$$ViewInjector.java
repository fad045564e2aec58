/*
 * Copies thirteen views from the inflated layout into the matching fields of an
 * AllCarResourceActivity when ButterKnife.inject runs, and nulls the same fields again in reset.
 * The activity has to call setContentView before ButterKnife.inject, because each lookup searches
 * the view hierarchy passed in as source. The field names in the description strings match the
 * activity's @InjectView fields. Adding, renaming or retyping one of those fields therefore means
 * changing its line in both methods.
 */
package com.helper.usedcar.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;
import com.views.DropDownMenu;
import com.views.SearchEditText;

/**
 * Typed on T so that subclasses of the activity reuse the same binding. ButterKnife locates this
 * injector by the activity's class name with the $$ViewInjector suffix.
 */
public class AllCarResourceActivity$$ViewInjector<T extends AllCarResourceActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line finds the view by id inside source, then casts it to the field's type. Both
        // steps receive the field name, so a missing id or a view of another class is reported
        // against the field it was meant for. Every view here is required, so the layout must
        // contain all thirteen ids.
        target.commonSearchEt = (SearchEditText) finder.castView((View) finder.findRequiredView(source, R.id.common_search_et, "field 'commonSearchEt'"), R.id.common_search_et, "field 'commonSearchEt'");
        target.commonSearchLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_search_ll, "field 'commonSearchLl'"), R.id.common_search_ll, "field 'commonSearchLl'");
        target.commonFilterRgFilter = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.common_filter_rg_filter, "field 'commonFilterRgFilter'"), R.id.common_filter_rg_filter, "field 'commonFilterRgFilter'");
        target.pagerSlidingTabStrip = (PagerSlidingTabStrip) finder.castView((View) finder.findRequiredView(source, R.id.pagerSlidingTabStrip, "field 'pagerSlidingTabStrip'"), R.id.pagerSlidingTabStrip, "field 'pagerSlidingTabStrip'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        target.dropDownMenu = (DropDownMenu) finder.castView((View) finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'"), R.id.dropDownMenu, "field 'dropDownMenu'");
        target.commonFilterRbType = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.common_filter_rb_type, "field 'commonFilterRbType'"), R.id.common_filter_rb_type, "field 'commonFilterRbType'");
        target.commonFilterRbBrand = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.common_filter_rb_brand, "field 'commonFilterRbBrand'"), R.id.common_filter_rb_brand, "field 'commonFilterRbBrand'");
        target.commonFilterRbPrice = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.common_filter_rb_price, "field 'commonFilterRbPrice'"), R.id.common_filter_rb_price, "field 'commonFilterRbPrice'");
        target.commonFilterRbArea = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.common_filter_rb_area, "field 'commonFilterRbArea'"), R.id.common_filter_rb_area, "field 'commonFilterRbArea'");
        target.selectedRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.selectedRv, "field 'selectedRv'"), R.id.selectedRv, "field 'selectedRv'");
        target.filterLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.filter_ll, "field 'filterLl'"), R.id.filter_ll, "field 'filterLl'");
        target.filterLlReset = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.filter_ll_Reset, "field 'filterLlReset'"), R.id.filter_ll_Reset, "field 'filterLlReset'");
    }

    @Override
    public void reset(T target) {
        // After reset every field is null, so no code that touches these views may run until
        // inject is called again.
        target.commonSearchEt = null;
        target.commonSearchLl = null;
        target.commonFilterRgFilter = null;
        target.pagerSlidingTabStrip = null;
        target.viewPager = null;
        target.dropDownMenu = null;
        target.commonFilterRbType = null;
        target.commonFilterRbBrand = null;
        target.commonFilterRbPrice = null;
        target.commonFilterRbArea = null;
        target.selectedRv = null;
        target.filterLl = null;
        target.filterLlReset = null;
    }
}
