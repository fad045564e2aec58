/*
 * Shows a list of choosable products, each row holding six text values from a
 * ProjectChooseListBean entry, and passes row taps to an OnItemClickLitener. Rows are recycled
 * through a ViewHolder kept in the view tag. The adapter reads and appends to the list it was
 * given without copying it. setBeanList swaps that list without notifying, so callers that replace
 * it must call notifyDataSetChanged themselves.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.ProjectChooseListBean;

import java.util.List;

public class ProjectListAdapter extends BaseAdapter {

    private List<ProjectChooseListBean.DataBean> mBeanList;
    private Context mContext;

    private OnItemClickLitener mOnItemClickLitener;

    public List<ProjectChooseListBean.DataBean> getBeanList() {
        return mBeanList;
    }

    public void setBeanList(List<ProjectChooseListBean.DataBean> mBeanList) {
        this.mBeanList = mBeanList;
    }

    /**
     * The list is stored as given with no null check, so getCount needs a non-null list.
     */
    public ProjectListAdapter(Context mContext, List<ProjectChooseListBean.DataBean> mBeanList) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
    }

    /**
     * 设置OnItemClickListener被调用

     * @param mOnItemClickLitener
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse, and its holder goes into the
            // tag for later binds.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_prolist_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // Every text field is rewritten on each bind, so a recycled row shows only the current
        // entry's values.
        holder.tvUsing.setText(mBeanList.get(position).getPrdNm());
        holder.textcp.setText(mBeanList.get(position).getMfrNm());
        holder.tvLast.setText(mBeanList.get(position).getPrdTypCdNm());
        holder.tvType.setText(mBeanList.get(position).getBrCdNm());
        holder.tvNumber.setText(mBeanList.get(position).getPrdMdl());
        holder.tvFdjxh.setText(mBeanList.get(position).getEngMdl());


        // The listener is made anew on each bind so its captured position is the row's current
        // one; the whole ll_ layout is the tap target.
        if(mOnItemClickLitener != null){
            holder.ll_.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mOnItemClickLitener.onItemClick(v,position);
                }
            });
        }

        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tv_using)
        TextView tvUsing;
        @InjectView(R.id.tv_cp)
        TextView textcp;
        @InjectView(R.id.tv_last)
        TextView tvLast;
        @InjectView(R.id.tv_type)
        TextView tvType;
        @InjectView(R.id.tv_number)
        TextView tvNumber;
        @InjectView(R.id.ll_)
        RelativeLayout ll_;
        @InjectView(R.id.tv_fdjxh)
        TextView tvFdjxh;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Appends to the held list in place and asks the ListView to redraw; newsItems must not be
     * null.
     */
    public void addNewsItem (List<ProjectChooseListBean.DataBean> newsItems) {
        mBeanList.addAll(newsItems);
        notifyDataSetChanged();
    }

    //OnItemClickLitener
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    @Override
    public Object getItem(int i) {
        return mBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public int getCount() {
        return mBeanList.size();
    }
}
