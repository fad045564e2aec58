/*
 * Feeds a list view of supplier search results. Each row shows a supplier's name, review status in
 * a status-dependent colour, type, a code prefixed according to that type, and up to three action
 * buttons. getView reuses rows through a tagged ViewHolder whose views ButterKnife injects, then
 * binds text from the SupplierListBeanNew at that position. Clicking the row opens
 * SupplierDetailActivity with the supplier id, while button clicks go to the OnClickMoreListener
 * given to setMoreListener, if one is set. refreshData replaces or appends items in the list held
 * since construction and asks the view to redraw.
 */
package com.helper.credit_management.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.credit_management.activity.SupplierDetailActivity;
import com.helper.credit_management.bean.SupplierListBean;
import com.helper.credit_management.bean.SupplierListBeanNew;

import java.util.ArrayList;
import java.util.List;

public class SupplierListAdapterForSearch2 extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * This is the caller's list object itself, stored by the constructor. refreshData clears and
     * fills it in place, so the caller sees the same changes.
     */
    private List<SupplierListBeanNew> list;

    public List<SupplierListBeanNew> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row slot rather than the supplier
        // once refreshData reorders or replaces items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder is stored as the tag. Otherwise the stored holder's views are reused, and each
        // field below is written again for this position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_supplier_list_for_search, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置item信息
        final List<SupplierListBean.ResultListBean.SupplierListButton> buttonList = list.get(position).getButtonList();
        // This is a copy of buttonList. Removing entries for the "more" menu leaves the bean's own
        // button list intact, so the row binds the same buttons every time.
        final List<SupplierListBean.ResultListBean.SupplierListButton> showMoreList = buttonList == null ? null : new ArrayList<SupplierListBean.ResultListBean.SupplierListButton>(buttonList);

        // The amount line is hidden on every row, whatever the data holds.
        holder.itemSupplierAmountTv.setVisibility(View.GONE);
        //公司名称
        if (!TextUtils.isEmpty(list.get(position).getSplNm())) {
            holder.itemSupplierNameTv.setText(list.get(position).getSplNm());
        } else {
            // A null or empty name falls back to the shared no-data string. Status and type below
            // use the same fallback.
            holder.itemSupplierNameTv.setText(context.getString(R.string.common_no_data_default));
        }

        //供应商状态
        if (!TextUtils.isEmpty(list.get(position).getSplAudStsCdNm())) {
            holder.itemSupplierStatusTv.setText(list.get(position).getSplAudStsCdNm());
        } else {
            holder.itemSupplierStatusTv.setText(context.getString(R.string.common_no_data_default));
        }

        //颜色
        showByStatus(holder.itemSupplierStatusTv, list.get(position).getSplAudStsCd());
        //供应商类型
        if (!TextUtils.isEmpty(list.get(position).getSplAttrCdNm())) {
            holder.itemSupplierTypeTv.setText(list.get(position).getSplAttrCdNm());
        } else {
            holder.itemSupplierTypeTv.setText(context.getString(R.string.common_no_data_default));
        }

        //根据类型显示供应商编码
        if (list.get(position).getSplAttrCd() != null) {
            // Codes 1 and 2 pick different label prefixes for the succ value. For example, code 2
            // with succ present shows the supplier_list_code string followed by succ. Any other
            // non-null code does not set this text here.
            if ("1".equals(list.get(position).getSplAttrCd())) {
                if (!TextUtils.isEmpty(list.get(position).getSucc())) {
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code1) + list.get(position).getSucc());
                } else {
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code1) + context.getString(R.string.common_no_data_default));
                }
            } else if ("2".equals(list.get(position).getSplAttrCd())) {
                if (!TextUtils.isEmpty(list.get(position).getSucc())) {
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code) + list.get(position).getSucc());
                } else {
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code) + context.getString(R.string.common_no_data_default));
                }
            }
        } else {
            // A null type code shows only the no-data string, without a prefix.
            holder.itemSupplierCodeTv.setText(context.getString(R.string.common_no_data_default));
        }

        //按钮设置
        if (buttonList != null && buttonList.size() != 0) {
            holder.itemSupplierActionsLl.setVisibility(View.VISIBLE);
            // With more than three entries, the first two buttons get their own labels and keys,
            // and the third shows the 更多 label that opens the remaining entries.
            if (buttonList.size() > 3) {
                holder.itemSupplierActions1Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions2Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions3Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions1Btn.setText(buttonList.get(0).getValue());
                holder.itemSupplierActions1Btn.setTag(buttonList.get(0).getKey());
                holder.itemSupplierActions2Btn.setText(buttonList.get(1).getValue());
                holder.itemSupplierActions2Btn.setTag(buttonList.get(1).getKey());
                holder.itemSupplierActions3Btn.setText("更多");
                // The removal uses the index of the button's text in showMoreList itself; with a
                // list of 4 buttons, the first removal drops index 0 and the next finds the second
                // label at index 0 of the shortened copy, leaving 2 entries for the "更多" popup.
                showMoreList.remove(getOneIndex(showMoreList, holder.itemSupplierActions1Btn.getText().toString()));
                showMoreList.remove(getOneIndex(showMoreList, holder.itemSupplierActions2Btn.getText().toString()));
            } else if (buttonList.size() == 3) {
                holder.itemSupplierActions1Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions2Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions3Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions1Btn.setText(buttonList.get(0).getValue());
                holder.itemSupplierActions1Btn.setTag(buttonList.get(0).getKey());
                holder.itemSupplierActions2Btn.setText(buttonList.get(1).getValue());
                holder.itemSupplierActions2Btn.setTag(buttonList.get(1).getKey());
                holder.itemSupplierActions3Btn.setText(buttonList.get(2).getValue());
                holder.itemSupplierActions3Btn.setTag(buttonList.get(2).getKey());
            } else if (buttonList.size() == 2) {
                holder.itemSupplierActions1Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions2Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions3Btn.setVisibility(View.GONE);
                holder.itemSupplierActions1Btn.setText(buttonList.get(0).getValue());
                holder.itemSupplierActions1Btn.setTag(buttonList.get(0).getKey());
                holder.itemSupplierActions2Btn.setText(buttonList.get(1).getValue());
                holder.itemSupplierActions2Btn.setTag(buttonList.get(1).getKey());
            } else if (buttonList.size() == 1) {
                holder.itemSupplierActions1Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions2Btn.setVisibility(View.GONE);
                holder.itemSupplierActions3Btn.setVisibility(View.GONE);
                holder.itemSupplierActions1Btn.setText(buttonList.get(0).getValue());
                holder.itemSupplierActions1Btn.setTag(buttonList.get(0).getKey());
            }
        } else {
            // A null or empty button list hides the whole action row.
            holder.itemSupplierActionsLl.setVisibility(View.GONE);
        }
        //item点击事件
        holder.itemSupplierLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured as final, so the click reads the item at the position this
                // row was last bound to. The same splId is sent under both extra keys.
                Intent intent = new Intent(context, SupplierDetailActivity.class);
                intent.putExtra("cstAndOrgId", list.get(position).getSplId());
                intent.putExtra("splId", list.get(position).getSplId());
                context.startActivity(intent);
            }
        });
        //listView中的按钮点击监听
        holder.itemSupplierActions3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    // The button is passed with a null entry. isMore is true only when its label
                    // is the 更多 text set above. showMoreList carries the entries left after the
                    // removals, or the full copy when there are exactly three.
                    moreListener.onClickMore(holder.itemSupplierActions3Btn, position, null, holder.itemSupplierActions3Btn.getText().toString().equals("更多"), showMoreList);
                }
            }
        });
        holder.itemSupplierActions1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    // The entry is found again by matching the button's label, not by the key
                    // stored in its tag. getOneIndex falls back to index 0 when no label matches.
                    moreListener.onClick(holder.itemSupplierActions1Btn, position, buttonList.get(getOneIndex(buttonList, holder.itemSupplierActions1Btn.getText().toString()
                    )));
                }
            }
        });
        holder.itemSupplierActions2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    // This matches the second button's label the same way. If two entries share a
                    // label, the first of them is reported.
                    moreListener.onClick(holder.itemSupplierActions2Btn, position, buttonList.get(getOneIndex(buttonList, holder.itemSupplierActions2Btn.getText().toString()
                    )));
                }
            }
        });
        return convertView;
    }

    /**
     * Runs a linear search and returns the first index whose value equals string, so duplicate
     * labels resolve to the earliest one. With no match it returns 0, which makes callers use the
     * first entry. It calls equals on each value, so every entry needs a non-null value.
     */
    private int getOneIndex(List<SupplierListBean.ResultListBean.SupplierListButton> list, String string) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equals(string)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Colours the status text by status code: 0 orange, 1 blue, 2 green, 3 and 4 red, and anything
     * else blue. A null or empty status skips the switch and keeps the TextView's current colour.
     */
    private void showByStatus(TextView textView, String status) {
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "0":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_orange));
                    break;
                case "1":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
                case "2":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_green));
                    break;
                case "3":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_red));
                    break;
                case "4":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_red));
                    break;
                case "":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
                default:
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
            }
        }
    }

    public SupplierListAdapterForSearch2(Context context, List<SupplierListBeanNew> list) {
        this.context = context;
        this.list = list;
        // The inflater is built once from the context and reused for every new row in getView.
        inflater = LayoutInflater.from(context);
    }

    /**
     * With isRefresh true the held list is emptied first, so the new items replace the old. With
     * false they are appended, so 10 held plus 10 loaded gives 20 rows. notifyDataSetChanged then
     * makes the list view ask getView for its rows again.
     */
    public void refreshData(boolean isRefresh, List<SupplierListBeanNew> list) {
        if (isRefresh) {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Caches one row's views. ButterKnife fills the fields from their annotated ids when the
     * constructor runs, and there is one holder per inflated row.
     */
    class ViewHolder {
        @InjectView(R.id.item_supplier_status_tv)
        TextView itemSupplierStatusTv;
        @InjectView(R.id.item_supplier_name_tv)
        TextView itemSupplierNameTv;
        @InjectView(R.id.item_supplier_arrow_iv)
        ImageView itemSupplierArrowIv;
        @InjectView(R.id.item_supplier_type_tv)
        TextView itemSupplierTypeTv;
        @InjectView(R.id.item_supplier_code_tv)
        TextView itemSupplierCodeTv;
        @InjectView(R.id.item_supplier_amount_tv)
        TextView itemSupplierAmountTv;
        @InjectView(R.id.item_supplier_actions_1_btn)
        Button itemSupplierActions1Btn;
        @InjectView(R.id.item_supplier_actions_2_btn)
        Button itemSupplierActions2Btn;
        @InjectView(R.id.item_supplier_actions_3_btn)
        Button itemSupplierActions3Btn;
        @InjectView(R.id.item_supplier_actions_ll)
        LinearLayout itemSupplierActionsLl;
        @InjectView(R.id.item_supplier_ll)
        LinearLayout itemSupplierLl;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 点击事件
     */
    private OnClickMoreListener moreListener;

    /**
     * This replaces any earlier listener. Passing null makes all three button clicks do nothing,
     * since each handler checks for null first.
     */
    public void setMoreListener(OnClickMoreListener Listener) {
        moreListener = Listener;
    }

    /**
     * onClick receives the entry behind the first or second button. onClickMore comes from the
     * third button with a null entry, the more flag and the list to show.
     */
    public interface OnClickMoreListener {
        void onClick(Button btn, int position, SupplierListBean.ResultListBean.SupplierListButton supplierListButton);

        void onClickMore(Button btn, int position, SupplierListBean.ResultListBean.SupplierListButton supplierListButton,
                         boolean isMore, List<SupplierListBean.ResultListBean.SupplierListButton> buttonList);
    }
}
