/*
 * Binds the views of ProductDetailSmodifyActivry's layout to its fields and sends clicks on three
 * of them to its onViewClicked method. inject looks up each view by resource id in source, casts
 * it to the field's type and stores it on the target, and reset later clears the same eleven
 * fields. Every lookup is required, so the layout must contain all eleven ids before inject is
 * called.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class ProductDetailSmodifyActivry$$ViewInjector<T extends ProductDetailSmodifyActivry> implements ButterKnife.Injector<T> {
    /**
     * Each view is fetched with findRequiredView, which fails with an error naming the quoted
     * description if the id is absent. castView then converts it to the field's declared type, and
     * the local view is reused for every lookup.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cp_tv_gkgs, "field 'cpTvGkgs'");
        target.cpTvGkgs = finder.castView(view, R.id.cp_tv_gkgs, "field 'cpTvGkgs'");
        view = finder.findRequiredView(source, R.id.gps1, "field 'gps1'");
        target.gps1 = finder.castView(view, R.id.gps1, "field 'gps1'");
        view = finder.findRequiredView(source, R.id.gps2, "field 'gps2'");
        target.gps2 = finder.castView(view, R.id.gps2, "field 'gps2'");
        view = finder.findRequiredView(source, R.id.et_vin, "field 'etVin'");
        target.etVin = finder.castView(view, R.id.et_vin, "field 'etVin'");
        // The description names both the field and the click method, so a missing camera view is
        // reported against both bindings.
        view = finder.findRequiredView(source, R.id.cp_iv_camera, "field 'cpIvCamera' and method 'onViewClicked'");
        target.cpIvCamera = finder.castView(view, R.id.cp_iv_camera, "field 'cpIvCamera'");
        // The camera icon, the next button and the cp_ll_gkgs row each get this same debounced
        // listener and call the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.project_vehicle_configurations_tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.project_vehicle_configurations_tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.project_vehicle_configurations_tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.project_vehicle_configurations_tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.project_vehicle_configurations_tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.project_vehicle_configurations_tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.project_vehicle_configurations_btn_next, "field 'projectVehicleConfigurationsBtnNext' and method 'onViewClicked'");
        target.projectVehicleConfigurationsBtnNext = finder.castView(view, R.id.project_vehicle_configurations_btn_next, "field 'projectVehicleConfigurationsBtnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cp_ll_gkgs, "field 'cpLlGkgs' and method 'onViewClicked'");
        target.cpLlGkgs = finder.castView(view, R.id.cp_ll_gkgs, "field 'cpLlGkgs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the field references are cleared here; the click listeners set in inject stay on the
     * views.
     */
    @Override public void reset(T target) {
        target.cpTvGkgs = null;
        target.gps1 = null;
        target.gps2 = null;
        target.etVin = null;
        target.cpIvCamera = null;
        target.tvNum = null;
        target.tvName = null;
        target.tvType = null;
        target.tvNumber = null;
        target.projectVehicleConfigurationsBtnNext = null;
        target.cpLlGkgs = null;
    }
}
