/*
 * Renders a flat list of TreeBean entries as RecyclerView rows, each either an organization row or
 * a person row. onCreateViewHolder inflates the row layout and stores its five child views in the
 * ViewHolder, and onBindViewHolder shows or hides them by isOrg and sets the checkbox image by
 * isSelected. Clicks go to the listener registered through setOnItemListener, with the whole list
 * and the clicked position. The adapter keeps the caller's list reference, so changes made to that
 * list show after the adapter is notified.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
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

import java.util.ArrayList;

public class TreeAdapter extends RecyclerView.Adapter<TreeAdapter.ViewHolder> {
	private LayoutInflater mInflater;
	private ArrayList<TreeBean> mTreeBeans;
	private OnItemListenerInterface onItemListenerInterface;

	public TreeAdapter(Context context, ArrayList<TreeBean> treeBeans) {
		mInflater = LayoutInflater.from(context);
		this.mTreeBeans = treeBeans;
	}

	@Override
	public int getItemCount() {
		return mTreeBeans.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The row is inflated once per holder, and the child lookups below are done here so
		// binding does not repeat findViewById.
		View view = mInflater.inflate(R.layout.tree_list_layout, null, false);
		ViewHolder holder = new ViewHolder(view);
		holder.mImgLeft = (ImageView) view.findViewById(R.id.tree_list_img);
		holder.mName = (TextView) view.findViewById(R.id.tree_list_name);
		holder.mNumber = (TextView) view.findViewById(R.id.tree_list_number);
		holder.mMark = (TextView) view.findViewById(R.id.tree_list_mark);
		holder.mImgRight = (ImageView) view.findViewById(R.id.tree_list_img2);
		return holder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
		// Organization rows show only the name and the right image, which leads to the next level.
		// Person rows show the checkbox, role name, user id and organization name, and hide the
		// right image.
		if (mTreeBeans.get(position).isOrg()) {
			viewHolder.mImgLeft.setVisibility(View.GONE);
			viewHolder.mName.setVisibility(View.VISIBLE);
			viewHolder.mNumber.setVisibility(View.GONE);
			viewHolder.mMark.setVisibility(View.GONE);
			viewHolder.mImgRight.setVisibility(View.VISIBLE);
			viewHolder.mName.setText(mTreeBeans.get(position).getOrgDispNm());
		} else {
			viewHolder.mImgLeft.setVisibility(View.VISIBLE);
			viewHolder.mName.setVisibility(View.VISIBLE);
			viewHolder.mNumber.setVisibility(View.VISIBLE);
			viewHolder.mMark.setVisibility(View.VISIBLE);
			viewHolder.mImgRight.setVisibility(View.GONE);
			viewHolder.mName.setText(mTreeBeans.get(position).getRlNm());
			// Appending the empty string turns usrId into text for setText.
			viewHolder.mNumber.setText(mTreeBeans.get(position).getUsrId() + "".trim());
			viewHolder.mMark.setText(mTreeBeans.get(position).getOrgDispNm());
		}
		// The checkbox image is set on every bind, even when an organization row hides it, so a
		// recycled holder never keeps the previous row's state.
		if (mTreeBeans.get(position).isSelected()) {
			viewHolder.mImgLeft.setImageResource(R.drawable.login_checkbox_on);// 选中
		} else {
			viewHolder.mImgLeft.setImageResource(R.drawable.login_checkbox_off);// 未选中
		}
		// 设置监听器
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// position is fixed when the row is bound. The listener must have been set before
				// any click, because it is called without a check.
				onItemListenerInterface.onItemListener(((ViewHolder) viewHolder).itemView, mTreeBeans, position);// 回调
			}
		});

	}

	/**
	 * Only one listener is kept, and a later call replaces the earlier one.
	 */
	public void setOnItemListener(OnItemListenerInterface onItemListenerInterface) {
		this.onItemListenerInterface = onItemListenerInterface;
	}

	/**
	 * The implementer gets the clicked row view, the adapter's own backing list and the index, so
	 * it can read or change the clicked TreeBean directly.
	 */
	public interface OnItemListenerInterface {
		public void onItemListener(View view, ArrayList<TreeBean> treeBeans, int position);
	}

	/**
	 * The fields are filled by onCreateViewHolder, not by this constructor.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView mImgLeft; // 左边图片(多选框，单选框，选中，非选中)
		TextView mName; // 名字
		TextView mNumber; // 工号
		TextView mMark; // 备注(公司名称)
		ImageView mImgRight; // 右边图片（进入下级目录）

		public ViewHolder(View itemView) {
			super(itemView);
		}
	}
}
