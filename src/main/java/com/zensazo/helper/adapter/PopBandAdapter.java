/*
 * Fills BaseSimpleTextAdapter rows with brands from a ProjectBrandBean.DataBean list, showing one
 * name per row.
 */
package com.zensazo.helper.adapter;

import android.content.Context;

import com.zensazo.helper.bean.ProjectBrandBean;

import java.util.List;

/**
 * 品牌弹框列表：每行显示一个品牌的名称
 */
public class PopBandAdapter extends BaseSimpleTextAdapter<ProjectBrandBean.DataBean> {

    public PopBandAdapter(Context context, List<ProjectBrandBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(ProjectBrandBean.DataBean item) {
        // The row text is brCdNm exactly as stored, null included.
        return item.getBrCdNm();
    }
}
