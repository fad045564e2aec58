/*
 * Each time scrolling settles, checks whether a LinearLayoutManager shows its last adapter
 * position; if so, it calls onLoadNextPage with the RecyclerView.
 */
package com.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 滚到列表最后一项并停下时调用 onLoadNextPage（加载下一页）。
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Layout managers that are not LinearLayoutManager and empty lists never trigger. The call
        // repeats on every stop at the end, so a subclass may need to guard against loading the
        // same page twice.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager
                && layoutManager.getItemCount() > 0
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            onLoadNextPage(recyclerView);
        }
    }

    /** 加载下一页，由使用方覆盖 */
    public void onLoadNextPage(View view) {
    }
}
