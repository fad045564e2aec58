/*
 * Connects CustomerInfoActivity to its layout. inject looks up each view by id through the Finder,
 * casts it to the field's widget type and stores it in the target. For nine of the views it also
 * attaches a debounced listener that forwards clicks to onViewClicked. reset nulls all 29 fields
 * that inject assigned. inject must run before the activity reads any of these fields, and the
 * source passed in must contain every id, because each lookup is required.
 */
package com.helper.credit_management.activity;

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
 * Implements ButterKnife.Injector for CustomerInfoActivity or any subtype. The type parameter T
 * gives direct access to the target's package-visible fields without casts.
 */
public class CustomerInfoActivity$$ViewInjector<T extends CustomerInfoActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Shared local reused for each view that also needs a click listener, so the one found
    // instance is both cast into its field and given the listener.
    View view;
    // findRequiredView throws when the id is missing from the source, naming the field and method
    // in the message. castView throws in the same way when the view is not the declared widget
    // type, so a layout change surfaces here rather than as a later null.
    view = (View) finder.findRequiredView(source, R.id.infoPhotoIv, "field 'infoPhotoIv' and method 'onViewClicked'");
    target.infoPhotoIv = (ImageView) finder.castView(view, R.id.infoPhotoIv, "field 'infoPhotoIv'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it. A fast double tap therefore reaches onViewClicked once, and this holds across all nine
    // listeners, not just this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, which switches on the view id to decide
        // between camera, pickers, area selection and confirm.
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.infoTakePhotoTv, "field 'infoTakePhotoTv' and method 'onViewClicked'");
    target.infoTakePhotoTv = (TextView) finder.castView(view, R.id.infoTakePhotoTv, "field 'infoTakePhotoTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression, without touching the
    // shared local.
    target.infoPhotoLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.infoPhotoLl, "field 'infoPhotoLl'"), R.id.infoPhotoLl, "field 'infoPhotoLl'");
    target.infoNameEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.infoNameEt, "field 'infoNameEt'"), R.id.infoNameEt, "field 'infoNameEt'");
    target.infoIDEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.infoIDEt, "field 'infoIDEt'"), R.id.infoIDEt, "field 'infoIDEt'");
    target.infoStartDateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.infoStartDateTv, "field 'infoStartDateTv'"), R.id.infoStartDateTv, "field 'infoStartDateTv'");
    view = (View) finder.findRequiredView(source, R.id.infoStartDateLl, "field 'infoStartDateLl' and method 'onViewClicked'");
    target.infoStartDateLl = (LinearLayout) finder.castView(view, R.id.infoStartDateLl, "field 'infoStartDateLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoEndDateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.infoEndDateTv, "field 'infoEndDateTv'"), R.id.infoEndDateTv, "field 'infoEndDateTv'");
    view = (View) finder.findRequiredView(source, R.id.infoEndDateLl, "field 'infoEndDateLl' and method 'onViewClicked'");
    target.infoEndDateLl = (LinearLayout) finder.castView(view, R.id.infoEndDateLl, "field 'infoEndDateLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.infoSexTv, "field 'infoSexTv' and method 'onViewClicked'");
    target.infoSexTv = (TextView) finder.castView(view, R.id.infoSexTv, "field 'infoSexTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The birthday text itself, not its row, carries the listener. The row is bound without one
    // two lines below.
    view = (View) finder.findRequiredView(source,
    R.id.infoBirthdayTv, "field 'infoBirthdayTv' and method 'onViewClicked'");
    target.infoBirthdayTv = (TextView) finder.castView(view, R.id.infoBirthdayTv, "field 'infoBirthdayTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoBirthdayLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.infoBirthdayLl, "field 'infoBirthdayLl'"), R.id.infoBirthdayLl, "field 'infoBirthdayLl'");
    target.infoAddressEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.infoAddressEt, "field 'infoAddressEt'"), R.id.infoAddressEt, "field 'infoAddressEt'");
    target.infoAddressLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.infoAddressLl, "field 'infoAddressLl'"), R.id.infoAddressLl, "field 'infoAddressLl'");
    target.infoPhoneEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.infoPhoneEt, "field 'infoPhoneEt'"), R.id.infoPhoneEt, "field 'infoPhoneEt'");
    target.infoAddressContactEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.infoAddressContactEt, "field 'infoAddressContactEt'"), R.id.infoAddressContactEt, "field 'infoAddressContactEt'");
    target.infoMarriageTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.infoMarriageTitleTv, "field 'infoMarriageTitleTv'"), R.id.infoMarriageTitleTv, "field 'infoMarriageTitleTv'");
    target.infoMarriageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.infoMarriageIv, "field 'infoMarriageIv'"), R.id.infoMarriageIv, "field 'infoMarriageIv'");
    target.infoMarriageTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.infoMarriageTv, "field 'infoMarriageTv'"), R.id.infoMarriageTv, "field 'infoMarriageTv'");
    view = (View) finder.findRequiredView(source, R.id.infoMarriageLl, "field 'infoMarriageLl' and method 'onViewClicked'");
    // The marriage and area rows are RelativeLayouts, unlike the LinearLayout rows, and the cast
    // must match the widget type in the layout.
    target.infoMarriageLl = (RelativeLayout) finder.castView(view, R.id.infoMarriageLl, "field 'infoMarriageLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoAreaTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.infoAreaTitleTv, "field 'infoAreaTitleTv'"), R.id.infoAreaTitleTv, "field 'infoAreaTitleTv'");
    target.infoAreaIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.infoAreaIv, "field 'infoAreaIv'"), R.id.infoAreaIv, "field 'infoAreaIv'");
    // For the area row the listener sits on the text view, while infoAreaLl is bound without a
    // handler.
    view = (View) finder.findRequiredView(source, R.id.infoAreaTv, "field 'infoAreaTv' and method 'onViewClicked'");
    target.infoAreaTv = (TextView) finder.castView(view, R.id.infoAreaTv, "field 'infoAreaTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoAreaLl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.infoAreaLl, "field 'infoAreaLl'"), R.id.infoAreaLl, "field 'infoAreaLl'");
    target.infoOtherEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.infoOtherEt, "field 'infoOtherEt'"), R.id.infoOtherEt, "field 'infoOtherEt'");
    target.infoCreditLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.infoCreditLl, "field 'infoCreditLl'"), R.id.infoCreditLl, "field 'infoCreditLl'");
    // The confirm button's click goes through onViewClicked to judgeInfo, which validates the form
    // and then saves or moves on.
    view = (View) finder.findRequiredView(source, R.id.infoConfirmBt, "field 'infoConfirmBt' and method 'onViewClicked'");
    target.infoConfirmBt = (Button) finder.castView(view, R.id.infoConfirmBt, "field 'infoConfirmBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoStartDateIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.infoStartDateIv, "field 'infoStartDateIv'"), R.id.infoStartDateIv, "field 'infoStartDateIv'");
    target.infoEndDateIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.infoEndDateIv, "field 'infoEndDateIv'"), R.id.infoEndDateIv, "field 'infoEndDateIv'");
  }

  /**
   * Nulls every field set by inject so the target no longer holds the views. Listeners already
   * attached are left on the views.
   */
  @Override
  public void reset(T target) {
    target.infoPhotoIv = null;
    target.infoTakePhotoTv = null;
    target.infoPhotoLl = null;
    target.infoNameEt = null;
    target.infoIDEt = null;
    target.infoStartDateTv = null;
    target.infoStartDateLl = null;
    target.infoEndDateTv = null;
    target.infoEndDateLl = null;
    target.infoSexTv = null;
    target.infoBirthdayTv = null;
    target.infoBirthdayLl = null;
    target.infoAddressEt = null;
    target.infoAddressLl = null;
    target.infoPhoneEt = null;
    target.infoAddressContactEt = null;
    target.infoMarriageTitleTv = null;
    target.infoMarriageIv = null;
    target.infoMarriageTv = null;
    target.infoMarriageLl = null;
    target.infoAreaTitleTv = null;
    target.infoAreaIv = null;
    target.infoAreaTv = null;
    target.infoAreaLl = null;
    target.infoOtherEt = null;
    target.infoCreditLl = null;
    target.infoConfirmBt = null;
    target.infoStartDateIv = null;
    target.infoEndDateIv = null;
  }
}
