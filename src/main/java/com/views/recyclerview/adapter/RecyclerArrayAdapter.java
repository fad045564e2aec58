/*
 * Adapts a list to a RecyclerView, with header rows before the data and an optional no-more row
 * after it. getItemViewType, onCreateViewHolder and onBindViewHolder split positions the same way:
 * first the headers, then the data items shifted by the header count, then the footer. Every
 * change to the data or to the footer state calls notifyDataSetChanged.
 */
package com.views.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 以列表数据为源的 RecyclerView 适配器，子类只需创建 BaseViewHolder
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Header i gets view type -1000 - i, and the no-more row gets -2000. getViewType must return
     * values outside -1999..-1000 and -2000, or its rows are routed to header or footer holders.
     */
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_NO_MORE = -2000;

    protected List<T> mObjects;
    protected Context mContext;
    private OnItemClickListener mItemClickListener;
    private final List<ItemView> headers = new ArrayList<>();
    /** 没有更多数据时列表末尾显示的布局，0 为不显示 */
    private int noMoreLayout;
    private boolean showNoMore;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RecyclerArrayAdapter(Context context, T[] objects) {
        // Copies into a new ArrayList because the list from Arrays.asList cannot grow or shrink.
        this(context, new ArrayList<T>(Arrays.asList(objects)));
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        // A given list is kept as is, so edits through the adapter change the caller's list too.
        mObjects = objects == null ? new ArrayList<T>() : objects;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_MORE) {
            return new BaseViewHolder(parent, noMoreLayout) {
            };
        }
        // Maps a header type back to its index: type -1001 gives -1000 - (-1001) = 1.
        if (viewType <= TYPE_HEADER && viewType > TYPE_NO_MORE) {
            return new BaseViewHolder(headers.get(TYPE_HEADER - viewType).onCreateView(parent)) {
            };
        }
        return OnCreateViewHolder(parent, viewType);
    }

    /** 数据项的类型，子类按需重写 */
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        // Any position past the data is the no-more row; getItemCount adds at most one such row.
        if (position - headers.size() >= mObjects.size()) {
            return TYPE_NO_MORE;
        }
        return getViewType(position - headers.size());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int adapterPosition) {
        if (adapterPosition < headers.size()) {
            headers.get(adapterPosition).onBindView(holder.itemView);
            return;
        }
        final int position = adapterPosition - headers.size();
        // The no-more row has no data to bind.
        if (position >= mObjects.size()) {
            return;
        }
        if (mItemClickListener != null) {
            // The listener is set at bind time with the data index, which excludes headers.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
        holder.setData(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        // The footer counts only when stopMore was called and setNoMore gave a layout: 2 headers,
        // 10 items and a shown footer make 13.
        return headers.size() + mObjects.size() + (showNoMore && noMoreLayout != 0 ? 1 : 0);
    }

    /** 在列表顶部加一个头部 */
    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    /** 设置没有更多数据时的底部布局 */
    public void setNoMore(int layoutRes) {
        noMoreLayout = layoutRes;
    }

    /** 没有更多数据：显示底部的没有更多布局 */
    public void stopMore() {
        // Without a layout from setNoMore, this flag changes nothing visible.
        showNoMore = true;
        notifyDataSetChanged();
    }

    /** 去掉底部布局（没有更多） */
    public void removeAllFooter() {
        showNoMore = false;
        notifyDataSetChanged();
    }

    /** 暂停加载更多：不显示底部布局，之后可再次加载 */
    public void pauseMore() {
        showNoMore = false;
        notifyDataSetChanged();
    }

    /** 数据条数 */
    public int getCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getPosition(T item) {
        return mObjects.indexOf(item);
    }

    public List<T> getAllData() {
        // Returns a copy, so changing it leaves the adapter's list alone.
        return new ArrayList<>(mObjects);
    }

    public Context getContext() {
        return mContext;
    }

    public void add(T object) {
        mObjects.add(object);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        notifyDataSetChanged();
    }

    public void addAll(T[] items) {
        if (items != null) {
            mObjects.addAll(Arrays.asList(items));
        }
        notifyDataSetChanged();
    }

    public void insert(T object, int index) {
        mObjects.add(index, object);
        notifyDataSetChanged();
    }

    public void remove(T object) {
        mObjects.remove(object);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        // Also hides the no-more row, so a fresh load starts without it.
        showNoMore = false;
        mObjects.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
        // Rebinding all rows puts the click listener on rows already shown.
        notifyDataSetChanged();
    }

    /** 头部视图 */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
