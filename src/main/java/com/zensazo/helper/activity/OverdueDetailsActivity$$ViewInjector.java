/*
 * Binds the views of the overdue-details layout to the matching fields of an
 * OverdueDetailsActivity and routes clicks on eight of them to the activity's single onViewClicked
 * handler. When the activity calls ButterKnife.inject(this), ButterKnife calls inject here with a
 * Finder and a source. inject looks up each id, casts the view to the field's declared type and
 * stores it. reset later sets the same fields back to null. The layout must already be set on the
 * source before inject runs, or the first lookup fails. What each click does is decided in the
 * activity by switching on the view's id, not here.
 */
package com.zensazo.helper.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Typed on T, a subtype of OverdueDetailsActivity, so it can write straight into the activity's
 * package-private fields; that access only works because this class sits in the same package as
 * the activity.
 */
public class OverdueDetailsActivity$$ViewInjector<T extends com.zensazo.helper.activity.OverdueDetailsActivity>  implements ButterKnife.Injector<T> {
    /**
     * Walks the ids in layout order. For each one, findRequiredView looks the view up in source
     * and fails with the quoted field description when the id is absent. castView then converts it
     * to the field's type and fails with the same description on a type mismatch. None of the ids
     * is optional, so a layout missing any of them stops inject at that id: fields bound earlier
     * stay set and every later field stays unassigned.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      // A single scratch reference reused for every lookup. Each click listener below is attached
      // right after its own lookup and before view is reassigned, which is what makes it land on
      // the intended view; moving a setOnClickListener call further down would put it on the wrong
      // view.
      View view;
      // The first nine ids form the title bar: an ImageView and TextView on each side, the title
      // TextView, an EditText with its Button and enclosing RelativeLayout, and the Toolbar
      // itself.
      view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
      target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
      view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
      target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
      view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
      target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
      view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
      target.edtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
      view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
      target.btnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
      view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
      target.rlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
      view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
      target.ivTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
      view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
      target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
      view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
      target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
      // Plain display views with no listener; only the field is assigned, so a wrong id or type
      // here fails inject but has no effect on click handling.
      view = finder.findRequiredView(source, R.id.textView69, "field 'textView69'");
      target.textView69 = finder.castView(view, R.id.textView69, "field 'textView69'");
      view = finder.findRequiredView(source, R.id.imageView10, "field 'imageView10'");
      target.imageView10 = finder.castView(view, R.id.imageView10, "field 'imageView10'");
      // The description names onViewClicked as well as the field because this id also carries a
      // click binding, so a missing view reports that both are lost.
      view = finder.findRequiredView(source, R.id.overdue_detail_rl_custNm, "field 'overdueDetailRlCustNm' and method 'onViewClicked'");
      target.overdueDetailRlCustNm = finder.castView(view, R.id.overdue_detail_rl_custNm, "field 'overdueDetailRlCustNm'");
      // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
      // still being handled, so a fast double tap on this row calls onViewClicked only once
      // instead of starting two screens.
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View v
          ) {
            // Passes the clicked view on unchanged. onViewClicked tells the eight bound views
            // apart by getId, which is why every listener in this method can share the same body.
            target.onViewClicked(v);
          }
        });
      view = finder.findRequiredView(source, R.id.textView70, "field 'textView70'");
      target.textView70 = finder.castView(view, R.id.textView70, "field 'textView70'");
      view = finder.findRequiredView(source, R.id.imageView11, "field 'imageView11'");
      target.imageView11 = finder.castView(view, R.id.imageView11, "field 'imageView11'");
      // Same three steps as the customer-name row: find, cast to RelativeLayout, attach the shared
      // debounced listener.
      view = finder.findRequiredView(source, R.id.overdue_detail_rl_contrNo, "field 'overdueDetailRlContrNo' and method 'onViewClicked'");
      target.overdueDetailRlContrNo = finder.castView(view, R.id.overdue_detail_rl_contrNo, "field 'overdueDetailRlContrNo'");
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View v
          ) {
            target.onViewClicked(v);
          }
        });
      view = finder.findRequiredView(source, R.id.textView71, "field 'textView71'");
      target.textView71 = finder.castView(view, R.id.textView71, "field 'textView71'");
      view = finder.findRequiredView(source, R.id.imageView12, "field 'imageView12'");
      target.imageView12 = finder.castView(view, R.id.imageView12, "field 'imageView12'");
      // The Patable row is bound like the two rows above; its id must match a case in
      // onViewClicked or the click does nothing.
      view = finder.findRequiredView(source, R.id.overdue_detail_rl_patableNo, "field 'overdueDetailRlPatableNo' and method 'onViewClicked'");
      target.overdueDetailRlPatableNo = finder.castView(view, R.id.overdue_detail_rl_patableNo, "field 'overdueDetailRlPatableNo'");
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View v
          ) {
            target.onViewClicked(v);
          }
        });
      // Five consecutive display-only TextViews. Their order here follows the injector's listing
      // and has no effect, since none of them gets a listener.
      view = finder.findRequiredView(source, R.id.textView72, "field 'textView72'");
      target.textView72 = finder.castView(view, R.id.textView72, "field 'textView72'");
      view = finder.findRequiredView(source, R.id.textView73, "field 'textView73'");
      target.textView73 = finder.castView(view, R.id.textView73, "field 'textView73'");
      view = finder.findRequiredView(source, R.id.textView74, "field 'textView74'");
      target.textView74 = finder.castView(view, R.id.textView74, "field 'textView74'");
      view = finder.findRequiredView(source, R.id.textView75, "field 'textView75'");
      target.textView75 = finder.castView(view, R.id.textView75, "field 'textView75'");
      view = finder.findRequiredView(source, R.id.textView76, "field 'textView76'");
      target.textView76 = finder.castView(view, R.id.textView76, "field 'textView76'");
      // payInfo, overdueInfo and collInfo repeat the find, cast, listen order; only the id and
      // target field change.
      view = finder.findRequiredView(source, R.id.overdue_detail_rl_payInfo, "field 'overdueDetailRlPayInfo' and method 'onViewClicked'");
      target.overdueDetailRlPayInfo = finder.castView(view, R.id.overdue_detail_rl_payInfo, "field 'overdueDetailRlPayInfo'");
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View v
          ) {
            target.onViewClicked(v);
          }
        });
      view = finder.findRequiredView(source, R.id.textView77, "field 'textView77'");
      target.textView77 = finder.castView(view, R.id.textView77, "field 'textView77'");
      view = finder.findRequiredView(source, R.id.overdue_detail_rl_overdueInfo, "field 'overdueDetailRlOverdueInfo' and method 'onViewClicked'");
      target.overdueDetailRlOverdueInfo = finder.castView(view, R.id.overdue_detail_rl_overdueInfo, "field 'overdueDetailRlOverdueInfo'");
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View v
          ) {
            target.onViewClicked(v);
          }
        });
      view = finder.findRequiredView(source, R.id.textView78, "field 'textView78'");
      target.textView78 = finder.castView(view, R.id.textView78, "field 'textView78'");
      view = finder.findRequiredView(source, R.id.overdue_detail_rl_collInfo, "field 'overdueDetailRlCollInfo' and method 'onViewClicked'");
      target.overdueDetailRlCollInfo = finder.castView(view, R.id.overdue_detail_rl_collInfo, "field 'overdueDetailRlCollInfo'");
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View v
          ) {
            target.onViewClicked(v);
          }
        });
      // The two Buttons are bound the same way as the RelativeLayout rows. castView checks here
      // that the view really is a Button, matching the field type declared in the activity.
      view = finder.findRequiredView(source, R.id.overdue_detail_btn_contact, "field 'overdueDetailBtnContact' and method 'onViewClicked'");
      target.overdueDetailBtnContact = finder.castView(view, R.id.overdue_detail_btn_contact, "field 'overdueDetailBtnContact'");
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View v
          ) {
            target.onViewClicked(v);
          }
        });
      view = finder.findRequiredView(source, R.id.overdue_detail_btn_add_colle_recoed, "field 'overdueDetailBtnAddColleRecoed' and method 'onViewClicked'");
      target.overdueDetailBtnAddColleRecoed = finder.castView(view, R.id.overdue_detail_btn_add_colle_recoed, "field 'overdueDetailBtnAddColleRecoed'");
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View v
          ) {
            target.onViewClicked(v);
          }
        });
      // The last seven ids are the value TextViews that the activity's onResponse fills from the
      // loaded record. They get no listener, and they must all be found before the request's reply
      // arrives, which inject guarantees by running in onCreate.
      view = finder.findRequiredView(source, R.id.overdue_detail_tv_custNm, "field 'overdueDetailTvCustNm'");
      target.overdueDetailTvCustNm = finder.castView(view, R.id.overdue_detail_tv_custNm, "field 'overdueDetailTvCustNm'");
      view = finder.findRequiredView(source, R.id.overdue_detail_tv_contrNo, "field 'overdueDetailTvContrNo'");
      target.overdueDetailTvContrNo = finder.castView(view, R.id.overdue_detail_tv_contrNo, "field 'overdueDetailTvContrNo'");
      view = finder.findRequiredView(source, R.id.overdue_detail_tv_patableNo, "field 'overdueDetailTvPatableNo'");
      target.overdueDetailTvPatableNo = finder.castView(view, R.id.overdue_detail_tv_patableNo, "field 'overdueDetailTvPatableNo'");
      view = finder.findRequiredView(source, R.id.overdue_detail_tv_day, "field 'overdueDetailTvDay'");
      target.overdueDetailTvDay = finder.castView(view, R.id.overdue_detail_tv_day, "field 'overdueDetailTvDay'");
      view = finder.findRequiredView(source, R.id.overdue_detail_tv_recevi, "field 'overdueDetailTvRecevi'");
      target.overdueDetailTvRecevi = finder.castView(view, R.id.overdue_detail_tv_recevi, "field 'overdueDetailTvRecevi'");
      view = finder.findRequiredView(source, R.id.overdue_detail_tv_overdue, "field 'overdueDetailTvOverdue'");
      target.overdueDetailTvOverdue = finder.castView(view, R.id.overdue_detail_tv_overdue, "field 'overdueDetailTvOverdue'");
      view = finder.findRequiredView(source, R.id.overdue_detail_tv_pently, "field 'overdueDetailTvPently'");
      target.overdueDetailTvPently = finder.castView(view, R.id.overdue_detail_tv_pently, "field 'overdueDetailTvPently'");
    }

    /**
     * Sets each of the 37 fields assigned in inject back to null, so the activity no longer holds
     * references to the views. It leaves the views themselves untouched. Any code that reads these
     * fields after reset gets null.
     */
    @Override public void reset(T target) {
      target.ivTitlebarLeft = null;
      target.tvTitlebarLeft = null;
      target.tvTitlebarTitle = null;
      target.edtTitlebar = null;
      target.btnTitlebar = null;
      target.rlTitlebarSearch = null;
      target.ivTitlebarRight = null;
      target.tvTitlebarRight = null;
      target.titlebar = null;
      target.textView69 = null;
      target.imageView10 = null;
      target.overdueDetailRlCustNm = null;
      target.textView70 = null;
      target.imageView11 = null;
      target.overdueDetailRlContrNo = null;
      target.textView71 = null;
      target.imageView12 = null;
      target.overdueDetailRlPatableNo = null;
      target.textView72 = null;
      target.textView73 = null;
      target.textView74 = null;
      target.textView75 = null;
      target.textView76 = null;
      target.overdueDetailRlPayInfo = null;
      target.textView77 = null;
      target.overdueDetailRlOverdueInfo = null;
      target.textView78 = null;
      target.overdueDetailRlCollInfo = null;
      target.overdueDetailBtnContact = null;
      target.overdueDetailBtnAddColleRecoed = null;
      target.overdueDetailTvCustNm = null;
      target.overdueDetailTvContrNo = null;
      target.overdueDetailTvPatableNo = null;
      target.overdueDetailTvDay = null;
      target.overdueDetailTvRecevi = null;
      target.overdueDetailTvOverdue = null;
      target.overdueDetailTvPently = null;
    }
  }
