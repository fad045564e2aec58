/*
 * setList copies the given rows into the adapter's own list, so later changes to the caller's list
 * don't show until setList runs again. Null just clears the rows.
 */
package com.helper.usedcar.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter holding a list of T, for MyListView: setList replaces the rows, getItem gives the
 * row itself. Subclasses draw the rows.
 */
public abstract class BaseMyAdapter<T> extends BaseAdapter {

    protected List<T> list = new ArrayList<>();

    public void setList(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so an id does not follow its item across setList calls.
        return position;
    }
}
