// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): a dialog listing the options; the tapped one goes to the caller's listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The stand-in always shows a dialog, whatever is asked here. */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, listener);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<?> items = new ArrayList<>();
    private int selected;
    private AlertDialog dialog;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** One column of options: IPickerViewData items show their picker text, others their toString(). */
    public void setPicker(List<?> items) {
        this.items = items != null ? items : new ArrayList<>();
        selected = 0;
    }

    public void show() {
        show(null);
    }

    /** Shows the options; the tapped option's index and the given view go to the listener. */
    public void show(final View clickView) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(texts, selected < texts.length ? selected : -1,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                selected = which;
                                d.dismiss();
                                if (listener != null) {
                                    listener.onOptionsSelect(which, 0, 0, clickView);
                                }
                            }
                        })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }
}
