/*
 * Lists OvdueFileListBean.DataBean entries in a RecyclerView, with each row showing the FileNm
 * text and an image that Glide loads from FilePath. A row with an empty path shows the ic_empty
 * drawable instead. A row tap is passed to MyItemClickListener with the holder's current adapter
 * position. The listener must be set before rows are bound, because onBindViewHolder attaches the
 * tap handler only while a listener is present.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.OvdueFileListBean;

import java.util.List;

public class CheckFilesAdapter extends RecyclerView.Adapter<CheckFilesAdapter.ViewHolder> {

    private Context mContext;
    private List<OvdueFileListBean.DataBean> list;
    private LayoutInflater inflater;
    private MyItemClickListener mItemClickListener;

    public CheckFilesAdapter(Context context, List<OvdueFileListBean.DataBean> beanList) {
        this.mContext = context;
        this.list = beanList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickLitener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * 条目点击回调接口
     */
    public interface MyItemClickListener {
        void onItemClick(View itemView, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's own layout params are dropped and RecyclerView gives
        // the row its default ones.
        return new ViewHolder(inflater.inflate(R.layout.item_check_files, null, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.checkFilesNm.setText(list.get(position).getFileNm());
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // getAdapterPosition is read at click time, so it follows items that have
                    // moved; it returns NO_POSITION (-1) while an update is still pending.
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }
        if (TextUtils.isEmpty(list.get(position).getFilePath())) {
            // Clearing cancels any Glide load still aimed at this recycled ImageView, so a late
            // result cannot replace the empty-state image.
            Glide.clear(holder.checkFilesIv);
            holder.checkFilesIv.setImageResource(R.drawable.ic_empty);
        } else {
            // ic_uesd_car_pic_empty is shown while the load runs, and Glide replaces any earlier
            // request on this reused view.
            Glide.with(mContext).load(list.get(position).getFilePath()).placeholder(R.mipmap.ic_uesd_car_pic_empty).into(holder.checkFilesIv);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.check_files_iv)
        ImageView checkFilesIv;
        @InjectView(R.id.check_files_Nm)
        TextView checkFilesNm;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

}
