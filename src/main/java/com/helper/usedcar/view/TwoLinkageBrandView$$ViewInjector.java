/*
 * Finds the three views that TwoLinkageBrandView reads from its inflated layout, by id through the
 * given finder, and stores them in its package-private fields. reset nulls them again.
 */
package com.helper.usedcar.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.choosecar.SideBar;

public class TwoLinkageBrandView$$ViewInjector<T extends TwoLinkageBrandView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so a layout lacking
    // any of these ids fails at injection and not on first use.
    view = finder.findRequiredView(source, R.id.lv_brand, "field 'lvBrand'");
    target.lvBrand = finder.castView(view, R.id.lv_brand, "field 'lvBrand'");
    view = finder.findRequiredView(source, R.id.lv_serires, "field 'lvSerires'");
    target.lvSerires = finder.castView(view, R.id.lv_serires, "field 'lvSerires'");
    view = finder.findRequiredView(source, R.id.side_bar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.side_bar, "field 'sideBar'");
  }

  @Override public void reset(T target) {
    target.lvBrand = null;
    target.lvSerires = null;
    target.sideBar = null;
  }
}
