/*
 * Binds every view field that CommitConfirmActivity marks with @InjectView to the view carrying
 * the matching id, and clears those fields again. inject looks up each id in the given source
 * through the ButterKnife Finder and casts the result to the field's declared type. reset sets the
 * same fields back to null. CommitConfirmActivity reaches this through ButterKnife.inject(this)
 * right after setContentView, so the layout must already be inflated, and the fields hold views
 * only once that call has returned.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * The type parameter is bounded by CommitConfirmActivity, so the injector also serves subclasses
 * that inherit these package-visible fields.
 */
public class CommitConfirmActivity$$ViewInjector<T extends com.zensazo.helper.activity.CommitConfirmActivity> implements butterknife.ButterKnife.Injector<T> {

  /**
   * The source is the object the lookups run against, here the activity passed to
   * ButterKnife.inject, and the finder hides whether that is an activity or a view; each quoted
   * field description only appears in error messages.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    // One local is reused for every lookup, because each view is needed only long enough to be
    // cast and stored.
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, so
    // activity_commit_confirm must contain every id bound below; none of these bindings is
    // optional.
    view = finder.findRequiredView(source, R.id.cp_tv_commit_khxx, "field 'mCpTvCommitKhxx'");
    // castView casts to whatever type the target field declares, so a layout element of another
    // class fails here with the field's name in the message rather than later at first use.
    target.mCpTvCommitKhxx = finder.castView(view, R.id.cp_tv_commit_khxx, "field 'mCpTvCommitKhxx'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_hth, "field 'mCpTvCommitHth'");
    target.mCpTvCommitHth = finder.castView(view, R.id.cp_tv_commit_hth, "field 'mCpTvCommitHth'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_xmlx, "field 'mCpTvCommitXmlx'");
    target.mCpTvCommitXmlx = finder.castView(view, R.id.cp_tv_commit_xmlx, "field 'mCpTvCommitXmlx'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_ywms, "field 'mCpTvCommitYwms'");
    target.mCpTvCommitYwms = finder.castView(view, R.id.cp_tv_commit_ywms, "field 'mCpTvCommitYwms'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_ssjg, "field 'mCpTvCommitSsjg'");
    target.mCpTvCommitSsjg = finder.castView(view, R.id.cp_tv_commit_ssjg, "field 'mCpTvCommitSsjg'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_khjj, "field 'mCpTvCommitKhjj'");
    target.mCpTvCommitKhjj = finder.castView(view, R.id.cp_tv_commit_khjj, "field 'mCpTvCommitKhjj'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_famc, "field 'cpTvCommitFamc'");
    target.cpTvCommitFamc = finder.castView(view, R.id.cp_tv_commit_famc, "field 'cpTvCommitFamc'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zlwzjz, "field 'cpTvCommitZlwzjz'");
    target.cpTvCommitZlwzjz = finder.castView(view, R.id.cp_tv_commit_zlwzjz, "field 'cpTvCommitZlwzjz'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_hte, "field 'cpTvCommitHte'");
    target.cpTvCommitHte = finder.castView(view, R.id.cp_tv_commit_hte, "field 'cpTvCommitHte'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_sfbl, "field 'cpTvCommitSfbl'");
    target.cpTvCommitSfbl = finder.castView(view, R.id.cp_tv_commit_sfbl, "field 'cpTvCommitSfbl'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_sqzj, "field 'cpTvCommitSqzj'");
    target.cpTvCommitSqzj = finder.castView(view, R.id.cp_tv_commit_sqzj, "field 'cpTvCommitSqzj'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_bzj, "field 'cpTvCommitBzj'");
    target.cpTvCommitBzj = finder.castView(view, R.id.cp_tv_commit_bzj, "field 'cpTvCommitBzj'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zxfbl, "field 'cpTvCommitZxfbl'");
    target.cpTvCommitZxfbl = finder.castView(view, R.id.cp_tv_commit_zxfbl, "field 'cpTvCommitZxfbl'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zxf, "field 'cpTvCommitZxf'");
    target.cpTvCommitZxf = finder.castView(view, R.id.cp_tv_commit_zxf, "field 'cpTvCommitZxf'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zxfnm, "field 'cpTvCommitZxfnm'");
    target.cpTvCommitZxfnm = finder.castView(view, R.id.cp_tv_commit_zxfnm, "field 'cpTvCommitZxfnm'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_nll, "field 'cpTvCommitNll'");
    target.cpTvCommitNll = finder.castView(view, R.id.cp_tv_commit_nll, "field 'cpTvCommitNll'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zlqs, "field 'cpTvCommitZlqs'");
    target.cpTvCommitZlqs = finder.castView(view, R.id.cp_tv_commit_zlqs, "field 'cpTvCommitZlqs'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zffs, "field 'cpTvCommitZffs'");
    target.cpTvCommitZffs = finder.castView(view, R.id.cp_tv_commit_zffs, "field 'cpTvCommitZffs'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_irr, "field 'cpTvCommitIrr'");
    target.cpTvCommitIrr = finder.castView(view, R.id.cp_tv_commit_irr, "field 'cpTvCommitIrr'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zxf2, "field 'cpTvCommitZxf2'");
    target.cpTvCommitZxf2 = finder.castView(view, R.id.cp_tv_commit_zxf2, "field 'cpTvCommitZxf2'");
    // This id is bound to a RelativeLayout field, not a TextView; castView takes its type from the
    // field, so the cast differs while the call stays the same.
    view = finder.findRequiredView(source, R.id.cp_tv_commit_rl_zxf, "field 'cpTvCommitRlZxf'");
    target.cpTvCommitRlZxf = finder.castView(view, R.id.cp_tv_commit_rl_zxf, "field 'cpTvCommitRlZxf'");
    // The expandable list field is declared as CustomExpandableListView, so the view under this id
    // must be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.expand_listview, "field 'mExpandListview'");
    target.mExpandListview = finder.castView(view, R.id.expand_listview, "field 'mExpandListview'");
    view = finder.findRequiredView(source, R.id.cp_button_tjps, "field 'cpButtonTjps'");
    target.cpButtonTjps = finder.castView(view, R.id.cp_button_tjps, "field 'cpButtonTjps'");
    view = finder.findRequiredView(source, R.id.textview60, "field 'textview60'");
    target.textview60 = finder.castView(view, R.id.textview60, "field 'textview60'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_wk, "field 'cpTvCommitWk'");
    target.cpTvCommitWk = finder.castView(view, R.id.cp_tv_commit_wk, "field 'cpTvCommitWk'");
    // cpLlCommitWk and layoutUsedCarPreRentPercent below are LinearLayout containers rather than
    // text views.
    view = finder.findRequiredView(source, R.id.cp_ll_commit_wk, "field 'cpLlCommitWk'");
    target.cpLlCommitWk = finder.castView(view, R.id.cp_ll_commit_wk, "field 'cpLlCommitWk'");
    view = finder.findRequiredView(source, R.id.tvUsedCarPreRentPercent, "field 'tvUsedCarPreRentPercent'");
    target.tvUsedCarPreRentPercent = finder.castView(view, R.id.tvUsedCarPreRentPercent, "field 'tvUsedCarPreRentPercent'");
    view = finder.findRequiredView(source, R.id.layoutUsedCarPreRentPercent, "field 'layoutUsedCarPreRentPercent'");
    target.layoutUsedCarPreRentPercent = finder.castView(view, R.id.layoutUsedCarPreRentPercent, "field 'layoutUsedCarPreRentPercent'");
    view = finder.findRequiredView(source, R.id.tvIsContainsPlatePrice, "field 'tvIsContainsPlatePrice'");
    target.tvIsContainsPlatePrice = finder.castView(view, R.id.tvIsContainsPlatePrice, "field 'tvIsContainsPlatePrice'");
    view = finder.findRequiredView(source, R.id.tvCommercialInsAmount, "field 'tvCommercialInsAmount'");
    target.tvCommercialInsAmount = finder.castView(view, R.id.tvCommercialInsAmount, "field 'tvCommercialInsAmount'");
    view = finder.findRequiredView(source, R.id.cpTvCommitSelRebate, "field 'cpTvCommitSelRebate'");
    target.cpTvCommitSelRebate = finder.castView(view, R.id.cpTvCommitSelRebate, "field 'cpTvCommitSelRebate'");
    view = finder.findRequiredView(source, R.id.cp_button_transfer, "field 'cpButtonTransfer'");
    target.cpButtonTransfer = finder.castView(view, R.id.cp_button_transfer, "field 'cpButtonTransfer'");
  }

  /**
   * Nulls each field that inject set, so the activity stops holding view references; any code that
   * touches these fields after reset gets a NullPointerException.
   */
  @Override public void reset(T target) {

    target.mCpTvCommitKhxx = null;
    target.mCpTvCommitHth = null;
    target.mCpTvCommitXmlx = null;
    target.mCpTvCommitYwms = null;
    target.mCpTvCommitSsjg = null;
    target.mCpTvCommitKhjj = null;
    target.cpTvCommitFamc = null;
    target.cpTvCommitZlwzjz = null;
    target.cpTvCommitHte = null;
    target.cpTvCommitSfbl = null;
    target.cpTvCommitSqzj = null;
    target.cpTvCommitBzj = null;
    target.cpTvCommitZxfbl = null;
    target.cpTvCommitZxf = null;
    target.cpTvCommitZxfnm = null;
    target.cpTvCommitNll = null;
    target.cpTvCommitZlqs = null;
    target.cpTvCommitZffs = null;
    target.cpTvCommitIrr = null;
    target.cpTvCommitZxf2 = null;
    target.cpTvCommitRlZxf = null;
    target.mExpandListview = null;
    target.cpButtonTjps = null;
    target.textview60 = null;
    target.cpTvCommitWk = null;
    target.cpLlCommitWk = null;
    target.tvUsedCarPreRentPercent = null;
    target.layoutUsedCarPreRentPercent = null;
    target.tvIsContainsPlatePrice = null;
    target.tvCommercialInsAmount = null;
    target.cpTvCommitSelRebate = null;
    target.cpButtonTransfer = null;

  }
}
