/*
 * Binds the credit limit application screen's views to the fields of CompanyApplyAmountActivity
 * and wires its click handling; ButterKnife.inject(this) in that activity runs inject against the
 * activity's own content view. Each view is looked up by resource id, cast to the declared field
 * type and stored. Eight of the views also get a listener that forwards clicks to onViewClicked,
 * which tells them apart by view id. reset clears the same fields again. The resource ids and
 * field types here must match both the layout and the @InjectView and @OnClick declarations in the
 * activity.
 */
package com.helper.credit_management.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 *供应链 - 信贷：客户申请额度
 */
public class CompanyApplyAmountActivity$$ViewInjector<T extends com.helper.credit_management.activity.CompanyApplyAmountActivity> implements ButterKnife.Injector<T>{

  /**
   * Runs once per injection. target is final so that the anonymous listeners below can still call
   * it after inject returns. Every lookup goes through findRequiredView, so a layout missing any
   * of these ids stops inject with an exception whose message names the field. castView does the
   * same when the view's class does not match the field type.
   */
  @SuppressWarnings("unchecked")
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every view. Each listener must be attached right after its lookup,
    // before the next findRequiredView overwrites the local.
    View view;
    // The description string only feeds ButterKnife's error message. Its "and method" part marks
    // that this view also gets the click binding set just below.
    view = (View) finder.findRequiredView(source, R.id.amount_save_bt, "field 'amountSaveBt' and method 'onViewClicked'");
    target.amountSaveBt = (Button) finder.castView(view, R.id.amount_save_bt, "field 'amountSaveBt'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after a handled click. A quick double tap on save therefore calls onViewClicked, and so
    // saveData, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back arrow shares onViewClicked with the form fields; the handler separates them with
    // v.getId().
    view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title bar views from here down to titlebar get fields only, with no listener attached by
    // this class.
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    target.tvTitlebarLeft1 = (TextView) finder.castView(view, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = (TextView) finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'");
    target.rlOne = (RelativeLayout) finder.castView(view, R.id.rl_one, "field 'rlOne'");
    view = (View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
    target.edtTitlebar = (EditText) finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
    view = (View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
    target.btnTitlebar = (Button) finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
    view = (View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    target.rlTitlebarSearch = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    view = (View) finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'");
    target.edtSeacher1 = (EditText) finder.castView(view, R.id.edt_seacher1, "field 'edtSeacher1'");
    view = (View) finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'");
    target.tvOut = (TextView) finder.castView(view, R.id.tv_out, "field 'tvOut'");
    view = (View) finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    target.rlTitlebarSearch1 = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
    view = (View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivTitlebarRight = (ImageView) finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    view = (View) finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'");
    target.ivSeacherOne = (ImageView) finder.castView(view, R.id.iv_seacher_one, "field 'ivSeacherOne'");
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'");
    // The field type is the support-library Toolbar, so the view at this id must be of that class
    // or castView fails.
    view = (View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = (Toolbar) finder.castView(view, R.id.titlebar, "field 'titlebar'");
    // Each form row follows the same three-view pattern: the row layout, an arrow icon and the
    // value text. Only the text view is wired to onViewClicked, and the activity hides the icons
    // when it shows a saved record.
    view = (View) finder.findRequiredView(source, R.id.amount_business_type_ll, "field 'amountBusinessTypeLl'");
    target.amountBusinessTypeLl = (LinearLayout) finder.castView(view, R.id.amount_business_type_ll, "field 'amountBusinessTypeLl'");
    view = (View) finder.findRequiredView(source, R.id.amount_business_type_iv, "field 'amountBusinessTypeIv'");
    target.amountBusinessTypeIv = (ImageView) finder.castView(view, R.id.amount_business_type_iv, "field 'amountBusinessTypeIv'");
    view = (View) finder.findRequiredView(source, R.id.amount_business_type_tv, "field 'amountBusinessTypeTv' and method 'onViewClicked'");
    target.amountBusinessTypeTv = (TextView) finder.castView(view, R.id.amount_business_type_tv, "field 'amountBusinessTypeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Start date row. Clicking its text view opens the date picker in the activity, which writes
    // the picked date back into that text view.
    view = (View) finder.findRequiredView(source, R.id.amount_star_date_ll, "field 'amountStarDateLl'");
    target.amountStarDateLl = (LinearLayout) finder.castView(view, R.id.amount_star_date_ll, "field 'amountStarDateLl'");
    view = (View) finder.findRequiredView(source, R.id.amount_star_date_iv, "field 'amountStarDateIv'");
    target.amountStarDateIv = (ImageView) finder.castView(view, R.id.amount_star_date_iv, "field 'amountStarDateIv'");
    view = (View) finder.findRequiredView(source, R.id.amount_star_date_tv, "field 'amountStarDateTv' and method 'onViewClicked'");
    target.amountStarDateTv = (TextView) finder.castView(view, R.id.amount_star_date_tv, "field 'amountStarDateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // End date row. It is wired exactly like the start date row, and the activity's switch sends
    // it to a separate picker listener.
    view = (View) finder.findRequiredView(source, R.id.amount_end_date_ll, "field 'amountEndDateLl'");
    target.amountEndDateLl = (LinearLayout) finder.castView(view, R.id.amount_end_date_ll, "field 'amountEndDateLl'");
    view = (View) finder.findRequiredView(source, R.id.amount_end_date_iv, "field 'amountEndDateIv'");
    target.amountEndDateIv = (ImageView) finder.castView(view, R.id.amount_end_date_iv, "field 'amountEndDateIv'");
    view = (View) finder.findRequiredView(source, R.id.amount_end_date_tv, "field 'amountEndDateTv' and method 'onViewClicked'");
    target.amountEndDateTv = (TextView) finder.castView(view, R.id.amount_end_date_tv, "field 'amountEndDateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The chart row's text view launches the staff picker. Its listener is identical to the
    // others; all routing happens in onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.amount_chart_ll, "field 'amountChartLl'");
    target.amountChartLl = (LinearLayout) finder.castView(view, R.id.amount_chart_ll, "field 'amountChartLl'");
    view = (View) finder.findRequiredView(source, R.id.amount_chart_iv, "field 'amountChartIv'");
    target.amountChartIv = (ImageView) finder.castView(view, R.id.amount_chart_iv, "field 'amountChartIv'");
    view = (View) finder.findRequiredView(source, R.id.amount_chart_tv, "field 'amountChartTv' and method 'onViewClicked'");
    target.amountChartTv = (TextView) finder.castView(view, R.id.amount_chart_tv, "field 'amountChartTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity may later call setClickable(false) on this text view, which stops this listener
    // from firing even though it stays attached.
    view = (View) finder.findRequiredView(source, R.id.amount_money_ll, "field 'amountMoneyLl'");
    target.amountMoneyLl = (LinearLayout) finder.castView(view, R.id.amount_money_ll, "field 'amountMoneyLl'");
    view = (View) finder.findRequiredView(source, R.id.amount_money_iv, "field 'amountMoneyIv'");
    target.amountMoneyIv = (ImageView) finder.castView(view, R.id.amount_money_iv, "field 'amountMoneyIv'");
    view = (View) finder.findRequiredView(source, R.id.amount_money_tv, "field 'amountMoneyTv' and method 'onViewClicked'");
    target.amountMoneyTv = (TextView) finder.castView(view, R.id.amount_money_tv, "field 'amountMoneyTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Apply type row. Its text view opens the option list for the credit type.
    view = (View) finder.findRequiredView(source, R.id.amount_apply_type_ll, "field 'amountApplyTypeLl'");
    target.amountApplyTypeLl = (LinearLayout) finder.castView(view, R.id.amount_apply_type_ll, "field 'amountApplyTypeLl'");
    view = (View) finder.findRequiredView(source, R.id.amount_apply_type_iv, "field 'amountApplyTypeIv'");
    target.amountApplyTypeIv = (ImageView) finder.castView(view, R.id.amount_apply_type_iv, "field 'amountApplyTypeIv'");
    view = (View) finder.findRequiredView(source, R.id.amount_apply_type_tv, "field 'amountApplyTypeTv' and method 'onViewClicked'");
    target.amountApplyTypeTv = (TextView) finder.castView(view, R.id.amount_apply_type_tv, "field 'amountApplyTypeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The amount field is bound without a listener. The activity reads its text on save and
    // disables it when showing a saved record.
    view = (View) finder.findRequiredView(source, R.id.amount_apply_amount_et, "field 'amountApplyAmountEt'");
    target.amountApplyAmountEt = (EditText) finder.castView(view, R.id.amount_apply_amount_et, "field 'amountApplyAmountEt'");
  }

  /**
   * Nulls each of the 36 fields that inject set, in the same order, so the activity no longer
   * holds references to the views. The click listeners are left attached to the views.
   */
  @Override public void reset(T target) {
    target.amountSaveBt = null;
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
    target.amountBusinessTypeLl = null;
    target.amountBusinessTypeIv = null;
    target.amountBusinessTypeTv = null;
    target.amountStarDateLl = null;
    target.amountStarDateIv = null;
    target.amountStarDateTv = null;
    target.amountEndDateLl = null;
    target.amountEndDateIv = null;
    target.amountEndDateTv = null;
    target.amountChartLl = null;
    target.amountChartIv = null;
    target.amountChartTv = null;
    target.amountMoneyLl = null;
    target.amountMoneyIv = null;
    target.amountMoneyTv = null;
    target.amountApplyTypeLl = null;
    target.amountApplyTypeIv = null;
    target.amountApplyTypeTv = null;
    target.amountApplyAmountEt = null;
  }
}
