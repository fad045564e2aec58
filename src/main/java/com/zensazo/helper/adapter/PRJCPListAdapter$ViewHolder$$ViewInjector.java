/*
 * Binds the four TextViews of a PRJCPListAdapter row holder to the views of an inflated row, and
 * clears them again. inject looks each one up by id in source, and reset sets the same four fields
 * back to null.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class PRJCPListAdapter$ViewHolder$$ViewInjector<T extends PRJCPListAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails when source lacks the id, and the quoted field name is the description
   * used in that error.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.mCpShujuItemCarname = finder.castView((View) finder.findRequiredView(source, R.id.cp_shuju_item_carname, "field 'mCpShujuItemCarname'"), R.id.cp_shuju_item_carname, "field 'mCpShujuItemCarname'");
    target.mCpShujuItemVin = finder.castView((View) finder.findRequiredView(source, R.id.cp_shuju_item_vin, "field 'mCpShujuItemVin'"), R.id.cp_shuju_item_vin, "field 'mCpShujuItemVin'");
    target.mCpShujuItemGps = finder.castView((View) finder.findRequiredView(source, R.id.cp_shuju_item_gps, "field 'mCpShujuItemGps'"), R.id.cp_shuju_item_gps, "field 'mCpShujuItemGps'");
    target.mCpShujuItemSc = finder.castView((View) finder.findRequiredView(source, R.id.cp_shuju_item_sc, "field 'mCpShujuItemSc'"), R.id.cp_shuju_item_sc, "field 'mCpShujuItemSc'");
  }

  @Override public void reset(T target) {
    target.mCpShujuItemCarname = null;
    target.mCpShujuItemVin = null;
    target.mCpShujuItemGps = null;
    target.mCpShujuItemSc = null;
  }
}
