/*
 * Binds the views of a car-entry layout to fields of a CarAddActivity (or a subclass) and sends
 * taps on many of them to that activity's single onViewClicked method. inject finds each view by
 * resource id through the ButterKnife Finder, casts it to the field's widget type and stores it.
 * For clickable rows and buttons it also attaches a debouncing listener that passes on the tapped
 * view. reset later sets the stored fields back to null. inject needs a source whose layout holds
 * every id listed here, because each lookup is required, and reset only undoes the field
 * assignments, not the listeners.
 */
package com.helper.usedcar.activity;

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
import com.helper.usedcar.view.VinInputView;

/**
 * Typed on T so one injector serves CarAddActivity and any subclass. Every field written here must
 * be reachable from this package, because inject assigns target's fields directly rather than
 * through setters.
 */
public class CarAddActivity$$ViewInjector<T extends com.helper.usedcar.activity.CarAddActivity> implements ButterKnife.Injector<T> {
    /**
     * source is whatever the Finder searches, and the Finder decides how an id becomes a View.
     * Lookups run in a fixed sequence, so when a view is missing, the failure is raised at the
     * first absent id and no later field gets assigned.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One holder is reused for each view that needs both a field and a click listener, so the
        // same lookup result is cast into the field and then given a listener without a second
        // search.
        View view;
        // The description string only matters in the error raised when the id is not found. It
        // names both the field and onViewClicked, so a missing id points at both bindings.
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_carInfo, "field 'carAddLlCarInfo' and method 'onViewClicked'");
        // castView reports a widget of the wrong type using the description, instead of leaving a
        // bare cast failure. The LinearLayout cast here must match the declared type of
        // carAddLlCarInfo.
        target.carAddLlCarInfo = (LinearLayout) finder.castView(view, R.id.car_add_ll_carInfo, "field 'carAddLlCarInfo'");
        // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click
        // has been released, across all such listeners at once, and hands the remaining clicks to
        // doClick. This keeps a quick double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The doClick parameter named view shadows the outer local, so the handler gets the
            // view actually tapped, not whatever the outer variable holds after later
            // reassignments.
            public void doClick(View view) {
                // Every clickable view shares this one handler, so onViewClicked receives the
                // tapped view and must tell the rows apart itself, for example by view.getId().
                target.onViewClicked(view);
            }
        });
        // Display-only text views are looked up and cast in one expression with no listener. Their
        // description names only the field, since no method is bound to them.
        target.carAddTvCarTyp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_carTyp, "field 'carAddTvCarTyp'"), R.id.car_add_tv_carTyp, "field 'carAddTvCarTyp'");
        // Each selection row pairs a clickable LinearLayout with a TextView bound separately. The
        // tap target and the displayed text are therefore different views, and the listener hands
        // over the row, not the TextView.
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_carTyp, "field 'carAddLlCarTyp' and method 'onViewClicked'");
        target.carAddLlCarTyp = (LinearLayout) finder.castView(view, R.id.car_add_ll_carTyp, "field 'carAddLlCarTyp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The VIN EditText gets no listener. Only the button bound next reacts to taps, so
        // onViewClicked receives carAddBtnVin rather than the text field.
        target.carAddEtVin = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_vin, "field 'carAddEtVin'"), R.id.car_add_et_vin, "field 'carAddEtVin'");
        // The button follows the same find, cast, then listen order as the rows. Setting the
        // listener before the cast would still work, but a wrong type would then surface only
        // after a listener had already been attached.
        view = (View) finder.findRequiredView(source, R.id.car_add_btn_vin, "field 'carAddBtnVin' and method 'onViewClicked'");
        target.carAddBtnVin = (Button) finder.castView(view, R.id.car_add_btn_vin, "field 'carAddBtnVin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Brand uses the same TextView-then-row pattern. The row is the view passed to
        // onViewClicked, and carAddTvBrand is the separate field the activity can write into.
        target.carAddTvBrand = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_brand, "field 'carAddTvBrand'"), R.id.car_add_tv_brand, "field 'carAddTvBrand'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_brand, "field 'carAddLlBrand' and method 'onViewClicked'");
        target.carAddLlBrand = (LinearLayout) finder.castView(view, R.id.car_add_ll_brand, "field 'carAddLlBrand'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvSeries = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_series, "field 'carAddTvSeries'"), R.id.car_add_tv_series, "field 'carAddTvSeries'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_series, "field 'carAddLlSeries' and method 'onViewClicked'");
        target.carAddLlSeries = (LinearLayout) finder.castView(view, R.id.car_add_ll_series, "field 'carAddLlSeries'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // From kind through transfer the pattern repeats unchanged: the TextView field first, then
        // its row with a forwarding listener.
        target.carAddTvKind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_kind, "field 'carAddTvKind'"), R.id.car_add_tv_kind, "field 'carAddTvKind'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_kind, "field 'carAddLlKind' and method 'onViewClicked'");
        target.carAddLlKind = (LinearLayout) finder.castView(view, R.id.car_add_ll_kind, "field 'carAddLlKind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvArea = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_area, "field 'carAddTvArea'"), R.id.car_add_tv_area, "field 'carAddTvArea'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_area, "field 'carAddLlArea' and method 'onViewClicked'");
        target.carAddLlArea = (LinearLayout) finder.castView(view, R.id.car_add_ll_area, "field 'carAddLlArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvDealer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_dealer, "field 'carAddTvDealer'"), R.id.car_add_tv_dealer, "field 'carAddTvDealer'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_dealer, "field 'carAddLlDealer' and method 'onViewClicked'");
        target.carAddLlDealer = (LinearLayout) finder.castView(view, R.id.car_add_ll_dealer, "field 'carAddLlDealer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The field and id here use the Tm spelling exactly as the layout does. The binding
        // depends on the R.id value alone, not on the field name.
        target.carAddTvLicTm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_licTm, "field 'carAddTvLicTm'"), R.id.car_add_tv_licTm, "field 'carAddTvLicTm'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_licTm, "field 'carAddLlLicTm' and method 'onViewClicked'");
        target.carAddLlLicTm = (LinearLayout) finder.castView(view, R.id.car_add_ll_licTm, "field 'carAddLlLicTm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvInsure = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_insure, "field 'carAddTvInsure'"), R.id.car_add_tv_insure, "field 'carAddTvInsure'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_insure, "field 'carAddLlInsure' and method 'onViewClicked'");
        target.carAddLlInsure = (LinearLayout) finder.castView(view, R.id.car_add_ll_insure, "field 'carAddLlInsure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvTransfer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_transfer, "field 'carAddTvTransfer'"), R.id.car_add_tv_transfer, "field 'carAddTvTransfer'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_transfer, "field 'carAddLlTransfer' and method 'onViewClicked'");
        target.carAddLlTransfer = (LinearLayout) finder.castView(view, R.id.car_add_ll_transfer, "field 'carAddLlTransfer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // carAddLlCarInfoList is bound with no listener, while carAddLlCarInfo, bound earlier,
        // forwards taps. Only that clickable row reaches onViewClicked.
        target.carAddLlCarInfoList = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.car_add_ll_carInfo_list, "field 'carAddLlCarInfoList'"), R.id.car_add_ll_carInfo_list, "field 'carAddLlCarInfoList'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_carConfig, "field 'carAddLlCarConfig' and method 'onViewClicked'");
        target.carAddLlCarConfig = (LinearLayout) finder.castView(view, R.id.car_add_ll_carConfig, "field 'carAddLlCarConfig'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The field name and the resource id differ in spelling and casing
        // (carAddLlCarconfigcontanier for car_add_ll_carConfigContanier). Renaming the field means
        // changing this line and its matching line in reset together.
        target.carAddLlCarconfigcontanier = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.car_add_ll_carConfigContanier, "field 'carAddLlCarconfigcontanier'"), R.id.car_add_ll_carConfigContanier, "field 'carAddLlCarconfigcontanier'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_carImg, "field 'carAddLlCarimg' and method 'onViewClicked'");
        target.carAddLlCarimg = (LinearLayout) finder.castView(view, R.id.car_add_ll_carImg, "field 'carAddLlCarimg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddEtCarDes = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_carDes, "field 'carAddEtCarDes'"), R.id.car_add_et_carDes, "field 'carAddEtCarDes'");
        // Both action buttons, carAddBtnSaveDraft and carAddBtnSubChk, go through the same
        // onViewClicked as the form rows, so any difference in how they are handled has to be made
        // there.
        view = (View) finder.findRequiredView(source, R.id.car_add_btn_saveDraft, "field 'carAddBtnSaveDraft' and method 'onViewClicked'");
        target.carAddBtnSaveDraft = (Button) finder.castView(view, R.id.car_add_btn_saveDraft, "field 'carAddBtnSaveDraft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // view is reassigned right after the previous listener is attached. Each listener uses the
        // final target and its own parameter, never this local, so reusing it does not change
        // which view a handler receives.
        view = (View) finder.findRequiredView(source, R.id.car_add_btn_subChk, "field 'carAddBtnSubChk' and method 'onViewClicked'");
        target.carAddBtnSubChk = (Button) finder.castView(view, R.id.car_add_btn_subChk, "field 'carAddBtnSubChk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // A run of plain bindings starts here. The layouts, EditTexts and ImageViews that follow
        // are stored for the activity to read or change, but forward no clicks through this
        // injector.
        target.carAddLlOpt = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.car_add_ll_opt, "field 'carAddLlOpt'"), R.id.car_add_ll_opt, "field 'carAddLlOpt'");
        target.carAddIvCarinfo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_iv_carInfo, "field 'carAddIvCarinfo'"), R.id.car_add_iv_carInfo, "field 'carAddIvCarinfo'");
        target.carAddIvCarconfig = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_iv_carConfig, "field 'carAddIvCarconfig'"), R.id.car_add_iv_carConfig, "field 'carAddIvCarconfig'");
        // EditTexts such as carAddEtNakedPrc and carAddEtSlPrc are only stored. Any input handling
        // or parsing of their text happens outside this injector.
        target.carAddEtNakedPrc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_nakedPrc, "field 'carAddEtNakedPrc'"), R.id.car_add_et_nakedPrc, "field 'carAddEtNakedPrc'");
        target.carAddEtSlPrc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_slPrc, "field 'carAddEtSlPrc'"), R.id.car_add_et_slPrc, "field 'carAddEtSlPrc'");
        target.carAddEtKil = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_kil, "field 'carAddEtKil'"), R.id.car_add_et_kil, "field 'carAddEtKil'");
        target.carAddEtCarMark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_carMark, "field 'carAddEtCarMark'"), R.id.car_add_et_carMark, "field 'carAddEtCarMark'");
        target.carAddEtTransNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_transNum, "field 'carAddEtTransNum'"), R.id.car_add_et_transNum, "field 'carAddEtTransNum'");
        target.carAddIvContactInfo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_iv_contactInfo, "field 'carAddIvContactInfo'"), R.id.car_add_iv_contactInfo, "field 'carAddIvContactInfo'");
        // Only this contact-info row is clickable. The owner fields bound after it, and
        // carAddLlContactInfoList, are plain field bindings.
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_contactInfo, "field 'carAddLlContactInfo' and method 'onViewClicked'");
        target.carAddLlContactInfo = (LinearLayout) finder.castView(view, R.id.car_add_ll_contactInfo, "field 'carAddLlContactInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These EditTexts are cast as EditText, so the layout must declare each of these ids with
        // an EditText or a subclass of it.
        target.carAddEtOwnerNm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_ownerNm, "field 'carAddEtOwnerNm'"), R.id.car_add_et_ownerNm, "field 'carAddEtOwnerNm'");
        target.carAddEtCardNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_cardNo, "field 'carAddEtCardNo'"), R.id.car_add_et_cardNo, "field 'carAddEtCardNo'");
        target.carAddEtOwnerPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_ownerPhone, "field 'carAddEtOwnerPhone'"), R.id.car_add_et_ownerPhone, "field 'carAddEtOwnerPhone'");
        target.carAddLlContactInfoList = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.car_add_ll_contactInfo_list, "field 'carAddLlContactInfoList'"), R.id.car_add_ll_contactInfo_list, "field 'carAddLlContactInfoList'");
        // carAddEtSearchViolation and carAddEtLicensePlateNumber are stored without listeners,
        // like the other text inputs in this run.
        target.carAddEtSearchViolation = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_searchViolation, "field 'carAddEtSearchViolation'"), R.id.car_add_et_searchViolation, "field 'carAddEtSearchViolation'");
        target.carAddEtLicensePlateNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_licensePlateNumber, "field 'carAddEtLicensePlateNumber'"), R.id.car_add_et_licensePlateNumber, "field 'carAddEtLicensePlateNumber'");
        // The release date, registration place, register time and carAddTvAsTm entries repeat the
        // TextView-plus-clickable-row pattern, each row forwarding to onViewClicked.
        target.carAddTvReleaseDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_releaseDate, "field 'carAddTvReleaseDate'"), R.id.car_add_tv_releaseDate, "field 'carAddTvReleaseDate'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_releaseDate, "field 'carAddLlReleaseDate' and method 'onViewClicked'");
        target.carAddLlReleaseDate = (LinearLayout) finder.castView(view, R.id.car_add_ll_releaseDate, "field 'carAddLlReleaseDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvVehRegPlace = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_vehRegPlace, "field 'carAddTvVehRegPlace'"), R.id.car_add_tv_vehRegPlace, "field 'carAddTvVehRegPlace'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_vehRegPlace, "field 'carAddLlVehRegPlace' and method 'onViewClicked'");
        target.carAddLlVehRegPlace = (LinearLayout) finder.castView(view, R.id.car_add_ll_vehRegPlace, "field 'carAddLlVehRegPlace'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvRegisterTm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_registerTm, "field 'carAddTvRegisterTm'"), R.id.car_add_tv_registerTm, "field 'carAddTvRegisterTm'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_registerTm, "field 'carAddLlRegisterTm' and method 'onViewClicked'");
        target.carAddLlRegisterTm = (LinearLayout) finder.castView(view, R.id.car_add_ll_registerTm, "field 'carAddLlRegisterTm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvAsTm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_asTm, "field 'carAddTvAsTm'"), R.id.car_add_tv_asTm, "field 'carAddTvAsTm'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_asTm, "field 'carAddLlAsTm' and method 'onViewClicked'");
        target.carAddLlAsTm = (LinearLayout) finder.castView(view, R.id.car_add_ll_asTm, "field 'carAddLlAsTm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The title bar views are bound as plain fields from the same source. The layout must
        // therefore supply every one of these ids, including both search containers, or inject
        // fails.
        target.ivTitlebarLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.tvTitlebarLeft1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        // The RelativeLayout containers rlOne, rlTitlebarSearch, rlTitlebarSearch1 and rlAll are
        // cast as RelativeLayout, so changing their class in the layout requires changing these
        // casts and the fields' declared types.
        target.rlOne = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'");
        target.edtTitlebar = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
        target.btnTitlebar = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'");
        target.rlTitlebarSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.edtSeacher1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'");
        // tvOut and btnTitlebar get no listener here. Any click handling for them has to be
        // attached elsewhere.
        target.tvOut = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'");
        target.rlTitlebarSearch1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.ivTitlebarRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivSeacherOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.tvTitlebarRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.rlAll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
        // titlebar is cast to the support library Toolbar, so the layout must declare that class
        // rather than the platform Toolbar, or castView reports a mismatch.
        target.titlebar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        // The refit row goes back to the TextView-then-clickable-row pattern after the title bar
        // block.
        target.carAddTvIsRefit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_isRefit, "field 'carAddTvIsRefit'"), R.id.car_add_tv_isRefit, "field 'carAddTvIsRefit'");
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_isRefit, "field 'carAddLlIsRefit' and method 'onViewClicked'");
        target.carAddLlIsRefit = (LinearLayout) finder.castView(view, R.id.car_add_ll_isRefit, "field 'carAddLlIsRefit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These rows use camel-case ids unlike the car_add_ prefix above. The Finder matches only
        // the R.id value, so the naming style has no effect on binding.
        view = (View) finder.findRequiredView(source, R.id.layoutCarDocumentImg, "field 'layoutCarDocumentImg' and method 'onViewClicked'");
        target.layoutCarDocumentImg = (LinearLayout) finder.castView(view, R.id.layoutCarDocumentImg, "field 'layoutCarDocumentImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The fuel-type row forwards taps, and its text sits in tvSelectFuelTypeId, which is bound
        // a few steps later as a plain field.
        view = (View) finder.findRequiredView(source, R.id.layoutSelectFuelTypeId, "field 'layoutSelectFuelTypeId' and method 'onViewClicked'");
        target.layoutSelectFuelTypeId = (LinearLayout) finder.castView(view, R.id.layoutSelectFuelTypeId, "field 'layoutSelectFuelTypeId'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // layoutKil is bound as a plain field with no listener, unlike the two rows before it.
        target.layoutKil = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layoutKil, "field 'layoutKil'"), R.id.layoutKil, "field 'layoutKil'");
        target.tvSelectFuelTypeId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSelectFuelTypeId, "field 'tvSelectFuelTypeId'"), R.id.tvSelectFuelTypeId, "field 'tvSelectFuelTypeId'");
        target.carAddEtSaleConsultant = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_sale_consultant, "field 'carAddEtSaleConsultant'"), R.id.car_add_et_sale_consultant, "field 'carAddEtSaleConsultant'");
        target.carAddEtSalePhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_sale_phone, "field 'carAddEtSalePhone'"), R.id.car_add_et_sale_phone, "field 'carAddEtSalePhone'");
        target.carAddEtCarLocation = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.car_add_et_car_location, "field 'carAddEtCarLocation'"), R.id.car_add_et_car_location, "field 'carAddEtCarLocation'");
        // carAddTvBrandNm is a second brand text view, separate from carAddTvBrand. Each is its
        // own id and field, and neither has a listener.
        target.carAddTvBrandNm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.carAddTvBrandNm, "field 'carAddTvBrandNm'"), R.id.carAddTvBrandNm, "field 'carAddTvBrandNm'");
        // The resource and business-type rows follow the field-then-listener pattern, with ids
        // that match the field names exactly.
        view = (View) finder.findRequiredView(source, R.id.carAddLlCarResource, "field 'carAddLlCarResource' and method 'onViewClicked'");
        target.carAddLlCarResource = (LinearLayout) finder.castView(view, R.id.carAddLlCarResource, "field 'carAddLlCarResource'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvCarResource = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.carAddTvCarResource, "field 'carAddTvCarResource'"), R.id.carAddTvCarResource, "field 'carAddTvCarResource'");
        view = (View) finder.findRequiredView(source, R.id.carAddLlCarBizTyp, "field 'carAddLlCarBizTyp' and method 'onViewClicked'");
        target.carAddLlCarBizTyp = (LinearLayout) finder.castView(view, R.id.carAddLlCarBizTyp, "field 'carAddLlCarBizTyp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvCarBizTyp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.carAddTvCarBizTyp, "field 'carAddTvCarBizTyp'"), R.id.carAddTvCarBizTyp, "field 'carAddTvCarBizTyp'");
        // Field casing differs from the id here (carAddLlIsdrivinglicense for
        // car_add_ll_isDrivingLicense). Search the layout by id, not by field name, to find the
        // view.
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_isDrivingLicense, "field 'carAddLlIsdrivinglicense' and method 'onViewClicked'");
        target.carAddLlIsdrivinglicense = (LinearLayout) finder.castView(view, R.id.car_add_ll_isDrivingLicense, "field 'carAddLlIsdrivinglicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvIsdrivinglicense = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_isDrivingLicense, "field 'carAddTvIsdrivinglicense'"), R.id.car_add_tv_isDrivingLicense, "field 'carAddTvIsdrivinglicense'");
        // The census-register row and its TextView follow the same casing mismatch between field
        // and id.
        view = (View) finder.findRequiredView(source, R.id.car_add_ll_censusRegister, "field 'carAddLlCensusregister' and method 'onViewClicked'");
        target.carAddLlCensusregister = (LinearLayout) finder.castView(view, R.id.car_add_ll_censusRegister, "field 'carAddLlCensusregister'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvCensusregister = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tv_censusRegister, "field 'carAddTvCensusregister'"), R.id.car_add_tv_censusRegister, "field 'carAddTvCensusregister'");
        // carAddLlcmminsudt binds car_add_llCmmInsuDt, whose id has no underscore after ll, unlike
        // most row ids above.
        view = (View) finder.findRequiredView(source, R.id.car_add_llCmmInsuDt, "field 'carAddLlcmminsudt' and method 'onViewClicked'");
        target.carAddLlcmminsudt = (LinearLayout) finder.castView(view, R.id.car_add_llCmmInsuDt, "field 'carAddLlcmminsudt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.carAddTvcmminsudt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_add_tvCmmInsuDt, "field 'carAddTvcmminsudt'"), R.id.car_add_tvCmmInsuDt, "field 'carAddTvcmminsudt'");
        // vinInputView is cast to the custom VinInputView class. If the layout declares this id
        // with another view class, castView reports the mismatch.
        target.vinInputView = (VinInputView) finder.castView((View) finder.findRequiredView(source, R.id.vinInputView, "field 'vinInputView'"), R.id.vinInputView, "field 'vinInputView'");
        ((View) finder.findRequiredView(source, R.id.car_add_ll_equiImg, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // This listener belongs to car_add_ll_equiImg, which is looked up only for its click
            // and stored in no field. reset has nothing to clear for it, and the activity reaches
            // it only through the view passed to onViewClicked.
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nulls every field that inject assigned, so the target stops holding those views. It removes
     * no click listeners, and each listener still refers to target, so a view kept alive elsewhere
     * can still call onViewClicked after reset.
     */
    public void reset(T target) {
        // The order follows inject's order, so a field added there can be matched here by
        // position. A field added to inject but not here stays set after reset.
        target.carAddLlCarInfo = null;
        target.carAddTvCarTyp = null;
        target.carAddLlCarTyp = null;
        target.carAddEtVin = null;
        target.carAddBtnVin = null;
        target.carAddTvBrand = null;
        target.carAddLlBrand = null;
        target.carAddTvSeries = null;
        target.carAddLlSeries = null;
        target.carAddTvKind = null;
        target.carAddLlKind = null;
        target.carAddTvArea = null;
        target.carAddLlArea = null;
        target.carAddTvDealer = null;
        target.carAddLlDealer = null;
        target.carAddTvLicTm = null;
        target.carAddLlLicTm = null;
        target.carAddTvInsure = null;
        target.carAddLlInsure = null;
        target.carAddTvTransfer = null;
        target.carAddLlTransfer = null;
        // carAddLlCarInfoList is cleared even though it never had a listener. reset treats plain
        // and clickable bindings the same way.
        target.carAddLlCarInfoList = null;
        target.carAddLlCarConfig = null;
        target.carAddLlCarconfigcontanier = null;
        target.carAddLlCarimg = null;
        target.carAddEtCarDes = null;
        target.carAddBtnSaveDraft = null;
        target.carAddBtnSubChk = null;
        target.carAddLlOpt = null;
        target.carAddIvCarinfo = null;
        target.carAddIvCarconfig = null;
        target.carAddEtNakedPrc = null;
        target.carAddEtSlPrc = null;
        target.carAddEtKil = null;
        target.carAddEtCarMark = null;
        target.carAddEtTransNum = null;
        target.carAddIvContactInfo = null;
        target.carAddLlContactInfo = null;
        target.carAddEtOwnerNm = null;
        target.carAddEtCardNo = null;
        target.carAddEtOwnerPhone = null;
        target.carAddLlContactInfoList = null;
        target.carAddEtSearchViolation = null;
        target.carAddEtLicensePlateNumber = null;
        target.carAddTvReleaseDate = null;
        target.carAddLlReleaseDate = null;
        target.carAddTvVehRegPlace = null;
        target.carAddLlVehRegPlace = null;
        target.carAddTvRegisterTm = null;
        target.carAddLlRegisterTm = null;
        target.carAddTvAsTm = null;
        target.carAddLlAsTm = null;
        // The title bar fields are cleared along with the form fields, since the same inject call
        // bound them.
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
        // titlebar is cleared like the rest. Any state set on the Toolbar itself, such as menus or
        // titles, is not touched here.
        target.titlebar = null;
        target.carAddTvIsRefit = null;
        target.carAddLlIsRefit = null;
        target.layoutCarDocumentImg = null;
        target.layoutSelectFuelTypeId = null;
        target.layoutKil = null;
        target.tvSelectFuelTypeId = null;
        target.carAddEtSaleConsultant = null;
        target.carAddEtSalePhone = null;
        target.carAddEtCarLocation = null;
        target.carAddTvBrandNm = null;
        target.carAddLlCarResource = null;
        target.carAddTvCarResource = null;
        target.carAddLlCarBizTyp = null;
        target.carAddTvCarBizTyp = null;
        target.carAddLlIsdrivinglicense = null;
        target.carAddTvIsdrivinglicense = null;
        target.carAddLlCensusregister = null;
        target.carAddTvCensusregister = null;
        target.carAddLlcmminsudt = null;
        target.carAddTvcmminsudt = null;
        // vinInputView is the last stored field. car_add_ll_equiImg has no field, which is why
        // nothing follows it here.
        target.vinInputView = null;
    }
}
