/*
 * Binds the views of the dealer add-or-modify screen to fields of the target activity, wires their
 * click handling, and can clear those fields again. inject looks up each view by resource id in
 * source through the ButterKnife finder, casts it to the type of the matching field on target and
 * assigns it. For views that carry a click action, inject also attaches a debounced listener that
 * forwards the click to target.onClick. reset sets each field that inject filled back to null.
 * inject needs a layout that holds all of these ids, and the fields are only usable between inject
 * and reset.
 */
package com.helper.crm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;
import com.views.DelEditText;

/**
 * The type parameter T lets the same binder serve the activity or a subclass of it. The fields are
 * assigned directly rather than through setters, so they must be visible from this package.
 */
public class CRMAddOrModifyDealerActivity$$ViewInjector<T extends com.helper.crm.activity.CRMAddOrModifyDealerActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object that views are searched in, and finder decides how to search it. Every
   * lookup is required: if an id is absent from the layout, findRequiredView throws with the
   * quoted description in its message. castView likewise throws, naming the field, when the view
   * found has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every lookup. Each listener must be attached right after its own
    // lookup, before view is reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.tvSplAttrNm, "field 'tvSplAttrNm'");
    // castView takes its target type from the field being assigned, so changing a field's declared
    // type changes what this cast checks against.
    target.tvSplAttrNm = finder.castView(view, R.id.tvSplAttrNm, "field 'tvSplAttrNm'");
    // The description mentions 'onClick' because this view both fills a field and triggers a
    // method. The text only shapes the error message if the view is missing.
    view = finder.findRequiredView(source, R.id.layoutSplAttrNm, "field 'layoutSplAttrNm' and method 'onClick'");
    target.layoutSplAttrNm = finder.castView(view, R.id.layoutSplAttrNm, "field 'layoutSplAttrNm'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap here produces one
    // onClick call rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          // Each of the 13 listeners in this method calls the same target.onClick and passes the
          // clicked view. The activity must therefore branch on that view to know which control
          // was tapped.
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.stvSplNmHint, "field 'stvSplNmHint'");
    target.stvSplNmHint = finder.castView(view, R.id.stvSplNmHint, "field 'stvSplNmHint'");
    view = finder.findRequiredView(source, R.id.etSplNm, "field 'etSplNm'");
    target.etSplNm = finder.castView(view, R.id.etSplNm, "field 'etSplNm'");
    view = finder.findRequiredView(source, R.id.stvDoorNameHint, "field 'stvDoorNameHint'");
    target.stvDoorNameHint = finder.castView(view, R.id.stvDoorNameHint, "field 'stvDoorNameHint'");
    view = finder.findRequiredView(source, R.id.etDoorName, "field 'etDoorName'");
    target.etDoorName = finder.castView(view, R.id.etDoorName, "field 'etDoorName'");
    view = finder.findRequiredView(source, R.id.stvSplTypeHint, "field 'stvSplTypeHint'");
    target.stvSplTypeHint = finder.castView(view, R.id.stvSplTypeHint, "field 'stvSplTypeHint'");
    view = finder.findRequiredView(source, R.id.tvSplType, "field 'tvSplType'");
    target.tvSplType = finder.castView(view, R.id.tvSplType, "field 'tvSplType'");
    // Unlike the neighbouring selectable rows, layoutSplType is bound as a field only and no click
    // listener is attached to it in this method.
    view = finder.findRequiredView(source, R.id.layoutSplType, "field 'layoutSplType'");
    target.layoutSplType = finder.castView(view, R.id.layoutSplType, "field 'layoutSplType'");
    view = finder.findRequiredView(source, R.id.etBizLicNo, "field 'etBizLicNo'");
    target.etBizLicNo = finder.castView(view, R.id.etBizLicNo, "field 'etBizLicNo'");
    view = finder.findRequiredView(source, R.id.etTaxRegNo, "field 'etTaxRegNo'");
    target.etTaxRegNo = finder.castView(view, R.id.etTaxRegNo, "field 'etTaxRegNo'");
    view = finder.findRequiredView(source, R.id.etOrgCode, "field 'etOrgCode'");
    target.etOrgCode = finder.castView(view, R.id.etOrgCode, "field 'etOrgCode'");
    view = finder.findRequiredView(source, R.id.tvSplLvlNm, "field 'tvSplLvlNm'");
    target.tvSplLvlNm = finder.castView(view, R.id.tvSplLvlNm, "field 'tvSplLvlNm'");
    view = finder.findRequiredView(source, R.id.layoutSplLvlNm, "field 'layoutSplLvlNm' and method 'onClick'");
    target.layoutSplLvlNm = finder.castView(view, R.id.layoutSplLvlNm, "field 'layoutSplLvlNm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tvRegDt, "field 'tvRegDt'");
    target.tvRegDt = finder.castView(view, R.id.tvRegDt, "field 'tvRegDt'");
    view = finder.findRequiredView(source, R.id.layoutRegDt, "field 'layoutRegDt' and method 'onClick'");
    target.layoutRegDt = finder.castView(view, R.id.layoutRegDt, "field 'layoutRegDt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.stvRgnPrNmHint, "field 'stvRgnPrNmHint'");
    target.stvRgnPrNmHint = finder.castView(view, R.id.stvRgnPrNmHint, "field 'stvRgnPrNmHint'");
    view = finder.findRequiredView(source, R.id.tvRgnPrNm, "field 'tvRgnPrNm'");
    target.tvRgnPrNm = finder.castView(view, R.id.tvRgnPrNm, "field 'tvRgnPrNm'");
    view = finder.findRequiredView(source, R.id.layoutRgnPrNm, "field 'layoutRgnPrNm' and method 'onClick'");
    target.layoutRgnPrNm = finder.castView(view, R.id.layoutRgnPrNm, "field 'layoutRgnPrNm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.stvRgnCyNmHint, "field 'stvRgnCyNmHint'");
    target.stvRgnCyNmHint = finder.castView(view, R.id.stvRgnCyNmHint, "field 'stvRgnCyNmHint'");
    view = finder.findRequiredView(source, R.id.etRgnCyNm, "field 'etRgnCyNm'");
    target.etRgnCyNm = finder.castView(view, R.id.etRgnCyNm, "field 'etRgnCyNm'");
    view = finder.findRequiredView(source, R.id.layoutAddDealerContacts, "field 'layoutAddDealerContacts' and method 'onClick'");
    target.layoutAddDealerContacts = finder.castView(view, R.id.layoutAddDealerContacts, "field 'layoutAddDealerContacts'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.layoutSelectImg, "field 'layoutSelectImg' and method 'onClick'");
    target.layoutSelectImg = finder.castView(view, R.id.layoutSelectImg, "field 'layoutSelectImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.layoutLocation, "field 'layoutLocation' and method 'onClick'");
    target.layoutLocation = finder.castView(view, R.id.layoutLocation, "field 'layoutLocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    // btnCommit is clickable, while layoutCommit, bound next, is a field only. The same split
    // applies to btnAddOrModifyDealer and layoutAddorModifyBtn.
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.layoutCommit, "field 'layoutCommit'");
    target.layoutCommit = finder.castView(view, R.id.layoutCommit, "field 'layoutCommit'");
    view = finder.findRequiredView(source, R.id.layoutNoContacts, "field 'layoutNoContacts'");
    target.layoutNoContacts = finder.castView(view, R.id.layoutNoContacts, "field 'layoutNoContacts'");
    view = finder.findRequiredView(source, R.id.btnAddVisit, "field 'btnAddVisit' and method 'onClick'");
    target.btnAddVisit = finder.castView(view, R.id.btnAddVisit, "field 'btnAddVisit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btnAddOrModifyDealer, "field 'btnAddOrModifyDealer' and method 'onClick'");
    target.btnAddOrModifyDealer = finder.castView(view, R.id.btnAddOrModifyDealer, "field 'btnAddOrModifyDealer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.layoutAddorModifyBtn, "field 'layoutAddorModifyBtn'");
    target.layoutAddorModifyBtn = finder.castView(view, R.id.layoutAddorModifyBtn, "field 'layoutAddorModifyBtn'");
    // The assignment target must match the activity's field name exactly as declared, spelling
    // included. The quoted strings only feed error messages.
    view = finder.findRequiredView(source, R.id.layoutContiner, "field 'layoutContiner'");
    target.layoutContiner = finder.castView(view, R.id.layoutContiner, "field 'layoutContiner'");
    view = finder.findRequiredView(source, R.id.layoutDetailsBtn, "field 'layoutDetailsBtn'");
    target.layoutDetailsBtn = finder.castView(view, R.id.layoutDetailsBtn, "field 'layoutDetailsBtn'");
    view = finder.findRequiredView(source, R.id.btnClaimDealer, "field 'btnClaimDealer' and method 'onClick'");
    target.btnClaimDealer = finder.castView(view, R.id.btnClaimDealer, "field 'btnClaimDealer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tvSplStatusNm, "field 'tvSplStatusNm'");
    target.tvSplStatusNm = finder.castView(view, R.id.tvSplStatusNm, "field 'tvSplStatusNm'");
    view = finder.findRequiredView(source, R.id.layoutSplStatusNm, "field 'layoutSplStatusNm' and method 'onClick'");
    target.layoutSplStatusNm = finder.castView(view, R.id.layoutSplStatusNm, "field 'layoutSplStatusNm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tvPrjLvlCdNm, "field 'tvPrjLvlCdNm'");
    target.tvPrjLvlCdNm = finder.castView(view, R.id.tvPrjLvlCdNm, "field 'tvPrjLvlCdNm'");
    view = finder.findRequiredView(source, R.id.layoutPrjLvlCdNm, "field 'layoutPrjLvlCdNm' and method 'onClick'");
    target.layoutPrjLvlCdNm = finder.castView(view, R.id.layoutPrjLvlCdNm, "field 'layoutPrjLvlCdNm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    // The two hint views are looked up after the status and project-level rows. Lookup order does
    // not affect the result, since each lookup is independent apart from the shared view variable.
    view = finder.findRequiredView(source, R.id.stvSplStatusNmHint, "field 'stvSplStatusNmHint'");
    target.stvSplStatusNmHint = finder.castView(view, R.id.stvSplStatusNmHint, "field 'stvSplStatusNmHint'");
    view = finder.findRequiredView(source, R.id.stvPrjLvlCdNmHint, "field 'stvPrjLvlCdNmHint'");
    target.stvPrjLvlCdNmHint = finder.castView(view, R.id.stvPrjLvlCdNmHint, "field 'stvPrjLvlCdNmHint'");
  }

  /**
   * Clears each field that inject assigned so the target no longer holds these views. It only
   * touches the fields; the listeners set in inject stay on the view objects themselves.
   */
  @Override public void reset(T target) {
    // A field added to inject must also be nulled here, or reset will leave it pointing at the old
    // view.
    target.tvSplAttrNm = null;
    target.layoutSplAttrNm = null;
    target.stvSplNmHint = null;
    target.etSplNm = null;
    target.stvDoorNameHint = null;
    target.etDoorName = null;
    target.stvSplTypeHint = null;
    target.tvSplType = null;
    target.layoutSplType = null;
    target.etBizLicNo = null;
    target.etTaxRegNo = null;
    target.etOrgCode = null;
    target.tvSplLvlNm = null;
    target.layoutSplLvlNm = null;
    target.tvRegDt = null;
    target.layoutRegDt = null;
    target.stvRgnPrNmHint = null;
    target.tvRgnPrNm = null;
    target.layoutRgnPrNm = null;
    target.stvRgnCyNmHint = null;
    target.etRgnCyNm = null;
    target.layoutAddDealerContacts = null;
    target.layoutSelectImg = null;
    target.tvLocation = null;
    target.layoutLocation = null;
    target.btnCommit = null;
    target.layoutCommit = null;
    target.layoutNoContacts = null;
    target.btnAddVisit = null;
    target.btnAddOrModifyDealer = null;
    target.layoutAddorModifyBtn = null;
    target.layoutContiner = null;
    target.layoutDetailsBtn = null;
    target.btnClaimDealer = null;
    target.tvSplStatusNm = null;
    target.layoutSplStatusNm = null;
    target.tvPrjLvlCdNm = null;
    target.layoutPrjLvlCdNm = null;
    target.stvSplStatusNmHint = null;
    target.stvPrjLvlCdNmHint = null;
  }
}
