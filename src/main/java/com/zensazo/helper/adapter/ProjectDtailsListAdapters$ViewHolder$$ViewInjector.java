/*
 * Binds the seven views of a detail-list row to the matching fields of
 * ProjectDtailsListAdapters.ViewHolder, and clears them again in reset. ButterKnife finds this
 * class by its name when the holder calls ButterKnife.inject, so renaming the holder or its fields
 * needs matching changes here.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ProjectDtailsListAdapters$ViewHolder$$ViewInjector<T extends com.zensazo.helper.adapter.ProjectDtailsListAdapters.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair finds the id in the row and casts it to the field's type; findRequiredView fails
    // with the quoted field name if the layout lacks that id.
    View view;
    view = finder.findRequiredView(source, R.id.cp_tv_gkgs, "field 'cpTvGkgs'");
    target.cpTvGkgs = finder.castView(view, R.id.cp_tv_gkgs, "field 'cpTvGkgs'");
    view = finder.findRequiredView(source, R.id.gps1, "field 'gps1'");
    target.gps1 = finder.castView(view, R.id.gps1, "field 'gps1'");
    view = finder.findRequiredView(source, R.id.gps2, "field 'gps2'");
    target.gps2 = finder.castView(view, R.id.gps2, "field 'gps2'");
    view = finder.findRequiredView(source, R.id.et_vin, "field 'etVin'");
    target.etVin = finder.castView(view, R.id.et_vin, "field 'etVin'");
    view = finder.findRequiredView(source, R.id.tv_number1, "field 'tvNumber1'");
    target.tvNumber1 = finder.castView(view, R.id.tv_number1, "field 'tvNumber1'");
    view = finder.findRequiredView(source, R.id.rl_deatals, "field 'rlDeatals'");
    target.rlDeatals = finder.castView(view, R.id.rl_deatals, "field 'rlDeatals'");
    view = finder.findRequiredView(source, R.id.imageView9, "field 'imageView9'");
    target.imageView9 = finder.castView(view, R.id.imageView9, "field 'imageView9'");
  }

  @Override public void reset(T target) {
    // Nulling every field stops the holder from keeping the row's views alive.
    target.cpTvGkgs = null;
    target.gps1 = null;
    target.gps2 = null;
    target.etVin = null;
    target.tvNumber1 = null;
    target.rlDeatals = null;
    target.imageView9 = null;
  }
}
