/*
 * Binds the inspection detail screen's views to its fields and wires its commit button, as
 * ButterKnife's injector for UsedCarCheckDetailActivity. inject finds each view by resource id in
 * the given source and assigns it to the matching target field. reset nulls those same fields
 * again.
 */
package com.helper.usedcar.activity.usedcarcheck;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;

public class UsedCarCheckDetailActivity$$ViewInjector<T extends com.helper.usedcar.activity.usedcarcheck.UsedCarCheckDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView throws if the layout lacks that id, and castView throws if the view is
   * not of the field's type, so dropping or retyping one of these views fails at bind time.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.recycleParent = (EasyRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycleParent, "field 'recycleParent'"), R.id.recycleParent, "field 'recycleParent'");
    target.recycleChild = (EasyRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycleChild, "field 'recycleChild'"), R.id.recycleChild, "field 'recycleChild'");
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = (View) finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'saveData'");
    target.btnCommit = (Button) finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
    // Clicks reach saveData through ButterKnife's debouncing listener, which drops a repeated
    // click that arrives in the same burst.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.saveData();
        }
      });
    target.etEvaluerResopnse = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etEvaluerResopnse, "field 'etEvaluerResopnse'"), R.id.etEvaluerResopnse, "field 'etEvaluerResopnse'");
    target.tvInPutNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvInPutNum, "field 'tvInPutNum'"), R.id.tvInPutNum, "field 'tvInPutNum'");
    target.recycleEvaluer = (EasyRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycleEvaluer, "field 'recycleEvaluer'"), R.id.recycleEvaluer, "field 'recycleEvaluer'");
    target.layoutEvaluerResponse = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layoutEvaluerResponse, "field 'layoutEvaluerResponse'"), R.id.layoutEvaluerResponse, "field 'layoutEvaluerResponse'");
  }

  /**
   * Clears exactly the fields inject set; the click listener stays on the button view itself.
   */
  @Override public void reset(T target) {
    target.recycleParent = null;
    target.recycleChild = null;
    target.btnCommit = null;
    target.etEvaluerResopnse = null;
    target.tvInPutNum = null;
    target.recycleEvaluer = null;
    target.layoutEvaluerResponse = null;
  }
}
