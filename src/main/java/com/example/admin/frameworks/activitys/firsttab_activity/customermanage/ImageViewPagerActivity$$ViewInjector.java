/*
 * Binds the views of ImageViewPagerActivity's layout to its fields and routes clicks on the title
 * bar icon, the exit button and the retake button to its onClick. inject runs once after the
 * content view is set: it looks each id up in source and casts the view to the field's type. reset
 * clears the same fields so the activity stops holding the views.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.View;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ImageViewPagerActivity$$ViewInjector<T extends com.example.admin.frameworks.activitys.firsttab_activity.customermanage.ImageViewPagerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the given field and method when the id is
    // absent from source, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onClick'");
    target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    // DebouncingOnClickListener ignores clicks that follow too closely on an accepted one, so a
    // quick double tap runs target.onClick once. The clicked view is passed through so onClick can
    // switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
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
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.button_camera_image_cp, "field 'buttonCameraImageCp' and method 'onClick'");
    target.buttonCameraImageCp = finder.castView(view, R.id.button_camera_image_cp, "field 'buttonCameraImageCp'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Clears exactly the fields that inject set; the click listeners stay attached to the views
   * themselves.
   */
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
