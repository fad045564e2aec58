/*
 * Shows a trail of organization names from a LinkedList of TreeBean, one item per entry. Each item
 * shows getOrgDispNm. The first item hides its leading image, the last item is drawn black, and
 * items in between use the blue color resource. Clicking an item passes the whole list and its
 * position to the listener set through setOnTreeTitleItemListener. The caller can then trim the
 * list to that position.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.TreeBean;

import java.util.LinkedList;

public class TreeTitleAdapter extends RecyclerView.Adapter<TreeTitleAdapter.ViewHolder> {

	private Context mContext;
	private LayoutInflater mInflater;
	private LinkedList<TreeBean> mDatas;
	private OnTreeTitleItemClick onTreeTitleItemClick;

	public TreeTitleAdapter(Context context, LinkedList<TreeBean> treeBeanList) {
		this.mContext = context;
		mInflater = LayoutInflater.from(context);
		this.mDatas = treeBeanList;
	}

	@Override
	public int getItemCount() {
		return mDatas.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Each holder inflates the title layout once and caches its image and text views for
		// binding.
		View view = mInflater.inflate(R.layout.tree_title_layout, null, false);
		ViewHolder holder = new ViewHolder(view);
		holder.mImg = (ImageView) view.findViewById(R.id.treeitem_navi_img);
		holder.mTxt = (TextView) view.findViewById(R.id.treeitem_navi_title);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		holder.mTxt.setText(mDatas.get(position).getOrgDispNm());
		// 设置监听器
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The listener is called without a null check, so it must be registered before
				// items can be clicked.
				onTreeTitleItemClick.onTreeTitleItemListener(v, mDatas, position);
			}
		});
		// With three entries, position 0 has no image, position 1 is blue and position 2 is black.
		// With a single entry, position 0 is both first and last and takes only this first branch,
		// so its color is not set here.
		if (position == 0) {
			holder.mImg.setVisibility(View.GONE);
		} else {
			holder.mImg.setVisibility(View.VISIBLE);
			if (position == mDatas.size() - 1) {
				holder.mTxt.setTextColor(Color.BLACK);
			} else {
				// getColor(int) on Resources reads the color resource with no theme.
				holder.mTxt.setTextColor(mContext.getResources().getColor(R.color.actionsheet_blue));
			}
		}
	}

	/**
	 * The fields are assigned in onCreateViewHolder after construction.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView mImg;
		TextView mTxt;

		public ViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Stores one listener, and a later call replaces the earlier one.
	 */
	public void setOnTreeTitleItemListener(OnTreeTitleItemClick onTreeTitleItemClick) {
		this.onTreeTitleItemClick = onTreeTitleItemClick;
	}

	public interface OnTreeTitleItemClick {
		public void onTreeTitleItemListener(View view, LinkedList<TreeBean> mDatas, int position);
	}
}
