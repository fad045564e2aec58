/*
 * Binds the payment-request screen's views to the activity's fields through ButterKnife and
 * releases those bindings again. inject looks up each view by its resource id in the given source
 * and casts it to the field's declared type. For the nine clickable rows and buttons it also
 * installs a debouncing click listener that forwards to the activity's single onViewClicked
 * handler. reset nulls every field that inject assigned. inject must therefore run before any
 * field is read, and reset only once nothing still reads the views.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.ScrollListView;

/**
 * The bound type may be PayRequestCarActivity or any subclass of it. Because the target parameter
 * of inject is final, the anonymous listeners created there keep a reference to the same activity
 * instance they were bound to.
 */
public class PayRequestCarActivity$$ViewInjector<T extends PayRequestCarActivity> implements ButterKnife.Injector<T> {
    /**
     * source is whatever the finder searches for views; for ButterKnife.inject(this) in onCreate
     * that is the activity itself. Every lookup uses findRequiredView, so a layout that lacks one
     * of these ids, or holds a view of another type under it, makes inject fail at the first such
     * id instead of leaving a null field. The quoted description names the field, and the method
     * where one is bound, in that failure message.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Each plain binding is one nested expression: find the required view, then cast it to the
        // field's type. The id and description are passed to both calls because each can fail on
        // its own, one when the view is absent and one when its type does not match.
        target.showPaymentRequestTvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_name, "field 'showPaymentRequestTvName'"), R.id.show_payment_request_tv_name, "field 'showPaymentRequestTvName'");
        target.showPaymentRequestTvIdno = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_idno, "field 'showPaymentRequestTvIdno'"), R.id.show_payment_request_tv_idno, "field 'showPaymentRequestTvIdno'");
        target.showPaymentRequestTvHtno = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_htno, "field 'showPaymentRequestTvHtno'"), R.id.show_payment_request_tv_htno, "field 'showPaymentRequestTvHtno'");
        target.showPaymentRequestTvZfbno = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_zfbno, "field 'showPaymentRequestTvZfbno'"), R.id.show_payment_request_tv_zfbno, "field 'showPaymentRequestTvZfbno'");
        // textView68 and textView34 keep the layout's own ids as field names and follow the same
        // required-lookup rule as the named fields.
        target.textView68 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textView68, "field 'textView68'"), R.id.textView68, "field 'textView68'");
        // The car-type image is bound here; the activity later switches its drawable on the loaded
        // isNew value.
        target.showPaymentRequestIvIsnewcar = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_iv_isnewcar, "field 'showPaymentRequestIvIsnewcar'"), R.id.show_payment_request_iv_isnewcar, "field 'showPaymentRequestIvIsnewcar'");
        target.showPaymentRequestTvCartype = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_cartype, "field 'showPaymentRequestTvCartype'"), R.id.show_payment_request_tv_cartype, "field 'showPaymentRequestTvCartype'");
        target.showPaymentRequestTvCarprice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_carprice, "field 'showPaymentRequestTvCarprice'"), R.id.show_payment_request_tv_carprice, "field 'showPaymentRequestTvCarprice'");
        target.showPaymentRequestTvLgj = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_lgj, "field 'showPaymentRequestTvLgj'"), R.id.show_payment_request_tv_lgj, "field 'showPaymentRequestTvLgj'");
        target.showPaymentRequestTvJxs = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_jxs, "field 'showPaymentRequestTvJxs'"), R.id.show_payment_request_tv_jxs, "field 'showPaymentRequestTvJxs'");
        // This field is an ImageView despite the Ll in its name. The cast follows the field's
        // declared type, not the id's naming, so changing the layout element's type means changing
        // the field here and in the activity together.
        target.showPaymentRequestLlGpsflSucc = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_ll_gpsfl_succ, "field 'showPaymentRequestLlGpsflSucc'"), R.id.show_payment_request_ll_gpsfl_succ, "field 'showPaymentRequestLlGpsflSucc'");
        target.showPaymentRequestTvGpsfl = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_gpsfl, "field 'showPaymentRequestTvGpsfl'"), R.id.show_payment_request_tv_gpsfl, "field 'showPaymentRequestTvGpsfl'");
        // For clickable views the found view is kept in a local first, because the same instance
        // is needed twice: once cast into the field and once to receive the listener. Its
        // description mentions both the field and onViewClicked, so a missing id reports which
        // click binding broke.
        View gpsflView = (View)finder.findRequiredView(source, R.id.show_payment_request_ll_gpsfl, "field 'showPaymentRequestLlGpsfl' and method 'onViewClicked'");
        target.showPaymentRequestLlGpsfl = ((LinearLayout)finder.castView(gpsflView, R.id.show_payment_request_ll_gpsfl, "field 'showPaymentRequestLlGpsfl'"));
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a rapid double tap on this row reaches onViewClicked once.
        gpsflView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through unchanged because onViewClicked dispatches on
                // its id; passing any other view would send the click to the wrong branch.
                target.onViewClicked(clicked);
            }
        });
        target.showPaymentRequestLlYzeflSucc = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_ll_yzefl_succ, "field 'showPaymentRequestLlYzeflSucc'"), R.id.show_payment_request_ll_yzefl_succ, "field 'showPaymentRequestLlYzeflSucc'");
        target.showPaymentRequestTvYzefl = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_yzefl, "field 'showPaymentRequestTvYzefl'"), R.id.show_payment_request_tv_yzefl, "field 'showPaymentRequestTvYzefl'");
        View yzeflView = (View)finder.findRequiredView(source, R.id.show_payment_request_ll_yzefl, "field 'showPaymentRequestLlYzefl' and method 'onViewClicked'");
        target.showPaymentRequestLlYzefl = ((LinearLayout)finder.castView(yzeflView, R.id.show_payment_request_ll_yzefl, "field 'showPaymentRequestLlYzefl'"));
        yzeflView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two info containers and the list view are bound without listeners. Only the ids in
        // the activity's @OnClick list get a listener that calls onViewClicked.
        target.showPaymentRequestLlInfoCa = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_ll_info_ca, "field 'showPaymentRequestLlInfoCa'"), R.id.show_payment_request_ll_info_ca, "field 'showPaymentRequestLlInfoCa'");
        // ScrollListView is the app's own list type. The layout has to declare that class or a
        // subclass of it under this id, or the cast fails.
        target.showPaymentRequestLv = (ScrollListView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_lv, "field 'showPaymentRequestLv'"), R.id.show_payment_request_lv, "field 'showPaymentRequestLv'");
        target.showPaymentRequestLlInfoZc = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_ll_info_zc, "field 'showPaymentRequestLlInfoZc'"), R.id.show_payment_request_ll_info_zc, "field 'showPaymentRequestLlInfoZc'");
        target.textView34 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textView34, "field 'textView34'"), R.id.textView34, "field 'textView34'");
        target.showPaymentRequestIvBxSuc = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_iv_bx_suc, "field 'showPaymentRequestIvBxSuc'"), R.id.show_payment_request_iv_bx_suc, "field 'showPaymentRequestIvBxSuc'");
        target.showPaymentRequestTvBx = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_bx, "field 'showPaymentRequestTvBx'"), R.id.show_payment_request_tv_bx, "field 'showPaymentRequestTvBx'");
        View bxView = (View)finder.findRequiredView(source, R.id.show_payment_request_ll_bx, "field 'showPaymentRequestLlBx' and method 'onViewClicked'");
        target.showPaymentRequestLlBx = ((LinearLayout)finder.castView(bxView, R.id.show_payment_request_ll_bx, "field 'showPaymentRequestLlBx'"));
        bxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.showPaymentRequestTvDyzsName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_dyzs_name, "field 'showPaymentRequestTvDyzsName'"), R.id.show_payment_request_tv_dyzs_name, "field 'showPaymentRequestTvDyzsName'");
        target.showPaymentRequestIvDySuc = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_iv_dy_suc, "field 'showPaymentRequestIvDySuc'"), R.id.show_payment_request_iv_dy_suc, "field 'showPaymentRequestIvDySuc'");
        target.showPaymentRequestTvDyzs = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_dyzs, "field 'showPaymentRequestTvDyzs'"), R.id.show_payment_request_tv_dyzs, "field 'showPaymentRequestTvDyzs'");
        View dyzsView = (View)finder.findRequiredView(source, R.id.show_payment_request_ll_dyzs, "field 'showPaymentRequestLlDyzs' and method 'onViewClicked'");
        target.showPaymentRequestLlDyzs = ((LinearLayout)finder.castView(dyzsView, R.id.show_payment_request_ll_dyzs, "field 'showPaymentRequestLlDyzs'"));
        dyzsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.showPaymentRequestIvSucSp = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_iv_suc_sp, "field 'showPaymentRequestIvSucSp'"), R.id.show_payment_request_iv_suc_sp, "field 'showPaymentRequestIvSucSp'");
        target.showPaymentRequestTvSpgl = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_spgl, "field 'showPaymentRequestTvSpgl'"), R.id.show_payment_request_tv_spgl, "field 'showPaymentRequestTvSpgl'");
        View spglView = (View)finder.findRequiredView(source, R.id.show_payment_request_ll_spgl, "field 'showPaymentRequestLlSpgl' and method 'onViewClicked'");
        target.showPaymentRequestLlSpgl = ((LinearLayout)finder.castView(spglView, R.id.show_payment_request_ll_spgl, "field 'showPaymentRequestLlSpgl'"));
        spglView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.showPaymentRequestIvSucess1 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_iv_sucess1, "field 'showPaymentRequestIvSucess1'"), R.id.show_payment_request_iv_sucess1, "field 'showPaymentRequestIvSucess1'");
        target.showPaymentRequestTvFkshzl = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_fkshzl, "field 'showPaymentRequestTvFkshzl'"), R.id.show_payment_request_tv_fkshzl, "field 'showPaymentRequestTvFkshzl'");
        View fkshzlView = (View)finder.findRequiredView(source, R.id.show_payment_request_ll_fkshzl, "field 'showPaymentRequestLlFkshzl' and method 'onViewClicked'");
        target.showPaymentRequestLlFkshzl = ((LinearLayout)finder.castView(fkshzlView, R.id.show_payment_request_ll_fkshzl, "field 'showPaymentRequestLlFkshzl'"));
        fkshzlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.showPaymentRequestIvSucess2 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_iv_sucess2, "field 'showPaymentRequestIvSucess2'"), R.id.show_payment_request_iv_sucess2, "field 'showPaymentRequestIvSucess2'");
        target.showPaymentRequestTvSkjxs = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_skjxs, "field 'showPaymentRequestTvSkjxs'"), R.id.show_payment_request_tv_skjxs, "field 'showPaymentRequestTvSkjxs'");
        View skjxsView = (View)finder.findRequiredView(source, R.id.show_payment_request_ll_skjxs, "field 'showPaymentRequestLlSkjxs' and method 'onViewClicked'");
        target.showPaymentRequestLlSkjxs = ((LinearLayout)finder.castView(skjxsView, R.id.show_payment_request_ll_skjxs, "field 'showPaymentRequestLlSkjxs'"));
        skjxsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The apply button is the only Button bound here. It gets the same debouncing listener,
        // and onViewClicked then sends it to payApply, payinfoModify or reCommitFlow depending on
        // the activity's mode.
        View sqfkView = (View)finder.findRequiredView(source, R.id.show_payment_request_btn_sqfk, "field 'showPaymentRequestBtnSqfk' and method 'onViewClicked'");
        target.showPaymentRequestBtnSqfk = ((Button)finder.castView(sqfkView, R.id.show_payment_request_btn_sqfk, "field 'showPaymentRequestBtnSqfk'"));
        sqfkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // cp_ll_fksq is wired the same way. onViewClicked lets this id and the account row through
        // its check for unloaded data.
        View fksqView = (View)finder.findRequiredView(source, R.id.cp_ll_fksq, "field 'cpLlFksq' and method 'onViewClicked'");
        target.cpLlFksq = ((LinearLayout)finder.castView(fksqView, R.id.cp_ll_fksq, "field 'cpLlFksq'"));
        fksqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Like every listener here, this one calls the same onViewClicked, so adding a
                // clickable view means adding its id both here and in the activity's switch.
                target.onViewClicked(clicked);
            }
        });
        // The rebate amount text and its container are bound last and without listeners. The
        // activity reveals the container only when a positive rebate flag and a payment amount are
        // both present.
        target.showPaymentRequestTvFlje = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_tv_flje, "field 'showPaymentRequestTvFlje'"), R.id.show_payment_request_tv_flje, "field 'showPaymentRequestTvFlje'");
        target.showPaymentRequestLlFlje = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.show_payment_request_ll_flje, "field 'showPaymentRequestLlFlje'"), R.id.show_payment_request_ll_flje, "field 'showPaymentRequestLlFlje'"));
    }

    /**
     * reset clears the references in the same order inject set them, so the activity no longer
     * holds its views through these fields. The click listeners attached in inject are not removed
     * here and still refer to target for as long as the views exist.
     */
    @Override
    public void reset(T target) {
        // After reset, any read of a bound field yields null, so code that can still run
        // afterwards, such as a network callback updating text, must not touch these fields.
        target.showPaymentRequestTvName = null;
        target.showPaymentRequestTvIdno = null;
        target.showPaymentRequestTvHtno = null;
        target.showPaymentRequestTvZfbno = null;
        target.textView68 = null;
        target.showPaymentRequestIvIsnewcar = null;
        target.showPaymentRequestTvCartype = null;
        target.showPaymentRequestTvCarprice = null;
        target.showPaymentRequestTvLgj = null;
        target.showPaymentRequestTvJxs = null;
        target.showPaymentRequestLlGpsflSucc = null;
        target.showPaymentRequestTvGpsfl = null;
        target.showPaymentRequestLlGpsfl = null;
        target.showPaymentRequestLlYzeflSucc = null;
        target.showPaymentRequestTvYzefl = null;
        target.showPaymentRequestLlYzefl = null;
        target.showPaymentRequestLlInfoCa = null;
        target.showPaymentRequestLv = null;
        target.showPaymentRequestLlInfoZc = null;
        target.textView34 = null;
        target.showPaymentRequestIvBxSuc = null;
        target.showPaymentRequestTvBx = null;
        target.showPaymentRequestLlBx = null;
        target.showPaymentRequestTvDyzsName = null;
        target.showPaymentRequestIvDySuc = null;
        target.showPaymentRequestTvDyzs = null;
        target.showPaymentRequestLlDyzs = null;
        target.showPaymentRequestIvSucSp = null;
        target.showPaymentRequestTvSpgl = null;
        target.showPaymentRequestLlSpgl = null;
        target.showPaymentRequestIvSucess1 = null;
        target.showPaymentRequestTvFkshzl = null;
        target.showPaymentRequestLlFkshzl = null;
        target.showPaymentRequestIvSucess2 = null;
        target.showPaymentRequestTvSkjxs = null;
        target.showPaymentRequestLlSkjxs = null;
        target.showPaymentRequestBtnSqfk = null;
        target.cpLlFksq = null;
        target.showPaymentRequestTvFlje = null;
        // This is the last of the fields inject assigns; a field added to inject needs a matching
        // line in this list.
        target.showPaymentRequestLlFlje = null;
    }
}
