/*
 * Binds each view of the project approval layout to its activity field and sends taps on the entry
 * rows back into the activity. inject looks every id up in the source, casts the view to the
 * field's declared type and stores it on the target. For rows that react to taps, it also attaches
 * a debouncing listener that forwards to the target's onClick. reset later sets each field that
 * inject wrote back to null. The activity calls inject from onCreate right after setContentView,
 * so no bound field is usable before that point.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Generic over T so any subclass of the activity can be bound with the same lookups. The fields
 * are assigned directly, so they must not be private in the activity; they are package-private,
 * and this class sits in the same package.
 */
public class ProjectApprovalActivity$$ViewInjector<T extends ProjectApprovalActivity> implements ButterKnife.Injector<T> {

    /**
     * Every lookup here is required. If the layout lacks one of these ids, findRequiredView throws
     * with the quoted description in its message, which names the field and method that needed the
     * view. Views after the failing one are not bound.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; it keeps the untyped view so the listener can be attached after
        // the typed copy has been stored on the target.
        View view;
        //绑定字段对应的view
        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_custinfo,
                "field 'custinfo' and method 'onClick'");
        // castView checks the view against the field's declared type, so a layout that puts this
        // id on another widget class fails here instead of at first use.
        target.custinfo = finder.castView(view, R.id.project_approval_ll_custinfo, "field 'custinfo'");
        // The debouncing state is shared by every listener of this kind. Once a click is
        // dispatched, further clicks on any of them are dropped until a re-enable posted to the
        // main thread runs, so a quick double tap opens the next screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view so the activity's single onClick(View) can switch on
                // its id.
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_proinfo,
                "field 'proinfo' and method 'onClick'");
        target.proinfo = finder.castView(view, R.id.project_approval_ll_proinfo, "field 'proinfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_addcar,
                "field 'addcar' and method 'onClick'");
        target.addcar = finder.castView(view, R.id.project_approval_ll_addcar, "field 'addcar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_emrge,
                "field 'emrge' and method 'onClick'");
        target.emrge = finder.castView(view, R.id.project_approval_ll_emrge, "field 'emrge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_gurangtee,
                "field 'gurangtee' and method 'onClick'");
        target.gurangtee = finder.castView(view, R.id.project_approval_ll_gurangtee, "field 'gurangtee'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_schem,
                "field 'schem' and method 'onClick'");
        target.schem = finder.castView(view, R.id.project_approval_ll_schem, "field 'schem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_judgeinfo,
                "field 'judgeinfo' and method 'onClick'");
        target.judgeinfo = finder.castView(view, R.id.project_approval_ll_judgeinfo, "field 'judgeinfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The tick icons from here on get no listener; the activity only changes their visibility
        // from the server's section flags.
        view = (View) finder.findRequiredView(source, R.id.show_payment_request_iv_sucess1,
                "field 'sucess1'");
        target.sucess1 = finder.castView(view, R.id.show_payment_request_iv_sucess1, "field 'sucess1'");

        view = (View) finder.findRequiredView(source, R.id.show_payment_request_iv_sucess2,
                "field 'sucess2'");
        target.sucess2 = finder.castView(view, R.id.show_payment_request_iv_sucess2, "field 'sucess2'");

        view = (View) finder.findRequiredView(source, R.id.show_payment_request_iv_sucess3,
                "field 'sucess3'");
        target.sucess3 = finder.castView(view, R.id.show_payment_request_iv_sucess3, "field 'sucess3'");

        view = (View) finder.findRequiredView(source, R.id.show_payment_request_iv_sucess4,
                "field 'sucess4'");
        target.sucess4 = finder.castView(view, R.id.show_payment_request_iv_sucess4, "field 'sucess4'");

        view = (View) finder.findRequiredView(source, R.id.show_payment_request_iv_sucess5,
                "field 'sucess5'");
        target.sucess5 = finder.castView(view, R.id.show_payment_request_iv_sucess5, "field 'sucess5'");

        view = (View) finder.findRequiredView(source, R.id.show_payment_request_iv_sucess6,
                "field 'sucess6'");
        target.sucess6 = finder.castView(view, R.id.show_payment_request_iv_sucess6, "field 'sucess6'");

        view = (View) finder.findRequiredView(source, R.id.show_payment_request_iv_sucess7,
                "field 'sucess7'");
        target.sucess7 = finder.castView(view, R.id.show_payment_request_iv_sucess7, "field 'sucess7'");

        view = (View) finder.findRequiredView(source, R.id.show_payment_request_iv_sucess11,
                "field 'sucess11'");
        target.sucess11 = finder.castView(view, R.id.show_payment_request_iv_sucess11, "field 'sucess11'");

        // The description mentions method 'onClick', but the listener below calls the no-argument
        // overload, which is the submit path with its own checks.
        view = (View) finder.findRequiredView(source, R.id.button_next,
                "field 'mButtonNext' and method 'onClick'");
        target.mButtonNext = finder.castView(view, R.id.button_next, "field 'mButtonNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike every other listener in this method, this one passes no view and so
                // reaches onClick() rather than the row dispatcher.
                target.onClick();
            }
        });

        // Setting the listener makes tvTs clickable, but the activity later sets its clickable
        // flag from the credit grade. A view with that flag off does not deliver taps to this
        // listener.
        view = (View) finder.findRequiredView(source, R.id.tv_ts, "field 'tvTs' and method 'onClick'");
        target.tvTs = finder.castView(view, R.id.tv_ts, "field 'tvTs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The credit result views below get no listener here; the activity sets its own listeners
        // on the two row layouts after each response whose icbcFlag is "1".
        view = (View) finder.findRequiredView(source, R.id.project_approval_tv_CrtCst,
                "field 'projectApprovalTvCrtCst'");
        target.projectApprovalTvCrtCst = finder.castView(view, R.id.project_approval_tv_CrtCst,
                "field 'projectApprovalTvCrtCst'");

        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_CrtCst,
                "field 'projectApprovalLlCrtCst'");
        target.projectApprovalLlCrtCst = finder.castView(view, R.id.project_approval_ll_CrtCst,
                "field 'projectApprovalLlCrtCst'");

        view = (View) finder.findRequiredView(source, R.id.project_approval_tv_CrtMate,
                "field 'projectApprovalTvCrtMate'");
        target.projectApprovalTvCrtMate = finder.castView(view, R.id.project_approval_tv_CrtMate,
                "field 'projectApprovalTvCrtMate'");

        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_CrtMate,
                "field 'projectApprovalLlCrtMate'");
        target.projectApprovalLlCrtMate = finder.castView(view, R.id.project_approval_ll_CrtMate,
                "field 'projectApprovalLlCrtMate'");

        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_CreditRslt,
                "field 'projectApprovalLlCreditRslt'");
        target.projectApprovalLlCreditRslt = finder.castView(view, R.id.project_approval_ll_CreditRslt,
                "field 'projectApprovalLlCreditRslt'");

        // The info collection row, its tick icon and its title are bound together; the activity
        // reads the title text back to build its prompts and the next screen's title.
        view = (View) finder.findRequiredView(source, R.id.layoutInsInfoCollect,
                "field 'layoutInsInfoCollect' and method 'onClick'");
        target.layoutInsInfoCollect = finder.castView(view, R.id.layoutInsInfoCollect,
                "field 'layoutInsInfoCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ivInsInfoCollect,
                "field 'ivInsInfoCollect'");
        target.ivInsInfoCollect = finder.castView(view, R.id.ivInsInfoCollect, "field 'ivInsInfoCollect'");

        view = (View) finder.findRequiredView(source, R.id.tvInsInfoCollect,
                "field 'tvInsInfoCollect'");
        target.tvInsInfoCollect = finder.castView(view, R.id.tvInsInfoCollect, "field 'tvInsInfoCollect'");

        view = (View) finder.findRequiredView(source, R.id.show_payment_request_iv_success14,
                "field 'showPaymentRequestIvSuccess14'");
        target.showPaymentRequestIvSuccess14 = finder.castView(view,
                R.id.show_payment_request_iv_success14, "field 'showPaymentRequestIvSuccess14'");

        // The insurance instalment row forwards to the same dispatcher; its parameter only shadows
        // the outer view variable inside doClick.
        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_insurance, "field 'projectApprovalLlInsurance' and method 'onClick'");
        target.projectApprovalLlInsurance = finder.castView(view, R.id.project_approval_ll_insurance, "field 'projectApprovalLlInsurance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        //验车通入口图标
        view = (View) finder.findRequiredView(source, R.id.show_payment_request_iv_success15, "field 'showPaymentRequestIvSuccess15'");
        target.showPaymentRequestIvSuccess15 = finder.castView(view, R.id.show_payment_request_iv_success15, "field 'showPaymentRequestIvSuccess15'");

        //验车通入口
        view= (View) finder.findRequiredView(source,R.id.project_approval_ll_check_car,"field 'projectApprovalLlCheckCar' and method 'onClick'");
        // The check car entry forwards to the dispatcher, which requires a project and vehicle
        // data before opening it.
        target.projectApprovalLlCheckCar=finder.castView(view,R.id.project_approval_ll_check_car,"field 'projectApprovalLlCheckCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        //验车通入口整个布局
        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_check_car_all, "field 'projectApprovalLlCheckCarAll'");
        // The outer container and the tip text below are bound without listeners; the activity
        // shows or hides the whole check car entry through the container.
        target.projectApprovalLlCheckCarAll = finder.castView(view, R.id.project_approval_ll_check_car_all, "field 'projectApprovalLlCheckCarAll'");

        view= (View) finder.findRequiredView(source,R.id.project_approcal_check_car_tips_tv,"field 'projectApprocalCheckCarTipsTv'");
        target.projectApprocalCheckCarTipsTv=finder.castView(view,R.id.project_approcal_check_car_tips_tv,"field 'projectApprocalCheckCarTipsTv'");

        // Bound only for its click: no field receives this view, so reset has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.project_approval_ll_bzly,
                "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The back icon is likewise bound only for its click; the dispatcher decides from the
        // entry mode whether to finish.
        view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets each field that inject assigned back to null. The listeners stay on the views
     * themselves, and any later read of these fields from the activity gets null.
     */
    @Override
    public void reset(T target) {
        target.custinfo = null;
        target.proinfo = null;
        target.addcar = null;
        target.emrge = null;
        target.gurangtee = null;
        target.schem = null;
        target.judgeinfo = null;
        target.sucess1 = null;
        target.sucess2 = null;
        target.sucess3 = null;
        target.sucess4 = null;
        target.sucess5 = null;
        target.sucess6 = null;
        target.sucess7 = null;
        target.sucess11 = null;
        target.mButtonNext = null;
        target.tvTs = null;
        target.projectApprovalTvCrtCst = null;
        target.projectApprovalLlCrtCst = null;
        target.projectApprovalTvCrtMate = null;
        target.projectApprovalLlCrtMate = null;
        target.projectApprovalLlCreditRslt = null;
        target.layoutInsInfoCollect = null;
        target.ivInsInfoCollect = null;
        target.tvInsInfoCollect = null;
        target.showPaymentRequestIvSuccess14 = null;
        target.projectApprovalLlInsurance = null;
        target.showPaymentRequestIvSuccess15=null;
        target.projectApprovalLlCheckCar=null;
        target.projectApprovalLlCheckCarAll=null;
        target.projectApprocalCheckCarTipsTv=null;
    }
}
