/*
 * Lists ModelBean make names in a ListView and tracks the tapped row through IsClicks, one Boolean
 * per index. A tap clears every flag, sets the tapped one, refreshes the list, and hands mmodel
 * (with its name cleared) and the tapped bean to the OnRightSelected listener held in
 * onLeftSelected. updateListView swaps in a new list and sets mmodel. The tap handler uses mmodel
 * whenever a listener is set, so updateListView has to run before the first such tap.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.ModelBean;

import java.util.ArrayList;
import java.util.List;

public class SerSortAdapter extends BaseAdapter {
    private List<ModelBean> list = null;
    private List<Boolean> IsClicks;

    private Context mContext;
    private SortModel mmodel;
    /**
     * selectItem starts at -1, which matches no row until setSelectItem is called.
     */
    private int selectItem = -1;

    private OnRightSelected onLeftSelected;

    public OnRightSelected getOnLeftSelected() {
        return onLeftSelected;
    }

    public void setOnLeftSelected(OnRightSelected onLeftSelected) {
        this.onLeftSelected = onLeftSelected;
    }

    public interface OnRightSelected {
        void rightSelected(SortModel model, ModelBean mode);
    }

    public SerSortAdapter(Context mContext, List<ModelBean> list) {
        this.mContext = mContext;
        this.list = list;
        // IsClicks must hold at least as many entries as list, or getView and the tap handler
        // index past its end; the constructor and updateListView add entries.
        IsClicks = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                IsClicks.add(false);
            }
        }
    }

    public void updateListView(List<ModelBean> list, SortModel model) {
        this.list = list;
        this.mmodel = model;
        // Each call appends list.size() false entries after the flags already present, so earlier
        // flags keep their values and indexes.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                IsClicks.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final ModelBean mode = list.get(position);

        if (view == null) {
            viewHolder = new ViewHolder();
            // New rows are inflated with no parent and store their holder in the tag. Reused rows
            // take the holder back from the tag.
            view = LayoutInflater.from(mContext).inflate(R.layout.item, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.catalog);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The catalog view is hidden on every bind, so only the name shows.
        viewHolder.tvTitle.setVisibility(View.GONE);
        viewHolder.tvLetter.setText(mode.getMakename());

        if (position == selectItem) {
            viewHolder.tvLetter.setTextColor(Color.parseColor("#3175e3"));
        } else {
            viewHolder.tvLetter.setTextColor(Color.parseColor("#333333"));
        }
        viewHolder.tvLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //将所有的 IsClicks children 全部设置为 false
                for (int i = 0; i < IsClicks.size(); i++) {
                    IsClicks.set(i, false);
                }
                // After a tap exactly one flag is true. For example, tapping index 2 of four rows
                // leaves false, false, true, false.
                IsClicks.set(position, true);
                notifyDataSetChanged();
                if (onLeftSelected != null) {
                    // mmodel comes from updateListView. Its name is set to an empty string before
                    // it is passed on with the tapped bean.
                    mmodel.setName("");
                    onLeftSelected.rightSelected(mmodel, list.get(position));
                }
            }
        });


        // This color replaces the one chosen from selectItem above, so the IsClicks flag decides
        // which color a row shows.
        if (IsClicks.get(position)) {
            viewHolder.tvLetter.setTextColor(Color.parseColor("#3175e3"));
        } else {
            viewHolder.tvLetter.setTextColor(Color.parseColor("#333333"));
        }
        return view;

    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    static final class ViewHolder {
        private TextView tvLetter;
        private TextView tvTitle;
    }
}
