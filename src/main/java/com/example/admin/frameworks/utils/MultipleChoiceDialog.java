/*
 * Builds the dialog content on the fly: a ListView driven by MultiChoiceAdapter with a free-text
 * EditText below it, both inside a vertical LinearLayout given to AlertDialog. The adapter holds
 * the selection while the dialog is open. On confirm the dialog copies the selection out and pairs
 * it with either the typed text or the incoming status. Nothing is kept between calls, so each
 * show() starts again from the chooseCodes passed in.
 */
package com.example.admin.frameworks.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zensazo.helper.adapter.MultiChoiceAdapter;
import com.zensazo.helper.bean.MultiChoiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选对话框: 列出选项 (已选的打勾), 确定时把选中项的内容和 code 交给回调.
 * hasOther 为 true 时, 勾选 code 为 "12" 的 "其他" 项会出现一个输入框, 输入的文字作为 status 返回;
 * 否则 status 原样返回. isCanChoose 为 false 时只能看不能改.
 */
public class MultipleChoiceDialog {

    /** 选择结果. */
    public interface OnSelectItemListener {
        void onSelect(List<String> contents, List<String> codes, String status);
    }

    public void show(Context context, String title, boolean hasOther, boolean cancelable, boolean isCanChoose,
                     final String status, List<MultiChoiceBean> datas, List<String> chooseCodes,
                     final OnSelectItemListener listener) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(context);
        final MultiChoiceAdapter adapter = new MultiChoiceAdapter(context, datas, chooseCodes, isCanChoose);
        listView.setAdapter(adapter);
        content.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        final EditText otherText = new EditText(context);
        otherText.setHint("请输入其他内容");
        otherText.setText(status);
        otherText.setEnabled(isCanChoose);
        // The box starts visible only when hasOther is set and the pre-chosen codes already
        // include "12". After that, the adapter's callback toggles it.
        otherText.setVisibility(hasOther && adapter.getChoosedCode().contains("12") ? View.VISIBLE : View.GONE);
        content.addView(otherText);
        // Without hasOther no callback is set, so the box stays hidden and confirm passes status
        // through unchanged.
        if (hasOther) {
            adapter.setmListener(new MultiChoiceAdapter.onClickOtherCBListener() {
                @Override
                public void onClick(boolean isChecked) {
                    otherText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null);
        // In read-only mode there is no confirm button, so listener is never called and only 取消
        // closes the dialog.
        if (isCanChoose) {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Visibility decides the source of the status. A hidden box returns the
                    // original status even if its text was edited before "12" was unchecked.
                    String result = otherText.getVisibility() == View.VISIBLE ? otherText.getText().toString() : status;
                    // Fresh ArrayList copies are passed, so the listener can keep or change them
                    // without touching the adapter's lists.
                    listener.onSelect(new ArrayList<>(adapter.getChoosedIndex()),
                            new ArrayList<>(adapter.getChoosedCode()), result);
                }
            });
        }
        builder.show();
    }
}
