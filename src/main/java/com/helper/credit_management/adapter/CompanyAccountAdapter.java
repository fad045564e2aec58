/*
 * Feeds a `RecyclerView` with one row per company account record, filling each row's text views
 * from the record and colouring the status text by its code. The list reference is shared with the
 * caller: `refreshData` swaps it and redraws, and `getItemCount` reads its size. Each row's three
 * buttons report back through the single listener set by `setmListener`. The first two buttons go
 * to `onClick` and the third to `onClickDelete`. `ViewHolder` fills its view fields through
 * ButterKnife when it is constructed, so views are looked up once per holder, not on each bind.
 */
package com.helper.credit_management.adapter;

import android.content.Context;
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
import com.helper.credit_management.bean.CompanyAccountListBean;
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyAccountAdapter extends RecyclerView.Adapter<CompanyAccountAdapter.ViewHolder> {


    private Context context;
    /**
     * Replaced by whatever list the constructor or `refreshData` is given. The adapter reads that
     * list in place and keeps no copy.
     */
    private List<CompanyAccountListBean.ResultListBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * May stay null. Every button handler checks it before calling, so clicks before
     * `setmListener` do nothing.
     */
    private onClickAccountButtonListener mListener;

    public CompanyAccountAdapter(Context context, List<CompanyAccountListBean.ResultListBean> list) {
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the reference rather than copying entries. `notifyDataSetChanged` then rebinds every
     * visible row and recomputes the item count.
     */
    public void refreshData(List<CompanyAccountListBean.ResultListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setmListener(onClickAccountButtonListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public CompanyAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the row is not attached here; `RecyclerView` attaches it itself. The
        // root's `layout_` attributes from the XML are not applied against the parent.
        View contentView = mInflater.inflate(R.layout.item_company_account, null);
        ViewHolder viewHolder = new ViewHolder(contentView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CompanyAccountAdapter.ViewHolder holder, final int position) {
        // A field is written with its text when it has some. An empty name, status, region or bank
        // part clears the view.
        if (!TextUtils.isEmpty(list.get(position).getRcptUnt())) {
            holder.itemAccountNameTv.setText(list.get(position).getRcptUnt());
        } else {
            holder.itemAccountNameTv.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getAudStsCdNm())) {
            holder.itemAccountStatusTv.setText(list.get(position).getAudStsCdNm());
        } else {
            holder.itemAccountStatusTv.setText("");
        }
        // The colour is set on every bind, even when the status text was cleared. This keeps a
        // recycled row from showing the previous record's colour.
        showByStatus(holder.itemAccountStatusTv, list.get(position).getAudStsCd());
        // All three parts must be non-empty. For example, bank "X", type "Y" and number "123" give
        // "XY账户：123", while a missing number blanks the whole line.
        if (!TextUtils.isEmpty(list.get(position).getBkNm()) && !StringUtils.isEmpty(list.get(position).getBizTypCdNm()) && !TextUtils.isEmpty(list.get(position).getAccNo())) {
            holder.itemAccountNumberTv.setText(list.get(position).getBkNm() + list.get(position).getBizTypCdNm() + "账户：" + list.get(position).getAccNo());
        } else {
            holder.itemAccountNumberTv.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getRgnNms())) {
            holder.itemAccountAddressTv.setText(list.get(position).getRgnNms());
        } else {
            holder.itemAccountAddressTv.setText("");
        }
        // Unlike the other fields, an empty process number keeps the label and shows "---" instead
        // of clearing the view.
        if (!TextUtils.isEmpty(list.get(position).getPno())) {
            holder.itemAccountNoTv.setText("流程编号：" + list.get(position).getPno());
        } else {
            holder.itemAccountNoTv.setText("流程编号：---");
        }

        // Each handler is replaced on every bind. The record is fetched from the current list at
        // click time, using the position passed to this bind.
        holder.itemAccountActions1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Both arguments are 1 here and 2 for the second button, so one `onClick`
                    // handler can tell the two buttons apart.
                    mListener.onClick(1, 1, list.get(position));
                }
            }
        });

        holder.itemAccountActions2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClick(2, 2, list.get(position));
                }
            }
        });
        holder.itemAccountActions3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The third button alone is routed to `onClickDelete`, with 3 for both
                    // arguments.
                    mListener.onClickDelete(3, 3, list.get(position));
                }
            }
        });
    }

    /**
     * Codes 0 to 4 pick orange, blue, green, red and red. Any other non-empty code falls back to
     * blue, and so does a null or empty code.
     */
    private void showByStatus(TextView textView, String status) {
        // A switch on a `String` would throw on null, so this check keeps null codes out of it and
        // sends them to the blue branch below.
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
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.supplier_status_blue));
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list, so it changes only when that list
        // does.
        return list.size();
    }

    /**
     * Declared static, so a holder keeps no reference to the adapter. It reaches the listener and
     * list only through the handlers set in `onBindViewHolder`.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_account_status_tv)
        TextView itemAccountStatusTv;
        @InjectView(R.id.item_account_name_tv)
        TextView itemAccountNameTv;
        @InjectView(R.id.item_account_arrow_iv)
        ImageView itemAccountArrowIv;
        @InjectView(R.id.item_account_number_tv)
        TextView itemAccountNumberTv;
        @InjectView(R.id.item_account_address_tv)
        TextView itemAccountAddressTv;
        @InjectView(R.id.item_account_no_tv)
        TextView itemAccountNoTv;
        @InjectView(R.id.item_account_actions_1_btn)
        Button itemAccountActions1Btn;
        @InjectView(R.id.item_account_actions_2_btn)
        Button itemAccountActions2Btn;
        @InjectView(R.id.item_account_actions_3_btn)
        Button itemAccountActions3Btn;
        @InjectView(R.id.item_account_actions_ll)
        LinearLayout itemAccountActionsLl;
        @InjectView(R.id.item_account_ll)
        LinearLayout itemAccountLl;

        public ViewHolder(View contentView) {
            super(contentView);
            // Fills every `@InjectView` field from `contentView`. Each annotated id must be
            // present in the row view, or construction fails.
            ButterKnife.inject(this, contentView);
        }
    }

    /**
     * In the shown calls `actionType` and `actionCode` always match: 1 and 2 arrive through
     * `onClick`, and 3 through `onClickDelete`.
     */
    public interface onClickAccountButtonListener {
        void onClick(int actionType, int actionCode, CompanyAccountListBean.ResultListBean item);

        void onClickDelete(int actionType, int actionCode, CompanyAccountListBean.ResultListBean item);
    }

}
