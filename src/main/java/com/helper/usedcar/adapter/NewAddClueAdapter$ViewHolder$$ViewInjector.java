/*
 * Fills the three text views of NewAddClueAdapter.ViewHolder (call time, car type and the look
 * action) from the row's views by id, and clears them on reset. Every lookup is required, so a row
 * layout lacking any of the three ids fails at injection. The description string names the field
 * being bound in that error.
 */
package com.helper.usedcar.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class NewAddClueAdapter$ViewHolder$$ViewInjector<T extends NewAddClueAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_addClue_callTime, "field 'tvItemAddClueCallTime'");
    target.tvItemAddClueCallTime = finder.castView(view, R.id.tv_item_addClue_callTime, "field 'tvItemAddClueCallTime'");
    view = finder.findRequiredView(source, R.id.tv_item_addClue_carType, "field 'tvItemAddClueCarType'");
    target.tvItemAddClueCarType = finder.castView(view, R.id.tv_item_addClue_carType, "field 'tvItemAddClueCarType'");
    view = finder.findRequiredView(source, R.id.tv_item_addClue_look, "field 'tvItemAddClueLook'");
    target.tvItemAddClueLook = finder.castView(view, R.id.tv_item_addClue_look, "field 'tvItemAddClueLook'");
  }

  @Override public void reset(T target) {
    target.tvItemAddClueCallTime = null;
    target.tvItemAddClueCarType = null;
    target.tvItemAddClueLook = null;
  }
}
