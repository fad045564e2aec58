/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and stacks an empty page and an error page over it
 * in one FrameLayout. Exactly one of the three is visible at a time, switched by showRecycler,
 * showEmpty and showError. After setAdapter, the view watches the adapter and switches between the
 * list and the empty page by itself. Pull-to-refresh stays off until a listener is set.
 */
package com.views.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.views.recyclerview.swipe.OnRefreshListener;

/**
 * 带下拉刷新、空数据页和错误页的 RecyclerView
 */
public class EasyRecyclerView extends FrameLayout {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private FrameLayout mEmptyView;
    private FrameLayout mErrorView;
    private OnRefreshListener mRefreshListener;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView = new RecyclerView(context);
        mSwipeRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The empty and error containers start hidden and without content; their layouts come
        // later from setEmptyView and setErrorView.
        mEmptyView = new FrameLayout(context);
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mErrorView = new FrameLayout(context);
        mErrorView.setVisibility(GONE);
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecyclerView.setLayoutManager(manager);
    }

    /**
     * 设置适配器；数据变化后没有数据时显示空数据页，否则显示列表
     */
    public void setAdapter(final RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        // Only full changes, inserts and removals are watched; item updates and moves leave the
        // page as it is. RecyclerArrayAdapter reports every change through notifyDataSetChanged,
        // which arrives as onChanged.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update(adapter);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update(adapter);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update(adapter);
            }
        });
        // Starts on the list even if the adapter is already empty; the empty page can appear only
        // after the first notified change.
        showRecycler();
    }

    private void update(RecyclerView.Adapter adapter) {
        // The count is the adapter's total, so a RecyclerArrayAdapter's headers and no-more row
        // keep the list showing. If no empty layout was inflated, the list stays instead of a
        // blank page.
        if (adapter.getItemCount() == 0 && mEmptyView.getChildCount() > 0) {
            showEmpty();
        } else {
            showRecycler();
        }
    }

    public void setEmptyView(int layoutRes) {
        // Clearing first lets a second call replace the page instead of stacking layouts.
        mEmptyView.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, mEmptyView);
    }

    public void setErrorView(int layoutRes) {
        mErrorView.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, mErrorView);
    }

    public void showEmpty() {
        // Stops the refresh spinner because its list is hidden here; showRecycler leaves the
        // spinner as it is.
        setRefreshing(false);
        mEmptyView.setVisibility(VISIBLE);
        mErrorView.setVisibility(GONE);
        mSwipeRefreshLayout.setVisibility(GONE);
    }

    public void showError() {
        setRefreshing(false);
        mErrorView.setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
        mSwipeRefreshLayout.setVisibility(GONE);
    }

    public void showRecycler() {
        mSwipeRefreshLayout.setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
        mErrorView.setVisibility(GONE);
    }

    /**
     * 下拉刷新监听，设置后才可下拉
     */
    public void setRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        mSwipeRefreshLayout.setEnabled(true);
        // The wrapper reads mRefreshListener when a pull happens, so the most recently set
        // listener is the one called.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefreshListener.onRefresh();
            }
        });
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    public boolean isRefreshing() {
        return mSwipeRefreshLayout.isRefreshing();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * 分割线：颜色、高度（px）、左右留白（px）
     */
    public void setItemDecoration(int color, int height, int paddingLeft, int paddingRight) {
        // Each call adds another divider decoration; earlier ones stay.
        mRecyclerView.addItemDecoration(new DividerDecoration(color, height, paddingLeft, paddingRight));
    }

    /**
     * Draws a solid bar of the given color under every item, inset from the sides.
     */
    private static class DividerDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int height;
        private final int paddingLeft;
        private final int paddingRight;

        DividerDecoration(int color, int height, int paddingLeft, int paddingRight) {
            paint.setColor(color);
            this.height = height;
            this.paddingLeft = paddingLeft;
            this.paddingRight = paddingRight;
        }

        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Reserves height px below each item, which is the gap onDraw paints into.
            outRect.set(0, 0, 0, height);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // For example, a 1080 px wide list without its own padding, with paddings of 32, gives
            // a bar from 32 to 1048.
            int left = parent.getPaddingLeft() + paddingLeft;
            int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // The bar starts at the child's bottom edge and fills the offset reserved in
                // getItemOffsets.
                int top = child.getBottom();
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
