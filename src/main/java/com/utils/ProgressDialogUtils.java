/*
 * Wraps one CustomProgressDialog per instance, built for the given Context, to show a loading
 * message and report each show to the VdsAgent analytics agent. getDialog creates the dialog on
 * first use and every later call reuses it. showDialog substitutes a default resource string for
 * an empty message and only acts when the dialog is not already visible. hideDialog keeps the
 * instance for reuse; setContent expects getDialog or showDialog to have run first.
 */
package com.utils;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.growingio.android.sdk.agent.VdsAgent;

/**
 * 加载弹窗
 */

public class ProgressDialogUtils {

    /**
     * Null until the first getDialog or showDialog call, then kept for the life of this helper.
     */
    private CustomProgressDialog dialog;

    private Context context;

    public ProgressDialogUtils(Context context) {
        this.context = context;
    }

    /**
     * content is used only when the dialog is first built; later calls return the existing dialog
     * with its text unchanged.
     */
    public CustomProgressDialog getDialog(String content) {
        if (dialog == null) {
            dialog = new CustomProgressDialog(context, content, R.drawable.frame);
            // Neither the back key nor an outside touch closes it, so only hideDialog or
            // dismissDialog can.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.hide();
        }

    }

    public void showDialog(String msg) {

        try {
            // Per StringUtils.isEmpty, null, whitespace-only and the literal "null" all count as
            // empty here.
            if (StringUtils.isEmpty(msg)) {
                msg = context.getString(R.string.common_progress_text);
            }
            if (dialog == null) {
                dialog = getDialog(msg);
            }
            // While the dialog is already visible, msg is ignored; use setContent to change text
            // then.
            if (!dialog.isShowing()) {
                dialog.setContent(msg);
                CustomProgressDialog progressDialog = dialog;
                progressDialog.show();
                // GrowingIO 埋点：按实际类型通知统计SDK
                boolean tracked = false;
                // The target types are checked in order, and the tracked flag stops the checks
                // after the first match.
                if (VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show", "()V",
                        "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) progressDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show",
                        "()V", "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) progressDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show",
                        "()V", "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) progressDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/example/admin/frameworks/utils/CustomProgressDialog", "show",
                        "()V", "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) progressDialog);
                }
            }

        } catch (Exception e) {
            // Any exception from show or the agent calls is printed here, so showDialog never
            // throws to its caller.
            e.printStackTrace();
        }
    }

    /**
     * The empty string makes showDialog(String) use the default progress text.
     */
    public void showDialog() {
        showDialog("");
    }

    public void setContent(String content) {
        dialog.setContent(content);
    }

    /**
     * Unlike hideDialog, this dismisses the dialog, but the field still holds it for the next
     * show.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }


}
