/*
 * Binds every row from one layout. getView inflates or reuses a row, keeps a ViewHolder in its
 * tag, and passes it to onBind. The holder caches view lookups by id, so onBind can call
 * getView(id) on every bind without searching the tree again.
 */
package com.example.admin.frameworks.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over one row layout: subclasses fill a row in onBind through its ViewHolder.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> datas;
    private int layoutId;

    public CommonAdapter(Context context, List<T> datas, @LayoutRes int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    public abstract void onBind(ViewHolder holder, T t);

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false keeps the row layout's own layout
            // parameters.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // onBind runs for recycled rows as well, so it must set every view it uses or old values
        // will remain visible.
        onBind(holder, getItem(position));
        return convertView;
    }

    /**
     * The views of one row, looked up once by id.
     */
    public static class ViewHolder {
        private final View convertView;
        /**
         * Holds the views already found in this row, keyed by id.
         */
        private final SparseArray<View> views = new SparseArray<>();

        ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        public View getView(int id) {
            View view = views.get(id);
            // An id missing from the row is cached as null and looked up again on every call.
            if (view == null) {
                view = convertView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
