/*
 * Binds ProjectViewActivity's tabs and pager fields to the views with the project_view_tabs and
 * project_view_pager ids, failing through the Finder if either is missing. reset clears both.
 */
package com.zensazo.helper.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

public class ProjectViewActivity$$ViewInjector<T extends ProjectViewActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.tabs = finder.castView(finder.findRequiredView(source, R.id.project_view_tabs, "field 'tabs'"), R.id.project_view_tabs, "field 'tabs'");
        target.pager = finder.castView(finder.findRequiredView(source, R.id.project_view_pager, "field 'pager'"), R.id.project_view_pager, "field 'pager'");
    }

    @Override
    public void reset(T target) {
        // After this, the activity's tabs and pager fields no longer refer to those views.
        target.tabs = null;
        target.pager = null;
    }
}
