// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api): the finish calls the listeners make.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh: hides the refresh indicator and accepts the next one. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more: hides the load indicator and accepts the next one. */
    RefreshLayout finishLoadMore();
}
