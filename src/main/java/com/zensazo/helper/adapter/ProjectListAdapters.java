/*
 * Lists the entries already added, one row per ProjectListBean entry with its formatted amount and
 * quantity. It routes three kinds of taps back through OnItemClickLitener: the update button, the
 * delete button and the row body. Rows are recycled through a static ViewHolder stored in the view
 * tag, and getView rewrites every field on each bind. The "022" check here is made for each entry,
 * so one list can mix rows with and without delete controls.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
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
import com.zensazo.helper.bean.ProjectListBean;
import com.zensazo.helper.utils.Utils;
import com.utils.StringUtils;

import java.util.List;

/**
 * 新增功能界面：已添加车辆列表 item
 */
public class ProjectListAdapters extends BaseAdapter {

    private List<ProjectListBean.DataBean> mBeanList;
    private Context mContext;

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The list is kept by reference, not copied, and must be non-null before the adapter is shown.
     */
    public ProjectListAdapters(Context mContext, List<ProjectListBean.DataBean> mBeanList) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
    }

    /**
     * 设置OnItemClickListener被调用
     * @param mOnItemClickLitener
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_ok_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
    }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // The entry is fetched once and reused for every field below.
        ProjectListBean.DataBean bean = mBeanList.get(position);
        holder.tvBrand.setText(bean.getBrCd());
        holder.tvTypes.setText(bean.getPrdNm());
        holder.tvNumbers.setText(bean.getPrdMdl());
        holder.tvVin.setText(bean.getMfrNm());
        holder.tvName.setText(bean.getSplNm());
        // A missing or empty amount shows blank text; otherwise Utils.formateNumber formats it for
        // display.
        String a = !StringUtils.isEmpty(bean.getPrdAmt()) ? Utils.formateNumber(bean.getPrdAmt())
                : "";
        holder.textViewJiage.setText(a);
        // The quantity gets an x prefix, so "3" shows as "x3". The else branch blanks the view so
        // that a recycled row drops the count of the entry it showed before.
        if(!StringUtils.isEmpty(bean.getPrdQty())){ //若数量原先不为空，则保持
            holder.tva.setText("x" + bean.getPrdQty());
        }else{
            holder.tva.setText("");
        }
        // Visibility is set in both branches because a recycled row may come from an entry with
        // the other type code; setting only one side would leave its old state.
        if("022".equals(bean.getPrdTypCd())){
            holder.tvDelete.setVisibility(View.GONE);
            holder.imageView2.setVisibility(View.GONE);
        }else{
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.imageView2.setVisibility(View.VISIBLE);
        }


        //若外部添加点击事件，则内部方法被触发
        if(mOnItemClickLitener != null){
            // The three listeners capture this bind's position, so each tap reports the row's
            // current index. They are replaced on every bind rather than reused.
            holder.buttonUpdata.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mOnItemClickLitener.onItemClick(v, position);
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mOnItemClickLitener.onDeleteClick(v, position);
                }
            });
            holder.layoutContiner.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mOnItemClickLitener.onDetailClick(v, position);
                }
            });
        }
        return convertView;
    }

    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_brand)
        TextView tvBrand;
        @InjectView(R.id.tv_types)
        TextView tvTypes;
        @InjectView(R.id.tv_numbers)
        TextView tvNumbers;
        @InjectView(R.id.tv_vin)
        TextView tvVin;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.textView_jiage)
        TextView textViewJiage;
        @InjectView(R.id.tv_a)
        TextView tva;  //数量
        @InjectView(R.id.button_updata)
        Button buttonUpdata;
        @InjectView(R.id.tv_delete)
        Button tvDelete;
        @InjectView(R.id.layoutContiner)
        LinearLayout layoutContiner;
        @InjectView(R.id.imageView2)
        ImageView imageView2;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Appends to the held list, which may be the caller's own, then tells the ListView to rebind;
     * newsItems must not be null.
     */
    public void addNewsItem (List<ProjectListBean.DataBean> newsItems) {
        mBeanList.addAll(newsItems);
        notifyDataSetChanged();
    }

    //OnItemClickLitener
    public interface OnItemClickLitener {
            /**
             * 更新
             * @param view
             * @param position
             */
        void onItemClick(View view, int position);

        /**
         * 详情
         * @param v
         * @param position
         */
        void onDetailClick(View v, int position);

        /**
         * 删除
         * @param view
         * @param position
         */
        void onDeleteClick(View view, int position);

    }

    @Override
    public Object getItem(int i) {
        return mBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position stands in for the item id.
        return i;
    }

    @Override
    public int getCount() {
        return mBeanList.size();
    }
}
