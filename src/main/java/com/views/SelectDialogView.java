/*
 * Wraps a BottomDialog holding a list so a caller can pick one entry and be told its position. The
 * constructor builds the dialog, sizes its window, and wires the close icon and the adapter's
 * select callback. setDatas then fills the adapter, and showDialog and dismissDialog toggle
 * visibility. Both the close icon and a selected row dismiss the dialog before notifying
 * OnSelectDialogListener. That listener may be null, in which case those actions only dismiss.
 */
package com.views;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.crm.adapter.SelectDialogAdapter;
import com.utils.ScreenUtils;
import com.views.recyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectDialogView<T> {

    private Context context;
    private BottomDialog bottomDialog;
    private List<T> datas;
    private OnSelectDialogListener onSelectDialogListener;
    private SelectDialogAdapter selectDialogAdapter;

    public SelectDialogView(Context context, OnSelectDialogListener onSelectDialogListener) {
        this.context = context;
        this.onSelectDialogListener = onSelectDialogListener;
        initDialog();
    }

    /**
     * A null list is swapped for an empty one, so the adapter ends up empty rather than failing.
     * The adapter is cleared first so that repeated calls replace the rows instead of appending to
     * them. This relies on initDialog having created the adapter, which the constructor does.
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
        builder.setContentView(R.layout.item_crm_select_dialog);
        bottomDialog = builder.create();
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        Dialog dialog = bottomDialog.getDialog();
        // The window size uses integer math: the full display width, and two thirds of the screen
        // height. A screen 1920 pixels high gives 1920 * 2 / 3 = 1280.
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.width = context.getResources().getDisplayMetrics().widthPixels;// 设置宽度
        wl.height = ScreenUtils.getScreenHeight(context) * 2 / 3;// 设置高度
        Log.i("BottomDialog", "width = " + wl.width);
        Log.i("BottomDialog", "height = " + wl.height);
        wl.alpha = 9.0f;
        dialog.getWindow().setAttributes(wl);

        View view = bottomDialog.getContentView();

        ImageView ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismissing comes first, so the listener's close() runs with the dialog already
                // hidden.
                bottomDialog.dismiss();
                if (onSelectDialogListener != null) {
                    onSelectDialogListener.close();
                }
            }
        });

        EasyRecyclerView mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setItemDecoration(ContextCompat.getColor(context, R.color.common_divider_narrow),
                1, 0, 0);
        selectDialogAdapter = new SelectDialogAdapter(context);
        mRecyclerView.setAdapter(selectDialogAdapter);
        selectDialogAdapter.setOnSelectListener(new SelectDialogAdapter.OnSelectListener() {
            @Override
            public void onSelect(Object object, int pos) {
                // Only the row position reaches the listener; the selected object passed by the
                // adapter is dropped.
                bottomDialog.dismiss();
                if (onSelectDialogListener != null) {
                    onSelectDialogListener.select(pos);
                }
            }
        });
        mRecyclerView.setAdapter(selectDialogAdapter);
    }

    public void showDialog() {
        // The dialog is shown only when it is not already visible, so repeated calls don't issue
        // repeated show requests.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            BottomDialog dialog = bottomDialog;
            dialog.show();
            // GrowingIO tracking of the shown dialog
            boolean tracked = false;
            // The class checks run in order, and the tracked flag skips the rest after the first
            // match, so at most one tracking call is made per show.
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
        // Dismisses only a dialog that exists and is showing, so calling this while it is hidden
        // does nothing.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }

    /**
     * Callbacks fired after the dialog has been dismissed: select receives the adapter position of
     * the tapped row, and close fires when the close icon is tapped.
     */
    public interface OnSelectDialogListener {
        void select(int posion);

        void close();
    }

}
