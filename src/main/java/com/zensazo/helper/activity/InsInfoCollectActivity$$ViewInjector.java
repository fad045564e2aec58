/*
 * Binds each view field of InsInfoCollectActivity to the view with the matching resource id in the
 * inflated layout, and sends clicks on six views to the activity's one onViewClicked handler.
 * ButterKnife.inject in the activity's onCreate reaches inject, passing a Finder that looks views
 * up in the source object. reset later clears the same fields. Every lookup is required, so a
 * missing id or a view of the wrong type throws and stops injection at that view instead of
 * leaving a field null. The description string passed with each id only feeds the message of that
 * exception.
 */
package com.zensazo.helper.activity;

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
 * Generic over T so a subclass of InsInfoCollectActivity can reuse these bindings. The fields it
 * writes have no access modifier in the activity, which is why this class must sit in the same
 * package.
 */
public class InsInfoCollectActivity$$ViewInjector<T extends InsInfoCollectActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs top to bottom in one pass. castView converts each found View to the field's declared
     * type (ImageView, TextView, RelativeLayout and so on), and on a mismatch the id and
     * description end up in the exception message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Title-bar views come first. None of them gets a listener here, so any behaviour they
        // have is set up by the activity itself.
        target.ivTitlebarLeft = finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.tvTitlebarLeft1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.rlOne = finder.castView((View) finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'");
        target.edtTitlebar = finder.castView((View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
        target.btnTitlebar = finder.castView((View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'");
        target.rlTitlebarSearch = finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.edtSeacher1 = finder.castView((View) finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'");
        target.tvOut = finder.castView((View) finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'");
        target.rlTitlebarSearch1 = finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.ivTitlebarRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivSeacherOne = finder.castView((View) finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.tvTitlebarRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.rlAll = finder.castView((View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
        target.titlebar = finder.castView((View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        // Fields of the account form: holder name, bank name label and icon, bank name, card
        // number and phone edits, and a separator view.
        target.zsAccountNameTv = finder.castView((View) finder.findRequiredView(source, R.id.zs_account_name_tv, "field 'zsAccountNameTv'"), R.id.zs_account_name_tv, "field 'zsAccountNameTv'");
        target.zsBankNameLeftTv = finder.castView((View) finder.findRequiredView(source, R.id.zs_bank_name_left_tv, "field 'zsBankNameLeftTv'"), R.id.zs_bank_name_left_tv, "field 'zsBankNameLeftTv'");
        target.zsBankNameIv = finder.castView((View) finder.findRequiredView(source, R.id.zs_bank_name_iv, "field 'zsBankNameIv'"), R.id.zs_bank_name_iv, "field 'zsBankNameIv'");
        target.zsBankNameTv = finder.castView((View) finder.findRequiredView(source, R.id.zs_bank_name_tv, "field 'zsBankNameTv'"), R.id.zs_bank_name_tv, "field 'zsBankNameTv'");
        target.zsBankNoEt = finder.castView((View) finder.findRequiredView(source, R.id.zs_bank_no_et, "field 'zsBankNoEt'"), R.id.zs_bank_no_et, "field 'zsBankNoEt'");
        target.zsBankPhoneEt = finder.castView((View) finder.findRequiredView(source, R.id.zs_bank_phone_et, "field 'zsBankPhoneEt'"), R.id.zs_bank_phone_et, "field 'zsBankPhoneEt'");
        target.zsInfoBetweenLineTv = finder.castView((View) finder.findRequiredView(source, R.id.zs_info_between_line_tv, "field 'zsInfoBetweenLineTv'"), R.id.zs_info_between_line_tv, "field 'zsInfoBetweenLineTv'");
        // One local is reused for each id that needs both a field and a click listener. The view
        // is looked up once, and that same instance is both stored and wired.
        View view;
        // The description names both the field and the method, so a missing view reports both
        // bindings that depend on it.
        view = (View) finder.findRequiredView(source, R.id.zs_date_start_tv, "field 'zsDateStartTv' and method 'onViewClicked'");
        target.zsDateStartTv = finder.castView(view, R.id.zs_date_start_tv, "field 'zsDateStartTv'");
        // DebouncingOnClickListener ignores clicks on any debounced view until the current click
        // has been handled on the main thread, so a double tap cannot open two pickers. doClick
        // forwards the view, and the activity switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // End-date field: same pattern and same handler. The activity tells the two date fields
        // apart only by view id.
        view = (View) finder.findRequiredView(source, R.id.zs_date_end_tv, "field 'zsDateEndTv' and method 'onViewClicked'");
        target.zsDateEndTv = finder.castView(view, R.id.zs_date_end_tv, "field 'zsDateEndTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The next button reaches checkData through the shared handler.
        view = (View) finder.findRequiredView(source, R.id.zs_info_next_btn, "field 'zsInfoNextBtn' and method 'onViewClicked'");
        target.zsInfoNextBtn = finder.castView(view, R.id.zs_info_next_btn, "field 'zsInfoNextBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // Container and label fields whose visibility the activity switches according to its
        // insCode value.
        target.layoutIdInfo = finder.castView((View) finder.findRequiredView(source, R.id.layoutIdInfo, "field 'layoutIdInfo'"), R.id.layoutIdInfo, "field 'layoutIdInfo'");
        target.tvAccNo = finder.castView((View) finder.findRequiredView(source, R.id.tvAccNo, "field 'tvAccNo'"), R.id.tvAccNo, "field 'tvAccNo'");
        target.tvMainInfo = finder.castView((View) finder.findRequiredView(source, R.id.tvMainInfo, "field 'tvMainInfo'"), R.id.tvMainInfo, "field 'tvMainInfo'");
        target.tvArea = finder.castView((View) finder.findRequiredView(source, R.id.tvArea, "field 'tvArea'"), R.id.tvArea, "field 'tvArea'");
        target.layoutAccInfo = finder.castView((View) finder.findRequiredView(source, R.id.layoutAccInfo, "field 'layoutAccInfo'"), R.id.layoutAccInfo, "field 'layoutAccInfo'");
        target.etOpenAccNo = finder.castView((View) finder.findRequiredView(source, R.id.etOpenAccNo, "field 'etOpenAccNo'"), R.id.etOpenAccNo, "field 'etOpenAccNo'");
        target.etMonIncome = finder.castView((View) finder.findRequiredView(source, R.id.etMonIncome, "field 'etMonIncome'"), R.id.etMonIncome, "field 'etMonIncome'");
        target.layoutOpenAccNo = finder.castView((View) finder.findRequiredView(source, R.id.layoutOpenAccNo, "field 'layoutOpenAccNo'"), R.id.layoutOpenAccNo, "field 'layoutOpenAccNo'");
        target.layoutCstAccNm = finder.castView((View) finder.findRequiredView(source, R.id.layoutCstAccNm, "field 'layoutCstAccNm'"), R.id.layoutCstAccNm, "field 'layoutCstAccNm'");
        // The bank row is clickable as a whole and opens the bank list. For one insCode value the
        // activity disables it, and a disabled view no longer delivers clicks to this listener.
        view = (View) finder.findRequiredView(source, R.id.layoutOpenBank, "field 'layoutOpenBank' and method 'onViewClicked'");
        target.layoutOpenBank = finder.castView(view, R.id.layoutOpenBank, "field 'layoutOpenBank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBankCardNo = finder.castView((View) finder.findRequiredView(source, R.id.layoutBankCardNo, "field 'layoutBankCardNo'"), R.id.layoutBankCardNo, "field 'layoutBankCardNo'");
        target.layoutMobilePhone = finder.castView((View) finder.findRequiredView(source, R.id.layoutMobilePhone, "field 'layoutMobilePhone'"), R.id.layoutMobilePhone, "field 'layoutMobilePhone'");
        target.layoutIncome = finder.castView((View) finder.findRequiredView(source, R.id.layoutIncome, "field 'layoutIncome'"), R.id.layoutIncome, "field 'layoutIncome'");
        // The area row opens the address picker through onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.layoutArea, "field 'layoutArea' and method 'onViewClicked'");
        target.layoutArea = finder.castView(view, R.id.layoutArea, "field 'layoutArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        target.layoutCstIdNo = finder.castView((View) finder.findRequiredView(source, R.id.layoutCstIdNo, "field 'layoutCstIdNo'"), R.id.layoutCstIdNo, "field 'layoutCstIdNo'");
        target.tvIdCarNo = finder.castView((View) finder.findRequiredView(source, R.id.tvIdCarNo, "field 'tvIdCarNo'"), R.id.tvIdCarNo, "field 'tvIdCarNo'");
        target.tvAreaNm = finder.castView((View) finder.findRequiredView(source, R.id.tvAreaNm, "field 'tvAreaNm'"), R.id.tvAreaNm, "field 'tvAreaNm'");
        // The scan button is only wired for clicks and no field holds it. reset has nothing to
        // clear for it, and its listener stays on the view.
        view = (View) finder.findRequiredView(source, R.id.btnScanBankCard, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls each field that inject assigned, in the same order, so the activity drops its view
     * references. Listeners set during inject are not removed here.
     */
    @Override public void reset(T target) {
        // Adding a binding to inject needs a matching line here, or the activity keeps that view
        // reference after reset.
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
        target.zsAccountNameTv = null;
        target.zsBankNameLeftTv = null;
        target.zsBankNameIv = null;
        target.zsBankNameTv = null;
        target.zsBankNoEt = null;
        target.zsBankPhoneEt = null;
        target.zsInfoBetweenLineTv = null;
        target.zsDateStartTv = null;
        target.zsDateEndTv = null;
        target.zsInfoNextBtn = null;
        target.layoutIdInfo = null;
        target.tvAccNo = null;
        target.tvMainInfo = null;
        target.tvArea = null;
        target.layoutAccInfo = null;
        target.etOpenAccNo = null;
        target.etMonIncome = null;
        target.layoutOpenAccNo = null;
        target.layoutCstAccNm = null;
        target.layoutOpenBank = null;
        target.layoutBankCardNo = null;
        target.layoutMobilePhone = null;
        target.layoutIncome = null;
        target.layoutArea = null;
        target.layoutCstIdNo = null;
        target.tvIdCarNo = null;
        target.tvAreaNm = null;
    }
}
