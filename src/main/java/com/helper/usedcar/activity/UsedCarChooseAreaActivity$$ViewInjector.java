package com.helper.usedcar.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * Binds the title bar views of UsedCarChooseAreaActivity. Each id is required, so a layout without
 * one fails at inject time.
 */
public class UsedCarChooseAreaActivity$$ViewInjector<T extends UsedCarChooseAreaActivity>
    implements ButterKnife.Injector<T> {


  @Override
  public void inject(final ButterKnife.Finder finder,
      final T target, Object source) {
    target.ivTitlebarLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.tvTitlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
  }

  /**
   * Nulls the title bar references when the injection is torn down.
   */
  @Override
  public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarRight = null;
  }
}
