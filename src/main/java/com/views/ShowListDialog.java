/*
 * Shows a read-only list in a BottomDialog whose window is centred and sized to a fraction of the
 * display. The constructor builds the dialog and attaches a ProjectQuotePricePaySectionAdapter to
 * its recycler view. setDatas replaces the adapter's rows, and showDialog and dismissDialog toggle
 * visibility. No click handling is wired here, so the dialog closes through dismissDialog or
 * through the cancel settings made in initDialog.
 */
package com.views;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.zensazo.helper.adapter.ProjectQuotePricePaySectionAdapter;
import com.views.recyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShowListDialog<T> {

    private Context context;
    private BottomDialog bottomDialog;
    private List<T> datas;
    private ProjectQuotePricePaySectionAdapter selectDialogAdapter;

    public ShowListDialog(Context context) {
        this.context = context;
        initDialog();
    }

    /**
     * Null becomes an empty list, and clearing before addAll makes each call replace the previous
     * rows.
     */
    public void setDatas(List<T> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        this.datas = datas;
        selectDialogAdapter.clear();
        selectDialogAdapter.addAll(datas);
    }

    public void initDialog() {
        BottomDialog.Builder builder = new BottomDialog.Builder(context);
        builder.setContentView(R.layout.item_prj_quote_price_pay_section_layout);
        bottomDialog = builder.create();
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        Dialog dialog = bottomDialog.getDialog();
        // Integer math sizes the window to four fifths of the display width and a third of its
        // height. For example, a 1080 x 1920 pixel display gives 864 x 640.
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;// 设置宽度
        wl.height = context.getResources().getDisplayMetrics().heightPixels / 3;// 设置高度
        Log.i("BottomDialog", "width = " + wl.width);
        Log.i("BottomDialog", "height = " + wl.height);
        wl.alpha = 9.0f;
        dialog.getWindow().setAttributes(wl);
        // Centres the window, so the x and y of 0 set above become offsets from the centre.
        dialog.getWindow().setGravity(Gravity.CENTER);

        View view = bottomDialog.getContentView();
        EasyRecyclerView mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setItemDecoration(ContextCompat.getColor(context, R.color.common_divider_narrow),
                1, 0, 0);
        selectDialogAdapter = new ProjectQuotePricePaySectionAdapter(context);
        mRecyclerView.setAdapter(selectDialogAdapter);
    }

    public void showDialog() {
        // Skips the show when the dialog is already visible, then records it for tracking. The
        // flag limits tracking to the first matching class check.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            BottomDialog dialog = bottomDialog;
            dialog.show();
            // GrowingIO tracking of the shown dialog
            boolean tracked = false;
            if (VdsAgent.isRightClass("com/views/BottomDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/views/BottomDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/views/BottomDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/views/BottomDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        }
    }

    public void dismissDialog() {
        // Does nothing unless the dialog exists and is showing.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }
}
