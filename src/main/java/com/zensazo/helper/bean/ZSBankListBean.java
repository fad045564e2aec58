/*
 * Serializable key/value pair for one bank entry; both strings start null and are filled in
 * through the setters.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * A bank of the bank list (zs_BankList_Get): value is the bank name, key the bank number.
 */
public class ZSBankListBean implements Serializable {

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

}
