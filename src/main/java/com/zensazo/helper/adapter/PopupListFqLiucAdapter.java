/*
 * Fills BaseSimpleTextAdapter rows with process entries from a FqLiucBean list, one per row.
 */
package com.zensazo.helper.adapter;

import android.content.Context;

import com.zensazo.helper.bean.FqLiucBean;

import java.util.List;

/**
 * 发起流程弹框列表：每行显示一个流程的名称
 */
public class PopupListFqLiucAdapter extends BaseSimpleTextAdapter<FqLiucBean> {

    public PopupListFqLiucAdapter(Context context, List<FqLiucBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(FqLiucBean item) {
        // The row text is procNm exactly as stored, null included.
        return item.getProcNm();
    }
}
