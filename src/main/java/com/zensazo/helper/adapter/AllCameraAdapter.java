/*
 * Shows each PzImagesBeans item as a RecyclerView row with a name, a label and an image. Binding
 * picks the image source in order: a local file path, then a remote URL fetched with OkHttpUtils,
 * then a placeholder drawable. The image view's tag holds the URL a row is waiting for, so late
 * responses for recycled rows are dropped. Click and long-click on two views per row go through
 * the view holder to listeners kept on the adapter.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.GroupView;
import com.zensazo.helper.bean.PzImagesBeans;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.List;

import okhttp3.Call;

public class AllCameraAdapter extends RecyclerView.Adapter<AllCameraAdapter.MyViewHolder> {
    private Context mContext;
    private List<PzImagesBeans> mDataBean;

    MyItemClickListener mItemClickListener;
    MyItemLongClickListener mItemLongClickListener;

    public AllCameraAdapter(Context context, List<PzImagesBeans> mDataBean) {
        mContext = context;
        // The list is kept by reference, not copied, so the caller's later changes show up once
        // the adapter is notified.
        this.mDataBean = mDataBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_all_camera_item3, parent, false);
        MyViewHolder holder = new MyViewHolder(view, this.mItemClickListener, mItemLongClickListener);
        return holder;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final PzImagesBeans bean = mDataBean.get(position);
        holder.editText.setText(bean.getDatNm());
        // Clearing the tag on every bind makes any request still pending from an earlier bind of
        // this recycled holder fail the check in onResponse, whichever branch runs below.
        holder.imageView.setTag(null);
        // Null or "0" shows an empty label; any other value is shown as it is.
        if (bean.getIsAuth()  == null|| bean.getIsAuth().equals("0")) {
            holder.tv_image.setText("");
        } else {
            holder.tv_image.setText(bean.getIsAuth());
        }
        // A local path wins even when a remote URL is also set.
        if (bean.getPath() != null) {
            // Local image: decode at half size
            Bitmap bitmap = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at half width and height, so a 4000x3000 photo becomes 2000x1500, a
                // quarter of the pixels.
                options.inSampleSize = 2;
                // decodeFile returns null for an unreadable file, and the image view is then
                // cleared.
                bitmap = BitmapFactory.decodeFile(bean.getPath(), options);
                holder.imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                if (bitmap != null) {
                    bitmap.recycle();
                }
                System.gc();
            }
        } else if (bean.getFilePath() != null && !bean.getFilePath().equals("")) {
            // Remote image: load asynchronously
            final String filePath = bean.getFilePath();
            // Set before the request starts so the response can check that this holder still shows
            // the same URL.
            holder.imageView.setTag(filePath);
            try {
                // The request runs asynchronously; the callback sets the bitmap on the holder
                // captured at bind time only if it is still bound to this URL.
                OkHttpUtils
                        .get()
                        .url(filePath)
                        .build()
                        .execute(new BitmapCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onResponse(Bitmap response) {
                                // Only a holder still tagged with this URL gets the bitmap; after
                                // a rebind the tag is null or another URL and the result is
                                // dropped.
                                if (filePath.equals(holder.imageView.getTag())) {
                                    holder.imageView.setImageBitmap(response);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
            holder.imageView.setImageResource(R.drawable.wpz3);
    }

    @Override
    public int getItemCount() {
        // Read on each call, so the count follows the shared list.
        return mDataBean.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView tv_image;
        TextView editText;
        ImageView imageView;
        LinearLayout rlCamera;
        GroupView groupview;


        public MyViewHolder(View view, MyItemClickListener mItemClickListener, MyItemLongClickListener mItemLongClickListener) {
            super(view);
            editText = (TextView) view.findViewById(R.id.et_all_camera);
            tv_image = (TextView) view.findViewById(R.id.tv_imageView);
            imageView = (ImageView) view.findViewById(com.umeng.message.lib.R.id.imageView);
            rlCamera = (LinearLayout) view.findViewById(R.id.rl_camera);

            //获取表格view
            groupview = (GroupView) view.findViewById(R.id.groupview);
            // These hold the values just read from the same adapter fields; onClick and
            // onLongClick read the adapter's fields at event time, so listeners set after holders
            // exist still apply.
            AllCameraAdapter.this.mItemClickListener = mItemClickListener;
            AllCameraAdapter.this.mItemLongClickListener = mItemLongClickListener;
            rlCamera.setOnClickListener(this);
            rlCamera.setOnLongClickListener(this);
            groupview.setOnClickListener(this);
            groupview.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // Reports the holder's position at the moment of the click, not the one it had
                // when bound.
                mItemClickListener.onItemClick(view, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(v, getPosition());
            }
            // Returning true consumes the long press even with no listener, so no click follows
            // it.
            return true;
        }

    }

    public interface MyItemClickListener {
        public void onItemClick(View view, int postion);
    }

    public interface MyItemLongClickListener {
        public void onItemLongClick(View view, int postion);
    }

    /**
     * Can be called at any time; each click reads this field.
     */
    public void setOnItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemLongClickListener(MyItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

}
