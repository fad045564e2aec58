/*
 * Holds ITEM_NAME and ITEM_MONEY as two strings with pass-through accessors, both null until set
 * and never parsed here.
 */
package com.example.admin.frameworks.bean;

public class PayOtherdetail {
    private String ITEM_MONEY;
    private String ITEM_NAME;

    public String getITEM_NAME() {
        return ITEM_NAME;
    }

    public void setITEM_NAME(String ITEM_NAME) {
        this.ITEM_NAME = ITEM_NAME;
    }

    public String getITEM_MONEY() {
        return ITEM_MONEY;
    }

    public void setITEM_MONEY(String ITEM_MONEY) {
        this.ITEM_MONEY = ITEM_MONEY;
    }
}
