/*
 * Binds the eleven views of an added-item row to the fields of ProjectListAdapters.ViewHolder:
 * seven text views, two buttons, a container layout and an image. reset clears them again.
 * ButterKnife finds this class by its name when the holder calls ButterKnife.inject, so every id
 * here must exist in the inflated row layout.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ProjectListAdapters$ViewHolder$$ViewInjector<T extends com.zensazo.helper.adapter.ProjectListAdapters.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: if the layout lacks one of these ids, findRequiredView throws,
    // naming the field, before any data is bound.
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.tv_types, "field 'tvTypes'");
    target.tvTypes = finder.castView(view, R.id.tv_types, "field 'tvTypes'");
    view = finder.findRequiredView(source, R.id.tv_numbers, "field 'tvNumbers'");
    target.tvNumbers = finder.castView(view, R.id.tv_numbers, "field 'tvNumbers'");
    view = finder.findRequiredView(source, R.id.tv_vin, "field 'tvVin'");
    target.tvVin = finder.castView(view, R.id.tv_vin, "field 'tvVin'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.textView_jiage, "field 'textViewJiage'");
    target.textViewJiage = finder.castView(view, R.id.textView_jiage, "field 'textViewJiage'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tva'");
    target.tva = finder.castView(view, R.id.tv_a, "field 'tva'");
    view = finder.findRequiredView(source, R.id.button_updata, "field 'buttonUpdata'");
    target.buttonUpdata = finder.castView(view, R.id.button_updata, "field 'buttonUpdata'");
    // The id tv_delete is cast to Button because that is the field's declared type; castView fails
    // if the view in the layout is of another class.
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.layoutContiner, "field 'layoutContiner'");
    target.layoutContiner = finder.castView(view, R.id.layoutContiner, "field 'layoutContiner'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
  }

  @Override public void reset(T target) {
    // Clearing all eleven references lets the row's views be released while the holder object
    // itself survives.
    target.tvBrand = null;
    target.tvTypes = null;
    target.tvNumbers = null;
    target.tvVin = null;
    target.tvName = null;
    target.textViewJiage = null;
    target.tva = null;
    target.buttonUpdata = null;
    target.tvDelete = null;
    target.layoutContiner = null;
    target.imageView2 = null;
  }
}
