/*
 * Binds the views of CRMAddVisitRecordActivity's layout to its fields and wires their clicks, then
 * clears those fields on reset. inject looks up each id in source through the Finder and casts the
 * view into the matching field on target. For the eight clickable views it also installs a
 * debouncing listener that forwards the click to target.onClick, which branches on the view id.
 * reset nulls all nineteen fields that inject filled.
 */
package com.helper.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * Writes the target's fields directly, so each bound field in the activity must stay at least
 * package-visible; a private field would stop this class from compiling.
 */
public class CRMAddVisitRecordActivity$$ViewInjector<T extends com.helper.crm.activity.CRMAddVisitRecordActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is not found in source, so every id listed here must exist
   * in the activity's layout. The quoted text only names the field or method in that failure
   * message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSplName, "field 'tvSplName'");
    target.tvSplName = finder.castView(view, R.id.tvSplName, "field 'tvSplName'");
    // For a clickable view the same looked-up view is both stored in the field and given the
    // listener, so the field and the click target are always the same object.
    view = finder.findRequiredView(source, R.id.layoutSplName, "field 'layoutSplName' and method 'onClick'");
    target.layoutSplName = finder.castView(view, R.id.layoutSplName, "field 'layoutSplName'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick only once instead of, for example, starting two saves.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvContacts, "field 'tvContacts'");
    target.tvContacts = finder.castView(view, R.id.tvContacts, "field 'tvContacts'");
    view = finder.findRequiredView(source, R.id.layoutSelectContacts, "field 'layoutSelectContacts' and method 'onClick'");
    target.layoutSelectContacts = finder.castView(view, R.id.layoutSelectContacts, "field 'layoutSelectContacts'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvVisitType, "field 'tvVisitType'");
    target.tvVisitType = finder.castView(view, R.id.tvVisitType, "field 'tvVisitType'");
    view = finder.findRequiredView(source, R.id.layoutVisitType, "field 'layoutVisitType' and method 'onClick'");
    target.layoutVisitType = finder.castView(view, R.id.layoutVisitType, "field 'layoutVisitType'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // tvVisitRecordDetailDes is a text view rather than a layout row, yet it is clickable; onClick
    // acts on it only when the chosen contact's isShow is "1".
    view = finder.findRequiredView(source, R.id.tvVisitRecordDetailDes, "field 'tvVisitRecordDetailDes' and method 'onClick'");
    target.tvVisitRecordDetailDes = finder.castView(view, R.id.tvVisitRecordDetailDes, "field 'tvVisitRecordDetailDes'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.layoutSelectImg, "field 'layoutSelectImg' and method 'onClick'");
    target.layoutSelectImg = finder.castView(view, R.id.layoutSelectImg, "field 'layoutSelectImg'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tvCreateTime, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.layoutLocation, "field 'layoutLocation' and method 'onClick'");
    target.layoutLocation = finder.castView(view, R.id.layoutLocation, "field 'layoutLocation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The commit button also goes through the shared onClick, which calls commit(true, false) for
    // this id.
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stvSplNameHint, "field 'stvSplNameHint'");
    target.stvSplNameHint = finder.castView(view, R.id.stvSplNameHint, "field 'stvSplNameHint'");
    view = finder.findRequiredView(source, R.id.tvContactsHint, "field 'tvContactsHint'");
    target.tvContactsHint = finder.castView(view, R.id.tvContactsHint, "field 'tvContactsHint'");
    view = finder.findRequiredView(source, R.id.tvVisitTypeHint, "field 'tvVisitTypeHint'");
    target.tvVisitTypeHint = finder.castView(view, R.id.tvVisitTypeHint, "field 'tvVisitTypeHint'");
    view = finder.findRequiredView(source, R.id.tvVisitIsSuccessHint, "field 'tvVisitIsSuccessHint'");
    target.tvVisitIsSuccessHint = finder.castView(view, R.id.tvVisitIsSuccessHint, "field 'tvVisitIsSuccessHint'");
    view = finder.findRequiredView(source, R.id.tvVisitIsSuccess, "field 'tvVisitIsSuccess'");
    target.tvVisitIsSuccess = finder.castView(view, R.id.tvVisitIsSuccess, "field 'tvVisitIsSuccess'");
    view = finder.findRequiredView(source, R.id.layoutVisitIsSuccess, "field 'layoutVisitIsSuccess' and method 'onClick'");
    target.layoutVisitIsSuccess = finder.castView(view, R.id.layoutVisitIsSuccess, "field 'layoutVisitIsSuccess'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same set of fields that inject filled. A field added to inject without a matching
   * line here would keep its view reference after reset.
   */
  @Override public void reset(T target) {
    target.tvSplName = null;
    target.layoutSplName = null;
    target.tvContacts = null;
    target.layoutSelectContacts = null;
    target.tvVisitType = null;
    target.layoutVisitType = null;
    target.tvVisitRecordDetailDes = null;
    target.etContent = null;
    target.layoutSelectImg = null;
    target.tvCreateTime = null;
    target.tvLocation = null;
    target.layoutLocation = null;
    target.btnCommit = null;
    target.stvSplNameHint = null;
    target.tvContactsHint = null;
    target.tvVisitTypeHint = null;
    target.tvVisitIsSuccessHint = null;
    target.tvVisitIsSuccess = null;
    target.layoutVisitIsSuccess = null;
  }
}
