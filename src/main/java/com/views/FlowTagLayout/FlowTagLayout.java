/*
 * Builds one child per adapter item, lays the children out in wrapping rows, and tracks which tags
 * are selected. reload rebuilds all children and the checked list whenever the adapter is set or
 * reports a change. Initial selection comes from the adapter when it implements
 * OnInitSelectedPosition. A tap goes to toggle, which updates checked and each child's selected
 * state together and then reports the full selection.
 */
package com.views.FlowTagLayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.zensazo.helper.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签：标签从左到右排，一行放不下就换行。标签由 adapter 提供；选择模式 setTagCheckedMode：
 * FLOW_TAG_CHECKED_NONE 不可选，FLOW_TAG_CHECKED_SINGLE 单选（点已选的取消），FLOW_TAG_CHECKED_MULTI 多选。
 * 选中的标签 setSelected(true)，每次变化调用 OnTagSelectListener。
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    private int checkedMode = FLOW_TAG_CHECKED_NONE;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Parallel to the children: checked.get(i) is the state of getChildAt(i), and reload rebuilds
     * both together.
     */
    private final List<Boolean> checked = new ArrayList<>();
    /**
     * Every notifyDataSetChanged rebuilds all tags, so selections made by tapping are replaced by
     * what isSelectedPosition reports.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagCheckedMode(int mode) {
        // Changing the mode leaves current selections as they are and only affects later taps.
        this.checkedMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering the previous adapter stops its changes from rebuilding this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must not be null, because it is registered and read right away.
        adapter.registerDataSetObserver(observer);
        reload();
    }

    private void reload() {
        removeAllViews();
        checked.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // convertView is always null, so the adapter creates every tag view anew on each
            // reload.
            View child = adapter.getView(i, null, this);
            boolean selected = adapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) adapter).isSelectedPosition(i);
            checked.add(selected);
            child.setSelected(selected);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
            // Params are converted to MarginLayoutParams, the type checkLayoutParams accepts.
            // Children without params get wrap_content in both directions.
            addView(child, child.getLayoutParams() != null ? generateLayoutParams(child.getLayoutParams())
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void toggle(int position) {
        if (checkedMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        // The new state is computed before the single-mode reset. With [false,true,false], tapping
        // 1 leaves nothing selected, while tapping 2 gives [false,false,true].
        boolean now = !checked.get(position);
        if (checkedMode == FLOW_TAG_CHECKED_SINGLE) {
            for (int i = 0; i < checked.size(); i++) {
                checked.set(i, false);
                getChildAt(i).setSelected(false);
            }
        }
        checked.set(position, now);
        getChildAt(position).setSelected(now);
        if (onTagSelectListener != null) {
            // Reports every selected index in ascending order, not only the tapped one; after the
            // last tag is deselected the list is empty.
            List<Integer> selected = new ArrayList<>();
            for (int i = 0; i < checked.size(); i++) {
                if (checked.get(i)) {
                    selected.add(i);
                }
            }
            onTagSelectListener.onItemSelect(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int[] rows = FlowLayout.measureRows(this, widthMeasureSpec, heightMeasureSpec, maxWidth, false);
        // With EXACTLY the given width is used. Otherwise the width is rows[0], taken as the
        // content width, plus horizontal padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : rows[0] + getPaddingLeft() + getPaddingRight();
        // rows[1] is taken as the content height. resolveSize lets an EXACTLY spec override it and
        // an AT_MOST spec cap it.
        setMeasuredDimension(width, resolveSize(rows[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        FlowLayout.layoutRows(this, r - l, false);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any other params type makes addView convert it through
        // generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }
}
