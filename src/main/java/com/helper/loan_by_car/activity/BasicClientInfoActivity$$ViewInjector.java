/*
 * Binds the customer-info activity's form views to its fields and connects its tappable rows to
 * one click handler. inject looks up each view by resource ID in source, casts it to the field's
 * type and assigns it to target. Six container views also get a debouncing listener that passes
 * the tapped view to target.onViewClick, which switches on the view's ID. reset undoes the field
 * assignments, so target stops holding the views. inject can only succeed once source's view
 * hierarchy contains every one of these IDs.
 */
package com.helper.loan_by_car.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Implements ButterKnife.Injector so the library can call inject and reset for a
 * BasicClientInfoActivity or any subclass. T keeps the target's static type so its package-visible
 * view fields can be assigned directly.
 */
public class BasicClientInfoActivity$$ViewInjector<T extends BasicClientInfoActivity> implements ButterKnife.Injector<T> {

    /**
     * Every lookup goes through findRequiredView. If the layout lacks any of these IDs, inject
     * throws with the quoted field description in the message, and the fields after it stay
     * unassigned.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's declared type. The description string
        // is used only in error messages.
        target.etName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etName, "field 'etName'"), R.id.etName, "field 'etName'");
        target.etIdCardNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etIdCardNo, "field 'etIdCardNo'"), R.id.etIdCardNo, "field 'etIdCardNo'");
        target.tvStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime'"), R.id.tvStartTime, "field 'tvStartTime'");
        target.tvEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime'"), R.id.tvEndTime, "field 'tvEndTime'");
        target.tvGender = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGender, "field 'tvGender'"), R.id.tvGender, "field 'tvGender'");
        target.tvBirthOfDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBirthOfDate, "field 'tvBirthOfDate'"), R.id.tvBirthOfDate, "field 'tvBirthOfDate'");
        target.etLocation = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etLocation, "field 'etLocation'"), R.id.etLocation, "field 'etLocation'");
        target.etPhoneNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etPhoneNo, "field 'etPhoneNo'"), R.id.etPhoneNo, "field 'etPhoneNo'");
        target.etMailingAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etMailingAddress, "field 'etMailingAddress'"), R.id.etMailingAddress, "field 'etMailingAddress'");
        target.tvMaritalStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMaritalStatus, "field 'tvMaritalStatus'"), R.id.tvMaritalStatus, "field 'tvMaritalStatus'");
        target.btnNextStep = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnNextStep, "field 'btnNextStep'"), R.id.btnNextStep, "field 'btnNextStep'");
        // The same local is reused for each clickable container. It holds the object also stored
        // in the field, so the listener is attached to that view.
        View view;
        // The description names both the field and onViewClick, because the view is needed for
        // both the assignment and the listener.
        view = (View) finder.findRequiredView(source, R.id.llStartTime, "field 'llStartTime' and method 'onViewClick'");
        target.llStartTime = (LinearLayout) finder.castView(view, R.id.llStartTime, "field 'llStartTime'");
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
        // double tap does not open a picker or dialog twice. doClick passes the tapped view on so
        // onViewClick can tell which row it came from.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ivStartTime = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivStartTime, "field 'ivStartTime'"), R.id.ivStartTime, "field 'ivStartTime'");
        view = (View) finder.findRequiredView(source, R.id.llEndTime, "field 'llEndTime' and method 'onViewClick'");
        target.llEndTime = (LinearLayout) finder.castView(view, R.id.llEndTime, "field 'llEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ivEndTime = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivEndTime, "field 'ivEndTime'"), R.id.ivEndTime, "field 'ivEndTime'");
        view = (View) finder.findRequiredView(source, R.id.rlMaritalStatus, "field 'rlMaritalStatus' and method 'onViewClick'");
        target.rlMaritalStatus = (RelativeLayout) finder.castView(view, R.id.rlMaritalStatus, "field 'rlMaritalStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The photo container uses the same handler as the date and option rows; onViewClick opens
        // the scan-or-import choice for it.
        view = (View) finder.findRequiredView(source, R.id.flTakePhoto, "field 'flTakePhoto' and method 'onViewClick'");
        target.flTakePhoto = (FrameLayout) finder.castView(view, R.id.flTakePhoto, "field 'flTakePhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ivIdCard = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivIdCard, "field 'ivIdCard'"), R.id.ivIdCard, "field 'ivIdCard'");
        target.ivTakePhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivTakePhoto, "field 'ivTakePhoto'"), R.id.ivTakePhoto, "field 'ivTakePhoto'");
        target.tvTakePhoto = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTakePhoto, "field 'tvTakePhoto'"), R.id.tvTakePhoto, "field 'tvTakePhoto'");
        view = (View) finder.findRequiredView(source, R.id.rlGender, "field 'rlGender' and method 'onViewClick'");
        target.rlGender = (RelativeLayout) finder.castView(view, R.id.rlGender, "field 'rlGender'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These two containers are bound but get no listener; the activity hides them in spouse
        // mode.
        target.llMailAddrAndMaritalStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMailAddrAndMaritalStatus, "field 'llMailAddrAndMaritalStatus'"), R.id.llMailAddrAndMaritalStatus, "field 'llMailAddrAndMaritalStatus'");
        target.llIDCardDuration = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llIDCardDuration, "field 'llIDCardDuration'"), R.id.llIDCardDuration, "field 'llIDCardDuration'");
        view = (View) finder.findRequiredView(source, R.id.llBirthDay, "field 'llBirthDay' and method 'onViewClick'");
        target.llBirthDay = (LinearLayout) finder.castView(view, R.id.llBirthDay, "field 'llBirthDay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Clears every field assigned in inject but leaves the click listeners on the views. After
     * reset, any use of these fields on target sees null.
     */
    @Override
    public void reset(T target) {
        target.etName = null;
        target.etIdCardNo = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvGender = null;
        target.tvBirthOfDate = null;
        target.etLocation = null;
        target.etPhoneNo = null;
        target.etMailingAddress = null;
        target.tvMaritalStatus = null;
        target.btnNextStep = null;
        target.llStartTime = null;
        target.ivStartTime = null;
        target.llEndTime = null;
        target.ivEndTime = null;
        target.rlMaritalStatus = null;
        target.flTakePhoto = null;
        target.ivIdCard = null;
        target.ivTakePhoto = null;
        target.tvTakePhoto = null;
        target.rlGender = null;
        target.llMailAddrAndMaritalStatus = null;
        target.llIDCardDuration = null;
        target.llBirthDay = null;
    }
}
