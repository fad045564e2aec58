/*
 * ListView adapter that shows one row per SchemeList entry. It reuses row views through a holder
 * kept in the view's tag and tints each row's background red, blue or yellow in a repeating cycle
 * by position; only the name text is filled from the data.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.SchemeList;

import java.util.ArrayList;

public class BD_QuotePriceAdapter   extends BaseAdapter {
	Context mcontext;
	ArrayList<SchemeList> list;
	/**
	 * Keeps the caller's list by reference, not a copy, so getCount and getView always read its
	 * current contents; a null list makes getCount throw.
	 */
	public BD_QuotePriceAdapter(Context context, ArrayList<SchemeList> list) {
		this.mcontext = context;
		this.list = list;
	}


	@Override
	public int getCount() {
		return list.size();
	}


	@Override
	public Object getItem(int position) {
		return list.get(position);
	}


	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Viewholder viewholder;
		if(convertView == null){
			viewholder = new Viewholder();
			// Inflating with a null parent means the layout_ attributes on the XML root are not
			// applied.
			convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_quoteprice_layout, null);
			viewholder.item_quoteprice_layout_tv_name = (TextView) convertView.findViewById(R.id.item_quoteprice_layout_tv_name);
			viewholder.item_quoteprice_layout_tv_sf = (TextView) convertView.findViewById(R.id.item_quoteprice_layout_tv_sf);
			viewholder.item_quoteprice_layout_tv_nll = (TextView) convertView.findViewById(R.id.item_quoteprice_layout_tv_nll);
			viewholder.item_quoteprice_layout_ll_bg = (LinearLayout) convertView.findViewById(R.id.item_quoteprice_layout_ll_bg);
			convertView.setTag(viewholder);
		}else{
			viewholder = (Viewholder) convertView.getTag();
		}
		// The colour cycles every three rows: position 4 gives 4 % 3 = 1, blue; position 5 gives
		// 2, yellow; position 6 gives 0, red again. It is set on every call, so a recycled row
		// never keeps the colour of its previous position.
		int positon = position%3;
		if(positon ==0){
			viewholder.item_quoteprice_layout_ll_bg.setBackgroundResource(R.drawable.quoteprice_item_red);
		}else  if(positon ==1){
			viewholder.item_quoteprice_layout_ll_bg.setBackgroundResource(R.drawable.quoteprice_item_blue);
		}else{
			viewholder.item_quoteprice_layout_ll_bg.setBackgroundResource(R.drawable.quoteprice_item_yellow);
		}
		viewholder.item_quoteprice_layout_tv_name.setText(list.get(position).getSCHEMETYPENAME());
		return convertView;
	}
	
	class Viewholder{
		LinearLayout item_quoteprice_layout_ll_bg;//item背景
		TextView item_quoteprice_layout_tv_sf;//实发
		TextView item_quoteprice_layout_tv_nll;//内浪礼
		TextView item_quoteprice_layout_tv_name;//报单类型
	}
}
