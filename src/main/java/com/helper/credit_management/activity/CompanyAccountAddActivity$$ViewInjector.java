/*
 * Binds the views of the account-add screen to the fields of its activity and wires the clickable
 * ones to that activity's single click handler. inject runs one lookup per field, in layout-id
 * order as written: find the required view in source, cast it to the field's declared type, and
 * store it on target. For the views that also take clicks, the same found view gets a debouncing
 * listener that forwards to onViewClicked, so one switch on the view id handles every click. reset
 * nulls every field inject set, so the target no longer holds those views.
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
 * Generic over the activity type so subclasses of the activity can reuse the same binder; every
 * field it touches must be visible to this class, which is why the target fields are
 * package-private.
 */
public class CompanyAccountAddActivity$$ViewInjector<T extends com.helper.credit_management.activity.CompanyAccountAddActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from source; the description text is only
        // used to build that error message, naming both the field and the handler that needed the
        // view.
        View view = (View) finder.findRequiredView(source, R.id.account_save_bt, "field 'accountSaveBt' and method 'onViewClicked'");
        // castView checks the found view against the field type and throws with the same kind of
        // message if the layout declares a different widget class for this id.
        target.accountSaveBt = (Button) finder.castView(view, R.id.account_save_bt, "field 'accountSaveBt'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one has been let through on the main thread, so a fast double tap on save does not post
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view itself, and the activity tells the cases
                // apart by view.getId(); a new clickable id needs both a listener here and a case
                // in that switch.
                target.onViewClicked(v);
            }
        });
        // The local view is reused for each view that needs a listener, because the listener must
        // be set on the view object, not on the cast field.
        view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one expression; the lookup still
        // fails hard if the id is missing from the layout.
        target.tvTitlebarLeft1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.rlOne = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'");
        target.edtTitlebar = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
        target.btnTitlebar = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'");
        target.rlTitlebarSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.edtSeacher1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'");
        target.tvOut = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'");
        target.rlTitlebarSearch1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.ivTitlebarRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivSeacherOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.tvTitlebarRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.rlAll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
        // The field type is the support-library Toolbar, so the layout must use that class for
        // this id or the cast throws.
        target.titlebar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        target.accountAcceptLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_accept_ll, "field 'accountAcceptLl'"), R.id.account_accept_ll, "field 'accountAcceptLl'");
        target.accountAcceptEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.account_accept_et, "field 'accountAcceptEt'"), R.id.account_accept_et, "field 'accountAcceptEt'");
        target.accountAcceptNoLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_accept_no_ll, "field 'accountAcceptNoLl'"), R.id.account_accept_no_ll, "field 'accountAcceptNoLl'");
        target.accountAcceptNoEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.account_accept_no_et, "field 'accountAcceptNoEt'"), R.id.account_accept_no_et, "field 'accountAcceptNoEt'");
        target.accountBankNameLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_bank_name_ll, "field 'accountBankNameLl'"), R.id.account_bank_name_ll, "field 'accountBankNameLl'");
        target.accountBankNameEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.account_bank_name_et, "field 'accountBankNameEt'"), R.id.account_bank_name_et, "field 'accountBankNameEt'");
        target.accountBankNoLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_bank_no_ll, "field 'accountBankNoLl'"), R.id.account_bank_no_ll, "field 'accountBankNoLl'");
        target.accountBankNoEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.account_bank_no_et, "field 'accountBankNoEt'"), R.id.account_bank_no_et, "field 'accountBankNoEt'");
        target.accountAreaLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_area_ll, "field 'accountAreaLl'"), R.id.account_area_ll, "field 'accountAreaLl'");
        target.accountAreaIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.account_area_iv, "field 'accountAreaIv'"), R.id.account_area_iv, "field 'accountAreaIv'");
        // The area, type, use and picture labels are text views that take clicks; whether a click
        // does anything is decided in the activity, which can turn clickability off.
        view = (View) finder.findRequiredView(source, R.id.account_area_tv, "field 'accountAreaTv' and method 'onViewClicked'");
        target.accountAreaTv = (TextView) finder.castView(view, R.id.account_area_tv, "field 'accountAreaTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.accountTypeLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_type_ll, "field 'accountTypeLl'"), R.id.account_type_ll, "field 'accountTypeLl'");
        target.accountTypeIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.account_type_iv, "field 'accountTypeIv'"), R.id.account_type_iv, "field 'accountTypeIv'");
        view = (View) finder.findRequiredView(source, R.id.account_type_tv, "field 'accountTypeTv' and method 'onViewClicked'");
        target.accountTypeTv = (TextView) finder.castView(view, R.id.account_type_tv, "field 'accountTypeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.accountUseLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_use_ll, "field 'accountUseLl'"), R.id.account_use_ll, "field 'accountUseLl'");
        target.accountUseIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.account_use_iv, "field 'accountUseIv'"), R.id.account_use_iv, "field 'accountUseIv'");
        view = (View) finder.findRequiredView(source, R.id.account_use_tv, "field 'accountUseTv' and method 'onViewClicked'");
        target.accountUseTv = (TextView) finder.castView(view, R.id.account_use_tv, "field 'accountUseTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.accountPhoneLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_phone_ll, "field 'accountPhoneLl'"), R.id.account_phone_ll, "field 'accountPhoneLl'");
        target.accountPhoneEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.account_phone_et, "field 'accountPhoneEt'"), R.id.account_phone_et, "field 'accountPhoneEt'");
        target.accountRemarkLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_remark_ll, "field 'accountRemarkLl'"), R.id.account_remark_ll, "field 'accountRemarkLl'");
        target.accountRemarkEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.account_remark_et, "field 'accountRemarkEt'"), R.id.account_remark_et, "field 'accountRemarkEt'");
        target.accountPicsLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_pics_ll, "field 'accountPicsLl'"), R.id.account_pics_ll, "field 'accountPicsLl'");
        target.accountPicsIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.account_pics_iv, "field 'accountPicsIv'"), R.id.account_pics_iv, "field 'accountPicsIv'");
        view = (View) finder.findRequiredView(source, R.id.account_pics_tv, "field 'accountPicsTv' and method 'onViewClicked'");
        target.accountPicsTv = (TextView) finder.castView(view, R.id.account_pics_tv, "field 'accountPicsTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.accountPicsLeftIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.account_pics_left_iv, "field 'accountPicsLeftIv'"), R.id.account_pics_left_iv, "field 'accountPicsLeftIv'");
        // The tip icon is the only image view here wired to the handler besides the title-bar back
        // icon.
        view = (View) finder.findRequiredView(source, R.id.account_pics_tips_iv, "field 'accountPicsTipsIv' and method 'onViewClicked'");
        target.accountPicsTipsIv = (ImageView) finder.castView(view, R.id.account_pics_tips_iv, "field 'accountPicsTipsIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every reference inject stored so the views can be released with the activity; the
     * click listeners set on the views are not removed here.
     */
    @Override
    public void reset(T target) {
        target.accountSaveBt = null;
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
        target.accountAcceptLl = null;
        target.accountAcceptEt = null;
        target.accountAcceptNoLl = null;
        target.accountAcceptNoEt = null;
        target.accountBankNameLl = null;
        target.accountBankNameEt = null;
        target.accountBankNoLl = null;
        target.accountBankNoEt = null;
        target.accountAreaLl = null;
        target.accountAreaIv = null;
        target.accountAreaTv = null;
        target.accountTypeLl = null;
        target.accountTypeIv = null;
        target.accountTypeTv = null;
        target.accountUseLl = null;
        target.accountUseIv = null;
        target.accountUseTv = null;
        target.accountPhoneLl = null;
        target.accountPhoneEt = null;
        target.accountRemarkLl = null;
        target.accountRemarkEt = null;
        target.accountPicsLl = null;
        target.accountPicsIv = null;
        target.accountPicsTv = null;
        target.accountPicsLeftIv = null;
        target.accountPicsTipsIv = null;
    }
}
