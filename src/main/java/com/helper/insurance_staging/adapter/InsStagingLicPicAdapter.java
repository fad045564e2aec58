/*
 * Shows one image per FileAttrsListBean in a ListView, loading each bean's URL with Glide into a
 * reused ImageView. The same drawable serves as placeholder and error image, so an empty or failed
 * slot looks like the default picture. The list is held by reference and can be swapped with
 * setDataBeen.
 */
package com.helper.insurance_staging.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.helper.insurance_staging.bean.FileAttrsListBean;

import java.util.List;

/**
 * Each row holds a single ImageView, kept in a holder stored in the row view's tag.
 */
public class InsStagingLicPicAdapter extends BaseAdapter {

    // 填充数据的list
    private List<FileAttrsListBean> mDataBeen;
    // 上下文
    private Context context;

    /**
     * Returns the list held by the adapter itself, not a copy.
     */
    public List<FileAttrsListBean> getDataBeen() {
        return mDataBeen;
    }

    /**
     * Replaces only the reference; the ListView redraws after notifyDataSetChanged.
     */
    public void setDataBeen(List<FileAttrsListBean> mDataBeen) {
        this.mDataBeen = mDataBeen;
    }

    // 构造器
    public InsStagingLicPicAdapter(Context context, List<FileAttrsListBean> mDataBeen) {
        this.context = context;
        this.mDataBeen = mDataBeen;
    }

    @Override
    public int getCount() {
        // The row count is the list size, so the list must be set before the ListView asks for
        // rows.
        return mDataBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 优化listview
        final viewHolder holder;
        // Inflation happens only for a new row; a recycled row reuses its holder from the tag.
        if (convertView == null)

        {
            // 导入布局并赋值给convertview
            holder = new viewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ins_staging_lic_pic, null);
            holder.driveNewCarIv = (ImageView)convertView.findViewById(R.id.driveNewCarIv);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }

        final FileAttrsListBean bean = mDataBeen.get(position);

        // Glide attaches the new request to the recycled ImageView, replacing the one from its
        // previous position; the placeholder shows while loading, and the error drawable shows if
        // loading fails.
        Glide.with(context)
                .load(bean.getUrl())
                //占位图
                .placeholder(R.drawable.icon_take_pic_drive_1)
                //加载失败图
                .error(R.drawable.icon_take_pic_drive_1)
                .into(holder.driveNewCarIv);

        return convertView;
    }

    class viewHolder {
        ImageView driveNewCarIv;
    }
}
