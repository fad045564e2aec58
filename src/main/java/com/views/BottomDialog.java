/*
 * Inflates the given layout into a dialog themed with ActionSheetDialogStyle and anchors its
 * window to the bottom of the screen. The Builder only records the layout resource, so each create
 * call inflates a new view into a new dialog. The remaining methods forward to the wrapped Dialog.
 * getContentView gives access to the inflated views for wiring listeners.
 */
package com.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.example.admin.frameworks.R;

/**
 * 底部弹出的对话框：内容布局由 Builder.setContentView 给出，窗口贴在屏幕底部、与屏幕同宽
 * （调用方可经 getDialog() 改窗口属性）。
 */
public class BottomDialog {
    private final Dialog dialog;
    private final View contentView;

    private BottomDialog(Context context, int layoutRes) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Inflated without a parent, so the root element's layout_ attributes are not applied to
        // the dialog content.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View getContentView() {
        return contentView;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults to 0, so setContentView must be called before create.
         */
        private int layoutRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public BottomDialog create() {
            return new BottomDialog(context, layoutRes);
        }
    }
}
