/*
 * Binds the views of LoanInfoActivity's layout to its fields and sends taps on twelve views to its
 * single clickView handler, using ButterKnife's Injector contract. inject finds each id in source,
 * casts the view to the field's declared type and stores it on target; the clickable views also
 * get a debouncing listener that passes the tapped view on to clickView, which tells them apart by
 * id. reset nulls every field that inject assigned but leaves the listeners on the views. Every id
 * here must exist in the inflated layout, or injection stops with an error.
 */
package com.helper.loan_by_car.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Generic over T, so subclasses of LoanInfoActivity reuse the same bindings. It reaches the target
 * only through its fields and clickView, so those members must stay visible to this package and
 * cannot be private.
 */
public class LoanInfoActivity$$ViewInjector<T extends com.helper.loan_by_car.activity.LoanInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView fails with an error quoting its description string when the id is
   * missing from source. castView fails the same way when the found view is not the field's type.
   * A layout edit that drops or retypes one of these ids therefore breaks the screen at injection,
   * not later with a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Display-only bindings follow one pattern: look up, cast to the field's type, assign. None of
    // these views get a listener.
    target.tvClientName = finder.castView(finder.findRequiredView(source, R.id.tvClientName, "field 'tvClientName'"), R.id.tvClientName, "field 'tvClientName'");
    target.tvCarType = finder.castView(finder.findRequiredView(source, R.id.tvCarType, "field 'tvCarType'"), R.id.tvCarType, "field 'tvCarType'");
    target.tvVIN = finder.castView(finder.findRequiredView(source, R.id.tvVIN, "field 'tvVIN'"), R.id.tvVIN, "field 'tvVIN'");
    target.tvCapitalState = finder.castView(finder.findRequiredView(source, R.id.tvCapitalState, "field 'tvCapitalState'"), R.id.tvCapitalState, "field 'tvCapitalState'");
    target.tvClientBookingNo = finder.castView(finder.findRequiredView(source, R.id.tvClientBookingNo, "field 'tvClientBookingNo'"), R.id.tvClientBookingNo, "field 'tvClientBookingNo'");
    // These title views are later gathered into one set by the activity, which switches their
    // selected state together for the read-only and editable modes.
    target.tvRegisterNoTitle = finder.castView(finder.findRequiredView(source, R.id.tvRegisterNoTitle, "field 'tvRegisterNoTitle'"), R.id.tvRegisterNoTitle, "field 'tvRegisterNoTitle'");
    target.tvGuaranteePersonTitle = finder.castView(finder.findRequiredView(source, R.id.tvGuaranteePersonTitle, "field 'tvGuaranteePersonTitle'"), R.id.tvGuaranteePersonTitle, "field 'tvGuaranteePersonTitle'");
    target.guaranteeGoodsTypeTitle = finder.castView(finder.findRequiredView(source, R.id.guaranteeGoodsTypeTitle, "field 'guaranteeGoodsTypeTitle'"), R.id.guaranteeGoodsTypeTitle, "field 'guaranteeGoodsTypeTitle'");
    target.tvGuaranteeDurationTitle = finder.castView(finder.findRequiredView(source, R.id.tvGuaranteeDurationTitle, "field 'tvGuaranteeDurationTitle'"), R.id.tvGuaranteeDurationTitle, "field 'tvGuaranteeDurationTitle'");
    target.tvCreditorConfirmTitle = finder.castView(finder.findRequiredView(source, R.id.tvCreditorConfirmTitle, "field 'tvCreditorConfirmTitle'"), R.id.tvCreditorConfirmTitle, "field 'tvCreditorConfirmTitle'");
    target.tvGuaranteeTimeTitle = finder.castView(finder.findRequiredView(source, R.id.tvGuaranteeTimeTitle, "field 'tvGuaranteeTimeTitle'"), R.id.tvGuaranteeTimeTitle, "field 'tvGuaranteeTimeTitle'");
    target.tvOwnerRightConfirmTitle = finder.castView(finder.findRequiredView(source, R.id.tvOwnerRightConfirmTitle, "field 'tvOwnerRightConfirmTitle'"), R.id.tvOwnerRightConfirmTitle, "field 'tvOwnerRightConfirmTitle'");
    target.tvDateTitle = finder.castView(finder.findRequiredView(source, R.id.tvDateTitle, "field 'tvDateTitle'"), R.id.tvDateTitle, "field 'tvDateTitle'");
    target.tvRegisterOfficeTitle = finder.castView(finder.findRequiredView(source, R.id.tvRegisterOfficeTitle, "field 'tvRegisterOfficeTitle'"), R.id.tvRegisterOfficeTitle, "field 'tvRegisterOfficeTitle'");
    target.tvUploadMortgateDataTitle = finder.castView(finder.findRequiredView(source, R.id.tvUploadMortgateDataTitle, "field 'tvUploadMortgateDataTitle'"), R.id.tvUploadMortgateDataTitle, "field 'tvUploadMortgateDataTitle'");
    target.tvCreditorIsCompanyTitle = finder.castView(finder.findRequiredView(source, R.id.tvCreditorIsCompanyTitle, "field 'tvCreditorIsCompanyTitle'"), R.id.tvCreditorIsCompanyTitle, "field 'tvCreditorIsCompanyTitle'");
    // Cast to EditText here because the field is declared as EditText; a view of another type
    // under this id fails the cast.
    target.etRegisterNo = finder.castView(finder.findRequiredView(source, R.id.etRegisterNo, "field 'etRegisterNo'"), R.id.etRegisterNo, "field 'etRegisterNo'");
    target.tvGuaranteePersonType = finder.castView(finder.findRequiredView(source, R.id.tvGuaranteePersonType, "field 'tvGuaranteePersonType'"), R.id.tvGuaranteePersonType, "field 'tvGuaranteePersonType'");
    target.ivGuaranteePersonType = finder.castView(finder.findRequiredView(source, R.id.ivGuaranteePersonType, "field 'ivGuaranteePersonType'"), R.id.ivGuaranteePersonType, "field 'ivGuaranteePersonType'");
    target.tvGuaranteeGoodsType = finder.castView(finder.findRequiredView(source, R.id.tvGuaranteeGoodsType, "field 'tvGuaranteeGoodsType'"), R.id.tvGuaranteeGoodsType, "field 'tvGuaranteeGoodsType'");
    target.ivGuaranteeGoodsType = finder.castView(finder.findRequiredView(source, R.id.ivGuaranteeGoodsType, "field 'ivGuaranteeGoodsType'"), R.id.ivGuaranteeGoodsType, "field 'ivGuaranteeGoodsType'");
    target.tvGuaranteeDuration = finder.castView(finder.findRequiredView(source, R.id.tvGuaranteeDuration, "field 'tvGuaranteeDuration'"), R.id.tvGuaranteeDuration, "field 'tvGuaranteeDuration'");
    target.ivGuaranteeDuration = finder.castView(finder.findRequiredView(source, R.id.ivGuaranteeDuration, "field 'ivGuaranteeDuration'"), R.id.ivGuaranteeDuration, "field 'ivGuaranteeDuration'");
    target.tvOwnerRightConfirm = finder.castView(finder.findRequiredView(source, R.id.tvOwnerRightConfirm, "field 'tvOwnerRightConfirm'"), R.id.tvOwnerRightConfirm, "field 'tvOwnerRightConfirm'");
    target.tvCreditorIsCompany = finder.castView(finder.findRequiredView(source, R.id.tvCreditorIsCompany, "field 'tvCreditorIsCompany'"), R.id.tvCreditorIsCompany, "field 'tvCreditorIsCompany'");
    target.ivCreditorIsCompany = finder.castView(finder.findRequiredView(source, R.id.ivCreditorIsCompany, "field 'ivCreditorIsCompany'"), R.id.ivCreditorIsCompany, "field 'ivCreditorIsCompany'");
    target.tvGuaranteeTime = finder.castView(finder.findRequiredView(source, R.id.tvGuaranteeTime, "field 'tvGuaranteeTime'"), R.id.tvGuaranteeTime, "field 'tvGuaranteeTime'");
    target.ivGuaranteeTime = finder.castView(finder.findRequiredView(source, R.id.ivGuaranteeTime, "field 'ivGuaranteeTime'"), R.id.ivGuaranteeTime, "field 'ivGuaranteeTime'");
    target.tvLoanRightDate = finder.castView(finder.findRequiredView(source, R.id.tvLoanRightDate, "field 'tvLoanRightDate'"), R.id.tvLoanRightDate, "field 'tvLoanRightDate'");
    target.ivLoanRightDate = finder.castView(finder.findRequiredView(source, R.id.ivLoanRightDate, "field 'ivLoanRightDate'"), R.id.ivLoanRightDate, "field 'ivLoanRightDate'");
    target.tvRegisterOffice = finder.castView(finder.findRequiredView(source, R.id.tvRegisterOffice, "field 'tvRegisterOffice'"), R.id.tvRegisterOffice, "field 'tvRegisterOffice'");
    target.ivRegisterOffice = finder.castView(finder.findRequiredView(source, R.id.ivRegisterOffice, "field 'ivRegisterOffice'"), R.id.ivRegisterOffice, "field 'ivRegisterOffice'");
    // One local is reused for each view that needs both a field and a listener, so the listener
    // always goes on the same instance that was just stored in the field.
    View view;
    // The description names both the field and clickView, so a missing-id error says which binding
    // needed this view.
    view = finder.findRequiredView(source, R.id.llGuaranteePersonType, "field 'llGuaranteePerson' and method 'clickView'");
    // The field is named llGuaranteePerson but the id is llGuaranteePersonType; the two are linked
    // only here and in the field's annotation, so a rename must keep the id.
    target.llGuaranteePerson = finder.castView(view, R.id.llGuaranteePersonType, "field 'llGuaranteePerson'");
    // ButterKnife's DebouncingOnClickListener drops further clicks on any bound view until the
    // main thread re-enables them. A quick double tap therefore opens one picker or screen, not
    // two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener forwards to the same clickView, which picks its case from p0's id, so
          // p0 must be the tapped view itself.
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llGuaranteeGoodsType, "field 'llGuaranteeGoodsType' and method 'clickView'");
    target.llGuaranteeGoodsType = finder.castView(view, R.id.llGuaranteeGoodsType, "field 'llGuaranteeGoodsType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llGuaranteeDuration, "field 'llGuaranteeDuration' and method 'clickView'");
    target.llGuaranteeDuration = finder.castView(view, R.id.llGuaranteeDuration, "field 'llGuaranteeDuration'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llCreditorIsCompany, "field 'llCreditorIsCompany' and method 'clickView'");
    target.llCreditorIsCompany = finder.castView(view, R.id.llCreditorIsCompany, "field 'llCreditorIsCompany'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llGuaranteeTime, "field 'llGuaranteeTime' and method 'clickView'");
    target.llGuaranteeTime = finder.castView(view, R.id.llGuaranteeTime, "field 'llGuaranteeTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llLoanRightDate, "field 'llLoanRightDate' and method 'clickView'");
    target.llLoanRightDate = finder.castView(view, R.id.llLoanRightDate, "field 'llLoanRightDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llRegisterOffice, "field 'llRegisterOffice' and method 'clickView'");
    target.llRegisterOffice = finder.castView(view, R.id.llRegisterOffice, "field 'llRegisterOffice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
    // The confirm button takes the same path into clickView; its case there sends the save
    // request.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'clickView'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlDealLoanInfo, "field 'rlDealLoanInfo' and method 'clickView'");
    target.rlDealLoanInfo = finder.castView(view, R.id.rlDealLoanInfo, "field 'rlDealLoanInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
    // The register-date title and row are bound after the other rows. Each lookup is independent,
    // so the order of these statements does not change the result.
    target.tvRegisterDateTitle = finder.castView(finder.findRequiredView(source, R.id.tvRegisterDateTitle, "field 'tvRegisterDateTitle'"), R.id.tvRegisterDateTitle, "field 'tvRegisterDateTitle'");
    view = finder.findRequiredView(source, R.id.llRegisterDate, "field 'llRegisterDate' and method 'clickView'");
    target.llRegisterDate = finder.castView(view, R.id.llRegisterDate, "field 'llRegisterDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
    target.tvRegisterDate = finder.castView(finder.findRequiredView(source, R.id.tvRegisterDate, "field 'tvRegisterDate'"), R.id.tvRegisterDate, "field 'tvRegisterDate'");
    target.ivRegisterDate = finder.castView(finder.findRequiredView(source, R.id.ivRegisterDate, "field 'ivRegisterDate'"), R.id.ivRegisterDate, "field 'ivRegisterDate'");
    target.etCreditorConfirm = finder.castView(finder.findRequiredView(source, R.id.etCreditorConfirm, "field 'etCreditorConfirm'"), R.id.etCreditorConfirm, "field 'etCreditorConfirm'");
    // rlCarType and rlClientInfo get a listener but no field. The activity cannot reach these
    // views directly, and reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rlCarType, "method 'clickView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlClientInfo, "method 'clickView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickView(p0);
        }
      });
  }

  /**
   * Nulls each field that inject assigned, so the target no longer holds its views. The click
   * listeners stay on the views and would still call target.clickView if one were tapped.
   */
  @Override public void reset(T target) {
    target.tvClientName = null;
    target.tvCarType = null;
    target.tvVIN = null;
    target.tvCapitalState = null;
    target.tvClientBookingNo = null;
    target.tvRegisterNoTitle = null;
    target.tvGuaranteePersonTitle = null;
    target.guaranteeGoodsTypeTitle = null;
    target.tvGuaranteeDurationTitle = null;
    target.tvCreditorConfirmTitle = null;
    target.tvGuaranteeTimeTitle = null;
    target.tvOwnerRightConfirmTitle = null;
    target.tvDateTitle = null;
    target.tvRegisterOfficeTitle = null;
    target.tvUploadMortgateDataTitle = null;
    target.tvCreditorIsCompanyTitle = null;
    target.etRegisterNo = null;
    target.tvGuaranteePersonType = null;
    target.ivGuaranteePersonType = null;
    target.tvGuaranteeGoodsType = null;
    target.ivGuaranteeGoodsType = null;
    target.tvGuaranteeDuration = null;
    target.ivGuaranteeDuration = null;
    target.tvOwnerRightConfirm = null;
    target.tvCreditorIsCompany = null;
    target.ivCreditorIsCompany = null;
    target.tvGuaranteeTime = null;
    target.ivGuaranteeTime = null;
    target.tvLoanRightDate = null;
    target.ivLoanRightDate = null;
    target.tvRegisterOffice = null;
    target.ivRegisterOffice = null;
    target.llGuaranteePerson = null;
    target.llGuaranteeGoodsType = null;
    target.llGuaranteeDuration = null;
    target.llCreditorIsCompany = null;
    target.llGuaranteeTime = null;
    target.llLoanRightDate = null;
    target.llRegisterOffice = null;
    target.btnConfirm = null;
    target.rlDealLoanInfo = null;
    target.tvRegisterDateTitle = null;
    target.llRegisterDate = null;
    target.tvRegisterDate = null;
    target.ivRegisterDate = null;
    target.etCreditorConfirm = null;
  }
}
