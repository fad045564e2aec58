/*
 * Renders visit records in one of two row layouts chosen by channel. Both layouts live in
 * item_crm_visit_record_item, and each bind shows one and hides the other. The user layout shows
 * splNm, purpose and detail. The spl layout shows purpose, crtUsrNm and detail. Both show a
 * warning icon when isFlow is "1", and a row tap passes the whole record to
 * OnSelectVisitRecordLisener.
 */
package com.helper.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.admin.frameworks.R;
import com.helper.crm.bean.response.InitVisitRecordListResBean;
import com.utils.DialogUtil;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class CRMVisitRecordAdapter extends RecyclerArrayAdapter<InitVisitRecordListResBean.VisitArrayBean> {
    private Context context;
    private OnSelectVisitRecordLisener onSelectVisitRecordLisener;
    /**
     * Decides the layout for rows bound from now on; the default "0" gives the spl layout.
     */
    private String channel = "0";

    public CRMVisitRecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder<InitVisitRecordListResBean.VisitArrayBean>(viewGroup, R.layout.item_crm_visit_record_item) {
            @Override
            public void setData(InitVisitRecordListResBean.VisitArrayBean item, int position) {
                super.setData(item, position);
                LinearLayout layoutUser = (LinearLayout) holder.getView(R.id.layoutUser);
                LinearLayout layoutSpl = (LinearLayout) holder.getView(R.id.layoutSpl);
                // True only when channel equals "1", since the first condition adds nothing once
                // the second holds. "0", null or "2" all give false and the spl layout.
                boolean isShowUser = !"0".equals(channel)
                        && "1".equals(channel);
                // The user-layout views are filled only here and left as they are when the spl
                // layout is shown, since that layout is hidden then.
                if (isShowUser) {
                    layoutUser.setVisibility(View.VISIBLE);
                    layoutSpl.setVisibility(View.GONE);
                    //splNm
                    if (!StringUtils.isEmpty(item.splNm)) {
                        holder.setText(R.id.tvSplNm, item.splNm);
                    } else {
                        holder.setText(R.id.tvSplNm, "");
                    }
                    //visitPurpNm
                    if (!StringUtils.isEmpty(item.visitPurpNm)) {
                        holder.setText(R.id.tvVisitPurpNm, item.visitPurpNm);
                    } else {
                        holder.setText(R.id.tvVisitPurpNm, "");
                    }
                    //visitDetail
                    if (!StringUtils.isEmpty(item.visitDetail)) {
                        holder.setText(R.id.tvVisitDetail, item.visitDetail);
                    } else {
                        holder.setText(R.id.tvVisitDetail, "");
                    }
                    //Warning
                    if (!StringUtils.isEmpty(item.isFlow) && item.isFlow.equals("1")) {
                        holder.setVisible(R.id.ivWarning, View.VISIBLE);
                        holder.setOnClickListener(R.id.ivWarning, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogUtil.showConfirmDialog(context, "温馨提示", context.getString(R.string.crm_dealer_can_not_addvisitrecord));
                            }
                        });
                    } else {
                        holder.setVisible(R.id.ivWarning, View.GONE);
                    }
                } else {
                    // The spl layout uses its own _spl view ids, so the text and icon of the
                    // hidden user layout are not reset here.
                    layoutUser.setVisibility(View.GONE);
                    layoutSpl.setVisibility(View.VISIBLE);
                    //visitPurpNm
                    if (!StringUtils.isEmpty(item.visitPurpNm)) {
                        holder.setText(R.id.tvVisitPurpNm_spl, item.visitPurpNm);
                    } else {
                        holder.setText(R.id.tvVisitPurpNm_spl, "");
                    }
                    //crtUsrNm user
                    if (!StringUtils.isEmpty(item.crtUsrNm)) {
                        holder.setText(R.id.tvUserNm_spl, item.crtUsrNm);
                    } else {
                        holder.setText(R.id.tvUserNm_spl, "");
                    }
                    //visitDetail
                    if (!StringUtils.isEmpty(item.visitDetail)) {
                        holder.setText(R.id.tvVisitDetail_spl, item.visitDetail);
                    } else {
                        holder.setText(R.id.tvVisitDetail_spl, "");
                    }
                    //Warning
                    if (!StringUtils.isEmpty(item.isFlow) && item.isFlow.equals("1")) {
                        holder.setVisible(R.id.ivWarning_spl, View.VISIBLE);
                        holder.setOnClickListener(R.id.ivWarning_spl, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogUtil.showConfirmDialog(context, "温馨提示", context.getString(R.string.crm_dealer_can_not_addvisitrecord));
                            }
                        });
                    } else {
                        holder.setVisible(R.id.ivWarning_spl, View.GONE);
                    }
                }
                //ClickListener
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSelectVisitRecordLisener != null) {
                            onSelectVisitRecordLisener.onSelect(item);
                        }
                    }
                });
            }
        };
    }


    public OnSelectVisitRecordLisener getOnSelectVisitRecordLisener() {
        return onSelectVisitRecordLisener;
    }

    public void setOnSelectVisitRecordLisener(OnSelectVisitRecordLisener onSelectVisitRecordLisener) {
        this.onSelectVisitRecordLisener = onSelectVisitRecordLisener;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * No refresh is triggered, so rows already bound keep their layout until they are bound again.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Receives the tapped record as a whole rather than its position.
     */
    public interface OnSelectVisitRecordLisener {
        void onSelect(InitVisitRecordListResBean.VisitArrayBean item);
    }
}
