/*
 * Extends the BaseRVActivity injector. inject first lets the parent bind its fields, then binds
 * the search box, overlay letter view, side index bar and empty-state layout of
 * ChooseCityActivity. reset clears the parent's fields first and then these four.
 */
package com.helper.usedcar.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseRVActivity$$ViewInjector;
import com.views.SideIndexBar;

public class ChooseCityActivity$$ViewInjector<T extends ChooseCityActivity> extends BaseRVActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Calling super first binds whatever fields BaseRVActivity$$ViewInjector covers before the
    // four fields specific to this subclass.
    super.inject(finder, target, source);

    target.searchEditText = finder.castView(finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'"), R.id.searchEditText, "field 'searchEditText'");
    target.tvOverlay = finder.castView(finder.findRequiredView(source, R.id.tvOverlay, "field 'tvOverlay'"), R.id.tvOverlay, "field 'tvOverlay'");
    target.sideIndexBar = finder.castView(finder.findRequiredView(source, R.id.sideIndexBar, "field 'sideIndexBar'"), R.id.sideIndexBar, "field 'sideIndexBar'");
    target.rlEmptyView = finder.castView(finder.findRequiredView(source, R.id.rl_empty_view, "field 'rlEmptyView'"), R.id.rl_empty_view, "field 'rlEmptyView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.searchEditText = null;
    target.tvOverlay = null;
    target.sideIndexBar = null;
    target.rlEmptyView = null;
  }
}
