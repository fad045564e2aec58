/*
 * Binds the views of CompanyBaseInfoActivity's layout to the activity's fields and sends clicks on
 * seven of them to its single onViewClicked handler. inject looks up each id in source through the
 * Finder, casts the view to the field's widget type and stores it on target. For the clickable ids
 * it also attaches a listener that passes the clicked view on. reset sets the same fields back to
 * null. inject therefore needs the layout to be in place already, and reset undoes its references
 * once the views are no longer needed.
 */
package com.helper.credit_management.activity;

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
 * The type parameter lets any subclass of CompanyBaseInfoActivity receive the same bindings. The
 * target fields must be non-private so the direct assignments below compile from this package.
 */
public class CompanyBaseInfoActivity$$ViewInjector<T extends com.helper.credit_management.activity.CompanyBaseInfoActivity> implements ButterKnife.Injector<T> {
	/**
	 * One local view variable is reused for every lookup. findRequiredView throws if the id is not
	 * found in source, and its message includes the description string. A layout missing any of
	 * these thirty-one ids therefore stops injection at that point, and the fields after it stay
	 * null.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description names both the field and the method because this view feeds both. The
		// text appears only in the failure message.
		view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
		// castView turns the found View into the field's type. If the layout declares a different
		// widget class under this id, it fails with the same kind of descriptive message.
		target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
		// ButterKnife's debouncing listener ignores a click that arrives before the previous one
		// has been processed, so a quick double tap on back does not reach onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				// The clicked view itself is passed on so onViewClicked can tell the seven sources
				// apart with getId().
				target.onViewClicked(p0);
			}
		});
		// These title bar and search views get no listener. They are only stored so the activity
		// can configure them itself.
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
		// The submit button is the second clickable view. Like every clickable view here, it
		// shares onViewClicked, which decides what to do from the id alone.
		view = (View) finder.findRequiredView(source, R.id.baseinfo_submit_bt, "field 'baseinfoSubmitBt' and method 'onViewClicked'");
		target.baseinfoSubmitBt = (Button) finder.castView(view, R.id.baseinfo_submit_bt, "field 'baseinfoSubmitBt'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onViewClicked(p0);
			}
		});
		// Each record section follows the same three-part pattern: a leading icon, a done marker,
		// and a row layout. Only the row layout carries the click listener.
		view = (View) finder.findRequiredView(source, R.id.baseinfo_setting_iv, "field 'baseinfoSettingIv'");
		target.baseinfoSettingIv = (ImageView) finder.castView(view, R.id.baseinfo_setting_iv, "field 'baseinfoSettingIv'");
		view = (View) finder.findRequiredView(source, R.id.baseinfo_setting_done_iv, "field 'baseinfoSettingDoneIv'");
		target.baseinfoSettingDoneIv = (ImageView) finder.castView(view, R.id.baseinfo_setting_done_iv, "field 'baseinfoSettingDoneIv'");
		// Setting a click listener also makes a view clickable. This settings row stays that way,
		// because the activity switches clickability only for the rows that follow.
		view = (View) finder.findRequiredView(source, R.id.baseinfo_setting_rl, "field 'baseinfoSettingRl' and method 'onViewClicked'");
		target.baseinfoSettingRl = (RelativeLayout) finder.castView(view, R.id.baseinfo_setting_rl, "field 'baseinfoSettingRl'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.baseinfo_contact_iv, "field 'baseinfoContactIv'");
		target.baseinfoContactIv = (ImageView) finder.castView(view, R.id.baseinfo_contact_iv, "field 'baseinfoContactIv'");
		view = (View) finder.findRequiredView(source, R.id.baseinfo_contact_done_iv, "field 'baseinfoContactDoneIv'");
		target.baseinfoContactDoneIv = (ImageView) finder.castView(view, R.id.baseinfo_contact_done_iv, "field 'baseinfoContactDoneIv'");
		// From this row onward, the rows the activity later marks clickable or not, depending on
		// the loaded status, are the same views that received listeners here.
		view = (View) finder.findRequiredView(source, R.id.baseinfo_contact_rl, "field 'baseinfoContactRl' and method 'onViewClicked'");
		target.baseinfoContactRl = (RelativeLayout) finder.castView(view, R.id.baseinfo_contact_rl, "field 'baseinfoContactRl'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.baseinfo_account_iv, "field 'baseinfoAccountIv'");
		target.baseinfoAccountIv = (ImageView) finder.castView(view, R.id.baseinfo_account_iv, "field 'baseinfoAccountIv'");
		view = (View) finder.findRequiredView(source, R.id.baseinfo_account_done_iv, "field 'baseinfoAccountDoneIv'");
		target.baseinfoAccountDoneIv = (ImageView) finder.castView(view, R.id.baseinfo_account_done_iv, "field 'baseinfoAccountDoneIv'");
		view = (View) finder.findRequiredView(source, R.id.baseinfo_account_rl, "field 'baseinfoAccountRl' and method 'onViewClicked'");
		target.baseinfoAccountRl = (RelativeLayout) finder.castView(view, R.id.baseinfo_account_rl, "field 'baseinfoAccountRl'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.baseinfo_amount_iv, "field 'baseinfoAmountIv'");
		target.baseinfoAmountIv = (ImageView) finder.castView(view, R.id.baseinfo_amount_iv, "field 'baseinfoAmountIv'");
		view = (View) finder.findRequiredView(source, R.id.baseinfo_amount_done_iv, "field 'baseinfoAmountDoneIv'");
		target.baseinfoAmountDoneIv = (ImageView) finder.castView(view, R.id.baseinfo_amount_done_iv, "field 'baseinfoAmountDoneIv'");
		view = (View) finder.findRequiredView(source, R.id.baseinfo_amount_rl, "field 'baseinfoAmountRl' and method 'onViewClicked'");
		target.baseinfoAmountRl = (RelativeLayout) finder.castView(view, R.id.baseinfo_amount_rl, "field 'baseinfoAmountRl'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.baseinfo_uploader_iv, "field 'baseinfoUploaderIv'");
		target.baseinfoUploaderIv = (ImageView) finder.castView(view, R.id.baseinfo_uploader_iv, "field 'baseinfoUploaderIv'");
		// The uploader section's done marker is a TextView rather than an ImageView, so it is cast
		// to TextView to match the field.
		view = (View) finder.findRequiredView(source, R.id.baseinfo_uploader_done_tv, "field 'baseinfoUploaderDoneTv'");
		target.baseinfoUploaderDoneTv = (TextView) finder.castView(view, R.id.baseinfo_uploader_done_tv, "field 'baseinfoUploaderDoneTv'");
		view = (View) finder.findRequiredView(source, R.id.baseinfo_uploader_rl, "field 'baseinfoUploaderRl' and method 'onViewClicked'");
		target.baseinfoUploaderRl = (RelativeLayout) finder.castView(view, R.id.baseinfo_uploader_rl, "field 'baseinfoUploaderRl'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onViewClicked(p0);
			}
		});
	}

	/**
	 * Nulls every field that inject assigned, in the same order. Listeners stay attached to the
	 * views; only the activity's references to them are dropped.
	 */
	@Override public void reset(T target) {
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
		target.baseinfoSubmitBt = null;
		target.baseinfoSettingIv = null;
		target.baseinfoSettingDoneIv = null;
		target.baseinfoSettingRl = null;
		target.baseinfoContactIv = null;
		target.baseinfoContactDoneIv = null;
		target.baseinfoContactRl = null;
		target.baseinfoAccountIv = null;
		target.baseinfoAccountDoneIv = null;
		target.baseinfoAccountRl = null;
		target.baseinfoAmountIv = null;
		target.baseinfoAmountDoneIv = null;
		target.baseinfoAmountRl = null;
		target.baseinfoUploaderIv = null;
		target.baseinfoUploaderDoneTv = null;
		target.baseinfoUploaderRl = null;
	}
}
