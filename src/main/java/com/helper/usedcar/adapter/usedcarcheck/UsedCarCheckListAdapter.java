/*
 * Shows a list of vehicles, one card per bean. Each card has the product name on top, a summary of
 * registration date, mileage and drive mode in the middle, and the maker name at the bottom.
 * Tapping a card passes its bean and position to the listener if one is set.
 */
package com.helper.usedcar.adapter.usedcarcheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.bean.response.CheckCarListResBean;
import com.utils.DateUtil;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class UsedCarCheckListAdapter extends RecyclerArrayAdapter<CheckCarListResBean> {

    private Context context;

    public UsedCarCheckListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CheckCarListResBean>(parent, R.layout.item_car_check_list) {
            @Override
            public void setData(final CheckCarListResBean item, final int position) {
                super.setData(item, position);
                TextView tvTop = holder.getView(R.id.tvTop);
                TextView tvCenter = holder.getView(R.id.tvCenter);
                TextView tvBottom = holder.getView(R.id.tvBottom);

                StringBuilder sb1 = new StringBuilder();
                // An empty name gives empty text, so a recycled card does not keep stale values.
                if (!StringUtils.isEmpty(item.prdNm)) {
                    sb1.append(item.prdNm);
                }else {
                    sb1.append("");
                }
                tvTop.setText(sb1.toString());

                // Builds the middle line as date|mileage|drive mode, using "---" for a missing
                // mileage or drive mode.
                StringBuilder sb3 = new StringBuilder();
                // With no licDt nothing is written for the date, so the line starts with the
                // separator. For example, an empty date, mil "3.5" and no drive mode give
                // "|3.5万公里|---". A licDt that DateUtil.formatDate turns into an empty string shows
                // "---" instead.
                if (!StringUtils.isEmpty(item.licDt)) {
                    String licDt = DateUtil.formatDate(DateUtil.yyyyMMdd,item.licDt);
                    if (!StringUtils.isEmpty(licDt)) {
                        sb3.append(licDt);
                    } else {
                        sb3.append("---");
                    }
                }
                if (!StringUtils.isEmpty(item.mil)) {
                    sb3.append("|");
                    // mil is shown as given, with the 万公里 unit (ten-thousand kilometres) appended.
                    sb3.append(item.mil).append("万公里");
                } else {
                    sb3.append("|---");
                }
                if (!StringUtils.isEmpty(item.styleDriveMode)) {
                    sb3.append("|");
                    sb3.append(item.styleDriveMode);
                } else {
                    sb3.append("|---");
                }
                tvCenter.setText(sb3.toString());

                StringBuilder sb2 = new StringBuilder();
                if (!StringUtils.isEmpty(item.mfrNm)) {
                    sb2.append(item.mfrNm);
                }else {
                    sb2.append("");
                }
                tvBottom.setText(sb2.toString());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSelectListener != null){
                            onSelectListener.onSelect(item,position);
                        }
                    }
                });
            }
        };
    }

    private OnSelectListener onSelectListener;
    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener{
        void onSelect(CheckCarListResBean item,int position);
    }
}
