/*
 * Binds the views of QuotedPricePlanActivity's layout to its annotated fields and clears them
 * again. inject looks up each id through the given Finder, which resolves ids against source. It
 * casts each found view to the field's declared type and assigns it straight to the target field,
 * and reset sets the same fields back to null. The activity triggers inject through
 * ButterKnife.inject(this) right after setContentView, so every id below must exist in the layout
 * inflated there, and every field must be reachable from this package.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * Typed on T extends QuotedPricePlanActivity so the same injector can also fill a subclass
 * instance; implementing ButterKnife.Injector is how the ButterKnife runtime calls inject and
 * reset for the target.
 */
public class QuotedPricePlanActivity$$ViewInjector<T extends QuotedPricePlanActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs one find-then-cast pair per field, in the same order the fields are declared in the
   * activity. The first id that is missing or has the wrong type aborts with an exception, so the
   * fields after it stay unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; it only carries the found view from
    // findRequiredView to castView.
    View view;
    // findRequiredView fails instead of returning null when the id is absent. The quoted field
    // name is used only to build that failure message, so it should follow the field if the field
    // is renamed.
    view = finder.findRequiredView(source, R.id.cp_tv_commit_famc, "field 'cpTvCommitFamc'");
    // castView's result type is inferred from the assigned field, here a TextView. If the layout
    // declares a different widget class for this id, the cast fails with the same field name in
    // the message.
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
    view = finder.findRequiredView(source, R.id.cp_tv_commit_sfkhj, "field 'cpTvCommitSfkhj'");
    target.cpTvCommitSfkhj = finder.castView(view, R.id.cp_tv_commit_sfkhj, "field 'cpTvCommitSfkhj'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zxf, "field 'cpTvCommitZxf'");
    target.cpTvCommitZxf = finder.castView(view, R.id.cp_tv_commit_zxf, "field 'cpTvCommitZxf'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zxf2, "field 'cpTvCommitZxf2'");
    target.cpTvCommitZxf2 = finder.castView(view, R.id.cp_tv_commit_zxf2, "field 'cpTvCommitZxf2'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_nll, "field 'cpTvCommitNll'");
    target.cpTvCommitNll = finder.castView(view, R.id.cp_tv_commit_nll, "field 'cpTvCommitNll'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zffs, "field 'cpTvCommitZffs'");
    target.cpTvCommitZffs = finder.castView(view, R.id.cp_tv_commit_zffs, "field 'cpTvCommitZffs'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zlqs, "field 'cpTvCommitZlqs'");
    target.cpTvCommitZlqs = finder.castView(view, R.id.cp_tv_commit_zlqs, "field 'cpTvCommitZlqs'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_bxbzj, "field 'cpTvCommitBxbzj'");
    target.cpTvCommitBxbzj = finder.castView(view, R.id.cp_tv_commit_bxbzj, "field 'cpTvCommitBxbzj'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_lgj, "field 'cpTvCommitLgj'");
    target.cpTvCommitLgj = finder.castView(view, R.id.cp_tv_commit_lgj, "field 'cpTvCommitLgj'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zxf_name, "field 'cpTvCommitZxfName'");
    target.cpTvCommitZxfName = finder.castView(view, R.id.cp_tv_commit_zxf_name, "field 'cpTvCommitZxfName'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_gps, "field 'cpTvCommitGps'");
    target.cpTvCommitGps = finder.castView(view, R.id.cp_tv_commit_gps, "field 'cpTvCommitGps'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_czbl, "field 'cpTvCommitCzbl'");
    target.cpTvCommitCzbl = finder.castView(view, R.id.cp_tv_commit_czbl, "field 'cpTvCommitCzbl'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_cz, "field 'cpTvCommitCz'");
    target.cpTvCommitCz = finder.castView(view, R.id.cp_tv_commit_cz, "field 'cpTvCommitCz'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_flbl, "field 'cpTvCommitFlbl'");
    target.cpTvCommitFlbl = finder.castView(view, R.id.cp_tv_commit_flbl, "field 'cpTvCommitFlbl'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_fl, "field 'cpTvCommitFl'");
    target.cpTvCommitFl = finder.castView(view, R.id.cp_tv_commit_fl, "field 'cpTvCommitFl'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_bx, "field 'cpTvCommitBx'");
    target.cpTvCommitBx = finder.castView(view, R.id.cp_tv_commit_bx, "field 'cpTvCommitBx'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_gzs, "field 'cpTvCommitGzs'");
    target.cpTvCommitGzs = finder.castView(view, R.id.cp_tv_commit_gzs, "field 'cpTvCommitGzs'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_jp, "field 'cpTvCommitJp'");
    target.cpTvCommitJp = finder.castView(view, R.id.cp_tv_commit_jp, "field 'cpTvCommitJp'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_bytc, "field 'cpTvCommitBytc'");
    target.cpTvCommitBytc = finder.castView(view, R.id.cp_tv_commit_bytc, "field 'cpTvCommitBytc'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_irr, "field 'cpTvCommitIrr'");
    target.cpTvCommitIrr = finder.castView(view, R.id.cp_tv_commit_irr, "field 'cpTvCommitIrr'");
    // These three rows are RelativeLayout fields, so their ids must point at RelativeLayout views
    // or subclasses of it; the activity hides two of them when buorgcd is CA.
    view = finder.findRequiredView(source, R.id.cp_rl_commit_bxbzj, "field 'cpRlCommitBxbzj'");
    target.cpRlCommitBxbzj = finder.castView(view, R.id.cp_rl_commit_bxbzj, "field 'cpRlCommitBxbzj'");
    view = finder.findRequiredView(source, R.id.cp_rl_commit_zxf2, "field 'cpRlCommitZxf2'");
    target.cpRlCommitZxf2 = finder.castView(view, R.id.cp_rl_commit_zxf2, "field 'cpRlCommitZxf2'");
    view = finder.findRequiredView(source, R.id.cp_rl_commit_bzj, "field 'cpRlCommitBzj'");
    target.cpRlCommitBzj = finder.castView(view, R.id.cp_rl_commit_bzj, "field 'cpRlCommitBzj'");
    // cpLlCommitInfo is the block the activity shows only when buorgcd is CA and hides otherwise.
    view = finder.findRequiredView(source, R.id.cp_ll_commit_info, "field 'cpLlCommitInfo'");
    target.cpLlCommitInfo = finder.castView(view, R.id.cp_ll_commit_info, "field 'cpLlCommitInfo'");
    // Despite the tv-style id, this field is a LinearLayout; the cast here follows the field type,
    // not the id name.
    view = finder.findRequiredView(source, R.id.cp_tv_commit_ll_zxf, "field 'cpTvCommitLlZxf'");
    target.cpTvCommitLlZxf = finder.castView(view, R.id.cp_tv_commit_ll_zxf, "field 'cpTvCommitLlZxf'");
    view = finder.findRequiredView(source, R.id.textView_wk, "field 'textViewWk'");
    target.textViewWk = finder.castView(view, R.id.textView_wk, "field 'textViewWk'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_wk, "field 'cpTvCommitWk'");
    target.cpTvCommitWk = finder.castView(view, R.id.cp_tv_commit_wk, "field 'cpTvCommitWk'");
    view = finder.findRequiredView(source, R.id.cp_rl_commit_wk, "field 'cpRlCommitWk'");
    target.cpRlCommitWk = finder.castView(view, R.id.cp_rl_commit_wk, "field 'cpRlCommitWk'");
    // Ids from here on use camelCase names. They are looked up the same way, and their description
    // strings still repeat the field names.
    view = finder.findRequiredView(source, R.id.tvUsedCarPreRentPercent, "field 'tvUsedCarPreRentPercent'");
    target.tvUsedCarPreRentPercent = finder.castView(view, R.id.tvUsedCarPreRentPercent, "field 'tvUsedCarPreRentPercent'");
    view = finder.findRequiredView(source, R.id.layoutUsedCarPreRentPercent, "field 'layoutUsedCarPreRentPercent'");
    target.layoutUsedCarPreRentPercent = finder.castView(view, R.id.layoutUsedCarPreRentPercent, "field 'layoutUsedCarPreRentPercent'");
    view = finder.findRequiredView(source, R.id.tvIsContainsPlatePrice, "field 'tvIsContainsPlatePrice'");
    target.tvIsContainsPlatePrice = finder.castView(view, R.id.tvIsContainsPlatePrice, "field 'tvIsContainsPlatePrice'");
    view = finder.findRequiredView(source, R.id.tvCommercialInsAmount, "field 'tvCommercialInsAmount'");
    target.tvCommercialInsAmount = finder.castView(view, R.id.tvCommercialInsAmount, "field 'tvCommercialInsAmount'");
    // This is the last binding. A new field added to the activity needs its own pair here and a
    // matching null assignment in reset.
    view = finder.findRequiredView(source, R.id.cpTvCommitSelRebate, "field 'cpTvCommitSelRebate'");
    target.cpTvCommitSelRebate = finder.castView(view, R.id.cpTvCommitSelRebate, "field 'cpTvCommitSelRebate'");
  }

  /**
   * Drops every reference that inject assigned, so the activity no longer holds its views. It does
   * no lookup, so it cannot fail on a missing id, and calling it twice does nothing more.
   */
  @Override public void reset(T target) {
    // Covers exactly the 38 fields that inject sets, in the same order, which makes it easy to
    // check that the two lists stay in step.
    target.cpTvCommitFamc = null;
    target.cpTvCommitZlwzjz = null;
    target.cpTvCommitHte = null;
    target.cpTvCommitSfbl = null;
    target.cpTvCommitSqzj = null;
    target.cpTvCommitBzj = null;
    target.cpTvCommitSfkhj = null;
    target.cpTvCommitZxf = null;
    target.cpTvCommitZxf2 = null;
    target.cpTvCommitNll = null;
    target.cpTvCommitZffs = null;
    target.cpTvCommitZlqs = null;
    target.cpTvCommitBxbzj = null;
    target.cpTvCommitLgj = null;
    target.cpTvCommitZxfName = null;
    target.cpTvCommitGps = null;
    target.cpTvCommitCzbl = null;
    target.cpTvCommitCz = null;
    target.cpTvCommitFlbl = null;
    target.cpTvCommitFl = null;
    target.cpTvCommitBx = null;
    target.cpTvCommitGzs = null;
    target.cpTvCommitJp = null;
    target.cpTvCommitBytc = null;
    target.cpTvCommitIrr = null;
    target.cpRlCommitBxbzj = null;
    target.cpRlCommitZxf2 = null;
    target.cpRlCommitBzj = null;
    target.cpLlCommitInfo = null;
    target.cpTvCommitLlZxf = null;
    target.textViewWk = null;
    target.cpTvCommitWk = null;
    target.cpRlCommitWk = null;
    target.tvUsedCarPreRentPercent = null;
    target.layoutUsedCarPreRentPercent = null;
    target.tvIsContainsPlatePrice = null;
    target.tvCommercialInsAmount = null;
    target.cpTvCommitSelRebate = null;
  }
}
