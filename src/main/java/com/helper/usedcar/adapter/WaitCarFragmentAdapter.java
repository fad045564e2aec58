/*
 * Binds a list of clue records to cards that all get the same fixed status label, orange styling
 * and sign-in button. Tapping the upper part of a card opens ClienteleDetailsActivity with the
 * clue id and the state tag "lookCar", then posts a sticky OldCarClueEvent for that id. Tapping
 * the button opens ClienteleSignActivity with the customer phone, the clue id and the tag "list".
 * The constructor keeps the given list itself, so item count and binding both read whatever that
 * list holds when RecyclerView asks.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.ActivityTransformUtil;
import com.helper.usedcar.activity.ClienteleDetailsActivity;
import com.helper.usedcar.activity.ClienteleSignActivity;
import com.helper.usedcar.bean.NetAllClueFragmentEntry;
import com.helper.usedcar.bean.eventbus.OldCarClueEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitCarFragmentAdapter extends RecyclerView.Adapter<WaitCarFragmentAdapter.ViewHolder> {
    private Context ctx;
    /**
     * The single data source for the item count and for binding. It must not be null, since
     * getItemCount calls size on it.
     */
    private List<NetAllClueFragmentEntry.DataBean.ResultListBean> mlist;


    public WaitCarFragmentAdapter(Context ctx, List<NetAllClueFragmentEntry.DataBean.ResultListBean> mlist) {
        this.ctx = ctx;
        this.mlist = mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same card layout, because viewType is ignored here.
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_allclue_fragment, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Positions past the list end are skipped. With getItemCount equal to the list size, every
        // bound position passes this check.
        if (position < mlist.size()) {
            final NetAllClueFragmentEntry.DataBean.ResultListBean data = mlist.get(position);
            holder.itemView.setTag(position);
            if (data != null) {
                // The id and the phone are captured per bind, so each card's click listeners use
                // the values of the row they were bound for.
                final String clueId = data.getId();
                final String customerPhone = data.getCustomerPhone();
                holder.tvAllClueName.setText(data.getCustomerNm());
                // The label, colours, icon and backgrounds are reset on every bind because holders
                // are recycled between rows.
                holder.tvAllClueStatus.setText("待看车");
                holder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(com.yancy.imageselector.R.color.orange));
                holder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_orange);
                holder.tvAllClueBtnText.setText("客户签到");
                holder.ivAllClueBtnPic.setImageResource(R.mipmap.qiandao);
                holder.linearAllClueBtnAll.setBackgroundResource(R.drawable.shape_allclue_item_allorange);
                holder.tvAllClueIntention.setText(data.getPurchaseIntention());
                holder.tvAllClueRemarks.setText(data.getClueRem());
                holder.tvAllClueCarType.setText(data.getPrdNm());
                // INVISIBLE rather than GONE keeps the star's space, so the card layout does not
                // shift between rows with and without a push.
                holder.ivStarAllClue.setVisibility(data.isHavePush() ? View.VISIBLE : View.INVISIBLE);

                //查看详情
                holder.linear_allClue_aboveAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                   Bundle bundle=new Bundle();
                        bundle.putString("clueStateTag", "lookCar");
                        bundle.putString("clueId", clueId);
                        ActivityTransformUtil.startActivityByclassType(ctx, ClienteleDetailsActivity.class, bundle);
                        // Posting sticky keeps the latest event, so a subscriber that registers
                        // after this call still receives it.
                        EventBus.getDefault().postSticky(new OldCarClueEvent(clueId, false));

                    }
                });
                //客户签到
                holder.linearAllClueBtnAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    Bundle bundle=new Bundle();
                        bundle.putString("customerPhone",customerPhone);
                        bundle.putString("tag","list");
                        bundle.putString("clueId", clueId);
                        ActivityTransformUtil.startActivityByclassType(ctx,ClienteleSignActivity.class,bundle);

                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only for the position equal to the list size and 0 for others. Since
        // getItemCount is the list size, bound rows get 0.
        if (position == mlist.size()) {

            return 1;
        }
        return 0;
    }

    /**
     * Looks up the card's views once, when the holder is created, so binding only sets their
     * values.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{

            TextView tvAllClueName;
            TextView tvAllClueStatus;
            TextView tvAllClueIntention;
            TextView tvAllClueRemarks;
            TextView tvAllClueCarType;
            ImageView ivAllClueBtnPic;
            TextView tvAllClueBtnText;
            LinearLayout linearAllClueBtnAll;
            LinearLayout linear_allClue_aboveAll;
            ImageView ivStarAllClue;
        public ViewHolder(View view) {
            super(view);
            tvAllClueName = view.findViewById(R.id.tv_allClue_name);
            tvAllClueStatus = view.findViewById(R.id.tv_allClue_status);
            tvAllClueIntention = view.findViewById(R.id.tv_allClue_intention);
            tvAllClueRemarks = view.findViewById(R.id.tv_allClue_remarks);
            tvAllClueCarType = view.findViewById(R.id.tv_allClue_carType);
            ivAllClueBtnPic = view.findViewById(R.id.iv_allClue_btnPic);
            tvAllClueBtnText = view.findViewById(R.id.tv_allClue_btnText);
            linear_allClue_aboveAll = view.findViewById(R.id.linear_allClue_aboveAll);
            ivStarAllClue = view.findViewById(R.id.allclue_item_star_iv);
            linearAllClueBtnAll=view.findViewById(R.id.linear_allClue_btnAll);

    }

}
}
