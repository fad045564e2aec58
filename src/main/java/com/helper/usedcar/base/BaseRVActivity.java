package com.helper.usedcar.base;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;
import com.views.recyclerview.swipe.OnRefreshListener;

import java.lang.reflect.Constructor;

/**
 * A screen whose body is one EasyRecyclerView (R.id.recyclerview): the adapter is made by
 * initAdapter, pages are asked for with start (1-based) and limit, pulling down refreshes
 * (onRefresh) and scrolling to the end asks for the next page (onLoadMore).
 */
public abstract class BaseRVActivity<T> extends BaseActivityNew implements OnRefreshListener,
        RecyclerArrayAdapter.OnItemClickListener {

    @InjectView(R.id.recyclerview)
    protected EasyRecyclerView mRecyclerView;
    protected RecyclerArrayAdapter<T> mAdapter;
    protected LinearLayoutManager mLayoutManager;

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
        mAdapter = createInstance(clazz);
        if (mRecyclerView == null) {
            return;
        }
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        if (showDivider) {
            mRecyclerView.setItemDecoration(ContextCompat.getColor(this, R.color.common_divider_narrow), 1, 0, 0);
        }
        if (refreshable) {
            mRecyclerView.setRefreshListener(this);
        }
        if (loadmoreable) {
            mAdapter.setNoMore(R.layout.common_nomore_view);
            mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Asks for the next page when the last row comes into view, unless the
                    // "no more" footer shows (stopMore) or a refresh is running.
                    if (dy <= 0 || mRecyclerView.isRefreshing()
                            || mAdapter.getItemCount() != mAdapter.getCount()) {
                        return;
                    }
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager
                            && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                        onLoadMore();
                    }
                }
            });
        }
        mAdapter.setOnItemClickListener(this);
    }

    @SuppressWarnings("unchecked")
    private RecyclerArrayAdapter<T> createInstance(Class<? extends RecyclerArrayAdapter> clazz) {
        try {
            Constructor<? extends RecyclerArrayAdapter> constructor = clazz.getDeclaredConstructor(android.content.Context.class);
            constructor.setAccessible(true);
            return constructor.newInstance(this);
        } catch (Exception e) {
            throw new IllegalArgumentException("adapter " + clazz.getName() + " needs a (Context) constructor", e);
        }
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
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(false);
        }
        if (mAdapter != null) {
            mAdapter.pauseMore();
        }
    }

    @Override
    public void onRefresh() {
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
