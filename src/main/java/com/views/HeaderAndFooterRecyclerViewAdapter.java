/*
 * Wraps another RecyclerView adapter so the list shows the added header views first, then the
 * inner adapter's items, then the footer views. Positions are shifted by the header count before
 * they are passed inward. Headers and footers get view types from two reserved ranges near
 * Integer.MIN_VALUE, so onCreateViewHolder can tell them from inner types and hand back the stored
 * view itself. Every change the inner adapter reports, and every added header or footer, triggers
 * a full refresh of the wrapper.
 */
package com.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 给 RecyclerView 的 adapter 加上头部和底部的 View：头部在前、内层 adapter 的各项居中、底部在后；
 * 内层数据变化时整体刷新。
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header view types count upward from here, one per header index. They stay below TYPE_FOOTER
     * only while there are fewer than 1000 headers, and inner view types must avoid both reserved
     * ranges.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1000;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        // Every inner change, whatever its range, is forwarded as notifyDataSetChanged, because
        // inner positions differ from wrapper positions by the header count.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        footerViews.add(footer);
        notifyDataSetChanged();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    /** 第一个底部 View，没有时为 null */
    public View getFooterView() {
        return footerViews.isEmpty() ? null : footerViews.get(0);
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 headers, 5 inner items and 1 footer: position 1 gives TYPE_HEADER + 1,
        // position 4 gives the inner type of item 2, and position 7 gives TYPE_FOOTER + 7 - 2 - 5,
        // which is TYPE_FOOTER + 0.
        int inner = innerAdapter.getItemCount();
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        if (position < headerViews.size() + inner) {
            return innerAdapter.getItemViewType(position - headerViews.size());
        }
        return TYPE_FOOTER + position - headerViews.size() - inner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type carries the header or footer index, so the holder wraps that stored view
        // instead of inflating anything.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
            return new FixedHolder(headerViews.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footerViews.size()) {
            return new FixedHolder(footerViews.get(viewType - TYPE_FOOTER));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders need no binding. Only positions inside the inner range are
        // shifted back by the header count and bound by the inner adapter.
        int index = position - headerViews.size();
        if (index >= 0 && index < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, index);
        }
    }

    private static class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }
}
