/*
 * Binds four views of a selectable row to the holder: the select icon, the title text, the
 * LinearLayout with id itemView, and the EditText. inject finds and casts each one by id, failing
 * with the quoted field name if one is absent, and reset sets all four back to null.
 */
package com.helper.usedcar.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class VinCarStyleAdapter$ViewHolder$$ViewInjector<T extends VinCarStyleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRadioImg = (ImageView) finder.castView(finder.findRequiredView(source, R.id.item_select_iv, "field 'mRadioImg'"), R.id.item_select_iv, "field 'mRadioImg'");
    target.mTvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_select_tv, "field 'mTvTitle'"), R.id.item_select_tv, "field 'mTvTitle'");
    // This writes the itemView field declared in VinCarStyleAdapter.ViewHolder, not the one
    // inherited from RecyclerView.ViewHolder.
    target.itemView = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.itemView, "field 'itemView'"), R.id.itemView, "field 'itemView'");
    target.itemSelectEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.item_select_et, "field 'itemSelectEt'"), R.id.item_select_et, "field 'itemSelectEt'");
  }

  @Override public void reset(T target) {
    target.mRadioImg = null;
    target.mTvTitle = null;
    target.itemView = null;
    target.itemSelectEt = null;
  }
}
