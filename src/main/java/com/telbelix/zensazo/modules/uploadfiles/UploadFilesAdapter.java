/*
 * Shows one row per required-material item: its name, a marker shown only when the item is
 * mandatory, how many files it already has, and a thumbnail of the first file. The list is held by
 * reference, and refreshData swaps in a new one and redraws every row. Row taps go to an
 * AllCameraAdapter.MyItemClickListener, which receives the row's position at the moment of the
 * tap.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.telbelix.zensazo.modules.uploadfiles.bean.UploadFilesBean;
import com.zensazo.helper.adapter.AllCameraAdapter;

import java.util.ArrayList;

/**
 * 上传资料列表：每行一个资料项（名称、是否必传、已有张数和第一张缩略图）
 */
public class UploadFilesAdapter extends RecyclerView.Adapter<UploadFilesAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> list;
    private AllCameraAdapter.MyItemClickListener mItemClickListener;

    public UploadFilesAdapter(Context context, ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * This replaces the list reference rather than copying it. Later changes made by the caller to
     * that same list appear only after another notify call.
     */
    public void refreshData(ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AllCameraAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_upload_files, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        UploadFilesBean.DataBean.CfgDtlListBean bean = list.get(position);
        holder.nameTv.setText(bean.getDatNm());
        // The marker is shown only when getIsMust() is exactly 1; any other value hides it.
        holder.mustTv.setVisibility(bean.getIsMust() == 1 ? View.VISIBLE : View.GONE);
        // A null file list counts as 0, so such a row shows "0张" and the placeholder.
        int count = bean.getFileList() == null ? 0 : bean.getFileList().size();
        holder.countTv.setText(count + "张");
        if (count > 0) {
            Glide.with(mContext).load(bean.getFileList().get(0).getFilePath())
                    .placeholder(R.drawable.ic_photo_loading).into(holder.imageIv);
        } else {
            // Any earlier Glide load on this recycled view is cancelled first, so a late image
            // from a previous row cannot overwrite the placeholder.
            Glide.clear(holder.imageIv);
            holder.imageIv.setImageResource(R.drawable.ic_photo_loading);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // getAdapterPosition is read at click time, not at bind time, so it follows
                    // later inserts or removals. During a layout change it can be
                    // RecyclerView.NO_POSITION (-1).
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageIv;
        TextView nameTv;
        TextView mustTv;
        TextView countTv;

        ViewHolder(View view) {
            super(view);
            imageIv = (ImageView) view.findViewById(R.id.item_upload_files_iv);
            nameTv = (TextView) view.findViewById(R.id.item_upload_files_name_tv);
            mustTv = (TextView) view.findViewById(R.id.item_upload_files_must_tv);
            countTv = (TextView) view.findViewById(R.id.item_upload_files_count_tv);
        }
    }
}
