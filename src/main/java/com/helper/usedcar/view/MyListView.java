/*
 * A single-choice ListView with no dividers and a transparent selector that turns row taps into
 * typed item callbacks. Callers chain adapter() and then onItemClick() after construction.
 * adapter() must come first, because setList() and every tap read items through the stored
 * BaseMyAdapter. setList() replaces the adapter's data and can mark one row as checked.
 */
package com.helper.usedcar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.adapter.BaseMyAdapter;

import java.util.List;

public class MyListView<T> extends ListView implements AdapterView.OnItemClickListener {

    private BaseMyAdapter<T> mAdapter;

    private OnFilterItemClickListener<T> mOnItemClickListener;

    public MyListView(Context context) {
        this(context, null);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Single choice mode is what lets setItemChecked in setList keep just one row checked at a
        // time.
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setOnItemClickListener(this);
    }

    public MyListView<T> adapter(BaseMyAdapter<T> adapter) {
        this.mAdapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public MyListView<T> onItemClick(OnFilterItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    /**
     * An index of -1 leaves the check state untouched. Any other index, e.g. 2, checks the third
     * row, and single choice mode clears the row checked before it.
     */
    public void setList(List<T> data, int index) {
        mAdapter.setList(data);
        if (index != -1)
            setItemChecked(index, true);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        T item = mAdapter.getItem(position);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(item);
        }
    }

    public interface OnFilterItemClickListener<T> {
        public void onItemClick(T item);
    }
}
