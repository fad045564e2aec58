/*
 * Shows a loading dialog made of an animated picture and one changeable line of text. The
 * animation runs from show() until dismiss(), and setContent can replace the text while the dialog
 * is open.
 */
package com.example.admin.frameworks.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.frameworks.R;

/**
 * 加载中对话框：一个动画图片（如 R.drawable.frame 的逐帧动画）和一行文字。
 */
public class CustomProgressDialog extends Dialog {
    private final ImageView loadingImage;
    private final TextView loadingText;

    public CustomProgressDialog(Context context, String content, int animResId) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.dialog_custom_progress);
        loadingImage = (ImageView) findViewById(R.id.custom_progress_iv);
        loadingText = (TextView) findViewById(R.id.custom_progress_tv);
        // The animation is set as the background, not as the image source, because show() and
        // dismiss() look it up through getBackground(). A resource that is not an
        // AnimationDrawable is shown as a still picture.
        loadingImage.setBackgroundResource(animResId);
        setContent(content);
        // Only touches outside are ignored. The back key can still close the dialog, because
        // setCancelable is left at its default.
        setCanceledOnTouchOutside(false);
    }

    public void setContent(String content) {
        loadingText.setText(content);
    }

    @Override
    public void show() {
        // The window is shown first, and the animation starts only after that.
        super.show();
        Drawable background = loadingImage.getBackground();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).start();
        }
    }

    @Override
    public void dismiss() {
        Drawable background = loadingImage.getBackground();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).stop();
        }
        // The animation is stopped before the window goes away, so nothing keeps animating on a
        // hidden view.
        super.dismiss();
    }
}
