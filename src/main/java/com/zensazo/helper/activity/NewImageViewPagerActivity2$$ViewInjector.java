/*
 * Binds the picture pager activity's title bar, caption, pager and two buttons to its fields. It
 * routes clicks on the back icon and on both buttons to the activity's one onClick, which switches
 * on the view id. ButterKnife.inject in the activity's onCreate runs inject after the layout is
 * set, and reset clears the same seven fields.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class NewImageViewPagerActivity2$$ViewInjector<T extends com.zensazo.helper.activity.NewImageViewPagerActivity2> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The found view is cast into the field and then given the click listener, so the field
        // and the listener always refer to one widget. The description string only shows up in the
        // error thrown when the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onClick'");
        target.ivTitlebarLeft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields without a click handler are found and cast in a single expression.
        target.tvTitlebarTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvCameraImage = finder.castView((View) finder.findRequiredView(source, R.id.tv_camera_image, "field 'tvCameraImage'"), R.id.tv_camera_image, "field 'tvCameraImage'");
        target.image_vp = finder.castView((View) finder.findRequiredView(source, R.id.image_vp, "field 'image_vp'"), R.id.image_vp, "field 'image_vp'");
        view = finder.findRequiredView(source, R.id.button_camera_image_exit, "field 'buttonCameraImageExit' and method 'onClick'");
        target.buttonCameraImageExit = finder.castView(view, R.id.button_camera_image_exit, "field 'buttonCameraImageExit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_camera_image_cp, "field 'buttonCameraImageCp' and method 'onClick'");
        target.buttonCameraImageCp = finder.castView(view, R.id.button_camera_image_cp, "field 'buttonCameraImageCp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only nulls the fields; the listeners set in inject stay attached to their views.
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
