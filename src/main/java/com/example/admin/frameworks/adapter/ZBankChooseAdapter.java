/*
 * Supplies BaseChooseAdapter with the row text for each bank entry of CustomerZ_Add_Bean. The
 * superclass handles the list and the context; only the text comes from here.
 */
package com.example.admin.frameworks.adapter;

import android.content.Context;

import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;

import java.util.List;

/**
 * 自然人客户开户银行的选择列表: 每行显示一个 BankListEntity 的 FLAG, 行布局为 choose_layout.
 */
public class ZBankChooseAdapter extends BaseChooseAdapter<CustomerZ_Add_Bean.DatasEntity.BankListEntity> {

    public ZBankChooseAdapter(Context context, List<CustomerZ_Add_Bean.DatasEntity.BankListEntity> list) {
        super(context, list);
    }

    @Override
    protected String getText(CustomerZ_Add_Bean.DatasEntity.BankListEntity item) {
        // FLAG is returned unchanged, so an entry whose FLAG is null yields null for its row.
        return item.getFLAG();
    }
}
