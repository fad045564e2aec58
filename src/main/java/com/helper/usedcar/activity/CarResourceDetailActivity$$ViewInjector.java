/*
 * Binds every @InjectView field of CarResourceDetailActivity to its view in the inflated layout
 * and sends clicks on three containers to the activity's onViewClicked. ButterKnife.inject(this),
 * called in the activity's onCreate after setContentView, ends up in inject here. Each step looks
 * an id up through the Finder, casts the view to the field's type and stores it on the target.
 * Every lookup is required, so the layout must contain all listed ids, or binding stops with an
 * exception at the first one missing. reset clears the same fields so the activity no longer holds
 * the views.
 */
package com.helper.usedcar.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * The fields are package-visible and this class sits in the same package, which is what lets it
 * assign them directly. T may be any subclass, since only fields declared on
 * CarResourceDetailActivity are touched.
 */
public class CarResourceDetailActivity$$ViewInjector<T extends CarResourceDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches; for ButterKnife.inject(this) in the activity it is
   * the activity itself, so ids resolve against its content view. target is final because the
   * anonymous click listeners below capture it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup; each findRequiredView overwrites it before the
    // matching castView and, for clickable ids, setOnClickListener reads it.
    View view;
    // findRequiredView fails with an exception when the id is absent; the quoted text only names
    // the field in that message.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // castView casts to the field's declared type, inferred from the assignment (here Banner); a
    // view of another class makes binding fail with a message built from the same text.
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
    target.edtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
    view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
    target.btnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    target.rlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.car_detail_tv_carNo, "field 'carDetailTvCarNo'");
    target.carDetailTvCarNo = finder.castView(view, R.id.car_detail_tv_carNo, "field 'carDetailTvCarNo'");
    view = finder.findRequiredView(source, R.id.car_detail_tv_prdNm, "field 'carDetailTvPrdNm'");
    target.carDetailTvPrdNm = finder.castView(view, R.id.car_detail_tv_prdNm, "field 'carDetailTvPrdNm'");
    view = finder.findRequiredView(source, R.id.car_detail_tv_slPc, "field 'carDetailTvSlPc'");
    target.carDetailTvSlPc = finder.castView(view, R.id.car_detail_tv_slPc, "field 'carDetailTvSlPc'");
    view = finder.findRequiredView(source, R.id.car_detail_tv_licDt, "field 'carDetailTvLicDt'");
    target.carDetailTvLicDt = finder.castView(view, R.id.car_detail_tv_licDt, "field 'carDetailTvLicDt'");
    view = finder.findRequiredView(source, R.id.car_detail_tv_mil, "field 'carDetailTvMil'");
    target.carDetailTvMil = finder.castView(view, R.id.car_detail_tv_mil, "field 'carDetailTvMil'");
    view = finder.findRequiredView(source, R.id.car_detail_tv_prvCode, "field 'carDetailTvPrvCode'");
    target.carDetailTvPrvCode = finder.castView(view, R.id.car_detail_tv_prvCode, "field 'carDetailTvPrvCode'");
    view = finder.findRequiredView(source, R.id.car_detail_tv_transNum, "field 'carDetailTvTransNum'");
    target.carDetailTvTransNum = finder.castView(view, R.id.car_detail_tv_transNum, "field 'carDetailTvTransNum'");
    view = finder.findRequiredView(source, R.id.car_detail_tv_prdRem, "field 'carDetailTvPrdRem'");
    target.carDetailTvPrdRem = finder.castView(view, R.id.car_detail_tv_prdRem, "field 'carDetailTvPrdRem'");
    // The description names both the field and onViewClicked because this id serves both bindings,
    // so a missing view is reported against both.
    view = finder.findRequiredView(source, R.id.car_detail_ll_pic, "field 'carDetailLlPic' and method 'onViewClicked'");
    target.carDetailLlPic = finder.castView(view, R.id.car_detail_ll_pic, "field 'carDetailLlPic'");
    // The listener goes on the same view object the field now holds. DebouncingOnClickListener
    // passes a click to doClick and then ignores clicks on every debouncing listener until a task
    // posted to the view's queue re-enables them, so rapid taps do not open the same screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All three clickable containers call the same method with the clicked view;
          // onViewClicked tells them apart by getId.
          target.onViewClicked(p0);
        }
      });
    // Tapping this container expands or collapses the detail info panel; carDetailIvCarinfo, bound
    // next, is handed to that toggle together with the panel.
    view = finder.findRequiredView(source, R.id.car_detail_ll_carInfo, "field 'carDetailLlCarInfo' and method 'onViewClicked'");
    target.carDetailLlCarInfo = finder.castView(view, R.id.car_detail_ll_carInfo, "field 'carDetailLlCarInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_detail_iv_carInfo, "field 'carDetailIvCarinfo'");
    target.carDetailIvCarinfo = finder.castView(view, R.id.car_detail_iv_carInfo, "field 'carDetailIvCarinfo'");
    view = finder.findRequiredView(source, R.id.car_detail_tv_reasonNm, "field 'carDetailTvReasonNm'");
    target.carDetailTvReasonNm = finder.castView(view, R.id.car_detail_tv_reasonNm, "field 'carDetailTvReasonNm'");
    view = finder.findRequiredView(source, R.id.car_detail_tv_reasonInfo, "field 'carDetailTvReasonInfo'");
    target.carDetailTvReasonInfo = finder.castView(view, R.id.car_detail_tv_reasonInfo, "field 'carDetailTvReasonInfo'");
    view = finder.findRequiredView(source, R.id.car_detail_ll_reason, "field 'carDetailLlReason'");
    target.carDetailLlReason = finder.castView(view, R.id.car_detail_ll_reason, "field 'carDetailLlReason'");
    // The scroll view's id is taken from org.litepal.R; lookup and cast work the same way as for
    // the app's own ids.
    view = finder.findRequiredView(source, org.litepal.R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, org.litepal.R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.car_detail_view, "field 'carDetailView'");
    target.carDetailView = finder.castView(view, R.id.car_detail_view, "field 'carDetailView'");
    view = finder.findRequiredView(source, R.id.car_add_tv_carTyp, "field 'carAddTvCarTyp'");
    target.carAddTvCarTyp = finder.castView(view, R.id.car_add_tv_carTyp, "field 'carAddTvCarTyp'");
    view = finder.findRequiredView(source, R.id.car_add_tv_vin, "field 'carAddTvVin'");
    target.carAddTvVin = finder.castView(view, R.id.car_add_tv_vin, "field 'carAddTvVin'");
    view = finder.findRequiredView(source, R.id.car_add_tv_brand, "field 'carAddTvBrand'");
    target.carAddTvBrand = finder.castView(view, R.id.car_add_tv_brand, "field 'carAddTvBrand'");
    view = finder.findRequiredView(source, R.id.car_add_tv_series, "field 'carAddTvSeries'");
    target.carAddTvSeries = finder.castView(view, R.id.car_add_tv_series, "field 'carAddTvSeries'");
    view = finder.findRequiredView(source, R.id.car_add_tv_kind, "field 'carAddTvKind'");
    target.carAddTvKind = finder.castView(view, R.id.car_add_tv_kind, "field 'carAddTvKind'");
    view = finder.findRequiredView(source, R.id.car_add_tv_nakedPrc, "field 'carAddTvNakedPrc'");
    target.carAddTvNakedPrc = finder.castView(view, R.id.car_add_tv_nakedPrc, "field 'carAddTvNakedPrc'");
    view = finder.findRequiredView(source, R.id.car_add_tv_slPrc, "field 'carAddTvSlPrc'");
    target.carAddTvSlPrc = finder.castView(view, R.id.car_add_tv_slPrc, "field 'carAddTvSlPrc'");
    view = finder.findRequiredView(source, R.id.car_add_tv_area, "field 'carAddTvArea'");
    target.carAddTvArea = finder.castView(view, R.id.car_add_tv_area, "field 'carAddTvArea'");
    view = finder.findRequiredView(source, R.id.car_add_tv_dealer, "field 'carAddTvDealer'");
    target.carAddTvDealer = finder.castView(view, R.id.car_add_tv_dealer, "field 'carAddTvDealer'");
    view = finder.findRequiredView(source, R.id.car_add_tv_licTm, "field 'carAddTvLicTm'");
    target.carAddTvLicTm = finder.castView(view, R.id.car_add_tv_licTm, "field 'carAddTvLicTm'");
    view = finder.findRequiredView(source, R.id.car_add_tv_insure, "field 'carAddTvInsure'");
    target.carAddTvInsure = finder.castView(view, R.id.car_add_tv_insure, "field 'carAddTvInsure'");
    view = finder.findRequiredView(source, R.id.car_add_tv_kil, "field 'carAddTvKil'");
    target.carAddTvKil = finder.castView(view, R.id.car_add_tv_kil, "field 'carAddTvKil'");
    view = finder.findRequiredView(source, R.id.car_add_tv_transfer, "field 'carAddTvTransfer'");
    target.carAddTvTransfer = finder.castView(view, R.id.car_add_tv_transfer, "field 'carAddTvTransfer'");
    // Only the empty LinearLayout is bound here; the activity fills it at runtime with one
    // ConfigureView per configuration option.
    view = finder.findRequiredView(source, R.id.car_add_ll_carConfigContanier, "field 'carAddLlCarConfigContanier'");
    target.carAddLlCarConfigContanier = finder.castView(view, R.id.car_add_ll_carConfigContanier, "field 'carAddLlCarConfigContanier'");
    // This is the panel the carInfo click toggles; its height is measured when the click happens,
    // not at binding time.
    view = finder.findRequiredView(source, R.id.layout_car_resouce_detail_info_Container, "field 'layoutCarResouceDetailInfoContainer'");
    target.layoutCarResouceDetailInfoContainer = finder.castView(view, R.id.layout_car_resouce_detail_info_Container, "field 'layoutCarResouceDetailInfoContainer'");
    view = finder.findRequiredView(source, R.id.car_add_tv_gerrboxBrand, "field 'carAddTvGerrboxBrand'");
    target.carAddTvGerrboxBrand = finder.castView(view, R.id.car_add_tv_gerrboxBrand, "field 'carAddTvGerrboxBrand'");
    // Tapping the document area opens the upload screen with a single file code, as handled in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.layoutCarDocumentPic, "field 'layoutCarDocumentPic' and method 'onViewClicked'");
    target.layoutCarDocumentPic = finder.castView(view, R.id.layoutCarDocumentPic, "field 'layoutCarDocumentPic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvLicensePlateNumber, "field 'tvLicensePlateNumber'");
    target.tvLicensePlateNumber = finder.castView(view, R.id.tvLicensePlateNumber, "field 'tvLicensePlateNumber'");
    view = finder.findRequiredView(source, R.id.car_add_tv_releaseDate, "field 'carAddTvReleaseDate'");
    target.carAddTvReleaseDate = finder.castView(view, R.id.car_add_tv_releaseDate, "field 'carAddTvReleaseDate'");
    view = finder.findRequiredView(source, R.id.car_add_tv_asTm, "field 'carAddTvAsTm'");
    target.carAddTvAsTm = finder.castView(view, R.id.car_add_tv_asTm, "field 'carAddTvAsTm'");
    view = finder.findRequiredView(source, R.id.tvSelectFuelTypeId, "field 'tvSelectFuelTypeId'");
    target.tvSelectFuelTypeId = finder.castView(view, R.id.tvSelectFuelTypeId, "field 'tvSelectFuelTypeId'");
    view = finder.findRequiredView(source, R.id.car_add_tv_isRefit, "field 'carAddTvIsRefit'");
    target.carAddTvIsRefit = finder.castView(view, R.id.car_add_tv_isRefit, "field 'carAddTvIsRefit'");
    // The consultant, phone and location fields are typed TextView, and castView only checks
    // against that type, so any TextView subclass in the layout binds.
    view = finder.findRequiredView(source, R.id.car_add_et_sale_consultant, "field 'carAddEtSaleConsultant'");
    target.carAddEtSaleConsultant = finder.castView(view, R.id.car_add_et_sale_consultant, "field 'carAddEtSaleConsultant'");
    view = finder.findRequiredView(source, R.id.car_add_et_sale_phone, "field 'carAddEtSalePhone'");
    target.carAddEtSalePhone = finder.castView(view, R.id.car_add_et_sale_phone, "field 'carAddEtSalePhone'");
    view = finder.findRequiredView(source, R.id.car_add_et_car_location, "field 'carAddEtCarLocation'");
    target.carAddEtCarLocation = finder.castView(view, R.id.car_add_et_car_location, "field 'carAddEtCarLocation'");
    // The series, fuel and mileage rows bound in this stretch are containers whose visibility the
    // activity switches by car type.
    view = finder.findRequiredView(source, R.id.layoutLlSerires, "field 'layoutLlSerires'");
    target.layoutLlSerires = finder.castView(view, R.id.layoutLlSerires, "field 'layoutLlSerires'");
    view = finder.findRequiredView(source, R.id.tvBrNm, "field 'tvBrNm'");
    target.tvBrNm = finder.castView(view, R.id.tvBrNm, "field 'tvBrNm'");
    view = finder.findRequiredView(source, R.id.carAddTvCarResource, "field 'carAddTvCarResource'");
    target.carAddTvCarResource = finder.castView(view, R.id.carAddTvCarResource, "field 'carAddTvCarResource'");
    view = finder.findRequiredView(source, R.id.carAddTvCarBizTyp, "field 'carAddTvCarBizTyp'");
    target.carAddTvCarBizTyp = finder.castView(view, R.id.carAddTvCarBizTyp, "field 'carAddTvCarBizTyp'");
    view = finder.findRequiredView(source, R.id.layoutSelectFuelTypeId, "field 'layoutSelectFuelTypeId'");
    target.layoutSelectFuelTypeId = finder.castView(view, R.id.layoutSelectFuelTypeId, "field 'layoutSelectFuelTypeId'");
    view = finder.findRequiredView(source, R.id.layoutKil, "field 'layoutKil'");
    target.layoutKil = finder.castView(view, R.id.layoutKil, "field 'layoutKil'");
    view = finder.findRequiredView(source, R.id.car_add_tv_censusRegister, "field 'carAddTvCensusregister'");
    target.carAddTvCensusregister = finder.castView(view, R.id.car_add_tv_censusRegister, "field 'carAddTvCensusregister'");
    view = finder.findRequiredView(source, R.id.car_add_tv_isDrivingLicense, "field 'carAddTvIsdrivinglicense'");
    target.carAddTvIsdrivinglicense = finder.castView(view, R.id.car_add_tv_isDrivingLicense, "field 'carAddTvIsdrivinglicense'");
    view = finder.findRequiredView(source, R.id.car_add_tvCmmInsuDt, "field 'carAddTvcmminsudt'");
    target.carAddTvcmminsudt = finder.castView(view, R.id.car_add_tvCmmInsuDt, "field 'carAddTvcmminsudt'");
  }

  /**
   * Undoes inject by nulling each field in the same order. The click listeners set in inject are
   * not removed here and still hold a reference to target for as long as the views exist.
   */
  @Override public void reset(T target) {
    target.banner = null;
    target.ivTitlebarLeft = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.edtTitlebar = null;
    target.btnTitlebar = null;
    target.rlTitlebarSearch = null;
    target.ivTitlebarRight = null;
    target.tvTitlebarRight = null;
    target.carDetailTvCarNo = null;
    target.carDetailTvPrdNm = null;
    target.carDetailTvSlPc = null;
    target.carDetailTvLicDt = null;
    target.carDetailTvMil = null;
    target.carDetailTvPrvCode = null;
    target.carDetailTvTransNum = null;
    target.carDetailTvPrdRem = null;
    target.carDetailLlPic = null;
    target.carDetailLlCarInfo = null;
    target.carDetailIvCarinfo = null;
    target.carDetailTvReasonNm = null;
    target.carDetailTvReasonInfo = null;
    target.carDetailLlReason = null;
    target.scrollView = null;
    target.carDetailView = null;
    target.carAddTvCarTyp = null;
    target.carAddTvVin = null;
    target.carAddTvBrand = null;
    target.carAddTvSeries = null;
    target.carAddTvKind = null;
    target.carAddTvNakedPrc = null;
    target.carAddTvSlPrc = null;
    target.carAddTvArea = null;
    target.carAddTvDealer = null;
    target.carAddTvLicTm = null;
    target.carAddTvInsure = null;
    target.carAddTvKil = null;
    target.carAddTvTransfer = null;
    target.carAddLlCarConfigContanier = null;
    target.layoutCarResouceDetailInfoContainer = null;
    target.carAddTvGerrboxBrand = null;
    target.layoutCarDocumentPic = null;
    target.tvLicensePlateNumber = null;
    target.carAddTvReleaseDate = null;
    target.carAddTvAsTm = null;
    target.tvSelectFuelTypeId = null;
    target.carAddTvIsRefit = null;
    target.carAddEtSaleConsultant = null;
    target.carAddEtSalePhone = null;
    target.carAddEtCarLocation = null;
    target.layoutLlSerires = null;
    target.tvBrNm = null;
    target.carAddTvCarResource = null;
    target.carAddTvCarBizTyp = null;
    target.layoutSelectFuelTypeId = null;
    target.layoutKil = null;
    target.carAddTvCensusregister = null;
    target.carAddTvIsdrivinglicense = null;
    target.carAddTvcmminsudt = null;
  }
}
