/*
 * Binds the six views that CommomCarResourceActivity declares with @InjectView to its fields, and
 * clears them again. inject finds each view by id in the source, casts it to the field's declared
 * type (SearchEditText, LinearLayout, RadioGroup, the tab strip, ViewPager, DropDownMenu) and
 * assigns it. reset nulls the same six fields. The quoted field name travels with each lookup so
 * that an error names the field.
 */
package com.helper.usedcar.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;
import com.views.DropDownMenu;
import com.views.SearchEditText;

public class CommomCarResourceActivity$$ViewInjector<T extends CommomCarResourceActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView is used for every id, so each of the six views must be present in the
     * layout the activity sets.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.common_search_et, "field 'commonSearchEt'");
        target.commonSearchEt = finder.castView(view, R.id.common_search_et, "field 'commonSearchEt'");
        view = finder.findRequiredView(source, R.id.common_search_ll, "field 'commonSearchLl'");
        target.commonSearchLl = finder.castView(view, R.id.common_search_ll, "field 'commonSearchLl'");
        view = finder.findRequiredView(source, R.id.common_filter_rg_filter, "field 'commonFilterRgFilter'");
        target.commonFilterRgFilter = finder.castView(view, R.id.common_filter_rg_filter, "field 'commonFilterRgFilter'");
        view = finder.findRequiredView(source, R.id.pagerSlidingTabStrip, "field 'pagerSlidingTabStrip'");
        target.pagerSlidingTabStrip = finder.castView(view, R.id.pagerSlidingTabStrip, "field 'pagerSlidingTabStrip'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    }

    /**
     * Undoes inject field for field, so the activity holds no view references afterwards.
     */
    @Override
    public void reset(T target) {
        target.commonSearchEt = null;
        target.commonSearchLl = null;
        target.commonFilterRgFilter = null;
        target.pagerSlidingTabStrip = null;
        target.viewPager = null;
        target.dropDownMenu = null;
    }
}
