/*
 * Fills BaseSimpleTextAdapter rows with manufacturer entries from a DictionaryBean list, one line
 * of text each.
 */
package com.zensazo.helper.adapter;

import android.content.Context;

import com.zensazo.helper.bean.DictionaryBean;

import java.util.List;

/**
 * 生产厂商列表：每行显示一个厂商的名称
 */
public class ListManufacturerAdapter extends BaseSimpleTextAdapter<DictionaryBean> {

    public ListManufacturerAdapter(Context context, List<DictionaryBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(DictionaryBean item) {
        // Shows value, the display text, never key; a null value is passed on as is.
        return item.getValue();
    }
}
