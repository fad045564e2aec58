/*
 * Adds a paged list to BaseActivityNew. Adapter creation and list wiring go to RVListHelper with
 * this activity as the Host, so the list's refresh, row-click and end-of-list callbacks arrive in
 * onRefresh, onItemClick and onLoadMore. Subclasses call initAdapter from their init hooks and
 * fetch page start with limit rows. They call stopLoadingAndPauseMore after a load.
 */
package com.helper.usedcar.base;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * A screen whose body is one EasyRecyclerView (R.id.recyclerview): the adapter is made by
 * initAdapter, pages are asked for with start (1-based) and limit, pulling down refreshes
 * (onRefresh) and scrolling to the end asks for the next page (onLoadMore).
 */
public abstract class BaseRVActivity<T> extends BaseActivityNew implements RVListHelper.Host {

    @InjectView(R.id.recyclerview)
    protected EasyRecyclerView mRecyclerView;
    protected RecyclerArrayAdapter<T> mAdapter;
    protected LinearLayoutManager mLayoutManager;

    /**
     * Page number, 1-based; onRefresh resets it to 1.
     */
    protected int start = 1;
    protected int limit = 10;

    protected void initAdapter(Class<? extends RecyclerArrayAdapter> clazz, boolean refreshable, boolean loadmoreable) {
        initAdapter(clazz, refreshable, loadmoreable, true);
    }

    /**
     * @param showDivider whether a thin line separates the rows
     */
    protected void initAdapter(Class<? extends RecyclerArrayAdapter> clazz, boolean refreshable, boolean loadmoreable,
                               boolean showDivider) {
        // The adapter is made even when the view is missing, so mAdapter is always set after
        // initAdapter. mLayoutManager stays null in that case.
        mAdapter = RVListHelper.createInstance(clazz, this);
        if (mRecyclerView == null) {
            return;
        }
        // The activity itself is both the Host and the Context for the list.
        mLayoutManager = RVListHelper.bind(this, this, mRecyclerView, mAdapter, refreshable, loadmoreable, showDivider);
    }

    /**
     * The list's layout manager, made by initAdapter.
     */
    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Ends the refresh spinner and the loading dialog, and holds load-more until data comes in.
     */
    protected void stopLoadingAndPauseMore() {
        dismissDialog();
        RVListHelper.pauseMore(mRecyclerView, mAdapter);
    }

    @Override
    public void onRefresh() {
        // Only resets the page counter; loading page 1 is left to the override.
        start = 1;
    }

    /**
     * Loads the next page; subclasses ask for page start.
     */
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(int position) {
    }
}
