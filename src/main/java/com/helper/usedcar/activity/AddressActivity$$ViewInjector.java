/*
 * Binds AddressActivity's four views by id from source: a plain View marker for the province row,
 * two LinearLayout rows, and the ListView that shows the entries. Each lookup fails if its id is
 * absent. No listeners are attached here, and reset nulls all four fields.
 */
package com.helper.usedcar.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class AddressActivity$$ViewInjector<T extends AddressActivity> implements ButterKnife.Injector<T> {
  @Override @SuppressWarnings("unchecked")
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The marker is used only as a View, so it is assigned without castView.
    target.vAddressCityProvince = (View) finder.findRequiredView(source, R.id.v_addressCity_province, "field 'vAddressCityProvince'");
    target.linearAddressCityProvince = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_addressCity_province, "field 'linearAddressCityProvince'"), R.id.linear_addressCity_province, "field 'linearAddressCityProvince'");
    target.linearAddressCityCity = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_addressCity_city, "field 'linearAddressCityCity'"), R.id.linear_addressCity_city, "field 'linearAddressCityCity'");
    // The single ListView is shared by the province and city adapters, which AddressActivity swaps
    // on it.
    target.addressListview = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.address_listview, "field 'addressListview'"), R.id.address_listview, "field 'addressListview'");
  }

  @Override public void reset(T target) {
    target.vAddressCityProvince = null;
    target.linearAddressCityProvince = null;
    target.linearAddressCityCity = null;
    target.addressListview = null;
  }
}
