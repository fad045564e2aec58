/*
 * Binds the views of CameraImageActivity's layout into its annotated fields and wires its click
 * handler. inject looks up each view by id from the source, casts it into the matching field, and
 * for the back arrow and the two buttons adds a listener that forwards to the target's onClick.
 * reset later drops the field references.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * 客户图片查看视图绑定
 */
public class CameraImageActivity$$ViewInjector<T extends CameraImageActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs from ButterKnife.inject(target) after the target has its content view; every lookup is
     * required, so a layout lacking any of these ids fails here.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only feeds the error message when the view is missing or has the
        // wrong type.
        view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onClick'");
        target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        // The debouncing listener drops a repeat tap that arrives before the first has been
        // dispatched, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Title, right text, caption and image views are only bound; they get no listener.
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        view = (View) finder.findRequiredView(source, R.id.tv_camera_image, "field 'tvCameraImage'");
        target.tvCameraImage = (TextView) finder.castView(view, R.id.tv_camera_image, "field 'tvCameraImage'");
        view = (View) finder.findRequiredView(source, R.id.iv_camera_image, "field 'ivCameraImage'");
        target.ivCameraImage = (ImageView) finder.castView(view, R.id.iv_camera_image, "field 'ivCameraImage'");
        // The exit button is bound the same way as the back arrow and also routes to onClick,
        // where both just finish.
        view = (View) finder.findRequiredView(source, R.id.button_camera_image_exit, "field 'buttonCameraImageExit' and method 'onClick'");
        target.buttonCameraImageExit = (Button) finder.castView(view, R.id.button_camera_image_exit, "field 'buttonCameraImageExit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.button_camera_image_cp, "field 'buttonCameraImageCp' and method 'onClick'");
        target.buttonCameraImageCp = (Button) finder.castView(view, R.id.button_camera_image_cp, "field 'buttonCameraImageCp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls every field inject set; the click listeners stay on the views.
     */
    @Override
    public void reset(T target) {
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.tvTitlebarRight = null;
        target.tvCameraImage = null;
        target.ivCameraImage = null;
        target.buttonCameraImageExit = null;
        target.buttonCameraImageCp = null;
    }
}
