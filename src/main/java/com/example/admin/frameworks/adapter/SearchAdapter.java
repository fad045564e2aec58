/*
 * Supplies BaseChooseAdapter with the row text for each CarByBrand; the list and the context are
 * handed to the superclass.
 */
package com.example.admin.frameworks.adapter;

import android.content.Context;

import com.example.admin.frameworks.bean.CarByBrand;

import java.util.List;

/**
 * 按品牌搜到的车系列表: 每行显示车系名和它下面的车型数.
 */
public class SearchAdapter extends BaseChooseAdapter<CarByBrand> {

    public SearchAdapter(Context context, List<CarByBrand> list) {
        super(context, list);
    }

    @Override
    protected String getText(CarByBrand car) {
        // For SERIES "X" and SERIES_NUM "12" the row reads X（12）; string concatenation turns a
        // null field into the text "null".
        return car.getSERIES() + "（" + car.getSERIES_NUM() + "）";
    }
}
