/*
 * Adapter for an alphabetically grouped list of SortModel rows, where each row shows a name and a
 * letter header appears only on the first row of its group. getView finds that first row by taking
 * the row's first sort character from getSectionForPosition and then the earliest row with that
 * character from getPositionForSection. The list must already be ordered by sort letter for the
 * headers to fall in place.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;

import java.util.List;

public class OrderAdapter extends BaseAdapter implements SectionIndexer
{
    private List<SortModel> list = null;
    private Context mContext;

    public OrderAdapter(Context mContext, List<SortModel> list)
    {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<SortModel> list)
    {
        // Replaces the held reference rather than copying it, then notifyDataSetChanged makes the
        // ListView re-query the count and the rows.
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount()
    {
        return this.list.size();
    }

    public Object getItem(int position)
    {
        return list.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }



    public View getView(int position, View view, ViewGroup parent)
    {
        ViewHolder viewHolder = null;
        final SortModel sortModel = list.get(position);
        if (view == null)
        {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_express, null);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.tvLetter_item_express);
            viewHolder.tvName = (TextView) view.findViewById(R.id.tvCompanyName_item_express);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) view.getTag();
        }

        //根据position获取分类的首字母的Char ascii值

        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if(position == getPositionForSection(section))
        {
            // Example: with sort letters A, A, B, row 1 maps to section 65, whose first position
            // is 0, so its header is hidden; row 2 maps to 66, first found at 2, so it shows B.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(sortModel.getSortLetters());
        }
        else
        {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        viewHolder.tvName.setText(this.list.get(position).getName());

        return view;

    }



    final static class ViewHolder
    {
        TextView tvName;
        TextView tvLetter;
    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position)
    {
        // Returns the char code of the first sort letter, not an index; an empty or null sort
        // string makes this throw.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top, run once per getView call, so drawing one row takes time
        // proportional to the list length.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // Returns -1 when no row's upper-cased first character equals the section code.
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
