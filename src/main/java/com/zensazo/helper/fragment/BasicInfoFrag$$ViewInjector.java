/*
 * Binds the views of an inflated layout to the package-private view fields of BasicInfoFrag and
 * clears them again. inject walks through a fixed list of resource ids, asks the ButterKnife
 * finder for each view in the given source and casts it to the type of the matching field. reset
 * sets each of those same fields back to null. BasicInfoFrag calls ButterKnife.inject right after
 * inflating its layout and ButterKnife.reset in onDestroyView, so the fields hold views only
 * between those two calls. Each id handled in inject has a matching null assignment in reset, so a
 * field added to one method must also be added to the other.
 */
package com.zensazo.helper.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.expand.CustomExpandableListView;

/**
 * The bound T extends BasicInfoFrag lets this injector serve the fragment and its subclasses. It
 * writes the fields directly, so they must not be private; the fragment declares them
 * package-private for that reason.
 */
public class BasicInfoFrag$$ViewInjector<T extends BasicInfoFrag> implements ButterKnife.Injector<T> {
  /**
   * source is the root view that the fragment inflated, and the finder decides how ids are looked
   * up in it. Every lookup uses findRequiredView, so a layout that lacks any of these ids makes
   * injection fail instead of leaving a field null. The quoted text names the field in that error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it only carries the found view from
    // findRequiredView to castView.
    View view;
    // Each pair of lines first finds the view, then casts it to the declared type of the field on
    // the left, here TextView. The id and description are passed again so that a type mismatch is
    // reported against the right field.
    view = finder.findRequiredView(source, R.id.cp_tv_commit_khxx, "field 'mCpTvCommitKhxx'");
    target.mCpTvCommitKhxx = finder.castView(view, R.id.cp_tv_commit_khxx, "field 'mCpTvCommitKhxx'");
    // mCpTvCommitHth is declared as an EditText, so this cast targets EditText rather than
    // TextView. Changing that layout element to a plain TextView would make the cast fail.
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
    // From here on the field names drop the m prefix. The description string repeats the field
    // name, not the id, so it has to be kept in step when a field is renamed.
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
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zxf2, "field 'cpTvCommitZxf2'");
    target.cpTvCommitZxf2 = finder.castView(view, R.id.cp_tv_commit_zxf2, "field 'cpTvCommitZxf2'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_nll, "field 'cpTvCommitNll'");
    target.cpTvCommitNll = finder.castView(view, R.id.cp_tv_commit_nll, "field 'cpTvCommitNll'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zlqs, "field 'cpTvCommitZlqs'");
    target.cpTvCommitZlqs = finder.castView(view, R.id.cp_tv_commit_zlqs, "field 'cpTvCommitZlqs'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_zffs, "field 'cpTvCommitZffs'");
    target.cpTvCommitZffs = finder.castView(view, R.id.cp_tv_commit_zffs, "field 'cpTvCommitZffs'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_irr, "field 'cpTvCommitIrr'");
    target.cpTvCommitIrr = finder.castView(view, R.id.cp_tv_commit_irr, "field 'cpTvCommitIrr'");
    view = finder.findRequiredView(source, R.id.tv_gysfl, "field 'tvGysfl'");
    target.tvGysfl = finder.castView(view, R.id.tv_gysfl, "field 'tvGysfl'");
    // The id rl_jxsfl does not match the field name rlGysfl. The lookup goes by the id only, so
    // the field name has no effect on which view is found.
    view = finder.findRequiredView(source, R.id.rl_jxsfl, "field 'rlGysfl'");
    target.rlGysfl = finder.castView(view, R.id.rl_jxsfl, "field 'rlGysfl'");
    // The cast target is the project's own CustomExpandableListView. BasicInfoFrag later resizes
    // it to fit its rows.
    view = finder.findRequiredView(source, R.id.expand_listview, "field 'mExpandListview'");
    target.mExpandListview = finder.castView(view, R.id.expand_listview, "field 'mExpandListview'");
    view = finder.findRequiredView(source, R.id.cp_button_tjps, "field 'cpButtonTjps'");
    target.cpButtonTjps = finder.castView(view, R.id.cp_button_tjps, "field 'cpButtonTjps'");
    // titlebar is cast to the support-library Toolbar, which the fragment hides right after
    // injection.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.cp_tv_commit_wk, "field 'cpTvCommitWk'");
    target.cpTvCommitWk = finder.castView(view, R.id.cp_tv_commit_wk, "field 'cpTvCommitWk'");
    // The field is declared as a RelativeLayout, so this cast yields a row container even though
    // the id contains tv.
    view = finder.findRequiredView(source, R.id.cp_tv_commit_rl_zxf, "field 'cpTvCommitRlZxf'");
    target.cpTvCommitRlZxf = finder.castView(view, R.id.cp_tv_commit_rl_zxf, "field 'cpTvCommitRlZxf'");
    // The remaining ids use camelCase names that match their fields; they are looked up the same
    // way as the underscore ids above.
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
    view = finder.findRequiredView(source, R.id.ivBuyPeople, "field 'ivBuyPeople'");
    target.ivBuyPeople = finder.castView(view, R.id.ivBuyPeople, "field 'ivBuyPeople'");
    view = finder.findRequiredView(source, R.id.buyPeopleRl, "field 'buyPeopleRl'");
    target.buyPeopleRl = finder.castView(view, R.id.buyPeopleRl, "field 'buyPeopleRl'");
    // cpButtonTransfer, transferCreatorRl and transferCreatorView belong to the group of views
    // whose visibility BasicInfoFrag switches according to its isProjectTransfer argument.
    view = finder.findRequiredView(source, R.id.cp_button_transfer, "field 'cpButtonTransfer'");
    target.cpButtonTransfer = finder.castView(view, R.id.cp_button_transfer, "field 'cpButtonTransfer'");
    view = finder.findRequiredView(source, R.id.transferCreatorTv, "field 'transferCreatorTv'");
    target.transferCreatorTv = finder.castView(view, R.id.transferCreatorTv, "field 'transferCreatorTv'");
    view = finder.findRequiredView(source, R.id.transferCreatorRl, "field 'transferCreatorRl'");
    target.transferCreatorRl = finder.castView(view, R.id.transferCreatorRl, "field 'transferCreatorRl'");
    view = finder.findRequiredView(source, R.id.transferCreatorView, "field 'transferCreatorView'");
    target.transferCreatorView = finder.castView(view, R.id.transferCreatorView, "field 'transferCreatorView'");
    // textview48 is the label whose text changeView switches between two captions.
    view = finder.findRequiredView(source, R.id.textview48, "field 'textview48'");
    target.textview48 = finder.castView(view, R.id.textview48, "field 'textview48'");
  }

  /**
   * Clears every field that inject set, so the fragment stops holding views once its hierarchy is
   * destroyed. It only nulls references; listeners already attached to those views are left as
   * they are.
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
    target.cpTvCommitZxf2 = null;
    target.cpTvCommitNll = null;
    target.cpTvCommitZlqs = null;
    target.cpTvCommitZffs = null;
    target.cpTvCommitIrr = null;
    target.tvGysfl = null;
    target.rlGysfl = null;
    target.mExpandListview = null;
    target.cpButtonTjps = null;
    target.titlebar = null;
    target.cpTvCommitWk = null;
    target.cpTvCommitRlZxf = null;
    target.tvUsedCarPreRentPercent = null;
    target.layoutUsedCarPreRentPercent = null;
    target.tvIsContainsPlatePrice = null;
    target.tvCommercialInsAmount = null;
    target.cpTvCommitSelRebate = null;
    target.ivBuyPeople = null;
    target.buyPeopleRl = null;
    target.cpButtonTransfer = null;
    target.transferCreatorTv = null;
    target.transferCreatorRl = null;
    target.transferCreatorView = null;
    target.textview48 = null;
  }
}
