/*
 * Pauses Glide image loading while a RecyclerView is being dragged or is settling, and resumes it
 * once scrolling stops.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 列表滚动时暂停加载图片，停下后再继续
 */
public class RecycleViewScrollListener extends RecyclerView.OnScrollListener {

    private Context mContext;

    public RecycleViewScrollListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Both DRAGGING and SETTLING pause; only IDLE resumes. A list that never reaches idle
        // keeps requests paused.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(mContext).resumeRequests();
        } else {
            Glide.with(mContext).pauseRequests();
        }
    }
}
