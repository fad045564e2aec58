/*
 * Binds PfBankInfoActivity's view fields to the views of its inflated layout and connects its
 * clickable views to the activity's single click handler. ButterKnife calls inject with a Finder
 * that looks up each id in source, casts the result to the field's type and stores it on target.
 * Nine of the views also get a listener that forwards the click to target.onViewClicked. reset
 * clears every field that inject set. Each lookup is required, so the layout must contain every id
 * listed here, each with a compatible view type.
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
 * T is bounded by the activity, so the field writes and the onViewClicked call compile against its
 * package-private members. For that access to work, this class must stay in the same package as
 * the activity.
 */
public class PfBankInfoActivity$$ViewInjector<T extends com.zensazo.helper.activity.PfBankInfoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, and castView fails when the view is not of
        // the field's type. The quoted description is what those failures report, so it should
        // keep naming the field it binds.
        target.ivTitlebarLeft = finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.tvTitlebarLeft1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.rlOne = finder.castView((View) finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'");
        target.edtTitlebar = finder.castView((View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
        target.btnTitlebar = finder.castView((View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'");
        target.rlTitlebarSearch = finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.tvOut = finder.castView((View) finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'");
        target.edtSeacher1 = finder.castView((View) finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'");
        target.rlTitlebarSearch1 = finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.ivTitlebarRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivSeacherOne = finder.castView((View) finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.tvTitlebarRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.rlAll = finder.castView((View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
        // titlebar is cast to the support Toolbar type, so the layout's view with this id must be
        // that class or a subclass of it.
        target.titlebar = finder.castView((View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        target.tvAccName = finder.castView((View) finder.findRequiredView(source, R.id.tvAccName, "field 'tvAccName'"), R.id.tvAccName, "field 'tvAccName'");
        target.tvIdCarNm1 = finder.castView((View) finder.findRequiredView(source, R.id.tvIdCarNm1, "field 'tvIdCarNm1'"), R.id.tvIdCarNm1, "field 'tvIdCarNm1'");
        target.tvIdCarNo = finder.castView((View) finder.findRequiredView(source, R.id.tvIdCarNo, "field 'tvIdCarNo'"), R.id.tvIdCarNo, "field 'tvIdCarNo'");
        target.zsBankNameLeftTv = finder.castView((View) finder.findRequiredView(source, R.id.zs_bank_name_left_tv, "field 'zsBankNameLeftTv'"), R.id.zs_bank_name_left_tv, "field 'zsBankNameLeftTv'");
        target.zsBankNameIv = finder.castView((View) finder.findRequiredView(source, R.id.zs_bank_name_iv, "field 'zsBankNameIv'"), R.id.zs_bank_name_iv, "field 'zsBankNameIv'");
        target.tvBankNm = finder.castView((View) finder.findRequiredView(source, R.id.tvBankNm, "field 'tvBankNm'"), R.id.tvBankNm, "field 'tvBankNm'");
        // When a view is both a field and a click target, it is fetched once into the shared local
        // view, cast for the field, then reused for setOnClickListener. The description names both
        // the field and the method, so a missing view reports both bindings.
        View view = (View) finder.findRequiredView(source, R.id.layoutOpenBankAcc, "field 'layoutOpenBankAcc' and method 'onViewClicked'");
        target.layoutOpenBankAcc = finder.castView(view, R.id.layoutOpenBankAcc, "field 'layoutOpenBankAcc'");
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. The
        // anonymous class captures target, which is why the parameter is declared final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click target forwards to the same onViewClicked, which tells the views
                // apart by id. Adding a clickable view here also needs a matching case in that
                // method.
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings between listener blocks leave the local view untouched, and the
        // next listener block reassigns it before use.
        target.etBankNo = finder.castView((View) finder.findRequiredView(source, R.id.etBankNo, "field 'etBankNo'"), R.id.etBankNo, "field 'etBankNo'");
        // The local view is reused here, so each listener must be attached before the next lookup
        // overwrites view.
        view = (View) finder.findRequiredView(source, R.id.btnScanBankCard, "field 'btnScanBankCard' and method 'onViewClicked'");
        target.btnScanBankCard = finder.castView(view, R.id.btnScanBankCard, "field 'btnScanBankCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etBankMpNo = finder.castView((View) finder.findRequiredView(source, R.id.etBankMpNo, "field 'etBankMpNo'"), R.id.etBankMpNo, "field 'etBankMpNo'");
        target.etBankMpCode = finder.castView((View) finder.findRequiredView(source, R.id.etBankMpCode, "field 'etBankMpCode'"), R.id.etBankMpCode, "field 'etBankMpCode'");
        target.etMonIncome = finder.castView((View) finder.findRequiredView(source, R.id.etMonIncome, "field 'etMonIncome'"), R.id.etMonIncome, "field 'etMonIncome'");
        view = (View) finder.findRequiredView(source, R.id.ivIdCardFront, "field 'ivIdCardFront' and method 'onViewClicked'");
        target.ivIdCardFront = finder.castView(view, R.id.ivIdCardFront, "field 'ivIdCardFront'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivIdCardBack, "field 'ivIdCardBack' and method 'onViewClicked'");
        target.ivIdCardBack = finder.castView(view, R.id.ivIdCardBack, "field 'ivIdCardBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnBankGetCode, "field 'btnBankGetCode' and method 'onViewClicked'");
        target.btnBankGetCode = finder.castView(view, R.id.btnBankGetCode, "field 'btnBankGetCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnOpenAcc, "field 'btnOpenAcc' and method 'onViewClicked'");
        target.btnOpenAcc = finder.castView(view, R.id.btnOpenAcc, "field 'btnOpenAcc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnMdAreaAndInc, "field 'btnMdAreaAndInc' and method 'onViewClicked'");
        target.btnMdAreaAndInc = finder.castView(view, R.id.btnMdAreaAndInc, "field 'btnMdAreaAndInc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layoutArea is declared as a LinearLayout in the activity, so castView checks against
        // that type, not the RelativeLayout used for layoutOpenBankAcc.
        view = (View) finder.findRequiredView(source, R.id.layoutArea, "field 'layoutArea' and method 'onViewClicked'");
        target.layoutArea = finder.castView(view, R.id.layoutArea, "field 'layoutArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvArea = finder.castView((View) finder.findRequiredView(source, R.id.tvArea, "field 'tvArea'"), R.id.tvArea, "field 'tvArea'");
        // lLFailedTips is bound like the other click targets, but the activity handles its click
        // before the disabling step it applies to the rest.
        view = (View) finder.findRequiredView(source, R.id.lLFailedTips, "field 'lLFailedTips' and method 'onViewClicked'");
        target.lLFailedTips = finder.castView(view, R.id.lLFailedTips, "field 'lLFailedTips'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three views are bound as fields only, without click listeners.
        target.tvFailedTips = finder.castView((View) finder.findRequiredView(source, R.id.tvFailedTips, "field 'tvFailedTips'"), R.id.tvFailedTips, "field 'tvFailedTips'");
        target.tvFailedDetails = finder.castView((View) finder.findRequiredView(source, R.id.tvFailedDetails, "field 'tvFailedDetails'"), R.id.tvFailedDetails, "field 'tvFailedDetails'");
        target.tvOpenStatus = finder.castView((View) finder.findRequiredView(source, R.id.tvOpenStatus, "field 'tvOpenStatus'"), R.id.tvOpenStatus, "field 'tvOpenStatus'");
    }

    /**
     * Nulls the same fields that inject assigned, in the same order, so the activity stops holding
     * the views. Listeners already set on the views are not removed here.
     */
    @Override
    public void reset(T target) {
        // Any field added to inject needs a matching null assignment here, or reset leaves that
        // view referenced.
        target.ivTitlebarLeft = null;
        target.tvTitlebarLeft1 = null;
        target.tvTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.rlOne = null;
        target.edtTitlebar = null;
        target.btnTitlebar = null;
        target.rlTitlebarSearch = null;
        target.tvOut = null;
        target.edtSeacher1 = null;
        target.rlTitlebarSearch1 = null;
        target.ivTitlebarRight = null;
        target.ivSeacherOne = null;
        target.tvTitlebarRight = null;
        target.rlAll = null;
        target.titlebar = null;
        target.tvAccName = null;
        target.tvIdCarNm1 = null;
        target.tvIdCarNo = null;
        target.zsBankNameLeftTv = null;
        target.zsBankNameIv = null;
        target.tvBankNm = null;
        target.layoutOpenBankAcc = null;
        target.etBankNo = null;
        target.btnScanBankCard = null;
        target.etBankMpNo = null;
        target.etBankMpCode = null;
        target.etMonIncome = null;
        target.ivIdCardFront = null;
        target.ivIdCardBack = null;
        target.btnBankGetCode = null;
        target.btnOpenAcc = null;
        target.btnMdAreaAndInc = null;
        target.layoutArea = null;
        target.tvArea = null;
        target.lLFailedTips = null;
        target.tvFailedTips = null;
        target.tvFailedDetails = null;
        // This is the last field that inject assigns; this list and the one in inject must stay in
        // step.
        target.tvOpenStatus = null;
    }
}
