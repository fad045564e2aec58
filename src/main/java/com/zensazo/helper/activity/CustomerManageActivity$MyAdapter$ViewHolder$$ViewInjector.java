/*
 * Fills the seven widget fields of a customer row holder from an inflated row view. inject looks
 * up each id in the source and casts it to that field's widget type, and reset sets each of those
 * fields back to null so the holder drops its references to the row's widgets.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CustomerManageActivity$MyAdapter$ViewHolder$$ViewInjector<T extends com.zensazo.helper.activity.CustomerManageActivity.MyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  

  /**
   * Every lookup is required. If the row layout lacks any of these ids, binding stops with an
   * error quoting the field description, and a widget of the wrong class fails at the cast, so the
   * layout and the holder's field types must change together.
   */
  @Override @SuppressWarnings("unchecked") public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.project_listview_item_cust_tv_name, "field 'projectListviewItemCustTvName'");
    target.projectListviewItemCustTvName = (TextView) finder.castView(view, R.id.project_listview_item_cust_tv_name, "field 'projectListviewItemCustTvName'");
    view = finder.findRequiredView(source, R.id.kehu_tag, "field 'kehuTag'");
    target.kehuTag = (ImageView) finder.castView(view, R.id.kehu_tag, "field 'kehuTag'");
    view = finder.findRequiredView(source, R.id.project_listview_item_cust_tv_kind, "field 'projectListviewItemCustTvKind'");
    target.projectListviewItemCustTvKind = (TextView) finder.castView(view, R.id.project_listview_item_cust_tv_kind, "field 'projectListviewItemCustTvKind'");
    view = finder.findRequiredView(source, R.id.project_listview_item_cust_tv_level, "field 'projectListviewItemCustTvLevel'");
    target.projectListviewItemCustTvLevel = (TextView) finder.castView(view, R.id.project_listview_item_cust_tv_level, "field 'projectListviewItemCustTvLevel'");
    view = finder.findRequiredView(source, R.id.project_listview_item_cust_tv_time, "field 'projectListviewItemCustTvTime'");
    target.projectListviewItemCustTvTime = (TextView) finder.castView(view, R.id.project_listview_item_cust_tv_time, "field 'projectListviewItemCustTvTime'");
    view = finder.findRequiredView(source, R.id.project_listview_item_cust_tv_manager, "field 'projectListviewItemCustTvManager'");
    target.projectListviewItemCustTvManager = (TextView) finder.castView(view, R.id.project_listview_item_cust_tv_manager, "field 'projectListviewItemCustTvManager'");
    view = finder.findRequiredView(source, R.id.project_listview_item_cust_btn_ope, "field 'projectListviewItemCustBtnOpe'");
    target.projectListviewItemCustBtnOpe = (Button) finder.castView(view, R.id.project_listview_item_cust_btn_ope, "field 'projectListviewItemCustBtnOpe'");
  }

  /**
   * Only the holder's references are cleared; the row view and the click listener the adapter sets
   * on the button are left as they are.
   */
  @Override public void reset(T target) {
    target.projectListviewItemCustTvName = null;
    target.kehuTag = null;
    target.projectListviewItemCustTvKind = null;
    target.projectListviewItemCustTvLevel = null;
    target.projectListviewItemCustTvTime = null;
    target.projectListviewItemCustTvManager = null;
    target.projectListviewItemCustBtnOpe = null;
  }
}
