/*
 * Shows legal-person customer levels in a choose list by their FLAG text; the row handling comes
 * from BaseChooseAdapter.
 */
package com.example.admin.frameworks.adapter;

import android.content.Context;

import com.example.admin.frameworks.bean.CustomerF_Add_Bean;

import java.util.List;

/**
 * 法人客户级别的选择列表: 每行显示一个 CustLevelEntity 的 FLAG, 行布局为 choose_layout.
 */
public class FKindChooseAdapter extends BaseChooseAdapter<CustomerF_Add_Bean.DatasEntity.CustLevelEntity> {

    public FKindChooseAdapter(Context context, List<CustomerF_Add_Bean.DatasEntity.CustLevelEntity> list) {
        super(context, list);
    }

    @Override
    protected String getText(CustomerF_Add_Bean.DatasEntity.CustLevelEntity item) {
        return item.getFLAG();
    }
}
