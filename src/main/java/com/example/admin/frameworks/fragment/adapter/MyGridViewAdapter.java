/*
 * Shows a fixed grid of six cells, where the text at each position is paired with the icon at the
 * same index in the two parallel arrays. getView inflates a cell only when no recycled view is
 * passed in, and reuses the cached child lookups otherwise.
 */
package com.example.admin.frameworks.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.frameworks.R;

public class MyGridViewAdapter extends BaseAdapter {
	String[] titles = new String[] {"客户管理", "融资报价", "客户走访", "支付表查询", "项目查询", "对账表查询"};
	/**
	 * icons[i] is drawn beside titles[i]. getCount uses only titles.length, so icons needs at
	 * least as many entries or getView throws ArrayIndexOutOfBoundsException.
	 */
	int[] icons = new int[] {R.drawable.first_kehuguanli, R.drawable.first_rzbj, R.drawable.first_khzf, R.drawable.first_zfbcx, R.drawable.first_xmcx, R.drawable.first_dzdcx};

	Context context;

	public MyGridViewAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		ViewHolder holder;
		// A null view means nothing can be recycled, so the cell is inflated, its two children are
		// found once and the holder is stored as the tag; otherwise the cached holder is read
		// back.
		if (view ==null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.item_user_auth, viewGroup, false);
			holder.textView = (TextView) view.findViewById(R.id.user_auth_tv);
			holder.imageView = (ImageView) view.findViewById(R.id.user_auth_iv);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.textView.setText(titles[i]);
		holder.imageView.setImageResource(icons[i]);
		return view;
	}
	class ViewHolder {
		TextView textView;
		ImageView imageView;
	}
}
