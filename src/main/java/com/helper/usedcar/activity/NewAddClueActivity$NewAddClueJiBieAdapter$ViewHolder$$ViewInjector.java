/*
 * Binds the level list row holder's one TextView from the tv_addClue_jibie view of the given row,
 * and reset sets it back to null.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class NewAddClueActivity$NewAddClueJiBieAdapter$ViewHolder$$ViewInjector<T extends com.helper.usedcar.activity.NewAddClueActivity.NewAddClueJiBieAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_addClue_jibie, "field 'tvAddClueJibie'");
    target.tvAddClueJibie = finder.castView(view, R.id.tv_addClue_jibie, "field 'tvAddClueJibie'");
  }

  @Override
  public void reset(T target) {
    target.tvAddClueJibie = null;
  }
}
