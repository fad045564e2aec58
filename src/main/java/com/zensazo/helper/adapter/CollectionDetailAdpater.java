/*
 * Shows the collection detail records of a CheckTheCollectionBean in a RecyclerView. Each bind
 * copies five text fields of the record at that index: time, way, person, reason and result. The
 * list is kept by reference and must not be null, because getItemCount calls size on it. An
 * optional OnItemClickLitener gets the row view and its current adapter position. It applies only
 * to rows bound after it is set.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.CheckTheCollectionBean;

import java.util.List;

public class CollectionDetailAdpater extends RecyclerView.Adapter<CollectionDetailAdpater.CollectionDetailHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    List<CheckTheCollectionBean.DataBean.OvdListDtlBean> bussenisBean;
    private OnItemClickLitener mOnItemClickLitener;

    public CollectionDetailAdpater(Context context, List<CheckTheCollectionBean.DataBean.OvdListDtlBean> bussenisBean) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.bussenisBean = bussenisBean;
    }


    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public CollectionDetailHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_colletion_details, null, false);
        CollectionDetailHolder collectionDetailHolder = new CollectionDetailHolder(view);
        return collectionDetailHolder;
    }

    @Override
    public void onBindViewHolder(final CollectionDetailHolder viewHolder, final int i) {


        viewHolder.tvTime.setText(bussenisBean.get(i).getCollectTm());
        viewHolder.tvWay.setText(bussenisBean.get(i).getCollectWayCdNm());
        viewHolder.tvPerson.setText(bussenisBean.get(i).getCollectUsrNm());
        viewHolder.tvResoure.setText(bussenisBean.get(i).getOvdReasonCdNm());
        viewHolder.tvResult.setText(bussenisBean.get(i).getCollectRstCdNm());


        // The listener is checked at bind time, so rows bound before setOnItemClickLitener stay
        // unclickable until they are bound again.
        if (mOnItemClickLitener != null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The position is read when the click happens rather than taken from i, so it
                    // reflects any moves since the bind.
                    mOnItemClickLitener.onItemClicked(viewHolder.itemView, viewHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bussenisBean.size();
    }

    public class CollectionDetailHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_time)
        TextView tvTime;
        @InjectView(R.id.tv_way)
        TextView tvWay;
        @InjectView(R.id.tv_person)
        TextView tvPerson;
        @InjectView(R.id.tv_resoure)
        TextView tvResoure;
        /**
         * The id comes from com.kernal.smartvision.R, matching the generated injector.
         */
        @InjectView(com.kernal.smartvision.R.id.tv_result)
        TextView tvResult;
        @InjectView(R.id.ll)
        LinearLayout ll;

        public CollectionDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
    /**
     * Receives the clicked row view and its adapter position.
     */
    public interface OnItemClickLitener{
        void onItemClicked(View view,int position);
    }

}
