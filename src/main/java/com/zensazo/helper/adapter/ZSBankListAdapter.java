/*
 * Lists ZSBankListBean entries through RecyclerArrayAdapter, where each row shows only the bean's
 * getValue text in the item layout.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.ZSBankListBean;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class ZSBankListAdapter extends RecyclerArrayAdapter<ZSBankListBean> {
	public ZSBankListAdapter(Context context) {
		super(context);
	}

	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		// Each call builds an anonymous holder over item_zs_bank_list. Its setData override fills
		// the row's text view on every bind.
		return new BaseViewHolder<ZSBankListBean>(parent, R.layout.item_zs_bank_list) {
			@Override
			public void setData(ZSBankListBean data,int pos) {
				super.setData(data,pos);
				this.holder.setText(R.id.tv_zs_bank_item, data.getValue());
			}
		};
	}
}
