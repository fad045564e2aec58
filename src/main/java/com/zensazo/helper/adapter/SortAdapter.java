/*
 * Shows a list of CarPPBean.DataBean entries with a letter header above the first entry of each
 * group. getView asks getPositionForSection for the first index whose getBrfstchar matches the
 * current item's value, ignoring case, and shows the header only when that index is the current
 * position. Entries that share a letter must therefore be adjacent for each group to sit under its
 * header.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.CarPPBean;

import java.util.List;

public class SortAdapter extends BaseAdapter {

	private List<CarPPBean.DataBean> list = null;
	private Context                          mContext;

	public SortAdapter(Context mContext, List<CarPPBean.DataBean> list) {
		this.mContext = mContext;
		this.list = list;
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
		CarPPBean.DataBean mContent = list.get(position);
		ViewHolder        viewHolder;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item, null);
			viewHolder.name = (TextView) view.findViewById(R.id.name);
			viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		
		// The lookup is a linear scan, so each bind can cost up to getCount comparisons. With
		// letters a, A, b at positions 0 to 2, position 1 finds 0 and hides its header, while
		// position 2 finds 2 and shows B.
		int section = getPositionForSection(list.get(position).getBrfstchar());
		
		if(position == section){
			viewHolder.catalog.setVisibility(View.VISIBLE);
			// The header shows the item's own letter in upper case, whatever case is stored.
			viewHolder.catalog.setText(mContent.getBrfstchar().toUpperCase());
		}else{
			viewHolder.catalog.setVisibility(View.GONE);
		}
		
		viewHolder.name.setText(list.get(position).getBrcd());

		return view;

	}




	/**
	 * Returns the first index whose letter equals sectionIndex ignoring case, or -1 when none
	 * does. getView always passes the letter of an item that is in the list, so it never gets -1
	 * back.
	 */
	public int getPositionForSection(String sectionIndex) {
		for (int i = 0; i < getCount(); i++) {

			String sortStr = list.get(i).getBrfstchar();
			if(sectionIndex.equalsIgnoreCase(sortStr)){
				return i;
			}
		}
		return -1;
	}



	final static class ViewHolder {
		TextView  name;
		TextView catalog;
	}
}
