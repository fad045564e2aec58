/*
 * Finds the overdue-contract activity's expandable list and refresh layout in the source and
 * assigns them to its fields. If either id is missing, findRequiredView fails with the quoted
 * field name. reset sets both fields back to null.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookAtTheOverdueContractActivity$$ViewInjector<T extends LookAtTheOverdueContractActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expand_listview, "field 'expandListview'");
    target.expandListview = finder.castView(view, R.id.expand_listview, "field 'expandListview'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.expandListview = null;
    target.smartRefreshLayout = null;
  }
}
