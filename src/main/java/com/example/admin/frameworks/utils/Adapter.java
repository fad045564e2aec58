/*
 * A RecyclerView adapter that reads straight from the caller's list of image paths. Each item is a
 * square ImageView made in code, which Glide fills from the path, cropped to fill the square.
 */
package com.example.admin.frameworks.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;

import java.util.List;

/**
 * 选好的照片的九宫格: 每格一张图, 按路径用 Glide 显示. 列表由调用方改, 改后 notifyDataSetChanged.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

    private final Context context;
    private final List<String> path;

    public Adapter(Context context, List<String> path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // A third of the screen width, so three columns span the screen when the layout manager
        // uses three spans.
        int size = context.getResources().getDisplayMetrics().widthPixels / 3;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The padding is in raw pixels, not dp.
        imageView.setPadding(4, 4, 4, 4);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide cancels any earlier load on a recycled view, so a reused cell shows the
        // placeholder until its own image arrives.
        Glide.with(context)
                .load(path.get(position))
                .placeholder(R.drawable.ic_photo_loading)
                .centerCrop()
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return path == null ? 0 : path.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
