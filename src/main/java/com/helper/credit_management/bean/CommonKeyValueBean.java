/*
 * Only value reaches the selection dialog, through getSelectDIalogViewText. key travels along
 * unchanged, so the caller can read it after a pick.
 */
package com.helper.credit_management.bean;

import com.helper.crm.inter.ISelectDIalogViewData;

/**
 * 通用键值对（key:代码, value:显示名称），可直接放入底部选择框
 */
public class CommonKeyValueBean implements ISelectDIalogViewData {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * A null value gives null text.
     */
    @Override
    public String getSelectDIalogViewText() {
        return value;
    }
}
