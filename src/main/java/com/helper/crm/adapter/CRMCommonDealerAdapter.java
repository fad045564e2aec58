/*
 * Lists dealers from CommonDealerResponseBean rows, showing name, region, a status icon and a
 * match hint, and opens the dealer form in claim mode when a row is tapped. The context given to
 * the constructor is kept for that tap. It must be an Activity, since it is cast to one there.
 */
package com.helper.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.crm.activity.CRMAddOrModifyDealerActivity;
import com.helper.crm.bean.response.CommonDealerResponseBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class CRMCommonDealerAdapter extends RecyclerArrayAdapter<CommonDealerResponseBean.RowsBean> {
    private Context context;
    public CRMCommonDealerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CommonDealerResponseBean.RowsBean>(parent, R.layout.item_crm_common_dealer) {
            @Override
            public void setData(final CommonDealerResponseBean.RowsBean item, final int position) {
                super.setData(item, position);
                ImageView ivSplHint = holder.getView(R.id.ivSplHint);//匹配文字右上角小图标
                TextView tvSplHint = holder.getView(R.id.tvSplHint);//匹配文字
                ImageView statusIv = holder.getView(R.id.crm_common_dealer_status_iv);
                TextView nameTv = holder.getView(R.id.crm_common_dealer_name_tv);
                TextView cityTv = holder.getView(R.id.crm_common_dealer_city_tv);
                // The status icon appears only when getAudStsNm equals exactly "已备案"; an empty,
                // null or any other status hides it. Both branches set visibility, so recycled
                // rows are reset.
                if (StringUtils.isEmpty(item.getAudStsNm())){
                    statusIv.setVisibility(View.GONE);
                }else {
                    if ("已备案".equals(item.getAudStsNm())) {
                        statusIv.setVisibility(View.VISIBLE);
                    } else {
                        statusIv.setVisibility(View.GONE);
                    }
                }
                // An empty name clears the text, so a recycled row does not keep the
                // previous dealer's name. The city field below works the same way.
                if (StringUtils.isEmpty(item.getSplNm())){
                    nameTv.setText("");
                }else {
                    nameTv.setText(item.getSplNm());
                }
                if (StringUtils.isEmpty(item.isFstMatch)) {//isFstMatch 为空，未匹配到
                    // The hint icon and text always change together; any non-empty isFstMatch
                    // value shows them, whatever its content.
                    ivSplHint.setVisibility(View.GONE);
                    tvSplHint.setVisibility(View.GONE);
                } else {//非空，匹配到
                    ivSplHint.setVisibility(View.VISIBLE);
                    tvSplHint.setVisibility(View.VISIBLE);
                }

                if (StringUtils.isEmpty(item.getRgnPrNm())){
                    cityTv.setText("");

                }else {
                    cityTv.setText(item.getRgnPrNm());
                }
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Passes the row's id and name, the string "false" and OPERATION_CLAIM.
                        // The item is the one captured at this bind, so the tap opens the dealer
                        // this row last showed.
                        CRMAddOrModifyDealerActivity.goCRMAddOrModifyDealerActivity((Activity)context, item.getId(),item.getSplNm(),"false", CRMAddOrModifyDealerActivity.OPERATION_CLAIM);
                    }
                });
            }
        };
    }

}
