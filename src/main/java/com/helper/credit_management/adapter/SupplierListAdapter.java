/*
 * Shows suppliers in a RecyclerView, one row each: the name, an audit/credit status text colored
 * by the adapter's status, a type line, a code line whose prefix depends on the customer type
 * code, a remaining/total credit amount line and up to three action buttons. onBindViewHolder
 * fills a ViewHolder whose fields ButterKnife injects. It sends a row tap to
 * SupplierDetailActivity and action-button taps to an OnClickMoreListener set by the owner. Button
 * data passes through two adapter-wide working lists that are refilled when a row with buttons is
 * bound, so each row copies them before wiring its listeners. refreshData replaces the rows or
 * appends to them.
 */
package com.helper.credit_management.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.credit_management.activity.SupplierDetailActivity;
import com.helper.credit_management.bean.SupplierListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 供应商列表适配器
 */

public class SupplierListAdapter extends RecyclerView.Adapter<SupplierListAdapter.ViewHolder> {

    /**
     * Used to resolve strings and colors and to start the detail activity.
     */
    private Context context;
    /**
     * The caller's list object itself is kept, so refreshData, getList and getItemCount all act on
     * that same list.
     */
    private List<SupplierListBean.ResultListBean> list;
    private LayoutInflater inflater;

    /**
     * Set once in the constructor; showByStatus colors every row's status text from this value,
     * not from row data.
     */
    private String status;
    /**
     * Optional. Each button listener checks it for null at click time, so it may be set after rows
     * are bound.
     */
    private OnClickMoreListener moreListener;

    /**
     * 按钮集合
     */
    private List<SupplierListBean.ResultListBean.SupplierListButton> buttonList;
    /**
     * Holds the current row's buttons minus the two placed on buttons 1 and 2 when there are more
     * than three. Like buttonList, it is overwritten by the next bind of a row that has buttons.
     */
    private List<SupplierListBean.ResultListBean.SupplierListButton> showMoreList;


    /**
     * Returns the live backing list, not a copy.
     */
    public List<SupplierListBean.ResultListBean> getList() {
        return list;
    }

    public SupplierListAdapter(Context context, List<SupplierListBean.ResultListBean> list, String status) {
        this.context = context;
        this.list = list;
        this.status = status;
        inflater = LayoutInflater.from(context);
        buttonList = new ArrayList<>();
        showMoreList = new ArrayList<>();
    }

    /**
     * With isRefresh true, the rows are replaced by newList. With false, newList is appended, so
     * 10 existing rows plus 10 new rows give 20. notifyDataSetChanged redraws every row in both
     * cases.
     */
    public void refreshData(boolean isRefresh, List<SupplierListBean.ResultListBean> newList) {
        if (isRefresh) {
            list.clear();
        }
        list.addAll(newList);
        notifyDataSetChanged();
    }

