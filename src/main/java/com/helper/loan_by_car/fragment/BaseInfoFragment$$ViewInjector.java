/*
 * Wires the BaseInfoFragment layout to the fragment's fields and click handler. The finder looks
 * up each required view ID under source, checks its type and stores it in the matching field. The
 * clickable IDs get a debouncing listener, and every one of those listeners forwards to the same
 * viewClicked method. inject must run once the layout exists and before the fragment reads any of
 * these fields. reset later sets the stored fields back to null. The local variable view is reused
 * for each clickable ID so the same instance can be both stored and given a listener.
 */
package com.helper.loan_by_car.fragment;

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
 * T is bounded by BaseInfoFragment, so every field this binder writes must stay non-private in
 * that class, and viewClicked must keep a View parameter.
 */
public class BaseInfoFragment$$ViewInjector<T extends com.helper.loan_by_car.fragment.BaseInfoFragment>
        implements ButterKnife.Injector<T> {

    /**
     * source is whatever the fragment hands to ButterKnife, normally the inflated root view. A
     * missing ID makes findRequiredView throw, and a wrong widget type makes castView throw. The
     * quoted descriptions only label those errors, so the layout and the field types must stay in
     * step with this method.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The variable is reused for each ID that has both a field and a listener. Each lookup
        // overwrites it before the listener is attached, so one ID's listener never goes to
        // another ID's view.
        View view;
        // The description names both the field and the method. If this ID ever leaves the layout,
        // the thrown message tells the maintainer both bindings broke.
        view = (View) finder.findRequiredView(source, R.id.rlClientInfo, "field 'rlClientInfo' and method 'viewClicked'");
        // castView checks the view against RelativeLayout. If the layout element type changes,
        // inflation succeeds but binding fails here.
        target.rlClientInfo = (RelativeLayout) finder.castView(view, R.id.rlClientInfo, "field 'rlClientInfo'");
        // The debouncing listener drops repeat taps that arrive before it re-arms, so a quick
        // double tap cannot open two screens or send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // Every clickable ID ends up in this one handler, and viewClicked tells them apart
                // with a switch on getId(). A new clickable ID therefore needs a matching case
                // there.
                target.viewClicked(p0);
            }
        });
        // Fields without a click method use the nested form, which looks the view up and casts it
        // in a single expression without touching the shared variable.
        target.tvClientName = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvClientName, "field 'tvClientName'"),
                R.id.tvClientName, "field 'tvClientName'");
        target.tvClientBookingNo = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvClientBookingNo, "field 'tvClientBookingNo'"),
                R.id.tvClientBookingNo, "field 'tvClientBookingNo'");
        view = (View) finder.findRequiredView(source, R.id.rlCreditResult, "field 'rlCreditResult' and method 'viewClicked'");
        target.rlCreditResult = (RelativeLayout) finder.castView(view, R.id.rlCreditResult, "field 'rlCreditResult'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        target.tvCreditResult = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvCreditResult, "field 'tvCreditResult'"),
                R.id.tvCreditResult, "field 'tvCreditResult'");
        target.tvBookingTime = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvBookingTime, "field 'tvBookingTime'"),
                R.id.tvBookingTime, "field 'tvBookingTime'");
        target.tvBankCardNO = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvBankCardNO, "field 'tvBankCardNO'"),
                R.id.tvBankCardNO, "field 'tvBankCardNO'");
        view = (View) finder.findRequiredView(source, R.id.rlEmergencyContact, "field 'rlEmergencyContact' and method 'viewClicked'");
        target.rlEmergencyContact = (RelativeLayout) finder.castView(view, R.id.rlEmergencyContact, "field 'rlEmergencyContact'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlGPS, "field 'rlGPS' and method 'viewClicked'");
        target.rlGPS = (RelativeLayout) finder.castView(view, R.id.rlGPS, "field 'rlGPS'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlLoanInfo, "field 'rlLoanInfo' and method 'viewClicked'");
        target.rlLoanInfo = (RelativeLayout) finder.castView(view, R.id.rlLoanInfo, "field 'rlLoanInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlBankCard, "field 'rlBankCard' and method 'viewClicked'");
        target.rlBankCard = (RelativeLayout) finder.castView(view, R.id.rlBankCard, "field 'rlBankCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        // The loan amount input is bound as an EditText. The fragment later attaches a text
        // watcher to it and toggles it between enabled and disabled.
        target.etLoanByCarMoney = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.etLoanByCarMoney, "field 'etLoanByCarMoney'"),
                R.id.etLoanByCarMoney, "field 'etLoanByCarMoney'");
        target.ivDelete = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'"),
                R.id.ivDelete, "field 'ivDelete'");
        target.tvLoanAmountDuration = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvLoanAmountDuration, "field 'tvLoanAmountDuration'"),
                R.id.tvLoanAmountDuration, "field 'tvLoanAmountDuration'");
        target.tvRepaymentEveryTime = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvRepaymentEveryTime, "field 'tvRepaymentEveryTime'"),
                R.id.tvRepaymentEveryTime, "field 'tvRepaymentEveryTime'");
        target.tvCarType = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvCarType, "field 'tvCarType'"),
                R.id.tvCarType, "field 'tvCarType'");
        target.tvLicenceCity = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvLicenceCity, "field 'tvLicenceCity'"),
                R.id.tvLicenceCity, "field 'tvLicenceCity'");
        target.tvCarDistance = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvCarDistance, "field 'tvCarDistance'"),
                R.id.tvCarDistance, "field 'tvCarDistance'");
        target.tvLicenceTime = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvLicenceTime, "field 'tvLicenceTime'"),
                R.id.tvLicenceTime, "field 'tvLicenceTime'");
        target.tvShopLocation = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvShopLocation, "field 'tvShopLocation'"),
                R.id.tvShopLocation, "field 'tvShopLocation'");
        target.tvShopName = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvShopName, "field 'tvShopName'"),
                R.id.tvShopName, "field 'tvShopName'");
        target.etMessage = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'"),
                R.id.etMessage, "field 'etMessage'");
        // The confirm button submits the whole form through viewClicked, so it needs both a field,
        // for visibility changes, and a listener.
        view = (View) finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'viewClicked'");
        target.btnConfirm = (Button) finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        // tvConfirm and tvModify are plain TextViews that act as buttons. The fragment switches
        // their visibility to show which of the two actions is currently offered.
        view = (View) finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'viewClicked'");
        target.tvConfirm = (TextView) finder.castView(view, R.id.tvConfirm, "field 'tvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvModify, "field 'tvModify' and method 'viewClicked'");
        target.tvModify = (TextView) finder.castView(view, R.id.tvModify, "field 'tvModify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        target.ivmMoneyDurationArrow = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.ivmMoneyDurationArrow, "field 'ivmMoneyDurationArrow'"),
                R.id.ivmMoneyDurationArrow, "field 'ivmMoneyDurationArrow'");
        // This row is a LinearLayout, unlike most clickable rows. The fragment turns its
        // clickability on and off, which decides whether the listener set here ever fires.
        view = (View) finder.findRequiredView(source, R.id.llLoanAmountDuration, "field 'llLoanAmountDuration' and method 'viewClicked'");
        target.llLoanAmountDuration = (LinearLayout) finder.castView(view, R.id.llLoanAmountDuration, "field 'llLoanAmountDuration'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        target.etVin = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.etVin, "field 'etVin'"),
                R.id.etVin, "field 'etVin'");
        target.tvGPS = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvGPS, "field 'tvGPS'"),
                R.id.tvGPS, "field 'tvGPS'");
        target.tvLoanInfo = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvLoanInfo, "field 'tvLoanInfo'"),
                R.id.tvLoanInfo, "field 'tvLoanInfo'");
        view = (View) finder.findRequiredView(source, R.id.rlBookingTime, "field 'rlBookingTime' and method 'viewClicked'");
        target.rlBookingTime = (RelativeLayout) finder.castView(view, R.id.rlBookingTime, "field 'rlBookingTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        // The scan icon is an ImageView but takes clicks like the rows. The fragment hides it in
        // read-only mode, which makes it unreachable.
        view = (View) finder.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'viewClicked'");
        target.ivScan = (ImageView) finder.castView(view, R.id.ivScan, "field 'ivScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        // rlMax gets a field but no listener. The fragment only shows or hides it around the
        // maximum loan amount.
        target.rlMax = (RelativeLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.rlMax, "field 'rlMax'"),
                R.id.rlMax, "field 'rlMax'");
        target.tvMaxLoanMoney = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvMaxLoanMoney, "field 'tvMaxLoanMoney'"),
                R.id.tvMaxLoanMoney, "field 'tvMaxLoanMoney'");
        target.llBookingTime = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.llBookingTime, "field 'llBookingTime'"),
                R.id.llBookingTime, "field 'llBookingTime'");
        target.ivbookingTime = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.ivbookingTime, "field 'ivbookingTime'"),
                R.id.ivbookingTime, "field 'ivbookingTime'");
        // The clear control for the amount field is a LinearLayout wrapping ivDelete. Clicks are
        // bound on the wrapper, and ivDelete itself only gets a field.
        view = (View) finder.findRequiredView(source, R.id.llDelete, "field 'llDelete' and method 'viewClicked'");
        target.llDelete = (LinearLayout) finder.castView(view, R.id.llDelete, "field 'llDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        // This ID and the next three have a listener but no field, because the fragment never
        // changes these views directly. Their descriptions mention only the method.
        view = (View) finder.findRequiredView(source, R.id.rlSeeDataCust, "method 'viewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlSeeDataMPrj, "method 'viewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlSeeDataMaterial, "method 'viewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        // rlCarInfo is bound last. Binding order does not matter to the handler, which only
        // compares IDs.
        view = (View) finder.findRequiredView(source, R.id.rlCarInfo, "method 'viewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
    }

    /**
     * Nulls each field written by inject so the fragment stops holding views after its layout is
     * gone. The listeners stay on the views themselves, which this method does not touch.
     */
    @Override public void reset(T target) {
        // The set of nulled fields matches the fields assigned in inject. A field added there must
        // also be cleared here, or it keeps its old view.
        target.rlClientInfo = null;
        target.tvClientName = null;
        target.tvClientBookingNo = null;
        target.rlCreditResult = null;
        target.tvCreditResult = null;
        target.tvBookingTime = null;
        target.tvBankCardNO = null;
        target.rlEmergencyContact = null;
        target.rlGPS = null;
        target.rlLoanInfo = null;
        target.rlBankCard = null;
        target.etLoanByCarMoney = null;
        target.ivDelete = null;
        target.tvLoanAmountDuration = null;
        target.tvRepaymentEveryTime = null;
        target.tvCarType = null;
        target.tvLicenceCity = null;
        target.tvCarDistance = null;
        target.tvLicenceTime = null;
        target.tvShopLocation = null;
        target.tvShopName = null;
        target.etMessage = null;
        target.btnConfirm = null;
        target.tvConfirm = null;
        target.tvModify = null;
        target.ivmMoneyDurationArrow = null;
        target.llLoanAmountDuration = null;
        target.etVin = null;
        target.tvGPS = null;
        target.tvLoanInfo = null;
        target.rlBookingTime = null;
        target.ivScan = null;
        target.rlMax = null;
        target.tvMaxLoanMoney = null;
        target.llBookingTime = null;
        target.ivbookingTime = null;
        target.llDelete = null;
    }
}
