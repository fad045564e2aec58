/*
 * Shows a dealer's communication records, one row each with the author's name, the creation date
 * and the content text. Rows only display data and have no click handling.
 */
package com.helper.usedcar.adapter.cardealermaintain;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.bean.response.GetDealerDetailByIdResBean;
import com.utils.DateUtil;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * Rows come from the record list of the dealer detail response.
 */
public class CommunicationListAdapter extends RecyclerArrayAdapter<GetDealerDetailByIdResBean.RecordListBean> {

    private Context context;

    public CommunicationListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<GetDealerDetailByIdResBean.RecordListBean>(parent, R.layout.item_communication_list_item) {
            @Override
            public void setData(GetDealerDetailByIdResBean.RecordListBean item, int position) {
                super.setData(item, position);
                // All three views are set on every bind, falling back to "", so a recycled row
                // keeps no text from an earlier record.
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvDate = holder.getView(R.id.tvDate);
                TextView tvContent = holder.getView(R.id.tvContent);
                if (!StringUtils.isEmpty(item.currentUsrNm)) {
                    tvName.setText(item.currentUsrNm);
                } else {
                    tvName.setText("");
                }
                if (!StringUtils.isEmpty(item.crtTm)) {
                    String date = "";
                    try {
                        // crtTm is reformatted with DateUtil's yyyyMMdd pattern, and any exception
                        // it throws is swallowed.
                        date = DateUtil.formatDate(DateUtil.yyyyMMdd, item.crtTm);
                    } catch (Exception e) {
                        // an unparseable date is shown as empty
                    } finally {
                        // Placed in finally so the view is updated on both paths: with the
                        // formatted date, or with the initial "" when formatting failed.
                        tvDate.setText(date);
                    }
                } else {
                    tvDate.setText("");
                }
                if (!StringUtils.isEmpty(item.content)) {
                    tvContent.setText(item.content);
                } else {
                    tvContent.setText("");
                }
            }
        };
    }

}
