/*
 * Shows suppliers in a RecyclerView, where each row has a name, audit status, customer type, a
 * code line and up to three action buttons. refreshData either replaces or appends rows, and
 * onBindViewHolder fills a holder from the row at its position and wires its clicks. Tapping a row
 * opens SupplierDetailActivity, and tapping a button is reported to an OnClickMoreListener. When a
 * row has four or more buttons, the third slot becomes "更多" and hands on the buttons that are not
 * shown. buttonList and showMoreList are scratch lists shared by all rows, so each bind copies the
 * overflow list before its listeners capture it.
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
import com.helper.credit_management.bean.SupplierListBeanNew;

import java.util.ArrayList;
import java.util.List;

public class SupplierListAdapterNew extends RecyclerView.Adapter<SupplierListAdapterNew.ViewHolder> {

    /**
     * Rows are kept by reference, not copied. refreshData clears and refills this same object, so
     * the list the caller passed in changes as well.
     */
    private List<SupplierListBeanNew> list;
    /**
     * Scratch copy of the buttons of the row being bound. It is refilled each time a row with
     * buttons is bound, so after binding it holds the most recently bound such row.
     */
    private List<SupplierListBean.ResultListBean.SupplierListButton> buttonList;
    /**
     * Built from the same scratch data as buttonList. Listeners do not capture this list directly;
     * they use the per-row copy made in onBindViewHolder.
     */
    private List<SupplierListBean.ResultListBean.SupplierListButton> showMoreList;//显示更多的列表容器
    private OnClickMoreListener moreListener;
    private Context context;
    private LayoutInflater inflater;

    /**
     * One status for the whole adapter. showByStatus uses it to colour the status text of every
     * row alike, whatever status name that row shows.
     */
    private String status;

    public SupplierListAdapterNew(Context context, List<SupplierListBeanNew> list, String status) {
        this.context = context;
        this.list = list;
        this.status = status;
        inflater = LayoutInflater.from(context);
        buttonList = new ArrayList<>();
        showMoreList = new ArrayList<>();
    }

    public List<SupplierListBeanNew> getList() {
        return list;
    }

    /**
     * When flag is true the rows are replaced; when it is false the new rows are appended. In both
     * cases the whole list is redrawn. With flag true and an empty list, the adapter ends up with
     * no rows.
     */
    public void refreshData(boolean flag, List<SupplierListBeanNew> list) {
        if (flag) {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setMoreListener(OnClickMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates a new holder on each call; the holder's constructor binds its views through the
        // generated injector.
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_supplier_list_new, null, false));
        return viewHolder;
    }

    /**
     * Name, status and type each fall back to the common no-data string when empty. This way a
     * recycled holder does not keep showing the previous row's value in those fields.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(list.get(position).getSplNm())) {
            holder.itemSupplierNameTv.setText(list.get(position).getSplNm());
        } else {
            holder.itemSupplierNameTv.setText(context.getString(R.string.common_no_data_default));
        }

        if (!TextUtils.isEmpty(list.get(position).getSplAudStsCdNm())) {
            holder.itemSupplierStatusTv.setText(list.get(position).getSplAudStsCdNm());
        } else {
            holder.itemSupplierStatusTv.setText(context.getString(R.string.common_no_data_default));
        }
        showByStatus(holder.itemSupplierStatusTv,status);

        if (!TextUtils.isEmpty(list.get(position).getSplCstTypCdNm())) {
            holder.itemSupplierTypeTv.setText(list.get(position).getSplCstTypCdNm());
        } else {
            holder.itemSupplierTypeTv.setText(context.getString(R.string.common_no_data_default));
        }

        // splAttrCd "1" and "2" choose different label prefixes placed before succ. For example,
        // code "2" with an empty succ gives the supplier_list_code prefix followed by the no-data
        // string. Any other non-null code sets no text, so the view keeps whatever text it already
        // had.
        if(list.get(position).getSplAttrCd()!=null){
            if("1".equals(list.get(position).getSplAttrCd())){
                if(!TextUtils.isEmpty(list.get(position).getSucc())){
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code1) + list.get(position).getSucc());
                }else{
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code1) + context.getString(R.string.common_no_data_default));
                }
            }else if("2".equals(list.get(position).getSplAttrCd())){
                if(!TextUtils.isEmpty(list.get(position).getSucc())){
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code) + list.get(position).getSucc());
                }else{
                    holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code) + context.getString(R.string.common_no_data_default));
                }
            }
        }else{
            holder.itemSupplierCodeTv.setText(context.getString(R.string.common_no_data_default));
        }

        if(list.get(position).getButtonList()!=null && list.get(position).getButtonList().size()!=0){
            // Both scratch lists are cleared before refilling because they are fields shared
            // across rows, not per-holder state.
            buttonList.clear();
            showMoreList.clear();
            buttonList.addAll(list.get(position).getButtonList());
            showMoreList.addAll(list.get(position).getButtonList());
            holder.itemSupplierActionsLl.setVisibility(View.VISIBLE);
            // Four or more buttons: the first two slots show button 0 and button 1, with the value
            // as text and the key as tag. The third slot becomes "更多" and opens the remaining
            // buttons.
            if(buttonList.size()>3){
                holder.itemSupplierActions1Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions2Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions3Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions1Btn.setText(buttonList.get(0).getValue());
                holder.itemSupplierActions1Btn.setTag(buttonList.get(0).getKey());
                holder.itemSupplierActions2Btn.setText(buttonList.get(1).getValue());
                holder.itemSupplierActions2Btn.setTag(buttonList.get(1).getKey());
                holder.itemSupplierActions3Btn.setText("更多");

                // Removes the two buttons already shown from the overflow list, matching them by
                // text. Example: buttons A,B,C,D,E give index 0 for A, leaving B,C,D,E. Then B is
                // found at index 0, leaving C,D,E, which "更多" passes on.
                showMoreList.remove(getOneIndex(showMoreList, holder.itemSupplierActions1Btn.getText().toString()));
                showMoreList.remove(getOneIndex(showMoreList, holder.itemSupplierActions2Btn.getText().toString()));
            }else if(buttonList.size() == 3){
                holder.itemSupplierActions1Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions2Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions3Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions1Btn.setText(buttonList.get(0).getValue());
                holder.itemSupplierActions1Btn.setTag(buttonList.get(0).getKey());
                holder.itemSupplierActions2Btn.setText(buttonList.get(1).getValue());
                holder.itemSupplierActions2Btn.setTag(buttonList.get(1).getKey());
                holder.itemSupplierActions3Btn.setText(buttonList.get(2).getValue());
                holder.itemSupplierActions3Btn.setTag(buttonList.get(2).getKey());
            }else if(buttonList.size() == 2){
                // Slots without a button are set to GONE. This also hides any text and tag left
                // from an earlier row in a recycled holder.
                holder.itemSupplierActions1Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions2Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions3Btn.setVisibility(View.GONE);
                holder.itemSupplierActions1Btn.setText(buttonList.get(0).getValue());
                holder.itemSupplierActions1Btn.setTag(buttonList.get(0).getKey());
                holder.itemSupplierActions2Btn.setText(buttonList.get(1).getValue());
                holder.itemSupplierActions2Btn.setTag(buttonList.get(1).getKey());
            }else if(buttonList.size() == 1){
                holder.itemSupplierActions1Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions2Btn.setVisibility(View.GONE);
                holder.itemSupplierActions3Btn.setVisibility(View.GONE);
                holder.itemSupplierActions1Btn.setText(buttonList.get(0).getValue());
                holder.itemSupplierActions1Btn.setTag(buttonList.get(0).getKey());
            }
        }else{
            // No button data: the whole action bar is hidden. The scratch lists are not touched in
            // this branch.
            holder.itemSupplierActionsLl.setVisibility(View.GONE);
        }

        // 每一行保留自己的"更多"按钮列表，避免被后绑定的行覆盖
        final List<SupplierListBean.ResultListBean.SupplierListButton> rowMoreList = new ArrayList<>(showMoreList);

        // Uses the position captured at bind time to pick the supplier to open.
        holder.itemSupplierLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, SupplierDetailActivity.class);
                // Both extras carry the same splId value, under two different keys.
                intent.putExtra("cstAndOrgId", list.get(position).getSplId());
                intent.putExtra("splId", list.get(position).getSplId());
                context.startActivity(intent);
            }
        });
        // The flag is true when the third button's text is "更多", as set in the four-or-more case.
        // The listener receives this row's own overflow copy; in the three-button case that copy
        // holds all three buttons. The button argument is null in either case.
        holder.itemSupplierActions3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (moreListener != null) {
                    moreListener.onClickMore(holder.itemSupplierActions3Btn, position, null,
                            holder.itemSupplierActions3Btn.getText().toString().equals("更多"),
                            rowMoreList);
                }
            }
        });
        // The first and second buttons report the row's button at index 0 and index 1. These are
        // read again from the row data on click, not from the shared scratch list.
        holder.itemSupplierActions1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (moreListener != null) {
                    moreListener.onClick(holder.itemSupplierActions1Btn, position, list.get(position).getButtonList().get(0));
                }
            }
        });
        holder.itemSupplierActions2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (moreListener != null) {
                    moreListener.onClick(holder.itemSupplierActions2Btn, position, list.get(position).getButtonList().get(1));
                }
            }
        });
    }

    /**
     * Only changes the text colour: "0" is orange, "2" green, "3" and "4" red, and any other value
     * blue. A null or empty status leaves the colour as it was.
     */
    private void showByStatus(TextView itemSupplierStatusTv, String status) {
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "":
                    itemSupplierStatusTv.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
                case "0":
                    itemSupplierStatusTv.setTextColor(context.getResources().getColor(R.color.supplier_status_orange));
                    break;
                case "1":
                    itemSupplierStatusTv.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
                case "2":
                    itemSupplierStatusTv.setTextColor(context.getResources().getColor(R.color.supplier_status_green));
                    break;
                case "3":
                    itemSupplierStatusTv.setTextColor(context.getResources().getColor(R.color.supplier_status_red));
                    break;
                case "4":
                    itemSupplierStatusTv.setTextColor(context.getResources().getColor(R.color.supplier_status_red));
                    break;
                default:
                    itemSupplierStatusTv.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
            }
        }
    }

    /**
     * 获取指定文字的按钮在列表中的索引，找不到时返回0
     */
    private int getOneIndex(List<SupplierListBean.ResultListBean.SupplierListButton> list, String text) {
        // Scans the list in order, comparing each button's value with text. The first match wins,
        // so if several buttons share a value, the earliest index is returned.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equals(text)) {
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
     * Row view references, filled during construction by the generated injector. Every field is a
     * required view there, so all are set once the constructor returns.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * 更多操作按钮的监听
     */
    public interface OnClickMoreListener {
        /**
         * Called for the first or second action button, with the tapped Button, the row position
         * and that row's button data.
         */
        void onClick(Button clickButton, int position, SupplierListBean.ResultListBean.SupplierListButton button);

        /**
         * Called for the third button. flag says whether it is the "更多" entry, and list holds the
         * row's buttons that are not shown directly, or all three when there is no overflow.
         */
        void onClickMore(Button clickButton, int position, SupplierListBean.ResultListBean.SupplierListButton button,
                         boolean flag, List<SupplierListBean.ResultListBean.SupplierListButton> list);
    }
}
