/*
 * Shows a grouped checklist where each header row (itemType 1) names an inspection item, and the
 * rows beneath it, up to the next header, are its options. Header rows show the name and, unless
 * radio mode is on, an upload button that hands the row to the listener. Tapping an option passes
 * it to the listener and then redraws only the rows of that group. The adapter does not change
 * isSelect itself, so the redrawn rows show whatever the beans hold afterwards. Deselecting the
 * only selected option of a group is refused with a toast.
 */
package com.helper.usedcar.adapter.usedcarcheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.bean.response.CheckInfoShowBean;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class UsedCarCheckDetailRightAdapter extends RecyclerArrayAdapter<CheckInfoShowBean> {

    /**
     * These match the itemType values that getViewType returns, so each bean's itemType decides
     * which layout its row gets.
     */
    public static final int TYPE_PARENT = 1;
    public static final int TYPE_CHILD = 2;

    private Context context;

    public UsedCarCheckDetailRightAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This flag is read at bind time. Changing it through setRadioSelect does not redraw rows, so
     * visible headers keep their old upload button state until they are rebound.
     */
    public boolean isRadioSelect = false;

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == TYPE_PARENT) {
            return new BaseViewHolder<CheckInfoShowBean>(parent, R.layout.item_car_check_detail_child) {
                @Override
                public void setData(final CheckInfoShowBean item, final int position) {
                    super.setData(item, position);
                    TextView tvName = holder.getView(R.id.tvName);
                    TextView tvUploadFile = holder.getView(R.id.tvUploadFile);
                    if (!StringUtils.isEmpty(item.idxNm)) {
                        holder.setText(R.id.tvName,item.idxNm);
                    } else {
                        holder.setText(R.id.tvName, "");
                    }

                    // In radio mode the upload button is hidden and no click handler is attached
                    // to it.
                    if (isRadioSelect) {
                        tvUploadFile.setVisibility(View.GONE);
                    } else {
                        tvUploadFile.setVisibility(View.VISIBLE);
                        tvUploadFile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onSelectListener != null) {
                                    onSelectListener.onUploadPhoto(item,position);
                                }
                            }
                        });
                    }
                }
            };
        } else if (viewType == TYPE_CHILD) {
            return new BaseViewHolder<CheckInfoShowBean>(parent, R.layout.item_car_check_detail_child_list_item) {
                @Override
                public void setData(final CheckInfoShowBean item, final int position) {
                    super.setData(item, position);
                    TextView tvName = holder.getView(R.id.tvName);
                    ImageView ivSelect = holder.getView(R.id.ivSelect);
                    if (!StringUtils.isEmpty(item.optDesc)) {
                        holder.setText(R.id.tvName,item.optDesc);
                    } else {
                        holder.setText(R.id.tvName, "");
                    }

                    if (item.isSelect) {
                        ivSelect.setImageResource(R.mipmap.ic_selected_multi);
                    } else {
                        ivSelect.setImageResource(R.mipmap.ic_unselected_normal);
                    }

                    holder.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onSelectListener != null && getAllData() != null && getAllData().size() >= position) {
                                // A tap is refused when the option is already selected and no
                                // other option of its group is selected, so each group keeps at
                                // least one choice. The toast says at least one item must be
                                // selected.
                                if (getAllData().get(position).isSelect && !checkHasSelected(item)) {
                                    ToastUtils.showToast("最少有选中一项");
                                    return;
                                }
                                // The listener receives the current radio flag along with the
                                // bean. The redraw comes after the call, so the rows reflect any
                                // changes the listener makes to the beans.
                                onSelectListener.onSelect(item,position,isRadioSelect);
                                updateData(position);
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
     * 是否有同组选中
     */
    private boolean checkHasSelected(CheckInfoShowBean item) {
        // Counts the selected options that share the item's tmplIdxId and returns true only at two
        // or more. If the tapped option is the single selected one, the count is 1 and the tap is
        // refused. A null tmplIdxId on the item matches nothing, giving 0.
        int count = 0;

        for (CheckInfoShowBean obj : getAllData()
                ) {
            if (obj != null && obj.tmplIdxId != null && obj.tmplIdxId.equals(item.tmplIdxId) && obj.isSelect) {
                count++;
            }
        }
        if (count >= 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新同组数据
     */
    public void updateData(int position) {
        try {
            // Walks back from the tapped row to the nearest header, notifying each option row but
            // not the header. For example, with rows [H0,c1,c2,c3,H4], tapping 2 refreshes 2 and
            // 1.
            int up = position;
            while (up >= 0) {
                CheckInfoShowBean item = getAllData().get(up);
                if (item != null) {
                    if (item.itemType == 1) {
                        break;
                    } else {
                        notifyItemChanged(up);
                    }
                }
                up--;
            }
            // Then walks forward from the same row until the next header or the end of the list,
            // refreshing 2 and 3 in that example. Null rows are skipped without ending either
            // walk.
            while (position < getAllData().size()) {
                CheckInfoShowBean item = getAllData().get(position);
                if (item != null) {
                    if (item.itemType == 1) {
                        break;
                    } else {
                        notifyItemChanged(position);
                    }

                }
                position++;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public int getViewType(int position) {
        // The bean's itemType is returned unchanged. A value other than 1 or 2 makes
        // OnCreateViewHolder return null.
        CheckInfoShowBean item = getItem(position);
        return item.itemType;
    }

    private OnSelectListener onSelectListener;

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(CheckInfoShowBean item, int position, boolean isRadioSelect);

        void onUploadPhoto(CheckInfoShowBean item, int position);
    }

    public boolean isRadioSelect() {
        return isRadioSelect;
    }

    public void setRadioSelect(boolean radioSelect) {
        isRadioSelect = radioSelect;
    }
}
