/*
 * A static helper that adds a header view to a RecyclerView's adapter when that adapter is a
 * HeaderAndFooterRecyclerViewAdapter.
 */
package com.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 的头部
 */
public class RecyclerViewUtils {

    /** 给用 HeaderAndFooterRecyclerViewAdapter 的列表加一个头部 View；其他 adapter 不变 */
    public static void setHeaderView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter set, instanceof is false and nothing happens.
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            ((HeaderAndFooterRecyclerViewAdapter) adapter).addHeaderView(view);
        }
    }
}
