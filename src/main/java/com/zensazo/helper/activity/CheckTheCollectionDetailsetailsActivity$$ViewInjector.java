/*
 * Shows the collection-details screen's views in the activity's fields and routes clicks on the
 * ll_paishe row to the activity's onViewClicked. inject resolves each view from the source through
 * ButterKnife's Finder, and reset clears the same fields again. Every lookup uses
 * findRequiredView, so inject fails if the layout lacks any of these ids, and it needs the layout
 * already set on the source.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * The type parameter ties the injector to this activity, so it can assign the activity's
 * package-private view fields directly.
 */
public class CheckTheCollectionDetailsetailsActivity$$ViewInjector<T extends com.zensazo.helper.activity.CheckTheCollectionDetailsetailsActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error raised when the id is missing, naming both
    // the field and the method that depend on it.
    view = finder.findRequiredView(source, R.id.ll_paishe, "field 'llPaiShe' and method 'onViewClicked'");
    target.llPaiShe = finder.castView(view, R.id.ll_paishe, "field 'llPaiShe'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the row does not
    // call onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    // castView casts the found view to the field's declared type, so a layout element of a
    // different class fails here rather than later in the activity.
    target.talk_time =finder.castView(finder.findRequiredView(source, R.id.talk_time, "field 'talk_time'"),R.id.talk_time,"field 'talk_time'");
    target.ll_lacation =finder.castView(finder.findRequiredView(source, R.id.ll_lacation, "field 'll_lacation'"),R.id.ll_lacation,"field 'll_lacation'");
    target.ll_the_allow =finder.castView(finder.findRequiredView(source, R.id.ll_the_allow, "field 'll_the_allow'"),R.id.ll_the_allow,"field 'll_the_allow'");
    target.tvOverdueUser =finder.castView(finder.findRequiredView(source, R.id.tv_overdue_user, "field 'tvOverdueUser'"),R.id.tv_overdue_user,"field 'tvOverdueUser'");
    target.tv_lacation =finder.castView(finder.findRequiredView(source, R.id.tv_lacation, "field 'tv_lacation'"),R.id.tv_lacation,"field 'tv_lacation'");
    target.tvContacts =finder.castView(finder.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts'"),R.id.tv_contacts,"field 'tvContacts'");
    target.tvCollectionMethod =finder.castView(finder.findRequiredView(source, R.id.tv_collection_method, "field 'tvCollectionMethod'"),R.id.tv_collection_method,"field 'tvCollectionMethod'");
    target.tvCollectingTime =finder.castView(finder.findRequiredView(source, R.id.tv_collecting_time, "field 'tvCollectingTime'"),R.id.tv_collecting_time,"field 'tvCollectingTime'");
    target.tvTalkTime =finder.castView(finder.findRequiredView(source, R.id.tv_talk_time, "field 'tvTalkTime'"),R.id.tv_talk_time,"field 'tvTalkTime'");
    target.tvTheCollector =finder.castView(finder.findRequiredView(source, R.id.tv_the_collector, "field 'tvTheCollector'"),R.id.tv_the_collector,"field 'tvTheCollector'");
    target.tvTheReasonOfTheArrears =finder.castView(finder.findRequiredView(source, R.id.tv_the_reason_of_the_arrears, "field 'tvTheReasonOfTheArrears'"),R.id.tv_the_reason_of_the_arrears,"field 'tvTheReasonOfTheArrears'");
    target.tvHarvestResults =finder.castView(finder.findRequiredView(source, R.id.tv_harvest_results, "field 'tvHarvestResults'"),R.id.tv_harvest_results,"field 'tvHarvestResults'");
    target.tv_the_allow =finder.castView(finder.findRequiredView(source, R.id.tv_the_allow, "field 'tv_the_allow'"),R.id.tv_the_allow,"field 'tv_the_allow'");
    target.tvCostOfCollecting =finder.castView(finder.findRequiredView(source, R.id.tv_cost_of_collecting, "field 'tvCostOfCollecting'"),R.id.tv_cost_of_collecting,"field 'tvCostOfCollecting'");
    target.tvCollectionRecord =finder.castView(finder.findRequiredView(source, R.id.tv_collection_record, "field 'tvCollectionRecord'"),R.id.tv_collection_record,"field 'tvCollectionRecord'");
    // v1 and v2 are declared as plain View, so the found view is assigned without a cast.
    target.v1 =finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 =finder.findRequiredView(source, R.id.v2, "field 'v2'");





  }

  @Override
  public void reset(T target) {
    target.llPaiShe = null;
    target.talk_time = null;
    target.ll_lacation=null;
    target.ll_the_allow = null;
    target.tvOverdueUser = null;
    target.tv_lacation = null;
    target.tvContacts = null;
    target.tvCollectionMethod = null;
    target.tvCollectingTime = null;
    target.tvTalkTime = null;
    target.tvTheCollector = null;
    target.tvTheReasonOfTheArrears = null;
    target.tvHarvestResults = null;
    target.tv_the_allow = null;
    target.tvCostOfCollecting = null;
    target.tvCollectionRecord = null;
    target.v1 = null;
    target.v2 = null;


  }
}
