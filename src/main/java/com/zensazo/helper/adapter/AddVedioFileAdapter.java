/*
 * Binds upload-file records to the rows of a recycler list. For each record it loads a thumbnail
 * from the file path and picks the upload hint and progress-bar visibility from the upload status.
 * It also sets a verification label from the review code, the file name and a size text. Each row
 * is a swipe layout whose delete button passes the row's current adapter position to a listener
 * the owner sets through the setter. With no listener set, a delete tap does nothing.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.StringUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.view.swipedelmenuayout.SwipeMenuLayout;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBUploadFilesBean;
import com.telbelix.zensazo.utils.FileUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.text.NumberFormat;

public class AddVedioFileAdapter extends RecyclerArrayAdapter<DBUploadFilesBean> {

    private Context context;
    private NumberFormat numberFormat;

    /**
     * Receives delete requests. It may be null, and then delete taps are ignored and the swipe
     * menu stays open.
     */
    private onSwipeListener mOnSwipeListener;

    public onSwipeListener getmOnSwipeListener() {
        return mOnSwipeListener;
    }

    public void setmOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        /**
         * pos is read from the holder at tap time, not from the position passed when the row was
         * bound.
         */
        void onDel(int pos);
    }

    public AddVedioFileAdapter(Context context) {
        super(context);
        this.context = context;
        // 创建一个数值格式化对象
        numberFormat = NumberFormat.getPercentInstance();
        // 设置精确到小数点后2位
        numberFormat.setMinimumFractionDigits(2);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<DBUploadFilesBean>(parent, R.layout.item_add_upload_vedio) {

            @Override
            public void setData(final DBUploadFilesBean data, int position) {
                ImageView videoIcon = (ImageView) holder.getView(R.id.video_icon);
                // The placeholder shows until the thumbnail loads from the local path. Glide
                // replaces any earlier request on the recycled view, so the row does not show the
                // previous item's image.
                Glide.with(context).load(data.getFilePath()).placeholder(R.drawable.wpz3).into(videoIcon);
                int updateStatus = data.getUpdateStatus();
                // Only statuses 0 and 3 leave the progress bar visible. Status 5 clears the speed
                // text, and statuses outside these cases leave the speed text the recycled row
                // already had.
                switch (updateStatus) {
                    case 0:
                        holder.setText(R.id.video_network_speed, "点击上传");
                        holder.setVisible(R.id.video_progressbar, View.VISIBLE);
                        break;
                    case 5:
                        holder.setText(R.id.video_network_speed, "");
                        holder.setVisible(R.id.video_progressbar, View.INVISIBLE);
                        break;
                    case 3: //暂停
                        holder.setText(R.id.video_network_speed, "已暂停");
                        holder.setVisible(R.id.video_progressbar, View.VISIBLE);
                        break;
                    default:
                        holder.setVisible(R.id.video_progressbar, View.INVISIBLE);
                        break;
                }
                // getRecAudStsCd must not return null, because a switch on a null String throws
                // NullPointerException. Any code other than "1" or "2" shows the same label as
                // "0".
                switch (data.getRecAudStsCd()) { //校验状态 '审核状态:0 未认证 1 通过 2 不通过'
                    case "0":
                        holder.setText(R.id.video_State, "未验证");
                        break;
                    case "1":
                        holder.setText(R.id.video_State, "已验证");
                        break;
                    case "2":
                        holder.setText(R.id.video_State, "验证未通过");
                        break;
                    default:
                        holder.setText(R.id.video_State, "未验证");
                        break;
                }
                // Names that StringUtil.isSpace rejects are written as empty text, so a recycled
                // row's old name is always overwritten.
                if (!StringUtil.isSpace(data.getFileName())) {
                    holder.setText(R.id.video_name, data.getFileName());
                } else {
                    holder.setText(R.id.video_name, "");
                }
                // A size of zero shows the uploaded label instead of a size formatted by
                // FileUtils.
                if (data.getFileSize() == 0) {
                    holder.setText(R.id.video_totalsize, "已上传");
                } else {
                    holder.setText(R.id.video_totalsize, FileUtils.FormetFileSize(data.getFileSize()));
                }
                ((SwipeMenuLayout) holder.getItemView())
                        .setIos(false)
                        .setLeftSwipe(true);

                holder.setOnClickListener(R.id.btnDelete, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The position comes from the holder when the tap happens, because the
                        // bind-time position can be stale after earlier rows are deleted. The menu
                        // closes only after the listener has been told.
                        if (mOnSwipeListener != null) {
                            mOnSwipeListener.onDel(holder.getAdapterPosition());
                            ((SwipeMenuLayout) holder.itemView).quickClose();
                        }
                    }
                });
            }

        };
    }

    public void setRefresh(int pos, BaseViewHolder<DBUploadFilesBean> holder) {

    }
}
