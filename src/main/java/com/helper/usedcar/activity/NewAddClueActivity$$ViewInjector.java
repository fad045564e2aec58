/*
 * Binds the 21 view fields of NewAddClueActivity to views found in its layout, and can clear them
 * again. inject looks up each id in source through the finder, casts the view to the field's
 * declared type and stores it on the target. reset sets the same 21 fields back to null. The
 * quoted field descriptions are passed only to the finder, which uses them in its error messages
 * when a view is missing or has the wrong type.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * The type bound T lets this injector serve the activity and any subclass of it. It writes the
 * fields directly, so every one of them must be reachable from this package.
 */
public class NewAddClueActivity$$ViewInjector<T extends com.helper.usedcar.activity.NewAddClueActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required and runs in order. If the layout lacks one of these ids, injection
    // throws at that field. Fields before it stay set and fields after it are never assigned.
    View view;
    // One local is reused for each pair of calls. The first call finds the view by id, and
    // castView then turns it into the assigned field's type. A view of another class therefore
    // fails at the cast, not at the lookup.
    view = finder.findRequiredView(source, R.id.edt_addClue_phone, "field 'edtAddCluePhone'");
    target.edtAddCluePhone = finder.castView(view, R.id.edt_addClue_phone, "field 'edtAddCluePhone'");
    view = finder.findRequiredView(source, R.id.tv_addClue_searchBtn, "field 'tvAddClueSearchBtn'");
    target.tvAddClueSearchBtn = finder.castView(view, R.id.tv_addClue_searchBtn, "field 'tvAddClueSearchBtn'");
    view = finder.findRequiredView(source, R.id.tv_addClue_sex, "field 'tvAddClueSex'");
    target.tvAddClueSex = finder.castView(view, R.id.tv_addClue_sex, "field 'tvAddClueSex'");
    view = finder.findRequiredView(source, R.id.rela_addClue_sex, "field 'relaAddClueSex'");
    target.relaAddClueSex = finder.castView(view, R.id.rela_addClue_sex, "field 'relaAddClueSex'");
    view = finder.findRequiredView(source, R.id.edt_addClue_name, "field 'edtAddClueName'");
    target.edtAddClueName = finder.castView(view, R.id.edt_addClue_name, "field 'edtAddClueName'");
    view = finder.findRequiredView(source, R.id.tv_addClue_rank, "field 'tvAddClueRank'");
    target.tvAddClueRank = finder.castView(view, R.id.tv_addClue_rank, "field 'tvAddClueRank'");
    view = finder.findRequiredView(source, R.id.rela_addClue_rank, "field 'relaAddClueRank'");
    target.relaAddClueRank = finder.castView(view, R.id.rela_addClue_rank, "field 'relaAddClueRank'");
    view = finder.findRequiredView(source, R.id.tv_addClue_address, "field 'tvAddClueAddress'");
    target.tvAddClueAddress = finder.castView(view, R.id.tv_addClue_address, "field 'tvAddClueAddress'");
    view = finder.findRequiredView(source, R.id.rela_addClue_address, "field 'relaAddClueAddress'");
    target.relaAddClueAddress = finder.castView(view, R.id.rela_addClue_address, "field 'relaAddClueAddress'");
    // This field is a CustomListView, so the view with this id must be that class or a subclass of
    // it.
    view = finder.findRequiredView(source, R.id.lv_addClue_history, "field 'lvAddClueHistory'");
    target.lvAddClueHistory = finder.castView(view, R.id.lv_addClue_history, "field 'lvAddClueHistory'");
    view = finder.findRequiredView(source, R.id.linear_addClue_history, "field 'linearAddClueHistory'");
    target.linearAddClueHistory = finder.castView(view, R.id.linear_addClue_history, "field 'linearAddClueHistory'");
    view = finder.findRequiredView(source, R.id.tv_addClue_use, "field 'tvAddClueUse'");
    target.tvAddClueUse = finder.castView(view, R.id.tv_addClue_use, "field 'tvAddClueUse'");
    view = finder.findRequiredView(source, R.id.rela_addClue_use, "field 'relaAddClueUse'");
    target.relaAddClueUse = finder.castView(view, R.id.rela_addClue_use, "field 'relaAddClueUse'");
    view = finder.findRequiredView(source, R.id.edt_addClue_budget, "field 'edtAddClueBudget'");
    target.edtAddClueBudget = finder.castView(view, R.id.edt_addClue_budget, "field 'edtAddClueBudget'");
    view = finder.findRequiredView(source, R.id.rela_addClue_budget, "field 'relaAddClueBudget'");
    target.relaAddClueBudget = finder.castView(view, R.id.rela_addClue_budget, "field 'relaAddClueBudget'");
    view = finder.findRequiredView(source, R.id.tv_addClue_brand, "field 'tvAddClueBrand'");
    target.tvAddClueBrand = finder.castView(view, R.id.tv_addClue_brand, "field 'tvAddClueBrand'");
    view = finder.findRequiredView(source, R.id.rela_addClue_brand, "field 'relaAddClueBrand'");
    target.relaAddClueBrand = finder.castView(view, R.id.rela_addClue_brand, "field 'relaAddClueBrand'");
    view = finder.findRequiredView(source, R.id.tv_addClue_loans, "field 'tvAddClueLoans'");
    target.tvAddClueLoans = finder.castView(view, R.id.tv_addClue_loans, "field 'tvAddClueLoans'");
    view = finder.findRequiredView(source, R.id.rela_addClue_loans, "field 'relaAddClueLoans'");
    target.relaAddClueLoans = finder.castView(view, R.id.rela_addClue_loans, "field 'relaAddClueLoans'");
    view = finder.findRequiredView(source, R.id.tv_addClue_carMsg, "field 'tvAddClueCarMsg'");
    target.tvAddClueCarMsg = finder.castView(view, R.id.tv_addClue_carMsg, "field 'tvAddClueCarMsg'");
    view = finder.findRequiredView(source, R.id.rela_addClue_carMsg, "field 'relaAddClueCarMsg'");
    target.relaAddClueCarMsg = finder.castView(view, R.id.rela_addClue_carMsg, "field 'relaAddClueCarMsg'");
  }

  /**
   * Clears exactly the fields that inject set, so the target no longer holds these views.
   * Listeners and adapters already attached to the views are left as they are.
   */
  @Override
  public void reset(T target) {
    target.edtAddCluePhone = null;
    target.tvAddClueSearchBtn = null;
    target.tvAddClueSex = null;
    target.relaAddClueSex = null;
    target.edtAddClueName = null;
    target.tvAddClueRank = null;
    target.relaAddClueRank = null;
    target.tvAddClueAddress = null;
    target.relaAddClueAddress = null;
    target.lvAddClueHistory = null;
    target.linearAddClueHistory = null;
    target.tvAddClueUse = null;
    target.relaAddClueUse = null;
    target.edtAddClueBudget = null;
    target.relaAddClueBudget = null;
    target.tvAddClueBrand = null;
    target.relaAddClueBrand = null;
    target.tvAddClueLoans = null;
    target.relaAddClueLoans = null;
    target.tvAddClueCarMsg = null;
    target.relaAddClueCarMsg = null;
  }
}
