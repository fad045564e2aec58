/*
 * Binds ProjectVehicleConfigurationsActivity's view fields to the views in its layout and sends
 * taps on selected views to the activity's single onClick method. inject looks up each id through
 * the ButterKnife Finder against the given source, casts the result to the type of the target
 * field and stores it. For clickable views, the same View is kept in a local so it can both fill
 * the field and receive a debouncing listener. reset nulls every field that inject sets, so the
 * two methods must list the same fields. inject can only succeed once the views holding these ids
 * exist under source.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;

/**
 * Typed on T so the same injector serves ProjectVehicleConfigurationsActivity and any subclass,
 * which inherits these fields and onClick.
 */
public class ProjectVehicleConfigurationsActivity$$ViewInjector<T extends ProjectVehicleConfigurationsActivity>
        implements ButterKnife.Injector<T> {
    /**
     * target is final because the anonymous click listeners below capture it. findRequiredView
     * throws, with the quoted description in its message, when source has no view with the id, so
     * one missing id stops injection there and leaves every later field unset.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // castView's generic return type is inferred from the field being assigned, so the
        // declared type of tvName decides what the view is treated as. The id and description are
        // passed again for castView's error message.
        target.tvName = finder.castView(
                finder.findRequiredView(source, R.id.project_vehicle_configurations_tv_name,
                        "field 'tvName'"),
                R.id.project_vehicle_configurations_tv_name, "field 'tvName'");
        target.etSize1 = finder.castView(finder.findRequiredView(source, R.id.size1, "field 'etSize1'"),
                R.id.size1, "field 'etSize1'");
        target.etSize2 = finder.castView(finder.findRequiredView(source, R.id.size2, "field 'etSize2'"),
                R.id.size2, "field 'etSize2'");
        // view holds each looked-up View whose field also needs a click listener, so that view is
        // found once and used for both steps. It is reassigned before each such pair.
        View view;
        // The description names both the field and onClick because this one lookup serves both
        // bindings.
        view = finder.findRequiredView(source, R.id.project_vehicle_configurations_btn_next,
                "field 'btnNext' and method 'onClick'");
        target.btnNext = finder.castView(view,
                R.id.project_vehicle_configurations_btn_next, "field 'btnNext'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a
        // later main-thread pass, so a quick double tap on btnNext calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                // Every listener in this method calls the same target.onClick, so the activity has
                // to tell the tapped view apart itself, for example by v.getId().
                target.onClick(v);
            }
        });
        // mCpLlJxs is both stored and made clickable, while its text view mCpTvJxs is bound
        // further down with no listener.
        view = finder.findRequiredView(source, R.id.cp_ll_jxs, "field 'mCpLlJxs' and method 'onClick'");
        target.mCpLlJxs = finder.castView(view, R.id.cp_ll_jxs, "field 'mCpLlJxs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
        // Plain bindings like this one only fill the field; nothing here reads or writes the
        // view's content.
        target.money = finder.castView(finder.findRequiredView(source, R.id.money, "field 'money'"),
                R.id.money, "field 'money'");
        target.etBeizhu1 = finder.castView(finder.findRequiredView(source, R.id.beizhu1, "field 'etBeizhu1'"),
                R.id.beizhu1, "field 'etBeizhu1'");
        target.etBeizhu2 = finder.castView(finder.findRequiredView(source, R.id.beizhu2, "field 'etBeizhu2'"),
                R.id.beizhu2, "field 'etBeizhu2'");
        target.tvType = finder.castView(finder.findRequiredView(source, R.id.project_vehicle_configurations_tv_type,
                "field 'tvType'"),
                R.id.project_vehicle_configurations_tv_type, "field 'tvType'");
        target.tvNumber = finder.castView(
                finder.findRequiredView(source, R.id.project_vehicle_configurations_tv_number,
                        "field 'tvNumber'"),
                R.id.project_vehicle_configurations_tv_number, "field 'tvNumber'");
        target.mCpTvJxs = finder.castView(finder.findRequiredView(source, R.id.cp_tv_jxs, "field 'mCpTvJxs'"),
                R.id.cp_tv_jxs, "field 'mCpTvJxs'");
        target.mFdjxh = finder.castView(finder.findRequiredView(source, R.id.et_fdjxh, "field 'mFdjxh'"),
                R.id.et_fdjxh, "field 'mFdjxh'");
        // editText is bound to et_number, while tvNumber above uses
        // project_vehicle_configurations_tv_number. Here the field name does not follow the id, so
        // search by id when changing the layout.
        target.editText =
                finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'editText'"),
                        R.id.et_number, "field 'editText'");
        target.etLgj = finder.castView(finder.findRequiredView(source, R.id.et_lgj, "field 'etLgj'"),
                R.id.et_lgj, "field 'etLgj'");
        // As with the other cp_ll_ rows, the layout here gets a listener, while its cp_tv_ view
        // (etFlzh, next) is stored without one.
        view = finder.findRequiredView(source, R.id.cp_ll_flzh, "field 'cpLlFizh' and method 'onClick'");
        target.cpLlFizh = finder.castView(view, R.id.cp_ll_flzh, "field 'cpLlFizh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
        target.etFlzh = finder.castView(finder.findRequiredView(source, R.id.cp_tv_flzh, "field 'etFlzh'"),
                R.id.cp_tv_flzh, "field 'etFlzh'");
        target.cpTvFuelType = finder.castView(finder.findRequiredView(source, R.id.cp_tv_fuelType,
                "field 'cpTvFuelType'"),
                R.id.cp_tv_fuelType, "field 'cpTvFuelType'");
        view = finder.findRequiredView(source, R.id.cp_ll_fuelType,
                "field 'cpLlFuelType' and method 'onClick'");
        target.cpLlFuelType = finder.castView(view, R.id.cp_ll_fuelType, "field 'cpLlFuelType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
        // prjVehicleConfigLlUc gets no listener. Only lookups whose description mentions onClick
        // are wired to it.
        target.prjVehicleConfigLlUc = finder.castView(
                finder.findRequiredView(source, R.id.prj_vehicle_config_ll_Uc, "field 'prjVehicleConfigLlUc'"),
                R.id.prj_vehicle_config_ll_Uc, "field 'prjVehicleConfigLlUc'");
        // prjVehicleEtPrddate and prjVehicleLlPrdDate (below) both get listeners, so a tap on
        // either reaches onClick, with a different v in each case.
        view = finder.findRequiredView(source, R.id.prj_vehicle_et_prdDate,
                "field 'prjVehicleEtPrddate' and method 'onClick'");
        target.prjVehicleEtPrddate = finder.castView(view,
                R.id.prj_vehicle_et_prdDate, "field 'prjVehicleEtPrddate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.prj_vehicle_ll_prdDate,
                "field 'prjVehicleLlPrdDate' and method 'onClick'");
        target.prjVehicleLlPrdDate = finder.castView(view,
                R.id.prj_vehicle_ll_prdDate, "field 'prjVehicleLlPrdDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
        // The invAmt, lifetime, depreRate and depreAmt views are bound as fields only; none of
        // them receives a listener.
        target.prjVehicleEtInvAmt = finder.castView(
                finder.findRequiredView(source, R.id.prj_vehicle_et_invAmt, "field 'prjVehicleEtInvAmt'"),
                R.id.prj_vehicle_et_invAmt, "field 'prjVehicleEtInvAmt'");
        target.prjVehicleTvLifetime = finder.castView(
                finder.findRequiredView(source, R.id.prj_vehicle_tv_lifetime, "field 'prjVehicleTvLifetime'"),
                R.id.prj_vehicle_tv_lifetime, "field 'prjVehicleTvLifetime'");
        target.prjVehicleTvDepreRate = finder.castView(
                finder.findRequiredView(source, R.id.prj_vehicle_tv_depreRate,
                        "field 'prjVehicleTvDepreRate'"),
                R.id.prj_vehicle_tv_depreRate, "field 'prjVehicleTvDepreRate'");
        target.prjVehicleTvDepreAmt = finder.castView(
                finder.findRequiredView(source, R.id.prj_vehicle_tv_depreAmt, "field 'prjVehicleTvDepreAmt'"),
                R.id.prj_vehicle_tv_depreAmt, "field 'prjVehicleTvDepreAmt'");
        target.cpTvIsNew = finder.castView(finder.findRequiredView(source, R.id.cp_tv_isNew, "field 'cpTvIsNew'"),
                R.id.cp_tv_isNew, "field 'cpTvIsNew'");
        // cpLlIsNew is made clickable, while its companion cpTvIsNew, above, is not.
        view = finder.findRequiredView(source, R.id.cp_ll_isNew, "field 'cpLlIsNew' and method 'onClick'");
        target.cpLlIsNew = finder.castView(view, R.id.cp_ll_isNew, "field 'cpLlIsNew'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
        // tvSelectProjectHint and the Hint/value pairs that follow are plain bindings. Of their
        // row layouts, only layoutSelectCarCardNum gets a listener in this method.
        target.tvSelectProjectHint = finder.castView(
                finder.findRequiredView(source, R.id.tvSelectProjectHint, "field 'tvSelectProjectHint'"),
                R.id.tvSelectProjectHint, "field 'tvSelectProjectHint'");
        target.tvCarCardNumHint = finder.castView(
                finder.findRequiredView(source, R.id.tvCarCardNumHint, "field 'tvCarCardNumHint'"),
                R.id.tvCarCardNumHint, "field 'tvCarCardNumHint'");
        target.tvCarCardNum = finder.castView(finder.findRequiredView(source, R.id.tvCarCardNum,
                "field 'tvCarCardNum'"),
                R.id.tvCarCardNum, "field 'tvCarCardNum'");
        view = finder.findRequiredView(source, R.id.layoutSelectCarCardNum,
                "field 'layoutSelectCarCardNum' and method 'onClick'");
        target.layoutSelectCarCardNum = finder.castView(view,
                R.id.layoutSelectCarCardNum, "field 'layoutSelectCarCardNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
        target.tvCarDriveTypeHint = finder.castView(
                finder.findRequiredView(source, R.id.tvCarDriveTypeHint, "field 'tvCarDriveTypeHint'"),
                R.id.tvCarDriveTypeHint, "field 'tvCarDriveTypeHint'");
        target.tvCarDriveType = finder.castView(finder.findRequiredView(source, R.id.tvCarDriveType,
                "field 'tvCarDriveType'"),
                R.id.tvCarDriveType, "field 'tvCarDriveType'");
        // layoutSelectDriveType, like layoutSelectCarHorsepower below, is stored without a click
        // listener, so taps on it do not reach onClick through this injector.
        target.layoutSelectDriveType = finder.castView(
                finder.findRequiredView(source, R.id.layoutSelectDriveType, "field 'layoutSelectDriveType'"),
                R.id.layoutSelectDriveType, "field 'layoutSelectDriveType'");
        target.tvCarHorsepowerHint = finder.castView(
                finder.findRequiredView(source, R.id.tvCarHorsepowerHint, "field 'tvCarHorsepowerHint'"),
                R.id.tvCarHorsepowerHint, "field 'tvCarHorsepowerHint'");
        target.tvCarHorsepower = finder.castView(
                finder.findRequiredView(source, R.id.tvCarHorsepower, "field 'tvCarHorsepower'"),
                R.id.tvCarHorsepower, "field 'tvCarHorsepower'");
        target.layoutSelectCarHorsepower = finder.castView(
                finder.findRequiredView(source, R.id.layoutSelectCarHorsepower, "field 'layoutSelectCarHorsepower'"),
                R.id.layoutSelectCarHorsepower, "field 'layoutSelectCarHorsepower'");
        target.prjTvManufacturer = finder.castView(
                finder.findRequiredView(source, R.id.prjTvManufacturer, "field 'prjTvManufacturer'"),
                R.id.prjTvManufacturer, "field 'prjTvManufacturer'");
        view = finder
                .findRequiredView(source, R.id.prjLlManufacturer, "field 'prjLlManufacturer' and method 'onClick'");
        target.prjLlManufacturer = finder.castView(view,
                R.id.prjLlManufacturer, "field 'prjLlManufacturer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
        target.prjTvSelRebateAcc = finder.castView(
                finder.findRequiredView(source, R.id.prjTvSelRebateAcc, "field 'prjTvSelRebateAcc'"),
                R.id.prjTvSelRebateAcc, "field 'prjTvSelRebateAcc'");
        // prjLlSelRebateAcc is the last of the ten views given a listener here.
        view = finder.findRequiredView(source, R.id.prjLlSelRebateAcc, "field 'prjLlSelRebateAcc' and method 'onClick'");
        target.prjLlSelRebateAcc = finder.castView(view,
                R.id.prjLlSelRebateAcc, "field 'prjLlSelRebateAcc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
        // tvGuideMsg is bound last. Since lookups run in order, a missing id anywhere above leaves
        // it null.
        target.tvGuideMsg = finder.castView(finder.findRequiredView(source, R.id.tvGuideMsg, "field 'tvGuideMsg'"),
                R.id.tvGuideMsg, "field 'tvGuideMsg'");
    }

    /**
     * Clears the 42 fields set by inject so the target no longer references its views. The click
     * listeners stay on the views and still hold target through their closures for as long as
     * those views live.
     */
    @Override
    public void reset(T target) {
        // Fields are cleared in the same order inject sets them, and each new binding needs a
        // matching line here.
        target.tvName = null;
        target.etSize1 = null;
        target.etSize2 = null;
        target.btnNext = null;
        target.mCpLlJxs = null;
        target.money = null;
        target.etBeizhu1 = null;
        target.etBeizhu2 = null;
        target.tvType = null;
        target.tvNumber = null;
        target.mCpTvJxs = null;
        target.mFdjxh = null;
        target.editText = null;
        target.etLgj = null;
        target.cpLlFizh = null;
        target.etFlzh = null;
        target.cpTvFuelType = null;
        target.cpLlFuelType = null;
        target.prjVehicleConfigLlUc = null;
        target.prjVehicleEtPrddate = null;
        target.prjVehicleLlPrdDate = null;
        target.prjVehicleEtInvAmt = null;
        target.prjVehicleTvLifetime = null;
        target.prjVehicleTvDepreRate = null;
        target.prjVehicleTvDepreAmt = null;
        target.cpTvIsNew = null;
        target.cpLlIsNew = null;
        target.tvSelectProjectHint = null;
        target.tvCarCardNumHint = null;
        target.tvCarCardNum = null;
        target.layoutSelectCarCardNum = null;
        target.tvCarDriveTypeHint = null;
        target.tvCarDriveType = null;
        target.layoutSelectDriveType = null;
        target.tvCarHorsepowerHint = null;
        target.tvCarHorsepower = null;
        target.layoutSelectCarHorsepower = null;
        target.prjTvManufacturer = null;
        target.prjLlManufacturer = null;
        target.prjTvSelRebateAcc = null;
        target.prjLlSelRebateAcc = null;
        target.tvGuideMsg = null;
    }
}
