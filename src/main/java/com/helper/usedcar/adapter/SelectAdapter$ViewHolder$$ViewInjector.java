/*
 * Binds the four fields of SelectAdapter.ViewHolder to the row layout's radio image, title text,
 * row container and edit text, and sets them back to null on reset. Each lookup is required, so a
 * layout missing one of these ids fails at injection, with the string naming the field.
 */
package com.helper.usedcar.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class SelectAdapter$ViewHolder$$ViewInjector<T extends SelectAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_select_iv, "field 'mRadioImg'");
    target.mRadioImg = finder.castView(view, R.id.item_select_iv, "field 'mRadioImg'");
    view = finder.findRequiredView(source, R.id.item_select_tv, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.item_select_tv, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.item_select_et, "field 'itemSelectEt'");
    target.itemSelectEt = finder.castView(view, R.id.item_select_et, "field 'itemSelectEt'");
  }

  @Override public void reset(T target) {
    target.mRadioImg = null;
    target.mTvTitle = null;
    target.itemView = null;
    target.itemSelectEt = null;
  }
}
