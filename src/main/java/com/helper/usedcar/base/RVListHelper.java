/*
 * Static helpers doing the list wiring for both base classes. createInstance builds the adapter by
 * reflection from its class. bind sets the layout manager, the adapter, an optional divider and
 * the refresh listener. For paged lists, bind also keeps a loading flag so that the host's
 * onLoadMore fires once per page. The flag is set when a page is requested and cleared by any
 * change the adapter reports, so a page arriving re-arms load-more.
 */
package com.helper.usedcar.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.admin.frameworks.R;
import com.views.recyclerview.EasyRecyclerView;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;
import com.views.recyclerview.swipe.OnRefreshListener;

import java.lang.reflect.Constructor;

/**
 * The list logic BaseRVActivity and BaseRVFragment share: making the adapter, wiring it to the
 * EasyRecyclerView (divider, pull to refresh, next page at the end, row clicks) and pausing it.
 */
final class RVListHelper {

    /**
     * What the list calls back: refresh, row click and the next page.
     */
    interface Host extends OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {
        void onLoadMore();
    }

    private RVListHelper() {
    }

    @SuppressWarnings("unchecked")
    static <T> RecyclerArrayAdapter<T> createInstance(Class<? extends RecyclerArrayAdapter> clazz, Context context) {
        try {
            // Only a constructor taking exactly one Context is looked up. setAccessible lets a
            // private or package-private one work too.
            Constructor<? extends RecyclerArrayAdapter> constructor = clazz.getDeclaredConstructor(android.content.Context.class);
            constructor.setAccessible(true);
            return constructor.newInstance(context);
        } catch (Exception e) {
            // Any failure, such as a missing constructor or one that throws, becomes a single
            // IllegalArgumentException that names the class and keeps the cause.
            throw new IllegalArgumentException("adapter " + clazz.getName() + " needs a (Context) constructor", e);
        }
    }

    /**
     * Puts adapter into recyclerView and returns the layout manager it gets.
     *
     * @param showDivider whether a thin line separates the rows
     */
    static LinearLayoutManager bind(final Host host, Context context, final EasyRecyclerView recyclerView,
                                    final RecyclerArrayAdapter<?> adapter, boolean refreshable, boolean loadmoreable,
                                    boolean showDivider) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (showDivider) {
            recyclerView.setItemDecoration(ContextCompat.getColor(context, R.color.common_divider_narrow), 1, 0, 0);
        }
        if (refreshable) {
            recyclerView.setRefreshListener(host);
        }
        if (loadmoreable) {
            adapter.setNoMore(R.layout.common_nomore_view);
            // A one-element array lets the anonymous observer and scroll listener share and change
            // the flag. Each bind call gets its own flag.
            final boolean[] loading = {false};
            // Any change the adapter reports, such as rows added by a page that arrived, clears
            // the flag so the next scroll can ask again.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    loading[0] = false;
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    loading[0] = false;
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    loading[0] = false;
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    loading[0] = false;
                }
            });
            recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    // Asks for the next page when the last row comes into view, unless the
                    // "no more" footer shows (stopMore), a refresh is running or a page is
                    // already on its way.
                    if (dy <= 0 || loading[0] || recyclerView.isRefreshing()
                            || adapter.getItemCount() != adapter.getCount()) {
                        // dy of zero or less also skips upward scrolls and layout passes that did
                        // not move.
                        return;
                    }
                    RecyclerView.LayoutManager manager = view.getLayoutManager();
                    // Example: with 10 items and last visible position 9, 9 >= 9, so the next page
                    // is requested once. At position 8 nothing happens yet.
                    if (manager instanceof LinearLayoutManager
                            && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                        loading[0] = true;
                        host.onLoadMore();
                    }
                }
            });
        }
        // Row clicks reach the host whether or not refresh or load-more is on.
        adapter.setOnItemClickListener(host);
        return layoutManager;
    }

    /**
     * Ends the refresh spinner and holds load-more until data comes in.
     */
    static void pauseMore(EasyRecyclerView recyclerView, RecyclerArrayAdapter<?> adapter) {
        // The null checks let this run before initAdapter, or after it returned early without a
        // bound view.
        if (recyclerView != null) {
            recyclerView.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.pauseMore();
        }
    }
}
