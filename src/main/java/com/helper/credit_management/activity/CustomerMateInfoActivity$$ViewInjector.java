/*
 * Connects the activity's view fields to the views in its layout and forwards clicks to the
 * activity. `inject` looks up 17 view ids through the finder, casts each view to its field's type
 * and stores it. Five of those views also get a debouncing click listener that calls
 * `onViewClicked`, which tells them apart by view id. `ButterKnife.inject(this)` in the activity's
 * `onCreate` calls this binder. `reset` sets the same 17 fields back to null.
 */
package com.helper.credit_management.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class CustomerMateInfoActivity$$ViewInjector<T extends com.helper.credit_management.activity.CustomerMateInfoActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails instead of returning null, so a layout without this id stops
        // binding here. The description names both the field and the click method that depend on
        // the view.
        view = finder.findRequiredView(source, R.id.infoPhotoIv, "field 'infoPhotoIv' and method 'onViewClicked'");
        // `castView` converts the found `View` to the field's declared type (here `ImageView`), so
        // a layout view of another class fails at bind time rather than later.
        target.infoPhotoIv = finder.castView(view, R.id.infoPhotoIv, "field 'infoPhotoIv'");
        // The debouncing listener filters rapid repeat clicks before `doClick` runs, so one tap
        // does not start the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                // All five listeners call the same method with the clicked view, and
                // `onViewClicked` switches on `getId()` to choose the action.
                target.onViewClicked(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.infoTakePhotoTv, "field 'infoTakePhotoTv' and method 'onViewClicked'");
        target.infoTakePhotoTv = finder.castView(view, R.id.infoTakePhotoTv, "field 'infoTakePhotoTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onViewClicked(clickedView);
            }

        });
        // Views bound only as fields get no listener. Their behaviour, such as enabled or
        // clickable state, is set by the activity itself.
        view = finder.findRequiredView(source, R.id.infoPhotoLl, "field 'infoPhotoLl'");
        target.infoPhotoLl = finder.castView(view, R.id.infoPhotoLl, "field 'infoPhotoLl'");
        view = finder.findRequiredView(source, R.id.infoNameEt, "field 'infoNameEt'");
        target.infoNameEt = finder.castView(view, R.id.infoNameEt, "field 'infoNameEt'");
        view = finder.findRequiredView(source, R.id.infoIDEt, "field 'infoIDEt'");
        target.infoIDEt = finder.castView(view, R.id.infoIDEt, "field 'infoIDEt'");
        view = finder.findRequiredView(source, R.id.infoSexTitleTv, "field 'infoSexTitleTv'");
        target.infoSexTitleTv = finder.castView(view, R.id.infoSexTitleTv, "field 'infoSexTitleTv'");
        view = finder.findRequiredView(source, R.id.infoSexIv, "field 'infoSexIv'");
        target.infoSexIv = finder.castView(view, R.id.infoSexIv, "field 'infoSexIv'");
        view = finder.findRequiredView(source, R.id.infoSexTv, "field 'infoSexTv' and method 'onViewClicked'");
        target.infoSexTv = finder.castView(view, R.id.infoSexTv, "field 'infoSexTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onViewClicked(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.infoBirthdayTitleTv, "field 'infoBirthdayTitleTv'");
        target.infoBirthdayTitleTv = finder.castView(view, R.id.infoBirthdayTitleTv, "field 'infoBirthdayTitleTv'");
        view = finder.findRequiredView(source, R.id.infoBirthdayIv, "field 'infoBirthdayIv'");
        target.infoBirthdayIv = finder.castView(view, R.id.infoBirthdayIv, "field 'infoBirthdayIv'");
        view = finder.findRequiredView(source, R.id.infoBirthdayTv, "field 'infoBirthdayTv' and method 'onViewClicked'");
        target.infoBirthdayTv = finder.castView(view, R.id.infoBirthdayTv, "field 'infoBirthdayTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onViewClicked(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.infoBirthdayLl, "field 'infoBirthdayLl'");
        target.infoBirthdayLl = finder.castView(view, R.id.infoBirthdayLl, "field 'infoBirthdayLl'");
        view = finder.findRequiredView(source, R.id.infoAddressEt, "field 'infoAddressEt'");
        target.infoAddressEt = finder.castView(view, R.id.infoAddressEt, "field 'infoAddressEt'");
        view = finder.findRequiredView(source, R.id.infoAddressLl, "field 'infoAddressLl'");
        target.infoAddressLl = finder.castView(view, R.id.infoAddressLl, "field 'infoAddressLl'");
        view = finder.findRequiredView(source, R.id.infoAddressContactEt, "field 'infoAddressContactEt'");
        target.infoAddressContactEt = finder.castView(view, R.id.infoAddressContactEt, "field 'infoAddressContactEt'");
        view = finder.findRequiredView(source, R.id.infoPhoneEt, "field 'infoPhoneEt'");
        target.infoPhoneEt = finder.castView(view, R.id.infoPhoneEt, "field 'infoPhoneEt'");
        view = finder.findRequiredView(source, R.id.infoConfirmBt, "field 'infoConfirmBt' and method 'onViewClicked'");
        target.infoConfirmBt = finder.castView(view, R.id.infoConfirmBt, "field 'infoConfirmBt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onViewClicked(clickedView);
            }

        });
    }

    @Override
    public void reset(T target) {
        target.infoPhotoIv = null;
        target.infoTakePhotoTv = null;
        target.infoPhotoLl = null;
        target.infoNameEt = null;
        target.infoIDEt = null;
        target.infoSexTitleTv = null;
        target.infoSexIv = null;
        target.infoSexTv = null;
        target.infoBirthdayTitleTv = null;
        target.infoBirthdayIv = null;
        target.infoBirthdayTv = null;
        target.infoBirthdayLl = null;
        target.infoAddressEt = null;
        target.infoAddressLl = null;
        target.infoAddressContactEt = null;
        target.infoPhoneEt = null;
        target.infoConfirmBt = null;
    }

}
