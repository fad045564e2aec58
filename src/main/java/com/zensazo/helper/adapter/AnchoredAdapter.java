/*
 * Lists linked companies by name on top of BaseSimpleTextAdapter and grows one page at a time.
 */
package com.zensazo.helper.adapter;

import android.content.Context;

import com.zensazo.helper.bean.AnchoredBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂靠公司列表：每行显示一个挂靠公司的名称；列表由分页逐页加入（addNewsItem）
 */
public class AnchoredAdapter extends BaseSimpleTextAdapter<AnchoredBean.DataBean> {

    public AnchoredAdapter(Context context, List<AnchoredBean.DataBean> list) {
        // Copies the first page into a new list, so the caller's list is not held or changed.
        super(context, new ArrayList<AnchoredBean.DataBean>());
        if (list != null) {
            mList.addAll(list);
        }
    }

    /**
     * All rows shown so far (every page added).
     */
    public List<AnchoredBean.DataBean> getDataBeen() {
        return mList;
    }

    public void clear() {
        // Neither clear nor addNewsItem notifies the list view; the caller calls
        // notifyDataSetChanged afterwards.
        mList.clear();
    }

    /**
     * Adds a page of companies after the rows already shown.
     */
    public void addNewsItem(List<AnchoredBean.DataBean> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }

    @Override
    protected String getText(AnchoredBean.DataBean item) {
        return item.getLnkCompNm();
    }
}
