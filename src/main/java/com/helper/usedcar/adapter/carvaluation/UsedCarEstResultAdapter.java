/*
 * Binds CommonSelectBean rows for a valuation result list. Each row shows the bean's value as a
 * name and its key as a styled title made of two slices: the key itself and a smaller fixed
 * suffix. An empty key or value is shown as "-". A selection listener can be stored and read back
 * through the getter and setter.
 */
package com.helper.usedcar.adapter.carvaluation;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.crm.bean.CommonSelectBean;
import com.zensazo.helper.view.spannabletextview.Slice;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;
import com.utils.AppUtils;
import com.utils.DensityUtils;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class UsedCarEstResultAdapter extends RecyclerArrayAdapter<CommonSelectBean> {

    private Context context;

    public UsedCarEstResultAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CommonSelectBean>(parent, R.layout.item_car_valuation_analysis_item) {
            @Override
            public void setData(final CommonSelectBean item, final int position) {
                super.setData(item, position);
                TextView tvName = holder.getView(R.id.tvName);
                SpannableTextView stvTitle = holder.getView(R.id.stvTitle);

                // The holder's view is reused across binds, so slices left from the previous item
                // are removed first. Without this, titles would pile up.
                stvTitle.removeAllSlice();

                // The key is drawn at 12dp, converted to pixels for this context, in the hint
                // colour. The suffix follows at 10dp, so for key "12.5" the title reads 12.5
                // followed by the smaller suffix.
                if (!StringUtils.isEmpty(item.getKey())) {
                    stvTitle.addSlice(new Slice.Builder(
                            item.getKey())
                            .textColor(AppUtils.getResource().getColor(R.color.common_text_hint))
                            .textSize(DensityUtils.dip2px(context, 12)).build());
                    stvTitle.addSlice(new Slice.Builder(
                            "/\u4e07")
                            .textColor(AppUtils.getResource().getColor(R.color.common_text_hint))
                            .textSize(DensityUtils.dip2px(context, 10)).build());

                } else {
                    stvTitle.setText("-");
                }
                // Renders whatever slices were added above and runs after either branch. In the
                // empty-key branch it follows the plain "-" text.
                stvTitle.display();

                if (!StringUtils.isEmpty(item.getValue())) {
                    tvName.setText(item.getValue());
                } else {
                    tvName.setText("-");
                }
            }
        };
    }


    /**
     * Stays null until setOnSelectListener is called; it is only stored and returned here.
     */
    private OnSelectListener onSelectListener;

    public UsedCarEstResultAdapter.OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(CommonSelectBean item, int position);
    }


}
