/*
 * Feeds a ListView with one text row per SplNmBean.DataBean, showing the item's name and, when its
 * blacklist flag equals "1", an extra red "(黑名单)" marker rendered through Html.fromHtml. The
 * adapter keeps the very list passed to it, so addNewsItem and clear change the caller's list in
 * place and then call notifyDataSetChanged to redraw. setBeanList swaps in another list without
 * notifying, so the ListView shows the new data only after its next redraw.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.SplNmBean;
import com.utils.StringUtils;

import java.util.List;

public class ListSplNmAdapter extends BaseAdapter {
    private Context mContext;

    private List<SplNmBean.DataBean> mBeanList;

    public List<SplNmBean.DataBean> getBeanList() {
        return mBeanList;
    }

    public void setBeanList(List<SplNmBean.DataBean> beanList) {
        mBeanList = beanList;
    }

    public ListSplNmAdapter(Context context, List<SplNmBean.DataBean> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    @Override
    public int getCount() {
        // The list must be non-null from construction or setBeanList on, since counting, item
        // lookup and binding all read it directly.
        return mBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the ListView has none to recycle; its holder is kept in the
        // view's tag so recycled rows reuse the bound TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_spl_nm_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty flag, or any value other than "1" such as "0", takes the plain-name branch.
        if(!StringUtils.isEmpty(mBeanList.get(position).getIsBlackList())) {
            if("1".equals(mBeanList.get(position).getIsBlackList())) {
                holder.mTvCpSplItem.setText(Html.fromHtml(mBeanList.get(position).getSplNm()+"<font color=\"red\">(黑名单)</font>"));
            } else {
                holder.mTvCpSplItem.setText(mBeanList.get(position).getSplNm());
            }
        } else {
            holder.mTvCpSplItem.setText(mBeanList.get(position).getSplNm());
        }
        return convertView;
    }

    public void addNewsItem(List<SplNmBean.DataBean> mlist) {
        mBeanList.addAll(mlist);
        notifyDataSetChanged();
    }

    public void clear() {
        mBeanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Its TextView field is filled by ListSplNmAdapter$ViewHolder$$ViewInjector when
     * ButterKnife.inject runs in the constructor.
     */
    class ViewHolder {
        @InjectView(R.id.tv_cp_spl_item)
        TextView mTvCpSplItem;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
