/*
 * Binds the views of the licensing management screen to the activity's fields and wires up its
 * click handling. inject receives a finder and a source holding the inflated layout. It looks up
 * each required view by id, casts it to the field's declared type and stores it on the target. For
 * the four clickable views it also installs a listener that forwards to the target's single
 * onViewClicked. reset later clears the ten fields that inject set.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * T is bound to the activity type so the field assignments and the onViewClicked call compile
 * against its package-visible members.
 */
public class LicensingManagementActivity$$ViewInjector<T extends com.telbelix.zensazo.modules.payrequest.LicensingManagementActivity>
        implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails with an error that quotes the field (and method, where given) if the
     * id is absent from source. castView fails if the view is not of the field's declared type. So
     * a layout change that drops or retypes any of these ids breaks the screen here, at injection
     * time.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.licensingManagementTvOrg = finder.castView(finder.findRequiredView(source, R.id.licensing_management_tv_org, "field 'licensingManagementTvOrg'"), R.id.licensing_management_tv_org, "field 'licensingManagementTvOrg'");
        // Reused for each clickable view so that one lookup supplies both the field value and the
        // view the listener is attached to.
        View view;
        view = finder.findRequiredView(source, R.id.licensing_management_ll_org, "field 'licensingManagementLlOrg' and method 'onViewClicked'");
        target.licensingManagementLlOrg = finder.castView(view, R.id.licensing_management_ll_org, "field 'licensingManagementLlOrg'");
        // Each listener passes the clicked view to the shared onViewClicked, which tells the four
        // sources apart by id. DebouncingOnClickListener drops further clicks that arrive before
        // it re-enables itself on the next main-thread post, so a quick double tap does not save
        // twice or open a picker twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.licensingManagementTvSpsj = finder.castView(finder.findRequiredView(source, R.id.licensing_management_tv_spsj, "field 'licensingManagementTvSpsj'"), R.id.licensing_management_tv_spsj, "field 'licensingManagementTvSpsj'");
        view = finder.findRequiredView(source, R.id.licensing_management_ll_spsj, "field 'licensingManagementLlSpsj' and method 'onViewClicked'");
        target.licensingManagementLlSpsj = finder.castView(view, R.id.licensing_management_ll_spsj, "field 'licensingManagementLlSpsj'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.licensingManagementTvCphm = finder.castView(finder.findRequiredView(source, R.id.licensing_management_tv_cphm, "field 'licensingManagementTvCphm'"), R.id.licensing_management_tv_cphm, "field 'licensingManagementTvCphm'");
        target.licensingManagementIvSucPhoto = finder.castView(finder.findRequiredView(source, R.id.licensing_management_iv_suc_photo, "field 'licensingManagementIvSucPhoto'"), R.id.licensing_management_iv_suc_photo, "field 'licensingManagementIvSucPhoto'");
        view = finder.findRequiredView(source, R.id.licensing_management_ll_photo, "field 'licensingManagementLlPhoto' and method 'onViewClicked'");
        target.licensingManagementLlPhoto = finder.castView(view, R.id.licensing_management_ll_photo, "field 'licensingManagementLlPhoto'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.licensing_management_btn_save, "field 'licensingManagementBtnSave' and method 'onViewClicked'");
        target.licensingManagementBtnSave = finder.castView(view, R.id.licensing_management_btn_save, "field 'licensingManagementBtnSave'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The owner row gets no listener; the activity only toggles its visibility.
        target.licensingManagementTvOwner = finder.castView(finder.findRequiredView(source, R.id.licensing_management_tv_owner, "field 'licensingManagementTvOwner'"), R.id.licensing_management_tv_owner, "field 'licensingManagementTvOwner'");
        target.licensingManagementLlOwner = finder.castView(finder.findRequiredView(source, R.id.licensing_management_ll_owner, "field 'licensingManagementLlOwner'"), R.id.licensing_management_ll_owner, "field 'licensingManagementLlOwner'");
    }

    /**
     * Nulls the same ten fields that inject assigned, so the target no longer references those
     * views; listeners already set on the views are left in place.
     */
    @Override
    public void reset(T target) {
        target.licensingManagementTvOrg = null;
        target.licensingManagementLlOrg = null;
        target.licensingManagementTvSpsj = null;
        target.licensingManagementLlSpsj = null;
        target.licensingManagementTvCphm = null;
        target.licensingManagementIvSucPhoto = null;
        target.licensingManagementLlPhoto = null;
        target.licensingManagementBtnSave = null;
        target.licensingManagementTvOwner = null;
        target.licensingManagementLlOwner = null;
    }
}
