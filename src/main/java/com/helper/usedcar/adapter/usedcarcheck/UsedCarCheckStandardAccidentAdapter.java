/*
 * Shows accident-grading choices grouped by accident type. Header rows (itemType 1) show parNm,
 * and option rows (itemType 2) show codeDesc with a check icon. Options act as a single choice
 * within each parId group. Tapping an unselected option notifies the listener, marks that option
 * selected and every other option of the same parId unselected, and redraws the list. Tapping an
 * option that is already selected does nothing, and nothing happens at all without a listener.
 */
package com.helper.usedcar.adapter.usedcarcheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.bean.response.StandardAccidentShowBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class UsedCarCheckStandardAccidentAdapter extends RecyclerArrayAdapter<StandardAccidentShowBean> {

    private Context context;
    public static final int TYPE_PARENT = 1;//事故类型
    public static final int TYPE_CHILD = 2;//事故程度

    public UsedCarCheckStandardAccidentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PARENT) {
            return new BaseViewHolder<StandardAccidentShowBean>(parent, R.layout.item_car_check_standard_accident) {
                @Override
                public void setData(StandardAccidentShowBean item, int position) {
                    super.setData(item, position);
                    TextView tvName = holder.getView(R.id.tvName);

                    if (!StringUtils.isEmpty(item.parNm)) {
                        tvName.setText(item.parNm);
                    } else {
                        tvName.setText("");
                    }
                }
            };
        } else if (viewType == TYPE_CHILD) {
            return new BaseViewHolder<StandardAccidentShowBean>(parent, R.layout.item_car_check_detail_child_list_item) {
                @Override
                public void setData(final StandardAccidentShowBean item, final int position) {
                    super.setData(item, position);
                    TextView tvName = holder.getView(R.id.tvName);
                    ImageView ivSelect = holder.getView(R.id.ivSelect);

                    // A missing codeDesc leaves the label empty.
                    StringBuffer sb = new StringBuffer();
                    if (!StringUtils.isEmpty(item.codeDesc)) {
                        sb.append(item.codeDesc);
                    }
                    tvName.setText(sb.toString());

                    // Selected options get the filled icon and blue text, and the others get the
                    // empty icon and black text.
                    if (item.isSelect) {
                        ivSelect.setImageResource(R.mipmap.ic_selected_multi);
                        tvName.setTextColor(context.getResources().getColor(R.color.common_text_blue));
                    } else {
                        ivSelect.setImageResource(R.mipmap.ic_unselected_normal);
                        tvName.setTextColor(context.getResources().getColor(R.color.common_text_black));
                    }

                    holder.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onSelectListener != null ) {
                                // Only unselected options react, so tapping the chosen option can
                                // never leave its group empty.
                                if (!item.isSelect) {
                                    onSelectListener.onSelect(item, position);
                                    // The listener is called before the beans are updated, so
                                    // during onSelect the tapped item still has isSelect false.
                                    updateData(item);
                                }
                            }

                        }
                    });
                }
            };
        } else {
            return null;
        }
    }

    /**
     * 更新同组数据
     */
    private void updateData(StandardAccidentShowBean obj) {
        // Scans the whole list. Rows whose parId equals the tapped option's are set selected when
        // their code matches too, and cleared otherwise. For example, in group P with codes a
        // (selected) and b, tapping b gives a false and b true. Rows of other groups and rows with
        // a null parId are left alone. A null code never matches, so such a row in the group is
        // cleared.
        for (int i = 0; i < getAllData().size(); i++) {
            if (getAllData().get(i) != null){
                if (getAllData().get(i).parId != null && getAllData().get(i).parId.equals(obj.parId)){
                    if (getAllData().get(i).code != null && getAllData().get(i).code.equals(obj.code)){
                        getAllData().get(i).isSelect = true;
                    }else {
                        getAllData().get(i).isSelect = false;
                    }
                }
            }
        }
        // A full redraw is used because the changed rows may sit anywhere in the list.
        notifyDataSetChanged();
    }


    private OnSelectListener onSelectListener;

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(StandardAccidentShowBean item,int position);
    }

    @Override
    public int getViewType(int position) {
        StandardAccidentShowBean item = getItem(position);
        return item.itemType;
    }
}
