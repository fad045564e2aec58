/*
 * Binds each view field of CompanyBaseInfoAddActivity to its layout ID and connects the clickable
 * ones to the activity's single click handler. inject works through the views in a fixed sequence.
 * For each ID it finds the view in source and casts it into the matching target field. For the IDs
 * the activity lists in its @OnClick annotation, it also attaches a debouncing listener that
 * forwards to onViewClicked. reset later nulls the same fields. The activity's onCreate calls
 * ButterKnife.inject(this) after setContentView, so the layout already exists when these lookups
 * run, and a missing ID stops the binding with an exception.
 */
package com.helper.credit_management.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * The bound T lets this injector serve CompanyBaseInfoAddActivity and its subclasses. Fields are
 * written directly on target, so each bound field must stay non-private in the activity and the
 * activity must stay in this package.
 */
public class CompanyBaseInfoAddActivity$$ViewInjector<T extends com.helper.credit_management.activity.CompanyBaseInfoAddActivity> implements ButterKnife.Injector<T> {
    /**
     * source is where views are searched and target is where the references are stored. The
     * activity's ButterKnife.inject(this) passes the activity for both, and the finder decides how
     * a lookup on source is done.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each castView and setOnClickListener must come
        // right after its own findRequiredView, before the next lookup overwrites view.
        View view;
        // findRequiredView throws when source has no view with this ID. The quoted text names the
        // field and the handler and goes into that error message, so keep it in step with any
        // rename of the field or of onViewClicked.
        view = finder.findRequiredView(source, R.id.info_add_submit_bt, "field 'infoAddSubmitBt' and method 'onViewClicked'");
        // castView stores the found view in the Button field. If the layout's view cannot be cast
        // to the field's type, it fails with an error naming the field.
        target.infoAddSubmitBt = finder.castView(view, R.id.info_add_submit_bt, "field 'infoAddSubmitBt'");
        // The listener goes on the same view just stored in infoAddSubmitBt, so a tap on it
        // reaches the submit case of onViewClicked, which builds and sends the save request.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                // DebouncingOnClickListener keeps one enabled flag shared by all its instances and
                // turns it back on through a posted message. Two taps that land before that
                // message runs, even on different bound views, produce only the first doClick.
                @Override public void doClick(
                    View v
                ) {
                    // The clicked view is passed on unchanged, because onViewClicked tells its
                    // many sources apart only through view.getId().
                    target.onViewClicked(v);
                }
            });
        // The title-bar back icon is both a field and a click source. onViewClicked sends it to
        // goBackLastActivity, the same path the back key takes in the activity.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
        // The other title-bar views get fields but no listeners. They must still be present in the
        // layout, because findRequiredView does not accept a missing view.
        view = finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft1 = finder.castView(view, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        // rlOne is a plain RelativeLayout field with no listener.
        view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'");
        target.rlOne = finder.castView(view, R.id.rl_one, "field 'rlOne'");
        view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
        target.edtTitlebar = finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
        // btnTitlebar is bound as a Button, but no listener is attached to it here.
        view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'");
        target.btnTitlebar = finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
        view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.rlTitlebarSearch = finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        view = finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'");
        target.edtSeacher1 = finder.castView(view, R.id.edt_seacher1, "field 'edtSeacher1'");
        view = finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'");
        target.tvOut = finder.castView(view, R.id.tv_out, "field 'tvOut'");
        view = finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.rlTitlebarSearch1 = finder.castView(view, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        // ivTitlebarRight and tvTitlebarRight are bound as fields only; no click from them reaches
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivTitlebarRight = finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        view = finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.ivSeacherOne = finder.castView(view, R.id.iv_seacher_one, "field 'ivSeacherOne'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // rlAll, the next layout container, is kept as a field only.
        view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
        target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
        // The type row is bound as container, icon and text, and none of the three is clickable.
        view = finder.findRequiredView(source, R.id.info_add_type_left_ll, "field 'infoAddTypeLeftLl'");
        target.infoAddTypeLeftLl = finder.castView(view, R.id.info_add_type_left_ll, "field 'infoAddTypeLeftLl'");
        view = finder.findRequiredView(source, R.id.info_add_type_iv, "field 'infoAddTypeIv'");
        target.infoAddTypeIv = finder.castView(view, R.id.info_add_type_iv, "field 'infoAddTypeIv'");
        view = finder.findRequiredView(source, R.id.info_add_type_tv, "field 'infoAddTypeTv'");
        target.infoAddTypeTv = finder.castView(view, R.id.info_add_type_tv, "field 'infoAddTypeTv'");
        // Name row: a container and an EditText. The activity writes a prefilled name or a history
        // name into addLegalNameEt and reads it back when submitting.
        view = finder.findRequiredView(source, R.id.add_legal_name_ll, "field 'addLegalNameLl'");
        target.addLegalNameLl = finder.castView(view, R.id.add_legal_name_ll, "field 'addLegalNameLl'");
        view = finder.findRequiredView(source, R.id.add_legal_name_et, "field 'addLegalNameEt'");
        target.addLegalNameEt = finder.castView(view, R.id.add_legal_name_et, "field 'addLegalNameEt'");
        // In the setup-date row only the text view gets a listener, so a tap on the container or
        // on the icon does not open the date picker.
        view = finder.findRequiredView(source, R.id.add_legal_setup_date_ll, "field 'addLegalSetupDateLl'");
        target.addLegalSetupDateLl = finder.castView(view, R.id.add_legal_setup_date_ll, "field 'addLegalSetupDateLl'");
        view = finder.findRequiredView(source, R.id.add_legal_setup_date_iv, "field 'addLegalSetupDateIv'");
        target.addLegalSetupDateIv = finder.castView(view, R.id.add_legal_setup_date_iv, "field 'addLegalSetupDateIv'");
        // The description names onViewClicked because this view is both a field and a click
        // source. The listener below sends it to the setup-date picker case.
        view = finder.findRequiredView(source, R.id.add_legal_setup_date_tv, "field 'addLegalSetupDateTv' and method 'onViewClicked'");
        target.addLegalSetupDateTv = finder.castView(view, R.id.add_legal_setup_date_tv, "field 'addLegalSetupDateTv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
        // The registered-capital amount is an EditText with no listener; its unit icon and unit
        // text are bound further down.
        view = finder.findRequiredView(source, R.id.add_legal_register_money_ll, "field 'addLegalRegisterMoneyLl'");
        target.addLegalRegisterMoneyLl = finder.castView(view, R.id.add_legal_register_money_ll, "field 'addLegalRegisterMoneyLl'");
        view = finder.findRequiredView(source, R.id.add_legal_register_money_et, "field 'addLegalRegisterMoneyEt'");
        target.addLegalRegisterMoneyEt = finder.castView(view, R.id.add_legal_register_money_et, "field 'addLegalRegisterMoneyEt'");
        // For the registration deadline both the container and, further down, the text view
        // forward clicks. onViewClicked has a date-picker case for the text view's ID and no case
        // of its own for the container's ID.
        view = finder.findRequiredView(source, R.id.add_legal_register_deadline_ll, "field 'addLegalRegisterDeadlineLl' and method 'onViewClicked'");
        target.addLegalRegisterDeadlineLl = finder.castView(view, R.id.add_legal_register_deadline_ll, "field 'addLegalRegisterDeadlineLl'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
        // The deadline icon is bound as a field only.
        view = finder.findRequiredView(source, R.id.add_legal_register_deadline_iv, "field 'addLegalRegisterDeadlineIv'");
        target.addLegalRegisterDeadlineIv = finder.castView(view, R.id.add_legal_register_deadline_iv, "field 'addLegalRegisterDeadlineIv'");
        view = finder.findRequiredView(source, R.id.add_legal_area_ll, "field 'addLegalAreaLl'");
        target.addLegalAreaLl = finder.castView(view, R.id.add_legal_area_ll, "field 'addLegalAreaLl'");
        view = finder.findRequiredView(source, R.id.add_legal_area_iv, "field 'addLegalAreaIv'");
        target.addLegalAreaIv = finder.castView(view, R.id.add_legal_area_iv, "field 'addLegalAreaIv'");
        // The area text opens the province and city chooser through onViewClicked. Its container
        // and icon are not clickable.
        view = finder.findRequiredView(source, R.id.add_legal_area_tv, "field 'addLegalAreaTv' and method 'onViewClicked'");
        target.addLegalAreaTv = finder.castView(view, R.id.add_legal_area_tv, "field 'addLegalAreaTv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
        // The register-address, real-address, business-number, tax and code rows are each a
        // container plus an EditText, and none of them has a listener.
        view = finder.findRequiredView(source, R.id.add_legal_register_address_ll, "field 'addLegalRegisterAddressLl'");
        target.addLegalRegisterAddressLl = finder.castView(view, R.id.add_legal_register_address_ll, "field 'addLegalRegisterAddressLl'");
        view = finder.findRequiredView(source, R.id.add_legal_register_address_et, "field 'addLegalRegisterAddressEt'");
        target.addLegalRegisterAddressEt = finder.castView(view, R.id.add_legal_register_address_et, "field 'addLegalRegisterAddressEt'");
        view = finder.findRequiredView(source, R.id.add_legal_real_address_ll, "field 'addLegalRealAddressLl'");
        target.addLegalRealAddressLl = finder.castView(view, R.id.add_legal_real_address_ll, "field 'addLegalRealAddressLl'");
        view = finder.findRequiredView(source, R.id.add_legal_real_address_et, "field 'addLegalRealAddressEt'");
        target.addLegalRealAddressEt = finder.castView(view, R.id.add_legal_real_address_et, "field 'addLegalRealAddressEt'");
        view = finder.findRequiredView(source, R.id.add_legal_business_no_ll, "field 'addLegalBusinessNoLl'");
        target.addLegalBusinessNoLl = finder.castView(view, R.id.add_legal_business_no_ll, "field 'addLegalBusinessNoLl'");
        view = finder.findRequiredView(source, R.id.add_legal_business_no_et, "field 'addLegalBusinessNoEt'");
        target.addLegalBusinessNoEt = finder.castView(view, R.id.add_legal_business_no_et, "field 'addLegalBusinessNoEt'");
        view = finder.findRequiredView(source, R.id.add_legal_tax_ll, "field 'addLegalTaxLl'");
        target.addLegalTaxLl = finder.castView(view, R.id.add_legal_tax_ll, "field 'addLegalTaxLl'");
        view = finder.findRequiredView(source, R.id.add_legal_tax_et, "field 'addLegalTaxEt'");
        target.addLegalTaxEt = finder.castView(view, R.id.add_legal_tax_et, "field 'addLegalTaxEt'");
        view = finder.findRequiredView(source, R.id.add_legal_code_ll, "field 'addLegalCodeLl'");
        target.addLegalCodeLl = finder.castView(view, R.id.add_legal_code_ll, "field 'addLegalCodeLl'");
        view = finder.findRequiredView(source, R.id.add_legal_code_et, "field 'addLegalCodeEt'");
        target.addLegalCodeEt = finder.castView(view, R.id.add_legal_code_et, "field 'addLegalCodeEt'");
        // Level, score and nature rows bind only container and icon at this point; their text
        // views are bound after infoAddChangeLl.
        view = finder.findRequiredView(source, R.id.add_legal_level_ll, "field 'addLegalLevelLl'");
        target.addLegalLevelLl = finder.castView(view, R.id.add_legal_level_ll, "field 'addLegalLevelLl'");
        view = finder.findRequiredView(source, R.id.add_legal_level_iv, "field 'addLegalLevelIv'");
        target.addLegalLevelIv = finder.castView(view, R.id.add_legal_level_iv, "field 'addLegalLevelIv'");
        view = finder.findRequiredView(source, R.id.add_legal_score_ll, "field 'addLegalScoreLl'");
        target.addLegalScoreLl = finder.castView(view, R.id.add_legal_score_ll, "field 'addLegalScoreLl'");
        view = finder.findRequiredView(source, R.id.add_legal_score_iv, "field 'addLegalScoreIv'");
        target.addLegalScoreIv = finder.castView(view, R.id.add_legal_score_iv, "field 'addLegalScoreIv'");
        view = finder.findRequiredView(source, R.id.add_legal_nature_ll, "field 'addLegalNatureLl'");
        target.addLegalNatureLl = finder.castView(view, R.id.add_legal_nature_ll, "field 'addLegalNatureLl'");
        view = finder.findRequiredView(source, R.id.add_legal_nature_iv, "field 'addLegalNatureIv'");
        target.addLegalNatureIv = finder.castView(view, R.id.add_legal_nature_iv, "field 'addLegalNatureIv'");
        // Only the staff container is bound here. Its icon and clickable text follow after the
        // nature text.
        view = finder.findRequiredView(source, R.id.add_legal_staff_ll, "field 'addLegalStaffLl'");
        target.addLegalStaffLl = finder.castView(view, R.id.add_legal_staff_ll, "field 'addLegalStaffLl'");
        // Range, monthly return, monthly sale and other rows are plain container plus EditText
        // pairs, typed in by hand.
        view = finder.findRequiredView(source, R.id.add_legal_range_ll, "field 'addLegalRangeLl'");
        target.addLegalRangeLl = finder.castView(view, R.id.add_legal_range_ll, "field 'addLegalRangeLl'");
        view = finder.findRequiredView(source, R.id.add_legal_range_et, "field 'addLegalRangeEt'");
        target.addLegalRangeEt = finder.castView(view, R.id.add_legal_range_et, "field 'addLegalRangeEt'");
        view = finder.findRequiredView(source, R.id.add_legal_return_money_month_ll, "field 'addLegalReturnMoneyMonthLl'");
        target.addLegalReturnMoneyMonthLl = finder.castView(view, R.id.add_legal_return_money_month_ll, "field 'addLegalReturnMoneyMonthLl'");
        view = finder.findRequiredView(source, R.id.add_legal_return_money_month_et, "field 'addLegalReturnMoneyMonthEt'");
        target.addLegalReturnMoneyMonthEt = finder.castView(view, R.id.add_legal_return_money_month_et, "field 'addLegalReturnMoneyMonthEt'");
        view = finder.findRequiredView(source, R.id.add_legal_sale_money_month_ll, "field 'addLegalSaleMoneyMonthLl'");
        target.addLegalSaleMoneyMonthLl = finder.castView(view, R.id.add_legal_sale_money_month_ll, "field 'addLegalSaleMoneyMonthLl'");
        view = finder.findRequiredView(source, R.id.add_legal_sale_money_month_et, "field 'addLegalSaleMoneyMonthEt'");
        target.addLegalSaleMoneyMonthEt = finder.castView(view, R.id.add_legal_sale_money_month_et, "field 'addLegalSaleMoneyMonthEt'");
        view = finder.findRequiredView(source, R.id.add_legal_other_ll, "field 'addLegalOtherLl'");
        target.addLegalOtherLl = finder.castView(view, R.id.add_legal_other_ll, "field 'addLegalOtherLl'");
        view = finder.findRequiredView(source, R.id.add_legal_other_et, "field 'addLegalOtherEt'");
        target.addLegalOtherEt = finder.castView(view, R.id.add_legal_other_et, "field 'addLegalOtherEt'");
        // infoAddChangeLl is a container field with no listener.
        view = finder.findRequiredView(source, R.id.info_add_change_ll, "field 'infoAddChangeLl'");
        target.infoAddChangeLl = finder.castView(view, R.id.info_add_change_ll, "field 'infoAddChangeLl'");
        // The level text opens a choice list through onViewClicked. That path needs the activity's
        // init data to be loaded first, or it shows an error toast instead.
        view = finder.findRequiredView(source, R.id.add_legal_level_tv, "field 'addLegalLevelTv' and method 'onViewClicked'");
        target.addLegalLevelTv = finder.castView(view, R.id.add_legal_level_tv, "field 'addLegalLevelTv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
        // The view with ID add_legal_score_et is stored in the field named addLegalScoreTv and
        // cast to that field's EditText type. submitData reads the score from it, so the ID and
        // the field must stay paired here and in the activity's annotation.
        view = finder.findRequiredView(source, R.id.add_legal_score_et, "field 'addLegalScoreTv'");
        target.addLegalScoreTv = finder.castView(view, R.id.add_legal_score_et, "field 'addLegalScoreTv'");
        // The nature text is clickable and leads to a choice list built from the init data's
        // getGrpChlTypeCdList().
        view = finder.findRequiredView(source, R.id.add_legal_nature_tv, "field 'addLegalNatureTv' and method 'onViewClicked'");
        target.addLegalNatureTv = finder.castView(view, R.id.add_legal_nature_tv, "field 'addLegalNatureTv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
        view = finder.findRequiredView(source, R.id.add_legal_staff_iv, "field 'addLegalStaffIv'");
        target.addLegalStaffIv = finder.castView(view, R.id.add_legal_staff_iv, "field 'addLegalStaffIv'");
        // The staff text is clickable and leads to a list built from getEmpQtyCdList(). Its icon,
        // bound just above, only displays.
        view = finder.findRequiredView(source, R.id.add_legal_staff_tv, "field 'addLegalStaffTv' and method 'onViewClicked'");
        target.addLegalStaffTv = finder.castView(view, R.id.add_legal_staff_tv, "field 'addLegalStaffTv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
        // This second listener of the deadline group sits on the text view. It is the one
        // onViewClicked actually handles with a date picker.
        view = finder.findRequiredView(source, R.id.add_legal_register_deadline_tv, "field 'addLegalRegisterDeadlineTv' and method 'onViewClicked'");
        target.addLegalRegisterDeadlineTv = finder.castView(view, R.id.add_legal_register_deadline_tv, "field 'addLegalRegisterDeadlineTv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
        // Each money amount has a unit icon and a unit text, and only the unit text is clickable.
        // All three unit texts open a list built from the same getCapUntCdList() data, and the
        // request code tells the results apart.
        view = finder.findRequiredView(source, R.id.add_legal_register_money_unt_iv, "field 'addLegalRegisterMoneyUntIv'");
        target.addLegalRegisterMoneyUntIv = finder.castView(view, R.id.add_legal_register_money_unt_iv, "field 'addLegalRegisterMoneyUntIv'");
        view = finder.findRequiredView(source, R.id.add_legal_register_money_unt_tv, "field 'addLegalRegisterMoneyUntTv' and method 'onViewClicked'");
        target.addLegalRegisterMoneyUntTv = finder.castView(view, R.id.add_legal_register_money_unt_tv, "field 'addLegalRegisterMoneyUntTv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
        // Monthly-return unit: the icon is a plain field and the text forwards to the matching
        // unit case of onViewClicked.
        view = finder.findRequiredView(source, R.id.add_legal_return_money_unt_iv, "field 'addLegalReturnMoneyUntIv'");
        target.addLegalReturnMoneyUntIv = finder.castView(view, R.id.add_legal_return_money_unt_iv, "field 'addLegalReturnMoneyUntIv'");
        view = finder.findRequiredView(source, R.id.add_legal_return_money_unt_tv, "field 'addLegalReturnMoneyUntTv' and method 'onViewClicked'");
        target.addLegalReturnMoneyUntTv = finder.castView(view, R.id.add_legal_return_money_unt_tv, "field 'addLegalReturnMoneyUntTv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
        // Monthly-sale unit, bound the same way as the other two unit pairs.
        view = finder.findRequiredView(source, R.id.add_legal_sale_money_unt_iv, "field 'addLegalSaleMoneyUntIv'");
        target.addLegalSaleMoneyUntIv = finder.castView(view, R.id.add_legal_sale_money_unt_iv, "field 'addLegalSaleMoneyUntIv'");
        view = finder.findRequiredView(source, R.id.add_legal_sale_money_unt_tv, "field 'addLegalSaleMoneyUntTv' and method 'onViewClicked'");
        target.addLegalSaleMoneyUntTv = finder.castView(view, R.id.add_legal_sale_money_unt_tv, "field 'addLegalSaleMoneyUntTv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View v
                ) {
                    target.onViewClicked(v);
                }
            });
    }

    /**
     * reset nulls the fields inject assigned, in the same order, so the activity no longer holds
     * the views. The click listeners set in inject stay attached to the views themselves.
     */
    @Override public void reset(T target) {
        target.infoAddSubmitBt = null;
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
        target.infoAddTypeLeftLl = null;
        target.infoAddTypeIv = null;
        target.infoAddTypeTv = null;
        target.addLegalNameLl = null;
        target.addLegalNameEt = null;
        target.addLegalSetupDateLl = null;
        target.addLegalSetupDateIv = null;
        target.addLegalSetupDateTv = null;
        target.addLegalRegisterMoneyLl = null;
        target.addLegalRegisterMoneyEt = null;
        target.addLegalRegisterDeadlineLl = null;
        target.addLegalRegisterDeadlineIv = null;
        target.addLegalAreaLl = null;
        target.addLegalAreaIv = null;
        target.addLegalAreaTv = null;
        target.addLegalRegisterAddressLl = null;
        target.addLegalRegisterAddressEt = null;
        target.addLegalRealAddressLl = null;
        target.addLegalRealAddressEt = null;
        target.addLegalBusinessNoLl = null;
        target.addLegalBusinessNoEt = null;
        target.addLegalTaxLl = null;
        target.addLegalTaxEt = null;
        target.addLegalCodeLl = null;
        target.addLegalCodeEt = null;
        target.addLegalLevelLl = null;
        target.addLegalLevelIv = null;
        target.addLegalScoreLl = null;
        target.addLegalScoreIv = null;
        target.addLegalNatureLl = null;
        target.addLegalNatureIv = null;
        target.addLegalStaffLl = null;
        target.addLegalRangeLl = null;
        target.addLegalRangeEt = null;
        target.addLegalReturnMoneyMonthLl = null;
        target.addLegalReturnMoneyMonthEt = null;
        target.addLegalSaleMoneyMonthLl = null;
        target.addLegalSaleMoneyMonthEt = null;
        target.addLegalOtherLl = null;
        target.addLegalOtherEt = null;
        target.infoAddChangeLl = null;
        target.addLegalLevelTv = null;
        target.addLegalScoreTv = null;
        target.addLegalNatureTv = null;
        target.addLegalStaffIv = null;
        target.addLegalStaffTv = null;
        target.addLegalRegisterDeadlineTv = null;
        target.addLegalRegisterMoneyUntIv = null;
        target.addLegalRegisterMoneyUntTv = null;
        target.addLegalReturnMoneyUntIv = null;
        target.addLegalReturnMoneyUntTv = null;
        target.addLegalSaleMoneyUntIv = null;
        target.addLegalSaleMoneyUntTv = null;
    }
}
