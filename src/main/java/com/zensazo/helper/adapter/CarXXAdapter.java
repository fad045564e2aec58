/*
 * Lists car series names and paints the selected row in the toolbar color and the rest in black.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.admin.frameworks.R;


import java.util.List;

/**
 * 车系列表：每行显示一个车系，选中的一行显示为蓝色
 */
public class CarXXAdapter extends BaseSimpleTextAdapter<String> {

    /**
     * -1 marks no row; no position matches it.
     */
    private int selectItem = -1;

    public CarXXAdapter(Context context, List<String> list) {
        super(context, list);
    }

    /**
     * Marks the row at position as the chosen one (shown in blue).
     */
    public void setSelectItem(int position) {
        // Does not redraw; call notifyDataSetChanged to show the change.
        selectItem = position;
    }

    @Override
    protected String getText(String item) {
        return item;
    }

    @Override
    protected void onBindName(TextView tvName, int position) {
        tvName.setTextColor(mContext.getResources().getColor(position == selectItem ? R.color.common_toolbar_bg : R.color.common_text_black));
    }
}
