/*
 * Fills a customer row holder's five view fields from one inflated row, and nulls them on reset.
 * The holder's constructor calls ButterKnife.inject(this, view) with that row, so source here is
 * the row view. The lookups therefore run once per inflated row, not on every bind, and later
 * binds read the stored fields through the view's tag.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class SearchAndListActivity$CustAdapter$ViewHolder$$ViewInjector<T extends SearchAndListActivity.CustAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls first finds the view, throwing if the id is absent from the row layout,
    // and then casts it, throwing if the view has the wrong type. Both messages name the field.
    view = finder.findRequiredView(source, R.id.credit_cust_item_tv_name, "field 'creditCustItemTvName'");
    target.creditCustItemTvName = (TextView) finder.castView(view, R.id.credit_cust_item_tv_name, "field 'creditCustItemTvName'");
    view = finder.findRequiredView(source, R.id.credit_cust_item_iv_new, "field 'creditCustItemIvNew'");
    target.creditCustItemIvNew = (ImageView) finder.castView(view, R.id.credit_cust_item_iv_new, "field 'creditCustItemIvNew'");
    view = finder.findRequiredView(source, R.id.credit_cust_item_tv_level, "field 'creditCustItemTvLevel'");
    target.creditCustItemTvLevel = (TextView) finder.castView(view, R.id.credit_cust_item_tv_level, "field 'creditCustItemTvLevel'");
    view = finder.findRequiredView(source, R.id.credit_cust_item_tv_info, "field 'creditCustItemTvInfo'");
    target.creditCustItemTvInfo = (TextView) finder.castView(view, R.id.credit_cust_item_tv_info, "field 'creditCustItemTvInfo'");
    view = finder.findRequiredView(source, R.id.credit_cust_item_tv_credate, "field 'creditCustItemTvCredate'");
    target.creditCustItemTvCredate = (TextView) finder.castView(view, R.id.credit_cust_item_tv_credate, "field 'creditCustItemTvCredate'");
  }

  /**
   * Clears the same five fields that inject assigns.
   */
  @Override public void reset(T target) {
    target.creditCustItemTvName = null;
    target.creditCustItemIvNew = null;
    target.creditCustItemTvLevel = null;
    target.creditCustItemTvInfo = null;
    target.creditCustItemTvCredate = null;
  }
}
