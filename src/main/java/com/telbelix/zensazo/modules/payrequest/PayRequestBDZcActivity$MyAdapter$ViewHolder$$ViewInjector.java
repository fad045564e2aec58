/*
 * Fills every field of the adapter's ViewHolder with the matching view from one inflated list row,
 * found by resource id and cast to the field's type. findRequiredView searches only the row view
 * passed in as source, so each id below must be present in the row layout or injection throws.
 * reset nulls the same fields.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * The bound on T lets inject and reset assign the ViewHolder's package-private fields directly,
 * because both classes sit in the same package.
 */
public class PayRequestBDZcActivity$MyAdapter$ViewHolder$$ViewInjector<T extends com.telbelix.zensazo.modules.payrequest.PayRequestBDZcActivity.MyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The Toolbar is looked up inside each row, and the adapter's getView hides it on every bind.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_tv_name, "field 'itemBdZcTvName'");
    target.itemBdZcTvName = finder.castView(view, R.id.item_bd_zc_tv_name, "field 'itemBdZcTvName'");
    // The update and delete buttons get their click listeners later, in getView, because those
    // listeners need the row's current item and position.
    view = finder.findRequiredView(source, R.id.item_bd_zc_btn_update, "field 'itemBdZcBtnUpdate'");
    target.itemBdZcBtnUpdate = finder.castView(view, R.id.item_bd_zc_btn_update, "field 'itemBdZcBtnUpdate'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_btn_del, "field 'itemBdZcBtnDel'");
    target.itemBdZcBtnDel = finder.castView(view, R.id.item_bd_zc_btn_del, "field 'itemBdZcBtnDel'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_ll_opt, "field 'itemBdZcLlOpt'");
    target.itemBdZcLlOpt = finder.castView(view, R.id.item_bd_zc_ll_opt, "field 'itemBdZcLlOpt'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_tv_bxzl, "field 'itemBdZcTvBxzl'");
    target.itemBdZcTvBxzl = finder.castView(view, R.id.item_bd_zc_tv_bxzl, "field 'itemBdZcTvBxzl'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_ll_bxzl, "field 'itemBdZcLlBxzl'");
    target.itemBdZcLlBxzl = finder.castView(view, R.id.item_bd_zc_ll_bxzl, "field 'itemBdZcLlBxzl'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_tv_date_start, "field 'itemBdZcTvDateStart'");
    target.itemBdZcTvDateStart = finder.castView(view, R.id.item_bd_zc_tv_date_start, "field 'itemBdZcTvDateStart'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_tv_date_to, "field 'itemBdZcTvDateTo'");
    target.itemBdZcTvDateTo = finder.castView(view, R.id.item_bd_zc_tv_date_to, "field 'itemBdZcTvDateTo'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_tv_bxgs, "field 'itemBdZcTvBxgs'");
    target.itemBdZcTvBxgs = finder.castView(view, R.id.item_bd_zc_tv_bxgs, "field 'itemBdZcTvBxgs'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_ll_bxgs, "field 'itemBdZcLlBxgs'");
    target.itemBdZcLlBxgs = finder.castView(view, R.id.item_bd_zc_ll_bxgs, "field 'itemBdZcLlBxgs'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_et_summoney, "field 'itemBdZcEtSummoney'");
    target.itemBdZcEtSummoney = finder.castView(view, R.id.item_bd_zc_et_summoney, "field 'itemBdZcEtSummoney'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_et_bdno, "field 'itemBdZcEtBdno'");
    target.itemBdZcEtBdno = finder.castView(view, R.id.item_bd_zc_et_bdno, "field 'itemBdZcEtBdno'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_iv_succ, "field 'itemBdZcIvSucc'");
    target.itemBdZcIvSucc = finder.castView(view, R.id.item_bd_zc_iv_succ, "field 'itemBdZcIvSucc'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_tv_bdsc, "field 'itemBdZcTvBdsc'");
    target.itemBdZcTvBdsc = finder.castView(view, R.id.item_bd_zc_tv_bdsc, "field 'itemBdZcTvBdsc'");
    // This id begins with activity_bdadd rather than item_bd_zc, but it must still be present in
    // the row layout. getView attaches the upload-files click to it.
    view = finder.findRequiredView(source, R.id.activity_bdadd_ll_bdsc, "field 'activityBdaddLlBdsc'");
    target.activityBdaddLlBdsc = finder.castView(view, R.id.activity_bdadd_ll_bdsc, "field 'activityBdaddLlBdsc'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_btn_save, "field 'itemBdZcBtnSave'");
    target.itemBdZcBtnSave = finder.castView(view, R.id.item_bd_zc_btn_save, "field 'itemBdZcBtnSave'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_btn_cancel, "field 'itemBdZcBtnCancel'");
    target.itemBdZcBtnCancel = finder.castView(view, R.id.item_bd_zc_btn_cancel, "field 'itemBdZcBtnCancel'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_ll_opt2, "field 'itemBdZcLlOpt2'");
    target.itemBdZcLlOpt2 = finder.castView(view, R.id.item_bd_zc_ll_opt2, "field 'itemBdZcLlOpt2'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_iv_bxgs, "field 'itemBdZcIvBxgs'");
    target.itemBdZcIvBxgs = finder.castView(view, R.id.item_bd_zc_iv_bxgs, "field 'itemBdZcIvBxgs'");
    view = finder.findRequiredView(source, R.id.item_bd_zc_iv_bxzl, "field 'itemBdZcIvBxzl'");
    target.itemBdZcIvBxzl = finder.castView(view, R.id.item_bd_zc_iv_bxzl, "field 'itemBdZcIvBxzl'");
  }

  /**
   * Clears every field that inject assigned, in the same order, so the holder no longer refers to
   * the row's views.
   */
  @Override public void reset(T target) {
    target.titlebar = null;
    target.itemBdZcTvName = null;
    target.itemBdZcBtnUpdate = null;
    target.itemBdZcBtnDel = null;
    target.itemBdZcLlOpt = null;
    target.itemBdZcTvBxzl = null;
    target.itemBdZcLlBxzl = null;
    target.itemBdZcTvDateStart = null;
    target.itemBdZcTvDateTo = null;
    target.itemBdZcTvBxgs = null;
    target.itemBdZcLlBxgs = null;
    target.itemBdZcEtSummoney = null;
    target.itemBdZcEtBdno = null;
    target.itemBdZcIvSucc = null;
    target.itemBdZcTvBdsc = null;
    target.activityBdaddLlBdsc = null;
    target.itemBdZcBtnSave = null;
    target.itemBdZcBtnCancel = null;
    target.itemBdZcLlOpt2 = null;
    target.itemBdZcIvBxgs = null;
    target.itemBdZcIvBxzl = null;
  }
}
