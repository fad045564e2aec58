/*
 * Binds and clears PopWindow2's single lvChoose list through ButterKnife; inject fails if
 * lv_choose is absent from the source or is not a ListView.
 */
package com.zensazo.helper.popupwindow;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class PopWindow2$$ViewInjector<T extends PopWindow2> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_choose, "field 'lvChoose'");
    target.lvChoose = finder.castView(view, R.id.lv_choose, "field 'lvChoose'");
  }

  @Override public void reset(T target) {
    target.lvChoose = null;
  }
}
