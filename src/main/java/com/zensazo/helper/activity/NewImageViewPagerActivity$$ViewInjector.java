/*
 * Binds the seven views of the image viewer into the activity's fields. It routes clicks on the
 * back icon, the exit button and the cp button to the activity's single onClick method. Each
 * listener is a DebouncingOnClickListener, which ignores rapid repeated clicks. Each listener
 * captures the target, so onClick receives the view that was clicked. reset clears every bound
 * field.
 */
package com.zensazo.helper.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class NewImageViewPagerActivity$$ViewInjector<T extends NewImageViewPagerActivity> implements ButterKnife.Injector<T> {
  /**
   * Views are found by id in the inflated layout and cast to their field types. A missing required
   * view makes the lookup fail, and the failure carries the quoted description.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup, so each listener has to be attached before view
    // is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onClick'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_camera_image, "field 'tvCameraImage'");
    target.tvCameraImage = finder.castView(view, R.id.tv_camera_image, "field 'tvCameraImage'");
    view = finder.findRequiredView(source, R.id.image_vp, "field 'image_vp'");
    target.image_vp = finder.castView(view, R.id.image_vp, "field 'image_vp'");
    view = finder.findRequiredView(source, R.id.button_camera_image_exit, "field 'buttonCameraImageExit' and method 'onClick'");
    target.buttonCameraImageExit = finder.castView(view, R.id.button_camera_image_exit, "field 'buttonCameraImageExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.button_camera_image_cp, "field 'buttonCameraImageCp' and method 'onClick'");
    target.buttonCameraImageCp = finder.castView(view, R.id.button_camera_image_cp, "field 'buttonCameraImageCp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarRight = null;
    target.tvCameraImage = null;
    target.image_vp = null;
    target.buttonCameraImageExit = null;
    target.buttonCameraImageCp = null;
  }
}
