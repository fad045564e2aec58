/*
 * Backs a ListView of brands sorted by first letter, showing each brand name and a letter header
 * on the first row of each letter group. A row's section is the character code of the first char
 * of its sortLetters, and getPositionForSection scans for the first row whose uppercased first
 * char equals it. Tapping a name clears all click flags, sets that row's flag, redraws and passes
 * the model to the OnLeftSelected listener. The text color is set first from selectItem and then
 * from the row's click flag, so the flag decides the color shown.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;

import java.util.ArrayList;
import java.util.List;

//左侧品牌适配器
public class BrdSortAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;


    /**
     * One flag per row marks the clicked brand. The flags are only appended in the constructor and
     * updateListView, so they line up with positions only while these are the only way rows change.
     */
    private  List<Boolean> isClicks;//控制不同的点击文字颜色
    /**
     * getCount and getView dereference this list, so it must be non-null once the ListView reads
     * the adapter.
     */
    private List<SortModel> list = null;

    private OnLeftSelected onLeftSelected;
    /**
     * -1 means no row is highlighted through setSelectItem.
     */
    private int selectItem=  -1 ;

    public OnLeftSelected getOnLeftSelected() {
        return onLeftSelected;
    }

    public void setOnLeftSelected(OnLeftSelected onLeftSelected) {
        this.onLeftSelected = onLeftSelected;
    }

    public BrdSortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        // The constructor adds one click flag for each initial row.
        this.list = list;
        // Without a list no flags are added, and getView would then fail at isClicks.get for any
        // row.
        isClicks=new ArrayList<>();
        if (list!=null){
            for (int i = 0; i <list.size() ; i++) {
                isClicks.add(false);
            }
        }
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        // Existing flags are kept and new ones appended: 3 rows followed by an update to 5 rows
        // leaves 8 flags, of which indexes 0 to 4 are read.
        if (list!=null&&list.size()>0){
            for (int i = 0; i <list.size() ; i++) {
                isClicks.add(false);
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
        // The position doubles as the row id, so ids are not stable across list changes.
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final SortModel mContent = list.get(position);

        // Inflates and caches the two TextViews only for a new row; a recycled view returns its
        // holder from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.item, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.catalog);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if(position == getPositionForSection(section)){
            // For sortLetters A, A, B, position 1 has section 65 and getPositionForSection(65)
            // returns 0, so its header is hidden; position 2 has section 66, which returns 2, so
            // its header "B" shows.
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(mContent.getSortLetters());
        }else{
            viewHolder.tvTitle.setVisibility(View.GONE);
        }

        viewHolder.tvLetter.setText(this.list.get(position).getName());
        // This color is overwritten below by the click-flag color, so it is the final color only
        // if that block is removed.
        if (position == selectItem){
            viewHolder.tvLetter.setTextColor(Color.parseColor("#3175e3"));
        } else {
            viewHolder.tvLetter.setTextColor(Color.parseColor("#333333"));
        }
        viewHolder.tvLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (int i = 0; i <isClicks.size() ; i++) {
                    isClicks.set(i,false);
                }
                // Needs isClicks to have an entry at this position, or set throws
                // IndexOutOfBoundsException.
                isClicks.set(position,true);
                notifyDataSetChanged();
                // The listener receives the model read at click time, from the list as it stands
                // then.
                if (onLeftSelected!=null) onLeftSelected.leftSelected(list.get(position));
            }
        });
        if (isClicks.get(position)){
            viewHolder.tvLetter.setTextColor(Color.parseColor("#3175e3"));
        } else {
            viewHolder.tvLetter.setTextColor(Color.parseColor("#333333"));
        }
        return view;

    }




    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    public interface  OnLeftSelected{
        public void leftSelected(SortModel o);
    }

    /**
     * No notifyDataSetChanged here, so the new value shows on the next getView.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public int getSectionForPosition(int position) {
        // Returns the first char's code without case change, so an empty sortLetters throws
        // StringIndexOutOfBoundsException.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * Linear scan over every row for each call, returning -1 when no row's uppercased first char
     * matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


    @Override
    public Object[] getSections() {
        // Returns null, so callers get no section array.
        return null;
    }
}
