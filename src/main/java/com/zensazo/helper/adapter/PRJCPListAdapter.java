/*
 * Feeds a list view with one row per PrjCpListBean.DataBean. Each row shows the item's number,
 * model and name, plus three action labels for GPS, VIN and delete. getView reuses a recycled row
 * through the ViewHolder stored in its tag, refills every view, and wires the three labels to the
 * registered OnItemClickLitener with the row position. The listener must be registered before rows
 * are bound, because labels only get click handlers while one is set.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.PrjCpListBean;

import java.util.List;

/**
 * 项目产品列表的适配器
 */
public class PRJCPListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Count, items and row content are all read from this list on every call.
     */
    private List<PrjCpListBean.DataBean> mList;

    public PRJCPListAdapter(Context context, List<PrjCpListBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Callbacks for the three row actions, each given the tapped label and the row position.
     */
    public interface OnItemClickLitener {
        //修改gps
        void onItem1Click(View view, int position);

        //修改车vin
        void onItem2Click(View view, int position);

        //删除车辆
        void onItem3Click(View view, int position);

    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no recycled one, and the holder goes into the
        // tag so later calls can skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_shuju_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Null fields are shown as empty text, so a row with no model still prints its label line.
        holder.mCpShujuItemCarname.setText("编号:" + ((mList.get(position).getId() != null) ? mList.get(position).getId() : "")
                + "\n型号:" + ((mList.get(position).getPrdMdl() != null) ? mList.get(position).getPrdMdl() : "")
                + "\n名称:" + ((mList.get(position).getPrdNm() != null) ? mList.get(position).getPrdNm() : ""));

        //对图片进行处理
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.gps1);
        // setCompoundDrawables uses the drawable's own bounds, so they are set first; the second
        // and third icons also take this first icon's minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.mCpShujuItemVin.setCompoundDrawables(drawable, null, null, null);
        holder.mCpShujuItemVin.setCompoundDrawablePadding(4);

        Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.vin1);
        drawable2.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.mCpShujuItemGps.setCompoundDrawables(drawable2, null, null, null);
        holder.mCpShujuItemGps.setCompoundDrawablePadding(4);

        Drawable drawable3 = mContext.getResources().getDrawable(R.drawable.delate);
        drawable3.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.mCpShujuItemSc.setCompoundDrawables(drawable3, null, null, null);
        holder.mCpShujuItemSc.setCompoundDrawablePadding(4);

        // A missing VIN offers adding one; any VIN offers editing.
        if (mList.get(position).getVin() == null) {
            holder.mCpShujuItemVin.setText("新增VIN");
        } else {
            holder.mCpShujuItemVin.setText("编辑VIN");
        }

        // GPS counts as present when either card number is set, so only both being null gives the
        // add label.
        if (mList.get(position).getGpsCardNo() == null && mList.get(position).getGpsCardNo2() == null) {
            holder.mCpShujuItemGps.setText("新增GPS");
        } else {
            holder.mCpShujuItemGps.setText("编辑GPS");
        }
        // Each bind sets new handlers, so a recycled row reports the position it now shows rather
        // than the one it was inflated for.
        if (mOnItemClickLitener != null) {
            holder.mCpShujuItemGps.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // VdsAgent.onClick lets the GrowingIO SDK record the tap before the callback
                    // runs.
                    VdsAgent.onClick(this, v);
                    mOnItemClickLitener.onItem1Click(v, position);
                }
            });
            holder.mCpShujuItemVin.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mOnItemClickLitener.onItem2Click(v, position);
                }
            });
            holder.mCpShujuItemSc.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mOnItemClickLitener.onItem3Click(v, position);
                }
            });
        }
        return convertView;
    }

    /**
     * Holds the four labels of one row, bound by ButterKnife from the inflated layout in the
     * constructor.
     */
    class ViewHolder {
        @InjectView(R.id.cp_shuju_item_carname)
        TextView mCpShujuItemCarname;
        @InjectView(R.id.cp_shuju_item_vin)
        TextView mCpShujuItemVin;
        @InjectView(R.id.cp_shuju_item_gps)
        TextView mCpShujuItemGps;
        @InjectView(R.id.cp_shuju_item_sc)
        TextView mCpShujuItemSc;

        ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }
}
