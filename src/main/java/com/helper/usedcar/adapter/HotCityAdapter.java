/*
 * Feeds a list of SortModel entries into an AdapterView, with one FilterCheckedTextView per row
 * showing the entry's name. getView inflates a row layout once per recycled view and caches the
 * text view in a ViewHolder stored as the view's tag. Each bind re-attaches a click listener that
 * passes that row's SortModel to the OnItemClick callback, if one is set. The callback can be set
 * or replaced at any time, because the listener reads the field only when clicked.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;
import com.views.FilterCheckedTextView;

import java.util.List;

public class HotCityAdapter extends BaseAdapter {

    private Context mContext;
    private List<SortModel> mDatas;
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public HotCityAdapter(Context context,List<SortModel> datas){
        mDatas          = datas;
        mContext        = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public SortModel getItem(int position) {
        // A null or empty list yields null here, and getView then leaves the row's text as it was.
        if(mDatas==null||mDatas.size()==0){
            return null;
        }else{
            return mDatas.get(position);
        }
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder  = null;
        View       convertView = null;
        // On a fresh row the layout is inflated with no parent and the text view is stored as the
        // tag, so recycled rows skip the findViewById lookup.
        if(view==null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_car_usage, null);
            viewHolder.tv = (FilterCheckedTextView) view.findViewById(R.id.tab_textView);
            view.setTag(viewHolder);
            convertView = view;
        }else{
            viewHolder  = (ViewHolder)view.getTag();
            convertView = view;
        }

        final SortModel sortModel = getItem(i);
        if(sortModel!=null){
            viewHolder.tv.setText(sortModel.getName());
        }
        // The listener is replaced on every bind so it captures the model of the current position,
        // not one from an earlier use of the recycled view.
        viewHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClick!=null){
                    onItemClick.onItemClicked(sortModel);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder{
        private FilterCheckedTextView tv;
    }

    public interface OnItemClick {
        public void onItemClicked(SortModel sortModel);
    }
}
