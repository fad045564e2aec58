/*
 * Binds the views of one upload row to the fields of AddVedioFileAdapterNew.ViewHolder and wires
 * its two click handlers. inject looks up each id in the given source, casts the view to the
 * field's type and assigns it. reset clears the same twelve fields.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.swipedelmenuayout.SwipeMenuLayout;

/**
 * ButterKnife finds this injector for ViewHolder when ButterKnife.inject(this, itemView) runs in
 * the holder's constructors.
 */
public class AddVedioFileAdapterNew$ViewHolder$$ViewInjector<T extends AddVedioFileAdapterNew.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is missing from
    // the inflated layout, so every id below must exist in item_add_upload_vedio.
    view = finder.findRequiredView(source, R.id.tv_VedioPrecent, "field 'tvVedioPrecent'");
    target.tvVedioPrecent = (TextView) finder.castView(view, R.id.tv_VedioPrecent, "field 'tvVedioPrecent'");
    view = finder.findRequiredView(source, R.id.video_icon, "field 'videoIcon'");
    target.videoIcon = (ImageView) finder.castView(view, R.id.video_icon, "field 'videoIcon'");
    view = finder.findRequiredView(source, R.id.video_icon_statue, "field 'videoIconStatue'");
    target.videoIconStatue = (ImageView) finder.castView(view, R.id.video_icon_statue, "field 'videoIconStatue'");
    view = finder.findRequiredView(source, R.id.video_name, "field 'videoName'");
    target.videoName = (TextView) finder.castView(view, R.id.video_name, "field 'videoName'");
    view = finder.findRequiredView(source, R.id.video_State, "field 'videoState'");
    target.videoState = (ImageView) finder.castView(view, R.id.video_State, "field 'videoState'");
    view = finder.findRequiredView(source, R.id.video_progressbar, "field 'videoProgressbar'");
    target.videoProgressbar = (ProgressBar) finder.castView(view, R.id.video_progressbar, "field 'videoProgressbar'");
    view = finder.findRequiredView(source, R.id.video_totalsize, "field 'videoTotalsize'");
    target.videoTotalsize = (TextView) finder.castView(view, R.id.video_totalsize, "field 'videoTotalsize'");
    view = finder.findRequiredView(source, R.id.video_network_speed, "field 'videoNetworkSpeed'");
    target.videoNetworkSpeed = (TextView) finder.castView(view, R.id.video_network_speed, "field 'videoNetworkSpeed'");
    view = finder.findRequiredView(source, R.id.video_rl_uploaded, "field 'videoRlUploaded'");
    target.videoRlUploaded = (RelativeLayout) finder.castView(view, R.id.video_rl_uploaded, "field 'videoRlUploaded'");
    // The description names both the field and the click method, so a missing view reports both in
    // the error message.
    view = finder.findRequiredView(source, R.id.layoutConten, "field 'layoutConten' and method 'upload'");
    target.layoutConten = (LinearLayout) finder.castView(view, R.id.layoutConten, "field 'layoutConten'");
    // DebouncingOnClickListener drops further clicks until its re-enable runs on the next
    // main-thread turn, so a double tap starts or pauses the upload only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.upload();
        }
      });
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'remove'");
    target.btnDelete = (Button) finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
    // A tap on the swipe menu's delete button is routed to remove() with the same debouncing.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.remove();
        }
      });
    view = finder.findRequiredView(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'");
    target.swipeMenuLayout = (SwipeMenuLayout) finder.castView(view, R.id.swipeMenuLayout, "field 'swipeMenuLayout'");
  }

  /**
   * Only the view fields are cleared. The click listeners set in inject stay on the views and
   * still capture the target.
   */
  @Override public void reset(T target) {
    target.tvVedioPrecent = null;
    target.videoIcon = null;
    target.videoIconStatue = null;
    target.videoName = null;
    target.videoState = null;
    target.videoProgressbar = null;
    target.videoTotalsize = null;
    target.videoNetworkSpeed = null;
    target.videoRlUploaded = null;
    target.layoutConten = null;
    target.btnDelete = null;
    target.swipeMenuLayout = null;
  }
}
