/*
 * Adapts the image selector's ImageLoader interface to Glide, so every picture the selector shows
 * is loaded here. Glide.with(context) ties each request to that context's lifecycle.
 */
package com.example.admin.frameworks.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.yancy.imageselector.ImageLoader;

/**
 * 图片选择器用 Glide 显示一张本地图片, 加载中显示占位图.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // centerCrop fills the whole view and cuts off what overflows, instead of leaving empty
        // bands.
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.ic_photo_loading)
                .centerCrop()
                .into(imageView);
    }
}
