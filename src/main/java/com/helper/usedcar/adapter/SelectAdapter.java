/*
 * Shows a RecyclerView list of CheckBean.DataBean options, each with a title and an icon that
 * reflects its select flag. notifyAdapter either replaces the list or appends a further page. When
 * it replaces, it first removes options whose code name contains "输入" (input) or "文本框" (text box).
 * getSelectedList and getSelectedString read back the flagged options. The adapter never changes a
 * select flag itself: a row tap passes the position, the whole list and the CheckState to
 * OnItemClickListener, and any flag change happens through that list.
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
import com.helper.usedcar.bean.CheckBean;
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
    int mEditMode = MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK = 0;
    private Context context;
    private List<CheckBean.DataBean> mMyLiveList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Decides which selected icon is drawn: the single-choice icon for SINGLE_CHECK, and the
     * multi-choice icon for both MULTI_CHECK and MULTI_AND_SINGLE.
     */
    private CheckState checkState;


    private int secret = 0;

    private String title = "";

    public SelectAdapter(Context context, CheckState checkState) {
        this.context = context;
        this.checkState = checkState;
    }

    // 非加载更多时替换数据并去掉输入类选项，加载更多时追加数据
    public void notifyAdapter(List<CheckBean.DataBean> myLiveList, boolean isForLoadMore) {
        if (!isForLoadMore) {
            if(myLiveList!=null&&myLiveList.size()>0){
                // Removal goes through the iterator so items can be deleted during the loop. This
                // edits the caller's own list, which the adapter then keeps as its data, and every
                // code name must be non-null.
                Iterator<CheckBean.DataBean> iterator = myLiveList.iterator();
                while(iterator.hasNext()){
                    CheckBean.DataBean bean = iterator.next();
                    if(bean.getCodeNm().contains("输入")||bean.getCodeNm().contains("文本框")){
                        iterator.remove();
                    }
                }
            }
            this.mMyLiveList = myLiveList;
        } else {
            // Appending needs an earlier replacing call to have set a list. Appended items are not
            // filtered here, so any marker rows among them are hidden during binding instead.
            this.mMyLiveList.addAll(myLiveList);
        }

        notifyDataSetChanged();
    }

    public List<CheckBean.DataBean> getMyLiveList() {
        // Creates an empty list on first access; after that, getSelectedList returns an empty list
        // instead of null.
        if (mMyLiveList == null) {
            mMyLiveList = new ArrayList<>();
        }
        return mMyLiveList;
    }

    /**
     * Collects the selected options in list order into a new list, so changing the result does not
     * change the adapter's data.
     */
    public List<CheckBean.DataBean> getSelectedList() {
        List<CheckBean.DataBean> mSelectList = new ArrayList<>();
        if (mMyLiveList != null) {
            for (int i = 0; i < mMyLiveList.size(); i++) {
                if (mMyLiveList.get(i).isSelect()) {
                    mSelectList.add(mMyLiveList.get(i));
                }
            }
            return mSelectList;
        } else  {
            // Null, not an empty list, when no data has been set yet.
            return null;
        }
    }

    public String getSelectedString() {
        StringBuilder sb = new StringBuilder();
        if (mMyLiveList != null) {
            for (int i = 0; i < mMyLiveList.size(); i++) {
                if (mMyLiveList.get(i).isSelect()) {
                    // A comma follows each selected code. For example, with codes 3, 5 and 7 and
                    // only 3 and 7 selected, the builder holds "3,7," before
                    // StringUtils.removeLastChar is applied with ",".
                    sb.append(mMyLiveList.get(i).getCode());
                    sb.append(",");
                }
            }

            return StringUtils.removeLastChar(sb.toString(), ",");
        } else {
            return "";
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_common, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Zero for both a null list and an empty one.
        if (mMyLiveList != null && mMyLiveList.size() > 0) {
            count = mMyLiveList.size();
        }
        return count;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Reads the item at the holder's current adapter position instead of the bind argument.
        final CheckBean.DataBean entity = mMyLiveList.get(holder.getAdapterPosition());
        holder.mTvTitle.setText(entity.getCodeNm());
        // Marker rows are hidden; other rows are made visible again when a holder is recycled.
        if(entity.getCodeNm().contains("文本框")||entity.getCodeNm().contains("输入")){
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        if (entity.isSelect()) {
            if (checkState.equals(CheckState.SINGLE_CHECK)) {
                holder.mRadioImg.setImageResource(R.mipmap.ic_selected_single);
            } else if (checkState.equals(CheckState.MULTI_CHECK)) {
                holder.mRadioImg.setImageResource(R.mipmap.ic_selected_multi);
            }else if(checkState.equals(CheckState.MULTI_AND_SINGLE)){
                holder.mRadioImg.setImageResource(R.mipmap.ic_selected_multi);
            }
        } else {
            // The unselected icon is set explicitly so a recycled holder does not keep the
            // selected icon from its earlier row.
            holder.mRadioImg.setImageResource(R.mipmap.ic_unselected_normal);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects any moves since binding. The
                // listener is called with no null check, so setOnItemClickListener must be called
                // before any row is tapped.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mMyLiveList, checkState);
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setEditMode(int mode) {
        this.mEditMode = mode;
        this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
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
    /**
     * Chosen at construction and passed unchanged to every click callback.
     */
    public enum CheckState{
        SINGLE_CHECK,MULTI_CHECK,MULTI_AND_SINGLE
    }

    public interface OnItemClickListener{
        void onItemClickListener(int position, List<CheckBean.DataBean> allList, CheckState checkState);
    }
}
