/*
 * Binds the seven views of a product-choice row to the matching fields of
 * ProjectListAdapter.ViewHolder, and clears them in reset; ButterKnife finds this class by its
 * name when the holder calls ButterKnife.inject.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ProjectListAdapter$ViewHolder$$ViewInjector<T extends com.zensazo.helper.adapter.ProjectListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_using, "field 'tvUsing'");
    target.tvUsing = finder.castView(view, R.id.tv_using, "field 'tvUsing'");
    // Lookups go by resource id, so the field textcp may differ from the id tv_cp; the quoted name
    // only appears in the error raised when findRequiredView misses the id.
    view = finder.findRequiredView(source, R.id.tv_cp, "field 'textcp'");
    target.textcp = finder.castView(view, R.id.tv_cp, "field 'textcp'");
    view = finder.findRequiredView(source, R.id.tv_last, "field 'tvLast'");
    target.tvLast = finder.castView(view, R.id.tv_last, "field 'tvLast'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.ll_, "field 'll_'");
    target.ll_ = finder.castView(view, R.id.ll_, "field 'll_'");
    view = finder.findRequiredView(source, R.id.tv_fdjxh, "field 'tvFdjxh'");
    target.tvFdjxh = finder.castView(view, R.id.tv_fdjxh, "field 'tvFdjxh'");
  }

  @Override public void reset(T target) {
    // Nulling each field lets the row's views be released once the holder is reset.
    target.tvUsing = null;
    target.textcp = null;
    target.tvLast = null;
    target.tvType = null;
    target.tvNumber = null;
    target.ll_ = null;
    target.tvFdjxh = null;
  }
}
