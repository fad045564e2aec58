/*
 * Binds the three title-bar views of ProjectCompanyCityActivity from a source view root through
 * ButterKnife's Finder, and clears those same references again in reset.
 */
package com.example.admin.frameworks.activitys.project_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ProjectCompanyCityActivity$$ViewInjector<T extends ProjectCompanyCityActivity> implements ButterKnife.Injector<T>{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // layout, and castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
  }

  @Override
  public void reset(T target) {
    // Nulling the fields releases the activity's references to the unbound views.
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarRight = null;
  }
}
