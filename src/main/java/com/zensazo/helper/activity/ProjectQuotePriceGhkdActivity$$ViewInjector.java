/*
 * Binds the views of a quote price screen's layout to the matching fields of a
 * ProjectQuotePriceGhkdActivity, or a subclass, through ButterKnife's Injector contract. inject
 * walks a fixed list of resource ids, looks up each one in the source hierarchy, casts it to the
 * target field's declared type and stores it in that field. Four of those views (btnNext, btnSave,
 * layoutSelectIsContainsPlatePrice and layoutSelectCommercialInsAmount) also get a debounced click
 * listener that forwards to the target's single onClick method. reset undoes the field half of
 * that work by setting each bound field back to null.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * The type parameter lets the same binder serve ProjectQuotePriceGhkdActivity and any subclass,
 * and every field it writes must be reachable from this package, since it assigns them directly
 * rather than through setters.
 */
public class ProjectQuotePriceGhkdActivity$$ViewInjector<T extends ProjectQuotePriceGhkdActivity> implements ButterKnife.Injector<T> {

  /**
   * Must be called only after the layout is in place in source, because every lookup is required:
   * a missing id stops injection at that point with an exception whose message uses the quoted
   * description, and fields later in the list stay unassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value only lives until the matching castView and,
    // for the four clickable views, until its listener is attached.
    View view;
    // The third argument is only text for the error message, naming the field that could not be
    // filled; it has no effect when the view is found.
    view = finder.findRequiredView(source, R.id.quote_price_info_spinner, "field 'infoSpinner'");
    // castView takes its result type from the field on the left, so if the layout puts a different
    // view class at this id, the failure appears here at bind time rather than later when the
    // field is used.
    target.infoSpinner = finder.castView(view, R.id.quote_price_info_spinner, "field 'infoSpinner'");
    view = finder.findRequiredView(source, R.id.quote_price_info_spinner_quatSplitPct, "field 'spinnerQuatsplitpct'");
    target.spinnerQuatsplitpct = finder.castView(view, R.id.quote_price_info_spinner_quatSplitPct, "field 'spinnerQuatsplitpct'");
    view = finder.findRequiredView(source, R.id.quote_price_info_spinner_zffs, "field 'spinnerZffs'");
    target.spinnerZffs = finder.castView(view, R.id.quote_price_info_spinner_zffs, "field 'spinnerZffs'");
    view = finder.findRequiredView(source, R.id.quote_price_bzj_spinner, "field 'bzjSpinner'");
    target.bzjSpinner = finder.castView(view, R.id.quote_price_bzj_spinner, "field 'bzjSpinner'");
    // From here through the end of the method each id follows the same two-step pattern, find then
    // cast, so adding a field means adding both lines with the same id and description and a
    // matching null in reset.
    view = finder.findRequiredView(source, R.id.quote_price_info_et_htze, "field 'etHtze'");
    target.etHtze = finder.castView(view, R.id.quote_price_info_et_htze, "field 'etHtze'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_zlqs, "field 'etZlqs'");
    target.etZlqs = finder.castView(view, R.id.quote_price_info_et_zlqs, "field 'etZlqs'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_zlnll, "field 'etZlnll'");
    target.etZlnll = finder.castView(view, R.id.quote_price_info_et_zlnll, "field 'etZlnll'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_sqzjbl, "field 'etSqzjbl'");
    target.etSqzjbl = finder.castView(view, R.id.quote_price_info_et_sqzjbl, "field 'etSqzjbl'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_sqzj, "field 'etSqzj'");
    target.etSqzj = finder.castView(view, R.id.quote_price_info_et_sqzj, "field 'etSqzj'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_gpsfee, "field 'etGpsfee'");
    target.etGpsfee = finder.castView(view, R.id.quote_price_info_et_gpsfee, "field 'etGpsfee'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_zxf, "field 'etZxf'");
    target.etZxf = finder.castView(view, R.id.quote_price_info_et_zxf, "field 'etZxf'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_zxf2, "field 'etZxf2'");
    target.etZxf2 = finder.castView(view, R.id.quote_price_info_et_zxf2, "field 'etZxf2'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_bxbzj, "field 'etBxbzj'");
    target.etBxbzj = finder.castView(view, R.id.quote_price_info_et_bxbzj, "field 'etBxbzj'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_bzjbl, "field 'etBzjbl'");
    target.etBzjbl = finder.castView(view, R.id.quote_price_info_et_bzjbl, "field 'etBzjbl'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_bzj, "field 'etBzj'");
    target.etBzj = finder.castView(view, R.id.quote_price_info_et_bzj, "field 'etBzj'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_zxfbl, "field 'etZxfbl'");
    target.etZxfbl = finder.castView(view, R.id.quote_price_info_et_zxfbl, "field 'etZxfbl'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_zxf2bl, "field 'etZxf2bl'");
    target.etZxf2bl = finder.castView(view, R.id.quote_price_info_et_zxf2bl, "field 'etZxf2bl'");
    // rbRze and rbSqk are bound one after the other from separate ids; any grouping between them
    // comes from the layout, not from this binder.
    view = finder.findRequiredView(source, R.id.quote_price_info_rb_rze, "field 'rbRze'");
    target.rbRze = finder.castView(view, R.id.quote_price_info_rb_rze, "field 'rbRze'");
    view = finder.findRequiredView(source, R.id.quote_price_info_rb_sqk, "field 'rbSqk'");
    target.rbSqk = finder.castView(view, R.id.quote_price_info_rb_sqk, "field 'rbSqk'");
    // These tv fields belong to two id groups, quote_price_info and quote_price_result, yet all
    // are looked up in the same source, so both parts of the screen must exist in one hierarchy
    // when inject runs.
    view = finder.findRequiredView(source, R.id.quote_price_info_tv_htzq, "field 'tvHtzq'");
    target.tvHtzq = finder.castView(view, R.id.quote_price_info_tv_htzq, "field 'tvHtzq'");
    view = finder.findRequiredView(source, R.id.quote_price_info_tv_lgj, "field 'tvLgj'");
    target.tvLgj = finder.castView(view, R.id.quote_price_info_tv_lgj, "field 'tvLgj'");
    view = finder.findRequiredView(source, R.id.quote_price_result_tv_sqk, "field 'tvSqk'");
    target.tvSqk = finder.castView(view, R.id.quote_price_result_tv_sqk, "field 'tvSqk'");
    view = finder.findRequiredView(source, R.id.quote_price_result_tv_mqzj, "field 'tvMqzj'");
    target.tvMqzj = finder.castView(view, R.id.quote_price_result_tv_mqzj, "field 'tvMqzj'");
    view = finder.findRequiredView(source, R.id.quote_price_result_tv_irr, "field 'tvIrr'");
    target.tvIrr = finder.castView(view, R.id.quote_price_result_tv_irr, "field 'tvIrr'");
    view = finder.findRequiredView(source, R.id.quote_price_result_tv_qs, "field 'tvQs'");
    target.tvQs = finder.castView(view, R.id.quote_price_result_tv_qs, "field 'tvQs'");
    // ll_lgj carries no quote_price prefix, but it is still required; a layout without it makes
    // inject fail at this lookup.
    view = finder.findRequiredView(source, R.id.ll_lgj, "field 'llLgj'");
    target.llLgj = finder.castView(view, R.id.ll_lgj, "field 'llLgj'");
    // The description here also names the method because this id has both a field and a click
    // handler; the cast on the next line names only the field.
    view = finder.findRequiredView(source, R.id.quote_price_info_btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.quote_price_info_btn_next, "field 'btnNext'");
    // The listener goes on the same view object that was just stored in btnNext, and only after
    // the cast succeeds, so a type mismatch leaves no handler attached.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing base class drops a click that arrives while another debounced click is
        // still being handled in the same frame, which keeps a double tap from running onClick
        // twice back to back.
        @Override public void doClick(View p0) {
          // target is final so the anonymous listener can capture it; the listener keeps that
          // reference for as long as the view keeps the listener.
          target.onClick(p0);
        }
      });
    // The id says result_btn_gen while the field is btnSave; the binder links them purely by this
    // id, so renaming either side means changing this line and its matching cast.
    view = finder.findRequiredView(source, R.id.quote_price_result_btn_gen, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.quote_price_result_btn_gen, "field 'btnSave'");
    // This is the second listener that forwards to the same onClick, so that method has to tell
    // the clicked views apart by the View it receives, for example by its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // p0 is the view that was clicked, passed through unchanged.
          target.onClick(p0);
        }
      });
    // The ca_ prefixed ids are required like the rest; every view on this list must be present in
    // the inflated layout no matter which of them the screen actually shows.
    view = finder.findRequiredView(source, R.id.ca_quote_price_et_gysflbl, "field 'caQuotePriceEtGysflbl'");
    target.caQuotePriceEtGysflbl = finder.castView(view, R.id.ca_quote_price_et_gysflbl, "field 'caQuotePriceEtGysflbl'");
    view = finder.findRequiredView(source, R.id.ca_quote_price_et_gysfl, "field 'caQuotePriceEtGysfl'");
    target.caQuotePriceEtGysfl = finder.castView(view, R.id.ca_quote_price_et_gysfl, "field 'caQuotePriceEtGysfl'");
    view = finder.findRequiredView(source, R.id.ca_quote_price_ll_gysfl, "field 'caQuotePriceLlGysfl'");
    target.caQuotePriceLlGysfl = finder.castView(view, R.id.ca_quote_price_ll_gysfl, "field 'caQuotePriceLlGysfl'");
    view = finder.findRequiredView(source, R.id.tv_ts, "field 'tvTs'");
    target.tvTs = finder.castView(view, R.id.tv_ts, "field 'tvTs'");
    view = finder.findRequiredView(source, R.id.quote_price_ll_sq, "field 'quotePriceLlSq'");
    target.quotePriceLlSq = finder.castView(view, R.id.quote_price_ll_sq, "field 'quotePriceLlSq'");
    view = finder.findRequiredView(source, R.id.quote_price_ll_bzj, "field 'quotePriceLlBzj'");
    target.quotePriceLlBzj = finder.castView(view, R.id.quote_price_ll_bzj, "field 'quotePriceLlBzj'");
    view = finder.findRequiredView(source, R.id.quote_price_ll_fl, "field 'quotePriceLlFl'");
    target.quotePriceLlFl = finder.castView(view, R.id.quote_price_ll_fl, "field 'quotePriceLlFl'");
    view = finder.findRequiredView(source, R.id.quote_price_ll_zxf1, "field 'quotePriceLlZxf1'");
    target.quotePriceLlZxf1 = finder.castView(view, R.id.quote_price_ll_zxf1, "field 'quotePriceLlZxf1'");
    view = finder.findRequiredView(source, R.id.quote_price_ll_zxf2, "field 'quotePriceLlZxf2'");
    target.quotePriceLlZxf2 = finder.castView(view, R.id.quote_price_ll_zxf2, "field 'quotePriceLlZxf2'");
    view = finder.findRequiredView(source, R.id.quote_price_ll_bxbzj, "field 'quotePriceLlBxbzj'");
    target.quotePriceLlBxbzj = finder.castView(view, R.id.quote_price_ll_bxbzj, "field 'quotePriceLlBxbzj'");
    view = finder.findRequiredView(source, R.id.quote_price_info_ll_ewdyfy, "field 'quotePriceInfoLlEwdyfy'");
    target.quotePriceInfoLlEwdyfy = finder.castView(view, R.id.quote_price_info_ll_ewdyfy, "field 'quotePriceInfoLlEwdyfy'");
    view = finder.findRequiredView(source, R.id.quote_price_info_tv_ewdyfy, "field 'quotePriceInfoTvEwdyfy'");
    target.quotePriceInfoTvEwdyfy = finder.castView(view, R.id.quote_price_info_tv_ewdyfy, "field 'quotePriceInfoTvEwdyfy'");
    // The title bar group starts here; these ids must also be found in source, so the activity's
    // layout must contain a title bar that defines every one of them, or injection stops at the
    // first one missing.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    target.tvTitlebarLeft1 = finder.castView(view, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'");
    target.rlOne = finder.castView(view, R.id.rl_one, "field 'rlOne'");
    view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
    target.edtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
    target.btnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    target.rlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    view = finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'");
    target.edtSeacher1 = finder.castView(view, R.id.edt_seacher1, "field 'edtSeacher1'");
    view = finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'");
    target.tvOut = finder.castView(view, R.id.tv_out, "field 'tvOut'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    target.rlTitlebarSearch1 = finder.castView(view, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    view = finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'");
    target.ivSeacherOne = finder.castView(view, R.id.iv_seacher_one, "field 'ivSeacherOne'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    // The field titlebar is looked up after its child views, which is harmless because each lookup
    // searches the whole source hierarchy independently of earlier ones.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    // The lookups return to quote_price ids after the title bar; where a line sits in this method
    // only decides which fields are already set if an earlier lookup throws.
    view = finder.findRequiredView(source, R.id.quote_price_info_et_sbk, "field 'quotePriceInfoEtSbk'");
    target.quotePriceInfoEtSbk = finder.castView(view, R.id.quote_price_info_et_sbk, "field 'quotePriceInfoEtSbk'");
    // bd_ prefixed ids mix with the quote_price ones; the prefix has no effect on binding, since
    // only the id value and the field's type matter.
    view = finder.findRequiredView(source, R.id.bd_quote_price_info_et_clzj, "field 'bdQuotePriceInfoEtClzj'");
    target.bdQuotePriceInfoEtClzj = finder.castView(view, R.id.bd_quote_price_info_et_clzj, "field 'bdQuotePriceInfoEtClzj'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_zlqs_szd, "field 'quotePriceInfoEtZlqsSzd'");
    target.quotePriceInfoEtZlqsSzd = finder.castView(view, R.id.quote_price_info_et_zlqs_szd, "field 'quotePriceInfoEtZlqsSzd'");
    view = finder.findRequiredView(source, R.id.quote_price_info_spinner_szd, "field 'quotePriceInfoSpinnerSzd'");
    target.quotePriceInfoSpinnerSzd = finder.castView(view, R.id.quote_price_info_spinner_szd, "field 'quotePriceInfoSpinnerSzd'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_sqSqzjbl, "field 'quotePriceInfoEtSqSqzjbl'");
    target.quotePriceInfoEtSqSqzjbl = finder.castView(view, R.id.quote_price_info_et_sqSqzjbl, "field 'quotePriceInfoEtSqSqzjbl'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_sqSqzj, "field 'quotePriceInfoEtSqSqzj'");
    target.quotePriceInfoEtSqSqzj = finder.castView(view, R.id.quote_price_info_et_sqSqzj, "field 'quotePriceInfoEtSqSqzj'");
    view = finder.findRequiredView(source, R.id.quote_price_ll_sqSq, "field 'quotePriceLlSqSq'");
    target.quotePriceLlSqSq = finder.castView(view, R.id.quote_price_ll_sqSq, "field 'quotePriceLlSqSq'");
    // This field is cast to whatever type bdQuotePriceInfoRgGps is declared with, so the layout
    // must use that same view class at this id.
    view = finder.findRequiredView(source, R.id.bd_quote_price_info_rg_gps, "field 'bdQuotePriceInfoRgGps'");
    target.bdQuotePriceInfoRgGps = finder.castView(view, R.id.bd_quote_price_info_rg_gps, "field 'bdQuotePriceInfoRgGps'");
    view = finder.findRequiredView(source, R.id.bd_quote_price_info_et_flf, "field 'bdQuotePriceInfoEtFlf'");
    target.bdQuotePriceInfoEtFlf = finder.castView(view, R.id.bd_quote_price_info_et_flf, "field 'bdQuotePriceInfoEtFlf'");
    // zxfbldanw uses the same text for id and field name; the binder copies that name as it is.
    view = finder.findRequiredView(source, R.id.zxfbldanw, "field 'zxfbldanw'");
    target.zxfbldanw = finder.castView(view, R.id.zxfbldanw, "field 'zxfbldanw'");
    view = finder.findRequiredView(source, R.id.ca_quote_price_et_flzebl, "field 'caQuotePriceEtFlzebl'");
    target.caQuotePriceEtFlzebl = finder.castView(view, R.id.ca_quote_price_et_flzebl, "field 'caQuotePriceEtFlzebl'");
    view = finder.findRequiredView(source, R.id.ca_quote_price_et_flze, "field 'caQuotePriceEtFlze'");
    target.caQuotePriceEtFlze = finder.castView(view, R.id.ca_quote_price_et_flze, "field 'caQuotePriceEtFlze'");
    view = finder.findRequiredView(source, R.id.ca_quote_price_ll_flze, "field 'caQuotePriceLlFlze'");
    target.caQuotePriceLlFlze = finder.castView(view, R.id.ca_quote_price_ll_flze, "field 'caQuotePriceLlFlze'");
    // The quote_price_info_tv and quote_price_result_tv ids below follow the same pattern, and
    // each result field is set by the activity rather than here, since inject only stores
    // references.
    view = finder.findRequiredView(source, R.id.quote_price_info_tv_ghflje, "field 'quotePriceInfoTvGhflje'");
    target.quotePriceInfoTvGhflje = finder.castView(view, R.id.quote_price_info_tv_ghflje, "field 'quotePriceInfoTvGhflje'");
    view = finder.findRequiredView(source, R.id.quote_price_info_ll_ghflje, "field 'quotePriceInfoLlGhflje'");
    target.quotePriceInfoLlGhflje = finder.castView(view, R.id.quote_price_info_ll_ghflje, "field 'quotePriceInfoLlGhflje'");
    view = finder.findRequiredView(source, R.id.quote_price_result_tv_ghRntAmt, "field 'quotePriceResultTvGhRntAmt'");
    target.quotePriceResultTvGhRntAmt = finder.castView(view, R.id.quote_price_result_tv_ghRntAmt, "field 'quotePriceResultTvGhRntAmt'");
    view = finder.findRequiredView(source, R.id.quote_price_info_ll_zflje, "field 'quotePriceInfoLlZflje'");
    target.quotePriceInfoLlZflje = finder.castView(view, R.id.quote_price_info_ll_zflje, "field 'quotePriceInfoLlZflje'");
    view = finder.findRequiredView(source, R.id.quote_price_info_et_zflje, "field 'quotePriceInfoEtZflje'");
    target.quotePriceInfoEtZflje = finder.castView(view, R.id.quote_price_info_et_zflje, "field 'quotePriceInfoEtZflje'");
    view = finder.findRequiredView(source, R.id.quote_price_result_tv_szRntAmt, "field 'quotePriceResultTvSzRntAmt'");
    target.quotePriceResultTvSzRntAmt = finder.castView(view, R.id.quote_price_result_tv_szRntAmt, "field 'quotePriceResultTvSzRntAmt'");
    // The hint and value views for the plate price choice are bound as two separate fields; only
    // the layout around them, bound a few lines down, receives clicks.
    view = finder.findRequiredView(source, R.id.tvIsContainsPlatePriceHint, "field 'tvIsContainsPlatePriceHint'");
    target.tvIsContainsPlatePriceHint = finder.castView(view, R.id.tvIsContainsPlatePriceHint, "field 'tvIsContainsPlatePriceHint'");
    view = finder.findRequiredView(source, R.id.tvIsContainsPlatePrice, "field 'tvIsContainsPlatePrice'");
    target.tvIsContainsPlatePrice = finder.castView(view, R.id.tvIsContainsPlatePrice, "field 'tvIsContainsPlatePrice'");
    // Third clickable view: the whole layout row is made clickable rather than the text views
    // inside it, so taps on the row's padding also reach onClick.
    view = finder.findRequiredView(source, R.id.layoutSelectIsContainsPlatePrice, "field 'layoutSelectIsContainsPlatePrice' and method 'onClick'");
    target.layoutSelectIsContainsPlatePrice = finder.castView(view, R.id.layoutSelectIsContainsPlatePrice, "field 'layoutSelectIsContainsPlatePrice'");
    // Same forwarding as the buttons above, routed to the shared onClick with this layout view as
    // the argument.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The commercial insurance amount pair repeats the plate price pattern: hint and value views
    // here, clickable row right after.
    view = finder.findRequiredView(source, R.id.tvCommercialInsAmountHint, "field 'tvCommercialInsAmountHint'");
    target.tvCommercialInsAmountHint = finder.castView(view, R.id.tvCommercialInsAmountHint, "field 'tvCommercialInsAmountHint'");
    view = finder.findRequiredView(source, R.id.tvCommercialInsAmount, "field 'tvCommercialInsAmount'");
    target.tvCommercialInsAmount = finder.castView(view, R.id.tvCommercialInsAmount, "field 'tvCommercialInsAmount'");
    // Last required lookup; if it fails, every earlier field is already set but this one and its
    // listener are not.
    view = finder.findRequiredView(source, R.id.layoutSelectCommercialInsAmount, "field 'layoutSelectCommercialInsAmount' and method 'onClick'");
    target.layoutSelectCommercialInsAmount = finder.castView(view, R.id.layoutSelectCommercialInsAmount, "field 'layoutSelectCommercialInsAmount'");
    // Fourth and final listener to the shared onClick; a new clickable view needs its own listener
    // block here and a matching branch in the target's onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the same view fields inject sets, in the same order, so the target stops holding those
   * views; it does not remove the click listeners, which stay on the views and still reference the
   * target.
   */
  @Override public void reset(T target) {
    // Each field is set to null, so code that touches a bound view after reset will get a
    // NullPointerException unless inject runs again first.
    target.infoSpinner = null;
    target.spinnerQuatsplitpct = null;
    target.spinnerZffs = null;
    target.bzjSpinner = null;
    target.etHtze = null;
    target.etZlqs = null;
    target.etZlnll = null;
    target.etSqzjbl = null;
    target.etSqzj = null;
    target.etGpsfee = null;
    target.etZxf = null;
    target.etZxf2 = null;
    target.etBxbzj = null;
    target.etBzjbl = null;
    target.etBzj = null;
    target.etZxfbl = null;
    target.etZxf2bl = null;
    target.rbRze = null;
    target.rbSqk = null;
    target.tvHtzq = null;
    target.tvLgj = null;
    target.tvSqk = null;
    target.tvMqzj = null;
    target.tvIrr = null;
    target.tvQs = null;
    target.llLgj = null;
    target.btnNext = null;
    target.btnSave = null;
    target.caQuotePriceEtGysflbl = null;
    target.caQuotePriceEtGysfl = null;
    target.caQuotePriceLlGysfl = null;
    target.tvTs = null;
    target.quotePriceLlSq = null;
    target.quotePriceLlBzj = null;
    target.quotePriceLlFl = null;
    target.quotePriceLlZxf1 = null;
    target.quotePriceLlZxf2 = null;
    target.quotePriceLlBxbzj = null;
    target.quotePriceInfoLlEwdyfy = null;
    target.quotePriceInfoTvEwdyfy = null;
    target.ivTitlebarLeft = null;
    target.tvTitlebarLeft1 = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.rlOne = null;
    target.edtTitlebar = null;
    target.btnTitlebar = null;
    target.rlTitlebarSearch = null;
    target.edtSeacher1 = null;
    target.tvOut = null;
    target.rlTitlebarSearch1 = null;
    target.ivTitlebarRight = null;
    target.ivSeacherOne = null;
    target.tvTitlebarRight = null;
    target.rlAll = null;
    target.titlebar = null;
    target.quotePriceInfoEtSbk = null;
    target.bdQuotePriceInfoEtClzj = null;
    target.quotePriceInfoEtZlqsSzd = null;
    target.quotePriceInfoSpinnerSzd = null;
    target.quotePriceInfoEtSqSqzjbl = null;
    target.quotePriceInfoEtSqSqzj = null;
    target.quotePriceLlSqSq = null;
    target.bdQuotePriceInfoRgGps = null;
    target.bdQuotePriceInfoEtFlf = null;
    target.zxfbldanw = null;
    target.caQuotePriceEtFlzebl = null;
    target.caQuotePriceEtFlze = null;
    target.caQuotePriceLlFlze = null;
    target.quotePriceInfoTvGhflje = null;
    target.quotePriceInfoLlGhflje = null;
    target.quotePriceResultTvGhRntAmt = null;
    target.quotePriceInfoLlZflje = null;
    target.quotePriceInfoEtZflje = null;
    target.quotePriceResultTvSzRntAmt = null;
    target.tvIsContainsPlatePriceHint = null;
    target.tvIsContainsPlatePrice = null;
    target.layoutSelectIsContainsPlatePrice = null;
    target.tvCommercialInsAmountHint = null;
    target.tvCommercialInsAmount = null;
    // A field added to inject needs a matching line here, otherwise reset leaves that one view
    // reference in place.
    target.layoutSelectCommercialInsAmount = null;
  }
}
