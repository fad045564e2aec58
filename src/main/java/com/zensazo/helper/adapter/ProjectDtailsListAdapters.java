/*
 * Fills a ListView with one row per PrjCpListBean entry, showing five values, and passes taps on a
 * row back to its owner through OnItemClickLitener. Rows reuse their inflated views through a
 * ViewHolder kept in the view's tag, and each getView call rebinds every field. The type code
 * given at construction decides, for the whole list, whether rows show imageView9 and respond to
 * taps. addNewsItem appends entries and triggers a redraw.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.activity.ProductDetailsActivty;
import com.zensazo.helper.bean.PrjCpListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 厂牌产品列表，可添加新物品。
 */
public class ProjectDtailsListAdapters extends BaseAdapter {

    private List<PrjCpListBean.DataBean> mList;
    private Context mContext;

    private String prdTypCd;

    private OnItemClickLitener mOnItemClickLitener;


    public ProjectDtailsListAdapters(ProductDetailsActivty mContext, List<PrjCpListBean.DataBean> mList,
                                     String prdTypCd) {


        this.mContext = mContext;
        // A null list is replaced by an empty one, so getCount returns 0 instead of failing.
        if (mList == null) {
            this.mList = new ArrayList<PrjCpListBean.DataBean>();
        } else {
            this.mList = mList;
        }
        this.prdTypCd = prdTypCd;
    }

    /**
     * 设置OnItemClickListener被调用
     *
     * @param mOnItemClickLitener
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A new row is inflated only when the ListView has none to recycle; otherwise the holder
        // saved in the tag spares the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detail_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Null strings are shown as empty text, so a recycled row never keeps the value of the
        // entry it showed before.
        holder.cpTvGkgs.setText(mList.get(position).getLnkCompNm() != null ?
                mList.get(position).getLnkCompNm() : "");
        holder.gps1.setText(mList.get(position).getGpsCardNo() != null ?
                mList.get(position).getGpsCardNo() : "");
        holder.gps2.setText(mList.get(position).getGpsCardNo2() != null ?
                mList.get(position).getGpsCardNo2() : "");
        holder.etVin.setText(mList.get(position).getVin() != null ?
                mList.get(position).getVin() : "");
        // Whatever type getId returns, concatenating with an empty string hands setText text, so a
        // numeric id is never taken as a string resource id.
        holder.tvNumber1.setText("" + mList.get(position).getId());


        // With type code "022" the image is hidden and the row's click listener is set to null, so
        // taps on the row do nothing.
        if ("022".equals(prdTypCd)) {
            holder.imageView9.setVisibility(View.GONE);
            holder.rlDeatals.setOnClickListener(null);
        } else {
            holder.imageView9.setVisibility(View.VISIBLE);
            // A fresh listener is attached on each bind so its captured position matches the entry
            // now in the row; if no listener has been set yet, no tap handler is attached.
            if (mOnItemClickLitener != null) {
                holder.rlDeatals.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mOnItemClickLitener.onItemClick(v, position);
                    }
                });
            }
        }


        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.cp_tv_gkgs)
        TextView cpTvGkgs;
        @InjectView(R.id.gps1)
        TextView gps1;
        @InjectView(R.id.gps2)
        TextView gps2;
        @InjectView(R.id.et_vin)
        TextView etVin;
        @InjectView(R.id.tv_number1)
        TextView tvNumber1;
        @InjectView(R.id.imageView9)
        ImageView imageView9;

        @InjectView(R.id.rl_deatals)
        RelativeLayout rlDeatals;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Appends in place to the held list, which may be the caller's own list, then redraws;
     * newsItems must not be null.
     */
    public void addNewsItem(List<PrjCpListBean.DataBean> newsItems) {
        mList.addAll(newsItems);
        notifyDataSetChanged();
    }

    //OnItemClickLitener
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }


    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when entries are added before it.
        return i;
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
