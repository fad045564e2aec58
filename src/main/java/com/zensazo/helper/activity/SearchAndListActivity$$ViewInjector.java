/*
 * Binds the activity's search box, list and refresh layout to their fields by resource id, and
 * sets those fields back to null on reset. ButterKnife.inject(this) in the activity's onCreate
 * reaches this class, so the fields are filled before initView reads them.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAndListActivity$$ViewInjector<T extends SearchAndListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted field text
    // appears only in that error message.
    view = finder.findRequiredView(source, R.id.search_and_list_et, "field 'searchAndListEt'");
    target.searchAndListEt = (EditText) finder.castView(view, R.id.search_and_list_et, "field 'searchAndListEt'");
    view = finder.findRequiredView(source, R.id.search_and_list_lv, "field 'searchAndListLv'");
    target.searchAndListLv = (ListView) finder.castView(view, R.id.search_and_list_lv, "field 'searchAndListLv'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.searchAndListEt = null;
    target.searchAndListLv = null;
    target.smartRefreshLayout = null;
  }
}
