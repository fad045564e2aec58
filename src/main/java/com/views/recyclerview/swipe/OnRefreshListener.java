/*
 * Called when the user pulls an EasyRecyclerView down to refresh.
 */
package com.views.recyclerview.swipe;

/**
 * 下拉刷新回调
 */
public interface OnRefreshListener {
    void onRefresh();
}
