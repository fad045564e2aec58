/*
 * Binds and clears the single TextView field of the car-type list row holder, looking it up in the
 * row passed as source.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class NewAddClueActivity$NewAddClueCarTypeAdapter$ViewHolder$$ViewInjector<T extends com.helper.usedcar.activity.NewAddClueActivity.NewAddClueCarTypeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id is tv_addClue_jibie because the car-type rows inflate the same row layout as the
    // level list.
    view = finder.findRequiredView(source, R.id.tv_addClue_jibie, "field 'tvAddCluecarType'");
    target.tvAddCluecarType = finder.castView(view, R.id.tv_addClue_jibie, "field 'tvAddCluecarType'");
  }

  @Override
  public void reset(T target) {
    target.tvAddCluecarType = null;
  }
}
