/*
 * Wraps an AddressPickerView in a title-less dialog pinned to the bottom of the screen, full width
 * and as tall as its content. The constructor hands the listener straight to the view. initData
 * and notifyCityByRegon only forward the caller's lists to it.
 */
package com.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.utils.ConstantEnum;
import com.views.addrpickview.AddressPickerView;
import com.zensazo.helper.bean.DictionaryBean;

import java.util.List;

/**
 * A dialog at the bottom of the screen holding an AddressPickerView (province, city, county).
 */
public class AddressPickerDialog extends Dialog {

    private final AddressPickerView pickerView;

    public AddressPickerDialog(Context context, AddressPickerView.OnAddressPickerSureListener listener) {
        super(context);
        // Must come before setContentView, because the framework refuses window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        pickerView = new AddressPickerView(context);
        pickerView.setOnAddressPickerSureListener(listener);
        setContentView(pickerView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The provinces to start from.
     */
    public void initData(List<DictionaryBean> provinces) {
        pickerView.setProvinces(provinces);
    }

    /**
     * The cities or counties asked for through getRegionList; null when there are none.
     */
    public void notifyCityByRegon(ConstantEnum.Region region, List<DictionaryBean> list) {
        pickerView.setRegionList(region, list);
    }
}
