/*
 * Shows legal-person currency options in a choose list by their FLAG text; the row handling comes
 * from BaseChooseAdapter.
 */
package com.example.admin.frameworks.adapter;

import android.content.Context;

import com.example.admin.frameworks.bean.CustomerF_Add_Bean;

import java.util.List;

/**
 * 法人客户币种的选择列表: 每行显示一个 CurrencyListEntity 的 FLAG, 行布局为 choose_layout.
 */
public class FMoneyChooseAdapter extends BaseChooseAdapter<CustomerF_Add_Bean.DatasEntity.CurrencyListEntity> {

    public FMoneyChooseAdapter(Context context, List<CustomerF_Add_Bean.DatasEntity.CurrencyListEntity> list) {
        super(context, list);
    }

    @Override
    protected String getText(CustomerF_Add_Bean.DatasEntity.CurrencyListEntity item) {
        return item.getFLAG();
    }
}
