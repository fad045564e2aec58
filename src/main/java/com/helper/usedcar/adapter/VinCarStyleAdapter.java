/*
 * Shows VehSrcInfBean car styles in a RecyclerView, with an icon for each item's select flag, in a
 * single or multi choice mode fixed at construction. The select flag is kept on the beans
 * themselves, so a tap changes the bean and then refreshes the whole list to redraw the icons.
 * notifyAdapter appends data to mDataList, and getSelectedList gathers the beans whose flag is
 * set. mDataList stays null until the first notifyAdapter call, and getItemCount reports 0 until
 * then.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.VehSrcInfBean;

import java.util.ArrayList;
import java.util.List;

/**
 * VIN选择车型
 */
public class VinCarStyleAdapter extends RecyclerView.Adapter<VinCarStyleAdapter.ViewHolder> {
    public enum CheckState {
        SINGLE_CHECK,   //单选
        MULTI_CHECK     //多选
    }

    private Context context;
    private List<VehSrcInfBean> mDataList;
    private CheckState checkState;
    private OnItemClickListener mOnItemClickListener;

    public VinCarStyleAdapter(Context context, CheckState checkState) {
        this.context = context;
        this.checkState = checkState;
    }

    /**
     * Appends rather than replaces, so two calls with three beans each give six rows. dataList
     * must be non-null, because addAll throws on null.
     */
    public void notifyAdapter(List<VehSrcInfBean> dataList) {
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns null before any data has been added and an empty list when nothing is selected. The
     * beans returned are the same objects the adapter holds, so changing their flags changes the
     * adapter's rows.
     */
    public List<VehSrcInfBean> getSelectedList() {
        List<VehSrcInfBean> selectList = new ArrayList<VehSrcInfBean>();
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).isSelect()) {
                    selectList.add(mDataList.get(i));
                }
            }
            return selectList;
        }
        return null;
    }

    public CheckState getCheckState() {
        return checkState;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_common, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mDataList != null && mDataList.size() > 0 ? mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The item is read at the holder's adapter position, and a null item leaves the row as it
        // was.
        final VehSrcInfBean item = mDataList.get(holder.getAdapterPosition());
        if (null == item) return;
        holder.mTvTitle.setText(item.getStyleName());
        if (item.isSelect()) {
            // The selected icon depends on the mode, while an unselected item uses the same icon
            // in both modes.
            if (checkState.equals(CheckState.SINGLE_CHECK)) {
                holder.mRadioImg.setImageResource(R.mipmap.ic_selected_single);
            } else if (checkState.equals(CheckState.MULTI_CHECK)) {
                holder.mRadioImg.setImageResource(R.mipmap.ic_selected_multi);
            }
        } else {
            holder.mRadioImg.setImageResource(R.mipmap.ic_unselected_normal);
        }
        // holder.itemView here is the LinearLayout found by id, because the holder's own field
        // hides the one in RecyclerView.ViewHolder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                boolean isChecked = item.isSelect();
                switch (checkState) {
                    case SINGLE_CHECK: //单选
                        // In single mode a tap sets this item's flag and clears every index other
                        // than the bound position. For example, tapping index 1 of three items
                        // leaves only index 1 set.
                        item.setSelect(true);
                        for (int i = 0; i < mDataList.size(); i++) {
                            if (i != position) {
                                mDataList.get(i).setSelect(false);
                            }
                        }
                        break;
                    case MULTI_CHECK: //多选
                        // In multi mode a tap flips this item's flag and leaves the others
                        // unchanged.
                        if (!isChecked) {
                            item.setSelect(true);
                        } else {
                            item.setSelect(false);
                        }
                        break;
                }
                // The whole list is refreshed because single mode can change rows other than the
                // tapped one.
                notifyDataSetChanged();

            }
        });
    }


    /**
     * 设置item的监听事件的接口
     */
    public interface OnItemClickListener {

        /**
         * 接口中的点击每一项的实现方法，参数自定义
         *
         * @param pos  点击的item的位置
         */
        void onItemClickListener(int pos, List<VehSrcInfBean> seletList, CheckState checkState);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_select_iv)
        ImageView mRadioImg;
        @InjectView(R.id.item_select_tv)
        TextView mTvTitle;
        @InjectView(R.id.itemView)
        LinearLayout itemView;
        @InjectView(R.id.item_select_et)
        EditText itemSelectEt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
