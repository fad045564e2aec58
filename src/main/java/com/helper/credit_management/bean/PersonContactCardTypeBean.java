/*
 * Mutable key-value pair of Strings; both stay null until set, and unlike most beans beside it the
 * class is not Serializable.
 */
package com.helper.credit_management.bean;

/**
 * 证件类型（key:代码, value:名称）
 */
public class PersonContactCardTypeBean {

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
