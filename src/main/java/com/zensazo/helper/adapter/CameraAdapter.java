/*
 * Shows ImageBean entries in a RecyclerView, with each row showing the bean's DatNm text and
 * either one ImageView or a GroupView of bitmaps. On each bind it asks ImageDaos for the images
 * stored under the bean's SortNo and the project id. It decodes at reduced size each image whose
 * file exists, and falls back to the wpz3 drawable when none are found. A row whose DatNm contains
 * a fixed label, when BECR_PHOTO_PATH is non-empty, instead shows the bitmap that
 * ImageTools.stringtoBitmap builds from that string. Taps and long presses on either image view go
 * to adapter-wide listeners with the holder's position.
 */
package com.zensazo.helper.adapter;

import android.annotation.TargetApi;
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
import com.example.admin.frameworks.utils.ImageTools;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.ImageBean;
import com.zensazo.helper.db.ImageDaos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import android.os.Build;

public class CameraAdapter extends RecyclerView.Adapter<CameraAdapter.MyViewHolder> {
    private String string = "";
    private List<ImageBean> list;
    private String projrct_id = "";
    private String BECR_PHOTO_PATH = "";
    private Context context;
    /**
     * This list is rebuilt on every bind and handed to that row's GroupView, so the field only
     * refers to the list from the latest bind.
     */
    private List<Bitmap> bitmapList;
    ImageDaos imageDao;
    /**
     * This field is overwritten by the ImageDaos query in each onBindViewHolder.
     */
    List<ImageBean> images;
    /**
     * Both listener fields are shared by every holder; the setters assign them, and so does each
     * holder constructor.
     */
    MyItemClickListener mItemClickListener;
    MyItemLongClickListener mItemLongClickListener;

    /**
     * projrct_id is combined with each bean's SortNo in the ImageDaos query. becr_photo_path is
     * passed whole to ImageTools.stringtoBitmap, and an empty value turns off the single-image
     * case.
     */
    public CameraAdapter(Context mActivity, List<ImageBean> list, String string, String projrct_id, String becr_photo_path) {
        this.context = mActivity;
        this.list = list;
        this.projrct_id = projrct_id;
        this.BECR_PHOTO_PATH = becr_photo_path;
        imageDao = new ImageDaos(context);
    }

    //创建新View，被LayoutManager所调用
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is inflated against the parent with attachToRoot false, so RecyclerView layout
        // params apply and the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_all_camera_item3, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(view, mItemClickListener, mItemLongClickListener);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int position) {
        ImageBean imageBean = list.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        myViewHolder.editText.setText(imageBean.getDatNm());
        // An inSampleSize of 2 decodes at half the width and half the height, a quarter of the
        // pixels; for example, a 4000x3000 photo is decoded as 2000x1500.
        options.inSampleSize = 2;
        // The query runs once per bind, using this bean's SortNo and the adapter's project id.
        images = imageDao.selectList3(imageBean.getSortNo(), projrct_id);
        // Holders are reused, so both visibilities are reset first, and the branches below set
        // them again for the chosen case.
        myViewHolder.imageView.setVisibility(View.GONE);
        myViewHolder.groupview.setVisibility(View.VISIBLE);
        bitmapList = new ArrayList<>();
        // The single ImageView is shown only when the label matches and a BECR_PHOTO_PATH string
        // is present; that string is converted by ImageTools and is not opened as a file.
        if (imageBean.getDatNm().contains("身份证正面") && !BECR_PHOTO_PATH.isEmpty()) {
            myViewHolder.imageView.setVisibility(View.VISIBLE);
            myViewHolder.groupview.setVisibility(View.GONE);
            Bitmap bitmap = ImageTools.stringtoBitmap(BECR_PHOTO_PATH);
            myViewHolder.imageView.setImageBitmap(bitmap);
        } else {
            myViewHolder.imageView.setVisibility(View.GONE);
            myViewHolder.groupview.setVisibility(View.VISIBLE);
            // This branch runs when the query returned at least one ImageBean; the loop decodes
            // each path whose file exists and skips paths that do not.
            if (images.size() >= 0 && !images.toString().equals("") && !images.isEmpty()) {
                for (int j = 0; j < images.size(); j++) {
                    File file = new File(images.get(j).getPath());
                    if (file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(images.get(j).getPath(), options);
                        bitmapList.add(bitmap);
                    }
                }
                // When every stored path points to a missing file, the wpz3 drawable takes their
                // place, so the GroupView always receives at least one entry.
                if (bitmapList.size() == 0) {
                    bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.wpz3));
                }
                myViewHolder.groupview.setImageBitmaps(bitmapList);
            } else {
                // With no stored images for this row, the same wpz3 placeholder is shown alone.
                bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.wpz3));
                myViewHolder.groupview.setImageBitmaps(bitmapList);
            }

        }
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return list.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView editText;
        LinearLayout rlCamera;
        GroupView groupview;
        ImageView iv_all_iv, imageView;

        public MyViewHolder(View view, MyItemClickListener myItemClickListener, MyItemLongClickListener myItemLongClickListener) {
            //使用findViewById找到控件的控件ID
            super(view);
            editText = (TextView) view.findViewById(R.id.et_all_camera);
            // This id comes from the com.umeng.message.lib R class rather than the app's R, and
            // the item layout must contain a view with that id.
            imageView = (ImageView) view.findViewById(com.umeng.message.lib.R.id.imageView);
            iv_all_iv = (ImageView) view.findViewById(R.id.iv_all_iv);
            rlCamera = (LinearLayout) view.findViewById(R.id.rl_camera);
            groupview = (GroupView) view.findViewById(R.id.groupview);
            // The adapter-wide fields are assigned here; onCreateViewHolder passes their current
            // values, so this leaves them unchanged.
            CameraAdapter.this.mItemClickListener = myItemClickListener;
            CameraAdapter.this.mItemLongClickListener = myItemLongClickListener;
            imageView.setOnClickListener(this);
            imageView.setOnLongClickListener(this);
            groupview.setOnClickListener(this);
            groupview.setOnLongClickListener(this);
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            if (mItemClickListener != null) {
                // The position is read when the click happens, through getPosition, and not taken
                // from the earlier bind.
                mItemClickListener.onItemClick(view, getPosition());
            }

        }

        @Override
        public boolean onLongClick(View v) {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(v, getPosition());
            }
            // Returning true even without a listener consumes the long press, so no click is
            // delivered after it.
            return true;
        }
    }

    //条目点击事件的回调接口
    public static interface MyItemClickListener {
        public void onItemClick(View view, int position);
    }

    //条目长按事件的回调接口
    public static interface MyItemLongClickListener {
        public void onItemLongClick(View view, int postion);
    }

    //为点击事件设置监听器
    public void setOnItemClickListener(MyItemClickListener listener) {
        // Holders created earlier also see the new listener, because they read this field at click
        // time.
        this.mItemClickListener = listener;
    }

    //为长按事件设置监听器
    public void setOnItemLongClickListener(MyItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }
}
