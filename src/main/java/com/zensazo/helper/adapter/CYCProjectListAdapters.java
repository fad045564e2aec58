/*
 * Shows CYCProjectListBean.DataBean records as list rows with the bean's BrCd, PrdNm, PrdMdl, Vin
 * and SplNm values and a formatted PrdAmt. Taps on each row's buttonUpdata and tvDelete buttons go
 * to an OnItemClickLiteners callback along with the row's position. getView takes a recycled row's
 * ViewHolder from its tag, or inflates the row and injects a new holder. The listener has to be
 * set before rows are drawn, because getView attaches click handlers only while the listener is
 * non-null. addNewsItem appends to the same list that the adapter reads.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.CYCProjectListBean;
import com.zensazo.helper.utils.Utils;

import java.util.List;

public class CYCProjectListAdapters extends BaseAdapter {
    private Context mContext;
    private  List<CYCProjectListBean.DataBean> mBeanList;
    public CYCProjectListAdapters(Context context,  List<CYCProjectListBean.DataBean> beanList) {
        this.mContext = context;
        mBeanList = beanList;
    }
    /**
     * This stays null until setOnItemClickLiteners is called, and getView checks it on every bind.
     */
    private OnItemClickLiteners mOnItemClickLiteners;
    public void setOnItemClickLiteners(OnItemClickLiteners onItemClickLiteners) {
        mOnItemClickLiteners = onItemClickLiteners;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cyc_ok, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // One bean lookup serves all the fields below.
        CYCProjectListBean.DataBean bean = mBeanList.get(position);
        holder.tvBrand.setText( bean.getBrCd());
        holder.tvTypes.setText( bean.getPrdNm());
        holder.tvNumbers.setText( bean.getPrdMdl());
        holder.tvVin.setText( bean.getVin());
        // The supplier value is shown after a fixed label prefix.
        holder.tvName.setText("供应商："+ bean.getSplNm());
        // The amount defaults to empty text, so a recycled row does not keep the previous item's
        // price when PrdAmt is null; otherwise Utils.formateNumber produces the shown text.
        String str = "";
        if (bean.getPrdAmt() != null) {
            str = Utils.formateNumber(bean.getPrdAmt());
        }
        holder.textViewJiage.setText( str);

        // New handlers are set on every bind because each one captures position, and a recycled
        // row view is bound to a different position.
        if(mOnItemClickLiteners!=null){
            holder.buttonUpdata.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // VdsAgent is notified of the click before the callback runs.
                    VdsAgent.onClick(this, v);
                    mOnItemClickLiteners.onItemClick1(v,position);
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mOnItemClickLiteners.onDeleteClick1(v,position);
                }
            });
        }
        return convertView;
    }
   /**
    * This appends in place to the list given to the constructor, so the caller's list grows too;
    * notifyDataSetChanged then makes the AdapterView rebuild its rows from the new count.
    */
   public void addNewsItem(List<CYCProjectListBean.DataBean> list) {
        mBeanList.addAll(list);
        notifyDataSetChanged();
    }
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
        TextView tva;
        @InjectView(R.id.button_updata)
        Button buttonUpdata;
        @InjectView(R.id.tv_delete)
        Button tvDelete;
        @InjectView(R.id.rl_to)
        RelativeLayout layout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
    /**
     * Both callbacks receive the tapped button and the position captured when the row was bound:
     * onItemClick1 for buttonUpdata and onDeleteClick1 for tvDelete.
     */
    public interface  OnItemClickLiteners{
        void onItemClick1(View view,int postion);
        void onDeleteClick1(View view,int postion);

    }
}
