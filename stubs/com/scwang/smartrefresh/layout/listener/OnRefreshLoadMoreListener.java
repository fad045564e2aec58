// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout.listener).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    /** Pulled down at the top of the content (or autoRefresh): reload from the start. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    /** Pulled up at the bottom of the content: load the next page. */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
