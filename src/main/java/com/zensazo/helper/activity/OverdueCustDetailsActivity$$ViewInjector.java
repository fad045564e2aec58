/*
 * Binds each view field of OverdueCustDetailsActivity to its view in the inflated layout, and
 * connects nine of those views to the activity's single click handler. inject works through the
 * view IDs in a fixed order. For each ID it finds the view through the Finder, casts it to the
 * declared type of the receiving field, and stores it on the target. For each clickable view it
 * also attaches a debouncing listener that forwards the click to onViewClicked. reset later sets
 * the same fields back to null so the target no longer holds the views.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * The class is generic over T so that the same binder also works for subclasses of the activity.
 * ButterKnife finds this class by appending $$ViewInjector to the target's class name. It calls
 * inject when views are bound and reset when they are released.
 */
public class OverdueCustDetailsActivity$$ViewInjector<T extends com.zensazo.helper.activity.OverdueCustDetailsActivity> implements ButterKnife.Injector<T> {

  /**
   * Runs once for each ButterKnife.inject call, after the layout exists. The finder decides how
   * source is searched; for an activity it searches that activity's own view hierarchy. target
   * receives the fields. A failed lookup or cast throws and stops the method at that point. Fields
   * assigned before the failure stay set, and the fields after it stay null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable holds every looked-up view in turn and is overwritten by each
    // findRequiredView. For that reason, each setOnClickListener call must follow directly after
    // the lookup of its own view.
    View view;
    // findRequiredView throws if source contains no view with this ID. The quoted text names the
    // field and is used only to build that error message, so it has no effect on the binding
    // itself.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    // castView casts to the type inferred from the receiving field, which is ImageView here. It
    // throws with the same description if the layout holds a view of another class at this ID.
    // Changing a field's declared type therefore needs a matching change in the layout XML.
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
    // The toolbar is looked up after its child views. The order makes no difference to the result
    // because every lookup searches the whole source independently of the others.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    // From here on, the natural-person part mostly alternates a label view, named textView plus a
    // number, with the value view that the activity sets text on after the network reply.
    view = finder.findRequiredView(source, R.id.textView69, "field 'textView69'");
    target.textView69 = finder.castView(view, R.id.textView69, "field 'textView69'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_custNm, "field 'custDetailTvCustNm'");
    target.custDetailTvCustNm = finder.castView(view, R.id.cust_detail_tv_custNm, "field 'custDetailTvCustNm'");
    view = finder.findRequiredView(source, R.id.imageView10, "field 'imageView10'");
    target.imageView10 = finder.castView(view, R.id.imageView10, "field 'imageView10'");
    // The description names both the field and onViewClicked because this ID is bound twice, once
    // as a field and once as a click target. If the view is missing, one error reports both
    // bindings.
    view = finder.findRequiredView(source, R.id.cust_detail_rl_custNm, "field 'custDetailRlCustNm' and method 'onViewClicked'");
    target.custDetailRlCustNm = finder.castView(view, R.id.cust_detail_rl_custNm, "field 'custDetailRlCustNm'");
    // DebouncingOnClickListener runs doClick for the first click. It then drops any further click
    // from any debouncing listener until a re-enable step, posted to the main thread, has run.
    // This keeps a burst of taps from starting the same screen more than once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // p0 is the view that was tapped. onViewClicked switches on its ID, so the same one-line
        // body serves every listener in this method.
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView70, "field 'textView70'");
    target.textView70 = finder.castView(view, R.id.textView70, "field 'textView70'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_phone, "field 'custDetailTvPhone'");
    target.custDetailTvPhone = finder.castView(view, R.id.cust_detail_tv_phone, "field 'custDetailTvPhone'");
    view = finder.findRequiredView(source, R.id.imageView11, "field 'imageView11'");
    target.imageView11 = finder.castView(view, R.id.imageView11, "field 'imageView11'");
    // The listener sits on the whole row container. A tap on a non-clickable child inside the row
    // therefore reaches onViewClicked with this container's ID, not with the ID of the phone text
    // view.
    view = finder.findRequiredView(source, R.id.cust_detail_rl_phone, "field 'custDetailRlPhone' and method 'onViewClicked'");
    target.custDetailRlPhone = finder.castView(view, R.id.cust_detail_rl_phone, "field 'custDetailRlPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The views from here are display-only pairs with no listener. They are found and cast so the
    // activity can write text into them, but they take no input.
    view = finder.findRequiredView(source, R.id.textView72, "field 'textView72'");
    target.textView72 = finder.castView(view, R.id.textView72, "field 'textView72'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_certNo, "field 'custDetailTvCertNo'");
    target.custDetailTvCertNo = finder.castView(view, R.id.cust_detail_tv_certNo, "field 'custDetailTvCertNo'");
    view = finder.findRequiredView(source, R.id.textView73, "field 'textView73'");
    target.textView73 = finder.castView(view, R.id.textView73, "field 'textView73'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_regist_reside, "field 'custDetailTvRegistReside'");
    target.custDetailTvRegistReside = finder.castView(view, R.id.cust_detail_tv_regist_reside, "field 'custDetailTvRegistReside'");
    view = finder.findRequiredView(source, R.id.textView74, "field 'textView74'");
    target.textView74 = finder.castView(view, R.id.textView74, "field 'textView74'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_commui_add, "field 'custDetailTvCommuiAdd'");
    target.custDetailTvCommuiAdd = finder.castView(view, R.id.cust_detail_tv_commui_add, "field 'custDetailTvCommuiAdd'");
    view = finder.findRequiredView(source, R.id.textView79, "field 'textView79'");
    target.textView79 = finder.castView(view, R.id.textView79, "field 'textView79'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_credit_rating, "field 'custDetailTvCreditRating'");
    target.custDetailTvCreditRating = finder.castView(view, R.id.cust_detail_tv_credit_rating, "field 'custDetailTvCreditRating'");
    view = finder.findRequiredView(source, R.id.textView80, "field 'textView80'");
    target.textView80 = finder.castView(view, R.id.textView80, "field 'textView80'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_remark, "field 'custDetailTvRemark'");
    target.custDetailTvRemark = finder.castView(view, R.id.cust_detail_tv_remark, "field 'custDetailTvRemark'");
    view = finder.findRequiredView(source, R.id.textView81, "field 'textView81'");
    target.textView81 = finder.castView(view, R.id.textView81, "field 'textView81'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_phone2, "field 'custDetailTvPhone2'");
    target.custDetailTvPhone2 = finder.castView(view, R.id.cust_detail_tv_phone2, "field 'custDetailTvPhone2'");
    // This is the second phone row. Its listener forwards to the same handler, which reads the
    // text of the value view bound just above to decide which number is dialled.
    view = finder.findRequiredView(source, R.id.cust_detail_rl_phone2, "field 'custDetailRlPhone2' and method 'onViewClicked'");
    target.custDetailRlPhone2 = finder.castView(view, R.id.cust_detail_rl_phone2, "field 'custDetailRlPhone2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView82, "field 'textView82'");
    target.textView82 = finder.castView(view, R.id.textView82, "field 'textView82'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_age, "field 'custDetailTvAge'");
    target.custDetailTvAge = finder.castView(view, R.id.cust_detail_tv_age, "field 'custDetailTvAge'");
    view = finder.findRequiredView(source, R.id.textView83, "field 'textView83'");
    target.textView83 = finder.castView(view, R.id.textView83, "field 'textView83'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_cust_rela, "field 'custDetailTvCustRela'");
    target.custDetailTvCustRela = finder.castView(view, R.id.cust_detail_tv_cust_rela, "field 'custDetailTvCustRela'");
    view = finder.findRequiredView(source, R.id.textView84, "field 'textView84'");
    target.textView84 = finder.castView(view, R.id.textView84, "field 'textView84'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_birth, "field 'custDetailTvBirth'");
    target.custDetailTvBirth = finder.castView(view, R.id.cust_detail_tv_birth, "field 'custDetailTvBirth'");
    view = finder.findRequiredView(source, R.id.textView85, "field 'textView85'");
    target.textView85 = finder.castView(view, R.id.textView85, "field 'textView85'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_marital, "field 'custDetailTvMarital'");
    target.custDetailTvMarital = finder.castView(view, R.id.cust_detail_tv_marital, "field 'custDetailTvMarital'");
    view = finder.findRequiredView(source, R.id.textView86, "field 'textView86'");
    target.textView86 = finder.castView(view, R.id.textView86, "field 'textView86'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_approval_control, "field 'custDetailTvApprovalControl'");
    target.custDetailTvApprovalControl = finder.castView(view, R.id.cust_detail_tv_approval_control, "field 'custDetailTvApprovalControl'");
    // This container has no listener of its own. The activity measures it and animates it open or
    // closed when the text view bound next is tapped.
    view = finder.findRequiredView(source, R.id.cust_detail_ll_openMore, "field 'custDetailLlOpenMore'");
    target.custDetailLlOpenMore = finder.castView(view, R.id.cust_detail_ll_openMore, "field 'custDetailLlOpenMore'");
    // Unlike the row containers, this listener sits on the toggle TextView itself, so only a tap
    // on that text expands or collapses the container above.
    view = finder.findRequiredView(source, R.id.cust_detail_tv_openMore, "field 'custDetailTvOpenMore' and method 'onViewClicked'");
    target.custDetailTvOpenMore = finder.castView(view, R.id.cust_detail_tv_openMore, "field 'custDetailTvOpenMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // More display-only label/value pairs, bound the same way and filled from the natural-person
    // part of the reply.
    view = finder.findRequiredView(source, R.id.textView76, "field 'textView76'");
    target.textView76 = finder.castView(view, R.id.textView76, "field 'textView76'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_cstype, "field 'custDetailTvCstype'");
    target.custDetailTvCstype = finder.castView(view, R.id.cust_detail_tv_cstype, "field 'custDetailTvCstype'");
    view = finder.findRequiredView(source, R.id.textView77, "field 'textView77'");
    target.textView77 = finder.castView(view, R.id.textView77, "field 'textView77'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_cstlevl, "field 'custDetailTvCstlevl'");
    target.custDetailTvCstlevl = finder.castView(view, R.id.cust_detail_tv_cstlevl, "field 'custDetailTvCstlevl'");
    view = finder.findRequiredView(source, R.id.textView78, "field 'textView78'");
    target.textView78 = finder.castView(view, R.id.textView78, "field 'textView78'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_payway, "field 'custDetailTvPayway'");
    target.custDetailTvPayway = finder.castView(view, R.id.cust_detail_tv_payway, "field 'custDetailTvPayway'");
    view = finder.findRequiredView(source, R.id.textView87, "field 'textView87'");
    target.textView87 = finder.castView(view, R.id.textView87, "field 'textView87'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_name, "field 'custDetailTvName'");
    target.custDetailTvName = finder.castView(view, R.id.cust_detail_tv_name, "field 'custDetailTvName'");
    view = finder.findRequiredView(source, R.id.imageView100, "field 'imageView100'");
    target.imageView100 = finder.castView(view, R.id.imageView100, "field 'imageView100'");
    // This is the second photo row. A tap on it makes the activity open the image URL stored from
    // the related-person data, not the customer's own photo URL used by the first row.
    view = finder.findRequiredView(source, R.id.cust_detail_rl_name, "field 'custDetailRlName' and method 'onViewClicked'");
    target.custDetailRlName = finder.castView(view, R.id.cust_detail_rl_name, "field 'custDetailRlName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // This block holds the related-person values. The activity writes them only when the reply
    // includes the nested related-person record; otherwise it hides the whole block.
    view = finder.findRequiredView(source, R.id.textView88, "field 'textView88'");
    target.textView88 = finder.castView(view, R.id.textView88, "field 'textView88'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_sex, "field 'custDetailTvSex'");
    target.custDetailTvSex = finder.castView(view, R.id.cust_detail_tv_sex, "field 'custDetailTvSex'");
    view = finder.findRequiredView(source, R.id.textView89, "field 'textView89'");
    target.textView89 = finder.castView(view, R.id.textView89, "field 'textView89'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_mateCertNo, "field 'custDetailTvMateCertNo'");
    target.custDetailTvMateCertNo = finder.castView(view, R.id.cust_detail_tv_mateCertNo, "field 'custDetailTvMateCertNo'");
    view = finder.findRequiredView(source, R.id.textView90, "field 'textView90'");
    target.textView90 = finder.castView(view, R.id.textView90, "field 'textView90'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_matephoneNo, "field 'custDetailTvMatephoneNo'");
    target.custDetailTvMatephoneNo = finder.castView(view, R.id.cust_detail_tv_matephoneNo, "field 'custDetailTvMatephoneNo'");
    view = finder.findRequiredView(source, R.id.textView91, "field 'textView91'");
    target.textView91 = finder.castView(view, R.id.textView91, "field 'textView91'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_mateRegist, "field 'custDetailTvMateRegist'");
    target.custDetailTvMateRegist = finder.castView(view, R.id.cust_detail_tv_mateRegist, "field 'custDetailTvMateRegist'");
    view = finder.findRequiredView(source, R.id.textView92, "field 'textView92'");
    target.textView92 = finder.castView(view, R.id.textView92, "field 'textView92'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_mateAdd, "field 'custDetailTvMateAdd'");
    target.custDetailTvMateAdd = finder.castView(view, R.id.cust_detail_tv_mateAdd, "field 'custDetailTvMateAdd'");
    view = finder.findRequiredView(source, R.id.textView93, "field 'textView93'");
    target.textView93 = finder.castView(view, R.id.textView93, "field 'textView93'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_workPlc, "field 'custDetailTvWorkPlc'");
    target.custDetailTvWorkPlc = finder.castView(view, R.id.cust_detail_tv_workPlc, "field 'custDetailTvWorkPlc'");
    view = finder.findRequiredView(source, R.id.textView94, "field 'textView94'");
    target.textView94 = finder.castView(view, R.id.textView94, "field 'textView94'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_workPhone, "field 'custDetailTvWorkPhone'");
    target.custDetailTvWorkPhone = finder.castView(view, R.id.cust_detail_tv_workPhone, "field 'custDetailTvWorkPhone'");
    view = finder.findRequiredView(source, R.id.textView95, "field 'textView95'");
    target.textView95 = finder.castView(view, R.id.textView95, "field 'textView95'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_mateRemark, "field 'custDetailTvMateRemark'");
    target.custDetailTvMateRemark = finder.castView(view, R.id.cust_detail_tv_mateRemark, "field 'custDetailTvMateRemark'");
    view = finder.findRequiredView(source, R.id.textView96, "field 'textView96'");
    target.textView96 = finder.castView(view, R.id.textView96, "field 'textView96'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_workUnit, "field 'custDetailTvWorkUnit'");
    target.custDetailTvWorkUnit = finder.castView(view, R.id.cust_detail_tv_workUnit, "field 'custDetailTvWorkUnit'");
    view = finder.findRequiredView(source, R.id.textView97, "field 'textView97'");
    target.textView97 = finder.castView(view, R.id.textView97, "field 'textView97'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_workYear, "field 'custDetailTvWorkYear'");
    target.custDetailTvWorkYear = finder.castView(view, R.id.cust_detail_tv_workYear, "field 'custDetailTvWorkYear'");
    view = finder.findRequiredView(source, R.id.textView98, "field 'textView98'");
    target.textView98 = finder.castView(view, R.id.textView98, "field 'textView98'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_workAdd, "field 'custDetailTvWorkAdd'");
    target.custDetailTvWorkAdd = finder.castView(view, R.id.cust_detail_tv_workAdd, "field 'custDetailTvWorkAdd'");
    view = finder.findRequiredView(source, R.id.textView99, "field 'textView99'");
    target.textView99 = finder.castView(view, R.id.textView99, "field 'textView99'");
    // This link row has a listener but no paired value view. The activity hides it for corporate
    // customers and shows it for natural persons.
    view = finder.findRequiredView(source, R.id.cust_detail_rl_seeFile, "field 'custDetailRlSeeFile' and method 'onViewClicked'");
    target.custDetailRlSeeFile = finder.castView(view, R.id.cust_detail_rl_seeFile, "field 'custDetailRlSeeFile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // This second link row opens the same target screen with a different type extra. The activity
    // makes it visible after any reply that carries data, whatever the customer type.
    view = finder.findRequiredView(source, R.id.cust_detail_rl_seeCredit, "field 'custDetailRlSeeCredit' and method 'onViewClicked'");
    target.custDetailRlSeeCredit = finder.castView(view, R.id.cust_detail_rl_seeCredit, "field 'custDetailRlSeeCredit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The first of the containers whose visibility the activity switches. This one holds the
    // related-person block. imageView13, bound next, only becomes a field and is not given a
    // listener.
    view = finder.findRequiredView(source, R.id.cust_detail_ll_mate, "field 'custDetailLlMate'");
    target.custDetailLlMate = finder.castView(view, R.id.cust_detail_ll_mate, "field 'custDetailLlMate'");
    view = finder.findRequiredView(source, R.id.imageView13, "field 'imageView13'");
    target.imageView13 = finder.castView(view, R.id.imageView13, "field 'imageView13'");
    // The natural-person section container. The activity shows it or hides it as a whole depending
    // on the customer type in the reply.
    view = finder.findRequiredView(source, R.id.cust_detail_ll_Natrlper, "field 'custDetailLlNatrlper'");
    target.custDetailLlNatrlper = finder.castView(view, R.id.cust_detail_ll_Natrlper, "field 'custDetailLlNatrlper'");
    // The corporate part begins with one label/value pair and a clickable name row. The corporate
    // value views after that are bound without companion label fields.
    view = finder.findRequiredView(source, R.id.textView108, "field 'textView108'");
    target.textView108 = finder.castView(view, R.id.textView108, "field 'textView108'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_enterpNm, "field 'custDetailTvEnterpNm'");
    target.custDetailTvEnterpNm = finder.castView(view, R.id.cust_detail_tv_enterpNm, "field 'custDetailTvEnterpNm'");
    view = finder.findRequiredView(source, R.id.imageView110, "field 'imageView110'");
    target.imageView110 = finder.castView(view, R.id.imageView110, "field 'imageView110'");
    // This row gets the same forwarding listener as the others. What a tap does is decided
    // entirely by the matching case in the activity's switch.
    view = finder.findRequiredView(source, R.id.cust_detail_rl_enterpNm, "field 'custDetailRlEnterpNm' and method 'onViewClicked'");
    target.custDetailRlEnterpNm = finder.castView(view, R.id.cust_detail_rl_enterpNm, "field 'custDetailRlEnterpNm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // These are corporate value views with no listeners. The activity writes into them only when
    // the reply's customer type is "2" and the corporate record is present.
    view = finder.findRequiredView(source, R.id.cust_detail_tv_enterpCertCdNm, "field 'custDetailTvEnterpCertCdNm'");
    target.custDetailTvEnterpCertCdNm = finder.castView(view, R.id.cust_detail_tv_enterpCertCdNm, "field 'custDetailTvEnterpCertCdNm'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_enterpCertNo, "field 'custDetailTvEnterpCertNo'");
    target.custDetailTvEnterpCertNo = finder.castView(view, R.id.cust_detail_tv_enterpCertNo, "field 'custDetailTvEnterpCertNo'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_lowerCstNm, "field 'custDetailTvLowerCstNm'");
    target.custDetailTvLowerCstNm = finder.castView(view, R.id.cust_detail_tv_lowerCstNm, "field 'custDetailTvLowerCstNm'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_lowerCertCdNm, "field 'custDetailTvLowerCertCdNm'");
    target.custDetailTvLowerCertCdNm = finder.castView(view, R.id.cust_detail_tv_lowerCertCdNm, "field 'custDetailTvLowerCertCdNm'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_lowerCertNo, "field 'custDetailTvLowerCertNo'");
    target.custDetailTvLowerCertNo = finder.castView(view, R.id.cust_detail_tv_lowerCertNo, "field 'custDetailTvLowerCertNo'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_shtNm, "field 'custDetailTvShtNm'");
    target.custDetailTvShtNm = finder.castView(view, R.id.cust_detail_tv_shtNm, "field 'custDetailTvShtNm'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_bizLicNo, "field 'custDetailTvBizLicNo'");
    target.custDetailTvBizLicNo = finder.castView(view, R.id.cust_detail_tv_bizLicNo, "field 'custDetailTvBizLicNo'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_loanCardCd, "field 'custDetailTvLoanCardCd'");
    target.custDetailTvLoanCardCd = finder.castView(view, R.id.cust_detail_tv_loanCardCd, "field 'custDetailTvLoanCardCd'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_corpTypCdNm, "field 'custDetailTvCorpTypCdNm'");
    target.custDetailTvCorpTypCdNm = finder.castView(view, R.id.cust_detail_tv_corpTypCdNm, "field 'custDetailTvCorpTypCdNm'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_regCapAmt, "field 'custDetailTvRegCapAmt'");
    target.custDetailTvRegCapAmt = finder.castView(view, R.id.cust_detail_tv_regCapAmt, "field 'custDetailTvRegCapAmt'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_regDt, "field 'custDetailTvRegDt'");
    target.custDetailTvRegDt = finder.castView(view, R.id.cust_detail_tv_regDt, "field 'custDetailTvRegDt'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_expDt, "field 'custDetailTvExpDt'");
    target.custDetailTvExpDt = finder.castView(view, R.id.cust_detail_tv_expDt, "field 'custDetailTvExpDt'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_taxRegNo, "field 'custDetailTvTaxRegNo'");
    target.custDetailTvTaxRegNo = finder.castView(view, R.id.cust_detail_tv_taxRegNo, "field 'custDetailTvTaxRegNo'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_officeTel, "field 'custDetailTvOfficeTel'");
    target.custDetailTvOfficeTel = finder.castView(view, R.id.cust_detail_tv_officeTel, "field 'custDetailTvOfficeTel'");
    // The office telephone row is a LinearLayout and carries the last listener in this method.
    // onViewClicked receives this container's ID and reads the number from the office telephone
    // text view bound just above.
    view = finder.findRequiredView(source, R.id.cust_detail_ll_officeTel, "field 'custDetailLlOfficeTel' and method 'onViewClicked'");
    target.custDetailLlOfficeTel = finder.castView(view, R.id.cust_detail_ll_officeTel, "field 'custDetailLlOfficeTel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The remaining corporate values. Some of them display text that the activity builds by
    // joining a number with its unit.
    view = finder.findRequiredView(source, R.id.cust_detail_tv_officeArea, "field 'custDetailTvOfficeArea'");
    target.custDetailTvOfficeArea = finder.castView(view, R.id.cust_detail_tv_officeArea, "field 'custDetailTvOfficeArea'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_isInstNm, "field 'custDetailTvIsInstNm'");
    target.custDetailTvIsInstNm = finder.castView(view, R.id.cust_detail_tv_isInstNm, "field 'custDetailTvIsInstNm'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_perMitNo, "field 'custDetailTvPerMitNo'");
    target.custDetailTvPerMitNo = finder.castView(view, R.id.cust_detail_tv_perMitNo, "field 'custDetailTvPerMitNo'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_indCdNm, "field 'custDetailTvIndCdNm'");
    target.custDetailTvIndCdNm = finder.castView(view, R.id.cust_detail_tv_indCdNm, "field 'custDetailTvIndCdNm'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_stdIndCdNm, "field 'custDetailTvStdIndCdNm'");
    target.custDetailTvStdIndCdNm = finder.castView(view, R.id.cust_detail_tv_stdIndCdNm, "field 'custDetailTvStdIndCdNm'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_regProvCdNm, "field 'custDetailTvRegProvCdNm'");
    target.custDetailTvRegProvCdNm = finder.castView(view, R.id.cust_detail_tv_regProvCdNm, "field 'custDetailTvRegProvCdNm'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_regAddr, "field 'custDetailTvRegAddr'");
    target.custDetailTvRegAddr = finder.castView(view, R.id.cust_detail_tv_regAddr, "field 'custDetailTvRegAddr'");
    view = finder.findRequiredView(source, R.id.cust_detail_tv_postAddr, "field 'custDetailTvPostAddr'");
    target.custDetailTvPostAddr = finder.castView(view, R.id.cust_detail_tv_postAddr, "field 'custDetailTvPostAddr'");
    // The last lookup binds the corporate section container. Once this line returns, every field
    // assigned in this method holds its view.
    view = finder.findRequiredView(source, R.id.cust_detail_ll_cstCorp, "field 'custDetailLlCstCorp'");
    target.custDetailLlCstCorp = finder.castView(view, R.id.cust_detail_ll_cstCorp, "field 'custDetailLlCstCorp'");
  }

  /**
   * Undoes inject for the same target by setting each field to null in the same order. It performs
   * no lookups, so it cannot fail on a missing view. The click listeners attached in inject are
   * not removed from their views.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.edtTitlebar = null;
    target.btnTitlebar = null;
    target.rlTitlebarSearch = null;
    target.ivTitlebarRight = null;
    target.tvTitlebarRight = null;
    target.titlebar = null;
    target.textView69 = null;
    target.custDetailTvCustNm = null;
    target.imageView10 = null;
    // Row containers that received listeners are cleared exactly like plain display fields.
    // Nothing here tells the two kinds apart.
    target.custDetailRlCustNm = null;
    target.textView70 = null;
    target.custDetailTvPhone = null;
    target.imageView11 = null;
    target.custDetailRlPhone = null;
    target.textView72 = null;
    target.custDetailTvCertNo = null;
    target.textView73 = null;
    target.custDetailTvRegistReside = null;
    target.textView74 = null;
    target.custDetailTvCommuiAdd = null;
    target.textView79 = null;
    target.custDetailTvCreditRating = null;
    target.textView80 = null;
    target.custDetailTvRemark = null;
    target.textView81 = null;
    target.custDetailTvPhone2 = null;
    target.custDetailRlPhone2 = null;
    target.textView82 = null;
    target.custDetailTvAge = null;
    target.textView83 = null;
    target.custDetailTvCustRela = null;
    target.textView84 = null;
    target.custDetailTvBirth = null;
    target.textView85 = null;
    target.custDetailTvMarital = null;
    target.textView86 = null;
    target.custDetailTvApprovalControl = null;
    // Clearing the collapsible container and its toggle text means the openMore branch of
    // onViewClicked cannot be used on this target until inject runs again.
    target.custDetailLlOpenMore = null;
    target.custDetailTvOpenMore = null;
    target.textView76 = null;
    target.custDetailTvCstype = null;
    target.textView77 = null;
    target.custDetailTvCstlevl = null;
    target.textView78 = null;
    target.custDetailTvPayway = null;
    target.textView87 = null;
    target.custDetailTvName = null;
    target.imageView100 = null;
    target.custDetailRlName = null;
    target.textView88 = null;
    target.custDetailTvSex = null;
    target.textView89 = null;
    target.custDetailTvMateCertNo = null;
    target.textView90 = null;
    target.custDetailTvMatephoneNo = null;
    target.textView91 = null;
    target.custDetailTvMateRegist = null;
    target.textView92 = null;
    target.custDetailTvMateAdd = null;
    target.textView93 = null;
    target.custDetailTvWorkPlc = null;
    target.textView94 = null;
    target.custDetailTvWorkPhone = null;
    target.textView95 = null;
    target.custDetailTvMateRemark = null;
    target.textView96 = null;
    target.custDetailTvWorkUnit = null;
    target.textView97 = null;
    target.custDetailTvWorkYear = null;
    target.textView98 = null;
    target.custDetailTvWorkAdd = null;
    target.textView99 = null;
    target.custDetailRlSeeFile = null;
    target.custDetailRlSeeCredit = null;
    target.custDetailLlMate = null;
    target.imageView13 = null;
    target.custDetailLlNatrlper = null;
    target.textView108 = null;
    target.custDetailTvEnterpNm = null;
    target.imageView110 = null;
    target.custDetailRlEnterpNm = null;
    target.custDetailTvEnterpCertCdNm = null;
    target.custDetailTvEnterpCertNo = null;
    target.custDetailTvLowerCstNm = null;
    target.custDetailTvLowerCertCdNm = null;
    target.custDetailTvLowerCertNo = null;
    target.custDetailTvShtNm = null;
    target.custDetailTvBizLicNo = null;
    target.custDetailTvLoanCardCd = null;
    target.custDetailTvCorpTypCdNm = null;
    target.custDetailTvRegCapAmt = null;
    target.custDetailTvRegDt = null;
    target.custDetailTvExpDt = null;
    target.custDetailTvTaxRegNo = null;
    target.custDetailTvOfficeTel = null;
    target.custDetailLlOfficeTel = null;
    target.custDetailTvOfficeArea = null;
    target.custDetailTvIsInstNm = null;
    target.custDetailTvPerMitNo = null;
    target.custDetailTvIndCdNm = null;
    target.custDetailTvStdIndCdNm = null;
    target.custDetailTvRegProvCdNm = null;
    target.custDetailTvRegAddr = null;
    target.custDetailTvPostAddr = null;
    // This is the last field. Any field added to inject needs a matching null assignment here, or
    // reset will leave that view referenced from the target.
    target.custDetailLlCstCorp = null;
  }
}
