/*
 * Drives a LoadingFooter at the bottom of a RecyclerView whose adapter is a
 * HeaderAndFooterRecyclerViewAdapter. The four-argument setter creates the footer on first use and
 * scrolls to it. The getter and the two-argument setter only read or update a footer that already
 * exists. With any other adapter all three do nothing, and the getter reports Normal. Every method
 * casts the adapter's footer view to LoadingFooter.
 */
package com.example.admin.frameworks.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.views.HeaderAndFooterRecyclerViewAdapter;
import com.views.LoadingFooter;
import com.views.LoadingFooter.State;

public class RecyclerViewStateUtils {

    /**
     * 根据传入值 初始化列表下面的脚布局
     * @param activity
     * @param recyclerView
     * @param reviewsPerPage
     * @param state
     * @param errorListener
     */
    public static void setFooterViewState(Activity activity, RecyclerView recyclerView, int reviewsPerPage, LoadingFooter.State state, View.OnClickListener errorListener) {
        // Skips the update once the activity is finishing, since a new footer would be built on
        // its context.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || !(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
        // A footer appears only when the list holds at least a full page. With reviewsPerPage 10
        // and 7 inner items, the method returns here and no footer is added or changed.
        if (headerAndFooterAdapter.getInnerAdapter().getItemCount() < reviewsPerPage) {
            return;
        }

        //返回页脚视图计数。
        if (headerAndFooterAdapter.getFooterViewsCount() > 0) {
            // Reuses the existing footer instead of adding a second one.
            LoadingFooter footer = (LoadingFooter) headerAndFooterAdapter.getFooterView();
            footer.setState(state);
            // The listener is set only for NetWorkError and is never cleared for other states, so
            // a listener set earlier stays on a reused footer.
            if (state == State.NetWorkError) {
                footer.setOnClickListener(errorListener);
            }
            // getItemCount counts headers and footers too, so index count - 1 is the footer row
            // itself.
            recyclerView.scrollToPosition(headerAndFooterAdapter.getItemCount() - 1); //跳到指定数据集的某个位置。
        } else {
            LoadingFooter footer = new LoadingFooter(activity);
            footer.setState(state);
            if (state == State.NetWorkError) {
                footer.setOnClickListener(errorListener);
            }
            //添加一个页脚视图。
            headerAndFooterAdapter.addFooterView(footer);
            // Scrolls only after addFooterView, so that the count already includes the new footer.
            recyclerView.scrollToPosition(headerAndFooterAdapter.getItemCount() - 1);
        }
    }


    /**
     * Returns Normal both when the adapter is unsuitable and when no footer has been added yet.
     */
    public static State getFooterViewState(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || !(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return State.Normal;
        }
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
        if (headerAndFooterAdapter.getFooterViewsCount() > 0) {
            LoadingFooter footer = (LoadingFooter) headerAndFooterAdapter.getFooterView();
            return footer.getState();
        }
        return State.Normal;
    }

    /**
     * Unlike the four-argument version, this never creates a footer, never scrolls and skips the
     * page-size check.
     */
    public static void setFooterViewState(RecyclerView recyclerView, State state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || !(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
        if (headerAndFooterAdapter.getFooterViewsCount() > 0) {
            LoadingFooter footer = (LoadingFooter) headerAndFooterAdapter.getFooterView();
            footer.setState(state);
        }
    }
}
