/*
 * Holds one row of a RecyclerArrayAdapter. The second constructor inflates the layout against the
 * parent without attaching it, and the adapter calls setData with the item and its data index. The
 * setters look up a view by id in the row each time and return this, so calls can be chained.
 */
package com.views.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * RecyclerArrayAdapter 的 ViewHolder：由布局创建，setData 绑定一项数据
 */
public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /** 本 ViewHolder，子类里用 holder.setText 等设置控件 */
    protected BaseViewHolder<M> holder;

    public BaseViewHolder(View itemView) {
        super(itemView);
        holder = this;
    }

    public BaseViewHolder(ViewGroup parent, int res) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        this(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /** 绑定数据，子类重写 */
    public void setData(M data, int position) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (T) itemView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }

    public View getItemView() {
        return itemView;
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    public BaseViewHolder<M> setText(int id, CharSequence text) {
        // Fails if the id is not in the row, since findViewById then returns null.
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public BaseViewHolder<M> setImageResource(int id, int res) {
        ImageView view = getView(id);
        view.setImageResource(res);
        return this;
    }

    public BaseViewHolder<M> setImageDrawableRes(int id, int res) {
        ImageView view = getView(id);
        view.setImageDrawable(view.getContext().getResources().getDrawable(res));
        return this;
    }

    public BaseViewHolder<M> setVisible(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder<M> setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
