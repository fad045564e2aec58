/*
 * Binds a list of Image entries to RecyclerView cards, each showing a name and either one photo or
 * a group of photos. The string constructor argument selects the mode. With "mutipic", ImageDao
 * looks up every stored image for the item's code and project and shows them in a GroupView,
 * except that an ID-card front item with a non-empty BECR_PHOTO_PATH shows that decoded string
 * instead. Any other mode decodes a single file into the ImageView. Click and long-click listeners
 * live on the adapter, and each holder reports the tapped view and its position to them.
 */
package com.example.admin.frameworks.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.Image;
import com.example.admin.frameworks.dao.ImageDao;
import com.example.admin.frameworks.myview.GroupView;
import com.example.admin.frameworks.utils.ImageTools;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AllCameraAdapter3 extends RecyclerView.Adapter<AllCameraAdapter3.MyViewHolder> {
    private Context context;
    private List<Image> list;
    /**
     * Display mode: only "mutipic" switches to multi-photo binding, and the empty default selects
     * the single-image path.
     */
    private String string = "";
    private String projrct_id = "";
    /**
     * Encoded photo string passed to ImageTools.stringtoBitmap for the ID-card front item; empty
     * means there is no such photo, and only the five-argument constructor sets it.
     */
    private String BECR_PHOTO_PATH = "";
    ImageDao imageDao;
    /**
     * Scratch fields rebuilt on every mutipic bind; each GroupView is handed the bitmapList built
     * for its own row.
     */
    List<Image> images;
    private List<Bitmap> bitmapList;
    int PHOTO_PICKED_WITH_DATA = 3021;

    /**
     * Leaves string empty, so every row uses the single-image path.
     */
    public AllCameraAdapter3(Context context, List<Image> list) {
        this.context = context;
        this.list = list;
        imageDao = new ImageDao(context);
    }


    /**
     * Mutipic-capable constructor without an ID-card photo, so BECR_PHOTO_PATH stays empty.
     */
    public AllCameraAdapter3(Context context, List<Image> list, String string, String projrct_id, int PHOTO_PICKED_WITH_DATA) {
        this.context = context;
        this.list = list;
        this.string = string;
        this.projrct_id = projrct_id;
        this.PHOTO_PICKED_WITH_DATA = PHOTO_PICKED_WITH_DATA;
        imageDao = new ImageDao(context);
    }

    public AllCameraAdapter3(Context context, List<Image> list, String string, String projrct_id, String BECR_PHOTO_PATH) {
        this.context = context;
        this.list = list;
        this.string = string;
        this.projrct_id = projrct_id;
        this.BECR_PHOTO_PATH = BECR_PHOTO_PATH;
        imageDao = new ImageDao(context);
    }

    @Override
    public AllCameraAdapter3.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_all_camera_item3, parent, false);
        // The holder is given the adapter's current listeners; its click handlers read the adapter
        // fields at click time, so listeners set later through the setters still take effect.
        return new AllCameraAdapter3.MyViewHolder(view, mItemClickListener, mItemLongClickListener);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(AllCameraAdapter3.MyViewHolder holder, int position) {
        Image image = list.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        holder.editText.setText(image.getName());
        if (string.equals("mutipic")) {
            // inSampleSize 2 decodes at half width and half height, a quarter of the pixels; e.g.
            // a 4000x3000 photo comes back as 2000x1500.
            options.inSampleSize = 2;
            // Fetches the images stored for this item's code within the current project.
            images = imageDao.selectList3(image.getCode(), projrct_id);
            holder.imageView.setVisibility(View.GONE);
            holder.groupview.setVisibility(View.VISIBLE);
            bitmapList = new ArrayList<Bitmap>();
            //如果是身份证正面，显示base64编码的拍摄照片
            if (image.getName().contains("身份证正面") && !BECR_PHOTO_PATH.isEmpty()) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.groupview.setVisibility(View.GONE);
                Bitmap bitmap = null;
                bitmap = ImageTools.stringtoBitmap(BECR_PHOTO_PATH);
                holder.imageView.setImageBitmap(bitmap);
            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.groupview.setVisibility(View.VISIBLE);
                // When the query returned images, files missing on disk are skipped; if none
                // remain, the wpz3 placeholder is added so the group never receives an empty list.
                if (images.size() >= 0 && !images.toString().equals("") && !images.isEmpty()) {
                    for (int i = 0; i < images.size(); i++) {
                        File file = new File(images.get(i).getPath());
                        if (file.exists()) {
                            Bitmap bmp = BitmapFactory.decodeFile(images.get(i).getPath(), options);
                            bitmapList.add(bmp);
                        }
                    }
                    if (bitmapList.size() == 0) {
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.wpz3);
                        bitmapList.add(bitmap);
                    }

                    holder.groupview.setImageBitmaps(bitmapList);

                } else {
                    // With no stored images, the group shows just the placeholder.
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.wpz3);
                    bitmapList.add(bitmap);
                    holder.groupview.setImageBitmaps(bitmapList);
                }
            }
        } else {
            // A null path shows the wpz3 placeholder; otherwise the half-size decode runs only
            // when the file at getPath exists.
            if (image.getPath() != null) {
                Bitmap bm = null;
                try {
                    options.inSampleSize = 2;
                    File file = new File(image.getPath());
                    if (file.exists()) {
                        bm = BitmapFactory.decodeFile(image.getYtpath(), options);
                        holder.imageView.setImageBitmap(bm);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (bm != null) {
                        bm.recycle();
                    }
                    bm = null;
                    System.gc();
                }
            } else {
                holder.imageView.setImageResource(R.drawable.wpz3);
            }
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for one card; clicks and long presses on the single photo or the photo group are
     * forwarded with this holder's position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        LinearLayout rlCamera;
        TextView editText;
        ImageView imageView;
        ImageView iv_all_iv;
        GroupView groupview;


        public MyViewHolder(View itemView, MyItemClickListener mlistener, MyItemLongClickListener mItemLongClickListener) {
            super(itemView);
            editText = (TextView) itemView.findViewById(R.id.et_all_camera);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            iv_all_iv = (ImageView) itemView.findViewById(R.id.iv_all_iv);
            rlCamera = (LinearLayout) itemView.findViewById(R.id.rl_camera);
            groupview = (GroupView) itemView.findViewById(R.id.groupview);

            mItemClickListener = mlistener;

            AllCameraAdapter3.this.mItemLongClickListener = mItemLongClickListener;

            imageView.setOnClickListener(this);
            imageView.setOnLongClickListener(this);
            groupview.setOnClickListener(this);
            groupview.setOnLongClickListener(this);

        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (mItemClickListener != null) {
                // getPosition gives the holder's current position in the adapter; the listener
                // decides what a tap on either view means.
                mItemClickListener.onItemClick(v, this.getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(v, this.getPosition());
            }
            // Returning true consumes the long press, so an ordinary click is not also delivered
            // after it.
            return true;
        }
    }

    public void setOnItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    // 自定义的单击接口
    public interface MyItemClickListener {
        void onItemClick(View v, int postion);
    }

    MyItemClickListener mItemClickListener;

    public void setOnItemLongClickListener(MyItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    // 自定义的长按接口
    public interface MyItemLongClickListener {
        void onItemLongClick(View v, int postion);
    }

    MyItemLongClickListener mItemLongClickListener;
}
