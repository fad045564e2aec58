/*
 * Feeds tag items to a flow-tag layout from an internal list that starts empty and is filled only
 * through onlyAddAll or clearAndAddAll, both of which trigger a redraw. Each tag shows a
 * CommonSelectBean's value, and isSelectedPosition reports that bean's isSelect flag so the layout
 * can mark tags as initially selected. Items of any other type get no text and are never reported
 * as selected.
 */
package com.helper.usedcar.adapter.carvaluation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.crm.bean.CommonSelectBean;
import com.views.FlowTagLayout.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<T> mDataList;

    public TagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_valuation_tagitem, null);
        TextView tvTag = view.findViewById(R.id.tv_tag);
        T item = mDataList.get(position);
        if (item instanceof CommonSelectBean) {
            tvTag.setText(((CommonSelectBean) item).getValue());
        }
        return view;
    }

    /**
     * Appends after the items already held rather than replacing them. datas must not be null,
     * because ArrayList.addAll throws NullPointerException on null.
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Clearing first leaves exactly the contents of datas, and the single notify happens inside
     * onlyAddAll.
     */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getCount()-1, because it reads
     * the list directly.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        if (mDataList.get(position) instanceof CommonSelectBean) {
            return ((CommonSelectBean) mDataList.get(position)).isSelect ? true : false;
        } else {
            return false;
        }
    }

}
