/*
 * Renders the repayment schedule in a ListView, treating position 0 as the totals row and every
 * other position as one period. When a row view is inflated, the layout's own column titles are
 * saved in the title views' tags. Row 0 overwrites those titles with its own, and the other rows
 * restore them from the tags, so a recycled view shows the right titles wherever it lands. Null
 * amounts are shown as "0" and a null period number as an empty string, each amount after a "￥ "
 * prefix.
 */
package com.helper.insurance_staging.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.insurance_staging.bean.InsStagingPayDetailResBean;

import java.util.List;

/**
 *  险资分期 还款明细
 */
public class InsStagingPayDetailAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private int selectItem = -1;
    private List<InsStagingPayDetailResBean.InsUserPayDetailVOListBean> payDetailses;

    public InsStagingPayDetailAdapter(Context context, List<InsStagingPayDetailResBean.InsUserPayDetailVOListBean> payDetailses) {
        this.context = context;
        this.payDetailses = payDetailses;
        // The inflater is created once here and reused for every row.
        layoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return payDetailses.size();
    }

    @Override
    public Object getItem(int position) {
        return payDetailses.get(position);
    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem listItem = null;
        // Holder views are found only for newly inflated rows; reused rows get their ListItem back
        // from the view's tag.
        if (convertView == null) {
            listItem = new ListItem();
            //获取条目布局
            convertView = layoutInflater.inflate(R.layout.item_ins_staging_payment_detail, null);
            listItem.itemTitleTv = (TextView) convertView.findViewById(R.id.itemTitleTv);
            listItem.itemRentTitleTv = (TextView) convertView.findViewById(R.id.itemRentTitleTv);
            listItem.itemRentAmountTv = (TextView) convertView.findViewById(R.id.itemRentAmountTv);
            listItem.itemOrigialTitleTv = (TextView) convertView.findViewById(R.id.itemOrigialTitleTv);
            listItem.itemOrigialAmountTv = (TextView) convertView.findViewById(R.id.itemOrigialAmountTv);
            listItem.itemExtraTitleTv = (TextView) convertView.findViewById(R.id.itemExtraTitleTv);
            listItem.itemExtraAmountTv = (TextView) convertView.findViewById(R.id.itemExtraAmountTv);
            listItem.itemRemainTitleTv = (TextView) convertView.findViewById(R.id.itemRemainTitleTv);
            listItem.itemRemainAmountTv = (TextView) convertView.findViewById(R.id.itemRemainAmountTv);
            // The layout's text is saved before any setText call, so each tag keeps the title from
            // the layout rather than the totals row's title.
            listItem.itemRentTitleTv.setTag(listItem.itemRentTitleTv.getText());
            listItem.itemOrigialTitleTv.setTag(listItem.itemOrigialTitleTv.getText());
            listItem.itemExtraTitleTv.setTag(listItem.itemExtraTitleTv.getText());
            listItem.itemRemainTitleTv.setTag(listItem.itemRemainTitleTv.getText());
            convertView.setTag(listItem);
        } else {
            listItem = (ListItem) convertView.getTag();
        }

        // Row 0 sets the column titles; other rows restore the titles the layout gave those
        // views.
        if (position == 0) {
            // The totals row shows its own four column titles in place of the layout's titles.
            listItem.itemRentTitleTv.setText("首期款");
            listItem.itemOrigialTitleTv.setText("租金");
            listItem.itemExtraTitleTv.setText("本金");
            listItem.itemRemainTitleTv.setText("利息");
        } else {
            // Restoring from the tags undoes the totals row's titles when a view that last showed
            // row 0 is reused for a period row.
            listItem.itemRentTitleTv.setText((CharSequence) listItem.itemRentTitleTv.getTag());
            listItem.itemOrigialTitleTv.setText((CharSequence) listItem.itemOrigialTitleTv.getTag());
            listItem.itemExtraTitleTv.setText((CharSequence) listItem.itemExtraTitleTv.getTag());
            listItem.itemRemainTitleTv.setText((CharSequence) listItem.itemRemainTitleTv.getTag());
        }

        // Null fields fall back to defaults, e.g. a null principal amount is shown as "￥ 0" and a
        // null period number as "期数 " with nothing after it.
        String payPd = payDetailses.get(position).getPayPd() != null ? payDetailses.get(position).getPayPd() : "";
        String rentAmt = payDetailses.get(position).getRenAmt() != null ? payDetailses.get(position).getRenAmt() : "0";
        String principalAmt = payDetailses.get(position).getPrincipalAmt() != null ? payDetailses.get(position).getPrincipalAmt() : "0";
        String interestAmt = payDetailses.get(position).getInterestAmt() != null ? payDetailses.get(position).getInterestAmt() : "0";
        String remainRepayTotalAmt = payDetailses.get(position).getRemainRepayTotalAmt() != null ? payDetailses.get(position).getRemainRepayTotalAmt() : "0";

        // Position 0 is labeled as the total; every other row is labeled with its period number.
        if (position == 0) {
            listItem.itemTitleTv.setText("合计");
        } else {
            listItem.itemTitleTv.setText("期数 " + payPd);
        }
        // The amounts go to the views in this order: rent to the rent view, principal to the
        // original view, interest to the extra view, and the remaining total to the remain view.
        listItem.itemRentAmountTv.setText("￥ " + rentAmt );
        listItem.itemOrigialAmountTv.setText("￥ "+ principalAmt );
        listItem.itemExtraAmountTv.setText("￥ " + interestAmt );
        listItem.itemRemainAmountTv.setText("￥ " + remainRepayTotalAmt );

        return convertView;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Holds a row's title, column-title and amount views; it is stored in the row view's tag.
     */
    public final class ListItem {
        public TextView itemTitleTv;
        public TextView itemRentTitleTv;
        public TextView itemRentAmountTv;
        public TextView itemOrigialTitleTv;
        public TextView itemOrigialAmountTv;
        public TextView itemExtraTitleTv;
        public TextView itemExtraAmountTv;
        public TextView itemRemainTitleTv;
        public TextView itemRemainAmountTv;
    }
}
