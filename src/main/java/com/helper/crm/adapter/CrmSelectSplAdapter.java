/*
 * ListView adapter for picking spl entries from mBeanList. getView reuses recycled rows through a
 * ViewHolder kept in each view's tag, then renders each entry according to its isFlow flag.
 * addNewsItem and clear change the list in place and refresh the view.
 */
package com.helper.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.crm.bean.response.SplBean;

import java.util.List;

public class CrmSelectSplAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The same list object passed to the constructor or setBeanList, so addNewsItem and clear also
     * change the caller's list. It must be non-null for getCount.
     */
    private List<SplBean.Data> mBeanList;

    public List<SplBean.Data> getBeanList() {
        return mBeanList;
    }

    public void setBeanList(List<SplBean.Data> mBeanList) {
        // Replaces the list without notifyDataSetChanged, so the ListView shows the new data only
        // after its next refresh.
        this.mBeanList = mBeanList;
    }

    public CrmSelectSplAdapter(Context context, List<SplBean.Data> list) {
        mContext = context;
        mBeanList = list;
    }

    @Override
    public int getCount() {
        return mBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is no recycled view. The holder kept in the tag saves
        // looking up the views again on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_spl_nm_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SplBean.Data data = mBeanList.get(position);
        if (data != null) {
            // isFlow "1" gets the unclickable background and the bracketed suffix appended through
            // String.format, so splNm "A" becomes "A" followed by that suffix. Any other value
            // shows the plain name with the normal selector.
            if (TextUtils.equals("1", data.getIsFlow())) {
                holder.layoutSplItem.setBackgroundResource(R.drawable.selector_btn_unclikable);
                holder.mTvCpSplItem.setText(String.format("%s(流程审批中)", data.getSplNm()));
            } else {
                holder.layoutSplItem.setBackgroundResource(R.drawable.linearlayout_customer_selector);
                holder.mTvCpSplItem.setText(data.getSplNm());
            }
        }
        return convertView;
    }

    /**
     * 增加经销商数据
     */
    public void addNewsItem(List<SplBean.Data> list) {
        mBeanList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clear() {
        mBeanList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder {
        @InjectView(R.id.tv_cp_spl_item)
        TextView mTvCpSplItem;
        @InjectView(R.id.layoutSplItem)
        LinearLayout layoutSplItem;

        ViewHolder(View view) {
            // Fills both @InjectView fields through CrmSelectSplAdapter$ViewHolder$$ViewInjector.
            ButterKnife.inject(this, view);
        }
    }

}
