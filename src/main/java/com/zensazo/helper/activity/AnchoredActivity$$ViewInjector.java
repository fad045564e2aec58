/*
 * Binds the four view fields of an AnchoredActivity to views found by id in the given source, and
 * clears them again. inject looks up each required view through the Finder, casts it to the
 * field's type and stores it on the target. The search button also gets a click listener that
 * calls the target's onClick. reset nulls the same four fields, so inject must run before the
 * activity touches them.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnchoredActivity$$ViewInjector<T extends AnchoredActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted text names the field in the error reported when the view is absent or has the
        // wrong type.
        target.mActivityCustomerManageEtInfo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_customer_manage_et_info, "field 'mActivityCustomerManageEtInfo'"), R.id.activity_customer_manage_et_info, "field 'mActivityCustomerManageEtInfo'");
        View searchButton;
        // The button's view is kept in a local because it is used twice, once for the field and
        // once for the click listener.
        searchButton = (View) finder.findRequiredView(source, R.id.activity_customer_manage_btn_search, "field 'mActivityCustomerManageBtnSearch' and method 'onClick'");
        target.mActivityCustomerManageBtnSearch = (Button) finder.castView(searchButton, R.id.activity_customer_manage_btn_search, "field 'mActivityCustomerManageBtnSearch'");
        // A debouncing listener is used so that rapid repeat taps do not run the search more than
        // once in quick succession.
        searchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.mCpLvPullList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.cp_lv_pull_list, "field 'mCpLvPullList'"), R.id.cp_lv_pull_list, "field 'mCpLvPullList'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the activity's references to the views.
        target.mActivityCustomerManageEtInfo = null;
        target.mActivityCustomerManageBtnSearch = null;
        target.mCpLvPullList = null;
        target.smartRefreshLayout = null;
    }
}
