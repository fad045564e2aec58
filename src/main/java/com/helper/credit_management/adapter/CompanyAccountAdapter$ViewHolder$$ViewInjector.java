/*
 * Binds each view field of the account row holder to the view with the matching id inside a given
 * source, and clears them again. `inject` looks up every id through the `Finder`, which fails with
 * the quoted field description when a required view is missing. It then casts the result to the
 * field's declared type. `reset` sets the same eleven fields to null so the holder drops its view
 * references.
 */
package com.helper.credit_management.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class CompanyAccountAdapter$ViewHolder$$ViewInjector<T extends CompanyAccountAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * The string passed with each id is used only in the error message if that view is absent or
   * cannot be cast. Each field is looked up on its own, so the order of these lines does not
   * matter.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The returned view is cast to the type of the target field. For this field that is the
    // `TextView` declared in the holder.
    target.itemAccountStatusTv = finder.castView((View) finder.findRequiredView(source, R.id.item_account_status_tv, "field 'itemAccountStatusTv'"), R.id.item_account_status_tv, "field 'itemAccountStatusTv'");
    target.itemAccountNameTv = finder.castView((View) finder.findRequiredView(source, R.id.item_account_name_tv, "field 'itemAccountNameTv'"), R.id.item_account_name_tv, "field 'itemAccountNameTv'");
    target.itemAccountArrowIv = finder.castView((View) finder.findRequiredView(source, R.id.item_account_arrow_iv, "field 'itemAccountArrowIv'"), R.id.item_account_arrow_iv, "field 'itemAccountArrowIv'");
    target.itemAccountNumberTv = finder.castView((View) finder.findRequiredView(source, R.id.item_account_number_tv, "field 'itemAccountNumberTv'"), R.id.item_account_number_tv, "field 'itemAccountNumberTv'");
    target.itemAccountAddressTv = finder.castView((View) finder.findRequiredView(source, R.id.item_account_address_tv, "field 'itemAccountAddressTv'"), R.id.item_account_address_tv, "field 'itemAccountAddressTv'");
    target.itemAccountNoTv = finder.castView((View) finder.findRequiredView(source, R.id.item_account_no_tv, "field 'itemAccountNoTv'"), R.id.item_account_no_tv, "field 'itemAccountNoTv'");
    target.itemAccountActions1Btn = finder.castView((View) finder.findRequiredView(source, R.id.item_account_actions_1_btn, "field 'itemAccountActions1Btn'"), R.id.item_account_actions_1_btn, "field 'itemAccountActions1Btn'");
    target.itemAccountActions2Btn = finder.castView((View) finder.findRequiredView(source, R.id.item_account_actions_2_btn, "field 'itemAccountActions2Btn'"), R.id.item_account_actions_2_btn, "field 'itemAccountActions2Btn'");
    target.itemAccountActions3Btn = finder.castView((View) finder.findRequiredView(source, R.id.item_account_actions_3_btn, "field 'itemAccountActions3Btn'"), R.id.item_account_actions_3_btn, "field 'itemAccountActions3Btn'");
    target.itemAccountActionsLl = finder.castView((View) finder.findRequiredView(source, R.id.item_account_actions_ll, "field 'itemAccountActionsLl'"), R.id.item_account_actions_ll, "field 'itemAccountActionsLl'");
    target.itemAccountLl = finder.castView((View) finder.findRequiredView(source, R.id.item_account_ll, "field 'itemAccountLl'"), R.id.item_account_ll, "field 'itemAccountLl'");
  }

  /**
   * Undoes `inject` field by field. A holder reset here must be injected again before any of its
   * views are used, or those field reads give null.
   */
  @Override public void reset(T target) {
    target.itemAccountStatusTv = null;
    target.itemAccountNameTv = null;
    target.itemAccountArrowIv = null;
    target.itemAccountNumberTv = null;
    target.itemAccountAddressTv = null;
    target.itemAccountNoTv = null;
    target.itemAccountActions1Btn = null;
    target.itemAccountActions2Btn = null;
    target.itemAccountActions3Btn = null;
    target.itemAccountActionsLl = null;
    target.itemAccountLl = null;
  }
}
