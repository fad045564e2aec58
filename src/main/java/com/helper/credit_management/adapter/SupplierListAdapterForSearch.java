/*
 * Fills a list with supplier search results, one row per result bean, and routes taps on a row or
 * its action buttons. getView reuses a row's holder through the view tag and fills the text
 * fields, using a placeholder string when a value is empty. It shows up to three action buttons
 * from the bean's button list; when there are more than three, the third button becomes a "更多"
 * overflow that carries the remaining buttons. A tap on the row opens the supplier detail screen
 * directly. Taps on the action buttons are passed to the OnClickMoreListener, if one has been set.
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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.credit_management.activity.SupplierDetailActivity;
import com.helper.credit_management.bean.SupplierListBean;

import java.util.ArrayList;
import java.util.List;

public class SupplierListAdapterForSearch extends BaseAdapter {
    private Context context;
    /**
     * Holds the list passed to the constructor, not a copy, so getList and refreshData read and
     * change the caller's own list.
     */
    private List<SupplierListBean.ResultListBean> list;
    private LayoutInflater inflater;

    /**
     * Stays null until setMoreListener is called. Until then, taps on the action buttons do
     * nothing.
     */
    private OnClickMoreListener moreListener;



    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the row position, so it changes whenever refreshData reorders or
        // replaces the data.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // On the first use of a row, the layout is inflated and its holder is stored in the view
        // tag. A recycled row gets its holder back from the tag, so every field below must be set
        // again to overwrite values left from the row's earlier position.
        ViewHolder holder = null;
        if (null == view) {
            view = inflater.inflate(R.layout.item_supplier_list_for_search, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if(!TextUtils.isEmpty(list.get(position).getCstNm())) {
            holder.itemSupplierNameTv.setText(list.get(position).getCstNm());
        }else {
            holder.itemSupplierNameTv.setText(context.getString(R.string.common_no_data_default));
        }

        // Joins the audit and credit status names with a comma when both are present. If only one
        // is present, that one is shown. If neither is, the placeholder is shown.
        if (!TextUtils.isEmpty(list.get(position).getAudStsCdNm()) && !TextUtils.isEmpty(list.get(position).getCrStsCdNm())) {
            holder.itemSupplierStatusTv.setText(list.get(position).getAudStsCdNm() + "," + list.get(position).getCrStsCdNm());
        }else if(!TextUtils.isEmpty(list.get(position).getAudStsCdNm())) {
            holder.itemSupplierStatusTv.setText(list.get(position).getAudStsCdNm());
        } else if (!TextUtils.isEmpty(list.get(position).getCrStsCdNm())) {
            holder.itemSupplierStatusTv.setText(list.get(position).getCrStsCdNm());
        } else {
            holder.itemSupplierStatusTv.setText(context.getString(R.string.common_no_data_default));
        }

        // The color is picked from the audit status code, not the credit one, even though the text
        // can include both status names.
        showByStatus(holder.itemSupplierStatusTv,list.get(position).getAudStsCd());

        if(!TextUtils.isEmpty(list.get(position).getCstStsCd())) {
            holder.itemSupplierTypeTv.setText(list.get(position).getCstStsCd());
        }else {
            holder.itemSupplierTypeTv.setText(context.getString(R.string.common_no_data_default));
        }

        if(!TextUtils.isEmpty(list.get(position).getBizLicNo())) {
            holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code)+ list.get(position).getBizLicNo());
        }else {
            holder.itemSupplierCodeTv.setText(context.getString(R.string.supplier_list_code)+context.getString(R.string.common_no_data_default));
        }

        // The amount text needs both the remaining amount and the credit limit. If either one is
        // empty, both positions show the placeholder, placed between the same label strings.
        if (!TextUtils.isEmpty(list.get(position).getCrLimAmt()) && !TextUtils.isEmpty(list.get(position).getLeftAmt())) {
            holder.itemSupplierAmountTv.setText(context.getString(R.string.supplier_list_amount)+ list.get(position).getLeftAmt() + context.getString(R.string.supplier_list_amount_left)+ list.get(position).getCrLimAmt() + context.getString(R.string.supplier_list_amount_all));
        } else {
            holder.itemSupplierAmountTv.setText(context.getString(R.string.supplier_list_amount)+context.getString(R.string.common_no_data_default)+context.getString(R.string.supplier_list_amount_left)+context.getString(R.string.common_no_data_default)+context.getString(R.string.supplier_list_amount_all));
        }

        final List<SupplierListBean.ResultListBean.SupplierListButton> buttonList = list.get(position).getButoonList();
        // This is a copy of buttonList. Removing entries for the "more" menu leaves the bean's own
        // button list intact, so the row binds the same buttons every time.
        final List<SupplierListBean.ResultListBean.SupplierListButton> showMoreList = buttonList == null ? null : new ArrayList<SupplierListBean.ResultListBean.SupplierListButton>(buttonList);
        if (buttonList != null && buttonList.size() != 0){
            holder.itemSupplierActionsLl.setVisibility(View.VISIBLE);
            // With more than three buttons, only the first two are shown directly, and the third
            // button is relabelled as the overflow. The third button gets no tag in this branch.
            if (buttonList.size() > 3){
                holder.itemSupplierActions1Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions2Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions3Btn.setVisibility(View.VISIBLE);
                holder.itemSupplierActions1Btn.setText(buttonList.get(0).getValue());
                holder.itemSupplierActions1Btn.setTag(buttonList.get(0).getKey());
                holder.itemSupplierActions2Btn.setText(buttonList.get(1).getValue());
                holder.itemSupplierActions2Btn.setTag(buttonList.get(1).getKey());
                holder.itemSupplierActions3Btn.setText("更多");
                // Each text is looked up in the copy, and the match is removed by index. Example:
                // with values A, B, C, D, removing A leaves B, C, D, and removing B then leaves C,
                // D, which is the list the overflow button passes on. If no value matches,
                // getOneIndex returns 0, and the first entry is removed.
                showMoreList.remove(getOneIndex(showMoreList,holder.itemSupplierActions1Btn.getText().toString()));
                showMoreList.remove(getOneIndex(showMoreList, holder.itemSupplierActions2Btn.getText().toString()));

            }else if (buttonList.size() == 3){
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

        }else {
            // A row without buttons hides the whole actions container, so the visibility of the
            // individual buttons does not matter.
            holder.itemSupplierActionsLl.setVisibility(View.GONE);
        }


        // The row id extras come from the bean at the position captured when the row was bound.
        // The supplier id is sent under the key "splId" and is read from getCstId.
        holder.itemSupplierLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, SupplierDetailActivity.class);
                intent.putExtra("cstAndOrgId",list.get(position).getCstAndOrgId());
                intent.putExtra("splId",list.get(position).getCstId());
                context.startActivity(intent);

            }
        });

        final ViewHolder finalHolder1 = holder;
        // The third button always reports through onClickMore, and button1 is null. isMore is true
        // only when the button's text is the overflow label. In that case the list holds just the
        // entries not shown, and otherwise it is the full copy.
        holder.itemSupplierActions3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (moreListener != null){
                    moreListener.onClickMore(finalHolder1.itemSupplierActions3Btn,position,null,(finalHolder1.itemSupplierActions3Btn.getText().toString().equals("更多")),showMoreList);
                }
            }
        });


        final ViewHolder finalHolder = holder;
        holder.itemSupplierActions1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (moreListener != null){
                    // The tapped button is found again by matching its displayed text against the
                    // bean's list. If two entries have the same value, the first one is returned.
                    // If none matches, entry 0 is returned.
                    moreListener.onClick(finalHolder.itemSupplierActions1Btn, position,buttonList.get(getOneIndex(buttonList,finalHolder.itemSupplierActions1Btn.getText().toString())));
                }
            }
        });

        holder.itemSupplierActions2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (moreListener != null){
                    moreListener.onClick(finalHolder.itemSupplierActions2Btn, position,buttonList.get(getOneIndex(buttonList,finalHolder.itemSupplierActions2Btn.getText().toString())));
                }
            }
        });

        return view;
    }


    /**
     * Returns the index of the first button whose value equals s. If there is no match, it returns
     * 0, which is also what an empty list gives. Callers therefore cannot tell "not found" apart
     * from "found at 0".
     */
    private int getOneIndex(List<SupplierListBean.ResultListBean.SupplierListButton> buttonList, String s) {
        int index = 0;
        for (int i = 0 ; i < buttonList.size();i++){
            if (buttonList.get(i).getValue().equals(s)){
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Codes "0" give orange, "1" blue, "2" green, and "3" and "4" red. Any other non-empty code
     * gives blue. A null or empty code leaves the text color unchanged.
     */
    private void showByStatus(TextView tv,String crStsCd) {
        if (!TextUtils.isEmpty(crStsCd)) {
            switch (crStsCd) {
                case "0":
                    tv.setTextColor(context.getResources().getColor(R.color.supplier_status_orange));
                    break;
                case "1":
                    tv.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
                case "2":
                    tv.setTextColor(context.getResources().getColor(R.color.supplier_status_green));
                    break;
                case "3":
                    tv.setTextColor(context.getResources().getColor(R.color.supplier_status_red));
                    break;
                case "4":
                    tv.setTextColor(context.getResources().getColor(R.color.supplier_status_red));
                    break;
                case "":
                    tv.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
                default:
                    tv.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
                    break;
            }
        }
    }



    /**
     * Keeps the given list by reference. The list must not be null, because getCount calls size on
     * it.
     */
    public SupplierListAdapterForSearch(Context context, List<SupplierListBean.ResultListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public List<SupplierListBean.ResultListBean> getList() {
        return list;
    }

    /**
     * Passing true replaces the contents, and false appends to them. Either way the change goes
     * into the caller's list that the adapter holds, and then the view is told to redraw. A null
     * list makes addAll throw.
     */
    public void refreshData(boolean clearBeforeAdd, List<SupplierListBean.ResultListBean> list) {
        if (clearBeforeAdd) {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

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

        /**
         * ButterKnife.inject fills the annotated fields from the inflated row. Each of those ids
         * must be present in the row layout.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public void setMoreListener(OnClickMoreListener moreListener){
        this.moreListener = moreListener;
    }
    /**
     * The index argument of both methods is the adapter position of the row that was tapped.
     */
    public interface OnClickMoreListener{
        /**
         *
         * @param button 被点击的按钮
         * @param index
         * @param mList 显示“更多”时已去除前两个值
         */
        void onClickMore(Button button, int index, SupplierListBean.ResultListBean.SupplierListButton button1, boolean isMore, List<SupplierListBean.ResultListBean.SupplierListButton> mList);
        /**
         * Called for the first or second action button, with the bean entry whose value matches
         * the button's text.
         */
        void onClick(Button button,int index,SupplierListBean.ResultListBean.SupplierListButton button1);
    }


}
