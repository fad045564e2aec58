/*
 * Binds the nine annotated view fields of the search screen. inject looks up each view by resource
 * id in the given source, casts it to the field's declared type and stores it on the target. reset
 * sets the same nine fields back to null. The quoted field names are only labels the finder uses
 * when it reports a lookup or cast that fails.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets the generated code assign fields directly, so the bound fields in
 * SeacherAcitity must stay non-private and in this package.
 */
public class SeacherAcitity$$ViewInjector<T extends com.zensazo.helper.activity.SeacherAcitity> implements ButterKnife.Injector<T> {
  /**
   * Each field is looked up and cast with the same id. The order of assignments has no effect,
   * because each view is handled on its own.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    target.rlTitlebarSearch1 = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'");
    target.rlOne = (RelativeLayout) finder.castView(view, R.id.rl_one, "field 'rlOne'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view = finder.findRequiredView(source, R.id.edt_seacher1, "field 'editText'");
    target.editText = (EditText) finder.castView(view, R.id.edt_seacher1, "field 'editText'");
    // The view at tv_out is cast to TextView, matching the field's declared type even though the
    // field is named imageView.
    view = finder.findRequiredView(source, R.id.tv_out, "field 'imageView'");
    target.imageView = (TextView) finder.castView(view, R.id.tv_out, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.project_list_xlv, "field 'projectListXlv'");
    target.projectListXlv = (ListView) finder.castView(view, R.id.project_list_xlv, "field 'projectListXlv'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  /**
   * Only drops the view references. Paging state, lists and adapters on the target stay as they
   * are.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.rlTitlebarSearch1 = null;
    target.rlOne = null;
    target.rlAll = null;
    target.editText = null;
    target.imageView = null;
    target.projectListXlv = null;
    target.smartRefreshLayout = null;
  }
}
