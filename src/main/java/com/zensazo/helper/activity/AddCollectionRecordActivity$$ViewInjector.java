/*
 * Binds the views of AddCollectionRecordActivity's layout to its fields and sends clicks on eight
 * of those views to the activity's onViewClicked. inject looks up each id in the source, casts the
 * view to the field's type and stores it on the target. For the clickable ids, the same view
 * object that is stored also gets a debouncing listener. reset sets every bound field back to
 * null, so the activity must not touch them afterwards.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * The bound on T lets inject and reset write the activity's package-private fields directly, and
 * also covers subclasses of the activity.
 */
public class AddCollectionRecordActivity$$ViewInjector<T extends com.zensazo.helper.activity.AddCollectionRecordActivity>
        implements ButterKnife.Injector<T> {

    /**
     * Fields are filled in layout order. A missing id or a view of the wrong class fails here,
     * with the quoted description naming the field, before any later field is bound.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Holds the found view between storing it in a field and attaching its click listener, so
        // each clickable id is looked up only once.
        View view;
        // findRequiredView fails when the id is absent, rather than returning null. castView then
        // converts the plain View to the field's declared type, here TextView.
        target.tvOverdueUser =
        finder.castView((View) finder.findRequiredView(source, R.id.tv_overdue_user, "field 'tvOverdueUser'"),
                R.id.tv_overdue_user, "field 'tvOverdueUser'");
        target.tvContacts =
        finder.castView((View) finder.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts'"),
                R.id.tv_contacts, "field 'tvContacts'");
        target.tvCollectionMethod =
        finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_collection_method, "field 'tvCollectionMethod'"),
                R.id.tv_collection_method, "field 'tvCollectionMethod'");
        // The description names both the field and 'onViewClicked', so a lookup failure tells the
        // maintainer that both the field and the click binding depend on this id.
        view = (View) finder.findRequiredView(source, R.id.ll_collection_method, "field 'llCollectionMethod' and method 'onViewClicked'");
        target.llCollectionMethod =
        finder.castView(view, R.id.ll_collection_method, "field 'llCollectionMethod'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread. A quick double tap on a row therefore reaches onViewClicked only once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                // Every clickable row goes to the same onViewClicked, which chooses what to do
                // from p0's id. A new clickable id needs a matching case there.
                target.onViewClicked(p0);
              }
            }
        );
        target.tvCollectingTime =
        finder.castView((View) finder.findRequiredView(source, R.id.tv_collecting_time, "field 'tvCollectingTime'"),
                R.id.tv_collecting_time, "field 'tvCollectingTime'");
        target.tvTalkTime =
        finder.castView((View) finder.findRequiredView(source, R.id.tv_talk_time, "field 'tvTalkTime'"),
                R.id.tv_talk_time, "field 'tvTalkTime'");
        target.tvTheCollector =
        finder.castView((View) finder.findRequiredView(source, R.id.tv_the_collector, "field 'tvTheCollector'"),
                R.id.tv_the_collector, "field 'tvTheCollector'");
        target.tvTheReasonOfTheArrears =
        finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_the_reason_of_the_arrears, "field 'tvTheReasonOfTheArrears'"),
                R.id.tv_the_reason_of_the_arrears, "field 'tvTheReasonOfTheArrears'");
        view = (View) finder.findRequiredView(source, R.id.ll_the_reason_of_the_arrears, "field 'llTheReasonOfTheArrears' and method 'onViewClicked'");
        target.llTheReasonOfTheArrears =
        finder.castView(view, R.id.ll_the_reason_of_the_arrears, "field 'llTheReasonOfTheArrears'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onViewClicked(p0);
              }
            }
        );
        target.tvHarvestResults =
        finder.castView((View) finder.findRequiredView(source, R.id.tv_harvest_results, "field 'tvHarvestResults'"),
                R.id.tv_harvest_results, "field 'tvHarvestResults'");
        view = (View) finder.findRequiredView(source, R.id.ll_harvest_results, "field 'llHarvestResults' and method 'onViewClicked'");
        target.llHarvestResults =
        finder.castView(view, R.id.ll_harvest_results, "field 'llHarvestResults'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onViewClicked(p0);
              }
            }
        );
        target.tvCostOfCollecting =
        finder.castView((View) finder.findRequiredView(source, R.id.tv_cost_of_collecting, "field 'tvCostOfCollecting'"),
                R.id.tv_cost_of_collecting, "field 'tvCostOfCollecting'");
        target.tvCollectionRecord =
        finder.castView((View) finder.findRequiredView(source, R.id.tv_collection_record, "field 'tvCollectionRecord'"),
                R.id.tv_collection_record, "field 'tvCollectionRecord'");
        view = (View) finder.findRequiredView(source, R.id.ll_paishe, "field 'llPaishe' and method 'onViewClicked'");
        target.llPaishe =
        finder.castView(view, R.id.ll_paishe, "field 'llPaishe'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onViewClicked(p0);
              }
            }
        );
        // llTheCollector is only bound, with no listener, so tapping that row does nothing.
        target.llTheCollector =
        finder.castView((View) finder.findRequiredView(source, R.id.ll_the_collector, "field 'llTheCollector'"),
                R.id.ll_the_collector, "field 'llTheCollector'");
        target.tvLacation =
        finder.castView((View) finder.findRequiredView(source, R.id.tv_lacation, "field 'tvLacation'"),
                R.id.tv_lacation, "field 'tvLacation'");
        view = (View) finder.findRequiredView(source, R.id.ll_lacation, "field 'llLacation' and method 'onViewClicked'");
        target.llLacation =
        finder.castView(view, R.id.ll_lacation, "field 'llLacation'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onViewClicked(p0);
              }
            }
        );
        view = (View) finder.findRequiredView(source, R.id.ll_talk_time, "field 'llTalkTime' and method 'onViewClicked'");
        target.llTalkTime =
        finder.castView(view, R.id.ll_talk_time, "field 'llTalkTime'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onViewClicked(p0);
              }
            }
        );
        // The submit button is bound through the same generic castView; its field type in the
        // activity is Button.
        view = (View) finder.findRequiredView(source, R.id.cp_button_fh, "field 'cpButtonFh' and method 'onViewClicked'");
        target.cpButtonFh =
        finder.castView(view, R.id.cp_button_fh, "field 'cpButtonFh'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onViewClicked(p0);
              }
            }
        );
        target.tvPeerStaff =
        finder.castView((View) finder.findRequiredView(source, R.id.tv_peer_staff, "field 'tvPeerStaff'"),
                R.id.tv_peer_staff, "field 'tvPeerStaff'");
        view = (View) finder.findRequiredView(source, R.id.ll_peer_staff, "field 'llPeerStaff' and method 'onViewClicked'");
        target.llPeerStaff =
        finder.castView(view, R.id.ll_peer_staff, "field 'llPeerStaff'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onViewClicked(p0);
              }
            }
        );
        // v1 and v2 are declared as plain View, so the found view is stored without a castView
        // call.
        target.v1 =
        (View) finder.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v2 =
        (View) finder.findRequiredView(source, R.id.v2, "field 'v2'");
    }

    /**
     * Sets all 23 fields bound in inject back to null, clickable rows included, so the activity
     * holds no references to the old view tree.
     */
    public void reset(T target) {
        target.tvOverdueUser = null;
        target.tvContacts = null;
        target.tvCollectionMethod = null;
        target.llCollectionMethod = null;
        target.tvCollectingTime = null;
        target.tvTalkTime = null;
        target.tvTheCollector = null;
        target.tvTheReasonOfTheArrears = null;
        target.llTheReasonOfTheArrears = null;
        target.tvHarvestResults = null;
        target.llHarvestResults = null;
        target.tvCostOfCollecting = null;
        target.tvCollectionRecord = null;
        target.llPaishe = null;
        target.llTheCollector = null;
        target.tvLacation = null;
        target.llLacation = null;
        target.llTalkTime = null;
        target.cpButtonFh = null;
        target.tvPeerStaff = null;
        target.llPeerStaff = null;
        target.v1 = null;
        target.v2 = null;
    }

}