    public void setMoreListener(OnClickMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent and attachToRoot false; RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_supplier_list, null, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        /**
         * @see: 供应商名称
         */
        if (!TextUtils.isEmpty(list.get(position).getCstNm())) {
            holder.itemSupplierNameTv.setText(list.get(position).getCstNm());
        } else {
            holder.itemSupplierNameTv.setText(context.getString(R.string.common_no_data_default));
        }

        // Joins the audit and credit status names with a comma, so "A" and "B" give "A,B". When
        // only one is present it is shown alone, and when neither is present the no-data
        // placeholder is shown.
        if (!TextUtils.isEmpty(list.get(position).getAudStsCdNm()) && !TextUtils.isEmpty(list.get(position).getCrStsCdNm())) {
            holder.itemSupplierStatusTv.setText(list.get(position).getAudStsCdNm() + "," + list.get(position).getCrStsCdNm());
        } else if (!TextUtils.isEmpty(list.get(position).getAudStsCdNm())) {
            holder.itemSupplierStatusTv.setText(list.get(position).getAudStsCdNm());
        } else if (!TextUtils.isEmpty(list.get(position).getCrStsCdNm())) {
            holder.itemSupplierStatusTv.setText(list.get(position).getCrStsCdNm());
        } else {
            holder.itemSupplierStatusTv.setText(context.getString(R.string.common_no_data_default));
        }

        //实现不同状态显示不同颜色
        showByStatus(holder.itemSupplierStatusTv, status);

        /**
         * @see: 供应商名称状态
         */
        if (!TextUtils.isEmpty(list.get(position).getCstStsCd())) {
            holder.itemSupplierTypeTv.setText(list.get(position).getCstStsCd());
        } else {
            holder.itemSupplierTypeTv.setText(context.getString(R.string.common_no_data_default));
        }

        /**
         * @see: 供应商Code
         */
        if (list.get(position).getCstTypCode() != null) {
            // Type code "1" uses the supplier_list_code1 prefix and "2" uses the
            // supplier_list_code prefix. Each prefix is followed by the value of getSucc, or by
            // the placeholder when that value is empty.
            if ("1".equals(list.get(position).getCstTypCode())) {
                if (!TextUtils.isEmpty(list.get(position).getSucc())) {
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code1) + list.get(position).getSucc());
                } else {
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code1) + context.getString(R.string.common_no_data_default));
                }
            } else if ("2".equals(list.get(position).getCstTypCode())) {
                if (!TextUtils.isEmpty(list.get(position).getSucc())) {
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code) + list.get(position).getSucc());
                } else {
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code) + context.getString(R.string.common_no_data_default));
                }
            }
        } else {
            holder.itemSupplierCodeTv.setText(context.getString(R.string.common_no_data_default));
        }

        /**
         * @see: 授信金额
         */
        if (!TextUtils.isEmpty(list.get(position).getCrLimAmt()) && !TextUtils.isEmpty(list.get(position).getLeftAmt())) {
            // Both amounts must be non-empty. The text reads: label, remaining amount, left
            // suffix, limit, total suffix. If either amount is missing, both slots show the
            // placeholder.
            holder.itemSupplierAmountTv.setText(context.getString(R.string.supplier_list_amount)
                    + list.get(position).getLeftAmt() + context.getString(R.string.supplier_list_amount_left)
                    + list.get(position).getCrLimAmt() + context.getString(R.string.supplier_list_amount_all));
        } else {
            holder.itemSupplierAmountTv.setText(
                    context.getString(R.string.supplier_list_amount)
                    + context.getString(R.string.common_no_data_default)
                    + context.getString(R.string.supplier_list_amount_left)
                    + context.getString(R.string.common_no_data_default)
                    + context.getString(R.string.supplier_list_amount_all)
            );
        }
        /**
         * @see: 按钮集合
         */
        if (list.get(position).getButoonList() != null && list.get(position).getButoonList().size() != 0) {
            // Clearing first makes the shared lists hold only this row's buttons.
            buttonList.clear();
            showMoreList.clear();
            buttonList.addAll(list.get(position).getButoonList());
            showMoreList.addAll(list.get(position).getButoonList());
            holder.itemSupplierActionsLl.setVisibility(View.VISIBLE);
            // More than three buttons: the first two go on buttons 1 and 2, each tagged with its
            // key. Button 3 shows the fixed label literal, which its listener later compares
            // against to set isMoreBtn.
            if (buttonList.size() > 3) {
                holder.itemSupplierActions1Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions2Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions3Btn.setVisibility(View.VISIBLE);

                holder.itemSupplierActions1Btn.setText(buttonList.get(0).getValue());
                holder.itemSupplierActions1Btn.setTag(buttonList.get(0).getKey());
                holder.itemSupplierActions2Btn.setText(buttonList.get(1).getValue());
                holder.itemSupplierActions2Btn.setTag(buttonList.get(1).getKey());
                holder.itemSupplierActions3Btn.setText("\u66f4\u591a");

                // Removes the two shown buttons from the overflow list by matching their displayed
                // text. With A,B,C,D,E: removing A at index 0 leaves B,C,D,E, then removing B at
                // index 0 leaves C,D,E. Because getOneIndex returns int, this calls the by-index
                // remove overload.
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
                // Unused buttons are set GONE so that a recycled row does not show buttons left
                // over from a row bound earlier.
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
            // With no buttons, the whole action bar is hidden.
            holder.itemSupplierActionsLl.setVisibility(View.GONE);
        }

        // the shared lists are overwritten when other rows are bound, so each row keeps its own copy
        final List<SupplierListBean.ResultListBean.SupplierListButton> rowButtonList = new ArrayList<>(buttonList);
        final List<SupplierListBean.ResultListBean.SupplierListButton> rowMoreList = new ArrayList<>(showMoreList);

        // A row tap opens SupplierDetailActivity with the row's cstAndOrgId and its cstId under
        // the extra key splId. position is the value captured at bind time.
        holder.itemSupplierLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The GrowingIO VdsAgent records the click before the handler does its own work.
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, SupplierDetailActivity.class);
                intent.putExtra("cstAndOrgId", list.get(position).getCstAndOrgId());
                intent.putExtra("splId", list.get(position).getCstId());
                context.startActivity(intent);
            }
        });

        holder.itemSupplierActions3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (moreListener != null) {
                    // Button 3 passes no single button. isMoreBtn is true only when the button's
                    // text is the overflow label, and this row's remaining buttons are passed
                    // along so the listener can offer them.
                    moreListener.onClickMore(holder.itemSupplierActions3Btn, position, null, holder.itemSupplierActions3Btn.getText().toString().equals("\u66f4\u591a"), rowMoreList);
                }
            }
        });
        holder.itemSupplierActions1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (moreListener != null) {
                    // The tapped button is looked up in this row's copy by its displayed text.
                    // With duplicate labels the first match is used, and when no label matches,
                    // index 0 is used.
                    moreListener.onClick(holder.itemSupplierActions1Btn, position, rowButtonList.get(getOneIndex(rowButtonList, holder.itemSupplierActions1Btn.getText().toString())));
                }
            }
        });
        holder.itemSupplierActions2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (moreListener != null) {
                    moreListener.onClick(holder.itemSupplierActions2Btn, position, rowButtonList.get(getOneIndex(rowButtonList, holder.itemSupplierActions2Btn.getText().toString())));
                }
            }
        });
    }

    /**
     * 实现不同状态显示不同颜色
     */
    private void showByStatus(TextView textView, String type) {
        // A null or empty status leaves the text color unchanged. "1" and any unlisted value give
        // blue, "2" gives green, "0" gives orange, and "3" and "4" give red.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
                case "2":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_green));
                    break;
                case "0":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_orange));
                    break;
                case "3":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_red));
                    break;
                case "4":
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_red));
                    break;
                default:
                    textView.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
            }
        }
    }

    /**
     * Scans the list in order, comparing getValue to btnName with equals. Returns the first
     * matching index, or 0 when nothing matches.
     */
    private int getOneIndex(List<SupplierListBean.ResultListBean.SupplierListButton> buttonList, String btnName) {
        int index = 0;
        for (int i = 0; i < buttonList.size(); i++) {
            if (buttonList.get(i).getValue().equals(btnName)) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. The constructor has ButterKnife fill the annotated fields through the
     * generated injector, so each id must exist in item_supplier_list.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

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
        @InjectView(R.id.item_supplier_actions_ll)
        LinearLayout itemSupplierActionsLl;
        @InjectView(R.id.item_supplier_ll)
        LinearLayout itemSupplierLl;
        @InjectView(R.id.item_supplier_actions_1_btn)
        Button itemSupplierActions1Btn;
        @InjectView(R.id.item_supplier_actions_2_btn)
        Button itemSupplierActions2Btn;
        @InjectView(R.id.item_supplier_actions_3_btn)
        Button itemSupplierActions3Btn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Callback for the action buttons. onClick receives the chosen button for buttons 1 and 2, and
     * onClickMore is called for button 3 with a null button.
     */
    public interface OnClickMoreListener {
        void onClick(Button btn, int parentPosition, SupplierListBean.ResultListBean.SupplierListButton button);

        void onClickMore(Button btn, int parentPosition, SupplierListBean.ResultListBean.SupplierListButton button, boolean isMoreBtn, List<SupplierListBean.ResultListBean.SupplierListButton> moreList);
    }
}
