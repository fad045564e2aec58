/*
 * Selection item with public fields and a few accessors. The text a selection dialog shows comes
 * from value through ISelectDIalogViewData. id has a setter but no getter, so it is read through
 * the public field.
 */
package com.helper.crm.bean;

import com.helper.crm.inter.ISelectDIalogViewData;

import java.io.Serializable;

/**
 * A choice of a selection list: key (the code) or id, value (the text shown) and whether it is chosen.
 */
public class CommonSelectBean implements Serializable, ISelectDIalogViewData {

    public String key;
    public String value;
    public boolean isSelect;
    public String id;

    public CommonSelectBean() {
    }

    /**
     * Leaves isSelect false and id null.
     */
    public CommonSelectBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public CommonSelectBean(String key, String value, boolean isSelect) {
        this.key = key;
        this.value = value;
        this.isSelect = isSelect;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns value, so a null value gives the dialog null text.
     */
    @Override
    public String getSelectDIalogViewText() {
        return value;
    }
}
